/*
 * Holds German words for a log entry saying a user has signed in.
 */
package com.cg.cgsw.utilities.constants;

public interface GlobalConstantsLogger {

	public static final String USER = "Benutzer";
	public static final String USER_LOGGIN = "hat sich angemeldet";
	
}
