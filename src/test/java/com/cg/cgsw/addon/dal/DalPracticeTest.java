package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.TestDatabase;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPracticeShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DalPracticeTest {

    private final DalPractice dalPractice = new DalPractice();

    @BeforeAll
    static void database() {
        TestDatabase.ensure();
        DtoStartParameter.setUserName("test");
    }

    @Test
    void storesUpdatesAndReadsPractices() throws DalException {
        assertTrue(dalPractice.PracticeDal_updatePractice(DalTestData.practice("721000001", "Praxis Eins"), true, false));
        assertTrue(dalPractice.PracticeDal_updatePractice(DalTestData.practice("381000002", "Praxis Zwei"), true, false));

        DtoPracticeShow first = dalPractice.PracticeDal_findPracticeByBSNR("721000001");
        assertEquals("Praxis Eins", first.getPracticeName());
        assertEquals("Hauptstr.", first.getStreet());
        assertEquals("030", first.getPhonePrefix());
        assertEquals("654321", first.getFax());
        assertEquals("Berlin", first.getKvarea());
        assertEquals("Nordrhein", dalPractice.PracticeDal_findPracticeByBSNR("381000002").getKvarea());

        first.setPracticeName("Praxis Eins neu");
        first.setStreet("Nebenstr.");
        assertTrue(dalPractice.PracticeDal_updatePractice(first, false, false));
        DtoPracticeShow updated = dalPractice.PracticeDal_findPracticeByBSNR("721000001");
        assertEquals("Praxis Eins neu", updated.getPracticeName());
        assertEquals("Nebenstr.", updated.getStreet());

        DtoStartParameter.setSessionBSNR("721000001");
        assertEquals("72", dalPractice.PracticeDal_getKvNumber());
    }

    @Test
    void refusesDuplicateAndKnowsNoUnknownBsnr() throws DalException {
        assertTrue(dalPractice.PracticeDal_updatePractice(DalTestData.practice("171000003", "Praxis Drei"), true, false));
        DalException duplicate = assertThrows(DalException.class,
                () -> dalPractice.PracticeDal_updatePractice(DalTestData.practice("171000003", "Nochmal"), true, false));
        assertEquals(DalException.EDalError.PRACTICE_EXIST, duplicate.getDalError());

        assertFalse(dalPractice.PracticeDal_BSNRAlreadyExists("999999999"));
        assertEquals("", dalPractice.PracticeDal_findPracticeByBSNR("999999999").getNumber());
    }

    @Test
    void deletedPracticeIsFlagged() throws DalException {
        DtoPracticeShow practice = DalTestData.practice("201000004", "Praxis Vier");
        assertTrue(dalPractice.PracticeDal_updatePractice(practice, true, false));
        assertTrue(dalPractice.PracticeDal_updatePractice(practice, false, true));
        assertTrue(dalPractice.PracticeDal_findPracticeByBSNR("201000004").isDeleted());
        // a deleted practice may be created again
        assertTrue(dalPractice.PracticeDal_updatePractice(practice, true, false));
    }
}
