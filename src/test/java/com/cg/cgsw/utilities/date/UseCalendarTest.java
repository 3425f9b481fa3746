/*
 * Checks UseCalendar's quarter arithmetic on dd.MM.yyyy strings and its link to SystemDate, which
 * can take today's date from a systemdate.txt file in the working directory. The file-driven test
 * switches the custom date on. In a finally block it switches it off again and deletes the file,
 * so other tests read the real clock.
 */
package com.cg.cgsw.utilities.date;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class UseCalendarTest {

    @Test
    void quarterStartAndEndWithTheirLimits() throws Exception {
        assertEquals("01.04.2024", UseCalendar.getQuaralStartDateString(2, 2024));
        assertEquals("31.12.2024", UseCalendar.getQuaralEndDateString(4, 2024));
        // 15.02. lies in Q1, whose end 31.03. plus 30 days is 30.04.
        assertEquals("30.04.2024", UseCalendar.getEndOfQuarterPlusXDays(UseCalendar.parseDate("15.02.2024", false), 30));
        // Quarters outside one to four, and years at or beyond the bounds shown, throw
        // IllegalArgumentException rather than rolling over.
        assertThrows(IllegalArgumentException.class, () -> UseCalendar.getQuaralStartDate(0, 2024));
        assertThrows(IllegalArgumentException.class, () -> UseCalendar.getQuaralEndDate(5, 2024));
        assertThrows(IllegalArgumentException.class, () -> UseCalendar.getQuaralStartDate(1, 1899));
        assertThrows(IllegalArgumentException.class, () -> UseCalendar.getQuaralEndDate(1, 2201));
    }

    @Test
    void sameQuarterOfAnotherYearIsNotCurrentQuarter() throws Exception {
        // One year back has the same quarter number but a different year, so isCurrentQuarter has
        // to compare the year as well; today has to be in the current quarter.
        String oneYearBefore = UseCalendar.format(SystemDate.getCalendarOneYearBefore().getTime());
        assertFalse(UseCalendar.isCurrentQuarter(oneYearBefore));
        assertTrue(UseCalendar.isCurrentQuarter(UseCalendar.getToday()));
    }

    @Test
    void systemDateFromFileDrivesTodayAndDeregistration() throws Exception {
        File file = new File("systemdate.txt");
        Files.writeString(file.toPath(), "29.02.2024\n");
        try {
            SystemDate.setUseCustomDate(true);
            assertEquals("29.02.2024", UseCalendar.getToday());
            // One year back from a leap day is 28.02.2023, in Q1 of 2023.
            assertEquals(28, SystemDate.getCalendarOneYearBefore().get(java.util.Calendar.DAY_OF_MONTH));
            // The deregistration window runs from the first to the last day of the quarter that
            // holds the date one year back.
            assertEquals("01.01.2023", UseCalendar.format(UseCalendar.getDeregistrationAppointmentFrom()));
            assertEquals("31.03.2023", UseCalendar.format(UseCalendar.getDeregistrationAppointmentTo()));
        } finally {
            SystemDate.setUseCustomDate(false);
            file.delete();
        }
    }
}
