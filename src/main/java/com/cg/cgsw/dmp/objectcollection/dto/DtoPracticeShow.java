/*
 * Carries one practice's data, eighteen strings and a deleted flag, through plain getters and
 * setters that assign without checks.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

/**
 * Practice (organization) with its contact data, as stored in ORGANIZATION and CONTACT.
 * oldNumber holds the BSNR the practice was loaded with, so an update finds the stored row even after the number was edited.
 * All strings start empty; CheckDto.object replaces nulls passed to a setter by "".
 */
public class DtoPracticeShow {

	private String ais = "";
	private String practiceType = "";
	private String practiceName = "";
	private String practiceName2 = "";
	/**
	 * number is the BSNR as currently edited; nothing here compares it with oldNumber, so
	 * detecting a change is left to the caller.
	 */
	private String number = "";
	/**
	 * Set this once when loading and leave it alone while editing. If it were overwritten with the
	 * new number before saving, the stored row could no longer be found by the old one.
	 */
	private String oldNumber = "";
	private String kvnr = "";
	private String kvarea = "";
	private String street = "";
	private String streetnr = "";
	private String zipcode = "";
	private String residence = "";
	private String country = "";
	/**
	 * Prefix and number are stored apart for both phone and fax; no method here joins them, so the
	 * caller builds the full number.
	 */
	private String phonePrefix = "";
	private String phone = "";
	private String faxPrefix = "";
	private String fax = "";
	private String email = "";
	/**
	 * A primitive boolean, so it is false on a new instance and cannot be null; it reads as false
	 * until setDeleted(true) is called.
	 */
	private boolean deleted;

	public String getAis() {
		return ais;
	}

	public void setAis(String ais) {
		this.ais = ais;
	}

	public String getPracticeType() {
		return practiceType;
	}

	public void setPracticeType(String practiceType) {
		this.practiceType = practiceType;
	}

	public String getPracticeName() {
		return practiceName;
	}

	public void setPracticeName(String practiceName) {
		this.practiceName = practiceName;
	}

	public String getPracticeName2() {
		return practiceName2;
	}

	public void setPracticeName2(String practiceName2) {
		this.practiceName2 = practiceName2;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getOldNumber() {
		return oldNumber;
	}

	public void setOldNumber(String oldNumber) {
		this.oldNumber = oldNumber;
	}

	public String getKvnr() {
		return kvnr;
	}

	public void setKvnr(String kvnr) {
		this.kvnr = kvnr;
	}

	public String getKvarea() {
		return kvarea;
	}

	public void setKvarea(String kvarea) {
		this.kvarea = kvarea;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getStreetnr() {
		return streetnr;
	}

	public void setStreetnr(String streetnr) {
		this.streetnr = streetnr;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public String getResidence() {
		return residence;
	}

	public void setResidence(String residence) {
		this.residence = residence;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getPhonePrefix() {
		return phonePrefix;
	}

	public void setPhonePrefix(String phonePrefix) {
		this.phonePrefix = phonePrefix;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getFaxPrefix() {
		return faxPrefix;
	}

	public void setFaxPrefix(String faxPrefix) {
		this.faxPrefix = faxPrefix;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}
}
