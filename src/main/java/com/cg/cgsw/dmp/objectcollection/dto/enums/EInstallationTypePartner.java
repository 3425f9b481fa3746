package com.cg.cgsw.dmp.objectcollection.dto.enums;

/**
 * Enumeration of the installation partners stored in the system tag INSTALLTYPE_PARTNER (the
 * constant name). The AIS partners carry the names of their {@link EAis} constants; the
 * KBVMODULINFORMATIONS column KBVCHECKNR_&lt;name&gt; holds each partner's check number.
 */
public enum EInstallationTypePartner {
  /**
   * The names are stored and also form column names, so renaming a constant changes both.
   */
  ALBIS, M1, DATA_VITAL, DMP, UNKNOWN;
}
