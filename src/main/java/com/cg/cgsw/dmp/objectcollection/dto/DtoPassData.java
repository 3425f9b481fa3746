/*
 * Holds one patient's health-pass record for one year and pass type, with every measurement kept
 * as a string, and turns it into a column-name-to-value map through getSqlMapping. The
 * constructors set patient id, year and type. Most value setters return the instance so they can
 * be chained before getSqlMapping reads the fields. Units for weight, waist, blood pressure, eGFR
 * and self-control come from getters that return fixed strings and are left out of the map. Lombok
 * supplies the remaining accessors, equals, hashCode and toString.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EHealthPassType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang.StringUtils;

/**
 * Lombok generates accessors only where no method of the same name is written below, so the
 * handwritten chaining setters and the PASS_DATE-based getDAY/getMONTH take precedence. Equality
 * and hash use every non-static field, including print settings, isChanged and the history list,
 * so two passes with identical medical values but different numberOfPrints are not equal.
 */
@Data
@EqualsAndHashCode
public class DtoPassData implements Cloneable {

    @Getter private String ID_PATIENT;
    @Getter private String ID_VERIFICATION;
    /**
     * Primitive int, so it is 0 until set and goes into the SQL map boxed as an Integer.
     */
    @Getter private int PASS_YEAR;
    /**
     * Must be non-null before getSqlMapping, which calls getPassType() on it.
     */
    @Getter private EHealthPassType PASS_TYPE;

    /**
     * Measurements are stored as entered and copied into the SQL map unchanged; this class does no
     * parsing, conversion or range checking.
     */
    @Getter private String WIEGHT;
    @Getter private String BLOOD_PRESSURE_S;
    @Getter private String BLOOD_PRESSURE_D;
    @Getter private String GLUCOSE_FROM;
    @Getter private String GLUCOSE_UNTIL;
    @Getter private String GLUCOSE_UNIT;
    @Getter private String HBA1C;
    @Getter private String HYPOGLYKAMIEN;
    @Getter private String SELFCONTROL;
    @Getter private String FOOT;
    @Getter private String CHOLESTERIN;
    @Getter private String CHOLESTERIN_UNIT;
    @Getter private String HDL_CHOLESTERIN;
    @Getter private String LDL_CHOLESTERIN;
    @Getter private String HLDL_CHOLESTERIN_UNIT;
    @Getter private String TRIGLYCERIDE;
    @Getter private String TRIGLYCERIDE_UNIT;
    @Getter private String MIKROALBUMINURIE;
    @Getter private String SERUM_KREATININ;
    @Getter private String SERUM_KREATININ_UNIT;
    @Getter private String AUGENBEFUND;
    @Getter private String PHYSICAL_EXAMINATION;
    @Getter private String ILLNESS;
    @Getter private String INVESTIGATION;
    @Getter private String SICK_DAYS;
    @Getter private String HOSPITAL_DAYS;

    /**
     * Held as a string; getSqlMapping sends an empty value as null, while getDAY and getMONTH turn
     * it into "".
     */
    @Getter private String PASS_DATE;
    @Getter private String INJECTION_LOCATIONS;
    @Getter private String SMOKING;
    @Getter private String WELL_BEING;

    /**
     * The setters store DAY and MONTH, but the getters below return PASS_DATE instead of these
     * fields.
     */
    @Setter @Getter private String DAY;
    @Setter @Getter private String MONTH;

    /**
     * Print settings are not written by getSqlMapping but do take part in equals and hashCode.
     */
    @Setter @Getter private int numberOfPrints;
    @Setter @Getter private String defaultPrinter;
    @Getter private boolean isChanged;
    @Setter @Getter private String HBA1C_UNIT;
    @Setter @Getter private String EGFR;
    @Setter @Getter private String WAIST_SIZE;
    @Getter private String AGREEMENT;
    @Getter private String AGREEMENT2;

    /**
     * These unit fields can be set, but their getters return fixed strings and getSqlMapping never
     * reads them.
     */
    private String WIEGHT_UNIT;
    private String WAIST_SIZE_UNIT;
    private String BLOOD_PRESSURE_D_UNIT;
    private String EGFR_UNIT;

