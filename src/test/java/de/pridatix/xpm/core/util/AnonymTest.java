/*
 * Runs Anonym on a small xDT file and compares its output file with the expected text, byte for
 * byte.
 */
package de.pridatix.xpm.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AnonymTest {

    @TempDir
    Path dir;

    @Test
    void blanksNameBirthDateAndStreet() throws Exception {
        Path xdt = Files.writeString(dir.resolve("patient.xdt"),
                "01380006100\r\n0193101Mustermann\r\n0143102Erika\r\n017310312031965\r\n"
                + "0203107Hauptstr. 5\r\n014311212345\r\n");
        Path out = dir.resolve("anonym.xdt");

        Anonym anonym = new Anonym();
        anonym.parseOpt("Anonym", new String[] {"-x", xdt.toString(), "-a", out.toString()});
        assertEquals(0, anonym.doIt());

        // Each blanked line keeps its length prefix and field code and gets zeros of the same
        // length, so Mustermann becomes ten zeros. The date becomes 01012000, and the first and
        // last lines pass unchanged.
        assertEquals("01380006100\r\n01931010000000000\r\n014310200000\r\n017310301012000\r\n"
                + "020310700000000000\r\n014311212345\r\n", Files.readString(out));
    }
}
