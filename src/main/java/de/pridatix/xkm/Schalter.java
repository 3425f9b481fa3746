/*
 * Collects the program's switches from two sources, command-line options and an XML configuration
 * file, and keeps each value in a pair of fields so that a command-line value, once set, wins over
 * the XML one in the combined getters. getParameters drives the reading: options first, so that -c
 * can choose the configuration file, then the XML file, then %name% substitution of the XML values
 * from JVM system properties. checkParameters then validates the merged values; it and the
 * source-path, target-path, mode-index and key-file methods all go through the Arbeitsmodi object,
 * so setArbeitsmodi has to be called before any of them. Path getters append a trailing slash, and
 * the system-directory getters build fixed subdirectory names beneath the system path.
 */
package de.pridatix.xkm;

import de.pridatix.xkm.arbeitsmodus.Arbeitsmodi;
import de.pridatix.xkm.arbeitsmodus.Arbeitsmodus;
import de.pridatix.xkm.protokoll.AusgabeFormat;
import de.pridatix.xkm.utils.Tool;
import de.pridatix.xkm.xml.XMLConfigFile;

import gnu.getopt.Getopt;

import java.io.File;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Klasse, in der alle Programmschalter verwaltet werden.
 * Die Konfiguration kann ueber verschiedene Wege erfolgen:
 * 
 * 1.) Kommandozeilenparameter
 * 2.) XML-Konfigurationsdatei
 *
 */

public class Schalter
{

  /**
   * XML-Konfigurationsdatei mit verschiedenen Konfigurationselementen innerhalb
   * von <Config>...</Config>.    
   */
  public XMLConfigFile xcf = null;

  /**
   * Unterstuetzte Arbeitsmodi.
   */
  private Arbeitsmodi m_Arbeitsmodi;

  /**
   * Index des aktuell verwendeten Arbeitsmodus.
   * 
   * 0 - Ungueltiger (unzulaessiger) Arbeitsmodus.
   */
  private final int m_nArbeitsModus = 0;
  
  /**
   * Logger fuer Meldungen.
   */
  private static Logger LOG = LogManager.getLogger("xkm");
            
  /**
   * Values set from command-line options by parseKommandozeile or by the public setters; a
   * non-null value here takes precedence over the matching XML field in the combined getters
   * further down.
   */
  private String m_sQuellPfad;
  private String m_sVerschluesselt;    
  private String m_sEntschluesselt;    
  private String m_sAusschuss;
  private String m_sBearbeitetVerschluesselt;
  private String m_sBearbeitetEntschluesselt;  
  private String m_sSystemPfad;    
  private String m_sProtokollDatei;
  private String m_sSchluesselpfad;  
  private String m_sExternModiDatei;    
  private String m_sArbeitsModus;
  private String m_sKonfigDialog;  
  private String m_sKonfigDatei;
  private String m_sProtokollFormat;
  private String m_sPruefinfo;
  private String m_sPaketgroesse;
  /**
   * The flag options -s, -e and -l only ever switch these on; they start as false, and no XML
   * element sets them.
   */
  private boolean m_bServerModus;
  private boolean m_bEinzelLaufVerzeichnis;    
  private boolean m_bLoeschModus;  
  private String m_sTempDir;  
  private String m_sAbrechnungsKomprimierung;  

  /**
   * Values read from the XML configuration file by parseKonfigurationsXML and then passed through
   * getUmgebungsvariable; each is used only when its command-line counterpart is null.
   */
  private String m_sQuellpfadXML;    
  private String m_sVerschluesseltXML;
  private String m_sEntschluesseltXML;
  private String m_sAusschussXML;
  private String m_sBearbeitetVerschluesseltXML;
  private String m_sBearbeitetEntschluesseltXML;  
  private String m_sSystempfadXML;
  private String m_sProtokollDateiXML;
  private String m_sSchluesselpfadXML;  
  private String m_sExternModiDateiXML;    
  private String m_sArbeitsModusXML;
  private String m_sPruefinfoXML;  
  private String m_sPaketgroesseXML;
  private String m_sKonfigDialogXML;    
  private String m_sDisketteXML;
  private String m_sProtokollFormatXML;  
  private String m_sTempDirXML;
  private String m_sAbrechnungsKomprimierungXML;
  
  /**
   * Only stored and handed back through the setter and getter below; no other method in this class
   * reads it.
   */
  private KeyAlgorithm keyAlgorithm;

  /**
   * Name und Wert des gewaehlten Algorithmus.
   * 
   * @param keyAlgorithm Name und Wert des gewaehlten Algorithmus
   */
  public void setKeyAlgorithm(KeyAlgorithm keyAlgorithm) {
    this.keyAlgorithm = keyAlgorithm;
  }

  /**
   * Erfragen Name und Wert des gewaehlten Algorithmus.
   * 
   * @return Name und Wert des gewaehlten Algorithmus
   */
  public KeyAlgorithm getKeyAlgorithm() {
    return keyAlgorithm;
  }

  // -------------------------------------------------------------------------------------------

  /**
   * Uebergeben der vereinbarten Arbeitsmodi nach der die Ausfuehrung verlaufen soll.
   * 
   * @param arbeitsmodi Informationen zu den unterstuetzten Arbeitsmodi (Schluessel)       
   */
  public void setArbeitsmodi(Arbeitsmodi arbeitsmodi)
  {
    // Must be set before checkParameters, getQuelle, getZiel, getArbeitsModusN and the key-file
    // methods, because they dereference this object without a null check.
    m_Arbeitsmodi = arbeitsmodi;
  }

  // -------------------------------------------------------------------------------------------

  private String addSlash(String sPfad) 
  {
    // Null stays null, so a missing setting passes through unchanged and the null checks in
    // parseKonfigurationsXML and pruefeSchalterInhalte still see it as missing.
    if (sPfad == null) {
      return null;
    }
    
    // Either separator counts as a terminator, so "keys\\" is returned as it is, while "keys"
    // becomes "keys/"; only a forward slash is ever added.
    if (!sPfad.endsWith("\\") && !sPfad.endsWith("/")) {
      return sPfad + "/";
    }
    
    return sPfad;
  }
  
  // -------------------------------------------------------------------------------------------

  /**
   * Übergabe aller Parameter/Schalter, die über Kommandozeile und über die 
   * XML-Konfigurationsdatei übermittelt werden.
   *  
   * @param args Kommandozeilen-Parameter
   * @return 0 Übergabe der Parameter war erfolgreich
   * @throws XKMException wenn XML-Konfigurationsdatei nicht vorhanden oder unvollstaendig
   */
  public int getParameters(String[] args) throws XKMException
  {
    // A null array skips option parsing and leaves every command-line field as it is, so only the
    // XML file and the defaults apply. Options must be parsed first, because getKonfigDatei reads
    // the -c value to decide which XML file is loaded next.
    if (args != null) {      
     // Kommandozeile auswerten      
      parseKommandozeile("Kryptomodul", args);    
    }
    
    // XML-Datei ("config.xml") auswerten
    parseKonfigurationsXML(getKonfigDatei());    
    
    // Abgleich aller gelesenen Parameter mit Umgebungsvariablen    
    abgleichMitUmgebungsvariablen();    
    
    // Every failure is signalled by an exception, or by the process exit inside
    // parseKommandozeile, so a returning call always yields 0.
    return 0;
  }

  // -------------------------------------------------------------------------------------------

  /**
   * Unbekannte Arbeitsmodi sind nicht zulaessig aber auch die Angabe des Parametes 'Pruefinfo'
   * muss auf Zulaessigkeit ueberprueft werden.  
   * 
   * @return 0 Ueberpruefung war erfolgreich
   * @throws XKMException Unbekannter Arbeitsmodus oder unzulässiger Wert zu 'Pruefinfo'
   */
  public int checkParameters() throws XKMException
  {
    // Validation only: it throws on the first rejected value and changes no field.
    pruefeSchalterInhalte(); 
    return 0;    
  }  

