/*
 * Builds an XML registration statistic for one year from a statistic DTO and saves it to a file.
 * generateXmlFile starts a new document on XMLHANDLER, writes a REGISTRATION_STATISTIC root with
 * year and creation stamps, and adds an optional stylesheet reference. It then calls addXmlData,
 * which appends one MODULE element per module to that root, and finally saves the file. Both
 * methods work on the same XMLHANDLER document, so the root must be written before any module is
 * appended.
 */
package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationRegistrationStatistic;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleTypeShort;
import com.cg.cgsw.utilities.date.SystemDate;
import com.cg.cgsw.utilities.xml.XmlHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.jdom2.Element;
import org.joda.time.DateTime;

/**
 * xml class to store the registration statistic
 */
public class XmlRegistrationStatistic extends CommonFunctions
{

  /**
   * generates an XML-file whose content values using given DTO
   * 
   * @param dtoRegistrationStatistic
   * @param strXmlFile
   * @param strAddonsettingsXslPath
   * @param strYear
   * @return Generated XML-File 
   */
  public File generateXmlFile( DtoDocumentationRegistrationStatistic dtoRegistrationStatistic, String strXmlFile, String strAddonsettingsXslPath, String strYear )
  {
    // create new xml document
    XMLHANDLER.writeNewDocument(); 

    // create and add content to root
    Element XMLROOT = new Element( "REGISTRATION_STATISTIC" );
    // The year is written as the given text here, but is parsed to an int further down for the
    // data lookup.
    XMLROOT.setAttribute("YEAR", strYear );

    // create and add content to xml root
    DateTime dt = SystemDate.getDateTime();
    int hour = dt.getHourOfDay();
    int minute = dt.getMinuteOfHour();
    // Pads hour and minute to two digits, so 9:05 becomes "09:05 Uhr".
    String time = String.format("%02d:%02d Uhr", hour, minute);
    XMLROOT.setAttribute("CREATED_TIME", time );
    XMLROOT.setAttribute("CREATED_DATE",generateCurrentDateString() );

    // write root to xml file
    XMLHANDLER.writeRootElement(XMLROOT);
    
    // A stylesheet reference is written only for a non-null, non-empty path; otherwise the file
    // carries no stylesheet entry.
    if ( strAddonsettingsXslPath != null && !strAddonsettingsXslPath.isEmpty() )
    {
      // write stylesheet entries
      XMLHANDLER.writeStyleSheet(strAddonsettingsXslPath);
    }

    // add statistic to xml 
    addXmlData( dtoRegistrationStatistic, Integer.parseInt(strYear) );

    // build file
    File fileXml = XMLHANDLER.saveXmlFile(strXmlFile);
    
    // A year string that is not numeric makes Integer.parseInt throw before saving, so no file is
    // returned in that case.
    return fileXml;
  }

  
  /**
   * add statistic to xml
   * 
   * @param dtoRegistrationStatistic
   * @param iYear
   */
  private void addXmlData( DtoDocumentationRegistrationStatistic dtoRegistrationStatistic, int iYear )
  {
    // Fixes which modules appear in the output and in what order; GENERAL comes last as the total.
    EDmpModule ModuleList[] = { EDmpModule.DM1 , EDmpModule.DM2 , EDmpModule.KHK , EDmpModule.BK , EDmpModule.COPD , EDmpModule.AB , EDmpModule.HI , EDmpModule.DE , EDmpModule.CR , EDmpModule.RA , EDmpModule.OST , EDmpModule.GENERAL };
    
    for ( EDmpModule ModuleID : ModuleList )
    {
      if ( ModuleID.equals( EDmpModule.MULTI ) == false )
      {
        Element xmlModuleElement = new Element("MODULE");
        if ( ModuleID == EDmpModule.GENERAL )
        {
          // The GENERAL module is labelled "Gesamt" instead of its enum name.
          xmlModuleElement.setAttribute( "MKIND", "Gesamt" );
        }
        else
        {
          xmlModuleElement.setAttribute( "MKIND", ModuleID.name() );
        }

        // ED / VD
        Collection<EDmpModuleTypeShort> Iterable = new ArrayList<EDmpModuleTypeShort>();
        Iterable.add( EDmpModuleTypeShort.ED );
        Iterable.add( EDmpModuleTypeShort.VD );
        
        // Each module gets exactly two TYPE children, ED first and then VD.
        Element xmlEDVDElement = null;
        
        for ( EDmpModuleTypeShort type: Iterable )
        {
          xmlEDVDElement = new Element("TYPE");
          
          // For the BK module only, the ED type carries a different label.
          if ( ModuleID == EDmpModule.BK && type.name() == "ED" )
          {
            xmlEDVDElement.setAttribute( "TKIND", "ED und PNP" );
          }
          else
          {
            xmlEDVDElement.setAttribute( "TKIND", type.name() );
          }

          // eigentliche Daten
          for ( DtoDocumentationRegistrationStatistic.EDataType dataType : DtoDocumentationRegistrationStatistic.EDataType.values() )
          {
            // A fresh map per data type holds one field per quarter, keyed by the quarter name.
            HashMap<String, XmlHandler.XmlField> xmlFieldArray = new HashMap<String, XmlHandler.XmlField>();

            for ( DtoDocumentationRegistrationStatistic.EQuarter quarter : DtoDocumentationRegistrationStatistic.EQuarter.values() )
            {
              // Looks the value up as module, then type, then data type, year and quarter, and
              // stores it as a string field.
              xmlFieldArray.put( quarter.name(), XMLHANDLER.newXmlField( XmlHandler.XmlType.STRING, String.valueOf( dtoRegistrationStatistic.getModul(ModuleID).getTyp(type).getQuartalData(dataType, iYear, quarter) ) ) );
            }

            // The result is nested as MODULE, then TYPE, then one STATE per data type whose
            // children are the quarter values.
            Element xmlStateElement = XMLHANDLER.createXmlElement( "STATE", xmlFieldArray );
            xmlStateElement.setAttribute( "SKIND", dataType.getDescription() );
            xmlEDVDElement.addContent( xmlStateElement );
          }
          
          xmlModuleElement.addContent( xmlEDVDElement );
        }

        // write module to xml file
        XMLHANDLER.writeElementToRoot( xmlModuleElement );
      }
    }
  }

}
