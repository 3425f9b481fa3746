package de.pridatix.xpm.core.stamm.keytab;

import de.pridatix.xpm.core.XPMException;
import de.pridatix.xpm.core.io.EingabeDatei;

import java.util.TreeMap;

/**
 *  Stammdatenklasse der Key-Tabelle
 */
public class KeyTab extends EingabeDatei {
	protected static final long serialVersionUID = 0xCF;

    private final TreeMap<String, Key> keys_;
    
    private String sId_;
    
    private String sName_;
    
    private String sVersion_;
    
	public KeyTab(String sInstanz, String sKlasse,
			      String sDatendatei, boolean bContainer, int nSerialize) 
	                  throws XPMException {
        super(sInstanz, sKlasse, sDatendatei, bContainer, nSerialize);
        // TreeMap keeps keys sorted by id, but a null id in add() throws NullPointerException.
        keys_ = new TreeMap<String, Key>();
		if (m_nSerialize>0 && m_bValid)
			unmarshal();
	}

	@Override
    protected void unmarshal() throws XPMException {
		unmarshal(new KeyTabHandler(this));
	}

    /**
     * @return Anzahl der Keys in der Map
     */
    public int getSize() {
        return keys_.size();
    }
	
	/**
	 * Returns the live map, so changes by the caller affect this table.
	 */
	public TreeMap<String, Key> getKeys() {
        return keys_;
    }

	/**
	 * @param sKey
	 * @return Key
	 */
	public Key getKey(String sKey) {
		return keys_.get(sKey);
	}

    /**
     * @param sKey
     * @return keyEntry.value
     */
    public String getKeyValue(String sKey) {
        // Returns null both for an unknown key and for a key without DN.
        Key key = keys_.get(sKey);
        if (key != null) {
            return key.getValue();
        }
        return null;
    }
	
    /**
     * @return the sName_
     */
    public String getName() {
        return sName_;
    }

    /**
     * @param name the sName_ to set
     */
    public void setName(String name) {
        sName_ = name;
    }

    /**
     * @return the sId_
     */
    public String getId() {
        return sId_;
    }

    /**
     * @param id the sId_ to set
     */
    public void setId(String id) {
        sId_ = id;
    }

    /**
     * @return the sVersion_
     */
    public String getVersion() {
        return sVersion_;
    }

    /**
     * @param version the sVersion_ to set
     */
    public void setVersion(String version) {
        sVersion_ = version;
    }

    /**
     * The id is attribute V; a later key with the same V replaces the earlier one.
     */
    public void add(Key key) {
        keys_.put(key.getId(), key);
    }

	@Override
    protected void clearData() throws XPMException {
        keys_.clear();
	}
	
}
