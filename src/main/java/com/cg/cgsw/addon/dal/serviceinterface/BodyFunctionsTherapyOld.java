package com.cg.cgsw.addon.dal.serviceinterface;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.constants.CDalServiceInterfaceOld;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;

import java.util.ArrayList;

import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * Clincal Document - Functions to generate the Therapy section as a xml-request
 *
 */
public class BodyFunctionsTherapyOld extends CommonFunctions {

    /**
     * Generate the Body Facade Observations Function
     */
    private final BodyObservation OBSERVATIONFUNCTIONS = new BodyObservation();

    /**
     * Generate the Class for Attributes
     */
    private final AttributeFunctions ATTRIBUTFUNCTIONS = new AttributeFunctions();

    /**
     * Generates the therapy paragraph of the body section
     *
     * @param dmpModul what is the current Dmp modul
     * @param dtos the usable Dtos
     * @param ns the namespaces
     * @return the Xml-Element with all therapy informations
     * @throws DaoException
     */
    public Element setBodySectionParagraphTherapy(EDmpModule dmpModul, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {
        // The main Element of the therapy
        Element element = XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_PARAGRAPH, ns[0]);
        // ATTRIBUTFUNCTIONS is a shared collector: each addAttribut call stages attributes that
        // the next getAttribut call hands to one element, so every add must sit directly before
        // the createXmlElement that consumes it.
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.DN, CDalServiceInterfaceOld.THERAPY_E_THERAPY));
        // the caption
        element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_CAPTION, ns[0])
                .addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));
        //The content
        Element content = XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_CONTENT, ns[0]);
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.IGNORE, CDalServiceInterfaceOld.ALL_VIGNORE),
                XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.DESCRIPTOR, CDalServiceInterfaceOld.ALL_VDESCRIPTOR));
        // the Local markup
        Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
        // These staged attributes (type, country, version) belong to the sciphox ssu element
        // created next in namespace ns[1]; the local markup attributes staged above must be
        // consumed first, or they would mix into this element.
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.TYPE, CDalServiceInterfaceOld.ALL_VTYPE_OBSERVATION),
                XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.COUNTRY, CDalServiceInterfaceOld.ALL_VCOUNTRY),
                XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.VERSION, CDalServiceInterfaceOld.ALL_VVERSION1));
        // the sciphox ssu
        Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);
        // the observations of the therapy
        Element observations = XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_OBSERVATIONS, ns[1]);
        // The patient information observation is written only when at least one of the tobacco,
        // training or nutrition flags is set; an empty array produces no element at all.
        String[] informations = generateInformations(dtos.getDtoDocumentation());
        if (informations.length > 0) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.THERAPY_E_PATIENTINFORMATION, informations, ns[1]));
        }
        // The recall interval observation is always written, unlike the recall date below, which
        // is skipped when no date string can be built.
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.THERAPY_E_INTERVALL, getRecallIntervall(dmpModul, dtos.getDtoDocumentation()), ns[1]));
        // The recall date is looked up and formatted twice, once for this check and once for the
        // time value, so both calls must give the same result for the element to be consistent.
        if (!generateDateXmlString(getRecallDate(dmpModul, dtos.getDtoDocumentation())).isEmpty()) {
            Element recalldate = XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_OBSERVATION, ns[1]);
            // The parameter and time children each consume their own staged attribute, so the DN
            // attribute must be staged and used before the V attribute is staged.
            ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.DN, CDalServiceInterfaceOld.THERAPY_E_RECALL));
            recalldate.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_PARAMETER, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
            ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.V, generateDateXmlString(getRecallDate(dmpModul, dtos.getDtoDocumentation()))));
            recalldate.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_TIME, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
            observations.addContent(recalldate);
        }

        // start generation of the observations depending on the modul
        switch (dmpModul) {
            // The module specific observations are appended after the common ones, so the common
            // part always comes first in the output. A module not listed here gets only the common
            // observations.
            case DM2: {
                setBodySectionParagraphTherapyDm2(observations, dtos, ns);
                break;
            }
            case KHK: {
                setBodySectionParagraphTherapyKhk(observations, dtos, ns);
                break;
            }
            case DM1: {
                setBodySectionParagraphTherapyDm1(observations, dtos, ns);
                break;
            }
            case AB: {
                setBodySectionParagraphTherapyAb(observations, dtos, ns);
                break;
            }
            case COPD: {
                setBodySectionParagraphTherapyCopd(observations, dtos, ns);
                break;
            }
        }
        // add observation to ssu
        sciphoxSsu.addContent(observations);
        // add localmarkup
        localMarkup.addContent(sciphoxSsu);
        // the content
        content.addContent(localMarkup);
        // add the content to the element        
        element.addContent(content);

        // The returned tree nests paragraph, then caption and content, then local markup, then
        // sciphox ssu, then observations. Only the paragraph level uses ns[0]; everything from the
        // ssu down uses ns[1], so callers must pass at least two namespaces.
        return element;
    }

    /**
     * Fills the little Part of the Therapy Dm1
     *
     * @param observations the observation to fill
     * @param dtos the usabe Objects
     * @param ns the namespaces
     * @return the observation to fill
     * @throws DaoException
     */
    private Element setBodySectionParagraphTherapyDm1(Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {
        /** set the target Ha1c */
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.THERAPY_E_TARGETHBA1C, dtos.getDtoDocumentation().getTreatmentplanDm1Old().getTargetHba1c(), ns[1]));
        /** ophtalmologische */
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.THERAPY_E_OPHTALMOLOGISCHE, generateOphtalmologischeDm1(dtos.getDtoDocumentation()), ns[1]));
        /** reciption order */
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.THERAPY_E_DM_INPATIENT, generateReciptionOrderDm1(dtos.getDtoDocumentation()), ns[1]));
        // The order of target HbA1c, ophthalmology and reception order is fixed here and shared
        // with the DM2 variant.
        return observations;
    }

    /**
     * Fills the little Part of the Therapy Dm2
     *
     * @param observations the observation to fill
     * @param dtos the usabe Objects
     * @param ns the namespaces
     * @return the observation to fill
     * @throws DaoException
     */
    private Element setBodySectionParagraphTherapyDm2(Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {
        /** set the target Ha1c */
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.THERAPY_E_TARGETHBA1C, dtos.getDtoDocumentation().getTreatmentplanDm2Old().getTargetHba1c(), ns[1]));
        /** ophtalmologische */
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.THERAPY_E_OPHTALMOLOGISCHE, generateOphtalmologischeDm2(dtos.getDtoDocumentation()), ns[1]));
        /** reciption order */
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.THERAPY_E_DM_INPATIENT, generateReciptionOrderDm2(dtos.getDtoDocumentation()), ns[1]));
        // This mirrors the DM1 variant but reads the DM2 treatment plan.
        return observations;
    }

    /**
     * Fills the little Part of the Therapy AB
     *
     * @param observations the observation to fill
     * @param dtos the usabe Objects
     * @param ns the namespaces
     * @return the observation to fill
     * @throws DaoException
     */
    private Element setBodySectionParagraphTherapyAb(Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {
        /** self Plan */
        String[] managementplan = generateSelfPlan(dtos.getDtoDocumentation().getTreatmentplanAbOld().getSelfPlan());
        // generateSelfPlan always returns exactly one entry, even when the self plan value is
        // null, so this check never skips the observation.
        if (managementplan.length > 0) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.THERAPY_E_SELFPLAN, managementplan, ns[1]));
        }
        /** reciption order */
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.THERAPY_E_AB_INPATIENT, dtos.getDtoDocumentation().getTreatmentplanAbOld().getAbReciptionOder(), ns[1]));
        // The reception order observation is always written for AB, whatever value the treatment
        // plan holds.
        return observations;
    }

    /**
     * Fills the little Part of the Therapy Copd
     *
     * @param observations the observation to fill
     * @param dtos the usabe Objects
     * @param ns the namespaces
     * @return the observation to fill
     * @throws DaoException
     */
    private Element setBodySectionParagraphTherapyCopd(Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {
        /** reciption order */
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.THERAPY_E_COPD_INPATIENT, dtos.getDtoDocumentation().getTreatmentplanCopd().getCopdReciptionOder(), ns[1]));
        // COPD adds only the reception order; it reads getTreatmentplanCopd rather than an Old
        // variant of the plan.
        return observations;
    }

    /**
     * Fills the little Part of the Therapy Khk
     *
     * @param observations the observation to fill
     * @param dtos the usabe Objects
     * @param ns the namespaces
     * @return the observation to fill
     * @throws DaoException
     */
    private Element setBodySectionParagraphTherapyKhk(Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {
        /** reciption order */
        if (!NewRecertificationHelper.isKHK_2021_04(dtos.getDtoDocumentation())) {
            // The KHK reception order is written only for documentations that are not KHK_2021_04,
            // while weight control below is checked either way.
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.THERAPY_E_KHK_INPATIENT, dtos.getDtoDocumentation().getTreatmentplanKhkOld().getKhkReciptionOder(), ns[1]));
        }
        /** WeightController */
        if (dtos.getDtoDocumentation().getTreatmentplanKhkOld().isYes() || dtos.getDtoDocumentation().getTreatmentplanKhkOld().isNo() || dtos.getDtoDocumentation().getTreatmentplanKhkOld().isNotNeeded()) {
            // The weight control observation appears only when at least one of the three flags is
            // set, so generateYesNoNotNecessary never returns an empty array here.
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.THERAPY_E_WEIGHTCONTROLL,
                    generateYesNoNotNecessary(dtos.getDtoDocumentation().getTreatmentplanKhkOld().isYes(),
                            dtos.getDtoDocumentation().getTreatmentplanKhkOld().isNo(),
                            dtos.getDtoDocumentation().getTreatmentplanKhkOld().isNotNeeded()),
                    ns[1]));
        }
        return observations;
    }

    /**
     * Generates the Selfplan String for the Ab
     *
     * @param yesNo yes or no
     * @return the selfplan String
     */
    private String[] generateSelfPlan(String yesNo) {
        // This wraps the single self plan value in an array of length one so it can go to
        // createObservationText, which takes an array of entries.
        ArrayList<String> backList = new ArrayList<>();

        backList.add(yesNo);

        return backList.toArray(new String[backList.size()]);
    }

    /**
     * Generate a List of String Elements
     *
     * @param dtoDocumentation the documentation Dto
     * @return the List of interests
     *
     */
    private String[] generateInformations(DtoDocumentation dtoDocumentation) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();

        // Each set flag adds one entry, in this fixed order. Zero to three entries are possible,
        // and the caller skips the observation when the array is empty.
        if (dtoDocumentation.getTreatmentplanAll().isNoTobacco()) {
            backList.add(CDalServiceInterfaceOld.NO_TABAKO);
        }
        if (dtoDocumentation.getTreatmentplanAll().isBodyTraining()) {
            backList.add(CDalServiceInterfaceOld.BODY_TRAINING);
        }
        if (dtoDocumentation.getTreatmentplanAll().isNutritionConsultation()) {
            backList.add(CDalServiceInterfaceOld.NUTRITION_CONSULTATION);
        }

        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Generate a List of String Elements of Ophtalmologischen Diabetes 1
     *
     * @param dtoDocumentation the documentation Dto
     * @return the List of interests
     *
     */
    private String[] generateOphtalmologischeDm1(DtoDocumentation dtoDocumentation) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();

        // The flags are not exclusive: realised and not realised can both be set, and each set
        // flag adds its own entry. With no flag set the array is empty, but the caller still
        // writes the observation.
        if (dtoDocumentation.getTreatmentplanDm1Old().isOphtalmologieNotRealised()) {
            backList.add(CDalServiceInterfaceOld.NOT_REALISED);
        }
        if (dtoDocumentation.getTreatmentplanDm1Old().isOphtalmologieRealised()) {
            backList.add(CDalServiceInterfaceOld.REALISED);
        }
        // isOphtalmolotie is spelled as it stands in the treatment plan.
        if (dtoDocumentation.getTreatmentplanDm1Old().isOphtalmolotie()) {
            backList.add(CDalServiceInterfaceOld.CAUSES);
        }

        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Generate a List of String Elements of Ophtalmologischen Diabetes 2
     *
     * @param dtoDocumentation the documentation Dto
     * @return the List of interests
     *
     */
    private String[] generateOphtalmologischeDm2(DtoDocumentation dtoDocumentation) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();

        // This is the same logic as the DM1 variant, applied to the DM2 treatment plan.
        if (dtoDocumentation.getTreatmentplanDm2Old().isOphtalmologieNotRealised()) {
            backList.add(CDalServiceInterfaceOld.NOT_REALISED);
        }
        if (dtoDocumentation.getTreatmentplanDm2Old().isOphtalmologieRealised()) {
            backList.add(CDalServiceInterfaceOld.REALISED);
        }
        if (dtoDocumentation.getTreatmentplanDm2Old().isOphtalmolotie()) {
            backList.add(CDalServiceInterfaceOld.CAUSES);
        }

        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Generate a List of String Elements of Reciption Order Diabetes 1
     *
     * @param dtoDocumentation the documentation Dto
     * @return the List of interests
     *
     */
    private String[] generateReciptionOrderDm1(DtoDocumentation dtoDocumentation) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();

        // NO is not exclusive either: it can appear together with the referral entries if several
        // flags are set. With no flag set the result is empty, and the observation is still
        // written.
        if (dtoDocumentation.getTreatmentplanDm1Old().isDiabetesNo()) {
            backList.add(CDalServiceInterfaceOld.NO);
        }
        if (dtoDocumentation.getTreatmentplanDm1Old().isDiabetesFootSyndrome()) {
            backList.add(CDalServiceInterfaceOld.ORDER_FOODSYNDROM);
        }
        if (dtoDocumentation.getTreatmentplanDm1Old().isDiabetesDoctor()) {
            backList.add(CDalServiceInterfaceOld.ORDER_DOCTOR);
        }
        if (dtoDocumentation.getTreatmentplanDm1Old().isOther()) {
            backList.add(CDalServiceInterfaceOld.MISCELLANEOUS);
        }

        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Generate a List of String Elements of Reciption Order Diabetes 2
     *
     * @param dtoDocumentation the documentation Dto
     * @return the List of interests
     *
     */
    private String[] generateReciptionOrderDm2(DtoDocumentation dtoDocumentation) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();

        // This is the same logic as the DM1 variant, applied to the DM2 treatment plan.
        if (dtoDocumentation.getTreatmentplanDm2Old().isDiabetesNo()) {
            backList.add(CDalServiceInterfaceOld.NO);
        }
        if (dtoDocumentation.getTreatmentplanDm2Old().isDiabetesFootSyndrome()) {
            backList.add(CDalServiceInterfaceOld.ORDER_FOODSYNDROM);
        }
        if (dtoDocumentation.getTreatmentplanDm2Old().isDiabetesDoctor()) {
            backList.add(CDalServiceInterfaceOld.ORDER_DOCTOR);
        }
        if (dtoDocumentation.getTreatmentplanDm2Old().isOther()) {
            backList.add(CDalServiceInterfaceOld.MISCELLANEOUS);
        }

        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Generate a List of String Elements yes, no or notnecessary
     *
     * @param yes true or false
     * @param no true or false
     * @param notNecessary true or false
     * @return the List of interests
     *
     */
    private String[] generateYesNoNotNecessary(boolean yes, boolean no, boolean notNecessary) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();

        // yes takes precedence: when it is set, no and notNecessary are ignored and the result is
        // just YES. Otherwise no and notNecessary can both appear, for example false, true, true
        // gives NO and NEEDLESS.
        if (yes) {
            backList.add(CDalServiceInterfaceOld.YES);
        } else {
            if (no) {
                backList.add(CDalServiceInterfaceOld.NO);
            }
            if (notNecessary) {
                backList.add(CDalServiceInterfaceOld.NEEDLESS);
            }
        }
        back = backList.toArray(new String[backList.size()]);
        return back;
    }
}
