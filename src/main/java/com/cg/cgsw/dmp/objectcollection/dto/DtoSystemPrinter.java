/*
 * Mutable holder for printer settings: a default printer name, a copy quantity for each kind of
 * printed output, form head, font and stamp sizes, and a doctor-stamp flag. Every field is read
 * and written on its own through a getter and setter pair, with no checks and no link between
 * fields. Until set, each String is null and the flag is false.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

/**
 *
 * Printer objects
 *
 */
public class DtoSystemPrinter {

	private String defaultPrinter;
	
	/**
	 * The quantities are stored as text exactly as given, so this class neither parses them nor
	 * rejects a value such as "abc", an empty string or a negative number.
	 */
	private String formLetterQuantity;
	private String recallListQuantity;
	private String documentationStatisticQuantity;
	private String kvkListQuantity;
	private String memberStatementQuantity;
	private String memberStatisticQuantity;
	private String sendReportQuantity;
	private String patientListQuantity;
	/**
	 * The form head, font size and stamp size are also plain Strings, passed through unchanged
	 * with no unit or range enforced here.
	 */
	private String formHead;
	private String fontSize;
	private String stampSize;
	/**
	 * Under JavaBeans naming, the accessor pair setDoctorStamp/isDoctorStamp exposes this flag as
	 * the property "doctorStamp", not "isDoctorStamp".
	 */
	private boolean isDoctorStamp;

	public String getFormLetterQuantity() {
		return formLetterQuantity;
	}

	public void setFormLetterQuantity(String formLetterQuantity) {
		this.formLetterQuantity = formLetterQuantity;
	}

	public String getRecallListQuantity() {
		return recallListQuantity;
	}

	public void setRecallListQuantity(String recallListQuantity) {
		this.recallListQuantity = recallListQuantity;
	}

	public String getDocumentationStatisticQuantity() {
		return documentationStatisticQuantity;
	}

	public void setDocumentationStatisticQuantity(String documentationStatisticQuantity) {
		this.documentationStatisticQuantity = documentationStatisticQuantity;
	}

	public String getKvkListQuantity() {
		return kvkListQuantity;
	}

	public void setKvkListQuantity(String kvkListQuantity) {
		this.kvkListQuantity = kvkListQuantity;
	}

	public String getMemberStatementQuantity() {
		return memberStatementQuantity;
	}

	public void setMemberStatementQuantity(String memberStatementQuantity) {
		this.memberStatementQuantity = memberStatementQuantity;
	}

	public String getMemberStatisticQuantity() {
		return memberStatisticQuantity;
	}

	public void setMemberStatisticQuantity(String memberStatisticQuantity) {
		this.memberStatisticQuantity = memberStatisticQuantity;
	}

	public String getSendReportQuantity() {
		return sendReportQuantity;
	}

	public void setSendReportQuantity(String sendReportQuantity) {
		this.sendReportQuantity = sendReportQuantity;
	}

	public void setFormHead(String formHead) {
		this.formHead = formHead;
	}

	public String getFormHead() {
		return formHead;
	}

	public void setFontSize(String fontSize) {
		this.fontSize = fontSize;
	}

	public String getFontSize() {
		return fontSize;
	}

	public void setStampSize(String stampSize) {
		this.stampSize = stampSize;
	}

	public String getStampSize() {
		return stampSize;
	}

	public void setDoctorStamp(boolean isDoctorStamp) {
		this.isDoctorStamp = isDoctorStamp;
	}

	public boolean isDoctorStamp() {
		return isDoctorStamp;
	}

	public void setDefaultPrinter(String defaultPrinter) {
		this.defaultPrinter = defaultPrinter;
	}

	public String getDefaultPrinter() {
		return defaultPrinter;
	}

	public void setPatientListQuantity(String patientListQuantity) {
		this.patientListQuantity = patientListQuantity;
	}

	public String getPatientListQuantity() {
		return patientListQuantity;
	}

}
