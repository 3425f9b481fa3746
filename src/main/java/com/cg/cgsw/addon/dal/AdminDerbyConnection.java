package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.utilities.logger.Logger;
import com.cg.cgsw.utilities.process.ProcessManager;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Ueberprueft die Inkonsisstenz der Datenbank
 *
 *
 */
public class AdminDerbyConnection extends CommonFunctions {

	/**
	 * Beendet den Derby Service
	 * 
	 * 
	 */
	public boolean stopDerby() {
		
		int exitValue = -1;
		// Exit code 0 means the kill succeeded; a nonzero code is reported as failure.
		String cmd = "cmd /c taskkill /f /im DerbyService.exe";

		try {
			exitValue = ProcessManager.startProcess(this, cmd);
			try {
				// Prozess wird erst verzoegert beendet
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				Logger.getInstance().error(this, "Could not make thread sleep", e);
			}
		} catch (IOException exception) {
			Logger.getInstance().warn(this, "Error communicating with DerbyService.exe", exception);
		} catch (RuntimeException exception) {
			// Wenn bereits nicht gestartet throws runtime exception
			// in diesem Fall ist dies ok, da Derby offensichtlich stopped ist
			// und wir dann 0 verwenden, da 1 einen Fehler beim Stoppen indiziert
			exitValue = 0;
		}
		// true only when exitValue is 0; an IOException leaves -1, which gives false.
		return com.cg.cgsw.utilities.wrapper.Boolean.parseInt0(exitValue);
	}

	/**
	 * Startet den Derby Service
	 * 
	 * 
	 */
	public void startDerby() {

		String[] cmd = {"cmd", "/c", "DerbyService.exe"};
		ProcessBuilder pb = new ProcessBuilder(cmd);
		try {
			// Started without waiting, so the service may not be ready when this method returns.
			pb.start();
			Logger.getInstance().info(this, "started Derby-Service");
		} catch (Exception exception) {
			Logger.getInstance().warn(this, "Error communicating with the DMP-Assist Derby-Service", exception);
		}
	}

	/**
	 * Ueberprueft die Derby Datenbank
	 * 
	 * 
	 */
	public boolean checkDatabaseConsistency() {

		boolean returnValue = false;
		ResultSet resultSet = null;

		try {
			// SYSCS_CHECK_TABLE yields 1 for a consistent table. Every table in schema ADDON_CORE
			// is checked.
			String query = "SELECT tablename, SYSCS_UTIL.SYSCS_CHECK_TABLE( 'ADDON_CORE', tablename) AS RES FROM sys.sysschemas s, sys.systables t WHERE s.schemaname = 'ADDON_CORE' AND s.schemaid = t.schemaid";
			resultSet = this.DAOHANDLER.getQuery(query);

			while (resultSet.next()) {
				int returnCode = this.readInteger(resultSet, "RES");
				String table = this.readString(resultSet, "TABLENAME");
				if (returnCode != 1) {
					Logger.getInstance().error(this, "Database corrupted. Table '" + table + "' returned " + returnCode);
					// Stops at the first inconsistent table; the remaining tables are not checked.
					// The finally block still closes the result set.
					return false;
				} else {
					Logger.getInstance().info(this, "Table '" + table + "' is consistent");
				}
			}

			returnValue = true;
		} catch (SQLException sqlException) {
			// Constructed only for its side effects; the exception is not thrown, so the method
			// returns false.
			new DalException(this, DalException.EDalError.SQL, sqlException);
		} catch (DaoException exception) {
			// Fehler wird ignoriert, Rueckgabe bleibt false
		} finally {
			this.disposeResultSet(resultSet);
		}
		return returnValue;
	}

	public static void main(String[] args) {
		AdminDerbyConnection d = new AdminDerbyConnection();
		System.out.println(d.checkDatabaseConsistency());
	}
}
