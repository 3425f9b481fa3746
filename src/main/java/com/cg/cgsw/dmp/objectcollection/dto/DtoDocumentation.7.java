package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.dto.documentation.DtoClonable;
import java.util.Arrays;

/**
 * A documentation record that is equal to another by value, across every value its getters expose
 * here. Nothing in equals calls super.equals, so only the values read below decide the result. Any
 * hashCode used with this class must be built from the same values, or equal records could hash
 * differently.
 */
public class DtoDocumentation extends DtoClonable
{
    // Compares every documentation field of two instances; class compatibility is checked via canEqual.
    @Override
    public boolean equals(Object o) {
        // An object is always equal to itself. This shortcut skips over a hundred getter
        // comparisons in that case.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        // Subclass instances also pass this test, which is why the canEqual step below is still
        // needed.
        if (!(o instanceof DtoDocumentation)) return false;
        // The cast cannot fail, because the instanceof test above has already passed.
        DtoDocumentation other = (DtoDocumentation) o;
        // The check is asked of the other object, not this one. Suppose a subclass narrows
        // canEqual to its own type. Then a plain instance compared with that subclass fails in
        // both directions, so a.equals(b) and b.equals(a) always agree.
        if (!other.canEqual(this)) return false;
        // These two values are compared with != directly, not with the null-safe pattern used for
        // the rest. A record flagged as a new document never equals one that is not, even when
        // every other value matches.
        if (this.isDocumentNew() != other.isDocumentNew()) return false;
        // Each value is read into a local once per side, so each getter runs only once here.
        Object this$all = this.getAll(), other$all = other.getAll();
        // The same three-way rule holds for every pair below. Both null counts as equal, exactly
        // one null counts as unequal, and otherwise the value's own equals decides. For example,
        // getAll() returning null on both sides passes, while null on one side and a value on the
        // other returns false.
        if (this$all == null ? other$all != null : !this$all.equals(other$all)) return false;
        // Current and Old variants are separate values, and both must match. Two records with the
        // same current data but different Old data are not equal.
        Object this$dm1 = this.getDm1(), other$dm1 = other.getDm1();
        if (this$dm1 == null ? other$dm1 != null : !this$dm1.equals(other$dm1)) return false;
        Object this$dm1Old = this.getDm1Old(), other$dm1Old = other.getDm1Old();
        if (this$dm1Old == null ? other$dm1Old != null : !this$dm1Old.equals(other$dm1Old)) return false;
        Object this$dm2 = this.getDm2(), other$dm2 = other.getDm2();
        if (this$dm2 == null ? other$dm2 != null : !this$dm2.equals(other$dm2)) return false;
        Object this$dm2Old = this.getDm2Old(), other$dm2Old = other.getDm2Old();
        if (this$dm2Old == null ? other$dm2Old != null : !this$dm2Old.equals(other$dm2Old)) return false;
        Object this$copd = this.getCopd(), other$copd = other.getCopd();
        if (this$copd == null ? other$copd != null : !this$copd.equals(other$copd)) return false;
        Object this$ab = this.getAb(), other$ab = other.getAb();
        if (this$ab == null ? other$ab != null : !this$ab.equals(other$ab)) return false;
        Object this$khk = this.getKhk(), other$khk = other.getKhk();
        if (this$khk == null ? other$khk != null : !this$khk.equals(other$khk)) return false;
        Object this$khkOld = this.getKhkOld(), other$khkOld = other.getKhkOld();
        if (this$khkOld == null ? other$khkOld != null : !this$khkOld.equals(other$khkOld)) return false;
        Object this$bk = this.getBk(), other$bk = other.getBk();
        if (this$bk == null ? other$bk != null : !this$bk.equals(other$bk)) return false;
        Object this$hi = this.getHi(), other$hi = other.getHi();
        if (this$hi == null ? other$hi != null : !this$hi.equals(other$hi)) return false;
        Object this$de = this.getDe(), other$de = other.getDe();
        if (this$de == null ? other$de != null : !this$de.equals(other$de)) return false;
        Object this$cr = this.getCr(), other$cr = other.getCr();
        if (this$cr == null ? other$cr != null : !this$cr.equals(other$cr)) return false;
        Object this$ra = this.getRa(), other$ra = other.getRa();
        if (this$ra == null ? other$ra != null : !this$ra.equals(other$ra)) return false;
        Object this$ost = this.getOst(), other$ost = other.getOst();
        if (this$ost == null ? other$ost != null : !this$ost.equals(other$ost)) return false;
        // Sub-sections are compared in addition to their parent value, so a difference at any
        // level makes the records unequal. Each comparison relies on that value's own equals. If a
        // value's type keeps identity equals, two records holding separate but identical objects
        // of that type compare unequal.
        Object this$abOld = this.getAbOld(), other$abOld = other.getAbOld();
        if (this$abOld == null ? other$abOld != null : !this$abOld.equals(other$abOld)) return false;
        Object this$anamnesisAbOld = this.getAnamnesisAbOld(), other$anamnesisAbOld = other.getAnamnesisAbOld();
        if (this$anamnesisAbOld == null ? other$anamnesisAbOld != null : !this$anamnesisAbOld.equals(other$anamnesisAbOld)) return false;
        Object this$educationAbOld = this.getEducationAbOld(), other$educationAbOld = other.getEducationAbOld();
        if (this$educationAbOld == null ? other$educationAbOld != null : !this$educationAbOld.equals(other$educationAbOld)) return false;
        Object this$medicamentAbOld = this.getMedicamentAbOld(), other$medicamentAbOld = other.getMedicamentAbOld();
        if (this$medicamentAbOld == null ? other$medicamentAbOld != null : !this$medicamentAbOld.equals(other$medicamentAbOld)) return false;
        Object this$relevantAbOld = this.getRelevantAbOld(), other$relevantAbOld = other.getRelevantAbOld();
        if (this$relevantAbOld == null ? other$relevantAbOld != null : !this$relevantAbOld.equals(other$relevantAbOld)) return false;
        Object this$treatmentplanAbOld = this.getTreatmentplanAbOld(), other$treatmentplanAbOld = other.getTreatmentplanAbOld();
        if (this$treatmentplanAbOld == null ? other$treatmentplanAbOld != null : !this$treatmentplanAbOld.equals(other$treatmentplanAbOld)) return false;
        Object this$bkOld = this.getBkOld(), other$bkOld = other.getBkOld();
        if (this$bkOld == null ? other$bkOld != null : !this$bkOld.equals(other$bkOld)) return false;
        Object this$anamnesisBkOld = this.getAnamnesisBkOld(), other$anamnesisBkOld = other.getAnamnesisBkOld();
        if (this$anamnesisBkOld == null ? other$anamnesisBkOld != null : !this$anamnesisBkOld.equals(other$anamnesisBkOld)) return false;
        Object this$adjuvanteBkOld = this.getAdjuvanteBkOld(), other$adjuvanteBkOld = other.getAdjuvanteBkOld();
        if (this$adjuvanteBkOld == null ? other$adjuvanteBkOld != null : !this$adjuvanteBkOld.equals(other$adjuvanteBkOld)) return false;
        Object this$currentStateBkOld = this.getCurrentStateBkOld(), other$currentStateBkOld = other.getCurrentStateBkOld();
        if (this$currentStateBkOld == null ? other$currentStateBkOld != null : !this$currentStateBkOld.equals(other$currentStateBkOld)) return false;
        Object this$fernmetastasenBkOld = this.getFernmetastasenBkOld(), other$fernmetastasenBkOld = other.getFernmetastasenBkOld();
        if (this$fernmetastasenBkOld == null ? other$fernmetastasenBkOld != null : !this$fernmetastasenBkOld.equals(other$fernmetastasenBkOld)) return false;
        Object this$lokoregionaerenBkOld = this.getLokoregionaerenBkOld(), other$lokoregionaerenBkOld = other.getLokoregionaerenBkOld();
        if (this$lokoregionaerenBkOld == null ? other$lokoregionaerenBkOld != null : !this$lokoregionaerenBkOld.equals(other$lokoregionaerenBkOld)) return false;
        Object this$therapyOtherBkOld = this.getTherapyOtherBkOld(), other$therapyOtherBkOld = other.getTherapyOtherBkOld();
        if (this$therapyOtherBkOld == null ? other$therapyOtherBkOld != null : !this$therapyOtherBkOld.equals(other$therapyOtherBkOld)) return false;
        Object this$anamnesisBkPnpOld = this.getAnamnesisBkPnpOld(), other$anamnesisBkPnpOld = other.getAnamnesisBkPnpOld();
        if (this$anamnesisBkPnpOld == null ? other$anamnesisBkPnpOld != null : !this$anamnesisBkPnpOld.equals(other$anamnesisBkPnpOld)) return false;
        Object this$adjuvanteBkPnpOld = this.getAdjuvanteBkPnpOld(), other$adjuvanteBkPnpOld = other.getAdjuvanteBkPnpOld();
        if (this$adjuvanteBkPnpOld == null ? other$adjuvanteBkPnpOld != null : !this$adjuvanteBkPnpOld.equals(other$adjuvanteBkPnpOld)) return false;
        Object this$currentStateBkPnpOld = this.getCurrentStateBkPnpOld(), other$currentStateBkPnpOld = other.getCurrentStateBkPnpOld();
        if (this$currentStateBkPnpOld == null ? other$currentStateBkPnpOld != null : !this$currentStateBkPnpOld.equals(other$currentStateBkPnpOld)) return false;
        Object this$fernmetastasenBkPnpOld = this.getFernmetastasenBkPnpOld(), other$fernmetastasenBkPnpOld = other.getFernmetastasenBkPnpOld();
        if (this$fernmetastasenBkPnpOld == null ? other$fernmetastasenBkPnpOld != null : !this$fernmetastasenBkPnpOld.equals(other$fernmetastasenBkPnpOld)) return false;
        Object this$lokoregionaerenBkPnpOld = this.getLokoregionaerenBkPnpOld(), other$lokoregionaerenBkPnpOld = other.getLokoregionaerenBkPnpOld();
        if (this$lokoregionaerenBkPnpOld == null ? other$lokoregionaerenBkPnpOld != null : !this$lokoregionaerenBkPnpOld.equals(other$lokoregionaerenBkPnpOld)) return false;
        Object this$therapyOtherBkPnpOld = this.getTherapyOtherBkPnpOld(), other$therapyOtherBkPnpOld = other.getTherapyOtherBkPnpOld();
        if (this$therapyOtherBkPnpOld == null ? other$therapyOtherBkPnpOld != null : !this$therapyOtherBkPnpOld.equals(other$therapyOtherBkPnpOld)) return false;
        Object this$therapyStateBkVdOld = this.getTherapyStateBkVdOld(), other$therapyStateBkVdOld = other.getTherapyStateBkVdOld();
        if (this$therapyStateBkVdOld == null ? other$therapyStateBkVdOld != null : !this$therapyStateBkVdOld.equals(other$therapyStateBkVdOld)) return false;
        Object this$eventsBkVdOld = this.getEventsBkVdOld(), other$eventsBkVdOld = other.getEventsBkVdOld();
        if (this$eventsBkVdOld == null ? other$eventsBkVdOld != null : !this$eventsBkVdOld.equals(other$eventsBkVdOld)) return false;
        Object this$therapyBkVdOld = this.getTherapyBkVdOld(), other$therapyBkVdOld = other.getTherapyBkVdOld();
        if (this$therapyBkVdOld == null ? other$therapyBkVdOld != null : !this$therapyBkVdOld.equals(other$therapyBkVdOld)) return false;
        Object this$consultingBkVdOld = this.getConsultingBkVdOld(), other$consultingBkVdOld = other.getConsultingBkVdOld();
        if (this$consultingBkVdOld == null ? other$consultingBkVdOld != null : !this$consultingBkVdOld.equals(other$consultingBkVdOld)) return false;
        // Administrative state and data count toward equality just like the clinical content.
        // Records that differ only in administrative values are unequal.
        Object this$adminState = this.getAdminState(), other$adminState = other.getAdminState();
        if (this$adminState == null ? other$adminState != null : !this$adminState.equals(other$adminState)) return false;
        Object this$adminData = this.getAdminData(), other$adminData = other.getAdminData();
        if (this$adminData == null ? other$adminData != null : !this$adminData.equals(other$adminData)) return false;
        Object this$anamnesisAll = this.getAnamnesisAll(), other$anamnesisAll = other.getAnamnesisAll();
        if (this$anamnesisAll == null ? other$anamnesisAll != null : !this$anamnesisAll.equals(other$anamnesisAll)) return false;
        Object this$treatmentplanAll = this.getTreatmentplanAll(), other$treatmentplanAll = other.getTreatmentplanAll();
        if (this$treatmentplanAll == null ? other$treatmentplanAll != null : !this$treatmentplanAll.equals(other$treatmentplanAll)) return false;
        Object this$documentationEnd = this.getDocumentationEnd(), other$documentationEnd = other.getDocumentationEnd();
        if (this$documentationEnd == null ? other$documentationEnd != null : !this$documentationEnd.equals(other$documentationEnd)) return false;
        Object this$anamnesisDm1Old = this.getAnamnesisDm1Old(), other$anamnesisDm1Old = other.getAnamnesisDm1Old();
        if (this$anamnesisDm1Old == null ? other$anamnesisDm1Old != null : !this$anamnesisDm1Old.equals(other$anamnesisDm1Old)) return false;
        Object this$relevantDm1Old = this.getRelevantDm1Old(), other$relevantDm1Old = other.getRelevantDm1Old();
        if (this$relevantDm1Old == null ? other$relevantDm1Old != null : !this$relevantDm1Old.equals(other$relevantDm1Old)) return false;
        Object this$medicamentDm1Old = this.getMedicamentDm1Old(), other$medicamentDm1Old = other.getMedicamentDm1Old();
        if (this$medicamentDm1Old == null ? other$medicamentDm1Old != null : !this$medicamentDm1Old.equals(other$medicamentDm1Old)) return false;
        Object this$educationDm1Old = this.getEducationDm1Old(), other$educationDm1Old = other.getEducationDm1Old();
        if (this$educationDm1Old == null ? other$educationDm1Old != null : !this$educationDm1Old.equals(other$educationDm1Old)) return false;
        Object this$treatmentplanDm1Old = this.getTreatmentplanDm1Old(), other$treatmentplanDm1Old = other.getTreatmentplanDm1Old();
        if (this$treatmentplanDm1Old == null ? other$treatmentplanDm1Old != null : !this$treatmentplanDm1Old.equals(other$treatmentplanDm1Old)) return false;
        // The first mismatch returns false at once, so later getters are not called. Reordering
        // the checks changes only how soon a difference is found, not the result, as long as the
        // getters have no side effects.
        Object this$anamnesisDm1 = this.getAnamnesisDm1(), other$anamnesisDm1 = other.getAnamnesisDm1();
        if (this$anamnesisDm1 == null ? other$anamnesisDm1 != null : !this$anamnesisDm1.equals(other$anamnesisDm1)) return false;
        Object this$relevantDm1 = this.getRelevantDm1(), other$relevantDm1 = other.getRelevantDm1();
        if (this$relevantDm1 == null ? other$relevantDm1 != null : !this$relevantDm1.equals(other$relevantDm1)) return false;
        Object this$medicamentDm1 = this.getMedicamentDm1(), other$medicamentDm1 = other.getMedicamentDm1();
        if (this$medicamentDm1 == null ? other$medicamentDm1 != null : !this$medicamentDm1.equals(other$medicamentDm1)) return false;
        Object this$educationDm1 = this.getEducationDm1(), other$educationDm1 = other.getEducationDm1();
        if (this$educationDm1 == null ? other$educationDm1 != null : !this$educationDm1.equals(other$educationDm1)) return false;
        Object this$treatmentplanDm1 = this.getTreatmentplanDm1(), other$treatmentplanDm1 = other.getTreatmentplanDm1();
        if (this$treatmentplanDm1 == null ? other$treatmentplanDm1 != null : !this$treatmentplanDm1.equals(other$treatmentplanDm1)) return false;
        Object this$anamnesisDm2 = this.getAnamnesisDm2(), other$anamnesisDm2 = other.getAnamnesisDm2();
        if (this$anamnesisDm2 == null ? other$anamnesisDm2 != null : !this$anamnesisDm2.equals(other$anamnesisDm2)) return false;
        Object this$relevantDm2 = this.getRelevantDm2(), other$relevantDm2 = other.getRelevantDm2();
        if (this$relevantDm2 == null ? other$relevantDm2 != null : !this$relevantDm2.equals(other$relevantDm2)) return false;
        Object this$medicamentDm2 = this.getMedicamentDm2(), other$medicamentDm2 = other.getMedicamentDm2();
        if (this$medicamentDm2 == null ? other$medicamentDm2 != null : !this$medicamentDm2.equals(other$medicamentDm2)) return false;
        Object this$educationDm2 = this.getEducationDm2(), other$educationDm2 = other.getEducationDm2();
        if (this$educationDm2 == null ? other$educationDm2 != null : !this$educationDm2.equals(other$educationDm2)) return false;
        Object this$treatmentplanDm2 = this.getTreatmentplanDm2(), other$treatmentplanDm2 = other.getTreatmentplanDm2();
        if (this$treatmentplanDm2 == null ? other$treatmentplanDm2 != null : !this$treatmentplanDm2.equals(other$treatmentplanDm2)) return false;
        Object this$anamnesisDm2Old = this.getAnamnesisDm2Old(), other$anamnesisDm2Old = other.getAnamnesisDm2Old();
        if (this$anamnesisDm2Old == null ? other$anamnesisDm2Old != null : !this$anamnesisDm2Old.equals(other$anamnesisDm2Old)) return false;
        Object this$relevantDm2Old = this.getRelevantDm2Old(), other$relevantDm2Old = other.getRelevantDm2Old();
        if (this$relevantDm2Old == null ? other$relevantDm2Old != null : !this$relevantDm2Old.equals(other$relevantDm2Old)) return false;
        Object this$medicamentDm2Old = this.getMedicamentDm2Old(), other$medicamentDm2Old = other.getMedicamentDm2Old();
        if (this$medicamentDm2Old == null ? other$medicamentDm2Old != null : !this$medicamentDm2Old.equals(other$medicamentDm2Old)) return false;
        Object this$educationDm2Old = this.getEducationDm2Old(), other$educationDm2Old = other.getEducationDm2Old();
        if (this$educationDm2Old == null ? other$educationDm2Old != null : !this$educationDm2Old.equals(other$educationDm2Old)) return false;
        Object this$treatmentplanDm2Old = this.getTreatmentplanDm2Old(), other$treatmentplanDm2Old = other.getTreatmentplanDm2Old();
        if (this$treatmentplanDm2Old == null ? other$treatmentplanDm2Old != null : !this$treatmentplanDm2Old.equals(other$treatmentplanDm2Old)) return false;
        Object this$anamnesisCopd = this.getAnamnesisCopd(), other$anamnesisCopd = other.getAnamnesisCopd();
        if (this$anamnesisCopd == null ? other$anamnesisCopd != null : !this$anamnesisCopd.equals(other$anamnesisCopd)) return false;
        Object this$educationCopd = this.getEducationCopd(), other$educationCopd = other.getEducationCopd();
        if (this$educationCopd == null ? other$educationCopd != null : !this$educationCopd.equals(other$educationCopd)) return false;
        Object this$medicamentCopd = this.getMedicamentCopd(), other$medicamentCopd = other.getMedicamentCopd();
        if (this$medicamentCopd == null ? other$medicamentCopd != null : !this$medicamentCopd.equals(other$medicamentCopd)) return false;
        Object this$relevantCopd = this.getRelevantCopd(), other$relevantCopd = other.getRelevantCopd();
        if (this$relevantCopd == null ? other$relevantCopd != null : !this$relevantCopd.equals(other$relevantCopd)) return false;
        Object this$treatmentplanCopd = this.getTreatmentplanCopd(), other$treatmentplanCopd = other.getTreatmentplanCopd();
        if (this$treatmentplanCopd == null ? other$treatmentplanCopd != null : !this$treatmentplanCopd.equals(other$treatmentplanCopd)) return false;
        Object this$anamnesisAb = this.getAnamnesisAb(), other$anamnesisAb = other.getAnamnesisAb();
        if (this$anamnesisAb == null ? other$anamnesisAb != null : !this$anamnesisAb.equals(other$anamnesisAb)) return false;
        Object this$educationAb = this.getEducationAb(), other$educationAb = other.getEducationAb();
        if (this$educationAb == null ? other$educationAb != null : !this$educationAb.equals(other$educationAb)) return false;
        Object this$medicamentAb = this.getMedicamentAb(), other$medicamentAb = other.getMedicamentAb();
        if (this$medicamentAb == null ? other$medicamentAb != null : !this$medicamentAb.equals(other$medicamentAb)) return false;
        Object this$relevantAb = this.getRelevantAb(), other$relevantAb = other.getRelevantAb();
        if (this$relevantAb == null ? other$relevantAb != null : !this$relevantAb.equals(other$relevantAb)) return false;
        Object this$treatmentplanAb = this.getTreatmentplanAb(), other$treatmentplanAb = other.getTreatmentplanAb();
        if (this$treatmentplanAb == null ? other$treatmentplanAb != null : !this$treatmentplanAb.equals(other$treatmentplanAb)) return false;
        Object this$anamnesisKhk = this.getAnamnesisKhk(), other$anamnesisKhk = other.getAnamnesisKhk();
        if (this$anamnesisKhk == null ? other$anamnesisKhk != null : !this$anamnesisKhk.equals(other$anamnesisKhk)) return false;
        Object this$educationKhk = this.getEducationKhk(), other$educationKhk = other.getEducationKhk();
        if (this$educationKhk == null ? other$educationKhk != null : !this$educationKhk.equals(other$educationKhk)) return false;
        Object this$medicamentKhk = this.getMedicamentKhk(), other$medicamentKhk = other.getMedicamentKhk();
        if (this$medicamentKhk == null ? other$medicamentKhk != null : !this$medicamentKhk.equals(other$medicamentKhk)) return false;
        Object this$relevantKhk = this.getRelevantKhk(), other$relevantKhk = other.getRelevantKhk();
        if (this$relevantKhk == null ? other$relevantKhk != null : !this$relevantKhk.equals(other$relevantKhk)) return false;
        Object this$treatmentplanKhk = this.getTreatmentplanKhk(), other$treatmentplanKhk = other.getTreatmentplanKhk();
        if (this$treatmentplanKhk == null ? other$treatmentplanKhk != null : !this$treatmentplanKhk.equals(other$treatmentplanKhk)) return false;
        Object this$anamnesisHi = this.getAnamnesisHi(), other$anamnesisHi = other.getAnamnesisHi();
        if (this$anamnesisHi == null ? other$anamnesisHi != null : !this$anamnesisHi.equals(other$anamnesisHi)) return false;
        Object this$educationHi = this.getEducationHi(), other$educationHi = other.getEducationHi();
        if (this$educationHi == null ? other$educationHi != null : !this$educationHi.equals(other$educationHi)) return false;
        Object this$medicamentHi = this.getMedicamentHi(), other$medicamentHi = other.getMedicamentHi();
        if (this$medicamentHi == null ? other$medicamentHi != null : !this$medicamentHi.equals(other$medicamentHi)) return false;
        Object this$relevantHi = this.getRelevantHi(), other$relevantHi = other.getRelevantHi();
        if (this$relevantHi == null ? other$relevantHi != null : !this$relevantHi.equals(other$relevantHi)) return false;
        Object this$treatmentplanHi = this.getTreatmentplanHi(), other$treatmentplanHi = other.getTreatmentplanHi();
        if (this$treatmentplanHi == null ? other$treatmentplanHi != null : !this$treatmentplanHi.equals(other$treatmentplanHi)) return false;
        Object this$relevantCr = this.getRelevantCr(), other$relevantCr = other.getRelevantCr();
        if (this$relevantCr == null ? other$relevantCr != null : !this$relevantCr.equals(other$relevantCr)) return false;
        Object this$medicamentCr = this.getMedicamentCr(), other$medicamentCr = other.getMedicamentCr();
        if (this$medicamentCr == null ? other$medicamentCr != null : !this$medicamentCr.equals(other$medicamentCr)) return false;
        Object this$educationCr = this.getEducationCr(), other$educationCr = other.getEducationCr();
        if (this$educationCr == null ? other$educationCr != null : !this$educationCr.equals(other$educationCr)) return false;
        Object this$otherTreatmentplanCr = this.getOtherTreatmentplanCr(), other$otherTreatmentplanCr = other.getOtherTreatmentplanCr();
        if (this$otherTreatmentplanCr == null ? other$otherTreatmentplanCr != null : !this$otherTreatmentplanCr.equals(other$otherTreatmentplanCr)) return false;
        Object this$therapyCr = this.getTherapyCr(), other$therapyCr = other.getTherapyCr();
        if (this$therapyCr == null ? other$therapyCr != null : !this$therapyCr.equals(other$therapyCr)) return false;
        Object this$anamnesisDe = this.getAnamnesisDe(), other$anamnesisDe = other.getAnamnesisDe();
        if (this$anamnesisDe == null ? other$anamnesisDe != null : !this$anamnesisDe.equals(other$anamnesisDe)) return false;
        Object this$medicamentDe = this.getMedicamentDe(), other$medicamentDe = other.getMedicamentDe();
        if (this$medicamentDe == null ? other$medicamentDe != null : !this$medicamentDe.equals(other$medicamentDe)) return false;
        Object this$educationDe = this.getEducationDe(), other$educationDe = other.getEducationDe();
        if (this$educationDe == null ? other$educationDe != null : !this$educationDe.equals(other$educationDe)) return false;
        Object this$treatmentplanDe = this.getTreatmentplanDe(), other$treatmentplanDe = other.getTreatmentplanDe();
        if (this$treatmentplanDe == null ? other$treatmentplanDe != null : !this$treatmentplanDe.equals(other$treatmentplanDe)) return false;
        Object this$anamnesisRa = this.getAnamnesisRa(), other$anamnesisRa = other.getAnamnesisRa();
        if (this$anamnesisRa == null ? other$anamnesisRa != null : !this$anamnesisRa.equals(other$anamnesisRa)) return false;
        Object this$medicamentOtherRa = this.getMedicamentOtherRa(), other$medicamentOtherRa = other.getMedicamentOtherRa();
        if (this$medicamentOtherRa == null ? other$medicamentOtherRa != null : !this$medicamentOtherRa.equals(other$medicamentOtherRa)) return false;
        Object this$educationRa = this.getEducationRa(), other$educationRa = other.getEducationRa();
        if (this$educationRa == null ? other$educationRa != null : !this$educationRa.equals(other$educationRa)) return false;
        Object this$treatmentplanRa = this.getTreatmentplanRa(), other$treatmentplanRa = other.getTreatmentplanRa();
        if (this$treatmentplanRa == null ? other$treatmentplanRa != null : !this$treatmentplanRa.equals(other$treatmentplanRa)) return false;
        Object this$anamnesisOst = this.getAnamnesisOst(), other$anamnesisOst = other.getAnamnesisOst();
        if (this$anamnesisOst == null ? other$anamnesisOst != null : !this$anamnesisOst.equals(other$anamnesisOst)) return false;
        Object this$otherTherapyOst = this.getOtherTherapyOst(), other$otherTherapyOst = other.getOtherTherapyOst();
        if (this$otherTherapyOst == null ? other$otherTherapyOst != null : !this$otherTherapyOst.equals(other$otherTherapyOst)) return false;
        Object this$medicamentOst = this.getMedicamentOst(), other$medicamentOst = other.getMedicamentOst();
        if (this$medicamentOst == null ? other$medicamentOst != null : !this$medicamentOst.equals(other$medicamentOst)) return false;
        Object this$educationOst = this.getEducationOst(), other$educationOst = other.getEducationOst();
        if (this$educationOst == null ? other$educationOst != null : !this$educationOst.equals(other$educationOst)) return false;
        Object this$treatmentplanOst = this.getTreatmentplanOst(), other$treatmentplanOst = other.getTreatmentplanOst();
        if (this$treatmentplanOst == null ? other$treatmentplanOst != null : !this$treatmentplanOst.equals(other$treatmentplanOst)) return false;
        Object this$anamnesisKhkOld = this.getAnamnesisKhkOld(), other$anamnesisKhkOld = other.getAnamnesisKhkOld();
        if (this$anamnesisKhkOld == null ? other$anamnesisKhkOld != null : !this$anamnesisKhkOld.equals(other$anamnesisKhkOld)) return false;
        Object this$educationKhkOld = this.getEducationKhkOld(), other$educationKhkOld = other.getEducationKhkOld();
        if (this$educationKhkOld == null ? other$educationKhkOld != null : !this$educationKhkOld.equals(other$educationKhkOld)) return false;
        Object this$medicamentKhkOld = this.getMedicamentKhkOld(), other$medicamentKhkOld = other.getMedicamentKhkOld();
        if (this$medicamentKhkOld == null ? other$medicamentKhkOld != null : !this$medicamentKhkOld.equals(other$medicamentKhkOld)) return false;
        Object this$relevantKhkOld = this.getRelevantKhkOld(), other$relevantKhkOld = other.getRelevantKhkOld();
        if (this$relevantKhkOld == null ? other$relevantKhkOld != null : !this$relevantKhkOld.equals(other$relevantKhkOld)) return false;
        Object this$treatmentplanKhkOld = this.getTreatmentplanKhkOld(), other$treatmentplanKhkOld = other.getTreatmentplanKhkOld();
        if (this$treatmentplanKhkOld == null ? other$treatmentplanKhkOld != null : !this$treatmentplanKhkOld.equals(other$treatmentplanKhkOld)) return false;
        Object this$anamnesisBk = this.getAnamnesisBk(), other$anamnesisBk = other.getAnamnesisBk();
        if (this$anamnesisBk == null ? other$anamnesisBk != null : !this$anamnesisBk.equals(other$anamnesisBk)) return false;
        Object this$adjuvanteBk = this.getAdjuvanteBk(), other$adjuvanteBk = other.getAdjuvanteBk();
        if (this$adjuvanteBk == null ? other$adjuvanteBk != null : !this$adjuvanteBk.equals(other$adjuvanteBk)) return false;
        Object this$currentStateBk = this.getCurrentStateBk(), other$currentStateBk = other.getCurrentStateBk();
        if (this$currentStateBk == null ? other$currentStateBk != null : !this$currentStateBk.equals(other$currentStateBk)) return false;
        Object this$fernmetastasenBk = this.getFernmetastasenBk(), other$fernmetastasenBk = other.getFernmetastasenBk();
        if (this$fernmetastasenBk == null ? other$fernmetastasenBk != null : !this$fernmetastasenBk.equals(other$fernmetastasenBk)) return false;
        Object this$lokoregionaerenBk = this.getLokoregionaerenBk(), other$lokoregionaerenBk = other.getLokoregionaerenBk();
        if (this$lokoregionaerenBk == null ? other$lokoregionaerenBk != null : !this$lokoregionaerenBk.equals(other$lokoregionaerenBk)) return false;
        Object this$therapyOtherBk = this.getTherapyOtherBk(), other$therapyOtherBk = other.getTherapyOtherBk();
        if (this$therapyOtherBk == null ? other$therapyOtherBk != null : !this$therapyOtherBk.equals(other$therapyOtherBk)) return false;
        // Planned-treatment values are compared in the same way as the rest. A change confined to
        // them alone is enough to make two records unequal.
        Object this$plannedTreatmentBk = this.getPlannedTreatmentBk(), other$plannedTreatmentBk = other.getPlannedTreatmentBk();
        if (this$plannedTreatmentBk == null ? other$plannedTreatmentBk != null : !this$plannedTreatmentBk.equals(other$plannedTreatmentBk)) return false;
        Object this$anamnesisBkPnp = this.getAnamnesisBkPnp(), other$anamnesisBkPnp = other.getAnamnesisBkPnp();
        if (this$anamnesisBkPnp == null ? other$anamnesisBkPnp != null : !this$anamnesisBkPnp.equals(other$anamnesisBkPnp)) return false;
        Object this$adjuvanteBkPnp = this.getAdjuvanteBkPnp(), other$adjuvanteBkPnp = other.getAdjuvanteBkPnp();
        if (this$adjuvanteBkPnp == null ? other$adjuvanteBkPnp != null : !this$adjuvanteBkPnp.equals(other$adjuvanteBkPnp)) return false;
        Object this$currentStateBkPnp = this.getCurrentStateBkPnp(), other$currentStateBkPnp = other.getCurrentStateBkPnp();
        if (this$currentStateBkPnp == null ? other$currentStateBkPnp != null : !this$currentStateBkPnp.equals(other$currentStateBkPnp)) return false;
        Object this$fernmetastasenBkPnp = this.getFernmetastasenBkPnp(), other$fernmetastasenBkPnp = other.getFernmetastasenBkPnp();
        if (this$fernmetastasenBkPnp == null ? other$fernmetastasenBkPnp != null : !this$fernmetastasenBkPnp.equals(other$fernmetastasenBkPnp)) return false;
        Object this$lokoregionaerenBkPnp = this.getLokoregionaerenBkPnp(), other$lokoregionaerenBkPnp = other.getLokoregionaerenBkPnp();
        if (this$lokoregionaerenBkPnp == null ? other$lokoregionaerenBkPnp != null : !this$lokoregionaerenBkPnp.equals(other$lokoregionaerenBkPnp)) return false;
        Object this$therapyOtherBkPnp = this.getTherapyOtherBkPnp(), other$therapyOtherBkPnp = other.getTherapyOtherBkPnp();
        if (this$therapyOtherBkPnp == null ? other$therapyOtherBkPnp != null : !this$therapyOtherBkPnp.equals(other$therapyOtherBkPnp)) return false;
        Object this$plannedTreatmentBkPnp = this.getPlannedTreatmentBkPnp(), other$plannedTreatmentBkPnp = other.getPlannedTreatmentBkPnp();
        if (this$plannedTreatmentBkPnp == null ? other$plannedTreatmentBkPnp != null : !this$plannedTreatmentBkPnp.equals(other$plannedTreatmentBkPnp)) return false;
        Object this$therapyStateBkVd = this.getTherapyStateBkVd(), other$therapyStateBkVd = other.getTherapyStateBkVd();
        if (this$therapyStateBkVd == null ? other$therapyStateBkVd != null : !this$therapyStateBkVd.equals(other$therapyStateBkVd)) return false;
        Object this$eventsBkVd = this.getEventsBkVd(), other$eventsBkVd = other.getEventsBkVd();
        if (this$eventsBkVd == null ? other$eventsBkVd != null : !this$eventsBkVd.equals(other$eventsBkVd)) return false;
        Object this$therapyBkVd = this.getTherapyBkVd(), other$therapyBkVd = other.getTherapyBkVd();
        if (this$therapyBkVd == null ? other$therapyBkVd != null : !this$therapyBkVd.equals(other$therapyBkVd)) return false;
        Object this$consultingBkVd = this.getConsultingBkVd(), other$consultingBkVd = other.getConsultingBkVd();
        if (this$consultingBkVd == null ? other$consultingBkVd != null : !this$consultingBkVd.equals(other$consultingBkVd)) return false;
        Object this$plannedTreatmentBkVd = this.getPlannedTreatmentBkVd(), other$plannedTreatmentBkVd = other.getPlannedTreatmentBkVd();
        if (this$plannedTreatmentBkVd == null ? other$plannedTreatmentBkVd != null : !this$plannedTreatmentBkVd.equals(other$plannedTreatmentBkVd)) return false;
        // Document state, document number and the patient and doctor identifiers are compared like
        // any other value, not used as a key. Two objects with the same document number but
        // different content are unequal. Two objects with identical content but different
        // identifiers are also unequal.
        Object this$documentState = this.getDocumentState(), other$documentState = other.getDocumentState();
        if (this$documentState == null ? other$documentState != null : !this$documentState.equals(other$documentState)) return false;
        Object this$documentNumber = this.getDocumentNumber(), other$documentNumber = other.getDocumentNumber();
        if (this$documentNumber == null ? other$documentNumber != null : !this$documentNumber.equals(other$documentNumber)) return false;
        Object this$patientGuid = this.getPatientGuid(), other$patientGuid = other.getPatientGuid();
        if (this$patientGuid == null ? other$patientGuid != null : !this$patientGuid.equals(other$patientGuid)) return false;
        Object this$patientId = this.getPatientId(), other$patientId = other.getPatientId();
        if (this$patientId == null ? other$patientId != null : !this$patientId.equals(other$patientId)) return false;
        Object this$doctorGuid = this.getDoctorGuid(), other$doctorGuid = other.getDoctorGuid();
        if (this$doctorGuid == null ? other$doctorGuid != null : !this$doctorGuid.equals(other$doctorGuid)) return false;
        // An array's own equals compares identity, so Arrays.equals is used to compare element by
        // element. Two null arrays are equal, and a null array differs from an empty one. Element
        // order matters, and elements are compared one level deep only.
        if (!Arrays.equals(this.getDocumentModules(), other.getDocumentModules())) return false;
        Object this$dmpVersion = this.getDmpVersion(), other$dmpVersion = other.getDmpVersion();
        if (this$dmpVersion == null ? other$dmpVersion != null : !this$dmpVersion.equals(other$dmpVersion)) return false;
        // These file values are compared through their own type's equals, so whatever that type
        // treats as equal decides the result here.
        Object this$old_dispatch_file = this.getOld_dispatch_file(), other$old_dispatch_file = other.getOld_dispatch_file();
        if (this$old_dispatch_file == null ? other$old_dispatch_file != null : !this$old_dispatch_file.equals(other$old_dispatch_file)) return false;
        Object this$old_xml_file = this.getOld_xml_file(), other$old_xml_file = other.getOld_xml_file();
        if (this$old_xml_file == null ? other$old_xml_file != null : !this$old_xml_file.equals(other$old_xml_file)) return false;
        // This is reached only when every value above matched. A value added to the class but not
        // to this chain is ignored, so records that differ only in that value would compare equal.
        return true;
    }
}
