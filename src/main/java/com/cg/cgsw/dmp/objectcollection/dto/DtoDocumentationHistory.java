/*
 * Gathers a patient's documentation history for display: personal and insurance details as
 * strings, module numbers and names, medication and recall-date arrays, several measurement series
 * as GraphValue arrays, and the list of DtoDocumentation records. setLatestCopdFev1Measure picks
 * the newest non-empty COPD FEV1 reading from a map and keeps it as a key/value pair that
 * getLatestCopdFev1Measure returns. toString writes the measurement series, the recall dates and
 * each documentation's peak flow one line per item, and it expects every array it walks to be set
 * first. GraphValue is an inner class, so its instances are built through an enclosing history
 * object.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.helpers.Pair;
import com.cg.cgsw.utilities.logger.Logger;
import com.jalmenex.cgmassist.common.MultiHashMap;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class DtoDocumentationHistory {
    private String lastname;

    private String firstname;

    private String birthday;

    private String zip;

    private String residence;

    private String street;

    private String streetNumber;

    private String healthIncuranceName;

    private String healthIncuranceIk;

    private String healthIncurenceVknr;

    private String healthIncurenceState;

    private String healthIncurenceKind;

    private String healthIncurencenCardValidity;

    /**
     * These six fields start as empty strings, unlike the other strings above, which stay null
     * until set.
     */
    private String insurancekind = "";

    private String insurancetype = "";

    private String insurenceid = "";

    private String headword = "";

    private String dmpidentification = "";

    private String insurancebegin = "";

    private String custompersongroup = "";

    /**
     * All arrays stay null until their setters run; toString iterates the six GraphValue arrays
     * and recallDate without null checks.
     */
    private int [] dmpModule;

    private String[] dmpModulName;

    private String[] permanentMedicament;

    private String[] recallDate;

    private GraphValue[] weight;

    private GraphValue[] serum;

    private GraphValue[] dm1Hba1c;

    private GraphValue[] dm2Hba1c;

    private GraphValue[] copdFev1;

    private GraphValue[] abPeakFlow;

    /**
     * Null until setLatestCopdFev1Measure accepts an entry; holds the map key together with the
     * chosen reading.
     */
    private Pair<String, GraphValue> latestCopdFev1Measure;

    /**
     * Created empty and never replaced; the getter returns this live list, which callers fill
     * directly.
     */
    private ArrayList<DtoDocumentation> documentationList = new ArrayList<DtoDocumentation>();

    public ArrayList<DtoDocumentation> getDocumentationList() {
        return documentationList;
    }

    /**
     * Scans every entry, parses its date as day.month.year and keeps the entry with the strictly
     * latest date among those whose value is non-null and non-empty. Example: a dated 01.02.2020
     * with value 1.5, b dated 15.01.2021 with an empty value, and c dated 10.03.2020 with value
     * 1.7. a is taken first, b is skipped for its empty value, and c then replaces a because its
     * date is later. With equal dates, the entry met first in the map's iteration order stays.
     */
    public void setLatestCopdFev1Measure(MultiHashMap<String, DtoDocumentationHistory.GraphValue> copdFev1Map) {

        // SimpleDateFormat is lenient by default, so an out-of-range day such as 32.01.2020 rolls
        // over to 01.02.2020 instead of failing to parse.
        SimpleDateFormat germanDateFormat = new SimpleDateFormat("dd.MM.yyyy");
        // Comparison baseline, reset to the epoch on every call while the field may still hold a
        // pair from an earlier call. In that case the first non-empty entry dated after the epoch
        // replaces it, so the newest usable entry of the current map wins. If the current map has
        // no usable entry, the earlier pair stays.
        Date latestCopdFev1MeasureDate = new Date(0);

        for (Map.Entry<String, DtoDocumentationHistory.GraphValue> entry : copdFev1Map.entrySet()) {
            try {
                // Reads the private date and value fields of GraphValue directly, which the outer
                // class may do; an unparseable date throws ParseException and the entry is
                // skipped.
                Date entryDate = germanDateFormat.parse(entry.getValue().date);
                if ((latestCopdFev1Measure == null || latestCopdFev1MeasureDate.compareTo(entryDate) < 0)
                      && (entry.getValue().value != null && !entry.getValue().value.isEmpty())) {
                    latestCopdFev1Measure = new Pair<String, DtoDocumentationHistory.GraphValue>(
                          entry.getKey(),
                          entry.getValue());
                    // Parses the same date string again, giving the same value as entryDate.
                    latestCopdFev1MeasureDate = germanDateFormat.parse(entry.getValue().date);
                }
            } catch (ParseException e) {
                // Failures are logged at debug level only, so a map whose dates all fail to parse
                // leaves latestCopdFev1Measure unchanged.
                Logger.getInstance().debug(this, e.getMessage(), e);
            }
        }

    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // Ends each line with the platform line separator, so the output differs between Windows
        // and Unix.
        builder.append("Documentation history data:" + System.getProperty("line.separator"));

        appendGraphValueArrayToString("weight", builder, weight);
        appendGraphValueArrayToString("serum", builder, serum);
        appendGraphValueArrayToString("dm1Hba1c", builder, dm1Hba1c);
        appendGraphValueArrayToString("dm2Hba1c", builder, dm2Hba1c);
        appendGraphValueArrayToString("copdFev1", builder, copdFev1);
        appendGraphValueArrayToString("abPeakFlow", builder, abPeakFlow);

        // recallDate must be non-null here; each date becomes its own line.
        for (String rd : recallDate) {
            builder.append("RecallDate: " + rd + System.getProperty("line.separator"));
        }

        // The peak flow line is appended once per module of each documentation, so three modules
        // give three identical lines and no modules give none; getAnamnesisAb() and its peak flow
        // must be non-null.
        for (DtoDocumentation doc : getDocumentationList()) {
            for (EDmpModule module : doc.getModules()) {
                String peakflow = doc.getAnamnesisAb().getPeakFlow();
                if (!peakflow.isEmpty()) {
                    builder.append("Peakflow: " + peakflow + System.getProperty("line.separator"));
                }
            }
        }

        return builder.toString();
    }

    /**
     * Writes one line per element as the title, a space and GraphValue.toString(), as in weight
     * Date: 01.02.2020 Value: 80 Unit: kg; a null array or null element throws
     * NullPointerException.
     */
    private void appendGraphValueArrayToString(String title, StringBuilder builder, GraphValue[] values) {
        for (GraphValue item : values) {
            builder.append(title + " " + item.toString() + System.getProperty("line.separator"));
        }
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getResidence() {
        return residence;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getHealthIncuranceName() {
        return healthIncuranceName;
    }

    public void setHealthIncuranceName(String healthIncuranceName) {
        this.healthIncuranceName = healthIncuranceName;
    }

    public String getHealthIncuranceIk() {
        return healthIncuranceIk;
    }

    public void setHealthIncuranceIk(String healthIncuranceIk) {
        this.healthIncuranceIk = healthIncuranceIk;
    }

    public String getHealthIncurenceVknr() {
        return healthIncurenceVknr;
    }

    public void setHealthIncurenceVknr(String healthIncurenceVknr) {
        this.healthIncurenceVknr = healthIncurenceVknr;
    }

    public String getHealthIncurenceState() {
        return healthIncurenceState;
    }

    public void setHealthIncurenceState(String healthIncurenceState) {
        this.healthIncurenceState = healthIncurenceState;
    }

    public String getHealthIncurenceKind() {
        return healthIncurenceKind;
    }

    public void setHealthIncurenceKind(String healthIncurenceKind) {
        this.healthIncurenceKind = healthIncurenceKind;
    }

    public String getHealthIncurencenCardValidity() {
        return healthIncurencenCardValidity;
    }

    public void setHealthIncurencenCardValidity(String healthIncurencenCardValidity) {
        this.healthIncurencenCardValidity = healthIncurencenCardValidity;
    }

    public String getInsurancekind() {
        return insurancekind;
    }

    public void setInsurancekind(String insurancekind) {
        this.insurancekind = insurancekind;
    }

    public String getInsurancetype() {
        return insurancetype;
    }

    public void setInsurancetype(String insurancetype) {
        this.insurancetype = insurancetype;
    }

    public String getInsurenceid() {
        return insurenceid;
    }

    public void setInsurenceid(String insurenceid) {
        this.insurenceid = insurenceid;
    }

    public String getHeadword() {
        return headword;
    }

    public void setHeadword(String headword) {
        this.headword = headword;
    }

    public String getDmpidentification() {
        return dmpidentification;
    }

    public void setDmpidentification(String dmpidentification) {
        this.dmpidentification = dmpidentification;
    }

    public String getInsurancebegin() {
        return insurancebegin;
    }

    public void setInsurancebegin(String insurancebegin) {
        this.insurancebegin = insurancebegin;
    }

    public String getCustompersongroup() {
        return custompersongroup;
    }

    public void setCustompersongroup(String custompersongroup) {
        this.custompersongroup = custompersongroup;
    }

    public int[] getDmpModule() {
        return dmpModule;
    }

    public void setDmpModule(int[] dmpModule) {
        this.dmpModule = dmpModule;
    }

    public String[] getDmpModulName() {
        return dmpModulName;
    }

    public void setDmpModulName(String[] dmpModulName) {
        this.dmpModulName = dmpModulName;
    }

    public String[] getPermanentMedicament() {
        return permanentMedicament;
    }

    public void setPermanentMedicament(String[] permanentMedicament) {
        this.permanentMedicament = permanentMedicament;
    }

    public String[] getRecallDate() {
        return recallDate;
    }

    public void setRecallDate(String[] recallDate) {
        this.recallDate = recallDate;
    }

    public GraphValue[] getWeight() {
        return weight;
    }

    public void setWeight(GraphValue[] weight) {
        this.weight = weight;
    }

    public GraphValue[] getSerum() {
        return serum;
    }

    public void setSerum(GraphValue[] serum) {
        this.serum = serum;
    }

    public GraphValue[] getDm1Hba1c() {
        return dm1Hba1c;
    }

    public void setDm1Hba1c(GraphValue[] dm1Hba1c) {
        this.dm1Hba1c = dm1Hba1c;
    }

    public GraphValue[] getDm2Hba1c() {
        return dm2Hba1c;
    }

    public void setDm2Hba1c(GraphValue[] dm2Hba1c) {
        this.dm2Hba1c = dm2Hba1c;
    }

    public GraphValue[] getCopdFev1() {
        return copdFev1;
    }

    public void setCopdFev1(GraphValue[] copdFev1) {
        this.copdFev1 = copdFev1;
    }

    public GraphValue[] getAbPeakFlow() {
        return abPeakFlow;
    }

    public void setAbPeakFlow(GraphValue[] abPeakFlow) {
        this.abPeakFlow = abPeakFlow;
    }

    /**
     * Returns null until setLatestCopdFev1Measure has chosen an entry; the pair's first item is
     * the map key.
     */
    public Pair<String, DtoDocumentationHistory.GraphValue> getLatestCopdFev1Measure() {
        return latestCopdFev1Measure;
    }

    /**
     * Inner, non-static class, so outside the outer class it is created as history.new
     * GraphValue(value, date, unit); all three are kept as strings, and the date must read as
     * day.month.year for setLatestCopdFev1Measure to consider it.
     */
    public class GraphValue {

        private String value;

        private String date;

        private String unit;

        public GraphValue(String value, String date, String unit) {
            this.value = value;
            this.date = date;
            this.unit = unit;
        }

        @Override
        public String toString() {

            return "Date: " + date + " Value: " + value + " Unit: " + unit;

        }

        /**
         * Getter for Value.
         * @return Value
         */
        public String getValue() {
            return value;
        }

        /**
         * Getter for Date.
         * @return Date
         */
        public String getDate() {
            return date;
        }

        /**
         * Getter for Unit.
         * @return Unit
         */
        public String getUnit() {
            return unit;
        }

        /**
         *
         * @param value Value to be set
         */
        public void setValue(String value) {
            this.value = value;
        }

        /**
         *
         * @param date Date to be set
         */
        public void setDate(String date) {
            this.date = date;
        }

        /**
         *
         * @param unit Unit to be set
         */
        public void setUnit(String unit) {
            this.unit = unit;
        }

    }
}
