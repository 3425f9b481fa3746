/*
 * Builds and writes a log of one encryption or decryption run in every output format switched on
 * in the shared AusgabeFormat singleton. Callers first pass file names, key, mode, check info,
 * split count and test flag through the setters. They may call protokollErstellbar to clear old
 * log files, then call create. create derives the two status lines, shortens long names, switches
 * on the configured format and calls writeFormat once per active format. writeFormat fills one
 * JasperReport print per create call and exports it, while the text format is written line by line
 * by writeTxt.
 */
package de.pridatix.xkm.protokoll;

import de.pridatix.xkm.KeyAlgorithm;
import de.pridatix.xkm.Main;
import de.pridatix.xkm.Schalter;
import de.pridatix.xkm.XKMException;
import de.pridatix.xkm.arbeitsmodus.Arbeitsmodi;
import de.pridatix.xkm.utils.Tool;

import java.awt.HeadlessException;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import net.sf.jasperreports.engine.JRAbstractExporter;
import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.export.JRCsvExporter;
import net.sf.jasperreports.engine.export.JRCsvExporterParameter;
import net.sf.jasperreports.engine.export.JRRtfExporter;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;
import net.sf.jasperreports.engine.export.JRXmlExporter;
import net.sf.jasperreports.engine.export.JRXmlExporterParameter;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.engine.util.JRSaver;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Protokoll
 * <br>
 * Protokolliert Encode/Decode Vorgänge des Kryptomoduls
 * <br>
 */
public class Protokoll {
    /**
     * Title passed as TITEL to the report and written as the first line of the text log.
     */
    static final String sUeberschrift = "Ver-/Entschlüsselungsprotokoll Kryptomodul (XKM)";
    private static Logger LOG = LogManager.getLogger("xkm");
    /**
     * Reloaded from the compiled template on each writeFormat call.
     */
    private JasperReport m_jasperReport;
    /**
     * Filled once per create call, because create nulls it before its format loop. Every later
     * format in the same run exports this same print.
     */
    private JasperPrint m_jasperPrint;
    private String m_sQuellDatei;
    private String m_sZielDatei;
    private String m_sSchluessel;
    /**
     * Only checked for null by getVerb and getNomen, which read the direction itself from
     * m_Arbeitsmodi. It is also compared with mode names in create.
     */
    private String m_sArbeitsmodus;

    // --- Parameter
    private String m_sException;
    /**
     * Values above 1 are shown as a package count; 0 and 1 both show as "1".
     */
    private int m_nSplitZaehler;
    /**
     * Cut to 72 characters by create and reset to null once all formats are written.
     */
    private String m_sPruefinfo;  // Pruefinfo wird hier als String uebergeben!
    /**
     * Only setTestmodus sets this to true, and nothing in this class sets it back.
     */
    private boolean m_bTestModus;

    private final Schalter m_Schalter;
    private final Arbeitsmodi m_Arbeitsmodi;

    /**
     * Konstruktor<br>
     * Initialisiert Protokoll<br>
     */
    public Protokoll(Schalter schalter,
                     Arbeitsmodi arbeitsmodi) {
        m_Schalter = schalter;
        m_Arbeitsmodi = arbeitsmodi;
    }

    /**
     * Past-tense verb for the status sentence in create. It falls back to "ver- oder
     * entschlüsselt" when no mode name was set, even though m_Arbeitsmodi could answer.
     */
    private String getVerb() {
        if (m_sArbeitsmodus != null) {
            return (m_Arbeitsmodi.istCryptModus() ? "verschlüsselt" : "entschlüsselt");
        } else {
            return ("ver- oder entschlüsselt");
        }
    }

    /**
     * Noun for the date and time labels and the RSA warning. Appending "sdatum" gives labels such
     * as "Verschlüsselungsdatum".
     */
    private String getNomen() {
        if (m_sArbeitsmodus != null) {
            return (m_Arbeitsmodi.istCryptModus() ? "Verschlüsselung" : "Entschlüsselung");
        } else {
            return ("Ver- oder Entschlüsselung");
        }
    }

