package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.utilities.xml.XmlHandler.XmlField;
import com.cg.cgsw.utilities.xml.XmlHandler.XmlType;
import java.util.HashMap;

public class XmlDocumentationFunctions extends CommonFunctions {

	//AdminData
	private HashMap<String, XmlField> mapAdminData = new HashMap<>();

	//AnamnesisAll
	private HashMap<String, XmlField> mapAnamnesisAll = new HashMap<>();
	private HashMap<String, XmlField> mapAnamnesisAllIllnesses = new HashMap<>();
	private HashMap<String, XmlField> mapAnamnesisAllInformation = new HashMap<>();

	//ModulDm1
	private HashMap<String, XmlField> mapModulDm1 = new HashMap<>();
	private HashMap<String, XmlField> mapModulDm1Education = new HashMap<>();
	private HashMap<String, XmlField> mapModulDm1Aftereffects = new HashMap<>();
	private HashMap<String, XmlField> mapModulDm1Events = new HashMap<>();
	private HashMap<String, XmlField> mapModulDm1Treatmentplan = new HashMap<>();

	//ModulDm2
	private HashMap<String, XmlField> mapModulDm2 = new HashMap<>();
	private HashMap<String, XmlField> mapModulDm2Education = new HashMap<>();
	private HashMap<String, XmlField> mapModulDm2Aftereffects = new HashMap<>();
	private HashMap<String, XmlField> mapModulDm2Events = new HashMap<>();
	private HashMap<String, XmlField> mapModulDm2Treatmentplan = new HashMap<>();

	//ModulCopd
	private HashMap<String, XmlField> mapModulCopd = new HashMap<>();
	private HashMap<String, XmlField> mapModulCopdMedicament = new HashMap<>();
	
	//ModulAB
	private HashMap<String, XmlField> mapModulAb = new HashMap<>();
	private HashMap<String, XmlField> mapModulAbMedicament = new HashMap<>();
	private HashMap<String, XmlField> mapModulAbTherapyAdjustment = new HashMap<>();
	
	//ModulKhk
	private HashMap<String, XmlField> mapModulKhk = new HashMap<>();
	private HashMap<String, XmlField> mapModulKhkEvents = new HashMap<>();
	private HashMap<String, XmlField> mapModulKhkMedicament = new HashMap<>();
	private HashMap<String, XmlField> mapModulKhkEducation = new HashMap<>();
	private HashMap<String, XmlField> mapModulKhkTherapy = new HashMap<>();
	
	//ModulHi
	private HashMap<String, XmlField> mapModulHi = new HashMap<>();
	private HashMap<String, XmlField> mapModulHiEducation = new HashMap<>();
	private HashMap<String, XmlField> mapModulHiAnamnesis = new HashMap<>();
	private HashMap<String, XmlField> mapModulHiEvents = new HashMap<>();
	private HashMap<String, XmlField> mapModulHiMedicament = new HashMap<>();
	private HashMap<String, XmlField> mapModulHiTreatmentplan = new HashMap<>();
	
	//ModulDe
	private HashMap<String, XmlField> mapModulDe = new HashMap<>();
	private HashMap<String, XmlField> mapModulDeAnamnesis = new HashMap<>();
	private HashMap<String, XmlField> mapModulDeMedicament = new HashMap<>();
	private HashMap<String, XmlField> mapModulDeEducation = new HashMap<>();
	private HashMap<String, XmlField> mapModulDeTreatmentplan = new HashMap<>();
	
	//ModulCr
	private HashMap<String, XmlField> mapModulCr = new HashMap<>();
	private HashMap<String, XmlField> mapModulCrAnamnesis = new HashMap<>();
	private HashMap<String, XmlField> mapModulCrRelevant = new HashMap<>();
	private HashMap<String, XmlField> mapModulCrMedicament = new HashMap<>();
	private HashMap<String, XmlField> mapModulCrEducation = new HashMap<>();
	private HashMap<String, XmlField> mapModulCrOtherTherapy = new HashMap<>();
	private HashMap<String, XmlField> mapModulCrTherapy = new HashMap<>();
	
