package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dal.DalException.EDalError;
import com.cg.cgsw.addon.dal.constants.CDalDatabaseVersion;
import com.cg.cgsw.addon.dal.constants.CDalDatabaseVersion.EVersion;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.dmp.objectcollection.dto.DtoHeadData;
import com.cg.cgsw.utilities.logger.Logger;
import com.cg.cgsw.utilities.path.EPathManager;
import com.cg.cgsw.utilities.process.ProgressBarStateNotifier;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.io.FileUtils;

/**
 * Brings the database schema in line with the schema version the running jar expects, and then
 * imports the reference data files that this jar version ships with.
 */
public class DalDatabaseVersion extends CommonFunctions {

	public static final String SDDA_FILE_NAME = "sdda_01.14_kbv.xml";
	public static final String KTS_FILE_NAME = "kts_1.05_kbv_tf+2026q3_1.xml";

	public static final String DE_CHECK_NUMBER = "X/108/2104/36/393";
	public static final String CR_CHECK_NUMBER = "X/107/2105/36/393";
	public static final String DATABASEVERSION = "DATABASEVERSION";

	static final String KBV_CHECKNR_CHANGE_DATE = "01.01.2025";

	/**
	 * The three check-number arrays are kept in the same order, one entry per category or annex,
	 * so the same index means the same item in each array.
	 */
	static final String[] KBV_CHECK_OLD = {
			// Leistungskategorie = 1
			"X/100/2401/36/393",
			// Leistungskategorie = 2
			"X/101/2401/36/393",
			// Leistungskategorie = 3
			"X/102/2401/36/393",
			// Leistungskategorie = 5
			"X/104/2401/36/393",
			// Leistungskategorie = 6
			"X/103/2407/36/393",
			// Leistungkategorie = 7
			"X/105/2401/36/393",
			// Anlage 1a RM Gebrauchsgegenstände (GGR)
			"X/106/1910/36/393",
			// Anlage 1c DE Datenerfassungs-, und Übermittlungsservice
			"X/108/2104/36/393",
			// Anlage 1b CR Kommunikations-, und Sicherheitsservice
			"X/107/2105/36/393",
			// Anlage KSA Krankenhausstationäres EBM Abrechnungsverfahren
			"X/110/2505/38/393",
			// Anlage KSVE Krankenhausstationäre veranlasste Einzelleistungen
			"X/109/2111/38/393" };

	/**
	 * Differs from KBV_CHECK_OLD only in the last entry; which array applies is tied to
	 * KBV_CHECKNR_CHANGE_DATE.
	 */
	static final String[] KBV_CHECK_NEW = {
			// Leistungskategorie = 1
			"X/100/2401/36/393",
			// Leistungskategorie = 2
			"X/101/2401/36/393",
			// Leistungskategorie = 3
			"X/102/2401/36/393",
			// Leistungskategorie = 5
			"X/104/2401/36/393",
			// Leistungskategorie = 6
			"X/103/2407/36/393",
			// Leistungkategorie = 7
			"X/105/2401/36/393",
			// Anlage 1a RM Gebrauchsgegenstände (GGR)
			"X/106/1910/36/393",
			// Anlage 1c DE Datenerfassungs-, und Übermittlungsservice
			"X/108/2104/36/393",
			// Anlage 1b CR Kommunikations-, und Sicherheitsservice
			"X/107/2105/36/393",
			// Anlage KSA Krankenhausstationäres EBM Abrechnungsverfahren
			"X/110/2505/38/393",
			// Anlage KSVE Krankenhausstationäre veranlasste Einzelleistungen
			"X/109/2501/36/393" };

	static final String[] KBV_CHECK_CERT = { // Zertifiziert
			// Leistungskategorie = 1
			"X/100/2401/36/393",
			// Leistungskategorie = 2
			"X/101/2401/36/393",
			// Leistungskategorie = 3
			"X/102/2401/36/393",
			// Leistungskategorie = 5
			"X/104/2401/36/393",
			// Leistungskategorie = 6
			"X/103/2407/36/393",
			// Leistungkategorie = 7
			"X/105/2401/36/393",
			// Anlage 1a RM Gebrauchsgegenstände (GGR)
			// Bislang kein Zertifikat
			"X/106/1910/36/000",
			// Anlage 1c DE Datenerfassungs-, und Übermittlungsservice
			"X/108/2104/36/393",
			// Anlage 1b CR Kommunikations-, und Sicherheitsservice
			"X/107/2105/36/393",
			// Anlage KSA Krankenhausstationäres EBM Abrechnungsverfahren
			"X/110/2505/38/393",
			// Anlage KSVE Krankenhausstationäre veranlasste Einzelleistungen
			"X/109/2501/36/393" };

