package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CheckDto;
import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.DalException;
import com.cg.cgsw.addon.dal.DalHandler;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.dao.DaoTransaction;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.utilities.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

public class UpdateDocumentationFunctions extends CommonFunctions
{

    private final MedicamentFunctions MEDICAMENTFUNCTIONS = new MedicamentFunctions();
    private final UuidFunctions       UUIDFUNCTIONS       = new UuidFunctions();

    /**
     * Updates the documentation with the given documentation dto with the ID of the connection txn.
     * 
     * @param dtoDocumentation the documentation
     * @param moduleArray All modules that can have a documentation.
     * @param actionCreate True when a new documentation should be created.
     * @param actionDelete True when the documentations should be deleted.
     * @param txn The connection or null.
     * @return True, when no error occur.
     * @throws DalException In case of a missing medical person, patient or practice.
     */
    public boolean updateDocumentation(DtoDocumentation dtoDocumentation, Collection<EDmpModule> moduleArray,
            boolean actionCreate, boolean actionDelete, Connection txn) throws DalException
    {
        // The DTO must not be null. Its document number, patient and organization are filled in
        // before any module is handled.
        CheckDto.object(dtoDocumentation);
        boolean isOk = false;
        UuidFunctions.UUIDs uuids = UUIDFUNCTIONS.new UUIDs();

        Connection conn = null;
        boolean mustCommit = false;
        try
        {
            final String physicianID = DtoStartParameter.getPhysicianID();

            // A caller-supplied connection belongs to the caller. In that case this method neither
            // commits nor disposes it, and mustCommit being true means "leave the transaction
            // alone".
            if (txn != null)
            {
                mustCommit = true;
                conn = txn;
            }
            if (!mustCommit)
            {
                // Without a caller transaction, a fresh connection is opened with auto-commit off.
                // All modules then commit or roll back together in the commit further below.
                conn = DAOHANDLER.getDaoConnection();
                DaoTransaction.setTransaction(conn, false);
            }

            // set document id
            if ((dtoDocumentation.getDocumentNumber() == null) || dtoDocumentation.getDocumentNumber().isEmpty())
            {
                // get new document number from db
                dtoDocumentation.setDocumentNumber(new DalHandler().DocumentDal_getNewDocumentId());
            }

            // get ids for documentation (patient is for in doc handling)
            final String patId = dtoDocumentation.getPatientGuid();
            // A patient GUID on the DTO is taken as is. Without one, the patient is looked up by
            // the session BSNR, and a missing patient surfaces as a PATIENT_NOT_EXIST
            // DalException.
            if ((patId != null) && !patId.isEmpty())
            {
                uuids.setPatient(UUID.fromString(patId));
            }
            else
            {
                UUIDFUNCTIONS.searchPatientId(dtoDocumentation, DtoStartParameter.getSessionBSNR(), uuids, conn);
            }
            UUIDFUNCTIONS.searchOrganizationId(dtoDocumentation, uuids, conn);

            // On create, every module in moduleArray gets a new documentation, whether or not one
            // already exists under the same document number.
            if (actionCreate)
            { // the documents will be created
                UUIDFUNCTIONS.searchMedicalPerson(dtoDocumentation, uuids, conn, physicianID);
                isOk = insertDocumentation(dtoDocumentation, uuids, moduleArray, conn);
            }
            else
            {
                // all documents will be updated / created / deleted
                for (final EDmpModule module : moduleArray)
                {
                    // setting uuid of the current documentation, use the patient uuid of the current doc
                    final UUID patGuid = uuids.getPatient();
                    // The UUIDs are rebuilt for every module. Verification and documentation ids
                    // therefore belong to that module's stored row, and a null verification means
                    // nothing is stored for it yet.
                    uuids = UUIDFUNCTIONS.new UUIDs(dtoDocumentation.getDocumentNumber(), module, conn);
                    // Each module's documentation was found by document number and module, so its
                    // stored patient can differ. The patient resolved for this call wins, and it
                    // is carried from one module to the next.
                    if (!patGuid.equals(uuids.getPatient()))
                    {
                        uuids.setPatient(patGuid);
                    }
                    // A delete touches only the verification row of each module. isOk ends up
                    // holding the result of the last module processed.
                    if (actionDelete)
                    {
                        final int affectedRows = DAOHANDLER.deleteVerificationByPrimaryKey(uuids.getVerification(), DtoStartParameter.getUserName(), conn);
                        isOk = isOk(affectedRows);
                    }
                    else if (uuids.getVerification() == null)
                    {
                        UUIDFUNCTIONS.searchMedicalPerson(dtoDocumentation, uuids, conn, physicianID);
                        isOk = insertDocumentation(dtoDocumentation, uuids, module, conn);
                    }
                    else
                    {
                        isOk = updateDocumentation(dtoDocumentation, uuids, module, conn);
                    }
                }
            }
            if (!mustCommit)
            {
                DaoTransaction.commit(conn);
            }
        }
        catch (final DaoException daoExeption)
        {
            DaoTransaction.rollback(conn);
            return false;
        }
        catch (final DalException dalException)
        {
            DaoTransaction.rollback(conn);
            // Missing medical person, patient or practice are passed on to the caller after the
            // rollback. Every other DAL error becomes a plain false.
            if ((dalException.getDalError() == DalException.EDalError.MEDICALPERSON_NOT_EXIST)
                    || (dalException.getDalError() == DalException.EDalError.PATIENT_NOT_EXIST)
                    || (dalException.getDalError() == DalException.EDalError.PRACTICE_NOT_EXIST))
            {
                throw dalException;
            }
            return false;
        }
        catch (final NumberFormatException numberFormat)
        {
            new DalException(this, DalException.EDalError.NUMBER_FORMAT, numberFormat);
            return false;
        }
        catch (final Exception e)
        {
            Logger.getInstance().error(this,
                    "Error updating documentation for patientGuid " + dtoDocumentation.getPatientGuid() + " and documentNumber " + dtoDocumentation.getDocumentNumber(), e);
            DaoTransaction.rollback(conn);
            return false;
        }
        finally
        {
            // The connection is disposed only when this method opened it. A caller-supplied
            // connection stays open.
            if (!mustCommit)
            {
                disposeConnection(conn);
            }
        }
        return isOk;
    }

