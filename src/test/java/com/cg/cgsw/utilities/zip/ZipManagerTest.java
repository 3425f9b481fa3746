package com.cg.cgsw.utilities.zip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.utilities.file.FileUtilities;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZipManagerTest {

    /** The backup's way: copy the database folder to tmp/db, zip it, and extract it back. */
    @Test
    void backupZipRoundTrip(@TempDir Path dir) throws Exception {
        Path database = dir.resolve("db");
        Files.createDirectories(database.resolve("seg0"));
        Files.writeString(database.resolve("service.properties"), "derby");
        Files.write(database.resolve("seg0/c10.dat"), new byte[] { 1, 2, 3 });
        assertEquals(8, FileUtilities.size(database));

        String tmpDatabase = dir.resolve("tmp").toString() + File.separator + "db";
        new FileUtilities().copyAllFilesInDirectory(database.toString(), tmpDatabase, false);
        String zip = dir.resolve("backup").toString() + File.separator + "dmpBackup.zip";
        new ZipManager().createZipArchiveFromDirectory(tmpDatabase, zip);

        Path restore = dir.resolve("restore");
        new ZipManager().extractArchive(zip, restore.toString());
        assertEquals("derby", Files.readString(restore.resolve("db/service.properties")));
        assertEquals(3, Files.size(restore.resolve("db/seg0/c10.dat")));
        assertTrue(Files.exists(Paths.get(tmpDatabase, "seg0", "c10.dat")));
    }
}
