package com.cg.cgsw.addon.initialization;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.cg.cgsw.addon.TestDatabase;
import com.cg.cgsw.addon.dao.DaoHandler;

import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

/**
 * A database made from the shipped Scriptella files is at the version the code computes for its
 * jar version (5.7.6003: EVersion V117, database version 85), so no update step runs on it.
 */
class ScriptellaSchemaTest {

    @Test
    void newDatabaseIsAtCurrentVersion() throws Exception {
        TestDatabase.ensure();
        DaoHandler daoHandler = new DaoHandler("ADDON_CORE");

        // getSystemTag returns an open ResultSet; closing it in finally releases it even when an
        // assertion fails.
        ResultSet resultSet = daoHandler.getSystemTag("DATABASEVERSION");
        try {
            // The cursor starts before the first row.
            resultSet.next();
            assertEquals(85, resultSet.getInt("DATABASEVERSION"));
        } finally {
            daoHandler.closeDaoSession(resultSet);
        }
        assertEquals("5.7.6003", daoHandler.findFieldByPrimaryKey("dmp", "SOFTWARE", "VERSION").trim());
        // The SYSTEM table holds exactly one row.
        assertEquals(1, daoHandler.countOfValue("SELECT COUNT(*) AS ANZ FROM ADDON_CORE.SYSTEM"));
    }
}
