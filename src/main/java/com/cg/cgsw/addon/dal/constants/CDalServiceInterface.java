/*
 * Loads a large set of text values from two property resources into public static final fields, so
 * other code can refer to each value by field name. When the class is first used, the JVM runs the
 * field initializers from top to bottom. The two ResourceReader fields are built first. Then every
 * constant calls resource() or docuResource(), which forward the key to the matching reader's
 * getValue. All values but four come from the service-interface resource; those four come from the
 * client documentation resource. The values are fixed once loaded, and the two readers must stay
 * declared above every constant that uses them.
 */
package com.cg.cgsw.addon.dal.constants;

import com.cg.cgsw.utilities.path.EPathManager;
import com.cg.cgsw.utilities.resource.ResourceReader;

/**
 * The internal constants used by the data access layer service interface,
 * read from the service interface and documentation resources.
 *
 */
public class CDalServiceInterface
{
	/**
	 * Reader for the service-interface properties; every field filled through resource() gets its
	 * value here. It must stay declared above the first constant. Static fields initialize in
	 * source order, so a constant placed earlier would call getValue on a still-null reader. That
	 * throws a NullPointerException and makes the whole class fail to initialize.
	 */
	private static ResourceReader resourceReader = 
			new ResourceReader( EPathManager.PATH_DAL_SERVICEINTERFACE_PROPERTY );
	
	/**
	 * Second reader, for the client documentation properties, used only by docuResource(). The
	 * same ordering rule holds: it must be assigned before the first docuResource() call,
	 * BREASTCANCER_E_HER2 further down. Keeping it beside the first reader at the top keeps every
	 * later initializer safe from a null reader.
	 */
	private static ResourceReader docuResourceReader = 
			new ResourceReader( EPathManager.PATH_CLIENT_PROPERTY_DOCUMENTATION );
	
	/**
	 * Lookup helper used by almost every initializer below. It passes the key straight to
	 * resourceReader.getValue and returns that result unchanged, with no caching, default or check
	 * of its own. Whatever getValue returns for a key is exactly what the field ends up holding.
	 */
	private static String resource(String key)
	{
		return resourceReader.getValue(key);
	}
	
	/**
	 * Same pass-through as resource(), but against the documentation reader. Which helper a field
	 * calls decides which property file its key must live in; a key placed in the other file is
	 * not consulted by this helper.
	 */
	private static String docuResource(String key)
	{
		return docuResourceReader.getValue(key);
	}
	
		
	/**
	 * The lookup key here is a whole literal sentence rather than an upper-case name like the
	 * other fields. The resource entry must match this text exactly, spaces included, and
	 * rewording the string changes which entry is read.
	 */
	public final static String DATE_FORMAT =                     resource( "Could not parse Date format from DDMMYYYY to DDMMYY" );	
	
	/**
	 * Most fields from here on use a key spelled the same as the field name. For example, the
	 * first read of EX from another class triggers initialization of this class; that runs
	 * resource("EX") once and keeps the result for as long as the class stays loaded.
	 */
	public final static String EX =                              resource( "EX" );
	public final static String RT =                              resource( "RT" );
	/**
	 * These fields are assigned from a method call, so they are not compile-time constants. Other
	 * classes read them at run time rather than copying the text into their own code, and they
	 * cannot be used as case labels in a switch. Because the text comes from a run-time lookup
	 * rather than a literal, compare it with equals, not ==.
	 */
	public final static String V  =                              resource( "V" );
	public final static String U  =                              resource( "U" );
	public final static String S =                               resource( "S" );
	public final static String SN =                              resource( "SN" );
	public final static String DN =                              resource( "DN" );
	/**
	 * Renaming one of these fields without changing its key string keeps the old lookup. Changing
	 * the key string without adding the entry to the resource reads a different entry. Keep field
	 * name, key and resource entry in step.
	 */
	public final static String QUAL =                            resource( "QUAL" );
	public final static String USE =                             resource( "USE" );
	public final static String PHYS =                            resource( "PHYS" );
	public final static String PST =                             resource( "PST" );
	public final static String IGNORE =                          resource( "IGNORE" );
	public final static String DESCRIPTOR =                      resource( "DESCRIPTOR" );
	public final static String TYPE =                            resource( "TYPE" );
	public final static String COUNTRY =                         resource( "COUNTRY" );
	public final static String VERSION =                         resource( "VERSION" );
	/**
	 * NO and YES are read from the resource like any other entry, so their text is whatever the
	 * file holds. Code that tests answers against them depends on that file, not on a literal in
	 * this class.
	 */
	public final static String NO =                              resource( "NO" );
	public final static String YES =                             resource( "YES" );
	public final static String NOT_DEFINITE =                    resource( "NOT_DEFINITE" );	
	public final static String PERCENT =                         resource( "PERCENT" );
	/**
	 * PERCENT_SET_POINT and PERCENT_SETPOINT use two different keys, so they hold independent
	 * entries. Editing one entry in the resource leaves the other field's text as it was.
	 */
	public final static String PERCENT_SET_POINT =               resource( "PERCENT_SET_POINT" );
	public final static String PERCENT_SETPOINT =                resource( "PERCENT_SETPOINT" );	
	public final static String NOT_REALISED =                    resource( "NOT_REALISED" );
	public final static String NOT_TESTED =                      resource( "NOT_TESTED" );
	public final static String CAUSES =                          resource( "CAUSES" );
	public final static String REALISED =                        resource( "REALISED" );
	public final static String NEEDLESS =                        resource( "NEEDLESS" );
	public final static String NOT_POSSIBLE =                    resource( "NOT_POSSIBLE" );
	/**
	 * resource() forwards each key exactly as given, so LITER_MINUTE and LITER read separate
	 * entries even though one key begins with the other.
	 */
	public final static String LITER_MINUTE =                    resource( "LITER_MINUTE" );
	public final static String LITER =                           resource( "LITER" );
	public final static String NOTHING =                         resource( "NOTHING" );
	public final static String COUNT =                           resource( "COUNT" );
	/**
	 * The three COUNT fields are each their own key. This class only stores the looked-up text;
	 * choosing which variant to show is left to the code that reads these fields.
	 */
	public final static String COUNT_BRACKETS =                  resource( "COUNT_BRACKETS" );
	public final static String COUNT_POINTS =                    resource( "COUNT_POINTS" );
	public final static String IFNEEDED =                        resource( "IFNEEDED" );	
	public final static String PERMANENTMEDICATION =             resource( "PERMANENTMEDICATION" );
	public final static String KONTRAMEDICATION =                resource( "KONTRAMEDICATION" );
	public final static String OTHER=                            resource( "OTHER" );
	public final static String OTHER_ACTION=                     resource( "OTHER_ACTION" );
	public final static String MISCELLANEOUS=                    resource( "MISCELLANEOUS" );
	
	/**
	 * RIGHT, LEFT and BOTH are three independent lookups. Nothing here ties them together, so
	 * keeping their texts consistent is up to the resource file.
	 */
	public final static String RIGHT=                            resource( "RIGHT" );
	public final static String LEFT=                             resource( "LEFT" );
	public final static String BOTH=                             resource( "BOTH" );

	/**
	 * No initializer in this class reads another field, so each value depends only on its own key
	 * and the reader. Reordering fields below the two readers changes the order of the lookups but
	 * not the values stored.
	 */
	public final static String UNKNOWN=                          resource( "UNKNOWN" );
	public final static String DECLINED=                         resource( "DECLINED" );
	
	/**
	 * The four TARGET_DOSE_ fields form one block. Adding another means adding its key to the
	 * service-interface resource and a field here anywhere below the two readers.
	 */
	public final static String TARGET_DOSE_REACHED =             resource( "TARGET_DOSE_REACHED" );
	public final static String TARGET_DOSE_NOT_REACHED =         resource( "TARGET_DOSE_NOT_REACHED" );	
	public final static String TARGET_DOSE_TITRATION =           resource( "TARGET_DOSE_TITRATION" );
	public final static String TARGET_DOSE_MAX_REACHED =         resource( "TARGET_DOSE_MAX_REACHED" );	
	
	/**
	 * HIGH, MODERATE and LOW are plain lookups with no ordering or ranking attached. Any
	 * comparison of levels must be done by the callers, since the fields hold only text.
	 */
	public final static String HIGH =                            resource( "HIGH" );
	public final static String MODERATE =                        resource( "MODERATE" );
	public final static String LOW =                             resource( "LOW" );
	public final static String NO_STATIN =                       resource( "NO_STATIN" );
	public final static String KONTRAMEDICATION_STATIN =         resource( "KONTRAMEDICATION_STATIN" );
	/**
	 * The three STRATEGY fields use separate keys, so each can be edited in the resource without
	 * affecting the others or the level fields just above.
	 */
	public final static String HIGH_STRATEGY =                   resource( "HIGH_STRATEGY" );
	public final static String TARGET_STRATEGY =                 resource( "TARGET_STRATEGY" );
	public final static String NO_STRATEGY =                     resource( "NO_STRATEGY" );

	/**
	 * These five are read under their own names, like their neighbours. Adding a sixth means
	 * adding both a resource entry and a field here.
	 */
	public final static String INCREASE_PHASE =                 resource( "INCREASE_PHASE" );
	public final static String TARGET_REACHED =                 resource( "TARGET_REACHED" );
	public final static String KONTRA_GSD =                     resource( "KONTRA_GSD" );
	public final static String REJECTION =                      resource( "REJECTION" );
	public final static String NO_REASON =                      resource( "NO_REASON" );
	
	/**
	 * The AKS_OPIO_ triple and the AKS_NO_OPIO_ triple below use six distinct keys. Fields with
	 * matching suffixes in the two groups may still carry different text.
	 */
	public final static String AKS_OPIO_YES_LONGER =             resource( "AKS_OPIO_YES_LONGER" );
	public final static String AKS_OPIO_YES_SHORTER =            resource( "AKS_OPIO_YES_SHORTER" );
	public final static String AKS_OPIO_NO =                     resource( "AKS_OPIO_NO" );

	public final static String AKS_NO_OPIO_PERMANENT =           resource( "AKS_NO_OPIO_PERMANENT" );
	public final static String AKS_NO_OPIO_IF_NEEDED =           resource( "AKS_NO_OPIO_IF_NEEDED" );
	public final static String AKS_NO_OPIO_NO =                  resource( "AKS_NO_OPIO_NO" );
	
	/**
	 * This block is written without the column alignment used elsewhere. Layout has no effect;
	 * each line is still one resource() call with the key shown.
	 */
	public final static String SCORE = resource("SCORE");
	public final static String FRACTURE_FEMUR = resource("FRACTURE_FEMUR");
	public final static String FRACTURE_VERTEBRAL_SINGLE = resource("FRACTURE_VERTEBRAL_SINGLE");
	public final static String FRACTURE_VERTEBRAL_MULTI = resource("FRACTURE_VERTEBRAL_MULTI");
	public final static String FRACTURE_PELVIC = resource("FRACTURE_PELVIC");
	public final static String FRACTURE_HUMERAL = resource("FRACTURE_HUMERAL");
	public final static String FRACTURE_RADIUS = resource("FRACTURE_RADIUS");
	public final static String FRACTURE_OTHER = resource("FRACTURE_OTHER");
	
