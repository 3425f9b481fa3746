/*
 * Builds and applies a view of a patient's previous DMP documentation. fillOldData asks the shared
 * DalDocumentation for the last documentation of each requested module. It copies that
 * documentation's values into a DtoDocumentationOldData and, for each medication group, derives a
 * summary flag that is true when any of the group's options is set. setOldData works in the other
 * direction: it reads boolean selector getters on a DtoDocumentationOldData and, for each selector
 * that is true, copies the matching value from the last stored documentation into a new one by
 * reflection. The static string maps tie each selector name to the property stem used to build
 * getter and setter names, and the constructor must run before either method because it fills
 * those maps and sets the DAL reference.
 */
package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CheckDto;
import com.cg.cgsw.addon.dal.DalDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationOldData;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;
import com.cg.cgsw.utilities.logger.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * All state is static, so every instance shares the maps and the DAL reference. Constructing a new
 * instance replaces dalDocumentation for every caller. Because the constructor puts the same keys
 * each time, repeated construction leaves the map contents unchanged.
 */
public class OldDataFunctions_Old {

	/**
	 * Assigned by each constructor call and read by fillOldData and setOldData, so it holds
	 * whatever DAL was passed to the most recently created instance.
	 */
	public static DalDocumentation dalDocumentation = null;

	// HashMaps
	public static HashMap<String, String> dm1MapMedicament = new HashMap<String, String>();
	/**
	 * Each map below pairs a key with a value. The key names a no-argument getter on the selector
	 * object (a DtoDocumentationOldData in setOldData), and its result is read as a boolean. The
	 * value is a property stem on a documentation sub-object, and the copy helpers build method
	 * names as get, is or set plus the stem. For example, isDm1Nephropathie → Nephropathie makes
	 * setBoolean call isNephropathie on the old anamnesis and setNephropathie on the new one, but
	 * only when isDm1Nephropathie() is true.
	 */
	public static HashMap<String, String> dm1MapAnamnesis = new HashMap<>();
	/**
	 * Entries here go through setString, so every stem must name a String-compatible getter and a
	 * setter that takes exactly one String parameter.
	 */
	public static HashMap<String, String> dm1MapAnamnesisString = new HashMap<>();

	/**
	 * Used with setStringMedicament. For each stem it needs get<stem> returning "Ja" or "Nein",
	 * setters <stem>Y and <stem>N, and boolean pairs <stem>K and <stem>DM. For example, AceDm2
	 * leads to getAceDm2, setAceDm2Y or setAceDm2N, setAceDm2K and setAceDm2DM.
	 */
	public static HashMap<String, String> dm2MapMedicament = new HashMap<String, String>();
	public static HashMap<String, String> dm2MapAnamnesis = new HashMap<>();
	public static HashMap<String, String> dm2MapAnamnesisString = new HashMap<>();

	/**
	 * Used with setBooleanMedicament, so each stem must have is/set pairs with the suffixes
	 * Needed, No, K and DM on the AB medicament object.
	 */
	public static HashMap<String, String> abMapMedicament = new HashMap<String, String>();
	/**
	 * The Inhalation value is copied as a whole string by setString rather than split into flags.
	 */
	public static HashMap<String, String> abMapMedicamentString = new HashMap<String, String>();

	/**
	 * Used with setBooleanMedicament against the COPD medicament object. The same four suffixes,
	 * Needed, No, K and DM, must exist for each stem.
	 */
	public static HashMap<String, String> copdMapMedicament = new HashMap<String, String>();
	public static HashMap<String, String> copdMapMedicamentString = new HashMap<String, String>();

	/**
	 * Used with setStringMedicament, so each KHK stem needs a Ja/Nein string getter plus Y, N, K
	 * and DM variants.
	 */
	public static HashMap<String, String> khkMapMedicament = new HashMap<String, String>();

	/**
	 * Each bkVD map is used by setBoolean or setString inside the takeOverBK methods. There, a
	 * group flag on the selector must be true before the map's own per-entry flags are checked at
	 * all.
	 */
	public static HashMap<String, String> bkVDMapConsultingPain = new HashMap<String, String>();
	/**
	 * The constructor puts no entries into this map, bkVDMapConsultingInfo or bkVDMapEvents. While
	 * they stay empty, the setBoolean and setString passes that receive them loop zero times and
	 * copy nothing.
	 */
	public static HashMap<String, String> bkVDMapConsultingMammo = new HashMap<String, String>();
	public static HashMap<String, String> bkVDMapConsultingInfo = new HashMap<String, String>();
	/**
	 * Copied through setBoolean against the BK therapy object only when isBkVdCurrentState() is
	 * true.
	 */
	public static HashMap<String, String> bkVDMapDiagnosticCurrentState = new HashMap<String, String>();
	public static HashMap<String, String> bkVDMapDiagnosticLast = new HashMap<String, String>();
	public static HashMap<String, String> bkVDMapDiagnosticTherapy = new HashMap<String, String>();
	public static HashMap<String, String> bkVDMapDiagnosticBisphosponat = new HashMap<String, String>();
	public static HashMap<String, String> bkVDMapEvents = new HashMap<String, String>();
	/**
	 * Handed to setTherapyStateBkVd, which copies the mapped values as strings.
	 */
	public static HashMap<String, String> bkVDMapTherapyState = new HashMap<String, String>();

	/**
	 * Applied in setOldData for every module code after the module-specific copies, against the
	 * general anamnesis object.
	 */
	public static HashMap<String, String> allMapAnamnesis = new HashMap<String, String>();
	public static HashMap<String, String> allMapAnamnesisString = new HashMap<String, String>();
	/**
	 * Copied against the administrative-data object instead of the anamnesis, and again for every
	 * module code.
	 */
	public static HashMap<String, String> allMapAdminDataString = new HashMap<String, String>();

