package com.cg.cgsw.dmp.objectcollection.dto.enums;

/**
 * Dispatch state of a package sent through KV-Connect / KIM.
 */
public enum EKvConnectDispatchStatus {
  /**
   * Only the names matter; no number or stored code is attached to these states.
   */
  OK, PENDING, ERROR;
}
