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
import java.util.HashMap;

/**
 * Holds the per-module sub-submodule objects of one document. The module objects they hang off
 * (khkOld, bk, de, cr, ra, ost and the others assigned by the setters below) are fields of
 * DtoClonable, since none of them is declared here. Field initializers run after the superclass
 * constructor, in textual order, so each of those module fields must already be non-null by then.
 * Otherwise construction fails with a NullPointerException.
 */
public class DtoDocumentation extends DtoClonable {
	
	/* Sub-Submodules for module: KHK (old) */
	private DocumentationForKhkOld.DtoDocumentationAnamnesisKhkOld		anamnesisKhkOld = khkOld.new DtoDocumentationAnamnesisKhkOld();
	/**
	 * Each expression of the form "khkOld.new ..." creates an inner-class instance bound to
	 * whatever object khkOld holds at construction time. That binding is fixed for the life of the
	 * inner instance. The same rule applies to every block below with its own module field.
	 */
	private DocumentationForKhkOld.DtoDocumentationEducationKhkOld		educationKhkOld = khkOld.new DtoDocumentationEducationKhkOld();
	private DocumentationForKhkOld.DtoDocumentationMedicamentKhkOld		medicamentKhkOld = khkOld.new DtoDocumentationMedicamentKhkOld();
	private DocumentationForKhkOld.DtoDocumentationRelevantKhkOld		relevantKhkOld = khkOld.new DtoDocumentationRelevantKhkOld();
	private DocumentationForKhkOld.DtoDocumentationTreatmentplanKhkOld	treatmentplanKhkOld = khkOld.new DtoDocumentationTreatmentplanKhkOld();
	
	/* Sub-Submodules for module: Brustkrebs */
	private DocumentationForBk.DtoDocumentationAnamnesisBk				anamnesisBk = bk.new DtoDocumentationAnamnesisBk();
	private DocumentationForBk.DtoDocumentationAdjuvanteTreatmentBk		adjuvanteBk = bk.new DtoDocumentationAdjuvanteTreatmentBk();
	private DocumentationForBk.DtoDocumentationCurrentStateBk			currentStateBk = bk.new DtoDocumentationCurrentStateBk();
	private DocumentationForBk.DtoDocumentationTherapyFernmetastasenBk	fernmetastasenBk = bk.new DtoDocumentationTherapyFernmetastasenBk();
	private DocumentationForBk.DtoDocumentationTherapyLokoregionaerenBk	lokoregionaerenBk = bk.new DtoDocumentationTherapyLokoregionaerenBk();
	private DocumentationForBk.DtoDocumentationTherapyOtherBk			therapyOtherBk = bk.new DtoDocumentationTherapyOtherBk();
	private DocumentationForBk.DtoDocumentationPlannedTreatmentBk		plannedTreatmentBk = bk.new DtoDocumentationPlannedTreatmentBk();
	private DocumentationForBk.DtoDocumentationAnamnesisBkPNP			anamnesisBkPnp = bk.new DtoDocumentationAnamnesisBkPNP();
	private DocumentationForBk.DtoDocumentationAdjuvanteTreatmentBkPNP	adjuvanteBkPnp = bk.new DtoDocumentationAdjuvanteTreatmentBkPNP();
	private DocumentationForBk.DtoDocumentationCurrentStateBkPNP		currentStateBkPnp = bk.new DtoDocumentationCurrentStateBkPNP();
	private DocumentationForBk.DtoDocumentationTherapyFernmetastasenBkPNP	fernmetastasenBkPnp = bk.new DtoDocumentationTherapyFernmetastasenBkPNP();
	private DocumentationForBk.DtoDocumentationTherapyOtherBkPNP			therapyOtherBkPnp = bk.new DtoDocumentationTherapyOtherBkPNP();
			
