/*
 * Holds the answers of one documentation form as flat, independent fields: yes/no choices as
 * boolean flags and entered values as Strings, grouped by the prefixes all, khk, ab, dm1, copd,
 * dm2 and bk, plus a few unprefixed fields. Each field is private and reached through
 * JavaBeans-style accessors: is... for booleans, get... for Strings and set... for both. A caller
 * fills an instance with setters and reads it back with getters, in any order. Almost every
 * accessor touches only its own field; the exceptions are getAllSexText, which may rewrite the
 * stored value while reading it, isDm2FootK, which is computed from two flags, and several
 * read-only aliases that return a field already exposed under another name. No constructor is
 * declared, so a new instance starts with every flag false and every String null, and no method
 * validates input or keeps related flags consistent.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

/**
 * Mutable bean with only the implicit no-argument constructor. No method is synchronized and no
 * field is volatile. Because getAllSexText writes while it reads, even concurrent reads of one
 * instance can write to it.
 */
public class DtoDocumentationOldData {

	/**
	 * Kept as plain text; no setter parses or checks a date format, so any String, empty or null,
	 * is stored exactly as passed.
	 */
	private String allSignatureDate;
	
	/**
	 * Independent flags, one per condition, and several may be true at once. allNothing is just
	 * another flag: setting it does not clear the others, and setting any other flag does not
	 * clear it.
	 */
	private boolean allHypertoni;
	private boolean allLipopathy;
	private boolean allDiabetes;
	private boolean allHeartFailure;
	private boolean allStroke;
	private boolean allKhk;
	private boolean allCopd;
	private boolean allAvk;
	private boolean allAb;
	private boolean allNothing;

	/**
	 * Each of these measurements is a boolean paired with a Text String. The two halves are set
	 * separately and never checked against each other, so a Text may hold a value while its flag
	 * is false, or a flag may be true while its Text is null.
	 */
	private boolean allHight;
	private String allHightText;
	private boolean allWeight;
	private String allWeightText;
	private boolean allSmoker;
	private String allSmokerText;
	private boolean allSex;
	/**
	 * Stored verbatim by setAllSexText, but a stored value of exactly "n" is replaced by "un" the
	 * first time getAllSexText runs.
	 */
	private String allSexText;
	private boolean allKreatenin;
	private String allKreateninText;
	
	/**
	 * Both are kept as entered text. currentDas28Value is not parsed, so "3,2" and "3.2" are
	 * stored and returned unchanged, and no range is checked.
	 */
	private String currentSymptoms;
	private String currentDas28Value;

	/**
	 * Free text with plain accessors; no other method reads it to derive a value.
	 */
	private String completion;
	
	/**
	 * A group flag followed by four option flags, all independent booleans. Nothing here stops Yes
	 * and No from both being true, or an option from being true while dmardTherapyState is false.
	 */
	private boolean dmardTherapyState;
	private boolean dmardTherapyYes;
	private boolean dmardTherapyNo;
	private boolean dmardTherapyKontra;
	private boolean dmardTherapyPause;
	
	/**
	 * Four medication families (Trombozyten, Beta, Ace, Hmg), each a group flag plus Yes, No and
	 * Kontra options. The setter for an option writes only that option, never the group flag or
	 * its siblings.
	 */
	private boolean khkTrombozyten;
	private boolean khkTrombozytenYes;
	private boolean khkTrombozytenNo;
	private boolean khkTrombozytenKontra;
	private boolean khkBeta;
	private boolean khkBetaYes;
	private boolean khkBetaNo;
	private boolean khkBetaKontra;
	private boolean khkAce;
	private boolean khkAceYes;
	private boolean khkAceNo;
	private boolean khkAceKontra;
	private boolean khkHmg;
	private boolean khkHmgYes;
	private boolean khkHmgNo;
	private boolean khkHmgKontra;
	/**
	 * Single flags with no option sub-flags. khkOther is paired with the khkOtherState text, which
	 * is set and read on its own.
	 */
	private boolean khkAT;
	private boolean khkARB;
	private boolean khkOral;
	private boolean khkOther;
	private String khkOtherState;

	// Gespräch & Kempetenz
	private boolean khkEducationRecommendedDiabetes;
	/**
	 * The Recommended flags and the Education texts are separate fields, so a text can be stored
	 * while the matching Recommended flag stays false.
	 */
	private boolean khkEducationRecommendedHypertonie;
	private String khkEducationDiabetes;
	private String khkEducationHypertonie;
	
	/**
	 * The four ab medication groups below share one shape: a State flag plus Needed, DM, K and No
	 * options. Each State flag can also be read through a second getter with a different name, but
	 * it is written only through its own ...State setter.
	 */
	private boolean abInhalativeSteroideState;
	private boolean abInhalativeSteroideNeeded;
	private boolean abInhalativeSteroideDM;
	private boolean abInhalativeSteroideK;
	private boolean abInhalativeSteroideNo;

	private boolean abShortBeta2SymState;
	private boolean abShortBeta2SymNeeded;
	private boolean abShortBeta2SymDM;
	private boolean abShortBeta2SymK;
	private boolean abShortBeta2SymNo;

	private boolean abLongBeta2SymState;
	private boolean abLongBeta2SymNeeded;
	private boolean abLongBeta2SymDM;
	private boolean abLongBeta2SymK;
	private boolean abLongBeta2SymNo;

	private boolean abSysGlukoState;
	private boolean abSysGlukoNeeded;
	private boolean abSysGlukoDM;
	private boolean abSysGlukoK;
	private boolean abSysGlukoNo;

	/**
	 * This group has No, Other and Rezeptor options and no Needed, DM or K options. abOtherState
	 * is also readable through isAbOther.
	 */
	private boolean abOtherState;
	private boolean abOtherNo;
	private boolean abOtherOther;
	private boolean abOtherRezeptor;

	/**
	 * A flag plus a separate String. abInhalationState is text, not a boolean, even though the
	 * State suffix marks flags in the groups above.
	 */
	private boolean abInhalation;
	private String abInhalationState;

	// Gespräch & Kempetenz
	private boolean abEducationRecommendedAsthma;
	private String abEducationAsthma;


	/**
	 * Flag and text pairs, set independently. The dm2 counterparts feed isDm2FootK, but these dm1
	 * fields are read only by their own getters.
	 */
	private boolean dm1Wagner;
	private String dm1WagnerText;
	private boolean dm1Armstrong;
	private String dm1ArmstrongText;

	/**
	 * Independent complication flags; any combination, including all three, can be stored.
	 */
	private boolean dm1Retinopathie;
	private boolean dm1Nephropathie;
	private boolean dm1Neuropathie;
	/**
	 * A flag with a companion text, written and read separately.
	 */
	private boolean dm1InsulinAnaloga;
	private String dm1InsulinAnalogaState;
	/**
	 * dm1Other and dm1OtherK are two separate flags and dm1OtherState is free text. None of the
	 * three changes when another is set.
	 */
	private boolean dm1Other;
	private boolean dm1OtherK;
	private String dm1OtherState;

	/**
	 * Four families, each a group flag plus options with the suffixes Y, N and K. The khk families
	 * use Yes, No and Kontra instead, so accessor names differ between the two sections, for
	 * example setDm1BetaY here against setKhkBetaYes.
	 */
	private boolean dm1Thrombozyten;
	private boolean dm1ThrombozytenY;
	private boolean dm1ThrombozytenN;
	private boolean dm1ThrombozytenK;
	private boolean dm1Beta;
	private boolean dm1BetaY;
	private boolean dm1BetaN;
	private boolean dm1BetaK;
	private boolean dm1Ace;
	private boolean dm1AceY;
	private boolean dm1AceN;
	private boolean dm1AceK;
	private boolean dm1Hmg;
	private boolean dm1HmgY;
	private boolean dm1HmgN;
	private boolean dm1HmgK;
	
	/**
	 * Each check pairs a String ending in State with a boolean that has the base name. The dm1Foot
	 * pair below is the other way round: its String has the base name and its boolean ends in
	 * State, so code copied from one pattern to the other must swap the types.
	 */
	private String dm1HbA1cState;
	private boolean dm1HbA1c;
	private String dm1UrineState;
	private boolean dm1Urine;
	private String dm1SensibilityState;
	private boolean dm1Sensibility;
	private String dm1PulseState;
	private boolean dm1Pulse;
	
	/**
	 * dm1Foot is the String and dm1FootState the boolean, the opposite of the HbA1c, Urine,
	 * Sensibility and Pulse pairs above.
	 */
	private String dm1Foot;
	private boolean dm1FootState;
	
	/**
	 * Plain flags with their own accessors, which sit near the end of the class.
	 */
	private boolean dm1AT;
	private boolean dm1Oral;
	private boolean dm1Arb;
	
	// Gespräch & Kempetenz
	private boolean dm1EducationRecommendedDiabetes;
	private boolean dm1EducationRecommendedHypertonie;
	private String dm1EducationDiabetes;
	private String dm1EducationHypertonie;

	// COPD
	private boolean copdShortBeta2Sym;
	/**
	 * Same shape as the ab beta groups, a group flag plus Needed, DM, K and No options, except
	 * that the group flag has no State suffix and no alias getter.
	 */
	private boolean copdShortBeta2SymNeeded;
	private boolean copdShortBeta2SymDM;
	private boolean copdShortBeta2SymK;
	private boolean copdShortBeta2SymNo;

	// Gespräch & Kempetenz
	private boolean copdEducationRecommendedCOPD;
	/**
	 * Free text beside copdEducationRecommendedCOPD; the two are set and read independently.
	 */
	private String copdEducationCOPD;
	
	/**
	 * Another group flag with Needed, DM, K and No options. Each option has its own setter, and
	 * none of them updates the group flag.
	 */
	private boolean copdLongBeta2Sym;
	private boolean copdLongBeta2SymNeeded;
	private boolean copdLongBeta2SymDM;
	private boolean copdLongBeta2SymK;
	private boolean copdLongBeta2SymNo;

	/**
	 * Same five-flag shape as the beta groups above.
	 */
	private boolean copdLongAnticholinergika;
	private boolean copdLongAnticholinergikaNeeded;
	private boolean copdLongAnticholinergikaDM;
	private boolean copdLongAnticholinergikaK;
	private boolean copdLongAnticholinergikaNo;

	/**
	 * A group flag with five options. The last three fields are exposed under shorter property
	 * names, isCopdOtherTheop, isCopdOtherInhalativ and isCopdOtherSys, so anything that binds by
	 * accessor name sees those names rather than the field names.
	 */
	private boolean copdOther;		
	private boolean copdOtherNo;
	private boolean copdOtherOther;
	private boolean copdOtherTheophyllin;
	private boolean copdOtherInhalative;
	private boolean copdOtherSystemische;

	/**
	 * Flag plus text, mirroring abInhalation and abInhalationState.
	 */
	private boolean copdInhalation;
	private String copdInhalationState;


	// ---------------------------------DM2	
	private boolean dm2Wagner;
	/**
	 * dm2Wagner and dm2Armstrong are the only inputs of isDm2FootK; their Text fields play no part
	 * in it.
	 */
	private String dm2WagnerText;
	private boolean dm2Armstrong;
	private String dm2ArmstrongText;

	// ---Komplikationen
	private boolean dm2Retinopathie;
	/**
	 * Independent flags; any combination can be stored.
	 */
	private boolean dm2Nephropathie;
	private boolean dm2Neuropathie;

