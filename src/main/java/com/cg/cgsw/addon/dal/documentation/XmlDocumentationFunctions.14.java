package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.utilities.xml.XmlHandler.XmlType;
import org.jdom2.Document;

public class XmlDocumentationFunctions extends CommonFunctions {

  private void readXmlKhk(final DtoDocumentation dtoDocumentation, final Document xmlDoc) {
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/ANGINA", XmlType.STRING,
        dtoDocumentation.getAnamnesisKhk(), "setAnginaPectoris");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/HEARTFAILURE", XmlType.STRING,
        dtoDocumentation.getAnamnesisKhk(), "setHeartFailure");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/LDL", XmlType.STRING, dtoDocumentation.getAnamnesisKhk(), "setLdl");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/LDLUNIT", XmlType.STRING, dtoDocumentation.getAnamnesisKhk(), "setLdlUnit");

    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/THROMBOZYTEN_ORAL", XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk(), "setThrombozytenKhkOral");
    if (NewRecertificationHelper.isKHK_2021_04(dtoDocumentation)) {
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/ACE_ARB", XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk(), "setAceKhkARB");
    } else {
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/ACE_AT", XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk(), "setAceKhkAT");
    }
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EVENTS/EVENT_INFARCT", XmlType.BOOLEAN, dtoDocumentation.getRelevantKhk(), "setEventsInfarct");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EVENTS/EVENT_INSTABLE", XmlType.BOOLEAN, dtoDocumentation.getRelevantKhk(), "setEventsInstable");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EVENTS/EVENT_STROKE", XmlType.BOOLEAN, dtoDocumentation.getRelevantKhk(), "setEventsStroke");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EVENTS/EVENT_NONE", XmlType.BOOLEAN, dtoDocumentation.getRelevantKhk(), "setEventsNone");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/INPATIENTTREATMENT", XmlType.STRING, dtoDocumentation.getRelevantKhk(), "setInpatientTreatment");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/HEARTATTACK", XmlType.STRING, dtoDocumentation.getRelevantKhk(), "setHeartAttack");

    if (NewRecertificationHelper.isKHK_2021_04(dtoDocumentation)) {
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/MEDICAMENT/ASD_HIGH", XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk(), "setAsdKhkHigh");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/MEDICAMENT/ASD_MODERATE", XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk(), "setAsdKhkModerate");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/MEDICAMENT/ASD_LOW", XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk(), "setAsdKhkLow");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/MEDICAMENT/ASD_NO_STATIN", XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk(), "setAsdKhkNoStatin");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/MEDICAMENT/ASD_KONTRA", XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk(), "setAsdKhkKontra");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/MEDICAMENT/ATS_HIGH", XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk(), "setAtsKhkHighStrategy");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/MEDICAMENT/ATS_TARGET", XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk(), "setAtsKhkTargetStrategy");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/MEDICAMENT/ATS_NO", XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk(), "setAtsKhkNoStrategy");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/MEDICAMENT/GSD_INCREASE", XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk(), "setGsdKhkIncreasePhase");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/MEDICAMENT/GSD_TARGET", XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk(), "setGsdKhkTargetReached");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/MEDICAMENT/GSD_KONTRA", XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk(), "setGsdKhkKontra");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/MEDICAMENT/GSD_REJECTION", XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk(), "setGsdKhkRejection");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/MEDICAMENT/GSD_NOREASON", XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk(), "setGsdKhkNoReason");
    }

    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EDUCATIONDIABETES", XmlType.STRING, dtoDocumentation.getEducationKhk(), "setDiabetes");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EDUCATIONHYPERTONIE", XmlType.STRING, dtoDocumentation.getEducationKhk(), "setHypertonie");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EDUCATION/DIABETES", XmlType.BOOLEAN, dtoDocumentation.getEducationKhk(), "setDiabetesEducation");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EDUCATION/HYPERTONIE", XmlType.BOOLEAN, dtoDocumentation.getEducationKhk(), "setHypertonieEducation");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EDUCATION/NOTHING", XmlType.BOOLEAN, dtoDocumentation.getEducationKhk(), "setNoEducation");
    if (NewRecertificationHelper.isKHK_2021_04(dtoDocumentation)) {
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EDUCATION/BEFORE_DMP_YES", XmlType.BOOLEAN, dtoDocumentation.getEducationKhk(), "setBeforeDMPYes");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EDUCATION/BEFORE_DMP_NO", XmlType.BOOLEAN, dtoDocumentation.getEducationKhk(), "setBeforeDMPNo");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EDUCATION/EDUCATION_REC_YES", XmlType.BOOLEAN, dtoDocumentation.getEducationKhk(), "setEducationRecYes");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EDUCATION/EDUCATION_REC_NO", XmlType.BOOLEAN, dtoDocumentation.getEducationKhk(), "setEducationRecNo");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EDUCATION/REC_TRAINING", XmlType.STRING, dtoDocumentation.getEducationKhk(), "setRecTraining");
    }

    if (NewRecertificationHelper.isKHK_2021_04(dtoDocumentation)) {
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/THERAPY/EXERCISE_YES", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanKhk(), "setExerciseKhkYes");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/THERAPY/EXERCISE_NO", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanKhk(), "setExerciseKhkNo");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/THERAPY/EXERCISE_NOT_POSSIBLE", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanKhk(), "setExerciseKhkNotPossible");
    }
  }

  private void readXmlHi(final DtoDocumentation dtoDocumentation, final Document xmlDoc) {
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/ANAMNESIS/SERUM_ELEKTROLYTE", XmlType.STRING, dtoDocumentation.getAnamnesisHi(), "setSerumElectrolyte");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/ANAMNESIS/SYMPTOMATIK", XmlType.STRING, dtoDocumentation.getAnamnesisHi(), "setNyha");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/EVENTS/INPATIENT_TREATMENT", XmlType.STRING, dtoDocumentation.getRelevantHi(), "setInpatientTreatment");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/MEDICAMENT/ACE_YES", XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi(), "setAceYes");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/MEDICAMENT/ACE_NO", XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi(), "setAceNo");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/MEDICAMENT/ACE_CONTRA", XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi(), "setAceContraindication");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/MEDICAMENT/ACE_ARB", XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi(), "setAceArb");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/MEDICAMENT/ACE_TD_REACHED", XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi(), "setAceTDReached");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/MEDICAMENT/ACE_TD_NOT_REACHED", XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi(), "setAceTDNotReached");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/MEDICAMENT/ACE_TD_TITRATION", XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi(), "setAceTDTitration");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/MEDICAMENT/ACE_TD_MAX_REACHED", XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi(), "setAceTDMaxReached");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/MEDICAMENT/BB_YES", XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi(), "setBetablockerYes");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/MEDICAMENT/BB_NO", XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi(), "setBetablockerNo");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/MEDICAMENT/BB_CONTRA", XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi(), "setBetablockerContraindication");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/MEDICAMENT/BB_TD_REACHED", XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi(), "setBetablockerTDReached");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/MEDICAMENT/BB_TD_NOT_REACHED", XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi(), "setBetablockerTDNotReached");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/MEDICAMENT/BB_TD_TITRATION", XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi(), "setBetablockerTDTitration");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/MEDICAMENT/BB_TD_MAX_REACHED", XmlType.BOOLEAN, dtoDocumentation.getMedicamentHi(), "setBetablockerTDMaxReached");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/EDUCATION/TRAINING_YES", XmlType.BOOLEAN, dtoDocumentation.getEducationHi(), "setHiTrainingYes");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/EDUCATION/TRAINING_NO", XmlType.BOOLEAN, dtoDocumentation.getEducationHi(), "setHiTrainingNo");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/EDUCATION/TRAINING_ALREADY_TAKEN", XmlType.BOOLEAN, dtoDocumentation.getEducationHi(), "setHiTrainingAlreadyTaken");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/EDUCATION/TRAINING_PERCEIVED", XmlType.STRING, dtoDocumentation.getEducationHi(), "setHiTrainingPerceived");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/TREATMENTPLAN/BODY_TRAINING_YES", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanHi(), "setBodyTrainingYes");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/TREATMENTPLAN/BODY_TRAINING_NO", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanHi(), "setBodyTrainingNo");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/TREATMENTPLAN/BODY_TRAINING_NOT_POSSIBLE", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanHi(), "setBodyTrainingNotPossible");

    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/TREATMENTPLAN/WEIGHT_LOG_YES", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanHi(), "setWeightLogYes");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/TREATMENTPLAN/WEIGHT_LOG_NO", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanHi(), "setWeightLogNo");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/TREATMENTPLAN/WEIGHT_LOG_NOT_NEEDED", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanHi(), "setWeightLogNotNeeded");

  }
}
