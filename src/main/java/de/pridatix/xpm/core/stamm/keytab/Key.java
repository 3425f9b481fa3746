package de.pridatix.xpm.core.stamm.keytab;

import de.pridatix.xpm.core.pruefung.ElementAttributes;

import java.io.Serializable;

import org.xml.sax.Attributes;

/**
 * Klasse für die Key-Tabelle
 */
public class Key implements Serializable {
    private static final long serialVersionUID = 0xCF;

    private ElementAttributes attributes_;

    private ElementAttributes foreignAttributes_;

    /**
     * @param name
     * @return value for name
     */
    public String getValue(String name) {
        return attributes_.getValue(name);
    }

    /**
     * @param attributes
     */
    public void setValues(Attributes attributes) {
        // Replaces any earlier attributes; the getters throw NullPointerException until this has
        // been called.
        attributes_ = new ElementAttributes(attributes);
    }
    
    /**
     * 
     * @return Attribut V
     */
    public String getId() {
        return attributes_.getValue("V");
    }
    
    /**
     * 
     * @return Attribut DN
     */
    public String getValue() {
        return attributes_.getValue("DN");
    }
    
    /**
     * 
     * @return Attribut kzseite
     */
    public String getZusatz() {
        return attributes_.getValue("kzseite");
    }

    /**
     * @param name
     * @return value for name
     */
    public String getForeignValue(String name) {
        // Only set when an fkey element followed the key; otherwise foreignAttributes_ is null and
        // all foreign getters throw NullPointerException.
        return foreignAttributes_.getValue(name);
    }
    
    /**
     * 
     * @return Attribut V des Fremdschluessels
     */
    public String getForeignId() {
        return foreignAttributes_.getValue("V");
    }
    
    /**
     * 
     * @return Attribut DN des Fremdschluessels
     */
    public String getForeignValue() {
        return foreignAttributes_.getValue("DN");
    }

    /**
     * @param attributes
     */
    public void setForeignValues(Attributes attributes) {
        foreignAttributes_ = new ElementAttributes(attributes);
    }
    
}
