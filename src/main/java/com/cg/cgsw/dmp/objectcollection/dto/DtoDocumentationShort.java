/*
 * Carries seven text fields describing one documentation, filled through setters and read through
 * getters; it holds no logic and checks nothing.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

/**
 * An open or not yet sent documentation of one patient, as listed for choosing one.
 */
public class DtoDocumentationShort {

	/**
	 * Every field starts as "", so a getter on an untouched instance returns an empty string, not
	 * null. A setter stores its argument as given, so passing null does make the getter return
	 * null.
	 */
	private String documentId = "";
	private String caseNumber = "";
	private String doctor = "";
	private String documentationType = "";
	private String documentationState = "";
	/**
	 * moduleString is a single string; any splitting into single modules is left to the caller.
	 */
	private String moduleString = "";
	private String created = "";

	public String getDocumentId() {
		return documentId;
	}

	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}

	public String getCaseNumber() {
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber) {
		this.caseNumber = caseNumber;
	}

	public String getDoctor() {
		return doctor;
	}

	public void setDoctor(String doctor) {
		this.doctor = doctor;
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

	public String getModuleString() {
		return moduleString;
	}

	public void setModuleString(String moduleString) {
		this.moduleString = moduleString;
	}

	public String getCreated() {
		return created;
	}

	public void setCreated(String created) {
		this.created = created;
	}
}
