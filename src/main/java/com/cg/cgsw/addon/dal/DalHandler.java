/*
 * Acts as the single IDalHandler entry point of the data access layer: nearly every interface
 * method forwards its arguments unchanged to one of several sub-DAL objects, and a few methods
 * combine calls to several of them. Each sub-DAL is held in a field that starts null, is filled by
 * its private getter on first use, and is then reused, so all calls of one kind on a handler share
 * one instance. The handler keeps no connection pool of its own but reaches DaoConnectionPool
 * statically. The constructors configure that pool by database type or property path and run
 * startup checks, turning DAO failures into the unchecked DalExceptionRuntime.
 */
package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dal.DalDocumentation.DocumentationStatisticParameter;
import com.cg.cgsw.addon.dal.DalException.EDalError;
import com.cg.cgsw.addon.dal.PseudonymizationFunctions.PseudonymizationType;
import com.cg.cgsw.addon.dal.documentation.DummyDocumentationCreator;
import com.cg.cgsw.addon.dal.patient.DalInsuranceHistory;
import com.cg.cgsw.addon.dal.user.UpdateUserFunctions;
import com.cg.cgsw.addon.dao.DaoConnectionPool;
import com.cg.cgsw.addon.dao.DaoConnectionPool.EDaoDatabase;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoException.EDaoError;
import com.cg.cgsw.dmp.objectcollection.dto.DtoActivationCode;
import com.cg.cgsw.dmp.objectcollection.dto.DtoBurner;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDoctorList;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDoctorShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationBdt;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationDispatch;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationDispatchProtocol;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationHistory;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationList;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationModul;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationOldData;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationRegistrationStatistic;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationShort;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationShortId;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationStartState;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationStatistic;
import com.cg.cgsw.dmp.objectcollection.dto.DtoGuiInsuranceFund;
import com.cg.cgsw.dmp.objectcollection.dto.DtoGuiPatientData;
import com.cg.cgsw.dmp.objectcollection.dto.DtoGuiPracticeKv;
import com.cg.cgsw.dmp.objectcollection.dto.DtoGuiPracticeLogin;
import com.cg.cgsw.dmp.objectcollection.dto.DtoHeadData;
import com.cg.cgsw.dmp.objectcollection.dto.DtoHealthPass;
import com.cg.cgsw.dmp.objectcollection.dto.DtoInsuranceHistory;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvInsuranceShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvModulVersion;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvSddaList;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvSddaPractice;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvSddaShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoLicence;
import com.cg.cgsw.dmp.objectcollection.dto.DtoOrganization;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientAdministrationTooljTreeShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientAfterJoin;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientForSearch;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientInactive;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientTableHeader;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPracticeShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPrintEWE;
import com.cg.cgsw.dmp.objectcollection.dto.DtoSerialLetter;
import com.cg.cgsw.dmp.objectcollection.dto.DtoSystemCardReader;
import com.cg.cgsw.dmp.objectcollection.dto.DtoSystemCaseNumber;
import com.cg.cgsw.dmp.objectcollection.dto.DtoSystemPath;
import com.cg.cgsw.dmp.objectcollection.dto.DtoSystemPrinter;
import com.cg.cgsw.dmp.objectcollection.dto.DtoTelemail;
import com.cg.cgsw.dmp.objectcollection.dto.DtoTimerTreatmentModul;
import com.cg.cgsw.dmp.objectcollection.dto.DtoUpdate;
import com.cg.cgsw.dmp.objectcollection.dto.DtoUserDuplicate;
import com.cg.cgsw.dmp.objectcollection.dto.DtoUserProfile;
import com.cg.cgsw.dmp.objectcollection.dto.DtoUserSession;
import com.cg.cgsw.dmp.objectcollection.dto.DtoUserShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoXmlBlobConsistencyEntry;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.QuestionnaireData;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EAis;
import com.cg.cgsw.dmp.objectcollection.dto.enums.ECreateDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleType;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EInstallationTypePartner;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EUnrelatedType;
import com.cg.cgsw.dmp.objectcollection.dto.kim.DtoKIMCallback;
import com.cg.cgsw.dmp.objectcollection.dto.kim.DtoKIMMailReceived;
import com.cg.cgsw.dmp.objectcollection.dto.kim.DtoKIMSendRequest;
import com.cg.cgsw.dmp.objectcollection.dto.kim.acknowledgement.KIMReceipt;
import com.cg.cgsw.dmp.objectcollection.dto.kvConnect.DtoKvConnectMail;
import com.cg.cgsw.dmp.objectcollection.dto.kvConnect.DtoKvConnectMailReceived;
import com.cg.cgsw.dmp.objectcollection.entities.EnrolledModule;
import com.cg.cgsw.dmp.objectcollection.entities.Patient;
import com.cg.cgsw.dmp.objectcollection.entities.RecallQueryParameter;
import com.cg.cgsw.dmp.objectcollection.entities.UpdateRegistration;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvalid;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvisible;
import com.cg.cgsw.utilities.exception.KIMUnkownMessageIdException;
import com.cg.cgsw.utilities.path.EPathManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.table.TableModel;

import org.joda.time.DateTime;

/**
 * Main DAL
 */
public class DalHandler implements IDalHandler {

    /**
     * Each sub-DAL field starts null and is filled only by its matching private getter near the
     * end of the class. Code in this class should reach these fields through those getters, since
     * reading a field directly before its first use yields null.
     */
    private DalInsuranceHistory dalInsuranceHistory = null;
    private DalPatient dalPatient = null;
    private DalPractice dalPractice = null;
    private DalUser dalUser = null;
    private DalDoctor dalDoctor = null;
    private DalGui dalGui = null;
    private DalKbv dalKbv = null;
    private DalSystem dalSystem = null;
    private DalWorkstation dalWorkstation = null;
    /**
     * DalDocumentation serves most documentation calls, but dispatch counts and KIM or KV-Connect
     * mail handling go to dalDispatch even where those methods sit among the documentation or
     * workstation methods.
     */
    private DalDocumentation dalDocumentation = null;
    /**
     * The field holds a DalServiceInterface even though its name and its getter getDalInterface
     * are shorter. It serves the InterfaceDal_ export and letter methods.
     */
    private DalServiceInterface dalInterface = null;
    /**
     * The field holds a DalDatabaseVersion. The switch constructor uses it for its update check,
     * and DatabaseDal_update and SystemDal_updateCostUnit use it later.
     */
    private DalDatabaseVersion dalDatabase = null;
    private DalMigration dalMigration = null;
    private DalUnrelatedQueries dalUnrelatedQueries = null;
    private DalDispatch dalDispatch = null;
    private DalCgmAssist dalCgmAssist = null;
    private DalLog dalLog = null;
    /**
     * The pseudonymization helper follows the same lazy rule as the sub-DAL fields above and
     * serves only PseudonymizationFunctions_overwritePatientDataForGDPR.
     */
    private PseudonymizationFunctions pseudonymizationFunctions = null;

    /**
     * Getter method for the connection pool inside of this dal handler
     *
     * @return The connection pool instance
     * @throws DaoException Connection pool is not initialized;
     */
    @Override
    public DaoConnectionPool getConnectionPool() throws DaoException {
        // No pool is stored in the handler; this returns whatever DaoConnectionPool holds
        // statically. The pool must therefore have been configured by type or by path beforehand,
        // or the DaoException documented above comes back.
        return DaoConnectionPool.getInstance();
    }

    protected DaoConnectionPool setPathAndgetConnectionPool(String path) throws DaoException {
        // Configures the static pool with a property file path and returns it. The switch
        // constructor calls createDataSource on the returned pool right afterwards.
        return DaoConnectionPool.setPathAndgetInstance(path);
    }

    protected DaoConnectionPool setDBTypeAndgetConnectionPool(EDaoDatabase pDataBase) throws DaoException {
        // Configures the static pool for the given database type and returns it. The EDaoDatabase
        // constructor ignores the return value and relies on the static configuration alone.
        return DaoConnectionPool.setDBTypeAndgetInstance(pDataBase);
    }

    /**
     * Turns a checked DaoException into the unchecked DalExceptionRuntime, keeping the code module
     * and the wrapped exception. Only NO_PROPERTY_FILE and DATABASE_ERROR are mapped. For any
     * other EDaoError the method returns without throwing, and the calling constructor continues
     * with its next statement.
     */
    private void handleDaoException(DaoException e){
        if (e.getDaoError() == DaoException.EDaoError.NO_PROPERTY_FILE) {
            // A missing property file becomes PROPERTY_FILE_NOT_EXIST here without any path
            // attached. The switch constructor handles this case itself so that it can add the
            // path.
            throw new DalExceptionRuntime(e.getCodeModule(), EDalError.PROPERTY_FILE_NOT_EXIST, e.getException());
        } else if (e.getDaoError() == DaoException.EDaoError.DATABASE_ERROR) {
            throw new DalExceptionRuntime(e.getCodeModule(), EDalError.DATABASE_ERROR, e.getException());
        }
    }

    /**
     * Sets the database type on the static pool and then asks DalSystem whether the database is
     * running. DalSystem is created through its lazy getter at this point, so later system calls
     * on this handler reuse it. This route sets no property path, calls no createDataSource, and
     * skips the update, first-run and quarter checks of the switch constructor.
     */
    public DalHandler(EDaoDatabase database) throws DalExceptionRuntime{
        try{
            setDBTypeAndgetConnectionPool(database);
            // The boolean result is not read, so this line serves only as a probe. Any
            // DaoException it raises goes to handleDaoException.
            getDalSystem().SystemDal_isDatabaseRunning();
        }catch(DaoException e){
            handleDaoException(e);
        }
    }

    /**
     * Main constructor of DalHandler
     *
     * @throws DalExceptionRuntime Connection problems or database error
     */
    @SuppressWarnings("deprecation")
    public DalHandler() throws DalExceptionRuntime {
        // Reads the database type that is already selected in the static pool, so the pool must
        // have been set up earlier. A DaoException from reading the pool is translated by
        // handleDaoException.
        try {
            new DalHandler(getConnectionPool().getSelectedDatabase());
        } catch (final DaoException e) {
            handleDaoException(e);
        }
    }

