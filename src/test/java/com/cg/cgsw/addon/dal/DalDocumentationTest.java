/*
 * Exercises the documentation part of DalHandler against an embedded Derby database.
 * Documentations are created, filled, stored, read back, changed and deleted, then counted in
 * statistics, written to report files and attached to a dispatch protocol. A doctor with one LANR
 * and a shared patient are stored once before all tests. Every test goes through the one static
 * handler, so all tests see each other's rows. The storedDm2 helpers are the common path: create a
 * DM2 documentation, set a few fields and store it. Tests whose assertions depend on what a
 * patient already has first create a fresh patient through patient().
 */
package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.dal.DalDocumentation.DocumentationStatisticParameter;
import com.cg.cgsw.addon.dao.DaoConnectionPool.EDaoDatabase;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDoctorShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationDispatchProtocol;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationModul;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationRegistrationStatistic;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationStatistic;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvSddaList;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientShow;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.QuestionnaireData;
import com.cg.cgsw.dmp.objectcollection.dto.enums.ECreateDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.Questionnaire;
import com.cg.cgsw.dmp.objectcollection.entities.EnrolledModule;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Documentations of a patient as the program keeps them: stored with their XML blob and read
 * back, changed, deleted, listed, counted, and sent.
 */
class DalDocumentationTest {

    private static final String BSNR = "381000030";
    /**
     * LANR is the number the doctor is stored with and the number each documentation in this class
     * is created under.
     */
    private static final String LANR = "381000301";
    private static DalHandler dal;
    /**
     * The patient the short storedDm2 overloads use; it collects documentations from several
     * tests, so no assertion here counts its rows.
     */
    private static String patientId;

    /**
     * JUnit gives each test a fresh temporary directory; report, export and attachment files go
     * there and are removed afterwards.
     */
    @TempDir
    File folder;

    /**
     * Runs once before any test. The session is set up before the handler is constructed. The
     * doctor and the shared patient are then stored, because every later documentation is created
     * under that LANR for a stored patient.
     */
    @BeforeAll
    static void doctorAndPatient() throws Exception {
        DalTestData.session(BSNR);
        dal = new DalHandler(EDaoDatabase.DAO_DERBY_EMBEDDED);

        DtoDoctorShow doctor = new DtoDoctorShow();
        doctor.setMedicalpersonId("");
        doctor.setFirstname("Doris");
        doctor.setLastname("Doku");
        doctor.setGender("w");
        doctor.setEntryDate("01.01.2020");
        doctor.setLanrs(new ArrayList<>(Arrays.asList(LANR)));
        // Asserting the result makes the setup fail at once if the doctor cannot be stored,
        // instead of every test failing later on a missing doctor.
        assertTrue(new DalDoctor().DoctorDal_updateMedicalperson(doctor, true, false, false));

        patientId = patient("AIS-DOKU-1", "A300000001");
    }

    /** Stores a new patient the way the program does and returns its id. */
    private static String patient(String aisId, String insuranceNr) throws DalException {
        DalPatient dalPatient = new DalPatient();
        DtoPatientShow patient = new DtoPatientShow();
        // The id is taken from the DAL before storing, so the method can return it without a
        // lookup; each call gives a patient with no documentations yet.
        patient.setPatientId(dalPatient.PatientDal_getNewPatientId());
        patient.setPatientAisId(aisId);
        patient.setLastname("Dokumann");
        patient.setFirstname("Dora");
        patient.setBirthday("02.03.1950");
        patient.setGender("w");
        patient.setCountry("D - Deutschland");
        patient.setFirstvisit("");
        patient.setInsuranceik("109990011");
        patient.setInsurancenr(insuranceNr);
        patient.setInsurancekind("1 - Mitglied");
        // The first contact is used without creating one, so a new DtoPatientShow already holds at
        // least one contact.
        patient.getContacts()[0].setStreet("Weg");
        patient.getContacts()[0].setZipcode("10115");
        assertTrue(dalPatient.PatientDal_updatePatient(patient, true, false));
        return patient.getPatientId();
    }

    /** A first documentation of diabetes type 2 for the patient, filled and stored. */
    private static DtoDocumentation storedDm2(String weight) throws DalException {
        return storedDm2(patientId, weight);
    }

    /**
     * These overloads default the patient to the shared one and the state to INCOMPLETE, so only
     * tests that need a COMPLETE documentation pass a state.
     */
    private static DtoDocumentation storedDm2(String patientId, String weight) throws DalException {
        return storedDm2(patientId, weight, "INCOMPLETE");
    }

