package de.pridatix.xkm.arbeitsmodus;

import java.util.ArrayList;

/**
 * Ein Arbeitsmodus aus dem internen oder externen Schluesselkatalog.
 */
public class Arbeitsmodus
{
	/** Nummer des Modus (1..99, wird in den Header geschrieben) */
	int     m_nIndex;
	/**
	 * Filled by Arbeitsmodi.lade and compared there ignoring case.
	 */
	String  m_sName;
	/** true: Verschluesselung, false: Entschluesselung */
	boolean m_bCrypt;
	/** Name der Schluesseldatei (intern ohne Pfad, extern wie angegeben) */
	String  m_sSchluesselname;
	/**
	 * True for modes from the classpath catalog, false for those from the external key file.
	 */
	boolean m_bIntern;
	/** interner Schluessel liegt im System-Schluesselverzeichnis statt im Schluesselpfad */
	boolean m_bSystempfad;
	/**
	 * Namen, die zum Schluesseldateinamen angehaengt und der Reihe nach ausprobiert werden;
	 * null, wenn der Modus keinen Schluesselbund hat.
	 */
	public ArrayList<String> m_schluesselBund;
}
