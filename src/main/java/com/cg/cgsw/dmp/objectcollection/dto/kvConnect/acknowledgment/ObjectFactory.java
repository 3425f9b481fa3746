/*
 * Binds the acknowledgment DTOs and their string elements in the "urn::kv-connect/edmp" namespace
 * for the JAXB runtime, which finds this class through @XmlRegistry. Four no-argument factories
 * return a fresh instance of Dmpbogen, DmpEmpfangsquittung, Paket or InhaltZiparchiv on each call.
 * The remaining methods each pair one constant QName with a caller's String to form a JAXBElement.
 * Their @XmlElementDecl annotations let the runtime map that same element name back to a String
 * when unmarshalling. The class keeps no state apart from the constant QNames.
 */
package com.cg.cgsw.dmp.objectcollection.dto.kvConnect.acknowledgment;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Kvarztnummer_QNAME = new QName("urn::kv-connect/edmp", "kvarztnummer");
    private final static QName _Messageid_QNAME = new QName("urn::kv-connect/edmp", "messageid");
    private final static QName _Empfangsdatum_QNAME = new QName("urn::kv-connect/edmp", "empfangsdatum");
    private final static QName _Typ_QNAME = new QName("urn::kv-connect/edmp", "typ");
    private final static QName _AnzahlDateien_QNAME = new QName("urn::kv-connect/edmp", "anzahl_dateien");
    private final static QName _Fehler_QNAME = new QName("urn::kv-connect/edmp", "fehlerCode");
    private final static QName _Absendedatum_QNAME = new QName("urn::kv-connect/edmp", "absendedatum");
    private final static QName _Absender_QNAME = new QName("urn::kv-connect/edmp", "absender");
    private final static QName _Dateiname_QNAME = new QName("urn::kv-connect/edmp", "dateiname");
    private final static QName _Fallnummer_QNAME = new QName("urn::kv-connect/edmp", "fallnummer");
    private final static QName _Einlieferer_QNAME = new QName("urn::kv-connect/edmp", "einlieferer");
    private final static QName _Erstellungsdatum_QNAME = new QName("urn::kv-connect/edmp", "erstellungsdatum");

    /**
     * Each call returns a new object, so nothing is shared between documents built or read through
     * this factory.
     */
    public Dmpbogen createDmpbogen() {
        return new Dmpbogen();
    }

    public DmpEmpfangsquittung createDmpEmpfangsquittung() {
        return new DmpEmpfangsquittung();
    }

    public Paket createPaket() {
        return new Paket();
    }

    public InhaltZiparchiv createInhaltZiparchiv() {
        return new InhaltZiparchiv();
    }

    /**
     * The null scope argument makes the JAXBElement constructor fall back to the global scope, so
     * the element is declared at top level rather than inside a particular type.
     */
    @XmlElementDecl(namespace = "urn::kv-connect/edmp", name = "kvarztnummer")
    public JAXBElement<String> createKvarztnummer(String value) {
        return new JAXBElement<String>(_Kvarztnummer_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "urn::kv-connect/edmp", name = "messageid")
    public JAXBElement<String> createMessageid(String value) {
        return new JAXBElement<String>(_Messageid_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "urn::kv-connect/edmp", name = "empfangsdatum")
    public JAXBElement<String> createEmpfangsdatum(String value) {
        return new JAXBElement<String>(_Empfangsdatum_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "urn::kv-connect/edmp", name = "typ")
    public JAXBElement<String> createTyp(String value) {
        return new JAXBElement<String>(_Typ_QNAME, String.class, null, value);
    }

    /**
     * The file count is carried as a String, so a value like "3" is passed through unparsed and
     * non-numeric text is not rejected here.
     */
    @XmlElementDecl(namespace = "urn::kv-connect/edmp", name = "anzahl_dateien")
    public JAXBElement<String> createAnzahlDateien(String value) {
        return new JAXBElement<String>(_AnzahlDateien_QNAME, String.class, null, value);
    }

    /**
     * The element name comes from the QName and the annotation, fehlerCode, and not from the
     * method name.
     */
    @XmlElementDecl(namespace = "urn::kv-connect/edmp", name = "fehlerCode")
    public JAXBElement<String> createFehler(String value) {
        return new JAXBElement<String>(_Fehler_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "urn::kv-connect/edmp", name = "absendedatum")
    public JAXBElement<String> createAbsendedatum(String value) {
        return new JAXBElement<String>(_Absendedatum_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "urn::kv-connect/edmp", name = "absender")
    public JAXBElement<String> createAbsender(String value) {
        return new JAXBElement<String>(_Absender_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "urn::kv-connect/edmp", name = "dateiname")
    public JAXBElement<String> createDateiname(String value) {
        return new JAXBElement<String>(_Dateiname_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "urn::kv-connect/edmp", name = "fallnummer")
    public JAXBElement<String> createFallnummer(String value) {
        return new JAXBElement<String>(_Fallnummer_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "urn::kv-connect/edmp", name = "einlieferer")
    public JAXBElement<String> createEinlieferer(String value) {
        return new JAXBElement<String>(_Einlieferer_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "urn::kv-connect/edmp", name = "erstellungsdatum")
    public JAXBElement<String> createErstellungsdatum(String value) {
        return new JAXBElement<String>(_Erstellungsdatum_QNAME, String.class, null, value);
    }

}