	/**
	 * Fills the shared maps and replaces the shared DAL reference. It has no other side effects,
	 * so the instance methods depend on both being done here.
	 */
	public OldDataFunctions_Old(final DalDocumentation dalDocumentation1) {
		dalDocumentation = dalDocumentation1;

		// HashMaps
		dm1MapMedicament.put("isDm1Beta", "Beta");
		dm1MapMedicament.put("isDm1Ace", "Ace");
		dm1MapMedicament.put("isDm1Hmg", "Hmg");
		// This put uses the same key as the line above, so it replaces "Hmg" and the map holds
		// only "HmgCoA" for isDm1Hmg. setStringMedicament therefore calls getHmgCoA, setHmgCoAY or
		// setHmgCoAN, setHmgCoAK and setHmgCoADM on the DM1 medicament objects.
		dm1MapMedicament.put("isDm1Hmg", "HmgCoA");
		// The stem is "Insulin", so the DM1 medicament object must offer getInsulin, setInsulinY,
		// setInsulinN, setInsulinK and setInsulinDM.
		dm1MapMedicament.put("isDm1InsulinAnaloga", "Insulin");
		dm1MapMedicament.put("isDm1Thrombozyten", "Thrombozyten");
		dm1MapMedicament.put("isDm1Other", "Other");

		// Boolean anamnesis flags, copied one to one by setBoolean through isX and setX on the DM1
		// anamnesis objects.
		dm1MapAnamnesis.put("isDm1Nephropathie", "Nephropathie");
		dm1MapAnamnesis.put("isDm1Neuropathie", "Neuropathie");
		dm1MapAnamnesis.put("isDm1Retinopathie", "Retinopathie");

		// String anamnesis values. Each stem must have a getter whose result has a usable toString
		// and a setter taking String.
		dm1MapAnamnesisString.put("isDm1FootState", "FootState");
		dm1MapAnamnesisString.put("isDm1Wagner", "Wagner");
		dm1MapAnamnesisString.put("isDm1Armstrong", "Armstrong");
		dm1MapAnamnesisString.put("isDm1HbA1c", "Hba1c");
		dm1MapAnamnesisString.put("isDm1Pulse", "PulseState");
		dm1MapAnamnesisString.put("isDm1Sensibility", "Sensibility");
		dm1MapAnamnesisString.put("isDm1Urine", "Urine");

		dm2MapMedicament.put("isDm2Ace", "AceDm2");
		dm2MapMedicament.put("isDm2Beta", "BetaDm2");
		dm2MapMedicament.put("isDm2Hmg", "HmgCoADm2");
		dm2MapMedicament.put("isDm2InsulinAnaloga", "InsulinDm2");
		dm2MapMedicament.put("isDm2Thrombozyten", "ThrombozytenDm2");
		dm2MapMedicament.put("isDm2Other", "OtherDm2");
		dm2MapMedicament.put("isDm2Glibenclamid", "GlibenclamidDm2");
		dm2MapMedicament.put("isDm2Metformin", "MetforminDm2");
		dm2MapMedicament.put("isDm2OtherOral", "OralAntiDm2");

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

		// The keys must match DtoDocumentationOldData getter names exactly. The values are the AB
		// medicament stems that fillAB reads with the Needed, No, K and DM suffixes.
		abMapMedicament.put("isAbSysGlukokortikosteride", "SysGluko");
		abMapMedicament.put("isAbGlukokortikosteride", "InhalativeSteroide");
		abMapMedicament.put("isAbLongBetaSym", "LongBeta2SymAb");
		abMapMedicament.put("isAbShortBetaSym", "ShortBeta2SymAntiAb");

		abMapMedicamentString.put("isAbInhalation", "Inhalation");

		// The key for long Anticholinergika maps to the LongBeta2Anti stem, the same getters that
		// fillCOPD reads for the Anticholinergika fields.
		copdMapMedicament.put("isCopdLongAnticholinergika", "LongBeta2Anti");
		copdMapMedicament.put("isCopdLongBeta2Sym", "LongBeta2Sym");
		copdMapMedicament.put("isCopdShortBeta2Sym", "ShortBeta2SymAnti");

		copdMapMedicamentString.put("isCopdInhalation", "Inhalation");

		khkMapMedicament.put("isKhkAce", "AceKhk");
		khkMapMedicament.put("isKhkBeta", "BetaKhk");
		khkMapMedicament.put("isKhkHmg", "HmgCoAKhk");
		khkMapMedicament.put("isKhkOther", "OtherKhk");
		khkMapMedicament.put("isKhkTrombozyten", "ThrombozytenKhk");

		// setString copies getWriteInReason into setWriteInReason when isBkVdRegistration() is
		// true. fillBk reads the same getter into the registration text.
		bkVDMapTherapyState.put("isBkVdRegistration", "WriteInReason");
		bkVDMapTherapyState.put("isBkVdantibodyTherapy", "AntibodyTherapy");
		bkVDMapTherapyState.put("isBkVdRadiotherapy", "Radiotherapy");
		bkVDMapTherapyState.put("isBkVdEndocrinetherapy", "Endocrinetherapy");
		bkVDMapTherapyState.put("isBkVdChemotherapy", "Chemotherapy");

		bkVDMapDiagnosticCurrentState.put("isBkVdCurrentStateFull", "CurrentStateFull");
		bkVDMapDiagnosticCurrentState.put("isBkVdCurrentStatePart", "CurrentStatePart");
		bkVDMapDiagnosticCurrentState.put("isBkVdCurrentStateNoChange", "CurrentStateNoChange");
		bkVDMapDiagnosticCurrentState.put("isBkVdCurrentStateProgress", "CurrentStateProgress");

		bkVDMapDiagnosticLast.put("isBkVdLastNothing", "LastNothing");
		bkVDMapDiagnosticLast.put("isBkVdLastPraeoperativ", "LastPraeoperativ");
		bkVDMapDiagnosticLast.put("isBkVdLastExzision", "LastExzision");
		bkVDMapDiagnosticLast.put("isBkVdLastMastektomie", "LastMastektomie");
		bkVDMapDiagnosticLast.put("isBkVdLastRadiotherapy", "LastRadiotherapy");
		bkVDMapDiagnosticLast.put("isBkVdLastChemotherapy", "LastChemotherapy");
		bkVDMapDiagnosticLast.put("isBkVdLastEndocrinetherapy", "LastEndocrinetherapy");
		bkVDMapDiagnosticLast.put("isBkVdLastOther", "LastOther");

		bkVDMapDiagnosticTherapy.put("isBkVdTherapyOperativ", "TherapyOperativ");
		bkVDMapDiagnosticTherapy.put("isBkVdTherapyRadiotherapy", "TherapyRadiotherapy");
		bkVDMapDiagnosticTherapy.put("isBkVdTherapyChemotherapy", "TherapyChemotherapy");
		bkVDMapDiagnosticTherapy.put("isBkVdTherapyEndocrinetherapy", "TherapyEndocrinetherapy");
		bkVDMapDiagnosticTherapy.put("isBkVdTherapyOther", "TherapyOther");
		bkVDMapDiagnosticTherapy.put("isBkVdTherapyNothing", "TherapyNothing");

		bkVDMapDiagnosticBisphosponat.put("isBkVdBisphosphonattherapyYes", "BisphosphonattherapyYes");
		bkVDMapDiagnosticBisphosponat.put("isBkVdBisphosphonattherapyNo", "BisphosphonattherapyNo");
		// The value must match the spelling of the therapy object's getter,
		// isBisphosphonattherapyKonta, which fillBk also uses. Otherwise reflection throws
		// NoSuchMethodException.
		bkVDMapDiagnosticBisphosponat.put("isBkVdBisphosphonattherapyKontra", "BisphosphonattherapyKonta");

		bkVDMapConsultingPain.put("isBkVdPainTherapyYes", "PainTherapyYes");
		bkVDMapConsultingPain.put("isBkVdPainTherapyNo", "PainTherapyNo");
		bkVDMapConsultingPain.put("isBkVdPainTherapyNotNeeded", "PainTherapyNotNeeded");

		allMapAnamnesis.put("isAllAb", "Ab");
		allMapAnamnesis.put("isAllAvk", "Avk");
		allMapAnamnesis.put("isAllCopd", "Copd");
		allMapAnamnesis.put("isAllDiabetes", "Diabetes");
		allMapAnamnesis.put("isAllHeartFailure", "HeartFailure");
		allMapAnamnesis.put("isAllHypertoni", "Hypertoni");
		allMapAnamnesis.put("isAllKhk", "Khk");
		allMapAnamnesis.put("isAllLipopathy", "Lipopathy");
		// The stem NoIllness pairs with the isNoIllness getter that fillAll reads into
		// setAllNothing.
		allMapAnamnesis.put("isAllNothing", "NoIllness");
		allMapAnamnesis.put("isAllStroke", "Stroke");

		// The key spelling isAllHight must match the selector getter on DtoDocumentationOldData,
		// while the stem Height names the anamnesis getter and setter.
		allMapAnamnesisString.put("isAllHight", "Height");
		allMapAnamnesisString.put("isAllKreatenin", "SerumKreatinin");
		// Value and unit are copied as two separate strings here, whereas fillAll joins them into
		// one display text.
		allMapAnamnesisString.put("isAllKreateninUnit", "SerumKreatininUnit");
		allMapAnamnesisString.put("isAllSmoker", "Smoker");
		allMapAnamnesisString.put("isAllWeight", "Weight");

		// The only administrative-data entry; setString copies getPatientSex into setPatientSex.
		allMapAdminDataString.put("isAllSex", "PatientSex");
	}

	/**
	 * Returns a newly created old-data object filled from the last documentation of each module
	 * listed in dmpModul. A module not handled by the switch still gets the shared fields from
	 * fillAll.
	 */
	public DtoDocumentationOldData fillOldData(final String patientId, final int[] dmpModul) {
		final DtoDocumentationOldData dtoDocumentationOldData = new DtoDocumentationOldData();
		// The int codes are converted to EDmpModule values by ModuleMapping, and the loop iterates
		// in that collection's order.
		final Collection<EDmpModule> modules = ModuleMapping.map(dmpModul);
		DtoDocumentation dto;
		for (final EDmpModule module : modules) {
			// One DAL lookup per module, reusing the same dto variable. The result is passed on
			// without a null check, so a missing documentation causes a NullPointerException at
			// the first getter in the fill methods.
			dto = dalDocumentation.DocumentationDal_lastDocumentation(patientId, module.getModuleNumber());
			switch (module) {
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
			// Modules without a specific fill method fall through here and only the shared fields
			// below are filled.
			default:
				break;
			}
			// Runs once per module after that module's specific fill. With several modules, each
			// run overwrites the same All fields, so the values from the last module in iteration
			// order win.
			fillAll(dto, dtoDocumentationOldData);
		}
		// The filled object passes through CheckDto.object before it is returned.
		CheckDto.object(dtoDocumentationOldData);
		return dtoDocumentationOldData;
	}

