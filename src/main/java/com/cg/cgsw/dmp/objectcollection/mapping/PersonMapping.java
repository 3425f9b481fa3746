/*
 * Converts patient data between the Patient entity and the DtoPatientShow transfer object in both
 * directions, and derives the smaller DtoPatientJoin and DtoPatientForSearch views from a
 * DtoPatientShow. Each method builds a new target object and copies fields one at a time through
 * getters and setters. No state is shared, so the methods can be called in any order. On the
 * entity side the data is split across a person, a card, and a primary and a secondary address,
 * each address carrying a Communication with phone data. The DTO keeps the person and card fields
 * flat and puts the two addresses into contact slots 0 and 1. Apart from the age, and for search
 * the UUID and birthday, values pass through exactly as their getters return them.
 */
package com.cg.cgsw.dmp.objectcollection.mapping;

import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientForSearch;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientJoin;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientShow;
import com.cg.cgsw.dmp.objectcollection.entities.Adress;
import com.cg.cgsw.dmp.objectcollection.entities.Communication;
import com.cg.cgsw.dmp.objectcollection.entities.Patient;
import com.cg.cgsw.utilities.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Provides methods for mapping a Patient to DtoPatient
 *
 */
public class PersonMapping {

    /**
     * Mapping a Patient to a DtoPatient
     *
     * @param patient
     * @return DtoPatient will returned
     */
    public static DtoPatientShow convertPatient(Patient patient) {
        // Relies on the new DTO already holding contact entries at index 0 and 1. It also relies
        // on the patient having a person, a card, both addresses and their Communication objects;
        // if any of these is null, the method stops with a NullPointerException.
        DtoPatientShow newobject = new DtoPatientShow();
        //Person
        newobject.setAdditionalname(patient.getPerson().getAdditionalname());
        newobject.setFirstname(patient.getPerson().getFirstname());
        newobject.setLastname(patient.getPerson().getLastname());
        newobject.setBirthday(patient.getPerson().getBirthdate());
        newobject.setTitle(patient.getPerson().getTitle());
        newobject.setGender(patient.getPerson().getSex());
        // The int age becomes its decimal text, e.g. 67 gives "67"; convertPatient(DtoPatientShow)
        // parses it back with Integer.parseInt.
        newobject.setAge(Integer.toString(patient.getPerson().getAge()));
        // First visit is read from the patient itself, not from the person, although it sits among
        // the person fields of the DTO.
        newobject.setFirstvisit(patient.getFirstvisit());
        newobject.setHeadword(patient.getPerson().getHeadword());
        //Card
        newobject.setCardnr(patient.getCard().getCardNumber());
        newobject.setCardreaddate(patient.getCard().getDateofread());
        newobject.setCardvalidity(patient.getCard().getValidUntil());
        newobject.setInsurancebegin(patient.getCard().getInsurancebegin());
        newobject.setInsurancefund(patient.getCard().getHealthInsurance());
        newobject.setInsuranceik(patient.getCard().getHealthInsuranceId());
        newobject.setWop(patient.getCard().getInsuranceArea());
        newobject.setInsurancenr(patient.getCard().getInsurancePolicyNumber());
        newobject.setInsurancekind(patient.getCard().getCostUnitString());
        newobject.setRecordtyp(patient.getCard().getRegistationtyp());
        newobject.setCustompersongroup(patient.getCard().getCustompersongroup());
        newobject.setDmpidentification(patient.getCard().getDmpidentification());
        newobject.setInsurancetype(patient.getCard().getInsurancetype());
        newobject.setRefund(patient.getCard().isRefund());
        //patient
        newobject.setPatientId(patient.getPatnumber());
        newobject.setPatUuid(patient.getPatid());
        newobject.setPatientAisId(patient.getPatnummberais());
        newobject.setInvalidity(patient.getInvalid());
        newobject.setInvaliditydate(patient.getInactdate());
        newobject.setInvalidityreason(patient.getInactreason());
        //Patient prim. Address
        newobject.setCountry(patient.getPrimAddress().getCountry());
        newobject.getContacts()[0].setStreet(patient.getPrimAddress().getStreet());
        newobject.getContacts()[0].setResidence(patient.getPrimAddress().getCity());
        newobject.getContacts()[0].setStreet(patient.getPrimAddress().getStreet());
        newobject.getContacts()[0].setStreetnr(patient.getPrimAddress().getHousenumber());
        newobject.getContacts()[0].setAdressline(patient.getPrimAddress().getAdressline());
        newobject.getContacts()[0].setZipcode(patient.getPrimAddress().getPostcode());
        newobject.getContacts()[0].setPhone(patient.getPrimAddress().getCommunication().getPhonenumber());
        newobject.getContacts()[0].setPhonePrefix(patient.getPrimAddress().getCommunication().getPreselection());
        newobject.getContacts()[0].setCountrycode(patient.getPrimAddress().getCountry());
        newobject.getContacts()[0].setPostboxcountrycode(patient.getPrimAddress().getPostboxcountrycode());
        newobject.getContacts()[0].setPostboxzipcode(patient.getPrimAddress().getPostboxzipcode());
        newobject.getContacts()[0].setPostboxzipnumber(patient.getPrimAddress().getPostboxzipnumber());
        newobject.getContacts()[0].setPostboxresidence(patient.getPrimAddress().getPostboxresidence());
        newobject.getContacts()[0].setEmail(patient.getPrimAddress().getEmail());
        //Patient sec. Address
        newobject.getContacts()[1].setResidence(patient.getSecAddress().getCity());
        newobject.getContacts()[1].setStreet(patient.getSecAddress().getStreet());
        newobject.getContacts()[1].setStreetnr(patient.getSecAddress().getHousenumber());
        newobject.getContacts()[1].setZipcode(patient.getSecAddress().getPostcode());
        newobject.getContacts()[1].setPhone(patient.getSecAddress().getCommunication().getPhonenumber());
        newobject.getContacts()[1].setPhonePrefix(patient.getSecAddress().getCommunication().getPreselection());
        newobject.getContacts()[1].setCountrycode(patient.getSecAddress().getCountry());
        newobject.getContacts()[1].setAdressline(patient.getSecAddress().getAdressline());

        // DMP List
        newobject.getDmpList().addAll(patient.getDmpList());
        newobject.setPatientAisGuid(patient.getPatientAisGuid());
        return newobject;
    }

