package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.TestDatabase;
import com.cg.cgsw.dmp.objectcollection.dto.DtoTelemail;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DalWorkstationTest {

    private final DalWorkstation dalWorkstation = new DalWorkstation();

    @BeforeAll
    static void database() {
        TestDatabase.ensure();
    }

    @Test
    void storesTheSettingsOfEachWorkstation() {
        assertTrue(dalWorkstation.WorkstationDal_setBdtImportPath("C:\\bdt\\eins", "AA-BB-CC-DD-EE-01"));
        assertTrue(dalWorkstation.WorkstationDal_setBdtImportPath("C:\\bdt\\zwei", "AA-BB-CC-DD-EE-02"));
        assertEquals("C:\\bdt\\eins", dalWorkstation.WorkstationDal_getBdtImportPath("AA-BB-CC-DD-EE-01"));
        assertEquals("C:\\bdt\\zwei", dalWorkstation.WorkstationDal_getBdtImportPath("AA-BB-CC-DD-EE-02"));

        DtoTelemail telemail = new DtoTelemail();
        telemail.setTelemail(true);
        telemail.setTimeout(30);
        assertTrue(dalWorkstation.WorkstationDal_setTelemail(telemail, "AA-BB-CC-DD-EE-01"));
        DtoTelemail stored = dalWorkstation.WorkstationDal_getTelemail("AA-BB-CC-DD-EE-01");
        assertTrue(stored.isTelemail());
        assertEquals(30, stored.getTimeout());

        assertFalse(dalWorkstation.useExternalBrowser("AA-BB-CC-DD-EE-01"));
        assertEquals("", dalWorkstation.WorkstationDal_getBdtImportPath("unknown"));
    }
}
