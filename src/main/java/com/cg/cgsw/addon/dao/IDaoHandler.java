package com.cg.cgsw.addon.dao;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Die Schnittstelle beschreibt die Grundfunktionen fuer alle Datenbankzugriffe.
 *
 * TYPE:
 * - DaoType
 * - Datentyp
 * - Parameter innerhalb des Prepared Statements
 * - Eigene Primary und Foreign Keys
 * - Datenbankname
 * - SQL-Statement
 */
public interface IDaoHandler
{
    /**
     * Loescht ein Objekt in einer Datenbank basierend ueber seinen Primary Key
     *
     * @param strPrimaryKey
     * @param tableName
     *
     * @throws DaoException
     */
    boolean deleteByPrimaryKey(String strPrimaryKey, String tableName) throws DaoException;

    /**
     * Loescht ein Objekt in einer Datenbank basierend ueber seinen Primary Key
     *
     * @param strPrimaryKey
     * @param tableName
     * @param dbConnection
     *
     * @throws DaoException
     */
    boolean deleteByPrimaryKey(String strPrimaryKey, String tableName, Connection dbConnection) throws DaoException;

    /**
     * Loescht ein Objekt in einer Datenbank basierend ueber seinen Primary Key
     *
     * @param iPrimaryKey
     * @param tableName
     *
     * @throws DaoException
     */
    boolean deleteByPrimaryKey(int iPrimaryKey, String tableName) throws DaoException;

    /**
     * Loescht ein Objekt in einer Datenbank basierend ueber seinen Primary Key
     *
     * @param iPrimaryKey
     * @param tableName
     * @param dbConnection
     *
     * @throws DaoException
     */
    boolean deleteByPrimaryKey(int iPrimaryKey, String tableName, Connection dbConnection) throws DaoException;

    /**
     * Findet ein Objekt in einer Datenbank basierend ueber seinen Primary Key
     *
     * @param uuidPrimaryKey
     * @param tableName
     *
     * @throws DaoException
     */
    ResultSet findByPrimaryKey(UUID uuidPrimaryKey, String tableName) throws DaoException;

    /**
     * Findet ein Objekt in einer Datenbank basierend ueber seinen Primary Key
     *
     * @param uuidPrimaryKey
     * @param tableName
     * @param dbConnection
     *
     * @throws DaoException
     */
    ResultSet findByPrimaryKey(UUID uuidPrimaryKey, String tableName, Connection dbConnection) throws DaoException;

    /**
     * Findet ein Objekt in einer Datenbank basierend ueber seinen Primary Key
     *
     * @param iPrimaryKey
     * @param tableName
     *
     * @throws DaoException
     */
    ResultSet findByPrimaryKey(int iPrimaryKey, String tableName) throws DaoException;

    /**
     * Findet ein Objekt in einer Datenbank basierend ueber seinen Primary Key
     *
     * @param iPrimaryKey
     * @param tableName
     * @param dbConnection
     *
     * @throws DaoException
     */
    ResultSet findByPrimaryKey(int iPrimaryKey, String tableName, Connection dbConnection) throws DaoException;

    /**
     * Findet ein Objekt in einer Datenbank basierend ueber seinen Primary Key
     *
     * @param strPrimaryKey
     * @param tableName
     *
     * @throws DaoException
     */
    ResultSet findByPrimaryKey(String strPrimaryKey, String tableName) throws DaoException;

    /**
     * Findet ein Objekt in einer Datenbank basierend ueber seinen Primary Key
     *
     * @param strPrimaryKey
     * @param tableName
     * @param dbConnection
     *
     * @throws DaoException
     */
    ResultSet findByPrimaryKey(String strPrimaryKey, String tableName, Connection dbConnection) throws DaoException;

    /**
     * Findet das oder mehreren Objekte in einer Datenbank basierend ueber seinen Foreign Key
     *
     * @param uuidForeignKey
     * @param tableName
     * @param columnName
     *
     * @throws DaoException
     */
    ResultSet findByForeignKey(UUID uuidForeignKey, String tableName, String columnName) throws DaoException;