    /**
     * setSource<br>
     * Name der Quelldatei übergeben<br>
     *
     * @param sQuellDatei Name Quelldatei.
     */
    public void setSource(String sQuellDatei) {
        m_sQuellDatei = sQuellDatei;
    }

    /**
     * setDestination<br>
     * Name der Zieldatei übergeben<br>
     *
     * @param sZielDatei Name Zieldatei.
     */
    public void setDestination(String sZielDatei) {
        m_sZielDatei = sZielDatei;
    }

    /**
     * getDestination<br>
     * Liefert Zieldatei<br>
     *
     * @return String mit Zieldatei.
     */
    public String getDestination() {
        return m_sZielDatei;
    }

    /**
     * setSchluessel<br>
     * Name des Schluessels übergeben<br>
     *
     * @param sSchluessel Name des Schluessels.
     */
    public void setSchluessel(String sSchluessel) {
        m_sSchluessel = sSchluessel;
    }

    /**
     * Only the name string is stored here; getArbeitsmodus returns the Arbeitsmodi object, not
     * this value.
     */
    public void setArbeitsmodus(String sArbeitsmodus) {
        m_sArbeitsmodus = sArbeitsmodus;
    }

    public Arbeitsmodi getArbeitsmodus() {
        return m_Arbeitsmodi;
    }

    /**
     * setPruefinfo<br>
     * Pruefinfo als String übergeben<br>
     *
     * @param sPruefinfo Pruefinfo.
     */
    public void setPruefinfo(String sPruefinfo) {
        m_sPruefinfo = sPruefinfo;
    }

    /**
     * setException<br>
     * Optionaler Errortext wird gespeichert<br>
     *
     * @param sException Optionaler Errortext.
     */
    public void setException(String sException) {
        m_sException = sException;
    }

    /**
     * setSplitzaehler<br>
     * Anzahl Pakete wird gespeichert bzw. übergeben<br>
     *
     * @param nSplitzaehler Anzahl an Paketen.
     */
    public void setSplitzaehler(int nSplitzaehler) {
        m_nSplitZaehler = nSplitzaehler;
    }

    /**
     * getSplitzaehler<br>
     * Anzahl der Pakete wird zurückgeliefert<br>
     *
     * @return Anzahl Pakete.
     */
    public int getSplitzaehler() {
        return m_nSplitZaehler;
    }

    /**
     * setTestmodus<br>
     * Setzt Schalter, wenn Testschluessel verwendet wurden<br>
     */
    public void setTestmodus() {
        m_bTestModus = true;
    }

    /**
     * addSuffix<br>
     * Addiert die verschiedenen Endungen für das Protokollformat<br>
     *
     * @param sFilename Name mit Pfad.
     * @param nMode Protokollformat.
     * @return Dateiname und Suffix.
     */
    private String addSuffix( String sFilename, int nMode ){
        String sSoll = AusgabeFormat.getInstance().getDateiEndung(nMode);
        // The compare lowercases only the file name. If the ending is, say, ".pdf", then
        // "Report.PDF" stays as it is and "Report" becomes "Report.pdf".
        if (!sFilename.toLowerCase().endsWith(sSoll)) {
            sFilename = sFilename + sSoll;
        }
        return sFilename;
    }

    /**
     * protokollErstellbar<br>
     * Prüft ob alle Protokollformate generiert werden können<br>
     * Vorhandene Protokolle werden gelöscht<br>
     * Rückgabe false falls: nicht erstellbar<br>
     *
     * @return true/false erstellbar.
     */
    public boolean protokollErstellbar() {
        // Holds Integer format codes such as 1 for text and 2 for PDF. Every active code gets a
        // file name checked here, printer codes included.
        ArrayList aktiveFormate = AusgabeFormat.getInstance().getAktiveFormate();
        for (int i = 0; i < aktiveFormate.size(); i++) {
            int nFormat = (int) aktiveFormate.get(i);
            String sProtokollname = buildProtokollname(nFormat);
            File file = new File(sProtokollname);
            // Deletes existing logs so the new run starts fresh. It stops at the first file that
            // cannot be deleted and returns false, leaving any files deleted earlier in the loop
            // gone. An empty format list returns true.
            if (file.exists()) {
                if (!file.delete()) {
                    return false;      // Protokoll nicht erstellbar
                }
            }
        }
        return true;   // Protokoll kann erstellt werden
    }

