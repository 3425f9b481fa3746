/*
 * Builds a zip archive with three entries and runs ArchiveTool twice to replace the KeyTab and
 * Standard entries with tables built from XML. It then reads the archive back to check both tables
 * and the untouched third entry.
 */
package de.pridatix.xpm.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import de.pridatix.xpm.core.stamm.keytab.KeyTab;

import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArchiveToolTest {

    @TempDir
    Path dir;

    /** Each table's entry is replaced by the table of its XML; the archive's other entry stays. */
    @Test
    void replacesTablesAndKeepsOtherEntries() throws Exception {
        Path archiv = dir.resolve("archiv.zip");
        // Each entry holds only its own name as bytes, so a deserialisable entry afterwards can
        // come only from the tool.
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(archiv.toFile()))) {
            for (String sEintrag : new String[] {"KeyTab", "Standard", "ICD"}) {
                zos.putNextEntry(new ZipEntry(sEintrag));
                zos.write(sEintrag.getBytes());
            }
        }
        // Both runs act on the same file in turn, so the second run must keep the entry the first
        // one wrote.
        aktualisiere(archiv, "KeyTab", "<keytab S='1'><key V='M' DN='m'/><key V='W' DN='w'/></keytab>");
        aktualisiere(archiv, "Standard", "<keytab><key key='A'/><key key='B'/></keytab>");

        try (ZipFile zip = new ZipFile(archiv.toFile())) {
            // Three entries afterwards shows that each table replaces its entry rather than being
            // added beside it.
            assertEquals(3, zip.size());
            assertEquals("ICD", new String(zip.getInputStream(zip.getEntry("ICD")).readAllBytes()));
            assertEquals("[M, W]", ((KeyTab) lies(zip, "KeyTab")).getKeys().keySet().toString());
            de.pridatix.xpm.core.stamm.Standard.KeyTab standard = (de.pridatix.xpm.core.stamm.Standard.KeyTab) lies(zip, "Standard");
            assertNotNull(standard.getKey("A"));
            assertNotNull(standard.getKey("B"));
        }
    }

    private void aktualisiere(Path archiv, String sKuerzel, String sXml) throws Exception {
        Path xml = Files.writeString(dir.resolve(sKuerzel + ".xml"), sXml);
        ArchiveTool tool = new ArchiveTool();
        // -b names the archive, -d the XML source and -s the entry to replace; the test expects
        // doIt to return 0.
        tool.parseOpt("ArchiveTool", new String[] {"-b", archiv.toString(), "-d", xml.toString(), "-s", sKuerzel});
        assertEquals(0, tool.doIt());
    }

    /**
     * Deserialises the content of one entry; the try block closes the stream before the method
     * returns.
     */
    private static Object lies(ZipFile zip, String sEintrag) throws Exception {
        try (ObjectInputStream in = new ObjectInputStream(zip.getInputStream(zip.getEntry(sEintrag)))) {
            return in.readObject();
        }
    }
}
