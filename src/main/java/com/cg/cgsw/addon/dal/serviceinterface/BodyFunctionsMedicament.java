/*
 * Builds the medication paragraph of a disease-management documentation as a JDOM element tree,
 * reading checkbox flags and text values from the documentation DTO. The public entry point builds
 * a fixed paragraph skeleton: caption, content, local markup, a SCIPHOX block and an observations
 * container. It then passes the observations container to the private filler for the given module.
 * Separate public methods build the same skeleton for the RA and OST paragraphs with their own
 * observations. Each filler turns groups of flags into a string array through a `generate…` helper
 * and wraps it with `createObservationText`. The attribute helper is state shared by all these
 * methods, so each group of `addAttribut` calls must stay next to the `getAttribut` of the element
 * it belongs to.
 */
package com.cg.cgsw.addon.dal.serviceinterface;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.constants.CDalServiceInterface;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForHi;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.helpers.Pair;

import java.util.ArrayList;

import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * Gets `XMLHANDLER` and `generateFromPairArray` from `CommonFunctions`. Every paragraph method
 * expects `ns` to hold at least two namespaces: index 0 for the outer paragraph structure and
 * index 1 for the SCIPHOX block and its observations.
 */
public class BodyFunctionsMedicament extends CommonFunctions {

    /**
     * Creates each observation element that the module fillers append to the observations
     * container.
     */
    private final BodyObservation OBSERVATIONFUNCTIONS = new BodyObservation();
    /**
     * Holds attributes between `addAttribut` and `getAttribut` calls, and is shared by every
     * paragraph method on this instance. Moving an `addAttribut` group away from the element
     * creation that follows it would attach those attributes to a different element.
     */
    private final AttributeFunctions ATTRIBUTFUNCTIONS = new AttributeFunctions();

    /**
     * Returns a paragraph whose caption depends on the module. Its observations are filled by the
     * module-specific method chosen in the switch. Modules without a case, OST among them, get an
     * empty observations element inside an otherwise complete skeleton. The `DaoException` comes
     * from the called module fillers.
     */
    public Element setBodySectionParagraphMedicament(EDmpModule dmpModul, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, final Namespace[] ns) throws DaoException {
        String caption;
        Element element;
        // The paragraph and its caption, content and local markup live in `ns[0]`. Only the
        // SCIPHOX part below uses `ns[1]`.
        element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);

        // Default caption. The two checks below replace it for DE and OST, so for DM2 the caption
        // stays `MEDICAMENT_E_MEDICAMENT`.
        caption = CDalServiceInterface.MEDICAMENT_E_MEDICAMENT;

        // `EDmpModule` is an enum, so `==` compares the constants directly. DE and OST can't both
        // match, and the order of these two checks has no effect.
        if (dmpModul == EDmpModule.DE) {
            caption = CDalServiceInterface.MEDICAMENT_E_MEDICAMENT_NOMEDICAMENT_TREATMENT;
        }

