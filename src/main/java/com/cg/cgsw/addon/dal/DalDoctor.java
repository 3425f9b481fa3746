/*
 * Reads and writes doctor records spread over the MEDICALPERSON, PERSON, LANR, LANR_2_ORGANIZATION
 * and VERIFICATION tables of ADDON_CORE, and maps them to and from DtoDoctorShow and
 * DtoDoctorList. A record counts as live only while its VERIFICATION row has DELETEFLAG '0', so
 * the readers filter on that flag and deletion is requested through deleteVerificationByPrimaryKey
 * rather than by removing rows. Lookups by LANR, scoped to the organization of a BSNR, yield the
 * numeric MEDICALPERSONID. The save and pseudonymize paths use that id to choose between inserting
 * a full record set and updating the existing one. Writes share one connection that is committed
 * or rolled back through DaoTransaction, and session BSNR, user name and physician id come from
 * DtoStartParameter.
 */
package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dal.DalException.EDalError;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.dao.DaoSqlField.ESqlType;
import com.cg.cgsw.addon.dao.DaoTransaction;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDoctorList;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDoctorShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.utilities.logger.Logger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Zugriff auf die Datenbanktabelle MEDICALPERSON
 */
public class DalDoctor extends CommonFunctions {

    /**
     * creation, update an delete of a medicalperson record
     *
     * @param dtoDoctorShow DtoDoctorShow object with new medicalperson data
     * @param actionCreate  true, if a new record should be created
     * @param actionDelete  true, if the record should be deleted
     * @param isMigration   true, if a new medicalperson id should always be generated
     *
     * @return true, if the action was successful
     */
    public boolean DoctorDal_updateMedicalperson(DtoDoctorShow dtoDoctorShow, boolean actionCreate, boolean actionDelete, boolean isMigration) {

        CheckDto.object(dtoDoctorShow);

        UUID uuidMedicalperson = null;
        UUID uuidVerification = null;
        UUID uuidPerson = null;
        ResultSet resultSet = null;
        ResultSet resultSetLanr = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        Connection connection = null;
        boolean isOk;
        // The empty string means "not resolved yet"; the loop below keeps querying LANRs until one
        // of them yields a non-empty id.
        String docId = "";

        // find doctor with equal LANR to receive the medicalpersonid
        for (String lanr : dtoDoctorShow.getLanrs()) {

            // Empty LANRs are skipped, and once an id is found the remaining LANRs are not
            // queried. Example: LANRs ["", "A", "B"], where "A" yields "" (not found) and "B"
            // yields "42". The first entry is skipped, "A" leaves docId empty, "B" sets it to
            // "42", and any later entries are ignored.
            if (docId.isEmpty() && !lanr.isEmpty()) {
                docId = DoctorDal_findMedicalpersonByLanr(lanr, DtoStartParameter.getSessionBSNR());

                // The lookup returns null on a database error or an ambiguous match. The whole
                // save then aborts before a connection is opened.
                if (docId == null) {

                    return false;
                }
            }
        }

        // Migration always takes a fresh id, even when a LANR matched. A fresh id is also drawn
        // when no LANR matched and the DTO carries no id. If the DTO already has an id and no LANR
        // matched, that id is kept and actionCreate stays as the caller passed it.
        if ((docId.isEmpty() && dtoDoctorShow.getMedicalpersonId().isEmpty()) || isMigration) {

            // The id is drawn from the system tag before the transaction connection below is
            // obtained.
            String newId = DoctorDal_getNewMedicalpersonId();

            if (newId == null) {

                return false;
            }

            // The DTO is changed in place, so the caller sees the assigned id afterwards.
            dtoDoctorShow.setMedicalpersonId(newId);
        } else if (!docId.isEmpty()) {

            // A doctor already holding one of these LANRs in the session organization is reused.
            // This turns a create request into an update, so no second record is made for the same
            // LANR.
            dtoDoctorShow.setMedicalpersonId(docId);
            actionCreate = false;
        }

        try {

            // Every insert, update and delete below is given this connection, so the single commit
            // at the end, or a rollback in a catch, covers all of them together.
            connection = DAOHANDLER.getDaoConnection();
            DaoTransaction.setTransaction(connection, false);

            if (actionCreate) {

                isOk = DoctorDal_insertMedicalperson(dtoDoctorShow, connection);
            } else {

                sqlFieldArray = new ArrayList<DaoSqlField>();
                // The medical person id must be numeric. A non-numeric id makes parseInt throw
                // NumberFormatException, which none of the catch clauses below handle, though the
                // finally block still runs.
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, Integer.parseInt(dtoDoctorShow.getMedicalpersonId())));

                // Only a row whose verification is not flagged deleted is matched, so a doctor
                // deleted earlier is treated like a missing one.
                resultSet = DAOHANDLER.getQuery("SELECT MED.ID_VERIFICATION, MED.ID_PERSON, MED.ID_MEDICALPERSON FROM ADDON_CORE.MEDICALPERSON AS MED WHERE MED.MEDICALPERSONID = ? AND MED.ID_VERIFICATION = (SELECT VER.ID_VERIFICATION FROM ADDON_CORE.VERIFICATION AS VER WHERE VER.ID_VERIFICATION = MED.ID_VERIFICATION AND VER.DELETEFLAG = '0')", sqlFieldArray);

                // With zero rows the three UUIDs stay null, and the branches below rely on that.
                // With a second row the lookup is ambiguous and throws INCONCLUSIVE, which the
                // catch turns into a rollback and false.
                if (resultSet.next()) {

                    uuidVerification = readUUID(resultSet, "ID_VERIFICATION");
                    uuidMedicalperson = readUUID(resultSet, "ID_MEDICALPERSON");
                    uuidPerson = readUUID(resultSet, "ID_PERSON");

                    if (resultSet.next()) {

                        throw new DalException(this, EDalError.INCONCLUSIVE);
                    }
                }

                // Four outcomes. Delete without a live record returns false. Delete with one
                // removes all LANR verifications and then the doctor's. No live record under a
                // known id inserts a full new record set. Otherwise the existing rows are updated.
                if (actionDelete && uuidMedicalperson == null) {

                    isOk = false;
                } else if (actionDelete) {

                    sqlFieldArray = new ArrayList<DaoSqlField>();
                    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, uuidMedicalperson.toString()));
                    // The LANR rows are selected by doctor only, without a DELETEFLAG filter, so
                    // every LANR row of this doctor is included.
                    resultSetLanr = DAOHANDLER.getQuery("SELECT LAN.ID_VERIFICATION FROM ADDON_CORE.LANR AS LAN WHERE LAN.ID_MEDICALPERSON = ?", sqlFieldArray);

                    while (resultSetLanr.next()) {

                        checkTransaction(DAOHANDLER.deleteVerificationByPrimaryKey(UUID.fromString(resultSetLanr.getString("ID_VERIFICATION")), DtoStartParameter.getUserName(), connection), connection);
                    }

