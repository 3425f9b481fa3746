package de.pridatix.xpm.core.parser;

import de.pridatix.xpm.core.XPMException;

/**
 * Parser der Prüfmodule für eine Datei.
 */
public interface Parser
{
    /**
     * Any failure while reading or parsing is raised as XPMException.
     */
    void doParse( String sFileName ) throws XPMException;
}
