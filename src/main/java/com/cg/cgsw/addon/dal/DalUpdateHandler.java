/*
 * Runs one-off schema migration steps that act only when the stored database version is 32.
 * migrateKvConnectUser copies the KV connect login and password from each organization row onto
 * the medical person rows linked to it. dropOrganizationColumnsKvConnect then removes those two
 * columns from the organization table, and dropTableDocumentation drops the documentation table.
 * The copy must run before the column drop, because getLoginFromOrganization selects the dropped
 * columns and would then fail with a runtime exception. Each step reads the version again through
 * getDatabaseVersion, so a step called at any other version does nothing.
 */
package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.utilities.logger.Logger;
import com.cg.cgsw.utilities.resource.SQLReader;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import lombok.Data;
import lombok.ToString;
import org.apache.commons.lang.StringUtils;

public class DalUpdateHandler extends CommonFunctions {

    /**
     * This method is for copying kv connect user login and pw from organization to medical_person table.
     */
    public void migrateKvConnectUser() {
        // The whole copy, including both reads and the updates, is skipped unless the version is
        // exactly 32.
        if (getDatabaseVersion() == 32) {
            SQLReader sqlReader = new SQLReader();
            ArrayList<MedPerson> medPersons = readMedPersonWithOrgaId(sqlReader);
            ArrayList<OrganizationData> organizationDataArrayList = getLoginFromOrganization();
            // Nested scan: with 3 persons and 2 organizations there are 6 comparisons. A person
            // with no matching organization keeps null login and password, and these nulls are
            // still written by the update.
            for (MedPerson medPerson: medPersons) {
                for (OrganizationData organizationData: organizationDataArrayList) {
                    // StringUtils.equals is null-safe and treats two nulls as equal, so a person
                    // and an organization that both lack an id also match. If several
                    // organizations share one id, the last one in the list wins.
                    if (StringUtils.equals(medPerson.getOrganizationId(), organizationData.getOrganizationId())) {
                            medPerson.setKvConnectLogin(organizationData.getKvConnectLogin());
                            medPerson.setKvConnectPassword(organizationData.getKvConnectPassword());
                    }
                }
                // The printed form leaves out the password because of the ToString.Exclude on
                // MedPerson.
                System.out.println(medPerson);
            }
            updateKvLoginDataInMedicalPerson(medPersons);
        }
    }

    public void dropOrganizationColumnsKvConnect() {
        if (getDatabaseVersion() == 32) {
            // The names go into the SQL text through String.format, so only these fixed literals
            // may be placed in this array.
            String[] colsToDel = {"KV_CONNECT_PASSWORD", "KV_CONNECT_LOGIN"};
            for (int i=0; i < colsToDel.length; i++) {
                String col = colsToDel[i];
                String sql = String.format("SELECT %s FROM ADDON_CORE.ORGANIZATION", col);
                // only drop the column if selecting it succeeds
                boolean value = true;
                try {
                    // The SELECT is a probe for the column's existence; if it throws, the column
                    // is treated as already gone. Its result set is closed at once, so it holds no
                    // lock on the table that the ALTER below would wait for.
                    disposeResultSet(DAOHANDLER.getQuery(sql));
                } catch (DaoException e) {
                    // A failed probe skips the ALTER for this column only; the loop goes on with
                    // the next name.
                    value = false;
                    Logger.getInstance().error(this, e.getMessage(), e);
                }
                if (value) {

                    try {
                        String query = String.format("ALTER TABLE ADDON_CORE.ORGANIZATION DROP COLUMN %s", col);
                        DAOHANDLER.updateQuery(query);
                    } catch (DaoException e) {
                        // A failed drop is logged and does not stop the loop over the remaining
                        // columns.
                        Logger.getInstance().error(this, e.getMessage(), e);
                    }
                }
            }
        }
    }

    public void dropTableDocumentation() {
        if (getDatabaseVersion() == 32) {
            ArrayList<String> queries = new ArrayList<>();
            queries.add("DROP TABLE ADDON_CORE.DOCUMENTATION");

            for (String query: queries) {
                try {
                    DAOHANDLER.updateQuery(query);
                } catch (Exception e) {
                    // Any failure, such as a table that no longer exists, is logged at debug level
                    // only and never reaches the caller.
                    Logger.getInstance().debug(this, "Could not execute " + query);
                }
            }


        }



    }

