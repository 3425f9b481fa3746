package com.cg.cgsw.utilities.xml;

import com.cg.cgsw.utilities.logger.Logger;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jdom2.Attribute;
import org.jdom2.Content;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * Facade over one XmlReader and one XmlWriter that share the document held here; every method that
 * replaces the document has to pass the new one to both helpers, or reads and writes would work on
 * different trees.
 */
public class XmlHandler implements IXmlHandler {
	private XmlWriter xmlWriter = null;

	private XmlReader xmlReader = null;

	// contains the xml-document for read and written
	private Document document = null;
	
	@Override
	public Document getDocument() {
		return document;
	}
	
	@Override
	public void setDocument(Document document) {
		// Clearing the field first has no visible effect, since it is reassigned on the next line.
		this.document = null;
		this.document = document;
		// The reader closes any open input streams when it gets a new document, so this call also
		// releases the handle left by a previous file read.
		xmlReader.setDocument(document);
		xmlWriter.setDocument(document);
	}

	@Override
	public void newDocument() {
		// Replaces the document with an empty one that has no root element, so the root-based
		// writer calls fail until writeRootElement is called.
		document = new Document();
		xmlReader.setDocument(document);
		xmlWriter.setDocument(document);
	}

	/**
	 * The document has to exist before the helpers are built, because both keep the reference
	 * given here.
	 */
	public XmlHandler() {
		this.document = new Document();
		this.xmlWriter = new XmlWriter(document);
		this.xmlReader = new XmlReader(document);
	}

	/**
	 * with this enum you define the type of the element, for a new xml-element
	 * with data
	 */
	public enum XmlType {
		/**
		 * Only these two types are handled; the switches below skip any other value without doing
		 * anything.
		 */
		BOOLEAN, STRING
	}

	/**
	 * a xml structure data element which could be used for transfer
	 */
	public class XmlField {
		private XmlType xmlType;
		private Object xmlObject;

		public XmlField(XmlType xmlType, Object xmlObject) {
			this.xmlType = xmlType;
			this.xmlObject = xmlObject;
		}

		public XmlType getXmlType() {
			return xmlType;
		}
		public Object getXmlObject() {
			return xmlObject;
		}
	}

	/**
	 * creates on the fly a new XmlField with the specified data type
	 */
	@Override
	public XmlField newXmlField(XmlType xmlType, String value) {
		// The value is stored as an Object, and later code converts it back with toString, so the
		// type tag decides how it is written out.
		return new XmlField(xmlType, value);
	}

	/**
	 * creates on the fly a new XmlField with the specified data type
	 */
	@Override
	public XmlField newXmlField(XmlType xmlType, boolean value){
		// The boolean is autoboxed; selectContent gets it back by parsing its string form, so true
		// is written as "true".
		return new XmlField(xmlType, value);
	}

	/**
	 * a xml structure data attribute which could be used for transfer
	 */
	public class XmlAttribut {

		private String name;
		private String value;

		public XmlAttribut(String name, String value) {
			this.name = name;
			this.value = value;
		}

		public String getName() {
			return name;
		}

		public String getValue() {
			return value;
		}

	}

	/**
	 * creates on the fly a new XmlAttribut with the specified data
	 */
	@Override
	public XmlAttribut newXmlAttribut(String name, String value){
		return new XmlAttribut(name, value);
	}
	
