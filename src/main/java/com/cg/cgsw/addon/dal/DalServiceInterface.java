/*
 * Collects the session organization's documentations that are flagged for BDT export and writes
 * them into a numbered export XML file. It then clears their BDT flag and returns one BDT record
 * per exported row. InterfaceDal_generateExport drives this. generateXmlExport counts the rows,
 * reads them, builds one parameter object and one BDT record per row, and saves the file under a
 * number taken from a system tag counter. The caller then re-selects the same documentations and
 * resets them, so the progress bar runs over both passes. Other methods build accompanying-letter,
 * documentation-letter and multimorbid index XML files through the XML helpers and the inherited
 * handlers.
 */
package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dal.constants.CDalServiceInterface;
import com.cg.cgsw.addon.dal.serviceinterface.XmlServiceInterfaceFunctions;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationBdt;
import com.cg.cgsw.dmp.objectcollection.dto.DtoHeadData;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPracticeShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;
import com.cg.cgsw.utilities.date.UseCalendar;
import com.cg.cgsw.utilities.logger.Logger;
import com.cg.cgsw.utilities.process.ProgressBarStateNotifier;
import com.cg.cgsw.utilities.xml.XmlHandler;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * Provides data for service interface and generate the export, accompanyingletter and documentationletter xml
 *
 *
 */
public class DalServiceInterface extends CommonFunctions {

    /**
     * One instance serves the whole export. generateXmlExport creates, fills and saves the export
     * document through it, and both documentation-letter methods also use it. The accompanying
     * letter creates its own generator instead.
     */
    private final XmlServiceInterfaceFunctions xmlFunctions;

    /**
     * The same system tag key is used both to read the last file number and to store the
     * incremented one.
     */
    private final String XMLCOUNTER = "XMLCOUNTER";

    public DalServiceInterface() {
        xmlFunctions = new XmlServiceInterfaceFunctions();
    }

