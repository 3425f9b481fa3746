/*
 * These tests check Quarter's day-exact boundaries, the first and last day of a quarter in a given
 * year, and the result for an int that is no quarter.
 */
package com.cg.cgsw.utilities.date;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class QuarterTest {

    @Test
    void quarterBoundaries() {
        // GregorianCalendar months are zero-based, so (2026, 2, 31) is 31 March, the last day of
        // Q1, and (2026, 3, 1) is 1 April, the first day of Q2.
        assertEquals(Quarter.Q1, Quarter.getQuarter(new GregorianCalendar(2026, 2, 31).getTime()));
        assertEquals(Quarter.Q2, Quarter.getQuarter(new GregorianCalendar(2026, 3, 1).getTime()));
        assertEquals(Quarter.Q4, Quarter.getQuarter(new GregorianCalendar(2026, 11, 31).getTime()));
        // Q3 runs from 1 July (month 6) to 30 September (month 8).
        assertEquals(new GregorianCalendar(2026, 6, 1).getTime(), Quarter.Q3.getBegin(2026));
        assertEquals(new GregorianCalendar(2026, 8, 30).getTime(), Quarter.Q3.getEnd(2026));
        // The value 5 gives null rather than an exception.
        assertNull(Quarter.getQuarter(5));
    }
}