    /**
     * Findet das oder mehreren Objekte in einer Datenbank basierend ueber seinen Foreign Key
     *
     * @param uuidForeignKey
     * @param tableName
     * @param columnName
     * @param dbConnection
     *
     * @throws DaoException
     */
    ResultSet findByForeignKey(UUID uuidForeignKey, String tableName, String columnName, Connection dbConnection) throws DaoException;

    /**
     * Findet das oder mehreren Objekte in einer Datenbank basierend ueber seinen Foreign Key
     *
     * @param strForeignKey
     * @param tableName
     * @param columnName
     *
     * @throws DaoException
     */
    ResultSet findByForeignKey(String strForeignKey, String tableName, String columnName) throws DaoException;

    /**
     * Findet das oder mehreren Objekte in einer Datenbank basierend ueber seinen Foreign Key
     *
     * @param strForeignKey
     * @param tableName
     * @param columnName
     * @param dbConnection
     *
     * @throws DaoException
     */
    ResultSet findByForeignKey(String strForeignKey, String tableName, String columnName, Connection dbConnection) throws DaoException;

    /**
     * Veraendert die Verification zu einem Primary Key in der Datenbank
     *
     * @return int - UpdateCount
     *
     * @throws DaoException
     */
    int modifyVerificationByPrimaryKey(UUID uuidPrimaryKey, String tableName) throws DaoException;

    /**
     * Veraendert die Verification zu einem Primary Key in der Datenbank
     *
     * @return int - UpdateCount
     *
     * @throws DaoException
     */
    int modifyVerificationByPrimaryKey(UUID uuidPrimaryKey, String tableName, Connection dbConnection) throws DaoException;

    /**
     * Loescht die Verification zu einem Primary Key in der Datenbank
     *
     * @return int - UpdateCount
     *
     * @throws DaoException
     */
    int deleteVerificationByPrimaryKey(UUID uuidPrimaryKey, String tableName) throws DaoException;

    /**
     * Loescht die Verification zu einem Primary Key in der Datenbank
     *
     * @return int - UpdateCount
     *
     * @throws DaoException
     */
    int deleteVerificationByPrimaryKey(UUID uuidPrimaryKey, boolean isNewVerification, String tableName, Connection dbConnection) throws DaoException;

    /**
     * Loescht die Verification zu einem Primary Key in der Datenbank
     *
     * @return int - UpdateCount
     *
     * @throws DaoException
     */
    int deleteVerificationByPrimaryKey(UUID uuidPrimaryKey, String tableName, Connection dbConnection) throws DaoException;

    /**
     * Erstellt die Verification zu einem Primary Key in der Datenbank
     *
     * @return int - UpdateCount
     *
     * @throws DaoException
     */
    int createVerificationByPrimaryKey(UUID uuidPrimaryKey, String tableName) throws DaoException;

    /**
     * Erstellt die Verification zu einem Primary Key in der Datenbank
     *
     * @return int - UpdateCount
     *
     * @throws DaoException
     */
    int createVerificationByPrimaryKey(UUID uuidPrimaryKey, String tableName, Connection dbConnection) throws DaoException;

    /**
     * Findet den Primarykey bei den Parametern in seiner Tabelle
     *
     * @param strTableName
     * @param strColumn
     * @param strValue
     *
     * @return String
     *
     * @throws DaoException
     */
    String findPrimaryKeyByField(String strTableName, String strColumn, String strValue) throws DaoException;

    /**
     * Findet den Primarykey bei den Parametern in seiner Tabelle
     *
     * @param strTableName
     * @param strColumn
     * @param strValue
     * @param dbConnection
     *
     * @return String
     *
     * @throws DaoException
     */
    String findPrimaryKeyByField(String strTableName, String strColumn, String strValue, Connection dbConnection) throws DaoException;

    /**
     * Findet den Primarykey bei den Parametern in seiner Tabelle
     *
     * @param strTableName
     * @param strColumn
     * @param iValue
     *
     * @return String
     *
     * @throws DaoException
     */
    String findPrimaryKeyByField(String strTableName, String strColumn, int iValue) throws DaoException;

