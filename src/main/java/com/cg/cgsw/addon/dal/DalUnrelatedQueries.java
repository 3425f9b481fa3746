package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.dmp.objectcollection.dto.DtoHealthPass;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPassData;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EHealthPassType;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EUnrelatedType;
import com.cg.cgsw.utilities.date.UseCalendar;
import com.cg.cgsw.utilities.logger.Logger;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;

/**
 * Data access for the health pass table and for the unrelated data table, which holds single typed
 * values addressed by an id and a numeric field type.
 */
public class DalUnrelatedQueries extends CommonFunctions {

	/**
	 * Fill the health pass dto with the stored health pass data of the patient
	 * 
	 * @param healthPass
	 *            - The health pass dto
	 * @return The dto, filled with earlier entries
	 */
	public DtoHealthPass addHealthPassData(DtoHealthPass healthPass) {
		String pat_id = healthPass.getPatientId();

		// Rows are merged into the DTO one by one. On an error the DTO is returned holding
		// whatever was merged before the failure.
		ResultSet resultSet = null;
		String query = getLoadQueryFromPatHistory(healthPass);
		try {
			resultSet = DAOHANDLER.getQuery(query);
			while (resultSet.next()) {
				fillValuesToDto(healthPass, resultSet);
			}
		} catch (DaoException e) {
			Logger.getInstance().error(this, e.getMessage(), e);
			return healthPass;
		} catch (SQLException e) {
			Logger.getInstance().error(this, e.getMessage(), e);
			return healthPass;
		} finally {
			// The result set is released on every path, including the early returns in the catch
			// blocks.
			disposeResultSet(resultSet);
		}

		return healthPass;
	}
	
	

