/*
 * Maps one "paket" XML element in the "urn::kv-connect/edmp" namespace to eight String fields.
 * JAXB reads and writes the fields directly, and the propOrder list fixes the order of the child
 * elements on output. Lombok's @Data, @EqualsAndHashCode and @ToString add value equality and a
 * string form over all eight fields. The hand-written getters and setters below take the place of
 * the ones Lombok would generate, because Lombok skips methods that already exist.
 */
package com.cg.cgsw.dmp.objectcollection.dto.kvConnect.acknowledgment;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * With FIELD access the field annotations drive the binding and the accessors are bypassed.
 * propOrder lists Java field names, not XML names, so renaming a field means updating this list
 * too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"einlieferer", "anzahlDateien", "empfangsdatum", "messageid", "absender", "absendedatum", "fehlerCode", "fehlertext"})
@XmlRootElement(name = "paket", namespace = "urn::kv-connect/edmp")
@Data
@EqualsAndHashCode
@ToString
public class Paket {

    // required = true only marks the element as mandatory in a generated schema; unmarshalling
    // without a schema still accepts a document that lacks it and leaves the field null.
    @XmlElement(namespace = "urn::kv-connect/edmp", required = true)
    protected String einlieferer;
    // The XML name anzahl_dateien differs from the field name, so the explicit name is needed for
    // the binding to match.
    @XmlElement(name = "anzahl_dateien", namespace = "urn::kv-connect/edmp", required = true)
    protected String anzahlDateien;
    @XmlElement(namespace = "urn::kv-connect/edmp", required = true)
    protected String empfangsdatum;
    @XmlElement(namespace = "urn::kv-connect/edmp", required = true)
    protected String messageid;
    @XmlElement(namespace = "urn::kv-connect/edmp", required = true)
    protected String absender;
    @XmlElement(namespace = "urn::kv-connect/edmp", required = true)
    protected String absendedatum;
    // The field fehlerCode is written and read as the element "fehler", not "fehlerCode".
    @XmlElement(name = "fehler", namespace = "urn::kv-connect/edmp", required = true)
    protected String fehlerCode;
    @XmlElement(namespace = "urn::kv-connect/edmp", required = true)
    protected String fehlertext;


    public String getEinlieferer() {
        return einlieferer;
    }

    public String getAnzahlDateien() {
        return anzahlDateien;
    }

    public String getEmpfangsdatum() {
        return empfangsdatum;
    }

    public String getMessageid() {
        return messageid;
    }

    public String getAbsender() {
        return absender;
    }

    public String getAbsendedatum() {
        return absendedatum;
    }

    public String getFehlerCode() {
        return fehlerCode;
    }

    public String getFehlertext() {
        return fehlertext;
    }

    public void setEinlieferer(String einlieferer) {
        this.einlieferer = einlieferer;
    }

    public void setAnzahlDateien(String anzahlDateien) {
        this.anzahlDateien = anzahlDateien;
    }

    public void setEmpfangsdatum(String empfangsdatum) {
        this.empfangsdatum = empfangsdatum;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }

    public void setAbsender(String absender) {
        this.absender = absender;
    }

    public void setAbsendedatum(String absendedatum) {
        this.absendedatum = absendedatum;
    }

    public void setFehlerCode(String fehlerCode) {
        this.fehlerCode = fehlerCode;
    }

    public void setFehlertext(String fehlertext) {
        this.fehlertext = fehlertext;
    }
}
