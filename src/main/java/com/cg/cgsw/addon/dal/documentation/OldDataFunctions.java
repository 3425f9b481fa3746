/*
 * Carries selected answers from a patient's most recent documentation of a DMP module into a new
 * documentation, in two phases. fillOldData loads the last documentation for each requested module
 * and flattens it into a DtoDocumentationOldData snapshot, whose boolean fields record which
 * answers were given and in which state. setOldData then uses such a snapshot as a selection. For
 * each map entry whose selector method on the snapshot returns true, reflective helpers read the
 * matching getter on the previous documentation and call the matching setter on the new one. The
 * String-to-String maps built in the constructor link selector method names to accessor name
 * stems, and nothing adds to them after construction.
 */
package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CheckDto;
import com.cg.cgsw.addon.dal.DalDocumentation;
import com.cg.cgsw.addon.dal.constants.CDalServiceInterface;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationOldData;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.helpers.Parallelbetrieb;
import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;
import com.cg.cgsw.utilities.date.UseCalendar;
import com.cg.cgsw.utilities.logger.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Instances hold only the DAL reference and the lookup maps, all set in the constructor and not
 * reassigned or extended afterwards, so no per-call state is kept between calls to fillOldData or
 * setOldData.
 */
public class OldDataFunctions
{
	/**
	 * Assigned once by the constructor; fillOldData and setOldData both use it to load the last
	 * stored documentation for a patient and a module number.
	 */
	private DalDocumentation dalDocumentation = null;

	/**
	 * Medication map for DM1. The key is a public no-argument method of DtoDocumentationOldData
	 * that selects the item. The value is the stem from which setStringMedicament builds
	 * get<stem>, set<stem>Y, set<stem>N, is<stem>K and set<stem>K on the medication objects.
	 */
	private HashMap<String, String> dm1MapMedicament = new HashMap<>();
	/**
	 * The Ace and Oral maps hold the ACE sub-options and the oral thrombocyte option. The takeOver
	 * methods consult them only when the aggregated Ace or Thrombozyten flag of the snapshot is
	 * set, and copy them as plain booleans through setBoolean.
	 */
	private HashMap<String, String> dm1MapMedicamentAce = new HashMap<>();
	private HashMap<String, String> dm1MapMedicamentOral = new HashMap<>();
	/**
	 * Boolean anamnesis findings, copied with setBoolean as is<stem> to set<stem>. The String map
	 * next to it copies text values with setString as get<stem> to set<stem>.
	 */
	private HashMap<String, String> dm1MapAnamnesis = new HashMap<>();
	private HashMap<String, String> dm1MapAnamnesisString = new HashMap<>();
	/**
	 * DM2 counterparts of the DM1 maps, with their own selector names and, for medication, stems
	 * ending in Dm2.
	 */
	private HashMap<String, String> dm2MapMedicament = new HashMap<>();
	private HashMap<String, String> dm2MapMedicamentAce = new HashMap<>();
	private HashMap<String, String> dm2MapMedicamentOral = new HashMap<>();
	private HashMap<String, String> dm2MapAnamnesis = new HashMap<>();
	private HashMap<String, String> dm2MapAnamnesisString = new HashMap<>();
	/**
	 * Asthma medication entries are copied by setBooleanMedicament as the four flags Needed, No, K
	 * and DM. The String map copies the inhalation text.
	 */
	private HashMap<String, String> abMapMedicament = new HashMap<>();
	private HashMap<String, String> abMapMedicamentString = new HashMap<>();
	/**
	 * COPD medication maps, used by takeOverCopd in the same way as the AB maps.
	 */
	private HashMap<String, String> copdMapMedicament = new HashMap<>();
	private HashMap<String, String> copdMapMedicamentString = new HashMap<>();
	/**
	 * KHK medication maps. The main map goes through setStringMedicament, and the Ace and Oral
	 * maps go through setBoolean once their aggregate flag is set.
	 */
	private HashMap<String, String> khkMapMedicament = new HashMap<>();
	private HashMap<String, String> khkMapMedicamentAce = new HashMap<>();
	private HashMap<String, String> khkMapMedicamentOral = new HashMap<>();

	private HashMap<String, String> deMapAnamnesisSymptoms = new HashMap<>();

	private HashMap<String, String> raMapAnamnesisDas28Value = new HashMap<>();
	private HashMap<String, String> raMapMedicamentDmardTherapy = new HashMap<>();

	private HashMap<String, String> crMapOtherTherapyCompletion = new HashMap<>();

	/**
	 * BK maps for the VD variant, one per question group. takeOverBK and its variants apply a
	 * group only when the group's own flag, for example isBkVdLast, is true, and within the group
	 * only the entries whose selector is true.
	 */
	private HashMap<String, String> bkVDMapConsultingPain = new HashMap<>();
	private HashMap<String, String> bkVDMapConsultingMammo = new HashMap<>();
	private HashMap<String, String> bkVDMapConsultingInfo = new HashMap<>();
	private HashMap<String, String> bkVDMapDiagnosticCurrentState = new HashMap<>();
	private HashMap<String, String> bkVDMapDiagnosticLast = new HashMap<>();
	private HashMap<String, String> bkVDMapDiagnosticTherapy = new HashMap<>();
	private HashMap<String, String> bkVDMapDiagnosticBisphosponat = new HashMap<>();
	private HashMap<String, String> bkVDMapEvents = new HashMap<>();
	/**
	 * Therapy state entries copied as text through setTherapyStateBkVd. For example,
	 * isBkVdRegistration selects getWriteInReason and setWriteInReason.
	 */
	private HashMap<String, String> bkVDMapTherapyState = new HashMap<>();

	/**
	 * Module-independent maps that takeOverGeneralData applies for every module number: general
	 * anamnesis booleans, general anamnesis strings and the patient sex from the admin data.
	 */
	private HashMap<String, String> allMapAnamnesis = new HashMap<>();
	private HashMap<String, String> allMapAnamnesisString = new HashMap<>();
	private HashMap<String, String> allMapAdminDataString = new HashMap<>();

