package com.cg.cgsw.dmp.objectcollection.dto.kim.acknowledgement;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import lombok.Data;

/**
 * A part of the KIM acknowledgement XML file, which contain basic information about the zip you have send
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
public class KIMDmpBogen {

    /**
     * Bound as a primitive long, so a missing element reads as 0 instead of null despite required.
     */
    @XmlElement(required = true)
    private long kvarztnummer;

    @XmlElement(required = true)
    private String fallnummer;

    @XmlElement(required = true)
    private String erstellungsdatum;

    @XmlElement(required = true)
    private KIMDmpTyp typ;

    @XmlElement(required = true)
    private String dateiname;
}
