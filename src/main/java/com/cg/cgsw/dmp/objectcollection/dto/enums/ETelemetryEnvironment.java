package com.cg.cgsw.dmp.objectcollection.dto.enums;

/**
 * Environment that telemetry messages are sent for.
 */
public enum ETelemetryEnvironment {
  /**
   * PRODUCTION is the only constant, so every telemetry message carries this environment.
   */
  PRODUCTION;
}
