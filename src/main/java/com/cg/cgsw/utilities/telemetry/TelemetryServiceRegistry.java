package com.cg.cgsw.utilities.telemetry;

public class TelemetryServiceRegistry {

    private TelemetryServiceRegistry() {
        /* Class is just used as interface for Registry */
    }

    /**
     * Unset by default; until a service is set, captures are silently dropped. Access is not
     * synchronized.
     */
    private static ITelemetryService telemetryService = null;

    /**
     * Set a telemetry service Object
     * In our usecase the Message capturing itself it's done by capturing a simple message string.
     *
     * @param service TelemetryService Object - wraps the actual service you want to use
     */
    public static void setTelemetryService(ITelemetryService service) {
        telemetryService = service;
    }

    /**
     * Get the telemetry service object to use.
     *
     * @return TelemetryService Object - wraps the actual service you want to use
     */
    public static ITelemetryService getTelemetryService() {
        return telemetryService;
    }

    /**
     * Send a string to the capturing service
     *
     * @param message String to send
     */
    public static void captureMessage(String message) {
        // Read once into a local so the null check and the call use the same instance.
        ITelemetryService service = getTelemetryService();
        if (service != null)
            service.captureMessage(message);
    }

    /**
     * Send a string to the capturing service
     *
     * @param key SentryKey enum value to send
     */
    public static void captureMessage(SentryKey key) {
        // A null key is ignored instead of throwing.
        if (key != null)
            captureMessage(key.getValue());
    }
}
