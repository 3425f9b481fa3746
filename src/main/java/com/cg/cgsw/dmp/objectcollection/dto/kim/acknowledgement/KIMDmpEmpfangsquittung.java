package com.cg.cgsw.dmp.objectcollection.dto.kim.acknowledgement;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import lombok.Data;

/**
 * Marshall the dmp_empfangsquittung.xml, which is the acknowledgement KIM answers you, when you send a package.
 * In this Acknowledgement KIM confirmes that it got your package and it also shows some basic information, about what
 * you have send.
 */
@XmlRootElement(name = "dmp_empfangsquittung")
@XmlAccessorType(XmlAccessType.FIELD)
@Data
public class KIMDmpEmpfangsquittung {
    /**
     * Marked required, but JAXB does not enforce this when reading unless a schema is set on the
     * unmarshaller.
     */
    @XmlAttribute(name = "version", required = true)
    private String version;

    @XmlElement(required = true)
    private KIMPaket paket;

    /**
     * Not marked required, so this can be null after reading and callers must check it.
     */
    @XmlElement(name = "inhalt_ziparchiv")
    private KIMInhaltZipArchiv inhaltZiparchiv;
}