    /**
     * Updates the stored documentation of one module.
     * 
     * @param dtoDocumentation the documentation
     * @param uuids The uuids of the objects.
     * @param module The module of the documentation.
     * @param txn The connection.
     * @return True, when no error occur.
     * @throws DalException In case of failure.
     * @throws DaoException In case of an database error.
     * @throws IOException In case of a stream error.
     */
    protected boolean updateDocumentation(DtoDocumentation dtoDocumentation, UuidFunctions.UUIDs uuids, EDmpModule module, Connection txn) throws DalException, DaoException, IOException
    {
        boolean isOk = false;

        // modify verification
        final int verificationRowsAffect = DAOHANDLER.modifyVerificationByPrimaryKey(uuids.getVerification(), DtoStartParameter.getUserName(), txn);
        // The verification row is modified first. checkTransaction then judges the affected row
        // count before the documentation itself is changed.
        checkTransaction(verificationRowsAffect, txn);

        // The order here matters. Common fields, then module fields, then the lab value must match
        // the SET order in updateDocumentationToDb.
        final ArrayList<DaoSqlField> sqlFieldArray = createArrayListDocumentation(uuids, dtoDocumentation, module);

        // fill module specific values
        fillArrayListModuleSpecificForUpdate(sqlFieldArray, dtoDocumentation, module);

        // get laboratory values for changes in db
        final String addedLabValue = fillArrayListLaboratoryValues(sqlFieldArray, dtoDocumentation, module);

        // start update
        final boolean updatedRows = updateDocumentationToDb(uuids, sqlFieldArray, txn, addedLabValue);
        checkTransaction(updatedRows, txn);

        // update xmlBlob
        final ArrayList<DaoSqlField> xmlBlob = getXmlBlob(uuids, dtoDocumentation, module);
        // The XML attachment row is rewritten from a freshly generated file on every update.
        checkTransaction(updateXmlBlobToDb(uuids, xmlBlob, txn), txn);

        // update medicaments
        updateMedicaments(uuids, dtoDocumentation, module, txn);
        isOk = true;
        return isOk;
    }