	/* Sub-Submodules for module: Demenz */
	private DocumentationForDe.DtoDocumentationAnamnesisDe		anamnesisDe = de.new DtoDocumentationAnamnesisDe();
	private DocumentationForDe.DtoDocumentationMedicamentDe		medicamentDe = de.new DtoDocumentationMedicamentDe();
	private DocumentationForDe.DtoDocumentationEducationDe		educationDe = de.new DtoDocumentationEducationDe();
	private DocumentationForDe.DtoDocumentationTreatmentplanDe	treatmentplanDe = de.new DtoDocumentationTreatmentplanDe();
			
	/* Sub-Submodules for module: Chronische Rueckenschmerzen */
	private DocumentationForCr.DtoDocumentationOtherTreatmentplanCr	otherTreatmentplanCr = cr.new DtoDocumentationOtherTreatmentplanCr();
	private DocumentationForCr.DtoDocumentationTherapyCr	therapyCr = cr.new DtoDocumentationTherapyCr();
			
	/* Sub-Submodules for module: Rheuma */
	private DocumentationForRa.DtoDocumentationAnamnesisRa			anamnesisRa = ra.new DtoDocumentationAnamnesisRa();
	private DocumentationForRa.DtoDocumentationMedicamentOtherRa	medicamentOtherRa = ra.new DtoDocumentationMedicamentOtherRa();
	private DocumentationForRa.DtoDocumentationEducationRa			educationRa = ra.new DtoDocumentationEducationRa();
	private DocumentationForRa.DtoDocumentationTreatmentplanRa		treatmentplanRa = ra.new DtoDocumentationTreatmentplanRa();
			
	/* Sub-Submodules for module: Osteoporose */
	private DocumentationForOst.DtoDocumentationAnamnesisOst		anamnesisOst = ost.new DtoDocumentationAnamnesisOst();
	private DocumentationForOst.DtoDocumentationOtherTherapyOst		otherTherapyOst = ost.new DtoDocumentationOtherTherapyOst();
	private DocumentationForOst.DtoDocumentationMedicamentOst		medicamentOst = ost.new DtoDocumentationMedicamentOst();
	private DocumentationForOst.DtoDocumentationEducationOst		educationOst = ost.new DtoDocumentationEducationOst();
	private DocumentationForOst.DtoDocumentationTreatmentplanOst	treatmentplanOst = ost.new DtoDocumentationTreatmentplanOst();
	
