package com.cg.cgsw.dmp.objectcollection.dto;

import javax.swing.tree.DefaultMutableTreeNode;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates only the accessors that are not written out below. For example, getVALIDITYDATE
 * exists only through Lombok.
 */
@Data
@EqualsAndHashCode(callSuper = true, onlyExplicitlyIncluded = true)
public class DtoPatientAdministrationTooljTreeShow extends DefaultMutableTreeNode {

    /**
     * DefaultMutableTreeNode is Serializable, so this ID keeps serialized nodes compatible while
     * the field layout stays unchanged.
     */
    private static final long serialVersionUID = 6079319495772737770L;
    // Class variables
    private String patientId = "";
    private String patientIdOld = "";
    private String aisId = "";
    private String addonId = "";
    private String lastName = "";
    private String firstName = "";
    private String sex = "";
    private String firstVisit = "";
    private String invalidity = "";
    private String insuranceNr = "";
    private String deleteFlag = "";
    private String archivedFlag = "";
    private String activeFlag = "";
    private String verificationId = "";
    private String orgID = "";
    private String medicalPersonId = "";
    private String BIRTHDAY = "";
    private String ID_COUNTRY = "";
    private String INSURANCESTATE = "";
    private String ID_STATEADDITION = "";
    /**
     * This field has a setter below but no hand-written getter; its getter comes from Lombok.
     */
    private String VALIDITYDATE = "";
    private String READDATE = "";
    private String ID_IK = "";
    private String id_card = "";
    private String id_person = "";

    // toString-Method
    @Override
    public String toString(){
        return lastName + ", " + firstName + ": (" + aisId + ")";
    }

    // Getter and Setter
    public boolean hasPatientIdOld(){
        // Going through the getter means an override of getPatientIdOld also changes this check.
        if( !"".equals( getPatientIdOld() ) ) {
            return true;
        }
        return false;
    }

    /**
     * method to get the PatientId
     *
     * @return String-variable with the patient-Id<br>
     */
    public String getPatientId(){
        return this.patientId;
    }

    /**
     * method to get the patientIdOld
     * 
     * @return
     *         String-variable with the patient-Id<br>
     */
    public String getPatientIdOld(){
        return this.patientIdOld;
    }

    /**
     * method to get the aisId
     *
     * @return String-variable with the aisId<br>
     */
    public String getAisId(){
        return this.aisId;
    }

    /**
     * method to get the addonId
     *
     * @return String-variable with the addonId<br>
     */
    public String getAddonId(){
        return this.addonId;
    }

    /**
     * method to get the lastName
     *
     * @return String-variable with the lastName<br>
     */
    public String getLastName(){
        return this.lastName;
    }

    /**
     * method to get the firstName
     *
     * @return String-variable with the firstName<br>
     */
    public String getFirstName(){
        return this.firstName;
    }

    /**
     * method to get the sex
     *
     * @return String-variable with the sex<br>
     */
    public String getSex(){
        return this.sex;
    }

    /**
     * method to get the firstVisit
     *
     * @return String-variable with the firstVisit<br>
     */
    public String getFirstVisit(){
        return this.firstVisit;
    }

    /**
     * method to get the invalidity
     *
     * @return String-variable with the invalidity<br>
     */
    public String getInvalidity(){
        return this.invalidity;
    }

    /**
     * method to get the InsuranceNr
     *
     * @return String-variable with the insuranceNr<br>
     */
    public String getInsuranceNr(){
        return this.insuranceNr;
    }

    /**
     * method to get the DeleteFlag
     *
     * @return String-variable with the deleteFlag<br>
     */
    public String getDeleteFlag(){
        return this.deleteFlag;
    }

    /**
     * method to get the ArchivedFlag
     *
     * @return String-variable with the archivedFlag<br>
     */
    public String getArchivedFlag(){
        return this.archivedFlag;
    }

    /**
     * method to get the ActiveFlag
     *
     * @return String-variable with the activeFlag<br>
     */
    public String getActiveFlag(){
        return this.activeFlag;
    }

    /**
     * method to get the VerificationId
     *
     * @return String-variable with the verificationId<br>
     */
    public String getVerificationId(){
        return this.verificationId;
    }

    /**
     * method to get the OrgID
     *
     * @return String-variable with the orgID<br>
     */
    public String getOrgID(){
        return this.orgID;
    }

    /**
     * method to get the MedicalPersonId
     *
     * @return String-variable with the medicalPersonId<br>
     */
    public String getMedicalPersonId(){
        return this.medicalPersonId;
    }

    /**
     * method to get the Birthday
     *
     * @return String-variable with the BIRTHDAY<br>
     */
    public String getBIRTHDAY(){
        return this.BIRTHDAY;
    }

    /**
     * method to get the ID_Country
     *
     * @return String-variable with the ID_COUNTRY<br>
     */
    public String getID_COUNTRY(){
        return this.ID_COUNTRY;
    }

    /**
     * method to get the InsuranceStatus
     *
     * @return String-variable with the INSURANCESTATE<br>
     */
    public String getINSURANCESTATE(){
        return this.INSURANCESTATE;
    }

    /**
     * method to get the ID_State
     *
     * @return String-variable with the ID_STATEADDITION<br>
     */
    public String getID_STATEADDITION(){
        return this.ID_STATEADDITION;
    }

