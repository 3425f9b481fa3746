/*
 * Writes an imported documentation for a set of DMP modules in one transaction. It either creates
 * rows for every module or, for each module, deletes, inserts or updates depending on the flags
 * and on whether a verification record exists. updateDocumentationImportV4 fills a shared UUIDs
 * holder from the patient, organization and medical-person lookups, opens a connection, and then
 * calls insertDocumentationV4 or the inherited updateDocumentation. Each insert writes a
 * verification row, a DOCUMENTATION_SHORT row built by insertDocumentationToDbImportV4, an XML
 * blob and medicaments on the same connection. One commit ends the work, and caught failures roll
 * back and return false.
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

public class UpdateDocumentationFunctionsV4
                                            extends
                                            UpdateDocumentationFunctions {

        /**
         * This helper runs the lookups and is the enclosing instance needed to create the inner
         * UUIDs objects through UUIDFUNCTIONS.new.
         */
        private final UuidFunctions UUIDFUNCTIONS = new UuidFunctions();

        @Deprecated
        public boolean updateDocumentationImportV4(final DtoDocumentation dtoDocumentation,
                                                   final Collection<EDmpModule> moduleArray, final String dmpVersion, final boolean actionCreate,
                                                   final boolean actionDelete)
                throws DalException {
                boolean isOk = false;
                Connection connection = null;
                CheckDto.object(dtoDocumentation);
                // The search calls below fill this holder in place, and the insert path then adds
                // the verification and documentation UUIDs to it.
                UuidFunctions.UUIDs uuids = UUIDFUNCTIONS.new UUIDs();

                try {

                        // A missing or empty document number is replaced with a newly issued one,
                        // so every later step, including the per-module UUIDs lookup, sees the
                        // same number.
                        if (dtoDocumentation.getDocumentNumber() == null || dtoDocumentation.getDocumentNumber().isEmpty()) {
                                dtoDocumentation.setDocumentNumber(new DalHandler().DocumentDal_getNewDocumentId());
                        }

                        // These lookups run before the connection is opened. Any DalException they
                        // raise reaches the catch below, which decides by error code whether to
                        // pass it on.
                        UUIDFUNCTIONS.searchPatientId(dtoDocumentation, DtoStartParameter.getSessionBSNR(), uuids);
                        UUIDFUNCTIONS.searchOrganizationId(dtoDocumentation, uuids);
                        UUIDFUNCTIONS.searchMedicalPerson(dtoDocumentation, uuids, "");

                        connection = DAOHANDLER.getDaoConnection();
                        // The transaction is set up before any write, so the single commit below
                        // covers the writes of all modules and a rollback in a catch undoes all of
                        // them.
                        DaoTransaction.setTransaction(connection, false);

                        if (actionCreate) {

                                dtoDocumentation.setDmpVersion(dmpVersion);

                                // In the create path all modules share this holder, and each one
                                // gets its own new verification and documentation UUIDs inside the
                                // insert.
                                isOk = insertDocumentationV4(dtoDocumentation, uuids, moduleArray, connection);


                        } else {
                                for (EDmpModule module : moduleArray) {
                                        // For each module the holder is rebuilt from the document
                                        // number and the module. Its verification UUID decides the
                                        // case: with actionDelete that row is deleted, if it is
                                        // null a new documentation is inserted, and otherwise the
                                        // existing one is updated. Only the last module's result
                                        // is left in isOk.
                                        uuids = UUIDFUNCTIONS.new UUIDs(dtoDocumentation.getDocumentNumber(), module);
                                        if (actionDelete) {
                                                final int affectedRows = DAOHANDLER.deleteVerificationByPrimaryKey(uuids.getVerification(),
                                                                                                                                        DtoStartParameter.getUserName(), connection);
                                                isOk = isOk(affectedRows);
                                        } else if (uuids.getVerification() == null) {

                                                isOk = insertDocumentationV4(dtoDocumentation, uuids, module, connection);

                                        } else {
                                                isOk = updateDocumentation(dtoDocumentation, uuids, module, connection);
                                        }
                                }
                        }
                        // This is reached only if no exception escaped. The finally block disposes
                        // the connection whether or not the commit runs.
                        DaoTransaction.commit(connection);

                } catch (final DaoException daoExeption) {
                        DaoTransaction.rollback(connection);
                        isOk = false;
                } catch (final DalException dalException) {
                        DaoTransaction.rollback(connection);
                        isOk = false;
                        // After the rollback, only MEDICALPERSON_NOT_EXIST, PATIENT_NOT_EXIST and
                        // PRACTICE_NOT_EXIST are passed to the caller. Any other DalException ends
                        // in a false return.
                        if (dalException.getDalError() == DalException.EDalError.MEDICALPERSON_NOT_EXIST
                                || dalException.getDalError() == DalException.EDalError.PATIENT_NOT_EXIST
                                || dalException.getDalError() == DalException.EDalError.PRACTICE_NOT_EXIST) {
                                throw dalException;
                        }
                } catch (final NumberFormatException numberFormat) {
                        new DalException(this, DalException.EDalError.NUMBER_FORMAT, numberFormat);
                        isOk = false;
                } catch (final Exception e) {
                        // Unexpected exceptions are logged after a rollback, and the call
                        // returns false.
                        DaoTransaction.rollback(connection);
                        isOk = false;
                        Logger.getInstance().error(this,
                                                   "Error updating documentation for patientGuid " + dtoDocumentation.getPatientGuid() + " and documentNumber "
                                                                           + dtoDocumentation.getDocumentNumber(),
                                                   e);
                } finally {
                        disposeConnection(connection);
                }
                return isOk;
        }

        /**
         * The results for each module are ignored, so true only means that no exception was
         * thrown. An empty collection returns true without writing anything.
         */
        private boolean insertDocumentationV4(final DtoDocumentation dtoDocumentation, final UuidFunctions.UUIDs uuids,
                                              final Collection<EDmpModule> moduleArray, final Connection connection)
                throws DalException, DaoException, IOException {
                boolean isOk = false;

                for (EDmpModule module : moduleArray) {
                        insertDocumentationV4(dtoDocumentation, uuids, module, connection);
                }
                isOk = true;
                return isOk;
        }

        /**
         * The verification row comes first, because its new UUID is inlined into the
         * ID_VERIFICATION column of the documentation insert. The documentation UUID must be set
         * before the field list, the INSERT and the XML blob use uuids.
         */
        @Deprecated
        private boolean insertDocumentationV4(final DtoDocumentation dtoDocumentation, final UuidFunctions.UUIDs uuids, final EDmpModule module,
                                              final Connection connection)
                throws DalException, DaoException,
                IOException {
                boolean isOk = false;
                uuids.setVerification(UUID.randomUUID());
                checkTransaction(DAOHANDLER.createVerificationByPrimaryKey(uuids.getVerification(),
                                                                           DtoStartParameter.getUserName(), connection), connection);

                uuids.setDocumentation(UUID.randomUUID());
                ArrayList<DaoSqlField> sqlFieldArray = createArrayListDocumentation(uuids, dtoDocumentation, module);
                fillArrayListModuleSpecificForInsert(sqlFieldArray, dtoDocumentation, module);
                final String addedLabValue = fillArrayListLaboratoryValues(sqlFieldArray, dtoDocumentation, module);
                // The DMP version and the two old file names are passed separately because the
                // callee appends them to sqlFieldArray after every field added above, which
                // matches their last place in the VALUES list.
                checkTransaction(insertDocumentationToDbImportV4(uuids, sqlFieldArray, addedLabValue, connection,
                                                                 dtoDocumentation.getDmpVersion(),
                                                                 dtoDocumentation.getOld_dispatch_file(),
                                                                 dtoDocumentation.getOld_xml_file()), connection);

                final ArrayList<DaoSqlField> xmlBlob = getXmlBlob(uuids, dtoDocumentation, module);
                checkTransaction(insertXmlBlobToDb(uuids, xmlBlob, connection), connection);
                insertMedicaments(uuids, dtoDocumentation, module, connection);

                isOk = true;
                return isOk;
        }

        /**
         * Null inputs become a single space, so each of the three appended fields carries a
         * non-null string. These fields are appended last because their three placeholders close
         * the VALUES list, after the optional laboratory placeholder.
         */
        @Deprecated
        private boolean insertDocumentationToDbImportV4(final UuidFunctions.UUIDs uuids, final ArrayList<DaoSqlField> sqlFieldArray,
                                                        String addedLabValue, final Connection connection, String dmpVersion,
                                                        String old_dispatch_file,
                                                        String old_xml_file)
                throws DaoException, IOException {
                if (dmpVersion == null) {
                        dmpVersion = " ";
                }
                if (old_dispatch_file == null) {
                        old_dispatch_file = " ";
                }
                if (old_xml_file == null) {
                        old_xml_file = " ";
                }
                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dmpVersion));
                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, old_dispatch_file));
                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, old_xml_file));

                int affectedRows = 0;
                String addValue = "";
                // A non-empty laboratory column is placed just before DMPVERSION, followed by a
                // comma, and gets one placeholder before the final three. Only the local parameter
                // is reassigned, so the caller's string does not change. addedLabValue must not be
                // null.
                if (!addedLabValue.isEmpty()) {
                        addValue = "?, ";
                        addedLabValue = addedLabValue + ", ";
                }

                // Six IDs are inlined as quoted UUID strings and BDT as the literal '0'. The 18
                // columns from REGISTERED to RECALLINTERVALL take 18 placeholders, then comes the
                // optional lab placeholder, then three for DMPVERSION, OLD_DISPATCH_FILE and
                // OLD_XML_FILE. Example: with a lab column, 18 + 1 + 3 = 22 values are bound, so
                // sqlFieldArray must hold 22 in that order; without one, it must hold 21.
                String query = "INSERT INTO  ADDON_CORE.DOCUMENTATION_SHORT"
                                               + " (ID_DOCUMENTATION, ID_PATIENT, ID_ORGANIZATION, ID_MEDICALPERSON,"
                                               + " ID_VERIFICATION, ID_LANR,"
                                               + " BDT, REGISTERED, CREATED, SIGNED, OVERDUE, WEIGHT, SERUMKREATININ,"
                                               + " SERUMKREATININUNIT, DMPCASE, DOCUMENTID, ID_DMPMODUL,"
                                               + " ID_DATAACCEPTANCE, DOCUMENTATIONSTATE, DOCUMENTATIONTYPE,"
                                               + " DISPATCHED, RECALL, RECALLFROM, RECALLUNTIL, RECALLINTERVALL, "
                                               + addedLabValue
                                               + "DMPVERSION, OLD_DISPATCH_FILE, OLD_XML_FILE)"
                                               + " VALUES ('"
                                               + uuids.getDocumentation().toString()
                                               + "', '"
                                               + uuids.getPatient().toString()
                                               + "', '"
                                               + uuids.getOrganization().toString()
                                               + "', '"
                                               + uuids.getMedicalperson().toString()
                                               + "', '"
                                               + uuids.getVerification().toString()
                                               + "', '"
                                               + uuids.getLanr().toString()
                                               + "', '0', ?, ?, ?, ?, ?, ?, ?, ?, ?,"
                                               + "?, ?, ?, ?, ?, ?, ?, ?, ?, "
                                               + addValue
                                               + "?, ?, ?)";

                // A DaoException here is not caught, so it passes up through insertDocumentationV4
                // to the outer catch, which rolls the whole transaction back.
                affectedRows = DAOHANDLER.updateQuery(query, sqlFieldArray, connection);

                return isOk(affectedRows);
        }

}