    /**
     * Hidden constructor of DalHandler (switches)
     *
     * @throws DalExceptionRuntime Connection problems or database error
     */
    @SuppressWarnings("deprecation")
    public DalHandler(final boolean initialize, final String path, final boolean debug)
            throws DalExceptionRuntime {
        // Startup runs in a fixed order because each step needs the one before it. The pool is
        // first pointed at the property file and its data source created, then the database is
        // probed, then the schema update is checked (unless debug), then the first-run flag, and
        // finally the quarter (unless debug). A check that fails throws DalExceptionRuntime, so
        // the constructor ends early.
        try {
            final DaoConnectionPool connectionPool = setPathAndgetConnectionPool(path);
            connectionPool.createDataSource();
        } catch (final DaoException e) {
            // Only a missing property file gets its own error. Every other DaoException from
            // setting the path or creating the data source becomes CONNECTIONPOOL.
            final EDaoError error = e.getDaoError();
            if (error.equals(EDaoError.NO_PROPERTY_FILE)) {
                final EDalError runtimeError = EDalError.PROPERTY_FILE_NOT_EXIST;
                // EDalError is an enum, so this extra information is stored on the shared
                // PROPERTY_FILE_NOT_EXIST constant. It stays there for any later use of that
                // constant in the same thread.
                runtimeError.setAdditionalInformation(path);
                throw new DalExceptionRuntime(this, runtimeError);
            } else {
                throw new DalExceptionRuntime(this, EDalError.CONNECTIONPOOL);
            }
        }

        // This catch translates DaoException only. The DalExceptionRuntime thrown for a needed
        // update or a first run is unchecked, so it passes straight out to the caller and is not
        // caught here.
        try {
            // check for connection to DB
            getDalSystem().SystemDal_isDatabaseRunning();

            // check if update is needed
            if (!debug && getDalDatabase().needsDatabaseUpdate()) {
                // Because && stops at !debug, needsDatabaseUpdate is not called at all in debug
                // mode. For example, debug=true with an outdated schema goes on to the first-run
                // check instead of throwing.
                throw new DalExceptionRuntime(this, EDalError.DATABASE_NEEDS_UPDATE, true);
            }

            // The first-run check also runs in debug mode and comes after the update check. A
            // database that both needs an update and is on its first run therefore reports
            // DATABASE_NEEDS_UPDATE.
            if(getDalSystem().SystemDal_isFirstRun()){
                throw new DalExceptionRuntime(this, EDalError.FIRST_RUN, true);
            }

        } catch (final DaoException e) {
            handleDaoException(e);
        }

        // check if same quarter
        if (!debug && !getDalPatient().PatientDal_checkOfSameQuarter()) {
            // The quarter check sits outside the try, so it is reached only when the earlier steps
            // did not throw, and debug mode skips it. A false answer from DalPatient means the
            // stored quarter differs from the current one. This call also creates the DalPatient
            // instance that later patient methods reuse.
            throw new DalExceptionRuntime(this, EDalError.QUARTER_CHANGED);
        }
    }

    /**
     * Hidden constructor of DalHandler (switches)
     *
     * @throws DalExceptionRuntime Connection problems or database error
     */
    @SuppressWarnings("deprecation")
    public DalHandler(final boolean initialize, final String path) throws DalExceptionRuntime {
        // Passes debug as false, so on this route the update and quarter checks always run.
        this(initialize, path, false);
    }

    /**
     * Hidden constructor of DalHandler (switches)
     *
     * @throws DalExceptionRuntime Connection problems or database error
     */
    @SuppressWarnings("deprecation")
    public DalHandler(final boolean initialize) throws DalExceptionRuntime {
        // Takes the property path from the DMP start entry of EPathManager and passes the
        // initialize flag on as given.
        this(initialize, EPathManager.PATH_DMP_START_PROPERTY.getPath());
    }

    /* **************************************************** DalInsuranceHistory start **************************************************** */

    @Override
    public Collection<DtoInsuranceHistory> IsurancyHistoryDal_getInsuranceHistory(String patGuid) throws DalException {
        // The interface name differs from the delegate: this forwards to getPatientHistory of
        // DalInsuranceHistory, and a DalException from it reaches the caller unwrapped.
        return getDalInsuranceHistory().getPatientHistory(patGuid);
    }

    /* **************************************************** DalInsuranceHistory end **************************************************** */


    /* **************************************************** DalPatient start ********************************************************** */

    @Override
    public DtoPatientForSearch[] PatientDal_searchPatient(String searchString) {
        // All patient methods share one DalPatient, the same instance the switch constructor made
        // for its quarter check when debug was off. The array comes back exactly as the delegate
        // returns it.
        return getDalPatient().PatientDal_searchPatient(searchString);
    }

    @Override
    public DtoPatientForSearch[] PatientDal_searchPatientByPatId(String searchString) {
        // Forwards to DalPatient's patient-id search, whose name spells out ByPatientId where this
        // method says ByPatId.
        return getDalPatient().PatientDal_searchPatientByPatientId(searchString);
    }

    @Override
    public void PatientDal_searchPatientMakeComplete(DtoPatientForSearch dtoSearch) {
        // No value comes back, so whatever DalPatient does with the search entry has to be read
        // from dtoSearch or the database afterwards.
        getDalPatient().PatientDal_searchPatientMakeComplete(dtoSearch);
    }

    @Override
    public DtoPatientShow[] PatientDal_searchPatientJoin(String searchString) {
        // This search returns DtoPatientShow entries, unlike the plain search above, which returns
        // DtoPatientForSearch.
        return getDalPatient().PatientDal_searchPatientJoin(searchString);
    }

    @Override
    public DtoPatientShow PatientDal_findPatient(String patientId, boolean onlyAIS) {
        // The lookup key is patientId, and onlyAIS is passed on as given.
        return getDalPatient().PatientDal_findPatient(patientId, onlyAIS);
    }

    @Override
    public DtoPatientShow PatientDal_findPatient(String lastname, String firstname, String birth, String ik,
            String insuranceNumber) throws DalException {
        // Five-field overload: last name, first name, birth, IK and insurance number reach
        // DalPatient in the same order, and a DalException passes through.
        return getDalPatient().PatientDal_findPatient(lastname, firstname, birth, ik, insuranceNumber);
    }

    @Override
    public boolean PatientDal_addContactDataToPatient(DtoPatientShow dtoShow) {
        return getDalPatient().PatientDal_addContactDataToPatient(dtoShow);
    }

    @Override
    public DtoPatientAfterJoin PatientDal_joinToNewPatient(String oldPatId, DtoPatientShow forSaveData)
            throws DalException {
        // Passes the old patient id together with the data to save, and returns DalPatient's
        // DtoPatientAfterJoin as is.
        return getDalPatient().PatientDal_joinToNewPatient(oldPatId, forSaveData);
    }

    @Override
    public DtoPatientAfterJoin PatientDal_joinToExistingPatient(String source, String target) throws DalException {
        // The arguments keep their order, source first and target second, exactly as DalPatient
        // receives them.
        return getDalPatient().PatientDal_joinToExistingPatient(source, target);
    }

    @Override
    public String PatientDal_getNewPatientId() {
        return getDalPatient().PatientDal_getNewPatientId();
    }

    @Override
    public boolean PatientDal_isNewAISId(String patId) {
        return getDalPatient().PatientDal_isNewAISId(patId);
    }

    @Override
    public boolean PatientDal_updatePatient(DtoPatientShow dtoPatient, boolean actionCreate, boolean actionDelete)
            throws DalException {
        // This is the three-flag overload. The four-flag overload below adds ignoreDuplicate in
        // front of actionCreate and actionDelete.
        return getDalPatient().PatientDal_updatePatient(dtoPatient, actionCreate, actionDelete);
    }

    @Override
    public boolean PseudonymizationFunctions_overwritePatientDataForGDPR(DtoPatientShow dtoPatient, String bsnr, PseudonymizationType pseudonymizationType){
        // Pseudonymization does not go through DalPatient but through the separate lazily created
        // PseudonymizationFunctions. The BSNR and the pseudonymization type go along with the
        // patient DTO.
        return getPseudonymizationFunctions().overwritePatientDataForGDPR(dtoPatient,bsnr,pseudonymizationType);
    }

    @Override
    public boolean PatientDal_updatePatient(DtoPatientShow dtoPatient, boolean ignoreDuplicate, boolean actionCreate,
            boolean actionDelete) throws DalException {
        // Both updatePatient overloads go to the same DalPatient instance. This one adds
        // ignoreDuplicate as the second argument.
        return getDalPatient().PatientDal_updatePatient(dtoPatient, ignoreDuplicate, actionCreate, actionDelete);
    }

    @Override
    public boolean PatientDal_insertPatients(Collection<DtoPatientShow> dtoPatients) {
        // The whole collection is handed over in one call, so the single boolean result covers
        // every patient in it.
        return getDalPatient().PatientDal_insertPatients(dtoPatients);
    }

    @Override
    public String[] PatientDal_getPatientIdHistoryByAisId(String aisId, boolean useInternalPatientIdAis, String identifier) {
        // useInternalPatientIdAis and identifier together decide how aisId is matched. The result
        // holds the patient id history for that AIS id.
        return getDalPatient().PatientDal_getPatientIdHistoryByAisId(aisId, useInternalPatientIdAis, identifier);
    }

    @Override
    public DtoPatientInactive[] PatientDal_allPatientList(boolean valid) {
        // The valid flag is forwarded unchanged and decides which patients DalPatient lists.
        return getDalPatient().PatientDal_allPatientList(valid);
    }

    @Override
    public boolean PatientDal_togglePatientValidity(String patientId, EInvalid state, String reason) {
        // The EInvalid state and the reason text travel together to DalPatient for the given
        // patient id.
        return getDalPatient().PatientDal_togglePatientValidity(patientId, state, reason);
    }

    @Override
    public DtoPrintEWE PatientDal_printEwe(String nr, String mac) throws DalException {
        return getDalPatient().PatientDal_printEwe(mac, nr);
    }

    @Override
    public DtoSerialLetter PatientDal_printSerialLetter(String patientId, String documentId) {
        return getDalPatient().PatientDal_printSerialLetter(patientId, documentId);
    }

    @Override
    public DtoPatientForSearch[] PatientDal_searchRecall(String recallDate) {
        // recallDate is passed as a String, so its expected format is set by DalPatient.
        return getDalPatient().PatientDal_searchRecall(recallDate);
    }

    @Override
    public boolean PatientDal_deletePatient(final String patientId) {
        return getDalPatient().PatientDal_deletePatient(patientId);
    }

    /* **************************************************** DalPatient end ************************************************************ */


    /* **************************************************** DalGui start ************************************************************** */

    @Override
    public DtoGuiPatientData GuiDal_comboBoxInformation() {
        // All GUI lookups share one lazily created DalGui instance.
        return getDalGui().GuiDal_comboBoxInformation();
    }

    @Override
    public String GuiDal_insuranceFundName(String insuranceIk) {
        // Both insurance fund lookups use the IK as the key: this one returns the fund name and
        // the next one returns the VKNR.
        return getDalGui().GuiDal_insuranceFundName(insuranceIk);
    }

    @Override
    public String GuiDal_insuranceFundVknr(String ik) {
        return getDalGui().GuiDal_insuranceFundVknr(ik);
    }

    @Override
    public DtoGuiPracticeLogin GuiDal_loginPractice() {
        // MigrationDal_getUpdateRegistrationData uses this same login-practice lookup as one of
        // its three inputs.
        return getDalGui().GuiDal_loginPractice();
    }

