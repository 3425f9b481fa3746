/*
 * Enumerates the values the acknowledgement's dmp-typ element may hold, which KIMDmpBogen reads
 * into its typ field; each XML label equals its constant's name.
 */
package com.cg.cgsw.dmp.objectcollection.dto.kim.acknowledgement;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "dmp-typ")
@XmlEnum
public enum KIMDmpTyp {

    @XmlEnumValue("EEAB")
    EEAB,
    @XmlEnumValue("EVAB")
    EVAB,
    @XmlEnumValue("EBK")
    EBK,
    @XmlEnumValue("FBK")
    FBK,
    @XmlEnumValue("EED1")
    EED1,
    @XmlEnumValue("EVD1")
    EVD1,
    @XmlEnumValue("EED2")
    EED2,
    @XmlEnumValue("EVD2")
    EVD2,
    @XmlEnumValue("EEKHK")
    EEKHK,
    @XmlEnumValue("EVKHK")
    EVKHK,
    @XmlEnumValue("EECO")
    EECO,
    @XmlEnumValue("EVCO")
    EVCO,
    @XmlEnumValue("EEHI")
    EEHI,
    @XmlEnumValue("EVHI")
    EVHI,
    @XmlEnumValue("EECR")
    EECR,
    @XmlEnumValue("EVCR")
    EVCR,
    @XmlEnumValue("EEDE")
    EEDE,
    @XmlEnumValue("EVDE")
    EVDE,
    @XmlEnumValue("EEOST")
    EEOST,
    @XmlEnumValue("EVOST")
    EVOST,
    @XmlEnumValue("EERA")
    EERA,
    @XmlEnumValue("EVRA")
    EVRA;

    /**
     * Relies on name() matching the XmlEnumValue label, so renaming a constant changes the string
     * written.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf is exact and case-sensitive: "EBK" gives EBK, "ebk" or any unknown text throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static KIMDmpTyp fromValue(String v) {
        return valueOf(v);
    }

}
