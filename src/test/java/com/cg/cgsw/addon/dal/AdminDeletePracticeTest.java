/*
 * Checks that AdminDeletePractice removes one practice, with its user, doctor and patient, from
 * the shared test database while a second practice set up the same way stays intact, and that an
 * unknown practice number yields false. The helper calls DalTestData.session with the practice
 * number before any store, then saves a user, a doctor with one LANR and a patient with a fresh
 * id.
 */
package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.TestDatabase;
import com.cg.cgsw.addon.dao.DaoConnectionPool.EDaoDatabase;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDoctorShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoUserShow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class AdminDeletePracticeTest {

    /** A practice with a user, a doctor and a patient; returns the patient id. */
    private static String practiceWithData(String bsnr, String lanr) throws DalException {
        DalTestData.session(bsnr);
        IDalHandler dal = new DalHandler(EDaoDatabase.DAO_DERBY_EMBEDDED);
        DtoUserShow user = new DtoUserShow();
        user.setUserName("user" + bsnr);
        user.setPassword("hash");
        dal.UserDal_updateUser(user, "", true, false);
        DtoDoctorShow doctor = new DtoDoctorShow();
        doctor.setMedicalpersonId("");
        doctor.setLastname("Arzt" + bsnr);
        doctor.setLanrs(new ArrayList<>(Arrays.asList(lanr)));
        assertTrue(dal.DoctorDal_updateMedicalperson(doctor, true, false, false));
        DtoPatientShow patient = new DtoPatientShow();
        patient.setPatientId(dal.PatientDal_getNewPatientId());
        patient.setLastname("Patient" + bsnr);
        patient.setInsurancenr("N" + bsnr);
        assertTrue(dal.PatientDal_updatePatient(patient, true, false));
        return patient.getPatientId();
    }

    @Test
    void deletesThePracticeAndWhatBelongsOnlyToIt() throws DalException {
        String gone = practiceWithData("931000060", "931000601");
        String kept = practiceWithData("931000061", "931000611");

        // The patient's UUID is read before the delete because afterwards the patient cannot be
        // found by practice; the last assertion uses it to expect an empty person id.
        String gonePatientGuid = new DalPatient().PatientDal_findPatientByBSNR(gone, false, "931000060").getPatUuid().toString();
        assertTrue(new AdminDeletePractice("931000060").deletePractice());

        IDalHandler dal = new DalHandler(EDaoDatabase.DAO_DERBY_EMBEDDED);
        assertFalse(dal.PracticeDal_BSNRAlreadyExists("931000060"));
        assertTrue(dal.PracticeDal_BSNRAlreadyExists("931000061"));
        // An empty string is what this lookup returns when no doctor matches, so the deleted
        // practice's LANR must find nothing under the kept practice.
        assertEquals("", dal.DoctorDal_findMedicalpersonId("931000601", "931000061"));
        assertNotNull(dal.DoctorDal_findMedicalpersonId("931000611", "931000061"));
        assertEquals("Patient931000061", new DalPatient().PatientDal_findPatientByBSNR(kept, false, "931000061").getLastname());
        // One user is left, the one stored for practice 931000061.
        assertEquals(1, dal.UserDal_getUserlist().length);
        assertEquals("", new DalPatient().getPatientPersonId(UUID.fromString(gonePatientGuid)));
    }

    @Test
    void unknownPracticeIsNotDeleted() {
        // ensure is called here because this test stores nothing itself and may run before the
        // other one.
        TestDatabase.ensure();
        assertFalse(new AdminDeletePractice("931000069").deletePractice());
    }
}
