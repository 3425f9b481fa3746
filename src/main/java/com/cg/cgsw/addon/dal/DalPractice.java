/*
 * Reads and writes practice records, each stored as an organization row tied to a verification
 * row, which carries the delete flag, and to a contact row, all found by the practice number
 * (BSNR). PracticeDal_updatePractice is the only write entry point: on one connection it finds the
 * undeleted practice by its old or current BSNR, then creates, deletes or updates it, and commits
 * once at the end. The two fill helpers turn a DtoPracticeShow into ordered parameter lists whose
 * order must match the placeholders of the insert and update statements. Reads go through
 * PracticeDal_findPracticeByBSNR, which joins the three tables and splits stored phone and fax
 * strings back into prefix and number. Several queries default to the session BSNR from
 * DtoStartParameter.
 */
package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.dao.DaoTransaction;
import com.cg.cgsw.dmp.objectcollection.dto.DtoLicence;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPracticeShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EContact;
import com.cg.cgsw.utilities.logger.Logger;
import com.cg.cgsw.utilities.system.SystemExitHandler;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.UUID;

import javax.swing.JOptionPane;

import org.apache.commons.lang.StringUtils;

/**
 * Inherits DAOHANDLER, readString, readUUID, isOk, checkTransaction and the dispose helpers from
 * CommonFunctions and uses them throughout.
 */