	/**
	 * Flag with a companion text, set separately.
	 */
	private boolean dm2InsulinAnaloga;
	private String dm2InsulinAnalogaState;

	// ---Dauermedikation
	private boolean dm2Thrombozyten;
	/**
	 * The eight families below (Thrombozyten, Beta, Ace, Hmg, Glibenclamid, Metformin,
	 * Sglt2inhibitor, Glp1rezeptoragonist) share one shape: a group flag plus Y, N and K options,
	 * all independent booleans.
	 */
	private boolean dm2ThrombozytenY;
	private boolean dm2ThrombozytenN;
	private boolean dm2ThrombozytenK;

	private boolean dm2Beta;
	private boolean dm2BetaY;
	private boolean dm2BetaN;
	private boolean dm2BetaK;

	private boolean dm2Ace;
	private boolean dm2AceY;
	private boolean dm2AceN;
	private boolean dm2AceK;

	private boolean dm2Hmg;
	private boolean dm2HmgY;
	private boolean dm2HmgN;
	private boolean dm2HmgK;

	private boolean dm2Glibenclamid;
	private boolean dm2GlibenclamidY;
	private boolean dm2GlibenclamidN;
	private boolean dm2GlibenclamidK;

	private boolean dm2Metformin;
	private boolean dm2MetforminY;
	private boolean dm2MetforminN;
	private boolean dm2MetforminK;

	private boolean dm2Sglt2inhibitor;
	private boolean dm2Sglt2inhibitorY;
	private boolean dm2Sglt2inhibitorN;
	private boolean dm2Sglt2inhibitorK;

	private boolean dm2Glp1rezeptoragonist;
	private boolean dm2Glp1rezeptoragonistY;
	private boolean dm2Glp1rezeptoragonistN;
	private boolean dm2Glp1rezeptoragonistK;

	/**
	 * Single flags without options.
	 */
	private boolean dm2AT;
	private boolean dm2Arb;
	private boolean dm2Oral;
	
	/**
	 * dm2OtherOral and dm2Other each pair a flag with a State text, and dm2OtherK is a further
	 * independent flag.
	 */
	private boolean dm2OtherOral;
	private String dm2OtherOralState;
	private boolean dm2Other;
	private String dm2OtherState;
	private boolean dm2OtherK;

	/**
	 * Same pairing as the dm1 checks: a State String next to a boolean with the base name.
	 */
	private String dm2HbA1cState;
	private boolean dm2HbA1c;
	private String dm2UrineState;
	private boolean dm2Urine;
	private String dm2SensibilityState;
	private boolean dm2Sensibility;
	private String dm2PulseState;
	private boolean dm2Pulse;
	
	/**
	 * As in dm1, dm2Foot is the String and dm2FootState the boolean. isDm2FootK reads neither of
	 * them.
	 */
	private String dm2Foot;
	private boolean dm2FootState;
	
	// Gespräch & Kempetenz
	private boolean dm2EducationRecommendedDiabetes;
	/**
	 * Two flags and two texts, each written by its own setter.
	 */
	private boolean dm2EducationRecommendedHypertonie;
	private String dm2EducationDiabetes;
	private String dm2EducationHypertonie;
	
	// Bogen
	//1
	private boolean bkEd;
	
	//8
	private String bkVdChemotherapyText;
	/**
	 * Each therapy listed here pairs a boolean with a Text String. The order in which the two are
	 * declared varies but has no effect, and the Text is never checked against its flag.
	 */
	private boolean bkVdChemotherapy;
	//8
	private String bkVdRadiotherapyText;
	private boolean bkVdRadiotherapy;
	//8
	private String bkVdEndocrinetherapyText;
	private boolean bkVdEndocrinetherapy;
	//8
	private boolean bkVdantibodyTherapy;
	private String bkVdantibodyTherapyText;
	//8
	private String bkVdRegistrationText;
	private boolean bkVdRegistration;
	//8
	private boolean bkVdLymphoedem;
	
	//9
	private boolean bkVdCurrentState;
	/**
	 * Options under bkVdCurrentState. Each is its own boolean, so nothing ensures that only one is
	 * true.
	 */
	private boolean bkVdCurrentStateFull;
	private boolean bkVdCurrentStatePart;
	private boolean bkVdCurrentStateNoChange;
	private boolean bkVdCurrentStateProgress;
	
	//10
	private boolean bkVdLast;
	/**
	 * Options under bkVdLast. None is cleared when another is set, so several can be stored
	 * together.
	 */
	private boolean bkVdLastNothing;
	private boolean bkVdLastPraeoperativ;
	private boolean bkVdLastExzision;
	private boolean bkVdLastMastektomie;
	private boolean bkVdLastRadiotherapy;
	private boolean bkVdLastChemotherapy;
	private boolean bkVdLastEndocrinetherapy;
	private boolean bkVdLastOther;
	
	//11
	private boolean bkVdTherapy;
	/**
	 * Options under bkVdTherapy. bkVdTherapyNothing is an ordinary flag and is not checked against
	 * the other options.
	 */
	private boolean bkVdTherapyOperativ;
	private boolean bkVdTherapyRadiotherapy;
	private boolean bkVdTherapyChemotherapy;
	private boolean bkVdTherapyEndocrinetherapy;
	private boolean bkVdTherapyOther;
	private boolean bkVdTherapyNothing;
	
	//12
	private boolean bkVdBisphosphonattheray;
	/**
	 * The group flag above is spelled Bisphosphonattheray, while these options use
	 * Bisphosphonattherapy. Accessor names copy each spelling, so the group is reached through
	 * isBkVdBisphosphonattheray and setBkVdBisphosphonattheray.
	 */
	private boolean bkVdBisphosphonattherapyYes;
	private boolean bkVdBisphosphonattherapyNo;
	private boolean bkVdBisphosphonattherapyKontra;
	
	//13
	private boolean bkVdPainTherapy;
	/**
	 * Yes, No and NotNeeded options under bkVdPainTherapy, independent of each other and of the
	 * group flag.
	 */
	private boolean bkVdPainTherapyYes;
	private boolean bkVdPainTherapyNo;
	private boolean bkVdPainTherapyNotNeeded;
	
	//14
	private boolean bkVdMammo;
	/**
	 * Same Yes, No and NotNeeded shape as the PainTherapy group.
	 */
	private boolean bkVdMammoYes;
	private boolean bkVdMammoNo;
	private boolean bkVdMammoNotNeeded;
	
	//15
	private boolean bkVdInformation;
	/**
	 * Same shape again, under bkVdInformation.
	 */
	private boolean bkVdInformationYes;
	private boolean bkVdInformationNo;
	private boolean bkVdInformationNotNeeded;
	
	//16
	private boolean bkVdRezidivNo;
	
	//17
	private boolean bkVdManifestKontralateralenNo;
	
	//18
	private boolean bkVdManifestFernmetastasenNo;
	/**
	 * Location flags stored beside bkVdManifestFernmetastasenNo. Setting No does not clear them,
	 * and setting a location does not clear No.
	 */
	private boolean bkVdManifestFernmetastasenOther;
	private boolean bkVdManifestFernmetastasenBone;
	private boolean bkVdManifestFernmetastasenLung;
	private boolean bkVdManifestFernmetastasenLiver;
	

	/**
	 * Each all* disease accessor reads or overwrites exactly one flag and has no effect on the
	 * others.
	 */
	public boolean isAllHypertoni() {
		return allHypertoni;
	}

	public void setAllHypertoni(boolean allHypertoni) {
		this.allHypertoni = allHypertoni;
	}

	public boolean isAllLipopathy() {
		return allLipopathy;
	}

	public void setAllLipopathy(boolean allLipopathy) {
		this.allLipopathy = allLipopathy;
	}

	public boolean isAllDiabetes() {
		return allDiabetes;
	}

	public void setAllDiabetes(boolean allDiabetes) {
		this.allDiabetes = allDiabetes;
	}

	public boolean isAllHeartFailure() {
		return allHeartFailure;
	}

	public void setAllHeartFailure(boolean allHeartFailure) {
		this.allHeartFailure = allHeartFailure;
	}

	public boolean isAllStroke() {
		return allStroke;
	}

	public void setAllStroke(boolean allStroke) {
		this.allStroke = allStroke;
	}

	public boolean isAllKhk() {
		return allKhk;
	}

	public void setAllKhk(boolean allKhk) {
		this.allKhk = allKhk;
	}

	public boolean isAllCopd() {
		return allCopd;
	}

	public void setAllCopd(boolean allCopd) {
		this.allCopd = allCopd;
	}

	public boolean isAllAvk() {
		return allAvk;
	}

	public void setAllAvk(boolean allAvk) {
		this.allAvk = allAvk;
	}

	public boolean isAllAb() {
		return allAb;
	}

	public void setAllAb(boolean allAb) {
		this.allAb = allAb;
	}

	public boolean isAllNothing() {
		return allNothing;
	}

	public void setAllNothing(boolean allNothing) {
		this.allNothing = allNothing;
	}

	/**
	 * allHight and allHightText are set by separate calls, so a caller that wants both must call
	 * both setters.
	 */
	public boolean isAllHight() {
		return allHight;
	}

	public void setAllHight(boolean allHight) {
		this.allHight = allHight;
	}

	public String getAllHightText() {
		return allHightText;
	}

	public void setAllHightText(String allHightText) {
		this.allHightText = allHightText;
	}

	public boolean isAllWeight() {
		return allWeight;
	}

	public void setAllWeight(boolean allWeight) {
		this.allWeight = allWeight;
	}

	public String getAllWeightText() {
		return allWeightText;
	}

	public void setAllWeightText(String allWeightText) {
		this.allWeightText = allWeightText;
	}

	public boolean isAllSmoker() {
		return allSmoker;
	}

	public void setAllSmoker(boolean allSmoker) {
		this.allSmoker = allSmoker;
	}

	public String getAllSmokerText() {
		return allSmokerText;
	}

	public void setAllSmokerText(String allSmokerText) {
		this.allSmokerText = allSmokerText;
	}

	public boolean isAllSex() {
		return allSex;
	}

	public void setAllSex(boolean allSex) {
		this.allSex = allSex;
	}

	/**
	 * Normalizes on read: when the stored value is exactly "n" it is overwritten with "un" before
	 * being returned, so the change stays in the field. For example, after setAllSexText("n") the
	 * first call returns "un" and later calls find "un" already stored. Any other value, including
	 * null, is returned unchanged because "n".equals(null) is false. The comparison is
	 * case-sensitive, so "N" is not rewritten.
	 */
	public String getAllSexText() {
		if ("n".equals(allSexText))
			allSexText = "un";
		
		return allSexText;
	}

	/**
	 * Stores the value as given; an "n" stays in the field until the next getAllSexText call
	 * rewrites it.
	 */
	public void setAllSexText(String allSexText) {
		this.allSexText = allSexText;
	}

	public boolean isAllKreatenin() {
		return allKreatenin;
	}

	public void setAllKreatenin(boolean allKreatenin) {
		this.allKreatenin = allKreatenin;
	}

	/**
	 * Returned exactly as set; no number is parsed from it.
	 */
	public String getAllKreateninText() {
		return allKreateninText;
	}

	public void setAllKreateninText(String allKreateninText) {
		this.allKreateninText = allKreateninText;
	}

	/**
	 * Returns the allKreatenin flag, the same value as isAllKreatenin. It has no field or setter
	 * of its own, so its result changes only through setAllKreatenin.
	 */
	public boolean isAllKreateninUnit() {
		return allKreatenin;
	}

