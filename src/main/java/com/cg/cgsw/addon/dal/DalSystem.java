/*
 * Reads and writes the settings of one add-on installation in the ADDON_CORE schema through the
 * inherited DAOHANDLER. It covers card readers, software header data, folder paths, update
 * settings, printers, burners, licences, activation codes, timer-treatment mappings and key/value
 * system tags, plus DMP case number templates with their running counter, and queries for an admin
 * tool. Most save methods follow one shape: look the row up by key, give up when the key matches
 * more than one row, then delete, insert or update depending on two action flags. Most read
 * methods turn a single row into a DTO. Failures are mostly swallowed and reported as false, null
 * or a fallback value, while the admin-tool methods pass exceptions on to the caller.
 */
package com.cg.cgsw.addon.dal;

import static com.cg.cgsw.addon.dal.DalException.EDalError.INCONCLUSIVE;
import static com.cg.cgsw.addon.dal.DalException.EDalError.SQL;

import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.dmp.objectcollection.dto.DtoActivationCode;
import com.cg.cgsw.dmp.objectcollection.dto.DtoBurner;
import com.cg.cgsw.dmp.objectcollection.dto.DtoHeadData;
import com.cg.cgsw.dmp.objectcollection.dto.DtoLicence;
import com.cg.cgsw.dmp.objectcollection.dto.DtoOrganization;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientAdministrationTooljTreeShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.DtoSystemCardReader;
import com.cg.cgsw.dmp.objectcollection.dto.DtoSystemCaseNumber;
import com.cg.cgsw.dmp.objectcollection.dto.DtoSystemPath;
import com.cg.cgsw.dmp.objectcollection.dto.DtoSystemPrinter;
import com.cg.cgsw.dmp.objectcollection.dto.DtoTimerTreatmentModul;
import com.cg.cgsw.dmp.objectcollection.dto.DtoUpdate;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EAis;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EInstallationTypePartner;
import com.cg.cgsw.dmp.objectcollection.entities.enums.ESystemTyp;
import com.cg.cgsw.dmp.objectcollection.mapping.InstallationTypePartnerMapping;
import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;
import com.cg.cgsw.utilities.date.SystemDate;
import com.cg.cgsw.utilities.logger.Logger;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * Declares no fields of its own, so calls share state only through the database. It relies on
 * DAOHANDLER and on the read, dispose and key-lookup helpers it inherits from CommonFunctions.
 */
public class DalSystem extends CommonFunctions
{
	// ////////////////////////////////////////////////////////////////////////
	// / cardreader
	// ////////////////////////////////////////////////////////////////////////

