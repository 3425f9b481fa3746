/*
 * Tests settings kept per workstation and keyed by its MAC string: BDT file path, telemail and the
 * external browser flag. It runs on the embedded Derby database and only needs the database
 * ensured, with no session practice.
 */
package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.TestDatabase;
import com.cg.cgsw.addon.dao.DaoConnectionPool.EDaoDatabase;
import com.cg.cgsw.dmp.objectcollection.dto.DtoTelemail;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DalWorkstationTest {

    private final IDalHandler dal = new DalHandler(EDaoDatabase.DAO_DERBY_EMBEDDED);

    @BeforeAll
    static void database() {
        TestDatabase.ensure();
    }

    @Test
    void storesTheSettingsOfEachWorkstation() {
        // Two MACs with different paths read back separately, so each workstation keeps its own
        // row.
        assertTrue(dal.WorkstationDal_setBdtFilePath("C:\\bdt\\eins", "AA-BB-CC-DD-EE-01"));
        assertTrue(dal.WorkstationDal_setBdtFilePath("C:\\bdt\\zwei", "AA-BB-CC-DD-EE-02"));
        assertEquals("C:\\bdt\\eins", dal.WorkstationDal_getBdtFilePath("AA-BB-CC-DD-EE-01"));
        assertEquals("C:\\bdt\\zwei", dal.WorkstationDal_getBdtFilePath("AA-BB-CC-DD-EE-02"));

        DtoTelemail telemail = new DtoTelemail();
        telemail.setTelemail(true);
        telemail.setTimeout(30);
        // The telemail flag and the timeout of 30 are stored and read back together.
        assertTrue(dal.WorkstationDal_setTelemail(telemail, "AA-BB-CC-DD-EE-01"));
        DtoTelemail stored = dal.WorkstationDal_getTelemail("AA-BB-CC-DD-EE-01");
        assertTrue(stored.isTelemail());
        assertEquals(30, stored.getTimeout());

        // No browser setting is stored for this MAC, and the read gives false.
        assertFalse(dal.WorkstationDal_useExternalBrowser("AA-BB-CC-DD-EE-01"));
        // An unknown MAC gives an empty string for the path, not null.
        assertEquals("", dal.WorkstationDal_getBdtFilePath("unknown"));
    }
}
