/*
 * Gives each thread its own XmlHandler behind the IXmlHandler interface, so threads can build and
 * read documents at the same time without sharing a handler's current document. Every method
 * fetches the calling thread's handler through get, forwards its arguments unchanged and returns
 * that handler's result where there is one. A thread's handler is created the first time that
 * thread calls any method. A document begun with writeNewDocument and finished with saveXmlFile
 * must therefore be built on one thread.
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

public class ThreadLocalXmlHandler implements IXmlHandler{
	/**
	 * This is an instance field, so two ThreadLocalXmlHandler objects used on the same thread
	 * still get two separate XmlHandler objects. withInitial runs the XmlHandler constructor once
	 * per thread per wrapper.
	 */
	private final ThreadLocal<XmlHandler> threadLocal = ThreadLocal.withInitial(XmlHandler::new);

	/**
	 * Every delegate calls this instead of keeping the result, because a stored handler would pin
	 * one thread's handler for all callers.
	 */
	private XmlHandler get() {
		return threadLocal.get();
	}
	@Override
	public Document readDocument(String xmlFile) {
		return get().readDocument(xmlFile);
	}
	@Override
	public Document readDocument(File file) {
		return get().readDocument(file);
	}
	@Override
	public Element readRootElement(Document document) {
		return get().readRootElement(document);
	}
	@Override
	public String readAttributValue(Element element, String attribute) {
		return get().readAttributValue(element,attribute);
	}
	@Override
	public String readElementValue(Document document, String xpathExpression) {
		return get().readElementValue(document,xpathExpression);
	}
	@Override
	public String readElementValue(Element element) {
		return get().readElementValue(element);
	}
	@Override
	public Element readElement(Element parentElement, String childName) {
		return get().readElement(parentElement,childName);
	}
	@Override
	public List<?> readXpathList(Document document, String xpathExpression, String namespaceUri,
			String... namespacePrefix) {
		// The namespacePrefix array is passed on as the varargs array itself, so the prefixes
		// reach XmlHandler in the same order.
		return get().readXpathList(document, xpathExpression,namespaceUri, namespacePrefix);
	}
	@Override
	public List<?> readXpathList(Document document, String xpathExpression, String[][] namespace) {
		return get().readXpathList(document, xpathExpression,namespace);
	}
	@Override
	public List<?> readXpathList(Document document, String xpathExpression) {
		return get().readXpathList(document, xpathExpression);
	}
	@Override
	public Object readXpathElement(Document document, String xpathExpression, String namespaceUri,
			String... namespacePrefix) {
		return get().readXpathElement(document, xpathExpression,namespaceUri, namespacePrefix);
	}
	@Override
	public Object readXpathElement(Document document, String xpathExpression, String[][] namespace) {
		return get().readXpathElement(document, xpathExpression, namespace);
	}
	@Override
	public Object readXpathElement(Document document, String xpathExpression) {
		return get().readXpathElement(document, xpathExpression);
	}
	@Override
	public int readElementCount(Element parentElement, String name) {
		return get().readElementCount(parentElement,name);
	}
	@Override
	public int readElementCount(Element startElement, String name, String xpathExpression) {
		return get().readElementCount(startElement, name, xpathExpression);
	}
	@Override
	public Document writeNewDocument() {
		return get().writeNewDocument();
		
	}
	@Override
	public void writeStyleSheet(String path) {
		get().writeStyleSheet(path);
		
	}
	@Override
	public void writeRootElement(Element rootElement) {
		get().writeRootElement(rootElement);
		
	}
	@Override
	public void writeNameSpaceToRoot(Namespace namespace) {
		get().writeNameSpaceToRoot(namespace);
		
	}
	@Override
	public void writeAttributeToRoot(String attribute, String value) {
		get().writeAttributeToRoot(attribute,value);
		
	}
	@Override
	public void writeAttributeToRoot(String attribute, String value, Namespace namespace) {
		get().writeAttributeToRoot(attribute,value,namespace);
		
	}
	@Override
	public Namespace writeNameSpace(String prefix, String URI) {
		return get().writeNameSpace(prefix,URI);
	}
	@Override
	public Namespace writeNameSpace(String URI) {
		return get().writeNameSpace(URI);
	}
	@Override
	public void writeElement(Element parent, Content child) {
		get().writeElement(parent, child);
		
	}
	@Override
	public void writeElementToRoot(Content content) {
		get().writeElementToRoot(content);
		
	}
	@Override
	public File saveXmlFile(String fileName) {
		// Saves the calling thread's document, so the save must come from the thread that built
		// it.
		return get().saveXmlFile(fileName);
	}
	@Override
	public File saveXmlFile(String fileName, String encoding) {
		return get().saveXmlFile(fileName, encoding);
	}
	@Override
	public Document getDocument() {
		return get().getDocument();
	}
	@Override
	public void setDocument(Document document) {
		get().setDocument(document);
		
	}
	@Override
	public XmlField newXmlField(XmlType type, String value) {
		// Fields and attributes come from this thread's handler. They are XmlHandler's nested
		// types, which every IXmlHandler's createXmlElement overloads accept.
		return get().newXmlField(type,value);
	}
	@Override
	public XmlField newXmlField(XmlType type, boolean value) {
		return get().newXmlField(type,value);
	}
	@Override
	public XmlAttribut newXmlAttribut(String name, String value) {
		return get().newXmlAttribut(name,value);		
	}
	@Override
	public void newDocument() {
		get().newDocument();	
	}
	@Override
	public Element createXmlElement(String name, HashMap<String, XmlField> fields) {
		return get().createXmlElement(name,fields);
	}
	@Override
	public Element createXmlElement(String name, Namespace namespace) {
		return get().createXmlElement(name,namespace);
	}
	@Override
	public Element createXmlElement(String name) {
		return get().createXmlElement(name);
	}
	@Override
	public Element createXmlElement(String name, String value) {
		return get().createXmlElement(name,value);
	}
	@Override
	public Element createXmlElement(String name, HashMap<String, XmlField> fields, XmlAttribut[] attributes) {
		return get().createXmlElement(name,fields,attributes);
	}
	@Override
	public Element createXmlElement(String name, HashMap<String, XmlField> fields, XmlAttribut[] attributes,
			Namespace namespace) {
		return get().createXmlElement(name,fields,attributes,namespace);
	}
	@Override
	public Element createXmlElement(String name, XmlAttribut[] attributes, Namespace namespace) {
		return get().createXmlElement(name,attributes,namespace);
	}
	@Override
	public Element createXmlElement(String name, XmlAttribut[] attributes) {
		return get().createXmlElement(name,attributes);
	}
	@Override
	public void lookUpXmlElement(String xpathExpression, XmlType type, Object object, String setterElement) {
		get().lookUpXmlElement(xpathExpression, type, object, setterElement);
		
	}
	@Override
	public void lookUpXmlAttribute(String xpathExpression, XmlType type, Object object, String setterAttribute) {
		get().lookUpXmlAttribute(xpathExpression, type, object, setterAttribute);
		
	}
	@Override
	public void lookUpXmlAttribute(String xpathExpression, XmlType type, Object object, String setterAttribute,
			String namespace, String namespacePrefix) {
		get().lookUpXmlAttribute(xpathExpression, type, object, setterAttribute,namespace,namespacePrefix);
		
	}
	
	
}