  // -------------------------------------------------------------------------------------------

  /**
   * Prueft, ob gewaehlte Datei exisitert.
   * 
   * @param dateiName Name der zu pruefenden Datei
   * @throws XKMException wenn Konfigurationsdatei nicht gefunden
   */
  public void pruefeDateiExistiert(String dateiName) throws XKMException
  {
    // Only a regular file passes, so a directory or a missing path both yield error code 3, with
    // the name shortened by Tool.shortenFilename to 32.
    try {
      File file = new File(dateiName);
      if (!file.isFile()) {
        throw new XKMException(3, "Konfigurationsfehler. Datei '" +
                                        Tool.shortenFilename(dateiName, 32) + "' nicht gefunden");
      }
    }
    catch (Exception e) {
      // Any exception raised during the check, for example from a null name given to the File
      // constructor, is turned into the same code-3 message, so callers see a single failure form.
      throw new XKMException(3, "Konfigurationsfehler. Datei '" +
                                        Tool.shortenFilename(dateiName, 32) + "' nicht gefunden");
    }
    
    return;
  }   

  // -------------------------------------------------------------------------------------------

  /**
   * Pruefen, ob Schluesseldatei fuer den gegebenen Index existiert.<br>
   * 
   * @param nIndex Index des Arbeitsmodus
   * @return true Schluesseldatei existiert
   */
  public boolean schluesseldateiExists(int nIndex) 
  {
    // The name comes from getSchluesseldateiName, so for a non-internal mode it carries no
    // directory prefix and is resolved against the working directory.
    return (new File(getSchluesseldateiName(nIndex)).exists());
  }
  
  // -------------------------------------------------------------------------------------------

  /**
   * Pruefen, ob die Schluessels fuer den aktuellen Index existiert.<br> 
   * Moeglichen Indizes sind die Konstanten der Klasse Arbeitsmodi.<br>
   * 
   * @return true Schluesseldatei existiert
   */
  public boolean schluesseldateiExists() 
  {
    // Index 0 ist ungueltig
    assert(m_Arbeitsmodi.getModusIndex() != 0);
    // The assert runs only when the JVM enables assertions; without them the index is passed on to
    // getSchluesseldateiName unchecked.
    return (new File(getSchluesseldateiName(m_Arbeitsmodi.getModusIndex())).exists());
  }
  
  // -------------------------------------------------------------------------------------------

  private void usage(String prog)
  {
    // The help text goes through the "xkm" logger at info level, so it appears only where that
    // logger's configuration writes info messages.
    LOG.info("Aufruf:   " + prog + " [Optionen]");
    LOG.info("");
    LOG.info("      -c      Name der Konfigurationsdatei");
    LOG.info("      -m      Arbeitsmodus festlegen");
    LOG.info("      -s      Servermodus aktivieren");
    LOG.info("      -e      Einzellauf Verzeichnis aktivieren");
    LOG.info("      -l      Loeschmodus aktivieren");
    LOG.info("      -f      Name des Quellpfad");
    LOG.info("      -v      Name des Verschluesselungspfad");
    LOG.info("      -t      Name des Entschluesselungspfad");
    LOG.info("      -a      Name des Ausschusspfad");    
    LOG.info("      -x      Name des Pfads fuer Bearbeitet-Verschluesselte Dateien");
    LOG.info("      -y      Name des Pfads fuer Bearbeitet-Entschluesselte Dateien");
    LOG.info("      -p      Name der Datei fuer Protokollausgabe");
    LOG.info("      -z      Name des Pfads fuer Systemverarbeitung");
    LOG.info("      -u      Name des Pfads fuer benutzerdefinierte Schluessel");
    LOG.info("      -k      Name der Datei fuer benutzerdefinierte Arbeitsmodi");
    LOG.info("      -o      Konfigurations-Dialog ein- bzw. ausschalten ('Ja', 'Nein')");
    LOG.info("      -j      Temporäre Daten ('system/work') in anderem Pfad ablegen");    
    LOG.info("      -r      Protokollformat setzen ('PDF', 'XLS', ...)");
    LOG.info("      -g      Paketgroesse setzen");
    LOG.info("      -i      Pruefinfo-Datei setzen");
    LOG.info("      -q      Abrechnungskomprimierung ein- bzw. ausschalten ('Ja', 'Nein')");    
    LOG.info("      -h      Dieser Hilfetext");  
  }
      
  // -------------------------------------------------------------------------------------------

  /**
   * Kommandozeilen-Optionen parsen.
   * 
   * @param prog Name des Kryptomoduls
   * @param args Kommandozeilenparameter
   * @throws XKMException
   */
  private void parseKommandozeile(String prog, String[] args) throws XKMException
  {    
    // Letters followed by ':' take an argument, the rest (h, s, e, l, n) are flags. The leading
    // ':' makes Getopt return ':' rather than '?' when an option that needs an argument comes
    // without one, so that case reaches the default branch below.
    Getopt g = new Getopt(prog, args, ":hc:self:m:k:p:z:a:v:t:u:d:o:r:g:i:nq:j:x:y:");
    // With error printing switched off, Getopt reports problems only through its return value, and
    // the messages the user sees come from usage and the default branch.
    g.setOpterr(false);
        
    int opt;
    // getopt returns -1 once the options are used up. Each case simply calls a setter, so a
    // repeated option overwrites the earlier value: "-m A -m B" leaves "B".
    while ((opt = g.getopt()) != -1)
    {
      switch (opt)
      {
        case 'x':
            setBearbeitetVerschluesselung(g.getOptarg());
            break;
            
        case 'y':
            setBearbeitetEntschluesselung(g.getOptarg());
            break;
            
        case 'f':
            setQuellpfad(g.getOptarg());
            break;
            
        case 't': 
            setEntschluesseltpfad(g.getOptarg());
            break;
            
        case 'a':
            setAusschusspfad(g.getOptarg());
            break;
            
        case 'v':
            setVerschluesseltpfad(g.getOptarg());
            break;
            
        // Flag options take no argument and only ever set true; there is no option that turns them
        // off again.
        case 's':
            setServerModus(true);
            break;
            
        case 'e':
            setEinzelLaufVerzeichnis(true);
            break;
                                                
        // Only the stored name changes here; the file itself is read after the whole command line
        // has been parsed.
        case 'c': 
            setKonfigDatei(g.getOptarg());
            break;
          
        case 'm': 
            setArbeitsModus(g.getOptarg());
            break;

        case 'k': 
            setExternArbeitsmodi(g.getOptarg());
            break;
                        
        case 'l':
            setLoeschModus(true);
            break;
            
        case 'u':
            setSchluesselpfad(g.getOptarg());
            break;            
                        
        case 'p': 
            setProtokollDatei(g.getOptarg());
            break;

        case 'z':
            setSystempfad(g.getOptarg());
            break;
                
        case 'r':
            setProtokollFormat(g.getOptarg());
            break;
            
        case 'g':
            setPaketgroesse(g.getOptarg());
            break;
                        
        case 'i':
            setPruefinfo(g.getOptarg());
            break;
            
        case 'o':
            setKonfigDialog(g.getOptarg());
            break;
            
        case 'q':
            setAbrechnungskomprimierung(g.getOptarg());
            break;            
            
        case 'j':
            setTempDir(g.getOptarg());
            break;
            
        // Getopt returns '?' for an option letter that is not in the option string; the help is
        // shown and the JVM ends with status 0, so no later step of getParameters runs.
        case '?':
            usage(prog);
            System.exit(0);
            return;

        // -h also ends the process with status 0 straight after printing the help.
        case 'h':
            usage(prog);
            System.exit(0);
            return;            
            
        default: 
            // Reached for any other returned character, such as ':' for a missing argument;
            // getOptopt supplies the option letter concerned, and the process ends with status 3
            // after the help.
            LOG.error("\nFehlerhafte Kommandozeile: Unbekannte oder falsch verwendete Option " + 
                            "\"-" + (char)g.getOptopt() + "\"" + 
                             "\nEs konnte keine Verarbeitung durchgefuehrt werden!\n");
            usage(prog);
            System.exit(3);
            return;
      }
    }
  }
  
