package com.cg.cgsw.dmp.objectcollection.dto.enums;

/**
 * Enumeration of the documentation types as stored in DOCUMENTATIONTYPE (the constant name).
 */
public enum EDmpModuleTypeShort {
  //@formatter:off
  ED("Erstdokumentation"),
  VD("Verlaufsdokumentation"),
  /**
   * A follow-up documentation that counts as first documentation (e.g. after a new enrolment).
   */
  VD_NE("Verlaufsdokumentation (Neueinschreibung)"),
  /**
   * The further first-documentation type of module BK.
   */
  PNP("Erstdokumentation PNP"),
  /**
   * NONE has an empty description, so any display text for it is blank.
   */
  NONE("");
  //@formatter:on

  private String desc;

  private EDmpModuleTypeShort(final String desc) {
    this.desc = desc;
  }

  public String getDesc() {
    return this.desc;
  }

}
