/*
 * SQLReader loads the named SQL files from a classpath folder and splits them into single
 * statements, keeping each statement's inner line breaks.
 */
package com.cg.cgsw.utilities.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class SQLReaderTest {

    private static final String PATH = "/com/cg/cgsw/utilities/resource";

    @Test
    void splitsResourceIntoStatements() {
        // The same file listed twice is read twice, giving 6 statements, 3 from each read.
        List<String> statements = new SQLReader().getSqlQueries(PATH, Arrays.asList("sqlreader.sql", "sqlreader.sql"));
        assertEquals(6, statements.size());
        // The semicolon inside the quoted default 'a;b' does not end the statement. The statement
        // keeps its line breaks and loses its closing semicolon.
        assertEquals("CREATE TABLE ADDON_CORE.T (\n  ID INT,\n  NOTE VARCHAR(20) DEFAULT 'a;b'\n)", statements.get(0));
        assertEquals("INSERT INTO ADDON_CORE.T VALUES (1, 'x')", statements.get(1));
        assertEquals("UPDATE ADDON_CORE.T SET ID = 2", statements.get(2));
        // A resource that is not there throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new SQLReader().readSQL(PATH, "missing.sql"));
    }
}