    /**
     * This method creates a new entry in verification table and insert a new documentation into database.
     *
     * @param dtoDocumentation {@link DtoDocumentation}
     * @param uuids {@link UuidFunctions.UUIDs}
     * @param module Contains the current module
     * @param txn The connection.
     * @return True, when no error occur.
     * @throws IOException In case of a reading error.
     * @throws DaoException In case of an database error.
     * @throws DalException In case of an logical error.
     */
    private boolean insertDocumentation(DtoDocumentation dtoDocumentation, UuidFunctions.UUIDs uuids, EDmpModule module, Connection txn) throws DaoException, DalException, IOException
    {
        boolean isOk = false;
        // create verification
        uuids.setVerification(UUID.randomUUID());
        // A new verification row is written first, and its fresh UUID is stored in the
        // documentation row. The documentation UUID is also new for every inserted module.
        checkTransaction(DAOHANDLER.createVerificationByPrimaryKey(uuids.getVerification(), DtoStartParameter.getUserName(), txn), txn);

        // create documentation
        uuids.setDocumentation(UUID.randomUUID());

        // create sql field array
        final ArrayList<DaoSqlField> sqlFieldArray = createArrayListDocumentation(uuids, dtoDocumentation, module);

        // fill module specific values
        fillArrayListModuleSpecificForInsert(sqlFieldArray, dtoDocumentation, module);

        // adding laboratory values
        final String addedLabValue = fillArrayListLaboratoryValues(sqlFieldArray, dtoDocumentation, module);

        // start insert
        checkTransaction(insertDocumentationToDb(uuids, sqlFieldArray, addedLabValue, txn), txn);

        // The XML blob is inserted only after the documentation row, under the same documentation
        // UUID.
        final ArrayList<DaoSqlField> xmlBlob = getXmlBlob(uuids, dtoDocumentation, module);
        checkTransaction(insertXmlBlobToDb(uuids, xmlBlob, txn), txn);

        // create medicaments
        insertMedicaments(uuids, dtoDocumentation, module, txn);
        // set doctorguid for the dto
        dtoDocumentation.setDoctorGuid(uuids.getMedicalperson().toString());
        isOk = true;
        return isOk;
    }

    /**
     * This method insert a new documentations into database.
     *
     * @param dtoDocumentation {@link DtoDocumentation}
     * @param uuids {@link UuidFunctions.UUIDs}
     * @param moduleArray The modules to be created
     * @param txn The connection.
     * @return True, when no error occur.
     * @throws IOException In case of a reading error.
     * @throws DaoException In case of an database error.
     * @throws DalException In case of an logical error.
     */
    private boolean insertDocumentation(DtoDocumentation dtoDocumentation, UuidFunctions.UUIDs uuids, Collection<EDmpModule> moduleArray, Connection txn) throws DaoException, DalException, IOException
    {
        boolean isOk = false;
        // Every module gets its own verification and documentation UUIDs because the single-module
        // insert overwrites them in the shared uuids. The individual results are not combined, so
        // this always returns true once no exception occurs.
        for (final EDmpModule module : moduleArray)
        {
            insertDocumentation(dtoDocumentation, uuids, module, txn);
        }
        isOk = true;
        return isOk;
    }

