/*
 * Builds the BODY element of a DMP XML document as a JDOM tree: one SECTION holding one paragraph
 * element per documentation topic. setBody branches on the documentation's module list.
 * Breast-cancer (BK) documents take the addBodyFunctionsForBk route, whose paragraphs depend on
 * the BK documentation type. Every other module gets an admin paragraph, anamnesis, optional
 * events, a module-specific medication paragraph, education and therapy. Element creation goes
 * through the shared XMLHANDLER, and attributes are staged in ATTRIBUTFUNCTIONS immediately before
 * the element that consumes them, so the order of those calls matters.
 */
package com.cg.cgsw.addon.dal.serviceinterface;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.constants.CDalServiceInterface;
import com.cg.cgsw.addon.dal.constants.CDalServiceInterfaceOld;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleTypeShort;

import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * contains all functions for DMPs
 *
 */
public class BodyFunctions extends CommonFunctions {
	// class variables
	private final BodyFunctionsAnamnese ANAMNESEFUNCTIONS = new BodyFunctionsAnamnese();
	/**
	 * One helper instance per paragraph group, created with this object and reused for every body
	 * it builds; ATTRIBUTFUNCTIONS carries staged attribute state between consecutive calls in
	 * this class.
	 */
	private final BodyFunctionsEvents EVENTFUNCTIONS = new BodyFunctionsEvents();
	private final BodyFunctionsEducation EDUCATIONFUNCTIONS = new BodyFunctionsEducation();
	private final BodyFunctionsMedicament MEDICAMENTFUNCTIONS = new BodyFunctionsMedicament();
	private final BodyFunctionsTherapy THERAPYFUNCTIONS = new BodyFunctionsTherapy();
	private final BodyFunctionsBk BKFUNCTIONS = new BodyFunctionsBk();
	private final BodyFunctionsBkOld BKFUNCTIONS_OLD = new BodyFunctionsBkOld();
	private final AttributeFunctions ATTRIBUTFUNCTIONS = new AttributeFunctions();
	private final BodyObservation OBSERVATIONFUNCTIONS = new BodyObservation();

