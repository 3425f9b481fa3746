/*
 * Maps the root element dmp_empfangsquittung of an eDMP receipt in namespace urn::kv-connect/edmp.
 * It holds a Paket followed by the InhaltZiparchiv listing, in the order propOrder fixes. Field
 * access makes JAXB read and write the fields directly rather than the Lombok accessors.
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
@XmlType(name = "", propOrder = { "paket", "inhaltZiparchiv" })
@XmlRootElement(name = "dmp_empfangsquittung", namespace = "urn::kv-connect/edmp")
public class DmpEmpfangsquittung
{
	@XmlElement(namespace = "urn::kv-connect/edmp", required = true)
	protected Paket paket;
	// Without this name the element would take the Java field name, inhaltZiparchiv, instead of
	// inhalt_ziparchiv.
	@XmlElement(name = "inhalt_ziparchiv", namespace = "urn::kv-connect/edmp", required = true)
	protected InhaltZiparchiv inhaltZiparchiv;
	
}
