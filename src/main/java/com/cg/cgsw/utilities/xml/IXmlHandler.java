/*
 * Declares the contract for reading XML with JDOM2 and for building and saving a document held
 * inside the handler. Read methods take a Document or Element passed in. The write, create and
 * save methods work on the handler's current document, which getDocument and setDocument expose.
 * StartupProperty shows the build order: writeNewDocument, createXmlElement, writeRootElement,
 * writeElementToRoot for each child, then saveXmlFile. ThreadLocalXmlHandler implements it by
 * forwarding to one XmlHandler per thread.
 */
package com.cg.cgsw.utilities.xml;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.jdom2.Content;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.Namespace;

import com.cg.cgsw.utilities.xml.XmlHandler.XmlAttribut;
import com.cg.cgsw.utilities.xml.XmlHandler.XmlField;
import com.cg.cgsw.utilities.xml.XmlHandler.XmlType;

/**
 * Interface-Defintion für das Lesen und Schreiben von Xmls.
 * @see XmlHandler
 *
 */
public interface IXmlHandler {
	
	public Document readDocument(String xmlFile); 
	
	public Document readDocument(File file);
	
	public Element readRootElement(Document document);
	
	public String readAttributValue(Element element, String attribut);
	
	public String readElementValue(Document document, String xpathExpression);
	
	public String readElementValue(Element element);
	
	public Element readElement(Element parentElement, String childName);
	
	/**
	 * The three readXpathList overloads differ only in namespace input: one URI with any number of
	 * prefixes, several namespaces as a String[][], or none.
	 */
	public List<?> readXpathList(Document document, String xpathExpression, String namespaceUri, String...namespacePrefix);
	
	public List<?> readXpathList(Document document, String xpathExpression, String[][] namespace);
	
	public List<?> readXpathList(Document document, String xpathExpression);
	
	/**
	 * Returns a single XPath result typed as Object, so callers cast it; the namespace overloads
	 * match those of readXpathList.
	 */
	public Object readXpathElement(Document document, String xpathExpression, String namespaceUri, String...namespacePrefix);
	
	public Object readXpathElement(Document document, String xpathExpression, String[][] namespace);
	
	public Object readXpathElement(Document document, String xpathExpression);
	
	public int readElementCount(Element parentElement, String name);

	public int readElementCount(Element startElement, String name, String xpathExpression);
	
	public Document writeNewDocument();
	
	public void writeStyleSheet(String path);
	
	public void writeRootElement(Element rootElement);
	
	public void writeNameSpaceToRoot(Namespace namespace);
	
	public void writeAttributeToRoot(String attribute, String value);
	
	public void writeAttributeToRoot(String attribute, String value, Namespace namespace);
	
	public Namespace writeNameSpace(String prefix, String URI);
	
	public Namespace writeNameSpace(String URI);
	
	public void writeElement(Element parent, Content child);
	
	public void writeElementToRoot(Content content);
	
	/**
	 * The one-argument form leaves the encoding to the implementation; both forms return the
	 * written File.
	 */
	public File saveXmlFile(String fileName);
	
	public File saveXmlFile(String fileName, String encoding);
	
	public Document getDocument();
	
	public void setDocument(Document document);
	
	public XmlField newXmlField(XmlType type, String value);
	
	public XmlField newXmlField(XmlType type, boolean value);
	
	public XmlAttribut newXmlAttribut(String name, String value);
	
	public void newDocument();
	
	/**
	 * The createXmlElement overloads combine a name with an optional text value, child fields
	 * keyed by name, attributes and a namespace. StartupProperty passes their result to
	 * writeRootElement or writeElementToRoot.
	 */
	public Element createXmlElement(String name, HashMap<String, XmlField> fields);
	
	public Element createXmlElement(String name, Namespace namespace);
	
	public Element createXmlElement(String name);
	
	public Element createXmlElement(String name, String value);
	
	public Element createXmlElement(String name, HashMap<String, XmlField> fields, XmlAttribut[] attributes);
	
	public Element createXmlElement(String name, HashMap<String, XmlField> fields, XmlAttribut[] attributes, Namespace namespace);
	
	public Element createXmlElement(String name, XmlAttribut[] attributes, Namespace namespace);
	
	public Element createXmlElement(String name, XmlAttribut[] attributes);
	
	/**
	 * The lookUp methods return nothing, so a value they find can reach the caller only through
	 * the object argument. The setter to use is named as a String.
	 */
	public void lookUpXmlElement(String xpathExpression, XmlType type, Object object, String setterElement);
	
	public void lookUpXmlAttribute(String xpathExpression, XmlType type, Object object, String setterAttribute);
	
	public void lookUpXmlAttribute(String xpathExpression, XmlType type, Object object, String setterAttribute, String namespace, String namespacePrefix);
}