    @Override
    public DtoGuiPracticeKv GuiDal_practiceData() {
        return getDalGui().GuiDal_practiceData();
    }

    @Override
    public DtoGuiInsuranceFund[] GuiDal_insuranceFundNameList(String insuranceIk) {
        // Returns an array of fund entries for the IK, whereas GuiDal_insuranceFundName returns a
        // single name.
        return getDalGui().GuiDal_insuranceFundNameList(insuranceIk);
    }
    /* **************************************************** DalGui end **************************************************************** */

    /* **************************************************** DalUser start ************************************************************* */

    @Override
    public UpdateUserFunctions.EUserDal_userState UserDal_updateUser(DtoUserShow dtoUser, String profileName, boolean actionCreate,
                                                  boolean actionDelete) {
        // The result is UpdateUserFunctions' user-state enum, not the boolean that most update
        // methods here return. The profile name goes along with the user DTO and the two action
        // flags.
        return getDalUser().UserDal_updateUser(dtoUser, profileName, actionCreate, actionDelete);
    }

    @Override
    public boolean UserDal_loginUser(String loginname, String pwd, String bsnr, String mac) {
        // Adds a fixed false as the fifth argument, so callers of this interface cannot set that
        // option. The other four arguments keep their order.
        return getDalUser().UserDal_loginUser(loginname, pwd, bsnr, mac, false);
    }

    @Override
    public DtoUserSession UserDal_getSession(String mac) {
        // Sessions are looked up by the workstation's MAC address, and UserDal_closeSession below
        // uses the same key.
        return getDalUser().UserDal_getSession(mac);
    }

    @Override
    public boolean UserDal_closeSession(String mac) {
        return getDalUser().UserDal_closeSession(mac);
    }

    @Override
    public DtoUserShow[] UserDal_getUserlist() {
        // UserDal_getCompleteUserlist further down calls a different DalUser method and has the
        // same return type.
        return getDalUser().UserDal_getUserlist();
    }

    @Override
    public boolean UserDal_registerUserToPractice(String loginname, String bsnr, boolean actionCreate, boolean actionDelete) {
        // actionCreate and actionDelete are passed through unchanged, and their meaning is
        // defined in DalUser.
        return getDalUser().UserDal_registerUserToPractice(loginname, bsnr, actionCreate, actionDelete);
    }

    @Override
    public boolean UserDal_registerUserToPractice(String loginname, DtoUserSession session, boolean actionCreate,
            boolean actionDelete) {
        // This overload takes the practice from the session instead of a BSNR. actionCreate and
        // actionDelete are passed through to DalUser.
        return getDalUser().UserDal_registerUserToPractice(loginname, session, actionCreate, actionDelete);
    }

    @Override
    public DtoUserProfile UserDal_getUserProfile() {
        // Takes no argument, so DalUser decides which profile is returned.
        return getDalUser().UserDal_getUserProfile();
    }

    @Override
    public String[] UserDal_listUserProfile() {
        // This overload takes no flag. The next overload passes onlyStandard to DalUser
        // explicitly.
        return getDalUser().UserDal_listUserProfile();
    }

    @Override
    public String[] UserDal_listUserProfile(boolean onlyStandard) {
        return getDalUser().UserDal_listUserProfile(onlyStandard);
    }

    @Override
    public boolean UserDal_setUserProfile(String name) {
        return getDalUser().UserDal_setUserProfile(name);
    }

    @Override
    public boolean UserDal_updateProfile(DtoUserProfile dtoUserProfile, boolean actionCreate, boolean actionDelete)
            throws DalException {
        return getDalUser().UserDal_updateProfile(dtoUserProfile, actionCreate, actionDelete);
    }

    @Override
    public DtoUserProfile UserDal_findUserProfile(String profilname) {
        return getDalUser().UserDal_findUserProfile(profilname);
    }

    @Override
    public boolean UserDal_loginAis(DtoPracticeShow practice, DtoDoctorShow doctor, String mac, EAis ais)
            throws DalException {
        // Practice, doctor, workstation MAC and AIS type reach DalUser together, and a
        // DalException passes through.
        return getDalUser().UserDal_loginAis(practice, doctor, mac, ais);
    }

    @Override
    public DtoUserDuplicate[] UserDal_findDuplicate() {
        // The array returned here has the type that UserDal_deactivateDuplicateUsers accepts. The
        // int returned there comes straight from DalUser.
        return getDalUser().UserDal_findDuplicate();
    }

    @Override
    public int UserDal_deactivateDuplicateUsers(DtoUserDuplicate[] duplicates) {
        return getDalUser().UserDal_deactivateDuplicateUsers(duplicates);
    }

    /* **************************************************** DalUser end ************************************************************* */


    /* **************************************************** DalDoctor start ********************************************************** */

    @Override
    public boolean DoctorDal_updateMedicalperson(DtoDoctorShow dtoMedicalperson, boolean actionCreate, boolean actionDelete,
            boolean isMigration) {
        // isMigration is a third flag next to actionCreate and actionDelete and is passed on
        // unchanged.
        return getDalDoctor().DoctorDal_updateMedicalperson(dtoMedicalperson, actionCreate, actionDelete, isMigration);
    }

    @Override
    public boolean DoctorDal_pseudonymizeDoctor(DtoDoctorShow doctor, String bsnr, String lanrOld, String lanrNew) {
        // lanrOld is passed as it stands and takes part in the pseudonymization together with
        // bsnr and lanrNew.
        return getDalDoctor().DoctorDal_pseudonymizeDoctor(doctor, bsnr, lanrOld, lanrNew);
    }

    @Override
    public DtoDoctorShow DoctorDal_findMedicalperson(String medicalpersonId) {
        return getDalDoctor().DoctorDal_findMedicalperson(medicalpersonId);
    }

    @Override
    public String DoctorDal_findMedicalpersonId(String lanr, String bsnr) {
        // Forwards to the LANR-based lookup with lanr first and bsnr second. The result is the
        // person id as a String, not a DTO.
        return getDalDoctor().DoctorDal_findMedicalpersonByLanr(lanr, bsnr);
    }

    @Override
    public DtoDoctorShow DoctorDal_findMedicalpersonByGuid(final String guid) {
        return getDalDoctor().DoctorDal_findMedicalpersonByGuid(guid);
    }

    @Override
    public Collection<DtoDoctorList> DoctorDal_listMedicalperson() {
        // Returns a Collection of list entries, whereas DoctorDal_getDoctorNameList below returns
        // plain names as a String array.
        return getDalDoctor().DoctorDal_listMedicalperson();
    }

    @Override
    public String[] DoctorDal_getDoctorNameList() {
        return getDalDoctor().DoctorDal_getDoctorNameList();
    }

    @Override
    public boolean DoctorDal_isLanrSaved(String lanrNumber) {
        return getDalDoctor().DoctorDal_isLanrSaved(lanrNumber);
    }

    /* **************************************************** DalDoctor end ************************************************************ */

    /* **************************************************** DalPractice start ******************************************************** */

    @Override
    public boolean PracticeDal_updatePractice(DtoPracticeShow dtoPractice, boolean actionCreate, boolean actionDelete)
            throws DalException {
        // All practice methods share one lazily created DalPractice, and a DalException from an
        // update passes through.
        return getDalPractice().PracticeDal_updatePractice(dtoPractice, actionCreate, actionDelete);
    }

    @Override
    public boolean PracticeDal_BSNRAlreadyExists(final String bsnr) {
        return getDalPractice().PracticeDal_BSNRAlreadyExists(bsnr);
    }


    @Override
    public ArrayList<DtoPracticeShow> PracticeDal_getAllPractices() {
        // Returns DalPractice's ArrayList itself, so the concrete list type is part of this
        // method's signature.
        return getDalPractice().PracticeDal_getAllPractices();
    }

    @Override
    public DtoPracticeShow PracticeDal_findPractice() {
        // This no-argument overload is also one of the three inputs of
        // MigrationDal_getUpdateRegistrationData.
        return getDalPractice().PracticeDal_findPractice();
    }

    @Override
    public DtoPracticeShow PracticeDal_findPractice(String bsnr) {
        // The argument is passed to the BSNR lookup, so callers must supply a BSNR here.
        return getDalPractice().PracticeDal_findPracticeByBSNR(bsnr);
    }

    @Override
    public boolean PracticeDal_compareBsnr(String compare) {
        return getDalPractice().PracticeDal_compareBsnr(compare);
    }

    @Override
    public String PracticeDal_getKvNumber() {
        return getDalPractice().PracticeDal_getKvNumber();
    }

    @Override
    public String PracticeDal_getKvName(String vkNr) {
        return getDalPractice().PracticeDal_getKvName(vkNr);
    }

    @Override
    public boolean PracticeDal_IsKVConnectUsed() {
        return getDalPractice().PracticeDal_IsKVConnectUsed();
    }

    /* **************************************************** DalPractice end ********************************************************** */


    /* **************************************************** DalKbv start ************************************************************* */

    @Override
    public boolean KbvDal_importCostUnit(String file) throws IOException {
        // The imports take a file path as a String, and an IOException from DalKbv reaches the
        // caller unchanged.
        return getDalKbv().KbvDal_importCostUnit(file);
    }

    @Override
    public boolean KbvDal_importSdda(String file) throws IOException {
        return getDalKbv().KbvDal_importSdda(file);
    }

    @Override
    @Deprecated
    public boolean KbvDal_importSdPlz(String file) throws IOException {
        // Marked deprecated here, but it still forwards to DalKbv like the other imports.
        return getDalKbv().KbvDal_importSdPlz(file);
    }

    @Override
    @Deprecated
    public boolean KbvDal_correctIkAndVkNr(DtoPatientShow patient) {
        return getDalKbv().KbvDal_correctIkAndVkNr(patient);
    }

    @Override
    public int KbvDal_checkKvk(String ikNumber, String insuranceKind) {
        // The int result is whatever DalKbv returns for ikNumber and insuranceKind.
        return getDalKbv().KbvDal_checkKvk(ikNumber, insuranceKind);
    }

    @Override
    public DtoKbvSddaList[] KbvDal_getSddaList() {
        // The array form and the Collection form below come from two separate DalKbv methods.
        return getDalKbv().KbvDal_getSddaList();
    }

    @Override
    public Collection<DtoKbvSddaList> KbvDal_getSddaListCollection() {
        return getDalKbv().KbvDal_getSddaListCollection();
    }

    @Override
    public boolean KbvDal_updateSddaConnection(DtoKbvSddaPractice connection, boolean actionCreate, boolean actionDelete) {
        return getDalKbv().KbvDal_updateSddaConnection(connection, actionCreate, actionDelete);
    }

