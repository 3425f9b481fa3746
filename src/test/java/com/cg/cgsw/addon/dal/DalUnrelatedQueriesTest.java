/*
 * Tests the DAL store that keeps a value under a key and an EUnrelatedType, on the embedded Derby
 * database. Values saved under a key and type are read back, and a second save for the same key
 * and type replaces the first. The class only needs the database from TestDatabase.ensure and sets
 * up no session practice. Each test uses its own key strings, so rows left by other tests cannot
 * match.
 */
package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.TestDatabase;
import com.cg.cgsw.addon.dao.DaoConnectionPool.EDaoDatabase;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EUnrelatedType;

import java.sql.Date;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DalUnrelatedQueriesTest {

    private final IDalHandler dal = new DalHandler(EDaoDatabase.DAO_DERBY_EMBEDDED);

    @BeforeAll
    static void database() {
        TestDatabase.ensure();
    }

    @Test
    void storesAndUpdatesValuesPerKeyAndType() {
        // Before anything is saved, the existence check is false and the read gives 0 for this
        // type.
        assertFalse(dal.DalUnrelatedQueries_doesUnrelatedEntryExist("pat-u1", EUnrelatedType.HELTPASS_PRINT_SCALE));
        assertEquals(0, dal.DalUnrelatedQueries_getUnrelatedData("pat-u1", EUnrelatedType.HELTPASS_PRINT_SCALE));

        assertTrue(dal.DalUnrelatedQueries_saveUnrelatedData("pat-u1", EUnrelatedType.HELTPASS_PRINT_SCALE, 3));
        assertTrue(dal.DalUnrelatedQueries_saveUnrelatedData("pat-u2", EUnrelatedType.HELTPASS_PRINT_SCALE, 4));
        // After 3 for pat-u1 and 4 for pat-u2, saving 5 for pat-u1 reads back as 5 and 4, so each
        // key keeps its own value and a repeated save updates it.
        assertTrue(dal.DalUnrelatedQueries_saveUnrelatedData("pat-u1", EUnrelatedType.HELTPASS_PRINT_SCALE, 5));
        assertEquals(5, dal.DalUnrelatedQueries_getUnrelatedData("pat-u1", EUnrelatedType.HELTPASS_PRINT_SCALE));
        assertEquals(4, dal.DalUnrelatedQueries_getUnrelatedData("pat-u2", EUnrelatedType.HELTPASS_PRINT_SCALE));

        // This variant stores a text value; the second call replaces "mg/dl" with "umol/l".
        assertTrue(dal.DalUnrelatedQueries_saveUnrelatedDataNew("user-u1", EUnrelatedType.PREFERENCE_SERUM_KREA_UNIT, "mg/dl"));
        assertTrue(dal.DalUnrelatedQueries_saveUnrelatedDataNew("user-u1", EUnrelatedType.PREFERENCE_SERUM_KREA_UNIT, "umol/l"));
        // The read is compared with a String here and with an int above, so what comes back
        // depends on the type asked for.
        assertEquals("umol/l", dal.DalUnrelatedQueries_getUnrelatedData("user-u1", EUnrelatedType.PREFERENCE_SERUM_KREA_UNIT));
    }

    @Test
    void storesAndUpdatesDates() {
        // Saves a java.sql.Date and expects the read-back to be its year-month-day text, the same
        // form that Date.valueOf accepts.
        assertTrue(dal.DalUnrelatedQueries_saveUnrelatedData("d2d-u1", EUnrelatedType.PARAM_D2D_ENDMESSAGE_SHOWDATE, Date.valueOf("2026-06-01")));
        assertEquals("2026-06-01", dal.DalUnrelatedQueries_getUnrelatedData("d2d-u1", EUnrelatedType.PARAM_D2D_ENDMESSAGE_SHOWDATE));
        assertTrue(dal.DalUnrelatedQueries_saveUnrelatedData("d2d-u1", EUnrelatedType.PARAM_D2D_ENDMESSAGE_SHOWDATE, Date.valueOf("2026-07-15")));
        assertEquals("2026-07-15", dal.DalUnrelatedQueries_getUnrelatedData("d2d-u1", EUnrelatedType.PARAM_D2D_ENDMESSAGE_SHOWDATE));
    }
}
