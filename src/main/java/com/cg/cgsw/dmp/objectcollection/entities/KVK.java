package com.cg.cgsw.dmp.objectcollection.entities;

import java.util.UUID;

/**
 * Holds the data read from one insurance card; every String field starts as an empty string, so
 * getters return "" rather than null until a setter stores null.
 */
public class KVK {

	/**
	 * Stays null until setCardid is called; printCard then prints "null" in its place.
	 */
	private UUID							cardid;							// Karten ID
	/**
	 * Defaults to 0 when never set, like dmpidentification.
	 */
	private int								registationtyp;
	private String					healthInsurance			= "";						// Krankenkasse
	private String					healthInsuranceId		= "";						// U-Summe
	private String					cardNumber					= "";						// Versichertenkartennummer
	private String					costUnit						= "";						// Kostentraegernummer 
	private String					costUnitString			= "";						// Kostentraeger
	private String					insurancePolicyNumber= "";						// Zusatz: Versicherte Nr.
	private String					insuranceArea				= "";						// Zusatz
	/**
	 * Kept as the text read from the card; no date parsing or validation happens in this class.
	 */
	private String					validUntil					= "";						// Card valid until
	/**
	 * Stored as given, in whatever format the caller supplies; printCard prints it unchanged.
	 */
	private String					dateofread					= "";						// Datum des Kartenlesens
	/**
	 * Defaults to false until setRefund is called.
	 */
	private boolean					refund							= false;
	private String					insurancetype				= "";
	private String					insurenceid					= "";
	private int							dmpidentification		= 0;
	private String					insurancebegin			= "";
	private String					custompersongroup		= ""; // Kategorientyp eines optionalen benutzerdefinierten Tarifs
	private String					cmdVersion					= "";

	public String getDateofread() {
		return dateofread;
	}

	public void setDateofread(String dateofread) {
		this.dateofread = dateofread;
	}

	/**
	 * @return the cardid
	 */
	public UUID getCardid() {
		return cardid;
	}

	/**
	 * @param cardid the cardid to set
	 */
	public void setCardid(UUID cardid) {
		this.cardid = cardid;
	}

	/**
	 * @return the registationtyp
	 */
	public int getRegistationtyp() {
		return registationtyp;
	}

	/**
	 * @param registationtyp the registationtyp to set
	 */
	public void setRegistationtyp(int registationtyp) {
		this.registationtyp = registationtyp;
	}

	public String getHealthInsurance() {
		return healthInsurance;
	}

	public void setHealthInsurance(String healthInsurance) {
		this.healthInsurance = healthInsurance;
	}

	public String getHealthInsuranceId() {
		return healthInsuranceId;
	}

	public void setHealthInsuranceId(String healthInsuranceId) {
		this.healthInsuranceId = healthInsuranceId;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getCostUnit() {
		return costUnit;
	}

	public void setCostUnit(String costUnit) {
		this.costUnit = costUnit;
	}

	/**
	 * @return the costUnitString
	 */
	public String getCostUnitString() {
		return costUnitString;
	}

	/**
	 * @param costUnitString the costUnitString to set
	 */
	public void setCostUnitString(String costUnitString) {
		this.costUnitString = costUnitString;
	}

	/**
	 * @return the insurancePolicyNumber
	 */
	public String getInsurancePolicyNumber() {
		return insurancePolicyNumber;
	}

	/**
	 * @param insurancePolicyNumber the insurancePolicyNumber to set
	 */
	public void setInsurancePolicyNumber(String insurancePolicyNumber) {
		this.insurancePolicyNumber = insurancePolicyNumber;
	}

	/**
	 * @return the dmpidentification
	 */
	public int getDmpidentification() {
		return dmpidentification;
	}

	/**
	 * @param dmpidentification the dmpidentification to set
	 */
	public void setDmpidentification(int dmpidentification) {
		this.dmpidentification = dmpidentification;
	}

	public String getInsuranceArea() {
		return insuranceArea;
	}

	public void setInsuranceArea(String insuranceArea) {
		this.insuranceArea = insuranceArea;
	}

	public String getValidUntil() {
		return validUntil;
	}

	public void setValidUntil(String validUntil) {
		this.validUntil = validUntil;
	}

	/**
	 * Writes a short summary to standard output only; insurance type, cost unit and the remaining
	 * fields are not printed.
	 */
	public void printCard() {
		System.out.println("******* Card Data *******");
		// String concatenation turns a null cardid into the text "null" instead of throwing.
		System.out.println(cardid + " " + cardNumber);
		System.out.println(healthInsurance + " (" + healthInsuranceId + ")");
		System.out.println("read date: " + dateofread);
		System.out.println("valid until: " + validUntil);
	}

	public void setRefund(boolean refund) {
		this.refund = refund;
	}

	public boolean isRefund() {
		return refund;
	}

	public String getInsurancetype() {
		return insurancetype;
	}

	public void setInsurancetype(String insurancetype) {
		this.insurancetype = insurancetype;
	}

	/*******************************************************************************************************************
	 * Gibt die Insurence ID zurück
	 */
	public String getInsurenceid() {
		return insurenceid;
	}

	/*******************************************************************************************************************
	 * Setzt die Insurence ID
	 */
	public void setInsurenceid(String insurenceid) {
		this.insurenceid = insurenceid;
	}

	public String getInsurancebegin() {
		return insurancebegin;
	}

	public void setInsurancebegin(String insurancebegin) {
		this.insurancebegin = insurancebegin;
	}

	/**
	 * @return Kategorientyp eines optionalen benutzerdefinierten Tarifs
	 */
	public String getCustompersongroup() {
		return custompersongroup;
	}

	/**
	 * @param custompersongroup Kategorientyp eines optionalen benutzerdefinierten Tarifs
	 */
	public void setCustompersongroup(String custompersongroup) {
		this.custompersongroup = custompersongroup;
	}

	/**
	 * Gibt die CMD-Version zurück
	 * @return
	 */
	public String getCmdVersion() {
		return cmdVersion;
	}

	/**
	 * Erwartet: String mit CMD-Version 
	 * @param cmdVersion
	 */
	public void setCmdVersion(String cmdVersion) {
		// Stored without any check of the version format.
		this.cmdVersion = cmdVersion;
	}
}