    @Override
    public String KbvDal_getKimEmailForDataacceptance(DtoKbvSddaPractice connection){
        // Returns the KIM e-mail address that DalKbv finds for the given SDDA practice connection.
        return getDalKbv().KbvDal_getKimEmailForDataacceptance(connection);
    }

    @Override
    public String[] KbvDal_getSddaNameList() {
        return getDalKbv().KbvDal_getSddaNameList();
    }

    @Override
    public String KbvDal_getIncuranceGroup(String ik) {
        return getDalKbv().KbvDal_getIncuranceGroup(ik);
    }

    @Override
    public Collection<DtoKbvSddaList> KbvDal_getSddaConnectedList() {
        return getDalKbv().KbvDal_getSddaConnectedList();
    }

    @Override
    public boolean KbvDal_setOrganizationUseKvConnect() {
        // Forwards to a DalKbv method without the KbvDal_ prefix. It takes no argument, so the
        // organization is chosen inside DalKbv.
        return getDalKbv().setOrganizationUseKvConnect();
    }

    @Override
    public DtoKbvInsuranceShow KbvDal_showIncurance(String ik) {
        // The spelling Incurance is used as it stands in both this interface and DalKbv, so
        // searches for these methods must use that spelling.
        return getDalKbv().KbvDal_showIncurance(ik);
    }

    @Override
    public boolean KbvDal_updateIncurance(DtoKbvInsuranceShow incurance) {
        return getDalKbv().KbvDal_updateIncurance(incurance);
    }

    @Override
    public boolean KbvDal_updateIncuranceResidence(String vknr, String residence) {
        return getDalKbv().KbvDal_updateIncuranceResidence(vknr, residence);
    }

    @Override
    public DtoKbvSddaShow KbvDal_showAssignedDataacceptance(String dataacceptanceId) {
        return getDalKbv().KbvDal_showAssignedDataacceptance(dataacceptanceId);
    }

    @Override
    public boolean KbvDal_updateSdda(DtoKbvSddaShow data) {
        return getDalKbv().KbvDal_updateSdda(data);
    }

    @Override
    public int KbvDal_createSdda(DtoKbvSddaShow data) {
        // Creating an SDDA entry returns an int, whereas updating one returns a boolean.
        return getDalKbv().KbvDal_createSdda(data);
    }


    /**
     * Create a database entry or change a existing database entry with all
     * information of the current used KBV XPM/PM file.
     *
     * @param modulShortName
     *            Short name of the KBV Modul
     * @param xpm
     *            XPM file name
     * @return State of operation
     */
    @Override
    public boolean KbvDal_setKbvModulInformations(final String modulShortName, final String xpm, final String xml,
                                                  final String dateString, final File xmlFile) {
        // xml, dateString and xmlFile are passed through unchanged, together with the module
        // short name and the XPM name.
        return getDalKbv().KbvDal_setKbvModulInformations(modulShortName, xpm, xml, dateString, xmlFile);
    }

    @Override
    public String[] KbvDal_getCostGroupList() {
        return getDalKbv().KbvDal_getCostGroupList();
    }

    @Override
    public DtoKbvModulVersion KbvDal_getKbvModulInformations() {
        return getDalKbv().KbvDal_getKbvModulInformations();
    }

    @Override
    public boolean KbvDal_checkIncuranceKvArea(String insuranceIK) {
        return getDalKbv().KbvDal_checkIncuranceKvArea(insuranceIK);
    }

    /* **************************************************** DalKbv end **************************************************************** */


    /* **************************************************** DalSystem start *********************************************************** */

    @Override
    public DtoSystemCardReader SystemDal_getCardReader(String mac) {
        // All system settings go through one DalSystem. The EDaoDatabase and switch constructors
        // already created that instance for their startup checks.
        return getDalSystem().SystemDal_getCardReader(mac);
    }

    @Override
    public boolean SystemDal_updateCardReader(DtoSystemCardReader reader, boolean actionCreate, boolean actionDelete) {
        return getDalSystem().SystemDal_updateCardReader(reader, actionCreate, actionDelete);
    }

    @Override
    public boolean SystemDal_updateSoftware(DtoHeadData dtoHeadData, boolean actionCreate, boolean actionDelete) {
        // SystemDal_getSoftware takes a type string, and MigrationDal_getUpdateRegistrationData
        // passes "dmp" for it.
        return getDalSystem().SystemDal_updateSoftware(dtoHeadData, actionCreate, actionDelete);
    }

    @Override
    public DtoHeadData SystemDal_getSoftware(String type) {
        return getDalSystem().SystemDal_getSoftware(type);
    }

    @Override
    public DtoSystemPath SystemDal_getPath(String mac) {
        // Paths are stored per workstation: the getter is keyed by MAC, and SystemDal_updatePath
        // takes the MAC next to the path DTO.
        return getDalSystem().SystemDal_getPath(mac);
    }

    @Override
    public boolean SystemDal_updatePath(DtoSystemPath path, String mac, boolean actionCreate, boolean actionDelete) {
        return getDalSystem().SystemDal_updatePath(path, mac, actionCreate, actionDelete);
    }

    @Override
    public boolean SystemDal_isStandalone() {
        return getDalSystem().SystemDal_isStandalone();
    }

    @Override
    public boolean SystemDal_isStandaloneSet() {
        // Separate from SystemDal_isStandalone: this asks DalSystem a second question about the
        // standalone setting, not for its value.
        return getDalSystem().SystemDal_isStandaloneSet();
    }

    @Override
    public boolean SystemDal_setStandalone(boolean isStandalone) {
        return getDalSystem().SystemDal_setStandalone(isStandalone);

    }

    @Override
    public boolean SystemDal_updateUpdate(DtoUpdate dtoUpdate, String mac, boolean actionCreate, boolean actionDelete) {
        // The actionCreate flag given by the caller is not forwarded here; DalSystem always receives
        // false in that position.
        return getDalSystem().SystemDal_updateUpdate(dtoUpdate, mac, false, actionDelete);
    }

    @Override
    public DtoUpdate SystemDal_getUpdate(String mac) {
        return getDalSystem().SystemDal_getUpdate(mac);
    }

    @Override
    public String SystemDal_getPrinterDefault(String mac) {
        return getDalSystem().SystemDal_getPrinterDefault(mac);
    }

    @Override
    public boolean SystemDal_updatePrinter(DtoSystemPrinter printer, String mac, boolean actionCreate, boolean actionDelete) {
        return getDalSystem().SystemDal_updatePrinter(printer, mac, actionCreate, actionDelete);
    }

    @Override
    public DtoSystemPrinter SystemDal_getPrinter(String mac) {
        return getDalSystem().SystemDal_getPrinter(mac);
    }

    @Override
    public DtoSystemCaseNumber SystemDal_getDmpCaseNumber() {
        // The case number settings are read here and written by SystemDal_updateDmpCaseNumber,
        // which takes the pattern array and the yearly flag.
        return getDalSystem().SystemDal_getDmpCaseNumber();
    }

    @Override
    public boolean SystemDal_updateDmpCaseNumber(String[] pattern, boolean yearly, boolean actionCreate, boolean actionDelete) {
        return getDalSystem().SystemDal_updateDmpCaseNumber(pattern, yearly, actionCreate, actionDelete);
    }

    @Override
    public boolean SystemDal_checkDmpCaseNumber(String caseid, String exclude) {
        // exclude is passed to DalSystem together with the case id to check.
        return getDalSystem().SystemDal_checkDmpCaseNumber(caseid, exclude);
    }

    @Override
    public String SystemDal_generateDmpCaseNumber(final String patientId, final int dmpModul) {
        // This derives a case number from patientId and dmpModul, following the rules in DalSystem.
        return getDalSystem().SystemDal_generateDmpCaseNumber(patientId, dmpModul);
    }

    @Override
    public String[] SystemDal_generateDemoDmpCaseNumber(final String patientId, String[] pattern, final int dmpModul) {
        // The demo variant takes a pattern array and returns a String array, whereas the single
        // String comes from SystemDal_generateDmpCaseNumber.
        return getDalSystem().SystemDal_generateDemoDmpCaseNumber(patientId, pattern, dmpModul);
    }

    @Override
    public boolean SystemDal_updateLicence(DtoLicence dtoLicence, boolean available, boolean update) {
        // Here available and update take the place of the usual actionCreate and actionDelete
        // pair.
        return getDalSystem().SystemDal_updateLicence(dtoLicence, available, update);
    }

    @Override
    public DtoLicence SystemDal_getLicence() {
        return getDalSystem().SystemDal_getLicence();
    }

    @Override
    public ArrayList<DtoActivationCode> SystemDal_getActivations() {
        return getDalSystem().SystemDal_getActivations();
    }

    @Override
    public boolean SystemDal_saveActivation(DtoActivationCode code) {
        return getDalSystem().SystemDal_saveActivation(code);
    }

    @Override
    public List<DtoTimerTreatmentModul> SystemDal_getPraxisTimerTreatment2DMPModul(EDmpModule search) {
        // Both timer-treatment methods are keyed by the EDmpModule passed as search, and the
        // update hands over the whole list for that module.
        return getDalSystem().SystemDal_getPraxisTimerTreatment2DMPModul(search);
    }

    @Override
    public boolean SystemDal_updatePraxisTimerTreatment2DMPModul(EDmpModule search,
            List<DtoTimerTreatmentModul> updateList) {
        return getDalSystem().SystemDal_updatePraxisTimerTreatment2DMPModul(search, updateList);
    }

    @Override
    public boolean SystemDal_setFirstRun(boolean firstRun) {
        // The switch constructor throws FIRST_RUN while SystemDal_isFirstRun returns true. This
        // setter writes the first-run flag on the same DalSystem.
        return getDalSystem().SystemDal_setFirstRun(firstRun);
    }

    @Override
    public boolean SystemDal_isDispatchLocked(String macAddress) {
        // macAddress is passed as the identity of this workstation when checking the dispatch lock.
        return getDalSystem().SystemDal_isDispatchLocked(macAddress);
    }

    @Override
    public boolean SystemDal_setDispatchLock(String macAddress) {
        // Lock and unlock take the same MAC key as SystemDal_isDispatchLocked.
        return getDalSystem().SystemDal_setDispatchLock(macAddress);
    }

    @Override
    public boolean SystemDal_setDispatchUnlock(String macAddress) {
        return getDalSystem().SystemDal_setDispatchUnlock(macAddress);
    }

    @Override
    public boolean SystemDal_updateBurner(DtoBurner dtoBurner, boolean actionCreate, boolean actionDelete) {
        return getDalSystem().SystemDal_updateBurner(dtoBurner, actionCreate, actionDelete);
    }

    @Override
    public DtoBurner SystemDal_getBurner(String mac) {
        // The burner settings are read per MAC, whereas SystemDal_updateBurner above takes no MAC
        // beside its DTO.
        return getDalSystem().SystemDal_getBurner(mac);
    }

    /* **************************************************** DalSystem end ************************************************************* */


