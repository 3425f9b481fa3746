/*
 * Builds the body paragraphs of a breast-cancer documentation XML export as JDOM elements, one
 * public method per paragraph, reading the documentation DTOs reached through
 * AddToXmlDtoCollection. Every builder creates the same nesting: a paragraph with a coded caption,
 * then content, local markup, a sciphox element and an observations list. The outer three levels
 * use ns[0] and the inner two use ns[1]. Private helpers first turn checkbox groups into ordered
 * string arrays of constants, and scalar fields are added only when filled. Most builders return
 * null when no observation was produced, so callers must accept a missing paragraph.
 */
package com.cg.cgsw.addon.dal.serviceinterface;

import static com.cg.cgsw.addon.dal.constants.CDalServiceInterface.*;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.serviceinterface.XmlServiceInterfaceFunctions.AddToXmlDtoCollection;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForBk;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;

import java.util.ArrayList;

import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * XMLHANDLER and getRecallIntervallBK come from CommonFunctions. The two helper objects below are
 * created once per instance and serve every builder call made on it.
 */
public class BodyFunctionsBk extends CommonFunctions {

    /**
     * Produces the observation elements that the builders append to their observations list: date,
     * text, text with date, and value with unit.
     */
    private final BodyObservation OBSERVATIONFUNCTIONS = new BodyObservation();
    /**
     * Shared by all builders on this instance. Each builder calls addAttribut just before the
     * createXmlElement that receives getAttribut. When inserting steps, keep each add/get pair
     * together and in the same order so the attributes end up on the intended element.
     */
    private final AttributeFunctions ATTRIBUTFUNCTIONS = new AttributeFunctions();

    /**
     * Builds the write-in paragraph from the four manifestation dates of getAnamnesisBk, writing
     * each filled date as a time observation under the 2018 element names. Unlike most builders
     * here, it returns the paragraph even when all four dates are empty, with an empty
     * observations element inside.
     */
    public Element setBodySectionParagraphWriteIn(EDmpModule dmpModul, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        // The paragraph, caption and content use ns[0], and sciphox and observations use ns[1].
        // The array therefore needs at least two entries, or an ArrayIndexOutOfBoundsException is
        // thrown.
        Element element = XMLHANDLER.createXmlElement(ALL_E_PARAGRAPH, ns[0]);

        // The DN attribute carries the paragraph code. It is queued here and taken by the caption
        // code element built on the next line.
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(DN, BREASTCANCER_E_WRITEIN));

