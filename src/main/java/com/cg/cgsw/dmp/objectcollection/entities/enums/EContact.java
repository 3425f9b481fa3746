package com.cg.cgsw.dmp.objectcollection.entities.enums;

/**
 * Enum um die Kommunikationsart zu spezifizieren.
 * 
 */
public enum EContact {
	//@formatter:off
	PRACTICE("practice"),
	HOME("home"),
	WORK("work"),
	DATA ("data");
	//@formatter:on
	
	/**
	 * @param description die Beschreibung über den Enum
	 */
	private EContact (String description) {
		// The description is a lower case key, not a display text.
		this.description = description;
	}
	
	public String getDescription() {
		return description;
	}
	
	private String description;
}
