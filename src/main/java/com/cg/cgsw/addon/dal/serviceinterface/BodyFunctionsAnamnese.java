/*
 * Builds the JDOM paragraph that carries a DMP documentation's anamnesis section. The paragraph
 * holds a caption, then a content and local-markup wrapper around a sciphox block whose
 * observations element holds one child per recorded finding. setBodySectionParagraphAnamnese
 * writes the findings shared by all modules (height, weight, blood pressure, smoker, accompanying
 * illnesses), then switches on the module to a private method that appends that module's findings
 * to the same observations element. The generate helpers turn sets of boolean flags into ordered
 * arrays of code strings that become multi-valued text observations. Many fields depend on version
 * checks from NewRecertificationHelper and on empty-string tests, so the output's shape varies
 * with both the version and the data.
 */
package com.cg.cgsw.addon.dal.serviceinterface;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.constants.CDalServiceInterface;
import com.cg.cgsw.addon.dal.serviceinterface.XmlServiceInterfaceFunctions.AddToXmlDtoCollection;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleTypeShort;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * XMLHANDLER is inherited from CommonFunctions and is combined with two helpers: one builds
 * observation elements and one collects attributes for the next element. Apart from these two
 * helper fields the class holds no state of its own.
 */
public class BodyFunctionsAnamnese extends CommonFunctions {

    /**
     * Builds each observation child. createObservationValue takes a code, a value and a unit.
     * createObservationText takes a code and either one string or an array of strings, as the
     * illness and risk lists below show.
     */
    private final BodyObservation OBSERVATIONFUNCTIONS = new BodyObservation();
    /**
     * Used in add-then-get pairs: the attributes passed to addAttribut are read back by the
     * getAttribut call that creates the next element, so each pair must stay together and in this
     * order.
     */
    private final AttributeFunctions ATTRIBUTFUNCTIONS = new AttributeFunctions();


