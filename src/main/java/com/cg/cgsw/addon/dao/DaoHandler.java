package com.cg.cgsw.addon.dao;

import com.cg.cgsw.utilities.logger.Logger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.UUID;

/**
 * DaoHandler with all DaoFunctions/DaoFactory
 * contains DaoFunctions, DaoFactory instances
 * 
 */
public class DaoHandler implements IDaoHandler {
	/** DaoFactory instance */
	private DaoFactory daoFactory = null; 
	/** DaoFunctions instance */
	private DaoFunctions daoFunctions = null; 
	/** Serializable */
	private static final long serialVersionUID = 7501322899632078548L;
	
	/** 
	 * constructor creates DaoFactory, set schema
	 * @param schema
	 */
	public DaoHandler(String schema) {
		// All DaoFunctions calls run through this same DaoFactory, and the schema is given once
		// here.
		daoFactory = new DaoFactory();
		daoFunctions = new DaoFunctions();
		daoFunctions.setDaoFactory(daoFactory);
		daoFunctions.setSchema(schema);
	}

	/**
	 * delete row by primaryKey
	 * @param pk, table
	 * @return boolean
	 * @throws DaoException 
	 */
	public boolean deleteByPrimaryKey(String pk, String table) throws DaoException {
		return daoFunctions.deleteByPrimaryKey(pk, table);
	}

	/**
	 * delete row by primaryKey
	 * @param pk, table
	 * @return boolean
	 * @throws DaoException 
	 */
	public boolean deleteByPrimaryKey(String pk, String table, Connection connection) throws DaoException {
		return daoFunctions.deleteByPrimaryKey(pk, table, connection);
	}

	/**
	 * delete row by primaryKey
	 * @param pk, table
	 * @return boolean
	 * @throws DaoException 
	 */
	public boolean deleteByPrimaryKey(int pk, String table) throws DaoException {
		return daoFunctions.deleteByPrimaryKey(pk, table);
	}

	/**
	 * delete row by primaryKey
	 * @param pk, table
	 * @return boolean
	 * @throws DaoException 
	 */
	public boolean deleteByPrimaryKey(int pk, String table, Connection connection) throws DaoException {
		return daoFunctions.deleteByPrimaryKey(pk, table, connection);
	}

	
	/**
	 * select row by primaryKey
	 * @param pk, table
	 * @return ResultSet
	 * @throws DaoException 
	 */
	public ResultSet findByPrimaryKey(UUID pk, String table) throws DaoException {
		ResultSet ret = daoFunctions.findByPrimaryKey(pk, table);
		// ret is null when the factory returned null because no connection was available; it is
		// logged as "null".
		Logger.getInstance().trace(this, "Open:" + ret + "###findByPrimaryKey " + pk.toString() + "#" + table);
		return ret;
	}

	/**
	 * select row by primaryKey
	 * @param pk, table
	 * @return ResultSet
	 * @throws DaoException 
	 */
	public ResultSet findByPrimaryKey(UUID pk, String table, Connection connection) throws DaoException {
		ResultSet ret = daoFunctions.findByPrimaryKey(pk, table, connection);
		Logger.getInstance().trace(this, "Open:" + ret.toString() + "###findByPrimaryKey " + pk.toString() + "#" + table);
		return ret;
	}

	/**
	 * select row by primaryKey
	 * @param pk, table
	 * @return ResultSet
	 * @throws DaoException 
	 */
	public ResultSet findByPrimaryKey(int pk, String table) throws DaoException {
		ResultSet ret = daoFunctions.findByPrimaryKey(pk, table);
		// Every find and query overload logs "Open:" with the ResultSet; closeDaoSession logs the
		// matching "Close:" so unreleased ResultSets can be traced.
		Logger.getInstance().trace(this, "Open:" + ret + "###findByPrimaryKey " + pk + "#" + table);
		return ret;
	}

	/**
	 * select row by primaryKey
	 * @param pk, table
	 * @return ResultSet
	 * @throws DaoException 
	 */
	public ResultSet findByPrimaryKey(int pk, String table, Connection connection) throws DaoException {
		ResultSet ret = daoFunctions.findByPrimaryKey(pk, table, connection);
		Logger.getInstance().trace(this, "Open:" + ret.toString() + "###findByPrimaryKey " + pk + "#" + table);
		return ret;
	}

