package de.pridatix.xpm.core.pruefung;

import de.pridatix.xpm.core.XPMException;

/**
 * <p> Überschrift: PluginAdapter ist fuer abgeleitete Plugins verbindlich </p>
 *
 */
public abstract class PluginAdapter
{
    /**
     * Initialisierung eines Plugins
     * @throws XPMException
     */
    public abstract void init() throws XPMException;
}
