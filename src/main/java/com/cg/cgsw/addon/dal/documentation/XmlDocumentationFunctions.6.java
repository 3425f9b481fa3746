package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.utilities.xml.XmlHandler;
import com.cg.cgsw.utilities.xml.XmlHandler.XmlField;
import com.cg.cgsw.utilities.xml.XmlHandler.XmlType;
import java.util.HashMap;

public class XmlDocumentationFunctions extends CommonFunctions {

	private HashMap<String, XmlField> mapModulCopd = new HashMap<String, XmlHandler.XmlField>();
	private HashMap<String, XmlField> mapModulCopdMedicament = new HashMap<String, XmlHandler.XmlField>();
	private HashMap<String, XmlField> mapModulAb = new HashMap<String, XmlHandler.XmlField>();
	private HashMap<String, XmlField> mapModulAbMedicament = new HashMap<String, XmlHandler.XmlField>();
	private HashMap<String, XmlField> mapModulAbTherapyAdjustment = new HashMap<String, XmlHandler.XmlField>();
	private HashMap<String, XmlField> mapModulHiEducation = new HashMap<String, XmlHandler.XmlField>();
	private HashMap<String, XmlField> mapModulHiAnamnesis = new HashMap<String, XmlHandler.XmlField>();
	private HashMap<String, XmlField> mapModulHiEvents = new HashMap<String, XmlHandler.XmlField>();
	private HashMap<String, XmlField> mapModulHiMedicament = new HashMap<String, XmlHandler.XmlField>();
	private HashMap<String, XmlField> mapModulHiTreatmentplan = new HashMap<String, XmlHandler.XmlField>();
	private HashMap<String, XmlField> mapModulDeAnamnesis = new HashMap<String, XmlHandler.XmlField>();
	private HashMap<String, XmlField> mapModulDeMedicament = new HashMap<String, XmlHandler.XmlField>();
	private HashMap<String, XmlField> mapModulDeEducation = new HashMap<String, XmlHandler.XmlField>();

	private void writeCopd(DtoDocumentation dtoDocumentation) {
	
		this.mapModulCopd.put("NOTREALIZED",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAnamnesisCopd().isNotRealized()));

