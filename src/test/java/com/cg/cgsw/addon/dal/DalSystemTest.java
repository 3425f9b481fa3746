/*
 * Tests the system settings part of the DAL against the embedded Derby database, using a
 * DalHandler that each test instance creates for itself. The class-wide setup runs
 * DalTestData.session once, so the practice numbered BSNR exists and is the session practice
 * before any test starts. The case number tests also depend on that practice's row in
 * ADDON_CORE.ORGANIZATION. All tests share one database and JUnit fixes no order among them, so
 * both case number tests store the pattern themselves before using it.
 */
package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.dao.DaoConnectionPool.EDaoDatabase;
import com.cg.cgsw.addon.dao.DaoHandler;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.dao.IDaoHandler;
import com.cg.cgsw.dmp.objectcollection.dto.DtoBurner;
import com.cg.cgsw.dmp.objectcollection.dto.DtoSystemCardReader;
import com.cg.cgsw.dmp.objectcollection.dto.DtoSystemCaseNumber;
import com.cg.cgsw.dmp.objectcollection.dto.DtoSystemPath;
import com.cg.cgsw.dmp.objectcollection.dto.DtoSystemPrinter;
import com.cg.cgsw.dmp.objectcollection.dto.DtoTimerTreatmentModul;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DalSystemTest {

    /**
     * Practice number created and made the session practice by DalTestData.session; it differs
     * from the number DalUserTest uses, so rows keyed by practice do not mix between the two
     * classes.
     */
    private static final String BSNR = "831000040";

    /**
     * JUnit creates a new test instance for each test method by default, so each test gets its own
     * handler, but every handler opens the same embedded database.
     */
    private final IDalHandler dal = new DalHandler(EDaoDatabase.DAO_DERBY_EMBEDDED);

    /**
     * Must be static because JUnit calls it once for the class, before any instance exists.
     */
    @BeforeAll
    static void session() throws DalException {
        DalTestData.session(BSNR);
    }

    /**
     * Type and driver are fixed; only the MAC address, which later calls use to look up the
     * reader, and the port vary.
     */
    private static DtoSystemCardReader cardReader(String mac, String port) {
        DtoSystemCardReader cardReader = new DtoSystemCardReader();
        cardReader.setMacAddress(mac);
        cardReader.setType("Serial");
        cardReader.setDriver("CTAPI");
        cardReader.setPort(port);
        return cardReader;
    }

    @Test
    void storesCardReadersPrintersPathsAndBurnersPerWorkstation() {
        // Writes COM1 for ...01, COM2 for ...02, then COM3 for ...01 again; the reads below expect
        // COM3 and COM2, so a second write for the same MAC replaces that MAC's reader and leaves
        // the other one alone.
        assertTrue(dal.SystemDal_updateCardReader(cardReader("00-11-22-33-44-01", "COM1"), true, false));
        assertTrue(dal.SystemDal_updateCardReader(cardReader("00-11-22-33-44-02", "COM2"), false, false));
        assertTrue(dal.SystemDal_updateCardReader(cardReader("00-11-22-33-44-01", "COM3"), false, false));
        assertEquals("COM3", dal.SystemDal_getCardReader("00-11-22-33-44-01").getPort());
        assertEquals("COM2", dal.SystemDal_getCardReader("00-11-22-33-44-02").getPort());
        // With true as the third argument the reader for ...02 is gone afterwards, because the
        // following get returns null.
        assertTrue(dal.SystemDal_updateCardReader(cardReader("00-11-22-33-44-02", ""), false, true));
        assertNull(dal.SystemDal_getCardReader("00-11-22-33-44-02"));

        DtoSystemPrinter printer = new DtoSystemPrinter();
        printer.setDefaultPrinter("Laser");
        printer.setFormLetterQuantity("2");
        printer.setRecallListQuantity("1");
        printer.setDocumentationStatisticQuantity("1");
        printer.setKvkListQuantity("1");
        printer.setMemberStatementQuantity("3");
        printer.setMemberStatisticQuantity("1");
        printer.setSendReportQuantity("1");
        printer.setPatientListQuantity("1");
        printer.setFormHead("0");
        printer.setFontSize("12");
        printer.setStampSize("5");
        printer.setDoctorStamp(true);
        // The first write passes true and the second passes false after the statement quantity
        // changes to "4"; the read-back expects "4", so the second write replaces the stored
        // printer.
        assertTrue(dal.SystemDal_updatePrinter(printer, "00-11-22-33-44-01", true, false));
        printer.setMemberStatementQuantity("4");
        assertTrue(dal.SystemDal_updatePrinter(printer, "00-11-22-33-44-01", false, false));
        DtoSystemPrinter storedPrinter = dal.SystemDal_getPrinter("00-11-22-33-44-01");
        assertEquals("4", storedPrinter.getMemberStatementQuantity());
        assertTrue(storedPrinter.isDoctorStamp());
        // Reads back only the default printer name of the workstation.
        assertEquals("Laser", dal.SystemDal_getPrinterDefault("00-11-22-33-44-01"));
        // a non-numeric quantity is refused
        printer.setFontSize("gross");
        assertFalse(dal.SystemDal_updatePrinter(printer, "00-11-22-33-44-01", false, false));

        // No path was written for this MAC in this test, yet setRecallList is called on the result
        // directly, so the test expects getPath to return an object and not null.
        DtoSystemPath path = dal.SystemDal_getPath("00-11-22-33-44-01");
        // The Java literal holds a single backslash, so the stored value is D:, a backslash, then
        // Recall.
        path.setRecallList("D:\\Recall");
        assertTrue(dal.SystemDal_updatePath(path, "00-11-22-33-44-01", false, false));
        assertEquals("D:\\Recall", dal.SystemDal_getPath("00-11-22-33-44-01").getRecallList());

        DtoBurner burner = new DtoBurner();
        burner.setMacAddress("00-11-22-33-44-01");
        burner.setBurnerName("DVD");
        burner.setInternalBurner(true);
        // Unlike printer and path, the burner carries its workstation MAC in its own field instead
        // of a separate argument.
        assertTrue(dal.SystemDal_updateBurner(burner, true, false));
        DtoBurner storedBurner = dal.SystemDal_getBurner("00-11-22-33-44-01");
        assertEquals("DVD", storedBurner.getBurnerName());
        assertTrue(storedBurner.isInternalBurner());
    }

    @Test
    void storesCaseNumberPatternAndInstallType() {
        // After a call with the flags true, false, false, the read-back expects the selected parts
        // in the given order and reports a counter reset every year.
        assertTrue(dal.SystemDal_updateDmpCaseNumber(new String[] { "Jahr (vierstellig)", "Laufende Nummer" }, true, false, false));
        DtoSystemCaseNumber caseNumber = dal.SystemDal_getDmpCaseNumber();
        assertArrayEquals(new String[] { "Jahr (vierstellig)", "Laufende Nummer" }, caseNumber.getSelected());
        assertTrue(caseNumber.isCounterResetEveryYear());
        // A part that is selected must not also appear among the unselected ones.
        assertFalse(Arrays.asList(caseNumber.getUnselected()).contains("Laufende Nummer"));

        // After one set call, both the value and the has-been-set query report true.
        assertTrue(dal.SystemDal_setStandalone(true));
        assertTrue(dal.SystemDal_isStandalone());
        assertTrue(dal.SystemDal_isStandaloneSet());
    }

    @Test
    void restartsTheCaseNumberCounterInANewYear() throws Exception {
        // The pattern is the four-digit year followed by the running number, which gives the shape
        // asserted below.
        assertTrue(dal.SystemDal_updateDmpCaseNumber(new String[] { "Jahr (vierstellig)", "Laufende Nummer" }, true, false, false));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Works below the DAL on the ADDON_CORE schema to fake the state left over from a previous
        // year.
        IDaoHandler dao = new DaoHandler("ADDON_CORE");
        // Moves this practice's reset year one year back, so the next generation sees a change of
        // year.
        dao.updateQuery("UPDATE ADDON_CORE.ORGANIZATION SET DMPCASERESETYEAR = " + (year - 1) + " WHERE BSNR = '" + BSNR + "'");
        // Sets the counter to 5. The expected "001" below shows that the counter starts over and
        // does not continue from 5.
        dao.setSystemTag("DMPCASECOUNTER", DaoSqlField.ESqlType.daoInteger, 5);

        // For the current year Y the result is Y followed by "001", which is a three-digit counter
        // after the restart.
        assertEquals(year + "001", dal.SystemDal_generateDmpCaseNumber("1", EDmpModule.DM2.getModuleNumber()));
        // The query result text puts the value after a newline, so trimming it and checking the
        // suffix "\n" + year confirms that the stored reset year moved to the current year.
        assertTrue(dal.SystemDal_getQueryResult("SELECT DMPCASERESETYEAR FROM ADDON_CORE.ORGANIZATION WHERE BSNR = '" + BSNR + "'")
                .trim().endsWith("\n" + year));
        // A second call in the same year gives "002", so the restart happens once per year and not
        // on every call.
        assertEquals(year + "002", dal.SystemDal_generateDmpCaseNumber("1", EDmpModule.DM2.getModuleNumber()));
    }

    @Test
    void storesTheTreatmentTimersOfAModule() {
        DtoTimerTreatmentModul first = new DtoTimerTreatmentModul();
        first.setTreatmentName("Schulung");
        first.setTreatmentId(1);
        first.setTreatmentType(2);
        DtoTimerTreatmentModul second = new DtoTimerTreatmentModul();
        second.setTreatmentName("Augenarzt");
        second.setTreatmentId(2);
        second.setTreatmentType(1);
        // Stores two treatments for module DM2 in one call.
        assertTrue(dal.SystemDal_updatePraxisTimerTreatment2DMPModul(EDmpModule.DM2, Arrays.asList(first, second)));

        // Sorted because the test does not rely on the order in which the treatments come back.
        List<String> names = dal.SystemDal_getPraxisTimerTreatment2DMPModul(EDmpModule.DM2).stream()
                .map(DtoTimerTreatmentModul::getTreatmentName).sorted().collect(Collectors.toList());
        assertEquals(Arrays.asList("Augenarzt", "Schulung"), names);
        // Treatments are kept per module, and a module with none gives an empty list rather than
        // null.
        assertTrue(dal.SystemDal_getPraxisTimerTreatment2DMPModul(EDmpModule.KHK).isEmpty());
    }
}