	/**
	 * Each CURRENT_MEDICATION_ option is a separate lookup. Callers that match a stored answer
	 * against these fields depend on the resource giving each one a distinct text.
	 */
	public final static String CURRENT_MEDICATION_BIS =           resource( "CURRENT_MEDICATION_BIS" );
	public final static String CURRENT_MEDICATION_DENO =          resource( "CURRENT_MEDICATION_DENO" );
	public final static String CURRENT_MEDICATION_RALO =          resource( "CURRENT_MEDICATION_RALO" );
	public final static String CURRENT_MEDICATION_TERI =          resource( "CURRENT_MEDICATION_TERI" );
	public final static String CURRENT_MEDICATION_NO =            resource( "CURRENT_MEDICATION_NO" );
	public final static String CURRENT_MEDICATION_HORMONE =       resource( "CURRENT_MEDICATION_HORMONE" );
	
	/**
	 * The DURATION_MEDICATION_ options mirror the CURRENT_MEDICATION_ block above: one key per
	 * option, resolved once at class initialization and never reloaded.
	 */
	public final static String DURATION_MEDICATION_CANCELED =                resource( "DURATION_MEDICATION_CANCELED" );
	public final static String DURATION_MEDICATION_COMPLETED =               resource( "DURATION_MEDICATION_COMPLETED" );
	public final static String DURATION_MEDICATION_CONTINUE_LESS =           resource( "DURATION_MEDICATION_CONTINUE_LESS" );
	public final static String DURATION_MEDICATION_CONTINUE_MORE =           resource( "DURATION_MEDICATION_CONTINUE_MORE" );
	public final static String DURATION_MEDICATION_NO =                      resource( "DURATION_MEDICATION_NO" );
	
	
	public final static String DM2 =                             resource( "DM2" ); //Disease type
	/**
	 * The rest of this block follows the same one-key-per-field pattern. Their values cannot
	 * change after initialization, because every field is final.
	 */
	public final static String DM1 =                             resource( "DM1" );
	public final static String KHK =                             resource( "KHK" );
	public final static String AB =                              resource( "AB" );
	public final static String COPD =                            resource( "COPD" );
	public final static String HI =                              resource( "HI" );
	public final static String DE =                              resource( "DE" );
	public final static String CR =                              resource( "CR" );
	public final static String RA =                              resource( "RA" );
	public final static String OST =                             resource( "OST" );
	

	/**
	 * Ten entries with keys NR0 through NR9, each fetched by its own call. There is no loop or
	 * array here, so adding NR10 means writing a new field and adding a new resource entry.
	 */
	public final static String NR0 =                             resource( "NR0" );
	public final static String NR1 =                             resource( "NR1" ); 
	public final static String NR2 =                             resource( "NR2" );
	public final static String NR3 =                             resource( "NR3" );
	public final static String NR4  =                            resource( "NR4" );
	public final static String NR5  =                            resource( "NR5" );
	public final static String NR6  =                            resource( "NR6" );
	public final static String NR7  =                            resource( "NR7" );
	public final static String NR8  =                            resource( "NR8" );	
	public final static String NR9  =                            resource( "NR9" );
	
	
/** ********************************************************************************************************** */
	/* PLACEHOLDER / CLINIC DATA */
/** ********************************************************************************************************** */
	public static final String CLINIC_HEADER =          	     resource( "CLINIC_HEADER" );
	/**
	 * The CLINIC_E_ fields are read one by one under their own names. If any lookup in this class
	 * throws during initialization, the class fails to load and none of its fields, in this block
	 * or any other, can be used.
	 */
	public static final String CLINIC_E_ID =            	     resource( "CLINIC_E_ID" );
	public static final String CLINIC_E_SETID = 			     resource( "CLINIC_E_SETID" );
	public static final String CLINIC_E_VERSION = 			     resource( "CLINIC_E_VERSION" );
	public static final String CLINIC_E_DOCTYPE = 			     resource( "CLINIC_E_DOCTYPE" );
	public static final String CLINIC_E_SERVICE =   		     resource( "CLINIC_E_SERVICE" );
	public static final String CLINIC_E_ORIGINATION =   	     resource( "CLINIC_E_ORIGINATION" ); 
	/**
	 * The longer key on the next line is still a single lookup. Field-name length and alignment
	 * have no effect on the value.
	 */
	public static final String CLINIC_E_DOCUMENT_RELATIONSHIP =  resource( "CLINIC_E_DOCUMENT_RELATIONSHIP" );
	public static final String CLINIC_E_DOCUMENT_RELATIONSHIP_TYPE = resource( "CLINIC_E_DOCUMENT_RELATIONSHIP_TYPE" );
	public static final String CLINIC_E_DOCUMENT_RELATED =  	 resource( "CLINIC_E_DOCUMENT_RELATED" );
	public static final String CLINIC_E_PROVIDER =        	     resource( "CLINIC_E_PROVIDER" );
	public static final String CLINIC_E_PROVIDERTYPE =   	     resource( "CLINIC_E_PROVIDERTYPE" );
	public static final String CLINIC_E_FUNCTION =       	     resource( "CLINIC_E_FUNCTION" );
	public static final String CLINIC_E_PERSON =         	     resource( "CLINIC_E_PERSON" );
	/**
	 * BSNR, LANR and IK are used exactly as spelled, both in the field names and in the keys the
	 * resource must contain.
	 */
	public static final String CLINIC_E_BSNR =           	     resource( "CLINIC_E_BSNR" );
	public static final String CLINIC_E_LANR =           	     resource( "CLINIC_E_LANR" );
	public static final String CLINIC_E_IK =             	     resource( "CLINIC_E_IK" );
	/**
	 * The CLINIC_E_PERSON_ fields and CLINIC_E_PFX are independent entries. Changing one name part
	 * in the resource leaves the others untouched.
	 */
	public static final String CLINIC_E_PERSON_NAME =    	     resource( "CLINIC_E_PERSON_NAME" );
	public static final String CLINIC_E_PERSON_NM =      	     resource( "CLINIC_E_PERSON_NM" );
	public static final String CLINIC_E_PERSON_GIV =     	     resource( "CLINIC_E_PERSON_GIV" );
	public static final String CLINIC_E_PERSON_FAM =     	     resource( "CLINIC_E_PERSON_FAM" );
	public static final String CLINIC_E_PFX =            	     resource( "CLINIC_E_PFX" );
	public static final String CLINIC_E_ADDR =           	     resource( "CLINIC_E_ADDR" );
	/**
	 * Each CLINIC_E_ADDR_ part is its own key. The class does not join them into an address; any
	 * assembly happens in the code that reads these fields.
	 */
	public static final String CLINIC_E_ADDR_ADL =          	 resource( "CLINIC_E_ADDR_ADL" );
	public static final String CLINIC_E_ADDR_STR =          	 resource( "CLINIC_E_ADDR_STR" );
	public static final String CLINIC_E_ADDR_HNR =          	 resource( "CLINIC_E_ADDR_HNR" );
	public static final String CLINIC_E_ADDR_ZIP =          	 resource( "CLINIC_E_ADDR_ZIP" );
	public static final String CLINIC_E_ADDR_CTY =          	 resource( "CLINIC_E_ADDR_CTY" );
	public static final String CLINIC_E_ADDR_CNT =          	 resource( "CLINIC_E_ADDR_CNT" );
	public static final String CLINIC_E_ADDR_POB =          	 resource( "CLINIC_E_ADDR_POB" );
	/**
	 * TELECOM and the PATIENT entries that follow are plain lookups like the rest, loaded in this
	 * source order during class initialization.
	 */
	public static final String CLINIC_E_TELECOM =        	     resource( "CLINIC_E_TELECOM" );
	public static final String CLINIC_E_PATIENT =         	     resource( "CLINIC_E_PATIENT" );
	public static final String CLINIC_E_PATIENTTYPE =    	     resource( "CLINIC_E_PATIENTTYPE" );
	public static final String CLINIC_E_PATIENTBIRTH =	         resource( "CLINIC_E_PATIENTBIRTH" );
	public static final String CLINIC_E_ADMINISTRATION =  	     resource( "CLINIC_E_ADMINISTRATION" );
	public static final String CLINIC_E_LOCALHEADER =    	     resource( "CLINIC_E_LOCALHEADER" );
	public static final String CLINIC_E_SSU =            	     resource( "CLINIC_E_SSU" );
	/**
	 * Field names and keys share the INCURANCE spelling letter for letter. A rename has to change
	 * the field, the key string and the resource entry together.
	 */
	public static final String CLINIC_E_INCURANCE =      	     resource( "CLINIC_E_INCURANCE" );
	public static final String CLINIC_E_INCURANCE_NAME = 	     resource( "CLINIC_E_INCURANCE_NAME" );
	public static final String CLINIC_E_INCURANCE_IK =  	     resource( "CLINIC_E_INCURANCE_IK" );
	public static final String CLINIC_E_INCURANCE_KTAB = 	     resource( "CLINIC_E_INCURANCE_KTAB" );
	public static final String CLINIC_E_INCURANCE_KVAREA =	     resource( "CLINIC_E_INCURANCE_KVAREA" );
	public static final String CLINIC_E_INCURANCE_VKNR = 	     resource( "CLINIC_E_INCURANCE_VKNR" );
	public static final String CLINIC_E_INCURANCE_NR =  	     resource( "CLINIC_E_INCURANCE_NR" );
	public static final String CLINIC_E_INCURANCE_KVK = 	     resource( "CLINIC_E_INCURANCE_KVK" );
	/**
	 * The key on this line is spelled STATEADDITON, while CLINIC_VS_INCURANCE_STATEADDITION
	 * further down uses a different spelling. They read two different entries.
	 */
	public static final String CLINIC_E_INCURANCE_STATEADDITON = resource( "CLINIC_E_INCURANCE_STATEADDITON" );
	public static final String CLINIC_E_INCURANCE_VALIDITY =     resource( "CLINIC_E_INCURANCE_VALIDITY" );
	public static final String CLINIC_E_INCURANCE_READDATE =     resource( "CLINIC_E_INCURANCE_READDATE" );
	/**
	 * The CLINIC_E_SOFTWARE_ fields are read like every other entry. Their text comes from the
	 * resource file, not from the running program.
	 */
	public static final String CLINIC_E_SOFTWARE =       	     resource( "CLINIC_E_SOFTWARE" );
	public static final String CLINIC_E_SOFTWARE_NAME =  	     resource( "CLINIC_E_SOFTWARE_NAME" );
	public static final String CLINIC_E_SOFTWARE_VERSION =	     resource( "CLINIC_E_SOFTWARE_VERSION" );
	public static final String CLINIC_E_SOFTWARE_TYPE =	         resource( "CLINIC_E_SOFTWARE_TYPE" );
	public static final String CLINIC_E_CONTACT =        	     resource( "CLINIC_E_CONTACT" );
	