	public boolean SystemDal_updateCardReader(DtoSystemCardReader dtoSystemCardReader, boolean actionCreate, boolean actionDelete)
	{
		// Stays false unless the try block completes, and every catch below sets it back to false,
		// so any failure reads as a plain false to the caller.
		boolean isOk = false;
		int affectedRows = 0;
		ResultSet resultSet = null;

		ArrayList<DaoSqlField> sqlFieldArray;

		// The DTO is checked before any database access; its MAC address is the primary key
		// ID_CARDREADER in every statement below.
		CheckDto.object(dtoSystemCardReader);

		try {
			// With actionCreate the existence check is skipped and insertCardreader replaces any
			// row under the same key, so creating a reader that already exists overwrites it
			// instead of failing.
			if (actionCreate) {
				affectedRows = insertCardreader(dtoSystemCardReader);
			}
			else {
				boolean isThere = false;
				sqlFieldArray = new ArrayList<DaoSqlField>();
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSystemCardReader.getMacAddress()));
				resultSet = DAOHANDLER.getQuery("SELECT CRE.ID_CARDREADER, CRE.TYPE, CRE.DRIVER, CRE.PORT " + "FROM ADDON_CORE.CARDREADER AS CRE "
						+ "WHERE CRE.ID_CARDREADER = ?", sqlFieldArray);
				// The two next() calls form the uniqueness check used throughout this class. The
				// first records whether the key exists; if a second row is found the key is
				// ambiguous, and the thrown DalException is caught below, so the method returns
				// false without writing anything.
				if (resultSet.next()) {
					isThere = true;
				}
				if (resultSet.next()) {
					throw new DalException(toString(), INCONCLUSIVE);
				}

				// actionDelete wins over the insert or update choice. A successful delete counts
				// as one affected row, but the lookup above still runs first, so an ambiguous key
				// also blocks the delete.
				if (actionDelete) {
					if (DAOHANDLER.deleteByPrimaryKey(dtoSystemCardReader.getMacAddress(), "CARDREADER")) {
						affectedRows = 1;
					}
				}
				else if (!isThere) {
					// No row yet, so an update request falls back to an insert; callers need not
					// know whether the reader was saved before.
					affectedRows = insertCardreader(dtoSystemCardReader);
				}
				 else {
					 // Parameters follow the SET list, and the key is bound last for the WHERE
					 // clause; reordering the SQL means reordering these adds too.
					 sqlFieldArray = new ArrayList<DaoSqlField>();
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSystemCardReader.getType()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSystemCardReader.getDriver()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSystemCardReader.getPort()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSystemCardReader.getMacAddress()));
					 affectedRows = DAOHANDLER.updateQuery("UPDATE ADDON_CORE.CARDREADER AS CRE SET CRE.TYPE = ?, CRE.DRIVER = ?, CRE.PORT = ? "
					 		+ "WHERE CRE.ID_CARDREADER = ?", sqlFieldArray);
				}
			}
			
			// The inherited isOk turns the affected-row count into the boolean result.
			isOk = isOk(affectedRows);
		}
		catch (SQLException sqlException) {
			// The DalException is constructed with this instance and the SQLException but is not
			// thrown; the method goes on to return false.
			new DalException(this, SQL, sqlException);
			isOk = false;
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			isOk = false;
		}
		catch (@SuppressWarnings("unused") DalException dalException) {
			isOk = false;
		}
		finally {
			// Runs on every path, including the throws above, so the lookup's result set is
			// released even when the uniqueness check fails.
			disposeResultSet(resultSet);
		}
		return isOk;
	}

	/**
	 * Deletes any row under the same MAC first and ignores that delete's result, so the INSERT
	 * does not collide with an existing key. Returns the INSERT's affected-row count.
	 */
	private int insertCardreader(DtoSystemCardReader dtoSystemCardReader) throws DaoException
	{
		DAOHANDLER.deleteByPrimaryKey(dtoSystemCardReader.getMacAddress(), "CARDREADER");

		ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSystemCardReader.getMacAddress()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSystemCardReader.getType()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSystemCardReader.getDriver()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSystemCardReader.getPort()));
		return DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.CARDREADER (ID_CARDREADER, TYPE, DRIVER, PORT) VALUES (?,?,?,?)", sqlFieldArray);
	}

	/**
	 * Returns null when no reader has this MAC, when the key matches several rows, or on any
	 * database error; callers cannot tell these cases apart.
	 */
	public DtoSystemCardReader SystemDal_getCardReader(String macAddress)
	{
		DtoSystemCardReader dtoSystemCardReader = null;
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray;
		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAddress));
			resultSet = DAOHANDLER.getQuery("SELECT CRE.ID_CARDREADER, CRE.TYPE, CRE.DRIVER, CRE.PORT " + "FROM ADDON_CORE.CARDREADER AS CRE "
					+ "WHERE CRE.ID_CARDREADER = ?", sqlFieldArray);
			if (resultSet.next()) {
				dtoSystemCardReader = new DtoSystemCardReader();
				dtoSystemCardReader.setMacAddress(readString(resultSet, "ID_CARDREADER"));
				dtoSystemCardReader.setType(readString(resultSet, "TYPE"));
				dtoSystemCardReader.setDriver(readString(resultSet, "DRIVER"));
				dtoSystemCardReader.setPort(readString(resultSet, "PORT"));
			}
			if (resultSet.next()) {
				throw new DalException(this, INCONCLUSIVE);
			}
		}
		catch (SQLException sqlException) {
			new DalException(this, SQL, sqlException);
			dtoSystemCardReader = null;
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			dtoSystemCardReader = null;
		}
		catch (@SuppressWarnings("unused") DalException dalException) {
			dtoSystemCardReader = null;
		}
		finally {
			disposeResultSet(resultSet);
		}
		CheckDto.object(dtoSystemCardReader);
		return dtoSystemCardReader;
	}

	// ////////////////////////////////////////////////////////////////////////
	// / software
	// ////////////////////////////////////////////////////////////////////////

	public enum ESystemDal_softwareType {
		/**
		 * Passed by name to SystemDal_getSoftware, where the name is lowercased to form the
		 * ID_SOFTWARE key, so DMP selects the row whose ID is dmp.
		 */
		DMP, AIS, REGIO, ZIP
	}

	/**
	 * Same create, delete and upsert flow as the card reader method, keyed by the type in
	 * DtoHeadData. The SELECT, INSERT and UPDATE all bind the type lowercased, so DMP and dmp
	 * reach the same row.
	 */
	public boolean SystemDal_updateSoftware(DtoHeadData dtoHeadData, boolean actionCreate, boolean actionDelete)
	{
		boolean isOk = false;
		int affectedRows = 0;
		ResultSet resultSet = null;

		ArrayList<DaoSqlField> sqlFieldArray;

		CheckDto.object(dtoHeadData);

		try {
			if (actionCreate) {
				affectedRows = insertSoftware(dtoHeadData);
			}
			else {
				boolean isThere = false;
				sqlFieldArray = new ArrayList<DaoSqlField>();
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getType().toLowerCase()));
				resultSet = DAOHANDLER.getQuery("SELECT SOF.ID_SOFTWARE FROM ADDON_CORE.SOFTWARE AS SOF " + "WHERE SOF.ID_SOFTWARE = ?", sqlFieldArray);
				if (resultSet.next()) {
					isThere = true;
				}
				if (resultSet.next()) {
					throw new DalException(toString(), INCONCLUSIVE);
				}

				if (actionDelete) {
					if (DAOHANDLER.deleteByPrimaryKey(dtoHeadData.getType(), "SOFTWARE")) {
						affectedRows = 1;
					}
				}
				else if (!isThere) {
					affectedRows = insertSoftware(dtoHeadData);
				}
				 else {
					 // Seventeen data parameters in SET order, then the lowercased type for the
					 // WHERE clause; adding a column means inserting its parameter at the matching
					 // position.
					 sqlFieldArray = new ArrayList<DaoSqlField>();
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getVersion()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getProduct()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getCompany()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getStreet()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getStreetNumber()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getZipcode()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getResidence()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getPhone()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getFax()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getEmail()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getContactFirstName()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getContactLastName()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getContactTitle()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getContactAdditionalName()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getRelease()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getServicepack()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getWeb()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getType().toLowerCase()));
					 affectedRows = DAOHANDLER.updateQuery("UPDATE ADDON_CORE.SOFTWARE AS SOF " + "SET SOF.VERSION = ?, SOF.PRODUCTNAME = ?, "
					 		+ "SOF.COMPANY = ?, SOF.STREET = ?, SOF.STREETNR = ?, SOF.ZIPCODE = ?, SOF.RESIDENCE = ?, SOF.PHONE = ?, SOF.FAX = ?, "
					 		+ "SOF.EMAIL = ?, SOF.CONTACT_FIRSTNAME = ?, SOF.CONTACT_LASTNAME = ?, SOF.CONTACT_TITLE = ?, SOF.CONTACT_ADDITION = ?, "
					 		+ "SOF.RELEASE = ?, SOF.SERVICEPACK = ?, SOF.WEB = ? " + "WHERE SOF.ID_SOFTWARE = ?", sqlFieldArray);
				}
			}
			
			isOk = isOk(affectedRows);
		}
		catch (SQLException sqlException) {
			new DalException(this, SQL, sqlException);
			isOk = false;
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			isOk = false;
		}
		catch (@SuppressWarnings("unused") DalException dalException) {
			isOk = false;
		}
		finally {
			disposeResultSet(resultSet);
		}
		return isOk;
	}

	/**
	 * Replaces the software row: it deletes by type, then inserts 18 values whose order must
	 * follow the INSERT column list, starting with the lowercased type as ID_SOFTWARE.
	 */
	private int insertSoftware(DtoHeadData dtoHeadData) throws DaoException
	{
		DAOHANDLER.deleteByPrimaryKey(dtoHeadData.getType(), "SOFTWARE");

		ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getType().toLowerCase()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getVersion()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getProduct()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getCompany()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getStreet()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getStreetNumber()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getZipcode()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getResidence()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getPhone()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getFax()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getEmail()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getContactFirstName()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getContactLastName()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getContactTitle()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getContactAdditionalName()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getRelease()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getServicepack()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoHeadData.getWeb()));
		return DAOHANDLER.updateQuery(
				"INSERT INTO ADDON_CORE.SOFTWARE (ID_SOFTWARE, VERSION, PRODUCTNAME, "
				+ "COMPANY, STREET, STREETNR, ZIPCODE, RESIDENCE, PHONE, FAX, EMAIL, "
				+ "CONTACT_FIRSTNAME, CONTACT_LASTNAME, CONTACT_TITLE, CONTACT_ADDITION, "
				+ "RELEASE, SERVICEPACK,WEB) " + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", sqlFieldArray);
	}

	/**
	 * Returns an empty DtoHeadData rather than null when the type has no row, so
	 * SystemDal_setDMPVersion can fill it in and save it. Null still marks an ambiguous key or a
	 * database error.
	 */
	public DtoHeadData SystemDal_getSoftware(String type)
	{
		DtoHeadData dtoHeadData = null;
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray;
		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, type.toLowerCase()));
			resultSet = DAOHANDLER.getQuery("SELECT SOF.ID_SOFTWARE, SOF.VERSION, SOF.PRODUCTNAME, SOF.COMPANY, "
					+ " SOF.STREET, SOF.STREETNR, SOF.ZIPCODE, SOF.RESIDENCE, SOF.PHONE, SOF.FAX, "
					+ "SOF.EMAIL, SOF.CONTACT_FIRSTNAME, SOF.CONTACT_LASTNAME, SOF.CONTACT_TITLE, "
					+ "SOF.CONTACT_ADDITION, SOF.RELEASE, SOF.SERVICEPACK, SOF.WEB "
					+ "FROM ADDON_CORE.SOFTWARE AS SOF " + "WHERE SOF.ID_SOFTWARE = ?", sqlFieldArray);
			if (resultSet.next()) {
				dtoHeadData = new DtoHeadData();
				
				dtoHeadData.setType(readString(resultSet, "ID_SOFTWARE"));
				dtoHeadData.setVersion(readString(resultSet, "VERSION"));
				dtoHeadData.setProduct(readString(resultSet, "PRODUCTNAME"));
				dtoHeadData.setCompany(readString(resultSet, "COMPANY"));
				dtoHeadData.setStreet(readString(resultSet, "STREET"));
				dtoHeadData.setStreetNumber(readString(resultSet, "STREETNR"));
				dtoHeadData.setZipcode(readString(resultSet, "ZIPCODE"));
				dtoHeadData.setResidence(readString(resultSet, "RESIDENCE"));
				dtoHeadData.setPhone(readString(resultSet, "PHONE"));
				dtoHeadData.setFax(readString(resultSet, "FAX"));
				dtoHeadData.setEmail(readString(resultSet, "EMAIL"));
				dtoHeadData.setContactFirstName(readString(resultSet, "CONTACT_FIRSTNAME"));
				dtoHeadData.setContactLastName(readString(resultSet, "CONTACT_LASTNAME"));
				dtoHeadData.setContactTitle(readString(resultSet, "CONTACT_TITLE"));
				dtoHeadData.setContactAdditionalName(readString(resultSet, "CONTACT_ADDITION"));
				dtoHeadData.setRelease(readString(resultSet, "RELEASE"));
				dtoHeadData.setServicepack(readString(resultSet, "SERVICEPACK"));
				dtoHeadData.setWeb(readString(resultSet, "WEB"));
			}
			else {
				// An unknown type gives a DTO with no fields read from the database.
				dtoHeadData = new DtoHeadData();
			}
			if (resultSet.next()) {
				throw new DalException(this, INCONCLUSIVE);
			}
		}
		catch (SQLException sqlException) {
			new DalException(this, SQL, sqlException);
			dtoHeadData = null;
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			dtoHeadData = null;
		}
		catch (@SuppressWarnings("unused") DalException dalException) {
			dtoHeadData = null;
		}
		finally {
			disposeResultSet(resultSet);
		}
		CheckDto.object(dtoHeadData);
		return dtoHeadData;
	}

	// ////////////////////////////////////////////////////////////////////////
	// / path
	// ////////////////////////////////////////////////////////////////////////

	public boolean SystemDal_updatePath(DtoSystemPath dtoPath, String macAddress, boolean actionCreate, boolean actionDelete)
	{
		// Saves the folder settings of one workstation in ADDON_CORE.PATH, whose key ID_PATH is
		// the given MAC address; the flow matches the card reader method.
		boolean isOk = false;
		int affectedRows = 0;
		ResultSet resultSet = null;

		ArrayList<DaoSqlField> sqlFieldArray;

		CheckDto.object(dtoPath);

		try {
			if (actionCreate) {
				affectedRows = insertPath(dtoPath, macAddress);
			}
			else {
				boolean isThere = false;
				sqlFieldArray = new ArrayList<DaoSqlField>();
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAddress));
				resultSet = DAOHANDLER.getQuery("SELECT PAT.ID_PATH FROM ADDON_CORE.PATH AS PAT " + "WHERE PAT.ID_PATH = ?", sqlFieldArray);
				if (resultSet.next()) {
					isThere = true;
				}
				if (resultSet.next()) {
					throw new DalException(toString(), INCONCLUSIVE);
				}

				if (actionDelete) {
					if (DAOHANDLER.deleteByPrimaryKey(macAddress, "PATH")) {
						affectedRows = 1;
					}
				}
				else if (!isThere) {
					affectedRows = insertPath(dtoPath, macAddress);
				}
				 else {
					 sqlFieldArray = new ArrayList<DaoSqlField>();
					 // This UPDATE lists KVKLIST before RECALLLIST, while insertPath binds them
					 // the other way round. Each parameter list follows its own statement's column
					 // order, so the list and its SQL must be edited together.
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPath.getFormLetter()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPath.getKvkList()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPath.getRecallList()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPath.getSendReport()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPath.getTemplateProtocol()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPath.getTemplateStatistic()));
					 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAddress));
					 affectedRows = DAOHANDLER.updateQuery("UPDATE ADDON_CORE.PATH AS PAT " + "SET PAT.FORMLETTER = ?, PAT.KVKLIST = ?, "
					 		+ "PAT.RECALLLIST = ?, PAT.SENDREPORT = ?, PAT.TEMPLATEPROTOCOL = ?, "
					 		+ "PAT.TEMPLATESTATISTIC = ? " + "WHERE PAT.ID_PATH = ?", sqlFieldArray);
				}
			}
			
			isOk = isOk(affectedRows);
		}
		catch (SQLException sqlException) {
			new DalException(this, SQL, sqlException);
			isOk = false;
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			isOk = false;
		}
		catch (@SuppressWarnings("unused") DalException dalException) {
			isOk = false;
		}
		finally {
			disposeResultSet(resultSet);
		}
		return isOk;
	}

	/**
	 * Deletes the whole PATH row of this MAC before inserting. An UPDATEPATH value that
	 * SystemDal_updateUpdate keeps in the same row is therefore not carried over by this insert.
	 */
	private int insertPath(DtoSystemPath dtoPath, String macAddress) throws DaoException
	{
		DAOHANDLER.deleteByPrimaryKey(macAddress, "PATH");

		ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAddress));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPath.getFormLetter()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPath.getRecallList()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPath.getKvkList()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPath.getSendReport()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPath.getTemplateStatistic()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPath.getTemplateProtocol()));
		return DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.PATH (ID_PATH, FORMLETTER, RECALLLIST, KVKLIST, "
									+ "SENDREPORT, TEMPLATESTATISTIC, TEMPLATEPROTOCOL) " + "VALUES (?,?,?,?,?,?,?)", sqlFieldArray);
	}

	/**
	 * A missing row does not give null here. The method returns fixed default folders, so a
	 * workstation without saved paths still gets values to show. Null is left for an ambiguous key
	 * or an error.
	 */
	public DtoSystemPath SystemDal_getPath(String macAddress)
	{
		DtoSystemPath dtoPath = null;
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray;
		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAddress));
			resultSet = DAOHANDLER.getQuery("SELECT PAT.FORMLETTER, PAT.RECALLLIST, PAT.KVKLIST, "
					+ "PAT.SENDREPORT, " + " PAT.TEMPLATESTATISTIC, PAT.TEMPLATEPROTOCOL "
					+ "FROM ADDON_CORE.PATH AS PAT " + "WHERE PAT.ID_PATH = ?", sqlFieldArray);
			if (resultSet.next()) {
				dtoPath = new DtoSystemPath();
				
				dtoPath.setFormLetter(readString(resultSet, "FORMLETTER"));
				dtoPath.setRecallList(readString(resultSet, "RECALLLIST"));
				dtoPath.setKvkList(readString(resultSet, "KVKLIST"));
				dtoPath.setSendReport(readString(resultSet, "SENDREPORT"));
				dtoPath.setTemplateProtocol(readString(resultSet, "TEMPLATEPROTOCOL"));
				dtoPath.setTemplateStatistic(readString(resultSet, "TEMPLATESTATISTIC"));
			}
			else {
				dtoPath = new DtoSystemPath();
				
				dtoPath.setFormLetter("C:\\DMP-Assist\\Serienbrief");
				dtoPath.setRecallList("C:\\DMP-Assist\\Recall Liste");
				dtoPath.setKvkList("C:\\DMP-Assist\\KVK Liste");
				dtoPath.setSendReport("C:\\DMP-Assist\\Versandbericht");
				dtoPath.setTemplateProtocol("C:\\DMP-Assist\\Vorlage Protokoll");
				dtoPath.setTemplateStatistic("C:\\DMP-Assist\\Vorlage Statistik");
			}
			if (resultSet.next()) {
				throw new DalException(this, INCONCLUSIVE);
			}
		}
		catch (SQLException sqlException) {
			new DalException(this, SQL, sqlException);
			dtoPath = null;
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			dtoPath = null;
		}
		catch (@SuppressWarnings("unused") DalException dalException) {
			dtoPath = null;
		}
		finally {
			disposeResultSet(resultSet);
		}
		CheckDto.object(dtoPath);
		return dtoPath;
	}

	// ////////////////////////////////////////////////////////////////////////
	// / setup
	// ////////////////////////////////////////////////////////////////////////

	public boolean SystemDal_isStandalone()
	{
		// Reads the INSTALLTYPE system tag. Only a value equal, ignoring case, to the STANDALONE
		// description counts; a missing tag or any error gives false.
		ResultSet resultSet = null;
		boolean isStandalone = false;

		try {
			resultSet = DAOHANDLER.getSystemTag("INSTALLTYPE");
			// The && skips reading the column when the tag has no row.
			if (resultSet.next() && readString(resultSet, "INSTALLTYPE").equalsIgnoreCase(ESystemTyp.STANDALONE.getDescription())) {
				isStandalone = true;
			}
		}
		catch (SQLException e) {
			new DalException(this, SQL, e);
		}
		catch (@SuppressWarnings("unused") DaoException e) {}
		finally {
			disposeResultSet(resultSet);
		}
		return isStandalone;
	}

	public boolean SystemDal_isStandaloneSet()
	{
		// True only when INSTALLTYPE holds either the STANDALONE or the SERVICE description,
		// ignoring case. Any other value, a missing tag or an error means no installation type is
		// set yet.
		ResultSet resultSet = null;
		boolean isSet = false;

		try {
			resultSet = DAOHANDLER.getSystemTag("INSTALLTYPE");
			if (resultSet.next()) {
				String result = readString(resultSet, "INSTALLTYPE");
				if (result.equalsIgnoreCase(ESystemTyp.STANDALONE.getDescription()) || result.equalsIgnoreCase(ESystemTyp.SERVICE.getDescription())) {
					isSet = true;
				}
			}
		}
		catch (SQLException e) {
			new DalException(this, SQL, e);
		}
		catch (@SuppressWarnings("unused") DaoException e) {}
		finally {
			disposeResultSet(resultSet);
		}
		return isSet;
	}

	protected EInstallationTypePartner SystemDal_getInstalltypePartner()
	{
		ResultSet resultSet = null;
		// UNKNOWN is kept when the tag cannot be read. A missing tag row is instead mapped from
		// the empty string below.
		EInstallationTypePartner partner = EInstallationTypePartner.UNKNOWN;
		try {
			resultSet = DAOHANDLER.getSystemTag("INSTALLTYPE_PARTNER");
			String installationTypePartner = "";
			if (resultSet.next()) {
				installationTypePartner = readString(resultSet, "INSTALLTYPE_PARTNER");
			}
			// The mapped value survives even when the check below finds a second row, because
			// partner is already assigned and the INCONCLUSIVE exception is caught silently.
			partner = InstallationTypePartnerMapping.map(installationTypePartner);
			if (resultSet.next()) {
				throw new DalException(this, INCONCLUSIVE);
			}
		}
		catch (SQLException e) {
			new DalException(this, SQL, e);
		}
		catch (DaoException | DalException e) {

		}
		finally {
			disposeResultSet(resultSet);
		}
		return partner;
	}

	/**
	 * 
	 * @param ais
	 *            Wird nur verwendet, wenn kein Installationstyp (standalone/services) gesetzt ist.
	 */
	public boolean SystemDal_setInstalltypePartner(EAis ais)
	{

		boolean isOk = false;

		String installTypePartner = "";
		// The stored value is the enum constant's name; for example, it is DMP when an
		// installation type is already set.
		if (SystemDal_isStandaloneSet()) {
			installTypePartner = EInstallationTypePartner.DMP.name();
		}
		else {
			EInstallationTypePartner partner = InstallationTypePartnerMapping.map(ais);

			installTypePartner = partner.name();
		}

		try {
			isOk = isOk(DAOHANDLER.setSystemTag("INSTALLTYPE_PARTNER", DaoSqlField.ESqlType.daoString, installTypePartner));
			// Logged after the write returns, whatever isOk made of its result; only a
			// DaoException skips the log line.
			Logger.getInstance().info(this, "Set InstallationTypePartner to: " + installTypePartner);
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			isOk = false;
		}
		return isOk;
	}

	public boolean SystemDal_setStandalone(boolean isStandalone)
	{
		boolean isOk = false;

		try {
			String standaloneString = null;

			// These literals are what SystemDal_isStandalone and SystemDal_isStandaloneSet later
			// compare, ignoring case, against the ESystemTyp descriptions.
			if (isStandalone) {
				standaloneString = "standalone";
			}
			else {
				standaloneString = "services";
			}

			isOk = isOk(DAOHANDLER.setSystemTag("INSTALLTYPE", DaoSqlField.ESqlType.daoString, standaloneString));
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			isOk = false;
		}
		return isOk;
	}

	protected boolean SystemDal_isFirstRun()
	{
		// FIRSTRUN is read as a boolean. A missing tag, a second row or an error all leave false.
		ResultSet resultSet = null;
		boolean isFirstRun = false;

		try {
			resultSet = DAOHANDLER.getSystemTag("FIRSTRUN");
			if (resultSet.next()) {
				isFirstRun = readBoolean(resultSet, "FIRSTRUN");
			}
			if (resultSet.next()) {
				throw new DalException(this, INCONCLUSIVE);
			}
		}
		catch (SQLException e) {
			new DalException(this, SQL, e);
		}
		catch (DaoException | DalException e) {

		}

		finally {
			disposeResultSet(resultSet);
		}
		return isFirstRun;
	}

	public boolean SystemDal_setFirstRun(boolean isFirstRun)
	{
		boolean back = false;

		try {
			// The result reflects only the FIRSTRUN write. The QUARTER tag written next holds the
			// quarter that the inherited testOfQuarter derives from the current date string; its
			// outcome is not returned, and if it throws, back keeps the first write's result.
			back = isOk(DAOHANDLER.setSystemTag("FIRSTRUN", DaoSqlField.ESqlType.daoBoolean, isFirstRun));
			DAOHANDLER.setSystemTag("QUARTER", DaoSqlField.ESqlType.daoInteger, testOfQuarter(generateCurrentDateString()).getQuarter());

		}
		catch (@SuppressWarnings("unused") DaoException e) {}

		return back;
	}

	// //////////////////////////////////////////////////////////////////////////////////////
	// / update
	// //////////////////////////////////////////////////////////////////////////////////////

	public boolean SystemDal_updateUpdate(DtoUpdate dtoUpdate, String macAddress, boolean actionCreate, boolean actionDelete)
	{
		// Keeps the update path in the UPDATEPATH column of the workstation's PATH row and the
		// online-update switch in the global ONLINEUPDATE system tag. The existence lookup runs on
		// every call before the branch is chosen.
		boolean isOk = false;
		int affectedRows = 0;
		ResultSet resultSet = null;

		ArrayList<DaoSqlField> sqlFieldArray;

		CheckDto.object(dtoUpdate);

		try {
			boolean isThere = false;
			sqlFieldArray = new ArrayList<DaoSqlField>();

			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAddress));
			resultSet = DAOHANDLER.getQuery("SELECT PAT.ID_PATH FROM ADDON_CORE.PATH AS PAT " + "WHERE PAT.ID_PATH = ?", sqlFieldArray);
			if (resultSet.next()) {
				isThere = true;
			}
			if (resultSet.next()) {
				throw new DalException(this, INCONCLUSIVE);
			}
			// Deleting blanks UPDATEPATH instead of removing the row, because that row also
			// carries the folder settings of SystemDal_updatePath; it also switches ONLINEUPDATE
			// off. Without a row nothing is written and affectedRows stays 0.
			if (actionDelete) {
				if (isThere) {
					affectedRows = DAOHANDLER.updateQuery("UPDATE ADDON_CORE.PATH AS PAT SET PAT.UPDATEPATH = '' " + "WHERE PAT.ID_PATH = ?",
							sqlFieldArray);
					DAOHANDLER.setSystemTag("ONLINEUPDATE", DaoSqlField.ESqlType.daoBoolean, false);
				}
			}
			else if (!isThere) {
				affectedRows = insertUpdate(dtoUpdate, macAddress);
				// This assignment replaces the insert's row count, so the result depends on what
				// the ONLINEUPDATE tag write returns.
				affectedRows = DAOHANDLER.setSystemTag("ONLINEUPDATE", DaoSqlField.ESqlType.daoBoolean, dtoUpdate.isOnlineupdate());
			}
			 else {
				 // Only UPDATEPATH changes, leaving the folder settings in the same row untouched.
				 sqlFieldArray = new ArrayList<DaoSqlField>();
				 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoUpdate.getUpdatepath()));
				 sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAddress));
				 affectedRows = DAOHANDLER.updateQuery("UPDATE ADDON_CORE.PATH AS PAT SET PAT.UPDATEPATH = ? " + "WHERE PAT.ID_PATH = ?", sqlFieldArray);
				 // As in the insert branch, the result comes from the tag write, not from the
				 // UPDATE.
				 affectedRows = DAOHANDLER.setSystemTag("ONLINEUPDATE", DaoSqlField.ESqlType.daoBoolean, dtoUpdate.isOnlineupdate());
			}
			isOk = isOk(affectedRows);
		}
		catch (SQLException sqlException) {
			new DalException(this, SQL, sqlException);
			isOk = false;
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			isOk = false;
		}
		catch (@SuppressWarnings("unused") DalException dalException) {
			isOk = false;
		}
		finally {
			disposeResultSet(resultSet);
		}
		return isOk;
	}

	/**
	 * Reached only when no PATH row exists for this MAC. It creates a row holding just the key and
	 * the update path; the folder columns get whatever the table supplies.
	 */
	private int insertUpdate(DtoUpdate dtoUpdate, String macAddress) throws DaoException
	{
		DAOHANDLER.deleteByPrimaryKey(macAddress, "PATH");

		ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAddress));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoUpdate.getUpdatepath()));
		return DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.PATH (ID_PATH, UPDATEPATH) VALUES (?,?)", sqlFieldArray);
	}

	/**
	 * Combines the UPDATEPATH of this workstation's PATH row with the global ONLINEUPDATE tag. A
	 * workstation without a row still gets a DTO carrying the tag value.
	 */
	public DtoUpdate SystemDal_getUpdate(String macAddress)
	{
		DtoUpdate dtoUpdate = null;
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray;
		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAddress));
			resultSet = DAOHANDLER.getQuery("SELECT PAT.UPDATEPATH FROM ADDON_CORE.PATH AS PAT " + "WHERE PAT.ID_PATH = ?", sqlFieldArray);
			if (resultSet.next()) {
				dtoUpdate = new DtoUpdate();
				
				dtoUpdate.setUpdatepath(readString(resultSet, "UPDATEPATH"));
			}
			else {
				dtoUpdate = new DtoUpdate();
			}
			if (resultSet.next()) {
				throw new DalException(this, INCONCLUSIVE);
			}
			// The first result set is released before the variable is reused, since the finally
			// block disposes only the set that resultSet refers to last.
			disposeResultSet(resultSet);

			resultSet = DAOHANDLER.getSystemTag("ONLINEUPDATE");
			if (resultSet.next()) {
				dtoUpdate.setOnlineupdate(readBoolean(resultSet, "ONLINEUPDATE"));
			}
			if (resultSet.next()) {
				throw new DalException(this, INCONCLUSIVE);
			}
			
		}
		catch (SQLException sqlException) {
			new DalException(this, SQL, sqlException);
			dtoUpdate = null;
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			dtoUpdate = null;
		}
		catch (@SuppressWarnings("unused") DalException dalException) {
			dtoUpdate = null;
		}
		finally {
			disposeResultSet(resultSet);
		}
		CheckDto.object(dtoUpdate);
		return dtoUpdate;
	}

	// ////////////////////////////////////////////////////////////////////////
	// / printer
	// ////////////////////////////////////////////////////////////////////////

	public boolean SystemDal_updatePrinter(DtoSystemPrinter dtoPrinter, String macAddress, boolean actionCreate, boolean actionDelete)
	{
		// Saves printer settings keyed by MAC in ADDON_CORE.PRINTER. Quantities and sizes travel
		// as strings in the DTO and are parsed to integers when written. A non-numeric value
		// raises NumberFormatException, which is caught below and reported as false.
		boolean isOk = false;
		int affectedRows = 0;
		ResultSet resultSet = null;

		ArrayList<DaoSqlField> sqlFieldArray;

		CheckDto.object(dtoPrinter);

		try {
			boolean isThere = false;
			sqlFieldArray = new ArrayList<DaoSqlField>();

			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAddress));
			resultSet = DAOHANDLER.getQuery("SELECT PRI.ID_PRINTER FROM ADDON_CORE.PRINTER AS PRI " + "WHERE PRI.ID_PRINTER = ?", sqlFieldArray);
			if (resultSet.next()) {
				isThere = true;
			}
			if (resultSet.next()) {
				throw new DalException(this, INCONCLUSIVE);
			}
			// Delete returns from inside the try, and the finally block still disposes the lookup
			// result. With no row the result stays false, and isOk is not applied to this branch.
			if (actionDelete) {
				if (isThere) {
					isOk = DAOHANDLER.deleteByPrimaryKey(macAddress, "PRINTER");
				}
				return isOk;
			}
			else if (!isThere) {
				affectedRows = insertPrinter(dtoPrinter, macAddress);
			}
			 else {
				 affectedRows = updatePrinter(dtoPrinter, macAddress);
			}
			isOk = isOk(affectedRows);
		}
		catch (@SuppressWarnings("unused") NumberFormatException numberException) {
			isOk = false;
		}
		catch (SQLException sqlException) {
			new DalException(this, SQL, sqlException);
			isOk = false;
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			isOk = false;
		}
		catch (@SuppressWarnings("unused") DalException dalException) {
			isOk = false;
		}
		finally {
			disposeResultSet(resultSet);
		}
		return isOk;
	}

	/**
	 * Replaces the printer row: it deletes the key first, then binds 14 values in INSERT column
	 * order. The parsing happens after that delete, so a bad number leaves the table without any
	 * row for this MAC.
	 */
	private int insertPrinter(DtoSystemPrinter dtoPrinter, String macAddress) throws DaoException,
																			NumberFormatException
	{
		DAOHANDLER.deleteByPrimaryKey(macAddress, "PRINTER");

		ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAddress));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPrinter.getDefaultPrinter()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoPrinter.getFormLetterQuantity())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoPrinter.getRecallListQuantity())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoPrinter.getDocumentationStatisticQuantity())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoPrinter.getKvkListQuantity())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoPrinter.getMemberStatementQuantity())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoPrinter.getMemberStatisticQuantity())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoPrinter.getSendReportQuantity())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoPrinter.getPatientListQuantity())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoPrinter.getFormHead())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoPrinter.getFontSize())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoPrinter.getStampSize())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoPrinter.isDoctorStamp()));
		
		return DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.PRINTER (ID_PRINTER, DEFAULTPRINTER, "
				+ "FORMLETTER, RECALLLIST, DOCUMENTATIONSTATISTIC, KVKLIST, MEMBERSTATEMENT, "
				+ "MEMBERSTATISTIC, SENDREPORT, PATIENTLIST, FORMHEAD, FONTSIZE, STAMPSIZE, DOCTORSTAMP) " 
				+ "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)", sqlFieldArray);
	}

	/**
	 * Binds the 13 settings in SET order and the MAC last. All parsing happens before the UPDATE
	 * runs, so a bad number leaves the existing row unchanged.
	 */
	private int updatePrinter(DtoSystemPrinter dtoPrinter, String macAddress) throws DaoException
	{
		ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();

		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPrinter.getDefaultPrinter()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoPrinter.getFormLetterQuantity())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoPrinter.getRecallListQuantity())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoPrinter.getDocumentationStatisticQuantity())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoPrinter.getKvkListQuantity())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoPrinter.getMemberStatementQuantity())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoPrinter.getMemberStatisticQuantity())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoPrinter.getSendReportQuantity())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoPrinter.getPatientListQuantity())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoPrinter.getFormHead())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoPrinter.getFontSize())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoPrinter.getStampSize())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoPrinter.isDoctorStamp()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAddress));
		
		return DAOHANDLER.updateQuery("UPDATE ADDON_CORE.PRINTER AS PRI SET PRI.DEFAULTPRINTER = ?, PRI.FORMLETTER = ?, "
				+ "PRI.RECALLLIST = ?, PRI.DOCUMENTATIONSTATISTIC = ?, PRI.KVKLIST = ?, PRI.MEMBERSTATEMENT = ?, PRI.MEMBERSTATISTIC = ?, "
				+ "PRI.SENDREPORT = ?, PRI.PATIENTLIST = ?, PRI.FORMHEAD = ?, PRI.FONTSIZE = ?, PRI.STAMPSIZE = ?, PRI.DOCTORSTAMP = ? "
				+ "WHERE PRI.ID_PRINTER = ?", sqlFieldArray);
	}

	/**
	 * Reads only the DEFAULTPRINTER column for this MAC through findFieldByPrimaryKey. The empty
	 * string is just the initial value, and null marks a DaoException.
	 */
	public String SystemDal_getPrinterDefault(String macAddress)
	{
		String defaultPrinter = "";

		try {
			defaultPrinter = DAOHANDLER.findFieldByPrimaryKey(macAddress, "PRINTER", "DEFAULTPRINTER");
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			defaultPrinter = null;
		}
		return defaultPrinter;
	}

	public DtoSystemPrinter SystemDal_getPrinter(String macAddress)
	{
		// Starting from an empty DTO means a MAC without a row yields an empty DtoSystemPrinter
		// rather than null. Null marks errors, an ambiguous key, or a NullPointerException raised
		// while reading.
		DtoSystemPrinter dtoPrinter = new DtoSystemPrinter();
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray;
		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAddress));
			resultSet = DAOHANDLER.getQuery("SELECT PRI.DEFAULTPRINTER, PRI.FORMLETTER, PRI.RECALLLIST, PRI.DOCUMENTATIONSTATISTIC, "
					+ "PRI.KVKLIST, PRI.MEMBERSTATEMENT, PRI.MEMBERSTATISTIC, PRI.SENDREPORT, PRI.PATIENTLIST, "
					+ "PRI.FORMHEAD, PRI.FONTSIZE, PRI.STAMPSIZE, PRI.DOCTORSTAMP "
					+ "FROM ADDON_CORE.PRINTER AS PRI " + "WHERE PRI.ID_PRINTER = ?", sqlFieldArray);
			if (resultSet.next()) {
				dtoPrinter.setDefaultPrinter(readString(resultSet, "DEFAULTPRINTER"));
				
				dtoPrinter.setDoctorStamp(readBoolean(resultSet, "DOCTORSTAMP"));
				dtoPrinter.setDocumentationStatisticQuantity(readString(resultSet, "DOCUMENTATIONSTATISTIC"));
				dtoPrinter.setFontSize(readString(resultSet, "FONTSIZE"));
				dtoPrinter.setFormHead(readString(resultSet, "FORMHEAD"));
				dtoPrinter.setFormLetterQuantity(readString(resultSet, "FORMLETTER"));
				dtoPrinter.setKvkListQuantity(readString(resultSet, "KVKLIST"));
				dtoPrinter.setMemberStatementQuantity(readString(resultSet, "MEMBERSTATEMENT"));
				dtoPrinter.setMemberStatisticQuantity(readString(resultSet, "MEMBERSTATISTIC"));
				dtoPrinter.setPatientListQuantity(readString(resultSet, "PATIENTLIST"));
				dtoPrinter.setRecallListQuantity(readString(resultSet, "RECALLLIST"));
				dtoPrinter.setSendReportQuantity(readString(resultSet, "SENDREPORT"));
				dtoPrinter.setStampSize(readString(resultSet, "STAMPSIZE"));
			}
			if (resultSet.next()) {
				throw new DalException(this, INCONCLUSIVE);
			}
		}
		catch (@SuppressWarnings("unused") NullPointerException nullException) {
			dtoPrinter = null;
		}
		catch (SQLException sqlException) {
			new DalException(this, SQL, sqlException);
			dtoPrinter = null;
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			dtoPrinter = null;
		}
		catch (@SuppressWarnings("unused") DalException dalException) {
			dtoPrinter = null;
		}
		finally {
			disposeResultSet(resultSet);
		}
		CheckDto.object(dtoPrinter);
		return dtoPrinter;
	}

	// ////////////////////////////////////////////////////////////////////////
	// / dmp-case-number
	// ////////////////////////////////////////////////////////////////////////

	public boolean SystemDal_updateDmpCaseNumber(String[] pattern, boolean restEveryYear, boolean actionCreate, boolean actionDelete)
	{
		// Stores the case number template of the organization found from the session BSNR. The
		// template is the concatenation of the DMPCASENUMBER primary keys looked up for each label
		// in pattern, in order; restEveryYear goes to DMPCASERESET.
		boolean isOk = false;
		int affectedRows = 0;
		ResultSet resultSet = null;

		ArrayList<DaoSqlField> sqlFieldArray;

		try {
			// Delete clears the template to a single space and switches the yearly reset off,
			// leaving the organization row in place.
			if (actionDelete) {
				sqlFieldArray = new ArrayList<DaoSqlField>();
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
				affectedRows = DAOHANDLER.updateQuery(
						"UPDATE ADDON_CORE.ORGANIZATION AS ORG " + "SET ORG.DMPCASENUMBER = ' ', ORG.DMPCASERESET = '0' "
						+ "WHERE ORG.ID_ORGANIZATION = ?", sqlFieldArray);
			}
			else {
				String dmpCaseString = "";
				// For example, labels L1 and L2 whose keys are K1# and K2# give the template
				// K1#K2#. SystemDal_getDmpCaseNumber later splits it at '#' to recover the labels.
				for (String value : pattern) {
					dmpCaseString += DAOHANDLER.findPrimaryKeyByField("DMPCASENUMBER", "LABEL", value).trim();
				}
				sqlFieldArray = new ArrayList<DaoSqlField>();
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dmpCaseString));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, restEveryYear));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
				affectedRows = DAOHANDLER.updateQuery(
						"UPDATE ADDON_CORE.ORGANIZATION AS ORG " + "SET ORG.DMPCASENUMBER = ?, ORG.DMPCASERESET = ? "
						+ "WHERE ORG.ID_ORGANIZATION = ?", sqlFieldArray);
			}
			isOk = isOk(affectedRows);
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			isOk = false;
		} finally {
			disposeResultSet(resultSet);
		}
		return isOk;
	}

	public DtoSystemCaseNumber SystemDal_getDmpCaseNumber()
	{
		// Fills both lists for the settings dialog: the selected labels from the stored template,
		// and every other label of the DMPCASENUMBER table as unselected.
		DtoSystemCaseNumber dtoSystemCaseNumber = new DtoSystemCaseNumber();
		String[] selectedCaseNumber = null;
		String[] unselectedCaseNumber = null;
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray;
		try {
			ArrayList<String> caseNumberList = new ArrayList<String>();
			ArrayList<String> selectedCaseNumberList = new ArrayList<String>();

			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
			resultSet = DAOHANDLER.getQuery("SELECT ORG.DMPCASENUMBER, ORG.DMPCASERESET "
					+ "FROM ADDON_CORE.ORGANIZATION AS ORG " + "WHERE ORG.ID_ORGANIZATION = ?", sqlFieldArray);
			if (resultSet.next()) {
				if (!readString(resultSet, "DMPCASENUMBER").isEmpty()) {
					// Splitting removes the '#' that ends each stored key, so it is appended again
					// for the lookup. For K1#K2# the parts K1 and K2 are looked up as K1# and K2#,
					// and their labels are returned in template order.
					String[] caseNumberArray = readString(resultSet, "DMPCASENUMBER").split("#");
					selectedCaseNumber = new String[caseNumberArray.length];
					int index = 0;
					for (String value : caseNumberArray) {
						selectedCaseNumber[index++] = DAOHANDLER.findFieldByPrimaryKey(value + "#", "DMPCASENUMBER", "LABEL");
						selectedCaseNumberList.add(selectedCaseNumber[index - 1]);
					}
				}
				else {
					// An empty template still gives a one-element array holding the empty string,
					// so the dialog receives a non-null selection.
					selectedCaseNumber = new String[1];
					selectedCaseNumber[0] = "";
				}
				dtoSystemCaseNumber.setCounterResetEveryYear(readBoolean(resultSet, "DMPCASERESET"));
				dtoSystemCaseNumber.setSelected(selectedCaseNumber);
			}
			if (resultSet.next()) {
				throw new DalException(this, INCONCLUSIVE);
			}

			disposeResultSet(resultSet);
			resultSet = DAOHANDLER.getQuery("SELECT DCN.ID_DMPCASENUMBER, DCN.LABEL " + "FROM ADDON_CORE.DMPCASENUMBER AS DCN");
			// Labels already selected are filtered out by value, so none of them is repeated in
			// the unselected list.
			while (resultSet.next()) {
				if (!selectedCaseNumberList.contains(readString(resultSet, "LABEL"))) {
					caseNumberList.add(readString(resultSet, "LABEL"));
				}
			}
			unselectedCaseNumber = caseNumberList.toArray(new String[caseNumberList.size()]);
			dtoSystemCaseNumber.setUnselected(unselectedCaseNumber);

		}
		catch (@SuppressWarnings("unused") NullPointerException nullException) {
			// Any NullPointerException while building the lists yields null, like the other
			// failures.
			dtoSystemCaseNumber = null;
		}
		catch (SQLException sqlException) {
			new DalException(this, SQL, sqlException);
			dtoSystemCaseNumber = null;
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			dtoSystemCaseNumber = null;
		}
		catch (@SuppressWarnings("unused") DalException dalException) {
			dtoSystemCaseNumber = null;
		}
		finally {
			disposeResultSet(resultSet);
		}
		return dtoSystemCaseNumber;
	}

	public boolean SystemDal_checkDmpCaseNumber(String dmpCaseNumber, String patientId)
	{
		// Tells whether a case number is still free for this patient. It counts documentation
		// entries of other patients that use this number and whose verification is not flagged
		// deleted. True only when that count is zero; no result row or any error gives false.
		boolean isOk = false;
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray;
		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();

			String patientQueryString = "(";
			boolean isFirstPatient = true;
			// Each key returned for the patient id gets its own placeholder, so all of this
			// patient's records are excluded. For keys P1 and P2 the list text becomes ( ? ,  ? ),
			// and the case number is bound after them.
			String[] oldPatients = getPatientPrimaryKey(patientId); 
			for (String pkPatient : oldPatients) {
				if (!isFirstPatient) {
					patientQueryString += ", ";
				}
				else { isFirstPatient = false; }
				patientQueryString += " ? ";
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, pkPatient));
			}
			patientQueryString += ")";
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dmpCaseNumber));

			// The patient filter and the other conditions sit in the ON clause of the INNER JOIN,
			// which selects the same rows as a WHERE clause would for an inner join.
			resultSet = DAOHANDLER.getQuery("SELECT COUNT(*) AS COUNTER " 
											+ "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC " 
											+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON DOC.ID_PATIENT NOT IN " 
											+ patientQueryString 
											+ "AND DOC.ID_VERIFICATION = VER.ID_VERIFICATION "
											+ "AND VER.DELETEFLAG = '0' "
											+ "AND DOC.DMPCASE = ?", sqlFieldArray);
			
			if (resultSet.next()) {
				if (readInteger(resultSet, "COUNTER") > 0) {
					isOk = false;
				}
				else {
					isOk = true;
				}
			}
		}
		catch (SQLException sqlException) {
			new DalException(this, SQL, sqlException);
			isOk = false;
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			isOk = false;
		} catch (@SuppressWarnings("unused") DalException dalException) {
			isOk = false;
		} finally {
			disposeResultSet(resultSet);
		}
		return isOk;
	}

	public String SystemDal_generateDmpCaseNumber(String patientId, int dmpModul)
	{
		// Produces the next real case number for the session organization and advances the stored
		// counter. Returns the empty string when the query yields no row, and null on an error.
		String dmpCase = "";
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray;
		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
			// Only the first row of this join is read below.
			resultSet = DAOHANDLER.getQuery("SELECT ORG.DMPCASENUMBER, ORG.DMPCASERESET, ORG.DMPCASERESETYEAR, SYS.DMPCASECOUNTER "
											+ "FROM ADDON_CORE.ORGANIZATION AS ORG "
											+ "INNER JOIN ADDON_CORE.SYSTEM AS SYS ON ORG.ID_ORGANIZATION = ?", sqlFieldArray);
			// With no row for the session organization, dmpCase stays empty and no counter is
			// written.
			if (resultSet.next()) {
				// The row's values are taken first and the result set is closed before the UPDATE,
				// so its lock on the ORGANIZATION row does not block the update on another connection.
				boolean dmpCaseReset = readBoolean(resultSet, "DMPCASERESET");
				int dmpCaseResetYear = readInteger(resultSet, "DMPCASERESETYEAR");
				dmpCase = readString(resultSet, "DMPCASENUMBER");
				int dmpCaseCounter = readInteger(resultSet, "DMPCASECOUNTER");
				disposeResultSet(resultSet);
				if (dmpCaseReset) {
					// In a new year the counter starts again: this call's number is built from counter 0.
					if ((dmpCaseResetYear < Calendar.getInstance().get(Calendar.YEAR))) {
						// The current year is concatenated into the SQL as a number, while the
						// organization key reuses the SELECT's parameter list.
						DAOHANDLER.updateQuery("UPDATE ADDON_CORE.ORGANIZATION AS ORG " 
								+ "SET ORG.DMPCASECOUNTER = '0', " 
								+ "ORG.DMPCASERESETYEAR = " 
								+ Calendar.getInstance().get(Calendar.YEAR) 
								+ " WHERE ORG.ID_ORGANIZATION = ?", sqlFieldArray);
						// Resetting the local counter as well means the number generated below is
						// 1 and the DMPCASECOUNTER tag is set to 1.
						dmpCaseCounter = 0;
					}
				}

				// generateDmpCaseNumber adds one to the counter before formatting, and
				// incrementDmpCounter stores the same counter plus one. The stored DMPCASECOUNTER
				// therefore equals the number just issued: a counter of 41 gives number 42 and
				// stores 42.
				dmpCase = generateDmpCaseNumber(dmpCase, dmpModul, patientId, dmpCaseCounter);

				incrementDmpCounter(dmpCaseCounter);
			}
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			dmpCase = null;
		}
		catch (SQLException sqlException) {
			new DalException(this, SQL, sqlException);
			dmpCase = null;
		}
		finally {
			disposeResultSet(resultSet);
		}
		return dmpCase;
	}

	public String[] SystemDal_generateDemoDmpCaseNumber(String patientId, String[] pattern, int dmpModul)
	{
		// Previews the numbers the template in pattern would produce next, using the stored
		// counter and the counter plus one, without writing anything. The yearly reset is not
		// applied here, and null entries in pattern are skipped.
		String[] dmpCase = { "", "" };

		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
			resultSet = DAOHANDLER.getQuery("SELECT ORG.DMPCASENUMBER, SYS.DMPCASECOUNTER " 
					+ "FROM ADDON_CORE.ORGANIZATION AS ORG "
											+ "INNER JOIN ADDON_CORE.SYSTEM AS SYS ON ORG.ID_ORGANIZATION = ?", sqlFieldArray);
			if (resultSet.next()) {
				String dmpCaseString = "";
				for (String value : pattern) {
					if (value != null) {
						dmpCaseString += DAOHANDLER.findPrimaryKeyByField("DMPCASENUMBER", "LABEL", value).trim();
					}
				}
				dmpCase[0] = dmpCaseString;
				dmpCase[1] = dmpCaseString;

				// With a stored counter of 7 the preview holds numbers 8 and 9, since
				// generateDmpCaseNumber adds one itself.
				dmpCase[0] = generateDmpCaseNumber(dmpCase[0], dmpModul, patientId, readInteger(resultSet, "DMPCASECOUNTER"));
				dmpCase[1] = generateDmpCaseNumber(dmpCase[1], dmpModul, patientId, readInteger(resultSet, "DMPCASECOUNTER") + 1);
			}
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			dmpCase = null;
		}
		catch (SQLException sqlException) {
			new DalException(this, SQL, sqlException);
			dmpCase = null;
		}
		finally {
			disposeResultSet(resultSet);
		}
		return dmpCase;
	}

	/**
	 * Fills a template by plain text replacement: the patient id, the module number, the four- and
	 * two-digit year, and the first letter of the module's description. The counter plus one then
	 * goes into %COUNT#, zero-padded; a result longer than 14 characters is replaced by the
	 * literal ZU LANG.
	 */
	private String generateDmpCaseNumber(String dmpCase, int dmpModul, String patientId, int number) {
		String modulNumber = Integer.toString(dmpModul);
		String modulName = ModuleMapping.map(dmpModul).getDescription().substring(0, 1);
		SimpleDateFormat yyyy = new SimpleDateFormat("yyyy");
		SimpleDateFormat yy = new SimpleDateFormat("yy");

		dmpCase = dmpCase.replace("%PATID#", patientId);
		dmpCase = dmpCase.replace("%MODUL#", modulNumber);
		// The year placeholders use SystemDate's time, while the yearly reset check in
		// SystemDal_generateDmpCaseNumber uses Calendar.
		dmpCase = dmpCase.replace("%JJJJ#", yyyy.format(new Date(SystemDate.getTimeInMillis())));
		dmpCase = dmpCase.replace("%JJ#", yy.format(new Date(SystemDate.getTimeInMillis())));
		dmpCase = dmpCase.replace("%LETTER#", modulName);
		
		number++;
		String numberString = Integer.toString(number);
		// The length test includes the seven characters of the %COUNT# placeholder itself.
		// Example: template AB%COUNT# (9 characters) with counter 5 gives number 6; 9 + 1 = 10
		// passes, four zeros are inserted, and the result is AB00006.
		if (dmpCase.length() + numberString.length() > 14) {
			dmpCase = "ZU LANG";
		}
		else {
			// pad the counter with leading zeros up to a total length of 14
			int countZero = 14 - dmpCase.length() - numberString.length();
			// Each pass inserts one zero just before the placeholder. Without a %COUNT# the loop
			// changes nothing, and no number appears in the result.
			for(int index = 0; index < countZero; index++){
				if (dmpCase.contains("%COUNT#")) {
					int count = dmpCase.indexOf("%COUNT#");
					dmpCase = dmpCase.substring(0, count) + "0" + dmpCase.substring(count);
				}
			}
			dmpCase = dmpCase.replace("%COUNT#", numberString);
		}
		
		return dmpCase;
	}
	
	/**
	 * Writes number + 1 as the DMPCASECOUNTER tag; the caller passes the counter it read, not the
	 * incremented one.
	 */
	private void incrementDmpCounter(int number) throws DaoException
	{
		DAOHANDLER.setSystemTag("DMPCASECOUNTER", DaoSqlField.ESqlType.daoInteger, ++number);
	}

	// ////////////////////////////////////////////////////////////////////////
	// / licence
	// ////////////////////////////////////////////////////////////////////////

	public boolean SystemDal_updateLicence(DtoLicence dtoLicence, boolean actionCreate, boolean actionDelete)
	{
		// Saves the licence of the organization identified by the DTO's BSNR. Licence rows are
		// found through ID_ORGANIZATION, and the row's own UUID key is read for the update and
		// delete branches.
		boolean isOk = false;
		int affectedRows = 0;
		UUID uuidLicence = null;
		ResultSet resultSet = null;

		ArrayList<DaoSqlField> sqlFieldArray;

		CheckDto.object(dtoLicence);

		try {
			if (actionCreate) {
				affectedRows = insertLicence(dtoLicence);
			}
			else {
				// UPDATE or DELETE
				boolean isThere = false;
				sqlFieldArray = new ArrayList<DaoSqlField>();

				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(dtoLicence.getBsnr())));
				resultSet = DAOHANDLER.getQuery("SELECT LIC.ID_LICENCE FROM ADDON_CORE.LICENCE AS LIC "
						+ "WHERE LIC.ID_ORGANIZATION = ?", sqlFieldArray);
				if (resultSet.next()) {
					isThere = true;
					// The UUID is kept because the delete and update branches address the row by
					// ID_LICENCE, not by organization.
					uuidLicence = readUUID(resultSet, "ID_LICENCE");
				}

				if (resultSet.next()) {
					throw new DalException(toString(), INCONCLUSIVE);
				}

				if (actionDelete) {
					if (DAOHANDLER.deleteByPrimaryKey(uuidLicence.toString(), "LICENCE")) {
						affectedRows = 1;
					}
				}
				else if (!isThere) {
					affectedRows = insertLicence(dtoLicence);
				}
				 else {
					 affectedRows = updateLicence(dtoLicence, uuidLicence);
				}
			}
			isOk = isOk(affectedRows);
		}
		catch (SQLException sqlException) {
			new DalException(this, SQL, sqlException);
			isOk = false;
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			isOk = false;
		}
		catch (@SuppressWarnings("unused") DalException dalException) {
			isOk = false;
		}
		finally {
			disposeResultSet(resultSet);
		}
		return isOk;
	}

	/**
	 * Deletes every licence of the organization, then inserts one with a fresh random UUID. The
	 * DELETE's parameter list is reused: its organization key stays first and becomes the
	 * ID_ORGANIZATION value of the INSERT, so the 18 entries added afterwards must follow the
	 * remaining column order.
	 */
	private int insertLicence(DtoLicence dtoLicence) throws DaoException
	{
		ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();

		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(dtoLicence.getBsnr())));
		DAOHANDLER.updateQuery("DELETE FROM ADDON_CORE.LICENCE AS LIC " + "WHERE LIC.ID_ORGANIZATION = ?", sqlFieldArray);

		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, UUID.randomUUID().toString()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoLicence.getLicencenumber()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoLicence.getLicencekey()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoLicence.getLicenceholder()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoLicence.getValidityupto()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoLicence.getLicencestate()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isDm1()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isDm2()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isBk()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isKhk()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isCopd()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isAb()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isDpass()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isHi()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isDe()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isCr()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isRa()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isOst()));

		return DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.LICENCE (ID_ORGANIZATION, ID_LICENCE, LICENCENUMBER, LICENCEKEY, "
				+ "LICENCEHOLDER, VALIDITYUPTO, LICENCESTATE, DM1, DM2, BK, KHK, COPD, AB, DPASS, HI, DE, CR, RA, OST) "
				+ "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", sqlFieldArray);
	}

	/**
	 * Rewrites all licence columns, including ID_ORGANIZATION, for the row with the given UUID,
	 * which is bound last for the WHERE clause.
	 */
	private int updateLicence(DtoLicence dtoLicence, UUID uuidLicence) throws DaoException
	{
		ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();

		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(dtoLicence.getBsnr())));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoLicence.getLicencenumber()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoLicence.getLicencekey()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoLicence.getLicenceholder()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoLicence.getValidityupto()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoLicence.getLicencestate()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isDm1()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isDm2()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isBk()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isKhk()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isCopd()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isAb()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isDpass()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isHi()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isDe()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isCr()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isRa()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoLicence.isOst()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidLicence.toString()));

		return DAOHANDLER.updateQuery("UPDATE ADDON_CORE.LICENCE AS LIC " + "SET LIC.ID_ORGANIZATION = ?, LIC.LICENCENUMBER = ?, "
				+ "LIC.LICENCEKEY = ?, LIC.LICENCEHOLDER = ?, LIC.VALIDITYUPTO = ?, "
				+ "LIC.LICENCESTATE = ?, LIC.DM1 = ?, LIC.DM2 = ?, LIC.BK = ?, LIC.KHK = ?, "
				+ "LIC.COPD = ?, LIC.AB = ? , LIC.DPASS = ?, LIC.HI = ?, LIC.DE = ?, LIC.CR = ?, LIC.RA = ?, LIC.OST = ? "
				+ "WHERE LIC.ID_LICENCE = ?", sqlFieldArray);
	}

	public DtoLicence SystemDal_getLicence()
	{
		// Reads the licence of the session organization; BSNR is taken from the session, not from
		// the row. No row gives null.
		DtoLicence dtoLicence = null;
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray;
		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
			resultSet = DAOHANDLER.getQuery("SELECT LIC.ID_LICENCE, LIC.LICENCENUMBER, LIC.LICENCEKEY, LIC.LICENCEHOLDER, "
					+ "LIC.VALIDITYUPTO,  LIC.LICENCESTATE, LIC.DM1, LIC.DM2, LIC.BK, LIC.KHK, LIC.COPD, LIC.AB, "
					+ "LIC.DPASS, LIC.HI, LIC.DE, LIC.CR, LIC.RA, LIC.OST " + "FROM ADDON_CORE.LICENCE AS LIC "
					+ "WHERE LIC.ID_ORGANIZATION = ?", sqlFieldArray);
				if (resultSet.next()) {
					dtoLicence = new DtoLicence();

					dtoLicence.setBsnr(DtoStartParameter.getSessionBSNR());
					dtoLicence.setLicenceholder(readString(resultSet, "LICENCEHOLDER"));
					dtoLicence.setLicencenumber(readString(resultSet, "LICENCENUMBER"));
					dtoLicence.setLicencekey(readString(resultSet, "LICENCEKEY"));
					dtoLicence.setLicencestate(readString(resultSet, "LICENCESTATE"));
					dtoLicence.setValidityupto(readString(resultSet, "VALIDITYUPTO"));
					dtoLicence.setAb(readBoolean(resultSet, "AB"));
					dtoLicence.setDm1(readBoolean(resultSet, "DM1"));
					dtoLicence.setDm2(readBoolean(resultSet, "DM2"));
					dtoLicence.setKhk(readBoolean(resultSet, "KHK"));
					dtoLicence.setCopd(readBoolean(resultSet, "COPD"));
					dtoLicence.setBk(readBoolean(resultSet, "BK"));
					dtoLicence.setDpass(readBoolean(resultSet, "DPASS"));
					dtoLicence.setHi(readBoolean(resultSet, "HI"));
					dtoLicence.setDe(readBoolean(resultSet, "DE"));
					dtoLicence.setCr(readBoolean(resultSet, "CR"));
					dtoLicence.setRa(readBoolean(resultSet, "RA"));
					dtoLicence.setOst(readBoolean(resultSet, "OST"));
				}
				if (resultSet.next()) {
					throw new DalException(this, INCONCLUSIVE);
			}

		}
		catch (SQLException sqlException) {
			new DalException(this, SQL, sqlException);
			dtoLicence = null;
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			dtoLicence = null;
		}
		catch (@SuppressWarnings("unused") DalException dalException) {
			dtoLicence = null;
		}
		finally {
			disposeResultSet(resultSet);
		}
		CheckDto.object(dtoLicence);
		return dtoLicence;
	}

	public ArrayList<DtoActivationCode> SystemDal_getActivations()
	{
		// Lists the activation codes of the session organization. If an error occurs, the list
		// holds whatever rows were read before it, possibly none.
		ArrayList<DtoActivationCode> activationCodes = new ArrayList<DtoActivationCode>();
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
			resultSet = DAOHANDLER.getQuery("SELECT ACT.ID_ACTIVATIONCODE, ACT.ID_ORGANIZATION, ACT.ACTIVATIONNAME, ACT.CODE "
											+ "FROM ADDON_CORE.ACTIVATIONCODE AS ACT " + "WHERE ACT.ID_ORGANIZATION = ?", sqlFieldArray);
			while (resultSet.next()) {
				DtoActivationCode dtoActivationCode = new DtoActivationCode();
				
				dtoActivationCode.setId_activationCode(readString(resultSet, "ID_ACTIVATIONCODE"));
				dtoActivationCode.setActivationName(readString(resultSet, "ACTIVATIONNAME"));
				dtoActivationCode.setCode(readString(resultSet, "CODE"));
				dtoActivationCode.setBsnr(DtoStartParameter.getSessionBSNR());
				activationCodes.add(dtoActivationCode);
			}
		}
		catch (SQLException sqlException) {
			new DalException(this, SQL, sqlException);
		}
		catch (@SuppressWarnings("unused") DaoException daoException) {}
		finally {
			disposeResultSet(resultSet);
		}
		return activationCodes;
	}
	
	public boolean SystemDal_saveActivation(DtoActivationCode dtoActivationCode)
	{
		// Each successful call inserts a new row with a random UUID, so saving the same code twice
		// stores it twice. The result is true when the INSERT reports at least one row.
		int rowCount = 0;
		try {
			ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
	
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, UUID.randomUUID().toString()));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(dtoActivationCode.getBsnr())));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoActivationCode.getActivationName()));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoActivationCode.getCode()));
			rowCount = DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.ACTIVATIONCODE (ID_ACTIVATIONCODE, ID_ORGANIZATION, ACTIVATIONNAME, CODE) " + "VALUES (?,?,?,?)",
					sqlFieldArray);
		}
		catch (DaoException e) {
			// Failures are only logged at debug level and show up as false.
			Logger.getInstance().debug(this, e.getMessage());
		}

		return rowCount > 0;
		
	}
	
	// ////////////////////////////////////////////////////////////////////////
	// / Timer-Treatment to Modul
	// ////////////////////////////////////////////////////////////////////////

	public List<DtoTimerTreatmentModul> SystemDal_getPraxisTimerTreatment2DMPModul(EDmpModule eDmpModule)
	{
		// Reads timer-treatment mappings: a null module reads the whole table, otherwise only the
		// rows with that module number. Errors are logged, and the rows read so far are returned.
		List<DtoTimerTreatmentModul> ret = new ArrayList<DtoTimerTreatmentModul>();
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray;
		try {
			String query = "SELECT * " + "FROM  ADDON_CORE.TIMERTREATMENT_2_DMPMODUL";
			sqlFieldArray = new ArrayList<DaoSqlField>();
			if (eDmpModule != null) {
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, eDmpModule.getModuleNumber()));
				query += " WHERE ID_DMPMODUL = ? ";
			}

			resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);
			while (resultSet.next()) {
				final DtoTimerTreatmentModul timerTreatmentModul = new DtoTimerTreatmentModul();
				timerTreatmentModul.setIdTimerTreatmentModul(readString(resultSet, "ID_TREATMENTMODUL"));
				timerTreatmentModul.setTreatmentName(readString(resultSet, "TREATMENTNAME"));
				timerTreatmentModul.setTreatmentId(readInteger(resultSet, "TREATMENTID"));
				timerTreatmentModul.setTreatmentType(readInteger(resultSet, "TREATMENTTYPE"));
				timerTreatmentModul.setIdDmpModul(readInteger(resultSet, "ID_DMPMODUL"));
				ret.add(timerTreatmentModul);
			}
		}
		catch (SQLException sqlException) {
			Logger.getInstance().debug(this, sqlException);
		}
		catch (DaoException daoException) {
			Logger.getInstance().debug(this, daoException);
		}
		finally {
			disposeResultSet(resultSet);
		}
		return ret;

	}

	public boolean SystemDal_updatePraxisTimerTreatment2DMPModul(EDmpModule eDmpModule, List<DtoTimerTreatmentModul> timerTreatmentModuls)
	{
		// Replaces a module's mappings by first deleting all its rows, whatever that delete
		// reports. Each DTO is then inserted with a new UUID and with eDmpModule's number rather
		// than the DTO's own. A failed insert makes the result false, but the remaining inserts
		// still run.
		deletePraxisTimerTreatment2DMPModul(eDmpModule);
		boolean ret = true;
		for (DtoTimerTreatmentModul timerTreatmentModul : timerTreatmentModuls) {
			ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, UUID.randomUUID().toString()));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, timerTreatmentModul.getTreatmentName()));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, timerTreatmentModul.getTreatmentId()));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, timerTreatmentModul.getTreatmentType()));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, eDmpModule.getModuleNumber()));
			try {
				DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.TIMERTREATMENT_2_DMPMODUL (ID_TREATMENTMODUL, TREATMENTNAME, TREATMENTID, TREATMENTTYPE, ID_DMPMODUL) "
						+ "VALUES (?,?,?,?,?)", sqlFieldArray);
			}
			catch (DaoException e) {
				Logger.getInstance().debug(this, e);
				ret = false;
			}
		}
		return ret;
	}
	
	private boolean deletePraxisTimerTreatment2DMPModul(EDmpModule eDmpModule)
	{
		// Stays -1 when the DELETE throws. The result is true only when at least one row was
		// deleted, so a module with no mappings also gives false.
		int resultSet = -1;
		try {
			ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();

			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, eDmpModule.getModuleNumber()));
			resultSet = DAOHANDLER.updateQuery("DELETE FROM ADDON_CORE.TIMERTREATMENT_2_DMPMODUL WHERE ID_DMPMODUL= ?", sqlFieldArray);
		}
		catch (DaoException e) {
			Logger.getInstance().debug(this, e);
		}
		if (resultSet > 0) {
			return true;
		}
		return false;
	}

	// ////////////////////////////////////////////////////////////////////////
	// / service
	// ////////////////////////////////////////////////////////////////////////
	
	public boolean SystemDal_isDatabaseRunning() throws DaoException
	{
		// The only method in this section that passes a DaoException on to the caller.
		return DAOHANDLER.isDatabaseRunning();
	}

	public int SystemDal_getDatabaseVersion()
	{
		ResultSet resultSet = null;
		// Stays 0 when the tag has no row and becomes -2 on any error, so callers can tell a
		// missing version from a failed read.
		int databaseVersion = 0;
		try {
			resultSet = DAOHANDLER.getSystemTag("DATABASEVERSION");
			if (resultSet.next()) {
				databaseVersion = readInteger(resultSet, "DATABASEVERSION");
			}
		}
		catch (SQLException sqlException) {
			new DalException(this, SQL, sqlException);
			databaseVersion = -2;
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			databaseVersion = -2;
		}
		
		finally {
			disposeResultSet(resultSet);
		}
		return databaseVersion;
	}
	
	public String SystemDal_setDMPVersion(String dmpVersion)
	{
		// Read, modify, write. The DMP software row is loaded (an empty DTO when missing), its
		// version replaced, and the DTO saved with both flags false, which updates the row or
		// inserts it when absent. The save's result is not checked, and the argument is returned
		// unchanged.
		DtoHeadData dtoHeadData = SystemDal_getSoftware(ESystemDal_softwareType.DMP.toString());
		dtoHeadData.setVersion(dmpVersion);
		SystemDal_updateSoftware(dtoHeadData, false, false);
		return dmpVersion;
	}

	public boolean SystemDal_isDispatchLocked(String macAddress)
	{
		boolean isLocked = false;
		ResultSet resultSet = null;
		String mac = null;

		try {
			// DISPATCH_MAC holds the MAC of the workstation owning the dispatch lock. The lock
			// counts as held by another station only when the tag is non-empty and differs from
			// macAddress.
			resultSet = DAOHANDLER.getSystemTag("DISPATCH_MAC");
			if (resultSet.next()) {
				mac = readString(resultSet, "DISPATCH_MAC");
			}
			if (!mac.isEmpty() && !macAddress.equals(mac)) {
				isLocked = true;
			}
		}
		catch (SQLException sqlException) {
			new DalException(this, SQL, sqlException);
			isLocked = false;
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			isLocked = false;
		}
		finally {
			disposeResultSet(resultSet);
		}
		return isLocked;
	}

	public boolean SystemDal_setDispatchLock(String macAddress)
	{
		boolean isLocked = false;
		ResultSet resultSet = null;
		String mac = null;

		try {
			resultSet = DAOHANDLER.getSystemTag("DISPATCH_MAC");
			if (resultSet.next()) {
				mac = readString(resultSet, "DISPATCH_MAC");
			}
			// The lock is taken when the tag is empty or already names this MAC, so a repeated
			// call from the owner also succeeds.
			if (mac.isEmpty() || mac.equals(macAddress)) {
				DAOHANDLER.setSystemTag("DISPATCH_MAC", DaoSqlField.ESqlType.daoString, macAddress);
				isLocked = true;
				Logger.getInstance().debug(this, macAddress + " locked dispatch");
			}
		}
		catch (SQLException sqlException) {
			new DalException(this, SQL, sqlException);
			isLocked = false;
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			isLocked = false;
		}
		finally {
			disposeResultSet(resultSet);
		}
		return isLocked;
	}

	public boolean SystemDal_setDispatchUnlock(String macAddress)
	{
		boolean isUnlocked = false;
		ResultSet resultSet = null;
		
		try {
			// Unlocking writes a single space whatever MAC is passed; macAddress is used only in
			// the log line.
			DAOHANDLER.setSystemTag("DISPATCH_MAC", DaoSqlField.ESqlType.daoString, " ");
			isUnlocked = true;
			Logger.getInstance().debug(this, macAddress + " unlocked dispatch");
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			isUnlocked = false;
		}
		finally {
			disposeResultSet(resultSet);
		}
		return isUnlocked;
	}

	// ////////////////////////////////////////////////////////////////////////
	// / burner
	// ////////////////////////////////////////////////////////////////////////

	public boolean SystemDal_updateBurner(DtoBurner dtoBurner, boolean actionCreate, boolean actionDelete)
	{
		// Saves the burner settings in ADDON_CORE.BURNER, keyed by the DTO's MAC. The existence
		// lookup decides between insert and update, and delete returns early as in the printer
		// method.
		boolean isOk = false;
		int affectedRows = 0;
		ResultSet resultSet = null;

		ArrayList<DaoSqlField> sqlFieldArray;

		try {
			boolean isThere = false;
			sqlFieldArray = new ArrayList<DaoSqlField>();

			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoBurner.getMacAddress()));
			resultSet = DAOHANDLER.getQuery("SELECT BUR.ID_BURNER FROM ADDON_CORE.BURNER AS BUR " + "WHERE BUR.ID_BURNER = ?", sqlFieldArray);
			if (resultSet.next()) {
				isThere = true;
			}
			if (resultSet.next()) {
				throw new DalException(this, INCONCLUSIVE);
			}
			if (actionDelete) {
				if (isThere) {
					isOk = DAOHANDLER.deleteByPrimaryKey(dtoBurner.getMacAddress(), "BURNER");
				}
				return isOk;
			}
			else if (!isThere) {
				affectedRows = insertBurner(dtoBurner);
			}
			 else {
				 affectedRows = updateBurner(dtoBurner);
			}
			isOk = isOk(affectedRows);
		}
		catch (@SuppressWarnings("unused") NumberFormatException numberException) {
			isOk = false;
		}
		catch (SQLException sqlException) {
			new DalException(this, SQL, sqlException);
			isOk = false;
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			isOk = false;
		}
		catch (@SuppressWarnings("unused") DalException dalException) {
			isOk = false;
		}
		finally {
			disposeResultSet(resultSet);
		}
		return isOk;
	}

	/**
	 * Deletes by MAC first, then inserts the name and the internal flag, returning the INSERT's
	 * row count.
	 */
	private int insertBurner(DtoBurner dtoBurner) throws DaoException,
																	NumberFormatException
	{
		DAOHANDLER.deleteByPrimaryKey(dtoBurner.getMacAddress(), "BURNER");

		ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoBurner.getMacAddress()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoBurner.getBurnerName()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoBurner.isInternalBurner()));
		
		return DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.BURNER (ID_BURNER, BURNERNAME, INTERNAL_BURNER) "
				+ "VALUES (?,?,?)", sqlFieldArray);
	}

	/**
	 * Binds the name and the flag in SET order, with the MAC last for the WHERE clause.
	 */
	private int updateBurner(DtoBurner dtoBurner) throws DaoException
	{
		ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();

		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoBurner.getBurnerName()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoBurner.isInternalBurner()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoBurner.getMacAddress()));
		
		return DAOHANDLER.updateQuery("UPDATE ADDON_CORE.BURNER AS BUR SET BUR.BURNERNAME = ?, BUR.INTERNAL_BURNER = ? "
				+ "WHERE BUR.ID_BURNER = ?", sqlFieldArray);
	}

	public DtoBurner SystemDal_getBurner(String macAddress)
	{
		// A MAC without a row yields a DTO with defaults and no MAC set; null marks an error or an
		// ambiguous key.
		DtoBurner dtoBurner = new DtoBurner();
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray;
		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAddress));
			resultSet = DAOHANDLER.getQuery("SELECT BUR.INTERNAL_BURNER, BUR.BURNERNAME " + "FROM ADDON_CORE.BURNER AS BUR " + "WHERE BUR.ID_BURNER = ?", sqlFieldArray);
			if (resultSet.next()) {
				dtoBurner.setInternalBurner(readBoolean(resultSet, "INTERNAL_BURNER"));
				dtoBurner.setBurnerName(readString(resultSet, "BURNERNAME"));
				dtoBurner.setMacAddress(macAddress);
			}
			if (resultSet.next()) {
				throw new DalException(this, INCONCLUSIVE);
			}
		}
		catch (@SuppressWarnings("unused") NullPointerException nullException) {
			dtoBurner = null;
		}
		catch (SQLException sqlException) {
			new DalException(this, SQL, sqlException);
			dtoBurner = null;
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption) {
			dtoBurner = null;
		}
		catch (@SuppressWarnings("unused") DalException dalException) {
			dtoBurner = null;
		}
		finally {
			disposeResultSet(resultSet);
		}
		return dtoBurner;
	}
	
	public String SystemDal_getAllowTrace() {
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray;
		
		try {
			// Returns the ALLOW_TRACE tag as stored, or null when the tag has no row or reading
			// fails. A DaoException falls through to the final return null.
			resultSet = DAOHANDLER.getSystemTag("ALLOW_TRACE");
			
			if (resultSet.next()) {
				String result = readString(resultSet, "ALLOW_TRACE");
				return result;
			} else {
				return null;
			}
		}
		catch (SQLException e) 
		{
			new DalException(this, SQL, e);
			return null;
		}
		catch (@SuppressWarnings("unused") DaoException e) {}
		finally 
		{
			disposeResultSet(resultSet);
		}
		return null;
	}
	
	public void SystemDal_setAllowTrace(String value) {
		try 
		{
			DAOHANDLER.setSystemTag("ALLOW_TRACE", DaoSqlField.ESqlType.daoString, value);
			// Storing the value 0 also empties the log file, right after the tag is written.
			if (value.equals("0")) Logger.getInstance().emptyLogFile();
		}
		catch (@SuppressWarnings("unused") DaoException e) {}
	}

	// ////////////////////////////////////////////////////////////////////////
	// / admin-tool
	// ////////////////////////////////////////////////////////////////////////
	
	public String getQueryResult(String sqlQuery) throws SQLException, DaoException {
		ResultSet resultSet = null;
		String result = "";
		
		// Runs SQL text typed into the admin tool. Text starting with select, in any letter case,
		// is run as a query; anything else, including a select with leading spaces, goes to
		// updateQuery. Exceptions reach the caller.
		if (sqlQuery.toLowerCase().startsWith("select"))
		{
			resultSet = DAOHANDLER.getQuery(sqlQuery);
			ResultSetMetaData rsmd = resultSet.getMetaData();
			int cols = rsmd.getColumnCount();
			
		    // The header holds the column labels, each followed by two tabs, then a dashed
		    // separator line. Each row lists getString values, each followed by one tab, and the
		    // final trim drops trailing whitespace.
		    for(int i = 1 ; i <= cols ; i++)
		    	result += rsmd.getColumnLabel(i) + "\t\t";
		    
		    result += "\n--------------------------------------------\n";
		    
			while(resultSet.next())
			{
			    for(int i = 1 ; i <= cols ; i++)
			    	result += resultSet.getString(i) + "\t";
			    
			    result += "\n";
			}
				
			resultSet.close();
			
			return result.trim();
		}
		else 
		{
			int rowsUpdated = DAOHANDLER.updateQuery(sqlQuery);
			// For a non-query, the text reports the count returned by updateQuery.
			return "Table altered.\n" + rowsUpdated + " row`s updated.";
		}
	}
	
	public TableModel getQueryResultAsDefaultTableModel(String sqlQuery) throws SQLException, DaoException {
		ResultSet resultSet = null;
		Vector<Object> columnNames = new Vector<Object>();
		Vector<Vector<Object>> rows = new Vector<Vector<Object>>();
		
		// Uses the same query-or-update dispatch as getQueryResult, but keeps the row values as
		// objects in a Swing table model. A non-query yields a one-row model with the count in its
		// first cell.
		if (sqlQuery.toLowerCase().startsWith("select"))
		{
			resultSet = DAOHANDLER.getQuery(sqlQuery);
			ResultSetMetaData rsmd = resultSet.getMetaData();
			int cols = rsmd.getColumnCount();
			
		    for(int i = 1 ; i <= cols ; i++)
		    	columnNames.addElement(rsmd.getColumnLabel(i));
		    
			while(resultSet.next())
			{
				Vector<Object> newRow = new Vector<Object>();
				
			    for(int i = 1 ; i <= cols ; i++)
			    	newRow.add(resultSet.getObject(i));
			    
			    rows.add(newRow);
			}
				
			resultSet.close();

			return new DefaultTableModel(rows, columnNames);
		}
		else 
		{
			int rowsUpdated = DAOHANDLER.updateQuery(sqlQuery);
			return new DefaultTableModel(new String[][] { {"" + rowsUpdated, "row`s updated"} }, new String[] {"", "Table altered."});
		}
	}

	public Map<String, DtoOrganization> getOrganizationsForAdminTool() throws DaoException, SQLException
	{
		ResultSet resultSet = null;
		DtoOrganization organization;
		// Maps every organization by ID_ORGANIZATION; if two rows shared an ID, the later row read
		// would replace the earlier one.
		Map<String, DtoOrganization> result = new HashMap<String, DtoOrganization>();
		
		String query = "SELECT ID_ORGANIZATION, NAME, BSNR, TYPE " +
					   "FROM ADDON_CORE.ORGANIZATION";
		
		resultSet = DAOHANDLER.getQuery(query);
		while(resultSet.next())
		{
			 organization = new DtoOrganization();
			 organization.setOrganizationId(readString(resultSet,"ID_ORGANIZATION")); 		
			 organization.setName(readString(resultSet,"NAME")); 	 
			 organization.setBsnr(readString(resultSet,"BSNR"));
			 organization.setType(readString(resultSet,"TYPE"));
			 result.put(organization.getOrganizationId(), organization);
		}
		return result;
	}
	

	
	public List<DtoPatientAdministrationTooljTreeShow> getPatientsForAdminTool() throws DaoException, SQLException
	{		
		ResultSet resultSet = null;
		// Loads every patient joined with person, verification, card and organization link,
		// ordered by last name. Because of the inner join with ORGANIZATION_2_PATIENT, a patient
		// linked to two organizations appears twice, and a patient missing any joined row does not
		// appear at all.
		List<DtoPatientAdministrationTooljTreeShow> patientList = new ArrayList<DtoPatientAdministrationTooljTreeShow>();

		// get all patients
		resultSet = DAOHANDLER.getQuery(
			"SELECT pat.id_patient, pat.id_patientold, pat.aisid, pat.addonid, pat.joindate, pat.invalidity, per.lastname, per.firstname, per.sex, per.BIRTHDAY, per.ID_COUNTRY, car.insurancenr, car.INSURANCESTATE, car.ID_STATEADDITION, car.VALIDITYDATE, car.READDATE, car.ID_IK, ver.deleteflag, ver.archivedflag, ver.activeflag, ver.ID_VERIFICATION, o2p.ID_ORGANIZATION " +
			"FROM addon_core.patient AS pat " +
			"INNER JOIN addon_core.person AS per ON pat.id_person = per.id_person " + 
			"INNER JOIN addon_core.verification AS ver ON pat.ID_VERIFICATION = ver.ID_VERIFICATION " + 
			"INNER JOIN addon_core.card AS car ON pat.id_card = car.id_card " + 
			"INNER JOIN ADDON_CORE.ORGANIZATION_2_PATIENT AS o2p ON  pat.ID_PATIENT = o2p.ID_PATIENT " +
			"ORDER BY lastname"); 

		while (resultSet.next()) {
			 DtoPatientAdministrationTooljTreeShow patient = new DtoPatientAdministrationTooljTreeShow();
			 				
			 patient.setPatientId(readString(resultSet,"ID_PATIENT")); 
			 
			 // If reading ID_PATIENTOLD throws NullPointerException, the old id becomes the empty
			 // string; JOINDATE below is handled the same way.
			 try {
				 patient.setPatientIdOld(readString(resultSet,"ID_PATIENTOLD"));
			 } catch (@SuppressWarnings("unused") NullPointerException e) { patient.setPatientIdOld(""); }
			 
			 patient.setAisId(readString(resultSet,"AISID")); 		 
	 		 patient.setAddonId(readString(resultSet,"ADDONID"));
			 
	 		 try {
	 			 patient.setFirstVisit(readString(resultSet,"JOINDATE"));
			 } catch (@SuppressWarnings("unused") NullPointerException e) { patient.setFirstVisit(""); }
	 		 
	 		 patient.setInvalidity(readString(resultSet,"INVALIDITY"));
			 	 
			 patient.setLastName(readString(resultSet,"LASTNAME")); 
			 patient.setFirstName(readString(resultSet,"FIRSTNAME")); 
			 patient.setSex(readString(resultSet,"SEX"));
						 			 
			 patient.setInsuranceNr(readString(resultSet,"INSURANCENR"));
			 
			 patient.setDeleteFlag(readString(resultSet,"DELETEFLAG"));
			 patient.setActiveFlag(readString(resultSet,"ACTIVEFLAG"));
			 patient.setArchivedFlag(readString(resultSet,"ARCHIVEDFLAG"));
			 
			 patient.setVerificationId(readString(resultSet, "ID_VERIFICATION"));
			 patient.setOrgID(readString(resultSet, "ID_ORGANIZATION"));
			 
			 patient.setBIRTHDAY(readString(resultSet,"BIRTHDAY")); 			 		 
			 patient.setID_COUNTRY(readString(resultSet,"ID_COUNTRY")); 			 
			 patient.setINSURANCESTATE(readString(resultSet,"INSURANCESTATE")); 			 	 
			 patient.setID_STATEADDITION(readString(resultSet,"ID_STATEADDITION")); 
			 patient.setVALIDITYDATE(readString(resultSet,"VALIDITYDATE")); 
			 patient.setREADDATE(readString(resultSet,"READDATE")); 
			 patient.setID_IK(readString(resultSet,"ID_IK")); 		 		 
			 
			 patientList.add(patient);
		}

		return patientList;
	}
	
	public boolean updateDeleteFlagForAPatientFromAdminTool(String verificationGuid, String flag) throws DaoException, SQLException
	{		
		// Sets DELETEFLAG of one verification row to the given flag string; true when at least one
		// row changed.
		ArrayList<DaoSqlField> sqlFieldArray;
		sqlFieldArray = new ArrayList<DaoSqlField>();
		
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, flag));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, verificationGuid));
		
		int affectedRows = DAOHANDLER.updateQuery("UPDATE ADDON_CORE.VERIFICATION " + "SET DELETEFLAG = ? " + "WHERE ID_VERIFICATION = ? ", sqlFieldArray);
		
		if (affectedRows > 0) return true;
		else return false;
	}
	
	public boolean updatePatientFromAdminTool(String patientGuid, String aisId) throws DaoException, SQLException
	{		
		// Writes a new AISID for one patient; true when at least one row changed.
		ArrayList<DaoSqlField> sqlFieldArray;
		sqlFieldArray = new ArrayList<DaoSqlField>();
		
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, aisId));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, patientGuid));
		
		int affectedRows = DAOHANDLER.updateQuery("UPDATE ADDON_CORE.PATIENT " + "SET AISID = ? " + "WHERE ID_PATIENT = ? ", sqlFieldArray);
		
		if (affectedRows > 0) return true;
		else return false;
	}
	
	public String getBdtFileEncoding() throws DaoException, SQLException {
		// Null when the BDT_FILEENCODING tag has no row.
		String fileEncoding = null;
		ResultSet resultSet = DAOHANDLER.getSystemTag("BDT_FILEENCODING");
		if (resultSet.next()) {
			fileEncoding = readString(resultSet, "BDT_FILEENCODING");
		}

		disposeResultSet(resultSet);
		
		return fileEncoding;
	}
	
	public void setBdtFileEncoding(String fileEncoding) throws DaoException {
		DAOHANDLER.setSystemTag("BDT_FILEENCODING", DaoSqlField.ESqlType.daoString, fileEncoding);
	}
	
	// ////////////////////////////////////////////////////////////////////////
	// / update
	// ////////////////////////////////////////////////////////////////////////
	
	public void setUpdateRequestSent() throws DaoException {
		// Stores 1 in UPDATE_REQUEST_SEND; isUpdateRequestSent treats only the value 1 as sent.
		DAOHANDLER.setSystemTag("UPDATE_REQUEST_SEND", DaoSqlField.ESqlType.daoInteger, 1);
	}
	
	public boolean isUpdateRequestSent() throws DaoException {
		// The last row read decides: 1 means sent, any other value means not sent, and a
		// SQLException gives false.
		Boolean isUpdateRequestSent = null;
		ResultSet resultSet = DAOHANDLER.getSystemTag("UPDATE_REQUEST_SEND");
		try {
			while (resultSet.next()) {
				if (readInteger(resultSet, "UPDATE_REQUEST_SEND") == 1) {
					isUpdateRequestSent = true;
				} else {
					isUpdateRequestSent = false;
				}
			}
		} catch (SQLException e) {
			new DalException(this, SQL, e);
			isUpdateRequestSent = false;
		}

		finally {
			disposeResultSet(resultSet);
		}
		
		return isUpdateRequestSent;
	}
	
	@Deprecated
	public String getUpdateRequestDate() throws DaoException {
		// Returns the date of the last row as formatted by readDate, null when there is no row,
		// and the empty string on a SQL error.
		String date = null;
		ResultSet resultSet = DAOHANDLER.getSystemTag("UPDATE_REQUEST_DATE");
		try {
			while (resultSet.next()) {
				date = readDate(resultSet, "UPDATE_REQUEST_DATE");
			}
		} catch (SQLException e) {
			new DalException(this, SQL, e);
			date = "";
		}

		finally {
			disposeResultSet(resultSet);
		}
		
		return date;
	}
}
