package com.cg.cgsw.dmp.objectcollection.dto.enums;

/**
 * Enumeration of the practice systems (AIS) the program is started from. The constant name is
 * also the ID_PROFILE of the profile that a user created by the AIS login gets.
 */
public enum EAis {
  //@formatter:off
  ALBIS("ALBIS"),
  M1("M1"),
  DATA_VITAL("DATA VITAL"),
  MEDISTAR("MEDISTAR"),
  TURBOMED("TURBOMED"),
  /**
   * Last, so that AisMapping tries every known system first.
   */
  UNKNOWN("Unbekannt");
  //@formatter:on

  private String description;

  /**
   * The description is display text only; the profile id is the constant name, e.g. DATA_VITAL and
   * not "DATA VITAL".
   */
  private EAis(final String description) {
    this.description = description;
  }

  public String getDescription() {
    return this.description;
  }

}
