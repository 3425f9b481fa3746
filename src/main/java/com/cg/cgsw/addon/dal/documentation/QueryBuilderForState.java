/*
 * Builds one parameterized SQL query for a documentation list, plus the list of bind values it
 * needs; callers read both through the getters after construction. The constructor picks either a
 * recall query or a state query from the statistic parameters. Each branch appends bindings to
 * sqlFieldArray in exactly the order its placeholders appear, and buildQuery wraps the branch's
 * filter fragment in a fixed SELECT. The branch sets patientInactivity and documentationInvalidity
 * before buildQuery reads them. If neither branch runs, query stays null and the list holds only
 * the organization key.
 */
package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.DalDocumentation.DocumentationStatisticParameter;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.dao.DaoSqlField.ESqlType;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;

import java.util.ArrayList;
import java.util.Collection;

public class QueryBuilderForState extends CommonFunctions {

    /**
     * Bind values in placeholder order. The organization key is always first because
     * DOC.ID_ORGANIZATION = ? is the first placeholder in the built SQL.
     */
    private ArrayList<DaoSqlField> sqlFieldArray;
    /**
     * Null until a branch builds it; a recall value outside 1-3 or a date mode outside 0-3 leaves
     * it null.
     */
    private String query;
    /**
     * SQL fragments that buildQuery splices into the join condition; an empty string adds no
     * filter, so the state branch, which never sets patientInactivity, keeps inactive patients.
     */
    private String patientInactivity = "";
    private String documentationInvalidity = "";

    public ArrayList<DaoSqlField> getSqlFieldArray() {
        return sqlFieldArray;
    }

    public String getQuery() {
        return query;
    }

