/*
 * Holds the German texts of the user interface as compile-time String constants: disease names
 * with their codes, field and dialog captions, date and quarter wording, medical category texts
 * and specialty captions. Interface fields are implicitly public, static and final, so the mix of
 * public static final and public final static below changes nothing, and a class may read them
 * qualified or, by implementing the interface, unqualified. Because each value is a constant
 * expression, the compiler copies it into the classes that use it, so changing a text means
 * recompiling those classes too.
 */
package com.cg.cgsw.utilities.constants;

public interface GlobalConstantsGUI {
	/**
	 * Disease names come as a long text and a code, as AB and AB_SHORT; the S-prefixed constants
	 * further down hold the same codes again, so one code can sit in several constants at once, as
	 * "COPD" does in COPD_SHORT, DISEASES_COPD and SCOPD.
	 */
	public static final String AB = "Asthma Bronchiale";
	public static final String AB_SHORT = "AB";
	public static final String ADMIN_DATA = "Administrative Daten";
	public static final String ADRESSE_CITY = "Ort";
	/**
	 * AIS holds the long form, while FROM_AIS, DOCTORDATA_FROM_AIS and PRAXIS_DATA_FROM_AIS
	 * contain the letters AIS inside their own literals, so none of them is derived from AIS or
	 * follows a change to it.
	 */
	public static final String AIS = "Arztinformationssystem";
	public static final String ALL = "Alle";
	public static final String ALL_MODUL = "Alle Module";
	public static final String ANAMNESIS_DATA = "Anamnese- und Befunddaten";
	public static final String ACROBATREADER = "Acrobat Reader";
	public static final String BACKUP = "Datensicherung";
	public static final String BDT = "Behandlungsdaten";
	public static final String BIRTHDAY = "Geburtsdatum";
	public static final String BK = "Brustkrebs";
	public static final String BK_SHORT = "BK";
	public static final String BODY_HEIGHT = "Körpergroße";
	public static final String BODY_WEIGHT = "Körpergewicht";
	public static final String BSNR_OR_IK = "BSNR oder IK-Nummer";
	public static final String BSNR_SHORT = "BSNR/Neben BSNR";
	public static final String BURNER = "Brenner";
	public static final String CARD_READER = "Kartenleser";
	/**
	 * Several pairs hold the same text: CASE_NUMBER and DOC_NUMBER, DATAPOINT_LISTE and
	 * LIST_OF_DATAPOINTS, KVK_LIST and PATH_KVK, PATH_SENDREPORT and SEND_REPORT, PATH_LETTER and
	 * SERIES_LETTER, PHONE and TELEPHONE, PATH_STATISTIC and TEMPLATE_STATISTIC; as interned
	 * constants they are even == to each other, so code comparing a shown text cannot tell which
	 * was meant, and editing one leaves its twin unchanged.
	 */
	public static final String CASE_NUMBER = "Fallnummer";
	public static final String COLORS = "Farbe";
	public static final String COPD = "Chronisch obstruktive Lungenerkrankung";
	public static final String COPD_SHORT = "COPD";
	public static final String CONSTRUCTION_POINT = "Hier ist noch Baustelle";
	public static final String CONDITION_IN_RELATION = "Zuordnungsbedingung";
	public static final String CONTACT_PERSON = "Ansprechpartner";
	public static final String CONTACT_DATA = "Kontaktdaten";
	public static final String COST_UNIT = "Kostenträger";
	public static final String CR = "Chronischer Rückenschmerz";
	/**
	 * Captions for the encryption settings: the archive kind, then the texts for an encrypted data
	 * medium, an encrypted diskette and encrypted e-mail.
	 */
	public static final String CRYPTO = "Krypto";
	public static final String CRYPTO_ARCHIV = "Archivart";
	public static final String CRYPTO_DATA_MEDIUM = "Datenträger verschlüsselt";
	public static final String CRYPTO_FLOPY_DISK = "Diskette verschlüsselt";
	public static final String CRYPTO_EMAIL = "E-Mail verschlüsselt";
	/**
	 * Captions around data acceptance points: their name, e-mail address, list, creation and
	 * deletion.
	 */
	public static final String DATAPOINT = "Datenannahmestellen";
	public static final String DATAPOINT_NAME = "Name der Datenstelle";
	public static final String DATAPOINT_EMAIL = "E-Mail der Datenstelle";
	public static final String DATAPOINT_LISTE = "Liste der bereits zugeordneten Datenannahmestellen";
	public static final String DATAPOINT_NEW = "Neue Datanstelle";
	public static final String DATAPOINT_DELETE = "Datenstelle löschen";
	public static final String DEPARTAMENT = "Fachbereich";
	public static final String DOCTOR = "Arzt";
	public static final String DOCTOR_BASEDATA = "Arztstammdaten";
	public static final String DOCTOR_DATA = "Arztdaten";
	public static final String DOCTOR_NEW = "Arzt anlegen";
	public static final String DOCTORDATA_FROM_AIS = "Arztdaten aus AIS";
	public static final String DOC_NUMBER = "Fallnummer";
	public static final String DOC_ID = "Dokument Nr.";
	/**
	 * DOC_TYPS is a literal that equals DOC_FIRST + SPECIAL_CHARACTER + DOC_LAST, that is "ED" +
	 * "/" + "VD", but it is not built from them, so changing either short text leaves it
	 * unchanged.
	 */
	public static final String DOC_TYPS = "ED/VD";
	public static final String DOC_FIRST = "ED";
	public static final String DOC_LAST = "VD";
	public static final String DOCS_HISTORY = "Dokumentationshistorie";
	public static final String DOCS_STATISTIC = "Dokumentationsstatistik";
	/**
	 * The three statistic states are lower-case words, unlike most captions here, so comparing
	 * them with a capitalised text needs equalsIgnoreCase.
	 */
	public static final String DOCS_STATISTIC_SEND = "versendet";
	public static final String DOCS_STATISTIC_CREATE = "angelegt";
	public static final String DOCS_STATISTIC_FULL = "vollständig";
	public static final String DOC_STATUS = "Status der aktuellen Dokumentation";
	public static final String DATE_CREATE = "Erstellt am";
	public static final String DATE_FROM = "Von";
	public static final String DATE_TO = "Bis";
	public static final String DATELESS = "Ohne Datum";
	public static final String DELETE = "Löschen";
	public static final String DE = "Depression";
	public static final String DEMO = "DEMO";
	public static final String DEFAULT_RESTORE = "Standard";
	public static final String DISCHARGE_DATE = "Datum des Austritts";
	public static final String DISEASES = "Begleiterkrankungen";
	/**
	 * Accompanying diseases as one set of choices; several texts match other constants, such as
	 * DISEASES_DM with DM and DISEASES_AB with AB, and DISEASES_Neither holds the text for none of
	 * them.
	 */
	public static final String DISEASES_HYTERTONY = "Arterielle Hypertonie";
	public static final String DISEASES_LIPOMETABOLISM = "Fettstoffwechselstörung";
	public static final String DISEASES_DM = "Diabetes mellitus";
	public static final String DISEASES_KHK = "KHK";
	public static final String DISEASES_AVK = "AVK";
	public static final String DISEASES_COPD = "COPD";
	public static final String DISEASES_AB = "Asthma Bronchiale";
	public static final String DISEASES_APOPLEXY = "Schlaganfall";
	public static final String DISEASES_INSUFFICIENCY = "Chronische Herzinsuffizienz";
	public static final String DISEASES_Neither = "Keine der genannten Erkrankungen";
	public static final String DM = "Diabetes mellitus";
	/**
	 * DMI and DMII hold the long type names, while DMI_SHORT and DMII_SHORT hold the codes "DMI"
	 * and "DMII"; the constant named DMI does not hold the text "DMI".
	 */
	public static final String DMI = "Diabetes mellitus Typ I";
	public static final String DMII = "Diabetes mellitus Typ II";
	public static final String DPASS = "Gesundheits-Pass Diabetes";
	public static final String DMI_SHORT = "DMI";	
	public static final String DMII_SHORT = "DMII";
	public static final String DOCUMENTATION = "Dokumentation";
	public static final String DOCUMENTATION_NUMBER_SHORT = "Dok.Nr.";
	public static final String DOCUMENTATION_LAST_DATE = "Letzte Dokumentation";
	public static final String FAULTY = "Fehlerhaft";
	public static final String FAULTLESS = "Fehlerfrei";
	public static final String FAX = "Fax";
	public static final String FAX_NUMBER = "Faxnummer";
	/**
	 * Gender is kept as a one-letter code and a full word each for female and male; String.equals
	 * is case-sensitive, so "W" does not match FEMALE_SHORT.
	 */
	public final static String FEMALE_SHORT = "w";
	public final static String FEMALE_LONG = "weiblich";
	public static final String FINISH = "Abschluss";
	public static final String FROM_AIS = "aus AIS";	
	/**
	 * Three foot status results: not examined, abnormal and normal.
	 */
	public static final String FOOT_STATUS_NOT_TESTED= "Nicht erhoben";
	public static final String FOOT_STATUS_NOT_NORM = "Auffällig";
	public static final String FOOT_STATUS_NORM = "Unauffällig";
	public static final String GENDER = "Geschlecht";
	public static final String EXPORT = "Export";
	public static final String EMAIL = "E-Mail";
	public static final String EMPTY = "";
	public static final String ENTRY_DATE = "Datum des Eintritts";
	public static final String EXTERNAL_SOFTWARE = "Externe Software";
	public static final String EXIT = "Schließen";
	public static final String EXTENSION = "Zusatz";
	/**
	 * Icon sizes are texts such as "16 x 16", not numbers; getting a pixel count back means
	 * splitting at " x " and parsing, which gives 16 for ICON_16.
	 */
	public static final String ICON_16 = "16 x 16";
	public static final String ICON_24 = "24 x 24";
	public static final String ICON_32 = "32 x 32";
	public static final String INACTIV = "Inaktiv";
	public static final String INFORMATION = "Information";
	public static final String INCOMPLETE = "Unvollständig";
	public static final String IMPORT = "Import";
	public static final String INSURANCE_DATA = "Versicherungsdaten";
	public static final String INSURANCE_NUMBER = "Versichertennummer";
	public static final String INSURANCE = "Krankenkasse";
	public static final String INSURANCE_CARD = "VKNR/WOP";
	public static final String IK = "IK";
	public static final String IK_NUMBER = "IK-Nummer";
	public static final String HB1AC = "HbA1c - Wert"; 
	public static final String HELP = "Hilfe";
	public static final String HI = "Herzinsuffizienz";	
	public static final String HOSPITAL = "Krankenhaus";
	public static final String KBV_DATA = "KBV - Daten";
	public static final String KBV_BASEDATA = "KBV-Stammdateien";
	public static final String KBV = "KBV";
	public static final String KV_AREA = "KV-Bereich";
	public static final String KV_OLD = "Bisherige KV-Nr";
	public static final String KVK_LIST = "KVK Liste";
	public static final String KHK = "Koronare Herzkrankheit";
	public static final String KHK_SHORT = "KHK";
	public final static String HARDWARE = "Geräte";
	public static final String HEADER_DATA = "Kopfdaten";
	public static final String HOTLINE = "Hotline";
	public static final String LANR = "LANR";
	/**
	 * The nine-digit length lives only in the caption text; nothing in this interface checks a
	 * number's length.
	 */
	public static final String LANR_SIZE = "LANR (9-stellig)";
	public static final String LATER_SEQUENCE = "Spätfolgen";
	public static final String LIST_OF_DATAPOINTS = "Liste der bereits zugeordneten Datenannahmestellen";
	public static final String LICENCE = "Lizenz";
	public static final String LICENCE_DATA = "Lizenzdaten";
	public static final String LICENCE_TYP = "Lizenzart";
	public static final String LICENCE_NUMBER = "Lizenznummer";
	public static final String LICENCE_KEY = "Lizenzschlüssel";
	public static final String LICENCE_OWNER = "Lizenznehmer";
	public static final String LICENCE_STATUS = "Lizenzstatus";
	public static final String LICENCE_ACTIVATE = "Neuen Lizenzschlüssel aktivieren";
	public static final String LIMITLESS = "Unbegrenzt";
	public final static String MALE_SHORT = "m";
	public final static String MALE_LONG = "männlich";
	public final static String MANUAL = "Manuell";	
	public static final String MEDICINE = "Medikamente";
	public static final String MEDICINE_PERMANENT = "Dauermedikamente";
	public final static String MICROSOFTWORD = "Microsoft Word";
	public static final String MULTIMORBID = "Multimorbid";
	public static final String MODUL = "Module";
	public static final String NAME = "Name";
	public static final String NAME_LAST_FIRST = "Name, Vorname";
	public static final String NAME_FIRST = "Vorname";
	public static final String NAME_LAST = "Nachname";
	public static final String NAME_ADD = "Zusatzname";
	public static final String NEW_CREATE ="Neu anlegen";
	public final static String NERO = "Nero";
	public static final String NO = "Nein";
	public static final String OTHER = "andere";
	public static final String OST = "Osteoporose";
	public static final String ORG_TYP = "Praxistyp";
	public final static String OVER_DATA =  "Indikationsübergreifende Daten";
	public final static String OVER_MODULE =  "Indikationsübergreifend";
	public final static String PACKING_LIST_CREATE = "Versandliste erstellen";
	/**
	 * PATH and the PATH_ texts after it are captions for path entries, while PATH_UPDATE is itself
	 * a directory path: each doubled backslash in Java source is one backslash, so its value holds
	 * two single backslashes and, unlike DmpParameter.Default_Install_Path, none at the end.
	 */
	public static final String PATH = "Pfadeingaben";
	public static final String PATH_KVK = "KVK Liste";
	public static final String PATH_RECALL = "Recall Liste";
	public static final String PATH_SENDREPORT = "Versandbericht";
	public static final String PATH_LETTER = "Serienbrief";
	public static final String PATH_PROTOCOL = "Vorlage protokoll";
	public static final String PATH_STATISTIC = "Vorlage Statistik";
	public static final String PATH_UPDATE = "D:\\Update\\DMP-Assist";
	public static final String PATIENT_BASEDATA = "Patientenstammdaten";
	public static final String PATIENT_DATA = "Patientendaten";
	public static final String PATIENT = "Patient";
	/**
	 * The two sides of a patient merge: the patient who remains and the patient to be deleted.
	 */
	public static final String PATIENT_FOR_CREATE = "Verbleibender Patient";
	public static final String PATIENT_FOR_DELETE = "Zu löschender Patient";
	public static final String PATIENT_NEW = "Neue erstellen";
	public static final String PATIENT_JOIN = "Zusammenführen";
	public static final String PATIENTS_FOR_JOIN = "Patientenzusammenführung";
	public static final String PATIENTDATA_OF_CARD = "Daten der Chipkarte";
	public static final String PATIENT_EXSTISTING = "Vorhandene Patienten";
	public static final String PATIENT_NAME = "Name";
	public static final String PATIENT_NUMBER = "Patientennummer";
	public static final String PATIENT_NUMBER_SHORT = "Pat.Nr.";
	public static final String PATIENT_DUE = "Fällige Patienten";
	public static final String PATIENT_OVERDUE = "überfällige Patienten";
	public static final String PATIENT_REGISTRATION_DATA = "Anlagedatum";
	public static final String PERSON_FIRSTNAME = "Vorname";
	public static final String PERSON_LASTNAME = "Nachname";	
	public static final String PHONE = "Telefon";
	public static final String PHONE_NUMBER = "Telefonnummer";
	public static final String POST_DATA = "Postanschrift";
	public static final String POST_BOX_ZIP = "Postfach, PLZ";
	public static final String PRACTICE_NEW = "Praxis anlegen";
	public static final String PRAXIS = "Praxis";
	public static final String PRACTICE_AIS = "Praxisverwaltungssoftware";
	public static final String PRAXIS_BASEDATA = "Praxisstammdaten";
	public static final String PRAXIS_DATA = "Praxisdaten";
	public static final String PRAXIS_DATA_FROM_AIS = "Praxisdaten aus AIS";
	public static final String PRAXIS_NAME = "Praxisname";
	public static final String PRAXIS_NEWS = "Praxis aktuell";
	public static final String PRAXIS_TYP = "Praxisart";
	public static final String PREFERENCE = "Systemeinstellungen";
	public static final String PREFERENCE_TASK = "Konfiguration der Taskleiste und Icons";
	public static final String PRINTER = "Drucker";
	public static final String PRINT = "Drucken";
	public final static String PRODUCER = "Hersteller";
	public final static String PRODUCT_VENDOR = "Beispielsoft Vertriebs GmbH";
	public static final String PROTOCOLS = "Protokolle";	
	public final static String REGISTER_OF = "Einschreibung wegen";
	public final static String REGISTER_TO = "Einschreiben";
	public final static String REGISTER_PATIENT = "Patient einschreiben";
	public final static String REGISTRATION_STATISTIC = "Teilnahmestatistik";
	public final static String REGISTRATION_MODULE = "DMP-Teilnahme";
	public final static String REGISTRATION_DATA = "Programmteilnahme";
	public final static String RECALL = "Recall-Liste";
	public final static String RECALL_OPTION = "Recall-Liste für";
	public final static String RECALL_DATE = "Recall Termine";
	public final static String RA = "Rheumatoide Arthritis";
	public static final String SALUTATION = "Anrede";
	public final static String SERUM_MG = "mg/dt";
	public final static String SERUM_MM = "\u00b5mol/l";
	/**
	 * SERUM_NOT is lower case, so it differs from NOT_DEFINITE ("Nicht bestimmt") under equals but
	 * matches it under equalsIgnoreCase.
	 */
	public final static String SERUM_NOT = "nicht bestimmt";
	public final static String SERUM = "Serum Kreatinin";
	public static final String SETTLED_DAY = "Fälliger Termin";
	public static final String SETTLEMENT = "Abrechnungsbereich";
	/**
	 * The S-prefixed constants hold bare codes and repeat the _SHORT values, as SDMI with
	 * DMI_SHORT or SKHK with KHK_SHORT; for HI, DE, CR, RA and OST the unprefixed constant holds
	 * the long name and only SHI, SDE, SCR, SRA and SOST hold the code, so HI is
	 * "Herzinsuffizienz" but SHI is "HI". SDDA has no longer counterpart among these constants.
	 */
	public static final String SDDA = "SDDA";
	public static final String SDMI = "DMI";
	public static final String SDMII = "DMII";
	public static final String SBK = "BK";
	public static final String SKHK = "KHK";
	public static final String SAB = "AB";
	public static final String SHI = "HI";
	public static final String SDE = "DE";
	public static final String SCR = "CR";
	public static final String SRA = "RA";
	public static final String SOST = "OST";	
	public final static String SEND_ASSIST = "Versandassistent";
	public final static String SCOPD = "COPD";
	public static final String SINGLE_DOC = "Einzelne Dokumente";
	public static final String SINGLE_MODUL = "Einzelne Module";
	public static final String SMOKER = "Raucher";
	public static final String SHOW = "Anzeigen";
	public static final String SHORT_NAME = "Kürzel";
	/**
	 * SOFTWARE_TITLE_WARNING and SOFTWARE_INFO both start with the title, but only SOFTWARE_INFO
	 * is built from SOFTWARE_TITLE, so a new title needs the warning literal edited as well.
	 */
	public static final String SOFTWARE_TITLE = "CGM DMP-ASSIST";
	public static final String SOFTWARE_TITLE_WARNING = "CGM DMP-ASSIST Warnhinweis";
	/**
	 * Joining two constants is still a constant expression, so this value is fixed at compile
	 * time: "Info über " followed by the whole title text.
	 */
	public static final String SOFTWARE_INFO = "Info über " + SOFTWARE_TITLE;
	public static final String STATISTIC = "Statistik";
	public static final String STATISTIC_YEAR = "Jahresstatistik";
	public final static String STATISTIC_ALL = "Verlaufsstatistik";
	public static final String SEND = "Versenden";
	public static final String SEND_NO = "Nicht versendet";
	public static final String SEND_YES = "Versendet";
	public static final String SEND_OPTIONS = "Versandoptionen";
	public static final String SEND_PACKAGE = "Versandpakete";
	public static final String SEND_REPORT = "Versandbericht";
	public static final String SERIES_LETTER = "Serienbrief";
	/**
	 * Symbols rather than words: a slash and two pairs of angle marks.
	 */
	public static final String SPECIAL_CHARACTER ="/";
	public static final String SPECIAL_CHARACTER_BACK ="<<";
	public static final String SPECIAL_CHARACTER_NEXT =">>";	
	public final static String SOFTWARE = "Software";
	public final static String STATUS = "Status";
	public final static String SUPPORT = "Regionaler Systembetreuer";
	public static final String TAKEOVER_DATA = "Übernehmen";
	public static final String TAKEOVER_ALL_DATA = "Alle übernehmen";
	public final static String TASK_OPTION = "Konfiguration der Taskleiste";
	public static final String TELEPHONE ="Telefon";
	public static final String TEMPLATE = "Vorlagen";	
	public static final String TEMPLATE_PROTOCOL = "Vorlage Protokoll";
	public static final String TEMPLATE_STATISTIC = "Vorlage Statistik";
	public static final String TEST_VIEW = "Test-Dialog";
	public static final String TIME_OPTION = "Wiedervorstellungstermin";
	public static final String TITLE = "Title";
	/**
	 * Three separate full stops, not the single ellipsis character, so the text is three
	 * characters long.
	 */
	public static final String TREE_POINT = "...";
	public static final String UPDATE = "Update";
	public static final String USER_ADMINISTRATION = "Benutzerverwaltung";
	public static final String USER_NEW_REGISTRATION = "Neue Registrierung";
	/**
	 * Ends with a space, so appending a name needs no separator: with PRAXIS appended the text
	 * reads "Benutzer registrieren für Praxis".
	 */
	public static final String USER_REGISTRATION_FOR_PRACTICE = "Benutzer registrieren für ";
	public static final String USER_REGISTRATION = "Registrieren";
	public static final String USER_NAME = "Benutzername";
	/**
	 * Only the caption of the password field; no password is held here.
	 */
	public static final String USER_PSWD = "Kennwort";
	public static final String USER_LOGIN = "Anmelden";
	public static final String USER_LOG = "Für die Anmeldung geben Sie bitte Ihren Benutzernamen und das Kennwort ein.";
	public static final String WEIGHT = "Gewicht";
	public static final String WELCOME = "Willkommen zu DMP-Assist";
	public static final String WORKSTATION = "Arbeitsplatz";
	public static final String VALID = "Gültig bis";
	public static final String VERSION = "Version";
	public static final String YES = "Ja";
	
