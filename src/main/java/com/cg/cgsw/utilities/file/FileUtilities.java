package com.cg.cgsw.utilities.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import org.apache.commons.io.FileUtils;

/**
 * <p>
 * Klasse zum Kopieren und Vermessen von Verzeichnissen
 * </p>
 */
public class FileUtilities {

	/**
	 * Copies the whole source directory tree into the target directory, creating it if needed.
	 * deleteOnFinish lets the copy double as a move of the directory contents: the contents of
	 * the source directory are deleted once the copy is complete.
	 *
	 * @throws IllegalArgumentException
	 *             if the source is not a directory (raised by commons-io)
	 */
	public void copyAllFilesInDirectory(String sourceDirectory, String targetDirectory, boolean deleteOnFinish)
			throws IOException, IllegalArgumentException {
		File source = new File(sourceDirectory);
		FileUtils.copyDirectory(source, new File(targetDirectory));
		if (deleteOnFinish) {
			// Runs only after copyDirectory has returned, so a failed copy throws before anything
			// is deleted; the source directory itself stays, only emptied.
			FileUtils.cleanDirectory(source);
		}
	}

	/**
	 * @return the size in bytes of the directory tree at the path, or of the file at the path
	 */
	public static long size(Path path) {
		// Delegates to commons-io, which sums all files below a directory.
		return FileUtils.sizeOf(path.toFile());
	}
}
