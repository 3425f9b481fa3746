/*
 * Maps a KV-Connect mail transfer result to and from XML, and converts its sent date between text
 * and a Joda DateTime. JAXB binds only annotated members, so readDate, kvConnectId, dateSent and
 * errorType stay out of the XML. The date.sent text passes through setDateSentFromString into
 * readDateFromString, and getDateSentFromString prints dateSent back in the German pattern.
 */
package com.cg.cgsw.dmp.objectcollection.dto.kvConnect;

import com.cg.cgsw.utilities.logger.Logger;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import lombok.Data;

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * NONE makes JAXB ignore every unannotated field and accessor. propOrder must name every bound
 * element, including dateSentFromString, which JAXB reaches through the annotated getter.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "", propOrder = { "isError", "errorMessage", "errorCode", "recipient", "messageId", "mailType",
    "mailTypeDescription", "dateSentFromString" })
@XmlRootElement(name = "mail.transfer.result")
@Data
public class DtoKvConnectMail {

  @XmlElement(name = "is.error", required = true)
  protected String isError;
  @XmlElement(name = "error.message", required = true)
  protected String errorMessage;
  @XmlElement(name = "error.code", required = true)
  protected String errorCode;
  @XmlElement(required = true)
  protected String recipient;
  @XmlElement(name = "message.id", required = true)
  protected String messageId;
  @XmlElement(name = "mail.type", required = true)
  protected String mailType;
  @XmlElement(name = "mail.type.description", required = true)
  protected String mailTypeDescription;
  // The explicit accessors below stop Lombok from generating its own for this field, and they work
  // on dateSent, so this field itself holds nothing.
  @Deprecated private String dateSentFromString;

  protected DateTime readDate;
  protected String kvConnectId;

  protected DateTime dateSent;

  protected ERROR_TYPE errorType;


  public static final DateTimeFormatter DATE_FORMAT_FROM_TIMESTAMP = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss");
  public static final DateTimeFormatter DATE_TIME_FORMATTER_ENG = DateTimeFormat.forPattern("yyyy.MM.dd HH:mm:ss");
  // Date pattern e.g. 2018.06.16 12:10:14 //
  public static final DateTimeFormatter DATE_TIME_FORMATTER_ENG_UNDERSCORE = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
  // Date pattern e.g. 2018-06-16 12:10:14 //
  public static final DateTimeFormatter DATE_TIME_FORMATTER_DE = DateTimeFormat.forPattern("dd.MM.yyyy HH:mm:ss");
  // Date pattern e.g. 16.06.2018 12:10:14 //
  public static final DateTimeFormatter DATE_TIME_FORMATTER_DE_UNDERSCORE = DateTimeFormat.forPattern("dd-MM-yyyy HH:mm:ss");
  // Date pattern e.g. 16-07-2018 12:10:14 //
  
  public boolean isErrorBoolean() {
    // parseBoolean ignores case and returns false for null or for any text other than true.
    return Boolean.parseBoolean(isError);
  }

  // Stores the literal true or false in lower case, so the XML carries the same text that
  // isErrorBoolean reads back.
  public void setErrorBoolean(boolean error) {
    if (error) {
      this.isError = Boolean.TRUE.toString().toLowerCase();
    } else {
      this.isError = Boolean.FALSE.toString().toLowerCase();
    }
  }
  
  @Deprecated
  public void setDateSentFromString(String dateSent) {
    this.dateSent = readDateFromString(dateSent);
  }

  @Deprecated
  @XmlElement(name = "date.sent", required = true)
  public String getDateSentFromString() {
    return getAsGermanDate(this.dateSent);
  }

  // Chooses a pattern from the shape of the text and then parses it. Null gives null, and any
  // parse failure gives the 1800 marker value instead of an exception.
  public static DateTime readDateFromString(String date) {
    if (date == null) {
      return null;
    }
    DateTimeFormatter dtf = null;
    String formatDate = "";
    // Keeps the first 19 characters, the length of yyyy-MM-dd'T'HH:mm:ss, so
    // 2018-06-16T12:10:14.123+02:00 becomes 2018-06-16T12:10:14.
    if (date.length() >= 20) {
      formatDate = date.substring(0, 19);
    } else {
      formatDate = date;
    }
    if (StringUtils.contains(formatDate, "T")) {
      dtf = DATE_FORMAT_FROM_TIMESTAMP;
    } else {
      String[] split = null;
      // These checks look at the full input, not at the truncated copy. When both a dot and a dash
      // appear, the dash check runs second and its choice wins.
      if (StringUtils.contains(date, ".")) {
        // Can be format "yyyy.MM.dd HH:mm:ss" or "dd.MM.yyyy HH:mm:ss"...
        split = StringUtils.split(date, ".");
        // A four-character first segment means a leading year. 2018.06.16 12:10:14 splits into
        // 2018 and picks ENG, while 16.06.2018 12:10:14 splits into 16 and picks DE.
        if (split.length > 0 && split[0].length() == 4) {
          // Will by "yyyy.MM.dd HH:mm:ss"
          dtf = DATE_TIME_FORMATTER_ENG;
        } else {
          // Will be "dd.MM.yyyy HH:mm:ss" or a random unknown date format...
          dtf = DATE_TIME_FORMATTER_DE;
        }
      }
      if (StringUtils.contains(date, "-")) {
        // Can be format "yyyy-MM-dd HH:mm:ss" or "dd-MM-yyyy HH:mm:ss"...
        split = StringUtils.split(date, "-");
        if (split.length > 0 && split[0].length() == 4) {
          // Will by "yyyy-MM-dd HH:mm:ss"
          dtf = DATE_TIME_FORMATTER_ENG_UNDERSCORE;
        } else {
          // Will be "dd-MM-yyyy HH:mm:ss" or a random unknown date format...
          dtf = DATE_TIME_FORMATTER_DE_UNDERSCORE;
        }
      }
    }
    // Text with no T, dot or dash, an empty string among them, leaves dtf null. The resulting
    // NullPointerException is caught below just like a format mismatch.
    DateTime dateTime = null;
    try {
      // Parses in the default time zone. Text that does not fit the chosen pattern throws
      // IllegalArgumentException.
      dateTime = dtf.parseDateTime(formatDate);
    } catch (IllegalArgumentException | NullPointerException e) {
      // Date cannot be parsed. Set 01.01.1800 00:00:00 as default.
      dateTime = DateTime.parse("01.01.1800 00:00:00", DATE_TIME_FORMATTER_DE);
      Logger.getInstance().error(DtoKvConnectMail.class, "Date " + formatDate + " cannot be parsed. \n \n" + e.getMessage());
    }
    return dateTime;
  }


  // Prints dd.MM.yyyy HH:mm:ss, for example 16.06.2018 12:10:14, which readDateFromString parses
  // back through the DE branch.
  public static String getAsGermanDate(DateTime value) {
    if (value == null) {
      return null;
    }
    return DATE_TIME_FORMATTER_DE.print(value);
  }
  public enum ERROR_TYPE {
    /**
     * Ein Fehler mit der Datenbank von DmP ist vorgefallen.
     */
    DP_ERROR,
    /**
     * Ein Fehler mit der KvConnect Anbindung ist vorgefallen.
     */
    CONNECT_ERROR,
    /**
     * Ein Fehler mit dem KV-Mailserver ist vorgefallen.
     */
    KV_ERROR
  }
}