	/**
	 * Stores the DAL and fills the lookup maps. Entries are added only here, so the set of
	 * copyable items per module is fixed for the lifetime of the instance.
	 */
	public OldDataFunctions(DalDocumentation dalDocumentation)
	{
		this.dalDocumentation = dalDocumentation;

		// Keys must match public no-argument methods of DtoDocumentationOldData exactly, and stems
		// must match public accessors of the target DTOs, because every lookup goes through
		// getMethod. A misspelling shows up only at run time as a NoSuchMethodException, which
		// setOldData logs and swallows.
		dm1MapMedicament.put("isDm1Beta", "Beta");
		dm1MapMedicament.put("isDm1Ace", "Ace");
		dm1MapMedicament.put("isDm1Hmg", "Hmg");
		// Uses the same key as the line above. HashMap keeps only the last value, so the selector
		// isDm1Hmg resolves to the stem HmgCoA, which means getHmgCoA, setHmgCoAY or setHmgCoAN,
		// isHmgCoAK and setHmgCoAK.
		dm1MapMedicament.put("isDm1Hmg", "HmgCoA");
		dm1MapMedicament.put("isDm1InsulinAnaloga", "Insulin");
		dm1MapMedicament.put("isDm1Thrombozyten", "Thrombozyten");
		dm1MapMedicament.put("isDm1Other", "Other");
		dm1MapMedicamentAce.put("isDm1AT", "AceAt");
		dm1MapMedicamentAce.put("isDm1Arb", "AceArb");
		// The oral thrombocyte stem is a boolean, so takeOverDm1 copies it with setBoolean as
		// isThrombozytenOral to setThrombozytenOral, and only when isDm1Thrombozyten is true.
		dm1MapMedicamentOral.put("isDm1Oral", "ThrombozytenOral");
		dm1MapAnamnesis.put("isDm1Nephropathie", "Nephropathie");
		dm1MapAnamnesis.put("isDm1Neuropathie", "Neuropathie");
		dm1MapAnamnesis.put("isDm1Retinopathie", "Retinopathie");
		// String stems copy the raw text unchanged. For example, isDm1Pulse true leads to
		// setPulseState(getPulseState()), after takeOverDm1 may already have rewritten the
		// previous pulse value.
		dm1MapAnamnesisString.put("isDm1FootState", "FootState");
		dm1MapAnamnesisString.put("isDm1Wagner", "Wagner");
		dm1MapAnamnesisString.put("isDm1Armstrong", "Armstrong");
		dm1MapAnamnesisString.put("isDm1HbA1c", "Hba1c");
		dm1MapAnamnesisString.put("isDm1Pulse", "PulseState");
		dm1MapAnamnesisString.put("isDm1Sensibility", "Sensibility");
		dm1MapAnamnesisString.put("isDm1Urine", "Urine");

		// The DM2 stems carry a Dm2 suffix, matching accessors such as getMetforminDm2Y that
		// fillDm2 reads on the DM2 medication object.
		dm2MapMedicament.put("isDm2Ace", "AceDm2");
		dm2MapMedicament.put("isDm2Beta", "BetaDm2");
		dm2MapMedicament.put("isDm2Hmg", "HmgCoADm2");
		dm2MapMedicament.put("isDm2InsulinAnaloga", "InsulinDm2");
		dm2MapMedicament.put("isDm2Thrombozyten", "ThrombozytenDm2");
		dm2MapMedicament.put("isDm2Other", "OtherDm2");
		dm2MapMedicament.put("isDm2Glibenclamid", "GlibenclamidDm2");
		dm2MapMedicament.put("isDm2Metformin", "MetforminDm2");
		// The selector isDm2OtherOral maps to OralAntiDm2, the Ja/Nein text that fillDm2 reads
		// through getOralAntiDm2.
		dm2MapMedicament.put("isDm2OtherOral", "OralAntiDm2");
		dm2MapMedicament.put("isDm2Sglt2inhibitor", "Sglt2InhibitorDm2");
		dm2MapMedicament.put("isDm2Glp1rezeptoragonist", "GlpRezeptorDm2");
		// ACE sub-options for DM2. The stems AceAt and AceArb become isAceAt/setAceAt and
		// isAceArb/setAceArb.
		dm2MapMedicamentAce.put("isDm2AT", "AceAt");
		dm2MapMedicamentAce.put("isDm2Arb", "AceArb");
		dm2MapMedicamentOral.put("isDm2Oral", "ThrombozytenOral");
		dm2MapAnamnesis.put("isDm2Nephropathie", "Nephropathie");
		dm2MapAnamnesis.put("isDm2Neuropathie", "Neuropathie");
		dm2MapAnamnesis.put("isDm2Retinopathie", "Retinopathie");
		dm2MapAnamnesisString.put("isDm2FootState", "FootState");
		dm2MapAnamnesisString.put("isDm2Wagner", "Wagner");
		dm2MapAnamnesisString.put("isDm2Armstrong", "Armstrong");
		dm2MapAnamnesisString.put("isDm2HbA1c", "Hba1c");
		dm2MapAnamnesisString.put("isDm2Pulse", "PulseState");
		dm2MapAnamnesisString.put("isDm2Sensibility", "Sensibility");
		dm2MapAnamnesisString.put("isDm2Urine", "Urine");

		// AB stems expand in setBooleanMedicament to is<stem>Needed, No, K and DM. For example,
		// isAbSysGlukokortikosteride copies isSysGlukoNeeded into setSysGlukoNeeded, the same four
		// flags fillAB reads.
		abMapMedicament.put("isAbSysGlukokortikosteride", "SysGluko");
		abMapMedicament.put("isAbGlukokortikosteride", "InhalativeSteroide");
		abMapMedicament.put("isAbLongBetaSym", "LongBeta2SymAb");
		abMapMedicament.put("isAbShortBetaSym", "ShortBeta2SymAntiAb");
		// The inhalation answer is copied as text through getInhalation and setInhalation when
		// isAbInhalation is true.
		abMapMedicamentString.put("isAbInhalation", "Inhalation");

		raMapMedicamentDmardTherapy.put("isDmardTherapy", "RaDmardTherapy");

		// The long-acting anticholinergic selector maps to the LongBeta2Anti stem, the same
		// accessors fillCOPD reads for that group.
		copdMapMedicament.put("isCopdLongAnticholinergika", "LongBeta2Anti");
		copdMapMedicament.put("isCopdLongBeta2Sym", "LongBeta2Sym");
		copdMapMedicament.put("isCopdShortBeta2Sym", "ShortBeta2SymAnti");
		copdMapMedicamentString.put("isCopdInhalation", "Inhalation");

		// KHK stems end in Khk. The selector isKhkTrombozyten maps to ThrombozytenKhk, so the
		// getter looked up is getThrombozytenKhk.
		khkMapMedicament.put("isKhkAce", "AceKhk");
		khkMapMedicament.put("isKhkBeta", "BetaKhk");
		khkMapMedicament.put("isKhkHmg", "HmgCoAKhk");
		khkMapMedicament.put("isKhkOther", "OtherKhk");
		khkMapMedicament.put("isKhkTrombozyten", "ThrombozytenKhk");
		// The AT and ARB stems match isAceKhkAT and isAceKhkARB as read in fillKHK, and are copied
		// as plain booleans.
		khkMapMedicamentAce.put("isKhkAT", "AceKhkAT");
		khkMapMedicamentAce.put("isKhkARB", "AceKhkARB");
		khkMapMedicamentOral.put("isKhkOral", "ThrombozytenKhkOral");

		// Therapy state selectors for BK VD. Each one copies one text property, e.g.
		// isBkVdChemotherapy leads to setChemotherapy(getChemotherapy()).
		bkVDMapTherapyState.put("isBkVdRegistration", "WriteInReason");
		bkVDMapTherapyState.put("isBkVdantibodyTherapy", "AntibodyTherapy");
		bkVDMapTherapyState.put("isBkVdRadiotherapy", "Radiotherapy");
		bkVDMapTherapyState.put("isBkVdEndocrinetherapy", "Endocrinetherapy");
		bkVDMapTherapyState.put("isBkVdChemotherapy", "Chemotherapy");

		// Current-state answers, copied only when the snapshot's isBkVdCurrentState group flag is
		// true.
		bkVDMapDiagnosticCurrentState.put("isBkVdCurrentStateFull", "CurrentStateFull");
		bkVDMapDiagnosticCurrentState.put("isBkVdCurrentStatePart", "CurrentStatePart");
		bkVDMapDiagnosticCurrentState.put("isBkVdCurrentStateNoChange", "CurrentStateNoChange");
		bkVDMapDiagnosticCurrentState.put("isBkVdCurrentStateProgress", "CurrentStateProgress");

		// Answers about the last treatment, copied only when isBkVdLast is true.
		bkVDMapDiagnosticLast.put("isBkVdLastNothing", "LastNothing");
		bkVDMapDiagnosticLast.put("isBkVdLastPraeoperativ", "LastPraeoperativ");
		bkVDMapDiagnosticLast.put("isBkVdLastExzision", "LastExzision");
		bkVDMapDiagnosticLast.put("isBkVdLastMastektomie", "LastMastektomie");
		bkVDMapDiagnosticLast.put("isBkVdLastRadiotherapy", "LastRadiotherapy");
		bkVDMapDiagnosticLast.put("isBkVdLastChemotherapy", "LastChemotherapy");
		bkVDMapDiagnosticLast.put("isBkVdLastEndocrinetherapy", "LastEndocrinetherapy");
		bkVDMapDiagnosticLast.put("isBkVdLastOther", "LastOther");

		// Therapy answers, copied only when isBkVdTherapy is true.
		bkVDMapDiagnosticTherapy.put("isBkVdTherapyOperativ", "TherapyOperativ");
		bkVDMapDiagnosticTherapy.put("isBkVdTherapyRadiotherapy", "TherapyRadiotherapy");
		bkVDMapDiagnosticTherapy.put("isBkVdTherapyChemotherapy", "TherapyChemotherapy");
		bkVDMapDiagnosticTherapy.put("isBkVdTherapyEndocrinetherapy", "TherapyEndocrinetherapy");
		bkVDMapDiagnosticTherapy.put("isBkVdTherapyOther", "TherapyOther");
		bkVDMapDiagnosticTherapy.put("isBkVdTherapyNothing", "TherapyNothing");

		// The Kontra selector maps to the stem BisphosphonattherapyKonta, the spelling the therapy
		// DTO uses, as the isBisphosphonattherapyKonta call in fillBk shows.
		bkVDMapDiagnosticBisphosponat.put("isBkVdBisphosphonattherapyYes", "BisphosphonattherapyYes");
		bkVDMapDiagnosticBisphosponat.put("isBkVdBisphosphonattherapyNo", "BisphosphonattherapyNo");
		bkVDMapDiagnosticBisphosponat.put("isBkVdBisphosphonattherapyKontra", "BisphosphonattherapyKonta");

		// Pain therapy answers from the consulting object, copied only when isBkVdPainTherapy is
		// true.
		bkVDMapConsultingPain.put("isBkVdPainTherapyYes", "PainTherapyYes");
		bkVDMapConsultingPain.put("isBkVdPainTherapyNo", "PainTherapyNo");
		bkVDMapConsultingPain.put("isBkVdPainTherapyNotNeeded", "PainTherapyNotNeeded");

		// The selector isAllNothing maps to NoIllness, so the general copy calls isNoIllness and
		// setNoIllness on the anamnesis objects.
		allMapAnamnesis.put("isAllAb", "Ab");
		allMapAnamnesis.put("isAllAvk", "Avk");
		allMapAnamnesis.put("isAllCopd", "Copd");
		allMapAnamnesis.put("isAllDiabetes", "Diabetes");
		allMapAnamnesis.put("isAllHeartFailure", "HeartFailure");
		allMapAnamnesis.put("isAllHypertoni", "Hypertoni");
		allMapAnamnesis.put("isAllKhk", "Khk");
		allMapAnamnesis.put("isAllLipopathy", "Lipopathy");
		allMapAnamnesis.put("isAllNothing", "NoIllness");
		allMapAnamnesis.put("isAllStroke", "Stroke");
		// Keys keep the selector spellings of DtoDocumentationOldData, while values use the
		// anamnesis accessor names. For example, isAllHight selects getHeight and setHeight.
		allMapAnamnesisString.put("isAllHight", "Height");
		allMapAnamnesisString.put("isAllKreatenin", "SerumKreatinin");
		allMapAnamnesisString.put("isAllKreateninUnit", "SerumKreatininUnit");
		allMapAnamnesisString.put("isAllSmoker", "Smoker");
		allMapAnamnesisString.put("isAllWeight", "Weight");
		// The only admin field copied. takeOverGeneralData applies this map to getAdminData of
		// both documentations.
		allMapAdminDataString.put("isAllSex", "PatientSex");
	}

	/**
	 * Builds a new snapshot over every module mapped from dmpModul. For each module it loads that
	 * module's last documentation, copies the module-specific fields and then the general ones.
	 * Because fillAll writes into the same object once per module, the general fields end up
	 * holding the values from the module processed last in the collection's iteration order. An
	 * empty collection skips the loop entirely.
	 */
	public DtoDocumentationOldData fillOldData(String patientId, int[] dmpModul)
	{
		DtoDocumentationOldData dtoDocumentationOldData = new DtoDocumentationOldData();
		// ModuleMapping.map turns the raw module numbers into enum constants, and the loop sees
		// only the constants it returns.
		Collection<EDmpModule> modules = ModuleMapping.map(dmpModul);
		
		for (EDmpModule module : modules)
		{
			// Each module is loaded separately, so with DM2 and KHK requested the two fill calls
			// work on two different documentations. The fill methods dereference the result and
			// its parts directly.
			DtoDocumentation dto = dalDocumentation.DocumentationDal_lastDocumentation(patientId, module.getModuleNumber());
			// Dispatches on the enum constant, unlike setOldData, which switches on the raw
			// number.
			switch (module)
			{
				case DM2:
					fillDm2(dto, dtoDocumentationOldData);
					break;
				case DM1:
					fillDm1(dto, dtoDocumentationOldData);
					break;
				case BK:
					fillBk(dto, dtoDocumentationOldData);
					break;
				case AB:
					fillAB(dto, dtoDocumentationOldData);
					break;
				case COPD:
					fillCOPD(dto, dtoDocumentationOldData);
					break;
				case KHK:
					fillKHK(dto, dtoDocumentationOldData);
					break;
				case DE:
					fillDE(dto, dtoDocumentationOldData);
					break;
				case CR:
					fillCR(dto, dtoDocumentationOldData);
					break;
				case RA:
					fillRA(dto, dtoDocumentationOldData);
					break;
				// A module without a case still falls through to fillAll and so contributes only
				// the general fields.
				default:
					break;
			}
			// Runs after each module's own fill. Later modules overwrite the general fields that
			// earlier modules wrote.
			fillAll(dto, dtoDocumentationOldData);
		}

		CheckDto.object(dtoDocumentationOldData);
		return dtoDocumentationOldData;
	}

	/**
	 * Copies the current symptoms unchanged. takeOverDe later writes this value straight into the
	 * new documentation.
	 */
	private void fillDE(DtoDocumentation dto, DtoDocumentationOldData dtoDocumentationOldData)
	{
		dtoDocumentationOldData.setCurrentSymptoms(dto.getAnamnesisDe().getCurrentSymptoms());
	}

	/**
	 * Stores the DAS28 value and the DMARD answers.
	 */
	private void fillRA(DtoDocumentation dto, DtoDocumentationOldData dtoDocumentationOldData)
	{
		dtoDocumentationOldData.setCurrentDas28Value(dto.getAnamnesisRa().getDas28Value());
		// The aggregate is true when any of the four DMARD answers is set. For example, only Pause
		// true gives true. setBooleanMedicamentRaDmard reads it back by reflection as
		// isDmardTherapyState to decide whether to copy the answers.
		dtoDocumentationOldData.setDmardTherapyState((dto.getMedicamentOtherRa().isDmardTherapyYes() || dto.getMedicamentOtherRa().isDmardTherapyNo() || dto.getMedicamentOtherRa().isDmardTherapyKontra() || dto.getMedicamentOtherRa().isDmardTherapyPause()));
		dtoDocumentationOldData.setDmardTherapyYes(dto.getMedicamentOtherRa().isDmardTherapyYes());
		dtoDocumentationOldData.setDmardTherapyNo(dto.getMedicamentOtherRa().isDmardTherapyNo());
		dtoDocumentationOldData.setDmardTherapyKontra(dto.getMedicamentOtherRa().isDmardTherapyKontra());
		dtoDocumentationOldData.setDmardTherapyPause(dto.getMedicamentOtherRa().isDmardTherapyPause());
	}

	/**
	 * Copies the completion value that takeOverCr later writes directly into the new
	 * documentation.
	 */
	private void fillCR(DtoDocumentation dto, DtoDocumentationOldData dtoDocumentationOldData)
	{
		dtoDocumentationOldData.setCompletion(dto.getOtherTreatmentplanCr().getCompletion());
	}

