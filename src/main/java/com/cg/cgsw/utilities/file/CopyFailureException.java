package com.cg.cgsw.utilities.file;

/**
 * <p>
 * Throwable-Klasse zum Feststellen von Exceptions beim Kopieren von Dateien
 * </p>
 */
public class CopyFailureException extends Throwable {

	/**
	 * Static field: every new instance overwrites it, so it holds only the most recently
	 * constructed destination.
	 */
	public static String destinationFolder;

	public CopyFailureException(final String destinationFolder) {
		CopyFailureException.destinationFolder = destinationFolder;
	}

}
