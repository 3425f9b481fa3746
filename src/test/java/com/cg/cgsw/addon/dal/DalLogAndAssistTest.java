/*
 * Exercises two small stores through the DAL handler on a database prepared by
 * TestDatabase.ensure: log entries kept per AIS user, and assist values kept per key with user and
 * module. The log test reads its rows back with a raw query, while the assist test walks values
 * through add, read, update and delete by key.
 */
package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.TestDatabase;
import com.cg.cgsw.addon.dao.DaoConnectionPool.EDaoDatabase;
import com.cg.cgsw.addon.dao.DaoException;

import java.sql.SQLException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DalLogAndAssistTest {

    private final IDalHandler dal = new DalHandler(EDaoDatabase.DAO_DERBY_EMBEDDED);

    @BeforeAll
    static void database() {
        TestDatabase.ensure();
    }

    @Test
    void logStoresEntries() throws SQLException, DaoException {
        assertTrue(dal.LogDal_addLogEntry("ais-user-log", "erste Meldung"));
        assertTrue(dal.LogDal_addLogEntry("ais-user-log", "zweite Meldung"));
        // SystemDal_getQueryResult returns the result as one string, so each message is checked by
        // substring.
        String stored = dal.SystemDal_getQueryResult("SELECT LOGMESSAGE FROM ADDON_CORE.LOG WHERE AIS_USER = 'ais-user-log'");
        assertTrue(stored.contains("erste Meldung"));
        assertTrue(stored.contains("zweite Meldung"));
    }

    @Test
    void assistStoresUpdatesAndDeletesValuesByKey() {
        // The umlauts check that non-ASCII text survives storing and reading.
        assertTrue(dal.AssistDal_addData("user1", "key.one", "Wert äöü", "modul"));
        assertTrue(dal.AssistDal_addData("user1", "key.two", "zwei", "modul"));
        assertEquals("Wert äöü", dal.AssistDal_getData("key.one"));
        assertEquals("zwei", dal.AssistDal_getData("key.two"));

        assertTrue(dal.AssistDal_updateData("user1", "key.one", "neu", "modul"));
        assertEquals("neu", dal.AssistDal_getData("key.one"));

        assertTrue(dal.AssistDal_deleteData("user1", "key.one"));
        // Reading a deleted key gives null, not an empty string.
        assertNull(dal.AssistDal_getData("key.one"));
        // Deleting a key that was never stored reports false.
        assertFalse(dal.AssistDal_deleteData("user1", "key.none"));
    }
}
