/*
 * Exposes the text values of the old service interface resource as public static String constants,
 * each looked up by key through one ResourceReader when the class is initialized. Callers only
 * read the fields. The first access to any of them runs the whole static initializer, which builds
 * the reader and then performs every lookup in textual order. After that the values stay fixed for
 * the life of the loaded class, so edits to the resource file show only after the class is loaded
 * again.
 */
package com.cg.cgsw.addon.dal.constants;

import com.cg.cgsw.utilities.path.EPathManager;
import com.cg.cgsw.utilities.resource.ResourceReader;

/**
 * The constants of the export functions for the documentations of the old module versions (the
 * *Old body functions), read from the old service interface resource.
 * Same form as CDalServiceInterface: every value is read once, when the class loads.
 *
 */
public class CDalServiceInterfaceOld
{
	/**
	 * Must stay above every constant that calls resource(), for the reason given in
	 * CDalServiceInterface.
	 */
	private static ResourceReader resourceReader = 
			new ResourceReader( EPathManager.PATH_DAL_SERVICEINTERFACE_PROPERTY_OLD );
	
	/**
	 * Single lookup path for every constant below: it hands the key to the shared resourceReader
	 * and returns whatever getValue yields. Java runs static field initializers top to bottom, so
	 * a constant declared above resourceReader would call this while the field is still null. The
	 * call would then throw a NullPointerException and fail class initialization with an
	 * ExceptionInInitializerError, and any later use of the class would fail as well.
	 */
	private static String resource(String key)
	{
		// Each constant calls this exactly once, so loading the class makes one getValue call per
		// constant.
		return resourceReader.getValue(key);
	}
	
