/*
 * Plain bean for one set of vital data: body weight, body height, systolic and diastolic values, a
 * serum value kept both as free text and as a SerumOption, and a row of yes/no flags. Each getter
 * and setter only reads or writes its own field. No value is checked, converted or derived from
 * another.
 */
package com.cg.cgsw.dmp.objectcollection.entities;

public class VitalData {

	public int getBodyweight() {
		return bodyweight;
	}

	public void setBodyweight(int bodyweight) {
		this.bodyweight = bodyweight;
	}

	/**
	 * Height is a boxed Double, unlike the int weight and pressure values, so it reads null until
	 * set, while the ints read 0 and the flags false.
	 */
	public Double getBodyheight() {
		return bodyheight;
	}

	public void setBodyheight(Double bodyheight) {
		this.bodyheight = bodyheight;
	}

	public int getSystolic() {
		return systolic;
	}

	public void setSystolic(int systolic) {
		this.systolic = systolic;
	}

	public int getDiastolic() {
		return diastolic;
	}

	public void setDiastolic(int diastolic) {
		this.diastolic = diastolic;
	}

	public boolean isSmoker() {
		return smoker;
	}

	public void setSmoker(boolean smoker) {
		this.smoker = smoker;
	}

	/**
	 * serum and serumutil are separate fields; setting one leaves the other unchanged, and nothing
	 * here keeps them in step.
	 */
	public String getSerum() {
		return serum;
	}

	public void setSerum(String serum) {
		this.serum = serum;
	}

	public SerumOption getSerumutil() {
		return serumutil;
	}

	public void setSerumutil(SerumOption serumutil) {
		this.serumutil = serumutil;
	}

	public boolean isNeither() {
		return neither;
	}

	/**
	 * The parameter is named cbbNeither but only sets the neither field; no other flag is read or
	 * cleared.
	 */
	public void setNeither(boolean cbbNeither) {
		this.neither = cbbNeither;
	}

	/**
	 * The accessor names keep the field's upper-case spelling, as with AB, AVK and KHK.
	 */
	public boolean isCOPD() {
		return COPD;
	}

	public void setCOPD(boolean copd) {
		this.COPD = copd;
	}

	public boolean isAB() {
		return AB;
	}

	public void setAB(boolean ab) {
		this.AB = ab;
	}

	public boolean isChroniccardiacdisease() {
		return chroniccardiacdisease;
	}

	public void setChroniccardiacdisease(boolean chroniccardiacdisease) {
		this.chroniccardiacdisease = chroniccardiacdisease;
	}

	public boolean isApoplexy() {
		return apoplexy;
	}

	public void setApoplexy(boolean apoplexy) {
		this.apoplexy = apoplexy;
	}

	public boolean isAVK() {
		return AVK;
	}

	public void setAVK(boolean avk) {
		this.AVK = avk;
	}

	public boolean isKHK() {
		return KHK;
	}

	public void setKHK(boolean khk) {
		this.KHK = khk;
	}

	public boolean isDeabetes() {
		return deabetes;
	}

	public void setDeabetes(boolean deabetes) {
		this.deabetes = deabetes;
	}

	public boolean isLipometabolism() {
		return lipometabolism;
	}

	public void setLipometabolism(boolean lipometabolism) {
		this.lipometabolism = lipometabolism;
	}

	public boolean isHypertonic() {
		return hypertonic;
	}

	public void setHypertonic(boolean hypertonic) {
		this.hypertonic = hypertonic;
	}
	
	/**
	 * Defaults before any setter runs: the ints 0, the booleans false, and the Double, String and
	 * enum fields null.
	 */
	private int bodyweight;
	private Double bodyheight;
	private int systolic;
	private int diastolic;
	private boolean smoker;
	private String serum;
	private SerumOption serumutil;
	private boolean neither;
	private boolean COPD;
	private boolean chroniccardiacdisease;
	private boolean apoplexy;
	private boolean AVK;
	private boolean KHK;
	private boolean AB;
	private boolean deabetes;
	private boolean lipometabolism;
	private boolean hypertonic;

}