	/**
	 * Copies the KHK medication choices and sets a summary flag per drug group. Only
	 * getMedicamentKhkOld is read.
	 */
	public static void fillKHK(final DtoDocumentation dto, final DtoDocumentationOldData dtoDocumentationOldData) {
		// The summary is Y || N || K. For example, if only isAceKhkN() is true, then KhkAce is
		// true, KhkAceNo is true, and KhkAceYes and KhkAceKontra are false.
		dtoDocumentationOldData
				.setKhkAce(dto.getMedicamentKhkOld().isAceKhkY() || dto.getMedicamentKhkOld().isAceKhkN() || dto.getMedicamentKhkOld().isAceKhkK());
		dtoDocumentationOldData.setKhkAceYes(dto.getMedicamentKhkOld().isAceKhkY());
		dtoDocumentationOldData.setKhkAceNo(dto.getMedicamentKhkOld().isAceKhkN());
		dtoDocumentationOldData.setKhkAceKontra(dto.getMedicamentKhkOld().isAceKhkK());
		dtoDocumentationOldData.setKhkBeta(
				dto.getMedicamentKhkOld().isBetaKhkY() || dto.getMedicamentKhkOld().isBetaKhkN() || dto.getMedicamentKhkOld().isBetaKhkK());
		dtoDocumentationOldData.setKhkBetaYes(dto.getMedicamentKhkOld().isBetaKhkY());
		dtoDocumentationOldData.setKhkBetaNo(dto.getMedicamentKhkOld().isBetaKhkN());
		dtoDocumentationOldData.setKhkBetaKontra(dto.getMedicamentKhkOld().isBetaKhkK());
		dtoDocumentationOldData
				.setKhkHmg(dto.getMedicamentKhkOld().isHmgCoAKhkY() || dto.getMedicamentKhkOld().isHmgCoAKhkN() || dto.getMedicamentKhkOld().isHmgCoAKhkK());
		dtoDocumentationOldData.setKhkHmgYes(dto.getMedicamentKhkOld().isHmgCoAKhkY());
		dtoDocumentationOldData.setKhkHmgNo(dto.getMedicamentKhkOld().isHmgCoAKhkN());
		dtoDocumentationOldData.setKhkHmgKontra(dto.getMedicamentKhkOld().isHmgCoAKhkK());
		dtoDocumentationOldData.setKhkTrombozyten(dto.getMedicamentKhkOld().isThrombozytenKhkY() || dto.getMedicamentKhkOld().isThrombozytenKhkN()
				|| dto.getMedicamentKhkOld().isThrombozytenKhkK());
		dtoDocumentationOldData.setKhkTrombozytenYes(dto.getMedicamentKhkOld().isThrombozytenKhkY());
		dtoDocumentationOldData.setKhkTrombozytenNo(dto.getMedicamentKhkOld().isThrombozytenKhkN());
		dtoDocumentationOldData.setKhkTrombozytenKontra(dto.getMedicamentKhkOld().isThrombozytenKhkK());
		// The Other value is a string. The flag is true only for exactly "Ja" or "Nein"
		// (case-sensitive), so an empty or different text gives false while the text itself is
		// still copied on the next line. A null value throws NullPointerException here.
		dtoDocumentationOldData.setKhkOther(dto.getMedicamentKhkOld().getOtherKhk().equals("Ja") || dto.getMedicamentKhkOld().getOtherKhk().equals("Nein"));
		dtoDocumentationOldData.setKhkOtherState(dto.getMedicamentKhkOld().getOtherKhk());
	}

	/**
	 * Copies COPD medication options. Each of the first three groups has four booleans (DM,
	 * Needed, K, No), and its summary flag is true when any of them is set.
	 */
	public static void fillCOPD(final DtoDocumentation dto, final DtoDocumentationOldData dtoDocumentationOldData) {
		//// KurzwirkendeBeta2Sympatomimetika
		dtoDocumentationOldData.setCopdShortBeta2Sym(dto.getMedicamentCopd().isShortBeta2SymAntiDM() || dto.getMedicamentCopd().isShortBeta2SymAntiK()
				|| dto.getMedicamentCopd().isShortBeta2SymAntiNeeded() || dto.getMedicamentCopd().isShortBeta2SymAntiNo());

		// Each option is copied one to one after the summary, so the summary always agrees with
		// the four individual values copied from the same getters.
		dtoDocumentationOldData.setCopdShortBeta2SymDM(dto.getMedicamentCopd().isShortBeta2SymAntiDM());
		dtoDocumentationOldData.setCopdShortBeta2SymNeeded(dto.getMedicamentCopd().isShortBeta2SymAntiNeeded());
		dtoDocumentationOldData.setCopdShortBeta2SymK(dto.getMedicamentCopd().isShortBeta2SymAntiK());
		dtoDocumentationOldData.setCopdShortBeta2SymNo(dto.getMedicamentCopd().isShortBeta2SymAntiNo());

		//// Langwirkende Beta2Sympatomimetika:
		dtoDocumentationOldData.setCopdLongBeta2Sym(dto.getMedicamentCopd().isLongBeta2SymDM() || dto.getMedicamentCopd().isLongBeta2SymK()
				|| dto.getMedicamentCopd().isLongBeta2SymNeeded() || dto.getMedicamentCopd().isLongBeta2SymNo());

		dtoDocumentationOldData.setCopdLongBeta2SymDM(dto.getMedicamentCopd().isLongBeta2SymDM());
		dtoDocumentationOldData.setCopdLongBeta2SymNeeded(dto.getMedicamentCopd().isLongBeta2SymNeeded());
		dtoDocumentationOldData.setCopdLongBeta2SymK(dto.getMedicamentCopd().isLongBeta2SymK());
		dtoDocumentationOldData.setCopdLongBeta2SymNo(dto.getMedicamentCopd().isLongBeta2SymNo());

		//// Langwirkende Anticholinergika:
		dtoDocumentationOldData.setCopdLongAnticholinergika(dto.getMedicamentCopd().isLongBeta2AntiDM() || dto.getMedicamentCopd().isLongBeta2AntiK()
				|| dto.getMedicamentCopd().isLongBeta2AntiNeeded() || dto.getMedicamentCopd().isLongBeta2AntiNo());

		// The Anticholinergika output fields are read from the LongBeta2Anti getters. A maintainer
		// renaming either side must keep this pairing and the copdMapMedicament entry consistent.
		dtoDocumentationOldData.setCopdLongAnticholinergikaDM(dto.getMedicamentCopd().isLongBeta2AntiDM());
		dtoDocumentationOldData.setCopdLongAnticholinergikaNeeded(dto.getMedicamentCopd().isLongBeta2AntiNeeded());
		dtoDocumentationOldData.setCopdLongAnticholinergikaK(dto.getMedicamentCopd().isLongBeta2AntiK());
		dtoDocumentationOldData.setCopdLongAnticholinergikaNo(dto.getMedicamentCopd().isLongBeta2AntiNo());

		//// Sonstige Medikamente
		// (Theophyllin, inhal. Steroide, sytem. Kortison,..):
		dtoDocumentationOldData.setCopdOther(dto.getMedicamentCopd().isOtherTheophyllin() || dto.getMedicamentCopd().isOtherInhalative()
				|| dto.getMedicamentCopd().isOtherSystemische() || dto.getMedicamentCopd().isOtherNo() || dto.getMedicamentCopd().isOther());

		// The Other summary above ORs five getters, including the plain isOther, and each of the
		// five is then stored in its own field.
		dtoDocumentationOldData.setCopdOtherTheop(dto.getMedicamentCopd().isOtherTheophyllin());
		dtoDocumentationOldData.setCopdOtherInhalativ(dto.getMedicamentCopd().isOtherInhalative());
		dtoDocumentationOldData.setCopdOtherSys(dto.getMedicamentCopd().isOtherSystemische());
		dtoDocumentationOldData.setCopdOtherOther(dto.getMedicamentCopd().isOther());
		dtoDocumentationOldData.setCopdOtherNo(dto.getMedicamentCopd().isOtherNo());

		// As with KHK Other, only the exact strings "Ja" and "Nein" set the flag, while the raw
		// text is stored regardless.
		dtoDocumentationOldData.setCopdInhalation(dto.getMedicamentCopd().getInhalation().equals("Ja") || dto.getMedicamentCopd().getInhalation().equals("Nein"));
		dtoDocumentationOldData.setCopdInhalationState(dto.getMedicamentCopd().getInhalation());
	}

