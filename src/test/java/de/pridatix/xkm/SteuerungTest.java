/*
 * These tests run the XKM flow end to end in a temporary folder. setUp writes a config with one
 * directory per role, a source file in q and an ABRECHNUNG key pair in k. lauf repeats Main's
 * steps but returns the code instead of ending the JVM. The tests cover the encrypt and decrypt
 * round trip, the error codes, packet splitting, compression, and a set with a missing packet.
 */
package de.pridatix.xkm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.pridatix.xkm.arbeitsmodus.Arbeitsmodi;
import de.pridatix.xkm.krypto.Crypto;
import de.pridatix.xkm.protokoll.Protokoll;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SteuerungTest
{
	@TempDir
	Path dir;
	/**
	 * Path of the config.xml written in setUp.
	 */
	private String sKonfig;
	/**
	 * 500 lines of 18 bytes give 9000 bytes of source data.
	 */
	private final byte[] daten = "Abrechnungsdaten\r\n".repeat(500).getBytes(StandardCharsets.ISO_8859_1);

	@BeforeEach
	void setUp() throws Exception
	{
		StringBuilder xml = new StringBuilder("<Config>");
		// Each role gets an absolute path with a slash appended, and its folder is created before
		// the config names it.
		String[][] aPfade = { { "Quelle", "q" }, { "Verschluesselt", "v" }, { "Entschluesselt", "e" },
			{ "Ausschuss", "a" }, { "System", "s" }, { "Schluesselpfad", "k" }, { "Protokolldatei", "p/" },
			{ "Bearbeitet_Verschluesselung", "bv" }, { "Bearbeitet_Entschluesselung", "be" } };
		for (String[] pfad : aPfade)
		{
			Files.createDirectories(dir.resolve(pfad[1]));
			xml.append("<" + pfad[0] + ">" + dir.resolve(pfad[1]) + "/</" + pfad[0] + ">");
		}
		// The config sets TEXT as the log format, and lauf passes the working mode again with -m.
		xml.append("<Protokollformat>TEXT</Protokollformat><Arbeitsmodus>Abrechnungs_Verschluesselung</Arbeitsmodus></Config>");
		sKonfig = dir.resolve("config.xml").toString();
		Files.writeString(dir.resolve("config.xml"), xml);
		Files.write(dir.resolve("q/a.con"), daten);
		assertEquals(0, new Crypto().generateKeys(dir.resolve("k").toString(), "xkm_ABRECHNUNG_public.pem", "xkm_ABRECHNUNG_private.pem"));
	}

	/** Ablauf wie Main.main, ohne System.exit. */
	private int lauf(String sKonfigDatei, String sModus, String... aSchalter)
	{
		// Schalter and Arbeitsmodi refer to each other, so setArbeitsmodi must run before initXKM.
		// If initXKM or run throws XKMException, no log is written and the exception's code is
		// returned.
		Schalter schalter = new Schalter();
		Arbeitsmodi arbeitsmodi = new Arbeitsmodi(schalter);
		schalter.setArbeitsmodi(arbeitsmodi);
		Protokoll protokoll = new Protokoll(schalter, arbeitsmodi);
		try
		{
			Main.initXKM(Stream.concat(Stream.of("-c", sKonfigDatei, "-m", sModus), Stream.of(aSchalter)).toArray(String[]::new),
				schalter, arbeitsmodi, false);
			int nRetCode = new Steuerung().run(schalter, arbeitsmodi, protokoll);
			// The log is written with the run's code into p/Protokoll.txt, which the tests read
			// back.
			protokoll.create(nRetCode, "");
			return nRetCode;
		}
		catch (XKMException e)
		{
			return e.getCode();
		}
	}

	private String protokoll() throws Exception
	{
		return Files.readString(dir.resolve("p/Protokoll.txt"), StandardCharsets.ISO_8859_1);
	}

	@Test
	void verschluesseltUndEntschluesseltVerzeichnis() throws Exception
	{
		// After encryption the source is in bv. Decryption then writes the original bytes to e and
		// logs end status 0 with the mode name.
		assertEquals(0, lauf(sKonfig, "Abrechnungs_Verschluesselung"));
		assertTrue(Files.exists(dir.resolve("bv/a.con")));
		assertEquals(0, lauf(sKonfig, "Abrechnungs_Entschluesselung"));
		assertArrayEquals(daten, Files.readAllBytes(dir.resolve("e/a.con")));
		String sProtokoll = protokoll();
		assertTrue(sProtokoll.contains("Endstatus: 0") && sProtokoll.contains("Abrechnungs_Entschluesselung"), sProtokoll);
	}

	@Test
	void fehlerKonfigurationSchluesselUndFalscherSchluessel() throws Exception
	{
		// A missing config gives 3, and the HDRG mode without HDRG keys gives 6.
		assertEquals(3, lauf(dir.resolve("fehlt.xml").toString(), "Abrechnungs_Verschluesselung"));
		assertEquals(6, lauf(sKonfig, "HDRG_Verschluesselung"));

		// mit dem HDRG-Schluessel verschluesselt, mit dem Abrechnungs-Schluessel entschluesselt
		new Crypto().generateKeys(dir.resolve("k").toString(), "xkm_HDRG_public.pem", "xkm_HDRG_private.pem");
		// With the HDRG key pair in place encryption succeeds, but decrypting in Abrechnungs mode
		// gives 5. The file goes to the Ausschuss folder a, and nothing is written to e.
		assertEquals(0, lauf(sKonfig, "HDRG_Verschluesselung"));
		assertEquals(5, lauf(sKonfig, "Abrechnungs_Entschluesselung"));
		assertTrue(Files.exists(dir.resolve("a/a.con")));
		assertTrue(Files.notExists(dir.resolve("e/a.con")));
	}

	@Test
	void paketgroesseTeiltUndVereinigt() throws Exception
	{
		// With -g 3000 the 9000 bytes come out as packets a.con.1 to a.con.4. Decryption joins all
		// four back into the original.
		assertEquals(0, lauf(sKonfig, "Abrechnungs_Verschluesselung", "-g", "3000"));
		assertTrue(Files.exists(dir.resolve("v/a.con.4")) && Files.notExists(dir.resolve("v/a.con.5")));
		assertTrue(protokoll().contains("4 Pakete erstellt"), protokoll());
		assertEquals(0, lauf(sKonfig, "Abrechnungs_Entschluesselung"));
		assertArrayEquals(daten, Files.readAllBytes(dir.resolve("e/a.con")));
		assertTrue(protokoll().contains("4 Pakete vereinigt"), protokoll());
	}

	@Test
	void komprimierungSetztMarkerUndEntpackt() throws Exception
	{
		// With -q ja the header is readable, carries the compression flag, and the encrypted file
		// is smaller than the 9000-byte source. Decryption unpacks it to the original bytes.
		assertEquals(0, lauf(sKonfig, "Abrechnungs_Verschluesselung", "-q", "ja"));
		Header header = new Header();
		assertEquals(Header.cHEADER_OK, header.readHeader(dir.resolve("v/a.con").toString()));
		assertTrue(header.isKompression() && Files.size(dir.resolve("v/a.con")) < daten.length);
		assertEquals(0, lauf(sKonfig, "Abrechnungs_Entschluesselung"));
		assertArrayEquals(daten, Files.readAllBytes(dir.resolve("e/a.con")));
	}

	@Test
	void satzMitFehlendemPaketEndetMitHeaderfehler() throws Exception
	{
		// Without packet 2 the set cannot be joined, so the run returns 4. Packet 1 goes to the
		// Ausschuss folder, and no output is written to e.
		assertEquals(0, lauf(sKonfig, "Abrechnungs_Verschluesselung", "-g", "3000"));
		Files.delete(dir.resolve("v/a.con.2"));
		assertEquals(4, lauf(sKonfig, "Abrechnungs_Entschluesselung"));
		assertTrue(Files.exists(dir.resolve("a/a.con.1")) && Files.notExists(dir.resolve("e/a.con")));
	}
}
