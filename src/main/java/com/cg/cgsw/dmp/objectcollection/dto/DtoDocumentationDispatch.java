/*
 * Holds one documentation's dispatch record as plain string fields plus an optional DtoDispatch,
 * whose status drives the KV-Connect icon lookup. Equality and hashing rest on only documentId,
 * modulNr and patientIdAis. Records that differ in names, dates, state or dispatch therefore still
 * count as equal, and they collapse into one entry in hash-based sets or as map keys.
 * getKvConnectIconType and getDispatchStatus both read through the dispatch field and return BLANK
 * or null when it is unset. The icon lookup also needs the public kvConnectStatusHelper field
 * assigned first, since it has no setter.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.dto.helpers.KvConnectStatusHelper;

public class DtoDocumentationDispatch {

    private String idDocumentation;

    private String state;

    private String type;

    private String firstname;

    private String lastname;

    private String caseNumber;

    private String documentId;

    private String modul;

    private String modulNr;

    private String patientId;

    private String patientIdAis;

    private String signeDate;

    private String createDate;

    private String dispatchDate;

    private String medicalPersonId;

    private String dmpversion;

    private String doctorLanr;

    private String sddaId;

    private String insuranceNumber;

    private String insuranceName;

    private String insuranceIk;

    private String kvConnectMessageId;

    private String kimMessageId;

    /**
     * Optional; when null, getDispatchStatus returns null and getKvConnectIconType returns BLANK
     * without touching the helper.
     */
    private DtoDispatch dispatch;

    /**
     * Public and with no setter, so callers assign it directly; getKvConnectIconType dereferences
     * it whenever dispatch is non-null.
     */
    public KvConnectStatusHelper kvConnectStatusHelper;

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((documentId == null) ? 0 : documentId.hashCode());
        result = prime * result + ((modulNr == null) ? 0 : modulNr.hashCode());
        result = prime * result + ((patientIdAis == null) ? 0 : patientIdAis.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        DtoDocumentationDispatch other = (DtoDocumentationDispatch) obj;
        if (documentId == null) {
            if (other.documentId != null) {
                return false;
            }
        } else if (!documentId.equals(other.documentId)) {
            return false;
        }
        if (modulNr == null) {
            if (other.modulNr != null) {
                return false;
            }
        } else if (!modulNr.equals(other.modulNr)) {
            return false;
        }
        if (patientIdAis == null) {
            if (other.patientIdAis != null) {
                return false;
            }
        } else if (!patientIdAis.equals(other.patientIdAis)) {
            return false;
        }
        return true;
    }

    /**
     * Maps the dispatch status string to an icon through the helper; with no dispatch it returns
     * BLANK straight away, so the helper may stay unset for records that have no dispatch
     * attached.
     */
    public KvConnectStatusHelper.DispatchIconType getKvConnectIconType() {
        if (dispatch == null) {
            return KvConnectStatusHelper.DispatchIconType.BLANK;
        }
        return kvConnectStatusHelper.getDispatchIconType(dispatch.getDispatchStatus());
    }

    /**
     * Returns null when no dispatch is attached, otherwise whatever status string the attached
     * dispatch reports, unchanged.
     */
    public String getDispatchStatus() {
        if (dispatch == null) {
            return null;
        }
        return dispatch.getDispatchStatus();
    }

    /**
     * Reads the same public field that callers assign directly; there is no matching setter.
     */
    public KvConnectStatusHelper getKvConnectStatusHelper() {
        return kvConnectStatusHelper;
    }

    public String getIdDocumentation() {
        return idDocumentation;
    }

    public void setIdDocumentation(String idDocumentation) {
        this.idDocumentation = idDocumentation;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getDocumentId() {
        return documentId;
    }

    /**
     * documentId is one of the three equality fields, so changing it while the object sits in a
     * HashSet or serves as a HashMap key changes its hash, and lookups no longer find it; the same
     * holds for modulNr and patientIdAis.
     */
    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getModul() {
        return modul;
    }

    public void setModul(String modul) {
        this.modul = modul;
    }

    public String getModulNr() {
        return modulNr;
    }

    public void setModulNr(String modulNr) {
        this.modulNr = modulNr;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientIdAis() {
        return patientIdAis;
    }

    public void setPatientIdAis(String patientIdAis) {
        this.patientIdAis = patientIdAis;
    }

    public String getSigneDate() {
        return signeDate;
    }

    public void setSigneDate(String signeDate) {
        this.signeDate = signeDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDispatchDate() {
        return dispatchDate;
    }

    public void setDispatchDate(String dispatchDate) {
        this.dispatchDate = dispatchDate;
    }

    public String getMedicalPersonId() {
        return medicalPersonId;
    }

    public void setMedicalPersonId(String medicalPersonId) {
        this.medicalPersonId = medicalPersonId;
    }

    public String getDmpversion() {
        return dmpversion;
    }

    public void setDmpversion(String dmpversion) {
        this.dmpversion = dmpversion;
    }

    public String getDoctorLanr() {
        return doctorLanr;
    }

    public void setDoctorLanr(String doctorLanr) {
        this.doctorLanr = doctorLanr;
    }

    public String getSddaId() {
        return sddaId;
    }

    public void setSddaId(String sddaId) {
        this.sddaId = sddaId;
    }

    public String getInsuranceNumber() {
        return insuranceNumber;
    }

    public void setInsuranceNumber(String insuranceNumber) {
        this.insuranceNumber = insuranceNumber;
    }

    public String getInsuranceName() {
        return insuranceName;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }

    public String getInsuranceIk() {
        return insuranceIk;
    }

    public void setInsuranceIk(String insuranceIk) {
        this.insuranceIk = insuranceIk;
    }

    public String getKvConnectMessageId() {
        return kvConnectMessageId;
    }

    public void setKvConnectMessageId(String kvConnectMessageId) {
        this.kvConnectMessageId = kvConnectMessageId;
    }

    public String getKimMessageId() {
        return kimMessageId;
    }

    public void setKimMessageId(String kimMessageId) {
        this.kimMessageId = kimMessageId;
    }

    public DtoDispatch getDispatch() {
        return dispatch;
    }

    public void setDispatch(DtoDispatch dispatch) {
        this.dispatch = dispatch;
    }

}
