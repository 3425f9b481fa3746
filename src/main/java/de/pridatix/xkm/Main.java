/*
 * Starts the Kryptomodul. It resolves the version, builds Schalter and Arbeitsmodi, validates them
 * in initXKM and hands control to Steuerung.run. initXKM must come first: it reads parameters,
 * loads and merges the key catalogs, checks the configured paths and sets up the working structure
 * before the mode is set. The run's return code, or the code of any XKMException, goes to the
 * protocol outside server mode, to the log, and finally to the process exit status via systemExit.
 */
package de.pridatix.xkm;

import de.pridatix.xkm.arbeitsmodus.Arbeitsmodi;
import de.pridatix.xkm.protokoll.Protokoll;
import de.pridatix.xkm.utils.Tool;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JFrame;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Main
{
	public static           String cVERSION             = "1.44.2";	// Versionsbezeichnung
	public static final     String cPROGRAMM            = "Kryptomodul";
	public static final     String cDEFAULTCONFIG       = "Konfig/config.xml";			// Konfigurationsdatei
	public static final     String cDEFAULTEXTERNMODI   = "Konfig/schluessel.xml";		// externe Schlüssel
	public static final     String cINTERNESCHLUESSEL   = "schluesselintern.xml";	// interne Schlüssel
	public static final     String cDEFAULTPROTOKOLL    = "Protokoll";
	public static final     String cDEFAULTSYSTEM       = "System";
	/**
	 * Header uses this size for layout and reads; createHeader's fields add up to exactly this
	 * value.
	 */
	public static final     int    cHEADERSIZE          = 256;		// Größe des Headers
	/**
	 * Lower bound in bytes for a positive Paketgroesse; initXKM rejects values from 1 to 999.
	 */
	public static final     long   cPAKETMINSIZE        = 1000;		// Mindestgroesse des Pakets
	public static final     int    cFLOPPYSIZE          = 1380000;   // Bytes
	public static final     int    cCDROMSIZE           = 650000000; // Bytes
	public static final     String cPAKETCD             = "CD";
	public static final 	String cPAKETUNBEGRENZT		= "unbegrenzt";
	public static JFrame parentFrame = null;

	private static Logger LOG = LogManager.getLogger("xkm");

	/**
	 * Accepts either a directory or a regular file. The catch also intercepts the XKMException
	 * thrown inside and other failures such as a null name, turning all of them into the same
	 * code-3 configuration error.
	 */
	private static void pruefeVerzeichnisOderDateiExistiert(String verzeichnisName) throws XKMException
	{
		try
		{
			File file = new File(verzeichnisName);
			if (!file.isDirectory() && !file.isFile())
			{
				throw new XKMException(3, "Konfigurationsfehler. Verzeichnis oder Datei '" + Tool.shortenFilename(verzeichnisName, 32) 
					+ "' nicht gefunden");
			}
		}
		catch (Exception e)
		{
			throw new XKMException(3, "Konfigurationsfehler. Verzeichnis oder Datei '" + Tool.shortenFilename(verzeichnisName, 32) 
				+ "' nicht gefunden");
		}
	}

	/**
	 * Reads "version" from xkm.properties at the classpath root. It falls back to defaultVersion
	 * when the resource is missing, unreadable or lacks the key, and ignores close errors.
	 */
	public static String getVersionQuietly(String defaultVersion)
	{
		InputStream propIn = Main.class.getResourceAsStream("/" + "xkm.properties");
		if (propIn == null)
		{
			return defaultVersion;
		}
		Properties properties = new Properties();
		try
		{
			properties.load(propIn);
			return properties.getProperty("version", defaultVersion);
		}
		catch (IOException e)
		{
			return defaultVersion;
		}
		finally
		{
			try
			{
				propIn.close();
			}
			catch (IOException e)
			{}
		}
	}

	/**
	 * Paths recognised by Tool.isFloppy skip the directory check entirely.
	 */
	private static void pruefeVerzeichnisExistiert(String verzeichnisName) throws XKMException
	{
		if (Tool.isFloppy(verzeichnisName))
		{
			return;
		}
		try
		{
			File file = new File(verzeichnisName);
			if (!file.isDirectory())
			{
				throw new XKMException(3, "Konfigurationsfehler. Verzeichnis '" + Tool.shortenFilename(verzeichnisName, 32) 
					+ "' nicht gefunden");
			}
		}
		catch (Exception e)
		{
			throw new XKMException(3, "Konfigurationsfehler. Verzeichnis '" + Tool.shortenFilename(verzeichnisName, 32) 
				+ "' nicht gefunden");
		}
	}
	/**
	 * Deletes four temp files so a run starts without leftovers. It creates the key directory with
	 * mkdir, which only creates the last path level.
	 */
	public static void initVerzeichnisStruktur(Schalter schalter)
	{
		// Verzeichnis anlegen, falls nicht vorhanden
		Tool.initDirectory(schalter.getSystemWorkingDir());

		// temp-Dateien löschen
		new File(schalter.getSystemTempVer()).delete();
		new File(schalter.getSystemTempEnt()).delete();
		new File(schalter.getSystemZipTempVer()).delete();
		new File(schalter.getSystemZipTempEnt()).delete();
		
		File f = new File(schalter.getSystemKeyDir());
		if (! f.isDirectory()) f.mkdir(); 
	}
	/**
	 * Order matters: parameters are read before the key catalogs load, and the internal and
	 * external catalogs are merged and checked for conflicts before checkParameters. The mode is
	 * set only after all paths are validated. Each check throws XKMException (code 3 for
	 * configuration, 6 for a missing key file), so the first failing check ends initialisation.
	 */
	public static void initXKM(String[] args, Schalter schalter, Arbeitsmodi arbeitsmodi, boolean bAbfrageBenutzerkennung)
	throws XKMException
	{
		// Parameter einlesen und checken
		schalter.getParameters(args);

		// System-Initialisierung
		// internen Schlüsselkatalog laden
		arbeitsmodi.initIntern(Main.cINTERNESCHLUESSEL, bAbfrageBenutzerkennung);
		
		// Interne und externe Schlüssel zusammenführen
		arbeitsmodi.initExtern(schalter.getExternModiDatei());
		
		// Konfliktprüfung
		arbeitsmodi.checkConflict();
		
		// Parameter prüfen
		schalter.checkParameters();
		
		// Quelle prüfen
		pruefeVerzeichnisOderDateiExistiert(schalter.getQuelle());	// Wirft Exception
		
		// Zielverzeichnisse checken
		pruefeVerzeichnisExistiert(schalter.getVerschluesseltpfad());	// Wirft Exception
		pruefeVerzeichnisExistiert(schalter.getEntschluesseltpfad());  	// Wirft Exception
		pruefeVerzeichnisExistiert(schalter.getAusschusspfad());  		// Wirft Exception
		pruefeVerzeichnisExistiert(schalter.getSystempfad());  			// Wirft Exception
		pruefeVerzeichnisExistiert(schalter.getSchluesselpfad());  		// Wirft Exception
		// TempDir prüfen, falls es nicht TEMP heisst
		if (schalter.getTempDir() != null && !new File(schalter.getTempDir().toUpperCase()).getName().equals("TEMP"))
		{
			// The path is upper-cased before its name is taken, so a temp directory named "temp"
			// or "Temp" also skips this check.
			pruefeVerzeichnisExistiert(schalter.getTempDir());  			// Wirft Exception
		}

		// Protokoll
		if (!Tool.fileAccessable(schalter.getProtokollDatei()))
		{
			throw new XKMException(3, "Auf Protokolldatei oder -pfad besteht kein Zugriff");
		}

		// Prüfinfodatei
		if ((schalter.getPruefinfo() != null) && (schalter.getArbeitsModusN() == 7))
		{
			// The Pruefinfo file is only required to exist in mode 7.
			schalter.pruefeDateiExistiert(schalter.getPruefinfo());
		}

		// Mindestgroesse des Pakets pruefen
		if ((schalter.getPaketgroesseN() > 0) && (schalter.getPaketgroesseN() < cPAKETMINSIZE))
		{
			// A Paketgroesse of 0 or less passes; only values from 1 to 999 are rejected.
			throw new XKMException(3, "Minimalwert fuer Schalter 'Paketgroesse' in der Konfigurationsdatei ist " + cPAKETMINSIZE);
		}

		// Einzellauf erfordert Servermodus
		if (schalter.getEinzelLaufVerzeichnis() && !schalter.getServerModus())
		{
			throw new XKMException(3, "Parameterfehler '-e': Einzellaufmodus nur in Verbindung mit Servermodus ('-s') moeglich");
		}
		
		// Zusätzliche Prüfungen bei Servermodus
		if ((schalter.getQuelle() != null) && (new File(schalter.getQuelle()).isFile()) && schalter.getServerModus())
		{
			throw new XKMException(3, "Servermodus ('-s') und die Angabe einer einzelnen Datei als Quelle schliessen sich aus");
		}

		// Verzeichnisstruktur initialisieren
		initVerzeichnisStruktur(schalter);

		// aktuellen Arbeitsmodus setzen
		arbeitsmodi.setArbeitsmodus(schalter.getArbeitsModusN());

		// Existenz der Schlüsseldatei checken
		// Wirft Ausnahme, falls Schlüsseldatei nicht vorhanden
		if (schalter.getSchluesselBund() != null)
		{	// Bei definierten Schluesselbund muss wenigstens eine der Dateien existieren.
			boolean bFound = false;
			for (String sBundEintrag : schalter.getSchluesselBund())
			{
				// Each bundle entry is appended directly to the key file name without a separator,
				// and the first existing file ends the search.
				String sKeyFile = schalter.getSchluesseldateiName() + sBundEintrag;
				if (new File(sKeyFile).exists())
				{
					bFound = true;
					break;
				}
			}
			if (!bFound)
			{
				throw new XKMException(6, "Keine definierte Schluesseldatei gefunden");
			}
		}
		else
		{	// Ansonsten muss gemaess Arbeitsmodus die Schluesseldatei existieren.
			if (!schalter.schluesseldateiExists())
			{
				// Without a bundle, the key file for the current mode index must exist.
				throw new XKMException(6, "Schluesseldatei '" + schalter.getSchluesseldateiName(arbeitsmodi.getModusIndex()) + "' nicht gefunden");
			}
		}
	}
	public static void main(String[] args)
	{
		int nRetCode = 0;
		
		// Runs before anything else so cVERSION, which createHeader writes into every header,
		// holds the packaged version.
		cVERSION = getVersionQuietly(cVERSION);
		
		// Schalter
		Schalter schalter = new Schalter();
		// Arbeitsmodi
		Arbeitsmodi arbeitsmodi = new Arbeitsmodi(schalter);
		// Schalter and Arbeitsmodi reference each other and Protokoll gets both, so all three work
		// on the same configuration state.
		schalter.setArbeitsmodi(arbeitsmodi);
		Protokoll protokoll = new Protokoll(schalter, arbeitsmodi);

		try
		{
			// Any failure while reading the Java version is swallowed, so the warning can never
			// stop the run.
			int javaVersion = Runtime.version().version().get(0);
			if (javaVersion < 17)
			{
				LOG.warn("Auf Ihrem System ist eine Java Version kleiner 17 installiert. In der naechsten Version des Kryptomoduls wird diese Version nicht mehr unterstuetzt und das Kryptomodul wird dann nicht mehr starten.");
			}
		}
		catch (Exception e)
		{
			
		}
		
		try
		{
			initXKM(args, schalter, arbeitsmodi, false);
			// Ab hier laeuft das Modul...
			Steuerung steuerung = new Steuerung();
			nRetCode = steuerung.run(schalter, arbeitsmodi, protokoll);
			// In server mode the overall end is only logged, with no protocol entry.
			if (!schalter.getServerModus())
			{
				protokoll.create(nRetCode, "Kryptomodul mit Returncode " + nRetCode + " beendet");
			}
			LOG.info("Kryptomodul mit Returncode " + nRetCode + " beendet");
		}
		catch (XKMException e)
		{
			nRetCode = e.getCode();
			String sMessage = e.getMessage();
			if (sMessage == null) {sMessage = "";}
			// A null message becomes "" so the protocol and log text never show "null".
			protokoll.setException(sMessage);
			if (!schalter.getServerModus())
			{
				protokoll.create(nRetCode, "Kryptomodul mit Fehler " + nRetCode + " beendet\n" + sMessage);
			}
			LOG.error("Fehlercode: " + nRetCode + ". " + sMessage);
		}
		
		systemExit(nRetCode);
	}
	
	/**
	 * Schedules a halt after 20000 ms in case System.exit does not finish, e.g. when a shutdown
	 * hook blocks. If System.exit throws instead of ending the process, halt ends it at once with
	 * the same status.
	 */
	public static void systemExit(final int status)
	{
		try
		{
			Timer timer = new Timer();
			timer.schedule(new TimerTask()
			{
				public void run()
				{
					Runtime.getRuntime().halt(status);
				}
			},20000);
			System.exit(status);
		}
		catch (Throwable ex)
		{
			Runtime.getRuntime().halt(status);
		}
		finally
		{
			Runtime.getRuntime().halt(status);
		}
	}
}
