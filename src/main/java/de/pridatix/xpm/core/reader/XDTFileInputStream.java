/*
 * Reads the bytes of an XDT file by passing every read and the close straight to one
 * FileInputStream, opened in the constructor, which throws FileNotFoundException when the path
 * cannot be opened.
 */
package de.pridatix.xpm.core.reader;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * XDT-Eingabestrom aus einer Datei; der Kanal gibt die Leseposition in der Datei.
 */
public class XDTFileInputStream extends XDTInputStream
{
    private final FileInputStream m_Input;

    public XDTFileInputStream( String sFileName ) throws FileNotFoundException
    {
        m_Input = new FileInputStream( sFileName );
    }

    @Override
    public int read() throws IOException
    {
        return m_Input.read();
    }

    @Override
    public int read( byte[] ab, int nOff, int nLen ) throws IOException
    {
        return m_Input.read( ab, nOff, nLen );
    }

    @Override
    public void close() throws IOException
    {
        m_Input.close();
    }

    /**
     * Returns the channel of that same stream, so its position moves with each read above.
     */
    public FileChannel getChannel()
    {
        return m_Input.getChannel();
    }
}
