package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.utilities.logger.Logger;
import com.cg.cgsw.utilities.xml.XmlHandler.XmlAttribut;
import com.cg.cgsw.utilities.xml.XmlHandler.XmlField;
import com.cg.cgsw.utilities.xml.XmlHandler.XmlType;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;
import org.jdom2.Element;

public class XmlDocumentationFunctions extends CommonFunctions {
	private HashMap<String, XmlField> mapAdminData = new HashMap<String, XmlField>();	
	private HashMap<String, XmlField> mapAnamnesisAll = new HashMap<String, XmlField>();
	private HashMap<String, XmlField> mapAnamnesisAllIllnesses = new HashMap<String, XmlField>();
	private HashMap<String, XmlField> mapAnamnesisAllInformation = new HashMap<String, XmlField>();
	private HashMap<String, XmlField> mapModulDm1 = new HashMap<String, XmlField>();
	private HashMap<String, XmlField> mapModulDm1Education = new HashMap<String, XmlField>();
	private HashMap<String, XmlField> mapModulDm1Aftereffects = new HashMap<String, XmlField>();
	private HashMap<String, XmlField> mapModulDm1Events = new HashMap<String, XmlField>();
	private HashMap<String, XmlField> mapModulDm1Treatmentplan = new HashMap<String, XmlField>();
	private HashMap<String, XmlField> mapModulCrRelevant = new HashMap<String, XmlField>();
	private HashMap<String, XmlField> mapModulCrMedicament = new HashMap<String, XmlField>();
	private HashMap<String, XmlField> mapModulCrEducation = new HashMap<String, XmlField>();
	private HashMap<String, XmlField> mapModulCrOtherTherapy = new HashMap<String, XmlField>();
	private HashMap<String, XmlField> mapModulRaAnamnesis = new HashMap<String, XmlField>();
	private HashMap<String, XmlField> mapModulRaMedicamentOther = new HashMap<String, XmlField>();
	private HashMap<String, XmlField> mapModulRaEducation = new HashMap<String, XmlField>();
	private HashMap<String, XmlField> mapModulOstAnamnesis = new HashMap<String, XmlField>();
	private HashMap<String, XmlField> mapModulOstOtherTherapy = new HashMap<String, XmlField>();
	private HashMap<String, XmlField> mapModulOstMedicament = new HashMap<String, XmlField>();
	private HashMap<String, XmlField> mapModulOstEducation = new HashMap<String, XmlField>();


