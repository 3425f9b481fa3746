/*
 * Builds a query that counts an organization's visible V5 documentations per DOCUMENTATIONSTATE,
 * limited to undeleted verifications and to a DISPATCHED value bound from a null-typed date field.
 * The organization key and that date are the two positional values, in that order.
 */
package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;

import java.util.ArrayList;

public class QueryBuilderForStart extends CommonFunctions {

	public enum EDocumentationDal_startState {
		DUE, OVERDUE, INCOMPLETE, INCORRECT, COMPLETE, NOTDISPATCHED, DISPATCHED, ALL;
	}

	private String query;

	public String getQuery() {
		return query;
	}

	private ArrayList<DaoSqlField> sqlFieldArray;

	public ArrayList<DaoSqlField> getSqlFieldArray() {
		return sqlFieldArray;
	}

	public QueryBuilderForStart(String today, String bsnr) {
		generateQuery(today, bsnr);
	}

	private void generateQuery(String today, String bsnr) {

		try {
			// The list is created before the lookup, so after a failed lookup getSqlFieldArray
			// returns an empty list while getQuery returns null.
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,
					getOrganizationPrimaryKey(bsnr)));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateNull, null));

			query = "SELECT COUNT(*) AS STATECOUNT, DOC.DOCUMENTATIONSTATE "
					+ "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC INNER JOIN ADDON_CORE.VERIFICATION AS VER "
					+ "ON DOC.ID_ORGANIZATION = ? AND VER.DELETEFLAG = '0' AND VER.ID_VERIFICATION = DOC.ID_VERIFICATION "
					+ "AND DOC.DISPATCHED = ? "
					+ "AND DOC.INVISIBLE = 0 AND DOC.DMPVERSION = 'V5' GROUP BY DOC.DOCUMENTATIONSTATE";

		} catch (DaoException e) {
			// query stays unset if the organization key cannot be resolved
		}

	}
}
