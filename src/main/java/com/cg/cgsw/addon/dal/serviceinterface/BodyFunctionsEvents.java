/*
 * Builds the relevant-events paragraph of a document body as a JDOM element tree for one DMP
 * module. The public entry method creates the paragraph, its caption and a content, local-markup
 * and sciphox wrapper. It then dispatches on the module to a private method that appends
 * observation elements, each made by the shared BodyObservation helper from values in the
 * documentation DTO. Multi-valued event lists are first turned into string arrays by the generate
 * methods. Attributes are staged in a shared AttributeFunctions field just before the element that
 * takes them, so the build steps must run in the order shown.
 */
package com.cg.cgsw.addon.dal.serviceinterface;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.constants.CDalServiceInterface;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForCr;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForKhk;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleTypeShort;

import java.util.ArrayList;

import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * patient history with Events as Observations.
 */
//CHECKSTYLE.OFF: MethodName
public class BodyFunctionsEvents extends CommonFunctions {
	/**
	 * Creates every observation element appended below; held per instance and reused across calls.
	 */
	private final BodyObservation OBSERVATIONFUNCTIONS = new BodyObservation();
	/**
	 * Shared staging area for attributes: addAttribut collects them and getAttribut hands them to
	 * the next createXmlElement call, so each staging call must stay directly before the element
	 * it describes.
	 */
	private final AttributeFunctions ATTRIBUTFUNCTIONS = new AttributeFunctions();