	/**
	 *
	 * @param dmpModul EDmpModuleTyp value
	 * @param dtos     objects collection
	 * @param ns       XML - name spaces
	 * @return BODY/PARAGRAPH
	 * @throws DaoException
	 */
	public Element setBody(EDmpModule dmpModul, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns)
			throws DaoException {
		// create body element
		final Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.BODY_E_BODY, ns[0]);
		// create section element
		final Element section = XMLHANDLER.createXmlElement(CDalServiceInterface.BODY_E_SECTION, ns[0]);
		// The namespace array must hold at least two entries: BODY, SECTION and paragraph wrappers
		// use ns[0], while the SCIPHOX subtree inside the admin paragraph uses ns[1].
		final DtoDocumentation dtoDocumentation = dtos.getDtoDocumentation();
		// is document a BK ?
		if (dtos.getDtoDocumentation().getDocumentModules()[1] == EDmpModule.BK.getModuleNumber()) {
			this.addBodyFunctionsForBk(dmpModul, dtos, ns, section);
		} else {
			// write admin paragraph
			section.addContent(setBodySectionParagraphAdmin(dmpModul, dtos, ns));
			// write anamnese paragraph
			dtoDocumentation.getModules();
			// Paragraph order in the section follows the order of these addContent calls: admin,
			// anamnesis, events, medication, education, therapy, then the CR or OST extra therapy
			// paragraph.
			section.addContent(ANAMNESEFUNCTIONS.setBodySectionParagraphAnamnese(dmpModul, dtos, ns));
			// DE, OST and RA never get a relevant-events paragraph; for the other modules the
			// builder may still return null, and a null result is skipped rather than added.
			if (dmpModul != EDmpModule.DE && dmpModul != EDmpModule.OST && dmpModul != EDmpModule.RA) {
				// write events paragraph
				final Element relevantElement = EVENTFUNCTIONS.setBodySectionParagraphRelevantEvents(dmpModul, dtos, ns);
				if (relevantElement != null) {
					section.addContent(relevantElement);
				}
			}
			// write medication paragraph
			switch (dmpModul) {

			// OST and RA each have a dedicated medication builder that takes no module argument,
			// while every other module goes through the generic builder with dmpModul.
			case OST:
				// write medicaments for osteoporose
				section.addContent(MEDICAMENTFUNCTIONS.setBodySectionParagraphMedicamentOst(dtos, ns));
				break;
			case RA:
				// write medicaments for rheumatoide Arthritis
				section.addContent(MEDICAMENTFUNCTIONS.setBodySectionParagraphMedicamentOtherRa(dtos, ns));
				break;
			default:
				// write medicaments for all other dmps
				section.addContent(MEDICAMENTFUNCTIONS.setBodySectionParagraphMedicament(dmpModul, dtos, ns));
				break;
			}
			// write education paragraph
			section.addContent(EDUCATIONFUNCTIONS.setBodySectionParagraphEducation(dmpModul, dtos, ns));
			// write therapy paragraph
			section.addContent(THERAPYFUNCTIONS.setBodySectionParagraphTherapy(dmpModul, dtos, ns));
			// write other therapy paragraph CR specific
			if (dmpModul == EDmpModule.CR) {
				// Appended after the common therapy paragraph, so for CR the section ends with two
				// therapy paragraphs.
				section.addContent(THERAPYFUNCTIONS.setBodySectionParagraphOtherTherapyCr(dtos, ns));
			}
			// write therapy paragraph osteoporose specific
			if (dmpModul == EDmpModule.OST) {
				// Same pattern for OST; the two checks exclude each other, so at most one extra
				// therapy paragraph is added.
				section.addContent(THERAPYFUNCTIONS.setBodySectionParagraphOtherTherapyOst(dtos, ns));
			}
		}
		// add section to body
		element.addContent(section);
		// The body is returned with exactly one SECTION child, whichever branch filled it.
		return element;
	}

	/**
	 * Picks the BK paragraph set by the documentation type of the BK module state: one set when it
	 * is neither ED nor PNP, one for PNP and one for ED. Each builder is called once to test for
	 * null and again for the element that is added, so only non-null paragraphs enter the section.
	 */
	private void addBodyFunctionsForBk(EDmpModule dmpModul, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos,
			Namespace[] ns, Element section) throws DaoException {
		// The documentation type is compared as a string against the enum's toString form; a type
		// matching neither ED nor PNP lands in this first branch.
		if (!dtos.getDtoDocumentation().getState(EDmpModule.BK.getModuleNumber()).getDocumentationType()
				.equals(EDmpModuleTypeShort.ED.toString())
				&& !dtos.getDtoDocumentation().getState(EDmpModule.BK.getModuleNumber()).getDocumentationType()
						.equals(EDmpModuleTypeShort.PNP.toString())) {
			// documentation type is neither ED nor PNP
			if (BKFUNCTIONS.setBodySectionParagraphWriteInReason(dmpModul, dtos, ns) != null) {
				// Second call of the same builder supplies the element actually added, after the
				// first call proved it non-null.
				section.addContent(BKFUNCTIONS.setBodySectionParagraphWriteInReason(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS.setBodySectionParagraphTherapyStateVd(dmpModul, dtos, ns) != null) {
				// Therapy-state paragraph for this branch, added only when its builder returns an
				// element.
				section.addContent(BKFUNCTIONS.setBodySectionParagraphTherapyStateVd(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS.setBodySectionParagraphNewEventsVd(dmpModul, dtos, ns) != null) {
				// New-events paragraph, again skipped when the builder yields null.
				section.addContent(BKFUNCTIONS.setBodySectionParagraphNewEventsVd(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS.setBodySectionParagraphTherapyVd(dmpModul, dtos, ns) != null) {
				// Therapy paragraph for this branch, with the same null check.
				section.addContent(BKFUNCTIONS.setBodySectionParagraphTherapyVd(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS.setBodySectionParagraphConsultingVd(dmpModul, dtos, ns) != null) {
				// Consulting paragraph, the last one before the date-gated planned-therapy
				// paragraph.
				section.addContent(BKFUNCTIONS.setBodySectionParagraphConsultingVd(dmpModul, dtos, ns));
			}
			// ab Datum
			if (NewRecertificationHelper.isBK_2024_04(dtos.getDtoDocumentation())) {
				// The planned-therapy paragraph is added only when isBK_2024_04 holds for the
				// documentation, and only in this branch and the ED branch, not for PNP.
				if (BKFUNCTIONS.setBodySectionParagraphPlannedTherapy(dmpModul, dtos, ns) != null) {
					section.addContent(BKFUNCTIONS.setBodySectionParagraphPlannedTherapy(dmpModul, dtos, ns));
				}
			}

		} else if (dtos.getDtoDocumentation().getState(EDmpModule.BK.getModuleNumber()).getDocumentationType()
				.equals(EDmpModuleTypeShort.PNP.toString())) {
			// PNP branch: it uses the Pnp-suffixed builders and never adds the planned-therapy
			// paragraph.
			if (BKFUNCTIONS.setBodySectionParagraphWriteInPnp(dmpModul, dtos, ns) != null) {
				section.addContent(BKFUNCTIONS.setBodySectionParagraphWriteInPnp(dmpModul, dtos, ns));
			}
			// Anamnesis paragraph for PNP, skipped on null.
			if (BKFUNCTIONS.setBodySectionParagraphAnamnesePnp(dmpModul, dtos, ns) != null) {
				section.addContent(BKFUNCTIONS.setBodySectionParagraphAnamnesePnp(dmpModul, dtos, ns));
			}
			// Current-state paragraph for PNP, skipped on null.
			if (BKFUNCTIONS.setBodySectionParagraphCurrentStatePnp(dmpModul, dtos, ns) != null) {
				section.addContent(BKFUNCTIONS.setBodySectionParagraphCurrentStatePnp(dmpModul, dtos, ns));
			}
			// Adjuvant paragraph for PNP, skipped on null.
			if (BKFUNCTIONS.setBodySectionParagraphAdjuvantePnp(dmpModul, dtos, ns) != null) {
				section.addContent(BKFUNCTIONS.setBodySectionParagraphAdjuvantePnp(dmpModul, dtos, ns));
			}
			// Locoregional paragraph for PNP, skipped on null.
			if (BKFUNCTIONS.setBodySectionParagraphLokoregionaerePnp(dmpModul, dtos, ns) != null) {
				section.addContent(BKFUNCTIONS.setBodySectionParagraphLokoregionaerePnp(dmpModul, dtos, ns));
			}
			// Distant-metastases paragraph for PNP, skipped on null.
			if (BKFUNCTIONS.setBodySectionParagraphFernmetastasenPnp(dmpModul, dtos, ns) != null) {
				section.addContent(BKFUNCTIONS.setBodySectionParagraphFernmetastasenPnp(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS.setBodySectionParagraphOtherTreatmentPnp(dmpModul, dtos, ns) != null) {
				// Last paragraph of the PNP branch, added only when non-null.
				section.addContent(BKFUNCTIONS.setBodySectionParagraphOtherTreatmentPnp(dmpModul, dtos, ns));
			}
		} else {
			// write admin paragraph
			section.addContent(BKFUNCTIONS.setBodySectionParagraphWriteIn(dmpModul, dtos, ns));
			// In the ED branch the write-in paragraph above is added without a null check; every
			// later paragraph here is conditional.
			if (BKFUNCTIONS.setBodySectionParagraphAnamnese(dmpModul, dtos, ns) != null) {
				section.addContent(BKFUNCTIONS.setBodySectionParagraphAnamnese(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS.setBodySectionParagraphCurrentState(dmpModul, dtos, ns) != null) {
				// Current-state paragraph for ED, skipped on null.
				section.addContent(BKFUNCTIONS.setBodySectionParagraphCurrentState(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS.setBodySectionParagraphAdjuvante(dmpModul, dtos, ns) != null) {
				// Adjuvant paragraph for ED, skipped on null.
				section.addContent(BKFUNCTIONS.setBodySectionParagraphAdjuvante(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS.setBodySectionParagraphLokoregionaere(dmpModul, dtos, ns) != null) {
				// Locoregional paragraph for ED, skipped on null.
				section.addContent(BKFUNCTIONS.setBodySectionParagraphLokoregionaere(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS.setBodySectionParagraphFernmetastasen(dmpModul, dtos, ns) != null) {
				// Distant-metastases paragraph for ED, skipped on null.
				section.addContent(BKFUNCTIONS.setBodySectionParagraphFernmetastasen(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS.setBodySectionParagraphOtherTreatment(dmpModul, dtos, ns) != null) {
				// Other-treatment paragraph for ED, skipped on null.
				section.addContent(BKFUNCTIONS.setBodySectionParagraphOtherTreatment(dmpModul, dtos, ns));
			}
			// ab Datum
			if (NewRecertificationHelper.isBK_2024_04(dtos.getDtoDocumentation())) {
				// Same isBK_2024_04 gate as in the first branch, placed after all ED paragraphs.
				if (BKFUNCTIONS.setBodySectionParagraphPlannedTherapy(dmpModul, dtos, ns) != null) {
					section.addContent(BKFUNCTIONS.setBodySectionParagraphPlannedTherapy(dmpModul, dtos, ns));
				}
			}
		}
	}

	/**
	 * Mirrors addBodyFunctionsForBk with the BKFUNCTIONS_OLD builders and the same three-way split
	 * on documentation type, but has no isBK_2024_04 planned-therapy step in any branch.
	 */
	private void addBodyFunctionsForBkOld(EDmpModule dmpModul, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos,
			Namespace[] ns, Element section) throws DaoException {
		if (!dtos.getDtoDocumentation().getState(EDmpModule.BK.getModuleNumber()).getDocumentationType()
				.equals(EDmpModuleTypeShort.ED.toString())
				&& !dtos.getDtoDocumentation().getState(EDmpModule.BK.getModuleNumber()).getDocumentationType()
						.equals(EDmpModuleTypeShort.PNP.toString())) {
			if (BKFUNCTIONS_OLD.setBodySectionParagraphWriteInReason(dmpModul, dtos, ns) != null) {
				// Same null-check-then-rebuild pattern as the current BK method, using the older
				// builder.
				section.addContent(BKFUNCTIONS_OLD.setBodySectionParagraphWriteInReason(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS_OLD.setBodySectionParagraphTherapyStateVd(dmpModul, dtos, ns) != null) {
				section.addContent(BKFUNCTIONS_OLD.setBodySectionParagraphTherapyStateVd(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS_OLD.setBodySectionParagraphNewEventsVd(dmpModul, dtos, ns) != null) {
				section.addContent(BKFUNCTIONS_OLD.setBodySectionParagraphNewEventsVd(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS_OLD.setBodySectionParagraphTherapyVd(dmpModul, dtos, ns) != null) {
				section.addContent(BKFUNCTIONS_OLD.setBodySectionParagraphTherapyVd(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS_OLD.setBodySectionParagraphConsultingVd(dmpModul, dtos, ns) != null) {
				section.addContent(BKFUNCTIONS_OLD.setBodySectionParagraphConsultingVd(dmpModul, dtos, ns));
			}

		} else if (dtos.getDtoDocumentation().getState(EDmpModule.BK.getModuleNumber()).getDocumentationType()
				.equals(EDmpModuleTypeShort.PNP.toString())) {
			// PNP branch of the older set; its builder names match the older helper's own
			// spelling.
			if (BKFUNCTIONS_OLD.setBodySectionParagraphWriteInPnp(dmpModul, dtos, ns) != null) {
				section.addContent(BKFUNCTIONS_OLD.setBodySectionParagraphWriteInPnp(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS_OLD.setBodySectionParagraphAnamnesePnp(dmpModul, dtos, ns) != null) {
				section.addContent(BKFUNCTIONS_OLD.setBodySectionParagraphAnamnesePnp(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS_OLD.setBodySectionParagraphCurrentStatePnp(dmpModul, dtos, ns) != null) {
				section.addContent(BKFUNCTIONS_OLD.setBodySectionParagraphCurrentStatePnp(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS_OLD.setBodySectionParagraphAdjuvantePnp(dmpModul, dtos, ns) != null) {
				section.addContent(BKFUNCTIONS_OLD.setBodySectionParagraphAdjuvantePnp(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS_OLD.setBodySectionParagraphLokoregionaerePnp(dmpModul, dtos, ns) != null) {
				section.addContent(BKFUNCTIONS_OLD.setBodySectionParagraphLokoregionaerePnp(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS_OLD.setBodySectionParagraphFernmetastasenPnp(dmpModul, dtos, ns) != null) {
				section.addContent(BKFUNCTIONS_OLD.setBodySectionParagraphFernmetastasenPnp(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS_OLD.setBodySectionParagraphOtherTretmentPnp(dmpModul, dtos, ns) != null) {
				// Closes the PNP branch of the older set, added only when non-null.
				section.addContent(BKFUNCTIONS_OLD.setBodySectionParagraphOtherTretmentPnp(dmpModul, dtos, ns));
			}
		} else {
			// write admin paragraph
			section.addContent(BKFUNCTIONS_OLD.setBodySectionParagraphWriteIn(dmpModul, dtos, ns));
			// As in the current method, the ED write-in paragraph above is unconditional and the
			// rest depend on non-null results.
			if (BKFUNCTIONS_OLD.setBodySectionParagraphAnamnese(dmpModul, dtos, ns) != null) {
				section.addContent(BKFUNCTIONS_OLD.setBodySectionParagraphAnamnese(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS_OLD.setBodySectionParagraphCurrentState(dmpModul, dtos, ns) != null) {
				section.addContent(BKFUNCTIONS_OLD.setBodySectionParagraphCurrentState(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS_OLD.setBodySectionParagraphAdjuvante(dmpModul, dtos, ns) != null) {
				section.addContent(BKFUNCTIONS_OLD.setBodySectionParagraphAdjuvante(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS_OLD.setBodySectionParagraphLokoregionaere(dmpModul, dtos, ns) != null) {
				section.addContent(BKFUNCTIONS_OLD.setBodySectionParagraphLokoregionaere(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS_OLD.setBodySectionParagraphFernmetastasen(dmpModul, dtos, ns) != null) {
				section.addContent(BKFUNCTIONS_OLD.setBodySectionParagraphFernmetastasen(dmpModul, dtos, ns));
			}
			if (BKFUNCTIONS_OLD.setBodySectionParagraphOtherTretment(dmpModul, dtos, ns) != null) {
				// Last paragraph of the older ED branch, added only when non-null.
				section.addContent(BKFUNCTIONS_OLD.setBodySectionParagraphOtherTretment(dmpModul, dtos, ns));
			}
		}
	}

	// write paragraph administration
	private Element setBodySectionParagraphAdmin(EDmpModule dmpModul,
			XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {
		// create PARAGRAPH element
		final Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);
		// create dn Attribut for CAPTIONCD element
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.BODY_E_ADMIN));
		// create CAPTION element and add as child
		element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
				.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));
		// create CONTENT element
		// add ignore and descriptor attributes for LOCALMARKUP element
		final Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		// Staged after the CAPTIONCD element has taken its dn attribute, so the ignore and
		// descriptor attributes go to LOCALMARKUP through the next getAttribut call.
		ATTRIBUTFUNCTIONS.addAttribut(
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));
		// create LOCALMARKUP element and add as child of CONTENT
		// add type, country and version attributes for SCIPHOXSSU element
		final Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP,
				ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		// Type, country and version are staged right before SCIPHOX is created, which hands them
		// to that element; reordering these calls would attach attributes to the wrong element.
		ATTRIBUTFUNCTIONS.addAttribut(
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));
		// create SIPHOXSSU element and add as child of LOCALMARKUP
		final Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);
		// create OBSERVATIONS element and add as child of SIPHOXSSU
		final Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);
		// create OBSERVATION element and add as child of OBSERVATIONS
		// add dn attribute for PARAMETER element
		final Element observation = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATION, ns[1]);
		// This dn attribute belongs to the PARAMETER element created on the next line, the first
		// child of OBSERVATION.
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.BODY_E_WRITEIN));
		// create PARAMETER element and add as child of OBSERVATION
		observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAMETER, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
		// get moduls from document management
		for (final int modul : dtos.getDtoDocumentation().getDocumentModules()) {
			// Zero marks an empty module slot and is skipped. For example, modules {1, 3, 0} add
			// two RESULTTEXT children with the DM2 and KHK names, and an unmapped non-zero number
			// adds one with an empty name.
			if (modul != 0) {
				// create parameter attribut
				ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, this.selectModulName(modul)));
				// add RESULTTEXT element as child of OBSERVATION
				observation.addContent(
						XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_RESULTTEXT, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
			}
		}
		// add observation as child of observations
		observations.addContent(observation);

		// is dmp = CHD
		if (dtos.getDtoDocumentation().getDocumentModules()[2] == 3) {
			// Module number 3 in slot 2 is the number selectModulName maps to KHK; the
			// heart-insufficiency observation is written only when isKHK_2018_04 is false, so it
			// needs at least three module slots.
			if (!NewRecertificationHelper.isKHK_2018_04(dtos.getDtoDocumentation())) {
				// Adds the observation to OBSERVATIONS after the module observation, so it is that
				// element's second child.
				this.writeHeartInsufficiency(dtos, ns, observations);
			}
		}
		// add observations as child of sciphox
		sciphoxSsu.addContent(observations);
		// add sciphox as child of localmarkup
		localMarkup.addContent(sciphoxSsu);
		// add localmarkup as child of content
		content.addContent(localMarkup);
		// add content as child of paragraph
		element.addContent(content);
		// Nesting built bottom-up: PARAGRAPH holds CAPTION and CONTENT, CONTENT holds LOCALMARKUP,
		// then SCIPHOX, OBSERVATIONS and OBSERVATION.
		return element;
	}

	/**
	 * Appends exactly one heart-insufficiency observation: the stored value when it is not null,
	 * otherwise the NO constant.
	 */
	private void writeHeartInsufficiency(XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns,
			Element observations) {
		// was heart insufficiency ticked
		if (dtos.getDtoDocumentation().getAnamnesisKhk().getHeartFailure() != null) {
			// The stored heart-failure value is passed unchanged as the observation text under the
			// BODY_E_HEART name.
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.BODY_E_HEART,
					dtos.getDtoDocumentation().getAnamnesisKhk().getHeartFailure(), ns[1]));
		} else {
			// no heart insufficiency
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.BODY_E_HEART, CDalServiceInterface.NO, ns[1]));
		}
	}

	/**
	 * Same single-observation rule for the older KHK anamnesis, but it tests the value with
	 * isEmpty instead of null and takes the element name from the older constants while reusing
	 * the current NO value.
	 */
	private void writeHeartInsufficiencyOld(XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns,
			Element observations) {
		// was heart insufficiency ticked
		if (!dtos.getDtoDocumentation().getAnamnesisKhkOld().getHeartFailure().isEmpty()) {
			// A non-empty older value is written as is; an empty one falls through to the NO
			// observation below.
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.BODY_E_HEART,
					dtos.getDtoDocumentation().getAnamnesisKhkOld().getHeartFailure(), ns[1]));
		} else {
			// no heart insufficiency
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.BODY_E_HEART, CDalServiceInterface.NO, ns[1]));
		}
	}

	// select modul name
	private String selectModulName(int dmpModul) {

		// Stays empty for any number the switch does not list, so callers get an empty string,
		// never null.
		String back = "";
		// Maps the module numbers stored in the documentation to the display names written into
		// RESULTTEXT; 2 is not listed and falls to the default.
		switch (dmpModul) {
		case 7:
			back = CDalServiceInterface.HI;
			break;
		case 3:
			back = CDalServiceInterface.KHK;
			break;
		case 6:
			back = CDalServiceInterface.COPD;
			break;
		case 8:
			back = CDalServiceInterface.DE;
			break;
		case 5:
			back = CDalServiceInterface.AB;
			break;
		case 1:
			back = CDalServiceInterface.DM2;
			break;
		case 11:
			back = CDalServiceInterface.OST;
			break;
		case 4:
			back = CDalServiceInterface.DM1;
			break;
		case 9:
			back = CDalServiceInterface.CR;
			break;
		case 10:
			// Module 10 is the only case that uses a string literal rather than a
			// CDalServiceInterface constant.
			back = "rheumatoide Arthritis";
			break;
		default:
			break;
		}
		// Returns the chosen name, or the empty string when no case matched.
		return back;
	}
}