	/**
	 * select row by primaryKey
	 * @param pk, table
	 * @return ResultSet
	 * @throws DaoException 
	 */
	public ResultSet findByPrimaryKey(String pk, String table) throws DaoException {
		ResultSet ret = daoFunctions.findByPrimaryKey(pk, table);
		Logger.getInstance().trace(this, "Open:" + ret + "###findByPrimaryKey " + pk + "#" + table);
		return ret;
	}

	/**
	 * select row by primaryKey
	 * @param pk, table
	 * @return ResultSet
	 * @throws DaoException 
	 */
	public ResultSet findByPrimaryKey(String pk, String table, Connection connection) throws DaoException {
		// With an explicit connection the caller keeps ownership of that connection;
		// closeDaoSession on this ResultSet finds no registered connection to close.
		ResultSet ret = daoFunctions.findByPrimaryKey(pk, table, connection);
		Logger.getInstance().trace(this, "Open:" + ret.toString() + "###findByPrimaryKey " + pk + "#" + table);
		return ret;
	}

	/**
	 * get ResultSet by FK, find objects with FK
	 * @param fk
	 * @return ResultSet
	 * @throws DaoException 
	 */
	public ResultSet findByForeignKey(UUID fk, String table, String foreignColumn) throws DaoException {
		// The ResultSet stays open until passed to closeDaoSession.
		ResultSet ret = daoFunctions.findByForeignKey(fk, table, foreignColumn);
		Logger.getInstance().trace(this, "Open:" + ret + "###findByForeignKey " + fk.toString() + "#" + table + "#" + foreignColumn );
		return ret;
	}

	/**
	 * get ResultSet by FK, find objects with FK
	 * @param fk
	 * @return ResultSet
	 * @throws DaoException 
	 */
	public ResultSet findByForeignKey(UUID fk, String table, String foreignColumn, Connection connection) throws DaoException {
		ResultSet ret = daoFunctions.findByForeignKey(fk, table, foreignColumn, connection);
		Logger.getInstance().trace(this, "Open:" + ret.toString() + "###findByForeignKey " + fk.toString() + "#" + table + "#" + foreignColumn);
		return ret;
	}

	/**
	 * get ResultSet by FK, find objects with FK
	 * @param fk
	 * @return ResultSet
	 * @throws DaoException 
	 */
	public ResultSet findByForeignKey(String fk, String table, String foreignColumn) throws DaoException {
		ResultSet ret = daoFunctions.findByForeignKey(fk, table, foreignColumn);
		Logger.getInstance().trace(this, "Open:" + ret + "###findByForeignKey " + fk + "#" + table + "#" + foreignColumn);
		return ret;
	}

	/**
	 * get ResultSet by FK, find objects with FK
	 * @param fk
	 * @return ResultSet
	 * @throws DaoException 
	 */
	public ResultSet findByForeignKey(String fk, String table, String foreignColumn, Connection connection) throws DaoException {
		ResultSet ret = daoFunctions.findByForeignKey(fk, table, foreignColumn, connection);
		Logger.getInstance().trace(this, "Open:" + ret.toString() + "###findByForeignKey " + fk + "#" + table + "#" + foreignColumn);
		return ret;
	}

	/**
	 * modify Verification, set verified and disverified (deleteFlag)
	 * @param pk
	 * @param userName
	 * @return int
	 * @throws DaoException 
	 */
	public int modifyVerificationByPrimaryKey(UUID pk, String userName) throws DaoException {
		// Opens and closes its own pooled connection; the overload with a Connection lets the
		// change join the caller's connection.
		return daoFunctions.modifyVerificationByPrimaryKey(pk, userName);		
	}
	/**
	 * modify Verification, set verified and disverified (deleteFlag)
	 * @param pk
	 * @param userName
	 * @return int
	 * @throws DaoException 
	 */
	public int modifyVerificationByPrimaryKey(UUID pk, String userName, Connection connection) throws DaoException {
		return daoFunctions.modifyVerificationByPrimaryKey(pk, userName, connection);		
	}
	
