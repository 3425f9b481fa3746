package com.cg.cgsw.dmp.objectcollection.dto.enums;

/**
 * enum to differentiate questionnaires
 * 
 * 
 */
public enum Questionnaire {
  /**
   * Order and names define ordinal and name values used by callers.
   */
  CPG,
  PHQ9,
  DAS28;
}
