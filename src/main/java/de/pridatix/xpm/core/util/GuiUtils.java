/*
 * Converts technical names into display names for the GUI and back, checks that a path entered in
 * the GUI exists, and presets a format combo box. getGUIName and getInstanzName apply the same
 * search and replacement pairs in opposite directions.
 */
package de.pridatix.xpm.core.util;

import java.io.File;

import javafx.scene.control.ComboBox;

/**
 *  <ul>
 *   <b>Fachliche Beschreibung:</b><br>
 *   Klasse mit Hilfsmethoden fuer die GUI.
 *   <br>
 *   Verwendete Klassen:
 *   <li>{@link XPMStringBuffer}
 *   </li>
 *   <br>
 *  </ul>
 *
 */
public class GuiUtils 
{
  /**
   * Pairs read two at a time: the even index is what getGUIName searches for and the odd index
   * what it inserts; getInstanzName swaps the roles.
   */
  private static final String[] aReplaceNames_ = {
    "Tabelle", "-Tabelle", 
    "Stamm", "-Stammdatei ",
    "_", " ",
    };

  protected static final String[] aConfigFormate_ = {
    "CSV", "JRPRINT", "PRINTER", "PRINTER_DIALOG", "XLS", "HTML", "PDF", "RTF", "TEXT", "XML" 
  };
  
  
  //---------------------------------------------------------------------//  

  public static String getGUIName(String sName)
  {
    int i, nPos;
    XPMStringBuffer buffer_ = new XPMStringBuffer();
    String[] aReplaceNames_ = {
      "Tabelle", "-Tabelle", 
      "Stamm", "-Stammdatei ",
      "_", " ",
      };
    
    buffer_.replace(sName);
    
    for (i=0; i < aReplaceNames_.length; i+=2) {
      nPos = buffer_.indexOf(aReplaceNames_[i]);
      if (nPos != -1) {
        buffer_.replace(nPos, nPos+aReplaceNames_[i].length(), aReplaceNames_[i+1]);
      }
    }
    
    nPos = buffer_.indexOf("Liste");
    // nPos > 0 guards charAt(nPos-1), so a name beginning with Liste is left alone; a lowercase
    // letter before it turns the L into l, e.g. KundenListe becomes Kundenliste.
    if (nPos > 0) {
      char ch = buffer_.charAt(nPos-1);
      if (Character.isUpperCase(ch)) {
        buffer_.insert(nPos, '-');
      }
      else if (Character.isLowerCase(ch)) {
        buffer_.replace(nPos, nPos+1, "l");
      }
    }

    for (i=0; i < buffer_.length(); i++) {
      if (i+1 < buffer_.length()) {
        // Puts a hyphen between a lowercase letter and a following capital, e.g. KundeAdresse
        // becomes Kunde-Adresse; length() is read again because each insert grows the buffer.
        if (Character.isUpperCase(buffer_.charAt(i+1)) && Character.isLowerCase(buffer_.charAt(i))) {
          buffer_.insert(i+1,'-');
          i++;  // eingefuegten Bindestrich ueberspringen
        }
      }
    }
    
    return buffer_.toString();
  }

  /**
   * pruefePfad():
   * 
   * Prueft, ob die angegebene Datei bzw. das Verzeichnis existiert. Falls
   * nicht, wird eine Fehlermeldung zurueckgegeben.
   * 
   * @param sPfad - Pfadangabe aus der GUI
   * @param    typ - 0 = Datei / 1 = Verzeichnis
   * @return Fehlermeldung oder null
   */
  public static String pruefePfad( String sPfad, int typ )
  {
    // A null or empty path yields null, as does a missing file with a typ other than 0 or 1.
    if ( sPfad != null && sPfad.length() > 0 ) {
      File file = new File( sPfad );

      if ( !file.exists() ) {
        if (typ ==0)
          return( "Die angegebene Datei existiert nicht!" );
        else if (typ ==1)
          return ("Das angegebene Verzeichnis existiert nicht!");
      }
    }
    return null;
  }
  
  public static String getInstanzName(String sName)
  {
    XPMStringBuffer buffer_ = new XPMStringBuffer();

    buffer_.replace(sName);
    
    for (int i=0; i < aReplaceNames_.length; i+=2) {
      final int nPos = buffer_.indexOf(aReplaceNames_[i+1]);
      if (nPos != -1) {
        buffer_.replace(nPos, nPos+aReplaceNames_[i+1].length(), aReplaceNames_[i]);
      }
    }

    // Restores the capital L of Liste that getGUIName lowered.
    final int nPos = buffer_.indexOf("liste");
    if (nPos > 0) {
      buffer_.replace(nPos, nPos+1, "L");
    }
    
    for (int i=0; i < buffer_.length(); i++) {
      if (buffer_.charAt(i) == '-') {
        buffer_.deleteCharAt(i);
      }
    }

    return buffer_.toString();
  }
  
  public static void initFormatComboBox(String sFormat, ComboBox combo)
  {
    // Without a stored format the box falls back to PDF.
    if (sFormat == null)
      sFormat = "PDF";
    
    combo.setValue(sFormat);
  }
}