		this.mapModulCopd.put("OSTEOPOROSISRISK",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisCopd().getOsteoporosisRisk()));

		this.mapModulCopd.put("INPATIENTCOPD", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getTreatmentplanCopd().getCopdReciptionOder()));

		this.mapModulCopd.put("EDUCATION", XMLHANDLER.newXmlField(XmlType.STRING,dtoDocumentation.getEducationCopd().getEducation()));

		this.mapModulCopd.put("PREEXISTINGEDUCATION",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getEducationCopd().getPreexistingEducation()));

		this.mapModulCopd.put("RECOMMENDEDEDUCATION",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getEducationCopd().getRecommendedEducation()));

		this.mapModulCopd.put("EXAZERBATION",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getRelevantCopd().getExazerbationQuantity()));

		this.mapModulCopd.put("TREATMENT",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getRelevantCopd().getTreatmentCopd()));

		this.mapModulCopd.put("RECOMMENDATIONGIVEUPTOBACCO", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getTreatmentplanCopd().getRecommendationGiveUpTobacco()));

		this.mapModulCopd.put("RECOMMENDATIONTOBACCOPROGRAM", XMLHANDLER.newXmlField(XmlType.STRING,
				dtoDocumentation.getTreatmentplanCopd().getRecommendationTobaccoProgram()));

		this.mapModulCopd.put("TOBACCOPROGRAMPARTICIPATED", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getTreatmentplanCopd().getTobaccoProgramParticipated()));
		
		this.mapModulCopd.put("RECOMMENDATIONBODYTRAINING", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getTreatmentplanCopd().getRecommendationBodyTraining()));

		// COPDMEDICAMENT
		
		this.mapModulCopdMedicament.put("NOMEDICAMENT",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentCopd().isOtherNo()));

		this.mapModulCopdMedicament.put("OTHERMEDICAMENT",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentCopd().isOther()));

		if (!NewRecertificationHelper.isCOPD_2024_02(dtoDocumentation)) {
			this.mapModulCopdMedicament.put("THEOPHYLLIN",
					XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentCopd().isOtherTheophyllin()));
		}

		this.mapModulCopdMedicament.put("INHALATIVE",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentCopd().isOtherInhalative()));

		this.mapModulCopdMedicament.put("SYSTEMISCHE",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentCopd().isOtherSystemische()));

		this.mapModulCopdMedicament.put("INHALATION",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getMedicamentCopd().getInhalation()));
	}

	private void writeAB(DtoDocumentation dtoDocumentation) {
		this.mapModulAb.put("ASTHMASYMPTOMSLAST4WEEKS",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisAb().getAsthmaSymptomsLast4Weeks()));

		this.mapModulAb.put("MEDICATIONUSE",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisAb().getMedicationUse()));

		this.mapModulAb.put("ACTIVITYRESTRICTION",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisAb().getActivityRestriction()));

		this.mapModulAb.put("NIGHTSLEEPDISTURBANCE",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisAb().getNightSleepDisturbance()));

		this.mapModulAb.put("FEV1", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisAb().getFev1()));

		this.mapModulAb.put("FEV1REALIZED",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAnamnesisAb().isFev1Realized()));

		this.mapModulAb.put("TREATMENT",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getRelevantAb().getTreatmentAb()));

		this.mapModulAb.put("EDUCATION",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getEducationAb().getEducation()));

		this.mapModulAb.put("RECOMMENDEDEDUCATION",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getEducationAb().getRecommendedEducation()));

		this.mapModulAb.put("SELFPLAN",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getTreatmentplanAb().getSelfPlan()));

		this.mapModulAbTherapyAdjustment.put("NONE",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanAb().isTherapyAdjustmentNone()));

		this.mapModulAbTherapyAdjustment.put("INCREASE", XMLHANDLER
				.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanAb().isTherapyAdjustmentIncrease()));

		this.mapModulAbTherapyAdjustment.put("IMPROVEMENT", XMLHANDLER
				.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanAb().isTherapyAdjustmentImprovement()));

		this.mapModulAbTherapyAdjustment.put("REDUCTION", XMLHANDLER
				.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanAb().isTherapyAdjustmentReduction()));

		// ABMEDICAMENT
		this.mapModulAbMedicament.put("OTHERNO",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentAb().isOtherNo()));

		this.mapModulAbMedicament.put("OTHERSTERIOIDE",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentAb().isOtherSteroide()));

		this.mapModulAbMedicament.put("OTHER",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentAb().isOther()));

		this.mapModulAbMedicament.put("INHALATION",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getMedicamentAb().getInhalation()));
		// new field for AB_2019_04
		if (NewRecertificationHelper.getInstance().isAB_2019_04(dtoDocumentation)) {
			this.mapModulAb.put("TRAININGPREEXISTING",
					XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getEducationAb().getTrainingPreexisting()));

		}
	}

	private void writeABOld(DtoDocumentation dtoDocumentation) {
		this.mapModulAb.put("ASTHMASYMPTOMS",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisAbOld().getAsthmaSymptoms()));

		this.mapModulAb.put("REALIZED",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAnamnesisAbOld().isRealized()));

		this.mapModulAb.put("TREATMENT",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getRelevantAbOld().getTreatmentAb()));

		this.mapModulAb.put("EDUCATION",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getEducationAbOld().getEducation()));

		this.mapModulAb.put("RECOMMENDEDEDUCATION",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getEducationAbOld().getRecommendedEducation()));

		this.mapModulAb.put("SELFPLAN",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getTreatmentplanAbOld().getSelfPlan()));

		this.mapModulAb.put("RECIPTIONORDER",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getTreatmentplanAbOld().getAbReciptionOder()));

		// ABMEDICAMENT
		this.mapModulAbMedicament.put("OTHERNO",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentAbOld().isOtherNo()));

		this.mapModulAbMedicament.put("OTHERSTERIOIDE",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentAbOld().isOtherSteroide()));

		this.mapModulAbMedicament.put("OTHER",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentAbOld().isOther()));

		this.mapModulAbMedicament.put("INHALATION",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getMedicamentAbOld().getInhalation()));
	}

	private void writeHi(DtoDocumentation dtoDocumentation) {
		// HI Anamnesis
		this.mapModulHiAnamnesis.put("SERUM_ELEKTROLYTE",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisHi().getSerumElectrolyte()));

		this.mapModulHiAnamnesis.put("SYMPTOMATIK",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisHi().getNyha()));

		// HI Events
		this.mapModulHiEvents.put("INPATIENT_TREATMENT",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getRelevantHi().getInpatientTreatment()));

		// HI Medicament
		this.mapModulHiMedicament.put("ACE_YES",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi().isAceYes()));

		this.mapModulHiMedicament.put("ACE_NO",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi().isAceNo()));

		this.mapModulHiMedicament.put("ACE_CONTRA",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi().isAceContraindication()));

		this.mapModulHiMedicament.put("ACE_ARB",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi().isAceArb()));

		this.mapModulHiMedicament.put("ACE_TD_REACHED",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi().isAceTDReached()));

		this.mapModulHiMedicament.put("ACE_TD_NOT_REACHED",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi().isAceTDNotReached()));

		this.mapModulHiMedicament.put("ACE_TD_TITRATION",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi().isAceTDTitration()));

		this.mapModulHiMedicament.put("ACE_TD_MAX_REACHED",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi().isAceTDMaxReached()));

		this.mapModulHiMedicament.put("BB_YES",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi().isBetablockerYes()));

		this.mapModulHiMedicament.put("BB_NO",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi().isBetablockerNo()));

		this.mapModulHiMedicament.put("BB_CONTRA",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi().isBetablockerContraindication()));

		this.mapModulHiMedicament.put("BB_TD_REACHED",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi().isBetablockerTDReached()));

		this.mapModulHiMedicament.put("BB_TD_NOT_REACHED",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi().isBetablockerTDNotReached()));

		this.mapModulHiMedicament.put("BB_TD_TITRATION",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi().isBetablockerTDTitration()));

		this.mapModulHiMedicament.put("BB_TD_MAX_REACHED",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi().isBetablockerTDMaxReached()));

		// HI Education
		this.mapModulHiEducation.put("TRAINING_YES",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getEducationHi().isHiTrainingYes()));

		this.mapModulHiEducation.put("TRAINING_NO",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getEducationHi().isHiTrainingNo()));

		this.mapModulHiEducation.put("TRAINING_ALREADY_TAKEN",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getEducationHi().isHiTrainingAlreadyTaken()));

		this.mapModulHiEducation.put("TRAINING_PERCEIVED",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getEducationHi().getHiTrainingPerceived()));

		// HI Tretmentplan
		this.mapModulHiTreatmentplan.put("BODY_TRAINING_YES",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanHi().isBodyTrainingYes()));

		this.mapModulHiTreatmentplan.put("BODY_TRAINING_NO",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanHi().isBodyTrainingNo()));

		this.mapModulHiTreatmentplan.put("BODY_TRAINING_NOT_POSSIBLE",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanHi().isBodyTrainingNotPossible()));

		this.mapModulHiTreatmentplan.put("WEIGHT_LOG_YES",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanHi().isWeightLogYes()));

		this.mapModulHiTreatmentplan.put("WEIGHT_LOG_NO",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanHi().isWeightLogNo()));

		this.mapModulHiTreatmentplan.put("WEIGHT_LOG_NOT_NEEDED",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanHi().isWeightLogNotNeeded()));

	}

	private void writeDe(DtoDocumentation dtoDocumentation) {
		// DE Anamnesis
		this.mapModulDeAnamnesis.put("CURRENT_SYMPTOMS",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisDe().getCurrentSymptoms()));
		this.mapModulDeAnamnesis.put("CURRENT_SYMPTOMS_OLD",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisDe().getOldCurrentSymptoms()));

		this.mapModulDeAnamnesis.put("SEVERITY_EPISODE_ED",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisDe().getSeverityEpisodeED()));

		this.mapModulDeAnamnesis.put("SEVERITY_EPISODE_VD",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisDe().getSeverityEpisodeVD()));
		this.mapModulDeAnamnesis.put("DURATION_CURRENT_EPISODE",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisDe().getDurationCurrentEpisode()));

		this.mapModulDeAnamnesis.put("SUICIDALITY",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisDe().getSuicidality()));

		// DE Medicament
		this.mapModulDeMedicament.put("PSYCHOTHERAPY",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getMedicamentDe().getPsychotherapy()));

		this.mapModulDeMedicament.put("CURRENT_ANTIDEPRESSANTS",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getMedicamentDe().getCurrentAntidepressants()));

		// DE Education
		this.mapModulDeEducation.put("TRAINING_BEFORE",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getEducationDe().getTrainingBefore()));

		this.mapModulDeEducation.put("TRAINING_RECOMMENDED",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getEducationDe().getTrainingRecommended()));
		this.mapModulDeEducation.put("TRAINING_PERCEIVED",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getEducationDe().getDeTrainingPerceived()));
	}


}
