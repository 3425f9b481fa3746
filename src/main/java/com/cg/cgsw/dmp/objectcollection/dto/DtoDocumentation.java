package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForAb;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForAbOld;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForAll;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForBk;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForBkOld;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForCopd;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForCr;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForDe;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForDm1;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForDm1Old;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForDm2;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForDm2Old;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForHi;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForKhk;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForKhkOld;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForOst;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForRa;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DtoClonable;
import java.util.Date;
import java.util.HashMap;

/**
 * Holds one documentation object per documentation type, plus the section objects of each.
 * Everything is created eagerly when the instance is constructed, so on a fresh instance none of
 * these fields is null.
 */
public class DtoDocumentation extends DtoClonable {

	/**
	 * Each helper receives "this" while the object is still being built. Fields declared further
	 * down are still null at that moment, so a helper constructor must not read them. Field "all"
	 * comes first because adminState and adminData below are built from it, and the age checks
	 * read those two directly.
	 */
	private DocumentationForAll all 		= new DocumentationForAll(this);
	private DocumentationForDm1 dm1 		= new DocumentationForDm1(this);
	private DocumentationForDm1Old dm1Old	= new DocumentationForDm1Old(this);
	private DocumentationForDm2 dm2 		= new DocumentationForDm2(this);
	private DocumentationForDm2Old dm2Old	= new DocumentationForDm2Old(this);
	private DocumentationForCopd copd  		= new DocumentationForCopd(this);
	private DocumentationForAb ab			= new DocumentationForAb(this);
	private DocumentationForKhk khk			= new DocumentationForKhk(this);
	private DocumentationForKhkOld khkOld	= new DocumentationForKhkOld(this);
	private DocumentationForBk bk			= new DocumentationForBk(this);
	private DocumentationForHi hi			= new DocumentationForHi(this);
	private DocumentationForDe de			= new DocumentationForDe(this);
	private DocumentationForCr cr			= new DocumentationForCr(this);
	private DocumentationForRa ra			= new DocumentationForRa(this);
	private DocumentationForOst ost			= new DocumentationForOst(this);

	private DocumentationForAbOld abOld 						= new DocumentationForAbOld(this);
	/**
	 * Field initializers run in textual order, so abOld must stay declared above this line. If the
	 * helper field moved below its sections, "abOld.new" would run on null and the constructor
	 * would throw a NullPointerException. The same rule holds for every helper and the section
	 * fields built from it.
	 */
	private DocumentationForAbOld.DtoDocumentationAnamnesisAbOld anamnesisAbOld 				= abOld.new DtoDocumentationAnamnesisAbOld();
	private DocumentationForAbOld.DtoDocumentationEducationAbOld educationAbOld 				= abOld.new DtoDocumentationEducationAbOld();
	private DocumentationForAbOld.DtoDocumentationMedicamentAbOld medicamentAbOld 				= abOld.new DtoDocumentationMedicamentAbOld();
	private DocumentationForAbOld.DtoDocumentationRelevantAbOld relevantAbOld							= abOld.new DtoDocumentationRelevantAbOld();
	private DocumentationForAbOld.DtoDocumentationTreatmentplanAbOld treatmentplanAbOld 		= abOld.new DtoDocumentationTreatmentplanAbOld();

	private DocumentationForBkOld bkOld 										= new DocumentationForBkOld(this);
	private DocumentationForBkOld.DtoDocumentationAnamnesisBkOld anamnesisBkOld 				= bkOld.new DtoDocumentationAnamnesisBkOld();
	private DocumentationForBkOld.DtoDocumentationAdjuvanteTreatmentBkOld adjuvanteBkOld 		= bkOld.new DtoDocumentationAdjuvanteTreatmentBkOld();
	private DocumentationForBkOld.DtoDocumentationCurrentStateBkOld currentStateBkOld 			= bkOld.new DtoDocumentationCurrentStateBkOld();
	private DocumentationForBkOld.DtoDocumentationTherapyFernmetastasenBkOld fernmetastasenBkOld	= bkOld.new DtoDocumentationTherapyFernmetastasenBkOld();
	private DocumentationForBkOld.DtoDocumentationTherapyLokoregionaerenBkOld lokoregionaerenBkOld	= bkOld.new DtoDocumentationTherapyLokoregionaerenBkOld();
	private DocumentationForBkOld.DtoDocumentationTherapyOtherBkOld therapyOtherBkOld			= bkOld.new DtoDocumentationTherapyOtherBkOld();
	
