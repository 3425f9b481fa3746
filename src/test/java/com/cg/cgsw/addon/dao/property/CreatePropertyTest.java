/*
 * Runs CreateProperty.main with command-line switches in a temporary folder. It checks that main
 * writes a property XML with server, path and port. It also checks that main unpacks
 * install/addon.zip into the database folder given by the switches.
 */
package com.cg.cgsw.addon.dao.property;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class CreatePropertyTest {

    @Test
    void mainWritesThePropertyFileAndUnpacksTheInstallArchive(@TempDir Path dir) throws Exception {
        Files.createDirectories(dir.resolve("install"));
        // Builds install/addon.zip with one entry, service.properties, holding the text "derby";
        // try-with-resources finishes the archive before main reads it.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(dir.resolve("install/addon.zip").toFile()))) {
            zip.putNextEntry(new ZipEntry("service.properties"));
            zip.write("derby".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        Path database = dir.resolve("addon");
        Path property = dir.resolve("property.xml");

        // Switches are prefix-coded: /s: server, /d: database folder, /p: port and /path: the XML
        // file to write.
        CreateProperty.main(new String[] { "/s:localhost", "/d:" + database, "/p:1527", "/path:" + property });

        // the elements DaoConnectionPool reads
        Element root = new SAXBuilder().build(property.toFile()).getRootElement();
        assertEquals("localhost", root.getChildText("server"));
        assertEquals(database.toString(), root.getChildText("path"));
        int port = Integer.parseInt(root.getChildText("port"));
        // The test accepts any port from 1527 to 1550, not only the 1527 that was passed.
        assertTrue(port >= 1527 && port <= 1550);
        // The zip entry must appear under the database folder with the same content.
        assertEquals("derby", new String(Files.readAllBytes(database.resolve("service.properties")), StandardCharsets.UTF_8));
    }
}
