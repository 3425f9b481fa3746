/*
 * Tests user administration in the DAL against embedded Derby: creating, changing and deleting
 * users, profiles, the patient table header of each user, password login with sessions per
 * workstation, duplicate detection and AIS login. Several tests change the static user name or
 * session practice in DtoStartParameter, directly or through DalTestData.session. The @AfterEach
 * method sets both back to "test" and BSNR, so every test starts in the practice made once by
 * @BeforeAll. The users written here stay in the shared database for later tests.
 */
package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.dal.user.UpdateUserFunctions.EUserDal_userState;
import com.cg.cgsw.addon.dao.DaoConnectionPool.EDaoDatabase;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDoctorShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientTableHeader;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.DtoUserDuplicate;
import com.cg.cgsw.dmp.objectcollection.dto.DtoUserShow;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EAis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DalUserTest {

    /**
     * Practice number made and used as the session practice by DalTestData.session; the other
     * tests here create 731000031 and 731000032 next to it.
     */
    private static final String BSNR = "731000030";

    private final IDalHandler dal = new DalHandler(EDaoDatabase.DAO_DERBY_EMBEDDED);

    @BeforeAll
    static void session() throws DalException {
        DalTestData.session(BSNR);
    }

    /**
     * Resets the static session state that tests change, so the next test is unaffected whatever
     * order JUnit picks.
     */
    @AfterEach
    void user() {
        DtoStartParameter.setUserName("test");
        DtoStartParameter.setSessionBSNR(BSNR);
    }

    /**
     * The password "hash" given here is the one the login test uses later.
     */
    private static DtoUserShow user(String name, String lastname) {
        DtoUserShow user = new DtoUserShow();
        user.setUserName(name);
        user.setPassword("hash");
        user.setFirstname("Vor");
        user.setLastname(lastname);
        return user;
    }

    /**
     * Sorted so that the comparison does not depend on the order of the user list.
     */
    private List<String> userNames() {
        return Arrays.stream(dal.UserDal_getUserlist()).map(DtoUserShow::getUserName).sorted().collect(Collectors.toList());
    }

    @Test
    void storesUpdatesAndDeletesUsers() {
        // anna is created with the profile "M1" as the second argument; bert gets an empty
        // profile.
        assertEquals(EUserDal_userState.USER_OK, dal.UserDal_updateUser(user("anna", "Alt"), "M1", true, false));
        assertEquals(EUserDal_userState.USER_OK, dal.UserDal_updateUser(user("bert", "Berg"), "", true, false));
        // Creating anna again with true as the third argument reports USER_ALREADY_CONNECTED, and
        // the list still holds two names, so no second row is added.
        assertEquals(EUserDal_userState.USER_ALREADY_CONNECTED, dal.UserDal_updateUser(user("anna", "Zwei"), "", true, false));
        assertEquals(Arrays.asList("anna", "bert"), userNames());

        // With both flags false, the call changes the existing anna; her last name reads back as
        // "Neu".
        assertEquals(EUserDal_userState.USER_OK, dal.UserDal_updateUser(user("anna", "Neu"), "", false, false));
        assertEquals("Neu", Arrays.stream(dal.UserDal_getUserlist()).filter(u -> u.getUserName().equals("anna")).findFirst().get().getLastname());

        // the profile given on creation is the user's profile
        DtoStartParameter.setUserName("anna");
        // The profile is read for the user named in DtoStartParameter, which is why the user name
        // was switched to anna first.
        assertEquals("M1", dal.UserDal_getUserProfile().getProfileName());
        assertTrue(dal.UserDal_setUserProfile("DATA_VITAL"));
        assertEquals("DATA_VITAL", dal.UserDal_getUserProfile().getProfileName());
        // The list of profiles holds the built-in names as well as "M1", which came from creating
        // anna.
        assertTrue(Arrays.asList(dal.UserDal_listUserProfile()).containsAll(Arrays.asList("DEFAULT_RED", "DATA_VITAL", "M1")));

        // every user has one patient table header
        DtoPatientTableHeader header = dal.UserDal_getPatientTableHeader();
        // The header is read, two flags are flipped and it is written back; the re-read checks
        // that both changes were stored.
        header.setKvk(false);
        header.setAge(true);
        assertTrue(dal.UserDal_updatePatientTableHeader(header));
        DtoPatientTableHeader stored = dal.UserDal_getPatientTableHeader();
        assertFalse(stored.isKvk());
        assertTrue(stored.isAge());

        // login with the password opens a session for the workstation
        assertFalse(dal.UserDal_loginUser("anna", "falsch", BSNR, "00-11-22-33-44-AA"));
        // The wrong password is refused and the one stored at creation succeeds; both attempts use
        // the same workstation MAC.
        assertTrue(dal.UserDal_loginUser("anna", "hash", BSNR, "00-11-22-33-44-AA"));
        // The session is found by the workstation MAC and carries both the user and the practice.
        assertEquals("anna", dal.UserDal_getSession("00-11-22-33-44-AA").getUserName());
        assertEquals(BSNR, dal.UserDal_getSession("00-11-22-33-44-AA").getBsnr());
        assertTrue(dal.UserDal_closeSession("00-11-22-33-44-AA"));

        // With true as the last argument bert is deleted, and only anna remains in the list.
        assertEquals(EUserDal_userState.USER_OK, dal.UserDal_updateUser(user("bert", "Berg"), "", false, true));
        assertEquals(Arrays.asList("anna"), userNames());
        // An unknown MAC has no session to close and none to read.
        assertFalse(dal.UserDal_closeSession("no-session"));
        assertNull(dal.UserDal_getSession("no-session"));
    }

    @Test
    void findsAUserRegisteredTwiceAsDuplicate() throws DalException {
        // Creates a second practice and makes it the session practice; the @AfterEach method
        // switches back afterwards.
        DalTestData.session("731000031");
        assertEquals(EUserDal_userState.USER_OK, dal.UserDal_updateUser(user("doppel", "Doppelt"), "", true, false));
        // doppel is created while 731000031 is the session practice and then registered to that
        // same practice again, which gives a duplicate entry with count 2 for that practice.
        assertTrue(dal.UserDal_registerUserToPractice("doppel", "731000031", true, false));

        DtoUserDuplicate duplicate = Arrays.stream(dal.UserDal_findDuplicate())
                .filter(d -> d.getUserName().equals("doppel")).findFirst().get();
        assertEquals(2, duplicate.getDuplicateCount());
        assertEquals("731000031", duplicate.getBsnr());
    }

    @Test
    void deletingAnUnknownUserReportsAnError() {
        // Deleting a user that was never created gives USER_ERROR and does not throw.
        assertEquals(EUserDal_userState.USER_ERROR, dal.UserDal_updateUser(user("niemand", "Nie"), "", false, true));
    }

    @Test
    void aisLoginOfAKnownDoctorSucceeds() throws DalException {
        // Uses a practice of its own, so the doctor stored here does not join BSNR's data.
        DalTestData.session("731000032");
        DtoDoctorShow doctor = new DtoDoctorShow();
        doctor.setMedicalpersonId("");
        doctor.setFirstname("Ali");
        doctor.setLastname("Aisarzt");
        doctor.setGender("m");
        doctor.setEntryDate("01.01.2020");
        // The number list is wrapped in an ArrayList, which, unlike Arrays.asList, can grow.
        doctor.setLanrs(new ArrayList<>(Arrays.asList("731000321")));
        // The doctor is stored with an empty id and true as the first flag before the login refers
        // to it.
        assertTrue(new DalDoctor().DoctorDal_updateMedicalperson(doctor, true, false, false));
        // The practice DTO is built again with the same number as the stored practice, and the
        // login succeeds with it.
        assertTrue(dal.UserDal_loginAis(DalTestData.practice("731000032", "Praxis 731000032"), doctor, "00-11-22-33-44-AB", EAis.UNKNOWN));
    }

    @Test
    void aisLoginRefusesAnUnknownPractice() {
        // Practice 999999998 is never created, so the login throws a DalException carrying
        // LOGIN_PRACTICE instead of returning false.
        DalException unknown = assertThrows(DalException.class, () -> dal.UserDal_loginAis(
                DalTestData.practice("999999998", "Unbekannt"), new DtoDoctorShow(), "no-mac", EAis.UNKNOWN));
        assertEquals(DalException.EDalError.LOGIN_PRACTICE, unknown.getDalError());
    }
}
