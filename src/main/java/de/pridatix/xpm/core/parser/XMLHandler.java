package de.pridatix.xpm.core.parser;

import de.pridatix.xpm.core.util.XPMStringBuffer;

import org.xml.sax.helpers.DefaultHandler;

/**
 * Basis der SAX-Handler für die Stammdateien: sammelt den Text des aktuellen Elements
 * in sValue_; die abgeleiteten Handler leeren ihn in startElement.
 */
public class XMLHandler extends DefaultHandler
{
    protected final XPMStringBuffer sValue_ = new XPMStringBuffer();

    @Override
    public void characters( char[] ch, int start, int length )
    {
        // The parser may deliver one text node in several chunks, so chunks are appended, never
        // replaced.
        sValue_.append( ch, start, length );
    }
}
