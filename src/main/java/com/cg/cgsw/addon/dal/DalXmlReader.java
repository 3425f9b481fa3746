/*
 * Loads the XML attachment stored for a documentation id into a temporary file, then parses such a
 * file with the XmlHandler into a jdom2 tree and reads values out of it by element name.
 * readXmlKbvFile joins the documentation and attachment tables and copies the XMLKBVFILE blob to
 * disk. The readXML methods take that file and descend from the root through
 * clinical_document_header, one level per getElement call, and read the V or country attribute at
 * each leaf. readXML_DtoPatientAdministration gathers the patient's birth date, sex, country and
 * insurance fields into a new DTO.
 */
package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientAdministrationTooljTreeShow;
import com.cg.cgsw.utilities.logger.Logger;
import com.cg.cgsw.utilities.xml.IXmlHandler;
import com.cg.cgsw.utilities.xml.XmlHandler;

import java.io.File;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom2.Attribute;
import org.jdom2.Document;
import org.jdom2.Element;

/** 
 * <p>DalXmlReader<br/>
 * <br/>
 * Provides reading xml-docus with XmlHandler()
 * 
 */ 
public class DalXmlReader extends CommonFunctions
{
  //sonstige Methoden ==========================================================================

  /** 
   * <p>readXmlKbvFile
   * <br/>
   * <br/>
   * 
   * @param documentationID
   * @return Has value 'null' if no XML-file was found with the given documentationID.<br/>
   * @throws IOException
   * @throws SQLException 
   */ 

public File readXmlKbvFile(String documentationID) throws IOException, SQLException
{
  ResultSet resultSet                   = null;
  ArrayList<DaoSqlField> sqlFieldArray  = null;
  File xmlFile                          = null;

  // The single bind value fills the placeholder on DOC.ID_DOCUMENTATION in the join condition.
  sqlFieldArray = new ArrayList<>();
  sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, documentationID));
  
  try{
  resultSet = DAOHANDLER.getQuery("SELECT ATT.XMLKBVFILE " +
                                    "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC " +
                                    "INNER JOIN ADDON_CORE.DOCUMENTATION_ATTACHMENTS AS ATT ON ATT.ID_DOCUMENTATION = DOC.ID_DOCUMENTATION " +
                                    "AND DOC.ID_DOCUMENTATION = ?", sqlFieldArray);
  // Only the first row is read; any further matching attachment rows are ignored.
  if(resultSet.next())
  {
    // The blob goes into a new temp file with the .dxml suffix; deleteOnExit removes it only when
    // the JVM ends, so the returned file stays usable until then.
    xmlFile = File.createTempFile("DMP_Documentation_XMLKBVFILE", ".dxml");
    xmlFile.deleteOnExit();
    readBlob(resultSet, "XMLKBVFILE", xmlFile);
  }
  else
  {
    // Returning from inside try still runs the finally block, so the result set is disposed on
    // this path too.
    return null;
  }
  }
  catch(DaoException de)
  {
    // dao fehler werden schon behandelt
    Logger.getInstance().error(this, de.getMessage(), de);
    // A DaoException is logged and mapped to null, the same result as no row; SQLException and
    // IOException propagate to the caller.
    return null;
  }
  finally
  {
    disposeResultSet(resultSet);
  }
  return xmlFile;
  
}
  
public void readXML(File xmlFile){
  
IXmlHandler XMLHANDLER = new XmlHandler();
Document document = XMLHANDLER.readDocument(xmlFile);
Element root = XMLHANDLER.readRootElement(document);
Element clinical_document_header = getElement(root, "clinical_document_header");
Element origination_dttm = getElement(clinical_document_header, "origination_dttm");
Attribute att = origination_dttm.getAttribute("V");
String value = att.getValue();
System.out.println("debug: " + value);

}

public DtoPatientAdministrationTooljTreeShow readXML_DtoPatientAdministration(File xmlFile){
  
DtoPatientAdministrationTooljTreeShow patientData = new DtoPatientAdministrationTooljTreeShow();
IXmlHandler XMLHANDLER = new XmlHandler();
String value = "";
Attribute att = null;
 
Document document = XMLHANDLER.readDocument(xmlFile);
Element root = XMLHANDLER.readRootElement(document);
// getElement searches only direct children, so every level from the root down to the patient
// element must be named in turn.
Element clinical_document_header = getElement(root, "clinical_document_header");
Element patient = getElement(clinical_document_header, "patient");
Element birth_dttm = getElement(patient, "birth_dttm");
att = birth_dttm.getAttribute("V");
value = att.getValue();
patientData.setBIRTHDAY(value);
Element administrative_gender_cd = getElement(patient, "administrative_gender_cd");
att = administrative_gender_cd.getAttribute("V");
patientData.setSex(att.getValue());
Element local_header = getElement(patient, "local_header");
// The local header child is looked up by the name sciphox-ssu, and its country attribute, not V,
// supplies the country id.
Element sciphox_local = getElement(local_header, "sciphox-ssu");
att = sciphox_local.getAttribute("country");
patientData.setID_COUNTRY(att.getValue());
// Insurance status, status addition and validity date are all children of this element, each read
// from its V attribute.
Element GesetzlicheKrankenversicherung = getElement(sciphox_local, "GesetzlicheKrankenversicherung");

Element VersichertenstatusKVK = getElement(GesetzlicheKrankenversicherung, "VersichertenstatusKVK");
att = VersichertenstatusKVK.getAttribute("V");
patientData.setINSURANCESTATE(att.getValue());

Element Statusergaenzung = getElement(GesetzlicheKrankenversicherung, "Statusergaenzung");
att = Statusergaenzung.getAttribute("V");
patientData.setID_STATEADDITION(att.getValue());

Element BisDatumderGueltigkeit = getElement(GesetzlicheKrankenversicherung, "BisDatumderGueltigkeit");
att = BisDatumderGueltigkeit.getAttribute("V");
patientData.setVALIDITYDATE(att.getValue());

return patientData;
}


/**
 * Scans only the direct content of parent, skips text and other non-element nodes, and returns the
 * first child whose name matches exactly, or null when none does. Example: for children text, <a>,
 * <b>, <a>, a request for "a" returns the first <a>.
 */
private Element getElement(Element parent, String elementName){
    
    List content = parent.getContent();
    
    Element element = null;
    
    Iterator cItr = content.iterator();

    Object child = null;

    while(cItr.hasNext()) {
        child = cItr.next();
        if(child instanceof Element){
            Element ele = (Element) child;

            // getName gives the local name without a namespace prefix, so the match ignores
            // namespaces.
            if(ele.getName().equals(elementName)) {
                element = ele;
                break;
            }
        }
    }
    return element;
}




}
