package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.utilities.xml.XmlHandler.XmlType;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.jdom2.Attribute;
import org.jdom2.Document;

public class XmlDocumentationFunctions extends CommonFunctions {

  public int[] readXmlFile(final DtoDocumentation dtoDocumentation, final File xmlFile) {
    final Document document = XMLHANDLER.readDocument(xmlFile.getAbsoluteFile());

    final List<?> dmpModulListe =
        XMLHANDLER.readXpathList(document, "/DOCUMENT/MODULES/MODUL/@ID");

    int modul;
    final int[] dmoModul = new int[11];
    final Iterator<?> iter = dmpModulListe.iterator();
    while (iter.hasNext()) {
      modul = Integer.parseInt((((Attribute) iter.next()).getValue()));

      switch (modul) {
        case 1: // DM2
          dmoModul[0] = 1;
          readXmlAll(dtoDocumentation, document);
          readXmlDm2(dtoDocumentation, document);
          break;
        case 2: // BK
          dmoModul[1] = 2;
          readXmlBk(dtoDocumentation, document);
          break;
        case 3: // KHK
          dmoModul[2] = 3;
          readXmlAll(dtoDocumentation, document);
          readXmlKhk(dtoDocumentation, document);
          break;
        case 4: // DM1
          dmoModul[3] = 4;
          readXmlAll(dtoDocumentation, document);
          readXmlDm1(dtoDocumentation, document);
          break;
        case 5: // AB
          dmoModul[4] = 5;
          readXmlAll(dtoDocumentation, document);
          readXmlAb(dtoDocumentation, document);
          break;
        case 6: // COPD
          dmoModul[5] = 6;
          readXmlAll(dtoDocumentation, document);
          readXmlCopd(dtoDocumentation, document);
          break;
        case 7: // HI
          dmoModul[6] = 7;
          readXmlAll(dtoDocumentation, document);
          readXmlHi(dtoDocumentation, document);
          break;
        case 8: // DE
          dmoModul[7] = 8;
          readXmlAll(dtoDocumentation, document);
          readXmlDe(dtoDocumentation, document);
          break;
        case 9: // CR
          dmoModul[8] = 9;
          readXmlAll(dtoDocumentation, document);
          readXmlCr(dtoDocumentation, document);
          break;
        case 10: // RA
          dmoModul[9] = 10;
          readXmlAll(dtoDocumentation, document);
          readXmlRa(dtoDocumentation, document);
          break;
        case 11: // OST
          dmoModul[10] = 11;
          readXmlAll(dtoDocumentation, document);
          readXmlOst(dtoDocumentation, document);
          break;
        default:
          break;
      } // switch modul
    } // while iteration through modul list

    return dmoModul;
  } // readXmlFile

  /**
   * Read the common module data of a documentation xml.
   */
  private void readXmlAll(final DtoDocumentation dtoDocumentation, final Document document) {
    XMLHANDLER.setDocument(document);

    // old document id
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/HEAD/OLDDOCUMENTATIONID", XmlType.STRING,
        dtoDocumentation.getAdminData(), "setOldDocumentNumber");
    // documentation by representative
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/HEAD/REPRESENTATION", XmlType.BOOLEAN,
        dtoDocumentation.getAdminData(), "setRepresentation");
    // change in responsible doctor
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/HEAD/DOCTORCHANGE", XmlType.BOOLEAN,
        dtoDocumentation.getAdminData(), "setDoctorChange");
    // practice type
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/HEAD/PRACTICETYPE", XmlType.STRING,
        dtoDocumentation.getAdminData(), "setPraxisType");
    // change in the practice software
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/HEAD/SYSTEMCHANGE", XmlType.BOOLEAN,
        dtoDocumentation.getAdminData(), "setSystemChange");
    // Height
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/HIGHT", XmlType.STRING,
        dtoDocumentation.getAnamnesisAll(), "setHeight");
    // smoker
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/SMOKER", XmlType.STRING,
        dtoDocumentation.getAnamnesisAll(), "setSmoker");
    // systolic blood pressure
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/SYSBLOODPRESSURE", XmlType.STRING,
        dtoDocumentation.getAnamnesisAll(), "setBloodSystolisch");
    // diastolic blood pressure
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/DIABLOODPRESSURE", XmlType.STRING,
        dtoDocumentation.getAnamnesisAll(), "setBloodDiastolisch");
    // Hypertension
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/ILLNESSES/HYPERTONIE", XmlType.BOOLEAN,
        dtoDocumentation.getAnamnesisAll(), "setHypertoni");
    // Lipopathy
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/ILLNESSES/LIPOPATHY", XmlType.BOOLEAN,
        dtoDocumentation.getAnamnesisAll(), "setLipopathy");
    // Diabetes mellitus
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/ILLNESSES/DIABETESMELLITUS",
        XmlType.BOOLEAN, dtoDocumentation.getAnamnesisAll(), "setDiabetes");
    // Heart failure
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/ILLNESSES/HEARTFAILURE", XmlType.BOOLEAN,
        dtoDocumentation.getAnamnesisAll(), "setHeartFailure");
    // Stroke
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/ILLNESSES/STROKE", XmlType.BOOLEAN,
        dtoDocumentation.getAnamnesisAll(), "setStroke");
    // Coronary heart disease
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/ILLNESSES/KHK", XmlType.BOOLEAN,
        dtoDocumentation.getAnamnesisAll(), "setKhk");
    // COPD
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/ILLNESSES/COPD", XmlType.BOOLEAN,
        dtoDocumentation.getAnamnesisAll(), "setCopd");
    // AVK
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/ILLNESSES/AVK", XmlType.BOOLEAN,
        dtoDocumentation.getAnamnesisAll(), "setAvk");
    // AB
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/ILLNESSES/AB", XmlType.BOOLEAN,
        dtoDocumentation.getAnamnesisAll(), "setAb");
    // No Illness
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/ILLNESSES/NOILLNESSES", XmlType.BOOLEAN,
        dtoDocumentation.getAnamnesisAll(), "setNoIllness");
    // Nutrition Consultation
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/INFORMATION/NUTRITIONCONSULTATION",
        XmlType.BOOLEAN, dtoDocumentation.getTreatmentplanAll(), "setNutritionConsultation");
    // No Tobacco
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/INFORMATION/NOTOBACCO", XmlType.BOOLEAN,
        dtoDocumentation.getTreatmentplanAll(), "setNoTobacco");
    // Body Training
    XMLHANDLER.lookUpXmlElement("/DOCUMENT/INDICATION/INFORMATION/BODYTRAINING", XmlType.BOOLEAN,
        dtoDocumentation.getTreatmentplanAll(), "setBodyTraining");
  }

}