	/**
	 * delete Verification, set verified and disverified (deleteFlag)
	 * @param pk
	 * @param userName
	 * @return int
	 * @throws DaoException 
	 */
	public int deleteVerificationByPrimaryKey(UUID pk, String userName) throws DaoException {
		return daoFunctions.deleteVerificationByPrimaryKey(pk, userName);
	}
	/**
	 * delete Verification, set verified and disverified (deleteFlag)
	 * @param pk
	 * @param userName
	 * @param connection
	 * @return int
	 * @throws DaoException 
	 */
	public int deleteVerificationByPrimaryKey(UUID pk, String userName, Connection connection) throws DaoException {
		return daoFunctions.deleteVerificationByPrimaryKey(pk, userName, connection);
	}
	/**
	 * delete Verification, set verified and disverified (deleteFlag)
	 * @param pk
	 * @param deleteFlag
	 * @param userName
	 * @param connection
	 * @return int
	 * @throws DaoException 
	 */
	public int deleteVerificationByPrimaryKey(UUID pk, boolean deleteFlag, String userName, Connection connection) throws DaoException {
		// deleteFlag chooses between setting and clearing the verification; the other overloads
		// fix it.
		return daoFunctions.deleteVerificationByPrimaryKey(pk, deleteFlag, userName, connection);
	}
	
	
	/**
	 * createVerification, set verified and disverified (deleteFlag)
	 * @param pk
	 * @param userName
	 * @return int
	 */
	public int createVerificationByPrimaryKey(UUID pk, String userName) throws DaoException {
		return daoFunctions.createVerificationByPrimaryKey(pk, userName);
	}
	
	/**
	 * createVerification, set verified and disverified (deleteFlag)
	 * @param pk
	 * @param userName
	 * @param connection
	 * @return int
	 */
	public int createVerificationByPrimaryKey(UUID pk, String userName, Connection connection) throws DaoException {
		return daoFunctions.createVerificationByPrimaryKey(pk, userName, connection);
	}

	/**
	 * select primarKey by field value
	 * @param table
	 * @param field
	 * @param value
	 * @return String
	 * @throws DaoException 
	 */
	public String findPrimaryKeyByField(String table, String field, String value) throws DaoException {
		// Overloads without a Connection each take a pooled connection per call, so consecutive
		// calls do not share one.
		return daoFunctions.findPrimaryKeyByField(table, field, value);
	}

	/**
	 * select primarKey by field value
	 * @param table
	 * @param field
	 * @param value
	 * @return String
	 * @throws DaoException 
	 */
	public String findPrimaryKeyByField(String table, String field, String value, Connection connection) throws DaoException {
		return daoFunctions.findPrimaryKeyByField(table, field, value, connection);
	}	

	/**
	 * select primarKey by field value
	 * @param table
	 * @param field
	 * @param value
	 * @return String
	 * @throws DaoException 
	 */
	public String findPrimaryKeyByField(String table, String field, int value) throws DaoException {
		return daoFunctions.findPrimaryKeyByField(table, field, value);
	}

	/**
	 * select primarKey by field value
	 * @param table
	 * @param field
	 * @param value
	 * @return String
	 * @throws DaoException 
	 */
	public String findPrimaryKeyByField(String table, String field, int value, Connection connection) throws DaoException {
		return daoFunctions.findPrimaryKeyByField(table, field, value, connection);
	}	

	/**
	 * select primarKey with verification flag
	 * @param table
	 * @param field
	 * @param value
	 * @return String
	 * @throws DaoException 
	 */
	public String findPrimaryKeyByFieldWithVerification(String table, String field, String value) throws DaoException {
		return daoFunctions.findPrimaryKeyByFieldWithVerification(table, field, value);
	}

	/**
	 * select primarKey with verification flag
	 * @param table
	 * @param field
	 * @param value
	 * @return String
	 * @throws DaoException 
	 */
	public String findPrimaryKeyByFieldWithVerification(String table, String field, String value, Connection connection) throws DaoException {
		return daoFunctions.findPrimaryKeyByFieldWithVerification(table, field, value, connection);
	}	

	/**
	 * select primarKey with verification flag
	 * @param table
	 * @param field
	 * @param value
	 * @return String
	 * @throws DaoException 
	 */
	public String findPrimaryKeyByFieldWithVerification(String table, String field, int value) throws DaoException {
		return daoFunctions.findPrimaryKeyByFieldWithVerification(table, field, value);
	}