	//ModulRa
	private HashMap<String, XmlField> mapModulRa = new HashMap<>();
	private HashMap<String, XmlField> mapModulRaAnamnesis = new HashMap<>();
	private HashMap<String, XmlField> mapModulRaMedicamentOther = new HashMap<>();
	private HashMap<String, XmlField> mapModulRaEducation = new HashMap<>();
	private HashMap<String, XmlField> mapModulRaTreatmentplanRa = new HashMap<>();
	
	//ModulOst
	private HashMap<String, XmlField> mapModulOst = new HashMap<>();
	private HashMap<String, XmlField> mapModulOstAnamnesis = new HashMap<>();
	private HashMap<String, XmlField> mapModulOstOtherTherapy = new HashMap<>();
	private HashMap<String, XmlField> mapModulOstMedicament = new HashMap<>();
	private HashMap<String, XmlField> mapModulOstEducation = new HashMap<>();
	private HashMap<String, XmlField> mapModulOstTherapy = new HashMap<>();
	
	//ModulBk
	private HashMap<String, XmlField> mapModulBkAnamnesis = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkAnamnesisBreast = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkAnamnesisDiagnostic = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkAnamnesisTherapy = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkAnamnesisPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkAnamnesisBreastPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkAnamnesisDiagnosticPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkAnamnesisTherapyPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkCurrentState = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkCurrentStateP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkCurrentStateN = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkCurrentStateRemoved = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkCurrentStateAfflicted = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkCurrentStatePNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkCurrentStatePPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkCurrentStateNPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkCurrentStateRemovedPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkCurrentStateAfflictedPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkAdjuvanteTreatment = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkAdjuvanteTreatmentPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkLokoregionaerTherapy = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkLokoregionaerTherapyLocal = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkLokoregionaerTherapyTherapy = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkLokoregionaerTherapyPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkLokoregionaerTherapyLocalPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkLokoregionaerTherapyTherapyPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkFernmetastasenTherapy = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkFernmetastasenTherapyLocal = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkFernmetastasenTherapyTherapy = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkFernmetastasenTherapyBisphosphonat = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkFernmetastasenTherapyDenosumab = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkFernmetastasenTherapyPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkFernmetastasenTherapyLocalPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkFernmetastasenTherapyTherapyPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkFernmetastasenTherapyBisphosphonatPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkFernmetastasenTherapyDenosumabPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkOtherTherapy = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkOtherTherapyTumorTherapy = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkOtherTherapyTumorTherapyPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkOtherTherapyPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkStateTherapy = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkTreatment = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkTreatmentCurrentState = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkTreatmentLast = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkTreatmentTherapy = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkTreatmentDenosumab = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkTreatmentBisphosponat = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkEvent = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkEventKontral = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkEventMetastasis = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkEventLocalisation = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkEventRezidiv = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkEventBiopticMetastasis = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkConsulting = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkConsultingTumorTherapy = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkConsultingInformation = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkConsultingMammo = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkConsultingPainTherapy = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkOtherTherapySystematicPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkOtherTherapyInformationsPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkOtherTherapySystematic = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkOtherTherapyInformations = new HashMap<>();

	private void fillListWrite(DtoDocumentation dtoDocumentation) {
		writeGeneralInformation(dtoDocumentation);
		writeDm1(dtoDocumentation);
		writeCopd(dtoDocumentation);
		writeAB(dtoDocumentation);
		writeKhk(dtoDocumentation);
		writeBk(dtoDocumentation);
		writeDm2(dtoDocumentation);
		writeHi(dtoDocumentation);
		writeDe(dtoDocumentation);
		writeCr(dtoDocumentation);
		writeRa(dtoDocumentation);
		writeOst(dtoDocumentation);
	}

