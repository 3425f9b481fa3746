/*
 * Keeps the state of a data migration in the table ADDON_CORE.MIGRATION_4TO5, always addressing
 * the row whose ID_MIGRATION is "migration". MigrationDal_setMigrated inserts that row with the
 * protocol blob, start and end times and directory. MigrationDal_setRegistered then updates the
 * same row with the registration PDF. Because that update only matches an existing row, it changes
 * nothing if it runs before the insert. The public getters delegate to two private helpers that
 * select one named column of the row, either writing a blob to a file or reading a boolean flag.
 */
package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.dao.DaoSqlField.ESqlType;
import com.cg.cgsw.dmp.objectcollection.dto.DtoGuiPracticeLogin;
import com.cg.cgsw.dmp.objectcollection.dto.DtoHeadData;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPracticeShow;
import com.cg.cgsw.dmp.objectcollection.entities.UpdateRegistration;
import com.cg.cgsw.utilities.date.UseCalendar;
import com.cg.cgsw.utilities.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

public class DalMigration extends CommonFunctions {

	// tabellen tuple id, value ist immer migration
	private final String ID_MIGRATION = "migration";
	
	/**
	 * Neue UpdateRegistration dto erzeugen mit allen eingesammelten Informationen
	 * 
	 * @param currentPractice
	 *            : A DtoPracticeShow with information of the current practice
	 * @param head
	 *            : A DtoHead of the current Database
	 * @param practiceInfos
	 *            : A DtoGuiPracticeLogin with the infos of the practice that is
	 *            registering
	 * @return A new UpdateRegistration dto
	 */
	public UpdateRegistration MigrationDal_getUpdateRegistrationData(
			DtoPracticeShow currentPractice,
			DtoHeadData head,
			DtoGuiPracticeLogin practiceInfos) {
		// The creation date is today's date as a formatted string, and the version is taken from
		// the database head data.
		String creationDate = UseCalendar.format(UseCalendar.getDateToday());
		
		UpdateRegistration dto = new UpdateRegistration(creationDate, 
				head.getVersion(), 
				currentPractice,
				practiceInfos);
		
		return dto;
	}

