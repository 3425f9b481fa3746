/*
 * Starts Initialization in a separate JVM with the test's class path. Its working folder is a
 * temporary run folder holding a copy of the scripts. After a clean exit, the test points the
 * embedded Derby setting at the ADDONTMP folder the child made and reads imported cost units and
 * data acceptance offices through DalHandler.
 */
package com.cg.cgsw.addon.initialization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.dal.DalHandler;
import com.cg.cgsw.addon.dal.IDalHandler;
import com.cg.cgsw.addon.dao.DaoConnectionPool.EDaoDatabase;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvSddaList;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the start program in a run folder of its own, as the README does, then opens the database it
 * made through DalHandler and finds the imported cost units and data acceptance offices.
 */
class InitializationTest {

    /**
     * JUnit gives a new empty folder here for the test and deletes it afterwards.
     */
    @TempDir
    Path run;

    @Test
    void startCreatesAndFillsTheDatabase() throws Exception {
        // The source path is relative, so it resolves against the working folder of the test run.
        FileUtils.copyDirectory(new File("src/main/resources/scripts"), run.resolve("scripts").toFile());
        // Uses the java binary of the running JVM, so the child runs on the same runtime.
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        // Merging stderr into stdout means one stream carries all output, and errors show in the
        // assertion messages.
        Process start = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), Initialization.class.getName())
                .directory(run.toFile()).redirectErrorStream(true).start();
        // All output is read until the child closes it, before waitFor, so the child cannot stall
        // on a full pipe.
        String output = new String(start.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Expects exit code 0 and passes the child's output as the failure message.
        assertEquals(0, start.waitFor(), output);
        assertTrue(output.contains("... insert SDDA complete!"), output);

        // The path and create flag are set on the enum constant itself, which is one instance
        // shared across the JVM.
        EDaoDatabase database = EDaoDatabase.DAO_DERBY_EMBEDDED;
        database.setDatabasePath(run.resolve("ADDONTMP").toString());
        database.setShouldBeCreated(false);
        IDalHandler dalHandler = new DalHandler(database);

        // Looks up a cost unit by its number, which only succeeds if the child imported it.
        assertEquals("Testkasse Nord", dalHandler.KbvDal_showIncurance("109990011").getName());
        assertTrue(Arrays.stream(dalHandler.KbvDal_getSddaList()).map(DtoKbvSddaList::getName).toList()
                .containsAll(Arrays.asList("Datenstelle Nord (Test)", "Datenstelle Sued (Test)")));
    }
}