    /* **************************************************** DalDocumentation start **************************************************** */

    @Override
    public boolean DocumentationDal_updateDocumentation(DtoDocumentation dtoDocu, Collection<EDmpModule> changed,
            boolean actionCreate, boolean actionDelete) throws DalException {
        // All documentation calls share one lazily created DalDocumentation. This overload takes
        // no Connection, unlike the next one.
        return getDalDocumentation().DocumentationDal_updateDocumentation(dtoDocu, changed, actionCreate, actionDelete);
    }

    @Override
    public boolean DocumentationDal_updateDocumentation(DtoDocumentation dtoDocu, Collection<EDmpModule> changed,
            boolean actionCreate, boolean actionDelete, Connection globalTransaction) throws DalException {
        // globalTransaction is a java.sql.Connection that the caller supplies. This method hands
        // it on and does not commit or close it itself.
        return getDalDocumentation().DocumentationDal_updateDocumentation(dtoDocu, changed, actionCreate, actionDelete,
                globalTransaction);
    }

    @Override
    @Deprecated
    public boolean DocumentationDal_updateDocumentationImportV4(DtoDocumentation dtoDocu, Collection<EDmpModule> changed,
            String dmpVersion, boolean actionCreate, boolean actionDelete) throws DalException {
        // This method is deprecated. It is the V4 import path that takes dmpVersion.
        return getDalDocumentation().DocumentationDal_updateDocumentationImportV4(dtoDocu, changed, dmpVersion, actionCreate, actionDelete);
    }

    @Override
    public boolean DocumentationDal_updateExternalDocumentationImport(DtoDocumentation dtoDocu,
                                                                      Collection<EDmpModule> changed, String dmpVersion, boolean actionCreate, boolean actionDelete,
                                                                      String physicianID) throws DalException {
        // This is like the V4 import, but it also carries physicianID from the external source.
        return getDalDocumentation().DocumentationDal_updateExternalDocumentationImport(dtoDocu, changed, dmpVersion,
                actionCreate, actionDelete, physicianID);
    }

    @Override
    public DtoDocumentation DocumentationDal_getDocumentation(String id) {
        // The getDocumentation overloads narrow the lookup step by step: by id, by id and module,
        // and by id, module and EInvisible. A fourth overload further down takes id and EInvisible
        // without a module.
        return getDalDocumentation().DocumentationDal_getDocumentation(id);
    }

    @Override
    public DtoDocumentation DocumentationDal_getDocumentation(final String id, EDmpModule module) {
        return getDalDocumentation().DocumentationDal_getDocumentation(id, module);
    }

    @Override
    public DtoDocumentation DocumentationDal_getDocumentation(final String id, EDmpModule module,
            EInvisible considerInvisible) {
        return getDalDocumentation().DocumentationDal_getDocumentation(id, module, considerInvisible);
    }

    @Override
    public DtoDocumentationList[] DocumentationDal_getListOfNotSendDocumentations() {
        // The ForAllOrganizations variant below is a separate DalDocumentation method with the
        // same return type.
        return getDalDocumentation().DocumentationDal_getListOfNotSendDocumentations();
    }

    @Override
    public DtoDocumentationList[] DocumentationDal_getListOfNotSendDocumentationsForAllOrganizations() {
        return getDalDocumentation().DocumentationDal_getListOfNotSendDocumentationsForAllOrganizations();
    }

    @Override
    public List<DtoXmlBlobConsistencyEntry> DocumentationDal_getXmlBlobConsistencyProblems(String organizationId) {
        // The consistency entries are listed for the given organization id.
        return getDalDocumentation().DocumentationDal_getXmlBlobConsistencyProblems(organizationId);
    }

    @Override
    public Path DocumentationDal_getDocumentationXMLBlobPath(final String docuId, EDmpModule module) {
        // Returns a java.nio Path to the stored XML of the given documentation and module.
        return getDalDocumentation().DocumentationDal_getDocumentationXMLBlobPath(docuId, module);
    }

    @Override
    public DtoDocumentation DocumentationDal_createDocumentation(String patGuid, String lanr,
            HashMap<Integer, DtoDocumentationModul> map) {
        // The map goes from Integer keys to DtoDocumentationModul. The next overload also carries
        // DtoDocumentationOldData.
        return getDalDocumentation().DocumentationDal_createDocumentation(patGuid, lanr, map);
    }

    @Override
    public DtoDocumentation DocumentationDal_createDocumentation(final String patGuid, final String lanr,
            final HashMap<Integer, DtoDocumentationModul> map, DtoDocumentationOldData oldData) {
        return getDalDocumentation().DocumentationDal_createDocumentation(patGuid, lanr, map, oldData);
    }

    @Override
    @Deprecated
    public DtoDocumentation DocumentationDal_createDocumentationV4(final String patGuid, final String lanr,
            final HashMap<Integer, DtoDocumentationModul> map, final String originalDocuDate,
            final String currentDocumentNumber) {
        return getDalDocumentation().DocumentationDal_createDocumentationV4(patGuid, lanr, map, originalDocuDate, currentDocumentNumber);
    }

    @Override
    public DtoDocumentation DocumentationDal_createExternalDocumentation(String patGuid, String lanr,
            HashMap<Integer, DtoDocumentationModul> map, String originalDocuDate, String currentDocumentNumber, String bsnrV1) {
        // The external variant adds the original documentation date, the current document number
        // and bsnrV1 to the usual patient, LANR and module map.
        return getDalDocumentation().DocumentationDal_createExternalDocumentation(patGuid, lanr, map,
                originalDocuDate, currentDocumentNumber, bsnrV1);
    }

    @Override
    public ECreateDocumentation[] DocumentationDal_checkFirstDocumentation(String patientId) {
        return getDalDocumentation().DocumentationDal_checkFirstDocumentation(patientId);
    }

    @Override
    public DtoDocumentationDispatch[] DocumentationDal_getDispatchList() {
        return getDalDocumentation().DocumentationDal_getDispatchList();
    }

    @Override
    public int DispatchDal_getDocDispatchKVConnectCount(final boolean countErrors) {
        // This is routed to DalDispatch although it is placed among the documentation methods.
        // countErrors filters the count as DalDispatch defines it.
        return getDalDispatch().DispatchDal_getDocDispatchKVConnectCount(countErrors);
    }

    @Override
    public int DispatchDal_getDocDispatchKimCount(final boolean countErrors) {
        // Same kind of count as the KV-Connect one, but for KIM dispatches, again on DalDispatch.
        return getDalDispatch().DispatchDal_getDocDispatchKimCount(countErrors);
    }

    @Override
    public DtoDocumentationDispatch[] DocumentationDal_getDispatchList(String patGuid) {
        // Per-patient overload of the dispatch list; the no-argument overload above has no patient
        // filter.
        return getDalDocumentation().DocumentationDal_getDispatchList(patGuid);
    }

    @Override
    public DtoDocumentationStatistic[] DocumentationDal_getDocumentationStatistic(
            final DocumentationStatisticParameter param, final String bsnr) {

        // A parameter object of the required type can be obtained from
        // DocumentationDal_getDocumentationStatisticParameterInstance below.
        return getDalDocumentation().DocumentationDal_getDocumentationStatistic(param, bsnr);
    }

    @Override
    public DtoDocumentationStatistic[] DocumentationDal_getRecallDocumentations(final String bsnr,
            final RecallQueryParameter parameter) {
        return getDalDocumentation().DocumentationDal_getRecallDocumentations(bsnr, parameter);
    }

    /**
     * Is current document id has been contacted for recall list ?
     *
     * @param documentId current document id
     * @return boolean has been contacted or not
     */
    @Override
    public boolean DocumentationDal_hasBeenContactedForRecallList(final String documentId) {
        // Reads the recall contact flag of a document id, and
        // DocumentationDal_saveContactedStatusForRecallList below writes that flag.
        return getDalDocumentation().DocumentationDal_hasBeenContactedForRecallList(documentId);
    }

    @Override
    public boolean DocumentationDal_hasAlreadyNewDocuForRecallList(final String caseNumber, final String documentId,
            final String dmpModul) {
        // The case number, document id and module name are all passed as Strings to
        // DalDocumentation.
        return getDalDocumentation().DocumentationDal_hasAlreadyNewDocuForRecallList(caseNumber, documentId, dmpModul);
    }

    /**
     * Save contacted status for current document id.
     *
     * @param documentId  current document id
     * @param isContacted is contacted or not
     */
    @Override
    public void DocumentationDal_saveContactedStatusForRecallList(final String documentId, final boolean isContacted) {
        getDalDocumentation().DocumentationDal_saveContactedStatusForRecallList(documentId, isContacted);
    }

    @Override
    public DocumentationStatisticParameter DocumentationDal_getDocumentationStatisticParameterInstance() {
        return getDalDocumentation().DocumentationDal_getDocumentationStatisticParameterInstance();
    }

    @Override
    public DtoDocumentationStartState DocumentationDal_getDocumentationStartState(String today) {
        // today is passed as a String, so its format is set by DalDocumentation.
        return getDalDocumentation().DocumentationDal_getDocumentationStartState(today);
    }

    @Override
    public DtoDocumentationHistory DocumentationDal_getDocumentationHistory(final String patId) {
        return getDalDocumentation().DocumentationDal_getDocumentationHistory(patId);
    }

    @Override
    public DtoDocumentationHistory DocumentationDal_getDocumentationHistoryWithBSNR(final String patId,
            final String bsnr) {
        // Forwards to a method spelled DocumentationDal_getDtoDocumentationHistoryWithBSNR, which
        // also filters by BSNR.
        return getDalDocumentation().DocumentationDal_getDtoDocumentationHistoryWithBSNR(patId, bsnr);
    }

    @Override
    public DtoDocumentationOldData DocumentationDal_fillOldData(String patGuid, int[] modules) {
        // modules is an int array of module numbers that is passed on with the patient GUID.
        return getDalDocumentation().DocumentationDal_fillOldData(patGuid, modules);
    }

    @Override
    public boolean DocumentationDal_getExportFile(String documentation, EDmpModule module, File path, boolean toShow) {
        // toShow is passed with the target file to DalDocumentation's export.
        return getDalDocumentation().DocumentationDal_getExportFile(documentation, module, path, toShow);
    }

    @Override
    public String DocumentationDal_getDateOfFirstDocumentation() {
        // Forwards to the year-of-first-documentation lookup and returns its String unchanged,
        // whatever the date in this method's name suggests.
        return getDalDocumentation().DocumentationDal_getYearOfFirstDocumentation();
    }

    @Override
    public boolean DocumentationDal_saveExportFile(String documentation, EDmpModule module, File path) {
        // The plain save and the KeepBSNR variant below both take the same documentation id,
        // module and file.
        return getDalDocumentation().DocumentationDal_saveExportFile(documentation, module, path);
    }

