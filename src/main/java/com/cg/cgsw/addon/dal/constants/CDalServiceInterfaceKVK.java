/*
 * Holds the strings for the KVK clinical document header as public static final fields, each taken
 * from the KVK service interface property resource under the key of the same name. There are no
 * instance members: callers read the fields directly, and the only behaviour is the class
 * initializer, which fills every field in the order written. Because each value comes from a
 * method call, none of the fields is a compile-time constant. Java therefore does not inline them
 * into calling classes, and a changed value in the property resource reaches every caller without
 * recompiling it.
 */
package com.cg.cgsw.addon.dal.constants;

import com.cg.cgsw.utilities.path.EPathManager;
import com.cg.cgsw.utilities.resource.ResourceReader;

/**
 * The constants of the clinical document header written before the card-reader (KVK)
 * recertification deadline (ClinicFunctionsKVK), read from the KVK service interface resource.
 * Same form as CDalServiceInterface: every value is read once, when the class loads.
 *
 */
public class CDalServiceInterfaceKVK
{
	/**
	 * Must stay above every constant that calls resource(), for the reason given in
	 * CDalServiceInterface.
	 */
	private static ResourceReader resourceReader = 
			new ResourceReader( EPathManager.PATH_DAL_SERVICEINTERFACE_PROPERTY_KVK );
	
	/**
	 * The only access path to resourceReader. It is private and used by the field initializers
	 * below, so every lookup runs once, while the class is being initialized. The order matters:
	 * if a constant above resourceReader called this method, resourceReader would still be null.
	 * Class initialization would then fail with ExceptionInInitializerError, and every later use
	 * of the class would throw NoClassDefFoundError.
	 */
	private static String resource(String key)
	{
		// Returns whatever getValue gives for the key. A key that is missing or misspelled in the
		// property resource is not detected here; the field simply takes that result, and the
		// mistake shows up only where the header is written.
		return resourceReader.getValue(key);
	}
	
