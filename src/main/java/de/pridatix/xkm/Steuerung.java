/*
 * Runs one pass of encryption or decryption over a source file or over every regular file of a
 * source directory, moving each result to the target and each input to a processed or reject
 * directory, or deleting it. run stores the switches, work modes and protocol in fields and, for
 * each file, resets m_sZielDatei and m_lPakete before calling verschluesseln or entschluesseln;
 * vereinigen may change both, and run reads them back afterwards to move every consumed input. The
 * helpers report 0 or an error code instead of throwing, so one bad file does not stop the loop.
 */
package de.pridatix.xkm;

import de.pridatix.xkm.arbeitsmodus.Arbeitsmodi;
import de.pridatix.xkm.krypto.Crypto;
import de.pridatix.xkm.protokoll.Protokoll;
import de.pridatix.xkm.utils.Tool;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Ablauf eines Laufs: jede Datei der Quelle (Datei oder Verzeichnis) wird mit dem Schluessel
 * des aktuellen Arbeitsmodus ver- bzw. entschluesselt; das Ergebnis geht ins Ziel-, die Quelle
 * ins Bearbeitet-Verzeichnis (Loeschmodus: geloescht), eine fehlerhafte Quelle in den Ausschuss.
 * Mit Abrechnungskomprimierung wird die Quelle vor dem Verschluesseln gezippt, mit Paketgroesse
 * werden groessere verschluesselte Daten in Pakete "Zieldatei.i" mit eigenem Header "Paket i/n"
 * geteilt; beim Entschluesseln werden die Pakete eines Satzes vereinigt und entpackt.
 */
public class Steuerung
{
	private static Logger LOG = LogManager.getLogger("xkm");

	private Schalter    m_Schalter;
	private Arbeitsmodi m_Arbeitsmodi;
	private Protokoll   m_Protokoll;
	private Crypto      m_Krypto = new Crypto();
	/**
	 * Key file chosen once per run by getSchluessel and passed to every encrypt, decrypt and
	 * header call.
	 */
	private String      m_sSchluessel;
	/**
	 * Check info text, read only in work mode 7; while it is null, every header is created with
	 * the flag saying no check info is present.
	 */
	private String      m_sPruefinfo;
	/**
	 * Target path of the current item; vereinigen replaces it with the set name without its
	 * package suffix.
	 */
	private String      m_sZielDatei;
	/**
	 * Input files of the current item: the file alone, or every package of a joined set; run moves
	 * or deletes all of them.
	 */
	private List<File>  m_lPakete;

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
		// A plain file is processed alone; for a directory only regular files are taken, and
		// listFiles returns null when the path is no directory or cannot be read.
		File[] aDateien = quelle.isFile() ? new File[] { quelle } : quelle.listFiles(File::isFile);
		if (aDateien == null || aDateien.length == 0)
		{
			LOG.error("Keine Datei in '" + schalter.getQuelle() + "' gefunden");
			return 2;
		}
		// Sorting by path puts "Name.1" before every other "Name.i" (also before "Name.10"), so a
		// set is met at package 1, the only package vereinigen accepts as a start.
		Arrays.sort(aDateien);

		// Chosen once for the whole run, so every file in the source uses the same key file.
		m_sSchluessel = getSchluessel(arbeitsmodi.istCryptModus());
		protokoll.setArbeitsmodus(arbeitsmodi.getModusName(arbeitsmodi.getModusIndex()));
		protokoll.setSchluessel(m_sSchluessel);
		protokoll.setSource(schalter.getQuelle());
		// getZiel is joined by plain concatenation here and for every target name, so it must end
		// with a path separator.
		protokoll.setDestination(quelle.isFile() ? schalter.getZiel() + quelle.getName() : schalter.getZiel());
		// A check info file that cannot be read aborts the whole run with code 3 before any file
		// is touched.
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

