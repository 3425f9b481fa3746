package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.dal.patient.DalInsuranceHistory;
import com.cg.cgsw.dmp.objectcollection.dto.DtoHealthPass;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientShow;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EHealthPassType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DalHealthPassTest {

    private final DalUnrelatedQueries unrelated = new DalUnrelatedQueries();

    private static String patientGuid;

    @BeforeAll
    static void patient() throws DalException {
        DalTestData.session("781000070");
        DalPatient dalPatient = new DalPatient();
        DtoPatientShow patient = new DtoPatientShow();
        patient.setPatientId(dalPatient.PatientDal_getNewPatientId());
        patient.setLastname("Pass");
        patient.setInsurancenr("H781000070");
        dalPatient.PatientDal_updatePatient(patient, true, false);
        patientGuid = dalPatient.PatientDal_findPatient(patient.getPatientId(), false).getPatUuid().toString();
    }

    /** The health pass of the patient as the program makes it, with the patient's history. */
    private static DtoHealthPass healthPass() throws DalException {
        return new DtoHealthPass(patientGuid, 2025, new DalInsuranceHistory().getPatientHistory(patientGuid));
    }

    @Test
    void storesAndReadsTheQuartersOfAHealthPass() throws DalException {
        DtoHealthPass healthPass = healthPass();
        healthPass.createPassData(EHealthPassType.Q1).setHBA1C("7.1");
        healthPass.createPassData(EHealthPassType.Q2).setHBA1C("6.8");
        healthPass.getInformation(EHealthPassType.Q2).setWIEGHT("80");
        assertTrue(unrelated.saveHealthpass(healthPass));
        assertTrue(unrelated.isPatientInHealthPass(patientGuid, "2025"));

        DtoHealthPass loaded = unrelated.addHealthPassData(healthPass());
        assertEquals("7.1", loaded.getInformation(EHealthPassType.Q1).getHBA1C());
        assertEquals("6.8", loaded.getInformation(EHealthPassType.Q2).getHBA1C());
        assertEquals("80", loaded.getInformation(EHealthPassType.Q2).getWIEGHT());

        // saving again updates the stored quarter
        loaded.getInformation(EHealthPassType.Q1).setHBA1C("6.5");
        assertTrue(unrelated.saveHealthpass(loaded));
        assertEquals("6.5", unrelated.addHealthPassData(healthPass()).getInformation(EHealthPassType.Q1).getHBA1C());
    }
}