    private static DtoDocumentation storedDm2(String patientId, String weight, String state) throws DalException {
        // The map is keyed by module number and holds only the DM2 entry, so the documentation
        // covers that one module.
        HashMap<Integer, DtoDocumentationModul> modules = new HashMap<>();
        modules.put(EDmpModule.DM2.getModuleNumber(), new DtoDocumentationModul("1", "ED", state, "1"));
        DtoDocumentation documentation = dal.DocumentationDal_createDocumentation(patientId, LANR, modules);
        // One field is set in each of several sections (general anamnesis, DM2 anamnesis, DM2
        // relevant data, end section), so reads can check each section's round trip.
        documentation.getAnamnesisAll().setHeight("170");
        documentation.getAnamnesisAll().setWeight(weight);
        documentation.getAnamnesisDm2().setEgfr("55");
        documentation.getRelevantDm2().setBlind(true);
        documentation.getDocumentationEnd().setDocumentationSignature("01.06.2026");
        // The first store passes true as the first flag; storing changes to an already stored
        // documentation passes false, as in the first test.
        assertTrue(dal.DocumentationDal_updateDocumentation(documentation, Arrays.asList(EDmpModule.DM2), true, false));
        return documentation;
    }

    @Test
    void storesReadsUpdatesAndDeletesADocumentation() throws Exception {
        DtoDocumentation stored = storedDm2("80");
        String number = stored.getDocumentNumber();

        // Reads back by document number and module; the expected values are those storedDm2 set.
        DtoDocumentation read = dal.DocumentationDal_getDocumentation(number, EDmpModule.DM2);
        assertEquals("170", read.getAnamnesisAll().getHeight());
        assertEquals("80", read.getAnamnesisAll().getWeight());
        assertEquals("55", read.getAnamnesisDm2().getEgfr());
        assertTrue(read.getRelevantDm2().isBlind());
        assertEquals("ED", read.getState(EDmpModule.DM2).getDocumentationType());

        // Weight goes from 80 to 78 and is stored with the first flag false; the read after it
        // shows that the stored value was replaced.
        read.getAnamnesisAll().setWeight("78");
        assertTrue(dal.DocumentationDal_updateDocumentation(read, Arrays.asList(EDmpModule.DM2), false, false));
        assertEquals("78", dal.DocumentationDal_getDocumentation(number, EDmpModule.DM2).getAnamnesisAll().getWeight());

        // After the delete, a read by the same number and module yields null rather than throwing.
        assertTrue(dal.DocumentationDal_deleteDocumentation(number, EDmpModule.DM2));
        assertNull(dal.DocumentationDal_getDocumentation(number, EDmpModule.DM2));
    }

    @Test
    void createsAnExternalDocumentationForRheumatoidArthritis() throws Exception {
        HashMap<Integer, DtoDocumentationModul> modules = new HashMap<>();
        modules.put(EDmpModule.RA.getModuleNumber(), new DtoDocumentationModul("10", "ED", "INCOMPLETE", "1"));
        // The signature date is an argument here, and the assertion shows it is already in the end
        // section before anything is stored.
        DtoDocumentation external = dal.DocumentationDal_createExternalDocumentation(patientId, LANR, modules, "01.10.2026", "", BSNR);
        assertEquals("01.10.2026", external.getDocumentationEnd().getDocumentationSignature());
        // The value with a decimal comma is kept as a string and must come back unchanged.
        external.getAnamnesisRa().setDas28Value("3,2");
        assertTrue(dal.DocumentationDal_updateDocumentation(external, Arrays.asList(EDmpModule.RA), true, false));

        DtoDocumentation read = dal.DocumentationDal_getDocumentation(external.getDocumentNumber(), EDmpModule.RA);
        assertEquals("ED", read.getState(EDmpModule.RA).getDocumentationType());
        assertEquals("3,2", read.getAnamnesisRa().getDas28Value());
    }

