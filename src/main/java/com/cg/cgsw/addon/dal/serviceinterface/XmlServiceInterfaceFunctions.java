/*
 * Builds three kinds of XML file through the single XML handler inherited from CommonFunctions: a
 * documentation export list, an accompanying letter and a clinical documentation letter. Each kind
 * follows the same call order: a generate method starts a new document and writes its root, one or
 * more add calls append elements to that root, and a save method writes the handler's current
 * document to disk. The handler holds one current document at a time, so the three sequences must
 * not be interleaved. Only the export list is re-selected explicitly, by passing its Document back
 * into the add call.
 */
package com.cg.cgsw.addon.dal.serviceinterface;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.DalServiceInterface;
import com.cg.cgsw.addon.utilities.RecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDoctorShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvInsuranceShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPracticeShow;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.utilities.logger.Logger;
import com.cg.cgsw.utilities.xml.XmlHandler;

import java.util.HashMap;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.Namespace;

public class XmlServiceInterfaceFunctions
        extends CommonFunctions {

    /**
     * Shared attribute buffer for every element built here: each addAttribut call is immediately
     * followed by the getAttribut call that hands the attributes to createXmlElement, and the code
     * relies on that pairing.
     */
    private final AttributeFunctions ATTRIBUTFUNCTIONS = new AttributeFunctions();
    private final BodyFunctions BODYFUNCTIONS = new BodyFunctions();
    /**
     * Header builder used when the documentation is not past the deadline checked in
     * addToXmlDocumentationLetterFile; it is created once and reused for every call on this
     * instance.
     */
    private final ClinicFunctionsKVK CLINICFUNCTIONS_KVK = new ClinicFunctionsKVK();

    public XmlServiceInterfaceFunctions() {

    }

    /**
     * The returned Document is what the caller must keep and pass to
     * addToXmlDocumentationExportFile, because that method makes it current again with
     * setDocument.
     */
    public Document generateXmlDocumentationExportFile() {
        Document exportXml = XMLHANDLER.writeNewDocument();
        //<DOCUMENTATION>
        Element rootElement = new Element("DOCUMENTATION");
        XMLHANDLER.writeRootElement(rootElement);
        return exportXml;
    }

    /**
     * Appends one RECORD element per call under the DOCUMENTATION root. Setting the document first
     * means other files may have been started on the handler in between without the record landing
     * in them.
     */
    public void addToXmlDocumentationExportFile(Document exportXml,
            DalServiceInterface.CurrentDocumentationExportParameter documentationParameter) {
        XMLHANDLER.setDocument(exportXml);
        HashMap<String, XmlHandler.XmlField> map = new HashMap<String, XmlHandler.XmlField>();
        //Mandatory Values
        map.put("STATE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, documentationParameter.getDocumentationState()));
        map.put("BSNR", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, documentationParameter.getBsnr()));
        map.put("DMPCASE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, documentationParameter.getDmpCase()));
        map.put("CREATEDATE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, documentationParameter.getCreateDate()));
        map.put("PATIENTID", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, documentationParameter.getPatientId()));
        map.put("PATIENTID_AISINTERNAL", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, documentationParameter.getAisInternalPatientId()));
        map.put("DOCUMENTATIONID", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, documentationParameter.getDocumentId()));
        // getModule() must return a module here, since its module number is read and turned into
        // text without a null check.
        map.put("MODULEID", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, Integer.toString(documentationParameter.getModule().getModuleNumber())));
        map.put("DOCUMENTATIONTYPE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, documentationParameter.getDocumentationType()));
        map.put("SIGNATURE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, documentationParameter.getSigned()));
        map.put("LANR", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, documentationParameter.getLanr()));
        map.put("DISPATCHED", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, documentationParameter.getDispatched()));
        //Special Values
        if ((documentationParameter.getDas28Value() != null) && (!documentationParameter.getDas28Value().isEmpty())) {
            map.put("DAS28VALUE", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, documentationParameter.getDas28Value()));
        }
        if ((documentationParameter.getPhysicianID() != null) && (!documentationParameter.getPhysicianID().isEmpty())) {
            map.put("PHYSICIANID", XMLHANDLER.newXmlField(XmlHandler.XmlType.STRING, documentationParameter.getPhysicianID()));
        }
        Element element = XMLHANDLER.createXmlElement("RECORD", map);
        XMLHANDLER.writeElementToRoot(element);
    }

    /**
     * Writes whichever document the handler currently holds, which is the export list only if no
     * other generate call has run since the last add.
     */
    public void saveXmlDocumentationExportFile(String fileName) {
        XMLHANDLER.saveXmlFile(fileName);
    }

    /**
     * Starts the accompanying letter: the root element has no namespace of its own but declares
     * the bgl and xsi prefixes. The returned bgl namespace is the one to pass to
     * addToXmlAccompanyingLetterFile.
     */
    public Namespace generateXmlAccompanyingLetterFile() {
        XMLHANDLER.writeNewDocument();
        //<BEGLEITDATEI>
        Element rootElement = new Element("begleitdatei");
        XMLHANDLER.writeRootElement(rootElement);
        //xmlns:bgl="http://www.pridatix.de/ns/meta/2003-05-15"
        Namespace bgl = XMLHANDLER.writeNameSpace("bgl", "http://www.pridatix.de/ns/meta/2003-05-15");
        Namespace xsi = XMLHANDLER.writeNameSpace("xsi", "http://www.w3.org/2001/XMLSchema-instance");
        //xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance"
        XMLHANDLER.writeNameSpaceToRoot(xsi);
        XMLHANDLER.writeNameSpaceToRoot(bgl);
        //xsi:schemaLocation="http://www.pridatix.de/ns/meta/2003-05-15 ..\Schema\begleitdatei.xsd"
        XMLHANDLER.writeAttributeToRoot("schemaLocation", "http://www.pridatix.de/ns/meta/2003-05-15 ..\\Schema\\begleitdatei.xsd", xsi);
        XMLHANDLER.writeAttributeToRoot("Version", "1.13");
        return bgl;
    }

    /**
     * Must follow generateXmlAccompanyingLetterFile, because it writes to the handler's current
     * document without selecting one. Each child section is assembled in full and only then
     * written to the root, so the root children appear in the order creation date, recipient,
     * sender, compression software, encryption software, archive.
     */
    public void addToXmlAccompanyingLetterFile(DalServiceInterface.AccompanyingLetterXmlParameter accompanyingLetterXmlParameter,
            Namespace ns) {
        //<erstellungsdatum-datei V="01122015"/>
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut("V", generateDateXmlString(accompanyingLetterXmlParameter.getCreateDate())));
        Element element = XMLHANDLER.createXmlElement("erstellungsdatum-datei", ATTRIBUTFUNCTIONS.getAttribut(), ns);
        XMLHANDLER.writeElementToRoot(element);
        //<empfaenger>
        element = XMLHANDLER.createXmlElement("empfaenger", ns);
        ATTRIBUTFUNCTIONS.addAttribut(
                (XMLHANDLER.newXmlAttribut("EX", accompanyingLetterXmlParameter.getDataPointIk())),
                (XMLHANDLER.newXmlAttribut("RT", "Institutskennzeichen")));
        // The recipient element carries only one child, datenstelle, whose RT attribute labels the
        // EX value as an institution code.
        element.addContent(XMLHANDLER.createXmlElement("datenstelle", ATTRIBUTFUNCTIONS.getAttribut(), ns));
        XMLHANDLER.writeElementToRoot(element);
        //</empfaenger>
        //<absender>
        element = XMLHANDLER.createXmlElement("absender", ns);
        ATTRIBUTFUNCTIONS.addAttribut(
                XMLHANDLER.newXmlAttribut("EX", accompanyingLetterXmlParameter.getDtoPracticeShow().getNumber()),
                XMLHANDLER.newXmlAttribut("RT", "BSNR"));
        // The sender is identified by the practice number from the DtoPracticeShow, labelled with
        // RT as the BSNR.
        element.addContent(XMLHANDLER.createXmlElement("arzt", ATTRIBUTFUNCTIONS.getAttribut(), ns));
        XMLHANDLER.writeElementToRoot(element);
        //</absender>
        //<komprimierungssoftware>
        element = XMLHANDLER.createXmlElement("komprimierungssoftware", ns);
        // Compression and encryption software sections read from two different head-data objects;
        // only the compression section also writes a software-link.
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut("V", accompanyingLetterXmlParameter.getDtoHeadData().getProduct()));
        element.addContent(XMLHANDLER.createXmlElement("software-name", ATTRIBUTFUNCTIONS.getAttribut(), ns));
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut("V", accompanyingLetterXmlParameter.getDtoHeadData().getVersion()));
        element.addContent(XMLHANDLER.createXmlElement("software-version", ATTRIBUTFUNCTIONS.getAttribut(), ns));
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut("V", accompanyingLetterXmlParameter.getDtoHeadData().getCompany()));
        element.addContent(XMLHANDLER.createXmlElement("software-hersteller", ATTRIBUTFUNCTIONS.getAttribut(), ns));
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut("V", accompanyingLetterXmlParameter.getDtoHeadData().getWeb()));
        element.addContent(XMLHANDLER.createXmlElement("software-link", ATTRIBUTFUNCTIONS.getAttribut(), ns));
        XMLHANDLER.writeElementToRoot(element);
        //</komprimierungssoftware>
        //<verschluesselungssoftware>
        element = XMLHANDLER.createXmlElement("verschluesselungssoftware", ns);
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut("V", accompanyingLetterXmlParameter.getDtoHeadDataXkm().getProduct()));
        element.addContent(XMLHANDLER.createXmlElement("software-name", ATTRIBUTFUNCTIONS.getAttribut(), ns));
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut("V", accompanyingLetterXmlParameter.getDtoHeadDataXkm().getVersion()));
        element.addContent(XMLHANDLER.createXmlElement("software-version", ATTRIBUTFUNCTIONS.getAttribut(), ns));
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut("V", accompanyingLetterXmlParameter.getDtoHeadDataXkm().getCompany()));
        element.addContent(XMLHANDLER.createXmlElement("software-hersteller", ATTRIBUTFUNCTIONS.getAttribut(), ns));
        XMLHANDLER.writeElementToRoot(element);
        //</verschluesselungssoftware>
        //<archive>
        element = XMLHANDLER.createXmlElement("archive", ns);
        //<archiv>
        Element archivElement = XMLHANDLER.createXmlElement("archiv", ns);
        //<name>
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut("V", accompanyingLetterXmlParameter.getFileName()));
        // The archive tree is built inside out: name and verzeichnis go into archiv, pfad and
        // zeitraum go into verzeichnis, and von and bis go into zeitraum, before archive itself is
        // written to the root.
        archivElement.addContent(XMLHANDLER.createXmlElement("name", ATTRIBUTFUNCTIONS.getAttribut(), ns));
        //</name>
        //<verzeichnis>
        Element directoryElement = XMLHANDLER.createXmlElement("verzeichnis", ns);
        //<pfad>
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut("V", accompanyingLetterXmlParameter.getDocumentationType()));
        // The pfad value is the documentation type, not a file-system path.
        directoryElement.addContent(XMLHANDLER.createXmlElement("pfad", ATTRIBUTFUNCTIONS.getAttribut(), ns));
        //</pfad>
        //<zeitraum>
        Element periodElement = XMLHANDLER.createXmlElement("zeitraum", ns);
        //<von>
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut("V", generateDateXmlString(accompanyingLetterXmlParameter.getFromDate())));
        periodElement.addContent(XMLHANDLER.createXmlElement("von", ATTRIBUTFUNCTIONS.getAttribut(), ns));
        //</von>
        //<bis>
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut("V", generateDateXmlString(accompanyingLetterXmlParameter.getUptoDate())));
        periodElement.addContent(XMLHANDLER.createXmlElement("bis", ATTRIBUTFUNCTIONS.getAttribut(), ns));
        //</bis>
        directoryElement.addContent(periodElement);
        //</zeitraum>
        archivElement.addContent(directoryElement);
        //</verzeichnis>
        element.addContent(archivElement);
        //</archiv>
        XMLHANDLER.writeElementToRoot(element);
        //</archive>
    }

    /**
     * Saves the handler's current document, so it must run before the next generate call replaces
     * it.
     */
    public void saveXmlAccompanyingLetterFile(String fileName) {
        XMLHANDLER.saveXmlFile(fileName);
    }

    /**
     * Starts the documentation letter with a levelone root in the default namespace. The
     * stylesheet instruction is written only for a non-null, non-empty xsl. Index 0 of the
     * returned array is the root namespace and index 1 is sciphox; the xsi namespace is declared
     * but not returned.
     */
    public Namespace[] generateXmlDocumentationLetterFile(String xsl) {
        XMLHANDLER.writeNewDocument();
        //<levelone>
        Namespace ns = XMLHANDLER.writeNameSpace("urn::hl7-org/cda");
        Element rootElement = new Element("levelone", ns);
        XMLHANDLER.writeRootElement(rootElement);
        if ((xsl != null) && (!xsl.isEmpty())) {
            //<?xml-stylesheet type="text/xsl" href="..."?>
            XMLHANDLER.writeStyleSheet(xsl);
        }
        Namespace sciphox = XMLHANDLER.writeNameSpace("sciphox", "urn::sciphox-org/sciphox");
        XMLHANDLER.writeNameSpace("xsi", "http://www.w3.org/2001/XMLSchema-instance");
        Namespace backArray[] = {ns, sciphox};
        return backArray;
    }

    /**
     * Appends the clinical document header and then the body to the current root, in that order.
     * If either step throws, the error is logged and rethrown as IllegalStateException with the
     * original cause. A header that was already written stays in the document when the body step
     * fails.
     */
    public void addToXmlDocumentationLetterFile(EDmpModule dmpModul, AddToXmlDtoCollection dtos, Namespace ns[]) {
        Element element;
        try {
            boolean isAfterKvkRecetification = false;
            DtoDocumentation dtoDocumentation = dtos.getDtoDocumentation();
            // The result picks the header builder: true builds a new ClinicFunctions bound to this
            // module and documentation, false reuses the shared CLINICFUNCTIONS_KVK instance.
            isAfterKvkRecetification = RecertificationHelper.isDtoPastDeadlineKVK(dtoDocumentation);
            element = null;
            if (isAfterKvkRecetification) {
                ClinicFunctions clinicFunction = new ClinicFunctions(dmpModul, dtoDocumentation);
                element = clinicFunction.setClinicalDocumentHeader(dmpModul, dtos, ns);
            } else {
                element = CLINICFUNCTIONS_KVK.setClinicalDocumentHeader(dmpModul, dtos, ns);
            }
            XMLHANDLER.writeElementToRoot(element);
            // The body is produced by the same BodyFunctions instance whichever header branch ran.
            element = BODYFUNCTIONS.setBody(dmpModul, dtos, ns);
            XMLHANDLER.writeElementToRoot(element);
        } catch (Exception e) {
            Logger.getInstance().error(this, "Exception catched addToXMLDocumentationLetterFile", e);
            throw new IllegalStateException("Documentation letter could not be built", e);
        }
    }

    /**
     * Hilfsklasse für das Übergeben der Parameter für addToXmlDocumentationLetterFile
     */
    public class AddToXmlDtoCollection {

        /**
         * All five fields start as null and are filled through the setters.
         * addToXmlDocumentationLetterFile reads the documentation itself and passes the whole
         * collection to the header and body builders. Being a non-static inner class, an instance
         * can only be created through an enclosing XmlServiceInterfaceFunctions.
         */
        private DtoDocumentation dtoDocumentation;
        private DtoDoctorShow dtoDoctorShow;
        private DtoPracticeShow dtoPracticeShow;
        private DtoPatientShow dtoPatientShow;
        private DtoKbvInsuranceShow dtoKbvIncuranceShow;

        public DtoDocumentation getDtoDocumentation() {
            return dtoDocumentation;
        }

        public void setDtoDocumentation(DtoDocumentation dtoDocumentation) {
            this.dtoDocumentation = dtoDocumentation;
        }

        public DtoDoctorShow getDtoDoctorShow() {
            return dtoDoctorShow;
        }

        public void setDtoDoctorShow(DtoDoctorShow dtoDoctorShow) {
            this.dtoDoctorShow = dtoDoctorShow;
        }

        public DtoPracticeShow getDtoPracticeShow() {
            return dtoPracticeShow;
        }

        public void setDtoPracticeShow(DtoPracticeShow dtoPracticeShow) {
            this.dtoPracticeShow = dtoPracticeShow;
        }

        public DtoPatientShow getDtoPatientShow() {
            return dtoPatientShow;
        }

        public void setDtoPatientShow(DtoPatientShow dtoPatientShow) {
            this.dtoPatientShow = dtoPatientShow;
        }

        public DtoKbvInsuranceShow getDtoKbvIncuranceShow() {
            return dtoKbvIncuranceShow;
        }

        public void setDtoKbvIncuranceShow(DtoKbvInsuranceShow dtoKbvIncuranceShow) {
            this.dtoKbvIncuranceShow = dtoKbvIncuranceShow;
        }

    }

    /**
     * Like the other save methods, this writes the handler's current document, so it belongs
     * directly after the letter's add calls.
     */
    public void saveXmlDocumentationLetterFile(String fileName) {
        XMLHANDLER.saveXmlFile(fileName);
    }
}