  // -------------------------------------------------------------------------------------------

  /**
   * Auswertung der XML-Konfigurationsdatei.
   * 
   * @param sKonfigDatei Name der Konfigurationsdatei
   * @throws XKMException Datei nicht gefunden oder Element fehlt
   */
  public void parseKonfigurationsXML(String sKonfigDatei) throws XKMException
  {
    // XML-Konfigurationsdatei
    xcf = new XMLConfigFile();

    // pruefen, ob vorhanden
    pruefeDateiExistiert(sKonfigDatei);    
    
    // einlesen
    xcf.load(sKonfigDatei);
        
    // Werte setzen    
    setQuellpfadXML(xcf.getSchalter("Quelle")); 
    // Each element is read through xcf.getSchalter, and a null result leaves the field null, which
    // is how an absent optional element is represented. Above this, xcf is replaced by a fresh
    // XMLConfigFile, so a second call starts from scratch, and the existence check runs before
    // load so a missing file gives the code-3 "nicht gefunden" message.
    setVerschluesseltpfadXML(xcf.getSchalter("Verschluesselt"));
    setEntschluesseltpfadXML(xcf.getSchalter("Entschluesselt"));
    setAusschusspfadXML(xcf.getSchalter("Ausschuss"));
    setBearbeitetVerschluesselungXML(xcf.getSchalter("Bearbeitet_Verschluesselung"));
    setBearbeitetEntschluesselungXML(xcf.getSchalter("Bearbeitet_Entschluesselung"));    
    setSystemPfadXML(xcf.getSchalter("System"));     
    setProtokollDateiXML(xcf.getSchalter("Protokolldatei"));
    setExternModiDateiXML(xcf.getSchalter("Schluesseldatei"));    
    setArbeitsModusXML(xcf.getSchalter("Arbeitsmodus"));
    setPruefinfoXML(xcf.getSchalter("Pruefinfo"));
    setDisketteXML(xcf.getSchalter("Diskette"));
    setPaketgroesseXML(xcf.getSchalter("Paketgroesse"));
    setKonfigDialogXML(xcf.getSchalter("KonfigDialog"));
    setSchluesselpfadXML(xcf.getSchalter("Schluesselpfad"));
    setProtokollFormatXML(xcf.getSchalter("Protokollformat"));
    setAbrechnungskomprimierungXML(xcf.getSchalter("Abrechnungskomprimierung"));
    setTempDirXML(xcf.getSchalter("Temp")); 
    
    // pruefen, ob Konfiguration vollstaendig
    if (getQuellpfadXML() == null) {
      // Five elements are mandatory: Quelle, Verschluesselt, Entschluesselt, Ausschuss and
      // Arbeitsmodus. The checks read only the XML getters, so a command-line value does not
      // replace a missing mandatory element; addSlash keeps null as null, so the slash-adding
      // getters still report absence.
      throw new XKMException(3, "Konfigurationsfehler: Element 'Quelle' nicht gefunden.");
    }
    if (getVerschluesseltpfadXML() == null) {
      throw new XKMException(3, "Konfigurationsfehler: Element 'Verschluesselt' nicht gefunden.");
    }
    if (getEntschluesseltpfadXML() == null) {
      throw new XKMException(3, "Konfigurationsfehler: Element 'Entschluesselt' nicht gefunden.");
    }    
    if (getAusschusspfadXML() == null) {
      throw new XKMException(3, "Konfigurationsfehler: Element 'Ausschuss' nicht gefunden.");
    }   
    
    if (getArbeitsModusXML() == null) {
      throw new XKMException(3, "Konfigurationsfehler: Element 'Arbeitsmodus' nicht gefunden.");
    }      
  }
    
  // -------------------------------------------------------------------------------------------

  /**
   * Abgleichen der vorhandenen Konfigurationsparameter mit den Umgebungsvariablen:<br>
   * Ausdruecke %...% werden ggf. durch ihren Inhalt ersetzt.
   * 
   * @throws XKMException
   */
  private void abgleichMitUmgebungsvariablen() throws XKMException 
  {  
    // Substitution touches only the XML fields, so values given on the command line are used
    // literally. Each field is read and written back through its getter and setter; for
    // Verschluesselt, Entschluesselt, Ausschuss and Schluesselpfad the getter adds a slash, so an
    // XML value "out" is stored back as "out/".
    setQuellpfadXML(getUmgebungsvariable(getQuellpfadXML()));
    setVerschluesseltpfadXML(getUmgebungsvariable(getVerschluesseltpfadXML()));
    setEntschluesseltpfadXML(getUmgebungsvariable(getEntschluesseltpfadXML()));
    setAusschusspfadXML(getUmgebungsvariable(getAusschusspfadXML()));    
    setSystemPfadXML(getUmgebungsvariable(getSystemPfadXML()));
    setProtokollDateiXML(getUmgebungsvariable(getProtokollDateiXML()));
    setExternModiDateiXML(getUmgebungsvariable(getExternModiDateiXML()));
    setArbeitsModusXML(getUmgebungsvariable(getArbeitsModusXML()));
    setPruefinfoXML(getUmgebungsvariable(getPruefinfoXML())); 
    setDisketteXML(getUmgebungsvariable(getDisketteXML()));
    setPaketgroesseXML(getUmgebungsvariable(getPaketgroesseXML()));
    setKonfigDialogXML(getUmgebungsvariable(getKonfigDialogXML()));
    setSchluesselpfadXML(getUmgebungsvariable(getSchluesselpfadXML())); 
    setProtokollFormatXML(getUmgebungsvariable(getProtokollFormatXML()));
    setBearbeitetVerschluesselungXML(getUmgebungsvariable(getBearbeitetVerschluesselungXML()));
    setBearbeitetEntschluesselungXML(getUmgebungsvariable(getBearbeitetEntschluesselungXML()));
    setTempDirXML(getUmgebungsvariable(getTempDirXML()));
  }  

  // -------------------------------------------------------------------------------------------

  /**
   * Ersetzt Ausdruck zwischen %..% durch System-Properties-Inhalt.
   * Ist die System-Property unbekannt, wird eine Warnung ausgegeben und der Wert unveraendert zurueckgegeben.
   * 
   * @param sString Wert, der einen Ausdruck %..% enthalten kann
   * @return String Übersetzter Inhalt
   * @throws XKMException
   */
  private String getUmgebungsvariable(String sString) throws XKMException
  {
    // Replaces only the first %...% pair with the JVM system property of that name, and any
    // further pairs stay as written. For example, with the property user.dir set to "/opt/app",
    // "%user.dir%/in" becomes "/opt/app/in".
    if (sString == null) {
      return null;   
    }
    
    int nBegin = sString.indexOf("%");
    if (nBegin == -1) {
      return sString;
    }
    // A lone '%' without a closing partner leaves the value unchanged, just as a value without any
    // '%' does.
    int nEnd   = sString.indexOf("%", nBegin + 1);
    if (nEnd == -1) {
      return sString;
    }
    
    String sSub   = sString.substring(nBegin + 1, nEnd); 
    
    // The lookup is a system property, not an operating-system environment variable. An unknown
    // name is logged at error level, and the whole value is returned unchanged, percent signs
    // included.
    String sValue = System.getProperty(sSub);
    if (sValue == null) {
      LOG.error("Warnung: Unbekannte Umgebungsvariable " + sSub);    
      return sString;
    }
    
    // Prefix and suffix keep everything outside the pair: for "a%x%b" with property x set to "1"
    // the result is "a1b".
    String sPrefix = sString.substring(0, nBegin);
    String sSuffix = sString.substring(nEnd + 1);

    return sPrefix + sValue + sSuffix;
  }
  
  // -------------------------------------------------------------------------------------------

