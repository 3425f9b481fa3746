package de.pridatix.xpm.core.util;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Zeitspanne mit Beginn und Ende.
 */

public class TimeSpan implements Serializable 
{
    private static final long serialVersionUID = 207L;

    /**
     * SimpleDateFormat is not thread-safe, and this instance is shared by every Day, so parsing
     * synchronizes on it.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.GERMAN);
    
    /**
     * Intern werden die Zeitangaben immer in Tagen ('yyyy-mm-dd')
     * verarbeitet, da die Zeitspannen immer tagesgenau sind.
     * Der Monat wird dabei mit 1 beginnend gezählt.
     */
    
    protected class Day implements Serializable { 
        private static final long serialVersionUID = 207L;
        protected int day;
        protected int month;
        protected int year;

        protected Day(Calendar cal) 
        {
            day = cal.get(Calendar.DAY_OF_MONTH);
            month = cal.get(Calendar.MONTH)+1;
            year = cal.get(Calendar.YEAR);
        }

        protected Day(String datum) throws ParseException 
        {
            Calendar cal = Calendar.getInstance();
            // Lenient parsing, the SimpleDateFormat default, turns "2007-02-30" into March 2nd
            // rather than failing.
            synchronized (dateFormat) {
                cal.setTime(dateFormat.parse(datum));
            }
            day = cal.get(Calendar.DAY_OF_MONTH);
            month = cal.get(Calendar.MONTH)+1;
            year = cal.get(Calendar.YEAR);
        }

        public int getDay() 
        {
            return day;
        }
        public void setDay(int value) 
        {
            day = value;
        }

        public int getMonth() 
        {
            return month;
        }
        public void setMonth(int value) 
        {
            month = value;
        }

        public int getYear() 
        {
            return year;
        }
        public void setYear(int value) 
        {
            year = value;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o == null) return false;
            if (this == o) return true;
            if (o instanceof Day) { 
                Day target = (Day) o;
                return ( (year == target.year) && (month == target.month) && (day == target.day) );
            }
            return false;
        }

        /**
         * The order is reversed: a later date returns -1 and an earlier one +1.
         */
        public int compareTo(Day other)
        {
        	if (year > other.year) return -1;
        	if (year < other.year) return +1;
        	if (month > other.month) return -1;
        	if (month < other.month) return +1;
        	if (day > other.day) return -1;
        	if (day < other.day) return +1;
        	return 0;
        }
        
        @Override
        public String toString()
        {
            // Fields are not zero-padded: 2007-08-03 prints as "2007-8-3".
            return String.valueOf(year) + "-" + month + "-" + day;
        }
    }
    
    private Day first;
    private Day last;

    public TimeSpan(Day firstDay, Day lastDay) 
    {
        first = firstDay;
        last = lastDay;
    }

    public TimeSpan(String firstDay, String lastDay) throws ParseException 
    {
        first = new Day(firstDay);
        last = new Day(lastDay);
    }

    /**
     * A fixed layout is expected, "yyyy-MM-dd..yyyy-MM-dd" in 22 characters; the start date sits
     * at 0-9 and the end date at 12-21. Shorter input throws StringIndexOutOfBoundsException.
     */
    public TimeSpan (String timeSpan) throws ParseException
    {
        // 
    	// 1234567890123456789012345678901234567890
        // 2007-08-30..2007-08-31
        //
    	first = new Day(timeSpan.substring(0,10));
    	last = new Day(timeSpan.substring(12,22));
    }

    @Override
    public boolean equals(Object o) 
    {
        if (o == null) return false;
        if (this == o) return true;
        if (o instanceof TimeSpan) {
            TimeSpan target = (TimeSpan) o;
            // Compares the dates as Calendars built from year, month and day, so both sides get
            // the same time of day, midnight.
            return ( getFirst().equals(target.getFirst()) && 
                     getLast().equals(target.getLast()) );
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return 31 * getFirst().hashCode() + getLast().hashCode();
    }
    
    /**
     * Vergleicht ein Datum mit dem Beginn und Ende der Zeitspanne
     * @param  quartal     das Datum
     * @return -1 = Datum ist älter als Beginn<br> 0 = Datum liegt zwischen Beginn und Ende<br>
     *         +1 = Datum ist jünger als Ende
     */
    public int compareTo (final Quartal quartal)
    {
        // The end day is inclusive: its midnight counts as inside the span.
        if (quartal.compareTo(getFirst().getTime()) < 0) return -1;
        if (quartal.compareTo(getLast().getTime()) > 0) return 1;
        return 0;
    }

    /**
     * Ausgabe der Zeitspanne im Format <b>YYYY-M-D..YYYY-M-D</b>
     * @return        Zeitspanne als String.
     */
    @Override
    public String toString()
    {
        return first.toString() + ".." + last.toString();
    }

    protected int getFirstDay() 
    {
        return first.getDay();
    }

    protected int getLastDay() 
    {
        return last.getDay();
    }

    protected int getFirstMonth() 
    {
        return first.getMonth();
    }

    public int getLastMonth() 
    {
        return last.getMonth();
    }

    protected int getFirstYear() 
    {
        return first.getYear();
    }

    protected int getLastYear() 
    {
        return last.getYear();
    }
    
    /**
     * Ermittle den Beginn des Zeitraums.
     * @return         Kalenderdatum mit Beginn 0:00:00
     */
    public Calendar getFirst()
    {
    	// Calendar months start at 0, while Day stores them starting at 1.
    	return new GregorianCalendar(getFirstYear(), getFirstMonth() - 1, getFirstDay());
    }

    /**
     * Ermittle das Ende des Zeitraums
     * @return         Kalenderdatum des letzten Tages, 0:00:00.
     */
    public Calendar getLast()
    {
    	return new GregorianCalendar(getLastYear(), getLastMonth() - 1, getLastDay());	
    }
}