	/**
	 * These three INCURANCE keys sit apart from the main block above. Their position only affects
	 * when they are read during initialization, not what they hold.
	 */
	public static final String CLINIC_E_INCURANCE_WOP =    	     resource( "CLINIC_E_INCURANCE_WOP" );
	public static final String CLINIC_E_INCURANCE_CUSTOMPERSONGROUP =   resource( "CLINIC_E_INCURANCE_CUSTOMPERSONGROUP" );
	public static final String CLINIC_E_INCURANCE_DMPIDENTIFICATION =   resource( "CLINIC_E_INCURANCE_DMPIDENTIFICATION" );
	
	/**
	 * BEGIN, TYPE and KT complete the INCURANCE set. Their CLINIC_VS_ counterparts further down
	 * are separate keys with their own values.
	 */
	public static final String CLINIC_E_INCURANCE_BEGIN = 	     resource( "CLINIC_E_INCURANCE_BEGIN" );
	public static final String CLINIC_E_INCURANCE_TYPE =   	     resource( "CLINIC_E_INCURANCE_TYPE" );
	public static final String CLINIC_E_INCURANCE_KT =     	     resource( "CLINIC_E_INCURANCE_KT" );

	

/** ********************************************************************************************************** */
	/* PLACEHOLDER / BODY DATA */
/** ********************************************************************************************************** */
	public static final String BODY_E_BODY = resource( "BODY_E_BODY" );
	/**
	 * The BODY_E_ fields are each a single lookup. The section heading above groups them in the
	 * source only and has no effect on how they are loaded.
	 */
	public static final String BODY_E_SECTION = resource( "BODY_E_SECTION" );
	public static final String BODY_E_ADMIN = resource( "BODY_E_ADMIN" );
	/**
	 * These two use the tighter call layout without a space inside the parentheses. The call and
	 * its result are the same as elsewhere.
	 */
	public static final String BODY_E_WRITEIN = resource("BODY_E_WRITEIN");
	public static final String BODY_E_HEART = resource("BODY_E_HEART");

/** ********************************************************************************************************** */
	/* PLACEHOLDER / ANAMNESE */
/** ********************************************************************************************************** */
	public static final String ANAMNESE_E_ANAMNESE      =       resource("ANAMNESE_E_ANAMNESE");
	/**
	 * The next three fields and their keys begin with ANMANESE, while their neighbours begin with
	 * ANAMNESE. Each key matches its own field name, so callers and the resource must use these
	 * exact spellings.
	 */
	public static final String ANAMNESE_E_HEIGHT        =       resource("ANAMNESE_E_HEIGHT");

	
	public static final String ANMANESE_E_HEIGHT_UNIT   =       resource("ANMANESE_E_HEIGHT_UNIT");
	
	public static final String ANMANESE_E_WEIGHT        =       resource("ANMANESE_E_WEIGHT");
	public static final String ANMANESE_E_WEIGHT_UNIT   =       resource("ANMANESE_E_WEIGHT_UNIT");

	/**
	 * SYS, UNIT and DIA are separate entries. The class stores no numbers or units as values, only
	 * the text each key returns.
	 */
	public static final String ANAMNESE_E_BLOOD_SYS     =       resource("ANAMNESE_E_BLOOD_SYS");  
	public static final String ANAMNESE_E_BLOOD_UNIT    =       resource("ANAMNESE_E_BLOOD_UNIT");
	public static final String ANAMNESE_E_BLOOD_DIA     =       resource("ANAMNESE_E_BLOOD_DIA");  
		
	
	/**
	 * Each of these five is looked up independently. Order within this group is free as long as
	 * all of them stay below the two readers.
	 */
	public static final String ANAMNESE_E_SMOKER        =       resource("ANAMNESE_E_SMOKER");   
	public static final String ANAMNESE_E_ILLNESES      =       resource("ANAMNESE_E_ILLNESES"); 
	public static final String ANAMNESE_E_SERUM         =       resource("ANAMNESE_E_SERUM");  
	public static final String ANAMNESE_E_HBA1C         =       resource("ANAMNESE_E_HBA1C");
	public static final String ANAMNESE_E_URINE         =       resource("ANAMNESE_E_URINE");  

	
	/**
	 * This block follows the same rule as the rest: key equals field name, resolved once, and kept
	 * final.
	 */
	public static final String ANAMNESE_E_ALBUMIN_KREATININ =   resource("ANAMNESE_E_ALBUMIN_KREATININ");

	public static final String ANAMNESE_E_PULSSTATE        =    resource("ANAMNESE_E_PULSSTATE"); 
	public static final String ANAMNESE_E_SENSIBILITY      =    resource("ANAMNESE_E_SENSIBILITY");   
	public static final String ANAMNESE_E_FOOTSTATE        =    resource("ANAMNESE_E_FOOTSTATE");  

	/**
	 * WAGNER, ARMSTRONG and AFTEREFFECTS are kept as the names stand. Their keys must appear in
	 * the resource under these exact spellings.
	 */
	public static final String ANAMNESE_E_WAGNER           =    resource("ANAMNESE_E_WAGNER");  
	public static final String ANAMNESE_E_ARMSTRONG        =    resource("ANAMNESE_E_ARMSTRONG");  
	public static final String ANAMNESE_E_AFTEREFFECTS     =    resource("ANAMNESE_E_AFTEREFFECTS");

	public static final String ANAMNESE_E_ASTHMA           =    resource("ANAMNESE_E_ASTHMA");
	/**
	 * The digit in this key is part of the key text. resource() passes it along like any other
	 * character.
	 */
	public static final String ANAMNESE_E_ASTHMA_LAST_4_WEEKS = resource("ANAMNESE_E_ASTHMA_LAST_4_WEEKS");
	public static final String ANAMNESE_E_ASTHMA_MEDICATION_USE = resource("ANAMNESE_E_ASTHMA_MEDICATION_USE");
	public static final String ANAMNESE_E_ACTIVITY_RESTRICTION = resource("ANAMNESE_E_ACTIVITY_RESTRICTION");
	public static final String ANAMNESE_E_NIGHT_SLEEP_DISTURBANCE = resource("ANAMNESE_E_NIGHT_SLEEP_DISTURBANCE");	
	
	/**
	 * FEV1, FEV and the suffixed FEV field are three separate keys. The suffixed one does not
	 * replace the others; all three are loaded and kept side by side.
	 */
	public static final String ANAMNESE_E_FEV1             =    resource("ANAMNESE_E_FEV1");
	public static final String ANAMNESE_E_FEV              =    resource("ANAMNESE_E_FEV");
	public static final String ANAMNESE_E_FEV_Q2_2024      =    resource("ANAMNESE_E_FEV_Q2_2024");

	/**
	 * Like every field here, this value is whatever the service-interface resource returns for its
	 * key, fixed for the life of the loaded class.
	 */
	public static final String ANAMNESE_E_OSTEOPOROSIS_RISK =   resource("ANAMNESE_E_OSTEOPOROSIS_RISK");
	
	public static final String ANAMNESE_E_ANGINA           =    resource("ANAMNESE_E_ANGINA");   
	public static final String ANAMNESE_E_ELECTROLYT       =    resource("ANAMNESE_E_ELECTROLYT");
	public static final String ANAMNESE_E_LDL              =    resource("ANAMNESE_E_LDL");
	
	public static final String ANAMNESE_E_INTERVAL_FOOT_INSPECTION = resource("ANAMNESE_E_INTERVAL_FOOT_INSPECTION");
	/**
	 * The base foot-inspection key and its three interval variants are read separately. The
	 * suffixes are part of the key text and carry no number the code uses.
	 */
	public static final String ANAMNESE_E_INTERVAL_FOOT_INSPECTION_YEAR = resource("ANAMNESE_E_INTERVAL_FOOT_INSPECTION_YEAR");
	public static final String ANAMNESE_E_INTERVAL_FOOT_INSPECTION_6M = resource("ANAMNESE_E_INTERVAL_FOOT_INSPECTION_6M");
	public static final String ANAMNESE_E_INTERVAL_FOOT_INSPECTION_3M = resource("ANAMNESE_E_INTERVAL_FOOT_INSPECTION_3M");
	
	public static final String ANAMNESE_E_INFECTION        =    resource("ANAMNESE_E_INFECTION");
	public static final String ANAMNESE_E_ULCUS            =    resource("ANAMNESE_E_ULCUS");

	/**
	 * The MORE_RISK_ULCUS keys each name one entry. A caller that needs the whole list has to
	 * refer to each field itself, since the class offers no collection of them.
	 */
	public static final String ANAMNESE_E_MORE_RISK_ULCUS =	             resource("ANAMNESE_E_MORE_RISK_ULCUS");
	public static final String ANAMNESE_E_MORE_RISK_ULCUS_FOOTDEFORMITY = resource("ANAMNESE_E_MORE_RISK_ULCUS_FOOTDEFORMITY");
	public static final String ANAMNESE_E_MORE_RISK_ULCUS_HYPERKERATOSE =	resource("ANAMNESE_E_MORE_RISK_ULCUS_HYPERKERATOSE");
	public static final String ANAMNESE_E_MORE_RISK_ULCUS_ZNULCUS =         resource("ANAMNESE_E_MORE_RISK_ULCUS_ZNULCUS");
	public static final String ANAMNESE_E_MORE_RISK_ULCUS_ZNAMPUTATION =    resource("ANAMNESE_E_MORE_RISK_ULCUS_ZNAMPUTATION");
	
	/**
	 * These YES, NO and NOT_MEASURED entries use keys separate from the general YES and NO above
	 * and NOT_MEASURED on the line after. The resource may give them different texts, so an equals
	 * test between a general field and one of these depends on that file.
	 */
	public static final String ANAMNESE_E_MORE_RISK_ULCUS_YES =             resource("ANAMNESE_E_MORE_RISK_ULCUS_YES");
	public static final String ANAMNESE_E_MORE_RISK_ULCUS_NO =              resource("ANAMNESE_E_MORE_RISK_ULCUS_NO");
	public static final String ANAMNESE_E_MORE_RISK_ULCUS_NOT_MEASURED =	resource("ANAMNESE_E_MORE_RISK_ULCUS_NOT_MEASURED");
	public static final String NOT_MEASURED = resource("NOT_MEASURED");
	
