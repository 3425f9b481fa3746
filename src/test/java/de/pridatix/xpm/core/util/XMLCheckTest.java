/*
 * Validates one well-formed and one faulty patient file against the shared schema, using a single
 * XMLCheck instance for both.
 */
package de.pridatix.xpm.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XMLCheckTest {

    @TempDir
    Path dir;

    @Test
    void validFilePassesAndInvalidFileFails() throws Exception {
        XMLCheck checker = new XMLCheck();
        checker.setXMLSchema(Files.writeString(dir.resolve("patient.xsd"), SchemaUtilTest.XSD).toString());

        checker.setXMLFile(Files.writeString(dir.resolve("gut.xml"),
                "<patient id='7'><geburtsdatum>1965-03-12</geburtsdatum></patient>").toString());
        // A result of 0 means the file met the schema.
        assertEquals(0, checker.checkXMLFile());

        checker.setXMLFile(Files.writeString(dir.resolve("schlecht.xml"),
                "<patient id='0'><geburtsdatum>12.03.1965</geburtsdatum></patient>").toString());
        // Both the id of 0, which is not positive, and the dotted date, which is not in xs:date
        // form, break the schema; the test needs only a non-zero result.
        assertNotEquals(0, checker.checkXMLFile());
    }
}