	/**
	 * Each KHK medication group yields an aggregate flag, which says whether any answer was given,
	 * plus one flag per answer. The aggregates double as selectors for setStringMedicament and as
	 * gates for the sub-option maps in takeOverKhk.
	 */
	private void fillKHK(DtoDocumentation dto, DtoDocumentationOldData dtoDocumentationOldData)
	{
		// The ACE aggregate also counts the AT and ARB sub-answers. A documentation with only ARB
		// ticked therefore still sets KhkAce, which lets takeOverKhk copy the sub-options.
		dtoDocumentationOldData.setKhkAce((dto.getMedicamentKhk().isAceKhkY() || dto.getMedicamentKhk().isAceKhkN() || dto.getMedicamentKhk().isAceKhkK() || dto.getMedicamentKhk().isAceKhkAT() || dto.getMedicamentKhk().isAceKhkARB()));
		dtoDocumentationOldData.setKhkAceYes(dto.getMedicamentKhk().isAceKhkY());
		dtoDocumentationOldData.setKhkAceNo(dto.getMedicamentKhk().isAceKhkN());
		dtoDocumentationOldData.setKhkAceKontra(dto.getMedicamentKhk().isAceKhkK());
		// For documentations that isKHK_2021_04 recognises, only the ARB flag is copied, and for
		// others only the AT flag. The other flag keeps whatever value the new snapshot starts
		// with.
		if (NewRecertificationHelper.isKHK_2021_04(dto))
		{
			dtoDocumentationOldData.setKhkARB(dto.getMedicamentKhk().isAceKhkARB());
		}
		else
		{
			dtoDocumentationOldData.setKhkAT(dto.getMedicamentKhk().isAceKhkAT());
		}

		// The beta-blocker aggregate covers the three answers Y, N and K, with no sub-options.
		dtoDocumentationOldData.setKhkBeta((dto.getMedicamentKhk().isBetaKhkY() || dto.getMedicamentKhk().isBetaKhkN() || dto.getMedicamentKhk().isBetaKhkK()));
		dtoDocumentationOldData.setKhkBetaYes(dto.getMedicamentKhk().isBetaKhkY());
		dtoDocumentationOldData.setKhkBetaNo(dto.getMedicamentKhk().isBetaKhkN());
		dtoDocumentationOldData.setKhkBetaKontra(dto.getMedicamentKhk().isBetaKhkK());

		// The thrombocyte aggregate includes the oral flag, so an oral-only answer still lets
		// takeOverKhk copy the oral option.
		dtoDocumentationOldData.setKhkTrombozyten((dto.getMedicamentKhk().isThrombozytenKhkY() || dto.getMedicamentKhk().isThrombozytenKhkN() || dto.getMedicamentKhk().isThrombozytenKhkK() || dto.getMedicamentKhk().isThrombozytenKhkOral()));
		dtoDocumentationOldData.setKhkTrombozytenYes(dto.getMedicamentKhk().isThrombozytenKhkY());
		dtoDocumentationOldData.setKhkTrombozytenNo(dto.getMedicamentKhk().isThrombozytenKhkN());
		dtoDocumentationOldData.setKhkTrombozytenKontra(dto.getMedicamentKhk().isThrombozytenKhkK());
		dtoDocumentationOldData.setKhkOral(dto.getMedicamentKhk().isThrombozytenKhkOral());

		// Education recommendations. takeOverKhk copies them back into the new documentation
		// without any selection check.
		dtoDocumentationOldData.setKhkEducationRecommendedDiabetes(dto.getEducationKhk().isDiabetesEducation());
		dtoDocumentationOldData.setKhkEducationRecommendedHypertonie(dto.getEducationKhk().isHypertonieEducation());

	}

	/**
	 * Flattens the COPD medication groups the same way. Each aggregate is the OR of its DM, K,
	 * Needed and No flags, and the individual flags are stored next to it.
	 */
	private void fillCOPD(DtoDocumentation dto, DtoDocumentationOldData dtoDocumentationOldData)
	{
		// Short-acting group. Its aggregate is the selector isCopdShortBeta2Sym that takeOverCopd
		// passes to setBooleanMedicament.
		dtoDocumentationOldData.setCopdShortBeta2Sym((dto.getMedicamentCopd().isShortBeta2SymAntiDM() || dto.getMedicamentCopd().isShortBeta2SymAntiK() || dto.getMedicamentCopd().isShortBeta2SymAntiNeeded() || dto.getMedicamentCopd().isShortBeta2SymAntiNo()));
		dtoDocumentationOldData.setCopdShortBeta2SymDM(dto.getMedicamentCopd().isShortBeta2SymAntiDM());
		dtoDocumentationOldData.setCopdShortBeta2SymNeeded(dto.getMedicamentCopd().isShortBeta2SymAntiNeeded());
		dtoDocumentationOldData.setCopdShortBeta2SymK(dto.getMedicamentCopd().isShortBeta2SymAntiK());
		dtoDocumentationOldData.setCopdShortBeta2SymNo(dto.getMedicamentCopd().isShortBeta2SymAntiNo());

		dtoDocumentationOldData.setCopdLongBeta2Sym((dto.getMedicamentCopd().isLongBeta2SymDM() || dto.getMedicamentCopd().isLongBeta2SymK() || dto.getMedicamentCopd().isLongBeta2SymNeeded() || dto.getMedicamentCopd().isLongBeta2SymNo()));
		dtoDocumentationOldData.setCopdLongBeta2SymDM(dto.getMedicamentCopd().isLongBeta2SymDM());
		dtoDocumentationOldData.setCopdLongBeta2SymNeeded(dto.getMedicamentCopd().isLongBeta2SymNeeded());
		dtoDocumentationOldData.setCopdLongBeta2SymK(dto.getMedicamentCopd().isLongBeta2SymK());
		dtoDocumentationOldData.setCopdLongBeta2SymNo(dto.getMedicamentCopd().isLongBeta2SymNo());

		dtoDocumentationOldData.setCopdLongAnticholinergika((dto.getMedicamentCopd().isLongBeta2AntiDM() || dto.getMedicamentCopd().isLongBeta2AntiK() || dto.getMedicamentCopd().isLongBeta2AntiNeeded() || dto.getMedicamentCopd().isLongBeta2AntiNo()));
		dtoDocumentationOldData.setCopdLongAnticholinergikaDM(dto.getMedicamentCopd().isLongBeta2AntiDM());
		dtoDocumentationOldData.setCopdLongAnticholinergikaNeeded(dto.getMedicamentCopd().isLongBeta2AntiNeeded());
		dtoDocumentationOldData.setCopdLongAnticholinergikaK(dto.getMedicamentCopd().isLongBeta2AntiK());
		dtoDocumentationOldData.setCopdLongAnticholinergikaNo(dto.getMedicamentCopd().isLongBeta2AntiNo());

		// For documentations that isCOPD_2024_02 recognises, the theophylline answer is left out
		// of the Other aggregate. For older documentations it counts.
		if (NewRecertificationHelper.isCOPD_2024_02(dto))
		{
			dtoDocumentationOldData.setCopdOther(
					(dto.getMedicamentCopd().isOtherInhalative() || dto.getMedicamentCopd().isOtherSystemische() ||  dto.getMedicamentCopd().isOtherNo() || dto.getMedicamentCopd().isOther()));
		}
		else
		{
			dtoDocumentationOldData.setCopdOther(
					(dto.getMedicamentCopd().isOtherTheophyllin() || dto.getMedicamentCopd().isOtherInhalative() || dto.getMedicamentCopd().isOtherSystemische() || dto.getMedicamentCopd().isOtherNo() || dto.getMedicamentCopd().isOther()));
		}

		// Same condition as above. The theophylline flag is copied only for documentations that
		// isCOPD_2024_02 does not recognise.
		if (!NewRecertificationHelper.isCOPD_2024_02(dto))
		{
			dtoDocumentationOldData.setCopdOtherTheop(dto.getMedicamentCopd().isOtherTheophyllin());
		}
		dtoDocumentationOldData.setCopdOtherInhalativ(dto.getMedicamentCopd().isOtherInhalative());
		dtoDocumentationOldData.setCopdOtherSys(dto.getMedicamentCopd().isOtherSystemische());
		dtoDocumentationOldData.setCopdOtherOther(dto.getMedicamentCopd().isOther());
		dtoDocumentationOldData.setCopdOtherNo(dto.getMedicamentCopd().isOtherNo());

		// Inhalation is a text answer. Only the exact values Ja and Nein count as answered, and
		// any other text leaves CopdInhalation false while the raw text is still stored on the
		// next line. getInhalation must return a non-null string here, because equals is called on
		// it.
		dtoDocumentationOldData.setCopdInhalation(dto.getMedicamentCopd().getInhalation().equals("Ja") || dto.getMedicamentCopd().getInhalation().equals("Nein"));
		dtoDocumentationOldData.setCopdInhalationState(dto.getMedicamentCopd().getInhalation());

		dtoDocumentationOldData.setCopdEducationRecommendedCOPD(dto.getEducationCopd().isCopdEducation());

	}

	/**
	 * Flattens the four AB medication groups into an aggregate State flag each, plus the DM, K,
	 * Needed and No flags. The aggregates are then stored under the State names.
	 */
	private void fillAB(DtoDocumentation dto, DtoDocumentationOldData dtoDocumentationOldData)
	{
		dtoDocumentationOldData.setAbLongBeta2SymState((dto.getMedicamentAb().isLongBeta2SymAbDM() || dto.getMedicamentAb().isLongBeta2SymAbK() || dto.getMedicamentAb().isLongBeta2SymAbNeeded() || dto.getMedicamentAb().isLongBeta2SymAbNo()));
		dtoDocumentationOldData.setAbLongBeta2SymDM(dto.getMedicamentAb().isLongBeta2SymAbDM());
		dtoDocumentationOldData.setAbLongBeta2SymK(dto.getMedicamentAb().isLongBeta2SymAbK());
		dtoDocumentationOldData.setAbLongBeta2SymNeeded(dto.getMedicamentAb().isLongBeta2SymAbNeeded());
		dtoDocumentationOldData.setAbLongBeta2SymNo(dto.getMedicamentAb().isLongBeta2SymAbNo());

		dtoDocumentationOldData.setAbInhalativeSteroideState((dto.getMedicamentAb().isInhalativeSteroideDM() || dto.getMedicamentAb().isInhalativeSteroideK() || dto.getMedicamentAb().isInhalativeSteroideNeeded() || dto.getMedicamentAb().isInhalativeSteroideNo()));
		dtoDocumentationOldData.setAbInhalativeSteroideDM(dto.getMedicamentAb().isInhalativeSteroideDM());
		dtoDocumentationOldData.setAbInhalativeSteroideK(dto.getMedicamentAb().isInhalativeSteroideK());
		dtoDocumentationOldData.setAbInhalativeSteroideNeeded(dto.getMedicamentAb().isInhalativeSteroideNeeded());
		dtoDocumentationOldData.setAbInhalativeSteroideNo(dto.getMedicamentAb().isInhalativeSteroideNo());

		dtoDocumentationOldData.setAbShortBeta2SymState((dto.getMedicamentAb().isShortBeta2SymAntiAbK() || dto.getMedicamentAb().isShortBeta2SymAntiAbDM() || dto.getMedicamentAb().isShortBeta2SymAntiAbNeeded() || dto.getMedicamentAb().isShortBeta2SymAntiAbNo()));
		dtoDocumentationOldData.setAbShortBeta2SymDM(dto.getMedicamentAb().isShortBeta2SymAntiAbDM());
		dtoDocumentationOldData.setAbShortBeta2SymK(dto.getMedicamentAb().isShortBeta2SymAntiAbK());
		dtoDocumentationOldData.setAbShortBeta2SymNeeded(dto.getMedicamentAb().isShortBeta2SymAntiAbNeeded());
		dtoDocumentationOldData.setAbShortBeta2SymNo(dto.getMedicamentAb().isShortBeta2SymAntiAbNo());

		dtoDocumentationOldData.setAbSysGlukoState((dto.getMedicamentAb().isSysGlukoDM() || dto.getMedicamentAb().isSysGlukoK() || dto.getMedicamentAb().isSysGlukoNeeded() || dto.getMedicamentAb().isSysGlukoNo()));
		dtoDocumentationOldData.setAbSysGlukoDM(dto.getMedicamentAb().isSysGlukoDM());
		dtoDocumentationOldData.setAbSysGlukoK(dto.getMedicamentAb().isSysGlukoK());
		dtoDocumentationOldData.setAbSysGlukoNeeded(dto.getMedicamentAb().isSysGlukoNeeded());
		dtoDocumentationOldData.setAbSysGlukoNo(dto.getMedicamentAb().isSysGlukoNo());

		// The Other group has three answers. The Steroide answer is stored in the snapshot under
		// the Rezeptor name.
		dtoDocumentationOldData.setAbOtherState((dto.getMedicamentAb().isOtherNo() || dto.getMedicamentAb().isOther() || dto.getMedicamentAb().isOtherSteroide()));
		dtoDocumentationOldData.setAbOtherNo(dto.getMedicamentAb().isOtherNo());
		dtoDocumentationOldData.setAbOtherOther(dto.getMedicamentAb().isOther());
		dtoDocumentationOldData.setAbOtherRezeptor(dto.getMedicamentAb().isOtherSteroide());

		// Same Ja/Nein rule as for COPD inhalation. Text other than those two values gives false
		// but is still kept as the state.
		dtoDocumentationOldData.setAbInhalation(dto.getMedicamentAb().getInhalation().equals("Ja") || dto.getMedicamentAb().getInhalation().equals("Nein"));
		dtoDocumentationOldData.setAbInhalationState(dto.getMedicamentAb().getInhalation());

		// The asthma education recommendation, which takeOverAB writes back unconditionally.
		dtoDocumentationOldData.setAbEducationRecommendedAsthma(dto.getEducationAb().isAbEducation());

	}

