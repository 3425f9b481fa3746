/*
 * A checked exception for the data access layer that pairs an EDaoError code with the object that
 * raised it and an optional cause. The two- and three-argument constructors log at once through
 * the shared Logger as "NAME: message"; the four-argument form logs only when printException is
 * true.
 */
package com.cg.cgsw.addon.dao;

import com.cg.cgsw.utilities.logger.Logger;

public class DaoException extends Exception {

	// #####################
	// ### ENUM DAOERROR ###
	// #####################

	public enum EDaoError {

		/**
		 * Each constant carries a fixed German text, which the constructors log prefixed by the
		 * constant name, for example "DATABASE_TIMEOUT: Beim Warten ...".
		 */
		DATABASE_CREATE_CONNECTION("Fehler beim erstellen des ConnectionPools!"),
		DATABASE_DISPOSE_CONNECTION("Fehler beim schliessen der Datenbankverbindungen!"),
		DATABASE_IS_OCCUPIED("Die Datenbank ist in Verwendung!"),
		DATABASE_TIMEOUT("Beim Warten auf eine freie Datenbankverbindung wurde die maximale Wartezeit ueberschritten!"),
		DATABASE_ERROR("Fehler beim Warten auf eine Datenbankverbindung!"), DATABASE_NO_CONNECTION("Es wurde keine aktive Verbindung gefunden."),
		DATABASE_NOT_ENOUGH_CONNECTIONS("Die maximale Anzahl an Datenbankverbindungen wurde erreicht!"),
		SQL_QUERY("Das Prepared Statement verursachte eine SQL Exception!"), SQL_ERROR("Fehler beim Verwenden von Datenbank Objekten!"),
		DATABASE_SET_MAX_CONNECTIONS("Die maximale Anzahl an Connections muss groesser gleich 1 sein!"),
		SQL_STATEMENT_CLOSE("Fehler beim Schliessen des Prepared Statements!"), SQL_CONNECTION_CLOSE("Fehler beim Schliessen einer Datenbankverbindung!"),
		SQL_RESULTSET_CLOSE("Fehler beim Schliessen eines ResultSets!"), NO_PROPERTY_FILE("Die Property Datei wurde nicht gefunden oder ist fehlerhaft!");

		private String message;

		public String getMessage() {
			return this.message;
		}

		EDaoError(String message) {
			this.message = message;
		}

	}

	// #########################
	// ### CLASS DAO EXCEPTION ###
	// #########################

	private static final long serialVersionUID = -5982827140019859070L;
	/**
	 * The object passed by the thrower, used as the logging source.
	 */
	private Object codeModule = null;
	private EDaoError daoError = null;
	/**
	 * The cause is stored here and not handed to the Exception superclass, so getCause() returns
	 * null; callers read it through getException().
	 */
	private Exception exception = null;

	/**
	 * @return the codeModule
	 */
	public Object getCodeModule() {
		return this.codeModule;
	}

	/**
	 * @return the daoError
	 */
	public EDaoError getDaoError() {
		return this.daoError;
	}

	/**
	 * @return the exception
	 */
	public Exception getException() {
		return this.exception;
	}

	/**
	 * Initialises the exception handler with the defined errors listed in the
	 * Enum EDaoError as parameter.
	 * 
	 * @param codeModule
	 * @param daoError
	 */
	public DaoException(Object codeModule, EDaoError daoError) {
		// No message goes to the superclass, so getMessage() returns null. Logging happens here,
		// so even instances that are caught and ignored appear in the log.
		this.codeModule = codeModule;
		this.daoError = daoError;
		putExceptionMessage(codeModule, daoError.toString() + ": " + daoError.getMessage());
	}

	public DaoException(Object codeModule, EDaoError daoError, Exception exception) {
		// Logging is on by default.
		this(codeModule, daoError, exception, true);
	}

	public DaoException(Object codeModule, EDaoError daoError, Exception exception, boolean printException) {
		this.codeModule = codeModule;
		this.daoError = daoError;
		this.exception = exception;
		// With false, the fields are set and nothing is logged.
		if (printException) {
			putExceptionMessage(codeModule, daoError.toString() + ": " + daoError.getMessage(), exception);
		}
	}

	// #######################
	// ## HELPER EXCEPTIONS ##
	// #######################

	private final void putExceptionMessage(Object codeModule, String message) {
		Logger.getInstance().error(codeModule, message);
	}

	private final void putExceptionMessage(Object codeModule, String message, Exception exeception) {
		Logger.getInstance().error(codeModule, message, exeception);
	}

}
