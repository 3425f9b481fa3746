package com.cg.cgsw.addon.dao;

import com.cg.cgsw.addon.dao.DaoSqlField.ESqlType;
import com.cg.cgsw.utilities.logger.Logger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.UUID;

/**
 * 
 * -------------------------------------------------------------------------------------------------------<br>
 * Diese Klasse stellt einige generische Funktionen bereit, welche den Zugriff auf die Datenbank beschleunigen<br>
 * und vereinfachen.<br>
 * -------------------------------------------------------------------------------------------------------<br>
 *
 */
public class DaoFunctions {

    /**
     * This class does not implement Serializable, so this field has no effect on serialization.
     */
    private static final long serialVersionUID = 263385863951795779L;

    /**
     * Referenz auf die DaoFactory.
     */
    private DaoFactory daoFactory = null;

    /**
     * Schema der Datenbank.
     */
    private String     schema     = null;



    /**
     * Setzt die DaoFactory.
     * @param daoFactory Referenz auf die DaoFactory
     */
    public void setDaoFactory(DaoFactory daoFactory) {

        // This must be set before any query method is called, otherwise every method fails with a
        // NullPointerException.
        this.daoFactory = daoFactory;
    }



    /**
     * Setzt das Schema der Datenbank.
     * @param schema Schema der Datenbank
     */
    public void setSchema(String schema) {

        // The schema is prefixed to every table name except the SYSTEM table methods, which always
        // use ADDON_CORE.
        this.schema = schema;
    }