	/**
	 * Month names in calendar order as separate constants; nothing here maps a month number to its
	 * name, and any such lookup must keep JANUAR first and DECEMBER twelfth.
	 */
	public static final String JANUAR = "Januar";
	public static final String FEBRUARY = "Ferbuar";
	public static final String MARCH = "März";
	public static final String APRIL = "April";
	public static final String MAY = "Mai";
	public static final String JUNE = "Juni";
	public static final String JULY = "Juli";
	public static final String AUGUST = "August";
	public static final String SEPTEMBER = "September";
	public static final String OCTOBER = "Oktober";
	public static final String NOVEMDER = "November";
	public static final String DECEMBER = "Dezember";
		
	/**
	 * Two wordings for relative periods: every LAST_ and CURRENT_ text is a phrase with an
	 * article, the NEXT_ and BACK_ texts have none except NEXT_YEAR, and SNEXT_YEAR and SBACK_YEAR
	 * give the year forms without one.
	 */
	public static final String LAST_MONTH = "Der letzte Monat";
	public static final String CURRENT_MONTH = "Der aktuelle Monat";
	public static final String NEXT_MONTH = "Nächster Monat";
	public static final String BACK_MONTH = "Vorheriger Monat";
	public static final String LAST_QUARTER = "Das letzte Quartal";
	public static final String CURRENT_QUARTER = "Das aktuelle Quartal";
	public static final String NEXT_QUARTER = "Nächstes Quartal";
	public static final String BACK_QUARTER = "Vorheriges Quartal";
	public static final String LAST_YEAR = "Das letzte Jahr";
	public static final String CURRENT_YEAR = "Das aktuelle Jahr";
	public static final String NEXT_YEAR = "Das nächste Jahr";
	public static final String SNEXT_YEAR = "Nächstes Jahr";
	public static final String SBACK_YEAR = "Vorheriges Jahr";
	/**
	 * A class that implements this interface sees YEAR as this String caption, so the int version
	 * year must be written there as ApplicationVersion.YEAR.
	 */
	public static final String YEAR = "Jahr";
	/**
	 * Two quarter notations: QUARTER_I to QUARTER_IV are short Roman codes, Q1 to Q4 longer texts;
	 * both are Strings and unrelated to the Quarter enum used for the application version.
	 */
	public static final String QUARTER_I = "QI";
	public static final String QUARTER_II = "QII";
	public static final String QUARTER_III = "QIII";
	public static final String QUARTER_IV = "QIV";
	public static final String Q1 = "I Quartal";
	public static final String Q2 = "II Quartal";
	public static final String Q3 = "III Quartal";
	public static final String Q4 = "IV Quartal";
	/**
	 * CREATE and DATE_CREATE are two different captions for a creation date.
	 */
	public static final String CREATE = "Angelegt am";
	