	/**
	 * Text companion of khkOther, stored without any check.
	 */
	public void setKhkOtherState(String khkOtherState) {
		this.khkOtherState = khkOtherState;
	}

	public String getKhkOtherState() {
		return khkOtherState;
	}

	/**
	 * Group flag only; setting it leaves khkTrombozytenYes, khkTrombozytenNo and
	 * khkTrombozytenKontra as they were.
	 */
	public boolean isKhkTrombozyten() {
		return khkTrombozyten;
	}

	public void setKhkTrombozyten(boolean khkTrombozyten) {
		this.khkTrombozyten = khkTrombozyten;
	}

	public boolean isKhkTrombozytenYes() {
		return khkTrombozytenYes;
	}

	/**
	 * The parameter is named khkTrombozyten, but the setter writes only khkTrombozytenYes; the No
	 * and Kontra setters below behave the same way.
	 */
	public void setKhkTrombozytenYes(boolean khkTrombozyten) {
		this.khkTrombozytenYes = khkTrombozyten;
	}

	public boolean isKhkTrombozytenNo() {
		return khkTrombozytenNo;
	}

	public void setKhkTrombozytenNo(boolean khkTrombozyten) {
		this.khkTrombozytenNo = khkTrombozyten;
	}

	public boolean isKhkTrombozytenKontra() {
		return khkTrombozytenKontra;
	}

	public void setKhkTrombozytenKontra(boolean khkTrombozyten) {
		this.khkTrombozytenKontra = khkTrombozyten;
	}

	/**
	 * Beta group flag. Its Yes, No and Kontra setters below share the parameter name khkBeta but
	 * each writes only its own field.
	 */
	public boolean isKhkBeta() {
		return khkBeta;
	}

	public void setKhkBeta(boolean khkBeta) {
		this.khkBeta = khkBeta;
	}

	public boolean isKhkBetaYes() {
		return khkBetaYes;
	}

	public void setKhkBetaYes(boolean khkBeta) {
		this.khkBetaYes = khkBeta;
	}

	public boolean isKhkBetaNo() {
		return khkBetaNo;
	}

	public void setKhkBetaNo(boolean khkBeta) {
		this.khkBetaNo = khkBeta;
	}

	public boolean isKhkBetaKontra() {
		return khkBetaKontra;
	}

	public void setKhkBetaKontra(boolean khkBeta) {
		this.khkBetaKontra = khkBeta;
	}

	/**
	 * Same pattern for Ace: four fields and four setters, with no setter touching another field.
	 */
	public boolean isKhkAce() {
		return khkAce;
	}

	public void setKhkAce(boolean khkAce) {
		this.khkAce = khkAce;
	}

	public boolean isKhkAceYes() {
		return khkAceYes;
	}

	public void setKhkAceYes(boolean khkAce) {
		this.khkAceYes = khkAce;
	}

	public boolean isKhkAceNo() {
		return khkAceNo;
	}

	public void setKhkAceNo(boolean khkAce) {
		this.khkAceNo = khkAce;
	}

	public boolean isKhkAceKontra() {
		return khkAceKontra;
	}

	public void setKhkAceKontra(boolean khkAce) {
		this.khkAceKontra = khkAce;
	}

	/**
	 * Same pattern for Hmg.
	 */
	public boolean isKhkHmg() {
		return khkHmg;
	}

	public void setKhkHmg(boolean khkHmg) {
		this.khkHmg = khkHmg;
	}

	public boolean isKhkHmgYes() {
		return khkHmgYes;
	}

	public void setKhkHmgYes(boolean khkHmg) {
		this.khkHmgYes = khkHmg;
	}

	public boolean isKhkHmgNo() {
		return khkHmgNo;
	}

	public void setKhkHmgNo(boolean khkHmg) {
		this.khkHmgNo = khkHmg;
	}

	public boolean isKhkHmgKontra() {
		return khkHmgKontra;
	}

	public void setKhkHmgKontra(boolean khkHmg) {
		this.khkHmgKontra = khkHmg;
	}

	/**
	 * Flag only; its text is kept in khkOtherState.
	 */
	public boolean isKhkOther() {
		return khkOther;
	}

	public void setKhkOther(boolean khkOther) {
		this.khkOther = khkOther;
	}

	/**
	 * The only writer of abInhalativeSteroideState, whose value both isAbInhalativeSteroideState
	 * and isAbGlukokortikosteride return.
	 */
	public void setAbInhalativeSteroideState(boolean inhalativeSteroide) {
		this.abInhalativeSteroideState = inhalativeSteroide;
	}

	public boolean isAbInhalativeSteroideState() {
		return abInhalativeSteroideState;
	}
	
	/**
	 * Read-only alias: returns abInhalativeSteroideState, the same value as
	 * isAbInhalativeSteroideState, and has no setter of its own.
	 */
	public boolean isAbGlukokortikosteride() {
		return abInhalativeSteroideState;
	}

	/**
	 * Needed option, independent of the State flag and of the other options.
	 */
	public void setAbInhalativeSteroideNeeded(boolean inhalativeSteroide) {
		this.abInhalativeSteroideNeeded = inhalativeSteroide;
	}

	public boolean isAbInhalativeSteroideNeeded() {
		return abInhalativeSteroideNeeded;
	}

	public void setAbInhalativeSteroideDM(boolean inhalativeSteroide) {
		this.abInhalativeSteroideDM = inhalativeSteroide;
	}

	public boolean isAbInhalativeSteroideDM() {
		return abInhalativeSteroideDM;
	}

	public void setAbInhalativeSteroideK(boolean inhalativeSteroide) {
		this.abInhalativeSteroideK = inhalativeSteroide;
	}


	public boolean isAbInhalativeSteroideK() {
		return abInhalativeSteroideK;
	}

	public void setAbInhalativeSteroideNo(boolean inhalativeSteroide) {
		this.abInhalativeSteroideNo = inhalativeSteroide;
	}

	public boolean isAbInhalativeSteroideNo() {
		return abInhalativeSteroideNo;
	}

	public void setAbShortBeta2SymState(boolean shortBeta2SymState) {
		this.abShortBeta2SymState = shortBeta2SymState;
	}

	public boolean isAbShortBeta2SymState() {
		return abShortBeta2SymState;
	}

	/**
	 * Read-only alias of isAbShortBeta2SymState. Its name has no 2, so it must be looked up by
	 * this exact spelling.
	 */
	public boolean isAbShortBetaSym() {
		return abShortBeta2SymState;
	}

	public void setAbShortBeta2SymNeeded(boolean abShortBeta2SymNeeded) {
		this.abShortBeta2SymNeeded = abShortBeta2SymNeeded;
	}

	public boolean isAbShortBeta2SymNeeded() {
		return abShortBeta2SymNeeded;
	}

	public void setAbShortBeta2SymDM(boolean abShortBeta2SymDM) {
		this.abShortBeta2SymDM = abShortBeta2SymDM;
	}

	public boolean isAbShortBeta2SymDM() {
		return abShortBeta2SymDM;
	}

	/**
	 * Setters in this group appear in the order Needed, DM, No, K; the order has no effect because
	 * each writes one field.
	 */
	public void setAbShortBeta2SymNo(boolean abShortBeta2SymNo) {
		this.abShortBeta2SymNo = abShortBeta2SymNo;
	}

	public boolean isAbShortBeta2SymNo() {
		return abShortBeta2SymNo;
	}
	
	public void setAbShortBeta2SymK(boolean abShortBeta2SymK) {
		this.abShortBeta2SymK = abShortBeta2SymK;
	}

	public boolean isAbShortBeta2SymK() {
		return abShortBeta2SymK;
	}

	public void setAbLongBeta2SymState(boolean abLongBeta2Sym) {
		this.abLongBeta2SymState = abLongBeta2Sym;
	}

	public boolean isAbLongBeta2SymState() {
		return abLongBeta2SymState;
	}

	/**
	 * Read-only alias of isAbLongBeta2SymState with the same value; writes go through
	 * setAbLongBeta2SymState.
	 */
	public boolean isAbLongBetaSym() {
		return abLongBeta2SymState;
	}

	public void setAbLongBeta2SymNeeded(boolean abLongBeta2SymNeeded) {
		this.abLongBeta2SymNeeded = abLongBeta2SymNeeded;
	}

	public boolean isAbLongBeta2SymNeeded() {
		return abLongBeta2SymNeeded;
	}

	public void setAbLongBeta2SymDM(boolean abLongBeta2SymDM) {
		this.abLongBeta2SymDM = abLongBeta2SymDM;
	}

	public boolean isAbLongBeta2SymDM() {
		return abLongBeta2SymDM;
	}

	public void setAbLongBeta2SymNo(boolean abLongBeta2SymNo) {
		this.abLongBeta2SymNo = abLongBeta2SymNo;
	}

	public boolean isAbLongBeta2SymNo() {
		return abLongBeta2SymNo;
	}
	
	public void setAbLongBeta2SymK(boolean abLongBeta2SymK) {
		this.abLongBeta2SymK = abLongBeta2SymK;
	}

	public boolean isAbLongBeta2SymK() {
		return abLongBeta2SymK;
	}

	/**
	 * The only writer of abSysGlukoState, whose value both isAbSysGlukoState and
	 * isAbSysGlukokortikosteride return.
	 */
	public void setAbSysGlukoState(boolean abSysGlukoState) {
		this.abSysGlukoState = abSysGlukoState;
	}

	public boolean isAbSysGlukoState() {
		return abSysGlukoState;
	}
	
	/**
	 * Read-only alias returning abSysGlukoState.
	 */
	public boolean isAbSysGlukokortikosteride() {
		return abSysGlukoState;
	}

	public void setAbSysGlukoNeeded(boolean abSysGlukoNeeded) {
		this.abSysGlukoNeeded = abSysGlukoNeeded;
	}

	public boolean isAbSysGlukoNeeded() {
		return abSysGlukoNeeded;
	}

	public void setAbSysGlukoDM(boolean abSysGlukoDM) {
		this.abSysGlukoDM = abSysGlukoDM;
	}

	public boolean isAbSysGlukoDM() {
		return abSysGlukoDM;
	}

	public void setAbSysGlukoK(boolean abSysGlukoK) {
		this.abSysGlukoK = abSysGlukoK;
	}

	public boolean isAbSysGlukoK() {
		return abSysGlukoK;
	}

	public void setAbSysGlukoNo(boolean abSysGlukoNo) {
		this.abSysGlukoNo = abSysGlukoNo;
	}

	public boolean isAbSysGlukoNo() {
		return abSysGlukoNo;
	}

	/**
	 * The only writer of abOtherState, which is read back through isAbOtherState or the alias
	 * isAbOther.
	 */
	public void setAbOtherState(boolean other) {
		this.abOtherState = other;
	}

	public boolean isAbOtherState() {
		return abOtherState;
	}
	
	/**
	 * Read-only alias returning abOtherState.
	 */
	public boolean isAbOther() {
		return abOtherState;
	}

	/**
	 * Each of these setters names its parameter other, but each writes only the field named in the
	 * method.
	 */
	public void setAbOtherNo(boolean other) {
		this.abOtherNo = other;
	}

	public boolean isAbOtherNo() {
		return abOtherNo;
	}

	public void setAbOtherOther(boolean other) {
		this.abOtherOther = other;
	}

	public boolean isAbOtherOther() {
		return abOtherOther;
	}
	
	public void setAbOtherRezeptor(boolean other) {
		this.abOtherRezeptor = other;
	}