    /**
     * returns true if deleted with primary key 'pk' from table 'table'
     * @param pk Primaerschlüssel
     * @param table Tabellenname
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return gelöscht ja/nein
     */
    public boolean deleteByPrimaryKey(String pk, String table) throws DaoException {

        boolean return_value = false;

        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, pk));
        // The table name, schema and derived key column are concatenated into the SQL, and only
        // the key value itself is bound. An unset schema renders as "null." in the statement.
        final int affectedRows = daoFactory.updateQuery("DELETE FROM " + schema + "." + table + " WHERE " + getIdFromTable(table) + " = ?", sqlFieldArray);

        // This returns true as soon as at least one row was removed; zero affected rows yields
        // false and is not logged.
        if (affectedRows > 0) {
            // pk.toString() is called on a String, so a null pk throws here, but only after a row
            // has actually been deleted.
            Logger.getInstance().debug(this, "deleted from " + table + " with " + pk.toString());
            return_value = true;
        }

        return return_value;
    }



    /**
     * returns true if deleted with primary key 'pk' from table 'table'
     * @param pk Primaerschlüssel
     * @param table Tabellenname
     * @param connection Connection
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return gelöscht ja/nein
     */
    public boolean deleteByPrimaryKey(String pk, String table, Connection connection) throws DaoException {

        boolean return_value = false;

        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, pk));
        final int affectedRows = daoFactory.updateQuery("DELETE FROM " + schema + "." + table + " WHERE " + getIdFromTable(table) + " = ?", sqlFieldArray, connection);

        if (affectedRows > 0) {
            Logger.getInstance().debug(this, "deleted from " + table + " with " + pk.toString());
            return_value = true;
        }

        return return_value;
    }



    /**
     * returns true if deleted with primary key 'pk' from table 'table'
     * @param pk Primaerschlüssel
     * @param table Tabellenname
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return gelöscht ja/nein
     */
    public boolean deleteByPrimaryKey(int pk, String table) throws DaoException {

        boolean return_value = false;

        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, pk));
        final int affectedRows = daoFactory.updateQuery("DELETE FROM " + schema + "." + table + " WHERE " + getIdFromTable(table) + " = ?", sqlFieldArray);

        if (affectedRows > 0) {
            Logger.getInstance().debug(this, "deleted from " + table + " with " + pk);
            return_value = true;
        }

        return return_value;
    }



    /**
     * returns true if deleted with primary key 'pk' from table 'table'
     * @param pk Primaerschlüssel
     * @param table Tabellenname
     * @param connection Connection
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return gelöscht ja/nein
     */
    public boolean deleteByPrimaryKey(int pk, String table, Connection connection) throws DaoException {

        boolean return_value = false;

        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, pk));
        final int affectedRows = daoFactory.updateQuery("DELETE FROM " + schema + "." + table + " WHERE " + getIdFromTable(table) + " = ?", sqlFieldArray, connection);

        if (affectedRows > 0) {
            Logger.getInstance().debug(this, "deleted from " + table + " with " + pk);
            return_value = true;
        }

        return return_value;
    }



    /**
     * find a record by primary key 'pk' in table 'table'
     * @param pk Primärschlüssel
     * @param table Tabellenname
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Resultset
     */
    public ResultSet findByPrimaryKey(UUID pk, String table) throws DaoException {

        ResultSet returnValue;

        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        // A UUID key is bound as its string form, so the key column is compared as text.
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, pk.toString()));

        // The caller owns the returned ResultSet and must close it through the factory; this
        // method does not close it.
        returnValue = daoFactory.getQuery("SELECT * FROM " + schema + "." + table + " WHERE " + getIdFromTable(table) + " = ?", sqlFieldArray);

        return returnValue;
    }



    /**
     * find a record by primary key 'pk' in table 'table'
     * @param pk Primärschlüssel
     * @param table Tabellenname
     * @param connection Connection
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Resultset
     */
    public ResultSet findByPrimaryKey(UUID pk, String table, Connection connection) throws DaoException {

        ResultSet returnValue;

        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, pk.toString()));

        returnValue = daoFactory.getQuery("SELECT * FROM " + schema + "." + table + " WHERE " + getIdFromTable(table) + " = ?", sqlFieldArray, connection);

        return returnValue;
    }



    /**
     * find a record by primary key 'pk' in table 'table'
     * @param pk Primärschlüssel
     * @param table Tabellenname
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Resultset
     */
    public ResultSet findByPrimaryKey(int pk, String table) throws DaoException {

        ResultSet returnValue;

        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, pk));

        returnValue = daoFactory.getQuery("SELECT * FROM " + schema + "." + table + " WHERE " + getIdFromTable(table) + " = ?", sqlFieldArray);

        return returnValue;
    }



    /**
     * find a record by primary key 'pk' in table 'table'
     * @param pk Primärschlüssel
     * @param table Tabellenname
     * @param connection Connection
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Resultset
     */
    public ResultSet findByPrimaryKey(int pk, String table, Connection connection) throws DaoException {

        ResultSet returnValue;

        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, pk));

        returnValue = daoFactory.getQuery("SELECT * FROM " + schema + "." + table + " WHERE " + getIdFromTable(table) + " = ?", sqlFieldArray, connection);

        return returnValue;
    }



    /**
     * find a record by primary key 'pk' in table 'table'
     * @param pk Primärschlüssel
     * @param table Tabellenname
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Resultset
     */
    public ResultSet findByPrimaryKey(String pk, String table) throws DaoException {

        ResultSet returnValue;

        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, pk));

        returnValue = daoFactory.getQuery("SELECT * FROM " + schema + "." + table + " WHERE " + getIdFromTable(table) + " = ?", sqlFieldArray);

        return returnValue;
    }



    /**
     * find a record by primary key 'pk' in table 'table'
     * @param pk Primärschlüssel
     * @param table Tabellenname
     * @param connection Connection
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Resultset
     */
    public ResultSet findByPrimaryKey(String pk, String table, Connection connection) throws DaoException {

        ResultSet returnValue;

        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, pk));

        returnValue = daoFactory.getQuery("SELECT * FROM " + schema + "." + table + " WHERE " + getIdFromTable(table) + " = ?", sqlFieldArray, connection);

        return returnValue;
    }



    /**
     * find records by foreign key 'fk' in table 'table'
     * @param fk Fremdschlüssel
     * @param table Tabellenname
     * @param foreignColumn FremdspaltenName
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Resultset
     */
    public ResultSet findByForeignKey(UUID fk, String table, String foreignColumn) throws DaoException {

        ResultSet returnValue;

        // The UUID is placed into the SQL as a quoted literal instead of a bound parameter. The
        // String overloads bind it instead.
        returnValue = daoFactory.getQuery("SELECT * FROM " + schema + "." + table + " WHERE " + foreignColumn + " = '" + fk.toString() + "'");

        return returnValue;
    }



    /**
     * find records by foreign key 'fk' in table 'table'
     * @param fk Fremdschlüssel
     * @param table Tabellenname
     * @param foreignColumn FremdspaltenName
     * @param connection Connection
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Resultset
     */
    public ResultSet findByForeignKey(UUID fk, String table, String foreignColumn, Connection connection) throws DaoException {

        ResultSet returnValue;

        returnValue = daoFactory.getQuery("SELECT * FROM " + schema + "." + table + " WHERE " + foreignColumn + " = '" + fk.toString() + "'", connection);

        return returnValue;
    }



    /**
     * find records by foreign key 'fk' in table 'table'
     * @param fk Fremdschlüssel
     * @param table Tabellenname
     * @param foreignColumn FremdspaltenName
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Resultset
     */
    public ResultSet findByForeignKey(String fk, String table, String foreignColumn) throws DaoException {

        ResultSet returnValue;

        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, fk));

        returnValue = daoFactory.getQuery("SELECT * FROM " + schema + "." + table + " WHERE " + foreignColumn + " = ?", sqlFieldArray);

        return returnValue;
    }



    /**
     * find records by foreign key 'fk' in table 'table'
     * @param fk Fremdschlüssel
     * @param table Tabellenname
     * @param foreignColumn FremdspaltenName
     * @param connection Connection
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Resultset
     */
    public ResultSet findByForeignKey(String fk, String table, String foreignColumn, Connection connection) throws DaoException {

        ResultSet returnValue;

        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, fk));

        returnValue = daoFactory.getQuery("SELECT * FROM " + schema + "." + table + " WHERE " + foreignColumn + " = ?", sqlFieldArray, connection);

        return returnValue;
    }



    /**
     * Modify VERIFICATION by primary key 'pk'
     * @param pk Primaerschlüssel
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @param userName String
     * @return Anzahl der betroffenen Zeilen
     */
    public int modifyVerificationByPrimaryKey(UUID pk, String userName) throws DaoException {

        int rowCount;

        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, userName));
        // A daoDateCurrent field lets the factory supply the current date for MODIFYDATE.
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoDateCurrent, null));

        // The user name and date are bound as parameters, whereas the UUID is inlined as a quoted
        // string. Its toString form contains only hex digits and hyphens, so the quoting holds.
        rowCount = daoFactory.updateQuery("UPDATE " + schema + ".VERIFICATION AS VER" + " SET VER.MODIFYUSER = ?, VER.MODIFYDATE = ? WHERE VER.ID_VERIFICATION = '" + pk.toString() + "'", sqlFieldArray);

        return rowCount;
    }



    /**
     * Modify VERIFICATION by primary key 'pk'
     * @param pk Primaerschlüssel
     * @param userName String
     * @param connection Connection
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Anzahl der betroffenen Zeilen
     */
    public int modifyVerificationByPrimaryKey(UUID pk, String userName, Connection connection) throws DaoException {

        int rowCount;

        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, userName));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoDateCurrent, null));

        rowCount = daoFactory.updateQuery("UPDATE " + schema + ".VERIFICATION AS VER" + " SET VER.MODIFYUSER = ?, VER.MODIFYDATE = ? WHERE VER.ID_VERIFICATION = '" + pk.toString() + "'", sqlFieldArray, connection);

        return rowCount;
    }



    /**
     * delete VERIFICATION by primary key 'pk'
     * @param pk Primaerschlüssel
     * @param userName String
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Anzahl der betroffenen Zeilen
     */
    public int deleteVerificationByPrimaryKey(UUID pk, String userName) throws DaoException {

        int rowCount;

        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, userName));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, true));

        // This is a soft delete: the row stays in place and only DELETEUSER and DELETEFLAG change.
        // The debug log is written even when rowCount is 0.
        rowCount = daoFactory.updateQuery("UPDATE " + schema + ".VERIFICATION AS VER" + " SET VER.DELETEUSER = ?, VER.DELETEFLAG = ? WHERE VER.ID_VERIFICATION = '" + pk.toString() + "'", sqlFieldArray);

        Logger.getInstance().debug(this, "User: " + userName + " deleted ID_VERIFICATION: " + pk.toString());

        return rowCount;
    }



    /**
     * delete VERIFICATION by primary key 'pk'
     * @param pk Primaerschlüssel
     * @param userName String
     * @param connection Connection
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Anzahl der betroffenen Zeilen
     */
    public int deleteVerificationByPrimaryKey(UUID pk, String userName, Connection connection) throws DaoException {

        // This delegates with deleteFlag true. Passing false to the four-argument overload clears
        // the flag again while still recording the user.
        return this.deleteVerificationByPrimaryKey(pk, true, userName, connection);
    }



    /**
     * delete VERIFICATION by primary key 'pk'
     * @param pk Primaerschlüssel
     * @param deleteFlag gibt an, ob das Objekt gelöscht ist.
     * @param userName String
     * @param connection Connection
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Anzahl der betroffenen Zeilen
     */
    public int deleteVerificationByPrimaryKey(UUID pk, boolean deleteFlag, String userName, Connection connection) throws DaoException {

        int rowCount;

        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, userName));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, deleteFlag));

        rowCount = daoFactory.updateQuery("UPDATE " + schema + ".VERIFICATION AS VER" + " SET VER.DELETEUSER = ?, VER.DELETEFLAG = ? WHERE VER.ID_VERIFICATION = '" + pk.toString() + "'", sqlFieldArray, connection);

        // The message says "deleted" even when deleteFlag is false or no row matched.
        Logger.getInstance().debug(this, "User: " + userName + " deleted ID_VERIFICATION: " + pk.toString());

        return rowCount;
    }



    /**
     * create VERIFICATION by primary key 'pk'
     * @param pk Primaerschlüssel
     * @param userName String
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Anzahl der betroffenen Zeilen
     */
    public int createVerificationByPrimaryKey(UUID pk, String userName) throws DaoException {

        int rowCount;

        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, pk.toString()));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, userName));
        // A daoDateCurrent field carries no value of its own; the factory supplies the current
        // date for CREATEDATE.
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoDateCurrent, null));
        // This field is typed daoDateNull with a null value, so MODIFYDATE is written empty on
        // creation.
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoDateNull, null));

        // The new VERIFICATION row starts with DELETEFLAG, ARCHIVEDFLAG and ACTIVEFLAG all set to
        // '0'. The four parameters fill ID_VERIFICATION, CREATEUSER, CREATEDATE and MODIFYDATE in
        // exactly this order, so the list above must keep that order.
        rowCount = daoFactory.updateQuery("INSERT INTO " + schema + ".VERIFICATION (ID_VERIFICATION, CREATEUSER, CREATEDATE, MODIFYDATE, DELETEFLAG, ARCHIVEDFLAG, ACTIVEFLAG) VALUES (?, ?, ?, ?, '0', '0', '0')", sqlFieldArray);

        return rowCount;
    }



    /**
     * create VERIFICATION by primary key 'pk'
     * @param pk Primaerschlüssel
     * @param userName String
     * @param connection Connection
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Anzahl der betroffenen Zeilen
     */
    public int createVerificationByPrimaryKey(UUID pk, String userName, Connection connection) throws DaoException {

        int rowCount;

        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, pk.toString()));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, userName));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoDateCurrent, null));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoDateNull, null));

        rowCount = daoFactory.updateQuery("INSERT INTO " + schema + ".VERIFICATION (ID_VERIFICATION, CREATEUSER, CREATEDATE, MODIFYDATE, DELETEFLAG, ARCHIVEDFLAG, ACTIVEFLAG) VALUES (?, ?, ?, ?, '0', '0', '0')", sqlFieldArray, connection);

        return rowCount;
    }



    /**
     * find the primary key by 'fieldname' and 'value' in 'table'
     * @param table Tabellenname
     * @param field FeldName
     * @param value String
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Primary Key als String
     */
    public String findPrimaryKeyByField(String table, String field, String value) throws DaoException {

        String pk = null;

        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, value));
            resultSet = daoFactory.getQuery("SELECT " + getIdFromTable(table) + " FROM " + schema + "." + table + " WHERE " + field + " = ?", sqlFieldArray);
            // Only the first matching row is read. If several rows match, which key is returned
            // depends on the database order; no match returns null.
            if (resultSet.next()) {
                pk = resultSet.getString(getIdFromTable(table));
            }
        } catch (SQLException sqlException) {
            throw new DaoException(this, DaoException.EDaoError.SQL_ERROR, sqlException);
        } finally {
            if (resultSet != null) {
                // This overload fetched its own connection through the factory, so the whole DAO
                // session behind the result set is closed here rather than just the result set.
                daoFactory.closeDaoSession(resultSet);
            }
        }

        return pk;
    }



    /**
     * find the primary key by 'fieldname' and 'value' in 'table'
     * @param table Tabellenname
     * @param field FeldName
     * @param value String
     * @param connection Connection
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Primary Key als String
     */
    public String findPrimaryKeyByField(String table, String field, String value, Connection connection) throws DaoException {

        String pk = null;

        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, value));
            resultSet = daoFactory.getQuery("SELECT " + getIdFromTable(table) + " FROM " + schema + "." + table + " WHERE " + field + " = ?", sqlFieldArray, connection);
            if (resultSet.next()) {
                pk = resultSet.getString(getIdFromTable(table));
            }
        } catch (SQLException sqlException) {
            throw new DaoException(this, DaoException.EDaoError.SQL_ERROR, sqlException);
        } finally {
            if (resultSet != null) {
                // This overload received its connection from the caller, so only the result set is
                // closed and the connection stays usable for further statements by the caller.
                daoFactory.closeResultSet(resultSet);
            }
        }

        return pk;
    }



    /**
     * find the primary key by 'fieldname' and 'value' in 'table'
     * @param table Tabellenname
     * @param field Feldname
     * @param value int
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Primärschlüssel
     */
    public String findPrimaryKeyByField(String table, String field, int value) throws DaoException {

        String pk = null;

        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, value));
            resultSet = daoFactory.getQuery("SELECT " + getIdFromTable(table) + " FROM " + schema + "." + table + " WHERE " + field + " = ?", sqlFieldArray);
            if (resultSet.next()) {
                pk = resultSet.getString(getIdFromTable(table));
            }
        } catch (SQLException sqlException) {
            throw new DaoException(this, DaoException.EDaoError.SQL_ERROR, sqlException);
        } finally {
            if (resultSet != null) {
                daoFactory.closeDaoSession(resultSet);
            }
        }

        return pk;
    }



    /**
     * find the primary key by 'fieldname' and 'value' in 'table'
     * @param table Tabellenname
     * @param field Feldname
     * @param value int
     * @param connection Connection
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Primärschlüssel
     */
    public String findPrimaryKeyByField(String table, String field, int value, Connection connection) throws DaoException {

        String pk = null;

        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, value));
            resultSet = daoFactory.getQuery("SELECT " + getIdFromTable(table) + " FROM " + schema + "." + table + " WHERE " + field + " = ?", sqlFieldArray, connection);
            if (resultSet.next()) {
                pk = resultSet.getString(getIdFromTable(table));
            }
        } catch (SQLException sqlException) {
            throw new DaoException(this, DaoException.EDaoError.SQL_ERROR, sqlException);
        } finally {
            if (resultSet != null) {
                daoFactory.closeResultSet(resultSet);
            }
        }

        return pk;
    }



    /**
     * find the primary key by 'fieldname' and 'value' in 'table' with active VERIFICATION
     * @param table Tabellenname
     * @param field Feldname
     * @param value String
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Primärschlüssel
     */
    public String findPrimaryKeyByFieldWithVerification(String table, String field, String value) throws DaoException {

        String pk = null;

        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, value));
            // The string literal starting with "AND" has no leading space, so the parameter marker
            // directly precedes it ("= ?AND"). The join keeps only rows whose VERIFICATION record
            // has DELETEFLAG '0', so soft-deleted rows yield no key.
            resultSet = daoFactory.getQuery("SELECT TAB1." + getIdFromTable(table) + " FROM " + schema + "." + table + " AS TAB1" + " INNER JOIN " + schema + ".VERIFICATION AS VER" + " ON TAB1." + field + " = ?" + "AND VER.ID_VERIFICATION = TAB1.ID_VERIFICATION" + " AND VER.DELETEFLAG = '0'", sqlFieldArray);
            if (resultSet.next()) {
                // The column is read by its bare name even though the query selects it as
                // TAB1.<id>, since the result column carries the unqualified name.
                pk = resultSet.getString(getIdFromTable(table));
            }
        } catch (SQLException sqlException) {
            throw new DaoException(this, DaoException.EDaoError.SQL_ERROR, sqlException);
        } finally {
            if (resultSet != null) {
                daoFactory.closeDaoSession(resultSet);
            }
        }

        return pk;
    }



    /**
     * find the primary key by 'fieldname' and 'value' in 'table' with active VERIFICATION
     * @param table Tabellenname
     * @param field Feldname
     * @param value String
     * @param connection Connection
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Primärschlüssel
     */
    public String findPrimaryKeyByFieldWithVerification(String table, String field, String value, Connection connection) throws DaoException {

        String pk = null;

        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, value));
            resultSet = daoFactory.getQuery("SELECT TAB1." + getIdFromTable(table) + " FROM " + schema + "." + table + " AS TAB1" + " INNER JOIN " + schema + ".VERIFICATION AS VER" + " ON TAB1." + field + " = ?" + "AND VER.ID_VERIFICATION = TAB1.ID_VERIFICATION" + " AND VER.DELETEFLAG = '0'", sqlFieldArray, connection);
            if (resultSet.next()) {
                pk = resultSet.getString(getIdFromTable(table));
            }
        } catch (SQLException sqlException) {
            throw new DaoException(this, DaoException.EDaoError.SQL_ERROR, sqlException);
        } finally {
            if (resultSet != null) {
                daoFactory.closeResultSet(resultSet);
            }
        }

        return pk;
    }



    /**
     * find the primary key by 'fieldname' and 'value' in 'table' with active VERIFICATION
     * @param table Tabellenname
     * @param field Feldname
     * @param value int
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Primärschlüssel
     */
    public String findPrimaryKeyByFieldWithVerification(String table, String field, int value) throws DaoException {

        String pk = null;

        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, value));
            resultSet = daoFactory.getQuery("SELECT TAB1." + getIdFromTable(table) + " FROM " + schema + "." + table + " AS TAB1" + " INNER JOIN " + schema + ".VERIFICATION AS VER" + " ON TAB1." + field + " = ?" + "AND VER.ID_VERIFICATION = TAB1.ID_VERIFICATION" + " AND VER.DELETEFLAG = '0'", sqlFieldArray);
            if (resultSet.next()) {
                pk = resultSet.getString(getIdFromTable(table));
            }
        } catch (SQLException sqlException) {
            throw new DaoException(this, DaoException.EDaoError.SQL_ERROR, sqlException);
        } finally {
            if (resultSet != null) {
                daoFactory.closeDaoSession(resultSet);
            }
        }

        return pk;
    }



    /**
     * find the primary key by 'fieldname' and 'value' in 'table' with active VERIFICATION
     * @param table Tabellenname
     * @param field Feldname
     * @param value int
     * @param connection Connection
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Primärschlüssel
     */
    public String findPrimaryKeyByFieldWithVerification(String table, String field, int value, Connection connection) throws DaoException {

        String pk = null;

        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, value));
            resultSet = daoFactory.getQuery("SELECT TAB1." + getIdFromTable(table) + " FROM " + schema + "." + table + " AS TAB1" + " INNER JOIN " + schema + ".VERIFICATION AS VER" + " ON TAB1." + field + " = ?" + "AND VER.ID_VERIFICATION = TAB1.ID_VERIFICATION" + " AND VER.DELETEFLAG = '0'", sqlFieldArray, connection);
            if (resultSet.next()) {
                pk = resultSet.getString(getIdFromTable(table));
            }
        } catch (SQLException sqlException) {
            throw new DaoException(this, DaoException.EDaoError.SQL_ERROR, sqlException);
        } finally {
            if (resultSet != null) {
                daoFactory.closeResultSet(resultSet);
            }
        }

        return pk;
    }



    /**
     * find a field value by 'pk' from table 'table'
     * @param pk Primaerschlüssel
     * @param table Tabellenname
     * @param field Feldname
     * @return Wert des Feldes oder null
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     */
    public String findFieldByPrimaryKey(String pk, String table, String field) throws DaoException {

        String value = null;

        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, pk));
            resultSet = daoFactory.getQuery("SELECT " + field + " FROM " + schema + "." + table + " WHERE " + getIdFromTable(table) + " = ?", sqlFieldArray);
            if (resultSet.next()) {
                // Surrounding whitespace is trimmed, which matters for padded CHAR columns. A SQL
                // NULL stays null, and a missing row also gives null, so the two cases cannot be
                // told apart.
                value = resultSet.getString(field);
                if (value != null) {
                    value = value.trim();
                }
            }
        } catch (SQLException sqlException) {
            throw new DaoException(this, DaoException.EDaoError.SQL_ERROR, sqlException);
        } finally {
            if (resultSet != null) {
                daoFactory.closeDaoSession(resultSet);
            }
        }

        return value;
    }



    /**
     * find a field value by 'pk' from table 'table'
     * @param pk Primaerschlüssel
     * @param table Tabellenname
     * @param field Feldname
     * @param connection Connection
     * @return Wert des Feldes oder null
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     */
    public String findFieldByPrimaryKey(String pk, String table, String field, Connection connection) throws DaoException {

        String value = null;

        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, pk));
            resultSet = daoFactory.getQuery("SELECT " + field + " FROM " + schema + "." + table + " WHERE " + getIdFromTable(table) + " = ?", sqlFieldArray, connection);
            if (resultSet.next()) {
                value = resultSet.getString(field);
                if (value != null) {
                    value = value.trim();
                }
            }
        } catch (SQLException sqlException) {
            throw new DaoException(this, DaoException.EDaoError.SQL_ERROR, sqlException);
        } finally {
            if (resultSet != null) {
                daoFactory.closeResultSet(resultSet);
            }
        }

        return value;
    }



    /**
     * count the number of occurrence of 'value' in 'table' in column 'field'
     * @param field Feldname
     * @param value Wert
     * @param table Tabellenname
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Anzahl der Vorkommen
     */
    public int countOfValue(String field, String value, String table) throws DaoException {

        int count = 0;

        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, value));
            // The count is aliased ANZ because the reading code below looks the column up by that
            // name.
            resultSet = daoFactory.getQuery("SELECT count(*) AS ANZ FROM " + schema + "." + table + " WHERE " + field + " = ?", sqlFieldArray);
            if (resultSet.next()) {
                count = resultSet.getInt("ANZ");
            }
        } catch (SQLException sqlException) {
            throw new DaoException(this, DaoException.EDaoError.SQL_ERROR, sqlException);
        } finally {
            if (resultSet != null) {
                daoFactory.closeDaoSession(resultSet);
            }
        }

        return count;
    }



    /**
     * count the number of occurrence of 'value' in 'table' in column 'field'
     * @param field Feldname
     * @param value Wert
     * @param table Tabellenname
     * @param connection Connection
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Anzahl der Vorkommen
     */
    public int countOfValue(String field, String value, String table, Connection connection) throws DaoException {

        int count = 0;

        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, value));
            resultSet = daoFactory.getQuery("SELECT count(*) AS ANZ FROM " + schema + "." + table + " WHERE " + field + " = ?", sqlFieldArray, connection);
            if (resultSet.next()) {
                count = resultSet.getInt("ANZ");
            }
        } catch (SQLException sqlException) {
            throw new DaoException(this, DaoException.EDaoError.SQL_ERROR, sqlException);
        } finally {
            if (resultSet != null) {
                daoFactory.closeResultSet(resultSet);
            }
        }

        return count;
    }



    /**
     * count the number of occurrence from the query in 'query'
     * @param query Datenbankabfrage
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Anzahl der Vorkommen
     */
    public int countOfValue(String query) throws DaoException {

        int count = 0;

        ResultSet resultSet = null;

        try {
            resultSet = daoFactory.getQuery(query);
            // The caller's query must expose its count under the column alias ANZ, or getInt fails
            // and a DaoException with SQL_ERROR is thrown.
            if (resultSet.next()) {
                count = resultSet.getInt("ANZ");
            }
        } catch (SQLException sqlException) {
            throw new DaoException(this, DaoException.EDaoError.SQL_ERROR, sqlException);
        } finally {
            if (resultSet != null) {
                daoFactory.closeDaoSession(resultSet);
            }
        }

        return count;
    }



    /**
     * count the number of occurrence from the query in 'query'
     * @param query Datenbankabfrage
     * @param connection Connection
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Anzahl der Vorkommen
     */
    public int countOfValue(String query, Connection connection) throws DaoException {

        int count = 0;

        ResultSet resultSet = null;
        try {
            resultSet = daoFactory.getQuery(query, connection);
            if (resultSet.next()) {
                count = resultSet.getInt("ANZ");
            }
        } catch (SQLException sqlException) {
            throw new DaoException(this, DaoException.EDaoError.SQL_ERROR, sqlException);
        } finally {
            if (resultSet != null) {
                // The connection belongs to the caller, so only the result set is closed here.
                daoFactory.closeResultSet(resultSet);
            }
        }

        return count;
    }



    /**
     * count the number of occurrence from the query in 'query'
     * @param query Datenbankabfrage
     * @param sqlFieldArray Liste der Felder
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Anzahl der Vorkommen
     */
    public int countOfValue(String query, ArrayList<DaoSqlField> sqlFieldArray) throws DaoException {

        int count = 0;

        ResultSet resultSet = null;
        try {
            resultSet = daoFactory.getQuery(query, sqlFieldArray);
            if (resultSet.next()) {
                count = resultSet.getInt("ANZ");
            }
        } catch (SQLException sqlException) {
            throw new DaoException(this, DaoException.EDaoError.SQL_ERROR, sqlException);
        } finally {
            if (resultSet != null) {
                daoFactory.closeDaoSession(resultSet);
            }
        }

        return count;
    }



    /**
     * count the number of occurrence from the query in 'query'
     * @param query Datenbankabfrage
     * @param sqlFieldArray Liste der Felder
     * @param connection Connection
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     * @return Anzahl der Vorkommen
     */
    public int countOfValue(String query, ArrayList<DaoSqlField> sqlFieldArray, Connection connection) throws DaoException {

        int count = 0;

        ResultSet resultSet = null;

        try {
            resultSet = daoFactory.getQuery(query, sqlFieldArray, connection);
            if (resultSet.next()) {
                count = resultSet.getInt("ANZ");
            }
        } catch (SQLException sqlException) {
            throw new DaoException(this, DaoException.EDaoError.SQL_ERROR, sqlException);
        } finally {
            if (resultSet != null) {
                daoFactory.closeResultSet(resultSet);
            }
        }

        return count;
    }



    /**
     * Get SystemTag  
     * @param field Feldname
     * @return Resultset
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     */
    public ResultSet getSystemTag(String field) throws DaoException {

        ResultSet resultSet = null;

        // The table is fixed to ADDON_CORE.SYSTEM and does not use the configured schema. The
        // field name is concatenated into the SQL, and the caller owns and must close the returned
        // ResultSet.
        resultSet = daoFactory.getQuery("SELECT SYS." + field + " FROM ADDON_CORE.SYSTEM AS SYS");

        return resultSet;
    }



    /**
     * Set SystemTag
     * @param field Feldname
     * @param type Wert-Typ
     * @param value Wert
     * @return Anzahl der betroffenen Zeilen
     * @throws DaoException Fehler beim Zugriff auf die Datenbank.
     */
    public int setSystemTag(String field, ESqlType type, Object value) throws DaoException {

        int count = 0;

        ArrayList<DaoSqlField> sqlFieldArray = null;

        sqlFieldArray = new ArrayList<DaoSqlField>();
        // The caller chooses the ESqlType, which must match both the value's Java type and the
        // column.
        sqlFieldArray.add(new DaoSqlField(type, value));
        // There is no WHERE clause, so every row of ADDON_CORE.SYSTEM is updated, and the returned
        // count is the number of those rows.
        count = daoFactory.updateQuery("UPDATE ADDON_CORE.SYSTEM AS SYS SET SYS." + field + " = ?", sqlFieldArray);

        return count;
    }



    /**
     * Expects the table name and returns the name of the primary key column.
     * This is the table name with the prefix "ID_", except for DOCUMENTATION_SHORT, which uses ID_DOCUMENTATION.
     * @param table the table name, must not be <code>null</code>
     * @return the name of the primary key column, never <code>null</code>
     */
    private String getIdFromTable(final String table) {

        // The primary-key column is derived from the table name: "ORDER" gives "ID_ORDER", while
        // "DOCUMENTATION_SHORT" is the single exception and maps to "ID_DOCUMENTATION". A null
        // table throws a NullPointerException here, before any query is built.
        if (table.equals("DOCUMENTATION_SHORT")) {
            return "ID_DOCUMENTATION";
        }
        return "ID_" + table;
    }

}