	/**
	 * Blob schreiben UPDATE_REGISTRATION
	 * 
	 * @param registrationPdf
	 *            Die File, die in der Datenbank gespeichert werden soll
	 */
	public void MigrationDal_setRegistered(File registrationPdf) {
		ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();

		try {
			// The open stream is handed to the DAO as the blob value. A missing file returns
			// before any SQL runs.
			FileInputStream input = new FileInputStream(registrationPdf);
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoBlob, input));
		} catch (FileNotFoundException e) {
			new DalException(this, DalException.EDalError.FILE_ERROR, e);
			return;
		}
		
		// The bind order blob, timestamp, id matches UPDATE_REGISTRATION, REGISTERED_TIME and the
		// WHERE key. REGISTERED is set to the literal '1', not a parameter.
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoTimestampCurrent, null));
		
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ID_MIGRATION));

		try {
			DAOHANDLER.updateQuery("UPDATE ADDON_CORE.MIGRATION_4TO5 SET " + " UPDATE_REGISTRATION = ?,"
					+ " REGISTERED = '1', " + " REGISTERED_TIME = ? " + "WHERE ID_MIGRATION = ? ", sqlFieldArray);
		} catch (DaoException e) {
		}
	}

	/**
	 * Schreiben der Migrationsdaten in die Datenbank
	 * 
	 * @param totalProtocol
	 *            Das komplette Protokoll der Migration
	 * @param importProtocol
	 *            Das Protokoll vom Import (wird nicht gespeichert)
	 * @param executionStart
	 *            Startzeitpunkt der Ausfuehrung
	 * @param executionEnd
	 *            Endzeitpunkt der Ausfuehrung
	 * @param newDmp4Directory
	 *            Das new DMP4 Verzeichnis
	 */
	public void MigrationDal_setMigrated(File totalProtocol, File importProtocol, Timestamp executionStart,
			Timestamp executionEnd, String newDmp4Directory) {
		ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();

		try {
			// IMPORT_PROTOCOL is written as a literal null and EXECUTED as '1'. The five bound
			// fields therefore fill ID_MIGRATION, TOTAL_PROTOCOL, EXECUTION_START, EXECUTION_END
			// and DMP4_DIRECTORY in this order.
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ID_MIGRATION));

			FileInputStream inputTotal = new FileInputStream(totalProtocol);
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoBlob, inputTotal));
		} catch (FileNotFoundException e) {
			new DalException(this, DalException.EDalError.FILE_ERROR, e);
			return;
		}

		sqlFieldArray.add(new DaoSqlField(ESqlType.daoTimestamp, executionStart));

		sqlFieldArray.add(new DaoSqlField(ESqlType.daoTimestamp, executionEnd));

		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, newDmp4Directory));

		try {
			DAOHANDLER.updateQuery(
					"INSERT INTO ADDON_CORE.MIGRATION_4TO5 (ID_MIGRATION, "
						+ "TOTAL_PROTOCOL, "
						+ "IMPORT_PROTOCOL, "
						+ "EXECUTED, "
						+ "EXECUTION_START, "
						+ "EXECUTION_END, "
						+ "DMP4_DIRECTORY) " 
							+ "VALUES(?, ?, null, '1', ?, ?, ?)",
					sqlFieldArray);
		} catch (DaoException e) {
			new DalException(this, DalException.EDalError.SQL, e);
			return;
		}

		// Reached only when the insert did not throw DaoException.
		Logger.getInstance().debug(this, "Set to successfully migrated");
	}

	public void MigrationDal_getRegistrationPdf(File exportFile) {
		// The column name is concatenated into the SQL text, so callers pass only these fixed
		// column names.
		getBlobFromTableMigration("UPDATE_REGISTRATION", exportFile);
	}
	
	public void MigrationDal_getMigrationProtocol(File migrationProtocol) {
		getBlobFromTableMigration("TOTAL_PROTOCOL", migrationProtocol);
	}

	public boolean MigrationDal_isRegistered() {
		// False also when no migration row exists yet or the query fails, so "not registered" and
		// "unknown" look the same.
		return getBooleanFromTableMigration("REGISTERED");
	}
	
	public boolean MigrationDal_isMigrated() {
		// Same rules as MigrationDal_isRegistered, applied to the EXECUTED flag that
		// MigrationDal_setMigrated writes as '1'.
		return getBooleanFromTableMigration("EXECUTED");
	}
	
	/**
	 * Selects the named column of the migration row. When a row exists, readBlob writes its
	 * content to exportFile. When there is no row or an exception is caught, the file is not
	 * written by this method.
	 */
	private void getBlobFromTableMigration(String name, File exportFile) {
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
		
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ID_MIGRATION));
		
		try {
			resultSet = DAOHANDLER.getQuery(
					"SELECT MIG." + name + " " + 
					"FROM ADDON_CORE.MIGRATION_4TO5 AS MIG " + 
					"WHERE MIG.ID_MIGRATION = ?", sqlFieldArray);
			
				if (resultSet.next()) {
					readBlob(resultSet, name, exportFile);
				}	
		} catch (DaoException e) {
		} catch (SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
		} catch (IOException e) {
			Logger.getInstance().error(this, "Could not read blob from database", e);
		} finally {
			// Runs on every path, including after caught exceptions, so the result set is released
			// even when reading fails.
			disposeResultSet(resultSet);
		}		
	}
	
	/**
	 * Returns readBoolean for the named column of the migration row, or false when there is no
	 * row, a SQLException or a DaoException.
	 */
	private boolean getBooleanFromTableMigration(String name) {
		ResultSet resultSet = null;
		boolean isMigrated;
		try {
			ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ID_MIGRATION));
			resultSet = DAOHANDLER.getQuery("SELECT MIG." + name + " "
					+ "FROM ADDON_CORE.MIGRATION_4TO5 AS MIG " 
					+ "WHERE MIG.ID_MIGRATION = ?", sqlFieldArray);
			if (resultSet.next()) {
				isMigrated = readBoolean(resultSet, name);
			} else {
				isMigrated = false;
			}	
		} catch (SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
			isMigrated = false;
		} catch (DaoException daoExeption) {
			isMigrated = false;
		} finally {
			disposeResultSet(resultSet);
		}
		return isMigrated;
	}
}
