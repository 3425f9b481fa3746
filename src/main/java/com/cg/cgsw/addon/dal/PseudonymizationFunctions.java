/*
 * Overwrites a patient's personal data for GDPR inside one database transaction and, on
 * anonymization, also deletes the patient and their documentations. The public entry point opens a
 * connection and calls DaoTransaction.setTransaction(connection, false). It then runs the person,
 * contact, card, documentation and health pass writes on that shared connection, passing most
 * results to checkTransaction, and commits or rolls back at the end. Person, contact and card
 * values come from the passed DtoPatientShow, while documentation, medicament and health pass rows
 * get fixed literals. The card id and documentation list lookups go through DAOHANDLER without the
 * transaction connection, and PseudonymizationType decides which blobs are nulled and whether rows
 * are deleted.
 */
package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.dao.DaoSqlField.ESqlType;
import com.cg.cgsw.addon.dao.DaoTransaction;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientShow;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.utilities.logger.Logger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Class for sql pseudonymization.
 *
 */
public class PseudonymizationFunctions extends CommonFunctions
{
      /**
       * Enum Type for pseudonymization.
       *
       */
      public enum PseudonymizationType
      {
            /** Pseudonymize. */
            PSEUDONYMIZE,
            /** Anonymize. */
            ANONYMIZE
      }

      /**
       * Helper class for documentation.
       *
       */
      private class DocTuple
      {
            /** String. */
            String documentationGuId;
            /** String. */
            String documentationId;
            /** Enum. */
            EDmpModule dmpType;

            /**
             * Constructor.
             *
             * @param documentationGuId - string
             * @param documentationId - string
             * @param dmpType -enum
             */
            DocTuple(final String documentationGuId, final String documentationId,
                  final EDmpModule dmpType)
            {
                  // DocTuple pairs the documentation GUID, which the update queries key on, with
                  // the document id and DMP module that deleteDocumentationByBsnr needs; only
                  // getPatientDocumentations creates these.
                  this.documentationGuId = documentationGuId;
                  this.documentationId = documentationId;
                  this.dmpType = dmpType;
            }
      }

      /**
       * Overwrites the patient data for GDPR within one transaction. On anonymization the
       * health pass is cleared and the patient is deleted as well.
       *
       * @param dtoPatientShow - dto
       * @param bsnr - string
       * @param type - enum
       * @return - boolean
       */
      public boolean overwritePatientDataForGDPR(final DtoPatientShow dtoPatientShow,
            final String bsnr,
            final PseudonymizationType type)
      {
            boolean isOk = true;
            DalPatient dalPatient;
            String personId;

            dalPatient = new DalPatient();
            // The person id is looked up through DalPatient before any connection is opened, so
            // this read is not part of the transaction; a null id skips both the person and the
            // contact update below.
            personId = dalPatient.getPatientPersonId(dtoPatientShow.getPatUuid());
            Connection connection = null;
            try
            {
                  // This single connection is handed to every update and delete below, so they are
                  // committed or rolled back together; it is released in the finally block
                  // whatever the outcome.
                  connection = DAOHANDLER.getDaoConnection();
                  // Called before the first write; from here on every write uses this same
                  // connection until the commit or one of the rollbacks.
                  DaoTransaction.setTransaction(connection, false);
                  if (personId != null)
                  {
                        // Each update's boolean result is passed together with the connection to
                        // checkTransaction; the person row and then its contact rows are written,
                        // both keyed on the same personId.
                        checkTransaction(overWritePersonForGDPR(connection, dtoPatientShow,
                              personId), connection);
                        checkTransaction(overwriteContactsForGDPR(connection, dtoPatientShow,
                              personId), connection);
                  }
                  // getIdCard swallows its own errors and returns null when no PATIENT row matches
                  // or the query fails, so in those cases the card update is skipped instead of
                  // ending the run.
                  final String idCard = getIdCard(dtoPatientShow);
                  if (idCard != null)
                  {
                        checkTransaction(overWriteCardForGDPR(connection, dtoPatientShow, idCard),
                              connection);
                  }

                  // Runs for both types; it reports failure by throwing DalException or
                  // DaoException rather than returning a flag, and either one lands in the catch
                  // blocks below and rolls back everything written so far.
                  clearDocumentationsForPatient(connection, dtoPatientShow, bsnr, type);
                  // Only anonymization removes data: the health pass fields are blanked and then
                  // the patient is deleted for this bsnr, after the documentations have already
                  // been handled above.
                  if (type == PseudonymizationType.ANONYMIZE)
                  {
                        // The patient UUID string is the ID_PATIENT key here, as in getIdCard and
                        // getPatientDocumentations, whereas deletePatientByBsnr below takes
                        // getPatientId instead.
                        clearHealtpassForPatient(connection, dtoPatientShow.getPatUuid()
                              .toString());
                        checkTransaction(
                              dalPatient.deletePatientByBsnr(connection,
                                    dtoPatientShow.getPatientId(), bsnr), connection);
                  }
                  // Reached only if no DaoException or DalException escaped any of the steps
                  // above.
                  DaoTransaction.commit(connection);
            }
            catch (final DaoException e)
            {
                  // The rollback undoes every write made on this connection; the error is only
                  // logged at debug level and reaches the caller as a false result. The
                  // DalException branch below does the same.
                  DaoTransaction.rollback(connection);
                  Logger.getInstance().debug(this, e);
                  isOk = false;
            }
            catch (final DalException e)
            {
                  DaoTransaction.rollback(connection);
                  Logger.getInstance().debug(this, e);
                  isOk = false;
            }
            finally
            {
                  // disposeConnection runs on every path, after the commit as well as after a
                  // rollback.
                  disposeConnection(connection);
            }
            // True only when the commit line was reached without an exception.
            return isOk;
      }

