package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.TestDatabase;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EUnrelatedType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DalUnrelatedQueriesTest {

    private final DalUnrelatedQueries unrelated = new DalUnrelatedQueries();

    @BeforeAll
    static void database() {
        TestDatabase.ensure();
    }

    @Test
    void storesAndUpdatesValuesPerKeyAndType() {
        assertFalse(unrelated.doesUnrelatedEntryAlreadyExist("pat-u1", EUnrelatedType.HELTPASS_PRINT_SCALE));
        assertEquals(0, unrelated.getUnrelatedData("pat-u1", EUnrelatedType.HELTPASS_PRINT_SCALE));

        assertTrue(unrelated.saveUnrelatedData("pat-u1", EUnrelatedType.HELTPASS_PRINT_SCALE, 3));
        assertTrue(unrelated.saveUnrelatedData("pat-u2", EUnrelatedType.HELTPASS_PRINT_SCALE, 4));
        assertTrue(unrelated.saveUnrelatedData("pat-u1", EUnrelatedType.HELTPASS_PRINT_SCALE, 5));
        assertEquals(5, unrelated.getUnrelatedData("pat-u1", EUnrelatedType.HELTPASS_PRINT_SCALE));
        assertEquals(4, unrelated.getUnrelatedData("pat-u2", EUnrelatedType.HELTPASS_PRINT_SCALE));

        assertTrue(unrelated.saveUnrelatedDataNew("user-u1", EUnrelatedType.PREFERENCE_SERUM_KREA_UNIT, "mg/dl"));
        assertTrue(unrelated.saveUnrelatedDataNew("user-u1", EUnrelatedType.PREFERENCE_SERUM_KREA_UNIT, "umol/l"));
        assertEquals("umol/l", unrelated.getUnrelatedData("user-u1", EUnrelatedType.PREFERENCE_SERUM_KREA_UNIT));
    }
}