    /**
     * Converts a DtoPatientShow to a DtoPatientJoin
     *
     * @param dto
     * @return DtoPatientJoin will returned
     */
    public static DtoPatientJoin convertPatientShow(DtoPatientShow dto) {
        // Carries only six identifying fields; every other field of the join DTO keeps the value
        // it gets on construction.
        DtoPatientJoin patient = new DtoPatientJoin();
        patient.setBirthday(dto.getBirthday());
        patient.setFirstname(dto.getFirstname());
        patient.setInsurancefund(dto.getInsurancefund());
        patient.setInsurancenr(dto.getInsurancenr());
        patient.setLastname(dto.getLastname());
        patient.setPatientId(dto.getPatientId());
        return patient;
    }

    /**
     * Converts a DtoPatientShow to a Patient
     *
     * @param dto
     * @return Patient will returned
     */
    public static Patient convertPatient(DtoPatientShow dto) {
        // The person and card are filled in place on the new Patient, so this relies on the
        // Patient constructor creating them. The two addresses, by contrast, are built here and
        // attached.
        Patient patient = new Patient();
        patient.setPatid(dto.getPatUuid());
        patient.setFirstvisit(dto.getFirstvisit());
        patient.getPerson().setAdditionalname(dto.getAdditionalname());
        patient.getPerson().setHeadword(dto.getHeadword());
        patient.getPerson().setFirstname(dto.getFirstname());
        patient.getPerson().setLastname(dto.getLastname());
        patient.getPerson().setTitle(dto.getTitle());
        patient.getPerson().setBirthdate(dto.getBirthday());
        patient.getPerson().setSex(dto.getGender());
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for non-numeric
            // text. So "67" sets 67, while "" or null leaves the age the new person starts with.
            patient.getPerson().setAge(Integer.parseInt(dto.getAge()));
        } catch (NumberFormatException ne) {
            // age is left unset if it is not a number
        }
        patient.getCard().setCardNumber(dto.getCardnr());
        patient.getCard().setDateofread(dto.getCardreaddate());
        patient.getCard().setValidUntil(dto.getCardvalidity());
        patient.getCard().setInsurancebegin(dto.getInsurancebegin());
        patient.getCard().setHealthInsurance(dto.getInsurancefund());
        patient.getCard().setHealthInsuranceId(dto.getInsuranceik());
        patient.getCard().setInsuranceArea(dto.getWop());
        patient.getCard().setInsurancePolicyNumber(dto.getInsurancenr());

