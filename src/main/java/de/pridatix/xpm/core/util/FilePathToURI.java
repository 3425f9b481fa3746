package de.pridatix.xpm.core.util;

import java.io.File;

/**
 * Wandelt einen Dateipfad in einen file-URI, in dem Umlaute, Leerzeichen und '%'
 * als %-Folgen (UTF-8) kodiert sind.
 */
public final class FilePathToURI
{
    private FilePathToURI()
    {
    }

    public static String filepath2URI( String sPath )
    {
        // null maps to null instead of an exception.
        if ( sPath == null )
            return null;
        // toASCIIString writes non-ASCII characters as UTF-8 %-sequences.
        return new File( SchemaUtil.getValidPath( sPath ) ).toURI().toASCIIString();
    }
}