    private String buildProtokollname(int nFormat) {
        String sFilename;

        if (m_Schalter.getProtokollDatei() != null) {
            sFilename = m_Schalter.getProtokollDatei();
            // A configured value ending in a separator counts as a folder, so "out/" becomes
            // "out/Protokoll" before the suffix is added.
            if (sFilename.endsWith("\\") || sFilename.endsWith("/")) {
                sFilename = sFilename + "Protokoll";
            }
        } else {
            sFilename = "Protokoll";
        }

        // In server mode only the folder of the configured name is kept, and the file is named
        // after the source. With log "/logs/x" and source "/in/a.dat" this gives "/logs" plus "/"
        // plus "a.dat_Protokoll", then the suffix. A bare name with no parent uses "./" as the
        // folder.
        if (m_Schalter.getServerModus()) {
            // Im Servermodus wird das Protokoll nach der Quelldatei benannt
            sFilename = new File(sFilename).getParent();
            if (sFilename == null) {
                sFilename = "./";
            }
            // The slash is appended only when Tool.isDirectory reports false for the folder
            // string.
            if (!Tool.isDirectory(sFilename)) {
                sFilename = sFilename + "/";
            }
            // create shortens m_sQuellDatei to 72 characters before its format loop, so this
            // server-mode name is built from the shortened value.
            if (m_sQuellDatei != null) {
                sFilename = sFilename + new File(m_sQuellDatei).getName() + "_Protokoll";
            } else {
                sFilename = sFilename + "Protokoll";
            }
        }
        return addSuffix(sFilename, nFormat);
    }

    private String getTextAnzahlPakete(int nErrorCode) {
        String sAnzahlPakete;

        // Any nonzero error code shows "-" whatever the split count. For example, 3 packages in
        // crypt mode give "3 Pakete erstellt" and in decrypt mode "3 Pakete vereinigt".
        if (nErrorCode != 0) {  // Fehler
            sAnzahlPakete = "-";
        } else if (m_nSplitZaehler > 1) {
            sAnzahlPakete = new Integer(m_nSplitZaehler).toString();
            if (m_Arbeitsmodi.istCryptModus()) {
                sAnzahlPakete = sAnzahlPakete + " Pakete erstellt";
            } else {
                sAnzahlPakete = sAnzahlPakete + " Pakete vereinigt";
            }
        } else {
            sAnzahlPakete = "1";
        }
        return sAnzahlPakete;
    }