	/**
	 * Each field name matches its key string exactly, including case. Renaming a field is harmless
	 * as long as the quoted key stays the same. Changing the quoted key needs the same change in
	 * the property resource. A new constant follows the same pattern, and its key must be added to
	 * the resource.
	 */
	public final static String EX                                       = resource( "EX" );
	public final static String RT                                       = resource( "RT" );
	public final static String V                                        = resource( "V" );
	public final static String S                                        = resource( "S" );
	public final static String SN                                       = resource( "SN" );
	public final static String DN                                       = resource( "DN" );
	public final static String QUAL                                     = resource( "QUAL" );
	public final static String USE                                      = resource( "USE" );
	public final static String IGNORE                                   = resource( "IGNORE" );
	public final static String DESCRIPTOR                               = resource( "DESCRIPTOR" );
	public final static String TYPE                                     = resource( "TYPE" );
	public final static String COUNTRY                                  = resource( "COUNTRY" );
	public final static String VERSION                                  = resource( "VERSION" );
	/**
	 * The CLINIC_HEADER and CLINIC_E_ keys below are looked up as the literal strings shown. Code
	 * that builds the header refers to the field names, so these can be reordered freely, because
	 * no initializer here depends on another.
	 */
	public final static String CLINIC_HEADER                            = resource( "CLINIC_HEADER" );
	public final static String CLINIC_E_ID                              = resource( "CLINIC_E_ID" );
	public final static String CLINIC_E_SETID                           = resource( "CLINIC_E_SETID" );
	public final static String CLINIC_E_VERSION                         = resource( "CLINIC_E_VERSION" );
	public final static String CLINIC_E_DOCTYPE                         = resource( "CLINIC_E_DOCTYPE" );
	public final static String CLINIC_E_SERVICE                         = resource( "CLINIC_E_SERVICE" );
	public final static String CLINIC_E_ORIGINATION                     = resource( "CLINIC_E_ORIGINATION" );
	public final static String CLINIC_E_DOCUMENT_RELATIONSHIP           = resource( "CLINIC_E_DOCUMENT_RELATIONSHIP" );
	public final static String CLINIC_E_DOCUMENT_RELATIONSHIP_TYPE      = resource( "CLINIC_E_DOCUMENT_RELATIONSHIP_TYPE" );
	public final static String CLINIC_E_DOCUMENT_RELATED                = resource( "CLINIC_E_DOCUMENT_RELATED" );
	public final static String CLINIC_E_PROVIDER                        = resource( "CLINIC_E_PROVIDER" );
	public final static String CLINIC_E_PROVIDERTYPE                    = resource( "CLINIC_E_PROVIDERTYPE" );
	public final static String CLINIC_E_FUNCTION                        = resource( "CLINIC_E_FUNCTION" );
	public final static String CLINIC_E_PERSON                          = resource( "CLINIC_E_PERSON" );
	public final static String CLINIC_E_BSNR                            = resource( "CLINIC_E_BSNR" );
	public final static String CLINIC_E_LANR                            = resource( "CLINIC_E_LANR" );
	public final static String CLINIC_E_IK                              = resource( "CLINIC_E_IK" );
	public final static String CLINIC_E_PERSON_NAME                     = resource( "CLINIC_E_PERSON_NAME" );
	public final static String CLINIC_E_PERSON_NM                       = resource( "CLINIC_E_PERSON_NM" );
	public final static String CLINIC_E_PERSON_GIV                      = resource( "CLINIC_E_PERSON_GIV" );
	public final static String CLINIC_E_PERSON_FAM                      = resource( "CLINIC_E_PERSON_FAM" );
	public final static String CLINIC_E_PFX                             = resource( "CLINIC_E_PFX" );
	public final static String CLINIC_E_ADDR                            = resource( "CLINIC_E_ADDR" );
	public final static String CLINIC_E_ADDR_ADL                        = resource( "CLINIC_E_ADDR_ADL" );
	public final static String CLINIC_E_ADDR_STR                        = resource( "CLINIC_E_ADDR_STR" );
	public final static String CLINIC_E_ADDR_HNR                        = resource( "CLINIC_E_ADDR_HNR" );
	public final static String CLINIC_E_ADDR_ZIP                        = resource( "CLINIC_E_ADDR_ZIP" );
	public final static String CLINIC_E_ADDR_CTY                        = resource( "CLINIC_E_ADDR_CTY" );
	public final static String CLINIC_E_ADDR_CNT                        = resource( "CLINIC_E_ADDR_CNT" );
	public final static String CLINIC_E_TELECOM                         = resource( "CLINIC_E_TELECOM" );
	public final static String CLINIC_E_PATIENT                         = resource( "CLINIC_E_PATIENT" );
	public final static String CLINIC_E_PATIENTTYPE                     = resource( "CLINIC_E_PATIENTTYPE" );
	public final static String CLINIC_E_PATIENTBIRTH                    = resource( "CLINIC_E_PATIENTBIRTH" );
	public final static String CLINIC_E_ADMINISTRATION                  = resource( "CLINIC_E_ADMINISTRATION" );
	public final static String CLINIC_E_LOCALHEADER                     = resource( "CLINIC_E_LOCALHEADER" );
	public final static String CLINIC_E_SSU                             = resource( "CLINIC_E_SSU" );
	/**
	 * The keys in this group are spelled "INCURANCE", and the property resource must use that same
	 * spelling. If the field names are changed, the quoted strings must be kept unless the
	 * resource is changed as well.
	 */
	public final static String CLINIC_E_INCURANCE                       = resource( "CLINIC_E_INCURANCE" );
	public final static String CLINIC_E_INCURANCE_NAME                  = resource( "CLINIC_E_INCURANCE_NAME" );
	public final static String CLINIC_E_INCURANCE_IK                    = resource( "CLINIC_E_INCURANCE_IK" );
	public final static String CLINIC_E_INCURANCE_KTAB                  = resource( "CLINIC_E_INCURANCE_KTAB" );
	public final static String CLINIC_E_INCURANCE_KVAREA                = resource( "CLINIC_E_INCURANCE_KVAREA" );
	public final static String CLINIC_E_INCURANCE_VKNR                  = resource( "CLINIC_E_INCURANCE_VKNR" );
	public final static String CLINIC_E_INCURANCE_NR                    = resource( "CLINIC_E_INCURANCE_NR" );
	public final static String CLINIC_E_INCURANCE_KVK                   = resource( "CLINIC_E_INCURANCE_KVK" );
	/**
	 * This key reads "STATEADDITON", while the CLINIC_VS_ key further down reads "STATEADDITION".
	 * They are two separate keys in the resource, and each must keep its own spelling for its
	 * lookup to succeed.
	 */
	public final static String CLINIC_E_INCURANCE_STATEADDITON          = resource( "CLINIC_E_INCURANCE_STATEADDITON" );
	public final static String CLINIC_E_INCURANCE_VALIDITY              = resource( "CLINIC_E_INCURANCE_VALIDITY" );
	public final static String CLINIC_E_INCURANCE_READDATE              = resource( "CLINIC_E_INCURANCE_READDATE" );
	public final static String CLINIC_E_SOFTWARE                        = resource( "CLINIC_E_SOFTWARE" );
	public final static String CLINIC_E_SOFTWARE_NAME                   = resource( "CLINIC_E_SOFTWARE_NAME" );
	public final static String CLINIC_E_SOFTWARE_VERSION                = resource( "CLINIC_E_SOFTWARE_VERSION" );
	public final static String CLINIC_E_SOFTWARE_TYPE                   = resource( "CLINIC_E_SOFTWARE_TYPE" );
	public final static String CLINIC_E_CONTACT                         = resource( "CLINIC_E_CONTACT" );
	/**
	 * The ALL_V keys form their own group in the resource. ALL_VVERSION1 and ALL_VVERSION2 are two
	 * independent entries, so each one is resolved and changed on its own.
	 */
	public final static String ALL_VIGNORE                              = resource( "ALL_VIGNORE" );
	public final static String ALL_VDESCRIPTOR                          = resource( "ALL_VDESCRIPTOR" );
	public final static String ALL_VTYPE_INCURANCE                      = resource( "ALL_VTYPE_INCURANCE" );
	public final static String ALL_VTYPE_SOFTWARE                       = resource( "ALL_VTYPE_SOFTWARE" );
	public final static String ALL_VCOUNTRY                             = resource( "ALL_VCOUNTRY" );
	public final static String ALL_VVERSION1                            = resource( "ALL_VVERSION1" );
	public final static String ALL_VVERSION2                            = resource( "ALL_VVERSION2" );
	/**
	 * The CLINIC_V keys start here. Numbered variants such as CLINIC_VV1_FUNCTION and
	 * CLINIC_VV2_FUNCTION, or CLINIC_VDN1_FUNCTION and CLINIC_VDN2_FUNCTION, are distinct keys,
	 * each looked up separately.
	 */
	public final static String CLINIC_VV_PROVIDERTYPE                   = resource( "CLINIC_VV_PROVIDERTYPE" );
	public final static String CLINIC_VV1_FUNCTION                      = resource( "CLINIC_VV1_FUNCTION" );
	public final static String CLINIC_VV2_FUNCTION                      = resource( "CLINIC_VV2_FUNCTION" );
	public final static String CLINIC_VS_FUNCTION                       = resource( "CLINIC_VS_FUNCTION" );
	public final static String CLINIC_VSN_FUNCTION                      = resource( "CLINIC_VSN_FUNCTION" );
	public final static String CLINIC_VDN1_FUNCTION                     = resource( "CLINIC_VDN1_FUNCTION" );
	public final static String CLINIC_VDN2_FUNCTION                     = resource( "CLINIC_VDN2_FUNCTION" );
	public final static String CLINIC_VQUAL_PFX                         = resource( "CLINIC_VQUAL_PFX" );
	public final static String CLINIC_VQUAL_PFX_NB                      = resource( "CLINIC_VQUAL_PFX_NB" );
	public final static String CLINIC_VUSE_TELECOM                      = resource( "CLINIC_VUSE_TELECOM" );
	public final static String CLINIC_VV_PATIENTTYPE                    = resource( "CLINIC_VV_PATIENTTYPE" );
	public final static String CLINIC_VS_ADMINISTRATION                 = resource( "CLINIC_VS_ADMINISTRATION" );
	public final static String CLINIC_VS_INCURANCE_KTAB                 = resource( "CLINIC_VS_INCURANCE_KTAB" );
	public final static String CLINIC_VS_INCURANCE_KVAREA               = resource( "CLINIC_VS_INCURANCE_KVAREA" );
	public final static String CLINIC_VS_INCURANCE_KVK                  = resource( "CLINIC_VS_INCURANCE_KVK" );
	/**
	 * Spelled "STATEADDITION", unlike CLINIC_E_INCURANCE_STATEADDITON above. Matching either field
	 * to the other's spelling changes which property entry is read.
	 */
	public final static String CLINIC_VS_INCURANCE_STATEADDITION        = resource( "CLINIC_VS_INCURANCE_STATEADDITION" );
	/**
	 * This is the last field initialized. Static fields are assigned in the order they are
	 * written, so a future constant built from another constant must come after the one it uses.
	 * Otherwise it would see that field as still null.
	 */
	public final static String CLINIC_VRT_ID                            = resource( "CLINIC_VRT_ID" );
}
