/*
 * German display labels for clinical measurements plus a few lowercase identifier strings, all
 * implicitly public static final interface constants.
 */
package com.cg.cgsw.utilities.constants;

public interface GlobaleConstantsParameter {

	static final String HBA1C = "HbA1C";
	static final String BODY_HEIGHT = "Körpergröße";
	static final String BODY_WEIGHT = "Körpergewicht";
	static final String SYS_BLOOD = "Systolischer Blutdruckwert";
	static final String DIA_BLOOD = "Diastolischer Blutdruckwert";
	static final String BLOOD_PRESURE = "Blutdruckwerte";
	static final String SERUM = "Serum-Kreatinin";
	static final String SIGNATUR = "Datum der Erstellung";
	static final String EVENT_COUNT = "Relevante Ereignisse";
	/**
	 * Unlike the labels above, these lowercase values are identifiers rather than display text.
	 */
	static final String KIM_MESSAGE_ID = "message.id";
	static final String SESSION_CALL_ID = "sessioncallid";	
	static final String XKM_PATH = "xkmpath";
	static final String IDX_PATH = "idxpath";
	static final String DMP_MODULE = "dmpmodule";
}
