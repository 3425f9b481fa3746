package com.cg.cgsw.utilities.exception;

/**
 * Exception für eine unbekannte Message-ID einer KIM-Nachricht
 * 
 */
public class KIMUnkownMessageIdException extends Exception {

	/**
	 * The given text becomes the exception message.
	 */
	public KIMUnkownMessageIdException(final String unknownReturnedMessage) {
		super(unknownReturnedMessage);
	}

}
