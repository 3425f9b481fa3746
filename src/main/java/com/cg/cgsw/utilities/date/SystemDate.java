/*
 * Central source of the current date and time, which can be switched to a fixed day read from
 * systemdate.txt for testing. The static fields useCustomDate and debugDate are shared by all
 * getters. setUseCustomDate(true) loads the file, and only a successfully parsed line turns the
 * custom date on. While it is on, the getters combine the file's day with the current clock time;
 * otherwise they return the live clock.
 */
package com.cg.cgsw.utilities.date;

import com.cg.cgsw.utilities.logger.Logger;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

public class SystemDate {
	static boolean useCustomDate = false;
	static Calendar debugDate = Calendar.getInstance();

	public static void setUseCustomDate(boolean isDebugMode) {
		if (!isDebugMode) {
			useCustomDate = false;
		} else {
			// If the file is missing or malformed, debugDate becomes today's date and
			// useCustomDate keeps its previous value.
			debugDate = SystemDate.getCalendarFromTxt("systemdate.txt");
		}
	}

	/**
	 * Liest Datum aus txt um die Zeit vom Tag zum eigenen Test/Entwickeln
	 * manipulieren zu können.
	 * 
	 * @param filename
	 * @return
	 */
	private static Calendar getCalendarFromTxt(String filename) {
		Calendar cal = Calendar.getInstance();
		try (FileReader fr = new FileReader(filename); BufferedReader br = new BufferedReader(fr)) {

			String d = br.readLine();
			// Length 10 checks only the shape, e.g. 15.02.2021; the lenient SimpleDateFormat can
			// still roll an odd value such as 31.02.2021 into 03.03.2021.
			if (d != null && d.length() == 10) { // Datum nur akzeptieren bei XX.XX.XXXX
				DateFormat df = new SimpleDateFormat("dd.MM.yyyy");
				cal.setTime(df.parse(d));
				useCustomDate = true;
			}
		} catch (IOException | ParseException e) {
			Logger.getInstance().error(SystemDate.class, e.getMessage(), e);
		} 
		// Falls back to the current date when reading or parsing fails, so the result is never
		// null.
		return cal;
	}

	/**
	 * Logs and returns null when aDate does not match aPatternString; this method ignores the
	 * custom date.
	 */
	public static DateTime parseDate(String aDate, String aPatternString) {

		SimpleDateFormat lFormatter = new SimpleDateFormat(aPatternString);
		Date lDate;

		try {
			lDate = lFormatter.parse(aDate);
		} catch (ParseException pe) {
			Logger.getInstance().error(SystemDate.class, pe);
			return null;
		}

		return new DateTime(lDate);
	}

	/**
	 * @return java.util.Date
	 */
	public static Date getTime() {
		if (isUseCustomDate()) {
			// Refreshes hour and minute before reading, so the fixed day shows the real clock
			// time; seconds and milliseconds keep what debugDate holds, which is zero after a
			// successful parse.
			setDebugTime();
			return debugDate.getTime();
		} else
			return Calendar.getInstance().getTime();
	}

	public static long getTimeInMillis() {
		if (isUseCustomDate()) {
			setDebugTime();
			return debugDate.getTimeInMillis();
		} else
			return Calendar.getInstance().getTimeInMillis();
	}

	/**
	 * @return org.joda.time.DateTime
	 */
	public static DateTime getDateTime() {
		DateTime ret;
		if (useCustomDate) {
			// Starts from a new DateTime so the time of day is current; only year, month (+1,
			// since Calendar months start at 0) and day come from debugDate.
			ret = new DateTime().withYear(debugDate.get(Calendar.YEAR)).withMonthOfYear(debugDate.get(Calendar.MONTH) + 1)
					.withDayOfMonth(debugDate.get(Calendar.DAY_OF_MONTH));
		} else {
			ret = new DateTime();
		}
		return ret;
	}

	/**
	 * @return Calendar
	 */
	public static Calendar getCalendarOneYearBefore() {
		Date date = getTime();

		Calendar cal;

		if (useCustomDate)
			cal = (Calendar) debugDate.clone(); // clone of object instead
												// reference
		else
			cal = Calendar.getInstance();

		// setTime overwrites the instant, so only the calendar's settings such as time zone carry
		// over; e.g. 15.02.2021 becomes 15.02.2020.
		cal.setTime(date);
		cal.add(Calendar.YEAR, -1);
		return cal;
	}

	/**
	 * for debugging purpose
	 * 
	 * @return Calendar
	 */
	public static Calendar getCalendarToday() {
		if (isUseCustomDate()) {
			setDebugTime();
			// Returns a clone so callers cannot shift the shared debugDate.
			return (Calendar) debugDate.clone();
		} else
			return Calendar.getInstance();

	}

	/**
	 * for debugging purpose
	 * 
	 * @return current year
	 */
	public static int getYear() {
		// Year and day of year do not depend on the time of day, so there is no setDebugTime call
		// here.
		if (isUseCustomDate())
			return debugDate.get(Calendar.YEAR);
		else {
			Calendar cal = Calendar.getInstance();
			return cal.get(Calendar.YEAR);
		}
	}

	public static int getDayOfYear() {
		if (isUseCustomDate())
			return debugDate.get(Calendar.DAY_OF_YEAR);
		else {
			Calendar cal = Calendar.getInstance();
			return cal.get(Calendar.DAY_OF_YEAR);
		}
	}

	/**
	 * @return isUse CustomDate to check if debugmode is running
	 */
	private static boolean isUseCustomDate() {
		return useCustomDate;
	}

	/**
	 * set actual time to custom date. 
	 */
	private static void setDebugTime() {
		// debugDate is changed in place, so every later read sees this hour and minute.
		DateTime dt = new DateTime();
		int minute = dt.getMinuteOfHour();
		int hours = dt.getHourOfDay();
		debugDate.set(Calendar.HOUR_OF_DAY, hours);
		debugDate.set(Calendar.MINUTE, minute);
	}

}
