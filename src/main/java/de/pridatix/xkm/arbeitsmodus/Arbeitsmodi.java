package de.pridatix.xkm.arbeitsmodus;

import de.pridatix.xkm.Schalter;
import de.pridatix.xkm.XKMException;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

/**
 * Die unterstuetzten Arbeitsmodi: interner Katalog (Ressource) und externer Katalog (Datei).
 * <pre>
 * &lt;Arbeitsmodi&gt;
 *   &lt;Arbeitsmodus nummer="1" name="..." typ="Verschluesselung|Entschluesselung"
 *                 schluessel="Dateiname" systempfad="ja|nein"&gt;
 *     &lt;Schluessel&gt;...&lt;/Schluessel&gt;   (optional: Schluesselbund)
 *   &lt;/Arbeitsmodus&gt;
 * &lt;/Arbeitsmodi&gt;
 * </pre>
 */
public class Arbeitsmodi
{
	/**
	 * Internal and external modes in loading order. Lookups return the first match, so unique
	 * numbers and names depend on checkConflict.
	 */
	private final ArrayList<Arbeitsmodus> m_Modi = new ArrayList<Arbeitsmodus>();
	/**
	 * Null until setArbeitsmodus finds the number; the query methods then return 0, false or null.
	 */
	private Arbeitsmodus m_Aktuell;

	/**
	 * @param schalter Programmschalter (die Modi selbst kommen allein aus den Katalogen)
	 */
	public Arbeitsmodi(Schalter schalter)
	{
	}

	/**
	 * Laedt den internen Katalog aus dem Klassenpfad.
	 *
	 * @param sName Name der Ressource
	 * @param bAbfrageBenutzerkennung Benutzerkennung abfragen; der Katalog kennt keine
	 *        kennungspflichtigen Modi, daher ohne Wirkung
	 */
	public void initIntern(String sName, boolean bAbfrageBenutzerkennung) throws XKMException
	{
		try (InputStream in = Arbeitsmodi.class.getResourceAsStream(sName))
		{
			// getResourceAsStream returns null for a missing resource instead of throwing.
			if (in == null)
			{
				throw new XKMException(3, "Interner Schluesselkatalog '" + sName + "' nicht gefunden");
			}
			lade(new SAXBuilder().build(in), true);
		}
		catch (XKMException e)
		{
			// Rethrown unchanged so the generic catch below does not wrap the missing-resource
			// message.
			throw e;
		}
		catch (Exception e)
		{
			throw new XKMException(3, "Interner Schluesselkatalog '" + sName + "' fehlerhaft: " + e.getMessage());
		}
	}

	/**
	 * Fuegt die Modi der externen Schluesseldatei hinzu; fehlt die Datei, gibt es keine externen Modi.
	 */
	public void initExtern(String sDatei) throws XKMException
	{
		// A null name or a missing file is not an error; only the internal modes are then
		// available.
		if (sDatei == null || !new File(sDatei).isFile())
		{
			return;
		}
		try
		{
			lade(new SAXBuilder().build(new File(sDatei)), false);
		}
		catch (Exception e)
		{
			throw new XKMException(3, "Schluesseldatei '" + sDatei + "' fehlerhaft: " + e.getMessage());
		}
	}

	/**
	 * A missing or non-numeric nummer throws here, and the callers turn it into code 3. Entries
	 * added before the bad one stay in m_Modi.
	 */
	private void lade(Document doc, boolean bIntern)
	{
		for (Element e : doc.getRootElement().getChildren("Arbeitsmodus"))
		{
			Arbeitsmodus modus = new Arbeitsmodus();
			modus.m_nIndex = Integer.parseInt(e.getAttributeValue("nummer").trim());
			modus.m_sName = e.getAttributeValue("name");
			// Any other typ, including a missing one, means decryption.
			modus.m_bCrypt = "Verschluesselung".equalsIgnoreCase(e.getAttributeValue("typ"));
			modus.m_sSchluesselname = e.getAttributeValue("schluessel");
			modus.m_bIntern = bIntern;
			// Only "ja" in any case sets the flag; a missing attribute means false.
			modus.m_bSystempfad = "ja".equalsIgnoreCase(e.getAttributeValue("systempfad"));
			// Left null when there are no Schluessel children, so the list is never empty.
			if (!e.getChildren("Schluessel").isEmpty())
			{
				modus.m_schluesselBund = new ArrayList<String>();
				for (Element s : e.getChildren("Schluessel"))
				{
					modus.m_schluesselBund.add(s.getTextTrim());
				}
			}
			m_Modi.add(modus);
		}
	}