    /**
     * Save file to database without changing BSNR DOM Element. It is an 1:1
     * copy.
     *
     * @param documentation Documentation Id
     * @param module        DMP Modul
     * @param path          File to be saved in database.
     * @return store estate.
     */
    @Override
    public boolean DocumentationDal_saveExportFileKeepBSNR(String documentation, EDmpModule module, File path) {
        return getDalDocumentation().DocumentationDal_saveExportFileKeepBSNR(documentation, module, path);
    }

    @Override
    public DtoDocumentationRegistrationStatistic DocumentationDal_getRegistrationStatistic(String year) {
        return getDalDocumentation().DocumentationDal_getRegistrationStatistic(year);
    }

    @Override
    public DtoDocumentationDispatch[] DocumentationDal_getDispatchProtocolList(String search, int[] modules,
            String from, String until, boolean ignoreDuplicates) {
        // The search text, module numbers, date range and ignoreDuplicates flag reach
        // DalDocumentation in the same order.
        return getDalDocumentation().DocumentationDal_getDispatchProtocolList(search, modules, from, until, ignoreDuplicates);
    }

    @Override
    public boolean DocumentationDal_insertDispatchList(DtoDocumentationDispatchProtocol dispatch, String kvConnectMessageId,
            String IdForKimMessage, String filename) {
        // IdForKimMessage and filename are stored with the dispatch entry, and kvConnectMessageId
        // is passed as text.
        return getDalDocumentation().DocumentationDal_insertDispatchList(dispatch, kvConnectMessageId, IdForKimMessage, filename);
    }

    @Override
    public void DocumentationDal_saveKvConnectModule(String uid, EDmpModule module) {
        getDalDocumentation().DocumentationDal_saveKvConnectModule(uid, module);
    }

    @Override
    public void updateProtocolAttachments(DtoDocumentationDispatchProtocol protocol) {
        // Unlike its neighbours this method has no DocumentationDal_ prefix, but it forwards to
        // DocumentationDal_updateProtocolAttachments.
        getDalDocumentation().DocumentationDal_updateProtocolAttachments(protocol);
    }

    @Override
    public Date[] DocumentationDal_selectDispatchDates(String dateFrom, String dateUntil) {
        // Returns the java.sql.Date values that DalDocumentation finds between the two date
        // strings as given.
        return getDalDocumentation().DocumentationDal_selectDispatchDates(dateFrom, dateUntil);
    }

    @Override
    public boolean DocumentationDal_getDispatchProtokoll(File path, String documentId, String dispatchDate) {
        // documentId and dispatchDate together identify the dispatch, and the protocol is
        // written to path.
        return getDalDocumentation().DocumentationDal_getDispatchProtokoll(path, documentId, dispatchDate);
    }

    @Override
    public void DocumentationDal_getDispatchMediumLabel(File path, String documentId, String dispatchDate) {
        // The medium label and the transport letter below take the same path, document id and
        // dispatch date as the protocol above, but return nothing.
        getDalDocumentation().DocumentationDal_getDispatchMediumLabel(path, documentId, dispatchDate);
    }

    @Override
    public void DocumentationDal_getDispatchTransportLetter(File path, String documentId, String dispatchDate) {
        getDalDocumentation().DocumentationDal_getDispatchTransportLetter(path, documentId, dispatchDate);
    }

    @Override
    public String[] DocumentationDal_getLastDocuInformations(final String patientGuid, final int dmpModul) {
        // Forwards to DocumentationDal_getLastDoctor and returns the String array that method
        // gives.
        return getDalDocumentation().DocumentationDal_getLastDoctor(patientGuid, dmpModul);
    }

    @Override
    public DtoDocumentationShort[] DocumentationDal_getOpenDocumentations(String patientGuid) {
        // Open and not-sent documentations are separate DalDocumentation queries, and both are
        // keyed by patient GUID.
        return getDalDocumentation().DocumentationDal_getOpenDocumentations(patientGuid);
    }

    @Override
    public DtoDocumentationShort[] DocumentationDal_getNotSentDocumentations(String patientGuid) {
        return getDalDocumentation().DocumentationDal_getNotSentDocumentations(patientGuid);
    }

    @Override
    public boolean DocumentationDal_deleteDocumentation(String guid, EDmpModule module) {
        return getDalDocumentation().DocumentationDal_deleteDocumentation(guid, module);
    }

    @Override
    public File DocumentationDal_getRecallXml(final DtoDocumentationStatistic[] entries, final String path,
            final String xslPath,
            final String fromDate, final String untilDate) {
        // This overload has no rowSorter; the next one adds it.
        return getDalDocumentation().DocumentationDal_getRecallXml(entries, path, xslPath, fromDate, untilDate);
    }

    @Override
    public File DocumentationDal_getRecallXml(final DtoDocumentationStatistic[] entries, final String path,
            final String xslPath,
            final String fromDate, final String untilDate, String rowSorter) {
        // This is the same as the overload above, with an additional rowSorter.
        return getDalDocumentation().DocumentationDal_getRecallXml(entries, path, xslPath, fromDate, untilDate, rowSorter);
    }

    @Override
    public File DocumentationDal_getDocuStatisticXml(List<DtoDocumentationStatistic> entries, String path, String xslPath,
            final Map<String, String> settings) {
        // The settings map of String keys and values goes along with the entries, the output path
        // and the XSL path.
        return getDalDocumentation().DocumentationDal_getDocuStatisticXml(entries, path, xslPath, settings);
    }
    /* **************************************************** DalDocumentation end ****************************************************** */


    /* **************************************************** DalWorkstation start ****************************************************** */

    @Override
    public String WorkstationDal_getHealthPassMSWordPath(String pMacAddress, String pField) {
        // The health-pass Word path is stored per MAC address and per field name pField, and the
        // setter below takes the path first.
        return getDalWorkstation().WorkstationDal_getHealthPassMSWordPath(pMacAddress, pField);
    }

    @Override
    public boolean WorkstationDal_setHealthPassMSWordPath(String pPath, String pMacAddress, String pField) {
        return getDalWorkstation().WorkstationDal_setHealthPassMSWordPath(pPath, pMacAddress, pField);
    }

    @Override
    public boolean Dispatch_saveMailSend(DtoKvConnectMail mail) {
        // The Dispatch_ methods that follow sit among the workstation methods but all go to
        // DalDispatch, where the delegates carry KvConnect_ or KIM_ names.
        return getDalDispatch().KvConnect_saveMailSend(mail);
    }

    @Override
    public boolean Dispatch_saveKIMSendRequest(DtoKIMSendRequest dtoKimData) {
        return getDalDispatch().KIM_saveKIMSendRequest(dtoKimData);
    }

    @Override
    public boolean Dispatch_saveKIMCallback(DtoKIMCallback dtoKIMCallback) {
        return getDalDispatch().KIM_saveKIMCallback(dtoKIMCallback);
    }

    @Override
    public boolean Dispatch_updateKIMCallbackDataVital(DtoKIMCallback dtoKIMCallback) {
        return getDalDispatch().KIM_updateKIMCallbackDataVital(dtoKIMCallback);
    }

    @Override
    public boolean Dispatch_setKimReceiptReadTime(String messageId, DateTime readReceiptTime) {
        // The read time and the acknowledgement status are both addressed by the KIM message id,
        // using Joda DateTime values.
        return getDalDispatch().KIM_setKimReceiptReadTime(messageId, readReceiptTime);
    }

    @Override
    public boolean Dispatch_setKimAcknowledgementStatus(String messageId, String acknowledgementStatus, DateTime time) {
        return getDalDispatch().KIM_setKimAcknowledgementStatus(messageId, acknowledgementStatus, time);
    }

    @Override
    public boolean Dispatch_hasOpenKIMDispatches(){
        return getDalDispatch().KIM_hasOpenKIMDispatches();
    }

    @Override
    public boolean Dispatch_saveMailRecvieved(DtoKvConnectMailReceived mail, String messageId) {
        // The received mail is saved together with messageId, and the spelling Recvieved is kept
        // as it stands on both sides.
        return getDalDispatch().KvConnect_saveMailRecvieved(mail, messageId);
    }

    @Override
    public boolean Dispatch_saveKIMReceipt(KIMReceipt kimReceipt) throws KIMUnkownMessageIdException {
        // A KIMUnkownMessageIdException from DalDispatch reaches the caller unchanged.
        return getDalDispatch().KIM_saveKIMReceipt(kimReceipt);
    }

    @Override
    public List<DtoKvConnectMailReceived> Dispatch_getAllMail() {
        return getDalDispatch().KvConnect_Dispatch_getAllMail();
    }

    @Override
    public List<DtoKIMMailReceived> Dispatch_getAllKimMail() {
        // The KIM mail list comes from a delegate written in lower case,
        // kim_Dispatch_getAllKimMail.
        return getDalDispatch().kim_Dispatch_getAllKimMail();
    }

    @Override
    public boolean Dispatch_checkIfNew(DtoKvConnectMail mail) {
        return getDalDispatch().KvConnect_Dispatch_checkIfNew(mail);
    }

    @Override
    public void Dispatch_setKvConnectReadTime(DtoKvConnectMailReceived mail) {
        getDalDispatch().Dispatch_setKvConnectReadTime(mail);
    }

    @Override
    public List<DtoKvConnectMailReceived> DispatchDal_getMailsFromKvConnectMessageId(String kvConnectMsgId){
        // Single-id lookup. The batch form below takes a Set of ids and returns a Map of String
        // keys to mail lists in one call.
        return getDalDispatch().DispatchDal_getMailsFromKvConnectMessageId(kvConnectMsgId);
    }

    @Override
    public Map<String, List<DtoKvConnectMailReceived>> DispatchDal_getMailsFromKvConnectMessageIds(
            Set<String> kvConnectMessageIds){
        return getDalDispatch().DispatchDal_getMailsFromKvConnectMessageIds(kvConnectMessageIds);
    }

    @Override
    public List<DtoKIMMailReceived> DispatchDal_getMailsFromKIMMessageId(String kimMessageId, boolean isReadReceipt){
        // isReadReceipt narrows which KIM mails DalDocumentation returns for that message id.
        return getDalDispatch().DispatchDal_getMailsFromKIMMessageId(kimMessageId, isReadReceipt);
    }

    @Override
    public Map<String, List<DtoKIMMailReceived>> DispatchDal_getMailsFromKIMMessageIds(Set<String> kimMessageIds){
        return getDalDispatch().DispatchDal_getMailsFromKIMMessageIds(kimMessageIds);
    }

    @Override
    public String DocumentationDal_getPrintDate(String guid, EDmpModule module) {
        // The print date and print time are read separately, and DocumentationDal_setPrintTime
        // writes them for the same GUID and module.
        return getDalDocumentation().DocumentationDal_getPrintDate(guid, module);
    }

