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
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleTypeShort;
import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;

/**
 * Holds one DMP documentation as a set of per-module parts plus a few top-level values. Every part
 * is created together with this object and bound to it as parent, so callers get a ready part from
 * its getter without creating one.
 */
public class DtoDocumentation extends DtoClonable
{
	/**
	 * Field initializers run in the order written. Each part receives this while the fields below
	 * it are still unassigned, so these constructors must not rely on any field declared further
	 * down.
	 */
	private DocumentationForAll all = new DocumentationForAll(this);
	private DocumentationForDm1 dm1 = new DocumentationForDm1(this);
	private DocumentationForDm1Old dm1Old = new DocumentationForDm1Old(this);
	private DocumentationForDm2 dm2 = new DocumentationForDm2(this);
	private DocumentationForDm2Old dm2Old = new DocumentationForDm2Old(this);
	private DocumentationForCopd copd = new DocumentationForCopd(this);
	private DocumentationForAb ab = new DocumentationForAb(this);
	private DocumentationForKhk khk = new DocumentationForKhk(this);
	private DocumentationForKhkOld khkOld = new DocumentationForKhkOld(this);
	private DocumentationForBk bk = new DocumentationForBk(this);
	private DocumentationForHi hi = new DocumentationForHi(this);
	private DocumentationForDe de = new DocumentationForDe(this);
	private DocumentationForCr cr = new DocumentationForCr(this);
	private DocumentationForRa ra = new DocumentationForRa(this);
	private DocumentationForOst ost = new DocumentationForOst(this);
	private DocumentationForAbOld abOld = new DocumentationForAbOld(this);
	/**
	 * Inner-class instances need their outer instance to exist already. abOld must stay declared
	 * above these lines, otherwise it is still null here and construction fails with a
	 * NullPointerException.
	 */
	private DocumentationForAbOld.DtoDocumentationAnamnesisAbOld anamnesisAbOld = abOld.new DtoDocumentationAnamnesisAbOld();
	private DocumentationForAbOld.DtoDocumentationEducationAbOld educationAbOld = abOld.new DtoDocumentationEducationAbOld();
	private DocumentationForAbOld.DtoDocumentationMedicamentAbOld medicamentAbOld = abOld.new DtoDocumentationMedicamentAbOld();
	private DocumentationForAbOld.DtoDocumentationRelevantAbOld relevantAbOld = abOld.new DtoDocumentationRelevantAbOld();
	private DocumentationForAbOld.DtoDocumentationTreatmentplanAbOld treatmentplanAbOld = abOld.new DtoDocumentationTreatmentplanAbOld();
	/**
	 * Same ordering rule: bkOld has to be assigned before any of the inner BkOld and BkPNPOld
	 * parts below are created from it.
	 */
	private DocumentationForBkOld bkOld = new DocumentationForBkOld(this);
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
	/**
	 * all, de and ra are declared above, so they are already built when these inner parts are
	 * created from them.
	 */
	private DocumentationForAll.DtoDocumentationAdminData adminData = all.new DtoDocumentationAdminData();
	private DocumentationForDe.DtoDocumentationAnamnesisDe anamnesisDe = de.new DtoDocumentationAnamnesisDe();
	private DocumentationForRa.DtoDocumentationAnamnesisRa anamnesisRa = ra.new DtoDocumentationAnamnesisRa();
	private String documentNumber;
	/**
	 * Still read by toString, which prints it as the first value.
	 */
	@Deprecated
	private String dmpVersion;
	@Deprecated
	private String old_dispatch_file;
	@Deprecated
	private String old_xml_file;