	/**
	 * EGRF, its unit and its not-defined entry are three lookups. The class attaches no numeric
	 * range to them.
	 */
	public static final String ANAMNESE_E_EGRF             =    resource("ANAMNESE_E_EGRF");
	public static final String ANAMNESE_E_EGRF_UNIT        =    resource("ANAMNESE_E_EGRF_UNIT");
	public static final String ANAMNESE_E_EGRF_NOT_DEFINED =    resource("ANAMNESE_E_EGRF_NOT_DEFINED");
	

	
	/**
	 * Both INJECTION fields are separate keys. The longer one is not built from the shorter one.
	 */
	public static final String ANAMNESE_E_INJECTION                  = resource("ANAMNESE_E_INJECTION");
	public static final String ANAMNESE_E_INJECTION_INSULINTHERAPY   = resource("ANAMNESE_E_INJECTION_INSULINTHERAPY");
	
	
	public static final String ANAMNESE_E_SYMPTOMATIK                = resource("ANAMNESE_E_SYMPTOMATIK");
	/**
	 * The digit inside this key is only part of its name. No period or count is derived from it
	 * anywhere in this class.
	 */
	public static final String ANAMNESE_E_SERUM_ELECTROLYTE_LAST_6_MONTHS = resource("ANAMNESE_E_SERUM_ELECTROLYTE_LAST_6_MONTHS");
	public static final String ANAMNESE_E_SEVERITY_EPISODE_ED        = resource("ANAMNESE_E_SEVERITY_EPISODE_ED");
	public static final String ANAMNESE_E_SEVERITY_EPISODE_VD        = resource("ANAMNESE_E_SEVERITY_EPISODE_VD");
	public static final String ANAMNESE_E_DURATION_CURRENT_EPISODE   = resource("ANAMNESE_E_DURATION_CURRENT_EPISODE");
	public static final String ANAMNESE_E_CURRENT_SYMPTOMS           = resource("ANAMNESE_E_CURRENT_SYMPTOMS");
	public static final String ANAMNESE_E_SUICIDALITY                = resource("ANAMNESE_E_SUICIDALITY");
	

	/**
	 * The FRACTURE_ and FALLS_ fields each have their own key, and their LAST_MONTHS and
	 * LAST_DOCUMENTATION variants are independent entries.
	 */
	public static final String ANAMNESE_E_FRACTURE_LAST_MONTHS       = resource("ANAMNESE_E_FRACTURE_LAST_MONTHS");
	public static final String ANAMNESE_E_FRACTURE_LAST_DOCUMENTATION = resource("ANAMNESE_E_FRACTURE_LAST_DOCUMENTATION");
	public static final String ANAMNESE_E_FRACTURE_LOCALIZATION      = resource("ANAMNESE_E_FRACTURE_LOCALIZATION");
	public static final String ANAMNESE_E_FALLS_LAST_MONTHS          = resource("ANAMNESE_E_FALLS_LAST_MONTHS"); 
	public static final String ANAMNESE_E_FALLS_LAST_DOCUMENTATION   = resource("ANAMNESE_E_FALLS_LAST_DOCUMENTATION");
	
	/**
	 * The digits inside the DAS key are plain key text, not a number this class uses.
	 */
	public static final String ANAMNESE_E_DAS_28_VALUE           = resource("ANAMNESE_E_DAS_28_VALUE");
	public static final String ANAMNESE_E_DISEASE_DURATION       = resource("ANAMNESE_E_DISEASE_DURATION");
	public static final String ANAMNESE_E_EVALUATION_OST_RISK    = resource("ANAMNESE_E_EVALUATION_OST_RISK");

	/**
	 * The ILLNESS_ options are ten independent lookups. Adding an option means adding a field and
	 * its resource entry; nothing here counts them.
	 */
	public static final String ILLNESS_NOTHING                   = resource("ILLNESS_NOTHING");
	public static final String ILLNESS_AVK                       = resource("ILLNESS_AVK");
	public static final String ILLNESS_COPD                      = resource("ILLNESS_COPD");
	public static final String ILLNESS_STROKE                    = resource("ILLNESS_STROKE");
	public static final String ILLNESS_KHK                       = resource("ILLNESS_KHK");
	public static final String ILLNESS_HYPERTONIE                = resource("ILLNESS_HYPERTONIE");
	public static final String ILLNESS_HEARTFAILURE              = resource("ILLNESS_HEARTFAILURE");
	public static final String ILLNESS_ASTHMA                    = resource("ILLNESS_ASTHMA");
	public static final String ILLNESS_LIPOPATHY                 = resource("ILLNESS_LIPOPATHY");
	public static final String ILLNESS_DM                        = resource("ILLNESS_DM");
	
	
	/**
	 * The AFTER_EFFECTS_ fields are kept as names read from the resource. Their order does not
	 * matter to the values.
	 */
	public static final String AFTER_EFFECTS_NEURO               = resource("AFTER_EFFECTS_NEURO");
	public static final String AFTER_EFFECTS_NEPHRO              = resource("AFTER_EFFECTS_NEPHRO");
	public static final String AFTER_EFFECTS_RETINO              = resource("AFTER_EFFECTS_RETINO");

/** ********************************************************************************************************** */
	/* PLACEHOLDER / EDUCATION */
/** ********************************************************************************************************** */
	
	public static final String EDUCATION_E_EDUCATION                          = resource("EDUCATION_E_EDUCATION");
	/**
	 * EDUCATION_E_EDUCATION on the line above and EDUCATION_E_EDUCATIONS here differ by one letter
	 * but are distinct keys with distinct entries.
	 */
	public static final String EDUCATION_E_EDUCATIONS                         = resource("EDUCATION_E_EDUCATIONS");
	public static final String EDUCATION_E_RECOMMENDED                        = resource("EDUCATION_E_RECOMMENDED");
	public static final String EDUCATION_E_BEFORE                             = resource("EDUCATION_E_BEFORE");
	public static final String EDUCATION_E_EDUCATION_REC                      = resource("EDUCATION_E_EDUCATION_REC");
	public static final String EDUCATION_E_REC_TRAINING                       = resource("EDUCATION_E_REC_TRAINING");
	public static final String EDUCATION_E_PREEXISTING                        = resource("EDUCATION_E_PREEXISTING");
	public static final String EDUCATION_E_PREEXISTING2                       = resource("EDUCATION_E_PREEXISTING2");
	/**
	 * The suffixed PREEXISTING2 field sits next to the plain one. Both stay loaded, and callers
	 * choose which to use.
	 */
	public static final String EDUCATION_E_PREEXISTING2_Q2_2024               = resource("EDUCATION_E_PREEXISTING2_Q2_2024");
	
	public static final String EDUCATION_E_DM                                 = resource("EDUCATION_E_DM");
	public static final String EDUCATION_E_HYPERTONIE                         = resource("EDUCATION_E_HYPERTONIE");
	
	/**
	 * RECOMMENDEDRIM and RECOMMENDEDRIM_ONE two lines below are separate keys, though one begins
	 * with the other.
	 */
	public static final String EDUCATION_E_RECOMMENDEDRIM                     = resource("EDUCATION_E_RECOMMENDEDRIM");
	
	public static final String EDUCATION_E_RECOMMENDED_AB                     = resource("EDUCATION_E_RECOMMENDED_AB");
	public static final String EDUCATION_E_RECOMMENDEDRIM_ONE                 = resource("EDUCATION_E_RECOMMENDEDRIM_ONE");
	public static final String EDUCATION_E_AB_TRAINING_PERCEIVED              = resource("EDUCATION_E_AB_TRAINING_PERCEIVED");
	public static final String EDUCATION_E_TRAINING_PREEXISTING_AB            = resource("EDUCATION_E_TRAINING_PREEXISTING_AB");
	
	public static final String EDUCATION_E_RECOMMENDED_COPD                   = resource("EDUCATION_E_RECOMMENDED_COPD");
	
	public static final String EDUCATION_E_HI_SPECIFIC_TRAINING               = resource("EDUCATION_E_HI_SPECIFIC_TRAINING");
	public static final String EDUCATION_E_HI_SPECIFIC_TRAINING_PERCEIVED     = resource("EDUCATION_E_HI_SPECIFIC_TRAINING_PERCEIVED");
	
	/**
	 * The DE_TRAINING_ fields follow the same BEFORE, RECOMMENDED, PERCEIVED pattern as other
	 * blocks. Each is still a single independent lookup.
	 */
	public static final String EDUCATION_E_DE_TRAINING_BEFORE                 = resource("EDUCATION_E_DE_TRAINING_BEFORE");
	public static final String EDUCATION_E_DE_TRAINING_RECOMMENDED            = resource("EDUCATION_E_DE_TRAINING_RECOMMENDED");
	public static final String EDUCATION_E_DE_TRAINING_PERCEIVED              = resource("EDUCATION_E_DE_TRAINING_PERCEIVED");
	
	public static final String EDUCATION_E_ALREADY_TAKEN                      = resource("EDUCATION_E_ALREADY_TAKEN");
	public static final String EDUCATION_E_MULTIMODAL                         = resource("EDUCATION_E_MULTIMODAL");
	public static final String EDUCATION_E_KSS                                = resource("EDUCATION_E_KSS");
	public static final String EDUCATION_E_KSS_PARTICIPATED                   = resource("EDUCATION_E_KSS_PARTICIPATED");

	public static final String EDUCATION_E_TRAINING_PERCEIVED_ENROLLMENT      = resource("EDUCATION_E_TRAINING_PERCEIVED_ENROLLMENT");

	public static final String EDUCATION_E_TRAINING_RECOMMENDED               = resource("EDUCATION_E_TRAINING_RECOMMENDED");
	public static final String EDUCATION_E_TRAINING_PARTICIPATED_BEFORE       = resource("EDUCATION_E_TRAINING_PARTICIPATED_BEFORE");
	
	/**
	 * The RA_TRAINING_PERCEIVED_ options are four separate keys plus the base one. A caller
	 * matching an answer must compare against each field in turn.
	 */
	public static final String EDUCATION_E_RA_TRAINING_RECOMMENDED            = resource("EDUCATION_E_RA_TRAINING_RECOMMENDED");
	public static final String EDUCATION_E_RA_TRAINING_PERCEIVED              = resource("EDUCATION_E_RA_TRAINING_PERCEIVED");
	public static final String EDUCATION_E_RA_TRAINING_PERCEIVED_YES          = resource("EDUCATION_E_RA_TRAINING_PERCEIVED_YES");
	public static final String EDUCATION_E_RA_TRAINING_PERCEIVED_NO           = resource("EDUCATION_E_RA_TRAINING_PERCEIVED_NO");
	public static final String EDUCATION_E_RA_TRAINING_PERCEIVED_NOT_POSSIBLE = resource("EDUCATION_E_RA_TRAINING_PERCEIVED_NOT_POSSIBLE");
	public static final String EDUCATION_E_RA_TRAINING_PERCEIVED_NOT_RECOMMENDED = resource("EDUCATION_E_RA_TRAINING_PERCEIVED_NOT_RECOMMENDED");
	
/** ********************************************************************************************************** */
	/* PLACEHOLDER / OtherTherapy */
/** ********************************************************************************************************** */
	public static final String OTHER_THERAPY_E_REACHED_GOAL        = resource("OTHER_THERAPY_E_REACHED_GOAL");
	/**
	 * CGP3 and CGP5 are used as the names stand. Their digits are part of the key text only.
	 */
	public static final String OTHER_THERAPY_E_PHYSICALLY          = resource("OTHER_THERAPY_E_PHYSICALLY");
	public static final String OTHER_THERAPY_E_CGP3                = resource("OTHER_THERAPY_E_CGP3");
	public static final String OTHER_THERAPY_E_CGP5                = resource("OTHER_THERAPY_E_CGP5"); 
	
