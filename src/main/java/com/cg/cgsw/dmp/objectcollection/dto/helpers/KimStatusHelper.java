/*
 * Maps a KIM dispatch status plus the received acknowledgement mail to one of four icon types. The
 * three predicates overlap, so getDispatchIconType tests them in a fixed order and the first match
 * wins.
 */
package com.cg.cgsw.dmp.objectcollection.dto.helpers;

import com.cg.cgsw.dmp.objectcollection.dto.kim.DtoKIMMailReceived;

/**
 * Helper class for KIM status information
 */
public class KimStatusHelper {

  public static final String PENDING = "PENDING";

  public static enum DispatchIconType {
    OK,
    PENDING,
    ERROR,
    BLANK
  }

  /**
   * A PENDING status with acknowledgement status "0" and no acknowledgement date passes both the
   * OK and the pending test, and is reported as OK. BLANK remains only for PENDING with an
   * acknowledgement date and a status other than "0" or "1".
   */
  public static DispatchIconType getDispatchIconType(final String kimStatus, final DtoKIMMailReceived kimMailReceived) {
    if (isKimOk(kimStatus, kimMailReceived)) {
      return DispatchIconType.OK;
    } else if (isKimPending(kimStatus, kimMailReceived)) {
      return DispatchIconType.PENDING;
    } else if (isKimError(kimStatus, kimMailReceived)) {
      return DispatchIconType.ERROR;
    }
    return DispatchIconType.BLANK;
  }

  /**
   * && binds tighter than ||, so this means "0", or PENDING with acknowledgement status "0".
   * kimMailReceived is read only for PENDING and must then be non-null.
   */
  public static boolean isKimOk(final String kimStatus, final DtoKIMMailReceived kimMailReceived) {
    return "0".equals(kimStatus) || PENDING.equals(kimStatus) && "0".equals(kimMailReceived.getUserAcknowledgmentStatus());
  }

  public static boolean isKimPending(final String kimStatus, final DtoKIMMailReceived kimMailReceived) {
    return PENDING.equals(kimStatus) && kimMailReceived.getUserAcknowledgmentDate() == null;
  }

  /**
   * Any status other than PENDING or "0", null included, is an error.
   */
  public static boolean isKimError(final String kimStatus, final DtoKIMMailReceived kimMailReceived) {
    return !PENDING.equals(kimStatus) && !"0".equals(kimStatus)
        || PENDING.equals(kimStatus) && "1".equals(kimMailReceived.getUserAcknowledgmentStatus());
  }

}
