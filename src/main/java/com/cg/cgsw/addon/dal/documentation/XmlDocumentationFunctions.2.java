package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.utilities.xml.XmlHandler;
import java.util.HashMap;

// Fills the diabetes (DM2) field maps from the documentation DTO, for both the current and the old data sets.
public class XmlDocumentationFunctions
    extends CommonFunctions {

  private HashMap<String, XmlHandler.XmlField> mapModulDm2 = new HashMap<String, XmlHandler.XmlField>();

  private HashMap<String, XmlHandler.XmlField> mapModulDm2Education = new HashMap<String, XmlHandler.XmlField>();

  private HashMap<String, XmlHandler.XmlField> mapModulDm2Aftereffects = new HashMap<String, XmlHandler.XmlField>();

  private HashMap<String, XmlHandler.XmlField> mapModulDm2Events = new HashMap<String, XmlHandler.XmlField>();

  private HashMap<String, XmlHandler.XmlField> mapModulDm2Treatmentplan = new HashMap<String, XmlHandler.XmlField>();

  private void writeDm2(final DtoDocumentation dtoDocumentation) {
    this.mapModulDm2.put("URINE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisDm2().getUrine()));

    this.mapModulDm2.put("HB1ACUNIT", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisDm2().getHba1cUnit()));

    this.mapModulDm2.put("PULSSTATE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisDm2().getPulseState()));

    this.mapModulDm2.put("SENSIBILITY", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisDm2().getSensibility()));

    this.mapModulDm2.put("HARDHYPOGLYKAEMIE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getRelevantDm2().getHypoglykaemie()));

    this.mapModulDm2.put("INPATIENTHBA1C", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getRelevantDm2().getInpatientHba1c()));

    this.mapModulDm2.put("INPATIENTDIABETES", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getRelevantDm2().getInpatientDiabetes()));

    this.mapModulDm2.put("EDUCATIONDIABETES", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getEducationDm2().getDiabetesState()));

    this.mapModulDm2.put("EDUCATIONHYPERTONIE",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getEducationDm2().getHypertonieState()));

    this.mapModulDm2.put("TARGETHBA1C", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getTreatmentplanDm2().getTargetHba1c()));

    this.mapModulDm2.put("INJECTION", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisDm2().getInjection()));

    this.mapModulDm2.put("EGFR", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisDm2().getEgfr()));

    this.mapModulDm2.put("EGFR_NOT", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2().isEgfrNot()));

    if (NewRecertificationHelper.isDM_2023_04(dtoDocumentation)) {
      this.mapModulDm2.put("SGLT2_INHIBITOR_YES",
          XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm2().isSglt2InhibitorDm2Y()));
      this.mapModulDm2.put("SGLT2_INHIBITOR_NO",
          XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm2().isSglt2InhibitorDm2N()));
      this.mapModulDm2.put("SGLT2_INHIBITOR_CONTRA",
          XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm2().isSglt2InhibitorDm2K()));

      this.mapModulDm2.put("GLP_REZEPTOR_YES",
          XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm2().isGlpRezeptorDm2Y()));
      this.mapModulDm2.put("GLP_REZEPTOR_NO",
          XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm2().isGlpRezeptorDm2N()));
      this.mapModulDm2.put("GLP_REZEPTOR_CONTRA",
          XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm2().isGlpRezeptorDm2K()));
    }

    this.mapModulDm2.put("THROMBOZYTEN_ORAL",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm2().isThrombozytenOral()));

    if (NewRecertificationHelper.isDocu_2021_07(dtoDocumentation))
      this.mapModulDm2.put("ACE_ARB", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm2().isAceArb()));
    else
      this.mapModulDm2.put("ACE_AT", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm2().isAceAt()));

    this.mapModulDm2.put("INTERVAL_FOOT_INSPECTION",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisDm2().getIntervalFootInspection()));

    this.mapModulDm2.put("INFECTION", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisDm2().getInfection()));

    this.mapModulDm2.put("ULCUS", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisDm2().getUlcus()));

    this.mapModulDm2.put("MORE_RISK_ULCUS_FOOT_DEFORMITY",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2().isMoreRiskUlcusFootDeformity()));

    this.mapModulDm2.put("MORE_RISK_ULCUS_HYPERKERATOSE",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2().isMoreRiskUlcusHyperkeratose()));

    this.mapModulDm2.put("MORE_RISK_ULCUS_ZN_ULCUS",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2().isMoreRiskUlcusZNUlcus()));

    this.mapModulDm2.put("MORE_RISK_ULCUS_ZN_AMPUTATION",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2().isMoreRiskUlcusZNAmputation()));

    this.mapModulDm2.put("MORE_RISK_ULCUS_YES",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2().isMoreRiskUlcusYes()));

    this.mapModulDm2.put("MORE_RISK_ULCUS_NO",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2().isMoreRiskUlcusNo()));

    this.mapModulDm2.put("MORE_RISK_ULCUS_NOT_MEASURED",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2().isMoreRiskUlcusNotMeasured()));

    this.mapModulDm2Treatmentplan.put("OPHTALMOLOGISCHENOTREALISED",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2().isOphtalmologieNotRealised()));

    this.mapModulDm2Treatmentplan.put("OPHTALMOLOGISCHE",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2().isOphtalmolotie()));

    this.mapModulDm2Treatmentplan.put("OPHTALMOLOGISCHEREALISED",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2().isOphtalmologieRealised()));

    this.mapModulDm2Treatmentplan.put("RECEPTIONORDER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2().isDiabetesNo()));

    this.mapModulDm2Treatmentplan.put("RECEPTIONORDERDOCTOR",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2().isDiabetesDoctor()));

    this.mapModulDm2Treatmentplan.put("RECEPTIONORDERFOOT",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2().isDiabetesFootSyndrome()));

    this.mapModulDm2Treatmentplan.put("RECEPTIONORDEROTHER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2()
        .isOther()));

    this.mapModulDm2Treatmentplan.put("HOSPITALIZATIONYES",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2().isHospitalizationYes()));

    this.mapModulDm2Treatmentplan.put("HOSPITALIZATIONNO",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2().isHospitalizationNo()));

    this.mapModulDm2Treatmentplan.put("HOSPITALIZATIONOCCASIONED",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2().isHospitalizationOccasioned()));

    this.mapModulDm2Education.put("DIABETES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getEducationDm2().isDiabetesEducation()));

    this.mapModulDm2Education.put("HYPERTONIE",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getEducationDm2().isHypertonieEducation()));

    this.mapModulDm2Education.put("NOTHING", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getEducationDm2().isNothing()));

    this.mapModulDm2Education.put("DIABETES_PREEXISTING",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getEducationDm2().isDiabetesPreExistingEducation()));

    this.mapModulDm2Education.put("HYPERTONIE_PREEXISTING",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getEducationDm2().isHypertoniePreExistingEducation()));

    this.mapModulDm2Education.put("NOTHING_PREEXISTING",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getEducationDm2().isNothingPreExisting()));

    this.mapModulDm2Aftereffects.put("NEPHROPATHIE",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2().isNephropathie()));

    this.mapModulDm2Aftereffects.put("NEUROPATHIE",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2().isNeuropathie()));

    this.mapModulDm2Aftereffects.put("RETINOPATHIE",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2().isRetinopathie()));

    this.mapModulDm2Events.put("NEPHRITICTHERAPY",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2().isNephriticTherapy()));

    this.mapModulDm2Events.put("BLIND", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2().isBlind()));

    this.mapModulDm2Events.put("AMPUTATION", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2().isAmputation()));

    this.mapModulDm2Events.put("HEARTATTACK", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2().isHeartAttack()));

    this.mapModulDm2Events.put("NOEVENTS", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2().isNoEvent()));

    this.mapModulDm2Events.put("STROKE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2().isStroke()));
  }

  private void writeDm2Old(final DtoDocumentation dtoDocumentation) {
    this.mapModulDm2.put("URINE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisDm2Old().getUrine()));

    this.mapModulDm2.put("PULSSTATE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisDm2Old().getPulseState()));

    this.mapModulDm2.put("SENSIBILITY", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisDm2Old().getSensibility()));

    this.mapModulDm2.put("HARDHYPOGLYKAEMIE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getRelevantDm2Old().getHypoglykaemie()));

    this.mapModulDm2.put("INPATIENTHBA1C", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getRelevantDm2Old().getInpatientHba1c()));

    this.mapModulDm2.put("INPATIENTDIABETES", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getRelevantDm2Old()
        .getInpatientDiabetes()));

    this.mapModulDm2.put("EDUCATIONDIABETES", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getEducationDm2Old().getDiabetesState()));

    this.mapModulDm2.put("EDUCATIONHYPERTONIE",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getEducationDm2Old().getHypertonieState()));

    this.mapModulDm2.put("TARGETHBA1C", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getTreatmentplanDm2Old().getTargetHba1c()));

    this.mapModulDm2Treatmentplan.put("OPHTALMOLOGISCHENOTREALISED",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2Old().isOphtalmologieNotRealised()));

    this.mapModulDm2Treatmentplan.put("OPHTALMOLOGISCHE",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2Old().isOphtalmolotie()));

    this.mapModulDm2Treatmentplan.put("OPHTALMOLOGISCHEREALISED",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2Old().isOphtalmologieRealised()));

    this.mapModulDm2Treatmentplan.put("RECEPTIONORDER",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2Old().isDiabetesNo()));

    this.mapModulDm2Treatmentplan.put("RECEPTIONORDERDOCTOR",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2Old().isDiabetesDoctor()));

    this.mapModulDm2Treatmentplan.put("RECEPTIONORDERFOOT",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2Old().isDiabetesFootSyndrome()));

    this.mapModulDm2Treatmentplan.put("RECEPTIONORDEROTHER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2Old()
        .isOther()));

    this.mapModulDm2Education.put("DIABETES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getEducationDm2Old().isDiabetesEducation()));

    this.mapModulDm2Education.put("HYPERTONIE",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getEducationDm2Old().isHypertonieEducation()));

    this.mapModulDm2Education.put("NOTHING", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getEducationDm2Old().isNothing()));

    this.mapModulDm2Aftereffects.put("NEPHROPATHIE",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2Old().isNephropathie()));

    this.mapModulDm2Aftereffects.put("NEUROPATHIE",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2Old().isNeuropathie()));

    this.mapModulDm2Aftereffects.put("RETINOPATHIE",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2Old().isRetinopathie()));

    this.mapModulDm2Events.put("NEPHRITICTHERAPY",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2Old().isNephriticTherapy()));

    this.mapModulDm2Events.put("BLIND", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2Old().isBlind()));

    this.mapModulDm2Events.put("AMPUTATION", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2Old().isAmputation()));

    this.mapModulDm2Events.put("HEARTATTACK", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2Old().isHeartAttack()));

    this.mapModulDm2Events.put("NOEVENTS", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2Old().isNoEvent()));
  }
}