	public boolean isAbOtherRezeptor() {
		return abOtherRezeptor;
	}

	/**
	 * Flag half of the abInhalation pair; the text half is set through setAbInhalationState.
	 */
	public boolean isAbInhalation() {
		return abInhalation;
	}

	public void setAbInhalation(boolean abInhalation) {
		this.abInhalation = abInhalation;
	}

	public void setAbInhalationState(String abInhalationState) {
		this.abInhalationState = abInhalationState;
	}

	public String getAbInhalationState() {
		return abInhalationState;
	}

	/**
	 * Overwrites any earlier date text. null is accepted and is then returned by the getter.
	 */
	public void setAllSignatureDate(String allSignatureDate) {
		this.allSignatureDate = allSignatureDate;
	}

	public String getAllSignatureDate() {
		return allSignatureDate;
	}

	/**
	 * Each Y, N and K setter takes a parameter named after its group (dm1Thrombozyten, dm1Beta and
	 * so on), yet writes only its suffixed field and never the group flag.
	 */
	public void setDm1ThrombozytenY(boolean dm1Thrombozyten) {
		this.dm1ThrombozytenY = dm1Thrombozyten;
	}

	public boolean isDm1ThrombozytenY() {
		return dm1ThrombozytenY;
	}

	public void setDm1ThrombozytenN(boolean dm1Thrombozyten) {
		this.dm1ThrombozytenN = dm1Thrombozyten;
	}

	public boolean isDm1ThrombozytenN() {
		return dm1ThrombozytenN;
	}

	public void setDm1ThrombozytenK(boolean dm1Thrombozyten) {
		this.dm1ThrombozytenK = dm1Thrombozyten;
	}

	public boolean isDm1ThrombozytenK() {
		return dm1ThrombozytenK;
	}

	public void setDm1BetaY(boolean dm1Beta) {
		this.dm1BetaY = dm1Beta;
	}

	public boolean isDm1BetaY() {
		return dm1BetaY;
	}
	
	public void setDm1BetaN(boolean dm1Beta) {
		this.dm1BetaN = dm1Beta;
	}

	public boolean isDm1BetaN() {
		return dm1BetaN;
	}

	public void setDm1BetaK(boolean dm1Beta) {
		this.dm1BetaK = dm1Beta;
	}

	public boolean isDm1BetaK() {
		return dm1BetaK;
	}
	
	public void setDm1AceY(boolean dm1Ace) {
		this.dm1AceY = dm1Ace;
	}

	public boolean isDm1AceY() {
		return dm1AceY;
	}

	public void setDm1AceN(boolean dm1Ace) {
		this.dm1AceN = dm1Ace;
	}

	public boolean isDm1AceN() {
		return dm1AceN;
	}

	public void setDm1AceK(boolean dm1Ace) {
		this.dm1AceK = dm1Ace;
	}

	public boolean isDm1AceK() {
		return dm1AceK;
	}

	public void setDm1HmgY(boolean dm1Hmg) {
		this.dm1HmgY = dm1Hmg;
	}

	public boolean isDm1HmgY() {
		return dm1HmgY;
	}

	public void setDm1HmgN(boolean dm1Hmg) {
		this.dm1HmgN = dm1Hmg;
	}

	public boolean isDm1HmgN() {
		return dm1HmgN;
	}

	public void setDm1HmgK(boolean dm1Hmg) {
		this.dm1HmgK = dm1Hmg;
	}

	public boolean isDm1HmgK() {
		return dm1HmgK;
	}

	/**
	 * Writes the text companion of dm1Other; the dm1Other flag itself is set by setDm1Other
	 * further down.
	 */
	public void setDm1OtherState(String dm1Other) {
		this.dm1OtherState = dm1Other;
	}

	public String getDm1OtherState() {
		return dm1OtherState;
	}

	/**
	 * Boolean half of the HbA1c pair; the String half is set through setDm1HbA1cState.
	 */
	public void setDm1HbA1c(boolean dm1HbA1c) {
		this.dm1HbA1c = dm1HbA1c;
	}

	public boolean isDm1HbA1c() {
		return dm1HbA1c;
	}

	public void setDm1Urine(boolean dm1Urine) {
		this.dm1Urine = dm1Urine;
	}

	public boolean isDm1Urine() {
		return dm1Urine;
	}

	public void setDm1Sensibility(boolean dm1Sensibility) {
		this.dm1Sensibility = dm1Sensibility;
	}

	public boolean isDm1Sensibility() {
		return dm1Sensibility;
	}

	public void setDm1Pulse(boolean dm1Pulse) {
		this.dm1Pulse = dm1Pulse;
	}

	public boolean isDm1Pulse() {
		return dm1Pulse;
	}
	
	/**
	 * Boolean half of the foot pair; the String half is dm1Foot, set with setDm1Foot.
	 */
	public void setDm1FootState(boolean dm1FootState) {
		this.dm1FootState = dm1FootState;
	}

	public boolean isDm1FootState() {
		return dm1FootState;
	}


	/**
	 * Unlike the dm2 pair, dm1Wagner and dm1Armstrong feed no derived getter.
	 */
	public boolean isDm1Wagner() {
		return dm1Wagner;
	}

	public void setDm1Wagner(boolean dm1Wagner) {
		this.dm1Wagner = dm1Wagner;
	}

	public String getDm1WagnerText() {
		return dm1WagnerText;
	}

	public void setDm1WagnerText(String dm1WagnerText) {
		this.dm1WagnerText = dm1WagnerText;
	}

	public boolean isDm1Armstrong() {
		return dm1Armstrong;
	}

	public void setDm1Armstrong(boolean dm1Armstrong) {
		this.dm1Armstrong = dm1Armstrong;
	}

	public String getDm1ArmstrongText() {
		return dm1ArmstrongText;
	}

	public void setDm1ArmstrongText(String dm1ArmstrongText) {
		this.dm1ArmstrongText = dm1ArmstrongText;
	}

	/**
	 * Complication flags; each setter changes one flag only.
	 */
	public boolean isDm1Retinopathie() {
		return dm1Retinopathie;
	}

	public void setDm1Retinopathie(boolean dm1Retinopathie) {
		this.dm1Retinopathie = dm1Retinopathie;
	}

	public boolean isDm1Nephropathie() {
		return dm1Nephropathie;
	}

	public void setDm1Nephropathie(boolean dm1Nephropathie) {
		this.dm1Nephropathie = dm1Nephropathie;
	}

	public boolean isDm1Neuropathie() {
		return dm1Neuropathie;
	}

	public void setDm1Neuropathie(boolean dm1Neuropathie) {
		this.dm1Neuropathie = dm1Neuropathie;
	}

	/**
	 * Flag half; the text half is set by setDm1InsulinAnalogaState.
	 */
	public boolean isDm1InsulinAnaloga() {
		return dm1InsulinAnaloga;
	}

	public void setDm1InsulinAnaloga(boolean dm1InsulinAnaloga) {
		this.dm1InsulinAnaloga = dm1InsulinAnaloga;
	}

	/**
	 * Group flags of the dm1 families; setting one leaves its Y, N and K options unchanged.
	 */
	public boolean isDm1Thrombozyten() {
		return dm1Thrombozyten;
	}

	public void setDm1Thrombozyten(boolean dm1Thrombozyten) {
		this.dm1Thrombozyten = dm1Thrombozyten;
	}

	public boolean isDm1Beta() {
		return dm1Beta;
	}

	public void setDm1Beta(boolean dm1Beta) {
		this.dm1Beta = dm1Beta;
	}

	public boolean isDm1Ace() {
		return dm1Ace;
	}

	public void setDm1Ace(boolean dm1Ace) {
		this.dm1Ace = dm1Ace;
	}

	public boolean isDm1Hmg() {
		return dm1Hmg;
	}

	public void setDm1Hmg(boolean dm1Hmg) {
		this.dm1Hmg = dm1Hmg;
	}

	/**
	 * Flag only; dm1OtherK and dm1OtherState are set by their own setters.
	 */
	public void setDm1Other(boolean dm1Other) {
		this.dm1Other = dm1Other;
	}

	public boolean isDm1Other() {
		return dm1Other;
	}

	public void setDm1InsulinAnalogaState(String dm1InsulinAnalogaState) {
		this.dm1InsulinAnalogaState = dm1InsulinAnalogaState;
	}

	public String getDm1InsulinAnalogaState() {
		return dm1InsulinAnalogaState;
	}

	/**
	 * Group flag of the copdShortBeta2Sym family; its four options are set separately below.
	 */
	public boolean isCopdShortBeta2Sym() {
		return copdShortBeta2Sym;
	}

	public void setCopdShortBeta2Sym(boolean copdShortBeta2Sym) {
		this.copdShortBeta2Sym = copdShortBeta2Sym;
	}

	public boolean isCopdShortBeta2SymNeeded() {
		return copdShortBeta2SymNeeded;
	}

	public void setCopdShortBeta2SymNeeded(boolean copdShortBeta2SymNeeded) {
		this.copdShortBeta2SymNeeded = copdShortBeta2SymNeeded;
	}

	public boolean isCopdShortBeta2SymDM() {
		return copdShortBeta2SymDM;
	}

	public void setCopdShortBeta2SymDM(boolean copdShortBeta2SymDM) {
		this.copdShortBeta2SymDM = copdShortBeta2SymDM;
	}

	public boolean isCopdShortBeta2SymK() {
		return copdShortBeta2SymK;
	}

	public void setCopdShortBeta2SymK(boolean copdShortBeta2SymK) {
		this.copdShortBeta2SymK = copdShortBeta2SymK;
	}

	public boolean isCopdShortBeta2SymNo() {
		return copdShortBeta2SymNo;
	}

	public void setCopdShortBeta2SymNo(boolean copdShortBeta2SymNo) {
		this.copdShortBeta2SymNo = copdShortBeta2SymNo;
	}

	/**
	 * The same group-plus-four-options shape, for copdLongBeta2Sym.
	 */
	public boolean isCopdLongBeta2Sym() {
		return copdLongBeta2Sym;
	}

	public void setCopdLongBeta2Sym(boolean copdLongBeta2Sym) {
		this.copdLongBeta2Sym = copdLongBeta2Sym;
	}

	public boolean isCopdLongBeta2SymNeeded() {
		return copdLongBeta2SymNeeded;
	}

	public void setCopdLongBeta2SymNeeded(boolean copdLongBeta2SymNeeded) {
		this.copdLongBeta2SymNeeded = copdLongBeta2SymNeeded;
	}

	public boolean isCopdLongBeta2SymDM() {
		return copdLongBeta2SymDM;
	}

	public void setCopdLongBeta2SymDM(boolean copdLongBeta2SymDM) {
		this.copdLongBeta2SymDM = copdLongBeta2SymDM;
	}

	public boolean isCopdLongBeta2SymK() {
		return copdLongBeta2SymK;
	}

	public void setCopdLongBeta2SymK(boolean copdLongBeta2SymK) {
		this.copdLongBeta2SymK = copdLongBeta2SymK;
	}

	public boolean isCopdLongBeta2SymNo() {
		return copdLongBeta2SymNo;
	}

	public void setCopdLongBeta2SymNo(boolean copdLongBeta2SymNo) {
		this.copdLongBeta2SymNo = copdLongBeta2SymNo;
	}

	/**
	 * Same shape for copdLongAnticholinergika.
	 */
	public boolean isCopdLongAnticholinergika() {
		return copdLongAnticholinergika;
	}

