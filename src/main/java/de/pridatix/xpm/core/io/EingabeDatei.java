/*
 * Base class for master-data files. The constructor records the data file, the container flag and
 * the serialisation mode, and only warns when the file is missing. Subclasses implement unmarshal
 * and clearData and call unmarshal(handler). That method discards the old data, then parses either
 * the plain XML file or one named entry of a ZIP archive. A failed parser setup becomes code 2 and
 * a ZIP problem becomes code 30.
 */
package de.pridatix.xpm.core.io;

import de.pridatix.xpm.core.XPMException;
import de.pridatix.xpm.core.parser.XMLHandler;
import de.pridatix.xpm.core.parser.XMLParser;
import de.pridatix.xpm.core.pruefung.DatenPool;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.xml.sax.SAXException;

/**
 * Basis der Stammdateien: liest die XML-Datendatei über einen XMLHandler ein; das
 * Ergebnis wird serialisiert (siehe SerializiereEingabeDatei).
 */
public abstract class EingabeDatei implements Serializable
{
    private static final long serialVersionUID = 207L;

    private static final Logger logger_ = LogManager.getLogger( EingabeDatei.class );

    protected final String m_sDatendatei;

    /** Die Datendatei ist ein ZIP-Container, die XML-Daten stehen im Eintrag DatenPool.cZIP_ENTRY_NAME. */
    protected final boolean m_bContainer;

    /** 0 = nicht serialisiert, 1 = serialisiert, 2 = serialisiert mit ZIP-Komprimierung */
    protected final int m_nSerialize;

    /** Die Datendatei ist vorhanden. */
    protected final boolean m_bValid;

    protected EingabeDatei( String sInstanz, String sKlasse, String sDatendatei, boolean bContainer, int nSerialize )
            throws XPMException
    {
        m_sDatendatei = sDatendatei;
        m_bContainer = bContainer;
        m_nSerialize = nSerialize;
        // A null name, an absent path or a directory all give m_bValid false, with only a warning
        // logged.
        m_bValid = sDatendatei != null && new File( sDatendatei ).isFile();
        if ( !m_bValid )
            logger_.warn( "Stammdatei '" + sKlasse + ( sInstanz != null ? "/" + sInstanz : "" )
                          + "': Datendatei '" + sDatendatei + "' nicht gefunden" );
    }

    public int getSerialize()
    {
        return m_nSerialize;
    }

    protected abstract void unmarshal() throws XPMException;

    protected abstract void clearData() throws XPMException;

    /**
     * Verwirft die bisherigen Daten und liest die Datendatei mit dem Handler neu ein.
     */
    protected void unmarshal( XMLHandler handler ) throws XPMException
    {
        // Runs before parsing, so the old data is gone even if the parse then fails.
        clearData();
        XMLParser parser;
        try {
            parser = new XMLParser( handler, true, false, false, false, false, false );
        } catch ( SAXException ex ) {
            throw new XPMException( ex, "Die Initialisierung des XML-Parsers ist fehlgeschlagen: " + ex.getMessage(), 2 );
        }
        if ( !m_bContainer ) {
            parser.doParse( m_sDatendatei );
            return;
        }
        // The ZIP file is closed after parsing or on any exception; an IOException from it becomes
        // code 30.
        try ( ZipFile zip = new ZipFile( m_sDatendatei ) ) {
            ZipEntry entry = zip.getEntry( DatenPool.cZIP_ENTRY_NAME );
            // A missing entry gets the same code 30 as an unreadable archive.
            if ( entry == null )
                throw new XPMException( "Eintrag '" + DatenPool.cZIP_ENTRY_NAME + "' fehlt in '" + m_sDatendatei + "'", 30 );
            parser.doParse( zip, entry );
        } catch ( IOException ex ) {
            throw new XPMException( ex, "Fehler beim Oeffnen der Datei '" + m_sDatendatei + "': " + ex.getMessage(), 30 );
        }
    }
}
