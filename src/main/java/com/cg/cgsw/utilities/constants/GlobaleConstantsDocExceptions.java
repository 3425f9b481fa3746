/*
 * Two-letter codes, one for each data area the constants name, plus two German error texts for an
 * invalid value and an invalid format.
 */
package com.cg.cgsw.utilities.constants;

public interface GlobaleConstantsDocExceptions {
	
	public static final String ADM_DATA = "AD";
	public static final String ANAM_DATA = "AN";
	public static final String EVENT_DATA = "EV";
	public static final String MEDICAL_DATA = "MC";
	public static final String TRAINING_DATA = "TR";
	public static final String THERAPY_DATA = "TH";
	public static final String FINISH_DATA = "FN";
	public static final String ERROR_VALUE = "Ungültiger Wert";
	public static final String ERROR_FORMAT = "Ungültiges Format";
	
}
