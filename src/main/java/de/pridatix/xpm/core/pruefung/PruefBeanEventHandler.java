package de.pridatix.xpm.core.pruefung;

import de.pridatix.xpm.core.XPMException;
import de.pridatix.xpm.core.format.XPMBean;

/**
 *
 * Leitet die Ereignisse des Prüfers an ein XPMBean weiter.
 *
 */
public final class PruefBeanEventHandler extends PruefEventHandler
{
    protected XPMBean m_Delegate;

    public PruefBeanEventHandler( String sXPath, XPMBean xpmBean )
    {
        super( sXPath );

        m_Delegate = xpmBean;
        // The bean is given this handler while the superclass state is already set up, before any
        // event is forwarded.
        m_Delegate.init( this );

    }

    /**
     * elementStart
     *
     * @throws XPMException
     */
    @Override
    public void elementStart() throws XPMException
    {
        m_Delegate.elementStart();
    }

    /**
     * elementEnde
     *
     * @throws XPMException
     */
    @Override
    public void elementEnde() throws XPMException
    {
        m_Delegate.elementEnde();
    }

    /**
     * init
     *
     * @throws XPMException
     */
    @Override
    public void init() throws XPMException
    {
        m_Delegate.init();
    }

    /**
     * init
     *
     * @param element Element
     * @throws XPMException
     */
    @Override
    public void init( Element element ) throws XPMException
    {
        // The superclass is initialised with the element before the bean, so the bean sees the
        // handler already bound to it.
        super.init( element );
        m_Delegate.init( element );
    }
}
