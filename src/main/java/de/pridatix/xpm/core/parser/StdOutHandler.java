package de.pridatix.xpm.core.parser;

import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Gibt Warnungen, Fehler und schwere Fehler des Parsers auf der Standardausgabe aus
 * und zählt sie; getErrorCode liefert daraus den Status der Prüfung.
 */
public class StdOutHandler extends DefaultHandler
{
    private int m_nErrors;
    private int m_nFatalErrors;

    @Override
    public void warning( SAXParseException ex )
    {
        // Warnings are printed but not counted, so they never change getErrorCode.
        print( "Warnung", ex );
    }

    @Override
    public void error( SAXParseException ex )
    {
        m_nErrors++;
        print( "Fehler", ex );
    }

    /**
     * Der Parser bricht nach einem schweren Fehler selbst ab.
     */
    @Override
    public void fatalError( SAXParseException ex )
    {
        m_nFatalErrors++;
        print( "Schwerer Fehler", ex );
    }

    /**
     * @return 0 ohne Fehler (Warnungen zählen nicht), 1 bei Fehlern, 2 bei schweren Fehlern
     */
    public int getErrorCode()
    {
        // Fatal errors win: one fatal error plus three errors gives 2.
        if ( m_nFatalErrors > 0 )
            return 2;
        if ( m_nErrors > 0 )
            return 1;
        return 0;
    }

    private void print( String sArt, SAXParseException ex )
    {
        // Line and column are -1 when the parser has no location for the problem.
        System.out.println( sArt + " (Zeile " + ex.getLineNumber() + ", Spalte " + ex.getColumnNumber()
                            + "): " + ex.getMessage() );
    }
}
