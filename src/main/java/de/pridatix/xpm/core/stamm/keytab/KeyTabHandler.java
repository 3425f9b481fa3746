/*
 * A SAX handler that fills a keytab KeyTab. The keytab element supplies the table's S, SN and SV
 * values. Each key element becomes a new Key holding all of its attributes, and each fkey element
 * adds foreign attributes to the Key created most recently. Elements are matched by comparing the
 * hash code of their local name.
 */
package de.pridatix.xpm.core.stamm.keytab;

import de.pridatix.xpm.core.parser.XMLHandler;

import org.xml.sax.Attributes;

/**
 * Handler zum Einlesen der Keytabelle
 */
public final class KeyTabHandler extends XMLHandler {

    private static final int KEY_TAB_HASH = "keytab".hashCode();
    
    private static final int KEY_HASH = "key".hashCode();
    
    private static final int FOREIGN_KEY_HASH = "fkey".hashCode();

    private KeyTab keyTab_;
    
    private Key key_;
    
    public KeyTabHandler(KeyTab keyTab) {
        keyTab_ = keyTab;
    }

    @Override
    public void startElement(String uri, String name, String qName,
            Attributes atts) {

        sValue_.delete();
        int nHash = name.hashCode();

        // Comparing a precomputed int hash avoids doing a string comparison for every element.
        if (nHash==KEY_TAB_HASH) {
            keyTab_.setId(atts.getValue("S"));
            keyTab_.setName(atts.getValue("SN"));
            keyTab_.setVersion(atts.getValue("SV"));
        } else if (nHash==KEY_HASH) {
            key_ = new Key();
            key_.setValues(atts);
            keyTab_.add(key_);
        } else if (nHash==FOREIGN_KEY_HASH) {
            // This needs a key element before any fkey element; otherwise key_ is still null.
            key_.setForeignValues(atts);
        }
    }
}
