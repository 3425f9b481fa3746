package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dal.user.UpdateUserFunctions;
import com.cg.cgsw.addon.dao.DaoConnectionPool;
import com.cg.cgsw.addon.dao.DaoException;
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
 * Single entry point for data access. Methods are grouped by the prefix before the underscore.
 * Only some declare DalException, DaoException or SQLException, so callers of the others are not
 * forced by the compiler to handle a checked failure.
 */
public interface IDalHandler {

  ////////////////////////////////////////////////////////////////////////////
  // IsurancyHistoryDao
  ////////////////////////////////////////////////////////////////////////////

  Collection<DtoInsuranceHistory> IsurancyHistoryDal_getInsuranceHistory(String patientGuid) throws DalException;

  ////////////////////////////////////////////////////////////////////////////
  // PatientDao
  ////////////////////////////////////////////////////////////////////////////

  DtoPatientForSearch[] PatientDal_searchPatient(String searchText);

  DtoPatientForSearch[] PatientDal_searchPatientByPatId(String searchText);

  void PatientDal_searchPatientMakeComplete(DtoPatientForSearch patient);

  DtoPatientShow[] PatientDal_searchPatientJoin(String searchText);

  DtoPatientShow PatientDal_findPatient(String searchText, boolean isAisId);

  String[] PatientDal_getPatientIdHistoryByAisId(String aisPatientId, boolean useInternalPatientIdAis, String practiceBsnr);

  /**
   * This overload looks a patient up by identifying fields rather than free search text. Unlike
   * the two-argument overload, it declares DalException.
   */
  DtoPatientShow PatientDal_findPatient(String lastname, String firstname, String birthday, String insuranceIk, String insuranceNumber) throws DalException;

  /**
   * Ask if Patient should be added to given Patient by 'Patient anlegen'
   *
   * @param Patient Should be added or not
   * @return boolean if it was added or not
   */
  boolean PatientDal_addContactDataToPatient(DtoPatientShow patient);

  /**
   * Creates a new patient under PatIdToCreate from the given patient data. The existing-patient
   * variant below takes two ids instead.
   */
  DtoPatientAfterJoin PatientDal_joinToNewPatient(String PatIdToCreate, DtoPatientShow Patient) throws DalException;

  DtoPatientAfterJoin PatientDal_joinToExistingPatient(String patId, String PatIdTmp) throws DalException;

  String PatientDal_getNewPatientId();

  boolean PseudonymizationFunctions_overwritePatientDataForGDPR(DtoPatientShow patient, String bsnr, PseudonymizationFunctions.PseudonymizationType pseudonymizationType);

  boolean PatientDal_updatePatient(DtoPatientShow patient, boolean actionCreate, boolean actionDelete) throws DalException;

  /**
   * This overload adds ignoreDuplicate before actionCreate and actionDelete. Every
   * argument after the patient is a boolean, so an argument dropped or swapped between the two
   * overloads still compiles.
   */
  boolean PatientDal_updatePatient(DtoPatientShow patient, boolean ignoreDuplicate, boolean actionCreate, boolean actionDelete) throws DalException;

  /**
   * Get all Patients that are saved in the database
   * Patients that are inactive and complete are ignored
   * if active is true, the active patients are returned, otherwise the inactive ones
   *
   * @param active
   * @return
   */
  DtoPatientInactive[] PatientDal_allPatientList(boolean active);

  /**
   * Togle the Valid-Bool save in the Patient-Table
   *
   * @param patId
   * @param valid
   * @param comment
   * @return
   */
  boolean PatientDal_togglePatientValidity(String patId, EInvalid valid, String comment);

  /**
   * Buildup a EWE PatientAddons for the chosen PatientDal
   *
   * @param patientId
   * @param macAddress
   * @return PatientAddons EWE of patient
   * @throws DalException
   */
  DtoPrintEWE PatientDal_printEwe(String patientId, String macAddress) throws DalException;

  /**
   * Returns the serial-letter data for one patient and the documentation given by documentId.
   * Unlike printEwe, it declares no checked exception.
   */
  DtoSerialLetter PatientDal_printSerialLetter(String patId, String documentId);

  DtoPatientForSearch[] PatientDal_searchRecall(String recallDate);

  boolean PatientDal_deletePatient(String patientId);

  ////////////////////////////////////////////////////////////////////////////
  // GuiDao
  ////////////////////////////////////////////////////////////////////////////

  DtoGuiPatientData GuiDal_comboBoxInformation();

  String GuiDal_insuranceFundName(String IK);

  /**
   * Get the vknr of the insurancefund by the given ik
   *
   * @param ik
   * @return vknr
   */
  String GuiDal_insuranceFundVknr(String ik);

  DtoGuiPracticeLogin GuiDal_loginPractice();

  DtoGuiPracticeKv GuiDal_practiceData();

