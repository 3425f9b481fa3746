package com.cg.cgsw.addon.dal;
import com.cg.cgsw.addon.dal.documentation.UuidFunctions;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.dao.DaoTransaction;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationDispatch;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationShortId;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvalid;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvisible;
import com.cg.cgsw.utilities.logger.Logger;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.UUID;

public class DalDocumentation extends CommonFunctions {
    
    private final UuidFunctions UUIDFUNCTIONS = new UuidFunctions();
    
    /**
     * Stamps PRINTTIME with the database's current timestamp. Returns false on a DAO error or when
     * the update is not reported as successful.
     */
    public boolean DocumentationDal_setPrintTime(String documentationId, EDmpModule module) {
        boolean isOk                         = false;
        UuidFunctions.UUIDs uuids            = UUIDFUNCTIONS.new UUIDs(documentationId, module);
        ArrayList<DaoSqlField> sqlFieldArray = null;
        
        try {
            sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoTimestampCurrent, null)); // PRINTTIME
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuids.getDocumentation().toString())); // WHERE DOC.ID_DOCUMENTATION

            String query = "UPDATE  ADDON_CORE.DOCUMENTATION_SHORT AS DOC SET DOC.PRINTTIME = ? WHERE DOC.ID_DOCUMENTATION = ?";
            isOk = isOk(DAOHANDLER.updateQuery(query, sqlFieldArray));
        } catch (DaoException daoExeption) {
            isOk = false;
        }
        
        return isOk;

    }

    /**
     * Returns the date part of PRINTTIME, an empty string when no row matches, or null on a
     * database error.
     */
    public String DocumentationDal_getPrintDate(String documentationId, EDmpModule module) {
        String date                          = "";
        UuidFunctions.UUIDs uuids            = UUIDFUNCTIONS.new UUIDs(documentationId, module);
        ResultSet resultSet                  = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        
        try {
            sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuids.getDocumentation().toString()));
            
            String query = "SELECT DOC.PRINTTIME FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC WHERE DOC.ID_DOCUMENTATION = ?";
            resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);
        
            if (resultSet.next()) {
                date = readDate(resultSet, "PRINTTIME");
            }
            
        } catch (DaoException daoExeption) {
            date = null;
        } catch (SQLException sqlException) {
            Logger.getInstance().debug(this, sqlException);
            date = null;
        } finally {
            disposeResultSet(resultSet);
        }
        
        return date;
        
    }

    /**
     * Same lookup as DocumentationDal_getPrintDate, but returns the time part of PRINTTIME.
     */
    public String DocumentationDal_getPrintTime(String documentationId, EDmpModule module) {
        String time                          = "";
        UuidFunctions.UUIDs uuids            = UUIDFUNCTIONS.new UUIDs(documentationId, module);
        ResultSet resultSet                  = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        
        try {
            sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuids.getDocumentation().toString()));
            
            String query = "SELECT DOC.PRINTTIME FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC WHERE DOC.ID_DOCUMENTATION = ?";
            resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);
        
            if (resultSet.next()) {
                time = readTime(resultSet, "PRINTTIME");
            }
            
        } catch (DaoException daoExeption) {
            time = null;
        } catch (SQLException sqlException) {
            Logger.getInstance().debug(this, sqlException);
            time = null;
        } finally {
            disposeResultSet(resultSet);
        }
        
        return time;
        
    }
    
    /**
     * Links each module state of dtoNew to its counterpart in dtoOld and sets the new row's
     * DOCVERSION to the state's version plus one, e.g. version 3 becomes 4. All updates share one
     * connection and are committed together; a failed update throws, which rolls back every row
     * already changed in this call.
     */
    public boolean DocumentationDal_incrementVersionNumber(DtoDocumentation dtoNew, DtoDocumentation dtoOld) {
        Connection connection      = null;
        ResultSet resultSet        = null;
        int version                = 0;
        UUID documentationOldGuid  = null;
        UUID documentationNewGuid  = null;
        boolean isOk               = false;
        
        try {
            connection = DAOHANDLER.getDaoConnection();
            
            for (DtoDocumentation.DtoDocumentationState state : dtoNew.getStates()) {
                // dtoOld must hold a state for every module present in dtoNew, and both GUIDs must
                // parse as UUIDs; otherwise a runtime exception escapes before commit or rollback.
                documentationOldGuid = UUID.fromString(dtoOld.getState(state.getDmpModul()).getDocumentGuid());
                documentationNewGuid = UUID.fromString(state.getDocumentGuid());
                
                String query = "UPDATE  ADDON_CORE.DOCUMENTATION_SHORT AS DOC SET DOC.ID_DOCUMENTATIONBEFORE = '"
                        + documentationOldGuid.toString() + "' WHERE DOC.ID_DOCUMENTATION = '"
                        + documentationNewGuid.toString() + "'";
                isOk = isOk(DAOHANDLER.updateQuery(query, connection));
                
                if (!isOk) {
                    throw new DalException(this, DalException.EDalError.SQL);
                }
                
                version = state.getDocVersion();
                version++;
                
                query = "UPDATE  ADDON_CORE.DOCUMENTATION_SHORT AS DOC SET DOC.DOCVERSION = "
                        + version + " WHERE DOC.ID_DOCUMENTATION = '" + documentationNewGuid.toString() + "'";
                isOk = isOk(DAOHANDLER.updateQuery(query, connection));
                
                if (!isOk) {
                    throw new DalException(this, DalException.EDalError.SQL);
                }
        
            }
            
            // Reached only when every update in the loop succeeded, so this also covers a dtoNew
            // without states.
            isOk = true;
            DaoTransaction.commit(connection);
        } catch (DaoException daoExeption) {
            DaoTransaction.rollback(connection);
            isOk = false;
        } catch (DalException dalException) {
            DaoTransaction.rollback(connection);
            isOk = false;
        } finally {
           disposeResultSet(resultSet);
           disposeConnection(connection);
        }
        
        return isOk;
        
    }
    
    public ArrayList<DtoDocumentationShortId> DocumentationDal_getParentDocumentations(String idDocumentation) {
        return DocumentationDal_getParentDocumentations(idDocumentation, new ArrayList<>());
    }
    
    /**
     * Recursive walk over ID_DOCUMENTATIONBEFORE links. The returned list runs from the oldest
     * predecessor to idDocumentation itself, because each call adds its own entry after the
     * recursive results. childrenIds is shared across the recursion and holds every ID already
     * visited, so a chain that loops back ends with a debug log instead of recursing without end.
     */
    public ArrayList<DtoDocumentationShortId> DocumentationDal_getParentDocumentations(String idDocumentation, ArrayList<String> childrenIds) {
        ArrayList<DtoDocumentationShortId> ret = new ArrayList<>();
        ResultSet resultSet = null;
        
        int documentId = 0;
        
        try {
            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, idDocumentation)); // WHERE DOC.ID_DOCUMENTATION
            
            String query = "SELECT DOC.DOCUMENTID, DOC.ID_DOCUMENTATIONBEFORE FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC WHERE DOC.ID_DOCUMENTATION = ? ";

            resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);
            
            if (resultSet.next()) {
                final String docIdBefore = readString(resultSet, "ID_DOCUMENTATIONBEFORE");
                documentId = readInteger(resultSet, "DOCUMENTID");
          
                // follow the chain of predecessors, stopping on an already visited ID
                if (null != docIdBefore && !docIdBefore.isEmpty()) {
                    if (!childrenIds.contains(docIdBefore)) {
                        // The current ID is recorded before descending, so a predecessor pointing
                        // back at it is recognised as a cycle.
                        childrenIds.add(idDocumentation);
                        ret.addAll(DocumentationDal_getParentDocumentations(docIdBefore, childrenIds));
                    } else {
                        Logger.getInstance().debug(this, "There seems to be a cyclic dependency in DOCUMENTATION_SHORT - check the ID: " + docIdBefore);
                    }
                }
            }
        } catch (SQLException | DaoException e) {
        } finally {
            disposeResultSet(resultSet);
        }
        
        // An entry for idDocumentation is always appended, even when no row was found or the query
        // failed; documentId then stays 0.
        DtoDocumentationShortId dtoDocumentationShortId = new DtoDocumentationShortId();
        dtoDocumentationShortId.setDocumentId(documentId);
        dtoDocumentationShortId.setIdDocumentation(idDocumentation);
        ret.add(dtoDocumentationShortId);
        
        return ret;
    }

    /**
     * Hides the documentations of a DMP module automatically once more than four quarters have
     * passed since the last documentation of that module. A patient whose modules all became
     * hidden this way is marked automatically invalid. Always returns true; query errors are
     * logged or swallowed per patient, so one failing patient does not stop the others.
     */
    public boolean DocumentationDal_setOldDocumentationsAsAutomaticallyInvisble() {
        ResultSet resultSetPatient = null;
        ResultSet resultSetDmpModul = null;
        int counterOfInvisibleModuls = 0;
        int counterModuls = 0;
        DtoDocumentation dtoLastDocumentation = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        int quarterGap = -1;

        try {
            sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, EInvalid.VALID.getStatusNumber())); // PAT.INVALIDITY
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
            
            String query = "SELECT PAT.ID_PATIENT, PAT.ADDONID FROM ADDON_CORE.PATIENT AS PAT INNER JOIN ADDON_CORE.VERIFICATION AS VER ON PAT.ID_VERIFICATION = VER.ID_VERIFICATION AND VER.DELETEFLAG = '0' INNER JOIN ADDON_CORE.PERSON AS PER ON PAT.ID_PERSON = PER.ID_PERSON AND PAT.INVALIDITY = ? INNER JOIN ADDON_CORE.ORGANIZATION_2_PATIENT AS O2P ON O2P.ID_PATIENT = PAT.ID_PATIENT AND O2P.ID_ORGANIZATION = ?";
            resultSetPatient = DAOHANDLER.getQuery(query, sqlFieldArray);

            while (resultSetPatient.next()) {
                try {
                    // Counters are per patient and reset for each one.
                    counterOfInvisibleModuls = 0;
                    counterModuls = 0;
                    
                    sqlFieldArray = new ArrayList<>();
                    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, readString(resultSetPatient, "ID_PATIENT")));
                    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, EInvisible.VISIBLE.getStatusNumber()));
                    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, EInvisible.MANUALLY_INVISIBLE.getStatusNumber()));
                    
                    // Only modules that still have visible or manually invisible documentations
                    // count, so modules already hidden automatically do not enter the comparison
                    // below.
                    query = "SELECT DISTINCT DOC.ID_DMPMODUL FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC INNER JOIN ADDON_CORE.VERIFICATION AS VER ON DOC.ID_PATIENT = ? AND VER.ID_VERIFICATION = DOC.ID_VERIFICATION AND VER.DELETEFLAG = '0' AND (DOC.INVISIBLE = ? OR DOC.INVISIBLE = ?)";
                    
                    resultSetDmpModul = DAOHANDLER.getQuery(query, sqlFieldArray);

                    while (resultSetDmpModul.next()) {
                        dtoLastDocumentation = DocumentationDal_lastDocumentation(readString(resultSetPatient, "ADDONID"), readInteger(resultSetDmpModul, "ID_DMPMODUL"));
                        quarterGap = -1;
                        
                        // quarters since the last signature, or since creation if unsigned
                        if (dtoLastDocumentation.getDocumentationEnd().getDocumentationSignature().isEmpty()) {
                            try {
                                quarterGap = testOfQuarterGap(dtoLastDocumentation.getAdminState().getLatestCreated(), generateCurrentDateString());
                            } catch (Exception e) {
                                Logger.getInstance().error(this, "error testOfQuarterGap", e);
                                quarterGap = 0;
                            }
                        } else {
                            try {
                                quarterGap = testOfQuarterGap(dtoLastDocumentation.getDocumentationEnd().getDocumentationSignature(), generateCurrentDateString());
                            } catch (Exception e) {
                                Logger.getInstance().error(this, "error testOfQuarterGap", e);
                                quarterGap = 0;
                            }
                        }

                        // Strictly more than 4 quarters; a gap of exactly 4 keeps the module
                        // visible.
                        if ( quarterGap > 4 ) {
                            String pkPatientList[] = getPatientPrimaryKey(readString(resultSetPatient, "ADDONID"));
                            for (String pkPatient : pkPatientList) {
                                sqlFieldArray = new ArrayList<>();
                                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, EInvisible.AUTOMATICALLY_INVISIBLE.getStatusNumber()));
                                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, readInteger(resultSetDmpModul, "ID_DMPMODUL")));
                                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, pkPatient));
                                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, readInteger(resultSetDmpModul, "ID_DMPMODUL")));
                                
                                // The inner select restricts the update to this patient's
                                // documentations of the current module.
                                query = "UPDATE  ADDON_CORE.DOCUMENTATION_SHORT AS DOCSET SET DOCSET.INVISIBLE = ? WHERE DOCSET.ID_DMPMODUL = ? AND DOCSET.ID_DOCUMENTATION IN (SELECT DOC.ID_DOCUMENTATION FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC WHERE DOC.ID_PATIENT = ? AND DOC.ID_DMPMODUL = ?)";
                                DAOHANDLER.updateQuery(query, sqlFieldArray);
                            }
                            counterOfInvisibleModuls++;
                        }
                        counterModuls++;
                    }
                    // Invalidation needs at least one counted module, and every counted module
                    // must have been hidden in this run.
                    if (counterModuls > 0 && counterOfInvisibleModuls >= counterModuls) {
                        DalPatient dalPatient = new DalPatient();
                        dalPatient.PatientDal_togglePatientValidity(readString(resultSetPatient, "ADDONID"),
                                EInvalid.AUTOMATICALLY_INVALID,
                                "Vier Quartale nicht vorstellig"); 
                    }
                } catch (SQLException sqlException) {
                    Logger.getInstance().debug(this, sqlException);
                } catch (DaoException | DalException e) {
                } finally {
                    disposeResultSet(resultSetDmpModul);
                }
            }

        } catch (SQLException sqlException) {
            Logger.getInstance().debug(this, sqlException);
         } catch (DaoException e) {
        } finally {
            disposeResultSet(resultSetPatient);
        }
        
        return true;

    }
    
    /**
     * Returns the CREATED date of the oldest documentation, or an empty string when the table is
     * empty or reading fails.
     */
    public String DocumentationDal_getFirstDocumentationDate() {
        ResultSet resultSet = null;
        String date = "";
        
        try {
	    String query = "SELECT CREATED FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC ORDER BY CREATED";
            resultSet = DAOHANDLER.getQuery(query);
            
            if (resultSet.next()) {
                date = readDate(resultSet, "CREATED");
            }
            
        } catch (Exception e) {
            Logger.getInstance().error(this, "Error reading first created documentation date", e);
        } finally {
            disposeResultSet(resultSet);
        }
        
        return date;
        
    }
    
    /**
     * Marks only the given module's documentation of dto as visible but not editable; errors are
     * logged and not reported to the caller.
     */
    public void setModuleInvisible(DtoDocumentation dto, EDmpModule module) {
        ArrayList<DaoSqlField> sqlFieldArray = null;
        int modulNr = module.getModuleNumber();
        
        try {
            sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, EInvisible.VISIBLE_NOT_EDITABLE.getStatusNumber())); // DOCSET.INVISIBLE
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, modulNr));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dto.getState(module).getDocumentGuid()));
            
            String query = "UPDATE  ADDON_CORE.DOCUMENTATION_SHORT AS DOCSET SET DOCSET.INVISIBLE = ? WHERE DOCSET.ID_DMPMODUL = ? AND DOCSET.ID_DOCUMENTATION = ? ";
            DAOHANDLER.updateQuery(query, sqlFieldArray);
            
        } catch (Exception e) {
            Logger.getInstance().error(this, "Error setting module invisible", e);
        }
    }
    
    /**
     * If several dispatches are linked to the documentation, only the last row read is returned,
     * in the order the database delivers them. Returns null when none is linked or the query
     * fails.
     */
    public DtoDocumentationDispatch DocumentationDal_getDocumentationDispatchOnlyMessageId(String idDocumentation) {
        DtoDocumentationDispatch dispatch = null;
        ResultSet resultSet               = null;
        
        try {
	    ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
	    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, idDocumentation));
            
	    String query = "SELECT DIS.CREATED,  DIS.KVCONNECT_MESSAGEID,  DIS.KIM_MESSAGEID,  D2D.ID_DOCUMENTATION FROM  ADDON_CORE.DOCUMENTATIONDISPATCH AS DIS INNER JOIN ADDON_CORE.DOCUMENTATIONDISPATCH_2_DOCUMENTATION AS D2D ON D2D.ID_DOCUMENTATIONDISPATCH = DIS.ID_DOCUMENTATIONDISPATCH AND D2D.ID_DOCUMENTATION = ? ";

	    resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);
            
            while (resultSet.next()) {
                dispatch = new DtoDocumentationDispatch();
                dispatch.setCreateDate(           readDate(resultSet, "CREATED"));
                dispatch.setKvConnectMessageId(   readString(resultSet, "KVCONNECT_MESSAGEID"));
                dispatch.setKimMessageId(         readString(resultSet, "KIM_MESSAGEID"));
                dispatch.setIdDocumentation(      readString(resultSet, "ID_DOCUMENTATION"));
            }
            
	} catch (DaoException daoExeption) {
	} catch (SQLException sqlException) {
            Logger.getInstance().debug(this, sqlException);
	} finally {
	    disposeResultSet(resultSet);
	}
 
        return dispatch;
        
    }
}
