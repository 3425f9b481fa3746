package de.pridatix.xpm.core.pruefung;

import de.pridatix.xpm.core.XPMException;

/**
 * Basis der Handler, die der Prüfer für ein Element (XPath) aufruft.
 */
public abstract class PruefEventHandler
{
    protected String  m_sXPath;
    protected Element m_Element;

    protected PruefEventHandler( String sXPath )
    {
        m_sXPath = sXPath;
    }

    public abstract void init() throws XPMException;

    /**
     * Bindet den Handler an das aktuelle Element.
     */
    public void init( Element element ) throws XPMException
    {
        // m_Element stays null until this is called. elementStart and elementEnde see whatever
        // element was bound last.
        m_Element = element;
    }

    public abstract void elementStart() throws XPMException;

    public abstract void elementEnde() throws XPMException;
}
