/*
 * Saves a health pass with quarterly values for one patient and reads it back through the DAL
 * handler. The @BeforeAll step opens a session, stores a single patient and keeps its GUID in
 * static fields, so every call here works on that patient and year. healthPass() builds an empty
 * pass from the stored insurance history, and DalUnrelatedQueries_addHealthPassData fills such a
 * pass from the store, so each round trip is save, build anew, load.
 */
package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.dao.DaoConnectionPool.EDaoDatabase;
import com.cg.cgsw.dmp.objectcollection.dto.DtoHealthPass;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientShow;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EHealthPassType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DalHealthPassTest {

    private static IDalHandler dal;
    private static String patientGuid;

    @BeforeAll
    static void patient() throws DalException {
        DalTestData.session("781000070");
        dal = new DalHandler(EDaoDatabase.DAO_DERBY_EMBEDDED);
        DtoPatientShow patient = new DtoPatientShow();
        patient.setPatientId(dal.PatientDal_getNewPatientId());
        patient.setLastname("Pass");
        patient.setInsurancenr("H781000070");
        dal.PatientDal_updatePatient(patient, true, false);
        // The GUID is taken from the patient as read back from the store; the pass and the
        // insurance history are keyed by it.
        patientGuid = dal.PatientDal_findPatient(patient.getPatientId(), false).getPatUuid().toString();
    }

    /** The health pass of the patient as the program makes it, with the patient's history. */
    private static DtoHealthPass healthPass() throws DalException {
        return new DtoHealthPass(patientGuid, 2025, dal.IsurancyHistoryDal_getInsuranceHistory(patientGuid));
    }

    @Test
    void storesAndReadsTheQuartersOfAHealthPass() throws DalException {
        DtoHealthPass healthPass = healthPass();
        // createPassData adds a quarter's entry and returns it for setting values; getInformation
        // then reaches an entry already created, as done for Q2.
        healthPass.createPassData(EHealthPassType.Q1).setHBA1C("7.1");
        healthPass.createPassData(EHealthPassType.Q2).setHBA1C("6.8");
        healthPass.getInformation(EHealthPassType.Q2).setWIEGHT("80");
        assertTrue(dal.DalUnrelatedQueries_saveHealthpass(healthPass));
        // A separate DalUnrelatedQueries checks the year, passed here as text while the pass was
        // built with the number.
        assertTrue(new DalUnrelatedQueries().isPatientInHealthPass(patientGuid, "2025"));

        // Loading goes into a newly built pass, so the values found can only come from the store
        // and not from the object saved above.
        DtoHealthPass loaded = dal.DalUnrelatedQueries_addHealthPassData(healthPass());
        assertEquals("7.1", loaded.getInformation(EHealthPassType.Q1).getHBA1C());
        assertEquals("6.8", loaded.getInformation(EHealthPassType.Q2).getHBA1C());
        assertEquals("80", loaded.getInformation(EHealthPassType.Q2).getWIEGHT());

        // saving again updates the stored quarter
        loaded.getInformation(EHealthPassType.Q1).setHBA1C("6.5");
        // The second save must change the stored Q1 in place: reading Q1 into yet another fresh
        // pass has to give 6.5 instead of 7.1.
        assertTrue(dal.DalUnrelatedQueries_saveHealthpass(loaded));
        assertEquals("6.5", dal.DalUnrelatedQueries_addHealthPassData(healthPass()).getInformation(EHealthPassType.Q1).getHBA1C());
    }
}