	/**
	 * Records the BK variant, the registration reason text, the no-relapse flag and the
	 * bisphosphonate answers.
	 */
	private void fillBk(DtoDocumentation dto, DtoDocumentationOldData dtoDocumentationOldData)
	{
		// BkEd is the negation of isVd for the BK module state, so a VD documentation yields
		// false.
		dtoDocumentationOldData.setBkEd(!dto.getState(EDmpModule.BK).isVd());
		// The registration reason text is copied as is, whatever the variant.
		dtoDocumentationOldData.setBkVdRegistrationText(dto.getTherapyStateBkVd().getWriteInReason());
		dtoDocumentationOldData.setBkVdRezidivNo(dto.getEventsBkVd().isRezidivNo());

		// True if any of the three bisphosphonate answers is set. takeOverBK uses it to gate the
		// bisphosphonate group.
		dtoDocumentationOldData.setBkVdBisphosphonattheray((dto.getTherapyBkVd().isBisphosphonattherapyKonta() || dto.getTherapyBkVd().isBisphosphonattherapyNo() || dto.getTherapyBkVd().isBisphosphonattherapyYes()));
		dtoDocumentationOldData.setBkVdBisphosphonattherapyKontra(dto.getTherapyBkVd().isBisphosphonattherapyKonta());
		dtoDocumentationOldData.setBkVdBisphosphonattherapyNo(dto.getTherapyBkVd().isBisphosphonattherapyNo());
		dtoDocumentationOldData.setBkVdBisphosphonattherapyYes(dto.getTherapyBkVd().isBisphosphonattherapyYes());
	}

	/**
	 * Flattens DM1 anamnesis texts and findings, medication answers and education recommendations.
	 */
	private void fillDm1(DtoDocumentation dto, DtoDocumentationOldData dtoDocumentationOldData)
	{
		dtoDocumentationOldData.setDm1UrineState(dto.getAnamnesisDm1().getUrine());
		dtoDocumentationOldData.setDm1PulseState(dto.getAnamnesisDm1().getPulseState());
		dtoDocumentationOldData.setDm1SensibilityState(dto.getAnamnesisDm1().getSensibility());
		dtoDocumentationOldData.setDm1Retinopathie(dto.getAnamnesisDm1().isRetinopathie());
		dtoDocumentationOldData.setDm1Nephropathie(dto.getAnamnesisDm1().isNephropathie());
		dtoDocumentationOldData.setDm1Neuropathie(dto.getAnamnesisDm1().isNeuropathie());

		// The other-medication answer is Ja/Nein text. Its aggregate is true only for those two
		// exact values, and the K flag is copied separately on a later line.
		dtoDocumentationOldData.setDm1Other(dto.getMedicamentDm1().getOther().equals("Ja") || dto.getMedicamentDm1().getOther().equals("Nein"));
		dtoDocumentationOldData.setDm1OtherState(dto.getMedicamentDm1().getOther());
		dtoDocumentationOldData.setDm1OtherK(dto.getMedicamentDm1().isOtherK());

		// The thrombocyte aggregate includes the oral flag, so oral alone still enables the oral
		// sub-option copy in takeOverDm1.
		dtoDocumentationOldData.setDm1Thrombozyten((dto.getMedicamentDm1().getThrombozytenK() || dto.getMedicamentDm1().getThrombozytenN() || dto.getMedicamentDm1().getThrombozytenY() || dto.getMedicamentDm1().getThrombozytenOral()));
		dtoDocumentationOldData.setDm1ThrombozytenY(dto.getMedicamentDm1().getThrombozytenY());
		dtoDocumentationOldData.setDm1ThrombozytenN(dto.getMedicamentDm1().getThrombozytenN());
		dtoDocumentationOldData.setDm1ThrombozytenK(dto.getMedicamentDm1().getThrombozytenK());
		dtoDocumentationOldData.setDm1Oral(dto.getMedicamentDm1().getThrombozytenOral());

		dtoDocumentationOldData.setDm1Beta((dto.getMedicamentDm1().getBetaK() || dto.getMedicamentDm1().getBetaN() || dto.getMedicamentDm1().getBetaY()));
		dtoDocumentationOldData.setDm1BetaY(dto.getMedicamentDm1().getBetaY());
		dtoDocumentationOldData.setDm1BetaN(dto.getMedicamentDm1().getBetaN());
		dtoDocumentationOldData.setDm1BetaK(dto.getMedicamentDm1().getBetaK());

		// The ACE aggregate counts AT and ARB as well. Which of those two flags is stored depends
		// on the isDocu_2021_07 check below.
		dtoDocumentationOldData.setDm1Ace((dto.getMedicamentDm1().getAceK() || dto.getMedicamentDm1().getAceN() || dto.getMedicamentDm1().getAceY() || dto.getMedicamentDm1().isAceAt() || dto.getMedicamentDm1().isAceArb()));
		dtoDocumentationOldData.setDm1AceY(dto.getMedicamentDm1().getAceY());
		dtoDocumentationOldData.setDm1AceN(dto.getMedicamentDm1().getAceN());
		dtoDocumentationOldData.setDm1AceK(dto.getMedicamentDm1().getAceK());

		// Documentations that isDocu_2021_07 recognises store ARB, and older ones store AT.
		if (NewRecertificationHelper.isDocu_2021_07(dto))
		{
			dtoDocumentationOldData.setDm1Arb(dto.getMedicamentDm1().isAceArb());
		}
		else
		{
			dtoDocumentationOldData.setDm1AT(dto.getMedicamentDm1().isAceAt());
		}

		// Statin group with Y, N and K answers, combined into the Hmg aggregate.
		dtoDocumentationOldData.setDm1Hmg((dto.getMedicamentDm1().getHmgCoAY() || dto.getMedicamentDm1().getHmgCoAN() || dto.getMedicamentDm1().getHmgCoAK()));
		dtoDocumentationOldData.setDm1HmgY(dto.getMedicamentDm1().getHmgCoAY());
		dtoDocumentationOldData.setDm1HmgN(dto.getMedicamentDm1().getHmgCoAN());
		dtoDocumentationOldData.setDm1HmgK(dto.getMedicamentDm1().getHmgCoAK());

		// Education recommendations, which takeOverDm1 copies back without a selection check.
		dtoDocumentationOldData.setDm1EducationRecommendedDiabetes(dto.getEducationDm1().isDiabetesEducation());
		dtoDocumentationOldData.setDm1EducationRecommendedHypertonie(dto.getEducationDm1().isHypertonieEducation());

	}

	/**
	 * Covers what fillDm1 does, and additionally stores the HbA1c text, the Ja/Nein answers for
	 * insulin analogues and other oral antidiabetics, and four further drug groups.
	 */
	private void fillDm2(DtoDocumentation dto, DtoDocumentationOldData dtoDocumentationOldData)
	{
		// Only DM2 stores the HbA1c text here, although both anamnesis String maps list it.
		dtoDocumentationOldData.setDm2HbA1cState(dto.getAnamnesisDm2().getHba1c());
		dtoDocumentationOldData.setDm2UrineState(dto.getAnamnesisDm2().getUrine());
		dtoDocumentationOldData.setDm2PulseState(dto.getAnamnesisDm2().getPulseState());
		dtoDocumentationOldData.setDm2SensibilityState(dto.getAnamnesisDm2().getSensibility());
		dtoDocumentationOldData.setDm2Retinopathie(dto.getAnamnesisDm2().isRetinopathie());
		dtoDocumentationOldData.setDm2Nephropathie(dto.getAnamnesisDm2().isNephropathie());
		dtoDocumentationOldData.setDm2Neuropathie(dto.getAnamnesisDm2().isNeuropathie());

		// Each text answer yields a flag and the raw state. For example, getInsulinDm2 returning
		// Ja gives the flag true and the state Ja, while any other text gives the flag false and
		// keeps the text.
		dtoDocumentationOldData.setDm2InsulinAnaloga(dto.getMedicamentDm2().getInsulinDm2().equals("Ja") || dto.getMedicamentDm2().getInsulinDm2().equals("Nein"));
		dtoDocumentationOldData.setDm2InsulinAnalogaState(dto.getMedicamentDm2().getInsulinDm2());

		// Same Ja/Nein pattern for the other oral antidiabetics. The getter must return a non-null
		// string.
		dtoDocumentationOldData.setDm2OtherOral(dto.getMedicamentDm2().getOralAntiDm2().equals("Ja") || dto.getMedicamentDm2().getOralAntiDm2().equals("Nein"));
		dtoDocumentationOldData.setDm2OtherOralState(dto.getMedicamentDm2().getOralAntiDm2());

		dtoDocumentationOldData.setDm2Other(dto.getMedicamentDm2().getOtherDm2().equals("Ja") || dto.getMedicamentDm2().getOtherDm2().equals("Nein"));
		dtoDocumentationOldData.setDm2OtherState(dto.getMedicamentDm2().getOtherDm2());
		dtoDocumentationOldData.setDm2OtherK(dto.getMedicamentDm2().isOtherDm2K());

		dtoDocumentationOldData.setDm2Thrombozyten((dto.getMedicamentDm2().getThrombozytenDm2K() || dto.getMedicamentDm2().getThrombozytenDm2N() || dto.getMedicamentDm2().getThrombozytenDm2Y() || dto.getMedicamentDm2().getThrombozytenOral()));
		dtoDocumentationOldData.setDm2ThrombozytenY(dto.getMedicamentDm2().getThrombozytenDm2Y());
		dtoDocumentationOldData.setDm2ThrombozytenN(dto.getMedicamentDm2().getThrombozytenDm2N());
		dtoDocumentationOldData.setDm2ThrombozytenK(dto.getMedicamentDm2().getThrombozytenDm2K());
		dtoDocumentationOldData.setDm2Oral(dto.getMedicamentDm2().getThrombozytenOral());

		dtoDocumentationOldData.setDm2Beta((dto.getMedicamentDm2().getBetaDm2K() || dto.getMedicamentDm2().getBetaDm2N() || dto.getMedicamentDm2().getBetaDm2Y()));
		dtoDocumentationOldData.setDm2BetaY(dto.getMedicamentDm2().getBetaDm2Y());
		dtoDocumentationOldData.setDm2BetaN(dto.getMedicamentDm2().getBetaDm2N());
		dtoDocumentationOldData.setDm2BetaK(dto.getMedicamentDm2().getBetaDm2K());

		dtoDocumentationOldData.setDm2Ace((dto.getMedicamentDm2().getAceDm2K() || dto.getMedicamentDm2().getAceDm2N() || dto.getMedicamentDm2().getAceDm2Y() || dto.getMedicamentDm2().isAceAt() || dto.getMedicamentDm2().isAceArb()));
		dtoDocumentationOldData.setDm2AceY(dto.getMedicamentDm2().getAceDm2Y());
		dtoDocumentationOldData.setDm2AceN(dto.getMedicamentDm2().getAceDm2N());
		dtoDocumentationOldData.setDm2AceK(dto.getMedicamentDm2().getAceDm2K());
		// The AT flag is set here for every documentation. The branch below adds the ARB flag for
		// documentations that isDocu_2021_07 recognises, and otherwise sets AT again.
		dtoDocumentationOldData.setDm2AT(dto.getMedicamentDm2().isAceAt());
		// Same recertification check as in fillDm1.
		if (NewRecertificationHelper.isDocu_2021_07(dto))
		{
			dtoDocumentationOldData.setDm2Arb(dto.getMedicamentDm2().isAceArb());
		}
		else
		{
			dtoDocumentationOldData.setDm2AT(dto.getMedicamentDm2().isAceAt());
		}

		dtoDocumentationOldData.setDm2Hmg((dto.getMedicamentDm2().getHmgCoADm2Y() || dto.getMedicamentDm2().getHmgCoADm2N() || dto.getMedicamentDm2().getHmgCoADm2K()));
		dtoDocumentationOldData.setDm2HmgY(dto.getMedicamentDm2().getHmgCoADm2Y());
		dtoDocumentationOldData.setDm2HmgN(dto.getMedicamentDm2().getHmgCoADm2N());
		dtoDocumentationOldData.setDm2HmgK(dto.getMedicamentDm2().getHmgCoADm2K());

		// The remaining drug groups each follow the pattern of an aggregate over Y, N and K plus
		// the individual flags.
		dtoDocumentationOldData.setDm2Glibenclamid((dto.getMedicamentDm2().getGlibenclamidDm2K() || dto.getMedicamentDm2().getGlibenclamidDm2N() || dto.getMedicamentDm2().getGlibenclamidDm2Y()));
		dtoDocumentationOldData.setDm2GlibenclamidY(dto.getMedicamentDm2().getGlibenclamidDm2Y());
		dtoDocumentationOldData.setDm2GlibenclamidN(dto.getMedicamentDm2().getGlibenclamidDm2N());
		dtoDocumentationOldData.setDm2GlibenclamidK(dto.getMedicamentDm2().getGlibenclamidDm2K());

		dtoDocumentationOldData.setDm2Metformin((dto.getMedicamentDm2().getMetforminDm2K() || dto.getMedicamentDm2().getMetforminDm2N() || dto.getMedicamentDm2().getMetforminDm2Y()));
		dtoDocumentationOldData.setDm2MetforminY(dto.getMedicamentDm2().getMetforminDm2Y());
		dtoDocumentationOldData.setDm2MetforminN(dto.getMedicamentDm2().getMetforminDm2N());
		dtoDocumentationOldData.setDm2MetforminK(dto.getMedicamentDm2().getMetforminDm2K());

		dtoDocumentationOldData.setDm2Sglt2inhibitor((dto.getMedicamentDm2().getSglt2InhibitorDm2Y() || dto.getMedicamentDm2().getSglt2InhibitorDm2N() || dto.getMedicamentDm2().getSglt2InhibitorDm2K()));
		dtoDocumentationOldData.setDm2Sglt2inhibitorY(dto.getMedicamentDm2().getSglt2InhibitorDm2Y());
		dtoDocumentationOldData.setDm2Sglt2inhibitorN(dto.getMedicamentDm2().getSglt2InhibitorDm2N());
		dtoDocumentationOldData.setDm2Sglt2inhibitorK(dto.getMedicamentDm2().getSglt2InhibitorDm2K());

		dtoDocumentationOldData.setDm2Glp1rezeptoragonist((dto.getMedicamentDm2().getGlpRezeptorDm2Y() || dto.getMedicamentDm2().getGlpRezeptorDm2N() || dto.getMedicamentDm2().getGlpRezeptorDm2K()));
		dtoDocumentationOldData.setDm2Glp1rezeptoragonistY(dto.getMedicamentDm2().getGlpRezeptorDm2Y());
		dtoDocumentationOldData.setDm2Glp1rezeptoragonistN(dto.getMedicamentDm2().getGlpRezeptorDm2N());
		dtoDocumentationOldData.setDm2Glp1rezeptoragonistK(dto.getMedicamentDm2().getGlpRezeptorDm2K());

		dtoDocumentationOldData.setDm2EducationRecommendedDiabetes(dto.getEducationDm2().isDiabetesEducation());
		dtoDocumentationOldData.setDm2EducationRecommendedHypertonie(dto.getEducationDm2().isHypertonieEducation());
	}

