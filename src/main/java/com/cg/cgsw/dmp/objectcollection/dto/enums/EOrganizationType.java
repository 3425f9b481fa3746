package com.cg.cgsw.dmp.objectcollection.dto.enums;

/**
 * Enumeration of the organization types; the description is stored as TYPE of an ORGANIZATION.
 */
public enum EOrganizationType {
  //@formatter:off
  BSNR("Praxis / MVZ (BSNR)"),
  IK("Krankenhaus (IK)");
  //@formatter:on

  private String description;

  /**
   * The description, not the name, is stored, so changing its text changes the stored TYPE value.
   */
  private EOrganizationType(final String description) {
    this.description = description;
  }

  public String getDescription() {
    return this.description;
  }

}
