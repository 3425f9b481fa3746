/*
 * Holds one activation code entry as four strings: id, bsnr, name and code value. Each starts as
 * "", so a field that was never set reads as an empty string rather than null.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import lombok.Data;

@Data
public class DtoActivationCode {

    private String id_activationCode = "";
    private String bsnr = "";
    private String activationName = "";
    private String code = "";

    public String getId_activationCode() {
        return id_activationCode;
    }

    public String getBsnr() {
        return bsnr;
    }

    public String getActivationName() {
        return activationName;
    }

    public String getCode() {
        return code;
    }

    public void setId_activationCode(String id_activationCode) {
        this.id_activationCode = id_activationCode;
    }

    public void setBsnr(String bsnr) {
        this.bsnr = bsnr;
    }

    public void setActivationName(String activationName) {
        this.activationName = activationName;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