	/**
	 * The OTHER_THERAPY_E_ entries are ordinary lookups, each fixed once the class has
	 * initialized.
	 */
	public static final String OTHER_THERAPY_E_COMPLETION          = resource("OTHER_THERAPY_E_COMPLETION");
	public static final String OTHER_THERAPY_E_BODY_TRAINING       = resource("OTHER_THERAPY_E_BODY_TRAINING");
	
	public static final String OTHER_THERAPY_E_FALLING_RISK        = resource("OTHER_THERAPY_E_FALLING_RISK");
	public static final String OTHER_THERAPY_E_FALLING_PREVENTION  = resource("OTHER_THERAPY_E_FALLING_PREVENTION");

/** ********************************************************************************************************** */
	/* PLACEHOLDER / EVENTS */
/** ********************************************************************************************************** */
	public static final String EVENTS_E_EVENTS             = resource("EVENTS_E_EVENTS");
	/**
	 * The EVENTS_E_ fields each read their own key. They do not depend on the disease-type fields
	 * above, even where the name parts match.
	 */
	public static final String EVENTS_E_HYPOGLYKAEMIEN     = resource("EVENTS_E_HYPOGLYKAEMIEN");
	public static final String EVENTS_E_HBA1C              = resource("EVENTS_E_HBA1C");
	public static final String EVENTS_E_DM                 = resource("EVENTS_E_DM");
	public static final String EVENTS_E_AB                 = resource("EVENTS_E_AB");
	/**
	 * The suffixed AB variant is a separate key from EVENTS_E_AB on the line above. Both are
	 * loaded, and callers decide which applies.
	 */
	public static final String EVENTS_E_AB_2019            = resource("EVENTS_E_AB_2019");
	
	public static final String EVENTS_E_HI                 = resource("EVENTS_E_HI");
	public static final String EVENTS_E_EXAZERBATIONEN     = resource("EVENTS_E_EXAZERBATIONEN");
	public static final String EVENTS_E_COPD               = resource("EVENTS_E_COPD");
	/**
	 * Plain and suffixed COPD entries, and below them plain and suffixed KHK entries, are all kept
	 * as separate keys.
	 */
	public static final String EVENTS_E_COPD_Q2_2024       = resource("EVENTS_E_COPD_Q2_2024");
	public static final String EVENTS_E_KORONARSYNDROM     = resource("EVENTS_E_KORONARSYNDROM");
	public static final String EVENTS_E_KHK                = resource("EVENTS_E_KHK");
	public static final String EVENTS_E_KHK_Q2_2020        = resource("EVENTS_E_KHK_Q2_2020");
	public static final String EVENTS_E_HEARTATTACK_KHK    = resource("EVENTS_E_HEARTATTACK_KHK");
	
	/**
	 * EVENTS_NO here and EVENTS_NONE further down use two different keys, so they can hold
	 * different text.
	 */
	public static final String EVENTS_NO                       = resource("EVENTS_NO");
	public static final String EVENTS_CR_ACUTE_TREATMENT        = resource("EVENTS_CR_ACUTE_TREATMENT");
    /**
     * The different indentation from here on has no effect. These are static final fields of the
     * same class, initialized in this order.
     */
    public static final String EVENTS_AMPUTATION                = resource("EVENTS_AMPUTATION");
    public static final String EVENTS_BLIND                     = resource("EVENTS_BLIND");
    public static final String EVENTS_HEARTATTACK               = resource("EVENTS_HEARTATTACK");
    public static final String EVENTS_KIDNEY                    = resource("EVENTS_KIDNEY");
    public static final String EVENTS_STROKE                    = resource("EVENTS_STROKE");
    public static final String EVENTS_INSTABLE                  = resource("EVENTS_INSTABLE");
    /**
     * This suffixed INSTABLE entry is its own key beside EVENTS_INSTABLE. The suffix is key text,
     * and no date logic exists in this class.
     */
    public static final String EVENTS_INSTABLE_BEFORE_01_04     = resource("EVENTS_INSTABLE_BEFORE_01_04");
    public static final String EVENTS_NONE                      = resource("EVENTS_NONE");
    
    /**
     * The three KORONAR_ fields are separate lookups under their own names.
     */
    public static final String KORONAR_GRAPHIE                  = resource("KORONAR_GRAPHIE");
    public static final String KORONAR_INTERVENTATION           = resource("KORONAR_INTERVENTATION");
    public static final String KORONAR_BYPASS                   = resource("KORONAR_BYPASS");
/** ********************************************************************************************************** */
	/* PLACEHOLDER / Medicament */
/** ********************************************************************************************************** */	
	public static final String MEDICAMENT_E_PSYCHOTHERAPY                     = resource("MEDICAMENT_E_PSYCHOTHERAPY");
	/**
	 * PSYCHOTHERAPY and CURRENT_ANTIDEPRESSANTS start the MEDICAMENT_E_ block. Like the rest, they
	 * are filled at class initialization, before any caller can read them.
	 */
	public static final String MEDICAMENT_E_CURRENT_ANTIDEPRESSANTS           = resource("MEDICAMENT_E_CURRENT_ANTIDEPRESSANTS");
	
	/**
	 * MEDICAMENT_E_MEDICAMENT and the longer keys that start with it are distinct entries;
	 * resource() never combines or trims keys.
	 */
	public static final String MEDICAMENT_E_MEDICAMENT                        = resource("MEDICAMENT_E_MEDICAMENT");
	public static final String MEDICAMENT_E_MEDICAMENT_NOMEDICAMENT_TREATMENT = resource("MEDICAMENT_E_MEDICAMENT_NOMEDICAMENT_TREATMENT");
	public static final String MEDICAMENT_E_MEDICATION_TREATMENT              = resource("MEDICAMENT_E_MEDICATION_TREATMENT");
	public static final String MEDICAMENT_E_MEDICAMENT_OTHER                  = resource("MEDICAMENT_E_MEDICAMENT_OTHER");
	public static final String MEDICAMENT_E_INSULINE                          = resource("MEDICAMENT_E_INSULINE");
	
	/**
	 * The three TROMBOZYTEN keys nest by name only. Each is read on its own.
	 */
	public static final String MEDICAMENT_E_TROMBOZYTEN                       = resource("MEDICAMENT_E_TROMBOZYTEN");
	public static final String MEDICAMENT_E_TROMBOZYTEN_ORAL_ANTI             = resource("MEDICAMENT_E_TROMBOZYTEN_ORAL_ANTI");
	public static final String MEDICAMENT_E_TROMBOZYTEN_ORAL_ANTI_KHK         = resource("MEDICAMENT_E_TROMBOZYTEN_ORAL_ANTI_KHK");
	
	public static final String MEDICAMENT_E_CURRENT_MEDICATION                = resource("MEDICAMENT_E_CURRENT_MEDICATION");
	public static final String MEDICAMENT_E_DURATION_MEDICATION               = resource("MEDICAMENT_E_DURATION_MEDICATION");
	
	
	public static final String MEDICAMENT_E_MEDICAMENT_TREATMENT              = resource("MEDICAMENT_E_MEDICAMENT_TREATMENT");
	
	/**
	 * Each of these drug-group fields reads its own entry. The ACE variants on the last three
	 * lines are three distinct keys.
	 */
	public static final String MEDICAMENT_E_BETABLOCKER                       = resource("MEDICAMENT_E_BETABLOCKER");
	public static final String MEDICAMENT_E_ASD                               = resource("MEDICAMENT_E_ASD");
	public static final String MEDICAMENT_E_ATS                               = resource("MEDICAMENT_E_ATS");
	public static final String MEDICAMENT_E_ACE                               = resource("MEDICAMENT_E_ACE");
	public static final String MEDICAMENT_E_ACE_AT1                           = resource("MEDICAMENT_E_ACE_AT1");
	public static final String MEDICAMENT_E_ACE_ARB                           = resource("MEDICAMENT_E_ACE_ARB");
	
	/**
	 * These four are ordinary lookups. Their matching answer-option fields (TARGET_DOSE_ and AKS_)
	 * near the top of the class are separate keys.
	 */
	public static final String MEDICAMENT_E_TARGET_DOSE                       = resource("MEDICAMENT_E_TARGET_DOSE");
	public static final String MEDICAMENT_E_GSD                               = resource("MEDICAMENT_E_GSD");
	public static final String MEDICAMENT_E_AKS_OPIO                          = resource("MEDICAMENT_E_AKS_OPIO");
	public static final String MEDICAMENT_E_AKS_NO_OPIO                       = resource("MEDICAMENT_E_AKS_NO_OPIO");
	
	public static final String MEDICAMENT_E_HMG                               = resource("MEDICAMENT_E_HMG");
	
	public static final String MEDICAMENT_E_OTHER_DM                          = resource("MEDICAMENT_E_OTHER_DM");
	/**
	 * The field and its key share the MEDICMAENT spelling, unlike their MEDICAMENT neighbours.
	 * Callers and the resource must both use it as written.
	 */
	public static final String MEDICMAENT_E_GLIBENCLAMID                      = resource("MEDICMAENT_E_GLIBENCLAMID");
	public static final String MEDICAMENT_E_METFORMIN                         = resource("MEDICAMENT_E_METFORMIN");
	
	
	/**
	 * OTHER_DM2 and OTHER_ORAL_DM2 are independent of OTHER_DM two lines above; each has its own
	 * resource entry.
	 */
	public static final String MEDICAMENT_E_OTHER_DM2                         = resource("MEDICAMENT_E_OTHER_DM2");
	public static final String MEDICAMENT_E_OTHER_ORAL_DM2                    = resource("MEDICAMENT_E_OTHER_ORAL_DM2");
	
	/**
	 * These six fields are read one by one in this order. No value here is computed from another.
	 */
	public static final String MEDICAMENT_E_GLUKOKORTIKO                      = resource("MEDICAMENT_E_GLUKOKORTIKO");
	public static final String MEDICAMENT_E_LONG2SYM                          = resource("MEDICAMENT_E_LONG2SYM");
	public static final String MEDICAMENT_E_SHORT2SYM                         = resource("MEDICAMENT_E_SHORT2SYM");
	public static final String MEDICAMENT_E_SYSGLUKO                          = resource("MEDICAMENT_E_SYSGLUKO");
	public static final String MEDICAMENT_E_SGLT2                             = resource("MEDICAMENT_E_SGLT2");
	public static final String MEDICAMENT_E_GLP                               = resource("MEDICAMENT_E_GLP");
	
	public static final String MEDICAMENT_E_OTHER_AB                          = resource("MEDICAMENT_E_OTHER_AB");
	
