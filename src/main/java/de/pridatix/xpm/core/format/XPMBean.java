/*
 * Receiver interface for check events: it offers initialisation with a handler, without arguments
 * or with an element, plus start and end notifications.
 */
package de.pridatix.xpm.core.format;

import de.pridatix.xpm.core.XPMException;
import de.pridatix.xpm.core.pruefung.Element;
import de.pridatix.xpm.core.pruefung.PruefEventHandler;

/**
 * Empfänger der Prüfereignisse, an den der PruefBeanEventHandler weiterleitet.
 */
public interface XPMBean
{
    void init( PruefEventHandler handler );

    void init() throws XPMException;

    void init( Element element ) throws XPMException;

    void elementStart() throws XPMException;

    void elementEnde() throws XPMException;
}
