package de.pridatix.xpm.core.pruefung;

/**
 * Gemeinsamer Pool der Prüfmeldungen.
 */
public final class MeldungPool
{
    private static MeldungPool instance;

    /**
     * Messages are stored by default until setStoreMeldung(false) is called.
     */
    private boolean m_bStoreMeldung = true;

    private MeldungPool()
    {
    }

    public static MeldungPool getInstance()
    {
        if ( instance == null )
            instance = new MeldungPool();
        return instance;
    }

    /**
     * Schaltet das Speichern der Meldungen an oder aus.
     */
    public void setStoreMeldung( boolean bStoreMeldung )
    {
        m_bStoreMeldung = bStoreMeldung;
    }
}
