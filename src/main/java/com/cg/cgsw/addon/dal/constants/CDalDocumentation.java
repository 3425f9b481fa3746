/*
 * Two documentation constants: 52 days in milliseconds (52 × 86,400,000) and an inactivity reason.
 */
package com.cg.cgsw.addon.dal.constants;

public class CDalDocumentation {
    public static final long DATE_52_DAYS = 4492800000L;
    public static final String Q4_INACTIVE_REASON = "Vier Quartale nicht vorstellig";
}
