/*
 * Reads and writes the ADDON_CORE tables KVCONNECT, KIM_DISPATCH and DOCUMENTATIONDISPATCH for KV
 * Connect and KIM mail dispatches. All database access goes through the inherited DAOHANDLER,
 * using positional DaoSqlField lists whose order must match the ? markers of each statement. Most
 * statements are limited to the organization whose key getOrganizationPrimaryKey derives from the
 * session BSNR. A KIM dispatch can start as a send request without a message id. A callback
 * matched by package name then fills in its message id and error data, and a receipt matched by
 * message id completes it; a receipt with an unknown id gets its own receipt-only row. Database
 * exceptions are caught inside each method and surface as false, zero or empty results;
 * KIM_saveKIMReceipt is the only method that throws a checked exception.
 */
package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.dao.DaoSqlField.ESqlType;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.kim.DtoKIMCallback;
import com.cg.cgsw.dmp.objectcollection.dto.kim.DtoKIMMailReceived;
import com.cg.cgsw.dmp.objectcollection.dto.kim.DtoKIMSendRequest;
import com.cg.cgsw.dmp.objectcollection.dto.kim.acknowledgement.KIMPaket;
import com.cg.cgsw.dmp.objectcollection.dto.kim.acknowledgement.KIMReceipt;
import com.cg.cgsw.dmp.objectcollection.dto.kvConnect.DtoKvConnectMail;
import com.cg.cgsw.dmp.objectcollection.dto.kvConnect.DtoKvConnectMailReceived;
import com.cg.cgsw.utilities.date.SystemDate;
import com.cg.cgsw.utilities.exception.KIMUnkownMessageIdException;
import com.cg.cgsw.utilities.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;

/**
 * Relies on members it does not declare, namely DAOHANDLER, getOrganizationPrimaryKey,
 * disposeResultSet and readInputStream, so they come from CommonFunctions.
 */