    /**
     * Issues one UPDATE per person. The field order login, password, id must match the three
     * placeholders in the statement.
     */
    private void updateKvLoginDataInMedicalPerson(ArrayList<MedPerson> medPersons) {
        for (MedPerson medPerson: medPersons) {
            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, medPerson.getKvConnectLogin()));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, medPerson.getKvConnectPassword()));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, medPerson.getMedicalPersonId()));
            try {
                String query = "UPDATE ADDON_CORE.MEDICALPERSON SET KV_CONNECT_LOGIN = ?, KV_CONNECT_PASSWORD = ? WHERE ID_MEDICALPERSON = ?";
                DAOHANDLER.updateQuery(query, sqlFieldArray);
            } catch (DaoException e) {
                // A failed update is logged, and the loop continues with the next person, so a
                // partial update is possible.
                Logger.getInstance().error(this, e.getMessage(), e);
            }
        }
    }

    private int getDatabaseVersion() {
        // A new DalSystem is created on each call, so the version is read fresh every time.
        DalSystem dalSystem = new DalSystem();
        return dalSystem.SystemDal_getDatabaseVersion();
    }

    private ArrayList<OrganizationData> getLoginFromOrganization() {
        ArrayList<OrganizationData> organizationDataArray = new ArrayList<OrganizationData>();
        // These columns are the ones dropped by dropOrganizationColumnsKvConnect, so this read
        // only works before that step.
        String query = "SELECT ID_ORGANIZATION, KV_CONNECT_LOGIN, KV_CONNECT_PASSWORD FROM ADDON_CORE.ORGANIZATION";
        ResultSet resultSet = null;

        try {
            resultSet = DAOHANDLER.getQuery(query);

            while(resultSet.next()){
              OrganizationData orgData = new OrganizationData();
              orgData.setOrganizationId(readString(resultSet, "ID_ORGANIZATION"));
              orgData.setKvConnectLogin(readString(resultSet, "KV_CONNECT_LOGIN"));
              orgData.setKvConnectPassword(readString(resultSet, "KV_CONNECT_PASSWORD"));
              organizationDataArray.add(orgData);
            }
        } catch (DaoException e) {
            Logger.getInstance().error(this, e);
            throw new DalExceptionRuntime(this, DalException.EDalError.SQL, e);
        } catch (SQLException exSql) {
            // On an SQL error the migration is aborted instead of continuing with a partial
            // list.
            new DalException(this, DalException.EDalError.SQL, exSql);
            throw new DalExceptionRuntime(this, DalException.EDalError.SQL, exSql);
        } finally {
            // Runs on every path, including when getQuery threw and resultSet is still null.
            disposeResultSet(resultSet);
        }
        return organizationDataArray;
    }

    private ArrayList<MedPerson> readMedPersonWithOrgaId(SQLReader sqlReader) {
        ArrayList<MedPerson> medicalPersonIds = new ArrayList<MedPerson>();
        ArrayList<String> queries = sqlReader
                .readSQL("/com/cg/cgsw/addon/database/resources/splitDocumentation", "med2orga.sql");

        // Only the first statement from med2orga.sql is used. Its result must have
        // ID_MEDICALPERSON and ID_ORGANIZATION columns, which are read by name below.
        String med2OrgaQuery = queries.get(0);

        ResultSet resultSet = null;

        try {
            resultSet = DAOHANDLER.getQuery(med2OrgaQuery);

            while(resultSet.next()){
                MedPerson medPerson = new MedPerson();
                medPerson.setMedicalPersonId(readString(resultSet, "ID_MEDICALPERSON"));
                medPerson.setOrganizationId(readString(resultSet, "ID_ORGANIZATION"));
                medicalPersonIds.add(medPerson);
            }
        } catch (DaoException e) {
            Logger.getInstance().error(this, e);
            throw new DalExceptionRuntime(this, DalException.EDalError.SQL, e);
        } catch (SQLException exSql) {
            new DalException(this, DalException.EDalError.SQL, exSql);
            throw new DalExceptionRuntime(this, DalException.EDalError.SQL, exSql);
        } finally {
            disposeResultSet(resultSet);
        }
        return medicalPersonIds;
    }

    /**
     * Lombok's Data generates the getters, setters, equals, hashCode and toString that the
     * migration code calls.
     */
    @Data
    private class OrganizationData {
        String kvConnectLogin;
        String kvConnectPassword;
        String organizationId;
    }

    @Data
    private class MedPerson {
        String medicalPersonId;
        String organizationId;
        String kvConnectLogin;
        @ToString.Exclude
        String kvConnectPassword;
    }
}