	/**
	 * True as soon as one module's documentation type equals the given type. The modules are
	 * mapped from the stored document modules on every call. No modules, or a null type, gives
	 * false, because valueOf never returns null.
	 */
	public boolean containsModulType(EDmpModuleTypeShort type)
	{
		Collection<EDmpModule> modules = ModuleMapping.map(getDocumentModules());
		for (EDmpModule module : modules)
		{
			// valueOf needs the documentation type string to match a constant name exactly. Any
			// other string throws IllegalArgumentException and null throws NullPointerException,
			// and either one ends the whole check.
			EDmpModuleTypeShort currentType = EDmpModuleTypeShort.valueOf(getState(module.getModuleNumber()).getDocumentationType());
			if (currentType == type)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * True only if at least one module has the given type and no module has another type. No
	 * modules gives false. For example, types [X, X] give true and [X, Y] give false. The loop
	 * cannot stop early, because a later module may still differ.
	 */
	public boolean containsOnlyModulType(EDmpModuleTypeShort type)
	{
		boolean containsModulType = false;
		boolean containsOtherModulType = false;
		Collection<EDmpModule> modules = ModuleMapping.map(getDocumentModules());
		for (EDmpModule module : modules)
		{
			EDmpModuleTypeShort currentType = EDmpModuleTypeShort.valueOf(getState(module.getModuleNumber()).getDocumentationType());
			if (currentType == type)
			{
				containsModulType = true;
			}
			else
			{
				containsOtherModulType = true;
			}
		}
		return containsModulType && !containsOtherModulType;
	}

	/**
	 * Walks getDocumentModulesEnum instead of mapping getDocumentModules. Comparing enum constants
	 * with equals gives the same result as ==.
	 */
	public boolean containsAtLeastOneOfModulType(EDmpModuleTypeShort type)
	{
		for (EDmpModule module : getDocumentModulesEnum())
		{
			EDmpModuleTypeShort currentType = EDmpModuleTypeShort.valueOf(getState(module.getModuleNumber()).getDocumentationType());
			if (currentType.equals(type))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * The stored form is whatever getDocumentModules holds. The enum view is built anew through
	 * ModuleMapping on each call and is not cached.
	 */
	public Collection<EDmpModule> getModules()
	{
		return ModuleMapping.map(getDocumentModules());
	}

	/**
	 * Converts through ModuleMapping before storing, so getModules reads these modules back
	 * through the same mapping.
	 */
	public void setModules(Collection<EDmpModule> modules)
	{
		setDocumentModules(ModuleMapping.map(modules));
	}

	@Deprecated
	public void setDmpVersion(String dmpVersion)
	{
		this.dmpVersion = dmpVersion;
	}

	@Deprecated
	public String getDmpVersion()
	{
		return dmpVersion;
	}

	@Deprecated
	public void setOld_dispatch_file(String old_dispatch_file)
	{
		this.old_dispatch_file = old_dispatch_file;
	}

	@Deprecated
	public String getOld_dispatch_file()
	{
		return old_dispatch_file;
	}

	@Deprecated
	public void setOld_xml_file(String old_xml_file)
	{
		this.old_xml_file = old_xml_file;
	}

	@Deprecated
	public String getOld_xml_file()
	{
		return old_xml_file;
	}

	/**
	 * Has no field of its own; the value is kept in adminData.
	 */
	@Deprecated
	public String getOldDocumentNumber()
	{
		return adminData.getOldDocumentNumber();
	}

	@Deprecated
	public void setOldDocumentNumber(String oldDocumentNumber)
	{
		adminData.setOldDocumentNumber(oldDocumentNumber);
	}

	/**
	 * Delegates to the De anamnesis part, which holds the value.
	 */
	public String getOldCurrentSymptoms()
	{
		return anamnesisDe.getOldCurrentSymptoms();
	}

	public void setOldCurrentSymptoms(String oldCurrentSymptoms)
	{
		anamnesisDe.setOldCurrentSymptoms(oldCurrentSymptoms);
	}

	/**
	 * Delegates to the Ra anamnesis part, which holds the value.
	 */
	public String getOldDas28Value()
	{
		return anamnesisRa.getOldDas28Value();
	}

	public void setOldDas28Value(String oldDas28Value)
	{
		anamnesisRa.setOldDas28Value(oldDas28Value);
	}

	/**
	 * Gives DMP version, document number, modules and patient name in that order. For example,
	 * version "v", number "42", modules A and B, and names "F" and "L" give "DtoDocumentation[v,
	 * 42, (A, B), F L]".
	 */
	@Override
	public String toString()
	{
		Collection<EDmpModule> modules = getModules();
		String modulesAsString = StringUtils.join(modules, ", ");

		// Names are joined with +, so a missing first or last name is printed as "null".
		String firstname = getAdminData().getPatientFirstname();
		String lastname = getAdminData().getPatientLastname();
		ArrayList<String> values = new ArrayList<>();
		// StringUtils.join writes null elements as empty strings. A null dmpVersion therefore
		// leaves a leading ", ", as in "DtoDocumentation[, 42, (A, B), F L]".
		values.add(dmpVersion);
		values.add(documentNumber);
		values.add("(" + modulesAsString + ")");
		values.add(firstname + " " + lastname);
		StringBuilder builder = new StringBuilder();
		builder.append("DtoDocumentation[");
		builder.append(StringUtils.join(values, ", "));
		builder.append("]");

		return builder.toString();
	}

	/**
	 * These getters return the held part objects themselves, so any change made through them
	 * changes this documentation.
	 */
	public DocumentationForAll getAll()
	{
		return all;
	}

	public DocumentationForDm1 getDm1()
	{
		return dm1;
	}

	public DocumentationForDm1Old getDm1Old()
	{
		return dm1Old;
	}

	public DocumentationForDm2 getDm2()
	{
		return dm2;
	}

	public DocumentationForDm2Old getDm2Old()
	{
		return dm2Old;
	}

	public DocumentationForCopd getCopd()
	{
		return copd;
	}

	public DocumentationForAb getAb()
	{
		return ab;
	}

	public DocumentationForKhk getKhk()
	{
		return khk;
	}

	public DocumentationForKhkOld getKhkOld()
	{
		return khkOld;
	}

	public DocumentationForBk getBk()
	{
		return bk;
	}

	public DocumentationForHi getHi()
	{
		return hi;
	}

	public DocumentationForDe getDe()
	{
		return de;
	}

	public DocumentationForCr getCr()
	{
		return cr;
	}

	public DocumentationForRa getRa()
	{
		return ra;
	}

	public DocumentationForOst getOst()
	{
		return ost;
	}

	public DocumentationForAbOld getAbOld()
	{
		return abOld;
	}

	public DocumentationForAbOld.DtoDocumentationAnamnesisAbOld getAnamnesisAbOld()
	{
		return anamnesisAbOld;
	}

	public DocumentationForAbOld.DtoDocumentationEducationAbOld getEducationAbOld()
	{
		return educationAbOld;
	}

	public DocumentationForAbOld.DtoDocumentationMedicamentAbOld getMedicamentAbOld()
	{
		return medicamentAbOld;
	}

	public DocumentationForAbOld.DtoDocumentationRelevantAbOld getRelevantAbOld()
	{
		return relevantAbOld;
	}

	public DocumentationForAbOld.DtoDocumentationTreatmentplanAbOld getTreatmentplanAbOld()
	{
		return treatmentplanAbOld;
	}

	public DocumentationForBkOld getBkOld()
	{
		return bkOld;
	}

	public DocumentationForBkOld.DtoDocumentationAnamnesisBkOld getAnamnesisBkOld()
	{
		return anamnesisBkOld;
	}

	public DocumentationForBkOld.DtoDocumentationAdjuvanteTreatmentBkOld getAdjuvanteBkOld()
	{
		return adjuvanteBkOld;
	}

	public DocumentationForBkOld.DtoDocumentationCurrentStateBkOld getCurrentStateBkOld()
	{
		return currentStateBkOld;
	}

	public DocumentationForBkOld.DtoDocumentationTherapyFernmetastasenBkOld getFernmetastasenBkOld()
	{
		return fernmetastasenBkOld;
	}

	public DocumentationForBkOld.DtoDocumentationTherapyLokoregionaerenBkOld getLokoregionaerenBkOld()
	{
		return lokoregionaerenBkOld;
	}

	public DocumentationForBkOld.DtoDocumentationTherapyOtherBkOld getTherapyOtherBkOld()
	{
		return therapyOtherBkOld;
	}

	public DocumentationForBkOld.DtoDocumentationAnamnesisBkPNPOld getAnamnesisBkPnpOld()
	{
		return anamnesisBkPnpOld;
	}

	public DocumentationForBkOld.DtoDocumentationAdjuvanteTreatmentBkPNPOld getAdjuvanteBkPnpOld()
	{
		return adjuvanteBkPnpOld;
	}

	public DocumentationForBkOld.DtoDocumentationCurrentStateBkPNPOld getCurrentStateBkPnpOld()
	{
		return currentStateBkPnpOld;
	}

	public DocumentationForBkOld.DtoDocumentationTherapyFernmetastasenBkPNPOld getFernmetastasenBkPnpOld()
	{
		return fernmetastasenBkPnpOld;
	}

	public DocumentationForBkOld.DtoDocumentationTherapyLokoregionaerenBkPNPOld getLokoregionaerenBkPnpOld()
	{
		return lokoregionaerenBkPnpOld;
	}

	public DocumentationForBkOld.DtoDocumentationTherapyOtherBkPNPOld getTherapyOtherBkPnpOld()
	{
		return therapyOtherBkPnpOld;
	}

	public DocumentationForBkOld.DtoDocumentationTherapyStateBkVdOld getTherapyStateBkVdOld()
	{
		return therapyStateBkVdOld;
	}

	public DocumentationForBkOld.DtoDocumentationEventsBkVdOld getEventsBkVdOld()
	{
		return eventsBkVdOld;
	}

	public DocumentationForBkOld.DtoDocumentationTherapyBkVdOld getTherapyBkVdOld()
	{
		return therapyBkVdOld;
	}

	public DocumentationForBkOld.DtoDocumentationConsultingBkVdOld getConsultingBkVdOld()
	{
		return consultingBkVdOld;
	}

	public DocumentationForAll.DtoDocumentationAdminState getAdminState()
	{
		return adminState;
	}

	public DocumentationForAll.DtoDocumentationAdminData getAdminData()
	{
		return adminData;
	}

	public DocumentationForAll.DtoDocumentationAnamnesisAll getAnamnesisAll()
	{
		return anamnesisAll;
	}

	public DocumentationForAll.DtoDocumentationTreatmentplanAll getTreatmentplanAll()
	{
		return treatmentplanAll;
	}

	public DocumentationForAll.DtoDocumentationEnd getDocumentationEnd()
	{
		return documentationEnd;
	}

	public DocumentationForDm1Old.DtoDocumentationAnamnesisDm1Old getAnamnesisDm1Old()
	{
		return anamnesisDm1Old;
	}

	public DocumentationForDm1Old.DtoDocumentationRelevantDm1Old getRelevantDm1Old()
	{
		return relevantDm1Old;
	}

	public DocumentationForDm1Old.DtoDocumentMedicamentDm1Old getMedicamentDm1Old()
	{
		return medicamentDm1Old;
	}

	public DocumentationForDm1Old.DtoDocumentationEducationDm1Old getEducationDm1Old()
	{
		return educationDm1Old;
	}

	public DocumentationForDm1Old.DtoDocumentationTreatmentplanDm1Old getTreatmentplanDm1Old()
	{
		return treatmentplanDm1Old;
	}

	public DocumentationForDm1.DtoDocumentationAnamnesisDm1 getAnamnesisDm1()
	{
		return anamnesisDm1;
	}

	public DocumentationForDm1.DtoDocumentationRelevantDm1 getRelevantDm1()
	{
		return relevantDm1;
	}

	public DocumentationForDm1.DtoDocumentMedicamentDm1 getMedicamentDm1()
	{
		return medicamentDm1;
	}

	public DocumentationForDm1.DtoDocumentationEducationDm1 getEducationDm1()
	{
		return educationDm1;
	}

	public DocumentationForDm1.DtoDocumentationTreatmentplanDm1 getTreatmentplanDm1()
	{
		return treatmentplanDm1;
	}

	public DocumentationForDm2.DtoDocumentationAnamnesisDm2 getAnamnesisDm2()
	{
		return anamnesisDm2;
	}

	public DocumentationForDm2.DtoDocumentationRelevantDm2 getRelevantDm2()
	{
		return relevantDm2;
	}

	public DocumentationForDm2.DtoDocumentMedicamentDm2 getMedicamentDm2()
	{
		return medicamentDm2;
	}

	public DocumentationForDm2.DtoDocumentationEducationDm2 getEducationDm2()
	{
		return educationDm2;
	}

	public DocumentationForDm2.DtoDocumentationTreatmentplanDm2 getTreatmentplanDm2()
	{
		return treatmentplanDm2;
	}

	public DocumentationForDm2Old.DtoDocumentationAnamnesisDm2Old getAnamnesisDm2Old()
	{
		return anamnesisDm2Old;
	}

	public DocumentationForDm2Old.DtoDocumentationRelevantDm2Old getRelevantDm2Old()
	{
		return relevantDm2Old;
	}

	public DocumentationForDm2Old.DtoDocumentMedicamentDm2Old getMedicamentDm2Old()
	{
		return medicamentDm2Old;
	}

	public DocumentationForDm2Old.DtoDocumentationEducationDm2Old getEducationDm2Old()
	{
		return educationDm2Old;
	}

	public DocumentationForDm2Old.DtoDocumentationTreatmentplanDm2Old getTreatmentplanDm2Old()
	{
		return treatmentplanDm2Old;
	}

	public DocumentationForCopd.DtoDocumentationAnamnesisCopd getAnamnesisCopd()
	{
		return anamnesisCopd;
	}

	public DocumentationForCopd.DtoDocumentationEducationCopd getEducationCopd()
	{
		return educationCopd;
	}

	public DocumentationForCopd.DtoDocumentationMedicamentCopd getMedicamentCopd()
	{
		return medicamentCopd;
	}

	public DocumentationForCopd.DtoDocumentationRelevantCopd getRelevantCopd()
	{
		return relevantCopd;
	}

	public DocumentationForCopd.DtoDocumentationTreatmentplanCopd getTreatmentplanCopd()
	{
		return treatmentplanCopd;
	}

	public DocumentationForAb.DtoDocumentationAnamnesisAb getAnamnesisAb()
	{
		return anamnesisAb;
	}

	public DocumentationForAb.DtoDocumentationEducationAb getEducationAb()
	{
		return educationAb;
	}

	public DocumentationForAb.DtoDocumentationMedicamentAb getMedicamentAb()
	{
		return medicamentAb;
	}

	public DocumentationForAb.DtoDocumentationRelevantAb getRelevantAb()
	{
		return relevantAb;
	}

	public DocumentationForAb.DtoDocumentationTreatmentplanAb getTreatmentplanAb()
	{
		return treatmentplanAb;
	}

	public DocumentationForKhk.DtoDocumentationAnamnesisKhk getAnamnesisKhk()
	{
		return anamnesisKhk;
	}

	public DocumentationForKhk.DtoDocumentationEducationKhk getEducationKhk()
	{
		return educationKhk;
	}

	public DocumentationForKhk.DtoDocumentationMedicamentKhk getMedicamentKhk()
	{
		return medicamentKhk;
	}

	public DocumentationForKhk.DtoDocumentationRelevantKhk getRelevantKhk()
	{
		return relevantKhk;
	}

	public DocumentationForKhk.DtoDocumentationTreatmentplanKhk getTreatmentplanKhk()
	{
		return treatmentplanKhk;
	}

	public DocumentationForHi.DtoDocumentationAnamnesisHi getAnamnesisHi()
	{
		return anamnesisHi;
	}

	public DocumentationForHi.DtoDocumentationEducationHi getEducationHi()
	{
		return educationHi;
	}

	public DocumentationForHi.DtoDocumentationMedicamentHi getMedicamentHi()
	{
		return medicamentHi;
	}

	public DocumentationForHi.DtoDocumentationRelevantHi getRelevantHi()
	{
		return relevantHi;
	}

	public DocumentationForHi.DtoDocumentationTreatmentplanHi getTreatmentplanHi()
	{
		return treatmentplanHi;
	}

	public DocumentationForCr.DtoDocumentationRelevantCr getRelevantCr()
	{
		return relevantCr;
	}

	public DocumentationForCr.DtoDocumentationMedicamentCr getMedicamentCr()
	{
		return medicamentCr;
	}

	public DocumentationForCr.DtoDocumentationEducationCr getEducationCr()
	{
		return educationCr;
	}

}