	/**
	 * Copies the module-independent fields: height, weight, creatinine, smoking status, patient
	 * sex, the general illness flags and the signature date.
	 */
	private void fillAll(DtoDocumentation dtoDocumentation, DtoDocumentationOldData dtoDocumentationOldData)
	{
		// The texts are copied unchanged. The corresponding takeOver path copies them back through
		// the general anamnesis String map.
		dtoDocumentationOldData.setAllHightText(dtoDocumentation.getAnamnesisAll().getHeight());
		dtoDocumentationOldData.setAllWeightText(dtoDocumentation.getAnamnesisAll().getWeight());
		// Value and unit are joined with one space, so 1.2 and mg/dl become "1.2 mg/dl". String
		// concatenation turns a null part into the text null.
		dtoDocumentationOldData.setAllKreateninText(dtoDocumentation.getAnamnesisAll().getSerumKreatinin() + " " + dtoDocumentation.getAnamnesisAll().getSerumKreatininUnit());
		dtoDocumentationOldData.setAllSmokerText(dtoDocumentation.getAnamnesisAll().getSmoker());

		// Read from the admin data, unlike the other fields, which come from the general
		// anamnesis.
		dtoDocumentationOldData.setAllSexText(dtoDocumentation.getAdminData().getPatientSex());
		dtoDocumentationOldData.setAllAb(dtoDocumentation.getAnamnesisAll().isAb());
		dtoDocumentationOldData.setAllAvk(dtoDocumentation.getAnamnesisAll().isAvk());
		dtoDocumentationOldData.setAllCopd(dtoDocumentation.getAnamnesisAll().isCopd());
		dtoDocumentationOldData.setAllDiabetes(dtoDocumentation.getAnamnesisAll().isDiabetes());
		dtoDocumentationOldData.setAllHeartFailure(dtoDocumentation.getAnamnesisAll().isHeartFailure());
		dtoDocumentationOldData.setAllHypertoni(dtoDocumentation.getAnamnesisAll().isHypertoni());
		dtoDocumentationOldData.setAllKhk(dtoDocumentation.getAnamnesisAll().isKhk());
		dtoDocumentationOldData.setAllLipopathy(dtoDocumentation.getAnamnesisAll().isLipopathy());
		// NoIllness is stored in the snapshot under the Nothing name.
		dtoDocumentationOldData.setAllNothing(dtoDocumentation.getAnamnesisAll().isNoIllness());
		dtoDocumentationOldData.setAllStroke(dtoDocumentation.getAnamnesisAll().isStroke());
		// The signature comes from the documentation end section of the last documentation loaded
		// for this module.
		dtoDocumentationOldData.setAllSignatureDate(dtoDocumentation.getDocumentationEnd().getDocumentationSignature());
	}

	/**
	 * Übernimmt die ausgewählten Werte der letzten Dokumentation des Moduls in die neue Dokumentation.
	 */
	public DtoDocumentationOldData setOldData(DtoDocumentation dtoDocumentationNew, DtoDocumentationOldData dtoDocumentationOldData, String patientId, int dmpModul)
	{
		// Loads the previous documentation for this module number again and dispatches on the raw
		// number: 1 DM2, 2 BK, 3 KHK, 4 DM1, 5 AB, 6 COPD, 8 DE, 9 CR, 10 RA. Any other number,
		// such as 7, copies only the general data. The snapshot is only read as the selection and
		// is returned as passed in, while the new documentation and the loaded previous one may be
		// changed.
		try
		{
			// Every takeOver method dereferences this documentation and its parts directly.
			DtoDocumentation dtoDocumentationOld = dalDocumentation.DocumentationDal_lastDocumentation(patientId, dmpModul);
			switch (dmpModul)
			{
				case 1:
					takeOverDm2(dtoDocumentationNew, dtoDocumentationOldData, dtoDocumentationOld);
					break;
				case 2:
					takeOverBK(dtoDocumentationNew, dtoDocumentationOldData, dtoDocumentationOld);
					break;
				case 3:
					takeOverKhk(dtoDocumentationNew, dtoDocumentationOldData, dtoDocumentationOld);
					break;
				case 4:
					takeOverDm1(dtoDocumentationNew, dtoDocumentationOldData, dtoDocumentationOld);
					break;
				case 5:
					takeOverAB(dtoDocumentationNew, dtoDocumentationOldData, dtoDocumentationOld);
					break;
				case 6:
					takeOverCopd(dtoDocumentationNew, dtoDocumentationOldData, dtoDocumentationOld);
					break;
				case 8:
					takeOverDe(dtoDocumentationNew, dtoDocumentationOldData, dtoDocumentationOld);
					break;
				case 9:
					takeOverCr(dtoDocumentationNew, dtoDocumentationOldData, dtoDocumentationOld);
					break;
				case 10:
					takeOverRa(dtoDocumentationNew, dtoDocumentationOldData, dtoDocumentationOld);
					break;
				default:
					break;
			}
			// Runs after the module-specific copy for every module number, including unlisted
			// ones. It is skipped only when a module step throws.
			takeOverGeneralData(dtoDocumentationNew, dtoDocumentationOldData, dtoDocumentationOld);
		}
		catch (SecurityException e)
		{
			// Reflection failures are logged and swallowed. Copies already made stay in the new
			// documentation, the remaining steps including the general data are skipped, and the
			// caller still gets the snapshot back. Unchecked exceptions other than the two caught
			// here, such as NullPointerException, propagate to the caller.
			Logger.getInstance().error(this, e);
		}
		catch (IllegalArgumentException e)
		{
			Logger.getInstance().error(this, e);
		}
		catch (NoSuchMethodException e)
		{
			Logger.getInstance().error(this, e);
		}
		catch (IllegalAccessException e)
		{
			Logger.getInstance().error(this, e);
		}
		catch (InvocationTargetException e)
		{
			Logger.getInstance().error(this, e);
		}
		return dtoDocumentationOldData;
	}

	/**
	 * Copies DM1 medication and anamnesis between the Old sub-objects of both documentations. It
	 * uses the same maps and selectors as takeOverDm1, but without the Ace and Oral sub-options,
	 * the 2017 value rewrite or education.
	 */
	private void takeOverDm1Old(DtoDocumentation dtoDocumentationNew, DtoDocumentationOldData dtoDocumentationOldData, DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		setStringMedicament(dtoDocumentationOldData, dm1MapMedicament, dtoDocumentationNew.getMedicamentDm1Old(), dtoDocumentationOld.getMedicamentDm1Old());

		setBoolean(dtoDocumentationOldData, dm1MapAnamnesis, dtoDocumentationNew.getAnamnesisDm1Old(), dtoDocumentationOld.getAnamnesisDm1Old());
		setString(dtoDocumentationOldData, dm1MapAnamnesisString, dtoDocumentationNew.getAnamnesisDm1Old(), dtoDocumentationOld.getAnamnesisDm1Old());
	}

	/**
	 * For KHK, only the medication answers are copied between the Old sub-objects.
	 */
	private void takeOverKhkOld(DtoDocumentation dtoDocumentationNew, DtoDocumentationOldData dtoDocumentationOldData, DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		setStringMedicament(dtoDocumentationOldData, khkMapMedicament, dtoDocumentationNew.getMedicamentKhkOld(), dtoDocumentationOld.getMedicamentKhkOld());
	}

	/**
	 * DM2 version of takeOverDm1Old, working on the Old medication and anamnesis objects of both
	 * sides.
	 */
	private void takeOverDm2Old(DtoDocumentation dtoDocumentationNew, DtoDocumentationOldData dtoDocumentationOldData, DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		setStringMedicament(dtoDocumentationOldData, dm2MapMedicament, dtoDocumentationNew.getMedicamentDm2Old(), dtoDocumentationOld.getMedicamentDm2Old());

		setBoolean(dtoDocumentationOldData, dm2MapAnamnesis, dtoDocumentationNew.getAnamnesisDm2Old(), dtoDocumentationOld.getAnamnesisDm2Old());
		setString(dtoDocumentationOldData, dm2MapAnamnesisString, dtoDocumentationNew.getAnamnesisDm2Old(), dtoDocumentationOld.getAnamnesisDm2Old());
	}

