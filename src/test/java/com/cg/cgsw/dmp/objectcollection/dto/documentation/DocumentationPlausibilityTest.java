/*
 * These tests drive the sections of a DtoDocumentation through their setters and then read back
 * the state object each setter recomputes. Each result is compared with SUCCESS, ERROR_FORMAT or
 * ERROR_VALUE, or with null when nothing is entered. The shared factory gives every test the same
 * module selection, birthday and signature date. Field checks judge one value, panel checks judge
 * a group of answers, and the old sections run checks of their own. The admin state reports the
 * latest creation date among the module states.
 */
package com.cg.cgsw.dmp.objectcollection.dto.documentation;

import static com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibility.EPlausibilityState.ERROR_FORMAT;
import static com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibility.EPlausibilityState.ERROR_VALUE;
import static com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibility.EPlausibilityState.SUCCESS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import org.junit.jupiter.api.Test;

/**
 * The plausibility checks as the documentation sections run them: every setter stores the value and
 * recomputes the selected flag and the plausibility state of its field or panel.
 */
class DocumentationPlausibilityTest {

    /**
     * Module numbers 1, 4 and 7 sit at index number - 1, with zeros elsewhere. The birthday and
     * the signature date are set before any section setter runs, so each check sees them.
     */
    private static DtoDocumentation documentation() {
        DtoDocumentation documentation = new DtoDocumentation();
        documentation.setDocumentModules(new int[] {1, 0, 0, 4, 0, 0, 7, 0, 0, 0, 0});
        documentation.getAdminData().setPatientBirthday("01.01.1970");
        documentation.getDocumentationEnd().setDocumentationSignature("03.06.2024");
        return documentation;
    }

    @Test
    void fieldChecksGiveSuccessFormatErrorOrValueError() {
        DtoDocumentation documentation = documentation();

        DocumentationForAll.DtoDocumentationAnamnesisAll all = documentation.getAnamnesisAll();
        // "1,75" has a decimal comma and two places and passes. "175" is a format error, while
        // "2,60" is well-formed but gives a value error. An empty string clears both the selected
        // flag and the plausibility state to null.
        all.setHeight("1,75");
        assertEquals(SUCCESS, all.isHeightState().getIsPlausible());
        assertTrue(all.isHeightState().isSelected());
        all.setHeight("175");
        assertEquals(ERROR_FORMAT, all.isHeightState().getIsPlausible());
        all.setHeight("2,60");
        assertEquals(ERROR_VALUE, all.isHeightState().getIsPlausible());
        all.setHeight("");
        assertFalse(all.isHeightState().isSelected());
        assertNull(all.isHeightState().getIsPlausible());

        // Both blood pressure fields feed one shared state, and the diastolic value is set first
        // so that each systolic setter judges the pair. 120 over 80 passes, "12O" with a letter O
        // is a format error, and a well-formed 75 gives a value error.
        all.setBloodDiastolisch("80");
        all.setBloodSystolisch("120");
        assertEquals(SUCCESS, all.isBloodPressureState().getIsPlausible());
        all.setBloodSystolisch("12O");
        assertEquals(ERROR_FORMAT, all.isBloodPressureState().getIsPlausible());
        all.setBloodSystolisch("75");
        assertEquals(ERROR_VALUE, all.isBloodPressureState().getIsPlausible());

        DocumentationForDm1.DtoDocumentationAnamnesisDm1 dm1 = documentation.getAnamnesisDm1();
        // The unit is set before the value it belongs to. With "%", "7,5" passes, "7,55" with two
        // decimals is a format error, and "25,0" gives a value error.
        dm1.setHba1cUnit("%");
        dm1.setHba1c("7,5");
        assertEquals(SUCCESS, dm1.isHba1cState().getIsPlausible());
        dm1.setHba1c("7,55");
        assertEquals(ERROR_FORMAT, dm1.isHba1cState().getIsPlausible());
        dm1.setHba1c("25,0");
        assertEquals(ERROR_VALUE, dm1.isHba1cState().getIsPlausible());
    }

    @Test
    void panelChecksJudgeTheWholeGroup() {
        DtoDocumentation documentation = documentation();

        // Target dose options are only allowed once an ACE inhibitor is given.
        DocumentationForHi.DtoDocumentationMedicamentHi hi = documentation.getMedicamentHi();
        // With ACE yes, a reached target dose passes, and adding titration as well makes the panel
        // a value error. The ACE answer is then switched to no while "reached" stays true. The
        // no-argument setAceTDState recomputes the panel after that change, and the result is
        // again a value error.
        hi.setAceYes(true);
        hi.setAceTDReached(true);
        assertEquals(SUCCESS, hi.isAceTDState().getIsPlausible());
        hi.setAceTDTitration(true);
        assertEquals(ERROR_VALUE, hi.isAceTDState().getIsPlausible());
        hi.setAceTDTitration(false);
        hi.setAceYes(false);
        hi.setAceNo(true);
        hi.setAceTDState();
        assertEquals(ERROR_VALUE, hi.isAceTDState().getIsPlausible());
    }

    @Test
    void oldDocumentationsUseTheOldChecks() {
        DtoDocumentation documentation = documentation();

        // The old DM1 section has its own rules: "7" with no decimal part is a format error, and
        // "21,5" gives a value error.
        DocumentationForDm1Old.DtoDocumentationAnamnesisDm1Old dm1Old = documentation.getAnamnesisDm1Old();
        dm1Old.setHba1c("7,5");
        assertEquals(SUCCESS, dm1Old.isHba1cState().getIsPlausible());
        dm1Old.setHba1c("7");
        assertEquals(ERROR_FORMAT, dm1Old.isHba1cState().getIsPlausible());
        dm1Old.setHba1c("21,5");
        assertEquals(ERROR_VALUE, dm1Old.isHba1cState().getIsPlausible());

        DocumentationForBkOld.DtoDocumentationCurrentStateBkOld bkOld = documentation.getCurrentStateBkOld();
        // One PT option alone passes. Ticking a second one turns the group into ERROR_FORMAT, not
        // ERROR_VALUE.
        bkOld.setPT1(true);
        assertEquals(SUCCESS, bkOld.isPTState().getIsPlausible());
        bkOld.setPT2(true);
        assertEquals(ERROR_FORMAT, bkOld.isPTState().getIsPlausible());
    }

    @Test
    void theLatestCreationDateOfTheModulesCounts() {
        DtoDocumentation documentation = documentation();
        // Modules 1 and 4 each get a state with its own creation date. The admin state returns the
        // later one, 15.05.2024, even though module 1 was set first.
        documentation.setState(1, "", "ED", "");
        documentation.getState(1).setCreated("01.02.2024");
        documentation.setState(4, "", "ED", "");
        documentation.getState(4).setCreated("15.05.2024");

        assertEquals("15.05.2024", documentation.getAdminState().getLatestCreated());
    }
}