	/**
	 * add content to the specified JDOM element depending on the xmlType
	 * of the xml element
	 * @param element
	 * @param map
	 */
	private Element selectContent(Element element, HashMap<String, XmlField> map){
		// HashMap iteration order is not defined, so the child elements may come out in any order,
		// not in the order they were put in the map.
		Iterator<Map.Entry<String, XmlField>> it = map.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, XmlField> entry = it.next();
			switch (entry.getValue().getXmlType()) {
			case BOOLEAN:
				// A BOOLEAN field holding null makes toString throw NullPointerException; any
				// value whose string is not "true", ignoring case, is written as false.
				element.addContent(setXmlElement(entry.getKey(), Boolean.parseBoolean(entry.getValue().getXmlObject().toString())));
				break;
			case STRING:
				Object entryValue = entry.getValue().getXmlObject();
				String value;
				// Only this overload maps a null STRING value to an empty element; the namespaced
				// overload below has no such check.
				if( entryValue == null) {
					value = "";
				} else {
					value = entryValue.toString();
				}
				element.addContent(setXmlElement(entry.getKey(), value));
				break;
			default:
				break;
			}
		}
		return element;
	}

	/**
	 * add content to the specified JDOM element depending on the xmlType
	 * of the xml element in a namespace
	 * @param element
	 * @param map
	 * @param ns namespace
	 */
	private Element selectContent(Element element, HashMap<String, XmlField> map, Namespace ns) {
		// Same as the overload above, but every child element is created in the given namespace.
		Iterator<Map.Entry<String, XmlField>> it = map.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, XmlField> entry = it.next();
			switch (entry.getValue().getXmlType()) {
			case BOOLEAN:
				element.addContent(setXmlElement(entry.getKey(), Boolean.parseBoolean(entry.getValue().getXmlObject().toString()), ns));
				break;
			case STRING:
				// Unlike the overload without a namespace, a null STRING value throws
				// NullPointerException here.
				element.addContent(setXmlElement(entry.getKey(), entry.getValue().getXmlObject().toString(), ns));
				break;
			default:
				break;
			}
		}
		return element;
	}

	/**
	 * Creates a new xml element data structure with content
	 * @param name xml element data structure name
	 * @param map
	 * @return element xml element data structure
	 */
	@Override
	public Element createXmlElement(String name, HashMap<String, XmlField> map) {
		Element element = new Element(name);
		element = selectContent(element,map);
		return element;
	}

	/**
	 * Creates a new xml element data structure in a namespace
	 * @param name xml element data structure name
	 * @param ns namespace
	 * @return element xml element data structure
	 */
	@Override
	public Element createXmlElement(String name, Namespace ns){
		Element element = new Element(name, ns);
		return element;
	}

	/**
	 * Creates a new xml element data structure
	 * @param name xml element data structure name
	 * @return element xml element data structure
	 */
	@Override
	public Element createXmlElement(String name){
		Element element = new Element(name);
		return element;
	}

	/**
	 * Creates a new xml element data structure with string content
	 * @param name xml element data structure name
	 * @param value xml element data structure value
	 * @return element xml element data structure
	 */
	@Override
	public Element createXmlElement(String name, String value){
		Element element = new Element(name);
		element.addContent(value);
		return element;
	}

	/**
	 * Creates a new xml element data structure with attributes and content
	 * @param name xml element data structure name
	 * @param map content of the xml element data structure
	 * @param xmlAttribut attributes of the xml element data structure
	 * @return element xml element data structure
	 */
	@Override
	public Element createXmlElement(String name, HashMap<String, XmlField> map, XmlAttribut[] xmlAttribut){
		Element element = new Element(name);
		// A null attribute array throws NullPointerException; pass an empty array when there are
		// no attributes.
		for (XmlAttribut attribut : xmlAttribut) {
			// Attributes are set before the content; a repeated name overwrites the earlier value,
			// so the last entry wins.
			element.setAttribute(attribut.getName(), attribut.getValue());
		}
		element = selectContent(element,map);
		return element;
	}

	/**
	 * Creates a new xml element data structure with attributes and content
	 * in a namespace
	 * @param name xml element data structure name
	 * @param map content of the xml element data structure
	 * @param xmlAttribut attributes of the xml element data structure
	 * @param ns namespace
	 * @return element xml element data structure
	 */
	@Override
	public Element createXmlElement(String name, HashMap<String, XmlField> map, XmlAttribut[] xmlAttribut, Namespace ns){
		Element element = new Element(name, ns);
		for (XmlAttribut attribut : xmlAttribut) {
			element.setAttribute(attribut.getName(), attribut.getValue());
		}
		// The child elements get the same namespace as the parent element.
		element = selectContent(element,map,ns);
		return element;
	}

	/**
	 * Creates a new xml element data structure with attributes and in a namespace
	 * @param name xml element data structure name
	 * @param xmlAttribut attributes of the xml element data structure
	 * @param ns namespace
	 * @return element xml element data structure
	 */
	@Override
	public Element createXmlElement(String name, XmlAttribut[] xmlAttribut, Namespace ns){
		Element element = new Element(name, ns);
		for (XmlAttribut attribut : xmlAttribut) {
			element.setAttribute(attribut.getName(), attribut.getValue());
		}
		return element;
	}
	
	/**
	 * Creates a new xml element data structure with attributes
	 * @param name xml element data structure name
	 * @param xmlAttribut attributes of the xml element data structure
	 * @return element xml element data structure
	 */
	@Override
	public Element createXmlElement(String name, XmlAttribut[] xmlAttribut){
		Element element = new Element(name);
		for (XmlAttribut attribut : xmlAttribut) {
			element.setAttribute(attribut.getName(), attribut.getValue());
		}
		return element;
	}
	
	/**
	 * Creates a new xml element data structure with string content
	 * @param name 
	 * @param value
	 * @return JDOM element
	 */
	private Element setXmlElement(String name, String value) {
		Element element = new Element(name);
		element.addContent(value);
		return element;
	}
	
	/**
	 * Creates a new xml element data structure with string content
	 * @param name
	 * @param value
	 * @param ns namespace
	 * @return element xml element data structure
	 */
	private Element setXmlElement(String name, String value, Namespace ns){
		Element element = new Element(name, ns);
		element.addContent(value);
		return element;
	}

	/**
	 * Creates a new xml element data structure with boolean content
	 * @param name
	 * @param value
	 * @return JDOM element
	 */
	private Element setXmlElement(String name, boolean value) {
		Element element = new Element(name);
		element.addContent(String.valueOf(value));
		return element;
	}
	
	/**
	 * Creates a new xml element data structure with boolean content
	 * in a namespace
	 * @param name
	 * @param value
	 * @param ns namespace
	 * @return element xml element data structure
	 */
	private Element setXmlElement(String name, boolean value, Namespace ns){
		Element element = new Element(name, ns);
		element.addContent(String.valueOf(value));
		return element;
	}

	/**
	 * Search for xPath in current Document<br>
	 * and invokes <code>methodName</code> on <code>object</code> with the element value,<br>
	 * or with false / an empty string if the element is missing.<br>
	 * 
	 * @param xPath
	 * @param xmlType
	 * @param object
	 * @param methodName
	 */
	@Override
	public void lookUpXmlElement(String xPath, XmlType xmlType, Object object, String methodName) {
		// Calls a public one-argument setter named methodName on object by reflection. STRING
		// needs a method taking String and BOOLEAN needs one taking primitive boolean, because
		// getMethod matches parameter types exactly.
		Element element = null;
		// delegate the call to the specific xml-element type of xml field
		try {
			Class[] classArray = null;

			if (xmlType == XmlType.STRING)
				classArray = new Class[] { String.class };

			if (xmlType == XmlType.BOOLEAN)
				classArray = new Class[] { boolean.class };

			Method method;

			// The setter is looked up before the document is searched, so a bad method name fails
			// even if the element exists.
			method = object.getClass().getMethod(methodName, classArray);
			// The cast assumes the XPath matches an element; if it matches an attribute or text,
			// the ClassCastException is not caught by any of the handlers below.
			element = (Element) xmlReader.readXpathElement(document, xPath);
			// A missing element still calls the setter, with a default of false or "", so the
			// target object is always reset.
			if (element == null) {
				switch (xmlType) {
				case BOOLEAN:
					method.invoke(object, false);
					break;
				case STRING:
					method.invoke(object, "");
					break;

				default:
					break;
				}
				// The exception built here is never thrown; the missing element is only logged at
				// debug level.
				String message = "Problem while reading the XML-Blob. " + "XML-Element is missing: " + xPath;
				IllegalAccessException e = new IllegalAccessException(message);
				Logger.getInstance().debug(this, message);
			} else {

				switch (xmlType) {
				case BOOLEAN:
					// Element.getValue joins the text of all descendants; anything other than
					// "true", ignoring case, becomes false.
					method.invoke(object, Boolean.parseBoolean(element.getValue().toString()));
					break;
				case STRING:
					method.invoke(object, element.getValue().toString());
					break;
				default:
					break;
				}
			}

		} catch (IllegalArgumentException e) {
			// Each handler only creates an XmlException and does not throw it, so any reflection
			// failure is not passed back to the caller.
			new XmlException(this, XmlException.EXmlError.XPATH, e);
		} catch (IllegalAccessException e) {
			new XmlException(this, XmlException.EXmlError.XPATH, e);
		} catch (InvocationTargetException e) {
			new XmlException(this, XmlException.EXmlError.XPATH, e);
		} catch (SecurityException e) {
			new XmlException(this, XmlException.EXmlError.XPATH, e);
		} catch (NoSuchMethodException e) {
			new XmlException(this, XmlException.EXmlError.XPATH, e);
		}
	}

	/**
	 * Search for xPath in current Document<br>
	 * and invokes <code>methodName</code> on <code>object</code> with the attribute value.<br>
	 * 
	 * @param xPath
	 * @param xmlType
	 * @param object
	 * @param methodName
	 */
	@Override
	public void lookUpXmlAttribute(String xPath, XmlType xmlType, Object object, String methodName) {
		Attribute attribute = null;
		// delegate the call to the specific xml-element type of xml field
		try {
			Class[] classArray = null;

			if (xmlType == XmlType.STRING)
				classArray = new Class[] { String.class };

			if (xmlType == XmlType.BOOLEAN)
				classArray = new Class[] { boolean.class };

			Method method;

			method = object.getClass().getMethod(methodName, classArray);
			// As in lookUpXmlElement, a path with no match gives null here, and the setter is
			// called with false or an empty string.
			attribute = (Attribute) xmlReader.readXpathElement(document, xPath);
			switch (xmlType) {
			case BOOLEAN:
				method.invoke(object, attribute != null && Boolean.parseBoolean(attribute.getValue().toString()));
				break;
			case STRING:
				method.invoke(object, attribute != null ? attribute.getValue().toString() : "");
				break;
			default:
				break;
			}

		} catch (IllegalArgumentException e) {
			new XmlException(this, XmlException.EXmlError.XPATH, e);
		} catch (IllegalAccessException e) {
			new XmlException(this, XmlException.EXmlError.XPATH, e);
		} catch (InvocationTargetException e) {
			new XmlException(this, XmlException.EXmlError.XPATH, e);
		} catch (SecurityException e) {
			new XmlException(this, XmlException.EXmlError.XPATH, e);
		} catch (NoSuchMethodException e) {
			new XmlException(this, XmlException.EXmlError.XPATH, e);
		}
	}

	/**
	 * Search for xPath in current Document<br>
	 * and invokes <code>methodName</code> on <code>object</code> with the attribute value.<br>
	 * 
	 * @param xPath
	 * @param xmlType
	 * @param object
	 * @param methodName
	 * @param defaultNamespaceName
	 * @param defaultNamespaceUri
	 */
	@Override
	public void lookUpXmlAttribute(String xPath, XmlType xmlType, Object object, String methodName, String defaultNamespaceName, String defaultNamespaceUri) {
		Attribute attribute = null;
		// delegate the call to the specific xml-element type of xml field
		try {
			Class[] classArray = null;

			if (xmlType == XmlType.STRING)
				classArray = new Class[] { String.class };

			if (xmlType == XmlType.BOOLEAN)
				classArray = new Class[] { boolean.class };

			Method method;

			method = object.getClass().getMethod(methodName, classArray);
			// The reader takes the URI before the prefix, so the two arguments are passed in the
			// opposite order from this method's parameters.
			attribute = (Attribute) xmlReader.readXpathElement(document, xPath, defaultNamespaceUri, defaultNamespaceName);
			switch (xmlType) {
			case BOOLEAN:
				method.invoke(object, attribute != null && Boolean.parseBoolean(attribute.getValue().toString()));
				break;
			case STRING:
				method.invoke(object, attribute != null ? attribute.getValue().toString() : "");
				break;
			default:
				break;
			}

		} catch (IllegalArgumentException e) {
			new XmlException(this, XmlException.EXmlError.XPATH, e);
		} catch (IllegalAccessException e) {
			new XmlException(this, XmlException.EXmlError.XPATH, e);
		} catch (InvocationTargetException e) {
			new XmlException(this, XmlException.EXmlError.XPATH, e);
		} catch (SecurityException e) {
			new XmlException(this, XmlException.EXmlError.XPATH, e);
		} catch (NoSuchMethodException e) {
			new XmlException(this, XmlException.EXmlError.XPATH, e);
		}
	}

	// ********************************************************************************************************
	// ****************************** XMLREADER
	// *************************************************
	// ********************************************************************************************************

	/**
	 * Read JDOM document by file path
	 * @param xmlFile
	 */
	@Override
	public Document readDocument(String xmlFile) {
		// The document is cleared and given to both helpers first so that the reader closes its
		// old streams. If the read fails, the field stays null while the writer still points at
		// the cleared document.
		document = null;
		xmlReader.setDocument(document);
		xmlWriter.setDocument(document);
		// XmlReader throws XmlException on read or parse errors, and that exception reaches the
		// caller of this method.
		document = xmlReader.readDocument(xmlFile);
		// The reader already keeps the parsed document itself, so only the writer has to be
		// updated.
		xmlWriter.setDocument(document);
		return document;
	}

	/**
	 * Read JDOM document by File object
	 * @param file
	 */
	@Override
	public Document readDocument(File file) {
		// Unlike the String overload, nothing is cleared before reading, so a failed read leaves
		// the previous document in place.
		document = xmlReader.readDocument(file);
		xmlWriter.setDocument(document);
		return document;
	}

	/**
	 * Read JDOM document root element
	 * @param document
	 * @return Element
	 */
	@Override
	public Element readRootElement(Document document) {
		// The argument is ignored; the reader always returns the root of its own current document.
		return xmlReader.readRootElement(document);
	}

	/**
	 * Read JDOM attribute value
	 * @param element
	 * @param name
	 * @return String value of JDOM attribute
	 */
	@Override
	public String readAttributValue(Element element, String name){
		return xmlReader.readAttributValue(element, name);
	}

	/**
	 * Read JDOM child element
	 * @param parent
	 * @param child
	 * @return Element child
	 */
	@Override
	public Element readElement(Element parent, String child) {
		return xmlReader.readElement(parent, child);
	}

	/**
	 * Read JDOM element value
	 * @param element
	 * @return String value of JDOM element
	 */
	@Override
	public String readElementValue(Element element) {
		return xmlReader.readElementValue(element);
	}

	/**
	 * Read JDOM element value by XPath
	 * @param document
	 * @param path xpath path to the element
	 * @return String value of JDOM element
	 */
	@Override
	public String readElementValue(Document document, String path) {
		return xmlReader.readElementValue(document, path);
	}

	/**
	 * Read count of JDOM child elements by name
	 * @param parent
	 * @param child
	 * @return int count
	 */
	@Override
	public int readElementCount(Element parent, String child) {
		return xmlReader.readElementCount(parent, child);
	}

	/**
	 * Read count of JDOM child elements by name in a namespace
	 * @param parent
	 * @param child
	 * @param ns namespace uri
	 * @return int count
	 */
	@Override
	public int readElementCount(Element parent, String child, String ns) {
		return xmlReader.readElementCount(parent, child, ns);
	}

	/**
	 * Read JDOM element by XPath with one namespace
	 * @param document
	 * @param path xpath path to the element
	 * @param defaultNamespaceUri
	 * @param defaultNamespaceName
	 * @return Object element
	 */
	@Override
	public Object readXpathElement(Document document, String path, String defaultNamespaceUri, String... defaultNamespaceName) {
		return xmlReader.readXpathElement(document, path, defaultNamespaceUri, defaultNamespaceName);
	}

	/**
	 * Read JDOM element by XPath with multiple namespaces
	 * @param document
	 * @param path xpath path to the element
	 * @param namespaces
	 * @return Object element
	 */
	@Override
	public Object readXpathElement(Document document, String path, String[][] namespaces) {
		return xmlReader.readXpathElement(document, path, namespaces);
	}

	/**
	 * Read JDOM element by XPath
	 * @param document
	 * @param path xpath path to the element
	 * @return Object element
	 */
	@Override
	public Object readXpathElement(Document document, String path) {
		return xmlReader.readXpathElement(document, path);
	}

	/**
	 * Read JDOM elements list by XPath with one namespace
	 * @param document
	 * @param path xpath path to the element
	 * @param defaultNamespaceUri
	 * @param defaultNamespaceName
	 * @return List with elements
	 */
	@Override
	public List<?> readXpathList(Document document, String path, String defaultNamespaceUri, String... defaultNamespaceName) {
		return xmlReader.readXpathList(document, path, defaultNamespaceUri, defaultNamespaceName);
	}

	/**
	 * Read JDOM elements list by XPath with multiple namespaces
	 * @param document
	 * @param path xpath path to the element
	 * @param namespaces
	 * @return List with elements
	 */
	@Override
	public List<?> readXpathList(Document document, String path, String[][] namespaces) {
		return xmlReader.readXpathList(document, path, namespaces);
	}

	/**
	 * Read JDOM elements list by XPath
	 * @param document
	 * @param path
	 * @return List with elements
	 */
	@Override
	public List<?> readXpathList(Document document, String path) {
		return xmlReader.readXpathList(document, path);
	}

	// ********************************************************************************************************
	// ****************************** XMLWRITER
	// *************************************************
	// ********************************************************************************************************

	/**
	 * Write XML stylesheet to JDOM document
	 * @param xsl path
	 */
	@Override
	public void writeStyleSheet(String xsl) {
		xmlWriter.writeStyleSheet(xsl);
	}

	/**
	 * Add JDOM content to a parent element
	 * @param parent
	 * @param child
	 */
	@Override
	public void writeElement(Element parent, Content child) {
		xmlWriter.writeElement(parent, child);
	}

	/**
	 * Add JDOM content to the root element
	 * @param child
	 */
	@Override
	public void writeElementToRoot(Content child) {
		xmlWriter.writeElementToRoot(child);
	}

	/**
	 * Create new JDOM document
	 */
	@Override
	public Document writeNewDocument() {
		// The writer creates and keeps the new document; the reader is updated here so that both
		// use it.
		document = xmlWriter.writeNewDocument();
		xmlReader.setDocument(document);
		return document;
	}

	/**
	 * Save JDOM document as file with default encoding
	 * @param name path to save xml file
	 * @return Reference to <code>File</code>
	 */
	@Override
	public File saveXmlFile(String name) {
		return xmlWriter.saveXmlFile(name);
	}

	/**
	 * Save JDOM document as file with defined encoding
	 * @param name path to save xml file
	 * @param encoding - ISO-8859-15 | UTF-8
	 * @return Reference to <code>File</code>
	 */
	@Override
	public File saveXmlFile(String name, String encoding) {
		return xmlWriter.saveXmlFile(name, encoding);
	}

	/**
	 * Write new namespace in JDOM document
	 * @param prefix name of namespace
	 * @param uri of namespace
	 * @return the declared namespace
	 */
	@Override
	public Namespace writeNameSpace(String prefix, String uri) {
		return xmlWriter.writeNameSpace(prefix, uri);
	}

	/**
	 * Create a namespace without prefix
	 * @param uri of namespace
	 * @return the namespace
	 */
	@Override
	public Namespace writeNameSpace(String uri) {
		return xmlWriter.writeNameSpace(uri);
	}

	/**
	 * Write new Root element in JDOM document
	 * @param rootElement
	 */
	@Override
	public void writeRootElement(Element rootElement) {
		xmlWriter.writeRootElement(rootElement);
	}

	/**
	 * Write new namespace to root element
	 * @param namespace
	 */
	@Override
	public void writeNameSpaceToRoot(Namespace namespace) {
		xmlWriter.writeNameSpaceToRoot(namespace);
	}

	/**
	 * write root element attribute by name and value
	 * @param name
	 * @param value
	 */
	@Override
	public void writeAttributeToRoot(String name, String value) {
		xmlWriter.writeAttributeToRoot(name, value);
	}

	/**
	 * write root element attribute by name and value in namespace
	 * @param name
	 * @param value
	 * @param ns
	 */
	@Override
	public void writeAttributeToRoot(String name, String value, Namespace ns) {
		xmlWriter.writeAttributeToRoot(name, value, ns);
	}
}