	/**
	 * Nummern und Namen muessen ueber beide Kataloge eindeutig sein.
	 */
	public void checkConflict() throws XKMException
	{
		// Compares every pair across both catalogs, so an external mode may not reuse an internal
		// number or name. Names match ignoring case. Call this after both init methods.
		for (int i = 0; i < m_Modi.size(); i++)
		{
			for (int j = i + 1; j < m_Modi.size(); j++)
			{
				Arbeitsmodus a = m_Modi.get(i);
				Arbeitsmodus b = m_Modi.get(j);
				if (a.m_nIndex == b.m_nIndex || a.m_sName.equalsIgnoreCase(b.m_sName))
				{
					throw new XKMException(3, "Konflikt der Arbeitsmodi '" + a.m_sName + "' (" + a.m_nIndex
						+ ") und '" + b.m_sName + "' (" + b.m_nIndex + ")");
				}
			}
		}
	}

	private Arbeitsmodus get(int nIndex)
	{
		for (Arbeitsmodus modus : m_Modi)
		{
			if (modus.m_nIndex == nIndex)
			{
				return modus;
			}
		}
		return null;
	}

	private Arbeitsmodus get(String sName)
	{
		for (Arbeitsmodus modus : m_Modi)
		{
			if (modus.m_sName.equalsIgnoreCase(sName))
			{
				return modus;
			}
		}
		return null;
	}

	public void setArbeitsmodus(int nIndex)
	{
		// An unknown number leaves no current mode (null) instead of failing.
		m_Aktuell = get(nIndex);
	}

	public Arbeitsmodus getAktuellerArbeitsmodus()
	{
		return m_Aktuell;
	}

	/**
	 * @return Nummer des aktuellen Modus, 0 wenn keiner gesetzt
	 */
	public int getModusIndex()
	{
		return m_Aktuell == null ? 0 : m_Aktuell.m_nIndex;
	}

	/**
	 * @return Nummer des Modus mit diesem Namen, 0 (ungueltig) wenn unbekannt
	 */
	public int getModusIndex(String sName)
	{
		Arbeitsmodus modus = get(sName);
		return modus == null ? 0 : modus.m_nIndex;
	}

	public String getModusName(int nIndex)
	{
		Arbeitsmodus modus = get(nIndex);
		return modus == null ? null : modus.m_sName;
	}

	/**
	 * @return Modus dieses Namens ist im Katalog
	 */
	public boolean memberOf(String sName)
	{
		return get(sName) != null;
	}

	public boolean istCryptModus()
	{
		return m_Aktuell != null && m_Aktuell.m_bCrypt;
	}

	public boolean istCryptModus(String sName)
	{
		Arbeitsmodus modus = get(sName);
		return modus != null && modus.m_bCrypt;
	}

	public boolean istInternerModus(int nIndex)
	{
		Arbeitsmodus modus = get(nIndex);
		return modus != null && modus.m_bIntern;
	}

	public boolean istSystempfad(int nIndex)
	{
		Arbeitsmodus modus = get(nIndex);
		return modus != null && modus.m_bSystempfad;
	}

	public String getSchluesselname(int nIndex)
	{
		Arbeitsmodus modus = get(nIndex);
		return modus == null ? null : modus.m_sSchluesselname;
	}
}