	/**
	 * Copies AB medication options from getMedicamentAbOld. Each group stores an any-of-four
	 * summary plus the four individual flags.
	 */
	public static void fillAB(final DtoDocumentation dto, final DtoDocumentationOldData dtoDocumentationOldData) {
		//// Langwirkende Beta:2Sympathomatika
		dtoDocumentationOldData.setAbLongBeta2SymState(dto.getMedicamentAbOld().isLongBeta2SymAbDM() || dto.getMedicamentAbOld().isLongBeta2SymAbK()
				|| dto.getMedicamentAbOld().isLongBeta2SymAbNeeded() || dto.getMedicamentAbOld().isLongBeta2SymAbNo());

		// The order of the individual setters does not matter, because each reads its own getter
		// and none depends on another.
		dtoDocumentationOldData.setAbLongBeta2SymDM(dto.getMedicamentAbOld().isLongBeta2SymAbDM());
		dtoDocumentationOldData.setAbLongBeta2SymK(dto.getMedicamentAbOld().isLongBeta2SymAbK());
		dtoDocumentationOldData.setAbLongBeta2SymNeeded(dto.getMedicamentAbOld().isLongBeta2SymAbNeeded());
		dtoDocumentationOldData.setAbLongBeta2SymNo(dto.getMedicamentAbOld().isLongBeta2SymAbNo());

		//// Inhalative Steroide:
		dtoDocumentationOldData.setAbInhalativeSteroideState(dto.getMedicamentAbOld().isInhalativeSteroideDM() || dto.getMedicamentAbOld().isInhalativeSteroideK()
				|| dto.getMedicamentAbOld().isInhalativeSteroideNeeded() || dto.getMedicamentAbOld().isInhalativeSteroideNo());

		dtoDocumentationOldData.setAbInhalativeSteroideDM(dto.getMedicamentAbOld().isInhalativeSteroideDM());
		dtoDocumentationOldData.setAbInhalativeSteroideK(dto.getMedicamentAbOld().isInhalativeSteroideK());
		dtoDocumentationOldData.setAbInhalativeSteroideNeeded(dto.getMedicamentAbOld().isInhalativeSteroideNeeded());
		dtoDocumentationOldData.setAbInhalativeSteroideNo(dto.getMedicamentAbOld().isInhalativeSteroideNo());

		//// Kurzwirkende Beta2Sympathomatika
		dtoDocumentationOldData.setAbShortBeta2SymState(dto.getMedicamentAbOld().isShortBeta2SymAntiAbK() || dto.getMedicamentAbOld().isShortBeta2SymAntiAbDM()
				|| dto.getMedicamentAbOld().isShortBeta2SymAntiAbNeeded() || dto.getMedicamentAbOld().isShortBeta2SymAntiAbNo());

		dtoDocumentationOldData.setAbShortBeta2SymDM(dto.getMedicamentAbOld().isShortBeta2SymAntiAbDM());
		dtoDocumentationOldData.setAbShortBeta2SymK(dto.getMedicamentAbOld().isShortBeta2SymAntiAbK());
		dtoDocumentationOldData.setAbShortBeta2SymNeeded(dto.getMedicamentAbOld().isShortBeta2SymAntiAbNeeded());
		dtoDocumentationOldData.setAbShortBeta2SymNo(dto.getMedicamentAbOld().isShortBeta2SymAntiAbNo());

		//// Sytemische Kortikoide
		dtoDocumentationOldData.setAbSysGlukoState(dto.getMedicamentAbOld().isSysGlukoDM() || dto.getMedicamentAbOld().isSysGlukoK()
				|| dto.getMedicamentAbOld().isSysGlukoNeeded() || dto.getMedicamentAbOld().isSysGlukoNo());

		dtoDocumentationOldData.setAbSysGlukoDM(dto.getMedicamentAbOld().isSysGlukoDM());
		dtoDocumentationOldData.setAbSysGlukoK(dto.getMedicamentAbOld().isSysGlukoK());
		dtoDocumentationOldData.setAbSysGlukoNeeded(dto.getMedicamentAbOld().isSysGlukoNeeded());
		dtoDocumentationOldData.setAbSysGlukoNo(dto.getMedicamentAbOld().isSysGlukoNo());

		//// Sonstige (Antikoagulantien, Leukotrienrezeptorantagonisten,..)
		dtoDocumentationOldData.setAbOtherState(
				dto.getMedicamentAbOld().isOtherNo() || dto.getMedicamentAbOld().isOther() || dto.getMedicamentAbOld().isOtherSteroide());

		// The isOtherSteroide getter feeds the AbOtherRezeptor field. setBooleanMedicamentAbOther
		// copies the same three Other getters back by name.
		dtoDocumentationOldData.setAbOtherNo(dto.getMedicamentAbOld().isOtherNo());
		dtoDocumentationOldData.setAbOtherOther(dto.getMedicamentAbOld().isOther());
		dtoDocumentationOldData.setAbOtherRezeptor(dto.getMedicamentAbOld().isOtherSteroide());

		// Only "Ja" or "Nein" mark the inhalation as answered, and the state string is kept as
		// given.
		dtoDocumentationOldData.setAbInhalation(dto.getMedicamentAbOld().getInhalation().equals("Ja") || dto.getMedicamentAbOld().getInhalation().equals("Nein"));
		dtoDocumentationOldData.setAbInhalationState(dto.getMedicamentAbOld().getInhalation());
	}

	/**
	 * Copies the BK follow-up fields that later drive takeOverBKOld and the bisphosphonate gate in
	 * takeOverBK.
	 */
	public static void fillBk(final DtoDocumentation dto, final DtoDocumentationOldData dtoDocumentationOldData) {
		// BkEd is the negation of isVd on the BK state, so exactly one of the two readings holds
		// for each documentation.
		dtoDocumentationOldData.setBkEd(!(dto.getState(EDmpModule.BK).isVd()));

		// inkl. Bisphsphonattherapy
		dtoDocumentationOldData.setBkVdRegistrationText(dto.getTherapyStateBkVd().getWriteInReason());

		// takeOverBKOld reads this RezidivNo value back as a selector before copying the same flag
		// into a new documentation.
		dtoDocumentationOldData.setBkVdRezidivNo(dto.getEventsBkVd().isRezidivNo());

		// The summary is true if any of the three bisphosphonate answers is set. takeOverBK and
		// its variants check it through isBkVdBisphosphonattheray before copying those answers.
		dtoDocumentationOldData.setBkVdBisphosphonattheray(dto.getTherapyBkVd().isBisphosphonattherapyKonta() || dto.getTherapyBkVd().isBisphosphonattherapyNo()
				|| dto.getTherapyBkVd().isBisphosphonattherapyYes());
		dtoDocumentationOldData.setBkVdBisphosphonattherapyKontra(dto.getTherapyBkVd().isBisphosphonattherapyKonta());
		dtoDocumentationOldData.setBkVdBisphosphonattherapyNo(dto.getTherapyBkVd().isBisphosphonattherapyNo());
		dtoDocumentationOldData.setBkVdBisphosphonattherapyYes(dto.getTherapyBkVd().isBisphosphonattherapyYes());

	}

	/**
	 * Copies the DM1 anamnesis values and medication choices. Unlike fillDm2, it copies no HbA1c,
	 * foot, Wagner or Armstrong values.
	 */
	public static void fillDm1(final DtoDocumentation dto, final DtoDocumentationOldData dtoDocumentationOldData) {
		dtoDocumentationOldData.setDm1UrineState(dto.getAnamnesisDm1Old().getUrine());
		dtoDocumentationOldData.setDm1PulseState(dto.getAnamnesisDm1Old().getPulseState());
		dtoDocumentationOldData.setDm1SensibilityState(dto.getAnamnesisDm1Old().getSensibility());
		dtoDocumentationOldData.setDm1Retinopathie(dto.getAnamnesisDm1Old().isRetinopathie());
		dtoDocumentationOldData.setDm1Nephropathie(dto.getAnamnesisDm1Old().isNephropathie());
		dtoDocumentationOldData.setDm1Neuropathie(dto.getAnamnesisDm1Old().isNeuropathie());
		// The flag is true only for the exact strings "Ja" or "Nein", and a null Other value
		// throws NullPointerException.
		dtoDocumentationOldData.setDm1Other(dto.getMedicamentDm1Old().getOther().equals("Ja") || dto.getMedicamentDm1Old().getOther().equals("Nein"));
		dtoDocumentationOldData.setDm1OtherState(dto.getMedicamentDm1Old().getOther());

		// The DM1 medication booleans use get-prefixed getters. The summary is the OR of the K, N
		// and Y answers, followed by the three individual values.
		dtoDocumentationOldData.setDm1Thrombozyten(
				dto.getMedicamentDm1Old().getThrombozytenK() || dto.getMedicamentDm1Old().getThrombozytenN() || dto.getMedicamentDm1Old().getThrombozytenY());
		dtoDocumentationOldData.setDm1ThrombozytenY(dto.getMedicamentDm1Old().getThrombozytenY());
		dtoDocumentationOldData.setDm1ThrombozytenN(dto.getMedicamentDm1Old().getThrombozytenN());
		dtoDocumentationOldData.setDm1ThrombozytenK(dto.getMedicamentDm1Old().getThrombozytenK());

		dtoDocumentationOldData.setDm1Beta(dto.getMedicamentDm1Old().getBetaK() || dto.getMedicamentDm1Old().getBetaN() || dto.getMedicamentDm1Old().getBetaY());
		dtoDocumentationOldData.setDm1BetaY(dto.getMedicamentDm1Old().getBetaY());
		dtoDocumentationOldData.setDm1BetaN(dto.getMedicamentDm1Old().getBetaN());
		dtoDocumentationOldData.setDm1BetaK(dto.getMedicamentDm1Old().getBetaK());

		dtoDocumentationOldData.setDm1Ace(dto.getMedicamentDm1Old().getAceK() || dto.getMedicamentDm1Old().getAceN() || dto.getMedicamentDm1Old().getAceY());
		dtoDocumentationOldData.setDm1AceY(dto.getMedicamentDm1Old().getAceY());
		dtoDocumentationOldData.setDm1AceN(dto.getMedicamentDm1Old().getAceN());
		dtoDocumentationOldData.setDm1AceK(dto.getMedicamentDm1Old().getAceK());

		dtoDocumentationOldData.setDm1Hmg(dto.getMedicamentDm1Old().getHmgCoAY() || dto.getMedicamentDm1Old().getHmgCoAN() || dto.getMedicamentDm1Old().getHmgCoAK());
		dtoDocumentationOldData.setDm1HmgY(dto.getMedicamentDm1Old().getHmgCoAY());
		dtoDocumentationOldData.setDm1HmgN(dto.getMedicamentDm1Old().getHmgCoAN());
		dtoDocumentationOldData.setDm1HmgK(dto.getMedicamentDm1Old().getHmgCoAK());

	}

