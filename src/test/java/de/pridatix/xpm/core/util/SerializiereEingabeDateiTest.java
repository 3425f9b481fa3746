/*
 * Runs SerializiereEingabeDatei on an XML file for each of the two -k class names and deserialises
 * the -b output. It checks that the keys survive, and so does a validity date where one is given.
 */
package de.pridatix.xpm.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import de.pridatix.xpm.core.stamm.keytab.KeyTab;

import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SerializiereEingabeDateiTest {

    @TempDir
    Path dir;

    /** The -b file holds the table of the XML, for both data classes this code holds. */
    @Test
    void writesTableOfXml() throws Exception {
        KeyTab keyTab = (KeyTab) serialisiere("XPMKeyTab", "<keytab S='1'><key V='M' DN='m'/><key V='W' DN='w'/></keytab>");
        assertEquals("[M, W]", keyTab.getKeys().keySet().toString());
        de.pridatix.xpm.core.stamm.Standard.KeyTab standard = (de.pridatix.xpm.core.stamm.Standard.KeyTab)
                serialisiere("XPMStandard", "<keytab><key key='A'/><key key='B' gueltigvon='2020-01-01'/></keytab>");
        assertNotNull(standard.getKey("A"));
        assertNotNull(standard.getKey("B").getGueltigVon());
    }

    /**
     * Files are named after sKlasse, so the two runs in one temp directory write separate inputs
     * and outputs; -x is the XML input, -b the binary output and -k selects the table class.
     */
    private Object serialisiere(String sKlasse, String sXml) throws Exception {
        Path xml = Files.writeString(dir.resolve(sKlasse + ".xml"), sXml);
        Path bin = dir.resolve(sKlasse + ".bin");
        SerializiereEingabeDatei tool = new SerializiereEingabeDatei();
        tool.parseOpt("SerializiereEingabeDatei", new String[] {"-x", xml.toString(), "-b", bin.toString(), "-k", sKlasse});
        assertEquals(0, tool.doIt());
        try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(bin))) {
            return in.readObject();
        }
    }
}
