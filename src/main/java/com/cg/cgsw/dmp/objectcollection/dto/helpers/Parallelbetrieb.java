/*
 * Holds quarter start dates as dd.MM.yyyy strings and as Date constants, and decides whether a
 * creation date lies on or after such a deadline. isPastDeadline rewrites the creation date string
 * to dd.MM.yyyy, parses it with stringToDate and compares whole days through
 * differenceBetweenDates. The Date constants and the debug flag are computed once, when the class
 * is initialised.
 */
package com.cg.cgsw.dmp.objectcollection.dto.helpers;

import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.utilities.logger.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateMidnight;
import org.joda.time.DateTime;
import org.joda.time.Days;

public class Parallelbetrieb {

  // Strings of Quartal start dates
  public static final String Q1_2016 = "01.01.2016";
  public static final String Q2_2016 = "01.04.2016";
  public static final String Q3_2016 = "01.07.2016";
  public static final String Q3_2017 = "01.07.2017";
  public static final String Q1_2018 = "01.01.2018";
  public static final String Q2_2018 = "01.04.2018";
  public static final String Q3_2018 = "01.07.2018";
  public static final String Q4_2018 = "01.10.2018";
  public static final String Q2_2019 = "01.04.2019";
  public static final String Q2_2021 = "01.04.2021";
  public static final String Q3_2021 = "01.07.2021";
  public static final String Q4_2023 = "01.10.2023";
  public static final String Q2_2024 = "01.04.2024";
  public static final String Q4_2024 = "01.10.2024";

  /**
   * Parsed during class initialisation. stringToDate turns an unparseable string into the current
   * time rather than failing, so a malformed string here would become the load time without any
   * error.
   */
  public static final Date Q1_2016_DATE = stringToDate(Q1_2016, "dd.MM.yyyy");
  public static final Date Q2_2016_DATE = stringToDate(Q2_2016, "dd.MM.yyyy");
  public static final Date Q3_2016_DATE = stringToDate(Q3_2016, "dd.MM.yyyy");
  public static final Date Q3_2017_DATE = stringToDate(Q3_2017, "dd.MM.yyyy");
  public static final Date Q1_2018_DATE = stringToDate(Q1_2018, "dd.MM.yyyy");
  public static final Date Q2_2018_DATE = stringToDate(Q2_2018, "dd.MM.yyyy");
  public static final Date Q3_2018_DATE = stringToDate(Q3_2018, "dd.MM.yyyy");
  public static final Date Q4_2018_DATE = stringToDate(Q4_2018, "dd.MM.yyyy");
  public static final Date Q2_2019_DATE = stringToDate(Q2_2019, "dd.MM.yyyy");
  public static final Date Q2_2021_DATE = stringToDate(Q2_2021, "dd.MM.yyyy");
  public static final Date Q3_2021_DATE = stringToDate(Q3_2021, "dd.MM.yyyy");
  public static final Date Q4_2023_DATE = stringToDate(Q4_2023, "dd.MM.yyyy");
  public static final Date Q2_2024_DATE = stringToDate(Q2_2024, "dd.MM.yyyy");
  public static final Date Q4_2024_DATE = stringToDate(Q4_2024, "dd.MM.yyyy");

  /**
   * Read once when the class loads, so later changes to the start parameter are not seen here.
   */
  public static final boolean isDebugMode = DtoStartParameter.isDebugMode();

  /**
   * latestCreated must be non-null. The result is true when the creation day is the deadline day
   * or later: deadline 01.04.2021 with "01.04.2021" gives 0 days and true, and "31.03.2021" gives
   * -1 and false.
   */
  public static boolean isPastDeadline(final Date deadline, String latestCreated) {
    if (latestCreated.contains("-")) {
      latestCreated = latestCreated.replace("-", ".");
    }
    // A first segment of three or more characters marks year-first input: "2021-04-15" becomes
    // "2021.04.15", then "15.04.2021". If that parse fails, the error is logged and the dotted
    // string goes on unchanged.
    if (latestCreated.contains(".")) {
      final String substring = StringUtils.substringBefore(latestCreated, ".");
      final Integer yearLength = substring.length();
      if (yearLength >= 3) {
        try {
          final String startDateString = latestCreated;
          SimpleDateFormat sdf2 = new SimpleDateFormat("dd.MM.yyyy");
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
          latestCreated = sdf2.format(sdf.parse(startDateString));
        } catch (final ParseException e) {
          Logger.getInstance().error(e, "Could not format date");
        }
      }
    }
    final Date creationDate = stringToDate(latestCreated, "dd.MM.yyyy");
    final int daysDifference = differenceBetweenDates(deadline, creationDate);
    return daysDifference >= 0;
  }

  public static Date stringToDate(final String date, final String dateFormat) {
    // A ParseException is swallowed and the Date created just before, i.e. now, is returned, so
    // callers cannot tell bad input from the current time.
    final DateFormat formatter = new SimpleDateFormat(dateFormat);
    Date someDate = new Date();
    try {
      someDate = formatter.parse(date);
    } catch (final ParseException e) {}
    return someDate;
  }

  /**
   * Both dates are cut to midnight in the default time zone before counting, so the result is
   * whole days from date1 to date2, positive when date2 is later.
   */
  public static int differenceBetweenDates(final Date date1, final Date date2) {
    final DateMidnight start = new DateTime(date1).toDateMidnight();
    final DateMidnight end = new DateTime(date2).toDateMidnight();
    return Days.daysBetween(start, end).getDays();
  }

}
