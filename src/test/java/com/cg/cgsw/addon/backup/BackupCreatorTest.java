/*
 * Runs a backup and a restore against a small folder laid out like a Derby database in a JUnit
 * temp directory. BackupCreator writes a zip into the backup folder, the live files are then
 * damaged, and BackupRecover must bring back their backed-up contents. A restore from a path with
 * no file must throw BackupException.
 */
package com.cg.cgsw.addon.backup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The disk space here is ample, so no warning dialog is asked for and no display is needed.
 */
public class BackupCreatorTest {

    @Test
    void backupZipsTheDatabaseFolderAndRecoverRestoresIt(@TempDir Path dir) throws Exception {
        Path database = dir.resolve("db");
        Files.createDirectories(database.resolve("seg0"));
        Files.write(database.resolve("service.properties"), "derby".getBytes(StandardCharsets.UTF_8));
        Files.write(database.resolve("seg0").resolve("c10.dat"), new byte[] { 1, 2, 3 });
        Path backups = dir.resolve("backups");

        new BackupCreator(dir.resolve("tmp").toString(), database.toString(), backups.toString(),
                BackupCreator.EBackupType.MANUALLY).start();

        // Only the dmpBackup_ prefix and the .zip suffix are checked, and exactly one such file
        // must appear.
        File[] zips = backups.toFile().listFiles((d, name) -> name.startsWith("dmpBackup_") && name.endsWith(".zip"));
        assertEquals(1, zips.length);
        // the live database stays in place
        assertTrue(Files.exists(database.resolve("seg0").resolve("c10.dat")));

        // Deleting one file and rewriting the other makes both checks below fail unless the
        // restore writes the zipped versions back into the folder.
        Files.delete(database.resolve("seg0").resolve("c10.dat"));
        Files.write(database.resolve("service.properties"), "changed".getBytes(StandardCharsets.UTF_8));
        new BackupRecover(database.toString(), zips[0].getPath()).start();

        assertEquals("derby", new String(Files.readAllBytes(database.resolve("service.properties")), StandardCharsets.UTF_8));
        assertEquals(3, Files.readAllBytes(database.resolve("seg0").resolve("c10.dat")).length);
    }

    @Test
    void recoverFromAMissingBackupFails(@TempDir Path dir) {
        assertThrows(BackupException.class,
                () -> new BackupRecover(dir.resolve("db").toString(), dir.resolve("missing.zip").toString()).start());
    }
}