    /**
     * Findet den Primarykey bei den Parametern in seiner Tabelle
     *
     * @param strTableName
     * @param strColumn
     * @param iValue
     * @param dbConnection
     *
     * @return String
     *
     * @throws DaoException
     */
    String findPrimaryKeyByField(String strTableName, String strColumn, int iValue, Connection dbConnection) throws DaoException;

    /**
     * Findet den Primarykey bei den Parametern in seiner Tabelle (mit Verification)
     *
     * @param strTableName
     * @param strColumn
     * @param strValue
     *
     * @return String
     *
     * @throws DaoException
     */
    String findPrimaryKeyByFieldWithVerification(String strTableName, String strColumn, String strValue) throws DaoException;

    /**
     * Findet den Primarykey bei den Parametern in seiner Tabelle (mit Verification)
     *
     * @param strTableName
     * @param strColumn
     * @param strValue
     * @param dbConnection
     *
     * @return String
     *
     * @throws DaoException
     */
    String findPrimaryKeyByFieldWithVerification(String strTableName, String strColumn, String strValue, Connection dbConnection) throws DaoException;

    /**
     * Findet den Primarykey bei den Parametern in seiner Tabelle (mit Verification)
     *
     * @param strTableName
     * @param strColumn
     * @param iValue
     *
     * @return String
     *
     * @throws DaoException
     */
    String findPrimaryKeyByFieldWithVerification(String strTableName, String strColumn, int iValue) throws DaoException;

    /**
     * Findet den Primarykey bei den Parametern in seiner Tabelle (mit Verification)
     *
     * @param strTableName
     * @param strColumn
     * @param iValue
     * @param dbConnection
     *
     * @return String
     *
     * @throws DaoException
     */
    String findPrimaryKeyByFieldWithVerification(String strTableName, String strColumn, int iValue, Connection dbConnection) throws DaoException;

    /**
     * Findet den Wert einer Spalte zum Primary Key in seiner Tabelle
     *
     * @param strColumn
     * @param strTableName
     * @param strPrimaryKey
     *
     * @return String
     *
     * @throws DaoException
     */
    String findFieldByPrimaryKey(String strColumn, String strTableName, String strPrimaryKey) throws DaoException;

    /**
     * Findet den Wert einer Spalte zum Primary Key in seiner Tabelle
     *
     * @param strColumn
     * @param strTableName
     * @param strPrimaryKey
     * @param dbConnection
     *
     * @return String
     *
     * @throws DaoException
     */
    String findFieldByPrimaryKey(String strColumn, String strTableName, String strPrimaryKey, Connection dbConnection) throws DaoException;

    /**
     * Zaehlt die Werte mit dem uebergebenen String in einer uebergebenen Spalte in einer Tabelle
     *
     * @param strTableName
     * @param strColumnName
     * @param strColumnValue
     *
     * @return int
     *
     * @throws DaoException
     */
    int countOfValue(String strTableName, String strColumnName, String strColumnValue) throws DaoException;

    /**
     * Zaehlt die Werte mit dem uebergebenen String in einer uebergebenen Spalte in einer Tabelle
     *
     * @param strTableName
     * @param strColumnName
     * @param strColumnValue
     * @param dbConnection
     *
     * @return int
     *
     * @throws DaoException
     */
    int countOfValue(String strTableName, String strColumnName, String strColumnValue, Connection dbConnection) throws DaoException;

    /**
     * Zaehlt alle Eintraege der Tabelle
     *
     * @param strTableName
     *
     * @return int
     *
     * @throws DaoException
     */
    int countOfValue(String strTableName) throws DaoException;

    /**
     * Zaehlt alle Eintraege der Tabelle
     *
     * @param strTableName
     * @param dbConnection
     *
     * @return int
     *
     * @throws DaoException
     */
    int countOfValue(String strTableName, Connection dbConnection) throws DaoException;

    /**
     * Zaehlt die Eintraege einer Tabelle, die den uebergebenen SQL-Feldern entsprechen
     *
     * @param strTableName
     * @param arrayDaoSqlField
     *
     * @return int
     *
     * @throws DaoException
     */
    int countOfValue(String strTableName, ArrayList<DaoSqlField> arrayDaoSqlField) throws DaoException;