	private DalSystem dalSystem = null;
	private CDalDatabaseVersion cDalDatabaseVersion = null;

	public DalDatabaseVersion() {
		dalSystem = new DalSystem();
		cDalDatabaseVersion = new CDalDatabaseVersion();
	}

	/**
	 * Read the JAR version and the database version of the database and compare
	 * them. If the database version is smaller then the JAR version, the database
	 * version should be updated
	 * 
	 * @return {@link Boolean} if the version of the database is different it
	 *         returns true and the database should be updated otherwise false.
	 * @throws DalExceptionRuntime
	 */
	boolean needsDatabaseUpdate() throws DalExceptionRuntime {
		// Must stay identical to the literal in updateVersion, or the two methods resolve
		// different EVersion entries.
		String jarVersion = "5.7.6003";
		Logger.getInstance().info(this, "DMP-Version: " + jarVersion);
		int databaseVersion = dalSystem.SystemDal_getDatabaseVersion();
		DtoHeadData head = dalSystem.SystemDal_getSoftware("dmp");
		boolean returnValue = false;

		// Get enum version of the jar version ...
		CDalDatabaseVersion.EVersion version = CDalDatabaseVersion.EVersion.getVersion(jarVersion);
		// VX is the result when the jar version string has no entry in EVersion; an update cannot
		// be planned without one.
		if (version.equals(CDalDatabaseVersion.EVersion.VX)) {
			throw new DalExceptionRuntime(this, EDalError.DATABASE_VERSION_NOT_FOUND);
		}

		// ... and compare the database version with the jar version
		if (databaseVersion < version.getDatabaseVersion()) {
			// Databaseversion needs upgrade
			returnValue = true;
		} else if (!head.getVersion().equals(jarVersion)) {
			// Database is new version, but DmpVersion in System-Table is not updated.
			dalSystem.SystemDal_setDMPVersion(jarVersion);
			Logger.getInstance().info(this, "Updated DMP-Version to: " + jarVersion);
		}
		return returnValue;
	}