	/**
	 * Copies DM2 anamnesis strings and flags, then medication choices. Insulin, oral and Other are
	 * Ja/Nein strings, while the remaining groups are Y/N/K booleans.
	 */
	public static void fillDm2(final DtoDocumentation dto, final DtoDocumentationOldData dtoDocumentationOldData) {
		dtoDocumentationOldData.setDm2HbA1cState(dto.getAnamnesisDm2Old().getHba1c());
		dtoDocumentationOldData.setDm2UrineState(dto.getAnamnesisDm2Old().getUrine());
		dtoDocumentationOldData.setDm2PulseState(dto.getAnamnesisDm2Old().getPulseState());
		dtoDocumentationOldData.setDm2SensibilityState(dto.getAnamnesisDm2Old().getSensibility());
		dtoDocumentationOldData.setDm2Foot(dto.getAnamnesisDm2Old().getFootState());
		dtoDocumentationOldData.setDm2ArmstrongText(dto.getAnamnesisDm2Old().getArmstrong());
		dtoDocumentationOldData.setDm2WagnerText(dto.getAnamnesisDm2Old().getWagner());
		dtoDocumentationOldData.setDm2Retinopathie(dto.getAnamnesisDm2Old().isRetinopathie());
		dtoDocumentationOldData.setDm2Nephropathie(dto.getAnamnesisDm2Old().isNephropathie());
		dtoDocumentationOldData.setDm2Neuropathie(dto.getAnamnesisDm2Old().isNeuropathie());

		// Insulin here is a string, not a Y/N/K set. The flag is true for "Ja" or "Nein", and the
		// raw text goes to the state field.
		dtoDocumentationOldData.setDm2InsulinAnaloga(dto.getMedicamentDm2Old().getInsulinDm2().equals("Ja") || dto.getMedicamentDm2Old().getInsulinDm2().equals("Nein"));
		dtoDocumentationOldData.setDm2InsulinAnalogaState(dto.getMedicamentDm2Old().getInsulinDm2());

		dtoDocumentationOldData.setDm2OtherOral(dto.getMedicamentDm2Old().getOralAntiDm2().equals("Ja") || dto.getMedicamentDm2Old().getOralAntiDm2().equals("Nein"));
		dtoDocumentationOldData.setDm2OtherOralState(dto.getMedicamentDm2Old().getOralAntiDm2());

		dtoDocumentationOldData.setDm2Other(dto.getMedicamentDm2Old().getOtherDm2().equals("Ja") || dto.getMedicamentDm2Old().getOtherDm2().equals("Nein"));
		dtoDocumentationOldData.setDm2OtherState(dto.getMedicamentDm2Old().getOtherDm2());
		// OtherK is a separate boolean next to the Other string, copied without affecting the
		// Other flag computed above.
		dtoDocumentationOldData.setDm2OtherK(dto.getMedicamentDm2Old().isOtherDm2K());

		dtoDocumentationOldData.setDm2Thrombozyten(
				dto.getMedicamentDm2Old().getThrombozytenDm2K() || dto.getMedicamentDm2Old().getThrombozytenDm2N() || dto.getMedicamentDm2Old().getThrombozytenDm2Y());
		dtoDocumentationOldData.setDm2ThrombozytenY(dto.getMedicamentDm2Old().getThrombozytenDm2Y());
		dtoDocumentationOldData.setDm2ThrombozytenN(dto.getMedicamentDm2Old().getThrombozytenDm2N());
		dtoDocumentationOldData.setDm2ThrombozytenK(dto.getMedicamentDm2Old().getThrombozytenDm2K());

		// Summary = K || N || Y. For example, with only getBetaDm2Y() true, Dm2Beta and Dm2BetaY
		// become true, and Dm2BetaN and Dm2BetaK become false.
		dtoDocumentationOldData.setDm2Beta(dto.getMedicamentDm2Old().getBetaDm2K() || dto.getMedicamentDm2Old().getBetaDm2N() || dto.getMedicamentDm2Old().getBetaDm2Y());
		dtoDocumentationOldData.setDm2BetaY(dto.getMedicamentDm2Old().getBetaDm2Y());
		dtoDocumentationOldData.setDm2BetaN(dto.getMedicamentDm2Old().getBetaDm2N());
		dtoDocumentationOldData.setDm2BetaK(dto.getMedicamentDm2Old().getBetaDm2K());

		dtoDocumentationOldData.setDm2Ace(dto.getMedicamentDm2Old().getAceDm2K() || dto.getMedicamentDm2Old().getAceDm2N() || dto.getMedicamentDm2Old().getAceDm2Y());
		dtoDocumentationOldData.setDm2AceY(dto.getMedicamentDm2Old().getAceDm2Y());
		dtoDocumentationOldData.setDm2AceN(dto.getMedicamentDm2Old().getAceDm2N());
		dtoDocumentationOldData.setDm2AceK(dto.getMedicamentDm2Old().getAceDm2K());

		dtoDocumentationOldData.setDm2Hmg(dto.getMedicamentDm2Old().getHmgCoADm2Y() || dto.getMedicamentDm2Old().getHmgCoADm2N() || dto.getMedicamentDm2Old().getHmgCoADm2K());
		dtoDocumentationOldData.setDm2HmgY(dto.getMedicamentDm2Old().getHmgCoADm2Y());
		dtoDocumentationOldData.setDm2HmgN(dto.getMedicamentDm2Old().getHmgCoADm2N());
		dtoDocumentationOldData.setDm2HmgK(dto.getMedicamentDm2Old().getHmgCoADm2K());

		dtoDocumentationOldData.setDm2Glibenclamid(
				dto.getMedicamentDm2Old().getGlibenclamidDm2K() || dto.getMedicamentDm2Old().getGlibenclamidDm2N() || dto.getMedicamentDm2Old().getGlibenclamidDm2Y());
		dtoDocumentationOldData.setDm2GlibenclamidY(dto.getMedicamentDm2Old().getGlibenclamidDm2Y());
		dtoDocumentationOldData.setDm2GlibenclamidN(dto.getMedicamentDm2Old().getGlibenclamidDm2N());
		dtoDocumentationOldData.setDm2GlibenclamidK(dto.getMedicamentDm2Old().getGlibenclamidDm2K());

		dtoDocumentationOldData
				.setDm2Metformin(dto.getMedicamentDm2Old().getMetforminDm2K() || dto.getMedicamentDm2Old().getMetforminDm2N() || dto.getMedicamentDm2Old().getMetforminDm2Y());
		dtoDocumentationOldData.setDm2MetforminY(dto.getMedicamentDm2Old().getMetforminDm2Y());
		dtoDocumentationOldData.setDm2MetforminN(dto.getMedicamentDm2Old().getMetforminDm2N());
		dtoDocumentationOldData.setDm2MetforminK(dto.getMedicamentDm2Old().getMetforminDm2K());
	}

