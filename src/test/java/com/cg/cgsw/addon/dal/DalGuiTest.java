/*
 * Checks that the GUI look-up calls of the DAL handler return the lists the forms offer, after
 * DalTestData.session has opened a practice session once for the class. The list checks use
 * contains or containsAll, so extra entries never fail them and only the named entries must be
 * present.
 */
package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.dao.DaoConnectionPool.EDaoDatabase;
import com.cg.cgsw.dmp.objectcollection.dto.DtoGuiPatientData;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DalGuiTest {

    private final IDalHandler dal = new DalHandler(EDaoDatabase.DAO_DERBY_EMBEDDED);

    @BeforeAll
    static void session() throws DalException {
        DalTestData.session("561000050");
    }

    @Test
    void readsTheLookUpsOfTheForms() {
        DtoGuiPatientData data = dal.GuiDal_comboBoxInformation();
        assertTrue(Arrays.asList(data.getInsuranceKind()).containsAll(Arrays.asList("1 - Mitglied", "3 - Familienversicherter", "5 - Rentner")));
        // The empty string is an expected entry, so these lists must offer a blank choice.
        assertTrue(Arrays.asList(data.getCountry()).containsAll(Arrays.asList("", "D - Deutschland", "A - Österreich")));
        assertTrue(Arrays.asList(data.getStateAddition()).containsAll(Arrays.asList("", "4 - Sozialhilfeempfänger")));

        // The expected entry repeats the session BSNR as name and as bracketed number, so it
        // depends on the practice DalTestData.session stores for 561000050.
        assertTrue(Arrays.asList(dal.GuiDal_loginPractice().getPractice()).contains("Praxis 561000050 [561000050]"));
        assertTrue(Arrays.asList(dal.GuiDal_practiceData().getKvArea()).containsAll(Arrays.asList("72-Berlin", "98-Sachsen")));
        // an unknown IK has no name
        assertEquals("", dal.GuiDal_insuranceFundName("000000000"));
        // An unknown IK must give an empty name and an empty array, not null.
        assertEquals(0, dal.GuiDal_insuranceFundNameList("000000000").length);
    }
}
