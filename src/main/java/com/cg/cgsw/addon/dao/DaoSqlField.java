package com.cg.cgsw.addon.dao;

/**
 * sql type and object
 * 
 */
public class DaoSqlField {
	/** sql types */
	@SuppressWarnings("JavaDoc")
	public static enum ESqlType { daoString, daoDate, daoDateCurrent, daoDateNull, daoDateNullMinusOne, daoDateDispatch, daoBoolean, daoInteger, daoTimestamp, daoTimestampCurrent, daoEmpty, daoBlob};
	/** sql type */
	private ESqlType sqlType = null;
	/** object by sql type */
	private Object sqlObject = null;
	
	/**
	 * get sql type
	 * @return type
	 */
	public ESqlType getSqlType() {
		return sqlType;
	}
	
	/**
	 * get sql object
	 * @return object
	 */
	public Object getSqlObject() {
		return sqlObject;
	}

	/**
	 * The type tells DaoSqlInjection how to bind the object, so type and object must match.
	 */
	public DaoSqlField(ESqlType type, Object object) {
		sqlType = type;
		sqlObject = object;
	}
	
}
