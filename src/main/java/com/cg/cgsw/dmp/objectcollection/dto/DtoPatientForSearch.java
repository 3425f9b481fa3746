/*
 * Holds one patient row for a search result: IDs, card data, names, birth date, age, gender,
 * recall date and a list of module and case-number pairs. Equality and hashing use only patnumber,
 * so in a HashSet or HashMap two objects with the same patient number count as one whatever their
 * other fields hold.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import java.util.ArrayList;
import java.util.Date;

public class DtoPatientForSearch{
	private String guidPatient;
	private int cardstatus;
	private String cardValidTo;
	private String patnumber;
	private String patnumberAis;
	private String lastname;
	private String firstname;
	private Date birthdate;
	private String age;
	private String gender;
	private String recallDate;
	
	private ArrayList<DtoPatientForSearchDmp> dmpList = new ArrayList<DtoPatientForSearchDmp>();

	
	/**
	 * Returns true only for another DtoPatientForSearch whose patnumber is equal; a null patnumber
	 * on this object throws NullPointerException.
	 */
	@Override
	public boolean equals(Object arg0) {
		if(arg0 instanceof DtoPatientForSearch)
		{
			if(patnumber.equals(((DtoPatientForSearch)arg0).getPatnumber()))
				return true;
		}
		return false;
	}

	/**
	 * patnumber must parse as a decimal int. For example, "00042" hashes to 42, while "A42" or a
	 * number beyond int range throws NumberFormatException. "42" and "042" share a hash but are
	 * not equal.
	 */
	@Override
	public int hashCode() {
		return Integer.parseInt(patnumber);
	}

	public String getPatnumber() {
		return patnumber;
	}

	public void setPatnumber(String patnumber) {
		this.patnumber = patnumber;
	}

	public String getLastname() {
		return lastname;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	/**
	 * A stored "n" is replaced by "un" in the field itself, so later reads keep "un"; a null
	 * gender throws NullPointerException.
	 */
	public String getGender() {
		if(gender.equals("n"))
			gender="un"; 
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public int getCardstatus() {
		return cardstatus;
	}

	public void setCardstatus(int cardstatus) {
		this.cardstatus = cardstatus;
	}

	public String getCardValidTo() {
		return cardValidTo;
	}

	public void setCardValidTo(String cardValidTo) {
		this.cardValidTo = cardValidTo;
	}

	/**
	 * There is no setter; callers add entries to this returned list directly.
	 */
	public ArrayList<DtoPatientForSearchDmp> getDmpList() {
		return dmpList;
	}

	public void setPatnumberAis(String patnumberAis) {
		this.patnumberAis = patnumberAis;
	}

	public String getPatnumberAis() {
		return patnumberAis;
	}

	public void setRecallDate(String recallDate) {
		this.recallDate = recallDate;
	}

	public String getRecallDate() {
		return recallDate;
	}

	public void setGuidPatient(String guidPatient) {
		this.guidPatient = guidPatient;
	}

	public String getGuidPatient() {
		return guidPatient;
	}

	public void setBirthdate(Date birthdate) {
		this.birthdate = birthdate;
	}

	public Date getBirthdate() {
		return birthdate;
	}
	
	/**
	 * Non-static inner class, so each instance needs an enclosing search object, as in search.new
	 * DtoPatientForSearchDmp().
	 */
	public class DtoPatientForSearchDmp{
		private String module;
		private String casenr;
		public String getModule() {
			return module;
		}
		public void setModule(String module) {
			this.module = module;
		}
		public String getCasenr() {
			return casenr;
		}
		public void setCasenr(String casenr) {
			this.casenr = casenr;
		}
		
		
	}

}
