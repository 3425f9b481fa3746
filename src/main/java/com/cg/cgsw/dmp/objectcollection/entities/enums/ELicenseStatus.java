package com.cg.cgsw.dmp.objectcollection.entities.enums;

/**
 * This Enum tells if a License was taken from DMP Assist 4 or migrated
 * 
 */
public enum ELicenseStatus {
	// @formatter:off
	TAKEN_FROM_DMP4("Übernommen aus DMP-Assist 4"), MIGRATION("Migriert");
	// @formatter:on

	private String text;

	/**
	 * The text is a German display label for the license origin.
	 */
	private ELicenseStatus (String text) {
		this.text = text;
	}
	
	/**
	 * 
	 * @return the text of the status
	 */
	public String getText() {
		return text;
	}
}
