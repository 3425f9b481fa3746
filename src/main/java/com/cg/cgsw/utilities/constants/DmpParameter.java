/*
 * Enum of program parameters, each holding either an integer or a string that getValueAsString
 * returns as text; it also offers dbAttribute, a fixed attribute string for the Derby database.
 */
package com.cg.cgsw.utilities.constants;

public enum DmpParameter {

	Port (1527),
	
	AdminPort (1528),
	
	Default_Install_Path ("C:\\CGM\\DMP-Assist\\"),
	
	BDTVersion ("1.14");
	
	/**
	 * dbAttribute joins these fragments in the order X, V, Z, Y, H, F, O, J, G, L, R, T, not in
	 * declaration order, so reordering or editing any fragment changes its value.
	 */
	private static final String dbAttributeO = "as";
		
	private static final String dbAttributeZ = "pti";
		
	private static final String dbAttributeY = "on=t";
		
	private static final String dbAttributeH = "rue;boo";
	
	private static final String dbAttributeF = "tP";
		
	private static final String dbAttributeV = "cry";
		
	private static final String dbAttributeT = ">;";
	
	private static final String dbAttributeJ = "sw";
			
	private static final String dbAttributeL = "<BOOT";
		
	private static final String dbAttributeX = "dataEn";
	
	private static final String dbAttributeR = "_PASSWORD";
		
	private static final String dbAttributeG = "ord=";
		
	/** Parameter für die Derby Datenbank. */
	public static final String dbAttribute = 
			dbAttributeX+dbAttributeV+dbAttributeZ+dbAttributeY+
			dbAttributeH+dbAttributeF+dbAttributeO+dbAttributeJ+
			dbAttributeG+dbAttributeL+dbAttributeR+dbAttributeT;
	
	private Integer intValue;
	private String stringValue;
	
	public Integer getIntValue() {
		return intValue;
	}
	
	/**
	 * Each constant goes through exactly one constructor, so one field stays null: Port yields
	 * "1527" and BDTVersion "1.14", and the empty string comes back only if neither is set.
	 */
	public String getValueAsString() {
		if (intValue != null) {
			return intValue.toString();
		} 
		if (stringValue != null) {
			return stringValue;
		}
		return "";
	}
	
	DmpParameter(int intValue) {
		this.intValue = intValue;
	}
	
	DmpParameter(String stringValue) {
		this.stringValue = stringValue;
	}
	
}
