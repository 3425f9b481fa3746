/*
 * Static conversions between German-style date strings and Date or Calendar objects. Parsing
 * accepts dd.MM.yyyy or ddMMyyyy, and formatting yields either zero-padded dd.MM.yyyy or unpadded
 * d.M.yyyy.
 */
package com.cg.cgsw.utilities.converter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalenderAndString {

	public static Calendar dateStringToCalendar(String dateStr) throws ParseException {

		// The MEDIUM style of the default locale decides the accepted format, so input that fits
		// one locale may throw ParseException in another.
		DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
		Calendar cal = Calendar.getInstance();
		Date date = dateFormat.parse(dateStr);
		cal.setTime(date);

		return cal;
	}

	public static Date dateStringToDate(String dateStr) throws ParseException {

		Date date = null;

		// Empty input yields null rather than an exception; dateStr itself must not be null.
		if (!dateStr.isEmpty()) {
			SimpleDateFormat dateFormat = null;
			// A dot selects the separated pattern, e.g. 05.03.2021; otherwise 05032021 is read by
			// position.
			if (dateStr.contains(".")) {
				dateFormat = new SimpleDateFormat("dd.MM.yyyy");
			} else {
				dateFormat = new SimpleDateFormat("ddMMyyyy");
			}
			date = dateFormat.parse(dateStr);
		}

		return date;
	}

	public static String calendarToString(Calendar date) {

		// No zero padding, so 5 March 2021 becomes 5.3.2021; MONTH is zero-based, hence the +1.
		String output = new Integer(date.get(Calendar.DAY_OF_MONTH)).toString() + ".";
		output += new Integer(date.get(Calendar.MONTH) + 1).toString() + ".";
		output += new Integer(date.get(Calendar.YEAR)).toString();

		return output;
	}

	public static String dateToString(Date date) {

		if (date == null)
			return "";

		// Zero-padded counterpart: the same date gives 05.03.2021.
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

		return dateFormat.format(date);
	}
}
