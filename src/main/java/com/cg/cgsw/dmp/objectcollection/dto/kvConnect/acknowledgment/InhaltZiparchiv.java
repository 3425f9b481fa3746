/*
 * Maps the inhalt_ziparchiv element, whose repeated dmpbogen children become one list in document
 * order.
 */
package com.cg.cgsw.dmp.objectcollection.dto.kvConnect.acknowledgment;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "dmpbogen" })
@XmlRootElement(name = "inhalt_ziparchiv", namespace = "urn::kv-connect/edmp")
public class InhaltZiparchiv
{
	@XmlElement(namespace = "urn::kv-connect/edmp")
	protected List<Dmpbogen> dmpbogen;

	// Creates the list on first access, so callers never get null, and a receipt with no entries
	// yields an empty list. With no setter, callers fill it through getDmpbogen().add(...).
	public List<Dmpbogen> getDmpbogen()
	{
		if (dmpbogen == null)
		{
			dmpbogen = new ArrayList<Dmpbogen>();
		}
		return this.dmpbogen;
	}
}
