/*
 * Builds a query for the latest RECALL date per DMP module of one patient in an organization. It
 * counts only visible, enrolled documentations with an undeleted verification and a dispatch date
 * after the bound value.
 */
package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;

import java.util.ArrayList;

public class QueryBuilderForRecallWithIdPatient extends CommonFunctions {

	private String query = "";
	private String patientQuery = "";
	private ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();

	public String getQuery() {
		return query;
	}

	public QueryBuilderForRecallWithIdPatient(String bsnr, String patientId)
			throws DaoException {
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,
				getOrganizationPrimaryKey(bsnr)));

		// The list is handed to getPatientPrimaryKeyStatement after the organization and dispatch
		// values, matching their placeholders, which come before the patient condition in the
		// text.
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateNull, null));
		this.patientQuery = getPatientPrimaryKeyStatement(patientId,
				sqlFieldArray);
		buildQuery();
	}

	private void buildQuery() {

		query = "SELECT MAX(DOC.RECALL) AS REC, DOC.ID_DMPMODUL "
				+ "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
				+ "INNER JOIN ADDON_CORE.VERIFICATION AS VERI ON VERI.ID_VERIFICATION = DOC.ID_VERIFICATION AND VERI.DELETEFLAG = '0'"
				+ "AND DOC.INVISIBLE = 0 AND DOC.ENROLLED = 1 AND DOC.ID_ORGANIZATION = ? "
				+ "AND DOC.DISPATCHED > ? AND " + patientQuery
				+ " GROUP BY DOC.ID_DMPMODUL " + "";

	}

	public ArrayList<DaoSqlField> getSqlFieldArray() {
		return sqlFieldArray;
	}
}
