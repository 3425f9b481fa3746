package com.cg.cgsw.utilities.file;

import org.apache.commons.io.FileUtils;

/**
 * <p>
 * Gibt Dateigrößen lesbar aus
 * </p>
 */
public class FileSizeOutputter {

	/**
	 * @return the byte count in whole units, e.g. "1 GB" or "512 KB"
	 */
	public static String humanReadableByteCount(long bytes) {
		// Rounds down to whole units, e.g. 1,572,864 bytes gives "1 MB", not "1.5 MB".
		return FileUtils.byteCountToDisplaySize(bytes);
	}
}