    /**
     * This method insert a new documentation into database.
     *
     * @param uuids {@link UuidFunctions.UUIDs}
     * @param arrayList {@link ArrayList} of {@link DaoSqlField}
     * @param addedLabValue A database value from a field in the database or an emtpy string
     * @param txn The connection.
     * @return True, when no error occur.
     * @throws DaoException => In case of a DAO error
     */
    private boolean insertDocumentationToDb(UuidFunctions.UUIDs uuids, ArrayList<DaoSqlField> arrayList, String addedLabValue, Connection txn) throws DaoException, IOException
    {
        int affectedRows = 0;

        String addValue = "";
        // With a lab value, both the column list and the placeholder list grow by one. "HBA1C",
        // for example, turns into ", HBA1C" and ",? ".
        if (!addedLabValue.isEmpty())
        {
            addValue = ",? ";
            addedLabValue = ", " + addedLabValue;
        }

        // The bind parameters must line up with the order of sqlFieldArray. The first eleven come
        // from createArrayListDocumentation (REGISTERED up to QUARTER_KBV_MODULE). The next two
        // are module number and data acceptance, then state, type and dispatched, then the four
        // recall values. That makes 11 + 2 + 3 + 4 = 20 placeholders, plus one more when a lab
        // column is appended.
        affectedRows = DAOHANDLER.updateQuery(
                "INSERT INTO  ADDON_CORE.DOCUMENTATION_SHORT" + " (" + "ID_DOCUMENTATION, " +
                        "ID_PATIENT, " +
                        "ID_ORGANIZATION, " +
                        "ID_MEDICALPERSON, " +
                        "ID_VERIFICATION, " +
                        "ID_LANR, " +
                        "REGISTERED, " +
                        "CREATED, " +
                        "SIGNED, " +
                        "OVERDUE, " +
                        "WEIGHT, " +
                        "SERUMKREATININ, " +
                        "SERUMKREATININUNIT, " +
                        "DMPCASE, " +
                        "DOCUMENTID, " +
                        "YEAR_KBV_MODULE, " +
                        "QUARTER_KBV_MODULE, " +
                        "ID_DMPMODUL, " +
                        "ID_DATAACCEPTANCE, " +
                        "DOCUMENTATIONSTATE, " +
                        "DOCUMENTATIONTYPE, " +
                        "DISPATCHED, " +
                        "RECALL, " +
                        "RECALLFROM, " +
                        "RECALLUNTIL, " +
                        "RECALLINTERVALL " + addedLabValue + ") " +

                        "VALUES " + "('" + uuids.getDocumentation().toString() + "', " + "'" + uuids.getPatient().toString() + "', " + "'" + uuids.getOrganization().toString() + "', "
                        + "'" + uuids.getMedicalperson().toString() + "', " + "'" + uuids.getVerification().toString() + "', " + "'" + uuids.getLanr().toString() + "', "
                        + "?, ?, ?, ?, ?, ?, ?, ?, ?, " + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?" + addValue + ")", arrayList, txn);

        return isOk(affectedRows);
    }

    /**
     * This method insert a new documentation attachments entry into database.
     *
     * @param uuids {@link UuidFunctions.UUIDs}
     * @param xmlBlob {@link ArrayList} of {@link DaoSqlField}
     * @param txn The connection.
     * @return True, when no error occur.
     * @throws IOException In case of a reading error.
     * @throws DaoException In case of an database error.
     */
    public boolean insertXmlBlobToDb(UuidFunctions.UUIDs uuids, ArrayList<DaoSqlField> xmlBlob, Connection txn) throws DaoException, IOException
    {
        int affectedRows = 0;
        try
        {
            // The documentation UUID is written into the SQL text. Only the blob is bound.
            affectedRows = DAOHANDLER.updateQuery(
                    "INSERT INTO  ADDON_CORE.DOCUMENTATION_ATTACHMENTS" + " (" + "ID_DOCUMENTATION, " +
                            "XMLBLOB) " + "VALUES " + "('" + uuids.getDocumentation().toString() + "', " + "?)",
                    xmlBlob, txn);
        }
        finally
        {
            ((FileInputStream) xmlBlob.get(0).getSqlObject()).close();
        }

        return isOk(affectedRows);
    }

    /**
     * This method updates an existing documentation in the database.
     *
     * @param uuids {@link UuidFunctions.UUIDs}
     * @param arrayList {@link ArrayList} of {@link DaoSqlField}
     * @param txn The connection.
     * @param addedLabValue A database value from a field in the database or an emtpy string
     * @return True, when no error occur.
     * @throws DaoException => In case of a DAO error
     * @throws IOException => problems with InputStream
     */
    private boolean updateDocumentationToDb(UuidFunctions.UUIDs uuids, ArrayList<DaoSqlField> arrayList, Connection txn, String addedLabValue) throws DaoException, IOException
    {
        int affectedRows = 0;
        if (!addedLabValue.isEmpty())
        {
            // A lab column becomes an extra assignment such as ",DOC.HBA1C = ? ", whose value is
            // the last field in the list.
            addedLabValue = ",DOC." + addedLabValue + " = ? ";
        }

        // The update binds 18 fields: the eleven common ones, then state, type and dispatched,
        // then the four recall values. Module number and data acceptance are not part of the
        // update, which is why the update path uses fillArrayListModuleSpecificForUpdate directly.
        // ID_PATIENT and the WHERE key are written into the SQL text rather than bound.
        affectedRows = DAOHANDLER.updateQuery(
                "UPDATE  ADDON_CORE.DOCUMENTATION_SHORT AS DOC" + " " + "SET " + "DOC.BDT = '1', " + "DOC.REGISTERED = ?, "
                        + "DOC.ID_PATIENT = '" + uuids.getPatient().toString() + "', " + "DOC.CREATED = ?, "
                        + "DOC.SIGNED = ?, " + "DOC.OVERDUE = ?, " + "DOC.WEIGHT = ?, " + "DOC.SERUMKREATININ = ?, "
                        + "DOC.SERUMKREATININUNIT = ?, " + "DOC.DMPCASE = ?, " + "DOC.DOCUMENTID = ?, "
                        + "YEAR_KBV_MODULE = ?, " + "QUARTER_KBV_MODULE = ?, " + "DOC.DOCUMENTATIONSTATE = ?, "
                        + "DOC.DOCUMENTATIONTYPE = ?, " + "DOC.DISPATCHED = ?, " + "DOC.RECALL = ?,"
                        + "DOC.RECALLFROM = ?, " + "DOC.RECALLUNTIL = ?, " + "DOC.RECALLINTERVALL = ?"
                        + " " + addedLabValue + "WHERE DOC.ID_DOCUMENTATION = '" + uuids.getDocumentation().toString()
                        + "'",
                arrayList, txn);

        return isOk(affectedRows);
    }

