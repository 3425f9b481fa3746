/*
 * Builds one complete documentation from imported cost units, a stored doctor, a stored patient
 * and module data, then generates its letter XML and parses it with JDOM. The order matters:
 * doctor with the LANR and patient must be stored before DocumentationDal_createDocumentation
 * links them, and the documentation must be saved before the letter is made from its document
 * number. Two helpers search the parsed tree: valueOf reads the V attribute of a named descendant,
 * and resultOf finds a Parameter by its DN attribute and reads the Ergebniswert beside it.
 */
package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.dao.DaoConnectionPool.EDaoDatabase;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDoctorShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationModul;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientShow;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.jdom2.Element;
import org.jdom2.filter.Filters;
import org.jdom2.input.SAXBuilder;
import org.jdom2.util.IteratorIterable;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The documentation letter of a documentation stored through the DALs carries that documentation:
 * header with doctor and patient, body with the measured values.
 */
class DalServiceInterfaceLetterTest {

    /**
     * The session practice and the doctor's LANR; the LANR ties the stored doctor to the
     * documentation.
     */
    private static final String BSNR = "381000040";
    private static final String LANR = "381000401";

    @Test
    void documentationLetterHoldsTheStoredDocumentation(@TempDir File folder) throws Exception {
        DalTestData.session(BSNR);
        DalHandler dal = new DalHandler(EDaoDatabase.DAO_DERBY_EMBEDDED);
        // The test stops here if the cost-unit import from the named file reports false.
        assertTrue(dal.KbvDal_importCostUnit("kts_1.05_kbv_tf+2026q3_1.xml"));

        DtoDoctorShow doctor = new DtoDoctorShow();
        doctor.setMedicalpersonId("");
        doctor.setFirstname("Berta");
        doctor.setLastname("Briefarzt");
        doctor.setGender("w");
        doctor.setEntryDate("01.01.2020");
        doctor.setLanrs(new ArrayList<>(Arrays.asList(LANR)));
        // The doctor is stored through DalDoctor directly, with true as the insert flag.
        assertTrue(new DalDoctor().DoctorDal_updateMedicalperson(doctor, true, false, false));

        DalPatient dalPatient = new DalPatient();
        DtoPatientShow patient = new DtoPatientShow();
        patient.setPatientId(dalPatient.PatientDal_getNewPatientId());
        patient.setPatientAisId("AIS-BRIEF-1");
        patient.setLastname("Briefmann");
        patient.setFirstname("Bruno");
        patient.setBirthday("04.05.1948");
        patient.setGender("m");
        patient.setCountry("D - Deutschland");
        patient.setFirstvisit("");
        patient.setInsuranceik("109990011");
        patient.setInsurancenr("A400000001");
        patient.setInsurancekind("1 - Mitglied");
        patient.getContacts()[0].setStreet("Weg");
        patient.getContacts()[0].setZipcode("10115");
        assertTrue(dalPatient.PatientDal_updatePatient(patient, true, false));

        HashMap<Integer, DtoDocumentationModul> modules = new HashMap<>();
        // One DM2 entry keyed by its module number; createDocumentation builds the documentation
        // for that patient, LANR and module.
        modules.put(EDmpModule.DM2.getModuleNumber(), new DtoDocumentationModul("1", "ED", "1"));
        DtoDocumentation documentation = dal.DocumentationDal_createDocumentation(patient.getPatientId(), LANR, modules);
        // Values are text; weight 87 later shows up in the letter as 087, padded to three digits.
        documentation.getAnamnesisAll().setHeight("1.80");
        documentation.getAnamnesisAll().setWeight("87");
        documentation.getAnamnesisAll().setBloodSystolisch("135");
        documentation.getAnamnesisAll().setBloodDiastolisch("85");
        documentation.getAnamnesisDm2().setEgfr("55");
        documentation.getDocumentationEnd().setDocumentationSignature("01.06.2026");
        // The module list names DM2 again so its anamnesis, such as the eGFR, is saved too; true
        // inserts.
        assertTrue(dal.DocumentationDal_updateDocumentation(documentation, Arrays.asList(EDmpModule.DM2), true, false));

        File letter = new File(folder, "letter.xml");
        // The letter is chosen by module and by the document number given to the documentation
        // when it was created.
        assertTrue(dal.InterfaceDal_generateDocumentationLetterXml(letter.getPath(), EDmpModule.DM2,
                documentation.getDocumentNumber()));
        Element root = new SAXBuilder().build(letter).getRootElement();
        assertEquals("levelone", root.getName());

        // Every lookup passes the root's namespace, since the letter's elements carry it.
        Element header = root.getChild("clinical_document_header", root.getNamespace());
        assertNotNull(header, "letter has a header");
        Element patientElement = header.getChild("patient", root.getNamespace());
        assertEquals("Briefmann", valueOf(patientElement, "FAM"));
        assertEquals("Bruno", valueOf(patientElement, "GIV"));
        // The provider's FAM is the doctor's last name, so the LANR of the documentation led back
        // to the stored doctor.
        assertEquals("Briefarzt", valueOf(header.getChild("provider", root.getNamespace()), "FAM"));

        Element body = root.getChild("body", root.getNamespace());
        // Each measured value is found by the display name of its parameter: weight 87 becomes
        // 087, while eGFR and systolic pressure come out as entered.
        assertEquals("087", resultOf(body, "Körpergewicht"));
        assertEquals("55", resultOf(body, "eGFR"));
        assertEquals("135", resultOf(body, "Blutdruck systolisch"));
    }

    /** The V attribute of the first element of that name below the given element. */
    private static String valueOf(Element parent, String name) {
        // getDescendants walks in document order, so the first element with the name wins.
        for (Element element : parent.getDescendants(Filters.element())) {
            if (element.getName().equals(name)) {
                return element.getAttributeValue("V");
            }
        }
        return null;
    }

    /** The value of the observation whose parameter carries the given display name. */
    private static String resultOf(Element body, String dn) {
        IteratorIterable<Element> elements = body.getDescendants(Filters.element());
        for (Element element : elements) {
            if (element.getName().equals("Parameter") && dn.equals(element.getAttributeValue("DN"))) {
                // The value sits beside the Parameter, so the search moves to its parent and takes
                // the first Ergebniswert below it.
                return valueOf(element.getParentElement(), "Ergebniswert");
            }
        }
        return null;
    }
}