    @Test
    void knowsHistoryOldDataEnrolmentAndOpenDocumentations() throws Exception {
        // A patient of its own, so the first check sees none of the other tests' documentations
        // and can return NONE.
        String patientId = patient("AIS-DOKU-2", "A300000002");
        // Only the first element of the returned array is compared, here and after storing.
        assertEquals(ECreateDocumentation.NONE, dal.DocumentationDal_checkFirstDocumentation(patientId)[0]);
        DtoDocumentation stored = storedDm2(patientId, "91");

        assertTrue(dal.DocumentationDal_getDocumentationHistory(patientId).getDocumentationList().stream()
                .anyMatch(documentation -> documentation.getDocumentNumber().equals(stored.getDocumentNumber())));
        // fillOldData takes values from the stored documentation: the weight of 91 stored just
        // before comes back as the weight text.
        assertEquals("91", dal.DocumentationDal_fillOldData(patientId, new int[] { 1 }).getAllWeightText());
        // After one incomplete initial documentation, the check moves from NONE to ED_INCOMPLETE,
        // and that documentation also counts as open.
        assertEquals(ECreateDocumentation.ED_INCOMPLETE, dal.DocumentationDal_checkFirstDocumentation(patientId)[0]);
        assertTrue(dal.DocumentationDal_getOpenDocumentations(patientId).length > 0);

        // Enrolment is written as a list and read back as a collection; the match tests module and
        // flag together, so a stored but unenrolled DM2 entry would not pass.
        EnrolledModule enrolled = new EnrolledModule(EDmpModule.DM2);
        enrolled.setEnrolled(true);
        dal.DocumentationDal_enrollModules(patientId, Arrays.asList(enrolled));
        Collection<EnrolledModule> modules = dal.DocumentationDal_getEnrolledModules(patientId);
        assertTrue(modules.stream().anyMatch(module -> module.getModule() == EDmpModule.DM2 && module.isEnrolled()));
    }

    @Test
    void listsAndCountsTheCompleteDocumentationsOfTwoPatients() throws Exception {
        // Two fresh patients with COMPLETE documentations. The unfiltered dispatch list must hold
        // exactly two entries, although other tests here store documentations in the same
        // database. Those all use the INCOMPLETE state, so a COMPLETE documentation added in
        // another test would change this count.
        String first = patient("AIS-DOKU-3", "A300000003");
        String second = patient("AIS-DOKU-4", "A300000004");
        storedDm2(first, "86", "COMPLETE");
        storedDm2(second, "87", "COMPLETE");

        assertEquals(2, dal.DocumentationDal_getDispatchList().length);
        // Filtered by patient id, the list's first entry belongs to that patient.
        assertEquals(second, dal.DocumentationDal_getDispatchList(second)[0].getPatientId());
        // The due count, given as a string, equals the same two complete documentations.
        assertEquals("2", dal.DocumentationDal_getDocumentationStartState("01.06.2026").getDue());
    }

    @Test
    void keepsTheRecallContactFlag() throws Exception {
        DtoDocumentation stored = storedDm2("84");
        // The guid comes from a fresh read of the stored documentation. The flag is then set to
        // true and back to false, so both writes are checked, not only the default.
        String guid = dal.DocumentationDal_getDocumentation(stored.getDocumentNumber(), EDmpModule.DM2).getState(EDmpModule.DM2).getDocumentGuid();
        dal.DocumentationDal_saveContactedStatusForRecallList(guid, true);
        assertTrue(dal.DocumentationDal_hasBeenContactedForRecallList(guid));
        dal.DocumentationDal_saveContactedStatusForRecallList(guid, false);
        assertFalse(dal.DocumentationDal_hasBeenContactedForRecallList(guid));
    }