        if (dmpModul == EDmpModule.OST) {
            caption = CDalServiceInterface.MEDICAMENT_E_MEDICATION_TREATMENT;
        }
        // Queues the caption attribute that the `ALL_E_CAPTIONCD` element picks up through
        // `getAttribut` on the next statement.
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, caption));

        // Nests the caption code element inside the caption element and attaches the caption
        // first, so the caption comes before the content in the paragraph's child order.
        element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
                .addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));
        //Paragraph CONTENT
        Element content;
        // The content element itself is created without attributes. The ignore and descriptor
        // attributes queued next go to the local markup element, not to content.
        content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
        // These two attributes are consumed by `getAttribut` when the local markup element is
        // created. Keep them directly before that call.
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
                XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));
        //Paragraph LOCALMARKUP
        Element localMarkup;
        localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
        // Type, country and version attributes for the SCIPHOX element that follows. This is the
        // third and last `addAttribut` and `getAttribut` pair of this skeleton.
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
                XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
                XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));
        Element sciphoxSsu;
        // From here on, elements are created in the second namespace, `ns[1]`.
        sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);
        Element observations;
        observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);

        // Each filler appends directly to `observations` and returns it. The return value is
        // ignored here because the element is changed in place.
        switch (dmpModul) {
            case DM2:
                setBodySectionParagraphMedicamentDm2(observations, dtos, ns);
                break;
            case KHK:
                setBodySectionParagraphMedicamentKhk(observations, dtos, ns);
                break;
            case DM1:
                setBodySectionParagraphMedicamentDm1(observations, dtos, ns);
                break;
            case AB:
                setBodySectionParagraphMedicamentAb(observations, dtos, ns);
                break;
            case COPD:
                setBodySectionParagraphMedicamentCopd(observations, dtos, ns);
                break;
            case HI:
                setBodySectionParagraphMedicamentHi(observations, dtos, ns);
                break;
            case CR:
                setBodySectionParagraphMedicamentCr(observations, dtos, ns);
                break;
            case DE:
                setBodySectionParagraphMedicamentDe(observations, dtos, ns);
                break;
            // Leaves `observations` empty, for example for OST, whose observations are built by
            // `setBodySectionParagraphMedicamentOst` instead.
            default:
                break;
        }

        // The tree is assembled from the inside out: observations go into SCIPHOX, SCIPHOX into
        // local markup, local markup into content, and content into the paragraph after the
        // caption.
        sciphoxSsu.addContent(observations);

        localMarkup.addContent(sciphoxSsu);
        content.addContent(localMarkup);

        element.addContent(content);
        return element;
    }

    /**
     * Appends DM1 observations. Thrombocyte aggregation inhibitors are always written. Beta
     * blocker, ACE, HMG and other medication are written only for documentations that are not
     * DM_2023_04, so a DM_2023_04 documentation gets a single observation.
     */
    private Element setBodySectionParagraphMedicamentDm1(Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, final Namespace[] ns) throws DaoException {

        // Uses the four-argument string overload: the selected value if non-empty, then the
        // contraindication marker, then `MEDICAMENT_E_TROMBOZYTEN_ORAL_ANTI` if the oral flag is
        // set.
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_TROMBOZYTEN, generateMedicament(dtos.getDtoDocumentation().getMedicamentDm1().getThrombozyten(),
                dtos.getDtoDocumentation().getMedicamentDm1().isThrombozytenK(), dtos.getDtoDocumentation().getMedicamentDm1().isThrombozytenOral(), CDalServiceInterface.MEDICAMENT_E_TROMBOZYTEN_ORAL_ANTI), ns[1]));

        // Recertification gate: everything in this block is left out for DM_2023_04
        // documentations.
        if (!NewRecertificationHelper.isDM_2023_04(dtos.getDtoDocumentation())) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_BETABLOCKER, generateMedicament(dtos.getDtoDocumentation().getMedicamentDm1().getBeta(),
                    dtos.getDtoDocumentation().getMedicamentDm1().isBetaK()), ns[1]));
            // Docu_2021_07 documentations report the alternative to ACE as `MEDICAMENT_E_ACE_ARB`
            // from `isAceArb`. Older ones report `MEDICAMENT_E_ACE_AT1` from `isAceAt`. The
            // observation label is the same in both cases.
            if (NewRecertificationHelper.isDocu_2021_07(dtos.getDtoDocumentation())) {
                observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_ACE,
                        generateMedicament(dtos.getDtoDocumentation().getMedicamentDm1().getAce(), dtos.getDtoDocumentation().getMedicamentDm1().isAceK(),
                                dtos.getDtoDocumentation().getMedicamentDm1().isAceArb(), CDalServiceInterface.MEDICAMENT_E_ACE_ARB), ns[1]));
            } else {
                observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_ACE,
                        generateMedicament(dtos.getDtoDocumentation().getMedicamentDm1().getAce(), dtos.getDtoDocumentation().getMedicamentDm1().isAceK(),
                                dtos.getDtoDocumentation().getMedicamentDm1().isAceAt(), CDalServiceInterface.MEDICAMENT_E_ACE_AT1), ns[1]));
            }

            // The added elements appear in the XML in the order of these calls, so reordering the
            // statements reorders the observations.
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_HMG, generateMedicament(dtos.getDtoDocumentation().getMedicamentDm1().getHmgCoA(),
                    dtos.getDtoDocumentation().getMedicamentDm1().isHmgCoAK()), ns[1]));
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_OTHER_DM, generateMedicament(dtos.getDtoDocumentation().getMedicamentDm1().getOther(),
                    dtos.getDtoDocumentation().getMedicamentDm1().isOtherK()), ns[1]));
        }

        return observations;

    }

    /**
     * Appends DM2 observations. Insulin always comes first, followed by either the pre-DM_2023_04
     * set (glibenclamide, beta blocker, ACE, HMG, other) or the optional SGLT2 and GLP entries.
     * Metformin, the other oral antidiabetic text and thrombocyte inhibitors are always appended
     * last.
     */
    private Element setBodySectionParagraphMedicamentDm2(Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, final Namespace[] ns) throws DaoException {

        // Insulin is passed through as read from the DTO, with no `generate…` conversion.
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_INSULINE, dtos.getDtoDocumentation().getMedicamentDm2().getInsulinDm2(), ns[1]));

        // Documentations that are not DM_2023_04 get the five observations below. DM_2023_04
        // documentations take the else branch instead.
        if (!NewRecertificationHelper.isDM_2023_04(dtos.getDtoDocumentation())) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICMAENT_E_GLIBENCLAMID, generateMedicament(dtos.getDtoDocumentation().getMedicamentDm2().getGlibenclamidDm2Y(), dtos.getDtoDocumentation().getMedicamentDm2().getGlibenclamidDm2N(),
                    dtos.getDtoDocumentation().getMedicamentDm2().isGlibenclamidDm2K()), ns[1]));

            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_BETABLOCKER, generateMedicament(dtos.getDtoDocumentation().getMedicamentDm2().getBetaDm2Y(),
                    dtos.getDtoDocumentation().getMedicamentDm2().getBetaDm2N(), dtos.getDtoDocumentation().getMedicamentDm2().isBetaDm2K()), ns[1]));

            // Same ARB-versus-AT1 choice as in DM1, decided by whether the documentation is
            // Docu_2021_07.
            if (NewRecertificationHelper.isDocu_2021_07(dtos.getDtoDocumentation())) {
                observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_ACE,
                        generateMedicament(dtos.getDtoDocumentation().getMedicamentDm2().getAceDm2(), dtos.getDtoDocumentation().getMedicamentDm2().isAceDm2K(),
                                dtos.getDtoDocumentation().getMedicamentDm2().isAceArb(), CDalServiceInterface.MEDICAMENT_E_ACE_ARB), ns[1]));
            } else {
                observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_ACE,
                        generateMedicament(dtos.getDtoDocumentation().getMedicamentDm2().getAceDm2(), dtos.getDtoDocumentation().getMedicamentDm2().isAceDm2K(),
                                dtos.getDtoDocumentation().getMedicamentDm2().isAceAt(), CDalServiceInterface.MEDICAMENT_E_ACE_AT1), ns[1]));
            }

            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_HMG, generateMedicament(dtos.getDtoDocumentation().getMedicamentDm2().getHmgCoADm2Y(),
                    dtos.getDtoDocumentation().getMedicamentDm2().getHmgCoADm2N(), dtos.getDtoDocumentation().getMedicamentDm2().isHmgCoADm2K()), ns[1]));
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_OTHER_DM, generateMedicament(dtos.getDtoDocumentation().getMedicamentDm2().getOtherDm2(),
                    dtos.getDtoDocumentation().getMedicamentDm2().isOtherDm2K()), ns[1]));

        } else {

            // The SGLT2 observation is left out entirely when none of yes, no or contraindication
            // is set. Its contents come from the `is…` accessors passed to the three-flag
            // overload. Example: only the no flag set gives an observation with a single `NO`
            // value.
            if (dtos.getDtoDocumentation().getMedicamentDm2().getSglt2InhibitorDm2Y()
                    || dtos.getDtoDocumentation().getMedicamentDm2().getSglt2InhibitorDm2N()
                    || dtos.getDtoDocumentation().getMedicamentDm2().getSglt2InhibitorDm2K()) {
                observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_SGLT2, generateMedicament(
                        dtos.getDtoDocumentation().getMedicamentDm2().isSglt2InhibitorDm2Y(),
                        dtos.getDtoDocumentation().getMedicamentDm2().isSglt2InhibitorDm2N(),
                        dtos.getDtoDocumentation().getMedicamentDm2().isSglt2InhibitorDm2K()), ns[1]));
            }
            // Same rule for GLP receptor agonists: no observation unless at least one of the three
            // flags is set.
            if (dtos.getDtoDocumentation().getMedicamentDm2().getGlpRezeptorDm2Y()
                    || dtos.getDtoDocumentation().getMedicamentDm2().getGlpRezeptorDm2N()
                    || dtos.getDtoDocumentation().getMedicamentDm2().getGlpRezeptorDm2K()) {
                observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_GLP, generateMedicament(
                        dtos.getDtoDocumentation().getMedicamentDm2().isGlpRezeptorDm2Y(),
                        dtos.getDtoDocumentation().getMedicamentDm2().isGlpRezeptorDm2N(),
                        dtos.getDtoDocumentation().getMedicamentDm2().isGlpRezeptorDm2K()), ns[1]));
            }

        }
        // Written for every DM2 documentation, after the version-dependent block, even when none
        // of its flags are set.
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_METFORMIN, generateMedicament(dtos.getDtoDocumentation().getMedicamentDm2().getMetforminDm2Y(),
                dtos.getDtoDocumentation().getMedicamentDm2().getMetforminDm2N(), dtos.getDtoDocumentation().getMedicamentDm2().isMetforminDm2K()), ns[1]));

        // The label of this observation comes from `getMedicamentOtherDm2Text`, so it depends on
        // the recertification state and not on a fixed constant.
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(getMedicamentOtherDm2Text(dtos), dtos.getDtoDocumentation().getMedicamentDm2().getOralAntiDm2(), ns[1]));

        // Thrombocyte inhibitors are the last DM2 observation and use the same string-plus-flags
        // overload as in DM1.
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_TROMBOZYTEN,
                generateMedicament(dtos.getDtoDocumentation().getMedicamentDm2().getThrombozytenDm2(), dtos.getDtoDocumentation().getMedicamentDm2().isThrombozytenDm2K(),
                        dtos.getDtoDocumentation().getMedicamentDm2().isThrombozytenOral(), CDalServiceInterface.MEDICAMENT_E_TROMBOZYTEN_ORAL_ANTI), ns[1]));

        return observations;

    }

    /**
     * Returns `MEDICAMENT_E_OTHER_DM2` for DM_2017_07 documentations and
     * `MEDICAMENT_E_OTHER_ORAL_DM2` for all others.
     */
    private String getMedicamentOtherDm2Text(final XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos) {
        String medicamentEOtherDm2Text = CDalServiceInterface.MEDICAMENT_E_OTHER_DM2;
        NewRecertificationHelper.getInstance();
        // If the DM_2017_07 check is false, the default label is replaced with the "other oral"
        // label.
        if (!NewRecertificationHelper.isDM_2017_07(dtos.getDtoDocumentation())) {
            medicamentEOtherDm2Text = CDalServiceInterface.MEDICAMENT_E_OTHER_ORAL_DM2;
        }
        return medicamentEOtherDm2Text;
    }

    /**
     * Appends six asthma observations in a fixed order. Each drug group passes its needed, no,
     * permanent (DM) and contraindication (K) flags to the four-flag overload. The "other" group
     * and the inhalation check use their own inputs.
     */
    private Element setBodySectionParagraphMedicamentAb(Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, final Namespace[] ns) throws DaoException {

        // The arguments map to `needed`, `no`, `dm` and `k` in that order. Example: needed and DM
        // set gives `[IFNEEDED, PERMANENTMEDICATION]`, because the helper writes "no" last.
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_GLUKOKORTIKO, generateMedicament(dtos.getDtoDocumentation().getMedicamentAb().isInhalativeSteroideNeeded(),
                dtos.getDtoDocumentation().getMedicamentAb().isInhalativeSteroideNo(), dtos.getDtoDocumentation().getMedicamentAb().isInhalativeSteroideDM(), dtos.getDtoDocumentation().getMedicamentAb().isInhalativeSteroideK()), ns[1]));

        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_LONG2SYM, generateMedicament(dtos.getDtoDocumentation().getMedicamentAb().isLongBeta2SymAbNeeded(),
                dtos.getDtoDocumentation().getMedicamentAb().isLongBeta2SymAbNo(), dtos.getDtoDocumentation().getMedicamentAb().isLongBeta2SymAbDM(), dtos.getDtoDocumentation().getMedicamentAb().isLongBeta2SymAbK()), ns[1]));

        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_SHORT2SYM, generateMedicament(dtos.getDtoDocumentation().getMedicamentAb().isShortBeta2SymAntiAbNeeded(),
                dtos.getDtoDocumentation().getMedicamentAb().isShortBeta2SymAntiAbNo(), dtos.getDtoDocumentation().getMedicamentAb().isShortBeta2SymAntiAbDM(), dtos.getDtoDocumentation().getMedicamentAb().isShortBeta2SymAntiAbK()), ns[1]));

        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_SYSGLUKO, generateMedicament(dtos.getDtoDocumentation().getMedicamentAb().isSysGlukoNeeded(),
                dtos.getDtoDocumentation().getMedicamentAb().isSysGlukoNo(), dtos.getDtoDocumentation().getMedicamentAb().isSysGlukoDM(), dtos.getDtoDocumentation().getMedicamentAb().isSysGlukoK()), ns[1]));

        // The second flag is the systemic steroid option, written as `AB_STERIOIDE`.
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_OTHER_AB, generateOtherAsthmaspecificMedicament(dtos.getDtoDocumentation().getMedicamentAb().isOtherNo(),
                dtos.getDtoDocumentation().getMedicamentAb().isOtherSteroide(), dtos.getDtoDocumentation().getMedicamentAb().isOther()), ns[1]));

        // The inhalation technique check is passed through unchanged and is always appended last.
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_INHALTATIVCHECK, dtos.getDtoDocumentation().getMedicamentAb().getInhalation(), ns[1]));

        return observations;

    }

    /**
     * Appends five COPD observations: short-acting agents, long-acting beta-2 agents, long-acting
     * anticholinergics, the inhalation check, then other diagnosis-specific medication. All are
     * written whatever their flags, so an observation may carry an empty array.
     */
    private Element setBodySectionParagraphMedicamentCopd(Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, final Namespace[] ns) throws DaoException {

        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_SHORT2SYMANTI, generateMedicament(dtos.getDtoDocumentation().getMedicamentCopd().isShortBeta2SymAntiNeeded(),
                dtos.getDtoDocumentation().getMedicamentCopd().isShortBeta2SymAntiNo(), dtos.getDtoDocumentation().getMedicamentCopd().isShortBeta2SymAntiDM(),
                dtos.getDtoDocumentation().getMedicamentCopd().isShortBeta2SymAntiK()), ns[1]));

        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_LONG2SYM_COPD, generateMedicament(dtos.getDtoDocumentation().getMedicamentCopd().isLongBeta2SymNeeded(),
                dtos.getDtoDocumentation().getMedicamentCopd().isLongBeta2SymNo(), dtos.getDtoDocumentation().getMedicamentCopd().isLongBeta2SymDM(), dtos.getDtoDocumentation().getMedicamentCopd().isLongBeta2SymK()), ns[1]));

        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_LONGANTI, generateMedicament(dtos.getDtoDocumentation().getMedicamentCopd().isLongBeta2AntiNeeded(),
                dtos.getDtoDocumentation().getMedicamentCopd().isLongBeta2AntiNo(), dtos.getDtoDocumentation().getMedicamentCopd().isLongBeta2AntiDM(), dtos.getDtoDocumentation().getMedicamentCopd().isLongBeta2AntiK()), ns[1]));

        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_INHALTATIVCHECK, dtos.getDtoDocumentation().getMedicamentCopd().getInhalation(), ns[1]));

        // Passes the whole documentation because the helper decides by recertification state
        // whether theophylline can appear.
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_OTHER_COPD, generateDiagnosisSpecificMedicationCopd(dtos.getDtoDocumentation(), dtos.getDtoDocumentation().getMedicamentCopd().isOtherNo(),
                dtos.getDtoDocumentation().getMedicamentCopd().isOtherTheophyllin(), dtos.getDtoDocumentation().getMedicamentCopd().isOtherInhalative(), dtos.getDtoDocumentation().getMedicamentCopd().isOtherSystemische(),
                dtos.getDtoDocumentation().getMedicamentCopd().isOther()), ns[1]));

        return observations;

    }

    /**
     * Appends KHK observations. Thrombocyte inhibitors, beta blockers and ACE inhibitors are
     * always written, and their wording depends on whether the documentation is KHK_2021_04.
     * Statin dosage, ATS strategy and GSD observations exist only for KHK_2021_04 documentations.
     * ATS and GSD also need at least one of their flags to be set.
     */
    private Element setBodySectionParagraphMedicamentKhk(Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, final Namespace[] ns) throws DaoException {

        // KHK_2021_04 uses the KHK-specific oral anticoagulation label. Other documentations share
        // the DM label `MEDICAMENT_E_TROMBOZYTEN_ORAL_ANTI`.
        if (NewRecertificationHelper.isKHK_2021_04(dtos.getDtoDocumentation())) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_TROMBOZYTEN,
                    generateMedicament(dtos.getDtoDocumentation().getMedicamentKhk().getThrombozytenKhk(), dtos.getDtoDocumentation().getMedicamentKhk().isThrombozytenKhkK(),
                            dtos.getDtoDocumentation().getMedicamentKhk().isThrombozytenKhkOral(), CDalServiceInterface.MEDICAMENT_E_TROMBOZYTEN_ORAL_ANTI_KHK), ns[1]));
        } else {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_TROMBOZYTEN,
                    generateMedicament(dtos.getDtoDocumentation().getMedicamentKhk().getThrombozytenKhk(), dtos.getDtoDocumentation().getMedicamentKhk().isThrombozytenKhkK(),
                            dtos.getDtoDocumentation().getMedicamentKhk().isThrombozytenKhkOral(), CDalServiceInterface.MEDICAMENT_E_TROMBOZYTEN_ORAL_ANTI), ns[1]));
        }

        // Beta blocker uses the three-flag overload, giving yes, no and contraindication in that
        // order.
        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_BETABLOCKER,
                generateMedicament(dtos.getDtoDocumentation().getMedicamentKhk().getBetaKhkY(), dtos.getDtoDocumentation().getMedicamentKhk().getBetaKhkN(),
                        dtos.getDtoDocumentation().getMedicamentKhk().isBetaKhkK()), ns[1]));

        // For KHK_2021_04 the alternative is ARB from `isAceKhkARB`. Otherwise it is AT1 from
        // `isAceKhkAT`.
        if (NewRecertificationHelper.isKHK_2021_04(dtos.getDtoDocumentation())) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_ACE,
                    generateMedicament(dtos.getDtoDocumentation().getMedicamentKhk().getAceKhk(), dtos.getDtoDocumentation().getMedicamentKhk().isAceKhkK(),
                            dtos.getDtoDocumentation().getMedicamentKhk().isAceKhkARB(), CDalServiceInterface.MEDICAMENT_E_ACE_ARB), ns[1]));
        } else {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_ACE,
                    generateMedicament(dtos.getDtoDocumentation().getMedicamentKhk().getAceKhk(), dtos.getDtoDocumentation().getMedicamentKhk().isAceKhkK(),
                            dtos.getDtoDocumentation().getMedicamentKhk().isAceKhkAT(), CDalServiceInterface.MEDICAMENT_E_ACE_AT1), ns[1]));
        }

        // The statin observation is written for every KHK_2021_04 documentation, even if all five
        // flags are false. In that case its array is empty.
        if (NewRecertificationHelper.isKHK_2021_04(dtos.getDtoDocumentation())) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_ASD,
                    generateStatinMedicament(dtos.getDtoDocumentation().getMedicamentKhk().getAsdKhkHigh(), dtos.getDtoDocumentation().getMedicamentKhk().getAsdKhkModerate(),
                            dtos.getDtoDocumentation().getMedicamentKhk().getAsdKhkLow(), dtos.getDtoDocumentation().getMedicamentKhk().getAsdKhkNoStatin(), dtos.getDtoDocumentation().getMedicamentKhk().getAsdKhkKontra()), ns[1]));
        }

        // Written only if a strategy flag is set and the documentation is KHK_2021_04. If no
        // strategy flag is set, the observation is omitted entirely.
        if ((dtos.getDtoDocumentation().getMedicamentKhk().getAtsKhkHighStrategy() || dtos.getDtoDocumentation().getMedicamentKhk().getAtsKhkTargetStrategy()
                || dtos.getDtoDocumentation().getMedicamentKhk().getAtsKhkNoStrategy()) && NewRecertificationHelper.isKHK_2021_04(dtos.getDtoDocumentation())) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_ATS,
                    generateATSMedicament(dtos.getDtoDocumentation().getMedicamentKhk().getAtsKhkHighStrategy(), dtos.getDtoDocumentation().getMedicamentKhk().getAtsKhkTargetStrategy(),
                            dtos.getDtoDocumentation().getMedicamentKhk().getAtsKhkNoStrategy()), ns[1]));
        }

        // Same pattern for GSD with five flags. Example: a KHK_2021_04 documentation with only
        // rejection set gets `[REJECTION]`. A non-2021_04 documentation never gets this
        // observation.
        if ((dtos.getDtoDocumentation().getMedicamentKhk().getGsdKhkIncreasePhase() || dtos.getDtoDocumentation().getMedicamentKhk().getGsdKhkTargetReached() || dtos.getDtoDocumentation().
                getMedicamentKhk().getGsdKhkKontra() || dtos.getDtoDocumentation().getMedicamentKhk().getGsdKhkRejection() || dtos.getDtoDocumentation().getMedicamentKhk().getGsdKhkNoReason())
                && NewRecertificationHelper.isKHK_2021_04(dtos.getDtoDocumentation())) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_GSD,
                    generateGSDMedicament(dtos.getDtoDocumentation().getMedicamentKhk().getGsdKhkIncreasePhase(), dtos.getDtoDocumentation().getMedicamentKhk().getGsdKhkTargetReached(),
                            dtos.getDtoDocumentation().getMedicamentKhk().getGsdKhkKontra(), dtos.getDtoDocumentation().getMedicamentKhk().getGsdKhkRejection(),
                            dtos.getDtoDocumentation().getMedicamentKhk().getGsdKhkNoReason()), ns[1]));
        }

        return observations;
    }

    /**
     * Appends two HI observations, beta blocker and ACE. Each carries a nested observations
     * element holding one target-dose observation. This method throws no checked exception, unlike
     * most of the other fillers.
     */
    private Element setBodySectionParagraphMedicamentHi(Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) {

        Pair[] betablockerTD;
        final DocumentationForHi.DtoDocumentationMedicamentHi medicamentHi = dtos.getDtoDocumentation().getMedicamentHi();

        // The beta blocker observation is created first so that its target-dose child can be
        // attached before it goes into `observations`.
        Element betablockerObservation = OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_BETABLOCKER,
                generateMedicament(medicamentHi.isBetablockerYes(), medicamentHi.isBetablockerNo(), medicamentHi.isBetablockerContraindication()), ns[1]);

        // Pairs a flag with the text written when it is set. The array is evaluated by
        // `generateFromPairArray` from the base class.
        betablockerTD = new Pair[] {new Pair<>(medicamentHi.isBetablockerTDReached(), CDalServiceInterface.TARGET_DOSE_REACHED),
                new Pair<>(medicamentHi.isBetablockerTDNotReached(), CDalServiceInterface.TARGET_DOSE_NOT_REACHED),
                new Pair<>(medicamentHi.isBetablockerTDTitration(), CDalServiceInterface.TARGET_DOSE_TITRATION),
                new Pair<>(medicamentHi.isBetablockerTDMaxReached(), CDalServiceInterface.TARGET_DOSE_MAX_REACHED)};

        // The nested container is created with the same element name as the outer observations.
        // The result is observation, then observations, then the target-dose observation.
        Element betablockerTargetDose = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);
        betablockerTargetDose.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_TARGET_DOSE, generateFromPairArray(betablockerTD), ns[1]));

        // Nests the target dose under the beta blocker observation and then appends that
        // observation. The beta blocker always precedes ACE in the output.
        betablockerObservation.addContent(betablockerTargetDose);
        observations.addContent(betablockerObservation);

        // ACE has four options here: yes, no, contraindication and ARB, with ARB labelled by the
        // same constant the other modules use for the ARB alternative.
        Pair[] ace = {new Pair<>(medicamentHi.isAceYes(), CDalServiceInterface.YES),
                new Pair<>(medicamentHi.isAceNo(), CDalServiceInterface.NO),
                new Pair<>(medicamentHi.isAceContraindication(), CDalServiceInterface.KONTRAMEDICATION),
                new Pair<>(medicamentHi.isAceArb(), CDalServiceInterface.MEDICAMENT_E_ACE_ARB)};

        final Element aceObservation = OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_ACE,
                generateFromPairArray(ace), ns[1]);

        // Target-dose pairs for ACE, with the same four options and constants as for the beta
        // blocker.
        final Pair[] aceTD = {
                new Pair<>(medicamentHi.isAceTDReached(), CDalServiceInterface.TARGET_DOSE_REACHED),
                new Pair<>(medicamentHi.isAceTDNotReached(), CDalServiceInterface.TARGET_DOSE_NOT_REACHED),
                new Pair<>(medicamentHi.isAceTDTitration(), CDalServiceInterface.TARGET_DOSE_TITRATION),
                new Pair<>(medicamentHi.isAceTDMaxReached(), CDalServiceInterface.TARGET_DOSE_MAX_REACHED)};

        final Element aceTargetDose = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);
        aceTargetDose.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_TARGET_DOSE, generateFromPairArray(aceTD), ns[1]));

        // Same nesting as for the beta blocker: the target dose goes under the ACE observation,
        // which becomes the last child of `observations`.
        aceObservation.addContent(aceTargetDose);
        observations.addContent(aceObservation);

        return observations;
    }

    /**
     * Appends two CR observations for opioid and non-opioid analgesics. Both are always written,
     * and their arrays hold one constant for each set flag in parameter order.
     */
    private Element setBodySectionParagraphMedicamentCr(final Element observations, final XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, final Namespace[] ns) {

        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_AKS_OPIO,
                generateAksOpioMedicament(dtos.getDtoDocumentation().getMedicamentCr().getAksCrOpioYesLonger(),
                        dtos.getDtoDocumentation().getMedicamentCr().getAksCrOpioYesShorter(),
                        dtos.getDtoDocumentation().getMedicamentCr().getAksCrOpioNo()), ns[1]));

        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.MEDICAMENT_E_AKS_NO_OPIO,
                generateAksNoOpioMedicament(dtos.getDtoDocumentation().getMedicamentCr().getAksCrNoOpioPermanent(),
                        dtos.getDtoDocumentation().getMedicamentCr().getAksCrNoOpioIfNeeded(),
                        dtos.getDtoDocumentation().getMedicamentCr().getAksCrNoOpioNo()), ns[1]));

        return observations;
    }

    /**
     * Appends DE observations for psychotherapy and current antidepressants. Each is passed
     * through as read and written only when it is non-empty, so an empty input adds nothing.
     */
    private Element setBodySectionParagraphMedicamentDe(final Element observations, final XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, final Namespace[] ns) {

        // An empty value leaves out the psychotherapy observation rather than writing an empty
        // one.
        if (!dtos.getDtoDocumentation().getMedicamentDe().getPsychotherapy().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                    CDalServiceInterface.MEDICAMENT_E_PSYCHOTHERAPY, dtos.getDtoDocumentation().getMedicamentDe().getPsychotherapy(),
                    ns[1]
            ));
        }

        if (!dtos.getDtoDocumentation().getMedicamentDe().getCurrentAntidepressants().isEmpty()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                    CDalServiceInterface.MEDICAMENT_E_CURRENT_ANTIDEPRESSANTS, dtos.getDtoDocumentation().getMedicamentDe().getCurrentAntidepressants(),
                    ns[1]
            ));
        }

        return observations;
    }

    /**
     * Builds a standalone paragraph for other RA medication. It has the same caption, content,
     * local markup, SCIPHOX and observations skeleton as the main method, but with a fixed
     * caption. Gluco and DMARD therapy are written when non-empty, and body training is written
     * when any of its flags is set.
     */
    public Element setBodySectionParagraphMedicamentOtherRa(final XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, final Namespace[] ns) {

        final Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);
        // Caption attribute for the code element in the next statement. The same
        // queue-then-consume pairing as in the main method applies below.
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.MEDICAMENT_E_MEDICAMENT_OTHER));

        element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
                .addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

        final Element content;
        content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
        // Ignore and descriptor attributes go to the local markup element created next, not to the
        // content element.
        ATTRIBUTFUNCTIONS.addAttribut(
                XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
                XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));

        final Element localMarkup;
        localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
        ATTRIBUTFUNCTIONS.addAttribut(
                XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
                XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
                XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));

        final Element sciphoxSsu;
        sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);
        // Unlike the main method, observations are filled inline here rather than by a module
        // filler.
        final Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);
                    if (!dtos.getDtoDocumentation().getMedicamentOtherRa().getGlukoTherapy().isEmpty()) {
                        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                                CDalServiceInterface.MEDICAMENT_E_GLUKO_THERAPY, dtos.getDtoDocumentation().getMedicamentOtherRa().getGlukoTherapy(),
                                ns[1]
                        ));
                    }

                    if (!dtos.getDtoDocumentation().getMedicamentOtherRa().getDMARDTherapy().isEmpty()) {
                        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                                CDalServiceInterface.MEDICAMENT_E_DMARD_THERAPY, dtos.getDtoDocumentation().getMedicamentOtherRa().getDMARDTherapy(),
                                ns[1]
                        ));
                    }

                    // Body training is omitted when none of yes, no or not possible is set.
                    // Otherwise the three flags become `YES`, `NO` and `NOT_POSSIBLE` in that
                    // order.
                    if (dtos.getDtoDocumentation().getMedicamentOtherRa().getBodyTrainingYes()
                            || dtos.getDtoDocumentation().getMedicamentOtherRa().getBodyTrainingNo()
                            || dtos.getDtoDocumentation().getMedicamentOtherRa().getBodyTrainingNotPossible()) {
                        observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                                CDalServiceInterface.MEDICAMENT_E_BODY_TRAINING,
                                generateRegularlyExercise(
                                        dtos.getDtoDocumentation().getMedicamentOtherRa().isBodyTrainingYes(),
                                        dtos.getDtoDocumentation().getMedicamentOtherRa().isBodyTrainingNo(),
                                        dtos.getDtoDocumentation().getMedicamentOtherRa().isBodyTrainingNotPossible()),
                                ns[1]
                        ));
                    }

        sciphoxSsu.addContent(observations);
        localMarkup.addContent(sciphoxSsu);
        content.addContent(localMarkup);
        element.addContent(content);
        return element;
    }

    /**
     * Builds the standalone OST paragraph with the same skeleton and a treatment caption. It adds
     * up to two observations: current medication and duration of medication. Each is written only
     * if one of its flags is set.
     */
    public Element setBodySectionParagraphMedicamentOst(final XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, final Namespace[] ns) {

        final Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.MEDICAMENT_E_MEDICAMENT_TREATMENT));

        element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
                .addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

        final Element content;
        content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
        ATTRIBUTFUNCTIONS.addAttribut(
                XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
                XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));

        final Element localMarkup;
        localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
        ATTRIBUTFUNCTIONS.addAttribut(
                XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
                XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
                XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));

        final Element sciphoxSsu;
        sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);
        final Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);
        // Any one of the six medication flags is enough to write the observation. Its values
        // follow the helper's parameter order, with hormone therapy after "no".
        if (dtos.getDtoDocumentation().getMedicamentOst().getCurrentMedicationBis()
                || dtos.getDtoDocumentation().getMedicamentOst().getCurrentMedicationDeno()
                || dtos.getDtoDocumentation().getMedicamentOst().getCurrentMedicationRalo()
                || dtos.getDtoDocumentation().getMedicamentOst().getCurrentMedicationTeri()
                || dtos.getDtoDocumentation().getMedicamentOst().getCurrentMedicationNo()
                || dtos.getDtoDocumentation().getMedicamentOst().getCurrentMedicationHormone()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                    CDalServiceInterface.MEDICAMENT_E_CURRENT_MEDICATION,
                    generateCurrentMedicationOst(
                            dtos.getDtoDocumentation().getMedicamentOst().isCurrentMedicationBis(),
                            dtos.getDtoDocumentation().getMedicamentOst().isCurrentMedicationDeno(),
                            dtos.getDtoDocumentation().getMedicamentOst().isCurrentMedicationRalo(),
                            dtos.getDtoDocumentation().getMedicamentOst().isCurrentMedicationTeri(),
                            dtos.getDtoDocumentation().getMedicamentOst().isCurrentMedicationNo(),
                            dtos.getDtoDocumentation().getMedicamentOst().isCurrentMedicationHormone()),
                    ns[1]
            ));
        }

        // Duration of medication is left out unless one of the five flags is set. Example:
        // completed alone gives `[DURATION_MEDICATION_COMPLETED]`.
        if (dtos.getDtoDocumentation().getMedicamentOst().getDurationMedicationCanceled()
                || dtos.getDtoDocumentation().getMedicamentOst().getDurationMedicationCompleted()
                || dtos.getDtoDocumentation().getMedicamentOst().getDurationMedicationContinueLess()
                || dtos.getDtoDocumentation().getMedicamentOst().getDurationMedicationContinueMore()
                || dtos.getDtoDocumentation().getMedicamentOst().getDurationMedicationNo()) {
            observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
                    CDalServiceInterface.MEDICAMENT_E_DURATION_MEDICATION,
                    generateDurationMedicationOst(
                            dtos.getDtoDocumentation().getMedicamentOst().isDurationMedicationCanceled(),
                            dtos.getDtoDocumentation().getMedicamentOst().isDurationMedicationCompleted(),
                            dtos.getDtoDocumentation().getMedicamentOst().isDurationMedicationContinueLess(),
                            dtos.getDtoDocumentation().getMedicamentOst().isDurationMedicationContinueMore(),
                            dtos.getDtoDocumentation().getMedicamentOst().isDurationMedicationNo()),
                    ns[1]
            ));
        }

        sciphoxSsu.addContent(observations);
        localMarkup.addContent(sciphoxSsu);
        content.addContent(localMarkup);
        element.addContent(content);
        return element;

    }

    /**
     * Turns four flags into option texts. The output order is needed, permanent (`dm`),
     * contraindication (`k`), then no, which differs from the parameter order. Several flags may
     * be set at once and are all written. With no flag set the result is an empty array, never
     * null.
     */
    private String[] generateMedicament(boolean needed, boolean no, boolean dm, boolean k) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();

        if (needed) {
            backList.add(CDalServiceInterface.IFNEEDED);
        }

        if (dm) {
            backList.add(CDalServiceInterface.PERMANENTMEDICATION);
        }

        if (k) {
            backList.add(CDalServiceInterface.KONTRAMEDICATION);
        }

        // "No" is appended last even though it is the second parameter. Example: all four flags
        // set gives `[IFNEEDED, PERMANENTMEDICATION, KONTRAMEDICATION, NOTHING]`.
        if (no) {
            backList.add(CDalServiceInterface.NOTHING);
        }

        // Converts the list to an array of exactly its size. The `null` initial value of `back` is
        // always overwritten.
        back = backList.toArray(new String[backList.size()]);

        return back;
    }

    /**
     * Maps the longer-use, shorter-use and no-opioid flags to their constants in that order. No
     * exclusivity is enforced, so two set flags give a two-element array.
     */
    private String[] generateAksOpioMedicament(final boolean aksOpioLonger, final boolean aksOpioShorter, final boolean aksOpioNo) {
        String[] back;
        final ArrayList<String> backList = new ArrayList<>();

        if (aksOpioLonger) {
            backList.add(CDalServiceInterface.AKS_OPIO_YES_LONGER);
        }

        if (aksOpioShorter) {
            backList.add(CDalServiceInterface.AKS_OPIO_YES_SHORTER);
        }

        if (aksOpioNo) {
            backList.add(CDalServiceInterface.AKS_OPIO_NO);
        }

        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Maps permanent, if-needed and no for non-opioid analgesics, in parameter order. With all
     * flags false it returns a zero-length array.
     */
    private String[] generateAksNoOpioMedicament(final boolean aksNoOpioPermanent, final boolean aksNoOpioIfNeeded, final boolean aksNoOpioNo) {
        String[] back;
        final ArrayList<String> backList = new ArrayList<>();

        if (aksNoOpioPermanent) {
            backList.add(CDalServiceInterface.AKS_NO_OPIO_PERMANENT);
        }

        if (aksNoOpioIfNeeded) {
            backList.add(CDalServiceInterface.AKS_NO_OPIO_IF_NEEDED);
        }

        if (aksNoOpioNo) {
            backList.add(CDalServiceInterface.AKS_NO_OPIO_NO);
        }

        back = backList.toArray(new String[backList.size()]);
        return back;
    }

    /**
     * Maps the five statin flags to high, moderate, low, no statin and statin contraindication, in
     * parameter order. Example: moderate and contraindication give `[MODERATE,
     * KONTRAMEDICATION_STATIN]`.
     */
    private String[] generateStatinMedicament(boolean asdKhkHigh, boolean asdKhkModerate, boolean asdKhkLow, boolean asdKhkNoStatin, boolean asdKhkKontra) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();

        if (asdKhkHigh) {
            backList.add(CDalServiceInterface.HIGH);
        }

        if (asdKhkModerate) {
            backList.add(CDalServiceInterface.MODERATE);
        }

        if (asdKhkLow) {
            backList.add(CDalServiceInterface.LOW);
        }

        if (asdKhkNoStatin) {
            backList.add(CDalServiceInterface.NO_STATIN);
        }

        if (asdKhkKontra) {
            backList.add(CDalServiceInterface.KONTRAMEDICATION_STATIN);
        }

        back = backList.toArray(new String[backList.size()]);

        return back;
    }

    /**
     * Maps high-dose, target and no strategy to their constants. The caller only invokes this when
     * at least one flag is set, so its result there has at least one element.
     */
    private String[] generateATSMedicament(boolean atsKhkHighStrategy, boolean atsKhkTargetStrategy, boolean atsKhkNoStrategy) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();

        if (atsKhkHighStrategy) {
            backList.add(CDalServiceInterface.HIGH_STRATEGY);
        }

        if (atsKhkTargetStrategy) {
            backList.add(CDalServiceInterface.TARGET_STRATEGY);
        }

        if (atsKhkNoStrategy) {
            backList.add(CDalServiceInterface.NO_STRATEGY);
        }

        back = backList.toArray(new String[backList.size()]);

        return back;
    }

    /**
     * Maps the five GSD flags in parameter order: increase phase, target reached,
     * contraindication, rejection and no reason.
     */
    private String[] generateGSDMedicament(boolean gsdKhkIncreasePhase, boolean gsdKhkTargetReached, boolean gsdKhkKontra, boolean gsdKhkRejection, boolean gsdKhkNoReason) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();

        if (gsdKhkIncreasePhase) {
            backList.add(CDalServiceInterface.INCREASE_PHASE);
        }

        if (gsdKhkTargetReached) {
            backList.add(CDalServiceInterface.TARGET_REACHED);
        }

        if (gsdKhkKontra) {
            backList.add(CDalServiceInterface.KONTRA_GSD);
        }

        if (gsdKhkRejection) {
            backList.add(CDalServiceInterface.REJECTION);
        }

        if (gsdKhkNoReason) {
            backList.add(CDalServiceInterface.NO_REASON);
        }

        back = backList.toArray(new String[backList.size()]);

        return back;
    }

    /**
     * Maps the six OST medication flags in parameter order, so hormone therapy is written after
     * "no" if both are set.
     */
    private String[] generateCurrentMedicationOst(boolean currentMedicationBis, boolean currentMedicationDeno, boolean currentMedicationRalo,
            boolean currentMedicationTeri, boolean currentMedicationNo, boolean currentMedicationHormone) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();

        if (currentMedicationBis) {
            backList.add(CDalServiceInterface.CURRENT_MEDICATION_BIS);
        }

        if (currentMedicationDeno) {
            backList.add(CDalServiceInterface.CURRENT_MEDICATION_DENO);
        }

        if (currentMedicationRalo) {
            backList.add(CDalServiceInterface.CURRENT_MEDICATION_RALO);
        }

        if (currentMedicationTeri) {
            backList.add(CDalServiceInterface.CURRENT_MEDICATION_TERI);
        }

        if (currentMedicationNo) {
            backList.add(CDalServiceInterface.CURRENT_MEDICATION_NO);
        }

        if (currentMedicationHormone) {
            backList.add(CDalServiceInterface.CURRENT_MEDICATION_HORMONE);
        }

        back = backList.toArray(new String[backList.size()]);

        return back;
    }

    /**
     * Maps the five duration flags in parameter order: canceled, completed, continue-less,
     * continue-more and no.
     */
    private String[] generateDurationMedicationOst(boolean durationMedicationCanceled, boolean durationMedicationCompleted, boolean durationMedicationContinueLess, boolean durationMedicationContinueMore, boolean durationMedicationNo) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();

        if (durationMedicationCanceled) {
            backList.add(CDalServiceInterface.DURATION_MEDICATION_CANCELED);
        }

        if (durationMedicationCompleted) {
            backList.add(CDalServiceInterface.DURATION_MEDICATION_COMPLETED);
        }

        if (durationMedicationContinueLess) {
            backList.add(CDalServiceInterface.DURATION_MEDICATION_CONTINUE_LESS);
        }

        if (durationMedicationContinueMore) {
            backList.add(CDalServiceInterface.DURATION_MEDICATION_CONTINUE_MORE);
        }

        if (durationMedicationNo) {
            backList.add(CDalServiceInterface.DURATION_MEDICATION_NO);
        }

        back = backList.toArray(new String[backList.size()]);

        return back;
    }

    /**
     * Maps yes, no and not possible for body training to the shared `YES`, `NO` and `NOT_POSSIBLE`
     * constants.
     */
    private String[] generateRegularlyExercise(final boolean exerciseRaYes, final boolean exerciseRaNo, final boolean exerciseRaNotPossible) {
        String[] back;
        final ArrayList<String> backList = new ArrayList<>();

        if (exerciseRaYes) {
            backList.add(CDalServiceInterface.YES);
        }

        if (exerciseRaNo) {
            backList.add(CDalServiceInterface.NO);
        }

        if (exerciseRaNotPossible) {
            backList.add(CDalServiceInterface.NOT_POSSIBLE);
        }

        back = backList.toArray(new String[backList.size()]);
        return back;

    }

    /**
     * Three-flag overload giving yes, no and contraindication in that order. It is used by the
     * beta blocker, SGLT2, GLP and similar observations. Example: yes and contraindication give
     * `[YES, KONTRAMEDICATION]`.
     */
    private String[] generateMedicament(boolean medicamentYes, boolean medicamentNo, boolean cotraindication) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();

        if (medicamentYes) {
            backList.add(CDalServiceInterface.YES);
        }

        if (medicamentNo) {
            backList.add(CDalServiceInterface.NO);
        }

        if (cotraindication) {
            backList.add(CDalServiceInterface.KONTRAMEDICATION);
        }

        back = backList.toArray(new String[backList.size()]);

        return back;
    }

    /**
     * Two-flag overload giving at most `[YES, NO]`, in that order.
     */
    private String[] generateMedicament(boolean medicamentYes, boolean medicamentNo) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();

        if (medicamentYes) {
            backList.add(CDalServiceInterface.YES);
        }

        if (medicamentNo) {
            backList.add(CDalServiceInterface.NO);
        }

        back = backList.toArray(new String[backList.size()]);

        return back;
    }

    /**
     * Combines a selected text value with the contraindication marker. The text comes first and is
     * skipped when empty.
     */
    private String[] generateMedicament(String medicament, boolean cotraindication) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();

        // Calls `isEmpty` directly, so `medicament` must not be null.
        if (!medicament.isEmpty()) {
            backList.add(medicament);
        }

        if (cotraindication) {
            backList.add(CDalServiceInterface.KONTRAMEDICATION);
        }

        back = backList.toArray(new String[backList.size()]);

        return back;
    }

    /**
     * Text value, then contraindication marker, then the caller-supplied `otherValue` if `other`
     * is set. This lets one overload serve both the ARB and AT1 labels and both thrombocyte
     * labels.
     */
    private String[] generateMedicament(String medicament, boolean cotraindication, boolean other, String otherValue) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();

        if (!medicament.isEmpty()) {
            backList.add(medicament);
        }

        if (cotraindication) {
            backList.add(CDalServiceInterface.KONTRAMEDICATION);
        }

        // `otherValue` is written exactly as passed, so the caller decides which alternative label
        // appears.
        if (other) {
            backList.add(otherValue);
        }

        back = backList.toArray(new String[backList.size()]);

        return back;
    }

    /**
     * Maps the "other asthma medication" flags to `NO`, the systemic steroid constant and `OTHER`,
     * in that order.
     */
    private String[] generateOtherAsthmaspecificMedicament(boolean no, boolean systematic, boolean other) {
        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();

        if (no) {
            backList.add(CDalServiceInterface.NO);
        }

        if (systematic) {
            backList.add(CDalServiceInterface.AB_STERIOIDE);
        }

        if (other) {
            backList.add(CDalServiceInterface.OTHER);
        }

        back = backList.toArray(new String[backList.size()]);

        return back;
    }

    /**
     * Maps the "other COPD medication" flags in the order: no, theophylline, inhaled steroids,
     * systemic steroids, other. Theophylline is dropped for COPD_2024_02 documentations, so the
     * other flags keep their order.
     */
    private String[] generateDiagnosisSpecificMedicationCopd(final DtoDocumentation dtoDocumentation, final boolean none, final boolean theopyllin, final boolean inhalative, final boolean systemic, final boolean other) {

        String[] back = null;
        ArrayList<String> backList = new ArrayList<>();

        if (none) {
            backList.add(CDalServiceInterface.NO);
        }

        // For COPD_2024_02 documentations a set theophylline flag is silently skipped. Example:
        // none and theophylline set gives `[NO]` there and `[NO, COPD_THEOPHYLLIN]` otherwise.
        if (!NewRecertificationHelper.isCOPD_2024_02(dtoDocumentation)) {
            if (theopyllin) {
                backList.add(CDalServiceInterface.COPD_THEOPHYLLIN);
            }
        }

        if (inhalative) {
            backList.add(CDalServiceInterface.COPD_STERIOIDE);
        }

        if (systemic) {
            backList.add(CDalServiceInterface.COPD_STERIOIDE_SYM);
        }

        if (other) {
            backList.add(CDalServiceInterface.OTHER);
        }

        back = backList.toArray(new String[backList.size()]);

        return back;
    }
}