    private String GLUCOSE_UNTIL_UNIT;

    private String SELFCONTROL_UNIT;

    /**
     * Starts as an empty list so the three-argument constructor leaves a usable list.
     */
    @Getter @Setter
    ArrayList<String> patIdArHisory = new ArrayList<String>();

    /**
     * Static and shared by all instances; the pattern gives two-digit day, two-digit month and
     * four-digit year separated by dots.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);

    // CONSTRUCTORS

    public DtoPassData(final String ID_PATIENT, final int PASS_YEAR, final EHealthPassType PASS_TYPE) {
        // Every other String field stays null, numberOfPrints stays 0 and isChanged stays false
        // until set.
        this.ID_PATIENT = ID_PATIENT;
        this.PASS_YEAR = PASS_YEAR;
        this.PASS_TYPE = PASS_TYPE;
    }

    public DtoPassData(final String ID_PATIENT, final int PASS_YEAR, final EHealthPassType PASS_TYPE, ArrayList<String> patIdArHisory) {
        this.ID_PATIENT = ID_PATIENT;
        this.PASS_YEAR = PASS_YEAR;
        this.PASS_TYPE = PASS_TYPE;
        // Keeps the caller's list reference rather than a copy, so changes made through either
        // reference are visible to both; passing null replaces the default empty list with null.
        this.patIdArHisory = patIdArHisory;
    }


    // Interface

    public HashMap<String, Object> getSqlMapping() {

        // Keys are the field names. Fields never set are stored as null values, which HashMap
        // permits, so the map has the same key set every time.
        final HashMap<String, Object>sqlMapper = new HashMap<String, Object>();

        sqlMapper.put("ID_PATIENT", ID_PATIENT);
        // Only ID_VERIFICATION is forced to a non-null value: both null and "" become "".
        sqlMapper.put("ID_VERIFICATION", mayNotBeNull(ID_VERIFICATION));
        sqlMapper.put("PASS_YEAR", PASS_YEAR);
        // Stores the type's getPassType() value rather than the enum itself; a null PASS_TYPE
        // throws NullPointerException here.
        sqlMapper.put("PASS_TYPE", PASS_TYPE.getPassType());

        //WIEGHT_UNIT: Standard: kg
        //WAIST_SIZE_UNIT: Standard: cm

        //BLOOD_PRESSURE: mmHg

        sqlMapper.put("GLUCOSE_FROM", GLUCOSE_FROM);
        sqlMapper.put("GLUCOSE_UNTIL", GLUCOSE_UNTIL);
        sqlMapper.put("GLUCOSE_UNIT", GLUCOSE_UNIT);
        sqlMapper.put("HBA1C", HBA1C);
        sqlMapper.put("SELFCONTROL", SELFCONTROL);
        //SELFCONTROL_UNIT: : pro Woche.

        sqlMapper.put("CHOLESTERIN", CHOLESTERIN);
        sqlMapper.put("CHOLESTERIN_UNIT", CHOLESTERIN_UNIT);

        sqlMapper.put("HDL_CHOLESTERIN", HDL_CHOLESTERIN);
        sqlMapper.put("LDL_CHOLESTERIN", LDL_CHOLESTERIN);
        sqlMapper.put("HLDL_CHOLESTERIN_UNIT", HLDL_CHOLESTERIN_UNIT);
        sqlMapper.put("TRIGLYCERIDE", TRIGLYCERIDE);
        sqlMapper.put("TRIGLYCERIDE_UNIT", TRIGLYCERIDE_UNIT);
        sqlMapper.put("MIKROALBUMINURIE", MIKROALBUMINURIE);

        //EGFR: EGFR in ml/min

        sqlMapper.put("AUGENBEFUND", AUGENBEFUND);
        sqlMapper.put("PHYSICAL_EXAMINATION", PHYSICAL_EXAMINATION);
        sqlMapper.put("ILLNESS", ILLNESS);
        sqlMapper.put("INVESTIGATION", INVESTIGATION);
        sqlMapper.put("SICK_DAYS", SICK_DAYS);
        sqlMapper.put("HOSPITAL_DAYS", HOSPITAL_DAYS);
        sqlMapper.put("INJECTION_LOCATIONS", INJECTION_LOCATIONS);
        sqlMapper.put("WELL_BEING", WELL_BEING);
        // Goes through getPassDateForSql so an empty date string is stored as null instead of "".
        sqlMapper.put("PASS_DATE", getPassDateForSql());
        sqlMapper.put("HBA1C_UNIT", HBA1C_UNIT);

        sqlMapper.put("EGFR", EGFR);
        sqlMapper.put("WAIST_SIZE", WAIST_SIZE);

        sqlMapper.put("WIEGHT", WIEGHT);
        sqlMapper.put("BLOOD_PRESSURE_S", BLOOD_PRESSURE_S);
        sqlMapper.put("BLOOD_PRESSURE_D", BLOOD_PRESSURE_D);

        sqlMapper.put("HYPOGLYKAMIEN", HYPOGLYKAMIEN);
        sqlMapper.put("FOOT", FOOT);
        sqlMapper.put("SERUM_KREATININ", SERUM_KREATININ);
        sqlMapper.put("SERUM_KREATININ_UNIT", SERUM_KREATININ_UNIT);

        sqlMapper.put("SMOKING", SMOKING);

        sqlMapper.put("AGREEMENT", AGREEMENT);
        sqlMapper.put("AGREEMENT2", AGREEMENT2);

        return sqlMapper;

    }

    /**
     * Written out so it returns this for chaining; because the name matches, Lombok does not add
     * its own void setter.
     */
    public DtoPassData setHBA1C_UNIT(String HBA1C_UNIT) {
       this.HBA1C_UNIT = HBA1C_UNIT;
        return this;
    }
    public DtoPassData setEGFR(String EGFR) {
        this.EGFR = EGFR;
        return this;
    }
    public DtoPassData setWAIST_SIZE(String WAIST_SIZE) {
        this.WAIST_SIZE = WAIST_SIZE;
        return this;
    }