  /**
   * Pruefen, ob Werte fuer Arbeitsmodus, Protokoll und System zulaessig sind.
   * 
   * @throws XKMException bei unbekanntem Arbeitsmodus oder unzulässigem Parameter
   */
  private void pruefeSchalterInhalte() throws XKMException 
  {    
    // The checks run in this order, and the first failure throws code 3. The Protokoll and System
    // checks read only the XML values: an element that is present but blank or whitespace is
    // rejected, while an absent one is allowed.
    if (getProtokollDateiXML() != null)
    {
      if (getProtokollDateiXML().trim().equals("")) {
        throw new XKMException(3,
                                        "Parameter oder Schalter 'Protokoll' definiert, aber ohne Wertzuweisung. Bitte Verzeichnis spezifizieren."); 
      }
    }
        
    // The mode name comes from getArbeitsModus, command line first and XML second; whether it is
    // known is decided by the Arbeitsmodi object, which must already be set.
    if (!m_Arbeitsmodi.memberOf(getArbeitsModus())) {
      throw new XKMException(3,
                                      "Unbekannter Arbeitsmodus aktiviert");
    }
    
    if (getSystemPfadXML() != null)  // Schalter 'System' wird verwendet 
    {
      if (getSystemPfadXML().trim().equals("")) {
        throw new XKMException(3,
                                        "Parameter oder Schalter 'System' definiert, aber ohne Wertzuweisung. Bitte Verzeichnis spezifizieren.");
       }               
    }                
          
    // Pruefinfo is checked through the combined getter, so a blank command-line value is rejected
    // even when the XML file holds a usable one.
    if (getPruefinfo() != null)
    {
      if (getPruefinfo().trim().equals("")){
        throw new XKMException(3,
                                         "Parameter oder Schalter 'Pruefinfo' definiert, aber ohne Wertzuweisung. Bitte Datei spezifizieren.");        
      }
    }

    // Accepted Paketgroesse values are whatever Tool.isParsableToInt accepts for the trimmed text,
    // plus "CD" or "unbegrenzt" in any letter case; these are the forms getPaketgroesseN converts.
    if (getPaketgroesse() != null)
    {
      String sPaketgroesse = getPaketgroesse().trim();
      if (sPaketgroesse.equals("")){
        throw new XKMException(3,
                                        "Parameter oder Schalter 'Paketgroesse' definiert, aber ohne Wertzuweisung. Bitte Paketgroesse spezifizieren.");        
      }
      if (!Tool.isParsableToInt(sPaketgroesse))
      {
        if (sPaketgroesse.equalsIgnoreCase("CD")) {
          // OK
        }
        else if (sPaketgroesse.equalsIgnoreCase("unbegrenzt")) {
          // OK
        }
        else {        
          throw new XKMException(3, "Ungueltiger Wert zum Parameter oder Schalter 'Paketgroesse'");
        }
      }
    }
    
    // The two Abrechnungskomprimierung sources are checked separately, so an invalid XML value is
    // rejected even when the command line gives a valid one. Comparison ignores case, so "JA"
    // passes.
    if (m_sAbrechnungsKomprimierung != null)      
    {
      if (m_sAbrechnungsKomprimierung.equalsIgnoreCase("ja")) {
        // OK   
      }
      else if (m_sAbrechnungsKomprimierung.equalsIgnoreCase("nein")) {
        // OK   
      }
      else {
        throw new XKMException(3, "Schalter 'Abrechnungskomprimerung' kann nur mit 'ja' oder 'nein' bewertet werden.");
      }
    }
    
    if (m_sAbrechnungsKomprimierungXML != null)      
    {
      if (m_sAbrechnungsKomprimierungXML.equalsIgnoreCase("ja")) {
        // OK   
      }
      else if (m_sAbrechnungsKomprimierungXML.equalsIgnoreCase("nein")) {
        // OK   
      }
      else {
        throw new XKMException(3, "Schalter 'Abrechnungskomprimerung' kann nur mit 'ja' oder 'nein' bewertet werden.");
      }
    }    
    
    // getQuelle is null only when neither the command line nor the XML file gave a source path;
    // with only an XML value it returns either that value or the Verschluesselt path, depending on
    // the mode.
    if (getQuelle() == null) {
      throw new XKMException(3, "Fehlende Angabe zum Quellpfad");
    }

    // This check protects getSchluesseldateiName, which calls endsWith on the Schluesselpfad value
    // for internal modes that do not use the system key directory.
    if (getSchluesselpfad() == null) {
      throw new XKMException(3, "Fehlende Angabe zum Schluesselpfad");
    }
    
    // Validation allows only "ja" or "nein" in any letter case, while getKonfigDialogB treats
    // every value except "nein" as on.
    if (getKonfigDialog() != null)
    {
      if (getKonfigDialog().equalsIgnoreCase("ja")) {
        // ok
      }
      else if (getKonfigDialog().equalsIgnoreCase("nein")) {
        // ok
      }
      else {
        throw new XKMException(3, "Schalter 'KonfigDialog' kann nur mit 'ja' oder 'nein' bewertet werden.");
      }
    }
    
    // Format names are checked against the AusgabeFormat singleton, whose list of allowed formats
    // is also quoted in the error message.
    if (getProtokollFormat() != null)
    {
      if (getProtokollFormat().trim().equals("")) {
        throw new XKMException(3, "Parameter oder Schalter 'Protokollformat' definiert, aber ohne Wertzuweisung.");
      }
      if (!AusgabeFormat.getInstance().istGueltigesFormat(getProtokollFormat())) {
        throw new XKMException(3,
                                          "Folgende Protokollformate sind zulaessig: " + AusgabeFormat.getInstance().getZulaessigeFormate());
      }
    }
  }
    
  // -------------------------------------------------------------------------------------------
      
  /**
   * Setze Pfadname zum Eigenen Schluesselverzeichnis (XML-Datei).
   * 
   * @param sValue Inhalt des Schluesselverzeichnisses
   */
  public void setSchluesselpfadXML(String sValue)
  {
    m_sSchluesselpfadXML = sValue;      
  }  

  // -------------------------------------------------------------------------------------------
  
  /**
   * Erfragen Pfadname zum Eigenen Schluesselverzeichnis.
   * 
   * @return Name des Verzeichnisses in Konfigurationsdatei
   */
  public String getSchluesselpfadXML()
  {
    // The XML value with a trailing slash, or null if the element was missing.
    return addSlash(m_sSchluesselpfadXML);
  }  

  // -------------------------------------------------------------------------------------------

  /**
   * Setze Pfadname zum Eigenen Schluesselverzeichnis (Kommandozeile).
   * 
   * @param sValue Inhalt des Schluesselverzeichnisses
   */
  public void setSchluesselpfad(String sValue)
  {
    m_sSchluesselpfad = sValue;      
  }  
  
  // -------------------------------------------------------------------------------------------

  /**
   * Erfragen Pfadname zum Eigenen Schluesselverzeichnis.
   * 
   * @return Name des Verzeichnisses
   */
  public String getSchluesselpfad()
  {
    // Command line first, then XML, both with a trailing slash; null when neither is given, which
    // pruefeSchalterInhalte rejects.
    return m_sSchluesselpfad != null ? addSlash(m_sSchluesselpfad) : getSchluesselpfadXML();
  }  
  
  // ----------------------------------------------------------------------------------------------------------------------------------

  /**
   * Setze Protokollformat (Kommandozeile).
   *  
   * @param sValue PDF, XLS, ...
   */
  public void setProtokollFormat(String sValue)
  {
    m_sProtokollFormat = sValue;      
  }    
  
  // -------------------------------------------------------------------------------------------

  /**
   * Erfragen Protokollformat.
   * 
   * @return 'PDF', 'XLS', ...
   */
  public String getProtokollFormat()
  {
    // Returned as given, with no trimming or case change; whether the name is allowed is decided
    // later in pruefeSchalterInhalte.
    return m_sProtokollFormat != null ? m_sProtokollFormat : m_sProtokollFormatXML;      
  }  
  