	public void setCopdLongAnticholinergika(boolean copdLongAnticholinergika) {
		this.copdLongAnticholinergika = copdLongAnticholinergika;
	}

	public boolean isCopdLongAnticholinergikaNeeded() {
		return copdLongAnticholinergikaNeeded;
	}

	public void setCopdLongAnticholinergikaNeeded(boolean copdLongAnticholinergikaNeeded) {
		this.copdLongAnticholinergikaNeeded = copdLongAnticholinergikaNeeded;
	}

	public boolean isCopdLongAnticholinergikaDM() {
		return copdLongAnticholinergikaDM;
	}

	public void setCopdLongAnticholinergikaDM(boolean copdLongAnticholinergikaDM) {
		this.copdLongAnticholinergikaDM = copdLongAnticholinergikaDM;
	}

	public boolean isCopdLongAnticholinergikaK() {
		return copdLongAnticholinergikaK;
	}

	public void setCopdLongAnticholinergikaK(boolean copdLongAnticholinergikaK) {
		this.copdLongAnticholinergikaK = copdLongAnticholinergikaK;
	}

	public boolean isCopdLongAnticholinergikaNo() {
		return copdLongAnticholinergikaNo;
	}

	public void setCopdLongAnticholinergikaNo(boolean copdLongAnticholinergikaNo) {
		this.copdLongAnticholinergikaNo = copdLongAnticholinergikaNo;
	}

	/**
	 * Group flag of the copdOther family; its options follow, some under shortened names.
	 */
	public boolean isCopdOther() {
		return copdOther;
	}

	public void setCopdOther(boolean copdOther) {
		this.copdOther = copdOther;
	}

	public boolean isCopdOtherNo() {
		return copdOtherNo;
	}

	public void setCopdOtherNo(boolean copdOtherNo) {
		this.copdOtherNo = copdOtherNo;
	}

	public boolean isCopdOtherOther() {
		return copdOtherOther;
	}

	public void setCopdOtherOther(boolean copdOtherOther) {
		this.copdOtherOther = copdOtherOther;
	}

	/**
	 * Reads copdOtherTheophyllin. Under JavaBeans naming the property is copdOtherTheop, not the
	 * field name.
	 */
	public boolean isCopdOtherTheop() {
		return copdOtherTheophyllin;
	}

	public void setCopdOtherTheop(boolean copdOtherTheophyllin) {
		this.copdOtherTheophyllin = copdOtherTheophyllin;
	}

	/**
	 * Reads copdOtherInhalative under the property name copdOtherInhalativ, without the final e.
	 */
	public boolean isCopdOtherInhalativ() {
		return copdOtherInhalative;
	}

	public void setCopdOtherInhalativ(boolean copdOtherInhalativ) {
		this.copdOtherInhalative = copdOtherInhalativ;
	}

	/**
	 * Reads copdOtherSystemische under the property name copdOtherSys.
	 */
	public boolean isCopdOtherSys() {
		return copdOtherSystemische;
	}

	public void setCopdOtherSys(boolean copdOtherSys) {
		this.copdOtherSystemische = copdOtherSys;
	}

	/**
	 * Flag half of the copdInhalation pair; the text half is set through setCopdInhalationState.
	 */
	public boolean isCopdInhalation() {
		return copdInhalation;
	}

	public void setCopdInhalation(boolean copdInhalation) {
		this.copdInhalation = copdInhalation;
	}

	public void setCopdInhalationState(String copdInhalationState) {
		this.copdInhalationState = copdInhalationState;
	}

	public String getCopdInhalationState() {
		return copdInhalationState;
	}

	/**
	 * Boolean halves of the dm2 check pairs; the String halves are set by the ...State setters
	 * near the end of the class.
	 */
	public void setDm2HbA1c(boolean dm2HbA1c) {
		this.dm2HbA1c = dm2HbA1c;
	}

	public boolean isDm2HbA1c() {
		return dm2HbA1c;
	}

	public void setDm2Urine(boolean dm2Urine) {
		this.dm2Urine = dm2Urine;
	}

	public boolean isDm2Urine() {
		return dm2Urine;
	}

	public void setDm2Sensibility(boolean dm2Sensibility) {
		this.dm2Sensibility = dm2Sensibility;
	}

	public boolean isDm2Sensibility() {
		return dm2Sensibility;
	}

	/**
	 * Boolean half of the dm2 foot pair; it has no effect on isDm2FootK.
	 */
	public void setDm2FootState(boolean dm2FootState) {
		this.dm2FootState = dm2FootState;
	}

	public boolean isDm2FootState() {
		return dm2FootState;
	}

	public void setDm2Pulse(boolean dm2Pulse) {
		this.dm2Pulse = dm2Pulse;
	}

	public boolean isDm2Pulse() {
		return dm2Pulse;
	}

	/**
	 * Derived, with no backing field or setter: true when dm2Wagner or dm2Armstrong is true. With
	 * dm2Wagner false and dm2Armstrong true it returns true; with both false it returns false,
	 * whatever dm2WagnerText, dm2ArmstrongText, dm2Foot or dm2FootState hold. It reads through the
	 * two getters, so a change to either getter changes this result too. Because it starts with is
	 * and returns boolean, JavaBeans introspection sees it as a read-only property named dm2FootK.
	 */
	public boolean isDm2FootK() {
		return isDm2Wagner() || isDm2Armstrong();
				
	}

	/**
	 * Group flag. The Y, N and K setters below share the parameter name dm2Glibenclamid but write
	 * only their own fields.
	 */
	public boolean isDm2Glibenclamid() {
		return dm2Glibenclamid;
	}

	public void setDm2Glibenclamid(boolean dm2Glibenclamid) {
		this.dm2Glibenclamid = dm2Glibenclamid;
	}

	public void setDm2GlibenclamidY(boolean dm2Glibenclamid) {
		this.dm2GlibenclamidY = dm2Glibenclamid;
	}

	public boolean isDm2GlibenclamidY() {
		return dm2GlibenclamidY;
	}

	public void setDm2GlibenclamidN(boolean dm2Glibenclamid) {
		this.dm2GlibenclamidN = dm2Glibenclamid;
	}

	public boolean isDm2GlibenclamidN() {
		return dm2GlibenclamidN;
	}

	public void setDm2GlibenclamidK(boolean dm2Glibenclamid) {
		this.dm2GlibenclamidK = dm2Glibenclamid;
	}

	public boolean isDm2GlibenclamidK() {
		return dm2GlibenclamidK;
	}
	
	/**
	 * Same pattern for Metformin.
	 */
	public boolean isDm2Metformin() {
		return dm2Metformin;
	}

	public void setDm2Metformin(boolean dm2Metformin) {
		this.dm2Metformin = dm2Metformin;
	}

	public void setDm2MetforminY(boolean dm2Metformin) {
		this.dm2MetforminY = dm2Metformin;
	}

	public boolean isDm2MetforminY() {
		return dm2MetforminY;
	}

	public void setDm2MetforminN(boolean dm2Metformin) {
		this.dm2MetforminN = dm2Metformin;
	}

	public boolean isDm2MetforminN() {
		return dm2MetforminN;
	}

	public void setDm2MetforminK(boolean dm2Metformin) {
		this.dm2MetforminK = dm2Metformin;
	}

	public boolean isDm2MetforminK() {
		return dm2MetforminK;
	}
	
	/**
	 * Flag half; the text half is dm2OtherOralState.
	 */
	public boolean isDm2OtherOral() {
		return dm2OtherOral;
	}

	public void setDm2OtherOral(boolean dm2OtherOral) {
		this.dm2OtherOral = dm2OtherOral;
	}
	
	/**
	 * The parameter is named dm2OtherOral, but only dm2OtherOralState is written; the flag keeps
	 * its value.
	 */
	public void setDm2OtherOralState(String dm2OtherOral) {
		this.dm2OtherOralState = dm2OtherOral;
	}

	public String getDm2OtherOralState() {
		return dm2OtherOralState;
	}

	/**
	 * One of the two inputs of isDm2FootK; when this flag is true, that getter returns true
	 * whatever dm2Armstrong holds.
	 */
	public boolean isDm2Wagner() {
		return dm2Wagner;
	}

	public void setDm2Wagner(boolean dm2Wagner) {
		this.dm2Wagner = dm2Wagner;
	}

	public String getDm2WagnerText() {
		return dm2WagnerText;
	}

	/**
	 * Text beside the flag; changing it has no effect on isDm2FootK.
	 */
	public void setDm2WagnerText(String dm2WagnerText) {
		this.dm2WagnerText = dm2WagnerText;
	}

	/**
	 * The other input of isDm2FootK; when this flag is true, that getter returns true whatever
	 * dm2Wagner holds.
	 */
	public boolean isDm2Armstrong() {
		return dm2Armstrong;
	}

	public void setDm2Armstrong(boolean dm2Armstrong) {
		this.dm2Armstrong = dm2Armstrong;
	}

	public String getDm2ArmstrongText() {
		return dm2ArmstrongText;
	}

	public void setDm2ArmstrongText(String dm2ArmstrongText) {
		this.dm2ArmstrongText = dm2ArmstrongText;
	}

	/**
	 * Complication flags; each setter writes one flag only.
	 */
	public boolean isDm2Retinopathie() {
		return dm2Retinopathie;
	}

	public void setDm2Retinopathie(boolean dm2Retinopathie) {
		this.dm2Retinopathie = dm2Retinopathie;
	}

	public boolean isDm2Nephropathie() {
		return dm2Nephropathie;
	}

	public void setDm2Nephropathie(boolean dm2Nephropathie) {
		this.dm2Nephropathie = dm2Nephropathie;
	}

	public boolean isDm2Neuropathie() {
		return dm2Neuropathie;
	}

	public void setDm2Neuropathie(boolean dm2Neuropathie) {
		this.dm2Neuropathie = dm2Neuropathie;
	}

	/**
	 * Flag half; the text half is set via setDm2InsulinAnalogaState.
	 */
	public boolean isDm2InsulinAnaloga() {
		return dm2InsulinAnaloga;
	}

	public void setDm2InsulinAnaloga(boolean dm2InsulinAnaloga) {
		this.dm2InsulinAnaloga = dm2InsulinAnaloga;
	}

	public void setDm2InsulinAnalogaState(String dm2InsulinAnalogaState) {
		this.dm2InsulinAnalogaState = dm2InsulinAnalogaState;
	}

	public String getDm2InsulinAnalogaState() {
		return dm2InsulinAnalogaState;
	}

	/**
	 * Group flag. setDm2Thrombozyten leaves the Y, N and K options unchanged, and their setters
	 * leave the group flag unchanged.
	 */
	public boolean isDm2Thrombozyten() {
		return dm2Thrombozyten;
	}

	public void setDm2Thrombozyten(boolean dm2Thrombozyten) {
		this.dm2Thrombozyten = dm2Thrombozyten;
	}

	public void setDm2ThrombozytenY(boolean dm2Thrombozyten) {
		this.dm2ThrombozytenY = dm2Thrombozyten;
	}

	public boolean isDm2ThrombozytenY() {
		return dm2ThrombozytenY;
	}

	public void setDm2ThrombozytenN(boolean dm2Thrombozyten) {
		this.dm2ThrombozytenN = dm2Thrombozyten;
	}

	public boolean isDm2ThrombozytenN() {
		return dm2ThrombozytenN;
	}