    /**
     * Set Text into an "section paragraph anamnese".
     *
     * @return Element
     * @throws DaoException if fail.
     */
    public Element setBodySectionParagraphAnamnese(EDmpModule dmpModul,
                                                   AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        // The paragraph, caption, content and local-markup elements are created in ns[0], and the
        // sciphox block and all observations in ns[1]. Callers must therefore pass an array of at
        // least two namespaces. The paragraph element itself is created without attributes.
        Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);
        // The DN attribute queued here is not attached to the paragraph created above. It is
        // picked up by the caption-code element built in the next statement.
        ATTRIBUTFUNCTIONS.addAttribut(
                XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.ANAMNESE_E_ANAMNESE));

        // The caption is added before the content is built, so it becomes the paragraph's first
        // child.
        element.addContent(
                XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0]).addContent(XMLHANDLER
                        .createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));
        // The content element is created without attributes; it only wraps the local markup.
        Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
        // These ignore and descriptor attributes end up on the local-markup element only.
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
                XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));
        Element localMarkup =
                XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
        // The type, country and version attributes belong to the sciphox element, which is the
        // first element here created in the second namespace.
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
                XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
                XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));
        Element sciphoxSsu =
                XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);
        // Collects every observation. The module-specific methods below append to this same
        // element rather than building their own.
        Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);

        // Height is always emitted and passed through as stored, whether or not it is empty.
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.ANAMNESE_E_HEIGHT,
                dtos.getDtoDocumentation().getAnamnesisAll().getHeight(), CDalServiceInterface.ANMANESE_E_HEIGHT_UNIT, ns[1]));

        // For documentations that pass the 2019-04 check, weight is skipped when null or empty and
        // otherwise zero-padded to at least three digits.
        if (NewRecertificationHelper.getInstance().isDocu_2019_04(dtos.getDtoDocumentation())) {
            // avoid empty value tags
            String weight = dtos.getDtoDocumentation().getAnamnesisAll().getWeight();
            if (weight != null && !weight.isEmpty()) {
                // Example: "75" becomes "075", "120" stays "120" and "1234" stays "1234", because
                // %03d sets only a minimum width. A value that is not a plain integer, such as
                // "72,5", makes Integer.parseInt throw NumberFormatException, which is unchecked
                // and not a DaoException.
                observations
                        .addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.ANMANESE_E_WEIGHT,
                                String.format("%03d", Integer.parseInt(weight)),
                                CDalServiceInterface.ANMANESE_E_WEIGHT_UNIT, ns[1]));
            }
        } else {
            // Older documentations get the weight unformatted and unconditionally, so an empty
            // weight still produces an observation here.
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.ANMANESE_E_WEIGHT,
                    dtos.getDtoDocumentation().getAnamnesisAll().getWeight(), CDalServiceInterface.ANMANESE_E_WEIGHT_UNIT, ns[1]));
        }


        // The systolic and diastolic observations are written together, and only when the
        // diastolic string is non-empty; the systolic string is not tested. The diastolic getter
        // must not return null, because isEmpty is called on it.
        if (!dtos.getDtoDocumentation().getAnamnesisAll().getBloodDiastolisch().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.ANAMNESE_E_BLOOD_SYS,
                    dtos.getDtoDocumentation().getAnamnesisAll().getBloodSystolisch(), CDalServiceInterface.ANAMNESE_E_BLOOD_UNIT, ns[1]));
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.ANAMNESE_E_BLOOD_DIA,
                    dtos.getDtoDocumentation().getAnamnesisAll().getBloodDiastolisch(), CDalServiceInterface.ANAMNESE_E_BLOOD_UNIT, ns[1]));
        }

        // Smoker status is always written as a text observation.
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.ANAMNESE_E_SMOKER,
                dtos.getDtoDocumentation().getAnamnesisAll().getSmoker(), ns[1]));
        // The illness list depends on the other modules of the same documentation, not only on the
        // illness flags; see generateIllnesses.
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.ANAMNESE_E_ILLNESES,
                generateIllnesses(dtos.getDtoDocumentation(), dmpModul), ns[1]));

        // Each branch appends to observations in place. The element it returns is the same object,
        // and the return value is ignored here. Modules without a case, such as CR, get only the
        // shared findings above. A null dmpModul makes the switch throw NullPointerException.
        switch (dmpModul) {
            case DM2:
                setBodySectionParagraphAnamneseDm2(observations, dtos, ns);
                break;
            case KHK:
                setBodySectionParagraphAnamneseKhk(observations, dtos, ns);
                break;
            case DM1:
                setBodySectionParagraphAnamneseDm1(observations, dtos, ns);
                break;
            case AB:
                setBodySectionParagraphAnamneseAb(observations, dtos, ns);
                break;
            case COPD:
                setBodySectionParagraphAnamneseCopd(observations, dtos, ns);
                break;
            case HI:
                setBodySectionParagraphAnamneseHi(observations, dtos, ns);
                break;
            case DE:
                setBodySectionParagraphAnamneseDE(observations, dtos, ns);
                break;
            case RA:
                setBodySectionParagraphAnamneseRa(observations, dtos, ns);
                break;
            case OST:
                setBodySectionParagraphAnamneseOst(observations, dtos, ns);
                break;

            default:
                break;
        }

        // Nesting runs from the inside out: observations into sciphox, sciphox into local markup,
        // local markup into content, then content into the paragraph after its caption.
        sciphoxSsu.addContent(observations);
        localMarkup.addContent(sciphoxSsu);
        content.addContent(localMarkup);
        element.addContent(content);

        return element;
    }

    /**
     * Set Text into an "section paragraph anamnese" for Module DM1.
     *
     * @return Element
     * @throws DaoException if fail.
     */
    private Element setBodySectionParagraphAnamneseDm1(Element observations,
                                                       AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        // The HbA1c unit comes from the documentation rather than from a constant, so the value
        // and unit are written exactly as stored together.
        String hba1cUnit = dtos.getDtoDocumentation().getAnamnesisDm1().getHba1cUnit();
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.ANAMNESE_E_HBA1C,
                dtos.getDtoDocumentation().getAnamnesisDm1().getHba1c(), hba1cUnit, ns[1]));

        // From the 2021-07 version on, the albumin-creatinine finding replaces the urine finding;
        // exactly one of the two is written. This check is called statically, unlike the 2017-07
        // check below, which goes through getInstance.
        if (NewRecertificationHelper.isDocu_2021_07(dtos.getDtoDocumentation())) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.ANAMNESE_E_ALBUMIN_KREATININ,
                    dtos.getDtoDocumentation().getAnamnesisDm1().getAlbuminKreatinin(), ns[1]));
        } else {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.ANAMNESE_E_URINE,
                    dtos.getDtoDocumentation().getAnamnesisDm1().getUrine(), ns[1]));
        }

        Element egfrElement;
        // When isEgfrNot is true, a text observation with the not-defined marker is written
        // instead of a number. The eGFR observation is present in both cases; only its form
        // differs.
        if (dtos.getDtoDocumentation().getAnamnesisDm1().isEgfrNot()) {
            egfrElement = OBSERVATIONFUNCTIONS.createObservationText(
                    CDalServiceInterface.ANAMNESE_E_EGRF,
                    CDalServiceInterface.ANAMNESE_E_EGRF_NOT_DEFINED, ns[1]);
        } else {
            // The value branch always uses the fixed eGFR unit constant, whatever unit the stored
            // value was entered in.
            egfrElement = OBSERVATIONFUNCTIONS.createObservationValue(
                    CDalServiceInterface.ANAMNESE_E_EGRF,
                    dtos.getDtoDocumentation().getAnamnesisDm1().getEgfr(), CDalServiceInterface.ANAMNESE_E_EGRF_UNIT, ns[1]);
        }
        observations.addContent(egfrElement);

        // Pulse state and sensibility are optional and skipped when empty. Their getters must not
        // return null.
        if (!dtos.getDtoDocumentation().getAnamnesisDm1().getPulseState().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                    CDalServiceInterface.ANAMNESE_E_PULSSTATE,
                    dtos.getDtoDocumentation().getAnamnesisDm1().getPulseState(), ns[1]));
        }

        if (!dtos.getDtoDocumentation().getAnamnesisDm1().getSensibility().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                    CDalServiceInterface.ANAMNESE_E_SENSIBILITY,
                    dtos.getDtoDocumentation().getAnamnesisDm1().getSensibility(), ns[1]));
        }

        // neue Felder für DM ab 2017-07
        if (NewRecertificationHelper.getInstance().isDM_2017_07(dtos.getDtoDocumentation())
                && dtos.getDtoDocumentation().isPatient18OrOlder()) {

            // The foot inspection interval, infection, ulcer and extra ulcer-risk findings are
            // written only when both the 2017-07 check and the adult check pass. Once that gate
            // passes they are written even if their values are empty.
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                    CDalServiceInterface.ANAMNESE_E_INTERVAL_FOOT_INSPECTION,
                    dtos.getDtoDocumentation().getAnamnesisDm1().getIntervalFootInspection(), ns[1]));

            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                    CDalServiceInterface.ANAMNESE_E_INFECTION,
                    dtos.getDtoDocumentation().getAnamnesisDm1().getInfection(), ns[1]));

            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                    CDalServiceInterface.ANAMNESE_E_ULCUS,
                    dtos.getDtoDocumentation().getAnamnesisDm1().getUlcus(), ns[1]));

            // The seven risk flags become one multi-valued text observation. If no flag is set,
            // the array is empty and the observation is still written.
            observations.addContent(OBSERVATIONFUNCTIONS
                    .createObservationText(CDalServiceInterface.ANAMNESE_E_MORE_RISK_ULCUS,
                            generateMoreRiskUlcus(
                                    dtos.getDtoDocumentation().getAnamnesisDm1().isMoreRiskUlcusFootDeformity(),
                                    dtos.getDtoDocumentation().getAnamnesisDm1().isMoreRiskUlcusHyperkeratose(),
                                    dtos.getDtoDocumentation().getAnamnesisDm1().isMoreRiskUlcusZNUlcus(),
                                    dtos.getDtoDocumentation().getAnamnesisDm1().isMoreRiskUlcusZNAmputation(),
                                    dtos.getDtoDocumentation().getAnamnesisDm1().isMoreRiskUlcusYes(),
                                    dtos.getDtoDocumentation().getAnamnesisDm1().isMoreRiskUlcusNo(),
                                    dtos.getDtoDocumentation().getAnamnesisDm1().isMoreRiskUlcusNotMeasured()),
                            ns[1]));
        }

        // The injection label depends on the version (see getInjectionText), while the value is
        // the same DM1 field in either case. An empty injection field writes nothing.
        if (!dtos.getDtoDocumentation().getAnamnesisDm1().getInjection().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS
                    .createObservationText(getInjectionText(dtos),
                            dtos.getDtoDocumentation().getAnamnesisDm1().getInjection(), ns[1]));
        }

        // After-effects are written only if at least one of the three flags is set, so the array
        // built below is never empty.
        if (dtos.getDtoDocumentation().getAnamnesisDm1().isNephropathie()
                || dtos.getDtoDocumentation().getAnamnesisDm1().isRetinopathie()
                || dtos.getDtoDocumentation().getAnamnesisDm1().isNeuropathie()) {
            // The array order is fixed by generateAfterEffectsDm1 as neuropathy, nephropathy,
            // retinopathy, not by the order of the test above.
            observations.addContent(OBSERVATIONFUNCTIONS
                    .createObservationText(CDalServiceInterface.ANAMNESE_E_AFTEREFFECTS,
                            generateAfterEffectsDm1(dtos.getDtoDocumentation()), ns[1]));
        }

        // Returns the same observations element it was given.
        return observations;
    }

    /*
     * 2017_07 on DM1 and DM2
     */
    private String getInjectionText(AddToXmlDtoCollection dtos) {
        // Starts from the insulin-therapy label and falls back to the older injection label when
        // the 2017-07 check fails. Both the DM1 and the DM2 method use it, and each passes its own
        // injection field as the value.
        String injectionText = CDalServiceInterface.ANAMNESE_E_INJECTION_INSULINTHERAPY;
        if (!NewRecertificationHelper.getInstance().isDM_2017_07(dtos.getDtoDocumentation())) {
            injectionText = CDalServiceInterface.ANAMNESE_E_INJECTION;
        }
        return injectionText;
    }

    /**
     * Set Text into an "section paragraph anamnese" for Module DM2.
     *
     * @return Element
     * @throws DaoException if fail.
     */
    private Element setBodySectionParagraphAnamneseDm2(Element observations,
                                                       AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        // Mirrors the DM1 method field by field, reading getAnamnesisDm2 instead, except for the
        // urine step that follows.
        String hba1cUnit = dtos.getDtoDocumentation().getAnamnesisDm2().getHba1cUnit();
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.ANAMNESE_E_HBA1C,
                dtos.getDtoDocumentation().getAnamnesisDm2().getHba1c(), hba1cUnit, ns[1]));

        // Unlike DM1 there is no replacement finding: from the 2023-04 version on, the urine
        // finding is simply omitted.
        if (!NewRecertificationHelper.isDM_2023_04(dtos.getDtoDocumentation())) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.ANAMNESE_E_URINE,
                    dtos.getDtoDocumentation().getAnamnesisDm2().getUrine(), ns[1]));
        }

        Element egfrElement;
        // Same eGFR rule as DM1: either the not-defined text or a value with the fixed eGFR unit,
        // never both.
        if (dtos.getDtoDocumentation().getAnamnesisDm2().isEgfrNot()) {
            egfrElement = OBSERVATIONFUNCTIONS.createObservationText(
                    CDalServiceInterface.ANAMNESE_E_EGRF,
                    CDalServiceInterface.ANAMNESE_E_EGRF_NOT_DEFINED, ns[1]);
        } else {
            egfrElement = OBSERVATIONFUNCTIONS.createObservationValue(
                    CDalServiceInterface.ANAMNESE_E_EGRF,
                    dtos.getDtoDocumentation().getAnamnesisDm2().getEgfr(), CDalServiceInterface.ANAMNESE_E_EGRF_UNIT, ns[1]);
        }
        observations.addContent(egfrElement);

        // Pulse state and sensibility are optional here as in DM1, and are skipped when empty.
        if (!dtos.getDtoDocumentation().getAnamnesisDm2().getPulseState().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                    CDalServiceInterface.ANAMNESE_E_PULSSTATE,
                    dtos.getDtoDocumentation().getAnamnesisDm2().getPulseState(), ns[1]));
        }

        if (!dtos.getDtoDocumentation().getAnamnesisDm2().getSensibility().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                    CDalServiceInterface.ANAMNESE_E_SENSIBILITY,
                    dtos.getDtoDocumentation().getAnamnesisDm2().getSensibility(), ns[1]));
        }

        // neue Felder für DM ab 2017-07
        if (NewRecertificationHelper.getInstance().isDM_2017_07(dtos.getDtoDocumentation())
                && dtos.getDtoDocumentation().isPatient18OrOlder()) {

            // These adult findings for the 2017-07 version are written unconditionally once the
            // gate above passes.
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                    CDalServiceInterface.ANAMNESE_E_INTERVAL_FOOT_INSPECTION,
                    dtos.getDtoDocumentation().getAnamnesisDm2().getIntervalFootInspection(), ns[1]));

            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                    CDalServiceInterface.ANAMNESE_E_INFECTION,
                    dtos.getDtoDocumentation().getAnamnesisDm2().getInfection(), ns[1]));

            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                    CDalServiceInterface.ANAMNESE_E_ULCUS,
                    dtos.getDtoDocumentation().getAnamnesisDm2().getUlcus(), ns[1]));

            observations.addContent(OBSERVATIONFUNCTIONS
                    .createObservationText(CDalServiceInterface.ANAMNESE_E_MORE_RISK_ULCUS,
                            generateMoreRiskUlcus(
                                    dtos.getDtoDocumentation().getAnamnesisDm2().isMoreRiskUlcusFootDeformity(),
                                    dtos.getDtoDocumentation().getAnamnesisDm2().isMoreRiskUlcusHyperkeratose(),
                                    dtos.getDtoDocumentation().getAnamnesisDm2().isMoreRiskUlcusZNUlcus(),
                                    dtos.getDtoDocumentation().getAnamnesisDm2().isMoreRiskUlcusZNAmputation(),
                                    dtos.getDtoDocumentation().getAnamnesisDm2().isMoreRiskUlcusYes(),
                                    dtos.getDtoDocumentation().getAnamnesisDm2().isMoreRiskUlcusNo(),
                                    dtos.getDtoDocumentation().getAnamnesisDm2().isMoreRiskUlcusNotMeasured()),
                            ns[1]));
        }

        // The injection observation is written only when the field has content; its label comes
        // from the same version check as in DM1.
        if (!dtos.getDtoDocumentation().getAnamnesisDm2().getInjection().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS
                    .createObservationText(getInjectionText(dtos),
                            dtos.getDtoDocumentation().getAnamnesisDm2().getInjection(), ns[1]));
        }

        // Same after-effects rule as DM1; the flags come from the DM2 anamnesis.
        if (dtos.getDtoDocumentation().getAnamnesisDm2().isNephropathie()
                || dtos.getDtoDocumentation().getAnamnesisDm2().isRetinopathie()
                || dtos.getDtoDocumentation().getAnamnesisDm2().isNeuropathie()) {
            // generateAfterEffectsDm2 reads the same three flags again, so the list matches the
            // test above.
            observations.addContent(OBSERVATIONFUNCTIONS
                    .createObservationText(CDalServiceInterface.ANAMNESE_E_AFTEREFFECTS,
                            generateAfterEffectsDm2(dtos.getDtoDocumentation()), ns[1]));
        }

        return observations;
    }

    /**
     * Set Text into an "section paragraph anamnese" for Module AB.
     *
     * @return Element
     * @throws DaoException if fail.
     */
    private Element setBodySectionParagraphAnamneseAb(Element observations,
                                                      AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        // The four symptom-control findings are always written, whether or not they are empty.
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                CDalServiceInterface.ANAMNESE_E_ASTHMA_LAST_4_WEEKS,
                dtos.getDtoDocumentation().getAnamnesisAb().getAsthmaSymptomsLast4Weeks(), ns[1]));

        observations.addContent(
                OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.ANAMNESE_E_ASTHMA_MEDICATION_USE,
                        dtos.getDtoDocumentation().getAnamnesisAb().getMedicationUse(), ns[1]));

        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.ANAMNESE_E_ACTIVITY_RESTRICTION,
                dtos.getDtoDocumentation().getAnamnesisAb().getActivityRestriction(), ns[1]));

        observations
                .addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.ANAMNESE_E_NIGHT_SLEEP_DISTURBANCE,
                        dtos.getDtoDocumentation().getAnamnesisAb().getNightSleepDisturbance(), ns[1]));

        // When isFev1Realized returns true, the FEV1 observation carries the NOT_REALISED marker
        // as text. Otherwise the stored FEV1 is written as a number with a percent-of-set-point
        // unit.
        if (dtos.getDtoDocumentation().getAnamnesisAb().isFev1Realized()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                    CDalServiceInterface.ANAMNESE_E_FEV1, CDalServiceInterface.NOT_REALISED, ns[1]));
        } else {
            String fev1 = dtos.getDtoDocumentation().getAnamnesisAb().getFev1();
            // Every comma becomes a point, so "78,5" becomes "78.5". A null FEV1 throws
            // NullPointerException here.
            fev1 = fev1.replace(',', '.');
            observations.addContent(OBSERVATIONFUNCTIONS
                    .createObservationValue(CDalServiceInterface.ANAMNESE_E_FEV1, fev1, CDalServiceInterface.PERCENT_SETPOINT, ns[1]));
        }

        return observations;
    }

    /**
     * Set Text into an "section paragraph anamnese" for Module COPD.
     *
     * @return Element
     * @throws DaoException if fail.
     */
    private Element setBodySectionParagraphAnamneseCopd(Element observations,
                                                        AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {


        // Two independent choices are made: whether a measured value exists (isNotRealized) and
        // which FEV element code applies (the 2024-02 check). Each of the four paths writes
        // exactly one FEV observation.
        if (dtos.getDtoDocumentation().getAnamnesisCopd().isNotRealized()) {
            if (NewRecertificationHelper.isCOPD_2024_02(dtos.getDtoDocumentation())) {
                observations.addContent(OBSERVATIONFUNCTIONS
                        .createObservationText(CDalServiceInterface.ANAMNESE_E_FEV_Q2_2024, CDalServiceInterface.NOT_REALISED, ns[1]));
            } else {
                observations.addContent(OBSERVATIONFUNCTIONS
                        .createObservationText(CDalServiceInterface.ANAMNESE_E_FEV, CDalServiceInterface.NOT_REALISED, ns[1]));
            }
        } else {
            // The FEV1 string is passed on as stored; no comma-to-point conversion happens here.
            String unit = CDalServiceInterface.PERCENT_SET_POINT;
            if (NewRecertificationHelper.isCOPD_2024_02(dtos.getDtoDocumentation())) {
                observations.addContent(OBSERVATIONFUNCTIONS
                        .createObservationValue(CDalServiceInterface.ANAMNESE_E_FEV_Q2_2024,
                                dtos.getDtoDocumentation().getAnamnesisCopd().getFev1(), unit, ns[1]));
            } else {
                observations.addContent(OBSERVATIONFUNCTIONS
                        .createObservationValue(CDalServiceInterface.ANAMNESE_E_FEV,
                                dtos.getDtoDocumentation().getAnamnesisCopd().getFev1(), unit, ns[1]));
            }
        }

        // Osteoporosis risk is always written, whatever FEV branch was taken.
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                CDalServiceInterface.ANAMNESE_E_OSTEOPOROSIS_RISK,
                dtos.getDtoDocumentation().getAnamnesisCopd().getOsteoporosisRisk(), ns[1]));

        return observations;
    }

    /**
     * Set Text into an "section paragraph anamnese" for Module KHK.
     *
     * @return Element
     * @throws DaoException if fail.
     */
    private Element setBodySectionParagraphAnamneseKhk(Element observations,
                                                       AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        // The angina finding is always written.
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.ANAMNESE_E_ANGINA,
                dtos.getDtoDocumentation().getAnamnesisKhk().getAnginaPectoris(), ns[1]));

        // The serum electrolyte finding exists only before the 2018-04 version, and even then only
        // when it is non-empty.
        if (!NewRecertificationHelper.isKHK_2018_04(dtos.getDtoDocumentation())) {
            if (!dtos.getDtoDocumentation().getAnamnesisKhk().getSerum().isEmpty()) {
                observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                        CDalServiceInterface.ANAMNESE_E_ELECTROLYT,
                        dtos.getDtoDocumentation().getAnamnesisKhk().getSerum(), ns[1]));
            }
        }

        // es darf nur der LDL Wert oder "nicht definiert" angegeben werden.
        String ldlUnit = dtos.getDtoDocumentation().getAnamnesisKhk().getLdlUnit();
        // The LDL unit field doubles as a flag. When it holds the not-defined marker, the stored
        // LDL value is ignored and the marker is written as text.
        Element ldlElement;
        // isNotEmpty guards against a null unit before equals is called. Any other unit, including
        // null or empty, takes the else branch and produces a value observation with that unit.
        if (StringUtils.isNotEmpty(ldlUnit) && ldlUnit.equals(CDalServiceInterface.ANAMNESE_E_EGRF_NOT_DEFINED)) {
            ldlElement = OBSERVATIONFUNCTIONS
                    .createObservationText(CDalServiceInterface.ANAMNESE_E_LDL,
                            CDalServiceInterface.ANAMNESE_E_EGRF_NOT_DEFINED, ns[1]);
        } else {
            ldlElement = OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.ANAMNESE_E_LDL,
                    dtos.getDtoDocumentation().getAnamnesisKhk().getLdl(), ldlUnit, ns[1]);
        }
        // Exactly one LDL observation is appended in either case.
        observations.addContent(ldlElement);

        return observations;
    }

    /**
     * Set Text into an "section paragraph anamnese" for Module HI.
     *
     * @return Element
     * @throws DaoException if fail.
     */
    private Element setBodySectionParagraphAnamneseHi(Element observations,
                                                      AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        // Both heart-failure findings are written unconditionally. The NYHA value goes under the
        // symptom code.
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.ANAMNESE_E_SYMPTOMATIK,
                dtos.getDtoDocumentation().getAnamnesisHi().getNyha(), ns[1]));

        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                CDalServiceInterface.ANAMNESE_E_SERUM_ELECTROLYTE_LAST_6_MONTHS,
                dtos.getDtoDocumentation().getAnamnesisHi().getSerumElectrolyte(), ns[1]));

        return observations;
    }

    /**
     * Set Text into an "section paragraph anamnese" for Module DE.
     *
     * @return Element
     */
    private Element setBodySectionParagraphAnamneseDE(Element observations,
                                                      AddToXmlDtoCollection dtos, Namespace[] ns) {

        // Current symptoms are written as a value with the SCORE unit, and only when non-empty.
        if (!dtos.getDtoDocumentation().getAnamnesisDe().getCurrentSymptoms().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(
                    CDalServiceInterface.ANAMNESE_E_CURRENT_SYMPTOMS,
                    dtos.getDtoDocumentation().getAnamnesisDe().getCurrentSymptoms(), CDalServiceInterface.SCORE, ns[1]));
        }

        // The documentation type in the DE state picks the severity field. VD and VD_NE use the VD
        // severity, ED uses the ED severity, and any other type writes neither. getState must
        // return a state for the DE module number with a non-null type, because equals is called
        // on it.
        if (dtos.getDtoDocumentation().getState(EDmpModule.DE.getModuleNumber()).getDocumentationType()
                .equals(EDmpModuleTypeShort.VD.toString())
                || dtos.getDtoDocumentation().getState(EDmpModule.DE.getModuleNumber()).getDocumentationType()
                .equals(EDmpModuleTypeShort.VD_NE.toString())) {
            if (!dtos.getDtoDocumentation().getAnamnesisDe().getSeverityEpisodeVD().isEmpty()) {
                observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                        CDalServiceInterface.ANAMNESE_E_SEVERITY_EPISODE_VD,
                        dtos.getDtoDocumentation().getAnamnesisDe().getSeverityEpisodeVD(), ns[1]));
            }

        } else if (dtos.getDtoDocumentation().getState(EDmpModule.DE.getModuleNumber()).getDocumentationType()
                .equals(EDmpModuleTypeShort.ED.toString())) {
            if (!dtos.getDtoDocumentation().getAnamnesisDe().getSeverityEpisodeED().isEmpty()) {
                observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                        CDalServiceInterface.ANAMNESE_E_SEVERITY_EPISODE_ED,
                        dtos.getDtoDocumentation().getAnamnesisDe().getSeverityEpisodeED(), ns[1]));
            }
        }

        // Duration and suicidality are optional and do not depend on the documentation type.
        if (!dtos.getDtoDocumentation().getAnamnesisDe().getDurationCurrentEpisode().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                    CDalServiceInterface.ANAMNESE_E_DURATION_CURRENT_EPISODE,
                    dtos.getDtoDocumentation().getAnamnesisDe().getDurationCurrentEpisode(), ns[1]));
        }

        if (!dtos.getDtoDocumentation().getAnamnesisDe().getSuicidality().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                    CDalServiceInterface.ANAMNESE_E_SUICIDALITY,
                    dtos.getDtoDocumentation().getAnamnesisDe().getSuicidality(), ns[1]));
        }

        return observations;
    }

    /**
     * Set Text into an "section paragraph anamnese" for Module RA.
     *
     * @return Element
     */
    private Element setBodySectionParagraphAnamneseRa(Element observations,
                                                      AddToXmlDtoCollection dtos, Namespace[] ns) {

        // DAS28-Score
        if (!dtos.getDtoDocumentation().getAnamnesisRa().getDas28Value().isEmpty()) {
            // Each RA finding is optional and skipped when empty. The DAS28 score is the only
            // numeric one and uses the COUNT_POINTS unit.
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(
                    CDalServiceInterface.ANAMNESE_E_DAS_28_VALUE,
                    dtos.getDtoDocumentation().getAnamnesisRa().getDas28Value(), CDalServiceInterface.COUNT_POINTS, ns[1]));
        }

        // Krankheitsdauer
        if (!dtos.getDtoDocumentation().getAnamnesisRa().getDiseaseDuration().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                    CDalServiceInterface.ANAMNESE_E_DISEASE_DURATION,
                    dtos.getDtoDocumentation().getAnamnesisRa().getDiseaseDuration(), ns[1]));
        }

        // Bewertung OST-Risiko
        if (!dtos.getDtoDocumentation().getAnamnesisRa().getEvaluationOstRisk().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                    CDalServiceInterface.ANAMNESE_E_EVALUATION_OST_RISK,
                    dtos.getDtoDocumentation().getAnamnesisRa().getEvaluationOstRisk(), ns[1]));
        }

        return observations;
    }

    /**
     * Set Text into an "section paragraph anamnese" for Module OST.
     *
     * @return Element
     */
    private Element setBodySectionParagraphAnamneseOst(Element observations,
                                                       AddToXmlDtoCollection dtos, Namespace[] ns) {

        // An ED documentation records fractures and falls over the last months. Every other type
        // records them since the last documentation. Exactly one of the two pairs of fields is
        // consulted.
        if (dtos.getDtoDocumentation().getState(EDmpModule.OST.getModuleNumber()).getDocumentationType()
                .equals(EDmpModuleTypeShort.ED.toString())) {
            if (!dtos.getDtoDocumentation().getAnamnesisOst().getFractureLastMonths().isEmpty()) {
                observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                        CDalServiceInterface.ANAMNESE_E_FRACTURE_LAST_MONTHS,
                        dtos.getDtoDocumentation().getAnamnesisOst().getFractureLastMonths(), ns[1]));
            }

            if (!dtos.getDtoDocumentation().getAnamnesisOst().getFallsLastMonths().isEmpty()) {
                // Falls are written as a count value with COUNT_BRACKETS as the unit, and only
                // when non-empty.
                observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(
                        CDalServiceInterface.ANAMNESE_E_FALLS_LAST_MONTHS,
                        dtos.getDtoDocumentation().getAnamnesisOst().getFallsLastMonths(), CDalServiceInterface.COUNT_BRACKETS, ns[1]));
            }

        } else {
            if (!dtos.getDtoDocumentation().getAnamnesisOst().getFractureLastDocumentation().isEmpty()) {
                observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                        CDalServiceInterface.ANAMNESE_E_FRACTURE_LAST_DOCUMENTATION,
                        dtos.getDtoDocumentation().getAnamnesisOst().getFractureLastDocumentation(), ns[1]));
            }

            if (!dtos.getDtoDocumentation().getAnamnesisOst().getFallsLastDocumentation().isEmpty()) {
                // Same count unit as the ED branch, taken from the since-last-documentation field.
                observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(
                        CDalServiceInterface.ANAMNESE_E_FALLS_LAST_DOCUMENTATION,
                        dtos.getDtoDocumentation().getAnamnesisOst().getFallsLastDocumentation(), CDalServiceInterface.COUNT_BRACKETS, ns[1]));
            }
        }

        // The localization observation is written when at least one of the seven get accessors is
        // true. Its entries come from the matching is accessors.
        if (dtos.getDtoDocumentation().getAnamnesisOst().getFractureLocalizationFemur()
                || dtos.getDtoDocumentation().getAnamnesisOst().getFractureLocalizationVertebralSingle()
                || dtos.getDtoDocumentation().getAnamnesisOst().getFractureLocalizationVertebralMulti()
                || dtos.getDtoDocumentation().getAnamnesisOst().getFractureLocalizationPelvic()
                || dtos.getDtoDocumentation().getAnamnesisOst().getFractureLocalizationHumeral()
                || dtos.getDtoDocumentation().getAnamnesisOst().getFractureLocalizationRadius()
                || dtos.getDtoDocumentation().getAnamnesisOst().getFractureLocalizationOther()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                    CDalServiceInterface.ANAMNESE_E_FRACTURE_LOCALIZATION,
                    generateFractureLocalization(dtos.getDtoDocumentation().getAnamnesisOst().isFractureLocalizationFemur(),
                            dtos.getDtoDocumentation().getAnamnesisOst().isFractureLocalizationVertebralSingle(),
                            dtos.getDtoDocumentation().getAnamnesisOst().isFractureLocalizationVertebralMulti(),
                            dtos.getDtoDocumentation().getAnamnesisOst().isFractureLocalizationPelvic(),
                            dtos.getDtoDocumentation().getAnamnesisOst().isFractureLocalizationHumeral(),
                            dtos.getDtoDocumentation().getAnamnesisOst().isFractureLocalizationRadius(),
                            dtos.getDtoDocumentation().getAnamnesisOst().isFractureLocalizationOther()),
                    ns[1]));
        }

        // Returns the same observations element it was given.
        return observations;
    }

    /**
     * generate Array Illnesses.
     *
     * @return String[]
     */
    private String[] generateIllnesses(DtoDocumentation dtoDocumentation, EDmpModule dmpModul) {

        // Returns codes in a fixed order: AVK, COPD, KHK, hypertension, heart failure, asthma,
        // lipopathy, diabetes, then possibly the nothing code. The result can be empty, for
        // example when no flag is set and no other module matches a rule.
        String[] back = null;
        ArrayList<String> backList = new ArrayList<String>();

        Collection<EDmpModule> modules = dtoDocumentation.getModules();
        // A documentation with exactly one module and the no-illness flag yields only the nothing
        // code, whatever other flags are set. The size is tested before the current module is
        // removed below, and an empty module collection falls through to the else branch.
        if (dtoDocumentation.getAnamnesisAll().isNoIllness() && modules.size() == 1) {
            backList.add(CDalServiceInterface.ILLNESS_NOTHING);
        } else {

            // The current module is dropped so it does not count as its own accompanying illness.
            // remove acts on whatever collection getModules returns.
            modules.remove(dmpModul);


            // AVK, hypertension and lipopathy have no matching module and depend on their flags
            // alone.
            if (dtoDocumentation.getAnamnesisAll().isAvk()) {
                backList.add(CDalServiceInterface.ILLNESS_AVK);
            }
            // Another module in the same documentation implies the matching illness even if its
            // flag is unset. Example: a DM2 documentation with modules {DM2, KHK} and no flags
            // leaves {KHK} after the removal, so the KHK code is added.
            if (dtoDocumentation.getAnamnesisAll().isCopd() || modules.contains(EDmpModule.COPD)) {
                backList.add(CDalServiceInterface.ILLNESS_COPD);
            }
            if (dtoDocumentation.getAnamnesisAll().isKhk() || modules.contains(EDmpModule.KHK)) {
                backList.add(CDalServiceInterface.ILLNESS_KHK);
            }
            if (dtoDocumentation.getAnamnesisAll().isHypertoni()) {
                backList.add(CDalServiceInterface.ILLNESS_HYPERTONIE);
            }
            if (dtoDocumentation.getAnamnesisAll().isHeartFailure() || modules.contains(EDmpModule.HI)) {
                backList.add(CDalServiceInterface.ILLNESS_HEARTFAILURE);
            }
            if (dtoDocumentation.getAnamnesisAll().isAb() || modules.contains(EDmpModule.AB)) {
                backList.add(CDalServiceInterface.ILLNESS_ASTHMA);
            }
            if (dtoDocumentation.getAnamnesisAll().isLipopathy()) {
                backList.add(CDalServiceInterface.ILLNESS_LIPOPATHY);
            }
            // Either diabetes module still present implies the diabetes code. In a DM2
            // documentation, DM1 still counts, because only the current module was removed.
            if (dtoDocumentation.getAnamnesisAll().isDiabetes() || modules.contains(EDmpModule.DM1) || modules.contains(EDmpModule.DM2)) {
                backList.add(CDalServiceInterface.ILLNESS_DM);
            }
            // "keine" nur zusammen mit CR, DE, OST oder RA und ohne weitere Begleiterkrankung
            if (dtoDocumentation.getAnamnesisAll().isNoIllness()
                    && (modules.contains(EDmpModule.CR) || modules.contains(EDmpModule.DE)
                    || modules.contains(EDmpModule.OST) || modules.contains(EDmpModule.RA))
                    && backList.isEmpty()) {
                backList.add(CDalServiceInterface.ILLNESS_NOTHING);
            }
        }
        // The array is sized exactly to the list, so callers see no trailing null entries.
        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * generate Array after effects Dm1.
     *
     * @return String[]
     */
    private String[] generateAfterEffectsDm1(DtoDocumentation dtoDocumentation) {

        // The caller writes this list only after checking that at least one of the three flags is
        // set.
        String[] back = null;
        ArrayList<String> backList = new ArrayList<String>();

        // The order is neuropathy, nephropathy, retinopathy, whatever order the flags were tested
        // in by the caller.
        if (dtoDocumentation.getAnamnesisDm1().isNeuropathie()) {
            backList.add(CDalServiceInterface.AFTER_EFFECTS_NEURO);
        }
        if (dtoDocumentation.getAnamnesisDm1().isNephropathie()) {
            backList.add(CDalServiceInterface.AFTER_EFFECTS_NEPHRO);
        }
        if (dtoDocumentation.getAnamnesisDm1().isRetinopathie()) {
            backList.add(CDalServiceInterface.AFTER_EFFECTS_RETINO);
        }

        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * generate Array after effects dm2.
     *
     * @return String[]
     */
    private String[] generateAfterEffectsDm2(DtoDocumentation dtoDocumentation) {

        // Identical to the DM1 variant, but reads the DM2 anamnesis flags.
        String[] back = null;
        ArrayList<String> backList = new ArrayList<String>();

        // Same fixed order as for DM1: neuropathy, nephropathy, retinopathy.
        if (dtoDocumentation.getAnamnesisDm2().isNeuropathie()) {
            backList.add(CDalServiceInterface.AFTER_EFFECTS_NEURO);
        }
        if (dtoDocumentation.getAnamnesisDm2().isNephropathie()) {
            backList.add(CDalServiceInterface.AFTER_EFFECTS_NEPHRO);
        }
        if (dtoDocumentation.getAnamnesisDm2().isRetinopathie()) {
            backList.add(CDalServiceInterface.AFTER_EFFECTS_RETINO);
        }

        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * generate Array more risk ulcus.
     *
     * @return String[]
     */
    private String[] generateMoreRiskUlcus(boolean moreRiskUlcusFootDeformity, boolean moreRiskUlcusHyperkeratose,
                                           boolean moreRiskUlcusZNUlcus, boolean moreRiskUlcusZNAmputation, boolean moreRiskUlcusYes,
                                           boolean moreRiskUlcusNo, boolean moreRiskUlcusNotMeasured) {

        // One code per true flag, in parameter order. No flags are treated as exclusive, so yes,
        // no and not-measured can appear together when several are set. Example: foot deformity
        // and yes set give [FOOTDEFORMITY, YES]; all false gives an empty array, which the callers
        // still write.
        ArrayList<String> backList = new ArrayList<String>();

        if (moreRiskUlcusFootDeformity) {
            backList.add(CDalServiceInterface.ANAMNESE_E_MORE_RISK_ULCUS_FOOTDEFORMITY);
        }

        if (moreRiskUlcusHyperkeratose) {
            backList.add(CDalServiceInterface.ANAMNESE_E_MORE_RISK_ULCUS_HYPERKERATOSE);
        }

        if (moreRiskUlcusZNUlcus) {
            backList.add(CDalServiceInterface.ANAMNESE_E_MORE_RISK_ULCUS_ZNULCUS);
        }

        if (moreRiskUlcusZNAmputation) {
            backList.add(CDalServiceInterface.ANAMNESE_E_MORE_RISK_ULCUS_ZNAMPUTATION);
        }

        if (moreRiskUlcusYes) {
            backList.add(CDalServiceInterface.ANAMNESE_E_MORE_RISK_ULCUS_YES);
        }

        if (moreRiskUlcusNo) {
            backList.add(CDalServiceInterface.ANAMNESE_E_MORE_RISK_ULCUS_NO);
        }

        if (moreRiskUlcusNotMeasured) {
            backList.add(CDalServiceInterface.ANAMNESE_E_MORE_RISK_ULCUS_NOT_MEASURED);
        }

        // The array length equals the number of true flags, from zero to seven.
        return backList.toArray(new String[backList.size()]);
    }

    /**
     * generate Array fracture localization.
     *
     * @return String[]
     */
    private String[] generateFractureLocalization(boolean fractureLocalizationFemur,
                                                  boolean fractureLocalizationVertebralSingle, boolean fractureLocalizationVertebralMulti,
                                                  boolean fractureLocalizationPelvic, boolean fractureLocalizationHumeral,
                                                  boolean fractureLocalizationRadius, boolean fractureLocalizationOther) {

        // Same pattern as the ulcer-risk list: one code per true flag in parameter order. For
        // example, femur and radius set give [FEMUR, RADIUS].
        ArrayList<String> backList = new ArrayList<String>();

        if (fractureLocalizationFemur) {
            backList.add(CDalServiceInterface.FRACTURE_FEMUR);
        }
        if (fractureLocalizationVertebralSingle) {
            backList.add(CDalServiceInterface.FRACTURE_VERTEBRAL_SINGLE);
        }
        if (fractureLocalizationVertebralMulti) {
            backList.add(CDalServiceInterface.FRACTURE_VERTEBRAL_MULTI);
        }
        if (fractureLocalizationPelvic) {
            backList.add(CDalServiceInterface.FRACTURE_PELVIC);
        }
        if (fractureLocalizationHumeral) {
            backList.add(CDalServiceInterface.FRACTURE_HUMERAL);
        }
        if (fractureLocalizationRadius) {
            backList.add(CDalServiceInterface.FRACTURE_RADIUS);
        }
        if (fractureLocalizationOther) {
            backList.add(CDalServiceInterface.FRACTURE_OTHER);
        }
        // The array length equals the number of true flags. It is empty only if the is accessors
        // disagree with the get accessors the caller tested.
        return backList.toArray(new String[backList.size()]);
    }
}
