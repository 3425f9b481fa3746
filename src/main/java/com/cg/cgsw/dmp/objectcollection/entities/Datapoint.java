/*
 * Describes one data point as a mutable bag of settings: identifying strings, six module flags,
 * delivery options, and a nested contact person and address. Unlike Adress, the String fields here
 * start as null and the booleans start as false. Only contactperson and datapointaddress are
 * created eagerly. Getters return the stored references directly, so callers can change the nested
 * objects in place. No accessor checks or converts its input.
 */
package com.cg.cgsw.dmp.objectcollection.entities;

public class Datapoint
{
	/**
	 * These Strings have no initial value, so callers must handle null until each one is set.
	 */
	private String datapointversion;
	private String datapointarea;
	private String settlement;
	private String regnumber;
	private String datapointname;
	private String datapointlabel;
	private String datapointmail;
	
	/**
	 * The six module flags are independent booleans; any combination, including all false, can be
	 * stored.
	 */
	private boolean moddmone;
	private boolean moddmtwo;
	private boolean modcopd;
	private boolean modab;
	private boolean modkhk;
	private boolean modbk;

	/**
	 * crypto and archive are free-form Strings, so no set of allowed values is enforced here.
	 */
	private String crypto;
	private String archive;
	/**
	 * These delivery options are separate booleans, and setting one does not clear another.
	 */
	private boolean diskette;
	private boolean medium;
	private boolean mail;
	private boolean sendreport;
	/**
	 * datapointemail is a separate field from datapointmail, each with its own getter and setter,
	 * so they can hold different values.
	 */
	private String datapointemail;

	public String getDatapointemail() {
		return datapointemail;
	}


	public void setDatapointemail(String datapointemail) {
		this.datapointemail = datapointemail;
	}


	public String getDatapointlabel() {
		return datapointlabel;
	}


	public void setDatapointlabel(String datapointlabel) {
		this.datapointlabel = datapointlabel;
	}
	
	/**
	 * Created with the Datapoint, so both getters are non-null until a setter stores null.
	 */
	private Person contactperson = new Person();
	private Adress datapointaddress = new Adress();
	
	public String getDatapointversion() {
		return datapointversion;
	}
	public void setDatapointversion(String datapointversion) {
		this.datapointversion = datapointversion;
	}
	public String getDatapointarea() {
		return datapointarea;
	}
	public void setDatapointarea(String datapointarea) {
		this.datapointarea = datapointarea;
	}
	public String getSettlement() {
		return settlement;
	}
	public void setSettlement(String settlement) {
		this.settlement = settlement;
	}
	public String getRegnumber() {
		return regnumber;
	}
	public void setRegnumber(String regnumber) {
		this.regnumber = regnumber;
	}
	public String getDatapointname() {
		return datapointname;
	}
	public void setDatapointname(String datapointname) {
		this.datapointname = datapointname;
	}
	public String getDatapointmail() {
		return datapointmail;
	}
	public void setDatapointmail(String datapointmail) {
		this.datapointmail = datapointmail;
	}
	public boolean isModdmone() {
		return moddmone;
	}
	public void setModdmone(boolean moddmone) {
		this.moddmone = moddmone;
	}
	public boolean isModdmtwo() {
		return moddmtwo;
	}
	public void setModdmtwo(boolean moddmtwo) {
		this.moddmtwo = moddmtwo;
	}
	public boolean isModcopd() {
		return modcopd;
	}
	public void setModcopd(boolean modcopd) {
		this.modcopd = modcopd;
	}
	public boolean isModab() {
		return modab;
	}
	public void setModab(boolean modab) {
		this.modab = modab;
	}
	public boolean isModkhk() {
		return modkhk;
	}
	public void setModkhk(boolean modkhk) {
		this.modkhk = modkhk;
	}
	public boolean isModbk() {
		return modbk;
	}
	public void setModbk(boolean modbk) {
		this.modbk = modbk;
	}
	public String getCrypto() {
		return crypto;
	}
	public void setCrypto(String crypto) {
		this.crypto = crypto;
	}
	public String getArchive() {
		return archive;
	}
	public void setArchive(String archive) {
		this.archive = archive;
	}
	public boolean isDiskette() {
		return diskette;
	}
	public void setDiskette(boolean diskette) {
		this.diskette = diskette;
	}
	public boolean isMedium() {
		return medium;
	}
	public void setMedium(boolean medium) {
		this.medium = medium;
	}
	public boolean isMail() {
		return mail;
	}
	public void setMail(boolean mail) {
		this.mail = mail;
	}
	public boolean isSendreport() {
		return sendreport;
	}
	public void setSendreport(boolean sendreport) {
		this.sendreport = sendreport;
	}
	/**
	 * Returns the stored object itself, so edits through it change this Datapoint.
	 */
	public Person getContactperson() {
		return contactperson;
	}
	public void setContactperson(Person contactperson) {
		this.contactperson = contactperson;
	}
	public Adress getDatapointaddress() {
		return datapointaddress;
	}
	/**
	 * Replaces the whole address object; other code still holding the old reference no longer
	 * affects this Datapoint.
	 */
	public void setDatapointaddress(Adress datapointaddress) {
		this.datapointaddress = datapointaddress;
	}
	
}
