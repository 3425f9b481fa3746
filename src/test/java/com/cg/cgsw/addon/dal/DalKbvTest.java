/*
 * Exercises the KBV master data part of DalHandler on an embedded Derby database. The shipped
 * cost-unit and SDDA files are imported once before all tests, and each test then queries,
 * re-imports or assigns against those shared rows. Tests that import other files or assign an
 * office undo their change before asserting: they release the assignment and, where another SDDA
 * file replaced data, import the shipped file again. Re-imports are checked to update rows rather
 * than add duplicates.
 */
package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.dao.DaoConnectionPool.EDaoDatabase;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvInsuranceShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvModulVersion;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvSddaList;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvSddaPractice;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvSddaShow;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The KBV master data as the start program imports it (the shipped cost-unit and SDDA files), and
 * what the program asks of it.
 */
class DalKbvTest {

    private static final String BSNR = "729990001";
    private static DalHandler dal;

    /**
     * Import results and version info are asserted here, so a failed import stops every test
     * instead of surfacing as wrong lookups.
     */
    @BeforeAll
    static void importShippedFiles() throws Exception {
        DalTestData.session(BSNR);
        dal = new DalHandler(EDaoDatabase.DAO_DERBY_EMBEDDED);
        assertTrue(dal.KbvDal_importCostUnit("kts_1.05_kbv_tf+2026q3_1.xml"));
        assertTrue(dal.KbvDal_importSdda("sdda_01.14_kbv.xml"));
        // The stored version info comes from the imported files; the cost-unit file name is kept
        // as given, and its version matches the one in that name.
        DtoKbvModulVersion versions = dal.KbvDal_getKbvModulInformations();
        assertEquals("1.05", versions.getVersionCostUnit());
        assertEquals("kts_1.05_kbv_tf+2026q3_1.xml", versions.getXmlNameCostUnit());
        assertEquals("01.14", versions.getVersionSdda());
        assertEquals("01.06.2026", versions.getDateSdda());
    }

    @Test
    void checksInsuranceCardsAgainstTheCostUnits() throws Exception {
        // a second import updates the cost units instead of adding them again
        assertTrue(dal.KbvDal_importCostUnit("kts_1.05_kbv_tf+2026q3_1.xml"));
        // The same second argument with different IKs yields different cases, compared by their
        // type values.
        assertEquals(DalKbv.EKbv_checkKvkCase.VALID_CASE_1.getType(), dal.KbvDal_checkKvk("109990011", "1"));
        assertEquals(DalKbv.EKbv_checkKvkCase.INVALID_CASE_6.getType(), dal.KbvDal_checkKvk("109990021", "1"));
        assertEquals(DalKbv.EKbv_checkKvkCase.INVALID_CASE_3.getType(), dal.KbvDal_checkKvk("109990031", "1"));
        assertEquals(DalKbv.EKbv_checkKvkCase.INVALID_CASE_8.getType(), dal.KbvDal_checkKvk("109999999", "1"));

        // 72902 was merged into 72901: the card's insurer is the receiving one
        DtoKbvInsuranceShow merged = dal.KbvDal_showIncurance("109990022");
        // One lookup returns both the merged insurer's own VKNR and office and the receiving
        // insurer's VKNR and name.
        assertEquals("72902", merged.getVknr());
        assertEquals("Beispielhausen", merged.getOffice());
        assertTrue(merged.isMerged());
        assertEquals("72901", merged.getMergedVknr());
        assertEquals("Testkasse Nord", merged.getMergedName());
        assertEquals("AOK", dal.KbvDal_getIncuranceGroup("109990022"));
        assertTrue(dal.KbvDal_checkIncuranceKvArea("109990011"));
        assertEquals("72", dal.KbvDal_findKVAreaByProvinceName("Berlin"));
    }

