/*
 * Holds one doctor entry: ids, names, a token, a guid, KV-Connect credentials, and two string
 * lists, one of lanr values and one of departments. toString builds a display label. equals and
 * hashCode compare all nine fields by value in the same fixed order, so two entries are equal only
 * when every field matches, including the KV-Connect password and the order of both lists.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import java.util.ArrayList;

public class DtoDoctorList {

    private String medicalpersonId;
    private String firstname;
    private String lastname;
    private String token;
    private String medicalPersonGuid;
    /**
     * Both lists start empty rather than null, but their setters accept null. equals, hashCode and
     * toString all tolerate a null list.
     */
    private ArrayList<String> lanr = new ArrayList<>();
    private ArrayList<String> department = new ArrayList<>();
    private String kvConnectUser;
    private String kvConnectPassword;

    @Override
    public String toString() {
        // Null names print as "null", and the list uses ArrayList's bracket format. For example,
        // lastname "L", firstname "F" and lanr ["1", "2"] give "L, F [1, 2]".
        return this.lastname + ", " + this.firstname + " " + this.lanr;
    }

    public String getMedicalpersonId() {
        return medicalpersonId;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getToken() {
        return token;
    }

    public String getMedicalPersonGuid() {
        return medicalPersonGuid;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object's equals and hashCode.
     * An entry changed this way while it sits in a HashSet or serves as a HashMap key can no
     * longer be found there.
     */
    public ArrayList<String> getLanr() {
        return lanr;
    }

    public ArrayList<String> getDepartment () {
        return department;
    }

    public String getKvConnectUser() {
        return kvConnectUser;
    }

    public String getKvConnectPassword() {
        return kvConnectPassword;
    }

    public void setMedicalpersonId(String medicalpersonId) {
        this.medicalpersonId = medicalpersonId;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setMedicalPersonGuid(String medicalPersonGuid) {
        this.medicalPersonGuid = medicalPersonGuid;
    }

    public void setLanr(ArrayList<String> lanr) {
        this.lanr = lanr;
    }

    public void setDepartment(ArrayList<String> department) {
        this.department = department;
    }

    public void setKvConnectUser(String kvConnectUser) {
        this.kvConnectUser = kvConnectUser;
    }

    public void setKvConnectPassword(String kvConnectPassword) {
        this.kvConnectPassword = kvConnectPassword;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false before any field is read.
        if (!(o instanceof DtoDoctorList)) return false;
        final DtoDoctorList other = (DtoDoctorList) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to accept only its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$medicalpersonId = this.getMedicalpersonId();
        final Object other$medicalpersonId = other.getMedicalpersonId();
        // Each field check is null-safe: two nulls match, a null against a value does not, and
        // otherwise the field's own equals decides.
        if (this$medicalpersonId == null ? other$medicalpersonId != null : !this$medicalpersonId.equals(other$medicalpersonId))
            return false;
        final Object this$firstname = this.getFirstname();
        final Object other$firstname = other.getFirstname();
        if (this$firstname == null ? other$firstname != null : !this$firstname.equals(other$firstname)) return false;
        final Object this$lastname = this.getLastname();
        final Object other$lastname = other.getLastname();
        if (this$lastname == null ? other$lastname != null : !this$lastname.equals(other$lastname)) return false;
        final Object this$token = this.getToken();
        final Object other$token = other.getToken();
        if (this$token == null ? other$token != null : !this$token.equals(other$token)) return false;
        final Object this$medicalPersonGuid = this.getMedicalPersonGuid();
        final Object other$medicalPersonGuid = other.getMedicalPersonGuid();
        if (this$medicalPersonGuid == null ? other$medicalPersonGuid != null : !this$medicalPersonGuid.equals(other$medicalPersonGuid))
            return false;
        final Object this$lanr = this.getLanr();
        final Object other$lanr = other.getLanr();
        // ArrayList.equals compares element by element in order, so lanr lists ["1", "2"] and
        // ["2", "1"] make two entries unequal.
        if (this$lanr == null ? other$lanr != null : !this$lanr.equals(other$lanr)) return false;
        final Object this$department = this.getDepartment();
        final Object other$department = other.getDepartment();
        if (this$department == null ? other$department != null : !this$department.equals(other$department))
            return false;
        final Object this$kvConnectUser = this.getKvConnectUser();
        final Object other$kvConnectUser = other.getKvConnectUser();
        if (this$kvConnectUser == null ? other$kvConnectUser != null : !this$kvConnectUser.equals(other$kvConnectUser))
            return false;
        final Object this$kvConnectPassword = this.getKvConnectPassword();
        final Object other$kvConnectPassword = other.getKvConnectPassword();
        if (this$kvConnectPassword == null ? other$kvConnectPassword != null : !this$kvConnectPassword.equals(other$kvConnectPassword))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to return false for plain DtoDoctorList
     * objects, so equality never mixes the two types.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DtoDoctorList;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals checks them, multiplying by 59 before
        // each addition and using 43 for null. With medicalpersonId and firstname both null, the
        // first two steps give 1*59+43 = 102 and 102*59+43 = 6061. int overflow simply wraps,
        // which hashing tolerates.
        final int PRIME = 59;
        int result = 1;
        final Object $medicalpersonId = this.getMedicalpersonId();
        result = result * PRIME + ($medicalpersonId == null ? 43 : $medicalpersonId.hashCode());
        final Object $firstname = this.getFirstname();
        result = result * PRIME + ($firstname == null ? 43 : $firstname.hashCode());
        final Object $lastname = this.getLastname();
        result = result * PRIME + ($lastname == null ? 43 : $lastname.hashCode());
        final Object $token = this.getToken();
        result = result * PRIME + ($token == null ? 43 : $token.hashCode());
        final Object $medicalPersonGuid = this.getMedicalPersonGuid();
        result = result * PRIME + ($medicalPersonGuid == null ? 43 : $medicalPersonGuid.hashCode());
        final Object $lanr = this.getLanr();
        result = result * PRIME + ($lanr == null ? 43 : $lanr.hashCode());
        final Object $department = this.getDepartment();
        result = result * PRIME + ($department == null ? 43 : $department.hashCode());
        final Object $kvConnectUser = this.getKvConnectUser();
        result = result * PRIME + ($kvConnectUser == null ? 43 : $kvConnectUser.hashCode());
        final Object $kvConnectPassword = this.getKvConnectPassword();
        result = result * PRIME + ($kvConnectPassword == null ? 43 : $kvConnectPassword.hashCode());
        return result;
    }
}