      /**
       * Overwrite a contact with anonymized data.
       *
       * @param connection - db connection
       * @param dtoPatientShow - dto
       * @param personId - string
       * @return - boolean
       */
      private boolean overwriteContactsForGDPR(final Connection connection,
            final DtoPatientShow dtoPatientShow, final String personId)
      {
            // Starts false, so a patient with no contacts, or a failing update, yields false.
            boolean isOk = false;

            // Only the first contact's values are used, yet the UPDATE matches every CONTACT row
            // with this ID_PERSON, so if a person has several contacts they all receive the first
            // contact's values.
            if (dtoPatientShow.getContacts().length > 0)
            {
                  // Field order must match the placeholders: twelve SET values in column order,
                  // then personId for the WHERE clause. The country code is written to ID_COUNTRY
                  // as it stands, unlike the person update, which maps it through getCountryId.
                  final ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
                  sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow
                        .getContacts()[0]
                        .getStreet()));
                  sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow
                        .getContacts()[0]
                        .getStreetnr()));
                  sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow
                        .getContacts()[0]
                        .getResidence()));
                  sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow
                        .getContacts()[0]
                        .getZipcode()));
                  sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow
                        .getContacts()[0]
                        .getPhone()));
                  sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow
                        .getContacts()[0]
                        .getEmail()));
                  sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow
                        .getContacts()[0]
                        .getCountrycode()));
                  sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow
                        .getContacts()[0]
                        .getAdressline()));
                  sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow
                        .getContacts()[0]
                        .getPostboxzipcode()));
                  sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow
                        .getContacts()[0]
                        .getPostboxzipnumber()));
                  sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow
                        .getContacts()[0]
                        .getPostboxresidence()));
                  sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow
                        .getContacts()[0]
                        .getPostboxcountrycode()));
                  sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, personId));

                  int affectedRows = 0;
                  try
                  {
                        // A DaoException here is caught below and only logged, so the caller
                        // learns of a failure solely through the false return, not through an
                        // exception.
                        affectedRows = DAOHANDLER
                              .updateQuery(
                                    "UPDATE ADDON_CORE.CONTACT SET STREET = ?, STREETNR = ?, "
                                          + "RESIDENCE = ?, ZIPCODE = ?, PHONE = ?, EMAIL = ?, ID_COUNTRY = ?, ADDRESS_LINE = ?, "
                                          + "POST_BOX_ZIPCODE = ?, POST_BOX_ZIPNUMBER = ?, POST_BOX_RESIDENCE = ?, POST_BOX_COUNTRYCODE = ? "
                                          + "WHERE ID_PERSON = ?",
                                    sqlFieldArray, connection);
                        // The affected row count is turned into the result by isOk.
                        isOk = isOk(affectedRows);
                  }
                  catch (final DaoException e)
                  {
                        Logger.getInstance().debug(this, e);
                  }

            }
            return isOk;
      }

      /**
       * Get idCard from patient.
       *
       * @param dtoPatientShow - dto
       * @return - idCard string
       */
      private String getIdCard(final DtoPatientShow dtoPatientShow)
      {
            // Stays null when no PATIENT row matches the UUID, which the caller treats as having
            // no card to overwrite.
            String idCard = null;

            ResultSet resultSet = null;
            ArrayList<DaoSqlField> sqlFieldArray = null;

            try
            {
                  sqlFieldArray = new ArrayList<DaoSqlField>();
                  sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow
                        .getPatUuid()
                        .toString()));

                  // getQuery is called without a connection, so this read runs outside the
                  // caller's transaction.
                  resultSet = DAOHANDLER
                        .getQuery(
                              "SELECT PAT.ID_CARD FROM ADDON_CORE.PATIENT AS PAT WHERE PAT.ID_PATIENT = ? ",
                              sqlFieldArray);

                  if (resultSet.next())
                  {
                        idCard = readString(resultSet, "ID_CARD");
                        // A second row raises INCONCLUSIVE, but that exception is caught below and
                        // only logged, and idCard already holds the first row's value, so that
                        // value is still returned.
                        if (resultSet.next())
                        {
                              // We expect one. If not we have a mess
                              throw new DalException(
                                    this, DalException.EDalError.INCONCLUSIVE);
                        }
                  }
            }
            catch (final DaoException e)
            {
                  // All three exception types are logged and swallowed, so this method never
                  // throws; on a query error idCard is still null.
                  Logger.getInstance().debug(this, e);
            }
            catch (final SQLException e)
            {
                  Logger.getInstance().debug(this, e);
            }
            catch (final DalException e)
            {
                  Logger.getInstance().debug(this, e);
            }

            return idCard;
      }

      /**
       * Overwrite a person with ananymized data.
       *
       * @param connection - db connection
       * @param dtoPatientShow - dto
       * @param personId - string
       * @return - boolean
       * @throws DaoException - if something went wrong.
       */
      private boolean overWritePersonForGDPR(final Connection connection,
            final DtoPatientShow dtoPatientShow, final String personId) throws DaoException
      {
            // Nine parameters: eight SET values in column order, then personId. Values are written
            // exactly as the DTO holds them, so the replacement data must be placed in the DTO
            // before the call; only the country goes through getCountryId.
            final ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getLastname()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getFirstname()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow
                  .getAdditionalname()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getTitle()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getBirthday()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, getCountryId(dtoPatientShow.getCountry())));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getHeadword()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getGender()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, personId));

            // Unlike the contact update, a DaoException is not caught here and propagates, which
            // ends in the rollback of overwritePatientDataForGDPR.
            final int affectedRows = DAOHANDLER
                  .updateQuery(
                        "UPDATE ADDON_CORE.PERSON AS PER "
                              + "SET PER.LASTNAME = ?, PER.FIRSTNAME = ?, PER.ADDITIONALNAME = ?, PER.TITLE = ?, PER.BIRTHDAY = ?, "
                              + "PER.ID_COUNTRY = ?, PER.HEAD_WORD = ?, PER.SEX = ? "
                              + "WHERE PER.ID_PERSON = ?",
                        sqlFieldArray, connection);
            final boolean isOk = isOk(affectedRows);
            return isOk;
      }

      /**
       * Overwrite a card with ananymized data.
       *
       * @param connection - db connection
       * @param dtoPatientShow - dto
       * @param cardId - string
       * @return - boolean
       * @throws DaoException - if something went wrong.
       */
      private boolean overWriteCardForGDPR(final Connection connection,
            final DtoPatientShow dtoPatientShow, final String cardId) throws DaoException
      {
            // Ten parameters in placeholder order: the record type bound as an integer, eight card
            // values, then cardId. The insurance kind is mapped via getInsuranceKindId, and the
            // person group and insurance type via getKeyByName, before binding.
            final ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger,
                  Integer.valueOf(dtoPatientShow.getRecordtyp())));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getCardnr()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getWop()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow
                  .getInsurancenr()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow
                  .getInsurancestate()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, getInsuranceKindId(dtoPatientShow.getInsurancekind())));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, getKeyByName(dtoPatientShow
                  .getCustompersongroup())));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow
                  .getInsurancebegin()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, getKeyByName(dtoPatientShow
                  .getInsurancetype())));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, cardId));
            final int affectedRows = DAOHANDLER
                  .updateQuery(
                        "UPDATE ADDON_CORE.CARD SET RECORDTYPE = ?, CARDNR = ?, WOP = ?, INSURANCENR "
                              + "= ?, INSURANCESTATE = ?, ID_INSURANCEKIND = ?, CUSTOM_PERSON_GROUP = ?, INSURANCE_BEGIN = ?, INSURANCE_TYPE = ? "
                              + "WHERE ID_CARD = ?",
                        sqlFieldArray, connection);
            final boolean isOk = isOk(affectedRows);
            return isOk;
      }

      /**
       * Clear all documentations of a patient.
       *
       * @param connection - db connection
       * @param dtoPatientShow - dto
       * @param bsnr - string
       * @param type - enum
       * @throws DalException - if something went wrong
       * @throws DaoException - if something went wrong
       */
      public void clearDocumentationsForPatient(final Connection connection,
            final DtoPatientShow dtoPatientShow, final String bsnr, final PseudonymizationType type)
                  throws DalException, DaoException
      {
            // One DalDocumentation instance serves every delete in the loop below.
            final DalDocumentation dalDocumentation = new DalDocumentation();
            // The documentation list is read outside the caller's connection; if that query fails
            // it comes back as null and the whole run is ended with a DalException.
            final ArrayList<DocTuple> documentations = getPatientDocumentations(dtoPatientShow
                  .getPatUuid()
                  .toString(),
                  bsnr);
            if (documentations == null)
            {
                  throw new DalException(this, DalException.EDalError.SQL);
            }
            // For each documentation the attachments are handled first; with ANONYMIZE the short
            // record and its medicament rows are then overwritten and finally the documentation is
            // deleted by document id and DMP module for this bsnr. An empty list does nothing and
            // the method returns normally.
            for (DocTuple doc : documentations)
            {
                  checkTransaction(clearDocumentationAttachments(connection, doc.documentationGuId,
                        type),
                        connection);
                  if (type == PseudonymizationType.ANONYMIZE)
                  {
                        checkTransaction(clearDocumentation(connection, doc.documentationGuId),
                              connection);
                        checkTransaction(
                              clearDocumentation2PermanentMedicament(connection,
                                    doc.documentationGuId),
                              connection);
                        checkTransaction(
                              dalDocumentation.deleteDocumentationByBsnr(connection,
                                    doc.documentationId, doc.dmpType, bsnr),
                              connection);
                  }
            }
      }

      /**
       * Overwrite documentation with anonymized data.
       *
       * @param connection - db connection
       * @param docId - string
       * @return - boolean
       * @throws DaoException - if something went wrong
       */
      private boolean clearDocumentation(final Connection connection, final String docId)
            throws DaoException
      {
            final ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
            // Fixed values, not taken from the DTO: DMPCASE becomes "x", REGISTERED the literal
            // date string, and WEIGHT plus the five lab columns empty strings; docId is the ninth
            // parameter, for the WHERE clause.
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "x"));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ""));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "2000-01-01"));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ""));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ""));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ""));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ""));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ""));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, docId));

            final int affectedRows = DAOHANDLER
                  .updateQuery(
                        "UPDATE ADDON_CORE.DOCUMENTATION_SHORT SET DMPCASE = ?, WEIGHT = ?, REGISTERED = ?, "
                              + "SERUMKREATININ = ?, SERUMKREATININUNIT = ?, HBA1C = ?, FEV1 = ?, PEAKFLOW = ?  "
                              + "WHERE ID_DOCUMENTATION = ?",
                        sqlFieldArray, connection);
            final boolean isOk = isOk(affectedRows);
            return isOk;
      }

      /**
       * Overwrite documentation attachments with anonymized data.
       *
       * @param connection - db connection
       * @param docId - string
       * @param type - enum
       * @return - boolean
       * @throws DaoException - if something went wrong
       */
      private boolean clearDocumentationAttachments(final Connection connection,
            final String docId, final PseudonymizationType type) throws DaoException
      {
            // Stays empty for PSEUDONYMIZE, so the statement sets only XMLKBVFILE.
            String blobString = "";
            final ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoBlob, null));

            // Example: PSEUDONYMIZE binds [null blob, docId] against two placeholders; ANONYMIZE
            // binds [null blob, null blob, docId] against three, because the extra SET clause is
            // appended before WHERE.
            if (type == PseudonymizationType.ANONYMIZE)
            {
                  sqlFieldArray.add(new DaoSqlField(ESqlType.daoBlob, null));
                  blobString = ", DOC.XMLBLOB = ? ";
            }
            // docId must be added after the optional second blob so it lines up with the final
            // WHERE placeholder in both variants.
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, docId));
            final int affectedRows = DAOHANDLER
                  .updateQuery(
                        "UPDATE  ADDON_CORE.DOCUMENTATION_ATTACHMENTS AS DOC "
                              + "SET DOC.XMLKBVFILE = ? " + blobString
                              + " "
                              + "WHERE DOC.ID_DOCUMENTATION = ?",
                        sqlFieldArray, connection);
            final boolean isOk = isOk(affectedRows);
            return isOk;
      }

      /**
       * Clear permanent medicament of a documentation.
       *
       * @param connection - db connection
       * @param docId - string
       * @return - boolean
       * @throws DaoException - if something went wrong
       */
      private boolean clearDocumentation2PermanentMedicament(final Connection connection,
            final String docId) throws DaoException
      {
            final ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
            // The five flag columns are set to empty strings and docId is the sixth parameter;
            // every medicament row linked to this documentation is updated.
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ""));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ""));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ""));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ""));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ""));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, docId));

            final int affectedRows = DAOHANDLER
                  .updateQuery(
                        "UPDATE  ADDON_CORE.DOCUMENTATION_2_PERMANENTMEDICAMENT SET SELECTED = ?, "
                              + "KONTRA = ?, PERMANENT = ?, NEEDED = ?, NOTHING = ? WHERE "
                              + "ID_DOCUMENTATION = ?",
                        sqlFieldArray, connection);
            final boolean isOk = isOk(affectedRows);
            return isOk;
      }

      /**
       * Get documentations of a certain patient.
       *
       * @param patientId - string
       * @param bsnr - string
       * @return - ArrayList of documentations
       */
      private ArrayList<DocTuple> getPatientDocumentations(final String patientId,
            final String bsnr)
      {
            // With no matching documentations an empty list is returned, while null is reserved
            // for query errors; the caller relies on that difference.
            final ArrayList<DocTuple> documentations = new ArrayList<DocTuple>();

            ResultSet resultSet = null;
            ArrayList<DaoSqlField> sqlFieldArray = null;

            try
            {
                  sqlFieldArray = new ArrayList<DaoSqlField>();
                  sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, patientId));
                  // The bsnr is turned into the organization key via getOrganizationPrimaryKey, so
                  // only this organization's documentations of the patient are collected and
                  // processed.
                  sqlFieldArray.add(new DaoSqlField(ESqlType.daoString,
                        getOrganizationPrimaryKey(bsnr)));

                  // Like getIdCard, this query runs without the transaction connection.
                  resultSet = DAOHANDLER
                        .getQuery(
                              "SELECT ID_DOCUMENTATION, DOCUMENTID, ID_DMPMODUL FROM "
                                    + "ADDON_CORE.DOCUMENTATION_SHORT WHERE ID_PATIENT = ? AND ID_ORGANIZATION = ? ",
                              sqlFieldArray);

                  while (resultSet.next())
                  {
                        final String docGuId = readString(resultSet, "ID_DOCUMENTATION");
                        final String docId = readString(resultSet, "DOCUMENTID");
                        // The numeric ID_DMPMODUL is mapped to EDmpModule, which
                        // deleteDocumentationByBsnr later receives.
                        final EDmpModule dmpModul = EDmpModule
                              .getEnumBasedOnModulNr(readInteger(resultSet, "ID_DMPMODUL"));

                        documentations.add(new DocTuple(docGuId, docId, dmpModul));
                  }
            }
            catch (final DaoException e)
            {
                  // A query error is logged and null is returned, so the caller can stop.
                  Logger.getInstance().debug(this, e);
                  return null;
            }
            catch (final SQLException e)
            {
                  // A failure while reading rows is treated the same way: null is returned and any
                  // rows already collected are dropped.
                  Logger.getInstance().debug(this, e);
                  return null;
            }

            return documentations;
      }

      /**
       * Clear the health pass of a patient.
       *
       * @param connection - db connection
       * @param patientUuid - string
       * @return - boolean
       * @throws DaoException - if something went wrong
       */
      private boolean clearHealtpassForPatient(final Connection connection, final String patientUuid)
            throws DaoException
      {
            // Thirty-five SET values followed by ID_PATIENT as the thirty-sixth; each trailing
            // comment names the column its value fills, so a new column needs both an SQL
            // placeholder and a field at the same position.
            final ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // WIEGHT
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // BLOOD_PRESSURE_S
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // BLOOD_PRESSURE_D
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // GLUCOSE_FROM
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // GLUCOSE_UNTIL
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // GLUCOSE_UNIT
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // HBA1C
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // HYPOGLYKAMIEN
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // SELFCONTROL
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // FOOT
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // CHOLESTERIN
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // CHOLESTERIN_UNIT
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // HDL_CHOLESTERIN
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // LDL_CHOLESTERIN
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // HLDL_CHOLESTERIN_UNIT
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // TRIGLYCERIDE
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // TRIGLYCERIDE_UNIT
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // MIKROALBUMINURIE
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // SERUM_KREATININ
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // SERUM_KREATININ_UNIT
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // AUGENBEFUND
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // PHYSICAL_EXAMINATION
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // ILLNESS
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // INVESTIGATION
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // SICK_DAYS
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // HOSPITAL_DAYS
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // INJECTION_LOCATIONS
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // SMOKING
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // WELL_BEING
            // PASS_DATE is the only non-string value; it is bound as daoDate from a fixed date
            // built by generateDateSql, while every other column is blanked.
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, generateDateSql("1800-01-01"))); // PASS_DATE
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // AGREEMENT
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // AGREEMENT2
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // HBA1C_UNIT
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // EGFR
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "")); // WAIST_SIZE
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, patientUuid)); // ID_PATIENT

            // Keyed on the patient UUID string, so every HEALTH_PASS row of the patient is
            // blanked; a DaoException propagates to the caller.
            final int affectedRows = DAOHANDLER
                  .updateQuery(
                        "UPDATE  ADDON_CORE.HEALTH_PASS AS DOC SET WIEGHT = ?, BLOOD_PRESSURE_S = ?, "
                              + "BLOOD_PRESSURE_D = ?, GLUCOSE_FROM = ?, GLUCOSE_UNTIL = ?, GLUCOSE_UNIT = ?, HBA1C = ?, "
                              + "HYPOGLYKAMIEN = ?, SELFCONTROL = ?, FOOT = ?, CHOLESTERIN = ?, CHOLESTERIN_UNIT = ?, "
                              + "HDL_CHOLESTERIN = ?, LDL_CHOLESTERIN = ?, HLDL_CHOLESTERIN_UNIT = ?, TRIGLYCERIDE = ?, "
                              + "TRIGLYCERIDE_UNIT = ?, MIKROALBUMINURIE = ?, SERUM_KREATININ = ?, SERUM_KREATININ_UNIT = ?, "
                              + "AUGENBEFUND = ?, PHYSICAL_EXAMINATION = ?, ILLNESS = ?, INVESTIGATION = ?, SICK_DAYS = ?, "
                              + "HOSPITAL_DAYS = ?, INJECTION_LOCATIONS = ?, SMOKING = ?, WELL_BEING = ?, PASS_DATE = ?, "
                              + "AGREEMENT = ?, AGREEMENT2 = ?, HBA1C_UNIT = ?, EGFR = ?, WAIST_SIZE = ? "
                              + "WHERE ID_PATIENT = ?",
                        sqlFieldArray, connection);
            final boolean isOk = isOk(affectedRows);
            return isOk;
      }
}