	/**
	 * The COPD-related MEDICAMENT_E_ fields are separate from the similarly named general ones
	 * above, such as LONG2SYM and LONG2SYM_COPD.
	 */
	public static final String MEDICAMENT_E_INHALTATIVCHECK                   = resource("MEDICAMENT_E_INHALTATIVCHECK");
	public static final String MEDICAMENT_E_SHORT2SYMANTI                     = resource("MEDICAMENT_E_SHORT2SYMANTI");
	public static final String MEDICAMENT_E_LONG2SYM_COPD                     = resource("MEDICAMENT_E_LONG2SYM_COPD");
	public static final String MEDICAMENT_E_LONGANTI                          = resource("MEDICAMENT_E_LONGANTI");
	public static final String MEDICAMENT_E_OTHER_COPD                        = resource("MEDICAMENT_E_OTHER_COPD");
	
	public static final String MEDICAMENT_E_OTHER_KHK                         = resource("MEDICAMENT_E_OTHER_KHK");
	
	/**
	 * This trio is written with wider spacing than its neighbours. Spacing has no effect on the
	 * calls.
	 */
	public static final String MEDICAMENT_E_GLUKO_THERAPY                         = resource("MEDICAMENT_E_GLUKO_THERAPY");
	public static final String MEDICAMENT_E_DMARD_THERAPY                         = resource("MEDICAMENT_E_DMARD_THERAPY");
	public static final String MEDICAMENT_E_BODY_TRAINING                          = resource("MEDICAMENT_E_BODY_TRAINING");
	

	/**
	 * Field name and key share the STERIOIDE spelling, as does COPD_STERIOIDE below. The resource
	 * entries must match these exact spellings.
	 */
	public static final String AB_STERIOIDE =                resource( "AB_STERIOIDE" );
	public static final String COPD_THEOPHYLLIN =            resource( "COPD_THEOPHYLLIN" );
	public static final String COPD_STERIOIDE =              resource( "COPD_STERIOIDE" );
	public static final String COPD_STERIOIDE_SYM =          resource( "COPD_STERIOIDE_SYM" );
	


/** ********************************************************************************************************** */
	/* PLACEHOLDER / THERAPY */
/** ********************************************************************************************************** */	
	public static final String THERAPY_E_THERAPY  = resource("THERAPY_E_THERAPY");
	/**
	 * THERAPY_E_OTHER_TREATMENT and its NO_MEDICAMENT variant are two keys. The longer one is not
	 * derived from the shorter one.
	 */
	public static final String THERAPY_E_OTHER_TREATMENT  = resource("THERAPY_E_OTHER_TREATMENT");
	public static final String THERAPY_E_OTHER_TREATMENT_NO_MEDICAMENT  = resource("THERAPY_E_OTHER_TREATMENT_NO_MEDICAMENT");
	public static final String THERAPY_E_PATIENTINFORMATION   = resource("THERAPY_E_PATIENTINFORMATION");
	public static final String THERAPY_E_INTERVALL = resource("THERAPY_E_INTERVALL");
	public static final String THERAPY_E_RECALL = resource("THERAPY_E_RECALL");
	public static final String THERAPY_E_TARGETHBA1C = resource("THERAPY_E_TARGETHBA1C");
	public static final String THERAPY_E_OPHTALMOLOGISCHE = resource("THERAPY_E_OPHTALMOLOGISCHE");
	
	public static final String THERAPY_E_HOSPITALIZATION = resource("THERAPY_E_HOSPITALIZATION");
	
	/**
	 * The INPATIENT fields for several programmes are separate entries, so each can carry its own
	 * text.
	 */
	public static final String THERAPY_E_DM_INPATIENT = resource("THERAPY_E_DM_INPATIENT");
	public static final String THERAPY_E_SELFPLAN = resource("THERAPY_E_SELFPLAN");
	public static final String THERAPY_E_AB_INPATIENT = resource("THERAPY_E_AB_INPATIENT");
	public static final String THERAPY_E_AB_ADJUSTMENT = resource("THERAPY_E_AB_ADJUSTMENT");
	
	/**
	 * The four AB_ADJUSTMENT options are independent keys beside the base THERAPY_E_AB_ADJUSTMENT
	 * field above.
	 */
	public static final String THERAPY_E_AB_ADJUSTMENT_NONE = resource("THERAPY_E_AB_ADJUSTMENT_NONE");
	public static final String THERAPY_E_AB_ADJUSTMENT_INCREASE = resource("THERAPY_E_AB_ADJUSTMENT_INCREASE");
	public static final String THERAPY_E_AB_ADJUSTMENT_IMPROVEMENT = resource("THERAPY_E_AB_ADJUSTMENT_IMPROVEMENT");
	public static final String THERAPY_E_AB_ADJUSTMENT_REDUCTION = resource("THERAPY_E_AB_ADJUSTMENT_REDUCTION");
	
	public static final String THERAPY_E_COPD_INPATIENT = resource("THERAPY_E_COPD_INPATIENT");
	public static final String THERAPY_E_KHK_INPATIENT = resource("THERAPY_E_KHK_INPATIENT");
	public static final String THERAPY_E_KHK_CONFINMENT = resource("THERAPY_E_KHK_CONFINMENT");
		
	

	/**
	 * WEIGHTCONTROLL is used as spelled. Its key must match exactly, since resource() forwards the
	 * string unchanged.
	 */
	public static final String THERAPY_E_WEIGHTCONTROLL = resource("THERAPY_E_WEIGHTCONTROLL");
	
	
	public static final String THERAPY_E_WEIGHT_LOG = resource("THERAPY_E_WEIGHT_LOG");
	/**
	 * The tobacco-related entries are three distinct keys. None of them is read as a fallback for
	 * another.
	 */
	public static final String THERAPY_E_RECOMMENDATION_GIVEUP_TOBACCO = resource("THERAPY_E_RECOMMENDATION_GIVEUP_TOBACCO");
	public static final String THERAPY_E_RECOMMENDATION_TOBACCO_PROGRAM = resource("THERAPY_E_RECOMMENDATION_TOBACCO_PROGRAM");
	public static final String THERAPY_E_TOBACCO_PROGRAM_PARTICIPATED = resource("THERAPY_E_TOBACCO_PROGRAM_PARTICIPATED");
	
	/**
	 * THERAPY_E_RECOMMENDATION_BODY_TRAINING and THERAPY_E_REGULAR_BODY_TRAINING differ from the
	 * plain BODY_TRAINING field a few lines below and from MEDICAMENT_E_BODY_TRAINING; each is its
	 * own lookup.
	 */
	public static final String THERAPY_E_RECOMMENDATION_BODY_TRAINING = resource("THERAPY_E_RECOMMENDATION_BODY_TRAINING");
	public static final String THERAPY_E_REGULAR_BODY_TRAINING = resource("THERAPY_E_REGULAR_BODY_TRAINING");
	
	public static final String THERAPY_E_REGULARLY_EXERCISE = resource("THERAPY_E_REGULARLY_EXERCISE");
	
	/**
	 * These five fields have no THERAPY_E_ prefix, but they are read from the same
	 * service-interface resource as everything else in this block.
	 */
	public static final String NO_TABAKO = resource("NO_TABAKO");
	public static final String BODY_TRAINING = resource("BODY_TRAINING");
	public static final String NUTRITION_CONSULTATION = resource("NUTRITION_CONSULTATION");
	public static final String ORDER_FOODSYNDROM = resource("ORDER_FOODSYNDROM");
	public static final String ORDER_DOCTOR = resource("ORDER_DOCTOR");
	
/** ********************************************************************************************************** */
	/* PLACEHOLDER / BreastCancerDischarge */
/** ********************************************************************************************************** */

	public static final String BREASTCANCER_E_WRITEIN          = resource("BREASTCANCER_E_WRITEIN");
	/**
	 * Each BREASTCANCER_E_ field with a suffix is a separate key from its plain twin. Both stay
	 * loaded, so callers can use either.
	 */
	public static final String BREASTCANCER_E_PRIMAER          = resource("BREASTCANCER_E_PRIMAER");
	public static final String BREASTCANCER_E_PRIMAER_2018     = resource("BREASTCANCER_E_PRIMAER_2018");
	public static final String BREASTCANCER_E_KONTRA           = resource("BREASTCANCER_E_KONTRA");
	public static final String BREASTCANCER_E_KONTRA_2018      = resource("BREASTCANCER_E_KONTRA_2018"); 
	public static final String BREASTCANCER_E_LOKOREGIONAER    = resource("BREASTCANCER_E_LOKOREGIONAER");
	public static final String BREASTCANCER_E_LOKOREGIONAER_2018 = resource("BREASTCANCER_E_LOKOREGIONAER_2018");
	public static final String BREASTCANCER_E_FERNMETA         = resource("BREASTCANCER_E_FERNMETA");
	public static final String BREASTCANCER_E_FERNMETA_2018    = resource("BREASTCANCER_E_FERNMETA_2018");
	
	/**
	 * ANAMNESE, VICTIM_BREAST, STUDIES and CURRENT_STATE are plain lookups. The
	 * BREASTCANCER_E_ANAMNESE key is unrelated to the ANAMNESE_E_ block above.
	 */
	public static final String BREASTCANCER_E_ANAMNESE         = resource("BREASTCANCER_E_ANAMNESE");
	public static final String BREASTCANCER_E_VICTIM_BREAST    = resource("BREASTCANCER_E_VICTIM_BREAST");
	public static final String BREASTCANCER_E_STUDIES          = resource("BREASTCANCER_E_STUDIES");
	public static final String BREASTCANCER_E_CURRENT_STATE    = resource("BREASTCANCER_E_CURRENT_STATE");
	public static final String BREASTCANCER_E_THERAPYKIND      = resource("BREASTCANCER_E_THERAPYKIND");
	public static final String BREASTCANCER_E_THERAPYKIND_2018 = resource("BREASTCANCER_E_THERAPYKIND_2018");
	 
	/**
	 * The DIAGNOSTIC_ options are five separate entries, read in this order during class
	 * initialization.
	 */
	public static final String DIAGNOSTIC_VAKUUM               = resource("DIAGNOSTIC_VAKUUM");
	public static final String DIAGNOSTIC_MAMMO                = resource("DIAGNOSTIC_MAMMO");
	public static final String DIAGNOSTIC_BIOPSIE              = resource("DIAGNOSTIC_BIOPSIE");
	public static final String DIAGNOSTIC_SONO                 = resource("DIAGNOSTIC_SONO");
	public static final String DIAGNOSTIC_STANZ                = resource("DIAGNOSTIC_STANZ");
	
	/**
	 * The OPERATIVE_ options include OPERATIVE_NO_OP as its own key. There is no empty or default
	 * option built in here.
	 */
	public static final String OPERATIVE_BET                   = resource("OPERATIVE_BET");
	public static final String OPERATIVE_MASTEKTOMIE           = resource("OPERATIVE_MASTEKTOMIE");
	public static final String OPERATIVE_SENTINEL              = resource("OPERATIVE_SENTINEL");
	public static final String OPERATIVE_AXILLAERE             = resource("OPERATIVE_AXILLAERE");
	public static final String OPERATIVE_OTHER                 = resource("OPERATIVE_OTHER");
	public static final String OPERATIVE_NO_OP                 = resource("OPERATIVE_NO_OP");
	
