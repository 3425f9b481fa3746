/*
 * Writes a small XML file describing a server installation: a property root carrying a sys
 * attribute, with server, path, port and adminPort children.
 */
package com.cg.cgsw.utilities.xml;

import com.cg.cgsw.utilities.constants.DmpParameter;

import org.jdom2.Element;

public class StartupProperty {
	
	/**
	 * Static, so the first constructed instance creates the handler and every later instance, on
	 * any thread, reuses it.
	 */
	protected static IXmlHandler xmlHandler;
	public StartupProperty(){
		if(xmlHandler == null) {
			xmlHandler = new XmlHandler();
		}
	}
	/**
	 * Generiert eine Startup Property.
	 * @param server Servername
	 * @param path Installationspfad
	 * @param port_DM Port
	 * @param port_WLS Admin-Port
	 * @param savePath Speicherpfad
	 */
	public void generatePropertyXml(String server, String path, Integer port_DM, Integer port_WLS, String savePath) {
		
		// Both null and 0 count as unset and fall back to DmpParameter.Port.
		if(port_DM == null || port_DM == 0) {
			port_DM = DmpParameter.Port.getIntValue();
		}
		
		xmlHandler.writeNewDocument();
		
		XmlHandler.XmlAttribut[] attribut = {xmlHandler.newXmlAttribut("sys", "DMP-Assist")};
		
		Element rootElement = xmlHandler.createXmlElement("property", attribut);
		xmlHandler.writeRootElement(rootElement);
		
		xmlHandler.writeElementToRoot(xmlHandler.createXmlElement("server", server));
		xmlHandler.writeElementToRoot(xmlHandler.createXmlElement("path", path));
		xmlHandler.writeElementToRoot(xmlHandler.createXmlElement("port", port_DM.toString()));
		// port_WLS has no fallback, so it must not be null.
		xmlHandler.writeElementToRoot(xmlHandler.createXmlElement("adminPort", port_WLS.toString()));
		
		xmlHandler.saveXmlFile(savePath);
	}
}
