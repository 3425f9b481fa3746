package com.cg.cgsw.dmp.objectcollection.dto;

/**
 * Plain value holder for one insurance fund as shown in the GUI; all fields start as null and no
 * setter checks its input.
 */
public class DtoGuiInsuranceFund {

    private String ikNumber;
    private String insuranceName;
    private String insuranceShortName;
    private String insuranceSearchName;
    
    /**
     * Kept apart from ikNumber; each has its own accessors and neither is derived from the other.
     */
    private String vknr;
    

    
    /**
     * @param pIkNumber the ikNumber to set
     */
    public void setIkNumber(String pIkNumber) {
        ikNumber = pIkNumber;
    }

    
    /**
     * @return the ikNumber
     */
    public String getIkNumber() {
        return ikNumber;
    }

    
    /**
     * @param pInsuranceName the insuranceName to set
     */
    public void setInsuranceName(String pInsuranceName) {
        insuranceName = pInsuranceName;
    }

    
    /**
     * @return the insuranceName
     */
    public String getInsuranceName() {
        return insuranceName;
    }

    /**
     * Sets the Vknr.
     *
     * @param pVknr of type String
     */
    public void setVknr(String pVknr) {
        vknr = pVknr;
    }

    /**
     * Returns the vknr of this object.
     *
     * @return vknr of type String
     */
    public String getVknr() {
        return vknr;
    }


    /**
     * @param pInsuranceShortName the insuranceShortName to set
     */
    public void setInsuranceShortName(String pInsuranceShortName) {
        insuranceShortName = pInsuranceShortName;
    }


    /**
     * @return the insuranceShortName
     */
    public String getInsuranceShortName() {
        return insuranceShortName;
    }


    /**
     * @param pInsuranceSearchName the insuranceSearchName to set
     */
    public void setInsuranceSearchName(String pInsuranceSearchName) {
        insuranceSearchName = pInsuranceSearchName;
    }


    /**
     * @return the insuranceSearchName
     */
    public String getInsuranceSearchName() {
        return insuranceSearchName;
    }

 
}