	/**
	 * Names of three diabetic late complications.
	 */
	public static final String NEROPATHY = "Diabetische Neuropathie";
	public static final String RETONIPATHY = "Diabetische Retinopathie";
	public static final String NEPHROPATHY = "Diabetische Nephropathie";
	
	/**
	 * Captions for the two foot wound grading schemes whose grade texts follow.
	 */
	public static final String GRAD_WAGNER = "Grad nach Wagner";
	public static final String GRAD_ARMSTRONG = "Grad nach Armstrong";

	/**
	 * Each Wagner and Armstrong text begins with its grade and then " - ", so the first character
	 * gives the grade, as '3' for WAGNER_3 or 'C' for ARMSTRONG_C.
	 */
	public static final String WAGNER_0 = "0 - Prä- oder postulcerative Läsion";
	public static final String WAGNER_1 = "1 - Oberflächliche Wunde";
	public static final String WAGNER_2 = "2 - Wunde bis zur Ebene von Sehne oder Kapsel";
	public static final String WAGNER_3 = "3 - Wunde bis zur Ebene von Knochen oder Gelenk";
	public static final String WAGNER_4 = "4 - Nekrose von Fußteilen";
	public static final String WAGNER_5 = "5 - Nekrose des gesamten Fußes";

	public static final String ARMSTRONG_A = "A - ";
	public static final String ARMSTRONG_B = "B - Mit Infektion";
	public static final String ARMSTRONG_C = "C - Mit Ischämie";
	public static final String ARMSTRONG_D = "D - Mit Infektion und Ischämie";
	
