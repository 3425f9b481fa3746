package com.cg.cgsw.dmp.objectcollection;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Flat documentation record used by the admin tool.<br>
 * <p/>
 * ATTENTION: USE THIS DTO ONLY FOR THE ADMIN-TOOL<br>
 */
@Data
@ToString()

@EqualsAndHashCode
public class DtoDocumentationAdminTool implements Comparable<DtoDocumentationAdminTool> {
    /**
     * The documentation ID.
     */
    String idDocumentation;

    /**
     * The patient ID.
     */
    String idPatient;

    String dmpCase;

    int documentId;

    String documentationState;

    String documentationType;

    int idDmpModul;

    String dmpVersion;

    String created;

    String signed;

    String dispatched;

    String recall;

    String recallFrom;

    String recallUntil;

    int enrolled;

    int invisible;

    int deleted;

    int docVersion;

    String idOrganization;

    String bsnr;

    String doctorName;

    /**
     * Ordering uses documentId alone, while the Lombok-generated equals compares every field. Two
     * records can therefore compare as 0 without being equal, which matters for sorted sets and
     * maps.
     */
    @Override
    public int compareTo(DtoDocumentationAdminTool o) {
        int documentId = o.getDocumentId();
        return Integer.compare(this.documentId, documentId);
    }
}