	/**
	 * select primarKey with verification flag
	 * @param table
	 * @param field
	 * @param value
	 * @return String
	 * @throws DaoException 
	 */
	public String findPrimaryKeyByFieldWithVerification(String table, String field, int value, Connection connection) throws DaoException {
		return daoFunctions.findPrimaryKeyByFieldWithVerification(table, field, value, connection);
	}	

	/**
	 * select field by primarKey 
	 * @param pk
	 * @param table
	 * @param field
	 * @return String
	 * @throws DaoException 
	 */
	public String findFieldByPrimaryKey(String pk, String table, String field) throws DaoException {
		return daoFunctions.findFieldByPrimaryKey(pk, table, field);
	}
	
	/**
	 * select field by primarKey 
	 * @param pk
	 * @param table
	 * @param field
	 * @return String
	 * @throws DaoException 
	 */
	public String findFieldByPrimaryKey(String pk, String table, String field, Connection connection) throws DaoException {
		return daoFunctions.findFieldByPrimaryKey(pk, table, field, connection);
	}
	
	/**
	 * count up condition check and return number for valid
	 * @param field
	 * @param value
	 * @param table
	 * @return int
	 * @throws DaoException 
	 */
	@SuppressWarnings("JavaDoc")
	public int countOfValue(String field, String value, String table) throws DaoException {
		// The query is built from field, value and table.
		return daoFunctions.countOfValue(field, value, table);
	}
	
	/**
	 * count up condition check and return number for valid
	 * @param field
	 * @param value
	 * @param table
	 * @return int
	 * @throws DaoException 
	 */
	@SuppressWarnings("JavaDoc")
	public int countOfValue(String field, String value, String table, Connection connection) throws DaoException {
		return daoFunctions.countOfValue(field, value, table, connection);
	}

	/**
	 * count up condition check and return number for valid
	 * @param query
	 * @return int
	 * @throws DaoException 
	 */
	@SuppressWarnings("JavaDoc")
	public int countOfValue(String query) throws DaoException {
		// The whole query text comes from the caller.
		return daoFunctions.countOfValue(query);
	}
	
	/**
	 * count up condition check and return number for valid
	 * @param query
	 * @param connection
	 * @return int
	 * @throws DaoException 
	 */
	@SuppressWarnings("JavaDoc")
	public int countOfValue(String query, Connection connection) throws DaoException {
		return daoFunctions.countOfValue(query, connection);
	}
	
	/**
	 * count up condition check and return number for valid
	 * @param query
	 * @param sqlFieldArray
	 * @return int
	 * @throws DaoException 
	 */
	@SuppressWarnings("JavaDoc")
	public int countOfValue(String query, ArrayList<DaoSqlField> sqlFieldArray) throws DaoException {
		// Values from sqlFieldArray are bound as parameters.
		return daoFunctions.countOfValue(query, sqlFieldArray);
	}
	
	/**
	 * count up condition check and return number for valid
	 * @param query
	 * @param sqlFieldArray
	 * @return int
	 * @throws DaoException 
	 */
	@SuppressWarnings("JavaDoc")
	public int countOfValue(String query, ArrayList<DaoSqlField> sqlFieldArray, Connection connection) throws DaoException {
		return daoFunctions.countOfValue(query, sqlFieldArray, connection);
	}
	
	/**
	 * get ResultSet for getSystemTag
	 * @param field
	 * @return ResultSet
	 * @throws DaoException 
	 */
	@SuppressWarnings("JavaDoc")
	public ResultSet getSystemTag(String field) throws DaoException {
		// The returned ResultSet must be released through closeDaoSession.
		ResultSet ret = daoFunctions.getSystemTag(field);
		Logger.getInstance().trace(this, "Open:" + ret + "###GetSystemTag: " + field);
		return ret;
	}
	
	/**
	 * set value for setSystemTag
	 * @param field
	 * @param type
	 * @param value
	 * @return int
	 */
	@SuppressWarnings("JavaDoc")
	public int setSystemTag(String field, DaoSqlField.ESqlType type, Object value) throws DaoException {
		return daoFunctions.setSystemTag(field, type, value);
	}
	
	/**
	 * get sql select query ResultSet
	 * @param sqlQuery String
	 * @throws DaoException
	 */
	public ResultSet getQuery(String sqlQuery, boolean printException) throws DaoException {
		// printException false only stops the DaoException from printing; it is still thrown.
		ResultSet ret = daoFactory.getQuery(sqlQuery, printException);
		Logger.getInstance().trace(this, "Open:" + ret + "###" + sqlQuery);
		return ret;
	}

