/*
 * Holds one software head record as eighteen string fields with plain getters and setters, passed
 * on as a unit. It keeps no state beyond those fields and does no validation.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

/**
 * Software head data (table SOFTWARE): product, version and the maker's address and contact.
 * type is the software id ("dmp", "zip", "xkm", ...).
 */
public class DtoHeadData {

	/**
	 * type is free text here; no check limits it to known ids, so an unknown or misspelled id is
	 * stored unchanged.
	 */
	private String type = "";
	/**
	 * version, release and servicepack are strings, so compareTo orders them as text, not as
	 * numbers: "10".compareTo("9") is negative, placing 10 before 9. Parse them first if their
	 * order matters.
	 */
	private String version = "";
	private String product = "";
	private String company = "";
	/**
	 * The address is split into street, streetNumber, zipcode and residence. Nothing here joins
	 * them, so a caller building one address line must add the separators itself.
	 */
	private String street = "";
	private String streetNumber = "";
	private String zipcode = "";
	private String residence = "";
	private String phone = "";
	private String fax = "";
	private String email = "";
	/**
	 * The contact's name is kept in four parts, and any part left unset stays "". Joining them
	 * without checks can therefore leave extra spaces.
	 */
	private String contactFirstName = "";
	private String contactLastName = "";
	private String contactTitle = "";
	private String contactAdditionalName = "";
	private String release = "";
	private String servicepack = "";
	private String web = "";

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getStreetNumber() {
		return streetNumber;
	}

	public void setStreetNumber(String streetNumber) {
		this.streetNumber = streetNumber;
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

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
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

	public String getContactFirstName() {
		return contactFirstName;
	}

	public void setContactFirstName(String contactFirstName) {
		this.contactFirstName = contactFirstName;
	}

	public String getContactLastName() {
		return contactLastName;
	}

	public void setContactLastName(String contactLastName) {
		this.contactLastName = contactLastName;
	}

	public String getContactTitle() {
		return contactTitle;
	}

	public void setContactTitle(String contactTitle) {
		this.contactTitle = contactTitle;
	}

	public String getContactAdditionalName() {
		return contactAdditionalName;
	}

	public void setContactAdditionalName(String contactAdditionalName) {
		this.contactAdditionalName = contactAdditionalName;
	}

	public String getRelease() {
		return release;
	}

	public void setRelease(String release) {
		this.release = release;
	}

	public String getServicepack() {
		return servicepack;
	}

	public void setServicepack(String servicepack) {
		this.servicepack = servicepack;
	}

	public String getWeb() {
		return web;
	}

	public void setWeb(String web) {
		this.web = web;
	}
}
