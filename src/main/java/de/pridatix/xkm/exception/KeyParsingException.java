/*
 * Checked exception for a key file that cannot be read, keeping the underlying cause.
 */
package de.pridatix.xkm.exception;

/**
 * Schluesseldatei konnte nicht gelesen werden.
 */
public class KeyParsingException extends Exception
{
	private static final long serialVersionUID = 1L;

	public KeyParsingException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