    @Test
    void listsAssignsAndReleasesADataAcceptanceOffice() throws Exception {
        // a second import updates the offices instead of adding them again
        assertTrue(dal.KbvDal_importSdda("sdda_01.14_kbv.xml"));
        // Filtered by name, exactly one entry remains after the second import.
        assertEquals(1, Arrays.stream(dal.KbvDal_getSddaList()).filter(sdda -> sdda.getName().equals("Datenstelle Nord (Test)")).count());

        DtoKbvSddaList north = dal.KbvDal_getSddaListCollection().stream()
                .filter(sdda -> sdda.getName().equals("Datenstelle Nord (Test)")).findFirst().orElse(null);
        assertNotNull(north);
        assertEquals("DAS-TEST-01", north.getIkNumber());

        DtoKbvSddaPractice assignment = new DtoKbvSddaPractice();
        assignment.setDataacceptanceId(north.getSddaId());
        assignment.setKim(true);
        // The flags true, false assign the office to the practice; false, true at the end release
        // it, after which the name list is empty.
        assertTrue(dal.KbvDal_updateSddaConnection(assignment, true, false));
        // The name list holds only assigned offices, so it shows exactly this one.
        assertEquals(Arrays.asList("Datenstelle Nord (Test)"), Arrays.asList(dal.KbvDal_getSddaNameList()));
        // The KIM address is looked up through the assignment, whose KIM flag was set to true.
        assertEquals("dmp-test-nord@kim.telematik", dal.KbvDal_getKimEmailForDataacceptance(assignment));

        // Contact details come back split into phone prefix and number, along with the KIM flag
        // from the assignment.
        DtoKbvSddaShow shown = dal.KbvDal_showAssignedDataacceptance(north.getSddaId());
        assertEquals("Musterweg 1", shown.getLongName());
        assertEquals("Erika", shown.getContactFirstname());
        assertEquals("0301", shown.getContactPhonePrefix());
        assertEquals("1234560", shown.getContactPhone());
        assertEquals("kontakt@datenstelle-nord.example", shown.getEmail());
        assertTrue(shown.isBKimActivated());

        assertTrue(dal.KbvDal_updateSddaConnection(assignment, false, true));
        assertEquals(0, dal.KbvDal_getSddaNameList().length);
    }

    @Test
    void reimportAddsACostGroupThatIsNewForAStoredModule() throws Exception {
        // the same office once more, now with cost group 02 (BKK) for its DMP 2
        assertTrue(dal.KbvDal_importSdda("sdda_new_costgroup.xml"));
        DtoKbvSddaList north = dal.KbvDal_getSddaListCollection().stream()
                .filter(sdda -> sdda.getName().equals("Datenstelle Nord (Test)")).findFirst().orElse(null);
        assertNotNull(north);
        DtoKbvSddaPractice assignment = new DtoKbvSddaPractice();
        assignment.setDataacceptanceId(north.getSddaId());
        assertTrue(dal.KbvDal_updateSddaConnection(assignment, true, false));
        // The BKK array is captured while the office is assigned. The office is then released and
        // the shipped file re-imported before the assertion, so a failure still leaves the shared
        // rows as the other tests expect.
        int[] bkk = dal.KbvDal_showAssignedDataacceptance(north.getSddaId()).getCostGroup().get("BKK");
        assertTrue(dal.KbvDal_updateSddaConnection(assignment, false, true));
        assertTrue(dal.KbvDal_importSdda("sdda_01.14_kbv.xml"));
        assertArrayEquals(new int[] { 2 }, bkk);
    }

    @Test
    void importsAnOfficeWithoutPhoneAndMail() throws Exception {
        // the office lists only a fax: it is stored with empty phone and email, as a missing fax is
        assertTrue(dal.KbvDal_importSdda("sdda_no_phone_mail.xml"));
        DtoKbvSddaList office = dal.KbvDal_getSddaListCollection().stream()
                .filter(sdda -> sdda.getName().equals("Datenstelle ohne Telefon (Test)")).findFirst().orElse(null);
        assertNotNull(office);
        DtoKbvSddaPractice assignment = new DtoKbvSddaPractice();
        assignment.setDataacceptanceId(office.getSddaId());
        assertTrue(dal.KbvDal_updateSddaConnection(assignment, true, false));
        DtoKbvSddaShow shown = dal.KbvDal_showAssignedDataacceptance(office.getSddaId());
        // Released before the assertions, for the same reason as in the cost-group test.
        assertTrue(dal.KbvDal_updateSddaConnection(assignment, false, true));
        assertEquals("", shown.getEmail());
        assertEquals("1234569", shown.getContactFax());
    }

    @Test
    void costUnitWithoutValidityStopsTheImportAfterTheUnitsBefore() throws Exception {
        // the import reads a cost unit's validity without a null check; each unit is committed
        // on its own, so the unit before the faulty one stays stored
        assertThrows(NullPointerException.class, () -> dal.KbvDal_importCostUnit("kts_missing_validity.xml"));
        assertEquals(DalKbv.EKbv_checkKvkCase.VALID_CASE_1.getType(), dal.KbvDal_checkKvk("109990111", "1"));
        assertEquals(DalKbv.EKbv_checkKvkCase.INVALID_CASE_8.getType(), dal.KbvDal_checkKvk("109990131", "1"));
    }
}