	/**
	 * Updates database version.
	 * Compares current database version with target version. If database version is
	 * smaller then the version demanded by the jar file, the function updates the
	 * version by adding SQL code snippets to the database.
	 * 
	 * @throws DalExceptionRuntime if no match for current jar version.
	 * @throws DalException
	 */
	public void updateVersion(String mac) throws DalExceptionRuntime, IOException, DalException {
		// Must match the literal in needsDatabaseUpdate, which decided that this update is needed.
		String jarVersion = "5.7.6003";
		int databaseVersion = dalSystem.SystemDal_getDatabaseVersion();
		// The stored DMP version is written before any schema step, so it already names the new
		// jar even if a later step throws.
		dalSystem.SystemDal_setDMPVersion(jarVersion);

		DalKbv kbv = new DalKbv();
		DalHandler dal = new DalHandler();

		// Each jar version maps to the schema version it needs. Grouped cases are jar versions
		// that share one schema version; an EVersion with no case here ends in the default branch.
		switch (CDalDatabaseVersion.EVersion.getVersion(jarVersion)) {
		case V1:
			check(databaseVersion, EVersion.V1.getDatabaseVersion());
			break;
		case V2:
			check(databaseVersion, EVersion.V2.getDatabaseVersion());
			break;
		case V3:
			check(databaseVersion, EVersion.V3.getDatabaseVersion());
			break;
		case V4:
			check(databaseVersion, EVersion.V4.getDatabaseVersion());
			break;
		case V5:
			check(databaseVersion, EVersion.V5.getDatabaseVersion());
			break;
		case V6:
			check(databaseVersion, EVersion.V6.getDatabaseVersion());
			break;
		case V7:
			check(databaseVersion, EVersion.V7.getDatabaseVersion());
			break;
		case V8:
			check(databaseVersion, EVersion.V8.getDatabaseVersion());
			break;
		case V9:
			check(databaseVersion, EVersion.V9.getDatabaseVersion());
			break;
		case V10:
			check(databaseVersion, EVersion.V10.getDatabaseVersion());
			break;
		case V11:
			check(databaseVersion, EVersion.V11.getDatabaseVersion());
			break;
		case V12:
			check(databaseVersion, EVersion.V12.getDatabaseVersion());
			break;
		case V13:
			check(databaseVersion, EVersion.V13.getDatabaseVersion());
			break;
		case V14:
			check(databaseVersion, EVersion.V14.getDatabaseVersion());
			break;
		case V15:
			check(databaseVersion, EVersion.V15.getDatabaseVersion());
			break;
		case V16:
			check(databaseVersion, EVersion.V16.getDatabaseVersion());
			break;
		case V17:
			check(databaseVersion, EVersion.V17.getDatabaseVersion());
			break;
		case V18:
			check(databaseVersion, EVersion.V18.getDatabaseVersion());
			break;
		case V19:
			check(databaseVersion, EVersion.V19.getDatabaseVersion());
			break;
		case V20:
			check(databaseVersion, EVersion.V20.getDatabaseVersion());
			break;
		case V21:
			check(databaseVersion, EVersion.V21.getDatabaseVersion());
			break;
		case V22:
			check(databaseVersion, EVersion.V22.getDatabaseVersion());
			break;
		case V23:
			check(databaseVersion, EVersion.V23.getDatabaseVersion());
			break;
		case V24:
			check(databaseVersion, EVersion.V24.getDatabaseVersion());
			break;
		case V25:
			check(databaseVersion, EVersion.V25.getDatabaseVersion());
			break;
		case V26:
			check(databaseVersion, EVersion.V26.getDatabaseVersion());
			break;
		case V27:
			check(databaseVersion, EVersion.V27.getDatabaseVersion());
			break;
		case V28:
			check(databaseVersion, EVersion.V28.getDatabaseVersion());
			break;
		case V29:
			check(databaseVersion, EVersion.V29.getDatabaseVersion());
			break;
		case V30:
			check(databaseVersion, EVersion.V30.getDatabaseVersion());
			break;
		case V31:
			check(databaseVersion, EVersion.V31.getDatabaseVersion());
			break;
		case V32:
			check(databaseVersion, EVersion.V32.getDatabaseVersion());
			break;
		case V33:
			check(databaseVersion, EVersion.V33.getDatabaseVersion());
			break;
		case V34:
			check(databaseVersion, EVersion.V34.getDatabaseVersion());
			break;
		case V35:
			check(databaseVersion, EVersion.V35.getDatabaseVersion());
			break;
		case V37:
			check(databaseVersion, EVersion.V37.getDatabaseVersion());
			break;
		case V38:
			check(databaseVersion, EVersion.V38.getDatabaseVersion());
			break;
		case V39:
			check(databaseVersion, EVersion.V39.getDatabaseVersion());
			break;
		case V40:
			check(databaseVersion, EVersion.V40.getDatabaseVersion());
			break;
		case V41:
			check(databaseVersion, EVersion.V41.getDatabaseVersion());
			break;
		case V42:
			check(databaseVersion, EVersion.V42.getDatabaseVersion());
			break;
		case V43:
			check(databaseVersion, EVersion.V43.getDatabaseVersion());
			break;
		case V44:
			check(databaseVersion, EVersion.V44.getDatabaseVersion());
			break;
		case V45:
			check(databaseVersion, EVersion.V45.getDatabaseVersion());
			break;
		case V46:
			check(databaseVersion, EVersion.V46.getDatabaseVersion());
			break;
		case V47:
			check(databaseVersion, EVersion.V47.getDatabaseVersion());
			break;
		case V48:
			check(databaseVersion, EVersion.V48.getDatabaseVersion());
			break;
		case V49:
			check(databaseVersion, EVersion.V49.getDatabaseVersion());
			break;
		case V50:
			check(databaseVersion, EVersion.V50.getDatabaseVersion());
			break;
		case V51:
			check(databaseVersion, EVersion.V51.getDatabaseVersion());
			break;
		case V52:
			check(databaseVersion, EVersion.V52.getDatabaseVersion());
			break;
		case V53:
			check(databaseVersion, EVersion.V53.getDatabaseVersion());
			break;
		case V54:
			check(databaseVersion, EVersion.V54.getDatabaseVersion());
			break;
		case V55:
			check(databaseVersion, EVersion.V55.getDatabaseVersion());
			break;
		case V56:
			check(databaseVersion, EVersion.V56.getDatabaseVersion());
			break;
		case V57:
		case V58:
			check(databaseVersion, EVersion.V58.getDatabaseVersion());
			break;
		case V59:
			check(databaseVersion, EVersion.V59.getDatabaseVersion());
			break;
		case V60:
			check(databaseVersion, EVersion.V60.getDatabaseVersion());
			break;
		case V61:
			check(databaseVersion, EVersion.V61.getDatabaseVersion());
			break;
		case V62:
			check(databaseVersion, EVersion.V62.getDatabaseVersion());
			break;
		case V63:
			check(databaseVersion, EVersion.V63.getDatabaseVersion());
			break;
		case V64:
			check(databaseVersion, EVersion.V64.getDatabaseVersion());
			break;
		case V65:
			check(databaseVersion, EVersion.V65.getDatabaseVersion());
			break;
		case V66:
			check(databaseVersion, EVersion.V66.getDatabaseVersion());
			break;
		case V67:
			check(databaseVersion, EVersion.V67.getDatabaseVersion());
			break;
		case V68:
			check(databaseVersion, EVersion.V68.getDatabaseVersion());
			break;
		case V69:
			check(databaseVersion, EVersion.V69.getDatabaseVersion());
			break;
		case V70:
			check(databaseVersion, EVersion.V70.getDatabaseVersion());
			break;
		case V71:
			check(databaseVersion, EVersion.V71.getDatabaseVersion());
			break;
		case V72:
			check(databaseVersion, EVersion.V72.getDatabaseVersion());
			break;
		case V73:
			check(databaseVersion, EVersion.V73.getDatabaseVersion());
			break;
		case V74:
			check(databaseVersion, EVersion.V74.getDatabaseVersion());
			break;
		case V75:
			check(databaseVersion, EVersion.V75.getDatabaseVersion());
			break;
		case V76:
			check(databaseVersion, EVersion.V76.getDatabaseVersion());
			break;
		case V77:
			check(databaseVersion, EVersion.V77.getDatabaseVersion());
			break;
		case V78:
			check(databaseVersion, EVersion.V78.getDatabaseVersion());
			break;
		case V79:
			check(databaseVersion, EVersion.V79.getDatabaseVersion());
			break;
		case V80:
			check(databaseVersion, EVersion.V80.getDatabaseVersion());
			break;
		case V81:
			check(databaseVersion, EVersion.V81.getDatabaseVersion());
			break;
		case V82:
			check(databaseVersion, EVersion.V82.getDatabaseVersion());
			break;
		case V83:
			check(databaseVersion, EVersion.V83.getDatabaseVersion());
			break;
		case V84:
			check(databaseVersion, EVersion.V84.getDatabaseVersion());
			break;
		case V85:
			check(databaseVersion, EVersion.V85.getDatabaseVersion());
			break;
		case V86:
		case V87:
			check(databaseVersion, EVersion.V87.getDatabaseVersion());
			break;
		case V88:
			check(databaseVersion, EVersion.V88.getDatabaseVersion());
			break;
		case V89:
		case V90:
		case V91:
			check(databaseVersion, EVersion.V91.getDatabaseVersion());
			break;
		case V92:
		case V93:
			check(databaseVersion, EVersion.V93.getDatabaseVersion());
			break;
		case V94:
		case V95:
		case V96:
			// V95 and V96 also target the schema version of V94.
			check(databaseVersion, EVersion.V94.getDatabaseVersion());
			break;
		case V97:
			check(databaseVersion, EVersion.V97.getDatabaseVersion());
			break;
		case V98:
		case V99:
			check(databaseVersion, EVersion.V98.getDatabaseVersion());
			break;
		case V100:
		case V101:
			check(databaseVersion, EVersion.V100.getDatabaseVersion());
			break;
		case V102:
		case V103:
		case V104:
		case V105:
			check(databaseVersion, EVersion.V102.getDatabaseVersion());
			break;
		case V106:
		case V107:
			check(databaseVersion, EVersion.V106.getDatabaseVersion());
			break;
		case V108:
			check(databaseVersion, EVersion.V108.getDatabaseVersion());
			break;
		case V109:
			check(databaseVersion, EVersion.V109.getDatabaseVersion());
			break;
		case V110:
			check(databaseVersion, EVersion.V110.getDatabaseVersion());
			break;
		case V111:
		case V112:
			check(databaseVersion, EVersion.V111.getDatabaseVersion());
			break;
		case V113:
		case V114:
			check(databaseVersion, EVersion.V113.getDatabaseVersion());
			break;
		case V115:
		case V116:
			check(databaseVersion, EVersion.V115.getDatabaseVersion());
			break;
		case V117:
		case V118:
		case V119:
		case V120:
			check(databaseVersion, EVersion.V117.getDatabaseVersion());
			// These imports run only for V117 to V120 and only after check() returned, so they run
			// against the updated schema. A failing SDDA or cost unit import throws IOException
			// out of updateVersion.
			updateBdtFile(dal,mac);
			updateCostUnit(kbv);
			updateSdda(kbv);
			break;
		// VX and any EVersion without a case end here; nothing is imported.
		default:
			Logger.getInstance().error(this, "Could not find database version for: "+CDalDatabaseVersion.EVersion.getVersion(jarVersion));
			throw new DalExceptionRuntime(new CDalDatabaseVersion(), EDalError.DATABASE_VERSION_NOT_FOUND);
		}
	}