  // -------------------------------------------------------------------------------------------

  /**
   * Setze Protokollformat (Konfigurationsdatei).
   */
  private void setProtokollFormatXML(String sValue)
  {
    m_sProtokollFormatXML = sValue;      
  }  

  // -------------------------------------------------------------------------------------------

  private String getProtokollFormatXML()
  {
    return m_sProtokollFormatXML;
  }  

  // -------------------------------------------------------------------------------------------

  /**
   * Setze Pfadname zum System-Verzeichnis (XML-Datei).
   * 
   * @param sValue Name und Pfad des Systemverzeichnisses
   */
  public void setSystemPfadXML(String sValue)
  {
    m_sSystempfadXML = sValue;
  }  
  
  // -------------------------------------------------------------------------------------------

  /**
   * Erfragen Pfadname zum System-Verzeichnis (XML-Datei).
   * 
   * @return Name und Pfad des Systemverzeichnisses
   */
  public String getSystemPfadXML()
  {
    return m_sSystempfadXML;
  }    
   
  // -------------------------------------------------------------------------------------------

  /**
   * Setze Protokoll-Datei (XML-Datei).
   * 
   * @param sValue Name der Protokoll-Datei
   */
  private void setProtokollDateiXML(String sValue)
  {
    m_sProtokollDateiXML = sValue;    
  }
  
  // -------------------------------------------------------------------------------------------

  private String getProtokollDateiXML()
  {
    return m_sProtokollDateiXML;
  }

  // -------------------------------------------------------------------------------------------

  /**
   * Erfragen Name der Schluesseldatei (XML-Datei).
   * 
   * @return Name der Datei mit den alternativen Arbeitsmodi
   */
  private String getExternModiDateiXML()
  {
    return m_sExternModiDateiXML;
  }
    
  // -------------------------------------------------------------------------------------------

  private void setArbeitsModusXML(String sValue)
  {
    m_sArbeitsModusXML = sValue;      
  }

  // -------------------------------------------------------------------------------------------
  
  private String getArbeitsModusXML()
  {
    return m_sArbeitsModusXML;
  }  

  // -------------------------------------------------------------------------------------------

  private void setQuellpfadXML(String sValue)
  {
    m_sQuellpfadXML = sValue;    
  }
    
  // -------------------------------------------------------------------------------------------

  private String getQuellpfadXML()
  {
    return m_sQuellpfadXML;    
  }
  
  // -------------------------------------------------------------------------------------------
    
  private void setPruefinfoXML(String sValue)
  {
    m_sPruefinfoXML = sValue;      
  }
  
  // -------------------------------------------------------------------------------------------

  private String getPruefinfoXML()
  {
    return m_sPruefinfoXML;
  }  

  // -------------------------------------------------------------------------------------------

  /**
   * Setze Pruefinfo-Datei aus Kommandozeile.
   * 
   * @param sValue Name der Datei
   */
  public void setPruefinfo(String sValue)
  {
    m_sPruefinfo = sValue;      
  }
  
  // -------------------------------------------------------------------------------------------

  /**
   * Erfragen Pruefinfo-Datei.
   * 
   * @return Name der Datei
   */
  public String getPruefinfo()
  {
    // Command-line file name first, then the XML one; null when neither is set.
    return m_sPruefinfo != null ? m_sPruefinfo : m_sPruefinfoXML;
  }
  
  // -------------------------------------------------------------------------------------------
  
  private void setDisketteXML(String sValue)
  {
    m_sDisketteXML = sValue;      
  }
  
  // -------------------------------------------------------------------------------------------

  private String getDisketteXML()
  {
    return m_sDisketteXML;
  }  

  // -------------------------------------------------------------------------------------------
  
  /**
   * Setzen des Konfigurations-Dialog Schalters.<br>
   * Optional Schalter der Kommandozeile.
   * 
   * @param sValue 'ja' oder 'nein'
   */
  public void setKonfigDialog(String sValue)
  {
    m_sKonfigDialog = sValue;      
  }  
  
  // -------------------------------------------------------------------------------------------

  /**
   * Erfragen, ob der Konfigurations-Dialog ein- bzw. ausgeschaltet ist.
   * 
   * @return 'ja' schaltet ein, 'nein' schaltet aus
   */
  public String getKonfigDialog()
  {
    // Command-line text first, then the XML text; the raw string, which getKonfigDialogB turns
    // into a boolean.
    return m_sKonfigDialog != null ? m_sKonfigDialog : m_sKonfigDialogXML;
  }
  
  // -------------------------------------------------------------------------------------------

  private void setKonfigDialogXML(String sValue)
  {
    m_sKonfigDialogXML = sValue;      
  }
  
  // -------------------------------------------------------------------------------------------

  private String getKonfigDialogXML()
  {
    return m_sKonfigDialogXML;
  }  

  // -------------------------------------------------------------------------------------------

  public boolean getKonfigDialogB()
  {
    // wenn nicht angegeben, immer anzeigen lassen 
    if (getKonfigDialog() == null) {
      // An absent setting means the dialog is shown.
      return true;
    }
    
    // Only "nein", in any letter case, turns the dialog off; "ja" and any other text count as on.
    if (getKonfigDialog().equalsIgnoreCase("nein")) {
      return false;
    }

    // alle anderen Werte werden als true gewertet
    return true;
  }
  
  // -------------------------------------------------------------------------------------------

  /**
   * Setze Paketgroesse (Kommandozeile).
   * 
   * @param sValue Wert in Bytes
   */
  public void setPaketgroesse(String sValue)
  {
    m_sPaketgroesse = sValue;      
  }
  
  // -------------------------------------------------------------------------------------------

  /**
   * Erfragen Paketgroesse.
   * 
   * @return Wert oder 'null', wenn nicht angegeben
   */
  public String getPaketgroesse()
  {
    // The command-line text is returned untrimmed, while the XML text has already been trimmed by
    // setPaketgroesseXML.
    return m_sPaketgroesse != null ? m_sPaketgroesse : m_sPaketgroesseXML;
  }
  
  // -------------------------------------------------------------------------------------------

  /**
   * Setze Paketgroesse (Konfigurationsdatei).
   * 
   * @param sValue Wert in Bytes
   */
  private void setPaketgroesseXML(String sValue)
  {
    m_sPaketgroesseXML = sValue;
    
    // Trimming at storage time means the checks and getPaketgroesseN see an XML value " CD " as
    // "CD".
    if (m_sPaketgroesseXML != null) {
      m_sPaketgroesseXML = m_sPaketgroesseXML.trim();
    }
  }  
  
  // -------------------------------------------------------------------------------------------

  /**
   * Erfragen Paketgroesse (Konfigurationsdatei).
   * 
   * @return Wert in Bytes
   */
  private String getPaketgroesseXML()
  {
    return m_sPaketgroesseXML;
  }  
  
  // -------------------------------------------------------------------------------------------

  /**
   * Erfragen Paketgroesse.
   * 
   * @return Wert in Bytes oder 0, wenn nicht begrenzt (-1 wenn undefiniert)
   */
  public long getPaketgroesseN()
  {
    // Returns -1 when unset or empty, 650000000 for "CD", 0 for "unbegrenzt", and otherwise the
    // number itself, so "2000000" yields 2000000. Long.parseLong throws NumberFormatException for
    // text that is not a number.
    if ((getPaketgroesse() == null) || getPaketgroesse().equals("")) {
      return -1;
    }

    return getPaketgroesse().equalsIgnoreCase("CD") ? 650000000 : 
           getPaketgroesse().equalsIgnoreCase("unbegrenzt") ? 0 : Long.parseLong(getPaketgroesse());             
  }  
    
  // -------------------------------------------------------------------------------------------

  /**
   * Erfragen Pfadname zum Ausschuss-Verzeichnis (XML-Datei).
   * 
   * @return Name und Pfad des Ausschuss-Verzeichnisses
   */
  public String getAusschusspfadXML()
  {
    // The XML value with a trailing slash, or null if the element was missing.
    return addSlash(m_sAusschussXML);
  }

