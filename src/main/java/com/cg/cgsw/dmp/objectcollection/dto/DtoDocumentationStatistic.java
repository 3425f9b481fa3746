/*
 * Carries one documentation entry for statistics, almost entirely as strings, plus dispatch and
 * appointment DTOs. Lombok @Data generates the accessors, equals and hashCode, but skips toString
 * because one is written by hand below.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvisible;

import lombok.Data;

@Data
public class DtoDocumentationStatistic{
    private String idDocumentation;
    private String documentId;
    private String patientId;
    private String patientIdAis;

    private String firstname;
    private String lastname;
    private String caseNumber;

    private String dmpModul;
    private String documentationsType;
    private String documentationsState;
    private String created;
    private String dispatched;
    private String recall;
    private String recallUntil;
    private String lastDocumentation;

    private String phone;
    private String printed;
    private String printedTime;
    private String printedDate;

    private String dmpVersion;
    private EInvisible invisibleState;
    private String doctorLanr;

    /**
     * Primitive flags default to false. Lombok names their getters isHasBeenContacted and
     * isHasAlreadyNewDocu.
     */
    private boolean hasBeenContacted;
    private boolean hasAlreadyNewDocu;

    private DtoDocumentationDispatch dtoDocumentationDispatch;
    private DtoAppointment praxisTimerAppointment;

    @Override
    public String toString() {
        // Prints only a subset of the fields, leading with the name and patientIdAis. Null fields
        // show as the text null, e.g. "null, null (null): [dmpModul=null; ...]".
        return lastname+", "+firstname+" ("+ patientIdAis+"): [dmpModul=" + dmpModul + "; documentId=" + documentId + "; caseNumber=" + caseNumber + "; recall=" + recall + "; created=" + created + "; idDocumentation=" + idDocumentation + "; ]";
    }
}
