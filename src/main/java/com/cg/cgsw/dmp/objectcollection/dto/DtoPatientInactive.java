/*
 * Carries one inactive patient for display: invalid state, reason, names, both patient IDs, and
 * the creation and invalidation dates as strings. compareTo orders instances by name, so
 * Collections.sort puts a list of them in alphabetical order.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvalid;

import java.text.Collator;
import java.util.Locale;

public class DtoPatientInactive implements Comparable<DtoPatientInactive>{
	private EInvalid invalidState;
	private String reason;
	private String firstname;
	private String lastname;
	private String patientId;
	private String patientIdAis;
	private String createDate;
	private String invalidDate;
	
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getFirstname() {
		return firstname;
	}
	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}
	public String getLastname() {
		return lastname;
	}
	public void setLastname(String lastname) {
		this.lastname = lastname;
	}
	public String getPatientId() {
		return patientId;
	}
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	
	public void setInvalidDate(String invalidDate) {
		this.invalidDate = invalidDate;
	}
	public String getInvalidDate() {
		return invalidDate;
	}
	
	public void setPatientIdAis(String patientIdAis) {
		this.patientIdAis = patientIdAis;
	}
	public String getPatientIdAis() {
		return patientIdAis;
	}
	public void setInvalidState(EInvalid invalidState) {
		this.invalidState = invalidState;
	}
	public EInvalid getInvalidState() {
		return invalidState;
	}
	
	@Override
	public String toString() {
		return "DtoPatientInactive [createDate=" + createDate + ", firstname="
				+ firstname + ", invalidDate=" + invalidDate + ", invalidState=" + invalidState
				+ ", lastname=" + lastname + ", patientId=" + patientId
				+ ", patientIdAis=" + patientIdAis + ", reason=" + reason + "]";
	}
	
	/**
	 * Orders by the key "lastname,firstname" using a German collator at SECONDARY strength, which
	 * ignores case but not accents. So "müller,anna" and "Müller,Anna" compare as 0, while
	 * "Muller" and "Müller" differ. A null name part becomes the text "null" in the key, and two
	 * different patients with the same name compare as 0.
	 */
	@Override
	public int compareTo(DtoPatientInactive comparePatient)
	{
		String patName = lastname+","+firstname;
		String comparePatName = comparePatient.lastname+","+comparePatient.firstname;
		
		// A new collator is obtained on every comparison, so a sort builds one for each pair it
		// compares.
		Collator collator = Collator.getInstance(Locale.GERMAN);
		collator.setStrength(Collator.SECONDARY);
		return collator.compare(patName, comparePatName);
	}

}
