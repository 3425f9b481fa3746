package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.TestDatabase;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPracticeShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;

/**
 * Test data of the DAL tests: a practice of its own per test class, made the way the program makes
 * it, and the session pointing at it.
 */
final class DalTestData {

    private DalTestData() {
    }

    /**
     * Builds a practice with every address and contact field filled; only the number and the name
     * change per caller.
     */
    static DtoPracticeShow practice(String bsnr, String name) {
        DtoPracticeShow practice = new DtoPracticeShow();
        practice.setPracticeType("Praxis");
        practice.setNumber(bsnr);
        practice.setPracticeName(name);
        practice.setKvnr("X/1/2/3");
        practice.setStreet("Hauptstr.");
        practice.setStreetnr("1");
        practice.setZipcode("10115");
        practice.setResidence("Berlin");
        practice.setPhonePrefix("030");
        practice.setPhone("123456");
        practice.setFaxPrefix("030");
        practice.setFax("654321");
        practice.setEmail("praxis@example.org");
        return practice;
    }

    /** Creates the practice and makes it the session practice. */
    static void session(String bsnr) throws DalException {
        TestDatabase.ensure();
        DtoStartParameter.setUserName("test");
        DalPractice dalPractice = new DalPractice();
        // The practice is created only when its number is not stored yet, so several test classes
        // can call this for the same number.
        if (!dalPractice.PracticeDal_BSNRAlreadyExists(bsnr)) {
            dalPractice.PracticeDal_updatePractice(practice(bsnr, "Praxis " + bsnr), true, false);
        }
        // The session number is set after the practice exists, so code reading the session
        // practice finds a stored one.
        DtoStartParameter.setSessionBSNR(bsnr);
    }
}
