/*
 * Reads a key table from its input file into a map from key id to Key, using StandardHandler as
 * the XML handler. The constructor passes its arguments to the superclass and then parses the file
 * at once, but only when m_nSerialize is above zero and m_bValid is set. The handler then calls
 * add once for each key element it reads.
 */
package de.pridatix.xpm.core.stamm.Standard;

import de.pridatix.xpm.core.XPMException;
import de.pridatix.xpm.core.io.EingabeDatei;

import java.util.HashMap;
import java.util.Iterator;

/**
 *  Stammdatenklasse der Key-Tabelle
 */
public class KeyTab extends EingabeDatei {
    protected static final long serialVersionUID = 0xCF;

    // Map ordnet die Key-Id dem Key zu
    private final HashMap<String, Key> keys_;

    public KeyTab(String sInstanz, String sKlasse,
            String sDatendatei, boolean bContainer, int nSerialize)
            throws XPMException {
        super(sInstanz, sKlasse, sDatendatei, bContainer, nSerialize);
        // The map must exist before unmarshal runs below, because the handler calls add on it
        // while parsing.
        keys_ = new HashMap<>();
        if (m_nSerialize>0 && m_bValid)
            unmarshal();
    }

    @Override
    protected void unmarshal() throws XPMException {
        unmarshal(new StandardHandler(this));
    }

    public Iterator<Key> getKeys() {
        return keys_.values().iterator();
    }

    public Key getKey(String sKey) {
        return keys_.get(sKey);
    }

    public void add(Key key) {
        // A key whose id is already present replaces the earlier entry, so the last key element
        // with a given id wins.
        keys_.put(key.getId(), key);
    }

    @Override
    protected void clearData() throws XPMException {
        keys_.clear();
    }
}