		// Holds the code of the last failing file; a later success does not reset it to 0.
		int nRetCode = 0;
		List<File> lVerarbeitet = new ArrayList<>();
		for (File datei : aDateien)
		{
			// Pakete 2..n eines Satzes wurden mit seinem Paket 1 verarbeitet
			if (lVerarbeitet.contains(datei))
			{
				continue;
			}
			m_sZielDatei = schalter.getZiel() + datei.getName();
			// Reset for each file, so only vereinigen can widen the inputs and rename the target,
			// and a join from an earlier file cannot leak into this one.
			m_lPakete = List.of(datei);
			int nCode = arbeitsmodi.istCryptModus() ? verschluesseln(datei) : entschluesseln(datei);
			// Read after the call because vereinigen may have changed the field.
			String sZielDatei = m_sZielDatei;
			// Marks every consumed package, so the loop skips the rest of a set later, whether
			// this item succeeded or failed.
			lVerarbeitet.addAll(m_lPakete);
			// Overwritten after every file, so the switches end up with the value reported for the
			// last file processed.
			schalter.setKeyAlgorithm(m_Krypto.getLastUsedKeyAlgorithm());

			if (nCode == 0)
			{
				LOG.info("'" + datei + "' -> '" + sZielDatei + "'");
				String sBearbeitet = arbeitsmodi.istCryptModus() ? schalter.getBearbeitetVerschluesselung()
					: schalter.getBearbeitetEntschluesselung();
				for (File paket : m_lPakete)
				{
					if (schalter.getLoeschModus())
					{
						paket.delete();
					}
					else
					{
						// The processed directory is set up before each move; in delete mode it is
						// never touched.
						Tool.initDirectory(sBearbeitet);
						Tool.FileMove(paket.getPath(), new File(sBearbeitet, paket.getName()).getPath());
					}
				}
			}
			else
			{
				LOG.error("'" + datei + "' nicht verarbeitet, Fehler " + nCode + ", verschoben nach '" + schalter.getAusschusspfad() + "'");
				for (File paket : m_lPakete)
				{
					// The reject path is joined by concatenation as well and needs a trailing
					// separator.
					Tool.FileMove(paket.getPath(), schalter.getAusschusspfad() + paket.getName());
				}
				nRetCode = nCode;
			}

			// Im Servermodus erhaelt jede Datei ihr eigenes Protokoll
			if (schalter.getServerModus())
			{
				// Destination is null for a failed file, so its protocol names no result.
				protokoll.setSource(datei.getPath());
				protokoll.setDestination(nCode == 0 ? sZielDatei : null);
				protokoll.setPruefinfo(m_sPruefinfo);
				protokoll.create(nCode, "");
			}
		}
		// Set after the loop as well, so the protocol holds the check info also when server mode
		// is off.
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
			// In encrypt mode the first ring entry whose file exists wins: base "key" with entries
			// "A" and "B", where only "keyB" exists, gives "keyB"; if none exists, or when
			// decrypting, the base name is returned.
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

