package com.cg.cgsw.utilities.xml;

import com.cg.cgsw.utilities.logger.Logger;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.Namespace;
import org.jdom2.filter.Filters;
import org.jdom2.input.SAXBuilder;
import org.jdom2.xpath.XPath;
import org.jdom2.xpath.XPathExpression;
import org.jdom2.xpath.XPathFactory;

/*
 * Reads JDOM documents from xml files and evaluates XPath expressions on them.
 */
public class XmlReader {
	/**
	 * Document shared with XmlHandler; it is replaced by setDocument and by each successful
	 * readDocument.
	 */
	private Document document = null;

	/**
	 * These streams stay open after a successful read and are closed only by the next setDocument
	 * or readDocument call.
	 */
	private DataInputStream inputStream;
	private BufferedInputStream bufferedInputStream;
	private FileInputStream fileInputStream;
	
	public void setDocument(Document document) {
		closeStream();
		this.document = document;
	}

	public XmlReader(Document document) {
		this.document = document;
	}

	/**
	 * Read JDOM document by file path
	 * @throws XmlException
	 * @param xmlFile
	 */
	public Document readDocument(String xmlFile) throws XmlException {
		// Closes the streams of an earlier read, so each reader holds at most one open file at a
		// time.
		closeStream();
		try {
			fileInputStream = new FileInputStream(xmlFile);
			bufferedInputStream = new BufferedInputStream(fileInputStream);
			inputStream = new DataInputStream(bufferedInputStream);
			SAXBuilder builder = new SAXBuilder();
			// external entities are not resolved
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			document = (Document) builder.build(inputStream);
		} catch (JDOMException | IOException e) {
			// On failure the opened streams are left open until the next closeStream call.
			throw new XmlException(this, XmlException.EXmlError.READ_DOCUMENT.setMessage("\nError-File: " + xmlFile), e);
		}
		return document;
	}

	/**
	 * Read JDOM document by File object
	 * @throws XmlException
	 * @param file
	 */
	public Document readDocument(File file) throws XmlException {
		// Reads through the absolute path, so the String overload does the actual parsing and
		// stream handling.
		document = readDocument(file.getAbsolutePath());
		return document;
	}

	/**
	 * Read root element of the current JDOM document
	 * @param document not used
	 * @return Element
	 */
	public Element readRootElement(Document document) {
		// The parameter is ignored; if no document has been read or set, this throws
		// NullPointerException.
		return this.document.getRootElement();
	}

	/**
	 * Read JDOM child element
	 * @param parent
	 * @param child
	 * @return Element child
	 */
	public Element readElement(Element parent, String child) {
		return parent.getChild(child);
	}

	/**
	 * Read JDOM elements list by XPath with multiple namespaces
	 * @param document
	 * @param path xpath path to the element
	 * @param namespaces 
	 * @return List with elements
	 */
	public List<?> readXpathList(Document document, String path, String[][] namespaces) {
		List<?> list = null;
		XPathExpression<?> expr = getxPathExpressionWithNamespace(path,namespaces);
		// fpassthrough returns matched nodes of any kind, such as elements, attributes or text, so
		// callers must check the type.
		list = expr.evaluate(document);
		return list;
	}

	/**
	 * Read JDOM elements list by XPath with one namespace
	 * @param document
	 * @param path xpath path to the element
	 * @param defaultNamespaceUri
	 * @param defaultNamespaceName
	 * @return List with elements
	 */
	public List<?> readXpathList(Document document, String path, String defaultNamespaceUri, String... defaultNamespaceName) {
		List<?> list = null;
		XPathExpression<?> expr = getxPathExpressionWithNamespace(path,defaultNamespaceUri,defaultNamespaceName);
		list = expr.evaluate(document);
		return list;
	}

	/**
	 * Read JDOM elements list by XPath without namespaces
	 * @param document
	 * @param path xpath path to the element
	 * @return List with elements
	 */
	public List<?> readXpathList(Document document, String path) {
		List<?> list = null;
		XPathFactory xFactory = XPathFactory.instance();
		XPathExpression<?> expr = xFactory.compile(path, Filters.fpassthrough());
		list = expr.evaluate(document);
		return list;
	}

	/**
	 * Read JDOM element by XPath with one namespace
	 * @param document
	 * @param path xpath path to the element
	 * @return Object element
	 */
	public Object readXpathElement(Document document, String path, String defaultNamespaceUri, String... defaultNamespaceName) {
		Object object = null;
		XPathExpression<?> expr = getxPathExpressionWithNamespace(path,defaultNamespaceUri,defaultNamespaceName);
		object = expr.evaluateFirst(document);
		return object;
	}

