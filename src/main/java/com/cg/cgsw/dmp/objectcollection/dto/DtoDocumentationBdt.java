/*
 * Holds one DMP documentation entry (module, case number, document id, completion flag, subscribe
 * and send dates, a das28 value) and formats parts of it as display labels. Dates start as
 * EMPTY_DATE rather than null, so the date labels show a placeholder instead of "null" before the
 * dates are set.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;

public class DtoDocumentationBdt {

    public static final String EMPTY_DATE = "--.--.--";

    private EDmpModule module;
    private String dmpCaseNumber = "";
    private String documentId = "";
    private boolean completed = false;
    private String subscribeDate = EMPTY_DATE;
    private String sendDate = EMPTY_DATE;
    private String das28value = "";

    public static String getEmptyDate() {
        return EMPTY_DATE;
    }

    public EDmpModule getModule() {
        return module;
    }

    public String getModuleString() {
        // Requires module to be set first: on a fresh object module is null, and calling name() on
        // it throws NullPointerException.
        return "DMP-" + this.module.name();
    }

    public void setModule(EDmpModule module) {
        this.module = module;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentIdString() {
        // Joins case number and document id with no separator. "12" and "3" give "ID123", the same
        // result as "1" and "23". With both still empty, the result is just "ID".
        return "ID" + this.dmpCaseNumber + this.documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getCompletedString() {
        if (this.completed) {
            return "vollstg.";
        } else {
            return "unvollstg.";
        }
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getSubscribeDate() {
        return subscribeDate;
    }

    public String getSubscribeDateString() {
        return "Unterschr. " + subscribeDate;
    }

    public void setSubscribeDate(String subscribeDate) {
        this.subscribeDate = subscribeDate;
    }

    public String getSendDate() {
        return sendDate;
    }

    public String getSendDateString() {
        // The leading space lets this label follow the subscribe label directly. With both dates
        // unset, the two joined give "Unterschr. --.--.-- Versand --.--.--".
        return " Versand " + sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public void setDmpCaseNumber(String dmpCaseNumber) {
        this.dmpCaseNumber = dmpCaseNumber;
    }

    public String getDmpCaseNumber() {
        return dmpCaseNumber;
    }

    public String getDas28value() {
        return das28value;
    }

    public void setDas28value(String das28value) {
        this.das28value = das28value;
    }
}
