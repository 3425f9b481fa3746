package com.cg.cgsw.utilities.date;

import com.cg.cgsw.utilities.api.ICalendar;
import com.cg.cgsw.utilities.converter.CalenderAndString;
import com.cg.cgsw.utilities.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.validator.routines.DateValidator;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * This Class is use for the Calendar actions which are needed in different classes.
 * For example if you need today's date than its more easier to take the method getToday() 
 */
public class UseCalendar implements ICalendar {
	/**
	 * This constant contains the <String> (dd.MM.yyyy) as a dateformat
	 */
	public final static SimpleDateFormat dateFormat 					= new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);
	public final static DateTimeFormatter jodaDateformatter 			= DateTimeFormat.forPattern("dd.MM.yyyy").withLocale(Locale.GERMAN);
	
	public final static SimpleDateFormat dateFormat6 					= new SimpleDateFormat("dd.MM.yy",Locale.GERMAN);
	/**
	 * This constant contains the <String> (ddMMyyyy) as a dateformat
	 */
	public final static SimpleDateFormat dateFormat8 					= new SimpleDateFormat("ddMMyyyy", Locale.GERMAN);
	/**
	 * This constant contains the <String> (yyyy-MM-dd) as a dateformat in German Local
	 */
	public final static SimpleDateFormat dateFormatEN 					= new SimpleDateFormat("yyyy-MM-dd", Locale.GERMAN);
	public final static SimpleDateFormat dateFormatENWithoutDays 		= new SimpleDateFormat("yyyy-MM", Locale.GERMAN);
	/**
	 * This constant contains the <String> (yyyyMMdd) as a dateformat in German Local
	 */
	public final static SimpleDateFormat dateFormatEN8 					= new SimpleDateFormat("yyyyMMdd", Locale.GERMAN);
	/**
	 * This constant contains the <String> (yyMMdd) as a dateformat in German Local
	 */
	public final static SimpleDateFormat dateFormatEN6 					= new SimpleDateFormat("yyMMdd", Locale.GERMAN);

	public final static SimpleDateFormat timeFormat 					= new SimpleDateFormat("HH:mm:ss", Locale.GERMAN);
	public final static SimpleDateFormat timeFormatDash 				= new SimpleDateFormat("HH-mm-ss", Locale.GERMAN);
	
	public final static SimpleDateFormat dateTimeFormat 				= new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.GERMAN);	
	public final static SimpleDateFormat dateTimeFormatEnTogether 		= new SimpleDateFormat("yyyyMMddHHmmss", Locale.GERMAN);	
	
	
	private UseCalendar() {
		throw new AssertionError();
	}
	
	/**
	 * This method returns the formatted today's <String> from database with the dateformat(dd.MM.yyyy).
	 * @return <String> (dd.MM.yyyy)
	 */
	 public static String getToday(){
		 
        String output = getCurrentDay();         
		output = output + ".";
		output = output + getCurrentMonth();
		output = output + ".";
		output = output + getCurrentYear();
		
        return output;		
	}
	
	/**
	 * This method returns the formatted today's <String> from database with the dateformat(dd-MM-yyyy).
	 * @return <String> (dd-MM-yyyy)
	 */
	public static String getTodayYYYYMMDDWithDashes(){
		 
        String output = getCurrentDay();         
		output = output + "-";
		output = output + getCurrentMonth();
		output = output + "-";
		output = output + getCurrentYear();
		
        return output;		
	}
	
    public static String getTodayYYYYMMDD(){
        return getCurrentYear() + getCurrentMonth() + getCurrentDay();
    }
    
    public static String getTodayYYYYMMDDHHMMSS(){
		Date d = SystemDate.getTime();
        return dateTimeFormatEnTogether.format(d);
    }
	
	/**
	 * This method returns the current time as a string in format 14-35-58 (HH-mm-ss)
	 * @return <String> "HH-mm-ss"
	 */
	public static String getTime() {
		return timeFormatDash.format(SystemDate.getTime());
	}
	
	/**
	 * This method returns true if the date has expired, otherwise false<p>
	 * @param date	of the type Date
	 * @return <code>boolean</boolean> true - if it is expired and false - if it is not
	 */
	public static boolean hasExpired(Date date) {

		if (date.before(getDateToday())) {
			return true;
		}
		return false;
	}
	
	/**
	 * Check if the given date is lesser or equals today' date.
	 * @param date
	 * @return - boolean value for rather the given date is lesser or equals today' date.
	 */
	public static boolean isLesserOrEqualsToday(Date date) {
		int comp = date.compareTo(getDateToday());
		if (comp <= 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * This method returns true if the datestring has expired, otherwise false<p>
	 * Dates shorter than 6 characters are not allowed (6xDD/MM/YY, 8xDD/MM/YYYY, 10xDD_MM_YYYY)
	 * 6 characters 
	 * @param date <String>(dd.MM.yyyy) or <String>(yyyy-MM-dd) or <String>(ddMMyyyy)
	 * @return <boolean> true - if it is expired and <boolean> false - if it is not
	 * @throws ParseException
	 */
	public static boolean hasExpired(String date) throws ParseException {
		return hasExpired(parseDate(date, false));	
	}
	
	/**
	 * This method return a formatted String(dd.MM.yyyy) from a formatted String(yyyy-MM-dd)
	 * @param date <String>(yyyy-MM-dd)
	 * @return <String>(dd.MM.yyyy)
	 * @throws ParseException
	 */
	public static String formatDateEn(String date) throws ParseException {
		
		Date d = dateFormatEN.parse(date);
		
		return dateFormat.format(d);	
	}

	/**
	 * def: The deregistration has to be on the first or last day of the quarter.
	 * This method is for the anniversary date which must be from a year ago date, nearest to the
	 * current date in the future.
	 * @return - the deregistration appointment for the next anniversary day
	 */
	public static Date getDeregistrationAppointmentFrom() {
		
		DateTime currentDate 			= SystemDate.getDateTime();
		DateTime beforeOneYear 			= currentDate.minusYears(1);
		int actualQuarter 				= getActualQuarter(beforeOneYear.toDate());
		int year 						= beforeOneYear.getYear();
		Date startOfQuarter 			= getQuaralStartDate(actualQuarter, year);
		
		return startOfQuarter;
	}
	
	/**
	 * Def: The deregistration has to be on the first or last day of the quarter.
	 * This method is for the anniversary date which must be from a year ago date, nearest to the
	 * current date in the future.
	 * @return - the deregistration appointment for the next anniversary day
	 */
	public static Date getDeregistrationAppointmentTo() {
		DateTime currentDate 			= SystemDate.getDateTime();
		DateTime beforeOneYear 			= currentDate.minusYears(1);
		int actualQuarter 				= getActualQuarter(beforeOneYear.toDate());
		int year 						= beforeOneYear.getYear();
		Date endOfQuarter 				= getQuaralEndDate(actualQuarter, year);
		
		return endOfQuarter;
	}	
	
	/**
	 * This method return the formatted date from a formatted String(dd.MM.yyyy) to a formatted String(yyyyMMdd)
	 * @param date <String>(dd.MM.yyyy)
	 * @return <String>(yyyyMMdd)
	 * @throws ParseException
	 */
	public static String formatDate(String date) throws ParseException {
		Date d = dateFormat.parse(date);
		return dateFormatEN8.format(d);
	}
	
	/**
	 * This method returns the formatted date from a formatted String(ddMMyyyy) to a formatted String(dd.MM.yyyy)
	 * @param date <String>(ddMMyyyy)
	 * @return <String>(dd.MM.yyyy)
	 * @throws ParseException
	 */
	public static String formatDate8(String date) throws ParseException {
		Date d = dateFormat8.parse(date);
		return dateFormat.format(d);
	}
	
	/**
	 * This method returns the actual Day, Month and Year from a
	 * formatted String(YYYYMMDDHHMMSS) to a formatted String (DD.MM.YYYY)
	 * @return <String>(dd.MM.yyyy)
	 */
	public static String getDateDDMMYYYY(String YYYYMMDDHHMMSS) {
	
		if (YYYYMMDDHHMMSS.length() != 14) {
			throw new IllegalArgumentException("Method needs the format YYYYMMDDHHMMSS as parameter.");
		}

		String newDate = YYYYMMDDHHMMSS.substring(6, 8) + "." + YYYYMMDDHHMMSS.substring(4, 6) + "." + YYYYMMDDHHMMSS.substring(0, 4);

		return newDate;
	}
	
	/**
	 * This method return the actual Calendar of the System-Time
	 * @return <Calendar>
	 */
	
	public static Calendar getCalendarToday(){
		return SystemDate.getCalendarToday();		
	}
	
	/**
	 * This method return the actual Date of the System-Time
	 * @return <Date>
	 */
	
	public static Date getDateToday(){
		Calendar today = SystemDate.getCalendarToday();
		String output;
		
	    output = (new Integer(today.get(java.util.Calendar.DAY_OF_MONTH))).toString();
		output = output + ".";
		output = output + (new Integer(today.get(java.util.Calendar.MONTH)+1)).toString();
		output = output + ".";
		output = output + (new Integer(today.get(java.util.Calendar.YEAR))).toString();
		
		try {
			return CalenderAndString.dateStringToDate(output);
		} catch (ParseException e) {
			Logger.getInstance().error(UseCalendar.class, "Could not parse date", e);
		}
		return null;
	}
	
	/**
	 * This method return the first day of actual Year
	 * @return <Date>(01.01.actual Year)
	 */
	
	public static Date getFirstDayOfYear() {
		Calendar today = SystemDate.getCalendarToday();
		String output;
		Date date = null;
		
		output = "01.01.";
		output = output + (new Integer(today.get(java.util.Calendar.YEAR))).toString();
		
		try {
			date = CalenderAndString.dateStringToDate(output);
		} catch (ParseException e) {
			Logger.getInstance().error(UseCalendar.class, "Could not parse date", e);
		}
		return date;
		
	}
	
	/**
	 * This method return an Calculated Date of the actual Date+itervall
	 * @return <Date>
	 */
	
	public static Date setNewDate(int interval){

		Date newdate=SystemDate.getTime();
		newdate.setMonth(newdate.getMonth()+interval);
		
		return newdate;
	}
	
	/**
	 * Actual year with -2 years.
	 * @return <String>(yyyy)
	 */
	public static String getForLastYear() {
		Calendar today = SystemDate.getCalendarToday();
		String output;
		
		output = (new Integer(today.get(java.util.Calendar.YEAR)-2)).toString();
		return output;
	}
	
	/**
	 * Actual year with -1 year.
	 * @return <String>(yyyy)
	 */
	public static String getLastYear() {
		Calendar today = SystemDate.getCalendarToday();
		String output;
		
		output = (new Integer(today.get(java.util.Calendar.YEAR)-1)).toString();
		return output;
	}
	/**
	 * This method return the actual Year from the systemtime
	 * @return <String>(yyyy)
	 */
	public static String getCurrentYear() {
		Calendar today = SystemDate.getCalendarToday();
		String output;
		
		output = (new Integer(today.get(java.util.Calendar.YEAR))).toString();
		return output;
	}
	
	
	public static String getCurrentYearShort() {
		Calendar today = SystemDate.getCalendarToday();
		String output;
		output = (new Integer(today.get(java.util.Calendar.YEAR))).toString();
		output = output.substring(2);
		return output;
	}
	
	/**
	 * This method return the actual Month from the systemtime
	 * @return <String>(MM)
	 */
	public static String getCurrentMonth() {
		Calendar today = SystemDate.getCalendarToday();
		String output;
		int month = (new Integer(today.get(java.util.Calendar.MONTH)+1));
		output = Integer.toString(month);
		
		if (month < 10)
			output = "0" + output;
		return output;
	}
	
	/**
	 * This method return the actual Day from the systemtime
	 * @return <String>(dd)
	 */
	public static String getCurrentDay() {
		Calendar today = SystemDate.getCalendarToday();
		String output;
		int day = (new Integer(today.get(java.util.Calendar.DAY_OF_MONTH)));
		output = Integer.toString(day);
		
		if (day < 10)
			output = "0" + output;
		return output;
	}
	
	/**
	 * This method return the Year of the actual Date with +1 year
	 * @return <String>(yyyy)
	 */
	public static String getNextYear() {
		Calendar today = SystemDate.getCalendarToday();
		String output;
		
		output = (new Integer(today.get(java.util.Calendar.YEAR)+1)).toString();
		return output;
	}
	
	/**
	 * This method returns the first day of the Quarter depending on the actualdate.
	 * @return <Date>
	 */
	 public static Date getFirstDayForShow(){
		Calendar c = SystemDate.getCalendarToday();
		int month = c.get(c.MONTH);
		String year = (new Integer(c.get(c.YEAR))).toString();
		String date;
		
		if (month >= 0 && month <=2 ) {
			date = "01.01." + year;
		}
		else if (month >= 3 && month <=5) {
			date = "01.04." + year;
		}
		else if (month >= 6 && month <=8){
			date = "01.07." + year;
		}
		else {
			date = "01.10." + year;
		}
		try {
			return CalenderAndString.dateStringToDate(date);
		} catch (ParseException e) {
			Logger.getInstance().error(UseCalendar.class, "Could not parse date", e);
		}
		return null;
	}
	
	/**
	 * This method returns the last day of the Quarter depending on the actualdate.
	 * @return <Date>
	 */
	 public static Date getLastDayForShow(){
		Calendar c = SystemDate.getCalendarToday();
		int month = c.get(c.MONTH);
		String year = (new Integer(c.get(c.YEAR))).toString();
		String date;
		
		if (month >= 0 && month <=2 ) {
			date = "31.03." + year;
		}
		else if (month >= 3 && month <=5) {
			date = "30.06." + year;
		}
		else if (month >= 6 && month <=8){
			date = "30.09." + year;
		}
		else {
			date = "31.12." + year;
		}
		try {
			return CalenderAndString.dateStringToDate(date);
		} catch (ParseException e) {
			Logger.getInstance().error(UseCalendar.class, "Could not parse date", e);
		}
		return null;
	}
	 
	 /**
	  * This method returns true if a date lies in the current quarter of the current year otherwise false.
	  * @param date - <String>(dd.MM.yyyy)
	  * @return <boolean>
	  * @throws ParseException
	  */
	 public static boolean isCurrentQuarter(String date) throws ParseException {
		 Date currentDate = UseCalendar.parseDate(UseCalendar.getToday(), false);
		 int currentQuarter = getActualQuarter(currentDate);
		 int dateQuarter = getAcutalQuarter(date);
		 
		 return currentQuarter == dateQuarter && getYearFromDate(currentDate) == getYearFromDate(parseDate(date, false));
	 }
	 
	public static int getYearFromDate(Date date) {
		Calendar newdate = Calendar.getInstance();
		newdate.setTime(date);
		
		int year = newdate.get(java.util.Calendar.YEAR);
		return year;

	}
	 
	 
	 /**
	  * This method returns the quarter number of the given Date(java.util.Date)
	  * @param date java.util.Date
	  * @return <int>
	  */
	 public static int getActualQuarter(Date date) {
		 int quaterNumber = Quarter.getQuarter(date).getQuarterNumber();
		 return quaterNumber;
	 }

	public static int compareDates(String date1, String date2) throws ParseException {
		Date d1 = dateFormat.parse(date1);
		Date d2 = dateFormat.parse(date2);
		return d1.compareTo(d2);	
	}

	 
	public static int getAcutalQuarter(String date) throws ParseException {
		return getActualQuarter(parseDate(date, false));
		
	 }
	
	public static Date getQuaralStartDate(int quartalNumber, int year) {
		if(quartalNumber < 1 || quartalNumber > 4) {
			throw new IllegalArgumentException("QuartalNumber must be between 1 and 4");
		}
		
		if(year < 1900 || year > 2200) {
			throw new IllegalArgumentException("Year must be between 1900 and 2200");
		}
		
		String yearString = Integer.toString(year);
		
		try {
			
			switch(quartalNumber) {
				case 1: 
					return CalenderAndString.dateStringToDate("01.01." + yearString);
				case 2: 
					return CalenderAndString.dateStringToDate("01.04." + yearString);
				case 3:	 
					return CalenderAndString.dateStringToDate("01.07." + yearString);
				case 4: 
					return CalenderAndString.dateStringToDate("01.10." + yearString);
			}
		} catch (ParseException e) {
			Logger.getInstance().error(UseCalendar.class, "Could not parse date", e);
		}
		
		return null;
	}
	
	public static String getQuaralStartDateString(int quartalNumber, int year) {
		return format(getQuaralStartDate(quartalNumber, year));
	}
	
	public static Date getQuaralEndDate(int quartalNumber, int year) {
		if(quartalNumber < 1 || quartalNumber > 4) {
			throw new IllegalArgumentException("QuartalNumber must be between 1 and 4");
		}
		
		if(year < 1900 || year > 2200) {
			throw new IllegalArgumentException("Year must be between 1900 and 2200");
		}
		
		String yearString = Integer.toString(year);
		
		try {
			
			switch(quartalNumber) {
				case 1: 
					return CalenderAndString.dateStringToDate("31.03." + yearString);
				case 2: 
					return CalenderAndString.dateStringToDate("30.06." + yearString);
				case 3:	 
					return CalenderAndString.dateStringToDate("30.09." + yearString);
				case 4: 
					return CalenderAndString.dateStringToDate("31.12." + yearString);
			}
		} catch (ParseException e) {
			Logger.getInstance().error(UseCalendar.class, "Could not parse date", e);
		}
		return null;
	}
	
	public static String getQuaralEndDateString(int quartalNumber, int year) {
		return format(getQuaralEndDate(quartalNumber, year));
	}
	
	/* Returns a Date which depends on the (given) Date and the number of months */
public static Date getNewDate(Date date, int month) {
		
		Calendar newdate = Calendar.getInstance();
		newdate.setTime(date);
		
		newdate.add(java.util.Calendar.MONTH, month);
		
		String output = CalenderAndString.calendarToString(newdate);
		try {
			return CalenderAndString.dateStringToDate(output);
		} catch (ParseException e) {
			Logger.getInstance().error(UseCalendar.class, "Could not parse date", e);
			return null;
		}
	}
	
	public static Date addMonth(Date date, int addValue) {
		if (date == null) {
			return null;
		}
		
		Calendar newdate = Calendar.getInstance();
		newdate.setTime(date);
		
		newdate.add(java.util.Calendar.MONTH, addValue);
		
		return newdate.getTime();
	}
	
	public static Date addYears(Date date, int addValue) {
		if (date == null) {
			return null;
		}
		
		Calendar newdate = Calendar.getInstance();
		newdate.setTime(date);
		
		newdate.add(java.util.Calendar.YEAR, addValue);
		
		return newdate.getTime();
	}
	
	public static Date addDay(Date date, int addValue) {
		if (date == null) {
			return null;
		}
		
		Calendar newdate = Calendar.getInstance();
		newdate.setTime(date);
		
		newdate.add(java.util.Calendar.DATE, addValue);
		
		return newdate.getTime();
	}
	
	public static Date addSecond(Date date, int addValue) {
		if (date == null) {
			return null;
		}
		
		Calendar newdate = Calendar.getInstance();
		newdate.setTime(date);
		
		newdate.add(java.util.Calendar.SECOND, addValue);
		
		return newdate.getTime();
	}
	
	/* Returns a Date which depends on the (given) Date and the number of Quarter */
	public static Date getNewQuarter(Date date, int step) {
		try {
			Date current = null;
			Calendar newdate = Calendar.getInstance();
			newdate.setTime(date);
			
			String year = (new Integer(newdate.get(java.util.Calendar.YEAR))).toString();
			
			int month = date.getMonth();
			
			if (month >= 0 && month <=2 ) {
				current = CalenderAndString.dateStringToDate("01.01." + year);
			}
			else if (month >= 3 && month <=5) {
				current = CalenderAndString.dateStringToDate("01.04." + year);
			}
			else if (month >= 6 && month <=8){
				current = CalenderAndString.dateStringToDate("01.07." + year);
			}
			else {
				current = CalenderAndString.dateStringToDate("01.10." + year);
			}
			
			return getNewDate(current, step);
	
		} catch (ParseException e) {
			Logger.getInstance().error(UseCalendar.class, "Could not parse date", e);
			return null;
		}
	}
	
	/* Returns a Date which depends on the (given) Date (Quarter) and the number of quarter to recommend*/
	public static Calendar getNextDateForDoc(Date date, int quarter) {
		
		Calendar newdate = Calendar.getInstance();
		newdate.setTime(date);

		newdate.add(java.util.Calendar.MONTH, 3*quarter);
		
		return newdate;
	}
	
	/* Returns a [Stringarray], which contains a startDate and a endDate,
	 * which depends on the (given) Date and the number of quarter to recommend*/
	public static String[] getTimeIntervalForDoc(Date date, int interval) {
		Calendar newdate = Calendar.getInstance();
		newdate.setTime(date);
		
		newdate.add(java.util.Calendar.MONTH, 3*interval);
		
		int day = newdate.get(java.util.Calendar.DATE);
		int month = newdate.get(java.util.Calendar.MONTH) + 1;
		int year = newdate.get(java.util.Calendar.YEAR);
		
		String firstDate = day + "." + month + "." + year;
		
		newdate.add(java.util.Calendar.MONTH, 2);
		
		day = newdate.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
		month = newdate.get(java.util.Calendar.MONTH) + 1;
		year = newdate.get(java.util.Calendar.YEAR);
		
		String lastDate = day + "." + month + "." + year;
	
		String dateinterval[] = {firstDate, lastDate};
		
		return dateinterval;

	}
	/* generate Age from birthday */
	public static String generateAge(Date birthday){
		Calendar calendar = SystemDate.getCalendarToday();
		int year = 0;
		int day_of_year = 0;
		int age = 0;
		year = calendar.get(Calendar.YEAR);
		day_of_year = calendar.get(Calendar.DAY_OF_YEAR);
		calendar.setTime(birthday);
		age = year - calendar.get(Calendar.YEAR);
		if (day_of_year < calendar.get(Calendar.DAY_OF_YEAR)) {
			age--;
		}		
		return Integer.toString(age);
	}
	/**
	 * Generate an Integer Age
	 * @param birthdayString - the birthdar date in format dd.MM.yyyy or ddMMyyyy
	 * @return age
	 * @throws ParseException
	 */
	public static int generateAge(String birthdayString) throws ParseException{		
		SimpleDateFormat format = null;
		if (birthdayString.contains(".")) {
			format = UseCalendar.dateFormat;
		} else format = UseCalendar.dateFormat8;
		Date birthday = format.parse(birthdayString);		
		Calendar calendar = SystemDate.getCalendarToday();
		int year = 0;
		int day_of_year = 0;
		int age = 0;
		year = calendar.get(Calendar.YEAR);
		day_of_year = calendar.get(Calendar.DAY_OF_YEAR);
		calendar.setTime(birthday);
		age = year - calendar.get(Calendar.YEAR);
		if (day_of_year < calendar.get(Calendar.DAY_OF_YEAR)) {
			age--;
		}	
		
		birthday.setYear(birthday.getYear()+1);
		
		if (age == 1 && birthday.after(SystemDate.getTime())) {
			age = 0;	
		}
		
		return age;
	}
		
	/**
	 * Returns a german formatted date, from a String(dd.MM.yyyy) or String(ddMMyyyy)
	 *
	 * @param date - <String>(dd.MM.yyyy) or <String>(ddMMyyyy)
	 * @return <String>(dd.MM.yyyy)
	 * @throws ParseException
	 */
	public static String getDateString(String date) throws ParseException {
		SimpleDateFormat format = null;
		if (date.contains(".")) {
			format = UseCalendar.dateFormat;
		} else format = UseCalendar.dateFormat8;
		Date d = format.parse(date);
		return format(d);
	}
	
	/**
	 * Returns a german formatted date <string>(dd.MM.yyyy), from
	 * 		  a German or English Formatted String
	 * @return <String>(dd.MM.yyyy)
	 */
	public static String parseGermanAndEnglishStrings(String dateString) throws ParseException {
		
		SimpleDateFormat format = UseCalendar.dateFormat;
		Date d = null;
		
		try {
			d = format.parse(dateString);
		} catch (ParseException e) {
			format = UseCalendar.dateFormatEN;
			d = format.parse(dateString);
		}
		
		dateString = UseCalendar.format(d);

		return dateString;
	}
	
	/**
	 * This method returns a Date in dateFormat(dd.MM.yyyy), from a
	 * String(dd.MM.yyyy) or String(ddMMyyyy).
	 * @param date <String>(dd.MM.yyyy) or <String>(ddMMyyyy)
	 * @return <Date>
	 * @throws ParseException
	 */
	public static Date parseDate(String date, boolean isShort) throws ParseException {
		
		SimpleDateFormat df;
		if(isShort) {
			df = UseCalendar.dateFormat6;
		} else if (date.contains(".")) {
			df = UseCalendar.dateFormat;
		} else if (date.contains("-")) {
			df = UseCalendar.dateFormatEN;
		} else {
			df = UseCalendar.dateFormat8;
		}
		
		Date result = null;
		if (date.contains(".")&&date.length()==8) {
			date = date.substring(0,6) + "20" + date.substring(6);
		}
		result = df.parse(date);

		return result;
	}
	
	
	
	/**
	 * This method returns the Date(java.util.Date) in dateFromat(dd.MM.yyyy)
	 * @param Date 
	 * @return <String>(dd.MM.yyyy)
	 */	
	public static String format(Date date){
		String result = "";
		result = (dateFormat).format(date);
		return result;
	}
	
	public static String formatShort(Date date){
		String result = "";			
		SimpleDateFormat df = dateFormat6;
		result = df.format(date);
		return result;
	}
	
	/**
	 * This method returns the formatted date in dateFormat(yyyy-MM-dd).
	 * @param date
	 * @return <String>(yyyy-MM-dd)
	 */
	public static String formatYearMonthDate(String date){
		String result = "";
		if(date.length() == 4){
			result = getCurrentYear().substring(0, 2)+date.substring(2)+"-"+date.substring(0, 2);
		} else if(date.length() == 8){
			result = date.substring(4, 8)+"-"+ date.substring(2, 4)+"-"+ date.substring(0, 2) ;
		} else if(date.length() == 10){
			result = date.substring(6, 10)+"-"+ date.substring(3, 5)+"-"+ date.substring(0, 2) ;
		} else {
			Logger.getInstance().error(UseCalendar.class , "Could not parse the date " + date + " to format yyyy-MM-DD, so there will be no data in the xml file!");
		}
			return result;
	}

	/**
	 * This method returns a Date in DateFormat(dd.MM.yy), from a String(dd.MM.yyyy)
	 * @param dateDDMMYYYY <String>(dd.MM.yyyy)
	 * @return <String>(dd.MM.yy)
	 * @throws ParseException
	 */
	public static String getFormatDDMMYY(String dateDDMMYYYY) throws ParseException {
		
		SimpleDateFormat dateFormatDDMMYYYY = UseCalendar.dateFormat;
		SimpleDateFormat dateFormatDDMMYY = UseCalendar.dateFormat6;
		Date d = dateFormatDDMMYYYY.parse(dateDDMMYYYY);
		
		return dateFormatDDMMYY.format(d);
	}
	

	/**
	 * 
	 * @param input - Der Input-Wert
	 * @param offset - Startsymbol Stelle
	 * @param length - Anzahl der Symbole
	 * @param maximum - Maximaler Wert (Ganzahlig)
	 * @return false - wenn Input groesser maximum sonst true
	 */
	public static boolean checkIfValid(int input, int offset, int length, int maximum){
		try{
			length = length + offset;
			String tempString = "";
			char[] charArray = Integer.toString(input).toCharArray();
			
			// BEGIN Fange Fehler ab 
			if(offset < 0 || length > charArray.length){
				return false;
			}// END Fange Fehler ab 
			for(int i = offset; i < length; i++){
				char c = charArray[i];
				tempString = tempString + c;
			}
			int tempInt = Integer.parseInt(tempString);
			if(tempInt > maximum){
				return false;
			}
			return true;
		}catch(Exception e){
			
			System.err.println("Fehler im Aufruf der Methode.");
			System.err.println(e.getStackTrace());	
			return false;
		}
	
	}
	/**
	 * 
	 * @param input - Der Input-Wert
	 * @param offset - Startsymbol Stelle
	 * @param length - Anzahl der Symbole
	 * @param maximum - Maximaler Wert (Ganzahlig)
	 * @return false - wenn Input groesser maximum sonst true
	 */
	public static boolean checkIfValid(String input, int offset, int length, int maximum){
		try {
			length = length + offset;
			String tempString = "";
			char[] charArray = input.toCharArray();
			
			// BEGIN Fange Fehler ab 
			if(offset < 0 || length > charArray.length) {
				return false;
			}// END Fange Fehler ab 
			for(int i = offset; i < length; i++){
				char c = charArray[i];
				tempString = tempString + c;
			}
			int tempInt = Integer.parseInt(tempString);
			if(tempInt > maximum){
				return false;
			}
			return true;			
		}catch(Exception e){
			System.err.println("Fehler im Aufruf der Methode.");
			System.err.println(e.getStackTrace());	
			return false;
		}
	}
	
	public static boolean checkIfValid(String date) {
		
		boolean returnValue = DateValidator.getInstance().isValid(date);

		if (returnValue) {
			try {
				Date d = UseCalendar.parseDate(date, false);
				Date futureDate = UseCalendar.getDateToday();
				futureDate = UseCalendar.addYears(futureDate, 200);
			
				if (d.after(futureDate)) {
					returnValue = false;
				}
			} catch (ParseException e) {
				Logger.getInstance().error(UseCalendar.class, "Date parse error", e);
			}
		}
		return returnValue;
	}
	
	/**
	 * Verify the date and return the modified date
	 * @param date (dd.MM.yyyy) or just (dd.MM.yy), (dd.M.yy)
	 * @return the dd.MM.yyyy date if it is valid. Otherwise return null
	 */
	public static String validateDate(String date) {
		
		String[] subDate = date.split("\\.");
		if(subDate.length < 3) {
			return null;
		}
		
		for (int i = 0; i < subDate.length; i++) {
			subDate[i] = subDate[i].trim();
		}
		
		if (subDate[0].length() < 2) {
			subDate[0] = "0" + subDate[0];
		}
		if (subDate[1].length() < 2) {
			subDate[1] = "0" + subDate[1];
		}
		for (int i = 0; i <= 1; i++) {
			if (subDate[i].equalsIgnoreCase("00")) {
				subDate[i] = "01";
			}
		}
		date = subDate[0] + "." + subDate[1] + "." + subDate[2];
			
		DateValidator validator = DateValidator.getInstance();
		Date newDate = validator.validate(date);
		
		if(newDate == null) {
			return null;
		}
		return UseCalendar.format(newDate);
	}
	
	/**
	 * Return Endquarter of a given Date + the Days
	 * @param startDate
	 * @return "dd.mm.yyyy"
	 */
	public static String getEndOfQuarterPlusXDays(Date startDate, int daysToAdd) {
		if(startDate == null) {
			throw new NullPointerException("startDate should not be null");
		}
		Calendar calendar = Calendar.getInstance();
		
		calendar.setTime(startDate);

		int year = calendar.get(Calendar.YEAR);
		Date quarterStartDate = getQuaralEndDate(getActualQuarter(startDate), year);
		return format(addDay(quarterStartDate, daysToAdd));
	}
	
	/**
	 * This method returns the actual Day, Month and Year from a
	 * formatted String(YYYY_MM_DD) to a formatted String (DD.MM.YYYY)
	 * @return <String>(dd.MM.yyyy)
	 */
	public static String getDateDD_MM_YYYY(String YYYY_MM_DD) {
	
		if (YYYY_MM_DD == null || YYYY_MM_DD.length() != 10) {
			throw new IllegalArgumentException("Method needs the format YYYY_MM_DD as parameter.");
		}

		String newDate = YYYY_MM_DD.substring(8, 10) + "." + YYYY_MM_DD.substring(5, 7) + "." + YYYY_MM_DD.substring(0, 4);

		return newDate;
	}
	
	/**
	 * This method checks whether the given date has the format yyyy-MM-dd.
	 * @return <boolean>
	 */
	public static boolean isFormatYYYY_MM_DD(String YYYY_MM_DD) {
	
		if (YYYY_MM_DD == null || YYYY_MM_DD.length() != 10) {
			return false;
		}
		return YYYY_MM_DD.substring(4, 5).equals("-") && YYYY_MM_DD.substring(7, 8).equals("-");
	}
	
	public static int getDay(String strDate){
		Date d = null;
		int day = 0;
		if(strDate.isEmpty()){
			return 0;
		}
		try {
			if(isFormatYYYY_MM_DD(strDate)) {
				strDate = getDateDD_MM_YYYY(strDate);
			}
			d = dateFormat.parse(strDate);
			Calendar date = Calendar.getInstance();
			date.setTime(d);
			day = date.get(Calendar.DAY_OF_MONTH);
		} catch (ParseException e) {
			Logger.getInstance().error(UseCalendar.class, e.getMessage(), e);
		}
		return day;
	}

	/**
	 * Return an integer as the month of a given date string value
	 * @param strDate - A string value of the format "dd.MM.yyyy" or "yyyy-MM-dd"
	 * @return Integer value between 1 and 12. Return 0 if there is any error in parsing the date
	 */
	public static int getMonth(String strDate){
		Date d = null;
		int month = 0;
		if(strDate.isEmpty()){
			return 0;
		}
		try {	
			if(isFormatYYYY_MM_DD(strDate)) {
				strDate = getDateDD_MM_YYYY(strDate);
			}
			d = dateFormat.parse(strDate);
			Calendar date = Calendar.getInstance();
			date.setTime(d);
			month = date.get(Calendar.MONTH) + 1;
		} catch (ParseException e) {
			Logger.getInstance().error(UseCalendar.class, e.getMessage(), e);
		}
		return month;
	}
	
	 /**
    * This method returns the date with the following format "dd.MM.yyyy"
    * @return <String>(dd.MM.yyyy)
    */
	public static String getSimpleDateFormat(String YYYYMMDD) {
		if (YYYYMMDD.length() != 8) {
			return "";
		}
		String newDate = YYYYMMDD.substring(6, 8) + "." + YYYYMMDD.substring(4, 6) + "." + YYYYMMDD.substring(0, 4);

		return newDate;
	}

}
