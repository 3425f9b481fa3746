/*
 * Keeps one shared set of on/off switches for the protocol output formats. Each format is
 * identified by its position in a name table, and a parallel table holds its file extension.
 * Callers check names, switch formats on through the setters, then read back the active numbers to
 * look up their extensions.
 */
package de.pridatix.xkm.protokoll;

import java.util.ArrayList;

/**
 * Ausgabeformate des Protokolls; die Nummer eines Formats ist sein Index in cFORMATE,
 * Protokoll.writeFormat verzweigt nach ihr.
 */
public class AusgabeFormat
{
	/** Formatnamen wie im Schalter 'Protokollformat' (Index = Formatnummer) */
	private static final String[] cFORMATE =
	{ null, "TEXT", "PDF", "HTML", "XLS", "XML", "JRPRINT", "CSV", "RTF", "PRINTER", "PRINTER_DIALOG", "KEIN" };
	/** Dateiendungen der Formate (Druck und KEIN ohne Datei) */
	private static final String[] cENDUNGEN =
	{ null, ".txt", ".pdf", ".html", ".xls", ".xml", ".jrprint", ".csv", ".rtf", "", "", "" };

	/**
	 * Created eagerly at class load, so every caller of getInstance shares the same switches.
	 */
	private static final AusgabeFormat m_Instance = new AusgabeFormat();

	/**
	 * Indexed by format number like cFORMATE; slot 0 is never set or read, so all formats start
	 * switched off.
	 */
	private final boolean[] m_aAktiv = new boolean[cFORMATE.length];

	private AusgabeFormat()
	{
	}

	public static AusgabeFormat getInstance()
	{
		return m_Instance;
	}

	public String getDateiEndung(int nFormat)
	{
		// Expects 1 to 11: 0 yields null and anything outside 0 to 11 throws
		// ArrayIndexOutOfBoundsException, e.g. 7 gives ".csv" and 9 gives "".
		return cENDUNGEN[nFormat];
	}

	/**
	 * @return Nummern der eingeschalteten Formate
	 */
	public ArrayList<Integer> getAktiveFormate()
	{
		ArrayList<Integer> list = new ArrayList<Integer>();
		// Starts at 1 to skip the unused slot 0; with TXT and CSV on, the result is [1, 7].
		for (int i = 1; i < cFORMATE.length; i++)
		{
			if (m_aAktiv[i])
			{
				list.add(i);
			}
		}
		return list;
	}

	public boolean istGueltigesFormat(String sFormat)
	{
		for (int i = 1; i < cFORMATE.length; i++)
		{
			// Starting at 1 avoids calling equalsIgnoreCase on the null in slot 0; a null sFormat
			// matches nothing and gives false.
			if (cFORMATE[i].equalsIgnoreCase(sFormat))
			{
				return true;
			}
		}
		return false;
	}

	public String getZulaessigeFormate()
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 1; i < cFORMATE.length; i++)
		{
			// The separator goes before every name but the first, giving "TEXT, PDF, ..., KEIN".
			sb.append(i > 1 ? ", " : "").append(cFORMATE[i]);
		}
		return sb.toString();
	}

	/**
	 * Each setter writes the slot matching its name's position in cFORMATE, e.g. CSV is 7.
	 */
	public void setFormatTXT(boolean b)           { m_aAktiv[1] = b; }
	public void setFormatPDF(boolean b)           { m_aAktiv[2] = b; }
	public void setFormatHTML(boolean b)          { m_aAktiv[3] = b; }
	public void setFormatXLS(boolean b)           { m_aAktiv[4] = b; }
	public void setFormatXML(boolean b)           { m_aAktiv[5] = b; }
	public void setFormatJRPRINT(boolean b)       { m_aAktiv[6] = b; }
	public void setFormatCSV(boolean b)           { m_aAktiv[7] = b; }
	public void setFormatRTF(boolean b)           { m_aAktiv[8] = b; }
	public void setFormatPRINTER(boolean b)       { m_aAktiv[9] = b; }
	public void setFormatPRINTERDIALOG(boolean b) { m_aAktiv[10] = b; }
	public void setFormatKEIN(boolean b)          { m_aAktiv[11] = b; }
}