	/**
	 * These sections are built from the same bkOld instance as the ones above. All of them share
	 * that one enclosing object, so they reach the same outer state through it.
	 */
	private DocumentationForBkOld.DtoDocumentationAnamnesisBkPNPOld anamnesisBkPnpOld 				= bkOld.new DtoDocumentationAnamnesisBkPNPOld();
	private DocumentationForBkOld.DtoDocumentationAdjuvanteTreatmentBkPNPOld adjuvanteBkPnpOld 		= bkOld.new DtoDocumentationAdjuvanteTreatmentBkPNPOld();
	private DocumentationForBkOld.DtoDocumentationCurrentStateBkPNPOld currentStateBkPnpOld 			= bkOld.new DtoDocumentationCurrentStateBkPNPOld();
	private DocumentationForBkOld.DtoDocumentationTherapyFernmetastasenBkPNPOld fernmetastasenBkPnpOld	= bkOld.new DtoDocumentationTherapyFernmetastasenBkPNPOld();
	private DocumentationForBkOld.DtoDocumentationTherapyLokoregionaerenBkPNPOld lokoregionaerenBkPnpOld	= bkOld.new DtoDocumentationTherapyLokoregionaerenBkPNPOld();
	private DocumentationForBkOld.DtoDocumentationTherapyOtherBkPNPOld therapyOtherBkPnpOld			= bkOld.new DtoDocumentationTherapyOtherBkPNPOld();
	
	/**
	 * Also built from bkOld, so they must stay below its declaration like the other bkOld
	 * sections.
	 */
	private DocumentationForBkOld.DtoDocumentationTherapyStateBkVdOld therapyStateBkVdOld		= bkOld.new DtoDocumentationTherapyStateBkVdOld();
    private DocumentationForBkOld.DtoDocumentationEventsBkVdOld  eventsBkVdOld                	= bkOld.new DtoDocumentationEventsBkVdOld();
    private DocumentationForBkOld.DtoDocumentationTherapyBkVdOld therapyBkVdOld               	= bkOld.new DtoDocumentationTherapyBkVdOld();
    private DocumentationForBkOld.DtoDocumentationConsultingBkVdOld consultingBkVdOld               	= bkOld.new DtoDocumentationConsultingBkVdOld();

	/**
	 * Built from "all", which is declared first, so these fields are ready before any later
	 * section initializer runs.
	 */
	private DocumentationForAll.DtoDocumentationAdminState adminState 							= all.new DtoDocumentationAdminState();
	private DocumentationForAll.DtoDocumentationAdminData adminData 							= all.new DtoDocumentationAdminData();
	private DocumentationForAll.DtoDocumentationAnamnesisAll anamnesisAll 						= all.new DtoDocumentationAnamnesisAll();
	private DocumentationForAll.DtoDocumentationTreatmentplanAll treatmentplanAll 				= all.new DtoDocumentationTreatmentplanAll();
	private DocumentationForAll.DtoDocumentationEnd documentationEnd							= all.new DtoDocumentationEnd();

	private DocumentationForDm1Old.DtoDocumentationAnamnesisDm1Old anamnesisDm1Old 				= dm1Old.new DtoDocumentationAnamnesisDm1Old();
	private DocumentationForDm1Old.DtoDocumentationRelevantDm1Old relevantDm1Old 				= dm1Old.new DtoDocumentationRelevantDm1Old();
	private DocumentationForDm1Old.DtoDocumentMedicamentDm1Old medicamentDm1Old 				= dm1Old.new DtoDocumentMedicamentDm1Old();
	private DocumentationForDm1Old.DtoDocumentationEducationDm1Old educationDm1Old 				= dm1Old.new DtoDocumentationEducationDm1Old();
	private DocumentationForDm1Old.DtoDocumentationTreatmentplanDm1Old treatmentplanDm1Old 		= dm1Old.new DtoDocumentationTreatmentplanDm1Old();