	private void writeGeneralInformation(DtoDocumentation dtoDocumentation){
		mapAdminData.put("OLDDOCUMENTATIONID",        XMLHANDLER.newXmlField(XmlType.STRING,  dtoDocumentation.getAdminData().getOldDocumentNumber()));
		mapAdminData.put("REPRESENTATION",            XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAdminData().isRepresentation()));
		mapAdminData.put("DOCTORCHANGE",              XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAdminData().isDoctorChange()));
		mapAdminData.put("PRACTICETYPE",              XMLHANDLER.newXmlField(XmlType.STRING,  dtoDocumentation.getAdminData().getPraxisType()));
		mapAdminData.put("SYSTEMCHANGE",              XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAdminData().isSystemChange()));

		mapAnamnesisAll.put("HIGHT",                  XMLHANDLER.newXmlField(XmlType.STRING,  dtoDocumentation.getAnamnesisAll().getHeight()));
		mapAnamnesisAll.put("SYSBLOODPRESSURE",       XMLHANDLER.newXmlField(XmlType.STRING,  dtoDocumentation.getAnamnesisAll().getBloodSystolisch()));
		mapAnamnesisAll.put("DIABLOODPRESSURE",       XMLHANDLER.newXmlField(XmlType.STRING,  dtoDocumentation.getAnamnesisAll().getBloodDiastolisch()));
		mapAnamnesisAll.put("SMOKER",                 XMLHANDLER.newXmlField(XmlType.STRING,  dtoDocumentation.getAnamnesisAll().getSmoker()));
		mapAnamnesisAllIllnesses.put("HYPERTONIE",    XMLHANDLER.newXmlField(XmlType.BOOLEAN,  dtoDocumentation.getAnamnesisAll().isHypertoni()));
		mapAnamnesisAllIllnesses.put("LIPOPATHY",     XMLHANDLER.newXmlField(XmlType.BOOLEAN,  dtoDocumentation.getAnamnesisAll().isLipopathy()));
		mapAnamnesisAllIllnesses.put("DIABETESMELLITUS",XMLHANDLER.newXmlField(XmlType.BOOLEAN,dtoDocumentation.getAnamnesisAll().isDiabetes()));
		mapAnamnesisAllIllnesses.put("HEARTFAILURE",  XMLHANDLER.newXmlField(XmlType.BOOLEAN,  dtoDocumentation.getAnamnesisAll().isHeartFailure()));
		mapAnamnesisAllIllnesses.put("STROKE",        XMLHANDLER.newXmlField(XmlType.BOOLEAN,  dtoDocumentation.getAnamnesisAll().isStroke()));
		mapAnamnesisAllIllnesses.put("KHK",           XMLHANDLER.newXmlField(XmlType.BOOLEAN,  dtoDocumentation.getAnamnesisAll().isKhk()));
		mapAnamnesisAllIllnesses.put("COPD",          XMLHANDLER.newXmlField(XmlType.BOOLEAN,  dtoDocumentation.getAnamnesisAll().isCopd()));
		mapAnamnesisAllIllnesses.put("AVK",           XMLHANDLER.newXmlField(XmlType.BOOLEAN,  dtoDocumentation.getAnamnesisAll().isAvk()));
		mapAnamnesisAllIllnesses.put("AB",            XMLHANDLER.newXmlField(XmlType.BOOLEAN,  dtoDocumentation.getAnamnesisAll().isAb()));
		mapAnamnesisAllIllnesses.put("NOILLNESSES",   XMLHANDLER.newXmlField(XmlType.BOOLEAN,  dtoDocumentation.getAnamnesisAll().isNoIllness()));
		mapAnamnesisAllInformation.put("NOTOBACCO",              XMLHANDLER.newXmlField(XmlType.BOOLEAN,  dtoDocumentation.getTreatmentplanAll().isNoTobacco()));
		mapAnamnesisAllInformation.put("NUTRITIONCONSULTATION",  XMLHANDLER.newXmlField(XmlType.BOOLEAN,  dtoDocumentation.getTreatmentplanAll().isNutritionConsultation()));
		mapAnamnesisAllInformation.put("BODYTRAINING",           XMLHANDLER.newXmlField(XmlType.BOOLEAN,  dtoDocumentation.getTreatmentplanAll().isBodyTraining()));
	}

}
