package de.pridatix.xpm.core.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.pridatix.xpm.core.XPMException;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArchiveToolTest {

    @TempDir
    Path dir;

    /** Without the generated master-data class the table is not rebuilt and the archive stays as it was. */
    @Test
    void leavesArchiveUnchangedWithoutGeneratedClass() throws Exception {
        Path archiv = dir.resolve("archiv.zip");
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(archiv.toFile()))) {
            zos.putNextEntry(new ZipEntry("KeyTab"));
            zos.write(1);
        }
        byte[] vorher = Files.readAllBytes(archiv);
        Path xml = Files.writeString(dir.resolve("keytab.xml"), "<keytab S='1'><key V='M' DN='m'/></keytab>");

        ArchiveTool tool = new ArchiveTool();
        tool.parseOpt("ArchiveTool", new String[] {"-b", archiv.toString(), "-d", xml.toString(), "-s", "KeyTab"});
        XPMException ex = assertThrows(XPMException.class, tool::doIt);
        assertTrue(ex.getMessage().startsWith("Klasse nicht gefunden:"));
        assertArrayEquals(vorher, Files.readAllBytes(archiv));
    }
}