    @Test
    void countsDocumentationsAndWritesTheReports() throws Exception {
        DtoDocumentation stored = storedDm2("85");
        // getCreated has the dd.MM.yyyy form used below, so from index 6 the rest is the
        // four-digit year. The range then covers that whole year, so the new documentation falls
        // inside it whenever the test runs.
        String year = stored.getState(EDmpModule.DM2).getCreated().substring(6);

        // The parameter object comes from the handler and is filled field by field before the
        // query.
        DocumentationStatisticParameter parameter = dal.DocumentationDal_getDocumentationStatisticParameterInstance();
        parameter.setRecall(0);
        parameter.setStateList(new ArrayList<>(Arrays.asList(1, 2, 3, 4)));
        parameter.setPatientId("0");
        parameter.setDmpModules(new int[] { 1 });
        parameter.setDatefrom("01.01." + year);
        parameter.setDateupto("31.12." + year);
        // Matching the document number together with the patient's last name shows that each
        // statistic row carries both documentation and patient data.
        DtoDocumentationStatistic[] statistic = dal.DocumentationDal_getDocumentationStatistic(parameter, BSNR);
        assertTrue(Arrays.stream(statistic).anyMatch(entry -> entry.getDocumentId().equals(stored.getDocumentNumber())
                && entry.getLastname().equals("Dokumann")));

        // The statistic array feeds both reports. Each report is written to the given path in the
        // temp folder and returned as a file, read here as ISO-8859-15 text.
        File statisticXml = dal.DocumentationDal_getDocuStatisticXml(Arrays.asList(statistic),
                new File(folder, "statistic.xml").getPath(), "", new HashMap<>());
        assertTrue(new String(Files.readAllBytes(statisticXml.toPath()), "ISO-8859-15").contains("Dokumann"));
        File recallXml = dal.DocumentationDal_getRecallXml(statistic, new File(folder, "recall.xml").getPath(), "",
                "01.01." + year, "31.12." + year);
        String recall = new String(Files.readAllBytes(recallXml.toPath()), "ISO-8859-15");
        // Besides the patient's name, the recall report carries a RECALL_LIST marker.
        assertTrue(recall.contains("RECALL_LIST") && recall.contains("Dokumann"));

        // The registration statistic for that year counts created DM2 documentations, so the one
        // stored above makes the count positive.
        DtoDocumentationRegistrationStatistic registration = dal.DocumentationDal_getRegistrationStatistic(year);
        assertTrue(registration.getModul(EDmpModule.DM2).getInfoYear(
                DtoDocumentationRegistrationStatistic.EDataType.CREATED, Integer.parseInt(year)) > 0);
        File registrationXml = dal.DocumentationDal_getRegistrationStatisticXml(registration,
                new File(folder, "registration.xml").getPath(), "", year);
        // The registration report writes the year as a YEAR attribute.
        assertTrue(new String(Files.readAllBytes(registrationXml.toPath()), "ISO-8859-15").contains("YEAR=\"" + year + "\""));
    }

    @Test
    void recallStatisticOfOnePatientListsOnlyHisDocumentations() throws Exception {
        // Each of the two fresh patients gets one documentation with a dispatched date. The query
        // is restricted to the first patient: anyMatch shows his row is present and allMatch shows
        // that no row of the other patient is.
        String first = patient("AIS-DOKU-5", "A300000005");
        String second = patient("AIS-DOKU-6", "A300000006");
        DtoDocumentation own = storedDm2(first, "88");
        DtoDocumentation other = storedDm2(second, "89");
        dal.DocumentationDal_setDispatchedDate(own.getDocumentNumber(), EDmpModule.DM2);
        dal.DocumentationDal_setDispatchedDate(other.getDocumentNumber(), EDmpModule.DM2);

        DocumentationStatisticParameter parameter = dal.DocumentationDal_getDocumentationStatisticParameterInstance();
        parameter.setRecall(1);
        // An empty state list, unlike the four states given in the previous test.
        parameter.setStateList(new ArrayList<>());
        parameter.setPatientId(first);
        parameter.setDmpModules(new int[] { 1 });
        parameter.setDatefrom("01.01.2000");
        parameter.setDateupto("31.12.2099");
        DtoDocumentationStatistic[] statistic = dal.DocumentationDal_getDocumentationStatistic(parameter, BSNR);
        assertTrue(Arrays.stream(statistic).anyMatch(entry -> entry.getDocumentId().equals(own.getDocumentNumber())));
        assertTrue(Arrays.stream(statistic).allMatch(entry -> entry.getPatientId().equals(first)));
    }

    @Test
    void statisticOfOneStateFindsAPrintedDocumentationByPrintTime() throws Exception {
        String owner = patient("AIS-DOKU-7", "A300000007");
        DtoDocumentation printed = storedDm2(owner, "90");
        // The print time set here is what the query below, limited to one state and one date kind,
        // is expected to match; its range is wide enough for any run date.
        assertTrue(dal.DocumentationDal_setPrintTime(printed.getDocumentNumber(), EDmpModule.DM2));

        DocumentationStatisticParameter parameter = dal.DocumentationDal_getDocumentationStatisticParameterInstance();
        parameter.setRecall(0);
        parameter.setStateList(new ArrayList<>(Arrays.asList(3)));
        parameter.setDate(2);
        parameter.setPatientId(owner);
        parameter.setDmpModules(new int[] { 1 });
        parameter.setDatefrom("01.01.2000");
        parameter.setDateupto("31.12.2099");
        DtoDocumentationStatistic[] statistic = dal.DocumentationDal_getDocumentationStatistic(parameter, BSNR);
        assertTrue(Arrays.stream(statistic).anyMatch(entry -> entry.getDocumentId().equals(printed.getDocumentNumber())));
    }

