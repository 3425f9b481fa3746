/*
 * Builds JDOM element trees for the body paragraphs of a breast-cancer (Bk) documentation in XML,
 * with one public method per paragraph and per variant (Bk, Bk PNP and Vd). Every public method
 * follows the same template: a paragraph in ns[0] whose caption code element carries a DN
 * attribute naming the paragraph, then content and local markup, then a sciphox-ssu element in
 * ns[1] wrapping an observations element. Observation children are made by the shared
 * BodyObservation helper from fields of the DTO collection, and checkbox-style flags are first
 * turned into code arrays by private generate helpers overloaded per DTO type. Attributes are
 * staged on the shared AttributeFunctions field and read by the next element created with
 * getAttribut, so stage-then-create order matters. Every public method except
 * setBodySectionParagraphWriteIn returns null when no observation was added, so callers must test
 * for null before inserting the result.
 */
package com.cg.cgsw.addon.dal.serviceinterface;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.constants.CDalServiceInterface;
import com.cg.cgsw.addon.dal.serviceinterface.XmlServiceInterfaceFunctions.AddToXmlDtoCollection;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForBk;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;

import java.util.ArrayList;

import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * The only fields declared here are the two helper instances; XMLHANDLER is not declared in this
 * class and comes through CommonFunctions. Each public method creates a fresh tree per call and
 * returns it without attaching it to any document, so the caller decides where the paragraph goes
 * and in which order.
 */
public class BodyFunctionsBkOld extends CommonFunctions {

	/**
	 * One instance serves every builder; createObservationTime is used for date-valued fields,
	 * createObservationText for coded or free-text fields and createObservationTextTime for a code
	 * array paired with a date. Each call's result is added straight to the observations element
	 * of the paragraph being built.
	 */
	private final BodyObservation OBSERVATIONFUNCTIONS = new BodyObservation();
	/**
	 * Staging area for attributes shared by all builders: addAttribut collects the attributes for
	 * an element and getAttribut passes them to the next createXmlElement call. Because the same
	 * instance is used across calls and methods, each addAttribut must stay directly before the
	 * create that consumes it; moving it or inserting another stage between them can shift
	 * attributes onto the wrong element.
	 */
	private final AttributeFunctions ATTRIBUTFUNCTIONS = new AttributeFunctions();

	/**
	 * Create basic node for the write-in paragraph of a Bk case
	 */
	public Element setBodySectionParagraphWriteIn(final EDmpModule dmpModul, final AddToXmlDtoCollection dtos,
			final Namespace[] ns) throws DaoException {
		// The paragraph element itself is created without attributes; what identifies it is the DN
		// attribute staged next, which is read back by getAttribut when the caption code element
		// is created and so sits on that inner element.
		final Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);