  DtoGuiInsuranceFund[] GuiDal_insuranceFundNameList(String nameOrKvNr);

  ////////////////////////////////////////////////////////////////////////////
  // UserDao
  ////////////////////////////////////////////////////////////////////////////

  /**
   * Update the given user
   *
   * @param user         the user to update
   * @param profileName  the name of the user profile
   * @param actionCreate true if the user should be inserted
   * @param actionDelete true if the user should be deleted
   * @return the resulting user state
   */
  UpdateUserFunctions.EUserDal_userState UserDal_updateUser(DtoUserShow user, String profileName, boolean actionCreate, boolean actionDelete);

  /**
   * Save the login of the user
   *
   * @param shortname
   * @param password
   * @param bsnr
   * @param macAddress
   * @return boolean
   */
  boolean UserDal_loginUser(String shortname, String password, String bsnr, String macAddress);

  /**
   * Get the session of the given user
   *
   * @param macAddress
   * @return DtoUserSession
   */
  DtoUserSession UserDal_getSession(String macAddress);

  /**
   * Close the session of the user represented by the MAC address
   *
   * @param macAddress
   * @return boolean
   */
  boolean UserDal_closeSession(String macAddress);

  /**
   * Get patienttableheader of the dmp
   *
   * @return DtoPatientTableHeader
   */
  DtoPatientTableHeader UserDal_getPatientTableHeader();

  /**
   * Update the patienttableheader of the given Dto
   *
   * @param header
   * @return
   */
  boolean UserDal_updatePatientTableHeader(DtoPatientTableHeader header);

  DtoUserShow[] UserDal_getUserlist();

  /**
   * Get the list of all users including active and inactive ones
   *
   * @return list of the users as a DtoUserShow array
   */
  DtoUserShow[] UserDal_getCompleteUserlist();

  /**
   * Register the given user to the practice
   *
   * @param shortName
   * @param bsnr
   * @param actionCreate
   * @param actionDelete
   * @return boolean
   */
  boolean UserDal_registerUserToPractice(String shortName, String bsnr, boolean actionCreate, boolean actionDelete);

  boolean UserDal_registerUserToPractice(String shortName, DtoUserSession user, boolean actionCreate, boolean actionDelete);

  DtoUserProfile UserDal_getUserProfile();

  String[] UserDal_listUserProfile();

  String[] UserDal_listUserProfile(boolean b);

  boolean UserDal_setUserProfile(String userProfileName);

  boolean UserDal_updateProfile(DtoUserProfile dto, boolean actionCreate, boolean actionDelete) throws DalException;

  DtoUserProfile UserDal_findUserProfile(String searchText);

  /**
   * Login AIS User
   *
   * @param practice
   * @param medicalPerson
   * @param macAddress
   * @param method
   * @return boolean if login was successful
   * @throws DalException
   */
  boolean UserDal_loginAis(DtoPracticeShow practice, DtoDoctorShow medicalPerson, String macAddress, EAis method) throws DalException;

  /**
   * Find all duplicate Users
   * Duplicates are Users with same LastName and FirstName
   *
   * @return
   */
  DtoUserDuplicate[] UserDal_findDuplicate();

  /**
   * Mark the given usernames as duplicated
   *
   * @param duplicates as given by the @findDuplicate Method
   * @return int number of User affected
   */
  int UserDal_deactivateDuplicateUsers(DtoUserDuplicate[] duplicates);

  ////////////////////////////////////////////////////////////////////////////
  // DoctorDao
  ////////////////////////////////////////////////////////////////////////////

  boolean DoctorDal_updateMedicalperson(DtoDoctorShow dto, boolean actionCreate, boolean actionDelete, boolean isMigration);

  /**
   * Takes bsnr, lanrOld and lanrNew as separate Strings. They are positional and share a type, so
   * their order is not checked by the compiler.
   */
  boolean DoctorDal_pseudonymizeDoctor(DtoDoctorShow dto, String bsnr, String lanrOld, String lanrNew);

  DtoDoctorShow DoctorDal_findMedicalperson(String medicalpersonId);

  /**
   * Get Id of a Doctor by Providing his Lanr and Bsnr
   *
   * @param lanr
   * @param bsnr
   * @return
   */
  String DoctorDal_findMedicalpersonId(String lanr, String bsnr);

  DtoDoctorShow DoctorDal_findMedicalpersonByGuid(String guid);

  Collection<DtoDoctorList> DoctorDal_listMedicalperson();

  String[] DoctorDal_getDoctorNameList();

  boolean DoctorDal_isLanrSaved(String lanr);

  ////////////////////////////////////////////////////////////////////////////
  // PracticeDao
  ////////////////////////////////////////////////////////////////////////////

