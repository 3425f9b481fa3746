/*
 * Holds a date and eight state counters, all stored as strings, with plain getters and setters.
 * Counters start as "0" and the date as an empty string, so an unset instance reads as zero
 * totals.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

public class DtoDocumentationStartState {
  /**
   * Stays empty until set; no date format is enforced.
   */
  private String date = "";
  /**
   * Counters are text, so callers must parse them before doing arithmetic. The setters accept any
   * string, not only numbers.
   */
  private String all = "0";
  private String incomplete = "0";
  private String incorrect = "0";
  private String complete = "0";
  private String notDispatched = "0";
  private String dispatched = "0";
  private String due = "0";
  private String overDue = "0";

  public String getAll() {
    return all;
  }

  public void setAll(String all) {
    this.all = all;
  }

  public String getIncomplete() {
    return incomplete;
  }

  public void setIncomplete(String incomplete) {
    this.incomplete = incomplete;
  }

  public String getIncorrect() {
    return incorrect;
  }

  public void setIncorrect(String incorrect) {
    this.incorrect = incorrect;
  }

  public String getComplete() {
    return complete;
  }

  public void setComplete(String complete) {
    this.complete = complete;
  }

  public String getNotDispatched() {
    return notDispatched;
  }

  public void setNotDispatched(String notDispatched) {
    this.notDispatched = notDispatched;
  }

  public String getDispatched() {
    return dispatched;
  }

  public void setDispatched(String dispatched) {
    this.dispatched = dispatched;
  }

  public void setDue(String due) {
    this.due = due;
  }

  public String getDue() {
    return due;
  }

  public void setOverDue(String overDue) {
    this.overDue = overDue;
  }

  public String getOverDue() {
    return overDue;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public String getDate() {
    return date;
  }
}
