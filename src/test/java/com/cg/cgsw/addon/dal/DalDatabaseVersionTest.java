/*
 * Checks the update path of the database version. The shared test database starts at the version
 * of V120 and needs no update. After the version is lowered by two and the xkm software version is
 * set to 0.0, an update is needed, and DatabaseDal_update brings both values back.
 */
package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.TestDatabase;
import com.cg.cgsw.addon.dal.constants.CDalDatabaseVersion.EVersion;
import com.cg.cgsw.addon.dao.DaoConnectionPool;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

public class DalDatabaseVersionTest {

    private static final int CURRENT = EVersion.V120.getDatabaseVersion();

    @Test
    void olderDatabaseIsUpdatedStepByStepAndCurrentOneIsLeftAlone() throws Exception {
        TestDatabase.ensure();
        DalSystem dalSystem = new DalSystem();
        IDalHandler dal = new DalHandler(DaoConnectionPool.EDaoDatabase.DAO_DERBY_EMBEDDED);
        assertEquals(CURRENT, dalSystem.SystemDal_getDatabaseVersion());
        assertFalse(new DalDatabaseVersion().needsDatabaseUpdate());

        // the database made by the Scriptella files, set back two steps
        execute("UPDATE ADDON_CORE.SYSTEM SET DATABASEVERSION = ?", CURRENT - 2);
        // Resetting the xkm version shows that the update steps rewrote it, since the check below
        // expects 1.44.2 again.
        execute("UPDATE ADDON_CORE.SOFTWARE SET VERSION = ? WHERE ID_SOFTWARE = 'xkm'", "0.0");
        assertTrue(new DalDatabaseVersion().needsDatabaseUpdate());

        dal.DatabaseDal_update("00-00-00-00-00-00");

        assertEquals(CURRENT, dalSystem.SystemDal_getDatabaseVersion());
        // written by the last step
        assertEquals("1.44.2", dal.SystemDal_getSoftware("xkm").getVersion().trim());
        assertFalse(new DalDatabaseVersion().needsDatabaseUpdate());
    }

    /**
     * Runs one update statement with a single parameter on a pooled connection; try-with-resources
     * closes both the statement and the connection.
     */
    private static void execute(String sql, Object value) throws Exception {
        try (Connection connection = DaoConnectionPool.getInstance().getConnection();
                PreparedStatement statement = connection.prepareStatement(sql)) {
            statement.setObject(1, value);
            statement.executeUpdate();
        }
    }
}