    /**
     * method to get the ReadDate
     *
     * @return String-variable with the READDATE<br>
     */
    public String getREADDATE(){
        return this.READDATE;
    }

    /**
     * method to get the ID_IK
     *
     * @return String-variable with the ID_IK<br>
     */
    public String getID_IK(){
        return this.ID_IK;
    }

    /**
     * method to get the Id_Card
     *
     * @return String-variable with the id_card<br>
     */
    public String getId_card(){
        return this.id_card;
    }

    /**
     * method to get the Id_Person
     *
     * @return String-variable with the id_person<br>
     */
    public String getId_person(){
        return this.id_person;
    }

    /**
     * Method to set the patientId
     *
     * @param patientId<br>
     */
    public void setPatientId( String patientId ){
        this.patientId = patientId;
    }

    /**
     * Method to set the patientIdOld
     *
     * @param patientIdOld<br>
     */
    public void setPatientIdOld( String patientIdOld ){
        this.patientIdOld = patientIdOld;
    }

    /**
     * Method to set the aisId
     *
     * @param aisId<br>
     */
    public void setAisId( String aisId ){
        this.aisId = aisId;
    }

    /**
     * Method to set the addonId
     *
     * @param addonId<br>
     */
    public void setAddonId( String addonId ){
        this.addonId = addonId;
    }

    /**
     * Method to set the lastName
     *
     * @param lastName<br>
     */
    public void setLastName( String lastName ){
        this.lastName = lastName;
    }

    /**
     * Method to set the firstName
     *
     * @param firstName<br>
     */
    public void setFirstName( String firstName ){
        this.firstName = firstName;
    }

    /**
     * Method to set the sex
     *
     * @param sex<br>
     */
    public void setSex( String sex ){
        this.sex = sex;
    }

    /**
     * Method to set the firstVisit
     *
     * @param firstVisit<br>
     */
    public void setFirstVisit( String firstVisit ){
        this.firstVisit = firstVisit;
    }

    /**
     * Method to set the invalidity
     *
     * @param invalidity<br>
     */
    public void setInvalidity( String invalidity ){
        this.invalidity = invalidity;
    }

    /**
     * Method to set the insuranceNr
     *
     * @param insuranceNr<br>
     */
    public void setInsuranceNr( String insuranceNr ){
        this.insuranceNr = insuranceNr;
    }

    /**
     * Method to set the deleteFlag
     *
     * @param deleteFlag<br>
     */
    public void setDeleteFlag( String deleteFlag ){
        this.deleteFlag = deleteFlag;
    }

    /**
     * Method to set the archivedFlag
     *
     * @param archivedFlag<br>
     */
    public void setArchivedFlag( String archivedFlag ){
        this.archivedFlag = archivedFlag;
    }

    /**
     * Method to set the activeFlag
     *
     * @param activeFlag<br>
     */
    public void setActiveFlag( String activeFlag ){
        this.activeFlag = activeFlag;
    }

    /**
     * Method to set the verificationId
     *
     * @param verificationId<br>
     */
    public void setVerificationId( String verificationId ){
        this.verificationId = verificationId;
    }

    /**
     * Method to set the orgID
     *
     * @param orgID<br>
     */
    public void setOrgID( String orgID ){
        this.orgID = orgID;
    }

    /**
     * Method to set the medicalPersonId
     *
     * @param medicalPersonId<br>
     */
    public void setMedicalPersonId( String medicalPersonId ){
        this.medicalPersonId = medicalPersonId;
    }

    /**
     * Method to set the birthday
     *
     * @param BIRTHDAY<br>
     */
    public void setBIRTHDAY( String BIRTHDAY ){
        this.BIRTHDAY = BIRTHDAY;
    }

    /**
     * Method to set the id_country
     *
     * @param ID_COUNTRY<br>
     */
    public void setID_COUNTRY( String ID_COUNTRY ){
        this.ID_COUNTRY = ID_COUNTRY;
    }

    /**
     * Method to set the insuranceState
     *
     * @param INSURANCESTATE<br>
     */
    public void setINSURANCESTATE( String INSURANCESTATE ){
        this.INSURANCESTATE = INSURANCESTATE;
    }

    /**
     * Method to set the id_StateAddition
     *
     * @param ID_STATEADDITION<br>
     */
    public void setID_STATEADDITION( String ID_STATEADDITION ){
        this.ID_STATEADDITION = ID_STATEADDITION;
    }

    /**
     * Method to set the validitydate
     *
     * @param VALIDITYDATE<br>
     */
    public void setVALIDITYDATE( String VALIDITYDATE ){
        this.VALIDITYDATE = VALIDITYDATE;
    }

    /**
     * Method to set the readDate
     *
     * @param READDATE<br>
     */
    public void setREADDATE( String READDATE ){
        this.READDATE = READDATE;
    }

    /**
     * Method to set the iD_IK
     *
     * @param ID_IK<br>
     */
    public void setID_IK( String ID_IK ){
        this.ID_IK = ID_IK;
    }

    /**
     * Method to set the id_card
     *
     * @param id_card<br>
     */
    public void setId_card( String id_card ){
        this.id_card = id_card;
    }

    /**
     * Method to set the id_Person
     *
     * @param id_person<br>
     */
    public void setId_person( String id_person ){
        this.id_person = id_person;
    }

} // END class
