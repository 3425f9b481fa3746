/*
 * German texts for user-facing message dialogs, held as constants in an interface. Interface
 * fields are implicitly public static final, so any class can read them or implement the interface
 * to use them unqualified.
 */
package com.cg.cgsw.utilities.constants;

public interface GlobaleConstantsMessage {

	static final String CONSTRUCTION_POINT = "Hier ist noch Baustelle";

	static final String DATE_SEARCH = "Bitte Datum auswählen";
	static final String PATIENT_NOT_SELECTED = "Wählen Sie bitte einen Patienten aus";
	
	/**
	 * Messagedialog titles
	 */
	static final String WARNING = "Warnung";
	static final String INFO = "Information";

	/**
	 * Messages for the user
	 * 
	 */
	static final String DOC_IS_INCOMPLETE = "Dokumentation ist unvollständig";
	static final String DOC_IS_COMPLETE = "Dokumentation ist vollständig";
	static final String DOC_IS_INCORRECT = "Dokumentation ist fehlerhaft";
	static final String PATIENT_NOT_SAVE = "Patient ist nocht nicht gespeichert";
	static final String DOC_SAVE = "Die Dokumentation wird in dem aktuellen Status gespeichert";
	static final String PREFERENCES_SAVE = "Die Änderungen sind gespeichert. ";
	/**
	 * Begins with a newline so it can be appended to PREFERENCES_SAVE, whose trailing space ends
	 * the first sentence; joined, they form one two-line message.
	 */
	static final String PREFERENCES_UPDATE = "\nUm die neuen Einstellungen zu übernehmen, muss das Programm neu gestartet werden.";
	static final String ERROR = "Fehler";
	/**
	 * Multi-line text built by compile-time concatenation; the rule it states is that the "Bis"
	 * date field must be later than the "Von" date field.
	 */
	static final String RECALL_DATE_ERROR = "Eingabe ist ungültig.\n\n"
			+ "Das Datum in Feld \"Bis\" muss größer dem Datum in Feld \"Von\" sein.\n"
			+ "Bitte geben Sie einen gültigen Wert an.";
	static final String DOC_EDIT = "Möchten Sie die Dokumentation bearbeiten?";
	static final String DOC_OPEN_TITLE = "Dokumentation anzeigen";
	/**
	 * Reads as the end of a sentence, so it needs a preceding subject, such as a patient name, to
	 * form a full message.
	 */
	static final String PATIENT_NOT_FOUND = "wurde im System nicht gefunden.\nMöchten Sie neuen Patient anlegen?";
}
