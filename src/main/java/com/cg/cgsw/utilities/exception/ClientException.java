/*
 * Turns an exception into display text: it logs the exception, then joins its localized message
 * with the exception class and the first stack frame from a com.cg class.
 */
package com.cg.cgsw.utilities.exception;

import com.cg.cgsw.utilities.api.IException;
import com.cg.cgsw.utilities.logger.Logger;

import java.util.Arrays;

/**
 * Erzeugt aus einer Ausnahme eine Meldung mit Ausnahmetext und Fundstelle
 * 
 */
public class ClientException implements IException {

	public static String ExceptionNotification(final Exception exn) {

		Logger.getInstance().error(ClientException.class, "Error", exn);

		Logger.getInstance().debug(ClientException.class,
				"Fehler: " + Arrays.toString(exn.getStackTrace()));

		final StringBuilder details = new StringBuilder();

		final String s = exn.getLocalizedMessage();
		if ((s != null) && s.length() > 0) {
			details.append(s);
		} else {
			details.append("ClientException");
		}

		String errorLine = null;
		final StackTraceElement elements[] = exn.getStackTrace();
		if ((elements != null) && (elements.length > 0)) {
			for (int i = 0; i < elements.length; i++) {

				// Takes the innermost com.cg frame; if no frame matches, no location is appended.
				if (elements[i].getClassName().startsWith("com.cg")) {
					errorLine = elements[i].toString();

					break;
				}
			}

			if ((errorLine != null) && (errorLine.length() > 0)) {
				if (details.length() > 0) {
					details.append("\n\n");
				}
				// Example: message "x" thrown in com.cg.A.run gives "x", a blank line, the class
				// name with " at", then that frame.
				details.append(exn.getClass().getName());
				details.append(" at\n");
				details.append(errorLine);
			}
		}

		return details.toString();
	}
}
