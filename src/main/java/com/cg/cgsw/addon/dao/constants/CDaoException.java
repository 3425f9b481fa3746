/*
 * Holds fixed German message texts as public string constants, one for each kind of database,
 * connection-pool, statement or property-file failure, for other code to read by name.
 */
package com.cg.cgsw.addon.dao.constants;

/**
 * Die Klasse repraesentiert die Fehlermeldungen, die in /a Log geschrieben werden
 */
public class CDaoException
{
    /**
     * Each constant is a literal assigned to a static final String, so Java inlines its text into
     * the classes that use it; after editing a text, those classes must be recompiled too.
     */
    public static final String DATABASE_CREATE_CONNECTION = "Fehler beim erstellen des ConnectionPools!";
    public static final String DATABASE_DISPOSE_CONNECTION = "Fehler beim schliessen der Datenbankverbindungen!";
    public static final String DATABASE_IS_OCCUPIED = "Die Datenbank ist in Verwendung!";
    public static final String DATABASE_TIMEOUT = "Beim Warten auf eine freie Datenbankverbindung wurde die maximale Wartezeit ueberschritten!";
    public static final String DATABASE_ERROR = "Fehler beim Warten auf eine Datenbankverbindung!";
    public static final String DATABASE_NO_CONNECTION = "Es wurde keine aktive Verbindung gefunden.";
    public static final String DATABASE_NOT_ENOUGH_CONNECTIONS = "Die maximale Anzahl an Datenbankverbindungen wurde erreicht!";
    public static final String SQL_QUERY = "Das Prepared Statement verursachte eine SQL Exception!";
    public static final String SQL_ERROR = "Fehler beim Verwenden von Datenbank Objekten!";
    /**
     * The text itself states the lower bound of 1, so it has to be changed by hand if that limit
     * ever changes.
     */
    public static final String DATABASE_SET_MAX_CONNECTIONS = "Die maximale Anzahl an Connections muss groesser gleich 1 sein!";
    public static final String SQL_STATEMENT_CLOSE = "Fehler beim Schliessen des Prepared Statements!";
    public static final String SQL_CONNECTION_CLOSE = "Fehler beim Schliessen einer Datenbankverbindung!";
    public static final String SQL_RESULTSET_CLOSE = "Fehler beim Schliessen eines ResultSets!";
    public static final String NO_PROPERTY_FILE = "Die Property Datei wurde nicht gefunden oder ist fehlerhaft!";
}
