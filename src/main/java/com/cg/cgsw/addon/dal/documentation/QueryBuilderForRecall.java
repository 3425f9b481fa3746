/*
 * Builds a recall list query for an organization's enrolled, visible documentations, together with
 * the values for its placeholders. prepareQuery picks filter fragments and fills sqlFieldArray for
 * one half of the query according to the query type. buildQuery then joins two copies of the same
 * SELECT with UNION ALL, one matching patients by current id and one by old id. Because both
 * halves repeat every placeholder, getSqlFieldArray returns the value list twice in a row.
 * prepareQuery must run before buildQuery, since the SQL text reads the fragments it sets.
 */
package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.entities.RecallQueryParameter;
import com.cg.cgsw.utilities.date.SystemDate;
import com.cg.cgsw.utilities.date.UseCalendar;
import com.cg.cgsw.utilities.logger.Logger;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;

public class QueryBuilderForRecall extends CommonFunctions {

	private String bsnr;

	/**
	 * Holds the values for one half of the union only, in placeholder order: dispatch date,
	 * organization key, module numbers, then one or two creation dates.
	 */
	private ArrayList<DaoSqlField> sqlFieldArray;

	private String query;

	private String betweenQuery = "";
	private String moduleQuery = "";

	private final String normalRecallQuery = "RECALL";
	private final String emptyDateRecallQuery = "RECALLUNTIL";

	private String recallQuery;
	private String recallEmptyQuery;

	/**
	 * Returns a new list on each call, so doubling never grows the stored list. With three values
	 * per half it returns six.
	 */
	public ArrayList<DaoSqlField> getSqlFieldArray() {
		ArrayList<DaoSqlField> result = new ArrayList<DaoSqlField>();
		result.addAll(sqlFieldArray);
		result.addAll(sqlFieldArray);
		return result;
	}

	public String getQuery() {
		return query;
	}

	public QueryBuilderForRecall(String bsnr,
			RecallQueryParameter recallQueryParameter) throws DaoException {
		sqlFieldArray = new ArrayList<DaoSqlField>();
		this.bsnr = bsnr;
		prepareQuery(recallQueryParameter);
		buildQuery();

	}

