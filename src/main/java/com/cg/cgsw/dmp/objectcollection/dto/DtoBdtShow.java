/*
 * Carries the data gathered for showing a BDT record: the patient, doctor, practice, licence and
 * lab objects, the two head-data records regio and ais, and flags plus a text about the BDT
 * version that ais sends. It only stores values. Callers fill it through the setters and read it
 * back, and nothing here checks or links the fields.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.entities.Laboratory;

import javax.annotation.Nullable;

public class DtoBdtShow {
    private DtoPatientShow patient;
    private DtoDoctorShow doctor;
    private DtoPracticeShow practice;
    private DtoHeadData regio;
    private DtoHeadData ais;
    private DtoLicence license; 
    private Laboratory lab;
    /**
     * This flag is set independently of isBdtVersionFromAisNewer. The class does not keep the two
     * flags exclusive, so reading code should not assume that at most one of them is true.
     */
    private boolean isBdtVersionFromAisToOld;
    private boolean isBdtVersionFromAisNewer;
    private String bdtVersionCompareText;
    /**
     * The explicit false matches the Java default, so a fresh object reports no BDT version until
     * setBdtVersionPresent(true) is called.
     */
    private boolean isBdtVersionPresent = false;

    @Nullable
    public DtoPatientShow getPatient() {
        return patient;
    }

    public void setPatient(DtoPatientShow patient) {
        this.patient = patient;
    }

    public DtoDoctorShow getDoctor() {
        return doctor;
    }

    public void setDoctor(DtoDoctorShow doctor) {
        this.doctor = doctor;
    }

    public DtoPracticeShow getPractice() {
        return practice;
    }

    public void setPractice(DtoPracticeShow practice) {
        this.practice = practice;
    }

    public DtoLicence getLicense() {
        return license;
    }

    public void setLicense(DtoLicence license) {
        this.license = license;
    }

    public DtoHeadData getRegio() {
        return regio;
    }

    public void setRegio(DtoHeadData regio) {
        this.regio = regio;
    }

    public DtoHeadData getAis() {
        return ais;
    }

    public void setAis(DtoHeadData ais) {
        this.ais = ais;
    }

    public void setLab(Laboratory lab) {
        this.lab = lab;
    }

    public Laboratory getLab() {
        return lab;
    }

    public boolean isBdtVersionFromAisToOld() {
        return isBdtVersionFromAisToOld;
    }

    public void setBdtVersionFromAisToOld(boolean isBdtVersionFromAisToOld) {
        this.isBdtVersionFromAisToOld = isBdtVersionFromAisToOld;
    }

    public boolean isBdtVersionFromAisNewer() {
        return isBdtVersionFromAisNewer;
    }

    public void setBdtVersionFromAisNewer(boolean isBdtVersionFromAisNewer) {
        this.isBdtVersionFromAisNewer = isBdtVersionFromAisNewer;
    }

    public String getBdtVersionCompareText() {
        return bdtVersionCompareText;
    }

    public void setBdtVersionCompareText(String bdtVersionCompareText) {
        this.bdtVersionCompareText = bdtVersionCompareText;
    }

	public boolean isBdtVersionPresent() {
		return isBdtVersionPresent;
	}

	public void setBdtVersionPresent(boolean isBdtVersionPresent) {
		this.isBdtVersionPresent = isBdtVersionPresent;
	}
}
