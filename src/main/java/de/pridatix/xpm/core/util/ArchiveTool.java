/*
 * A command-line tool that hands an archive (control) file, a data file, a master-data class code
 * and an optional instance name to PruefAdapter.changeData. parseOpt fills the fields from the -b,
 * -d, -s and -i options and ends the process if a required one is missing or the class code is not
 * in setKlassen_. That makes the fields safe to use afterwards in main and doIt. doIt turns off
 * message storing in MeldungPool and uses an adapter whose saveVorgabedateien does nothing. Exit
 * status is 0 on success and 3 on an XPMException, an IOException or a bad command line.
 */
package de.pridatix.xpm.core.util;

import de.pridatix.xpm.core.XPMException;
import de.pridatix.xpm.core.io.AusgabeLog;
import de.pridatix.xpm.core.io.PruefAdapter;
import de.pridatix.xpm.core.pruefung.MeldungPool;

import gnu.getopt.Getopt;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
  * Hilfsklasse zum Aktualisierung von XML-Stammdatendateien in einem Archiv.
  *
  */
public class ArchiveTool {
    private static final String cPROGRAMM = "ArchiveTool";
    
    private static final Logger logger_ = LogManager.getLogger(ArchiveTool.class);

    private String sArchiveFile_; 
    
    private String sDataFile_;
    
    private String sKlasse_;
    
    private String sInstanz_;
    
    /**
     * Holds the class codes accepted for -s. parseOpt rejects any other value, and the match is
     * case-sensitive.
     */
    private final HashSet<String> setKlassen_ = new HashSet<String>();
    
    
    protected ArchiveTool() {
        setKlassen_.add("ANBXML");
        setKlassen_.add("AV");
        setKlassen_.add("AVIndex");
        setKlassen_.add("EBM");
        setKlassen_.add("ICD");
        setKlassen_.add("ICD2005");
        setKlassen_.add("KeyTab");
        setKlassen_.add("KRW");
        setKlassen_.add("KTS");
        setKlassen_.add("OPS");
        setKlassen_.add("HDRG");
        setKlassen_.add("HGNC");
        setKlassen_.add("KTS_IK");
        setKlassen_.add("KV");
        setKlassen_.add("PLZ");
        setKlassen_.add("Standard");
    }

    protected int doIt() throws XPMException, IOException {
        int nRet=0;
        final MeldungPool msgPool = MeldungPool.getInstance();
        // Turns off storing of messages on the shared MeldungPool instance before the data is
        // changed.
        msgPool.setStoreMeldung(false);
        
        // An anonymous subclass that overrides saveVorgabedateien with an empty body, so calling
        // it during this run writes nothing.
        PruefAdapter adapter = new PruefAdapter() {
            @Override
            public void saveVorgabedateien(String sOutputDir, String sContainer)
                    throws XPMException {
                // mach nix
            }
        };
        // sInstanz_ may still be null here, because -i is optional.
        adapter.changeData(sArchiveFile_, sKlasse_, sInstanz_, sDataFile_);
        
        
        // This is always 0; a failure reaches main only as one of the two exceptions it declares.
        return nRet;
    }
    
    /**
     * Ausgabe des Hilfetexts
     */
    private static void usage(final String prog) {
        logger_.info("Aufruf:   " + prog + " [Optionen] -b <Steuerdatei> -d <Datendatei> -s <Stammdatei-Kürzel>");
        logger_.info("Optionen: -i<Instanz>  Instanzname");
        logger_.info("          -h           Ausgabe dieses Hilfetextes");
        logger_.info("Stammdateienkürzel:");
        logger_.info("ANBXML  - Anbieter-Stammdatei in XML-Form");
        logger_.info("AV      - AV-Stammdatei");
        logger_.info("AVIndex - AV-Stammdatei (Indexzugriff)");
        logger_.info("EBM     - GO-Stammdatei");
        logger_.info("ICD     - ICD-Stammdatei");
        logger_.info("ICD2005 - ICD-Stammdatei (Version 2.02 bis 2009)");
        logger_.info("KRW     - Kodierregelwerks-Stammdatei");
        logger_.info("KTS     - KT-Stammdatei in XML-Form");
        logger_.info("KTS_IK  - KT-Stammdatei in XML-Form (IK als Index)");
        logger_.info("KV      - KV-Stammdatei");
        logger_.info("PLZ     - PLZ-Stammdatei");
        logger_.info("OPS     - PLZ-Stammdatei");
    }
        
    public static void main(String[] args) {
        int nRet = 0;
        try {
            AusgabeLog.initLogger(cPROGRAMM + ".log");
            Locale.setDefault(new Locale("de", "DE"));
            final ArchiveTool tool = new ArchiveTool();
            tool.parseOpt(cPROGRAMM, args);
            // The File is used only to log the bare file name. parseOpt has already ended the
            // process if -b was not given.
            final File file = new File(tool.sArchiveFile_);
            logger_.info("Aktualisiere '" + file.getName() + "' ...");
            nRet = tool.doIt();
        } catch (XPMException ex) {
            logger_.error("Abbruch Fehler(" + ex.getErrorCode() + "): " + ex.getMessage());
            ex.printStackTrace();
            nRet = 3;
        } catch (IOException ex) {
            logger_.error("IO Exception: " + ex.getMessage());
            ex.printStackTrace();
            nRet = 3;
        }
        // The status is logged and then used as the process exit code.
        logger_.info("Aktualisierung beendet Status: " + nRet);
        System.exit(nRet);
    }
    
    /**
     * Holt die Optionen von der Kommandozeile.
     */
    void parseOpt(String prog, String[] args) {
        // b, d, i and s each take an argument, and h takes none.
        final Getopt g = new Getopt(prog, args, "b:d:hi:s:");
        // With Getopt's own error output turned off, an unknown option lands in the default
        // branch, where getOptopt supplies the offending character.
        g.setOpterr(false);
        int opt;
        while ((opt = g.getopt()) != -1) {
            switch (opt) {
                case 'b':
                    sArchiveFile_ = g.getOptarg();
                    break;
                case 'd':
                    sDataFile_ = g.getOptarg();
                    break;
                case 'i':
                    sInstanz_ = g.getOptarg();
                    break;
                case 's':
                    sKlasse_ = g.getOptarg();
                    break;
                case 'h':
                    usage(prog);
                    System.exit(0);
                    return;
                // Unknown options end the process with status 3 straight away, before any of the
                // required-option checks below.
                default:
                    logger_.error("Fehlerhafte Kommandozeile: Unbekannte Option '-" 
                            + (char) g.getOptopt() + "'");
                    usage(prog);
                    System.exit(3);
                    return;
            }
        }
        // The checks run in a fixed order: control file, data file, class code, then whether the
        // code is supported. Only the first failing check is reported.
        if (sArchiveFile_==null) {
            logger_.error("Fehlerhafte Kommandozeile: Die Steuerdatei fehlt.");
            usage(prog);
            System.exit(3);
        } else if (sDataFile_==null) {
            logger_.error("Fehlerhafte Kommandozeile: Die XML-Datendatei fehlt.");
            usage(prog);
            System.exit(3);
        } else if (sKlasse_==null) {
            logger_.error("Fehlerhafte Kommandozeile: Die Stammdatenkuerzel fehlt.");
            usage(prog);
            System.exit(3);
        } else if (setKlassen_.contains(sKlasse_)==false) {
            logger_.error("Der Stammdatenkürzel '" + sKlasse_ +"' wird z.Z nicht unterstützt!");
            usage(prog);
            System.exit(3);
        } 
    }
}