		//Definitions for the paragraph
		ATTRIBUTFUNCTIONS.addAttribut(
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.BREASTCANCER_E_WRITEIN));

		//Caption in the paragraph
		element.addContent(
				XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0]).addContent(XMLHANDLER
						.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

		//Content element
		final Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		// Staged after content is created, so these IGNORE and DESCRIPTOR attributes do not land
		// on content, which takes none, but on the local markup element created right after with
		// getAttribut.
		ATTRIBUTFUNCTIONS.addAttribut(
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));

		//Local markup element
		final Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP,
				ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		// TYPE, COUNTRY and VERSION are staged for the sciphox-ssu element, the last element here
		// built from getAttribut. From this point on ns[1] is used, so ns must hold at least two
		// namespaces or an ArrayIndexOutOfBoundsException is thrown before anything is returned.
		ATTRIBUTFUNCTIONS.addAttribut(
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));

		//Sciphox-ssu element
		final Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX,
				ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

		//Observation element
		final Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);
		// Each of the four anamnesis dates is optional and tested on its own: an empty string
		// means not documented and adds nothing, any other string becomes one time observation.
		// The getters must return non-null values, since calling isEmpty on null throws a
		// NullPointerException; the chain getDtoDocumentation().getAnamnesisBk() must likewise be
		// non-null.
		if (!dtos.getDtoDocumentation().getAnamnesisBk().getDateManifestationPrimaertumor().isEmpty()) {
			// The observation code constant tells which event the date belongs to; the date string
			// is passed on unchanged, with no parsing or format check in this class.
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationTime(CDalServiceInterface.BREASTCANCER_E_PRIMAER,
					dtos.getDtoDocumentation().getAnamnesisBk().getDateManifestationPrimaertumor(), ns[1]));
		}

		// Same rule for the contralateral breast cancer date; observations are added in the fixed
		// order primary tumour, contralateral, locoregional recurrence, distant metastases,
		// whatever order the fields were filled in.
		if (!dtos.getDtoDocumentation().getAnamnesisBk().getDateManifestationKontralateralenBrustkrebs().isEmpty()) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationTime(CDalServiceInterface.BREASTCANCER_E_KONTRA,
					dtos.getDtoDocumentation().getAnamnesisBk().getDateManifestationKontralateralenBrustkrebs(), ns[1]));
		}

		// Locoregional recurrence date, third in the fixed order; skipped when empty without
		// affecting the other dates.
		if (!dtos.getDtoDocumentation().getAnamnesisBk().getDateLokoregionaeresRezidiv().isEmpty()) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationTime(CDalServiceInterface.BREASTCANCER_E_LOKOREGIONAER,
					dtos.getDtoDocumentation().getAnamnesisBk().getDateLokoregionaeresRezidiv(), ns[1]));
		}

		// Distant metastases date, last in order. Example: only this date and the primary tumour
		// date filled, so observations gets two children with the primary tumour first.
		if (!dtos.getDtoDocumentation().getAnamnesisBk().getDateFernmetastasen().isEmpty()) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationTime(CDalServiceInterface.BREASTCANCER_E_FERNMETA,
					dtos.getDtoDocumentation().getAnamnesisBk().getDateFernmetastasen(), ns[1]));
		}

		//Add child-Element
		sciphoxSsu.addContent(observations);
		// Local markup wraps sciphox-ssu and content wraps local markup; a JDOM element can have
		// only one parent, which is one reason every call builds fresh elements instead of reusing
		// them.
		localMarkup.addContent(sciphoxSsu);
		content.addContent(localMarkup);
		// Content is added to the paragraph after the caption that was added at the start, so
		// among the paragraph's children the caption comes first and content second.
		element.addContent(content);

		// This builder has no emptiness check: with all four dates empty the full chain is still
		// returned, ending in an observations element without children, so callers always receive
		// a non-null paragraph here.
		return element;
	}

	/**
	 * Create basic node for the write-in paragraph of a Bk case (PNP)
	 */
	public Element setBodySectionParagraphWriteInPnp(final EDmpModule dmpModul, final AddToXmlDtoCollection dtos,
			final Namespace[] ns) throws DaoException {
		// Same template as setBodySectionParagraphWriteIn, but the four dates come from
		// getAnamnesisBkPnp() and the whole paragraph is dropped when none of them is filled.
		final Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);

		//Definitions for the paragraph
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.BREASTCANCER_E_WRITEIN));

		//Caption in the paragraph
		element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
				.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

		//Content element
		final Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		// As in the Bk variant, these attributes end up on local markup because the content
		// element was created before they were staged.
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));

		//Local markup element
		final Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		// Header attributes for sciphox-ssu, identical across all builders in this class; only the
		// DN staged at the start differs between paragraphs.
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));

		//Sciphox-ssu element
		final Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

		//Observation element
		final Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);
		// An empty string means the date is absent; a null from any getter in this chain throws a
		// NullPointerException.
		if (!dtos.getDtoDocumentation().getAnamnesisBkPnp().getDateManifestationPrimaertumor().isEmpty()) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationTime(CDalServiceInterface.BREASTCANCER_E_PRIMAER,
					dtos.getDtoDocumentation().getAnamnesisBkPnp().getDateManifestationPrimaertumor(), ns[1]));
		}

		if (!dtos.getDtoDocumentation().getAnamnesisBkPnp().getDateManifestationKontralateralenBrustkrebs().isEmpty()) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationTime(CDalServiceInterface.BREASTCANCER_E_KONTRA,
					dtos.getDtoDocumentation().getAnamnesisBkPnp().getDateManifestationKontralateralenBrustkrebs(), ns[1]));
		}

		if (!dtos.getDtoDocumentation().getAnamnesisBkPnp().getDateLokoregionaeresRezidiv().isEmpty()) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationTime(CDalServiceInterface.BREASTCANCER_E_LOKOREGIONAER,
					dtos.getDtoDocumentation().getAnamnesisBkPnp().getDateLokoregionaeresRezidiv(), ns[1]));
		}

		if (!dtos.getDtoDocumentation().getAnamnesisBkPnp().getDateFernmetastasen().isEmpty()) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationTime(CDalServiceInterface.BREASTCANCER_E_FERNMETA,
					dtos.getDtoDocumentation().getAnamnesisBkPnp().getDateFernmetastasen(), ns[1]));
		}

		//Only if there exist a child
		if (observations.getChildren().size() > 0) {
			// Only reached when at least one date produced an observation, so the nesting is done
			// only for a paragraph that will be returned.
			sciphoxSsu.addContent(observations);
			localMarkup.addContent(sciphoxSsu);
			content.addContent(localMarkup);
			element.addContent(content);
		} else {
			// Returning null instead of a paragraph with an empty observations element is how this
			// method reports that the PNP anamnesis has no dates. Example: all four dates empty,
			// no child added, size 0, so null is returned and the caption built earlier is
			// discarded with the rest.
			return null;
		}

		return element;
	}

	/**
	 * Create basic node for the anamnesis paragraph of a Bk case
	 */
	public Element setBodySectionParagraphAnamnese(final EDmpModule dmpModul, final AddToXmlDtoCollection dtos, final Namespace[] ns)
			throws DaoException {
		// Anamnesis paragraph with BREASTCANCER_E_ANAMNESE as caption DN; its only observation is
		// the list of operative therapies.
		final Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);

		//Definitions for the paragraph
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.BREASTCANCER_E_ANAMNESE));

		//Caption in the paragraph
		element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
				.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

		//Content element
		final Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		// Consumed by the local markup element created next, not by content.
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));

		//Local markup element
		final Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		// Consumed by the sciphox-ssu element.
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));

		//Sciphox-ssu element
		final Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

		//Observation element
		final Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);

		// Java picks the generateOperativTherapyBk overload from the static type of the argument:
		// getAnamnesisBk() yields DtoDocumentationAnamnesisBk, so the Bk overload runs here, while
		// the PNP builder passes the PNP DTO and reaches the other one.
		final String[] therapy = generateOperativTherapyBk(dtos.getDtoDocumentation().getAnamnesisBk());
		// The helper never returns null, only an empty array when no therapy flag is set; in that
		// case no observation is created and the method ends with null.
		if (therapy.length > 0) {
			// All selected therapies go into one text observation rather than one per therapy.
			// Example: BET and sentinel flags set gives a single createObservationText call with a
			// two-element array.
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.BREASTCANCER_E_THERAPYKIND, therapy,
					ns[1]));
		}

		//Only if there exist a child
		if (observations.getChildren().size() > 0) {
			// Reached only with the therapy observation present, since it is the one possible
			// child.
			sciphoxSsu.addContent(observations);
			localMarkup.addContent(sciphoxSsu);
			content.addContent(localMarkup);
			element.addContent(content);
		} else {
			// No operative therapy flag set means an empty array, no child in observations, and
			// the paragraph is dropped.
			return null;
		}

		return element;
	}

	/**
	 * Create basic node for the anamnesis paragraph of a Bk case (PNP)
	 */
	public Element setBodySectionParagraphAnamnesePnp(final EDmpModule dmpModul, final AddToXmlDtoCollection dtos, final Namespace[] ns) throws DaoException {
		// PNP twin of setBodySectionParagraphAnamnese, reading the operative therapy flags from
		// getAnamnesisBkPnp().
		final Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);

		//Definitions for the paragraph
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.BREASTCANCER_E_ANAMNESE));

		//Caption in the paragraph
		element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
				.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

		//Content element
		final Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));

		//Local markup element
		final Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));

		//Sciphox-ssu element
		final Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

		//Observation element
		final Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);

		// The static type of getAnamnesisBkPnp() selects the DtoDocumentationAnamnesisBkPNP
		// overload.
		final String[] therapy = generateOperativTherapyBk(dtos.getDtoDocumentation().getAnamnesisBkPnp());
		if (therapy.length > 0) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.BREASTCANCER_E_THERAPYKIND, therapy, ns[1]));
		}

		//Only if there exist a child
		if (observations.getChildren().size() > 0) {
			sciphoxSsu.addContent(observations);
			localMarkup.addContent(sciphoxSsu);
			content.addContent(localMarkup);
			element.addContent(content);
		} else {
			// Null when none of the PNP operative therapy flags is set.
			return null;
		}

		return element;
	}

	/**
	 * Turns the operative therapy flags into a code array, checking them in the fixed order BET,
	 * mastectomy, sentinel, axillary, other, no-OP. The flags are independent booleans and no
	 * check keeps them mutually exclusive, so every true flag adds its code and the array length
	 * ranges from 0 to 6.
	 */
	private String[] generateOperativTherapyBk(DocumentationForBk.DtoDocumentationAnamnesisBk anamnesisBk) {
		String[] back = null;
		// Working list; its size at the end fixes the length of the returned array.
		ArrayList<String> backList = new ArrayList<String>();

		// Each check is independent of the others, so the array order comes from the order of
		// these checks and not from the order in which the options were selected.
		if (anamnesisBk.isTherapyBet()) {
			backList.add(CDalServiceInterface.OPERATIVE_BET);
		}

		if (anamnesisBk.isTherapyMastektomie()) {
			backList.add(CDalServiceInterface.OPERATIVE_MASTEKTOMIE);
		}

		if (anamnesisBk.isTherapySentinel()) {
			backList.add(CDalServiceInterface.OPERATIVE_SENTINEL);
		}

		if (anamnesisBk.isTherapyAxilaere()) {
			backList.add(CDalServiceInterface.OPERATIVE_AXILLAERE);
		}

		if (anamnesisBk.isTherapyOther()) {
			backList.add(CDalServiceInterface.OPERATIVE_OTHER);
		}

		// Example: mastectomy and no-OP true, all else false, gives backList
		// [OPERATIVE_MASTEKTOMIE, OPERATIVE_NO_OP] and an array of length 2.
		if (anamnesisBk.isTherapyNoOp()) {
			backList.add(CDalServiceInterface.OPERATIVE_NO_OP);
		}

		// An array sized to backList.size() lets toArray fill and return this same array. The
		// result is never null and has length 0 when no flag is set, which is what the callers
		// test with length > 0.
		back = new String[backList.size()];
		back = backList.toArray(back);

		return back;
	}

	/**
	 * Overload for the PNP anamnesis DTO, a type distinct from the Bk one, so it needs its own
	 * method. It checks the same flags in the same order with the same codes, so equal selections
	 * give equal arrays for Bk and PNP.
	 */
	private String[] generateOperativTherapyBk(DocumentationForBk.DtoDocumentationAnamnesisBkPNP anamnesisBk) {
		String[] back = null;
		final ArrayList<String> backList = new ArrayList<String>();

		if (anamnesisBk.isTherapyBet()) {
			backList.add(CDalServiceInterface.OPERATIVE_BET);
		}

		if (anamnesisBk.isTherapyMastektomie()) {
			backList.add(CDalServiceInterface.OPERATIVE_MASTEKTOMIE);
		}

		if (anamnesisBk.isTherapySentinel()) {
			backList.add(CDalServiceInterface.OPERATIVE_SENTINEL);
		}

		if (anamnesisBk.isTherapyAxilaere()) {
			backList.add(CDalServiceInterface.OPERATIVE_AXILLAERE);
		}

		if (anamnesisBk.isTherapyOther()) {
			backList.add(CDalServiceInterface.OPERATIVE_OTHER);
		}

		if (anamnesisBk.isTherapyNoOp()) {
			backList.add(CDalServiceInterface.OPERATIVE_NO_OP);
		}

		// As in the Bk overload, the result is an empty array rather than null when nothing is
		// selected.
		back = new String[backList.size()];
		back = backList.toArray(back);

		return back;
	}

	/**
	 * Create basic node for the current state paragraph of a Bk case
	 */
	public Element setBodySectionParagraphCurrentState(EDmpModule dmpModul, final AddToXmlDtoCollection dtos, final Namespace[] ns)
			throws DaoException {
		// Current-state paragraph with BREASTCANCER_E_CURRENT_PRIMAERSTATE as caption DN and up to
		// four observations, for pT, pN, M and receptor status.
		final Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);

		//Definitions for the paragraph
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.BREASTCANCER_E_CURRENT_PRIMAERSTATE));

		//Caption in the paragraph
		element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
				.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

		//Content element
		final Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));

		//Local markup element
		final Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));

		//Sciphox-ssu element
		final Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

		//Observation element
		final Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);

		// pT is multi-valued: the helper turns the pT flags into codes, and an observation is
		// added only when at least one flag is set.
		String[] pt = generatePtBk(dtos.getDtoDocumentation().getCurrentStateBk());
		if (pt.length > 0) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.BREASTCANCER_E_PT, pt, ns[1]));
		}

		// pN is handled the same way with its own helper; the two arrays go into separate
		// observations under BREASTCANCER_E_PT and BREASTCANCER_E_PN, so the observation code is
		// what tells shared values such as NR1 apart.
		String[] pn = generatePnBk(dtos.getDtoDocumentation().getCurrentStateBk());
		if (pn.length > 0) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.BREASTCANCER_E_PN, pn, ns[1]));
		}

		// M and receptor status are passed through directly without mapping; an empty value means
		// not documented and adds no observation, and a null value would throw a
		// NullPointerException at isEmpty.
		if (!dtos.getDtoDocumentation().getCurrentStateBk().getM().isEmpty()) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.BREASTCANCER_E_M,
					dtos.getDtoDocumentation().getCurrentStateBk().getM(), ns[1]));
		}

		// Receptor status is the last observation, so children appear in the order pT, pN, M,
		// receptor status.
		if (!dtos.getDtoDocumentation().getCurrentStateBk().getRezeptor().isEmpty()) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.BREASTCANCER_E_REZEPTORSTATE,
					dtos.getDtoDocumentation().getCurrentStateBk().getRezeptor(), ns[1]));
		}

		//Only if there exist a child
		if (observations.getChildren().size() > 0) {
			sciphoxSsu.addContent(observations);
			localMarkup.addContent(sciphoxSsu);
			content.addContent(localMarkup);
			element.addContent(content);
		} else {
			// Any subset of the four may be present. Example: only M filled gives one child and
			// the paragraph is returned; nothing filled gives null.
			return null;
		}

		return element;
	}

	/**
	 * Create basic node for the current state paragraph of a Bk case (PNP)
	 */
	public Element setBodySectionParagraphCurrentStatePnp(EDmpModule dmpModul, final AddToXmlDtoCollection dtos, final Namespace[] ns)
			throws DaoException {
		// PNP twin of setBodySectionParagraphCurrentState, reading every value from
		// getCurrentStateBkPnp().
		final Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);

		//Definitions for the paragraph
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.BREASTCANCER_E_CURRENT_PRIMAERSTATE));

		//Caption in the paragraph
		element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
				.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

		//Content element
		final Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));

		//Local markup element
		final Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));

		//Sciphox-ssu element
		final Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

		//Observation element
		final Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);

		// The generatePtBk overload is chosen by the static type
		// DtoDocumentationCurrentStateBkPNP.
		String[] pt = generatePtBk(dtos.getDtoDocumentation().getCurrentStateBkPnp());
		if (pt.length > 0) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.BREASTCANCER_E_PT, pt, ns[1]));
		}

		// The same type selects the PNP overload of generatePnBk.
		String[] pn = generatePnBk(dtos.getDtoDocumentation().getCurrentStateBkPnp());
		if (pn.length > 0) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.BREASTCANCER_E_PN, pn, ns[1]));
		}

		// Empty means not documented; the value is used as is.
		if (!dtos.getDtoDocumentation().getCurrentStateBkPnp().getM().isEmpty()) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.BREASTCANCER_E_M,
					dtos.getDtoDocumentation().getCurrentStateBkPnp().getM(), ns[1]));
		}

		if (!dtos.getDtoDocumentation().getCurrentStateBkPnp().getRezeptor().isEmpty()) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.BREASTCANCER_E_REZEPTORSTATE,
					dtos.getDtoDocumentation().getCurrentStateBkPnp().getRezeptor(), ns[1]));
		}

		//Only if there exist a child
		if (observations.getChildren().size() > 0) {
			sciphoxSsu.addContent(observations);
			localMarkup.addContent(sciphoxSsu);
			content.addContent(localMarkup);
			element.addContent(content);
		} else {
			// Null when no pT or pN flag is set and M and receptor status are both empty.
			return null;
		}

		return element;
	}

	/**
	 * Maps pT flags to codes in the order Tis, 0, 1, 2, 3, 4, x, no-OP. The numeric categories
	 * reuse the general NR0 to NR4 constants and the no-OP case reuses OPERATIVE_NO_OP, so these
	 * values take their meaning from the BREASTCANCER_E_PT observation code they are sent under.
	 * All true flags are added; nothing limits the result to one category.
	 */
	private String[] generatePtBk(DocumentationForBk.DtoDocumentationCurrentStateBk currentStateBk) {
		String[] back = null;
		ArrayList<String> backList = new ArrayList<String>();

		// Tis is checked first, so when several flags are set it leads the array.
		if (currentStateBk.isPTTis()) {
			backList.add(CDalServiceInterface.PT_TIS);
		}

		if (currentStateBk.isPT0()) {
			backList.add(CDalServiceInterface.NR0);
		}

		if (currentStateBk.isPT1()) {
			backList.add(CDalServiceInterface.NR1);
		}

		if (currentStateBk.isPT2()) {
			backList.add(CDalServiceInterface.NR2);
		}

		if (currentStateBk.isPT3()) {
			backList.add(CDalServiceInterface.NR3);
		}

		// Example: only isPT2 true gives [NR2], length 1.
		if (currentStateBk.isPT4()) {
			backList.add(CDalServiceInterface.NR4);
		}

		if (currentStateBk.isPTx()) {
			backList.add(CDalServiceInterface.PT_X);
		}

		// No-OP is checked last and is added alongside any other flag that is set.
		if (currentStateBk.isPTNoOp()) {
			backList.add(CDalServiceInterface.OPERATIVE_NO_OP);
		}

		// Empty array, not null, when no pT flag is set.
		back = new String[backList.size()];
		back = backList.toArray(back);

		return back;
	}

	/**
	 * Overload for the PNP current-state DTO, checking the same flags in the same order with the
	 * same constants.
	 */
	private String[] generatePtBk(DocumentationForBk.DtoDocumentationCurrentStateBkPNP currentStateBk) {
		String[] back = null;
		ArrayList<String> backList = new ArrayList<String>();

		if (currentStateBk.isPTTis()) {
			backList.add(CDalServiceInterface.PT_TIS);
		}

		if (currentStateBk.isPT0()) {
			backList.add(CDalServiceInterface.NR0);
		}

		if (currentStateBk.isPT1()) {
			backList.add(CDalServiceInterface.NR1);
		}

		if (currentStateBk.isPT2()) {
			backList.add(CDalServiceInterface.NR2);
		}

		if (currentStateBk.isPT3()) {
			backList.add(CDalServiceInterface.NR3);
		}

		if (currentStateBk.isPT4()) {
			backList.add(CDalServiceInterface.NR4);
		}

		if (currentStateBk.isPTx()) {
			backList.add(CDalServiceInterface.PT_X);
		}

		if (currentStateBk.isPTNoOp()) {
			backList.add(CDalServiceInterface.OPERATIVE_NO_OP);
		}

		back = new String[backList.size()];
		back = backList.toArray(back);

		return back;
	}

	/**
	 * Maps pN flags to codes, checked in the order 0, 1, 2, 3, x, no-OP; every true flag adds its
	 * code, so any length from 0 to 6 is possible.
	 */
	private String[] generatePnBk(DocumentationForBk.DtoDocumentationCurrentStateBk currentStateBk) {
		String[] back = null;
		ArrayList<String> backList = new ArrayList<String>();

		// Example: isPN1 and isPN3 true gives [NR1, NR3].
		if (currentStateBk.isPN0()) {
			backList.add(CDalServiceInterface.NR0);
		}

		if (currentStateBk.isPN1()) {
			backList.add(CDalServiceInterface.NR1);
		}

		if (currentStateBk.isPN2()) {
			backList.add(CDalServiceInterface.NR2);
		}

		if (currentStateBk.isPN3()) {
			backList.add(CDalServiceInterface.NR3);
		}

		if (currentStateBk.isPNx()) {
			backList.add(CDalServiceInterface.PT_X);
		}

		if (currentStateBk.isPNNoOp()) {
			backList.add(CDalServiceInterface.OPERATIVE_NO_OP);
		}

		// Empty array, not null, when no pN flag is set; the caller then skips the pN observation.
		back = new String[backList.size()];
		back = backList.toArray(back);

		return back;
	}

	/**
	 * PNP overload with the same checks, order and constants as the Bk one.
	 */
	private String[] generatePnBk(DocumentationForBk.DtoDocumentationCurrentStateBkPNP currentStateBk) {
		String[] back = null;
		ArrayList<String> backList = new ArrayList<String>();

		if (currentStateBk.isPN0()) {
			backList.add(CDalServiceInterface.NR0);
		}

		if (currentStateBk.isPN1()) {
			backList.add(CDalServiceInterface.NR1);
		}

		if (currentStateBk.isPN2()) {
			backList.add(CDalServiceInterface.NR2);
		}

		if (currentStateBk.isPN3()) {
			backList.add(CDalServiceInterface.NR3);
		}

		if (currentStateBk.isPNx()) {
			backList.add(CDalServiceInterface.PT_X);
		}

		if (currentStateBk.isPNNoOp()) {
			backList.add(CDalServiceInterface.OPERATIVE_NO_OP);
		}

		back = new String[backList.size()];
		back = backList.toArray(back);

		return back;
	}

	/**
	 * Create basic node for the adjuvant therapy paragraph of a Bk case
	 */
	public Element setBodySectionParagraphAdjuvante(EDmpModule dmpModul, final AddToXmlDtoCollection dtos, final Namespace[] ns)
			throws DaoException {
		// Adjuvant therapy paragraph, identified by BREASTCANCER_E_THERAPYCANCER as caption DN.
		final Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);

		//Definitions for the paragraph
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.BREASTCANCER_E_THERAPYCANCER));

		//Caption in the paragraph
		element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
				.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

		//Content element
		final Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		// Staged for the local markup element, as in every builder.
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));

		//Local markup element
		final Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));

		//Sciphox-ssu element
		final Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

		//Observation element
		final Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);

		//Only if there exist a child
		if (observations.getChildren().size() > 0) {
			sciphoxSsu.addContent(observations);
			localMarkup.addContent(sciphoxSsu);
			content.addContent(localMarkup);
			element.addContent(content);
		} else {
			return null;
		}

		return element;
	}

	/**
	 * Create basic node for the adjuvant therapy paragraph of a Bk case (PNP)
	 */
	public Element setBodySectionParagraphAdjuvantePnp(EDmpModule dmpModul, final AddToXmlDtoCollection dtos, final Namespace[] ns)
			throws DaoException {
		// PNP variant of the adjuvant therapy paragraph, with the same caption DN as the Bk one.
		final Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);

		//Definitions for the paragraph
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.BREASTCANCER_E_THERAPYCANCER));

		//Caption in the paragraph
		element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
				.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

		//Content element
		final Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));

		//Local markup element
		final Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));

		//Sciphox-ssu element
		final Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

		//Observation element
		final Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);

		//Only if there exist a child
		if (observations.getChildren().size() > 0) {
			sciphoxSsu.addContent(observations);
			localMarkup.addContent(sciphoxSsu);
			content.addContent(localMarkup);
			element.addContent(content);
		} else {
			return null;
		}

		return element;
	}

	/**
	 * Create basic node for the locoregional recurrence paragraph of a Bk case
	 */
	public Element setBodySectionParagraphLokoregionaere(EDmpModule dmpModul, final AddToXmlDtoCollection dtos, final Namespace[] ns)
			throws DaoException {
		// Locoregional recurrence paragraph with BREASTCANCER_E_RESULTSREZIDIV as caption DN; its
		// one observation lists the recurrence therapies.
		final Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);

		//Definitions for the paragraph
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.BREASTCANCER_E_RESULTSREZIDIV));

		//Caption in the paragraph
		element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
				.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

		//Content element
		final Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));

		//Local markup element
		final Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));

		//Sciphox-ssu element
		final Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

		//Observation element
		final Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);

		// getLokoregionaerenBk() yields DtoDocumentationTherapyLokoregionaerenBk, which selects
		// the Bk overload of generateTherapyBk at compile time.
		final String[] therapy = generateTherapyBk(dtos.getDtoDocumentation().getLokoregionaerenBk());
		if (therapy.length > 0) {
			// All chosen therapies share one text observation under BREASTCANCER_E_LENGTHTHERAPY.
			// Example: chemotherapy and radiotherapy set gives one observation fed a two-element
			// array.
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.BREASTCANCER_E_LENGTHTHERAPY, therapy,
					ns[1]));
		}

		//Only if there exist a child
		if (observations.getChildren().size() > 0) {
			sciphoxSsu.addContent(observations);
			localMarkup.addContent(sciphoxSsu);
			content.addContent(localMarkup);
			element.addContent(content);
		} else {
			// Null when no recurrence therapy flag is set, since the therapy observation is the
			// only possible child.
			return null;
		}

		return element;
	}

	/**
	 * Create basic node for the locoregional recurrence paragraph of a Bk case (PNP)
	 */
	public Element setBodySectionParagraphLokoregionaerePnp(EDmpModule dmpModul, final AddToXmlDtoCollection dtos, final Namespace[] ns)
			throws DaoException {
		// PNP twin of setBodySectionParagraphLokoregionaere, reading the flags from
		// getLokoregionaerenBkPnp().
		final Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);

		//Definitions for the paragraph
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.BREASTCANCER_E_RESULTSREZIDIV));

		//Caption in the paragraph
		element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
				.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

		//Content element
		final Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));

		//Local markup element
		final Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));

		//Sciphox-ssu element
		final Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

		//Observation element
		final Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);

		// The PNP DTO type selects the PNP overload of generateTherapyBk.
		final String[] therapy = generateTherapyBk(dtos.getDtoDocumentation().getLokoregionaerenBkPnp());
		if (therapy.length > 0) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.BREASTCANCER_E_LENGTHTHERAPY, therapy,
					ns[1]));
		}

		//Only if there exist a child
		if (observations.getChildren().size() > 0) {
			sciphoxSsu.addContent(observations);
			localMarkup.addContent(sciphoxSsu);
			content.addContent(localMarkup);
			element.addContent(content);
		} else {
			// Null when no PNP recurrence therapy flag is set.
			return null;
		}

		return element;
	}

	/**
	 * Collects a code for each true recurrence-therapy flag in the order chemotherapy, endocrine
	 * therapy, excision, mastectomy, other, radiotherapy, nothing, pre-operative. The order of
	 * these checks, not the order of selection, fixes the array order, and no check keeps the
	 * flags exclusive, so up to eight codes can come back.
	 */
	private String[] generateTherapyBk(DocumentationForBk.DtoDocumentationTherapyLokoregionaerenBk lokoregionaereBk) {
		String[] back = null;
		ArrayList<String> backList = new ArrayList<String>();

		if (lokoregionaereBk.isTherapyChemotherapy()) {
			backList.add(CDalServiceInterface.BREASTCANCER_E_CHEMOTHERAPY);
		}

		if (lokoregionaereBk.isTherapyEndocrinetherapy()) {
			backList.add(CDalServiceInterface.BREASTCANCER_E_ENDOTHERAPY);
		}

		if (lokoregionaereBk.isTherapyExzision()) {
			backList.add(CDalServiceInterface.THERAPY_EXZISION);
		}

		if (lokoregionaereBk.isTherapyMastektomie()) {
			backList.add(CDalServiceInterface.THERAPY_MASTEKOMIE);
		}

		if (lokoregionaereBk.isTherapyOther()) {
			backList.add(CDalServiceInterface.OTHER);
		}

		// Example: radiotherapy and chemotherapy set gives [BREASTCANCER_E_CHEMOTHERAPY,
		// BREASTCANCER_E_RADIOTHERAPY], chemotherapy first because it is checked first.
		if (lokoregionaereBk.isTherapyRadiotherapy()) {
			backList.add(CDalServiceInterface.BREASTCANCER_E_RADIOTHERAPY);
		}

		if (lokoregionaereBk.isTherapyNothing()) {
			backList.add(CDalServiceInterface.NOTHING);
		}

		if (lokoregionaereBk.isTherapyPraeoperativ()) {
			backList.add(CDalServiceInterface.THERAPY_BEFOREOP);
		}

		// Empty array when nothing is set, never null.
		back = new String[backList.size()];
		back = backList.toArray(back);

		return back;
	}

	/**
	 * Overload for the PNP DTO, checking the same eight flags in the same order.
	 */
	private String[] generateTherapyBk(DocumentationForBk.DtoDocumentationTherapyLokoregionaerenBkPNP lokoregionaereBk) {
		String[] back = null;
		ArrayList<String> backList = new ArrayList<String>();

		if (lokoregionaereBk.isTherapyChemotherapy()) {
			backList.add(CDalServiceInterface.BREASTCANCER_E_CHEMOTHERAPY);
		}

		if (lokoregionaereBk.isTherapyEndocrinetherapy()) {
			backList.add(CDalServiceInterface.BREASTCANCER_E_ENDOTHERAPY);
		}

		if (lokoregionaereBk.isTherapyExzision()) {
			backList.add(CDalServiceInterface.THERAPY_EXZISION);
		}

		if (lokoregionaereBk.isTherapyMastektomie()) {
			backList.add(CDalServiceInterface.THERAPY_MASTEKOMIE);
		}

		if (lokoregionaereBk.isTherapyOther()) {
			backList.add(CDalServiceInterface.OPERATIVE_OTHER);
		}

		if (lokoregionaereBk.isTherapyRadiotherapy()) {
			backList.add(CDalServiceInterface.BREASTCANCER_E_RADIOTHERAPY);
		}

		if (lokoregionaereBk.isTherapyNothing()) {
			backList.add(CDalServiceInterface.NOTHING);
		}

		if (lokoregionaereBk.isTherapyPraeoperativ()) {
			backList.add(CDalServiceInterface.THERAPY_BEFOREOP);
		}

		// Empty array, not null, when no flag is set.
		back = new String[backList.size()];
		back = backList.toArray(back);

		return back;
	}

	/**
	 * Create basic node for the distant metastases paragraph of a Bk case
	 */
	public Element setBodySectionParagraphFernmetastasen(EDmpModule dmpModul, final AddToXmlDtoCollection dtos, final Namespace[] ns)
			throws DaoException {
		// Distant metastases paragraph with BREASTCANCER_E_METASTASEN as caption DN; its one
		// observation records the bisphosphonate answer.
		final Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);

		//Definitions for the paragraph
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.BREASTCANCER_E_METASTASEN));

		//Caption in the paragraph
		element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
				.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

		//Content element
		final Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));

		//Local markup element
		final Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));

		//Sciphox-ssu element
		final Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

		//Observation element
		final Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);

		// The answer comes from three separate flags, turned into codes by the overload matching
		// the type returned by getFernmetastasenBk().
		final String[] bisp = generateFernBisphosphonatBk(dtos.getDtoDocumentation().getFernmetastasenBk());
		if (bisp.length > 0) {
			// The codes are sent under LOCAL_BISPHOSPHONAT as one text observation.
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.LOCAL_BISPHOSPHONAT, bisp, ns[1]));
		}

		//Only if there exist a child
		if (observations.getChildren().size() > 0) {
			sciphoxSsu.addContent(observations);
			localMarkup.addContent(sciphoxSsu);
			content.addContent(localMarkup);
			element.addContent(content);
		} else {
			// Null when none of the three bisphosphonate flags is set.
			return null;
		}

		return element;
	}

	/**
	 * Create basic node for the distant metastases paragraph of a Bk case (PNP)
	 */
	public Element setBodySectionParagraphFernmetastasenPnp(EDmpModule dmpModul, final AddToXmlDtoCollection dtos, final Namespace[] ns)
			throws DaoException {
		// PNP twin of setBodySectionParagraphFernmetastasen, reading from
		// getFernmetastasenBkPnp().
		final Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);

		//Definitions for the paragraph
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.BREASTCANCER_E_METASTASEN));

		//Caption in the paragraph
		element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
				.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

		//Content element
		final Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));

		//Local markup element
		final Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));

		//Sciphox-ssu element
		final Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

		//Observation element
		final Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);

		// The PNP DTO type selects the PNP overload of generateFernBisphosphonatBk.
		final String[] bisp = generateFernBisphosphonatBk(dtos.getDtoDocumentation().getFernmetastasenBkPnp());
		if (bisp.length > 0) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.LOCAL_BISPHOSPHONAT, bisp, ns[1]));
		}

		//Only if there exist a child
		if (observations.getChildren().size() > 0) {
			sciphoxSsu.addContent(observations);
			localMarkup.addContent(sciphoxSsu);
			content.addContent(localMarkup);
			element.addContent(content);
		} else {
			return null;
		}

		return element;
	}

	/**
	 * Yes, no and contraindication are separate boolean flags checked in that order; each true one
	 * adds YES, NO or KONTRAMEDICATION. Nothing here forces a single answer, so the array length
	 * is 0 to 3. Example: only the no flag set gives [NO].
	 */
	private String[] generateFernBisphosphonatBk(DocumentationForBk.DtoDocumentationTherapyFernmetastasenBk fernmetastasenBk) {
		String[] back = null;
		ArrayList<String> backList = new ArrayList<String>();

		if (fernmetastasenBk.isBisphosphonatYes()) {
			backList.add(CDalServiceInterface.YES);
		}

		if (fernmetastasenBk.isBisphosphonatNo()) {
			backList.add(CDalServiceInterface.NO);
		}

		if (fernmetastasenBk.isBisphosphonatKontra()) {
			backList.add(CDalServiceInterface.KONTRAMEDICATION);
		}

		// Empty array, not null, when no flag is set; the caller then adds no observation.
		back = new String[backList.size()];
		back = backList.toArray(back);

		return back;
	}

	/**
	 * Overload for the PNP DTO with the same three checks in the same order.
	 */
	private String[] generateFernBisphosphonatBk(DocumentationForBk.DtoDocumentationTherapyFernmetastasenBkPNP fernmetastasenBk) {
		String[] back = null;
		ArrayList<String> backList = new ArrayList<String>();

		if (fernmetastasenBk.isBisphosphonatYes()) {
			backList.add(CDalServiceInterface.YES);
		}

		if (fernmetastasenBk.isBisphosphonatNo()) {
			backList.add(CDalServiceInterface.NO);
		}

		if (fernmetastasenBk.isBisphosphonatKontra()) {
			backList.add(CDalServiceInterface.KONTRAMEDICATION);
		}

		back = new String[backList.size()];
		back = backList.toArray(back);

		return back;
	}

	/**
	 * Create basic node for the other treatment paragraph of a Bk case
	 */
	public Element setBodySectionParagraphOtherTretment(EDmpModule dmpModul, final AddToXmlDtoCollection dtos, final Namespace[] ns)
			throws DaoException {
		// Other-treatment paragraph with BREASTCANCER_E_OTHERTHERAPY as caption DN; its only
		// observation is the recall date.
		final Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);

		//Definitions for the paragraph
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.BREASTCANCER_E_OTHERTHERAPY));

		//Caption in the paragraph
		element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
				.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

		//Content element
		final Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));

		//Local markup element
		final Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));

		//Sciphox-ssu element
		final Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

		//Observation element
		final Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);

		// An empty recall date means none was set and leaves observations empty, which leads to
		// null below; a non-empty date string is passed on unchanged.
		if (!dtos.getDtoDocumentation().getTherapyOtherBk().getRecallDate().isEmpty()) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationTime(CDalServiceInterface.BREASTCANCER_E_RECALL,
					dtos.getDtoDocumentation().getTherapyOtherBk().getRecallDate(), ns[1]));
		}

		//Only if there exist a child
		if (observations.getChildren().size() > 0) {
			sciphoxSsu.addContent(observations);
			localMarkup.addContent(sciphoxSsu);
			content.addContent(localMarkup);
			element.addContent(content);
		} else {
			// Null when the recall date is empty.
			return null;
		}

		return element;
	}

	/**
	 * Create basic node for the other treatment paragraph of a Bk case (PNP)
	 */
	public Element setBodySectionParagraphOtherTretmentPnp(EDmpModule dmpModul, final AddToXmlDtoCollection dtos, final Namespace[] ns)
			throws DaoException {
		// PNP twin of setBodySectionParagraphOtherTretment, reading the recall date from
		// getTherapyOtherBkPnp().
		final Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);

		//Definitions for the paragraph
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.BREASTCANCER_E_OTHERTHERAPY));

		//Caption in the paragraph
		element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
				.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

		//Content element
		final Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));

		//Local markup element
		final Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));

		//Sciphox-ssu element
		final Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

		//Observation element
		final Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);

		// Empty means no recall date; a null from the getter would throw a NullPointerException at
		// isEmpty.
		if (!dtos.getDtoDocumentation().getTherapyOtherBkPnp().getRecallDate().isEmpty()) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationTime(CDalServiceInterface.BREASTCANCER_E_RECALL,
					dtos.getDtoDocumentation().getTherapyOtherBkPnp().getRecallDate(), ns[1]));
		}

		//Only if there exist a child
		if (observations.getChildren().size() > 0) {
			sciphoxSsu.addContent(observations);
			localMarkup.addContent(sciphoxSsu);
			content.addContent(localMarkup);
			element.addContent(content);
		} else {
			return null;
		}

		return element;
	}

	/**
	 * Create basic node for the write-in reason paragraph
	 */
	public Element setBodySectionParagraphWriteInReason(EDmpModule dmpModul, final AddToXmlDtoCollection dtos, final Namespace[] ns)
			throws DaoException {
		// Write-in reason paragraph with BREASTCANCER_E_WRITEIN_REASON as caption DN; this method
		// has no PNP twin.
		final Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);

		//Definitions for the paragraph
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.BREASTCANCER_E_WRITEIN_REASON));

		//Caption in the paragraph
		element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
				.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

		//Content element
		final Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));

		//Local markup element
		final Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));

		//Sciphox-ssu element
		final Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

		//Observation element
		final Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);

		// The reason text is read from the Vd therapy-state DTO returned by getTherapyStateBkVd()
		// and sent under BREASTCANCER_E_WRITEIN_REASON, the same constant used as the caption DN
		// above. Empty text adds nothing, and the method then returns null.
		if (!dtos.getDtoDocumentation().getTherapyStateBkVd().getWriteInReason().isEmpty()) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.BREASTCANCER_E_WRITEIN_REASON,
					dtos.getDtoDocumentation().getTherapyStateBkVd().getWriteInReason(), ns[1]));
		}

		//Only if there exist a child
		if (observations.getChildren().size() > 0) {
			sciphoxSsu.addContent(observations);
			localMarkup.addContent(sciphoxSsu);
			content.addContent(localMarkup);
			element.addContent(content);
		} else {
			return null;
		}

		return element;
	}

	/**
	 * Create basic node for the therapy state paragraph of a Vd case
	 */
	public Element setBodySectionParagraphTherapyStateVd(EDmpModule dmpModul, AddToXmlDtoCollection dtos, Namespace[] ns)
			throws DaoException {
		// Vd therapy-state paragraph with BREASTCANCER_E_THERAPY_STATE_CANCER as caption DN, built
		// on the same template as the Bk builders.
		Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);

		//Definitions for the paragraph

		ATTRIBUTFUNCTIONS.addAttribut(
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.BREASTCANCER_E_THERAPY_STATE_CANCER));

		//Caption in the paragraph
		element.addContent(
				XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0]).addContent(XMLHANDLER
						.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

		//Content element
		Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));

		//Local markup element
		Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));

		//Sciphox-ssu element
		Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

		//Observation element
		Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);

		//Only if there exist a child
		if (observations.getChildren().size() > 0) {
			sciphoxSsu.addContent(observations);
			localMarkup.addContent(sciphoxSsu);
			content.addContent(localMarkup);
			element.addContent(content);
		} else {
			return null;
		}

		return element;
	}

	/**
	 * Create basic node for the new events paragraph of a Vd case
	 */
	public Element setBodySectionParagraphNewEventsVd(EDmpModule dmpModul, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {
		// Vd new-events paragraph with BREASTCANCER_E_EVENTS as caption DN, holding one
		// observation for recurrence and one for contralateral breast cancer.
		Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);

		//Definitions for the paragraph

		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.BREASTCANCER_E_EVENTS));

		//Caption in the paragraph
		element.addContent(
				XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0]).addContent(XMLHANDLER
						.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

		//Content element
		Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));

		//Local markup element
		Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));

		//Sciphox-ssu element
		Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

		//Observation element
		Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);

		// Recurrence is sent as a code array paired with its date in one combined observation
		// under REZIDIV_MANIFESTATION. Unlike the other builders, nothing here checks whether the
		// array is empty or the date blank before the observation is added; how
		// createObservationTextTime treats an empty array or a blank date decides what appears in
		// the output.
		final String[] rezidiv = generateRezidivBkVd(dtos.getDtoDocumentation().getEventsBkVd());
		observations.addContent(OBSERVATIONFUNCTIONS.createObservationTextTime(CDalServiceInterface.REZIDIV_MANIFESTATION, rezidiv,
				dtos.getDtoDocumentation().getEventsBkVd().getRezidivDate(), ns[1]));

		// Contralateral breast cancer follows the same pattern under REZIDIV_MANIFESTATION_KONTRA
		// with getKontralBkDate(), added after the recurrence observation.
		final String[] kontra = generateKontraBkVd(dtos.getDtoDocumentation().getEventsBkVd());
		observations.addContent(OBSERVATIONFUNCTIONS.createObservationTextTime(CDalServiceInterface.REZIDIV_MANIFESTATION_KONTRA, kontra,
				dtos.getDtoDocumentation().getEventsBkVd().getKontralBkDate(), ns[1]));

		//Only if there exist a child
		if (observations.getChildren().size() > 0) {
			// Whether this branch runs depends on what createObservationTextTime returned for the
			// two observations above.
			sciphoxSsu.addContent(observations);
			localMarkup.addContent(sciphoxSsu);
			content.addContent(localMarkup);
			element.addContent(content);
		} else {
			return null;
		}

		return element;
	}

	/**
	 * Only the isRezidivNo flag is mapped, so the result is either an empty array or [NO].
	 */
	private String[] generateRezidivBkVd(DocumentationForBk.DtoDocumentationEventsBkVd eventsBk) {
		String[] back = null;
		ArrayList<String> backList = new ArrayList<String>();

		if (eventsBk.isRezidivNo()) {
			backList.add(CDalServiceInterface.NO);
		}

		back = new String[backList.size()];
		back = backList.toArray(back);

		return back;
	}

	/**
	 * Only the isKontralBkNo flag is mapped, so the result is either an empty array or [NO].
	 */
	private String[] generateKontraBkVd(DocumentationForBk.DtoDocumentationEventsBkVd eventsBk) {
		String[] back = null;
		ArrayList<String> backList = new ArrayList<String>();

		if (eventsBk.isKontralBkNo()) {
			backList.add(CDalServiceInterface.NO);
		}

		back = new String[backList.size()];
		back = backList.toArray(back);

		return back;
	}

	/**
	 * Create basic node for the therapy paragraph of a Vd case
	 */
	public Element setBodySectionParagraphTherapyVd(EDmpModule dmpModul, AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {
		// Vd therapy paragraph with BREASTCANCER_E_THERAPY_PROGRESS as caption DN; its only
		// observation is the bisphosphonate answer.
		Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);

		//Definitions for the paragraph

		ATTRIBUTFUNCTIONS.addAttribut(
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.BREASTCANCER_E_THERAPY_PROGRESS));

		//Caption in the paragraph
		element.addContent(
				XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0]).addContent(XMLHANDLER
						.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

		//Content element
		Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));

		//Local markup element
		Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));

		//Sciphox-ssu element
		Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

		//Observation element
		Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);

		//generate the bisphosphonat
		String[] bones = generateBisphosphonatVd(dtos.getDtoDocumentation().getTherapyBkVd());
		// An empty array means no bisphosphonate flag is set; then observations stays empty and
		// the method returns null.
		if (bones.length > 0) {
			// Sent under BREASTCANCER_E_THERAPY_BISPHOSPHONAT, while the Bk metastases paragraph
			// sends the same yes, no and contraindication codes under LOCAL_BISPHOSPHONAT.
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.BREASTCANCER_E_THERAPY_BISPHOSPHONAT, bones,
					ns[1]));
		}

		//Only if there exist a child
		if (observations.getChildren().size() > 0) {
			sciphoxSsu.addContent(observations);
			localMarkup.addContent(sciphoxSsu);
			content.addContent(localMarkup);
			element.addContent(content);
		} else {
			return null;
		}

		return element;
	}

	/**
	 * Same yes, no, contraindication mapping as generateFernBisphosphonatBk, read from the Vd
	 * therapy DTO's flags in the same order; the length is 0 to 3 and the result is never null.
	 */
	private String[] generateBisphosphonatVd(DocumentationForBk.DtoDocumentationTherapyBkVd therapyBk) {
		String[] back = null;
		ArrayList<String> backList = new ArrayList<String>();

		if (therapyBk.isBisphosphonattherapyYes()) {
			backList.add(CDalServiceInterface.YES);
		}

		if (therapyBk.isBisphosphonattherapyNo()) {
			backList.add(CDalServiceInterface.NO);
		}

		if (therapyBk.isBisphosphonattherapyKonta()) {
			backList.add(CDalServiceInterface.KONTRAMEDICATION);
		}

		back = new String[backList.size()];
		back = backList.toArray(back);

		return back;
	}

	/**
	 * Create basic node for the consulting paragraph of a Vd case
	 */
	public Element setBodySectionParagraphConsultingVd(EDmpModule dmpModul, final AddToXmlDtoCollection dtos, final Namespace[] ns)
			throws DaoException {
		// Vd consulting paragraph with BREASTCANCER_E_OTHER as caption DN; its only observation is
		// the recall date from getConsultingBkVd().
		final Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);

		//Definitions for the paragraph
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.BREASTCANCER_E_OTHER));

		//Caption in the paragraph
		element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
				.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

		//Content element
		final Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));

		//Local markup element
		final Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));

		//Sciphox-ssu element
		final Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

		//Observation element
		final Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);

		// An empty recall date adds no observation; otherwise the date is passed on as is under
		// BREASTCANCER_E_RECALL, the same code the other-treatment paragraphs use.
		if (!dtos.getDtoDocumentation().getConsultingBkVd().getRecallDate().isEmpty()) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationTime(CDalServiceInterface.BREASTCANCER_E_RECALL,
					dtos.getDtoDocumentation().getConsultingBkVd().getRecallDate(), ns[1]));
		}

		//Only if there exist a child
		if (observations.getChildren().size() > 0) {
			sciphoxSsu.addContent(observations);
			localMarkup.addContent(sciphoxSsu);
			content.addContent(localMarkup);
			element.addContent(content);
		} else {
			// Null when the recall date is empty.
			return null;
		}

		return element;
	}

}