  // -------------------------------------------------------------------------------------------

  /**
   * Setze Pfadname zum Ausschuss-Verzeichnis (XML-Datei).
   * 
   * @param sValue Name und Pfad des Ausschuss-Verzeichnisses
   */
  public void setAusschusspfadXML(String sValue)
  {
    m_sAusschussXML = sValue;
  }
  
  // -------------------------------------------------------------------------------------------

  /**
   * Setze Pfadname zum Ausschuss-Verzeichnis (Kommandozeile).
   * 
   * @param sValue Name und Pfad des Ausschuss-Verzeichnisses
   */
  public void setAusschusspfad(String sValue)
  {
    m_sAusschuss = sValue;
  }
  
  // -------------------------------------------------------------------------------------------

  /**
   * Erfragen Pfadname zum Ausschuss-Verzeichnis.
   * 
   * @return Verzeichnisname
   */
  public String getAusschusspfad()
  {
    // Command line first, then XML, both with a trailing slash.
    return m_sAusschuss != null ? addSlash(m_sAusschuss) : getAusschusspfadXML();
  }
  
  // -------------------------------------------------------------------------------------------


  /**
   * Setze Pfadname zum Ziel-Verzeichnis bei der Verschlüsselung der Bearbeiten-Dateien (Kommandozeile).
   * 
   * @param sValue Verzeichnisname
   */
  public void setBearbeitetVerschluesselung(String sValue)
  {
    m_sBearbeitetVerschluesselt = sValue;      
  }
  
  // -------------------------------------------------------------------------------------------

  /**
   * Setze Pfadname zum Ziel-Verzeichnis bei der Verschlüsselung der Bearbeiten-Dateien (Konfigurationsdatei).
   * 
   * @param sValue Verzeichnisname
   */
  public void setBearbeitetVerschluesselungXML(String sValue)
  {
    m_sBearbeitetVerschluesseltXML = sValue;      
  }
  
  // -------------------------------------------------------------------------------------------

  /**
   * Erfragen Pfadname zum Ziel-Verzeichnis bei der Verschlüsselung der Bearbeiten-Dateien.
   * 
   * @return Verzeichnisname
   */
  public String getBearbeitetVerschluesselung()
  {
    // This getter never returns null and adds no trailing slash. It starts from the relative
    // default "Bearbeitet/Verschluesselung"; an XML value replaces it, and a command-line value
    // replaces both, because the assignments run in that order.
    String sReturn = "Bearbeitet/Verschluesselung";
    if (m_sBearbeitetVerschluesseltXML != null) {
      sReturn = m_sBearbeitetVerschluesseltXML;
    }
    if (m_sBearbeitetVerschluesselt != null) {
      sReturn = m_sBearbeitetVerschluesselt;
    }
    return sReturn;
  }  
  
  // -------------------------------------------------------------------------------------------

  /**
   * Erfragen Pfadname zum Ziel-Verzeichnis bei der Verschlüsselung der Bearbeiten-Dateien (Konfigurationsdatei).
   *  
   * @return Verzeichnisname
   */
  public String getBearbeitetVerschluesselungXML()
  {
    return m_sBearbeitetVerschluesseltXML;
  }

  // -------------------------------------------------------------------------------------------

  /**
   * Setze Pfadname zum Ziel-Verzeichnis bei der Entschlüsselung der Bearbeiten-Dateien (Konfigurationsdatei).
   * 
   * @param sValue Verzeichnisname
   */
  public void setBearbeitetEntschluesselungXML(String sValue)
  {
    m_sBearbeitetEntschluesseltXML = sValue;      
  }
  
  // -------------------------------------------------------------------------------------------
    
  /**
   * Setze Pfadname zum Ziel-Verzeichnis bei der Entschlüsselung der Bearbeiten-Dateien (Kommandozeile).
   * 
   * @param sValue Verzeichnisname
   */
  public void setBearbeitetEntschluesselung(String sValue)
  {
    m_sBearbeitetEntschluesselt = sValue;      
  }
 
  // -------------------------------------------------------------------------------------------

  /**
   * Erfragen Pfadname zum Ziel-Verzeichnis bei der Entschlüsselung der Bearbeiten-Dateien.
   * 
   * @return Verzeichnisname
   */
  public String getBearbeitetEntschluesselung()
  {
    // Same precedence as the Verschluesselung variant: default "Bearbeitet/Entschluesselung", then
    // XML, then command line, without adding a slash.
    String sReturn = "Bearbeitet/Entschluesselung";
    if (m_sBearbeitetEntschluesseltXML != null) {
      sReturn = m_sBearbeitetEntschluesseltXML;
    }
    if (m_sBearbeitetEntschluesselt != null) {
      sReturn = m_sBearbeitetEntschluesselt;
    }
    return sReturn;
  }
  
  // ----------------------------------------------------------------------------------------------------------------------------------  
  
  /**
   * Erfragen Pfadname zum Ziel-Verzeichnis bei der Entschlüsselung der Bearbeiten-Dateien (Konfigurationsdatei).
   * 
   * @return Verzeichnisname
   */
  public String getBearbeitetEntschluesselungXML()
  {
    return m_sBearbeitetEntschluesseltXML;
  }
  
  // ------------------------------------------------------------------------------------------- 
   
  /**
   * Erfragen Pfadname zum Entschluesselt-Verzeichnis (XML-Datei).
   * 
   * @return Verzeichnisname
   */
  public String getEntschluesseltpfadXML()
  {
    // The XML value with a trailing slash; null when the element is missing, which
    // parseKonfigurationsXML rejects.
    return addSlash(m_sEntschluesseltXML);
  }

  // -------------------------------------------------------------------------------------------

  /**
   * Setze Pfadname zum Entschluesselt-Verzeichnis (XML-Datei).
   * 
   * @param sValue Verzeichnisname
   */
  public void setEntschluesseltpfadXML(String sValue)
  {
    m_sEntschluesseltXML = sValue;
  }
 
  // -------------------------------------------------------------------------------------------

  /**
   * Erfragen Pfadname zum Entschluesselt-Verzeichnis.
   * 
   * @return Verzeichnisname
   */
  public String getEntschluesseltpfad()
  {
    // Command line first, then XML, both with a trailing slash; getZiel uses this for modes that
    // are not crypt modes.
    return m_sEntschluesselt != null ? addSlash(m_sEntschluesselt) : getEntschluesseltpfadXML();    
  }
  
  // -------------------------------------------------------------------------------------------

  /**
   * Setze Pfadname zum Entschluesselt-Verzeichnis (Kommandozeile).
   * 
   * @param sValue Verzeichnisname
   */
  public void setEntschluesseltpfad(String sValue)
  {
    m_sEntschluesselt = sValue;
  }    
  
  // -------------------------------------------------------------------------------------------

  /**
   * Erfragen Pfadname zum Verschluesselt-Verzeichnis (XML-Datei).
   * 
   * @return Verzeichnisname
   */
  public String getVerschluesseltpfadXML()
  {
    // The XML value with a trailing slash; null when the element is missing, which
    // parseKonfigurationsXML rejects.
    return addSlash(m_sVerschluesseltXML);
  }    

  // -------------------------------------------------------------------------------------------

  /**
   * Setze Pfadname zum Verschluesselt-Verzeichnis (XML-Datei).
   * 
   * @param sValue Verzeichnisname
   */
  public void setVerschluesseltpfadXML(String sValue)
  {
    m_sVerschluesseltXML = sValue;
  }    
  
  // -------------------------------------------------------------------------------------------
  
  /**
   * Erfragen Pfadname zum Verschluesselt-Verzeichnis.
   * 
   * @return Verzeichnisname
   */
  public String getVerschluesseltpfad()
  {
    // Command line first, then XML, both with a trailing slash; getZiel uses it for crypt modes,
    // and getQuelle uses it as the source for other modes.
    return m_sVerschluesselt != null ? addSlash(m_sVerschluesselt) : getVerschluesseltpfadXML();    
  }
  
