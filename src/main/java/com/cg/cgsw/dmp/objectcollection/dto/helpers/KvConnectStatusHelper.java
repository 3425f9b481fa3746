/*
 * Classifies a KV-Connect status string: "0" is OK, the PENDING constant is pending, any other
 * non-null value is an error, and only null gives BLANK. The empty-string checks stand apart from
 * the icon choice.
 */
package com.cg.cgsw.dmp.objectcollection.dto.helpers;

public class KvConnectStatusHelper {

  public static final String PENDING = "PENDING";

  public static enum DispatchIconType {
    OK,
    PENDING,
    ERROR,
    BLANK
  }

  public static DispatchIconType getDispatchIconType(final String kvConnectStatus) {
    if (isKvConnectOk(kvConnectStatus)) {
      return DispatchIconType.OK;
    } else if (isKvConnectPending(kvConnectStatus)) {
      return DispatchIconType.PENDING;
    } else if (isKvConnectError(kvConnectStatus)) {
      return DispatchIconType.ERROR;
    }
    return DispatchIconType.BLANK;
  }

  public static boolean isKvConnectOk(final String kvConnectStatus) {
    return kvConnectStatus != null && kvConnectStatus.equals("0");
  }

  public static boolean isKvConnectPending(final String kvConnectStatus) {
    return kvConnectStatus != null && kvConnectStatus.equals(PENDING);
  }

  public static boolean isKvConnectError(final String kvConnectStatus) {
    // An empty string is non-null, so it counts as an error here even though isKvConnectEmpty
    // reports it as empty.
    return kvConnectStatus != null && !isKvConnectOk(kvConnectStatus) && !isKvConnectPending(kvConnectStatus);
  }

  public static boolean isKvConnectEmpty(final String kvConnectStatus) {
    return kvConnectStatus == null || kvConnectStatus.isEmpty();
  }

  /**
   * Always the exact negation of isKvConnectEmpty.
   */
  public static boolean hasKvConnectAnswer(final String kvConnectStatus) {
    return kvConnectStatus != null && !kvConnectStatus.isEmpty();
  }

}