    /**
     * Maps "" and null to null and returns any other value unchanged, e.g. a non-empty date string
     * passes through as is.
     */
    private String getPassDateForSql() {
        if (StringUtils.isEmpty(PASS_DATE)) {
            return null;
        } else {
            return PASS_DATE;
        }
    }

    /**
     * Ignores the DAY field: null or "" PASS_DATE yields "", otherwise the whole PASS_DATE string
     * is returned.
     */
    public String getDAY() {
        if (StringUtils.isEmpty(PASS_DATE)) {
            return "";
        } else {
            return PASS_DATE;
        }

    }

    /**
     * Same logic as getDAY, so both getters return the same value for the same PASS_DATE.
     */
    public String getMONTH() {
        if (StringUtils.isEmpty(PASS_DATE)) {
            return "";
        } else {
            return PASS_DATE;
        }
    }

    /**
     * Returns this so the changed flag can be set at the end of a setter chain.
     */
    public DtoPassData setIsChanged(boolean isChanged) {
        this.isChanged = isChanged;
        return this;
    }

    // Fluent API

    public DtoPassData setID_PATIENT(String ID_PATIENT) {
        this.ID_PATIENT = ID_PATIENT;
        return this;
    }

    public DtoPassData setID_VERIFICATION(String ID_VERIFICATION) {
        this.ID_VERIFICATION = ID_VERIFICATION;
        return this;
    }

    public DtoPassData setPASS_YEAR(int PASS_YEAR) {
        this.PASS_YEAR = PASS_YEAR;
        return this;
    }

    public DtoPassData setPASS_TYPE(EHealthPassType PASS_TYPE) {
        this.PASS_TYPE = PASS_TYPE;
        return this;
    }

    public DtoPassData setWIEGHT(String WIEGHT) {
        this.WIEGHT = WIEGHT;
        return this;
    }

    public DtoPassData setBLOOD_PRESSURE_S(String BLOOD_PRESSURE_S) {
        this.BLOOD_PRESSURE_S = BLOOD_PRESSURE_S;
        return this;
    }

    public DtoPassData setBLOOD_PRESSURE_D(String BLOOD_PRESSURE_D) {
        this.BLOOD_PRESSURE_D = BLOOD_PRESSURE_D;
        return this;
    }

