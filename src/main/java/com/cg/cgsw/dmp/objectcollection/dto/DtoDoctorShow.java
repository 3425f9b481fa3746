package com.cg.cgsw.dmp.objectcollection.dto;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Container class for displaying doctor attributes.
 */
public class DtoDoctorShow {

    /**
     * Only medicalpersonId and the KV-Connect/KIM fields start as null. The other strings start
     * empty, so equals and hashCode, which call methods on them directly, throw only after a
     * setter has passed null.
     */
    private String medicalpersonId;
    private String gender = "";
    private String lastname = "";
    private String firstname = "";
    private String title = "";
    private String additonalname = "";
    private String token = "";
    private String entryDate = "";
    private String exitDate = "";
    private String physicianIdAis = "";
    private ArrayList<String> lanrs = new ArrayList<>();
    private String kvConnectUser;
    private String kvConnectPassword;
    private String kimUserName;

    /**
     * Inner (non-static) class, so it can only be created through an existing DtoDoctorShow
     * instance.
     */
    public class DtoDoctorShowContact {
        private String phone;
        private String phonePrefix;
        private String fax;
        private String faxPrefix;
        private String email;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPhonePrefix(String phonePrefix) {
            this.phonePrefix = phonePrefix;
        }

        public String getPhonePrefix() {
            return phonePrefix;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public String getFax() {
            return fax;
        }

        public void setFaxPrefix(String faxPrefix) {
            this.faxPrefix = faxPrefix;
        }

        public String getFaxPrefix() {
            return faxPrefix;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEmail() {
            return email;
        }
    }

    /**
     * Always starts with four empty LANR slots. compareLanrs skips empty entries, so unused slots
     * never make two doctors unequal.
     */
    public DtoDoctorShow() {
        // Four LANR slots, initially empty
        lanrs.add("");
        lanrs.add("");
        lanrs.add("");
        lanrs.add("");
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdditonalname() {
        return additonalname;
    }

    public void setAdditonalname(String additonalname) {
        this.additonalname = additonalname;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setMedicalpersonId(String medicalpersonId) {
        this.medicalpersonId = medicalpersonId;
    }

    public String getMedicalpersonId() {
        return medicalpersonId;
    }

    public void setLanrs(ArrayList<String> lanrs) {
        this.lanrs = lanrs;
    }

    public ArrayList<String> getLanrs() {
        return lanrs;
    }

    /**
     * Whether all non-empty LANRs in secondLanrs are contained in this doctor's LANRs.
     *
     * @param secondLanrs The LANRs to compare with this doctor's LANRs.
     * @return Whether all non-empty LANRs in secondLanrs are contained in this doctor's LANRs.
     */
    private boolean compareLanrs(ArrayList<String> secondLanrs) {
        // Checks one direction only, that the other list is contained in this one, so equals
        // calls it from both sides. A null element in secondLanrs throws on isEmpty().
        for (String lanr : secondLanrs) {
            if (!lanr.isEmpty()) {
                if (!getLanrs().contains(lanr)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A plain sum over distinct LANRs, so order and repeats do not matter: ["1","2"] and
     * ["2","1","1"] hash the same. Empty slots add "".hashCode(), which is 0.
     */
    private int getLanrHashCode() {
        int lanrhash = 0;
        for (String lanr : new HashSet<>(lanrs)) {
            lanrhash += lanr.hashCode();
        }
        return lanrhash;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setExitDate(String exitDate) {
        this.exitDate = exitDate;
    }

    public String getExitDate() {
        return exitDate;
    }

    /**
     * Compares names, title, token, entry and exit dates and both doctors' non-empty LANRs.
     * Gender, ids and KV-Connect/KIM data are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof DtoDoctorShow) {
            DtoDoctorShow that = (DtoDoctorShow) obj;
            result = getFirstname().equals(that.getFirstname())
                    && getLastname().equals(that.getLastname())
                    && getTitle().equals(that.getTitle())
                    && getAdditonalname().equals(that.getAdditonalname())
                    && getToken().equals(that.getToken())
                    && getEntryDate().equals(that.getEntryDate())
                    && getExitDate().equals(that.getExitDate())
                    && compareLanrs(that.getLanrs())
                    && that.compareLanrs(getLanrs());
        }
        return result;
    }

    /**
     * Uses the fields that equals compares and the sum over distinct LANRs. Objects that equals
     * treats as equal therefore have the same hash code, which matters in hash-based collections.
     */
    @Override
    public int hashCode() {
        return this.firstname.hashCode()
                + this.lastname.hashCode()
                + this.title.hashCode()
                + this.additonalname.hashCode()
                + this.token.hashCode()
                + this.entryDate.hashCode()
                + this.exitDate.hashCode()
                + getLanrHashCode();
    }

    public String getPhysicianIdAis() {
        return physicianIdAis;
    }

    public void setPhysicianIdAis(String physicianIdAis) {
        this.physicianIdAis = physicianIdAis;
    }

    public String getKvConnectUser() {
        return kvConnectUser;
    }

    public void setKvConnectUser(String kvConnectUser) {
        this.kvConnectUser = kvConnectUser;
    }

    public String getKvConnectPassword() {
        return kvConnectPassword;
    }

    public void setKvConnectPassword(String kvConnectPassword) {
        this.kvConnectPassword = kvConnectPassword;
    }

    public String getKimUserName() {
        return kimUserName;
    }

    public void setKimUserName(String kimUserName) {
        this.kimUserName = kimUserName;
    }

}
