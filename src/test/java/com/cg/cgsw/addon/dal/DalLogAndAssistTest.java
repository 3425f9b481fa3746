package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.TestDatabase;
import com.cg.cgsw.addon.dao.DaoException;

import java.sql.SQLException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DalLogAndAssistTest {

    @BeforeAll
    static void database() {
        TestDatabase.ensure();
    }

    @Test
    void logStoresEntries() throws SQLException, DaoException {
        DalLog dalLog = new DalLog();
        assertTrue(dalLog.addLogEntry("ais-user-log", "erste Meldung"));
        assertTrue(dalLog.addLogEntry("ais-user-log", "zweite Meldung"));
        String stored = new DalSystem().getQueryResult("SELECT LOGMESSAGE FROM ADDON_CORE.LOG WHERE AIS_USER = 'ais-user-log'");
        assertTrue(stored.contains("erste Meldung"));
        assertTrue(stored.contains("zweite Meldung"));
    }

    @Test
    void assistStoresUpdatesAndDeletesValuesByKey() {
        DalCgmAssist assist = new DalCgmAssist();
        assertTrue(assist.addData("user1", "key.one", "Wert äöü", "modul"));
        assertTrue(assist.addData("user1", "key.two", "zwei", "modul"));
        assertEquals("Wert äöü", assist.getData("key.one"));
        assertEquals("zwei", assist.getData("key.two"));

        assertTrue(assist.updateData("user1", "key.one", "neu", "modul"));
        assertEquals("neu", assist.getData("key.one"));

        assertTrue(assist.deleteData("user1", "key.one"));
        assertNull(assist.getData("key.one"));
        assertFalse(assist.deleteData("user1", "key.none"));
    }
}