  // -------------------------------------------------------------------------------------------
  
  /**
   * Setze Pfadname zum Verschluesselt-Verzeichnis (Kommandozeile).
   * 
   * @param sValue Verzeichnisname
   */
  public void setVerschluesseltpfad(String sValue)
  {
    m_sVerschluesselt = sValue;
  }   
  
  // -------------------------------------------------------------------------------------------
  
  public String getQuelle()
  {
    // A command-line source wins and is returned unchanged, without a slash. With only an XML
    // value, a crypt mode (as decided by Arbeitsmodi.istCryptModus for the current mode name)
    // reads from the XML Quelle as stored, while any other mode reads from getVerschluesseltpfad.
    // With neither set, the result is null.
    if ((m_sQuellPfad == null) && (m_sQuellpfadXML != null)) 
    {
      if (m_Arbeitsmodi.istCryptModus(getArbeitsModus())) {
        return m_sQuellpfadXML;
      }
      
      return getVerschluesseltpfad();
    }
    
    return m_sQuellPfad;
  }  
  
  // -------------------------------------------------------------------------------------------
  
  public String getZiel()
  {
    // The crypt decision here uses the no-argument istCryptModus, so it follows the Arbeitsmodi
    // object's own current mode; crypt modes write to the Verschluesselt path, and all others to
    // the Entschluesselt path.
    if (m_Arbeitsmodi.istCryptModus()) {
      return getVerschluesseltpfad();
    }
    
    return getEntschluesseltpfad();    
  }
  
  // -------------------------------------------------------------------------------------------
  
  public void setQuellpfad(String sQuellpfad)
  {
    m_sQuellPfad = sQuellpfad;    
  }
  
  // -------------------------------------------------------------------------------------------

  public boolean getServerModus()
  {
    return m_bServerModus;
  }  
  
  // -------------------------------------------------------------------------------------------

  public void setServerModus(boolean bValue)
  {
    m_bServerModus = bValue;
  }
  
  // -------------------------------------------------------------------------------------------

  /**
   * Prüfen, ob Einzellauf Verzeichnis aktiviert wurde.
   */
  public boolean getEinzelLaufVerzeichnis()
  {
    return m_bEinzelLaufVerzeichnis;
  }
  
  // -------------------------------------------------------------------------------------------

  /**
   * Aktiviere Einzellauf Verzeichnis.
   */
  public void setEinzelLaufVerzeichnis(boolean bValue)
  {
    m_bEinzelLaufVerzeichnis = bValue;
  }
  
  // -------------------------------------------------------------------------------------------

  /**
   * Ist Abrechnungskomprimierung gewünscht ('ja', 'nein').
   */
  public void setAbrechnungskomprimierung(String sValue)
  {
    m_sAbrechnungsKomprimierung = sValue;
  }

  // -------------------------------------------------------------------------------------------

  /**
   * Verzeichnis, in dem 'system/work' physikalisch abgelegt werden soll (anderes als Java-Temp).
   */
  public String getTempDir()
  {
    // The command-line value gets a trailing slash; the XML value is returned as stored after
    // %...% substitution, without a slash added; null when neither is set.
    return m_sTempDir != null ? addSlash(m_sTempDir) : getTempDirXML();
  }

  // -------------------------------------------------------------------------------------------

  /**
   * Verzeichnis, in dem 'system/work' physikalisch abgelegt werden soll (anderes als Java-Temp).
   */
  public void setTempDir(String sValue)
  {
    m_sTempDir = sValue;
  }  
  
  // -------------------------------------------------------------------------------------------  

  /**
   * Verzeichnis, in dem 'system/work' physikalisch abgelegt werden soll (anderes als Java-Temp).
   */
  public String getTempDirXML()
  {
    return m_sTempDirXML;
  }

  // -------------------------------------------------------------------------------------------

  /**
   * Verzeichnis, in dem 'system/work' physikalisch abgelegt werden soll (anderes als Java-Temp).
   */
  public void setTempDirXML(String sValue)
  {
    m_sTempDirXML = sValue;
  }
  
  // -------------------------------------------------------------------------------------------  

  /**
   * Ist Abrechnungskomprimierung gewünscht ('ja', 'nein') (Konfigurationsdatei).
   */
  public void setAbrechnungskomprimierungXML(String sValue)
  {
    m_sAbrechnungsKomprimierungXML = sValue;
  }

  // -------------------------------------------------------------------------------------------

  /**
   * Ist Abrechnungskomprimierung gewünscht ('ja', 'nein').
   */
  public boolean getAbrechnungsKomprimierung()
  {
    // A command-line "ja" or "nein" decides; any other command-line text falls through to the XML
    // value, where only "ja" gives true. For example, with the command line unset and XML "JA",
    // the result is true; with nothing set, it is false.
    if (m_sAbrechnungsKomprimierung != null)
    {
      if (m_sAbrechnungsKomprimierung.equalsIgnoreCase("ja")) {
        return true;
      }
      else if (m_sAbrechnungsKomprimierung.equalsIgnoreCase("nein")) {
        return false;
      }
    }
    
    if (m_sAbrechnungsKomprimierungXML != null)
    {
      if (m_sAbrechnungsKomprimierungXML.equalsIgnoreCase("ja")) {
        return true;
      }
    }
    
    return false;
  }

  // -------------------------------------------------------------------------------------------    
  
  public boolean getLoeschModus()
  {
    return m_bLoeschModus;
  }    
  
  // -------------------------------------------------------------------------------------------

  public void setLoeschModus(boolean bValue)
  {
    m_bLoeschModus = bValue;
  }  
  
  // -------------------------------------------------------------------------------------------  
  
  private String getArbeitsModus()
  {
    // Command line first, then XML; this private getter feeds the mode check, getQuelle and the
    // index lookup in getArbeitsModusN.
    if (m_sArbeitsModus != null) {
      return m_sArbeitsModus;
    }
    
    return m_sArbeitsModusXML;
  }
  
  // -------------------------------------------------------------------------------------------  
 
  public void setArbeitsModus(String sValue)
  {
    m_sArbeitsModus = sValue;
  }    
  
  // -------------------------------------------------------------------------------------------
 
  public String getProtokollDatei()
  {
    // Falls back to the relative name "Protokoll" when neither source sets it; unlike the
    // directory getters, it does not pass through addSlash.
    if (m_sProtokollDatei != null) {
      return m_sProtokollDatei;
    }

    if (m_sProtokollDateiXML != null) {
      return m_sProtokollDateiXML;
    }
    
    return "Protokoll";
  }    
  
  // -------------------------------------------------------------------------------------------  
  
  /**
   * @param sValue Pfad zum Protokoll-Verzeichnis
   */
  public void setProtokollDatei(String sValue)
  {
    m_sProtokollDatei = sValue;
  }  
  
  // -------------------------------------------------------------------------------------------  
  
  public String getExternModiDatei()
  {
    // Command line, then XML, then the relative default "Konfig/schluessel.xml", which resolves
    // against the working directory.
    if (m_sExternModiDatei != null) {
      return m_sExternModiDatei;
    }
    
    if (m_sExternModiDateiXML != null) {
      return m_sExternModiDateiXML;
    }
    
    return "Konfig/schluessel.xml"; 
  }

  // -------------------------------------------------------------------------------------------
  
  /**
   * @param sValue Vollständiger Name der XML-Datei mit externen Arbeitsmodi 
   */
  public void setExternArbeitsmodi(String sValue)
  {
    m_sExternModiDatei = sValue;
  }  
  
  // -------------------------------------------------------------------------------------------  

  /**
   * @param sValue Vollständiger Name der XML-Datei mit externen Arbeitsmodi 
   */
  public void setExternModiDateiXML(String sValue)
  {
    m_sExternModiDateiXML = sValue;
  }  
  
  // -------------------------------------------------------------------------------------------