public class DalDispatch extends CommonFunctions {
    /**
     * Inserts one KVCONNECT row for a sent KV Connect mail unless a row with the same MESSAGEID
     * already exists, in which case it returns false. Once updateQuery returns without an
     * exception the method returns true directly. The row-count check at the end is reached only
     * after a caught DaoException, when resultSet is still -1, so that path yields false.
     */
    public boolean KvConnect_saveMailSend(DtoKvConnectMail mail) {

        // KVConnect
        UUID kvConnectID = UUID.randomUUID();
        String messageId = mail.getMessageId();
        String errorCode = mail.getErrorCode();
        String errorMessage = mail.getErrorMessage();
        // The enum is stored as its toString text, and the readers below turn it back into an enum
        // with ERROR_TYPE.valueOf; a missing error type stays null and is bound as a null string.
        DtoKvConnectMail.ERROR_TYPE error_type = mail.getErrorType();
        String errorType = null;
        if (error_type != null) {
            errorType = error_type.toString();
        }
        DateTime formatedDateSent = mail.getDateSent();
        // Joda DateTime values are converted through their epoch milliseconds; a missing send or
        // read date is passed on as a null timestamp.
        Timestamp timeSent = null;
        if (formatedDateSent != null) {
            timeSent = new Timestamp(formatedDateSent.getMillis());
        }
        DateTime formatedReadTime = mail.getReadDate();
        Timestamp readTime = null;
        if (formatedReadTime != null) {
            readTime = new Timestamp(formatedReadTime.getMillis());
        }
        String recipient = mail.getRecipient();
        String mailType = mail.getMailType();
        String mailTypeDescription = mail.getMailTypeDescription();

        // SQL Update
        int resultSet = -1;
        try {

            // Eleven fields, in exactly the column order of the INSERT below; adding or moving a
            // column needs the same change here.
            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, kvConnectID.toString()));
            // Rows are tagged with the organization of the current session, which the read and
            // count methods later filter on.
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, messageId));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, errorCode));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, errorMessage));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, errorType));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoTimestamp, timeSent));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoTimestamp, readTime));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, recipient));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, mailType));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, mailTypeDescription));

            // This overload takes column, value and table name; any positive count means this
            // message id is already stored, so nothing is inserted.
            int countOfValue = DAOHANDLER.countOfValue("MESSAGEID", messageId, "KVCONNECT");

            if (countOfValue > 0) {
                Logger.getInstance().debug(this,
                    "Value " + messageId + " already exists in Database. No insert.");
                return false;
            } else {
                resultSet = DAOHANDLER.updateQuery(
                    "INSERT INTO ADDON_CORE.KVCONNECT (ID_KVCONNECT, ID_ORGANIZATION, "
                        + "MESSAGEID, ERRORCODE, ERRORMESSAGE, ERRORTYPE, SENTDATE, READTIME, "
                        + "RECIPIENT, MAILTYPE, MAILTYPEDESCRIPTION) "
                        + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    sqlFieldArray);

                return true;
            }

        } catch (DaoException e) {
            Logger.getInstance().error(this, e.getMessage(), e);
        }

        // Only reached after a DaoException, so resultSet is still -1 here and the method returns
        // false.
        if (resultSet > 0) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Store new KIM send request in database.
     * @return true if update was successful
     */
    public boolean KIM_saveKIMSendRequest(DtoKIMSendRequest dtoKimSendRequest) {
        // The request row leaves MESSAGEID, error columns and SENTDATE empty;
        // KIM_updateKIMCallbackDataVital fills them later by matching PACKAGENAME, and until then
        // KIM_hasOpenKIMDispatches counts the row as open.
        String sql = "INSERT INTO ADDON_CORE.KIM_DISPATCH ("
            + "ID_KIM, ID_ORGANIZATION, PACKAGENAME, RECIPIENT, SENDER_USERNAME, ID_DMPMODUL )"
            + " VALUES (?, ?, ?, ?, ?, ?)";

        // Stays -1 when the insert throws, which makes the final comparison false.
        int resultSet = -1;

        try {

            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();

            // The generated id is written into the caller's DTO before the insert runs, so the
            // caller holds it even when the insert then fails.
            dtoKimSendRequest.setKimId(UUID.randomUUID().toString());

            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKimSendRequest.getKimId()));
            sqlFieldArray.add(
                new DaoSqlField(ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKimSendRequest.getPackageName()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKimSendRequest.getRecipient()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKimSendRequest.getSenderUsername()));
            // getDmpModule() must not be null here; its module number is stored as the integer
            // ID_DMPMODUL.
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, dtoKimSendRequest.getDmpModule().getModuleNumber()));

            resultSet = DAOHANDLER.updateQuery(sql, sqlFieldArray);

        } catch (DaoException e) {
            // Failures are logged at debug level only and reported to the caller as false.
            Logger.getInstance().debug(this, "unable to store new KIM send request", e);
            Logger.getInstance().debug(this, e.getMessage(), e);
        }

        //make sure only one row was modified
        return resultSet == 1;
    }

    /**
     * Stores a callback as a new, complete KIM_DISPATCH row rather than updating an existing one;
     * PACKAGENAME is not set, so later callbacks cannot match this row by package name.
     */
    public boolean KIM_saveKIMCallback(DtoKIMCallback dtoKIMCallback) {
        String sql = "INSERT INTO ADDON_CORE.KIM_DISPATCH ("
            + "ID_KIM, ID_ORGANIZATION, MESSAGEID, ERRORCODE, ERRORCODE_SMTP, ERRORMESSAGE, SENDER_USERNAME, SENDER_EMAIL,"
            + " ID_DMPMODUL, SENTDATE )"
            + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

        int resultSet = -1;

        try {

            // The conversion happens inside the try but before any database call; a null sent date
            // makes Timestamp.valueOf throw an unchecked exception, which the DaoException handler
            // does not catch.
            Timestamp sentDate = Timestamp.valueOf(dtoKIMCallback.getSentDate());

            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();

            // Ten fields in the order of the ten columns above, starting with a new random ID_KIM.
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, UUID.randomUUID().toString()));
            sqlFieldArray.add(
                new DaoSqlField(ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKIMCallback.getMessageId()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKIMCallback.getErrorCode()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKIMCallback.getErrorCodeSmtp()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKIMCallback.getErrorMessage()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKIMCallback.getSenderUsername()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKIMCallback.getSenderEmail()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, dtoKIMCallback.getDmpModuleNumber()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoTimestamp, sentDate));

            resultSet = DAOHANDLER.updateQuery(sql, sqlFieldArray);
        } catch (DaoException e) {
            Logger.getInstance().debug(this, "unable to store new KIM callback", e);
            Logger.getInstance().debug(this, e.getMessage(), e);
        }

        //make sure only one row was modified
        return resultSet == 1;
    }

    /**
     * Checks whether KIM dispatches of the session organization without message id exist.
     *
     * @return true if at least one dispatch has no message id in database yet
     */
    public boolean KIM_hasOpenKIMDispatches() {
        // Stays false when the query fails, so a database error reads to the caller as "no open
        // dispatches".
        boolean hasOpenDispatches = false;
        ResultSet     resultSet = null;

        try {
            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();

            sqlFieldArray.add(
                new DaoSqlField(ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));

            // Rows inserted by KIM_saveKIMSendRequest have a null MESSAGEID until a callback sets
            // it, so they are the ones counted here.
            String query = "SELECT COUNT(ID_KIM) AS CNT "
                + "FROM ADDON_CORE.KIM_DISPATCH "
                + "WHERE ID_ORGANIZATION = ? "
                + "AND MESSAGEID IS NULL";

            resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);

            // COUNT returns a single row; for example a count of 3 gives true and a count of 0
            // gives false.
            if (resultSet.next()) {
                int count = resultSet.getInt("CNT");
                hasOpenDispatches = count > 0;
            }
        } catch (DaoException | SQLException e) {
            Logger.getInstance().error(this, e.getMessage(), e);
        } finally {
            // Runs on both the success and the failure path, and receives null when getQuery
            // itself threw.
            disposeResultSet(resultSet);
        }

        return hasOpenDispatches;
    }

    /**
     * Sets given DateTime as read time for every KIM dispatch with given messageId.
     *
     * @return true exactly one row was updated
     */
    public boolean KIM_setKimReceiptReadTime(String messageID, DateTime readTime) {
        // Matches on MESSAGEID alone, across all organizations. If two rows share the message id,
        // both are updated but the method returns false because the count is 2.
        String sql = "UPDATE ADDON_CORE.KIM_DISPATCH SET READTIME = ? WHERE MESSAGEID = ?";

        int resultSet = -1;

        try {
            // readTime must not be null; the NullPointerException from getMillis is not covered by
            // the DaoException handler.
            Timestamp readTimeStamp = new Timestamp(readTime.getMillis());

            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();

            sqlFieldArray.add(new DaoSqlField(ESqlType.daoTimestamp, readTimeStamp));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, messageID));

            resultSet = DAOHANDLER.updateQuery(sql, sqlFieldArray);
        } catch (DaoException e) {
            Logger.getInstance().debug(this, "unable to set KIM receipt read time", e);
            Logger.getInstance().debug(this, e.getMessage(), e);
        }

        //make sure only one row was modified
        return resultSet == 1;
    }

    /**
     * Sets user acknowledgement status and date to database.
     *
     * @param kimId                   KIM ID to set acknowledgement for
     * @param acknowledgementStatus   status to set
     * @param readTime                DateTime to indicate when acknowledgement was read
     * @return true exactly one row was updated
     */
    public boolean KIM_setKimAcknowledgementStatus(String kimId, String acknowledgementStatus, DateTime readTime) {
        // Targets a single row by its ID_KIM primary key, so 1 is the expected count and 0 means
        // the id is unknown.
        String sql = "UPDATE ADDON_CORE.KIM_DISPATCH SET USER_ACK_STATUS = ?, USER_ACK_DATE = ? WHERE ID_KIM = ?";

        int resultSet = -1;

        try {
            // The acknowledgement date is taken from readTime; a null readTime throws before any
            // database work.
            Timestamp ackTimestamp = new Timestamp(readTime.getMillis());

            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();

            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, acknowledgementStatus));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoTimestamp, ackTimestamp));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, kimId));

            resultSet = DAOHANDLER.updateQuery(sql, sqlFieldArray);
        } catch (DaoException e) {
            Logger.getInstance().debug(this, "unable to set KIM user acknowledgement status", e);
            Logger.getInstance().debug(this, e.getMessage(), e);
        }

        //make sure only one row was modified
        return resultSet == 1;
    }

    /**
     * Updates every KIM dispatch with matching package name with the data of the given DtoKIMCallback
     * and sets the message id in the documentation dispatch.
     *
     * @return true if both updates modified exactly one row
     */
    public boolean KIM_updateKIMCallbackDataVital(DtoKIMCallback dtoKIMCallback) {
        // Every KIM_DISPATCH row with this PACKAGENAME receives the callback data, including the
        // MESSAGEID that later receipts and read-time updates match on.
        String sql = "UPDATE ADDON_CORE.KIM_DISPATCH SET ERRORCODE = ? ,ERRORCODE_SMTP = ?, ERRORMESSAGE = ?,"
            + " MESSAGEID = ?, SENDER_USERNAME = ?, SENDER_EMAIL = ?, SENTDATE = ?"
            + " WHERE PACKAGENAME = ?";

        int resultSet = -1;

        try {

            // An unchecked exception from this conversion leaves the method before either update,
            // including the documentation dispatch update below.
            Timestamp sentDate = Timestamp.valueOf(dtoKIMCallback.getSentDate());

            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();

            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKIMCallback.getErrorCode()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKIMCallback.getErrorCodeSmtp()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKIMCallback.getErrorMessage()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKIMCallback.getMessageId()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKIMCallback.getSenderUsername()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKIMCallback.getSenderEmail()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoTimestamp, sentDate));
            // The package name is bound last because it fills the WHERE marker that follows the
            // seven SET markers.
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKIMCallback.getPackageName()));

            resultSet = DAOHANDLER.updateQuery(sql, sqlFieldArray);

        } catch (DaoException e) {
            Logger.getInstance().debug(this, "unable to update KIM callback", e);
            Logger.getInstance().debug(this, e.getMessage(), e);
        }

        // Called whether or not the KIM_DISPATCH update succeeded, so the documentation dispatch
        // can get its message id even when the first update failed. For example, counts of 1 and 0
        // give false, and only 1 and 1 give true.
        boolean dispatchUpdateSuccessful = KIM_updateDocumentationDispatchKIMMessageId(dtoKIMCallback);

        //make sure only one row was modified
        return dispatchUpdateSuccessful && resultSet == 1;
    }

    /**
     * Updates current package information retrieved by KIM for each entry in documentation dispatch database
     * with same package name.
     *
     * If update was successful true is returned.
     *
     * @param dtoKIMCallback KIMCallback information
     * @return true if update was successful and exactly one row modified
     */
    private boolean KIM_updateDocumentationDispatchKIMMessageId(DtoKIMCallback dtoKIMCallback) {
        //update message ids as well in documentation dispatch
        String sql = "UPDATE ADDON_CORE.DOCUMENTATIONDISPATCH SET KIM_MESSAGEID = ? WHERE KIM_PACKAGENAME = ?";

        // Stays -1 on a DaoException; when several documentation dispatch rows share the package
        // name, all of them are updated, but the count is then above 1 and the result is false.
        int resultSet = -1;

        try {

            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();

            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKIMCallback.getMessageId()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKIMCallback.getPackageName()));

            resultSet = DAOHANDLER.updateQuery(sql, sqlFieldArray);
        } catch (DaoException e) {
            Logger.getInstance().debug(this, "unable to update Documentation dispatch at KIM answer", e);
            Logger.getInstance().debug(this, e.getMessage(), e);
        }

        //make sure only one row was modified
        return resultSet == 1;
    }

    /**
     * Runs in this order: it opens the decrypted EML file, strips the angle brackets from the
     * received message id, looks up the module of the referenced mail, checks for a duplicate
     * MESSAGEID and then inserts. The stream is closed in the finally block on every path. The
     * method returns true only when the insert reports at least one row.
     */
    public boolean KvConnect_saveMailRecvieved(DtoKvConnectMailReceived mail, String receivedMessageId) {

        // KVConnect
        UUID kvConnectID = UUID.randomUUID();
        String messageId = mail.getMessageId();
        String errorCode = mail.getErrorCode();
        String errorMessage = mail.getErrorMessage();
        DtoKvConnectMail.ERROR_TYPE error_type = mail.getErrorType();
        String errorType = null;
        if (error_type != null) {
            errorType = error_type.toString();
        }
        DateTime dateTime = mail.getDateReceived();
        String mailType = mail.getMailType();
        String mailTypeDescription = mail.getMailTypeDescription();
        String mailSubject = mail.getMailSubject();
        String sender = mail.getSender();
        FileInputStream input = null;
        String recipient = mail.getRecipient();

        // Path of the decrypted MIME message on disk; when it is null or empty, no file is opened
        // and EMLFILE is stored as null.
        String path = mail.getDecryptedMimemessage();

        try {
            boolean notEmpty = StringUtils.isNotEmpty(path);
            if (notEmpty) {
                // The stream has to stay open until updateQuery has read it as the blob, which is
                // why it is closed only in the finally block below.
                input = new FileInputStream(path);
            }
        } catch (FileNotFoundException e) {
            // A missing file is not an error for the insert: the mail is still stored, with a null
            // EMLFILE.
            Logger.getInstance().debug(this, "No decrypted Message found.");
        }

        // The received id may arrive wrapped in angle brackets; it is stored and looked up without
        // them.
        receivedMessageId = stripBraces(receivedMessageId);

        Timestamp receivedTime = null;
        if (dateTime != null) {
            receivedTime = new Timestamp(dateTime.getMillis());
        }
        DateTime formatedReadTime = mail.getReadDate();
        Timestamp readTime = null;
        if (formatedReadTime != null) {
            readTime = new Timestamp(formatedReadTime.getMillis());
        }

        // SQL Update
        int resultSet = -1;
        try {
            // The module comes from the KVCONNECT row whose MESSAGEID equals the received id; it
            // is 0 when no such row exists or the lookup fails.
            int eDmpModule = findEDMPModule(receivedMessageId);

            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, kvConnectID.toString()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, messageId));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, receivedMessageId));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, errorCode));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, errorMessage));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, errorType));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoTimestamp, receivedTime));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoTimestamp, readTime));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, mailType));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, mailTypeDescription));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, mailSubject));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, sender));
            // The blob field may hold a null stream when no decrypted message was found.
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoBlob, input));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, recipient));
            // Sixteen fields, in the order of the sixteen columns of the INSERT below.
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, eDmpModule));

            // A duplicate returns false before the insert, and the finally block still closes the
            // open stream.
            int countOfValue = DAOHANDLER.countOfValue("MESSAGEID", messageId, "KVCONNECT");

            if (countOfValue > 0) {
                Logger.getInstance().debug(this,
                    "Value " + messageId + " already exists in Database. No insert.");
                return false;
            } else {

                resultSet = DAOHANDLER.updateQuery(
                    "INSERT INTO ADDON_CORE.KVCONNECT (ID_KVCONNECT, "
                        + "ID_ORGANIZATION, MESSAGEID, RECEIVED_MESSAGEID, ERRORCODE, ERRORMESSAGE,"
                        + " ERRORTYPE, DATERECEIVED, READTIME, MAILTYPE, MAILTYPEDESCRIPTION, SUBJECT,"
                        + " SENDER, EMLFILE, RECIPIENT, ID_DMPMODUL) "
                        + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    sqlFieldArray);
            }
        } catch (DaoException e) {
            Logger.getInstance().error(this, e.getMessage(), e);
        } finally {
            // A failure to close is only logged and does not change the result.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    Logger.getInstance().debug(this, e.getMessage(), e);
                }
            }
        }

        if (resultSet > 0) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Stores KIM receipt and accompanying information in database.
     *
     * If a KIM dispatch with matching message id already exists, that is updated instead of a new record added.
     *
     * @param receipt KIM receipt XML to store
     * @return true database access was successful
     * @throws KIMUnkownMessageIdException
     *         if no KIM entry with same message id existed
     */
    public boolean KIM_saveKIMReceipt(KIMReceipt receipt) throws KIMUnkownMessageIdException {
        // The message id is taken from the receipt's Empfangsquittung/Paket; each object in that
        // chain must be present.
        String messageId = receipt.getEmpfangsquittung().getPaket().getMessageid();

        // A count of 0 is also returned when the count query fails, so a database error leads into
        // the receipt-only branch.
        int cntKIMDispatches = DispatchDal_getCountKIMDIspatchByMessageId(messageId);

        // Exactly one match is updated in place with the receipt data and its XML file.
        if (cntKIMDispatches == 1) {
            return DispatchDal_updateKIMDispatchWithReceipt(receipt);
        } else if (cntKIMDispatches == 0) {
            // Stores the receipt as a row of its own and then throws whatever the insert's
            // outcome, so the caller must handle the exception, and the row stays in the table.
            DispatchDal_saveKIMDispatchWithReceiptOnly(receipt);
            throw new KIMUnkownMessageIdException(
                "Kann nicht zuordnen" + receipt.getEmpfangsquittung().getPaket().getMessageid());
        } else {
            // Two or more rows with the same message id are ambiguous, so nothing is written and
            // false is returned.
            Logger.getInstance().error(this,
                "DispatchDal_getCountKIMDIspatchByMessageId retrieved " + cntKIMDispatches + " results for messageId "
                    + messageId);
            return false;
        }
    }

    /**
     * Updates a KIM dispatch with known data and adds XML receipt.
     *
     * @param receipt KIM receipt XML to store
     * @return true if successful
     */
    private boolean DispatchDal_updateKIMDispatchWithReceipt(KIMReceipt receipt) {
        // Updates every row with the receipt's message id; KIM_saveKIMReceipt calls it only after
        // counting exactly one.
        KIMPaket paket = receipt.getEmpfangsquittung().getPaket();

        int affectedRows = -1;

        // The try-with-resources closes the receipt file after the update. A missing file raises
        // an IOException that is caught, leaving affectedRows at -1 and the result false.
        try (FileInputStream input = new FileInputStream(receipt.getReceiptFile())) {
            // Empfangsdatum must be ISO-8601 local date-time text; a DateTimeParseException is
            // unchecked and is not caught here.
            LocalDateTime localDateTime = LocalDateTime.parse(paket.getEmpfangsdatum());

            // The numeric Fehler code is stored as text, so a value of 0 becomes '0', which
            // DispatchDal_getDocDispatchKimCount treats as no error.
            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();

            // set values
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, Integer.toString(paket.getFehler())));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, paket.getFehlertext()));
            // The package's Absender field is written to the RECIPIENT column.
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, paket.getAbsender()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoTimestamp, Timestamp.valueOf(localDateTime)));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoBlob, input));

            // where clause
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, paket.getMessageid()));

            String query = "UPDATE ADDON_CORE.KIM_DISPATCH SET ERRORCODE = ? ,ERRORMESSAGE = ?, "
                + "RECIPIENT = ?, DATERECEIVED = ?, RECEIPT = ? WHERE MESSAGEID = ? ";

            affectedRows = DAOHANDLER.updateQuery(query, sqlFieldArray);

        } catch (DaoException | IOException e) {
            Logger.getInstance().error(this, e.getMessage(), e);
        }

        // Covers both 0 matching rows and the -1 left by a caught exception.
        if (affectedRows <= 0) {
            Logger.getInstance().debug(this,
                "Update KIM_DISPATCH -  returned 0 results for messageId " + paket.getMessageid());
            return false;
        }

        return true;
    }

    /**
     * Saves KIM receipt in new entry in database.
     *
     * @param receipt KIM receipt XML to store
     * @return true if exactly one row was inserted
     */
    private boolean DispatchDal_saveKIMDispatchWithReceiptOnly(KIMReceipt receipt) {

        // The fixed RECIPIENT_ONLY value of 1 marks rows that have no send request behind them;
        // DispatchDal_getDocDispatchKimCount skips such rows through RECEIPT_ONLY = 0.
        String sql = "INSERT INTO ADDON_CORE.KIM_DISPATCH ("
            + "ID_KIM, ID_ORGANIZATION, MESSAGEID, ERRORCODE, ERRORMESSAGE, RECIPIENT, SENDER_EMAIL,"
            + " SENTDATE, DATERECEIVED, RECEIPT, RECEIPT_ONLY )"
            + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 1)";

        int resultSet = -1;

        // The receipt file is opened first; if it is missing, nothing is inserted and the
        // IOException is logged at debug level.
        try (FileInputStream input = new FileInputStream(receipt.getReceiptFile())) {

            KIMPaket paket = receipt.getEmpfangsquittung().getPaket();

            // Both Absendedatum and Empfangsdatum must be ISO-8601 local date-time text, or the
            // unchecked parse exception leaves the method.
            LocalDateTime sentDate = LocalDateTime.parse(receipt.getEmpfangsquittung().getPaket().getAbsendedatum());

            LocalDateTime dateReceived =
                LocalDateTime.parse(receipt.getEmpfangsquittung().getPaket().getEmpfangsdatum());

            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();

            // set values
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, UUID.randomUUID().toString()));
            sqlFieldArray.add(
                new DaoSqlField(ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, paket.getMessageid()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, Integer.toString(paket.getFehler())));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, paket.getFehlertext()));
            // Absender goes to RECIPIENT and Einlieferer goes to SENDER_EMAIL, the same mapping
            // that the update path uses for RECIPIENT.
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, paket.getAbsender()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, paket.getEinlieferer()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoTimestamp, Timestamp.valueOf(sentDate)));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoTimestamp, Timestamp.valueOf(dateReceived)));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoBlob, input));

            // Ten bound fields fill the ten ? markers; RECEIPT_ONLY is the literal in the
            // statement.
            resultSet = DAOHANDLER.updateQuery(sql, sqlFieldArray);

        } catch (DaoException | IOException e) {
            Logger.getInstance().debug(this, "unable to store new KIM callback", e);
            Logger.getInstance().debug(this, e.getMessage(), e);
        }

        //make sure only one row was modified
        return resultSet == 1;
    }

    /**
     * COUNT KIM Dispatch.
     *
     * @param messageId KIM message id
     * @return count
     */
    private int DispatchDal_getCountKIMDIspatchByMessageId(String messageId) {
        // Stays 0 when the count fails, which KIM_saveKIMReceipt then handles like an unknown
        // message id.
        int cntResults = 0;

        ResultSet resultSet = null;

        try {
            // SQL Count
            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, messageId));

            String query = "SELECT COUNT(ID_KIM) as ANZ FROM  ADDON_CORE.KIM_DISPATCH WHERE MESSAGEID = ? ";

            // This overload runs the given COUNT query with the bound message id and returns its
            // result.
            cntResults = DAOHANDLER.countOfValue(query, sqlFieldArray);

        } catch (DaoException daoExeption) {
            Logger.getInstance().debug(this, "Cannot get KIM DispatchCount for MessageId " + messageId, daoExeption);
        } finally {
            disposeResultSet(resultSet);
        }

        return cntResults;
    }

    /**
     * Returns 0 when no row matches or the query fails, so callers cannot tell "no module" apart
     * from an error.
     */
    private int findEDMPModule(String receivedMessageId) {
        int eDmpModul = 0;
        ResultSet resultSet = null;
        try {
            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, receivedMessageId));
            resultSet = DAOHANDLER.getQuery("SELECT ID_DMPMODUL FROM ADDON_CORE.KVCONNECT WHERE MESSAGEID = ?", sqlFieldArray);
            // Only the first matching row is read; further rows with the same MESSAGEID are
            // ignored.
            if (resultSet.next()) {
                eDmpModul = resultSet.getInt("ID_DMPMODUL");
            }

        } catch (DaoException e) {
            Logger.getInstance().error(this, e.getMessage(), e);

        } catch (SQLException e) {
            Logger.getInstance().error(this, e.getMessage(), e);
        } finally {
            disposeResultSet(resultSet);
        }

        return eDmpModul;
    }

    /**
     * Removes a single leading '<' and a single trailing '>' where present, for example
     * "<abc@host>" becomes "abc@host", and "abc>" becomes "abc". A null id returns null.
     */
    private String stripBraces(String receivedMessageId) {

        if (receivedMessageId == null) {
            return null;
        }

        // The isEmpty checks keep charAt from failing: "<" loses its bracket in the first step,
        // and the second check then sees an empty string and leaves it as it is.
        if (!receivedMessageId.isEmpty() && receivedMessageId.charAt(0) == '<') {
            receivedMessageId = receivedMessageId.substring(1, receivedMessageId.length());
        }
        if (!receivedMessageId.isEmpty() && receivedMessageId.charAt(receivedMessageId.length() - 1) == '>') {
            receivedMessageId = receivedMessageId.substring(0, receivedMessageId.length() - 1);
        }

        return receivedMessageId;
    }

    /**
     * Returns KIM mail of the session organization without the receipt xml-file.
     *
     * @return List of KIM Mails without receipt file
     */
    public List<DtoKIMMailReceived> kim_Dispatch_getAllKimMail() {
        // Rows read before an exception stay in the returned list, so a failure can yield a
        // partial list instead of an empty one.
        ArrayList<DtoKIMMailReceived> mailList = new ArrayList<>();
        ResultSet resultSet = null;
        try {
            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
            String organizationPrimaryKey = getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR());
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, organizationPrimaryKey));
            resultSet = DAOHANDLER.getQuery("SELECT * FROM ADDON_CORE.KIM_DISPATCH WHERE ID_ORGANIZATION = ?", sqlFieldArray);
            //Dto Object we fill
            while (resultSet.next()) {
                // Passing false skips the RECEIPT blob, so no temporary files are created and each
                // receipt path stays null.
                DtoKIMMailReceived dto = getDtoKIMMailReceivedFromResultSet(resultSet, false);
                mailList.add(dto);
            }
        } catch (DaoException e) {
            Logger.getInstance().error(this, e.getMessage(), e);
        } catch (SQLException e) {
            Logger.getInstance().error(this, e.getMessage(), e);
        } catch (IOException e) {
            Logger.getInstance().error(this, e.getMessage(), e);
        } finally {
            disposeResultSet(resultSet);
        }
        return mailList;
    }

    /**
     * Returns KV Connect mails of the session organization; the EML file of each mail is written to a temporary file.
     * @return List of KVConnect Mails
     */
    public List<DtoKvConnectMailReceived> KvConnect_Dispatch_getAllMail() {
        // Each row with an EMLFILE blob produces a temporary file on disk through
        // getDtoKvConnectMailReceivedFromResultSet, so large result sets also create many files.
        ArrayList<DtoKvConnectMailReceived> mailList = new ArrayList<>();
        ResultSet resultSet = null;
        try {
            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
            String organizationPrimaryKey = getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR());
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, organizationPrimaryKey));
            resultSet = DAOHANDLER.getQuery("SELECT * FROM ADDON_CORE.KVCONNECT WHERE ID_ORGANIZATION = ?", sqlFieldArray);
            //Dto Object we fill
            while (resultSet.next()) {
                DtoKvConnectMailReceived dto = getDtoKvConnectMailReceivedFromResultSet(resultSet);
                mailList.add(dto);
            }
        } catch (DaoException e) {
            Logger.getInstance().error(this, e.getMessage(), e);
        } catch (SQLException e) {
            Logger.getInstance().error(this, e.getMessage(), e);
        } catch (IOException e) {
            Logger.getInstance().error(this, e.getMessage(), e);
        } finally {
            disposeResultSet(resultSet);
        }
        return mailList;
    }

    /**
     *
     * returns true if the dispatch was not stored yet
     *
     * @param mail KV Connect mail
     * @return true if mail is new
     */
    public boolean KvConnect_Dispatch_checkIfNew(DtoKvConnectMail mail) {
        // Any non-zero count, including one from several stored duplicates, means the mail is not
        // new.
        try {
            int countOfValue = DAOHANDLER.countOfValue("MESSAGEID", mail.getMessageId(), "KVCONNECT");
            if (countOfValue != 0) {
                return false;
            } else {
                return true;
            }
        } catch (DaoException e) {
            // A database error returns false, which callers cannot tell apart from an already
            // stored mail.
            Logger.getInstance().error(this,e);
        }

        return false;
    }

    /**
     *
     * Sets the read time of KV Connect dispatch to the current time.
     *
     * @param mailReceived KVConnect mail
     */
    public void Dispatch_setKvConnectReadTime(DtoKvConnectMailReceived mailReceived) {
        // getKvConnectId() must not be null; an empty id skips the update entirely.
        if (!mailReceived.getKvConnectId().isEmpty()) {
            // The read time comes from SystemDate, not from the DTO's own read date.
            Timestamp now = new Timestamp(SystemDate.getDateTime().getMillis());

            int affectedRows = -1;

            try {
                ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();

                sqlFieldArray.add(new DaoSqlField(ESqlType.daoTimestamp, now));
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, mailReceived.getKvConnectId()));
                String organizationPrimaryKey = getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR());
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, organizationPrimaryKey));

                // The organization condition means an id belonging to another organization updates
                // nothing and only leads to the debug message below.
                affectedRows = DAOHANDLER.updateQuery("UPDATE ADDON_CORE.KVCONNECT SET "
                    + "READTIME = ? WHERE ID_KVCONNECT = ? AND ID_ORGANIZATION = ?", sqlFieldArray);

            } catch (DaoException e) {
                Logger.getInstance().error(this,e.getMessage(),e);
            }
            if (affectedRows <= 0) {
                Logger.getInstance().debug(this,
                    "Update KvConnect - readDate Value returned 0 results for kvconnectId " + mailReceived
                        .getKvConnectId());
            }
        }
    }

    /**
     * Acquires all KV Connect mail from database having a message or received message id equal to the ones given.
     *
     * @param messageIds set of Message ids to get mails by
     * @return map of mails by message ids
     */
    public Map<String, List<DtoKvConnectMailReceived>> DispatchDal_getMailsFromKvConnectMessageIds(Set<String> messageIds) {
        // Keyed by message id; each list holds every mail row that carries that id in either id
        // column.
        Map<String, List<DtoKvConnectMailReceived>> result = new HashMap<>();

        // A null or empty set returns at once, which also keeps the query from being built with an
        // empty IN () list.
        if (messageIds == null || messageIds.isEmpty()) {
            return result;
        }

        ResultSet resultSet = null;
        try {

            // Builds one ? per id and binds each id once for the first IN list; for {"a","b"} this
            // gives "?,?" and the bound fields a, b.
            StringBuilder placeholders = new StringBuilder();
            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
            for (String id : messageIds) {
                if (placeholders.length() > 0) {
                    placeholders.append(',');
                }
                placeholders.append('?');
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, id));
            }

            // Binds the same ids again for the second IN list, so {"a","b"} ends up as a, b, a, b
            // to fill the four markers.
            for (String id : messageIds) {
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, id));
            }

            // EMLFILE is left out of the column list, so no blob is transferred.
            String cols = "ID_KVCONNECT, MESSAGEID, RECEIVED_MESSAGEID, ERRORCODE, ERRORMESSAGE, ERRORTYPE, "
                + "SUBJECT, MAILTYPE, MAILTYPEDESCRIPTION, RECIPIENT, SENDER, SENTDATE, DATERECEIVED, READTIME, ID_DMPMODUL";

            // match on message id as well as on received message id
            String query = "SELECT " + cols + " FROM ADDON_CORE.KVCONNECT WHERE MESSAGEID IN (" + placeholders + ") "
                + "UNION ALL SELECT " + cols + " FROM ADDON_CORE.KVCONNECT WHERE RECEIVED_MESSAGEID IN (" + placeholders + ")";

            // UNION ALL keeps duplicates: a row whose MESSAGEID and RECEIVED_MESSAGEID both match
            // comes back twice.
            resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);

            //Dto Object we fill
            while (resultSet.next()) {
                // exclude blob
                DtoKvConnectMailReceived dto = getKvConnectDtoWithoutBlob(resultSet);

                // Each row is filed under both of its ids, so the map can contain keys that were
                // not requested. For example, a row found by MESSAGEID "a" with RECEIVED_MESSAGEID
                // "x" also appears under "x".
                if (dto.getMessageId() != null) {
                    result.computeIfAbsent(dto.getMessageId(), k -> new ArrayList<>()).add(dto);
                }

                if (dto.getReceivedMessageID() != null) {
                    result.computeIfAbsent(dto.getReceivedMessageID(), k -> new ArrayList<>()).add(dto);
                }
            }
        } catch (DaoException | SQLException e) {
            Logger.getInstance().error(this, e.getMessage(), e);
        } finally {
            disposeResultSet(resultSet);
        }

        return result;
    }

    /**
     * Mirrors to/from of mail conversion without blob.
     *
     * @param resultSet result set to get data from
     * @return Dto parsed from database data
     * @throws SQLException on database access errors
     */
    private DtoKvConnectMailReceived getKvConnectDtoWithoutBlob(ResultSet resultSet) throws SQLException {
        // Fills the same fields as getDtoKvConnectMailReceivedFromResultSet except the EML path,
        // which stays unset.
        DtoKvConnectMailReceived dto = new DtoKvConnectMailReceived();
        dto.setKvConnectId(StringUtils.trim(resultSet.getString("ID_KVCONNECT")));
        dto.setMessageId(resultSet.getString("MESSAGEID"));
        dto.setReceivedMessageID(resultSet.getString("RECEIVED_MESSAGEID"));
        dto.setErrorCode(StringUtils.trim(resultSet.getString("ERRORCODE")));
        dto.setErrorMessage(resultSet.getString("ERRORMESSAGE"));

        String errorType = StringUtils.trim(resultSet.getString("ERRORTYPE"));

        // An error type that names no ERROR_TYPE constant is ignored and leaves the DTO's error
        // type unset, instead of aborting the whole result set.
        if (StringUtils.isNotEmpty(errorType)) {
            try {
                dto.setErrorType(DtoKvConnectMail.ERROR_TYPE.valueOf(errorType));
            } catch (IllegalArgumentException ignored) {}
        }

        dto.setDateReceived(dto.convertDate(resultSet.getTimestamp("DATERECEIVED")));
        dto.setDateSent(dto.convertDate(resultSet.getTimestamp("SENTDATE")));
        dto.setReadDate(dto.convertDate(resultSet.getTimestamp("READTIME")));
        dto.setMailType(StringUtils.trim(resultSet.getString("MAILTYPE")));
        dto.setMailTypeDescription(StringUtils.trim(resultSet.getString("MAILTYPEDESCRIPTION")));
        dto.setMailSubject(StringUtils.trim(resultSet.getString("SUBJECT")));
        dto.setSender(StringUtils.trim(resultSet.getString("SENDER")));
        dto.setRecipient(StringUtils.trim(resultSet.getString("RECIPIENT")));
        // A null ID_DMPMODUL reads as 0 through getInt.
        dto.setEDmpModule(resultSet.getInt("ID_DMPMODUL"));

        return dto;
    }

    /**
     * Acquires all KIM mail from database having a message or received message id equal to the ones given.
     *
     * @param messageIds set of Message ids to get mails by
     * @return map of mails by message ids
     */
    public Map<String, List<DtoKIMMailReceived>> DispatchDal_getMailsFromKIMMessageIds(Set<String> messageIds) {
        // Works like DispatchDal_getMailsFromKvConnectMessageIds against KIM_DISPATCH, with the
        // same placeholder binding twice and the same filing of each row under both of its ids.
        Map<String, List<DtoKIMMailReceived>> result = new HashMap<>();

        if (messageIds == null || messageIds.isEmpty()) {
            return result;
        }

        ResultSet resultSet = null;
        try {

            StringBuilder placeholders = new StringBuilder();
            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
            for (String id : messageIds) {
                if (placeholders.length() > 0) {
                    placeholders.append(',');
                }
                placeholders.append('?');
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, id));
            }

            for (String id : messageIds) {
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, id));
            }

            // RECEIPT is left out, and the acknowledgement columns are included for the DTO.
            String cols = "ID_KIM, MESSAGEID, RECEIVED_MESSAGEID, ERRORCODE, ERRORMESSAGE, RECIPIENT, SENDER_USERNAME, "
                + "SENTDATE, DATERECEIVED, READTIME, ID_DMPMODUL, USER_ACK_STATUS, USER_ACK_DATE";

            // match on message id as well as on received message id
            String query = "SELECT " + cols + " FROM ADDON_CORE.KIM_DISPATCH WHERE MESSAGEID IN (" + placeholders + ") "
                + "UNION ALL SELECT " + cols + " FROM ADDON_CORE.KIM_DISPATCH WHERE RECEIVED_MESSAGEID IN (" + placeholders + ")";

            // The bound fields hold every id twice, once for each IN list of the UNION ALL.
            resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);

            //Dto Object we fill
            while (resultSet.next()) {
                // exclude blob
                DtoKIMMailReceived dto = getKIMDtoWithoutBlob(resultSet);

                // A row whose message id is null is filed only under its received message id, if
                // it has one.
                if (dto.getMessageId() != null) {
                    result.computeIfAbsent(dto.getMessageId(), k -> new ArrayList<>()).add(dto);
                }

                if (dto.getReceivedMessageId() != null) {
                    result.computeIfAbsent(dto.getReceivedMessageId(), k -> new ArrayList<>()).add(dto);
                }
            }
        } catch (DaoException | SQLException e) {
            Logger.getInstance().error(this, e.getMessage(), e);
        } finally {
            disposeResultSet(resultSet);
        }

        return result;
    }

    /**
     * Mirrors to/from of mail conversion without blob.
     *
     * @param resultSet result set to get data from
     * @return Dto parsed from database data
     * @throws SQLException on database access errors
     */
    private DtoKIMMailReceived getKIMDtoWithoutBlob(ResultSet resultSet) throws SQLException {
        // Maps SENDER_USERNAME to the DTO's sender and leaves the receipt path unset.
        DtoKIMMailReceived dto = new DtoKIMMailReceived();
        dto.setKimId(StringUtils.trim(resultSet.getString("ID_KIM")));
        dto.setMessageId(resultSet.getString("MESSAGEID"));
        dto.setReceivedMessageId(resultSet.getString("RECEIVED_MESSAGEID"));
        dto.setErrorCode(StringUtils.trim(resultSet.getString("ERRORCODE")));
        dto.setErrorMessage(resultSet.getString("ERRORMESSAGE"));
        dto.setDateReceived(dto.convertDate(resultSet.getTimestamp("DATERECEIVED")));
        dto.setDateSent(dto.convertDate(resultSet.getTimestamp("SENTDATE")));
        dto.setReadDate(dto.convertDate(resultSet.getTimestamp("READTIME")));
        dto.setSender(StringUtils.trim(resultSet.getString("SENDER_USERNAME")));
        dto.setRecipient(StringUtils.trim(resultSet.getString("RECIPIENT")));
        dto.setEDmpModule(resultSet.getInt("ID_DMPMODUL"));
        dto.setUserAcknowledgmentStatus(StringUtils.trim(resultSet.getString("USER_ACK_STATUS")));
        dto.setUserAcknowledgmentDate(dto.convertDate(resultSet.getTimestamp("USER_ACK_DATE")));

        return dto;
    }

    /**
     * Retrieves mails sent from KV Connect based on message id from own system or returned by KV Connect.
     *
     * @param kvConnectMessageId message id to get KV Connect mail entries for
     * @return possibly empty list of DTOs containing mail information
     */
    public List<DtoKvConnectMailReceived> DispatchDal_getMailsFromKvConnectMessageId(String kvConnectMessageId) {
        // Stays empty when nothing matches; on an exception it holds the rows read before the
        // failure.
        ArrayList<DtoKvConnectMailReceived> mailList = new ArrayList<>();

        ResultSet resultSet = null;

        try {
            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, kvConnectMessageId));
            // The same id is bound twice, once for MESSAGEID and once for RECEIVED_MESSAGEID.
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, kvConnectMessageId));

            String query = "SELECT * FROM ADDON_CORE.KVCONNECT WHERE MESSAGEID = ? OR RECEIVED_MESSAGEID = ?";

            resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);

            //Dto Object we fill
            while (resultSet.next()) {

                DtoKvConnectMailReceived dto = getDtoKvConnectMailReceivedFromResultSet(resultSet);
                mailList.add(dto);
            }
        } catch (DaoException | SQLException | IOException e) {
            // The IOException can come from writing an EML blob to its temporary file.
            Logger.getInstance().error(this, e.getMessage(), e);
        } finally {
            disposeResultSet(resultSet);
        }

        return mailList;
    }

    /**
     * Retrieves mails sent from KIM based on message id from own system or returned by KIM system or a read receipt.
     *
     * @param kimMessageId message id to get KIM entries for
     * @param readReceipt indicate whether this should check read receipts
     * @return possibly empty list of KIM mail DTOs
     */
    public List<DtoKIMMailReceived> DispatchDal_getMailsFromKIMMessageId(String kimMessageId, boolean readReceipt) {
        // readReceipt decides whether each RECEIPT blob is written to a temporary XML file.
        List<DtoKIMMailReceived> mailList = new ArrayList<>();

        ResultSet resultSet = null;

        try {
            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, kimMessageId));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, kimMessageId));

            String query = "SELECT * FROM ADDON_CORE.KIM_DISPATCH WHERE MESSAGEID = ? OR RECEIVED_MESSAGEID = ?";

            resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);

            //Dto Object we fill
            while (resultSet.next()) {

                DtoKIMMailReceived dto = getDtoKIMMailReceivedFromResultSet(resultSet, readReceipt);
                mailList.add(dto);
            }
        } catch (DaoException | SQLException | IOException e) {
            Logger.getInstance().error(this, e.getMessage(), e);
        } finally {
            disposeResultSet(resultSet);
        }

        return mailList;
    }

    /**
     * Reads every column of one KVCONNECT row, including the EMLFILE blob, into a DTO; the row
     * must have been selected with all of these columns, as the SELECT * callers do.
     */
    private DtoKvConnectMailReceived getDtoKvConnectMailReceivedFromResultSet(ResultSet resultSet) throws SQLException,
        IOException {
        String kvConnectID = StringUtils.trim(resultSet.getString("ID_KVCONNECT"));
        String errorCode = StringUtils.trim(resultSet.getString("ERRORCODE"));
        String errorMessage = resultSet.getString("ERRORMESSAGE");
        String errorType = StringUtils.trim(resultSet.getString("ERRORTYPE"));
        String messageid = resultSet.getString("MESSAGEID");
        String receivedMessageId = resultSet.getString("RECEIVED_MESSAGEID");
        Timestamp receivedTime = resultSet.getTimestamp("DATERECEIVED");
        Timestamp sentTime = resultSet.getTimestamp("SENTDATE");
        Timestamp readtime = resultSet.getTimestamp("READTIME");
        String mailType = StringUtils.trim(resultSet.getString("MAILTYPE"));
        String mailTypeDescription = StringUtils.trim(resultSet.getString("MAILTYPEDESCRIPTION"));
        String mailSubject = StringUtils.trim(resultSet.getString("SUBJECT"));
        String sender = StringUtils.trim(resultSet.getString("SENDER"));
        String recipient = StringUtils.trim(resultSet.getString("RECIPIENT"));
        int eDmpModule = resultSet.getInt("ID_DMPMODUL");

        // Blob
        InputStream binaryStream = resultSet.getBinaryStream("EMLFILE");
        String emlFileAbsolutePath = null;
        // A null blob leaves the DTO's decrypted message path null and creates no file.
        if (binaryStream != null) {
            // Each call creates a new uniquely named temporary file, which is marked for deletion
            // when the JVM exits.
            File emlFile = File.createTempFile("DMP_DISPATCH_KVCONNECT_EMLFILE", ".eml");
            // Delete after program finished
            emlFile.deleteOnExit();
            // The path is stored only after readInputStream returns, so a failure while reading
            // leaves no path in the DTO.
            readInputStream(binaryStream, emlFile);
            emlFileAbsolutePath = emlFile.getAbsolutePath();
        }

        //Dto Object we fill
        DtoKvConnectMailReceived dto = new DtoKvConnectMailReceived();
        dto.setKvConnectId(kvConnectID);
        dto.setReceivedMessageID(receivedMessageId);
        dto.setErrorCode(errorCode);
        dto.setErrorMessage(errorMessage);
        if (StringUtils.isNotEmpty(errorType)) {
            // Unlike getKvConnectDtoWithoutBlob, an error type with no matching enum constant
            // raises IllegalArgumentException here, and the callers' catch clauses do not cover
            // it.
            dto.setErrorType(DtoKvConnectMail.ERROR_TYPE.valueOf(errorType));
        }
        dto.setMessageId(messageid);
        dto.setDateReceived(dto.convertDate(receivedTime));
        dto.setReadDate(dto.convertDate(readtime));
        dto.setDateSent(dto.convertDate(sentTime));
        dto.setMailType(mailType);
        dto.setMailTypeDescription(mailTypeDescription);
        dto.setMailSubject(mailSubject);
        dto.setSender(sender);
        dto.setRecipient(recipient);
        // Sets the same field that KvConnect_saveMailRecvieved reads the EML file path from.
        dto.setDecryptedMimemessage(emlFileAbsolutePath);
        dto.setEDmpModule(eDmpModule);

        return dto;
    }

    /**
     * Maps one KIM_DISPATCH row to a DTO; the RECEIPT blob is read only when readReceipt is true.
     */
    private DtoKIMMailReceived getDtoKIMMailReceivedFromResultSet(ResultSet resultSet, boolean readReceipt) throws SQLException,
        IOException {
        String kimID = StringUtils.trim(resultSet.getString("ID_KIM"));
        String errorCode = StringUtils.trim(resultSet.getString("ERRORCODE"));
        String errorMessage = resultSet.getString("ERRORMESSAGE");
        String messageid = resultSet.getString("MESSAGEID");
        String receivedMessageId = resultSet.getString("RECEIVED_MESSAGEID");
        Timestamp receivedTime = resultSet.getTimestamp("DATERECEIVED");
        Timestamp sentTime = resultSet.getTimestamp("SENTDATE");
        Timestamp readtime = resultSet.getTimestamp("READTIME");
        String sender = StringUtils.trim(resultSet.getString("SENDER_USERNAME"));
        String recipient = StringUtils.trim(resultSet.getString("RECIPIENT"));
        int eDmpModule = resultSet.getInt("ID_DMPMODUL");
        String userAcknowledgementStatus = StringUtils.trim(resultSet.getString("USER_ACK_STATUS"));
        Timestamp userAcknowledgementDate = resultSet.getTimestamp("USER_ACK_DATE");

        // Blob
        String emlFileAbsolutePath = null;
        // With readReceipt false the RECEIPT column is never touched, and the receipt path stays
        // null.
        if (readReceipt) {
            InputStream binaryStream = resultSet.getBinaryStream("RECEIPT");
            if (binaryStream != null) {
                // The receipt is written to a uniquely named .xml temporary file that is deleted
                // when the JVM exits.
                File xmlFile = File.createTempFile("DMP_DISPATCH_KIM_EMLFILE", ".xml");
                // Delete after program finished
                xmlFile.deleteOnExit();
                readInputStream(binaryStream, xmlFile);
                emlFileAbsolutePath = xmlFile.getAbsolutePath();
            }
        }

        //Dto Object we fill
        DtoKIMMailReceived dto = new DtoKIMMailReceived();
        dto.setKimId(kimID);
        dto.setReceivedMessageId(receivedMessageId);
        dto.setErrorCode(errorCode);
        dto.setErrorMessage(errorMessage);
        dto.setMessageId(messageid);
        dto.setDateReceived(dto.convertDate(receivedTime));
        dto.setReadDate(dto.convertDate(readtime));
        dto.setDateSent(dto.convertDate(sentTime));
        dto.setSender(sender);
        dto.setRecipient(recipient);
        // Holds the receipt XML path, or null when no receipt was requested or stored.
        dto.setReceiptPath(emlFileAbsolutePath);
        dto.setEDmpModule(eDmpModule);
        dto.setUserAcknowledgmentStatus(userAcknowledgementStatus);
        dto.setUserAcknowledgmentDate(dto.convertDate(userAcknowledgementDate));

        return dto;
    }

    /**
     * Counts this organization's KVCONNECT rows that have been received but not yet read, split by
     * whether ERRORCODE is set. Any DaoException leaves the result at 0.
     */
    public int DispatchDal_getDocDispatchKVConnectCount(boolean countErrors) {
        int cntResults = 0;

        try {
            // SQL Count
            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
            String organizationPrimaryKey = getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR());
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, organizationPrimaryKey));

            // Any non-null ERRORCODE, including "0", counts as an error for KV Connect, unlike the
            // KIM count below.
            String errorFilter = "ERRORCODE IS NULL";
            if (countErrors) {
                errorFilter = "ERRORCODE IS NOT NULL";
            }
            // Only the two fixed filter strings are concatenated into the SQL text; the
            // organization key is bound as a parameter.
            String query =
                "SELECT COUNT(ID_KVCONNECT) as ANZ FROM  ADDON_CORE.KVCONNECT WHERE " + errorFilter
                    + " and DATERECEIVED IS NOT NULL and READTIME IS NULL and ID_ORGANIZATION = ? ";

            cntResults = DAOHANDLER.countOfValue(query, sqlFieldArray);

        } catch (DaoException e) {

        }

        // Returns 0 both when no rows match and when the query failed.
        return cntResults;
    }

    /**
     * returns amount of documents in kim which are not read (readtime IS NULL) and is order shows only failed (SMTP status or callback errors) or non failed dispatches
     *
     * @param countErrors select if id shows failed (true) or successful (false) dispatches
     * @return amount of found values
     */
    public int DispatchDal_getDocDispatchKimCount(boolean countErrors) {
        // Any DaoException leaves the result at 0.
        int cntResults = 0;

        try {
            // SQL Count
            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
            String organizationPrimaryKey = getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR());
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, organizationPrimaryKey));

            // A code of '0' counts as no error. For example, ERRORCODE '0' with a null
            // ERRORCODE_SMTP is counted as successful, while any other non-null value in either
            // column moves the row to the error count.
            String errorFilter =
                    "(ERRORCODE IS NULL OR ERRORCODE = '0') AND (ERRORCODE_SMTP IS NULL OR ERRORCODE_SMTP = '0')";

            if (countErrors) {
                errorFilter = "((ERRORCODE IS NOT NULL AND ERRORCODE <> '0') OR (ERRORCODE_SMTP IS NOT NULL AND ERRORCODE_SMTP <> '0'))";
            }
            // RECEIPT_ONLY = 0 leaves out the rows stored by
            // DispatchDal_saveKIMDispatchWithReceiptOnly, so only dispatches with a send record
            // behind them are counted.
            String query =
                "SELECT COUNT(ID_KIM) as ANZ FROM  ADDON_CORE.KIM_DISPATCH WHERE " + errorFilter
                    + " and DATERECEIVED IS NOT NULL and READTIME IS NULL and ID_ORGANIZATION = ? and RECEIPT_ONLY = 0";

            cntResults = DAOHANDLER.countOfValue(query, sqlFieldArray);

        } catch (DaoException e) {

        }

        return cntResults;
    }
}
