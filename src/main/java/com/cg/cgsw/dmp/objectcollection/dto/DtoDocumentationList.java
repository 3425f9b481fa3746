package com.cg.cgsw.dmp.objectcollection.dto;

/**
 * A documentation not yet sent, as listed for the dispatch: document id, creation date, patient name,
 * documentation type and the names of the modules it contains (comma separated).
 */
public class DtoDocumentationList {

	/**
	 * Every field starts as "", so an unset value reads as an empty string. The setters store
	 * their argument unchanged, so passing null makes the getter return null.
	 */
	private String documentNumber = "";
	private String createDate = "";
	private String firstname = "";
	private String lastname = "";
	private String documentType = "";
	private String moduleNumber = "";

	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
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

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public String getModuleNumber() {
		return moduleNumber;
	}

	public void setModuleNumber(String moduleNumber) {
		this.moduleNumber = moduleNumber;
	}
}