	/**
	 * Save the data contained in a health pass, to the DB.<br>
	 * <br>
	 * Every pass type present in the health pass is saved within one transaction.<br>
	 * 
	 * @param healthPass
	 *            - The health pass containing all data
	 * @return true on success
	 */
	public boolean saveHealthpass(DtoHealthPass healthPass) {
		Connection connection = null;
		try {
			connection = DAOHANDLER.getDaoConnection();
			// Autocommit is switched off so that all pass types are committed together at line 85.
			// Any exception skips the commit and returns false.
			connection.setAutoCommit(false);
			int affectedRows = 0;
			for (EHealthPassType eHealthPassType : EHealthPassType.values()) {

				DtoPassData dtoPassData = healthPass
						.getInformation(eHealthPassType);
				// Pass types the DTO does not hold are skipped, not deleted.
				if (dtoPassData != null) {
					affectedRows += savePassData(dtoPassData, connection);
				}
			}

			connection.commit();
			connection.close();
		} catch (Exception e) {
			Logger.getInstance().error(this, e.getMessage(), e);
			disposeConnection(connection);
			return false;
		}
		return true;
	}
	
	
	/**
	 * Saves a single value to the unrelated data.<br>
	 * Depending on whether or not there is a value already in the database, an insert or an update is performed
	 * 
	 * @param id  - Id of the entry like patid or settings info
	 * @param type - which type of entry is being performed
	 * @param value - value to be saved
	 * @return true on success
	 */
	public boolean saveUnrelatedData(String id, EUnrelatedType type, Object value) {
		// The result decides between UPDATE and INSERT. It is taken in a separate query, before
		// the write.
		boolean doesEntryAlreadyExist = doesUnrelatedEntryAlreadyExist(id, type);
		String query = "";
		int affectedRows = 0;
		if (doesEntryAlreadyExist) {
			query = getUnrelatedTableUpdateQuery(id, type.getUnrelatedType(), value);
		} else {
			query = getUnrelatedTableInsertQuery(id, type.getUnrelatedType(), value);
		}

		if (StringUtils.isNotEmpty(query)) {
			try {
				affectedRows = DAOHANDLER.updateQuery(query);
			} catch (Exception e) {
				Logger.getInstance().error(this, e.getMessage(), e);
			}
		}
		// A failed query leaves affectedRows at 0, so this returns false.
		if (affectedRows > 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Saves a single value to the unrelated data using a parameterized query.<br>
	 * Depending on whether or not there is a value already in the database, an insert or an update is performed
	 * 
	 * @param id  - Id of the entry like patid or settings info
	 * @param type - which type of entry is being performed
	 * @param value - value to be saved (String, DateTime or Integer)
	 * @return true on success
	 */
	public boolean saveUnrelatedDataNew(String id, EUnrelatedType type, Object value) {
		
		int affectedRows = 0;
		try {
			
			boolean doesEntryAlreadyExist = doesUnrelatedEntryAlreadyExist(id, type);
			
			Integer intValue = 0;
			String strValue = "";
			Date dateValue = null;
			
			// Only the column that fits the value's type carries it. The other two are written as
			// 0, "" and null, so a save clears any earlier value of a different type. A null value
			// ends in the Integer branch and binds null to DATA1.
			if (value instanceof String) {
				strValue = (String) value;
			} else if (value instanceof DateTime) {
				// The Joda DateTime is turned into a java.sql.Date through its epoch millis, as
				// required for the daoDate binding.
				dateValue = new Date(((DateTime) value).getMillis());
			} else {
				intValue = (Integer) value;
			}
			
			ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
			String query;
			// The order of the fields must match the order of the placeholders. UPDATE binds
			// DATA1..DATA3 first and the key last, while INSERT binds the key first.
			if (doesEntryAlreadyExist) {
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, intValue));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, strValue));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, dateValue));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, id));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.valueOf(type.getUnrelatedType())));
				query = "UPDATE ADDON_CORE.UNRELATED_DATA SET DATA1 = ?, DATA2 = ?, DATA3 = ? WHERE ID_UNRELATED_DATA = ? AND FIELD_CONTRACTION = ? ";
			} else {
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, id));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.valueOf(type.getUnrelatedType())));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, intValue));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, strValue));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, dateValue));
				query = "INSERT INTO ADDON_CORE.UNRELATED_DATA (ID_UNRELATED_DATA, FIELD_CONTRACTION, DATA1, DATA2, DATA3) VALUES (?, ?, ?, ? ,?)";
			}
			if (StringUtils.isNotEmpty(query) && sqlFieldArray.size() > 0) {
				affectedRows = DAOHANDLER.updateQuery(query, sqlFieldArray);
			}
			
		} catch (Exception e) {
			Logger.getInstance().error(this, e.getMessage(), e);
		}
		return affectedRows > 0;
	}
	
	/**
	 * Saves contents for a PassData-Entry to the table<br>
	 * 
	 * @param passData - The entry which is to be saved
	 * @return the number of affected rows, -1 if no query was built
	 * @throws DaoException
	 */
	private int savePassData(DtoPassData passData, Connection connection) throws DaoException {
		// depending on whether there is already an entry, a query for
		// inserting or updating has to be executed.
		boolean doesEntryAlreadyExist = doesEntryAlreadyExist(passData, connection);
		String query;
		if (doesEntryAlreadyExist) {
			query = getUpdateQuery(passData);
		} else {
			query = getInsertQuery(passData.getSqlMapping());
		}
		if (StringUtils.isNotEmpty(query)) {
			int rows;
			try {
				rows = DAOHANDLER.updateQuery(query, connection);

			} catch (DaoException e) {
				// The failing query is printed before the exception is rethrown. The exception is
				// handled by saveHealthpass, which returns false.
				System.err.println("Trying to execute the following query:" + '\n' + query);
				throw e;
			}
			return rows;
		} else {
			// -1 means nothing was executed.
			return -1;
		}
	}

	/**
	 * Check if the given health pass already has an entry
	 * 
	 * @param passData
	 *            - The entry which is to be saved
	 * @return true, if an entry exists
	 */
	public boolean doesEntryAlreadyExist(DtoPassData passData, Connection connection) {
		// It starts at -1 so that a failed count reads as "no entry", which sends savePassData
		// down the insert path.
		int rowCount = -1;
		try {
			String query = getCountQuery(passData);
			rowCount = DAOHANDLER.countOfValue(query, connection);

		} catch (DaoException e) {
			Logger.getInstance().error(this, e.getMessage(), e);
		}
		if (rowCount > 0) {
			return true;
		} else {
			return false;
		}
	}
	
	
	/**
	 * Check if an UnrelatedEntry by certain id and fieldtype already exists
	 * 
	 * @param id - the id which is to be searched for
	 * @param type - The type of which the entry should be checked
	 * @return true, if an entry exists
	 */
	public boolean doesUnrelatedEntryAlreadyExist(String id,  EUnrelatedType type) {

		// It starts at -1 so that a failed count reads as "no entry", and the caller then inserts.
		int rowCount = -1;
		try {
			String query = getCountUnrelatedTableQuery(id, type.getUnrelatedType());
			rowCount = DAOHANDLER.countOfValue(query);

		} catch (DaoException e) {

			Logger.getInstance().error(this, e.getMessage(), e);
		}
		if (rowCount > 0) {

			return true;
		} else {

			return false;
		}
	}

	/**
	 * Creates and saves a new entry in the "verification" table depending on
	 * the given connection<br>
	 * <br>
	 * 
	 * @param connection
	 * @throws DalException
	 * @throws DaoException
	 */
	private void createVerificationEntry(Connection connection) throws DaoException, DalException {
		UUID uuidVerification = null;
		// A new random UUID is made on each call, so every call creates a separate verification
		// entry.
		uuidVerification = UUID.randomUUID();
		checkTransaction(DAOHANDLER.createVerificationByPrimaryKey(uuidVerification, userSession.getUserName(), connection), connection);

	}

	/**
	 * Is the given patient already in the health pass?<br>
	 * For the given year.
	 * 
	 * @param patientId - Id of the given patient
	 * @param year - Year of the health pass
	 *            - For which year the health pass must be checked.
	 * @return true, if a health pass already exists
	 */
	public boolean isPatientInHealthPass(String patientId, String year) {

		ResultSet rs = null;
		String query = getLoadQuery(patientId, year);
		
		boolean retVal = false;
		try {
			rs = DAOHANDLER.getQuery(query);
			// One row is enough. Query errors are logged and reported as false.
			if (rs.next()) {
				retVal = true;
			}
		} catch (DaoException e) {
			Logger.getInstance().error(this, e.getMessage(), e);
			return retVal;
		} catch (SQLException e) {
			Logger.getInstance().error(this, e.getMessage(), e);
			return retVal;
		} finally {
			disposeResultSet(rs);
		}
		return retVal;
	}

	/**
	 * Get the load query for the given health pass, looking through the
	 * patient id history if the current id has no entry.
	 * 
	 * @param healthPass
	 *            - The health pass dto
	 * @return The string containing the query to retrieve the data
	 */
	private String getLoadQueryFromPatHistory(DtoHealthPass healthPass) {
		String query = "";

		String patientId = healthPass.getPatientId();
		String year = ""+healthPass.getYear();
		
		// The current id is tried first, then each history id in list order, and the first one
		// with a row for that year is used.
		if (isPatientInHealthPass(patientId, year)) {
			query = getLoadQuery(patientId,year);
		} else {
			ArrayList<String> patIdArStr = healthPass.getPatIdArHisory();
			for (String patId : patIdArStr) {
				if (isPatientInHealthPass(patId, year)) {
					query = getLoadQuery(patId,year);
					break;
				}
			}
		}
		
		// no entry found for any id, fall back to the current patient id
		if (query.isEmpty()) {
			query = getLoadQuery(patientId,year);
		}
		

		return query;
	}

	/**
	 * Build the query loading the health pass of a patient for a year.
	 * 
	 * @param patientId - Id of the given patient
	 * @param year - Year of the health pass
	 * @return The load query
	 */
	private String getLoadQuery(String patientId, String year) {

		StringBuilder query = new StringBuilder();
		query.append("SELECT * ");
		query.append("FROM ADDON_CORE.HEALTH_PASS ");
		query.append("WHERE (ID_PATIENT = ");
		query.append("'" + escapeSql(patientId) + "')");
		query.append(" AND PASS_YEAR = ");
		query.append("'"+escapeSql(year)+"'");
		
		return query.toString();
		
	}
	

	/**
	 * get the condition matching all patient ids of the history
	 * 
	 * @param patIdArHisory,
	 *            the patIdHisory of the patient
	 * @return query: for several patIDs,
	 */
	private StringBuilder getPatIDsQuery(ArrayList<String> patIdArHisory) {
		StringBuilder query = new StringBuilder();
		for (String patId : patIdArHisory) {
			// Ids are joined with OR, with no OR after the last one. For example, ["A","B"] gives
			// "ID_PATIENT = 'A' OR ID_PATIENT = 'B'". Callers put the result in parentheses so
			// that the AND conditions that follow apply to every id.
			query.append("ID_PATIENT = '" + escapeSql(patId) + "'");
			if (patIdArHisory.indexOf(patId) < patIdArHisory.size() - 1)
				query.append(" OR ");
		}

		return query;

	}

	/**
	 * Get the query for the aktuell patient in health pass
	 * 
	 * @param healthPass
	 *            - The health pass dto
	 * @return The query
	 */
	private String getAktuellPatientInHelthPassQuery(DtoHealthPass healthPass) {
		StringBuilder query = new StringBuilder();
		StringBuilder queryHelp = getPatIDsQuery(healthPass.getPatIdArHisory());

		query.append("SELECT * ");
		query.append("FROM ADDON_CORE.HEALTH_PASS ");
		query.append("WHERE (");
		query.append(queryHelp);
		query.append(") AND PASS_YEAR = ");
		query.append("'"+escapeSql(healthPass.getYear())+"' ");
		query.append("and not PASS_DATE is null Order by PASS_DATE desc");

		return query.toString();
	}



	
	/**
	 * Generates the update to the health pass table<br>
	 * <br>
	 * Generates a string representing the query. Up to the caller to actually
	 * execute it.<br>
	 * <br>
	 * 
	 * @param passData
	 *            - The data to be saved
	 * @return The string containing the query for the db
	 */
	private String getUpdateQuery(DtoPassData passData) {
		HashMap<String, Object> sqlMap = passData.getSqlMapping();
		ArrayList<String> updateFields = new ArrayList<String>();
		
		
		for (String key : sqlMap.keySet()) {
			// ID_PATIENT is left out of the SET list. The row is matched through any id in the
			// patient's history, so its stored patient id stays as it is.
			if(!key.equals("ID_PATIENT")) {
				Object value = sqlMap.get(key);
				updateFields.add(key + "="+ getValueForSql(value));
			}
		}
		String values = StringUtils.join(updateFields, ", ");
		StringBuilder query = new StringBuilder();
		query.append("UPDATE ADDON_CORE.HEALTH_PASS ");
		query.append("SET ");
		query.append(values);
		query.append(" WHERE (");
		// The WHERE clause matches every id in the history, so a row stored under an earlier
		// patient id is updated rather than duplicated.
		query.append(getPatIDsQuery(passData.getPatIdArHisory()));
		query.append(") AND PASS_TYPE = ");
		query.append("'" + escapeSql(passData.getPASS_TYPE().getPassType()) + "'");
		query.append(" AND PASS_YEAR = ");
		query.append("'"+escapeSql(passData.getPASS_YEAR())+"'");
		
		return query.toString();
	}

	/**
	 * Return the query to insert the given data to the table for health pass.
	 * 
	 * @param sqlMap
	 *            - The column values to be inserted
	 * @return A string representing the query
	 */
	private String getInsertQuery(HashMap<String, Object> sqlMap) {

		StringBuilder sqlQuery = new StringBuilder();
		sqlQuery.append("INSERT INTO ADDON_CORE.HEALTH_PASS ");
		// A TreeSet orders the keys alphabetically, and the values are later taken in that same
		// order, so each value lines up with its column. For example, keys {PASS_YEAR, HBA1C} give
		// "(HBA1C, PASS_YEAR) VALUES ('7', '2020')".
		SortedSet<String> sortedKeys = new TreeSet<String>(sqlMap.keySet());

		String keysAsString = StringUtils.join(sortedKeys, ", ");
		sqlQuery.append(" (" + keysAsString + ")");
		sqlQuery.append(" VALUES ");
		ArrayList<String> values = new ArrayList<String>();

		for (String key : sortedKeys) {
			Object o = sqlMap.get(key);
			values.add(getValueForSql(o));
		}
		String valuesAsString = StringUtils.join(values, ", ");
		sqlQuery.append("(" + valuesAsString + ")");

		return sqlQuery.toString();
	}

	/**
	 * get the count Query for a certain Health Plass
	 * 
	 * @param passData
	 *            The Health pass to be inserted
	 */
	private String getCountQuery(DtoPassData passData) {

		StringBuilder result = new StringBuilder();
		result.append("SELECT count(*) AS ANZ FROM ADDON_CORE.HEALTH_PASS ");
		result.append(" WHERE (");
		result.append(getPatIDsQuery(passData.getPatIdArHisory()));
		result.append(") AND PASS_TYPE = ");
		result.append("'" + escapeSql(passData.getPASS_TYPE().getPassType()) + "'");
		result.append(" AND PASS_YEAR = ");
		result.append("'" +escapeSql(passData.getPASS_YEAR()) +"'");
		return result.toString();

	}

	/**
	 * Builds the query for retrieving an entry of the unrelated data table
	 * 
	 * @param id
	 *            - the id of the wanted entry to the unrelated data table
	 * @param type
	 *            - the field type of the wanted entry
	 * @return The string containing the query
	 */

	private String getUnrelatedTableQuery(String id, int type) {

		StringBuilder result = new StringBuilder();
		result.append("SELECT * FROM ADDON_CORE.UNRELATED_DATA ");
		result.append("WHERE ID_UNRELATED_DATA = ");
		result.append("'" + escapeSql(id) + "'");
		result.append(" AND FIELD_CONTRACTION = ");
		// The type is a numeric code, appended unquoted.
		result.append(type);

		return result.toString();

		

	}
	
	
	private String getCountUnrelatedTableQuery(String id, int type) {

		StringBuilder result = new StringBuilder();
		result.append("SELECT count(*) AS ANZ FROM ADDON_CORE.UNRELATED_DATA ");
		result.append("WHERE ID_UNRELATED_DATA = ");
		result.append("'" + escapeSql(id) + "'");
		result.append(" AND FIELD_CONTRACTION = ");
		result.append(type);

		return result.toString();
	}
	
	private String getUnrelatedTableUpdateQuery(String id, int type, Object value) {

		ArrayList<String> updateFields = new ArrayList<String>();
		Integer intValue = 0;
		String strValue = "";
		Date dateValue = null;
		
		// Only the column that fits the value's type is updated; the other columns keep their
		// earlier contents. Here the check is for java.sql.Date, not DateTime.
		if(value instanceof String ){
			strValue = (String) value;
			updateFields.add("DATA2 = \'" + strValue.replace("'", "''") + "\'");
		}
		else if (value instanceof Date ){
			dateValue = (Date) value;
			updateFields.add("DATA3 = " + getValueForSql(dateValue));
		}
		else {
			// A value that is not a String or a Date must be an Integer. Any other type throws
			// ClassCastException, and because the query builders are called outside the try in
			// saveUnrelatedData, it reaches the caller. A null value is written as the text
			// "null".
			intValue = (Integer) value;
			updateFields.add("DATA1 = " + intValue + "");
		}

		String values = StringUtils.join(updateFields, ", ");
		StringBuilder result = new StringBuilder();
		result.append("UPDATE ADDON_CORE.UNRELATED_DATA ");
		result.append("SET ");
		result.append(values);
		result.append(" WHERE ID_UNRELATED_DATA = ");
		result.append("'" + escapeSql(id) + "'");
		// No space comes before AND, so the condition directly follows the quote that closes the
		// id literal.
		result.append("AND FIELD_CONTRACTION = ");
		result.append(type);
		return result.toString();

	
	}
	
	private String getUnrelatedTableInsertQuery(String id, int type, Object value) {

		ArrayList<String> values = new ArrayList<String>();
		Integer intValue = 0;
		String strValue = "";
		Date dateValue = null;
		
		if(value instanceof String ){
			strValue = (String) value;
		}
		else if (value instanceof Date ){
			dateValue = (Date) value;
		}
		else {
			intValue = (Integer) value;
		}
		
		// Values are given positionally, with no column list. They must follow the table's column
		// order: id, field type, DATA1, DATA2, DATA3.
		values.add("\'" + escapeSql(id) + "\'");
		values.add("" + type);
		values.add(""+intValue);
		values.add("\'" + strValue.replace("'", "''") + "\'");
		// A null date is written as the bare word NULL, otherwise as a quoted literal.
		values.add(getValueForSql(dateValue));
		
		String valuesAsString = StringUtils.join(values, ", ");

		StringBuilder sqlQuery = new StringBuilder();
		sqlQuery.append("INSERT INTO ADDON_CORE.UNRELATED_DATA ");
		sqlQuery.append(" VALUES ");
		sqlQuery.append("(" + valuesAsString + ")");

		return sqlQuery.toString();
	}
	
	
	
	

	/**
	 * Filles the dto with the values from the resultSet<br>
	 * If value for the same param has been set already, the one that is more
	 * up-to-date (ie. date of entry) will be used.
	 * 
	 * @param healthPass
	 *            - The dto to write the data to
	 * @param resultSet
	 *            - The resultSet returned from the query
	 * @return The pass data, filled with data from the database
	 * @throws SQLException
	 */
	public DtoPassData fillValuesToDto(DtoHealthPass healthPass, ResultSet resultSet) throws SQLException {
		
		// get the pass type
		String passTypeString = readString(resultSet,"PASS_TYPE");
		// PASS_TYPE must hold a plain integer; anything else throws NumberFormatException, which
		// is not a SQLException and so leaves this method.
		int passTypeInt = Integer.parseInt(passTypeString);
		EHealthPassType passType = EHealthPassType.getPassType(passTypeInt);
		java.util.Date passDate = null, helatPassDate = null;
				
		// sets the class pass data to the corresponding passtype
		DtoPassData passData = healthPass.getInformation(passType);
		if (passData == null) {
			// Pass is not present in health pass yet, create it.
			passData = healthPass.createPassData(passType);
		}
		try {
			if (passData.getPASS_DATE() != null) {
				passDate = UseCalendar.parseDate(passData.getPASS_DATE(),	false);
			}
			if(resultSet.getDate("PASS_DATE")!= null){
				helatPassDate = resultSet.getDate("PASS_DATE");
			}
			
		} catch (ParseException e) {
			Logger.getInstance().error(this, e.getMessage(), e);
		}
		// A missing or unparsable date on either side counts as today, which keeps the after()
		// comparisons below free of null checks.
		if (passDate == null) {
			passDate = UseCalendar.getDateToday();
		}
		if (helatPassDate == null) {
			helatPassDate = UseCalendar.getDateToday();
		}
		
		// fill DTO with values
		// Merge only newer values and copy all other values from the result set
		// to the DTO

		if (passData.getWIEGHT() == null || passData.getWIEGHT().isEmpty() || helatPassDate.after(passDate)) {
				passData.setWIEGHT(readString(resultSet, "WIEGHT"));
		}

		if (passData.getBLOOD_PRESSURE_S() == null || passData.getBLOOD_PRESSURE_S().isEmpty() || helatPassDate.after(passDate)) {
				passData.setBLOOD_PRESSURE_S(readString(resultSet, "BLOOD_PRESSURE_S"));
		}

		if (passData.getBLOOD_PRESSURE_D() == null || passData.getBLOOD_PRESSURE_D().isEmpty() || helatPassDate.after(passDate)) {
				passData.setBLOOD_PRESSURE_D(readString(resultSet, "BLOOD_PRESSURE_D"));
		}

		if (passData.getHYPOGLYKAMIEN() == null || passData.getHYPOGLYKAMIEN().isEmpty() || helatPassDate.after(passDate)) {
				passData.setHYPOGLYKAMIEN(readString(resultSet, "HYPOGLYKAMIEN"));
		}

		if (passData.getHBA1C() == null || passData.getHBA1C().isEmpty() || helatPassDate.after(passDate)) {
				passData.setHBA1C(readString(resultSet, "HBA1C"));
		}

		if (passData.getSMOKING() == null || passData.getSMOKING().isEmpty() || helatPassDate.after(passDate)) {
				passData.setSMOKING(readString(resultSet, "SMOKING"));
		}

		if (passData.getSERUM_KREATININ() == null || passData.getSERUM_KREATININ().isEmpty() || helatPassDate.after(passDate)) {
				passData.setSERUM_KREATININ(readString(resultSet, "SERUM_KREATININ"));
		}

		if (passData.getSERUM_KREATININ_UNIT() == null || passData.getSERUM_KREATININ_UNIT().isEmpty() || helatPassDate.after(passDate)) {
				passData.setSERUM_KREATININ_UNIT(readString(resultSet,"SERUM_KREATININ_UNIT"));
		}

		if (passData.getFOOT() == null || passData.getFOOT().isEmpty() || helatPassDate.after(passDate)) {
				passData.setFOOT(readString(resultSet, "FOOT"));
		}

		if (passData.getHBA1C_UNIT() == null || passData.getHBA1C_UNIT().isEmpty() || helatPassDate.after(passDate)) {
				passData.setHBA1C_UNIT(readString(resultSet, "HBA1C_UNIT"));
		}

		if (passData.getEGFR() == null || passData.getEGFR().isEmpty() || helatPassDate.after(passDate)) {
				passData.setEGFR(readString(resultSet, "EGFR"));
		}

		if (passData.getWAIST_SIZE() == null || passData.getWAIST_SIZE().isEmpty() || helatPassDate.after(passDate)) {
				passData.setWAIST_SIZE(readString(resultSet, "WAIST_SIZE"));
		}

		if (passData.getAGREEMENT() == null || passData.getAGREEMENT().isEmpty() || helatPassDate.after(passDate)) {
				passData.setAGREEMENT(readString(resultSet, "AGREEMENT"));
		}

		if (passData.getAGREEMENT2() == null || passData.getAGREEMENT2().isEmpty() || helatPassDate.after(passDate)) {
				passData.setAGREEMENT2(readString(resultSet, "AGREEMENT2"));
		}

		// Copy other values
		passData.setGLUCOSE_FROM(readString(resultSet, "GLUCOSE_FROM"));
		passData.setGLUCOSE_UNTIL(readString(resultSet, "GLUCOSE_UNTIL"));
		passData.setGLUCOSE_UNIT(readString(resultSet, "GLUCOSE_UNIT"));
		passData.setSELFCONTROL(readString(resultSet, "SELFCONTROL"));

		passData.setCHOLESTERIN(readString(resultSet, "CHOLESTERIN"));
		passData.setCHOLESTERIN_UNIT(readString(resultSet, "CHOLESTERIN_UNIT"));
		passData.setHDL_CHOLESTERIN(readString(resultSet, "HDL_CHOLESTERIN"));
		passData.setLDL_CHOLESTERIN(readString(resultSet, "LDL_CHOLESTERIN"));
		passData.setHLDL_CHOLESTERIN_UNIT(readString(resultSet, "HLDL_CHOLESTERIN_UNIT"));
		passData.setTRIGLYCERIDE(readString(resultSet, "TRIGLYCERIDE"));
		passData.setTRIGLYCERIDE_UNIT(readString(resultSet, "TRIGLYCERIDE_UNIT"));

		passData.setMIKROALBUMINURIE(readString(resultSet, "MIKROALBUMINURIE"));
		passData.setAUGENBEFUND(readString(resultSet, "AUGENBEFUND"));
		passData.setPHYSICAL_EXAMINATION(readString(resultSet, "PHYSICAL_EXAMINATION"));
		passData.setILLNESS(readString(resultSet, "ILLNESS"));
		passData.setINVESTIGATION(readString(resultSet, "INVESTIGATION"));
		passData.setSICK_DAYS(readString(resultSet, "SICK_DAYS"));
		passData.setHOSPITAL_DAYS(readString(resultSet, "HOSPITAL_DAYS"));
		passData.setINJECTION_LOCATIONS(readString(resultSet, "INJECTION_LOCATIONS"));
		passData.setWELL_BEING(readString(resultSet, "WELL_BEING"));

		// AGREEMENT and AGREEMENT2 are written here again without the date check, so for these two
		// fields the last row read always wins, whatever the merge above decided.
		passData.setAGREEMENT(readString(resultSet, "AGREEMENT"));
		passData.setAGREEMENT2(readString(resultSet, "AGREEMENT2"));
		// PASS_DATE may have been replaced by today's java.util.Date, whose toString is long
		// (weekday, month, time), while a java.sql.Date prints as yyyy-mm-dd (10 chars). Text
		// longer than 12 chars therefore means the fallback was used, so the column is read again
		// and may be null, in which case PASS_DATE is left unchanged.
		if(helatPassDate.toString().length()>12){
			helatPassDate = resultSet.getDate("PASS_DATE");
		}
		if(helatPassDate != null){
			generateDateString((Date) helatPassDate);
			passData.setPASS_DATE(helatPassDate.toString());
		}
		
		return passData;
	}

	

	

	/**
	 * encode a given object into the respective object for the given sql query
	 * 
	 * @param o
	 *            - The object to encode
	 * @return A string representing the object
	 */
	private String getValueForSql(Object o) {
		// Non-null values are quoted with single quotes doubled, using toString. null becomes an
		// unquoted NULL.
		if (o != null) {
			return "'" + o.toString().replace("'", "''") + "'";
		} else {
			return "NULL";
		}

	}

	/**
	 * Doubles single quotes of a value placed inside a quoted sql literal
	 * 
	 * @param value
	 *            - The value to place in the literal
	 * @return The value with quotes doubled
	 */
	private String escapeSql(Object value) {
		// String.valueOf turns null into the text "null", so a null id ends up as the literal
		// 'null' and not as SQL NULL.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Returns the entry of the unrelated table for the given id and eUnrelatedType
	 * 
	 * @param id
	 *            - the id of the wanted entry
	 * @param type
	 *            - the type of the wanted entry
	 * @return The stored value, or a default value if none is stored
	 */

	public Object getUnrelatedData(String id, EUnrelatedType type) {

		
		Object retVal = null;
		ResultSet rs = null;
		String query = getUnrelatedTableQuery(id, type.getUnrelatedType());
		
		
		try {
			rs = DAOHANDLER.getQuery(query);
			if (rs.next()) {
				// PREFERENCE_DEFAULT_UNIT_HBA1C, PREFERENCE_DEFAULT_UNIT_LDL and
				// PARAM_SMART_UPDATE_LAST_VERSION fall through into default on purpose. They read
				// DATA2 there too when their numeric type is 3.
				switch (type) {
				case PARAM_D2D_ENDMESSAGE_SHOWDATE:
					retVal = readString(rs, "DATA3");
					break;
				case HELTPASS_PRINT_SCALE:
					retVal = readInteger(rs, "DATA1");
					break;
				case PARAM_D2D_ENDMESSAGE_FAXSHOWN:
					retVal = readInteger(rs, "DATA1");
					break;
					
				case PREFERENCE_KV_CONNECT_TESTMODE:
					retVal = readInteger(rs, "DATA1");
					break;
				case PREFERENCE_SERUM_KREA_UNIT:
					retVal = readString(rs, "DATA2");
					break;
				case ADMINTOOL_PLAUSICHECK_SHOW_REDUCED_DMP:
					retVal = readInteger(rs, "DATA1");
					break;
				case PREFERENCE_DEFAULT_UNIT_HBA1C:
				case PREFERENCE_DEFAULT_UNIT_LDL:
				case PARAM_SMART_UPDATE_LAST_VERSION:
					retVal = readString(rs, "DATA2");
					// continue with the check on the numeric type
				default:
					// Any type whose numeric code is 3 is read from DATA2, the string column.
					// Other unlisted types stay null.
					switch (type.getUnrelatedType()) {
					case 3:
						retVal = readString(rs, "DATA2");
						break;
					default:
						break;
					}
					break;
				}
			}
		} catch (SQLException e) {
			Logger.getInstance().debug(this,  e.getMessage(), e);
		} catch (DaoException e) {
			Logger.getInstance().debug(this,  e.getMessage(), e);
		} finally {
			disposeResultSet(rs);
			// The defaults run in finally, so they also apply when no row exists or the query
			// failed. Integer-valued types get 0, numeric type 3 gets "", and everything else
			// returns null.
			if (retVal == null) {
				switch (type) {
				case HELTPASS_PRINT_SCALE:
					retVal = 0;
					break;
				case PREFERENCE_KV_CONNECT_TESTMODE:
					retVal = 0;
					break;
				case ADMINTOOL_PLAUSICHECK_SHOW_REDUCED_DMP:
					retVal = 0;
					break;
				default:
					switch (type.getUnrelatedType()) {
					case 3:
						retVal = "";
						break;
					default:
						break;
					}
					break;
				}
			}
		}
		

		
		return retVal;
	}
	

}
