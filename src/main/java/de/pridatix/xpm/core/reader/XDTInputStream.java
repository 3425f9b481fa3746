package de.pridatix.xpm.core.reader;

import java.io.InputStream;

/**
 * Eingabestrom einer XDT-Datei, aus dem ein ParentXDTFileReader liest.
 */
public abstract class XDTInputStream extends InputStream
{
}