public class DalPractice
    extends CommonFunctions {

    /**
     * Returns true when the chosen action ran and was committed. actionCreate is checked before
     * actionDelete, so it wins when both are true. Only a PRACTICE_EXIST DalException reaches the
     * caller; every other caught failure makes the result false.
     */
    public boolean PracticeDal_updatePractice(DtoPracticeShow dtoPracticeShow, boolean actionCreate,
        boolean actionDelete) throws DalException {
        CheckDto.object(dtoPracticeShow);
        boolean isOk = false;
        UUID uuidOrganization = null;
        UUID uuidVerification = null;
        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        Connection connection = null;
        try {
            try {
                connection = DAOHANDLER.getDaoConnection();
                DaoTransaction.setTransaction(connection, false);
                sqlFieldArray = new ArrayList<>();
                // use the old BSNR to find the stored practice:
                String bsnr = dtoPracticeShow.getOldNumber().trim();
                // Example: an old number of "   " trims to "", so the trimmed current number is
                // used instead, as for a practice that has never been stored.
                if (bsnr.isEmpty()) {
                    // no old BSNR given: use the current one
                    bsnr = dtoPracticeShow.getNumber().trim();
                }
                // The lookup only sees practices whose verification has DELETEFLAG '0', so a
                // deleted practice with the same BSNR neither blocks creation nor gets updated.
                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, bsnr));
                resultSet = DAOHANDLER
                    .getQuery("SELECT ORG.ID_VERIFICATION, ORG.ID_ORGANIZATION FROM "
                        + "ADDON_CORE.ORGANIZATION AS ORG INNER JOIN ADDON_CORE.VERIFICATION AS VER "
                        + "ON ORG.ID_VERIFICATION = VER.ID_VERIFICATION AND VER.DELETEFLAG = '0' AND "
                        + "ORG.BSNR = ? ", sqlFieldArray);
                if (resultSet.next()) {
                    uuidVerification = readUUID(resultSet, "ID_VERIFICATION");
                    uuidOrganization = readUUID(resultSet, "ID_ORGANIZATION");
                    // A second undeleted row with this BSNR raises INCONCLUSIVE before anything is
                    // written; the catch below turns it into a false result.
                    if (resultSet.next()) {
                        throw new DalException(toString(), DalException.EDalError.INCONCLUSIVE);
                    }
                }
                // Decision order: create throws PRACTICE_EXIST on a match and inserts otherwise;
                // delete acts on the matched verification; a plain update inserts when nothing
                // matched and otherwise modifies verification, organization and contact in that
                // order.
                if (actionCreate) {
                    // A new practice should be created? => if the put BSNR-Number exists: deny it, otherwise: create it
                    if (uuidVerification != null) {
                        throw new DalException(this, DalException.EDalError.PRACTICE_EXIST);
                    } else {
                        isOk = PracticeDal_insertPractice(dtoPracticeShow, connection);
                    }
                } else {
                    // A practice should be deleted or changed:
                    if (actionDelete) {
                        // Each write's boolean result goes to checkTransaction along with the
                        // shared connection, as in every other write step here.
                        checkTransaction(DAOHANDLER.deleteVerificationByPrimaryKey(
                            uuidVerification, DtoStartParameter.getUserName(), connection), connection);
                        isOk = true;
                    } else {
                        // A practice should be updated (or created if it's new):
                        if (uuidVerification == null) {
                            // It's a new practice:
                            isOk = PracticeDal_insertPractice(dtoPracticeShow, connection);
                        } else {
                            // It's an old practice:
                            checkTransaction(DAOHANDLER.modifyVerificationByPrimaryKey(
                                uuidVerification, DtoStartParameter.getUserName(), connection), connection);
                            // The update writes the BSNR from getNumber while the row was found by
                            // the old number. Example: old "111111111" and new "222222222" finds
                            // the first row and stores the second number in it.
                            checkTransaction(updatePractice(connection, uuidOrganization,
                                fillArrayListOrganization(dtoPracticeShow)), connection);
                            // Matches contact rows by ID_ORGANIZATION, so every contact of this
                            // organization gets the same address values and the PRACTICE place
                            // text.
                            checkTransaction(updateContact(uuidOrganization, EContact.PRACTICE.getDescription(),
                                connection, fillArrayListContact(dtoPracticeShow)), connection);
                            isOk = true;
                        }
                    }
                }
                // All steps share this connection, so they are committed together here; an
                // exception in any step skips the commit.
                DaoTransaction.commit(connection);
                return isOk;
            }
            catch (SQLException sqlException) {
                new DalException(this, DalException.EDalError.SQL, sqlException);
            }
            catch (DaoException daoExeption) {
                // do nothing.
            }
            catch (DalException dalException) {
                // PRACTICE_EXIST is rethrown so the caller can tell a duplicate BSNR apart from
                // other failures, which all end in false.
                if (dalException.getDalError() == DalException.EDalError.PRACTICE_EXIST) {
                    throw dalException;
                }
            }
            // Reached only after one of the caught exceptions, so no commit has run on this path.
            return false;
        } finally {
            // Runs on every exit, including the return after commit and a propagating
            // PRACTICE_EXIST.
            disposeConnection(connection);
            disposeResultSet(resultSet);
        }
    }

    /**
     * Creates the three linked rows in order: verification, then organization referencing its
     * UUID, then contact referencing the organization UUID. Exceptions go up to
     * PracticeDal_updatePractice, which decides whether to commit.
     */
    private boolean PracticeDal_insertPractice(DtoPracticeShow dtoPracticeShow, Connection connection)
        throws DaoException, DalException {
        boolean isOk = false;
        UUID uuidVerification = null;
        UUID uuidOrganization = null;
        // Each call generates fresh random keys, so inserting the same DTO twice yields two
        // separate practices with the same BSNR.
        uuidVerification = UUID.randomUUID();
        checkTransaction(DAOHANDLER
            .createVerificationByPrimaryKey(uuidVerification, DtoStartParameter.getUserName(), connection),
            connection);
        uuidOrganization = UUID.randomUUID();
        checkTransaction(insertPractice(connection, uuidOrganization, uuidVerification,
            fillArrayListOrganization(dtoPracticeShow)), connection);
        checkTransaction(insertContact(UUID.randomUUID(), uuidOrganization, EContact.PRACTICE.getDescription(),
            connection, fillArrayListContact(dtoPracticeShow)), connection);
        isOk = true;
        return isOk;
    }

    /**
     * Builds a licence for the given BSNR with fixed holder, key and state texts and all six
     * boolean flags true, then passes it to DalSystem.SystemDal_updateLicence with both flags
     * false.
     */
    private void insertDemoLicence(String bsnr) {
        DalSystem dalSystem = new DalSystem();
        DtoLicence dtoLicence = new DtoLicence();
        dtoLicence.setBsnr(bsnr);
        dtoLicence.setLicenceholder("Demo Dmp-Assist V5 Lizenz");
        dtoLicence.setLicencekey("Demo");
        dtoLicence.setLicencestate("Demo");
        dtoLicence.setAb(true);
        dtoLicence.setBk(true);
        dtoLicence.setCopd(true);
        dtoLicence.setDm1(true);
        dtoLicence.setDm2(true);
        dtoLicence.setKhk(true);
        dalSystem.SystemDal_updateLicence(dtoLicence, false, false);

    }

    /**
     * The two UUIDs go into the statement as literals; the nine remaining placeholders take the
     * list from fillArrayListOrganization in its order.
     */
    private boolean insertPractice(Connection connection, UUID uuidOrganization, UUID uuidVerification,
        ArrayList<DaoSqlField> arrayList) throws DaoException {
        int affectedRows = DAOHANDLER
            .updateQuery(
                "INSERT INTO ADDON_CORE.ORGANIZATION (ID_ORGANIZATION, ID_VERIFICATION, TYPE, BSNR, NAME, NAME2, "
                    + "VALIDITY, VALIDITYFROM, VALIDITYUPTO, KBVCHECKNR, ID_KVAREA) VALUES ('" + uuidOrganization.toString()
                    + "', '" + uuidVerification.toString() + "', ?, ?, ?, ?, ?, ?, ?, ?, ?)", arrayList, connection);
        // affectedRows > 0 ist ok.
        return isOk(affectedRows);
    }

    /**
     * Uses the same nine placeholders in the same order as insertPractice, so one
     * fillArrayListOrganization list serves both statements.
     */
    private boolean updatePractice(Connection connection, UUID uuidOrganization, ArrayList<DaoSqlField> arrayList)
        throws DaoException {
        int affectedRows = DAOHANDLER.updateQuery("UPDATE ADDON_CORE.ORGANIZATION AS ORG SET ORG.TYPE = ?, "
            + "ORG.BSNR = ?, ORG.NAME = ?, ORG.NAME2 = ?, ORG.VALIDITY = ?, ORG.VALIDITYFROM = ?, ORG.VALIDITYUPTO = ?, "
            + "ORG.KBVCHECKNR = ?, ORG.ID_KVAREA = ? " + "WHERE ORG.ID_ORGANIZATION = '" + uuidOrganization.toString() + "'",
            arrayList, connection);
        // affectedRows > 0 ist ok.
        return isOk(affectedRows);
    }

    /* Create the contact for this practice */
    private boolean insertContact(UUID uuidContact, UUID uuidOrganization, String place, Connection connection,
        ArrayList<DaoSqlField> arrayList) throws DaoException {
        // The contact key, the organization key and the place text are literals; the seven
        // placeholders take fillArrayListContact's values in order.
        int affectedRows = DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.CONTACT (ID_CONTACT, ID_ORGANIZATION, "
            + "PLACE, STREET, STREETNR, ZIPCODE, RESIDENCE, PHONE, FAX, EMAIL) VALUES (" + "'" + uuidContact.toString()
            + "', '" + uuidOrganization.toString() + "', '" + place + "', " + "?, ?, ?, ?, " + "?, ?, ?)", arrayList, connection);
        // affectedRows > 0 ist ok.
        return isOk(affectedRows);
    }

    /* Update the contact of the practice */
    private boolean updateContact(UUID uuidOrganization, String place, Connection connection, ArrayList<DaoSqlField> arrayList)
        throws DaoException {
        // Place is written as a literal; the seven placeholders match fillArrayListContact's order
        // from STREET to EMAIL.
        int affectedRows = DAOHANDLER.updateQuery(
            "UPDATE ADDON_CORE.CONTACT AS CON SET " + "CON.PLACE = '" + place + "'," + " CON.STREET = ?, CON.STREETNR = ?, "
                + "CON.ZIPCODE = ?, CON.RESIDENCE = ?, " + "CON.PHONE = ?, CON.FAX = ?, CON.EMAIL = ? "
                + "WHERE CON.ID_ORGANIZATION = '" + uuidOrganization.toString() + "'",
            arrayList, connection);
        // affectedRows > 0 ist ok.
        return isOk(affectedRows);
    }

    /**
     * Order is fixed: TYPE, BSNR, NAME, NAME2, VALIDITY, VALIDITYFROM, VALIDITYUPTO, KBVCHECKNR,
     * ID_KVAREA; reordering breaks both insertPractice and updatePractice.
     */
    private ArrayList<DaoSqlField> fillArrayListOrganization(DtoPracticeShow dtoPracticeShow) throws DaoException {
        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPracticeShow.getPracticeType()));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPracticeShow.getNumber()));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPracticeShow.getPracticeName()));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPracticeShow.getPracticeName2()));
        // Always valid:
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, Boolean.valueOf(true)));
        // valid from the current date:
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateCurrent, null));
        // don't set a valid value for valid until:
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateNull, null));
        // KBVCHECKNR is filled from getKvnr.
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPracticeShow.getKvnr()));
        // The prefix check is case-sensitive. Example: type "Praxis" with number "721234500"
        // stores "72". A source string shorter than two characters throws
        // StringIndexOutOfBoundsException, which none of PracticeDal_updatePractice's catches
        // handle.
        if (dtoPracticeShow.getPracticeType().startsWith("Praxis")) {
            // for a praxis: get ID_KVAREA from the practice BSNR:
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPracticeShow.getNumber().substring(0, 2)));

        } else {
            // otherwise: get ID_KVAREA from the given KV area:
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPracticeShow.getKvarea().substring(0, 2)));
        }
        return sqlFieldArray;
    }

    /**
     * Order is fixed from STREET to EMAIL to match the seven placeholders of insertContact and
     * updateContact.
     */
    private ArrayList<DaoSqlField> fillArrayListContact(DtoPracticeShow dtoPracticeShow) throws DaoException {
        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPracticeShow.getStreet()));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPracticeShow.getStreetnr()));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPracticeShow.getZipcode()));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPracticeShow.getResidence()));
        // Prefix and number are joined with "/", e.g. "030" and "12345" become "030/12345";
        // PracticeDal_findPracticeByBSNR splits on that slash.
        sqlFieldArray.add(
            new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPracticeShow.getPhonePrefix() + "/" + dtoPracticeShow.getPhone()));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPracticeShow.getFaxPrefix() + "/" + dtoPracticeShow.getFax()));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoPracticeShow.getEmail()));
        return sqlFieldArray;
    }

    /* Get a list of all practices: */
    public ArrayList<DtoPracticeShow> PracticeDal_getAllPractices() {
        // Selects BSNRs without any delete-flag filter, so deleted practices are listed too,
        // flagged by the lookup.
        ResultSet resultSet = null;
        String sqlQuery = "SELECT BSNR FROM ADDON_CORE.ORGANIZATION";
        try {
            // All BSNRs are read into a list before any lookup, so this result set is fully
            // consumed before the per-practice queries start.
            resultSet = DAOHANDLER.getQuery(sqlQuery);
            ArrayList<String> bsnrs = new ArrayList<String>();
            while (resultSet.next()) {
                String bsnr = readString(resultSet, "BSNR");
                bsnrs.add(bsnr);
            }

            ArrayList<DtoPracticeShow> practices = new ArrayList<DtoPracticeShow>();

            // Each element is whatever PracticeDal_findPracticeByBSNR returns for that BSNR, one
            // lookup query per practice.
            for (String bsnr : bsnrs) {
                DtoPracticeShow dtoPracticeShow = PracticeDal_findPracticeByBSNR(bsnr);
                practices.add(dtoPracticeShow);
            }

            return practices;
        } catch (DaoException e) {
            Logger.getInstance().error(this, e.getMessage(), e);
        } catch (SQLException e) {
            Logger.getInstance().error(this, e.getMessage(), e);
        } finally {
            disposeResultSet(resultSet);
        }
        // Reached only after a logged DaoException or SQLException, so null means the list could
        // not be read.
        return null;
    }

    public DtoPracticeShow PracticeDal_findPractice() {
        // Looks up the practice of the current session's BSNR.
        String bsnr = DtoStartParameter.getSessionBSNR();
        return PracticeDal_findPracticeByBSNR(bsnr);
    }

    /**
     * Counts organizations with this BSNR regardless of the delete flag, unlike the lookup in
     * PracticeDal_updatePractice. A DaoException is logged at debug level and yields false.
     */
    public boolean PracticeDal_BSNRAlreadyExists(String bsnr) {
        boolean ret = false;
        try {
            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, bsnr));
            int anz = DAOHANDLER.countOfValue(
                "SELECT COUNT(ID_ORGANIZATION) AS ANZ FROM ADDON_CORE.ORGANIZATION AS ORG WHERE " + "ORG.BSNR = ?", sqlFieldArray);
            if (anz > 0)
                ret = true;
        }
        catch (DaoException daoExeption) {
            Logger.getInstance().debug(this, daoExeption.getMessage());
        }
        return ret;
    }

    public DtoPracticeShow PracticeDal_findPracticeByBSNR(String bsnr) {
        DtoPracticeShow dtoPracticeShow = new DtoPracticeShow();
        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        try {
            sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, bsnr));
            // No delete-flag filter, and the inner join needs a contact row: a practice without
            // one returns no row.
            resultSet = DAOHANDLER.getQuery(
                "SELECT ORG.TYPE, ORG.NAME, ORG.NAME2, ORG.KBVCHECKNR, " + "ORG.ID_KVAREA, ORG.ID_ORGANIZATION, "
                    + "CON.STREET, CON.STREETNR, CON.ZIPCODE, CON.RESIDENCE, " + "CON.PHONE, CON.FAX, CON.ID_COUNTRY, ORG.BSNR, "
                    + "VER.DELETEFLAG, CON.EMAIL "
                    + "FROM ADDON_CORE.ORGANIZATION AS ORG INNER JOIN ADDON_CORE.VERIFICATION AS VER "
                    + "ON ORG.ID_VERIFICATION = VER.ID_VERIFICATION AND ORG.BSNR = ? "
                    + "INNER JOIN ADDON_CORE.CONTACT AS CON " + "ON CON.ID_ORGANIZATION = ORG.ID_ORGANIZATION",
                sqlFieldArray);
            // With no matching row the fresh DTO is returned with none of its fields set.
            if (resultSet.next()) {
                // Set the type, the names and the check number:
                dtoPracticeShow.setPracticeType(readString(resultSet, "TYPE"));
                dtoPracticeShow.setPracticeName(readString(resultSet, "NAME"));
                dtoPracticeShow.setPracticeName2(readString(resultSet, "NAME2"));
                dtoPracticeShow.setKvnr(readString(resultSet, "KBVCHECKNR"));
                // set flag for being deleted:
                String deleteflag = readString(resultSet, "DELETEFLAG");
                // Only the exact text "1" marks the practice deleted; any other value leaves the
                // DTO's default.
                if (deleteflag.equals("1")) {
                    dtoPracticeShow.setDeleted(true);
                }
                // The DTO's KV area holds the head area's name from PracticeDal_getKvName, not the
                // stored ID_KVAREA.
                dtoPracticeShow.setKvarea(PracticeDal_getKvName(readString(resultSet, "ID_KVAREA")));
                dtoPracticeShow.setEmail(readString(resultSet, "EMAIL"));
                dtoPracticeShow.setStreet(readString(resultSet, "STREET"));
                dtoPracticeShow.setStreetnr(readString(resultSet, "STREETNR"));
                dtoPracticeShow.setCountry(readString(resultSet, "ID_COUNTRY"));
                // Example: "030/12345" gives prefix "030" and phone "12345". "030/" splits to a
                // single element because Java drops trailing empty strings, so neither field is
                // set; the same holds for values with no slash or more than one.
                String[] phoneNr = readString(resultSet, "PHONE").split("/");
                if (phoneNr.length == 2) {
                    dtoPracticeShow.setPhone(phoneNr[1]);
                    dtoPracticeShow.setPhonePrefix(phoneNr[0]);
                }
                String[] faxNr = readString(resultSet, "FAX").split("/");
                if (faxNr.length == 2) {
                    dtoPracticeShow.setFax(faxNr[1]);
                    dtoPracticeShow.setFaxPrefix(faxNr[0]);
                }
                dtoPracticeShow.setZipcode(readString(resultSet, "ZIPCODE"));
                dtoPracticeShow.setResidence(readString(resultSet, "RESIDENCE"));
                dtoPracticeShow.setNumber(readString(resultSet, "BSNR"));
                // Copying the loaded number into the old number lets PracticeDal_updatePractice
                // find this row by it after the user edits the number.
                dtoPracticeShow.setOldNumber(dtoPracticeShow.getNumber());
                // A second row means two organizations, or two contacts, share this BSNR; the user
                // is shown an error dialog and SystemExitHandler.exit(0) is called.
                if (resultSet.next()) {
                    // there exists more than one BSNR of the same name: deny functionality!
                    DalException dalException = new DalException(this, DalException.EDalError.INCONCLUSIVE);
                    JOptionPane.showMessageDialog(null,
                        "Die BSNR " + StringUtils.stripToEmpty(bsnr)
                            + " wurde doppelt vergeben. Ein Weiterarbeiten"
                            + " mit CGM DMP-ASSIST ist nicht möglich.\n"
                            + "Bitte kontaktieren Sie Ihren DMP-Support.",
                        "Fehler", JOptionPane.ERROR_MESSAGE);
                    dtoPracticeShow = null;
                    SystemExitHandler.exit(0);
                    // This exception is caught by the DalException catch of this method, so the
                    // result becomes null rather than propagating.
                    throw dalException;
                }
            }
        }
        catch (SQLException sqlException) {
            // On a SQL failure the result is null, just like a DaoException or DalException.
            new DalException(this, DalException.EDalError.SQL, sqlException);
            dtoPracticeShow = null;
        }
        catch (DaoException daoExeption) {
            dtoPracticeShow = null;
        }
        catch (DalException dalException) {
            dtoPracticeShow = null;
        } finally {
            disposeResultSet(resultSet);
        }
        CheckDto.object(dtoPracticeShow);
        return dtoPracticeShow;
    }

    /**
     * compare a given BSNR with the session BSNR returns a boolean with the result of the compare:
     *
     * @param bsnr - passed BSNR
     * @return true = given BSNR = session BSNR
     * @return false = given BSNR != session BSNR
     */
    public boolean PracticeDal_compareBsnr(String bsnr) {
        // Exact, case-sensitive comparison without trimming: " 123" does not equal "123". A null
        // bsnr throws NullPointerException.
        return bsnr.equals(DtoStartParameter.getSessionBSNR());
    }

    /**
     * Get the KV-Number of the practice by the session BSNR.
     */
    public String PracticeDal_getKvNumber() {
        String kvArea = "";
        try {
            // Returns whatever getOrganizationKVarea gives for the session BSNR; a DaoException
            // makes the result null.
            kvArea = getOrganizationKVarea(DtoStartParameter.getSessionBSNR());
        }
        catch (DaoException daoExeption) {
            kvArea = null;
        }
        return kvArea;
    }

    /**
     * Get the KV-Name of the practice by the practice number. Gets the KV-Number out of the number (first two numbers) and
     * looks up the name of the head area of that KV area.
     */
    public String PracticeDal_getKvName(String number) {
        ResultSet resultSet = null;
        String kvArea = "";
        try {
            // The KV id is the first two characters: "721234500" gives "72". A shorter string
            // throws an IndexOutOfBoundsException caught below and yields null; a null number
            // throws NullPointerException, which is not caught.
            String kv = number.substring(0, 2);
            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, kv));
            // Self-join: finds the KVAREA row with this id and returns the NAME of the row named
            // by its HEADAREA.
            resultSet = DAOHANDLER
                .getQuery("SELECT KVB.NAME FROM ADDON_CORE.KVAREA AS KVA INNER JOIN ADDON_CORE.KVAREA AS KVB "
                    + "ON KVA.HEADAREA = KVB.ID_KVAREA AND KVA.ID_KVAREA = ?", sqlFieldArray);
            // No row yields null; a second row raises INCONCLUSIVE, which the catch below also
            // turns into null.
            if (resultSet.next()) {
                kvArea = readString(resultSet, "NAME");
                if (resultSet.next()) {
                    throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
                }
            } else {
                kvArea = null;
            }
            return kvArea;
        }
        catch (IndexOutOfBoundsException boundsExeption) {
            Logger.getInstance().error(this, "kvArea could not be found out of the first 2 numbers of the bsnr", boundsExeption);
            kvArea = null;
        }
        catch (DaoException daoExeption) {
            kvArea = null;
        }
        catch (SQLException sqlException) {
            // On a SQL failure kvArea keeps the value it had at that point, so the result can be
            // "" or an already-read name.
            new DalException(this, DalException.EDalError.SQL, sqlException);
        }
        catch (DalException dalException) {
            kvArea = null;
        } finally {
            disposeResultSet(resultSet);
        }
        return kvArea;
    }

    public boolean PracticeDal_IsKVConnectUsed() {
        boolean ret = false;
        try {
            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
            // Resolves the organization key of the session BSNR first, then counts its
            // data-acceptance rows with KV_CONNECT '1'; any count above zero gives true.
            sqlFieldArray
                .add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
            int anz = DAOHANDLER.countOfValue("SELECT COUNT(ID_ORGANIZATION) AS ANZ FROM ADDON_CORE.ORGANIZATION_2_DATAACCEPTANCE "
                + "WHERE ID_ORGANIZATION = ? and KV_CONNECT = '1'", sqlFieldArray);
            if (anz > 0)
                ret = true;
        }
        catch (DaoException daoExeption) {
            // A DaoException from either query is logged at debug level and yields false.
            Logger.getInstance().debug(this, daoExeption.getMessage());
        }
        return ret;
    }

}
