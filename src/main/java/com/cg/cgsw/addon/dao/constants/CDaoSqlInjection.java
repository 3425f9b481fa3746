package com.cg.cgsw.addon.dao.constants;

import com.cg.cgsw.utilities.date.SystemDate;

/**
 * Konstanten und Datumswerte fuer das Setzen der Parameter in /a DaoSqlInjection
 */
public class CDaoSqlInjection
{
    /**
     * Aktuelles Datum plus 52 Tage in Millisekunden
     */
    public static long DATE_DISPATCH_DAYS() { return SystemDate.getTimeInMillis() + (52L * 24 * 60 * 60 * 1000); };

    /**
     * Used for both the current date and the current timestamp parameters.
     */
    public static long DATE_CURRENT() { return SystemDate.getTimeInMillis(); };

    /**
     * Fixed epoch offsets in milliseconds; this one and the next differ by 86,400,000, exactly one
     * day.
     */
    public static final long DATE_NULL = -5364666000000L;

    public static final long DATE_NULL_MINUS_ONE = -5364752400000L;

    public static final String TRUE = "1";

    public static final String FALSE = "0";
}