	private DocumentationForDm1.DtoDocumentationAnamnesisDm1 anamnesisDm1 	= dm1.new DtoDocumentationAnamnesisDm1();
	private DocumentationForDm1.DtoDocumentationRelevantDm1 relevantDm1 	= dm1.new DtoDocumentationRelevantDm1();
	private DocumentationForDm1.DtoDocumentMedicamentDm1 medicamentDm1 		= dm1.new DtoDocumentMedicamentDm1();
	private DocumentationForDm1.DtoDocumentationEducationDm1 educationDm1 	= dm1.new DtoDocumentationEducationDm1();
	private DocumentationForDm1.DtoDocumentationTreatmentplanDm1 treatmentplanDm1 = dm1.new DtoDocumentationTreatmentplanDm1();

	private DocumentationForDm2.DtoDocumentationAnamnesisDm2 anamnesisDm2 	= dm2.new DtoDocumentationAnamnesisDm2();
	private DocumentationForDm2.DtoDocumentationRelevantDm2 relevantDm2 	= dm2.new DtoDocumentationRelevantDm2();
	private DocumentationForDm2.DtoDocumentMedicamentDm2 medicamentDm2 		= dm2.new DtoDocumentMedicamentDm2();
	private DocumentationForDm2.DtoDocumentationEducationDm2 educationDm2 	= dm2.new DtoDocumentationEducationDm2();
	private DocumentationForDm2.DtoDocumentationTreatmentplanDm2 treatmentplanDm2 = dm2.new DtoDocumentationTreatmentplanDm2();

	private DocumentationForDm2Old.DtoDocumentationAnamnesisDm2Old anamnesisDm2Old 	= dm2Old.new DtoDocumentationAnamnesisDm2Old();
	private DocumentationForDm2Old.DtoDocumentationRelevantDm2Old relevantDm2Old 	= dm2Old.new DtoDocumentationRelevantDm2Old();
	private DocumentationForDm2Old.DtoDocumentMedicamentDm2Old medicamentDm2Old 	= dm2Old.new DtoDocumentMedicamentDm2Old();
	private DocumentationForDm2Old.DtoDocumentationEducationDm2Old educationDm2Old 	= dm2Old.new DtoDocumentationEducationDm2Old();
	private DocumentationForDm2Old.DtoDocumentationTreatmentplanDm2Old treatmentplanDm2Old = dm2Old.new DtoDocumentationTreatmentplanDm2Old();

	private DocumentationForCopd.DtoDocumentationAnamnesisCopd anamnesisCopd 				= copd.new DtoDocumentationAnamnesisCopd();
	private DocumentationForCopd.DtoDocumentationEducationCopd educationCopd 				= copd.new DtoDocumentationEducationCopd();
	private DocumentationForCopd.DtoDocumentationMedicamentCopd medicamentCopd 			= copd.new DtoDocumentationMedicamentCopd();
	private DocumentationForCopd.DtoDocumentationRelevantCopd relevantCopd 				= copd.new DtoDocumentationRelevantCopd();
	private DocumentationForCopd.DtoDocumentationTreatmentplanCopd treatmentplanCopd 		= copd.new DtoDocumentationTreatmentplanCopd();

	private DocumentationForAb.DtoDocumentationAnamnesisAb anamnesisAb						= ab.new DtoDocumentationAnamnesisAb();
	private DocumentationForAb.DtoDocumentationEducationAb educationAb						= ab.new DtoDocumentationEducationAb();
	private DocumentationForAb.DtoDocumentationMedicamentAb medicamentAb					= ab.new DtoDocumentationMedicamentAb();
	private DocumentationForAb.DtoDocumentationRelevantAb relevantAb						= ab.new DtoDocumentationRelevantAb();
	private DocumentationForAb.DtoDocumentationTreatmentplanAb treatmentplanAb				= ab.new DtoDocumentationTreatmentplanAb();

