package de.pridatix.xkm;

/**
 * Fehler des Kryptomoduls mit Returncode; Main beendet das Programm mit diesem Code.
 */
public class XKMException extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * Texte zu den Returncodes, Index = Code.
	 */
	private static final String[] m_aErrorText =
	{	"Verarbeitung erfolgreich",
		"Unbekannter Fehler",
		"Keine Quelldatei gefunden",
		"Konfigurationsfehler",
		"Fehlerhafter Header",
		"Fehler beim Ver- oder Entschluesseln",
		"Schluesseldatei nicht gefunden"
	};

	/**
	 * Not checked against the text table; getErrorText copes with codes it does not know.
	 */
	private final int m_nCode;

	public XKMException(int nCode, String sMessage)
	{
		super(sMessage);
		m_nCode = nCode;
	}

	public int getCode()
	{
		return m_nCode;
	}

	public static String getErrorText(int nCode)
	{
		// Codes outside 0..6 get the text of code 1, so an unlisted code never throws here.
		if (nCode < 0 || nCode >= m_aErrorText.length)
		{
			return m_aErrorText[1];
		}
		return m_aErrorText[nCode];
	}
}
