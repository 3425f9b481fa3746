package de.pridatix.xpm.core.pruefung;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.ext.Attributes2;

/**
 * Attributes ohne org.xml.sax
 * 
 * Speichert je Attribut den lokalen Namen, den Wert und ob es
 * im Dokument angegeben wurde.
 */

public final class ElementAttributes implements Serializable {

    private static final long serialVersionUID = 207L;

    //////////////////////////////////////////////////////////////////////
    // Internal state.
    //////////////////////////////////////////////////////////////////////


    private int length;
    private String[] data;

    
    //////////////////////////////////////////////////////////////////////
    // Constructors.
    //////////////////////////////////////////////////////////////////////


    /**
     * Construct a new, empty Attributes object.
     */
    public ElementAttributes ()
    {
        length = 0;
        data = null;
    }
    
    public ElementAttributes (Attributes atts)
    {
        setAttributes(atts);
    }

    
    //////////////////////////////////////////////////////////////////////
    // Access to the attributes.
    //////////////////////////////////////////////////////////////////////


    /**
     * Return the number of attributes in the list.
     *
     * @return The number of attributes in the list.
     * @see #getValue(int)
     */
    public int getLength ()
    {
        return length;
    }


    /**
     * Look up the index of an attribute by name.
     *
     * @param qName The name of the attribute to look up.
     * @return The index of the attribute in the list (zero-based),
     *         or -1 if it does not appear in the list.
     *
     * @see #getValue(int)
     */
    public int getIndex (String qName)
    {
        // Matches local names only, despite the parameter name.
        int max = length * 3;
        for (int i = 0; i < max; i += 3) {
            if (data[i].equals(qName))
                return i / 3;
        }
        return -1;
    }


    /**
     * Look up an attribute's value by index.
     *
     * @param index The attribute index (zero-based).
     * @return The attribute's value as a string, or null if the
     *         index is out of range.
     */
    public String getValue (int index)
    {
        if (index >= 0 && index < length) {
            return data[(index * 3) + 1];
        } else {
            return null;
        }
    }


    /**
     * Look up an attribute's value by name.
     *
     * @param qName The name of the attribute to look up.
     * @return The attribute's value as a string, or null if
     *         there is not a matching attribute.
     */
    public String getValue (String qName)
    {
        int max = length * 3;
        for (int i = 0; i < max; i += 3) {
            if (data[i].equals(qName))
                return data[i + 1];
        }
        return null;
    }
    
    
    /**
     * Clear the attribute list for reuse.
     *
     * <p>Note that little memory is freed by this call:
     * the current array is kept so it can be
     * reused.</p>
     */
    public void clear()
    {
        if (data != null) {
            for (int i = 0; i < (length * 3); i++)
                data[i] = null;
        }
        length = 0;
    }


    //////////////////////////////////////////////////////////////////////
    // Setters for the attributes.
    //////////////////////////////////////////////////////////////////////

    public void setAttributes (Attributes atts)
    {
        // Throws ClassCastException unless the given Attributes also implement Attributes2, which
        // provides isSpecified.
        clear();

        length = atts.getLength();

        if (length > 0) {
            // A new array is allocated on each call; the array cleared above is not reused.
            data = new String[length*3];
            for (int i = 0; i < length; i++) {
                data[i * 3] = atts.getLocalName(i);
                data[i * 3 + 1] = atts.getValue(i);
                data[i * 3 + 2] = String.valueOf((((Attributes2) atts).isSpecified(i)));
            }
        }
    }

    public boolean isSpecified(String name)
    {
        boolean sValue = false;
        int max = length * 3;
        for (int i = 0; i < max; i += 3) {
            if (data[i].equals(name))
                return Boolean.valueOf(data[i + 2]);
        }
        return sValue;
    }
}
