package com.cg.cgsw.dmp.objectcollection.dto.enums;

/**
 * Enumeration of the parts of a health pass: the yearly data and the four quarters. The pass
 * type is stored as PASS_TYPE (CHAR(1)).
 */
public enum EHealthPassType {
  //@formatter:off
  GENERAL(0),
  Q1(1),
  Q2(2),
  Q3(3),
  Q4(4);
  //@formatter:on

  private int passType;

  private EHealthPassType(final int passType) {
    this.passType = passType;
  }

  /**
   * @return the pass type as stored in PASS_TYPE
   */
  public String getPassType() {
    // Always one digit from 0 to 4, so it fits the CHAR(1) column; GENERAL gives "0".
    return String.valueOf(this.passType);
  }

  /**
   * @return the pass type with the given number, or null if none has it
   */
  public static EHealthPassType getPassType(final int passType) {
    // This overload takes the number, not the stored text: parse PASS_TYPE first, e.g. "3" gives
    // Q3.
    for (final EHealthPassType type : EHealthPassType.values()) {
      if (type.passType == passType) {
        return type;
      }
    }
    return null;
  }

}
