package com.cg.cgsw.dmp.objectcollection.dto.enums;

/**
 * Enumeration of the KBV check numbers of the certified AIS partners, per DMP version.
 */
public enum EKBVCheckNumber {
  //@formatter:off
  Albis_DMP4, Albis_DMP4_83, Albis_DMP5,
  /**
   * Every partner has one constant per DMP version: DMP4, DMP4_83 and DMP5.
   */
  M1_DMP4, M1_DMP4_83, M1_DMP5,
  DavidX_DMP4, DavidX_DMP4_83, DavidX_DMP5;
  //@formatter:on
}
