/*
 * Checks that ViewCreator builds one CREATE VIEW per quarter, from the first quarter of the year
 * of the first documentation up to the fourth quarter of the current year.
 */
package com.cg.cgsw.addon.dal.constants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.utilities.date.SystemDate;

import org.junit.jupiter.api.Test;

public class ViewCreatorTest {

    @Test
    void oneViewPerQuarterFromTheYearOfTheFirstDocumentation() {
        int year = SystemDate.getYear();
        // A date in May of last year gives two years times four quarters, which is 8 views; the
        // first starts at Q1 of last year even though the date falls in Q2.
        String[] views = new ViewCreator().createViewStrings("15.05." + (year - 1));

        assertEquals(8, views.length);
        assertTrue(views[0].startsWith("CREATE VIEW ADDON_CORE.\"" + (year - 1) + "_Q1\""));
        assertTrue(views[7].endsWith("BETWEEN '" + year + "-10-01' AND '" + year + "-12-31'"));
    }
}