    public DtoPassData setGLUCOSE_FROM(String GLUCOSE_FROM) {
        this.GLUCOSE_FROM = GLUCOSE_FROM;
        return this;
    }

    public DtoPassData setGLUCOSE_UNTIL(String GLUCOSE_UNTIL) {
        this.GLUCOSE_UNTIL = GLUCOSE_UNTIL;
        return this;
    }

    public DtoPassData setGLUCOSE_UNIT(String GLUCOSE_UNIT) {
        this.GLUCOSE_UNIT = GLUCOSE_UNIT;
        return this;
    }

    public DtoPassData setHBA1C(String HBA1C) {
        this.HBA1C = HBA1C;
        return this;
    }

    public DtoPassData setHYPOGLYKAMIEN(String HYPOGLYKAMIEN) {
        this.HYPOGLYKAMIEN = HYPOGLYKAMIEN;
        return this;
    }

    public DtoPassData setSELFCONTROL(String SELFCONTROL) {
        this.SELFCONTROL = SELFCONTROL;
        return this;
    }

    public DtoPassData setFOOT(String FOOT) {
        this.FOOT = FOOT;
        return this;
    }

    public DtoPassData setCHOLESTERIN(String CHOLESTERIN) {
        this.CHOLESTERIN = CHOLESTERIN;
        return this;
    }

    public DtoPassData setHDL_CHOLESTERIN(String HDL_CHOLESTERIN) {
        this.HDL_CHOLESTERIN = HDL_CHOLESTERIN;
        return this;
    }

    public DtoPassData setLDL_CHOLESTERIN(String LDL_CHOLESTERIN) {
        this.LDL_CHOLESTERIN = LDL_CHOLESTERIN;
        return this;
    }

    public DtoPassData setCHOLESTERIN_UNIT(String CHOLESTERIN_UNIT) {
        this.CHOLESTERIN_UNIT = CHOLESTERIN_UNIT;
        return this;
    }

    public DtoPassData setTRIGLYCERIDE(String TRIGLYCERIDE) {
        this.TRIGLYCERIDE = TRIGLYCERIDE;
        return this;
    }

    public DtoPassData setTRIGLYCERIDE_UNIT(String TRIGLYCERIDE_UNIT) {
        this.TRIGLYCERIDE_UNIT = TRIGLYCERIDE_UNIT;
        return this;
    }

    public DtoPassData setMIKROALBUMINURIE(String MIKROALBUMINURIE) {
        this.MIKROALBUMINURIE = MIKROALBUMINURIE;
        return this;
    }

    public DtoPassData setSERUM_KREATININ(String SERUM_KREATININ) {
        this.SERUM_KREATININ = SERUM_KREATININ;
        return this;
    }

    public DtoPassData setSERUM_KREATININ_UNIT(String SERUM_KREATININ_UNIT) {
        this.SERUM_KREATININ_UNIT = SERUM_KREATININ_UNIT;
        return this;
    }

    public DtoPassData setAUGENBEFUND(String AUGENBEFUND) {
        this.AUGENBEFUND = AUGENBEFUND;
        return this;
    }

    public DtoPassData setPHYSICAL_EXAMINATION(String PHYSICAL_EXAMINATION) {
        this.PHYSICAL_EXAMINATION = PHYSICAL_EXAMINATION;
        return this;
    }

    public DtoPassData setILLNESS(String ILLNESS) {
        this.ILLNESS = ILLNESS;
        return this;
    }

    public DtoPassData setINVESTIGATION(String INVESTIGATION) {
        this.INVESTIGATION = INVESTIGATION;
        return this;
    }

    public DtoPassData setSICK_DAYS(String SICK_DAYS) {
        this.SICK_DAYS = SICK_DAYS;
        return this;
    }

    public DtoPassData setHOSPITAL_DAYS(String HOSPITAL_DAYS) {
        this.HOSPITAL_DAYS = HOSPITAL_DAYS;
        return this;
    }

    public DtoPassData setPASS_DATE(String PASS_DATE) {
        this.PASS_DATE = PASS_DATE;
        return this;
    }

