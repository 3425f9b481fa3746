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
 * Documentation DTO holding the documentation sections of each indication.
 * The clone method deep-copies each section and the document state map.
 */
public class DtoDocumentation extends DtoClonable {
	/**
	 * Each section receives this DTO while its constructor is still running. Fields declared
	 * further down are still null at that moment, so a section must not reach sibling sections
	 * from its own constructor.
	 */
	private DocumentationForAll all = new DocumentationForAll(this);
	private DocumentationForDm1 dm1 = new DocumentationForDm1(this);
	private DocumentationForDm1Old dm1Old = new DocumentationForDm1Old(this);
	private DocumentationForDm2 dm2 = new DocumentationForDm2(this);
	private DocumentationForDm2Old dm2Old = new DocumentationForDm2Old(this);
	private DocumentationForCopd copd = new DocumentationForCopd(this);
	private DocumentationForAb ab = new DocumentationForAb(this);
	private DocumentationForAbOld abOld = new DocumentationForAbOld(this);
	/**
	 * These inner-class instances are created on the abOld object built just above. Java runs
	 * field initializers in textual order, so these declarations must stay below abOld. If they
	 * were moved above it, abOld would still be null and construction would fail with a
	 * NullPointerException.
	 */
	private DocumentationForAbOld.DtoDocumentationAnamnesisAbOld anamnesisAbOld = abOld.new DtoDocumentationAnamnesisAbOld();
	private DocumentationForAbOld.DtoDocumentationEducationAbOld educationAbOld = abOld.new DtoDocumentationEducationAbOld();
	private DocumentationForAbOld.DtoDocumentationMedicamentAbOld medicamentAbOld = abOld.new DtoDocumentationMedicamentAbOld();
	private DocumentationForAbOld.DtoDocumentationRelevantAbOld relevantAbOld = abOld.new DtoDocumentationRelevantAbOld();
	private DocumentationForAbOld.DtoDocumentationTreatmentplanAbOld treatmentplanAbOld = abOld.new DtoDocumentationTreatmentplanAbOld();
	private DocumentationForKhk khk = new DocumentationForKhk(this);
	private DocumentationForKhkOld khkOld = new DocumentationForKhkOld(this);
	private DocumentationForBk bk = new DocumentationForBk(this);
	private DocumentationForBkOld bkOld = new DocumentationForBkOld(this);
	/**
	 * Same ordering rule as for abOld: every bkOld.new below needs bkOld to be initialized
	 * already, so these fields must stay after the bkOld declaration.
	 */
	private DocumentationForBkOld.DtoDocumentationAnamnesisBkOld anamnesisBkOld = bkOld.new DtoDocumentationAnamnesisBkOld();
	private DocumentationForBkOld.DtoDocumentationAdjuvanteTreatmentBkOld adjuvanteBkOld = bkOld.new DtoDocumentationAdjuvanteTreatmentBkOld();
	private DocumentationForBkOld.DtoDocumentationCurrentStateBkOld currentStateBkOld = bkOld.new DtoDocumentationCurrentStateBkOld();
	private DocumentationForBkOld.DtoDocumentationTherapyFernmetastasenBkOld fernmetastasenBkOld = bkOld.new DtoDocumentationTherapyFernmetastasenBkOld();
	private DocumentationForBkOld.DtoDocumentationTherapyLokoregionaerenBkOld lokoregionaerenBkOld = bkOld.new DtoDocumentationTherapyLokoregionaerenBkOld();
	private DocumentationForBkOld.DtoDocumentationTherapyOtherBkOld therapyOtherBkOld = bkOld.new DtoDocumentationTherapyOtherBkOld();
	private DocumentationForBkOld.DtoDocumentationAnamnesisBkPNPOld anamnesisBkPnpOld = bkOld.new DtoDocumentationAnamnesisBkPNPOld();
	private DocumentationForBkOld.DtoDocumentationAdjuvanteTreatmentBkPNPOld adjuvanteBkPnpOld = bkOld.new DtoDocumentationAdjuvanteTreatmentBkPNPOld();
	private DocumentationForBkOld.DtoDocumentationCurrentStateBkPNPOld currentStateBkPnpOld = bkOld.new DtoDocumentationCurrentStateBkPNPOld();
	private DocumentationForBkOld.DtoDocumentationTherapyFernmetastasenBkPNPOld fernmetastasenBkPnpOld = bkOld.new DtoDocumentationTherapyFernmetastasenBkPNPOld();
	private DocumentationForBkOld.DtoDocumentationTherapyLokoregionaerenBkPNPOld lokoregionaerenBkPnpOld = bkOld.new DtoDocumentationTherapyLokoregionaerenBkPNPOld();
	private DocumentationForBkOld.DtoDocumentationTherapyOtherBkPNPOld therapyOtherBkPnpOld = bkOld.new DtoDocumentationTherapyOtherBkPNPOld();
	private DocumentationForBkOld.DtoDocumentationTherapyStateBkVdOld therapyStateBkVdOld = bkOld.new DtoDocumentationTherapyStateBkVdOld();
	private DocumentationForBkOld.DtoDocumentationEventsBkVdOld eventsBkVdOld = bkOld.new DtoDocumentationEventsBkVdOld();
	private DocumentationForBkOld.DtoDocumentationTherapyBkVdOld therapyBkVdOld = bkOld.new DtoDocumentationTherapyBkVdOld();
	private DocumentationForHi hi = new DocumentationForHi(this);
	private DocumentationForDe de = new DocumentationForDe(this);
	private DocumentationForCr cr = new DocumentationForCr(this);
	private DocumentationForRa ra = new DocumentationForRa(this);
	private DocumentationForOst ost = new DocumentationForOst(this);
	