    @Test
    void keepsTheQuestionnaireOfADocumentation() throws Exception {
        DtoDocumentation stored = storedDm2("82");
        // Answers are keyed by question numbers given as strings; they are saved by document
        // number and module, and read back by guid.
        QuestionnaireData questionnaire = new QuestionnaireData();
        questionnaire.setQuestionnaire(Questionnaire.PHQ9);
        questionnaire.getAnswers().put("1", "2");
        questionnaire.getAnswers().put("2", "0");
        assertTrue(dal.DocumentationDal_saveQuestionnaire(stored.getDocumentNumber(), EDmpModule.DM2, questionnaire));

        String guid = dal.DocumentationDal_getDocumentation(stored.getDocumentNumber(), EDmpModule.DM2).getState(EDmpModule.DM2).getDocumentGuid();
        QuestionnaireData read = dal.DocumentationDal_getQuestionnaire(guid);
        assertEquals(Questionnaire.PHQ9, read.getQuestionnaire());
        assertEquals("2", read.getAnswers().get("1"));
        assertEquals("0", read.getAnswers().get("2"));
        // the read holds no lock on the attachment row that a later save would wait for
        assertTrue(dal.DocumentationDal_saveExportFile(stored.getDocumentNumber(), EDmpModule.DM2, file("export.xml", "<export/>")));
    }

    @Test
    void keepsDispatchProtocolLetterAndLabel() throws Exception {
        // The protocol needs an SDDA id, so the shipped SDDA file is imported first and the first
        // listed office is used.
        assertTrue(dal.KbvDal_importSdda("sdda_01.14_kbv.xml"));
        DtoKbvSddaList sdda = dal.KbvDal_getSddaList()[0];
        DtoDocumentation stored = storedDm2("83");
        String number = stored.getDocumentNumber();

        DtoDocumentationDispatchProtocol protocol = new DtoDocumentationDispatchProtocol();
        protocol.setDate("01.06.2026");
        protocol.setIdSdda(sdda.getSddaId());
        protocol.setDispatchList(file("list.pdf", "PROTOKOLL"));
        protocol.setTransportLetter(file("letter.pdf", "BRIEF"));
        protocol.setDataMediumLable(file("label.pdf", "ETIKETT"));
        // The connection is an inner-class instance made through this protocol; it links the
        // stored document number and module to it.
        protocol.getDocumentations().add(protocol.new DtoDocumentationDispatchConnection(number, EDmpModule.DM2));
        // The list is inserted first, and the attachment files are written by the separate call
        // after it; each read below compares the files' exact content.
        assertTrue(dal.DocumentationDal_insertDispatchList(protocol, "KV-MSG-" + number, "", ""));
        dal.updateProtocolAttachments(protocol);

        // All three reads share one output file and each overwrites it, so each assertion has to
        // follow its own call.
        File out = new File(folder, "out.pdf");
        assertTrue(dal.DocumentationDal_getDispatchProtokoll(out, number, "01.06.2026"));
        assertEquals("PROTOKOLL", new String(Files.readAllBytes(out.toPath())));
        dal.DocumentationDal_getDispatchTransportLetter(out, number, "01.06.2026");
        assertEquals("BRIEF", new String(Files.readAllBytes(out.toPath())));
        dal.DocumentationDal_getDispatchMediumLabel(out, number, "01.06.2026");
        assertEquals("ETIKETT", new String(Files.readAllBytes(out.toPath())));
    }

    @Test
    void completionPercentageGrowsWithTheFilledFields() throws Exception {
        HashMap<Integer, DtoDocumentationModul> modules = new HashMap<>();
        // Built with the three-argument module constructor and never stored; only the in-memory
        // object is measured.
        modules.put(EDmpModule.DM2.getModuleNumber(), new DtoDocumentationModul("1", "ED", "1"));
        DtoDocumentation documentation = dal.DocumentationDal_createDocumentation(patientId, LANR, modules);
        double empty = CheckPercent.calculate(documentation, documentation.getDocumentModules());
        documentation.getAnamnesisAll().setHeight("170");
        documentation.getAnamnesisAll().setWeight("80");
        // With height and weight set, the percentage rises but stays below 100, since most fields
        // are still empty.
        double filled = CheckPercent.calculate(documentation, documentation.getDocumentModules());
        assertTrue(filled > empty, empty + " -> " + filled);
        assertTrue(filled < 100);
    }

    /**
     * Written with the platform default charset, which matches the plain new String reads in the
     * dispatch test.
     */
    private File file(String name, String content) throws Exception {
        File file = new File(folder, name);
        Files.write(file.toPath(), content.getBytes());
        return file;
    }
}