	private DocumentationForKhk.DtoDocumentationAnamnesisKhk anamnesisKhk					= khk.new DtoDocumentationAnamnesisKhk();
	private DocumentationForKhk.DtoDocumentationEducationKhk educationKhk					= khk.new DtoDocumentationEducationKhk();
	private DocumentationForKhk.DtoDocumentationMedicamentKhk medicamentKhk					= khk.new DtoDocumentationMedicamentKhk();
	private DocumentationForKhk.DtoDocumentationRelevantKhk relevantKhk						= khk.new DtoDocumentationRelevantKhk();
	private DocumentationForKhk.DtoDocumentationTreatmentplanKhk treatmentplanKhk 			= khk.new DtoDocumentationTreatmentplanKhk();

	private DocumentationForHi.DtoDocumentationAnamnesisHi anamnesisHi						= hi.new DtoDocumentationAnamnesisHi();
	private DocumentationForHi.DtoDocumentationEducationHi educationHi						= hi.new DtoDocumentationEducationHi();
	private DocumentationForHi.DtoDocumentationMedicamentHi medicamentHi					= hi.new DtoDocumentationMedicamentHi();
	private DocumentationForHi.DtoDocumentationRelevantHi relevantHi						= hi.new DtoDocumentationRelevantHi();
	private DocumentationForHi.DtoDocumentationTreatmentplanHi treatmentplanHi 				= hi.new DtoDocumentationTreatmentplanHi();

	private DocumentationForCr.DtoDocumentationRelevantCr relevantCr						= cr.new DtoDocumentationRelevantCr();
	private DocumentationForCr.DtoDocumentationMedicamentCr medicamentCr					= cr.new DtoDocumentationMedicamentCr();
	private DocumentationForCr.DtoDocumentationEducationCr educationCr						= cr.new DtoDocumentationEducationCr();
	private DocumentationForCr.DtoDocumentationOtherTreatmentplanCr otherTreatmentplanCr	= cr.new DtoDocumentationOtherTreatmentplanCr();
	private DocumentationForCr.DtoDocumentationTherapyCr therapyCr 							= cr.new DtoDocumentationTherapyCr();

	private DocumentationForDe.DtoDocumentationAnamnesisDe anamnesisDe 						= de.new DtoDocumentationAnamnesisDe();
	private DocumentationForDe.DtoDocumentationMedicamentDe medicamentDe 					= de.new DtoDocumentationMedicamentDe();
	private DocumentationForDe.DtoDocumentationEducationDe educationDe 						= de.new DtoDocumentationEducationDe();
	private DocumentationForDe.DtoDocumentationTreatmentplanDe treatmentplanDe 				= de.new DtoDocumentationTreatmentplanDe();
	
	private DocumentationForRa.DtoDocumentationAnamnesisRa anamnesisRa 						= ra.new DtoDocumentationAnamnesisRa();
	private DocumentationForRa.DtoDocumentationMedicamentOtherRa medicamentOtherRa		 	= ra.new DtoDocumentationMedicamentOtherRa();
	private DocumentationForRa.DtoDocumentationEducationRa educationRa 						= ra.new DtoDocumentationEducationRa();
	private DocumentationForRa.DtoDocumentationTreatmentplanRa treatmentplanRa 				= ra.new DtoDocumentationTreatmentplanRa();
	
	private DocumentationForOst.DtoDocumentationAnamnesisOst anamnesisOst 						= ost.new DtoDocumentationAnamnesisOst();
	private DocumentationForOst.DtoDocumentationOtherTherapyOst otherTherapyOst				= ost.new DtoDocumentationOtherTherapyOst();
	private DocumentationForOst.DtoDocumentationMedicamentOst medicamentOst					= ost.new DtoDocumentationMedicamentOst();
	private DocumentationForOst.DtoDocumentationEducationOst educationOst						= ost.new DtoDocumentationEducationOst();
	private DocumentationForOst.DtoDocumentationTreatmentplanOst treatmentplanOst				= ost.new DtoDocumentationTreatmentplanOst();

