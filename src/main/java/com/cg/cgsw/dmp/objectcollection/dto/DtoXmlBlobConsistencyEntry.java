/*
 * Holds one entry for a consistency check as nine Strings. These cover documentation and patient
 * ids, a dmp case, a document id, a module name, the patient's last name, first name and number,
 * and a separate xmlBlobDocumentId. Each field starts null and is set on its own; the class does
 * no validation or comparison between fields.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

/**
 * 
 * Objects for consistency check
 *
 */
public class DtoXmlBlobConsistencyEntry {

	/**
	 * The identifiers are kept as text rather than numbers or UUIDs, so their format is whatever
	 * the caller supplies.
	 */
	private String idDocumentation;
	
	private String idPatient;
	
	private String dmpCase;
	
	private String documentId;
	
	private String moduleName;
	
	private String patientLastname;
	
	private String patientFirstname;
	
	private String patientNumber;
	
	/**
	 * Kept apart from documentId, so the two can hold different values. This class never checks
	 * whether they match.
	 */
	private String xmlBlobDocumentId;

	public String getIdDocumentation() {
		return idDocumentation;
	}

	public String getIdPatient() {
		return idPatient;
	}

	public String getDmpCase() {
		return dmpCase;
	}

	public String getDocumentId() {
		return documentId;
	}

	public String getModuleName() {
		return moduleName;
	}

	public String getPatientLastname() {
		return patientLastname;
	}

	public String getPatientFirstname() {
		return patientFirstname;
	}

	public String getPatientNumber() {
		return patientNumber;
	}

	public String getXmlBlobDocumentId() {
		return xmlBlobDocumentId;
	}

	public void setIdDocumentation(String idDocumentation) {
		this.idDocumentation = idDocumentation;
	}

	public void setIdPatient(String idPatient) {
		this.idPatient = idPatient;
	}

	public void setDmpCase(String dmpCase) {
		this.dmpCase = dmpCase;
	}

	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public void setPatientLastname(String patientLastname) {
		this.patientLastname = patientLastname;
	}

	public void setPatientFirstname(String patientFirstname) {
		this.patientFirstname = patientFirstname;
	}

	public void setPatientNumber(String patientNumber) {
		this.patientNumber = patientNumber;
	}

	public void setXmlBlobDocumentId(String xmlBlobDocumentId) {
		this.xmlBlobDocumentId = xmlBlobDocumentId;
	}
}
