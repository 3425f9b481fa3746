package com.cg.cgsw.utilities.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Klasse zur Übersetzung von KIM-Fehlernummern.
 * 
 */
public class KimErrorMessagesTranslation {

	/**
	 * Keys are codes as exact strings, so "0100" or " 100" do not match "100". The map is filled
	 * once in the static block and only read afterwards.
	 */
	private static final Map<String, String> errorTranslations = new HashMap<String, String>();

	static {
		errorTranslations.put("-10", "Die empfangene Nachricht ist nicht spezifikationskonform.");
		errorTranslations.put("-20", "Kein Zip-Format.");
		errorTranslations.put("-30", "Inhaltsfehler.");
		errorTranslations.put("-40", "Entschlüsselungsfehler.");
		errorTranslations.put("-50", "Die Nachricht wurde an die falsche Datenannahmestelle geschickt.");
		errorTranslations.put("-60", "Technischer Fehler.");
		errorTranslations.put("100", "Kim-Konfiguration wurde noch nicht abgeschlossen.");
		errorTranslations.put("101", "Nutzer ist nicht valide.");
		errorTranslations.put("102", "Verbindung zum Mail-Server fehlgeschlagen.");
		errorTranslations.put("200", "Versenden der Mail fehlgeschlagen.");
		errorTranslations.put("201", "Fehler beim Versenden der Mail: Passwort inkorrekt.");
		errorTranslations.put("400", "Anhänge für eArztbrief nicht vorhanden.");
		errorTranslations.put("420", "Anhänge für aAu nicht vorhanden.");
		errorTranslations.put("450", "Anhänge für Abrechnung nicht vorhanden.");
		errorTranslations.put("500", "Anhänge für den übergebenen Mail-Typ nicht vorhanden (DMP).");
		errorTranslations.put("9000", "Verbindung zu CGM Connect konnte nicht hergestellt werden.");
		errorTranslations.put("9001", "KIM-Nutzername konnte nicht gefunden werden.");
	}

	/**
	 * Diese Methode ermittelt die deutsche Übersetzung für die angegebene KIM-Fehlernummer.
	 * 
	 * @param errorcode Numerische KIM-Fehlernummer.
	 * @return Deutsche Übersetzung des KIM-Fehlercodes.
	 */
	public static String getErrorTranslation(String errorcode) {
		// Null gets a different text than an unknown code, so the two cases stay distinguishable.
		if (errorcode == null) {
			return "Unbekannter Fehler"; // Fehlercode null abfangen
		}
		String message = errorTranslations.get(errorcode);
		return message != null ? message : "Unbekannter Fehlercode";
	}

	/**
	 * Gibt die Fehlermeldung für einen kombinierten Fehlercode zurück.
	 * 
	 * @param errorCode Der KIM-Fehlercode (oder null, falls nicht vorhanden).
	 * @param errorCodeSmtp Der SMTP-Fehlercode (oder null, falls nicht vorhanden).
	 * @return Eine benutzerfreundliche Fehlermeldung.
	 */
	public static String getCombinedErrorTranslation(String errorCode, String errorCodeSmtp) {
		// The SMTP code is shown only when no KIM code is set or it is "0". Any other KIM code is
		// translated instead, and the SMTP code is dropped.
		if ((errorCodeSmtp != null) && ((errorCode == null) || (errorCode.equals("0")))) {
			return "Versand der KIM-Mail fehlgeschlagen. STMP-Fehlercode: " + errorCodeSmtp;
		}

		// String.valueOf(null) yields "null", which is not a key. A null KIM code with no SMTP
		// code therefore gives "Unbekannter Fehlercode", not "Unbekannter Fehler". A KIM code of
		// "0" gives the same text.
		return getErrorTranslation(String.valueOf(errorCode));
	}

}