    /**
     * This method updates the xml attachment of a documentation in the database.
     *
     * @param uuids {@link UuidFunctions.UUIDs}
     * @param xmlBlob {@link ArrayList} of {@link DaoSqlField}
     * @param txn The connection.
     * @return True, when no error occur.
     * @throws DaoException => In case of a DAO error
     * @throws IOException => problems with InputStream
     */
    private boolean updateXmlBlobToDb(UuidFunctions.UUIDs uuids, ArrayList<DaoSqlField> xmlBlob, Connection txn)
            throws DaoException, IOException
    {
        int affectedRows = 0;
        try
        {
            affectedRows = DAOHANDLER.updateQuery(
                    "UPDATE ADDON_CORE.DOCUMENTATION_ATTACHMENTS " + "SET " + "XMLBLOB = ? " + "WHERE "
                            + "ID_DOCUMENTATION = '" + uuids.getDocumentation().toString() + "'",
                    xmlBlob, txn);
        }
        finally
        {
            ((FileInputStream) xmlBlob.get(0).getSqlObject()).close();
        }

        return isOk(affectedRows);
    }

    /**
     * Creates the list of common sql field values of a documentation.
     *
     * @param uuids {@link UuidFunctions.UUIDs}
     * @param dtoDocumentation {@link DtoDocumentation}
     * @param module The current module
     * @return ArrayList<DaoSqlField> {@link ArrayList} of {@link DaoSqlField}
     * @throws DaoException => In case of a DAO error
     */
    protected ArrayList<DaoSqlField> createArrayListDocumentation(UuidFunctions.UUIDs uuids, DtoDocumentation dtoDocumentation,
            EDmpModule module)
            throws DaoException
    {
        // The field order is fixed: registered, created, signed, overdue, weight, two serum
        // creatinine fields, DMP case, document number, year, quarter. Both SQL statements rely on
        // this order.
        final ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();

        sqlFieldArray.add(
                new DaoSqlField(DaoSqlField.ESqlType.daoDate,
                        generateDateSql(dtoDocumentation.getState(module).getRegistered())));
        // Created is passed through formatDate first. A YYYY.MM.DD value is reordered into
        // DD.MM.YYYY before generateDateSql.
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate,
                generateDateSql(formatDate(dtoDocumentation.getState(module).getCreated()))));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate,
                generateDateSql(dtoDocumentation.getDocumentationEnd().getDocumentationSignature())));
        // Overdue is derived from the signature date: the end of its quarter plus 52 days.
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate,
                generateDateSql(getEndOfQuarterPlus52Days(
                        dtoDocumentation.getDocumentationEnd().getDocumentationSignature()))));
        sqlFieldArray.add(
                new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoDocumentation.getAnamnesisAll().getWeight()));

        // no serum creatinine values
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, ""));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, ""));

        sqlFieldArray.add(
                new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoDocumentation.getAdminData().getDmpCase()));

        // The document number must be numeric. A non-numeric value throws NumberFormatException,
        // which the public updateDocumentation catches and turns into false.
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger,
                Integer.valueOf(Integer.parseInt(dtoDocumentation.getDocumentNumber()))));

        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger,
                Integer.valueOf(dtoDocumentation.getState(module).getYearKbvModule())));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger,
                Integer.valueOf(dtoDocumentation.getState(module).getQuarterKbvModule())));
        return sqlFieldArray;
    }

    /**
     * Generates the xml file of the documentation and returns it as blob field.
     *
     * @param uuids {@link UuidFunctions.UUIDs}
     * @param dtoDocumentation {@link DtoDocumentation}
     * @param module The current module
     * @return ArrayList<DaoSqlField> {@link ArrayList} of {@link DaoSqlField}
     */
    public ArrayList<DaoSqlField> getXmlBlob(UuidFunctions.UUIDs uuids, DtoDocumentation dtoDocumentation, EDmpModule module)
    {
        final ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>(1);
        final XmlDocumentationFunctions xmlGenerator = new XmlDocumentationFunctions();
        // The XML file is generated under the documentation UUID. It is read back as a stream that
        // stays open until the insert or update method closes it.
        final File xmlFile = xmlGenerator.generateXmlFile(uuids.getDocumentation(), dtoDocumentation, module);
        FileInputStream input = null;
        try
        {
            input = new FileInputStream(xmlFile);
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBlob, input));
        }
        catch (final FileNotFoundException e)
        {
            // If the file cannot be opened, the returned list is empty.
            new DalException(this, DalException.EDalError.FILE_ERROR, e);
        }
        return sqlFieldArray;
    }

    /***
     * This method will check the module which has been invoked
     * and add all medicaments to the database
     * 
     * @param uuids The {@link UuidFunctions.UUIDs} object.
     * @param dtoDocumentation The data to store.
     * @param module Reference to the module being created
     * @param txn The connection.
     * @return True, when no error occur.
     * @throws DaoException => In case of a DAO error
     */
    protected boolean insertMedicaments(UuidFunctions.UUIDs uuids, DtoDocumentation dtoDocumentation, EDmpModule module,
            Connection txn) throws DaoException
    {
        boolean isOk = true;
        ArrayList<String> medList = null;
        switch (module)
        {
            case DM1:
                medList = MEDICAMENTFUNCTIONS.getMedicamentArrayDm1();
                // Each listed medicament is written as its own row. isOk only keeps the result of
                // the last row written.
                for (final String medicament : medList)
                {
                    isOk = MEDICAMENTFUNCTIONS.insertStringMedicament(uuids.getDocumentation().toString(),
                            MEDICAMENTFUNCTIONS.fillMedicamentInformationsDm1(dtoDocumentation.getMedicamentDm1(),
                                    medicament),
                            txn);
                }
                break;

            case DM2:
                medList = MEDICAMENTFUNCTIONS.getMedicamentArrayDm2();
                for (final String medicament : medList)
                {
                    isOk = MEDICAMENTFUNCTIONS.insertStringMedicament(uuids.getDocumentation().toString(),
                            MEDICAMENTFUNCTIONS.fillMedicamentInformationsDm2(dtoDocumentation.getMedicamentDm2(),
                                    medicament),
                            txn);
                }
                break;

            case KHK:
                medList = MEDICAMENTFUNCTIONS.getMedicamentArrayKhk();
                for (final String medicament : medList)
                {
                    isOk = MEDICAMENTFUNCTIONS.insertStringMedicament(uuids.getDocumentation().toString(),
                            MEDICAMENTFUNCTIONS.fillMedicamentInformationsKhk(dtoDocumentation.getMedicamentKhk(),
                                    medicament),
                            txn);
                }
                break;

            // AB and COPD medicaments go through the boolean variant, DM1, DM2 and KHK through the
            // string variant.
            case AB:
                medList = MEDICAMENTFUNCTIONS.getMedicamentArrayAb();
                for (final String medicament : medList)
                {
                    isOk = MEDICAMENTFUNCTIONS.insertBooleanMedicament(uuids.getDocumentation().toString(),
                            MEDICAMENTFUNCTIONS.fillMedicamentInformationsAb(dtoDocumentation.getMedicamentAb(),
                                    medicament),
                            txn);
                }
                break;
            case COPD:
                medList = MEDICAMENTFUNCTIONS.getMedicamentArrayCopd();
                for (final String medicament : medList)
                {
                    isOk = MEDICAMENTFUNCTIONS.insertBooleanMedicament(uuids.getDocumentation().toString(),
                            MEDICAMENTFUNCTIONS.fillMedicamentInformationsCopd(dtoDocumentation.getMedicamentCopd(),
                                    medicament),
                            txn);
                }
                break;
                // Other modules have no medicament rows, and true is returned for them.
                default:
                break;
        }
        return isOk;
    }

    /***
     * This method updates all medicaments table to the documentation
     * which has been created.
     * 
     * @param uuids The {@link UuidFunctions.UUIDs} object.
     * @param dtoDocumentation The data to store.
     * @param module The module of the documentation.
     * @param txn The connection.
     * @return True, when no error occur.
     * 
     * @throws DaoException => In case of a DAO error
     */
    private boolean updateMedicaments(UuidFunctions.UUIDs uuids, DtoDocumentation dtoDocumentation, EDmpModule module, Connection txn)
            throws DaoException
    {
        boolean isOk = true;
        ArrayList<String> medListDm1 = null;
        switch (module)
        {
            case DM1:
                final Object medicamentDM1 = dtoDocumentation.getMedicamentDm1();
                medListDm1 = MEDICAMENTFUNCTIONS.getMedicamentArrayDm1();
                for (final String medicament : medListDm1)
                {
                    isOk = MEDICAMENTFUNCTIONS.updateStringMedicament(uuids.getDocumentation().toString(),
                            MEDICAMENTFUNCTIONS.fillMedicamentInformationsDm1(medicamentDM1, medicament), txn);
                }
                break;

            case DM2:
                medListDm1 = MEDICAMENTFUNCTIONS.getMedicamentArrayDm2();
                for (final String medicament : medListDm1)
                {
                    isOk = MEDICAMENTFUNCTIONS.updateStringMedicament(uuids.getDocumentation().toString(),
                            MEDICAMENTFUNCTIONS.fillMedicamentInformationsDm2(dtoDocumentation.getMedicamentDm2(),
                                    medicament),
                            txn);
                }
                break;

            case KHK:
                medListDm1 = MEDICAMENTFUNCTIONS.getMedicamentArrayKhk();
                for (final String medicament : medListDm1)
                {
                    isOk = MEDICAMENTFUNCTIONS.updateStringMedicament(uuids.getDocumentation().toString(),
                            MEDICAMENTFUNCTIONS.fillMedicamentInformationsKhk(dtoDocumentation.getMedicamentKhk(),
                                    medicament),
                            txn);
                }
                break;

            case AB:
                final Object medicamentAb = dtoDocumentation.getMedicamentAb();
                final ArrayList<String> medListAb = MEDICAMENTFUNCTIONS.getMedicamentArrayAb();
                for (final String medicament : medListAb)
                {
                    isOk = MEDICAMENTFUNCTIONS.updateBooleanMedicament(uuids.getDocumentation().toString(),
                            MEDICAMENTFUNCTIONS.fillMedicamentInformationsAb(medicamentAb, medicament), txn);
                }
                break;

            case COPD:
                medListDm1 = MEDICAMENTFUNCTIONS.getMedicamentArrayCopd();
                for (final String medicament : medListDm1)
                {
                    isOk = MEDICAMENTFUNCTIONS.updateBooleanMedicament(uuids.getDocumentation().toString(),
                            MEDICAMENTFUNCTIONS.fillMedicamentInformationsCopd(dtoDocumentation.getMedicamentCopd(),
                                    medicament),
                            txn);
                }
                break;
            // BK has no medicaments to update.
            case BK:
                isOk = true;
                break;
                default:
                break;
        }

        return isOk;
    }

    /**
     * Fill the recall date in an ArrayList.
     *
     * @param sqlFieldArray The ArrayList to fill.
     * @param dtoDocumentation Object to get the recall date from.
     * @param dmpModul Containing the current module.
     */
    private void fillArrayListRecallDate(ArrayList<DaoSqlField> sqlFieldArray, DtoDocumentation dtoDocumentation, EDmpModule dmpModul) throws DaoException
    {
        // Recall date, from, until and interval are bound in this order, matching RECALL,
        // RECALLFROM, RECALLUNTIL and RECALLINTERVALL in both statements.
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, generateDateSql(getRecallDate(dmpModul, dtoDocumentation))));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, generateDateSql(getRecallFrom(dmpModul, dtoDocumentation))));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, generateDateSql(getRecallUntil(dmpModul, dtoDocumentation))));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getRecallIntervall(dmpModul, dtoDocumentation)));
    }

    protected void fillArrayListModuleSpecificForInsert(ArrayList<DaoSqlField> sqlFieldArray, DtoDocumentation dtoDocumentation, EDmpModule module) throws DaoException
    {
        // Module number and data acceptance are bound only on insert, right after the eleven
        // common fields, and before the fields that insert and update share.
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.valueOf(module.getModuleNumber())));
        try
        {
            // A numeric data acceptance id is resolved to its DATAACCEPTANCE primary key. A
            // non-numeric id is stored unchanged.
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,
                    DAOHANDLER.findPrimaryKeyByField("DATAACCEPTANCE", "DATAACCEPTANCEID",
                            Integer.parseInt(dtoDocumentation.getState(module.getModuleNumber()).getDataacceptanceId()))));
        }
        catch (final NumberFormatException e)
        {
            // not a numeric id, store the value itself
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,
                    dtoDocumentation.getState(module.getModuleNumber()).getDataacceptanceId()));
        }
        // The insert then appends the same state, type, dispatched and recall fields that the
        // update uses.
        fillArrayListModuleSpecificForUpdate(sqlFieldArray, dtoDocumentation, module);
    }

    private void fillArrayListModuleSpecificForUpdate(ArrayList<DaoSqlField> sqlFieldArray, DtoDocumentation dtoDocumentation, EDmpModule module) throws DaoException
    {
        // State, type and dispatched date come from the state of this module, looked up by module
        // number.
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoDocumentation.getState(module.getModuleNumber()).getDocumentationState()));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoDocumentation.getState(module.getModuleNumber()).getDocumentationType()));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate,
                generateDateSql(dtoDocumentation.getState(module.getModuleNumber()).getDispatchedDate())));

        // recall
        fillArrayListRecallDate(sqlFieldArray, dtoDocumentation, module);

    }

    /**
     * Fill the sqlField Array with values for saving into db
     * for specific laboratory values
     * 
     * @param sqlFieldArray The sql array.
     * @param dtoDocumentation The data.
     * @param module ContainingThe Current module.
     * @return The column name of the added laboratory value or an empty string
     */
    protected String fillArrayListLaboratoryValues(ArrayList<DaoSqlField> sqlFieldArray,
            DtoDocumentation dtoDocumentation, EDmpModule module)
    {
        // Exactly one field is appended for DM1, DM2, AB and COPD. Other modules add nothing and
        // return an empty string, and then the SQL gains no extra column.
        DaoSqlField daoSqlField = null;
        String addedLabValue = "";

        switch (module)
        {
            case DM1:
                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,
                        dtoDocumentation.getAnamnesisDm1().getHba1c()));
                // The returned name is used as a column in the SQL text, so it has to match a
                // DOCUMENTATION_SHORT column.
                addedLabValue = "HBA1C";
                break;
            case DM2:
                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,
                        dtoDocumentation.getAnamnesisDm2().getHba1c()));
                addedLabValue = "HBA1C";
                break;
            case AB:
                daoSqlField = new DaoSqlField(DaoSqlField.ESqlType.daoString,
                        (dtoDocumentation.getAnamnesisAb().getPeakFlow()));
                sqlFieldArray.add(daoSqlField);
                addedLabValue = "PEAKFLOW";
                break;
            case COPD:
                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,
                        (dtoDocumentation.getAnamnesisCopd().getFev1())));
                addedLabValue = "FEV1";
                break;
                default:
                break;
        }
        return addedLabValue;
    }

    /**
     * Reverses a date given as YYYY.MM.DD into DD.MM.YYYY.
     * 
     * @param date The current date.
     * @return The format date.
     */
    public String formatDate(String date)
    {
        // comes with YYYY.MM.DD
        if (date.contains("."))
        {
            final String seperator = ".";
            final String[] dateArray = date.split("[.]");
            // Only a four-character first part is reordered. YYYY.MM.DD becomes DD.MM.YYYY, while
            // a value already in DD.MM.YYYY keeps its form. A date without dots is returned
            // unchanged, and the value must not be null.
            if (dateArray[0].length() == 4)
            {
                date = dateArray[2] + seperator + dateArray[1] + seperator + dateArray[0];
            }
        }
        return date;
    }
}
