package de.pridatix.xpm.core.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * ObjectInputStream, der keinen Stream-Header erwartet: Objekte werden an beliebigen
 * Dateipositionen gelesen (siehe FileMap), und beim Öffnen kann die Datei noch leer sein.
 */
public class XPMObjectInputStream extends ObjectInputStream
{
    public XPMObjectInputStream( InputStream in ) throws IOException
    {
        super( in );
    }

    /**
     * The super constructor calls this, so opening on an empty stream reads nothing and does not
     * fail.
     */
    @Override
    protected void readStreamHeader()
    {
        // kein Header: die Einträge beginnen mitten in der Datei
    }
}
