package com.cg.cgsw.dmp.objectcollection.dto;

import java.util.Map;

/**
 * Holds the choice lists for the patient form as string arrays, plus a map between index
 * positions.
 */
public class DtoGuiPatientData {

    /**
     * Arrays are stored and returned by reference, so changes made by a caller show up in this
     * object.
     */
    private String[] insuranceState;
    private String[] country;
    private String[] insuranceKind;
    private String[] stateAddition;
    private String[] dmpidentification;
    private String[] custompersongroup;
    private String[] insuranceType;

    /**
     * Maps one integer index to another; nothing here checks that the keys or values fit the
     * bounds of any array.
     */
    private Map<Integer, Integer> indexMapping;

    /**
     * @return Returns the insuranceState.
     */
    public String[] getInsuranceState() {
        return insuranceState;
    }


    /**
     * @param pInsuranceState The insuranceState to set.
     */
    public void setInsuranceState(String[] pInsuranceState) {
        insuranceState = pInsuranceState;
    }


    /**
     * @return Returns the country.
     */
    public String[] getCountry() {
        return country;
    }


    /**
     * @param pCountry The country to set.
     */
    public void setCountry(String[] pCountry) {
        country = pCountry;
    }


    /**
     * @return Returns the insuranceKind.
     */
    public String[] getInsuranceKind() {
        return insuranceKind;
    }


    /**
     * @param pInsuranceKind The insuranceKind to set.
     */
    public void setInsuranceKind(String[] pInsuranceKind) {
        insuranceKind = pInsuranceKind;
    }


    /**
     * @return Returns the stateAddition.
     */
    public String[] getStateAddition() {
        return stateAddition;
    }


    /**
     * @param pStateAddition The stateAddition to set.
     */
    public void setStateAddition(String[] pStateAddition) {
        stateAddition = pStateAddition;
    }


    /**
     * Sets the dmpidentification.
     *
     * @param pDmpidentification of type String[]
     */
    public void setDmpidentification(String[] pDmpidentification) {
        dmpidentification = pDmpidentification;
    }


    /**
     * Returns the dmpidentification of this object.
     *
     * @return dmpidentification of type String[]
     */
    public String[] getDmpidentification() {
        return dmpidentification;
    }


    /**
     * Sets the custompersongroup.
     *
     * @param pCustompersongroup of type String[]
     */
    public void setCustompersongroup(String[] pCustompersongroup) {
        custompersongroup = pCustompersongroup;
    }


    /**
     * Returns the custompersongroup of this object.
     *
     * @return custompersongroup of type String[]
     */
    public String[] getCustompersongroup() {
        return custompersongroup;
    }


    /**
     * @return Returns the insuranceType.
     */
    public String[] getInsuranceType() {
        return insuranceType;
    }


    /**
     * @param insuranceType The insuranceType to set.
     */
    public void setInsuranceType(String[] insuranceType) {
        this.insuranceType = insuranceType;
    }


    /**
     * @return Returns the indexMapping.
     */
    public Map<Integer, Integer> getIndexMapping() {
        return indexMapping;
    }


    /**
     * @param indexMapping The indexMapping to set.
     */
    public void setIndexMapping(Map<Integer, Integer> indexMapping) {
        this.indexMapping = indexMapping;
    }

}
