package com.cg.cgsw.addon.dal.patient;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.DalException;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientForSearch;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;
import com.cg.cgsw.utilities.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Patient searches for the patient lists. Each search returns an array that is never null and is
 * empty when nothing matches.
 */
public class SearchFunctions extends CommonFunctions{

	//------------------------------BIRTHDAY SEARCH-----------------------------------
	public DtoPatientForSearch[] searchByBirthday(String birthdate,String uuidBsnr) throws DaoException, SQLException {
		// get the patients by birthdate
		return searchBy(QueryBuilderForSearch.EPatientDal_patientForSearch.BIRTHDAY, birthdate, uuidBsnr);
	}

	//------------------------------FIRSTNAME SEARCH-----------------------------------
	public DtoPatientForSearch[] searchByFirstname(String firstname,String uuidBsnr) throws DaoException, SQLException {
		// get the patients by firstname
		return searchBy(QueryBuilderForSearch.EPatientDal_patientForSearch.FIRSTNAME, firstname, uuidBsnr);
	}
		
	//------------------------------LASTNAME SEARCH-----------------------------------
	public DtoPatientForSearch[] searchByLastname(String lastname,String uuidBsnr) throws DaoException, SQLException {
		// get the patients by lastname
		return searchBy(QueryBuilderForSearch.EPatientDal_patientForSearch.LASTNAME, lastname, uuidBsnr);
	}

	//------------------------------PATIENTIDAIS SEARCH-----------------------------------
	public DtoPatientForSearch[] searchByPatientAisId(String patientIdAis,String uuidBsnr) throws DaoException, SQLException {
		// get the patients by patientIdAis
		return searchBy(QueryBuilderForSearch.EPatientDal_patientForSearch.PATIENTIDAIS, patientIdAis, uuidBsnr);
	}

	//------------------------------PATIENTID SEARCH-----------------------------------
	public DtoPatientForSearch[] searchByPatientId(String id,String uuidBsnr) throws DaoException, SQLException {
		// get the patients by idPatient
		return searchBy(QueryBuilderForSearch.EPatientDal_patientForSearch.PATIENTID, id, uuidBsnr);
	}
	
	//------------------------------PATIENTDMPCASE SEARCH-----------------------------------
	public DtoPatientForSearch[] searchByPatientDMPCASE(String patientDmpCase,String uuidBsnr) throws DaoException, SQLException {
		// get the patients by dmp case number
		return searchBy(QueryBuilderForSearch.EPatientDal_patientForSearch.DMPCASE, patientDmpCase, uuidBsnr);
	}

	//------------------------------GENERAL SEARCH FUNCTION-------------------------------
	
