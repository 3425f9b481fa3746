package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dal.constants.CCommonFunctions;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoHandler;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.dao.DaoTransaction;
import com.cg.cgsw.addon.dao.IDaoHandler;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.DtoUserSession;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleTypeShort;
import com.cg.cgsw.utilities.date.SystemDate;
import com.cg.cgsw.utilities.date.UseCalendar;
import com.cg.cgsw.utilities.logger.Logger;
import com.cg.cgsw.utilities.path.EPathManager;
import com.cg.cgsw.utilities.xml.IXmlHandler;
import com.cg.cgsw.utilities.xml.XmlHandler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;

/**
 * Base of every sub-DAL and function class: the DAO and XML handlers, the result-set read helpers,
 * the date and quarter helpers and the key look-ups they share.
 * Dates travel as strings "dd.MM.yyyy" (also read: "yyyy-MM-dd"); a date at or before
 * {@link CCommonFunctions#DATE_NULL} stands for "no date" and reads as "".
 */
public class CommonFunctions extends CCommonFunctions {

	protected final IDaoHandler DAOHANDLER = new DaoHandler("ADDON_CORE");
	protected final IXmlHandler XMLHANDLER = new XmlHandler();
	protected final FileHandler FILEHANDLER = new FileHandler();

	/** The session of the running program: user and BSNR as given by the start parameters. */
	protected final DtoUserSession userSession = new DtoUserSession() {
		// The getters read DtoStartParameter on every call, so they follow later changes to the
		// start parameters. A value given to this object through its setters is not what these
		// getters return.
		@Override
		public String getUserName() {
			return DtoStartParameter.getUserName();
		}

		@Override
		public String getBsnr() {
			return DtoStartParameter.getSessionBSNR();
		}
	};

	private static final String DATE_FORMAT = "dd.MM.yyyy";
	private static final String DATE_FORMAT_XML = "yyyy-MM-dd";
	private static final String TIME_FORMAT = "HH:mm:ss";

	/**
	 * Calendar quarters.
	 */
	protected enum EQuarter {
		/**
		 * The numbers 1..4 equal the declaration position plus one, which testOfQuarter relies on.
		 */
		QUARTER_1(1), QUARTER_2(2), QUARTER_3(3), QUARTER_4(4);

		private final int quarter;

		EQuarter(int quarter) {
			this.quarter = quarter;
		}

		public int getQuarter() {
			return quarter;
		}
	}

	/**
	 * Insurance at the end of its fusion chain: the IK, the cost unit (VKNR) and its name.
	 */
	public static class InsuranceValue {
		/**
		 * The fields have no setters; only checkFusionChain in the enclosing class fills them.
		 */
		private String ik;
		private String name;
		private String vknr;

		public String getIk() {
			return ik;
		}

		public String getName() {
			return name;
		}

		public String getVknr() {
			return vknr;
		}
	}

	/**
	 * Deletes the temporary files the DALs write.
	 */
	protected static class FileHandler {
		public void deleteFile(File file) {
			// A file that cannot be deleted now is removed when the JVM exits; a file that does
			// not exist is left alone.
			if (file.exists() && !file.delete()) {
				file.deleteOnExit();
			}
		}
	}

	// ////////////////////////////////////////////////////////////////////////
	// / result sets, connections, transactions
	// ////////////////////////////////////////////////////////////////////////

	/**
	 * @return the trimmed value, "" for NULL
	 */
	protected String readString(ResultSet resultSet, String column) throws SQLException {
		String value = resultSet.getString(column);
		return value == null ? "" : value.trim();
	}

	/**
	 * @return the value, 0 for NULL
	 */
	protected int readInteger(ResultSet resultSet, String column) throws SQLException {
		// JDBC getInt returns 0 for SQL NULL, so NULL and a stored 0 cannot be told apart here.
		return resultSet.getInt(column);
	}

	/**
	 * Boolean columns hold "1"/"0" (see DaoSqlInjection), numbers or booleans.
	 */
	protected boolean readBoolean(ResultSet resultSet, String column) throws SQLException {
		String value = readString(resultSet, column);
		// Anything other than "1" or "true" in any case reads as false, including NULL, "" and
		// other numbers such as "2".
		return value.equals("1") || value.equalsIgnoreCase("true");
	}

	/**
	 * @return the UUID, null for NULL or empty
	 */
	protected UUID readUUID(ResultSet resultSet, String column) throws SQLException {
		String value = readString(resultSet, column);
		// A non-empty value that is not a UUID makes UUID.fromString throw
		// IllegalArgumentException.
		return value.isEmpty() ? null : UUID.fromString(value);
	}