	/**
	 * PLANNED and NOT_PLANNED are two entries. One is not computed as the negation of the other.
	 */
	public static final String OPERATIVE_OPERATION_PLANNED     = resource("OPERATIVE_OPERATION_PLANNED");
	public static final String OPERATIVE_OPERATION_NOT_PLANNED = resource("OPERATIVE_OPERATION_NOT_PLANNED");

	
	
	public static final String BREASTCANCER_E_CURRENT_PRIMAERSTATE  = resource("BREASTCANCER_E_CURRENT_PRIMAERSTATE");
	/**
	 * The PT, T, PN, N and M fields are each one lookup under their full BREASTCANCER_E_ key. Only
	 * the key string decides which entry is read.
	 */
	public static final String BREASTCANCER_E_PT                     = resource("BREASTCANCER_E_PT");
	public static final String BREASTCANCER_E_T                      = resource("BREASTCANCER_E_T");
	public static final String BREASTCANCER_E_PN                     = resource("BREASTCANCER_E_PN");
	public static final String BREASTCANCER_E_N                      = resource("BREASTCANCER_E_N");
	public static final String BREASTCANCER_E_M                      = resource("BREASTCANCER_E_M");
	public static final String BREASTCANCER_E_GRADING                = resource("BREASTCANCER_E_GRADING");
	/**
	 * The first value taken from the documentation resource instead of the service-interface one,
	 * under key HER2_HEADER. This call is why docuResourceReader must already be assigned by this
	 * point.
	 */
	public static final String BREASTCANCER_E_HER2                   = docuResource( "HER2_HEADER" );
	/**
	 * Also read from the documentation resource, under NEO_ADJUVANT_HEADER. The key follows that
	 * file's naming, not this field's name.
	 */
	public static final String BREASTCANCER_E_NEOTHERAPY             = docuResource( "NEO_ADJUVANT_HEADER" );
	/**
	 * Back to the service-interface resource. From here, the helper each line calls decides which
	 * file its key must exist in.
	 */
	public static final String BREASTCANCER_E_TNMCLASS               = resource("BREASTCANCER_E_TNMCLASS");
	public static final String BREASTCANCER_E_RESEKTIONSTATE         = resource("BREASTCANCER_E_RESEKTIONSTATE");
	public static final String BREASTCANCER_E_REZEPTORSTATE          = resource("BREASTCANCER_E_REZEPTORSTATE");
	public static final String BREASTCANCER_E_REZEPTORSTATE_2018     = resource("BREASTCANCER_E_REZEPTORSTATE_2018");
	
	public static final String BREASTCANCER_E_COUNT_LYMP             = resource("BREASTCANCER_E_COUNT_LYMP");
	public static final String BREASTCANCER_E_VICTIM_LYMP            = resource("BREASTCANCER_E_VICTIM_LYMP");
	
	/**
	 * PT_TIS and PT_X, then R_R0, R_R1 and R_R2, are five independent lookups. The digits are key
	 * text, not numbers the class uses.
	 */
	public static final String PT_TIS  = resource("PT_TIS");
	public static final String PT_X    = resource("PT_X"); 
	public static final String R_R0    = resource("R_R0");
	public static final String R_R1    = resource("R_R1");
	public static final String R_R2    = resource("R_R2");
	
	/**
	 * These therapy entries are plain service-interface lookups. CONTINUATION and its VD variant
	 * are two distinct keys.
	 */
	public static final String BREASTCANCER_E_THERAPYCANCER          = resource("BREASTCANCER_E_THERAPYCANCER");
	public static final String BREASTCANCER_E_RADIOTHERAPY           = resource("BREASTCANCER_E_RADIOTHERAPY");
	public static final String BREASTCANCER_E_CHEMOTHERAPY           = resource("BREASTCANCER_E_CHEMOTHERAPY");
	public static final String BREASTCANCER_E_ENDOTHERAPY            = resource("BREASTCANCER_E_ENDOTHERAPY");
	public static final String BREASTCANCER_E_CAET                   = resource("BREASTCANCER_E_CAET");
	public static final String BREASTCANCER_E_SIDEEFFECTS            = resource("BREASTCANCER_E_SIDEEFFECTS");
	public static final String BREASTCANCER_E_CONTINUATION           = resource("BREASTCANCER_E_CONTINUATION");
	public static final String BREASTCANCER_E_CONTINUATION_VD        = resource("BREASTCANCER_E_CONTINUATION_VD");
	public static final String BREASTCANCER_E_DXARESULT              = resource("BREASTCANCER_E_DXARESULT");
	
	/**
	 * Read from the documentation resource under ANTIBODY_THERAPIE_HEADER, like HER2 and
	 * NEOTHERAPY above. Moving it to resource() would look the key up in the other file.
	 */
	public static final String BREASTCANCER_E_ANTIBODYTHERAPY        = docuResource("ANTIBODY_THERAPIE_HEADER");
	public static final String BREASTCANCER_E_RESULTSREZIDIV         = resource("BREASTCANCER_E_RESULTSREZIDIV");
	public static final String BREASTCANCER_E_LOKAL                  = resource("BREASTCANCER_E_LOKAL");
	public static final String BREASTCANCER_E_REMOTE_METASTASIS      = resource("BREASTCANCER_E_REMOTE_METASTASIS");
	public static final String BREASTCANCER_E_LENGTHTHERAPY          = resource("BREASTCANCER_E_LENGTHTHERAPY");
	
	/**
	 * Three height entries and two weight entries for this block, separate from the ANAMNESE
	 * height and weight fields above, so the resource can word them differently.
	 */
	public static final String BREASTCANCER_E_HEIGHT                 = resource("BREASTCANCER_E_HEIGHT");
	public static final String BREASTCANCER_E_HEIGHT_UNIT			 = resource("BREASTCANCER_E_HEIGHT_UNIT");
	public static final String BREASTCANCER_E_HEIGHT_UNIT_METER		 = resource("BREASTCANCER_E_HEIGHT_UNIT_METER");
	public static final String BREASTCANCER_E_WEIGHT				 = resource("BREASTCANCER_E_WEIGHT");
	public static final String BREASTCANCER_E_WEIGHT_UNIT			 = resource("BREASTCANCER_E_WEIGHT_UNIT");
	
	/**
	 * THERAPY_MASTEKOMIE and OPERATIVE_MASTEKTOMIE above use different spellings and different
	 * keys; each matches only its own resource entry.
	 */
	public static final String THERAPY_EXZISION                      = resource("THERAPY_EXZISION");
	public static final String THERAPY_MASTEKOMIE                    = resource("THERAPY_MASTEKOMIE");
	public static final String THERAPY_BEFOREOP                      = resource("THERAPY_BEFOREOP");
	public static final String LOCAL_INTRAMAMMAER                    = resource("LOCAL_INTRAMAMMAER");
	public static final String LOCAL_THORAXWAND                      = resource("LOCAL_THORAXWAND");
	public static final String LOCAL_AXILLA                          = resource("LOCAL_AXILLA");
	public static final String BREASTCANCER_E_METASTASEN             = resource("BREASTCANCER_E_METASTASEN");
	/**
	 * The key here is BREASTCANCER_E_LENGTHTHERAPY, the same key as the
	 * BREASTCANCER_E_LENGTHTHERAPY field above. Both fields hold the same looked-up text, and
	 * editing that one entry changes both.
	 */
	public static final String LOCAL_THERAPY                         = resource("BREASTCANCER_E_LENGTHTHERAPY");
	/**
	 * The suffixed BISPHOSPHONAT entry sits beside the plain one as a separate key. The LOCAL_ and
	 * METASTASIS_ options that follow are each one lookup.
	 */
	public static final String LOCAL_BISPHOSPHONAT                   = resource("LOCAL_BISPHOSPHONAT");
	public static final String LOCAL_BISPHOSPHONAT_2018              = resource("LOCAL_BISPHOSPHONAT_2018");
	public static final String LOCAL_DENOSUMAB                       = resource("LOCAL_DENOSUMAB");
	public static final String LOCAL_HEAPTIC                         = resource("LOCAL_HEAPTIC");
	public static final String LOCAL_LUNG                            = resource("LOCAL_LUNG");
	public static final String LOCAL_BONES                           = resource("LOCAL_BONES");
	public static final String LOCAL_OPERATIV                        = resource("LOCAL_OPERATIV");
	public static final String METASTASIS_VISZERAL                   = resource("METASTASIS_VISZERAL");
	public static final String METASTASIS_ZNS                        = resource("METASTASIS_ZNS");
	public static final String METASTASIS_BONES                      = resource("METASTASIS_BONES");
	public static final String METASTASIS_OTHERS                     = resource("METASTASIS_OTHERS");
	
	/**
	 * The CAET_ options are five separate keys. CAET_NONE is an explicit entry, not an absence of
	 * value.
	 */
	public static final String CAET_AROMATASEINHIBITORS              = resource("CAET_AROMATASEINHIBITORS");
	public static final String CAET_TAMOXIFEN                        = resource("CAET_TAMOXIFEN");
	public static final String CAET_OTHERS                           = resource("CAET_OTHERS");
	public static final String CAET_NONE                             = resource("CAET_NONE");
	public static final String CAET_ENDOCRINETHERAPYPLANNED          = resource("CAET_ENDOCRINETHERAPYPLANNED");
	
	/**
	 * These entries are read in order like the rest. The LYMPHOEDEM and its EXISTENT and
	 * SYMPTOMATIC variants are three distinct keys.
	 */
	public static final String BREASTCANCER_E_BIOPTIC_METASTASIS     = resource("BREASTCANCER_E_BIOPTIC_METASTASIS");
	public static final String BREASTCANCER_E_OTHERTHERAPY           = resource("BREASTCANCER_E_OTHERTHERAPY");
	public static final String BREASTCANCER_E_LYMPHOEDEM             = resource("BREASTCANCER_E_LYMPHOEDEM");
	public static final String BREASTCANCER_E_LYMPHOEDEM_EXISTENT    = resource("BREASTCANCER_E_LYMPHOEDEM_EXISTENT");
	public static final String BREASTCANCER_E_SYMPTOMATIC_LYMPHOEDEM = resource("BREASTCANCER_E_SYMPTOMATIC_LYMPHOEDEM");
	public static final String BREASTCANCER_E_TRAINING               = resource("BREASTCANCER_E_TRAINING");
	public static final String BREASTCANCER_E_TUMOR                  = resource("BREASTCANCER_E_TUMOR");
	public static final String BREASTCANCER_E_TUMORTHERAPY           = resource("BREASTCANCER_E_TUMORTHERAPY");
	
	/**
	 * INFORMATION_PSY and RECALL are ordinary lookups under their own names.
	 */
	public static final String BREASTCANCER_E_INFORMATION_PSY        = resource("BREASTCANCER_E_INFORMATION_PSY");
	public static final String BREASTCANCER_E_RECALL         	     = resource("BREASTCANCER_E_RECALL");
	