	/**
	 * Returns 0 on success, 4 for a header error and 5 for a zip, encryption, packaging or move
	 * error.
	 */
	private int verschluesseln(File datei)
	{
		String sQuelle = datei.getPath();
		boolean bKompression = m_Schalter.getAbrechnungsKomprimierung();
		if (bKompression)
		{
			// With compression the encryption input becomes a zip in the system temp path that
			// holds the file as a single entry under its own name.
			sQuelle = m_Schalter.getSystemZipTempVer();
			try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(sQuelle)))
			{
				zip.putNextEntry(new ZipEntry(datei.getName()));
				Files.copy(datei.toPath(), zip);
			}
			catch (IOException e)
			{
				LOG.error("Komprimierung fehlgeschlagen: " + e.getMessage());
				new File(sQuelle).delete();
				return 5;
			}
		}
		String sTemp = m_Schalter.getSystemTempVer();
		int rc = m_Krypto.encrypt(m_sSchluessel, sQuelle, sTemp);
		if (bKompression)
		{
			// The zip is deleted as soon as encrypt returns, whatever its result.
			new File(sQuelle).delete();
		}
		if (rc != Crypto.CRYPTO_NOERROR)
		{
			LOG.error("Verschluesselung fehlgeschlagen, Crypto-Fehler " + rc);
			new File(sTemp).delete();
			return 5;
		}
		long nGroesse = m_Schalter.getPaketgroesseN();
		long nLaenge = new File(sTemp).length();
		// Ceiling division: with size 1000 and 2500 encrypted bytes, (2500 + 999) / 1000 = 3
		// packages; a size of zero or less, or data no larger than the size, gives 1.
		int nPakete = nGroesse > 0 && nLaenge > nGroesse ? (int) ((nLaenge + nGroesse - 1) / nGroesse) : 1;
		// Recorded before splitting, so the protocol shows the count even if writing a package
		// fails.
		m_Protokoll.setSplitzaehler(nPakete);
		if (nPakete > 1)
		{
			return paketeSchreiben(sTemp, nPakete, nGroesse, bKompression);
		}
		Header header = new Header();
		// A result that is not split is headed as package 1 of 1 and then moved to the target.
		rc = header.createHeader(sTemp, "", 1, 1, m_Arbeitsmodi.getModusIndex(), bKompression, m_sPruefinfo != null,
			false, m_Schalter.getSystemWorkingDir(), m_sSchluessel);
		if (rc != Header.cHEADER_OK)
		{
			LOG.error(header.getMessage(rc));
			new File(sTemp).delete();
			return 4;
		}
		return Tool.FileMove(sTemp, m_sZielDatei) ? 0 : 5;
	}

	/**
	 * Teilt die verschluesselten Daten in Pakete zu hoechstens nGroesse Bytes; Paket i wird als
	 * Zieldatei mit angehaengtem ".i" und eigenem Header "Paket i/n" geschrieben.
	 */
	private int paketeSchreiben(String sTemp, int nPakete, long nGroesse, boolean bKompression)
	{
		// One 64 KiB buffer is reused for every package.
		byte[] aPuffer = new byte[64 * 1024];
		try (InputStream in = new FileInputStream(sTemp))
		{
			for (int i = 1; i <= nPakete; i++)
			{
				String sPaket = m_sZielDatei + "." + i;
				try (OutputStream out = new FileOutputStream(sPaket))
				{
					int n;
					// Each read is capped at the bytes left for this package, so 2500 bytes at
					// size 1000 give packages of 1000, 1000 and 500 bytes.
					for (long nRest = nGroesse; nRest > 0 && (n = in.read(aPuffer, 0, (int) Math.min(aPuffer.length, nRest))) > 0; nRest -= n)
					{
						out.write(aPuffer, 0, n);
					}
				}
				// The header is created only after the package data is written and its stream
				// closed; a header error stops at that package and returns 4.
				Header header = new Header();
				int rc = header.createHeader(sPaket, "", i, nPakete, m_Arbeitsmodi.getModusIndex(), bKompression,
					m_sPruefinfo != null, false, m_Schalter.getSystemWorkingDir(), m_sSchluessel);
				if (rc != Header.cHEADER_OK)
				{
					LOG.error(header.getMessage(rc));
					return 4;
				}
			}
		}
		catch (IOException e)
		{
			LOG.error("Paket nicht geschrieben: " + e.getMessage());
			return 5;
		}
		finally
		{
			// The unsplit temp file is deleted on every outcome, including a header error return.
			new File(sTemp).delete();
		}
		return 0;
	}

	/**
	 * Returns 0 on success, 4 for header or package set errors and 5 for decryption, unzip or move
	 * errors.
	 */
	private int entschluesseln(File datei)
	{
		Header header = new Header();
		int rc = header.readHeader(datei);
		// A header naming more than one package hands the file to vereinigen, which writes the
		// joined payloads to the decrypt temp file; a single package only has its header cut off
		// into that same file.
		if (rc == Header.cHEADER_OK && header.getHeaderPaketBis() > 1)
		{
			if (!vereinigen(datei, header.getHeaderPaketVon(), header.getHeaderPaketBis()))
			{
				new File(m_Schalter.getSystemTempEnt()).delete();
				return 4;
			}
		}
		else if (rc == Header.cHEADER_OK)
		{
			m_Protokoll.setSplitzaehler(1);
			rc = header.cutHeader(datei.getPath(), m_Schalter.getSystemTempEnt());
		}
		// After a successful join rc still holds the OK of readHeader, so only readHeader or
		// cutHeader errors end here.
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
		// The encrypted temp file is deleted right after decrypt returns, whatever the result.
		rc = m_Krypto.decrypt(m_sSchluessel, m_Schalter.getSchluesselBund(), m_Schalter.getSystemTempEnt(), sTemp);
		new File(m_Schalter.getSystemTempEnt()).delete();
		if (rc != Crypto.CRYPTO_NOERROR)
		{
			LOG.error("Entschluesselung fehlgeschlagen, Crypto-Fehler " + rc);
			new File(sTemp).delete();
			return 5;
		}
		if (header.isKompression())
		{
			// Only the first zip entry is unpacked, into the decrypt temp path that was just
			// freed; that file then becomes the source of the final move.
			try (ZipInputStream zip = new ZipInputStream(new FileInputStream(sTemp)))
			{
				if (zip.getNextEntry() == null)
				{
					throw new IOException("kein ZIP-Eintrag");
				}
				Files.copy(zip, new File(m_Schalter.getSystemTempEnt()).toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			catch (IOException e)
			{
				LOG.error("Entpacken fehlgeschlagen: " + e.getMessage());
				new File(m_Schalter.getSystemTempEnt()).delete();
				return 5;
			}
			finally
			{
				// The decrypted zip is deleted after unpacking, whether it worked or not.
				new File(sTemp).delete();
			}
			sTemp = m_Schalter.getSystemTempEnt();
		}
		return Tool.FileMove(sTemp, m_sZielDatei) ? 0 : 5;
	}

	/**
	 * Haengt die Daten der Pakete 1..n eines Satzes ohne Header aneinander; datei muss Paket 1
	 * ("Name.1") sein, Paket i heisst "Name.i". Ziel ist dann "Name", die Pakete 2..n werden
	 * mit datei verschoben.
	 */
	private boolean vereinigen(File datei, int nPaketVon, int nPakete)
	{
		String sName = datei.getName();
		// A set can only be joined when entered at package 1 through a name ending in ".1"; a
		// later package met on its own fails here and goes to the reject directory.
		if (nPaketVon != 1 || !sName.endsWith(".1"))
		{
			LOG.error("'" + datei + "' ist Paket " + nPaketVon + "/" + nPakete + ", Paket 1 des Satzes fehlt");
			return false;
		}
		// Strips the ".1" suffix: "data.1" gives the set name "data".
		sName = sName.substring(0, sName.length() - 2);
		List<File> lPakete = new ArrayList<>();
		try (OutputStream out = new FileOutputStream(m_Schalter.getSystemTempEnt()))
		{
			for (int i = 1; i <= nPakete; i++)
			{
				File paket = new File(datei.getParentFile(), sName + "." + i);
				Header header = new Header();
				// Every package must have a readable header with number i and the same total n;
				// otherwise the join stops, and run's caller path deletes the partial temp output.
				if (header.readHeader(paket) != Header.cHEADER_OK || header.getHeaderPaketVon() != i
					|| header.getHeaderPaketBis() != nPakete)
				{
					LOG.error("Paket " + i + "/" + nPakete + " '" + paket + "' fehlt oder passt nicht zum Satz");
					return false;
				}
				try (InputStream in = new FileInputStream(paket))
				{
					// Skips the fixed-size header and appends the rest, so the temp file holds the
					// payloads in package order 1 to n.
					in.skipNBytes(Main.cHEADERSIZE);
					in.transferTo(out);
				}
				lPakete.add(paket);
			}
		}
		catch (IOException e)
		{
			LOG.error("Pakete nicht vereinigt: " + e.getMessage());
			return false;
		}
		// The shared fields change only after every package is joined; after a failure m_lPakete
		// is still the single file, so run rejects only package 1, and the other packages, met
		// later on their own, fail the package 1 check.
		m_lPakete = lPakete;
		m_sZielDatei = m_Schalter.getZiel() + sName;
		m_Protokoll.setSplitzaehler(nPakete);
		return true;
	}
}