	private void writeCr(DtoDocumentation dtoDocumentation) {

		mapModulCrRelevant.put("ACUTETREATMENT", XMLHANDLER.newXmlField(XmlType.STRING,
					dtoDocumentation.getRelevantCr().getAcuteTreatment()));

		mapModulCrMedicament.put("AKS_OPIO_YES_LONGER", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getMedicamentCr().isAksCrOpioYesLonger()));
		mapModulCrMedicament.put("AKS_OPIO_YES_SHORTER", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getMedicamentCr().isAksCrOpioYesShorter()));
		mapModulCrMedicament.put("AKS_OPIO_NO", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getMedicamentCr().isAksCrOpioNo()));
		mapModulCrMedicament.put("AKS_NO_OPIO_PERMANENT", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getMedicamentCr().isAksCrNoOpioPermanent()));
		mapModulCrMedicament.put("AKS_NO_OPIO_IF_NEEDED", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getMedicamentCr().isAksCrNoOpioIfNeeded()));
		mapModulCrMedicament.put("AKS_NO_OPIO_NO", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getMedicamentCr().isAksCrNoOpioNo()));

		mapModulCrEducation.put("MULTIMODAL", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getEducationCr().getMultimodal()));
		mapModulCrEducation.put("KSS", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getEducationCr().getKss()));
		mapModulCrEducation.put("KSS_PARTICIPATED", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getEducationCr().getKssParticipated()));

		mapModulCrOtherTherapy.put("PHYSICALLY_YES", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
					dtoDocumentation.getOtherTreatmentplanCr().isPhysicallyYes()));
		mapModulCrOtherTherapy.put("PHYSICALLY_NO", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getOtherTreatmentplanCr().isPhysicallyNo()));
		mapModulCrOtherTherapy.put("PHYSICALLY_NOT_POSSIBLE", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getOtherTreatmentplanCr().isPhysicallyNotPossible()));
		
		mapModulCrOtherTherapy.put("REACHED_GOAL", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getOtherTreatmentplanCr().getReachedGoal()));
		mapModulCrOtherTherapy.put("CPG3", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getOtherTreatmentplanCr().getCPG3()));
		mapModulCrOtherTherapy.put("CPG5", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getOtherTreatmentplanCr().getCPG5()));
		mapModulCrOtherTherapy.put("COMPLETION", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getOtherTreatmentplanCr().getCompletion()));
	}


	private void writeRa(DtoDocumentation dtoDocumentation) {

		mapModulRaAnamnesis.put("ANAMNESE_E_DAS_28_VALUE", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getAnamnesisRa().getDas28Value()));
		mapModulRaAnamnesis.put("ANAMNESE_R_DAS_28_VALUE_OLD", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getAnamnesisRa().getOldDas28Value()));
		mapModulRaAnamnesis.put("ANAMNESE_E_DISEASE_DURATION", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getAnamnesisRa().getDiseaseDuration()));
		mapModulRaAnamnesis.put("ANAMNESE_E_EVALUATION_OST_RISK", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getAnamnesisRa().getEvaluationOstRisk()));

		mapModulRaMedicamentOther.put("MEDICAMENT_E_GLUKO_THERAPY", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getMedicamentOtherRa().getGlukoTherapy()));
		mapModulRaMedicamentOther.put("MEDICAMENT_E_DMARD_THERAPY", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getMedicamentOtherRa().getDMARDTherapy()));
		mapModulRaMedicamentOther.put("BODY_TRAINING_YES", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getMedicamentOtherRa().isBodyTrainingYes()));
		mapModulRaMedicamentOther.put("BODY_TRAINING_NO", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getMedicamentOtherRa().isBodyTrainingNo()));
		mapModulRaMedicamentOther.put("BODY_TRAINING_NOT_POSSIBLE", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getMedicamentOtherRa().isBodyTrainingNotPossible()));

		mapModulRaEducation.put("EDUCATION_E_TRAINING_PARTICIPATED_BEFORE", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getEducationRa().getTrainingParticipatedBefore()));
		mapModulRaEducation.put("EDUCATION_E_RA_TRAINING_RECOMMENDED", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getEducationRa().getTrainingRecommended()));
		mapModulRaEducation.put("EDUCATION_E_RA_TRAINING_PERCEIVED", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getEducationRa().getTrainingPerceived()));
	}


	private void writeOst(DtoDocumentation dtoDocumentation) {

		mapModulOstAnamnesis.put("ANAMNESE_E_FRACTURE_LAST_MONTHS", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getAnamnesisOst().getFractureLastMonths()));
		mapModulOstAnamnesis.put("ANAMNESE_E_FRACTURE_LAST_DOCUMENTATION", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getAnamnesisOst().getFractureLastDocumentation()));
		mapModulOstAnamnesis.put("ANAMNESE_E_FRACTURE_LOCALIZATION_FEMUR", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getAnamnesisOst().isFractureLocalizationFemur()));
		mapModulOstAnamnesis.put("ANAMNESE_E_FRACTURE_LOCALIZATION_VERTEBRAL_SINGLE", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getAnamnesisOst().isFractureLocalizationVertebralSingle()));
		mapModulOstAnamnesis.put("ANAMNESE_E_FRACTURE_LOCALIZATION_VERTEBRAL_MULTI", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getAnamnesisOst().isFractureLocalizationVertebralMulti()));
		mapModulOstAnamnesis.put("ANAMNESE_E_FRACTURE_LOCALIZATION_PELVIC", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getAnamnesisOst().isFractureLocalizationPelvic()));
		mapModulOstAnamnesis.put("ANAMNESE_E_FRACTURE_LOCALIZATION_HUMERAL", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getAnamnesisOst().isFractureLocalizationHumeral()));
		mapModulOstAnamnesis.put("ANAMNESE_E_FRACTURE_LOCALIZATION_RADIUS", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getAnamnesisOst().isFractureLocalizationRadius()));
		mapModulOstAnamnesis.put("ANAMNESE_E_FRACTURE_LOCALIZATION_OTHER", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getAnamnesisOst().isFractureLocalizationOther()));
		mapModulOstAnamnesis.put("ANAMNESE_E_FALLS_LAST_MONTHS", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getAnamnesisOst().getFallsLastMonths()));
		mapModulOstAnamnesis.put("ANAMNESE_E_FALLS_LAST_DOCUMENTATION", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getAnamnesisOst().getFallsLastDocumentation()));

		mapModulOstOtherTherapy.put("FALLING_RISK", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getOtherTherapyOst().getFallingRisk()));
		mapModulOstOtherTherapy.put("FALLING_PREVENTION", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getOtherTherapyOst().getFallingPrevention()));
		mapModulOstOtherTherapy.put("BODY_TRAINING_YES", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getOtherTherapyOst().isBodyTrainingYes()));
		mapModulOstOtherTherapy.put("BODY_TRAINING_NO", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getOtherTherapyOst().isBodyTrainingNo()));
		mapModulOstOtherTherapy.put("BODY_TRAINING_NOT_POSSIBLE", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getOtherTherapyOst().isBodyTrainingNotPossible()));

		mapModulOstMedicament.put("CURRENT_MEDICATION_BIS", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getMedicamentOst().isCurrentMedicationBis()));
		mapModulOstMedicament.put("CURRENT_MEDICATION_DENO", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getMedicamentOst().isCurrentMedicationDeno()));
		mapModulOstMedicament.put("CURRENT_MEDICATION_RALO", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getMedicamentOst().isCurrentMedicationRalo()));
		mapModulOstMedicament.put("CURRENT_MEDICATION_TERI", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getMedicamentOst().isCurrentMedicationTeri()));
		mapModulOstMedicament.put("CURRENT_MEDICATION_NO", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getMedicamentOst().isCurrentMedicationNo()));
		mapModulOstMedicament.put("CURRENT_MEDICATION_HORMONE", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getMedicamentOst().isCurrentMedicationHormone()));
		mapModulOstMedicament.put("DURATION_MEDICATION_CANCELED", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getMedicamentOst().isDurationMedicationCanceled()));
		mapModulOstMedicament.put("DURATION_MEDICATION_COMPLETED", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getMedicamentOst().isDurationMedicationCompleted()));
		mapModulOstMedicament.put("DURATION_MEDICATION_CONTINUE_LESS", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getMedicamentOst().isDurationMedicationContinueLess()));
		mapModulOstMedicament.put("DURATION_MEDICATION_CONTINUE_MORE", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getMedicamentOst().isDurationMedicationContinueMore()));
		mapModulOstMedicament.put("DURATION_MEDICATION_NO", XMLHANDLER.newXmlField(XmlType.BOOLEAN,
				dtoDocumentation.getMedicamentOst().isDurationMedicationNo()));

		mapModulOstEducation.put("EDUCATION_E_TRAINING_PERCEIVED_ENROLLMENT", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getEducationOst().getTrainingPerceivedEnrollment()));
		mapModulOstEducation.put("EDUCATION_E_TRAINING_RECOMMENDED", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getEducationOst().getTrainingRecommended()));
		mapModulOstEducation.put("EDUCATION_E_TRAINING_PERCEIVED", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getEducationOst().getTrainingPerceived()));
	}

			
	public File generateXmlFile(UUID uuidDocument, DtoDocumentation dtoDocumentation, EDmpModule module) {
		fillListWrite(dtoDocumentation);

		XMLHANDLER.writeNewDocument();

		Element rootElement = new Element("DOCUMENT");
		rootElement.setAttribute("ID", uuidDocument.toString());

		XMLHANDLER.writeRootElement(rootElement);
		
		if(module.equals(EDmpModule.BK)) {
			XMLHANDLER.writeElementToRoot(generateHead(dtoDocumentation));	
			XMLHANDLER.writeElementToRoot(generateModule(dtoDocumentation, module));
		} else {	
			XMLHANDLER.writeElementToRoot(generateHead(dtoDocumentation));
			XMLHANDLER.writeElementToRoot(generateIndication(dtoDocumentation));
			XMLHANDLER.writeElementToRoot(generateModule(dtoDocumentation, module));
		}

		File xmlFile = null;
		try {
			xmlFile = File.createTempFile("DMP_Documentation", ".dxml");
			xmlFile.deleteOnExit();
			xmlFile = XMLHANDLER.saveXmlFile(xmlFile.getAbsolutePath());
		} catch (IOException e) {
			Logger.getInstance().error(this, "Could not create temp xml file", e);
		}

		
		return xmlFile;
	}

	private Element generateHead(DtoDocumentation dtoDocumentation) {
		return XMLHANDLER.createXmlElement("HEAD", mapAdminData);
	}


	private Element generateIndication(DtoDocumentation dtoDocumentation) {

		Element element = XMLHANDLER.createXmlElement("INDICATION", mapAnamnesisAll);
		
		element.addContent(XMLHANDLER.createXmlElement("ILLNESSES", mapAnamnesisAllIllnesses));
		element.addContent(XMLHANDLER.createXmlElement("INFORMATION", mapAnamnesisAllInformation));
		
		return element;
	}
	
	
	private Element generateModule(DtoDocumentation dtoDocumentation, EDmpModule module) {
		Element element = new Element("MODULES");
		
		switch (module) {
		case DM1:
			
			element.addContent(generateModulesDm1(dtoDocumentation, module.getModuleNumber()));
			
			break;
		case DM2:
			
			element.addContent(generateModulesDm2(dtoDocumentation, module.getModuleNumber()));
			
			break;	
		case COPD:
			
			element.addContent(generateModulesCopd(dtoDocumentation, module.getModuleNumber()));
			
			break;
		case KHK:
	
			element.addContent(generateModulesKhk(dtoDocumentation, module.getModuleNumber()));
			
			break;
		case AB:
	
			element.addContent(generateModulesAb(dtoDocumentation, module.getModuleNumber()));

			break;
		case BK:

			element.addContent(generateModulesBk(dtoDocumentation, module.getModuleNumber()));

			break;
		case HI:
			
			element.addContent(generateModulesHi(dtoDocumentation, module.getModuleNumber()));
			
			break;
		case DE:
			
			element.addContent(generateModulesDe(dtoDocumentation, module.getModuleNumber()));

			break;	
		case CR:
			
			element.addContent(generateModulesCr(dtoDocumentation, module.getModuleNumber()));

			break;	
		case RA:
			
			element.addContent(generateModulesRa(dtoDocumentation, module.getModuleNumber()));

			break;	
		case OST:
			
			element.addContent(generateModulesOst(dtoDocumentation, module.getModuleNumber()));
			
			break;							
		default:
			break;
		}
		
		return element;
	}


	private Element generateModulesDm1(DtoDocumentation dtoDocumentation, int modul) {
		XmlAttribut xmlAttribut = XMLHANDLER.newXmlAttribut("ID", String.valueOf(modul));
		XmlAttribut[] xmlAttributArray = { xmlAttribut };

		Element element = XMLHANDLER.createXmlElement("MODUL", mapModulDm1, xmlAttributArray);
		
		element.addContent(XMLHANDLER.createXmlElement("EDUCATION", mapModulDm1Education));
		element.addContent(XMLHANDLER.createXmlElement("TREATMENTPLAN", mapModulDm1Treatmentplan));
		element.addContent(XMLHANDLER.createXmlElement("AFTEREFFECTS", mapModulDm1Aftereffects));
		element.addContent(XMLHANDLER.createXmlElement("EVENTS", mapModulDm1Events));
		
		return element;
	}

}
