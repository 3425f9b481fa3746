/*
 * Carries the values of one KIM acknowledgement entry. JAXB binds it field by field, and Lombok
 * supplies the accessors, equals, hashCode and toString. Every element except fehlertext is
 * required, and the two dates stay unparsed strings.
 */
package com.cg.cgsw.dmp.objectcollection.dto.kim.acknowledgement;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;

import lombok.Data;

@XmlAccessorType(XmlAccessType.FIELD)
@Data
public class KIMPaket
{
  @XmlElement(required = true)
  private String einlieferer;
  @XmlElement(name = "anzahl_dateien", required = true)
  private long anzahlDateien;
  @XmlElement(name = "empfangsdatum", required = true)
  private String empfangsdatum;
  @XmlElement(required = true)
  private String messageid;
  @XmlElement(required = true)
  private String absender;
  @XmlElement(name = "absendedatum", required = true)
  private String absendedatum;
  @XmlElement(required = true)
  private int fehler;
  @XmlElement
  private String fehlertext;
}