	/**
	 * Medication class captions; MEDICATION_OTHER and MEDICATION_OTHER_OLD hold two different
	 * texts, so a comparison must pick the right one.
	 */
	public static final String INSULIN = "Insulin oder Insulin-Analoga";	
	public static final String TBAG = "Thrombozytenaggregationshemmer";
	public static final String BB = "Betablocker";
	public static final String ACE = "ACE - Hemmer";
	public static final String HMG = "HMG-CoA-Reduktase-Hemmer";
	public static final String MEDICATION_OTHER = "Thiaziddiuretika, einschließlich Chlorthalidon";
	public static final String MEDICATION_OTHER_OLD= "Sonstige antihypertensive Medikation";
	
	/**
	 * Pairs of opposite choices: typical or atypical, and determined or not.
	 */
	public static final String TYPICAL = "Typisch";
	public static final String ATYPICAL = "Atypisch";
	
	public static final String DEFINITE = "Bestimmt";
	public static final String NOT_DEFINITE = "Nicht bestimmt";
	
	/**
	 * Interval captions for every quarter and every second quarter.
	 */
	public static final String ANY_QUARTER = "Jedes Quartal";
	public static final String ANY_TWO_QUARTER = "Jedes zweite Quartal";
	

	/**
	 * Event captions: heart attack and another form of acute coronary syndrome.
	 */
	public static final String INFARCT = "Herzinfarkt";
	public static final String OTHER_SYNDROM = "Andere Form des akuten Koronarsyndroms";