	/**
	 * @return the date as "dd.MM.yyyy", "" for NULL and for the null date
	 */
	protected String readDate(ResultSet resultSet, String column) throws SQLException {
		// JDBC getDate gives null for SQL NULL, which generateDateString maps to "" just like the
		// null date.
		return generateDateString(resultSet.getDate(column));
	}

	/**
	 * @return the time as "HH:mm:ss", "" for NULL
	 */
	protected String readTime(ResultSet resultSet, String column) throws SQLException {
		Timestamp timestamp = resultSet.getTimestamp(column);
		// A new formatter is made per call, as in the other helpers. SimpleDateFormat is not
		// thread-safe, so a shared instance could corrupt results when used from several threads.
		return timestamp == null ? "" : new SimpleDateFormat(TIME_FORMAT).format(timestamp);
	}

	/**
	 * Writes a blob column into the file; a NULL blob leaves the file as it is.
	 */
	protected void readBlob(ResultSet resultSet, String column, File file) throws SQLException, IOException {
		InputStream inputStream = resultSet.getBinaryStream(column);
		if (inputStream != null) {
			readInputStream(inputStream, file);
		}
	}

	/**
	 * Copies the stream into the file (overwriting it) and closes the stream.
	 */
	protected void readInputStream(InputStream inputStream, File file) throws IOException {
		// The try-with-resources closes the caller's stream even when the copy fails, so callers
		// must not use the stream afterwards.
		try (InputStream in = inputStream) {
			// REPLACE_EXISTING is required because without it Files.copy throws
			// FileAlreadyExistsException for any file already present. That includes the one
			// File.createTempFile has just created in getKBVFiles.
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	/**
	 * Closes the result set with its statement and, for the handler's own queries, its connection.
	 */
	protected void disposeResultSet(ResultSet resultSet) {
		if (resultSet != null) {
			DAOHANDLER.closeDaoSession(resultSet);
		}
	}

	/**
	 * Gives a connection from DAOHANDLER.getDaoConnection back to the pool in auto-commit mode.
	 * Work of a transaction that was not committed is rolled back.
	 */
	protected void disposeConnection(Connection connection) {
		if (connection != null) {
			try {
				// isClosed is checked first because rollback on a closed connection throws.
				// Auto-commit being off means a transaction was begun; rolling back and restoring
				// auto-commit keeps uncommitted work and the manual mode from reaching the next
				// user of the connection.
				if (!connection.isClosed() && !connection.getAutoCommit()) {
					connection.rollback();
					connection.setAutoCommit(true);
				}
			} catch (SQLException sqlException) {
				new DalException(this, DalException.EDalError.SQL, sqlException);
			}
			// Reached even when the rollback failed, so the connection is always handed back.
			DAOHANDLER.closeDaoConnection(connection);
		}
	}

	/**
	 * @return true, if at least one row was affected
	 */
	protected boolean isOk(int affectedRows) {
		// Zero and negative counts both count as failure.
		return affectedRows > 0;
	}

	/**
	 * A step of a transaction that affected no row rolls the transaction back.
	 */
	protected void checkTransaction(int affectedRows, Connection connection) throws DalException {
		checkTransaction(isOk(affectedRows), connection);
	}

	/**
	 * A step of a transaction that failed rolls the transaction back.
	 * @throws DalException ROLLBACK, if isOk is false
	 */
	protected void checkTransaction(boolean isOk, Connection connection) throws DalException {
		if (!isOk) {
			// The rollback happens here, before the throw, so callers only need to catch
			// DalException and dispose the connection.
			DaoTransaction.rollback(connection);
			throw new DalException(this, DalException.EDalError.ROLLBACK);
		}
	}

	// ////////////////////////////////////////////////////////////////////////
	// / dates and quarters
	// ////////////////////////////////////////////////////////////////////////

	/**
	 * @param date "dd.MM.yyyy" or "yyyy-MM-dd"
	 * @return the date, the null date for an empty or unreadable string
	 */
	protected Date generateDateSql(String date) {
		try {
			return new Date(parseDate(date).getTime());
		} catch (ParseException | RuntimeException exception) {
			return new Date(DATE_NULL);
		}
	}

	/**
	 * @return the date itself, the null date for null
	 */
	protected Date generateDateSql(java.util.Date date) {
		return date == null ? new Date(DATE_NULL) : new Date(date.getTime());
	}

	/**
	 * @return "dd.MM.yyyy", "" for null and for the null date
	 */
	protected String generateDateString(java.util.Date date) {
		// !after means a date equal to DATE_NULL also reads as "", not only dates before it.
		if (date == null || !date.after(new Date(DATE_NULL))) {
			return "";
		}
		return new SimpleDateFormat(DATE_FORMAT).format(date);
	}

	/**
	 * @return today (system date) as "dd.MM.yyyy"
	 */
	protected String generateCurrentDateString() {
		return new SimpleDateFormat(DATE_FORMAT).format(SystemDate.getTime());
	}

	/**
	 * @param date "dd.MM.yyyy" or "yyyy-MM-dd"
	 * @return the date as "yyyy-MM-dd", "" for an empty or unreadable string
	 */
	protected String generateDateXmlString(String date) {
		try {
			// E.g. "05.03.2024" becomes "2024-03-05", and a "yyyy-MM-dd" input comes back
			// unchanged.
			return new SimpleDateFormat(DATE_FORMAT_XML).format(parseDate(date));
		} catch (ParseException | RuntimeException exception) {
			return "";
		}
	}

	/**
	 * @param pairs a check box state (Boolean) with the text it stands for
	 * @return the texts of the set check boxes, in the order of the pairs
	 */
	protected String[] generateFromPairArray(com.cg.cgsw.dmp.objectcollection.dto.helpers.Pair[] pairs) {
		ArrayList<String> backList = new ArrayList<>();
		for (com.cg.cgsw.dmp.objectcollection.dto.helpers.Pair pair : pairs) {
			// Boolean.TRUE.equals treats a null key as unset. pairs must not be null, and the
			// value of a set pair must be a String or the cast throws.
			if (Boolean.TRUE.equals(pair.getKey())) {
				backList.add((String) pair.getValue());
			}
		}
		return backList.toArray(new String[backList.size()]);
	}

	/**
	 * Age in whole years today.
	 */
	protected String generateAge(java.util.Date birthday) {
		return UseCalendar.generateAge(birthday);
	}

	/**
	 * @param date "dd.MM.yyyy" or "yyyy-MM-dd"
	 * @return the quarter of the date (of the null date for an unreadable one)
	 */
	protected EQuarter testOfQuarter(String date) {
		// values() follows declaration order, so quarter n sits at index n-1. A quarter outside
		// 1..4 would throw ArrayIndexOutOfBoundsException.
		return EQuarter.values()[UseCalendar.getActualQuarter(generateDateSql(date)) - 1];
	}

	/**
	 * @return the number of quarters from the quarter of dateFrom to the quarter of dateTo
	 */
	protected int testOfQuarterGap(String dateFrom, String dateTo) throws ParseException {
		java.util.Date from = parseDate(dateFrom);
		java.util.Date to = parseDate(dateTo);
		// Counting quarters as year*4 + quarter keeps the gap continuous across year ends. E.g.
		// 15.11.2023 (2023*4+4 = 8096) to 10.02.2024 (2024*4+1 = 8097) gives 1. The result is
		// negative when dateTo lies in an earlier quarter, and unlike the other date helpers an
		// unreadable date throws.
		return (UseCalendar.getYearFromDate(to) * 4 + UseCalendar.getActualQuarter(to))
				- (UseCalendar.getYearFromDate(from) * 4 + UseCalendar.getActualQuarter(from));
	}

	/**
	 * @param date "dd.MM.yyyy" or "yyyy-MM-dd"
	 * @return the last day of the date's quarter plus 52 days as "dd.MM.yyyy", "" for an empty or
	 *         unreadable date
	 */
	protected String getEndOfQuarterPlus52Days(String date) {
		try {
			// E.g. for 10.02.2024 the quarter ends on 31.03.2024, and 52 days later is 22.05.2024.
			return UseCalendar.getEndOfQuarterPlusXDays(parseDate(date), 52);
		} catch (ParseException | RuntimeException exception) {
			return "";
		}
	}

	/**
	 * @return the start (00:00:00.000) of the day, the null date for an empty or unreadable date
	 */
	protected Timestamp generateTimestampSqlLower(String date) {
		return new Timestamp(generateDateSql(date).getTime());
	}

	/**
	 * @return the end (23:59:59.999) of the day, the null date for an empty or unreadable date
	 */
	protected Timestamp generateTimestampSqlHigher(String date) {
		Date day = generateDateSql(date);
		// The null date is returned unshifted, so callers comparing against DATE_NULL still
		// recognise it. A day added to it would no longer read as "no date".
		if (day.getTime() == DATE_NULL) {
			return new Timestamp(DATE_NULL);
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(day);
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		// Adding one calendar day and stepping back one millisecond gives 23:59:59.999 of the same
		// day even on a 23- or 25-hour daylight-saving day. Adding a fixed 86,400,000 ms would
		// land an hour off on those days.
		return new Timestamp(calendar.getTimeInMillis() - 1);
	}

	private java.util.Date parseDate(String date) throws ParseException {
		// All string date helpers go through here; trim lets surrounding blanks pass. A null
		// string throws NullPointerException, which the callers that catch RuntimeException turn
		// into their empty result.
		return UseCalendar.parseDate(date.trim(), false);
	}

	// ////////////////////////////////////////////////////////////////////////
	// / recall of a module's documentation (treatment plan; for BK by documentation type)
	// ////////////////////////////////////////////////////////////////////////

	protected String getRecallDate(EDmpModule dmpModul, DtoDocumentation dtoDocumentation) {
		return getRecall(dmpModul, dtoDocumentation)[0];
	}

	protected String getRecallFrom(EDmpModule dmpModul, DtoDocumentation dtoDocumentation) {
		return getRecall(dmpModul, dtoDocumentation)[1];
	}

	protected String getRecallUntil(EDmpModule dmpModul, DtoDocumentation dtoDocumentation) {
		return getRecall(dmpModul, dtoDocumentation)[2];
	}

	protected String getRecallIntervall(EDmpModule dmpModul, DtoDocumentation dtoDocumentation) {
		return getRecall(dmpModul, dtoDocumentation)[3];
	}

	protected String getRecallIntervallBK(EDmpModule dmpModul, DtoDocumentation dtoDocumentation) {
		// dmpModul is not used; this always reads the BK interval.
		return getRecall(EDmpModule.BK, dtoDocumentation)[3];
	}

	/**
	 * @return recall date, from, until and interval, "" where not set
	 */
	private String[] getRecall(EDmpModule dmpModul, DtoDocumentation doc) {
		String[] recall;
		// A null module throws NullPointerException from the switch.
		switch (dmpModul) {
		case DM1:
			recall = new String[] { doc.getTreatmentplanDm1().getRecallDate(), doc.getTreatmentplanDm1().getRecallFrom(), doc.getTreatmentplanDm1().getRecallUntil(), doc.getTreatmentplanDm1().getIntervall() };
			break;
		case DM2:
			recall = new String[] { doc.getTreatmentplanDm2().getRecallDate(), doc.getTreatmentplanDm2().getRecallFrom(), doc.getTreatmentplanDm2().getRecallUntil(), doc.getTreatmentplanDm2().getIntervall() };
			break;
		case KHK:
			recall = new String[] { doc.getTreatmentplanKhk().getRecallDate(), doc.getTreatmentplanKhk().getRecallFrom(), doc.getTreatmentplanKhk().getRecallUntil(), doc.getTreatmentplanKhk().getIntervall() };
			break;
		case AB:
			recall = new String[] { doc.getTreatmentplanAb().getRecallDate(), doc.getTreatmentplanAb().getRecallFrom(), doc.getTreatmentplanAb().getRecallUntil(), doc.getTreatmentplanAb().getIntervall() };
			break;
		case COPD:
			recall = new String[] { doc.getTreatmentplanCopd().getRecallDate(), doc.getTreatmentplanCopd().getRecallFrom(), doc.getTreatmentplanCopd().getRecallUntil(), doc.getTreatmentplanCopd().getIntervall() };
			break;
		case HI:
			recall = new String[] { doc.getTreatmentplanHi().getRecallDate(), doc.getTreatmentplanHi().getRecallFrom(), doc.getTreatmentplanHi().getRecallUntil(), doc.getTreatmentplanHi().getIntervall() };
			break;
		case DE:
			recall = new String[] { doc.getTreatmentplanDe().getRecallDate(), doc.getTreatmentplanDe().getRecallFrom(), doc.getTreatmentplanDe().getRecallUntil(), doc.getTreatmentplanDe().getIntervall() };
			break;
		case CR:
			recall = new String[] { doc.getTherapyCr().getRecallDate(), doc.getTherapyCr().getRecallFrom(), doc.getTherapyCr().getRecallUntil(), doc.getTherapyCr().getIntervall() };
			break;
		case RA:
			recall = new String[] { doc.getTreatmentplanRa().getRecallDate(), doc.getTreatmentplanRa().getRecallFrom(), doc.getTreatmentplanRa().getRecallUntil(), doc.getTreatmentplanRa().getIntervall() };
			break;
		case OST:
			recall = new String[] { doc.getTreatmentplanOst().getRecallDate(), doc.getTreatmentplanOst().getRecallFrom(), doc.getTreatmentplanOst().getRecallUntil(), doc.getTreatmentplanOst().getIntervall() };
			break;
		case BK:
			// For BK the documentation type picks the objects: the recall dates come from the
			// therapy or consulting part, the interval from the planned-treatment part.
			// setRecallDate and setRecallIntervall choose the same objects and must stay in step
			// with this.
			String type = doc.getState(EDmpModule.BK).getDocumentationType();
			if (EDmpModuleTypeShort.PNP.toString().equals(type)) {
				recall = new String[] { doc.getTherapyOtherBkPnp().getRecallDate(), doc.getTherapyOtherBkPnp().getRecallFrom(), doc.getTherapyOtherBkPnp().getRecallUntil(), doc.getPlannedTreatmentBkPnp().getIntervall() };
			} else if (EDmpModuleTypeShort.VD.toString().equals(type) || EDmpModuleTypeShort.VD_NE.toString().equals(type)) {
				recall = new String[] { doc.getConsultingBkVd().getRecallDate(), doc.getConsultingBkVd().getRecallFrom(), doc.getConsultingBkVd().getRecallUntil(), doc.getPlannedTreatmentBkVd().getIntervall() };
			} else {
				recall = new String[] { doc.getTherapyOtherBk().getRecallDate(), doc.getTherapyOtherBk().getRecallFrom(), doc.getTherapyOtherBk().getRecallUntil(), doc.getPlannedTreatmentBk().getIntervall() };
			}
			break;
		default:
			recall = new String[4];
		}
		for (int i = 0; i < recall.length; i++) {
			// Null entries, and the four nulls of the default case, become "", so callers never
			// get null.
			recall[i] = StringUtils.defaultString(recall[i]);
		}
		return recall;
	}

	/**
	 * Puts the RECALL column of the result set into the module's recall date.
	 */
	protected void setRecallDate(ResultSet resultSet, EDmpModule dmpModul, DtoDocumentation doc) throws SQLException {
		String recallDate = readDate(resultSet, "RECALL");
		switch (dmpModul) {
		case DM1: doc.getTreatmentplanDm1().setRecallDate(recallDate); break;
		case DM2: doc.getTreatmentplanDm2().setRecallDate(recallDate); break;
		case KHK: doc.getTreatmentplanKhk().setRecallDate(recallDate); break;
		case AB: doc.getTreatmentplanAb().setRecallDate(recallDate); break;
		case COPD: doc.getTreatmentplanCopd().setRecallDate(recallDate); break;
		case HI: doc.getTreatmentplanHi().setRecallDate(recallDate); break;
		case DE: doc.getTreatmentplanDe().setRecallDate(recallDate); break;
		case CR: doc.getTherapyCr().setRecallDate(recallDate); break;
		case RA: doc.getTreatmentplanRa().setRecallDate(recallDate); break;
		case OST: doc.getTreatmentplanOst().setRecallDate(recallDate); break;
		case BK:
			String type = doc.getState(EDmpModule.BK).getDocumentationType();
			if (EDmpModuleTypeShort.PNP.toString().equals(type)) {
				doc.getTherapyOtherBkPnp().setRecallDate(recallDate);
			} else if (EDmpModuleTypeShort.VD.toString().equals(type) || EDmpModuleTypeShort.VD_NE.toString().equals(type)) {
				doc.getConsultingBkVd().setRecallDate(recallDate);
			} else {
				doc.getTherapyOtherBk().setRecallDate(recallDate);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Puts the RECALLINTERVALL column of the result set into the module's recall interval.
	 */
	protected void setRecallIntervall(ResultSet resultSet, EDmpModule dmpModul, DtoDocumentation doc) throws SQLException {
		String intervall = readString(resultSet, "RECALLINTERVALL");
		switch (dmpModul) {
		case DM1: doc.getTreatmentplanDm1().setIntervall(intervall); break;
		case DM2: doc.getTreatmentplanDm2().setIntervall(intervall); break;
		case KHK: doc.getTreatmentplanKhk().setIntervall(intervall); break;
		case AB: doc.getTreatmentplanAb().setIntervall(intervall); break;
		case COPD: doc.getTreatmentplanCopd().setIntervall(intervall); break;
		case HI: doc.getTreatmentplanHi().setIntervall(intervall); break;
		case DE: doc.getTreatmentplanDe().setIntervall(intervall); break;
		case CR: doc.getTherapyCr().setIntervall(intervall); break;
		case RA: doc.getTreatmentplanRa().setIntervall(intervall); break;
		case OST: doc.getTreatmentplanOst().setIntervall(intervall); break;
		case BK:
			String type = doc.getState(EDmpModule.BK).getDocumentationType();
			if (EDmpModuleTypeShort.PNP.toString().equals(type)) {
				doc.getPlannedTreatmentBkPnp().setIntervall(intervall);
			} else if (EDmpModuleTypeShort.VD.toString().equals(type) || EDmpModuleTypeShort.VD_NE.toString().equals(type)) {
				doc.getPlannedTreatmentBkVd().setIntervall(intervall);
			} else {
				doc.getPlannedTreatmentBk().setIntervall(intervall);
			}
			break;
		default:
			break;
		}
	}

	// ////////////////////////////////////////////////////////////////////////
	// / keys
	// ////////////////////////////////////////////////////////////////////////

	/**
	 * The verification is read by its key, so that rows of other open transactions (e.g. the
	 * verification of a doctor being inserted) are not touched and cannot block the look-up.
	 * @return ID_ORGANIZATION of the active practice with the BSNR, null if there is none
	 */
	protected String getOrganizationPrimaryKey(String bsnr) throws DaoException {
		return getOrganizationPrimaryKey(bsnr, null);
	}

	protected String getOrganizationPrimaryKey(String bsnr, Connection connection) throws DaoException {
		String pkOrganization = null;
		ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, bsnr));
		String query = "SELECT ORG.ID_ORGANIZATION, ORG.ID_VERIFICATION FROM ADDON_CORE.ORGANIZATION AS ORG WHERE ORG.BSNR = ?";
		// With a connection given, the query and the flag look-ups run on it and so see that
		// transaction's uncommitted rows. With null, the handler uses its own.
		ResultSet resultSet = connection == null ? DAOHANDLER.getQuery(query, sqlFieldArray) : DAOHANDLER.getQuery(query, sqlFieldArray, connection);
		try {
			// Stops at the first row whose verification has DELETEFLAG "0"; rows with any other or
			// a missing flag are skipped. The query has no ORDER BY, so when several active
			// practices share one BSNR, which one wins is not fixed.
			while (pkOrganization == null && resultSet.next()) {
				String idVerification = readString(resultSet, "ID_VERIFICATION");
				String deleteFlag = connection == null ? DAOHANDLER.findFieldByPrimaryKey(idVerification, "VERIFICATION", "DELETEFLAG")
						: DAOHANDLER.findFieldByPrimaryKey(idVerification, "VERIFICATION", "DELETEFLAG", connection);
				if ("0".equals(deleteFlag)) {
					pkOrganization = readString(resultSet, "ID_ORGANIZATION");
				}
			}
		} catch (SQLException sqlException) {
			throw new DaoException(this, DaoException.EDaoError.SQL_ERROR, sqlException);
		} finally {
			// Runs in finally, so the result set is closed also when the SQLException is rethrown.
			disposeResultSet(resultSet);
		}
		return pkOrganization;
	}

	/**
	 * @return the KV area (ID_KVAREA) of the practice
	 */
	protected String getOrganizationKVarea(String bsnr) throws DaoException {
		return DAOHANDLER.findFieldByPrimaryKey(getOrganizationPrimaryKey(bsnr), "ORGANIZATION", "ID_KVAREA");
	}

	/**
	 * @return the head area of the practice's KV area
	 */
	protected String getOrganizationKVareaHead(String bsnr) throws DaoException {
		return DAOHANDLER.findFieldByPrimaryKey(getOrganizationKVarea(bsnr), "KVAREA", "HEADAREA");
	}

	/**
	 * The patient with the id (ADDONID) and the patients joined into it before (ID_PATIENTOLD).
	 * @return their primary keys
	 * @throws DalException PATIENT_NOT_EXIST
	 */
	protected String[] getPatientPrimaryKey(String patientId) throws DaoException, DalException {
		String pkPatient = DAOHANDLER.findPrimaryKeyByFieldWithVerification("PATIENT", "ADDONID", patientId);
		if (pkPatient == null) {
			throw new DalException(this, DalException.EDalError.PATIENT_NOT_EXIST, true);
		}
		// UUID.fromString throws IllegalArgumentException if the stored key is not a UUID.
		return getPatientPrimaryKey(UUID.fromString(pkPatient));
	}

	/**
	 * @return the key and the keys of the patients joined into it before (ID_PATIENTOLD)
	 * @throws DalException PATIENT_NOT_EXIST
	 */
	protected String[] getPatientPrimaryKey(UUID pkPatient) throws DaoException, DalException {
		return getPatientPrimaryKey(pkPatient, null);
	}

	protected String[] getPatientPrimaryKey(UUID pkPatient, Connection connection) throws DaoException, DalException {
		ArrayList<String> pkList = new ArrayList<String>();
		String pk = pkPatient.toString();
		String exists = connection == null ? DAOHANDLER.findFieldByPrimaryKey(pk, "PATIENT", "ID_PATIENT")
				: DAOHANDLER.findFieldByPrimaryKey(pk, "PATIENT", "ID_PATIENT", connection);
		if (exists == null) {
			throw new DalException(this, DalException.EDalError.PATIENT_NOT_EXIST, true);
		}
		// Walks the join chain via ID_PATIENTOLD, with the patient's own key first. The loop ends
		// at a null or empty link, and the contains check ends a cycle: A→B→A yields [A, B]
		// instead of looping forever.
		while (pk != null && !pk.isEmpty() && !pkList.contains(pk)) {
			pkList.add(pk);
			pk = connection == null ? DAOHANDLER.findFieldByPrimaryKey(pk, "PATIENT", "ID_PATIENTOLD")
					: DAOHANDLER.findFieldByPrimaryKey(pk, "PATIENT", "ID_PATIENTOLD", connection);
		}
		return pkList.toArray(new String[pkList.size()]);
	}

	/**
	 * Condition on DOC.ID_PATIENT for all keys of the patient (see getPatientPrimaryKey); adds one
	 * parameter per key to sqlFieldArray; an unknown patient matches no row.
	 * @return e.g. "(DOC.ID_PATIENT = ? OR DOC.ID_PATIENT = ?) "
	 */
	protected String getPatientPrimaryKeyStatement(String patientId, ArrayList<DaoSqlField> sqlFieldArray) throws DaoException {
		String[] pkPatientList;
		try {
			pkPatientList = getPatientPrimaryKey(patientId);
		} catch (DalException dalException) {
			// A single empty key keeps the condition well-formed as "(DOC.ID_PATIENT = ?)". An
			// empty list would produce "()", which is not valid SQL.
			pkPatientList = new String[] { "" };
		}
		StringBuilder statement = new StringBuilder("(");
		for (int i = 0; i < pkPatientList.length; i++) {
			// Parameters are appended to the caller's list, one per "?" in the same order. This
			// must therefore be called exactly where these placeholders fall in the query being
			// built.
			statement.append(i == 0 ? "" : " OR ").append("DOC.ID_PATIENT = ?");
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, pkPatientList[i]));
		}
		return statement.append(") ").toString();
	}

	/**
	 * @return the session stored for the MAC address, null if there is none
	 */
	protected DtoUserSession getUserSession(String macAddress) {
		DtoUserSession dtoUserSession = null;
		ResultSet resultSet = null;
		try {
			resultSet = DAOHANDLER.findByPrimaryKey(macAddress, "USERSESSION");
			if (resultSet.next()) {
				dtoUserSession = new DtoUserSession();
				dtoUserSession.setMacAddress(macAddress);
				dtoUserSession.setUserName(DAOHANDLER.findFieldByPrimaryKey(readString(resultSet, "ID_USERLIST"), "USERLIST", "LOGINNAME"));
				dtoUserSession.setBsnr(DAOHANDLER.findFieldByPrimaryKey(readString(resultSet, "ID_ORGANIZATION"), "ORGANIZATION", "BSNR"));
			}
		} catch (SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
		} catch (DaoException daoException) {
			// A DaoException from the follow-up look-ups drops a partly filled session, so null is
			// returned.
			dtoUserSession = null;
		} finally {
			disposeResultSet(resultSet);
		}
		return dtoUserSession;
	}

	// ////////////////////////////////////////////////////////////////////////
	// / look-up values ("ID - NAME" in the DTOs, as the GUI combo boxes show them)
	// ////////////////////////////////////////////////////////////////////////

	/**
	 * @return the key of a "KEY - NAME" entry, e.g. "4" for "4 - BSHG"; a bare key stays as it is
	 */
	protected String getKeyByName(String name) {
		if (name == null) {
			return "";
		}
		int index = name.indexOf(" - ");
		// Only the first " - " splits, so "4 - A - B" gives "4"; null gives "".
		return (index < 0 ? name : name.substring(0, index)).trim();
	}

	protected String getCountryId(String country) {
		return getKeyByName(country);
	}

	protected String getCountryName(String idCountry) throws DaoException, DalException {
		return getLookupName(idCountry, "COUNTRY");
	}

	protected String getInsuranceKindId(String insuranceKind) {
		return getKeyByName(insuranceKind);
	}

	protected String getInsuranceKindName(String idInsuranceKind) throws DaoException, DalException {
		return getLookupName(idInsuranceKind, "INSURANCEKIND");
	}

	/**
	 * The empty entry stands for state addition "0".
	 */
	protected String getInsuranceStateadditionId(String stateAddition) {
		String id = getKeyByName(stateAddition);
		// Together with getInsuranceStateadditionName, this makes "" and "0" map onto each other
		// in both directions.
		return id.isEmpty() ? "0" : id;
	}

	protected String getInsuranceStateadditionName(String idStateAddition) throws DaoException, DalException {
		return "0".equals(idStateAddition) ? "" : getLookupName(idStateAddition, "STATEADDITION");
	}

	/**
	 * @return "ID - NAME" of the table row, "" for an empty or unknown id
	 * @throws DalException INCONCLUSIVE, SQL
	 */
	private String getLookupName(String id, String table) throws DaoException, DalException {
		String name = "";
		if (id == null || id.isEmpty()) {
			return name;
		}
		ResultSet resultSet = null;
		try {
			resultSet = DAOHANDLER.findByPrimaryKey(id, table);
			if (resultSet.next()) {
				name = id + " - " + readString(resultSet, "NAME");
				// A second row means the key is not unique; the exception discards the name
				// already built.
				if (resultSet.next()) {
					throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
				}
			}
		} catch (SQLException sqlException) {
			throw new DalException(this, DalException.EDalError.SQL, sqlException);
		} finally {
			disposeResultSet(resultSet);
		}
		return name;
	}

	/**
	 * @return the DMP identification as the GUI shows it, e.g. "01 - DM2", "" for an unknown one
	 */
	protected String getDMPIdentificationName(int dmpIdentification) {
		// The int is boxed for the map look-up; a missing entry yields null, which is turned into
		// "".
		return StringUtils.defaultString(DalGui.getIdentificationMap().get(dmpIdentification));
	}

	// ////////////////////////////////////////////////////////////////////////
	// / insurances
	// ////////////////////////////////////////////////////////////////////////

	/**
	 * @return the name of the cost unit of the IK, null if there is none
	 */
	protected String getIncuranceName(String ikNumber) throws DaoException {
		return DAOHANDLER.findFieldByPrimaryKey(getInsuranceVknr(ikNumber), "COSTUNIT", "NAME");
	}

	/**
	 * @return the cost unit (VKNR) of the IK, null if there is none
	 */
	protected String getInsuranceVknr(String ikNumber) throws DaoException {
		return DAOHANDLER.findFieldByPrimaryKey(ikNumber, "IK", "ID_COSTUNIT");
	}

	/**
	 * Follows the cost unit of the IK along its fusions (COSTUNIT.ID_COSTUNIT_NEW) to the current
	 * one. After a fusion the IK is one of the current cost unit, if it has any.
	 * @return IK, VKNR and name; VKNR and name are null for an unknown IK
	 */
	protected InsuranceValue checkFusionChain(String ikNumber) {
		InsuranceValue insuranceValue = new InsuranceValue();
		insuranceValue.ik = ikNumber;
		try {
			String vknr = getInsuranceVknr(ikNumber);
			ArrayList<String> chain = new ArrayList<String>();
			// Each step overwrites vknr and name, so after the loop they hold the last cost unit
			// of the chain. The loop ends at a null or empty successor, and the contains check
			// ends a cyclic chain.
			while (vknr != null && !vknr.isEmpty() && !chain.contains(vknr)) {
				chain.add(vknr);
				insuranceValue.vknr = vknr;
				insuranceValue.name = DAOHANDLER.findFieldByPrimaryKey(vknr, "COSTUNIT", "NAME");
				vknr = DAOHANDLER.findFieldByPrimaryKey(vknr, "COSTUNIT", "ID_COSTUNIT_NEW");
			}
			// The IK is replaced only after at least one fusion. If the final cost unit has no IK,
			// the given one stays.
			if (chain.size() > 1) {
				String ikNew = DAOHANDLER.findPrimaryKeyByField("IK", "ID_COSTUNIT", insuranceValue.vknr);
				if (ikNew != null) {
					insuranceValue.ik = ikNew.trim();
				}
			}
		} catch (DaoException daoException) {
			// The error is logged, not thrown; the result then holds whatever was set before the
			// failing look-up.
			Logger.getInstance().error(this, daoException.getMessage(), daoException);
		}
		return insuranceValue;
	}

	// ////////////////////////////////////////////////////////////////////////
	// / files
	// ////////////////////////////////////////////////////////////////////////

	/**
	 * The KBV file (cost units, SDDA): first in the application directory
	 * (EPathManager.PATH_KBV_XML_FILES, i.e. the working directory), else on the class path, at
	 * its root or in the folder "kbv/" (copied into a temporary file).
	 */
	protected File getKBVFiles(String fileName) throws IOException {
		// The name is appended to getPath() as it is, so that path has to end with a separator.
		File file = new File(EPathManager.PATH_KBV_XML_FILES.getPath() + fileName);
		if (file.exists()) {
			return file;
		}
		// The leading "/" resolves from the class-path root; without it the name would resolve
		// relative to this class's package.
		InputStream inputStream = CommonFunctions.class.getResourceAsStream("/" + fileName);
		if (inputStream == null) {
			inputStream = CommonFunctions.class.getResourceAsStream("/kbv/" + fileName);
		}
		if (inputStream == null) {
			throw new IOException("KBV file not found: " + fileName);
		}
		File tempFile = File.createTempFile("DMP_KBV", ".xml");
		// Each call that falls back to the class path writes a new temporary file, and
		// deleteOnExit removes it only when the JVM ends.
		tempFile.deleteOnExit();
		readInputStream(inputStream, tempFile);
		return tempFile;
	}
}
