/*
 * Pairs each DMP module with one documentation type, one constant per combination that exists, so
 * a single value yields both the module and the stored type string. getModule gives the module and
 * getType the name of the short type constant. BK is the only module with three constants, adding
 * PNP; every other module has just ED and VD, and no constant here uses VD_NE or NONE.
 */
package com.cg.cgsw.dmp.objectcollection.dto.enums;

/**
 * Enumeration of the documentation types per module: a module with a documentation type, e.g.
 * DM1_ED for the first documentation of DM1.
 */
public enum EDmpModuleType {
  //@formatter:off
  DM2_ED(EDmpModule.DM2, EDmpModuleTypeShort.ED),
  DM2_VD(EDmpModule.DM2, EDmpModuleTypeShort.VD),
  BK_ED(EDmpModule.BK, EDmpModuleTypeShort.ED),
  BK_PNP(EDmpModule.BK, EDmpModuleTypeShort.PNP),
  BK_VD(EDmpModule.BK, EDmpModuleTypeShort.VD),
  KHK_ED(EDmpModule.KHK, EDmpModuleTypeShort.ED),
  KHK_VD(EDmpModule.KHK, EDmpModuleTypeShort.VD),
  DM1_ED(EDmpModule.DM1, EDmpModuleTypeShort.ED),
  DM1_VD(EDmpModule.DM1, EDmpModuleTypeShort.VD),
  AB_ED(EDmpModule.AB, EDmpModuleTypeShort.ED),
  AB_VD(EDmpModule.AB, EDmpModuleTypeShort.VD),
  COPD_ED(EDmpModule.COPD, EDmpModuleTypeShort.ED),
  COPD_VD(EDmpModule.COPD, EDmpModuleTypeShort.VD),
  HI_ED(EDmpModule.HI, EDmpModuleTypeShort.ED),
  HI_VD(EDmpModule.HI, EDmpModuleTypeShort.VD),
  DE_ED(EDmpModule.DE, EDmpModuleTypeShort.ED),
  DE_VD(EDmpModule.DE, EDmpModuleTypeShort.VD),
  CR_ED(EDmpModule.CR, EDmpModuleTypeShort.ED),
  CR_VD(EDmpModule.CR, EDmpModuleTypeShort.VD),
  RA_ED(EDmpModule.RA, EDmpModuleTypeShort.ED),
  RA_VD(EDmpModule.RA, EDmpModuleTypeShort.VD),
  OST_ED(EDmpModule.OST, EDmpModuleTypeShort.ED),
  OST_VD(EDmpModule.OST, EDmpModuleTypeShort.VD);
  //@formatter:on

  private EDmpModule module;
  private EDmpModuleTypeShort typeShort;

  private EDmpModuleType(final EDmpModule module, final EDmpModuleTypeShort typeShort) {
    this.module = module;
    this.typeShort = typeShort;
  }

  public EDmpModule getModule() {
    return this.module;
  }

  /**
   * @return the documentation type as stored in DOCUMENTATIONTYPE, e.g. "ED"
   */
  public String getType() {
    // Taken from the short type's constant name, not from its description: BK_PNP gives "PNP" and
    // DE_VD gives "VD".
    return this.typeShort.name();
  }

}
