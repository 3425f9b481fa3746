/*
 * Covers the patient side of the DAL handler: storing, finding by addon id or AIS id, searching by
 * last name, updating, insurance changes, joining duplicates, validity, deletion, pseudonymization
 * and bulk insert. All tests share one practice session opened once for the class, and most create
 * their patients through create(), which fills the fields a stored patient needs and asserts the
 * insert. The tests use distinct last names, insurance numbers and AIS ids, because patients stay
 * in the shared database and a reused insurance number is refused.
 */
package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.dao.DaoConnectionPool.EDaoDatabase;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientAfterJoin;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientForSearch;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPrintEWE;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvalid;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DalPatientTest {

    /**
     * The session practice; it is also passed to the AIS-id history lookup and to
     * pseudonymization.
     */
    private static final String BSNR = "461000020";

    private final IDalHandler dal = new DalHandler(EDaoDatabase.DAO_DERBY_EMBEDDED);

    @BeforeAll
    static void session() throws DalException {
        DalTestData.session(BSNR);
    }

    /** Stores a new patient the way the program does and returns its id. */
    private String create(String lastname, String firstname, String insuranceNr, String aisId, String firstVisit) throws DalException {
        DtoPatientShow patient = new DtoPatientShow();
        // The id comes from the handler before storing and is what later finds the patient when
        // the second lookup argument is false.
        patient.setPatientId(dal.PatientDal_getNewPatientId());
        patient.setPatientAisId(aisId);
        patient.setLastname(lastname);
        patient.setFirstname(firstname);
        patient.setBirthday("02.03.1950");
        patient.setGender("w");
        patient.setCountry("D - Deutschland");
        patient.setFirstvisit(firstVisit);
        patient.setInsuranceik("109999999");
        patient.setInsurancenr(insuranceNr);
        patient.setInsurancekind("1 - Mitglied");
        patient.getContacts()[0].setStreet("Weg");
        patient.getContacts()[0].setZipcode("10115");
        // true as second argument inserts; the updates below pass false and keep the same id.
        assertTrue(dal.PatientDal_updatePatient(patient, true, false));
        return patient.getPatientId();
    }

    @Test
    void storesFindsSearchesAndUpdatesPatients() throws DalException {
        // First visit stays empty here; only the join test sets it, to make one patient the
        // earlier.
        String id = create("Suchmeier", "Erna", "A100000001", "AIS-P1", "");
        create("Suchmeier", "Otto", "A100000002", "AIS-P2", "");

        DtoPatientShow erna = dal.PatientDal_findPatient(id, false);
        assertEquals("Erna", erna.getFirstname());
        assertEquals("02.03.1950", erna.getBirthday());
        assertEquals("D - Deutschland", erna.getCountry());
        assertEquals("1 - Mitglied", erna.getInsurancekind());
        // A state addition that was never set comes back as the empty string rather than null.
        assertEquals("", erna.getStateaddition());
        assertEquals("Weg", erna.getContacts()[0].getStreet());
        // With true the lookup goes by AIS id, so AIS-P1 must lead to the same id as the addon-id
        // lookup.
        assertEquals(id, dal.PatientDal_findPatient("AIS-P1", true).getPatientId());

        // Only first names are compared and they are sorted first, since the search order is not
        // asserted; exactly the two Suchmeier patients must be found.
        List<String> found = Arrays.stream(dal.PatientDal_searchPatient("Suchmeier"))
                .map(DtoPatientForSearch::getFirstname).sorted().collect(Collectors.toList());
        assertEquals(Arrays.asList("Erna", "Otto"), found);

        erna.setFirstname("Erna Maria");
        assertTrue(dal.PatientDal_updatePatient(erna, false, false));
        assertEquals("Erna Maria", dal.PatientDal_findPatient(id, false).getFirstname());

        // The print data carries the patient's name and a print count, 1 after this first print;
        // the second argument is the printer name.
        DtoPrintEWE print = dal.PatientDal_printEwe(id, "no-printer");
        assertEquals("Suchmeier", print.getLastName());
        assertEquals(1, print.getNumberOfPrints());
    }

    @Test
    void duplicateInsuranceNumberIsRefused() throws DalException {
        create("Doppelt", "Eins", "A100000010", "AIS-D1", "");
        // The second insert with the same insurance number throws a DalException whose error code
        // names the reason.
        DalException duplicate = assertThrows(DalException.class, () -> create("Doppelt", "Zwei", "A100000010", "AIS-D2", ""));
        assertEquals(DalException.EDalError.PATIENT_INCURANCENR_EXIST, duplicate.getDalError());
    }

    @Test
    void changedInsuranceKeepsTheHistory() throws DalException {
        String id = create("Wechsel", "Karl", "A100000020", "AIS-W1", "");
        DtoPatientShow patient = dal.PatientDal_findPatient(id, false);
        // The GUID before the change is kept to compare with the history afterwards.
        String oldGuid = patient.getPatUuid().toString();
        patient.setInsurancenr("A100000021");
        assertTrue(dal.PatientDal_updatePatient(patient, false, false));

        DtoPatientShow joined = dal.PatientDal_findPatient(id, false);
        assertEquals("A100000021", joined.getInsurancenr());
        // After the change the insurance history holds two entries, and the AIS-id history lists
        // the GUID from before the change first, then the current one.
        assertEquals(2, dal.IsurancyHistoryDal_getInsuranceHistory(joined.getPatUuid().toString()).size());
        assertArrayEquals(new String[] { oldGuid, joined.getPatUuid().toString() },
                dal.PatientDal_getPatientIdHistoryByAisId("AIS-W1", false, BSNR));
    }

    @Test
    void editOfAPatientWithACustomPersonGroupKeepsThePatient() throws DalException {
        String id = create("Gruppe", "Gerda", "A100000060", "AIS-C1", "");
        DtoPatientShow patient = dal.PatientDal_findPatient(id, false);
        // The group is given in its listed form, number and text, as the form sends it.
        patient.setCustompersongroup("4 - BSHG");
        assertTrue(dal.PatientDal_updatePatient(patient, false, false));

        // the form sends the group as listed, not as the stored key
        DtoPatientShow grouped = dal.PatientDal_findPatient(id, false);
        // Giving the listed form again to a patient read back must still be accepted, and the
        // update must keep the same patient GUID.
        grouped.setCustompersongroup("4 - BSHG");
        grouped.setFirstname("Gerda Maria");
        assertTrue(dal.PatientDal_updatePatient(grouped, false, false));
        DtoPatientShow edited = dal.PatientDal_findPatient(id, false);
        assertEquals("Gerda Maria", edited.getFirstname());
        assertEquals(grouped.getPatUuid(), edited.getPatUuid());
    }

    @Test
    void joinsDuplicatesKeepingTheEarlierPatient() throws DalException {
        // The first-visit dates make this patient the earlier of the two.
        String earlier = create("Zusammen", "Ida", "A100000030", "AIS-J1", "01.01.2010");
        String later = create("Zusammen", "Ida", "A100000031", "AIS-J2", "01.01.2020");

        // Joining the later patient into the earlier keeps the earlier id as new id and reports
        // the later as old id; the survivor then carries the later insurance number A100000031,
        // and the later id finds nobody.
        DtoPatientAfterJoin afterJoin = dal.PatientDal_joinToExistingPatient(later, earlier);
        assertEquals(Integer.parseInt(earlier), afterJoin.getNewId());
        assertEquals(Integer.parseInt(later), afterJoin.getOldId());
        assertEquals("A100000031", dal.PatientDal_findPatient(earlier, false).getInsurancenr());
        assertNull(dal.PatientDal_findPatient(later, false));

        // Joining a patient with itself is refused with PATIENT_SAME.
        DalException same = assertThrows(DalException.class, () -> dal.PatientDal_joinToExistingPatient(earlier, earlier));
        assertEquals(DalException.EDalError.PATIENT_SAME, same.getDalError());
    }

    @Test
    void validityAndDelete() throws DalException {
        String id = create("Gueltig", "Hans", "A100000040", "AIS-V1", "");
        // The reason text is stored with the invalidity and read back unchanged.
        assertTrue(dal.PatientDal_togglePatientValidity(id, EInvalid.MANUALLY_INVALID, "verzogen"));
        DtoPatientShow invalid = dal.PatientDal_findPatient(id, false);
        assertEquals(EInvalid.MANUALLY_INVALID, invalid.getInvalidity());
        assertEquals("verzogen", invalid.getInvalidityreason());

        assertTrue(dal.PatientDal_deletePatient(id));
        assertNull(dal.PatientDal_findPatient(id, false));
        // After deletion the AIS id counts as new again.
        assertTrue(dal.PatientDal_isNewAISId("AIS-V1"));
    }

    @Test
    void pseudonymizesAndAnonymizes() throws DalException {
        String id = create("Klarname", "Berta", "A100000050", "AIS-G1", "");
        DtoPatientShow patient = dal.PatientDal_findPatient(id, false);
        patient.setLastname("Pseudo");
        patient.setFirstname("P");
        patient.getContacts()[0].setStreet("X");
        // PSEUDONYMIZE writes the changed fields of the passed DTO over the stored patient, so the
        // pseudonym values come back on the next lookup.
        assertTrue(dal.PseudonymizationFunctions_overwritePatientDataForGDPR(patient, BSNR, PseudonymizationFunctions.PseudonymizationType.PSEUDONYMIZE));
        DtoPatientShow pseudonymized = dal.PatientDal_findPatient(id, false);
        assertEquals("Pseudo", pseudonymized.getLastname());
        assertEquals("X", pseudonymized.getContacts()[0].getStreet());

        // After ANONYMIZE the id no longer finds a patient.
        assertTrue(dal.PseudonymizationFunctions_overwritePatientDataForGDPR(pseudonymized, BSNR, PseudonymizationFunctions.PseudonymizationType.ANONYMIZE));
        assertNull(dal.PatientDal_findPatient(id, false));
    }

    @Test
    void insertsAListOfPatients() {
        // These DTOs carry only id and names and skip create(), so the bulk insert must accept
        // patients without insurance or contact data.
        DtoPatientShow first = new DtoPatientShow();
        first.setPatientId(dal.PatientDal_getNewPatientId());
        first.setLastname("Liste");
        first.setFirstname("Eins");
        DtoPatientShow second = new DtoPatientShow();
        second.setPatientId(dal.PatientDal_getNewPatientId());
        second.setLastname("Liste");
        second.setFirstname("Zwei");
        assertTrue(dal.PatientDal_insertPatients(Arrays.asList(first, second)));
        assertEquals("Eins", dal.PatientDal_findPatient(first.getPatientId(), false).getFirstname());
        assertEquals("Zwei", dal.PatientDal_findPatient(second.getPatientId(), false).getFirstname());
    }
}