	public void setDm2ThrombozytenK(boolean dm2Thrombozyten) {
		this.dm2ThrombozytenK = dm2Thrombozyten;
	}

	public boolean isDm2ThrombozytenK() {
		return dm2ThrombozytenK;
	}

	/**
	 * The same group-plus-options pattern applies to Beta, Ace and Hmg below; every setter writes
	 * exactly the field in its name.
	 */
	public boolean isDm2Beta() {
		return dm2Beta;
	}

	public void setDm2Beta(boolean dm2Beta) {
		this.dm2Beta = dm2Beta;
	}

	public void setDm2BetaY(boolean dm2Beta) {
		this.dm2BetaY = dm2Beta;
	}

	public boolean isDm2BetaY() {
		return dm2BetaY;
	}

	public void setDm2BetaN(boolean dm2Beta) {
		this.dm2BetaN = dm2Beta;
	}

	public boolean isDm2BetaN() {
		return dm2BetaN;
	}

	public void setDm2BetaK(boolean dm2Beta) {
		this.dm2BetaK = dm2Beta;
	}

	public boolean isDm2BetaK() {
		return dm2BetaK;
	}

	public boolean isDm2Ace() {
		return dm2Ace;
	}

	public void setDm2Ace(boolean dm2Ace) {
		this.dm2Ace = dm2Ace;
	}

	public void setDm2AceY(boolean dm2Ace) {
		this.dm2AceY = dm2Ace;
	}

	public boolean isDm2AceY() {
		return dm2AceY;
	}

	public void setDm2AceN(boolean dm2Ace) {
		this.dm2AceN = dm2Ace;
	}

	public boolean isDm2AceN() {
		return dm2AceN;
	}

	public void setDm2AceK(boolean dm2Ace) {
		this.dm2AceK = dm2Ace;
	}

	public boolean isDm2AceK() {
		return dm2AceK;
	}

	public boolean isDm2Hmg() {
		return dm2Hmg;
	}

	public void setDm2Hmg(boolean dm2Hmg) {
		this.dm2Hmg = dm2Hmg;
	}

	public void setDm2HmgY(boolean dm2Hmg) {
		this.dm2HmgY = dm2Hmg;
	}

	public boolean isDm2HmgY() {
		return dm2HmgY;
	}

	public void setDm2HmgN(boolean dm2Hmg) {
		this.dm2HmgN = dm2Hmg;
	}

	public boolean isDm2HmgN() {
		return dm2HmgN;
	}

	public void setDm2HmgK(boolean dm2Hmg) {
		this.dm2HmgK = dm2Hmg;
	}

	public boolean isDm2HmgK() {
		return dm2HmgK;
	}

	/**
	 * Flag half of dm2Other. Its text is set through setDm2OtherState, and dm2OtherK through
	 * setDm2OtherK.
	 */
	public void setDm2Other(boolean dm2Other) {
		this.dm2Other = dm2Other;
	}

	public boolean isDm2Other() {
		return dm2Other;
	}

	/**
	 * The parameter is named dm2Other, but only dm2OtherState is written.
	 */
	public void setDm2OtherState(String dm2Other) {
		this.dm2OtherState = dm2Other;
	}

	public String getDm2OtherState() {
		return dm2OtherState;
	}

	// Bogen
	
	public void setBkEd(boolean bkEd) {
		this.bkEd = bkEd;
	}

	/**
	 * A single flag with plain accessors; no other method reads it.
	 */
	public boolean isBkEd() {
		return bkEd;
	}
	

	// 16 Ergebnis des Rezidivscreenings/ Kontrolluntersuchungen

	public boolean isBkVdRezidivNo() {
		return bkVdRezidivNo;
	}

	/**
	 * Stores one flag; the other screening results are set by their own setters.
	 */
	public void setBkVdRezidivNo(boolean bkVdRezidivNo) {
		this.bkVdRezidivNo = bkVdRezidivNo;
	}
	
	// 17 Ergebnis des Screenings auf ein kontralateralen Mammakarzinom

	public boolean isBkVdManifestKontralateralenNo() {
		return bkVdManifestKontralateralenNo;
	}

	public void setBkVdManifestKontralateralenNo(boolean bkVdManifestKontralateralenNo) {
		this.bkVdManifestKontralateralenNo = bkVdManifestKontralateralenNo;
	}

	// 18 Ergebnis des Screenings auf Fernmetastasen

	public boolean isBkVdManifestFernmetastasenNo() {
		return bkVdManifestFernmetastasenNo;
	}

	public void setBkVdManifestFernmetastasenNo(boolean bkVdManifestFernmetastasenNo) {
		this.bkVdManifestFernmetastasenNo = bkVdManifestFernmetastasenNo;
	}

	
	
	/**
	 * Location options follow; each accessor pair touches one field.
	 */
	public boolean isBkVdManifestFernmetastasenOther() {
		return bkVdManifestFernmetastasenOther;
	}

	public void setBkVdManifestFernmetastasenOther(boolean bkVdManifestFernmetastasenOther) {
		this.bkVdManifestFernmetastasenOther = bkVdManifestFernmetastasenOther;
	}

	public boolean isBkVdManifestFernmetastasenBone() {
		return bkVdManifestFernmetastasenBone;
	}

	public void setBkVdManifestFernmetastasenBone(boolean bkVdManifestFernmetastasenBone) {
		this.bkVdManifestFernmetastasenBone = bkVdManifestFernmetastasenBone;
	}

	public boolean isBkVdManifestFernmetastasenLung() {
		return bkVdManifestFernmetastasenLung;
	}

	public void setBkVdManifestFernmetastasenLung(boolean bkVdManifestFernmetastasenLung) {
		this.bkVdManifestFernmetastasenLung = bkVdManifestFernmetastasenLung;
	}

	public boolean isBkVdManifestFernmetastasenLiver() {
		return bkVdManifestFernmetastasenLiver;
	}

	public void setBkVdManifestFernmetastasenLiver(boolean bkVdManifestFernmetastasenLiver) {
		this.bkVdManifestFernmetastasenLiver = bkVdManifestFernmetastasenLiver;
	}

	// 8 Immuntherapie
	public boolean isBkVdantibodyTherapy() {
		return bkVdantibodyTherapy;
	}

	/**
	 * Flag half of the antibody pair. The text half is set by setBkVdantibodyTherapyText; both
	 * names have a lowercase a after Vd.
	 */
	public void setBkVdantibodyTherapy(boolean bkVdantibodyTherapy) {
		this.bkVdantibodyTherapy = bkVdantibodyTherapy;
	}

	public String getBkVdantibodyTherapyText() {
		return bkVdantibodyTherapyText;
	}

	public void setBkVdantibodyTherapyText(String bkVdantibodyTherapyText) {
		this.bkVdantibodyTherapyText = bkVdantibodyTherapyText;
	}
	// 8 Systemtherapie
	public String getBkVdChemotherapyText() {
		return bkVdChemotherapyText;
	}

	/**
	 * The Chemotherapy, Radiotherapy and Endocrinetherapy text accessors come before their flag
	 * accessors. Each setter writes one field.
	 */
	public void setBkVdChemotherapyText(String bkVdChemotherapyText) {
		this.bkVdChemotherapyText = bkVdChemotherapyText;
	}

	public String getBkVdRadiotherapyText() {
		return bkVdRadiotherapyText;
	}

	public void setBkVdRadiotherapyText(String bkVdRadiotherapyText) {
		this.bkVdRadiotherapyText = bkVdRadiotherapyText;
	}

	public String getBkVdEndocrinetherapyText() {
		return bkVdEndocrinetherapyText;
	}

	public void setBkVdEndocrinetherapyText(String bkVdEndocrinetherapyText) {
		this.bkVdEndocrinetherapyText = bkVdEndocrinetherapyText;
	}
	
	public boolean isBkVdChemotherapy() {
		return bkVdChemotherapy;
	}

	public void setBkVdChemotherapy(boolean bkVdChemotherapy) {
		this.bkVdChemotherapy = bkVdChemotherapy;
	}

	public boolean isBkVdRadiotherapy() {
		return bkVdRadiotherapy;
	}

	public void setBkVdRadiotherapy(boolean bkVdRadiotherapy) {
		this.bkVdRadiotherapy = bkVdRadiotherapy;
	}

	public boolean isBkVdEndocrinetherapy() {
		return bkVdEndocrinetherapy;
	}

	public void setBkVdEndocrinetherapy(boolean bkVdEndocrinetherapy) {
		this.bkVdEndocrinetherapy = bkVdEndocrinetherapy;
	}

	/**
	 * Registration text and flag, set separately.
	 */
	public String getBkVdRegistrationText() {
		return bkVdRegistrationText;
	}

	public void setBkVdRegistrationText(String bkVdRegistrationText) {
		this.bkVdRegistrationText = bkVdRegistrationText;
	}
	
	public boolean isBkVdRegistration() {
		return bkVdRegistration;
	}

	public void setBkVdRegistration(boolean bkVdRegistration) {
		this.bkVdRegistration = bkVdRegistration;
	}

	/**
	 * A single flag with no text companion, unlike the therapy entries above.
	 */
	public void setBkVdLymphoedem(boolean bkVdLymphoedem) {
		this.bkVdLymphoedem = bkVdLymphoedem;
	}

	public boolean isBkVdLymphoedem() {
		return bkVdLymphoedem;
	}

	// 9 Stand
	public void setBkVdCurrentState(boolean bkVdCurrentState) {
		this.bkVdCurrentState = bkVdCurrentState;
	}

	/**
	 * Group flag of the current-state options below. It is not derived from them.
	 */
	public boolean isBkVdCurrentState() {
		return bkVdCurrentState;
	}
	
	public boolean isBkVdCurrentStateFull() {
		return bkVdCurrentStateFull;
	}

	public void setBkVdCurrentStateFull(boolean bkVdCurrentStateFull) {
		this.bkVdCurrentStateFull = bkVdCurrentStateFull;
	}

	public boolean isBkVdCurrentStatePart() {
		return bkVdCurrentStatePart;
	}

	public void setBkVdCurrentStatePart(boolean bkVdCurrentStatePart) {
		this.bkVdCurrentStatePart = bkVdCurrentStatePart;
	}

	public boolean isBkVdCurrentStateNoChange() {
		return bkVdCurrentStateNoChange;
	}

	public void setBkVdCurrentStateNoChange(boolean bkVdCurrentStateNoChange) {
		this.bkVdCurrentStateNoChange = bkVdCurrentStateNoChange;
	}

	public boolean isBkVdCurrentStateProgress() {
		return bkVdCurrentStateProgress;
	}

	public void setBkVdCurrentStateProgress(boolean bkVdCurrentStateProgress) {
		this.bkVdCurrentStateProgress = bkVdCurrentStateProgress;
	}

	// 10 Letze Therapie seit der letzten Änderung des lokalen Tumorstatus 
	public boolean isBkVdLast() {
		return bkVdLast;
	}

	/**
	 * Group flag. It is not computed from the Last options, which are set one by one.
	 */
	public void setBkVdLast(boolean bkVdLast) {
		this.bkVdLast = bkVdLast;
	}

	public boolean isBkVdLastNothing() {
		return bkVdLastNothing;
	}

	public void setBkVdLastNothing(boolean bkVdLastNothing) {
		this.bkVdLastNothing = bkVdLastNothing;
	}

	public boolean isBkVdLastPraeoperativ() {
		return bkVdLastPraeoperativ;
	}

