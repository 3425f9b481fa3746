/*
 * Keeps a per-name boolean "show dialog" flag in the table ADDON_CORE.RECERTIFICATION, using a
 * DaoHandler opened for ADDON_CORE. The constructor first probes the table, and only if that probe
 * fails with the "does not exist" message does it create the table and insert one row for this
 * name with the SHOWDIALOG field value. After that, isDialogShown reads the flag,
 * toogleDeadlineDialog reads it and writes back its negation, and countEntry counts the rows for
 * the name. Every query is built by concatenating NAME into the SQL text.
 */
package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoHandler;
import com.cg.cgsw.utilities.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.lang.StringUtils;

public class DalDisplayDialog {
    /**
     * Value written into the new row by fillDbWithValues; it is true unless a caller changes it
     * before that method runs.
     */
    public boolean SHOWDIALOG = true;
    private final DaoHandler daoHandler;
    private String NAME;

    public DalDisplayDialog(String TABLE_COLUMN_NAME) {
        this.NAME = TABLE_COLUMN_NAME;

        this.daoHandler = new DaoHandler("ADDON_CORE");

        // Must run after daoHandler is assigned, because the probe and any table creation go
        // through it.
        checkIfTableExistOtherwiseCreate(daoHandler);
    }

    public boolean isDialogShown(){
        return readEntry(daoHandler);
    }

    public int toogleDeadlineDialog() throws DaoException{
        return toggleEntry(daoHandler);
    }

    private int toggleEntry(DaoHandler daoHandler) throws DaoException {
        boolean currentValue = readEntry(daoHandler);
        // The new value is the negation of readEntry's result. If no row exists for the name,
        // readEntry returns true, so the statement writes false but matches nothing, and 0 is
        // returned.
        String sqlQuery = "UPDATE  ADDON_CORE.RECERTIFICATION SET SHOWDIALOG = "+ !currentValue +" WHERE NAME = '" + this.NAME + "' ";
        int affectedRows = daoHandler.updateQuery(sqlQuery);
        return affectedRows;
    }

    private boolean readEntry(DaoHandler daoHandler) {
        boolean showDialog = false;
        String sqlQuery = "SELECT *" + "FROM ADDON_CORE.RECERTIFICATION WHERE NAME = '" + this.NAME + "'";
        try {
            java.sql.ResultSet resultSet = daoHandler.getQuery(sqlQuery);
            int size = 0;
            while(resultSet.next()) {
                String showdialogResultSet = resultSet.getString("SHOWDIALOG");
                // Rows are ORed together, so any row whose text parses as true (case-insensitive)
                // makes the result true; a null or any other text counts as false.
                showDialog |= Boolean.parseBoolean(showdialogResultSet);
                size++;
            }
            daoHandler.closeDaoSession(resultSet);
            // With no row for the name the flag defaults to true, while a DAO or SQL failure falls
            // through to the catch blocks and returns false.
            if (size> 0)
            return showDialog;
            else
                return true;
        } catch (DaoException e) {
            Logger.getInstance().error(this, e.getMessage(), e);
            return showDialog;
        } catch (SQLException e) {
            Logger.getInstance().error(this, e.getMessage(), e);
            return showDialog;
        }
    }

    public int countEntry()  {
        try {
            return daoHandler.countOfValue("SELECT COUNT(*) AS ANZ FROM ADDON_CORE.RECERTIFICATION WHERE NAME = '" + this.NAME + "'");
        } catch (DaoException e) {
            Logger.getInstance().error(this, e.getMessage(), e);
            // -1 marks a failed count, so it stays distinct from a real count of 0.
            return -1;
        }
    }

    private void checkIfTableExistOtherwiseCreate(DaoHandler daoHandler) {
        java.sql.ResultSet resultSet;

        String sqlQuery = "SELECT *" + "FROM ADDON_CORE.RECERTIFICATION";
        try {
            resultSet = daoHandler.getQuery(sqlQuery);
            daoHandler.closeDaoSession(resultSet);
        } catch (DaoException e) {
            Exception exception = e.getException();
            String message = exception.getMessage();
            String errorMessage = "Table/View 'ADDON_CORE.RECERTIFICATION' does not exist";
            // Only an error whose message contains this exact text leads to creating and filling
            // the table; any other failure is just logged.
            if (StringUtils.isNotEmpty(message) && message.contains(errorMessage)) {
                createDbTable(daoHandler);
                // Only the name given when the table is first created gets a row here; for a name
                // that has no row, readEntry returns true.
                fillDbWithValues();
            } else {
                Logger.getInstance().error(this, e.getMessage(), e);
            }
        }
    }

    private void createDbTable(DaoHandler daoHandler) {
        try {
            String sqlQuery = "CREATE TABLE     ADDON_CORE.RECERTIFICATION     ("
                    + "         NAME VARCHAR(128),"
                    + "         SHOWDIALOG BOOLEAN"
                    + "     )";
            daoHandler.updateQuery(sqlQuery);
        } catch (DaoException e1) {
            // A failed CREATE is logged only at debug level, and the constructor carries on.
            Logger.getInstance().debug(this, e1.getMessage(), e1);
        }
    }


    public void fillDbWithValues() {
        try {
            String sqlQuery = "INSERT INTO  ADDON_CORE.RECERTIFICATION (NAME, SHOWDIALOG) VALUES ('"+
                    this.NAME +"', "+ SHOWDIALOG +")";
            daoHandler.updateQuery(sqlQuery);
        } catch (DaoException e1) {
            Logger.getInstance().debug(this, e1.getMessage(), e1);
        }
    }
}
