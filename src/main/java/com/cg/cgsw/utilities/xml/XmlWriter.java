package com.cg.cgsw.utilities.xml;

import com.cg.cgsw.utilities.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;

import org.apache.commons.io.FilenameUtils;
import org.jdom2.Content;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.Namespace;
import org.jdom2.ProcessingInstruction;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

/**
 * Writing side of the facade; every root-based method throws NullPointerException until the
 * document has a root element.
 */
public class XmlWriter {

	private Document document = null;
	
	public void setDocument(Document document) {
		this.document = document;
	}
	
	public XmlWriter(Document document) {
		this.document = document;
	}

	/**
	 * Create new JDOM document
	 */
	public Document writeNewDocument() {
		document = new Document();
		return document;
	}
	
	/**
	 * Write XML stylesheet to JDOM document
	 * @param xsl path
	 */
	public void writeStyleSheet(String xsl){
		// If the stylesheet cannot be found or copied, nothing is written and no error is reported
		// to the caller.
		File tempPath = copyXSLToTemp(xsl);
		
		if(tempPath != null) {
			// define a map var
			HashMap<String, String> piMap = new HashMap<String, String>(2);
			piMap.put("type", "text/xsl");
			// The href is the absolute path of the temporary copy, so it only works on the machine
			// that wrote the file and only while that copy exists.
			piMap.put("href", tempPath.getAbsolutePath());

			ProcessingInstruction pi = new ProcessingInstruction("xml-stylesheet", piMap);
			// Putting the instruction at index 0 places it before the root element, where a
			// stylesheet instruction has to be.
			document.getContent().add(0, pi);
		}
	}
	
	/**
	 * Write new Root element in JDOM document
	 * @param rootElement 
	 */
	public void writeRootElement(Element rootElement) {
		this.document.setRootElement(rootElement);
	}
	
	/**
	 * write root element attribute by name and value 
	 * @param name
	 * @param value
	 */
	public void writeAttributeToRoot(String name, String value) {
		document.getRootElement().setAttribute(name, value);
	}
	
	/**
	 * write root element attribute by name and value in namespace
	 * @param name
	 * @param value
	 * @param ns
	 */
	public void writeAttributeToRoot(String name, String value, Namespace ns) {
		document.getRootElement().setAttribute(name, value, ns);

	}
	
	/**
	 * Write new namespace to root element
	 * @param namespace
	 */
	public void writeNameSpaceToRoot(Namespace namespace) {
		document.getRootElement().setNamespace(namespace);
	}

	/**
	 * Write new namespace in JDOM document
	 * @param prefix name of namespace
	 * @param uri of namespace
	 * @return the declared namespace
	 */
	public Namespace writeNameSpace(String prefix, String uri) {
		Namespace namespace = Namespace.getNamespace(prefix, uri);
		// The namespace is only declared on the root; elements stay in their own namespace unless
		// it is passed to them.
		this.document.getRootElement().addNamespaceDeclaration(namespace);
		return namespace;
	}

	/**
	 * Create a namespace without prefix
	 * @param uri of namespace
	 * @return the namespace
	 */
	public Namespace writeNameSpace(String uri) {
		return Namespace.getNamespace(uri);
	}

	/**
	 * Add JDOM content to a parent element
	 * 
	 * @param parent
	 * @param child
	 */
	public void writeElement(Element parent, Content child) {
		parent.addContent(child);
	}
	
	/**
	 * Add JDOM content to the root element
	 * @param child 
	 */
	public void writeElementToRoot(Content child ) {
		this.document.getRootElement().addContent(child);
	}

	/**
	 * Save JDOM document as file with default encoding
	 * @param xmlFilePath
	 */
	public File saveXmlFile(String xmlFilePath) {
		// The default encoding is ISO-8859-15, not UTF-8; the XML declaration that is written
		// names the same encoding.
		return saveXmlFile(xmlFilePath,"ISO-8859-15");
	}
	
	/**
	 * Save JDOM document as file with defined encoding
	 * @param xmlFilePath path to save xml file
	 * @param encoding - ISO-8859-15 | UTF-8
	 * @return Reference to <code>File</code>
	 */
	public File saveXmlFile(String xmlFilePath,String encoding) {
		XMLOutputter xmlfile = new XMLOutputter();
		FileOutputStream stream;
		File file = new File(xmlFilePath);
		
		try {
			stream = new FileOutputStream(file);
			xmlfile.setFormat(Format.getPrettyFormat().setEncoding(encoding));
			// If output throws, close is skipped and the stream stays open; the failure is not
			// thrown, and the method returns null instead.
			xmlfile.output(document, stream);
			stream.close();
			Logger.getInstance().debug(this, "Wrote xml file: " + xmlFilePath);
		} catch (IOException e) {
			new XmlException(this, XmlException.EXmlError.XPATH, e);
			file = null;
		}
		return file;
	}
	
	/**
	 * Copy xsl to java temp folder
	 * @param mainXmlPath path of the xsl file
	 */
	private File copyXSLToTemp(String mainXmlPath) {
		FileSystem fs = FileSystems.getDefault();
		Path xslServerPath = fs.getPath(mainXmlPath);
		if (xslServerPath != null && Files.exists(xslServerPath)) {
			String xslFileName = xslServerPath.getFileName().toString();
			String extension = FilenameUtils.getExtension(xslFileName);
			String baseName = FilenameUtils.removeExtension(xslFileName);
			try {
				// createTempFile needs a prefix of at least three characters, so an XSL base name
				// shorter than that is padded first. For example, "a.xsl" has base name "a".
				String prefix = baseName.length() < 3 ? baseName + "_xsl" : baseName;
				File tempFile = File.createTempFile(prefix, "."+extension);
				Files.copy(xslServerPath, tempFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
				Logger.getInstance().debug(this, "Copied xsl file to: " + tempFile.toPath());
				// The temporary copy is deleted when the JVM exits, so the stylesheet link in a
				// saved file stops working after that.
				tempFile.deleteOnExit();
				return tempFile;
			} catch (IOException e) {
				Logger.getInstance().debug(this, "Copying xsl to temp failed!", e);
				return null;
			}
		}
		return null;
	}
}
