/*
 * Holds the data of one update registration as a plain bean: a creation date and a DMP Assist
 * version kept as strings, plus the current practice and a practice login DTO. It is either built
 * in one step with the four-argument constructor or created empty and filled through setters.
 * Nothing is checked or defaulted, so any field left unset stays null.
 */
package com.cg.cgsw.dmp.objectcollection.entities;

import com.cg.cgsw.dmp.objectcollection.dto.DtoGuiPracticeLogin;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPracticeShow;

public class UpdateRegistration {

	private String creationDate;
	private DtoPracticeShow currentPractice;
	private String dmpAssistVersion;
	private DtoGuiPracticeLogin allPracticeInfos;

	public UpdateRegistration() {
		super();
	}

	/**
	 * The parameter order differs from the field order: the version string comes second, before
	 * the practice.
	 */
	public UpdateRegistration(String creationDate, String dmpAssistVersion, DtoPracticeShow practice,
			DtoGuiPracticeLogin allPracticeInfos) {
		super();
		this.creationDate = creationDate;
		this.dmpAssistVersion = dmpAssistVersion;
		this.currentPractice = practice;
		// Goes through the setter, which only assigns the field, so it does the same as the direct
		// assignments above.
		this.setAllPracticeInfos(allPracticeInfos);
	}

	/**
	 * @return creationDate
	 */
	public String getCreationDate() {
		return creationDate;
	}

	/**
	 * @param creationDate
	 *            the creationDate to set
	 */
	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

	/**
	 * @return practice
	 */
	public DtoPracticeShow getPractice() {
		// The accessor pair is named practice while the field is currentPractice; both read and
		// write that same field.
		return currentPractice;
	}

	/**
	 * @param practice
	 *            the practice to set
	 */
	public void setPractice(DtoPracticeShow practice) {
		this.currentPractice = practice;
	}

	/**
	 * @return dmpAssistVersion
	 */
	public String getDmpAssistVersion() {
		return dmpAssistVersion;
	}

	/**
	 * @param dmpAssistVersion
	 *            the dmpAssistVersion to set
	 */
	public void setDmpAssistVersion(String dmpAssistVersion) {
		this.dmpAssistVersion = dmpAssistVersion;
	}

	public void setAllPracticeInfos(DtoGuiPracticeLogin allPracticeInfos) {
		this.allPracticeInfos = allPracticeInfos;
	}

	public DtoGuiPracticeLogin getAllPracticeInfos() {
		return allPracticeInfos;
	}

}
