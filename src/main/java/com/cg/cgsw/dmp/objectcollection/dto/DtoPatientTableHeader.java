/*
 * Holds one boolean flag per column header of the patient table, each read and written through its
 * own is/set pair. No flag depends on another, and nothing checks combinations, so a caller can
 * turn any mix on or off one at a time.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

/**
 * this class represents all table header of the patient table
 */
public class DtoPatientTableHeader {
	/**
	 * Every flag starts as true, so a new header reports all columns as on. Callers only need to
	 * clear the ones they want off, and a header on which no setter was called sees every column
	 * as true.
	 */
	private boolean kvk = true;
	private boolean cardValidTo = true;
	private boolean patientNumber = true;
	private boolean lastName = true;
	private boolean firstName = true;
	private boolean birthdate = true;
	private boolean age = true;
	private boolean sex = true;
	/**
	 * These flags also default to true and behave like all the others, with no special handling
	 * anywhere in the class.
	 */
	private boolean dm1 = true;
	private boolean dm2 = true;
	private boolean khk = true;
	private boolean bk = true;
	private boolean copd = true;
	private boolean ab = true;
	
	public boolean isKvk() {
		return kvk;
	}
	public void setKvk(boolean kvk) {
		this.kvk = kvk;
	}
	public boolean isCardValidTo() {
		return cardValidTo;
	}
	public void setCardValidTo(boolean cardValidTo) {
		this.cardValidTo = cardValidTo;
	}
	public boolean isPatientNumber() {
		return patientNumber;
	}
	public void setPatientNumber(boolean patientNumber) {
		this.patientNumber = patientNumber;
	}
	public boolean isLastName() {
		return lastName;
	}
	public void setLastName(boolean lastName) {
		this.lastName = lastName;
	}
	public boolean isFirstName() {
		return firstName;
	}
	public void setFirstName(boolean firstName) {
		this.firstName = firstName;
	}
	public boolean isBirthdate() {
		return birthdate;
	}
	public void setBirthdate(boolean birthdate) {
		this.birthdate = birthdate;
	}
	public boolean isSex() {
		return sex;
	}
	public void setSex(boolean sex) {
		this.sex = sex;
	}
	public boolean isDm1() {
		return dm1;
	}
	public void setDm1(boolean dm1) {
		this.dm1 = dm1;
	}
	public boolean isDm2() {
		return dm2;
	}
	public void setDm2(boolean dm2) {
		this.dm2 = dm2;
	}
	public boolean isKhk() {
		return khk;
	}
	public void setKhk(boolean khk) {
		this.khk = khk;
	}
	public boolean isBk() {
		return bk;
	}
	public void setBk(boolean bk) {
		this.bk = bk;
	}
	public boolean isCopd() {
		return copd;
	}
	public void setCopd(boolean copd) {
		this.copd = copd;
	}
	public boolean isAb() {
		return ab;
	}
	public void setAb(boolean ab) {
		this.ab = ab;
	}
	/**
	 * The age accessors sit at the end of the class rather than next to their field, but they read
	 * and write the same age flag, which also starts as true.
	 */
	public void setAge(boolean age) 
	{
		this.age = age;
	}
	public boolean isAge() {
		return age;
	}

	

}
