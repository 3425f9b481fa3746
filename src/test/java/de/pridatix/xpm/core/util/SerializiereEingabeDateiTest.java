package de.pridatix.xpm.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.pridatix.xpm.core.XPMException;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SerializiereEingabeDateiTest {

    @TempDir
    Path dir;

    /** The generated master-data classes are not in this code: the job ends on its own error path. */
    @Test
    void endsWithClassNotFoundWithoutGeneratedClass() throws Exception {
        Path xml = Files.writeString(dir.resolve("keytab.xml"), "<keytab S='1'><key V='M' DN='m'/></keytab>");
        Path bin = dir.resolve("keytab.bin");

        SerializiereEingabeDatei tool = new SerializiereEingabeDatei();
        tool.parseOpt("SerializiereEingabeDatei", new String[] {"-x", xml.toString(), "-b", bin.toString(), "-k", "XPMKeyTab"});
        XPMException ex = assertThrows(XPMException.class, tool::doIt);
        assertEquals("Klasse nicht gefunden:de.pridatix.xpm.core.generiert.stamm.XPMKeyTab", ex.getMessage());
        assertFalse(Files.exists(bin));
    }
}