  boolean PracticeDal_updatePractice(DtoPracticeShow dtoPracticeShow, boolean actionCreate, boolean actionDelete) throws DalException;

  boolean PracticeDal_BSNRAlreadyExists(String bsnr);

  ArrayList<DtoPracticeShow> PracticeDal_getAllPractices();

  /**
   * Get the Standard Practice which has BSNR 000000000
   *
   * @return DtoPracticeShow
   */
  DtoPracticeShow PracticeDal_findPractice();

  /**
   * Get Practice with given BSNR
   *
   * @param bsnr
   * @return DtoPracticeShow
   */
  DtoPracticeShow PracticeDal_findPractice(String bsnr);

  /**
   * Compare the given BSNR with the one in the main Practice (BSNR: 000000000)
   * If the main Practice is not in the database, then true is returned
   *
   * @param bsnr String to compare the BSNR of main Practice with
   * @return boolean of comparison
   */
  boolean PracticeDal_compareBsnr(String bsnr);

  String PracticeDal_getKvNumber();

  String PracticeDal_getKvName(String s);

  boolean PracticeDal_IsKVConnectUsed();

  ////////////////////////////////////////////////////////////////////////////
  // KbvDao
  ////////////////////////////////////////////////////////////////////////////

  boolean KbvDal_importCostUnit(String file) throws IOException;

  boolean KbvDal_importSdda(String file) throws IOException;

  /**
   * Update the List of KV and its SD-Harbanger
   * @param file
   * @return
   * @throws IOException
   */
  @Deprecated
  boolean KbvDal_importSdPlz(String file) throws IOException;

  /**
   * Deprecated alongside the importSdPlz import above.
   */
  @Deprecated
  boolean KbvDal_correctIkAndVkNr(DtoPatientShow dto);

  /**
   * Verify that the given IK and VKNR are matching
   * 0 - Ik and VK does not belong to anyone in the database
   * 1 - IK and VK ar both found in database
   * -1 - IK nd VK are both not found in database, it is most likely that the VKNR was not using the right format
   * (Like 000010000 instead of 0019)
   * -2 - IK is not correct but VK is
   * -3 - VK is not correct but IK is
   *
   * @return int, 0 if wrong 1 if right;
   */
  int KbvDal_checkKvk(String ik, String vk);

  ////////////////////////////////////////////////////////////////////////////
  // KbvInsuranceDao
  ////////////////////////////////////////////////////////////////////////////

  DtoKbvSddaList[] KbvDal_getSddaList();

  /**
   * Returns the same kind of entries as getSddaList, as a Collection instead of an array.
   */
  Collection<DtoKbvSddaList> KbvDal_getSddaListCollection();

  boolean KbvDal_updateSddaConnection(DtoKbvSddaPractice dto, boolean actionCreate, boolean actionDelete);

  String KbvDal_getKimEmailForDataacceptance(DtoKbvSddaPractice dto);

  String KbvDal_getIncuranceGroup(String ik);

  String[] KbvDal_getSddaNameList();

  Collection<DtoKbvSddaList> KbvDal_getSddaConnectedList();

  boolean KbvDal_setOrganizationUseKvConnect();

  DtoKbvInsuranceShow KbvDal_showIncurance(String ik);

  boolean KbvDal_updateIncurance(DtoKbvInsuranceShow dat);

  /**
   * Update the residence of the insurance
   *
   * @param vknr
   * @param residence
   * @return
   */
  boolean KbvDal_updateIncuranceResidence(String vknr, String residence);

  DtoKbvSddaShow KbvDal_showAssignedDataacceptance(String dataacceptanceId);

  String KbvDal_getDataacceptanceName(String sdda);

  boolean KbvDal_updateSdda(DtoKbvSddaShow dto);

  int KbvDal_createSdda(DtoKbvSddaShow dto);

  /**
   * Update the module given by modulShortName with the xpm and xml versions, the date and the name
   * of xmlFile
   *
   * @param modulShortName
   * @param xpm
   * @param xml
   * @param date
   * @param xmlFile
   * @return
   */
  boolean KbvDal_setKbvModulInformations(String modulShortName, String xpm, String xml, String date, File xmlFile);

  /**
   * Get all sdGroup together with sdName
   *
   * @return
   */
  String[] KbvDal_getCostGroupList();

  /**
   * Check the given Kv- Area, to find out if there is any insurance found
   *
   * @return True if yes or False if no
   */
  boolean KbvDal_checkIncuranceKvArea(String ikNumber);

  DtoKbvModulVersion KbvDal_getKbvModulInformations();

  ////////////////////////////////////////////////////////////////////////////
  // SystemDao
  ////////////////////////////////////////////////////////////////////////////

  boolean SystemDal_updateCardReader(DtoSystemCardReader dto, boolean actionCreate, boolean actionDelete);

  DtoSystemCardReader SystemDal_getCardReader(String macAddress);

