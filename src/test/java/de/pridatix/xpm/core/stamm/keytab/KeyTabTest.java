/*
 * Checks that a KeyTab built from an XML file keeps its content through Java serialisation. The
 * object is written to an in-memory byte stream, read back and then queried.
 */
package de.pridatix.xpm.core.stamm.keytab;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KeyTabTest {

    @TempDir
    Path dir;

    /** What SerializiereEingabeDatei writes: the table read from XML, then serialised. */
    @Test
    void readsXmlAndSurvivesSerialisation() throws Exception {
        Path xml = Files.writeString(dir.resolve("keytab.xml"),
                "<keytab S='1.2.276' SN='Geschlecht' SV='1.00'><key V='M' DN='maennlich'/>"
                + "<key V='W' DN='weiblich'><fkey V='2' DN='Frau'/></key></keytab>");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(bytes)) {
            oos.writeObject(new KeyTab(null, "KeyTab", xml.toString(), false, 1));
        }
        KeyTab tab = (KeyTab) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        // Name and version come from the SN and SV attributes; the size of 2 counts the two key
        // elements, and the fkey nested in W adds none.
        assertEquals("Geschlecht 1.00 2", tab.getName() + " " + tab.getVersion() + " " + tab.getSize());
        assertEquals("maennlich", tab.getKeyValue("M"));
        // getKeyValue returns a key's DN, while the foreign value of W is the DN of its nested
        // fkey.
        assertEquals("Frau", tab.getKey("W").getForeignValue());
    }
}
