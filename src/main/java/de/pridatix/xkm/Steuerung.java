package de.pridatix.xkm;

import de.pridatix.xkm.arbeitsmodus.Arbeitsmodi;
import de.pridatix.xkm.krypto.Crypto;
import de.pridatix.xkm.protokoll.Protokoll;
import de.pridatix.xkm.utils.Tool;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Ablauf eines Laufs: jede Datei der Quelle (Datei oder Verzeichnis) wird mit dem Schluessel
 * des aktuellen Arbeitsmodus ver- bzw. entschluesselt; das Ergebnis geht ins Ziel-, die Quelle
 * ins Bearbeitet-Verzeichnis (Loeschmodus: geloescht), eine fehlerhafte Quelle in den Ausschuss.
 */
public class Steuerung
{
	private static Logger LOG = LogManager.getLogger("xkm");

	private Schalter    m_Schalter;
	private Arbeitsmodi m_Arbeitsmodi;
	private Protokoll   m_Protokoll;
	private Crypto      m_Krypto = new Crypto();
	private String      m_sSchluessel;
	private String      m_sPruefinfo;

	/**
	 * @return 0 alle Dateien verarbeitet, 2 keine Datei gefunden, sonst der Code des letzten
	 *         Fehlers (4 Header, 5 Ver-/Entschluesselung)
	 */
	public int run(Schalter schalter, Arbeitsmodi arbeitsmodi, Protokoll protokoll) throws XKMException
	{
		m_Schalter = schalter;
		m_Arbeitsmodi = arbeitsmodi;
		m_Protokoll = protokoll;

		File quelle = new File(schalter.getQuelle());
		File[] aDateien = quelle.isFile() ? new File[] { quelle } : quelle.listFiles(File::isFile);
		if (aDateien == null || aDateien.length == 0)
		{
			LOG.error("Keine Datei in '" + schalter.getQuelle() + "' gefunden");
			return 2;
		}
		Arrays.sort(aDateien);

		m_sSchluessel = getSchluessel(arbeitsmodi.istCryptModus());
		protokoll.setArbeitsmodus(arbeitsmodi.getModusName(arbeitsmodi.getModusIndex()));
		protokoll.setSchluessel(m_sSchluessel);
		protokoll.setSource(schalter.getQuelle());
		protokoll.setDestination(quelle.isFile() ? schalter.getZiel() + quelle.getName() : schalter.getZiel());
		if (schalter.getPruefinfo() != null && arbeitsmodi.getModusIndex() == 7)
		{
			try
			{
				m_sPruefinfo = new String(Files.readAllBytes(new File(schalter.getPruefinfo()).toPath()),
					StandardCharsets.ISO_8859_1).trim();
			}
			catch (IOException e)
			{
				throw new XKMException(3, "Pruefinfo-Datei '" + schalter.getPruefinfo() + "' nicht lesbar");
			}
		}

		int nRetCode = 0;
		for (File datei : aDateien)
		{
			String sZielDatei = schalter.getZiel() + datei.getName();
			int nCode = arbeitsmodi.istCryptModus() ? verschluesseln(datei, sZielDatei) : entschluesseln(datei, sZielDatei);
			schalter.setKeyAlgorithm(m_Krypto.getLastUsedKeyAlgorithm());

			if (nCode == 0)
			{
				LOG.info("'" + datei + "' -> '" + sZielDatei + "'");
				String sBearbeitet = arbeitsmodi.istCryptModus() ? schalter.getBearbeitetVerschluesselung()
					: schalter.getBearbeitetEntschluesselung();
				if (schalter.getLoeschModus())
				{
					datei.delete();
				}
				else
				{
					Tool.initDirectory(sBearbeitet);
					Tool.FileMove(datei.getPath(), new File(sBearbeitet, datei.getName()).getPath());
				}
			}
			else
			{
				LOG.error("'" + datei + "' nicht verarbeitet, Fehler " + nCode + ", verschoben nach '" + schalter.getAusschusspfad() + "'");
				Tool.FileMove(datei.getPath(), schalter.getAusschusspfad() + datei.getName());
				nRetCode = nCode;
			}

			// Im Servermodus erhaelt jede Datei ihr eigenes Protokoll
			if (schalter.getServerModus())
			{
				protokoll.setSource(datei.getPath());
				protokoll.setDestination(nCode == 0 ? sZielDatei : null);
				protokoll.setPruefinfo(m_sPruefinfo);
				protokoll.create(nCode, "");
			}
		}
		protokoll.setPruefinfo(m_sPruefinfo);
		return nRetCode;
	}

	/**
	 * Schluesseldatei des Modus; bei einem Schluesselbund verschluesselt die erste vorhandene,
	 * entschluesselt wird mit dem Bund (Basisname + Eintrag).
	 */
	private String getSchluessel(boolean bCrypt)
	{
		String sSchluessel = m_Schalter.getSchluesseldateiName();
		if (bCrypt && m_Schalter.getSchluesselBund() != null)
		{
			for (String sEintrag : m_Schalter.getSchluesselBund())
			{
				if (new File(sSchluessel + sEintrag).exists())
				{
					return sSchluessel + sEintrag;
				}
			}
		}
		return sSchluessel;
	}

	private int verschluesseln(File datei, String sZielDatei)
	{
		String sTemp = m_Schalter.getSystemTempVer();
		int rc = m_Krypto.encrypt(m_sSchluessel, datei.getPath(), sTemp);
		if (rc != Crypto.CRYPTO_NOERROR)
		{
			LOG.error("Verschluesselung fehlgeschlagen, Crypto-Fehler " + rc);
			new File(sTemp).delete();
			return 5;
		}
		Header header = new Header();
		rc = header.createHeader(sTemp, "", 1, 1, m_Arbeitsmodi.getModusIndex(), false, m_sPruefinfo != null,
			false, m_Schalter.getSystemWorkingDir(), m_sSchluessel);
		if (rc != Header.cHEADER_OK)
		{
			LOG.error(header.getMessage(rc));
			new File(sTemp).delete();
			return 4;
		}
		return Tool.FileMove(sTemp, sZielDatei) ? 0 : 5;
	}

	private int entschluesseln(File datei, String sZielDatei)
	{
		Header header = new Header();
		int rc = header.readHeader(datei);
		if (rc == Header.cHEADER_OK)
		{
			rc = header.cutHeader(datei.getPath(), m_Schalter.getSystemTempEnt());
		}
		if (rc != Header.cHEADER_OK)
		{
			LOG.error(header.getMessage(rc));
			new File(m_Schalter.getSystemTempEnt()).delete();
			return 4;
		}
		if (header.isTestmodus())
		{
			m_Protokoll.setTestmodus();
		}
		// Erst nach erfolgreicher Entschluesselung ersetzt das Ergebnis eine gleichnamige Zieldatei
		String sTemp = m_Schalter.getSystemZipTempEnt();
		rc = m_Krypto.decrypt(m_sSchluessel, m_Schalter.getSchluesselBund(), m_Schalter.getSystemTempEnt(), sTemp);
		new File(m_Schalter.getSystemTempEnt()).delete();
		if (rc != Crypto.CRYPTO_NOERROR)
		{
			LOG.error("Entschluesselung fehlgeschlagen, Crypto-Fehler " + rc);
			new File(sTemp).delete();
			return 5;
		}
		return Tool.FileMove(sTemp, sZielDatei) ? 0 : 5;
	}
}