	/**
	 * Copies the fields shared by all modules: body data, smoker, sex, illness flags and
	 * signature. fillOldData calls it after each module-specific fill.
	 */
	public static void fillAll(final DtoDocumentation dtoDocumentation, final DtoDocumentationOldData dtoDocumentationOldData) {
		dtoDocumentationOldData.setAllHightText(dtoDocumentation.getAnamnesisAll().getHeight());
		dtoDocumentationOldData.setAllWeightText(dtoDocumentation.getAnamnesisAll().getWeight());
		// Value and unit are joined with one space. For example, "1.1" and "mg/dl" give "1.1
		// mg/dl". A null part appears as the text "null", following Java string concatenation.
		dtoDocumentationOldData
				.setAllKreateninText(dtoDocumentation.getAnamnesisAll().getSerumKreatinin() + " " + dtoDocumentation.getAnamnesisAll().getSerumKreatininUnit());
		dtoDocumentationOldData.setAllSmokerText(dtoDocumentation.getAnamnesisAll().getSmoker());
		dtoDocumentationOldData.setAllSexText(dtoDocumentation.getAdminData().getPatientSex());

		dtoDocumentationOldData.setAllAb(dtoDocumentation.getAnamnesisAll().isAb());
		dtoDocumentationOldData.setAllAvk(dtoDocumentation.getAnamnesisAll().isAvk());
		dtoDocumentationOldData.setAllCopd(dtoDocumentation.getAnamnesisAll().isCopd());
		dtoDocumentationOldData.setAllDiabetes(dtoDocumentation.getAnamnesisAll().isDiabetes());
		dtoDocumentationOldData.setAllHeartFailure(dtoDocumentation.getAnamnesisAll().isHeartFailure());
		dtoDocumentationOldData.setAllHypertoni(dtoDocumentation.getAnamnesisAll().isHypertoni());
		dtoDocumentationOldData.setAllKhk(dtoDocumentation.getAnamnesisAll().isKhk());
		dtoDocumentationOldData.setAllLipopathy(dtoDocumentation.getAnamnesisAll().isLipopathy());
		dtoDocumentationOldData.setAllNothing(dtoDocumentation.getAnamnesisAll().isNoIllness());
		dtoDocumentationOldData.setAllStroke(dtoDocumentation.getAnamnesisAll().isStroke());

		// The signature value comes from the documentation-end part, so that part must be present
		// on every documentation passed in.
		dtoDocumentationOldData.setAllSignatureDate(dtoDocumentation.getDocumentationEnd().getDocumentationSignature());
	}

	/**
	 * Copies selected values from the last stored documentation of this patient and module into
	 * dtoDocumentationNew. dtoDocumentationOldData acts only as the selector, and its boolean
	 * getters decide which values are taken over.
	 */
	public DtoDocumentationOldData setOldData(final DtoDocumentation dtoDocumentationNew, final DtoDocumentationOldData dtoDocumentationOldData,
			final String patientId, final int dmpModul) {
		try {
			// A null result is not checked, and the resulting NullPointerException is not among
			// the caught exceptions, so it reaches the caller.
			final DtoDocumentation dtoDocumentationOld = dalDocumentation.DocumentationDal_lastDocumentation(patientId, dmpModul);

			switch (dmpModul) {
			// Code 1 uses the DM2 maps: medication as Ja/Nein plus K/DM, anamnesis flags, then
			// anamnesis strings.
			case 1:
				setStringMedicament(dtoDocumentationOldData, dm2MapMedicament, dtoDocumentationNew.getMedicamentDm2Old(), dtoDocumentationOld.getMedicamentDm2Old());
				setBoolean(dtoDocumentationOldData, dm2MapAnamnesis, dtoDocumentationNew.getAnamnesisDm2Old(), dtoDocumentationOld.getAnamnesisDm2Old());
				setString(dtoDocumentationOldData, dm2MapAnamnesisString, dtoDocumentationNew.getAnamnesisDm2Old(), dtoDocumentationOld.getAnamnesisDm2Old());
				break;
			case 2:
				// Code 2 delegates to takeOverBK, which reads and writes the current (non-Old) BK
				// sub-objects on both sides.
				takeOverBK(dtoDocumentationNew, dtoDocumentationOldData, dtoDocumentationOld);
				break;
			case 3:
				// Code 3 copies only the KHK medication, and the common anamnesis and admin copies
				// follow after the switch.
				setStringMedicament(dtoDocumentationOldData, khkMapMedicament, dtoDocumentationNew.getMedicamentKhkOld(), dtoDocumentationOld.getMedicamentKhkOld());
				break;
			case 4:
				// Code 4 repeats the pattern of code 1 with the DM1 maps and sub-objects.
				setStringMedicament(dtoDocumentationOldData, dm1MapMedicament, dtoDocumentationNew.getMedicamentDm1Old(), dtoDocumentationOld.getMedicamentDm1Old());
				setBoolean(dtoDocumentationOldData, dm1MapAnamnesis, dtoDocumentationNew.getAnamnesisDm1Old(), dtoDocumentationOld.getAnamnesisDm1Old());
				setString(dtoDocumentationOldData, dm1MapAnamnesisString, dtoDocumentationNew.getAnamnesisDm1Old(), dtoDocumentationOld.getAnamnesisDm1Old());
				break;
			case 5:
				takeOverAB(dtoDocumentationNew, dtoDocumentationOldData, dtoDocumentationOld);
				break;
			case 6:
				// Code 6 copies the COPD flag groups, then the fixed-name Other options, then the
				// inhalation string.
				setBooleanMedicament(dtoDocumentationOldData, copdMapMedicament, dtoDocumentationNew.getMedicamentCopd(), dtoDocumentationOld.getMedicamentCopd());
				setBooleanMedicamentCopdOther(dtoDocumentationOldData, dtoDocumentationNew.getMedicamentCopd(), dtoDocumentationOld.getMedicamentCopd());
				setString(dtoDocumentationOldData, copdMapMedicamentString, dtoDocumentationNew.getMedicamentCopd(), dtoDocumentationOld.getMedicamentCopd());
				break;
			// Any other code skips the module-specific part but still gets the common copies
			// below.
			default:
				break;
			}
			// Anamnesen
			setString(dtoDocumentationOldData, allMapAnamnesisString, dtoDocumentationNew.getAnamnesisAll(), dtoDocumentationOld.getAnamnesisAll());
			// For every code, the common anamnesis strings and flags, and then the patient sex,
			// are copied after the module-specific part.
			setBoolean(dtoDocumentationOldData, allMapAnamnesis, dtoDocumentationNew.getAnamnesisAll(), dtoDocumentationOld.getAnamnesisAll());

			// AdministrativeData
			setString(dtoDocumentationOldData, allMapAdminDataString, dtoDocumentationNew.getAdminData(), dtoDocumentationOld.getAdminData());

		} catch (final SecurityException e) {
			// Each handler only logs. The method then returns normally, so any copies made before
			// the failing reflective call stay in dtoDocumentationNew and the remaining entries
			// are skipped.
			Logger.getInstance().error(this, e);
		} catch (final IllegalArgumentException e) {
			Logger.getInstance().error(this, e);
		} catch (final NoSuchMethodException e) {
			Logger.getInstance().error(this, e);
		} catch (final IllegalAccessException e) {
			Logger.getInstance().error(this, e);
		} catch (final InvocationTargetException e) {
			Logger.getInstance().error(this, e);
		}

		// Returns the same selector object that was passed in, unchanged by this method. All
		// copies land in dtoDocumentationNew's sub-objects.
		return dtoDocumentationOldData;
	}

	/**
	 * Copies the AB medication flag groups, the Other options and the inhalation string, in that
	 * order, from the last documentation into the new one.
	 */
	public static void takeOverAB(final DtoDocumentation dtoDocumentationNew, final DtoDocumentationOldData dtoDocumentationOldData,
			final DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
		// Medicaments
		setBooleanMedicament(dtoDocumentationOldData, abMapMedicament, dtoDocumentationNew.getMedicamentAbOld(), dtoDocumentationOld.getMedicamentAbOld());
		setBooleanMedicamentAbOther(dtoDocumentationOldData, dtoDocumentationNew.getMedicamentAbOld(), dtoDocumentationOld.getMedicamentAbOld());

		setString(dtoDocumentationOldData, abMapMedicamentString, dtoDocumentationNew.getMedicamentAbOld(), dtoDocumentationOld.getMedicamentAbOld());
	}

	/**
	 * Makes the same three calls with the same arguments as takeOverAB, on the AB medicament
	 * objects of both documentations.
	 */
	public static void takeOverABOld(final DtoDocumentation dtoDocumentationNew, final DtoDocumentationOldData dtoDocumentationOldData,
			final DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
		// Medicaments
		setBooleanMedicament(dtoDocumentationOldData, abMapMedicament, dtoDocumentationNew.getMedicamentAbOld(), dtoDocumentationOld.getMedicamentAbOld());
		setBooleanMedicamentAbOther(dtoDocumentationOldData, dtoDocumentationNew.getMedicamentAbOld(), dtoDocumentationOld.getMedicamentAbOld());

		setString(dtoDocumentationOldData, abMapMedicamentString, dtoDocumentationNew.getMedicamentAbOld(), dtoDocumentationOld.getMedicamentAbOld());
	}

	/**
	 * Also identical call for call to takeOverAB. Both sides use getMedicamentAbOld.
	 */
	public static void takeOverABFromOldToNew(final DtoDocumentation dtoDocumentationNew, final DtoDocumentationOldData dtoDocumentationOldData,
			final DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
		// Medicaments
		setBooleanMedicament(dtoDocumentationOldData, abMapMedicament, dtoDocumentationNew.getMedicamentAbOld(), dtoDocumentationOld.getMedicamentAbOld());
		setBooleanMedicamentAbOther(dtoDocumentationOldData, dtoDocumentationNew.getMedicamentAbOld(), dtoDocumentationOld.getMedicamentAbOld());

		setString(dtoDocumentationOldData, abMapMedicamentString, dtoDocumentationNew.getMedicamentAbOld(), dtoDocumentationOld.getMedicamentAbOld());
	}

