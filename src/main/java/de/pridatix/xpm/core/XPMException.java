/*
 * Checked exception carrying a numeric error code with the message and an optional cause; without
 * an explicit code it reports 0.
 */
package de.pridatix.xpm.core;

/**
 * Fehler der Prüfmodule mit einem Fehlercode, den die Programme als Status melden.
 */
public class XPMException extends Exception
{
    private static final long serialVersionUID = 207L;

    private final int m_nErrorCode;

    public XPMException( String sMessage )
    {
        this( sMessage, 0 );
    }

    public XPMException( String sMessage, int nErrorCode )
    {
        super( sMessage );
        m_nErrorCode = nErrorCode;
    }

    /**
     * Keeps the lower-level exception as cause, e.g. EingabeDatei wraps a SAXException here with
     * code 2.
     */
    public XPMException( Throwable cause, String sMessage, int nErrorCode )
    {
        super( sMessage, cause );
        m_nErrorCode = nErrorCode;
    }

    public int getErrorCode()
    {
        return m_nErrorCode;
    }
}