	/**
	 * get sql select query ResultSet
	 * @param sqlQuery String
	 * @throws DaoException
	 */
	public ResultSet getQuery(String sqlQuery) throws DaoException {
		ResultSet ret = daoFactory.getQuery(sqlQuery);
		Logger.getInstance().trace(this, "Open:" + ret + "###" + sqlQuery);
		return ret;
	}

	/**
	 * get sql select query ResultSet
	 * @param sqlQuery String
	 * @throws DaoException
	 */
	public ResultSet getQuery(String sqlQuery, Connection connection) throws DaoException {
		ResultSet ret = daoFactory.getQuery(sqlQuery, connection);
		Logger.getInstance().trace(this, "Open:" + ret.toString() + "###" + sqlQuery);
		return ret;
	}
	
	/**
	 * get sql query ResultSet
	 * @param sqlFieldArray ArrayList<DaoSqlField>
	 * @throws DaoException
	 */
	public ResultSet getQuery(String sqlQuery, ArrayList<DaoSqlField> sqlFieldArray) throws DaoException {
		ResultSet ret = daoFactory.getQuery(sqlQuery, sqlFieldArray);
		Logger.getInstance().trace(this, "Open:" + ret + "###" + sqlQuery);
		return ret;
	}

	/**
	 * get sql query ResultSet
	 * @param sqlFieldArray ArrayList<DaoSqlField>
	 * @throws DaoException
	 */
	public ResultSet getQuery(String sqlQuery, ArrayList<DaoSqlField> sqlFieldArray, Connection connection) throws DaoException {
		ResultSet ret = daoFactory.getQuery(sqlQuery, sqlFieldArray, connection);
		Logger.getInstance().trace(this, "Open:" + ret.toString() + "###" + sqlQuery);
		return ret;
	}

	/**
	 * update table
	 * @param sqlQuery String
	 * @throws DaoException
	 */
	public int updateQuery(String sqlQuery) throws DaoException {
		// Updates close their statement themselves, so they return a count and nothing to release.
		return daoFactory.updateQuery(sqlQuery);
	}

	/**
	 * update table
	 * @param sqlQuery String
	 * @throws DaoException
	 */
	public int updateQuery(String sqlQuery, Connection connection) throws DaoException {
		return daoFactory.updateQuery(sqlQuery, connection);
	}
	
	/**
	 * update table
	 * @param sqlQuery String
	 * @throws DaoException
	 */
	public int updateQuery(String sqlQuery, ArrayList<DaoSqlField> sqlFieldArray) throws DaoException {
		return daoFactory.updateQuery(sqlQuery, sqlFieldArray);
	}

	/**
	 * update table
	 * @param sqlQuery String
	 * @throws DaoException
	 */
	public int updateQuery(String sqlQuery, ArrayList<DaoSqlField> sqlFieldArray, Connection connection) throws DaoException {
		return daoFactory.updateQuery(sqlQuery, sqlFieldArray, connection);
	}

	/**
	 * close ResultSet and Statement
	 * @param resultSet
	 */
	public boolean closeDaoSession(ResultSet resultSet) {
		// Throws NullPointerException on a null ResultSet before the factory is reached.
		Logger.getInstance().trace(this, "Close:" + resultSet.toString());
		return daoFactory.closeDaoSession(resultSet);
	}
	
	/**
	 * get available Connection
	 * @throws DaoException
	 * @return Connection
	 */
	public Connection getDaoConnection() throws DaoException {
		return daoFactory.getDaoConnection();
	}

	/**
	 * close available Connection
	 * @return true, if closed
	 */
	public boolean closeDaoConnection(Connection connection) {
		// Use only for connections from getDaoConnection; ResultSet-backed connections go through
		// closeDaoSession.
		return daoFactory.closeDaoConnection(connection);
	}

	/**
	 * check, if connection-pool connected
	 * @return is connected
	 * @throws DaoException, if no connection
	 */
	public boolean isDatabaseRunning() throws DaoException {
		// Throws DaoException instead of returning false when no connection can be obtained.
		return daoFactory.isDatabaseRunning();
	}

}