	/**
	 * Copies general anamnesis strings, then general booleans, then the patient sex, each gated
	 * per entry by its snapshot flag. For example, isAllSmoker true leads to
	 * setSmoker(getSmoker()).
	 */
	private void takeOverGeneralData(DtoDocumentation dtoDocumentationNew, DtoDocumentationOldData dtoDocumentationOldData, DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		setString(dtoDocumentationOldData, allMapAnamnesisString, dtoDocumentationNew.getAnamnesisAll(), dtoDocumentationOld.getAnamnesisAll());
		setBoolean(dtoDocumentationOldData, allMapAnamnesis, dtoDocumentationNew.getAnamnesisAll(), dtoDocumentationOld.getAnamnesisAll());
		setString(dtoDocumentationOldData, allMapAdminDataString, dtoDocumentationNew.getAdminData(), dtoDocumentationOld.getAdminData());
	}

	/**
	 * Copies the current symptoms of the new documentation.
	 */
	private void takeOverDe(DtoDocumentation dtoDocumentationNew, DtoDocumentationOldData dtoDocumentationOldData, DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		setString(dtoDocumentationOldData, deMapAnamnesisSymptoms, dtoDocumentationNew.getAnamnesisDe().getCurrentSymptoms(), dtoDocumentationOld.getAnamnesisDe().getCurrentSymptoms());
		// Writes the symptoms straight from the snapshot, so the new documentation receives the
		// text that fillDE stored.
		dtoDocumentationNew.getAnamnesisDe().setCurrentSymptoms(dtoDocumentationOldData.getCurrentSymptoms());
	}

	/**
	 * DMARD answers are copied only when the snapshot's aggregated state is true. The DAS28 value
	 * is then written straight from the snapshot.
	 */
	private void takeOverRa(DtoDocumentation dtoDocumentationNew, DtoDocumentationOldData dtoDocumentationOldData, DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		setString(dtoDocumentationOldData, raMapAnamnesisDas28Value, dtoDocumentationNew.getAnamnesisRa().getDas28Value(), dtoDocumentationOld.getAnamnesisRa().getDas28Value());
		// The new documentation is passed as the first argument, and the snapshot as the selector.
		setBooleanMedicamentRaDmard(dtoDocumentationNew, dtoDocumentationOldData, dtoDocumentationNew.getMedicamentOtherRa(), dtoDocumentationOld.getMedicamentOtherRa());
		dtoDocumentationNew.getAnamnesisRa().setDas28Value(dtoDocumentationOldData.getCurrentDas28Value());
	}

	/**
	 * The completion value ends up taken directly from the snapshot by the following setter.
	 */
	private void takeOverCr(DtoDocumentation dtoDocumentationNew, DtoDocumentationOldData dtoDocumentationOldData, DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		setString(dtoDocumentationOldData, crMapOtherTherapyCompletion, dtoDocumentationNew.getOtherTreatmentplanCr().getCompletion(), dtoDocumentationOld.getOtherTreatmentplanCr().getCompletion());
		dtoDocumentationNew.getOtherTreatmentplanCr().setCompletion(dtoDocumentationOldData.getCompletion());
	}

	/**
	 * Copies the three map-driven medication groups as four verbatim booleans each, the Other
	 * group through its own helper and the inhalation text. Finally, it writes the education
	 * recommendation from the snapshot without any selection check.
	 */
	private void takeOverCopd(DtoDocumentation dtoDocumentationNew, DtoDocumentationOldData dtoDocumentationOldData, DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		setBooleanMedicament(dtoDocumentationOldData, copdMapMedicament, dtoDocumentationNew.getMedicamentCopd(), dtoDocumentationOld.getMedicamentCopd());
		// The first argument is the new documentation, so the theophylline rule here follows the
		// recertification state of the new documentation, whereas fillCOPD tested the previous
		// one.
		setBooleanMedicamentCopdOther(dtoDocumentationNew, dtoDocumentationOldData, dtoDocumentationNew.getMedicamentCopd(), dtoDocumentationOld.getMedicamentCopd());
		setString(dtoDocumentationOldData, copdMapMedicamentString, dtoDocumentationNew.getMedicamentCopd(), dtoDocumentationOld.getMedicamentCopd());
		// Taken from the snapshot's education value, not from the loaded previous documentation.
		dtoDocumentationNew.getEducationCopd().setRecommendedEducation(dtoDocumentationOldData.getCopdEducationCOPD());
	}

	/**
	 * Copies the KHK medication answers, the sub-options selected by the aggregates and the
	 * education recommendations.
	 */
	private void takeOverKhk(DtoDocumentation dtoDocumentationNew, DtoDocumentationOldData dtoDocumentationOldData, DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		// Copies the Ja/Nein and K flags of each selected group. Because isKhkAce is both a map
		// selector and the gate below, clearing it in the snapshot suppresses the ACE answer and
		// its AT/ARB sub-options together.
		setStringMedicament(dtoDocumentationOldData, khkMapMedicament, dtoDocumentationNew.getMedicamentKhk(), dtoDocumentationOld.getMedicamentKhk());

		// The sub-options are copied only if the ACE group as a whole is selected, and then per
		// entry by isKhkAT and isKhkARB.
		if (dtoDocumentationOldData.isKhkAce())
		{
			setBoolean(dtoDocumentationOldData, khkMapMedicamentAce, dtoDocumentationNew.getMedicamentKhk(), dtoDocumentationOld.getMedicamentKhk());
		}

		if (dtoDocumentationOldData.isKhkTrombozyten())
		{
			setBoolean(dtoDocumentationOldData, khkMapMedicamentOral, dtoDocumentationNew.getMedicamentKhk(), dtoDocumentationOld.getMedicamentKhk());
		}
		// Education is written from the snapshot unconditionally.
		dtoDocumentationNew.getEducationKhk().setDiabetes(dtoDocumentationOldData.getKhkEducationDiabetes());
		dtoDocumentationNew.getEducationKhk().setHypertonie(dtoDocumentationOldData.getKhkEducationHypertonie());
	}

	/**
	 * Copies the DM2 medication, anamnesis and education answers selected in the snapshot.
	 */
	private void takeOverDm2(DtoDocumentation dtoDocumentationNew, DtoDocumentationOldData dtoDocumentationOldData, DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		// Ja/Nein answers become a true Y or N flag on the new medication object, and K is copied
		// verbatim.
		setStringMedicament(dtoDocumentationOldData, dm2MapMedicament, dtoDocumentationNew.getMedicamentDm2(), dtoDocumentationOld.getMedicamentDm2());

		// ACE sub-options are copied only under the ACE aggregate, the oral option only under the
		// thrombocyte aggregate.
		if (dtoDocumentationOldData.isDm2Ace())
		{
			setBoolean(dtoDocumentationOldData, dm2MapMedicamentAce, dtoDocumentationNew.getMedicamentDm2(), dtoDocumentationOld.getMedicamentDm2());
		}

		if (dtoDocumentationOldData.isDm2Thrombozyten())
		{
			setBoolean(dtoDocumentationOldData, dm2MapMedicamentOral, dtoDocumentationNew.getMedicamentDm2(), dtoDocumentationOld.getMedicamentDm2());
		}

		// Boolean findings are copied before the text values are prepared below.
		setBoolean(dtoDocumentationOldData, dm2MapAnamnesis, dtoDocumentationNew.getAnamnesisDm2(), dtoDocumentationOld.getAnamnesisDm2());

		// Must run before the setString call below: it rewrites the loaded previous documentation
		// in memory, so the replaced value rather than the stored one reaches the new
		// documentation. Only the in-memory object changes here.
		if (propertyShouldBeUpdated_DM2017(dtoDocumentationOld.getAnamnesisDm2().getPulseState()))
		{
			dtoDocumentationOld.getAnamnesisDm2().setPulseState(CDalServiceInterface.NOT_MEASURED);
		}
		if (propertyShouldBeUpdated_DM2017(dtoDocumentationOld.getAnamnesisDm2().getSensibility()))
		{
			dtoDocumentationOld.getAnamnesisDm2().setSensibility(CDalServiceInterface.NOT_MEASURED);
		}

		// Copies the anamnesis texts, including any pulse and sensibility values rewritten above.
		setString(dtoDocumentationOldData, dm2MapAnamnesisString, dtoDocumentationNew.getAnamnesisDm2(), dtoDocumentationOld.getAnamnesisDm2());

		// Education states are written from the snapshot unconditionally.
		dtoDocumentationNew.getEducationDm2().setDiabetesState(dtoDocumentationOldData.getDm2EducationDiabetes());
		dtoDocumentationNew.getEducationDm2().setHypertonieState(dtoDocumentationOldData.getDm2EducationHypertonie());

	}

	/**
	 * DM1 counterpart of takeOverDm2, with the same order: medication, sub-options, findings,
	 * pulse/sensibility rewrite, texts, then education.
	 */
	private void takeOverDm1(DtoDocumentation dtoDocumentationNew, DtoDocumentationOldData dtoDocumentationOldData, DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		setStringMedicament(dtoDocumentationOldData, dm1MapMedicament, dtoDocumentationNew.getMedicamentDm1(), dtoDocumentationOld.getMedicamentDm1());

		if (dtoDocumentationOldData.isDm1Ace())
		{
			setBoolean(dtoDocumentationOldData, dm1MapMedicamentAce, dtoDocumentationNew.getMedicamentDm1(), dtoDocumentationOld.getMedicamentDm1());
		}

		if (dtoDocumentationOldData.isDm1Thrombozyten())
		{
			setBoolean(dtoDocumentationOldData, dm1MapMedicamentOral, dtoDocumentationNew.getMedicamentDm1(), dtoDocumentationOld.getMedicamentDm1());
		}

		setBoolean(dtoDocumentationOldData, dm1MapAnamnesis, dtoDocumentationNew.getAnamnesisDm1(), dtoDocumentationOld.getAnamnesisDm1());

		// Same ordering rule as for DM2: the rewrite must precede the setString call so that the
		// replaced value is the one copied.
		if (propertyShouldBeUpdated_DM2017(dtoDocumentationOld.getAnamnesisDm1().getPulseState()))
		{
			dtoDocumentationOld.getAnamnesisDm1().setPulseState(CDalServiceInterface.NOT_MEASURED);
		}
		if (propertyShouldBeUpdated_DM2017(dtoDocumentationOld.getAnamnesisDm1().getSensibility()))
		{
			dtoDocumentationOld.getAnamnesisDm1().setSensibility(CDalServiceInterface.NOT_MEASURED);
		}

		// Copies pulse, sensibility and the other anamnesis texts into the new DM1 documentation.
		setString(dtoDocumentationOldData, dm1MapAnamnesisString, dtoDocumentationNew.getAnamnesisDm1(), dtoDocumentationOld.getAnamnesisDm1());

		dtoDocumentationNew.getEducationDm1().setDiabetesState(dtoDocumentationOldData.getDm1EducationDiabetes());
		dtoDocumentationNew.getEducationDm1().setHypertonieState(dtoDocumentationOldData.getDm1EducationHypertonie());

	}

	/**
	 * Nach dem Stichtag Q3/2017 werden "nicht durchgeführt" und "nicht untersucht" durch "nicht gemessen" ersetzt.
	 */
	private boolean propertyShouldBeUpdated_DM2017(String property)
	{
		boolean changeProperty = false;
		// Today's date is fetched on every call and compared with the Q3 2017 deadline by
		// Parallelbetrieb.isPastDeadline. The property must be non-null, because equals is called
		// on it.
		String today = UseCalendar.getToday();
		boolean isDM2017 = Parallelbetrieb.isPastDeadline(Parallelbetrieb.Q3_2017_DATE, today);
		// True only when both conditions hold. For example, NOT_TESTED with a date past the
		// deadline gives true, while NOT_MEASURED or any other value gives false.
		if ((property.equals(CDalServiceInterface.NOT_REALISED) || property.equals(CDalServiceInterface.NOT_TESTED)) && isDM2017)
		{
			changeProperty = true;
		}
		return changeProperty;
	}

