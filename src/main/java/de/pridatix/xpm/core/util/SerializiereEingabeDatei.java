/*
 * Converts a generated data-file class into a binary file for faster loading, driven from the
 * command line. main calls parseOpt, which fills the three path and class fields or exits with
 * status 3, and only then calls doIt. doIt first passes the XML file to DatenPool and then obtains
 * the instance of de.pridatix.xpm.core.generiert.stamm.<-k value> through its static getInstance.
 * It writes that object with Java serialization, inside a single ZIP entry when getSerialize()
 * returns 2. The process always ends through System.exit: 0 on success, 3 on a bad command line or
 * any XPMException.
 */
package de.pridatix.xpm.core.util;

import de.pridatix.xpm.core.XPMException;
import de.pridatix.xpm.core.io.AusgabeLog;
import de.pridatix.xpm.core.io.EingabeDatei;
import de.pridatix.xpm.core.pruefung.DatenPool;

import gnu.getopt.Getopt;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Hier wird eine Datei in das Format für die programminterne Verarbeitung umgewandelt.
 * <p>
 * Dieses Programm liest die Eingabedatei(en) komplett ein und reformatiert sie in
 * ein Java-Object. Dieses Object kann dann wesentlich schneller eingelesen werden.
 * 
 * <pre>
 * 
 * Optionen:
 * -b  Name der Ausgabedatei
 * -k  Klassenname der ausgewählten Stammdaten-Datei
 * -x  Name der Eingabedatei
 * 
 * 
 * </pre>
 */

public class SerializiereEingabeDatei 
{
	/**
	 * Program name given to Getopt and printed in the usage text.
	 */
	private final static String cPROGRAMM = "SerializiereEingabeDatei";
	private static final Logger logger_ = LogManager.getLogger(SerializiereEingabeDatei.class);

	/**
	 * Set by parseOpt from -x, -b and -k; null until parseOpt runs, so doIt depends on it being
	 * called first.
	 */
	private String sXMLFile_;
	private String sBinaryFile_;
	private String sKlasse_;

	protected SerializiereEingabeDatei()
	{
	}
	
	protected int doIt () throws XPMException
	{
		int nRet = 0;
		EingabeDatei stamm;
        // For example, -k XPMKunde loads de.pridatix.xpm.core.generiert.stamm.XPMKunde and passes
        // "Kunde" to DatenPool.
        String sKlassenName = "de.pridatix.xpm.core.generiert.stamm." + sKlasse_;

		try {
			// replaceFirst takes a regex, but "XPM" has no metacharacters, so only its first
			// literal occurrence is removed.
			DatenPool.getInstance().add(sKlasse_.replaceFirst("XPM", ""), sXMLFile_);

	        // Jetzt lade ich die entsprechende Datendatei
	        Class<?> stammClass = java.lang.Class.forName(sKlassenName);
	        // A null parameter-type array selects the no-argument getInstance, and the null target
	        // in invoke only works for a static method.
	        Method method = stammClass.getMethod("getInstance", (Class[]) null);
	        // A class whose instance is not an EingabeDatei fails the cast here and is reported by
	        // the general catch.
	        stamm = (EingabeDatei) method.invoke(null, (Object[]) null); 
            OutputStream os;
	        if (stamm.getSerialize() == 2) {
	            // 2 = mit ZIP-Komprimierung
	            ZipOutputStream zos = new ZipOutputStream (new FileOutputStream(sBinaryFile_));
	            // Readers must look up the entry by exactly this name "XPM_FILE".
	            zos.putNextEntry(new ZipEntry("XPM_FILE"));
	            os = zos;
	        } else {
	            // nicht komprimiert
	            os = new FileOutputStream(sBinaryFile_);
	        }
	        // Closing newArchive flushes the buffer and closes the stream chain beneath it.
	        ObjectOutputStream newArchive = new ObjectOutputStream(new BufferedOutputStream(os));
	        newArchive.writeObject(stamm);
	        newArchive.close();
	        os.close();
		} catch (ClassNotFoundException ex) {
			throw new XPMException("Klasse nicht gefunden:" + ex.getMessage());
		} catch (InvocationTargetException ex) {
		    // getTargetException holds the exception thrown inside getInstance, not the reflection
		    // wrapper.
		    throw new XPMException("Fehler im Aufruf Invoke:" + ex.getTargetException().getMessage());
		} catch (Exception ex) {
			// Every other failure, such as an I/O error, a missing getInstance or a failed cast,
			// is reported with its exception class name.
			throw new XPMException(ex.getClass().getName() + ": " + ex.getMessage());
		}
		
		return nRet;
	}
	
	private static void usage(final String prog) 
	{
		logger_.info("Aufruf:   " + prog + " [Optionen] -x <XML-Datendatei> -b <Binäre-Stammdatei> -k <Stammdatei-Klasse>");
		logger_.info("          -h           Ausgabe dieses Hilfetextes");
	}

	/**
	 * Forces the German default locale before anything else runs. An XPMException from parseOpt or
	 * doIt is logged and turned into status 3.
	 */
	public static void main( String[] args ) 
	{
		int nRet = 0;
		SerializiereEingabeDatei tool;

		AusgabeLog.initLogger(false);
		logger_.info("Serialisierung läuft...");
		try {
			Locale.setDefault(new Locale("de", "DE"));
			tool = new SerializiereEingabeDatei();
			tool.parseOpt(cPROGRAMM, args);
			nRet = tool.doIt();
		} catch (XPMException ex) {
			logger_.error("Abbruch Fehler(" + ex.getErrorCode() + "): " + ex.getMessage());
			ex.printStackTrace();
			nRet = 3;
		}
		logger_.info("Aktualisierung beendet Status: " + nRet);
		System.exit(nRet);
	}

	void parseOpt (String prog, String[] args) 
	{
		// "b:hk:x:" means -b, -k and -x take an argument and -h takes none. If an option is
		// repeated, its last value wins.
		Getopt g = new Getopt(prog, args, "b:hk:x:");
		// This silences Getopt's own error output, so an unknown option reaches the default branch
		// and is logged there through getOptopt.
		g.setOpterr(false);
		int opt;
		while ((opt = g.getopt()) != -1) {
			switch (opt) {
				case 'b':
					sBinaryFile_ = g.getOptarg();
					break;
					
				case 'h':
					usage(prog);
					System.exit(0);
					return;
					
				case 'k':
					sKlasse_ = g.getOptarg();
					break;
					
				case 'x':
					sXMLFile_ = g.getOptarg();
					break;
					
				default:
					logger_.error("Fehlerhafte Kommandozeile: Unbekannte Option '-" + (char) g.getOptopt() + "'");
					usage(prog);
					System.exit(3);
					return;
			}
		}

		// The required options are checked in the order -b, -x, -k. Only the first one missing is
		// reported before exiting with 3.
		if (sBinaryFile_ == null) {
			logger_.error("Fehlerhafte Kommandozeile: Die binäre Stammdatei fehlt.");
			usage(prog);
			System.exit(3);
			return;
		}
		if (sXMLFile_ == null) {
			logger_.error("Fehlerhafte Kommandozeile: Die XML-Datendatei fehlt.");
			usage(prog);
			System.exit(3);
			return;
		}
		if (sKlasse_ == null) {
			logger_.error("Fehlerhafte Kommandozeile: Die Stammdateiklasse fehlt.");
			usage(prog);
			System.exit(3);
			return;
		}
	}
}
