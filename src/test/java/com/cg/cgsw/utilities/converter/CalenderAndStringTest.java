/*
 * These tests check CalenderAndString's date parsing and formatting, with their empty, null and
 * bad-input cases, and one rounding call of NumeralConverter.
 */
package com.cg.cgsw.utilities.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.junit.jupiter.api.Test;

class CalenderAndStringTest {

    @Test
    void datesAndNumbersConvert() throws Exception {
        Date date = CalenderAndString.dateStringToDate("05.03.2021");
        // With or without dots, the input parses to the same date. dateToString pads the day and
        // month to two digits, while calendarToString gives "5.3.2021" without padding.
        assertEquals(date, CalenderAndString.dateStringToDate("05032021"));
        assertEquals("05.03.2021", CalenderAndString.dateToString(date));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        assertEquals("5.3.2021", CalenderAndString.calendarToString(calendar));
        // An empty string parses to null, a null date formats to "", and a month name makes
        // parsing throw ParseException.
        assertNull(CalenderAndString.dateStringToDate(""));
        assertEquals("", CalenderAndString.dateToString(null));
        assertThrows(ParseException.class, () -> CalenderAndString.dateStringToDate("5.März"));
        // 3.14159 rounded to 2 places gives 3.14.
        assertEquals(3.14, NumeralConverter.rounding(3.14159, 2));
    }
}
