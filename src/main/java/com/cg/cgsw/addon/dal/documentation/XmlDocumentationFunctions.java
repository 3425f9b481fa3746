package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.utilities.xml.XmlHandler.XmlField;
import com.cg.cgsw.utilities.xml.XmlHandler.XmlType;
import java.util.HashMap;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.utilities.xml.XmlHandler;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.utilities.logger.Logger;
import com.cg.cgsw.utilities.xml.XmlHandler.XmlAttribut;
import java.io.File;
import java.io.IOException;
import java.util.UUID;
import org.jdom2.Element;
import java.util.Iterator;
import java.util.List;
import org.jdom2.Attribute;
import org.jdom2.Document;

/**
 * Holds the XML module maps for the fields and the generator methods that build the module
 * elements for each module type, including the BK module tree.
 * <p>
 * Reads diabetes, COPD and asthma documentation values from an XML document
 * into the matching documentation DTO sections.
 */
public class XmlDocumentationFunctions extends CommonFunctions {

	//AdminData
	private HashMap<String, XmlField> mapAdminData = new HashMap<>();

	//AnamnesisAll
	private HashMap<String, XmlField> mapAnamnesisAll = new HashMap<>();
	/**
	 * Holds the illness flags. generateIndication nests them under INDICATION/ILLNESSES, the path
	 * readXmlAll reads them back from.
	 */
	private HashMap<String, XmlField> mapAnamnesisAllIllnesses = new HashMap<>();
	/**
	 * Holds NOTOBACCO, NUTRITIONCONSULTATION and BODYTRAINING. They are taken from the
	 * treatment-plan section of the DTO even though they are written under INDICATION/INFORMATION.
	 */
	private HashMap<String, XmlField> mapAnamnesisAllInformation = new HashMap<>();

	//ModulDm1
	private HashMap<String, XmlField> mapModulDm1 = new HashMap<>();
	/**
	 * The mapModulDm1 map becomes the fields directly under the DM1 MODUL. Each of these four
	 * becomes one child element of it, named in generateModulesDm1.
	 */
	private HashMap<String, XmlField> mapModulDm1Education = new HashMap<>();
	private HashMap<String, XmlField> mapModulDm1Aftereffects = new HashMap<>();
	private HashMap<String, XmlField> mapModulDm1Events = new HashMap<>();
	private HashMap<String, XmlField> mapModulDm1Treatmentplan = new HashMap<>();

	//ModulDm2
	private HashMap<String, XmlField> mapModulDm2 = new HashMap<>();
	/**
	 * Same layout as DM1, written under the ID readXmlFile treats as DM2. Child names come from
	 * generateModulesDm2.
	 */
	private HashMap<String, XmlField> mapModulDm2Education = new HashMap<>();
	private HashMap<String, XmlField> mapModulDm2Aftereffects = new HashMap<>();
	private HashMap<String, XmlField> mapModulDm2Events = new HashMap<>();
	private HashMap<String, XmlField> mapModulDm2Treatmentplan = new HashMap<>();

	//ModulCopd
	private HashMap<String, XmlField> mapModulCopd = new HashMap<>();
	/**
	 * Becomes the MEDICAMENT child of the COPD MODUL. All other COPD fields sit directly under
	 * MODUL.
	 */
	private HashMap<String, XmlField> mapModulCopdMedicament = new HashMap<>();
	
	//ModulAB
	private HashMap<String, XmlField> mapModulAb = new HashMap<>();
	/**
	 * Become the MEDICAMENT and THERAPY_ADJUSTMENT children of the AB MODUL.
	 */
	private HashMap<String, XmlField> mapModulAbMedicament = new HashMap<>();
	private HashMap<String, XmlField> mapModulAbTherapyAdjustment = new HashMap<>();
	
	//ModulKhk
	private HashMap<String, XmlField> mapModulKhk = new HashMap<>();
	/**
	 * Become the EVENTS, MEDICAMENT, EDUCATION and THERAPY children of the KHK MODUL.
	 */
	private HashMap<String, XmlField> mapModulKhkEvents = new HashMap<>();
	private HashMap<String, XmlField> mapModulKhkMedicament = new HashMap<>();
	private HashMap<String, XmlField> mapModulKhkEducation = new HashMap<>();
	private HashMap<String, XmlField> mapModulKhkTherapy = new HashMap<>();
	
	//ModulHi
	private HashMap<String, XmlField> mapModulHi = new HashMap<>();
	/**
	 * All HI values written by writeHi go into these child maps and none into mapModulHi itself.
	 */
	private HashMap<String, XmlField> mapModulHiEducation = new HashMap<>();
	private HashMap<String, XmlField> mapModulHiAnamnesis = new HashMap<>();
	private HashMap<String, XmlField> mapModulHiEvents = new HashMap<>();
	private HashMap<String, XmlField> mapModulHiMedicament = new HashMap<>();
	private HashMap<String, XmlField> mapModulHiTreatmentplan = new HashMap<>();
	
	//ModulDe
	private HashMap<String, XmlField> mapModulDe = new HashMap<>();
	/**
	 * writeDe fills the ANAMNESIS, MEDICAMENT and EDUCATION maps. Their element names come from
	 * generateModulesDe.
	 */
	private HashMap<String, XmlField> mapModulDeAnamnesis = new HashMap<>();
	private HashMap<String, XmlField> mapModulDeMedicament = new HashMap<>();
	private HashMap<String, XmlField> mapModulDeEducation = new HashMap<>();
	private HashMap<String, XmlField> mapModulDeTreatmentplan = new HashMap<>();
	
	//ModulCr
	private HashMap<String, XmlField> mapModulCr = new HashMap<>();
	/**
	 * writeCr fills RELEVANT, MEDICAMENT, EDUCATION and OTHER_THERAPY. Each map becomes one child
	 * of the CR MODUL.
	 */
	private HashMap<String, XmlField> mapModulCrAnamnesis = new HashMap<>();
	private HashMap<String, XmlField> mapModulCrRelevant = new HashMap<>();
	private HashMap<String, XmlField> mapModulCrMedicament = new HashMap<>();
	private HashMap<String, XmlField> mapModulCrEducation = new HashMap<>();
	private HashMap<String, XmlField> mapModulCrOtherTherapy = new HashMap<>();
	private HashMap<String, XmlField> mapModulCrTherapy = new HashMap<>();
	
	//ModulRa
	private HashMap<String, XmlField> mapModulRa = new HashMap<>();
	/**
	 * writeRa fills ANAMNESIS, MEDICAMENT_OTHER and EDUCATION. The element names are set in
	 * generateModulesRa.
	 */
	private HashMap<String, XmlField> mapModulRaAnamnesis = new HashMap<>();
	private HashMap<String, XmlField> mapModulRaMedicamentOther = new HashMap<>();
	private HashMap<String, XmlField> mapModulRaEducation = new HashMap<>();
	private HashMap<String, XmlField> mapModulRaTreatmentplanRa = new HashMap<>();
	
	//ModulOst
	private HashMap<String, XmlField> mapModulOst = new HashMap<>();
	/**
	 * writeOst fills ANAMNESIS, OTHER_THERAPY, MEDICAMENT and EDUCATION of the OST MODUL.
	 */
	private HashMap<String, XmlField> mapModulOstAnamnesis = new HashMap<>();
	private HashMap<String, XmlField> mapModulOstOtherTherapy = new HashMap<>();
	private HashMap<String, XmlField> mapModulOstMedicament = new HashMap<>();
	private HashMap<String, XmlField> mapModulOstEducation = new HashMap<>();
	private HashMap<String, XmlField> mapModulOstTherapy = new HashMap<>();
	
	//ModulBk
	private HashMap<String, XmlField> mapModulBkAnamnesis = new HashMap<>();
	/**
	 * There is one map per nested BK element in generateModulesBk. Maps ending in PNP feed the
	 * *_PNP twin elements. writeBk and writeBkOld fill the same maps with partly different keys.
	 */
	private HashMap<String, XmlField> mapModulBkAnamnesisBreast = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkAnamnesisDiagnostic = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkAnamnesisTherapy = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkAnamnesisPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkAnamnesisBreastPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkAnamnesisDiagnosticPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkAnamnesisTherapyPNP = new HashMap<>();
	/**
	 * The P and N maps become CURRENTSTATE/P and CURRENTSTATE/N. REMOVED and AFFLICTED are filled
	 * only by writeBkOld.
	 */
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
	/**
	 * These become ADJUVANTETREATMENT and ADJUVANTETREATMENT_PNP. One map mixes BOOLEAN flags and
	 * STRING fields.
	 */
	private HashMap<String, XmlField> mapModulBkAdjuvanteTreatment = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkAdjuvanteTreatmentPNP = new HashMap<>();
	/**
	 * The LOKOREGIONAERTHERAPY LOCAL and THERAPY maps are filled only by writeBkOld.
	 */
	private HashMap<String, XmlField> mapModulBkLokoregionaerTherapy = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkLokoregionaerTherapyLocal = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkLokoregionaerTherapyTherapy = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkLokoregionaerTherapyPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkLokoregionaerTherapyLocalPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkLokoregionaerTherapyTherapyPNP = new HashMap<>();
	/**
	 * writeBk fills LOCAL, BISPHOSPHONAT and DENOSUMAB. The THERAPY maps are filled only by
	 * writeBkOld.
	 */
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
	/**
	 * Becomes STATETHERAPY. writeBk and writeBkOld write different key sets into it, apart from
	 * WRITEIN.
	 */
	private HashMap<String, XmlField> mapModulBkStateTherapy = new HashMap<>();
	/**
	 * These become TREATMENT and its BISPHOSPONAT, CURRENTSTATE, LAST, THERAPY and DENOSUMAB
	 * children.
	 */
	private HashMap<String, XmlField> mapModulBkTreatment = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkTreatmentCurrentState = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkTreatmentLast = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkTreatmentTherapy = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkTreatmentDenosumab = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkTreatmentBisphosponat = new HashMap<>();
	/**
	 * These become EVENTS and its KONTRAL, METASTASIS, LOCALISATION, REZIDIV and BIOPTICMETASTASIS
	 * children.
	 */
	private HashMap<String, XmlField> mapModulBkEvent = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkEventKontral = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkEventMetastasis = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkEventLocalisation = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkEventRezidiv = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkEventBiopticMetastasis = new HashMap<>();
	/**
	 * mapModulBkConsulting and mapModulBkConsultingTumorTherapy become CONSULTING and
	 * CONSULTING/TUMORTHERAPY.
	 */
	private HashMap<String, XmlField> mapModulBkConsulting = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkConsultingTumorTherapy = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkConsultingInformation = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkConsultingMammo = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkConsultingPainTherapy = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkOtherTherapySystematicPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkOtherTherapyInformationsPNP = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkOtherTherapySystematic = new HashMap<>();
	private HashMap<String, XmlField> mapModulBkOtherTherapyInformations = new HashMap<>();

	/**
	 * Every module's write method runs on every export, not only the method for the module being
	 * exported. Each DTO section any of them reads is therefore reached even when another module
	 * is exported. No two of these methods fill the same map, so their order has no effect on the
	 * result. generateModule later picks the maps of the one exported module. Only the current
	 * variants run here, not the Old ones.
	 */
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