	public static final String BREASTCANCER_E_WRITEIN_REASON         = resource("BREASTCANCER_E_WRITEIN_REASON");
	public static final String BREASTCANCER_E_THERAPY_STATE_CANCER   = resource("BREASTCANCER_E_THERAPY_STATE_CANCER");
	public static final String BREASTCANCER_E_ADJUVANTE              = resource("BREASTCANCER_E_ADJUVANTE");

	/**
	 * EVENTS and its suffixed variant are two keys. The REZIDIV_ entries that follow pair each
	 * manifestation key with its own date-label key.
	 */
	public static final String BREASTCANCER_E_EVENTS                 = resource("BREASTCANCER_E_EVENTS");
	public static final String BREASTCANCER_E_EVENTS_2018            = resource("BREASTCANCER_E_EVENTS_2018");
	public static final String BREASTCANCER_E_LOCALISATION           = resource("BREASTCANCER_E_LOCALISATION");
	public static final String REZIDIV_MANIFESTATION                 = resource("REZIDIV_MANIFESTATION");
	public static final String REZIDIV_LOKO_DATE                     = resource("REZIDIV_LOKO_DATE");
	public static final String REZIDIV_MANIFESTATION_KONTRA          = resource("REZIDIV_MANIFESTATION_KONTRA");
	public static final String REZIDIV_KONTRALATERAL_DATE            = resource("REZIDIV_KONTRALATERAL_DATE");
	public static final String REZIDIV_MANIFESTATION_FERN            = resource("REZIDIV_MANIFESTATION_FERN");
	
	/**
	 * The THERAPY_PROGRESS block lists five separate keys. None is built from another.
	 */
	public static final String BREASTCANCER_E_THERAPY_PROGRESS       = resource("BREASTCANCER_E_THERAPY_PROGRESS");
	public static final String BREASTCANCER_E_CURRENT_THERAPY_STATE  = resource("BREASTCANCER_E_CURRENT_THERAPY_STATE");
	public static final String BREASTCANCER_E_LAST_THERAPY_READY     = resource("BREASTCANCER_E_LAST_THERAPY_READY");
	public static final String BREASTCANCER_E_THERAPY_FERN           = resource("BREASTCANCER_E_THERAPY_FERN");
	public static final String BREASTCANCER_E_THERAPY_BISPHOSPHONAT  = resource("BREASTCANCER_E_THERAPY_BISPHOSPHONAT");
	
    /**
     * The CURRENTSTATE_ options are four independent entries. Code that matches a stored state
     * against them relies on their resource texts being distinct.
     */
    public static final String CURRENTSTATE_FULL                     = resource("CURRENTSTATE_FULL");  
    public static final String CURRENTSTATE_PART                     = resource("CURRENTSTATE_PART");
    public static final String CURRENTSTATE_PROGRESS                 = resource("CURRENTSTATE_PROGRESS");
    public static final String CURRENTSTATE_NO_CHANGE                = resource("CURRENTSTATE_NO_CHANGE");
    
    /**
     * The last of the four values read from the documentation resource, under key OTHERS. Its
     * field name does not match its key.
     */
    public static final String BREASTCANCER_E_OTHER                  = docuResource("OTHERS");
    
	/**
	 * A plain service-interface lookup, like every field from here to the end.
	 */
	public static final String BREASTCANCER_E_LAST_MAMMOGRAPHIE      = resource("BREASTCANCER_E_LAST_MAMMOGRAPHIE");
	
	
	/**
	 * The TUMORTHERAPY_ options include UNKNOWN and NO as their own keys, separate from the
	 * general UNKNOWN and NO fields near the top of the class.
	 */
	public static final String TUMORTHERAPY_ANTHRAZYKLINE            = resource("TUMORTHERAPY_ANTHRAZYKLINE");
	public static final String TUMORTHERAPY_TRASTUZUMAB              = resource("TUMORTHERAPY_TRASTUZUMAB");
	public static final String TUMORTHERAPY_HER2_SUBSTANCES          = resource("TUMORTHERAPY_HER2_SUBSTANCES");
	public static final String TUMORTHERAPY_LEFTTHORACICIRRADIATION  = resource("TUMORTHERAPY_LEFTTHORACICIRRADIATION");	
	public static final String TUMORTHERAPY_UNKNOWN                  = resource("TUMORTHERAPY_UNKNOWN");
	public static final String TUMORTHERAPY_NO                       = resource("TUMORTHERAPY_NO");
	
	

/** ********************************************************************************************************** */
	/* PLACEHOLDER / COMMON DATA */
/** ********************************************************************************************************** */	
	public static final String ALL_E_LOCALMARKUP         = resource("ALL_E_LOCALMARKUP");	
	/**
	 * The ALL_E_ fields follow the usual pattern: one key each, resolved once during class
	 * initialization.
	 */
	public static final String ALL_E_SCIPHOX             = resource("ALL_E_SCIPHOX");
	public static final String ALL_E_PARAGRAPH           = resource("ALL_E_PARAGRAPH");
	public static final String ALL_E_CAPTION             = resource("ALL_E_CAPTION");
	public static final String ALL_E_CAPTIONCD           = resource("ALL_E_CAPTIONCD");
	public static final String ALL_E_OBSERVATIONS        = resource("ALL_E_OBSERVATIONS");
	/**
	 * The key string, not the field name, decides which entry is read. Here they differ, so the
	 * resource entry must match the literal on this line.
	 */
	public static final String ALL_E_OBSERVATION         = resource("ALL_E_OBSERBATION");
	public static final String ALL_E_PARAMETER           = resource("ALL_E_PARAMETER");
	public static final String ALL_E_RESULTTEXT          = resource("ALL_E_RESULTTEXT");
	public static final String ALL_E_RESULTVALUE         = resource("ALL_E_RESULTVALUE");
	public static final String ALL_E_TIME                = resource("ALL_E_TIME");
	public static final String ALL_E_CONTENT             = resource("ALL_E_CONTENT");
	/**
	 * The ALL_V prefix marks a second set of keys beside the ALL_E_ set. Both sets come from the
	 * same service-interface resource.
	 */
	public static final String ALL_VIGNORE               = resource("ALL_VIGNORE");
	public static final String ALL_VDESCRIPTOR           = resource("ALL_VDESCRIPTOR");
	public static final String ALL_VTYPE_INCURANCE       = resource("ALL_VTYPE_INCURANCE"); 
	public static final String ALL_VTYPE_SOFTWARE        = resource("ALL_VTYPE_SOFTWARE");
	public static final String ALL_VTYPE_OBSERVATION     = resource("ALL_VTYPE_OBSERVATION");
	public static final String ALL_VCOUNTRY              = resource("ALL_VCOUNTRY");
	/**
	 * VERSION1, VERSION2 and VERSION3 are three separate entries. The digits are part of the key
	 * names, not numbers computed here.
	 */
	public static final String ALL_VVERSION1             = resource("ALL_VVERSION1");
	public static final String ALL_VVERSION2             = resource("ALL_VVERSION2");
	public static final String ALL_VVERSION3             = resource("ALL_VVERSION3");
	
	/**
	 * The CLINIC_VV, CLINIC_VS, CLINIC_VSN and CLINIC_VDN function keys are distinct from the
	 * CLINIC_E_ element keys above, even where the name parts overlap.
	 */
	public static final String CLINIC_VV_PROVIDERTYPE    = resource("CLINIC_VV_PROVIDERTYPE");
	public static final String CLINIC_VV1_FUNCTION       = resource("CLINIC_VV1_FUNCTION");
	public static final String CLINIC_VV2_FUNCTION       = resource("CLINIC_VV2_FUNCTION");
	public static final String CLINIC_VS_FUNCTION        = resource("CLINIC_VS_FUNCTION");
	public static final String CLINIC_VSN_FUNCTION       = resource("CLINIC_VSN_FUNCTION");
	public static final String CLINIC_VDN1_FUNCTION      = resource("CLINIC_VDN1_FUNCTION");
	public static final String CLINIC_VDN2_FUNCTION      = resource("CLINIC_VDN2_FUNCTION");
	
	/**
	 * The PFX and TELECOM value keys pair with the CLINIC_E_PFX and CLINIC_E_TELECOM fields only
	 * by name; this class links them in no way.
	 */
	public static final String CLINIC_VQUAL_PFX          = resource("CLINIC_VQUAL_PFX");
	public static final String CLINIC_VQUAL_PFX_NB       = resource("CLINIC_VQUAL_PFX_NB");
	public static final String CLINIC_VUSE_TELECOM       = resource("CLINIC_VUSE_TELECOM");
	
	public static final String CLINIC_VV_PATIENTTYPE     = resource("CLINIC_VV_PATIENTTYPE"); 	
	
	/**
	 * The CLINIC_VS_ keys here and the CLINIC_E_INCURANCE_ keys above are separate entries. Each
	 * must exist in the resource under its own exact spelling.
	 */
	public static final String CLINIC_VS_ADMINISTRATION       = resource("CLINIC_VS_ADMINISTRATION");
	public static final String CLINIC_VS_INCURANCE_KTAB       = resource("CLINIC_VS_INCURANCE_KTAB");
	public static final String CLINIC_VS_INCURANCE_KVAREA     = resource("CLINIC_VS_INCURANCE_KVAREA");
	public static final String CLINIC_VS_INCURANCE_KVK        = resource("CLINIC_VS_INCURANCE_KVK");
	/**
	 * This key is spelled STATEADDITION, unlike CLINIC_E_INCURANCE_STATEADDITON above, so the two
	 * fields read different entries.
	 */
	public static final String CLINIC_VS_INCURANCE_STATEADDITION = resource("CLINIC_VS_INCURANCE_STATEADDITION");
	/**
	 * CLINIC_VRT_ID is another single lookup. Its value is fixed once the class has initialized.
	 */
	public static final String CLINIC_VRT_ID = resource("CLINIC_VRT_ID");
		
	
	/**
	 * These four CLINIC_VS_INCURANCE_ fields, added after the main set, work the same way. Their
	 * place in the file only sets when they are read.
	 */
	public static final String CLINIC_VS_INCURANCE_TYPE = resource("CLINIC_VS_INCURANCE_TYPE");
	public static final String CLINIC_VS_INCURANCE_CUSTOMPERSONGROUP = resource("CLINIC_VS_INCURANCE_CUSTOMPERSONGROUP");
	public static final String CLINIC_VS_INCURANCE_DMPIDENTIFICATION = resource("CLINIC_VS_INCURANCE_DMPIDENTIFICATION");
	public static final String CLINIC_VS_INCURANCE_WOP = resource("CLINIC_VS_INCURANCE_WOP");
	
	
	/**
	 * The last constant. Like all the others, it holds whatever its key returned when the class
	 * was first initialized. A new field belongs anywhere below the two readers, together with a
	 * matching resource entry.
	 */
	public static final String CLINIC_VQUAL_PFX_VV      = resource("CLINIC_VQUAL_PFX_VV");	
}
