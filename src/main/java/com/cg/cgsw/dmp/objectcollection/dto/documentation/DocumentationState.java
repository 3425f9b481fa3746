/*
 * Holds the check results for one form field, with isSelected defaulting to false and isPlausible
 * to null. Documentation setters in this package write both fields directly.
 */
package com.cg.cgsw.dmp.objectcollection.dto.documentation;

import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibility;

import lombok.Getter;
import lombok.Setter;

public class DocumentationState extends DtoClonable {

    @Getter
    @Setter
    protected boolean isSelected;
    @Getter
    @Setter
    protected CheckPlausibility.EPlausibilityState isPlausible;

    @Override
    public String toString() {
        return "DocumentationState(super=" + super.toString() + ", isSelected=" + isSelected() + ", isPlausible=" + getIsPlausible() + ")";
    }
}