	/**
	 * Getters/Setters
	 */
	public DocumentationForKhkOld.DtoDocumentationAnamnesisKhkOld getAnamnesisKhkOld() {
		// Every getter returns the stored reference itself, not a copy. Changes made through the
		// returned object are changes to this document.
		return anamnesisKhkOld;
	}
	public DocumentationForKhkOld.DtoDocumentationEducationKhkOld getEducationKhkOld() {
		return educationKhkOld;
	}
	public DocumentationForKhkOld.DtoDocumentationMedicamentKhkOld getMedicamentKhkOld() {
		return medicamentKhkOld;
	}
	public DocumentationForKhkOld.DtoDocumentationRelevantKhkOld getRelevantKhkOld() {
		return relevantKhkOld;
	}
	public DocumentationForKhkOld.DtoDocumentationTreatmentplanKhkOld getTreatmentplanKhkOld() {
		return treatmentplanKhkOld;
	}
	public DocumentationForBk.DtoDocumentationAnamnesisBk getAnamnesisBk() {
		return anamnesisBk;
	}
	public DocumentationForBk.DtoDocumentationAdjuvanteTreatmentBk getAdjuvanteBk() {
		return adjuvanteBk;
	}
	public DocumentationForBk.DtoDocumentationCurrentStateBk getCurrentStateBk() {
		return currentStateBk;
	}
	public DocumentationForBk.DtoDocumentationTherapyFernmetastasenBk getFernmetastasenBk() {
		return fernmetastasenBk;
	}
	public DocumentationForBk.DtoDocumentationTherapyLokoregionaerenBk getLokoregionaerenBk() {
		return lokoregionaerenBk;
	}
	public DocumentationForBk.DtoDocumentationTherapyOtherBk getTherapyOtherBk() {
		return therapyOtherBk;
	}
	public DocumentationForBk.DtoDocumentationPlannedTreatmentBk getPlannedTreatmentBk() {
		return plannedTreatmentBk;
	}
	public DocumentationForBk.DtoDocumentationAnamnesisBkPNP getAnamnesisBkPnp() {
		return anamnesisBkPnp;
	}
	public DocumentationForBk.DtoDocumentationAdjuvanteTreatmentBkPNP getAdjuvanteBkPnp() {
		return adjuvanteBkPnp;
	}
	public DocumentationForBk.DtoDocumentationCurrentStateBkPNP getCurrentStateBkPnp() {
		return currentStateBkPnp;
	}
	public DocumentationForBk.DtoDocumentationTherapyFernmetastasenBkPNP getFernmetastasenBkPnp() {
		return fernmetastasenBkPnp;
	}
	public DocumentationForBk.DtoDocumentationTherapyLokoregionaerenBkPNP getLokoregionaerenBkPnp() {
		return lokoregionaerenBkPnp;
	}
	public DocumentationForBk.DtoDocumentationTherapyOtherBkPNP getTherapyOtherBkPnp() {
		return therapyOtherBkPnp;
	}
	public DocumentationForBk.DtoDocumentationPlannedTreatmentBkPnp getPlannedTreatmentBkPnp() {
		return plannedTreatmentBkPnp;
	}
	public DocumentationForBk.DtoDocumentationTherapyStateBkVd getTherapyStateBkVd() {
		return therapyStateBkVd;
	}
	public DocumentationForBk.DtoDocumentationEventsBkVd getEventsBkVd() {
		return eventsBkVd;
	}
	public DocumentationForBk.DtoDocumentationTherapyBkVd getTherapyBkVd() {
		return therapyBkVd;
	}
	public DocumentationForBk.DtoDocumentationConsultingBkVd getConsultingBkVd() {
		return consultingBkVd;
	}
	public DocumentationForBk.DtoDocumentationPlannedTreatmentBkVd getPlannedTreatmentBkVd() {
		return plannedTreatmentBkVd;
	}
	public DocumentationForDe.DtoDocumentationAnamnesisDe getAnamnesisDe() {
		return anamnesisDe;
	}
	public DocumentationForDe.DtoDocumentationMedicamentDe getMedicamentDe() {
		return medicamentDe;
	}
	public DocumentationForDe.DtoDocumentationEducationDe getEducationDe() {
		return educationDe;
	}
	public DocumentationForDe.DtoDocumentationTreatmentplanDe getTreatmentplanDe() {
		return treatmentplanDe;
	}
	public DocumentationForCr.DtoDocumentationOtherTreatmentplanCr getOtherTreatmentplanCr() {
		return otherTreatmentplanCr;
	}
	public DocumentationForCr.DtoDocumentationTherapyCr getTherapyCr() {
		return therapyCr;
	}
	public DocumentationForRa.DtoDocumentationAnamnesisRa getAnamnesisRa() {
		return anamnesisRa;
	}
	public DocumentationForRa.DtoDocumentationMedicamentOtherRa getMedicamentOtherRa() {
		return medicamentOtherRa;
	}
	public DocumentationForRa.DtoDocumentationEducationRa getEducationRa() {
		return educationRa;
	}
	public DocumentationForRa.DtoDocumentationTreatmentplanRa getTreatmentplanRa() {
		return treatmentplanRa;
	}
	public DocumentationForOst.DtoDocumentationAnamnesisOst getAnamnesisOst() {
		return anamnesisOst;
	}
	public DocumentationForOst.DtoDocumentationOtherTherapyOst getOtherTherapyOst() {
		return otherTherapyOst;
	}
	public DocumentationForOst.DtoDocumentationMedicamentOst getMedicamentOst() {
		return medicamentOst;
	}
	public DocumentationForOst.DtoDocumentationEducationOst getEducationOst() {
		return educationOst;
	}
	public DocumentationForOst.DtoDocumentationTreatmentplanOst getTreatmentplanOst() {
		return treatmentplanOst;
	}
	public HashMap<Integer, DtoDocumentationState> getDocumentState() {
		// The map itself is returned, so a caller that puts or removes entries alters this
		// document's state directly.
		return documentState;
	}
	public String getDocumentNumber() {
		return documentNumber;
	}
	public String getPatientGuid() {
		return patientGuid;
	}
	public String getPatientId() {
		return patientId;
	}
	public String getDoctorGuid() {
		return doctorGuid;
	}
	public boolean isDocumentNew() {
		return documentNew;
	}
	public int[] getDocumentModules() {
		// The array itself is returned. Writing to its elements changes this object's module list
		// without going through any setter.
		return documentModules;
	}
	public void setAll(DocumentationForAll all) {
		// Only the module reference is replaced. adminState, adminData, anamnesisAll,
		// treatmentplanAll and documentationEnd are separate fields and keep their current values
		// until their own setters are called.
		this.all = all;
	}
	public void setDm1(DocumentationForDm1 dm1) {
		this.dm1 = dm1;
	}
	public void setDm1Old(DocumentationForDm1Old dm1Old) {
		this.dm1Old = dm1Old;
	}
	public void setDm2(DocumentationForDm2 dm2) {
		this.dm2 = dm2;
	}
	public void setDm2Old(DocumentationForDm2Old dm2Old) {
		this.dm2Old = dm2Old;
	}
	public void setCopd(DocumentationForCopd copd) {
		this.copd = copd;
	}
	public void setAb(DocumentationForAb ab) {
		this.ab = ab;
	}
	public void setKhk(DocumentationForKhk khk) {
		this.khk = khk;
	}
	public void setKhkOld(DocumentationForKhkOld khkOld) {
		// The five KhkOld sub-submodule fields above are not recreated here. They stay bound to
		// the khkOld object that existed when this DTO was constructed. After this call they no
		// longer belong to the khkOld now held.
		this.khkOld = khkOld;
	}
	public void setBk(DocumentationForBk bk) {
		// As with setKhkOld, the Bk sub-submodule fields initialized above keep their binding to
		// the earlier bk object. Replacing bk does not recreate them.
		this.bk = bk;
	}
	public void setHi(DocumentationForHi hi) {
		this.hi = hi;
	}
	public void setDe(DocumentationForDe de) {
		// The Demenz sub-submodule fields stay bound to the de object present at construction. A
		// new de does not reach them.
		this.de = de;
	}
	public void setCr(DocumentationForCr cr) {
		// otherTreatmentplanCr and therapyCr remain inner instances of the cr object that existed
		// at construction, not of the one passed in.
		this.cr = cr;
	}
	public void setRa(DocumentationForRa ra) {
		// The Rheuma sub-submodule fields remain bound to the ra object present at construction.
		this.ra = ra;
	}
	public void setOst(DocumentationForOst ost) {
		// The Osteoporose sub-submodule fields remain bound to the ost object present at
		// construction.
		this.ost = ost;
	}
	public void setAbOld(DocumentationForAbOld abOld) {
		this.abOld = abOld;
	}
	public void setAnamnesisAbOld(DocumentationForAbOld.DtoDocumentationAnamnesisAbOld anamnesisAbOld) {
		// No check is made that the given object was created from the abOld now held. The caller
		// keeps each module and its sub-submodules consistent. A null argument is stored as is and
		// is what any later reader of the field receives.
		this.anamnesisAbOld = anamnesisAbOld;
	}
	public void setEducationAbOld(DocumentationForAbOld.DtoDocumentationEducationAbOld educationAbOld) {
		this.educationAbOld = educationAbOld;
	}
	public void setMedicamentAbOld(DocumentationForAbOld.DtoDocumentationMedicamentAbOld medicamentAbOld) {
		this.medicamentAbOld = medicamentAbOld;
	}
	public void setRelevantAbOld(DocumentationForAbOld.DtoDocumentationRelevantAbOld relevantAbOld) {
		this.relevantAbOld = relevantAbOld;
	}
	public void setTreatmentplanAbOld(DocumentationForAbOld.DtoDocumentationTreatmentplanAbOld treatmentplanAbOld) {
		this.treatmentplanAbOld = treatmentplanAbOld;
	}
	public void setBkOld(DocumentationForBkOld bkOld) {
		this.bkOld = bkOld;
	}
	public void setAnamnesisBkOld(DocumentationForBkOld.DtoDocumentationAnamnesisBkOld anamnesisBkOld) {
		// Same contract as the AbOld setters: the argument is stored without checking which bkOld
		// it belongs to, and null is accepted.
		this.anamnesisBkOld = anamnesisBkOld;
	}
	public void setAdjuvanteBkOld(DocumentationForBkOld.DtoDocumentationAdjuvanteTreatmentBkOld adjuvanteBkOld) {
		this.adjuvanteBkOld = adjuvanteBkOld;
	}
	public void setCurrentStateBkOld(DocumentationForBkOld.DtoDocumentationCurrentStateBkOld currentStateBkOld) {
		this.currentStateBkOld = currentStateBkOld;
	}
	public void setFernmetastasenBkOld(DocumentationForBkOld.DtoDocumentationTherapyFernmetastasenBkOld fernmetastasenBkOld) {
		this.fernmetastasenBkOld = fernmetastasenBkOld;
	}
	public void setLokoregionaerenBkOld(DocumentationForBkOld.DtoDocumentationTherapyLokoregionaerenBkOld lokoregionaerenBkOld) {
		this.lokoregionaerenBkOld = lokoregionaerenBkOld;
	}
	public void setTherapyOtherBkOld(DocumentationForBkOld.DtoDocumentationTherapyOtherBkOld therapyOtherBkOld) {
		this.therapyOtherBkOld = therapyOtherBkOld;
	}
	public void setAnamnesisBkPnpOld(DocumentationForBkOld.DtoDocumentationAnamnesisBkPNPOld anamnesisBkPnpOld) {
		this.anamnesisBkPnpOld = anamnesisBkPnpOld;
	}
	public void setAdjuvanteBkPnpOld(DocumentationForBkOld.DtoDocumentationAdjuvanteTreatmentBkPNPOld adjuvanteBkPnpOld) {
		this.adjuvanteBkPnpOld = adjuvanteBkPnpOld;
	}
	public void setCurrentStateBkPnpOld(DocumentationForBkOld.DtoDocumentationCurrentStateBkPNPOld currentStateBkPnpOld) {
		this.currentStateBkPnpOld = currentStateBkPnpOld;
	}
	public void setFernmetastasenBkPnpOld(DocumentationForBkOld.DtoDocumentationTherapyFernmetastasenBkPNPOld fernmetastasenBkPnpOld) {
		this.fernmetastasenBkPnpOld = fernmetastasenBkPnpOld;
	}
	public void setLokoregionaerenBkPnpOld(DocumentationForBkOld.DtoDocumentationTherapyLokoregionaerenBkPNPOld lokoregionaerenBkPnpOld) {
		this.lokoregionaerenBkPnpOld = lokoregionaerenBkPnpOld;
	}
	public void setTherapyOtherBkPnpOld(DocumentationForBkOld.DtoDocumentationTherapyOtherBkPNPOld therapyOtherBkPnpOld) {
		this.therapyOtherBkPnpOld = therapyOtherBkPnpOld;
	}
	public void setTherapyStateBkVdOld(DocumentationForBkOld.DtoDocumentationTherapyStateBkVdOld therapyStateBkVdOld) {
		this.therapyStateBkVdOld = therapyStateBkVdOld;
	}
	public void setEventsBkVdOld(DocumentationForBkOld.DtoDocumentationEventsBkVdOld eventsBkVdOld) {
		this.eventsBkVdOld = eventsBkVdOld;
	}
	public void setTherapyBkVdOld(DocumentationForBkOld.DtoDocumentationTherapyBkVdOld therapyBkVdOld) {
		this.therapyBkVdOld = therapyBkVdOld;
	}
	public void setConsultingBkVdOld(DocumentationForBkOld.DtoDocumentationConsultingBkVdOld consultingBkVdOld) {
		this.consultingBkVdOld = consultingBkVdOld;
	}
	public void setAdminState(DocumentationForAll.DtoDocumentationAdminState adminState) {
		// The admin and anamnesis parts of DocumentationForAll are stored independently of the all
		// field. Setting one never updates the other.
		this.adminState = adminState;
	}
	public void setAdminData(DocumentationForAll.DtoDocumentationAdminData adminData) {
		this.adminData = adminData;
	}
	public void setAnamnesisAll(DocumentationForAll.DtoDocumentationAnamnesisAll anamnesisAll) {
		this.anamnesisAll = anamnesisAll;
	}
	public void setTreatmentplanAll(DocumentationForAll.DtoDocumentationTreatmentplanAll treatmentplanAll) {
		this.treatmentplanAll = treatmentplanAll;
	}
	public void setDocumentationEnd(DocumentationForAll.DtoDocumentationEnd documentationEnd) {
		this.documentationEnd = documentationEnd;
	}
	public void setAnamnesisDm1Old(DocumentationForDm1Old.DtoDocumentationAnamnesisDm1Old anamnesisDm1Old) {
		// Dm1Old sub-submodules are stored without checking them against dm1Old. Calling setDm1Old
		// afterwards does not replace them.
		this.anamnesisDm1Old = anamnesisDm1Old;
	}
	public void setRelevantDm1Old(DocumentationForDm1Old.DtoDocumentationRelevantDm1Old relevantDm1Old) {
		this.relevantDm1Old = relevantDm1Old;
	}
	public void setMedicamentDm1Old(DocumentationForDm1Old.DtoDocumentMedicamentDm1Old medicamentDm1Old) {
		this.medicamentDm1Old = medicamentDm1Old;
	}
	public void setEducationDm1Old(DocumentationForDm1Old.DtoDocumentationEducationDm1Old educationDm1Old) {
		this.educationDm1Old = educationDm1Old;
	}
	public void setTreatmentplanDm1Old(DocumentationForDm1Old.DtoDocumentationTreatmentplanDm1Old treatmentplanDm1Old) {
		this.treatmentplanDm1Old = treatmentplanDm1Old;
	}
	public void setAnamnesisDm1(DocumentationForDm1.DtoDocumentationAnamnesisDm1 anamnesisDm1) {
		// Dm1 sub-submodules follow the same rule: they are independent of the dm1 field, and null
		// is stored unchanged.
		this.anamnesisDm1 = anamnesisDm1;
	}
	public void setRelevantDm1(DocumentationForDm1.DtoDocumentationRelevantDm1 relevantDm1) {
		this.relevantDm1 = relevantDm1;
	}
	public void setMedicamentDm1(DocumentationForDm1.DtoDocumentMedicamentDm1 medicamentDm1) {
		this.medicamentDm1 = medicamentDm1;
	}
	public void setEducationDm1(DocumentationForDm1.DtoDocumentationEducationDm1 educationDm1) {
		this.educationDm1 = educationDm1;
	}
	public void setTreatmentplanDm1(DocumentationForDm1.DtoDocumentationTreatmentplanDm1 treatmentplanDm1) {
		this.treatmentplanDm1 = treatmentplanDm1;
	}
	
	
}