  /**
   * Erfragen Pfadname zum System-Verzeichnis.<br>
   * In diesem Verzeichnis werden bei Bedarf verschiedene Arbeitsverzeichnisse erstellt.
   * 
   * @return Verzeichnisname
   */
  public String getSystempfad()
  {    
    // Precedence is command line, then XML, then "System". Since the chosen value is never null
    // when it reaches addSlash, the result always ends in a separator: "data" becomes "data/".
    String sReturn = null;
    
    if (m_sSystemPfad != null) {
      sReturn = m_sSystemPfad;
    }
    else if (m_sSystempfadXML != null) {
      sReturn = m_sSystempfadXML;
    }
    else {
      sReturn = "System";
    }
    
    return addSlash(sReturn);
  }    
  
  // -------------------------------------------------------------------------------------------  

  /**
   * @param sValue Vollständiger Name des System-Verzeichnis 
   */
  public void setSystempfad(String sValue)
  {
    m_sSystemPfad = sValue;
  } 
  
  // -------------------------------------------------------------------------------------------
  
  public String getKonfigDatei()
  {
    // Default is the relative "Konfig/config.xml". It must be set, through -c or this setter,
    // before getParameters loads the XML file.
    return m_sKonfigDatei == null ? "Konfig/config.xml" : m_sKonfigDatei;
  }    
  
  // -------------------------------------------------------------------------------------------  

  public void setKonfigDatei(String sValue)
  {
    m_sKonfigDatei = sValue;
  }  
  
  // -------------------------------------------------------------------------------------------  
  
  /**
   *  Erfragen Index des Arbeitsmodus, der abgearbeitet werden soll.
   *  
   */
  public int getArbeitsModusN() 
  {        
    // Looks up the index in Arbeitsmodi for the mode name, command line first; the asserts
    // elsewhere treat index 0 as invalid.
    return m_Arbeitsmodi.getModusIndex(getArbeitsModus());
  }
    
  // ---------------------------------------------------------------------------------------------------------------------------------- 

  /**
   * Erfragen System-Verzeichnis, in dem Tempverzeichnis etc. liegt 
   * und das mit '/' abgeschlossen ist ('System/').
   */
  public String getSystemDir()
  {
    // Same value as getSystempfad, so it always ends in a separator, which the subdirectory
    // getters below rely on when they append plain names.
    return getSystempfad();    
  }

  // -------------------------------------------------------------------------------------------

  public String getSystemWorkingDir()
  {         
    // A set Temp directory replaces System/work. If its last path component is "temp" in any
    // letter case, for example "D:/data/Temp/", the JVM temp directory is used instead; any other
    // Temp value is returned as it is.
    if (getTempDir() != null) 
    {
      String sTempDir = getTempDir();
      
      // Verzeichnisname 'TEMP' steht fuer das Java-Temp-Verzeichnis
      if (new File(getTempDir().toUpperCase()).getName().equals("TEMP")) 
      {
        // addSlash makes sure the appended subpath starts after a separator: a java.io.tmpdir of
        // "/tmp" gives "/tmp/KBV/XKM/Work", which mkdirs creates along with any missing parents
        // when it does not exist yet.
        sTempDir = addSlash(System.getProperty("java.io.tmpdir"));
        sTempDir += "KBV/XKM/Work";
        
        if (!new File(sTempDir).exists()) {          
          new File(sTempDir).mkdirs();
        }
      }
      
      return sTempDir;
    }
    
    assert(getSystemDir().endsWith("/"));
    // Without a Temp directory the work directory lies under the system directory, for example
    // "System/work"; like the names below, it has no trailing slash.
    return getSystemDir() + "work";
  }

  public String getSystemDiskDir()
  {
    assert(getSystemDir().endsWith("/"));
    // Fixed subdirectory names under the system directory: "System/" gives "System/disk" here,
    // with no trailing slash.
    return getSystemDir() + "disk";
  }

  public String getSystemKeyDir()
  {
    assert(getSystemDir().endsWith("/"));
    // getSchluesseldateiName uses this directory for internal modes flagged with istSystempfad,
    // adding the missing slash itself.
    return getSystemDir() + "keys";
  }
  
  // -------------------------------------------------------------------------------------------
    
  public String getSystemTempVer()
  {
    assert(getSystemDir().endsWith("/"));
    // The temporary directories for the V and E variants are kept apart, so both can exist under
    // the same system directory at once.
    return getSystemDir() + "kryptotempV";
  }  
  
  // -------------------------------------------------------------------------------------------  
  
  public String getSystemTempEnt()
  {
    assert(getSystemDir().endsWith("/"));
    return getSystemDir() + "kryptotempE";
  }  
  
  // -------------------------------------------------------------------------------------------  

  public String getSystemZipTempVer()
  {
    assert(getSystemDir().endsWith("/"));
    // The zip directories follow the same V/E split as the temp directories above, beside them
    // under the system directory.
    return getSystemDir() + "kryptozipV";
  }

  // -------------------------------------------------------------------------------------------  

  public String getSystemZipTempEnt()
  {
    assert(getSystemDir().endsWith("/"));
    return getSystemDir() + "kryptozipE";
  }
    
  // ---------------------------------------------------------------------------------------------------------------------------------- 
  // Allgemeine Parameter und Schalter ENDE
  // ---------------------------------------------------------------------------------------------------------------------------------- 
    

  // ---------------------------------------------------------------------------------------------------------------------------------- 
  // Parameter und Schalter interner Schluessel 
  // ---------------------------------------------------------------------------------------------------------------------------------- 

  /**
   * Name des Schluessels.<br>
   * 
   * @param nIndex Index des Arbeitsmodus
   * @return Dateiname
   */  
  public String getSchluesseldateiName(int nIndex) 
  {
    // Starts empty, so a non-internal mode gets only the key name, without any directory. For an
    // internal mode with the system path and system directory "System/", the result is
    // "System/keys/" plus the key name.
    String sKeyDatei = "";
    
    if (m_Arbeitsmodi.istInternerModus(nIndex)) 
    {
      if (m_Arbeitsmodi.istSystempfad(nIndex)) {
        sKeyDatei = getSystemKeyDir();      
      }
      else {
        sKeyDatei = getSchluesselpfad();
      }
     
      // getSystemKeyDir ends without a slash, so one is added here, while getSchluesselpfad
      // already ends in a separator and passes unchanged. A null Schluesselpfad would make
      // endsWith throw NullPointerException, which is why pruefeSchalterInhalte rejects it.
      if (!sKeyDatei.endsWith("\\") && !sKeyDatei.endsWith("/")) {
        sKeyDatei += "/";
      }
    }

    // Without a key name, the result is just the directory, or an empty string for a non-internal
    // mode.
    if (m_Arbeitsmodi.getSchluesselname(nIndex) != null) 
    {
      sKeyDatei += m_Arbeitsmodi.getSchluesselname(nIndex);
    }
        
    return sKeyDatei;
  }

  // ---------------------------------------------------------------------------------------------------------------------------------- 
 
  public String getSchluesseldateiName() 
  {
    // Index 0 ist ungueltig
    assert(m_Arbeitsmodi.getModusIndex() != 0);  
    // Uses the index of the mode the Arbeitsmodi object holds as current, not the name from the
    // command line or XML.
    return getSchluesseldateiName(m_Arbeitsmodi.getModusIndex());
  }  

  // ---------------------------------------------------------------------------------------------------------------------------------- 

  public ArrayList<String> getSchluesselBund()
  {
    Arbeitsmodus arbeitsmodus = m_Arbeitsmodi.getAktuellerArbeitsmodus();
    // Returns the current mode's m_schluesselBund field itself rather than a copy, so changes made
    // by the caller affect that Arbeitsmodus; getAktuellerArbeitsmodus must not return null here.
    return arbeitsmodus.m_schluesselBund;
  }
  
  // ---------------------------------------------------------------------------------------------------------------------------------- 
  // Parameter und Schalter interner Schluessel ENDE
  
}
