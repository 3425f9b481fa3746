package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EHealthPassType;
import com.cg.cgsw.dmp.objectcollection.dto.helpers.HealthPassDummyDataCreator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.apache.commons.lang.StringUtils;

/**
 * <p>Model DTO of a health pass. Only the header contains a patient ID
 * and the verification id.</p>
 * 
 */
public class DtoHealthPass {

    /**
     * year and patientId are fixed at construction and copied into each new pass data record.
     */
    private final int          year;
    private final String       patientId;
    private String             verificationId;

    /**
     * At most one record per pass type; a later put for the same type replaces the earlier one.
     */
    HashMap<EHealthPassType, DtoPassData> data = new HashMap<EHealthPassType, DtoPassData>();
    
    /**
     * The same list instance is handed to every DtoPassData created here, so later changes to it
     * reach all of them.
     */
    ArrayList<String> patIdArHisory = new ArrayList<>();

    /**
     * <p> constructor initializing the health pass with a patientId and year</p>
     * 
     * @param patientId
     *            of type String
     * @param year
     *            of type int
     */
    public DtoHealthPass(String patientId, int year) {
        this.year = year;
        this.patientId = patientId;
    }

    
    /**
     * <p> constructor initializing the health pass with a patientId, year and insurance_history</p>
     * @param patientId
     * @param year
     * @param patIdCollHistory
     */
    public DtoHealthPass(String patientId, int year, Collection<DtoInsuranceHistory> patIdCollHistory){
        this.year = year;
        this.patientId = patientId;
        setpatIdArrayHistory(patIdCollHistory);
    }
    
    /**
     * Collects current and old patient IDs in first-seen order, skipping empty values and
     * duplicates, e.g. (A,B),(B,C) gives [A,B,C].
     */
    private void setpatIdArrayHistory(Collection<DtoInsuranceHistory> patIdCollHistory){
        // A null collection throws NullPointerException.
        for (DtoInsuranceHistory dtoInsuranceHistory : patIdCollHistory) {
            if(StringUtils.isNotEmpty(dtoInsuranceHistory.getPatientId()) && !patIdArHisory.contains(dtoInsuranceHistory.getPatientId())){
                patIdArHisory.add(dtoInsuranceHistory.getPatientId());
            }
            if(StringUtils.isNotEmpty(dtoInsuranceHistory.getPatientIdOld()) && !patIdArHisory.contains(dtoInsuranceHistory.getPatientIdOld())){
                patIdArHisory.add(dtoInsuranceHistory.getPatientIdOld());
            }
        }
        
    }

    /**
     * <p> Creates a new information record of a given type.</p>
     * 
     * @param type
     *            of type EHealthPassType
     * @return DtoPassData
     */
    public DtoPassData createPassData(EHealthPassType type) {
        DtoPassData newPassData = new DtoPassData(this.patientId, this.year, type, patIdArHisory);
        // If a record of this type already exists it is replaced in the map by the new one.
        DtoPassData dtoPassData = data.get(type);
        if (dtoPassData == null) {
            data.put(type, newPassData);
        }
        else {
            // Replaces the existing record for this type.
            data.put(type, newPassData);
        }
        return newPassData;
    }


    /**
     * <p> Returns the information record of a given type.</p>
     * 
     * @param type
     *            of type EHealthPassType
     * @return PassData
     */
    public DtoPassData getInformation(EHealthPassType type) {
        return data.get(type);
    }

    /**
     * <p> Sets the information record granular to the type.</p>
     * 
     * @param passData
     *            of type PassData
     */
    public void setInformation(DtoPassData passData) {
        // The key comes from the record itself, replacing any record already stored for that type.
        data.put(passData.getPASS_TYPE(), passData);
    }

    /**
     * <p> Sets the verification ID for all data records.</p>
     * 
     * @param verificationId
     *            of type String
     */
    public void setVerificationId(String verificationId) {
        // Applies only to records present now; records created or set afterwards do not receive
        // this ID.
        this.verificationId = verificationId;
        for (DtoPassData passData : this.data.values()) {
            passData.setID_VERIFICATION(verificationId);
        }
    }

    /**
     * <p> Remove a date record of a given type.</p>
     * 
     * @param type
     *            of type EHealthPassType
     */
    public void deletePassData(EHealthPassType type) {
        data.remove(type);
    }

    /**
     * <p> Returns a health pass containing fictional information of a patient.
     * The structure is only checked by the plausibility checker.</p>
     * 
     * @param patientId
     *            of type String
     * @param year
     *            of type int
     * @return DtoHealthPass
     */
    @Deprecated
    public static DtoHealthPass getDummyHealthPass(String patientId, int year){
        return HealthPassDummyDataCreator.getDummyHealthPassData(patientId, year);
    }

    /**
     * <p> Returns the year of this object.</p>
     * 
     * @return year of type int
     */
    public int getYear() {
        return year;
    }

    /**
     * <p> Returns the patientId of this object.</p>
     * 
     * @return patientId of type String
     */
    public String getPatientId() {
        return patientId;
    }

    /**
     * <p> Returns the verificationId of this object.</p>
     * 
     * @return verificationId of type String
     */
    public String getVerificationId() {
        return verificationId;
    }

    
    /**
     * @return Returns the patIdArHisory.
     */
    public ArrayList<String> getPatIdArHisory() {
        return patIdArHisory;
    }


    /**
     * <p> Overriden to string method.</p>
     * 
     * @return String
     */
    @Override
    public String toString() {
        return String.format("%s[Year: %s; PatientId: %s]", DtoHealthPass.class.getSimpleName(), this.year, this.patientId);
    }

}
