package de.pridatix.common.zip;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * Schreibt eine komprimierte Datei im angegebenen Format (GZIP).
 */
public class KbvZipOutputStream extends GZIPOutputStream {

	/** Hängt die Endung des Formats an den Dateinamen an (Voreinstellung). */
	private static boolean bAutoSuffix = true;

	public static void setAutoSuffix(boolean bAuto) {
		// Static, so the setting affects every stream created afterwards, in all threads.
		bAutoSuffix = bAuto;
	}

	/**
	 * @param sFile     Ausgabedatei
	 * @param sEntry    Name eines Eintrags im Archiv; GZIP kennt keine Einträge
	 * @param format    Kompressionsformat
	 */
	public KbvZipOutputStream(String sFile, String sEntry, KbvZipFormat format) throws IOException {
		// With auto suffix, "a.xml" becomes "a.xml.gz"; without it the name is used unchanged.
		super(new FileOutputStream(bAutoSuffix ? sFile + format.getSuffix() : sFile));
	}
}
