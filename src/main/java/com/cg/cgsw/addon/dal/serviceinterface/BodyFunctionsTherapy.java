/*
 * Turns the treatment-plan data of a documentation object into JDOM paragraph elements for three
 * sections: the therapy plan for each module, the other-treatment section filled from the CR data,
 * and the other-treatment section without medication filled from the Ost data. Each public builder
 * nests a caption, content, local markup, a wrapper element in the second namespace and an
 * observations element, and it adds observations through the shared BodyObservation helper. Most
 * values come from private helpers. Each of these helpers turns a group of boolean flags into an
 * ordered string array of text constants, one entry per set flag. All builders share one
 * AttributeFunctions field, so every addAttribut call comes right before the element creation that
 * reads getAttribut.
 */
package com.cg.cgsw.addon.dal.serviceinterface;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.constants.CDalServiceInterface;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForHi;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleTypeShort;
import com.cg.cgsw.dmp.objectcollection.dto.helpers.Pair;

import java.util.ArrayList;

import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * BodyFunctionsTherapy - Klasse zum Ausgang der XML-Struktur im
 * XML-Schnittstellenobjekt
 */
public class BodyFunctionsTherapy extends CommonFunctions
{
	//Variable zum Erzeugen der Schluessel-Wert Paare
	private final BodyObservation OBSERVATIONFUNCTIONS = new BodyObservation();	
	
	//Variable zum Erzeugen der Attribute
	private final AttributeFunctions ATTRIBUTFUNCTIONS = new AttributeFunctions();	
	