	/**
	 * Fills the HEAD and INDICATION maps. The XmlType given for each key must match the one
	 * readXmlAll uses when reading the same element.
	 */
	private void writeGeneralInformation(DtoDocumentation dtoDocumentation){
		mapAdminData.put("OLDDOCUMENTATIONID",        XMLHANDLER.newXmlField(XmlType.STRING,  dtoDocumentation.getAdminData().getOldDocumentNumber()));
		mapAdminData.put("REPRESENTATION",            XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAdminData().isRepresentation()));
		mapAdminData.put("DOCTORCHANGE",              XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAdminData().isDoctorChange()));
		mapAdminData.put("PRACTICETYPE",              XMLHANDLER.newXmlField(XmlType.STRING,  dtoDocumentation.getAdminData().getPraxisType()));
		mapAdminData.put("SYSTEMCHANGE",              XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAdminData().isSystemChange()));

		// The key must keep this exact spelling, because readXmlAll looks up INDICATION/HIGHT.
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
		// These come from getTreatmentplanAll, and readXmlAll writes them back into the same
		// section.
		mapAnamnesisAllInformation.put("NOTOBACCO",              XMLHANDLER.newXmlField(XmlType.BOOLEAN,  dtoDocumentation.getTreatmentplanAll().isNoTobacco()));
		mapAnamnesisAllInformation.put("NUTRITIONCONSULTATION",  XMLHANDLER.newXmlField(XmlType.BOOLEAN,  dtoDocumentation.getTreatmentplanAll().isNutritionConsultation()));
		mapAnamnesisAllInformation.put("BODYTRAINING",           XMLHANDLER.newXmlField(XmlType.BOOLEAN,  dtoDocumentation.getTreatmentplanAll().isBodyTraining()));
	}

  // Fills the diabetes (DM2) field maps from the documentation DTO, for both the current and the old data sets.
  private void writeDm2(final DtoDocumentation dtoDocumentation) {
    // Each key here is the name of an element directly under the DM2 MODUL. readXmlDm2 looks these
    // names up under MODUL[@ID="1"], so a renamed key is no longer read back. HashMap does not
    // keep put order, so the order of these calls fixes nothing about element order in the output.
    this.mapModulDm2.put("URINE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisDm2().getUrine()));

    // HB1ACUNIT is spelled as in the readXmlDm2 path and must change only together with it.
    this.mapModulDm2.put("HB1ACUNIT", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisDm2().getHba1cUnit()));

    this.mapModulDm2.put("PULSSTATE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisDm2().getPulseState()));

    this.mapModulDm2.put("SENSIBILITY", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisDm2().getSensibility()));

    // HARDHYPOGLYKAEMIE and the two INPATIENT values come from the relevant-events section, not
    // from anamnesis. readXmlDm2 puts them back there.
    this.mapModulDm2.put("HARDHYPOGLYKAEMIE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getRelevantDm2().getHypoglykaemie()));

    this.mapModulDm2.put("INPATIENTHBA1C", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getRelevantDm2().getInpatientHba1c()));

    this.mapModulDm2.put("INPATIENTDIABETES", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getRelevantDm2().getInpatientDiabetes()));

    // This STRING state sits directly under MODUL. It is separate from the BOOLEAN
    // EDUCATION/DIABETES flag written into mapModulDm2Education.
    this.mapModulDm2.put("EDUCATIONDIABETES", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getEducationDm2().getDiabetesState()));

    this.mapModulDm2.put("EDUCATIONHYPERTONIE",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getEducationDm2().getHypertonieState()));

    this.mapModulDm2.put("TARGETHBA1C", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getTreatmentplanDm2().getTargetHba1c()));

    this.mapModulDm2.put("INJECTION", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisDm2().getInjection()));

    this.mapModulDm2.put("EGFR", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getAnamnesisDm2().getEgfr()));

    this.mapModulDm2.put("EGFR_NOT", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2().isEgfrNot()));

    // These six fields are present only when isDM_2023_04 holds for this DTO. readXmlDm2 reads
    // them under the same check, so both sides must change together.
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

    // Exactly one of ACE_ARB or ACE_AT is written, chosen by isDocu_2021_07. readXmlDm2 makes the
    // same choice when reading.
    if (NewRecertificationHelper.isDocu_2021_07(dtoDocumentation))
      this.mapModulDm2.put("ACE_ARB", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm2().isAceArb()));
    else
      this.mapModulDm2.put("ACE_AT", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm2().isAceAt()));

    // The foot and ulcer fields are written on every export, while readXmlDm2 reads them back only
    // inside isDM_2017_07.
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

    // These become children of TREATMENTPLAN. readXmlDm2 reads each one under that element.
    this.mapModulDm2Treatmentplan.put("OPHTALMOLOGISCHENOTREALISED",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2().isOphtalmologieNotRealised()));

    this.mapModulDm2Treatmentplan.put("OPHTALMOLOGISCHE",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2().isOphtalmolotie()));

    this.mapModulDm2Treatmentplan.put("OPHTALMOLOGISCHEREALISED",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2().isOphtalmologieRealised()));

    // The key RECEPTIONORDER carries isDiabetesNo, and readXmlDm2 maps it back to setDiabetesNo.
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

    // These become children of EDUCATION. The three PREEXISTING flags are read back only under
    // isDM_2017_07.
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

    // AFTEREFFECTS values come from the anamnesis section, and the reader returns them there.
    this.mapModulDm2Aftereffects.put("NEPHROPATHIE",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2().isNephropathie()));

    this.mapModulDm2Aftereffects.put("NEUROPATHIE",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2().isNeuropathie()));

    this.mapModulDm2Aftereffects.put("RETINOPATHIE",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm2().isRetinopathie()));

    // EVENTS values come from the relevant-events section, and the reader returns them there.
    this.mapModulDm2Events.put("NEPHRITICTHERAPY",
        XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2().isNephriticTherapy()));

    this.mapModulDm2Events.put("BLIND", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2().isBlind()));

    this.mapModulDm2Events.put("AMPUTATION", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2().isAmputation()));

    this.mapModulDm2Events.put("HEARTATTACK", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2().isHeartAttack()));

    this.mapModulDm2Events.put("NOEVENTS", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2().isNoEvent()));

    this.mapModulDm2Events.put("STROKE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getRelevantDm2().isStroke()));
  }

  /**
   * Fills the DM2 maps from the Old sections under the same keys as writeDm2. For keys both
   * methods set, the later call wins. Keys set only by writeDm2, such as INJECTION or EGFR, are
   * not touched here.
   */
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

  /**
   * Fills the breast cancer (BK) field maps from the documentation DTO; the counterpart of readXmlBk.
   */
  private void writeBk(DtoDocumentation pDocumentation) {
    // The anamnesis dates become children of ANAMNESIS under MODUL[@ID="2"], where readXmlBk looks
    // them up.
    mapModulBkAnamnesis.put("DATE_PRIMAERTUMOR", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAnamnesisBk().getDateManifestationPrimaertumor()));
    mapModulBkAnamnesis.put("DATE_KONTRALATERALEN", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAnamnesisBk().getDateManifestationKontralateralenBrustkrebs()));
    mapModulBkAnamnesis.put("DATE_LOKOREGIONAERES", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAnamnesisBk().getDateLokoregionaeresRezidiv()));
    mapModulBkAnamnesis.put("DATE_FERNMETASTASEN", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAnamnesisBk().getDateFernmetastasen()));
    // The therapy flags become ANAMNESIS/THERAPY. The current layout has the OPERATIONPLANNED pair
    // where the old layout has NOOP.
    mapModulBkAnamnesisTherapy.put("BET", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBk().isTherapyBet()));
    mapModulBkAnamnesisTherapy.put("MASTEKTOMIE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBk().isTherapyMastektomie()));
    mapModulBkAnamnesisTherapy.put("SENTINEL", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBk().isTherapySentinel()));
    mapModulBkAnamnesisTherapy.put("AXILAERE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBk().isTherapyAxilaere()));
    mapModulBkAnamnesisTherapy.put("OTHER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBk().isTherapyOther()));
    mapModulBkAnamnesisTherapy.put("OPERATIONPLANNED", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBk().isTherapyOperationPlanned()));
    mapModulBkAnamnesisTherapy.put("OPERATIONNOTPLANNED", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBk().isTherapyOperationNotPlanned()));
    // The PNP twins use the same keys, taken from the *Pnp DTO sections. They land under
    // ANAMNESIS_PNP, where readXmlBk reads them.
    mapModulBkAnamnesisPNP.put("DATE_PRIMAERTUMOR", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAnamnesisBkPnp().getDateManifestationPrimaertumor()));
    mapModulBkAnamnesisPNP.put("DATE_KONTRALATERALEN", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAnamnesisBkPnp().getDateManifestationKontralateralenBrustkrebs()));
    mapModulBkAnamnesisPNP.put("DATE_LOKOREGIONAERES", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAnamnesisBkPnp().getDateLokoregionaeresRezidiv()));
    mapModulBkAnamnesisPNP.put("DATE_FERNMETASTASEN", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAnamnesisBkPnp().getDateFernmetastasen()));
    mapModulBkAnamnesisTherapyPNP.put("BET", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkPnp().isTherapyBet()));
    mapModulBkAnamnesisTherapyPNP.put("MASTEKTOMIE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkPnp().isTherapyMastektomie()));
    mapModulBkAnamnesisTherapyPNP.put("SENTINEL", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkPnp().isTherapySentinel()));
    mapModulBkAnamnesisTherapyPNP.put("AXILAERE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkPnp().isTherapyAxilaere()));
    mapModulBkAnamnesisTherapyPNP.put("OTHER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkPnp().isTherapyOther()));
    mapModulBkAnamnesisTherapyPNP.put("OPERATIONPLANNED", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkPnp().isTherapyOperationPlanned()));
    mapModulBkAnamnesisTherapyPNP.put("OPERATIONNOTPLANNED", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkPnp().isTherapyOperationNotPlanned()));
    // M, REZEPTOR and TNMCLASS sit directly under CURRENTSTATE. GRADING exists only in the old
    // layout.
    mapModulBkCurrentState.put("M", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getCurrentStateBk().getM()));
    mapModulBkCurrentState.put("REZEPTOR", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getCurrentStateBk().getRezeptor()));
    mapModulBkCurrentState.put("TNMCLASS", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getCurrentStateBk().getTnmClass()));
    // These become CURRENTSTATE/P. The current layout puts TNOOP and NNOOP only in the PNP twin,
    // and readXmlBk reads them only there.
    mapModulBkCurrentStateP.put("TX", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBk().isPTx()));
    mapModulBkCurrentStateP.put("TTIS", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBk().isPTTis()));
    mapModulBkCurrentStateP.put("T1", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBk().isPT1()));
    mapModulBkCurrentStateP.put("T2", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBk().isPT2()));
    mapModulBkCurrentStateP.put("T3", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBk().isPT3()));
    mapModulBkCurrentStateP.put("T4", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBk().isPT4()));
    mapModulBkCurrentStateP.put("T0", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBk().isPT0()));
    mapModulBkCurrentStateN.put("NX", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBk().isPNx()));
    mapModulBkCurrentStateN.put("N1", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBk().isPN1()));
    mapModulBkCurrentStateN.put("N2", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBk().isPN2()));
    mapModulBkCurrentStateN.put("N3", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBk().isPN3()));
    mapModulBkCurrentStateN.put("N0", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBk().isPN0()));
    mapModulBkCurrentStatePNP.put("M", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getCurrentStateBkPnp().getM()));
    mapModulBkCurrentStatePNP.put("REZEPTOR", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getCurrentStateBkPnp().getRezeptor()));
    mapModulBkCurrentStatePNP.put("TNMCLASS", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getCurrentStateBkPnp().getTnmClass()));
    mapModulBkCurrentStatePPNP.put("TX", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnp().isPTx()));
    mapModulBkCurrentStatePPNP.put("TTIS", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnp().isPTTis()));
    mapModulBkCurrentStatePPNP.put("T1", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnp().isPT1()));
    mapModulBkCurrentStatePPNP.put("T2", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnp().isPT2()));
    mapModulBkCurrentStatePPNP.put("T3", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnp().isPT3()));
    mapModulBkCurrentStatePPNP.put("T4", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnp().isPT4()));
    mapModulBkCurrentStatePPNP.put("T0", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnp().isPT0()));
    // Written only for the PNP twin in the current layout.
    mapModulBkCurrentStatePPNP.put("TNOOP", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnp().isPTNoOp()));
    mapModulBkCurrentStateNPNP.put("NX", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnp().isPNx()));
    mapModulBkCurrentStateNPNP.put("N1", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnp().isPN1()));
    mapModulBkCurrentStateNPNP.put("N2", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnp().isPN2()));
    mapModulBkCurrentStateNPNP.put("N3", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnp().isPN3()));
    mapModulBkCurrentStateNPNP.put("N0", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnp().isPN0()));
    mapModulBkCurrentStateNPNP.put("NNOOP", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnp().isPNNoOp()));
    // ADJUVANTETREATMENT mixes BOOLEAN flags and STRING fields. Each key's XmlType must match the
    // reader's.
    mapModulBkAdjuvanteTreatment.put("AROMATASEINHIBITORS", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAdjuvanteBk().isCaetAromataseInhibitors()));
    mapModulBkAdjuvanteTreatment.put("TAMOXIFEN", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAdjuvanteBk().isCaetTamoxifen()));
    mapModulBkAdjuvanteTreatment.put("OTHERS", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAdjuvanteBk().isCaetOthers()));
    mapModulBkAdjuvanteTreatment.put("NONE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAdjuvanteBk().isCaetNone()));
    mapModulBkAdjuvanteTreatment.put("ENDOCRINETHERAPYPLANNED", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAdjuvanteBk().isCaetEndocrineTherapyPlanned()));
    mapModulBkAdjuvanteTreatment.put("SIDEEFFECTS", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAdjuvanteBk().getSideEffects()));
    mapModulBkAdjuvanteTreatment.put("CONTINUATION", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAdjuvanteBk().getContinuation()));
    mapModulBkAdjuvanteTreatment.put("DXA", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAdjuvanteBk().getDxaResult()));
    mapModulBkAdjuvanteTreatmentPNP.put("AROMATASEINHIBITORS", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAdjuvanteBkPnp().isCaetAromataseInhibitors()));
    mapModulBkAdjuvanteTreatmentPNP.put("TAMOXIFEN", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAdjuvanteBkPnp().isCaetTamoxifen()));
    mapModulBkAdjuvanteTreatmentPNP.put("OTHERS", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAdjuvanteBkPnp().isCaetOthers()));
    mapModulBkAdjuvanteTreatmentPNP.put("NONE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAdjuvanteBkPnp().isCaetNone()));
    mapModulBkAdjuvanteTreatmentPNP.put("ENDOCRINETHERAPYPLANNED", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAdjuvanteBkPnp().isCaetEndocrineTherapyPlanned()));
    mapModulBkAdjuvanteTreatmentPNP.put("SIDEEFFECTS", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAdjuvanteBkPnp().getSideEffects()));
    mapModulBkAdjuvanteTreatmentPNP.put("CONTINUATION", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAdjuvanteBkPnp().getContinuation()));
    mapModulBkAdjuvanteTreatmentPNP.put("DXA", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAdjuvanteBkPnp().getDxaResult()));
    // These become FERNMETASTASENTHERAPY/LOCAL. writeBkOld uses different keys (HEPATIC, LUNGE,
    // BONES, OTHER) in the same map.
    mapModulBkFernmetastasenTherapyLocal.put("METASTASIS_VISZERAL", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBk().isMetastasisViszeral()));
    mapModulBkFernmetastasenTherapyLocal.put("METASTASIS_ZNS", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBk().isMetastasisZNS()));
    mapModulBkFernmetastasenTherapyLocal.put("METASTASIS_BONES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBk().isMetastasisBones()));
    mapModulBkFernmetastasenTherapyLocal.put("METASTASIS_OTHER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBk().isMetastasisOthers()));
    // BISPHOSPHONAT and DENOSUMAB each get a YES, NO and KONTRA flag, read back under the same
    // child names.
    mapModulBkFernmetastasenTherapyBisphosphonat.put("YES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBk().isBisphosphonatYes()));
    mapModulBkFernmetastasenTherapyBisphosphonat.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBk().isBisphosphonatNo()));
    mapModulBkFernmetastasenTherapyBisphosphonat.put("KONTRA", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBk().isBisphosphonatKontra()));
    mapModulBkFernmetastasenTherapyDenosumab.put("YES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBk().isDenosumabYes()));
    mapModulBkFernmetastasenTherapyDenosumab.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBk().isDenosumabNo()));
    mapModulBkFernmetastasenTherapyDenosumab.put("KONTRA", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBk().isDenosumabKontra()));
    mapModulBkFernmetastasenTherapyLocalPNP.put("METASTASIS_VISZERAL", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnp().isMetastasisViszeral()));
    mapModulBkFernmetastasenTherapyLocalPNP.put("METASTASIS_ZNS", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnp().isMetastasisZNS()));
    mapModulBkFernmetastasenTherapyLocalPNP.put("METASTASIS_BONES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnp().isMetastasisBones()));
    mapModulBkFernmetastasenTherapyLocalPNP.put("METASTASIS_OTHER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnp().isMetastasisOthers()));
    mapModulBkFernmetastasenTherapyBisphosphonatPNP.put("YES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnp().isBisphosphonatYes()));
    mapModulBkFernmetastasenTherapyBisphosphonatPNP.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnp().isBisphosphonatNo()));
    mapModulBkFernmetastasenTherapyBisphosphonatPNP.put("KONTRA", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnp().isBisphosphonatKontra()));
    mapModulBkFernmetastasenTherapyDenosumabPNP.put("YES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnp().isDenosumabYes()));
    mapModulBkFernmetastasenTherapyDenosumabPNP.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnp().isDenosumabNo()));
    mapModulBkFernmetastasenTherapyDenosumabPNP.put("KONTRA", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnp().isDenosumabKontra()));
    // SYMPTOMATICLYMPHOEDEM, TRAINING, HEIGHT and WEIGHT are STRING values directly under
    // OTHERTHERAPY.
    mapModulBkOtherTherapy.put("SYMPTOMATICLYMPHOEDEM", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getTherapyOtherBk().getSymptomaticLymphOedem()));
    mapModulBkOtherTherapy.put("TRAINING", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getTherapyOtherBk().getTraining()));
    mapModulBkOtherTherapy.put("HEIGHT", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getTherapyOtherBk().getHeight()));
    mapModulBkOtherTherapy.put("WEIGHT", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getTherapyOtherBk().getWeight()));
    mapModulBkOtherTherapyTumorTherapy.put("ANTHRAZYKLINE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBk().isTumorTherapyAnthrazykline()));
    // Each export writes exactly one of TRASTUZUMAB and HER2_SUBSTANCES, chosen by isBK_2024_04.
    // The same choice is made for the PNP twin and for CONSULTING, and readXmlBk repeats it at all
    // three places. All six branches have to change together or the reader looks for an element
    // that was never written.
    if (!NewRecertificationHelper.isBK_2024_04(pDocumentation)) {
      mapModulBkOtherTherapyTumorTherapy.put("TRASTUZUMAB", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBk().isTumorTherapyTrastuzumab()));
    } else {
      mapModulBkOtherTherapyTumorTherapy.put("HER2_SUBSTANCES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBk().isTumorTherapyHer2Substances()));
    }
    mapModulBkOtherTherapyTumorTherapy.put("LEFTTHORACICIRRADIATION", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBk().isTumorTherapyLeftThoracicIrradiation()));
    mapModulBkOtherTherapyTumorTherapy.put("UNKNOWN", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBk().isTumorTherapyUnknown()));
    mapModulBkOtherTherapyTumorTherapy.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBk().isTumorTherapyNo()));
    mapModulBkOtherTherapyPNP.put("SYMPTOMATICLYMPHOEDEM", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getTherapyOtherBkPnp().getSymptomaticLymphOedem()));
    mapModulBkOtherTherapyPNP.put("TRAINING", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getTherapyOtherBkPnp().getTraining()));
    mapModulBkOtherTherapyPNP.put("HEIGHT", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getTherapyOtherBkPnp().getHeight()));
    mapModulBkOtherTherapyPNP.put("WEIGHT", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getTherapyOtherBkPnp().getWeight()));
    mapModulBkOtherTherapyTumorTherapyPNP.put("ANTHRAZYKLINE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBkPnp().isTumorTherapyAnthrazykline()));
    // Same isBK_2024_04 choice as for OTHERTHERAPY, applied to the PNP twin.
    if (!NewRecertificationHelper.isBK_2024_04(pDocumentation)) {
      mapModulBkOtherTherapyTumorTherapyPNP.put("TRASTUZUMAB", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBkPnp().isTumorTherapyTrastuzumab()));
    } else {
      mapModulBkOtherTherapyTumorTherapyPNP.put("HER2_SUBSTANCES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBkPnp().isTumorTherapyHer2Substances()));
    }
    mapModulBkOtherTherapyTumorTherapyPNP.put("LEFTTHORACICIRRADIATION", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBkPnp().isTumorTherapyLeftThoracicIrradiation()));
    mapModulBkOtherTherapyTumorTherapyPNP.put("UNKNOWN", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBkPnp().isTumorTherapyUnknown()));
    mapModulBkOtherTherapyTumorTherapyPNP.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBkPnp().isTumorTherapyNo()));
    // STATETHERAPY is filled from the TherapyStateBkVd section. Its keys repeat the
    // ADJUVANTETREATMENT names but form a separate element.
    mapModulBkStateTherapy.put("WRITEIN", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getTherapyStateBkVd().getWriteInReason()));
    mapModulBkStateTherapy.put("AROMATASEINHIBITORS", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyStateBkVd().isCaetAromataseInhibitors()));
    mapModulBkStateTherapy.put("TAMOXIFEN", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyStateBkVd().isCaetTamoxifen()));
    mapModulBkStateTherapy.put("OTHERS", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyStateBkVd().isCaetOthers()));
    mapModulBkStateTherapy.put("NONE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyStateBkVd().isCaetNone()));
    mapModulBkStateTherapy.put("ENDOCRINETHERAPYPLANNED", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyStateBkVd().isCaetEndocrineTherapyPlanned()));
    mapModulBkStateTherapy.put("SIDEEFFECTS", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getTherapyStateBkVd().getSideEffects()));
    mapModulBkStateTherapy.put("CONTINUATION", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getTherapyStateBkVd().getContinuation()));
    mapModulBkStateTherapy.put("DXA", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getTherapyStateBkVd().getDxaResult()));
    // TREATMENT/DENOSUMAB is filled from TherapyBkVd, a different section from the
    // FERNMETASTASENTHERAPY denosumab flags.
    mapModulBkTreatmentDenosumab.put("YES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyBkVd().isDenosumabYes()));
    mapModulBkTreatmentDenosumab.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyBkVd().isDenosumabNo()));
    mapModulBkTreatmentDenosumab.put("KONTRA", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyBkVd().isDenosumabKontra()));
    // The element BISPHOSPONAT takes its KONTRA value from isBisphosphonattherapyKonta. readXmlBk
    // mirrors both spellings.
    mapModulBkTreatmentBisphosponat.put("YES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyBkVd().isBisphosphonattherapyYes()));
    mapModulBkTreatmentBisphosponat.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyBkVd().isBisphosphonattherapyNo()));
    mapModulBkTreatmentBisphosponat.put("KONTRA", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyBkVd().isBisphosphonattherapyKonta()));
    // SYMPTOMATICLYMPHOEDEM sits directly under EVENTS. The yes/no/planned flags go to
    // BIOPTICMETASTASIS.
    mapModulBkEvent.put("SYMPTOMATICLYMPHOEDEM", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getEventsBkVd().getSymptomaticLymphOedem()));
    mapModulBkEventBiopticMetastasis.put("YES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getEventsBkVd().isBiopticMetastasisYes()));
    mapModulBkEventBiopticMetastasis.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getEventsBkVd().isBiopticMetastasisNo()));
    mapModulBkEventBiopticMetastasis.put("PLANNED", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getEventsBkVd().isBiopticMetastasisPlanned()));
    // KONTRAL carries a STRING date plus a NO flag, and REZIDIV below does the same.
    mapModulBkEventKontral.put("KONTRALDATE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getEventsBkVd().getKontralBkDate()));
    mapModulBkEventKontral.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getEventsBkVd().isKontralBkNo()));
    mapModulBkEventLocalisation.put("LOCALISATIONDATE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getEventsBkVd().getLocalisationDate()));
    mapModulBkEventLocalisation.put("VISZERAL", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getEventsBkVd().isLocalisationViszeral()));
    mapModulBkEventLocalisation.put("ZNS", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getEventsBkVd().isLocalisationZNS()));
    mapModulBkEventLocalisation.put("BONES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getEventsBkVd().isLocalisationBones()));
    mapModulBkEventLocalisation.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getEventsBkVd().isLocalisationNo()));
    mapModulBkEventLocalisation.put("OTHER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getEventsBkVd().isLocalisationOther()));
    mapModulBkEventRezidiv.put("REZIDIVDATE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getEventsBkVd().getRezidivDate()));
    mapModulBkEventRezidiv.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getEventsBkVd().isRezidivNo()));
    mapModulBkConsulting.put("TRAINING", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getConsultingBkVd().getTraining()));
    mapModulBkConsultingTumorTherapy.put("ANTHRAZYKLINE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getConsultingBkVd().isTumorTherapyAnthrazykline()));
    // Same isBK_2024_04 choice, applied to CONSULTING/TUMORTHERAPY.
    if (!NewRecertificationHelper.isBK_2024_04(pDocumentation)) {
      mapModulBkConsultingTumorTherapy.put("TRASTUZUMAB", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getConsultingBkVd().isTumorTherapyTrastuzumab()));
    } else {
      mapModulBkConsultingTumorTherapy.put("HER2_SUBSTANCES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getConsultingBkVd().isTumorTherapyHer2Substances()));
    }
    mapModulBkConsultingTumorTherapy.put("LEFTTHORACICIRRADIATION", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getConsultingBkVd().isTumorTherapyLeftThoracicIrradiation()));
    mapModulBkConsultingTumorTherapy.put("UNKNOWN", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getConsultingBkVd().isTumorTherapyUnknown()));
    mapModulBkConsultingTumorTherapy.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getConsultingBkVd().isTumorTherapyNo()));
    // HEIGHT and WEIGHT join TRAINING directly under CONSULTING. Putting them after the branch has
    // no effect on output order.
    mapModulBkConsulting.put("HEIGHT", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getConsultingBkVd().getHeight()));
    mapModulBkConsulting.put("WEIGHT", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getConsultingBkVd().getWeight()));
  }

  /**
   * Fills the breast cancer (BK) field maps from the old documentation DTO.
   */
  private void writeBkOld(DtoDocumentation pDocumentation) {
    // Fills the same BK maps from the Old sections. CURRENTSTATE, BREAST, DIAGNOSTIC, GRADING and
    // the REMOVED and AFFLICTED groups belong only to this layout. readXmlBkOld is the matching
    // reader.
    mapModulBkAnamnesis.put("CURRENTSTATE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAnamnesisBkOld().getCurrentState()));
    mapModulBkAnamnesis.put("DATE_PRIMAERTUMOR", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAnamnesisBkOld().getDateManifestationPrimaertumor()));
    mapModulBkAnamnesis.put("DATE_KONTRALATERALEN", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAnamnesisBkOld().getDateManifestationKontralateralenBrustkrebs()));
    mapModulBkAnamnesis.put("DATE_LOKOREGIONAERES", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAnamnesisBkOld().getDateLokoregionaeresRezidiv()));
    mapModulBkAnamnesis.put("DATE_FERNMETASTASEN", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAnamnesisBkOld().getDateFernmetastasen()));
    mapModulBkAnamnesisBreast.put("LEFT", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkOld().isBreastLeft()));
    mapModulBkAnamnesisBreast.put("RIGHT", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkOld().isBreastRight()));
    mapModulBkAnamnesisBreast.put("BOTH", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkOld().isBreastBoth()));
    mapModulBkAnamnesisDiagnostic.put("STANZBIOPSIE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkOld().isDiagnosticStanzbiopsie()));
    mapModulBkAnamnesisDiagnostic.put("MAMMABIOPSIE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkOld().isDiagnosticMammabiopsie()));
    mapModulBkAnamnesisDiagnostic.put("OPENBIOPSIE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkOld().isDiagnosticOpenBiopsie()));
    mapModulBkAnamnesisDiagnostic.put("MAMMOGRAPHIE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkOld().isDiagnosticMammographie()));
    mapModulBkAnamnesisDiagnostic.put("SONOGRAPHIE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkOld().isDiagnosticSonographie()));
    mapModulBkAnamnesisDiagnostic.put("OTHER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkOld().isDiagnosticOther()));
    mapModulBkAnamnesisTherapy.put("BET", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkOld().isTherapyBet()));
    mapModulBkAnamnesisTherapy.put("MASTEKTOMIE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkOld().isTherapyMastektomie()));
    mapModulBkAnamnesisTherapy.put("SENTINEL", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkOld().isTherapySentinel()));
    mapModulBkAnamnesisTherapy.put("AXILAERE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkOld().isTherapyAxilaere()));
    mapModulBkAnamnesisTherapy.put("OTHER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkOld().isTherapyOther()));
    // The old layout uses NOOP where the current one has the OPERATIONPLANNED pair.
    mapModulBkAnamnesisTherapy.put("NOOP", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkOld().isTherapyNoOp()));
    mapModulBkAnamnesisPNP.put("CURRENTSTATE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAnamnesisBkPnpOld().getCurrentState()));
    mapModulBkAnamnesisPNP.put("DATE_PRIMAERTUMOR", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAnamnesisBkPnpOld().getDateManifestationPrimaertumor()));
    mapModulBkAnamnesisPNP.put("DATE_KONTRALATERALEN", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAnamnesisBkPnpOld().getDateManifestationKontralateralenBrustkrebs()));
    mapModulBkAnamnesisPNP.put("DATE_LOKOREGIONAERES", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAnamnesisBkPnpOld().getDateLokoregionaeresRezidiv()));
    mapModulBkAnamnesisPNP.put("DATE_FERNMETASTASEN", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAnamnesisBkPnpOld().getDateFernmetastasen()));
    mapModulBkAnamnesisBreastPNP.put("LEFT", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkPnpOld().isBreastLeft()));
    mapModulBkAnamnesisBreastPNP.put("RIGHT", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkPnpOld().isBreastRight()));
    mapModulBkAnamnesisBreastPNP.put("BOTH", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkPnpOld().isBreastBoth()));
    mapModulBkAnamnesisDiagnosticPNP.put("STANZBIOPSIE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkPnpOld().isDiagnosticStanzbiopsie()));
    mapModulBkAnamnesisDiagnosticPNP.put("MAMMABIOPSIE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkPnpOld().isDiagnosticMammabiopsie()));
    mapModulBkAnamnesisDiagnosticPNP.put("OPENBIOPSIE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkPnpOld().isDiagnosticOpenBiopsie()));
    mapModulBkAnamnesisDiagnosticPNP.put("MAMMOGRAPHIE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkPnpOld().isDiagnosticMammographie()));
    mapModulBkAnamnesisDiagnosticPNP.put("SONOGRAPHIE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkPnpOld().isDiagnosticSonographie()));
    mapModulBkAnamnesisDiagnosticPNP.put("OTHER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkPnpOld().isDiagnosticOther()));
    mapModulBkAnamnesisTherapyPNP.put("BET", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkPnpOld().isTherapyBet()));
    mapModulBkAnamnesisTherapyPNP.put("MASTEKTOMIE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkPnpOld().isTherapyMastektomie()));
    mapModulBkAnamnesisTherapyPNP.put("SENTINEL", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkPnpOld().isTherapySentinel()));
    mapModulBkAnamnesisTherapyPNP.put("AXILAERE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkPnpOld().isTherapyAxilaere()));
    mapModulBkAnamnesisTherapyPNP.put("OTHER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkPnpOld().isTherapyOther()));
    mapModulBkAnamnesisTherapyPNP.put("NOOP", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getAnamnesisBkPnpOld().isTherapyNoOp()));
    mapModulBkCurrentState.put("M", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getCurrentStateBkOld().getM()));
    mapModulBkCurrentState.put("GRADING", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getCurrentStateBkOld().getGrading()));
    mapModulBkCurrentState.put("REZEPTOR", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getCurrentStateBkOld().getRezeptor()));
    mapModulBkCurrentStateP.put("TX", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isPTx()));
    mapModulBkCurrentStateP.put("TTIS", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isPTTis()));
    mapModulBkCurrentStateP.put("T1", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isPT1()));
    mapModulBkCurrentStateP.put("T2", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isPT2()));
    mapModulBkCurrentStateP.put("T3", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isPT3()));
    mapModulBkCurrentStateP.put("T4", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isPT4()));
    mapModulBkCurrentStateP.put("T0", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isPT0()));
    // Unlike writeBk, the old layout writes TNOOP and NNOOP for both CURRENTSTATE and its PNP
    // twin.
    mapModulBkCurrentStateP.put("TNOOP", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isPTNoOp()));
    mapModulBkCurrentStateN.put("NX", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isPNx()));
    mapModulBkCurrentStateN.put("N1", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isPN1()));
    mapModulBkCurrentStateN.put("N2", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isPN2()));
    mapModulBkCurrentStateN.put("N3", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isPN3()));
    mapModulBkCurrentStateN.put("N0", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isPN0()));
    mapModulBkCurrentStateN.put("NNOOP", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isPNNoOp()));
    // REMOVED and AFFLICTED become CURRENTSTATE children, read by readXmlBkOld under the same
    // names.
    mapModulBkCurrentStateRemoved.put("NOTHING", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isRemovedKnotNothing()));
    mapModulBkCurrentStateRemoved.put("SENTINEL", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isRemovedKnotSentinel()));
    mapModulBkCurrentStateRemoved.put("UNDERTEN", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isRemovedKnotUnderTen()));
    mapModulBkCurrentStateRemoved.put("OVERTEN", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isRemovedKnotOverTen()));
    mapModulBkCurrentStateAfflicted.put("NOTHING", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isAfflictedKnotNothing()));
    mapModulBkCurrentStateAfflicted.put("SENTINEL", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isAfflictedKnotSentinel()));
    mapModulBkCurrentStateAfflicted.put("ONETOTHREE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isAfflictedKnotOneToThree()));
    mapModulBkCurrentStateAfflicted.put("OVERFOUR", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isAfflictedKnotOverFour()));
    mapModulBkCurrentStateAfflicted.put("UNKNOWN", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkOld().isAfflictedKnotUnknown()));
    mapModulBkCurrentStatePNP.put("M", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getCurrentStateBkPnpOld().getM()));
    mapModulBkCurrentStatePNP.put("GRADING", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getCurrentStateBkPnpOld().getGrading()));
    mapModulBkCurrentStatePNP.put("REZEPTOR", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getCurrentStateBkPnpOld().getRezeptor()));
    mapModulBkCurrentStatePPNP.put("TX", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isPTx()));
    mapModulBkCurrentStatePPNP.put("TTIS", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isPTTis()));
    mapModulBkCurrentStatePPNP.put("T1", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isPT1()));
    mapModulBkCurrentStatePPNP.put("T2", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isPT2()));
    mapModulBkCurrentStatePPNP.put("T3", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isPT3()));
    mapModulBkCurrentStatePPNP.put("T4", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isPT4()));
    mapModulBkCurrentStatePPNP.put("T0", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isPT0()));
    mapModulBkCurrentStatePPNP.put("TNOOP", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isPTNoOp()));
    mapModulBkCurrentStateNPNP.put("NX", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isPNx()));
    mapModulBkCurrentStateNPNP.put("N1", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isPN1()));
    mapModulBkCurrentStateNPNP.put("N2", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isPN2()));
    mapModulBkCurrentStateNPNP.put("N3", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isPN3()));
    mapModulBkCurrentStateNPNP.put("N0", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isPN0()));
    mapModulBkCurrentStateNPNP.put("NNOOP", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isPNNoOp()));
    mapModulBkCurrentStateRemovedPNP.put("NOTHING", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isRemovedKnotNothing()));
    mapModulBkCurrentStateRemovedPNP.put("SENTINEL", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isRemovedKnotSentinel()));
    mapModulBkCurrentStateRemovedPNP.put("UNDERTEN", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isRemovedKnotUnderTen()));
    mapModulBkCurrentStateRemovedPNP.put("OVERTEN", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isRemovedKnotOverTen()));
    mapModulBkCurrentStateAfflictedPNP.put("NOTHING", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isAfflictedKnotNothing()));
    mapModulBkCurrentStateAfflictedPNP.put("SENTINEL", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isAfflictedKnotSentinel()));
    mapModulBkCurrentStateAfflictedPNP.put("ONETOTHREE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isAfflictedKnotOneToThree()));
    mapModulBkCurrentStateAfflictedPNP.put("OVERFOUR", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isAfflictedKnotOverFour()));
    mapModulBkCurrentStateAfflictedPNP.put("UNKNOWN", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getCurrentStateBkPnpOld().isAfflictedKnotUnknown()));
    // In the old layout the adjuvant therapies are STRING values under ADJUVANTETREATMENT.
    mapModulBkAdjuvanteTreatment.put("RADIOTHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAdjuvanteBkOld().getRadiotherapy()));
    mapModulBkAdjuvanteTreatment.put("CHEMOTHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAdjuvanteBkOld().getChemotherapy()));
    mapModulBkAdjuvanteTreatment.put("ENDOCRINETHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAdjuvanteBkOld().getEndocrinetherapy()));
    mapModulBkAdjuvanteTreatmentPNP.put("RADIOTHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAdjuvanteBkPnpOld().getRadiotherapy()));
    mapModulBkAdjuvanteTreatmentPNP.put("CHEMOTHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAdjuvanteBkPnpOld().getChemotherapy()));
    mapModulBkAdjuvanteTreatmentPNP.put("ENDOCRINETHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getAdjuvanteBkPnpOld().getEndocrinetherapy()));
    // The LOKOREGIONAERTHERAPY LOCAL and THERAPY groups are filled only here, never by writeBk.
    mapModulBkLokoregionaerTherapyLocal.put("INTRAMAMMAER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getLokoregionaerenBkOld().isLocalIntramammaer()));
    mapModulBkLokoregionaerTherapyLocal.put("THORAXWAND", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getLokoregionaerenBkOld().isLocalThoraxwand()));
    mapModulBkLokoregionaerTherapyLocal.put("AXILLA", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getLokoregionaerenBkOld().isLocalAxilla()));
    mapModulBkLokoregionaerTherapyTherapy.put("NOTHING", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getLokoregionaerenBkOld().isTherapyNothing()));
    mapModulBkLokoregionaerTherapyTherapy.put("PRAEOPERATIV", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getLokoregionaerenBkOld().isTherapyPraeoperativ()));
    mapModulBkLokoregionaerTherapyTherapy.put("EXZISION", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getLokoregionaerenBkOld().isTherapyExzision()));
    mapModulBkLokoregionaerTherapyTherapy.put("MASTEKTOMIE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getLokoregionaerenBkOld().isTherapyMastektomie()));
    mapModulBkLokoregionaerTherapyTherapy.put("RADIOTHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getLokoregionaerenBkOld().isTherapyRadiotherapy()));
    mapModulBkLokoregionaerTherapyTherapy.put("CHEMOTHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getLokoregionaerenBkOld().isTherapyChemotherapy()));
    mapModulBkLokoregionaerTherapyTherapy.put("ENDOCRINETHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getLokoregionaerenBkOld().isTherapyEndocrinetherapy()));
    mapModulBkLokoregionaerTherapyTherapy.put("OTHER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getLokoregionaerenBkOld().isTherapyOther()));
    mapModulBkLokoregionaerTherapyLocalPNP.put("INTRAMAMMAER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getLokoregionaerenBkPnpOld().isLocalIntramammaer()));
    mapModulBkLokoregionaerTherapyLocalPNP.put("THORAXWAND", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getLokoregionaerenBkPnpOld().isLocalThoraxwand()));
    mapModulBkLokoregionaerTherapyLocalPNP.put("AXILLA", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getLokoregionaerenBkPnpOld().isLocalAxilla()));
    mapModulBkLokoregionaerTherapyTherapyPNP.put("NOTHING", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getLokoregionaerenBkPnpOld().isTherapyNothing()));
    mapModulBkLokoregionaerTherapyTherapyPNP.put("PRAEOPERATIV", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getLokoregionaerenBkPnpOld().isTherapyPraeoperativ()));
    mapModulBkLokoregionaerTherapyTherapyPNP.put("EXZISION", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getLokoregionaerenBkPnpOld().isTherapyExzision()));
    mapModulBkLokoregionaerTherapyTherapyPNP.put("MASTEKTOMIE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getLokoregionaerenBkPnpOld().isTherapyMastektomie()));
    mapModulBkLokoregionaerTherapyTherapyPNP.put("RADIOTHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getLokoregionaerenBkPnpOld().isTherapyRadiotherapy()));
    mapModulBkLokoregionaerTherapyTherapyPNP.put("CHEMOTHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getLokoregionaerenBkPnpOld().isTherapyChemotherapy()));
    mapModulBkLokoregionaerTherapyTherapyPNP.put("ENDOCRINETHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getLokoregionaerenBkPnpOld().isTherapyEndocrinetherapy()));
    mapModulBkLokoregionaerTherapyTherapyPNP.put("OTHER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getLokoregionaerenBkPnpOld().isTherapyOther()));
    // These use the old LOCAL keys in the same map writeBk fills with METASTASIS_* keys.
    mapModulBkFernmetastasenTherapyLocal.put("HEPATIC", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkOld().isLocalHepatic()));
    mapModulBkFernmetastasenTherapyLocal.put("LUNGE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkOld().isLocalLunge()));
    mapModulBkFernmetastasenTherapyLocal.put("BONES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkOld().isLocalBones()));
    mapModulBkFernmetastasenTherapyLocal.put("OTHER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkOld().isLocalOther()));
    mapModulBkFernmetastasenTherapyTherapy.put("OPERATIV", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkOld().isTherapyOperativ()));
    mapModulBkFernmetastasenTherapyTherapy.put("RADIOTHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkOld().isTherapyRadiotherapy()));
    mapModulBkFernmetastasenTherapyTherapy.put("CHEMOTHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkOld().isTherapyChemotherapy()));
    mapModulBkFernmetastasenTherapyTherapy.put("ENDOCRINETHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkOld().isTherapyEndocrinetherapy()));
    mapModulBkFernmetastasenTherapyTherapy.put("OTHER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkOld().isTherapyOther()));
    mapModulBkFernmetastasenTherapyTherapy.put("NOTHING", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkOld().isTherapyNothing()));
    mapModulBkFernmetastasenTherapyBisphosphonat.put("YES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkOld().isBisphosphonatYes()));
    mapModulBkFernmetastasenTherapyBisphosphonat.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkOld().isBisphosphonatNo()));
    mapModulBkFernmetastasenTherapyBisphosphonat.put("KONTRA", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkOld().isBisphosphonatKontra()));
    mapModulBkFernmetastasenTherapyLocalPNP.put("HEPATIC", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnpOld().isLocalHepatic()));
    mapModulBkFernmetastasenTherapyLocalPNP.put("LUNGE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnpOld().isLocalLunge()));
    mapModulBkFernmetastasenTherapyLocalPNP.put("BONES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnpOld().isLocalBones()));
    mapModulBkFernmetastasenTherapyLocalPNP.put("OTHER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnpOld().isLocalOther()));
    mapModulBkFernmetastasenTherapyTherapyPNP.put("OPERATIV", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnpOld().isTherapyOperativ()));
    mapModulBkFernmetastasenTherapyTherapyPNP.put("RADIOTHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnpOld().isTherapyRadiotherapy()));
    mapModulBkFernmetastasenTherapyTherapyPNP.put("CHEMOTHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnpOld().isTherapyChemotherapy()));
    mapModulBkFernmetastasenTherapyTherapyPNP.put("ENDOCRINETHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnpOld().isTherapyEndocrinetherapy()));
    mapModulBkFernmetastasenTherapyTherapyPNP.put("OTHER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnpOld().isTherapyOther()));
    mapModulBkFernmetastasenTherapyTherapyPNP.put("NOTHING", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnpOld().isTherapyNothing()));
    mapModulBkFernmetastasenTherapyBisphosphonatPNP.put("YES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnpOld().isBisphosphonatYes()));
    mapModulBkFernmetastasenTherapyBisphosphonatPNP.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnpOld().isBisphosphonatNo()));
    mapModulBkFernmetastasenTherapyBisphosphonatPNP.put("KONTRA", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getFernmetastasenBkPnpOld().isBisphosphonatKontra()));
    // LYMPHOEDEM is the old counterpart of SYMPTOMATICLYMPHOEDEM and is read back from
    // OTHERTHERAPY/LYMPHOEDEM.
    mapModulBkOtherTherapy.put("LYMPHOEDEM", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getTherapyOtherBkOld().getLymphoedem()));
    mapModulBkOtherTherapySystematic.put("YES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBkOld().isSystematicYes()));
    mapModulBkOtherTherapySystematic.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBkOld().isSystematicNo()));
    mapModulBkOtherTherapySystematic.put("NOTNEEDED", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBkOld().isSystematicNotNeeded()));
    mapModulBkOtherTherapyInformations.put("YES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBkOld().isInformationsYes()));
    mapModulBkOtherTherapyInformations.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBkOld().isInformationsNo()));
    mapModulBkOtherTherapyInformations.put("DECLINED", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBkOld().isInformationsDeclined()));
    mapModulBkOtherTherapyPNP.put("LYMPHOEDEM", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getTherapyOtherBkPnpOld().getLymphoedem()));
    mapModulBkOtherTherapySystematicPNP.put("YES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBkPnpOld().isSystematicYes()));
    mapModulBkOtherTherapySystematicPNP.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBkPnpOld().isSystematicNo()));
    mapModulBkOtherTherapySystematicPNP.put("NOTNEEDED", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBkPnpOld().isSystematicNotNeeded()));
    mapModulBkOtherTherapyInformationsPNP.put("YES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBkPnpOld().isInformationsYes()));
    mapModulBkOtherTherapyInformationsPNP.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBkPnpOld().isInformationsNo()));
    mapModulBkOtherTherapyInformationsPNP.put("DECLINED", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyOtherBkPnpOld().isInformationsDeclined()));
    mapModulBkStateTherapy.put("WRITEIN", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getTherapyStateBkVdOld().getWriteInReason()));
    mapModulBkStateTherapy.put("ADJUVANTE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getTherapyStateBkVdOld().getAdjuvanteTherapy()));
    mapModulBkStateTherapy.put("RADIOTHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getTherapyStateBkVdOld().getRadiotherapy()));
    mapModulBkStateTherapy.put("CHEMOTHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getTherapyStateBkVdOld().getChemotherapy()));
    mapModulBkStateTherapy.put("ENDOCRINETHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getTherapyStateBkVdOld().getEndocrinetherapy()));
    // These become TREATMENT/CURRENTSTATE, a different element from the top-level CURRENTSTATE.
    mapModulBkTreatmentCurrentState.put("FULL", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyBkVdOld().isCurrentStateFull()));
    mapModulBkTreatmentCurrentState.put("PART", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyBkVdOld().isCurrentStatePart()));
    mapModulBkTreatmentCurrentState.put("NOCHANGE", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyBkVdOld().isCurrentStateNoChange()));
    mapModulBkTreatmentCurrentState.put("PROGRESS", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyBkVdOld().isCurrentStateProgress()));
    mapModulBkTreatmentTherapy.put("OPERATIV", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyBkVdOld().isTherapyOperativ()));
    mapModulBkTreatmentTherapy.put("NOTHING", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyBkVdOld().isTherapyNothing()));
    mapModulBkTreatmentTherapy.put("RADIOTHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyBkVdOld().isTherapyRadiotherapy()));
    mapModulBkTreatmentTherapy.put("CHEMOTHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyBkVdOld().isTherapyChemotherapy()));
    mapModulBkTreatmentTherapy.put("ENDOCRINETHERAPY", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyBkVdOld().isTherapyEndocrinetherapy()));
    mapModulBkTreatmentTherapy.put("OTHER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyBkVdOld().isTherapyOther()));
    mapModulBkTreatmentBisphosponat.put("YES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyBkVdOld().isBisphosphonattherapyYes()));
    mapModulBkTreatmentBisphosponat.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyBkVdOld().isBisphosphonattherapyNo()));
    mapModulBkTreatmentBisphosponat.put("KONTRA", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getTherapyBkVdOld().isBisphosphonattherapyKonta()));
    mapModulBkEvent.put("LYMPHOEDEM", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getEventsBkVdOld().getLymphoedem()));
    mapModulBkEventKontral.put("KONTRALDATE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getEventsBkVdOld().getKontralBkDate()));
    mapModulBkEventKontral.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getEventsBkVdOld().isKontralBkNo()));
    mapModulBkEventMetastasis.put("METASTASISDATE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getEventsBkVdOld().getMetastasisDate()));
    mapModulBkEventMetastasis.put("BONES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getEventsBkVdOld().isMetastasisBones()));
    mapModulBkEventMetastasis.put("LIVER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getEventsBkVdOld().isMetastasisLiver()));
    mapModulBkEventMetastasis.put("LUNG", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getEventsBkVdOld().isMetastasisLung()));
    mapModulBkEventMetastasis.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getEventsBkVdOld().isMetastasisNo()));
    mapModulBkEventMetastasis.put("OTHER", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getEventsBkVdOld().isMetastasisOther()));
    mapModulBkEventRezidiv.put("REZIDIVDATE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, pDocumentation.getEventsBkVdOld().getRezidivDate()));
    mapModulBkEventRezidiv.put("AXILLA", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getEventsBkVdOld().isRezidivAxilla()));
    mapModulBkEventRezidiv.put("INTRAMAM", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getEventsBkVdOld().isRezidivIntramam()));
    mapModulBkEventRezidiv.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getEventsBkVdOld().isRezidivNo()));
    mapModulBkEventRezidiv.put("THORAX", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getEventsBkVdOld().isRezidivThorax()));
    // The key NEEDED carries isInformationNotNeeded, and readXmlBkOld maps it back to
    // setInformationNotNeeded. MAMMO and PAINTHERAPY follow the same pairing.
    mapModulBkConsultingInformation.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getConsultingBkVdOld().isInformationNo()));
    mapModulBkConsultingInformation.put("NEEDED", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getConsultingBkVdOld().isInformationNotNeeded()));
    mapModulBkConsultingInformation.put("YES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getConsultingBkVdOld().isInformationYes()));
    mapModulBkConsultingMammo.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getConsultingBkVdOld().isMammoNo()));
    mapModulBkConsultingMammo.put("NEEDED", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getConsultingBkVdOld().isMammoNotNeeded()));
    mapModulBkConsultingMammo.put("YES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getConsultingBkVdOld().isMammoYes()));
    mapModulBkConsultingPainTherapy.put("NO", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getConsultingBkVdOld().isPainTherapyNo()));
    mapModulBkConsultingPainTherapy.put("NEEDED", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getConsultingBkVdOld().isPainTherapyNotNeeded()));
    mapModulBkConsultingPainTherapy.put("YES", XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, pDocumentation.getConsultingBkVdOld().isPainTherapyYes()));
  }

    /*
     * Fills the coronary heart disease (KHK) XML field maps from a DtoDocumentation.
     */
    private void writeKhk(DtoDocumentation dtoDocumentation) {
        // KHK keys sit under MODUL[@ID="3"] when read back by readXmlKhk.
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
        // Exactly one of ACE_AT and ACE_ARB is written, chosen by isKHK_2021_04. readXmlKhk tests
        // the same predicate, with the branches the other way round, to read the matching element.
        if (!NewRecertificationHelper.isKHK_2021_04(dtoDocumentation)) {
            mapModulKhk.put("ACE_AT",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk().isAceKhkAT()));
        } else {
            mapModulKhk.put("ACE_ARB",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk().isAceKhkARB()));
        }
        mapModulKhk.put("INPATIENTTREATMENT",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentation.getRelevantKhk().getInpatientTreatment()));
        // This STRING state sits directly under MODUL. It is separate from the BOOLEAN
        // EDUCATION/DIABETES flag filled below.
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

        // The ASD, ATS and GSD flags are written only when isKHK_2021_04 holds. readXmlKhk reads
        // them under the same predicate.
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

        // EDUCATION/NOTHING carries isNoEducation, and the reader maps it to setNoEducation.
        mapModulKhkEducation.put("DIABETES",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getEducationKhk().isDiabetesEducation()));
        mapModulKhkEducation.put("HYPERTONIE",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getEducationKhk().isHypertonieEducation()));
        mapModulKhkEducation.put("NOTHING",
                XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getEducationKhk().isNoEducation()));
        // The BEFORE_DMP, EDUCATION_REC and REC_TRAINING entries exist only under isKHK_2021_04,
        // as on read.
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
        // The EXERCISE flags exist only under isKHK_2021_04, as on read.
        if (NewRecertificationHelper.isKHK_2021_04(dtoDocumentation)) {
            mapModulKhkTherapy.put("EXERCISE_YES",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanKhk().isExerciseKhkYes()));
            mapModulKhkTherapy.put("EXERCISE_NO",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanKhk().isExerciseKhkNo()));
            mapModulKhkTherapy.put("EXERCISE_NOT_POSSIBLE",
                    XMLHANDLER.newXmlField(XmlHandler.XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanKhk().isExerciseKhkNotPossible()));
        }
    }

    /**
     * Fills the DM1 field maps from the current DM1 data set of the documentation.
     */
    private void writeDm1(DtoDocumentation dtoDocumentation) {
        // ALBUMIN_KREATININ exists only when isDocu_2021_07 holds. readXmlDm1 reads it inside the
        // same check, together with ACE_ARB. DM1 is written under module ID 4.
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
        // ACE_ARB or ACE_AT is chosen by isDocu_2021_07, and readXmlDm1 makes the same choice.
        if (NewRecertificationHelper.isDocu_2021_07(dtoDocumentation)) {
            mapModulDm1.put("ACE_ARB", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm1().isAceArb()));
        } else {
            mapModulDm1.put("ACE_AT", XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm1().isAceAt()));
        }

        // These foot and ulcer fields are always written. readXmlDm1 reads them only under
        // isDM_2017_07.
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

        // These become TREATMENTPLAN children. RECEPTIONORDER carries isDiabetesNo, and the reader
        // maps it back to setDiabetesNo.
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
        // Fills the DM1 maps from the Old sections with a subset of writeDm1's keys. Keys it does
        // not set keep any earlier value.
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

	private void writeCopd(DtoDocumentation dtoDocumentation) {
	
		this.mapModulCopd.put("NOTREALIZED",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getAnamnesisCopd().isNotRealized()));

		this.mapModulCopd.put("OSTEOPOROSISRISK",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getAnamnesisCopd().getOsteoporosisRisk()));

		// INPATIENTCOPD is taken from the treatment-plan section, and the reader returns it there
		// through setCopdReciptionOder.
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

		// NOMEDICAMENT above carries isOtherNo, and OTHERMEDICAMENT carries isOther. readXmlCopd
		// maps them to setOtherNo and setOther.
		this.mapModulCopdMedicament.put("OTHERMEDICAMENT",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentCopd().isOther()));

		// THEOPHYLLIN is left out once isCOPD_2024_02 holds. readXmlCopd skips the element under
		// the same condition.
		if (!NewRecertificationHelper.isCOPD_2024_02(dtoDocumentation)) {
			this.mapModulCopdMedicament.put("THEOPHYLLIN",
					XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentCopd().isOtherTheophyllin()));
		}

		this.mapModulCopdMedicament.put("INHALATIVE",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentCopd().isOtherInhalative()));

		this.mapModulCopdMedicament.put("SYSTEMISCHE",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentCopd().isOtherSystemische()));

		// INHALATION is the one STRING value in an otherwise BOOLEAN MEDICAMENT map. Its XmlType
		// must match the reader's.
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

		// These become THERAPY_ADJUSTMENT children, read into the treatment-plan section.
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

		// The key OTHERSTERIOIDE is spelled as in the reader path and carries isOtherSteroide.
		this.mapModulAbMedicament.put("OTHERSTERIOIDE",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentAb().isOtherSteroide()));

		this.mapModulAbMedicament.put("OTHER",
				XMLHANDLER.newXmlField(XmlType.BOOLEAN, dtoDocumentation.getMedicamentAb().isOther()));

		this.mapModulAbMedicament.put("INHALATION",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getMedicamentAb().getInhalation()));
		// new field for AB_2019_04
		if (NewRecertificationHelper.getInstance().isAB_2019_04(dtoDocumentation)) {
			// readXmlAb tests the same isAB_2019_04 predicate before reading this element.
			this.mapModulAb.put("TRAININGPREEXISTING",
					XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getEducationAb().getTrainingPreexisting()));

		}
	}

	/**
	 * Fills the AB maps from the Old sections. ASTHMASYMPTOMS, REALIZED and RECIPTIONORDER exist
	 * only in this layout, while the MEDICAMENT keys match writeAB.
	 */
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

		// SYMPTOMATIK carries getNyha, and the reader maps it to setNyha.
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

		// TRAINING_PERCEIVED is the one STRING value among the EDUCATION flags.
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
		// CURRENT_SYMPTOMS_OLD carries getOldCurrentSymptoms and is read into
		// setOldCurrentSymptoms.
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
		// The reader maps TRAINING_PERCEIVED to setDeTrainingPerceived.
		this.mapModulDeEducation.put("TRAINING_PERCEIVED",
				XMLHANDLER.newXmlField(XmlType.STRING, dtoDocumentation.getEducationDe().getDeTrainingPerceived()));
	}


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
		// CPG3 and CPG5 are element names used as they stand on both the write and the read side.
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
		// The body-training flags sit in the MEDICAMENT_OTHER map. The reader expects them under
		// MEDICAMENT_OTHER/BODY_TRAINING_*.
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

		// This MEDICAMENT map holds only BOOLEAN flags, two groups of CURRENT_MEDICATION_* and
		// DURATION_MEDICATION_*, each read under the same name.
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

			
	/**
	 * Builds the XML for one module of the documentation and saves it to a temp file. The root
	 * DOCUMENT element carries the UUID as its ID, followed by HEAD, then INDICATION (not for BK),
	 * then MODULES. A null uuidDocument fails at toString and a null module fails at equals, both
	 * before any file is made. On IOException the method returns null, so callers have to check
	 * the result.
	 */
	public File generateXmlFile(UUID uuidDocument, DtoDocumentation dtoDocumentation, EDmpModule module) {
		fillListWrite(dtoDocumentation);

		// Starts the document that writeRootElement, writeElementToRoot and saveXmlFile act on.
		// XMLHANDLER keeps that document as shared state, so this call must come before the root
		// is written.
		XMLHANDLER.writeNewDocument();

		Element rootElement = new Element("DOCUMENT");
		rootElement.setAttribute("ID", uuidDocument.toString());

		XMLHANDLER.writeRootElement(rootElement);
		
		// BK documents get no INDICATION element. To match, readXmlBk reads no INDICATION path and
		// readXmlFile does not call readXmlAll for module 2.
		if(module.equals(EDmpModule.BK)) {
			XMLHANDLER.writeElementToRoot(generateHead(dtoDocumentation));	
			XMLHANDLER.writeElementToRoot(generateModule(dtoDocumentation, module));
		} else {	
			XMLHANDLER.writeElementToRoot(generateHead(dtoDocumentation));
			XMLHANDLER.writeElementToRoot(generateIndication(dtoDocumentation));
			XMLHANDLER.writeElementToRoot(generateModule(dtoDocumentation, module));
		}

		// xmlFile stays null if createTempFile throws.
		File xmlFile = null;
		try {
			// Creates an empty file in the default temp directory, with a generated name between
			// this prefix and suffix.
			xmlFile = File.createTempFile("DMP_Documentation", ".dxml");
			// The temp file is removed when the JVM exits normally. A caller that needs the file
			// beyond that must copy it.
			xmlFile.deleteOnExit();
			// The document is written to the temp path just created. The File returned by
			// saveXmlFile replaces the local reference and is what the caller receives.
			xmlFile = XMLHANDLER.saveXmlFile(xmlFile.getAbsolutePath());
		} catch (IOException e) {
			// The IOException is logged and not rethrown. The method then returns null
			// (createTempFile failed) or the unsaved temp file reference, depending on where the
			// failure happened.
			Logger.getInstance().error(this, "Could not create temp xml file", e);
		}

		
		return xmlFile;
	}

	/**
	 * The DTO argument is not read here. HEAD is built only from mapAdminData, so fillListWrite
	 * must have run first.
	 */
	private Element generateHead(DtoDocumentation dtoDocumentation) {
		return XMLHANDLER.createXmlElement("HEAD", mapAdminData);
	}


	/**
	 * The fields of mapAnamnesisAll become direct children of INDICATION, with ILLNESSES and
	 * INFORMATION nested below them. These are the three levels of path readXmlAll expects.
	 */
	private Element generateIndication(DtoDocumentation dtoDocumentation) {

		Element element = XMLHANDLER.createXmlElement("INDICATION", mapAnamnesisAll);
		
		element.addContent(XMLHANDLER.createXmlElement("ILLNESSES", mapAnamnesisAllIllnesses));
		element.addContent(XMLHANDLER.createXmlElement("INFORMATION", mapAnamnesisAllInformation));
		
		return element;
	}
	
	
	/**
	 * Builds MODULES with exactly one MODUL child for the given module. The ID written by each
	 * generator comes from module.getModuleNumber(), and readXmlFile dispatches on fixed numbers:
	 * 1 DM2, 2 BK, 3 KHK, 4 DM1, 5 AB, 6 COPD, 7 HI, 8 DE, 9 CR, 10 RA, 11 OST. getModuleNumber
	 * must return those same numbers for a written file to be read back.
	 */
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
		// A module without a case leaves MODULES empty. The file is still written, with HEAD and
		// INDICATION only.
		default:
			break;
		}
		
		return element;
	}


	private Element generateModulesDm1(DtoDocumentation dtoDocumentation, int modul) {
		XmlAttribut xmlAttribut = XMLHANDLER.newXmlAttribut("ID", String.valueOf(modul));
		XmlAttribut[] xmlAttributArray = { xmlAttribut };

		// Top-level DM1 fields become children of MODUL itself. EDUCATION, TREATMENTPLAN,
		// AFTEREFFECTS and EVENTS are nested one level below and match readXmlDm1's paths.
		Element element = XMLHANDLER.createXmlElement("MODUL", mapModulDm1, xmlAttributArray);
		
		element.addContent(XMLHANDLER.createXmlElement("EDUCATION", mapModulDm1Education));
		element.addContent(XMLHANDLER.createXmlElement("TREATMENTPLAN", mapModulDm1Treatmentplan));
		element.addContent(XMLHANDLER.createXmlElement("AFTEREFFECTS", mapModulDm1Aftereffects));
		element.addContent(XMLHANDLER.createXmlElement("EVENTS", mapModulDm1Events));
		
		return element;
	}

    /**
     * generate elements for the main dm2 modul
     *
     * @param dtoDocumentation documentation record
     * @param modul            module type
     * @return module xml element
     */
    private Element generateModulesDm2(final DtoDocumentation dtoDocumentation, final int modul)
    {
        // The DM2 MODUL gets the ID returned by getModuleNumber, which readXmlFile expects to be
        // 1. The child element names must match readXmlDm2's paths.
        final XmlAttribut xmlAttribut = XMLHANDLER.newXmlAttribut("ID", String.valueOf(modul));
        final XmlAttribut[] xmlAttributArray = {xmlAttribut};
        final Element element = XMLHANDLER.createXmlElement("MODUL", mapModulDm2, xmlAttributArray);
        element.addContent(XMLHANDLER.createXmlElement("EDUCATION", mapModulDm2Education));
        element.addContent(XMLHANDLER.createXmlElement("TREATMENTPLAN", mapModulDm2Treatmentplan));
        element.addContent(XMLHANDLER.createXmlElement("AFTEREFFECTS", mapModulDm2Aftereffects));
        element.addContent(XMLHANDLER.createXmlElement("EVENTS", mapModulDm2Events));
        return element;
    }

    /**
     * generate elements for the main copd modul
     *
     * @param dtoDocumentation documentation record
     * @param modul            module type
     * @return module xml element
     */
    private Element generateModulesCopd(final DtoDocumentation dtoDocumentation, final int modul)
    {
        // The COPD MODUL has one child, MEDICAMENT. readXmlCopd reads everything else directly
        // under MODUL[@ID="6"].
        final XmlAttribut xmlAttribut = XMLHANDLER.newXmlAttribut("ID", String.valueOf(modul));
        final XmlAttribut[] xmlAttributArray = {xmlAttribut};
        final Element element = XMLHANDLER.createXmlElement("MODUL", mapModulCopd, xmlAttributArray);
        element.addContent(XMLHANDLER.createXmlElement("MEDICAMENT", mapModulCopdMedicament));
        return element;
    }

    /**
     * generate elements for the main ab modul
     *
     * @param dtoDocumentation documentation record
     * @param modul            module type
     * @return module xml element
     */
    private Element generateModulesAb(final DtoDocumentation dtoDocumentation, final int modul)
    {
        // The AB MODUL has the MEDICAMENT and THERAPY_ADJUSTMENT children, read by readXmlAb under
        // MODUL[@ID="5"].
        final XmlAttribut xmlAttribut = XMLHANDLER.newXmlAttribut("ID", String.valueOf(modul));
        final XmlAttribut[] xmlAttributArray = {xmlAttribut};
        final Element element = XMLHANDLER.createXmlElement("MODUL", mapModulAb, xmlAttributArray);
        element.addContent(XMLHANDLER.createXmlElement("MEDICAMENT", mapModulAbMedicament));
        element.addContent(XMLHANDLER.createXmlElement("THERAPY_ADJUSTMENT", mapModulAbTherapyAdjustment));
        return element;
    }

    /**
     * generate elements for the main khk modul
     *
     * @param dtoDocumentation documentation record
     * @param modul            module type
     * @return module xml element
     */
    private Element generateModulesKhk(final DtoDocumentation dtoDocumentation, final int modul)
    {
        // The KHK children EDUCATION, MEDICAMENT, EVENTS and THERAPY match readXmlKhk's paths
        // under MODUL[@ID="3"].
        final XmlAttribut xmlAttribut = XMLHANDLER.newXmlAttribut("ID", String.valueOf(modul));
        final XmlAttribut[] xmlAttributArray = {xmlAttribut};
        final Element element = XMLHANDLER.createXmlElement("MODUL", mapModulKhk, xmlAttributArray);
        element.addContent(XMLHANDLER.createXmlElement("EDUCATION", mapModulKhkEducation));
        element.addContent(XMLHANDLER.createXmlElement("MEDICAMENT", mapModulKhkMedicament));
        element.addContent(XMLHANDLER.createXmlElement("EVENTS", mapModulKhkEvents));
        element.addContent(XMLHANDLER.createXmlElement("THERAPY", mapModulKhkTherapy));
        return element;
    }

    /**
     * generate elements for the main hi modul
     *
     * @param dtoDocumentation documentation record
     * @param modul            module type
     * @return module xml element
     */
    private Element generateModulesHi(final DtoDocumentation dtoDocumentation, final int modul)
    {
        // All HI values sit in these five children. readXmlHi reads only child paths under
        // MODUL[@ID="7"].
        final XmlAttribut xmlAttribut = XMLHANDLER.newXmlAttribut("ID", String.valueOf(modul));
        final XmlAttribut[] xmlAttributArray = {xmlAttribut};
        final Element element = XMLHANDLER.createXmlElement("MODUL", mapModulHi, xmlAttributArray);
        element.addContent(XMLHANDLER.createXmlElement("EDUCATION", mapModulHiEducation));
        element.addContent(XMLHANDLER.createXmlElement("TREATMENTPLAN", mapModulHiTreatmentplan));
        element.addContent(XMLHANDLER.createXmlElement("ANAMNESIS", mapModulHiAnamnesis));
        element.addContent(XMLHANDLER.createXmlElement("EVENTS", mapModulHiEvents));
        element.addContent(XMLHANDLER.createXmlElement("MEDICAMENT", mapModulHiMedicament));
        return element;
    }

    /**
     * generate elements for the main de modul
     *
     * @param dtoDocumentation documentation record
     * @param modul            module type
     * @return module xml element
     */
    private Element generateModulesDe(final DtoDocumentation dtoDocumentation, final int modul)
    {
        // DE values are read from ANAMNESIS, EDUCATION and MEDICAMENT under MODUL[@ID="8"].
        final XmlAttribut xmlAttribut = XMLHANDLER.newXmlAttribut("ID", String.valueOf(modul));
        final XmlAttribut[] xmlAttributArray = {xmlAttribut};
        final Element element = XMLHANDLER.createXmlElement("MODUL", mapModulDe, xmlAttributArray);
        element.addContent(XMLHANDLER.createXmlElement("ANAMNESIS", mapModulDeAnamnesis));
        element.addContent(XMLHANDLER.createXmlElement("EDUCATION", mapModulDeEducation));
        element.addContent(XMLHANDLER.createXmlElement("MEDICAMENT", mapModulDeMedicament));
        element.addContent(XMLHANDLER.createXmlElement("OTHER_THERAPY", mapModulDeTreatmentplan));
        return element;
    }

    /**
     * generate elements for the main cr modul
     *
     * @param dtoDocumentation documentation record
     * @param modul            module type
     * @return module xml element
     */
    private Element generateModulesCr(final DtoDocumentation dtoDocumentation, final int modul)
    {
        // CR values are read from EDUCATION, MEDICAMENT, OTHER_THERAPY and RELEVANT under
        // MODUL[@ID="9"].
        final XmlAttribut xmlAttribut = XMLHANDLER.newXmlAttribut("ID", String.valueOf(modul));
        final XmlAttribut[] xmlAttributArray = {xmlAttribut};
        final Element element = XMLHANDLER.createXmlElement("MODUL", mapModulCr, xmlAttributArray);
        element.addContent(XMLHANDLER.createXmlElement("ANAMNESIS", mapModulCrAnamnesis));
        element.addContent(XMLHANDLER.createXmlElement("EDUCATION", mapModulCrEducation));
        element.addContent(XMLHANDLER.createXmlElement("MEDICAMENT", mapModulCrMedicament));
        element.addContent(XMLHANDLER.createXmlElement("OTHER_THERAPY", mapModulCrOtherTherapy));
        element.addContent(XMLHANDLER.createXmlElement("RELEVANT", mapModulCrRelevant));
        element.addContent(XMLHANDLER.createXmlElement("THERAPY", mapModulCrTherapy));
        return element;
    }

    /**
     * generate elements for the main ra modul
     *
     * @param dtoDocumentation documentation record
     * @param modul            module type
     * @return module xml element
     */
    private Element generateModulesRa(final DtoDocumentation dtoDocumentation, final int modul)
    {
        // RA values are read from ANAMNESIS, MEDICAMENT_OTHER and EDUCATION under MODUL[@ID="10"].
        final XmlAttribut xmlAttribut = XMLHANDLER.newXmlAttribut("ID", String.valueOf(modul));
        final XmlAttribut[] xmlAttributArray = {xmlAttribut};
        final Element element = XMLHANDLER.createXmlElement("MODUL", mapModulRa, xmlAttributArray);
        element.addContent(XMLHANDLER.createXmlElement("ANAMNESIS", mapModulRaAnamnesis));
        element.addContent(XMLHANDLER.createXmlElement("MEDICAMENT_OTHER", mapModulRaMedicamentOther));
        element.addContent(XMLHANDLER.createXmlElement("EDUCATION", mapModulRaEducation));
        element.addContent(XMLHANDLER.createXmlElement("OTHER_THERAPY", mapModulRaTreatmentplanRa));
        return element;
    }

    /**
     * generate elements for the main ost modul
     *
     * @param dtoDocumentation documentation record
     * @param modul            module type
     * @return module xml element
     */
    private Element generateModulesOst(final DtoDocumentation dtoDocumentation, final int modul)
    {
        // OST values are read from ANAMNESIS, OTHER_THERAPY, MEDICAMENT and EDUCATION under
        // MODUL[@ID="11"].
        final XmlAttribut xmlAttribut = XMLHANDLER.newXmlAttribut("ID", String.valueOf(modul));
        final XmlAttribut[] xmlAttributArray = {xmlAttribut};
        final Element element = XMLHANDLER.createXmlElement("MODUL", mapModulOst, xmlAttributArray);
        element.addContent(XMLHANDLER.createXmlElement("ANAMNESIS", mapModulOstAnamnesis));
        element.addContent(XMLHANDLER.createXmlElement("OTHER_THERAPY", mapModulOstOtherTherapy));
        element.addContent(XMLHANDLER.createXmlElement("MEDICAMENT", mapModulOstMedicament));
        element.addContent(XMLHANDLER.createXmlElement("EDUCATION", mapModulOstEducation));
        element.addContent(XMLHANDLER.createXmlElement("THERAPY", mapModulOstTherapy));
        return element;
    }

    /**
     * generate elements for the main bk modul
     *
     * @param dtoDocumentation documentation record
     * @param modul            module type
     * @return module xml element
     */
    private Element generateModulesBk(final DtoDocumentation dtoDocumentation, final int modul)
    {
        final XmlAttribut xmlAttribut = XMLHANDLER.newXmlAttribut("ID", String.valueOf(modul));
        final XmlAttribut[] xmlAttributArray = {xmlAttribut};
        // The BK MODUL carries no field map of its own, only the nested sections below. This is
        // why the overload without a map is used.
        final Element element = XMLHANDLER.createXmlElement("MODUL", xmlAttributArray);

        // ANAMNESIS holds its own date fields and also the BREAST, DIAGNOSTIC and THERAPY
        // children. The reader paths rely on that nesting, for example ANAMNESIS/THERAPY/BET.
        final Element anamnesis = XMLHANDLER.createXmlElement("ANAMNESIS", mapModulBkAnamnesis);
        anamnesis.addContent(XMLHANDLER.createXmlElement("BREAST", mapModulBkAnamnesisBreast));
        anamnesis.addContent(XMLHANDLER.createXmlElement("DIAGNOSTIC", mapModulBkAnamnesisDiagnostic));
        anamnesis.addContent(XMLHANDLER.createXmlElement("THERAPY", mapModulBkAnamnesisTherapy));
        element.addContent(anamnesis);

        // Each *_PNP element repeats the layout of its twin with the maps ending in PNP. readXmlBk
        // reads the twins from these exact element names.
        final Element anamnesisPNP = XMLHANDLER.createXmlElement("ANAMNESIS_PNP", mapModulBkAnamnesisPNP);
        anamnesisPNP.addContent(XMLHANDLER.createXmlElement("BREAST", mapModulBkAnamnesisBreastPNP));
        anamnesisPNP.addContent(XMLHANDLER.createXmlElement("DIAGNOSTIC", mapModulBkAnamnesisDiagnosticPNP));
        anamnesisPNP.addContent(XMLHANDLER.createXmlElement("THERAPY", mapModulBkAnamnesisTherapyPNP));
        element.addContent(anamnesisPNP);

        // CURRENTSTATE nests P, N, REMOVED and AFFLICTED. The reader reaches them as
        // CURRENTSTATE/P/TX, CURRENTSTATE/N/N1 and so on.
        final Element currentState = XMLHANDLER.createXmlElement("CURRENTSTATE", mapModulBkCurrentState);
        currentState.addContent(XMLHANDLER.createXmlElement("P", mapModulBkCurrentStateP));
        currentState.addContent(XMLHANDLER.createXmlElement("N", mapModulBkCurrentStateN));
        currentState.addContent(XMLHANDLER.createXmlElement("REMOVED", mapModulBkCurrentStateRemoved));
        currentState.addContent(XMLHANDLER.createXmlElement("AFFLICTED", mapModulBkCurrentStateAfflicted));
        element.addContent(currentState);

        final Element currentStatePNP = XMLHANDLER.createXmlElement("CURRENTSTATE_PNP", mapModulBkCurrentStatePNP);
        currentStatePNP.addContent(XMLHANDLER.createXmlElement("P", mapModulBkCurrentStatePPNP));
        currentStatePNP.addContent(XMLHANDLER.createXmlElement("N", mapModulBkCurrentStateNPNP));
        currentStatePNP.addContent(XMLHANDLER.createXmlElement("REMOVED", mapModulBkCurrentStateRemovedPNP));
        currentStatePNP.addContent(XMLHANDLER.createXmlElement("AFFLICTED", mapModulBkCurrentStateAfflictedPNP));
        element.addContent(currentStatePNP);

        element.addContent(XMLHANDLER.createXmlElement("ADJUVANTETREATMENT", mapModulBkAdjuvanteTreatment));

        element.addContent(XMLHANDLER.createXmlElement("ADJUVANTETREATMENT_PNP", mapModulBkAdjuvanteTreatmentPNP));

        final Element lokoregionaertherapy = XMLHANDLER.createXmlElement("LOKOREGIONAERTHERAPY", mapModulBkLokoregionaerTherapy);
        lokoregionaertherapy.addContent(XMLHANDLER.createXmlElement("LOCAL", mapModulBkLokoregionaerTherapyLocal));
        lokoregionaertherapy.addContent(XMLHANDLER.createXmlElement("THERAPY", mapModulBkLokoregionaerTherapyTherapy));
        element.addContent(lokoregionaertherapy);

        final Element lokoregionaertherapyPNP = XMLHANDLER.createXmlElement("LOKOREGIONAERTHERAPY_PNP", mapModulBkLokoregionaerTherapyPNP);
        lokoregionaertherapyPNP.addContent(XMLHANDLER.createXmlElement("LOCAL", mapModulBkLokoregionaerTherapyLocalPNP));
        lokoregionaertherapyPNP.addContent(XMLHANDLER.createXmlElement("THERAPY", mapModulBkLokoregionaerTherapyTherapyPNP));
        element.addContent(lokoregionaertherapyPNP);

        final Element fernmetastasentherapy = XMLHANDLER.createXmlElement("FERNMETASTASENTHERAPY", mapModulBkFernmetastasenTherapy);
        fernmetastasentherapy.addContent(XMLHANDLER.createXmlElement("LOCAL", mapModulBkFernmetastasenTherapyLocal));
        fernmetastasentherapy.addContent(XMLHANDLER.createXmlElement("THERAPY", mapModulBkFernmetastasenTherapyTherapy));
        fernmetastasentherapy.addContent(XMLHANDLER.createXmlElement("BISPHOSPHONAT", mapModulBkFernmetastasenTherapyBisphosphonat));
        fernmetastasentherapy.addContent(XMLHANDLER.createXmlElement("DENOSUMAB", mapModulBkFernmetastasenTherapyDenosumab));
        element.addContent(fernmetastasentherapy);

        final Element fernmetastasentherapyPNP = XMLHANDLER.createXmlElement("FERNMETASTASENTHERAPY_PNP", mapModulBkFernmetastasenTherapyPNP);
        fernmetastasentherapyPNP.addContent(XMLHANDLER.createXmlElement("LOCAL", mapModulBkFernmetastasenTherapyLocalPNP));
        fernmetastasentherapyPNP.addContent(XMLHANDLER.createXmlElement("THERAPY", mapModulBkFernmetastasenTherapyTherapyPNP));
        fernmetastasentherapyPNP.addContent(XMLHANDLER.createXmlElement("BISPHOSPHONAT", mapModulBkFernmetastasenTherapyBisphosphonatPNP));
        fernmetastasentherapyPNP.addContent(XMLHANDLER.createXmlElement("DENOSUMAB", mapModulBkFernmetastasenTherapyDenosumabPNP));
        element.addContent(fernmetastasentherapyPNP);

        final Element othertherapy = XMLHANDLER.createXmlElement("OTHERTHERAPY", mapModulBkOtherTherapy);
        othertherapy.addContent(XMLHANDLER.createXmlElement("TUMORTHERAPY", mapModulBkOtherTherapyTumorTherapy));
        element.addContent(othertherapy);

        final Element othertherapyPNP = XMLHANDLER.createXmlElement("OTHERTHERAPY_PNP", mapModulBkOtherTherapyPNP);
        othertherapyPNP.addContent(XMLHANDLER.createXmlElement("TUMORTHERAPY", mapModulBkOtherTherapyTumorTherapyPNP));
        element.addContent(othertherapyPNP);

        element.addContent(XMLHANDLER.createXmlElement("STATETHERAPY", mapModulBkStateTherapy));

        // The child name BISPHOSPONAT is spelled the way readXmlBk and readXmlBkOld spell it in
        // their paths. Both sides must keep the same spelling.
        final Element treatment = XMLHANDLER.createXmlElement("TREATMENT", mapModulBkTreatment);
        treatment.addContent(XMLHANDLER.createXmlElement("BISPHOSPONAT", mapModulBkTreatmentBisphosponat));
        treatment.addContent(XMLHANDLER.createXmlElement("CURRENTSTATE", mapModulBkTreatmentCurrentState));
        treatment.addContent(XMLHANDLER.createXmlElement("LAST", mapModulBkTreatmentLast));
        treatment.addContent(XMLHANDLER.createXmlElement("THERAPY", mapModulBkTreatmentTherapy));
        treatment.addContent(XMLHANDLER.createXmlElement("DENOSUMAB", mapModulBkTreatmentDenosumab));
        element.addContent(treatment);

        // The EVENTS children KONTRAL, METASTASIS, LOCALISATION, REZIDIV and BIOPTICMETASTASIS
        // match the reader paths under EVENTS.
        final Element events = XMLHANDLER.createXmlElement("EVENTS", mapModulBkEvent);
        events.addContent(XMLHANDLER.createXmlElement("KONTRAL", mapModulBkEventKontral));
        events.addContent(XMLHANDLER.createXmlElement("METASTASIS", mapModulBkEventMetastasis));
        events.addContent(XMLHANDLER.createXmlElement("LOCALISATION", mapModulBkEventLocalisation));
        events.addContent(XMLHANDLER.createXmlElement("REZIDIV", mapModulBkEventRezidiv));
        events.addContent(XMLHANDLER.createXmlElement("BIOPTICMETASTASIS", mapModulBkEventBiopticMetastasis));
        element.addContent(events);

        // CONSULTING holds TRAINING, HEIGHT and WEIGHT directly, with TUMORTHERAPY nested.
        // readXmlBk reads both levels.
        final Element consulting = XMLHANDLER.createXmlElement("CONSULTING", mapModulBkConsulting);
        consulting.addContent(XMLHANDLER.createXmlElement("TUMORTHERAPY", mapModulBkConsultingTumorTherapy));
        element.addContent(consulting);

        return element;
    }

  /**
   * Reads every MODUL block of the file into the matching DTO sections and reports which modules
   * it found. The result always has 11 slots, and slot n-1 holds n when a MODUL with ID n was
   * read, otherwise 0. For example, a file holding modules 1 and 3 gives {1,0,3,0,0,0,0,0,0,0,0}.
   * An ID outside 1 to 11 is skipped. An ID that is not a number makes Integer.parseInt throw
   * NumberFormatException, and sections read before that point stay filled.
   */
  public int[] readXmlFile(final DtoDocumentation dtoDocumentation, final File xmlFile) {
    // The absolute file is handed to readDocument. A null xmlFile fails here with
    // NullPointerException.
    final Document document = XMLHANDLER.readDocument(xmlFile.getAbsoluteFile());

    // The XPath selects the ID attribute of every MODUL. A file with several modules therefore
    // fills several DTO sections, in document order. generateXmlFile itself only ever writes one
    // MODUL.
    final List<?> dmpModulListe =
        XMLHANDLER.readXpathList(document, "/DOCUMENT/MODULES/MODUL/@ID");

    int modul;
    // The slot index is the module ID minus one, which is why the array has 11 slots for IDs 1 to
    // 11.
    final int[] dmoModul = new int[11];
    final Iterator<?> iter = dmpModulListe.iterator();
    while (iter.hasNext()) {
      // The cast to Attribute holds because the XPath ends in @ID. Surrounding whitespace or a
      // non-numeric ID is not tolerated by Integer.parseInt.
      modul = Integer.parseInt((((Attribute) iter.next()).getValue()));

      switch (modul) {
        case 1: // DM2
          dmoModul[0] = 1;
          // readXmlAll has to run before readXmlDm2. It is the call that hands this document to
          // XMLHANDLER through setDocument, and readXmlDm2 never does that itself. If the order
          // were swapped, the DM2 lookups would run against whatever document XMLHANDLER held
          // before.
          readXmlAll(dtoDocumentation, document);
          readXmlDm2(dtoDocumentation, document);
          break;
        case 2: // BK
          // BK does not call readXmlAll. readXmlBk sets the document itself and reads only two
          // HEAD fields.
          dmoModul[1] = 2;
          readXmlBk(dtoDocumentation, document);
          break;
        case 3: // KHK
          dmoModul[2] = 3;
          // readXmlAll runs again for each further non-BK module in the same file. It reads the
          // same HEAD and INDICATION elements each time, so a repeat only overwrites with equal
          // values.
          readXmlAll(dtoDocumentation, document);
          readXmlKhk(dtoDocumentation, document);
          break;
        case 4: // DM1
          dmoModul[3] = 4;
          readXmlAll(dtoDocumentation, document);
          readXmlDm1(dtoDocumentation, document);
          break;
        case 5: // AB
          dmoModul[4] = 5;
          readXmlAll(dtoDocumentation, document);
          readXmlAb(dtoDocumentation, document);
          break;
        case 6: // COPD
          dmoModul[5] = 6;
          readXmlAll(dtoDocumentation, document);
          readXmlCopd(dtoDocumentation, document);
          break;
        case 7: // HI
          dmoModul[6] = 7;
          readXmlAll(dtoDocumentation, document);
          readXmlHi(dtoDocumentation, document);
          break;
        case 8: // DE
          dmoModul[7] = 8;
          readXmlAll(dtoDocumentation, document);
          readXmlDe(dtoDocumentation, document);
          break;
        case 9: // CR
          dmoModul[8] = 9;
          readXmlAll(dtoDocumentation, document);
          readXmlCr(dtoDocumentation, document);
          break;
        case 10: // RA
          dmoModul[9] = 10;
          readXmlAll(dtoDocumentation, document);
          readXmlRa(dtoDocumentation, document);
          break;
        case 11: // OST
          dmoModul[10] = 11;
          readXmlAll(dtoDocumentation, document);
          readXmlOst(dtoDocumentation, document);
          break;
        // Unknown module IDs leave both the DTO and the result array untouched.
        default:
          break;
      } // switch modul
    } // while iteration through modul list

    // Slots of modules not found stay 0.
    return dmoModul;
  } // readXmlFile

  /**
   * Read the common module data of a documentation xml.
   */
  private void readXmlAll(final DtoDocumentation dtoDocumentation, final Document document) {
    // Only readXmlAll, readXmlBk and readXmlBkOld set the document. The other module readers (DM2,
    // DM1, KHK, AB, COPD, HI, DE, CR, RA, OST and the Old ones) call lookUpXmlElement without
    // setDocument and so read from the document set here.
    XMLHANDLER.setDocument(document);

    // old document id
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/HEAD/OLDDOCUMENTATIONID", XmlType.STRING,
        dtoDocumentation.getAdminData(), "setOldDocumentNumber");
    // documentation by representative
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/HEAD/REPRESENTATION", XmlType.BOOLEAN,
        dtoDocumentation.getAdminData(), "setRepresentation");
    // change in responsible doctor
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/HEAD/DOCTORCHANGE", XmlType.BOOLEAN,
        dtoDocumentation.getAdminData(), "setDoctorChange");
    // practice type
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/HEAD/PRACTICETYPE", XmlType.STRING,
        dtoDocumentation.getAdminData(), "setPraxisType");
    // change in the practice software
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/HEAD/SYSTEMCHANGE", XmlType.BOOLEAN,
        dtoDocumentation.getAdminData(), "setSystemChange");
    // Height
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/HIGHT", XmlType.STRING,
        dtoDocumentation.getAnamnesisAll(), "setHeight");
    // smoker
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/SMOKER", XmlType.STRING,
        dtoDocumentation.getAnamnesisAll(), "setSmoker");
    // systolic blood pressure
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/SYSBLOODPRESSURE", XmlType.STRING,
        dtoDocumentation.getAnamnesisAll(), "setBloodSystolisch");
    // diastolic blood pressure
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/DIABLOODPRESSURE", XmlType.STRING,
        dtoDocumentation.getAnamnesisAll(), "setBloodDiastolisch");
    // Hypertension
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/ILLNESSES/HYPERTONIE", XmlType.BOOLEAN,
        dtoDocumentation.getAnamnesisAll(), "setHypertoni");
    // Lipopathy
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/ILLNESSES/LIPOPATHY", XmlType.BOOLEAN,
        dtoDocumentation.getAnamnesisAll(), "setLipopathy");
    // Diabetes mellitus
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/ILLNESSES/DIABETESMELLITUS",
        XmlType.BOOLEAN, dtoDocumentation.getAnamnesisAll(), "setDiabetes");
    // Heart failure
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/ILLNESSES/HEARTFAILURE", XmlType.BOOLEAN,
        dtoDocumentation.getAnamnesisAll(), "setHeartFailure");
    // Stroke
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/ILLNESSES/STROKE", XmlType.BOOLEAN,
        dtoDocumentation.getAnamnesisAll(), "setStroke");
    // Coronary heart disease
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/ILLNESSES/KHK", XmlType.BOOLEAN,
        dtoDocumentation.getAnamnesisAll(), "setKhk");
    // COPD
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/ILLNESSES/COPD", XmlType.BOOLEAN,
        dtoDocumentation.getAnamnesisAll(), "setCopd");
    // AVK
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/ILLNESSES/AVK", XmlType.BOOLEAN,
        dtoDocumentation.getAnamnesisAll(), "setAvk");
    // AB
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/ILLNESSES/AB", XmlType.BOOLEAN,
        dtoDocumentation.getAnamnesisAll(), "setAb");
    // No Illness
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/ILLNESSES/NOILLNESSES", XmlType.BOOLEAN,
        dtoDocumentation.getAnamnesisAll(), "setNoIllness");
    // Nutrition Consultation
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/INFORMATION/NUTRITIONCONSULTATION",
        XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanAll(), "setNutritionConsultation");
    // No Tobacco
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/INFORMATION/NOTOBACCO", XmlType.BOOLEAN,
        dtoDocumentation.getTreatmentplanAll(), "setNoTobacco");
    // Body Training
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/INFORMATION/BODYTRAINING", XmlType.BOOLEAN,
        dtoDocumentation.getTreatmentplanAll(), "setBodyTraining");
  }
	/**
	 * This function reads out the breast cancer module data (module 2) from the xml into the documentation.
	 * 
	 * @param ofDtoDocumentation
	 *           The DtoDocumentation where the values are stored to.
	 * @param ofDocument
	 *           The document in which the information are stored.
	 */
	private void readXmlBk(DtoDocumentation ofDtoDocumentation, Document ofDocument)
	{
		// readXmlBk sets the document itself and does not depend on readXmlAll, which readXmlFile
		// never calls for module 2.
		XMLHANDLER.setDocument(ofDocument);

		// Only these two HEAD fields are read for BK. The other HEAD fields that generateHead
		// writes are left as they are in the DTO.
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/HEAD/REPRESENTATION", XmlType.BOOLEAN, ofDtoDocumentation.getAdminData(), "setRepresentation");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/HEAD/DOCTORCHANGE", XmlType.BOOLEAN, ofDtoDocumentation.getAdminData(), "setDoctorChange");

		// Every path pins MODUL[@ID="2"], so BK values stored under any other ID are not found.
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/DATE_PRIMAERTUMOR", XmlType.STRING,
				ofDtoDocumentation.getAnamnesisBk(), "setDateManifestationPrimaertumor");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/DATE_KONTRALATERALEN", XmlType.STRING,
				ofDtoDocumentation.getAnamnesisBk(), "setDateManifestationKontralateralenBrustkrebs");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/DATE_LOKOREGIONAERES", XmlType.STRING,
				ofDtoDocumentation.getAnamnesisBk(), "setDateLokoregionaeresRezidiv");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/DATE_FERNMETASTASEN", XmlType.STRING,
				ofDtoDocumentation.getAnamnesisBk(), "setDateFernmetastasen");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/THERAPY/BET", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBk(), "setTherapyBet");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/THERAPY/MASTEKTOMIE", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBk(), "setTherapyMastektomie");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/THERAPY/SENTINEL", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBk(), "setTherapySentinel");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/THERAPY/AXILAERE", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBk(), "setTherapyAxilaere");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/THERAPY/OTHER", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBk(), "setTherapyOther");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/THERAPY/OPERATIONPLANNED", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBk(), "setTherapyOperationPlanned");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/THERAPY/OPERATIONNOTPLANNED", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBk(), "setTherapyOperationNotPlanned");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/DATE_PRIMAERTUMOR", XmlType.STRING,
				ofDtoDocumentation.getAnamnesisBkPnp(), "setDateManifestationPrimaertumor");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/DATE_KONTRALATERALEN", XmlType.STRING,
				ofDtoDocumentation.getAnamnesisBkPnp(), "setDateManifestationKontralateralenBrustkrebs");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/DATE_LOKOREGIONAERES", XmlType.STRING,
				ofDtoDocumentation.getAnamnesisBkPnp(), "setDateLokoregionaeresRezidiv");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/DATE_FERNMETASTASEN", XmlType.STRING,
				ofDtoDocumentation.getAnamnesisBkPnp(), "setDateFernmetastasen");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/THERAPY/BET", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBkPnp(), "setTherapyBet");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/THERAPY/MASTEKTOMIE", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBkPnp(), "setTherapyMastektomie");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/THERAPY/SENTINEL", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBkPnp(), "setTherapySentinel");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/THERAPY/AXILAERE", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBkPnp(), "setTherapyAxilaere");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/THERAPY/OTHER", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBkPnp(), "setTherapyOther");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/THERAPY/OPERATIONPLANNED", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBkPnp(), "setTherapyOperationPlanned");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/THERAPY/OPERATIONNOTPLANNED", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBkPnp(), "setTherapyOperationNotPlanned");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/M", XmlType.STRING,
				ofDtoDocumentation.getCurrentStateBk(), "setM");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/REZEPTOR", XmlType.STRING,
				ofDtoDocumentation.getCurrentStateBk(), "setRezeptor");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/TNMCLASS", XmlType.STRING,
				ofDtoDocumentation.getCurrentStateBk(), "setTnmClass");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/P/TX", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPTx");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/P/TTIS", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPTTis");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/P/T1", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPT1");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/P/T2", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPT2");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/P/T3", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPT3");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/P/T4", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPT4");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/P/T0", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPT0");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/N/NX", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPNx");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/N/N1", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPN1");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/N/N2", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPN2");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/N/N3", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPN3");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/N/N0", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPN0");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/M", XmlType.STRING,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setM");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/REZEPTOR", XmlType.STRING,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setRezeptor");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/TNMCLASS", XmlType.STRING,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setTnmClass");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/TX", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPTx");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/TTIS", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPTTis");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/T1", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPT1");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/T2", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPT2");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/T3", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPT3");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/T4", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPT4");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/T0", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPT0");
		// TNOOP and NNOOP are read only under CURRENTSTATE_PNP, matching writeBk, which puts them
		// only in the PNP maps.
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/TNOOP", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPTNoOp");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/N/NX", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPNx");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/N/N1", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPN1");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/N/N2", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPN2");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/N/N3", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPN3");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/N/N0", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPN0");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/N/NNOOP", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPNNoOp");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT/AROMATASEINHIBITORS", XmlType.BOOLEAN,
				ofDtoDocumentation.getAdjuvanteBk(), "setCaetAromataseInhibitors");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT/TAMOXIFEN", XmlType.BOOLEAN,
				ofDtoDocumentation.getAdjuvanteBk(), "setCaetTamoxifen");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT/OTHERS", XmlType.BOOLEAN,
				ofDtoDocumentation.getAdjuvanteBk(), "setCaetOthers");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT/NONE", XmlType.BOOLEAN,
				ofDtoDocumentation.getAdjuvanteBk(), "setCaetNone");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT/ENDOCRINETHERAPYPLANNED", XmlType.BOOLEAN,
				ofDtoDocumentation.getAdjuvanteBk(), "setCaetEndocrineTherapyPlanned");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT/SIDEEFFECTS", XmlType.STRING,
				ofDtoDocumentation.getAdjuvanteBk(), "setSideEffects");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT/CONTINUATION", XmlType.STRING,
				ofDtoDocumentation.getAdjuvanteBk(), "setContinuation");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT/DXA", XmlType.STRING,
				ofDtoDocumentation.getAdjuvanteBk(), "setDxaResult");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT_PNP/AROMATASEINHIBITORS", XmlType.BOOLEAN,
				ofDtoDocumentation.getAdjuvanteBkPnp(), "setCaetAromataseInhibitors");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT_PNP/TAMOXIFEN", XmlType.BOOLEAN,
				ofDtoDocumentation.getAdjuvanteBkPnp(), "setCaetTamoxifen");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT_PNP/OTHERS", XmlType.BOOLEAN,
				ofDtoDocumentation.getAdjuvanteBkPnp(), "setCaetOthers");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT_PNP/NONE", XmlType.BOOLEAN,
				ofDtoDocumentation.getAdjuvanteBkPnp(), "setCaetNone");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT_PNP/ENDOCRINETHERAPYPLANNED", XmlType.BOOLEAN,
				ofDtoDocumentation.getAdjuvanteBkPnp(), "setCaetEndocrineTherapyPlanned");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT_PNP/SIDEEFFECTS", XmlType.STRING,
				ofDtoDocumentation.getAdjuvanteBkPnp(), "setSideEffects");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT_PNP/CONTINUATION", XmlType.STRING,
				ofDtoDocumentation.getAdjuvanteBkPnp(), "setContinuation");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT_PNP/DXA", XmlType.STRING,
				ofDtoDocumentation.getAdjuvanteBkPnp(), "setDxaResult");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/LOCAL/METASTASIS_VISZERAL", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBk(), "setMetastasisViszeral");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/LOCAL/METASTASIS_ZNS", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBk(), "setMetastasisZNS");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/LOCAL/METASTASIS_BONES", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBk(), "setMetastasisBones");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/LOCAL/METASTASIS_OTHER", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBk(), "setMetastasisOthers");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/BISPHOSPHONAT/YES", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBk(), "setBisphosphonatYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/BISPHOSPHONAT/NO", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBk(), "setBisphosphonatNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/BISPHOSPHONAT/KONTRA", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBk(), "setBisphosphonatKontra");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/DENOSUMAB/YES", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBk(), "setDenosumabYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/DENOSUMAB/NO", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBk(), "setDenosumabNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/DENOSUMAB/KONTRA", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBk(), "setDenosumabKontra");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/LOCAL/METASTASIS_VISZERAL", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBkPnp(), "setMetastasisViszeral");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/LOCAL/METASTASIS_ZNS", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBkPnp(), "setMetastasisZNS");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/LOCAL/METASTASIS_BONES", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBkPnp(), "setMetastasisBones");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/LOCAL/METASTASIS_OTHER", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBkPnp(), "setMetastasisOthers");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/BISPHOSPHONAT/YES", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBkPnp(), "setBisphosphonatYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/BISPHOSPHONAT/NO", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBkPnp(), "setBisphosphonatNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/BISPHOSPHONAT/KONTRA", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBkPnp(), "setBisphosphonatKontra");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/DENOSUMAB/YES", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBkPnp(), "setDenosumabYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/DENOSUMAB/NO", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBkPnp(), "setDenosumabNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/DENOSUMAB/KONTRA", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBkPnp(), "setDenosumabKontra");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/SYMPTOMATICLYMPHOEDEM", XmlType.STRING,
				ofDtoDocumentation.getTherapyOtherBk(), "setSymptomaticLymphOedem");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/TRAINING", XmlType.STRING,
				ofDtoDocumentation.getTherapyOtherBk(), "setTraining");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/HEIGHT", XmlType.STRING,
				ofDtoDocumentation.getTherapyOtherBk(), "setHeight");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/WEIGHT", XmlType.STRING,
				ofDtoDocumentation.getTherapyOtherBk(), "setWeight");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/TUMORTHERAPY/ANTHRAZYKLINE", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyOtherBk(), "setTumorTherapyAnthrazykline");
		// This check is made on the DTO being filled, not on the XML. The DTO must therefore
		// already carry whatever isBK_2024_04 looks at before readXmlFile runs. Otherwise the
		// element written by writeBk under the other branch is looked for here instead.
		if (!NewRecertificationHelper.isBK_2024_04(ofDtoDocumentation))
		{
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/TUMORTHERAPY/TRASTUZUMAB", XmlType.BOOLEAN,
					ofDtoDocumentation.getTherapyOtherBk(), "setTumorTherapyTrastuzumab");
		}
		else
		{
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/TUMORTHERAPY/HER2_SUBSTANCES", XmlType.BOOLEAN,
					ofDtoDocumentation.getTherapyOtherBk(), "setTumorTherapyHer2Substances");
		}
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/TUMORTHERAPY/LEFTTHORACICIRRADIATION", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyOtherBk(), "setTumorTherapyLeftThoracicIrradiation");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/TUMORTHERAPY/UNKNOWN", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyOtherBk(), "setTumorTherapyUnknown");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/TUMORTHERAPY/NO", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyOtherBk(), "setTumorTherapyNo");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/SYMPTOMATICLYMPHOEDEM", XmlType.STRING,
				ofDtoDocumentation.getTherapyOtherBkPnp(), "setSymptomaticLymphOedem");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/TRAINING", XmlType.STRING,
				ofDtoDocumentation.getTherapyOtherBkPnp(), "setTraining");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/HEIGHT", XmlType.STRING,
				ofDtoDocumentation.getTherapyOtherBkPnp(), "setHeight");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/WEIGHT", XmlType.STRING,
				ofDtoDocumentation.getTherapyOtherBkPnp(), "setWeight");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/TUMORTHERAPY/ANTHRAZYKLINE", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyOtherBkPnp(), "setTumorTherapyAnthrazykline");
		if (!NewRecertificationHelper.isBK_2024_04(ofDtoDocumentation))
		{
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/TUMORTHERAPY/TRASTUZUMAB", XmlType.BOOLEAN,
					ofDtoDocumentation.getTherapyOtherBkPnp(), "setTumorTherapyTrastuzumab");
		}
		else
		{
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/TUMORTHERAPY/HER2_SUBSTANCES", XmlType.BOOLEAN,
					ofDtoDocumentation.getTherapyOtherBkPnp(), "setTumorTherapyHer2Substances");
		}
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/TUMORTHERAPY/LEFTTHORACICIRRADIATION", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyOtherBkPnp(), "setTumorTherapyLeftThoracicIrradiation");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/TUMORTHERAPY/UNKNOWN", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyOtherBkPnp(), "setTumorTherapyUnknown");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/TUMORTHERAPY/NO", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyOtherBkPnp(), "setTumorTherapyNo");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/WRITEIN", XmlType.STRING,
				ofDtoDocumentation.getTherapyStateBkVd(), "setWriteInReason");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/AROMATASEINHIBITORS", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyStateBkVd(), "setCaetAromataseInhibitors");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/TAMOXIFEN", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyStateBkVd(), "setCaetTamoxifen");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/OTHERS", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyStateBkVd(), "setCaetOthers");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/NONE", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyStateBkVd(), "setCaetNone");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/ENDOCRINETHERAPYPLANNED", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyStateBkVd(), "setCaetEndocrineTherapyPlanned");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/SIDEEFFECTS", XmlType.STRING,
				ofDtoDocumentation.getTherapyStateBkVd(), "setSideEffects");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/CONTINUATION", XmlType.STRING,
				ofDtoDocumentation.getTherapyStateBkVd(), "setContinuation");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/DXA", XmlType.STRING,
				ofDtoDocumentation.getTherapyStateBkVd(), "setDxaResult");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/DENOSUMAB/YES", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyBkVd(), "setDenosumabYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/DENOSUMAB/NO", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyBkVd(), "setDenosumabNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/DENOSUMAB/KONTRA", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyBkVd(), "setDenosumabKontra");
		// The element KONTRA maps to setBisphosphonattherapyKonta. The setter name must stay
		// exactly as the DTO spells it.
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/BISPHOSPONAT/YES", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyBkVd(), "setBisphosphonattherapyYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/BISPHOSPONAT/NO", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyBkVd(), "setBisphosphonattherapyNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/BISPHOSPONAT/KONTRA", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyBkVd(), "setBisphosphonattherapyKonta");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/SYMPTOMATICLYMPHOEDEM", XmlType.STRING, ofDtoDocumentation.getEventsBkVd(), "setSymptomaticLymphOedem");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/BIOPTICMETASTASIS/YES", XmlType.BOOLEAN, ofDtoDocumentation.getEventsBkVd(), "setBiopticMetastasisYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/BIOPTICMETASTASIS/NO", XmlType.BOOLEAN, ofDtoDocumentation.getEventsBkVd(), "setBiopticMetastasisNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/BIOPTICMETASTASIS/PLANNED", XmlType.BOOLEAN, ofDtoDocumentation.getEventsBkVd(), "setBiopticMetastasisPlanned");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/KONTRAL/KONTRALDATE", XmlType.STRING, ofDtoDocumentation.getEventsBkVd(), "setKontralBkDate");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/KONTRAL/NO", XmlType.BOOLEAN, ofDtoDocumentation.getEventsBkVd(), "setKontralBkNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/LOCALISATION/LOCALISATIONDATE", XmlType.STRING, ofDtoDocumentation.getEventsBkVd(), "setLocalisationDate");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/LOCALISATION/VISZERAL", XmlType.BOOLEAN, ofDtoDocumentation.getEventsBkVd(), "setLocalisationViszeral");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/LOCALISATION/ZNS", XmlType.BOOLEAN, ofDtoDocumentation.getEventsBkVd(), "setLocalisationZNS");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/LOCALISATION/BONES", XmlType.BOOLEAN, ofDtoDocumentation.getEventsBkVd(), "setLocalisationBones");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/LOCALISATION/NO", XmlType.BOOLEAN, ofDtoDocumentation.getEventsBkVd(), "setLocalisationNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/LOCALISATION/OTHER", XmlType.BOOLEAN, ofDtoDocumentation.getEventsBkVd(), "setLocalisationOther");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/REZIDIV/REZIDIVDATE", XmlType.STRING, ofDtoDocumentation.getEventsBkVd(), "setRezidivDate");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/REZIDIV/NO", XmlType.BOOLEAN, ofDtoDocumentation.getEventsBkVd(), "setRezidivNo");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/TRAINING", XmlType.STRING, ofDtoDocumentation.getConsultingBkVd(), "setTraining");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/TUMORTHERAPY/ANTHRAZYKLINE", XmlType.BOOLEAN, ofDtoDocumentation.getConsultingBkVd(), "setTumorTherapyAnthrazykline");
		if (!NewRecertificationHelper.isBK_2024_04(ofDtoDocumentation))
		{
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/TUMORTHERAPY/TRASTUZUMAB", XmlType.BOOLEAN, ofDtoDocumentation.getConsultingBkVd(), "setTumorTherapyTrastuzumab");
		}
		else
		{
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/TUMORTHERAPY/HER2_SUBSTANCES", XmlType.BOOLEAN, ofDtoDocumentation.getConsultingBkVd(), "setTumorTherapyHer2Substances");
		}
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/TUMORTHERAPY/LEFTTHORACICIRRADIATION", XmlType.BOOLEAN, ofDtoDocumentation.getConsultingBkVd(), "setTumorTherapyLeftThoracicIrradiation");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/TUMORTHERAPY/UNKNOWN", XmlType.BOOLEAN, ofDtoDocumentation.getConsultingBkVd(), "setTumorTherapyUnknown");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/TUMORTHERAPY/NO", XmlType.BOOLEAN, ofDtoDocumentation.getConsultingBkVd(), "setTumorTherapyNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/HEIGHT", XmlType.STRING, ofDtoDocumentation.getConsultingBkVd(), "setHeight");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/WEIGHT", XmlType.STRING, ofDtoDocumentation.getConsultingBkVd(), "setWeight");

	}
	private void readXmlBkOld(final DtoDocumentation p_dtoDocumentation,
			                        final Document p_document) {

		XMLHANDLER.setDocument(p_document);

		XMLHANDLER.lookUpXmlElement(
				"/DOCUMENT/HEAD/REPRESENTATION",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAdminData(),
				"setRepresentation");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/HEAD/DOCTORCHANGE",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAdminData(),
				"setDoctorChange");


		// anamnesis bk old
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/CURRENTSTATE",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getAnamnesisBkOld(),
				"setCurrentState");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/DATE_PRIMAERTUMOR",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getAnamnesisBkOld(),
				"setDateManifestationPrimaertumor");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/DATE_KONTRALATERALEN",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getAnamnesisBkOld(),
				"setDateManifestationKontralateralenBrustkrebs");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/DATE_LOKOREGIONAERES",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getAnamnesisBkOld(),
				"setDateLokoregionaeresRezidiv");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/DATE_FERNMETASTASEN",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getAnamnesisBkOld(),
				"setDateFernmetastasen");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/BREAST/LEFT",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkOld(),
				"setBreastLeft");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/BREAST/RIGHT",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkOld(),
				"setBreastRight");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/BREAST/BOTH",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkOld(),
				"setBreastBoth");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/DIAGNOSTIC/STANZBIOPSIE",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkOld(),
				"setDiagnosticStanzbiopsie");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/DIAGNOSTIC/MAMMABIOPSIE",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkOld(),
				"setDiagnosticMammabiopsie");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/DIAGNOSTIC/OPENBIOPSIE",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkOld(),
				"setDiagnosticOpenBiopsie");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/DIAGNOSTIC/MAMMOGRAPHIE",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkOld(),
				"setDiagnosticMammographie");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/DIAGNOSTIC/SONOGRAPHIE",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkOld(),
				"setDiagnosticSonographie");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/DIAGNOSTIC/OTHER",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkOld(),
				"setDiagnosticOther");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/THERAPY/BET",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkOld(),
				"setTherapyBet");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/THERAPY/MASTEKTOMIE",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkOld(),
				"setTherapyMastektomie");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/THERAPY/SENTINEL",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkOld(),
				"setTherapySentinel");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/THERAPY/AXILAERE",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkOld(),
				"setTherapyAxilaere");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/THERAPY/OTHER",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkOld(),
				"setTherapyOther");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/THERAPY/NOOP",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkOld(),
				"setTherapyNoOp");

		// anamnesis pnp old
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/CURRENTSTATE",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getAnamnesisBkPnpOld(),
				"setCurrentState");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/DATE_PRIMAERTUMOR",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getAnamnesisBkPnpOld(),
				"setDateManifestationPrimaertumor");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/DATE_KONTRALATERALEN",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getAnamnesisBkPnpOld(),
				"setDateManifestationKontralateralenBrustkrebs");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/DATE_LOKOREGIONAERES",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getAnamnesisBkPnpOld(),
				"setDateLokoregionaeresRezidiv");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/DATE_FERNMETASTASEN",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getAnamnesisBkPnpOld(),
				"setDateFernmetastasen");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/BREAST/LEFT",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkPnpOld(),
				"setBreastLeft");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/BREAST/RIGHT",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkPnpOld(),
				"setBreastRight");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/BREAST/BOTH",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkPnpOld(),
				"setBreastBoth");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/DIAGNOSTIC/STANZBIOPSIE",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkPnpOld(),
				"setDiagnosticStanzbiopsie");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/DIAGNOSTIC/MAMMABIOPSIE",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkPnpOld(),
				"setDiagnosticMammabiopsie");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/DIAGNOSTIC/OPENBIOPSIE",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkPnpOld(),
				"setDiagnosticOpenBiopsie");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/DIAGNOSTIC/MAMMOGRAPHIE",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkPnpOld(),
				"setDiagnosticMammographie");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/DIAGNOSTIC/SONOGRAPHIE",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkPnpOld(),
				"setDiagnosticSonographie");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/DIAGNOSTIC/OTHER",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkPnpOld(),
				"setDiagnosticOther");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/THERAPY/BET",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkPnpOld(),
				"setTherapyBet");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/THERAPY/MASTEKTOMIE",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkPnpOld(),
				"setTherapyMastektomie");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/THERAPY/SENTINEL",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkPnpOld(),
				"setTherapySentinel");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/THERAPY/AXILAERE",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkPnpOld(),
				"setTherapyAxilaere");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/THERAPY/OTHER",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkPnpOld(),
				"setTherapyOther");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/THERAPY/NOOP",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getAnamnesisBkPnpOld(),
				"setTherapyNoOp");

		// current state bk old
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/M",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setM");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/GRADING",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setGrading");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/REZEPTOR",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setRezeptor");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/P/TX",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setPTx");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/P/TTIS",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setPTTis");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/P/T1",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setPT1");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/P/T2",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setPT2");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/P/T3",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setPT3");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/P/T4",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setPT4");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/P/T0",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setPT0");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/P/TNOOP",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setPTNoOp");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/N/NX",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setPNx");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/N/N1",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setPN1");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/N/N2",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setPN2");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/N/N3",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setPN3");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/N/N0",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setPN0");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/N/NNOOP",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setPNNoOp");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/RESEKTION/UNKNOWN",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setResektionUnknown");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/RESEKTION/R1",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setResektionR1");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/RESEKTION/R2",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setResektionR2");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/RESEKTION/R0",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setResektionR0");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/RESEKTION/NNOOP",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setResektionNoOp");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/REMOVED/NOTHING",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setRemovedKnotNothing");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/REMOVED/SENTINEL",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setRemovedKnotSentinel");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/REMOVED/UNDERTEN",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setRemovedKnotUnderTen");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/REMOVED/OVERTEN",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setRemovedKnotOverTen");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/AFFLICTED/NOTHING",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setAfflictedKnotNothing");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/AFFLICTED/SENTINEL",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setAfflictedKnotSentinel");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/AFFLICTED/ONETOTHREE",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setAfflictedKnotOneToThree");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/AFFLICTED/OVERFOUR",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setAfflictedKnotOverFour");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/AFFLICTED/UNKNOWN",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkOld(),
				"setAfflictedKnotUnknown");


		// current state pnp old
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/M",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setM");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/GRADING",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setGrading");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/REZEPTOR",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setRezeptor");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/TX",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setPTx");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/TTIS",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setPTTis");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/T1",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setPT1");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/T2",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setPT2");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/T3",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setPT3");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/T4",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setPT4");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/T0",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setPT0");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/TNOOP",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setPTNoOp");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/N/NX",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setPNx");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/N/N1",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setPN1");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/N/N2",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setPN2");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/N/N3",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setPN3");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/N/N0",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setPN0");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/N/NNOOP",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setPNNoOp");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/RESEKTION/UNKNOWN",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setResektionUnknown");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/RESEKTION/R1",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setResektionR1");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/RESEKTION/R2",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setResektionR2");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/RESEKTION/R0",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setResektionR0");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/RESEKTION/NNOOP",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setResektionNoOp");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/REMOVED/NOTHING",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setRemovedKnotNothing");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/REMOVED/SENTINEL",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setRemovedKnotSentinel");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/REMOVED/UNDERTEN",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setRemovedKnotUnderTen");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/REMOVED/OVERTEN",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setRemovedKnotOverTen");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/AFFLICTED/NOTHING",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setAfflictedKnotNothing");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/AFFLICTED/SENTINEL",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setAfflictedKnotSentinel");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/AFFLICTED/ONETOTHREE",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setAfflictedKnotOneToThree");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/AFFLICTED/OVERFOUR",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setAfflictedKnotOverFour");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/AFFLICTED/UNKNOWN",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getCurrentStateBkPnpOld(),
				"setAfflictedKnotUnknown");

		// adjuvante old
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT/RADIOTHERAPY",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getAdjuvanteBkOld(),
				"setRadiotherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT/CHEMOTHERAPY",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getAdjuvanteBkOld(),
				"setChemotherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT/ENDOCRINETHERAPY",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getAdjuvanteBkOld(),
				"setEndocrinetherapy");

		// adjuvante pnp old
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT_PNP/RADIOTHERAPY",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getAdjuvanteBkPnpOld(),
				"setRadiotherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT_PNP/CHEMOTHERAPY",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getAdjuvanteBkPnpOld(),
				"setChemotherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT_PNP/ENDOCRINETHERAPY",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getAdjuvanteBkPnpOld(),
				"setEndocrinetherapy");

		// lokoregionaere old
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/LOKOREGIONAERTHERAPY/LOCAL/INTRAMAMMAER",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getLokoregionaerenBkOld(),
				"setLocalIntramammaer");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/LOKOREGIONAERTHERAPY/LOCAL/THORAXWAND",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getLokoregionaerenBkOld(),
				"setLocalThoraxwand");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/LOKOREGIONAERTHERAPY/LOCAL/AXILLA",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getLokoregionaerenBkOld(),
				"setLocalAxilla");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/LOKOREGIONAERTHERAPY/THERAPY/NOTHING",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getLokoregionaerenBkOld(),
				"setTherapyNothing");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/LOKOREGIONAERTHERAPY/THERAPY/PRAEOPERATIV",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getLokoregionaerenBkOld(),
				"setTherapyPraeoperativ");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/LOKOREGIONAERTHERAPY/THERAPY/EXZISION",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getLokoregionaerenBkOld(),
				"setTherapyExzision");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/LOKOREGIONAERTHERAPY/THERAPY/MASTEKTOMIE",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getLokoregionaerenBkOld(),
				"setTherapyMastektomie");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/LOKOREGIONAERTHERAPY/THERAPY/RADIOTHERAPY",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getLokoregionaerenBkOld(),
				"setTherapyRadiotherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/LOKOREGIONAERTHERAPY/THERAPY/CHEMOTHERAPY",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getLokoregionaerenBkOld(),
				"setTherapyChemotherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/LOKOREGIONAERTHERAPY/THERAPY/ENDOCRINETHERAPY",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getLokoregionaerenBkOld(),
				"setTherapyEndocrinetherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/LOKOREGIONAERTHERAPY/THERAPY/OTHER",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getLokoregionaerenBkOld(),
				"setTherapyOther");

		// lokoregionaere pnp old
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/LOKOREGIONAERTHERAPY_PNP/LOCAL/INTRAMAMMAER",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getLokoregionaerenBkPnpOld(),
				"setLocalIntramammaer");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/LOKOREGIONAERTHERAPY_PNP/LOCAL/THORAXWAND",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getLokoregionaerenBkPnpOld(),
				"setLocalThoraxwand");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/LOKOREGIONAERTHERAPY_PNP/LOCAL/AXILLA",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getLokoregionaerenBkPnpOld(),
				"setLocalAxilla");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/LOKOREGIONAERTHERAPY_PNP/THERAPY/NOTHING",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getLokoregionaerenBkPnpOld(),
				"setTherapyNothing");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/LOKOREGIONAERTHERAPY_PNP/THERAPY/PRAEOPERATIV",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getLokoregionaerenBkPnpOld(),
				"setTherapyPraeoperativ");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/LOKOREGIONAERTHERAPY_PNP/THERAPY/EXZISION",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getLokoregionaerenBkPnpOld(),
				"setTherapyExzision");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/LOKOREGIONAERTHERAPY_PNP/THERAPY/MASTEKTOMIE",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getLokoregionaerenBkPnpOld(),
				"setTherapyMastektomie");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/LOKOREGIONAERTHERAPY_PNP/THERAPY/RADIOTHERAPY",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getLokoregionaerenBkPnpOld(),
				"setTherapyRadiotherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/LOKOREGIONAERTHERAPY_PNP/THERAPY/CHEMOTHERAPY",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getLokoregionaerenBkPnpOld(),
				"setTherapyChemotherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/LOKOREGIONAERTHERAPY_PNP/THERAPY/ENDOCRINETHERAPY",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getLokoregionaerenBkPnpOld(),
				"setTherapyEndocrinetherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/LOKOREGIONAERTHERAPY_PNP/THERAPY/OTHER",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getLokoregionaerenBkPnpOld(),
				"setTherapyOther");

		// fernmetastasen old
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/LOCAL/HEPATIC",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkOld(),
				"setLocalHepatic");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/LOCAL/LUNGE",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkOld(),
				"setLocalLunge");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/LOCAL/BONES",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkOld(),
				"setLocalBones");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/LOCAL/OTHER",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkOld(),
				"setLocalOther");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/THERAPY/OPERATIV",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkOld(),
				"setTherapyOperativ");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/THERAPY/RADIOTHERAPY",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkOld(),
				"setTherapyRadiotherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/THERAPY/CHEMOTHERAPY",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkOld(),
				"setTherapyChemotherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/THERAPY/ENDOCRINETHERAPY",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkOld(),
				"setTherapyEndocrinetherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/THERAPY/OTHER",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkOld(),
				"setTherapyOther");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/THERAPY/NOTHING",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkOld(),
				"setTherapyNothing");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/BISPHOSPHONAT/YES",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkOld(),
				"setBisphosphonatYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/BISPHOSPHONAT/NO",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkOld(),
				"setBisphosphonatNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/BISPHOSPHONAT/KONTRA",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkOld(),
				"setBisphosphonatKontra");

		// fernmetastasen pnp old
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/LOCAL/HEPATIC",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkPnpOld(),
				"setLocalHepatic");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/LOCAL/LUNGE",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkPnpOld(),
				"setLocalLunge");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/LOCAL/BONES",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkPnpOld(),
				"setLocalBones");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/LOCAL/OTHER",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkPnpOld(),
				"setLocalOther");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/THERAPY/OPERATIV",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkPnpOld(),
				"setTherapyOperativ");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/THERAPY/RADIOTHERAPY",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkPnpOld(),
				"setTherapyRadiotherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/THERAPY/CHEMOTHERAPY",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkPnpOld(),
				"setTherapyChemotherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/THERAPY/ENDOCRINETHERAPY",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkPnpOld(),
				"setTherapyEndocrinetherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/THERAPY/OTHER",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkPnpOld(),
				"setTherapyOther");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/THERAPY/NOTHING",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkPnpOld(),
				"setTherapyNothing");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/BISPHOSPHONAT/YES",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkPnpOld(),
				"setBisphosphonatYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/BISPHOSPHONAT/NO",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkPnpOld(),
				"setBisphosphonatNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/BISPHOSPHONAT/KONTRA",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getFernmetastasenBkPnpOld(),
				"setBisphosphonatKontra");

		// other old
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/LYMPHOEDEM",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getTherapyOtherBkOld(),
				"setLymphoedem");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/SYSTEMATIC/YES",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyOtherBkOld(),
				"setSystematicYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/SYSTEMATIC/NO",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyOtherBkOld(),
				"setSystematicNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/SYSTEMATIC/NOTNEEDED",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyOtherBkOld(),
				"setSystematicNotNeeded");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/INFORMATIONS/YES",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyOtherBkOld(),
				"setInformationsYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/INFORMATIONS/NO",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyOtherBkOld(),
				"setInformationsNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/INFORMATIONS/DECLINED",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyOtherBkOld(),
				"setInformationsDeclined");

		// other pnp old
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/LYMPHOEDEM",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getTherapyOtherBkPnpOld(),
				"setLymphoedem");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/SYSTEMATIC/YES",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyOtherBkPnpOld(),
				"setSystematicYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/SYSTEMATIC/NO",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyOtherBkPnpOld(),
				"setSystematicNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/SYSTEMATIC/NOTNEEDED",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyOtherBkPnpOld(),
				"setSystematicNotNeeded");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/INFORMATIONS/YES",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyOtherBkPnpOld(),
				"setInformationsYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/INFORMATIONS/NO",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyOtherBkPnpOld(),
				"setInformationsNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/INFORMATIONS/DECLINED",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyOtherBkPnpOld(),
				"setInformationsDeclined");


		// therapy Bk Vd old
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/WRITEIN",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getTherapyStateBkVdOld(),
				"setWriteInReason");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/ADJUVANTE",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getTherapyStateBkVdOld(),
				"setAdjuvanteTherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/RADIOTHERAPY",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getTherapyStateBkVdOld(),
				"setRadiotherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/CHEMOTHERAPY",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getTherapyStateBkVdOld(),
				"setChemotherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/ENDOCRINETHERAPY",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getTherapyStateBkVdOld(),
				"setEndocrinetherapy");


		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/CURRENTSTATE/FULL",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyBkVdOld(),
				"setCurrentStateFull");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/CURRENTSTATE/PART",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyBkVdOld(),
				"setCurrentStatePart");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/CURRENTSTATE/NOCHANGE",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyBkVdOld(),
				"setCurrentStateNoChange");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/CURRENTSTATE/PROGRESS",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyBkVdOld(),
				"setCurrentStateProgress");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/THERAPY/OPERATIV",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyBkVdOld(),
				"setTherapyOperativ");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/THERAPY/NOTHING",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyBkVdOld(),
				"setTherapyNothing");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/THERAPY/RADIOTHERAPY",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyBkVdOld(),
				"setTherapyRadiotherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/THERAPY/CHEMOTHERAPY",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyBkVdOld(),
				"setTherapyChemotherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/THERAPY/ENDOCRINETHERAPY",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyBkVdOld(),
				"setTherapyEndocrinetherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/THERAPY/OTHER",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyBkVdOld(),
				"setTherapyOther");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/BISPHOSPONAT/YES",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyBkVdOld(),
				"setBisphosphonattherapyYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/BISPHOSPONAT/NO",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyBkVdOld(),
				"setBisphosphonattherapyNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/BISPHOSPONAT/KONTRA",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getTherapyBkVdOld(),
				"setBisphosphonattherapyKonta");


		// events old
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/LYMPHOEDEM",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getEventsBkVdOld(),
				"setLymphoedem");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/KONTRAL/KONTRALDATE",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getEventsBkVdOld(),
				"setKontralBkDate");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/KONTRAL/NO",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getEventsBkVdOld(),
				"setKontralBkNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/METASTASIS/METASTASISDATE",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getEventsBkVdOld(),
				"setMetastasisDate");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/METASTASIS/BONES",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getEventsBkVdOld(),
				"setMetastasisBones");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/METASTASIS/LIVER",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getEventsBkVdOld(),
				"setMetastasisLiver");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/METASTASIS/LUNG",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getEventsBkVdOld(),
				"setMetastasisLung");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/METASTASIS/NO",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getEventsBkVdOld(),
				"setMetastasisNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/METASTASIS/OTHER",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getEventsBkVdOld(),
				"setMetastasisOther");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/REZIDIV/REZIDIVDATE",
				XmlHandler.XmlType.STRING,
				p_dtoDocumentation.getEventsBkVdOld(),
				"setRezidivDate");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/REZIDIV/AXILLA",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getEventsBkVdOld(),
				"setRezidivAxilla");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/REZIDIV/INTRAMAM",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getEventsBkVdOld(),
				"setRezidivIntramam");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/REZIDIV/NO",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getEventsBkVdOld(),
				"setRezidivNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/REZIDIV/THORAX",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getEventsBkVdOld(),
				"setRezidivThorax");


		// consulting Bk Vd old
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/INFORMATION/NO",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getConsultingBkVdOld(),
				"setInformationNo");
		// The element NEEDED maps to setInformationNotNeeded. The same pairing is used for MAMMO
		// and PAINTHERAPY below.
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/INFORMATION/NEEDED",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getConsultingBkVdOld(),
				"setInformationNotNeeded");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/INFORMATION/YES",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getConsultingBkVdOld(),
				"setInformationYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/MAMMO/NO",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getConsultingBkVdOld(),
				"setMammoNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/MAMMO/NEEDED",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getConsultingBkVdOld(),
				"setMammoNotNeeded");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/MAMMO/YES",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getConsultingBkVdOld(),
				"setMammoYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/PAINTHERAPY/NO",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getConsultingBkVdOld(),
				"setPainTherapyNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/PAINTHERAPY/NEEDED",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getConsultingBkVdOld(),
				"setPainTherapyNotNeeded");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/PAINTHERAPY/YES",
				XmlHandler.XmlType.BOOLEAN,
				p_dtoDocumentation.getConsultingBkVdOld(),
				"setPainTherapyYes");
	}
	
	/**
	 * Reads the DM2 values from the XML document into the diabetes documentation DTO, mapping each XML
	 * path to a setter on the matching anamnesis, medication, relevant-event, education and
	 * treatment-plan sub-objects.
	 */
	private void readXmlDm2(DtoDocumentation dtoDocumentation, Document document) {
		// The document parameter is not passed on here. Every lookup goes to the document
		// readXmlAll gave to XMLHANDLER. Setter names are passed as strings, so the compiler does
		// not check them, and renaming a DTO setter needs the same change in these strings. The
		// XmlType on each line must match the one writeDm2 used for the same key.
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

		// ACE_ARB or ACE_AT is chosen by isDocu_2021_07, mirroring writeDm2. Only one of the two
		// elements exists in a file written by this class.
		if(NewRecertificationHelper.isDocu_2021_07(dtoDocumentation)) {
			// 2021-07
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/ACE_ARB", XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm2(), "setAceArb");
		}else {
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/ACE_AT", XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm2(), "setAceAt");
		}	
		
		// The SGLT2 and GLP elements are read under isDM_2023_04, the same predicate writeDm2 uses
		// to write them. The check again looks at the DTO, so the DTO must carry the values it
		// reads before this runs.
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
		
		// EDUCATIONDIABETES and EDUCATIONHYPERTONIE are STRING states under MODUL. They are
		// separate from the BOOLEAN flags under EDUCATION/ read just above.
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EDUCATIONDIABETES", XmlType.STRING, dtoDocumentation.getEducationDm2(), "setDiabetesState");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EDUCATIONHYPERTONIE", XmlType.STRING, dtoDocumentation.getEducationDm2(), "setHypertonieState");		
		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TARGETHBA1C", XmlType.STRING, dtoDocumentation.getTreatmentplanDm2(), "setTargetHba1c");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/OPHTALMOLOGISCHENOTREALISED", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2(), "setOphtalmologieNotRealised");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/OPHTALMOLOGISCHEREALISED", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2(), "setOphtalmologieRealised");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/OPHTALMOLOGISCHE", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2(), "setOphtalmolotie");		
		
		// RECEPTIONORDER fills setDiabetesNo, mirroring writeDm2, where the key carries
		// isDiabetesNo.
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/RECEPTIONORDER", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2(), "setDiabetesNo");				
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/RECEPTIONORDERDOCTOR", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2(), "setDiabetesDoctor");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/RECEPTIONORDEROTHER", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2(), "setOther");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/RECEPTIONORDERFOOT", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2(), "setDiabetesFootSyndrome");		
		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/HOSPITALIZATIONYES", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2(), "setHospitalizationYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/HOSPITALIZATIONNO", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2(), "setHospitalizationNo");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/HOSPITALIZATIONOCCASIONED", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm2(), "setHospitalizationOccasioned");		

		
		// These foot, ulcer and PREEXISTING education elements are read only when isDM_2017_07
		// holds for the DTO. writeDm2 writes them on every export.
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

	/*
	 * read XML Diabetes type 1
	 */
	private void readXmlDm1(DtoDocumentation dtoDocumentation, Document document) {
		// Same layout as readXmlDm2 but under MODUL[@ID="4"] and into the DM1 sections. It also
		// depends on readXmlAll having set the document.
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/URINE", XmlType.STRING, dtoDocumentation.getAnamnesisDm1(), "setUrine");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/HB1ACUNIT", XmlType.STRING, dtoDocumentation.getAnamnesisDm1(), "setHba1cUnit");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/PULSSTATE", XmlType.STRING, dtoDocumentation.getAnamnesisDm1(), "setPulseState");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/SENSIBILITY", XmlType.STRING, dtoDocumentation.getAnamnesisDm1(), "setSensibility");		
		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/AFTEREFFECTS/NEPHROPATHIE", XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1(), "setNephropathie");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/AFTEREFFECTS/NEUROPATHIE", XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1(), "setNeuropathie");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/AFTEREFFECTS/RETINOPATHIE", XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1(), "setRetinopathie");
		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/INJECTION", XmlType.STRING, dtoDocumentation.getAnamnesisDm1(), "setInjection");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/EGFR", XmlType.STRING, dtoDocumentation.getAnamnesisDm1(), "setEgfr");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/EGFR_NOT", XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1(), "setEgfrNot");
		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/THROMBOZYTEN_ORAL", XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm1(), "setThrombozytenOral");		

		// ALBUMIN_KREATININ and ACE_ARB are read only under isDocu_2021_07. Otherwise ACE_AT is
		// read, mirroring writeDm1.
		if(NewRecertificationHelper.isDocu_2021_07(dtoDocumentation)) {
			// 2021-07
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/ALBUMIN_KREATININ", XmlType.STRING, dtoDocumentation.getAnamnesisDm1(), "setAlbuminKreatinin");
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/ACE_ARB", XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm1(), "setAceArb");
		}else {
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/ACE_AT", XmlType.BOOLEAN, dtoDocumentation.getMedicamentDm1(), "setAceAt");
		}	
		
		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/EVENTS/NEPHRITICTHERAPY", XmlType.BOOLEAN, dtoDocumentation.getRelevantDm1(), "setNephriticTherapy");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/EVENTS/BLIND", XmlType.BOOLEAN, dtoDocumentation.getRelevantDm1(), "setBlind");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/EVENTS/AMPUTATION", XmlType.BOOLEAN, dtoDocumentation.getRelevantDm1(), "setAmputation");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/EVENTS/HEARTATTACK", XmlType.BOOLEAN, dtoDocumentation.getRelevantDm1(), "setHeartAttack");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/EVENTS/NOEVENTS", XmlType.BOOLEAN, dtoDocumentation.getRelevantDm1(), "setNoEvent");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/EVENTS/STROKE", XmlType.BOOLEAN, dtoDocumentation.getRelevantDm1(), "setStroke");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/HARDHYPOGLYKAEMIE", XmlType.STRING, dtoDocumentation.getRelevantDm1(), "setHypoglykaemie");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/INPATIENTHBA1C", XmlType.STRING, dtoDocumentation.getRelevantDm1(), "setInpatientHba1c");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/INPATIENTDIABETES", XmlType.STRING, dtoDocumentation.getRelevantDm1(), "setInpatientDiabetes");		
		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/EDUCATION/DIABETES", XmlType.BOOLEAN, dtoDocumentation.getEducationDm1(), "setDiabetesEducation");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/EDUCATION/HYPERTONIE", XmlType.BOOLEAN, dtoDocumentation.getEducationDm1(), "setHypertonieEducation");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/EDUCATION/NOTHING", XmlType.BOOLEAN, dtoDocumentation.getEducationDm1(), "setNothing");		
		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/EDUCATIONDIABETES", XmlType.STRING, dtoDocumentation.getEducationDm1(), "setDiabetesState");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/EDUCATIONHYPERTONIE", XmlType.STRING, dtoDocumentation.getEducationDm1(), "setHypertonieState");		
		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/TARGETHBA1C", XmlType.STRING, dtoDocumentation.getTreatmentplanDm1(), "setTargetHba1c");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/TREATMENTPLAN/OPHTALMOLOGISCHENOTREALISED", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1(), "setOphtalmologieNotRealised");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/TREATMENTPLAN/OPHTALMOLOGISCHEREALISED", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1(), "setOphtalmologieRealised");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/TREATMENTPLAN/OPHTALMOLOGISCHE", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1(), "setOphtalmolotie");		
		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/TREATMENTPLAN/RECEPTIONORDER", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1(), "setDiabetesNo");				
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/TREATMENTPLAN/RECEPTIONORDERDOCTOR", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1(), "setDiabetesDoctor");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/TREATMENTPLAN/RECEPTIONORDEROTHER", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1(), "setOther");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/TREATMENTPLAN/RECEPTIONORDERFOOT", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1(), "setDiabetesFootSyndrome");		
		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/TREATMENTPLAN/HOSPITALIZATIONYES", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1(), "setHospitalizationYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/TREATMENTPLAN/HOSPITALIZATIONNO", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1(), "setHospitalizationNo");		
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/TREATMENTPLAN/HOSPITALIZATIONOCCASIONED", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanDm1(), "setHospitalizationOccasioned");		

		
		// The foot, ulcer and PREEXISTING education elements are read only when isDM_2017_07
		// holds. writeDm1 writes them on every export.
		if(NewRecertificationHelper.isDM_2017_07(dtoDocumentation)) {
			// DM 2017-07:
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/INTERVAL_FOOT_INSPECTION", XmlType.STRING, dtoDocumentation.getAnamnesisDm1(), "setIntervalFootInspection");		
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/INFECTION", XmlType.STRING, dtoDocumentation.getAnamnesisDm1(), "setInfection");
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/ULCUS", XmlType.STRING, dtoDocumentation.getAnamnesisDm1(), "setUlcus");
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/MORE_RISK_ULCUS_FOOT_DEFORMITY", XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1(), "setMoreRiskUlcusFootDeformity");
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/MORE_RISK_ULCUS_HYPERKERATOSE", XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1(), "setMoreRiskUlcusHyperkeratose");
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/MORE_RISK_ULCUS_ZN_ULCUS", XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1(), "setMoreRiskUlcusZNUlcus");
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/MORE_RISK_ULCUS_ZN_AMPUTATION", XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1(), "setMoreRiskUlcusZNAmputation");
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/MORE_RISK_ULCUS_YES", XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1(), "setMoreRiskUlcusYes");
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/MORE_RISK_ULCUS_NO", XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1(), "setMoreRiskUlcusNo");
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/MORE_RISK_ULCUS_NOT_MEASURED", XmlType.BOOLEAN, dtoDocumentation.getAnamnesisDm1(), "setMoreRiskUlcusNotMeasured");

			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/EDUCATION/DIABETES_PREEXISTING", XmlType.BOOLEAN, dtoDocumentation.getEducationDm1(), "setDiabetesPreExistingEducation");
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/EDUCATION/HYPERTONIE_PREEXISTING", XmlType.BOOLEAN, dtoDocumentation.getEducationDm1(), "setHypertoniePreExistingEducation");
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"4\"]/EDUCATION/NOTHING_PREEXISTING", XmlType.BOOLEAN, dtoDocumentation.getEducationDm1(), "setNothingPreExisting");

		}
		
	}

    /*
     * read XML Diabetes type 2 Old Diabetes
     */
    private void readXmlDm2Old(final DtoDocumentation dtoDocumentation, final Document document) {

        // Reads the older DM2 layout from the same MODUL[@ID="1"] paths into the Old DTO sections.
        // It does not set the document, so one must already be set on XMLHANDLER.
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/URINE",
                XmlType.STRING,
                dtoDocumentation.getAnamnesisDm2Old(),
                "setUrine");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/PULSSTATE",
                XmlType.STRING,
                dtoDocumentation.getAnamnesisDm2Old(),
                "setPulseState");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/SENSIBILITY",
                XmlType.STRING,
                dtoDocumentation.getAnamnesisDm2Old(),
                "setSensibility");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/AFTEREFFECTS/NEPHROPATHIE",
                XmlType.BOOLEAN,
                dtoDocumentation.getAnamnesisDm2Old(),
                "setNephropathie");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/AFTEREFFECTS/NEUROPATHIE",
                XmlType.BOOLEAN,
                dtoDocumentation.getAnamnesisDm2Old(),
                "setNeuropathie");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/AFTEREFFECTS/RETINOPATHIE",
                XmlType.BOOLEAN,
                dtoDocumentation.getAnamnesisDm2Old(),
                "setRetinopathie");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EVENTS/NEPHRITICTHERAPY",
                XmlType.BOOLEAN,
                dtoDocumentation.getRelevantDm2Old(),
                "setNephriticTherapy");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EVENTS/BLIND",
                XmlType.BOOLEAN,
                dtoDocumentation.getRelevantDm2Old(),
                "setBlind");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EVENTS/AMPUTATION",
                XmlType.BOOLEAN,
                dtoDocumentation.getRelevantDm2Old(),
                "setAmputation");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EVENTS/HEARTATTACK",
                XmlType.BOOLEAN,
                dtoDocumentation.getRelevantDm2Old(),
                "setHeartAttack");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EVENTS/NOEVENTS",
                XmlType.BOOLEAN,
                dtoDocumentation.getRelevantDm2Old(),
                "setNoEvent");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/HARDHYPOGLYKAEMIE",
                XmlType.STRING,
                dtoDocumentation.getRelevantDm2Old(),
                "setHypoglykaemie");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/INPATIENTHBA1C",
                XmlType.STRING,
                dtoDocumentation.getRelevantDm2Old(),
                "setInpatientHba1c");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/INPATIENTDIABETES",
                XmlType.STRING,
                dtoDocumentation.getRelevantDm2Old(),
                "setInpatientDiabetes");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EDUCATION/DIABETES",
                XmlType.BOOLEAN,
                dtoDocumentation.getEducationDm2Old(),
                "setDiabetesEducation");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EDUCATION/HYPERTONIE",
                XmlType.BOOLEAN,
                dtoDocumentation.getEducationDm2Old(),
                "setHypertonieEducation");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EDUCATION/NOTHING",
                XmlType.BOOLEAN,
                dtoDocumentation.getEducationDm2Old(),
                "setNothing");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EDUCATIONDIABETES",
                XmlType.STRING,
                dtoDocumentation.getEducationDm2Old(),
                "setDiabetesState");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/EDUCATIONHYPERTONIE",
                XmlType.STRING,
                dtoDocumentation.getEducationDm2Old(),
                "setHypertonieState");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TARGETHBA1C",
                XmlType.STRING,
                dtoDocumentation.getTreatmentplanDm2Old(),
                "setTargetHba1c");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/OPHTALMOLOGISCHENOTREALISED",
                XmlType.BOOLEAN,
                dtoDocumentation.getTreatmentplanDm2Old(),
                "setOphtalmologieNotRealised");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/OPHTALMOLOGISCHEREALISED",
                XmlType.BOOLEAN,
                dtoDocumentation.getTreatmentplanDm2Old(),
                "setOphtalmologieRealised");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/OPHTALMOLOGISCHE",
                XmlType.BOOLEAN,
                dtoDocumentation.getTreatmentplanDm2Old(),
                "setOphtalmolotie");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/RECEPTIONORDER",
                XmlType.BOOLEAN,
                dtoDocumentation.getTreatmentplanDm2Old(),
                "setDiabetesNo");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/RECEPTIONORDERDOCTOR",
                XmlType.BOOLEAN,
                dtoDocumentation.getTreatmentplanDm2Old(),
                "setDiabetesDoctor");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/RECEPTIONORDEROTHER",
                XmlType.BOOLEAN,
                dtoDocumentation.getTreatmentplanDm2Old(),
                "setOther");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"1\"]/TREATMENTPLAN/RECEPTIONORDERFOOT",
                XmlType.BOOLEAN,
                dtoDocumentation.getTreatmentplanDm2Old(),
                "setDiabetesFootSyndrome");

    }

    /*
     * read XML Copd
     */
    private void readXmlCopd(final DtoDocumentation dtoDocumentation, final Document document) {

        // COPD values come from MODUL[@ID="6"], using the document readXmlAll set.
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"6\"]/NOTREALIZED",
                XmlType.BOOLEAN,
                dtoDocumentation.getAnamnesisCopd(),
                "setNotRealized");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"6\"]/OSTEOPOROSISRISK",
                XmlType.STRING,
                dtoDocumentation.getAnamnesisCopd(),
                "setOsteoporosisRisk");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"6\"]/EXAZERBATION",
                XmlType.STRING,
                dtoDocumentation.getRelevantCopd(),
                "setExazerbationQuantity");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"6\"]/TREATMENT",
                XmlType.STRING,
                dtoDocumentation.getRelevantCopd(),
                "setTreatmentCopd");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"6\"]/EDUCATION",
                XmlType.STRING,
                dtoDocumentation.getEducationCopd(),
                "setEducation");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"6\"]/RECOMMENDEDEDUCATION",
                XmlType.STRING,
                dtoDocumentation.getEducationCopd(),
                "setRecommendedEducation");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"6\"]/PREEXISTINGEDUCATION",
                XmlType.STRING,
                dtoDocumentation.getEducationCopd(),
                "setPreexistingEducation");
        // INPATIENTCOPD fills setCopdReciptionOder, mirroring writeCopd, which reads
        // getCopdReciptionOder for this key.
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"6\"]/INPATIENTCOPD",
                XmlType.STRING,
                dtoDocumentation.getTreatmentplanCopd(),
                "setCopdReciptionOder");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"6\"]/RECOMMENDATIONGIVEUPTOBACCO",
                XmlType.STRING,
                dtoDocumentation.getTreatmentplanCopd(),
                "setRecommendationGiveUpTobacco");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"6\"]/RECOMMENDATIONTOBACCOPROGRAM",
                XmlType.STRING,
                dtoDocumentation.getTreatmentplanCopd(),
                "setRecommendationTobaccoProgram");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"6\"]/TOBACCOPROGRAMPARTICIPATED",
                XmlType.STRING,
                dtoDocumentation.getTreatmentplanCopd(),
                "setTobaccoProgramParticipated");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"6\"]/RECOMMENDATIONBODYTRAINING",
                XmlType.STRING,
                dtoDocumentation.getTreatmentplanCopd(),
                "setRecommendationBodyTraining");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"6\"]/MEDICAMENT/NOMEDICAMENT",
                XmlType.BOOLEAN,
                dtoDocumentation.getMedicamentCopd(),
                "setOtherNo");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"6\"]/MEDICAMENT/OTHERMEDICAMENT",
                XmlType.BOOLEAN,
                dtoDocumentation.getMedicamentCopd(),
                "setOther");
        // Mirrors writeCopd: THEOPHYLLIN is read only while isCOPD_2024_02 does not hold.
        if (!NewRecertificationHelper.isCOPD_2024_02(dtoDocumentation)) {
            XMLHANDLER.lookUpXmlElement(
                    "/DOCUMENT/MODULES/MODUL[@ID=\"6\"]/MEDICAMENT/THEOPHYLLIN",
                    XmlType.BOOLEAN,
                    dtoDocumentation.getMedicamentCopd(),
                    "setOtherTheophyllin");
        }
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"6\"]/MEDICAMENT/INHALATIVE",
                XmlType.BOOLEAN,
                dtoDocumentation.getMedicamentCopd(),
                "setOtherInhalative");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"6\"]/MEDICAMENT/SYSTEMISCHE",
                XmlType.BOOLEAN,
                dtoDocumentation.getMedicamentCopd(),
                "setOtherSystemische");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"6\"]/MEDICAMENT/INHALATION",
                XmlType.STRING,
                dtoDocumentation.getMedicamentCopd(),
                "setInhalation");

    }

    /*
     * read XML Asthma
     */
    private void readXmlAb(final DtoDocumentation dtoDocumentation, final Document document) {

        // AB values come from MODUL[@ID="5"], using the document readXmlAll set.
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/ASTHMASYMPTOMSLAST4WEEKS",
                XmlType.STRING,
                dtoDocumentation.getAnamnesisAb(),
                "setAsthmaSymptomsLast4Weeks");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/MEDICATIONUSE",
                XmlType.STRING,
                dtoDocumentation.getAnamnesisAb(),
                "setMedicationUse");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/ACTIVITYRESTRICTION",
                XmlType.STRING,
                dtoDocumentation.getAnamnesisAb(),
                "setActivityRestriction");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/NIGHTSLEEPDISTURBANCE",
                XmlType.STRING,
                dtoDocumentation.getAnamnesisAb(),
                "setNightSleepDisturbance");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/FEV1",
                XmlType.STRING,
                dtoDocumentation.getAnamnesisAb(),
                "setFev1");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/FEV1REALIZED",
                XmlType.BOOLEAN,
                dtoDocumentation.getAnamnesisAb(),
                "setFev1Realized");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/TREATMENT",
                XmlType.STRING,
                dtoDocumentation.getRelevantAb(),
                "setTreatmentAb");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/EDUCATION",
                XmlType.STRING,
                dtoDocumentation.getEducationAb(),
                "setEducation");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/RECOMMENDEDEDUCATION",
                XmlType.STRING,
                dtoDocumentation.getEducationAb(), "setRecommendedEducation");
        NewRecertificationHelper.getInstance();
        // TRAININGPREEXISTING is read under the same isAB_2019_04 check writeAB uses to write it.
        if (NewRecertificationHelper.isAB_2019_04(dtoDocumentation)) {
            XMLHANDLER.lookUpXmlElement(
                    "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/TRAININGPREEXISTING",
                    XmlType.STRING,
                    dtoDocumentation.getEducationAb(),
                    "setTrainingPreexisting");
        }
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/SELFPLAN",
                XmlType.STRING,
                dtoDocumentation.getTreatmentplanAb(),
                "setSelfPlan");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/THERAPY_ADJUSTMENT/NONE",
                XmlType.BOOLEAN,
                dtoDocumentation.getTreatmentplanAb(),
                "setTherapyAdjustmentNone");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/THERAPY_ADJUSTMENT/INCREASE",
                XmlType.BOOLEAN,
                dtoDocumentation.getTreatmentplanAb(),
                "setTherapyAdjustmentIncrease");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/THERAPY_ADJUSTMENT/IMPROVEMENT",
                XmlType.BOOLEAN,
                dtoDocumentation.getTreatmentplanAb(),
                "setTherapyAdjustmentImprovement");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/THERAPY_ADJUSTMENT/REDUCTION",
                XmlType.BOOLEAN,
                dtoDocumentation.getTreatmentplanAb(),
                "setTherapyAdjustmentReduction");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/MEDICAMENT/OTHERNO",
                XmlType.BOOLEAN,
                dtoDocumentation.getMedicamentAb(),
                "setOtherNo");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/MEDICAMENT/OTHERSTERIOIDE",
                XmlType.BOOLEAN,
                dtoDocumentation.getMedicamentAb(),
                "setOtherSteroide");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/MEDICAMENT/OTHER",
                XmlType.BOOLEAN,
                dtoDocumentation.getMedicamentAb(), "setOther");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/MEDICAMENT/INHALATION",
                XmlType.STRING,
                dtoDocumentation.getMedicamentAb(), "setInhalation");

    }

    /*
     * read XML Asthma Old
     */
    private void readXmlAbOld(final DtoDocumentation dtoDocumentation, final Document document) {

        // Reads the older AB layout from MODUL[@ID="5"] into the Old sections. ASTHMASYMPTOMS,
        // REALIZED and RECIPTIONORDER belong only to this layout.
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/ASTHMASYMPTOMS",
                XmlType.STRING,
                dtoDocumentation.getAnamnesisAbOld(),
                "setAsthmaSymptoms");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/REALIZED",
                XmlType.BOOLEAN,
                dtoDocumentation.getAnamnesisAbOld(),
                "setRealized");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/TREATMENT",
                XmlType.STRING,
                dtoDocumentation.getRelevantAbOld(),
                "setTreatmentAb");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/EDUCATION",
                XmlType.STRING,
                dtoDocumentation.getEducationAbOld(),
                "setEducation");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/RECOMMENDEDEDUCATION",
                XmlType.STRING,
                dtoDocumentation.getEducationAbOld(), "setRecommendedEducation");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/SELFPLAN",
                XmlType.STRING,
                dtoDocumentation.getTreatmentplanAbOld(),
                "setSelfPlan");
        // RECIPTIONORDER fills setAbReciptionOder. Both names are spelled as writeABOld and the
        // DTO spell them.
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/RECIPTIONORDER",
                XmlType.STRING,
                dtoDocumentation.getTreatmentplanAbOld(),
                "setAbReciptionOder");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/MEDICAMENT/OTHERNO",
                XmlType.BOOLEAN,
                dtoDocumentation.getMedicamentAbOld(),
                "setOtherNo");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/MEDICAMENT/OTHERSTERIOIDE",
                XmlType.BOOLEAN,
                dtoDocumentation.getMedicamentAbOld(),
                "setOtherSteroide");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/MEDICAMENT/OTHER",
                XmlType.BOOLEAN,
                dtoDocumentation.getMedicamentAbOld(), "setOther");
        XMLHANDLER.lookUpXmlElement(
                "/DOCUMENT/MODULES/MODUL[@ID=\"5\"]/MEDICAMENT/INHALATION",
                XmlType.STRING,
                dtoDocumentation.getMedicamentAbOld(), "setInhalation");

    }

  private void readXmlKhk(final DtoDocumentation dtoDocumentation, final Document xmlDoc) {
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/ANGINA", XmlType.STRING,
        dtoDocumentation.getAnamnesisKhk(), "setAnginaPectoris");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/SERUM", XmlType.STRING,
        dtoDocumentation.getAnamnesisKhk(), "setSerum");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/HEARTFAILURE", XmlType.STRING,
        dtoDocumentation.getAnamnesisKhk(), "setHeartFailure");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/LDL", XmlType.STRING, dtoDocumentation.getAnamnesisKhk(), "setLdl");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/LDLUNIT", XmlType.STRING, dtoDocumentation.getAnamnesisKhk(), "setLdlUnit");

    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/THROMBOZYTEN_ORAL", XmlType.BOOLEAN, dtoDocumentation.getMedicamentKhk(), "setThrombozytenKhkOral");
    // Reads ACE_ARB when isKHK_2021_04 holds and ACE_AT otherwise. writeKhk makes the same choice.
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

    // The ASD, ATS and GSD flags are read only under isKHK_2021_04, as they are written.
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

    // EDUCATIONDIABETES and EDUCATIONHYPERTONIE are STRING values directly under MODUL.
    // EDUCATION/DIABETES and EDUCATION/HYPERTONIE are the BOOLEAN flags, and the two pairs go to
    // different setters.
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EDUCATIONDIABETES", XmlType.STRING, dtoDocumentation.getEducationKhk(), "setDiabetes");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EDUCATIONHYPERTONIE", XmlType.STRING, dtoDocumentation.getEducationKhk(), "setHypertonie");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EDUCATION/DIABETES", XmlType.BOOLEAN, dtoDocumentation.getEducationKhk(), "setDiabetesEducation");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EDUCATION/HYPERTONIE", XmlType.BOOLEAN, dtoDocumentation.getEducationKhk(), "setHypertonieEducation");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EDUCATION/NOTHING", XmlType.BOOLEAN, dtoDocumentation.getEducationKhk(), "setNoEducation");
    // The BEFORE_DMP, EDUCATION_REC and REC_TRAINING elements exist only under isKHK_2021_04,
    // matching writeKhk.
    if (NewRecertificationHelper.isKHK_2021_04(dtoDocumentation)) {
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EDUCATION/BEFORE_DMP_YES", XmlType.BOOLEAN, dtoDocumentation.getEducationKhk(), "setBeforeDMPYes");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EDUCATION/BEFORE_DMP_NO", XmlType.BOOLEAN, dtoDocumentation.getEducationKhk(), "setBeforeDMPNo");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EDUCATION/EDUCATION_REC_YES", XmlType.BOOLEAN, dtoDocumentation.getEducationKhk(), "setEducationRecYes");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EDUCATION/EDUCATION_REC_NO", XmlType.BOOLEAN, dtoDocumentation.getEducationKhk(), "setEducationRecNo");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/EDUCATION/REC_TRAINING", XmlType.STRING, dtoDocumentation.getEducationKhk(), "setRecTraining");
    }

    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/THERAPY/YES", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanKhk(), "setYes");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/THERAPY/NO", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanKhk(), "setNo");
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/THERAPY/NOTNEEDED", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanKhk(), "setNotNeeded");
    // The EXERCISE flags exist only under isKHK_2021_04, matching writeKhk.
    if (NewRecertificationHelper.isKHK_2021_04(dtoDocumentation)) {
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/THERAPY/EXERCISE_YES", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanKhk(), "setExerciseKhkYes");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/THERAPY/EXERCISE_NO", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanKhk(), "setExerciseKhkNo");
      XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"3\"]/THERAPY/EXERCISE_NOT_POSSIBLE", XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanKhk(), "setExerciseKhkNotPossible");
    }
  }

  private void readXmlHi(final DtoDocumentation dtoDocumentation, final Document xmlDoc) {
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"7\"]/ANAMNESIS/SERUM_ELEKTROLYTE", XmlType.STRING, dtoDocumentation.getAnamnesisHi(), "setSerumElectrolyte");
    // The element SYMPTOMATIK fills setNyha, mirroring writeHi, which reads getNyha for it.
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

		// CURRENT_SYMPTOMS_OLD fills setOldCurrentSymptoms, the counterpart of
		// getOldCurrentSymptoms in writeDe.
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

		// TRAINING_PERCEIVED fills setDeTrainingPerceived, not a plain setTrainingPerceived.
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

		// The body-training flags sit under MEDICAMENT_OTHER, the element writeRa puts them in,
		// not under OTHER_THERAPY.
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
