/*
 * Maps one dmpbogen entry of the receipt's zip-archive listing. It has five string elements,
 * written in propOrder sequence: kvarztnummer, fallnummer, erstellungsdatum, typ and dateiname.
 * Lombok @Data supplies accessors, while JAXB works on the fields directly.
 */
package com.cg.cgsw.dmp.objectcollection.dto.kvConnect.acknowledgment;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import lombok.Data;

@Data
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "kvarztnummer", "fallnummer", "erstellungsdatum", "typ", "dateiname" })
@XmlRootElement(name = "dmpbogen", namespace = "urn::kv-connect/edmp")
public class Dmpbogen
{
	@XmlElement(namespace = "urn::kv-connect/edmp", required = true)
	protected String kvarztnummer;
	@XmlElement(namespace = "urn::kv-connect/edmp", required = true)
	protected String fallnummer;
	// Kept as a plain string, so the date is passed through exactly as written in the XML. No
	// parsing or format check happens when unmarshalling.
	@XmlElement(namespace = "urn::kv-connect/edmp", required = true)
	protected String erstellungsdatum;
	@XmlElement(namespace = "urn::kv-connect/edmp", required = true)
	protected String typ;
	@XmlElement(namespace = "urn::kv-connect/edmp", required = true)
	protected String dateiname;

}