        // The caption code sits inside the caption, and the caption is added as the paragraph's
        // first child, ahead of the content element attached at the end.
        element.addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTION, ns[0]).addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

        Element content = XMLHANDLER.createXmlElement(ALL_E_CONTENT, ns[0]);

        // The ignore and descriptor attributes belong to the local markup element. They are queued
        // only after the caption code has already taken the DN attribute.
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(IGNORE, ALL_VIGNORE), XMLHANDLER.newXmlAttribut(DESCRIPTOR, ALL_VDESCRIPTOR));

        Element localMarkup = XMLHANDLER.createXmlElement(ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

        // Type, country and version are queued for the sciphox element, which is the first element
        // built in ns[1].
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(TYPE, ALL_VTYPE_OBSERVATION), XMLHANDLER.newXmlAttribut(COUNTRY, ALL_VCOUNTRY), XMLHANDLER.newXmlAttribut(VERSION, ALL_VVERSION1));

        Element sciphoxSsu = XMLHANDLER.createXmlElement(ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

        Element observations = XMLHANDLER.createXmlElement(ALL_E_OBSERVATIONS, ns[1]);

        // Each date is tested with isEmpty, so an unfilled date adds nothing. The order primary
        // tumour, contralateral, locoregional, distant metastases fixes the order of the
        // observations.
        if (!dtos.getDtoDocumentation().getAnamnesisBk().getDateManifestationPrimaertumor().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationTime(BREASTCANCER_E_PRIMAER_2018, dtos.getDtoDocumentation().getAnamnesisBk().getDateManifestationPrimaertumor(), ns[1]));
        }
        if (!dtos.getDtoDocumentation().getAnamnesisBk().getDateManifestationKontralateralenBrustkrebs().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationTime(BREASTCANCER_E_KONTRA_2018, dtos.getDtoDocumentation().getAnamnesisBk().getDateManifestationKontralateralenBrustkrebs(), ns[1]));
        }
        if (!dtos.getDtoDocumentation().getAnamnesisBk().getDateLokoregionaeresRezidiv().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationTime(BREASTCANCER_E_LOKOREGIONAER_2018, dtos.getDtoDocumentation().getAnamnesisBk().getDateLokoregionaeresRezidiv(), ns[1]));
        }
        if (!dtos.getDtoDocumentation().getAnamnesisBk().getDateFernmetastasen().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationTime(BREASTCANCER_E_FERNMETA_2018, dtos.getDtoDocumentation().getAnamnesisBk().getDateFernmetastasen(), ns[1]));
        }

        // The subtree is attached bottom-up: observations into sciphox, sciphox into local markup,
        // local markup into content, content into the paragraph.
        sciphoxSsu.addContent(observations);

        localMarkup.addContent(sciphoxSsu);

        content.addContent(localMarkup);

        element.addContent(content);

        return element;
    }

    /**
     * Pnp variant of the write-in paragraph. It reads the same four dates from getAnamnesisBkPnp
     * and writes them under the element names without the 2018 suffix. It returns null when no
     * date is filled, so the caller gets no paragraph instead of an empty one.
     */
    public Element setBodySectionParagraphWriteInPnp(EDmpModule dmpModul, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        Element element = XMLHANDLER.createXmlElement(ALL_E_PARAGRAPH, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(DN, BREASTCANCER_E_WRITEIN));

        element.addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTION, ns[0]).addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

        Element content = XMLHANDLER.createXmlElement(ALL_E_CONTENT, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(IGNORE, ALL_VIGNORE), XMLHANDLER.newXmlAttribut(DESCRIPTOR, ALL_VDESCRIPTOR));

        Element localMarkup = XMLHANDLER.createXmlElement(ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(TYPE, ALL_VTYPE_OBSERVATION), XMLHANDLER.newXmlAttribut(COUNTRY, ALL_VCOUNTRY), XMLHANDLER.newXmlAttribut(VERSION, ALL_VVERSION1));

        Element sciphoxSsu = XMLHANDLER.createXmlElement(ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

        Element observations = XMLHANDLER.createXmlElement(ALL_E_OBSERVATIONS, ns[1]);

        // Example: with only the primary tumour date and the distant metastasis date filled,
        // observations gets two children in that order and the paragraph is returned.
        if (!dtos.getDtoDocumentation().getAnamnesisBkPnp().getDateManifestationPrimaertumor().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationTime(BREASTCANCER_E_PRIMAER, dtos.getDtoDocumentation().getAnamnesisBkPnp().getDateManifestationPrimaertumor(), ns[1]));
        }
        if (!dtos.getDtoDocumentation().getAnamnesisBkPnp().getDateManifestationKontralateralenBrustkrebs().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationTime(BREASTCANCER_E_KONTRA, dtos.getDtoDocumentation().getAnamnesisBkPnp().getDateManifestationKontralateralenBrustkrebs(), ns[1]));
        }
        if (!dtos.getDtoDocumentation().getAnamnesisBkPnp().getDateLokoregionaeresRezidiv().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationTime(BREASTCANCER_E_LOKOREGIONAER, dtos.getDtoDocumentation().getAnamnesisBkPnp().getDateLokoregionaeresRezidiv(), ns[1]));
        }
        if (!dtos.getDtoDocumentation().getAnamnesisBkPnp().getDateFernmetastasen().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationTime(BREASTCANCER_E_FERNMETA, dtos.getDtoDocumentation().getAnamnesisBkPnp().getDateFernmetastasen(), ns[1]));
        }

        // Zero children means no date was filled. Element is then replaced by null and the partly
        // built subtree is simply dropped.
        if (observations.getChildren().size() > 0) {
            sciphoxSsu.addContent(observations);

            localMarkup.addContent(sciphoxSsu);

            content.addContent(localMarkup);

            element.addContent(content);
        } else {
            element = null;
        }
        return element;
    }

    /**
     * Builds the anamnesis paragraph as one text observation listing every operative therapy flag
     * set in getAnamnesisBk. Returns null when no flag is set.
     */
    public Element setBodySectionParagraphAnamnese(EDmpModule dmpModul, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        Element element = XMLHANDLER.createXmlElement(ALL_E_PARAGRAPH, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(DN, BREASTCANCER_E_ANAMNESE));

        element.addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTION, ns[0]).addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

        Element content = XMLHANDLER.createXmlElement(ALL_E_CONTENT, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(IGNORE, ALL_VIGNORE), XMLHANDLER.newXmlAttribut(DESCRIPTOR, ALL_VDESCRIPTOR));

        Element localMarkup = XMLHANDLER.createXmlElement(ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(TYPE, ALL_VTYPE_OBSERVATION), XMLHANDLER.newXmlAttribut(COUNTRY, ALL_VCOUNTRY), XMLHANDLER.newXmlAttribut(VERSION, ALL_VVERSION1));

        Element sciphoxSsu = XMLHANDLER.createXmlElement(ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

        Element observations = XMLHANDLER.createXmlElement(ALL_E_OBSERVATIONS, ns[1]);

        // generateOperativTherapyBk returns an empty array rather than null when no flag is set,
        // so checking the length is enough here.
        String[] therapy = generateOperativTherapyBk(dtos.getDtoDocumentation().getAnamnesisBk());

        if (therapy.length > 0) {
            // All selected therapies go into a single multi-valued text observation, not one
            // observation per therapy.
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_THERAPYKIND_2018, therapy, ns[1]));
        }

        // An empty therapy array leaves observations without children, and this branch then makes
        // the method return null.
        if (observations.getChildren().size() > 0) {
            sciphoxSsu.addContent(observations);

            localMarkup.addContent(sciphoxSsu);

            content.addContent(localMarkup);

            element.addContent(content);
        } else {
            element = null;
        }
        return element;
    }

    /**
     * Pnp counterpart of the anamnesis paragraph. It has the same structure and the same 2018
     * therapy-kind element name, with the flags read from getAnamnesisBkPnp.
     */
    public Element setBodySectionParagraphAnamnesePnp(EDmpModule dmpModul, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        Element element = XMLHANDLER.createXmlElement(ALL_E_PARAGRAPH, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(DN, BREASTCANCER_E_ANAMNESE));

        element.addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTION, ns[0]).addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

        Element content = XMLHANDLER.createXmlElement(ALL_E_CONTENT, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(IGNORE, ALL_VIGNORE), XMLHANDLER.newXmlAttribut(DESCRIPTOR, ALL_VDESCRIPTOR));

        Element localMarkup = XMLHANDLER.createXmlElement(ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(TYPE, ALL_VTYPE_OBSERVATION), XMLHANDLER.newXmlAttribut(COUNTRY, ALL_VCOUNTRY), XMLHANDLER.newXmlAttribut(VERSION, ALL_VVERSION1));

        Element sciphoxSsu = XMLHANDLER.createXmlElement(ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

        Element observations = XMLHANDLER.createXmlElement(ALL_E_OBSERVATIONS, ns[1]);

        // The argument's static type, DtoDocumentationAnamnesisBkPNP, selects the PNP overload of
        // generateOperativTherapyBk at compile time.
        String[] therapy = generateOperativTherapyBk(dtos.getDtoDocumentation().getAnamnesisBkPnp());

        if (therapy.length > 0) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_THERAPYKIND_2018, therapy, ns[1]));
        }

        if (observations.getChildren().size() > 0) {
            sciphoxSsu.addContent(observations);

            localMarkup.addContent(sciphoxSsu);

            content.addContent(localMarkup);

            element.addContent(content);
        } else {
            element = null;
        }
        return element;
    }

    /**
     * Maps the eight operative-therapy checkboxes of the anamnesis DTO to constants in a fixed
     * order. The flags are not treated as mutually exclusive. For example, Bet and Sentinel both
     * set gives [OPERATIVE_BET, OPERATIVE_SENTINEL], and no flag set gives an empty array.
     */
    private String[] generateOperativTherapyBk(DocumentationForBk.DtoDocumentationAnamnesisBk anamnesisBk) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();
        if (anamnesisBk.isTherapyBet()) {
            backList.add(OPERATIVE_BET);
        }
        if (anamnesisBk.isTherapyMastektomie()) {
            backList.add(OPERATIVE_MASTEKTOMIE);
        }
        if (anamnesisBk.isTherapySentinel()) {
            backList.add(OPERATIVE_SENTINEL);
        }
        if (anamnesisBk.isTherapyAxilaere()) {
            backList.add(OPERATIVE_AXILLAERE);
        }
        if (anamnesisBk.isTherapyOther()) {
            backList.add(OPERATIVE_OTHER);
        }
        if (anamnesisBk.isTherapyNoOp()) {
            backList.add(OPERATIVE_NO_OP);
        }
        if (anamnesisBk.isTherapyOperationPlanned()) {
            backList.add(OPERATIVE_OPERATION_PLANNED);
        }
        if (anamnesisBk.isTherapyOperationNotPlanned()) {
            backList.add(OPERATIVE_OPERATION_NOT_PLANNED);
        }
        // toArray with a presized array fills and returns that array, so back is never null here
        // even though it starts out null.
        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Same mapping as the overload above, for the PNP anamnesis DTO. Keep both overloads in step
     * when a checkbox is added or moved, because the list order becomes the order of values in the
     * observation.
     */
    private String[] generateOperativTherapyBk(DocumentationForBk.DtoDocumentationAnamnesisBkPNP anamnesisBk) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();
        if (anamnesisBk.isTherapyBet()) {
            backList.add(OPERATIVE_BET);
        }
        if (anamnesisBk.isTherapyMastektomie()) {
            backList.add(OPERATIVE_MASTEKTOMIE);
        }
        if (anamnesisBk.isTherapySentinel()) {
            backList.add(OPERATIVE_SENTINEL);
        }
        if (anamnesisBk.isTherapyAxilaere()) {
            backList.add(OPERATIVE_AXILLAERE);
        }
        if (anamnesisBk.isTherapyOther()) {
            backList.add(OPERATIVE_OTHER);
        }
        if (anamnesisBk.isTherapyNoOp()) {
            backList.add(OPERATIVE_NO_OP);
        }
        if (anamnesisBk.isTherapyOperationPlanned()) {
            backList.add(OPERATIVE_OPERATION_PLANNED);
        }
        if (anamnesisBk.isTherapyOperationNotPlanned()) {
            backList.add(OPERATIVE_OPERATION_NOT_PLANNED);
        }
        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Builds the current-state paragraph from getCurrentStateBk: TNM class, pT values, pN values,
     * M and receptor state, each only when filled. Returns null when none of them is.
     */
    public Element setBodySectionParagraphCurrentState(EDmpModule dmpModul, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        Element element = XMLHANDLER.createXmlElement(ALL_E_PARAGRAPH, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(DN, BREASTCANCER_E_CURRENT_PRIMAERSTATE));

        element.addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTION, ns[0]).addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

        Element content = XMLHANDLER.createXmlElement(ALL_E_CONTENT, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(IGNORE, ALL_VIGNORE), XMLHANDLER.newXmlAttribut(DESCRIPTOR, ALL_VDESCRIPTOR));

        Element localMarkup = XMLHANDLER.createXmlElement(ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(TYPE, ALL_VTYPE_OBSERVATION), XMLHANDLER.newXmlAttribut(COUNTRY, ALL_VCOUNTRY), XMLHANDLER.newXmlAttribut(VERSION, ALL_VVERSION1));

        Element sciphoxSsu = XMLHANDLER.createXmlElement(ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

        Element observations = XMLHANDLER.createXmlElement(ALL_E_OBSERVATIONS, ns[1]);
        // The TNM class is the only field in this builder that is tested for null as well as for
        // the empty string.
        String tnmclass = dtos.getDtoDocumentation().getCurrentStateBk().getTnmClass();
        if (tnmclass != null && !tnmclass.equals("")) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_TNMCLASS, tnmclass, ns[1]));
        }

        // The pT and pN checkboxes are turned into arrays by the helpers below, and each array
        // becomes one observation only if it is non-empty.
        String[] pt = generatePtBk(dtos.getDtoDocumentation().getCurrentStateBk());
        if (pt.length > 0) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_T, pt, ns[1]));
        }

        String[] pn = generatePnBk(dtos.getDtoDocumentation().getCurrentStateBk());
        if (pn.length > 0) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_N, pn, ns[1]));
        }

        // M and the receptor state are plain strings, and an empty string skips the observation.
        // The receptor state is written under the 2018 element name.
        if (!dtos.getDtoDocumentation().getCurrentStateBk().getM().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_M, dtos.getDtoDocumentation().getCurrentStateBk().getM(), ns[1]));
        }

        if (!dtos.getDtoDocumentation().getCurrentStateBk().getRezeptor().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_REZEPTORSTATE_2018, dtos.getDtoDocumentation().getCurrentStateBk().getRezeptor(), ns[1]));
        }

        // Only when at least one of the five possible observations was added is the subtree
        // attached; otherwise null is returned.
        if (observations.getChildren().size() > 0) {
            sciphoxSsu.addContent(observations);

            localMarkup.addContent(sciphoxSsu);

            content.addContent(localMarkup);

            element.addContent(content);
        } else {
            element = null;
        }

        return element;
    }

    /**
     * Pnp current-state paragraph, reading getCurrentStateBkPnp. It produces the same observations
     * in the same order as the non-Pnp builder.
     */
    public Element setBodySectionParagraphCurrentStatePnp(EDmpModule dmpModul, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        Element element = XMLHANDLER.createXmlElement(ALL_E_PARAGRAPH, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(DN, BREASTCANCER_E_CURRENT_PRIMAERSTATE));

        element.addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTION, ns[0]).addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

        Element content = XMLHANDLER.createXmlElement(ALL_E_CONTENT, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(IGNORE, ALL_VIGNORE), XMLHANDLER.newXmlAttribut(DESCRIPTOR, ALL_VDESCRIPTOR));

        Element localMarkup = XMLHANDLER.createXmlElement(ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(TYPE, ALL_VTYPE_OBSERVATION), XMLHANDLER.newXmlAttribut(COUNTRY, ALL_VCOUNTRY), XMLHANDLER.newXmlAttribut(VERSION, ALL_VVERSION1));

        Element sciphoxSsu = XMLHANDLER.createXmlElement(ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

        Element observations = XMLHANDLER.createXmlElement(ALL_E_OBSERVATIONS, ns[1]);

        // The TNM class observation is appended here with no null or empty test, whatever
        // getTnmClass returns.
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_TNMCLASS, dtos.getDtoDocumentation().getCurrentStateBkPnp().getTnmClass(), ns[1]));

        // The PNP overloads of generatePtBk and generatePnBk are chosen by the
        // DtoDocumentationCurrentStateBkPNP argument type.
        String[] pt = generatePtBk(dtos.getDtoDocumentation().getCurrentStateBkPnp());
        if (pt.length > 0) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_T, pt, ns[1]));
        }

        String[] pn = generatePnBk(dtos.getDtoDocumentation().getCurrentStateBkPnp());
        if (pn.length > 0) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_N, pn, ns[1]));
        }

        if (!dtos.getDtoDocumentation().getCurrentStateBkPnp().getM().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_M, dtos.getDtoDocumentation().getCurrentStateBkPnp().getM(), ns[1]));
        }

        if (!dtos.getDtoDocumentation().getCurrentStateBkPnp().getRezeptor().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_REZEPTORSTATE_2018, dtos.getDtoDocumentation().getCurrentStateBkPnp().getRezeptor(), ns[1]));
        }

        if (observations.getChildren().size() > 0) {
            sciphoxSsu.addContent(observations);

            localMarkup.addContent(sciphoxSsu);

            content.addContent(localMarkup);

            element.addContent(content);
        } else {
            element = null;
        }

        return element;
    }

    /**
     * Maps the pT checkboxes, in the order Tis, 0, 1, 2, 3, 4, x, no-op, to constants. pT0 to pT4
     * use the NR0 to NR4 constants, which the pN mapping also uses. For example, isPT2 alone gives
     * [NR2], and isPTx with isPTNoOp gives [PT_X, OPERATIVE_NO_OP].
     */
    private String[] generatePtBk(DocumentationForBk.DtoDocumentationCurrentStateBk currentStateBk) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();
        if (currentStateBk.isPTTis()) {
            backList.add(PT_TIS);
        }
        if (currentStateBk.isPT0()) {
            backList.add(NR0);
        }
        if (currentStateBk.isPT1()) {
            backList.add(NR1);
        }
        if (currentStateBk.isPT2()) {
            backList.add(NR2);
        }
        if (currentStateBk.isPT3()) {
            backList.add(NR3);
        }
        if (currentStateBk.isPT4()) {
            backList.add(NR4);
        }
        if (currentStateBk.isPTx()) {
            backList.add(PT_X);
        }
        // The not-operated case reuses the OPERATIVE_NO_OP constant from the anamnesis therapy
        // list.
        if (currentStateBk.isPTNoOp()) {
            backList.add(OPERATIVE_NO_OP);
        }
        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * PNP overload of the pT mapping, with identical order and constants. Change both overloads
     * together.
     */
    private String[] generatePtBk(DocumentationForBk.DtoDocumentationCurrentStateBkPNP currentStateBk) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();
        if (currentStateBk.isPTTis()) {
            backList.add(PT_TIS);
        }
        if (currentStateBk.isPT0()) {
            backList.add(NR0);
        }
        if (currentStateBk.isPT1()) {
            backList.add(NR1);
        }
        if (currentStateBk.isPT2()) {
            backList.add(NR2);
        }
        if (currentStateBk.isPT3()) {
            backList.add(NR3);
        }
        if (currentStateBk.isPT4()) {
            backList.add(NR4);
        }
        if (currentStateBk.isPTx()) {
            backList.add(PT_X);
        }
        if (currentStateBk.isPTNoOp()) {
            backList.add(OPERATIVE_NO_OP);
        }
        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Maps the pN checkboxes in the order 0, 1, 2, 3, x, no-op. pNx reuses the PT_X constant, and
     * pN0 to pN3 reuse NR0 to NR3. For example, isPN1 together with isPNx gives [NR1, PT_X].
     */
    private String[] generatePnBk(DocumentationForBk.DtoDocumentationCurrentStateBk currentStateBk) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();
        if (currentStateBk.isPN0()) {
            backList.add(NR0);
        }
        if (currentStateBk.isPN1()) {
            backList.add(NR1);
        }
        if (currentStateBk.isPN2()) {
            backList.add(NR2);
        }
        if (currentStateBk.isPN3()) {
            backList.add(NR3);
        }
        if (currentStateBk.isPNx()) {
            backList.add(PT_X);
        }
        if (currentStateBk.isPNNoOp()) {
            backList.add(OPERATIVE_NO_OP);
        }
        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * PNP overload of the pN mapping, with the same order and constants as above.
     */
    private String[] generatePnBk(DocumentationForBk.DtoDocumentationCurrentStateBkPNP currentStateBk) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();
        if (currentStateBk.isPN0()) {
            backList.add(NR0);
        }
        if (currentStateBk.isPN1()) {
            backList.add(NR1);
        }
        if (currentStateBk.isPN2()) {
            backList.add(NR2);
        }
        if (currentStateBk.isPN3()) {
            backList.add(NR3);
        }
        if (currentStateBk.isPNx()) {
            backList.add(PT_X);
        }
        if (currentStateBk.isPNNoOp()) {
            backList.add(OPERATIVE_NO_OP);
        }
        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Builds the adjuvant therapy paragraph from getAdjuvanteBk: endocrine therapy list, side
     * effects, continuation and DXA result, each skipped when empty. Returns null if all four are
     * empty.
     */
    public Element setBodySectionParagraphAdjuvante(EDmpModule dmpModul, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        Element element = XMLHANDLER.createXmlElement(ALL_E_PARAGRAPH, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(DN, BREASTCANCER_E_THERAPYCANCER));

        element.addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTION, ns[0]).addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

        Element content = XMLHANDLER.createXmlElement(ALL_E_CONTENT, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(IGNORE, ALL_VIGNORE), XMLHANDLER.newXmlAttribut(DESCRIPTOR, ALL_VDESCRIPTOR));

        Element localMarkup = XMLHANDLER.createXmlElement(ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(TYPE, ALL_VTYPE_OBSERVATION), XMLHANDLER.newXmlAttribut(COUNTRY, ALL_VCOUNTRY), XMLHANDLER.newXmlAttribut(VERSION, ALL_VVERSION1));

        Element sciphoxSsu = XMLHANDLER.createXmlElement(ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

        Element observations = XMLHANDLER.createXmlElement(ALL_E_OBSERVATIONS, ns[1]);

        // The endocrine therapy checkboxes become one multi-valued observation, and the three text
        // fields after it follow as separate observations in a fixed order.
        String[] local = generateCurrentAdjuvantEndocrineTherapyBK(dtos.getDtoDocumentation().getAdjuvanteBk());
        if (local.length > 0) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_CAET, local, ns[1]));
        }
        if (!dtos.getDtoDocumentation().getAdjuvanteBk().getSideEffects().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_SIDEEFFECTS, dtos.getDtoDocumentation().getAdjuvanteBk().getSideEffects(), ns[1]));
        }
        if (!dtos.getDtoDocumentation().getAdjuvanteBk().getContinuation().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_CONTINUATION, dtos.getDtoDocumentation().getAdjuvanteBk().getContinuation(), ns[1]));
        }
        if (!dtos.getDtoDocumentation().getAdjuvanteBk().getDxaResult().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_DXARESULT, dtos.getDtoDocumentation().getAdjuvanteBk().getDxaResult(), ns[1]));
        }

        // A paragraph with only, say, a DXA result still has one child and is therefore returned;
        // null is returned only when all four checks fail.
        if (observations.getChildren().size() > 0) {
            sciphoxSsu.addContent(observations);

            localMarkup.addContent(sciphoxSsu);

            content.addContent(localMarkup);

            element.addContent(content);
        } else {
            element = null;
        }
        return element;
    }

    /**
     * Maps the five current adjuvant endocrine therapy checkboxes to constants in the order
     * aromatase inhibitors, tamoxifen, others, none, planned. For example, tamoxifen and planned
     * both set gives [CAET_TAMOXIFEN, CAET_ENDOCRINETHERAPYPLANNED].
     */
    private String[] generateCurrentAdjuvantEndocrineTherapyBK(DocumentationForBk.DtoDocumentationAdjuvanteTreatmentBk adjuvantTreatmentBK) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();
        if (adjuvantTreatmentBK.isCaetAromataseInhibitors()) {
            backList.add(CAET_AROMATASEINHIBITORS);
        }
        if (adjuvantTreatmentBK.isCaetTamoxifen()) {
            backList.add(CAET_TAMOXIFEN);
        }
        if (adjuvantTreatmentBK.isCaetOthers()) {
            backList.add(CAET_OTHERS);
        }

        if (adjuvantTreatmentBK.isCaetNone()) {
            backList.add(CAET_NONE);
        }

        if (adjuvantTreatmentBK.isCaetEndocrineTherapyPlanned()) {
            backList.add(CAET_ENDOCRINETHERAPYPLANNED);
        }
        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Same endocrine therapy mapping, applied to the therapy-state DTO that
     * setBodySectionParagraphTherapyStateVd passes in.
     */
    private String[] generateCurrentAdjuvantEndocrineTherapyBKVd(DocumentationForBk.DtoDocumentationTherapyStateBkVd therapyStateBkVd) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();
        if (therapyStateBkVd.isCaetAromataseInhibitors()) {
            backList.add(CAET_AROMATASEINHIBITORS);
        }
        if (therapyStateBkVd.isCaetTamoxifen()) {
            backList.add(CAET_TAMOXIFEN);
        }
        if (therapyStateBkVd.isCaetOthers()) {
            backList.add(CAET_OTHERS);
        }

        if (therapyStateBkVd.isCaetNone()) {
            backList.add(CAET_NONE);
        }

        if (therapyStateBkVd.isCaetEndocrineTherapyPlanned()) {
            backList.add(CAET_ENDOCRINETHERAPYPLANNED);
        }
        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Pnp adjuvant therapy paragraph, reading getAdjuvanteBkPnp. It uses the same element names
     * and order as the non-Pnp builder, including BREASTCANCER_E_CONTINUATION rather than the Vd
     * continuation code.
     */
    public Element setBodySectionParagraphAdjuvantePnp(EDmpModule dmpModul, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        Element element = XMLHANDLER.createXmlElement(ALL_E_PARAGRAPH, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(DN, BREASTCANCER_E_THERAPYCANCER));

        element.addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTION, ns[0]).addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

        Element content = XMLHANDLER.createXmlElement(ALL_E_CONTENT, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(IGNORE, ALL_VIGNORE), XMLHANDLER.newXmlAttribut(DESCRIPTOR, ALL_VDESCRIPTOR));

        Element localMarkup = XMLHANDLER.createXmlElement(ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(TYPE, ALL_VTYPE_OBSERVATION), XMLHANDLER.newXmlAttribut(COUNTRY, ALL_VCOUNTRY), XMLHANDLER.newXmlAttribut(VERSION, ALL_VVERSION1));

        Element sciphoxSsu = XMLHANDLER.createXmlElement(ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

        Element observations = XMLHANDLER.createXmlElement(ALL_E_OBSERVATIONS, ns[1]);

        String[] local = generateCurrentAdjuvantEndocrineTherapyBKPnp(dtos.getDtoDocumentation().getAdjuvanteBkPnp());
        if (local.length > 0) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_CAET, local, ns[1]));
        }
        if (!dtos.getDtoDocumentation().getAdjuvanteBkPnp().getSideEffects().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_SIDEEFFECTS, dtos.getDtoDocumentation().getAdjuvanteBkPnp().getSideEffects(), ns[1]));
        }
        if (!dtos.getDtoDocumentation().getAdjuvanteBkPnp().getContinuation().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_CONTINUATION, dtos.getDtoDocumentation().getAdjuvanteBkPnp().getContinuation(), ns[1]));
        }
        if (!dtos.getDtoDocumentation().getAdjuvanteBkPnp().getDxaResult().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_DXARESULT, dtos.getDtoDocumentation().getAdjuvanteBkPnp().getDxaResult(), ns[1]));
        }

        if (observations.getChildren().size() > 0) {
            sciphoxSsu.addContent(observations);

            localMarkup.addContent(sciphoxSsu);

            content.addContent(localMarkup);

            element.addContent(content);
        } else {
            element = null;
        }
        return element;
    }

    /**
     * PNP version of the endocrine therapy mapping. Its order and constants match the two mappings
     * above, so the same selection yields the same array in all three.
     */
    private String[] generateCurrentAdjuvantEndocrineTherapyBKPnp(DocumentationForBk.DtoDocumentationAdjuvanteTreatmentBkPNP adjuvanteTreatmentBkPNP) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();
        if (adjuvanteTreatmentBkPNP.isCaetAromataseInhibitors()) {
            backList.add(CAET_AROMATASEINHIBITORS);
        }
        if (adjuvanteTreatmentBkPNP.isCaetTamoxifen()) {
            backList.add(CAET_TAMOXIFEN);
        }
        if (adjuvanteTreatmentBkPNP.isCaetOthers()) {
            backList.add(CAET_OTHERS);
        }

        if (adjuvanteTreatmentBkPNP.isCaetNone()) {
            backList.add(CAET_NONE);
        }

        if (adjuvanteTreatmentBkPNP.isCaetEndocrineTherapyPlanned()) {
            backList.add(CAET_ENDOCRINETHERAPYPLANNED);
        }
        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Returns null for any input, which is the same value the other builders return for a
     * paragraph with nothing to write.
     */
    public Element setBodySectionParagraphLokoregionaere(EDmpModule dmpModul, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        Element element = XMLHANDLER.createXmlElement(ALL_E_PARAGRAPH, ns[0]);

        // this paragraph is never written
        element = null;
        return element;
    }

    /**
     * Pnp counterpart, which also returns null for any input.
     */
    public Element setBodySectionParagraphLokoregionaerePnp(EDmpModule dmpModul, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        Element element = XMLHANDLER.createXmlElement(ALL_E_PARAGRAPH, ns[0]);

        // this paragraph is never written
        element = null;
        return element;
    }

    private String[] generateTherapyBk(DocumentationForBk.DtoDocumentationTherapyLokoregionaerenBk lokoregionaereBk) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();
        if (lokoregionaereBk.isTherapyChemotherapy()) {
            backList.add(BREASTCANCER_E_CHEMOTHERAPY);
        }
        if (lokoregionaereBk.isTherapyEndocrinetherapy()) {
            backList.add(BREASTCANCER_E_ENDOTHERAPY);
        }
        if (lokoregionaereBk.isTherapyExzision()) {
            backList.add(THERAPY_EXZISION);
        }
        if (lokoregionaereBk.isTherapyMastektomie()) {
            backList.add(THERAPY_MASTEKOMIE);
        }
        if (lokoregionaereBk.isTherapyOther()) {
            backList.add(OTHER);
        }
        if (lokoregionaereBk.isTherapyRadiotherapy()) {
            backList.add(BREASTCANCER_E_RADIOTHERAPY);
        }
        if (lokoregionaereBk.isTherapyNothing()) {
            backList.add(NOTHING);
        }
        if (lokoregionaereBk.isTherapyPraeoperativ()) {
            backList.add(THERAPY_BEFOREOP);
        }

        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    private String[] generateTherapyBk(DocumentationForBk.DtoDocumentationTherapyLokoregionaerenBkPNP lokoregionaereBk) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();
        if (lokoregionaereBk.isTherapyChemotherapy()) {
            backList.add(BREASTCANCER_E_CHEMOTHERAPY);
        }
        if (lokoregionaereBk.isTherapyEndocrinetherapy()) {
            backList.add(BREASTCANCER_E_ENDOTHERAPY);
        }
        if (lokoregionaereBk.isTherapyExzision()) {
            backList.add(THERAPY_EXZISION);
        }
        if (lokoregionaereBk.isTherapyMastektomie()) {
            backList.add(THERAPY_MASTEKOMIE);
        }
        if (lokoregionaereBk.isTherapyOther()) {
            backList.add(OPERATIVE_OTHER);
        }
        if (lokoregionaereBk.isTherapyRadiotherapy()) {
            backList.add(BREASTCANCER_E_RADIOTHERAPY);
        }
        if (lokoregionaereBk.isTherapyNothing()) {
            backList.add(NOTHING);
        }
        if (lokoregionaereBk.isTherapyPraeoperativ()) {
            backList.add(THERAPY_BEFOREOP);
        }

        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Builds the distant metastasis paragraph from getFernmetastasenBk with up to three
     * multi-valued observations: localisation, bisphosphonate and denosumab. Each is added only
     * when its array is non-empty, and the method returns null if all three are empty.
     */
    public Element setBodySectionParagraphFernmetastasen(EDmpModule dmpModul, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        Element element = XMLHANDLER.createXmlElement(ALL_E_PARAGRAPH, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(DN, BREASTCANCER_E_METASTASEN));

        element.addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTION, ns[0]).addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

        Element content = XMLHANDLER.createXmlElement(ALL_E_CONTENT, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(IGNORE, ALL_VIGNORE), XMLHANDLER.newXmlAttribut(DESCRIPTOR, ALL_VDESCRIPTOR));

        Element localMarkup = XMLHANDLER.createXmlElement(ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(TYPE, ALL_VTYPE_OBSERVATION), XMLHANDLER.newXmlAttribut(COUNTRY, ALL_VCOUNTRY), XMLHANDLER.newXmlAttribut(VERSION, ALL_VVERSION1));

        Element sciphoxSsu = XMLHANDLER.createXmlElement(ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

        Element observations = XMLHANDLER.createXmlElement(ALL_E_OBSERVATIONS, ns[1]);

        // Example: with visceral and bones checked and no bisphosphonate or denosumab choice,
        // there is one observation holding [METASTASIS_VISZERAL, METASTASIS_BONES], and the
        // paragraph is still returned.
        String[] local = generateFernMetastasenBk(dtos.getDtoDocumentation().getFernmetastasenBk());
        if (local.length > 0) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_REMOTE_METASTASIS, local, ns[1]));
        }
        String[] bisp = generateFernBisphosphonatBk(dtos.getDtoDocumentation().getFernmetastasenBk());
        if (bisp.length > 0) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(LOCAL_BISPHOSPHONAT_2018, bisp, ns[1]));
        }
        String[] denosumab = generateDenosumabBk(dtos.getDtoDocumentation().getFernmetastasenBk());
        if (denosumab.length > 0) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(LOCAL_DENOSUMAB, denosumab, ns[1]));
        }

        // The three arrays are independent, so any single non-empty one is enough to keep the
        // paragraph.
        if (observations.getChildren().size() > 0) {
            sciphoxSsu.addContent(observations);

            localMarkup.addContent(sciphoxSsu);

            content.addContent(localMarkup);

            element.addContent(content);
        } else {
            element = null;
        }
        return element;
    }

    /**
     * Pnp distant metastasis paragraph. The overloads of generateFernBisphosphonatBk and
     * generateDenosumabBk are chosen by the PNP argument type, while the localisation helper has
     * its own PNP name.
     */
    public Element setBodySectionParagraphFernmetastasenPnp(EDmpModule dmpModul, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        Element element = XMLHANDLER.createXmlElement(ALL_E_PARAGRAPH, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(DN, BREASTCANCER_E_METASTASEN));

        element.addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTION, ns[0])
                .addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

        Element content = XMLHANDLER.createXmlElement(ALL_E_CONTENT, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(IGNORE, ALL_VIGNORE), XMLHANDLER.newXmlAttribut(DESCRIPTOR, ALL_VDESCRIPTOR));

        Element localMarkup = XMLHANDLER.createXmlElement(ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(TYPE, ALL_VTYPE_OBSERVATION),
                XMLHANDLER.newXmlAttribut(COUNTRY, ALL_VCOUNTRY), XMLHANDLER.newXmlAttribut(VERSION, ALL_VVERSION1));

        Element sciphoxSsu = XMLHANDLER.createXmlElement(ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

        Element observations = XMLHANDLER.createXmlElement(ALL_E_OBSERVATIONS, ns[1]);

        String[] local = generateFernMetastasenBkPNP(dtos.getDtoDocumentation().getFernmetastasenBkPnp());
        if (local.length > 0) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_REMOTE_METASTASIS, local, ns[1]));
        }
        String[] bisp = generateFernBisphosphonatBk(dtos.getDtoDocumentation().getFernmetastasenBkPnp());
        if (bisp.length > 0) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(LOCAL_BISPHOSPHONAT_2018, bisp, ns[1]));
        }
        String[] denosumab = generateDenosumabBk(dtos.getDtoDocumentation().getFernmetastasenBkPnp());
        if (denosumab.length > 0) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(LOCAL_DENOSUMAB, denosumab, ns[1]));
        }

        if (observations.getChildren().size() > 0) {
            sciphoxSsu.addContent(observations);

            localMarkup.addContent(sciphoxSsu);

            content.addContent(localMarkup);

            element.addContent(content);
        } else {
            element = null;
        }

        return element;
    }

    /**
     * Maps the metastasis localisation checkboxes in the order visceral, ZNS, bones, others.
     * Several may be set at once, and no selection gives an empty array.
     */
    private String[] generateFernMetastasenBk(DocumentationForBk.DtoDocumentationTherapyFernmetastasenBk fernmetastasenBk) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();
        if (fernmetastasenBk.isMetastasisViszeral()) {
            backList.add(METASTASIS_VISZERAL);
        }
        if (fernmetastasenBk.isMetastasisZNS()) {
            backList.add(METASTASIS_ZNS);
        }
        if (fernmetastasenBk.isMetastasisBones()) {
            backList.add(METASTASIS_BONES);
        }
        if (fernmetastasenBk.isMetastasisOthers()) {
            backList.add(METASTASIS_OTHERS);
        }

        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * PNP copy of the localisation mapping, with the same order and constants.
     */
    private String[] generateFernMetastasenBkPNP(DocumentationForBk.DtoDocumentationTherapyFernmetastasenBkPNP fernmetastasenBkPNP) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();
        if (fernmetastasenBkPNP.isMetastasisViszeral()) {
            backList.add(METASTASIS_VISZERAL);
        }
        if (fernmetastasenBkPNP.isMetastasisZNS()) {
            backList.add(METASTASIS_ZNS);
        }
        if (fernmetastasenBkPNP.isMetastasisBones()) {
            backList.add(METASTASIS_BONES);
        }
        if (fernmetastasenBkPNP.isMetastasisOthers()) {
            backList.add(METASTASIS_OTHERS);
        }

        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Maps the bisphosphonate yes, no and contraindication checkboxes to YES, NO and
     * KONTRAMEDICATION. If more than one is set, all of them appear in that order; for example,
     * yes and no together gives [YES, NO].
     */
    private String[] generateFernBisphosphonatBk(DocumentationForBk.DtoDocumentationTherapyFernmetastasenBk fernmetastasenBk) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();
        if (fernmetastasenBk.isBisphosphonatYes()) {
            backList.add(YES);
        }
        if (fernmetastasenBk.isBisphosphonatNo()) {
            backList.add(NO);
        }

        if (fernmetastasenBk.isBisphosphonatKontra()) {
            backList.add(KONTRAMEDICATION);
        }
        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Same three-way mapping, applied to the denosumab checkboxes of the distant metastasis DTO.
     */
    private String[] generateDenosumabBk(DocumentationForBk.DtoDocumentationTherapyFernmetastasenBk fernmetastasenBk) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();
        if (fernmetastasenBk.isDenosumabYes()) {
            backList.add(YES);
        }
        if (fernmetastasenBk.isDenosumabNo()) {
            backList.add(NO);
        }

        if (fernmetastasenBk.isDenosumabKontra()) {
            backList.add(KONTRAMEDICATION);
        }
        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * PNP overload of the denosumab mapping, with the same order of YES, NO, KONTRAMEDICATION.
     */
    private String[] generateDenosumabBk(DocumentationForBk.DtoDocumentationTherapyFernmetastasenBkPNP fernmetastasenBkPNP) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();
        if (fernmetastasenBkPNP.isDenosumabYes()) {
            backList.add(YES);
        }
        if (fernmetastasenBkPNP.isDenosumabNo()) {
            backList.add(NO);
        }

        if (fernmetastasenBkPNP.isDenosumabKontra()) {
            backList.add(KONTRAMEDICATION);
        }
        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * PNP overload of the bisphosphonate mapping. Overloads are resolved by argument type, so its
     * position after the denosumab helpers has no effect.
     */
    private String[] generateFernBisphosphonatBk(DocumentationForBk.DtoDocumentationTherapyFernmetastasenBkPNP fernmetastasenBkPNP) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();
        if (fernmetastasenBkPNP.isBisphosphonatYes()) {
            backList.add(YES);
        }
        if (fernmetastasenBkPNP.isBisphosphonatNo()) {
            backList.add(NO);
        }
        if (fernmetastasenBkPNP.isBisphosphonatKontra()) {
            backList.add(KONTRAMEDICATION);
        }
        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Maps the tumour therapy checkboxes of the other-therapy DTO, with one slot chosen by the
     * documentation revision. For BK_2024_04 the HER2 substances flag is read; otherwise the
     * trastuzumab flag is read, and the other flag is not looked at. For example, anthracycline
     * and HER2 both set on a BK_2024_04 document gives [TUMORTHERAPY_ANTHRAZYKLINE,
     * TUMORTHERAPY_HER2_SUBSTANCES].
     */
    private String[] generateTumorTherapyBk(DocumentationForBk.DtoDocumentationTherapyOtherBk therapyOtherBk, DtoDocumentation recertificationDtos) {
        ArrayList<String> backList = new ArrayList<>();
        if (therapyOtherBk.isTumorTherapyAnthrazykline()) {
            backList.add(TUMORTHERAPY_ANTHRAZYKLINE);
        }
        // older revisions document trastuzumab, newer ones HER2 substances in general
        if (!NewRecertificationHelper.isBK_2024_04(recertificationDtos)) {
            if (therapyOtherBk.isTumorTherapyTrastuzumab()) {
                backList.add(TUMORTHERAPY_TRASTUZUMAB);
            }
        } else {
            if (therapyOtherBk.isTumorTherapyHer2Substances()) {
                backList.add(TUMORTHERAPY_HER2_SUBSTANCES);
            }
        }
        // The remaining three flags are read for every revision, after the revision-dependent
        // slot, so their position in the array stays the same.
        if (therapyOtherBk.isTumorTherapyLeftThoracicIrradiation()) {
            backList.add(TUMORTHERAPY_LEFTTHORACICIRRADIATION);
        }
        if (therapyOtherBk.isTumorTherapyUnknown()) {
            backList.add(TUMORTHERAPY_UNKNOWN);
        }
        if (therapyOtherBk.isTumorTherapyNo()) {
            backList.add(TUMORTHERAPY_NO);
        }

        String[] back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * PNP variant, with the same revision switch between trastuzumab and HER2 substances and the
     * same output order.
     */
    private String[] generateTumorTherapyBkPnp(DocumentationForBk.DtoDocumentationTherapyOtherBkPNP therapyOtherBkPNP, DtoDocumentation recertificationDtos) {
        ArrayList<String> backList = new ArrayList<>();
        if (therapyOtherBkPNP.isTumorTherapyAnthrazykline()) {
            backList.add(TUMORTHERAPY_ANTHRAZYKLINE);
        }
        if (!NewRecertificationHelper.isBK_2024_04(recertificationDtos)) {
            if (therapyOtherBkPNP.isTumorTherapyTrastuzumab()) {
                backList.add(TUMORTHERAPY_TRASTUZUMAB);
            }
        } else {
            if (therapyOtherBkPNP.isTumorTherapyHer2Substances()) {
                backList.add(TUMORTHERAPY_HER2_SUBSTANCES);
            }
        }
        
        if (therapyOtherBkPNP.isTumorTherapyLeftThoracicIrradiation()) {
            backList.add(TUMORTHERAPY_LEFTTHORACICIRRADIATION);
        }
        if (therapyOtherBkPNP.isTumorTherapyUnknown()) {
            backList.add(TUMORTHERAPY_UNKNOWN);
        }
        if (therapyOtherBkPNP.isTumorTherapyNo()) {
            backList.add(TUMORTHERAPY_NO);
        }

        String[] back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Builds the other-therapy paragraph from getTherapyOtherBk: lymphoedema, training, tumour
     * therapy list, height and weight, each only when filled. Returns null when none is filled.
     */
    public Element setBodySectionParagraphOtherTreatment(EDmpModule dmpModul, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        Element element = XMLHANDLER.createXmlElement(ALL_E_PARAGRAPH, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(DN, BREASTCANCER_E_OTHERTHERAPY));

        element.addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTION, ns[0])
                .addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

        Element content = XMLHANDLER.createXmlElement(ALL_E_CONTENT, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(IGNORE, ALL_VIGNORE), XMLHANDLER.newXmlAttribut(DESCRIPTOR, ALL_VDESCRIPTOR));

        Element localMarkup = XMLHANDLER.createXmlElement(ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(TYPE, ALL_VTYPE_OBSERVATION), XMLHANDLER.newXmlAttribut(COUNTRY, ALL_VCOUNTRY), XMLHANDLER.newXmlAttribut(VERSION, ALL_VVERSION1));

        Element sciphoxSsu = XMLHANDLER.createXmlElement(ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

        Element observations = XMLHANDLER.createXmlElement(ALL_E_OBSERVATIONS, ns[1]);

        if (!dtos.getDtoDocumentation().getTherapyOtherBk().getSymptomaticLymphOedem().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_SYMPTOMATIC_LYMPHOEDEM, dtos.getDtoDocumentation().getTherapyOtherBk().getSymptomaticLymphOedem(), ns[1]));
        }
        if (!dtos.getDtoDocumentation().getTherapyOtherBk().getTraining().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_TRAINING, dtos.getDtoDocumentation().getTherapyOtherBk().getTraining(), ns[1]));
        }

        // The whole DtoDocumentation is passed as the second argument so that
        // generateTumorTherapyBk can test the revision.
        String[] tumorTherapy = generateTumorTherapyBk(dtos.getDtoDocumentation().getTherapyOtherBk(), dtos.getDtoDocumentation());
        if (tumorTherapy.length > 0) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_TUMORTHERAPY, tumorTherapy, ns[1]));
        }
        
        // older revisions expect the height in centimetres, newer ones in metres
        String height = dtos.getDtoDocumentation().getTherapyOtherBk().getHeight();
        // For a non-BK_2024_04 document, the height is parsed as an integer and zero-padded to
        // three digits. For example, "72" becomes "072" and "165" stays "165". A value such as
        // "1,65" makes Integer.parseInt throw NumberFormatException, which leaves this method.
        if (!NewRecertificationHelper.isBK_2024_04(dtos.getDtoDocumentation())) {
            if (!height.isEmpty()) {
                observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(BREASTCANCER_E_HEIGHT, String.format("%03d", Integer.parseInt(height)), BREASTCANCER_E_HEIGHT_UNIT, ns[1]));
            }
        } else {
            if (!height.isEmpty()) {
                // For BK_2024_04, the height is passed on unparsed with a comma replaced by a
                // point, so "1,65" becomes "1.65", and the metre unit constant goes with it.
                observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(BREASTCANCER_E_HEIGHT, height.replace(",", "."), BREASTCANCER_E_HEIGHT_UNIT_METER, ns[1]));
            }
        }
        
        // The weight is compared with "" rather than with isEmpty. For a non-null string the
        // effect is the same.
        String weight = dtos.getDtoDocumentation().getTherapyOtherBk().getWeight();
        if (!weight.equals("")) {
            // %03d only sets a minimum width: "65" becomes "065" and "105" stays "105". A
            // non-numeric weight makes parseInt throw NumberFormatException, which propagates to
            // the caller.
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(BREASTCANCER_E_WEIGHT, String.format("%03d", Integer.parseInt(weight)), BREASTCANCER_E_WEIGHT_UNIT, ns[1]));
        }

        // Height and weight are the last candidates, so any one filled field among the five keeps
        // the paragraph.
        if (observations.getChildren().size() > 0) {
            sciphoxSsu.addContent(observations);

            localMarkup.addContent(sciphoxSsu);

            content.addContent(localMarkup);

            element.addContent(content);
        } else {
            element = null;
        }
        return element;
    }

    /**
     * Builds the planned-therapy paragraph with a single recall interval text observation, whose
     * value getRecallIntervallBK derives from dmpModul and the documentation.
     */
    public Element setBodySectionParagraphPlannedTherapy(EDmpModule dmpModul, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        Element element = XMLHANDLER.createXmlElement(ALL_E_PARAGRAPH, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(DN, THERAPY_E_THERAPY));

        element.addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTION, ns[0]).addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

        Element content = XMLHANDLER.createXmlElement(ALL_E_CONTENT, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(IGNORE, ALL_VIGNORE), XMLHANDLER.newXmlAttribut(DESCRIPTOR, ALL_VDESCRIPTOR));

        Element localMarkup = XMLHANDLER.createXmlElement(ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(TYPE, ALL_VTYPE_OBSERVATION), XMLHANDLER.newXmlAttribut(COUNTRY, ALL_VCOUNTRY), XMLHANDLER.newXmlAttribut(VERSION, ALL_VVERSION1));

        Element sciphoxSsu = XMLHANDLER.createXmlElement(ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

        Element observations = XMLHANDLER.createXmlElement(ALL_E_OBSERVATIONS, ns[1]);

        // The recall interval is appended without checking its value, unlike the optional fields
        // in the other builders.
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(THERAPY_E_INTERVALL, getRecallIntervallBK(dmpModul, dtos.getDtoDocumentation()), ns[1]));

        // Uses isEmpty on the child list where the other builders compare the size with zero; both
        // tests mean the same.
        if (!observations.getChildren().isEmpty()) {
            sciphoxSsu.addContent(observations);

            localMarkup.addContent(sciphoxSsu);

            content.addContent(localMarkup);

            element.addContent(content);
        } else {
            element = null;
        }
        return element;
    }

    /**
     * Pnp other-therapy paragraph, reading getTherapyOtherBkPnp. It uses the same fields, the same
     * revision switches for tumour therapy and height, and the same padding of weight.
     */
    public Element setBodySectionParagraphOtherTreatmentPnp(EDmpModule dmpModul, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        Element element = XMLHANDLER.createXmlElement(ALL_E_PARAGRAPH, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(DN, BREASTCANCER_E_OTHERTHERAPY));

        element.addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTION, ns[0])
                .addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

        Element content = XMLHANDLER.createXmlElement(ALL_E_CONTENT, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(IGNORE, ALL_VIGNORE), XMLHANDLER.newXmlAttribut(DESCRIPTOR, ALL_VDESCRIPTOR));

        Element localMarkup = XMLHANDLER.createXmlElement(ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(TYPE, ALL_VTYPE_OBSERVATION), XMLHANDLER.newXmlAttribut(COUNTRY, ALL_VCOUNTRY), XMLHANDLER.newXmlAttribut(VERSION, ALL_VVERSION1));

        Element sciphoxSsu = XMLHANDLER.createXmlElement(ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

        Element observations = XMLHANDLER.createXmlElement(ALL_E_OBSERVATIONS, ns[1]);

        if (!dtos.getDtoDocumentation().getTherapyOtherBkPnp().getSymptomaticLymphOedem().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_SYMPTOMATIC_LYMPHOEDEM, dtos.getDtoDocumentation().getTherapyOtherBkPnp().getSymptomaticLymphOedem(), ns[1]));
        }
        if (!dtos.getDtoDocumentation().getTherapyOtherBkPnp().getTraining().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_TRAINING, dtos.getDtoDocumentation().getTherapyOtherBkPnp().getTraining(), ns[1]));
        }

        String[] tumorTherapy = generateTumorTherapyBkPnp(dtos.getDtoDocumentation().getTherapyOtherBkPnp(), dtos.getDtoDocumentation());
        if (tumorTherapy.length > 0) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_TUMORTHERAPY, tumorTherapy, ns[1]));
        }
        
        // Same revision rule as the non-Pnp builder: a zero-padded three-digit integer for older
        // documents, and a comma replaced by a point for BK_2024_04.
        String height = dtos.getDtoDocumentation().getTherapyOtherBkPnp().getHeight();
        if (!NewRecertificationHelper.isBK_2024_04(dtos.getDtoDocumentation())) {
            if (!height.isEmpty()) {
                observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(BREASTCANCER_E_HEIGHT, String.format("%03d", Integer.parseInt(height)), BREASTCANCER_E_HEIGHT_UNIT, ns[1]));
            }
        } else {
            if (!height.isEmpty()) {
                observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(BREASTCANCER_E_HEIGHT, height.replace(",", "."), BREASTCANCER_E_HEIGHT_UNIT_METER, ns[1]));
            }
        }
        
        String weight = dtos.getDtoDocumentation().getTherapyOtherBkPnp().getWeight();
        if (!weight.equals("")) {
            // Example: weight "58" is written as "058", and an empty weight adds no observation.
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(BREASTCANCER_E_WEIGHT, String.format("%03d", Integer.parseInt(weight)), BREASTCANCER_E_WEIGHT_UNIT, ns[1]));
        }

        if (observations.getChildren().size() > 0) {
            sciphoxSsu.addContent(observations);

            localMarkup.addContent(sciphoxSsu);

            content.addContent(localMarkup);

            element.addContent(content);
        } else {
            element = null;
        }
        return element;
    }

    /**
     * Builds the write-in reason paragraph from the write-in reason of getTherapyStateBkVd. The
     * same constant serves as the caption code and as the observation name. Returns null when the
     * reason is empty.
     */
    public Element setBodySectionParagraphWriteInReason(EDmpModule dmpModul, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        Element element = XMLHANDLER.createXmlElement(ALL_E_PARAGRAPH, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(DN, BREASTCANCER_E_WRITEIN_REASON));

        element.addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTION, ns[0])
                .addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

        Element content = XMLHANDLER.createXmlElement(ALL_E_CONTENT, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(IGNORE, ALL_VIGNORE), XMLHANDLER.newXmlAttribut(DESCRIPTOR, ALL_VDESCRIPTOR));

        Element localMarkup = XMLHANDLER.createXmlElement(ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(TYPE, ALL_VTYPE_OBSERVATION), XMLHANDLER.newXmlAttribut(COUNTRY, ALL_VCOUNTRY), XMLHANDLER.newXmlAttribut(VERSION, ALL_VVERSION1));

        Element sciphoxSsu = XMLHANDLER.createXmlElement(ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

        Element observations = XMLHANDLER.createXmlElement(ALL_E_OBSERVATIONS, ns[1]);

        // There is only one candidate observation, so whether this string is empty alone decides
        // whether the paragraph exists.
        if (!dtos.getDtoDocumentation().getTherapyStateBkVd().getWriteInReason().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_WRITEIN_REASON, dtos.getDtoDocumentation().getTherapyStateBkVd().getWriteInReason(), ns[1]));
        }

        if (observations.getChildren().size() > 0) {
            sciphoxSsu.addContent(observations);

            localMarkup.addContent(sciphoxSsu);

            content.addContent(localMarkup);

            element.addContent(content);
        } else {
            element = null;
        }

        return element;
    }

    /**
     * Builds the therapy-state paragraph from getTherapyStateBkVd: endocrine therapy list, side
     * effects, continuation and DXA result. It shares element names with the adjuvant builder,
     * except that continuation is written under BREASTCANCER_E_CONTINUATION_VD.
     */
    public Element setBodySectionParagraphTherapyStateVd(EDmpModule dmpModul,
            AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        Element element = XMLHANDLER.createXmlElement(ALL_E_PARAGRAPH, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(DN, BREASTCANCER_E_THERAPY_STATE_CANCER));

        element.addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTION, ns[0]).addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

        Element content = XMLHANDLER.createXmlElement(ALL_E_CONTENT, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(IGNORE, ALL_VIGNORE), XMLHANDLER.newXmlAttribut(DESCRIPTOR, ALL_VDESCRIPTOR));

        Element localMarkup = XMLHANDLER.createXmlElement(ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(TYPE, ALL_VTYPE_OBSERVATION), XMLHANDLER.newXmlAttribut(COUNTRY, ALL_VCOUNTRY), XMLHANDLER.newXmlAttribut(VERSION, ALL_VVERSION1));

        Element sciphoxSsu = XMLHANDLER.createXmlElement(ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

        Element observations = XMLHANDLER.createXmlElement(ALL_E_OBSERVATIONS, ns[1]);

        // The Vd endocrine mapping reads the same five checkboxes, in the same order, from the
        // therapy-state DTO.
        String[] local = generateCurrentAdjuvantEndocrineTherapyBKVd(dtos.getDtoDocumentation().getTherapyStateBkVd());
        if (local.length > 0) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_CAET, local, ns[1]));
        }
        if (!dtos.getDtoDocumentation().getTherapyStateBkVd().getSideEffects().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_SIDEEFFECTS, dtos.getDtoDocumentation().getTherapyStateBkVd().getSideEffects(), ns[1]));
        }
        if (!dtos.getDtoDocumentation().getTherapyStateBkVd().getContinuation().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_CONTINUATION_VD, dtos.getDtoDocumentation().getTherapyStateBkVd().getContinuation(), ns[1]));
        }
        if (!dtos.getDtoDocumentation().getTherapyStateBkVd().getDxaResult().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_DXARESULT, dtos.getDtoDocumentation().getTherapyStateBkVd().getDxaResult(), ns[1]));
        }

        // Null results when no checkbox is set and all three text fields are empty.
        if (observations.getChildren().size() > 0) {
            sciphoxSsu.addContent(observations);

            localMarkup.addContent(sciphoxSsu);

            content.addContent(localMarkup);

            element.addContent(content);
        } else {
            element = null;
        }
        return element;
    }

    /**
     * Builds the new-events paragraph from getEventsBkVd. It holds locoregional recurrence and
     * contralateral cancer, each as text plus date, then metastasis localisation with its date,
     * then lymphoedema and bioptic metastasis.
     */
    public Element setBodySectionParagraphNewEventsVd(EDmpModule dmpModul,
            AddToXmlDtoCollection dtos,
            Namespace[] ns) throws DaoException {

        Element element = XMLHANDLER.createXmlElement(ALL_E_PARAGRAPH, ns[0]);

        // The caption code depends on the revision: BREASTCANCER_E_EVENTS for BK_2024_04 documents
        // and the 2018 code otherwise. The initial empty string is always overwritten before use.
        String caption = "";
        if (NewRecertificationHelper.isBK_2024_04(dtos.getDtoDocumentation())) {
            caption = BREASTCANCER_E_EVENTS;
        } else {
            caption = BREASTCANCER_E_EVENTS_2018;
        }
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(DN, caption));

        element.addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTION, ns[0])
                .addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

        Element content = XMLHANDLER.createXmlElement(ALL_E_CONTENT, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(IGNORE, ALL_VIGNORE),
                XMLHANDLER.newXmlAttribut(DESCRIPTOR, ALL_VDESCRIPTOR));

        Element localMarkup = XMLHANDLER.createXmlElement(ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(TYPE, ALL_VTYPE_OBSERVATION),
                XMLHANDLER.newXmlAttribut(COUNTRY, ALL_VCOUNTRY), XMLHANDLER.newXmlAttribut(VERSION, ALL_VVERSION1));

        Element sciphoxSsu = XMLHANDLER.createXmlElement(ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

        Element observations = XMLHANDLER.createXmlElement(ALL_E_OBSERVATIONS, ns[1]);

        // The recurrence and contralateral observations are appended with no length check. They
        // are therefore written, with their dates, even when the arrays are empty because the no
        // box is unticked.
        String[] rezidiv = generateRezidivBkVd(dtos.getDtoDocumentation().getEventsBkVd());
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationTextTime(REZIDIV_LOKO_DATE, rezidiv,
                dtos.getDtoDocumentation().getEventsBkVd().getRezidivDate(), ns[1]));
        String[] kontra = generateKontraBkVd(dtos.getDtoDocumentation().getEventsBkVd());
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationTextTime(REZIDIV_KONTRALATERAL_DATE, kontra,
                dtos.getDtoDocumentation().getEventsBkVd().getKontralBkDate(), ns[1]));
        String[] metastasis = generateMetastasisLocalisationBkVd(dtos.getDtoDocumentation().getEventsBkVd());
        // The localisation observation is added only when at least one localisation checkbox is
        // set, and its date comes from getLocalisationDate.
        if (metastasis.length > 0) {

            observations.addContent(OBSERVATIONFUNCTIONS.createObservationTextTime(BREASTCANCER_E_LOCALISATION, metastasis,
                    dtos.getDtoDocumentation().getEventsBkVd().getLocalisationDate(), ns[1]));
        }
        // Lymphoedema and bioptic metastasis are plain strings, skipped when empty, and appended
        // after the three text-with-date observations.
        if (!dtos.getDtoDocumentation().getEventsBkVd().getSymptomaticLymphOedem().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_SYMPTOMATIC_LYMPHOEDEM,
                    dtos.getDtoDocumentation().getEventsBkVd().getSymptomaticLymphOedem(), ns[1]));
        }
        if (!dtos.getDtoDocumentation().getEventsBkVd().getBiopticMetastasis().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_BIOPTIC_METASTASIS,
                    dtos.getDtoDocumentation().getEventsBkVd().getBiopticMetastasis(), ns[1]));
        }
        
        if (observations.getChildren().size() > 0) {
            sciphoxSsu.addContent(observations);

            localMarkup.addContent(sciphoxSsu);

            content.addContent(localMarkup);

            element.addContent(content);
        } else {
            element = null;
        }
        return element;
    }

    /**
     * Returns [NO] when the no-recurrence flag is set and an empty array otherwise, because this
     * is the only flag read.
     */
    private String[] generateRezidivBkVd(DocumentationForBk.DtoDocumentationEventsBkVd eventsBk) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();
        if (eventsBk.isRezidivNo()) {
            backList.add(NO);
        }

        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Same pattern for contralateral cancer: [NO] when isKontralBkNo is set, otherwise an empty
     * array.
     */
    private String[] generateKontraBkVd(DocumentationForBk.DtoDocumentationEventsBkVd eventsBk) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();
        if (eventsBk.isKontralBkNo()) {
            backList.add(NO);
        }

        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Maps the localisation checkboxes in the order visceral, ZNS, bones, no, other, so NO sits
     * between bones and others. For example, bones and other gives [METASTASIS_BONES,
     * METASTASIS_OTHERS].
     */
    private String[] generateMetastasisLocalisationBkVd(DocumentationForBk.DtoDocumentationEventsBkVd eventsBk) {
        ArrayList<String> backList = new ArrayList<>();
        if (eventsBk.isLocalisationViszeral()) {
            backList.add(METASTASIS_VISZERAL);
        }
        if (eventsBk.isLocalisationZNS()) {
            backList.add(METASTASIS_ZNS);
        }
        if (eventsBk.isLocalisationBones()) {
            backList.add(METASTASIS_BONES);
        }
        if (eventsBk.isLocalisationNo()) {
            backList.add(NO);
        }
        if (eventsBk.isLocalisationOther()) {
            backList.add(METASTASIS_OTHERS);
        }

        String[] back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Builds the therapy-progress paragraph from getTherapyBkVd with bisphosphonate and denosumab
     * observations, each skipped when its array is empty. Returns null when both arrays are empty.
     */
    public Element setBodySectionParagraphTherapyVd(EDmpModule dmpModul,
            AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {

        Element element = XMLHANDLER.createXmlElement(ALL_E_PARAGRAPH, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(DN, BREASTCANCER_E_THERAPY_PROGRESS));

        element.addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTION, ns[0])
                .addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

        Element content = XMLHANDLER.createXmlElement(ALL_E_CONTENT, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(IGNORE, ALL_VIGNORE), XMLHANDLER.newXmlAttribut(DESCRIPTOR, ALL_VDESCRIPTOR));

        Element localMarkup = XMLHANDLER.createXmlElement(ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(TYPE, ALL_VTYPE_OBSERVATION), XMLHANDLER.newXmlAttribut(COUNTRY, ALL_VCOUNTRY), XMLHANDLER.newXmlAttribut(VERSION, ALL_VVERSION1));

        Element sciphoxSsu = XMLHANDLER.createXmlElement(ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

        Element observations = XMLHANDLER.createXmlElement(ALL_E_OBSERVATIONS, ns[1]);

        // Bisphosphonate is written under LOCAL_BISPHOSPHONAT_2018 and denosumab under
        // LOCAL_DENOSUMAB, the same element names the distant metastasis paragraphs use.
        String[] bones = generateBisphosphonatVd(dtos.getDtoDocumentation().getTherapyBkVd());
        if (bones.length > 0) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(LOCAL_BISPHOSPHONAT_2018, bones, ns[1]));
        }
        String[] denosumab = generateDenosumabBkVd(dtos.getDtoDocumentation().getTherapyBkVd());
        if (denosumab.length > 0) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(LOCAL_DENOSUMAB, denosumab, ns[1]));
        }

        if (observations.getChildren().size() > 0) {
            sciphoxSsu.addContent(observations);

            localMarkup.addContent(sciphoxSsu);

            content.addContent(localMarkup);

            element.addContent(content);
        } else {
            element = null;
        }
        return element;
    }

    /**
     * Maps the bisphosphonate therapy yes, no and contraindication checkboxes of the Vd therapy
     * DTO to YES, NO and KONTRAMEDICATION, in that order.
     */
    private String[] generateBisphosphonatVd(DocumentationForBk.DtoDocumentationTherapyBkVd therapyBk) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();
        if (therapyBk.isBisphosphonattherapyYes()) {
            backList.add(YES);
        }
        if (therapyBk.isBisphosphonattherapyNo()) {
            backList.add(NO);
        }
        if (therapyBk.isBisphosphonattherapyKonta()) {
            backList.add(KONTRAMEDICATION);
        }

        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Same three-way mapping, applied to the denosumab checkboxes of the Vd therapy DTO. For
     * example, no and contraindication both set gives [NO, KONTRAMEDICATION].
     */
    private String[] generateDenosumabBkVd(DocumentationForBk.DtoDocumentationTherapyBkVd therapyBk) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();
        if (therapyBk.isDenosumabYes()) {
            backList.add(YES);
        }
        if (therapyBk.isDenosumabNo()) {
            backList.add(NO);
        }
        if (therapyBk.isDenosumabKontra()) {
            backList.add(KONTRAMEDICATION);
        }

        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Tumour therapy mapping for the consulting DTO. It uses the same revision switch between
     * trastuzumab and HER2 substances, and the same output order, as generateTumorTherapyBk.
     */
    private String[] generateTumorTherapyBkVd(DocumentationForBk.DtoDocumentationConsultingBkVd consultingBkVd, DtoDocumentation recertificationDtos) {
        ArrayList<String> backList = new ArrayList<>();
        if (consultingBkVd.isTumorTherapyAnthrazykline()) {
            backList.add(TUMORTHERAPY_ANTHRAZYKLINE);
        }
        if (!NewRecertificationHelper.isBK_2024_04(recertificationDtos)) {
            if (consultingBkVd.isTumorTherapyTrastuzumab()) {
                backList.add(TUMORTHERAPY_TRASTUZUMAB);
            }
        } else {
            if (consultingBkVd.isTumorTherapyHer2Substances()) {
                backList.add(TUMORTHERAPY_HER2_SUBSTANCES);
            }
        }
        if (consultingBkVd.isTumorTherapyLeftThoracicIrradiation()) {
            backList.add(TUMORTHERAPY_LEFTTHORACICIRRADIATION);
        }
        if (consultingBkVd.isTumorTherapyUnknown()) {
            backList.add(TUMORTHERAPY_UNKNOWN);
        }
        if (consultingBkVd.isTumorTherapyNo()) {
            backList.add(TUMORTHERAPY_NO);
        }

        String[] back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Builds the consulting paragraph from getConsultingBkVd under the same caption code as the
     * other-therapy paragraph. It holds training, the tumour therapy list, height and weight.
     */
    public Element setBodySectionParagraphConsultingVd(EDmpModule dmpModul,
            AddToXmlDtoCollection dtos,
            Namespace[] ns) throws DaoException {

        Element element = XMLHANDLER.createXmlElement(ALL_E_PARAGRAPH, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(DN, BREASTCANCER_E_OTHERTHERAPY));

        element.addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTION, ns[0])
                .addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

        Element content = XMLHANDLER.createXmlElement(ALL_E_CONTENT, ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(IGNORE, ALL_VIGNORE), XMLHANDLER.newXmlAttribut(DESCRIPTOR, ALL_VDESCRIPTOR));

        Element localMarkup = XMLHANDLER.createXmlElement(ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(TYPE, ALL_VTYPE_OBSERVATION), XMLHANDLER.newXmlAttribut(COUNTRY, ALL_VCOUNTRY), XMLHANDLER.newXmlAttribut(VERSION, ALL_VVERSION1));

        Element sciphoxSsu = XMLHANDLER.createXmlElement(ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

        Element observations = XMLHANDLER.createXmlElement(ALL_E_OBSERVATIONS, ns[1]);

        // Training is appended without an empty check, unlike the other fields of this paragraph,
        // which are added only when filled.
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_TRAINING, dtos.getDtoDocumentation().getConsultingBkVd().getTraining(), ns[1]));

        // The documentation is passed along so that generateTumorTherapyBkVd can choose between
        // trastuzumab and HER2 substances by revision.
        String[] tumorTherapy = generateTumorTherapyBkVd(dtos.getDtoDocumentation().getConsultingBkVd(), dtos.getDtoDocumentation());
        if (tumorTherapy.length > 0) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(BREASTCANCER_E_TUMORTHERAPY, tumorTherapy, ns[1]));
        }
        
        // Height follows the same revision rule as the other-therapy builders: a zero-padded
        // integer for older documents, a comma turned into a point for BK_2024_04, and nothing
        // when empty.
        String height = dtos.getDtoDocumentation().getConsultingBkVd().getHeight();
        if (!NewRecertificationHelper.isBK_2024_04(dtos.getDtoDocumentation())) {
            if (!height.isEmpty()) {
                observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(BREASTCANCER_E_HEIGHT, String.format("%03d", Integer.parseInt(height)), BREASTCANCER_E_HEIGHT_UNIT, ns[1]));
            }
        } else {
            if (!height.isEmpty()) {
                observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(BREASTCANCER_E_HEIGHT, height.replace(",", "."), BREASTCANCER_E_HEIGHT_UNIT_METER, ns[1]));
            }
        }
        
        String weight = dtos.getDtoDocumentation().getConsultingBkVd().getWeight();
        if (!weight.equals("")) {
            // Weight is zero-padded to three digits, so "7" becomes "007". Input that is not
            // digits makes parseInt throw NumberFormatException, which propagates out of the
            // builder.
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(BREASTCANCER_E_WEIGHT, String.format("%03d", Integer.parseInt(weight)), BREASTCANCER_E_WEIGHT_UNIT, ns[1]));
        }

        if (observations.getChildren().size() > 0) {
            sciphoxSsu.addContent(observations);

            localMarkup.addContent(sciphoxSsu);

            content.addContent(localMarkup);

            element.addContent(content);
        } else {
            element = null;
        }
        return element;
    }

}