	/**
	 * Copies BK values group by group. A group is copied only when its group flag on the selector
	 * is true, and inside it only the entries whose own key getter is true. For example, if
	 * isBkVdCurrentState() and only isBkVdCurrentStatePart() are true, the only call made is
	 * setCurrentStatePart(old.isCurrentStatePart()).
	 */
	public static void takeOverBK(final DtoDocumentation dtoDocumentationNew, final DtoDocumentationOldData dtoDocumentationOldData,
			final DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
		// The therapy-state strings are not behind a group gate. Each entry is still checked
		// individually by setString.
		setTherapyStateBkVd(dtoDocumentationOldData, bkVDMapTherapyState, dtoDocumentationNew.getTherapyStateBkVd(), dtoDocumentationOld.getTherapyStateBkVd());

		// bkVDMapEvents gets no entries in the constructor, so this copies nothing while it stays
		// empty.
		setString(dtoDocumentationOldData, bkVDMapEvents, dtoDocumentationNew.getEventsBkVd(), dtoDocumentationOld.getEventsBkVd());

		if (dtoDocumentationOldData.isBkVdCurrentState()) {
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticCurrentState, dtoDocumentationNew.getTherapyBkVd(), dtoDocumentationOld.getTherapyBkVd());
		}

		if (dtoDocumentationOldData.isBkVdLast()) {
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticLast, dtoDocumentationNew.getTherapyBkVd(), dtoDocumentationOld.getTherapyBkVd());
		}

		if (dtoDocumentationOldData.isBkVdTherapy()) {
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticTherapy, dtoDocumentationNew.getTherapyBkVd(), dtoDocumentationOld.getTherapyBkVd());
		}

		if (dtoDocumentationOldData.isBkVdBisphosphonattheray()) {
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticBisphosponat, dtoDocumentationNew.getTherapyBkVd(), dtoDocumentationOld.getTherapyBkVd());
		}

		if (dtoDocumentationOldData.isBkVdPainTherapy()) {
			setBoolean(dtoDocumentationOldData, bkVDMapConsultingPain, dtoDocumentationNew.getConsultingBkVd(), dtoDocumentationOld.getConsultingBkVd());
		}
		// The mammo and information maps are also left empty by the constructor. These gated calls
		// run their loops zero times unless entries are added.
		if (dtoDocumentationOldData.isBkVdMammo()) {
			setBoolean(dtoDocumentationOldData, bkVDMapConsultingMammo, dtoDocumentationNew.getConsultingBkVd(), dtoDocumentationOld.getConsultingBkVd());
		}

		if (dtoDocumentationOldData.isBkVdInformation()) {
			setBoolean(dtoDocumentationOldData, bkVDMapConsultingInfo, dtoDocumentationNew.getConsultingBkVd(), dtoDocumentationOld.getConsultingBkVd());
		}
	}

	/**
	 * Same gating as takeOverBK, but it reads and writes the Old variants of the BK sub-objects on
	 * both sides. It adds a relapse step based on isBkVdRezidivNo.
	 */
	public static void takeOverBKOld(final DtoDocumentation dtoDocumentationNew, final DtoDocumentationOldData dtoDocumentationOldData,
			final DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
		setTherapyStateBkVd(dtoDocumentationOldData, bkVDMapTherapyState, dtoDocumentationNew.getTherapyStateBkVdOld(), dtoDocumentationOld.getTherapyStateBkVdOld());

		setString(dtoDocumentationOldData, bkVDMapEvents, dtoDocumentationNew.getEventsBkVd(), dtoDocumentationOld.getEventsBkVd());

		if (dtoDocumentationOldData.isBkVdRezidivNo()) {
			// A one-entry map is built on each call, pairing the selector isBkVdRezidivNo with the
			// RezidivNo stem on the events objects.
			final HashMap<String, String> rezidivMap = new HashMap<String, String>();
			rezidivMap.put("isBkVdRezidivNo", "RezidivNo");
			setBoolean(dtoDocumentationOldData, rezidivMap, dtoDocumentationNew.getEventsBkVd(), dtoDocumentationOld.getEventsBkVd());
		}
		if (dtoDocumentationOldData.isBkVdCurrentState()) {
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticCurrentState, dtoDocumentationNew.getTherapyBkVdOld(), dtoDocumentationOld.getTherapyBkVdOld());
		}

		if (dtoDocumentationOldData.isBkVdLast()) {
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticLast, dtoDocumentationNew.getTherapyBkVdOld(), dtoDocumentationOld.getTherapyBkVdOld());
		}

		if (dtoDocumentationOldData.isBkVdTherapy()) {
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticTherapy, dtoDocumentationNew.getTherapyBkVdOld(), dtoDocumentationOld.getTherapyBkVdOld());
		}

		if (dtoDocumentationOldData.isBkVdBisphosphonattheray()) {
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticBisphosponat, dtoDocumentationNew.getTherapyBkVdOld(), dtoDocumentationOld.getTherapyBkVdOld());
		}

		if (dtoDocumentationOldData.isBkVdPainTherapy()) {
			setBoolean(dtoDocumentationOldData, bkVDMapConsultingPain, dtoDocumentationNew.getConsultingBkVdOld(), dtoDocumentationOld.getConsultingBkVdOld());
		}

		if (dtoDocumentationOldData.isBkVdMammo()) {
			setBoolean(dtoDocumentationOldData, bkVDMapConsultingMammo, dtoDocumentationNew.getConsultingBkVdOld(), dtoDocumentationOld.getConsultingBkVdOld());
		}

		if (dtoDocumentationOldData.isBkVdInformation()) {
			setBoolean(dtoDocumentationOldData, bkVDMapConsultingInfo, dtoDocumentationNew.getConsultingBkVdOld(), dtoDocumentationOld.getConsultingBkVdOld());
		}
	}

	/**
	 * Reads from the Old BK sub-objects of the last documentation and writes into the current
	 * sub-objects of the new one. Method names are resolved on each object's own class, so every
	 * stem must exist on both classes, or NoSuchMethodException stops the copy.
	 */
	public static void takeOverBKFromOldToNew(final DtoDocumentation dtoDocumentationNew, final DtoDocumentationOldData dtoDocumentationOldData,
			final DtoDocumentation dtoDocumentationOld) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
		setTherapyStateBkVd(dtoDocumentationOldData, bkVDMapTherapyState, dtoDocumentationNew.getTherapyStateBkVd(), dtoDocumentationOld.getTherapyStateBkVdOld());

		// Events are the one group read from the same kind of sub-object on both sides.
		setString(dtoDocumentationOldData, bkVDMapEvents, dtoDocumentationNew.getEventsBkVd(), dtoDocumentationOld.getEventsBkVd());

		if (dtoDocumentationOldData.isBkVdCurrentState()) {
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticCurrentState, dtoDocumentationNew.getTherapyBkVd(), dtoDocumentationOld.getTherapyBkVdOld());
		}

		if (dtoDocumentationOldData.isBkVdLast()) {
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticLast, dtoDocumentationNew.getTherapyBkVd(), dtoDocumentationOld.getTherapyBkVdOld());
		}

		if (dtoDocumentationOldData.isBkVdTherapy()) {
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticTherapy, dtoDocumentationNew.getTherapyBkVd(), dtoDocumentationOld.getTherapyBkVdOld());
		}

		if (dtoDocumentationOldData.isBkVdBisphosphonattheray()) {
			setBoolean(dtoDocumentationOldData, bkVDMapDiagnosticBisphosponat, dtoDocumentationNew.getTherapyBkVd(), dtoDocumentationOld.getTherapyBkVdOld());
		}

		if (dtoDocumentationOldData.isBkVdPainTherapy()) {
			setBoolean(dtoDocumentationOldData, bkVDMapConsultingPain, dtoDocumentationNew.getConsultingBkVd(), dtoDocumentationOld.getConsultingBkVdOld());
		}

		if (dtoDocumentationOldData.isBkVdMammo()) {
			setBoolean(dtoDocumentationOldData, bkVDMapConsultingMammo, dtoDocumentationNew.getConsultingBkVd(), dtoDocumentationOld.getConsultingBkVdOld());
		}

		if (dtoDocumentationOldData.isBkVdInformation()) {
			setBoolean(dtoDocumentationOldData, bkVDMapConsultingInfo, dtoDocumentationNew.getConsultingBkVd(), dtoDocumentationOld.getConsultingBkVdOld());
		}

	}

	/**
	 * Delegates straight to setString with the same arguments, so the therapy-state map is copied
	 * as plain strings.
	 */
	public static void setTherapyStateBkVd(final DtoDocumentationOldData dtoDocumentationOldData, final HashMap<String, String> map, final Object therapyStateNew,
			final Object therapyStateOld) throws SecurityException, IllegalArgumentException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
		setString(dtoDocumentationOldData, map, therapyStateNew, therapyStateOld);
	}

	/**
	 * For each map entry whose selector getter returns true, turns the old Ja/Nein string into a Y
	 * or N flag on the new object and copies the K and DM booleans.
	 */
	public static void setStringMedicament(final Object selectObject, final HashMap<String, String> map, final Object setObject, final Object getObject)
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		for (final Map.Entry<String, String> entry : map.entrySet()) {
			// getMethod with no parameter types finds only a public no-argument method, including
			// inherited ones. A missing name throws NoSuchMethodException and stops this loop and
			// the rest of the caller's steps.
			final Method method = selectObject.getClass().getMethod(entry.getKey().toString());
			final Object returnValue = method.invoke(selectObject);
			// parseBoolean yields true only for the text "true" in any letter case. Any other
			// result counts as not selected, and a null result throws NullPointerException on
			// toString.
			final boolean selectState = Boolean.parseBoolean(returnValue.toString());

			if (selectState) {
				// For example, with KHK entry isKhkAce → AceKhk and old getAceKhk() returning
				// "Ja", this calls new.setAceKhkY(true). A value of "Nein" calls setAceKhkN(true),
				// and any other text sets neither.
				setStringMethodForMedicaments(setObject, "set" + entry.getValue().toString(), getStringMethod(getObject, "get" + entry.getValue().toString()));
				// K and DM are copied whatever the string value was, so they can overwrite earlier
				// values on the new object with false.
				setBooleanMethod(setObject, "set" + entry.getValue().toString() + "K",
						getBooleanMethod(getObject, "is" + entry.getValue().toString() + "K"));
				setBooleanMethod(setObject, "set" + entry.getValue().toString() + "DM",
						getBooleanMethod(getObject, "is" + entry.getValue().toString() + "DM"));
			}
		}
	}

	/**
	 * For each selected entry, copies four boolean variants of the stem (Needed, No, K, DM) from
	 * the old object to the new one. For example, COPD LongBeta2Sym leads to
	 * setLongBeta2SymNeeded(old.isLongBeta2SymNeeded()) and likewise for the other three.
	 */
	public static void setBooleanMedicament(final Object selectObject, final HashMap<String, String> map, final Object setObject, final Object getObject)
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		for (final Map.Entry<String, String> entry : map.entrySet()) {
			final Method method = selectObject.getClass().getMethod(entry.getKey().toString());
			final Object returnValue = method.invoke(selectObject);
			final boolean selectState = Boolean.parseBoolean(returnValue.toString());

			if (selectState) {
				setBooleanMethod(setObject, "set" + entry.getValue().toString() + "Needed",
						getBooleanMethod(getObject, "is" + entry.getValue().toString() + "Needed"));
				setBooleanMethod(setObject, "set" + entry.getValue().toString() + "No", getBooleanMethod(getObject, "is" + entry.getValue().toString() + "No"));
				setBooleanMethod(setObject, "set" + entry.getValue().toString() + "K", getBooleanMethod(getObject, "is" + entry.getValue().toString() + "K"));
				setBooleanMethod(setObject, "set" + entry.getValue().toString() + "DM",
						getBooleanMethod(getObject, "is" + entry.getValue().toString() + "DM"));
			}
		}
	}

	/**
	 * Uses the fixed selector isCopdOther instead of a map. When it is true, it copies the five
	 * Other booleans by fixed names, the same getters that fillCOPD ORs into CopdOther.
	 */
	public static void setBooleanMedicamentCopdOther(final Object selectObject, final Object setObject, final Object getObject)
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		final Method method = selectObject.getClass().getMethod("isCopdOther");
		final Object returnValue = method.invoke(selectObject);
		final boolean selectState = Boolean.parseBoolean(returnValue.toString());

		if (selectState) {
			setBooleanMethod(setObject, "setOtherNo", getBooleanMethod(getObject, "isOtherNo"));
			setBooleanMethod(setObject, "setOther", getBooleanMethod(getObject, "isOther"));
			setBooleanMethod(setObject, "setOtherTheophyllin", getBooleanMethod(getObject, "isOtherTheophyllin"));
			setBooleanMethod(setObject, "setOtherInhalative", getBooleanMethod(getObject, "isOtherInhalative"));
			setBooleanMethod(setObject, "setOtherSystemische", getBooleanMethod(getObject, "isOtherSystemische"));
		}
	}

	/**
	 * Fixed selector isAbOther. When it is true, it copies the three AB Other booleans that fillAB
	 * summarises into the Other state.
	 */
	public static void setBooleanMedicamentAbOther(final Object selectObject, final Object setObject, final Object getObject)
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		final Method method = selectObject.getClass().getMethod("isAbOther");
		final Object returnValue = method.invoke(selectObject);
		final boolean selectState = Boolean.parseBoolean(returnValue.toString());

		if (selectState) {
			setBooleanMethod(setObject, "setOther", getBooleanMethod(getObject, "isOther"));
			setBooleanMethod(setObject, "setOtherNo", getBooleanMethod(getObject, "isOtherNo"));
			setBooleanMethod(setObject, "setOtherSteroide", getBooleanMethod(getObject, "isOtherSteroide"));
		}
	}

	/**
	 * For each entry whose selector getter returns true, copies is<stem>() from the old object
	 * into set<stem>(boolean) on the new one. The order among entries follows HashMap iteration
	 * and is not fixed.
	 */
	public static void setBoolean(final Object selectObject, final HashMap<String, String> map, final Object setObject, final Object getObject)
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		for (final Map.Entry<String, String> entry : map.entrySet()) {
			final Method method = selectObject.getClass().getMethod(entry.getKey().toString());
			final Object returnValue = method.invoke(selectObject);
			final boolean selectState = Boolean.parseBoolean(returnValue.toString());

			if (selectState) {
				setBooleanMethod(setObject, "set" + entry.getValue().toString(), getBooleanMethod(getObject, "is" + entry.getValue().toString()));
			}
		}
	}

	/**
	 * For each entry whose selector getter returns true, copies get<stem>() as a string into
	 * set<stem>(String). For example, with isAllWeight() true, new
	 * anamnesis.setWeight(old.getWeight() as text) is called.
	 */
	public static void setString(final Object selectObject, final HashMap<String, String> map, final Object setObject, final Object getObject)
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		for (final Map.Entry<String, String> entry : map.entrySet()) {
			final Method method = selectObject.getClass().getMethod(entry.getKey().toString());
			final Object returnValue = method.invoke(selectObject);
			final boolean selectState = Boolean.parseBoolean(returnValue.toString());

			if (selectState) {
				setStringMethod(setObject, "set" + entry.getValue().toString(), getStringMethod(getObject, "get" + entry.getValue().toString()));
			}
		}
	}

	/**
	 * Appends N for "Nein" or Y for "Ja" to the setter name and calls it with true. It only ever
	 * sets a flag to true and leaves the opposite flag as it was. Any other value, including an
	 * empty string, makes no call, and a null value throws NullPointerException.
	 */
	public static void setStringMethodForMedicaments(final Object setObject, String setName, final String setValue) throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		if (setValue.equals("Nein")) {
			setName = setName + "N";
			final Method setMethod = setObject.getClass().getMethod(setName, boolean.class);
			setMethod.invoke(setObject, true);
		} else if (setValue.equals("Ja")) {
			setName = setName + "Y";
			final Method setMethod = setObject.getClass().getMethod(setName, boolean.class);
			setMethod.invoke(setObject, true);
		}
	}

	/**
	 * The setter must take exactly one String parameter, because getMethod matches parameter types
	 * exactly.
	 */
	public static void setStringMethod(final Object setObject, final String setName, final String setValue)
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		final Method setMethod = setObject.getClass().getMethod(setName, String.class);
		setMethod.invoke(setObject, setValue);
	}

	/**
	 * Any return type is accepted, and its toString result is returned. A getter returning null
	 * makes this throw NullPointerException.
	 */
	public static String getStringMethod(final Object getObject, final String getName)
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		final Method getMethod = getObject.getClass().getMethod(getName);
		return getMethod.invoke(getObject).toString();
	}

	/**
	 * The setter must be declared with a primitive boolean parameter, because a setter taking
	 * Boolean is not found with boolean.class. invoke boxes the value before the call.
	 */
	public static void setBooleanMethod(final Object setObject, final String setName, final boolean setValue)
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		final Method setMethod = setObject.getClass().getMethod(setName, boolean.class);
		setMethod.invoke(setObject, setValue);
	}

	/**
	 * Reads any getter result through its text. Both boolean and Boolean results work, while a
	 * null result throws NullPointerException.
	 */
	public static boolean getBooleanMethod(final Object getObject, final String getName)
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		final Method getMethod = getObject.getClass().getMethod(getName);
		return Boolean.parseBoolean(getMethod.invoke(getObject).toString());
	}

}
