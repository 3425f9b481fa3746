/*
 * Stores doctors with their LANRs under practice 521000010 through DalHandler and checks each
 * lookup: by LANR to an id, by id to the doctor, the full list and the name list. As used here,
 * the flags of DoctorDal_updateMedicalperson choose the action: a first true stores a new doctor,
 * false, false, false updates one, and a second true deletes. Each test uses LANRs of its own.
 */
package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.dao.DaoConnectionPool.EDaoDatabase;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDoctorList;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDoctorShow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DalDoctorTest {

    private static final String BSNR = "521000010";

    private final IDalHandler dal = new DalHandler(EDaoDatabase.DAO_DERBY_EMBEDDED);

    @BeforeAll
    static void session() throws DalException {
        DalTestData.session(BSNR);
    }

    private static DtoDoctorShow doctor(String firstname, String lastname, String... lanrs) {
        DtoDoctorShow doctor = new DtoDoctorShow();
        // An empty medical person id is passed with the first flag true to store a new doctor; the
        // store assigns the id, which is read back by LANR.
        doctor.setMedicalpersonId("");
        doctor.setFirstname(firstname);
        doctor.setLastname(lastname);
        doctor.setGender("w");
        doctor.setEntryDate("01.01.2020");
        doctor.setLanrs(new ArrayList<>(Arrays.asList(lanrs)));
        return doctor;
    }

    @Test
    void storesDoctorsWithTheirLanrsAndReadsThemBack() {
        assertTrue(dal.DoctorDal_updateMedicalperson(doctor("Anna", "Arzt", "521000101", "521000102"), true, false, false));
        assertTrue(dal.DoctorDal_updateMedicalperson(doctor("Bernd", "Doktor", "521000203"), true, false, false));

        // The lookup by LANR within the practice yields the id used for every later read of Anna.
        String idAnna = dal.DoctorDal_findMedicalpersonId("521000102", BSNR);
        DtoDoctorShow anna = dal.DoctorDal_findMedicalperson(idAnna);
        assertEquals("Arzt", anna.getLastname());
        assertEquals("01.01.2020", anna.getEntryDate());
        // An exit date that was never set reads back as an empty string, not null.
        assertEquals("", anna.getExitDate());
        // Empty LANR entries are filtered out and the rest sorted before comparing, since the
        // stored list may hold blanks and need not keep the given order.
        assertEquals(Arrays.asList("521000101", "521000102"), anna.getLanrs().stream().filter(lanr -> !lanr.isEmpty()).sorted().collect(Collectors.toList()));

        List<String> listed = new ArrayList<>();
        for (DtoDoctorList doctor : dal.DoctorDal_listMedicalperson()) {
            listed.addAll(doctor.getLanr());
        }
        assertTrue(listed.containsAll(Arrays.asList("521000101", "521000102", "521000203")));
        // Name-list entries have the form LANR, dash, first and last name, as in "521000203 -
        // Bernd Doktor".
        assertTrue(Arrays.asList(dal.DoctorDal_getDoctorNameList()).contains("521000203 - Bernd Doktor"));
        assertTrue(dal.DoctorDal_isLanrSaved("521000203"));

        anna.setLastname("Arzt-Neu");
        assertTrue(dal.DoctorDal_updateMedicalperson(anna, false, false, false));
        assertEquals("Arzt-Neu", dal.DoctorDal_findMedicalperson(idAnna).getLastname());
    }

    @Test
    void deletedDoctorAndUnknownLanrAreNotFound() {
        assertTrue(dal.DoctorDal_updateMedicalperson(doctor("Carl", "Weg", "521000304"), true, false, false));
        String id = dal.DoctorDal_findMedicalpersonId("521000304", BSNR);
        // The found doctor is passed back with the delete flag set; afterwards its id yields null
        // and its LANR counts as unsaved.
        assertTrue(dal.DoctorDal_updateMedicalperson(dal.DoctorDal_findMedicalperson(id), false, true, false));

        assertNull(dal.DoctorDal_findMedicalperson(id));
        assertFalse(dal.DoctorDal_isLanrSaved("521000304"));
        // An unknown LANR yields an empty string rather than null.
        assertEquals("", dal.DoctorDal_findMedicalpersonId("999999999", BSNR));
    }

    @Test
    void deletingADoctorThatIsNotStoredFails() {
        DtoDoctorShow unknown = doctor("Dora", "Niemand", "521000405");
        // An id with no stored doctor makes the delete return false.
        unknown.setMedicalpersonId("999999");
        assertFalse(dal.DoctorDal_updateMedicalperson(unknown, false, true, false));
    }
}