	private DocumentationForKhkOld.DtoDocumentationAnamnesisKhkOld anamnesisKhkOld 				= khkOld.new DtoDocumentationAnamnesisKhkOld();
	private DocumentationForKhkOld.DtoDocumentationEducationKhkOld educationKhkOld 				= khkOld.new DtoDocumentationEducationKhkOld();
	private DocumentationForKhkOld.DtoDocumentationMedicamentKhkOld medicamentKhkOld 			= khkOld.new DtoDocumentationMedicamentKhkOld();
	private DocumentationForKhkOld.DtoDocumentationRelevantKhkOld relevantKhkOld 				= khkOld.new DtoDocumentationRelevantKhkOld();
	private DocumentationForKhkOld.DtoDocumentationTreatmentplanKhkOld treatmentplanKhkOld  	= khkOld.new DtoDocumentationTreatmentplanKhkOld();

	
	/**
	 * The bk sections, unlike the bkOld ones above, include a planned-treatment section in each of
	 * the three groups. Each is built from the single bk instance declared earlier.
	 */
	private DocumentationForBk.DtoDocumentationAnamnesisBk anamnesisBk 					= bk.new DtoDocumentationAnamnesisBk();
	private DocumentationForBk.DtoDocumentationAdjuvanteTreatmentBk adjuvanteBk 		= bk.new DtoDocumentationAdjuvanteTreatmentBk();
	private DocumentationForBk.DtoDocumentationCurrentStateBk currentStateBk 			= bk.new DtoDocumentationCurrentStateBk();
	private DocumentationForBk.DtoDocumentationTherapyFernmetastasenBk fernmetastasenBk = bk.new DtoDocumentationTherapyFernmetastasenBk();
	private DocumentationForBk.DtoDocumentationTherapyLokoregionaerenBk lokoregionaerenBk = bk.new DtoDocumentationTherapyLokoregionaerenBk();
	private DocumentationForBk.DtoDocumentationTherapyOtherBk therapyOtherBk 			= bk.new DtoDocumentationTherapyOtherBk();
	private DocumentationForBk.DtoDocumentationPlannedTreatmentBk plannedTreatmentBk 	= bk.new DtoDocumentationPlannedTreatmentBk();
	
	private DocumentationForBk.DtoDocumentationAnamnesisBkPNP anamnesisBkPnp 					= bk.new DtoDocumentationAnamnesisBkPNP();
	private DocumentationForBk.DtoDocumentationAdjuvanteTreatmentBkPNP adjuvanteBkPnp 			= bk.new DtoDocumentationAdjuvanteTreatmentBkPNP();
	private DocumentationForBk.DtoDocumentationCurrentStateBkPNP currentStateBkPnp 				= bk.new DtoDocumentationCurrentStateBkPNP();
	private DocumentationForBk.DtoDocumentationTherapyFernmetastasenBkPNP fernmetastasenBkPnp	= bk.new DtoDocumentationTherapyFernmetastasenBkPNP();
	private DocumentationForBk.DtoDocumentationTherapyLokoregionaerenBkPNP lokoregionaerenBkPnp	= bk.new DtoDocumentationTherapyLokoregionaerenBkPNP();
	private DocumentationForBk.DtoDocumentationTherapyOtherBkPNP therapyOtherBkPnp				= bk.new DtoDocumentationTherapyOtherBkPNP();
	private DocumentationForBk.DtoDocumentationPlannedTreatmentBkPnp plannedTreatmentBkPnp		= bk.new DtoDocumentationPlannedTreatmentBkPnp();
	
