/*
 * Imports an externally supplied documentation for a set of DMP modules in one database
 * transaction. Depending on the flags, it either creates rows for every module or, for each
 * module, deletes, inserts or updates according to whether a verification record exists.
 * updateExternalDocumentationImport fills a shared UUIDs holder from the patient, organization and
 * medical-person lookups, opens a connection, and then calls the insert helpers or the inherited
 * updateDocumentation. Each insert writes a verification row, a DOCUMENTATION_SHORT row whose SQL
 * comes from getInsertString, an XML blob and medicaments. One commit ends the work, and any
 * caught failure rolls back and yields false.
 */
package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CheckDto;
import com.cg.cgsw.addon.dal.DalException;
import com.cg.cgsw.addon.dal.DalHandler;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.dao.DaoTransaction;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.utilities.logger.Logger;

import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

public class UpdateDocumentationFunctionsExternal
        extends UpdateDocumentationFunctions

{

    /**
     * This helper runs the ID lookups and is also the enclosing instance of the inner UUIDs class,
     * which is why UUIDs objects are created with UUIDFUNCTIONS.new.
     */
    private final UuidFunctions UUIDFUNCTIONS = new UuidFunctions();

    public boolean updateExternalDocumentationImport(final DtoDocumentation dtoDocumentation,
                                         final Collection<EDmpModule> moduleArray, final String dmpVersion, final boolean actionCreate,
                                         final boolean actionDelete, final String physicianID)
            throws DalException {
        boolean isOk = false;
        Connection connection = null;
        CheckDto.object(dtoDocumentation);
        // This empty holder is filled in place by the three search calls below and later by the
        // insert helpers.
        UuidFunctions.UUIDs uuids = UUIDFUNCTIONS.new UUIDs();

        try {

            // A missing or empty document number is replaced by a newly issued one before anything
            // else, so the update path below builds its per-module UUIDs from that same number.
            if (dtoDocumentation.getDocumentNumber() == null || dtoDocumentation.getDocumentNumber().isEmpty()) {
                dtoDocumentation.setDocumentNumber(new DalHandler().DocumentDal_getNewDocumentId());
            }

            UUIDFUNCTIONS.searchPatientId(dtoDocumentation, DtoStartParameter.getSessionBSNR(), uuids);
            UUIDFUNCTIONS.searchOrganizationId(dtoDocumentation, uuids);
            UUIDFUNCTIONS.searchMedicalPerson(dtoDocumentation, uuids, physicianID);

            connection = DAOHANDLER.getDaoConnection();
            // The transaction is set up once here, so one commit below saves the writes of all
            // modules together, or one rollback in a catch undoes them together.
            DaoTransaction.setTransaction(connection, false);

            if (actionCreate) {

                dtoDocumentation.setDmpVersion(dmpVersion);

                // All modules share this uuids holder. Each module gets fresh verification and
                // documentation UUIDs, while the patient, organization and medical-person UUIDs
                // stay as they were looked up.
                isOk = insertExternalDocumentation(dtoDocumentation, uuids, moduleArray, connection);

            } else {
                for (EDmpModule module : moduleArray) {
                    // For each module the holder is rebuilt from the document number and the
                    // module. A null verification UUID leads to an insert; otherwise the module is
                    // updated, or its verification row is deleted when actionDelete is set. isOk
                    // is overwritten on each pass, so after the loop it holds the last module's
                    // result.
                    uuids = UUIDFUNCTIONS.new UUIDs(dtoDocumentation.getDocumentNumber(), module);
                    if (actionDelete) {
                        final int affectedRows = DAOHANDLER.deleteVerificationByPrimaryKey(uuids.getVerification(),
                                                 DtoStartParameter.getUserName(), connection);
                        isOk = isOk(affectedRows);
                    } else if (uuids.getVerification() == null) {

                        isOk = insertExternalDocumentation(dtoDocumentation, uuids, module, connection);
                    } else {
                        isOk = updateDocumentation(dtoDocumentation, uuids, module, connection);
                    }
                }
            }
            DaoTransaction.commit(connection);

        } catch (final DaoException daoExeption) {
            DaoTransaction.rollback(connection);
            isOk = false;
        } catch (final DalException dalException) {
            DaoTransaction.rollback(connection);
            isOk = false;
            // Only these three lookup errors reach the caller; other DalExceptions are rolled back
            // and reported as false.
            if (dalException.getDalError() == DalException.EDalError.MEDICALPERSON_NOT_EXIST
                || dalException.getDalError() == DalException.EDalError.PATIENT_NOT_EXIST
                || dalException.getDalError() == DalException.EDalError.PRACTICE_NOT_EXIST) {
                throw dalException;
            }
        } catch (final NumberFormatException numberFormat) {
            new DalException(this, DalException.EDalError.NUMBER_FORMAT, numberFormat);
            isOk = false;
        } catch (final Exception e) {
            // This path rolls back and resets isOk; the finally block still disposes the
            // connection.
            DaoTransaction.rollback(connection);
            isOk = false;
            Logger.getInstance().error(this, "Error updating documentation for patientGuid " + dtoDocumentation.getPatientGuid()
                                       + " and documentNumber " + dtoDocumentation.getDocumentNumber(), e);
        } finally {
            disposeConnection(connection);
        }
        return isOk;
    }

    /**
     * The per-module return values are not checked, so true only means the loop ended without an
     * exception. An empty collection inserts nothing and still returns true.
     */
    private boolean insertExternalDocumentation(final DtoDocumentation dtoDocumentation, final UuidFunctions.UUIDs uuids,
            final Collection<EDmpModule> moduleArray, final Connection connection)
            throws DalException, DaoException, IOException {
        boolean isOk = false;
        for (EDmpModule module : moduleArray) {
            insertExternalDocumentation(dtoDocumentation, uuids, module, connection);
        }
        isOk = true;
        return isOk;
    }

    /**
     * The verification row is created first, with a new random UUID, because that UUID is written
     * into the ID_VERIFICATION column. The documentation UUID is set before the field list, the
     * insert string and the XML blob are built from uuids.
     */
    private boolean insertExternalDocumentation(final DtoDocumentation dtoDocumentation, final UuidFunctions.UUIDs uuids,
            final EDmpModule module, final Connection connection)
            throws DalException, DaoException, IOException {
        boolean isOk = false;
        uuids.setVerification(UUID.randomUUID());
        checkTransaction(DAOHANDLER.createVerificationByPrimaryKey(uuids.getVerification(),
                         DtoStartParameter.getUserName(), connection), connection);

        uuids.setDocumentation(UUID.randomUUID());
        ArrayList<DaoSqlField> sqlFieldArray = createArrayListDocumentation(uuids, dtoDocumentation, module);
        fillArrayListModuleSpecificForInsert(sqlFieldArray, dtoDocumentation, module);
        // The returned text becomes part of the column list in getInsertString. An empty string
        // adds nothing. A non-empty string gets exactly one extra placeholder, so it must name one
        // column and the field list must hold one matching extra value.
        final String addedLabValue = fillArrayListLaboratoryValues(sqlFieldArray, dtoDocumentation, module);
        checkTransaction(insertDocumentationToDbImport(uuids, sqlFieldArray, addedLabValue, connection), connection);
        final ArrayList<DaoSqlField> xmlBlob = getXmlBlob(uuids, dtoDocumentation, module);
        checkTransaction(insertXmlBlobToDb(uuids, xmlBlob, connection), connection);
        insertMedicaments(uuids, dtoDocumentation, module, connection);

        isOk = true;
        return isOk;
    }

    /**
     * A DaoException from the query is logged at debug level and not rethrown, so affectedRows
     * stays 0 and the result comes from isOk(0).
     */
    private boolean insertDocumentationToDbImport(final UuidFunctions.UUIDs uuids, final ArrayList<DaoSqlField> sqlFieldArray, final String addedLabValue,
            final Connection connection)
            throws DaoException {
        int affectedRows = 0;
        try {
            final String insertString = getInsertString(uuids, addedLabValue);
            affectedRows = DAOHANDLER.updateQuery(insertString, sqlFieldArray, connection);
        } catch (final DaoException e) {
            Logger.getInstance().debug(this, "Error inserting documentation to DB:" + e.getMessage());
        }

        return isOk(affectedRows);
    }

    /**
     * The six ID columns are inlined as quoted UUID strings, so none of those UUIDs may be null,
     * and addedLabValue must not be null. The 20 columns from REGISTERED to RECALLINTERVALL take
     * 20 placeholders in that order. When imported documentations are not reported, BDT is added
     * with the literal '0' and no placeholder. Example: with a lab column and reporting off, the
     * statement has 21 placeholders plus one '0'.
     */
    private static String getInsertString(final UuidFunctions.UUIDs uuids, final String addedLabValue) {
        String addValue = "";
        String addedLabValueLocal = addedLabValue;
        if (!addedLabValueLocal.isEmpty()) {
            addValue = ",? ";
            addedLabValueLocal = ", " + addedLabValueLocal;
        }
        String bdtValue = "";
        String addBdtValue = "";

        if (!DtoStartParameter.isReportImportedDocumentations()) {
            bdtValue = ", BDT";
            addBdtValue = ", '0'";
        }

        return "INSERT INTO  ADDON_CORE.DOCUMENTATION_SHORT\n"
               + "(ID_DOCUMENTATION,\n"
               + "ID_PATIENT,\n"
               + "ID_ORGANIZATION,\n"
               + "ID_MEDICALPERSON,\n"
               + "ID_VERIFICATION,\n"
               + "ID_LANR,\n"
               + "REGISTERED,\n"
               + "CREATED,\n"
               + "SIGNED,\n"
               + "OVERDUE,\n"
               + "WEIGHT,\n"
               + "SERUMKREATININ,\n"
               + "SERUMKREATININUNIT,\n"
               + "DMPCASE,\n"
               + "DOCUMENTID,\n"
               + "YEAR_KBV_MODULE,\n"
               + "QUARTER_KBV_MODULE,\n"
               + "ID_DMPMODUL,\n"
               + "ID_DATAACCEPTANCE,\n"
               + "DOCUMENTATIONSTATE,\n"
               + "DOCUMENTATIONTYPE,\n"
               + "DISPATCHED,\n"
               + "RECALL,\n"
               + "RECALLFROM,\n"
               + "RECALLUNTIL,\n"
               + "RECALLINTERVALL"
               + addedLabValueLocal
               + bdtValue
               + ") VALUES ('"
               + uuids.getDocumentation().toString() + "', '" + uuids.getPatient().toString() + "', '"
               + uuids.getOrganization().toString() + "', '" + uuids.getMedicalperson().toString() + "', '"
               + uuids.getVerification().toString() + "', '" + uuids.getLanr().toString()
               + "', ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?"
               + addValue
               + addBdtValue
               + ")";
    }


}
