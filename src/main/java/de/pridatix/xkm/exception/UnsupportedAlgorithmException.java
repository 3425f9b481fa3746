package de.pridatix.xkm.exception;

/**
 * Algorithmus des Schluessels wird nicht unterstuetzt.
 */
public class UnsupportedAlgorithmException extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * The message carries the unrecognised algorithm identifier.
	 */
	public UnsupportedAlgorithmException(String message)
	{
		super(message);
	}
}
