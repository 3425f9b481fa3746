/*
 * Builds two SELECT texts for documentations dispatched within a date range, plus the positional
 * values they share. query goes from dispatch records through the link table to each
 * documentation. queryV4 reads V4 documentations directly through their verification and orders
 * them by their own dispatch date. The constructor appends values to sqlFieldArray in the order
 * the placeholders appear in both texts: the two dates, then the optional data-acceptance key,
 * then the module numbers. The organization key is written into the text as a literal rather than
 * bound.
 */
package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;

import java.util.ArrayList;

public class QueryBuilderForDispatch extends CommonFunctions {

	private String query;
	private String queryV4;

	public String getQuery() {
		return query;
	}

	/**
	 * Shared by getQuery and getQueryV4: both texts contain the same placeholders in the same
	 * order, so one list binds either of them.
	 */
	private ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();

	public ArrayList<DaoSqlField> getSqlFieldArray() {
		return sqlFieldArray;
	}

	private String sddaQuery = "";
	private String sddaQueryV4 = "";

	/**
	 * Empty unless modules are given, in which case it holds an IN list with one placeholder per
	 * module.
	 */
	private String moduleString = "";

	public QueryBuilderForDispatch(String sddaId, int[] dmpModul,
			java.lang.String dateFrom, java.lang.String dateUntil, String bsnr) {

		String betweenQuery = "";
		String betweenQueryV4 = "";
		String pkOrganization = "";

		try {

			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate,
					generateDateSql(dateFrom)));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate,
					generateDateSql(dateUntil)));

			betweenQuery = betweenQuery + "CREATED BETWEEN ? AND ? ";
			betweenQueryV4 = betweenQueryV4 + "DOC.DISPATCHED BETWEEN ? AND ? ";
			// The data-acceptance value must be added before the module values, because its
			// placeholder comes before the module placeholders in both texts.
			fillSddaStrings(sddaId);
			fillDmpModulString(dmpModul);
			pkOrganization = "AND DOC.ID_ORGANIZATION = '"
					+ getOrganizationPrimaryKey(bsnr) + "' ";

		} catch (DaoException daoExeption) {
			betweenQuery = "";
			betweenQueryV4 = "";
			sddaQuery = "";
			pkOrganization = "";
		}
		query = "SELECT PAT.ID_PERSON, DOC.ID_DOCUMENTATION, DOC.DOCUMENTID, DOC.ID_DMPMODUL, "
				+ "DOC.DOCUMENTATIONTYPE, DIS.CREATED AS DISPATCHDOC, DIS.KVCONNECT_MESSAGEID, DIS.KIM_MESSAGEID, DOC.DOCUMENTATIONSTATE, "
				+ "DOC.DMPCASE, DOC.CREATED AS CREATEDDOC, DOC.SIGNED, PAT.ADDONID, PAT.AISID, CAR.INSURANCENR, CAR.ID_IK, DOC.DMPVERSION, DOC.ID_MEDICALPERSON, DOC.ID_VERIFICATION, DA.DATAACCEPTANCEID "
				+ "FROM (SELECT * FROM ADDON_CORE.DOCUMENTATIONDISPATCH  WHERE "
				+ betweenQuery
				+ ")"
				+ "AS DIS "
				+ "INNER JOIN  ADDON_CORE.DOCUMENTATIONDISPATCH_2_DOCUMENTATION AS D2D ON  DIS.ID_DOCUMENTATIONDISPATCH = D2D.ID_DOCUMENTATIONDISPATCH "
				+ sddaQuery
				+ "INNER JOIN  ADDON_CORE.DOCUMENTATION_SHORT AS DOC ON DOC.ID_DOCUMENTATION = D2D.ID_DOCUMENTATION "
				+ pkOrganization
				+ moduleString
				+ "AND (DOC.INVISIBLE <= 1) "
				+ "INNER JOIN ADDON_CORE.PATIENT AS PAT ON PAT.ID_PATIENT = DOC.ID_PATIENT "
				+ "INNER JOIN ADDON_CORE.CARD AS CAR ON CAR.ID_CARD = PAT.ID_CARD "
				+ "LEFT JOIN ADDON_CORE.DATAACCEPTANCE AS DA ON DA.ID_DATAACCEPTANCE = DOC.ID_DATAACCEPTANCE "
				+ "ORDER BY DIS.CREATED DESC";

		// V4
		queryV4 = "SELECT PAT.ID_PERSON, DOC.ID_DOCUMENTATION, DOC.DOCUMENTID, DOC.ID_DMPMODUL, "
				+ "DOC.DOCUMENTATIONTYPE, DOC.DISPATCHED AS DISPATCHDOC, DOC.DOCUMENTATIONSTATE, "
				+ "DOC.DMPCASE, DOC.CREATED AS CREATEDDOC, DOC.SIGNED, PAT.ADDONID, PAT.AISID, CAR.INSURANCENR, CAR.ID_IK, DOC.DMPVERSION, DOC.ID_MEDICALPERSON, DOC.ID_VERIFICATION, DA.DATAACCEPTANCEID "
				+ "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
				+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER "
				+ "ON DOC.ID_VERIFICATION = VER.ID_VERIFICATION AND "
				+ betweenQueryV4
				+ sddaQueryV4
				+ pkOrganization
				+ moduleString
				+ "AND VER.DELETEFLAG = '0' AND (DOC.INVISIBLE <= 1) AND DOC.DMPVERSION = 'V4' "
				+ "INNER JOIN ADDON_CORE.PATIENT AS PAT ON PAT.ID_PATIENT = DOC.ID_PATIENT "
				+ "INNER JOIN ADDON_CORE.CARD AS CAR ON CAR.ID_CARD = PAT.ID_CARD "
				+ "LEFT JOIN ADDON_CORE.DATAACCEPTANCE AS DA ON DA.ID_DATAACCEPTANCE = DOC.ID_DATAACCEPTANCE "
				+ "ORDER BY DOC.DISPATCHED DESC";

	}

	/**
	 * An empty array leaves moduleString empty, so no module filter applies. For {3, 5} it yields
	 * "AND DOC.ID_DMPMODUL IN (?, ?) " and appends two integer fields.
	 */
	private void fillDmpModulString(int[] dmpModul) {
		if (dmpModul.length > 0) {
			moduleString = moduleString + "AND DOC.ID_DMPMODUL IN (";
			boolean isFirst = true;
			for (int modul : dmpModul) {
				if (isFirst) {
					isFirst = false;
				} else {
					moduleString = moduleString + ", ";
				}
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, modul));
				moduleString = moduleString + "?";
			}
			moduleString = moduleString + ") ";
		}
	}

	private void fillSddaStrings(String sddaId) throws DaoException {
		// "0" means no data-acceptance filter. Any other value is parsed as an int, so a
		// non-numeric id throws NumberFormatException, which the constructor does not catch.
		if (!sddaId.equals("0")) {
			// The DATAACCEPTANCEID is resolved to the row's primary key. That one value serves
			// both texts because each contains this placeholder once.
			sqlFieldArray
					.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,
							DAOHANDLER.findPrimaryKeyByField("DATAACCEPTANCE",
									"DATAACCEPTANCEID",
									Integer.parseInt(sddaId))));
			sddaQueryV4 = sddaQueryV4 + "AND DOC.ID_DATAACCEPTANCE = ? ";
			sddaQuery = sddaQuery + "AND DIS.ID_DATAACCEPTANCE = ? ";
		}
	}

	public String getQueryV4() {
		return queryV4;
	}

}