	// Document state
	private HashMap<Integer, DtoDocumentationState> documentState = new HashMap<>();

	/**
	 * Returns a copy whose state map and non-null section fields are each replaced by their own
	 * clone, so that edits to the copy's sections do not show up in this instance. A section field
	 * that is null here stays null in the copy, because clone() is only called behind a null
	 * check.
	 */
	@Override
	public DtoClonable clone() throws CloneNotSupportedException {
		DtoDocumentation copy = null;
		try {
			// Any field not reassigned below keeps whatever super.clone() put there. A new section
			// field therefore needs its own clone step here, or the copy may share that object
			// with the original.
			copy = (DtoDocumentation)super.clone();
			// Document state
			if(copy.documentState != null){
				// A fresh map means puts and removes on the copy's state map never reach the
				// original's map.
				copy.documentState = new HashMap<>();
				// Iterates the original's map, not the copy's. Keys are unboxed to int, so a null
				// key throws a NullPointerException, and so does a null value when clone() is
				// called on it. An empty map gives an empty map in the copy.
				for(int key : this.documentState.keySet()){
					// Each state entry in the copy holds the result of that state's own clone().
					// The two maps share no state objects as long as that clone returns a new
					// instance.
					copy.documentState.put(key, (DtoDocumentationState)this.documentState.get(key).clone());
				}
			}
			// all
			if(copy.all != null)
				copy.all = (DocumentationForAll)copy.all.clone();
			if(copy.anamnesisAll != null)
				copy.anamnesisAll = (DocumentationForAll.DtoDocumentationAnamnesisAll)copy.anamnesisAll.clone();
			if(copy.treatmentplanAll != null)
				copy.treatmentplanAll = (DocumentationForAll.DtoDocumentationTreatmentplanAll)copy.treatmentplanAll.clone();
			if(copy.anamnesisAll != null)
				copy.anamnesisAll = (DocumentationForAll.DtoDocumentationAnamnesisAll)copy.anamnesisAll.clone();
			// dm1
			if(copy.dm1 != null)
				copy.dm1 = (DocumentationForDm1)copy.dm1.clone();
			// Cloning the dm1 section above does not reassign this field of the copy. Every nested
			// section field needs its own step, or the copy keeps whatever super.clone() gave it.
			if(copy.anamnesisDm1 != null)
				copy.anamnesisDm1 = (DocumentationForDm1.DtoDocumentationAnamnesisDm1)copy.anamnesisDm1.clone();
			if(copy.relevantDm1 != null)
				copy.relevantDm1 = (DocumentationForDm1.DtoDocumentationRelevantDm1)copy.relevantDm1.clone();
			if(copy.medicamentDm1 != null)
				copy.medicamentDm1 = (DocumentationForDm1.DtoDocumentMedicamentDm1)copy.medicamentDm1.clone();
			if(copy.educationDm1 != null)
				copy.educationDm1 = (DocumentationForDm1.DtoDocumentationEducationDm1)copy.educationDm1.clone();
			if(copy.treatmentplanDm1 != null)
				copy.treatmentplanDm1 = (DocumentationForDm1.DtoDocumentationTreatmentplanDm1)copy.treatmentplanDm1.clone();
			// dm1(Old)
			if(copy.dm1Old != null)
				copy.dm1Old = (DocumentationForDm1Old)copy.dm1Old.clone();
			// The old variant's nested sections are fields distinct from the current dm1 ones and
			// are cloned independently. A change to one block does not carry over to the other.
			if(copy.anamnesisDm1Old != null)
				copy.anamnesisDm1Old = (DocumentationForDm1Old.DtoDocumentationAnamnesisDm1Old)copy.anamnesisDm1Old.clone();
			if(copy.relevantDm1Old != null)
				copy.relevantDm1Old = (DocumentationForDm1Old.DtoDocumentationRelevantDm1Old)copy.relevantDm1Old.clone();
			if(copy.medicamentDm1Old != null)
				copy.medicamentDm1Old = (DocumentationForDm1Old.DtoDocumentMedicamentDm1Old)copy.medicamentDm1Old.clone();
			if(copy.educationDm1Old != null)
				copy.educationDm1Old = (DocumentationForDm1Old.DtoDocumentationEducationDm1Old)copy.educationDm1Old.clone();
			if(copy.treatmentplanDm1Old != null)
				copy.treatmentplanDm1Old = (DocumentationForDm1Old.DtoDocumentationTreatmentplanDm1Old)copy.treatmentplanDm1Old.clone();
			// dm2
			if(copy.dm2 != null)
				copy.dm2 = (DocumentationForDm2)copy.dm2.clone();
			if(copy.anamnesisDm2 != null)
				copy.anamnesisDm2 = (DocumentationForDm2.DtoDocumentationAnamnesisDm2)copy.anamnesisDm2.clone();
			if(copy.relevantDm2 != null)
				copy.relevantDm2 = (DocumentationForDm2.DtoDocumentationRelevantDm2)copy.relevantDm2.clone();
			if(copy.medicamentDm2 != null)
				copy.medicamentDm2 = (DocumentationForDm2.DtoDocumentMedicamentDm2)copy.medicamentDm2.clone();
			if(copy.educationDm2 != null)
				copy.educationDm2 = (DocumentationForDm2.DtoDocumentationEducationDm2)copy.educationDm2.clone();
			if(copy.treatmentplanDm2 != null)
				copy.treatmentplanDm2 = (DocumentationForDm2.DtoDocumentationTreatmentplanDm2)copy.treatmentplanDm2.clone();
			// dm2(old)
			if(copy.dm2Old != null)
				copy.dm2Old = (DocumentationForDm2Old)copy.dm2Old.clone();
			if(copy.anamnesisDm2Old != null)
				copy.anamnesisDm2Old = (DocumentationForDm2Old.DtoDocumentationAnamnesisDm2Old)copy.anamnesisDm2Old.clone();
			if(copy.relevantDm2Old != null)
				copy.relevantDm2Old = (DocumentationForDm2Old.DtoDocumentationRelevantDm2Old)copy.relevantDm2Old.clone();
			if(copy.medicamentDm2Old != null)
				copy.medicamentDm2Old = (DocumentationForDm2Old.DtoDocumentMedicamentDm2Old)copy.medicamentDm2Old.clone();
			if(copy.educationDm2Old != null)
				copy.educationDm2Old = (DocumentationForDm2Old.DtoDocumentationEducationDm2Old)copy.educationDm2Old.clone();
			if(copy.treatmentplanDm2Old != null)
				copy.treatmentplanDm2Old = (DocumentationForDm2Old.DtoDocumentationTreatmentplanDm2Old)copy.treatmentplanDm2Old.clone();
			// copd
			if(copy.copd != null)
				copy.copd = (DocumentationForCopd)copy.copd.clone();
			if(copy.anamnesisCopd != null)
				copy.anamnesisCopd = (DocumentationForCopd.DtoDocumentationAnamnesisCopd)copy.anamnesisCopd.clone();
			if(copy.educationCopd != null)
				copy.educationCopd = (DocumentationForCopd.DtoDocumentationEducationCopd)copy.educationCopd.clone();
			if(copy.medicamentCopd != null)
				copy.medicamentCopd = (DocumentationForCopd.DtoDocumentationMedicamentCopd)copy.medicamentCopd.clone();
			if(copy.relevantCopd != null)
				copy.relevantCopd = (DocumentationForCopd.DtoDocumentationRelevantCopd)copy.relevantCopd.clone();
			if(copy.treatmentplanCopd != null)
				copy.treatmentplanCopd = (DocumentationForCopd.DtoDocumentationTreatmentplanCopd)copy.treatmentplanCopd.clone();
			// ab
			if(copy.ab != null)
				copy.ab = (DocumentationForAb)copy.ab.clone();
			if(copy.anamnesisAb != null)
				copy.anamnesisAb = (DocumentationForAb.DtoDocumentationAnamnesisAb)copy.anamnesisAb.clone();
			if(copy.educationAb != null)
				copy.educationAb = (DocumentationForAb.DtoDocumentationEducationAb)copy.educationAb.clone();
			if(copy.medicamentAb != null)
				copy.medicamentAb = (DocumentationForAb.DtoDocumentationMedicamentAb)copy.medicamentAb.clone();
			if(copy.relevantAb != null)
				copy.relevantAb = (DocumentationForAb.DtoDocumentationRelevantAb)copy.relevantAb.clone();
			if(copy.treatmentplanAb != null)
				copy.treatmentplanAb = (DocumentationForAb.DtoDocumentationTreatmentplanAb)copy.treatmentplanAb.clone();
		// ab(old)
			if(copy.abOld != null)
				copy.abOld = (DocumentationForAbOld)copy.abOld.clone();
			// Which abOld object the cloned inner sections belong to is decided by their own
			// clone(). This method only swaps the field references and does not rebind them to the
			// new abOld.
			if(copy.anamnesisAbOld != null)
				copy.anamnesisAbOld = (DocumentationForAbOld.DtoDocumentationAnamnesisAbOld)copy.anamnesisAbOld.clone();
			if(copy.educationAbOld != null)
				copy.educationAbOld = (DocumentationForAbOld.DtoDocumentationEducationAbOld)copy.educationAbOld.clone();
			if(copy.medicamentAbOld != null)
				copy.medicamentAbOld = (DocumentationForAbOld.DtoDocumentationMedicamentAbOld)copy.medicamentAbOld.clone();
			if(copy.relevantAbOld != null)
				copy.relevantAbOld = (DocumentationForAbOld.DtoDocumentationRelevantAbOld)copy.relevantAbOld.clone();
			if(copy.treatmentplanAbOld != null)
				copy.treatmentplanAbOld = (DocumentationForAbOld.DtoDocumentationTreatmentplanAbOld)copy.treatmentplanAbOld.clone();
		// khk
			if(copy.khk != null)
				copy.khk = (DocumentationForKhk)copy.khk.clone();
			if(copy.anamnesisKhk != null)
				copy.anamnesisKhk = (DocumentationForKhk.DtoDocumentationAnamnesisKhk)copy.anamnesisKhk.clone();
			if(copy.educationKhk != null)
				copy.educationKhk = (DocumentationForKhk.DtoDocumentationEducationKhk)copy.educationKhk.clone();
			if(copy.medicamentKhk != null)
				copy.medicamentKhk = (DocumentationForKhk.DtoDocumentationMedicamentKhk)copy.medicamentKhk.clone();
			if(copy.relevantKhk != null)
				copy.relevantKhk = (DocumentationForKhk.DtoDocumentationRelevantKhk)copy.relevantKhk.clone();
			if(copy.treatmentplanKhk != null)
				copy.treatmentplanKhk = (DocumentationForKhk.DtoDocumentationTreatmentplanKhk)copy.treatmentplanKhk.clone();
		// khk(old)
			if(copy.khkOld != null)
				copy.khkOld = (DocumentationForKhkOld)copy.khkOld.clone();
			if(copy.anamnesisKhkOld != null)
				copy.anamnesisKhkOld = (DocumentationForKhkOld.DtoDocumentationAnamnesisKhkOld)copy.anamnesisKhkOld.clone();
			if(copy.educationKhkOld != null)
				copy.educationKhkOld = (DocumentationForKhkOld.DtoDocumentationEducationKhkOld)copy.educationKhkOld.clone();
			if(copy.medicamentKhkOld != null)
				copy.medicamentKhkOld = (DocumentationForKhkOld.DtoDocumentationMedicamentKhkOld)copy.medicamentKhkOld.clone();
			if(copy.relevantKhkOld != null)
				copy.relevantKhkOld = (DocumentationForKhkOld.DtoDocumentationRelevantKhkOld)copy.relevantKhkOld.clone();
			if(copy.treatmentplanKhkOld != null)
				copy.treatmentplanKhkOld = (DocumentationForKhkOld.DtoDocumentationTreatmentplanKhkOld)copy.treatmentplanKhkOld.clone();
		// hi
			if(copy.hi != null)
				copy.hi = (DocumentationForHi)copy.hi.clone();
			if(copy.anamnesisHi != null)
				copy.anamnesisHi = (DocumentationForHi.DtoDocumentationAnamnesisHi)copy.anamnesisHi.clone();
			if(copy.educationHi != null)
				copy.educationHi = (DocumentationForHi.DtoDocumentationEducationHi)copy.educationHi.clone();
			if(copy.medicamentHi != null)
				copy.medicamentHi = (DocumentationForHi.DtoDocumentationMedicamentHi)copy.medicamentHi.clone();
			if(copy.relevantHi != null)
				copy.relevantHi = (DocumentationForHi.DtoDocumentationRelevantHi)copy.relevantHi.clone();
			if(copy.treatmentplanHi != null)
				copy.treatmentplanHi = (DocumentationForHi.DtoDocumentationTreatmentplanHi)copy.treatmentplanHi.clone();
			// cr
			if(copy.cr != null)
				copy.cr = (DocumentationForCr)copy.cr.clone();
			if(copy.relevantCr != null)
				copy.relevantCr = (DocumentationForCr.DtoDocumentationRelevantCr)copy.relevantCr.clone();
			if(copy.medicamentCr != null)
				copy.medicamentCr = (DocumentationForCr.DtoDocumentationMedicamentCr)copy.medicamentCr.clone();
			if(copy.educationCr != null)
				copy.educationCr = (DocumentationForCr.DtoDocumentationEducationCr)copy.educationCr.clone();
			if(copy.otherTreatmentplanCr != null)
				copy.otherTreatmentplanCr = (DocumentationForCr.DtoDocumentationOtherTreatmentplanCr)copy.otherTreatmentplanCr.clone();
			// de
			if(copy.de != null)
				copy.de = (DocumentationForDe)copy.de.clone();
			if(copy.anamnesisDe != null)
				copy.anamnesisDe = (DocumentationForDe.DtoDocumentationAnamnesisDe)copy.anamnesisDe.clone();
			if(copy.medicamentDe != null)
				copy.medicamentDe = (DocumentationForDe.DtoDocumentationMedicamentDe)copy.medicamentDe.clone();
			if(copy.educationDe != null)
				copy.educationDe = (DocumentationForDe.DtoDocumentationEducationDe)copy.educationDe.clone();
			// ra
			if(copy.ra != null)
				copy.ra = (DocumentationForRa)copy.ra.clone();
			if(copy.anamnesisRa != null)
				copy.anamnesisRa = (DocumentationForRa.DtoDocumentationAnamnesisRa)copy.anamnesisRa.clone();
			if(copy.medicamentOtherRa != null)
				copy.medicamentOtherRa = (DocumentationForRa.DtoDocumentationMedicamentOtherRa)copy.medicamentOtherRa.clone();
			if(copy.educationRa != null)
				copy.educationRa = (DocumentationForRa.DtoDocumentationEducationRa)copy.educationRa.clone();
		// Ost
			if(copy.ost != null)
				copy.ost = (DocumentationForOst)copy.ost.clone();
			if(copy.anamnesisOst != null)
				copy.anamnesisOst = (DocumentationForOst.DtoDocumentationAnamnesisOst)copy.anamnesisOst.clone();
			if(copy.otherTherapyOst != null)
				copy.otherTherapyOst = (DocumentationForOst.DtoDocumentationOtherTherapyOst)copy.otherTherapyOst.clone();
			if(copy.medicamentOst != null)
				copy.medicamentOst = (DocumentationForOst.DtoDocumentationMedicamentOst)copy.medicamentOst.clone();
			if(copy.educationOst != null)
				copy.educationOst = (DocumentationForOst.DtoDocumentationEducationOst)copy.educationOst.clone();
			if(copy.treatmentplanOst != null)
				copy.treatmentplanOst = (DocumentationForOst.DtoDocumentationTreatmentplanOst)copy.treatmentplanOst.clone();
			// bk
			if(copy.bk != null)
				copy.bk = (DocumentationForBk)copy.bk.clone();
			if(copy.anamnesisBk != null)
				copy.anamnesisBk = (DocumentationForBk.DtoDocumentationAnamnesisBk)copy.anamnesisBk.clone();
			if(copy.adjuvanteBk != null)
				copy.adjuvanteBk = (DocumentationForBk.DtoDocumentationAdjuvanteTreatmentBk)copy.adjuvanteBk.clone();
			if(copy.currentStateBk != null)
				copy.currentStateBk = (DocumentationForBk.DtoDocumentationCurrentStateBk)copy.currentStateBk.clone();
			if(copy.fernmetastasenBk != null)
				copy.fernmetastasenBk = (DocumentationForBk.DtoDocumentationTherapyFernmetastasenBk)copy.fernmetastasenBk.clone();
			if(copy.lokoregionaerenBk != null)
				copy.lokoregionaerenBk = (DocumentationForBk.DtoDocumentationTherapyLokoregionaerenBk)copy.lokoregionaerenBk.clone();
			if(copy.therapyOtherBk != null)
				copy.therapyOtherBk = (DocumentationForBk.DtoDocumentationTherapyOtherBk)copy.therapyOtherBk.clone();
			if(copy.plannedTreatmentBk != null)
				copy.plannedTreatmentBk = (DocumentationForBk.DtoDocumentationPlannedTreatmentBk)copy.plannedTreatmentBk.clone();
			// The PNP and Vd variants of the bk sections are separate fields in the same block. A
			// new variant field needs its own null check and clone line here.
			if(copy.anamnesisBkPnp != null)
				copy.anamnesisBkPnp = (DocumentationForBk.DtoDocumentationAnamnesisBkPNP)copy.anamnesisBkPnp.clone();
			if(copy.adjuvanteBkPnp != null)
				copy.adjuvanteBkPnp = (DocumentationForBk.DtoDocumentationAdjuvanteTreatmentBkPNP)copy.adjuvanteBkPnp.clone();
			if(copy.currentStateBkPnp != null)
				copy.currentStateBkPnp = (DocumentationForBk.DtoDocumentationCurrentStateBkPNP)copy.currentStateBkPnp.clone();
			if(copy.fernmetastasenBkPnp != null)
				copy.fernmetastasenBkPnp = (DocumentationForBk.DtoDocumentationTherapyFernmetastasenBkPNP)copy.fernmetastasenBkPnp.clone();
			if(copy.lokoregionaerenBkPnp != null)
				copy.lokoregionaerenBkPnp = (DocumentationForBk.DtoDocumentationTherapyLokoregionaerenBkPNP)copy.lokoregionaerenBkPnp.clone();
			if(copy.therapyOtherBkPnp != null)
				copy.therapyOtherBkPnp = (DocumentationForBk.DtoDocumentationTherapyOtherBkPNP)copy.therapyOtherBkPnp.clone();
			if(copy.plannedTreatmentBkPnp != null)
				copy.plannedTreatmentBkPnp = (DocumentationForBk.DtoDocumentationPlannedTreatmentBkPnp)copy.plannedTreatmentBkPnp.clone();
			if(copy.therapyStateBkVd != null)
				copy.therapyStateBkVd = (DocumentationForBk.DtoDocumentationTherapyStateBkVd)copy.therapyStateBkVd.clone();
			if(copy.eventsBkVd != null)
				copy.eventsBkVd = (DocumentationForBk.DtoDocumentationEventsBkVd)copy.eventsBkVd.clone();
			if(copy.therapyBkVd != null)
				copy.therapyBkVd = (DocumentationForBk.DtoDocumentationTherapyBkVd)copy.therapyBkVd.clone();
			if(copy.consultingBkVd != null)
				copy.consultingBkVd = (DocumentationForBk.DtoDocumentationConsultingBkVd)copy.consultingBkVd.clone();
			if(copy.plannedTreatmentBkVd != null)
				copy.plannedTreatmentBkVd = (DocumentationForBk.DtoDocumentationPlannedTreatmentBkVd)copy.plannedTreatmentBkVd.clone();
			// bk(old)
			if(copy.bkOld != null)
				copy.bkOld = (DocumentationForBkOld)copy.bkOld.clone();
			// As with abOld, the bkOld inner sections are cloned after bkOld itself. Their link to
			// an outer bkOld is whatever their own clone() leaves, not the copy's new bkOld.
			if(copy.anamnesisBkOld != null)
				copy.anamnesisBkOld = (DocumentationForBkOld.DtoDocumentationAnamnesisBkOld)copy.anamnesisBkOld.clone();
			if(copy.adjuvanteBkOld != null)
				copy.adjuvanteBkOld = (DocumentationForBkOld.DtoDocumentationAdjuvanteTreatmentBkOld)copy.adjuvanteBkOld.clone();
			if(copy.currentStateBkOld != null)
				copy.currentStateBkOld = (DocumentationForBkOld.DtoDocumentationCurrentStateBkOld)copy.currentStateBkOld.clone();
			if(copy.fernmetastasenBkOld != null)
				copy.fernmetastasenBkOld = (DocumentationForBkOld.DtoDocumentationTherapyFernmetastasenBkOld)copy.fernmetastasenBkOld.clone();
			if(copy.lokoregionaerenBkOld != null)
				copy.lokoregionaerenBkOld = (DocumentationForBkOld.DtoDocumentationTherapyLokoregionaerenBkOld)copy.lokoregionaerenBkOld.clone();
			if(copy.therapyOtherBkOld != null)
				copy.therapyOtherBkOld = (DocumentationForBkOld.DtoDocumentationTherapyOtherBkOld)copy.therapyOtherBkOld.clone();
			if(copy.anamnesisBkPnpOld != null)
				copy.anamnesisBkPnpOld = (DocumentationForBkOld.DtoDocumentationAnamnesisBkPNPOld)copy.anamnesisBkPnpOld.clone();
			if(copy.adjuvanteBkPnpOld != null)
				copy.adjuvanteBkPnpOld = (DocumentationForBkOld.DtoDocumentationAdjuvanteTreatmentBkPNPOld)copy.adjuvanteBkPnpOld.clone();
			if(copy.currentStateBkPnpOld != null)
				copy.currentStateBkPnpOld = (DocumentationForBkOld.DtoDocumentationCurrentStateBkPNPOld)copy.currentStateBkPnpOld.clone();
			if(copy.fernmetastasenBkPnpOld != null)
				copy.fernmetastasenBkPnpOld = (DocumentationForBkOld.DtoDocumentationTherapyFernmetastasenBkPNPOld)copy.fernmetastasenBkPnpOld.clone();
			if(copy.lokoregionaerenBkPnpOld != null)
				copy.lokoregionaerenBkPnpOld = (DocumentationForBkOld.DtoDocumentationTherapyLokoregionaerenBkPNPOld)copy.lokoregionaerenBkPnpOld.clone();
			if(copy.therapyOtherBkPnpOld != null)
				copy.therapyOtherBkPnpOld = (DocumentationForBkOld.DtoDocumentationTherapyOtherBkPNPOld)copy.therapyOtherBkPnpOld.clone();
			if(copy.therapyStateBkVdOld != null)
				copy.therapyStateBkVdOld = (DocumentationForBkOld.DtoDocumentationTherapyStateBkVdOld)copy.therapyStateBkVdOld.clone();
			if(copy.eventsBkVdOld != null)
				copy.eventsBkVdOld = (DocumentationForBkOld.DtoDocumentationEventsBkVdOld)copy.eventsBkVdOld.clone();
			if(copy.therapyBkVdOld != null)
				copy.therapyBkVdOld = (DocumentationForBkOld.DtoDocumentationTherapyBkVdOld)copy.therapyBkVdOld.clone();
			if(copy.consultingBkVdOld != null)
				copy.consultingBkVdOld = (DocumentationForBkOld.DtoDocumentationConsultingBkVdOld)copy.consultingBkVdOld.clone();
		} catch (CloneNotSupportedException e) {}
		
		return copy;
	}
}
