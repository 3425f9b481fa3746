/*
 * Holds choice lists for a practice form. practiceType is fixed to the descriptions of BSNR then
 * IK, while kvArea stays null until it is set.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EOrganizationType;

public class DtoGuiPracticeKv {

    public String[] practiceType = new String[] {EOrganizationType.BSNR.getDescription(), EOrganizationType.IK.getDescription()};
    public String[] kvArea = null;

    /**
     * @return the kvArea
     */
    public String[] getKvArea() {
        return kvArea;
    }


    /**
     * @param kvArea the kvArea to set
     */
    public void setKvArea(String[] kvArea) {
        this.kvArea = kvArea;
    }


    /**
     * @return the practiceType
     */
    public String[] getPracticeType() {
        // Hands out the field's own array, so callers can change its entries.
        return practiceType;
    }

}
