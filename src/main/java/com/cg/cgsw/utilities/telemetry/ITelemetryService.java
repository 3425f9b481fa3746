/*
 * Contract for a backend that receives plain telemetry message strings.
 */
package com.cg.cgsw.utilities.telemetry;

public interface ITelemetryService {

    public void captureMessage(String message);

}