    /**
     * Zaehlt die Eintraege einer Tabelle, die den uebergebenen SQL-Feldern entsprechen
     *
     * @param strTableName
     * @param arrayDaoSqlField
     * @param dbConnection
     *
     * @return int
     *
     * @throws DaoException
     */
    int countOfValue(String strTableName, ArrayList<DaoSqlField> arrayDaoSqlField, Connection dbConnection) throws DaoException;

    /**
     * Liefert einen System-Eintrag
     *
     * @param strName
     *
     * @return ResultSet
     */
    ResultSet getSystemTag(String strName) throws DaoException;

    /**
     * Setzt einen System-Eintrag
     *
     * @param strName
     * @param eDaoType
     * @param object
     *
     * @return int - UpdateCount
     */
    int setSystemTag(
        String strName,
        DaoSqlField.ESqlType eDaoType,
        Object object
    ) throws DaoException;

    /**
     * Erstellt und returnt eine Datenbank-Session
     *
     * @param strQuery
     * @param sendVoid
     *
     * @return ResultSet
     *
     * @throws DaoException
     */
    public ResultSet getQuery(String strQuery, boolean sendVoid) throws DaoException;

    /**
     * Erstellt und returnt eine Datenbank-Session
     *
     * @param strQuery
     *
     * @return ResultSet
     *
     * @throws DaoException
     */
    ResultSet getQuery(String strQuery) throws DaoException;

    /**
     * Erstellt und returnt eine Datenbank-Session
     *
     * @param strQuery
     * @param dbConnection
     *
     * @return ResultSet
     *
     * @throws DaoException
     */
    ResultSet getQuery(String strQuery, Connection dbConnection) throws DaoException;

    /**
     * Erstellt und returnt eine Datenbank-Session
     *
     * @param strQuery
     * @param alSqlField
     *
     * @return ResultSet
     *
     * @throws DaoException
     */
    ResultSet getQuery(String strQuery, ArrayList<DaoSqlField> alSqlField) throws DaoException;

    /**
     * Erstellt und returnt eine Datenbank-Session
     *
     * @param strQuery
     * @param alSqlField
     * @param dbConnection
     *
     * @return ResultSet
     *
     * @throws DaoException
     */
    ResultSet getQuery(String strQuery, ArrayList<DaoSqlField> alSqlField, Connection dbConnection) throws DaoException;

    /**
     * Fuehrt eine Aenderungsabfrage aus
     *
     * @param strQuery
     *
     * @return int - UpdateCount
     *
     * @throws DaoException
     */
    int updateQuery(String strQuery) throws DaoException;

    /**
     * Fuehrt eine Aenderungsabfrage aus
     *
     * @param strQuery
     * @param dbConnection
     *
     * @return int - UpdateCount
     *
     * @throws DaoException
     */
    int updateQuery(String strQuery, Connection dbConnection) throws DaoException;

    /**
     * Fuehrt eine Aenderungsabfrage aus
     *
     * @param strQuery
     * @param alSqlField
     *
     * @return int - UpdateCount
     *
     * @throws DaoException
     */
    int updateQuery(String strQuery, ArrayList<DaoSqlField> alSqlField) throws DaoException;

    /**
     * Fuehrt eine Aenderungsabfrage aus
     *
     * @param strQuery
     * @param alSqlField
     * @param dbConnection
     *
     * @return int - UpdateCount
     *
     * @throws DaoException
     */
    int updateQuery(String strQuery, ArrayList<DaoSqlField> alSqlField, Connection dbConnection) throws DaoException;

    /**
     * Schliesst eine Datenbank-Session
     *
     * @param daoResultSet
     *
     * @return boolean
     */
    boolean closeDaoSession(ResultSet daoResultSet);

    /**
     * Liefert eine Datenbankverbindung
     *
     * @return Connection
     *
     * @throws DaoException
     */
    Connection getDaoConnection() throws DaoException;

    /**
     * Schliesst eine Datenbankverbindung
     *
     * @return boolean
     */
    boolean closeDaoConnection(Connection connection);

    /**
     * Prueft, ob die Datenbank laeuft
     *
     * @throws DaoException
     */
    boolean isDatabaseRunning() throws DaoException;
}
