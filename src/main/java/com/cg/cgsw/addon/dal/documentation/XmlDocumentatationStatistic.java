/*
 * Writes a documentation statistics list to an XML file and returns it. The file has a
 * PATIENTEN_LIST root carrying the option attributes and a creation stamp, an optional stylesheet
 * reference, then one numbered PATIENT element per entry. Each call builds its document on a new
 * local XmlHandler rather than a shared field.
 */
package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationStatistic;
import com.cg.cgsw.utilities.xml.IXmlHandler;
import com.cg.cgsw.utilities.xml.XmlHandler;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.jdom2.Element;

public class XmlDocumentatationStatistic extends CommonFunctions {

	public File generateXmlFile(List<DtoDocumentationStatistic> docuList, String xmlPath, String xslPath, Map<String, String> mapOption) {
        IXmlHandler XMLHANDLER = new XmlHandler();
        XMLHANDLER.writeNewDocument();
        
        Element rootElement = new Element("PATIENTEN_LIST");
        
        // Options whose value is null or empty are left out of the root element.
        for (Map.Entry<String, String> entry : mapOption.entrySet()) {
	         if(!StringUtils.isEmpty(entry.getValue()))
	        	 rootElement.setAttribute(entry.getKey(), entry.getValue());
		}
        
        // Set after the options, so an option keyed "CREATED" is overwritten by the current date
        // string.
        rootElement.setAttribute("CREATED", generateCurrentDateString());
        XMLHANDLER.writeRootElement(rootElement);
       
        if(xslPath != null && !xslPath.isEmpty()) {
        	XMLHANDLER.writeStyleSheet(xslPath);
        }

        // NUMMER counts from one in list order, giving "1.", "2.", "3." and so on.
        int i = 1;
        for(DtoDocumentationStatistic dto : docuList) {
        	HashMap<String, XmlHandler.XmlField> map = new HashMap<String, XmlHandler.XmlField>();
        	map.put("NUMMER", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, (i++)+"."));
        	map.put("DOCUMENTID", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dto.getDocumentId()));
        	map.put("LASTNAME", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dto.getLastname()));
        	map.put("FIRSTNAME", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dto.getFirstname()));
        	map.put("MODUL", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dto.getDmpModul()));
        	map.put("FALLNUMER", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dto.getCaseNumber()));
        	map.put("DOCUTYPE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dto.getDocumentationsType()));
        	// Only these three states produce a DOCUSTATUS. Any other state leaves the element
        	// without one, and a null state throws NullPointerException.
        	if(dto.getDocumentationsState().equals("COMPLETE")) {
        		map.put("DOCUSTATUS", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, "vollst\u00e4ndig"));
        	}
        	else if(dto.getDocumentationsState().equals("INCOMPLETE")) {
        		map.put("DOCUSTATUS", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, "unvollst\u00e4ndig"));
        	} 
        	else if(dto.getDocumentationsState().equals("INCORRECT")) {
        		map.put("DOCUSTATUS", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, "fehlerhaft"));
        	} 
        	map.put("DOCUCREATED", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dto.getCreated()));
        	map.put("DOCUPRINTED", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dto.getPrintedDate()));
        	map.put("DOCUDISPATCH", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dto.getDispatched()));


        	XMLHANDLER.writeElementToRoot(XMLHANDLER.createXmlElement("PATIENT", map));
        }

        File xmlFile = XMLHANDLER.saveXmlFile(xmlPath);
        
        return xmlFile;
	}
	
}
