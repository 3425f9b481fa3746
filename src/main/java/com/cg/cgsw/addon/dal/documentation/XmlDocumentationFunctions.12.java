package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.utilities.xml.XmlHandler.XmlType;
import org.jdom2.Document;

public class XmlDocumentationFunctions extends CommonFunctions {
	
	/**
	 * Reads the DM2 values from the XML document into the diabetes documentation DTO, mapping each XML
	 * path to a setter on the matching anamnesis, medication, relevant-event, education and
	 * treatment-plan sub-objects.
	 */
	private void readXmlDm2(DtoDocumentation dtoDocumentation, Document document) {
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/URINE", XmlType.STRING, dtoDocumentation.getAnamnesisDm2(), "setUrine");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/HB1ACUNIT", XmlType.STRING, dtoDocumentation.getAnamnesisDm2(), "setHba1cUnit");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/PULSSTATE", XmlType.STRING, dtoDocumentation.getAnamnesisDm2(), "setPulseState");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/SENSIBILITY", XmlType.STRING, dtoDocumentation.getAnamnesisDm2(), "setSensibility");		
		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/AFTEREFFECTS/NEPHROPATHIE", XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2(), "setNephropathie");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/AFTEREFFECTS/NEUROPATHIE", XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2(), "setNeuropathie");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/AFTEREFFECTS/RETINOPATHIE", XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2(), "setRetinopathie");
		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/INJECTION", XmlType.STRING, dtoDocumentation.getAnamnesisDm2(), "setInjection");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EGFR", XmlType.STRING, dtoDocumentation.getAnamnesisDm2(), "setEgfr");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EGFR_NOT", XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2(), "setEgfrNot");
		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/THROMBOZYTEN_ORAL", XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm2(), "setThrombozytenOral");		

		if(NewRecertificationHelper.isDocu_2021_07(dtoDocumentation)) {
			// 2021-07
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/ACE_ARB", XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm2(), "setAceArb");
		}else {
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/ACE_AT", XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm2(), "setAceAt");
		}	
		
		if(NewRecertificationHelper.isDM_2023_04(dtoDocumentation)) {
         	// DM 2023-04:
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/SGLT2_INHIBITOR_YES", XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm2(), "setSglt2InhibitorDm2Y");		
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/SGLT2_INHIBITOR_NO", XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm2(), "setSglt2InhibitorDm2N");		
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/SGLT2_INHIBITOR_CONTRA", XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm2(), "setSglt2InhibitorDm2K");			
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/GLP_REZEPTOR_YES", XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm2(), "setGlpRezeptorDm2Y");		
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/GLP_REZEPTOR_NO", XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm2(), "setGlpRezeptorDm2N");		
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/GLP_REZEPTOR_CONTRA", XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm2(), "setGlpRezeptorDm2K");				
		}
		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EVENTS/NEPHRITICTHERAPY", XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2(), "setNephriticTherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EVENTS/BLIND", XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2(), "setBlind");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EVENTS/AMPUTATION", XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2(), "setAmputation");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EVENTS/HEARTATTACK", XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2(), "setHeartAttack");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EVENTS/NOEVENTS", XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2(), "setNoEvent");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EVENTS/STROKE", XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2(), "setStroke");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/HARDHYPOGLYKAEMIE", XmlType.STRING, dtoDocumentation.getRelevantDm2(), "setHypoglykaemie");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/INPATIENTHBA1C", XmlType.STRING, dtoDocumentation.getRelevantDm2(), "setInpatientHba1c");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/INPATIENTDIABETES", XmlType.STRING, dtoDocumentation.getRelevantDm2(), "setInpatientDiabetes");		
		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EDUCATION/DIABETES", XmlType.BOOLEAN, dtoDocumentation.getEducationDm2(), "setDiabetesEducation");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EDUCATION/HYPERTONIE", XmlType.BOOLEAN, dtoDocumentation.getEducationDm2(), "setHypertonieEducation");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EDUCATION/NOTHING", XmlType.BOOLEAN, dtoDocumentation.getEducationDm2(), "setNothing");		
		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EDUCATIONDIABETES", XmlType.STRING, dtoDocumentation.getEducationDm2(), "setDiabetesState");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EDUCATIONHYPERTONIE", XmlType.STRING, dtoDocumentation.getEducationDm2(), "setHypertonieState");		
		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TARGETHBA1C", XmlType.STRING, dtoDocumentation.getTreatmentplanDm2(), "setTargetHba1c");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/OPHTALMOLOGISCHENOTREALISED", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2(), "setOphtalmologieNotRealised");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/OPHTALMOLOGISCHEREALISED", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2(), "setOphtalmologieRealised");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/OPHTALMOLOGISCHE", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2(), "setOphtalmolotie");		
		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/RECEPTIONORDER", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2(), "setDiabetesNo");				
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/RECEPTIONORDERDOCTOR", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2(), "setDiabetesDoctor");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/RECEPTIONORDEROTHER", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2(), "setOther");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/RECEPTIONORDERFOOT", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2(), "setDiabetesFootSyndrome");		
		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/HOSPITALIZATIONYES", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2(), "setHospitalizationYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/HOSPITALIZATIONNO", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2(), "setHospitalizationNo");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/HOSPITALIZATIONOCCASIONED", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2(), "setHospitalizationOccasioned");		

		
		if(NewRecertificationHelper.isDM_2017_07(dtoDocumentation)) {
			// DM 2017-07:
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/INTERVAL_FOOT_INSPECTION", XmlType.STRING, dtoDocumentation.getAnamnesisDm2(), "setIntervalFootInspection");		
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/INFECTION", XmlType.STRING, dtoDocumentation.getAnamnesisDm2(), "setInfection");
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/ULCUS", XmlType.STRING, dtoDocumentation.getAnamnesisDm2(), "setUlcus");
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/MORE_RISK_ULCUS_FOOT_DEFORMITY", XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2(), "setMoreRiskUlcusFootDeformity");
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/MORE_RISK_ULCUS_HYPERKERATOSE", XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2(), "setMoreRiskUlcusHyperkeratose");
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/MORE_RISK_ULCUS_ZN_ULCUS", XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2(), "setMoreRiskUlcusZNUlcus");
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/MORE_RISK_ULCUS_ZN_AMPUTATION", XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2(), "setMoreRiskUlcusZNAmputation");
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/MORE_RISK_ULCUS_YES", XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2(), "setMoreRiskUlcusYes");
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/MORE_RISK_ULCUS_NO", XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2(), "setMoreRiskUlcusNo");
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/MORE_RISK_ULCUS_NOT_MEASURED", XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2(), "setMoreRiskUlcusNotMeasured");

			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EDUCATION/DIABETES_PREEXISTING", XmlType.BOOLEAN, dtoDocumentation.getEducationDm2(), "setDiabetesPreExistingEducation");
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EDUCATION/HYPERTONIE_PREEXISTING", XmlType.BOOLEAN, dtoDocumentation.getEducationDm2(), "setHypertoniePreExistingEducation");
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EDUCATION/NOTHING_PREEXISTING", XmlType.BOOLEAN, dtoDocumentation.getEducationDm2(), "setNothingPreExisting");

		}
		
	}	

}
