package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.dto.documentation.DtoClonable;
import java.util.Arrays;

/**
 * Documentation record whose hash covers the whole document: the new-document flag, each section
 * of every module together with its old counterpart, the admin state and data, the patient and
 * doctor identifiers, the module array, the version and the old_dispatch_file and old_xml_file
 * fields.
 */
public class DtoDocumentation extends DtoClonable {

    // region HASH
    protected boolean canEqual(final Object other) {
        // Accepts any DtoDocumentation, subclasses included. A subclass that adds state of its own
        // can override this to reject plain DtoDocumentation instances, so that a comparison
        // between the two fails in both directions instead of only one.
        return other instanceof DtoDocumentation;
    }

    /**
     * Combines every field, read through its getter, including each "Old" companion of a section,
     * so two documents that differ only in an old value hash differently. Any field that decides
     * equality has to stay in this list with the same null handling, or two equal documents could
     * land in different hash buckets. Because getters are called rather than fields, a subclass
     * that overrides one of them changes the hash as well.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 before adding the next field, so the result
        // depends on field order: swapping two lines changes the value for most documents even
        // though the same data is hashed. The multiplications overflow int for any realistic
        // document and wrap silently; that is expected and throws nothing.
        final int PRIME = 59;
        int result = 1;
        // The flag adds one of two different primes, 79 for true and 97 for false, so flipping it
        // always changes this step. Starting from 1, true gives 1 * 59 + 79 = 138 and false gives
        // 1 * 59 + 97 = 156.
        result = result * PRIME + (isDocumentNew() ? 79 : 97);
        // Each nested section contributes its own hashCode(). If its type does not override
        // hashCode, the identity hash of Object is used, and two documents holding equal but
        // separate section objects then hash differently.
        final Object $all = this.getAll();
        // A null field adds 43, a value distinct from the 79 and 97 of the flag. With the flag
        // true and getAll() null, the running value becomes 138 * 59 + 43 = 8185.
        result = result * PRIME + ($all == null ? 43 : $all.hashCode());
        final Object $dm1 = this.getDm1();
        result = result * PRIME + ($dm1 == null ? 43 : $dm1.hashCode());
        final Object $dm1Old = this.getDm1Old();
        result = result * PRIME + ($dm1Old == null ? 43 : $dm1Old.hashCode());
        final Object $dm2 = this.getDm2();
        result = result * PRIME + ($dm2 == null ? 43 : $dm2.hashCode());
        final Object $dm2Old = this.getDm2Old();
        result = result * PRIME + ($dm2Old == null ? 43 : $dm2Old.hashCode());
        final Object $copd = this.getCopd();
        result = result * PRIME + ($copd == null ? 43 : $copd.hashCode());
        final Object $ab = this.getAb();
        result = result * PRIME + ($ab == null ? 43 : $ab.hashCode());
        final Object $khk = this.getKhk();
        result = result * PRIME + ($khk == null ? 43 : $khk.hashCode());
        final Object $khkOld = this.getKhkOld();
        result = result * PRIME + ($khkOld == null ? 43 : $khkOld.hashCode());
        final Object $bk = this.getBk();
        result = result * PRIME + ($bk == null ? 43 : $bk.hashCode());
        final Object $hi = this.getHi();
        result = result * PRIME + ($hi == null ? 43 : $hi.hashCode());
        final Object $de = this.getDe();
        result = result * PRIME + ($de == null ? 43 : $de.hashCode());
        final Object $cr = this.getCr();
        result = result * PRIME + ($cr == null ? 43 : $cr.hashCode());
        final Object $ra = this.getRa();
        result = result * PRIME + ($ra == null ? 43 : $ra.hashCode());
        final Object $ost = this.getOst();
        result = result * PRIME + ($ost == null ? 43 : $ost.hashCode());
        final Object $abOld = this.getAbOld();
        result = result * PRIME + ($abOld == null ? 43 : $abOld.hashCode());
        final Object $anamnesisAbOld = this.getAnamnesisAbOld();
        result = result * PRIME + ($anamnesisAbOld == null ? 43 : $anamnesisAbOld.hashCode());
        final Object $educationAbOld = this.getEducationAbOld();
        result = result * PRIME + ($educationAbOld == null ? 43 : $educationAbOld.hashCode());
        final Object $medicamentAbOld = this.getMedicamentAbOld();
        result = result * PRIME + ($medicamentAbOld == null ? 43 : $medicamentAbOld.hashCode());
        final Object $relevantAbOld = this.getRelevantAbOld();
        result = result * PRIME + ($relevantAbOld == null ? 43 : $relevantAbOld.hashCode());
        final Object $treatmentplanAbOld = this.getTreatmentplanAbOld();
        result = result * PRIME + ($treatmentplanAbOld == null ? 43 : $treatmentplanAbOld.hashCode());
        final Object $bkOld = this.getBkOld();
        result = result * PRIME + ($bkOld == null ? 43 : $bkOld.hashCode());
        final Object $anamnesisBkOld = this.getAnamnesisBkOld();
        result = result * PRIME + ($anamnesisBkOld == null ? 43 : $anamnesisBkOld.hashCode());
        final Object $adjuvanteBkOld = this.getAdjuvanteBkOld();
        result = result * PRIME + ($adjuvanteBkOld == null ? 43 : $adjuvanteBkOld.hashCode());
        final Object $currentStateBkOld = this.getCurrentStateBkOld();
        result = result * PRIME + ($currentStateBkOld == null ? 43 : $currentStateBkOld.hashCode());
        final Object $fernmetastasenBkOld = this.getFernmetastasenBkOld();
        result = result * PRIME + ($fernmetastasenBkOld == null ? 43 : $fernmetastasenBkOld.hashCode());
        final Object $lokoregionaerenBkOld = this.getLokoregionaerenBkOld();
        result = result * PRIME + ($lokoregionaerenBkOld == null ? 43 : $lokoregionaerenBkOld.hashCode());
        final Object $therapyOtherBkOld = this.getTherapyOtherBkOld();
        result = result * PRIME + ($therapyOtherBkOld == null ? 43 : $therapyOtherBkOld.hashCode());
        final Object $anamnesisBkPnpOld = this.getAnamnesisBkPnpOld();
        result = result * PRIME + ($anamnesisBkPnpOld == null ? 43 : $anamnesisBkPnpOld.hashCode());
        final Object $adjuvanteBkPnpOld = this.getAdjuvanteBkPnpOld();
        result = result * PRIME + ($adjuvanteBkPnpOld == null ? 43 : $adjuvanteBkPnpOld.hashCode());
        final Object $currentStateBkPnpOld = this.getCurrentStateBkPnpOld();
        result = result * PRIME + ($currentStateBkPnpOld == null ? 43 : $currentStateBkPnpOld.hashCode());
        final Object $fernmetastasenBkPnpOld = this.getFernmetastasenBkPnpOld();
        result = result * PRIME + ($fernmetastasenBkPnpOld == null ? 43 : $fernmetastasenBkPnpOld.hashCode());
        final Object $lokoregionaerenBkPnpOld = this.getLokoregionaerenBkPnpOld();
        result = result * PRIME + ($lokoregionaerenBkPnpOld == null ? 43 : $lokoregionaerenBkPnpOld.hashCode());
        final Object $therapyOtherBkPnpOld = this.getTherapyOtherBkPnpOld();
        result = result * PRIME + ($therapyOtherBkPnpOld == null ? 43 : $therapyOtherBkPnpOld.hashCode());
        final Object $therapyStateBkVdOld = this.getTherapyStateBkVdOld();
        result = result * PRIME + ($therapyStateBkVdOld == null ? 43 : $therapyStateBkVdOld.hashCode());
        final Object $eventsBkVdOld = this.getEventsBkVdOld();
        result = result * PRIME + ($eventsBkVdOld == null ? 43 : $eventsBkVdOld.hashCode());
        final Object $therapyBkVdOld = this.getTherapyBkVdOld();
        result = result * PRIME + ($therapyBkVdOld == null ? 43 : $therapyBkVdOld.hashCode());
        final Object $consultingBkVdOld = this.getConsultingBkVdOld();
        result = result * PRIME + ($consultingBkVdOld == null ? 43 : $consultingBkVdOld.hashCode());
        final Object $adminState = this.getAdminState();
        result = result * PRIME + ($adminState == null ? 43 : $adminState.hashCode());
        final Object $adminData = this.getAdminData();
        result = result * PRIME + ($adminData == null ? 43 : $adminData.hashCode());
        final Object $anamnesisAll = this.getAnamnesisAll();
        result = result * PRIME + ($anamnesisAll == null ? 43 : $anamnesisAll.hashCode());
        final Object $treatmentplanAll = this.getTreatmentplanAll();
        result = result * PRIME + ($treatmentplanAll == null ? 43 : $treatmentplanAll.hashCode());
        final Object $documentationEnd = this.getDocumentationEnd();
        result = result * PRIME + ($documentationEnd == null ? 43 : $documentationEnd.hashCode());
        final Object $anamnesisDm1Old = this.getAnamnesisDm1Old();
        result = result * PRIME + ($anamnesisDm1Old == null ? 43 : $anamnesisDm1Old.hashCode());
        final Object $relevantDm1Old = this.getRelevantDm1Old();
        result = result * PRIME + ($relevantDm1Old == null ? 43 : $relevantDm1Old.hashCode());
        final Object $medicamentDm1Old = this.getMedicamentDm1Old();
        result = result * PRIME + ($medicamentDm1Old == null ? 43 : $medicamentDm1Old.hashCode());
        final Object $educationDm1Old = this.getEducationDm1Old();
        result = result * PRIME + ($educationDm1Old == null ? 43 : $educationDm1Old.hashCode());
        final Object $treatmentplanDm1Old = this.getTreatmentplanDm1Old();
        result = result * PRIME + ($treatmentplanDm1Old == null ? 43 : $treatmentplanDm1Old.hashCode());
        final Object $anamnesisDm1 = this.getAnamnesisDm1();
        result = result * PRIME + ($anamnesisDm1 == null ? 43 : $anamnesisDm1.hashCode());
        final Object $relevantDm1 = this.getRelevantDm1();
        result = result * PRIME + ($relevantDm1 == null ? 43 : $relevantDm1.hashCode());
        final Object $medicamentDm1 = this.getMedicamentDm1();
        result = result * PRIME + ($medicamentDm1 == null ? 43 : $medicamentDm1.hashCode());
        final Object $educationDm1 = this.getEducationDm1();
        result = result * PRIME + ($educationDm1 == null ? 43 : $educationDm1.hashCode());
        final Object $treatmentplanDm1 = this.getTreatmentplanDm1();
        result = result * PRIME + ($treatmentplanDm1 == null ? 43 : $treatmentplanDm1.hashCode());
        final Object $anamnesisDm2 = this.getAnamnesisDm2();
        result = result * PRIME + ($anamnesisDm2 == null ? 43 : $anamnesisDm2.hashCode());
        final Object $relevantDm2 = this.getRelevantDm2();
        result = result * PRIME + ($relevantDm2 == null ? 43 : $relevantDm2.hashCode());
        final Object $medicamentDm2 = this.getMedicamentDm2();
        result = result * PRIME + ($medicamentDm2 == null ? 43 : $medicamentDm2.hashCode());
        final Object $educationDm2 = this.getEducationDm2();
        result = result * PRIME + ($educationDm2 == null ? 43 : $educationDm2.hashCode());
        final Object $treatmentplanDm2 = this.getTreatmentplanDm2();
        result = result * PRIME + ($treatmentplanDm2 == null ? 43 : $treatmentplanDm2.hashCode());
        final Object $anamnesisDm2Old = this.getAnamnesisDm2Old();
        result = result * PRIME + ($anamnesisDm2Old == null ? 43 : $anamnesisDm2Old.hashCode());
        final Object $relevantDm2Old = this.getRelevantDm2Old();
        result = result * PRIME + ($relevantDm2Old == null ? 43 : $relevantDm2Old.hashCode());
        final Object $medicamentDm2Old = this.getMedicamentDm2Old();
        result = result * PRIME + ($medicamentDm2Old == null ? 43 : $medicamentDm2Old.hashCode());
        final Object $educationDm2Old = this.getEducationDm2Old();
        result = result * PRIME + ($educationDm2Old == null ? 43 : $educationDm2Old.hashCode());
        final Object $treatmentplanDm2Old = this.getTreatmentplanDm2Old();
        result = result * PRIME + ($treatmentplanDm2Old == null ? 43 : $treatmentplanDm2Old.hashCode());
        final Object $anamnesisCopd = this.getAnamnesisCopd();
        result = result * PRIME + ($anamnesisCopd == null ? 43 : $anamnesisCopd.hashCode());
        final Object $educationCopd = this.getEducationCopd();
        result = result * PRIME + ($educationCopd == null ? 43 : $educationCopd.hashCode());
        final Object $medicamentCopd = this.getMedicamentCopd();
        result = result * PRIME + ($medicamentCopd == null ? 43 : $medicamentCopd.hashCode());
        final Object $relevantCopd = this.getRelevantCopd();
        result = result * PRIME + ($relevantCopd == null ? 43 : $relevantCopd.hashCode());
        final Object $treatmentplanCopd = this.getTreatmentplanCopd();
        result = result * PRIME + ($treatmentplanCopd == null ? 43 : $treatmentplanCopd.hashCode());
        final Object $anamnesisAb = this.getAnamnesisAb();
        result = result * PRIME + ($anamnesisAb == null ? 43 : $anamnesisAb.hashCode());
        final Object $educationAb = this.getEducationAb();
        result = result * PRIME + ($educationAb == null ? 43 : $educationAb.hashCode());
        final Object $medicamentAb = this.getMedicamentAb();
        result = result * PRIME + ($medicamentAb == null ? 43 : $medicamentAb.hashCode());
        final Object $relevantAb = this.getRelevantAb();
        result = result * PRIME + ($relevantAb == null ? 43 : $relevantAb.hashCode());
        final Object $treatmentplanAb = this.getTreatmentplanAb();
        result = result * PRIME + ($treatmentplanAb == null ? 43 : $treatmentplanAb.hashCode());
        final Object $anamnesisKhk = this.getAnamnesisKhk();
        result = result * PRIME + ($anamnesisKhk == null ? 43 : $anamnesisKhk.hashCode());
        final Object $educationKhk = this.getEducationKhk();
        result = result * PRIME + ($educationKhk == null ? 43 : $educationKhk.hashCode());
        final Object $medicamentKhk = this.getMedicamentKhk();
        result = result * PRIME + ($medicamentKhk == null ? 43 : $medicamentKhk.hashCode());
        final Object $relevantKhk = this.getRelevantKhk();
        result = result * PRIME + ($relevantKhk == null ? 43 : $relevantKhk.hashCode());
        final Object $treatmentplanKhk = this.getTreatmentplanKhk();
        result = result * PRIME + ($treatmentplanKhk == null ? 43 : $treatmentplanKhk.hashCode());
        final Object $anamnesisHi = this.getAnamnesisHi();
        result = result * PRIME + ($anamnesisHi == null ? 43 : $anamnesisHi.hashCode());
        final Object $educationHi = this.getEducationHi();
        result = result * PRIME + ($educationHi == null ? 43 : $educationHi.hashCode());
        final Object $medicamentHi = this.getMedicamentHi();
        result = result * PRIME + ($medicamentHi == null ? 43 : $medicamentHi.hashCode());
        final Object $relevantHi = this.getRelevantHi();
        result = result * PRIME + ($relevantHi == null ? 43 : $relevantHi.hashCode());
        final Object $treatmentplanHi = this.getTreatmentplanHi();
        result = result * PRIME + ($treatmentplanHi == null ? 43 : $treatmentplanHi.hashCode());
        final Object $relevantCr = this.getRelevantCr();
        result = result * PRIME + ($relevantCr == null ? 43 : $relevantCr.hashCode());
        final Object $medicamentCr = this.getMedicamentCr();
        result = result * PRIME + ($medicamentCr == null ? 43 : $medicamentCr.hashCode());
        final Object $educationCr = this.getEducationCr();
        result = result * PRIME + ($educationCr == null ? 43 : $educationCr.hashCode());
        final Object $otherTreatmentplanCr = this.getOtherTreatmentplanCr();
        result = result * PRIME + ($otherTreatmentplanCr == null ? 43 : $otherTreatmentplanCr.hashCode());
        final Object $therapyCr = this.getTherapyCr();
        result = result * PRIME + ($therapyCr == null ? 43 : $therapyCr.hashCode());
        final Object $anamnesisDe = this.getAnamnesisDe();
        result = result * PRIME + ($anamnesisDe == null ? 43 : $anamnesisDe.hashCode());
        final Object $medicamentDe = this.getMedicamentDe();
        result = result * PRIME + ($medicamentDe == null ? 43 : $medicamentDe.hashCode());
        final Object $educationDe = this.getEducationDe();
        result = result * PRIME + ($educationDe == null ? 43 : $educationDe.hashCode());
        final Object $treatmentplanDe = this.getTreatmentplanDe();
        result = result * PRIME + ($treatmentplanDe == null ? 43 : $treatmentplanDe.hashCode());
        final Object $anamnesisRa = this.getAnamnesisRa();
        result = result * PRIME + ($anamnesisRa == null ? 43 : $anamnesisRa.hashCode());
        final Object $medicamentOtherRa = this.getMedicamentOtherRa();
        result = result * PRIME + ($medicamentOtherRa == null ? 43 : $medicamentOtherRa.hashCode());
        final Object $educationRa = this.getEducationRa();
        result = result * PRIME + ($educationRa == null ? 43 : $educationRa.hashCode());
        final Object $treatmentplanRa = this.getTreatmentplanRa();
        result = result * PRIME + ($treatmentplanRa == null ? 43 : $treatmentplanRa.hashCode());
        final Object $anamnesisOst = this.getAnamnesisOst();
        result = result * PRIME + ($anamnesisOst == null ? 43 : $anamnesisOst.hashCode());
        final Object $otherTherapyOst = this.getOtherTherapyOst();
        result = result * PRIME + ($otherTherapyOst == null ? 43 : $otherTherapyOst.hashCode());
        final Object $medicamentOst = this.getMedicamentOst();
        result = result * PRIME + ($medicamentOst == null ? 43 : $medicamentOst.hashCode());
        final Object $educationOst = this.getEducationOst();
        result = result * PRIME + ($educationOst == null ? 43 : $educationOst.hashCode());
        final Object $treatmentplanOst = this.getTreatmentplanOst();
        result = result * PRIME + ($treatmentplanOst == null ? 43 : $treatmentplanOst.hashCode());
        final Object $anamnesisKhkOld = this.getAnamnesisKhkOld();
        result = result * PRIME + ($anamnesisKhkOld == null ? 43 : $anamnesisKhkOld.hashCode());
        final Object $educationKhkOld = this.getEducationKhkOld();
        result = result * PRIME + ($educationKhkOld == null ? 43 : $educationKhkOld.hashCode());
        final Object $medicamentKhkOld = this.getMedicamentKhkOld();
        result = result * PRIME + ($medicamentKhkOld == null ? 43 : $medicamentKhkOld.hashCode());
        final Object $relevantKhkOld = this.getRelevantKhkOld();
        result = result * PRIME + ($relevantKhkOld == null ? 43 : $relevantKhkOld.hashCode());
        final Object $treatmentplanKhkOld = this.getTreatmentplanKhkOld();
        result = result * PRIME + ($treatmentplanKhkOld == null ? 43 : $treatmentplanKhkOld.hashCode());
        final Object $anamnesisBk = this.getAnamnesisBk();
        result = result * PRIME + ($anamnesisBk == null ? 43 : $anamnesisBk.hashCode());
        final Object $adjuvanteBk = this.getAdjuvanteBk();
        result = result * PRIME + ($adjuvanteBk == null ? 43 : $adjuvanteBk.hashCode());
        final Object $currentStateBk = this.getCurrentStateBk();
        result = result * PRIME + ($currentStateBk == null ? 43 : $currentStateBk.hashCode());
        final Object $fernmetastasenBk = this.getFernmetastasenBk();
        result = result * PRIME + ($fernmetastasenBk == null ? 43 : $fernmetastasenBk.hashCode());
        final Object $lokoregionaerenBk = this.getLokoregionaerenBk();
        result = result * PRIME + ($lokoregionaerenBk == null ? 43 : $lokoregionaerenBk.hashCode());
        final Object $therapyOtherBk = this.getTherapyOtherBk();
        result = result * PRIME + ($therapyOtherBk == null ? 43 : $therapyOtherBk.hashCode());
        final Object $plannedTreatmentBk = this.getPlannedTreatmentBk();
        result = result * PRIME + ($plannedTreatmentBk == null ? 43 : $plannedTreatmentBk.hashCode());
        final Object $anamnesisBkPnp = this.getAnamnesisBkPnp();
        result = result * PRIME + ($anamnesisBkPnp == null ? 43 : $anamnesisBkPnp.hashCode());
        final Object $adjuvanteBkPnp = this.getAdjuvanteBkPnp();
        result = result * PRIME + ($adjuvanteBkPnp == null ? 43 : $adjuvanteBkPnp.hashCode());
        final Object $currentStateBkPnp = this.getCurrentStateBkPnp();
        result = result * PRIME + ($currentStateBkPnp == null ? 43 : $currentStateBkPnp.hashCode());
        final Object $fernmetastasenBkPnp = this.getFernmetastasenBkPnp();
        result = result * PRIME + ($fernmetastasenBkPnp == null ? 43 : $fernmetastasenBkPnp.hashCode());
        final Object $lokoregionaerenBkPnp = this.getLokoregionaerenBkPnp();
        result = result * PRIME + ($lokoregionaerenBkPnp == null ? 43 : $lokoregionaerenBkPnp.hashCode());
        final Object $therapyOtherBkPnp = this.getTherapyOtherBkPnp();
        result = result * PRIME + ($therapyOtherBkPnp == null ? 43 : $therapyOtherBkPnp.hashCode());
        final Object $plannedTreatmentBkPnp = this.getPlannedTreatmentBkPnp();
        result = result * PRIME + ($plannedTreatmentBkPnp == null ? 43 : $plannedTreatmentBkPnp.hashCode());
        final Object $therapyStateBkVd = this.getTherapyStateBkVd();
        result = result * PRIME + ($therapyStateBkVd == null ? 43 : $therapyStateBkVd.hashCode());
        final Object $eventsBkVd = this.getEventsBkVd();
        result = result * PRIME + ($eventsBkVd == null ? 43 : $eventsBkVd.hashCode());
        final Object $therapyBkVd = this.getTherapyBkVd();
        result = result * PRIME + ($therapyBkVd == null ? 43 : $therapyBkVd.hashCode());
        final Object $consultingBkVd = this.getConsultingBkVd();
        result = result * PRIME + ($consultingBkVd == null ? 43 : $consultingBkVd.hashCode());
        final Object $plannedTreatmentBkVd = this.getPlannedTreatmentBkVd();
        result = result * PRIME + ($plannedTreatmentBkVd == null ? 43 : $plannedTreatmentBkVd.hashCode());
        // State and number of the document are hashed like any section, so a change of state alone
        // already yields a new hash value.
        final Object $documentState = this.getDocumentState();
        result = result * PRIME + ($documentState == null ? 43 : $documentState.hashCode());
        final Object $documentNumber = this.getDocumentNumber();
        result = result * PRIME + ($documentNumber == null ? 43 : $documentNumber.hashCode());
        // Both patient identifiers are hashed, so two documents carrying the same patientGuid but
        // a different patientId do not hash alike.
        final Object $patientGuid = this.getPatientGuid();
        result = result * PRIME + ($patientGuid == null ? 43 : $patientGuid.hashCode());
        final Object $patientId = this.getPatientId();
        result = result * PRIME + ($patientId == null ? 43 : $patientId.hashCode());
        final Object $doctorGuid = this.getDoctorGuid();
        result = result * PRIME + ($doctorGuid == null ? 43 : $doctorGuid.hashCode());
        // Arrays.hashCode hashes the array by its elements in order, so two documents whose module
        // arrays hold the same entries hash alike even when they are different array instances;
        // calling hashCode on the array itself would use its identity instead. A null array adds 0
        // here rather than the 43 used for every other null field, and an empty array adds 1, so
        // null and empty module lists give different results.
        result = result * PRIME + Arrays.hashCode(this.getDocumentModules());
        final Object $dmpVersion = this.getDmpVersion();
        result = result * PRIME + ($dmpVersion == null ? 43 : $dmpVersion.hashCode());
        final Object $old_dispatch_file = this.getOld_dispatch_file();
        result = result * PRIME + ($old_dispatch_file == null ? 43 : $old_dispatch_file.hashCode());
        final Object $old_xml_file = this.getOld_xml_file();
        result = result * PRIME + ($old_xml_file == null ? 43 : $old_xml_file.hashCode());
        // The value is recomputed from the current field values on every call and is not cached.
        // If a field changes while the document is a key in a HashMap or an element of a HashSet,
        // lookups with that same instance miss, because it now hashes to a different bucket than
        // the one it was stored in.
        return result;
    }
    // endregion HASH
}