	private DocumentationForBk.DtoDocumentationTherapyStateBkVd therapyStateBkVd				= bk.new DtoDocumentationTherapyStateBkVd();
    private DocumentationForBk.DtoDocumentationEventsBkVd eventsBkVd                			= bk.new DtoDocumentationEventsBkVd();
    private DocumentationForBk.DtoDocumentationTherapyBkVd therapyBkVd               			= bk.new DtoDocumentationTherapyBkVd();
    private DocumentationForBk.DtoDocumentationConsultingBkVd consultingBkVd             	= bk.new DtoDocumentationConsultingBkVd();
    private DocumentationForBk.DtoDocumentationPlannedTreatmentBkVd plannedTreatmentBkVd   	= bk.new DtoDocumentationPlannedTreatmentBkVd();

	/**
	 * Starts empty on every new instance. Keys are Integer, so a put with an existing key replaces
	 * the stored state for that key.
	 */
	private HashMap<Integer, DtoDocumentationState > documentState = new HashMap<Integer, DtoDocumentationState >();
	
	private String documentNumber;
	private String patientGuid;
	private String patientId;
	private String doctorGuid;
	
	private boolean documentNew;
	private int[] documentModules;
	
	@Deprecated
	private String dmpVersion;
	@Deprecated
	private String old_dispatch_file;
	@Deprecated
	private String old_xml_file;
	
	
	/**
	 * Checks, if UUID of Patient has changed or not, and stores the new UUID if so.
	 * 
	 * @param date documentationDate of state to check
	 * @return true, when the patient UUID at that date differs from the current one, false otherwise
	 */
	public boolean hasPatientUUIDChanged(Date date){
		String nextPatientGuid = this.getAdminData().getPatientHistoryData().getPatientUUIDAtDate(date);
		// getPatientUUIDAtDate must not return null here, because equals is called on its result.
		// A null current patientGuid is allowed and counts as a change, so the new value gets
		// stored.
		if(nextPatientGuid.equals(this.patientGuid)){
			return false;
		} else {
			// Storing the new UUID is a side effect of the check. A second call with the same date
			// returns false. Callers that need to know about the change must act on the first
			// true.
			this.patientGuid = nextPatientGuid;
			return true;
		}
	}


	/**
	 * Is Patient 18 or older than 18?
	 * 
	 * @return true, when patient is 18 or older, false otherwise
	 */
	public boolean isPatient18OrOlder(){
		// Delegates with age 18, measured at the latest creation date. With no birthday, or no
		// creation date, this returns false.
		return isPatientAgeMinimum(18);
	}
	
	/**
	 * Is Patient 'age' or older at the signature date?
	 * 
	 * @param age				age of patient to check
	 * @param signatureDate		signature date of current document, needed to calculate age of patient at that date
	 * @return true, when patient is 'age' or older, false otherwise
	 */
	public boolean isPatientAgeMinimum70(int age, String signatureDate){
		// Age is measured at the signatureDate passed in, not at the adminState creation date that
		// isPatientAgeMinimum uses. The two can disagree for the same document.
		String patientBirthday = this.adminData.getPatientBirthday();
		
		// The && chain short-circuits, so the null tests must come before the length tests. The
		// lengths must equal 10 before checkIsAgeMinimum ever sees the strings. A null, blank or
		// 9-character date yields false, so a missing birthday counts as under the age.
		if(signatureDate!=null && patientBirthday!=null && signatureDate.length()==10 && patientBirthday.length()==10 && 
				checkIsAgeMinimum(signatureDate, patientBirthday, age)){
			return true;
		}
		return false;
	}
	
	/**
	 * Is Patient older than in parameter age?
	 * 
	 * @param age				age of patient to check
	 * @return true, when patient is 'age' or older, false otherwise
	 */
	public boolean isPatientAgeMinimum(int age){
		// The reference date is the latest creation date from adminState. If no state has been
		// created yet, it is null and the result is false.
		String date = this.adminState.getLatestCreated();
		String patientBirthday = this.adminData.getPatientBirthday();
		
		// Same guard order as the signature-date variant: null checks, then the fixed length of
		// 10, then the age comparison. Any failed precondition returns false rather than throwing.
		if(date!=null && patientBirthday!=null && date.length()==10 && patientBirthday.length()==10 && 
				checkIsAgeMinimum(date, patientBirthday, age)){
			return true;
		}
		return false;
	}

}
