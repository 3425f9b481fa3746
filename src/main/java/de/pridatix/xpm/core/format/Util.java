package de.pridatix.xpm.core.format;

import java.text.SimpleDateFormat;

/**
 * Gemeinsame Datums- und Zeitformate der Prüfmodule.
 */
public final class Util
{
    /** Datum deutsch, z.B. 31.12.2024 */
    public static final SimpleDateFormat m_DateFormat = new SimpleDateFormat( "dd.MM.yyyy" );

    /** Datum im XML-Schema-Format, z.B. 2024-12-31 */
    public static final SimpleDateFormat m_DateFormatEN = new SimpleDateFormat( "yyyy-MM-dd" );

    /** Uhrzeit, z.B. 13:45:07 */
    public static final SimpleDateFormat m_TimeFormat = new SimpleDateFormat( "HH:mm:ss" );

    /** Uhrzeit für Dateinamen, z.B. 134507 */
    public static final SimpleDateFormat m_TimeFormatFile = new SimpleDateFormat( "HHmmss" );

    /**
     * Holds only shared formats, so it is never instantiated.
     */
    private Util()
    {
    }
}