	public void setBkVdLastPraeoperativ(boolean bkVdLastPraeoperativ) {
		this.bkVdLastPraeoperativ = bkVdLastPraeoperativ;
	}

	public boolean isBkVdLastExzision() {
		return bkVdLastExzision;
	}

	public void setBkVdLastExzision(boolean bkVdLastExzision) {
		this.bkVdLastExzision = bkVdLastExzision;
	}

	public boolean isBkVdLastMastektomie() {
		return bkVdLastMastektomie;
	}

	public void setBkVdLastMastektomie(boolean bkVdLastMastektomie) {
		this.bkVdLastMastektomie = bkVdLastMastektomie;
	}

	public boolean isBkVdLastRadiotherapy() {
		return bkVdLastRadiotherapy;
	}

	public void setBkVdLastRadiotherapy(boolean bkVdLastRadiotherapy) {
		this.bkVdLastRadiotherapy = bkVdLastRadiotherapy;
	}

	public boolean isBkVdLastChemotherapy() {
		return bkVdLastChemotherapy;
	}

	public void setBkVdLastChemotherapy(boolean bkVdLastChemotherapy) {
		this.bkVdLastChemotherapy = bkVdLastChemotherapy;
	}

	public boolean isBkVdLastEndocrinetherapy() {
		return bkVdLastEndocrinetherapy;
	}

	public void setBkVdLastEndocrinetherapy(boolean bkVdLastEndocrinetherapy) {
		this.bkVdLastEndocrinetherapy = bkVdLastEndocrinetherapy;
	}

	public boolean isBkVdLastOther() {
		return bkVdLastOther;
	}

	public void setBkVdLastOther(boolean bkVdLastOther) {
		this.bkVdLastOther = bkVdLastOther;
	}

	// 11 Geplante Maßnahme vor der nächsten Oberflächendiagnostik
	
	public boolean isBkVdTherapy() {
		return bkVdTherapy;
	}

	/**
	 * Group flag. isBkVdTherapyNothing is an ordinary option and does not reset the others.
	 */
	public void setBkVdTherapy(boolean bkVdTherapy) {
		this.bkVdTherapy = bkVdTherapy;
	}

	public boolean isBkVdTherapyOperativ() {
		return bkVdTherapyOperativ;
	}

	public void setBkVdTherapyOperativ(boolean bkVdTherapyOperativ) {
		this.bkVdTherapyOperativ = bkVdTherapyOperativ;
	}

	public boolean isBkVdTherapyRadiotherapy() {
		return bkVdTherapyRadiotherapy;
	}

	public void setBkVdTherapyRadiotherapy(boolean bkVdTherapyRadiotherapy) {
		this.bkVdTherapyRadiotherapy = bkVdTherapyRadiotherapy;
	}

	public boolean isBkVdTherapyChemotherapy() {
		return bkVdTherapyChemotherapy;
	}

	public void setBkVdTherapyChemotherapy(boolean bkVdTherapyChemotherapy) {
		this.bkVdTherapyChemotherapy = bkVdTherapyChemotherapy;
	}

	public boolean isBkVdTherapyEndocrinetherapy() {
		return bkVdTherapyEndocrinetherapy;
	}

	public void setBkVdTherapyEndocrinetherapy(boolean bkVdTherapyEndocrinetherapy) {
		this.bkVdTherapyEndocrinetherapy = bkVdTherapyEndocrinetherapy;
	}

	public boolean isBkVdTherapyOther() {
		return bkVdTherapyOther;
	}

	public void setBkVdTherapyOther(boolean bkVdTherapyOther) {
		this.bkVdTherapyOther = bkVdTherapyOther;
	}

	public boolean isBkVdTherapyNothing() {
		return bkVdTherapyNothing;
	}

	public void setBkVdTherapyNothing(boolean bkVdTherapyNothing) {
		this.bkVdTherapyNothing = bkVdTherapyNothing;
	}

	// 12 Bisphosphonattheray
	
	public boolean isBkVdBisphosphonattheray() {
		return bkVdBisphosphonattheray;
	}

	/**
	 * These accessors keep the Bisphosphonattheray spelling of the field; the option accessors
	 * below switch to Bisphosphonattherapy.
	 */
	public void setBkVdBisphosphonattheray(boolean bkVdBisphosphonattheray) {
		this.bkVdBisphosphonattheray = bkVdBisphosphonattheray;
	}

	public boolean isBkVdBisphosphonattherapyYes() {
		return bkVdBisphosphonattherapyYes;
	}

	public void setBkVdBisphosphonattherapyYes(boolean bkVdBisphosphonattherapyYes) {
		this.bkVdBisphosphonattherapyYes = bkVdBisphosphonattherapyYes;
	}

	public boolean isBkVdBisphosphonattherapyNo() {
		return bkVdBisphosphonattherapyNo;
	}

	public void setBkVdBisphosphonattherapyNo(boolean bkVdBisphosphonattherapyNo) {
		this.bkVdBisphosphonattherapyNo = bkVdBisphosphonattherapyNo;
	}

	public boolean isBkVdBisphosphonattherapyKontra() {
		return bkVdBisphosphonattherapyKontra;
	}

	public void setBkVdBisphosphonattherapyKontra(boolean bkVdBisphosphonattherapyKontra) {
		this.bkVdBisphosphonattherapyKontra = bkVdBisphosphonattherapyKontra;
	}
	
	// 13 Beratung/Schmerztherapie
	
	public boolean isBkVdPainTherapy() {
		return bkVdPainTherapy;
	}

	/**
	 * Group flag plus Yes, No and NotNeeded options, all set independently.
	 */
	public void setBkVdPainTherapy(boolean bkVdPainTherapy) {
		this.bkVdPainTherapy = bkVdPainTherapy;
	}

	public boolean isBkVdPainTherapyYes() {
		return bkVdPainTherapyYes;
	}

	public void setBkVdPainTherapyYes(boolean bkVdPainTherapyYes) {
		this.bkVdPainTherapyYes = bkVdPainTherapyYes;
	}

	public boolean isBkVdPainTherapyNo() {
		return bkVdPainTherapyNo;
	}

	public void setBkVdPainTherapyNo(boolean bkVdPainTherapyNo) {
		this.bkVdPainTherapyNo = bkVdPainTherapyNo;
	}

	public boolean isBkVdPainTherapyNotNeeded() {
		return bkVdPainTherapyNotNeeded;
	}

	public void setBkVdPainTherapyNotNeeded(boolean bkVdPainTherapyNotNeeded) {
		this.bkVdPainTherapyNotNeeded = bkVdPainTherapyNotNeeded;
	}
	
	// 14 Ergebnis des zwischenzeitlich durchgeführten Mammographie-Screenings  
	
	public boolean isBkVdMammo() {
		return bkVdMammo;
	}

	/**
	 * Mammo group flag and its three options, each with its own setter and no cross-updates.
	 */
	public void setBkVdMammo(boolean bkVdMammo) {
		this.bkVdMammo = bkVdMammo;
	}

	public boolean isBkVdMammoYes() {
		return bkVdMammoYes;
	}

	public void setBkVdMammoYes(boolean bkVdMammoYes) {
		this.bkVdMammoYes = bkVdMammoYes;
	}

	public boolean isBkVdMammoNo() {
		return bkVdMammoNo;
	}

	public void setBkVdMammoNo(boolean bkVdMammoNo) {
		this.bkVdMammoNo = bkVdMammoNo;
	}

	public boolean isBkVdMammoNotNeeded() {
		return bkVdMammoNotNeeded;
	}

	public void setBkVdMammoNotNeeded(boolean bkVdMammoNotNeeded) {
		this.bkVdMammoNotNeeded = bkVdMammoNotNeeded;
	}
	
	// 15 Telefonische Erinnerung an Mammographie-Screening  

	public boolean isBkVdInformation() {
		return bkVdInformation;
	}

	/**
	 * Information group flag and its three options, again written one field per setter.
	 */
	public void setBkVdInformation(boolean bkVdInformation) {
		this.bkVdInformation = bkVdInformation;
	}

	public boolean isBkVdInformationYes() {
		return bkVdInformationYes;
	}

	public void setBkVdInformationYes(boolean bkVdInformationYes) {
		this.bkVdInformationYes = bkVdInformationYes;
	}

	public boolean isBkVdInformationNo() {
		return bkVdInformationNo;
	}

	public void setBkVdInformationNo(boolean bkVdInformationNo) {
		this.bkVdInformationNo = bkVdInformationNo;
	}

	public boolean isBkVdInformationNotNeeded() {
		return bkVdInformationNotNeeded;
	}

	public void setBkVdInformationNotNeeded(boolean bkVdInformationNotNeeded) {
		this.bkVdInformationNotNeeded = bkVdInformationNotNeeded;
	}

	/**
	 * Text accessors with no trimming or parsing; null is stored and returned as is.
	 */
	public String getCurrentSymptoms() {
		return currentSymptoms;
	}

	public void setCurrentSymptoms(String currentSymptoms) {
		this.currentSymptoms = currentSymptoms;
	}

	/**
	 * Returned exactly as stored. A caller that needs a number must parse it, and no format is
	 * enforced on set.
	 */
	public String getCurrentDas28Value() {
		return currentDas28Value;
	}

	public void setCurrentDas28Value(String currentDas28Value) {
		this.currentDas28Value = currentDas28Value;
	}

	/**
	 * completion is kept as text and returned unchanged.
	 */
	public String getCompletion() {
		return completion;
	}

	public void setCompletion(String completion) {
		this.completion = completion;
	}

	/**
	 * Group flag of the dmard options; like the other group flags, it is not derived from its
	 * options.
	 */
	public boolean isDmardTherapyState() {
		return dmardTherapyState;
	}

	public void setDmardTherapyState(boolean dmardTherapyState) {
		this.dmardTherapyState = dmardTherapyState;
	}

	public boolean isDmardTherapyYes() {
		return dmardTherapyYes;
	}

	public void setDmardTherapyYes(boolean dmardTherapyYes) {
		this.dmardTherapyYes = dmardTherapyYes;
	}

	public boolean isDmardTherapyNo() {
		return dmardTherapyNo;
	}

	public void setDmardTherapyNo(boolean dmardTherapyNo) {
		this.dmardTherapyNo = dmardTherapyNo;
	}

	public boolean isDmardTherapyKontra() {
		return dmardTherapyKontra;
	}

	public void setDmardTherapyKontra(boolean dmardTherapyKontra) {
		this.dmardTherapyKontra = dmardTherapyKontra;
	}

	public boolean isDmardTherapyPause() {
		return dmardTherapyPause;
	}

	public void setDmardTherapyPause(boolean dmardTherapyPause) {
		this.dmardTherapyPause = dmardTherapyPause;
	}

	/**
	 * Plain flags; no method combines khkAT, khkARB and khkOral.
	 */
	public boolean isKhkAT() {
		return khkAT;
	}

	public void setKhkAT(boolean khkAT) {
		this.khkAT = khkAT;
	}

	public boolean isKhkARB() {
		return khkARB;
	}

	public void setKhkARB(boolean khkARB) {
		this.khkARB = khkARB;
	}

	public boolean isKhkOral() {
		return khkOral;
	}

	public void setKhkOral(boolean khkOral) {
		this.khkOral = khkOral;
	}
	
	/**
	 * Education flags and texts for khk; each of the four accessor pairs is independent.
	 */
	public boolean isKhkEducationRecommendedDiabetes() {
		return khkEducationRecommendedDiabetes;
	}

