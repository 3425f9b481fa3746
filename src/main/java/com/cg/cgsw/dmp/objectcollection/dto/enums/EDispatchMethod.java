package com.cg.cgsw.dmp.objectcollection.dto.enums;

/**
 * Enumeration of the ways documentations are dispatched; the constant name is stored as
 * DEFAULT_SETTING of a data acceptance.
 */
public enum EDispatchMethod {
  /**
   * The constant name is stored, so renaming a constant breaks settings already saved.
   */
  CD, DISK, DATA_MEDIUM, EMAIL, KV_CONNECT, KIM, NONE;
}
