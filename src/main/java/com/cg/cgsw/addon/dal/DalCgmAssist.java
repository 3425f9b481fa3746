/*
 * Stores and reads string values in the ADDON_CORE.ASSISTSTORAGE table through the inherited
 * DAOHANDLER, keeping each value as a UTF-8 blob. The write methods build an ordered list of typed
 * parameters that must line up with the SQL placeholders. They return true only when at least one
 * row is affected, and a DaoException is logged at debug level and gives false. getData looks a
 * value up by key and decodes the blob back to text.
 */
package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.utilities.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

public class DalCgmAssist extends CommonFunctions{
	public boolean addData(String ID_ASSIST, String KEY_ASSIST, String VALUE_ASSIST, String MODULE_ASSIST) {
		int updateCount = -1;
		try {
			ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
			// Parameters are added in the SQL column order (id, module, key, value), not in the
			// method's argument order.
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, ID_ASSIST));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, MODULE_ASSIST));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, KEY_ASSIST));
			// The blob field takes a stream, so the text is encoded as UTF-8 here and decoded the
			// same way in getData.
			InputStream stream = IOUtils.toInputStream(VALUE_ASSIST, "UTF-8");
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBlob, stream));
			 updateCount = DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.ASSISTSTORAGE (ID_ASSIST, MODULE_ASSIST, KEY_ASSIST, VALUE_ASSIST) VALUES (?, ?, ?, ?)", sqlFieldArray );
		} catch (DaoException e) {
			Logger.getInstance().debug(this, e);
		}
		// updateCount stays -1 if the query throws, so both a failure and zero affected rows
		// return false.
		if(updateCount > 0) {
			return true;
		}else {
			return false;
		}
	}

	public boolean updateData(String ID_ASSIST, String KEY_ASSIST, String VALUE_ASSIST, String MODULE_ASSIST) {
		int updateCount = -1;
		try {
			ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, ID_ASSIST));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, MODULE_ASSIST));
			InputStream stream = IOUtils.toInputStream(VALUE_ASSIST, "UTF-8");
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBlob, stream));
			// The key is bound last because it fills the WHERE placeholder, so every row with that
			// key gets the new id, module and value.
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, KEY_ASSIST));
			 updateCount = DAOHANDLER.updateQuery("UPDATE ADDON_CORE.ASSISTSTORAGE SET ID_ASSIST = ?, MODULE_ASSIST = ?, VALUE_ASSIST = ?" + "WHERE KEY_ASSIST = ?", sqlFieldArray );
		} catch (DaoException e) {
			Logger.getInstance().debug(this, e);
		}
		if(updateCount > 0) {
			return true;
		}else {
			return false;
		}
	}

	public boolean deleteData(String ID_ASSIST, String KEY_ASSIST) {
		int updateCount = -1;
		try {
			ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
			// A row is removed only when both the id and the key match.
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, ID_ASSIST));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, KEY_ASSIST));
			updateCount = DAOHANDLER.updateQuery("DELETE FROM ADDON_CORE.ASSISTSTORAGE WHERE ID_ASSIST= ?" +
					"AND KEY_ASSIST = ? ", sqlFieldArray);
		} catch (DaoException e) {
			Logger.getInstance().debug(this, e);
		}
		if (updateCount > 0) {
			return true;
		} else {
			return false;
		}
	}

	public String getData(String KEY_ASSIST) {
		String theString = null;
		ResultSet resultSet = null;
		try {
			ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, KEY_ASSIST));
			resultSet = DAOHANDLER.getQuery("SELECT * FROM ADDON_CORE.ASSISTSTORAGE WHERE KEY_ASSIST = ?",
					sqlFieldArray);
			// If several rows share the key, each overwrites theString, so the last row read wins;
			// with no rows the result stays null.
			while (resultSet.next()) {
				StringUtils.trim(resultSet.getString("KEY_ASSIST"));
				StringUtils.trim(resultSet.getString("ID_ASSIST"));

				InputStream input = resultSet.getBinaryStream("VALUE_ASSIST");
				StringWriter writer = new StringWriter();
				IOUtils.copy(input, writer, "UTF-8");
				theString = writer.toString();
				StringUtils.trim(resultSet.getString("MODULE_ASSIST"));
			}
		} catch (DaoException e) {
			Logger.getInstance().debug(this, e);
		} catch (SQLException e) {
			Logger.getInstance().debug(this, e);
		} catch (IOException e) {
			Logger.getInstance().debug(this, e);
		} finally {
			// Runs on success and on every caught error, so the result set is always released.
			disposeResultSet(resultSet);
		}

		return theString;

	}

}
