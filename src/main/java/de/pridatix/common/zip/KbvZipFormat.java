package de.pridatix.common.zip;

/**
 * Kompressionsformate der KBV-Zip-Ströme mit ihrer Dateiendung.
 */
public enum KbvZipFormat {
	/**
	 * The suffix is appended to output file names while auto suffix is on.
	 */
	GZIP(".gz");

	private final String sSuffix;

	KbvZipFormat(String sSuffix) {
		this.sSuffix = sSuffix;
	}

	public String getSuffix() {
		return sSuffix;
	}
}
