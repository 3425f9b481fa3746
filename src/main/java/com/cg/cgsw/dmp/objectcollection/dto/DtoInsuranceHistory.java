/*
 * Carries one flat record of a patient's identity and insurance data, and Lombok's @Data generates
 * the getters, setters, equals, hashCode and toString.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvalid;
import lombok.Data;

@Data
public class DtoInsuranceHistory {
    /**
     * Every String field starts as an empty string, so a new instance returns "" rather than null
     * unless a setter is given null.
     */
    private String lastname = "";
    private String firstname = "";
    private String additionalname = "";
    private String headword = "";
    private String patientId = "";
    private String patientIdOld = "";
    private String patientAisId = "";
    private String patientAddonId = "";
    /**
     * Starts as EInvalid.VALID. Dates such as invaliditydate and joinDate are kept as text that is
     * never parsed.
     */
    private EInvalid invalidity = EInvalid.VALID;
    private String invalidityreason = "";
    private String invaliditydate = "";
    private String joinDate = "";
    private String createDate = "";
    private String insurancefund = "";
    private String insuranceik = "";
    private String cardnr = "";
    private String wop = "";
    private String insurancenr = "";
    private String insurancestate = "";
    private String stateaddition = "";
    private String insurancekind = "";
    private String cardreaddate = "";
    private String cardvalidity = "";
    private String insurenceid = "";
    private String dmpidentification = "";
    private String insurancebegin = "";
    private String custompersongroup = "";
    private String insurancetype = "";
}
