/*
 * main takes a directory and moves each dispatch file into a folder named after the file's base
 * name. Here A1.XKM and A1.idx share folder A1, and B2.XKM goes to B2. extractXkmAndIdxFile then
 * reads the pair from one such folder. The second test checks that a folder whose name is part of
 * another file's name does not take that file.
 */
package com.cg.cgsw.utilities.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KvConnectDispatchFileManagementTest {

    @Test
    void mainSortsFilesIntoFoldersNamedAfterThem(@TempDir Path dir) throws Exception {
        for (String name : new String[] { "A1.XKM", "A1.idx", "B2.XKM" }) {
            Files.createFile(dir.resolve(name));
        }
        // The directory is passed with a trailing separator, in the form both tests use.
        KvConnectDispatchFileManagement.main(new String[] { dir.toString() + File.separator });

        assertTrue(Files.exists(dir.resolve("A1/A1.XKM")));
        assertTrue(Files.exists(dir.resolve("A1/A1.idx")));
        assertTrue(Files.exists(dir.resolve("B2/B2.XKM")));
        // Only the two folders remain at the top level, so every file was moved rather than
        // copied.
        assertEquals(2, dir.toFile().list().length);

        KvConnectDispatchFileManagement management = new KvConnectDispatchFileManagement();
        assertEquals("A1.XKM", management.extractXkmAndIdxFile(dir.resolve("A1").toString()).getXkmFile().getName());
        // Folder B2 holds an XKM but no idx file, so extraction throws.
        assertThrows(IllegalArgumentException.class, () -> management.extractXkmAndIdxFile(dir.resolve("B2").toString()));
    }

    @Test
    void fileGoesOnlyToTheFolderOfItsOwnName(@TempDir Path dir) throws Exception {
        // the folder "A" comes first and its name is part of "BA.XKM"
        for (String name : new String[] { "A.XKM", "BA.XKM" }) {
            Files.createFile(dir.resolve(name));
        }
        // The match is on the whole base name, so BA.XKM ends up in BA and not in A.
        new KvConnectDispatchFileManagement().createFoldersFromDispatchFilesAndMove(dir.toString() + File.separator);

        assertTrue(Files.exists(dir.resolve("A/A.XKM")));
        assertTrue(Files.exists(dir.resolve("BA/BA.XKM")));
    }
}