	private void prepareQuery(RecallQueryParameter recallQueryParameter) {
		// Computed for every type, but the deregistration case binds its own date range instead.
		Date sqlDate = getStartDateOfCurrentQuaterOneYearBefore();
		switch (recallQueryParameter.getQueryType()) {
		case WITH_RECALL:

			recallQuery = normalRecallQuery;
			// Binds the DOCU.DISPATCHED > ? placeholder, which comes first in the WHERE clause, so
			// it must be added before the module query adds the organization and module values.
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateNull, null));
			moduleQuery = generateDmpModulQuery(recallQueryParameter
					.getDmpModules());
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, sqlDate));
			betweenQuery = "AND DOCU.CREATED > ? ";
			recallEmptyQuery = "";

			break;
		case OVERDUE_RECALL:

			recallQuery = normalRecallQuery;
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateNull, null));
			moduleQuery = generateDmpModulQuery(recallQueryParameter
					.getDmpModules());
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, sqlDate));
			betweenQuery = "AND DOCU.CREATED > ? ";
			// Unlike WITH_RECALL, this excludes rows whose RECALL is either of the two fixed
			// dates. WITHOUT_RECALL keeps only those rows.
			recallEmptyQuery = "AND (DOCU.RECALL != '1800-01-01' AND DOCU.RECALL != '1799-12-31') ";
			break;

		case WITHOUT_RECALL:

			recallQuery = emptyDateRecallQuery;
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateNull, null));
			moduleQuery = generateDmpModulQuery(recallQueryParameter
					.getDmpModules());
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, sqlDate));
			betweenQuery = "AND DOCU.CREATED > ? ";
			recallEmptyQuery = "AND (DOCU.RECALL = '1800-01-01' OR DOCU.RECALL = '1799-12-31') ";
			break;

		case APPOINTMENT_DEREGISTRATION_DANGER:

			recallQuery = normalRecallQuery;
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateNull, null));
			moduleQuery = generateDmpModulQuery(recallQueryParameter
					.getDmpModules());
			// This case filters creation by a closed range from UseCalendar instead of the quarter
			// start, so it adds two date values where the other cases add one.
			java.util.Date fromDate = UseCalendar
					.getDeregistrationAppointmentFrom();
			java.sql.Date fromDateSql = generateDateSql(fromDate);
			java.util.Date untilDate = UseCalendar
					.getDeregistrationAppointmentTo();
			java.sql.Date untilDateSql = generateDateSql(untilDate);
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, fromDateSql));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, untilDateSql));
			betweenQuery = "AND DOCU.CREATED BETWEEN ? AND ? ";
			recallEmptyQuery = "";
			break;

		default:
			break;
		}
	}

	/**
	 * Takes the date one year before the system date, gets its quarter and year from UseCalendar,
	 * and returns the start date UseCalendar gives for that quarter as a java.sql.Date.
	 */
	private Date getStartDateOfCurrentQuaterOneYearBefore() {
		Calendar cal = SystemDate.getCalendarOneYearBefore();
		java.util.Date date = cal.getTime();
		int currentQuater = UseCalendar.getActualQuarter(date);
		int year = cal.get(Calendar.YEAR);
		java.util.Date quaralStartDate = UseCalendar.getQuaralStartDate(
				currentQuater, year);
		return new Date(quaralStartDate.getTime());
	}

	private String getFirstPartOfQuery() {
		String query = "SELECT DISTINCT DOCU.ID_DOCUMENTATION, DOCU.DOCUMENTID, "
				+ "DOCU.PRINTTIME, DOCU.DMPCASE, DOCU.CREATED, DOCU.DISPATCHED, "
				+ "DOCU.RECALL, DOCU.DMPVERSION, DOCU.RECALLFROM, DOCU.RECALLUNTIL, "
				+ "DOCU.DOCUMENTATIONTYPE, DOCU.DOCUMENTATIONSTATE, DOCU.ID_DMPMODUL, "
				+ "PAT.ADDONID, PAT.AISID, PER.LASTNAME, PER.FIRSTNAME, CON.PHONE, "
				+ "LANR.LANR , DOCU.INVISIBLE, VER.DELETEFLAG "
				+ "FROM ADDON_CORE.DOCUMENTATION_SHORT AS DOCU INNER JOIN ADDON_CORE.PATIENT AS PAT ";

		return query;
	}

	/**
	 * Joins VERIFICATION twice, once for the documentation and once for the patient, and requires
	 * both to be undeleted. The appended fragments come last, so their placeholders follow the
	 * dispatch date and organization placeholders.
	 */
	private String getSecondPartOfQuery() {
		String query = "INNER JOIN ADDON_CORE.PERSON AS PER ON PAT.ID_PERSON = PER.ID_PERSON "
				+ "INNER JOIN ADDON_CORE.LANR AS LANR ON DOCU.ID_MEDICALPERSON = LANR.ID_MEDICALPERSON "
				+ "INNER JOIN ADDON_CORE.CONTACT AS CON ON PER.ID_PERSON = CON.ID_PERSON AND CON.PLACE = 'home' "
				+ "INNER JOIN ADDON_CORE.VERIFICATION AS VERI ON VERI.ID_VERIFICATION = DOCU.ID_VERIFICATION AND VERI.DELETEFLAG = '0'"
				+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON VER.ID_VERIFICATION = PAT.ID_VERIFICATION AND VER.DELETEFLAG = '0' "
				+ "WHERE DOCU.INVISIBLE = 0 AND DOCU.ENROLLED = 1 AND DOCU.DISPATCHED > ? AND DOCU.ID_ORGANIZATION = ? "
				+ moduleQuery + recallEmptyQuery + betweenQuery;

		return query;
	}

	/**
	 * The two halves differ only in the patient join column. UNION ALL keeps duplicates, so a row
	 * matched through both columns appears twice.
	 */
	private void buildQuery() {
		StringBuilder queryBuilder = new StringBuilder();
		queryBuilder.append(getFirstPartOfQuery());
		queryBuilder.append("ON DOCU.ID_PATIENT = PAT.ID_PATIENT ");
		queryBuilder.append(getSecondPartOfQuery());
		queryBuilder.append("UNION ALL ");
		queryBuilder.append(getFirstPartOfQuery());
		queryBuilder.append("ON DOCU.ID_PATIENT = PAT.ID_PATIENTOLD ");
		queryBuilder.append(getSecondPartOfQuery());
		query = queryBuilder.toString();
	}

	private String generateDmpModulQuery(Collection<EDmpModule> dmpModulesArray) {

		// The organization key is added here because its placeholder comes before the module
		// placeholders. If the lookup fails, it is logged and an empty key keeps its position, so
		// later values still bind to their own placeholders.
		try {
			sqlFieldArray
					.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,
							getOrganizationPrimaryKey((bsnr))));
		} catch (DaoException e) {
			Logger.getInstance().error(this, e.getMessage(), e);
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, null));
		}
		String querypart = "";

		// An empty module collection yields " AND 0 = 1 ", which returns no rows and adds no
		// module values. Two modules give " AND ( DOCU.ID_DMPMODUL = ?  OR  DOCU.ID_DMPMODUL = ?
		// ) " with two integer values.
		if (dmpModulesArray.size() > 0) {
			querypart = " AND (";
			int index = 0;
			for (EDmpModule modul : dmpModulesArray) {
				if (index++ != 0) {
					querypart = querypart + " OR ";
				}
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, modul
						.getModuleNumber()));
				querypart = querypart + " DOCU.ID_DMPMODUL = ? ";
			}
			querypart = querypart + " ) ";
		} else {
			querypart = " AND 0 = 1 ";
		}
		return querypart;
	}
}
