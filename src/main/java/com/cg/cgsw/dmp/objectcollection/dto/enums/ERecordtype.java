package com.cg.cgsw.dmp.objectcollection.dto.enums;

/**
 * Enumeration of the record types of an insurance card (CARD.RECORDTYPE): entered by hand, read
 * from the card in the current quarter, or read in an earlier quarter (cards of type 1 become 2
 * when the quarter changes).
 */
public enum ERecordtype {
  //@formatter:off
  MANUALLY_INSERTED(0),
  CARD_READ(1),
  CARD_READ_EARLIER_QUARTER(2);
  //@formatter:on

  private int recordNumber;

  private ERecordtype(final int recordNumber) {
    this.recordNumber = recordNumber;
  }

  /**
   * This is the stored CARD.RECORDTYPE value; use it rather than ordinal(), even though the two
   * match today.
   */
  public int getRecordNumber() {
    return this.recordNumber;
  }

}
