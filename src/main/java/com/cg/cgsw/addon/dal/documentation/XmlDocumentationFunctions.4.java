package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.utilities.xml.XmlHandler;
import com.cg.cgsw.utilities.xml.XmlHandler.XmlField;
import java.util.HashMap;

public class XmlDocumentationFunctions extends CommonFunctions {

    private HashMap<String, XmlField> mapModulKhk = new HashMap<String, XmlField>();
    private HashMap<String, XmlField> mapModulKhkEvents = new HashMap<String, XmlField>();
    private HashMap<String, XmlField> mapModulKhkMedicament = new HashMap<String, XmlField>();
    private HashMap<String, XmlField> mapModulKhkEducation = new HashMap<String, XmlField>();
    private HashMap<String, XmlField> mapModulKhkTherapy = new HashMap<String, XmlField>();

    /*
     * Fills the coronary heart disease (KHK) XML field maps from a DtoDocumentation.
     */
    private void writeKhk(DtoDocumentation dtoDocumentation) {
        mapModulKhk.put("ANGINA",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisKhk().getAnginaPectoris()));
        mapModulKhk.put("SERUM", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisKhk().getSerum()));
        mapModulKhk.put("HEARTFAILURE",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisKhk().getHeartFailure()));
        mapModulKhk.put("LDL",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisKhk().getLdl()));
        mapModulKhk.put("LDLUNIT",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisKhk().getLdlUnit()));
        mapModulKhk.put("THROMBOZYTEN_ORAL",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk().isThrombozytenKhkOral()));
        if (!NewRecertificationHelper.isKHK_2021_04(dtoDocumentation)) {
            mapModulKhk.put("ACE_AT",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk().isAceKhkAT()));
        } else {
            mapModulKhk.put("ACE_ARB",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk().isAceKhkARB()));
        }
        mapModulKhk.put("INPATIENTTREATMENT",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getRelevantKhk().getInpatientTreatment()));
        mapModulKhk.put("EDUCATIONDIABETES",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getEducationKhk().getDiabetes()));
        mapModulKhk.put("EDUCATIONHYPERTONIE",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getEducationKhk().getHypertonie()));
        mapModulKhk.put("HEARTATTACK",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getRelevantKhk().getHeartAttack()));

        mapModulKhkEvents.put("EVENT_INFARCT",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getRelevantKhk().isEventsInfarct()));
        mapModulKhkEvents.put("EVENT_INSTABLE",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getRelevantKhk().isEventsInstable()));
        mapModulKhkEvents.put("EVENT_STROKE",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getRelevantKhk().isEventsStroke()));
        mapModulKhkEvents.put("EVENT_NONE",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getRelevantKhk().isEventsNone()));

        if (NewRecertificationHelper.isKHK_2021_04(dtoDocumentation)) {
            mapModulKhkMedicament.put("ASD_HIGH",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk().isAsdKhkHigh()));
            mapModulKhkMedicament.put("ASD_MODERATE",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk().isAsdKhkModerate()));
            mapModulKhkMedicament.put("ASD_LOW",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk().isAsdKhkLow()));
            mapModulKhkMedicament.put("ASD_NO_STATIN",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk().isAsdKhkNoStatin()));
            mapModulKhkMedicament.put("ASD_KONTRA",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk().isAsdKhkKontra()));

            mapModulKhkMedicament.put("ATS_HIGH",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk().isAtsKhkHighStrategy()));
            mapModulKhkMedicament.put("ATS_TARGET",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk().isAtsKhkTargetStrategy()));
            mapModulKhkMedicament.put("ATS_NO",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk().isAtsKhkNoStrategy()));

            mapModulKhkMedicament.put("GSD_INCREASE",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk().isGsdKhkIncreasePhase()));
            mapModulKhkMedicament.put("GSD_TARGET",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk().isGsdKhkTargetReached()));
            mapModulKhkMedicament.put("GSD_KONTRA",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk().isGsdKhkKontra()));
            mapModulKhkMedicament.put("GSD_REJECTION",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk().isGsdKhkRejection()));
            mapModulKhkMedicament.put("GSD_NOREASON",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk().isGsdKhkNoReason()));
        }

        mapModulKhkEducation.put("DIABETES",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getEducationKhk().isDiabetesEducation()));
        mapModulKhkEducation.put("HYPERTONIE",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getEducationKhk().isHypertonieEducation()));
        mapModulKhkEducation.put("NOTHING",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getEducationKhk().isNoEducation()));
        if (NewRecertificationHelper.isKHK_2021_04(dtoDocumentation)) {
            mapModulKhkEducation.put("BEFORE_DMP_YES",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getEducationKhk().isBeforeDMPYes()));
            mapModulKhkEducation.put("BEFORE_DMP_NO",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getEducationKhk().isBeforeDMPNo()));
            mapModulKhkEducation.put("EDUCATION_REC_YES",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getEducationKhk().isEducationRecYes()));
            mapModulKhkEducation.put("EDUCATION_REC_NO",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getEducationKhk().isEducationRecNo()));
            mapModulKhkEducation.put("REC_TRAINING",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getEducationKhk().getRecTraining()));
        }

        mapModulKhkTherapy.put("YES",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanKhk().isYes()));
        mapModulKhkTherapy.put("NO",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanKhk().isNo()));
        mapModulKhkTherapy.put("NOTNEEDED",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanKhk().isNotNeeded()));
        if (NewRecertificationHelper.isKHK_2021_04(dtoDocumentation)) {
            mapModulKhkTherapy.put("EXERCISE_YES",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanKhk().isExerciseKhkYes()));
            mapModulKhkTherapy.put("EXERCISE_NO",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanKhk().isExerciseKhkNo()));
            mapModulKhkTherapy.put("EXERCISE_NOT_POSSIBLE",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanKhk().isExerciseKhkNotPossible()));
        }
    }

}
