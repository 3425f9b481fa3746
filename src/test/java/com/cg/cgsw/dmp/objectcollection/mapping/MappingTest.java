/*
 * These tests check the static mappings between stored numbers, names and descriptions and their
 * enums, in both directions where both exist. Unknown input either throws IllegalArgumentException
 * or falls back to NONE or UNKNOWN, depending on the mapping. The patient tests convert a DTO to
 * the entity and back, then follow the UUID on into the search object.
 */
package com.cg.cgsw.dmp.objectcollection.mapping;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientShow;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EAis;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDispatchMethod;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleType;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleTypeShort;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EInstallationTypePartner;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EKBVCheckNumber;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EOrganizationType;
import com.cg.cgsw.dmp.objectcollection.dto.enums.ERecordtype;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvisible;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import org.junit.jupiter.api.Test;

/**
 * The mappings from the values stored in the database (numbers, names, descriptions) to the enums
 * and back.
 */
class MappingTest {

    @Test
    void moduleNumbersAndTypesMapToEnumsAndBack() {
        // Each module's number must map back to that same module, so two constants sharing a
        // number would fail here.
        for (EDmpModule module : EDmpModule.values()) {
            assertEquals(module, ModuleMapping.map(module.getModuleNumber()));
        }
        // The lowercase name "copd" still maps to COPD.
        assertEquals(EDmpModule.COPD, ModuleMapping.map("copd"));
        // A documentation's module array holds each module number at index number - 1, 0 elsewhere.
        int[] stored = {1, 0, 3, 0, 0, 0, 0, 0, 0, 0, 11};
        // From the array, DM2 is number 1, KHK is 3 and OST is 11. Mapping the list back rebuilds
        // the same 11-element array, with zeros for the absent modules.
        List<EDmpModule> modules = Arrays.asList(EDmpModule.DM2, EDmpModule.KHK, EDmpModule.OST);
        assertEquals(modules, ModuleMapping.map(stored));
        assertArrayEquals(stored, ModuleMapping.map(modules));

        // A module number plus a type code picks the type: 2 with PNP gives BK_PNP and 1 with
        // VD_NE gives DM2_VD. PNP under module 1 has no type and throws.
        assertEquals(EDmpModuleType.BK_PNP, ModuleMapping.map(2, "PNP"));
        assertEquals(EDmpModuleType.DM2_VD, ModuleMapping.map(1, "VD_NE"));
        assertThrows(IllegalArgumentException.class, () -> ModuleMapping.map(1, "PNP"));
        assertEquals(EDmpModuleTypeShort.VD_NE, ModuleMapping.getEDmpModuleTypeShortFromString("VD_NE"));
        // An empty string gives NONE instead of throwing.
        assertEquals(EDmpModuleTypeShort.NONE, ModuleMapping.getEDmpModuleTypeShortFromString(""));
    }

    @Test
    void storedCodesMapToTheirEnums() {
        assertEquals(ERecordtype.CARD_READ, RecordtypeMapping.map(ERecordtype.CARD_READ.getRecordNumber()));
        // Record number 99 matches no record type, so this mapping throws rather than falling
        // back.
        assertThrows(IllegalArgumentException.class, () -> RecordtypeMapping.map(99));
        assertEquals(EInvisible.MANUALLY_INVISIBLE, InvisibleMapping.map(EInvisible.MANUALLY_INVISIBLE.getStatusNumber()));
        // The visibility filter is a SQL fragment starting with AND and ending in a space, ready
        // to be appended to a query on DOC.
        assertEquals("AND DOC.INVISIBLE = 0 ", InvisibleMapping.getQuery(EInvisible.VISIBLE));
        assertEquals(EOrganizationType.IK, OrganizationMapping.map("krankenhaus (ik)"));
        assertEquals(EDispatchMethod.KV_CONNECT, DispatchMapping.map("KV_CONNECT"));
        // An unknown dispatch name such as "FAX" gives NONE rather than an exception.
        assertEquals(EDispatchMethod.NONE, DispatchMapping.map("FAX"));

        // An AIS description that matches no constant gives UNKNOWN. A KBV check number leads to
        // its AIS, and an AIS with no partner installation type, here TURBOMED, gives UNKNOWN.
        assertEquals(EAis.DATA_VITAL, AisMapping.map("DATA VITAL 4.2"));
        assertEquals(EAis.UNKNOWN, AisMapping.map("other"));
        assertEquals(EAis.M1, KbvCheckNumberMapping.map(EKBVCheckNumber.M1_DMP5));
        assertEquals(EInstallationTypePartner.M1, InstallationTypePartnerMapping.map(EAis.M1));
        assertEquals(EInstallationTypePartner.UNKNOWN, InstallationTypePartnerMapping.map(EAis.TURBOMED));
    }

    @Test
    void labValuesFromTheAisAreConverted() {
        LabValueMapping mapping = new LabValueMapping();
        // Height 180 becomes "1.80" and weight 72.5 is rounded to "73". The smoker codes R and E
        // become "Ja" and "Nein".
        assertEquals("1.80", mapping.mapHeight("180"));
        assertEquals("73", mapping.mapWeight("72.5"));
        assertEquals("Ja", mapping.mapSmoker("R"));
        assertEquals("Nein", mapping.mapSmoker("E"));
    }

    @Test
    void patientSurvivesTheRoundTripThroughTheEntity() {
        DtoPatientShow patient = new DtoPatientShow();
        patient.setLastname("Muster");
        patient.setFirstname("Eva");
        patient.setBirthday("01.02.1960");
        patient.setAge("64");
        patient.setCardnr("X123");
        patient.setRecordtyp(ERecordtype.CARD_READ.getRecordNumber());
        patient.getContacts()[0].setStreet("Hauptstrasse");
        patient.getContacts()[1].setZipcode("12345");

        // The patient goes to the entity and back, and the result must equal the start under
        // DtoPatientShow's equals. The setup fills names, dates, the card, the record type and the
        // first two contacts.
        assertEquals(patient, PersonMapping.convertPatient(PersonMapping.convertPatient(patient)));
    }

    @Test
    void patientKeepsItsIdOnTheWayToTheSearch() {
        DtoPatientShow patient = new DtoPatientShow();
        patient.setPatUuid(UUID.fromString("3f2504e0-4f89-11d3-9a0c-0305e82c3301"));
        patient.setBirthday("01.02.1960");

        // The UUID must survive the double conversion and reach the search object as its lowercase
        // string form.
        DtoPatientShow mapped = PersonMapping.convertPatient(PersonMapping.convertPatient(patient));
        assertEquals(patient.getPatUuid(), mapped.getPatUuid());
        assertEquals("3f2504e0-4f89-11d3-9a0c-0305e82c3301", PersonMapping.convertPatientForSearch(mapped).getGuidPatient());
    }
}
