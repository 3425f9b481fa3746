/*
 * A command-line tool that copies an XDT file line by line and masks chosen fields along the way.
 * Each line's field identifier is looked up in a fixed table. Listed fields either have their
 * content overwritten with '0' or have a fixed value written over the start of their content. main
 * sets the default locale, reads the -x input and -a output options, runs doIt, and ends the
 * process with status 0, or 3 on an IO error or a bad command line.
 */
package de.pridatix.xpm.core.util;

import de.pridatix.xpm.core.io.AusgabeLog;

import gnu.getopt.Getopt;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
  * Anonymisierung von XDT-Dateien
  *
  */
public class Anonym {
    private static final String cPROGRAMM = "Anonym";
    /**
     * A marker value that selects overwriting with zeros rather than inserting a literal
     * replacement value.
     */
    private static final String cREPLACE = "XPM_REPLACE";
    
    private static final Logger logger_ = LogManager.getLogger(Anonym.class);

    private String m_sXDTFile;
    private String m_sAnonymFile;
    
    // Map enthält die Zuordnung von Feldkennung zum Ersatzwert,
    // cREPLACE bedeutet: Inhalt mit '0' überschreiben
    private final HashMap<String, String> m_mapFelder = new HashMap<String, String>();

    protected Anonym() {
        // The fields listed here are masked and every other field is copied unchanged; 3103 gets a
        // fixed value and not zeros.
        m_mapFelder.put("3101", cREPLACE);
        m_mapFelder.put("3102", cREPLACE);
        m_mapFelder.put("3103", "01012000");
        m_mapFelder.put("3105", cREPLACE);
        m_mapFelder.put("3107", cREPLACE);
    }

    protected int doIt() throws IOException {
        
        int nRet=0;
        String sLine;
        BufferedReader reader = new BufferedReader(new FileReader(m_sXDTFile));
        BufferedWriter writer = new BufferedWriter(new FileWriter(m_sAnonymFile));
        XPMStringBuffer sNewLine = new XPMStringBuffer();
        // readLine strips the line ending, which is why CR LF is appended again below before each
        // line is written.
        while ((sLine=reader.readLine())!=null){
            sNewLine.replace(sLine);
            // Characters 3 to 6 form the field identifier and the content starts at index 7, so
            // each line needs at least 7 characters to pass this call.
            String sReplace = m_mapFelder.get(sLine.substring(3,7));
            if (sReplace!=null) {
                // A reference comparison is enough here, because the map holds this exact constant
                // object as its value.
                if (sReplace==cREPLACE) {
                    for (int i = 7; i < sNewLine.length(); i++) {
                        sNewLine.setCharAt(i,'0');
                    }
                } else {
                    // For the value 01012000 the range runs from 7 to 15, eight characters
                    // starting where the content begins.
                    sNewLine.replace(7, sReplace.length()+7, sReplace);
                }
            }
            sNewLine.append('\r');
            sNewLine.append('\n');
            writer.write(sNewLine.toString());
        }
        reader.close();
        writer.close();
        // This is always 0; failures reach main only as IOException.
        return nRet;
    }

    /**
     * Ausgabe des Hilfetexts
     */
    private static void usage(final String prog) {
        logger_.info("Aufruf:   " + prog + " -x <XDT-Datei> -a <Anonymisierte-Datei>");
        logger_.info("Optionen: -h             Ausgabe dieses Hilfetextes");
    }
    
    public static void main(String[] args) {
        int nRet = 0;
        AusgabeLog.initLogger(false);
        logger_.info("Anonymisierung läuft...");
        
        try {
            Locale.setDefault(new Locale("de", "DE"));
            final Anonym converter = new Anonym();
            converter.parseOpt(cPROGRAMM, args);
            nRet = converter.doIt();
        } catch (IOException ex) {
            logger_.error("IO Exception: " + ex.getMessage());
            ex.printStackTrace();
            nRet = 3;
        }
        logger_.info("Anonymisierung beendet Status: " + nRet);
        // The status becomes the process exit code, with 3 for an IOException.
        System.exit(nRet);
    }
    
    /**
     * Holt die Optionen von der Kommandozeile.
     */
    void parseOpt(String prog, String[] args) {
        // In the option string a colon marks an option that takes an argument. setOpterr(false)
        // stops Getopt from printing its own error, so the unknown-option branch below produces
        // the only message.
        final Getopt g = new Getopt(prog, args, "a:hx:");
        g.setOpterr(false);
        int opt;
        while ((opt = g.getopt()) != -1) {
            switch (opt) {
                case 'x':
                    m_sXDTFile = g.getOptarg();
                    break;
                case 'a':
                    m_sAnonymFile = g.getOptarg();
                    break;
                case 'h':
                    usage(prog);
                    System.exit(0);
                    return;
                default:
                    logger_.error("Fehlerhafte Kommandozeile: Unbekannte Option '-" 
                            + (char) g.getOptopt() + "'");
                    usage(prog);
                    System.exit(3);
                    return;
            }
        }
        // The output file is checked before the input file, so if both are missing only the
        // missing output file is reported.
        if (m_sAnonymFile==null) {
            logger_.error("Fehlerhafte Kommandozeile: Die Anonym-Datei fehlt.");
            usage(prog);
            System.exit(3);                
        } else if (m_sXDTFile==null) {
            logger_.error("Fehlerhafte Kommandozeile: Die XDT-Datei fehlt.");
            usage(prog);
            System.exit(3);                
        }
    }
}
