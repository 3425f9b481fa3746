/*
 * Holds the parameters one program start is launched with. The few instance fields (patient id,
 * document id, directory and the two BDT values) belong to a single object. Most settings are
 * static and therefore shared by the whole process: once set, they are read from anywhere through
 * static getters and keep their values until overwritten. The quickstart mode is not set directly
 * but derived by setQuickstartMode from the quick start parameter, the start mode and an int flag.
 * isShowDocumentationOnly and isShowDMPWithoutDocumentation answer from that derived value, so the
 * inputs must be stored before the derivation runs.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EAis;
import com.cg.cgsw.dmp.objectcollection.dto.enums.ETelemetryEnvironment;
import com.cg.cgsw.dmp.objectcollection.dto.enums.ETelemetryLoggingLevel;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EQuickStartMode;
import com.cg.cgsw.dmp.objectcollection.entities.enums.ESystemTyp;

public class DtoStartParameter
{

    private String patientIdAis;
    private String documentId;
    private String directory;
    /**
     * Two fields declared on one line; both are plain per-instance strings that stay null until
     * set.
     */
    private String exportBdt, importBdt;

    /**
     * The four assist values are static, but their setters are instance methods, so calling a
     * setter on any instance changes the value that every other instance and every static getter
     * sees.
     */
    private static String   assistGlobalVar;
    private static String   assistGlobalFix;
    private static String assistBin;
    private static String   assistLoc;
    
    /**
     * Defaults to true, so imported documentations are reported unless a start parameter turns
     * this off.
     */
    private static boolean reportImportedDocumentations = true;

    private static String userName = "";
    private static String sessionBSNR = "";
    private static boolean debugMode = false;
    private static boolean noBrowser = false;
    private static boolean certification = false;
    private static boolean noDebugPw = false;
    private static boolean kvConnectTestMode = false;
    private static boolean isKimActivatedInAIS = false;
    private static String kimMailPath = "";
    private static String kimUserName = "";
    private static boolean instantDebugMode = false;

    private static String workstationId = "";
    /**
     * hostIdAis and aisVersion have no initializer and stay null until set, unlike most other
     * static strings here, which start as "".
     */
    private static String hostIdAis;
    private static boolean medicalDataView = false;
    /**
     * Defaults to STANDALONE and is read by setQuickstartMode, so setStartMode must run before
     * that call for the start mode to take effect.
     */
    private static ESystemTyp startMode = ESystemTyp.STANDALONE;
    /**
     * Must not be set to null, because setQuickstartMode calls equals on it.
     */
    private static String quickStartParameter = "";
    /**
     * Stays COMPLETE until setQuickstartMode runs; there is no setter that assigns it directly.
     */
    private static EQuickStartMode quickstartMode = EQuickStartMode.COMPLETE;
    private static EAis ais = EAis.UNKNOWN;
    private static String aisVersion;
    
    // the ID of the user who is logged in the AIS
    private static String physicianID = "";
    
    // telemetry configuration
    private static ETelemetryLoggingLevel telemetryLoggingLevel = ETelemetryLoggingLevel.DISABLED;
    /**
     * Telemetry starts disabled, in the production environment, with empty user and workplace ids;
     * each value changes only through its own setter.
     */
    private static ETelemetryEnvironment telemetryEnvironment = ETelemetryEnvironment.PRODUCTION;
    private static String telemetryUserId  = "";
    private static String telemetryWorkplaceId = "";
    
    private static String activeLANR = "";

    /**
     * Reads the static ais field, which starts as UNKNOWN until setAisKind stores another value.
     */
    public static EAis getAisKind()
    {
        return ais;
    }

    public static void setAisKind( EAis ais )
    {
        DtoStartParameter.ais = ais;
    }

    public String getPatientIdAis()
    {
        return patientIdAis;
    }

    public void setPatientIdAis( String patientIdAis )
    {
        this.patientIdAis = patientIdAis;
    }

    public String getDocumentId()
    {
        return documentId;
    }

    public void setDocumentId( String documentId )
    {
        this.documentId = documentId;
    }

    public String getDirectory()
    {
        return directory;
    }

    public void setDirectory( String directory )
    {
        this.directory = directory;
    }

    public String getExportBdt()
    {
        return exportBdt;
    }

    public void setExportBdt( String exportBdt )
    {
        this.exportBdt = exportBdt;
    }

    public String getImportBdt()
    {
        return importBdt;
    }

    public void setImportBdt( String importBdt )
    {
        this.importBdt = importBdt;
    }

    public static String getAssistGlobalVariable()
    {
        return assistGlobalVar;
    }

    public void setAssistGlobalVariable( String assistGlobalVariable )
    {
        assistGlobalVar = assistGlobalVariable;
    }

    public static String getAssistGlobalFix(){
    	return assistGlobalFix;
    }

    public void setAssistGlobalFix( String assistGlobalFix )
    {
    	DtoStartParameter.assistGlobalFix = assistGlobalFix;
    }

    public static String getAssistBinary() {
    	return assistBin;
    }

    public void setAssistBinary( String assistBinary )
    {
    	assistBin = assistBinary;
    }

    public static String getAssistLocal(){
    	return assistLoc;
    }

    public void setAssistLocal( String assistLocal )
    {
    	assistLoc = assistLocal;
    }
    
    // derives the quickstart mode from the quick start parameter ("2" takes precedence), the reduced DMP flag and the start mode
    public static void setQuickstartMode( int unrelatedDataAdminToolShowReducedDMP )
    {

        // A parameter of "2" wins over everything else and gives SILENT, whatever the flag and the
        // start mode.
        if( DtoStartParameter.quickStartParameter.equals( "2" ) ) {
            DtoStartParameter.quickstartMode = EQuickStartMode.SILENT;
        }
        else if( unrelatedDataAdminToolShowReducedDMP == 1 ) {
            // With the flag at 1, parameter "1" gives AIS_DOCUMENTATION_ONLY, and any other value,
            // "0" included, gives AIS_DMP_WITHOUT_DOCUMENTATION.
            if( DtoStartParameter.quickStartParameter.equals( "1" ) )
                DtoStartParameter.quickstartMode = EQuickStartMode.AIS_DOCUMENTATION_ONLY;

            else
                DtoStartParameter.quickstartMode = EQuickStartMode.AIS_DMP_WITHOUT_DOCUMENTATION;
        }
        else if( DtoStartParameter.quickStartParameter.equals( "0" ) ) {
            // Reached only when the flag is not 1, so the parameter alone decides here: "0" gives
            // this mode and "1" below gives documentation only.
            DtoStartParameter.quickstartMode = EQuickStartMode.AIS_DMP_WITHOUT_DOCUMENTATION;
        }
        else if( DtoStartParameter.quickStartParameter.equals( "1" ) ) {
            DtoStartParameter.quickstartMode = EQuickStartMode.AIS_DOCUMENTATION_ONLY;
        }
        else if( DtoStartParameter.startMode != ESystemTyp.STANDALONE && unrelatedDataAdminToolShowReducedDMP != 0 ) {
             DtoStartParameter.quickstartMode = EQuickStartMode.COMPLETE;
        }
        else {
            // Any remaining input ends in COMPLETE; for example, parameter "3" with flag 0 fails
            // every test above and lands here.
            DtoStartParameter.quickstartMode = EQuickStartMode.COMPLETE;
        }
    }

    /**
     * Return {@code true} if the quickstart mode is documentation only.
     * @return {@code true} if documentation only is visible
     */
    public static boolean isShowDocumentationOnly()
    {
        // Reads only the stored mode, so the result reflects the inputs as of the last
        // setQuickstartMode call, not later changes to the parameter.
        return DtoStartParameter.quickstartMode.equals( EQuickStartMode.AIS_DOCUMENTATION_ONLY );
    }

    /**
     * Return {@code true} if the quickstart mode is DMP without documentation.
     * @return {@code true} if DMP without documentation is visible
     */
    public static boolean isShowDMPWithoutDocumentation()
    {
        return DtoStartParameter.quickstartMode.equals( EQuickStartMode.AIS_DMP_WITHOUT_DOCUMENTATION );
    }

    
    public static boolean isReportImportedDocumentations()
    {
        return reportImportedDocumentations;
    }

    public static void setReportImportedDocumentations( boolean reportImportedDocumentations )
    {
        DtoStartParameter.reportImportedDocumentations = reportImportedDocumentations;
    }

    public static String getUserName()
    {
        return userName;
    }

    public static void setUserName( String userName )
    {
        DtoStartParameter.userName = userName;
    }

    public static String getSessionBSNR()
    {
        return sessionBSNR;
    }

    public static void setSessionBSNR( String sessionBSNR )
    {
        DtoStartParameter.sessionBSNR = sessionBSNR;
    }

    public static boolean isDebugMode()
    {
        return debugMode;
    }

    public static void setDebugMode( boolean debugMode )
    {
        DtoStartParameter.debugMode = debugMode;
    }

    public static boolean isNoBrowser()
    {
        return noBrowser;
    }

    public static void setNoBrowser( boolean noBrowser )
    {
        DtoStartParameter.noBrowser = noBrowser;
    }

    public static boolean isCertification()
    {
        return certification;
    }

    public static void setCertification( boolean certification )
    {
        DtoStartParameter.certification = certification;
    }
    
    public static boolean isNoDebugPw()
    {
        return DtoStartParameter.noDebugPw;
    }
    
    public static void setNoDebugPw( boolean noDebugPw )
    {
        DtoStartParameter.noDebugPw = noDebugPw;
    }

    public static boolean isKvConnectTestMode()
    {
        return kvConnectTestMode;
    }

    public static void setKvConnectTestMode( boolean kvConnectTestMode )
    {
        DtoStartParameter.kvConnectTestMode = kvConnectTestMode;
    }

    public static boolean isKimActivatedInAIS()
    {
        return isKimActivatedInAIS;
    }

    public static void setKimActivatedInAIS( boolean isKimActivatedInAIS )
    {
        DtoStartParameter.isKimActivatedInAIS = isKimActivatedInAIS;
    }

    public static String getKimMailPath(){
    	return kimMailPath;
    }

    public static void setKimMailPath( String kimMailPath )
    {
    	DtoStartParameter.kimMailPath = kimMailPath;
    }

    public static String getKimUserName(){
    	return kimUserName;
    }

    public static void setKimUserName( String kimUserName )
    {
    	DtoStartParameter.kimUserName = kimUserName;
    }

    public static boolean isInstantDebugMode()
    {
        return instantDebugMode;
    }

    public static void setInstantDebugMode( boolean instantDebugMode )
    {
        DtoStartParameter.instantDebugMode = instantDebugMode;
    }

    public static String getWorkstationId() {
    	return workstationId;
    }

    public static void setWorkstationId( String workstationId )
    {
    	DtoStartParameter.workstationId = workstationId;
    }

    public static String getHostIdAis(){
    	return hostIdAis;
    }

    public static void setHostIdAis( String hostIdAis )
    {
    	DtoStartParameter.hostIdAis = hostIdAis;
    }

    public static boolean isMedicalDataView()
    {
        return medicalDataView;
    }

    public static void setMedicalDataView( boolean medicalDataView )
    {
        DtoStartParameter.medicalDataView = medicalDataView;
    }
    
    public static ESystemTyp getStartMode()
    {
        return startMode;
    }

    public static void setStartMode( ESystemTyp startMode )
    {
        DtoStartParameter.startMode = startMode;
    }
    
    /**
     * Storing a new parameter does not recompute quickstartMode; setQuickstartMode has to be
     * called afterwards for the change to count.
     */
    public static void setQuickStartParameter( String quickStartParameter )
    {
        DtoStartParameter.quickStartParameter = quickStartParameter;
    }
    
    public static String getQuickStartParameter()
    {
        return DtoStartParameter.quickStartParameter;
    }
    
    /**
     * Returns the last derived value, or COMPLETE if setQuickstartMode has never run.
     */
    public static EQuickStartMode getQuickstartMode()
    {
        return DtoStartParameter.quickstartMode;
    }

	public static String getAisVersion() {
		return aisVersion;
	}

	public static void setAisVersion(String aisVersion) {
		DtoStartParameter.aisVersion = aisVersion;
	}

	public static String getPhysicianID()
	{
		return physicianID;
	}

	public static void setPhysicianID( String physicianID )
	{
		DtoStartParameter.physicianID = physicianID;
	}

	
	public static ETelemetryLoggingLevel getTelemetryLoggingLevel()
	{
		return telemetryLoggingLevel;
	}

	
	public static void setTelemetryLoggingLevel( ETelemetryLoggingLevel telemetryLoggingLevel )
	{
		DtoStartParameter.telemetryLoggingLevel = telemetryLoggingLevel;
	}

	
	public static ETelemetryEnvironment getTelemetryEnvironment()
	{
		return telemetryEnvironment;
	}

	
	public static void setTelemetryEnvironment( ETelemetryEnvironment telemetryEnvironment )
	{
		DtoStartParameter.telemetryEnvironment = telemetryEnvironment;
	}

	
	public static String getTelemetryUserId()
	{
		return telemetryUserId;
	}

	
	public static void setTelemetryUserId( String telemetryUserId )
	{
		DtoStartParameter.telemetryUserId = telemetryUserId;
	}

	
	public static String getTelemetryWorkplaceId()
	{
		return telemetryWorkplaceId;
	}

	
	public static void setTelemetryWorkplaceId( String telemetryWorkplaceId )
	{
		DtoStartParameter.telemetryWorkplaceId = telemetryWorkplaceId;
	}

	public static String getActiveLANR()
    {
        return activeLANR;
    }

    public static void setActiveLANR( String activeLANR )
    {
        DtoStartParameter.activeLANR = activeLANR;
    }

}
