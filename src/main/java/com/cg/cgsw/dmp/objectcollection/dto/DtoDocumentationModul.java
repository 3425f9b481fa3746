/*
 * Holds one DMP module's documentation type, state and data-acceptance id as strings, with a
 * shorter constructor that sets the state to a default.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

public class DtoDocumentationModul {
    private String dmpModul;

    private String documentationType;

    private String documentationState;

    private String dataacceptanceId;

    /**
     * Delegates with the state fixed to INCOMPLETE, so arguments X, T and 7 yield module X, type
     * T, state INCOMPLETE and dataacceptanceId 7.
     */
    public DtoDocumentationModul(String dmpModul, String documentationType, String dataacceptanceId) {
        this(dmpModul,
              documentationType,
              "INCOMPLETE",
              dataacceptanceId);
    }

    /**
     * Arguments are positional strings in the order module, type, state, data-acceptance id;
     * swapping the last two still compiles because all four are String.
     */
    public DtoDocumentationModul(String dmpModul, String documentationType, String documentationState, String dataacceptanceId) {
        this.dataacceptanceId = dataacceptanceId;
        this.dmpModul = dmpModul;
        this.documentationState = documentationState;
        this.documentationType = documentationType;
    }

    public String getDmpModul() {
        return dmpModul;
    }

    public void setDmpModul(String dmpModul) {
        this.dmpModul = dmpModul;
    }

    public String getDocumentationType() {
        return documentationType;
    }

    public void setDocumentationType(String documentationType) {
        this.documentationType = documentationType;
    }

    public String getDocumentationState() {
        return documentationState;
    }

    public void setDocumentationState(String documentationState) {
        this.documentationState = documentationState;
    }

    public String getDataacceptanceId() {
        return dataacceptanceId;
    }

    public void setDataacceptanceId(String dataacceptanceId) {
        this.dataacceptanceId = dataacceptanceId;
    }

}