	private void updateSdda(DalKbv kbv) throws IOException {
		kbv.KbvDal_importSdda(SDDA_FILE_NAME);
	}

	/**
	 * Replaces Version_BDT.TXT in the workstation's BDT directory with the copy from the DMP
	 * assist directory. The lookup is keyed by the given mac.
	 */
	public void updateBdtFile(DalHandler dalHandler, String mac) {
		try {
			File source = new File(EPathManager.PATH_DMP_ASSIST_DIRECTORY.getPath() + "Version_BDT.TXT");
			Logger.getInstance().info(source, "BDT_VERSION: Copying BDT from directory"+EPathManager.PATH_DMP_ASSIST_DIRECTORY.getPath());
			File dest = new File(dalHandler.WorkstationDal_getBdtFilePath(mac));
			Logger.getInstance().info(dest, "BDT_VERSION: Copying BDT to directory"+dalHandler.WorkstationDal_getBdtFilePath(mac));
			// An empty BDT path means the workstation has no AIS directory set. In that case
			// nothing is deleted or copied.
			if(!dalHandler.WorkstationDal_getBdtFilePath(mac).isEmpty()) {
				// The stored path is used as a directory prefix, so it has to end with a separator
				// for this name to land inside it.
				File oldFile = new File(dalHandler.WorkstationDal_getBdtFilePath(mac)+"Version_BDT.TXT");
				// The old file is removed first so that copying into the directory cannot collide
				// with it.
				Files.deleteIfExists(oldFile.toPath());
				Logger.getInstance().info(oldFile, "deleted path: "+oldFile.getAbsolutePath());
				FileUtils.copyFileToDirectory(source, dest);
			}else {
				Logger.getInstance().info(dalHandler, "AIS path not set");
			}
		}catch (Exception e) {
			Logger.getInstance().error(this, e);
		}
	}