    public DtoPassData setINJECTION_LOCATIONS(String INJECTION_LOCATIONS) {
        this.INJECTION_LOCATIONS = INJECTION_LOCATIONS;
        return this;
    }

    public DtoPassData setSMOKING(String SMOKING) {
        this.SMOKING = SMOKING;
        return this;
    }

    public DtoPassData setWELL_BEING(String WELL_BEING) {
        this.WELL_BEING = WELL_BEING;
        return this;
    }

    public DtoPassData setAGREEMENT(String AGREEMENT) {
        this.AGREEMENT = AGREEMENT;
        return this;
    }

    public DtoPassData setAGREEMENT2(String AGREEMENT2) {
        this.AGREEMENT2 = AGREEMENT2;
        return this;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy: String and enum fields are immutable, but the clone
        // and the original share the same patIdArHisory list.
        return super.clone();
    }

    private String mayNotBeNull(String value) {
        // StringUtils.defaultIfEmpty returns "" for null or empty input and the value itself
        // otherwise.
        return StringUtils.defaultIfEmpty(value, "");
    }

    public void setHLDL_CHOLESTERIN_UNIT(String HLDL_CHOLESTERIN_UNIT) {
        // Returns void, unlike the fluent setters, so it cannot be used inside a setter chain.
        this.HLDL_CHOLESTERIN_UNIT = HLDL_CHOLESTERIN_UNIT;
    }

    public void setDAY(String DAY) {
        this.DAY = DAY;
    }

    public void setMONTH(String MONTH) {
        this.MONTH = MONTH;
    }

    public void setNumberOfPrints(int numberOfPrints) {
        this.numberOfPrints = numberOfPrints;
    }

    public void setDefaultPrinter(String defaultPrinter) {
        this.defaultPrinter = defaultPrinter;
    }

    public void setWIEGHT_UNIT(String WIEGHT_UNIT) {
        this.WIEGHT_UNIT = WIEGHT_UNIT;
    }

    public void setWAIST_SIZE_UNIT(String WAIST_SIZE_UNIT) {
        this.WAIST_SIZE_UNIT = WAIST_SIZE_UNIT;
    }

    public void setBLOOD_PRESSURE_D_UNIT(String BLOOD_PRESSURE_D_UNIT) {
        this.BLOOD_PRESSURE_D_UNIT = BLOOD_PRESSURE_D_UNIT;
    }

    public void setEGFR_UNIT(String EGFR_UNIT) {
        this.EGFR_UNIT = EGFR_UNIT;
    }

    public void setGLUCOSE_UNTIL_UNIT(String GLUCOSE_UNTIL_UNIT) {
        this.GLUCOSE_UNTIL_UNIT = GLUCOSE_UNTIL_UNIT;
    }

    public void setSELFCONTROL_UNIT(String SELFCONTROL_UNIT) {
        this.SELFCONTROL_UNIT = SELFCONTROL_UNIT;
    }

    public void setPatIdArHisory(ArrayList<String> patIdArHisory) {
        // Replaces the list reference without copying it, just as the four-argument constructor
        // does.
        this.patIdArHisory = patIdArHisory;
    }

    public String getWIEGHT_UNIT() {
        // Returns kg regardless of what setWIEGHT_UNIT stored.
        return "kg";
    }

    public String getWAIST_SIZE_UNIT() {
        return "cm";
    }

    public String getBLOOD_PRESSURE_D_UNIT() {
        // Returns mmHg regardless of the stored field; no systolic unit getter exists, so callers
        // use this one for both readings.
        return "mmHg";
    }

    public String getEGFR_UNIT() {
        // Returns ml/min regardless of what setEGFR_UNIT stored.
        return "ml/min";
    }

    public String getSELFCONTROL_UNIT() {
        // Returns the fixed text "pro Woche" whatever setSELFCONTROL_UNIT stored.
        return "pro Woche";
    }

    public String getGLUCOSE_UNTIL_UNIT() {
        // The upper glucose bound reuses GLUCOSE_UNIT, so the from and until values always report
        // the same unit; the field set by setGLUCOSE_UNTIL_UNIT is not read.
        return GLUCOSE_UNIT;
    }
}
