package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.utilities.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Loescht, anhand des BSNR, die Praxis in der ADDON_CORE Datenbank inklusive aller
 * Patienten die nur dieser Praxis zugeordnet sind.
 *
 *
 */
public class AdminDeletePractice extends CommonFunctions {

	private String bsnr = null;
	private UUID uuidOrganization = null;


	/**
	 * Konstruktor der Klasse AdminDeletePractice
	 * 
	 * @param bsnr 			BSNR der Praxis
	 */
	public AdminDeletePractice(String bsnr) {
		this.bsnr = bsnr;
		// Resolved once per instance; every later delete keys on this id. If no ORGANIZATION row
		// has this BSNR, or the lookup fails (only logged), it stays null and deletePractice
		// returns false.
		this.uuidOrganization = this.getUuidKey("ORGANIZATION", "BSNR", this.bsnr);
	}

	/**
	 * Ermittelt die Uuid aus einer uebergebenen Tabelle anhand eines Schluesselfeldes
	 * und den uebergebenen Values
	 * 
	 * 
	 * @param tabele 		Name der Tabelle
	 * @param field 		Schluesselfeld
	 * @param value			Wert
	 * 
	 * @return uuid Uuid des gefundenen Datensatzes
	 */
	private UUID getUuidKey(String tabele, String field, String value) {

		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		UUID uuid = null;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, value));
			// Table and field names are concatenated into the SQL, so they must come from this
			// class; only the value is bound. The id column is expected to be named "ID_" plus the
			// table name.
			resultSet = this.DAOHANDLER.getQuery("SELECT TAB.ID_" + tabele
					+ " FROM ADDON_CORE." + tabele + " AS TAB WHERE TAB." + field + " = ?", sqlFieldArray);
			// Only the first match is read; with no match the result is null.
			if (resultSet.next()) {
				uuid = readUUID(resultSet, "ID_" + tabele);
			}
		} catch (SQLException sqlException) {
			Logger.getInstance().debug(this, sqlException.getMessage(), sqlException);
		} catch (DaoException daoException) {
			Logger.getInstance().debug(this, daoException.getException().getMessage(), daoException);
		} finally {
			this.disposeResultSet(resultSet);
		}

		return uuid;
	}
	
	/**
	 * Ermittelt die UuidVerification aus einer uebergebenen Tabelle
	 * 
	 * @param tabele 		Name der Tabelle
	 * @param key 			Schluesselfeld
	 * 
	 * @return uuid Uuid der Verification Tabelle
	 */
	private UUID getUuidVerification(String tabele, String key) {

		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		UUID uuid = null;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, key));
			// Relies on the naming scheme: the key column of table X is ID_X and its VERIFICATION
			// reference is ID_VERIFICATION.
			resultSet = this.DAOHANDLER.getQuery("SELECT TAB.ID_VERIFICATION FROM ADDON_CORE." + tabele
					+ " AS TAB WHERE TAB.ID_" + tabele + " = ?", sqlFieldArray);

			if (resultSet.next()) {
				uuid = readUUID(resultSet, "ID_VERIFICATION");
			}
		} catch (SQLException sqlException) {
			Logger.getInstance().debug(this, sqlException.getMessage(), sqlException);
		} catch (DaoException daoExeption) {
			Logger.getInstance().debug(this, daoExeption.getException().getMessage(), daoExeption);
		}finally {
			this.disposeResultSet(resultSet);
		}
		return uuid;
	}

	/**
	 * Loscht die Datensaetze anhand des uebergebenen Schluessels 
	 *
	 * @param table 	Tabelle
	 * @param field 	Feld
	 * @param value 	UUID Wert
	 */
	private void deleteTableRecords(String table, String field, String value) throws DaoException {
		// The value is embedded between quotes in the statement, so it must be a UUID string or
		// another value without quotes.
		this.DAOHANDLER.updateQuery("DELETE FROM ADDON_CORE." + table + " AS TAB WHERE TAB." + field + " = '" + value + "'");
	}
	
	/**
	 * Loscht die Datensaetze anhand des uebergebenen Schluessels bestehend aus mehreren Feldern
	 *
	 * @param tabele Name der Tabelle
	 * @param field Feldname
	 * @param value UUID Wert oder als String
	 */
	private void deleteTableRecords(String tabele, String[] field, String[] value) throws DaoException {

		StringBuilder whereSelection = new StringBuilder();
		// field and value are paired by index; value must be at least as long as field. With empty
		// arrays the statement ends in "WHERE " with no condition.
		for(int index = 0; index < field.length; index++) {
			if(index > 0) {whereSelection.append(" AND ");}
			whereSelection.append("TAB." + field[index] + " = '" + value[index] + "'");
		}
		this.DAOHANDLER.updateQuery("DELETE FROM ADDON_CORE." + tabele + " AS TAB WHERE " + whereSelection.toString());
	}

	/**
	 * Loscht die Datensaetze anhand des uebergebenen Schluessels 
	 *
	 * @param tabele 		Tabelle
	 * @param field 		Feldbezeichnung
	 * @param value 		UUID Wert
	 * @param valueInt		Integer Wert
	 */
	@Deprecated
	private void deleteTableRecords(String tabele, String[] field, String value, int valueInt) throws DaoException {
		// Only field[0] and field[1] are used; the integer is written without quotes.
		this.DAOHANDLER.updateQuery("DELETE FROM ADDON_CORE." + tabele
				+ " AS TAB WHERE TAB." + field[0] + " = '" + value + "'" + " AND TAB." + field[1] + " = " + valueInt);
	}

	/**
	 * Startet das Loeschen der Praxis
	 *
	 * @return boolean Mitteilung ob das Loeschen erfolgreich abgeschlossen wurde
	 */
	public boolean deletePractice() {

		// Order matters: sessions, licences, user lists, patients and LANRs reference the
		// organization and go first. The verification id is read before the ORGANIZATION row is
		// gone, and VERIFICATION is deleted last.
		boolean isOk = false;
		if (this.uuidOrganization == null) {
			return isOk;
		}
		try {
			this.deleteUserSession();
			this.deleteLicence();
			this.deleteUserlist();
			this.deletePatient();
			this.deleteLanr();
			// Read before the ORGANIZATION delete, because afterwards the row holding
			// ID_VERIFICATION no longer exists.
			UUID uuidVerification = this.getUuidVerification("ORGANIZATION", this.uuidOrganization.toString());
			this.deleteTableRecords("CONTACT", "ID_ORGANIZATION", this.uuidOrganization.toString());
			this.deleteTableRecords("ORGANIZATION_2_DATAACCEPTANCE", "ID_ORGANIZATION", this.uuidOrganization.toString());
			this.deleteTableRecords("DOCUMENTATIONDISPATCH", "ID_ORGANIZATION", this.uuidOrganization.toString());
			this.deleteTableRecords("ORGANIZATION", "ID_ORGANIZATION", this.uuidOrganization.toString());
			// A null verification id (no row found or lookup failed) makes toString throw here
			// after the organization is already deleted.
			this.deleteTableRecords("VERIFICATION", "ID_VERIFICATION", uuidVerification.toString());
			// Only a DaoException thrown out of this block yields false. The helper methods catch
			// and log their own errors, so the result can be true even if child deletes partly
			// failed.
			isOk = true;
		} catch (DaoException daoException) {
			Logger.getInstance().error(this, daoException.getMessage(), daoException);
		}
		return isOk;
	}

	/**
	 * Loescht die Eintrage noch aktiver UserSessions
	 *
	 */
	private void deleteUserSession() throws DaoException {
		this.deleteTableRecords("USERSESSION", "ID_ORGANIZATION", this.uuidOrganization.toString());
	}

	/**
	 * Loescht die existierenden Lizensierungs-Eintraege fuer diese Praxis
	 *
	 */
	private void deleteLicence() throws DaoException {
		this.deleteTableRecords("LICENCE", "ID_ORGANIZATION", this.uuidOrganization.toString());
	}

	/**
	 * Ermittelt alle Userlists der Praxis und loescht diese nur
	 * wenn der Eintrag nicht mehr fuer eine andere Praxis verwendet wird
	 *
	 */
	private void deleteUserlist() throws DaoException {

		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		UUID uuid = null;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, this.uuidOrganization.toString()));
			resultSet = this.DAOHANDLER.getQuery("SELECT O2U.ID_USERLIST FROM ADDON_CORE.ORGANIZATION_2_USERLIST AS O2U WHERE O2U.ID_ORGANIZATION = ?", sqlFieldArray);
			while (resultSet.next()) {
				uuid = readUUID(resultSet, "ID_USERLIST");
				sqlFieldArray = new ArrayList<DaoSqlField>();
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuid.toString()));
				// Counts every organization linked to this user list, this one included, so 1
				// means this practice is the last user.
				int count = this.DAOHANDLER.countOfValue("SELECT COUNT(*) AS ANZ FROM ADDON_CORE.ORGANIZATION_2_USERLIST AS O2U WHERE O2U.ID_USERLIST = ? ", sqlFieldArray);
				String[] fields = {"ID_ORGANIZATION", "ID_USERLIST"};
				String[] values = {this.uuidOrganization.toString(), uuid.toString()};
				// Both branches remove this practice's link. Only the last user also deletes the
				// USERLIST row and its VERIFICATION row.
				if (count > 1) {
					this.deleteTableRecords("ORGANIZATION_2_USERLIST", fields, values);
				} else {
					this.deleteTableRecords("ORGANIZATION_2_USERLIST", fields, values);
					// Read before the USERLIST row is deleted, since that row holds the
					// verification id.
					UUID uuidVerification = this.getUuidVerification("USERLIST", uuid.toString());
					this.deleteTableRecords("USERLIST", "ID_USERLIST", uuid.toString());
					this.deleteTableRecords("VERIFICATION", "ID_VERIFICATION", uuidVerification.toString());
				}
			}
		} catch (SQLException sqlException) {
			Logger.getInstance().debug(this, sqlException.getMessage(), sqlException);
		} catch (DaoException daoExeption) {
			Logger.getInstance().debug(this, daoExeption.getException().getMessage(), daoExeption);
		} finally {
			this.disposeResultSet(resultSet);
		}
	}

	/**
	 * Ermittelt alle Patienten der Praxis und loescht diese nur
	 * wenn der Eintrag nicht mehr fuer eine andere Praxis verwendet wird
	 *
	 */
	private void deletePatient() throws DaoException {

		ResultSet resultSet = null;
		ResultSet resultSetPatientBefore = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		UUID uuid = null;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, this.uuidOrganization.toString()));
			resultSet = this.DAOHANDLER.getQuery("SELECT O2P.ID_PATIENT FROM ADDON_CORE.ORGANIZATION_2_PATIENT AS O2P WHERE O2P.ID_ORGANIZATION = ?", sqlFieldArray);

			while (resultSet.next()) {

				uuid = readUUID(resultSet, "ID_PATIENT");

				// Anzahl der Datensaetze in der Tabelle ORGANIZATION_2_PATIENT ermitteln 
				sqlFieldArray = new ArrayList<DaoSqlField>();
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuid.toString()));
				// Counted before this practice's link is removed. 0 means an earlier recursive
				// pass already removed the link, so the patient is skipped.
				int count = this.DAOHANDLER.countOfValue("SELECT COUNT(*) AS ANZ FROM ADDON_CORE.ORGANIZATION_2_PATIENT AS O2P WHERE O2P.ID_PATIENT = ? ", sqlFieldArray);
				if(count == 0 ) continue;
				
				// Ermitteln ob der aktuelle Patient eine Uebegabe an den neuen
				// Versichertennummern ist
				resultSetPatientBefore = this.DAOHANDLER.getQuery("SELECT PAT.ID_PATIENT FROM ADDON_CORE.PATIENT AS PAT WHERE PAT.ID_PATIENTOLD = ?", sqlFieldArray);
				// Only the first successor is followed. resultSetPatientBefore is overwritten on
				// each loop pass, and only the last one is closed in finally.
				if (resultSetPatientBefore.next()) {
					this.deletePatientUuid(this.readUUID(resultSetPatientBefore, "ID_PATIENT"));
				}

				// Eintrag aus der Tabelle ORGANIZATION_2_PATIENT entfernen
				String[] fields = {"ID_ORGANIZATION", "ID_PATIENT"};
				String[] values = {this.uuidOrganization.toString(), uuid.toString()};
				// Shared with another practice: only this practice's link and its documentations
				// go. Otherwise deletePatientData removes the whole patient.
				if (count > 1) {
					this.deleteTableRecords("ORGANIZATION_2_PATIENT", fields, values);
					this.deleteDocumentation(uuid);
				} else {
					this.deletePatientData(uuid);
				}
			}
		} catch (SQLException sqlException) {
			Logger.getInstance().debug(this, sqlException.getMessage(), sqlException);
		} catch (DaoException daoException) {
			Logger.getInstance().debug(this, daoException.getException().getMessage(), daoException);
		} finally {
			this.disposeResultSet(resultSet);
			this.disposeResultSet(resultSetPatientBefore);
		}
	}

	/**
	 * Loescht die Uebergebenen Daten des Patienten
	 * 
	 * @param uuid			Uuid des Patienten
	 */
	private void deletePatientData(UUID uuid) {

		ResultSet resultSetPatient = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;

		String[] fields = {"ID_ORGANIZATION", "ID_PATIENT"};
		String[] values = {this.uuidOrganization.toString(), uuid.toString()};


		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuid.toString()));

			// Patienten suchen um UUID's
			resultSetPatient = this.DAOHANDLER.getQuery("SELECT PAT.ID_CARD, PAT.ID_PERSON, PAT.ID_VERIFICATION FROM ADDON_CORE.PATIENT AS PAT WHERE PAT.ID_PATIENT = ?", sqlFieldArray);
			// If no PATIENT row exists, nothing is deleted, not even the link row.
			if (resultSetPatient.next()) {
				String idCard = this.readString(resultSetPatient, "ID_CARD");
				String idVerification = this.readString(resultSetPatient, "ID_VERIFICATION");
				UUID idPerson = this.readUUID(resultSetPatient, "ID_PERSON");
				// The cursor still holds the patient row; it is closed before that row is deleted.
				this.disposeResultSet(resultSetPatient);
				// Link and documentation go before the PATIENT row; CARD, VERIFICATION and PERSON
				// are deleted after it, because the patient row references them.
				this.deleteTableRecords("ORGANIZATION_2_PATIENT", fields, values);
				// Loeschen der Dokumentationen des Patienten
				this.deleteDocumentation(uuid);
				this.deleteTableRecords("PATIENT", "ID_PATIENT", uuid.toString());
				this.deleteTableRecords("CARD", "ID_CARD", idCard);
				this.deleteTableRecords("VERIFICATION", "ID_VERIFICATION", idVerification);

				// Contacts are deleted before the person they belong to.
				this.deletePerson(idPerson);
			}
		} catch (SQLException sqlException) {
			Logger.getInstance().debug(this, sqlException.getMessage(), sqlException);
		} catch (DaoException daoException) {
			Logger.getInstance().debug(this, daoException.getException().getMessage(), daoException);
		} finally {
			this.disposeResultSet(resultSetPatient);
		}
	}

	/**
	 * Loescht einen speziellen Patienten ueber eine gegebene UUID
	 *
	 * @param uuid 			Uniqie Identifier des Patienten welcher geloescht werden soll
	 */
	private void deletePatientUuid(UUID uuid) throws DaoException {

		ResultSet resultSetPatientBefore = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try {
			// Anzahl der Patienten in der Tabelle ORGANIZATION_2_PATIENT
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuid.toString()));
			int count = this.DAOHANDLER.countOfValue("SELECT COUNT(*) AS ANZ FROM ADDON_CORE.ORGANIZATION_2_PATIENT AS O2P WHERE O2P.ID_PATIENT = ? ", sqlFieldArray);
			// Same rules as deletePatient, applied to one patient. It recurses along the
			// ID_PATIENTOLD chain; a cycle in that chain would not end until each link row is
			// removed and the count reaches 0.
			if(count == 0) return;

			// Ermittelt ob es sich beim Patient um eine Uebergabe an die neue Versichertennummer
			// handelt. Wenn ja, dann Loeschen mit gleichem Schema
			resultSetPatientBefore = this.DAOHANDLER.getQuery("SELECT PAT.ID_PATIENT FROM ADDON_CORE.PATIENT AS PAT WHERE PAT.ID_PATIENTOLD = ?", sqlFieldArray);
			if (resultSetPatientBefore.next()) {
				this.deletePatientUuid(this.readUUID(resultSetPatientBefore, "ID_PATIENT"));
			}

			// Eintrag aus der Tabelle ORGANIZATION_2_PATIENT entfernen
			String[] fields = {"ID_ORGANIZATION", "ID_PATIENT"};
			String[] values = {this.uuidOrganization.toString(), uuid.toString()};
			if(count > 1) {
				this.deleteTableRecords("ORGANIZATION_2_PATIENT", fields, values);
				this.deleteDocumentation(uuid);
			} else {
				this.deletePatientData(uuid);
			}
		} catch (SQLException sqlException) {
			Logger.getInstance().debug(this, sqlException.getMessage(), sqlException);
		} catch (DaoException daoException) {
			Logger.getInstance().debug(this, daoException.getException().getMessage(), daoException);
		} finally {
			this.disposeResultSet(resultSetPatientBefore);
		}
	}
	
	/**
	 * Loescht eine Person samt Kontaktdaten anhand einer Uebergebenen Uuid
	 * 
	 * @param uuid			Uuid der Person
	 * 
	 */
	private void deletePerson(UUID uuid) throws DaoException {
		try {
			this.deleteTableRecords("CONTACT", "ID_PERSON", uuid.toString());
			this.deleteTableRecords("PERSON", "ID_PERSON", uuid.toString());
		} catch (DaoException daoExeption) {
			Logger.getInstance().debug(this, daoExeption.getException().getMessage(), daoExeption);
		}
	}

	/**
	 * Loescht alle Dokumentation die zu einem bestimmten Patienten existieren 
	 * in Zusammenhang mit der uebergebenen Arbeitsumgebung
	 *
	 * @param uuidPatient UUID des Patienten
	 */
	private void deleteDocumentation(UUID uuidPatient) throws DaoException {

		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		UUID uuid = null;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidPatient.toString()));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, this.uuidOrganization.toString()));

			resultSet = this.DAOHANDLER.getQuery("SELECT DOC.ID_DOCUMENTATION, DOC.ID_DOCUMENTATIONBEFORE,DOC.ID_VERIFICATION FROM "
					+ " ADDON_CORE.DOCUMENTATION_SHORT AS DOC WHERE DOC.ID_PATIENT = ? AND DOC.ID_ORGANIZATION = ?", sqlFieldArray);
			// The rows are read first and the cursor is closed, because it would hold the row
			// that is deleted below.
			ArrayList<String[]> documentations = new ArrayList<String[]>();
			while (resultSet.next()) {
				documentations.add(new String[] { readString(resultSet, "ID_DOCUMENTATION"),
						this.readString(resultSet, "ID_DOCUMENTATIONBEFORE"), this.readString(resultSet, "ID_VERIFICATION") });
			}
			this.disposeResultSet(resultSet);
			for (String[] documentation : documentations) {

				uuid = UUID.fromString(documentation[0]);

				// Wenn die Dokumentation eine Uebernahme von einer bestehenden
				// Dokumentation ist (an empty string means "no predecessor")
				String uuidBefore = documentation[1];

				// Loeschen der DokumentationModule
				this.deleteDocumentationModul(uuid);

				// Dokumentation loeschen
				this.deleteTableRecords("DOCUMENTATION_SHORT", "ID_DOCUMENTATION", uuid.toString());
				this.deleteTableRecords("VERIFICATION", "ID_VERIFICATION", documentation[2]);

				// Wenn die Dokumentation eine Uebernahme von einer bestehenden
				// Dokumentation ist dann diese analog loeschen
				if(!uuidBefore.isEmpty()) {
					// The predecessor documentation is deleted recursively, but only where it has
					// the same patient and this organization, because the query filters on both.
					this.deleteDocumentation(UUID.fromString(uuidBefore));
				}
			}
		} catch (SQLException sqlException) {
			Logger.getInstance().debug(this, sqlException.getMessage(), sqlException);
		} catch (DaoException daoException) {
			Logger.getInstance().debug(this, daoException.getException().getMessage(), daoException);
		} finally {
			this.disposeResultSet(resultSet);
		}
	}

	/**
	 * Loescht die Module die in der Tabelle DOCUMENTATION_2_DMPMODUL zu 
	 * der uebergebenen UUID Dokumentation hinterlegt sind
	 *
	 * @param uuidDocumentation 
	 */
	private void deleteDocumentationModul(UUID uuidDocumentation) throws DaoException {

		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidDocumentation.toString()));
			resultSet = this.DAOHANDLER.getQuery("SELECT DOC.ID_DMPMODUL FROM "
					+ " ADDON_CORE.DOCUMENTATION_SHORT AS DOC WHERE DOC.ID_DOCUMENTATION = ?", sqlFieldArray);

			while (resultSet.next()) {
				// Each module row yields one delete per link table, keyed on documentation id and
				// module number.
				int modul = this.readInteger(resultSet, "ID_DMPMODUL");
				String[] fields = {"ID_DOCUMENTATION", "ID_DMPMODUL"};
				this.deleteTableRecords("DOCUMENTATION_2_PERMANENTMEDICAMENT", fields, uuidDocumentation.toString(), modul);
				this.deleteTableRecords("DOCUMENTATIONDISPATCH_2_DOCUMENTATION", fields, uuidDocumentation.toString(), modul);
				this.deleteTableRecords("DOCUMENTATION_2_DMPMODUL", fields, uuidDocumentation.toString(), modul);
			}
		} catch (SQLException sqlException) {
			Logger.getInstance().debug(this, sqlException.getMessage(), sqlException);
		} catch (DaoException daoExeption) {
			Logger.getInstance().debug(this, daoExeption.getException().getMessage(), daoExeption);
		} finally {
			this.disposeResultSet(resultSet);
		}
	}

	/**
	 * Ermittelt alle Lanr der Praxis und loescht diese nur wenn der Eintrag nicht mehr fuer eine andere Praxis verwendet wird
	 *
	 */
	private void deleteLanr() throws DaoException {

		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		UUID uuid = null;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, this.uuidOrganization.toString()));
			resultSet = this.DAOHANDLER.getQuery("SELECT O2L.ID_LANR FROM ADDON_CORE.LANR_2_ORGANIZATION AS O2L WHERE O2L.ID_ORGANIZATION = ?", sqlFieldArray);
			while (resultSet.next()) {
				uuid = readUUID(resultSet, "ID_LANR");

				// Prufen ob die Lanr nicht mehr fuer eine andere Praxis verwendet wird
				sqlFieldArray = new ArrayList<DaoSqlField>();
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuid.toString()));
				// As with patients, the count includes this practice; 1 means this practice is the
				// last user of the LANR.
				int count = this.DAOHANDLER.countOfValue("SELECT COUNT(*) AS ANZ FROM ADDON_CORE.LANR_2_ORGANIZATION AS O2L WHERE O2L.ID_LANR = ? ", sqlFieldArray);
				if (count == 0) continue;

				String[] fields = {"ID_ORGANIZATION", "ID_LANR"};
				String[] values = {this.uuidOrganization.toString(), uuid.toString()};

				if (count > 1) {
					this.deleteTableRecords("LANR_2_ORGANIZATION", fields, values);
				} else {
					this.deleteTableRecords("LANR_2_ORGANIZATION", fields, values);
					UUID uuidVerification = this.getUuidVerification("LANR", uuid.toString());
					// The medical person id is read before the LANR row is deleted. A null result
					// would make UUID.fromString fail.
					String medicalperson = this.DAOHANDLER.findFieldByPrimaryKey(uuid.toString(), "LANR", "ID_MEDICALPERSON");
					this.deleteTableRecords("LANR", "ID_LANR", uuid.toString());
					this.deleteTableRecords("VERIFICATION", "ID_VERIFICATION", uuidVerification.toString());
					this.deleteMedicalperson(UUID.fromString(medicalperson));
				}
			}
		} catch (SQLException sqlException) {
			Logger.getInstance().debug(this, sqlException.getMessage(), sqlException);
		} catch (DaoException daoExeption) {
			Logger.getInstance().debug(this, daoExeption.getException().getMessage(), daoExeption);
		} finally {
			this.disposeResultSet(resultSet);
		}
	}

	/**
	 * Ermittelt alle Medicalperson der Praxis und loescht diese nur wenn der Eintrag nicht mehr fuer eine andere Praxis verwendet wird
	 * 
	 * @param uuid			uunid der zu suchenden Medicalperson
	 */
	private void deleteMedicalperson(UUID uuid) throws DaoException {

		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		
		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuid.toString()));
			// The medical person is deleted only if no LANR still points to it. This runs after
			// the LANR row is deleted, so that LANR is not counted.
			int count = this.DAOHANDLER.countOfValue("SELECT COUNT(*) AS ANZ FROM ADDON_CORE.LANR AS LAN WHERE LAN.ID_MEDICALPERSON = ? ", sqlFieldArray);
			if (count == 0) {
				String medicalperson = this.DAOHANDLER.findFieldByPrimaryKey(uuid.toString(), "MEDICALPERSON", "ID_PERSON");
				UUID uuidVerification = this.getUuidVerification("MEDICALPERSON", uuid.toString());
				this.deleteTableRecords("MEDICALPERSON", "ID_MEDICALPERSON", uuid.toString());
				// Passes the PERSON id read from the MEDICALPERSON row before the delete.
				this.deletePerson(UUID.fromString(medicalperson));
				this.deleteTableRecords("VERIFICATION", "ID_VERIFICATION", uuidVerification.toString());
			}
		} catch (DaoException daoException) {
			Logger.getInstance().debug(this, daoException.getException().getMessage(), daoException);
		} finally {
			this.disposeResultSet(resultSet);
		}
	}

}