  boolean SystemDal_updateSoftware(DtoHeadData dto, boolean actionCreate, boolean actionDelete);

  DtoHeadData SystemDal_getSoftware(String type);

  DtoSystemPath SystemDal_getPath(String macAddress);

  boolean SystemDal_updatePath(DtoSystemPath dto, String macAddress, boolean actionCreate, boolean actionDelete);

  boolean SystemDal_isStandalone();

  boolean SystemDal_isStandaloneSet();

  boolean SystemDal_setStandalone(boolean standAlone);

  boolean SystemDal_updateUpdate(DtoUpdate dto, String macAddress, boolean actionCreate, boolean actionDelete);

  DtoUpdate SystemDal_getUpdate(String macAddress);

  boolean SystemDal_updatePrinter(DtoSystemPrinter dto, String macAddress, boolean actionCreate, boolean actionDelete);

  String SystemDal_getPrinterDefault(String macAddress);

  DtoSystemPrinter SystemDal_getPrinter(String macAddress);

  boolean SystemDal_updateDmpCaseNumber(String[] pattern, boolean restEveryYear, boolean actionCreate, boolean actionDelete);

  DtoSystemCaseNumber SystemDal_getDmpCaseNumber();

  boolean SystemDal_checkDmpCaseNumber(String DmpCaseNumber, String patientId);

  /**
   * The dmpModul argument is passed through to the generator together with the patientId.
   */
  String SystemDal_generateDmpCaseNumber(String patientId, int dmpModul);

  /**
   * Returns an array of numbers built from pattern, for the given patientId and dmpModul.
   */
  String[] SystemDal_generateDemoDmpCaseNumber(String patientId, String[] pattern, int dmpModul);

  boolean SystemDal_updateLicence(DtoLicence dto, boolean confirm, boolean updateValidData);

  DtoLicence SystemDal_getLicence();

  ArrayList<DtoActivationCode> SystemDal_getActivations();

  boolean SystemDal_saveActivation(DtoActivationCode acti);

  List<DtoTimerTreatmentModul> SystemDal_getPraxisTimerTreatment2DMPModul(EDmpModule type);

  boolean SystemDal_updatePraxisTimerTreatment2DMPModul(EDmpModule type, List<DtoTimerTreatmentModul> DtoTimerTreatment);

  boolean SystemDal_setFirstRun(boolean firstRun);

  /**
   * Save this MAC address as the holder of the dispatch lock
   *
   * @param macAddress
   * @return boolean if successful set
   */
  boolean SystemDal_setDispatchLock(String macAddress);

  /**
   * Release the dispatch lock
   *
   * @param macAddress
   * @return boolean if successful set
   */
  boolean SystemDal_setDispatchUnlock(String macAddress);

  boolean SystemDal_updateBurner(DtoBurner dto, boolean actionCreate, boolean actionDelete);

  DtoBurner SystemDal_getBurner(String macAddress);

  ////////////////////////////////////////////////////////////////////////////
  // DocumentationDao
  ////////////////////////////////////////////////////////////////////////////

  boolean DocumentationDal_updateDocumentation(DtoDocumentation dto, Collection<EDmpModule> moduls, boolean actionCreate, boolean actionDelete) throws DalException;

  /**
   * This overload takes a caller-supplied Connection, so the update can run on a connection the
   * caller already holds. The other overload has no parameter through which to receive one.
   */
  boolean DocumentationDal_updateDocumentation(DtoDocumentation dto, Collection<EDmpModule> moduls, boolean actionCreate, boolean actionDelete, Connection col) throws DalException;

  /**
   * Deprecated. The external-import method below takes the same arguments plus a physicianID.
   */
  @Deprecated
  boolean DocumentationDal_updateDocumentationImportV4(DtoDocumentation dto, Collection<EDmpModule> moduls, String dmpVersion, boolean actionCreate, boolean actionDelete) throws DalException;

  /**
   * Same shape as the deprecated V4 import with a trailing physicianID String. An argument list
   * written for one does not compile against the other.
   */
  boolean DocumentationDal_updateExternalDocumentationImport(DtoDocumentation dto, Collection<EDmpModule> moduls, String dmpVersion, boolean actionCreate, boolean actionDelete, String physicianID)
          throws DalException;

  DtoDocumentation DocumentationDal_getDocumentation(String dokumentationId);

  DtoDocumentation DocumentationDal_getDocumentation(String dokumentationId, EInvisible invisible);

  DtoDocumentation DocumentationDal_getDocumentation(String dokumentationId, EDmpModule module);

  /**
   * The most specific lookup, taking both the module and the visibility filter. The shorter
   * overloads each supply one or neither.
   */
  DtoDocumentation DocumentationDal_getDocumentation(String dokumentationId, EDmpModule dmpType, EInvisible invisivle);

