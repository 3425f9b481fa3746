/*
 * Builds a fresh add-on database and fills it with reference data in a fixed order: tables, empty
 * default rows, indexes, cost units, then SDDA data. Creating an Initialization first runs the
 * InitializationConfig constructor, which points the static DALHANDLER and the three Scriptella
 * scripts at the same embedded database, so the object must exist before any RunScriptella call.
 * The KIND field of the parent class chooses which branch main runs. importSdda reads the static
 * DALHANDLER, which main assigns beforehand.
 */
package com.cg.cgsw.addon.initialization;

import com.cg.cgsw.addon.dal.DalHandler;
import com.cg.cgsw.utilities.logger.Logger;

import java.io.IOException;

/**
 * Class Initialization
 * Führt die Initialisierung der Datenbank durch.
 * Anschließend können Daten importiert werden.
 *
 */
public class Initialization extends InitializationConfig {

    public static void main(String[] args) {

        // Needed for its constructor side effects, for KIND and for getPracticeDummy; the script
        // files are rewritten here, before any script runs.
        Initialization initalization = new Initialization();

        // File names passed to the DAL import methods; the KBV branch uses its own cost unit file
        // name instead of costunit.
        String costunit = "kts_1.05_kbv_tf+2026q3_1.xml";
        String sdda = "sdda_01.14_kbv.xml";

        switch (initalization.KIND) {
            case EMPTY:
                try {
                    // The three Scriptella calls keep this order because the tables must exist
                    // before the insert and index scripts run; each banner prints only after its
                    // step has returned.
                    RunScriptella.runGenerateTables();
                    System.out.println();
                    System.out.println(" + + + + + + GenerateDefaultTables + + + + + + ");
                    System.out.println();
                    RunScriptella.runInsertEmpty();
                    System.out.println();
                    System.out.println(" + + + + + + Insert - EMPTY - Values + + + + + + ");
                    System.out.println();
                   
                    RunScriptella.runInsertIndexes();
                    System.out.println();
                    System.out.println(" + + + + + + Insert - Indexes + + + + + + ");
                    System.out.println();
                    // Insert CostUnits
                    System.out.println("------------------------------------------");
                    System.out.println(" + + + + + + Insert Cost Units XML-File + + + + + + ");
                    System.out.println();
                    // Replaces the handler built by the parent constructor with one from the
                    // no-argument constructor, just before the imports.
                    DALHANDLER = new DalHandler();
                    System.out.println("... start insert Cost Unit ... please wait ...");
                    DALHANDLER.KbvDal_importCostUnit(costunit);
                    System.out.println("... insert Cost Unit complete!");
                    // Runs only after the cost unit import has returned; an exception in any
                    // earlier step skips every later step of the branch.
                    importSdda(sdda);
                } catch (Exception e) {
                    // Every failure in the branch ends up here and is only logged, and main then
                    // returns normally, so the steps that already ran stay in place.
                    Logger.getInstance().error(Initialization.class, e.getMessage(), e);
                }
                break;
            case EMPTY_WITH_DUMMY_PRACTICE:
                try {
                    RunScriptella.runGenerateTables();
                    System.out.println();
                    System.out.println(" + + + + + + GenerateDefaultTables + + + + + + ");
                    System.out.println();
                    RunScriptella.runInsertEmpty();
                    System.out.println();
                    System.out.println(" + + + + + + Insert - EMPTY - Values + + + + + + ");
                    System.out.println();
                   
                    RunScriptella.runInsertIndexes();
                    System.out.println();
                    System.out.println(" + + + + + + Insert - Indexes + + + + + + ");
                    System.out.println();
                    DALHANDLER = new DalHandler();
                    // Stores the fixed sample practice from getPracticeDummy before the cost unit
                    // import, through the same handler the imports use afterwards.
                    DALHANDLER.PracticeDal_updatePractice(initalization.getPracticeDummy(), true, false);
                    // Insert CostUnits
                    System.out.println("------------------------------------------");
                    System.out.println(" + + + + + + Insert Cost Units XML-File + + + + + + ");
                    System.out.println();
                    System.out.println("... start insert Cost Unit ... please wait ...");
                    DALHANDLER.KbvDal_importCostUnit(costunit);
                    System.out.println("... insert Cost Unit complete!");
                    importSdda(sdda);
                } catch (Exception e) {
                    Logger.getInstance().error(Initialization.class, e.getMessage(), e);
                }
                break;
            case KBV:
                try {
                    RunScriptella.runGenerateTables();
                    System.out.println();
                    System.out.println(" + + + + + + GenerateDefaultTables + + + + + + ");
                    System.out.println();
                    RunScriptella.runInsertEmpty();
                    System.out.println();
                    System.out.println(" + + + + + + Insert - EMPTY - Values + + + + + + ");
                    System.out.println();
                   
                    RunScriptella.runInsertIndexes();
                    System.out.println();
                    System.out.println(" + + + + + + Insert - Indexes + + + + + + ");
                    System.out.println();
                    // Insert CostUnits
                    System.out.println("------------------------------------------");
                    System.out.println(" + + + + + + Insert Cost Units XML-File + + + + + + ");
                    System.out.println();
                    DALHANDLER = new DalHandler();
                    System.out.println("... start insert Cost Unit ... please wait ...");
                    // Unlike the other branches, this one imports a cost unit file named by a
                    // literal instead of the costunit variable.
                    DALHANDLER.KbvDal_importCostUnit("costunit.kbv.test.xml");
                    System.out.println("... insert Cost Unit complete!");
                    importSdda(sdda);
                } catch (Exception e) {
                    Logger.getInstance().error(Initialization.class, e.getMessage(), e);
                }
                break;
        }
    }

    /**
     * Prints a banner and delegates to DALHANDLER, which must already be assigned; an IOException
     * passes to the caller, and in main that exception is caught and logged.
     */
    public static void importSdda(String sdda) throws IOException {
        System.out.println();
        System.out.println(" + + + + + + Insert SDDA XML-File + + + + + + ");
        System.out.println();
        System.out.println("... start insert SDDA ... please wait ...");
        DALHANDLER.KbvDal_importSdda(sdda);
        System.out.println("... insert SDDA complete!");
    }
    
    /**
     * Follows the same pattern as importSdda for an SDPLZ file and likewise depends on DALHANDLER
     * being set.
     */
    @Deprecated
    public static void importSdPlz(String sdplz) throws IOException {
        System.out.println();
        System.out.println(" + + + + + + Insert SDPLZ XML-File + + + + + + ");
        System.out.println();
        System.out.println("... start insert SDPLZ ... please wait ...");
        DALHANDLER.KbvDal_importSdPlz(sdplz);
        System.out.println("... insert SDDA complete!");
    }
}
