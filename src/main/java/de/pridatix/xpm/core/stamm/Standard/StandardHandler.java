/*
 * A SAX handler that turns each key element into a Standard Key and adds it to the KeyTab it was
 * constructed with. The id, gueltigvon and gueltigbis come from attributes of that element. Key
 * parses both date strings: a missing attribute gives null, and an unparsable one is logged and
 * also stored as null.
 */
package de.pridatix.xpm.core.stamm.Standard;

import de.pridatix.xpm.core.parser.XMLHandler;

import org.xml.sax.Attributes;

/**
 * Handler zum Einlesen der Keytabelle
 */
public class StandardHandler extends XMLHandler {

    private static final String cKEY = "key";
    
    private static final String cGUELTIG_VON = "gueltigvon";
    
    private static final String cGUELTIG_BIS = "gueltigbis";

    private KeyTab m_KeyTab;
    
    private Key m_Key;
    
    public StandardHandler(KeyTab keyTab) {
        m_KeyTab = keyTab;
    }

    @Override
    public void startElement(String uri, String name, String qName,
            Attributes atts) {

        sValue_.delete();

        // The match ignores case, so KEY and Key are treated as key elements too; all other
        // elements are ignored.
        if (name.equalsIgnoreCase(cKEY)) {
            m_Key = new Key();
            // The id attribute has the same name as the element, so the id is read from key="...".
            m_Key.setId(atts.getValue(cKEY));
            m_Key.setGueltigVon(atts.getValue(cGUELTIG_VON));
            m_Key.setGueltigBis(atts.getValue(cGUELTIG_BIS));
            m_KeyTab.add(m_Key);
        }
    }
}
