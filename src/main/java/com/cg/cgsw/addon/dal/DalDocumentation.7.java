package com.cg.cgsw.addon.dal;
import com.cg.cgsw.addon.dal.documentation.XmlDocumentatationStatistic;
import com.cg.cgsw.addon.dal.documentation.XmlRecallList;
import com.cg.cgsw.addon.dal.documentation.XmlRegistrationStatistic;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationRegistrationStatistic;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationShort;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationStatistic;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EDocumentStatus;
import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;
import com.cg.cgsw.utilities.logger.Logger;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Data access for DMP documentations: dispatch artefacts stored as blobs, last-doctor lookup, open
 * and not-sent lists, deletion through the verification entry, and XML export. The three XML
 * generators are created once per instance and reused for every export call.
 */
public class DalDocumentation extends CommonFunctions {
    private final XmlRecallList XMLRECALLLIST = new XmlRecallList();
    private final XmlDocumentatationStatistic XMLDOCUSTATISTIC = new XmlDocumentatationStatistic();
    private final XmlRegistrationStatistic XMLREGISTRATIONSTATISTIC = new XmlRegistrationStatistic();

    public boolean DocumentationDal_getDispatchProtokoll(File exportFile, String documentId, String dispatchDate) {

        boolean isTransportLetterSaved = false;

        ResultSet resultSet = null;
        String documentDbId;

        ArrayList<DaoSqlField> sqlFieldArray = null;
        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            // The external numeric document id is turned into the table's primary key first. A
            // documentId that is not numeric throws NumberFormatException, which none of the catch
            // blocks below handle.
            documentDbId = DAOHANDLER.findPrimaryKeyByField("DOCUMENTATION_SHORT", "DOCUMENTID", Integer.parseInt(documentId));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, documentDbId));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
            // The dispatch date is bound as a SQL date and compared with DIS.CREATED for equality,
            // so it has to match the stored creation date exactly.
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, generateDateSql(dispatchDate)));

            // get dispatch protocol
            resultSet = DAOHANDLER.getQuery("SELECT DIS.DISPATCHLIST, DIS.TRANSPORTLETTER,DIS.DATAMEDIUMLABEL FROM "
                    + " ADDON_CORE.DOCUMENTATIONDISPATCH AS DIS INNER JOIN "
                    + " ADDON_CORE.DOCUMENTATIONDISPATCH_2_DOCUMENTATION AS D2M ON DIS.ID_DOCUMENTATIONDISPATCH = D2M.ID_DOCUMENTATIONDISPATCH "
                    + "AND D2M.ID_DOCUMENTATION = ? AND DIS.ID_ORGANIZATION = ? AND DIS.CREATED = ?", sqlFieldArray);

            if (resultSet.next()) {
                readBlob(resultSet, "DISPATCHLIST", exportFile);
                // Reading the transport letter has its own catch so that a failure here only
                // reports false. The dispatch list already written to the export file stays in
                // place.
                try {
                    final String resultSetString = readString(resultSet, "TRANSPORTLETTER");
                    // The data medium label is read but not used. The return value depends only on
                    // whether the transport letter column holds a non-empty string.
                    readString(resultSet, "DATAMEDIUMLABEL");

                    // A null or empty transport letter both count as not saved. Any non-empty text
                    // counts as saved.
                    if (resultSetString == null || resultSetString.isEmpty()) {
                        isTransportLetterSaved = false;
                    } else {
                        isTransportLetterSaved = true;
                    }
                } catch (Exception e) {
                    isTransportLetterSaved = false;
                }
            }

            // A second row means the document id, organization and creation date match more than
            // one dispatch. That is treated as inconclusive, although the blob from the first row
            // has already been written to the file by then.
            if (resultSet.next()) {
                throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
            }
        } catch (FileNotFoundException fileException) {
            Logger.getInstance().debug(this, fileException);
            exportFile = null;
        } catch (SQLException sqlException) {
            Logger.getInstance().debug(this, sqlException);
            exportFile = null;
        } catch (DaoException daoExeption) {
            exportFile = null;
        } catch (DalException dalException) {
            exportFile = null;
        } catch (IOException e) {
            Logger.getInstance().error(this, "DB Error", e);
            exportFile = null;
        } finally {
            disposeResultSet(resultSet);
        }

        return isTransportLetterSaved;
    }

    public void DocumentationDal_getDispatchTransportLetter(File exportFile, String documentId, String dispatchDate) {
        ResultSet resultSet = null;
        String documentDbId;

        ArrayList<DaoSqlField> sqlFieldArray = null;
        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            documentDbId = DAOHANDLER.findPrimaryKeyByField("DOCUMENTATION_SHORT", "DOCUMENTID", Integer.parseInt(documentId));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, documentDbId));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, generateDateSql(dispatchDate)));

            // get Transport Letter
            resultSet = DAOHANDLER.getQuery("SELECT DIS.TRANSPORTLETTER FROM "
                    + " ADDON_CORE.DOCUMENTATIONDISPATCH AS DIS INNER JOIN "
                    + " ADDON_CORE.DOCUMENTATIONDISPATCH_2_DOCUMENTATION AS D2M ON DIS.ID_DOCUMENTATIONDISPATCH = D2M.ID_DOCUMENTATIONDISPATCH "
                    + "AND D2M.ID_DOCUMENTATION = ? AND DIS.ID_ORGANIZATION = ? AND DIS.CREATED = ?", sqlFieldArray);

            // Only the first matching row is written into exportFile. If nothing matches, the file
            // is left untouched.
            if (resultSet.next()) {
                readBlob(resultSet, "TRANSPORTLETTER", exportFile);
            }

            if (resultSet.next()) {
                throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
            }
        } catch (FileNotFoundException fileException) {
            new DalException(this, DalException.EDalError.FILE_ERROR, fileException);
            exportFile = null;
        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
            exportFile = null;
        } catch (DaoException daoExeption) {
            exportFile = null;
        } catch (DalException dalException) {
            exportFile = null;
        } catch (IOException e) {
            Logger.getInstance().error(this, "DB Error", e);
            exportFile = null;
        } finally {
            disposeResultSet(resultSet);
        }
    }

    public void DocumentationDal_getDispatchMediumLabel(File exportFile, String documentId, String dispatchDate) {
        ResultSet resultSet = null;
        String documentDbId;

        ArrayList<DaoSqlField> sqlFieldArray = null;
        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            documentDbId = DAOHANDLER.findPrimaryKeyByField("DOCUMENTATION_SHORT", "DOCUMENTID", Integer.parseInt(documentId));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, documentDbId));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, generateDateSql(dispatchDate)));

            // get data medium label
            resultSet = DAOHANDLER.getQuery("SELECT DIS.DATAMEDIUMLABEL FROM "
                    + " ADDON_CORE.DOCUMENTATIONDISPATCH AS DIS INNER JOIN "
                    + " ADDON_CORE.DOCUMENTATIONDISPATCH_2_DOCUMENTATION AS D2M ON DIS.ID_DOCUMENTATIONDISPATCH = D2M.ID_DOCUMENTATIONDISPATCH "
                    + "AND D2M.ID_DOCUMENTATION = ? AND DIS.ID_ORGANIZATION = ? AND DIS.CREATED = ?", sqlFieldArray);

            // The same single-row rule as the transport letter: the first match is written and a
            // second match is inconclusive.
            if (resultSet.next()) {
                readBlob(resultSet, "DATAMEDIUMLABEL", exportFile);
            }

            if (resultSet.next()) {
                throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
            }
        } catch (FileNotFoundException fileException) {
            new DalException(this, DalException.EDalError.FILE_ERROR, fileException);
            exportFile = null;
        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
            exportFile = null;
        } catch (DaoException daoExeption) {
            exportFile = null;
        } catch (DalException dalException) {
            exportFile = null;
        } catch (IOException e) {
            Logger.getInstance().error(this, "DB Error", e);
            exportFile = null;
        } finally {
            disposeResultSet(resultSet);
        }
    }

    /**
     * Returns an string array with following content: [lanr], [sdda],
     * [createdDate], [module string], [dispatchedDate]
     * 
     * @param patientId
     * @param dmpModul
     *            integer value of desired dmp module type
     * @return output array with 5 elements
     */
    public String[] DocumentationDal_getLastDoctor(String patientId, int dmpModul) {
        String lanr = "";
        String sdda = "";
        String docCreatedDate = "";
        String docDispatchedDate = "";
        String moduleType = "";
        ResultSet resultSet = null;

        ArrayList<DaoSqlField> sqlFieldArray = null;
        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            // The patient key statement adds its own bind values to sqlFieldArray, so it must run
            // before the module number is added. That keeps the order of the values in line with
            // the order of the placeholders.
            final String queryPatientPks = getPatientPrimaryKeyStatement(patientId, sqlFieldArray);
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, dmpModul));

            String resultSetIdLanr;
            String resultSetIdDataAcceptance;

            // Rows are sorted by CREATED in descending order, so the first row is the most recent
            // visible documentation of the module. The INVISIBLE filter accepts both 0 and 1, and
            // only rows whose verification is not flagged as deleted count.
            resultSet = DAOHANDLER.getQuery("SELECT DOC.ID_LANR, DOC.ID_DATAACCEPTANCE, DOC.CREATED, DOC.DISPATCHED, " + //
                    "DOC.DOCUMENTATIONTYPE FROM ADDON_CORE.PATIENT AS PAT INNER JOIN " + //
                    " ADDON_CORE.DOCUMENTATION_SHORT AS DOC ON PAT.ID_PATIENT = DOC.ID_PATIENT AND " + queryPatientPks + //
                    "AND DOC.ID_DMPMODUL = ? INNER JOIN ADDON_CORE.VERIFICATION " + //
                    "AS VER ON VER.ID_VERIFICATION = DOC.ID_VERIFICATION AND VER.DELETEFLAG = '0' AND (DOC.INVISIBLE = 0 OR DOC.INVISIBLE = 1) ORDER BY DOC.CREATED DESC", sqlFieldArray);

            // With no matching row, every entry of the result stays an empty string rather than
            // null.
            if (resultSet.next()) {
                resultSetIdLanr = readString(resultSet, "ID_LANR");
                resultSetIdDataAcceptance = readString(resultSet, "ID_DATAACCEPTANCE");
                lanr = DAOHANDLER.findFieldByPrimaryKey(resultSetIdLanr, "LANR", "LANR");
                sdda = DAOHANDLER.findFieldByPrimaryKey(resultSetIdDataAcceptance, "DATAACCEPTANCE", "DATAACCEPTANCEID");
                docCreatedDate = readDate(resultSet, "CREATED");
                docDispatchedDate = readDate(resultSet, "DISPATCHED");
                moduleType = readString(resultSet, "DOCUMENTATIONTYPE");
            }
        } catch (SQLException sqlException) {
            // After a database error, lanr, sdda and the module type become null while both dates
            // keep their previous values. Callers therefore have to handle a mix of null and empty
            // entries.
            Logger.getInstance().debug(this, sqlException);
            lanr = null;
            sdda = null;
            moduleType = null;
        } catch (DaoException daoExeption) {
            lanr = null;
            sdda = null;
            moduleType = null;
        } finally {
            disposeResultSet(resultSet);
        }

        // The order here is fixed and differs from the query's column order: lanr, sdda, created,
        // module type, dispatched.
        final String[] back = { lanr, sdda, docCreatedDate, moduleType, docDispatchedDate };
        return back;
    }

    /**
     * Get all open <code>DtoDocumentationShort</code> entities for a specific
     * <code>DtoPatient</code>.
     * 
     * @param patientId
     *            id of <code>DtoPatient</code> entity
     * @return Array of open <code>DtoDocumentationShort</code> entities
     */
    public DtoDocumentationShort[] DocumentationDal_getOpenDocumentations(String patientId) {
        ArrayList<DaoSqlField> sqlFieldArray = null;
        String query = null;
        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            // The patient key binds come first, then the organization, then the state, matching
            // the placeholder order in the query below.
            final String queryPatientPks = getPatientPrimaryKeyStatement(patientId, sqlFieldArray);
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
            // Open means any state other than COMPLETE, compared as the enum's string form.
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, EDocumentStatus.COMPLETE.toString()));

            query = "SELECT DOC.DOCUMENTID, DOC.DOCUMENTATIONSTATE, DOC.ID_MEDICALPERSON, DOC.DMPCASE, " + //
                    "DOC.ID_DMPMODUL, DOC.DOCUMENTATIONTYPE, DOC.CREATED FROM "
                    + " ADDON_CORE.DOCUMENTATION_SHORT AS DOC INNER JOIN ADDON_CORE.VERIFICATION AS VER ON VER.ID_VERIFICATION = DOC.ID_VERIFICATION AND "
                    + queryPatientPks
                    + "AND DOC.INVISIBLE = 0 AND DOC.ID_ORGANIZATION = ? AND DOC.DOCUMENTATIONSTATE <> ? " + "AND "
                    + "VER.DELETEFLAG = '0'";
        } catch (DaoException e) {}
        return getOpenAndNotSentDocumentations(query, sqlFieldArray, false);
    }

    /**
     * Get all not sent <code>DtoDocumentation</code> entities for specific
     * <code>DtoPatient</code>
     * 
     * @param patientId
     *            id of <code>DtoPatient</code> entity
     * @return Array of not sent <code>DtoDocumentationShort</code> entities
     */
    public DtoDocumentationShort[] DocumentationDal_getNotSentDocumentations(String patientId) {
        ArrayList<DaoSqlField> sqlFieldArray = null;
        String query = null;
        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            String queryPatientPks = getPatientPrimaryKeyStatement(patientId, sqlFieldArray);
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
            // A null date of type daoDateNull is bound against DOC.DISPATCHED, which is how
            // not-dispatched rows are selected here.
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateNull, null));

            query = "SELECT DOC.DOCUMENTID, DOC.DOCUMENTATIONSTATE, DOC.ID_MEDICALPERSON, DOC.DMPCASE, "
                    + "DOC.ID_DMPMODUL, DOC.DOCUMENTATIONTYPE, DOC.CREATED FROM "
                    + " ADDON_CORE.DOCUMENTATION_SHORT AS DOC INNER JOIN ADDON_CORE.VERIFICATION AS "
                    + "VER ON VER.ID_VERIFICATION = DOC.ID_VERIFICATION AND "
                    + queryPatientPks
                    + "AND DOC.INVISIBLE = 0 AND DOC.ID_ORGANIZATION = ? "
                    + "AND DOC.DISPATCHED = ? AND VER.DELETEFLAG = '0'"
                    + " ORDER BY DOC.DOCUMENTATIONTYPE ASC";
        } catch (DaoException e) {}
        return getOpenAndNotSentDocumentations(query, sqlFieldArray, true);
    }

    private DtoDocumentationShort[] getOpenAndNotSentDocumentations(String query, ArrayList<DaoSqlField> sqlFieldArray, boolean notSend) {

        Collection<DtoDocumentationShort> dtoDocumentationArray = new ArrayList<DtoDocumentationShort>();
        ResultSet resultSet = null;
        try {
            resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);
            while (resultSet.next()) {
                String pkPerson;

                String docId = readString(resultSet, "DOCUMENTID");
                DtoDocumentationShort documentationShort = new DtoDocumentationShort();
                documentationShort.setCaseNumber(readString(resultSet, "DMPCASE"));
                // The doctor's name is resolved in two steps, medical person to person, and then
                // first and last name joined by a single space. This costs three extra lookups per
                // row.
                pkPerson = DAOHANDLER.findFieldByPrimaryKey(readString(resultSet, "ID_MEDICALPERSON"), "MEDICALPERSON", "ID_PERSON");
                documentationShort.setDoctor(DAOHANDLER.findFieldByPrimaryKey(pkPerson, "PERSON", "FIRSTNAME") + " "
                        + DAOHANDLER.findFieldByPrimaryKey(pkPerson, "PERSON", "LASTNAME"));
                documentationShort.setDocumentationType(readString(resultSet, "DOCUMENTATIONTYPE"));
                documentationShort.setDocumentationState(readString(resultSet, "DOCUMENTATIONSTATE"));
                documentationShort.setDocumentId(docId);
                // The numeric module id is mapped to its module enum and stored in its string
                // form.
                documentationShort.setModuleString(ModuleMapping.map(readInteger(resultSet, "ID_DMPMODUL")).toString());
                documentationShort.setCreated(readDate(resultSet, "CREATED"));
                dtoDocumentationArray.add(documentationShort);

            }
        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
            dtoDocumentationArray = null;
        } catch (DaoException daoExeption) {
            dtoDocumentationArray = null;
        } finally {
            disposeResultSet(resultSet);
        }

        // This filter runs after the query, so it sees every row the not-sent query returned for
        // the patient. Only the not-sent path applies it; open documentations keep both ED and VD
        // entries.
        if (notSend) {
            // drop ED documentations whose case number also has a VD documentation
            final ArrayList<String> vdCaseNumbers = new ArrayList<String>();
            // The VD case numbers are collected in a first pass so that an ED row is dropped even
            // when it sorts before its VD partner. For example, with rows ED/case 7 and VD/case 7,
            // only the VD row remains, while an ED row with case 8 and no VD stays.
            for (DtoDocumentationShort dto : dtoDocumentationArray) {
                if (dto.getDocumentationType().equals("VD")) {
                    vdCaseNumbers.add(dto.getCaseNumber());
                }
            }
            final Iterator<DtoDocumentationShort> it = dtoDocumentationArray.iterator();
            while (it.hasNext()) {
                final DtoDocumentationShort dto = it.next();
                // Matching uses equals on the case number, so an ED row is only removed when its
                // case string is identical to one held by a VD row.
                if (dto.getDocumentationType().equals("ED") && vdCaseNumbers.contains(dto.getCaseNumber())) {
                    // Removing through the iterator avoids a ConcurrentModificationException that
                    // a remove on the collection inside a for-each loop would raise.
                    it.remove();
                }
            }
        }

        // The array has exactly as many elements as there are rows left after the ED/VD filter.
        return dtoDocumentationArray.toArray(new DtoDocumentationShort[dtoDocumentationArray.size()]);
    }

    /**
     * Deletes a DMP Documentation (with Verification table entry). The
     * verification entry is looked up by documentation id, module and
     * organization.
     * 
     * @return <code>boolean</code> value, <code>true</code> if the deleting
     *         procedure has been proofed successfully, otherwise
     *         <code>false</code>
     */
    public boolean DocumentationDal_deleteDocumentation(String documentationId, EDmpModule module) {

        boolean isOk = false;
        UUID uuidVerification = null;

        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            // The bind values must follow the placeholder order in getDocVerificationQueryString:
            // document id, module number, organization key.
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(documentationId)));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, module.getModuleNumber()));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));

            resultSet = DAOHANDLER.getQuery(getDocVerificationQueryString(), sqlFieldArray);

            // If no row matches, isOk stays false, so deleting a missing documentation reports
            // failure.
            if (resultSet.next()) {
                uuidVerification = readUUID(resultSet, "ID_VERIFICATION");
                // A second verification row for the same document, module and organization stops
                // the deletion, so nothing is deleted when the match is ambiguous.
                if (resultSet.next()) {
                    throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
                }

                // The current session user is passed along with the delete call. The result is
                // true only if isOk accepts the affected row count.
                int affectedRows = DAOHANDLER.deleteVerificationByPrimaryKey(uuidVerification, DtoStartParameter.getUserName());
                isOk = isOk(affectedRows);

            }
        } catch (DalException dalException) {
            isOk = false;
        } catch (SQLException sqlException) {
            Logger.getInstance().debug(this, sqlException);
            isOk = false;
        } catch (DaoException daoExeption) {
            isOk = false;
        } finally {
            disposeResultSet(resultSet);
        }
        return isOk;
    }

    public boolean deleteDocumentationByBsnr(Connection connection, String documentationId, EDmpModule module, String bsnr) {
        // Unlike the session variant, this one starts as true, so a documentation that is not
        // found reports success. Only errors or the affected row count can make it false.
        boolean isOk = true;
        UUID uuidVerification = null;

        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(documentationId)));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, module.getModuleNumber()));
            // The organization comes from the given bsnr rather than the session, and every query
            // and the delete run on the caller's connection.
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(bsnr)));

            resultSet = DAOHANDLER.getQuery(getDocVerificationQueryString(), sqlFieldArray, connection);

            if (resultSet.next()) {
                uuidVerification = readUUID(resultSet, "ID_VERIFICATION");
                if (resultSet.next()) {
                    throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
                }

                // A fixed text is passed instead of a user name, because this path runs without a
                // session user.
                final int affectedRows = DAOHANDLER.deleteVerificationByPrimaryKey(uuidVerification, "delete command by customfunction", connection);
                isOk = isOk(affectedRows);
            }
        } catch (DalException | DaoException | SQLException e) {
            Logger.getInstance().debug(this, e);
            isOk = false;
        } finally {
            disposeResultSet(resultSet);
        }
        return isOk;
    }

    private String getDocVerificationQueryString() {
        return "SELECT DOC.ID_VERIFICATION " + //
                "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC " + //
                "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON " + //
                "DOC.DOCUMENTID = ? AND " + //
                "VER.ID_VERIFICATION = DOC.ID_VERIFICATION AND " + //
                "VER.DELETEFLAG = '0' " + //
                "AND DOC.ID_DMPMODUL = ? " + "AND DOC.ID_ORGANIZATION = ? ";
    }

    /**
     * Both recall overloads and the statistic exports hand the work straight to the shared
     * generator instance held by this object.
     */
    public File DocumentationDal_getRecallXml(DtoDocumentationStatistic[] recallList, String path, String xslPath, String fromDate,
            String untilDate) {
        return XMLRECALLLIST.generateXmlFile(recallList, path, xslPath, fromDate, untilDate);
    }

    public File DocumentationDal_getRecallXml(DtoDocumentationStatistic[] recallList, String path, String xslPath, String fromDate,
            String untilDate, String rowSorter) {
        return XMLRECALLLIST.generateXmlFile(recallList, path, xslPath, fromDate, untilDate, rowSorter);
    }

    public File DocumentationDal_getRegistrationStatisticXml(DtoDocumentationRegistrationStatistic dto, String path, String xslPath,
            String year) {
        return XMLREGISTRATIONSTATISTIC.generateXmlFile(dto, path, xslPath, year);
    }

    public File DocumentationDal_getDocuStatisticXml(List<DtoDocumentationStatistic> docuStatisticList, String path, String xslPath,
            Map<String, String> mapOption) {
        return XMLDOCUSTATISTIC.generateXmlFile(docuStatisticList, path, xslPath, mapOption);
    }

}
