/*
 * Holds one shared instance that remembers a single query string in memory: insert and
 * insertString both overwrite it, and getString returns the latest value.
 */
package com.cg.cgsw.addon.dal.documentation;

import java.io.BufferedWriter;
import java.io.IOException;

public class BulkInserter {
    private static final BulkInserter INSTANCE = new BulkInserter();

    BufferedWriter out = null;

    private BulkInserter() {

    }

    public static BulkInserter getInstance() {
        return INSTANCE;
    }

    /**
     * Only the most recent string is kept, and each call discards the previous one.
     */
    private String s;

    public void insertString(String s) {
        this.s = s;
    }

    public String getString() {
        return s;
    }

    public void insert(String query) {
        insertString(query);
    }

    private void appendToFile(String query) throws IOException {

        out.write(query);

    }

}
