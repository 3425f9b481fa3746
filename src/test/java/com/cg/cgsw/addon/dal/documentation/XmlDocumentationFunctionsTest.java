/*
 * Round trips a DtoDocumentation through generateXmlFile and readXmlFile for three modules.
 * readBack writes the filled documentation to a file, reads it into a second fresh documentation
 * of the same module and checks the module array that readXmlFile returns. The assertions then
 * compare only what came back from the file. Fields in several sections are set to show that each
 * section survives the trip.
 */
package com.cg.cgsw.addon.dal.documentation;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;

import java.io.File;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * The XML blob of a documentation: what generateXmlFile writes, readXmlFile reads back.
 */
class XmlDocumentationFunctionsTest {

    /** A documentation of one module, signed in June 2026. */
    private static DtoDocumentation documentation(EDmpModule module) {
        DtoDocumentation documentation = new DtoDocumentation();
        // The template slot at index module number minus one gets that number. Per the expected
        // arrays, DM1 sits at index 3 with value 4, BK at index 1 with 2 and KHK at index 2 with
        // 3.
        int[] modules = EDmpModule.getModuleIntTemplate();
        modules[module.getModuleNumber() - 1] = module.getModuleNumber();
        documentation.setDocumentModules(modules);
        // Every documentation gets a signature date in its end section, both the written one and
        // the fresh target.
        documentation.getDocumentationEnd().setDocumentationSignature("01.06.2026");
        return documentation;
    }

    private static DtoDocumentation readBack(DtoDocumentation written, EDmpModule module, int[] expectedModules) {
        // A fresh random UUID is passed on each call.
        File xml = new XmlDocumentationFunctions().generateXmlFile(UUID.randomUUID(), written, module);
        // The file is read into a new documentation, not the written one, so a value that was not
        // stored cannot pass by staying in memory.
        DtoDocumentation read = documentation(module);
        assertArrayEquals(expectedModules, new XmlDocumentationFunctions().readXmlFile(read, xml));
        return read;
    }

    @Test
    void diabetesType1RoundTrip() {
        DtoDocumentation written = documentation(EDmpModule.DM1);
        written.getAdminData().setRepresentation(true);
        written.getAnamnesisAll().setHeight("172");
        written.getAnamnesisDm1().setEgfr("58");
        written.getAnamnesisDm1().setAlbuminKreatinin("30");
        written.getRelevantDm1().setBlind(true);
        written.getEducationDm1().setDiabetesEducation(true);
        written.getTreatmentplanDm1().setTargetHba1c("7");

        // Only the DM1 slot, index 3, is filled in the module array that comes back.
        DtoDocumentation read = readBack(written, EDmpModule.DM1, new int[] { 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0 });
        assertTrue(read.getAdminData().isRepresentation());
        assertEquals("172", read.getAnamnesisAll().getHeight());
        assertEquals("58", read.getAnamnesisDm1().getEgfr());
        assertEquals("30", read.getAnamnesisDm1().getAlbuminKreatinin());
        assertTrue(read.getRelevantDm1().isBlind());
        assertTrue(read.getEducationDm1().isDiabetesEducation());
        assertEquals("7", read.getTreatmentplanDm1().getTargetHba1c());
    }

    @Test
    void breastCancerRoundTripKeepsPrimaryAndFollowUpApart() {
        DtoDocumentation written = documentation(EDmpModule.BK);
        written.getAnamnesisBk().setDateManifestationPrimaertumor("03.2025");
        written.getCurrentStateBk().setPT2(true);
        written.getCurrentStateBk().setM("0");
        written.getTherapyOtherBk().setTumorTherapyHer2Substances(true);
        // The primary and follow-up sections get opposite HER2 values, so a reader that mixed the
        // two sections would fail one of the assertions below.
        written.getTherapyOtherBkPnp().setTumorTherapyHer2Substances(false);
        written.getTherapyOtherBkPnp().setTumorTherapyNo(true);
        written.getTherapyStateBkVd().setCaetTamoxifen(true);
        written.getEventsBkVd().setRezidivDate("15.04.2026");

        // Only the BK slot, index 1, is filled in the module array that comes back.
        DtoDocumentation read = readBack(written, EDmpModule.BK, new int[] { 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0 });
        assertEquals("03.2025", read.getAnamnesisBk().getDateManifestationPrimaertumor());
        assertTrue(read.getCurrentStateBk().isPT2());
        assertEquals("0", read.getCurrentStateBk().getM());
        assertTrue(read.getTherapyOtherBk().isTumorTherapyHer2Substances());
        assertFalse(read.getTherapyOtherBkPnp().isTumorTherapyHer2Substances());
        assertTrue(read.getTherapyOtherBkPnp().isTumorTherapyNo());
        assertTrue(read.getTherapyStateBkVd().isCaetTamoxifen());
        assertEquals("15.04.2026", read.getEventsBkVd().getRezidivDate());
    }

    @Test
    void coronaryHeartDiseaseRoundTripKeepsSerumAndTherapy() {
        DtoDocumentation written = documentation(EDmpModule.KHK);
        written.getAnamnesisKhk().setSerum("Bestimmt");
        written.getTreatmentplanKhk().setYes(true);

        // Only the KHK slot, index 2, is filled in the module array that comes back.
        DtoDocumentation read = readBack(written, EDmpModule.KHK, new int[] { 0, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0 });
        assertEquals("Bestimmt", read.getAnamnesisKhk().getSerum());
        assertTrue(read.getTreatmentplanKhk().isYes());
    }
}
