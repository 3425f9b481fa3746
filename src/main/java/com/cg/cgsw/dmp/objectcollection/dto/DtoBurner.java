/*
 * Holds one burner's MAC address, name, internal flag and SCSI device as a plain bean with no
 * logic.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.entities.SCSIDevice;

public class DtoBurner {
    private String macAddress = "";
    private boolean internalBurner = false;
    private String burnerName = "";
    /**
     * The strings start empty, so callers can use them without a null check, but the device stays
     * null until setDevice runs.
     */
    private SCSIDevice device = null;

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setInternalBurner(boolean internalBurner) {
        this.internalBurner = internalBurner;
    }

    public boolean isInternalBurner() {
        return internalBurner;
    }

    public void setBurnerName(String burnerName) {
        this.burnerName = burnerName;
    }

    public String getBurnerName() {
        return burnerName;
    }

    public void setDevice(SCSIDevice device) {
        this.device = device;
    }

    public SCSIDevice getDevice() {
        return device;
    }
}
