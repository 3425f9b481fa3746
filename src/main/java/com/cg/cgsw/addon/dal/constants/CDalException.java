/*
 * Collects German message texts for data-access errors and status notices as public static final
 * String constants. Being compile-time constants, they are inlined into every class that reads
 * them, so a changed text only takes effect in callers after those callers are recompiled.
 */
package com.cg.cgsw.addon.dal.constants;

public class CDalException {
    public static final String DATABASE_ERROR = "Fehler beim Aufbauen der Datenbankverbindung!";
    public static final String PROPERTY_FILE_NOT_EXIST = "Die Property Datei wurde nicht gefunden oder ist fehlerhaft!";
    public static final String FIRST_RUN = "Die Anwendung wurde zum ersten mal gestartet!";
    public static final String CONNECTIONPOOL = "Fehler beim erstellen des ConnectionPools!";
    public static final String ROLLBACK = "Die Transaction wurde rueckgaengig gemacht!";
    public static final String INCONCLUSIVE = "ResultSet liefert uneindeutiges Ergebnis!";
    public static final String SQL = "Fehler beim Verwenden von SQL Objekten!";
    public static final String PATIENT_NOT_EXIST = "Patient nicht gefunden!";
    /**
     * Same text as LOGIN_PRACTICE. A displayed message alone cannot tell these two cases apart, so
     * code that must distinguish them has to compare the constant it used, not the text.
     */
    public static final String PRACTICE_NOT_EXIST = "Praxis nicht gefunden!";
    public static final String PRACTICE_EXIST = "Diese Praxis existiert bereits!";
    /**
     * Identical text to LOGIN_MEDICALPERSON, so the wording gives no hint which of the two paths
     * produced it.
     */
    public static final String MEDICALPERSON_NOT_EXIST = "Arzt nicht gefunden!";
    public static final String XPATH = "Fehler beim auslesen der XPath Anweisung!";
    public static final String FILE_ERROR = "Fehler beim auslesen der XML Datei!";
    public static final String NUMBER_FORMAT = "Fehler konventieren eines Strings!";
    public static final String LOGIN_PRACTICE = "Praxis nicht gefunden!";
    public static final String LOGIN_LICENCE = "Lizenz nicht gefunden!";
    public static final String LOGIN_MEDICALPERSON = "Arzt nicht gefunden!";
    public static final String NO_PRINTER = "Keine Druckereinstellungen in der Datenbank gefunden!";
    public static final String PATIENT_NAME_EXIST = "Der Patientenname wurde gefunden!";
    public static final String PATIENT_INCURANCENR_EXIST = "Diese Versicherungsnummer existiert bereits!";
    /**
     * These four version texts separate the possible outcomes of a database version check: an
     * update is required, the stored version is older, it is newer than the application, or it
     * could not be determined.
     */
    public static final String DATABASE_NEEDS_UPDATE = "Die Datenbank muss geupdated werden.";
    public static final String DATABASE_VERSION_TOO_OLD = "Die Datenbank liegt nicht in der aktuellen Version vor!";
    public static final String DATABASE_VERSION_TOO_NEW = "Die Datenbank ist höher als die Version des CGM DMP-ASSIST!";
    public static final String DATABASE_VERSION_NOT_FOUND = "Die Datenbankversion konnte nicht ermittelt werden!";
    public static final String QUARTER_CHANGED = "Es liegt ein Quartalswechsel seit dem letzten CGM DMP-ASSIST Start vor!";
    public static final String PATIENT_SAME = "Die übergebenen Patienten sind die gleichen. Bitte wählen Sie unterschiedliche aus!";
    /**
     * Its text tells the user that a patient join runs automatically, so it should only be shown
     * where that join really follows.
     */
    public static final String PATIENT_INSURANCE_DATA_CHANGED = "Die Versichertendaten des Patienten wurden geändert! Es wird automatisch ein Patient Join ausgeführt.";
    public static final String PROFILE_ALREADY_EXIST = "Das Benutzerprofil mit dem gewählten Namen ist bereits vorhanden. Bitte wählen Sie einen anderen.";
}