	/**
	 * A constant's key is the string literal in its call, not the field name, so renaming a field
	 * leaves the key unchanged. Changing a key needs a matching entry in the resource file. For
	 * example, V is resourceReader.getValue("V"), evaluated once. Because the values come from a
	 * method call they are not compile-time constants: they are not inlined into other classes and
	 * cannot serve as case labels in a switch on strings, so compare them with equals.
	 */
	public final static String V                                        = resource( "V" );
	public final static String U                                        = resource( "U" );
	public final static String DN                                       = resource( "DN" );
	/**
	 * The constants depend only on resourceReader and not on one another, so their order among
	 * themselves can change freely as long as all stay below the reader.
	 */
	public final static String IGNORE                                   = resource( "IGNORE" );
	public final static String DESCRIPTOR                               = resource( "DESCRIPTOR" );
	public final static String TYPE                                     = resource( "TYPE" );
	public final static String COUNTRY                                  = resource( "COUNTRY" );
	public final static String VERSION                                  = resource( "VERSION" );
	/**
	 * NO and YES carry only what the resource supplies for those keys; nothing in this class fixes
	 * or checks their text.
	 */
	public final static String NO                                       = resource( "NO" );
	public final static String YES                                      = resource( "YES" );
	public final static String PERCENT                                  = resource( "PERCENT" );
	public final static String NOT_REALISED                             = resource( "NOT_REALISED" );
	public final static String CAUSES                                   = resource( "CAUSES" );
	public final static String REALISED                                 = resource( "REALISED" );
	public final static String NEEDLESS                                 = resource( "NEEDLESS" );
	public final static String NOTHING                                  = resource( "NOTHING" );
	public final static String COUNT                                    = resource( "COUNT" );
	public final static String IFNEEDED                                 = resource( "IFNEEDED" );
	public final static String PERMANENTMEDICATION                      = resource( "PERMANENTMEDICATION" );
	public final static String KONTRAMEDICATION                         = resource( "KONTRAMEDICATION" );
	public final static String OTHER                                    = resource( "OTHER" );
	public final static String MISCELLANEOUS                            = resource( "MISCELLANEOUS" );
	/**
	 * From here the keys share section prefixes such as ANAMNESE_E_, EDUCATION_E_, EVENTS_E_,
	 * MEDICAMENT_E_ and THERAPY_E_. The prefix is only part of the key string and has no effect in
	 * this class, where every key is looked up the same way.
	 */
	public final static String BODY_E_HEART                             = resource( "BODY_E_HEART" );
	public final static String ANAMNESE_E_HBA1C                         = resource( "ANAMNESE_E_HBA1C" );
	public final static String ANAMNESE_E_URINE                         = resource( "ANAMNESE_E_URINE" );
	public final static String ANAMNESE_E_PULSSTATE                     = resource( "ANAMNESE_E_PULSSTATE" );
	public final static String ANAMNESE_E_SENSIBILITY                   = resource( "ANAMNESE_E_SENSIBILITY" );
	public final static String ANAMNESE_E_FOOTSTATE                     = resource( "ANAMNESE_E_FOOTSTATE" );
	public final static String ANAMNESE_E_WAGNER                        = resource( "ANAMNESE_E_WAGNER" );
	public final static String ANAMNESE_E_ARMSTRONG                     = resource( "ANAMNESE_E_ARMSTRONG" );
	public final static String ANAMNESE_E_AFTEREFFECTS                  = resource( "ANAMNESE_E_AFTEREFFECTS" );
	public final static String ANAMNESE_E_ANGINA                        = resource( "ANAMNESE_E_ANGINA" );
	public final static String ANAMNESE_E_ELECTROLYT                    = resource( "ANAMNESE_E_ELECTROLYT" );
	public final static String AFTER_EFFECTS_NEURO                      = resource( "AFTER_EFFECTS_NEURO" );
	public final static String AFTER_EFFECTS_NEPHRO                     = resource( "AFTER_EFFECTS_NEPHRO" );
	public final static String AFTER_EFFECTS_RETINO                     = resource( "AFTER_EFFECTS_RETINO" );
	public final static String EDUCATION_E_EDUCATION                    = resource( "EDUCATION_E_EDUCATION" );
	public final static String EDUCATION_E_RECOMMENDED                  = resource( "EDUCATION_E_RECOMMENDED" );
	public final static String EDUCATION_E_DM                           = resource( "EDUCATION_E_DM" );
	public final static String EDUCATION_E_HYPERTONIE                   = resource( "EDUCATION_E_HYPERTONIE" );
	public final static String EDUCATION_E_RECOMMENDEDRIM               = resource( "EDUCATION_E_RECOMMENDEDRIM" );
	public final static String EDUCATION_E_RECOMMENDED_AB               = resource( "EDUCATION_E_RECOMMENDED_AB" );
	public final static String EDUCATION_E_RECOMMENDEDRIM_ONE           = resource( "EDUCATION_E_RECOMMENDEDRIM_ONE" );
	public final static String EDUCATION_E_RECOMMENDED_COPD             = resource( "EDUCATION_E_RECOMMENDED_COPD" );
	/**
	 * EVENTS_E_DIAGNOSTIC_KHK is declared at the very end, away from this group; its position
	 * changes nothing, since each constant is read independently.
	 */
	public final static String EVENTS_E_EVENTS                          = resource( "EVENTS_E_EVENTS" );
	public final static String EVENTS_E_HYPOGLYKAEMIEN                  = resource( "EVENTS_E_HYPOGLYKAEMIEN" );
	public final static String EVENTS_E_HBA1C                           = resource( "EVENTS_E_HBA1C" );
	public final static String EVENTS_E_DM                              = resource( "EVENTS_E_DM" );
	public final static String EVENTS_E_AB                              = resource( "EVENTS_E_AB" );
	public final static String EVENTS_E_EXAZERBATIONEN                  = resource( "EVENTS_E_EXAZERBATIONEN" );
	public final static String EVENTS_E_COPD                            = resource( "EVENTS_E_COPD" );
	public final static String EVENTS_E_KORONARSYNDROM                  = resource( "EVENTS_E_KORONARSYNDROM" );
	public final static String EVENTS_E_KHK                             = resource( "EVENTS_E_KHK" );
	public final static String EVENTS_NO                                = resource( "EVENTS_NO" );
	public final static String EVENTS_AMPUTATION                        = resource( "EVENTS_AMPUTATION" );
	public final static String EVENTS_BLIND                             = resource( "EVENTS_BLIND" );
	public final static String EVENTS_HEARTATTACK                       = resource( "EVENTS_HEARTATTACK" );
	public final static String EVENTS_KIDNEY                            = resource( "EVENTS_KIDNEY" );
	public final static String KORONAR_GRAPHIE                          = resource( "KORONAR_GRAPHIE" );
	public final static String KORONAR_INTERVENTATION                   = resource( "KORONAR_INTERVENTATION" );
	/**
	 * This group holds many near-identical keys, such as MEDICAMENT_E_OTHER_DM and
	 * MEDICAMENT_E_OTHER_DM2, or MEDICAMENT_E_LONG2SYM and MEDICAMENT_E_LONG2SYM_COPD. Each is its
	 * own literal, so when adding one, write both the field name and the key to keep them in step.
	 */
	public final static String MEDICAMENT_E_MEDICAMENT                  = resource( "MEDICAMENT_E_MEDICAMENT" );
	public final static String MEDICAMENT_E_INSULINE                    = resource( "MEDICAMENT_E_INSULINE" );
	public final static String MEDICAMENT_E_TROMBOZYTEN                 = resource( "MEDICAMENT_E_TROMBOZYTEN" );
	public final static String MEDICAMENT_E_BETABLOCKER                 = resource( "MEDICAMENT_E_BETABLOCKER" );
	public final static String MEDICAMENT_E_ACE                         = resource( "MEDICAMENT_E_ACE" );
	public final static String MEDICAMENT_E_HMG                         = resource( "MEDICAMENT_E_HMG" );
	public final static String MEDICAMENT_E_OTHER_DM                    = resource( "MEDICAMENT_E_OTHER_DM" );
	public final static String MEDICMAENT_E_GLIBENCLAMID                = resource( "MEDICMAENT_E_GLIBENCLAMID" );
	public final static String MEDICAMENT_E_METFORMIN                   = resource( "MEDICAMENT_E_METFORMIN" );
	public final static String MEDICAMENT_E_OTHER_DM2                   = resource( "MEDICAMENT_E_OTHER_DM2" );
	public final static String MEDICAMENT_E_GLUKOKORTIKO                = resource( "MEDICAMENT_E_GLUKOKORTIKO" );
	public final static String MEDICAMENT_E_LONG2SYM                    = resource( "MEDICAMENT_E_LONG2SYM" );
	public final static String MEDICAMENT_E_SHORT2SYM                   = resource( "MEDICAMENT_E_SHORT2SYM" );
	public final static String MEDICAMENT_E_SYSGLUKO                    = resource( "MEDICAMENT_E_SYSGLUKO" );
	public final static String MEDICAMENT_E_OTHER_AB                    = resource( "MEDICAMENT_E_OTHER_AB" );
	public final static String MEDICAMENT_E_INHALTATIVCHECK             = resource( "MEDICAMENT_E_INHALTATIVCHECK" );
	public final static String MEDICAMENT_E_SHORT2SYMANTI               = resource( "MEDICAMENT_E_SHORT2SYMANTI" );
	public final static String MEDICAMENT_E_LONG2SYM_COPD               = resource( "MEDICAMENT_E_LONG2SYM_COPD" );
	public final static String MEDICAMENT_E_LONGANTI                    = resource( "MEDICAMENT_E_LONGANTI" );
	public final static String MEDICAMENT_E_OTHER_COPD                  = resource( "MEDICAMENT_E_OTHER_COPD" );
	public final static String MEDICAMENT_E_OTHER_KHK                   = resource( "MEDICAMENT_E_OTHER_KHK" );
	/**
	 * These four constants lack the _E_ infix of the groups around them but are looked up exactly
	 * like the rest.
	 */
	public final static String AB_STERIOIDE                             = resource( "AB_STERIOIDE" );
	public final static String COPD_THEOPHYLLIN                         = resource( "COPD_THEOPHYLLIN" );
	public final static String COPD_STERIOIDE                           = resource( "COPD_STERIOIDE" );
	public final static String COPD_STERIOIDE_SYM                       = resource( "COPD_STERIOIDE_SYM" );
	/**
	 * Each THERAPY_E_ value, like all others, is read during class initialization even if a caller
	 * needs only one of them, so loading this class costs 120 lookups in all.
	 */
	public final static String THERAPY_E_THERAPY                        = resource( "THERAPY_E_THERAPY" );
	public final static String THERAPY_E_PATIENTINFORMATION             = resource( "THERAPY_E_PATIENTINFORMATION" );
	public final static String THERAPY_E_INTERVALL                      = resource( "THERAPY_E_INTERVALL" );
	public final static String THERAPY_E_RECALL                         = resource( "THERAPY_E_RECALL" );
	public final static String THERAPY_E_TARGETHBA1C                    = resource( "THERAPY_E_TARGETHBA1C" );
	public final static String THERAPY_E_OPHTALMOLOGISCHE               = resource( "THERAPY_E_OPHTALMOLOGISCHE" );
	public final static String THERAPY_E_DM_INPATIENT                   = resource( "THERAPY_E_DM_INPATIENT" );
	public final static String THERAPY_E_SELFPLAN                       = resource( "THERAPY_E_SELFPLAN" );
	public final static String THERAPY_E_AB_INPATIENT                   = resource( "THERAPY_E_AB_INPATIENT" );
	public final static String THERAPY_E_COPD_INPATIENT                 = resource( "THERAPY_E_COPD_INPATIENT" );
	public final static String THERAPY_E_KHK_INPATIENT                  = resource( "THERAPY_E_KHK_INPATIENT" );
	public final static String THERAPY_E_WEIGHTCONTROLL                 = resource( "THERAPY_E_WEIGHTCONTROLL" );
	/**
	 * NO_TABAKO through ORDER_DOCTOR are plain keys without a section prefix.
	 */
	public final static String NO_TABAKO                                = resource( "NO_TABAKO" );
	public final static String BODY_TRAINING                            = resource( "BODY_TRAINING" );
	public final static String NUTRITION_CONSULTATION                   = resource( "NUTRITION_CONSULTATION" );
	public final static String ORDER_FOODSYNDROM                        = resource( "ORDER_FOODSYNDROM" );
	public final static String ORDER_DOCTOR                             = resource( "ORDER_DOCTOR" );
	/**
	 * As elsewhere, each ALL_E_ field is final, so no code can replace its value at run time; the
	 * resource file is the only place to change it.
	 */
	public final static String ALL_E_LOCALMARKUP                        = resource( "ALL_E_LOCALMARKUP" );
	public final static String ALL_E_SCIPHOX                            = resource( "ALL_E_SCIPHOX" );
	public final static String ALL_E_PARAGRAPH                          = resource( "ALL_E_PARAGRAPH" );
	public final static String ALL_E_CAPTION                            = resource( "ALL_E_CAPTION" );
	public final static String ALL_E_CAPTIONCD                          = resource( "ALL_E_CAPTIONCD" );
	public final static String ALL_E_OBSERVATIONS                       = resource( "ALL_E_OBSERVATIONS" );
	public final static String ALL_E_OBSERVATION                        = resource( "ALL_E_OBSERBATION" );
	public final static String ALL_E_PARAMETER                          = resource( "ALL_E_PARAMETER" );
	public final static String ALL_E_RESULTTEXT                         = resource( "ALL_E_RESULTTEXT" );
	public final static String ALL_E_RESULTVALUE                        = resource( "ALL_E_RESULTVALUE" );
	public final static String ALL_E_TIME                               = resource( "ALL_E_TIME" );
	public final static String ALL_E_CONTENT                            = resource( "ALL_E_CONTENT" );
	/**
	 * The ALL_V keys join the letter V directly to the rest of the name, as in ALL_VIGNORE and
	 * ALL_VTYPE_OBSERVATION. They are different keys from IGNORE and TYPE above and are looked up
	 * separately, even if the resource gives them the same text.
	 */
	public final static String ALL_VIGNORE                              = resource( "ALL_VIGNORE" );
	public final static String ALL_VDESCRIPTOR                          = resource( "ALL_VDESCRIPTOR" );
	public final static String ALL_VTYPE_OBSERVATION                    = resource( "ALL_VTYPE_OBSERVATION" );
	public final static String ALL_VCOUNTRY                             = resource( "ALL_VCOUNTRY" );
	public final static String ALL_VVERSION1                            = resource( "ALL_VVERSION1" );
	/**
	 * Declared last yet still below resourceReader, so it is initialized like the others; new
	 * constants can be appended here under the same rule.
	 */
	public final static String EVENTS_E_DIAGNOSTIC_KHK                  = resource( "EVENTS_E_DIAGNOSTIC_KHK" );
}
