package com.cg.cgsw.utilities.telemetry;

/**
 * Enum configures the Application included keys to identify messages sent to Sentry.
 *
 */
public enum SentryKey {


    /* Interface */
    DISPATCH_OF_DOCUMENTATIONS("dispatch of documentations"),
    DISPATCH_STEP_I_IV("start dispatch step I/IV"),
    DISPATCH_XKM_ERROR("dispatch - XKM error"),
    RESEND_DOCUMENTATIONS("resend documentations"),
    TYPE("type"),
    STATUS("status"),
    SUCCESS("success"),
    ERROR("error"),
    ERROR_CODE("error code"),
    DMP_MODULE("dmp module"),
    QUARTER("quarter"),
    DISPATCH_XKM_STATUS("dmp dispatch xkmStatus"),
    START_UPDATING_TABLE("start updating table"),
    GET_TABLE_MODEL("get table model"),
    SET_SEND_DATES("set send dates"),
    SET_TABLE_COUNTER_TEXT("set table counter text"),
    FILTER_DOCTORS("filter doctors"),
    SELECT_FIRST_ROW("select first row"),
    FILTER_COUNT("filter count"),

    FOLDER("folder"),
    CD("CD"),
    KIM("KIM"),
    EMAIL("EMAIL");

    private final String value;

    SentryKey(String value) {
        this.value = value;
    }

    /**
     * Get Messagekey String.
     * Override Default toString for easy access
     * @return key as String value
     */
    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Get Messagekey String.
     * @return key as String value
     */
    public String getValue() {
        return this.value;
    }
}
