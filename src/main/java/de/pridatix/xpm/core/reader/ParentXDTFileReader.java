package de.pridatix.xpm.core.reader;

import java.io.Reader;

/**
 * Basis der Reader, die eine XDT-Datei für den XML-Parser als Zeichenstrom liefern.
 */
public abstract class ParentXDTFileReader extends Reader
{
    protected final XDTInputStream m_InputStream;

    protected ParentXDTFileReader( XDTInputStream inputStream )
    {
        // Kept as given and handed out unchanged by getInputStream.
        m_InputStream = inputStream;
    }

    public XDTInputStream getInputStream()
    {
        return m_InputStream;
    }
}