	public void setKhkEducationRecommendedDiabetes(boolean khkEducationRecommendedDiabetes) {
		this.khkEducationRecommendedDiabetes = khkEducationRecommendedDiabetes;
	}

	public boolean isKhkEducationRecommendedHypertonie() {
		return khkEducationRecommendedHypertonie;
	}

	public void setKhkEducationRecommendedHypertonie(boolean khkEducationRecommendedHypertonie) {
		this.khkEducationRecommendedHypertonie = khkEducationRecommendedHypertonie;
	}

	public String getKhkEducationDiabetes() {
		return khkEducationDiabetes;
	}

	public void setKhkEducationDiabetes(String khkEducationDiabetes) {
		this.khkEducationDiabetes = khkEducationDiabetes;
	}

	public String getKhkEducationHypertonie() {
		return khkEducationHypertonie;
	}

	public void setKhkEducationHypertonie(String khkEducationHypertonie) {
		this.khkEducationHypertonie = khkEducationHypertonie;
	}

	/**
	 * Asthma education flag and text, set separately.
	 */
	public boolean isAbEducationRecommendedAsthma() {
		return abEducationRecommendedAsthma;
	}

	public void setAbEducationRecommendedAsthma(boolean abEducationRecommendedAsthma) {
		this.abEducationRecommendedAsthma = abEducationRecommendedAsthma;
	}

	public String getAbEducationAsthma() {
		return abEducationAsthma;
	}

	public void setAbEducationAsthma(String abEducationAsthma) {
		this.abEducationAsthma = abEducationAsthma;
	}
	
	/**
	 * A flag separate from dm1Other and dm1OtherState.
	 */
	public boolean isDm1OtherK() {
		return dm1OtherK;
	}

	public void setDm1OtherK(boolean dm1OtherK) {
		this.dm1OtherK = dm1OtherK;
	}

	
	/**
	 * String halves of the dm1 check pairs; their boolean halves are set through setDm1HbA1c,
	 * setDm1Urine, setDm1Sensibility and setDm1Pulse.
	 */
	public String getDm1HbA1cState() {
		return dm1HbA1cState;
	}

	public void setDm1HbA1cState(String dm1HbA1cState) {
		this.dm1HbA1cState = dm1HbA1cState;
	}

	public String getDm1UrineState() {
		return dm1UrineState;
	}

	public void setDm1UrineState(String dm1UrineState) {
		this.dm1UrineState = dm1UrineState;
	}

	public String getDm1SensibilityState() {
		return dm1SensibilityState;
	}

	public void setDm1SensibilityState(String dm1SensibilityState) {
		this.dm1SensibilityState = dm1SensibilityState;
	}

	public String getDm1PulseState() {
		return dm1PulseState;
	}

	public void setDm1PulseState(String dm1PulseState) {
		this.dm1PulseState = dm1PulseState;
	}

	/**
	 * String half of the dm1 foot pair; the boolean half is dm1FootState.
	 */
	public String getDm1Foot() {
		return dm1Foot;
	}

	public void setDm1Foot(String dm1Foot) {
		this.dm1Foot = dm1Foot;
	}

	/**
	 * Plain flags mirroring khkAT, khkOral and khkARB, though the accessor here is spelled Arb
	 * where the khk accessor uses ARB.
	 */
	public boolean isDm1AT() {
		return dm1AT;
	}

	public void setDm1AT(boolean dm1AT) {
		this.dm1AT = dm1AT;
	}

	public boolean isDm1Oral() {
		return dm1Oral;
	}

	public void setDm1Oral(boolean dm1Oral) {
		this.dm1Oral = dm1Oral;
	}

	public boolean isDm1Arb() {
		return dm1Arb;
	}

	public void setDm1Arb(boolean dm1Arb) {
		this.dm1Arb = dm1Arb;
	}
	
	
	/**
	 * Education flags and texts for dm1; each accessor touches one field.
	 */
	public boolean isDm1EducationRecommendedDiabetes() {
		return dm1EducationRecommendedDiabetes;
	}

	public void setDm1EducationRecommendedDiabetes(boolean dm1EducationRecommendedDiabetes) {
		this.dm1EducationRecommendedDiabetes = dm1EducationRecommendedDiabetes;
	}

	public boolean isDm1EducationRecommendedHypertonie() {
		return dm1EducationRecommendedHypertonie;
	}

	public void setDm1EducationRecommendedHypertonie(boolean dm1EducationRecommendedHypertonie) {
		this.dm1EducationRecommendedHypertonie = dm1EducationRecommendedHypertonie;
	}

	public String getDm1EducationDiabetes() {
		return dm1EducationDiabetes;
	}

	public void setDm1EducationDiabetes(String dm1EducationDiabetes) {
		this.dm1EducationDiabetes = dm1EducationDiabetes;
	}

	public String getDm1EducationHypertonie() {
		return dm1EducationHypertonie;
	}

	public void setDm1EducationHypertonie(String dm1EducationHypertonie) {
		this.dm1EducationHypertonie = dm1EducationHypertonie;
	}

	/**
	 * Education flag and text, independent of each other.
	 */
	public boolean isCopdEducationRecommendedCOPD() {
		return copdEducationRecommendedCOPD;
	}

	public void setCopdEducationRecommendedCOPD(boolean copdEducationRecommendedCOPD) {
		this.copdEducationRecommendedCOPD = copdEducationRecommendedCOPD;
	}

	public String getCopdEducationCOPD() {
		return copdEducationCOPD;
	}

	public void setCopdEducationCOPD(String copdEducationCOPD) {
		this.copdEducationCOPD = copdEducationCOPD;
	}

	/**
	 * Group flag and Y, N and K options for Sglt2inhibitor, in the same pattern as the earlier dm2
	 * families.
	 */
	public boolean isDm2Sglt2inhibitor() {
		return dm2Sglt2inhibitor;
	}

	public void setDm2Sglt2inhibitor(boolean dm2Sglt2inhibitor) {
		this.dm2Sglt2inhibitor = dm2Sglt2inhibitor;
	}

	public boolean isDm2Sglt2inhibitorY() {
		return dm2Sglt2inhibitorY;
	}

	public void setDm2Sglt2inhibitorY(boolean dm2Sglt2inhibitorY) {
		this.dm2Sglt2inhibitorY = dm2Sglt2inhibitorY;
	}

	public boolean isDm2Sglt2inhibitorN() {
		return dm2Sglt2inhibitorN;
	}

	public void setDm2Sglt2inhibitorN(boolean dm2Sglt2inhibitorN) {
		this.dm2Sglt2inhibitorN = dm2Sglt2inhibitorN;
	}

	public boolean isDm2Sglt2inhibitorK() {
		return dm2Sglt2inhibitorK;
	}

	public void setDm2Sglt2inhibitorK(boolean dm2Sglt2inhibitorK) {
		this.dm2Sglt2inhibitorK = dm2Sglt2inhibitorK;
	}

	/**
	 * Same pattern for Glp1rezeptoragonist.
	 */
	public boolean isDm2Glp1rezeptoragonist() {
		return dm2Glp1rezeptoragonist;
	}

	public void setDm2Glp1rezeptoragonist(boolean dm2Glp1rezeptoragonist) {
		this.dm2Glp1rezeptoragonist = dm2Glp1rezeptoragonist;
	}

	public boolean isDm2Glp1rezeptoragonistY() {
		return dm2Glp1rezeptoragonistY;
	}

	public void setDm2Glp1rezeptoragonistY(boolean dm2Glp1rezeptoragonistY) {
		this.dm2Glp1rezeptoragonistY = dm2Glp1rezeptoragonistY;
	}

	public boolean isDm2Glp1rezeptoragonistN() {
		return dm2Glp1rezeptoragonistN;
	}

	public void setDm2Glp1rezeptoragonistN(boolean dm2Glp1rezeptoragonistN) {
		this.dm2Glp1rezeptoragonistN = dm2Glp1rezeptoragonistN;
	}

	public boolean isDm2Glp1rezeptoragonistK() {
		return dm2Glp1rezeptoragonistK;
	}

	public void setDm2Glp1rezeptoragonistK(boolean dm2Glp1rezeptoragonistK) {
		this.dm2Glp1rezeptoragonistK = dm2Glp1rezeptoragonistK;
	}

	/**
	 * Plain flags; the Arb spelling matches the dm1 accessors.
	 */
	public boolean isDm2AT() {
		return dm2AT;
	}

	public void setDm2AT(boolean dm2AT) {
		this.dm2AT = dm2AT;
	}

	public boolean isDm2Arb() {
		return dm2Arb;
	}

	public void setDm2Arb(boolean dm2Arb) {
		this.dm2Arb = dm2Arb;
	}

	public boolean isDm2Oral() {
		return dm2Oral;
	}

	public void setDm2Oral(boolean dm2Oral) {
		this.dm2Oral = dm2Oral;
	}

	/**
	 * An independent flag, not set by setDm2Other or setDm2OtherState.
	 */
	public boolean isDm2OtherK() {
		return dm2OtherK;
	}

	public void setDm2OtherK(boolean dm2OtherK) {
		this.dm2OtherK = dm2OtherK;
	}

	/**
	 * String halves of the dm2 check pairs; the boolean halves are set through setDm2HbA1c and its
	 * siblings.
	 */
	public String getDm2HbA1cState() {
		return dm2HbA1cState;
	}

	public void setDm2HbA1cState(String dm2HbA1cState) {
		this.dm2HbA1cState = dm2HbA1cState;
	}

	public String getDm2UrineState() {
		return dm2UrineState;
	}

	public void setDm2UrineState(String dm2UrineState) {
		this.dm2UrineState = dm2UrineState;
	}

	public String getDm2SensibilityState() {
		return dm2SensibilityState;
	}

	public void setDm2SensibilityState(String dm2SensibilityState) {
		this.dm2SensibilityState = dm2SensibilityState;
	}

	public String getDm2PulseState() {
		return dm2PulseState;
	}

	public void setDm2PulseState(String dm2PulseState) {
		this.dm2PulseState = dm2PulseState;
	}

	/**
	 * String half of the dm2 foot pair; isDm2FootK ignores it.
	 */
	public String getDm2Foot() {
		return dm2Foot;
	}

	public void setDm2Foot(String dm2Foot) {
		this.dm2Foot = dm2Foot;
	}

	/**
	 * Education flags and texts for dm2, each written by its own setter.
	 */
	public boolean isDm2EducationRecommendedDiabetes() {
		return dm2EducationRecommendedDiabetes;
	}

	public void setDm2EducationRecommendedDiabetes(boolean dm2EducationRecommendedDiabetes) {
		this.dm2EducationRecommendedDiabetes = dm2EducationRecommendedDiabetes;
	}

	public boolean isDm2EducationRecommendedHypertonie() {
		return dm2EducationRecommendedHypertonie;
	}

	public void setDm2EducationRecommendedHypertonie(boolean dm2EducationRecommendedHypertonie) {
		this.dm2EducationRecommendedHypertonie = dm2EducationRecommendedHypertonie;
	}

	public String getDm2EducationDiabetes() {
		return dm2EducationDiabetes;
	}

	public void setDm2EducationDiabetes(String dm2EducationDiabetes) {
		this.dm2EducationDiabetes = dm2EducationDiabetes;
	}

	public String getDm2EducationHypertonie() {
		return dm2EducationHypertonie;
	}

	public void setDm2EducationHypertonie(String dm2EducationHypertonie) {
		this.dm2EducationHypertonie = dm2EducationHypertonie;
	}
}