	/**
	 * Two texts for why no training took place: not possible at present, or none recommended at
	 * the last documentation.
	 */
	public static final String NOT_POSSIBLE = "War aktuell nicht möglich";
	public static final String NOT_TRAINIG = "Bei letzter Dokumentation keine Schulung empfohlen";
	
	/**
	 * Captions for data transfer and the font settings, with PREVIEW as the sample text.
	 */
	public static final String DATA_TRANSIT = "Datenübernahme";
	public static final String EFFECT = "Effekte";
	public static final String SIZE = "Größe";
	public static final String EXAMPLE = "Beispiel";
	public static final String PREVIEW = "Hier ist ein Beispieltext";
	public static final String SAVE = "Speichern";
	public static final String ITALIC = "Kursiv";
	public static final String BOLD = "Fett";
	public static final String FONT = "Schriftart";
	
	/** Fachbereich Kardiologie - 10. */
	public static final String CARDIOLOGY = "Kardiologie - 10";
	/** Fachbereich Dermatologie - 11. */
	public static final String DERMATOLOGY = "Dermatologie - 11";
	/** Fachbereich Diabetologie - 53. */
	public static final String DIABETOLOGY = "Diabetologie - 53";
	/** Fachbereich Endokrinologie - 64. */
	public static final String ENDOCRINOLOGY = "Endokrinologie - 64";
	/** Fachbereich HNO - 88. */
	public static final String ENT = "HNO - 88";
	/** Fachbereich Gynäkologie - 23. */
	public static final String GYNECOLOGY = "Gynäkologie - 23";
	/** Fachbereich Allgemeinmedizin - 12. */
	public static final String HUMANMEDICINE = "Allgemeinmedizin - 12";
	/** Fachbereich Innere Medizin - 89. */
	public static final String INTERNIST = "Innere Medizin - 89";
	/** Fachbereich Onkologie - 08. */
	public static final String ONCOLOGY = "Onkologie - 08";
	/** Fachbereich Pädiatrie - 72. */
	public static final String PEDIATRICS = "Pädiatrie - 72";
	/** Fachbereich Pulmologie - 94. */
	public static final String PULMOLOGY = "Pulmologie - 94";
	
}