	/**
	 * Reads from the Old sub-objects of the previous documentation and writes into the current
	 * sub-objects of the new one, so each selected stem must exist on both structures.
	 */
	private void takeOverDm1FromOldToNew(DtoDocumentation dtoDocumentationNew, DtoDocumentationOldData dtoDocumentationOldData, DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		setStringMedicament(dtoDocumentationOldData, dm1MapMedicament, dtoDocumentationNew.getMedicamentDm1(), dtoDocumentationOld.getMedicamentDm1Old());
		setBoolean(dtoDocumentationOldData, dm1MapAnamnesis, dtoDocumentationNew.getAnamnesisDm1(), dtoDocumentationOld.getAnamnesisDm1Old());
		setString(dtoDocumentationOldData, dm1MapAnamnesisString, dtoDocumentationNew.getAnamnesisDm1(), dtoDocumentationOld.getAnamnesisDm1Old());
	}

	/**
	 * KHK variant: only the medication answers are carried from the Old structure into the current
	 * one.
	 */
	private void takeOverKhkFromOldToNew(DtoDocumentation dtoDocumentationNew, DtoDocumentationOldData dtoDocumentationOldData, DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		setStringMedicament(dtoDocumentationOldData, khkMapMedicament, dtoDocumentationNew.getMedicamentKhk(), dtoDocumentationOld.getMedicamentKhkOld());
	}

	/**
	 * DM2 variant of the Old-to-current copy, with medication, findings and texts.
	 */
	private void takeOverDm2FromOldToNew(DtoDocumentation dtoDocumentationNew, DtoDocumentationOldData dtoDocumentationOldData, DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		setStringMedicament(dtoDocumentationOldData, dm2MapMedicament, dtoDocumentationNew.getMedicamentDm2(), dtoDocumentationOld.getMedicamentDm2Old());
		setBoolean(dtoDocumentationOldData, dm2MapAnamnesis, dtoDocumentationNew.getAnamnesisDm2(), dtoDocumentationOld.getAnamnesisDm2Old());
		setString(dtoDocumentationOldData, dm2MapAnamnesisString, dtoDocumentationNew.getAnamnesisDm2(), dtoDocumentationOld.getAnamnesisDm2Old());
	}

	/**
	 * Copies the AB medication groups as verbatim booleans, then the Other answers and the
	 * inhalation text, and finally the education recommendation from the snapshot.
	 */
	private void takeOverAB(DtoDocumentation dtoDocumentationNew, DtoDocumentationOldData dtoDocumentationOldData, DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		setBooleanMedicament(dtoDocumentationOldData, abMapMedicament, dtoDocumentationNew.getMedicamentAb(), dtoDocumentationOld.getMedicamentAb());
		// Gated by the snapshot's isAbOther flag inside the helper.
		setBooleanMedicamentAbOther(dtoDocumentationOldData, dtoDocumentationNew.getMedicamentAb(), dtoDocumentationOld.getMedicamentAb());
		setString(dtoDocumentationOldData, abMapMedicamentString, dtoDocumentationNew.getMedicamentAb(), dtoDocumentationOld.getMedicamentAb());
		dtoDocumentationNew.getEducationAb().setRecommendedEducation(dtoDocumentationOldData.getAbEducationAsthma());
	}

	/**
	 * Same steps as takeOverAB on the Old medication objects of both sides, without education.
	 */
	private void takeOverABOld(DtoDocumentation dtoDocumentationNew, DtoDocumentationOldData dtoDocumentationOldData, DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		setBooleanMedicament(dtoDocumentationOldData, abMapMedicament, dtoDocumentationNew.getMedicamentAbOld(), dtoDocumentationOld.getMedicamentAbOld());
		setBooleanMedicamentAbOther(dtoDocumentationOldData, dtoDocumentationNew.getMedicamentAbOld(), dtoDocumentationOld.getMedicamentAbOld());
		setString(dtoDocumentationOldData, abMapMedicamentString, dtoDocumentationNew.getMedicamentAbOld(), dtoDocumentationOld.getMedicamentAbOld());
	}

	/**
	 * Reads the previous documentation's Old medication object and writes into the new
	 * documentation's current one.
	 */
	private void takeOverABFromOldToNew(DtoDocumentation dtoDocumentationNew, DtoDocumentationOldData dtoDocumentationOldData, DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		setBooleanMedicament(dtoDocumentationOldData, abMapMedicament, dtoDocumentationNew.getMedicamentAb(), dtoDocumentationOld.getMedicamentAbOld());
		setBooleanMedicamentAbOther(dtoDocumentationOldData, dtoDocumentationNew.getMedicamentAb(), dtoDocumentationOld.getMedicamentAbOld());
		setString(dtoDocumentationOldData, abMapMedicamentString, dtoDocumentationNew.getMedicamentAb(), dtoDocumentationOld.getMedicamentAbOld());
	}

