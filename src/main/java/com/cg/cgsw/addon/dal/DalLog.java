/*
 * Writes one audit row to ADDON_CORE.LOG through the inherited DAOHANDLER and reports whether the
 * insert took effect.
 */
package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.dao.DaoSqlField.ESqlType;

import java.util.ArrayList;
import java.util.UUID;

public class DalLog extends CommonFunctions {
	public boolean addLogEntry(String aisUser, String logMessage) {
		boolean isOk = false;
	
		try {
			ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();

			// A fresh random UUID is the row key, and the four fields are bound in the same order
			// as the ID_LOG, AIS_USER, LOGDATE, LOGMESSAGE placeholders.
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, UUID.randomUUID().toString()));

			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, aisUser));

			// Passes null as the value and relies on the field type daoTimestampCurrent instead of
			// a supplied timestamp.
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoTimestampCurrent,
					null));

			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, logMessage));
			
			int affectedRows = DAOHANDLER
					.updateQuery(
							"INSERT INTO ADDON_CORE.LOG " + 
							"(ID_LOG, AIS_USER,LOGDATE,LOGMESSAGE)" + 
							"VALUES (?, ?, ?, ?)",
							sqlFieldArray);
				
			if (affectedRows > 0) {
				isOk = true;
			}
			
		} catch (DaoException e) {
			
		}
		// False when updateQuery throws DaoException or reports zero affected rows.
		return isOk;
	}
}