	/**
	 * Read JDOM element by XPath with multiple namespaces
	 * @param document
	 * @param path xpath path to the element
	 * @return Object element
	 */
	public Object readXpathElement(Document document, String path, String[][] namespaces) {
		XPathExpression<?> expr = getxPathExpressionWithNamespace(path,namespaces);
		return expr.evaluateFirst(document);
	}
	
	/**
	 * Get XPathExpression for XPath search with one namespace uri bound to
	 * the given prefixes; only the first two prefixes are used
	 * @return compiled expression
	 */
	private static XPathExpression<?> getxPathExpressionWithNamespace(String path, String defaultNamespaceUri, String[] defaultNamespaceName) {
		List<Namespace> namespaces = new ArrayList<Namespace>();
		XPathFactory xFactory = XPathFactory.instance();
		// Every prefix is bound to the same URI. With no prefixes, namespaces.get(0) below throws
		// IndexOutOfBoundsException.
		Arrays.stream(defaultNamespaceName).forEach(name -> namespaces.add(Namespace.getNamespace(name, defaultNamespaceUri)));
		// Prefixes after the second are dropped; for example prefixes a, b and c give only a and
		// b.
		return (namespaces.size() > 1) ? xFactory.compile(path, Filters.fpassthrough(),
				null, namespaces.get(0), namespaces.get(1)) : xFactory.compile(path, Filters.fpassthrough(), null, namespaces.get(0));
	}
	
	/**
	 * Get XPathExpression for XPath search with multiple namespaces,
	 * each given as { prefix, uri }
	 * @return compiled expression
	 */
	private static XPathExpression<?> getxPathExpressionWithNamespace(String path, String[][] namespaces) {
		List<Namespace> namespaceList = new ArrayList<Namespace>();
		XPathFactory xFactory = XPathFactory.instance();
		for(String[] ns : namespaces) {
			// Pairs that do not have exactly two entries, { prefix, uri }, are skipped without
			// notice.
			if(ns.length==2) {
				namespaceList.add(Namespace.getNamespace(ns[0], ns[1]));
			}
		}
		return xFactory.compile(path, Filters.fpassthrough(), null, namespaceList);
	}
	
	/**
	 * Read JDOM element by XPath without namespaces
	 * 
	 * @param document
	 * @param path xpath path to the element
	 * @return Object element
	 */
	public Object readXpathElement(Document document, String path) {
		XPath xpath = null;
		Object object = null;
		try {
			// Uses the older XPath API, unlike the overloads above; a syntax error becomes an
			// XmlException, and no match returns null.
			xpath = XPath.newInstance(path);
			object = xpath.selectSingleNode(document);
			return object;
		} catch (JDOMException e) {
			throw new XmlException(this, XmlException.EXmlError.XPATH, e);
		}
	}

	/**
	 * Read count of JDOM child elements by name
	 * 
	 * @param parent
	 * @param child
	 * @return int count
	 */
	public int readElementCount(Element parent, String child) {
		return parent.getChildren(child).size();
	}

	/**
	 * Read count of JDOM child elements by name in a namespace
	 * 
	 * @param parent
	 * @param child
	 * @param ns namespace uri
	 * @return int count
	 */
	public int readElementCount(Element parent, String child, String ns) {
		// The namespace is built from its URI alone, so children match on URI whatever prefix they
		// use.
		Namespace namespace = Namespace.getNamespace(ns);
		return parent.getChildren(child, namespace).size();
	}

	/**
	 * Read JDOM attribute value
	 * 
	 * @param element
	 * @param name
	 * @return String value of JDOM attribute
	 */
	public String readAttributValue(Element element, String name){
		return element.getAttributeValue(name);
	}

	/**
	 * Read JDOM element value
	 * @param element
	 * @return String value of JDOM element
	 */
	public String readElementValue(Element element) {
		if (element != null) {
			return element.getValue();
		} else
			return "";
	}

	/**
	 * Read JDOM element value by XPath
	 * @param document
	 * @param path
	 * @return String value of JDOM element
	 */
	public String readElementValue(Document document, String path) {
		// If the path matches something other than an element, this cast throws
		// ClassCastException; no match gives "".
		Element element = (Element) readXpathElement(document, path);

		if (element != null) {
			return element.getValue();
		} else
			return "";
	}

	/**
	 * Closes inputStream
	 */
	private void closeStream() {
		try {
			// Each stream is closed separately. If one close throws, the streams after it keep
			// their references and are closed again on the next call.
			if(fileInputStream != null ) {
				fileInputStream.close();
				fileInputStream = null;
			}
			if(bufferedInputStream != null ) {
				bufferedInputStream.close();
				bufferedInputStream = null;
			}
			if (inputStream != null) {
				inputStream.close();
				inputStream = null;
			}
		} catch (IOException e) {
			Logger.getInstance().warn(this, "Could not close inpuStream" ,e );
		}
	}
}