  /**
   * Find all Documentation that have not been sent
   *
   * @return the documentations that have not been sent
   */
  DtoDocumentationList[] DocumentationDal_getListOfNotSendDocumentations();

  DtoDocumentationList[] DocumentationDal_getListOfNotSendDocumentationsForAllOrganizations();

  List<DtoXmlBlobConsistencyEntry> DocumentationDal_getXmlBlobConsistencyProblems(String bsnr);

  Path DocumentationDal_getDocumentationXMLBlobPath(String DokumentationsID, EDmpModule dmpType);

  /**
   * The map is keyed by Integer and carries the module data for the new documentation.
   */
  DtoDocumentation DocumentationDal_createDocumentation(String patId, String lanr, HashMap<Integer, DtoDocumentationModul> hashMap);

  /**
   * Same as the previous overload, with old data attached. DocumentationDal_fillOldData produces a
   * DtoDocumentationOldData for a patientId and a set of DMP modules.
   */
  DtoDocumentation DocumentationDal_createDocumentation(String patId, String lanr, HashMap<Integer, DtoDocumentationModul> hashMap, DtoDocumentationOldData oldData);

  /**
   * Deprecated. The external variant below takes signedDate, currentDocumentNumber and
   * bsnrForDocument, while this one takes createdDate and currentDocumentNumber. All are plain
   * Strings, so moving a call between them can shift values silently.
   */
  @Deprecated
  DtoDocumentation DocumentationDal_createDocumentationV4(String patId, String lanr, HashMap<Integer, DtoDocumentationModul> hashMap, String createdDate, String currentDocumentNumber);

  /**
   * Argument order is signedDate, currentDocumentNumber, bsnrForDocument, all Strings. A swapped
   * pair compiles but stores the wrong values.
   */
  DtoDocumentation DocumentationDal_createExternalDocumentation(String patId, String lanr, HashMap<Integer, DtoDocumentationModul> hashMap, String signedDate,
                                                                String currentDocumentNumber, String bsnrForDocument);

  ECreateDocumentation[] DocumentationDal_checkFirstDocumentation(String patientId);

  DtoDocumentationDispatch[] DocumentationDal_getDispatchList();

  DtoDocumentationDispatch[] DocumentationDal_getDispatchList(String patientId);

  /**
   * Returns the Count of the unsend KV-connect Dispatches
   *
   * @return unsend KV-Connect item
   */
  int DispatchDal_getDocDispatchKVConnectCount(boolean countErrors);

  int DispatchDal_getDocDispatchKimCount(boolean countErrors);

  /**
   * Factory for the parameter object that getDocumentationStatistic takes. The type is nested in
   * DalDocumentation.
   */
  DalDocumentation.DocumentationStatisticParameter DocumentationDal_getDocumentationStatisticParameterInstance();

  /**
   * The parameter object can come from
   * DocumentationDal_getDocumentationStatisticParameterInstance. The bsnr is passed
   * alongside it.
   */
  DtoDocumentationStatistic[] DocumentationDal_getDocumentationStatistic(DalDocumentation.DocumentationStatisticParameter dokumentationStatisticParamInsatnce, String bsnr);

  DtoDocumentationStartState DocumentationDal_getDocumentationStartState(String today);

  DtoDocumentationHistory DocumentationDal_getDocumentationHistory(String patientNumber);

  DtoDocumentationHistory DocumentationDal_getDocumentationHistoryWithBSNR(String patientNumber, String bsnr);

  /**
   * The DMP modules are passed as an int array, together with the patientId.
   */
  DtoDocumentationOldData DocumentationDal_fillOldData(String patientId, int[] dmpModul);

  boolean DocumentationDal_saveExportFile(String dokumentationId, EDmpModule module, File messagesXML);

  /**
   * Counterpart of saveExportFile. The only difference visible here is the name suffix KeepBSNR.
   */
  boolean DocumentationDal_saveExportFileKeepBSNR(String dokumentationId, EDmpModule module, File messagesXML);

  boolean DocumentationDal_setDispatchedDate(String documentId, EDmpModule dmpType);

  boolean DocumentationDal_getExportFile(String DokumentationId, EDmpModule type, File file, boolean toShow);

  DtoDocumentationRegistrationStatistic DocumentationDal_getRegistrationStatistic(String year);

  /**
   * kvConnectMessageId, kimMessageId and kimPackageName are all plain Strings.
   */
  boolean DocumentationDal_insertDispatchList(DtoDocumentationDispatchProtocol dispatchProtocol, String kvConnectMessageId, String kimMessageId, String kimPackageName);

  void DocumentationDal_saveKvConnectModule(String kvConnectId, EDmpModule dmpModule);

  void updateProtocolAttachments(DtoDocumentationDispatchProtocol dispatchProtocol);

