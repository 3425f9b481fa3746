/*
 * Reads and writes patient records: lookups by addon id, AIS id, GUID, name or insurance data, a
 * combined free-text search, patient joins, validity changes, soft deletion, id generation and
 * data for printouts. Most patient queries limit results to one organization by joining
 * ORGANIZATION_2_PATIENT with the key that getOrganizationPrimaryKey derives from a BSNR, usually
 * the session BSNR from DtoStartParameter, and many also drop soft-deleted rows by joining
 * VERIFICATION with DELETEFLAG '0'. Single-patient reads go through findPatient, which turns one
 * result row into a DtoPatientShow, builds its DMP case list with generatePatientDmpList and three
 * select helpers, and then reads the contacts. Some search and update work goes to SearchFunctions
 * and UpdatePatientFunctions, and the latter is built with this instance. Most methods catch their
 * own failures and answer with null, false, an empty string or a partial result instead of
 * throwing.
 */
package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dal.patient.SearchFunctions;
import com.cg.cgsw.addon.dal.patient.UpdatePatientFunctions;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.dao.DaoTransaction;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientAfterJoin;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientForSearch;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientInactive;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPracticeShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPrintEWE;
import com.cg.cgsw.dmp.objectcollection.dto.DtoSerialLetter;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.entities.Patient;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EContact;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvalid;
import com.cg.cgsw.dmp.objectcollection.mapping.InvalidMapping;
import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;
import com.cg.cgsw.utilities.logger.Logger;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;

/**
 * This Class contains function related to the Patient-Object
 * 
 * 
 */
public class DalPatient extends CommonFunctions {

	// Objects of the different dalPatient-Functions
	private final SearchFunctions SEARCHFUNCTIONS = new SearchFunctions();
	/**
	 * Built with this instance, so the update helper works with this same DAL object; it serves
	 * the update, bulk insert, join and documentation-visibility calls further down.
	 */
	private final UpdatePatientFunctions UPDATEFUNCTIONS = new UpdatePatientFunctions(this);

	/**
	 * Generate a Patient-DMP-List
	 * 
	 * @param dtoPatientForSearch
	 *            Patient-Object to be filled
	 */
	public void PatientDal_searchPatientMakeComplete(final DtoPatientForSearch dtoPatientForSearch) {
		// Delegates to the search helper, which fills the given DTO in place; nothing is returned,
		// so the caller reads the result from its own object.
		SEARCHFUNCTIONS.generatePatientDmpList(dtoPatientForSearch);
	}

