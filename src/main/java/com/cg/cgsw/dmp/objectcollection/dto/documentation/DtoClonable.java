/*
 * Gives DTOs a public clone that makes a shallow field copy through Object.clone.
 */
package com.cg.cgsw.dmp.objectcollection.dto.documentation;

public class DtoClonable implements Cloneable {

    @Override
    public DtoClonable clone() throws CloneNotSupportedException{
        return (DtoClonable) super.clone();
    }
}
