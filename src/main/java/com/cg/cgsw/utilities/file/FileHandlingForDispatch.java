/*
 * Copies a directory tree to a dispatch location and deletes directories, both through Commons IO;
 * a failed copy is logged and rethrown as a CopyFailureException carrying the destination.
 */
package com.cg.cgsw.utilities.file;

import com.cg.cgsw.utilities.logger.Logger;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/**
 * <p>
 * Klasse zum Kopieren der Daten für den Versand
 * </p>
 */
public class FileHandlingForDispatch {

	/**
	 * @throws CopyFailureException
	 *             falls das Kopieren fehlschlägt
	 */
	public static void copyFilesToPrepareDispatch(final String source,
			final String destination) throws CopyFailureException {
		final File src = new File(source);
		final File dst = new File(destination);
		try {
			FileUtils.copyDirectory(src, dst);

		} catch (final IOException e) {
			Logger.getInstance().error(FileHandlingForDispatch.class,
					e.getMessage(), e);
			// Callers learn only the destination path; the cause is kept in the log entry written
			// just above.
			throw new CopyFailureException(destination);

		}

	}

	public static void deleteDirectory(final String destination)
			throws IOException {
		final File dst = new File(destination);
		FileUtils.deleteDirectory(dst);
	}

}