    @Override
    public String DocumentationDal_getPrintTime(final String docuGuid, EDmpModule module) {
        return getDalDocumentation().DocumentationDal_getPrintTime(docuGuid, module);
    }

    @Override
    public boolean DocumentationDal_setPrintTime(final String docuGuid, EDmpModule module) {
        return getDalDocumentation().DocumentationDal_setPrintTime(docuGuid, module);
    }

    @Override
    public boolean DocumentationDal_incrementVersionNumber(DtoDocumentation newDto, DtoDocumentation oldDto) {
        // The new DTO goes first and the old one second, in the same order DalDocumentation
        // receives them.
        return getDalDocumentation().DocumentationDal_incrementVersionNumber(newDto, oldDto);
    }

    @Override
    public ArrayList<DtoDocumentationShortId> DocumentationDal_getParentDocumentations(
            String idDocumentation) {
        return getDalDocumentation().DocumentationDal_getParentDocumentations(idDocumentation);
    }

    @Override
    public DtoDocumentationDispatch DocumentationDal_getDocumentationDispatchOnlyMessageId(String documentId){
        return getDalDocumentation().DocumentationDal_getDocumentationDispatchOnlyMessageId(documentId);
    }

    @Override
    public void setModuleInvisible(DtoDocumentation dto, EDmpModule module) {
        getDalDocumentation().setModuleInvisible(dto, module);
    }

    @Override
    public boolean DocumentationDal_setOldDocumentationsAsInvisble() {
        // Two sub-DALs are called in a fixed order: DalPatient first moves to the current quarter,
        // then DalDocumentation hides old documentations. Only the second call's boolean is
        // returned.
        getDalPatient().PatientDal_setToCurrentQuarter();
        return getDalDocumentation().DocumentationDal_setOldDocumentationsAsAutomaticallyInvisble();
    }

    @Override
    public boolean WorkstationDal_useExternalBrowser(String pMacAddress) {
        // Whether the external browser is used is stored per MAC address.
        return getDalWorkstation().useExternalBrowser(pMacAddress);
    }

    /* **************************************************** DalWorkstation end ******************************************************** */

    /* **************************************************** DalUnrelatedQueries start ******************************************************** */
    @Override
    public Object DalUnrelatedQueries_getUnrelatedData(String patGuid, EUnrelatedType typ) {
        // The data is keyed by patient GUID and EUnrelatedType. The result is a plain Object that
        // the caller casts back to the type that was saved.
        return getDalUnrelatedQueries().getUnrelatedData(patGuid, typ);
    }

    @Override
    public Object DalUnrelatedQueries_getUnrelatedData(EUnrelatedType typ) {
        // Entries not tied to a patient use the type's toString value in place of a GUID. For
        // example, saving with only a type and reading with only that type both use the same
        // string key, so they match.
        return DalUnrelatedQueries_getUnrelatedData(typ.toString(), typ);
    }

    @Override
    public boolean DalUnrelatedQueries_saveUnrelatedData(String patGuid, EUnrelatedType typ, Object obj) {
        // saveUnrelatedData and saveUnrelatedDataNew are separate DalUnrelatedQueries methods, and
        // the type-only overload below calls the first one.
        return getDalUnrelatedQueries().saveUnrelatedData(patGuid, typ, obj);
    }

    @Override
    public boolean DalUnrelatedQueries_saveUnrelatedDataNew(String patGuid, EUnrelatedType typ, Object obj) {
        return getDalUnrelatedQueries().saveUnrelatedDataNew(patGuid, typ, obj);
    }

    @Override
    public boolean DalUnrelatedQueries_saveUnrelatedData(EUnrelatedType typ, Object obj) {
        return DalUnrelatedQueries_saveUnrelatedData(typ.toString(), typ, obj);
    }

    @Override
    public boolean DalUnrelatedQueries_doesUnrelatedEntryExist(String patGuid, EUnrelatedType typ) {
        // Checks for an entry under the same patient GUID and type key that the save methods use.
        return getDalUnrelatedQueries().doesUnrelatedEntryAlreadyExist(patGuid, typ);
    }

    @Override
    public boolean DalUnrelatedQueries_saveHealthpass(DtoHealthPass healthPass) {
        return getDalUnrelatedQueries().saveHealthpass(healthPass);
    }

    @Override
    public DtoHealthPass DalUnrelatedQueries_addHealthPassData(DtoHealthPass healthPass) {
        // The argument is completed and then returned.
        return getDalUnrelatedQueries().addHealthPassData(healthPass);
    }

    /* **************************************************** DalUnrelatedQueries end ******************************************************** */

    /* **************************************************** Next Modul begin ******************************************************** */

    @Override
    public List<DtoPatientShow> PatientDal_searchViaSecondSearchCriteria(Patient p) {
        // Searches with a Patient entity instead of a search string and returns a List rather than
        // an array.
        return getDalPatient().PatientDal_searchViaSecondSearchCriteria(p);
    }

    @Override
    public DtoPatientShow PatientDal_getPatientFromUUID(String uuid) {
        return getDalPatient().PatientDal_getPatientFromUUID(uuid);
    }

    @Override
    public DtoPatientShow PatientDal_getPatientFromUUIDAndBsnr(String uuid, String bsnr) {
        return getDalPatient().PatientDal_getPatientFromUUIDAndBsnr(uuid, bsnr);
    }

    @Override
    @Deprecated
    public boolean DocumentationDal_createDummyDocumentation(String uuid, EDmpModuleType type) throws DalException {
        // No sub-DAL field is used here: a new DummyDocumentationCreator is built on each call and
        // not kept afterwards.
        DummyDocumentationCreator creator = new DummyDocumentationCreator();
        return creator.create(uuid, type);
    }

    @Override
    public DtoDocumentation DocumentationDal_getDocumentation(String guid, EInvisible considerInvisible) {
        // This overload takes the GUID and EInvisible but no module.
        return getDalDocumentation().DocumentationDal_getDocumentation(guid, considerInvisible);
    }

    @Override
    public File DocumentationDal_getRegistrationStatisticXml(DtoDocumentationRegistrationStatistic statistic,
            String path, String xslPath, String year) {
        return getDalDocumentation().DocumentationDal_getRegistrationStatisticXml(statistic, path, xslPath, year);
    }

    @Override
    public String PatientDal_suggestNewAisPatientId() {
        // Forwards to DalPatient's suggestNewAisPatientId, which has no PatientDal_ prefix.
        return getDalPatient().suggestNewAisPatientId();
    }

    @Override
    public void DatabaseDal_update(String mac) throws IOException, DalException {
        // Runs the schema update through the same DalDatabaseVersion instance the switch
        // constructor used for its update check. IOException and DalException pass through.
        getDalDatabase().updateVersion(mac);
    }

    @Override
    public DtoUserShow[] UserDal_getCompleteUserlist() {
        return getDalUser().UserDal_getCompleteUserlist();
    }

    @Override
    public String WorkstationDal_getBdtFilePath(String mac) {
        // The BDT file path is stored as the workstation's BDT import path, keyed by MAC, and the
        // setter below takes the new path first.
        return getDalWorkstation().WorkstationDal_getBdtImportPath(mac);
    }

    @Override
    public boolean WorkstationDal_setBdtFilePath(String newPath, String mac) {
        return getDalWorkstation().WorkstationDal_setBdtImportPath(newPath, mac);
    }

    @Override
    public DtoTelemail WorkstationDal_getTelemail(String macAddress) {
        // The telemail settings are read and written per MAC address.
        return getDalWorkstation().WorkstationDal_getTelemail(macAddress);
    }

    @Override
    public boolean WorkstationDal_setTelemail(DtoTelemail data, String macAddress) {
        return getDalWorkstation().WorkstationDal_setTelemail(data, macAddress);
    }

    @Override
    public String KbvDal_getDataacceptanceName(String datenannahmestelle) {
        return getDalKbv().KbvDal_getDataacceptanceName(datenannahmestelle);
    }

    @Override
    public String KbvDal_findKVAreaByProvinceName(String province) {
        return getDalKbv().KbvDal_findKVAreaByProvinceName(province);
    }

    @Override
    public void DocumentationDal_enrollModules(String patientId, Collection<EnrolledModule> enrolledModules) {
        // Enrolled modules are written and read per patient id as a Collection of EnrolledModule.
        getDalDocumentation().DocumentationDal_enrollModules(patientId, enrolledModules);
    }

    @Override
    public Collection<EnrolledModule> DocumentationDal_getEnrolledModules(String patientId) {
        return getDalDocumentation().DocumentationDal_getEnrolledModules(patientId);
    }

    @Override
    public Collection<DtoDocumentationBdt> InterfaceDal_generateExport(String exportPath) {
        // The export goes through DalServiceInterface and returns a Collection of BDT
        // documentation DTOs for the export path.
        return getDalInterface().InterfaceDal_generateExport(exportPath);
    }

    @Override
    public boolean InterfaceDal_generateAccompanyingLetterXml(String file, String created, String from, String until,
            String module, String xkmFile, String ik) {
        // All seven values are Strings and reach DalServiceInterface in the same order.
        return getDalInterface().InterfaceDal_generateAccompanyingLetterXml(file, created, from, until, module,
                xkmFile, ik);
    }

    @Override
    public boolean InterfaceDal_generateDocumentationLetterXml(String file, EDmpModule module, String docuId) {
        return getDalInterface().InterfaceDal_generateDocumentationLetterXml(file, module, docuId);
    }

    @Override
    public boolean InterfaceDal_generateDocumenationLetterXmlKeepBSNR(String file, EDmpModule module,
            String docuId) {
        // The interface name is spelled Documenation, but the call goes to the correctly spelled
        // KeepBSNR method of DalServiceInterface.
        return getDalInterface().InterfaceDal_generateDocumentationLetterXmlKeepBSNR(file, module, docuId);
    }

    @Override
    public boolean InterfaceDal_generateDocumentationLetterXml(String file, EDmpModule module, String docuId,
            String xsl) {
        // Like the three-argument letter method, but with an explicit XSL file.
        return getDalInterface().InterfaceDal_generateDocumentationLetterXml(file, module, docuId, xsl);
    }

    @Override
    public void InterfaceDal_generateMultiMorbidXml(String[] xmlFiles, String xsl, String target) {
        getDalInterface().InterfaceDal_generateMultiMorbidXml(xmlFiles, xsl, target);
    }

    @Override
    public boolean DocumentationDal_setDispatchedDate(String documentId, EDmpModule dmpModul) {
        // DalDocumentation's method is used only for its effect. This method returns true whenever
        // that call returns without an exception.
        getDalDocumentation().DocumentationDal_setDispatchedDate(documentId, dmpModul);
        return true;
    }

    @Override
    public String DocumentDal_getNewDocumentId() {
        return getDalDocumentation().DocumentDal_getNewDocumentId();
    }

    @Override
    public DtoPatientTableHeader UserDal_getPatientTableHeader() {
        return getDalUser().UserDal_getPatientTableHeader();
    }

