/*
 * Loads one schema file through SchemaUtil twice, once as a Xerces grammar and once as a Castor
 * schema, and checks that each knows the patient element.
 */
package de.pridatix.xpm.core.util;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.xerces.xni.grammars.XSGrammar;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SchemaUtilTest {

    /**
     * Declares a patient element holding one xs:date child and a required positive-integer id
     * attribute; XMLCheckTest reuses it.
     */
    static final String XSD = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'>"
            + "<xs:element name='patient'><xs:complexType><xs:sequence>"
            + "<xs:element name='geburtsdatum' type='xs:date'/></xs:sequence>"
            + "<xs:attribute name='id' type='xs:positiveInteger' use='required'/>"
            + "</xs:complexType></xs:element></xs:schema>";

    @TempDir
    Path dir;

    @Test
    void loadsSchemaWithXercesAndWithCastor() throws Exception {
        String xsd = Files.writeString(dir.resolve("patient.xsd"), XSD).toString();

        XSGrammar grammar = (XSGrammar) SchemaUtil.getGrammar(xsd);
        // The namespace argument is null because the schema declares no target namespace.
        assertNotNull(grammar.toXSModel().getElementDeclaration("patient", null));
        assertNotNull(SchemaUtil.getCastorSchema(xsd).getElementDecl("patient"));
    }
}
