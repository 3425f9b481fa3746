package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.utilities.xml.XmlHandler;
import com.cg.cgsw.utilities.xml.XmlHandler.XmlField;
import com.cg.cgsw.utilities.xml.XmlHandler.XmlType;
import java.util.HashMap;

public class XmlDocumentationFunctions extends CommonFunctions {

    private HashMap<String, XmlField> mapModulDm1 = new HashMap<String, XmlField>();
    private HashMap<String, XmlField> mapModulDm1Aftereffects = new HashMap<String, XmlField>();
    private HashMap<String, XmlField> mapModulDm1Treatmentplan = new HashMap<String, XmlField>();
    private HashMap<String, XmlField> mapModulDm1Education = new HashMap<String, XmlField>();
    private HashMap<String, XmlField> mapModulDm1Events = new HashMap<String, XmlField>();

    /**
     * Fills the DM1 field maps from the current DM1 data set of the documentation.
     */
    private void writeDm1(DtoDocumentation dtoDocumentation) {
        if (NewRecertificationHelper.isDocu_2021_07(dtoDocumentation)) {
            mapModulDm1.put("ALBUMIN_KREATININ", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisDm1().getAlbuminKreatinin()));
        }
        mapModulDm1.put("URINE", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisDm1().getUrine()));
        mapModulDm1.put("HB1ACUNIT", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisDm1().getHba1cUnit()));
        mapModulDm1.put("PULSSTATE", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisDm1().getPulseState()));
        mapModulDm1.put("SENSIBILITY", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisDm1().getSensibility()));

        mapModulDm1.put("HARDHYPOGLYKAEMIE", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getRelevantDm1().getHypoglykaemie()));
        mapModulDm1.put("INPATIENTHBA1C", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getRelevantDm1().getInpatientHba1c()));
        mapModulDm1.put("INPATIENTDIABETES", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getRelevantDm1().getInpatientDiabetes()));

        mapModulDm1.put("EDUCATIONDIABETES", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getEducationDm1().getDiabetesState()));
        mapModulDm1.put("EDUCATIONHYPERTONIE", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getEducationDm1().getHypertonieState()));

        mapModulDm1.put("TARGETHBA1C", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getTreatmentplanDm1().getTargetHba1c()));
        mapModulDm1.put("INJECTION", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisDm1().getInjection()));
        mapModulDm1.put("EGFR", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisDm1().getEgfr()));
        mapModulDm1.put("EGFR_NOT", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1().isEgfrNot()));
        mapModulDm1.put("THROMBOZYTEN_ORAL", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm1().isThrombozytenOral()));
        if (NewRecertificationHelper.isDocu_2021_07(dtoDocumentation)) {
            mapModulDm1.put("ACE_ARB", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm1().isAceArb()));
        } else {
            mapModulDm1.put("ACE_AT", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm1().isAceAt()));
        }

        mapModulDm1.put("INTERVAL_FOOT_INSPECTION", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisDm1().getIntervalFootInspection()));
        mapModulDm1.put("INFECTION", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisDm1().getInfection()));
        mapModulDm1.put("ULCUS", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisDm1().getUlcus()));
        mapModulDm1.put("MORE_RISK_ULCUS_FOOT_DEFORMITY", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1().isMoreRiskUlcusFootDeformity()));
        mapModulDm1.put("MORE_RISK_ULCUS_HYPERKERATOSE", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1().isMoreRiskUlcusHyperkeratose()));
        mapModulDm1.put("MORE_RISK_ULCUS_ZN_ULCUS", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1().isMoreRiskUlcusZNUlcus()));
        mapModulDm1.put("MORE_RISK_ULCUS_ZN_AMPUTATION", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1().isMoreRiskUlcusZNAmputation()));
        mapModulDm1.put("MORE_RISK_ULCUS_YES", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1().isMoreRiskUlcusYes()));
        mapModulDm1.put("MORE_RISK_ULCUS_NO", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1().isMoreRiskUlcusNo()));
        mapModulDm1.put("MORE_RISK_ULCUS_NOT_MEASURED", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1().isMoreRiskUlcusNotMeasured()));

        mapModulDm1Treatmentplan.put("OPHTALMOLOGISCHENOTREALISED", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1().isOphtalmologieNotRealised()));
        mapModulDm1Treatmentplan.put("OPHTALMOLOGISCHE", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1().isOphtalmolotie()));
        mapModulDm1Treatmentplan.put("OPHTALMOLOGISCHEREALISED", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1().isOphtalmologieRealised()));
        mapModulDm1Treatmentplan.put("RECEPTIONORDER", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1().isDiabetesNo()));
        mapModulDm1Treatmentplan.put("RECEPTIONORDERDOCTOR", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1().isDiabetesDoctor()));
        mapModulDm1Treatmentplan.put("RECEPTIONORDERFOOT", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1().isDiabetesFootSyndrome()));
        mapModulDm1Treatmentplan.put("RECEPTIONORDEROTHER", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1().isOther()));

        mapModulDm1Treatmentplan.put("HOSPITALIZATIONYES", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1().isHospitalizationYes()));
        mapModulDm1Treatmentplan.put("HOSPITALIZATIONNO", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1().isHospitalizationNo()));
        mapModulDm1Treatmentplan.put("HOSPITALIZATIONOCCASIONED", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1().isHospitalizationOccasioned()));

        mapModulDm1Education.put("DIABETES", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getEducationDm1().isDiabetesEducation()));
        mapModulDm1Education.put("HYPERTONIE", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getEducationDm1().isHypertonieEducation()));
        mapModulDm1Education.put("NOTHING", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getEducationDm1().isNothing()));
        mapModulDm1Education.put("DIABETES_PREEXISTING", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getEducationDm1().isDiabetesPreExistingEducation()));
        mapModulDm1Education.put("HYPERTONIE_PREEXISTING", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getEducationDm1().isHypertoniePreExistingEducation()));
        mapModulDm1Education.put("NOTHING_PREEXISTING", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getEducationDm1().isNothingPreExisting()));

        mapModulDm1Aftereffects.put("NEPHROPATHIE", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1().isNephropathie()));
        mapModulDm1Aftereffects.put("NEUROPATHIE", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1().isNeuropathie()));
        mapModulDm1Aftereffects.put("RETINOPATHIE", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1().isRetinopathie()));

        mapModulDm1Events.put("NEPHRITICTHERAPY", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getRelevantDm1().isNephriticTherapy()));
        mapModulDm1Events.put("BLIND", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getRelevantDm1().isBlind()));
        mapModulDm1Events.put("AMPUTATION", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getRelevantDm1().isAmputation()));
        mapModulDm1Events.put("HEARTATTACK", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getRelevantDm1().isHeartAttack()));
        mapModulDm1Events.put("NOEVENTS", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getRelevantDm1().isNoEvent()));
        mapModulDm1Events.put("STROKE", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getRelevantDm1().isStroke()));
    }

    /**
     * Fills the DM1 field maps from the older DM1 data set of the documentation.
     */
    private void writeDm1Old(DtoDocumentation dtoDocumentation) {
        mapModulDm1.put("URINE", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisDm1Old().getUrine()));
        mapModulDm1.put("PULSSTATE", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisDm1Old().getPulseState()));
        mapModulDm1.put("SENSIBILITY", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisDm1Old().getSensibility()));

        mapModulDm1.put("HARDHYPOGLYKAEMIE", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getRelevantDm1Old().getHypoglykaemie()));
        mapModulDm1.put("INPATIENTHBA1C", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getRelevantDm1Old().getInpatientHba1c()));
        mapModulDm1.put("INPATIENTDIABETES", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getRelevantDm1Old().getInpatientDiabetes()));

        mapModulDm1.put("EDUCATIONDIABETES", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getEducationDm1Old().getDiabetesState()));
        mapModulDm1.put("EDUCATIONHYPERTONIE", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getEducationDm1Old().getHypertonieState()));

        mapModulDm1.put("TARGETHBA1C", XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getTreatmentplanDm1Old().getTargetHba1c()));

        mapModulDm1Treatmentplan.put("OPHTALMOLOGISCHENOTREALISED", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1Old().isOphtalmologieNotRealised()));
        mapModulDm1Treatmentplan.put("OPHTALMOLOGISCHE", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1Old().isOphtalmolotie()));
        mapModulDm1Treatmentplan.put("OPHTALMOLOGISCHEREALISED", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1Old().isOphtalmologieRealised()));
        mapModulDm1Treatmentplan.put("RECEPTIONORDER", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1Old().isDiabetesNo()));
        mapModulDm1Treatmentplan.put("RECEPTIONORDERDOCTOR", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1Old().isDiabetesDoctor()));
        mapModulDm1Treatmentplan.put("RECEPTIONORDERFOOT", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1Old().isDiabetesFootSyndrome()));
        mapModulDm1Treatmentplan.put("RECEPTIONORDEROTHER", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1Old().isOther()));

        mapModulDm1Education.put("DIABETES", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getEducationDm1Old().isDiabetesEducation()));
        mapModulDm1Education.put("HYPERTONIE", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getEducationDm1Old().isHypertonieEducation()));
        mapModulDm1Education.put("NOTHING", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getEducationDm1Old().isNothing()));

        mapModulDm1Aftereffects.put("NEPHROPATHIE", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1Old().isNephropathie()));
        mapModulDm1Aftereffects.put("NEUROPATHIE", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1Old().isNeuropathie()));
        mapModulDm1Aftereffects.put("RETINOPATHIE", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1Old().isRetinopathie()));

        mapModulDm1Events.put("NEPHRITICTHERAPY", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getRelevantDm1Old().isNephriticTherapy()));
        mapModulDm1Events.put("BLIND", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getRelevantDm1Old().isBlind()));
        mapModulDm1Events.put("AMPUTATION", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getRelevantDm1Old().isAmputation()));
        mapModulDm1Events.put("HEARTATTACK", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getRelevantDm1Old().isHeartAttack()));
        mapModulDm1Events.put("NOEVENTS", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getRelevantDm1Old().isNoEvent()));
    }

}
