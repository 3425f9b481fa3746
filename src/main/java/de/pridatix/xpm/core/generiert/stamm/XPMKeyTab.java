package de.pridatix.xpm.core.generiert.stamm;

import de.pridatix.xpm.core.XPMException;
import de.pridatix.xpm.core.pruefung.DatenPool;
import de.pridatix.xpm.core.stamm.keytab.KeyTab;

/**
 * Stammdatenklasse zum Kürzel "KeyTab", wie SerializiereEingabeDatei und ArchiveTool sie laden.
 */
public class XPMKeyTab {

	/**
	 * Liest die Key-Tabelle aus der Datei, die der DatenPool unter "KeyTab" hält.
	 */
	public static KeyTab getInstance() throws XPMException {
		// Nothing is cached here. Every call creates a new KeyTab from the current DatenPool
		// entry.
		return new KeyTab(null, "KeyTab", DatenPool.getInstance().getString("KeyTab"), false, 1);
	}
}