	/**
	 * Method to search a patient-object by addon-id
	 * 
	 * @param universal
	 *            Search string
	 * @return Array of found patients
	 */
	public DtoPatientForSearch[] PatientDal_searchPatientByPatientId(final String universal) {
		DtoPatientForSearch[] dto = null;
		try {
			// An empty search string skips the lookup and the method returns null, not an empty
			// array; the join methods treat null the same as a missing hit.
			if (!universal.isEmpty()) {
				// Hits are limited to the organization of the session BSNR, which is resolved to
				// its primary key before the search helper runs.
				final String uuidBsnr = getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR());
				dto = SEARCHFUNCTIONS.searchByPatientId(universal, uuidBsnr);
			}
		} catch (final NumberFormatException e) {
			// A NumberFormatException raised inside the try, for example from a non-numeric id,
			// ends in a null result just like the DAO and SQL errors do.
			dto = null;
		} catch (final DaoException e) {
			dto = null;
		} catch (final SQLException e) {
			dto = null;
			// The DalException is only constructed with the SQL cause and is not thrown, so the
			// caller still just receives null.
			new DalException(this, DalException.EDalError.SQL, e);
		}
		return dto;
	}

	/**
	 * Search Patients
	 * Searches, according to the search parameter, in the content, for Patients
	 * 
	 * @param universal
	 *            Search string
	 * @return Array of found patients
	 */
	public DtoPatientForSearch[] PatientDal_searchPatient(final String universal) {

		// Collects hits from several searches in this order: birthday, first name, last name, the
		// 'last, first' pair, AIS id and DMP case. A later search only adds patients that are not
		// already present, so the earlier searches decide where a patient appears in the result.
		final ArrayList<DtoPatientForSearch> dtoPatientForSearch = new ArrayList<DtoPatientForSearch>();
		DtoPatientForSearch[] searchPatientByAny = null;
		DtoPatientForSearch[] dtoPatientForSearchArray = null;

		try {
			// Resolved once and reused by every search below, so all hits belong to the
			// organization of the session BSNR.
			final String uuidBsnr = getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR());
			// Check if any value was set
			if (universal.isEmpty()) {
				// No value was set, return all patients found
				searchPatientByAny = SEARCHFUNCTIONS.searchAll(uuidBsnr);
				// With an empty search string only searchAll runs, and none of the more specific
				// searches below are tried.
				if (searchPatientByAny != null) {
					for (int i = 0; i < searchPatientByAny.length; i++) {
						dtoPatientForSearch.add(searchPatientByAny[i]);
					}
				}
			} else {

				// Any input of 8 or 10 characters is treated as a possible birthday, even plain
				// text; such input still goes on to the name and id searches below.
				if (universal.length() == 8 || universal.length() == 10) {
					final ArrayList<String> searchDate = new ArrayList<String>();
					if (universal.length() == 8) {
						// An 8-character input is taken to have a two-digit year and is tried in
						// both centuries: '01.02.85' gives '01.02.1985' and '01.02.2085'. The cut
						// is by position only, so '12345678' gives '1234561978' and '1234562078'.
						searchDate.add((universal.substring(0, 6) + "19" + universal.substring(6, 8)));
						searchDate.add((universal.substring(0, 6) + "20" + universal.substring(6, 8)));
					} else {
						// A 10-character input is passed on unchanged, as in '01.02.1985'.
						searchDate.add(universal);
					}
					// Got a possible Birthdate, search for that
					for (final String date : searchDate) {
						searchPatientByAny = SEARCHFUNCTIONS.searchByBirthday(date, uuidBsnr);

						// Now add all found Patients to the result-List
						if (searchPatientByAny != null) {
							for (int i = 0; i < searchPatientByAny.length; i++) {
								// Only Add the Patient if he is not in the list
								if (!dtoPatientForSearch.contains(searchPatientByAny[i])) {
									dtoPatientForSearch.add(searchPatientByAny[i]);
								}
							}
						}
					}
				}

				// Search in found Patients for the string
				searchPatientByAny = SEARCHFUNCTIONS.searchByFirstname(universal, uuidBsnr);

				// Now add all found Patients to the result-List
				if (searchPatientByAny != null) {
					for (int i = 0; i < searchPatientByAny.length; i++) {
						// Only Add the Patient if he is not in the list
						if (!dtoPatientForSearch.contains(searchPatientByAny[i])) {
							dtoPatientForSearch.add(searchPatientByAny[i]);
						}
					}
				}

				// Search in found Patients for the string
				searchPatientByAny = SEARCHFUNCTIONS.searchByLastname(universal, uuidBsnr);

				// Now add all found Patients to the result-List
				if (searchPatientByAny != null) {
					for (int i = 0; i < searchPatientByAny.length; i++) {
						// Only Add the Patient if he is not in the list
						if (!dtoPatientForSearch.contains(searchPatientByAny[i])) {
							dtoPatientForSearch.add(searchPatientByAny[i]);
						}
					}
				}

				// Search in found Patients for the string
				final String[] name = universal.split(",");
				// Only input with exactly one comma is tried as 'lastname, firstname'. 'Doe, Jane'
				// gives 'Doe' and 'Jane' after trimming. 'a,b,c' has three parts and is skipped.
				// 'Doe,' splits to a single part because split drops trailing empty strings.
				if (name.length == 2) {
					searchPatientByAny = SEARCHFUNCTIONS.searchByName(name[0].trim(), name[1].trim(), uuidBsnr);

					// Now add all found persons to the result-List
					for (int i = 0; i < searchPatientByAny.length; i++) {
						// Only Add the Person if he is not in the list
						if (!dtoPatientForSearch.contains(searchPatientByAny[i])) {
							dtoPatientForSearch.add(searchPatientByAny[i]);
						}
					}
				}

				
				// The whole input is also tried as an AIS id and then as a DMP case number, so one
				// numeric string can match by date, name, id and case at once.
				searchPatientByAny = SEARCHFUNCTIONS.searchByPatientAisId(universal, uuidBsnr);
				if(searchPatientByAny != null && searchPatientByAny.length != 0){
					for(int i = 0; i < searchPatientByAny.length; i++){
						if (!dtoPatientForSearch.contains(searchPatientByAny[i])) {
							dtoPatientForSearch.add(searchPatientByAny[i]);
						}
					}
				}
				
				searchPatientByAny = SEARCHFUNCTIONS.searchByPatientDMPCASE(universal, uuidBsnr);
				if(searchPatientByAny != null && searchPatientByAny.length != 0){
					for(int i = 0; i < searchPatientByAny.length; i++){
						if (!dtoPatientForSearch.contains(searchPatientByAny[i])) {
							dtoPatientForSearch.add(searchPatientByAny[i]);
						}
					}
				}
			}

			// Reached only when no exception occurred. On a DaoException the result is set to
			// null; on an SQLException it stays null because this assignment is skipped.
			dtoPatientForSearchArray = dtoPatientForSearch.toArray(new DtoPatientForSearch[dtoPatientForSearch.size()]);

		} catch (final DaoException daoExeption) {
			dtoPatientForSearchArray = null;
		} catch (final SQLException sqlException) {
			// Constructed with the SQL cause but not thrown; the method falls through and returns
			// null.
			new DalException(this, DalException.EDalError.SQL, sqlException);
		}

		return dtoPatientForSearchArray;
	}

	/**
	 * Search Patients (for Recall)
	 * Searches, according to the recall's date, in the content, for Patients
	 * 
	 * @param recallDate
	 *            Date of the recall
	 * @return Array of found patients
	 */
	public DtoPatientForSearch[] PatientDal_searchRecall(final String recallDate) {

		// Hands the date as given straight to the recall search; unlike the other searches, no
		// BSNR is resolved here.
		return SEARCHFUNCTIONS.searchForRecall(recallDate);
	}

	/**
	 * Search Patients
	 * Searches, according to the search parameter, in the content, for Patients
	 * 
	 * @param universal
	 *            Search string
	 * @return Array of a Patient-DTO which contains single Patient-information
	 */
	public DtoPatientShow[] PatientDal_searchPatientJoin(final String universal) {

		// Runs the full combined search first and then reloads each hit as a complete patient
		// record.
		final DtoPatientForSearch[] patientList = PatientDal_searchPatient(universal);
		final ArrayList<DtoPatientShow> patientDtoList = new ArrayList<DtoPatientShow>();

		// A null search result is replaced by an empty array, so the loop runs zero times and the
		// method returns an empty array, not null.
		for (final DtoPatientForSearch foundPatient : patientList != null ? patientList : new DtoPatientForSearch[0]) {
			// Each hit is reloaded by addon id (isAisId false) within the session BSNR. That costs
			// one patient query per hit, plus the DMP and contact queries that findPatient runs.
			patientDtoList.add(PatientDal_findPatient(foundPatient.getPatnumber(), false));
		}

		return patientDtoList.toArray(new DtoPatientShow[patientDtoList.size()]);
	}

	/**
	 * Find a single Patient
	 * 
	 * @param patientId
	 *            Search-String to find a single Patient
	 * @param isAisId
	 *            Search by AIS-Id or Addon-Id (search-string = patientAisId)
	 * @return Patient-DTO which contains single Patient-information
	 */
	public DtoPatientShow PatientDal_findPatient(final String patientId, final boolean isAisId) {

		// The session BSNR is read at call time, so the lookup always targets the organization of
		// the current session.
		final String bsnr = DtoStartParameter.getSessionBSNR();

		return PatientDal_findPatientByBSNR(patientId, isAisId, bsnr);
	}

	/**
	 * Find a single Patient with a specified BSNR
	 * 
	 * @param patientId
	 *            Id of the patient to find
	 * @param isAisId
	 *            Search by AIS-Id or Addon-Id (search-string = patientAisId)
	 * @param bsnr
	 *            BSNR of the patient
	 * @return Patient DTO which contains patient information
	 */
	public DtoPatientShow PatientDal_findPatientByBSNR(final String patientId, final boolean isAisId, final String bsnr) {
		final DtoPatientShow dtoPatientShow;

		// isAisId picks the column that is matched: true searches the AIS id without regard to
		// case, false parses patientId as a numeric addon id.
		if (isAisId) {
			dtoPatientShow = PatientDal_findPatientAisId(patientId, bsnr);
		} else {
			dtoPatientShow = PatientDal_findPatientAddonId(patientId, bsnr);
		}

		return dtoPatientShow;

	}

	/**
	 * Find a single Patient via PatientId
	 * 
	 * @param patientId
	 *            PatientId
	 * @param bsnr
	 *            BSNR of the patient
	 * @return Patient-DTO which contains single Patient-information
	 */
	private DtoPatientShow PatientDal_findPatientAddonId(final String patientId, final String bsnr) {

		DtoPatientShow dtoPatientShow = null;
		ResultSet resultSet = null;
		ResultSet resultSetContact = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			// patientId must be numeric. parseInt throws NumberFormatException on anything else,
			// and none of the catch blocks below handle it, so it reaches the caller. The
			// parameters are added addon id first and organization key second, matching the two
			// placeholders.
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(patientId)));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(bsnr)));
			// Selects one patient with its person and card data. The VERIFICATION join drops
			// soft-deleted patients, and the ORGANIZATION_2_PATIENT join keeps only patients
			// linked to the given organization. The column list must contain every column that
			// findPatient reads.
			resultSet = DAOHANDLER.getQuery("SELECT PAT.ID_PATIENT, PAT.AISID, PAT.ADDONID, PER.LASTNAME, PER.FIRSTNAME, PER.ADDITIONALNAME, PER.BIRTHDAY, PER.SEX, PER.ID_COUNTRY, PER.TITLE, PER.HEAD_WORD, PAT.FIRSTVISIT, PAT.INVALIDITY, PAT.INVALIDITYDESCRIPTION, PAT.INVALIDITYDATE, CAR.ID_CARD, CAR.RECORDTYPE, CAR.ID_IK, CAR.CARDNR, CAR.WOP, CAR.INSURANCENR,CAR.INSURANCESTATE, CAR.ID_STATEADDITION, CAR.ID_INSURANCEKIND, CAR.READDATE, CAR.VALIDITYDATE, CAR.REFUND, CAR.ID_DMPMODUL, CAR.CUSTOM_PERSON_GROUP, CAR.INSURANCE_TYPE, CAR.INSURANCE_BEGIN, PAT.ID_PERSON " + "FROM ADDON_CORE.PATIENT AS PAT "
					+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON PAT.ID_VERIFICATION = VER.ID_VERIFICATION AND VER.DELETEFLAG = '0' "
					+ "INNER JOIN ADDON_CORE.PERSON AS PER ON PAT.ADDONID = ? AND PAT.ID_PERSON = PER.ID_PERSON "
					+ "INNER JOIN ADDON_CORE.CARD AS CAR ON PAT.ID_CARD = CAR.ID_CARD "
					+ "INNER JOIN ADDON_CORE.ORGANIZATION_2_PATIENT AS O2P ON O2P.ID_PATIENT = PAT.ID_PATIENT AND O2P.ID_ORGANIZATION = ?",
					sqlFieldArray);
			// No row leaves the result null and one row is turned into a DTO. A second row means
			// the id is not unique within this organization.
			if (resultSet.next()) {
				dtoPatientShow = findPatient(resultSet);
				// Error if more than one patient was found
				if (resultSet.next()) {
					// Thrown only to reach the DalException catch below, which turns the ambiguous
					// match into null.
					throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
				}
			}
		} catch (final SQLException sqlException) {
			dtoPatientShow = null;
			// Constructed with the SQL cause and not thrown; the method returns null.
			new DalException(this, DalException.EDalError.SQL, sqlException);
		} catch (final DaoException daoExeption) {
			dtoPatientShow = null;
		} catch (final DalException dalException) {
			dtoPatientShow = null;
		} finally {
			disposeResultSet(resultSet);
			disposeResultSet(resultSetContact);
		}
		CheckDto.object(dtoPatientShow);
		return dtoPatientShow;
	}

	/**
	 * Get all patient ids belonging to a PatientAisId, including the ids of
	 * joined former patients
	 * 
	 * @param patientIdAis
	 *            PatientAisId
	 * @param useInternalPatientIdAis
	 *            Search by the internal AIS-Id instead of the AIS-Id
	 * @param bsnr
	 *            BSNR of the patient
	 * @return All patient IDs of the given patient IDs in AIS
	 */
	public String[] PatientDal_getPatientIdHistoryByAisId(String patientIdAis, boolean useInternalPatientIdAis,
			String bsnr) {

		// Collects ids without duplicates. For each current patient row, its chain of former ids
		// is added first and then the row's own id. With P3 pointing to P2 and P2 pointing to P1,
		// the list becomes P2, P1, P3.
		final ArrayList<String> patIds = new ArrayList<String>();
		ResultSet resultSet = null;

		try {
			ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
			// Organization key first and AIS value second, matching the placeholder order of the
			// query built below.
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(bsnr)));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, patientIdAis));
			StringBuilder querySB = new StringBuilder();
			querySB.append("SELECT PAT.ID_PATIENT "
					+ "FROM ADDON_CORE.PATIENT AS PAT "
					+ "INNER JOIN ADDON_CORE.ORGANIZATION_2_PATIENT AS O2P ON O2P.ID_PATIENT = PAT.ID_PATIENT AND O2P.ID_ORGANIZATION = ? ");
			
			// useInternalPatientIdAis switches the WHERE column between ID_PATIENT_AIS and AISID;
			// the bound value is the same in both cases.
			if (useInternalPatientIdAis) {
				querySB.append("WHERE PAT.ID_PATIENT_AIS = ? ");
			}else{
				querySB.append("WHERE PAT.AISID = ? ");
			}
			// There is no VERIFICATION join here, so rows of soft-deleted patients with this AIS
			// id are returned as well.
			resultSet = DAOHANDLER.getQuery(querySB.toString(), sqlFieldArray);
			while (resultSet.next()) {
				String patientId = readString(resultSet, "ID_PATIENT");
				addOldPatientIds(patientId, patIds);
				// A row's own id may already be in the list because another row's chain reached
				// it, so it is added only once.
				if(patIds.contains(patientId) == false){
					patIds.add(patientId);
				}
			}
		} catch (SQLException sqlException) {
			// An SQL failure builds a DalException without throwing it, and a DAO failure is
			// logged; in both cases the ids gathered so far are returned.
			new DalException(this, DalException.EDalError.SQL, sqlException);
		} catch (DaoException e) {
			Logger.getInstance().error(this, e.getMessage(), e);
		} finally {
			disposeResultSet(resultSet);
		}

		return patIds.toArray(new String[patIds.size()]);
	}

	/**
	 * Follows the ID_PATIENTOLD link backwards from patientId, one query per step, and adds each
	 * former id to patIds if it is not there yet. The loop ends when a row has no former id, when
	 * the id is unknown or when a query fails, since each of these leaves patIdOld empty. It keeps
	 * going for as long as each step yields a non-empty id.
	 */
	private void addOldPatientIds(String patientId, ArrayList<String> patIds) {
		String patIdOld = "";
		do {
			ResultSet resultSet = null;
			// Reset on every pass, so a missing row or a failed query ends the loop instead of
			// repeating the previous id.
			patIdOld = "";
			ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, patientId));
			try {
				resultSet = DAOHANDLER.getQuery("SELECT PAT.ID_PATIENTOLD "
						+ "FROM ADDON_CORE.PATIENT AS PAT " + "WHERE PAT.ID_PATIENT = ? ", sqlFieldArray);
				if (resultSet.next()) {
					patIdOld = readString(resultSet, "ID_PATIENTOLD");
				}
			} catch (DaoException e) {
				Logger.getInstance().debug(this, e.getMessage());
			} catch (SQLException e) {
				Logger.getInstance().debug(this, e.getMessage());
			} finally {
				disposeResultSet(resultSet);
			}

			// Both null and empty are taken to mean that there is no former patient.
			if (patIdOld != null && patIdOld.isEmpty() == false) {
				if (patIds.contains(patIdOld) == false) {
					patIds.add(patIdOld);
				}
			}
			// The former id becomes the starting point of the next query, which walks one link
			// further back.
			patientId = patIdOld;
		} while (patIdOld != null && patIdOld.isEmpty() == false);
	}

	/**
	 * Find a single Patient via PatientAisId
	 * 
	 * @param patientIdAis
	 *            PatientAisId
	 * @param bsnr
	 *            BSNR of the patient
	 * @return Patient-DTO which contains single Patient-information
	 */
	private DtoPatientShow PatientDal_findPatientAisId(final String patientIdAis, final String bsnr) {

		DtoPatientShow dtoPatientShow = null;
		ResultSet resultSet = null;
		ResultSet resultSetContact = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			// The AIS id is lowercased here, and the column is lowercased with LOWER() in the
			// query, so case is ignored: 'AB12' finds a stored 'ab12'. PatientDal_isNewAISId, by
			// contrast, compares AISID exactly.
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, patientIdAis.toLowerCase()));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(bsnr)));
			resultSet = DAOHANDLER.getQuery("SELECT PAT.ID_PATIENT, PAT.AISID, PAT.ADDONID, PER.LASTNAME, PER.FIRSTNAME, PER.ADDITIONALNAME, PER.BIRTHDAY, PER.SEX, PER.ID_COUNTRY, PER.TITLE, PER.HEAD_WORD, PAT.FIRSTVISIT, PAT.INVALIDITY, PAT.INVALIDITYDESCRIPTION, PAT.INVALIDITYDATE, CAR.ID_CARD, CAR.RECORDTYPE, CAR.ID_IK, CAR.CARDNR, CAR.WOP, CAR.INSURANCENR,CAR.INSURANCESTATE, CAR.ID_STATEADDITION, CAR.ID_INSURANCEKIND, CAR.READDATE, CAR.VALIDITYDATE, CAR.REFUND, CAR.ID_DMPMODUL, CAR.CUSTOM_PERSON_GROUP, CAR.INSURANCE_TYPE, CAR.INSURANCE_BEGIN, PAT.ID_PERSON " + "FROM ADDON_CORE.PATIENT AS PAT "
					+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON PAT.ID_VERIFICATION = VER.ID_VERIFICATION AND VER.DELETEFLAG = '0' "
					+ "INNER JOIN ADDON_CORE.PERSON AS PER ON LOWER(PAT.AISID) = ? AND PAT.ID_PERSON = PER.ID_PERSON "
					+ "INNER JOIN ADDON_CORE.CARD AS CAR ON PAT.ID_CARD = CAR.ID_CARD "
					+ "INNER JOIN ADDON_CORE.ORGANIZATION_2_PATIENT AS O2P ON O2P.ID_PATIENT = PAT.ID_PATIENT AND O2P.ID_ORGANIZATION = ?",
					sqlFieldArray);
			// The same uniqueness rule as in the addon-id lookup applies: a second row makes the
			// result inconclusive and null.
			if (resultSet.next()) {
				dtoPatientShow = findPatient(resultSet);
				// Error if more than one patient was found
				if (resultSet.next()) {
					throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
				}
			}
		} catch (final SQLException sqlException) {
			dtoPatientShow = null;
			new DalException(this, DalException.EDalError.SQL, sqlException);
		} catch (final DaoException daoExeption) {
			dtoPatientShow = null;
		} catch (final DalException dalException) {
			dtoPatientShow = null;
		} finally {
			disposeResultSet(resultSet);
			disposeResultSet(resultSetContact);
		}

		CheckDto.object(dtoPatientShow);
		return dtoPatientShow;
	}

	/**
	 * Find a single Patient
	 * 
	 * @param lastname
	 *            Lastname
	 * @param firstname
	 *            Firstname
	 * @param birthday
	 *            Birthday
	 * @param insuranceIk
	 *            Insurance IK
	 * @param insuranceNumber
	 *            Insurance number
	 * @return Patient object which contains single Patient information
	 * @throws DalException
	 */
	public DtoPatientShow PatientDal_findPatient(final String lastname, final String firstname, final String birthday,
			final String insuranceIk, final String insuranceNumber) throws DalException {

		// Both searches always run: one by last name, first name and birthday, and one by
		// insurance number and IK. Each is limited to the session BSNR.
		final DtoPatientShow dtoPatientShowByName = findPatientByNameOrId(lastname, firstname, birthday, insuranceIk,
				insuranceNumber, true, false);
		final DtoPatientShow dtoPatientShowById = findPatientByNameOrId(lastname, firstname, birthday, insuranceIk,
				insuranceNumber, false, true);

		// The insurance match wins over the name match. The name match is used only when the
		// insurance search found nothing or could not decide, and null comes back only when both
		// fail.
		if (dtoPatientShowById != null) {
			return dtoPatientShowById;
		}
		if (dtoPatientShowByName != null) {
			return dtoPatientShowByName;
		}

		return null;
	}

	/**
	 * Builds one query whose WHERE part depends on the flags. byName adds last name, first name
	 * and birthday, byId adds insurance number and IK, and both together are joined with OR. At
	 * least one flag must be true, otherwise the query ends in a bare WHERE.
	 */
	private DtoPatientShow findPatientByNameOrId(final String lastname, final String firstname, final String birthday,
			final String insuranceIk, final String insuranceNumber, final boolean byName, final boolean byId) {

		DtoPatientShow dtoPatientShow = null;
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			// Parameters are added in the same order as the placeholders: organization key, then
			// the name block, then the id block. Changing one of these orders without the other
			// binds values to the wrong columns.
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));

			if (byName) {
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, lastname));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, firstname));
				// The birthday string is converted by generateDateSql so that it compares as a
				// date with PER.BIRTHDAY.
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, generateDateSql(birthday)));
			}

			if (byId) {
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, insuranceNumber));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, insuranceIk));
			}

			String query = "SELECT "
					+ "    PAT.ID_PATIENT, "
					+ "    PAT.AISID, "
					+ "    PAT.ADDONID, "
					+ "    PER.LASTNAME, "
					+ "    PER.FIRSTNAME, "
					+ "    PER.ADDITIONALNAME, "
					+ "    PER.BIRTHDAY, "
					+ "    PER.SEX, "
					+ "    PER.ID_COUNTRY, "
					+ "    PER.TITLE, "
					+ "    PER.HEAD_WORD, "
					+ "    PAT.FIRSTVISIT, "
					+ "    PAT.INVALIDITY, "
					+ "    PAT.INVALIDITYDESCRIPTION, "
					+ "    PAT.INVALIDITYDATE, "
					+ "    CAR.ID_CARD, "
					+ "    CAR.RECORDTYPE, "
					+ "    CAR.ID_IK, "
					+ "    CAR.CARDNR, "
					+ "    CAR.WOP, "
					+ "    CAR.INSURANCENR, "
					+ "    CAR.INSURANCESTATE, "
					+ "    CAR.ID_STATEADDITION, "
					+ "    CAR.ID_INSURANCEKIND, "
					+ "    CAR.READDATE, "
					+ "    CAR.VALIDITYDATE, "
					+ "    CAR.REFUND, "
					+ "    CAR.ID_DMPMODUL, "
					+ "    CAR.CUSTOM_PERSON_GROUP, "
					+ "    CAR.INSURANCE_TYPE, "
					+ "    CAR.INSURANCE_BEGIN, "
					+ "    PAT.ADDONID, "
					+ "    PAT.ID_PERSON "
					+ "FROM "
					+ "    ADDON_CORE.PATIENT AS PAT "
					+ "INNER JOIN "
					+ "    ADDON_CORE.VERIFICATION AS VER ON "
					+ "    PAT.ID_VERIFICATION = VER.ID_VERIFICATION AND VER.DELETEFLAG = '0' "
					+ "INNER JOIN "
					+ "    ADDON_CORE.PERSON AS PER ON "
					+ "    PAT.ID_PERSON = PER.ID_PERSON "
					+ "INNER JOIN "
					+ "    ADDON_CORE.CARD AS CAR ON "
					+ "    PAT.ID_CARD = CAR.ID_CARD "
					+ "INNER JOIN "
					+ "    ADDON_CORE.ORGANIZATION_2_PATIENT AS O2P ON "
					+ "    O2P.ID_PATIENT = PAT.ID_PATIENT AND O2P.ID_ORGANIZATION = ? "
					+ "WHERE ";

			// Search for name and birthday
			if (byName) {
				query = query
						+ "    ( PER.LASTNAME = ? "
						+ "    AND PER.FIRSTNAME = ? "
						+ "    AND PER.BIRTHDAY = ?) ";
			}

			// With both flags set, the two bracketed conditions are joined by OR, so a row that
			// matches either one qualifies.
			if (byName && byId) {
				query = query + "OR ";
			}

			// Search for ik and insurance number
			if (byId) {
				query = query + "    (CAR.INSURANCENR = ? " + "    AND CAR.ID_IK = ?)";
			}

			resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);

			final ArrayList<DtoPatientShow> results = new ArrayList<DtoPatientShow>();
			// Every matching row is fully loaded through findPatient, including its DMP list and
			// contacts, before the choice below is made.
			while (resultSet.next()) {
				dtoPatientShow = findPatient(resultSet);
				results.add(dtoPatientShow);
			}

			// Exactly one patient found
			if (results.size() == 1) {
				// A single hit is accepted without checking its insurance data, even in a
				// name-only search.
				dtoPatientShow = results.get(0);
			} else if (results.size() == 0) {
				// No Patient found
				return null;
			} else {

				// Gets the matching Patient from results (with ik and number)
				dtoPatientShow = null;
				// With several hits, the one whose IK and insurance number both equal the given
				// values is chosen; if more than one matches, the last one in result order wins.
				// Example: two patients with the same name and birthday but different insurance
				// numbers, where one number equals insuranceNumber, yield that one.
				for (DtoPatientShow result : results) {
					String insurancenrDB = result.getInsurancenr();
					String insuranceikDB = result.getInsuranceik();

					if (insuranceikDB.equals(insuranceIk) && insurancenrDB.equals(insuranceNumber)) {
						dtoPatientShow = result;
					}
				}

				// No Patient could be identified
				if (dtoPatientShow == null) {
					// Caught below and turned into null, so the caller sees no match rather than
					// an error.
					throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
				}

			}

		} catch (final SQLException sqlException) {
			dtoPatientShow = null;
			new DalException(this, DalException.EDalError.SQL, sqlException);
		} catch (final DaoException daoExeption) {
			dtoPatientShow = null;
		} catch (final DalException dalException) {
			dtoPatientShow = null;
		} finally {
			disposeResultSet(resultSet);
		}

		CheckDto.object(dtoPatientShow);
		return dtoPatientShow;

	}

	/**
	 * Find a single Patient via its GUID
	 * 
	 * @param guid
	 *            GUID of the patient
	 * @param bsnr
	 *            BSNR of the patient
	 * @return Patient-DTO which contains single Patient-information
	 */
	protected DtoPatientShow PatientDal_findPatientByGuid(final String guid, final String bsnr) {

		DtoPatientShow dtoPatientShow = null;
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			// The GUID is matched against PAT.ID_PATIENT, the patient's primary key, and is bound
			// before the organization key to follow the placeholder order.
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, guid));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(bsnr)));
			// Unlike the other single-patient reads, this VERIFICATION join has no DELETEFLAG
			// condition, so soft-deleted patients are found as well.
			resultSet = DAOHANDLER
					.getQuery(
							"SELECT PAT.ID_PATIENT, PAT.AISID, PAT.ADDONID, PER.LASTNAME, PER.FIRSTNAME, PER.ADDITIONALNAME, PER.BIRTHDAY, PER.SEX, PER.ID_COUNTRY, PER.TITLE, PER.HEAD_WORD, PAT.FIRSTVISIT, PAT.INVALIDITY, PAT.INVALIDITYDESCRIPTION, PAT.INVALIDITYDATE, CAR.ID_CARD, CAR.RECORDTYPE, CAR.ID_IK, CAR.CARDNR, CAR.WOP, CAR.INSURANCENR,CAR.INSURANCESTATE, CAR.ID_STATEADDITION, CAR.ID_INSURANCEKIND, CAR.READDATE, CAR.VALIDITYDATE, CAR.REFUND, CAR.ID_DMPMODUL, CAR.CUSTOM_PERSON_GROUP, CAR.INSURANCE_TYPE, CAR.INSURANCE_BEGIN, PAT.ID_PERSON "
									+ "FROM ADDON_CORE.PATIENT AS PAT "
									+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON PAT.ID_VERIFICATION = VER.ID_VERIFICATION "
									+ "INNER JOIN ADDON_CORE.PERSON AS PER ON PAT.ID_PATIENT = ? AND PAT.ID_PERSON = PER.ID_PERSON "
									+ "INNER JOIN ADDON_CORE.CARD AS CAR ON PAT.ID_CARD = CAR.ID_CARD "
									+ "INNER JOIN ADDON_CORE.ORGANIZATION_2_PATIENT AS O2P ON O2P.ID_PATIENT = PAT.ID_PATIENT AND O2P.ID_ORGANIZATION = ?",
							sqlFieldArray);
			if (resultSet.next()) {
				dtoPatientShow = findPatient(resultSet);
				// Error if more than one patient was found
				if (resultSet.next()) {
					throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
				}
			}

		} catch (final SQLException sqlException) {
			dtoPatientShow = null;
			new DalException(this, DalException.EDalError.SQL, sqlException);
		} catch (final DaoException daoExeption) {
			dtoPatientShow = null;
		} catch (final DalException dalException) {
			dtoPatientShow = null;
		} finally {
			disposeResultSet(resultSet);
		}
		return dtoPatientShow;
	}

	/**
	 * Find a single Patient
	 * 
	 * @param resultSet
	 *            Resultset positioned on a patient row
	 * @return Patient-DTO which contains informations of a single Patient
	 * @throws DalException
	 * @throws SQLException
	 * @throws DaoException
	 */
	private DtoPatientShow findPatient(final ResultSet resultSet) throws DalException, DaoException, SQLException {
		// Builds a complete DtoPatientShow from the current row of resultSet, which the caller
		// must already have positioned with next(); this method only reads the row and never
		// advances it. Each call also runs the DMP list queries and one contact query.
		final DtoPatientShow dtoPatientShow = new DtoPatientShow();
		ResultSet resultSetContact = null;

		try {

			// First call the PatientDmpGroup-Generate-Function
			generatePatientDmpList(readUUID(resultSet, "ID_PATIENT"), dtoPatientShow);

			dtoPatientShow.setLastname(readString(resultSet, "LASTNAME"));
			dtoPatientShow.setFirstname(readString(resultSet, "FIRSTNAME"));
			dtoPatientShow.setAdditionalname(readString(resultSet, "ADDITIONALNAME"));
			dtoPatientShow.setBirthday(readDate(resultSet, "BIRTHDAY"));
			// The age is derived from the raw SQL date, not from the formatted birthday string
			// read above.
			dtoPatientShow.setAge(generateAge(resultSet.getDate("BIRTHDAY")));
			dtoPatientShow.setGender(readString(resultSet, "SEX").toLowerCase());
			// The country, state addition and insurance kind columns hold keys, which are resolved
			// to display names through the inherited lookups before they are stored.
			dtoPatientShow.setCountry(getCountryName(readString(resultSet, "ID_COUNTRY")));
			dtoPatientShow.setTitle(readString(resultSet, "TITLE"));
			dtoPatientShow.setPatUuid(readUUID(resultSet, "ID_PATIENT"));
			dtoPatientShow.setFirstvisit(readDate(resultSet, "FIRSTVISIT"));
			dtoPatientShow.setInvalidity(InvalidMapping.map(readInteger(resultSet, "INVALIDITY")));
			dtoPatientShow.setInvalidityreason(readString(resultSet, "INVALIDITYDESCRIPTION"));
			dtoPatientShow.setInvaliditydate(readDate(resultSet, "INVALIDITYDATE"));
			dtoPatientShow.setPatientId(readString(resultSet, "ADDONID"));
			dtoPatientShow.setPatientAisId(readString(resultSet, "AISID"));
			dtoPatientShow.setRecordtyp(readInteger(resultSet, "RECORDTYPE"));
			// The IK is stored twice: resolved to a fund name here, and as the raw key on the next
			// line.
			dtoPatientShow.setInsurancefund(getIncuranceName(readString(resultSet, "ID_IK")));
			dtoPatientShow.setInsuranceik(readString(resultSet, "ID_IK"));
			dtoPatientShow.setCardnr(readString(resultSet, "CARDNR"));
			dtoPatientShow.setWop(readString(resultSet, "WOP"));
			dtoPatientShow.setInsurancenr(readString(resultSet, "INSURANCENR"));
			dtoPatientShow.setInsurancestate(readString(resultSet, "INSURANCESTATE"));
			dtoPatientShow.setStateaddition(getInsuranceStateadditionName(readString(resultSet, "ID_STATEADDITION")));
			dtoPatientShow.setInsurancekind(getInsuranceKindName(readString(resultSet, "ID_INSURANCEKIND")));
			dtoPatientShow.setCardreaddate(readDate(resultSet, "READDATE"));
			dtoPatientShow.setCardvalidity(readString(resultSet, "VALIDITYDATE"));
			dtoPatientShow.setRefund(readBoolean(resultSet, "REFUND"));
			dtoPatientShow.setHeadword(readString(resultSet, "HEAD_WORD"));
			dtoPatientShow.setInsurancetype(readString(resultSet, "INSURANCE_TYPE"));
			dtoPatientShow.setCustompersongroup(readString(resultSet, "CUSTOM_PERSON_GROUP"));
			dtoPatientShow.setDmpidentification(readInteger(resultSet, "ID_DMPMODUL"));
			dtoPatientShow.setInsurancebegin(readString(resultSet, "INSURANCE_BEGIN"));

			// Next Contacts of Patient will be read
			resultSetContact = DAOHANDLER.findByForeignKey(readUUID(resultSet, "ID_PERSON"), "CONTACT", "ID_PERSON");
			// All contact rows of the person are read. The HOME place fills slot 0 and every other
			// place fills slot 1, so with several non-home rows the last one read wins.
			// getContacts() must already hold two entries.
			while (resultSetContact.next()) {
				// The place is trimmed before the comparison, so a value padded with spaces still
				// counts as HOME.
				if (resultSetContact.getString("PLACE").trim().equals(EContact.HOME.getDescription())) {
					dtoPatientShow.getContacts()[0].setStreet(readString(resultSetContact, "STREET"));
					dtoPatientShow.getContacts()[0].setStreetnr(readString(resultSetContact, "STREETNR"));
					dtoPatientShow.getContacts()[0].setZipcode(readString(resultSetContact, "ZIPCODE"));
					dtoPatientShow.getContacts()[0].setResidence(readString(resultSetContact, "RESIDENCE"));
					dtoPatientShow.getContacts()[0].setAdressline(readString(resultSetContact, "ADDRESS_LINE"));
					dtoPatientShow.getContacts()[0].setCountrycode(readString(resultSetContact, "ID_COUNTRY"));
					dtoPatientShow.getContacts()[0].setPostboxcountrycode(readString(resultSetContact,
							"POST_BOX_COUNTRYCODE"));
					dtoPatientShow.getContacts()[0].setPostboxresidence(readString(resultSetContact,
							"POST_BOX_RESIDENCE"));
					dtoPatientShow.getContacts()[0].setPostboxzipnumber(readString(resultSetContact,
							"POST_BOX_ZIPNUMBER"));
					dtoPatientShow.getContacts()[0].setPostboxzipcode(readString(resultSetContact, "POST_BOX_ZIPCODE"));
					dtoPatientShow.getContacts()[0].setEmail(readString(resultSetContact, "EMAIL"));
					// The stored phone is split at '/' into prefix and number. '030/12345' gives
					// prefix '030' and number '12345'. '12345' gives a number only. '030/' splits
					// to one part but contains a slash, so only the prefix is set. '/12345' gives
					// an empty prefix and '12345'. More than one slash sets neither.
					final String[] phoneNr = readString(resultSetContact, "PHONE").split("/");
					if (phoneNr.length == 2) {
						dtoPatientShow.getContacts()[0].setPhone(phoneNr[1]);
						dtoPatientShow.getContacts()[0].setPhonePrefix(phoneNr[0]);
					} else if (phoneNr.length == 1) {
						if (readString(resultSetContact, "PHONE").indexOf("/") > 0) {
							dtoPatientShow.getContacts()[0].setPhonePrefix(phoneNr[0]);
						} else {
							dtoPatientShow.getContacts()[0].setPhone(phoneNr[0]);
						}
					}
				} else {
					// The non-home slot gets address, country and phone only; post box fields and
					// email are filled only for the home contact.
					dtoPatientShow.getContacts()[1].setStreet(readString(resultSetContact, "STREET"));
					dtoPatientShow.getContacts()[1].setStreetnr(readString(resultSetContact, "STREETNR"));
					dtoPatientShow.getContacts()[1].setZipcode(readString(resultSetContact, "ZIPCODE"));
					dtoPatientShow.getContacts()[1].setResidence(readString(resultSetContact, "RESIDENCE"));
					dtoPatientShow.getContacts()[1].setAdressline(readString(resultSetContact, "ADDRESS_LINE"));
					dtoPatientShow.getContacts()[1].setCountrycode(readString(resultSetContact, "ID_COUNTRY"));

					final String[] phoneNr = readString(resultSetContact, "PHONE").split("/");
					if (phoneNr.length == 2) {
						dtoPatientShow.getContacts()[1].setPhone(phoneNr[1]);
						dtoPatientShow.getContacts()[1].setPhonePrefix(phoneNr[0]);
					} else if (phoneNr.length == 1) {
						if (readString(resultSetContact, "PHONE").indexOf("/") > 0) {
							dtoPatientShow.getContacts()[1].setPhonePrefix(phoneNr[0]);
						} else {
							dtoPatientShow.getContacts()[1].setPhone(phoneNr[0]);
						}
					}
				}
			}

		} finally {
			// Only the contact result set is closed here; the caller owns the patient result set
			// and closes it.
			disposeResultSet(resultSetContact);
		}
		return dtoPatientShow;

	}

	/**
	 * Method to find contact data of a patient by id
	 * 
	 * @param dtoPatientShow
	 *            Patient to be filled with contact data
	 * @return true if contact data was found
	 */
	public boolean PatientDal_addContactDataToPatient(final DtoPatientShow dtoPatientShow) {

		boolean contactFound = false;
		// The person key is looked up from the patient UUID, which must be set on the DTO; a
		// failed lookup gives an empty key to the contact query.
		final String personId = getPatientPersonId(dtoPatientShow.getPatUuid());
		ResultSet resultSetContact = null;

		try {
			resultSetContact = DAOHANDLER.findByForeignKey(personId, "CONTACT", "ID_PERSON");
			// Slot 0 is for the HOME place and slot 1 for any other place; the index is chosen
			// again for each row, so a later row of the same kind overwrites an earlier one.
			int i = 0;
			while (resultSetContact.next()) {
				contactFound = true;
				if (resultSetContact.getString("PLACE").trim().equals(EContact.HOME.getDescription())) {
					i = 0;
				} else {
					i = 1;
				}

				dtoPatientShow.getContacts()[i].setStreet(readString(resultSetContact, "STREET"));
				dtoPatientShow.getContacts()[i].setStreetnr(readString(resultSetContact, "STREETNR"));
				dtoPatientShow.getContacts()[i].setZipcode(readString(resultSetContact, "ZIPCODE"));
				dtoPatientShow.getContacts()[i].setResidence(readString(resultSetContact, "RESIDENCE"));
				dtoPatientShow.getContacts()[i].setAdressline(readString(resultSetContact, "ADDRESS_LINE"));
				dtoPatientShow.getContacts()[i].setCountrycode(readString(resultSetContact, "ID_COUNTRY"));
				dtoPatientShow.getContacts()[i].setPostboxcountrycode(readString(resultSetContact,
						"POST_BOX_COUNTRYCODE"));
				dtoPatientShow.getContacts()[i].setPostboxresidence(readString(resultSetContact, "POST_BOX_RESIDENCE"));
				dtoPatientShow.getContacts()[i].setPostboxzipnumber(readString(resultSetContact, "POST_BOX_ZIPNUMBER"));
				dtoPatientShow.getContacts()[i].setPostboxzipcode(readString(resultSetContact, "POST_BOX_ZIPCODE"));
				dtoPatientShow.getContacts()[i].setEmail(readString(resultSetContact, "EMAIL"));
				// Unlike findPatient, this stores the phone unsplit, and the non-home slot also
				// receives post box fields and email.
				dtoPatientShow.getContacts()[i].setPhone(readString(resultSetContact, "PHONE"));
			}
		} catch (final SQLException e) {
			Logger.getInstance().debug(this, e.getMessage());
		} catch (final DaoException e) {
			Logger.getInstance().debug(this, e.getMessage());
		} finally {
			disposeResultSet(resultSetContact);
		}

		// True as soon as one contact row was read; errors are logged at debug level and leave the
		// flag as it was.
		return contactFound;
	}

	/**
	 * Get Person id of a Patient
	 * 
	 * @param patientUUIDId
	 *            UUID of the patient
	 * @return String
	 */
	public String getPatientPersonId(final UUID patientUUIDId) {

		ResultSet resultSet = null;
		// An empty string is returned when no patient row exists or a query fails; only a found
		// row replaces it.
		String personId = "";

		try {
			final ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
			// patientUUIDId is dereferenced here, and a NullPointerException is not among the
			// exceptions caught below.
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, patientUUIDId.toString()));
			resultSet = DAOHANDLER.getQuery("SELECT PAT.ID_PERSON " + "FROM ADDON_CORE.PATIENT AS PAT "
					+ "WHERE PAT.ID_PATIENT = ? ", sqlFieldArray);
			if (resultSet.next()) {
				personId = readString(resultSet, "ID_PERSON");
			}

		} catch (final SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
		} catch (final DaoException e) {
			Logger.getInstance().debug(this, e.getMessage());
		} finally {
			disposeResultSet(resultSet);
		}

		return personId;
	}

	/**
	 * Generates a Dto-patient-DMP-List to a patientshow-dto
	 * 
	 * @param uuidPatient
	 *            UUID of a patient
	 * @param dtoPatientShow
	 *            Patient-Object to be filled
	 * @throws DalException
	 * @throws DaoException
	 */
	private void generatePatientDmpList(final UUID uuidPatient, final DtoPatientShow dtoPatientShow) throws DalException,
			DaoException {

		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try {
			// The inherited getPatientPrimaryKey returns an array of keys for one UUID. For each
			// key, the distinct DMP case numbers of its non-deleted documentations are collected.
			final String[] pkPatientList = getPatientPrimaryKey(uuidPatient);
			for (final String pkPatient : pkPatientList) {
				sqlFieldArray = new ArrayList<DaoSqlField>();
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, pkPatient));
				resultSet = DAOHANDLER.getQuery(
						"SELECT DISTINCT DOC.DMPCASE "
								+ "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
								+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON DOC.ID_PATIENT = ? AND VER.ID_VERIFICATION = DOC.ID_VERIFICATION AND VER.DELETEFLAG = '0'",
						sqlFieldArray);
				while (resultSet.next()) {
					// The inner DtoPatientShowDmp needs an instance of the outer DTO, hence the
					// dtoPatientShow.new form.
					final DtoPatientShow.DtoPatientShowDmp dmpList = dtoPatientShow.new DtoPatientShowDmp();
					// The case number must be set first, because each of the three select helpers
					// below queries by it.
					dmpList.setCasenr(readString(resultSet, "DMPCASE"));

					// Fill the DMP-Object
					selectSddaAndDate(dmpList);
					selectModules(dmpList);
					selectLastDoctorAndLastDocumentation(dmpList);

					// Add this DMP to the final list
					if (!dmpList.getModule().isEmpty()) {
						// Only cases with at least one visible, non-deleted documentation get a
						// non-empty module string, so a case whose documentations are all
						// invisible is left out of the list.
						dtoPatientShow.getDmpList().add(dmpList);
					}
				}
				// Closed after each key so that only one case query is open at a time; the finally
				// below covers an exception thrown in the middle of the loop.
				disposeResultSet(resultSet);
			}
		} catch (final SQLException sqlException) {
			// SQL errors are rethrown as DalException here, unlike in the public methods, so the
			// lookup that called findPatient decides the outcome.
			throw new DalException(this, DalException.EDalError.SQL, sqlException);
		} finally {
			disposeResultSet(resultSet);
		}
	}

	/**
	 * Selects sdda and date to a patientshow-dto
	 * 
	 * @param dmpList
	 *            Patientshow-Dto-subclass to be filled with sdda and date
	 * @throws DalException
	 * @throws DaoException
	 */
	private void selectSddaAndDate(final DtoPatientShow.DtoPatientShowDmp dmpList) throws DalException, DaoException {

		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dmpList.getCasenr()));
			// Looks up by case number alone, oldest first, and considers only visible, non-deleted
			// documentations.
			resultSet = DAOHANDLER
					.getQuery(
							"SELECT DOC.ID_DATAACCEPTANCE, DOC.CREATED "
									+ "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
									+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON DOC.DMPCASE = ? AND VER.ID_VERIFICATION = DOC.ID_VERIFICATION AND VER.DELETEFLAG = '0' AND DOC.INVISIBLE = 0 "
									+ "ORDER BY DOC.CREATED ASC", sqlFieldArray);

			// Only the first, oldest row is used. Its data acceptance key is resolved to
			// DATAACCEPTANCE.ORGANAME, and its creation date becomes the case's created date. No
			// row leaves both fields unset.
			if (resultSet.next()) {
				dmpList.setSdda(DAOHANDLER.findFieldByPrimaryKey(readString(resultSet, "ID_DATAACCEPTANCE"),
						"DATAACCEPTANCE", "ORGANAME"));
				dmpList.setCreated(readDate(resultSet, "CREATED"));
			}

		} catch (final SQLException sqlException) {
			throw new DalException(this, DalException.EDalError.SQL, sqlException);
		} finally {
			disposeResultSet(resultSet);
		}
	}

	/**
	 * Selects modules to a patientshow-dto
	 * 
	 * @param dmpList
	 *            Patientshow-Dto-subclass to be filled with modules
	 * @throws DalException
	 * @throws DaoException
	 */
	private void selectModules(final DtoPatientShow.DtoPatientShowDmp dmpList) throws DalException, DaoException {

		String modulString = "";
		boolean isFirstRun = true;
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dmpList.getCasenr()));
			resultSet = DAOHANDLER
					.getQuery(
							"SELECT DISTINCT DOC.ID_DMPMODUL "
									+ "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
									+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON DOC.DMPCASE = ? AND VER.ID_VERIFICATION = DOC.ID_VERIFICATION AND VER.DELETEFLAG = '0' AND DOC.INVISIBLE = 0",
							sqlFieldArray);

			// Builds a comma-separated list of the distinct module names: rows for two modules A
			// and B give 'A, B'. No rows give an empty string, which makes generatePatientDmpList
			// drop the case.
			while (resultSet.next()) {
				if (!isFirstRun) {
					modulString += ", ";
				} else {
					isFirstRun = false;
				}
				// Each module id is mapped to an enum through ModuleMapping and rendered with
				// toString.
				modulString += ModuleMapping.map(readInteger(resultSet, "ID_DMPMODUL")).toString();
			}
			dmpList.setModule(modulString);

		} catch (final SQLException sqlException) {
			throw new DalException(this, DalException.EDalError.SQL, sqlException);
		} finally {
			disposeResultSet(resultSet);
		}
	}

	/**
	 * Selects doctor and last documentation to a patientshow-dto
	 * 
	 * @param dmpList
	 *            PatientShow-Dto-subclass to be filled with doctor and last
	 *            documentation
	 * @throws DalException
	 * @throws DaoException
	 */
	private void selectLastDoctorAndLastDocumentation(final DtoPatientShow.DtoPatientShowDmp dmpList) throws DalException,
			DaoException {

		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dmpList.getCasenr()));
			// Picks the newest documentation of the case by CREATED. This query has no
			// VERIFICATION or INVISIBLE filter, so deleted and hidden documentations count too.
			resultSet = DAOHANDLER.getQuery(
					"SELECT DOC.ID_MEDICALPERSON, DOC.CREATED " + "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
							+ "WHERE DOC.DMPCASE = ? " + "ORDER BY DOC.CREATED DESC", sqlFieldArray);

			if (resultSet.next()) {
				// The medical person is resolved to a person key, and that person's title, first
				// name and last name are joined with single spaces, for example 'Dr. A B'.
				final String pkPerson = DAOHANDLER.findFieldByPrimaryKey(readString(resultSet, "ID_MEDICALPERSON"),
						"MEDICALPERSON", "ID_PERSON");

				dmpList.setDoctor(DAOHANDLER.findFieldByPrimaryKey(pkPerson, "PERSON", "TITLE") + " "
						+ DAOHANDLER.findFieldByPrimaryKey(pkPerson, "PERSON", "FIRSTNAME") + " "
						+ DAOHANDLER.findFieldByPrimaryKey(pkPerson, "PERSON", "LASTNAME"));
				dmpList.setLastDocumentation(readDate(resultSet, "CREATED"));
			}
		} catch (final SQLException sqlException) {
			throw new DalException(this, DalException.EDalError.SQL, sqlException);
		} finally {
			disposeResultSet(resultSet);
		}
	}

	/**
	 * Merge two existing patients
	 * 
	 * @param oldPatientId
	 *            ID of the old patient which should be marked as away.
	 * @param newPatient
	 *            The new patient which gets the DMPCases of the old one.
	 * @return Join result, or null on failure
	 * @throws DalException
	 */
	public DtoPatientAfterJoin PatientDal_joinToNewPatient(String oldPatientId, DtoPatientShow newPatient)
			throws DalException {
		CheckDto.object(newPatient);

		DtoPatientAfterJoin afterJoin = new DtoPatientAfterJoin();
		int patientIdNew = 0;
		// The old patient is loaded by addon id within the session BSNR; if it is missing, nothing
		// is changed and null is returned.
		final DtoPatientShow oldPatient = PatientDal_findPatient(oldPatientId, false);
		if (oldPatient == null) {
			return null;
		}
		// The new record inherits the old patient's addon id, AIS id and first visit, so callers
		// see it as the old patient continuing under the same number.
		newPatient.setPatientId(oldPatient.getPatientId());
		newPatient.setPatientAisId(oldPatient.getPatientAisId());
		newPatient.setFirstvisit(oldPatient.getFirstvisit());

		Connection connection = null;
		try {
			// The lookups, the soft delete and the insert below all receive this connection, on
			// which setTransaction was called with false; the closing search does not use it.
			connection = DAOHANDLER.getDaoConnection();
			DaoTransaction.setTransaction(connection, false);
			// delete the old patient
			final UUID pkOldPatient = UUID.fromString(DAOHANDLER.findPrimaryKeyByFieldWithVerification("PATIENT",
					"ADDONID", oldPatientId, connection));
			// The old patient is marked deleted through its verification record, with the session
			// user name. Its PATIENT key is then passed to the insert as the former record.
			DAOHANDLER.deleteVerificationByPrimaryKey(
					UUID.fromString(DAOHANDLER.findFieldByPrimaryKey(pkOldPatient.toString(), "PATIENT",
							"ID_VERIFICATION", connection)), DtoStartParameter.getUserName(), connection);

			// Inserts the new patient, linked to the old patient's primary key, over the shared
			// connection.
			UPDATEFUNCTIONS.insertPatientJoin(newPatient, pkOldPatient, connection);

			// Both ids are the old addon id, because the new record took it over; the join
			// therefore does not change the number that callers see.
			patientIdNew = Integer.parseInt(oldPatient.getPatientId());
			afterJoin.setNewId(patientIdNew);
			afterJoin.setOldId(patientIdNew);

			// Re-reads the joined patient through the normal search. Only a single hit is used as
			// the summary; anything else leaves it null.
			DtoPatientForSearch[] search = PatientDal_searchPatientByPatientId(Integer.toString(patientIdNew));
			if (search != null && search.length == 1) {
				afterJoin.setSearchObject(search[0]);
			} else {
				afterJoin.setSearchObject(null);
			}
		} catch (DalException dalException) {
			// DAL and DAO failures make the whole join report null. A NumberFormatException or
			// IllegalArgumentException from parsing ids or keys is not caught here.
			afterJoin = null;;
		} catch (DaoException daoExeption) {
			afterJoin = null;;

		}

		return afterJoin;
	}

	/**
	 * Merge two patients, if possible
	 * 
	 * - The id and first visit of the patient with the earlier first visit
	 * are kept after the join.
	 * 
	 * @param oldPatientId
	 *            Id of the first patient
	 * @param newPatientId
	 *            Id of the second patient
	 * @return Join result with the remaining and the former id, or null on
	 *         failure
	 * @throws DalException
	 */
	public DtoPatientAfterJoin PatientDal_joinToExistingPatient(final String oldPatientId, final String newPatientId)
			throws DalException {

		int patientIdNew = 0;

		// Joining a patient with itself is rejected before any database access.
		if (oldPatientId.equals(newPatientId)) {
			throw new DalException(this.toString(), DalException.EDalError.PATIENT_SAME);
		}

		DtoPatientAfterJoin afterJoin = new DtoPatientAfterJoin();
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try {

			Date oldPatientDate = null;
			Date newPatientDate = null;

			// Both patients must exist within the session BSNR; otherwise null is returned and
			// nothing changes.
			DtoPatientShow oldPatient = PatientDal_findPatient(oldPatientId, false);
			DtoPatientShow newPatient = PatientDal_findPatient(newPatientId, false);
			if (oldPatient == null || newPatient == null) {
				return null;
			}

			oldPatientDate = generateDateSql(oldPatient.getFirstvisit());
			newPatientDate = generateDateSql(newPatient.getFirstvisit());

			// After this swap, oldPatient has the earlier first visit, and equal dates keep the
			// argument order. Example: patient 7 was first seen before patient 9 and the call is
			// (9, 7); the swap makes 7 the old patient.
			if (oldPatientDate.after(newPatientDate)) {
				DtoPatientShow tempPatient = newPatient;
				newPatient = oldPatient;
				oldPatient = tempPatient;
			}

			// delete the old patient
			UUID pkOldPatient = UUID.fromString(DAOHANDLER.findPrimaryKeyByFieldWithVerification("PATIENT", "ADDONID",
					oldPatient.getPatientId()));
			// The record with the earlier first visit is soft-deleted; unlike joinToNewPatient,
			// these calls share no connection.
			DAOHANDLER.deleteVerificationByPrimaryKey(
					UUID.fromString(DAOHANDLER.findFieldByPrimaryKey(pkOldPatient.toString(), "PATIENT",
							"ID_VERIFICATION")), DtoStartParameter.getUserName());

			// set old patient id, first visit and reference to the old patient on the new patient
			String pkPatient = DAOHANDLER.findPrimaryKeyByFieldWithVerification("PATIENT", "ADDONID",
					newPatient.getPatientId());
			// The surviving row, the one of the later patient, takes over the earlier patient's
			// addon id and first visit, and ID_PATIENTOLD points at the deleted row; this is the
			// link that addOldPatientIds follows. Values bind in SET order: addon id, first visit,
			// former key.
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(oldPatient
					.getPatientId())));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, generateDateSql(oldPatient.getFirstvisit())));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, pkOldPatient.toString()));
			DAOHANDLER
					.updateQuery(
							"UPDATE ADDON_CORE.PATIENT AS PAT "
									+ "SET PAT.ADDONID = ?, PAT.FIRSTVISIT = ?, PAT.ID_PATIENTOLD = ? "
									+ "WHERE PAT.ID_PATIENT = '" + pkPatient + "' ", sqlFieldArray);

			// Continuing the example, newId is 7 and oldId is 9: the remaining row now carries
			// number 7, and 9 is the number that disappeared.
			patientIdNew = Integer.parseInt(oldPatient.getPatientId());
			afterJoin.setNewId(patientIdNew);
			afterJoin.setOldId(Integer.parseInt(newPatient.getPatientId()));

			DtoPatientForSearch[] search = PatientDal_searchPatientByPatientId(Integer.toString(patientIdNew));
			if (search != null && search.length == 1) {
				afterJoin.setSearchObject(search[0]);
			} else {
				afterJoin.setSearchObject(null);
			}
		} catch (final DaoException daoExeption) {
			// Only DAO failures are caught here and reported as null.
			afterJoin = null;;
		}
		return afterJoin;
	}

	/**
	 * Update or insert a patient
	 * 
	 * @param dtoPatientShow
	 *            Patient-DTO to be updated/inserted
	 * @param actionCreate
	 *            Create a Client
	 * @param actionDelete
	 *            Delete a Client
	 * @return Success/Failure
	 * @throws DalException
	 */
	public boolean PatientDal_updatePatient(final DtoPatientShow dtoPatientShow, final boolean actionCreate,
			final boolean actionDelete) throws DalException {

		// Same as the four-argument form with ignoreDuplicate false, including the switch to a
		// join when the insurance data changed.
		return PatientDal_updatePatient(dtoPatientShow, false, actionCreate, actionDelete);
	}

	/**
	 * Method for insert Patient Migration
	 * 
	 * @param patientCollection
	 *            Patients to be inserted
	 * @return Success/Failure
	 */
	public boolean PatientDal_insertPatients(Collection<DtoPatientShow> patientCollection) {
		// The bulk insert is handled entirely by the update helper, and its result is passed
		// through unchanged.
		return UPDATEFUNCTIONS.insertPatients(patientCollection);
	}

	/**
	 * Update or insert a patient, optionally ignore duplicates
	 * 
	 * @param dtoPatientShow
	 *            Patient-DTO to be updated/inserted
	 * @param ignoreDuplicate
	 *            Ignore duplicate patients
	 * @param actionCreate
	 *            Create a Client
	 * @param actionDelete
	 *            Delete a Client
	 * @return Success/Failure
	 * @throws DalException
	 */
	public boolean PatientDal_updatePatient(final DtoPatientShow dtoPatientShow,
			final boolean ignoreDuplicate, boolean actionCreate, final boolean actionDelete) throws DalException {
		
		try {
			// Any error from the helper other than the insurance-data case below reaches the
			// caller unchanged.
			return UPDATEFUNCTIONS.updatePatient(dtoPatientShow, ignoreDuplicate, actionCreate,
					actionDelete);
		} catch (DalException e) {
			// A change of insurance data is not written as an update. It is turned into a join to
			// a new patient record under the same addon id, and success means the join worked.
			if (e.getDalError() == DalException.EDalError.PATIENT_INSURANCE_DATA_CHANGED) {
				return PatientDal_joinToNewPatient(dtoPatientShow.getPatientId(), dtoPatientShow) != null;
			}
			throw e;
		}
	}

	/**
	 * Checks if a AISId already exists
	 * 
	 * @param aisId
	 *            AIS-Id to check
	 * @return true if the AIS-Id is not used yet
	 */
	public boolean PatientDal_isNewAISId(final String aisId) {

		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		// Starts true and is cleared by any matching row, so a failed query also answers true.
		boolean returnValue = true;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, aisId));

			// The AIS id is compared exactly here, while the AIS-id lookup ignores case, so 'AB12'
			// counts as new even if 'ab12' exists. Soft-deleted patients are ignored.
			final String query = "SELECT PAT.AISID "
					+ "FROM ADDON_CORE.PATIENT AS PAT "
					+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON PAT.ID_VERIFICATION = VER.ID_VERIFICATION AND VER.DELETEFLAG = '0' "
					+ "INNER JOIN ADDON_CORE.ORGANIZATION_2_PATIENT AS O2P ON O2P.ID_PATIENT = PAT.ID_PATIENT AND O2P.ID_ORGANIZATION = ? AND PAT.AISID = ?";

			resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);

			while (resultSet.next()) {
				returnValue = false;
			}

		} catch (SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
		} catch (DaoException e) {
			// nothing to do
		} finally {
			disposeResultSet(resultSet);
		}

		return returnValue;
	}

	/**
	 * Finds the next unique patientid
	 * 
	 * @return String of the next unique patientid
	 */
	public String PatientDal_getNewPatientId() {

		String newPatientString = "";
		int newPatientId = 0;
		ResultSet resultSet = null;

		try {
			// The next addon id is kept in the PATIENTID system tag, which is read, increased by
			// one and written back: a stored 41 returns 42 and stores 42.
			resultSet = DAOHANDLER.getSystemTag("PATIENTID");

			if (resultSet.next()) {
				newPatientId = readInteger(resultSet, "PATIENTID");
				newPatientId++;
				DAOHANDLER.setSystemTag("PATIENTID", DaoSqlField.ESqlType.daoInteger, newPatientId);
			} else {
				// If no patient exist the first time set the newpatientid = 1
				newPatientId = 1;
				// Without a stored tag, numbering starts at 1 and the tag is created with that
				// value.
				DAOHANDLER.setSystemTag("PATIENTID", DaoSqlField.ESqlType.daoInteger, newPatientId);
			}

			newPatientString = Integer.toString(newPatientId);

		} catch (final SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
			// Any failure returns null instead of a number, so callers must check the value before
			// using it as an id.
			newPatientString = null;
		} catch (final DaoException daoExeption) {
			newPatientString = null;
		}

		finally {
			disposeResultSet(resultSet);
		}
		return newPatientString;
	}

	/**
	 * Get a list of patients with invalidity state(s)
	 * 
	 * @param active
	 *            False=Inactive Patients -- True=Active Patients
	 * @return Array of the found patients
	 */
	public DtoPatientInactive[] PatientDal_allPatientList(final boolean active) {

		final ArrayList<DtoPatientInactive> dtoPatientInactiveList = new ArrayList<DtoPatientInactive>();
		DtoPatientInactive[] dtoPatientInactiveArray = null;
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));

			// Active means INVALIDITY equals the VALID status. Inactive means automatic or manual
			// invalidity, so that branch binds two status values to the two placeholders added to
			// the query below.
			if (active) {
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, EInvalid.VALID.getStatusNumber()));
			} else {
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, EInvalid.AUTOMATICALLY_INVALID
						.getStatusNumber()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, EInvalid.MANUALLY_INVALID
						.getStatusNumber()));
			}
			String query = "SELECT "
					+ "PAT.ADDONID, "
					+ "PAT.AISID, "
					+ "PAT.INVALIDITY, "
					+ "PAT.INVALIDITYDESCRIPTION, "
					+ "PAT.INVALIDITYDATE, "
					+ "PAT.FIRSTVISIT, "
					+ "PER.LASTNAME, "
					+ "PER.FIRSTNAME "
					+ "FROM ADDON_CORE.PATIENT AS PAT "
					+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON PAT.ID_VERIFICATION = VER.ID_VERIFICATION AND VER.DELETEFLAG = '0' "
					+ "INNER JOIN ADDON_CORE.PERSON AS PER ON PAT.ID_PERSON = PER.ID_PERSON "
					+ "INNER JOIN ADDON_CORE.ORGANIZATION_2_PATIENT AS O2P ON O2P.ID_PATIENT = PAT.ID_PATIENT AND O2P.ID_ORGANIZATION = ? ";

			if (active) {
				// The filter is appended to the ON clause of the last join; for an inner join this
				// narrows the rows just as a WHERE would.
				query += "AND PAT.INVALIDITY = ?";
			} else {
				query += "AND (PAT.INVALIDITY = ? OR PAT.INVALIDITY = ?)";
			}

			resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);

			while (resultSet.next()) {
				final DtoPatientInactive dtoInactive = new DtoPatientInactive();
				dtoInactive.setInvalidState(InvalidMapping.map(readInteger(resultSet, "INVALIDITY")));
				dtoInactive.setCreateDate(readDate(resultSet, "FIRSTVISIT"));
				dtoInactive.setFirstname(readString(resultSet, "FIRSTNAME"));
				dtoInactive.setLastname(readString(resultSet, "LASTNAME"));
				dtoInactive.setPatientId(readString(resultSet, "ADDONID"));
				dtoInactive.setPatientIdAis(readString(resultSet, "AISID"));
				dtoInactive.setReason(readString(resultSet, "INVALIDITYDESCRIPTION"));
				dtoInactive.setInvalidDate(readDate(resultSet, "INVALIDITYDATE"));
				dtoPatientInactiveList.add(dtoInactive);
			}

		} catch (final SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
			// This null is overwritten after the finally block. The method always returns an
			// array, holding the rows read before any failure, and never null.
			dtoPatientInactiveArray = null;
		} catch (final DaoException daoExeption) {
			dtoPatientInactiveArray = null;
		} finally {
			disposeResultSet(resultSet);
		}
		dtoPatientInactiveArray = dtoPatientInactiveList.toArray(new DtoPatientInactive[dtoPatientInactiveList.size()]);
		return dtoPatientInactiveArray;
	}

	/**
	 * Set the validity state for a patient
	 * 
	 * @param patientId
	 *            Id of the patient
	 * @param validState
	 *            New validity state
	 * @param reason
	 *            Reason for the change
	 * @return Success/Failure
	 */
	public boolean PatientDal_togglePatientValidity(final String patientId, final EInvalid validState,
			final String reason) {

		boolean isOk = false;
		int affectedRows = 0;
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try {
			// The addon id is parsed to an integer and resolved to the patient's primary key. A
			// non-numeric id throws NumberFormatException, which the IllegalArgumentException
			// catch below turns into false.
			final UUID pkPatient = UUID.fromString(DAOHANDLER.findPrimaryKeyByFieldWithVerification("PATIENT","ADDONID", Integer.parseInt(patientId)));
			
			// Change validity of patient
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, validState.getStatusNumber()));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, reason));

			// Any invalid state stamps the current date as the invalidity date; returning to VALID
			// clears that date to null.
			if (!validState.equals(EInvalid.VALID)) {
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateCurrent, null));
			} else {
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateNull, null));
			}
			// Bound last, matching the WHERE placeholder that follows the three SET values.
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, pkPatient.toString()));
			
			affectedRows = DAOHANDLER
					.updateQuery(
							"UPDATE ADDON_CORE.PATIENT AS PAT "
									+ "SET PAT.INVALIDITY = ?, PAT.INVALIDITYDESCRIPTION = ?, PAT.INVALIDITYDATE = ? "
									+ "WHERE PAT.ID_PATIENT = ?", sqlFieldArray);

			Logger.getInstance().debug(this, "Set Patient '" + patientId + "' to " + validState.name());

			// isOk depends on the affected row count; the documentation changes below run only
			// when the update succeeded.
			isOk = isOk(affectedRows);
				 
			// Set all documentations as invisible / false when patient is invalid/inactive
			if (!validState.equals(EInvalid.VALID) && isOk) {
				// The exact reason text 'Vier Quartale nicht vorstellig' makes the documentations
				// automatically invisible, and any other reason makes them manually invisible.
				// With an invalid state, a null reason throws here after the update has already
				// run, and the NullPointerException catch turns that into false.
				if(reason.equals("Vier Quartale nicht vorstellig")){
					UPDATEFUNCTIONS.setPatientDocumentationToAutomaticallyInvisible(pkPatient);
				} else {
					UPDATEFUNCTIONS.setPatientDocumentationToManuallyInvisible(pkPatient);
				}
			}
			// Set all documentations as visible / true when patient is valid/active
			else if (validState.equals(EInvalid.VALID) && isOk) {
				// Reactivation makes all of the patient's documentations visible again.
				UPDATEFUNCTIONS.setPatientDocumentationToVisible(pkPatient);
			}

		

		} catch (final NullPointerException nullException) {
			// Null, parse and UUID format errors, like DAO and DAL errors, all end as false.
			isOk = false;
		} catch (final IllegalArgumentException illegalException) {
			isOk = false;
		} catch (final DaoException daoExeption) {
			isOk = false;
		} catch (DalException e) {
			isOk = false;
		} finally {
			disposeResultSet(resultSet);
		}

		return isOk;
	}

	/**
	 * Prints a member statement
	 * 
	 * @param macAddress
	 *            Mac-Address of the workstation
	 * @param patientId
	 *            Id of the patient
	 * @return Print data of the member statement, or null on failure
	 */
	public DtoPrintEWE PatientDal_printEwe(final String macAddress, final String patientId) throws DalException {

		DtoPrintEWE dtoPrintEwe = new DtoPrintEWE();
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			// Addon id first and organization key second, matching the placeholders; the id is
			// bound as a string here.
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, patientId));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
			// The home contact is LEFT JOINed, so a patient without a home address is still
			// returned, with empty address and post box fields; the card and the organization link
			// are required.
			resultSet = DAOHANDLER.getQuery(
					"SELECT PER.LASTNAME, PER.FIRSTNAME, PER.TITLE, PER.ADDITIONALNAME, PER.BIRTHDAY, PER.HEAD_WORD, "
							+ "CON.STREET, CON.STREETNR, CON.RESIDENCE, CON.ZIPCODE, CON.ID_COUNTRY, "
							+ "CON.POST_BOX_ZIPCODE, CON.POST_BOX_ZIPNUMBER, CON.POST_BOX_RESIDENCE, CON.POST_BOX_COUNTRYCODE, "
							+ "CAR.ID_IK, CAR.WOP, CAR.INSURANCENR,"
							+ "CAR.ID_DMPMODUL, CAR.CUSTOM_PERSON_GROUP, CAR.VALIDITYDATE, CAR.INSURANCE_TYPE "
							+ "FROM ADDON_CORE.PATIENT AS PAT "
							+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON PAT.ID_VERIFICATION = VER.ID_VERIFICATION AND VER.DELETEFLAG = '0' "
							+ "INNER JOIN ADDON_CORE.PERSON AS PER ON PAT.ADDONID = ? AND PAT.ID_PERSON = PER.ID_PERSON "
							+ "LEFT JOIN ADDON_CORE.CONTACT AS CON ON PER.ID_PERSON = CON.ID_PERSON AND CON.PLACE='home' "
							+ "INNER JOIN ADDON_CORE.CARD AS CAR ON PAT.ID_CARD = CAR.ID_CARD "
							+ "INNER JOIN ADDON_CORE.ORGANIZATION_2_PATIENT AS O2P ON O2P.ID_PATIENT = PAT.ID_PATIENT AND O2P.ID_ORGANIZATION = ?",
					sqlFieldArray);
			// When no patient matches, an empty DTO is returned, not null.
			if (resultSet.next()) {
				dtoPrintEwe.setBirthDate(readDate(resultSet, "BIRTHDAY"));
				dtoPrintEwe.setFirstName(readString(resultSet, "FIRSTNAME"));
				dtoPrintEwe.setLastName(readString(resultSet, "LASTNAME"));
				dtoPrintEwe.setTitle(readString(resultSet, "TITLE"));
				dtoPrintEwe.setHeadWord(readString(resultSet, "HEAD_WORD"));
				dtoPrintEwe.setAdditionalName(readString(resultSet, "ADDITIONALNAME"));
				dtoPrintEwe.setInsuranceFund(getIncuranceName(readString(resultSet, "ID_IK")));
				dtoPrintEwe.setInsuranceNumber(readString(resultSet, "INSURANCENR"));
				dtoPrintEwe.setIk(readString(resultSet, "ID_IK"));
				dtoPrintEwe.setDmpidentification(readInteger(resultSet, "ID_DMPMODUL"));
				dtoPrintEwe.setCustompersongroup(readString(resultSet, "CUSTOM_PERSON_GROUP"));
				dtoPrintEwe.setInsurancetype(readString(resultSet, "INSURANCE_TYPE"));
				dtoPrintEwe.setValidityDate(readString(resultSet, "VALIDITYDATE"));
				dtoPrintEwe.setWop(readString(resultSet, "WOP"));

				dtoPrintEwe.setStreet(readString(resultSet, "STREET"));
				dtoPrintEwe.setStreetNr(readString(resultSet, "STREETNR"));
				dtoPrintEwe.setCity(readString(resultSet, "RESIDENCE"));
				dtoPrintEwe.setZipCode(readString(resultSet, "ZIPCODE"));
				dtoPrintEwe.setCountry(readString(resultSet, "ID_COUNTRY"));
				dtoPrintEwe.setPoZipCode(readString(resultSet, "POST_BOX_ZIPCODE"));
				dtoPrintEwe.setPoZipNumber(readString(resultSet, "POST_BOX_ZIPNUMBER"));
				dtoPrintEwe.setPoCity(readString(resultSet, "POST_BOX_RESIDENCE"));
				dtoPrintEwe.setPoCountry(readString(resultSet, "POST_BOX_COUNTRYCODE"));
				// Print settings are looked up per workstation by MAC address in PRINTER. No
				// MEMBERSTATEMENT value means one copy; otherwise the stored text must be a
				// number, so '2' gives two copies, and a non-numeric value ends in the
				// NumberFormatException catch with a null result.
				if (DAOHANDLER.findFieldByPrimaryKey(macAddress, "PRINTER", "MEMBERSTATEMENT") == null) {
					dtoPrintEwe.setNumberOfPrints(1);
				} else {
					dtoPrintEwe.setNumberOfPrints(Integer.parseInt(DAOHANDLER.findFieldByPrimaryKey(macAddress,
							"PRINTER", "MEMBERSTATEMENT")));
				}

				// When no default printer is stored, the printer name is empty.
				if (DAOHANDLER.findFieldByPrimaryKey(macAddress, "PRINTER", "DEFAULTPRINTER") == null) {
					dtoPrintEwe.setDefaultPrinter("");
				} else {
					dtoPrintEwe.setDefaultPrinter(DAOHANDLER.findFieldByPrimaryKey(macAddress, "PRINTER",
							"DEFAULTPRINTER"));
				}

				// An organization of type 'Krankenhaus (IK)' gets the session BSNR as its hospital
				// IK; every other type gets it as its BSNR.
				if (DAOHANDLER.findFieldByPrimaryKey(getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR()), "ORGANIZATION", "TYPE").equals("Krankenhaus (IK)")) {
					dtoPrintEwe.setHospitalIk(DtoStartParameter.getSessionBSNR());
				} else {
					dtoPrintEwe.setBsnr(DtoStartParameter.getSessionBSNR());
				}
			}

		} catch (final SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
			dtoPrintEwe = null;
		} catch (final DaoException daoExeption) {
			dtoPrintEwe = null;
			// Any DAO failure inside the try, not only a printer lookup, is reported to the caller
			// as NO_PRINTER.
			throw new DalException(this, DalException.EDalError.NO_PRINTER);
		} catch (final NumberFormatException numberException) {
			new DalException(this, DalException.EDalError.SQL, numberException);
			dtoPrintEwe = null;
		} finally {
			disposeResultSet(resultSet);
		}

		return dtoPrintEwe;
	}

	/**
	 * Prints a serial letter
	 * 
	 * @param patientId
	 *            Id of the patient
	 * @param documentId
	 *            Id of the documentation
	 * @return Data of the serial letter, or null on failure
	 */
	public DtoSerialLetter PatientDal_printSerialLetter(final String patientId, final String documentId) {

		DtoSerialLetter dtoSerialLetter = new DtoSerialLetter();
		ResultSet resultSet = null;
		ResultSet resultSet2 = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		ArrayList<DaoSqlField> sqlFieldArray2 = null;

		try {

			sqlFieldArray = new ArrayList<DaoSqlField>();
			// Addon id first and organization key second, matching the placeholders of the patient
			// query.
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, patientId));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
			resultSet = DAOHANDLER
					.getQuery(
							"SELECT PER.LASTNAME, PER.FIRSTNAME, PER.TITLE, PER.SEX, PER.ID_PERSON, PAT.AISID, PAT.ADDONID "
									+ "FROM ADDON_CORE.PATIENT AS PAT "
									+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON PAT.ID_VERIFICATION = VER.ID_VERIFICATION AND VER.DELETEFLAG = '0' "
									+ "INNER JOIN ADDON_CORE.PERSON AS PER ON PAT.ADDONID = ? AND PAT.ID_PERSON = PER.ID_PERSON "
									+ "INNER JOIN ADDON_CORE.ORGANIZATION_2_PATIENT AS O2P ON O2P.ID_PATIENT = PAT.ID_PATIENT AND O2P.ID_ORGANIZATION = ?",
							sqlFieldArray);

			// Without a matching patient, the letter stays empty but is still returned.
			if (resultSet.next()) {
				dtoSerialLetter.setPatientId(readString(resultSet, "ADDONID"));
				dtoSerialLetter.setPatientIdAis(readString(resultSet, "AISID"));
				dtoSerialLetter.setPatientSex(readString(resultSet, "SEX"));
				dtoSerialLetter.setPatientTitle(readString(resultSet, "TITLE"));
				dtoSerialLetter.setPatientFirstName(readString(resultSet, "FIRSTNAME"));
				dtoSerialLetter.setPatientLastName(readString(resultSet, "LASTNAME"));

				resultSet2 = DAOHANDLER.findByForeignKey(readUUID(resultSet, "ID_PERSON"), "CONTACT", "ID_PERSON");

				// Only HOME contacts fill the address; if there are several, the last one read
				// wins.
				while (resultSet2.next()) {
					if (resultSet2.getString("PLACE").trim().equals(EContact.HOME.getDescription())) {
						dtoSerialLetter.setPatientCity(readString(resultSet2, "RESIDENCE"));
						dtoSerialLetter.setPatientHouseNumber(readString(resultSet2, "STREETNR"));
						dtoSerialLetter.setPatientStreet(readString(resultSet2, "STREET"));
						dtoSerialLetter.setPatientZip(readString(resultSet2, "ZIPCODE"));
					}
				}

				// Get organisation-information from Practice-Object
				DalPractice dalPractice = new DalPractice();
				// Practice data is loaded through a new DalPractice. Fax and phone are joined as
				// prefix/number, so prefix '030' and number '123' give '030/123'.
				final DtoPracticeShow dtoPracticeShow = dalPractice.PracticeDal_findPractice();
				dtoSerialLetter.setPraxisLastName(dtoPracticeShow.getPracticeName());
				dtoSerialLetter.setPraxisBsnr(dtoPracticeShow.getNumber());
				dtoSerialLetter.setPraxisCity(dtoPracticeShow.getResidence());
				dtoSerialLetter.setPraxisFax(dtoPracticeShow.getFaxPrefix() + "/" + dtoPracticeShow.getFax());
				dtoSerialLetter.setPraxisPhone(dtoPracticeShow.getPhonePrefix() + "/" + dtoPracticeShow.getPhone());
				dtoSerialLetter.setPraxisZip(dtoPracticeShow.getZipcode());
				dtoSerialLetter.setPraxisStreet(dtoPracticeShow.getStreet());
				dtoSerialLetter.setPraxisStreetNr(dtoPracticeShow.getStreetnr());
				// Closed here because resultSet2 is reused for the doctor query below, and the
				// finally only closes its last value.
				disposeResultSet(resultSet2);

				sqlFieldArray2 = new ArrayList<DaoSqlField>();
				// documentId must be numeric; a non-numeric value ends in the
				// NumberFormatException catch and makes the whole result null.
				sqlFieldArray2.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(documentId)));

				// The doctor is found through the documentation's medical person; the LANR join
				// also requires the documentation to reference a LANR.
				resultSet2 = DAOHANDLER
						.getQuery(
								"SELECT PER.LASTNAME, PER.FIRSTNAME, PER.ADDITIONALNAME, PER.TITLE "
										+ "FROM ADDON_CORE.MEDICALPERSON AS MED "
										+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON MED.ID_VERIFICATION = VER.ID_VERIFICATION AND VER.DELETEFLAG = '0' "
										+ "INNER JOIN ADDON_CORE.PERSON AS PER ON MED.ID_PERSON = PER.ID_PERSON "
										+ "INNER JOIN  ADDON_CORE.DOCUMENTATION_SHORT AS DOC ON DOC.ID_MEDICALPERSON = MED.ID_MEDICALPERSON AND DOC.DOCUMENTID = ? "
										+ "INNER JOIN ADDON_CORE.LANR AS LAN ON DOC.ID_LANR = LAN.ID_LANR",
								sqlFieldArray2);
				if (resultSet2.next()) {
					dtoSerialLetter.setDoctorsTitle(readString(resultSet2, "TITLE"));
					dtoSerialLetter.setDoctorsAdditionalName(readString(resultSet2, "ADDITIONALNAME"));
					dtoSerialLetter.setDoctorsFirstName(readString(resultSet2, "FIRSTNAME"));
					dtoSerialLetter.setDoctorsLastName(readString(resultSet2, "LASTNAME"));
				}

				// Get informations about the appointments from the
				// Documentation-Object
				DalDocumentation dalDocumentation = new DalDocumentation();
				// Adds one appointment per DMP module of the documentation, pairing the module
				// description with the recall date computed from the documentation.
				final DtoDocumentation dtoDocumentation = dalDocumentation.DocumentationDal_getDocumentation(documentId);
				for (final EDmpModule dmpModul : dtoDocumentation.getModules()) {
					dtoSerialLetter.getDocumentationAppointments().add(
							dtoSerialLetter.new DocumentationAppointment(dmpModul.getDescription(), getRecallDate(
									dmpModul, dtoDocumentation)));
				}

			}

		} catch (final SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
			dtoSerialLetter = null;
		} catch (final DaoException daoExeption) {
			dtoSerialLetter = null;
		} catch (final NumberFormatException numberException) {
			new DalException(this, DalException.EDalError.SQL, numberException);
			dtoSerialLetter = null;
		} finally {
			disposeResultSet(resultSet);
			disposeResultSet(resultSet2);
		}

		return dtoSerialLetter;
	}

	/**
	 * Set verification flag delete.
	 * 
	 * @param patientId
	 *            Id of patient
	 * @return Success/Failure
	 */
	public boolean PatientDal_deletePatient(final String patientId) {

		boolean isOk = false;
		UUID uuidVerification = null;
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			// A non-numeric patientId throws NumberFormatException, which is not among the
			// exceptions caught below.
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(patientId)));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
			resultSet = DAOHANDLER.getQuery(getPatientVerificationIdQuery(), sqlFieldArray);

			// No matching patient leaves isOk false. Exactly one match is soft-deleted through its
			// verification record with the session user name. A second match is inconclusive and
			// also ends as false.
			if (resultSet.next()) {
				uuidVerification = readUUID(resultSet, "ID_VERIFICATION");

				// Error if more than one patient was found
				if (resultSet.next()) {
					throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
				} else {
					final int affectedRows = DAOHANDLER.deleteVerificationByPrimaryKey(uuidVerification, DtoStartParameter.getUserName());
					isOk = isOk(affectedRows);
					if (isOk) {
						Logger.getInstance().info(this, "Deleted Patient (Id: " + patientId + ")");
					}
				}
			}

		} catch (final DalException dalException) {
			isOk = false;
		} catch (final SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
			isOk = false;
		} catch (final DaoException daoExeption) {
			isOk = false;
		} finally {
			disposeResultSet(resultSet);
		}

		return isOk;
	}

    /**
     * Delete a patient of the given bsnr
     * 
     * @param connection
     *            Connection to be used
     * @param patientId
     *            ID patient
     * @param bsnr
     *            BSNR of the patient
     * @return Success
     */
    public boolean deletePatientByBsnr(Connection connection, String patientId, String bsnr) {
        // Starts true, so when no patient matches, the method reports success without deleting
        // anything; PatientDal_deletePatient answers false in that case.
        boolean isOk = true;
        UUID uuidVerification = null;
        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(patientId)));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(bsnr)));
            // Runs on the caller's connection, and the delete below uses that connection too.
            resultSet = DAOHANDLER.getQuery(getPatientVerificationIdQuery(), sqlFieldArray, connection);

            if (resultSet.next()) {
                uuidVerification = readUUID(resultSet, "ID_VERIFICATION");

                // Error if more than one patient was found
                if (resultSet.next()) {
                    throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
                } else {
                    // The fixed text goes where PatientDal_deletePatient passes the session user
                    // name.
                    final int affectedRows = DAOHANDLER.deleteVerificationByPrimaryKey(uuidVerification,
                            "delete command by customfunction", connection);
                    isOk = isOk(affectedRows);
                    if (isOk) {
                        Logger.getInstance().info(this, "Deleted Patient (Id: " + patientId + ")");
                    }
                }
            }

        } catch (final DalException | SQLException | DaoException e) {
            // All three failure kinds are logged at debug level and reported as false.
            Logger.getInstance().debug(this, e);
            isOk = false;
        } finally {
            disposeResultSet(resultSet);
        }

        return isOk;
    }

    /**
     * Get patient-verification-information by id and bsnr
     * 
     * @return Generated prepared statement
     */
    private String getPatientVerificationIdQuery() {
        // The placeholders are addon id first and organization key second, and both delete methods
        // bind in that order. Only patients with DELETEFLAG '0' qualify, so a patient that is
        // already deleted is not found again.
        return "SELECT PAT.ID_VERIFICATION, PER.LASTNAME, PER.FIRSTNAME " + "FROM ADDON_CORE.PATIENT AS PAT "
                + "INNER JOIN ADDON_CORE.PERSON AS PER ON PAT.ID_PERSON = PER.ID_PERSON "
                + "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON PAT.ADDONID = ? AND VER.ID_VERIFICATION = PAT.ID_VERIFICATION AND VER.DELETEFLAG = '0' "
                + "INNER JOIN ADDON_CORE.ORGANIZATION_2_PATIENT AS O2P ON O2P.ID_PATIENT = PAT.ID_PATIENT AND O2P.ID_ORGANIZATION = ?";
    }

	/**
	 * Check of same quarter
	 * 
	 * @return boolean
	 */
	protected boolean PatientDal_checkOfSameQuarter() {

		boolean isOk = false;
		ResultSet resultSet = null;

		try {
			resultSet = DAOHANDLER.getSystemTag("QUARTER");

			// Without a stored QUARTER tag, the answer is false, the same as for a changed
			// quarter.
			if (resultSet.next()) {
				final int quarter = readInteger(resultSet, "QUARTER");
				final EQuarter currentQuarter = testOfQuarter(generateCurrentDateString());
				// Compares the stored quarter number with the quarter that testOfQuarter computes
				// from today's date string.
				if (quarter == currentQuarter.getQuarter()){
					isOk = true;
				} else {
					Logger.getInstance().debug(this,
							"Quarter changed. DB-Quarter: " + quarter + ", Current-Quarter: " + currentQuarter.name());
					isOk = false;
				}
			}
		} catch (final DaoException e) {
			// nothing to do
		} catch (final SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
		} finally {
			disposeResultSet(resultSet);
		}

		return isOk;
	}

	/**
	 * Set status to current quarter
	 * 
	 */
	protected void PatientDal_setToCurrentQuarter() {
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateNull, null));
			// Every card with RECORDTYPE 1 is switched to 2 and loses its read date, across all
			// patients and organizations.
			DAOHANDLER
					.updateQuery(
							"UPDATE ADDON_CORE.CARD AS CAR "
									+ "SET CAR.RECORDTYPE = 2, CAR.READDATE = ? " + "WHERE CAR.RECORDTYPE = 1",
							sqlFieldArray);
			// The new quarter is stored only after the card update succeeded. A DAO failure skips
			// this step, so PatientDal_checkOfSameQuarter keeps reporting a changed quarter.
			DAOHANDLER.setSystemTag("QUARTER", DaoSqlField.ESqlType.daoInteger,
					testOfQuarter(generateCurrentDateString()).getQuarter());

		} catch (final DaoException e) {
			// nothing to do
		} 
	}

	/**
	 * Set all documentations of a patient as visible and not deleted
	 * 
	 * @param patientId
	 *            Id of the patient
	 */
	@Deprecated()
	public void PatientDal_setDocumentationsAsVisibleAndNotDeleted(final String patientId) {

		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try {
			// Uses the overload that takes an addon id string and may return several keys; the
			// documentations of each key are processed.
			final String[] pkPatient = getPatientPrimaryKey(patientId);
			for (final String pk : pkPatient) {
				sqlFieldArray = new ArrayList<DaoSqlField>();
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, pk));
				resultSet = DAOHANDLER
						.getQuery(
								"SELECT DOC.ID_DOCUMENTATION, DOC.ID_VERIFICATION "
										+ "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
										+ "WHERE DOC.ID_PATIENT = ?", sqlFieldArray);
				// For every documentation of the patient, visible or not and deleted or not,
				// INVISIBLE is set to 0 and the verification's DELETEFLAG to '0', with one update
				// each.
				while (resultSet.next()) {
					sqlFieldArray = new ArrayList<DaoSqlField>();
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, readString(resultSet,
							"ID_DOCUMENTATION")));
					DAOHANDLER
							.updateQuery(
									"UPDATE  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
											+ "SET DOC.INVISIBLE = 0 " + "WHERE DOC.ID_DOCUMENTATION = ?",
									sqlFieldArray);

					sqlFieldArray = new ArrayList<DaoSqlField>();
					sqlFieldArray
							.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, readString(resultSet,
									"ID_VERIFICATION")));
					DAOHANDLER.updateQuery("UPDATE ADDON_CORE.VERIFICATION AS VER " + "SET VER.DELETEFLAG = '0' "
							+ "WHERE VER.ID_VERIFICATION = ?", sqlFieldArray);
				}
			}
		} catch (final DaoException e) {
		} catch (final SQLException e) {
			Logger.getInstance().error(this, e.getMessage(), e);
		} catch (DalException e) {
		} finally {
			disposeResultSet(resultSet);
		}
	}

	/**
	 * Finds a patient by its UUID in the session BSNR
	 * 
	 * @param patientUUID
	 *            UUID of the patient
	 * @return Patient or null if nothing was found
	 */
	public DtoPatientShow PatientDal_getPatientFromUUID(final String patientUUID) {
	    // Same as the BSNR variant, using the session BSNR.
	    final String bsnr = DtoStartParameter.getSessionBSNR();
		return PatientDal_getPatientFromUUIDAndBsnr(patientUUID,bsnr);
	}
	
	/**
	 * Finds a patient by its UUID
	 * 
	 * @param patientUUID
	 *            UUID of the patient
	 * @param bsnr
	 *            BSNR of the patient
	 * @return Patient or null if nothing was found
	 */
	public DtoPatientShow PatientDal_getPatientFromUUIDAndBsnr(final String patientUUID, final String bsnr) {

		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		DtoPatientShow patient = null;
		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			// Organization key first and patient key second, following the placeholders in the
			// last join.
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(bsnr)));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, patientUUID));
			// There is no VERIFICATION join, so soft-deleted patients are returned too. The IK
			// join means that a card whose IK is missing from the IK table hides the patient.
			resultSet = DAOHANDLER
					.getQuery(
							"SELECT PAT.ID_PATIENT, PAT.AISID, PAT.ADDONID, PER.LASTNAME, PER.FIRSTNAME, PER.ADDITIONALNAME, PER.BIRTHDAY, PER.SEX, PER.ID_COUNTRY, PER.TITLE, PER.HEAD_WORD, PAT.FIRSTVISIT, PAT.INVALIDITY, PAT.INVALIDITYDESCRIPTION, PAT.INVALIDITYDATE, CAR.ID_CARD, CAR.RECORDTYPE, CAR.ID_IK, CAR.CARDNR, CAR.WOP, CAR.INSURANCENR,CAR.INSURANCESTATE, CAR.ID_STATEADDITION, CAR.ID_INSURANCEKIND, CAR.READDATE, CAR.VALIDITYDATE, CAR.REFUND, CAR.ID_DMPMODUL, CAR.CUSTOM_PERSON_GROUP, CAR.INSURANCE_TYPE, CAR.INSURANCE_BEGIN, PAT.ADDONID, PAT.ID_PERSON, PAT.ID_PATIENT_AIS "
									+ "FROM ADDON_CORE.PATIENT AS PAT "
									+ "INNER JOIN ADDON_CORE.PERSON AS PER ON PAT.ID_PERSON = PER.ID_PERSON "
									+ "INNER JOIN ADDON_CORE.CARD AS CAR ON PAT.ID_CARD = CAR.ID_CARD "
									+ "INNER JOIN ADDON_CORE.IK AS IK ON CAR.ID_IK = IK.ID_IK "
									+ "INNER JOIN ADDON_CORE.ORGANIZATION_2_PATIENT AS O2P ON O2P.ID_PATIENT = PAT.ID_PATIENT AND O2P.ID_ORGANIZATION = ? AND PAT.ID_PATIENT = ?",
							sqlFieldArray);

			if (resultSet.next()) {
				// Unlike findPatient, this fills no DMP list, no contacts and no patient UUID, but
				// it does set the AIS GUID from ID_PATIENT_AIS.
				patient = new DtoPatientShow();
				patient.setLastname(readString(resultSet, "LASTNAME"));
				patient.setFirstname(readString(resultSet, "FIRSTNAME"));
				patient.setAdditionalname(readString(resultSet, "ADDITIONALNAME"));
				patient.setBirthday(readDate(resultSet, "BIRTHDAY"));
				patient.setAge(generateAge(resultSet.getDate("BIRTHDAY")));
				patient.setGender(readString(resultSet, "SEX").toLowerCase());
				patient.setCountry(getCountryName(readString(resultSet, "ID_COUNTRY")));
				patient.setTitle(readString(resultSet, "TITLE"));
				patient.setHeadword(readString(resultSet, "HEAD_WORD"));
				patient.setFirstvisit(readDate(resultSet, "FIRSTVISIT"));
				patient.setInvalidity(InvalidMapping.map(readInteger(resultSet, "INVALIDITY")));
				patient.setInvalidityreason(readString(resultSet, "INVALIDITYDESCRIPTION"));
				patient.setInvaliditydate(readDate(resultSet, "INVALIDITYDATE"));
				patient.setPatientId(readString(resultSet, "ADDONID"));
				patient.setPatientAisId(readString(resultSet, "AISID"));
				patient.setPatientAisGuid(readString(resultSet, "ID_PATIENT_AIS"));
				patient.setRecordtyp(readInteger(resultSet, "RECORDTYPE"));
				patient.setInsurancefund(getIncuranceName(readString(resultSet, "ID_IK")));
				patient.setInsuranceik(readString(resultSet, "ID_IK"));
				patient.setCardnr(readString(resultSet, "CARDNR"));
				patient.setWop(readString(resultSet, "WOP"));
				patient.setInsurancenr(readString(resultSet, "INSURANCENR"));
				patient.setInsurancestate(readString(resultSet, "INSURANCESTATE"));
				patient.setStateaddition(getInsuranceStateadditionName(readString(resultSet, "ID_STATEADDITION")));
				patient.setInsurancekind(getInsuranceKindName(readString(resultSet, "ID_INSURANCEKIND")));
				patient.setCardreaddate(readDate(resultSet, "READDATE"));
				patient.setCardvalidity(readString(resultSet, "VALIDITYDATE"));
				patient.setRefund(readBoolean(resultSet, "REFUND"));
				patient.setInsurancetype(readString(resultSet, "INSURANCE_TYPE"));
				patient.setCustompersongroup(readString(resultSet, "CUSTOM_PERSON_GROUP"));
				patient.setDmpidentification(readInteger(resultSet, "ID_DMPMODUL"));
				patient.setInsurancebegin(readString(resultSet, "INSURANCE_BEGIN"));
			}

		} catch (DaoException e) {
			patient = null;
		} catch (SQLException e) {
			new DalException(this, DalException.EDalError.SQL, e);
		} catch (final DalException dalException) {
			patient = null;
		} finally {
			disposeResultSet(resultSet);
		}
		return patient;
	}

	/**
	 * Suggests the next AIS patient id (highest numeric AIS id of the session
	 * BSNR plus one)
	 * 
	 * @return Suggested AIS id, or "" on failure
	 */
	public String suggestNewAisPatientId() {
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		String newAisId = "";

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
			// Casts every AIS id of the organization to BIGINT and adds one to the maximum, so ids
			// '5' and '12' give '13'. There is no VERIFICATION join, so the ids of deleted
			// patients count too.
			String query = "SELECT MAX(CAST(AISID AS BIGINT))+1 AS AISID "
					+ "FROM ADDON_CORE.PATIENT AS IDA "
					+ "INNER JOIN ADDON_CORE.ORGANIZATION_2_PATIENT AS O2P ON IDA.ID_PATIENT = O2P.ID_PATIENT AND O2P.ID_ORGANIZATION = ? ";

			resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);

			if (resultSet.next()) {
				try{
					// With no patients the maximum is empty; a NullPointerException while reading
					// it falls back to '1'.
					newAisId = readString(resultSet, "AISID");
				} catch(NullPointerException e){
					newAisId = "1";
				}
			}
		} catch (final DaoException e) {
			newAisId = "";
		} catch (final SQLException e) {
			new DalException(this, DalException.EDalError.SQL, e);
			newAisId = "";
		} finally {
			disposeResultSet(resultSet);
		}

		return newAisId;
	}
	
	/**
	 * Find all matching patients when the first name and birthdate matches a
	 * patientFromBdt
	 * 
	 * @param patientFromBdt
	 *            Patient to compare with
	 * @return List of the matching patients
	 */
	public List<DtoPatientShow> PatientDal_searchViaSecondSearchCriteria(Patient patientFromBdt) {

		final ArrayList<DtoPatientShow> results = new ArrayList<DtoPatientShow>();
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;

		String firstname = patientFromBdt.getPerson().getFirstname();
		String birthday = patientFromBdt.getPerson().getBirthdate();

		// First name and birthday are required; if either is missing, IllegalArgumentException is
		// thrown before any query runs.
		if (StringUtils.isEmpty(firstname) || StringUtils.isEmpty(birthday)) {
			throw new IllegalArgumentException();
		}

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, firstname));
			// The birthday string is converted to an SQL date so that it matches PER.BIRTHDAY.
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, generateDateSql(birthday)));

			// Matches on first name and birthday only, so patients with different last names are
			// found too.
			final String query = "SELECT "
					+ "    PAT.ID_PATIENT, "
					+ "    PAT.AISID, "
					+ "    PAT.ADDONID, "
					+ "    PER.LASTNAME, "
					+ "    PER.FIRSTNAME, "
					+ "    PER.ADDITIONALNAME, "
					+ "    PER.BIRTHDAY, "
					+ "    PER.SEX, "
					+ "    PER.ID_COUNTRY, "
					+ "    PER.TITLE, "
					+ "    PER.HEAD_WORD, "
					+ "    PAT.FIRSTVISIT, "
					+ "    PAT.INVALIDITY, "
					+ "    PAT.INVALIDITYDESCRIPTION, "
					+ "    PAT.INVALIDITYDATE, "
					+ "    CAR.ID_CARD, "
					+ "    CAR.RECORDTYPE, "
					+ "    CAR.ID_IK, "
					+ "    CAR.CARDNR, "
					+ "    CAR.WOP, "
					+ "    CAR.INSURANCENR, "
					+ "    CAR.INSURANCESTATE, "
					+ "    CAR.ID_STATEADDITION, "
					+ "    CAR.ID_INSURANCEKIND, "
					+ "    CAR.READDATE, "
					+ "    CAR.VALIDITYDATE, "
					+ "    CAR.REFUND, "
					+ "    CAR.ID_DMPMODUL, "
					+ "    CAR.CUSTOM_PERSON_GROUP, "
					+ "    CAR.INSURANCE_TYPE, "
					+ "    CAR.INSURANCE_BEGIN, "
					+ "    PAT.ADDONID, "
					+ "    PAT.ID_PERSON "
					+ "FROM "
					+ "    ADDON_CORE.PATIENT AS PAT "
					+ "INNER JOIN "
					+ "    ADDON_CORE.VERIFICATION AS VER ON "
					+ "    PAT.ID_VERIFICATION = VER.ID_VERIFICATION AND VER.DELETEFLAG = '0' "
					+ "INNER JOIN "
					+ "    ADDON_CORE.PERSON AS PER ON "
					+ "    PAT.ID_PERSON = PER.ID_PERSON "
					+ "INNER JOIN "
					+ "    ADDON_CORE.CARD AS CAR ON "
					+ "    PAT.ID_CARD = CAR.ID_CARD "
					+ "INNER JOIN "
					+ "    ADDON_CORE.ORGANIZATION_2_PATIENT AS O2P ON "
					+ "    O2P.ID_PATIENT = PAT.ID_PATIENT AND O2P.ID_ORGANIZATION = ? "
					+ "WHERE "
					+ "    ( PER.FIRSTNAME = ? "
					+ "    AND PER.BIRTHDAY = ?) ";

			resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);

			while (resultSet.next()) {
				// Each match is fully loaded through findPatient. If a failure occurs, the
				// patients already added are kept and that partial list is returned.
				final DtoPatientShow patient = findPatient(resultSet);
				CheckDto.object(patient);
				results.add(patient);
			}

		} catch (final SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
		} catch (final DaoException daoExeption) {
			// Nothing to do
		} catch (final DalException dalException) {
			// nothing to do
		} finally {
			disposeResultSet(resultSet);
		}

		return results;
	}
}