	/**
	 * Updates the cost unit factors.
	 * 
	 * @param kbv
	 * @throws IOException
	 */
	public void updateCostUnit(DalKbv kbv) throws IOException {
		kbv.KbvDal_importCostUnit(KTS_FILE_NAME);
	}

	/**
	 * Checks whether the database version is greater then jar version or lower
	 * then the database version
	 * 
	 * @param databaseVersion current database version
	 * @param jarVersion      compared jar version
	 * @throws DalExceptionRuntime if the database version is too new for the jar
	 *                             version, or if the database could not be updated
	 *                             with the required sql queries.
	 * @throws DalException
	 */
	private void check(int databaseVersion, int jarVersion) throws DalExceptionRuntime, DalException {
		// The too-new test runs first, so a schema newer than the jar expects throws before any
		// update statement can run against it.
		ifDatabaseVersionTooNew(databaseVersion, jarVersion);
		ifDatabaseVersionTooOld(databaseVersion, jarVersion);
	}

	/**
	 * In case the database versions is to old, the database update is performed
	 * 
	 * @param databaseVersion 
	 * @param version
	 * @throws DalExceptionRuntime 
	 * @throws DalException 
	 */
	private void ifDatabaseVersionTooOld(int databaseVersion, int version) throws DalExceptionRuntime, DalException {
		// The schema is raised one version per loop pass. For example, going from 40 to 43 runs
		// the statement sets for 40, 41 and 42 in that order.
		if (databaseVersion < version) {
			Logger.getInstance().debug(new DalDatabaseVersion(),"Updating database from version "+databaseVersion+" to "+version);
			while (databaseVersion < version) {
				String updateVersionText = "Die Datenbankstruktur wird aktualisiert.";
				// The statement set is picked by the current schema number, so each pass must see
				// the number written by the previous pass.
				String[] query = selectNextDatabaseQuery(databaseVersion);
				
				if (query != null) {
					// A DaoException from one statement stops the update, and the version is not
					// raised.
					for (String sqlQuery : query) {
						ProgressBarStateNotifier.update(updateVersionText);
						try {
							Logger.getInstance().debug(new DalDatabaseVersion(),"... Updating database version "+databaseVersion+": \""+ sqlQuery+"\"");
							DAOHANDLER.updateQuery(sqlQuery);
						} catch (DaoException e) {
							Logger.getInstance().error(this, e.getMessage());
							throw new DalExceptionRuntime(new CDalDatabaseVersion(), EDalError.DATABASE_VERSION_TOO_OLD);
						}
					}
					// The loop variable is re-read from the system tag rather than counted
					// locally. The next pass therefore starts from the stored value.
					databaseVersion = updateDatabaseVersion();
					// -1 means the version tag could not be read or written, or no row was
					// returned, and the update stops with DATABASE_VERSION_TOO_OLD.
					if (databaseVersion == -1) {
						throw new DalExceptionRuntime(new CDalDatabaseVersion(), EDalError.DATABASE_VERSION_TOO_OLD);
					}
				} else {
					// When no statement set exists for the current number, the loop does not call
					// updateDatabaseVersion. The version stays unchanged for the next pass.
					Logger.getInstance().error(new DalDatabaseVersion(),"selectNextDatabaseQuery(database) returned null although there should be a query");
				}
			}
		}
	}

