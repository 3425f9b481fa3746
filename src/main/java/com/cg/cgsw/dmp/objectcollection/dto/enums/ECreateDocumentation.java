package com.cg.cgsw.dmp.objectcollection.dto.enums;

/**
 * State of the first documentation of a patient in one module.
 */
public enum ECreateDocumentation {
  /**
   * No enrolled documentation in the module.
   */
  NONE,
  /**
   * The oldest documentation is a follow-up documentation.
   */
  NO_ED_BUT_VD,
  /**
   * The order runs from no documentation to a complete first documentation.
   */
  ED_INCOMPLETE,
  ED_COMPLETE;
}