    /**
     * Returns null if the export or the flag reset failed, and an empty collection if nothing was
     * flagged. The file is written before the reset starts, so a failed reset still leaves a
     * written file but returns null.
     */
    public Collection<DtoDocumentationBdt> InterfaceDal_generateExport(String path) {
        Collection<DtoDocumentationBdt> back = null;
        back = generateXmlExport(path);
        // The flag reset runs only when the export produced at least one record, so a null or
        // empty result leaves the database untouched.
        if (back != null && !back.isEmpty()) {
            ResultSet resultSet = null;
            try {
                // This selects the same set as generateXmlExport: BDT = '1', visible, owned by the
                // session organization, and with an undeleted verification.
                String prequery = "SELECT DOC.ID_DOCUMENTATION "
                        + "FROM   (SELECT ID_DOCUMENTATION, ID_PATIENT, ID_VERIFICATION "
                        + "    FROM  ADDON_CORE.DOCUMENTATION_SHORT "
                        + "    WHERE BDT = '1' AND INVISIBLE = 0 "
                        + "    AND ID_ORGANIZATION = '" + getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR()) + "') AS DOC "
                        + "    INNER JOIN ADDON_CORE.VERIFICATION AS VER "
                        + "    ON DOC.ID_VERIFICATION = VER.ID_VERIFICATION "
                        + "    AND VER.DELETEFLAG = '0'";
                // The ids are read completely and the result set is closed before any update runs.
                // The updates then change the same rows this query selected.
                resultSet = DAOHANDLER.getQuery(prequery);
                List<String> docIds = new ArrayList<String>();
                while (resultSet.next()) {
                    docIds.add(readString(resultSet, "ID_DOCUMENTATION"));
                }
                resultSet.close();
                int counter = 0;
                int total = docIds.size();
                for (int i = 0; i < docIds.size(); i++) {
                    counter++;
                    // The export pass reported steps 1..total, so this pass continues from total+1
                    // to total*2. For example, with 4 documentations, the export shows 1-4 of 8
                    // and this loop shows 5-8 of 8.
                    ProgressBarStateNotifier.update(counter + total, total * 2, "Rückschrieb von " + total + " Dokumentationen");
                    // Setting BDT to '0' removes the documentation from both the count and the
                    // export query, so the next export does not pick it up again.
                    DAOHANDLER.updateQuery("UPDATE  ADDON_CORE.DOCUMENTATION_SHORT AS DOCU "
                            + "SET DOCU.BDT = '0' "
                            + "WHERE DOCU.ID_DOCUMENTATION = '" + docIds.get(i) + "'");
                }
            } catch (DaoException | SQLException e) {
                // Any database failure during the reset discards the whole result, even though the
                // export file already exists.
                Logger.getInstance().error(this, e.getMessage(), e);
                back = null;
            }
        }
        return back;
    }

    /**
     * Fill the BDT absed on a documentationn record.
     *
     */
    private DtoDocumentationBdt getDocumentationBdtExport(String documentNumber, int dmpModul, String das28Value) {
        // Loads the full documentation by its number. The list rows only carry summary columns,
        // while the BDT record needs the module state and the signature date.
        DalDocumentation dalDocumentation = new DalDocumentation();
        DtoDocumentation dtoDocumentation = dalDocumentation.DocumentationDal_getDocumentation(documentNumber);
        DtoDocumentationBdt bdt = new DtoDocumentationBdt();
        if (dtoDocumentation != null) {
            // The state is looked up per module, because one documentation holds a separate state
            // for each DMP module.
            DtoDocumentation.DtoDocumentationState state = dtoDocumentation.getState(dmpModul);
            bdt.setDmpCaseNumber(dtoDocumentation.getAdminData().getDmpCase());
            // Only the exact state text "COMPLETE" marks the record as completed; any other value
            // yields false.
            bdt.setCompleted(state.getDocumentationState().equals("COMPLETE"));
            bdt.setModule(ModuleMapping.map(dmpModul));
            bdt.setDocumentId(dtoDocumentation.getDocumentNumber());
            try {
                // Empty date strings are skipped, so the send date and the subscribe date stay
                // unset instead of failing to parse.
                if (!dtoDocumentation.getState(dmpModul).getDispatchedDate().isEmpty()) {
                    bdt.setSendDate(UseCalendar.getFormatDDMMYY(dtoDocumentation.getState(dmpModul).getDispatchedDate()));
                }
                if (!dtoDocumentation.getDocumentationEnd().getDocumentationSignature().isEmpty()) {
                    bdt.setSubscribeDate(UseCalendar.getFormatDDMMYY(dtoDocumentation.getDocumentationEnd().getDocumentationSignature()));
                }
                // For non-RA modules the caller passes an empty string, so the DAS28 value is only
                // set for RA documentations that have one.
                if (das28Value != null && !das28Value.isEmpty()) {
                    bdt.setDas28value(das28Value);
                }
            } catch (ParseException e) {
                // A parse failure stops the remaining date steps but keeps whatever was already
                // set on the record, which is still returned.
                Logger.getInstance().error(this, CDalServiceInterface.DATE_FORMAT, e);
            }
        } else {
            // When the documentation cannot be loaded, an empty BDT record is returned rather than
            // null, so the export list keeps one entry per row.
            Logger.getInstance().error(this, "DocumentationDal_getDocumentation with the documentNumber " + documentNumber + " returned an error. Bdt Output will not be correct!");
        }
        return bdt;
    }

    /**
     * Searched all BDT in the database and generate the export XML. The last XML number would be increment.
     *
     */
    private Collection<DtoDocumentationBdt> generateXmlExport(String path) {
        ResultSet resultSet = null;
        boolean isContentSet = false;
        ArrayList<DtoDocumentationBdt> bdtList = new ArrayList<>();

        Collection<DtoDocumentationBdt> back = null;
        try {
            // The organization key is resolved once and reused by both the count and the main
            // query, so the two apply the same organization filter.
            String orgId = getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR());
            // The count only sizes the progress bar: the total is doubled because the flag reset
            // in the caller fills the second half.
            int totalRows = countXMLExports(orgId);
            // The inner select applies the BDT, visibility and organization filter first. The
            // joins then drop rows whose verification is deleted, and also rows without a matching
            // medical person, whose AIS physician id is needed.
            String query = "SELECT SQ.DOCUMENTID, SQ.ID_ORGANIZATION, SQ.ID_MEDICALPERSON, "
                    + "MP.ID_PHYSICIAN_AIS, SQ.ID_PATIENT, SQ.ID_LANR, "
                    + "SQ.CREATED, SQ.DMPCASE, SQ.DOCUMENTATIONSTATE, "
                    + "SQ.DOCUMENTATIONTYPE, SQ.ID_DMPMODUL, SQ.SIGNED, SQ.DISPATCHED "
                    + "FROM (SELECT DOC.DOCUMENTID, DOC.ID_ORGANIZATION, DOC.ID_MEDICALPERSON, "
                    + "DOC.ID_PATIENT, DOC.ID_LANR, DOC.CREATED, "
                    + "DOC.DMPCASE, DOC.DOCUMENTATIONSTATE, DOC.DOCUMENTATIONTYPE, "
                    + "DOC.ID_DMPMODUL, DOC.SIGNED, DOC.DISPATCHED, DOC.ID_VERIFICATION "
                    + "FROM ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
                    + "WHERE DOC.BDT = '1' AND DOC.INVISIBLE = 0 AND DOC.ID_ORGANIZATION = '" + orgId + "') as SQ "
                    + "INNER JOIN ADDON_CORE.VERIFICATION AS VER "
                    + "ON SQ.ID_VERIFICATION = VER.ID_VERIFICATION "
                    + "AND VER.DELETEFLAG = '0' "
                    + "INNER JOIN ADDON_CORE.MEDICALPERSON AS MP "
                    + "ON SQ.ID_MEDICALPERSON = MP.ID_MEDICALPERSON";
            resultSet = DAOHANDLER.getQuery(query);

            Document exportXml;

            // The export document is held by xmlFunctions. Each row is added to it below, and the
            // later save writes that same document.
            exportXml = xmlFunctions.generateXmlDocumentationExportFile();
            int counter = 0;
            while (resultSet.next()) {
                counter++;
                ProgressBarStateNotifier.update(counter, (totalRows * 2), "Rückschrieb von " + totalRows + " Dokumentationen");
                isContentSet = true;
                CurrentDocumentationExportParameter documentationParameter = new CurrentDocumentationExportParameter();
                documentationParameter.setDocumentId(readString(resultSet, "DOCUMENTID"));
                // The result set holds only primary keys. Each key is turned into the value the
                // export needs by looking up the named column in the named table, for example the
                // BSNR of the organization row.
                documentationParameter.setBsnr(DAOHANDLER.findFieldByPrimaryKey(readString(resultSet, "ID_ORGANIZATION"), "ORGANIZATION", "BSNR"));
                documentationParameter.setLanr(DAOHANDLER.findFieldByPrimaryKey(readString(resultSet, "ID_LANR"), "LANR", "LANR"));
                String patientId = readString(resultSet, "ID_PATIENT");
                documentationParameter.setPatientId(DAOHANDLER.findFieldByPrimaryKey(patientId, "PATIENT", "AISID"));
                // A missing AIS-internal patient id leaves that field null and lets the row
                // continue instead of aborting the whole export.
                try {
                    documentationParameter.setAisInternalPatientId(DAOHANDLER.findFieldByPrimaryKey(patientId, "PATIENT", "ID_PATIENT_AIS"));
                } catch (NullPointerException ex) {
                    // the AIS internal patient id stays unset
                }
                documentationParameter.setModule(ModuleMapping.map(readInteger(resultSet, "ID_DMPMODUL")));
                documentationParameter.setDocumentationType(readString(resultSet, "DOCUMENTATIONTYPE"));
                documentationParameter.setCreateDate(readDate(resultSet, "CREATED"));
                documentationParameter.setDispatched(readDate(resultSet, "DISPATCHED"));
                documentationParameter.setSigned(readDate(resultSet, "SIGNED"));
                documentationParameter.setDmpCase(readString(resultSet, "DMPCASE"));
                documentationParameter.setDocumentationState(readString(resultSet, "DOCUMENTATIONSTATE"));
                documentationParameter.setPhysicianID(readString(resultSet, "ID_PHYSICIAN_AIS"));

                String das28Value = "";
                // Only RA documentations carry a DAS28 value, so only they need the
                // module-specific documentation load. All other rows keep the empty string.
                if (documentationParameter.module.equals(EDmpModule.RA)) {
                    DalDocumentation documentation = new DalDocumentation();
                    DtoDocumentation raDocumentation = documentation.DocumentationDal_getDocumentation(documentationParameter.documentId, documentationParameter.module);
                    if (raDocumentation != null && raDocumentation.getAnamnesisRa() != null) {
                        das28Value = raDocumentation.getAnamnesisRa().getDas28Value();
                        documentationParameter.setDas28Value(das28Value);
                    }
                }
                // DOCUMENTID and ID_DMPMODUL are read again from the current row, and
                // getDocumentationBdtExport loads the documentation once more to build the BDT
                // record.
                bdtList.add(getDocumentationBdtExport(readString(resultSet, "DOCUMENTID"), readInteger(resultSet, "ID_DMPMODUL"), das28Value));
                xmlFunctions.addToXmlDocumentationExportFile(exportXml, documentationParameter);
            }
            // The file is saved only if at least one row was read. The name is the path plus
            // "DMP_" plus the next counter value plus ".xml": with path "out/" and a stored
            // counter of 41, the counter becomes 42 and the file is "out/DMP_42.xml". The path
            // must therefore end with a separator.
            if (isContentSet) {
                xmlFunctions.saveXmlDocumentationExportFile(path + "DMP_" + getXmlFileNumber() + ".xml");
            }
        } catch (DaoException | SQLException | NullPointerException daoExeption) {
            // Any of these failures discards the records collected so far and returns null, so the
            // caller skips the flag reset.
            Logger.getInstance().error(this, " generateXmlExport error", daoExeption);
            back = null;
            return back;
        } finally {
            disposeResultSet(resultSet);
        }
        // Reached with an empty list when no row matched, which the caller treats as nothing to
        // reset.
        back = bdtList;
        return back;
    }

    /**
     * Uses the same BDT, visibility, organization and undeleted-verification filter as the export
     * query, but without the medical person join. Returns 0 when the count query fails.
     */
    public int countXMLExports(String orgId) {
        ResultSet resultSet = null;
        int countXMLExports = 0;
        String query = "SELECT COUNT (SQ.DOCUMENTID) AS ANZ "
                + "FROM (SELECT DOC.DOCUMENTID, DOC.ID_VERIFICATION "
                + "FROM ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
                + "WHERE DOC.BDT = '1' AND DOC.INVISIBLE = 0 AND DOC.ID_ORGANIZATION = '" + orgId + "') as SQ "
                + "INNER JOIN ADDON_CORE.VERIFICATION AS VER "
                + "ON SQ.ID_VERIFICATION = VER.ID_VERIFICATION "
                + "AND VER.DELETEFLAG = '0'";

        try {
            countXMLExports = DAOHANDLER.countOfValue(query);
        } catch (DaoException daoException) {
            return countXMLExports;
        } finally {
            disposeResultSet(resultSet);
        }
        return countXMLExports;
    }

    /**
     * Searched for the last created XML number and increment one.
     *
     * @return Returns the new XML number
     */
    private String getXmlFileNumber() {
        String xmlCounterString = "";
        int newXmlCouter = 0;
        ResultSet resultSet = null;

        try {
            resultSet = DAOHANDLER.getSystemTag(XMLCOUNTER);
            if (resultSet.next()) {
                newXmlCouter = readInteger(resultSet, XMLCOUNTER);
                newXmlCouter++;
                xmlCounterString = Integer.toString(newXmlCouter);
                DAOHANDLER.setSystemTag(XMLCOUNTER, DaoSqlField.ESqlType.daoInteger, newXmlCouter);
            }
        } catch (SQLException sqlException) {
            Logger.getInstance().error(this, " getXmlFileNumber error", sqlException);
            xmlCounterString = "";
        } catch (DaoException daoExeption) {
            xmlCounterString = "";
        } catch (Exception exception) {
            Logger.getInstance().debug(this, "Exception catched in getXmlFileNumber.");
        } finally {
            disposeResultSet(resultSet);
        }
        return xmlCounterString;
    }

    /**
     * Class with all parameter which is necessary for one BDT
     *
     */
    @Data
    @ToString
    @EqualsAndHashCode
    public class CurrentDocumentationExportParameter {

        /**
         * Holds the BSNR read from the organization row, not the organization's primary key.
         */
        private String bsnr;
        private String lanr;
        private String documentId;
        /**
         * Mapped from the numeric module id. generateXmlExport compares it with RA to decide
         * whether to load a DAS28 value.
         */
        private EDmpModule module;
        private String documentationType;
        /**
         * The date fields hold the text returned by readDate for the matching column.
         */
        private String createDate;
        private String documentationState;
        private String signed;
        private String dispatched;
        private String dmpCase;
        /**
         * The patient's AISID column value, looked up from the patient primary key.
         */
        private String patientId;
        /**
         * Taken from ID_PATIENT_AIS. It stays null when that lookup throws a NullPointerException.
         */
        private String aisInternalPatientId;
        /**
         * Comes from the joined MEDICALPERSON row, not from the documentation table.
         */
        private String physicianID;
        /**
         * Set only for RA documentations that have an anamnesis.
         */
        private String das28Value;
    }

    /**
     * Generates the accompanying letter XML file.
     *
     * @param fileName Full qualified path for the XML file
     * @param createDate Date of the generating xml
     * @param fromDate Min date
     * @param uptoDate Max date
     * @param dmpModul MdpModule id
     */
    public boolean InterfaceDal_generateAccompanyingLetterXml(String fileName, String createDate, String fromDate, String uptoDate, String dmpModul, String xkmFileName, String IkNumber) {
        boolean isOk = false;
        AccompanyingLetterXmlParameter accompanyingLetterXmlParameter = new AccompanyingLetterXmlParameter();
        DalSystem dalSystem = new DalSystem();
        DalPractice dalPractice = new DalPractice();

        try {
            // Header data is loaded for two software entries, "zip" and "xkm", which are kept in
            // separate fields.
            accompanyingLetterXmlParameter.setDtoHeadData(dalSystem.SystemDal_getSoftware("zip"));
            accompanyingLetterXmlParameter.setDtoHeadDataXkm(dalSystem.SystemDal_getSoftware("xkm"));
            accompanyingLetterXmlParameter.setDtoPracticeShow(dalPractice.PracticeDal_findPracticeByBSNR(DtoStartParameter.getSessionBSNR()));
            accompanyingLetterXmlParameter.setDataPointIk(IkNumber);
            accompanyingLetterXmlParameter.setCreateDate(createDate);
            accompanyingLetterXmlParameter.setFromDate(fromDate);
            accompanyingLetterXmlParameter.setUptoDate(uptoDate);
            accompanyingLetterXmlParameter.setFileName(xkmFileName);

            // The module description becomes a path segment with spaces replaced by underscores: a
            // description "A B" gives "A_B/Dokumentation". The chronic back pain module is handled
            // separately, so its umlaut is written out as "ue".
            if (ModuleMapping.map(Integer.parseInt(dmpModul)).getDescription().equals("Chronischer R\u00fcckenschmerz")) {
                accompanyingLetterXmlParameter.setDocumentationType("Chronischer_Rueckenschmerz/Dokumentation");
            } else {
                accompanyingLetterXmlParameter.setDocumentationType(ModuleMapping.map(Integer.parseInt(dmpModul)).getDescription().replace(" ", "_") + "/Dokumentation");
            }

            // A fresh generator is used. The namespace returned by the generate step must be
            // passed to the add step, and saving has to come last.
            XmlServiceInterfaceFunctions xmlGenerator = new XmlServiceInterfaceFunctions();
            Namespace namespace = xmlGenerator.generateXmlAccompanyingLetterFile();
            xmlGenerator.addToXmlAccompanyingLetterFile(accompanyingLetterXmlParameter, namespace);
            xmlGenerator.saveXmlAccompanyingLetterFile(fileName);
            isOk = true;
        } catch (Exception exception) {
            Logger.getInstance().debug(this, "Exception catched in generating accompanying letter xml.");
        }
        return isOk;
    }

    /**
     * Class with all parameter which is necessary for one accompanying letter
     *
     */
    @Getter
    @Setter
    public class AccompanyingLetterXmlParameter {
        // Header

        private DtoHeadData dtoHeadData;
        /**
         * Header data for the "xkm" software entry, loaded separately from the "zip" entry in
         * dtoHeadData.
         */
        private DtoHeadData dtoHeadDataXkm;

        // Data
        private DtoPracticeShow dtoPracticeShow;
        /**
         * The xkm file name placed in the letter content, not the path where the letter is saved.
         */
        private String fileName;
        private String createDate;
        private String documentationType;
        private String fromDate;
        private String uptoDate;
        /**
         * Filled from the IkNumber argument.
         */
        private String dataPointIk;
    }

    /**
     * Builds the letter without a stylesheet by passing an empty xsl.
     */
    public boolean InterfaceDal_generateDocumentationLetterXml(String fileName, EDmpModule dmpModul, String documentId) {
        return InterfaceDal_generateDocumentationLetterXml(fileName, dmpModul, documentId, "");
    }

    /**
     * Generates the documentation letter XML file based on the current
     * documentation.
     *
     * @param fileName Full qualified path for the XML file
     */
    public boolean InterfaceDal_generateDocumentationLetterXml(String fileName, EDmpModule dmpModul, String documentId, String xsl) {
        boolean isOk = false;
        try {
            XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos = xmlFunctions.new AddToXmlDtoCollection();
            DalDocumentation dalDocumentation = new DalDocumentation();
            dtos.setDtoDocumentation(dalDocumentation.DocumentationDal_getDocumentation(documentId));

            //get the medicalPerson
            DalDoctor dalDoctor = new DalDoctor();
            dtos.setDtoDoctorShow(dalDoctor.DoctorDal_findMedicalpersonByGuid(dtos.getDtoDocumentation().getDoctorGuid()));
            String bsnr = DtoStartParameter.getSessionBSNR();
            //get the Organization
            DalPractice dalPractice = new DalPractice();
            dtos.setDtoPracticeShow(dalPractice.PracticeDal_findPracticeByBSNR(bsnr));
            //get the patient
            DalPatient dalPatient = new DalPatient();
            dtos.setDtoPatientShow(dalPatient.PatientDal_findPatientByGuid(dtos.getDtoDocumentation().getPatientGuid(), bsnr));
            //get the KBV info
            DalKbv dalKbv = new DalKbv();
            dtos.setDtoKbvIncuranceShow(dalKbv.KbvDal_showIncurance(dtos.getDtoPatientShow().getInsuranceik()));
            //generate XML
            XMLHANDLER.newDocument();

            Namespace[] namespaces = xmlFunctions.generateXmlDocumentationLetterFile(xsl);
            xmlFunctions.addToXmlDocumentationLetterFile(dmpModul, dtos, namespaces);
            xmlFunctions.saveXmlDocumentationLetterFile(fileName);
            isOk = true;
        } catch (Exception exception) {
            Logger.getInstance().debug(this, "Exception catched in generating documentation letter xml.");
        }
        return isOk;
    }

    /**
     * Same steps as the documentation letter, but the practice and the patient are looked up under
     * the BSNR stored in the documentation's admin data instead of the session BSNR, and no
     * stylesheet is added.
     */
    public boolean InterfaceDal_generateDocumentationLetterXmlKeepBSNR(String fileName, EDmpModule dmpModul, String documentId) {
        boolean isOk = false;
        String xsl = "";
        try {
            XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos = xmlFunctions.new AddToXmlDtoCollection();
            DalDocumentation dalDocumentation = new DalDocumentation();
            dtos.setDtoDocumentation(dalDocumentation.DocumentationDal_getDocumentation(documentId));

            // keep the BSNR stored with the documentation
            String bsnr = dtos.getDtoDocumentation().getAdminData().getBsnr();
            //get the medicalPerson
            DalDoctor dalDoctor = new DalDoctor();
            dtos.setDtoDoctorShow(dalDoctor.DoctorDal_findMedicalpersonByGuid(dtos.getDtoDocumentation().getDoctorGuid()));
            //get the Organization
            DalPractice dalPractice = new DalPractice();
            dtos.setDtoPracticeShow(dalPractice.PracticeDal_findPracticeByBSNR(bsnr));
            //get the patient
            DalPatient dalPatient = new DalPatient();
            dtos.setDtoPatientShow(dalPatient.PatientDal_findPatientByGuid(dtos.getDtoDocumentation().getPatientGuid(), bsnr));
            //get the KBV info
            DalKbv dalKbv = new DalKbv();
            dtos.setDtoKbvIncuranceShow(dalKbv.KbvDal_showIncurance(dtos.getDtoPatientShow().getInsuranceik()));
            //generate XML
            XMLHANDLER.newDocument();
            Namespace[] namespaces = xmlFunctions.generateXmlDocumentationLetterFile(xsl);
            xmlFunctions.addToXmlDocumentationLetterFile(dmpModul, dtos, namespaces);
            xmlFunctions.saveXmlDocumentationLetterFile(fileName);
            isOk = true;
        } catch (Exception exception) {
            Logger.getInstance().debug(this, "Exception catched in generating documentation letter xml keep bsnr.");
        }
        return isOk;
    }

    /**
     * Writes an index document with the root MM, an optional stylesheet, and one FILE element per
     * path with the path in its name attribute. Two paths give two FILE children, and an empty
     * array gives a root with no children. Nothing is caught here, so handler errors reach the
     * caller.
     */
    public void InterfaceDal_generateMultiMorbidXml(String[] xmlPaths, String xsl, String path) {
        XMLHANDLER.writeNewDocument();
        Element rootElement = new Element("MM");
        XMLHANDLER.writeRootElement(rootElement);
        // The stylesheet is written only for a non-null, non-empty xsl.
        if (xsl != null && !xsl.isEmpty()) {
            XMLHANDLER.writeStyleSheet(xsl);
        }
        for (String xml : xmlPaths) {
            XmlHandler.XmlAttribut[] attribut = {XMLHANDLER.newXmlAttribut("name", xml)};
            Element element = XMLHANDLER.createXmlElement("FILE", attribut);
            XMLHANDLER.writeElementToRoot(element);
        }
        XMLHANDLER.saveXmlFile(path);
    }
}