	/**
	 * Returns the finished paragraph, or null for AB, COPD, HI and CR when their documentation
	 * type is neither VD nor VD_NE. DM1, DM2 and KHK always yield a paragraph, and a module with
	 * no case yields one with empty observations. ns[0] is used for the outer paragraph elements
	 * and ns[1] for the sciphox block, so ns needs at least two entries.
	 */
	public Element setBodySectionParagraphRelevantEvents(EDmpModule dmpModul, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns)
			throws DaoException {
		// Set Body_section
		Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);
		// Staged for the caption code element created in the next statement, which marks the
		// paragraph as the events paragraph.
		ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.EVENTS_E_EVENTS));
		element.addContent(
				XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
						.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])
				));
		Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		// Staged for the local markup element only; the next staging call supplies a separate set
		// for the sciphox element.
		ATTRIBUTFUNCTIONS.addAttribut(
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));
		Element localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		ATTRIBUTFUNCTIONS.addAttribut(
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));
		// The sciphox block and everything inside it switch to the second namespace.
		Element sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);
		// Filled in place by the module method chosen below; those methods return the same
		// element, and the return value is not used here.
		Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);

		//Set Events (combined to observation)
		switch (dmpModul) {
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
				// The documentation type is read from the module's own state entry, so a mixed
				// documentation is judged per module; both VD and VD_NE count as a follow-up
				// documentation here.
				if(dtos.getDtoDocumentation().getState(EDmpModule.AB.getModuleNumber()).getDocumentationType()
						.equals(EDmpModuleTypeShort.VD.toString()) || dtos.getDtoDocumentation().getState(EDmpModule.AB.getModuleNumber()).getDocumentationType()
								.equals(EDmpModuleTypeShort.VD_NE.toString())) {
					// The break sits inside the if, so a matching type leaves the switch normally
					// and the XML is composed.
					setBodySectionParagraphRelevantEventsAb(observations, dtos, ns);
					break;
				}
				// Any other type drops the whole paragraph, including the caption and wrappers
				// already built.
				return null;
			case COPD:
				if(dtos.getDtoDocumentation().getState(EDmpModule.COPD.getModuleNumber()).getDocumentationType()
						.equals(EDmpModuleTypeShort.VD.toString()) || dtos.getDtoDocumentation().getState(EDmpModule.COPD.getModuleNumber()).getDocumentationType()
								.equals(EDmpModuleTypeShort.VD_NE.toString())) {
					setBodySectionParagraphRelevantEventsCopd(observations, dtos, ns);
					break;
				}
				return null;
			case HI:
				if(dtos.getDtoDocumentation().getState(EDmpModule.HI.getModuleNumber()).getDocumentationType()
						.equals(EDmpModuleTypeShort.VD.toString()) || dtos.getDtoDocumentation().getState(EDmpModule.HI.getModuleNumber()).getDocumentationType()
								.equals(EDmpModuleTypeShort.VD_NE.toString())) {
					setBodySectionParagraphRelevantEventsHi(observations, dtos, ns);
					break;
				}
				return null;
			case CR:
				if(dtos.getDtoDocumentation().getState(EDmpModule.CR.getModuleNumber()).getDocumentationType()
						.equals(EDmpModuleTypeShort.VD.toString()) || dtos.getDtoDocumentation().getState(EDmpModule.CR.getModuleNumber()).getDocumentationType()
								.equals(EDmpModuleTypeShort.VD_NE.toString())) {
					setBodySectionParagraphRelevantEventsCr(observations, dtos, ns);
					break;
				}
				return null;
			// Modules without a case still get the full wrapper with an empty observations
			// element.
			default:
				break;
		}

		//ComposeXMl
		sciphoxSsu.addContent(observations);
		// Nesting order is paragraph, content, local markup, sciphox, observations; the caption
		// was added first, so it precedes content in the output.
		localMarkup.addContent(sciphoxSsu);
		content.addContent(localMarkup);
		element.addContent(content);
		return element;
	}

	/**
	 * Always adds the events text. Only for VD or VD_NE does it add hypoglycaemia and inpatient
	 * diabetes counts, plus the inpatient HbA1c count for documentations not covered by the
	 * 2021-07 rule.
	 */
	private Element setBodySectionParagraphRelevantEventsDm1(final Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns)
			throws DaoException {
		// events
		observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.EVENTS_E_EVENTS,
				generateEventsDm1(dtos.getDtoDocumentation()), ns[1]));
		//VD
		if(dtos.getDtoDocumentation().getState(EDmpModule.DM1.getModuleNumber()).getDocumentationType()
				.equals(EDmpModuleTypeShort.VD.toString()) || dtos.getDtoDocumentation().getState(EDmpModule.DM1.getModuleNumber()).getDocumentationType()
						.equals(EDmpModuleTypeShort.VD_NE.toString())) {
			observations
					.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.EVENTS_E_HYPOGLYKAEMIEN,
							dtos.getDtoDocumentation().getRelevantDm1().getHypoglykaemie(), CDalServiceInterface.COUNT, ns[1]));
			// For documentations matched by isDocu_2021_07, the HbA1c count is left out while the
			// two counts around it stay.
			if (!NewRecertificationHelper.isDocu_2021_07(dtos.getDtoDocumentation())) {
				observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.EVENTS_E_HBA1C,
						dtos.getDtoDocumentation().getRelevantDm1().getInpatientHba1c(), CDalServiceInterface.COUNT, ns[1]));
			}
			observations
					.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.EVENTS_E_DM,
							dtos.getDtoDocumentation().getRelevantDm1().getInpatientDiabetes(), CDalServiceInterface.COUNT, ns[1]));
		}
		return observations;
	}

	/**
	 * Same layout as the DM1 method but with no HbA1c count; the events text is written for every
	 * documentation type.
	 */
	private Element setBodySectionParagraphRelevantEventsDm2(final Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns)
			throws DaoException {
		// events
		observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.EVENTS_E_EVENTS,
				generateEventsDm2(dtos.getDtoDocumentation()), ns[1]));
		// vd
		if(dtos.getDtoDocumentation().getState(EDmpModule.DM2.getModuleNumber()).getDocumentationType()
				.equals(EDmpModuleTypeShort.VD.toString()) || dtos.getDtoDocumentation().getState(EDmpModule.DM2.getModuleNumber()).getDocumentationType()
						.equals(EDmpModuleTypeShort.VD_NE.toString())) {
			observations
					.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.EVENTS_E_HYPOGLYKAEMIEN,
							dtos.getDtoDocumentation().getRelevantDm2().getHypoglykaemie(), CDalServiceInterface.COUNT, ns[1]));
			observations
					.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.EVENTS_E_DM,
							dtos.getDtoDocumentation().getRelevantDm2().getInpatientDiabetes(), CDalServiceInterface.COUNT, ns[1]));
		}
		return observations;
	}

	/**
	 * Writes one count observation, stored under the 2019 event code for every AB documentation
	 * that reaches this method.
	 */
	private Element setBodySectionParagraphRelevantEventsAb(final Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns)
			throws DaoException {
		String eventText = CDalServiceInterface.EVENTS_E_AB_2019;
		// events
		observations
				.addContent(OBSERVATIONFUNCTIONS.createObservationValue(eventText,
						dtos.getDtoDocumentation().getRelevantAb().getTreatmentAb(), CDalServiceInterface.COUNT, ns[1]));
		return observations;
	}

	/**
	 * Always writes the exacerbation count first, then the treatment count under one of two event
	 * codes chosen by the COPD recertification check; the value written is the same in both
	 * branches.
	 */
	private Element setBodySectionParagraphRelevantEventsCopd(final Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns)
			throws DaoException {
		// events
		observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.EVENTS_E_EXAZERBATIONEN,
				dtos.getDtoDocumentation().getRelevantCopd().getExazerbationQuantity(), CDalServiceInterface.COUNT, ns[1]));
		// treatment event type depends on the recertification version
		if (NewRecertificationHelper.isCOPD_2024_02(dtos.getDtoDocumentation())) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.EVENTS_E_COPD_Q2_2024,
					dtos.getDtoDocumentation().getRelevantCopd().getTreatmentCopd(), CDalServiceInterface.COUNT, ns[1]));
		} else {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.EVENTS_E_COPD,
					dtos.getDtoDocumentation().getRelevantCopd().getTreatmentCopd(), CDalServiceInterface.COUNT, ns[1]));
		}
		return observations;
	}

	/**
	 * Always writes the coronary syndrome event list. It adds the heart attack text only for
	 * documentations matched by the KHK 2021-04 check, and the inpatient treatment count only for
	 * VD or VD_NE.
	 */
	private Element setBodySectionParagraphRelevantEventsKhk(final Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns)
			throws DaoException {
		final DocumentationForKhk.DtoDocumentationRelevantKhk relevantKhk = dtos.getDtoDocumentation().getRelevantKhk();
		// events
		observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.EVENTS_E_KORONARSYNDROM,
				generateRelevantEventsKhk(relevantKhk.isEventsInfarct(), relevantKhk.isEventsInstable(), relevantKhk.isEventsStroke(),
						relevantKhk.isEventsNone(), dtos),
				ns[1]));
		// new Observation event type
		if (NewRecertificationHelper.isKHK_2021_04(dtos.getDtoDocumentation())) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.EVENTS_E_HEARTATTACK_KHK,
					relevantKhk.getHeartAttack(), ns[1]));
		}
		if (dtos.getDtoDocumentation().getState(EDmpModule.KHK.getModuleNumber()).getDocumentationType()
				.equals(EDmpModuleTypeShort.VD.toString()) || dtos.getDtoDocumentation().getState(EDmpModule.KHK.getModuleNumber()).getDocumentationType()
						.equals(EDmpModuleTypeShort.VD_NE.toString())) {
			observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.EVENTS_E_KHK_Q2_2020,
					relevantKhk.getInpatientTreatment(), CDalServiceInterface.COUNT, ns[1]));
		}
		return observations;
	}

	private Element setBodySectionParagraphRelevantEventsHi(final Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns)
			throws DaoException {
		String eventText = CDalServiceInterface.EVENTS_E_HI;
		// events
		observations
				.addContent(OBSERVATIONFUNCTIONS.createObservationValue(eventText,
						dtos.getDtoDocumentation().getRelevantHi().getInpatientTreatment(), CDalServiceInterface.COUNT, ns[1]));
		return observations;
	}

	/**
	 * Writes only the acute treatment count and, unlike its siblings, declares no DaoException.
	 */
	private Element setBodySectionParagraphRelevantEventsCr(final Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) {
		final DocumentationForCr.DtoDocumentationRelevantCr relevantCr = dtos.getDtoDocumentation().getRelevantCr();

		// acute treatment
		observations.addContent(OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.EVENTS_CR_ACUTE_TREATMENT,
				relevantCr.getAcuteTreatment(), CDalServiceInterface.COUNT, ns[1]));

		return observations;
	}

	/* ***************************************************************************************************************
	 * private
	 **************************************************************************************************************/

	/**
	 * Events Diabetes Mellitus 1.
	 * 
	 * @param dtoDocumentation
	 * @return events
	 */
	private String[] generateEventsDm1(final DtoDocumentation dtoDocumentation) {
		// Flags are collected into a list first because the number of selected events varies; the
		// array is built from it at the end.
		String[] back = null;
		ArrayList<String> backList = new ArrayList<>();

		// The no-event flag is exclusive: when it is set, only EVENTS_NO is returned and every
		// other flag is ignored.
		if (dtoDocumentation.getRelevantDm1().isNoEvent()) {
			backList.add(CDalServiceInterface.EVENTS_NO);
		} else {
			// Order of the checks fixes the order in the output; for example blind and stroke set
			// gives [EVENTS_BLIND, EVENTS_STROKE]. With no flag set at all, the result is an empty
			// array, not null.
			if (dtoDocumentation.getRelevantDm1().isAmputation()) {
				backList.add(CDalServiceInterface.EVENTS_AMPUTATION);
			}
			if (dtoDocumentation.getRelevantDm1().isBlind()) {
				backList.add(CDalServiceInterface.EVENTS_BLIND);
			}
			if (dtoDocumentation.getRelevantDm1().isHeartAttack()) {
				backList.add(CDalServiceInterface.EVENTS_HEARTATTACK);
			}
			if (dtoDocumentation.getRelevantDm1().isNephriticTherapy()) {
				backList.add(CDalServiceInterface.EVENTS_KIDNEY);
			}
			if (dtoDocumentation.getRelevantDm1().isStroke()) {
				backList.add(CDalServiceInterface.EVENTS_STROKE);
			}
		}
		// The array is sized to the list, so toArray fills it directly without allocating another.
		back = backList.toArray(new String[backList.size()]);
		return back;
	}

	/**
	 * Events Diabetes Mellitus 2.
	 * 
	 * @param dtoDocumentation
	 * @return events
	 */
	private String[] generateEventsDm2(final DtoDocumentation dtoDocumentation) {
		String[] back = null;
		ArrayList<String> backList = new ArrayList<>();
		// Same rules as the DM1 version, read from the DM2 section: no-event wins over all other
		// flags.
		if (dtoDocumentation.getRelevantDm2().isNoEvent()) {
			backList.add(CDalServiceInterface.EVENTS_NO);
		} else {
			// Example: amputation, heart attack and kidney therapy set gives [EVENTS_AMPUTATION,
			// EVENTS_HEARTATTACK, EVENTS_KIDNEY].
			if (dtoDocumentation.getRelevantDm2().isAmputation()) {
				backList.add(CDalServiceInterface.EVENTS_AMPUTATION);
			}
			if (dtoDocumentation.getRelevantDm2().isBlind()) {
				backList.add(CDalServiceInterface.EVENTS_BLIND);
			}
			if (dtoDocumentation.getRelevantDm2().isHeartAttack()) {
				backList.add(CDalServiceInterface.EVENTS_HEARTATTACK);
			}
			if (dtoDocumentation.getRelevantDm2().isNephriticTherapy()) {
				backList.add(CDalServiceInterface.EVENTS_KIDNEY);
			}
			if (dtoDocumentation.getRelevantDm2().isStroke()) {
				backList.add(CDalServiceInterface.EVENTS_STROKE);
			}
		}
		back = backList.toArray(new String[backList.size()]);
		return back;
	}

	/**
	 * Events IHD.
	 * 
	 * @param koronarangio
	 * @param koronarIntervention
	 * @param bypass
	 * @param none
	 * @return events
	 */
	private String[] generateEventsKhk(final boolean koronarangio, final boolean koronarIntervention, final boolean bypass,
			final boolean none) {
		String[] back = null;
		ArrayList<String> backList = new ArrayList<>();
		if (koronarangio) {
			backList.add(CDalServiceInterface.KORONAR_GRAPHIE);
		}
		if (koronarIntervention) {
			backList.add(CDalServiceInterface.KORONAR_INTERVENTATION);
		}
		if (bypass) {
			backList.add(CDalServiceInterface.KORONAR_BYPASS);
		}
		if (none) {
			backList.add(CDalServiceInterface.NOTHING);
		}
		back = backList.toArray(new String[backList.size()]);
		return back;
	}

	/**
	 * Events IHD.
	 * 
	 * @param infarct
	 * @param instable
	 * @param stroke
	 * @param none
	 * @param dtos
	 * @return events
	 */
	private String[] generateRelevantEventsKhk(final boolean infarct, final boolean instable, final boolean stroke, final boolean none,
			XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos) {
		String[] back = null;
		ArrayList<String> backList = new ArrayList<>();
		// Unlike the diabetes lists, the none flag here is not exclusive and is appended after any
		// other selected event. Example: infarct and stroke set gives [EVENTS_HEARTATTACK,
		// EVENTS_STROKE].
		if (infarct) {
			backList.add(CDalServiceInterface.EVENTS_HEARTATTACK);
		}
		// Unstable angina is written under a different code depending on the KHK 2021-04 check;
		// either way it is added only when the instable flag is set.
		if (NewRecertificationHelper.isKHK_2021_04(dtos.getDtoDocumentation())) {
			if (instable) {
				backList.add(CDalServiceInterface.EVENTS_INSTABLE);
			}
		} else if (instable) {
			backList.add(CDalServiceInterface.EVENTS_INSTABLE_BEFORE_01_04);
		}
		if (stroke) {
			backList.add(CDalServiceInterface.EVENTS_STROKE);
		}
		// If none is set together with other flags, both end up in the array; no consistency check
		// is done here.
		if (none) {
			backList.add(CDalServiceInterface.EVENTS_NONE);
		}
		// Returns an empty array when no flag is set, so the observation text is created with no
		// entries rather than failing on null.
		back = backList.toArray(new String[backList.size()]);
		return back;
	}

}
//CHECKSTYLE.ON: MethodName