    /**
     * The organization key looked up from bsnr is bound before anything else, and a DaoException
     * from that lookup propagates out of the constructor.
     */
    public QueryBuilderForState(DocumentationStatisticParameter documentationStatisticParameter, String bsnr) throws DaoException {
        sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, getOrganizationPrimaryKey(bsnr)));

        // A patient id of "0" means all patients; any other value must parse as an integer once
        // buildQuery runs, or Integer.parseInt throws NumberFormatException.
        boolean selectPatient = !documentationStatisticParameter.getPatientId().equals("0");
        // Recall 0 skips the recall query. The state query is built only when no recall query
        // is built, so the list holds the bindings of one query only.
        if (!(documentationStatisticParameter.getRecall() == 0)) {
            // With a selected patient, case 1 adds the patient filter instead of the RECALL
            // BETWEEN range.
            generateRecallQuery(documentationStatisticParameter, selectPatient);
        } else if (documentationStatisticParameter.getStateList().size() >= 1) {
            generateStateQuery(documentationStatisticParameter, selectPatient);
        }
    }

    /**
     * Recall lists keep only patients with INVALIDITY 0 and documents with INVISIBLE 0. Every case
     * ends with DOC.DISPATCHED > ? bound to a daoDateNull value, then the module filter, then the
     * patient binding added in buildQuery. Example, case 1 with no patient and one module: the
     * bindings are org key, datefrom, dateupto, null date, module number.
     */
    private void generateRecallQuery(DocumentationStatisticParameter documentationStatisticParameter, boolean selectPatient) {
        patientInactivity = "AND PAT.INVALIDITY = 0 ";
        documentationInvalidity = "AND DOC.INVISIBLE = 0 ";
        switch (documentationStatisticParameter.getRecall()) {
            case 1:
                String betweenString = "";
                if (!selectPatient) {
                    sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, generateDateSql(documentationStatisticParameter.getDatefrom())));
                    sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, generateDateSql(documentationStatisticParameter.getDateupto())));
                    betweenString = "AND DOC.RECALL BETWEEN ? AND ? ";
                }
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoDateNull, null));
                query = buildQuery(betweenString + "AND DOC.DISPATCHED > ?" + generateDmpModulQuery(documentationStatisticParameter.getDmpModules(), sqlFieldArray), documentationStatisticParameter, selectPatient, sqlFieldArray);
                break;
            case 2:
                //kein recall Dokument
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoDateNull, null));
                // The placeholders here take, in order, daoDateNull, datefrom, daoDateNull,
                // daoDateNull. The RECALL range therefore runs from the null-date value up to
                // datefrom, and only documents with no predecessor are kept.
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, generateDateSql(documentationStatisticParameter.getDatefrom())));
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoDateNull, null));
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoDateNull, null));
                query = buildQuery("AND DOC.RECALL BETWEEN ? AND ? AND DOC.RECALL > ? AND DOC.ID_DOCUMENTATIONBEFORE IS NULL AND DOC.DISPATCHED > ?" + generateDmpModulQuery(documentationStatisticParameter.getDmpModules(), sqlFieldArray), documentationStatisticParameter, selectPatient, sqlFieldArray);
                break;
            case 3:
                //innerhalb eines Stichtages
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoDateNull, null));
                // Six bindings for six placeholders: the null-date value for RECALL, then datefrom
                // twice and dateupto twice. A document matches when its RECALLFROM to RECALLUNTIL
                // window contains either bound date.
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, generateDateSql(documentationStatisticParameter.getDatefrom())));
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, generateDateSql(documentationStatisticParameter.getDatefrom())));
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, generateDateSql(documentationStatisticParameter.getDateupto())));
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, generateDateSql(documentationStatisticParameter.getDateupto())));
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoDateNull, null));
                query = buildQuery("AND DOC.RECALL = ? AND ((DOC.RECALLFROM <= ? AND DOC.RECALLUNTIL >= ?) OR (DOC.RECALLFROM <= ? AND DOC.RECALLUNTIL >= ?)) AND DOC.DISPATCHED > ?" + generateDmpModulQuery(documentationStatisticParameter.getDmpModules(), sqlFieldArray), documentationStatisticParameter, selectPatient, sqlFieldArray);
                break;
        }
    }

    /**
     * Appends one integer binding per module and ORs the matches; two modules give " AND (
     * DOC.ID_DMPMODUL = ?  OR  DOC.ID_DMPMODUL = ?  ) ". In each caller it is evaluated after any
     * earlier fragment that adds bindings, because Java evaluates the concatenation left to right,
     * so the list stays in placeholder order.
     */
    private String generateDmpModulQuery(Collection<EDmpModule> dmpModulesArray, ArrayList<DaoSqlField> sqlFieldArray) {
        String querypart = "";
        if (dmpModulesArray.size() > 0) {
            querypart = " AND (";
            int index = 0;
            for (EDmpModule modul : dmpModulesArray) {
                if (index++ != 0) {
                    querypart += " OR ";
                }
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, modul.getModuleNumber()));
                querypart += " DOC.ID_DMPMODUL = ? ";
            }
            querypart += " ) ";
        } else {
            // With no modules selected the condition is always false, so the query returns no rows
            // rather than skipping the module filter.
            querypart = " AND 0 = 1 ";
        }
        return querypart;
    }

    /**
     * State lists include both visible and invisible documents. A state list containing 1 takes
     * the path without a state filter; otherwise the selected states restrict the rows.
     */
    private void generateStateQuery(DocumentationStatisticParameter documentationStatisticParameter, boolean selectPatient) {
        documentationInvalidity = "AND ( DOC.INVISIBLE = 0 OR DOC.INVISIBLE = 1) ";
        ArrayList<Integer> docStateList = documentationStatisticParameter.getStateList();
        if (docStateList.contains(1)) {
            generateStateQueryAll(documentationStatisticParameter, selectPatient);
        } else {
            generateStateQueryState(documentationStatisticParameter, selectPatient);
        }
    }

    private void generateStateQueryAll(DocumentationStatisticParameter documentationStatisticParameter, boolean selectPatient) {
        // Any mode outside 0-3 leaves query unset.
        switch (documentationStatisticParameter.getDate()) {
            case 0:
                query = buildQuery(generateDmpModulQuery(documentationStatisticParameter.getDmpModules(), sqlFieldArray), documentationStatisticParameter, selectPatient, sqlFieldArray);
                break;
            case 1:
                // CREATED and DISPATCHED ranges bind plain dates, while the PRINTTIME range in
                // case 2 binds timestamps from the lower and higher helpers.
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, generateDateSql(documentationStatisticParameter.getDatefrom())));
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, generateDateSql(documentationStatisticParameter.getDateupto())));
                query = buildQuery("AND DOC.CREATED BETWEEN ? AND  ? " + generateDmpModulQuery(documentationStatisticParameter.getDmpModules(), sqlFieldArray), documentationStatisticParameter, selectPatient, sqlFieldArray);
                break;
            case 2:
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoTimestamp, generateTimestampSqlLower(documentationStatisticParameter.getDatefrom())));
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoTimestamp, generateTimestampSqlHigher(documentationStatisticParameter.getDateupto())));
                query = buildQuery("AND DOC.PRINTTIME BETWEEN ? AND ? " + generateDmpModulQuery(documentationStatisticParameter.getDmpModules(), sqlFieldArray), documentationStatisticParameter, selectPatient, sqlFieldArray);
                break;
            case 3:
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, generateDateSql(documentationStatisticParameter.getDatefrom())));
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, generateDateSql(documentationStatisticParameter.getDateupto())));
                query = buildQuery("AND DOC.DISPATCHED BETWEEN ? AND  ? " + generateDmpModulQuery(documentationStatisticParameter.getDmpModules(), sqlFieldArray), documentationStatisticParameter, selectPatient, sqlFieldArray);
                break;
        }
    }

    private void generateStateQueryState(DocumentationStatisticParameter documentationStatisticParameter, boolean selectPatient) {
        // Any mode outside 0-3 leaves query unset.
        switch (documentationStatisticParameter.getDate()) {
            case 0:
                // getStateOrDispatchQuery may add a binding, and it is evaluated before
                // generateDmpModulQuery in this concatenation, which keeps the list in placeholder
                // order.
                query = buildQuery(getStateOrDispatchQuery(documentationStatisticParameter) + generateDmpModulQuery(documentationStatisticParameter.getDmpModules(), sqlFieldArray), documentationStatisticParameter, selectPatient, sqlFieldArray);
                break;
            case 1:
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, generateDateSql(documentationStatisticParameter.getDatefrom())));
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, generateDateSql(documentationStatisticParameter.getDateupto())));
                query = buildQuery("AND DOC.CREATED BETWEEN ? AND  ? " + getStateOrDispatchQuery(documentationStatisticParameter) + generateDmpModulQuery(documentationStatisticParameter.getDmpModules(), sqlFieldArray), documentationStatisticParameter, selectPatient, sqlFieldArray);
                break;
            case 2:
                // PRINTTIME is compared with the widened timestamp bounds, as in the all-states branch.
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoTimestamp, generateTimestampSqlLower(documentationStatisticParameter.getDatefrom())));
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoTimestamp, generateTimestampSqlHigher(documentationStatisticParameter.getDateupto())));
                query = buildQuery("AND DOC.PRINTTIME BETWEEN ? AND ? " + getStateOrDispatchQuery(documentationStatisticParameter) + generateDmpModulQuery(documentationStatisticParameter.getDmpModules(), sqlFieldArray), documentationStatisticParameter, selectPatient, sqlFieldArray);
                break;
            case 3:
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, generateDateSql(documentationStatisticParameter.getDatefrom())));
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, generateDateSql(documentationStatisticParameter.getDateupto())));
                // Because a dispatch range is already applied, only the plain state filter is
                // added here, with its own leading AND. State 5 contributes nothing, and an empty
                // state filter leaves just the range.
                query = buildQuery("AND DOC.DISPATCHED BETWEEN ? AND  ? " + getStateQuery(documentationStatisticParameter, true) + generateDmpModulQuery(documentationStatisticParameter.getDmpModules(), sqlFieldArray), documentationStatisticParameter, selectPatient, sqlFieldArray);
                break;
        }
    }

    /**
     * True when the state list contains 5, which makes getStateOrDispatchQuery add the DISPATCHED
     * > ? condition.
     */
    private boolean getDispatchFilter(DocumentationStatisticParameter documentationStatisticParameter) {
        boolean dispatchFilter = false;

        if (documentationStatisticParameter.getStateList().contains(5)) {
            dispatchFilter = true;
        }

        return dispatchFilter;
    }

    /**
     * Builds an OR of literal state comparisons and skips states that getStateText maps to empty.
     * Example: states [2, 4] give "  (  DOC.DOCUMENTATIONSTATE = 'COMPLETE'  OR
     * DOC.DOCUMENTATIONSTATE = 'INCORRECT'  ) ". The values come from fixed texts, so no binding
     * is added. addAnd prefixes " AND " only when there is a condition.
     */
    private String getStateQuery(DocumentationStatisticParameter documentationStatisticParameter, boolean addAnd) {
        ArrayList<Integer> docStateList = documentationStatisticParameter.getStateList();
        String stateQuery = "";

        if (docStateList.size() > 0) {
            String temp = "";
            for (int state : docStateList) {
                String s = getStateText(state);
                if (!s.equals("")) {
                    if (!temp.equals("")) {
                        temp = temp + " OR ";
                    }
                    temp = temp + " DOC.DOCUMENTATIONSTATE = '" + s + "' ";
                }
            }
            if (!temp.equals("")) {
                stateQuery = "  ( " + temp + " ) ";
            }
        }

        if (addAnd && !stateQuery.equals("")) {
            stateQuery = " AND " + stateQuery;
        }

        return stateQuery;
    }

    /**
     * ORs the state condition with the dispatch condition and wraps both in AND ( ... ). Example:
     * states [2, 5] give " AND (  (  DOC.DOCUMENTATIONSTATE = 'COMPLETE'  )  OR  DOC.DISPATCHED >
     * ? ) " and append one daoDateNull binding.
     */
    String getStateOrDispatchQuery(DocumentationStatisticParameter documentationStatisticParameter) {
        String stateQuery = getStateQuery(documentationStatisticParameter, false);

        boolean dispatchFilter = getDispatchFilter(documentationStatisticParameter);
        String stateAndDispatchQuery = stateQuery;
        if (dispatchFilter) {
            // The binding is added here, at the point in the list where this fragment's
            // placeholder sits.
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoDateNull, null));
            if (!stateAndDispatchQuery.equals("")) {
                stateAndDispatchQuery = stateAndDispatchQuery + " OR ";
            }
            stateAndDispatchQuery = stateAndDispatchQuery + " DOC.DISPATCHED > ? ";
        }

        return " AND (" + stateAndDispatchQuery + ") ";
    }

    /**
     * Maps 2, 3 and 4 to their state texts; any other number yields an empty string, which
     * getStateQuery skips.
     */
    String getStateText(int state) {
        String stateText = "";
        if (state >= 2 && state <= 4) {
            switch (state) {
                case 2:
                    stateText = "COMPLETE";
                    break;
                case 3:
                    stateText = "INCOMPLETE";
                    break;
                case 4:
                    stateText = "INCORRECT";
                    break;
            }
        }
        return stateText;
    }

    /**
     * Appends the patient binding last, after the queryPart bindings the caller added while
     * building queryPart, because its placeholder follows queryPart in the SQL. All filters sit in
     * the ON clause of the patient join, including the patient link DOC.ID_PATIENT =
     * PAT.ID_PATIENT. The DISTINCT subquery is then joined to LANR and to VERIFICATION rows with
     * DELETEFLAG '0', and rows are sorted newest CREATED first.
     */
    private String buildQuery(String queryPart, DocumentationStatisticParameter documentationStatisticParameter, boolean selectPatient, ArrayList<DaoSqlField> sqlFieldArray) {
        String patient = "";
        if (selectPatient) {
            patient = "AND PAT.ADDONID = ? ";
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, Integer.parseInt(documentationStatisticParameter.getPatientId())));
        }

        String selectQuery = "SELECT SQ.ID_DOCUMENTATION, SQ.DOCUMENTID, SQ.PRINTTIME, SQ.DMPCASE, SQ.CREATED, SQ.DISPATCHED, SQ.RECALL, SQ.DMPVERSION, SQ.RECALLFROM, SQ.RECALLUNTIL, SQ.DOCUMENTATIONTYPE, SQ.DOCUMENTATIONSTATE, "
                + "SQ.ID_DMPMODUL, SQ.ADDONID, SQ.AISID, SQ.LASTNAME, SQ.FIRSTNAME, SQ.PHONE, SQ.INVISIBLE, SQ.ID_MEDICALPERSON, LANR.LANR FROM ("
                + "SELECT DISTINCT DOC.ID_DOCUMENTATION, DOC.DOCUMENTID, DOC.DMPCASE, DOC.CREATED, DOC.PRINTTIME, DOC.DMPVERSION, DOC.RECALLFROM, DOC.RECALLUNTIL, DOC.DISPATCHED, DOC.RECALL, DOC.ID_DOCUMENTATIONBEFORE, "
                + "DOC.ID_VERIFICATION, DOC.DOCUMENTATIONTYPE, DOC.DOCUMENTATIONSTATE, DOC.ID_DMPMODUL, PAT.ADDONID, PAT.AISID, PER.LASTNAME, PER.FIRSTNAME, DOC.INVISIBLE, DOC.ID_MEDICALPERSON, CON.PHONE "
                + "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC INNER JOIN ADDON_CORE.PATIENT AS PAT ON DOC.ID_DOCUMENTATION = DOC.ID_DOCUMENTATION " + documentationInvalidity
                + "AND DOC.ID_ORGANIZATION = ? " + queryPart + "AND DOC.ID_PATIENT = PAT.ID_PATIENT " + patient + patientInactivity
                + "INNER JOIN ADDON_CORE.PERSON AS PER ON PAT.ID_PERSON = PER.ID_PERSON "
                + "INNER JOIN ADDON_CORE.CONTACT AS CON ON PER.ID_PERSON = CON.ID_PERSON AND CON.PLACE = 'home') AS SQ "
                + "INNER JOIN ADDON_CORE.LANR AS LANR ON SQ.ID_MEDICALPERSON = LANR.ID_MEDICALPERSON "
                + "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON SQ.ID_VERIFICATION = VER.ID_VERIFICATION AND VER.DELETEFLAG = '0'"
                + "ORDER BY SQ.CREATED DESC";
        return selectQuery;
    }

}