	/**
	 * This functions searchs for patients specified by a searchtype and writes
	 * the patients information in an dynamically created DtoPatient array.
	 * 
	 * Supported searchtypes are: BIRTHDAY, PATIENTIDAIS, PATIENTID,
	 * FIRSTNAME, LASTNAME, DMPCASE
	 */
	private DtoPatientForSearch[] searchBy(QueryBuilderForSearch.EPatientDal_patientForSearch searchtype, String searchString, String uuidBsnr) throws DaoException, SQLException {
		// new dynamic list
		ArrayList<DtoPatientForSearch> dtoPatientForSearch = new ArrayList<DtoPatientForSearch>();
		// Both start as null so the finally block can dispose of the result set even when the
		// query was never run.
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		try {
			// get the records dependent on the type of searchtype and the
			// searchValue
			sqlFieldArray = new ArrayList<DaoSqlField>();
			if (searchtype.equals(QueryBuilderForSearch.EPatientDal_patientForSearch.BIRTHDAY)) {
				// The birthday string is converted by generateDateSql before it is bound as a date
				// parameter.
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, this.generateDateSql(searchString)));
			} else if (searchtype.equals(QueryBuilderForSearch.EPatientDal_patientForSearch.PATIENTIDAIS)
					|| searchtype.equals(QueryBuilderForSearch.EPatientDal_patientForSearch.PATIENTID)) {
				try {
					// A non-numeric id such as "12a" cannot match any patient. An empty array is
					// returned without querying, and the finally block still runs with a null
					// result set.
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(searchString)));
				} catch (NumberFormatException numberFormat) {
					// return empty object array
					return dtoPatientForSearch.toArray(new DtoPatientForSearch[dtoPatientForSearch.size()]);
				}
			} else if (searchtype.equals(QueryBuilderForSearch.EPatientDal_patientForSearch.FIRSTNAME)
					|| searchtype.equals(QueryBuilderForSearch.EPatientDal_patientForSearch.LASTNAME)) {
				// Names are lowercased and given a trailing wildcard, so the match is a prefix
				// match. For example, "Mü" becomes "mü%".
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, searchString.toLowerCase()+"%"));
			} else if (searchtype.equals(QueryBuilderForSearch.EPatientDal_patientForSearch.DMPCASE)) {
				// A DMP case number is only lowercased, so it must match in full.
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, searchString.toLowerCase()));
			} else {
				// NAME, ALL and RECALL have their own methods with different parameters, so they
				// are not accepted here.
				throw new IllegalArgumentException("EPatientDal_patientForSearch enum type not supported");
			}

			// The number and order of the parameters in the list must match the placeholders in
			// the query the builder produces for this search type.
			resultSet = DAOHANDLER.getQuery(new QueryBuilderForSearch(searchtype, uuidBsnr).getQuery(), sqlFieldArray);
			while (resultSet.next()) {
				// fill out dto
				dtoPatientForSearch.add(fillOutPatientForSearch(resultSet));
			}
		} finally {
			// clean up
			this.disposeResultSet(resultSet);
		}
		// return array object based on dynamic list
		return dtoPatientForSearch.toArray(new DtoPatientForSearch[dtoPatientForSearch.size()]);
	}
	
	//----------------------NAME SEARCH FUNCTIONS---------------------------------------
	
	/**
	 * Search by firstname and lastname
	 * @param lastname
	 * @param firstname
	 * @param uuidBsnr
	 * @return patient array
	 * @throws DaoException
	 * @throws SQLException 
	 */
	public DtoPatientForSearch[] searchByName(String lastname, String firstname, String uuidBsnr) throws DaoException, SQLException{
		ArrayList<DtoPatientForSearch> dtoPatientForSearch = new ArrayList<DtoPatientForSearch>();
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		try {
			// get the records by firstname and lastname
			sqlFieldArray = new ArrayList<DaoSqlField>();
			// Lastname is bound first and firstname second, matching the placeholder order of the
			// NAME query. Both are prefix matches.
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, lastname.toLowerCase()+"%"));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, firstname.toLowerCase()+"%"));
			
			resultSet = DAOHANDLER.getQuery(new QueryBuilderForSearch(QueryBuilderForSearch.EPatientDal_patientForSearch.NAME, uuidBsnr).getQuery(), sqlFieldArray);
			while (resultSet.next()) {
				// fill out dto
				dtoPatientForSearch.add(fillOutPatientForSearch(resultSet));
			}
		} finally {
			// clean up
			this.disposeResultSet(resultSet);
		}
		// return array object based on dynamic list
		return dtoPatientForSearch.toArray(new DtoPatientForSearch[dtoPatientForSearch.size()]);
	}
	
	/**
	 * Returns all patients
	 * @param uuidBsnr
	 * @return patient array
	 * @throws DaoException
	 * @throws SQLException 
	 */
	public DtoPatientForSearch[] searchAll(String uuidBsnr) throws DaoException, SQLException{
		ArrayList<DtoPatientForSearch> dtoPatientForSearch = new ArrayList<DtoPatientForSearch>();
		ResultSet resultSet = null;
		try{
			// The ALL query takes no bound parameters, only the BSNR passed to the builder.
			resultSet = DAOHANDLER.getQuery(new QueryBuilderForSearch(QueryBuilderForSearch.EPatientDal_patientForSearch.ALL, uuidBsnr).getQuery());
			while(resultSet.next()){
				dtoPatientForSearch.add(fillOutPatientForSearch(resultSet));
			}
		}finally{
			this.disposeResultSet(resultSet);
		}
		return dtoPatientForSearch.toArray(new DtoPatientForSearch[dtoPatientForSearch.size()]);
	}
	//---------------------------------END-----------------------------------------------

	/**
	 * This Function fills out an DTO for every patient which was found
	 * by the search query.
	 * @param resultSet ResultSet of Query for search function
	 * @return DtoPatientForSearch DTO with Patients who are found by query
	 */
	public DtoPatientForSearch fillOutPatientForSearch(ResultSet resultSet) throws DaoException, SQLException{
		DtoPatientForSearch dtoPatient = new DtoPatientForSearch();
		dtoPatient.setPatnumber(this.readString(resultSet, "ADDONID"));
		dtoPatient.setPatnumberAis(this.readString(resultSet, "AISID"));
		dtoPatient.setFirstname(this.readString(resultSet, "FIRSTNAME"));
		dtoPatient.setLastname(this.readString(resultSet, "LASTNAME"));
		// The same BIRTHDAY column supplies both the stored date and the computed age.
		dtoPatient.setBirthdate(resultSet.getDate("BIRTHDAY"));
		dtoPatient.setAge(this.generateAge(resultSet.getDate("BIRTHDAY")));
		dtoPatient.setGender(this.readString(resultSet, "SEX"));
		dtoPatient.setCardValidTo(this.readString(resultSet, "VALIDITYDATE"));
		dtoPatient.setCardstatus(this.readInteger(resultSet, "RECORDTYPE"));
		dtoPatient.setGuidPatient(this.readString(resultSet, "ID_PATIENT"));
		// The recall date is empty for ordinary searches. searchForRecall overwrites it for each
		// row.
		dtoPatient.setRecallDate("");
		
		return dtoPatient;
	}
	
	/**
	 * This Function calls functions which generate the dmp_list dto from search query results.
	 * @param patienTForSearch Patient for search dto
	 */
	public void generatePatientDmpList(DtoPatientForSearch patienTForSearch) {
		ResultSet resultSet = null;
		ResultSet resultSetVd = null;
		ResultSet resultSetCard = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		try {
			// generate the primary keys
			String[] patientPrimaryKeys = this.getPatientPrimaryKey(UUID.fromString(patienTForSearch.getGuidPatient()));
			// One patient GUID can map to several primary keys. The DMP cases of all of them are
			// collected into the same patient's list.
			for(String guidPatient : patientPrimaryKeys){
				// get the records to the primary key
				sqlFieldArray = new ArrayList<DaoSqlField>();
				// This one-element list binds the patient key for all three queries below, each of
				// which has a single placeholder.
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, guidPatient));
				this.disposeResultSet(resultSet);
				resultSet = null;
				resultSet = DAOHANDLER.getQuery("SELECT DOC.DMPCASE, DOC.ID_DMPMODUL FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
						+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER "
						+ "ON DOC.ID_PATIENT = ? "
						+ "AND VER.ID_VERIFICATION = DOC.ID_VERIFICATION "
						+ "AND VER.DELETEFLAG = '0' "
						+ "AND DOC.INVISIBLE = 0 "
						+ "AND (DOC.DOCUMENTATIONTYPE = 'ED' OR DOC.DOCUMENTATIONTYPE = 'VD_NE')",sqlFieldArray);
				DtoPatientForSearch.DtoPatientForSearchDmp dmpList = null;
				// A null result means no ED or VD_NE documentation was found for this key. Only
				// then is the VD documentation looked up.
				dmpList = this.readDmpCaseRecordSet(resultSet, dmpList, patienTForSearch);
				if(dmpList == null){
					// Patient has no DMP Record, look for VD Record
					resultSetVd = DAOHANDLER.getQuery("SELECT DOC.DMPCASE, DOC.ID_DMPMODUL FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
							+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER "
							+ "ON DOC.ID_PATIENT = ? "
							+ "AND VER.ID_VERIFICATION = DOC.ID_VERIFICATION "
							+ "AND VER.DELETEFLAG = '0' "
							+ "AND DOC.INVISIBLE = 0 "
							+ "AND (DOC.DOCUMENTATIONTYPE = 'VD')",sqlFieldArray);
					// Rows are added straight into the patient's DMP list, so the return value is
					// not needed here.
					this.readDmpCaseRecordSet(resultSetVd, dmpList, patienTForSearch);
					
					this.disposeResultSet(resultSetVd);
					resultSetVd = null;
					
				}
				//generate the cardstatus
				resultSetCard = DAOHANDLER.getQuery("SELECT CAR.RECORDTYPE FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
						+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER "
						+ "ON DOC.ID_PATIENT = ? "
						+ "AND VER.ID_VERIFICATION = DOC.ID_VERIFICATION "
						+ "AND VER.DELETEFLAG = '0' "
						+ "INNER JOIN ADDON_CORE.PATIENT AS PAT "
						+ "ON DOC.ID_PATIENT = PAT.ID_PATIENT "
						+ "INNER JOIN ADDON_CORE.CARD AS CAR "
						+ "ON PAT.ID_CARD = CAR.ID_CARD",sqlFieldArray);
				// When several rows come back, the last RECORDTYPE read wins. It replaces the card
				// status that fillOutPatientForSearch set from the search query.
				while(resultSetCard.next()){
					patienTForSearch.setCardstatus(this.readInteger(resultSetCard, "RECORDTYPE"));
				}
				this.disposeResultSet(resultSetCard);
				resultSetCard = null;
			}
		} catch (DalException dalException) {
			// Errors are only logged. The patient keeps whatever DMP entries and card status were
			// set before the failure.
			Logger.getInstance().debug(this, dalException.getException().getMessage(), dalException.getException());
		} catch (DaoException e) {
			Logger.getInstance().debug(this, e.getMessage(), e);
		} catch (SQLException e) {
			Logger.getInstance().debug(this, e.getMessage(), e);
		}finally {
			this.disposeResultSet(resultSet);
			this.disposeResultSet(resultSetVd);
			this.disposeResultSet(resultSetCard);
		}
	}
	
	/**
	 * Fills out dto with information from resultset
	 * @param resultSet DmpCase resultSet
	 * @param dmpList DMP List dto
	 * @param patienTForSearch Patient for search dto
	 * @return the last DMP list entry read, or the given dmpList if no record was found
	 * @throws SQLException
	 */
	private DtoPatientForSearch.DtoPatientForSearchDmp readDmpCaseRecordSet(ResultSet resultSet, DtoPatientForSearch.DtoPatientForSearchDmp dmpList, DtoPatientForSearch patienTForSearch) throws SQLException{
		// If the result set is empty, the dmpList argument is returned unchanged. So a null passed
		// in stays null, which tells the caller that nothing was found.
		while(resultSet.next()){
			// The entry is an inner-class instance bound to this patient and is appended to that
			// patient's DMP list.
			dmpList = patienTForSearch.new DtoPatientForSearchDmp();
			dmpList.setCasenr(this.readString(resultSet, "DMPCASE"));
			// The numeric module id is turned into its display text through ModuleMapping.
			dmpList.setModule(ModuleMapping.map(this.readInteger(resultSet, "ID_DMPMODUL")).toString());
			patienTForSearch.getDmpList().add(dmpList);
		}
		return dmpList;
	}
	
	public DtoPatientForSearch[] searchForRecall(String date)
	{
		ArrayList<DtoPatientForSearch> dtoPatientForSearch = new ArrayList<DtoPatientForSearch>();
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, generateDateSql(date)));
			// The BSNR comes from the session and is turned into the organization primary key,
			// instead of being passed in by the caller as in the other searches.
			resultSet = DAOHANDLER.getQuery(new QueryBuilderForSearch(QueryBuilderForSearch.EPatientDal_patientForSearch.RECALL, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())).getQuery(), sqlFieldArray);
			while (resultSet.next())
			{
				DtoPatientForSearch dto = this.fillOutPatientForSearch(resultSet);
				dto.setRecallDate(readDate(resultSet, "RECALL"));
				// Each recall row runs further queries for its DMP cases and card status, so the
				// cost grows with the number of patients found.
				this.generatePatientDmpList(dto);
				dtoPatientForSearch.add(dto);
			}
		} catch(SQLException sqlException) {
			// An SQL or DAO error ends the loop. The patients read before the error are still
			// returned.
			new DalException(this, DalException.EDalError.SQL,sqlException);
		} catch(DaoException daoException) {
			
		} finally{
			this.disposeResultSet(resultSet);
		}
		return dtoPatientForSearch.toArray(new DtoPatientForSearch[dtoPatientForSearch.size()]);
	}
}
