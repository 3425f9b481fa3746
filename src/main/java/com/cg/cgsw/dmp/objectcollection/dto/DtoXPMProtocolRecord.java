package com.cg.cgsw.dmp.objectcollection.dto;

/**
 * One message of an XPM check protocol: its text, its error number and the group (record) it belongs to.
 */
public class DtoXPMProtocolRecord {

	/**
	 * All three fields start empty; errorNumber stays text, so no numeric check or numeric
	 * ordering happens here.
	 */
	private String message = "";
	private String errorNumber = "";
	private String group = "";

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getErrorNumber() {
		return errorNumber;
	}

	public void setErrorNumber(String errorNumber) {
		this.errorNumber = errorNumber;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}
}
