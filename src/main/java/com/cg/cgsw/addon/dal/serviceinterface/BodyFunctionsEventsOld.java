/*
 * Builds the "relevant events" paragraph of an XML document with JDOM2 elements, shaped by the
 * given DMP module. The public entry method creates a fixed skeleton: paragraph, caption, content,
 * local markup, a SCIPHOX element and an observations container. It then hands the observations
 * container to one per-module helper, which appends text observations (lists built by the generate
 * methods) and count observations read from the documentation DTO. Afterwards it nests the parts
 * inside out. Each addAttribut call on the shared attribute helper is followed by the getAttribut
 * call of the element that should carry those attributes, so the order of those calls decides
 * which element receives which attributes.
 */
package com.cg.cgsw.addon.dal.serviceinterface;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.constants.CDalServiceInterfaceOld;
import com.cg.cgsw.addon.dal.serviceinterface.XmlServiceInterfaceFunctions.AddToXmlDtoCollection;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleTypeShort;

import java.util.ArrayList;

import org.jdom2.Element;
import org.jdom2.Namespace;

public class BodyFunctionsEventsOld
    extends CommonFunctions
{
    /**
     * Shared helper that builds observation elements, either a text list or a value with a COUNT
     * unit; every module helper appends its results through it.
     */
    private final BodyObservation         OBSERVATIONFUNCTIONS = new BodyObservation();
    /**
     * Holds attributes between an addAttribut call and the getAttribut call that hands them to the
     * next created element; this state lives across all calls on this instance.
     */
    private final AttributeFunctions      ATTRIBUTFUNCTIONS    = new AttributeFunctions();

    /**
     * Returns the finished paragraph, or null for AB and COPD when the module's documentation type
     * is neither VD nor VD_NE. ns[0] is used for the outer paragraph elements and ns[1] for the
     * SCIPHOX part and its observations, so the array needs at least two entries.
     */
    public Element setBodySectionParagraphRelevantEvents(EDmpModule dmpModul, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException
    {
        Element element = XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_PARAGRAPH, ns[0]);
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.DN, CDalServiceInterfaceOld.EVENTS_E_EVENTS));
        // The DN attribute queued just above is consumed here by the caption code element, before
        // the next addAttribut call queues the local markup attributes.
        element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_CAPTION, ns[0])
                .addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));
        Element content = XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_CONTENT, ns[0]);
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.IGNORE, CDalServiceInterfaceOld.ALL_VIGNORE),
                XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.DESCRIPTOR, CDalServiceInterfaceOld.ALL_VDESCRIPTOR));
        Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.TYPE, CDalServiceInterfaceOld.ALL_VTYPE_OBSERVATION),
                XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.COUNTRY, CDalServiceInterfaceOld.ALL_VCOUNTRY),
                XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.VERSION, CDalServiceInterfaceOld.ALL_VVERSION1));
        // Type, country and version attributes go on the SCIPHOX element, which switches to the
        // second namespace.
        Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);
        Element observations = XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_OBSERVATIONS, ns[1]);

        // Switching on a null module throws NullPointerException. Modules without a case fall to
        // default and produce a paragraph whose observations container is empty.
        switch (dmpModul)
        {
            case DM2:
                setBodySectionParagraphRelevantEventsDm2(observations, dtos, ns);
                break;
            case KHK:
                setBodySectionParagraphRelevantEventsKhk(observations, dtos, ns);
                break;
            case DM1:
                setBodySectionParagraphRelevantEventsDm1(observations, dtos, ns);
                break;
            case AB:
                // AB events are only written for VD or VD_NE documentation. For any other type the
                // skeleton built so far is dropped and null tells the caller there is no
                // paragraph.
                if (dtos.getDtoDocumentation().getState(EDmpModule.AB.getModuleNumber()).getDocumentationType().equals(EDmpModuleTypeShort.VD.toString())
                        || dtos.getDtoDocumentation().getState(EDmpModule.AB.getModuleNumber()).getDocumentationType()
                        .equals(EDmpModuleTypeShort.VD_NE.toString()))
                {
                    setBodySectionParagraphRelevantEventsAb(observations, dtos, ns);
                }
                else
                {
                    return null;
                }
                break;
            case COPD:
                // Same gate as for AB: COPD exacerbation and treatment counts are only emitted for
                // VD or VD_NE documentation, otherwise null is returned.
                if (dtos.getDtoDocumentation().getState(EDmpModule.COPD.getModuleNumber()).getDocumentationType().equals(EDmpModuleTypeShort.VD.toString())
                        || dtos.getDtoDocumentation().getState(EDmpModule.COPD.getModuleNumber()).getDocumentationType()
                        .equals(EDmpModuleTypeShort.VD_NE.toString()))
                {
                    setBodySectionParagraphRelevantEventsCopd(observations, dtos, ns);
                }
                else
                {
                    return null;
                }

                break;
            default:
                break;
        }

        // Assembly runs inside out only after the helper has filled observations, so the returned
        // tree already contains every observation.
        sciphoxSsu.addContent(observations);
        localMarkup.addContent(sciphoxSsu);
        content.addContent(localMarkup);
        element.addContent(content);
        return element;
    }

    /**
     * The events text list is always written. The hypoglycaemia, inpatient HbA1c and inpatient
     * diabetes counts follow only for VD or VD_NE documentation of module DM1.
     */
    private Element setBodySectionParagraphRelevantEventsDm1(Element observations, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException
    {
        observations.addContent(
                OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.EVENTS_E_EVENTS, generateEventsDm1(dtos.getDtoDocumentation()), ns[1]));
        // The state is looked up by the module's number; VD and VD_NE are compared through their
        // enum string form.
        if (dtos.getDtoDocumentation().getState(EDmpModule.DM1.getModuleNumber()).getDocumentationType().equals(EDmpModuleTypeShort.VD.toString())
                || dtos.getDtoDocumentation().getState(EDmpModule.DM1.getModuleNumber()).getDocumentationType()
                        .equals(EDmpModuleTypeShort.VD_NE.toString()))
        {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterfaceOld.EVENTS_E_HYPOGLYKAEMIEN,
                    dtos.getDtoDocumentation().getRelevantDm1Old().getHypoglykaemie(), CDalServiceInterfaceOld.COUNT, ns[1]));
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterfaceOld.EVENTS_E_HBA1C,
                    dtos.getDtoDocumentation().getRelevantDm1Old().getInpatientHba1c(), CDalServiceInterfaceOld.COUNT, ns[1]));
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterfaceOld.EVENTS_E_DM,
                    dtos.getDtoDocumentation().getRelevantDm1Old().getInpatientDiabetes(), CDalServiceInterfaceOld.COUNT, ns[1]));
        }
        return observations;
    }

    /**
     * Mirrors the DM1 helper but reads the DM2 data and writes only two counts, hypoglycaemia and
     * inpatient diabetes, with no HbA1c observation.
     */
    private Element setBodySectionParagraphRelevantEventsDm2(Element observations, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException
    {
        observations.addContent(
                OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.EVENTS_E_EVENTS, generateEventsDm2(dtos.getDtoDocumentation()), ns[1]));
        if (dtos.getDtoDocumentation().getState(EDmpModule.DM2.getModuleNumber()).getDocumentationType().equals(EDmpModuleTypeShort.VD.toString())
                || dtos.getDtoDocumentation().getState(EDmpModule.DM2.getModuleNumber()).getDocumentationType()
                        .equals(EDmpModuleTypeShort.VD_NE.toString()))
        {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterfaceOld.EVENTS_E_HYPOGLYKAEMIEN,
                    dtos.getDtoDocumentation().getRelevantDm2Old().getHypoglykaemie(), CDalServiceInterfaceOld.COUNT, ns[1]));
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterfaceOld.EVENTS_E_DM,
                    dtos.getDtoDocumentation().getRelevantDm2Old().getInpatientDiabetes(), CDalServiceInterfaceOld.COUNT, ns[1]));
        }
        return observations;
    }

    /**
     * Writes a single count observation from the AB treatment value. The caller has already
     * checked the documentation type.
     */
    private Element setBodySectionParagraphRelevantEventsAb(Element observations, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException
    {
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterfaceOld.EVENTS_E_AB,
                dtos.getDtoDocumentation().getRelevantAbOld().getTreatmentAb(), CDalServiceInterfaceOld.COUNT, ns[1]));
        return observations;
    }

    /**
     * Writes the exacerbation count first and the COPD treatment count second; that order is the
     * order of the child elements in the output.
     */
    private Element setBodySectionParagraphRelevantEventsCopd(Element observations, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException
    {
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterfaceOld.EVENTS_E_EXAZERBATIONEN,
                dtos.getDtoDocumentation().getRelevantCopd().getExazerbationQuantity(), CDalServiceInterfaceOld.COUNT, ns[1]));
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterfaceOld.EVENTS_E_COPD,
                dtos.getDtoDocumentation().getRelevantCopd().getTreatmentCopd(), CDalServiceInterfaceOld.COUNT, ns[1]));
        return observations;
    }

    /**
     * The coronary syndrome text is always written. The diagnostic text is added only when the
     * documentation is not recognised as the KHK 2021-04 variant. The inpatient treatment count
     * depends on VD or VD_NE, like the other modules.
     */
    private Element setBodySectionParagraphRelevantEventsKhk(Element observations, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException
    {
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.EVENTS_E_KORONARSYNDROM,
                dtos.getDtoDocumentation().getRelevantKhkOld().getKoronarSyndroms(), ns[1]));
        // For documentation that matches the 2021-04 check, the diagnostic observation is left out
        // entirely rather than written empty.
        if (!NewRecertificationHelper.isKHK_2021_04(dtos.getDtoDocumentation()))
        {
            // The three diagnostic flags are turned into a list of constants by generateEventsKhk,
            // in the fixed order angiography, intervention, none.
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.EVENTS_E_DIAGNOSTIC_KHK,
                    generateEventsKhk(dtos.getDtoDocumentation().getRelevantKhkOld().isDiagnosticGiographie(),
                            dtos.getDtoDocumentation().getRelevantKhkOld().isDiagnosticIntervention(),
                            dtos.getDtoDocumentation().getRelevantKhkOld().isDiagnosticNo()),
                    ns[1]));
        }
        if (dtos.getDtoDocumentation().getState(EDmpModule.KHK.getModuleNumber()).getDocumentationType().equals(EDmpModuleTypeShort.VD.toString())
                || dtos.getDtoDocumentation().getState(EDmpModule.KHK.getModuleNumber()).getDocumentationType()
                        .equals(EDmpModuleTypeShort.VD_NE.toString()))
        {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterfaceOld.EVENTS_E_KHK,
                    dtos.getDtoDocumentation().getRelevantKhkOld().getInpatientTreatment(), CDalServiceInterfaceOld.COUNT, ns[1]));
        }
        return observations;
    }

    /**
     * Maps the DM1 event flags to output constants. "No event" takes precedence: when it is set,
     * the four other flags are not read and the result is the single EVENTS_NO entry.
     */
    private String[] generateEventsDm1(DtoDocumentation dtoDocumentation)
    {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<String>();
        if (dtoDocumentation.getRelevantDm1Old().isNoEvent())
        {
            backList.add(CDalServiceInterfaceOld.EVENTS_NO);
        }
        else
        {
            // Flags are checked in a fixed order. For example, amputation and heart attack true
            // with noEvent false gives [EVENTS_AMPUTATION, EVENTS_HEARTATTACK]. If no flag is set,
            // the array is empty, not null.
            if (dtoDocumentation.getRelevantDm1Old().isAmputation())
            {
                backList.add(CDalServiceInterfaceOld.EVENTS_AMPUTATION);
            }
            if (dtoDocumentation.getRelevantDm1Old().isBlind())
            {
                backList.add(CDalServiceInterfaceOld.EVENTS_BLIND);
            }
            if (dtoDocumentation.getRelevantDm1Old().isHeartAttack())
            {
                backList.add(CDalServiceInterfaceOld.EVENTS_HEARTATTACK);
            }
            if (dtoDocumentation.getRelevantDm1Old().isNephriticTherapy())
            {
                backList.add(CDalServiceInterfaceOld.EVENTS_KIDNEY);
            }
        }
        // The list is copied into a String array of exactly its size, because
        // createObservationText takes a String array.
        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Same mapping as generateEventsDm1 but over the DM2 data. EVENTS_NO is exclusive, and the
     * other entries keep the order amputation, blind, heart attack, kidney.
     */
    private String[] generateEventsDm2(DtoDocumentation dtoDocumentation)
    {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<String>();
        if (dtoDocumentation.getRelevantDm2Old().isNoEvent())
        {
            backList.add(CDalServiceInterfaceOld.EVENTS_NO);
        }
        else
        {

            if (dtoDocumentation.getRelevantDm2Old().isAmputation())
            {
                backList.add(CDalServiceInterfaceOld.EVENTS_AMPUTATION);
            }
            if (dtoDocumentation.getRelevantDm2Old().isBlind())
            {
                backList.add(CDalServiceInterfaceOld.EVENTS_BLIND);
            }
            if (dtoDocumentation.getRelevantDm2Old().isHeartAttack())
            {
                backList.add(CDalServiceInterfaceOld.EVENTS_HEARTATTACK);
            }
            if (dtoDocumentation.getRelevantDm2Old().isNephriticTherapy())
            {
                backList.add(CDalServiceInterfaceOld.EVENTS_KIDNEY);
            }
        }
        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Unlike the diabetes lists, these flags are not exclusive. If all three are true, the result
     * has three entries, NOTHING included; if none is true, the array is empty.
     */
    private String[] generateEventsKhk(boolean koronarangio, boolean koronarIntervention, boolean none)
    {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<String>();
        if (koronarangio)
        {
            backList.add(CDalServiceInterfaceOld.KORONAR_GRAPHIE);
        }
        if (koronarIntervention)
        {
            backList.add(CDalServiceInterfaceOld.KORONAR_INTERVENTATION);
        }
        if (none)
        {
            backList.add(CDalServiceInterfaceOld.NOTHING);
        }
        back = backList.toArray(new String[backList.size()]);
        return back;

    }

}