	/**
	 * Copies the therapy state and event texts. It then copies each diagnostic and consulting
	 * group only when the group flag in the snapshot is set, and within a group only the entries
	 * whose own selector is true.
	 */
	private void takeOverBK(DtoDocumentation dtoDocumentationNew, DtoDocumentationOldData dtoDocumentationOldData, DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		// Text copy through setString, keyed by the therapy state selectors.
		setTherapyStateBkVd(dtoDocumentationOldData, bkVDMapTherapyState, dtoDocumentationNew.getTherapyStateBkVd(), dtoDocumentationOld.getTherapyStateBkVd());
		setString(dtoDocumentationOldData, bkVDMapEvents, dtoDocumentationNew.getEventsBkVd(), dtoDocumentationOld.getEventsBkVd());
		// Two-level gate. For example, isBkVdLast true with only isBkVdLastExzision true copies
		// just isLastExzision into setLastExzision.
		if (dtoDocumentationOldData.isBkVdCurrentState())
		{
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticCurrentState, dtoDocumentationNew.getTherapyBkVd(), dtoDocumentationOld.getTherapyBkVd());
		}
		if (dtoDocumentationOldData.isBkVdLast())
		{
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticLast, dtoDocumentationNew.getTherapyBkVd(), dtoDocumentationOld.getTherapyBkVd());
		}
		if (dtoDocumentationOldData.isBkVdTherapy())
		{
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticTherapy, dtoDocumentationNew.getTherapyBkVd(), dtoDocumentationOld.getTherapyBkVd());
		}
		if (dtoDocumentationOldData.isBkVdBisphosphonattheray())
		{
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticBisphosponat, dtoDocumentationNew.getTherapyBkVd(), dtoDocumentationOld.getTherapyBkVd());
		}
		if (dtoDocumentationOldData.isBkVdPainTherapy())
		{
			setBoolean(dtoDocumentationOldData, bkVDMapConsultingPain, dtoDocumentationNew.getConsultingBkVd(), dtoDocumentationOld.getConsultingBkVd());
		}
		if (dtoDocumentationOldData.isBkVdMammo())
		{
			setBoolean(dtoDocumentationOldData, bkVDMapConsultingMammo, dtoDocumentationNew.getConsultingBkVd(), dtoDocumentationOld.getConsultingBkVd());
		}
		if (dtoDocumentationOldData.isBkVdInformation())
		{
			setBoolean(dtoDocumentationOldData, bkVDMapConsultingInfo, dtoDocumentationNew.getConsultingBkVd(), dtoDocumentationOld.getConsultingBkVd());
		}
	}

	/**
	 * Works on the Old therapy state, therapy and consulting objects, but on the current events
	 * objects of both sides.
	 */
	private void takeOverBKOld(DtoDocumentation dtoDocumentationNew, DtoDocumentationOldData dtoDocumentationOldData, DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		setTherapyStateBkVd(dtoDocumentationOldData, bkVDMapTherapyState, dtoDocumentationNew.getTherapyStateBkVdOld(), dtoDocumentationOld.getTherapyStateBkVdOld());
		setString(dtoDocumentationOldData, bkVDMapEvents, dtoDocumentationNew.getEventsBkVd(), dtoDocumentationOld.getEventsBkVd());
		// The no-relapse flag is copied only in this variant, through a map built for this call.
		if (dtoDocumentationOldData.isBkVdRezidivNo())
		{
			// A local single-entry map. It does not touch the instance maps.
			HashMap<String, String> rezidivMap = new HashMap<>();
			rezidivMap.put("isBkVdRezidivNo", "RezidivNo");
			setBoolean(dtoDocumentationOldData, rezidivMap, dtoDocumentationNew.getEventsBkVd(), dtoDocumentationOld.getEventsBkVd());
		}
		if (dtoDocumentationOldData.isBkVdCurrentState())
		{
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticCurrentState, dtoDocumentationNew.getTherapyBkVdOld(), dtoDocumentationOld.getTherapyBkVdOld());
		}
		if (dtoDocumentationOldData.isBkVdLast())
		{
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticLast, dtoDocumentationNew.getTherapyBkVdOld(), dtoDocumentationOld.getTherapyBkVdOld());
		}
		if (dtoDocumentationOldData.isBkVdTherapy())
		{
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticTherapy, dtoDocumentationNew.getTherapyBkVdOld(), dtoDocumentationOld.getTherapyBkVdOld());
		}
		if (dtoDocumentationOldData.isBkVdBisphosphonattheray())
		{
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticBisphosponat, dtoDocumentationNew.getTherapyBkVdOld(), dtoDocumentationOld.getTherapyBkVdOld());
		}
		if (dtoDocumentationOldData.isBkVdPainTherapy())
		{
			setBoolean(dtoDocumentationOldData, bkVDMapConsultingPain, dtoDocumentationNew.getConsultingBkVdOld(), dtoDocumentationOld.getConsultingBkVdOld());
		}
		if (dtoDocumentationOldData.isBkVdMammo())
		{
			setBoolean(dtoDocumentationOldData, bkVDMapConsultingMammo, dtoDocumentationNew.getConsultingBkVdOld(), dtoDocumentationOld.getConsultingBkVdOld());
		}
		if (dtoDocumentationOldData.isBkVdInformation())
		{
			setBoolean(dtoDocumentationOldData, bkVDMapConsultingInfo, dtoDocumentationNew.getConsultingBkVdOld(), dtoDocumentationOld.getConsultingBkVdOld());
		}
	}

	/**
	 * Reads therapy state, therapy and consulting from the previous documentation's Old objects
	 * and writes into the new documentation's current ones. Events are copied between the current
	 * objects.
	 */
	private void takeOverBKFromOldToNew(DtoDocumentation dtoDocumentationNew, DtoDocumentationOldData dtoDocumentationOldData, DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		// Passes the Old therapy state of the previous documentation as the source.
		setTherapyStateBkVd(dtoDocumentationOldData, bkVDMapTherapyState, dtoDocumentationNew.getTherapyStateBkVd(), dtoDocumentationOld.getTherapyStateBkVdOld());
		setString(dtoDocumentationOldData, bkVDMapEvents, dtoDocumentationNew.getEventsBkVd(), dtoDocumentationOld.getEventsBkVd());
		if (dtoDocumentationOldData.isBkVdCurrentState())
		{
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticCurrentState, dtoDocumentationNew.getTherapyBkVd(), dtoDocumentationOld.getTherapyBkVdOld());
		}
		if (dtoDocumentationOldData.isBkVdLast())
		{
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticLast, dtoDocumentationNew.getTherapyBkVd(), dtoDocumentationOld.getTherapyBkVdOld());
		}
		if (dtoDocumentationOldData.isBkVdTherapy())
		{
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticTherapy, dtoDocumentationNew.getTherapyBkVd(), dtoDocumentationOld.getTherapyBkVdOld());
		}
		if (dtoDocumentationOldData.isBkVdBisphosphonattheray())
		{
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticBisphosponat, dtoDocumentationNew.getTherapyBkVd(), dtoDocumentationOld.getTherapyBkVdOld());
		}
		if (dtoDocumentationOldData.isBkVdPainTherapy())
		{
			setBoolean(dtoDocumentationOldData, bkVDMapConsultingPain, dtoDocumentationNew.getConsultingBkVd(), dtoDocumentationOld.getConsultingBkVdOld());
		}
		if (dtoDocumentationOldData.isBkVdMammo())
		{
			setBoolean(dtoDocumentationOldData, bkVDMapConsultingMammo, dtoDocumentationNew.getConsultingBkVd(), dtoDocumentationOld.getConsultingBkVdOld());
		}
		if (dtoDocumentationOldData.isBkVdInformation())
		{
			setBoolean(dtoDocumentationOldData, bkVDMapConsultingInfo, dtoDocumentationNew.getConsultingBkVd(), dtoDocumentationOld.getConsultingBkVdOld());
		}
	}

	/**
	 * Delegates to setString, so each selected stem is copied as text from get<stem> to set<stem>.
	 * For example, isBkVdRegistration true leads to setWriteInReason(getWriteInReason()).
	 */
	private void setTherapyStateBkVd(DtoDocumentationOldData dtoDocumentationOldData, HashMap<String, String> map, Object therapyStateNew, Object therapyStateOld) throws SecurityException, IllegalArgumentException, NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		setString(dtoDocumentationOldData, map, therapyStateNew, therapyStateOld);
	}

	/**
	 * Für jeden gesetzten Schalter (Schlüssel der Map) wird der Ja/Nein-Wert sowie das K-Kennzeichen
	 * des Medikaments (Wert der Map) per Reflection vom alten auf das neue Objekt übertragen.
	 */
	private void setStringMedicament(Object selectObject, HashMap<String, String> map, Object setObject, Object getObject) throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
	{
		// HashMap iteration order is unspecified. Each entry in these maps uses its own stem, so
		// the order does not change the result.
		Set<Entry<String, String>> entries = map.entrySet();
		for (Map.Entry<String, String> entry : entries)
		{
			Method method;
			// getMethod finds only public methods and needs the exact name. Selectors take no
			// arguments and are called on the snapshot.
			method = selectObject.getClass().getMethod(entry.getKey().toString());
			Object returnValue = method.invoke(selectObject);
			// The return value is turned into text and parsed, so a true boolean or Boolean
			// selects the entry and anything else skips it. A null return fails on toString.
			if (Boolean.parseBoolean(returnValue.toString()))
			{
				// Example: isDm2Metformin maps to MetforminDm2. If getMetforminDm2 returns Ja,
				// setMetforminDm2Y(true) is called, and Nein would call setMetforminDm2N(true)
				// instead.
				setStringMethodForMedicaments(setObject, "set" + entry.getValue().toString(), getStringMethod(getObject, "get" + entry.getValue().toString()));
				// The K flag is copied verbatim, so a false value on the source also clears it on
				// the target.
				setBooleanMethod(setObject, "set" + entry.getValue().toString() + "K", getBooleanMethod(getObject, "is" + entry.getValue().toString() + "K"));
				if (entry.getKey().contains("copd"))
				{
					setBooleanMethod(setObject, "set" + entry.getValue().toString() + "DM", getBooleanMethod(getObject, "is" + entry.getValue().toString() + "DM"));
				}
			}
		}
	}

	/**
	 * For each selected entry, copies four booleans named <stem>Needed, <stem>No, <stem>K and
	 * <stem>DM from source to target. For example, isAbSysGlukokortikosteride copies
	 * isSysGlukoNeeded into setSysGlukoNeeded and likewise for the other three. Unlike the Ja/Nein
	 * path, false values overwrite too.
	 */
	private void setBooleanMedicament(Object selectObject, HashMap<String, String> map, Object setObject, Object getObject) throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
	{
		Set<Entry<String, String>> entries = map.entrySet();
		for (Map.Entry<String, String> entry : entries)
		{
			Method method;
			method = selectObject.getClass().getMethod(entry.getKey().toString());
			Object returnValue = method.invoke(selectObject);
			if (Boolean.parseBoolean(returnValue.toString()))
			{
				// All four accessor pairs must exist for every stem in the map, or
				// NoSuchMethodException stops the rest of the copy.
				setBooleanMethod(setObject, "set" + entry.getValue().toString() + "Needed", getBooleanMethod(getObject, "is" + entry.getValue().toString() + "Needed"));
				setBooleanMethod(setObject, "set" + entry.getValue().toString() + "No", getBooleanMethod(getObject, "is" + entry.getValue().toString() + "No"));
				setBooleanMethod(setObject, "set" + entry.getValue().toString() + "K", getBooleanMethod(getObject, "is" + entry.getValue().toString() + "K"));
				setBooleanMethod(setObject, "set" + entry.getValue().toString() + "DM", getBooleanMethod(getObject, "is" + entry.getValue().toString() + "DM"));
			}
		}
	}

	/**
	 * Gated by the snapshot's isCopdOther flag. It copies the Other answers verbatim between the
	 * COPD medication objects.
	 */
	private void setBooleanMedicamentCopdOther(DtoDocumentation dto, Object selectObject, Object setObject, Object getObject) throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
	{
		Method method;
		// Called reflectively on the snapshot, like the map-driven selectors.
		method = selectObject.getClass().getMethod("isCopdOther");
		Object returnValue = method.invoke(selectObject);
		if (Boolean.parseBoolean(returnValue.toString()))
		{
			setBooleanMethod(setObject, "setOtherNo", getBooleanMethod(getObject, "isOtherNo"));
			setBooleanMethod(setObject, "setOther", getBooleanMethod(getObject, "isOther"));
			// For documentations that isCOPD_2024_02 recognises, theophylline is not copied, so
			// the target's flag keeps its current value.
			if (!NewRecertificationHelper.isCOPD_2024_02(dto))
			{
				setBooleanMethod(setObject, "setOtherTheophyllin", getBooleanMethod(getObject, "isOtherTheophyllin"));
			}
			setBooleanMethod(setObject, "setOtherInhalative", getBooleanMethod(getObject, "isOtherInhalative"));
			setBooleanMethod(setObject, "setOtherSystemische", getBooleanMethod(getObject, "isOtherSystemische"));
		}
	}

	/**
	 * The setter names use the DMARD spelling while the getters use Dmard. getMethod is
	 * case-sensitive, so the target class needs exactly these setter names.
	 */
	private void setBooleanMedicamentRaDmard(DtoDocumentation dto, Object selectObject, Object setObject, Object getObject) throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
	{
		Method method;
		method = selectObject.getClass().getMethod("isDmardTherapyState");
		Object returnValue = method.invoke(selectObject);
		if (Boolean.parseBoolean(returnValue.toString()))
		{
			// Each answer is copied verbatim once the aggregated DMARD state in the snapshot is
			// true.
			setBooleanMethod(setObject, "setDMARDTherapyNo", getBooleanMethod(getObject, "isDmardTherapyNo"));
			setBooleanMethod(setObject, "setDMARDTherapyYes", getBooleanMethod(getObject, "isDmardTherapyYes"));
			setBooleanMethod(setObject, "setDMARDTherapyKontra", getBooleanMethod(getObject, "isDmardTherapyKontra"));
			setBooleanMethod(setObject, "setDMARDTherapyPause", getBooleanMethod(getObject, "isDmardTherapyPause"));
		}
	}

	/**
	 * Gated by the snapshot's isAbOther flag. It copies the three Other answers verbatim.
	 */
	private void setBooleanMedicamentAbOther(Object selectObject, Object setObject, Object getObject) throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
	{
		Method method;
		method = selectObject.getClass().getMethod("isAbOther");
		Object returnValue = method.invoke(selectObject);
		if (Boolean.parseBoolean(returnValue.toString()))
		{
			// Steroide is the accessor name on the medication objects, while fillAB stores the
			// same answer under the Rezeptor name.
			setBooleanMethod(setObject, "setOther", getBooleanMethod(getObject, "isOther"));
			setBooleanMethod(setObject, "setOtherNo", getBooleanMethod(getObject, "isOtherNo"));
			setBooleanMethod(setObject, "setOtherSteroide", getBooleanMethod(getObject, "isOtherSteroide"));
		}
	}

	/**
	 * Generic copy of one boolean per selected entry, from is<stem> on the source to set<stem> on
	 * the target. The value is copied verbatim, so a false source flag clears the target.
	 */
	private void setBoolean(Object selectObject, HashMap<String, String> map, Object setObject, Object getObject) throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
	{
		Set<Entry<String, String>> entries = map.entrySet();
		for (Map.Entry<String, String> entry : entries)
		{
			Method method;
			method = selectObject.getClass().getMethod(entry.getKey().toString());
			Object returnValue = method.invoke(selectObject);
			if (Boolean.parseBoolean(returnValue.toString()))
			{
				// The selector and the copied value are separate: the selector comes from the
				// snapshot, while the value comes from the previous documentation.
				setBooleanMethod(setObject, "set" + entry.getValue().toString(), getBooleanMethod(getObject, "is" + entry.getValue().toString()));
			}
		}
	}

	/**
	 * Text counterpart of setBoolean, copying from get<stem> on the source to set<stem>(String) on
	 * the target, one entry per true selector.
	 */
	private void setString(Object selectObject, HashMap<String, String> map, Object setObject, Object getObject) throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
	{
		Set<Entry<String, String>> entries = map.entrySet();
		for (Map.Entry<String, String> entry : entries)
		{
			Method method;
			method = selectObject.getClass().getMethod(entry.getKey().toString());
			Object returnValue = method.invoke(selectObject);
			if (Boolean.parseBoolean(returnValue.toString()))
			{
				// getStringMethod calls toString on the source value, so a null value fails with
				// NullPointerException, and a non-String result is passed on as its text.
				setStringMethod(setObject, "set" + entry.getValue().toString(), getStringMethod(getObject, "get" + entry.getValue().toString()));
			}
		}
	}

	/**
	 * "Nein" setzt den Setter mit Endung N, "Ja" den mit Endung Y auf true; andere Werte werden ignoriert.
	 */
	private void setStringMethodForMedicaments(Object setObject, String setName, String setValue) throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
	{
		Method setMethod;
		// Only ever sets one flag to true. Neither branch clears the opposite flag, so a target
		// that already holds Y keeps it when Nein adds N.
		if (setValue.equals("Nein"))
		{
			setName = setName + "N";
			// The parameter type must be primitive boolean. A setter declared with Boolean is not
			// found by this lookup.
			setMethod = setObject.getClass().getMethod(setName, boolean.class);
			setMethod.invoke(setObject, true);
		}
		else if (setValue.equals("Ja"))
		{
			setName = setName + "Y";
			setMethod = setObject.getClass().getMethod(setName, boolean.class);
			setMethod.invoke(setObject, true);
		}
	}

	/**
	 * Invokes a one-argument String setter on the target.
	 */
	private void setStringMethod(Object setObject, String setName, String setValue) throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
	{
		// A setter with a different parameter type raises NoSuchMethodException.
		Method setMethod = setObject.getClass().getMethod(setName, String.class);
		Object returnValue = setValue;
		setMethod.invoke(setObject, returnValue);
	}

	/**
	 * Invokes a public no-argument getter and returns its result as text.
	 */
	private String getStringMethod(Object getObject, String getName) throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
	{
		Method getMethod = getObject.getClass().getMethod(getName);
		// A null getter result fails here on toString.
		return getMethod.invoke(getObject).toString();
	}

	/**
	 * Invokes a setter that takes a primitive boolean.
	 */
	private void setBooleanMethod(Object setObject, String setName, boolean setValue) throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
	{
		// The boolean is boxed for Method.invoke, which unboxes it again for the primitive
		// parameter.
		Method setMethod = setObject.getClass().getMethod(setName, boolean.class);
		Object returnValue = setValue;
		setMethod.invoke(setObject, returnValue);
	}

	/**
	 * Reads a flag by reflection through a public no-argument getter.
	 */
	private boolean getBooleanMethod(Object getObject, String getName) throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
	{
		Method getMethod = getObject.getClass().getMethod(getName);
		// Parses the getter result's text, so true as a boolean or Boolean gives true and anything
		// else false. A null result fails on toString.
		return Boolean.parseBoolean(getMethod.invoke(getObject).toString());
	}
}