	/**
	 *  Update to the next database version
	 * 
	 * @return the new database version, or -1 if it could not be read or written
	 * @throws DalException
	 */
	private int updateDatabaseVersion() throws DalException {
		ResultSet resultSet = null;
		// Stays -1 when the tag row is missing or the read throws; the caller treats -1 as
		// failure.
		int databaseVersion = -1;
		DalDatabaseVersion loggingHelper = new DalDatabaseVersion();
		try {
			resultSet = DAOHANDLER.getSystemTag(DATABASEVERSION);
			if (resultSet.next()) {
				databaseVersion = resultSet.getInt(DATABASEVERSION);
				// The pre-increment writes the next version back to the tag, and that same value
				// is returned. For example, a stored 41 becomes 42 and 42 is returned. When the
				// write reports failure, an error is logged and -1 is returned.
				if (!com.cg.cgsw.utilities.wrapper.Boolean.parseInt1(DAOHANDLER.setSystemTag(DATABASEVERSION, DaoSqlField.ESqlType.daoInteger, ++databaseVersion))) {
					Logger.getInstance().error(loggingHelper, "Update DATABASERVERION to version " + databaseVersion + " went wrong");
					databaseVersion = -1;
				} else {
					Logger.getInstance().debug(loggingHelper, "Updated database to version: " + Integer.toString(databaseVersion));
				}
			}
		} catch (SQLException sqlException) {
			Logger.getInstance().error(this, sqlException.getMessage());
		} catch (DaoException daoExeption) {
			Logger.getInstance().error(this, daoExeption.getMessage());
		} finally {
			// The session is closed only if getSystemTag returned a result set; it stays null if
			// that call threw.
			if (resultSet != null) {
				DAOHANDLER.closeDaoSession(resultSet);
			}
		}
		return databaseVersion;
	}

	/**
	 * Checks whether the database version is grater then the jar version
	 * 
	 * @param databaseVersion current database version
	 * @param version         compared jar version
	 * @throws DalExceptionRuntime if the database version is newer than the jar
	 *                             version.
	 */
	private void ifDatabaseVersionTooNew(int databaseVersion, int version) throws DalExceptionRuntime {
		// A schema newer than the jar's target cannot be handled by this jar, so it is rejected
		// rather than left alone.
		if (databaseVersion > version) {
			throw new DalExceptionRuntime(new CDalDatabaseVersion(), EDalError.DATABASE_VERSION_TOO_NEW);
		}
	}

	/**
	 * Selects the sql queries that match the database version but returns null if
	 * none found.
	 * 
	 * @param database current database version
	 * @return the sql queries as a {@link String} array, or <code>null</code> otherwise.
	 */
	private String[] selectNextDatabaseQuery(int database) {
		String[][] query = cDalDatabaseVersion.getQuery();
		// Index n of the query table holds the statements that take schema version n to n + 1. A
		// number at or past the table length yields null.
		if (query.length > database) {
			return query[database];
		}
		return null;
	}

}
