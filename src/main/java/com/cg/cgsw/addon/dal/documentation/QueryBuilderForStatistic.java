/*
 * Reads per-quarter document counts for one year from four views and folds them into counters per
 * DMP module. generateQuery runs the four grouped queries in quarter order and passes each row to
 * readResultSetForQuarter with quarter index 0-3. That method creates the module's StatisticCount
 * on first use and adds the row's count to the created, completed and sent arrays. One result map
 * is shared by all four quarters, so a module seen in any quarter has a single entry.
 */
package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleTypeShort;
import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;
import com.cg.cgsw.utilities.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLSyntaxErrorException;
import java.util.HashMap;
import java.util.Map;

public class QueryBuilderForStatistic extends CommonFunctions {

    /**
     * Each of the six arrays holds four counters, index 0 for Q1 through 3 for Q4, split into ED
     * and VD groups. Counts are cumulative: a sent document also counts as completed and created,
     * so each created value is at least its completed value, which is at least its sent value.
     */
    public static class StatisticCount {

        public int[] ed_created = {0, 0, 0, 0};
        public int[] ed_completed = {0, 0, 0, 0};
        public int[] ed_sent = {0, 0, 0, 0};
        public int[] vd_created = {0, 0, 0, 0};
        public int[] vd_completed = {0, 0, 0, 0};
        public int[] vd_sent = {0, 0, 0, 0};
    }

    public Map<EDmpModule, StatisticCount> generateQuery(String year) {
        Map<EDmpModule, StatisticCount> result = new HashMap<>();
        ResultSet q1 = null;
        ResultSet q2 = null;
        ResultSet q3 = null;
        ResultSet q4 = null;
        // year is part of a quoted view name, so embedded quotes are doubled
        String view = String.valueOf(year).replace("\"", "\"\"");
        
        try {
            // Only this first query passes false as the second argument; the other three use the
            // one-argument form.
            q1 = DAOHANDLER.getQuery("SELECT COUNT(ID_DOCUMENTATION) AS ANZ, ID_DMPMODUL, DOCUMENTATIONTYPE, DOCUMENTATIONSTATE, DISPATCHED FROM ADDON_CORE.\"" + view + "_Q1\" "
                    + "GROUP BY ID_DMPMODUL, DOCUMENTATIONTYPE, DOCUMENTATIONSTATE, DISPATCHED ", false);
            while (q1.next()) {
                readResultSetForQuarter(q1, result, 0);
            }

            q2 = DAOHANDLER.getQuery("SELECT COUNT(ID_DOCUMENTATION) AS ANZ, ID_DMPMODUL, DOCUMENTATIONTYPE, DOCUMENTATIONSTATE, DISPATCHED FROM ADDON_CORE.\"" + view + "_Q2\" "
                    + "GROUP BY ID_DMPMODUL, DOCUMENTATIONTYPE, DOCUMENTATIONSTATE, DISPATCHED ");
            while (q2.next()) {
                readResultSetForQuarter(q2, result, 1);
            }

            q3 = DAOHANDLER.getQuery("SELECT COUNT(ID_DOCUMENTATION) AS ANZ, ID_DMPMODUL, DOCUMENTATIONTYPE, DOCUMENTATIONSTATE, DISPATCHED FROM ADDON_CORE.\"" + view + "_Q3\" "
                    + "GROUP BY ID_DMPMODUL, DOCUMENTATIONTYPE, DOCUMENTATIONSTATE, DISPATCHED ");
            while (q3.next()) {
                readResultSetForQuarter(q3, result, 2);
            }

            q4 = DAOHANDLER.getQuery("SELECT COUNT(ID_DOCUMENTATION) AS ANZ, ID_DMPMODUL, DOCUMENTATIONTYPE, DOCUMENTATIONSTATE, DISPATCHED FROM ADDON_CORE.\"" + view + "_Q4\" "
                    + "GROUP BY ID_DMPMODUL, DOCUMENTATIONTYPE, DOCUMENTATIONSTATE, DISPATCHED ");
            while (q4.next()) {
                readResultSetForQuarter(q4, result, 3);
            }
        } catch (DaoException e) {
            if (e.getException() instanceof SQLSyntaxErrorException) {
                Logger.getInstance().debug(this, "View for the year " + year + " does not exist");
            } else {
                Logger.getInstance().error(this, "View for the year " + year + " does not exist", e);
            }
        } catch (SQLException e) {
            Logger.getInstance().error(this, "View for the year " + year + " does not exist", e);
        } finally {
            // Each result set is passed to disposeResultSet, including any that was never opened
            // and is still null.
            disposeResultSet(q1);
            disposeResultSet(q2);
            disposeResultSet(q3);
            disposeResultSet(q4);
        }

        return result;
    }

    private void readResultSetForQuarter(ResultSet query, Map<EDmpModule, StatisticCount> result, int quarter)
            throws SQLException {
        // The entry is created before any counting, so the get calls below always find one for
        // this module.
        EDmpModule modul = ModuleMapping.map(query.getInt("ID_DMPMODUL"));
        if (result.get(modul) == null) {
            StatisticCount statisticCount = new StatisticCount();
            result.put(modul, statisticCount);
        }

        String type = readString(query, "DOCUMENTATIONTYPE");
        String dispatched = readString(query, "DISPATCHED");
        String state = readString(query, "DOCUMENTATIONSTATE");
        int count = readInteger(query, "ANZ");

        // Types ED and PNP feed the ed arrays, and VD and VD_NE the vd arrays; any other type adds
        // nothing. A DISPATCHED text other than 1800-01-01 counts as sent.
        if (type.equals(EDmpModuleTypeShort.ED.name()) || type.equals(EDmpModuleTypeShort.PNP.name())) {
            if (!dispatched.equals("1800-01-01")) {
                // dokument wurde versendet, zählt also bei "erstellt", "abgeschlossen" und "versendet".
                result.get(modul).ed_created[quarter] += count;
                result.get(modul).ed_completed[quarter] += count;
                result.get(modul).ed_sent[quarter] += count;
            } else {
                if (state.equals("COMPLETE")) {
                    // im Sinne der Statistik gilt diese Doku als abgeschlossen, nur noch nicht versendet.
                    result.get(modul).ed_completed[quarter] += count;
                    result.get(modul).ed_created[quarter] += count;
                } else {
                    // wurde noch nicht geschlossen, also weder abgeschlossen noch versendet.
                    result.get(modul).ed_created[quarter] += count;

                }
            }
        }
        if (type.equals(EDmpModuleTypeShort.VD.name()) || type.equals(EDmpModuleTypeShort.VD_NE.name())) {
            if (!dispatched.equals("1800-01-01")) {
                // dokument wurde versendet, zählt also bei "erstellt", "abgeschlossen" und "versendet".
                result.get(modul).vd_created[quarter] += count;
                result.get(modul).vd_completed[quarter] += count;
                result.get(modul).vd_sent[quarter] += count;
            } else {
                // Example: a Q2 row with ANZ 3, type VD, DISPATCHED 1800-01-01 and state COMPLETE
                // adds 3 to vd_created[1] and vd_completed[1] and leaves vd_sent[1] unchanged.
                if (state.equals("COMPLETE")) {
                    // im Sinne der Statistik gilt diese Doku als abgeschlossen, nur noch nicht versendet.
                    result.get(modul).vd_completed[quarter] += count;
                    result.get(modul).vd_created[quarter] += count;
                } else {
                    // wurde noch nicht geschlossen, also weder abgeschlossen noch versendet.
                    result.get(modul).vd_created[quarter] += count;
              
                }
            }
        }
    }

}