        patient.getCard().setCostUnitString(dto.getInsurancekind());
        patient.getCard().setRegistationtyp(dto.getRecordtyp());
        patient.getCard().setRefund(dto.isRefund());
        patient.getCard().setDmpidentification(dto.getDmpidentification());
        patient.getCard().setInsurancetype(dto.getInsurancetype());
        patient.getCard().setCustompersongroup(dto.getCustompersongroup());
        patient.getCard().setInsurancebegin(dto.getInsurancebegin());
        // The DTO's patient id becomes the patient number, and the AIS id becomes the AIS number,
        // mirroring convertPatient(Patient).
        patient.setPatnumber(dto.getPatientId());
        patient.setPatnummberais(dto.getPatientAisId());
        // The first-visit value feeds both the first-visit and the register field of the patient.
        patient.setRegister(dto.getFirstvisit());
        patient.setInvalidity(dto.getInvalidity());
        patient.setInactdate(dto.getInvaliditydate());
        patient.setInactreason(dto.getInvalidityreason());

        // The primary address is rebuilt from contact slot 0. Country is set after the DTO's
        // top-level country from contact 0's country code, so the contact's value is the one kept.
        Adress adress = new Adress();
        adress.setCountry(dto.getCountry());
        adress.setCity(dto.getContacts()[0].getResidence());
        adress.setStreet(dto.getContacts()[0].getStreet());
        adress.setHousenumber(dto.getContacts()[0].getStreetnr());
        adress.setAdressline(dto.getContacts()[0].getAdressline());
        adress.setPostcode(dto.getContacts()[0].getZipcode());
        adress.setCountry(dto.getContacts()[0].getCountrycode());
        adress.setPostboxcountrycode(dto.getContacts()[0].getPostboxcountrycode());
        adress.setPostboxresidence(dto.getContacts()[0].getPostboxresidence());
        adress.setPostboxzipnumber(dto.getContacts()[0].getPostboxzipnumber());
        adress.setPostboxzipcode(dto.getContacts()[0].getPostboxzipcode());
        adress.setEmail(dto.getContacts()[0].getEmail());
        // A fresh Communication carries phone number and prefix, matching where
        // convertPatient(Patient) reads them from.
        Communication telcontact = new Communication();
        telcontact.setPhonenumber(dto.getContacts()[0].getPhone());
        telcontact.setPreselection(dto.getContacts()[0].getPhonePrefix());
        adress.setCommunication(telcontact);
        patient.setPrimAddress(adress);

        // The secondary address uses the same field subset from slot 1 that
        // convertPatient(Patient) writes there, so postbox data and email do not exist for it.
        Adress adress1 = new Adress();
        adress1.setCity(dto.getContacts()[1].getResidence());
        adress1.setStreet(dto.getContacts()[1].getStreet());
        adress1.setHousenumber(dto.getContacts()[1].getStreetnr());
        adress1.setPostcode(dto.getContacts()[1].getZipcode());
        adress1.setAdressline(dto.getContacts()[1].getAdressline());
        adress1.setCountry(dto.getContacts()[1].getCountrycode());
        Communication telcontact1 = new Communication();
        telcontact1.setPhonenumber(dto.getContacts()[1].getPhone());
        telcontact1.setPreselection(dto.getContacts()[1].getPhonePrefix());
        adress1.setCommunication(telcontact1);
        patient.setSecAddress(adress1);

        //DMP List
        patient.getDmpList().addAll(dto.getDmpList());
        // The getCmdVersion value goes only from DTO to card; convertPatient(Patient) does not
        // copy it back.
        patient.getCard().setCmdVersion(dto.getCmdVersion());

        patient.setPatientAisGuid(dto.getPatientAisGuid());
        return patient;
    }

    /**
     * Builds the search view. The UUID becomes its string form, so a null patUuid throws a
     * NullPointerException, and the birthday text is parsed into a Date.
     */
    public static DtoPatientForSearch convertPatientForSearch(DtoPatientShow in) {
        DtoPatientForSearch out = new DtoPatientForSearch();

        out.setGuidPatient(in.getPatUuid().toString());
        out.setPatnumber(in.getPatientId());
        out.setPatnumberAis(in.getPatientAisId());
        out.setLastname(in.getLastname());
        out.setFirstname(in.getFirstname());
        String birthday = in.getBirthday();
        // Parses day.month.four-digit-year text, e.g. "05.03.1960" gives 5 March 1960.
        // SimpleDateFormat is lenient by default, so "31.02.1960" rolls over to 2 March 1960, and
        // parse also accepts a valid date followed by extra text.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);
        try {
            Date birthdate = dateFormat.parse(birthday);

            out.setBirthdate(birthdate);
        } catch (ParseException e) {
            // On unparseable text the error is logged and the search DTO gets no birthdate; the
            // remaining fields are still copied.
            Logger.getInstance().error(PersonMapping.class, e.getMessage(), e);
        }
        // Age and gender stay as the DTO's strings, with no conversion.
        out.setAge(in.getAge());
        out.setGender(in.getGender());

        return out;
    }
}
