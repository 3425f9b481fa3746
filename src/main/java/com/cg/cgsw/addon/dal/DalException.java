/*
 * Checked exception that carries a source object, an EDalError code, an optional cause and an
 * optional content payload, and that writes itself to the Logger as soon as it is constructed. The
 * two-argument constructor and the cause constructor log at error level, while the constructor
 * with the boolean logs at debug level. Each logged text is the constant name, ": ", and that
 * constant's getMessage(), which can include per-thread additional information. The text goes only
 * to the log and is not passed to the superclass.
 */
package com.cg.cgsw.addon.dal;

import com.cg.cgsw.utilities.logger.Logger;

public class DalException extends Exception {


    private static final long serialVersionUID = -5982827140019859070L;
    /**
     * Source object that is handed to the logger as the origin of the message.
     */
    private Object codeModule = null;
    private EDalError dalError = null;
    private Exception exception = null;
    /**
     * Stays null until setContent is called, and it is never logged.
     */
    private Object content = null;

    public Object getCodeModule() {
        return codeModule;
    }

    public EDalError getDalError() {
        return dalError;
    }

    public Exception getException() {
        return exception;
    }

    public Object getContent() {
        return content;
    }

    public DalException(Object codeModule, EDalError dalError) {
        this.codeModule = codeModule;
        this.dalError = dalError;
        // Logging happens at construction, so merely creating the exception writes an error entry
        // even if it is never thrown; DalGui relies on this.
        putExceptionMessage(codeModule, this.dalError.toString() + ": " + this.dalError.getMessage());
    }

    /**
     * The isInfo value is never read; choosing this overload is what moves logging to debug level.
     */
    public DalException(Object codeModule, EDalError dalError, boolean isInfo) {
        this.codeModule = codeModule;
        this.dalError = dalError;

        putInformationMessage(codeModule, this.dalError.toString() + ": " + this.dalError.getMessage());
    }

    public DalException(Object codeModule, EDalError dalError, Exception exception) {
        this.codeModule = codeModule;
        this.dalError = dalError;
        // The cause is kept for getException and also passed to the logger, so its stack trace is
        // logged.
        this.exception = exception;
        putExceptionMessage(codeModule, this.dalError.toString() + ": " + this.dalError.getMessage(),
                exception);
    }

    private final void putExceptionMessage(final Object codeModule, final String message) {
        Logger.getInstance().error(codeModule, message);
    }

    private final void putInformationMessage(final Object codeModule, final String message) {
        Logger.getInstance().debug(codeModule, message);
    }

    private final void putExceptionMessage(final Object codeModule, final String message,
                                           final Exception exeception) {
        Logger.getInstance().error(codeModule, message, exeception);
    }

    public void setContent(Object content) {
        this.content = content;
    }

    /**
     * Implementierung aller Error Meldungen
     */
    public enum EDalError {
        /**
         * Each constant pairs a code with a fixed German user message, and getMessage may append
         * extra detail to that message.
         */
        DATABASE_ERROR("Fehler beim Aufbauen der Datenbankverbindung!"), PROPERTY_FILE_NOT_EXIST(
                "Die Property Datei wurde nicht gefunden oder ist fehlerhaft!"), DATABASE_NEEDS_UPDATE(
                "Die Datenbank muss geupdated werden."), DATABASE_VERSION_TOO_OLD(
                "Die Datenbank liegt nicht in der aktuellen Version vor!"), DATABASE_VERSION_TOO_NEW(
                "Die Datenbank ist h\u00f6her als die Version des CGM DMP-ASSIST!"), DATABASE_VERSION_NOT_FOUND(
                "Die Datenbankversion konnte nicht ermittelt werden!"), FIRST_RUN(
                "Die Anwendung wurde zum ersten mal gestartet!"), QUARTER_CHANGED(
                "Es liegt ein Quartalswechsel seit dem letzten CGM DMP-ASSIST Start vor!"), CONNECTIONPOOL(
                "Fehler beim erstellen des ConnectionPools!"), ROLLBACK(
                "Die Transaction wurde rueckgaengig gemacht!"), INCONCLUSIVE(
                "ResultSet liefert uneindeutiges Ergebnis!"), SQL("Fehler beim Verwenden von SQL Objekten!"), PATIENT_NOT_EXIST(
                "Patient nicht gefunden!"), PATIENT_SAME(
                "Die \u00fcbergebenen Patienten sind die gleichen. Bitte w\u00e4hlen Sie unterschiedliche aus!"), PRACTICE_NOT_EXIST(
                "Praxis nicht gefunden!"), PRACTICE_EXIST("Diese Praxis existiert bereits!"), MEDICALPERSON_NOT_EXIST(
                "Arzt nicht gefunden!"), XPATH("Fehler beim auslesen der XPath Anweisung!"), FILE_ERROR(
                "Fehler beim auslesen der XML Datei!"), NUMBER_FORMAT("Fehler konventieren eines Strings!"), LOGIN_PRACTICE(
                "Praxis nicht gefunden!"), LOGIN_LICENCE("Lizenz nicht gefunden!"), LOGIN_MEDICALPERSON(
                "Arzt nicht gefunden!"), NO_PRINTER("Keine Druckereinstellungen in der Datenbank gefunden!"), PATIENT_NAME_EXIST(
                "Der Patientenname wurde gefunden!"), PATIENT_INCURANCENR_EXIST(
                "Diese Versicherungsnummer existiert bereits!"), PATIENT_INSURANCE_DATA_CHANGED(
                "Die Versichertendaten des Patienten wurden ge\u00e4ndert! Es wird automatisch ein Patient Join ausgef\u00fchrt."), PROFILE_ALREADY_EXIST(
                "Das Benutzerprofil mit dem gew\u00e4hlten Namen ist bereits vorhanden. Bitte w\u00e4hlen Sie einen anderen.");

        private final String message;
        /**
         * One ThreadLocal per constant, which starts at "" so that getMessage returns the plain
         * message until something is set.
         */
        private final ThreadLocal<String> additionalInformation = new ThreadLocal<String>() {
            @Override
            protected String initialValue() {
                return "";
            }
        };

        public String getMessage() {
            // additionalInformation is kept per thread on the shared enum constant, so a value set
            // once is added to every later message for that constant in the same thread, until it
            // is set to an empty string again.
            if (getAdditionalInformation().isEmpty()) {
                return message;
            } else {
                // Example: SQL with additional information "x" yields "Fehler beim Verwenden von
                // SQL Objekten! [x]".
                return message + " [" + getAdditionalInformation() + "]";
            }
        }

        EDalError(String message) {
            this.message = message;
        }

        public void setAdditionalInformation(String additionalInformation) {
            // Pass "" to clear the value; after null is set, getMessage calls isEmpty on null and
            // throws NullPointerException.
            this.additionalInformation.set(additionalInformation);
        }

        public String getAdditionalInformation() {
            return additionalInformation.get();
        }
    }
}
