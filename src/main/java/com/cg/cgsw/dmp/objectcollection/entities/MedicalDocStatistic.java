/*
 * Holds one row of a document statistic: the patient's full name, document number, document type
 * as text and the status as an EDocumentStatus value. All four fields start null and are only set
 * and read through plain accessors that do no checks.
 */
package com.cg.cgsw.dmp.objectcollection.entities;

import com.cg.cgsw.dmp.objectcollection.entities.enums.EDocumentStatus;

public class MedicalDocStatistic
{
	private String patientfullname;
	private String docnumber;
	private String doctyp;
	private EDocumentStatus docstatus;
	
	public EDocumentStatus getDocstatus()
	{
		return docstatus;
	}
	public void setDocstatus(EDocumentStatus docstatus)
	{
		this.docstatus = docstatus;
	}
	public String getPatientfullname() {
		return patientfullname;
	}
	public void setPatientfullname(String patientfullname) {
		this.patientfullname = patientfullname;
	}
	public String getDocnumber()
	{
		return docnumber;
	}
	public void setDocnumber(String docnumber)
	{
		this.docnumber = docnumber;
	}
	public String getDoctyp()
	{
		return doctyp;
	}
	public void setDoctyp(String doctyp)
	{
		this.doctyp = doctyp;
	}
	
}
