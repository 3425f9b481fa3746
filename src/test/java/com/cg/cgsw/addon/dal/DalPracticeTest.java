/*
 * Stores, updates, flags as deleted and reads back practices through the DAL handler, on a
 * database prepared once by TestDatabase.ensure with a user name set in the start parameters.
 * Practices come from DalTestData.practice, and updatePractice takes two flags: true first
 * inserts, false updates, and true second marks the practice deleted. Each test uses its own
 * BSNRs, and the expected KV area and KV number follow from a BSNR's first two digits.
 */
package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.TestDatabase;
import com.cg.cgsw.addon.dao.DaoConnectionPool.EDaoDatabase;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPracticeShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DalPracticeTest {

    private final IDalHandler dal = new DalHandler(EDaoDatabase.DAO_DERBY_EMBEDDED);

    @BeforeAll
    static void database() {
        TestDatabase.ensure();
        DtoStartParameter.setUserName("test");
    }

    @Test
    void storesUpdatesAndReadsPractices() throws DalException {
        assertTrue(dal.PracticeDal_updatePractice(DalTestData.practice("721000001", "Praxis Eins"), true, false));
        assertTrue(dal.PracticeDal_updatePractice(DalTestData.practice("381000002", "Praxis Zwei"), true, false));

        DtoPracticeShow first = dal.PracticeDal_findPractice("721000001");
        assertEquals("Praxis Eins", first.getPracticeName());
        assertEquals("Hauptstr.", first.getStreet());
        // Phone prefix and fax come from DalTestData.practice and must survive the round trip as
        // separate fields.
        assertEquals("030", first.getPhonePrefix());
        assertEquals("654321", first.getFax());
        // The expected area follows the BSNR: 721000001 gives Berlin, 381000002 gives Nordrhein.
        assertEquals("Berlin", first.getKvarea());
        assertEquals("Nordrhein", dal.PracticeDal_findPractice("381000002").getKvarea());

        first.setPracticeName("Praxis Eins neu");
        first.setStreet("Nebenstr.");
        assertTrue(dal.PracticeDal_updatePractice(first, false, false));
        DtoPracticeShow updated = dal.PracticeDal_findPractice("721000001");
        assertEquals("Praxis Eins neu", updated.getPracticeName());
        assertEquals("Nebenstr.", updated.getStreet());

        DtoStartParameter.setSessionBSNR("721000001");
        // The KV number is read from the session BSNR, so the session is set first; 721000001
        // yields 72.
        assertEquals("72", dal.PracticeDal_getKvNumber());
    }

    @Test
    void refusesDuplicateAndKnowsNoUnknownBsnr() throws DalException {
        assertTrue(dal.PracticeDal_updatePractice(DalTestData.practice("171000003", "Praxis Drei"), true, false));
        DalException duplicate = assertThrows(DalException.class,
                () -> dal.PracticeDal_updatePractice(DalTestData.practice("171000003", "Nochmal"), true, false));
        // Inserting a BSNR that already exists throws PRACTICE_EXIST rather than returning false.
        assertEquals(DalException.EDalError.PRACTICE_EXIST, duplicate.getDalError());

        assertFalse(dal.PracticeDal_BSNRAlreadyExists("999999999"));
        // An unknown BSNR yields a practice DTO with an empty number rather than null.
        assertEquals("", dal.PracticeDal_findPractice("999999999").getNumber());
    }

    @Test
    void deletedPracticeIsFlagged() throws DalException {
        DtoPracticeShow practice = DalTestData.practice("201000004", "Praxis Vier");
        assertTrue(dal.PracticeDal_updatePractice(practice, true, false));
        // The deleted flag marks the stored practice while it can still be found, and a later
        // insert with the same BSNR is accepted despite the duplicate check.
        assertTrue(dal.PracticeDal_updatePractice(practice, false, true));
        assertTrue(dal.PracticeDal_findPractice("201000004").isDeleted());
        // a deleted practice may be created again
        assertTrue(dal.PracticeDal_updatePractice(practice, true, false));
    }
}
