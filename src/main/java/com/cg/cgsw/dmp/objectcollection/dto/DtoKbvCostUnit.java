/*
 * Holds one cost unit as a mutable bean made of string attributes (names, identifiers and a
 * validity range), a primary flag, and three lists of nested records for ik entries, kv areas and
 * insurance kinds. Data goes in and out only through setters and getters, with no validation or
 * derived values. The list accessors hand over references rather than copies, so entries can be
 * added through the list a getter returns.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import java.util.ArrayList;

public class DtoKbvCostUnit {
    /**
     * These scalar fields have no initializer, so their getters return null until a setter runs,
     * unlike the empty-string defaults in DtoInsuranceHistory.
     */
    private String costgroup;
    private String name;
    private String shortName;
    private String searchName;
    private String version;
    private String vknr;
    private String wopStatus;
    private String endReason;
    private String costunitNew;
    /**
     * The validity bounds are plain strings, and nothing here parses them or checks that
     * validityfrom comes before validityupto.
     */
    private String validityfrom;
    private String validityupto;
    private String lastQuarter;
    private String residence;
    private String contractKvArea;

    /**
     * This is a primitive, so it reads false until setPrimaryCostUnit(true) is called.
     */
    private boolean primaryCostUnit;

    /**
     * Each list is created empty at construction, so a fresh instance can be filled through
     * getIkList().add(...) without a null check. A getter returns null only if null was passed to
     * the matching setter.
     */
    private ArrayList<DtoKbvCostUnitIk> ikList = new ArrayList<>();
    private ArrayList<DtoKbvCostUnitKvarea> kvAreaList = new ArrayList<>();
    private ArrayList<DtoKbvCostUnitKind> insuranceKindList = new ArrayList<>();

    /**
     * This is a non-static inner class, so each instance keeps a hidden reference to the
     * DtoKbvCostUnit that created it and must be built as costUnit.new DtoKbvCostUnitIk().
     */
    public class DtoKbvCostUnitIk
    {
        private String ik;
        private String validityfrom;
        private String validityupto;
        /**
         * Defaults to false and is exposed through getSettlement rather than an is-prefixed
         * getter.
         */
        private boolean settlement;

        public void setSettlement(boolean settlement) {
            this.settlement = settlement;
        }

        public boolean getSettlement() {
            return settlement;
        }

        public void setValidityupto(String validityupto) {
            this.validityupto = validityupto;
        }

        public String getValidityupto() {
            return validityupto;
        }

        public void setValidityfrom(String validityfrom) {
            this.validityfrom = validityfrom;
        }

        public String getValidityfrom() {
            return validityfrom;
        }

        public void setIk(String ik) {
            this.ik = ik;
        }

        public String getIk() {
            return ik;
        }
    }

    public class DtoKbvCostUnitKvarea
    {
        private String kvArea;
        /**
         * Unlike the ik and kind records, a kv area carries a single true/false validity flag
         * instead of a from/upto range.
         */
        private boolean validity;

        public void setValidity(boolean validity) {
            this.validity = validity;
        }

        public boolean getValidity() {
            return validity;
        }

        public void setKvArea(String kvArea) {
            this.kvArea = kvArea;
        }

        public String getKvArea() {
            return kvArea;
        }
    }

    /**
     * Pairs an insuranceKind with a printName and its own string validity range, which is kept
     * apart from the cost unit's validityfrom and validityupto.
     */
    public class DtoKbvCostUnitKind
    {
        private String insuranceKind;
        private String printName;
        private String validityfrom;
        private String validityupto;

        public void setValidityupto(String validityupto) {
            this.validityupto = validityupto;
        }

        public String getValidityupto() {
            return validityupto;
        }

        public void setValidityfrom(String validityfrom) {
            this.validityfrom = validityfrom;
        }

        public String getValidityfrom() {
            return validityfrom;
        }

        public void setInsuranceKind(String insuranceKind) {
            this.insuranceKind = insuranceKind;
        }

        public String getInsuranceKind() {
            return insuranceKind;
        }

        public void setPrintName(String printName) {
            this.printName = printName;
        }

        public String getPrintName() {
            return printName;
        }
    }

    public String getCostgroup() {
        return costgroup;
    }

    public void setCostgroup(String costgroup) {
        this.costgroup = costgroup;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVknr(String vknr) {
        this.vknr = vknr;
    }

    public String getVknr() {
        return vknr;
    }

    /**
     * Stores the caller's list itself, not a copy, so the previous list and anything added to it
     * are dropped. Later changes made through either reference are seen by both.
     */
    public void setKvAreaList(ArrayList<DtoKbvCostUnitKvarea> kvAreaList) {
        this.kvAreaList = kvAreaList;
    }

    /**
     * Returns the live list, so adding or removing entries through it changes this cost unit.
     */
    public ArrayList<DtoKbvCostUnitKvarea> getKvAreaList() {
        return kvAreaList;
    }

    public void setIkList(ArrayList<DtoKbvCostUnitIk> ikList) {
        this.ikList = ikList;
    }

    public ArrayList<DtoKbvCostUnitIk> getIkList() {
        return ikList;
    }

    public void setWopStatus(String wopStatus) {
        this.wopStatus = wopStatus;
    }

    public String getWopStatus() {
        return wopStatus;
    }

    public void setEndReason(String endReason) {
        this.endReason = endReason;
    }

    public String getEndReason() {
        return endReason;
    }

    public void setCostunitNew(String costunitNew) {
        this.costunitNew = costunitNew;
    }

    public String getCostunitNew() {
        return costunitNew;
    }

    public void setInsuranceKindList(ArrayList<DtoKbvCostUnitKind> insuranceKindList) {
        this.insuranceKindList = insuranceKindList;
    }

    public ArrayList<DtoKbvCostUnitKind> getInsuranceKindList() {
        return insuranceKindList;
    }

    public void setValidityfrom(String validityfrom) {
        this.validityfrom = validityfrom;
    }

    public String getValidityfrom() {
        return validityfrom;
    }

    public void setValidityupto(String validityupto) {
        this.validityupto = validityupto;
    }

    public String getValidityupto() {
        return validityupto;
    }

    public void setLastQuarter(String lastQuarter) {
        this.lastQuarter = lastQuarter;
    }

    public String getLastQuarter() {
        return lastQuarter;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public String getResidence() {
        return residence;
    }

    public void setPrimaryCostUnit(boolean primaryCostUnit) {
        this.primaryCostUnit = primaryCostUnit;
    }

    public boolean isPrimaryCostUnit() {
        return primaryCostUnit;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getShortName() {
        return shortName;
    }

    /**
     * contractKvArea is a standalone string and is neither looked up in nor kept in sync with
     * kvAreaList.
     */
    public String getContractKvArea() {
        return contractKvArea;
    }

    public void setContractKvArea(String contractKvArea) {
        this.contractKvArea = contractKvArea;
    }
}