  /**
   * Takes the date range as plain Strings. The dispatch protocol list below takes the same pair.
   */
  Date[] DocumentationDal_selectDispatchDates(String dateFrom, String dateUntil);

  /**
   * dmpModul is an int array passed in by the caller. The date range is given as Strings.
   */
  DtoDocumentationDispatch[] DocumentationDal_getDispatchProtocolList(String sddaId, int[] dmpModul, String dateFrom, String dateUntil, boolean ignoreDuplicates);

  boolean DocumentationDal_getDispatchProtokoll(File exportFile, String documentId, String dispatchDate);

  void DocumentationDal_getDispatchTransportLetter(File exportFile, String documentId, String dispatchDate);

  void DocumentationDal_getDispatchMediumLabel(File exportFile, String documentId, String dispatchDate);

  /**
   * Returns the Bllaster and patient Name of the k lates Documentations
   *
   * @param patientId id of the patient
   * @param dmpModul  integer value of the DMP module
   */
  String[] DocumentationDal_getLastDocuInformations(String patientId, int dmpModul);

  DtoDocumentationShort[] DocumentationDal_getOpenDocumentations(String patientId);

  DtoDocumentationShort[] DocumentationDal_getNotSentDocumentations(String patientId);

  boolean DocumentationDal_deleteDocumentation(String dokumentationId, EDmpModule module);

  /**
   * Both getRecallXml overloads take a statistics array followed only by Strings. Five versus six
   * Strings selects which one is called, so count the arguments when changing a call.
   */
  File DocumentationDal_getRecallXml(DtoDocumentationStatistic[] recallDoc, String path, String xslPath, String fromDate, String untilDate);

  /**
   * The overload with a trailing rowSorter. See the note on the other overload about argument
   * counts.
   */
  File DocumentationDal_getRecallXml(DtoDocumentationStatistic[] dokumentation, String path, String xslPath, String fromDate, String untilDate, String rowSorter);

  boolean DocumentationDal_setPrintTime(String DocumentationId, EDmpModule dmpType);

  /**
   * Get the Date of the Last print
   *
   * @param DocumentationId
   * @param dmpType
   * @return String
   */
  String DocumentationDal_getPrintDate(String DocumentationId, EDmpModule dmpType);

  /**
   * Get the Time of the Last print
   *
   * @param DocumentationId
   * @param dmpType
   * @return String
   */
  String DocumentationDal_getPrintTime(String DocumentationId, EDmpModule dmpType);

  /**
   * Increment the version number of the stored documentation based on the original one
   *
   * @param store
   * @param original
   * @return boolean
   */
  boolean DocumentationDal_incrementVersionNumber(DtoDocumentation store, DtoDocumentation original);

  /**
   * Returns the parent documentations of the given documentation id as short id entries.
   */
  ArrayList<DtoDocumentationShortId> DocumentationDal_getParentDocumentations(String Documentation);

  boolean DocumentationDal_setOldDocumentationsAsInvisble();

  ////////////////////////////////////////////////////////////////////////////
  // InterfaceDao
  ////////////////////////////////////////////////////////////////////////////

  Collection<DtoDocumentationBdt> InterfaceDal_generateExport(String path);

  boolean InterfaceDal_generateAccompanyingLetterXml(String fileName, String createDate, String fromDate, String uptoDate, String dmpModul, String xkmFileName, String ikNumber);

  boolean InterfaceDal_generateDocumentationLetterXml(String fileName, EDmpModule module, String documentId);

  /**
   * Same arguments as generateDocumentationLetterXml, differing only by the KeepBSNR name. A
   * fourth overload takes an explicit xsl as well.
   */
  boolean InterfaceDal_generateDocumenationLetterXmlKeepBSNR(String fileName, EDmpModule module, String documentId);

  boolean InterfaceDal_generateDocumentationLetterXml(String fileName, EDmpModule module, String documentId, String xsl);

  /**
   * The xmlPaths argument is a String array, while xsl and path are single Strings.
   */
  void InterfaceDal_generateMultiMorbidXml(String[] xmlPaths, String xsl, String path);

  String DocumentDal_getNewDocumentId();

  void setModuleInvisible(DtoDocumentation dto, EDmpModule moduleType);

  DtoDocumentationDispatch DocumentationDal_getDocumentationDispatchOnlyMessageId(String uuid);

  DtoPatientShow PatientDal_getPatientFromUUID(String uuid);

  DtoPatientShow PatientDal_getPatientFromUUIDAndBsnr(String uuid, String bsnr);

  boolean PatientDal_isNewAISId(String aisId);

  /**
   * Deprecated and declares DalException.
   */
  @Deprecated
  boolean DocumentationDal_createDummyDocumentation(String patientId, EDmpModuleType dmpModuleType) throws DalException;

