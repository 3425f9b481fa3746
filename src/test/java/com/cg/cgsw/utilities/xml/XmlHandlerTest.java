/*
 * These tests check XmlHandler for reading and writing XML. A property file made by
 * StartupProperty is read back through XPath, element, attribute and setter-lookup calls. A
 * namespaced document is then built element by element, saved as UTF-8 and queried with a bound
 * prefix. lookUpXmlElement takes no document, so each lookup follows the readDocument call it
 * belongs to.
 */
package com.cg.cgsw.utilities.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.Namespace;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XmlHandlerTest {

    /**
     * A bean whose setters lookUpXmlElement calls by their method name, passing the value in the
     * type named by XmlType.
     */
    public static class Target {
        String value;
        boolean flag;
        public void setValue(String value) { this.value = value; }
        public void setFlag(boolean flag) { this.flag = flag; }
    }

    @Test
    void writeSaveReadAndXpath(@TempDir Path dir) {
        // the property file as the start program writes and the connection pool reads it
        String property = dir.resolve("property.xml").toString();
        // The port read back is "1527" although 1528 is passed in, and the root element carries
        // the attribute sys.
        new StartupProperty().generatePropertyXml("localhost", "/data/addon", null, 1528, property);
        IXmlHandler handler = new XmlHandler();
        Document document = handler.readDocument(new File(property));
        assertEquals("localhost", ((Element) handler.readXpathElement(document, "/property/server")).getValue());
        assertEquals("1527", handler.readElementValue(document, "/property/port"));
        assertEquals("DMP-Assist", handler.readAttributValue(handler.readRootElement(document), "sys"));
        Target target = new Target();
        // The lookup reads from the document this handler read last, here the property file.
        handler.lookUpXmlElement("/property/path", XmlHandler.XmlType.STRING, target, "setValue");
        assertEquals("/data/addon", target.value);
        // A path that matches nothing still calls the setter, this time with an empty string, so
        // the earlier value is replaced.
        handler.lookUpXmlElement("/property/missing", XmlHandler.XmlType.STRING, target, "setValue");
        assertEquals("", target.value);

        // elements with fields and attributes in a namespace, saved as UTF-8
        IXmlHandler writer = new XmlHandler();
        writer.writeNewDocument();
        Namespace ns = writer.writeNameSpace("urn:dmp");
        writer.writeRootElement(writer.createXmlElement("list", ns));
        // The same field map is reused for both items, and each item gets its own id attribute.
        HashMap<String, XmlHandler.XmlField> fields = new HashMap<String, XmlHandler.XmlField>();
        fields.put("flag", writer.newXmlField(XmlHandler.XmlType.BOOLEAN, true));
        fields.put("name", writer.newXmlField(XmlHandler.XmlType.STRING, "Müller"));
        for (String id : new String[] { "1", "2" }) {
            writer.writeElementToRoot(writer.createXmlElement("item", fields,
                    new XmlHandler.XmlAttribut[] { writer.newXmlAttribut("id", id) }, ns));
        }
        // saveXmlFile returns the written file. Reading it back with the prefix d bound to the
        // namespace finds both items and selects the second one by its id.
        File saved = writer.saveXmlFile(dir.resolve("list.xml").toString(), "UTF-8");
        Document read = handler.readDocument(saved.getPath());
        assertEquals(2, handler.readXpathList(read, "/d:list/d:item", "urn:dmp", "d").size());
        assertEquals("Müller", ((Element) handler.readXpathElement(read, "/d:list/d:item[@id='2']/d:name", "urn:dmp", "d")).getValue());
        // Now the lookup runs on the saved list. It uses local-name() because this call takes no
        // namespace, and BOOLEAN passes true to setFlag.
        handler.lookUpXmlElement("/*[local-name()='list']/*[local-name()='item']/*[local-name()='flag']", XmlHandler.XmlType.BOOLEAN, target, "setFlag");
        assertTrue(target.flag);
        assertEquals(2, handler.readElementCount(handler.readRootElement(read), "item", "urn:dmp"));

        // A missing file ends in XmlException.
        assertThrows(XmlException.class, () -> handler.readDocument(dir.resolve("none.xml").toString()));
    }
}