                    checkTransaction(DAOHANDLER.deleteVerificationByPrimaryKey(uuidVerification, DtoStartParameter.getUserName(), connection), connection);
                    isOk = true;
                } else if (uuidVerification == null) {

                    // Reached when the id came from the DTO or from migration but no live
                    // MEDICALPERSON row exists for it. The full record set is then created under
                    // that id.
                    isOk = DoctorDal_insertMedicalperson(dtoDoctorShow, connection);
                } else {

                    // Update order: the doctor row (matched by id and verification), its
                    // verification, the linked PERSON row, and finally the LANR set, which is
                    // synchronized with the DTO's list.
                    checkTransaction(updateDoctor(connection, dtoDoctorShow.getMedicalpersonId(), uuidVerification, fillArrayListDoctor(dtoDoctorShow)), connection);
                    checkTransaction(DAOHANDLER.modifyVerificationByPrimaryKey(uuidVerification, DtoStartParameter.getUserName(), connection), connection);
                    checkTransaction(updatePerson(connection, uuidPerson, fillArrayListPerson(dtoDoctorShow)), connection);
                    checkTransaction(updateLanr(connection, uuidMedicalperson, dtoDoctorShow.getLanrs()), connection);
                    isOk = true;
                }
            }

            // Reached only when no exception occurred. A false result from an insert path still
            // leads here, after the insert has already called rollback itself.
            DaoTransaction.commit(connection);
        } catch (SQLException sqlException) {

            DaoTransaction.rollback(connection);
            new DalException(this, EDalError.SQL, sqlException);
            isOk = false;
        } catch (DaoException daoExeption) {

            DaoTransaction.rollback(connection);
            isOk = false;
        } catch (DalException dalException) {

            DaoTransaction.rollback(connection);
            isOk = false;
        } finally {

            // Runs on every outcome. It releases the connection and both result sets, and
            // resultSetLanr is still null unless the delete branch ran.
            disposeConnection(connection);
            disposeResultSet(resultSet);
            disposeResultSet(resultSetLanr);
        }

        return isOk;
    }

    /**
     * insert a medicalperson record into the database
     *
     * @param dtoDoctorShow DtoDoctorShow object with new medicalperson data
     * @param connection Connection of the database access
     * @return true, if the action was successful
     */
    private boolean DoctorDal_insertMedicalperson(DtoDoctorShow dtoDoctorShow, Connection connection) {

        UUID uuidMedicalperson = null;
        UUID uuidVerification = null;
        UUID uuidPerson = null;
        boolean isOk;

        try {
            // All primary keys are random UUIDs generated here and embedded in the statements, so
            // nothing is read back from the database.
            uuidVerification = UUID.randomUUID();
            // The verification row is created first because the MEDICALPERSON insert references
            // uuidVerification.
            checkTransaction(DAOHANDLER.createVerificationByPrimaryKey(uuidVerification, DtoStartParameter.getUserName(), connection), connection);

            // create new person record
            uuidPerson = UUID.randomUUID();
            // The person row must exist before the doctor row, which stores uuidPerson as
            // ID_PERSON.
            checkTransaction(insertPerson(uuidPerson, connection, fillArrayListPerson(dtoDoctorShow)), connection);

            // create new medicalperson record
            uuidMedicalperson = UUID.randomUUID();
            checkTransaction(insertDoctor(uuidMedicalperson, uuidPerson, uuidVerification, dtoDoctorShow.getMedicalpersonId(), connection, fillArrayListDoctor(dtoDoctorShow)), connection);

            // Empty LANRs are removed from the DTO's own list, and i is stepped back so the
            // element that shifts into slot i is not skipped. Example: ["", "X"] removes index 0,
            // i goes to -1 and then back to 0, and "X" is processed at index 0.
            for (int i = 0; i < dtoDoctorShow.getLanrs().size(); i++) {

                if (dtoDoctorShow.getLanrs().get(i).isEmpty()) {

                    dtoDoctorShow.getLanrs().remove(i);
                    i--;
                } else {

                    UUID uuidVerificationLanr = UUID.randomUUID();
                    // Each LANR gets its own verification row, so it can later be deleted
                    // independently of the doctor.
                    checkTransaction(DAOHANDLER.createVerificationByPrimaryKey(uuidVerificationLanr, DtoStartParameter.getUserName(), connection), connection);
                    checkTransaction(insertLanr(UUID.randomUUID(), uuidMedicalperson, uuidVerificationLanr, dtoDoctorShow.getLanrs().get(i), connection), connection);
                }
            }

            isOk = true;
        } catch (DalException dalException) {

            // The rollback is issued on the caller's connection, so everything done earlier in the
            // caller's transaction is undone too. The caller sees only false.
            DaoTransaction.rollback(connection);
            isOk = false;
        } catch (DaoException e) {

            DaoTransaction.rollback(connection);
            isOk = false;
        }

        return isOk;
    }

    /**
     * find the next free medicalperson id in the SYSTEMTAG table
     *
     * @return new medicalperson id, null on error
     */
    private String DoctorDal_getNewMedicalpersonId() {

        // Reads the MEDICALPERSONID system tag, increments it and writes it back. Example: a tag
        // value of 41 writes 42 and returns "42". With no tag row the result is "1" and no tag is
        // written.
        ResultSet resultSet = null;
        int newMedicalpersonId = 0;

        try {

            resultSet = DAOHANDLER.getSystemTag("MEDICALPERSONID");

            if (resultSet.next()) {

                newMedicalpersonId = readInteger(resultSet, "MEDICALPERSONID");
                newMedicalpersonId++;
                // In both save paths this runs before the transaction connection is obtained.
                DAOHANDLER.setSystemTag("MEDICALPERSONID", ESqlType.daoInteger, newMedicalpersonId);
            } else {
                newMedicalpersonId = 1;
            }
        } catch (SQLException sqlException) {

            new DalException(this, EDalError.SQL, sqlException);
            // null tells both callers to abort before touching the database further.
            return null;
        } catch (DaoException daoExeption) {
            return null;
        } finally {

            disposeResultSet(resultSet);
        }

        return Integer.toString(newMedicalpersonId);
    }

    /**
     * insert a new person record
     *
     * @param uuidPerson UUID of the person
     * @param connection        Connection of the source query
     * @param arrayList         data of the person
     * @return boolean the action was successful
     * @throws DaoException if error occurred while accessing database
     */
    private boolean insertPerson(UUID uuidPerson, Connection connection, ArrayList<DaoSqlField> arrayList) throws DaoException {

        // The six placeholders are filled in the order built by fillArrayListPerson: LASTNAME,
        // FIRSTNAME, ADDITIONALNAME, SEX, TITLE, BIRTHDAY.
        int affectedRows = DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.PERSON (ID_PERSON, LASTNAME, FIRSTNAME, ADDITIONALNAME, SEX, TITLE, BIRTHDAY)" + "VALUES ('" + uuidPerson.toString() + "', ?, ?, ?, ?, ?, ?)", arrayList, connection);
        // The affected-row count is turned into the boolean result by isOk.
        return isOk(affectedRows);
    }

    /**
     * insert a new doctor record
     *
     * @param uuidMedicalperson UUID of the medicalperson
     * @param uuidPerson        UUID of the person
     * @param uuidVerification  UUID of the verification
     * @param medicalpersonId   the id of the medicalperson
     * @param connection        Connection of the source query
     * @param arrayList         data of the medicalperson
     * @return boolean the action was successful
     * @throws DaoException if error occurred while accessing database
     */
    private boolean insertDoctor(UUID uuidMedicalperson, UUID uuidPerson, UUID uuidVerification, String medicalpersonId, Connection connection, ArrayList<DaoSqlField> arrayList) throws DaoException {

        // The six placeholders map in order to the list from fillArrayListDoctor: TOKEN,
        // ENTRYDATE, EXITDATE, ID_PHYSICIAN_AIS, KV_CONNECT_LOGIN, KV_CONNECT_PASSWORD. ROLE is
        // always 'doctor'. The id is parsed to an int, so a non-numeric id throws
        // NumberFormatException.
        int affectedRows = DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.MEDICALPERSON (ID_MEDICALPERSON, ID_PERSON, ID_VERIFICATION, MEDICALPERSONID, TOKEN, ENTRYDATE, EXITDATE, ROLE, ID_PHYSICIAN_AIS, KV_CONNECT_LOGIN, KV_CONNECT_PASSWORD) VALUES ('" + uuidMedicalperson.toString() + "', '" + uuidPerson.toString() + "', '" + uuidVerification.toString() + "', " + Integer.parseInt(medicalpersonId) + ", ?, ?, ?, 'doctor',?,?,?)", arrayList, connection);
        return isOk(affectedRows);
    }

    /**
     * insert a new lanr record
     *
     * @param uuidLanr          UUID of the lanr
     * @param uuidMedicalperson UUID of the medicalperson
     * @param uuidVerification  UUID of the verification
     * @param lanr              LANR value of the medicalperson
     * @param connection        Connection of the source query
     * @return boolean the action was successful
     * @throws DaoException if error occurred while accessing database
     */
    private boolean insertLanr(UUID uuidLanr, UUID uuidMedicalperson, UUID uuidVerification, String lanr, Connection connection) throws DaoException {

        ArrayList<DaoSqlField> sqlFieldArray = null;
        ResultSet resultSet = null;
        int affectedRows;
        int affectedRows2;

        try {

            sqlFieldArray = new ArrayList<DaoSqlField>();

            // The specialist key is taken from the LANR. For a 9-character LANR, the last two
            // characters (indices 7 and 8) are looked up as a MEDICALSPECIALIST key and used if a
            // NAME exists. Any other length, or an unknown key, falls back to "99".
            if (lanr.length() == 9) {

                String name = DAOHANDLER.findFieldByPrimaryKey(lanr.substring(7, 9), "MEDICALSPECIALIST", "NAME");

                if (name != null) {

                    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, lanr.substring(7, 9)));
                } else {

                    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "99"));
                }
            } else {

                sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "99"));
            }

            // The parameter order matches the two placeholders ID_MEDICALSPECIALIST and LANR.
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, lanr));

            affectedRows = DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.LANR (ID_LANR, ID_MEDICALPERSON, ID_VERIFICATION, ID_MEDICALSPECIALIST, LANR) VALUES ('" + uuidLanr.toString() + "', '" + uuidMedicalperson.toString() + "', '" + uuidVerification.toString() + "', ?, ?)", sqlFieldArray, connection);

            // Checks whether this LANR is already linked to the organization of the session BSNR.
            // The lookups in this class only find a LANR through such a link.
            resultSet = DAOHANDLER.getQuery("SELECT COUNT(*) AS COU FROM ADDON_CORE.LANR_2_ORGANIZATION WHERE ID_LANR = '" + uuidLanr.toString() + "' AND ID_ORGANIZATION = '" + getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR()) + "'", connection);
            // Defaults to 1 so that an existing link, or an empty count result, counts as success
            // without an insert.
            affectedRows2 = 1;

            if (resultSet.next() && readInteger(resultSet, "COU") == 0) {

                affectedRows2 = DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.LANR_2_ORGANIZATION (ID_LANR, ID_ORGANIZATION) VALUES ('" + uuidLanr.toString() + "', '" + getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR()) + "')", connection);
            }

            // Both results are checked only after both statements ran, so a failed LANR insert is
            // reported after the link insert was already attempted.
            if (!isOk(affectedRows)) {

                return false;
            }

            if (!isOk(affectedRows2)) {

                return false;
            }
        } catch (SQLException sqlException) {

            // Only SQLException is turned into false here. DaoException propagates to the caller
            // as declared.
            new DalException(this, EDalError.SQL, sqlException);
            return false;
        } finally {

            disposeResultSet(resultSet);
        }

        return true;
    }

    /**
     * update doctor data in the database
     *
     * @param connection       Connection of the source query
     * @param medicalpersonId  the id of the medicalperson
     * @param uuidVerification UUID of the verification
     * @param arrayList        parameter data
     * @return boolean the action was successful
     * @throws DaoException if error occurred while accessing database
     */
    private boolean updateDoctor(Connection connection, String medicalpersonId, UUID uuidVerification, ArrayList<DaoSqlField> arrayList) throws DaoException {

        int affectedRows;

        // The parameter order matches fillArrayListDoctor. The WHERE clause requires both the
        // numeric id and the verification UUID, so only the live row found by the caller is
        // updated. A null uuidVerification throws NullPointerException.
        affectedRows = DAOHANDLER.updateQuery(
                "UPDATE ADDON_CORE.MEDICALPERSON AS MED SET MED.TOKEN = ?, MED.ENTRYDATE = ?, MED.EXITDATE = ?, MED.ID_PHYSICIAN_AIS = ?, MED.KV_CONNECT_LOGIN = ?, MED.KV_CONNECT_PASSWORD = ? " +
                        "WHERE MED.MEDICALPERSONID = " + Integer.parseInt(medicalpersonId) + " AND MED.ID_VERIFICATION = '" + uuidVerification.toString() + "'", arrayList, connection);

        return isOk(affectedRows);
    }

    /**
     * pseudonymizes a Doctor: updates the doctor and person data and replaces the old LANR with the new one
     *
     * @param dtoDoctorShow Doctor with the pseudonymized data
     * @param bsnr          Bsnr in which the Doctor is searched by the old Lanr
     * @param lanrOld       Old Lanr of the Doctor
     * @param lanrNew       New Lanr of the pseudonymized Doctor
     * @return boolean the action was successful
     */
    public boolean DoctorDal_pseudonymizeDoctor(DtoDoctorShow dtoDoctorShow, String bsnr, String lanrOld, String lanrNew) {

        CheckDto.object(dtoDoctorShow);

        UUID uuidVerification = null;
        UUID uuidMedicalperson = null;
        UUID uuidPerson = null;
        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        Connection connection = null;
        boolean isOk;
        String docId = "";

        // find doctor with the old LANR to receive the medicalpersonid
        docId = DoctorDal_findMedicalpersonByLanr(lanrOld, bsnr);

        // null means a lookup error or an ambiguous match, and aborts before a connection is
        // opened.
        if (docId == null) {

            return false;
        }

        // Same id rules as the save path, but without the migration case. There is no create
        // branch: the code below always updates, even when the id was freshly assigned.
        if (docId.isEmpty() && dtoDoctorShow.getMedicalpersonId().isEmpty()) {

            String newId = DoctorDal_getNewMedicalpersonId();

            if (newId == null) {

                return false;
            }

            dtoDoctorShow.setMedicalpersonId(newId);
        } else if (!docId.isEmpty()) {

            dtoDoctorShow.setMedicalpersonId(docId);
        }

        try {
            connection = DAOHANDLER.getDaoConnection();

            DaoTransaction.setTransaction(connection, false);

            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, Integer.parseInt(dtoDoctorShow.getMedicalpersonId())));

            // Same live-row query as in the save path. Zero rows leave all three UUIDs null for
            // the updates below.
            resultSet = DAOHANDLER.getQuery("SELECT MED.ID_VERIFICATION, MED.ID_PERSON, MED.ID_MEDICALPERSON FROM ADDON_CORE.MEDICALPERSON AS MED WHERE MED.MEDICALPERSONID = ? AND MED.ID_VERIFICATION = (SELECT VER.ID_VERIFICATION FROM ADDON_CORE.VERIFICATION AS VER WHERE VER.ID_VERIFICATION = MED.ID_VERIFICATION AND VER.DELETEFLAG = '0')", sqlFieldArray);

            if (resultSet.next()) {

                uuidMedicalperson = readUUID(resultSet, "ID_MEDICALPERSON");
                uuidVerification = readUUID(resultSet, "ID_VERIFICATION");
                uuidPerson = readUUID(resultSet, "ID_PERSON");

                if (resultSet.next()) {

                    throw new DalException(this, EDalError.INCONCLUSIVE);
                }
            }

            // Unlike the save path, the verification row is not marked as modified and the LANR
            // list is not synchronized. Only the old LANR is rewritten.
            checkTransaction(updateDoctor(connection, dtoDoctorShow.getMedicalpersonId(), uuidVerification, fillArrayListDoctor(dtoDoctorShow)), connection);
            checkTransaction(updatePerson(connection, uuidPerson, fillArrayListPerson(dtoDoctorShow)), connection);

            // A count of 0 is returned when the old LANR is not attached to this doctor. That
            // count is handed to checkTransaction like the other results.
            checkTransaction(overwriteLANR(lanrOld, lanrNew, uuidMedicalperson, connection), connection);

            isOk = true;
            // isOk is set before the commit, but if commit throws one of the caught types the
            // catch resets it to false.
            DaoTransaction.commit(connection);
        } catch (DalException | DaoException | SQLException e) {

            // All three failure types are handled alike: the message is logged at debug level and
            // the result is false.
            Logger.getInstance().debug(this, e.getMessage());

            isOk = false;
        } finally {

            disposeConnection(connection);
            disposeResultSet(resultSet);
        }

        return isOk;
    }

    /**
     * Private method to overwrite LANR in database
     *
     * @param lanrOld          Old LANR to be overwritten
     * @param lanrNew          New LANR to replace old LANR
     * @param uuidMedicalperson UUID of the medicalperson
     * @param connection       Connection of the source query
     * @return int number of affected rows
     * @throws DaoException if error occurred while accessing database
     */
    private int overwriteLANR(String lanrOld, String lanrNew, UUID uuidMedicalperson, Connection connection) throws DaoException {

        // The parameters are bound in placeholder order: new LANR for SET, then doctor UUID and
        // old LANR for WHERE.
        ArrayList<DaoSqlField> arrayList = new ArrayList<>();
        arrayList.add(new DaoSqlField(ESqlType.daoString, lanrNew));
        arrayList.add(new DaoSqlField(ESqlType.daoString, uuidMedicalperson.toString()));
        arrayList.add(new DaoSqlField(ESqlType.daoString, lanrOld));

        // Returns the raw affected-row count. It is 0 if the doctor has no LANR row with the old
        // value, and every such row is changed if there are several.
        return DAOHANDLER.updateQuery("UPDATE ADDON_CORE.LANR SET LANR = ? WHERE ID_MEDICALPERSON = ? AND LANR = ? ", arrayList, connection);
    }

    /**
     * change the physician_id_ais of the medicalperson
     *
     * @param doctor object with new data
     */
    public void updatePhysicianIdAis(DtoDoctorShow doctor) {

        // Each LANR is resolved to an id in the session organization. A doctor reached through
        // several LANRs is updated once per LANR.
        for (String lanr : doctor.getLanrs()) {
            // lese den doctor
            String medicalPersonId = DoctorDal_findMedicalpersonByLanr(lanr, DtoStartParameter.getSessionBSNR());

            // Skips LANRs whose lookup failed (null) or found nothing (""), and skips all LANRs
            // when the new physician id is empty.
            if (medicalPersonId != null && !"".equals(medicalPersonId) && !"".equals(doctor.getPhysicianIdAis())) {
                // Overload resolution picks the private two-string variant below.
                updatePhysicianIdAis(medicalPersonId, doctor.getPhysicianIdAis());
            }
        }
    }

    /**
     * change the physician_id_ais of the medicalperson
     *
     * @param medicalpersonId id of the medicalperson
     * @param physicianIdAis  new Physician_id_ais of the medicalperson
     */
    private void updatePhysicianIdAis(String medicalpersonId, String physicianIdAis) {

        try {
            ArrayList<DaoSqlField> arrayList = new ArrayList<>();

            arrayList.add(new DaoSqlField(ESqlType.daoString, physicianIdAis));

            // The id is parsed and embedded, so a non-numeric id throws NumberFormatException,
            // which the catch does not cover. No connection is passed, and every MEDICALPERSON row
            // with this number is matched, whatever its verification flag.
            DAOHANDLER.updateQuery("UPDATE ADDON_CORE.MEDICALPERSON AS MED SET MED.ID_PHYSICIAN_AIS = ? " +
                    "WHERE MED.MEDICALPERSONID = " + Integer.parseInt(medicalpersonId) + " ", arrayList);
        } catch (DaoException e) {
            // A failure is only logged. The public caller returns void and gets no signal.
            Logger.getInstance().debug(this, e.getMessage());
        }
    }

    /**
     * update person data in the database
     *
     * @param connection connection Connection of the source query
     * @param uuidPerson UUID of the person
     * @param arrayList  person data
     * @return boolean the action was successful
     * @throws DaoException if error occurred while accessing database
     */
    private boolean updatePerson(Connection connection, UUID uuidPerson, ArrayList<DaoSqlField> arrayList) throws DaoException {

        int affectedRows;

        // The parameter order matches fillArrayListPerson. Since that list always carries
        // daoDateNull last, BIRTHDAY is overwritten with that value on every update. A null
        // uuidPerson throws NullPointerException.
        affectedRows = DAOHANDLER.updateQuery(
                "UPDATE ADDON_CORE.PERSON AS PER SET PER.LASTNAME = ?, PER.FIRSTNAME = ?, PER.ADDITIONALNAME = ?, PER.SEX = ?, PER.TITLE = ?, PER.BIRTHDAY = ? " +
                        "WHERE PER.ID_PERSON = '" + uuidPerson.toString() + "'", arrayList, connection);

        return isOk(affectedRows);
    }

    /**
     * update LANR data in the database
     *
     * @param connection        Connection of the source query
     * @param uuidMedicalperson UUID of the medicalperson
     * @param lanr              LANR value
     * @return boolean the action was successful
     * @throws DalException error of this DAL
     * @throws DaoException error of the DAO
     */
    private boolean updateLanr(Connection connection, UUID uuidMedicalperson, ArrayList<String> lanr) throws DalException, DaoException {

        // Synchronizes the doctor's LANR rows with the given list. Rows already present are kept
        // and linked to the session organization, unknown LANRs are inserted, and any other LANR
        // row of the doctor has its verification deleted. Example: stored A and B with list [A, C]
        // keeps A, inserts C, and deletes B's verification.
        boolean isOk = true;
        ResultSet resultSet = null;
        ResultSet resultSetDelete = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        HashMap<String, String> newLanrs = new HashMap<>();
        // The conditions are appended as "(ID_LANR = '...')" terms joined by OR, and the result is
        // used later as a NOT IN subquery.
        String deleteSubquery = "SELECT LAN.ID_LANR FROM ADDON_CORE.LANR AS LAN WHERE";

        for (int i = 0; i < lanr.size(); i++) {

            // Empty entries are removed from the caller's list in place, with i stepped back so
            // that no element is skipped.
            if (lanr.get(i).isEmpty()) {

                lanr.remove(i);
                i--;
            } else {

                // The first kept entry always sits at index 0, because removals before it step i
                // back to 0. So " OR" goes before every term except the first.
                if (i != 0) {

                    deleteSubquery = deleteSubquery + " OR";
                }

                try {
                    sqlFieldArray = new ArrayList<DaoSqlField>();
                    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, lanr.get(i)));
                    // Matches by LANR value and doctor only, without a DELETEFLAG filter, so a
                    // LANR row whose verification was deleted earlier is found and reused too.
                    resultSet = DAOHANDLER.getQuery("SELECT LAN.ID_LANR, LAN.ID_VERIFICATION FROM ADDON_CORE.LANR AS LAN WHERE LAN.LANR = ? AND LAN.ID_MEDICALPERSON = '" + uuidMedicalperson.toString() + "'", sqlFieldArray);

                    if (resultSet.next()) {

                        DAOHANDLER.deleteVerificationByPrimaryKey(UUID.fromString(resultSet.getString("ID_VERIFICATION")), false, DtoStartParameter.getUserName(), connection);

                        // A kept LANR that has no link to the session organization gets one
                        // inserted. This keeps it visible to the organization-scoped lookups in
                        // this class.
                        int counter = DAOHANDLER.countOfValue("SELECT COUNT(*) AS ANZ FROM ADDON_CORE.LANR_2_ORGANIZATION WHERE ID_LANR = '" + readString(resultSet, "ID_LANR") + "' AND ID_ORGANIZATION = '" + getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR()) + "'");

                        if (counter == 0) {

                            DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.LANR_2_ORGANIZATION (ID_LANR, ID_ORGANIZATION) VALUES ('" + readString(resultSet, "ID_LANR") + "', '" + getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR()) + "')");
                        }

                        // The existing row's key goes into the keep list, so the delete query
                        // below leaves this row alone.
                        deleteSubquery = deleteSubquery + " (ID_LANR = '" + readString(resultSet, "ID_LANR") + "')";
                        isOk = true;
                    } else {

                        // The UUID is assigned now so the new row can enter the keep list before
                        // it is inserted in the loop below.
                        UUID uuidLanr = UUID.randomUUID();
                        deleteSubquery = deleteSubquery + " (ID_LANR = '" + uuidLanr.toString() + "')";
                        newLanrs.put(uuidLanr.toString(), lanr.get(i));
                    }
                } catch (SQLException sqlException) {

                    // SQL errors are thrown as DalException, which the save path catches with a
                    // rollback.
                    throw new DalException(this, EDalError.SQL, sqlException);
                } finally {

                    disposeResultSet(resultSet);
                }
            }
        }

        // Each new LANR gets its own verification row and is then inserted. isOk ends up holding
        // the result of the last insertLanr call only.
        for (Map.Entry<String, String> entry : newLanrs.entrySet()) {

            UUID uuidVerification = UUID.randomUUID();
            checkTransaction(DAOHANDLER.createVerificationByPrimaryKey(uuidVerification, DtoStartParameter.getUserName(), connection), connection);
            isOk = insertLanr(UUID.fromString(entry.getKey().toString()), uuidMedicalperson, uuidVerification, entry.getValue().toString(), connection);
        }

        String deleteQuery = "";

        // If every entry was empty and removed, the subquery has no conditions. The unfiltered
        // query below is then used, and it deletes the verifications of all the doctor's LANRs.
        // Example: ["", ""] shrinks to size 0, and every LANR of the doctor is deleted.
        if (lanr.size() > 0) {

            deleteQuery = "SELECT LA2.ID_VERIFICATION FROM ADDON_CORE.LANR AS LA2 WHERE LA2.ID_MEDICALPERSON = '" + uuidMedicalperson.toString() + "' AND LA2.ID_LANR NOT IN (" + deleteSubquery + ")";
        } else {

            deleteQuery = "SELECT LA2.ID_VERIFICATION FROM ADDON_CORE.LANR AS LA2 WHERE LA2.ID_MEDICALPERSON = '" + uuidMedicalperson.toString() + "'";
        }

        try {
            // Runs on the transaction connection, which is the same connection the new LANR rows
            // were inserted on above.
            resultSetDelete = DAOHANDLER.getQuery(deleteQuery, connection);

            while (resultSetDelete.next()) {

                DAOHANDLER.deleteVerificationByPrimaryKey(UUID.fromString(resultSetDelete.getString("ID_VERIFICATION")), DtoStartParameter.getUserName(), connection);
            }
        } catch (SQLException sqlException) {

            throw new DalException(this, EDalError.SQL, sqlException);
        } finally {

            disposeResultSet(resultSetDelete);
        }

        return isOk;
    }

    /**
     * fills an ArrayList with data od the medicalperson and prepares it for the insert/update queries
     *
     * @param dtoDoctorShow the object of medicalperson
     * @return ArrayList with data of the medicalperson
     * @throws DaoException if error occurred while accessing database
     */
    private ArrayList<DaoSqlField> fillArrayListDoctor(DtoDoctorShow dtoDoctorShow) throws DaoException {

        // The order here must match the placeholders in both insertDoctor and updateDoctor. The
        // two dates pass through generateDateSql before binding.
        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();

        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoDoctorShow.getToken()));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, generateDateSql(dtoDoctorShow.getEntryDate())));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, generateDateSql(dtoDoctorShow.getExitDate())));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoDoctorShow.getPhysicianIdAis()));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoDoctorShow.getKvConnectUser()));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoDoctorShow.getKvConnectPassword()));

        return sqlFieldArray;
    }

    /**
     * fills an ArrayList with data od the person and prepares it for the insert/update queries
     *
     * @param dtoDoctorShow the object of person
     * @return ArrayList with data of the person
     * @throws DaoException if error occurred while accessing database
     */
    private ArrayList<DaoSqlField> fillArrayListPerson(DtoDoctorShow dtoDoctorShow) throws DaoException {

        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();

        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoDoctorShow.getLastname()));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoDoctorShow.getFirstname()));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoDoctorShow.getAdditonalname()));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoDoctorShow.getGender()));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoDoctorShow.getTitle()));
        // BIRTHDAY is always bound as daoDateNull, whatever the DTO holds, both on insert and on
        // update.
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoDateNull, null));

        return sqlFieldArray;
    }

    /**
     * Sucht den Doctor mit der entsprechenden medicalpersonId
     *
     * @param medicalpersonId medicalpersonId des Doctors, nach der die Daten des Doctors herausgesucht werden sollen
     * @return Doctor, der gesucht wurde, null, wenn Fehler oder Doctor nicht gefunden
     */
    public DtoDoctorShow DoctorDal_findMedicalperson(String medicalpersonId) {

        DtoDoctorShow dtoDoctorShow = new DtoDoctorShow();
        UUID uuidMedicalperson = null;
        ResultSet resultSet = null;
        ResultSet resultSetContact = null;
        ResultSet resultSetLanr = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {

            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, medicalpersonId));

            // The id filter sits in the PERSON join condition. Only doctors with a live
            // verification and an existing PERSON row are returned.
            resultSet = DAOHANDLER.getQuery("SELECT " + "MED.ENTRYDATE, " + "MED.EXITDATE, " + "PER.FIRSTNAME, " + "PER.LASTNAME, " + "PER.ADDITIONALNAME, " + "PER.SEX, " + "PER.TITLE, " + "MED.TOKEN, " + "PER.ID_PERSON, " + "MED.MEDICALPERSONID, " + "MED.ID_MEDICALPERSON, " + "MED.ID_PHYSICIAN_AIS, " + "MED.KV_CONNECT_LOGIN, " + "MED.KV_CONNECT_PASSWORD " + "FROM ADDON_CORE.MEDICALPERSON AS MED " + "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON MED.ID_VERIFICATION = VER.ID_VERIFICATION " + "AND VER.DELETEFLAG = '0' " + "INNER JOIN ADDON_CORE.PERSON AS PER ON MED.MEDICALPERSONID = ? " + "AND MED.ID_PERSON = PER.ID_PERSON", sqlFieldArray);

            if (resultSet.next()) {

                dtoDoctorShow.setEntryDate(readDate(resultSet, "ENTRYDATE"));
                dtoDoctorShow.setExitDate(readDate(resultSet, "EXITDATE"));
                dtoDoctorShow.setMedicalpersonId(readString(resultSet, "MEDICALPERSONID"));
                dtoDoctorShow.setToken(readString(resultSet, "TOKEN"));
                uuidMedicalperson = readUUID(resultSet, "ID_MEDICALPERSON");
                dtoDoctorShow.setPhysicianIdAis(readString(resultSet, "ID_PHYSICIAN_AIS"));
                dtoDoctorShow.setKvConnectUser(readString(resultSet, "KV_CONNECT_LOGIN"));
                dtoDoctorShow.setKvConnectPassword(readString(resultSet, "KV_CONNECT_PASSWORD"));
                dtoDoctorShow.setFirstname(readString(resultSet, "FIRSTNAME"));
                dtoDoctorShow.setLastname(readString(resultSet, "LASTNAME"));
                dtoDoctorShow.setAdditonalname(readString(resultSet, "ADDITIONALNAME"));
                dtoDoctorShow.setGender(readString(resultSet, "SEX"));
                dtoDoctorShow.setTitle(readString(resultSet, "TITLE"));

                sqlFieldArray = new ArrayList<DaoSqlField>();
                // The UUID read from the doctor row selects its LANRs. The LANRs are not filtered
                // by organization, unlike DoctorDal_listMedicalperson.
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, uuidMedicalperson.toString()));

                resultSetLanr = DAOHANDLER.getQuery("SELECT " + "LAN.LANR, " + "LAN.ID_MEDICALSPECIALIST " + "FROM ADDON_CORE.LANR AS LAN " + "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON LAN.ID_VERIFICATION = VER.ID_VERIFICATION " + "AND VER.DELETEFLAG = '0' " + "AND LAN.ID_MEDICALPERSON = ?", sqlFieldArray);

                // Clears the DTO's list first, so that only LANRs read from the database remain.
                dtoDoctorShow.getLanrs().clear();

                while (resultSetLanr.next()) {

                    dtoDoctorShow.getLanrs().add(readString(resultSetLanr, "LANR"));
                }

                // A second doctor row under the same id is ambiguous and throws INCONCLUSIVE. The
                // catch then discards the DTO that was already filled, and the result becomes
                // null.
                if (resultSet.next()) {

                    throw new DalException(this, EDalError.INCONCLUSIVE);
                }
            } else {

                // Not found yields null, the same result as any error, so callers cannot tell the
                // two apart.
                dtoDoctorShow = null;
            }

        } catch (SQLException sqlException) {

            new DalException(this, EDalError.SQL, sqlException);
            dtoDoctorShow = null;
        } catch (DaoException daoExeption) {

            dtoDoctorShow = null;
        } catch (DalException dalException) {

            dtoDoctorShow = null;
        } finally {

            disposeResultSet(resultSet);
            disposeResultSet(resultSetContact);
            disposeResultSet(resultSetLanr);
        }

        CheckDto.object(dtoDoctorShow);

        return dtoDoctorShow;
    }

    /**
     * Sucht den Doctor mit der entsprechenden GUID
     *
     * @param guid UUID der medicalperson, nach der die Daten des Doctors herausgesucht werden sollen
     * @return Doctor, der gesucht wurde, null, wenn Fehler oder Doctor nicht gefunden
     */
    public DtoDoctorShow DoctorDal_findMedicalpersonByGuid(String guid) {

        DtoDoctorShow dtoDoctorShow = null;
        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, guid));

            // No DELETEFLAG filter here. A deleted doctor still resolves to its id, but the
            // delegate call then returns null for it.
            resultSet = DAOHANDLER.getQuery("SELECT MED.MEDICALPERSONID FROM ADDON_CORE.MEDICALPERSON AS MED WHERE MED.ID_MEDICALPERSON = ? ", sqlFieldArray);

            if (resultSet.next()) {

                // The delegate's null on error or not found passes straight through as this
                // method's result.
                dtoDoctorShow = DoctorDal_findMedicalperson(readString(resultSet, "MEDICALPERSONID"));

                if (resultSet.next()) {

                    // More than one row for one GUID is treated as ambiguous. The result is then
                    // null, even though the delegate already returned a DTO.
                    throw new DalException(this, EDalError.INCONCLUSIVE);
                }
            } else {

                dtoDoctorShow = null;
            }
        } catch (SQLException sqlException) {

            new DalException(this, EDalError.SQL, sqlException);
            dtoDoctorShow = null;
        } catch (DaoException daoExeption) {

            dtoDoctorShow = null;
        } catch (DalException dalException) {

            dtoDoctorShow = null;
        } finally {

            disposeResultSet(resultSet);
        }

        return dtoDoctorShow;
    }

    /**
     * Sucht den Doctor mit dem entsprechenden LANR
     *
     * @param lanr LANR des Doctors, nach der die medicalpersonid herausgesucht werden soll
     * @param bsnr BSNR der Organisation, der die LANR zugeordnet ist
     * @return String mit der medicalpersonid, sonst "", null bei Fehler
     */
    public String DoctorDal_findMedicalpersonByLanr(String lanr, String bsnr) {

        // Three-state result: the MEDICALPERSONID when exactly one doctor matches; "" when none
        // matches or the match belongs to another physician; null on an error or an unresolved
        // ambiguity. The save paths read "" as "create" and null as "abort".
        String back = null;
        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, lanr));
            // The BSNR is turned into the organization's primary key. Only LANRs linked to that
            // organization through LANR_2_ORGANIZATION, and with a live verification, are matched.
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, getOrganizationPrimaryKey(bsnr)));

            resultSet = DAOHANDLER.getQuery(
                    "SELECT " +
                            "MED.MEDICALPERSONID, " +
                            "MED.ID_PHYSICIAN_AIS " +
                            "FROM ADDON_CORE.MEDICALPERSON AS MED " +
                            "INNER JOIN ADDON_CORE.LANR AS LAN ON " +
                            "MED.ID_MEDICALPERSON = LAN.ID_MEDICALPERSON " +
                            "AND LAN.LANR = ? " +
                            "INNER JOIN ADDON_CORE.LANR_2_ORGANIZATION AS L2O ON " +
                            "L2O.ID_LANR = LAN.ID_LANR AND L2O.ID_ORGANIZATION = ? " +
                            "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON " +
                            "VER.ID_VERIFICATION = LAN.ID_VERIFICATION AND VER.DELETEFLAG = '0'", sqlFieldArray);

            if (resultSet.next()) {

                back = readString(resultSet, "MEDICALPERSONID");
                String physicianID = readString(resultSet, "ID_PHYSICIAN_AIS");

                // Ownership check. When the row's physician id and the session physician id are
                // both non-empty and differ, the match is dropped. Example: row "P1" with session
                // "P2" returns "", while row "" with session "P2" keeps the id.
                if (!physicianID.equals("") && !DtoStartParameter.getPhysicianID().equals("") && !physicianID.equals(DtoStartParameter.getPhysicianID())) {
                    // "MedicalpersonId" gehört nicht zum User.

                    back = "";
                }

                // A second row means the LANR is held by several doctors in this organization. The
                // first row's result, including an ownership rejection, is then replaced.
                if (resultSet.next()) {

                    // gibt mehr als einen Datensatz zu der LANR.

                    String newPhysicianID = DtoStartParameter.getPhysicianID();

                    // With a session physician id, the narrower query decides, and its id, "" or
                    // null becomes the result. Without one, INCONCLUSIVE is thrown and the catch
                    // returns null.
                    if (!newPhysicianID.equals("")) {

                        // gehe über Lanr und PhysicianIDAis.
                        back = findMedicalPersonByPhysicianID(lanr, bsnr, newPhysicianID);
                    } else {

                        throw new DalException(this, EDalError.INCONCLUSIVE);
                    }
                }
            } else {
                // No matching row yields "" rather than null, which the save paths read as "create
                // a new doctor".
                back = "";
            }
        } catch (SQLException sqlException) {

            new DalException(this, EDalError.SQL, sqlException);
            back = null;
        } catch (DaoException daoExeption) {

            back = null;
        } catch (DalException dalException) {

            back = null;
        } finally {

            disposeResultSet(resultSet);
        }

        return back;
    }

    /**
     * Repeats the LANR-in-organization lookup with an extra filter on ID_PHYSICIAN_AIS. It returns
     * the id for exactly one match, "" for none, and null when several rows remain or an error
     * occurs; errors are logged at debug level.
     */
    private String findMedicalPersonByPhysicianID(String lanr, String bsnr, String physicianID) {

        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        String back = null;

        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, lanr));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, getOrganizationPrimaryKey(bsnr)));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, physicianID));

            resultSet = DAOHANDLER.getQuery(
                    "SELECT " +
                            "MED.MEDICALPERSONID " +
                            "FROM ADDON_CORE.MEDICALPERSON AS MED " +
                            "INNER JOIN ADDON_CORE.LANR AS LAN ON " +
                            "MED.ID_MEDICALPERSON = LAN.ID_MEDICALPERSON " +
                            "AND LAN.LANR = ? " +
                            "INNER JOIN ADDON_CORE.LANR_2_ORGANIZATION AS L2O ON " +
                            "L2O.ID_LANR = LAN.ID_LANR AND L2O.ID_ORGANIZATION = ? " +
                            "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON " +
                            "VER.ID_VERIFICATION = LAN.ID_VERIFICATION AND VER.DELETEFLAG = '0' " +
                            "WHERE MED.ID_PHYSICIAN_AIS = ?", sqlFieldArray);

            if (resultSet.next()) {

                back = readString(resultSet, "MEDICALPERSONID");

                if (resultSet.next()) {

                    throw new DalException(this, EDalError.INCONCLUSIVE);
                }
            } else {

                back = "";
            }

        } catch (DaoException | DalException | SQLException e) {

            back = null;
            Logger.getInstance().debug(this, e.getMessage());
        } finally {

            disposeResultSet(resultSet);
        }

        return back;
    }

    /**
     * lists all core_medicalperson with a LANR in the organization of the session BSNR
     *
     * @return collection of the core_medicalperson, null on error
     */
    public Collection<DtoDoctorList> DoctorDal_listMedicalperson() {

        Collection<DtoDoctorList> dtoDoctorList = new ArrayList<DtoDoctorList>();
        ResultSet resultSet = null;
        ResultSet resultSetLanr = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            // All doctors with a live verification and a PERSON row are read first. Their LANRs
            // are then fetched one doctor at a time.
            resultSet = DAOHANDLER.getQuery("SELECT " + "PER.FIRSTNAME, " + "PER.LASTNAME, " + "PER.ADDITIONALNAME, " + "MED.TOKEN, " + "MED.MEDICALPERSONID, " + "MED.KV_CONNECT_LOGIN, " + "MED.KV_CONNECT_PASSWORD, " + "MED.ID_MEDICALPERSON " + "FROM ADDON_CORE.MEDICALPERSON AS MED " + "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON MED.ID_VERIFICATION = VER.ID_VERIFICATION AND VER.DELETEFLAG = '0' " + "INNER JOIN ADDON_CORE.PERSON AS PER ON MED.ID_PERSON = PER.ID_PERSON ");

            while (resultSet.next()) {

                DtoDoctorList dtoDoctor = new DtoDoctorList();

                dtoDoctor.setFirstname(readString(resultSet, "FIRSTNAME"));
                dtoDoctor.setLastname(readString(resultSet, "LASTNAME"));
                dtoDoctor.setMedicalPersonGuid(readString(resultSet, "ID_MEDICALPERSON"));
                dtoDoctor.setKvConnectUser(readString(resultSet, "KV_CONNECT_LOGIN"));
                dtoDoctor.setKvConnectPassword(readString(resultSet, "KV_CONNECT_PASSWORD"));
                dtoDoctor.setMedicalpersonId(readString(resultSet, "MEDICALPERSONID"));
                dtoDoctor.setToken(readString(resultSet, "TOKEN"));

                sqlFieldArray = new ArrayList<DaoSqlField>();
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, readString(resultSet, "ID_MEDICALPERSON")));
                // The BSNR is compared directly with ORG.BSNR through a join to ORGANIZATION,
                // instead of the organization primary key used by the other lookups.
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, DtoStartParameter.getSessionBSNR()));

                resultSetLanr = DAOHANDLER.getQuery("SELECT LAN.LANR, LAN.ID_MEDICALSPECIALIST FROM ADDON_CORE.LANR AS LAN INNER JOIN ADDON_CORE.VERIFICATION AS VER ON LAN.ID_VERIFICATION = VER.ID_VERIFICATION AND VER.DELETEFLAG = '0' INNER JOIN ADDON_CORE.LANR_2_ORGANIZATION AS L2O ON LAN.ID_MEDICALPERSON = ? AND L2O.ID_LANR = LAN.ID_LANR INNER JOIN ADDON_CORE.ORGANIZATION AS ORG ON ORG.ID_ORGANIZATION = L2O.ID_ORGANIZATION AND ORG.BSNR = ?", sqlFieldArray);

                while (resultSetLanr.next()) {

                    dtoDoctor.getLanr().add(readString(resultSetLanr, "LANR"));
                    // Each LANR costs one extra lookup of its specialist name, so the department
                    // list stays in step with the LANR list, one entry per LANR.
                    dtoDoctor.getDepartment().add(DAOHANDLER.findFieldByPrimaryKey(readString(resultSetLanr, "ID_MEDICALSPECIALIST"), "MEDICALSPECIALIST", "NAME"));
                }

                // Doctors without a live LANR in the session organization are left out of the
                // list.
                if (dtoDoctor.getLanr().size() > 0) {

                    dtoDoctorList.add(dtoDoctor);
                }

                // Each doctor's LANR result set is released before the next doctor's query
                // replaces the reference.
                disposeResultSet(resultSetLanr);
            }
        } catch (SQLException sqlException) {

            new DalException(this, EDalError.SQL, sqlException);
            // On error the partly filled list is discarded and null is returned.
            dtoDoctorList = null;
        } catch (DaoException daoExeption) {

            dtoDoctorList = null;
        } finally {

            disposeResultSet(resultSet);
            disposeResultSet(resultSetLanr);
        }

        return dtoDoctorList;
    }

    /**
     * lists all active medicalpersons of the session organization as "LANR - firstname lastname"
     *
     * @return medicalperson array, null on error
     */
    public String[] DoctorDal_getDoctorNameList() {

        ArrayList<String> doctorNameList = new ArrayList<String>();
        String[] doctorNameArray = null;
        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            // Five parameters in placeholder order: the current date for the ENTRYDATE check, the
            // current date for the EXITDATE check, then the daoDateNull and daoDateNullMinusOne
            // values that EXITDATE may also equal, then the organization key.
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoDateCurrent, null));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoDateCurrent, null));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoDateNull, null));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoDateNullMinusOne, null));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));

            // A doctor is listed when ENTRYDATE is not after today and EXITDATE is either today or
            // later, or one of the two bound special values. The doctor and the LANR must both be
            // live, and the LANR must be linked to the session organization.
            resultSet = DAOHANDLER.getQuery("SELECT PER.FIRSTNAME, PER.LASTNAME, LAN.LANR FROM ADDON_CORE.MEDICALPERSON AS MED INNER JOIN ADDON_CORE.VERIFICATION AS VER ON MED.ENTRYDATE <= ? AND MED.ID_VERIFICATION = VER.ID_VERIFICATION AND VER.DELETEFLAG = '0' AND (MED.EXITDATE >= ? OR MED.EXITDATE = ?OR MED.EXITDATE = ?) INNER JOIN ADDON_CORE.PERSON AS PER ON MED.ID_PERSON = PER.ID_PERSON INNER JOIN ADDON_CORE.LANR AS LAN ON MED.ID_MEDICALPERSON = LAN.ID_MEDICALPERSON INNER JOIN ADDON_CORE.VERIFICATION AS VER2 ON LAN.ID_VERIFICATION = VER2.ID_VERIFICATION AND VER2.DELETEFLAG = '0' INNER JOIN ADDON_CORE.LANR_2_ORGANIZATION AS L2O ON LAN.ID_LANR = L2O.ID_LANR AND L2O.ID_ORGANIZATION = ?", sqlFieldArray);

            while (resultSet.next()) {

                // One entry is made per matching LANR, formatted "LANR - FIRSTNAME LASTNAME", so a
                // doctor with two LANRs appears twice.
                doctorNameList.add(readString(resultSet, "LANR") + " - " + readString(resultSet, "FIRSTNAME") + " " + readString(resultSet, "LASTNAME"));
            }

            // An empty result gives an empty array rather than null. null is kept for errors.
            doctorNameArray = doctorNameList.toArray(new String[doctorNameList.size()]);
        } catch (SQLException sqlException) {

            new DalException(this, EDalError.SQL, sqlException);
            doctorNameArray = null;
        } catch (DaoException daoExeption) {

            doctorNameArray = null;
        } finally {

            disposeResultSet(resultSet);
        }

        return doctorNameArray;
    }

    /**
     * gibt zurück ob die gesuchte lanr schon existiert
     *
     * @param lanr zum suchen
     * @return "true" bei erfolg
     */
    public boolean DoctorDal_isLanrSaved(String lanr) {

        boolean isOk = false;
        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            // Binding lanr + "%" makes this a prefix match. "1234567" already matches a stored
            // "123456789", an empty input matches any live LANR in the organization, and % or _ in
            // the input act as LIKE wildcards.
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, lanr + "%"));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, DtoStartParameter.getSessionBSNR()));

            resultSet = DAOHANDLER.getQuery("SELECT LAN.LANR FROM ADDON_CORE.LANR AS LAN INNER JOIN ADDON_CORE.VERIFICATION AS VER ON LAN.ID_VERIFICATION = VER.ID_VERIFICATION AND LAN.LANR LIKE ? AND VER.DELETEFLAG = '0' INNER JOIN ADDON_CORE.LANR_2_ORGANIZATION AS L2O ON L2O.ID_LANR = LAN.ID_LANR INNER JOIN ADDON_CORE.ORGANIZATION AS ORG ON ORG.ID_ORGANIZATION = L2O.ID_ORGANIZATION AND ORG.BSNR = ?", sqlFieldArray);

            // One row is enough. The method reports only whether some live LANR with this prefix
            // is linked to an organization with the session BSNR.
            if (resultSet.next()) {

                isOk = true;
            }
        } catch (SQLException sqlException) {

            new DalException(this, EDalError.SQL, sqlException);
            isOk = false;
        } catch (DaoException daoExeption) {

            isOk = false;
        } finally {

            disposeResultSet(resultSet);
        }

        return isOk;
    }
}
