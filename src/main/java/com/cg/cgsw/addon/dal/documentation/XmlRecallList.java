/*
 * Writes patient recall lists to an XML file and returns it. Each file has a RECALL_LIST root
 * stamped with the date range and creation date, an optional stylesheet reference, and one PATIENT
 * element per entry. The five-argument generator sorts entries by last name first. The
 * six-argument one keeps the given order and adds an entry count, the sort row name and more
 * fields per patient. Both reuse the inherited XMLHANDLER and restart it with writeNewDocument, so
 * one instance builds one document at a time.
 */
package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationStatistic;
import com.cg.cgsw.utilities.xml.XmlHandler;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.jdom2.Element;

public class XmlRecallList extends CommonFunctions {

	/**
	 * An list of DtoDocumentationStatistic will be send to this method.<br>
	 * The list will sort alphabetically. 
	 * 
	 * @param recallList list of DtoDocumentationStatistic
	 * @return a sorted list of DtoDocumentationStatistic
	 */
	private List sortAlphabetically(DtoDocumentationStatistic[] recallList){
		// Arrays.asList gives a fixed-size view backed by the array, so sorting it also reorders
		// the caller's recallList.
		List unsortedList = Arrays.asList(recallList);
		Collections.sort(unsortedList, new CustomComparator());
		return unsortedList;
	}

	/**
	 * Orders by case-sensitive String.compareTo on last names, so "Zeller" sorts before "adam". A
	 * null last name throws NullPointerException. Collections.sort is stable, so equal last names
	 * keep their input order.
	 */
	public class CustomComparator implements Comparator<DtoDocumentationStatistic> {
	    @Override
	    public int compare(DtoDocumentationStatistic o1, DtoDocumentationStatistic o2) {
	       return o1.getLastname().compareTo(o2.getLastname());
	    }
	}

	/**
	 * The recall list.
	 * 
	 * @param recallList list of DtoDocumentationStatistic
	 * @param path output path
	 * @param xslPath xslt path
	 * @param fromDate first date
	 * @param untilDate second date
	 */
	public File generateXmlFile(DtoDocumentationStatistic[] recallList, String path, String xslPath, String fromDate, String untilDate) {
		// Sorted in place by last name before any element is written.
		List<DtoDocumentationStatistic> sortedRecallList = sortAlphabetically(recallList);
        // Starts a fresh document on the shared handler, dropping whatever it held before.
        XMLHANDLER.writeNewDocument();     
        
        Element rootElement = new Element("RECALL_LIST");
        rootElement.setAttribute("FROM", fromDate);
        rootElement.setAttribute("UNTIL", untilDate);
        rootElement.setAttribute("CREATED", generateCurrentDateString());
        XMLHANDLER.writeRootElement(rootElement);
       
        if(xslPath != null && !xslPath.isEmpty()) {
        	XMLHANDLER.writeStyleSheet(xslPath);
        }
        
        for(DtoDocumentationStatistic dtoDocumentationStatistic : sortedRecallList){
        	HashMap<String, XmlHandler.XmlField> map = new HashMap<String, XmlHandler.XmlField>();
        	map.put("LASTNAME", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentationStatistic.getLastname()));
        	map.put("FIRSTNAME", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentationStatistic.getFirstname()));
        	// LAST_DATE takes the entry's creation date and NEXT_DATE its recall date.
        	map.put("LAST_DATE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentationStatistic.getCreated()));
        	map.put("NEXT_DATE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentationStatistic.getRecall()));
        	map.put("PHONE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentationStatistic.getPhone()));
        	map.put("MODUL", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentationStatistic.getDmpModul()));
        	XMLHANDLER.writeElementToRoot(XMLHANDLER.createXmlElement("PATIENT", map));
        }

        File xmlFile = XMLHANDLER.saveXmlFile(path);
        
        return xmlFile;

	}

	/**
	 * The recall List.
	 * 
	 * @param recallList list of DtoDocumentationStatistic
	 * @param path output path
	 * @param xslPath xslt path
	 * @param fromDate first date
	 * @param untilDate second date
	 * @param rowSorter sort row written to the root element
	 */
	public File generateXmlFile(DtoDocumentationStatistic[] recallList, String path, String xslPath, String fromDate, String untilDate, String rowSorter) {
		// No sorting here: PATIENT elements follow the array order exactly.
		List<DtoDocumentationStatistic> sortedRecallList = Arrays.asList(recallList);
        XMLHANDLER.writeNewDocument();     
        
        Element rootElement = new Element("RECALL_LIST");
        rootElement.setAttribute("FROM", fromDate);
        rootElement.setAttribute("UNTIL", untilDate);
        rootElement.setAttribute("CREATED", generateCurrentDateString());
        // Entry count as text, so three entries give COUNTER="3".
        rootElement.setAttribute("COUNTER", "" + sortedRecallList.size());
        // rowSorter is only recorded on the root and does not affect the element order.
        rootElement.setAttribute("SORTROW", rowSorter);
        XMLHANDLER.writeRootElement(rootElement);
       
        if(xslPath != null && !xslPath.isEmpty()) {
        	XMLHANDLER.writeStyleSheet(xslPath);
        }
        
        for(DtoDocumentationStatistic dtoDocumentationStatistic : sortedRecallList){
        	HashMap<String, XmlHandler.XmlField> map = new HashMap<String, XmlHandler.XmlField>();
        	map.put("LASTNAME", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentationStatistic.getLastname()));
        	map.put("FIRSTNAME", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentationStatistic.getFirstname()));
        	map.put("LAST_DATE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentationStatistic.getCreated()));
        	map.put("NEXT_DATE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentationStatistic.getRecall()));
        	map.put("PHONE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentationStatistic.getPhone()));
        	map.put("MODUL", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentationStatistic.getDmpModul()));
        	map.put("PATIENT_NUMBER", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentationStatistic.getPatientIdAis()));
        	map.put("DMPCASE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentationStatistic.getCaseNumber()));
        	map.put("DOCU_NUMBER", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, dtoDocumentationStatistic.getDocumentId()));
        	// Contacted patients get "Ja"; others get an empty string, so IS_CONTACTED is always
        	// present.
        	if(dtoDocumentationStatistic.isHasBeenContacted())
        		map.put("IS_CONTACTED", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, "Ja"));
        	else
        		map.put("IS_CONTACTED", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, ""));
        	XMLHANDLER.writeElementToRoot(XMLHANDLER.createXmlElement("PATIENT", map));
        }
        
        // Saving happens after every PATIENT element is appended, so the file holds the complete
        // list.
        File xmlFile = XMLHANDLER.saveXmlFile(path);
        
        return xmlFile;
	}
}
