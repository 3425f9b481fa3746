/*
 * Holds six patient fields as strings that start empty; each setter stores its argument unchanged,
 * null included.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

/**
 * The fields of a patient that are compared when two patients are joined.
 */
public class DtoPatientJoin {

	private String patientId = "";
	private String lastname = "";
	private String firstname = "";
	/**
	 * birthday is kept as text, so comparing two patients' birthdays compares strings, and the
	 * same date written in two formats does not match.
	 */
	private String birthday = "";
	private String insurancefund = "";
	private String insurancenr = "";

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setInsurancefund(String insurancefund) {
		this.insurancefund = insurancefund;
	}

	public void setInsurancenr(String insurancenr) {
		this.insurancenr = insurancenr;
	}
}
