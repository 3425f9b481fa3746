package de.pridatix.xpm.core.generiert.stamm;

import de.pridatix.xpm.core.XPMException;
import de.pridatix.xpm.core.pruefung.DatenPool;
import de.pridatix.xpm.core.stamm.Standard.KeyTab;

/**
 * Stammdatenklasse zum Kürzel "Standard", wie SerializiereEingabeDatei und ArchiveTool sie laden.
 */
public class XPMStandard {

	/**
	 * Liest die Key-Tabelle aus der Datei, die der DatenPool unter "Standard" hält.
	 */
	public static KeyTab getInstance() throws XPMException {
		// Returns the KeyTab of the Standard package, not stamm.keytab.KeyTab, and every call
		// creates a new one.
		return new KeyTab(null, "Standard", DatenPool.getInstance().getString("Standard"), false, 1);
	}
}
