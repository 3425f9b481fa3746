package de.pridatix.xpm.core.util;

import java.util.regex.Pattern;

/**
 *  <ul>
 *   <b>Fachliche Beschreibung:</b><br>
 *   Hilfsklasse für Dateinamen-Pattern mit Kurzsyntax.
 *   Als Platzhalter kann nur '*' verwendet werden!
 *   <br>
 *   Verwendete Klassen:
 *   <li>{@link Pattern}
 *   </li>
 *   <br>
 *  </ul>
 *
 */
public class FilePattern 
{
  private final Pattern pattern_;
  private final Pattern lowerPattern_;
  private final Pattern upperPattern_;
  
  public FilePattern(String sPattern)
  {
    // Dots are escaped before '*' becomes ".*", so the dot inserted there stays a wildcard. Other
    // regex characters pass through unescaped.
    sPattern = sPattern.replaceAll("\\.", "\\\\.");
    sPattern = sPattern.replaceAll("\\*", ".*");
    
    pattern_ = Pattern.compile(sPattern);
    lowerPattern_ = Pattern.compile(sPattern.toLowerCase());
    upperPattern_ = Pattern.compile(sPattern.toUpperCase());
  }
  
  public boolean matches(String sPath)
  {
    // "*.xml" matches "a.xml" and "A.XML", but not "a.Xml".
    return pattern_.matcher(sPath).matches() || lowerPattern_.matcher(sPath).matches() || upperPattern_.matcher(sPath).matches();
  }
}
