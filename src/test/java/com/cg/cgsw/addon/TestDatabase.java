package com.cg.cgsw.addon;

import com.cg.cgsw.addon.dao.DaoConnectionPool;
import com.cg.cgsw.addon.dao.DaoConnectionPool.EDaoDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.commons.io.FileUtils;
import org.jdom2.Document;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;

import scriptella.execution.EtlExecutor;

/**
 * Shared database of the tests: once per JVM a new encrypted embedded Derby database in a temp
 * folder, made from the shipped Scriptella files the way InitializationConfig and Initialization
 * make it, with DAO_DERBY_EMBEDDED and the connection pool pointing at it.
 */
public final class TestDatabase {

    private static final String[] ETL_FILES = { "sql.tables.etl.xml", "sql.inserts.etl.xml", "sql.index.etl.xml" };

    private static String databasePath = null;

    private TestDatabase() {
    }

    /**
     * @return the path of the database, created on the first call
     */
    public static synchronized String ensure() {
        // Later calls reuse the cached path. synchronized makes concurrent first calls create the
        // database only once.
        if (databasePath != null) {
            return databasePath;
        }
        try {
            File folder = Files.createTempDirectory("addon-db").toFile();
            // Derby is shut down before the folder is deleted, so its files are released first.
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                try {
                    // An empty database name shuts down the whole embedded engine. The
                    // SQLException is its normal answer.
                    DriverManager.getConnection("jdbc:derby:;shutdown=true");
                } catch (SQLException e) {
                    // the engine reports its shutdown as an exception
                }
                FileUtils.deleteQuietly(folder);
            }));
            String path = new File(folder, "ADDONTMP").getAbsolutePath();

            // as InitializationConfig: the embedded database is created by the pool on first use
            EDaoDatabase database = EDaoDatabase.DAO_DERBY_EMBEDDED;
            database.setDatabasePath(path);
            // Must be set before the pool is obtained, so the first connection creates the
            // database.
            database.setShouldBeCreated(true);
            DaoConnectionPool pool = DaoConnectionPool.setDBTypeAndgetInstance(database);
            // The pool may already exist with another database. It is then switched and gets a new
            // data source.
            if (pool.getSelectedDatabase() != database) {
                pool.setSelectedDatabase(database);
                pool.createDataSource();
            }
            // Opening one connection makes the pool create the database before Scriptella connects
            // to it.
            Connection connection = pool.getConnection();
            connection.close();

            // the Scriptella files with their connection url rewritten as InitializationConfig does
            String jdbc = "jdbc:derby:" + path + ";dataEncryption=true;bootPassword=BOOT_PASSWORD_PLACEHOLDER;";
            // Order matters: tables first, then inserts, then indexes.
            for (String name : ETL_FILES) {
                File file = new File(folder, name);
                Document document = new SAXBuilder().build(TestDatabase.class.getResource("/scripts/scriptella/" + name));
                // Every file is pointed at this temporary database with the same encryption
                // settings the pool uses.
                document.getRootElement().getChild("connection").setAttribute("url", jdbc);
                try (OutputStream out = new FileOutputStream(file)) {
                    new XMLOutputter().output(document, out);
                }
                EtlExecutor.newExecutor(file).execute();
            }
            // Stored only after all files ran. A failure leaves it null, and the next call starts
            // again in a new folder.
            databasePath = path;
            return databasePath;
        } catch (Exception e) {
            throw new IllegalStateException("test database could not be created", e);
        }
    }
}
