/*
 * Holds the state of one medical documentation: the doctor and vital data, string fields for
 * names, dates and identifiers, an overall status, seven per-section statuses and a completeness
 * figure. The constructor marks the overall status and every section status INCOMPLETE, sets the
 * interval to 0 and gives fixed issue number and creation strings, so a new object carries those
 * values until setters replace them. All accessors pass values through unchanged, without checks
 * or conversion.
 */
package com.cg.cgsw.dmp.objectcollection.entities;

import com.cg.cgsw.dmp.objectcollection.entities.enums.EDocumentStatus;

public class MedicalDoc {
	

	/**
	 * Starts as a fresh Doctor, so getDoctor returns a non-null object unless setDoctor is given
	 * null.
	 */
	private Doctor doctor = new Doctor();
	private String lanr;
	
	private String doctyp;
	
	private String docname;
	
	private String doccreate;
	
	private String docwrite;
	
	private String doccheck;
	
	private String docsend;
	
	private String docsignatur;
	
	private String docnext;
	
	/**
	 * Boxed Integer, but only ever written from an int, first 0 in the constructor and then
	 * through setDocinterval, so the unboxing in getDocinterval cannot meet null.
	 */
	private Integer docinterval;
	
	private EDocumentStatus docstatus;
	
	private boolean docerror;
	
	private String doclevel;
	
	/**
	 * Unlike doctor and vitaldata, datapoint has no initializer and stays null until setDatapoint
	 * is called.
	 */
	private Datapoint datapoint;
	
	private String issuenumber;
	
	private String docid;
	
	/**
	 * First of seven section statuses that the constructor sets to INCOMPLETE along with
	 * docstatus; nothing in this class derives docstatus from them or them from docstatus, and
	 * each changes only through its own setter.
	 */
	private EDocumentStatus admindata;

	private EDocumentStatus anamnesisdata;

	private EDocumentStatus eventdata;

	private EDocumentStatus medicationdata;

	private EDocumentStatus trainingdata;

	private EDocumentStatus therapydata;

	private EDocumentStatus finishdata;
	
	/**
	 * Defaults to 0.0 and the setter accepts any double; no range is enforced here.
	 */
	private double completeness;
	
	/**
	 * Fields not set here keep Java defaults: docerror false, completeness 0.0, datapoint and the
	 * remaining string fields such as lanr, docid and docsignatur null.
	 */
	public MedicalDoc() {
		setAdmindata(EDocumentStatus.INCOMPLETE);
		setAnamnesisdata(EDocumentStatus.INCOMPLETE);
		setEventdata(EDocumentStatus.INCOMPLETE);
		setMedicationdata(EDocumentStatus.INCOMPLETE);
		setTherapydata(EDocumentStatus.INCOMPLETE);
		setTrainingdata(EDocumentStatus.INCOMPLETE);
		setFinishdata(EDocumentStatus.INCOMPLETE);
		setDocstatus(EDocumentStatus.INCOMPLETE);
		setDocinterval(0);
		setIssuenumber("DMI-468");
		setDoccreate("10.04.2007");
	}

	public String getLanr() {
		return lanr;
	}

	public void setLanr(String lanr) {
		this.lanr = lanr;
	}

	public double getCompleteness() {
		return completeness;
	}

	public void setCompleteness(double completeness) {
		this.completeness = completeness;
	}

	/**
	 * Declared among the methods, but as a field initializer it runs before the constructor body,
	 * so every new object already has its own VitalData.
	 */
	private VitalData vitaldata=new VitalData();

	/**
	 * @return the vitaldata
	 */
	public VitalData getVitaldata() {
		return vitaldata;
	}

	/**
	 * @param vitaldata the vitaldata to set
	 */
	public void setVitaldata(VitalData vitaldata) {
		this.vitaldata = vitaldata;
	}

	public EDocumentStatus getAdmindata() {
		return admindata;
	}

	public void setAdmindata(EDocumentStatus admindata) {
		this.admindata = admindata;
	}

	public EDocumentStatus getAnamnesisdata() {
		return anamnesisdata;
	}

	public void setAnamnesisdata(EDocumentStatus anamnesisdata) {
		this.anamnesisdata = anamnesisdata;
	}

	public EDocumentStatus getEventdata() {
		return eventdata;
	}

	public void setEventdata(EDocumentStatus eventdata) {
		this.eventdata = eventdata;
	}

	public EDocumentStatus getMedicationdata() {
		return medicationdata;
	}

	public void setMedicationdata(EDocumentStatus medicationdata) {
		this.medicationdata = medicationdata;
	}

	public EDocumentStatus getTrainingdata() {
		return trainingdata;
	}

	public void setTrainingdata(EDocumentStatus trainingdata) {
		this.trainingdata = trainingdata;
	}

	public EDocumentStatus getTherapydata() {
		return therapydata;
	}

	public void setTherapydata(EDocumentStatus therapydata) {
		this.therapydata = therapydata;
	}

	public EDocumentStatus getFinishdata() {
		return finishdata;
	}

	public void setFinishdata(EDocumentStatus finishdata) {
		this.finishdata = finishdata;
	}



	public String getDocid() {
		return docid;
	}

	public void setDocid(String docid) {
		this.docid = docid;
	}

	public Doctor getDoctor() {
		return doctor;
	}

	public void setDoctor(Doctor doctor) {
		this.doctor = doctor;
	}

	public String getIssuenumber() {
		return issuenumber;
	}

	public void setIssuenumber(String issuenumber) {
		this.issuenumber = issuenumber;
	}

	public Datapoint getDatapoint() {
		return datapoint;
	}

	public void setDatapoint(Datapoint datapoint) {
		this.datapoint = datapoint;
	}

	public String getDoclevel() {
		return doclevel;
	}

	public void setDoclevel(String doclevel) {
		this.doclevel = doclevel;
	}

	public String getDoctyp() {
		return doctyp;
	}

	public void setDoctyp(String doctyp) {
		this.doctyp = doctyp;
	}

	public String getDocname() {
		return docname;
	}

	public void setDocname(String docname) {
		this.docname = docname;
	}
	
	/**
	 * The constructor seeds doccreate with a fixed string; calling this replaces it, and the value
	 * is stored as given, without parsing.
	 */
	public void setDoccreate(String createdate) {
		this.doccreate = createdate;
	}

	
	public String getDoccreate() {
		return doccreate;
	}

	public String getDocwrite() {
		return docwrite;
	}

	public void setDocwrite(String docwrite) {
		this.docwrite = docwrite;
	}

	public String getDoccheck() {
		return doccheck;
	}

	public void setDoccheck(String doccheck) {
		this.doccheck = doccheck;
	}

	public String getDocsend() {
		return docsend;
	}

	public void setDocsend(String docsend) {
		this.docsend = docsend;
	}

	public String getDocnext() {
		return docnext;
	}

	public void setDocnext(String docnext) {
		this.docnext = docnext;
	}

	public int getDocinterval() {
		return docinterval;
	}

	public void setDocinterval(int docinterval) {
		this.docinterval = docinterval;
	}

	public EDocumentStatus getDocstatus() {
		return docstatus;
	}

	public void setDocstatus(EDocumentStatus docstatus) {
		this.docstatus = docstatus;
	}

	public boolean isDocerror() {
		return docerror;
	}

	public void setDocerror(boolean docerror) {
		this.docerror = docerror;
	}

	public String getDocsignatur() {
		return docsignatur;
	}

	public void setDocsignatur(String docsignatur) {
		this.docsignatur = docsignatur;
	}

}
