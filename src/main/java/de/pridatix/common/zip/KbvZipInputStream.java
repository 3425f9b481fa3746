/*
 * Opens the named file and decompresses its GZIP data as it is read; closing this stream also
 * closes the file.
 */
package de.pridatix.common.zip;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

/**
 * Liest eine GZIP-komprimierte Datei entpackt.
 */
public class KbvZipInputStream extends GZIPInputStream {

	public KbvZipInputStream(String sFile) throws IOException {
		super(new FileInputStream(sFile));
	}
}
