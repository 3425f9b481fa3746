package com.cg.cgsw.dmp.objectcollection.dto;

/**
 * First and last name of one person (ADDON_CORE.PERSON), looked up by its id.
 */
public class DtoPerson {

	/**
	 * Fields start as "", so an unset name reads as empty. The setters store null unchanged.
	 */
	private String idPerson = "";
	private String firstname = "";
	private String lastname = "";

	public void setIdPerson(String idPerson) {
		this.idPerson = idPerson;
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
}
