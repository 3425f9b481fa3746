package com.cg.cgsw.addon.initialization;

import java.io.File;

import scriptella.execution.EtlExecutor;
import scriptella.execution.EtlExecutorException;

/**
 * The Class RunScriptella.
 *
 */
public class RunScriptella {
	
	/**
     * Initiate first draft of SQL-Schema
     */
    public static void runGenerateTables() throws EtlExecutorException {
        // The path is relative to the working directory, so these launchers only work when started
        // from the directory that holds scripts/.
        EtlExecutor.newExecutor(new File("scripts/scriptella/sql.tables.etl.xml")).execute();
    }
    
    /**
     * Initiate SQL-Schema with testdata
     */
    public static void runGenerateTestTables() throws EtlExecutorException {
        EtlExecutor.newExecutor(new File("scripts/scriptella/test.sql.tables.etl.xml")).execute();
    }
    
    /**
     * Initiate SQL-Schema with default values
     */
    public static void runInsertDefault() throws EtlExecutorException {
        // Uses the test insert script, not the one runInsertEmpty uses.
        EtlExecutor.newExecutor(new File("scripts/scriptella/test.sql.inserts.etl.xml")).execute();
    }
    
    /**
     * Initiate SQL-Schema
     */
    public static void runGenerateTablesOracle() throws EtlExecutorException {
        // Oracle variant; its URL is not rewritten by InitializationConfig.
        EtlExecutor.newExecutor(new File("scripts/scriptella/sql.tables.etl.oracle.xml")).execute();
    }

    /**
     * Initiate SQL-Schema with default values
     */
    public static void runInsertEmpty() throws EtlExecutorException {
        EtlExecutor.newExecutor(new File("scripts/scriptella/sql.inserts.etl.xml")).execute();
    }

    /**
     * Create the indexes of the SQL-Schema
     */
    public static void runInsertIndexes() throws EtlExecutorException {
        // Expects the tables from runGenerateTables to exist already.
        EtlExecutor.newExecutor(new File("scripts/scriptella/sql.index.etl.xml")).execute();
    }
}