  File DocumentationDal_getRegistrationStatisticXml(DtoDocumentationRegistrationStatistic statistic, String path, String xslPath, String year);

  String PatientDal_suggestNewAisPatientId();

  boolean SystemDal_isDispatchLocked(String macAddress);

  /**
   * Declares both IOException and DalException, since it works from a start path.
   */
  void DatabaseDal_update(String startPath) throws IOException, DalException;

  /**
   * Returns the earliest date of the documentation
   *
   * @return Date with Long Format
   */
  String DocumentationDal_getDateOfFirstDocumentation();

  /**
   * Get the Path of the bdtFile
   *
   * @param macAddress
   */
  String WorkstationDal_getBdtFilePath(String macAddress);

  /**
   * Set the Path of the bdtFile
   *
   * @param importPath
   * @param macAddress
   */
  boolean WorkstationDal_setBdtFilePath(String importPath, String macAddress);

  /**
   * Set the Email-Setting for the given workstation
   *
   * @param dto
   * @param macAddress
   * @return boolean
   */
  boolean WorkstationDal_setTelemail(DtoTelemail dto, String macAddress);

  DtoTelemail WorkstationDal_getTelemail(String macAddress);

  boolean WorkstationDal_useExternalBrowser(String macAddress);

  /**
   * Get the DMP-Mopdules of the given patient
   *
   * @param patientId
   * @return Collection<EnrolledModule>
   */
  Collection<EnrolledModule> DocumentationDal_getEnrolledModules(String patientId);

  void DocumentationDal_enrollModules(String patientId, Collection<EnrolledModule> modules);

  boolean PatientDal_insertPatients(Collection<DtoPatientShow> dto);

  boolean MigrationDal_isRegistered();

  boolean MigrationDal_isMigrated();

  UpdateRegistration MigrationDal_getUpdateRegistrationData();

  /**
   * Set the migrationState to registered
   */
  void MigrationDal_setRegistered(File registrationPDF);

  void MigrationDal_getRegistrationPdf(File file);

  /**
   * Get the Migratino Protocol and restore them as pdf into the saved File
   *
   * @param file
   */
  void MigrationDal_getMigrationProtocol(File file);

  @Deprecated
  void MigrationDal_setMigrated(File totalProtocol, File importProtocol, Timestamp start, Timestamp end, String newDmp4Directory);

  String KbvDal_findKVAreaByProvinceName(String provinceName);

  DtoDocumentationStatistic[] DocumentationDal_getRecallDocumentations(String bsnr, RecallQueryParameter queryParameter);

  boolean DocumentationDal_hasBeenContactedForRecallList(String documentId);

  boolean DocumentationDal_hasAlreadyNewDocuForRecallList(String caseNumber, String documentId, String dmpModul);

  void DocumentationDal_saveContactedStatusForRecallList(String documentId, boolean contactPatient);

  ////////////////////////////////////////////////////////////////////////////
  // SystemDal Query Support
  ////////////////////////////////////////////////////////////////////////////

  String SystemDal_getQueryResult(String query) throws SQLException, DaoException;

  /**
   * The admin-tool queries declare SQLException and DaoException directly, unlike most methods in
   * this interface.
   */
  Map<String, DtoOrganization> SystemDal_getOrganizationsForAdminTool() throws DaoException, SQLException;

  List<DtoPatientAdministrationTooljTreeShow> SystemDal_getPatientsForAdminTool() throws SQLException, DaoException;

  boolean SystemDal_updatePatientFromAdminTool(String patientId, String inputValue) throws SQLException, DaoException;

  boolean SystemDal_updateDeleteFlagForAPatientFromAdminTool(String verificationGuid, String value) throws SQLException, DaoException;

  /**
   * Runs the given query text and returns the result as a Swing TableModel.
   */
  TableModel SystemDal_getQueryResultAsDefaultTableModel(String query) throws SQLException, DaoException;

  String SystemDal_getBdtFileEncoding() throws DaoException, SQLException;

  void SystemDal_updateCostUnit() throws IOException;

  void SystemDal_setBdtFileEncoding(String encoding) throws DaoException;

  boolean SystemDal_setInstalltypePartner(EAis installType);

  EInstallationTypePartner SystemDal_getInstalltypePartner();

  void SystemDal_setUpdateRequestSent() throws DaoException;

  boolean SystemDal_isUpdateRequestSent() throws DaoException;

  String SystemDal_getUpdateRequestDate() throws DaoException;

  /**
   * Exposes the connection pool itself. A Connection taken from it can be passed to the
   * updateDocumentation overload that accepts one.
   */
  DaoConnectionPool getConnectionPool() throws DaoException;

  File DocumentationDal_getDocuStatisticXml(List<DtoDocumentationStatistic> list, String path, String xslPath, Map<String, String> mapOption);

