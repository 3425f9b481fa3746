package com.cg.cgsw.dmp.objectcollection.entities.enums;

/**
 * Enum for a system type
 * 
 */
public enum ESystemTyp {
	//@formatter:off
	SERVICE ("Service"),
	/**
	 * The description is the display name of the system type.
	 */
	STANDALONE ("Standalone");
	//@formatter:on
	
	private String description;
	
	/**
	 * Constructor, setting description
	 * 
	 * @param description the Description
	 */
	ESystemTyp (String description) {
		this.description = description;
	}
	
	/**
	 * Getter for description
	 * 
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
}
