package com.cg.cgsw.dmp.objectcollection.dto.kim.acknowledgement;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import lombok.Data;

import java.util.List;

/**
 * Data object for reading out a dmp_empfangsquittung.xml, which is here to say KIM confirmed that he got your archive.
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
public class KIMInhaltZipArchiv {
    /**
     * Each dmpbogen element becomes one list entry in document order; with no such element the
     * list can be null.
     */
    @XmlElement(name = "dmpbogen", required = true)
    private List<KIMDmpBogen> dmpbogen;
}
