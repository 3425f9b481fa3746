/*
 * Holds the DDL that creates table ADDON_CORE.HEALTH_PASS. Its composite primary key allows at
 * most one row per patient, pass year and pass type.
 */
package com.cg.cgsw.addon.dal.constants;

public class CDatabaseQueries {
    /**
     * Every measurement column is fixed-width CHAR, so values are stored as text padded with
     * spaces to the column width, and readers must trim and parse them. Only PASS_DATE is a real
     * DATE. The statement has no existence check, so running it against a schema that already
     * holds the table raises an SQL error. PASS_YEAR takes exactly four characters, and PASS_TYPE
     * takes exactly one.
     */
    public static final String CREATE_HEALTHPASS_TABLE = "" +
            "CREATE TABLE " +
            "    ADDON_CORE.HEALTH_PASS " +
            "    (" +
            "         ID_PATIENT CHAR(36) NOT NULL," +
            "         ID_VERIFICATION CHAR(36) NOT NULL," +
            "         PASS_YEAR CHAR(4) NOT NULL," +
            "         PASS_TYPE CHAR(1) NOT NULL," +
            "         WIEGHT CHAR(5)," +
            "         BLOOD_PRESSURE_S CHAR(3)," +
            "         BLOOD_PRESSURE_D CHAR(3)," +
            "         GLUCOSE_FROM CHAR(4)," +
            "         GLUCOSE_UNTIL CHAR(4)," +
            "         GLUCOSE_UNIT CHAR(6)," +
            "         HBA1C CHAR(4)," +
            "         HYPOGLYKAMIEN CHAR(2)," +
            "         SELFCONTROL CHAR(2)," +
            "         FOOT CHAR(20)," +
            "         CHOLESTERIN CHAR(4)," +
            "         CHOLESTERIN_UNIT CHAR(10)," +
            "         HDL_CHOLESTERIN CHAR(4)," +
            "         LDL_CHOLESTERIN CHAR(4)," +
            "         HLDL_CHOLESTERIN_UNIT CHAR(10)," +
            "         TRIGLYCERIDE CHAR(4)," +
            "         TRIGLYCERIDE_UNIT CHAR(6)," +
            "         MIKROALBUMINURIE CHAR(50)," +
            "         SERUM_KREATININ CHAR(5)," +
            "         SERUM_KREATININ_UNIT CHAR(10)," +
            "         AUGENBEFUND CHAR(50)," +
            "         PHYSICAL_EXAMINATION CHAR(50)," +
            "         ILLNESS CHAR(50)," +
            "         INVESTIGATION CHAR(50)," +
            "         SICK_DAYS CHAR(2)," +
            "         HOSPITAL_DAYS CHAR(2)," +
            "         INJECTION_LOCATIONS CHAR(2)," +
            "         SMOKING CHAR(4)," +
            "         WELL_BEING CHAR(2)," +
            "         PASS_DATE DATE," +
            "         PRIMARY KEY(ID_PATIENT, PASS_YEAR, PASS_TYPE)" +
            ")";
}