	/**
	 * setBodySectionParagraphTherapy - zum Füllen der Standardabschnitte in
	 * BodySection
	 * 
	 * @param dmpModul
	 * @param dtos
	 * @param ns
	 * @return Rückgabe eines Elements vom Typ Parargraph
	 * @throws DaoException 
	 */
	public Element setBodySectionParagraphTherapy(EDmpModule dmpModul, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException
	{
		// The paragraph, caption, content and local markup use ns[0], while the wrapper and
		// observations use ns[1], so callers must pass at least two namespaces.
		Element element = this.XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);
		// The DN attribute queued here is read by getAttribut in the next statement and ends up on
		// the caption code, not on the caption element itself.
		this.ATTRIBUTFUNCTIONS.addAttribut(this.XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.THERAPY_E_THERAPY));
		element.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
				.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));
		Element content = this.XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		
		// These ignore and descriptor attributes are queued only after the caption code is built,
		// so they belong to the local markup created in the next statement.
		this.ATTRIBUTFUNCTIONS.addAttribut(this.XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE), this.XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));
		Element localMarkup = this.XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		// Type, country and version attributes for the ns[1] wrapper; both other-treatment
		// builders repeat this same three-step attribute sequence.
		this.ATTRIBUTFUNCTIONS.addAttribut(this.XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION), this.XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY), this.XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));
		Element sciphoxSsu = this.XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);
		
		// All observations collect under this one element, which is only hung into the tree after
		// every module-specific entry has been added.
		Element observations = this.XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);
		
		// Patient information is optional: when no flag is set the array is empty, and the
		// observation is left out instead of being written blank.
		String[] informations = this.generateInformations(dtos.getDtoDocumentation());
		if (informations.length>0) {
			observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.THERAPY_E_PATIENTINFORMATION, informations, ns[1]));
		}
		// The recall interval is written for every module, including those without a case in the
		// switch below; getRecallIntervall comes from the base class.
		observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.THERAPY_E_INTERVALL, this.getRecallIntervall(dmpModul, dtos.getDtoDocumentation()), ns[1]));
		
		
		// Each module helper appends to the same observations element in place, and its return
		// value is ignored here. Modules without a case keep only the information and interval
		// observations.
		switch (dmpModul) {
			case DM2:
				this.setBodySectionParagraphTherapyDm2(observations, dtos, ns);
				break;
			case KHK:
				this.setBodySectionParagraphTherapyKhk(observations, dtos, ns);
				break;
			case DM1:
				this.setBodySectionParagraphTherapyDm1(observations, dtos, ns);
				break;
			case AB:
				this.setBodySectionParagraphTherapyAb(observations, dtos, ns);
				break;
			case COPD:
				this.setBodySectionParagraphTherapyCopd(observations, dtos, ns);
				break;
			case HI:
				this.setBodySectionParagraphTherapyHi(observations, dtos, ns);
				break;
			default:
				break;
		}
	
		// The tree is closed bottom-up: observations go into the wrapper, the wrapper into the
		// local markup, that into the content, and the content into the paragraph after the
		// caption, so the caption stays the first child.
		sciphoxSsu.addContent(observations);
		localMarkup.addContent(sciphoxSsu);
		content.addContent(localMarkup);
		element.addContent(content);

		return element;
	}
	
	/**
	 * setBodySectionParagraphTherapyDm1 - zum Füllen der Standardabschnitte in
	 * BodySection
	 * 
	 * @param observations
	 * @param dtos
	 * @param ns
	 * @return Rückgabe eines Elements vom Typ Observation
	 * @throws DaoException 
	 */
	private Element setBodySectionParagraphTherapyDm1(Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException
	{		
	
		// Target HbA1c is always written from the DM1 treatment plan, so getTreatmentplanDm1 must
		// return an object for DM1 documentation, otherwise this call throws.
		observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.THERAPY_E_TARGETHBA1C, dtos.getDtoDocumentation().getTreatmentplanDm1().getTargetHba1c(), ns[1]));

		// Ophthalmology is skipped when no flag is set, while the inpatient referral and
		// hospitalization observations below are written even when their arrays are empty.
		String[] opthalArray = this.generateOphtalmologischeDm1(dtos.getDtoDocumentation());
		if (opthalArray.length >0)
			observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.THERAPY_E_OPHTALMOLOGISCHE, opthalArray, ns[1]));
		observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.THERAPY_E_DM_INPATIENT, this.generateReciptionOrderDm1(dtos.getDtoDocumentation()), ns[1]));

		String[] hospArray = this.generateHospitalizationDm1(dtos.getDtoDocumentation());
		observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.THERAPY_E_HOSPITALIZATION, hospArray, ns[1]));
 		
		
		// Returns the element it received; the caller depends only on the content added in place.
		return observations;
	}
	
	/**
	 * setBodySectionParagraphTherapyDm2 - zum Füllen der Standardabschnitte in
	 * BodySection
	 * 
	 * @param observations
	 * @param dtos
	 * @param ns
	 * @return Rückgabe eines Elements vom Typ Observation
	 * @throws DaoException 
	 */
	private Element setBodySectionParagraphTherapyDm2(Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException
	{		
	
		// Same sequence as the DM1 variant, but every value is read from the DM2 treatment plan;
		// the two methods must be kept in step when the section layout changes.
		observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.THERAPY_E_TARGETHBA1C, dtos.getDtoDocumentation().getTreatmentplanDm2().getTargetHba1c(), ns[1]));

		
		
		String[] opthalArray = this.generateOphtalmologischeDm2(dtos.getDtoDocumentation());
		if (opthalArray.length >0)
			observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.THERAPY_E_OPHTALMOLOGISCHE, opthalArray, ns[1]));
		observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.THERAPY_E_DM_INPATIENT, this.generateReciptionOrderDm2(dtos.getDtoDocumentation()), ns[1]));

		String[] hospArray = this.generateHospitalizationDm2(dtos.getDtoDocumentation());
		observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.THERAPY_E_HOSPITALIZATION, hospArray, ns[1]));
 		
		
		return observations;
	}
	
	/**
	 * setBodySectionParagraphTherapyAb - zum Füllen der Standardabschnitte in
	 * BodySection
	 * 
	 * @param observations
	 * @param dtos
	 * @param ns
	 * @return Rückgabe eines Elements vom Typ Observation
	 * @throws DaoException 
	 */
	private Element setBodySectionParagraphTherapyAb(Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException
	{
		// generateSelfPlan wraps the single self-management value in a one-entry array, so this
		// length check passes on every call.
		String[] managementplan = this.generateSelfPlan(dtos.getDtoDocumentation().getTreatmentplanAb().getSelfPlan());
		if (managementplan.length>0)
			observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.THERAPY_E_SELFPLAN, managementplan, ns[1]));

		// The therapy adjustment observation is always written. It can carry up to four entries,
		// one per set adjustment flag, or none.
		observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.THERAPY_E_AB_ADJUSTMENT, this.generateTherapyAdjustment(dtos.getDtoDocumentation()), ns[1]));

		
		return observations;
	}
	
	/**
	 * setBodySectionParagraphTherapyCopd - zum Füllen der Standardabschnitte in
	 * BodySection
	 * 
	 * @param observations
	 * @param dtos
	 * @param ns
	 * @return Rückgabe eines Elements vom Typ Observation
	 * @throws DaoException 
	 */
	private Element setBodySectionParagraphTherapyCopd(Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException
	{
		// The inpatient referral is written only for documentation that the helper does not
		// classify as the 2024 COPD version.
		if (!NewRecertificationHelper.isCOPD_2024_02(dtos.getDtoDocumentation())) { // copdReciptionOder muss ab Copd 2024 nicht mehr bearbeitet werden
			observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.THERAPY_E_COPD_INPATIENT, dtos.getDtoDocumentation().getTreatmentplanCopd().getCopdReciptionOder(), ns[1]));
		}

		// Both tobacco recommendations are optional and are skipped for empty strings; isEmpty is
		// called directly, so the values must not be null.
		if (!dtos.getDtoDocumentation().getTreatmentplanCopd().getRecommendationGiveUpTobacco().isEmpty())
			observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.THERAPY_E_RECOMMENDATION_GIVEUP_TOBACCO, dtos.getDtoDocumentation().getTreatmentplanCopd().getRecommendationGiveUpTobacco(), ns[1]));
		if (!dtos.getDtoDocumentation().getTreatmentplanCopd().getRecommendationTobaccoProgram().isEmpty())
			observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.THERAPY_E_RECOMMENDATION_TOBACCO_PROGRAM, dtos.getDtoDocumentation().getTreatmentplanCopd().getRecommendationTobaccoProgram(), ns[1]));
		// Program participation needs both a value and documentation that contains the VD or VD_NE
		// module type; for any other module type it is never written.
		if (!dtos.getDtoDocumentation().getTreatmentplanCopd().getTobaccoProgramParticipated().isEmpty() && (dtos.getDtoDocumentation().containsModulType(EDmpModuleTypeShort.VD) || dtos.getDtoDocumentation().containsModulType(EDmpModuleTypeShort.VD_NE)))
			observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.THERAPY_E_TOBACCO_PROGRAM_PARTICIPATED, dtos.getDtoDocumentation().getTreatmentplanCopd().getTobaccoProgramParticipated(), ns[1]));
		// The body training recommendation is written unconditionally, even when its value is
		// empty.
		observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.THERAPY_E_RECOMMENDATION_BODY_TRAINING, dtos.getDtoDocumentation().getTreatmentplanCopd().getRecommendationBodyTraining(), ns[1]));
		
		return observations;
	}
	
	/**
	 * setBodySectionParagraphTherapyKhk - zum Füllen der Standardabschnitte in
	 * BodySection
	 * 
	 * @param observations
	 * @param dtos
	 * @param ns
	 * @return Rückgabe eines Elements vom Typ Observation
	 * @throws DaoException 
	 */
	private Element setBodySectionParagraphTherapyKhk(Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException
	{
		// Only documentation that passes the 2021 KHK check gets the exercise observation; for all
		// other documentation this method adds nothing.
		if (NewRecertificationHelper.isKHK_2021_04(dtos.getDtoDocumentation())) {
			// The three exercise flags become YES, NO and NOT_POSSIBLE entries in that order; when
			// no flag is set, an empty array is passed on.
			observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.THERAPY_E_REGULARLY_EXERCISE, this.generateRegularlyExercise(dtos.getDtoDocumentation().getTreatmentplanKhk().getExerciseKhkYes(), dtos.getDtoDocumentation().getTreatmentplanKhk().getExerciseKhkNo(), dtos.getDtoDocumentation().getTreatmentplanKhk().getExerciseKhkNotPossible()), ns[1]));
		}
				
		
		return observations;
	}
	
	/**
	 * setBodySectionParagraphTherapyHi - zum Füllen der Standardabschnitte in
	 * BodySection
	 * 
	 * @param observations
	 * @param dtos
	 * @param ns
	 * @return Rückgabe eines Elements vom Typ Observation
	 * @throws DaoException 
	 */
	private Element setBodySectionParagraphTherapyHi(Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException
	{
		 // Each Pair couples one checkbox flag of the HI treatment plan with its text constant,
		 // and generateFromPairArray in the base class builds the observation text from the array.
		 DocumentationForHi.DtoDocumentationTreatmentplanHi treatmentplanHi = dtos.getDtoDocumentation().getTreatmentplanHi();

		 @SuppressWarnings("unchecked")
		 Pair[] bodyTraining = {
		    	new Pair(treatmentplanHi.isBodyTrainingYes(), CDalServiceInterface.YES),
		    	new Pair(treatmentplanHi.isBodyTrainingNo(), CDalServiceInterface.NO),
		    	new Pair(treatmentplanHi.isBodyTrainingNotPossible(), CDalServiceInterface.NOT_POSSIBLE)		    		 
		    	};
	    // The body training observation is written in every case, whatever the flags hold.
	    observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.THERAPY_E_REGULAR_BODY_TRAINING, this.generateFromPairArray(bodyTraining), ns[1]));	    
	    
	    
		 // The third option of the weight log maps to NEEDLESS, while body training above uses
		 // NOT_POSSIBLE for its third option.
		 @SuppressWarnings("unchecked")
		 Pair[] weightLog = {
		    	new Pair(treatmentplanHi.isWeightLogYes(), CDalServiceInterface.YES),
		    	new Pair(treatmentplanHi.isWeightLogNo(), CDalServiceInterface.NO),
		    	new Pair(treatmentplanHi.isWeightLogNotNeeded(), CDalServiceInterface.NEEDLESS)		    		 
		    	};
	    // Like body training, the weight log observation is added without any guard.
	    observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.THERAPY_E_WEIGHT_LOG, this.generateFromPairArray(weightLog), ns[1]));	    
		
	    
		return observations;
	}
	
	/**
	 * Vorgehen bei der Erfassung von Behandlungsschritten außerhalb des strukturierten Behandlungsplans
	 * 
	 * @param Namespace[] ns
	 * @return Rückgabe eines Elements vom Typ Parargraph
	 * */
	public Element setBodySectionParagraphOtherTherapyCr(XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns)
	{
		// Uses the same paragraph skeleton as the therapy builder, but the caption takes the
		// other-treatment code and the observations come from the CR other-treatment plan.
		Element element = this.XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);
		this.ATTRIBUTFUNCTIONS.addAttribut(this.XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.THERAPY_E_OTHER_TREATMENT));
		element.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
				.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));
		Element content = this.XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		
		this.ATTRIBUTFUNCTIONS.addAttribut(this.XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE), this.XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));
		Element localMarkup = this.XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		this.ATTRIBUTFUNCTIONS.addAttribut(this.XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION), this.XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY), this.XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));
		Element sciphoxSsu = this.XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);
		// Observations below follow their marked blocks. Physical activity is always written. The
		// reached goal is written only when the documentation-type string of the CR module state
		// equals VD or VD_NE. CPG3 and CPG5 are written as SCORE values only when they are
		// non-empty. Completion is written whenever it has text, since both halves of its
		// condition test for a non-empty string.
		Element observations = this.XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);
		/*-------------------------------------------------------Alle Modultypen (VD, VD-NE, NE, AE)-----------------------------------------------------------------*/
		observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.OTHER_THERAPY_E_PHYSICALLY, this.generatePhysically(dtos.getDtoDocumentation().getOtherTreatmentplanCr().isPhysicallyYes(), dtos.getDtoDocumentation().getOtherTreatmentplanCr().isPhysicallyNo(), dtos.getDtoDocumentation().getOtherTreatmentplanCr().isPhysicallyNotPossible()), ns[1]));
		/*-----------------------------------------------------------------------------------------------------------------------------------------------------------*/
		
		/*-----------------------------------------------------------Modultypen (VD, VD-NE)------------------------------------------------------------------------*/
		if (dtos.getDtoDocumentation().getState(EDmpModule.CR.getModuleNumber()).getDocumentationType()
				.equals(EDmpModuleTypeShort.VD.toString()) 
				|| dtos.getDtoDocumentation().getState(EDmpModule.CR.getModuleNumber()).getDocumentationType()
				.equals(EDmpModuleTypeShort.VD_NE.toString()))
			observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.OTHER_THERAPY_E_REACHED_GOAL, dtos.getDtoDocumentation().getOtherTreatmentplanCr().getReachedGoal(), ns[1]));
		/*-----------------------------------------------------------------------------------------------------------------------------------------------------------*/
		
		/*-------------------------------------------------------Nur wenn CPG3 vorhanden-------------------------------------------------------------------------------*/
		if (!dtos.getDtoDocumentation().getOtherTreatmentplanCr().getCPG3().isEmpty())	
			observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.OTHER_THERAPY_E_CGP3, dtos.getDtoDocumentation().getOtherTreatmentplanCr().getCPG3(), CDalServiceInterface.SCORE, ns[1]));
		/*-----------------------------------------------------------------------------------------------------------------------------------------------------------*/
		
		/*-------------------------------------------------------Nur wenn CPG5 vorhanden-------------------------------------------------------------------------------*/			
		if (!dtos.getDtoDocumentation().getOtherTreatmentplanCr().getCPG5().isEmpty())				
			observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.OTHER_THERAPY_E_CGP5, dtos.getDtoDocumentation().getOtherTreatmentplanCr().getCPG5(), CDalServiceInterface.SCORE, ns[1]));
		/*-----------------------------------------------------------------------------------------------------------------------------------------------------------*/
		
		/*-------------------------------------------------------Alle Modultypen (VD, VD-NE, NE, AE)-----------------------------------------------------------------*/
		if (!dtos.getDtoDocumentation().getOtherTreatmentplanCr().getCompletion().isEmpty() || !dtos.getDtoDocumentation().getOtherTreatmentplanCr().getCompletion().equals(""))
			observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.OTHER_THERAPY_E_COMPLETION, dtos.getDtoDocumentation().getOtherTreatmentplanCr().getCompletion(), ns[1]));
		/*-----------------------------------------------------------------------------------------------------------------------------------------------------------*/
		
		sciphoxSsu.addContent(observations);
		// As in the therapy builder, the tree is closed only after every optional observation has
		// been decided.
		localMarkup.addContent(sciphoxSsu);
		content.addContent(localMarkup);
		element.addContent(content);

		return element;
	}
	
	/** Vorgehen bei der Erfassung von Behandlungsschritten außerhalb des strukturierten Behandlungsplans (Keine Medikamente)
	 * 
	 * @param Namespace[] ns
	 * @return Rückgabe eines Elements vom Typ Parargraph
	 * */
	public Element setBodySectionParagraphOtherTherapyOst(XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns)
	{
		// Builds the no-medication paragraph from the Ost data; its structure and attribute order
		// match the other builders, and only the DN caption code differs.
		Element element = this.XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);
		this.ATTRIBUTFUNCTIONS.addAttribut(this.XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.THERAPY_E_OTHER_TREATMENT_NO_MEDICAMENT));
		element.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
				.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));
		Element content = this.XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
		
		this.ATTRIBUTFUNCTIONS.addAttribut(this.XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE), this.XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));
		Element localMarkup = this.XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
		this.ATTRIBUTFUNCTIONS.addAttribut(this.XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION), this.XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY), this.XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));
		Element sciphoxSsu = this.XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);
		Element observations = this.XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);
		
		// Falling risk and falling prevention are each written whenever they contain text; both
		// halves of each condition test the same non-empty case.
		if (!dtos.getDtoDocumentation().getOtherTherapyOst().getFallingRisk().isEmpty() || !dtos.getDtoDocumentation().getOtherTherapyOst().getFallingRisk().equals(""))
			observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.OTHER_THERAPY_E_FALLING_RISK, dtos.getDtoDocumentation().getOtherTherapyOst().getFallingRisk(), ns[1]));
		if (!dtos.getDtoDocumentation().getOtherTherapyOst().getFallingPrevention().isEmpty() || !dtos.getDtoDocumentation().getOtherTherapyOst().getFallingPrevention().equals(""))
			observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.OTHER_THERAPY_E_FALLING_PREVENTION, dtos.getDtoDocumentation().getOtherTherapyOst().getFallingPrevention(), ns[1]));
		// The guard reads the getBodyTraining* getters, while the text is built from the
		// isBodyTraining* getters. The observation is added only when at least one guard flag is
		// true, and each true is-flag then adds YES, NO or NOT_POSSIBLE.
		if (dtos.getDtoDocumentation().getOtherTherapyOst().getBodyTrainingYes() || dtos.getDtoDocumentation().getOtherTherapyOst().getBodyTrainingNo() || dtos.getDtoDocumentation().getOtherTherapyOst().getBodyTrainingNotPossible())
			observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.OTHER_THERAPY_E_BODY_TRAINING, this.generateRegularlyExercise(dtos.getDtoDocumentation().getOtherTherapyOst().isBodyTrainingYes(), dtos.getDtoDocumentation().getOtherTherapyOst().isBodyTrainingNo(), dtos.getDtoDocumentation().getOtherTherapyOst().isBodyTrainingNotPossible()), ns[1]));
		sciphoxSsu.addContent(observations);
		localMarkup.addContent(sciphoxSsu);
		content.addContent(localMarkup);
		element.addContent(content);

		return element;
	}
	
	
	/**
	 * liefert einen array mit den vorgefertigten String-Anteillen des Selbstmanagementplans
	 *
	 * @param String yesNo
	 * @return liefert einen array mit den vorgefertigten String-Anteillen
	 */
	private String[] generateSelfPlan(String yesNo) 
	{
		// The input is added unchanged, so a null or empty value still gives a one-element array.
		String[] back = null;
		ArrayList<String> backList = new ArrayList<>();
		backList.add(yesNo);
		back = backList.toArray(new String[backList.size()]);	
		return back;
	}
	
	/**
	 * liefert einen array mit den vorgefertigten String-Anteillen der Informationen
	 *
	 * @param DtoDocumentation dtoDocumentation
	 * @return liefert einen array mit den vorgefertigten String-Anteillen
	 */
	private String[] generateInformations(DtoDocumentation dtoDocumentation) 
	{
		// Entries keep a fixed order: no tobacco, body training, nutrition consultation. For
		// example, with no tobacco and nutrition consultation set, the result holds two entries
		// and body training is left out.
		String[] back = null;
		ArrayList<String> backList = new ArrayList<>();
		if (dtoDocumentation.getTreatmentplanAll().isNoTobacco()) {
			backList.add(CDalServiceInterface.NO_TABAKO);
		}
		if (dtoDocumentation.getTreatmentplanAll().isBodyTraining()) {
			backList.add(CDalServiceInterface.BODY_TRAINING);
		}
		if (dtoDocumentation.getTreatmentplanAll().isNutritionConsultation()) {
			backList.add(CDalServiceInterface.NUTRITION_CONSULTATION);
		}
		back = backList.toArray(new String[backList.size()]);	
		return back;
	}
		
	/**
	 * liefert einen array mit den vorgefertigten String-Anteillen der Ophtalmologische
	 *
	 * @param DtoDocumentation dtoDocumentation
	 * @return liefert einen array mit den vorgefertigten String-Anteillen
	 */
	private String[] generateOphtalmologischeDm1(DtoDocumentation dtoDocumentation) 
	{
		// The flags are independent, so several entries can appear: realised plus causes gives
		// REALISED, CAUSES. No set flag gives an empty array, which makes the caller skip the
		// observation.
		String[] back = null;
		ArrayList<String> backList = new ArrayList<>();
		if (dtoDocumentation.getTreatmentplanDm1().isOphtalmologieNotRealised()) {
			backList.add(CDalServiceInterface.NOT_REALISED);
		}
		if (dtoDocumentation.getTreatmentplanDm1().isOphtalmologieRealised()) {
			backList.add(CDalServiceInterface.REALISED);
		}
		if (dtoDocumentation.getTreatmentplanDm1().isOphtalmolotie()) {
			backList.add(CDalServiceInterface.CAUSES);
		}
		back = backList.toArray(new String[backList.size()]);	
		return back;
	}
	
	/**
	 * liefert einen array mit den vorgefertigten String-Anteillen der hospitalization
	 *
	 * @param DtoDocumentation dtoDocumentation
	 * @return liefert einen array mit den vorgefertigten String-Anteillen
	 */
	private String[] generateHospitalizationDm1(DtoDocumentation dtoDocumentation) 
	{
		// Unlike ophthalmology, the caller writes this array even when it is empty; the occasioned
		// flag maps to the same CAUSES constant that ophthalmology uses.
		String[] back = null;
		ArrayList<String> backList = new ArrayList<>();
		if (dtoDocumentation.getTreatmentplanDm1().isHospitalizationYes()) {
			backList.add(CDalServiceInterface.YES);
		}
		if (dtoDocumentation.getTreatmentplanDm1().isHospitalizationNo()) {
			backList.add(CDalServiceInterface.NO);
		}
		if (dtoDocumentation.getTreatmentplanDm1().isHospitalizationOccasioned()) {
			backList.add(CDalServiceInterface.CAUSES);
		}
		back = backList.toArray(new String[backList.size()]);	
		return back;
	}
	/**
	 * liefert einen array mit den vorgefertigten String-Anteillen der hospitalization
	 *
	 * @param DtoDocumentation dtoDocumentation
	 * @return liefert einen array mit den vorgefertigten String-Anteillen
	 */
	private String[] generateHospitalizationDm2(DtoDocumentation dtoDocumentation) 
	{
		// Mirrors the DM1 hospitalization helper but reads the DM2 plan, with the same order and
		// the same empty-array result.
		String[] back = null;
		ArrayList<String> backList = new ArrayList<>();
		if (dtoDocumentation.getTreatmentplanDm2().isHospitalizationYes()) {
			backList.add(CDalServiceInterface.YES);
		}
		if (dtoDocumentation.getTreatmentplanDm2().isHospitalizationNo()) {
			backList.add(CDalServiceInterface.NO);
		}
		if (dtoDocumentation.getTreatmentplanDm2().isHospitalizationOccasioned()) {
			backList.add(CDalServiceInterface.CAUSES);
		}
		back = backList.toArray(new String[backList.size()]);	
		return back;
	}
	
	
	/**
	 * liefert einen array mit den vorgefertigten String-Anteillen der Ophtalmologische
	 *
	 * @param DtoDocumentation dtoDocumentation
	 * @return liefert einen array mit den vorgefertigten String-Anteillen
	 */
	private String[] generateOphtalmologischeDm2(DtoDocumentation dtoDocumentation) 
	{
		// DM2 counterpart of the DM1 ophthalmology helper, with the same order, and an empty
		// result still leads the caller to skip the observation.
		String[] back = null;
		ArrayList<String> backList = new ArrayList<>();
		if (dtoDocumentation.getTreatmentplanDm2().isOphtalmologieNotRealised()) {
			backList.add(CDalServiceInterface.NOT_REALISED);
		}
		if (dtoDocumentation.getTreatmentplanDm2().isOphtalmologieRealised()) {
			backList.add(CDalServiceInterface.REALISED);
		}
		if (dtoDocumentation.getTreatmentplanDm2().isOphtalmolotie()) {
			backList.add(CDalServiceInterface.CAUSES);
		}
		back = backList.toArray(new String[backList.size()]);	
		return back;
	}
	
	/**
	 * liefert einen array mit den vorgefertigten String-Anteillen der ReciptionOrder
	 *
	 * @param DtoDocumentation dtoDocumentation
	 * @return liefert einen array mit den vorgefertigten String-Anteillen
	 */
	private String[] generateReciptionOrderDm1(DtoDocumentation dtoDocumentation) 
	{
		// Each set flag adds one entry in the order NO, foot syndrome, diabetes doctor,
		// miscellaneous; for example, foot syndrome plus other gives ORDER_FOODSYNDROM,
		// MISCELLANEOUS.
		String[] back = null;
		ArrayList<String> backList = new ArrayList<>();
		if (dtoDocumentation.getTreatmentplanDm1().isDiabetesNo()) {
			backList.add(CDalServiceInterface.NO);
		}
		if (dtoDocumentation.getTreatmentplanDm1().isDiabetesFootSyndrome()) {
			backList.add(CDalServiceInterface.ORDER_FOODSYNDROM);
		}
		if (dtoDocumentation.getTreatmentplanDm1().isDiabetesDoctor()) {
			backList.add(CDalServiceInterface.ORDER_DOCTOR);
		}
		if (dtoDocumentation.getTreatmentplanDm1().isOther()) {
			backList.add(CDalServiceInterface.MISCELLANEOUS);
		}
		back = backList.toArray(new String[backList.size()]);	
		return back;
	}
	
	/**
	 * liefert einen array mit den vorgefertigten String-Anteillen der ReciptionOrder
	 *
	 * @param DtoDocumentation dtoDocumentation
	 * @return liefert einen array mit den vorgefertigten String-Anteillen
	 */
	private String[] generateReciptionOrderDm2(DtoDocumentation dtoDocumentation) 
	{
		// DM2 version with the same flag-to-constant mapping and order as the DM1 helper.
		String[] back = null;
		ArrayList<String> backList = new ArrayList<>();
		if (dtoDocumentation.getTreatmentplanDm2().isDiabetesNo()) {
			backList.add(CDalServiceInterface.NO);
		}
		if (dtoDocumentation.getTreatmentplanDm2().isDiabetesFootSyndrome()) {
			backList.add(CDalServiceInterface.ORDER_FOODSYNDROM);
		}
		if (dtoDocumentation.getTreatmentplanDm2().isDiabetesDoctor()) {
			backList.add(CDalServiceInterface.ORDER_DOCTOR);
		}
		if (dtoDocumentation.getTreatmentplanDm2().isOther()) {
			backList.add(CDalServiceInterface.MISCELLANEOUS);
		}
		back = backList.toArray(new String[backList.size()]);	
		return back;
	}
	
	/**
	 * liefert einen array mit den vorgefertigten String-Anteillen der YesNoNotNecessary 
	 *
	 * @param boolean yes
	 * @param boolean no
	 * @param boolean notNecessary
	 * @return liefert einen array mit den vorgefertigten String-Anteillen
	 */
	private String[] generateYesNoNotNecessary(boolean yes, boolean no, boolean notNecessary) 
	{
		// YES rules out the other answers: when yes is set, no and notNecessary are ignored, and
		// otherwise NO and NEEDLESS may both appear. Example: yes=false, no=true,
		// notNecessary=true gives NO, NEEDLESS.
		String[] back = null;
		ArrayList<String> backList = new ArrayList<>();
		if (yes) {
			backList.add(CDalServiceInterface.YES);
		}else {
			if (no) {
				backList.add(CDalServiceInterface.NO);
			}
			if (notNecessary) {
				backList.add(CDalServiceInterface.NEEDLESS);
			}
		}
		back = backList.toArray(new String[backList.size()]);	
		return back;
	}
	
	/**
	 * liefert einen array mit den vorgefertigten String-Anteillen der Regularly Exercise 
	 *
	 * @param boolean exerciseKhkYes
	 * @param boolean exerciseKhkNo
	 * @param boolean exerciseKhkNotPossible
	 * @return liefert einen array mit den vorgefertigten String-Anteillen
	 */
	private String[] generateRegularlyExercise(boolean exerciseKhkYes, boolean exerciseKhkNo, boolean exerciseKhkNotPossible) 
	{
		// Unlike generateYesNoNotNecessary, every flag adds its entry on its own, so yes and no
		// together give YES, NO; it serves both the KHK exercise and the Ost body training.
		String[] back = null;
		ArrayList<String> backList = new ArrayList<>();
		if (exerciseKhkYes) {
			backList.add(CDalServiceInterface.YES);
		}
		if (exerciseKhkNo) {
			backList.add(CDalServiceInterface.NO);
		}
		if (exerciseKhkNotPossible) {
			backList.add(CDalServiceInterface.NOT_POSSIBLE);
		}
		back = backList.toArray(new String[backList.size()]);	
		return back;
	}
	
	
	/**
	 * liefert einen array mit den vorgefertigten String-Anteillen der Therapieanpassung 
	 *
	 * @param DtoDocumentation dtoDocumentation
	 * @return liefert einen array mit den vorgefertigten String-Anteillen
	 */
	private String[] generateTherapyAdjustment(DtoDocumentation dtoDocumentation) 
	{
		// Each adjustment flag maps to its own THERAPY_E_AB_ADJUSTMENT_* constant in the order
		// none, increase, improvement, reduction; when no flag is set, the caller still writes the
		// empty array.
		ArrayList<String> backList = new ArrayList<>();
		
		if (dtoDocumentation.getTreatmentplanAb().isTherapyAdjustmentNone()) { 
			backList.add(CDalServiceInterface.THERAPY_E_AB_ADJUSTMENT_NONE);  
		}
		if (dtoDocumentation.getTreatmentplanAb().isTherapyAdjustmentIncrease()) { 
			backList.add(CDalServiceInterface.THERAPY_E_AB_ADJUSTMENT_INCREASE);  
		}
		if (dtoDocumentation.getTreatmentplanAb().isTherapyAdjustmentImprovement()) { 
			backList.add(CDalServiceInterface.THERAPY_E_AB_ADJUSTMENT_IMPROVEMENT);  
		}
		if(dtoDocumentation.getTreatmentplanAb().isTherapyAdjustmentReduction()) {
			backList.add(CDalServiceInterface.THERAPY_E_AB_ADJUSTMENT_REDUCTION); 
		}
		String [] back = backList.toArray(new String[backList.size()]);
	
	return back;
	}
	
	/**
	 * liefert einen array mit den vorgefertigten String-Anteillen der Physically  
	 *
	 * @param boolean physicallyYes
	 * @param boolean physicallyNo
	 * @param boolean physicallyNotPossible
	 * @return liefert einen array mit den vorgefertigten String-Anteillen
	 */
	private String[] generatePhysically(boolean physicallyYes, boolean physicallyNo, boolean physicallyNotPossible)
	{
		// Same flag-to-constant mapping as generateRegularlyExercise; for example, with only
		// physicallyNotPossible set the result is a one-entry NOT_POSSIBLE array.
		ArrayList<String> backList = new ArrayList<>();
		if (physicallyYes) {
			backList.add(CDalServiceInterface.YES);
		}
		if (physicallyNo) {
			backList.add(CDalServiceInterface.NO);
		}
		if (physicallyNotPossible) {
			backList.add(CDalServiceInterface.NOT_POSSIBLE);
		}
		
		return backList.toArray(new String[backList.size()]);
	}

	
}
