/*
 * Generates CREATE VIEW statements, four per year, from the year of a first-documentation date
 * through the current year. createViewStrings parses that date as dd.MM.yyyy and falls back to the
 * current year if parsing fails. For each year and each EQuarter it asks createView for one
 * statement. Each resulting view selects documentation rows joined to verifications whose
 * DELETEFLAG is '0', limited to rows created within that quarter. main prints the generated
 * statements for a sample argument.
 */
package com.cg.cgsw.addon.dal.constants;

import com.cg.cgsw.utilities.date.SystemDate;
import com.cg.cgsw.utilities.logger.Logger;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ViewCreator {

    public static void main(String[] args) {
        String[] s = new ViewCreator().createViewStrings("2007-03-14");
        for (String string : s) {
            System.out.println(string);
        }
    }

    /**
     * Holds each quarter's number with its first and last day as MM-dd. getFrom and getTo prepend
     * a dash, so year + getFrom() forms yyyy-MM-dd. For example, year Y with QUARTER_2 gives
     * Y-04-01 and Y-06-30.
     */
    enum EQuarter {
        QUARTER_1(1, "01-01", "03-31"),
        QUARTER_2(2, "04-01", "06-30"),
        QUARTER_3(3, "07-01", "09-30"),
        QUARTER_4(4, "10-01", "12-31");

        private int quarter;
        private String from;
        private String to;

        EQuarter(int quarter, String from, String to) {
            this.quarter = quarter;
            this.from = from;
            this.to = to;
        }

        public int getQuarter() {
            return quarter;
        }

        public String getFrom() {
            return "-" + from;
        }

        public String getTo() {
            return "-" + to;
        }
    }

    /**
     * The view name is the quoted identifier <year>_Q<quarter> in schema ADDON_CORE. Quoting is
     * required because an unquoted SQL identifier may not start with a digit.
     */
    private String getStatisticViewName(int quarter, int year) {
        return "ADDON_CORE.\"" + year + "_Q" + quarter + "\"";
    }

    private String createView(int currentYear, EQuarter quarter) {
        String name = getStatisticViewName(quarter.getQuarter(), currentYear);
        // The bounds are quoted literals built from the year plus the quarter's MM-dd, and BETWEEN
        // includes both ends. The INVISIBLE test keeps rows whose value is 0 or 1 and drops any
        // other value.
        String query = "CREATE VIEW "
                + name
                + " AS SELECT DOC.* FROM "
                + " ADDON_CORE.DOCUMENTATION_SHORT AS DOC INNER JOIN ADDON_CORE.VERIFICATION AS VER "
                + "ON VER.ID_VERIFICATION = DOC.ID_VERIFICATION AND VER.DELETEFLAG = '0' AND (DOC.INVISIBLE = 0 OR DOC.INVISIBLE = 1) "
                + "AND DOC.CREATED BETWEEN '" + currentYear + quarter.getFrom() + "' AND '" + currentYear
                + quarter.getTo() + "'";
        return query;
    }

    public String[] createViewStrings(String dateOfFirstDocumentation) {
        ArrayList<String> createStrings = new ArrayList<String>();

        DateTime t = null;
        int currentYear = SystemDate.getYear();
        // Starting from currentYear means a parse failure still yields the four statements for the
        // current year rather than none.
        int yearOfFirstDocumenation = currentYear;
        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd.MM.yyyy");

        try {
            t = dtf.parseDateTime(dateOfFirstDocumentation);
            yearOfFirstDocumenation = t.getYear();
        } catch (IllegalArgumentException e) {
            Logger.getInstance().warn(this,
                    "Could not parse the date: " + dateOfFirstDocumentation
                    + " (should be in format dd.MM.yyyy), so it is set to " + yearOfFirstDocumenation);
        }

        // Produces four statements per year, from the first year through the current year
        // inclusive. For example, a first year two below the current one gives 3 × 4 = 12
        // statements. A first year later than the current year makes the loop run zero times, so
        // an empty array is returned.
        for (int i = yearOfFirstDocumenation; i <= currentYear; i++) {
            for (EQuarter quarter : EQuarter.values()) {
                createStrings.add(createView(i, quarter));
            }
        }

        return createStrings.toArray(new String[createStrings.size()]);
    }
}