  boolean DalUnrelatedQueries_saveHealthpass(DtoHealthPass healthpass);

  DtoHealthPass DalUnrelatedQueries_addHealthPassData(DtoHealthPass healthpass);

  ////////////////////////////////////////////////////////////////////////////
  // Unrelated Dal Queries
  ////////////////////////////////////////////////////////////////////////////

  boolean DalUnrelatedQueries_saveUnrelatedData(String key, EUnrelatedType type, Object data);

  /**
   * Takes the same key, type and data as the sibling saveUnrelatedData overload.
   */
  boolean DalUnrelatedQueries_saveUnrelatedDataNew(String key, EUnrelatedType type, Object data);

  boolean DalUnrelatedQueries_saveUnrelatedData(EUnrelatedType type, Object data);

  /**
   * Returns Object, so callers must cast to the type that was stored under the same key and
   * EUnrelatedType.
   */
  Object DalUnrelatedQueries_getUnrelatedData(String key, EUnrelatedType type);

  /**
   * Unkeyed read matching the unkeyed saveUnrelatedData(EUnrelatedType, Object).
   */
  Object DalUnrelatedQueries_getUnrelatedData(EUnrelatedType type);

  /**
   * The first argument is a String and the enum comes second, the reverse of the other
   * unrelated-data methods.
   */
  boolean DalUnrelatedQueries_doesUnrelatedEntryExist(String key, EUnrelatedType type);

  List<DtoPatientShow> PatientDal_searchViaSecondSearchCriteria(Patient searchPatient);

  String WorkstationDal_getHealthPassMSWordPath(String macAddress, String field);

  /**
   * Argument order is wordPath, macAddress, field, while the getter above starts with macAddress.
   * All are Strings, so a swap still compiles.
   */
  boolean WorkstationDal_setHealthPassMSWordPath(String wordPath, String macAddress, String field);

  ////////////////////////////////////////////////////////////////////////////
  // DocuProtokoll Dal Queries
  ////////////////////////////////////////////////////////////////////////////

  boolean Dispatch_saveMailSend(DtoKvConnectMail dto);

  boolean Dispatch_saveKIMSendRequest(DtoKIMSendRequest request);

  boolean Dispatch_saveKIMCallback(DtoKIMCallback callback);

  boolean Dispatch_updateKIMCallbackDataVital(DtoKIMCallback callback);

  boolean Dispatch_setKimReceiptReadTime(String messageId, DateTime time);

  boolean Dispatch_setKimAcknowledgementStatus(String kimId, String acknowledgementStatus, DateTime dateTime);

  boolean Dispatch_hasOpenKIMDispatches();

  boolean Dispatch_saveMailRecvieved(DtoKvConnectMailReceived mail, String messageUid);

  /**
   * Declares KIMUnkownMessageIdException, so the caller must handle a receipt whose message id the
   * method rejects.
   */
  boolean Dispatch_saveKIMReceipt(KIMReceipt mail) throws KIMUnkownMessageIdException;

  List<DtoKvConnectMailReceived> Dispatch_getAllMail();

  List<DtoKIMMailReceived> Dispatch_getAllKimMail();

  boolean Dispatch_checkIfNew(DtoKvConnectMail mail);

  void Dispatch_setKvConnectReadTime(DtoKvConnectMailReceived mail);

  List<DtoKvConnectMailReceived> DispatchDal_getMailsFromKvConnectMessageId(String messageID);

  /**
   * Batch form of the single-id lookup, returning mails grouped in a map keyed by message id.
   */
  Map<String, List<DtoKvConnectMailReceived>> DispatchDal_getMailsFromKvConnectMessageIds(Set<String> messageIDs);

  /**
   * The isReceipt flag selects which mails are returned for the message id.
   */
  List<DtoKIMMailReceived> DispatchDal_getMailsFromKIMMessageId(String messageID, boolean isReceipt);

  /**
   * Batch form of the KIM lookup. It has no isReceipt flag, unlike the single-id variant.
   */
  Map<String, List<DtoKIMMailReceived>> DispatchDal_getMailsFromKIMMessageIds(Set<String> messageIDs);

  ////////////////////////////////////////////////////////////////////////////
  // AssistDal
  ////////////////////////////////////////////////////////////////////////////

  boolean AssistDal_addData(String aisUserId, String key, String value, String module);

  String AssistDal_getData(String key);

  /**
   * Deletion needs both aisUserId and key, while the getter takes only the key.
   */
  boolean AssistDal_deleteData(String aisUserId, String key);

  boolean AssistDal_updateData(String aisUserId, String key, String value, String module);

  boolean LogDal_addLogEntry(String aisUserId, String message);

  boolean DocumentationDal_saveQuestionnaire(String id, EDmpModule module, QuestionnaireData data);

  QuestionnaireData DocumentationDal_getQuestionnaire(String id);


}
