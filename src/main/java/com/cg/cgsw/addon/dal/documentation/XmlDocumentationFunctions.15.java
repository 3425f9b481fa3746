package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.utilities.xml.XmlHandler.XmlType;
import org.jdom2.Document;

public class XmlDocumentationFunctions extends CommonFunctions {

	private void readXmlDe(final DtoDocumentation dtoDocumentation, final Document doc) {

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"8\"]/ANAMNESIS/CURRENT_SYMPTOMS", XmlType.STRING,
				dtoDocumentation.getAnamnesisDe(), "setCurrentSymptoms");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"8\"]/ANAMNESIS/SEVERITY_EPISODE_ED", XmlType.STRING,
				dtoDocumentation.getAnamnesisDe(), "setSeverityEpisodeED");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"8\"]/ANAMNESIS/SEVERITY_EPISODE_VD", XmlType.STRING,
				dtoDocumentation.getAnamnesisDe(), "setSeverityEpisodeVD");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"8\"]/ANAMNESIS/DURATION_CURRENT_EPISODE",
				XmlType.STRING, dtoDocumentation.getAnamnesisDe(), "setDurationCurrentEpisode");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"8\"]/ANAMNESIS/SUICIDALITY",
				XmlType.STRING, dtoDocumentation.getAnamnesisDe(), "setSuicidality");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"8\"]/ANAMNESIS/CURRENT_SYMPTOMS_OLD",
				XmlType.STRING, dtoDocumentation.getAnamnesisDe(), "setOldCurrentSymptoms");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"8\"]/MEDICAMENT/PSYCHOTHERAPY",
				XmlType.STRING, dtoDocumentation.getMedicamentDe(), "setPsychotherapy");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"8\"]/MEDICAMENT/CURRENT_ANTIDEPRESSANTS",
				XmlType.STRING, dtoDocumentation.getMedicamentDe(), "setCurrentAntidepressants");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"8\"]/EDUCATION/TRAINING_BEFORE",
				XmlType.STRING, dtoDocumentation.getEducationDe(), "setTrainingBefore");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"8\"]/EDUCATION/TRAINING_RECOMMENDED", XmlType.STRING,
				dtoDocumentation.getEducationDe(), "setTrainingRecommended");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"8\"]/EDUCATION/TRAINING_PERCEIVED",
				XmlType.STRING, dtoDocumentation.getEducationDe(), "setDeTrainingPerceived");
	}

	private void readXmlCr(final DtoDocumentation dtoDocumentation, final Document doc) {

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"9\"]/RELEVANT/ACUTETREATMENT", XmlType.STRING,
				dtoDocumentation.getRelevantCr(), "setAcuteTreatment");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"9\"]/MEDICAMENT/AKS_OPIO_YES_LONGER", XmlType.BOOLEAN,
				dtoDocumentation.getMedicamentCr(), "setAksCrOpioYesLonger");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"9\"]/MEDICAMENT/AKS_OPIO_YES_SHORTER",
				XmlType.BOOLEAN, dtoDocumentation.getMedicamentCr(), "setAksCrOpioYesShorter");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"9\"]/MEDICAMENT/AKS_OPIO_NO",
				XmlType.BOOLEAN, dtoDocumentation.getMedicamentCr(), "setAksCrOpioNo");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"9\"]/MEDICAMENT/AKS_NO_OPIO_PERMANENT", XmlType.BOOLEAN,
				dtoDocumentation.getMedicamentCr(), "setAksCrNoOpioPermanent");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"9\"]/MEDICAMENT/AKS_NO_OPIO_IF_NEEDED",
				XmlType.BOOLEAN, dtoDocumentation.getMedicamentCr(), "setAksCrNoOpioIfNeeded");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"9\"]/MEDICAMENT/AKS_NO_OPIO_NO",
				XmlType.BOOLEAN, dtoDocumentation.getMedicamentCr(), "setAksCrNoOpioNo");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"9\"]/EDUCATION/MULTIMODAL",
				XmlType.STRING, dtoDocumentation.getEducationCr(), "setMultimodal");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"9\"]/EDUCATION/KSS",
				XmlType.STRING, dtoDocumentation.getEducationCr(), "setKss");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"9\"]/EDUCATION/KSS_PARTICIPATED",
				XmlType.STRING, dtoDocumentation.getEducationCr(), "setKssParticipated");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"9\"]/OTHER_THERAPY/PHYSICALLY_YES", XmlType.BOOLEAN,
				dtoDocumentation.getOtherTreatmentplanCr(), "setPhysicallyYes");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"9\"]/OTHER_THERAPY/PHYSICALLY_NO", XmlType.BOOLEAN,
				dtoDocumentation.getOtherTreatmentplanCr(), "setPhysicallyNo");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"9\"]/OTHER_THERAPY/PHYSICALLY_NOT_POSSIBLE",
				XmlType.BOOLEAN, dtoDocumentation.getOtherTreatmentplanCr(), "setPhysicallyNotPossible");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"9\"]/OTHER_THERAPY/REACHED_GOAL",
				XmlType.STRING, dtoDocumentation.getOtherTreatmentplanCr(), "setReachedGoal");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"9\"]/OTHER_THERAPY/CPG3",
				XmlType.STRING, dtoDocumentation.getOtherTreatmentplanCr(), "setCPG3");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"9\"]/OTHER_THERAPY/CPG5",
				XmlType.STRING, dtoDocumentation.getOtherTreatmentplanCr(), "setCPG5");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"9\"]/OTHER_THERAPY/COMPLETION",
				XmlType.STRING, dtoDocumentation.getOtherTreatmentplanCr(), "setCompletion");
	}

	private void readXmlRa(final DtoDocumentation dtoDocumentation, final Document doc) {

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"10\"]/ANAMNESIS/ANAMNESE_E_DAS_28_VALUE",
				XmlType.STRING, dtoDocumentation.getAnamnesisRa(), "setDas28Value");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"10\"]/ANAMNESIS/ANAMNESE_E_DISEASE_DURATION",
				XmlType.STRING, dtoDocumentation.getAnamnesisRa(), "setDiseaseDuration");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"10\"]/ANAMNESIS/ANAMNESE_E_EVALUATION_OST_RISK",
				XmlType.STRING, dtoDocumentation.getAnamnesisRa(), "setEvaluationOstRisk");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"10\"]/MEDICAMENT_OTHER/MEDICAMENT_E_GLUKO_THERAPY",
				XmlType.STRING, dtoDocumentation.getMedicamentOtherRa(), "setGlukoTherapy");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"10\"]/MEDICAMENT_OTHER/MEDICAMENT_E_DMARD_THERAPY",
				XmlType.STRING, dtoDocumentation.getMedicamentOtherRa(), "setDMARDTherapy");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"10\"]/MEDICAMENT_OTHER/BODY_TRAINING_YES",
				XmlType.BOOLEAN, dtoDocumentation.getMedicamentOtherRa(), "setBodyTrainingYes");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"10\"]/MEDICAMENT_OTHER/BODY_TRAINING_NO",
				XmlType.BOOLEAN, dtoDocumentation.getMedicamentOtherRa(), "setBodyTrainingNo");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"10\"]/MEDICAMENT_OTHER/BODY_TRAINING_NOT_POSSIBLE",
				XmlType.BOOLEAN, dtoDocumentation.getMedicamentOtherRa(),
				"setBodyTrainingNotPossible");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"10\"]/EDUCATION/EDUCATION_E_TRAINING_PARTICIPATED_BEFORE",
				XmlType.STRING, dtoDocumentation.getEducationRa(), "setTrainingParticipatedBefore");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"10\"]/EDUCATION/EDUCATION_E_RA_TRAINING_RECOMMENDED",
				XmlType.STRING, dtoDocumentation.getEducationRa(), "setTrainingRecommended");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"10\"]/EDUCATION/EDUCATION_E_RA_TRAINING_PERCEIVED",
				XmlType.STRING, dtoDocumentation.getEducationRa(), "setTrainingPerceived");
	}

	private void readXmlOst(final DtoDocumentation dtoDocumentation, final Document doc) {

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/ANAMNESIS/ANAMNESE_E_FRACTURE_LAST_MONTHS",
				XmlType.STRING, dtoDocumentation.getAnamnesisOst(), "setFractureLastMonths");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/ANAMNESIS/ANAMNESE_E_FRACTURE_LAST_DOCUMENTATION",
				XmlType.STRING, dtoDocumentation.getAnamnesisOst(), "setFractureLastDocumentation");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/ANAMNESIS/ANAMNESE_E_FRACTURE_LOCALIZATION_FEMUR",
				XmlType.BOOLEAN, dtoDocumentation.getAnamnesisOst(), "setFractureLocalizationFemur");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/ANAMNESIS/ANAMNESE_E_FRACTURE_LOCALIZATION_VERTEBRAL_SINGLE",
				XmlType.BOOLEAN, dtoDocumentation.getAnamnesisOst(),
				"setFractureLocalizationVertebralSingle");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/ANAMNESIS/ANAMNESE_E_FRACTURE_LOCALIZATION_VERTEBRAL_MULTI",
				XmlType.BOOLEAN, dtoDocumentation.getAnamnesisOst(),
				"setFractureLocalizationVertebralMulti");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/ANAMNESIS/ANAMNESE_E_FRACTURE_LOCALIZATION_PELVIC",
				XmlType.BOOLEAN, dtoDocumentation.getAnamnesisOst(), "setFractureLocalizationPelvic");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/ANAMNESIS/ANAMNESE_E_FRACTURE_LOCALIZATION_HUMERAL",
				XmlType.BOOLEAN, dtoDocumentation.getAnamnesisOst(), "setFractureLocalizationHumeral");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/ANAMNESIS/ANAMNESE_E_FRACTURE_LOCALIZATION_RADIUS",
				XmlType.BOOLEAN, dtoDocumentation.getAnamnesisOst(), "setFractureLocalizationRadius");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/ANAMNESIS/ANAMNESE_E_FRACTURE_LOCALIZATION_OTHER",
				XmlType.BOOLEAN, dtoDocumentation.getAnamnesisOst(), "setFractureLocalizationOther");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/ANAMNESIS/ANAMNESE_E_FALLS_LAST_MONTHS",
				XmlType.STRING, dtoDocumentation.getAnamnesisOst(), "setFallsLastMonths");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/ANAMNESIS/ANAMNESE_E_FALLS_LAST_DOCUMENTATION",
				XmlType.STRING, dtoDocumentation.getAnamnesisOst(), "setFallsLastDocumentation");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/OTHER_THERAPY/FALLING_RISK", XmlType.STRING,
				dtoDocumentation.getOtherTherapyOst(), "setFallingRisk");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/OTHER_THERAPY/FALLING_PREVENTION",
				XmlType.STRING, dtoDocumentation.getOtherTherapyOst(), "setFallingPrevention");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/OTHER_THERAPY/BODY_TRAINING_YES",
				XmlType.BOOLEAN, dtoDocumentation.getOtherTherapyOst(), "setBodyTrainingYes");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/OTHER_THERAPY/BODY_TRAINING_NO",
				XmlType.BOOLEAN, dtoDocumentation.getOtherTherapyOst(), "setBodyTrainingNo");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/OTHER_THERAPY/BODY_TRAINING_NOT_POSSIBLE",
				XmlType.BOOLEAN, dtoDocumentation.getOtherTherapyOst(), "setBodyTrainingNotPossible");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/MEDICAMENT/CURRENT_MEDICATION_BIS",
				XmlType.BOOLEAN, dtoDocumentation.getMedicamentOst(), "setCurrentMedicationBis");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/MEDICAMENT/CURRENT_MEDICATION_DENO",
				XmlType.BOOLEAN, dtoDocumentation.getMedicamentOst(), "setCurrentMedicationDeno");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/MEDICAMENT/CURRENT_MEDICATION_RALO",
				XmlType.BOOLEAN, dtoDocumentation.getMedicamentOst(), "setCurrentMedicationRalo");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/MEDICAMENT/CURRENT_MEDICATION_TERI",
				XmlType.BOOLEAN, dtoDocumentation.getMedicamentOst(), "setCurrentMedicationTeri");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/MEDICAMENT/CURRENT_MEDICATION_NO",
				XmlType.BOOLEAN, dtoDocumentation.getMedicamentOst(), "setCurrentMedicationNo");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/MEDICAMENT/CURRENT_MEDICATION_HORMONE",
				XmlType.BOOLEAN, dtoDocumentation.getMedicamentOst(), "setCurrentMedicationHormone");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/MEDICAMENT/DURATION_MEDICATION_CANCELED",
				XmlType.BOOLEAN, dtoDocumentation.getMedicamentOst(), "setDurationMedicationCanceled");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/MEDICAMENT/DURATION_MEDICATION_COMPLETED",
				XmlType.BOOLEAN, dtoDocumentation.getMedicamentOst(), "setDurationMedicationCompleted");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/MEDICAMENT/DURATION_MEDICATION_CONTINUE_LESS",
				XmlType.BOOLEAN, dtoDocumentation.getMedicamentOst(), "setDurationMedicationContinueLess");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/MEDICAMENT/DURATION_MEDICATION_CONTINUE_MORE",
				XmlType.BOOLEAN, dtoDocumentation.getMedicamentOst(), "setDurationMedicationContinueMore");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/MEDICAMENT/DURATION_MEDICATION_NO",
				XmlType.BOOLEAN, dtoDocumentation.getMedicamentOst(), "setDurationMedicationNo");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/EDUCATION/EDUCATION_E_TRAINING_PERCEIVED_ENROLLMENT",
				XmlType.STRING, dtoDocumentation.getEducationOst(), "setTrainingPerceivedEnrollment");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/EDUCATION/EDUCATION_E_TRAINING_RECOMMENDED",
				XmlType.STRING, dtoDocumentation.getEducationOst(), "setTrainingRecommended");

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/MODULES/MODUL[@ID=\"11\"]/EDUCATION/EDUCATION_E_TRAINING_PERCEIVED",
				XmlType.STRING, dtoDocumentation.getEducationOst(), "setTrainingPerceived");
	}
}