    private void writeTxt(String sFilename, String sTitel, String sQuelldatei, String sZieldatei,
                          String sPruefinfo, String sArbeitsmodus, String sSchluessel,
                          String sVersion, String sEndstatus1, String sEndstatus2,
                          String sException, int nErrorCode) {

        FileWriter fw = null;

        try {
            // The file is opened with the default charset and overwritten if it exists.
            fw = new FileWriter(sFilename);

            // Linefeed +2 Leerzeilen
            fw.write("\r\n" + sTitel + "\r\n\r\n\r\n");
            fw.write("Dateiname der Quelle:        " + sQuelldatei + "\r\n\r\n");
            fw.write("Dateiname der Zieldatei:     " + sZieldatei + "\r\n\r\n");
            // Date and time are taken at write time, so each format can show a slightly different
            // time.
            fw.write(getNomen() + "sdatum:       " + Tool.getToday() + "\r\n\r\n");
            fw.write(getNomen() + "suhrzeit:     " + Tool.getNow() + "\r\n\r\n");
            fw.write("Anzahl Pakete:               " + getTextAnzahlPakete(nErrorCode) + "\r\n\r\n");
            // The check-info line is left out entirely when no Pruefinfo was set.
            if (sPruefinfo != null) {
                fw.write("Kommunikationssatz:          " + sPruefinfo + "\r\n\r\n");
            }
            fw.write("Arbeitsmodus:                " + sArbeitsmodus + "\r\n\r\n");
            fw.write("Verwendeter Schlüssel:       " + sSchluessel + "\r\n\r\n");
            fw.write("Verwendete XKM-Version       " + sVersion + "\r\n\r\n\r\n\r\n");
            fw.write(sEndstatus1 + "\r\n\r\n\r\n");
            fw.write(sEndstatus2);
            if ((sException != null) && (sException.length() > 0)) {
                fw.write("\r\n\r\n---\r\n\r\n" + "Exception-Text: " + sException);
            }
            // The page ends with a form feed after two blank lines.
            fw.write("\r\n\r\n" + "\f");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Ausgabe erfolgt in den Puffer,
            // also Flush mit close erzwingen
            if (fw != null) {
                try {
                    // Closing flushes the buffered writer, and a failure to close is ignored.
                    fw.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * writeFormat<br>
     * Fügt den Parametern jasper hinzu und schreibt Protokoll das unterstützte Format<br>
     */
    private void writeFormat(int nFormat, String sFilename, String sTitel,
                             String sQuelldatei, String sZieldatei, String sPruefinfo,
                             String sArbeitsmodus, String sSchluessel, String sVersion,
                             String sEndstatus1, String sEndstatus2,
                             int nErrorCode, String sException) {
        String sAnzahlPakete;
        if (nErrorCode != 0) {  // Fehler
            sAnzahlPakete = "-";
        } else if (m_nSplitZaehler > 1) {
            sAnzahlPakete = new Integer(m_nSplitZaehler).toString();

            if (m_Arbeitsmodi.istCryptModus()) {
                sAnzahlPakete = sAnzahlPakete + " Pakete erstellt";
            } else {
                sAnzahlPakete = sAnzahlPakete + " Pakete vereinigt";
            }
        } else {
            sAnzahlPakete = "1";
        }

        String sJavaVersionWarnung = getJavaversionWarnung();
        String rsaKeyUsedWarning = getRsaKeyUsedWarning();

        // Keys must match the parameter names in the report template. TEXTPRUEFINFO and PRUEFINFO
        // are only put when check info exists, so the template sees them as absent otherwise.
        HashMap mapParams = new HashMap();
        mapParams.put("JAVAVERSIONWARNUNG", sJavaVersionWarnung);
        mapParams.put("RSAKEYUSEDWARNING", rsaKeyUsedWarning);
        mapParams.put("TITEL", sTitel);
        mapParams.put("QUELLDATEI", sQuelldatei);
        mapParams.put("ZIELDATEI", sZieldatei);
        mapParams.put("TEXTDATUM", getNomen() + "sdatum:");
        mapParams.put("DATUM", Tool.getToday());
        mapParams.put("TEXTUHRZEIT", getNomen() + "suhrzeit:");
        mapParams.put("UHRZEIT", Tool.getNow());
        mapParams.put("ANZAHLPAKETE", getTextAnzahlPakete(nErrorCode));
        mapParams.put("ARBEITSMODUS", sArbeitsmodus);
        mapParams.put("SCHLUESSEL", sSchluessel);
        mapParams.put("XKMVERSION", sVersion);
        mapParams.put("ENDSTATUS1", sEndstatus1);
        mapParams.put("ENDSTATUS2", sEndstatus2);
        if (sPruefinfo != null) {
            mapParams.put("TEXTPRUEFINFO", "Kommunikationssatz:");
            mapParams.put("PRUEFINFO", sPruefinfo);
        }

        try {
            // The compiled report template is loaded from the system directory on every call, even
            // when the filled print is reused; the first run compiles the shipped source into it.
            File f = new File(m_Schalter.getSystemDir() + "/XKMProtokoll.jasper");
            // The template is compiled from the class-path resource only when no compiled file
            // exists in the system folder yet. Deleting that file forces a recompile on the next
            // run.
            if (!f.exists()) {
                try (InputStream in = Protokoll.class.getResourceAsStream("XKMProtokoll.jrxml")) {
                    JRSaver.saveObject(JasperCompileManager.compileReport(in), f);
                }
            }
            // aktuelles Report-Objekt holen
            m_jasperReport = (JasperReport) JRLoader.loadObject(f);
            // Report mit Parametern fuellen
            if (m_jasperPrint == null) {
                m_jasperPrint = JasperFillManager.fillReport(m_jasperReport, mapParams, new JREmptyDataSource());
            }

            // The template is loaded and filled before this dispatch even for the text format. A
            // JRException during load or fill therefore skips the text file as well.
            if (nFormat == 3) {  // HTML
                JasperExportManager.exportReportToHtmlFile(m_jasperPrint, sFilename);
            } else if (nFormat == 2) {       //PDF
                JasperExportManager.exportReportToPdfFile(m_jasperPrint, sFilename);
            } else if (nFormat == 4) {    //XLS
                JRAbstractExporter exporter = new JRXlsExporter();
                exporter.setParameter(JRExporterParameter.JASPER_PRINT, m_jasperPrint);
                exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, sFilename);
                exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.TRUE);
                exporter.exportReport();
            } else if (nFormat == 1) {  //TXT
                writeTxt(sFilename, sTitel, sQuelldatei, sZieldatei, sPruefinfo,
                        sArbeitsmodus, sSchluessel, sVersion, sEndstatus1, sEndstatus2,
                        sException, nErrorCode);
            } else if (nFormat == 5) {    //XML
                JRAbstractExporter exporter = new JRXmlExporter();
                exporter.setParameter(JRExporterParameter.JASPER_PRINT, m_jasperPrint);
                exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, sFilename);
                exporter.setParameter(JRXmlExporterParameter.IS_EMBEDDING_IMAGES, Boolean.TRUE);
                exporter.exportReport();
            } else if (nFormat == 6) {   //JRPRINT
                JRSaver.saveObject(m_jasperPrint, sFilename);
            } else if (nFormat == 7) {   //CSV
                JRAbstractExporter exporter = new JRCsvExporter();
                exporter.setParameter(JRExporterParameter.JASPER_PRINT, m_jasperPrint);
                exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, sFilename);
                // Cells are separated by commas.
                exporter.setParameter(JRCsvExporterParameter.FIELD_DELIMITER, ",");
                exporter.exportReport();
            } else if (nFormat == 8) {   //RTF
                JRAbstractExporter exporter = new JRRtfExporter();
                exporter.setParameter(JRExporterParameter.JASPER_PRINT, m_jasperPrint);
                exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, sFilename);
                exporter.exportReport();
            } else if (nFormat == 9) {    //PRINTER
                // Printing 9 sends the report straight to the default printer; 10 shows the print
                // dialog first.
                JasperPrintManager.printReport(m_jasperPrint, false);
            } else if (nFormat == 10) {   //PRINTER Dialog
                JasperPrintManager.printReport(m_jasperPrint, true);
            }
        } catch (HeadlessException e) {
            LOG.error("Methode: 'writeFormat'. Protokollformat wird nicht unterstuetzt. Bitte Ausgabeformat TEXT verwenden.");
        } catch (JRException | IOException e) {
            LOG.error("Methode: 'writeFormat'. Fehler beim Erstellen des Protokolls");
        }
    }

    private String getJavaversionWarnung() {
        String sJavaVersionWarnung = "";
        try {
            // Warnung bei Java-Version kleiner 17
            int javaVersion = (int) Runtime.version().version().get(0);
            if (javaVersion < 17) {
                sJavaVersionWarnung = "Achtung: Auf Ihrem System ist eine Java Version kleiner 17 installiert."
                        + " In der nächsten Version des Kryptomoduls wird diese Version nicht mehr unterstützt"
                        + " und das Kryptomodul wird dann nicht mehr starten.";
            }
        } catch (Exception e) {
        }
        return sJavaVersionWarnung;
    }

    private String getRsaKeyUsedWarning() {
        String noun = getNomen(); // Verschlüsselung|Entschlüsselung|Ver- oder Entschlüsselung

        KeyAlgorithm keyAlgorithm = m_Schalter.getKeyAlgorithm();
        // A null key algorithm yields no warning.
        if (keyAlgorithm != null && keyAlgorithm.equals(KeyAlgorithm.RSA)) {
            // For the noun "Verschlüsselung" this gives "Verschlüsselung:", a line break, then
            // "Achtung: Der von Ihnen verwendete Schlüssel …". Other nouns give "Der verwendete".
            return "%s:%nAchtung: Der%s verwendete Schlüssel ist veraltet, da ein RSA-Algorithmus verwendet wird. Bitte wenden Sie sich zur Lösung des Problems an Ihren Softwareanbieter bzw. an Ihren Kommunikationspartner."
                    .formatted(noun, rsaWarningSubString(noun));
        }
        return "";
    }

    private String rsaWarningSubString(String noun) {
        // The compare ignores case, but the noun must otherwise match exactly.
        return noun.equalsIgnoreCase("Verschlüsselung") ? " von Ihnen" : "";
    }


    /**
     * create<br>
     * Erstellt das Protokoll<br>
     *
     * @param nErrorCode  Fehlercode<br>
     * @param sErrorMessage  enthält je nach Fehler weitere Infos<br>
     */
    public void create(int nErrorCode, String sErrorMessage) {
        try {
            // The first status line always shows the numeric code and its text from XKMException.
            String sEndstatus1 = "     *** Errorlevel - Endstatus: " + nErrorCode + " - " + XKMException.getErrorText(nErrorCode) + " ***";
            String sEndstatus2 = "";

            // For code 3 the stored exception text is the whole second line, so it stays null if
            // none was set.
            if (nErrorCode == 3) {   // Exception
                sEndstatus2 = m_sException;
            } else {
                // This generic failure text is the default. It is then replaced for codes 0 and 2,
                // by the .con warning, and last by the test-mode notice, so later steps win.
                sEndstatus2 = "Die Datei konnte nicht " + getVerb() + " werden.";

                if (nErrorCode == 0) {   // OK
                    sEndstatus2 = "Die Datei konnte ohne Probleme " + getVerb() + " werden.";
                } else if (nErrorCode == 2) {   // Datei nicht gefunden
                    sEndstatus2 = "Es konnte keine zu entschlüsselnde Datei gefunden werden.";
                }

                //  Warnung nur bei Abrechnung (nicht HDRG)
                //  & Dateiendung .con & Arbeitsmodus != Modus 7
                if (m_sArbeitsmodus != null) {
                    // The .con warning applies only when a mode name is set and is not the HDRG
                    // one. The mode must also belong to the Abrechnungs_Verschluesselung group,
                    // the source must end in .con in any case, and the mode must differ from mode
                    // 7's name.
                    if (!m_sArbeitsmodus.equals("HDRG_Verschluesselung")) {
                        if (m_Arbeitsmodi.memberOf("Abrechnungs_Verschluesselung")) {
                            if (Tool.endsWithIgnoreCase(m_sQuellDatei, ".CON")) {
                                if (!m_sArbeitsmodus.equals(m_Arbeitsmodi.getModusName(7))) {
                                    sEndstatus2 = "Warnung ! Für Dateien mit Endung '.con' existiert ein eigener Arbeitsmodus !";
                                    LOG.warn("Warnung ! Fuer Dateien mit Endung '.con' existiert ein eigener Arbeitsmodus !");
                                }
                            }
                        }
                    }
                }

                // Test mode overrides every other second status line, including the success text
                // and the .con warning.
                if (m_bTestModus) {
                    sEndstatus2 = "Die erstellte Datei darf nur zu Testzwecken verwendet werden (Testschlüssel) !!!";
                }
            }

            // A missing destination is shown as an empty string.
            String sZieldatei = (m_sZielDatei != null ? m_sZielDatei : "");

            // Overwrites the stored fields, so names stay cut after this call.
            m_sQuellDatei = Tool.shortenFilename(m_sQuellDatei, 72);
            sZieldatei = Tool.shortenFilename(sZieldatei, 72);
            m_sSchluessel = Tool.shortenFilename(m_sSchluessel, 72);
            m_sPruefinfo = Tool.shortenFilename(m_sPruefinfo, 72);

            // Ausgabeformate setzen
            // Defaulteinstellung PDF
            if (m_Schalter.getProtokollFormat() == null) {
                AusgabeFormat.getInstance().setFormatPDF(true);
            } else if (m_Schalter.getProtokollFormat().equalsIgnoreCase("TEXT")) {
                AusgabeFormat.getInstance().setFormatTXT(true);
            } else if (m_Schalter.getProtokollFormat().equalsIgnoreCase("PDF")) {
                AusgabeFormat.getInstance().setFormatPDF(true);
            } else if (m_Schalter.getProtokollFormat().equalsIgnoreCase("HTML")) {
                AusgabeFormat.getInstance().setFormatHTML(true);
            } else if (m_Schalter.getProtokollFormat().equalsIgnoreCase("XLS")) {
                AusgabeFormat.getInstance().setFormatXLS(true);
            } else if (m_Schalter.getProtokollFormat().equalsIgnoreCase("XML")) {
                AusgabeFormat.getInstance().setFormatXML(true);
            } else if (m_Schalter.getProtokollFormat().equalsIgnoreCase("JRPRINT")) {
                AusgabeFormat.getInstance().setFormatJRPRINT(true);
            } else if (m_Schalter.getProtokollFormat().equalsIgnoreCase("CSV")) {
                AusgabeFormat.getInstance().setFormatCSV(true);
            } else if (m_Schalter.getProtokollFormat().equalsIgnoreCase("RTF")) {
                AusgabeFormat.getInstance().setFormatRTF(true);
            } else if (m_Schalter.getProtokollFormat().equalsIgnoreCase("PRINTER")) {
                AusgabeFormat.getInstance().setFormatPRINTER(true);
            } else if (m_Schalter.getProtokollFormat().equalsIgnoreCase("PRINTER_DIALOG")) {
                AusgabeFormat.getInstance().setFormatPRINTERDIALOG(true);
            } else if (m_Schalter.getProtokollFormat().equalsIgnoreCase("KEIN")) {
                AusgabeFormat.getInstance().setFormatKEIN(true);
            } else {
                AusgabeFormat.getInstance().setFormatPDF(true);
            }

            // Forces writeFormat to fill a new print with this call's parameters instead of
            // reusing a previous run's.
            m_jasperPrint = null;
            ArrayList aktiveFormate = AusgabeFormat.getInstance().getAktiveFormate();
            for (int i = 0; i < aktiveFormate.size(); i++) {
                int nFormat = (int) aktiveFormate.get(i);
                // Code 11 means no log, so nothing is written for it.
                if (nFormat != 11) {  // KEIN
                    writeFormat(
                            nFormat,
                            buildProtokollname(nFormat),   //Filename mit Endung
                            sUeberschrift,                 // Titel
                            (m_sQuellDatei != null ? m_sQuellDatei : ""),
                            sZieldatei,
                            m_sPruefinfo,                   // Pruefinfo bzw. Kommunikationssatz
                            (m_sArbeitsmodus != null ? m_sArbeitsmodus : ""),
                            (m_sSchluessel != null ? m_sSchluessel : ""),
                            Main.cVERSION,
                            sEndstatus1,                    //Endstatus 1
                            sEndstatus2,                    //Endstatus 2
                            nErrorCode,                    // Fehlercode
                            m_sException
                    );
                }
            }

            // Zurücksetzen der Protokollparameter
            m_sException = null;
            // Only exception text and check info are reset. File names, key, split count and test
            // flag stay for a later create call.
            m_sPruefinfo = null;

        } catch (Exception e) {
            LOG.error("Methode: 'create': Fehler beim Erstellen des Protokolls");
            LOG.error(e.getMessage(), e);
        }
    }
}
