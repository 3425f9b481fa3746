package com.cg.cgsw.dmp.objectcollection.dto.enums;

/**
 * Level of telemetry logging; DISABLED sends nothing.
 */
public enum ETelemetryLoggingLevel {
  /**
   * DISABLED is the only level, so no telemetry is ever sent.
   */
  DISABLED;
}
