package com.cg.cgsw.utilities.date;

import com.cg.cgsw.utilities.logger.Logger;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

/**
 * Diese enumeration fasst alle Quartale eines Jahres zusammen.
 * Enthält jeweils Nummer und Datum Begin/Ende für jedes Quartal
 *
 */
public enum Quarter {

	/**
	 * Begin and end are "dd.MM." with a trailing dot, so the year string can be appended directly.
	 */
	Q1 (1, "01.01.", "31.03."),
	Q2 (2, "01.04.", "30.06."),
	Q3 (3, "01.07.", "30.09."),
	Q4 (4, "01.10.", "31.12.")
	;
	
	private final int quarterNumber;
	private final String begin;
	private final String end;

	Quarter (final int quarterNumber, final String begin, final String end) {
		this.quarterNumber = quarterNumber;
		this.begin = begin;
		this.end = end;
	}
	
	/**
	 * Returns null after logging if parsing fails. getEnd behaves the same way.
	 */
	public Date getBegin(int year) {
		try {
			return parseDate(begin, year);
		} catch (ParseException e) {
			Logger.getInstance().error(this, e.getMessage(), e);
		}
		return null;
	}

	public Date getEnd(int year) {
		try {
			return parseDate(end, year);
		} catch (ParseException e) {
			Logger.getInstance().error(this, e.getMessage(), e);
		}
		return null;
	}

	/**
	 * @param dayMonth Tagesdatum ohne Jahreszahl
	 * @param year Jahreszahl
	 * @return Date
	 * @throws ParseException
	 */
	private Date parseDate(String dayMonth, int year) throws ParseException {
		String yearString = Integer.toString(year);
		String date = dayMonth + yearString;
		// True is passed when the year has at most two digits, e.g. year 21 gives "01.01.21".
		return UseCalendar.parseDate(date, yearString.length() <= 2);
	}
	
	/**
	 * returniert Quartal von einem Datum
	 */
	public static Quarter getQuarter(Date date) {
		
		Quarter ret = null;
		Calendar newdate = Calendar.getInstance();
		newdate.setTime(date);
		// Calendar months are zero-based, so 0–2 is January to March. A null date throws in
		// setTime.
		int month = newdate.get(Calendar.MONTH);
		
		if (month>=0 && month<=2) {
			ret = Q1;			
		} else if (month>=3 && month<=5) {
			ret = Q2;
		} else if (month>=6 && month<=8) {
			ret = Q3;
		} else if (month>=9 && month<=11) {
			ret = Q4;
		}
	
		
		return ret;
		
	}
	
	public static Quarter getQuarter(DateTime date) {
		return getQuarter(date.toDate());
	}
	
	/**
	 * returniert Quartal zur Quartalsnummer (1-4), sonst null
	 */
	public static Quarter getQuarter(int quarterNumber) {
		// Numbers outside 1–4 give null.
		Quarter ret = null;
		
		if (quarterNumber==1) {
			ret = Q1;			
		} else if (quarterNumber==2) {
			ret = Q2;
		} else if (quarterNumber==3) {
			ret = Q3;
		} else if (quarterNumber==4) {
			ret = Q4;
		}

		return ret;
	}

	/**
	 * returniert die Qartalsnummer des Quartals.
	 */
	public int getQuarterNumber() {
		return quarterNumber;
	}
	
}