    @Override
    public boolean UserDal_updatePatientTableHeader(DtoPatientTableHeader data) {
        return getDalUser().UserDal_updatePatientTableHeader(data);
    }

    /* **************************************************** Next Modul end ******************************************************** */

    @Override
    public UpdateRegistration MigrationDal_getUpdateRegistrationData() {
        // Collects three inputs from three sub-DALs: the practice, the software head data of type
        // "dmp" and the login practice. DalMigration builds the registration data from these three
        // objects.
        DtoPracticeShow practice = getDalPractice().PracticeDal_findPractice();
        DtoHeadData head = getDalSystem().SystemDal_getSoftware("dmp");
        DtoGuiPracticeLogin practiceLogin = getDalGui().GuiDal_loginPractice();
        return getDalMigration().MigrationDal_getUpdateRegistrationData(practice, head, practiceLogin);
    }

    @Override
    public boolean MigrationDal_isMigrated() {
        return getDalMigration().MigrationDal_isMigrated();
    }

    @Override
    public boolean MigrationDal_isRegistered() {
        return getDalMigration().MigrationDal_isRegistered();
    }

    @Override
    public void MigrationDal_setRegistered(File registrationPdf) {
        getDalMigration().MigrationDal_setRegistered(registrationPdf);

    }

    @Override
    public void MigrationDal_setMigrated(File protocol, File protocol2, Timestamp start, Timestamp finish,
                                         String dmp4UserPath) {
        // Records two protocol files, the start and finish timestamps and a user path together in
        // one call.
        getDalMigration().MigrationDal_setMigrated(protocol, protocol2, start, finish, dmp4UserPath);
    }

    @Override
    public void MigrationDal_getMigrationProtocol(File path) {
        // The migration protocol and the registration PDF below are both written to the given
        // path, and neither returns a status.
        getDalMigration().MigrationDal_getMigrationProtocol(path);
    }

    @Override
    public void MigrationDal_getRegistrationPdf(File path) {
        getDalMigration().MigrationDal_getRegistrationPdf(path);
    }

    /**
     * Get the result set of given SQL statement via toString()
     * @param pSQL the SQL statement
     * @return the result set as string
     * @throws SQLException
     * @throws DaoException
     */
    @Override
    public String SystemDal_getQueryResult(String pSQL) throws SQLException, DaoException {
        return getDalSystem().getQueryResult(pSQL);
    }

    /**
     * Get the result set of given SQL statement
     * @param pSQL the SQL statement
     * @return the result model
     * @throws SQLException
     * @throws DaoException
     */
    @Override
    public TableModel SystemDal_getQueryResultAsDefaultTableModel(String pSQL) throws SQLException, DaoException {
        return getDalSystem().getQueryResultAsDefaultTableModel(pSQL);
    }

    @Override
    public Map<String, DtoOrganization> SystemDal_getOrganizationsForAdminTool() throws DaoException, SQLException {
        // Returns a Map of organizations keyed by String. DaoException and SQLException are
        // declared and passed to the caller as they are, not translated as in the constructors.
        return getDalSystem().getOrganizationsForAdminTool();
    }

    @Override
    public List<DtoPatientAdministrationTooljTreeShow> SystemDal_getPatientsForAdminTool()
            throws DaoException, SQLException {

        return getDalSystem().getPatientsForAdminTool();
    }

    @Override
    public boolean SystemDal_updatePatientFromAdminTool(String patientGuid,String aisId) throws DaoException, SQLException {
        // Both admin-tool updates pass their two String arguments to DalSystem in the same order.
        return getDalSystem().updatePatientFromAdminTool(patientGuid,aisId);
    }

    @Override
    public boolean SystemDal_updateDeleteFlagForAPatientFromAdminTool(String verificationGuid, String Invalid)
            throws DaoException, SQLException {

        return getDalSystem().updateDeleteFlagForAPatientFromAdminTool(verificationGuid,Invalid);
    }

    @Override
    public String SystemDal_getBdtFileEncoding() throws DaoException, SQLException {
        // The BDT file encoding is read here and written by SystemDal_setBdtFileEncoding below.
        return getDalSystem().getBdtFileEncoding();
    }

    @Override
    public void SystemDal_updateCostUnit() throws IOException{
        // A new DalKbv is built for this call and handed to DalDatabaseVersion, so the dalKbv
        // field is not involved.
        DalKbv kbv = new DalKbv();
        getDalDatabase().updateCostUnit(kbv);
    }

    @Override
    public void SystemDal_setBdtFileEncoding(String encoding) throws DaoException{
        getDalSystem().setBdtFileEncoding(encoding);
    }

    @Override
    public boolean SystemDal_setInstalltypePartner(EAis ais) {
        // The setter takes an EAis, while the getter below returns an EInstallationTypePartner.
        return getDalSystem().SystemDal_setInstalltypePartner(ais);
    }

    @Override
    public EInstallationTypePartner SystemDal_getInstalltypePartner() {
        return getDalSystem().SystemDal_getInstalltypePartner();
    }


    @Override
    public void SystemDal_setUpdateRequestSent() throws DaoException {
        // The update-request flag is set here and read by the next method, and its date is read by
        // the one after that.
        getDalSystem().setUpdateRequestSent();

    }

    @Override
    public boolean SystemDal_isUpdateRequestSent() throws DaoException {
        return getDalSystem().isUpdateRequestSent();
    }

    @Override
    public String SystemDal_getUpdateRequestDate() throws DaoException {
        return getDalSystem().getUpdateRequestDate();
    }

    @Override
    public boolean AssistDal_addData(String aisUserId, String key, String value, String module) {
        // module is stored together with the key and value for the given AIS user.
        return getDalCgmAssist().addData(aisUserId, key, value, module);
    }

    @Override
    public String AssistDal_getData(String key) {
        // Reads by key alone, without an AIS user id, unlike the add, delete and update calls
        // around it.
        return getDalCgmAssist().getData(key);
    }

    @Override
    public boolean AssistDal_deleteData(String aisUserId, String key) {
        // Deleting needs both the AIS user id and the key.
        return getDalCgmAssist().deleteData(aisUserId, key);
    }

    @Override
    public boolean AssistDal_updateData(String aisUserId, String key, String value, String module) {
        // DalCgmAssist matches existing entries by key alone and rewrites aisUserId, value and
        // module on them.
        return getDalCgmAssist().updateData(aisUserId, key, value, module);
    }

    @Override
    public boolean LogDal_addLogEntry(String aisUserId, String message) {
        // Writes one log message for the given AIS user through the lazily created DalLog.
        return getDalLog().addLogEntry(aisUserId, message);
    }

    @Override
    public boolean DocumentationDal_saveQuestionnaire(String documentId, EDmpModule module, QuestionnaireData data) {
        // Saving takes a module with the questionnaire, whereas reading is by document id alone.
        return getDalDocumentation().saveQuestionnaire(documentId, module, data);
    }

    @Override
    public QuestionnaireData DocumentationDal_getQuestionnaire(String documentId) {
        return getDalDocumentation().getQuestionnaire(documentId);
    }

    /**
     * Each private getter below follows the same rule: on the first call it creates the sub-DAL
     * with its no-argument constructor and stores it in the field, and on every later call it
     * returns the stored one. A sub-DAL's constructor therefore runs only when a method that needs
     * it is first used.
     */
    private DalInsuranceHistory getDalInsuranceHistory() {
        if (dalInsuranceHistory == null) {
            dalInsuranceHistory = new DalInsuranceHistory();
        }
        return dalInsuranceHistory;
    }

    /**
     * When debug is off, the switch constructor's quarter check has already created this instance.
     */
    private DalPatient getDalPatient() {
        if (dalPatient == null) {
            dalPatient = new DalPatient();
        }
        return dalPatient;
    }

    private DalPractice getDalPractice() {
        if (dalPractice == null) {
            dalPractice = new DalPractice();
        }
        return dalPractice;
    }

    private DalUser getDalUser() {
        if (dalUser == null) {
            dalUser = new DalUser();
        }
        return dalUser;
    }

    private DalWorkstation getDalWorkstation() {
        if (dalWorkstation == null) {
            dalWorkstation = new DalWorkstation();
        }
        return dalWorkstation;
    }

    private DalDispatch getDalDispatch() {
        if (dalDispatch == null) {
            dalDispatch = new DalDispatch();
        }
        return dalDispatch;
    }

    private DalCgmAssist getDalCgmAssist(){
        if(dalCgmAssist == null) {
            dalCgmAssist = new DalCgmAssist();
        }
        return dalCgmAssist;
    }

    private DalDoctor getDalDoctor() {
        if (dalDoctor == null) {
            dalDoctor = new DalDoctor();
        }
        return dalDoctor;
    }

    private DalGui getDalGui() {
        if (dalGui == null) {
            dalGui = new DalGui();
        }
        return dalGui;
    }

    private DalKbv getDalKbv() {
        if (dalKbv == null) {
            dalKbv = new DalKbv();
        }
        return dalKbv;
    }

    /**
     * The EDaoDatabase and switch constructors reach DalSystem through this getter, so the
     * instance made for the startup checks is the one that later system calls use.
     */
    private DalSystem getDalSystem() {
        if (dalSystem == null) {
            dalSystem = new DalSystem();
        }
        return dalSystem;
    }

    private DalDocumentation getDalDocumentation() {
        if (dalDocumentation == null) {
            dalDocumentation = new DalDocumentation();
        }
        return dalDocumentation;
    }

    private DalUnrelatedQueries getDalUnrelatedQueries() {
        if (dalUnrelatedQueries == null) {
            dalUnrelatedQueries = new DalUnrelatedQueries();
        }
        return dalUnrelatedQueries;
    }

    private DalServiceInterface getDalInterface() {
        if (dalInterface == null) {
            dalInterface = new DalServiceInterface();
        }
        return dalInterface;
    }

    /**
     * Used by the switch constructor's update check when debug is off, and later by
     * DatabaseDal_update and SystemDal_updateCostUnit.
     */
    private DalDatabaseVersion getDalDatabase() {
        if (dalDatabase == null) {
            dalDatabase = new DalDatabaseVersion();
        }
        return dalDatabase;
    }

    private DalMigration getDalMigration() {
        if (dalMigration == null) {
            dalMigration = new DalMigration();
        }
        return dalMigration;
    }

    private DalLog getDalLog() {
        if(dalLog == null) {
            dalLog = new DalLog();
        }
        return dalLog;
    }

    /**
     * Follows the same lazy rule as the sub-DAL getters but reaches its field through an explicit
     * this.
     */
    private PseudonymizationFunctions getPseudonymizationFunctions(){
        if(this.pseudonymizationFunctions ==null){
            this.pseudonymizationFunctions=new PseudonymizationFunctions();
        }
        return this.pseudonymizationFunctions;
    }
}
