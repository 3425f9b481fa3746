/*
 * Stores a migration protocol and a registration PDF and checks that both flags and both files
 * come back. Each file is written into a JUnit temporary folder, stored through
 * MigrationDal_setMigrated and MigrationDal_setRegistered, then written out again to new files
 * whose bytes must equal the originals.
 */
package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.TestDatabase;
import com.cg.cgsw.addon.dao.DaoConnectionPool.EDaoDatabase;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Timestamp;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class DalMigrationTest {

    @Test
    void migrationAndRegistrationAreStoredAndReadBack(@TempDir Path dir) throws Exception {
        TestDatabase.ensure();
        IDalHandler migration = new DalHandler(EDaoDatabase.DAO_DERBY_EMBEDDED);
        File protocol = Files.write(dir.resolve("protocol.txt"), "migration protocol".getBytes(StandardCharsets.UTF_8)).toFile();
        File registration = Files.write(dir.resolve("registration.pdf"), "%PDF registration".getBytes(StandardCharsets.UTF_8)).toFile();

        Timestamp now = new Timestamp(System.currentTimeMillis());
        // The same timestamp goes into both time arguments, the second argument stays null and the
        // last is a path text.
        migration.MigrationDal_setMigrated(protocol, null, now, now, "/dmp4");
        migration.MigrationDal_setRegistered(registration);

        assertTrue(migration.MigrationDal_isMigrated());
        assertTrue(migration.MigrationDal_isRegistered());
        File protocolBack = dir.resolve("protocolBack.txt").toFile();
        File registrationBack = dir.resolve("registrationBack.pdf").toFile();
        // These calls write the stored content into the given file, which is why fresh files are
        // passed and then compared byte for byte.
        migration.MigrationDal_getMigrationProtocol(protocolBack);
        migration.MigrationDal_getRegistrationPdf(registrationBack);
        assertArrayEquals(Files.readAllBytes(protocol.toPath()), Files.readAllBytes(protocolBack.toPath()));
        assertArrayEquals(Files.readAllBytes(registration.toPath()), Files.readAllBytes(registrationBack.toPath()));
    }
}
