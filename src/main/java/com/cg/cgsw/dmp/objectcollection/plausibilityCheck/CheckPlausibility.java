/*
 * Plausibility rules for form fields. Each check takes the raw text or checkbox states of one
 * field, or of a group of related fields, and returns an EPlausibilityState of SUCCESS,
 * ERROR_FORMAT or ERROR_VALUE; a few return null for an empty value. The checks are grouped into
 * nested panel classes, each created once as a static field and handed out by static getters, and
 * none of the panels holds fields of its own. Numeric checks either call standartPlausi or
 * normalise a decimal comma to a dot themselves, and date checks use parseDate, checkDate and
 * difference, falling back to SystemDate when no signature date is given. Many methods take no
 * input and return SUCCESS outright, so only the methods that read their arguments constrain the
 * form.
 */
package com.cg.cgsw.dmp.objectcollection.plausibilityCheck;

import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.utilities.date.SystemDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

/**
 * Helperklasse zur überprüfung einiger Eingabefelder auf Plausibilitäten
 */
public class CheckPlausibility {

	/**
	 * Each panel object below is created once when the class loads and is returned to every caller
	 * through the static getters. The nested panel classes declare no fields, so one shared
	 * instance carries no state from one check to the next.
	 */
	private static final AdminDataPannel adminData = new AdminDataPannel();

	private static final AnamnesisAllPannel anamnesisAll = new AnamnesisAllPannel();

	private static final TheraphyPlanAllPannel theraphyAll = new TheraphyPlanAllPannel();

	private static final EndAllPannel endAll = new EndAllPannel();

	private static final AnamnesisDm1Pannel anamnesisDm1 = new AnamnesisDm1Pannel();

	private static final EventDm1Pannel eventDm1 = new EventDm1Pannel();

	private static final EducationDm1Pannel educationDm1 = new EducationDm1Pannel();

	private static final TheraphyPlanDm1Pannel theraphyDm1 = new TheraphyPlanDm1Pannel();

	private static final MedicamentDm1Pannel medicamentDm1 = new MedicamentDm1Pannel();

	private static final AnamnesisCopdPannel anamnesisCopd = new AnamnesisCopdPannel();

	private static final EventCopdPannel eventCopd = new EventCopdPannel();

	private static final EducationCopdPannel educationCopd = new EducationCopdPannel();

	private static final TheraphyPlanCopdPannel therapyCopd = new TheraphyPlanCopdPannel();

	private static final MedicamentCopdPannel medicamentCopd = new MedicamentCopdPannel();

	private static final AnamnesisAbPanel anamnesisAb = new AnamnesisAbPanel();

	private static final EventAbPanel eventAb = new EventAbPanel();

	private static final EducationAbPanel educationAb = new EducationAbPanel();

	private static final TheraphyPlanAbPanel therapyAb = new TheraphyPlanAbPanel();

	private static final MedicamentAbPanel medicamentAb = new MedicamentAbPanel();

	private static final AnamnesisKhkPanel anamnesisKhk = new AnamnesisKhkPanel();

	private static final EventKhkPanel eventKhk = new EventKhkPanel();

	private static final EducationKhkPanel educationKhk = new EducationKhkPanel();

	private static final TheraphyPlanKhkPanel therapyKhk = new TheraphyPlanKhkPanel();

	private static final MedicamentKhkPanel medicamentKhk = new MedicamentKhkPanel();

	private static final AnamnesisHiPanel anamnesisHi = new AnamnesisHiPanel();

	private static final EventHiPanel eventHi = new EventHiPanel();

	private static final EducationHiPanel educationHi = new EducationHiPanel();

	private static final TheraphyPlanHiPanel therapyHi = new TheraphyPlanHiPanel();

	private static final MedicamentHiPanel medicamentHi = new MedicamentHiPanel();

	private static final AnamnesisDePanel anamnesisDe = new AnamnesisDePanel();

	private static final EducationDePanel educationDe = new EducationDePanel();

	private static final MedicamentDePanel medicamentDe = new MedicamentDePanel();

	private static final TherapyDePanel therapyDe = new TherapyDePanel();

	private static final EventCrPanel eventCr = new EventCrPanel();

	private static final MedicamentCrPanel medicamentCr = new MedicamentCrPanel();

	private static final EducationCrPanel educationCr = new EducationCrPanel();

	private static final OtherTherapyCrPanel otherTherapyCr = new OtherTherapyCrPanel();

	private static final AnamnesisRaPanel anamnesisRa = new AnamnesisRaPanel();

	private static final EducationRaPanel educationRa = new EducationRaPanel();

	private static final MedicamentOtherRaPanel medicamentOtherRa = new MedicamentOtherRaPanel();

	private static final AnamnesisOstPanel anamnesisOst = new AnamnesisOstPanel();

	private static final EducationOstPanel educationOst = new EducationOstPanel();

	private static final MedicamentOstPanel medicamentOst = new MedicamentOstPanel();

	private static final OtherTherapyOstPanel otherTherapyOst = new OtherTherapyOstPanel();

	private static final AnamnesisBkPanel anamnesisBk = new AnamnesisBkPanel();

	private static final CurrentStateBkPanel currentStateBk = new CurrentStateBkPanel();

	private static final AjuvantTreatmentBkPanel ajuvantTreatmentBk = new AjuvantTreatmentBkPanel();

	private static final TheraphyBkPanel therapyBk = new TheraphyBkPanel();

	private static final TherapyMetastasisBkPanel therapyMetastasisBk = new TherapyMetastasisBkPanel();

	private static final ConsultingBkPanel consultingBk = new ConsultingBkPanel();

	private static final TherapyStateBkVdPanel therapyStateBkVd = new TherapyStateBkVdPanel();

	private static final EventsBkVdPanel eventsBkVd = new EventsBkVdPanel();

	private static final TherapyBkVdPanel therapyBkVd = new TherapyBkVdPanel();

	private static final ConsultingBkVdPanel consultingBkVd = new ConsultingBkVdPanel();

	private static final AnamnesisDm2Panel anamnesisDm2 = new AnamnesisDm2Panel();

	private static final EventDm2Panel eventDm2 = new EventDm2Panel();

	private static final EducationDm2Panel educationDm2 = new EducationDm2Panel();

	private static final TheraphyPlanDm2Panel therapyDm2 = new TheraphyPlanDm2Panel();

	private static final MedicamentDm2Panel medicamentDm2 = new MedicamentDm2Panel();


	/**
	 * Result of every panel check. SUCCESS means the input passes, ERROR_FORMAT that it could not
	 * be read in the expected shape, and ERROR_VALUE that it was read but lies outside the allowed
	 * range or contradicts another field. Several checks return null instead of a constant for
	 * empty input, so callers must treat null as a further outcome.
	 */
	public static enum EPlausibilityState {

		SUCCESS(0), ERROR_FORMAT(1), ERROR_VALUE(2);

		/**
		 * Numeric code 0, 1 or 2 in declaration order, exposed through getType for callers that
		 * store or compare the result as a number.
		 */
		private int type;

		public int getType() {
			return this.type;
		}

		private EPlausibilityState(int type) {
			this.type = type;
		}

	}


	/**
	 * Static accessors return the shared panel instances created above, so each call yields the
	 * same object.
	 */
	public static AdminDataPannel getAdminData() {
		return adminData;
	}

	public static AnamnesisAllPannel getAnamnesisAll() {
		return anamnesisAll;
	}

	public static AnamnesisDm1Pannel getAnamnesisDm1() {
		return anamnesisDm1;
	}

	public static EventDm1Pannel getEventDm1() {
		return eventDm1;
	}

	public static EducationDm1Pannel getEducationDm1() {
		return educationDm1;
	}

	public static TheraphyPlanAllPannel getTheraphyAll() {
		return theraphyAll;
	}

	public static TheraphyPlanDm1Pannel getTheraphyDm1() {
		return theraphyDm1;
	}

	public static MedicamentDm1Pannel getMedicamentDm1() {
		return medicamentDm1;
	}

	public static EndAllPannel getEndAll() {
		return endAll;
	}

	public static AnamnesisCopdPannel getAnamnesisCopd() {
		return anamnesisCopd;
	}

	public static EventCopdPannel getEventCopd() {
		return eventCopd;
	}

	public static EducationCopdPannel getEducationCopd() {
		return educationCopd;
	}

	public static TheraphyPlanCopdPannel getTherapyCopd() {
		return therapyCopd;
	}

	public static MedicamentCopdPannel getMedicamentCopd() {
		return medicamentCopd;
	}

	public static AnamnesisAbPanel getAnamnesisAb() {
		return anamnesisAb;
	}

	public static EventAbPanel getEventAb() {
		return eventAb;
	}

	public static EducationAbPanel getEducationAb() {
		return educationAb;
	}

	public static TheraphyPlanAbPanel getTherapyAb() {
		return therapyAb;
	}

	public static MedicamentAbPanel getMedicamentAb() {
		return medicamentAb;
	}

	public static AnamnesisKhkPanel getAnamnesisKhk() {
		return anamnesisKhk;
	}

	public static EventKhkPanel getEventKhk() {
		return eventKhk;
	}

	public static EducationKhkPanel getEducationKhk() {
		return educationKhk;
	}

	public static TheraphyPlanKhkPanel getTherapyKhk() {
		return therapyKhk;
	}

	public static MedicamentKhkPanel getMedicamentKhk() {
		return medicamentKhk;
	}

	public static AnamnesisBkPanel getAnamnesisBk() {
		return anamnesisBk;
	}

	public static CurrentStateBkPanel getCurrentStateBk() {
		return currentStateBk;
	}

	public static AjuvantTreatmentBkPanel getAjuvantTreatmentBk() {
		return ajuvantTreatmentBk;
	}

	public static TheraphyBkPanel getTherapyBk() {
		return therapyBk;
	}

	public static TherapyMetastasisBkPanel getTherapyMetastasisBk() {
		return therapyMetastasisBk;
	}

	public static ConsultingBkPanel getConsultingBk() {
		return consultingBk;
	}

	public static AnamnesisDm2Panel getAnamnesisDm2() {
		return anamnesisDm2;
	}

	public static EventDm2Panel getEventDm2() {
		return eventDm2;
	}

	public static EducationDm2Panel getEducationDm2() {
		return educationDm2;
	}

	public static TheraphyPlanDm2Panel getTherapyDm2() {
		return therapyDm2;
	}

	public static MedicamentDm2Panel getMedicamentDm2() {
		return medicamentDm2;
	}

	public static TherapyStateBkVdPanel getTherapyStateBkVd() {
		return therapyStateBkVd;
	}

	public static EventsBkVdPanel getEventsBkVd() {
		return eventsBkVd;
	}

	public static TherapyBkVdPanel getTherapyBkVd() {
		return therapyBkVd;
	}

	public static ConsultingBkVdPanel getConsultingBkVd() {
		return consultingBkVd;
	}

	public static MedicamentCrPanel getMedicamentCr() {
		return medicamentCr;
	}

	/**
	 * Parst ein String zu einem Date Object
	 * 
	 * @param date
	 *            Datum in dd.MM.yyyy, yyyy-MM-dd oder nur Jahr (yyyy)
	 * @return Date
	 * @throws IllegalArgumentException
	 *             wenn das Datum in keinem der Formate vorliegt
	 */
	public static Date parseDate(String date) throws IllegalArgumentException {

		// A four-character argument is taken as a bare year: the year text yyyy becomes 01.01.yyyy
		// and maps to the first of January. Any other length goes to the parsers unchanged, and a
		// null argument throws a NullPointerException at this call.
		if (date.length() == 4) {
			date = "01.01." + date;
		}

		// The day-first pattern is tried first. SimpleDateFormat is lenient by default and parses
		// only a leading match, so out-of-range days roll over into the next month and trailing
		// text is ignored. isdateState additionally runs checkDate on some fields for the strict
		// shape.
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"dd.MM.yyyy");
		Date result = null;
		try {
			result = dateFormat.parse(date);
		} catch (ParseException e) {
			// Reached only when the day-first parse fails, as it does for ISO text like
			// yyyy-MM-dd: the day field takes the four year digits and the next character is a
			// dash, not a dot, so the ISO pattern is tried instead.
			SimpleDateFormat dateFormatEn = new SimpleDateFormat("yyyy-MM-dd");
			try {
				result = dateFormatEn.parse(date);
			} catch (ParseException e1) {
				// Failing both patterns ends in an unchecked exception carrying the input text.
				// isdateState maps it to ERROR_VALUE and checkDates maps it to ERROR_FORMAT.
				throw new IllegalArgumentException(date + " is no correct date format");
			}
		}
		return result;
	}
	
	 /**
	  * Berechnet die Differenz von zwei Daten 
	  * @param date1 erstes Datum
	  * @param date2 zweites Datum
	  * @return true, wenn date1 höchstens 3652 Tage nach date2 liegt
	  */
	private static boolean difference(Date date1, Date date2) {
		 // Whole days from date2 to date1, truncated toward zero by TimeUnit. Example: dates 1978
		 // days apart give true and dates 5000 days apart give false. A date2 later than date1
		 // gives a negative count, which also yields true.
		 long diff = date1.getTime() - date2.getTime();
		 long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
		 if (days <= 3652) {
			return true;
		}
		 return false;
	}
	
	/**
	 * Prüft ein String auf die Richtigkeit des Datumformates
	 * 
	 * @param date
	 *            zu prüfendes Datum (String)
	 * @return True, wenn Datum richtig
	 */
	public static boolean checkDate(String date) {

		// Splitting on literal dots accepts only the fixed dd.MM.yyyy shape. "1.1.2020" yields
		// three parts but fails the width test below, and an ISO or year-only text yields fewer
		// than three parts and returns false.
		String[] subDate = date.split("\\.");

		// Datum hat drei Abschnitte (Tag, Monat, Jahr)
		if (subDate.length == 3) {
			// Ob der Tag, Monat beziehungsweise Jahr die korrekte Anzahl
			// an Ziffern hat
			if (subDate[0].length() != 2 || subDate[1].length() != 2 || subDate[2].length() != 4) {
				return false;
			}
		} else
			return false;

		// Each part is range-checked on its own: day at most 31, month at most 12, year at least
		// 1900. Non-digit text such as "ab.12.2020" throws NumberFormatException, which is turned
		// into false.
		try {
			// Parsen der jeweiligen Datumsabschnitte als Zahl und
			// überprüfen ob sie die existierenden Bereiche entsprechen
			if (Integer.parseInt(subDate[0]) > 31 || Integer.parseInt(subDate[1]) > 12 || Integer.parseInt(subDate[2]) < 1900) {
				return false;
			}
		} catch (NumberFormatException e) {
			return false;
		}

		return true;
	}
	
	/**
	 * Shared integer range check, with min and max both inclusive; the text must parse as a whole
	 * int. Example with min 50 and max 300: "120" gives SUCCESS and "301" gives ERROR_VALUE.
	 * "12.5", the empty string and null give ERROR_FORMAT, because Integer.parseInt rejects all
	 * three with NumberFormatException.
	 */
	public static EPlausibilityState standartPlausi(String wert, int min, int max) {
		EPlausibilityState isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
		try {
			int d = Integer.parseInt(wert);
			// The non-short-circuit & evaluates both comparisons; for two plain int comparisons
			// the result is the same as with &&.
			if (d <= max & d >= min) {
				isWert = CheckPlausibility.EPlausibilityState.SUCCESS;
			} else {
				isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
			}
		} catch (NumberFormatException e) {
			isWert = CheckPlausibility.EPlausibilityState.ERROR_FORMAT;
		}
		return isWert;
	}

	public static AnamnesisHiPanel getAnamnesisHi() {
		return anamnesisHi;
	}

	public static EventHiPanel getEventHi() {
		return eventHi;
	}

	public static EducationHiPanel getEducationHi() {
		return educationHi;
	}

	public static TheraphyPlanHiPanel getTherapyHi() {
		return therapyHi;
	}

	public static MedicamentHiPanel getMedicamentHi() {
		return medicamentHi;
	}

	public static AnamnesisDePanel getAnamnesisDe() {
		return anamnesisDe;
	}

	public static EducationDePanel getEducationDe() {
		return educationDe;
	}

	public static MedicamentDePanel getMedicamentDe() {
		return medicamentDe;
	}

	public static TherapyDePanel getTherapyDe() {
		return therapyDe;
	}

	public static EventCrPanel getEventCr() {
		return eventCr;
	}

	public static EducationCrPanel getEducationCr() {
		return educationCr;
	}

	public static OtherTherapyCrPanel getOtherTherapyCr() {
		return otherTherapyCr;
	}

	public static AnamnesisRaPanel getAnamnesisRa() {
		return anamnesisRa;
	}

	public static EducationRaPanel getEducationRa() {
		return educationRa;
	}

	public static MedicamentOtherRaPanel getMedicamentOtherRa() {
		return medicamentOtherRa;
	}

	public static AnamnesisOstPanel getAnamnesisOst() {
		return anamnesisOst;
	}

	public static EducationOstPanel getEducationOst() {
		return educationOst;
	}

	public static MedicamentOstPanel getMedicamentOst() {
		return medicamentOst;
	}

	public static OtherTherapyOstPanel getOtherTherapyOst() {
		return otherTherapyOst;
	}


	/**
	 * Of the admin checks, only the case number uniqueness flag, the date of birth format and the
	 * cost unit IK length are evaluated. Every other method here returns SUCCESS without examining
	 * anything.
	 */
	public final static class AdminDataPannel {

		/**
		 * The caller passes in a uniqueness result it has already computed. True, meaning the case
		 * number is not unique, maps to ERROR_VALUE.
		 */
		public EPlausibilityState isCaseNumber(boolean isNotUnique) {
			if (!isNotUnique)
				return EPlausibilityState.SUCCESS;
			else
				return EPlausibilityState.ERROR_VALUE;
		}

		public EPlausibilityState isSettlement() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isInsurancePolicyNumber() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isIk() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isPatientSex() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isBsnr() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isLanr() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isFirstName() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isLastName() {
			return EPlausibilityState.SUCCESS;
		}

		/**
		 * Parsing only proves that a date can be read from the start of the text. The lenient
		 * default rolls out-of-range days into the next month and ignores trailing characters, and
		 * the parsed value is discarded. Null and unreadable text are both caught by the broad
		 * catch and reported as ERROR_FORMAT.
		 */
		public EPlausibilityState isDateOfBirth(String date) {

			String dateformat = "dd.MM.yyyy";
			try {
				SimpleDateFormat sdf = new SimpleDateFormat(dateformat);
				sdf.parse(date);
				return EPlausibilityState.SUCCESS;
			} catch (Exception exception) {
				return EPlausibilityState.ERROR_FORMAT;
			}

		}

		public EPlausibilityState isCostunitIk(String costunitIk) {

			// Only the length is tested: exactly 7 or 9 characters pass, for example "123456789".
			// Null, empty and any other length give ERROR_VALUE, and the characters themselves are
			// not examined.
			if (costunitIk != null && (costunitIk.length() == 9 || costunitIk.length() == 7)) {
				return EPlausibilityState.SUCCESS;
			} else {
				return EPlausibilityState.ERROR_VALUE;
			}

		}

	}


	public final static class AnamnesisAllPannel {

		/**
		 * Expects a height written with a dot or comma and exactly two decimals. Empty input
		 * returns null rather than a state.
		 */
		public EPlausibilityState isBodyHeight(String value)
		{
			if (value.isEmpty()) {
				return null;
			}
			CheckPlausibility.EPlausibilityState isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
			try {
				String wert = "";
				// Without a dot or comma, wert stays empty, so an integer such as "175" fails the
				// length test below and ends as ERROR_FORMAT. A comma overwrites the copied value,
				// so "1,75" becomes "1.75".
				if (value.contains(".")) {
					wert = value;
				}
				if (value.contains(",")) {
					wert = value.replace(',', '.');
				}
				// Format gate: at least three characters and exactly two digits after the first
				// dot, since the two length tests together mean equal to 2. "1.7" fails here and
				// returns ERROR_FORMAT at once.
				String test[] = wert.split("\\.");
				//ggf. muss der erste Teil auf drei Stellen bescheränkt werden
				if (wert.length() >= 3 && test.length >= 2 && test[1].length() >= 2 && test[1].length() <= 2) {

					// The integer and decimal parts are joined before parsing, which turns the
					// dotted value into a whole number. "1.75" splits into "1" and "75", becomes
					// 175 and passes the 0 to 250 range; "2.60" becomes 260 and gives ERROR_VALUE.
					double d = Double.parseDouble(test[0]+test[1]);
					if (d <= 250 & d >= 0.0) {
						isWert = CheckPlausibility.EPlausibilityState.SUCCESS;
					} else {
						isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
					}
				}else {
					return CheckPlausibility.EPlausibilityState.ERROR_FORMAT;
				}
			} catch (NumberFormatException e) {
				// A gate-passing but non-numeric entry such as "1.a5" is reported as ERROR_VALUE
				// here, not ERROR_FORMAT.
				isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
			}
			return isWert;
		}

		/**
		 * Whole numbers from 0 to 300 inclusive pass. Decimals such as "72.5", the empty string
		 * and null give ERROR_FORMAT, the same results as standartPlausi with these bounds.
		 */
		public EPlausibilityState isBodyWeight(String wert)
		{
			CheckPlausibility.EPlausibilityState isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
			try {
				int d = Integer.parseInt(wert);
				if (d <= 300 & d >= 0) {
					isWert = CheckPlausibility.EPlausibilityState.SUCCESS;
				} else {
					isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
				}
			} catch (NumberFormatException e) {
				isWert = CheckPlausibility.EPlausibilityState.ERROR_FORMAT;
			}
			return isWert;
		}

		/**
		 * Fixes the systolic bounds for standartPlausi at 50 to 300 inclusive; isBloodPressure
		 * calls it after its own ordering test.
		 */
		public static EPlausibilityState sysBloodPressure(String wert)
		{
			return standartPlausi(wert, 50, 300);
		}

		/**
		 * Fixes the diastolic bounds for standartPlausi at 30 to 180 inclusive.
		 */
		public static EPlausibilityState diaBloodPressure(String wert)
		{
			return standartPlausi(wert, 30, 180);
		}

		/**
		 * Used by isSerum for the mg/dl unit. The value needs a dot or comma and at least two
		 * decimals, and the whole normalised text is parsed as a double that must lie between 0
		 * and 90. Example: "1,25" becomes 1.25 and passes, while "1,2" fails the gate.
		 */
		private static EPlausibilityState serumMg(String value)
		{
			if (value.isEmpty()) {
				return null;
			}
			CheckPlausibility.EPlausibilityState isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
			try {
				String wert = "";
				if (value.contains(".")) {
					wert = value;
				}
				if (value.contains(",")) {
					wert = value.replace(',', '.');
				}
				String test[] = wert.split("\\.");
				//ggf. muss der erste Teil auf drei Stellen bescheränkt werden
				if (wert.length() >= 3 && test.length >= 2 && test[1].length() >= 2) {


					if (Double.parseDouble(wert) >= 0.0 & Double.parseDouble(wert) <= 90) {
						isWert = CheckPlausibility.EPlausibilityState.SUCCESS;
					} else {
						isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
					}
				}else {
					// A format mismatch is reported here as ERROR_VALUE. A text that passes the
					// gate but is not a number, such as "1.2x", reaches the catch and becomes
					// ERROR_FORMAT, the reverse of the mapping in isBodyHeight.
					return CheckPlausibility.EPlausibilityState.ERROR_VALUE;
				}
			} catch (NumberFormatException e) {
				isWert = CheckPlausibility.EPlausibilityState.ERROR_FORMAT;
			}
			return isWert;
		}

		/**
		 * Used by isSerum for the micromol unit: a whole number from 0 to 7956 inclusive passes,
		 * larger or negative numbers give ERROR_VALUE, and decimals or text give ERROR_FORMAT.
		 */
		private static EPlausibilityState serumMMol(String wert)
		{
			CheckPlausibility.EPlausibilityState isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
			try {
				if (Integer.parseInt(wert) >= 0 & Integer.parseInt(wert) <= 7956) {
					isWert = CheckPlausibility.EPlausibilityState.SUCCESS;
				} else {
					isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
				}
			} catch (NumberFormatException e) {
				isWert = CheckPlausibility.EPlausibilityState.ERROR_FORMAT;
			}
			return isWert;
		}

		/**
		 * Dispatches on the unit string. The exact lower-case text "nicht bestimmt" passes
		 * whatever the value is, and an empty or null value passes for any unit. A filled value
		 * goes to serumMg or serumMMol; with any other unit, including null, it keeps the initial
		 * ERROR_VALUE.
		 */
		public EPlausibilityState isSerum(String serum, String unit) {

			CheckPlausibility.EPlausibilityState isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;

			if (unit != null && unit.equals("nicht bestimmt")) {
				return EPlausibilityState.SUCCESS;
			}

			if (serum != null && !serum.isEmpty()) {

				if (unit != null && unit.equals("mg/dl")) {
					isWert = serumMg(serum);
				}
				// The escape is the micro sign, so the unit must match this exact spelling,
				// including that character and the lower-case letters.
				if (unit != null && unit.equals("\u00b5mol/l")) {
					isWert = serumMMol(serum);
				}
				return isWert;
			}
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isSerumUnit() {
			return EPlausibilityState.SUCCESS;
		}
		

		/**
		 * Both fields empty is the only way to skip the checks. If just one is empty, or either is
		 * null, the integer parse below fails and the pair is reported as ERROR_FORMAT.
		 */
		public EPlausibilityState isBloodPressure(String sys, String dia) {

			// Beide leer ist erlaubt, sonst muss der systolische Wert über dem diastolischen liegen
			if (sys != null && sys.isEmpty() && dia != null && dia.isEmpty()) {
				return EPlausibilityState.SUCCESS;
			} else {
				try {
					// Order is tested before the ranges, so a systolic "80" with a diastolic "90"
					// returns ERROR_VALUE even though both numbers lie within their own ranges.
					if (Integer.parseInt(sys) <= Integer.parseInt(dia)) {
						return EPlausibilityState.ERROR_VALUE;
					}
				} catch (NumberFormatException e) {
					return EPlausibilityState.ERROR_FORMAT;
				}
			}

			// Reached only with two parseable integers where systolic exceeds diastolic. Each is
			// then checked against its own range; for example "320" with "90" yields ERROR_VALUE
			// from the systolic bound.
			CheckPlausibility.EPlausibilityState stateSys = sysBloodPressure(sys);
			CheckPlausibility.EPlausibilityState stateDia = diaBloodPressure(dia);

			if (stateSys != EPlausibilityState.ERROR_VALUE && stateDia != EPlausibilityState.ERROR_VALUE) {
				if (stateSys != EPlausibilityState.ERROR_FORMAT && stateDia != EPlausibilityState.ERROR_FORMAT) {
					if (stateSys != EPlausibilityState.SUCCESS || stateDia != EPlausibilityState.SUCCESS) {
						return null;
					} else
						return EPlausibilityState.SUCCESS;

				} else
					return EPlausibilityState.ERROR_FORMAT;
			} else
				return EPlausibilityState.ERROR_VALUE;

		}

		public EPlausibilityState isIllness() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isSmoker() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class AnamnesisDm1Pannel {

		/**
		 * HbA1c in two notations, chosen by unit. For "%", the value needs a dot or comma and
		 * exactly one decimal, and must be above -0.1 and at most 21.0: "7,5" becomes 7.5 and
		 * passes, while "7" and "7.55" are ERROR_FORMAT. Any other non-empty unit takes a whole
		 * number from 0 to 210 through standartPlausi. An empty value or unit returns null.
		 */
		public EPlausibilityState isHbA1C(String value, String unit) {

			if (StringUtils.isEmpty(value)) {
				return null;
			}

			if (StringUtils.isEmpty(unit)) {
				return null;
			}

			if (unit.equals("%")) { // Accept dezimal numbers if unit is %
				CheckPlausibility.EPlausibilityState isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
				try {
					String wert = "";
					if (value.contains(".")) {
						wert = value;
					}
					if (value.contains(",")) {
						wert = value.replace(',', '.');
					}
					String test[] = wert.split("\\.");

					// Check format
					if (wert.length() >= 3 && test.length >= 2 && test[1].length() >= 1 && test[1].length() <= 1) {

						double d = Double.parseDouble(wert);
						// With one decimal, the lower bound admits 0.0 as the smallest value and
						// rejects -0.1 and below.
						if (d <= 21.0 & d > -0.1) {
							isWert = CheckPlausibility.EPlausibilityState.SUCCESS;
						} else {
							isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
						}

					} else {
						return CheckPlausibility.EPlausibilityState.ERROR_FORMAT;
					}
				} catch (NumberFormatException e) {
					isWert = CheckPlausibility.EPlausibilityState.ERROR_FORMAT;
				}
				return isWert;

			} else {

				return standartPlausi(value, 0, 210);
			}
		}

		public EPlausibilityState isHba1cUnit() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isUrine() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isAlbuminKreatinin() {
			return EPlausibilityState.SUCCESS;
		}

		private static EPlausibilityState footState(String birthdayString) { // Prüft anhand des Geburtsdatums, ob der Patient volljährig ist

			EPlausibilityState isStatus = EPlausibilityState.ERROR_VALUE;
			try {
				SimpleDateFormat format = null;

				if (birthdayString.contains(".")) {
					format = new SimpleDateFormat(
							"dd.MM.yyyy");
				} else {
					format = new SimpleDateFormat("ddMMyyyy");
				}
				Date birthday = format.parse(birthdayString);
				Calendar calendar = Calendar.getInstance();
				int year = 0;
				int day_of_year = 0;
				int age = 0;

				year = SystemDate.getYear();
				day_of_year = SystemDate.getDayOfYear();

				calendar.setTime(birthday);
				// Age is the difference of the years, reduced by one when today's day of year is
				// earlier than the birthday's day of year. Example: a year difference of 18 with a
				// current day 100 and a birthday on day 166 gives 17, and so ERROR_VALUE.
				age = year - calendar.get(Calendar.YEAR);
				if (day_of_year < calendar.get(Calendar.DAY_OF_YEAR)) {
					age--;
				}
				if (age >= 18) {
					isStatus = EPlausibilityState.SUCCESS;
				} else {
					isStatus = EPlausibilityState.ERROR_VALUE;
				}
				return isStatus;
			} catch (Exception exception) {
				return EPlausibilityState.ERROR_FORMAT;
			}
		}

		public EPlausibilityState isPulseState(String ageString) {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isSensibility(String ageString) {
			return EPlausibilityState.SUCCESS;
		}

		/**
		 * An empty or null value passes. Otherwise the value must be a whole number from 0 to 200
		 * inclusive.
		 */
		public EPlausibilityState isEgfr(String egfr, boolean egfrNot) {

			if (StringUtils.isEmpty(egfr)) {
				return EPlausibilityState.SUCCESS;
			}

			return standartPlausi(egfr, 0, 200);
		}

		public EPlausibilityState isInjection(String injection) {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isIntervalFootInspection() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isUlcus() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isInfection() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isMoreRiskUlcus() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class EventDm1Pannel {

		public EPlausibilityState isEvent() {
			return EPlausibilityState.SUCCESS;
		}

		/**
		 * Counts from 0 to 99 inclusive through standartPlausi. An empty field is ERROR_FORMAT,
		 * not a pass.
		 */
		public EPlausibilityState isHypoglykaemie(String wert) {
			return standartPlausi(wert, 0, 99);
		}

		/**
		 * Depends on the documentation version reported by
		 * NewRecertificationHelper.isDocu_2021_07. When it returns true, every value passes;
		 * otherwise the count must be a whole number from 0 to 99.
		 */
		public EPlausibilityState isInpatientHba1c(String wert, DtoDocumentation dtoDocumentation) {
			if (!NewRecertificationHelper.isDocu_2021_07(dtoDocumentation)) {
				return standartPlausi(wert, 0, 99);
			}
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isInpatientDiabetes(String wert) {
			return standartPlausi(wert, 0, 99);
		}

	}


	public final static class EducationDm1Pannel {


		public EPlausibilityState isEducation() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isEducationPreExisting() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isDiabetesEducationState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isHypertonieEducationState() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class TheraphyPlanAllPannel {

		public EPlausibilityState isIntervall() {
			return EPlausibilityState.SUCCESS;
		}

		/**
		 * Same lenient day-first parse as isDateOfBirth: SUCCESS when a date can be read from the
		 * start of the text, ERROR_FORMAT for null or unreadable text. The parsed value is
		 * discarded, so no range is checked.
		 */
		public EPlausibilityState isCreateDate(String date) {
			String dateformat = "dd.MM.yyyy";
			try {
				SimpleDateFormat sdf = new SimpleDateFormat(dateformat);
				sdf.parse(date);
				return EPlausibilityState.SUCCESS;
			} catch (Exception exception) {
				return EPlausibilityState.ERROR_FORMAT;
			}
		}
	}


	public final static class TheraphyPlanDm1Pannel {

		public EPlausibilityState isTargetHba1c() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isOphtalmologie() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isDiabetes() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isHospitalization() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class EndAllPannel {

		/**
		 * Both dates must be readable with the day-first pattern, and the first failure of either
		 * one ends in ERROR_FORMAT. The two dates are not compared with each other.
		 */
		public EPlausibilityState isDocumentationSignature(String createDate, String documentationDate) {
			String dateformat = "dd.MM.yyyy";
			try {
				SimpleDateFormat sdf = new SimpleDateFormat(dateformat);

					sdf.parse(createDate);
					sdf.parse(documentationDate);

				return EPlausibilityState.SUCCESS;
			} catch (Exception exception) {
				return EPlausibilityState.ERROR_FORMAT;
			}
		}

	}


	public final static class MedicamentDm1Pannel {

		public EPlausibilityState isInsulin() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isThrombozyten() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isBeta() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isAce() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isHmgCoA() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isOther() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class AnamnesisCopdPannel {

		/**
		 * FEV1 with two decimals. notRealized returns SUCCESS before the value is examined, and an
		 * empty or null value returns null. Otherwise the normalised number must be at least 0 and
		 * below 10. Example: "2,35" becomes 2.35 and passes, "10.00" is ERROR_VALUE, and "2.3" is
		 * ERROR_FORMAT.
		 */
		public EPlausibilityState isFev1(String value, boolean notRealized) {


			if(notRealized)
			{	
				return EPlausibilityState.SUCCESS;
			}else if(value != null && !value.isEmpty())
			{

				CheckPlausibility.EPlausibilityState isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
				try {
					String wert = "";
					if (value.contains(".")) {
						wert = value;
					}
					if (value.contains(",")) {
						wert = value.replace(',', '.');
					}
					String test[] = wert.split("\\.");
					//ggf. muss der erste Teil auf drei Stellen bescheränkt werden
					if (wert.length() >= 3 && test.length >= 2 && test[1].length() >= 2 && test[1].length() <= 2) {

						double d = Double.parseDouble(wert);
						if (d >= 0 & d < 10.00) {
							isWert = CheckPlausibility.EPlausibilityState.SUCCESS;
						} else {
							isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
						}
					}
					else
					{
						return CheckPlausibility.EPlausibilityState.ERROR_FORMAT;
					}

				} catch (NumberFormatException e) {
					// A gate-passing but non-numeric value such as "2.x5" maps to ERROR_VALUE.
					isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
				}
				return isWert;
			}
			else
				return null;
		}

		/**
		 * Variant with one decimal and a wider range. "85,3" becomes 85.3 and passes within 1.0 to
		 * 299.9. "0.5" keeps the initial ERROR_VALUE, since no branch changes it, while "85" and
		 * "85.30" are ERROR_FORMAT.
		 */
		public EPlausibilityState isFev1_2018(DtoDocumentation dto,String value, boolean notRealized)
		{
			if(notRealized)
			{	
				return EPlausibilityState.SUCCESS;
			}else if(value != null && !value.isEmpty())
			{

				CheckPlausibility.EPlausibilityState isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
				try {
					String wert = "";
					if (value.contains(".")) {
						wert = value;
					}
					
					if (value.contains(",")) {
						wert = value.replace(',', '.');
					}
					
					
					String test[] = wert.split("\\.");
					//ggf. muss der erste Teil auf drei Stellen bescheränkt werden
					if (wert.length() >= 3 && test.length >= 2 && test[1].length() >= 1 && test[1].length() <= 1) {

						double d = Double.parseDouble(wert);
						if (d >= 1.0 & d <= 299.9) {
							isWert = CheckPlausibility.EPlausibilityState.SUCCESS;
						} 
					}
					else
					{
						return CheckPlausibility.EPlausibilityState.ERROR_FORMAT;
					}

				} catch (NumberFormatException e) {
					isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
				}
				return isWert;
			}
			else
				return null;
		}

		public EPlausibilityState isOsteoporosisRisk() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class EventCopdPannel {

		/**
		 * Whole numbers from 0 to 99; the upper test d < 100 gives the same results as
		 * standartPlausi(wert, 0, 99).
		 */
		public EPlausibilityState isExazerbationQuantity(String wert) {
			CheckPlausibility.EPlausibilityState isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
			try {
				int d = Integer.parseInt(wert);
				if (d < 100 & d >= 0) {
					isWert = CheckPlausibility.EPlausibilityState.SUCCESS;
				} else {
					isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
				}
			} catch (NumberFormatException e) {
				isWert = CheckPlausibility.EPlausibilityState.ERROR_FORMAT;
			}
			return isWert;
		}

		/**
		 * Same range and results as isExazerbationQuantity: whole numbers from 0 to 99.
		 */
		public EPlausibilityState isTreatmentCopd(String wert) {
			CheckPlausibility.EPlausibilityState isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
			try {
				int d = Integer.parseInt(wert);
				if (d < 100 & d >= 0) {
					isWert = CheckPlausibility.EPlausibilityState.SUCCESS;
				} else {
					isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
				}
			} catch (NumberFormatException e) {
				isWert = CheckPlausibility.EPlausibilityState.ERROR_FORMAT;
			}
			return isWert;
		}

	}


	public final static class EducationCopdPannel {

		public EPlausibilityState isEducation() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isRecommendedEducation() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isPreexistingEducation() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class TheraphyPlanCopdPannel {

		public EPlausibilityState isCopdReciptionOder() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isRecommendationGiveUpTobacco() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isRecommendationTobaccoProgram() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isTobaccoProgramParticipated() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isRecommendationBodyTraining() {
			return EPlausibilityState.SUCCESS;
		}
	}


	public final static class MedicamentCopdPannel {

		public EPlausibilityState isInhalation() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isOtherState() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isLongBeta2Anti() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isLongBeta2Sym() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isShortBeta2SymAnti() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class AnamnesisAbPanel {

		/**
		 * When the flag is true, the value is not checked at all. Otherwise it must be a whole
		 * number from 40 to 999, so an empty field with the flag false is ERROR_FORMAT.
		 */
		public EPlausibilityState isPeakFlow(String peakFlow, boolean realized) {
			if(realized)
			{
				return EPlausibilityState.SUCCESS;
			}
			else
			{
				return standartPlausi(peakFlow, 40, 999);
			}
		}

		public EPlausibilityState isAsthmaSymptoms() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isMedicationUse() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isActivityRestriction() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isNightSleepDisturbance() {
			return EPlausibilityState.SUCCESS;
		}

		/**
		 * Unlike the COPD checks, plain integers and any number of decimals are accepted. A comma
		 * is swapped for a dot only when no dot is present, and the text is parsed as a double.
		 * Example: "85" gives 85.0 and SUCCESS, "9,9" is below the 10.0 minimum and gives
		 * ERROR_VALUE, and "abc" also ends as ERROR_VALUE through the catch.
		 */
		public EPlausibilityState isFev1(String fev1, boolean fev1Realized) {
			double min = 10.0;
			double max = 299.9;

			if (fev1Realized || fev1 == null || fev1.isEmpty()) // Nur ein eingegebener Wert wird auf den Wertebereich geprüft
			{
				return EPlausibilityState.SUCCESS;
			} else {
				CheckPlausibility.EPlausibilityState isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
				try {

					String wert = "";
					if (fev1.contains(".")) {
						wert = fev1;
					} else if (fev1.contains(",")) {
						wert = fev1.replace(',', '.');
					} else {
						wert = fev1;
					}

					{
						double d = Double.parseDouble(wert);
						if (d >= min && d <= max) {
							isWert = CheckPlausibility.EPlausibilityState.SUCCESS;
						} else {
							isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
						}
					}
				} catch (NumberFormatException e) {
					isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
				}
				return isWert;
			}
		}

	}


	public final static class EventAbPanel {

		public EPlausibilityState isTreatmentAb(String treatmentAb) {
			return EPlausibilityState.SUCCESS;
		}
	}


	public final static class EducationAbPanel {

		public EPlausibilityState isEducation() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isRecommendedEducation() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isTrainingPreexisting() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class TheraphyPlanAbPanel {

		/**
		 * Null, the empty string and every other text pass; only the exact strings "yes" and "ja"
		 * give ERROR_VALUE. The comparison is case-sensitive, so "Ja" passes.
		 */
		public EPlausibilityState isSelfPlan(String selfPlan) {
			if (selfPlan != null && !selfPlan.isEmpty()) {
				if (selfPlan.equals("yes") || selfPlan.equals("ja")) {
					return EPlausibilityState.ERROR_VALUE;
				}
				return EPlausibilityState.SUCCESS;
			} else
				return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isAbReciptionOder() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isTherapyAdjustment() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class MedicamentAbPanel {

		public EPlausibilityState isLongBeta2SymState() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isShortBeta2SymState() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isSysGlukoState() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isInhalativeSteroideState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isOtherState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isInhalationState() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class AnamnesisKhkPanel {

		public EPlausibilityState isserumState() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isHeartFailureState() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isanginaPectorisState() {
			return EPlausibilityState.SUCCESS;
		}

		/**
		 * Follows the pattern of isSerum for LDL. The exact text "Nicht bestimmt", with a capital
		 * N unlike the spelling isSerum compares against, passes outright, and an empty or null
		 * value passes. "mg/dl" goes to ldlMg and "mmol/l" to ldlMMol; a filled value with any
		 * other unit stays ERROR_VALUE.
		 */
		public EPlausibilityState isldlState(String ldl, String unit) {
			CheckPlausibility.EPlausibilityState isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;

			if (unit != null && unit.equals("Nicht bestimmt")) {
				return EPlausibilityState.SUCCESS;
			}

			if (ldl != null && !ldl.isEmpty()) {

				if (unit != null && unit.equals("mg/dl")) {
					isWert = ldlMg(ldl);
				}
				if (unit != null && unit.equals("mmol/l")) {
					isWert = ldlMMol(ldl);
				}
				return isWert;
			}
			return EPlausibilityState.SUCCESS;
		}

		/**
		 * Whole numbers from 0 to 999 inclusive. The method is public and static, so it can be
		 * called without a panel instance.
		 */
		public static EPlausibilityState ldlMg(String wert)
		{
			return standartPlausi(wert, 0, 999);
		}

		/**
		 * The value needs exactly one decimal after a dot or comma and must lie between 0.0 and
		 * 25.9. "3,4" becomes 3.4 and passes; "3" and "3.45" fail the gate and return ERROR_VALUE;
		 * "3.x" passes the gate and reaches the catch as ERROR_FORMAT.
		 */
		private static EPlausibilityState ldlMMol(String value)
		{
			if (StringUtils.isEmpty(value)) {
				return null;
			}
			CheckPlausibility.EPlausibilityState isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
			try {
				String wert = "";
				if (value.contains(".")) {
					wert = value;
				}
				if (value.contains(",")) {
					wert = value.replace(',', '.');
				}
				String test[] = wert.split("\\.");
				//ggf. muss der erste Teil auf drei Stellen bescheränkt werden
				if (wert.length() >= 3 && test.length >= 2 && test[1].length() == 1) {


					if (Double.parseDouble(wert) >= 0.0 & Double.parseDouble(wert) <= 25.9) {
						isWert = CheckPlausibility.EPlausibilityState.SUCCESS;
					} else {
						isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
					}
				}else {
					return CheckPlausibility.EPlausibilityState.ERROR_VALUE;
				}
			} catch (NumberFormatException e) {
				isWert = CheckPlausibility.EPlausibilityState.ERROR_FORMAT;
			}
			return isWert;
		}

		public EPlausibilityState isldlUnitState() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class EventKhkPanel {

		public EPlausibilityState isheartAttackState() {
			return EPlausibilityState.SUCCESS;
		}

		/**
		 * Counts from 0 to 99 inclusive through standartPlausi; an empty field is ERROR_FORMAT.
		 */
		public EPlausibilityState isinpatientTreatmentState(String inpatientTreatment) {
			return standartPlausi(inpatientTreatment, 0, 99);
		}

		public EPlausibilityState isEventsState() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class EducationKhkPanel {

		public EPlausibilityState isdiabetesState() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState ishypertonieState() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isEducationState() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isBeforeDMPState() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isEducationRecState() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isRecTrainingState() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class TheraphyPlanKhkPanel {

		public EPlausibilityState iswightState() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isExerciseKhkState() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class MedicamentKhkPanel {

		public EPlausibilityState isthrombozytenKhkState() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isbetaKhkState() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isaceKhkState() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isasdKhkState() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isatsKhkState() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isgsdKhkState() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class AnamnesisHiPanel {

		public EPlausibilityState isNyha() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isSerumElectrolyte() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class EventHiPanel {

		/**
		 * Hand-written form of standartPlausi(inpatientTreatment, 0, 99), with the same results
		 * for every input.
		 */
		public EPlausibilityState isInpatientTreatment(String inpatientTreatment) {
			EPlausibilityState isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;

			try {
				int d = Integer.parseInt(inpatientTreatment);
				if (d <= 99 & d >= 0) {
					isWert = CheckPlausibility.EPlausibilityState.SUCCESS;
				} else {
					isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
				}
			} catch (NumberFormatException e) {
				isWert = CheckPlausibility.EPlausibilityState.ERROR_FORMAT;
			}

			return isWert;
		}

	}


	public final static class EducationHiPanel {

		public EPlausibilityState isHiTraining() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isHiTrainingPerceived() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class TheraphyPlanHiPanel {

		public EPlausibilityState isBodyTraining() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isWeightLog() {
			return EPlausibilityState.SUCCESS;
		}
	}


	public final static class MedicamentHiPanel {

		public EPlausibilityState isAce() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isBetablocker() {
			return EPlausibilityState.SUCCESS;
		}

		/**
		 * Target-dose flags must fit the parent selection. If "no" or contraindication is set, or
		 * neither parentYes nor parentArb is set, no target-dose flag may be set. Otherwise
		 * "reached" excludes the other three flags and titration excludes "max reached". Example:
		 * parentYes with tdNotReached and tdTitration passes, while parentYes with tdReached and
		 * tdTitration is ERROR_VALUE.
		 */
		public EPlausibilityState isTargetDose(boolean parentYes, boolean parentNo, boolean parentContraindication, boolean parentArb, boolean tdReached, boolean tdNotReached, boolean tdTitration, boolean tdMaxReached) {
			if (parentNo || parentContraindication || !(parentYes || parentArb)) {
				// Falls Keine oder Kontraindikation gesetzt sind ODER Parent keinen der Werte enthält
				if (tdReached || tdNotReached || tdTitration || tdMaxReached) {
					return EPlausibilityState.ERROR_VALUE;
				}
			} else {
				// ACE-Hemmer/Sartan wurden mindesetns einmal gewählt
				if ((tdReached && (tdNotReached || tdTitration || tdMaxReached)) || (tdTitration && tdMaxReached)) {
					return EPlausibilityState.ERROR_VALUE;
				}
			}

			return EPlausibilityState.SUCCESS;
		}
	}


	public final static class AnamnesisDePanel {

		/**
		 * Whole numbers from 0 to 27 inclusive pass; decimals, the empty string and null give
		 * ERROR_FORMAT.
		 */
		public EPlausibilityState isCurrentSymptoms(String currentSymptoms) {
			EPlausibilityState isWert = EPlausibilityState.ERROR_VALUE;
			try {
				int d = Integer.parseInt(currentSymptoms);
				if (d <= 27 & d >= 0) {
					isWert = EPlausibilityState.SUCCESS;
				} else {
					isWert = EPlausibilityState.ERROR_VALUE;
				}
			} catch (NumberFormatException e) {
				isWert = EPlausibilityState.ERROR_FORMAT;
			}
			return isWert;
		}

		public EPlausibilityState isSeverityEpisodeED() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isSeverityEpisodeVD() {
			return EPlausibilityState.SUCCESS;
		}

		/**
		 * The flag alone decides the result: true gives ERROR_VALUE and false gives SUCCESS.
		 */
		public EPlausibilityState isDurationCurrentEpisode(boolean severityVDCurrentlyNot) {
			if (severityVDCurrentlyNot) {
				return EPlausibilityState.ERROR_VALUE;
			}

			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isSuicidality() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class EducationDePanel {

		public EPlausibilityState isTrainingBefore() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isTrainingRecommended() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isDeTrainingPerceived() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class MedicamentDePanel {

		public EPlausibilityState isPsychotherapy() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isCurrentAntidepressants() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class TherapyDePanel {


	}


	public final static class EventCrPanel {

		public EPlausibilityState isAcuteTreatment(String acuteTreatment) {
			return standartPlausi(acuteTreatment, 0, 99);
		}

	}

	public final static class MedicamentCrPanel {

		public EPlausibilityState isAksOpioState() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isAksNoOpioState() {
			return EPlausibilityState.SUCCESS;
		}
	}


	public final static class EducationCrPanel {


		public EPlausibilityState isMultimodalState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isKssState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isKssParticipated() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class OtherTherapyCrPanel {

		public EPlausibilityState isPhysicallyState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isReachedGoal() {
			return EPlausibilityState.SUCCESS;
		}


		/**
		 * Whole numbers from 0 to 10 inclusive, the same results as standartPlausi(cpg3, 0, 10).
		 */
		public EPlausibilityState isCPG3(String cpg3) {
			EPlausibilityState isWert = EPlausibilityState.ERROR_VALUE;
			try {
				int d = Integer.parseInt(cpg3);
				if (d <= 10 & d >= 0) {
					isWert = EPlausibilityState.SUCCESS;
				} else {
					isWert = EPlausibilityState.ERROR_VALUE;
				}
			} catch (NumberFormatException e) {
				isWert = EPlausibilityState.ERROR_FORMAT;
			}
			return isWert;
		}


		/**
		 * Same rule as isCPG3: whole numbers from 0 to 10 inclusive, and ERROR_FORMAT for any text
		 * that is not an integer.
		 */
		public EPlausibilityState isCPG5(String cpg5) {
			EPlausibilityState isWert = EPlausibilityState.ERROR_VALUE;
			try {
				int d = Integer.parseInt(cpg5);
				if (d <= 10 & d >= 0) {
					isWert = EPlausibilityState.SUCCESS;
				} else {
					isWert = EPlausibilityState.ERROR_VALUE;
				}
			} catch (NumberFormatException e) {
				isWert = EPlausibilityState.ERROR_FORMAT;
			}
			return isWert;
		}

		public EPlausibilityState isCompletionState()
		{
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class AnamnesisRaPanel {

		/**
		 * Only the shape is checked: the value must contain a dot or comma and be exactly three
		 * characters long after normalisation, as in "4,2". "42" and "4.25" are ERROR_FORMAT. The
		 * characters are not parsed, so no numeric range applies.
		 */
		public EPlausibilityState isDas28Value(String das28Value) {
			CheckPlausibility.EPlausibilityState isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
			try {
				String wert = "";
				if (das28Value.contains(".")) {
					wert = das28Value;
				}
				if (das28Value.contains(",")) {
					wert = das28Value.replace(',', '.');
				}

				if (wert.length() == 3) {
					isWert = CheckPlausibility.EPlausibilityState.SUCCESS;
				} else {
					isWert = CheckPlausibility.EPlausibilityState.ERROR_FORMAT;
				}
			} catch (NumberFormatException e) {
				isWert = CheckPlausibility.EPlausibilityState.ERROR_FORMAT;
			}
			return isWert;
		}

		public EPlausibilityState isDiseaseDuration() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isEvaluationOstRisk() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class EducationRaPanel {

		public EPlausibilityState isTrainingParticipatedBefore() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isTrainingRecommended() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isTrainingPerceived() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class MedicamentOtherRaPanel {


		public EPlausibilityState isGlukoTherapy() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isDMARDTherapy() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isBodyTrainingState() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class AnamnesisOstPanel {

		public EPlausibilityState isFractureLastMonths() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isFractureLastDocumentation() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isFractureLocalizationState() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isFallsLastMonths(String fallsLastMonths) {
			return standartPlausi(fallsLastMonths, 0, 99);
		}

		public EPlausibilityState isFallsLastDocumentation(String fallsLastDocumentation) {
			return standartPlausi(fallsLastDocumentation, 0, 99);
		}

	}


	public final static class EducationOstPanel {


		public EPlausibilityState isTrainingPerceivedEnrollment() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isTrainingRecommended() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isTrainingPerceived() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class MedicamentOstPanel {

		public EPlausibilityState isCurrentMedicationState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isDurationMedicationState() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class OtherTherapyOstPanel {

		public EPlausibilityState isBodyTrainingState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isFallingRiskState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isFallingPreventionState() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class AnamnesisBkPanel {

		/**
		 * Checks four related dates against each other and the signature date, and returns on the
		 * first problem found. All four date strings must be non-null, and at least one of date10
		 * to date12 must be filled. An empty or null signatureDate is replaced by the current
		 * system time.
		 */
		public EPlausibilityState isdateState(String date10, String date11, String date12, String date13, String signatureDate) {

			if(date10 != null && date11 != null && date12 != null && date13 != null){// Prüfungen nur, wenn alle Datumsfelder vorhanden sind
				if(date10.isEmpty() && date11.isEmpty() && date12.isEmpty())
				{
					return EPlausibilityState.ERROR_VALUE;// Date10 bis Date12 sind alle leer
				}
			} else {
				return EPlausibilityState.ERROR_VALUE;
			}

			Date signatureDateDate;
			Date date10Date = null;
			Date date11Date = null;
			Date date12Date = null;
			Date date13Date = null;

			// parseDate throws for text that matches neither pattern; the catch at the end turns
			// that into ERROR_VALUE, not ERROR_FORMAT.
			try {
				if (signatureDate != null && !signatureDate.isEmpty()) {
					signatureDateDate = CheckPlausibility.parseDate(signatureDate);
				} else {
					signatureDateDate = SystemDate.getTime();
				}

				// Each filled date is parsed and must not lie after the signature date. A date
				// equal to the signature date passes, because compareTo returns 0.
				if (date10 != null && !date10.isEmpty()) {
					date10Date = CheckPlausibility.parseDate(date10);
					if (date10Date == null || date10Date.compareTo(signatureDateDate) > 0) { // Darf nicht in der Zukunft liegen
						return EPlausibilityState.ERROR_VALUE;
					}
				}

				if (date11 != null && !date11.isEmpty()) {
					date11Date = CheckPlausibility.parseDate(date11);
					if (date11Date == null || date11Date.compareTo(signatureDateDate) > 0) { // Darf nicht in der Zukunft liegen
						return EPlausibilityState.ERROR_VALUE;
					}
				}

				if (date12 != null && !date12.isEmpty()) {
					date12Date = CheckPlausibility.parseDate(date12);
					if (date12Date == null || date12Date.compareTo(signatureDateDate) > 0) {
						return EPlausibilityState.ERROR_VALUE;
					}
				}

				// date13 must not lie after the signature date either, and each of date10, date11
				// and date12 that was parsed must lie on or before date13.
				if (date13 != null && !date13.isEmpty()) {
					date13Date = CheckPlausibility.parseDate(date13);
					if (date13Date == null || date13Date.compareTo(signatureDateDate) > 0) { // Darf nicht in der Zukunft liegen
						return EPlausibilityState.ERROR_VALUE;
					}
					if (date10Date != null && date10Date.compareTo(date13Date) > 0) { // Vorbehandlungen dürfen nicht nach der Diagnose liegen
						return EPlausibilityState.ERROR_VALUE;
					}
					if (date11Date != null && date11Date.compareTo(date13Date) > 0) {
						return EPlausibilityState.ERROR_VALUE;
					}
					if (date12Date != null && date12Date.compareTo(date13Date) > 0) {
						return EPlausibilityState.ERROR_VALUE;
					}
				}

				// Pairwise order: date10 not after date11, date10 not after date12, date11 not
				// after date12. checkDate first enforces the strict dd.MM.yyyy shape, so an ISO or
				// year-only entry that parseDate accepted becomes ERROR_FORMAT here.
				if (!date10.isEmpty() && !date11.isEmpty()) {
					if (!CheckPlausibility.checkDate(date10) || !CheckPlausibility.checkDate(date11)) {
						return EPlausibilityState.ERROR_FORMAT;
					} else {
						if (date10Date.compareTo(date11Date) > 0) {
							return EPlausibilityState.ERROR_VALUE;
						}

					}
				}

				if (!date10.isEmpty() && !date12.isEmpty()) {
					if (!CheckPlausibility.checkDate(date10) || !CheckPlausibility.checkDate(date12)) {
						return EPlausibilityState.ERROR_FORMAT;
					} else {
						if (date10Date.compareTo(date12Date) > 0) {
							return EPlausibilityState.ERROR_VALUE;
						}

					}
				}

				// Compared without checkDate; both dates were already parsed above because their
				// fields are non-empty.
				if (!date11.isEmpty() && !date12.isEmpty()) {
					if (date11Date.compareTo(date12Date) > 0) {
						return EPlausibilityState.ERROR_VALUE;
					}
				}

				// With date13 filled, the method ends here: SUCCESS if any of date10 to date12 has
				// the strict dd.MM.yyyy shape, ERROR_FORMAT otherwise. The window checks below
				// apply only when date13 is empty.
				if (!date13.isEmpty()) {
					if (CheckPlausibility.checkDate(date10) || CheckPlausibility.checkDate(date11) || CheckPlausibility.checkDate(date12)) {
						return EPlausibilityState.SUCCESS;
					} else
						return EPlausibilityState.ERROR_FORMAT;
				}

				// Without date13, at least one of date10 to date12 must have the strict shape and
				// lie at most 3652 days before the signature date. Example: a date10 1978 days
				// before the signature passes; one 5000 days before, with date11 and date12 empty,
				// falls through to ERROR_VALUE.
				if (!date10.isEmpty() && CheckPlausibility.checkDate(date10)) {
					if (CheckPlausibility.difference(signatureDateDate, date10Date)) {
						return EPlausibilityState.SUCCESS;
					}
				}

				if (!date11.isEmpty() && CheckPlausibility.checkDate(date11)) {
					if (CheckPlausibility.difference(signatureDateDate, date11Date)) {
						return EPlausibilityState.SUCCESS;
					}
				}

				if (!date12.isEmpty() && CheckPlausibility.checkDate(date12)) {
					if (CheckPlausibility.difference(signatureDateDate, date12Date)) {
						return EPlausibilityState.SUCCESS;
					}
				}



			}
			catch (IllegalArgumentException e)
			{
				return EPlausibilityState.ERROR_VALUE;
			}

			// Reached when none of date10 to date12 both has the strict shape and lies within the
			// window.
			return EPlausibilityState.ERROR_VALUE;
		}

		public EPlausibilityState istherapyState() {
			return EPlausibilityState.SUCCESS;
		}
		
		/**
		 * Prüft, dass bei angegebenem Datum (date12 oder date13) keine OP-Option gewählt ist
		 */
		public EPlausibilityState istherapyState2018(boolean bet, boolean mastektomie, boolean sentinel, boolean axilaere, boolean other, boolean noOpPlanned,
				boolean opPlanned, String date10, String date11, String date12, String date13) {

			// Bei angegebenem date12 oder date13 darf keine OP-Option gewählt sein
			if ((date12 != null && !date12.isEmpty()) || (date13 != null && !date13.isEmpty())) {
				// A filled date12 or date13 forbids all seven OP flags, including both the planned
				// and the not-planned flag. With date12 and date13 both empty or null, every flag
				// combination passes.
				if (bet || mastektomie || sentinel || axilaere || other || noOpPlanned || opPlanned) {
					return EPlausibilityState.ERROR_VALUE;
				}
			}

			return EPlausibilityState.SUCCESS;
		}
		
		/**
		 * Plausi für PNP
		 */
		public EPlausibilityState istherapyState2018Pnp(boolean bet, boolean mastektomie, boolean sentinel, boolean axilaere, boolean other, boolean noOpPlanned,
				boolean opPlanned) {
			
			// Mindestens eine der OP-Optionen muss ausgewählt sein
			if (!bet && !mastektomie && !sentinel && !axilaere && !other && !noOpPlanned && !opPlanned) {
				return EPlausibilityState.ERROR_VALUE;
			}
			
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class CurrentStateBkPanel {

		/**
		 * Allows at most one pT stage. Passing cases: nothing selected; exactly one of ptis to pt4
		 * alone; or ptx and noOp in any combination, as long as none of ptis to pt4 is set.
		 * Example: pt1 alone passes, while pt1 with pt2, or pt1 with ptx, gives ERROR_FORMAT.
		 */
		public EPlausibilityState ispTState(boolean ptx, boolean ptis, boolean pt0, boolean pt1, boolean pt2, boolean pt3, boolean pt4, boolean noOp) {
			if (!ptx && (!ptis && (!pt0 && (!pt1 && (!pt2 && (!pt3 && (!pt4 && !noOp))))))) {
				return EPlausibilityState.SUCCESS;
			} else if (ptx && (!ptis && (!pt0 && (!pt1 && (!pt2 && (!pt3 && !pt4)))))) {
				return EPlausibilityState.SUCCESS;
			} else if (noOp && (!ptis && (!pt0 && (!pt1 && (!pt2 && (!pt3 && !pt4)))))) {
				return EPlausibilityState.SUCCESS;
			} else if (ptis && (!ptx && (!pt0 && (!pt1 && (!pt2 && (!pt3 && (!pt4 && !noOp))))))) {
				return EPlausibilityState.SUCCESS;
			} else if (pt0 && (!ptx && (!ptis && (!pt1 && (!pt2 && (!pt3 && (!pt4 && !noOp))))))) {
				return EPlausibilityState.SUCCESS;
			} else if (pt1 && (!ptx && (!ptis && (!pt0 && (!pt2 && (!pt3 && (!pt4 && !noOp))))))) {
				return EPlausibilityState.SUCCESS;
			} else if (pt2 && (!ptx && (!ptis && (!pt0 && (!pt1 && (!pt3 && (!pt4 && !noOp))))))) {
				return EPlausibilityState.SUCCESS;
			} else if (pt3 && (!ptx && (!ptis && (!pt0 && (!pt1 && (!pt2 && (!pt4 && !noOp))))))) {
				return EPlausibilityState.SUCCESS;
			} else if (pt4 && (!ptx && (!ptis && (!pt0 && (!pt1 && (!pt2 && (!pt3 && !noOp))))))) {
				return EPlausibilityState.SUCCESS;
			}

			return EPlausibilityState.ERROR_FORMAT;
		}
		
		/**
		 * Same pattern for pN: nothing selected, exactly one of pn0 to pn3 alone, or pnx and noOp
		 * in any combination with none of pn0 to pn3 set. The literal true terms make those two
		 * branches ignore the other flag.
		 */
		public EPlausibilityState ispNState(boolean pnx, boolean pn0, boolean pn1, boolean pn2, boolean pn3, boolean noOp) {
			if (!pnx && (!pn0 && (!pn1 && (!pn2 && (!pn3 && (!noOp)))))) {
				return EPlausibilityState.SUCCESS;
			} else if (pnx && (!pn0 && (!pn1 && (!pn2 && (!pn3 && (true)))))) {
				return EPlausibilityState.SUCCESS;
			} else if (noOp && (!pn0 && (!pn1 && (!pn2 && (!pn3 && (true)))))) {
				return EPlausibilityState.SUCCESS;
			} else if (pn0 && (!pnx && (!pn1 && (!pn2 && (!pn3 && (!noOp)))))) {
				return EPlausibilityState.SUCCESS;
			} else if (pn1 && (!pnx && (!pn0 && (!pn2 && (!pn3 && (!noOp)))))) {
				return EPlausibilityState.SUCCESS;
			} else if (pn2 && (!pnx && (!pn0 && (!pn1 && (!pn3 && (!noOp)))))) {
				return EPlausibilityState.SUCCESS;
			} else if (pn3 && (!pnx && (!pn0 && (!pn1 && (!pn2 && (!noOp)))))) {
				return EPlausibilityState.SUCCESS;
			}

			return EPlausibilityState.ERROR_FORMAT;
		}
		
		public EPlausibilityState ismState(String m) {
			return EPlausibilityState.SUCCESS;
		}
		
		public EPlausibilityState isrezeptorState(String m) {
			return EPlausibilityState.SUCCESS;
		}
		
		/**
		 * The rule applies only when m is exactly "1"; then a non-empty receptor is ERROR_VALUE.
		 * Any other m, including null, passes.
		 */
		public EPlausibilityState isRezeptorState2018(String rezeptor, String m) {

			// Bei m = 1 darf kein Rezeptor angegeben sein
			if (m != null && m.equals("1")) {
				if (rezeptor != null && !rezeptor.isEmpty()) {
					return EPlausibilityState.ERROR_VALUE;
				}
			}

			return EPlausibilityState.SUCCESS;
		}
		
		/**
		 * By Java precedence the condition is a non-null tnmClass together with either of two
		 * cases: a class other than exactly "(c) Klinisch" while an OP is planned or not planned,
		 * or a non-empty class while opHasContent is false. Example: "(p) Pathologisch
		 * (postoperativ)" with opPlanned is ERROR_VALUE; "(c) Klinisch" with opPlanned and
		 * opHasContent passes; a null class passes.
		 */
		public EPlausibilityState isTnmClassState(String tnmClass, boolean opNotPlanned, boolean opPlanned, boolean opHasContent) {

			if (tnmClass != null && (!tnmClass.equals("(c) Klinisch") && (opNotPlanned || opPlanned) || (!tnmClass.equals("") && !opHasContent))) {
				return EPlausibilityState.ERROR_VALUE;
			}

			return EPlausibilityState.SUCCESS;
		}
		
		/**
		 * When a performed-OP flag is set, the two pathological classes return SUCCESS at once and
		 * "(c) Klinisch" returns ERROR_VALUE; any other text falls through. The final test then
		 * rejects a non-clinical class when an OP is planned or not planned. Example: bet with
		 * "(p) Pathologisch (postoperativ)" passes even if opPlanned is also true, because the
		 * first block returns first.
		 */
		public EPlausibilityState isTnmClassStatePnp(String tnmClass, boolean opNotPlanned, boolean opPlanned, boolean bet, boolean mastektomie, boolean sentinel, boolean axilaere, boolean other) {

			// Bei durchgeführter OP ist nur die pathologische Klassifikation zulässig, "(c) Klinisch" nie
			if (tnmClass != null && (bet || mastektomie || sentinel || axilaere || other)) {
				if (tnmClass.equals("(yp) Pathologisch (postoperativ) nach neoadjuvanter Therapie") || tnmClass.equals("(p) Pathologisch (postoperativ)")) {
					return EPlausibilityState.SUCCESS;
				} else if (tnmClass.equals("(c) Klinisch")) {
					return EPlausibilityState.ERROR_VALUE;
				}
			}
			if (tnmClass != null && (!tnmClass.equals("(c) Klinisch") && (opNotPlanned || opPlanned))) {
				return EPlausibilityState.ERROR_VALUE;
			}

			return EPlausibilityState.SUCCESS;
		}		

	}


	public final static class AjuvantTreatmentBkPanel {

		public EPlausibilityState isCaetState() {
			return EPlausibilityState.SUCCESS;
		}

		/**
		 * Exclusivity among the endocrine options applies only when the receptor is exactly
		 * "Positiv" or "Unbekannt". There, aromatase inhibitors and tamoxifen each exclude one
		 * another, none and planned, and others excludes none and planned. For any other receptor
		 * text, including null, choosing any option is ERROR_VALUE. Example: "Positiv" with
		 * tamoxifen and others passes; "Negativ" with none is ERROR_VALUE.
		 */
		public EPlausibilityState isCaetState(boolean caetAromataseInhibitors, boolean caetTamoxifen, boolean caetOthers, boolean caetNone, boolean caetEndocrineTherapyPlanned, String rezeptor) {

			// Rezeptor positiv oder unbekannt
			if ("Positiv".equals(rezeptor) || "Unbekannt".equals(rezeptor)) {
				if (caetAromataseInhibitors && (caetTamoxifen || caetNone || caetEndocrineTherapyPlanned)) {
					return EPlausibilityState.ERROR_VALUE;
				} else if (caetTamoxifen && (caetAromataseInhibitors || caetNone || caetEndocrineTherapyPlanned)) {
					return EPlausibilityState.ERROR_VALUE;
				} else if (caetOthers && (caetNone || caetEndocrineTherapyPlanned)) {
					return EPlausibilityState.ERROR_VALUE;
				} 
			} else {
				// Rezeptor negativ oder leer
				if (caetAromataseInhibitors || caetTamoxifen || caetOthers || caetNone || caetEndocrineTherapyPlanned) {
					return EPlausibilityState.ERROR_VALUE;
				}
			}

			return EPlausibilityState.SUCCESS;
		}

		/**
		 * Evaluated in order. First, m equal to "1" or a receptor of exactly "Negativ" combined
		 * with any side effect fails. Then an actual endocrine selection passes: some option set,
		 * but neither none nor planned. Then no side effect passes, and anything else is
		 * ERROR_VALUE. Example: a side effect with only caetNone, m "0" and receptor "Positiv" is
		 * ERROR_VALUE.
		 */
		public EPlausibilityState isSideEffectsState(boolean someSideEffectSelected, boolean caetNone, boolean caetEndocrineTherapyPlanned, boolean someCaetSelected, String m, String rezeptor) {

			if ((m != null && m.equals("1") || rezeptor != null && rezeptor.equals("Negativ")) && someSideEffectSelected) { // Bei m = 1 oder negativem Rezeptor dürfen keine Nebenwirkungen ausgewählt sein
				return EPlausibilityState.ERROR_VALUE;
			} else if (!caetNone && !caetEndocrineTherapyPlanned && someCaetSelected) { // Endokrine Therapie ausgewählt, weder "keine" noch "geplant"
				return EPlausibilityState.SUCCESS;
			} else if (!someSideEffectSelected) { // Wenn keine Nebenwirkungen ausgewählt, dann immer success
				return EPlausibilityState.SUCCESS;
			} else {
				return EPlausibilityState.ERROR_VALUE;
			}
		}

		/**
		 * SUCCESS when the receptor is non-null and neither "Negativ" nor empty, or when
		 * continuation is null or empty. So a filled continuation with a null, empty or "Negativ"
		 * receptor is ERROR_VALUE.
		 */
		public EPlausibilityState isContinuationState(String continuation, String rezeptor) {
			
			if ((rezeptor != null && !rezeptor.equals("Negativ") && !rezeptor.equals("")) || continuation == null || continuation.isEmpty()) { // Bei negativem oder fehlendem Rezeptor darf keine Fortsetzung angegeben sein
				return EPlausibilityState.SUCCESS;
			} else {
				return EPlausibilityState.ERROR_VALUE;
			}
		}

		/**
		 * Any DXA selection requires the aromatase inhibitor flag; with nothing selected the flag
		 * does not matter.
		 */
		public EPlausibilityState isDXAResultState(boolean somethingSelected, boolean caetAromataseInhibitors) {

			if (caetAromataseInhibitors || !somethingSelected) { // caetAromataseInhibitors angewählt oder nichts ausgewählt dann immer SUCCESS
				return EPlausibilityState.SUCCESS;
			} else { // Auswahl ohne caetAromataseInhibitors
				return EPlausibilityState.ERROR_VALUE;
			}
		}

	}


	public final static class TheraphyBkPanel {

		public EPlausibilityState islocalState() {
			return EPlausibilityState.SUCCESS;
		}
	

		/**
		 * Branches are tried in order and the first match decides. therapyNothing combined with
		 * any other flag is ERROR_VALUE, since every later branch requires it to be clear.
		 * therapyPraeoperativ with therapyExzision or therapyMastektomie fails the first three
		 * selective branches, so such a set is ERROR_VALUE unless radiotherapy, chemotherapy,
		 * endocrine or other therapy is also set and a later branch accepts it.
		 */
		public EPlausibilityState istherapyState(boolean therapyNothing, boolean therapyPraeoperativ, boolean therapyExzision, boolean therapyMastektomie, boolean therapyRadiotherapy, boolean therapyChemotherapy, boolean therapyEndocrinetherapy, boolean therapyOther) {
			if(!therapyNothing && (!therapyPraeoperativ && (!therapyExzision && (!therapyMastektomie && (!therapyRadiotherapy && (!therapyChemotherapy && (!therapyEndocrinetherapy && !therapyOther)))))))
			{
				return EPlausibilityState.SUCCESS;
			}else if(therapyNothing && (!therapyPraeoperativ && (!therapyExzision && (!therapyMastektomie && (!therapyRadiotherapy && (!therapyChemotherapy && (!therapyEndocrinetherapy && !therapyOther)))))))
			{
				return EPlausibilityState.SUCCESS;
			}else if(therapyPraeoperativ && (!therapyNothing && (!therapyExzision && !therapyMastektomie)))
			{
				return EPlausibilityState.SUCCESS;
			}else if(therapyExzision && (!therapyNothing && !therapyPraeoperativ))
			{
				return EPlausibilityState.SUCCESS;
			}else if(therapyMastektomie && (!therapyNothing && !therapyPraeoperativ))
			{
				return EPlausibilityState.SUCCESS;
			}else if(therapyRadiotherapy && !therapyNothing)
			{
				return EPlausibilityState.SUCCESS;
			}else if(therapyChemotherapy && !therapyNothing)
			{
				return EPlausibilityState.SUCCESS;
			}else if(therapyEndocrinetherapy && !therapyNothing)
			{
				return EPlausibilityState.SUCCESS;
			}else if(therapyOther && !therapyNothing)
			{
				return EPlausibilityState.SUCCESS;
			}else
			{
				return EPlausibilityState.ERROR_VALUE;
			}
		}

	}


	public final static class TherapyMetastasisBkPanel {

		/**
		 * Yes excludes both no and contraindication, while no and contraindication may be set
		 * together; nothing selected passes. Example: yes with no is ERROR_VALUE.
		 */
		public EPlausibilityState istbisphosphonatState(boolean bisphosphonatYes, boolean bisphosphonatNo, boolean bisphosphonatKontra) {
			if(!bisphosphonatYes && (!bisphosphonatNo && !bisphosphonatKontra))
			{
				return EPlausibilityState.SUCCESS;
			}else if(bisphosphonatYes && (!bisphosphonatNo && !bisphosphonatKontra))
			{
				return EPlausibilityState.SUCCESS;
			}else if(bisphosphonatNo && (!bisphosphonatYes))
			{
				return EPlausibilityState.SUCCESS;
			}else if(bisphosphonatKontra && (!bisphosphonatYes))
			{
				return EPlausibilityState.SUCCESS;
			}else
			{
				return EPlausibilityState.ERROR_VALUE;
			}
		}

		/**
		 * When any of the first three dates is filled but the distant-metastasis date is empty or
		 * null, no metastasis location may be selected. With all four dates empty, or with the
		 * last date filled, every flag combination passes.
		 */
		public EPlausibilityState isMetastasisState(boolean metastasisBones, boolean metastasisViszeral, boolean metastasisZNS, boolean metastasisOthers, String dateManifestationPrimaertumor,
				String dateManifestationKontralateralenBrustkrebs, String dateLokoregionaeresRezidiv, String dateFernmetastasen) {

			// Metastasen ohne Datum der Fernmetastasen sind nicht erlaubt, wenn eines der anderen Daten gefüllt ist
			if (((dateManifestationPrimaertumor != null && !dateManifestationPrimaertumor.isEmpty())
					|| (dateManifestationKontralateralenBrustkrebs != null && !dateManifestationKontralateralenBrustkrebs.isEmpty())
					|| (dateLokoregionaeresRezidiv != null && !dateLokoregionaeresRezidiv.isEmpty()))
					&& (dateFernmetastasen == null || dateFernmetastasen.isEmpty())) {
				if (metastasisBones || metastasisViszeral || metastasisZNS || metastasisOthers) {
					return EPlausibilityState.ERROR_VALUE;
				}
			}

			return EPlausibilityState.SUCCESS;
		}

		/**
		 * Without bone metastases, no therapy answer may be set. With bone metastases, yes
		 * excludes no and contraindication; no and contraindication together pass, as do all three
		 * left unset.
		 */
		public EPlausibilityState isTherapyBoneMetastasisState(boolean therapyYes, boolean therapyNo, boolean therapyKontra, boolean metastasisBones) {

			if (!metastasisBones && (therapyYes || therapyNo || therapyKontra)) { // Wenn keine Metastasen in den Knochen, dann darf keine Therapie gefüllt sein
				return EPlausibilityState.ERROR_VALUE;
			} else if (therapyYes && therapyNo || therapyYes && therapyKontra) { // Nur eins darf gesetzt sein
				return EPlausibilityState.ERROR_VALUE;
			}

			return EPlausibilityState.SUCCESS;
		}
		
		public EPlausibilityState isTherapyBoneMetastasisStatePNP() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class ConsultingBkPanel {

		/**
		 * Same rule as istbisphosphonatState: yes excludes the other two flags, which may be
		 * combined with each other, and nothing selected passes.
		 */
		public EPlausibilityState issystematicState(boolean systematicYes, boolean systematicNo, boolean systematicNotNeeded) {
			if (!systematicYes && (!systematicNo && !systematicNotNeeded)) {
				return EPlausibilityState.SUCCESS;
			} else if (systematicYes && (!systematicNo && !systematicNotNeeded)) {
				return EPlausibilityState.SUCCESS;
			} else if (systematicNo && (!systematicYes)) {
				return EPlausibilityState.SUCCESS;
			} else if (systematicNotNeeded && (!systematicYes)) {
				return EPlausibilityState.SUCCESS;
			} else {
				return EPlausibilityState.ERROR_VALUE;
			}
		}
		
		/**
		 * informationsDeclined accepts any combination. Without it, yes and no may not both be
		 * set. Example: yes and no without declined is ERROR_VALUE, while yes with declined
		 * passes.
		 */
		public EPlausibilityState isinformationsState(boolean informationsYes, boolean informationsNo, boolean informationsDeclined) {
			if (!informationsYes && (!informationsNo && !informationsDeclined)) {
				return EPlausibilityState.SUCCESS;
			} else if (informationsYes && (!informationsNo)) {
				return EPlausibilityState.SUCCESS;
			} else if (informationsNo && (!informationsYes)) {
				return EPlausibilityState.SUCCESS;
			} else if (informationsDeclined) {
				return EPlausibilityState.SUCCESS;
			} else {
				return EPlausibilityState.ERROR_VALUE;
			}
		}
		
		public EPlausibilityState isSymptomaticLymphOedemState() {
			return EPlausibilityState.SUCCESS;
		}
		
		public EPlausibilityState isTrainingState() {
			return EPlausibilityState.SUCCESS;
		}
		
		
		/**
		 * If none of the three named therapies is set, exactly one of unknown and no must be set.
		 * If any therapy is set, neither unknown nor no may be set. Example: all flags clear is
		 * ERROR_VALUE; tumorTherapyAnthrazykline alone passes.
		 */
		public EPlausibilityState isTumorTherapyState(boolean tumorTherapyAnthrazykline, boolean tumorTherapyTrastuzumabOrHer2Substances, boolean tumorTherapyLeftThoracicIrradiation, boolean tumorTherapyUnknown, boolean tumorTherapyNo) {
			if (!tumorTherapyAnthrazykline && !tumorTherapyTrastuzumabOrHer2Substances && !tumorTherapyLeftThoracicIrradiation) {
				if ((tumorTherapyUnknown && !tumorTherapyNo) || (!tumorTherapyUnknown && tumorTherapyNo)) {
					return EPlausibilityState.SUCCESS;
				} else {
					return EPlausibilityState.ERROR_VALUE;
				}
			} else {
				if (tumorTherapyUnknown || tumorTherapyNo) {
					return EPlausibilityState.ERROR_VALUE;
				} else {
					return EPlausibilityState.SUCCESS;
				}
			}
		}

		/**
		 * Two formats, chosen by NewRecertificationHelper.isBK_2024_04. When it returns false, an
		 * empty or null height passes and a filled one must be a whole number from 0 to 250;
		 * non-numeric text makes Integer.parseInt throw NumberFormatException out of this method.
		 * When it returns true, the height is mandatory, a comma becomes a dot, and the value must
		 * lie between 0 and 2.5 with exactly two decimals.
		 */
		public EPlausibilityState isHeightState(String height, DtoDocumentation dtoDocumentation) {
			if (!NewRecertificationHelper.isBK_2024_04(dtoDocumentation)) {

				if (height != null && !height.isEmpty()) {
					int h =  Integer.parseInt(height);

					// Größe in cm, darf nicht kleiner 0 oder größer 250 sein
					if (h < 0 || h > 250) {
						return EPlausibilityState.ERROR_VALUE;
					}
				}

			} else {

				if (height != null && !height.isEmpty()) {
					try {
						String normalizedHeight = height.replace(",", ".");
						double h = Double.parseDouble(normalizedHeight);

						// The range test runs before the pattern test. "2.60" is ERROR_VALUE;
						// "1.7" passes the range but fails the pattern as ERROR_FORMAT; "1,75"
						// becomes "1.75" and passes both.
						if (h < 0 || h > 2.5) {
							return EPlausibilityState.ERROR_VALUE;
						}

						// Größe in m mit genau zwei Nachkommastellen
						if (normalizedHeight.matches("\\d+\\.\\d{2}")) {
							return EPlausibilityState.SUCCESS;
						} else {
							return EPlausibilityState.ERROR_FORMAT;
						}
					} catch (NumberFormatException e) {
						return EPlausibilityState.ERROR_FORMAT;
					}
				} else {
					// In the newer format, an empty or null height is ERROR_FORMAT rather than a
					// pass.
					return EPlausibilityState.ERROR_FORMAT;
				}
			}
			return EPlausibilityState.SUCCESS;
		}

		/**
		 * An empty or null weight passes, and a filled one must be a whole number from 0 to 300.
		 * Non-numeric text throws NumberFormatException to the caller instead of being mapped to a
		 * state.
		 */
		public EPlausibilityState isWeightState(String weight) {

			if (weight != null && !weight.isEmpty()) {

				int w =  Integer.parseInt(weight);

				// Gewicht in kg, darf nicht kleiner 0 oder größer 300 sein
				if (w < 0 || w > 300) {
					return EPlausibilityState.ERROR_VALUE;
				}
			}

			return EPlausibilityState.SUCCESS;
		}
	}


	public final static class AnamnesisDm2Panel {

		/**
		 * Same rules as the Dm1 HbA1c check. For "%": one decimal, above -0.1 and at most 21.0.
		 * For any other unit: a whole number from 0 to 210. An empty value or unit returns null.
		 */
		public EPlausibilityState isHbA1C(String value, String unit) {

			if (StringUtils.isEmpty(value)) {
				return null;
			}

			if (StringUtils.isEmpty(unit)) {
				return null;
			}

			if (unit.equals("%")) { // Accept dezimal numbers if unit is %
				CheckPlausibility.EPlausibilityState isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
				try {
					String wert = "";
					if (value.contains(".")) {
						wert = value;
					}
					if (value.contains(",")) {
						wert = value.replace(',', '.');
					}
					String test[] = wert.split("\\.");

					// Check format
					if (wert.length() >= 3 && test.length >= 2 && test[1].length() >= 1 && test[1].length() <= 1) {

						double d = Double.parseDouble(wert);
						if (d <= 21.0 & d > -0.1) {
							isWert = CheckPlausibility.EPlausibilityState.SUCCESS;
						} else {
							isWert = CheckPlausibility.EPlausibilityState.ERROR_VALUE;
						}

					} else {
						return CheckPlausibility.EPlausibilityState.ERROR_FORMAT;
					}
				} catch (NumberFormatException e) {
					isWert = CheckPlausibility.EPlausibilityState.ERROR_FORMAT;
				}
				return isWert;

			} else {

				return standartPlausi(value, 0, 210);
			}
		}

		public EPlausibilityState isHba1cUnit() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isUrine() {
			return EPlausibilityState.SUCCESS;
		}


		private static EPlausibilityState footState(String birthdayString) { // Prüft anhand des Geburtsdatums, ob der Patient volljährig ist

			EPlausibilityState isStatus = EPlausibilityState.ERROR_VALUE;
			try {
				SimpleDateFormat format = null;

				if (birthdayString.contains(".")) {
					format = new SimpleDateFormat(
							"dd.MM.yyyy");
				} else {
					format = new SimpleDateFormat("ddMMyyyy");
				}
				Date birthday = format.parse(birthdayString);
				Calendar calendar = Calendar.getInstance();
				int year = 0;
				int day_of_year = 0;
				int age = 0;

				year = SystemDate.getYear();
				day_of_year = SystemDate.getDayOfYear();

				calendar.setTime(birthday);
				// Same age arithmetic as the Dm1 variant: the year difference, minus one when
				// today's day of year comes before the birthday's day of year, and 18 or more
				// passes.
				age = year - calendar.get(Calendar.YEAR);
				if (day_of_year < calendar.get(Calendar.DAY_OF_YEAR)) {
					age--;
				}
				if (age >= 18) {
					isStatus = EPlausibilityState.SUCCESS;
				} else {
					isStatus = EPlausibilityState.ERROR_VALUE;
				}
				return isStatus;
			} catch (Exception exception) {
				return EPlausibilityState.ERROR_FORMAT;
			}
		}

		public EPlausibilityState isPulseState(String ageString) {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isSensibility(String ageString) {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isEgfr(String egfr, boolean egfrNot) {

			if (StringUtils.isEmpty(egfr)) {
				return EPlausibilityState.SUCCESS;
			}

			return standartPlausi(egfr, 0, 200);
		}

		/**
		 * Only the exact insulin answer "Nein" constrains the field, and then a non-empty
		 * injection value is ERROR_VALUE. With any other insulin answer, or none, every injection
		 * value passes.
		 */
		public EPlausibilityState isInjection(String injection, String insulin) {

			boolean injectionEmpty = StringUtils.isEmpty(injection);

			if (StringUtils.isNotEmpty(insulin) && insulin.equals("Nein")) {
				if (!injectionEmpty) {
					return EPlausibilityState.ERROR_VALUE;
				}
			}
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isInfection() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isIntervalFootInspection() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isUlcus() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isMoreRiskUlcus() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class EventDm2Panel {

		public EPlausibilityState isEvent() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isHypoglykaemie(String wert) {
			return standartPlausi(wert, 0, 99);
		}


		/**
		 * Unlike the Dm1 variant, no documentation version is consulted: the count is
		 * range-checked from 0 to 99 for every documentation.
		 */
		public EPlausibilityState isInpatientHba1c(String wert) {
			return standartPlausi(wert, 0, 99);
		}


		public EPlausibilityState isInpatientDiabetes(String wert) {
			return standartPlausi(wert, 0, 99);
		}

	}


	public final static class EducationDm2Panel {


		public EPlausibilityState isEducation() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isEducationPreExisting() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isDiabetesEducationState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isHypertonieEducationState() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class TheraphyPlanDm2Panel {

		public EPlausibilityState isTargetHba1c() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isOphtalmologie() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isDiabetes() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isHospitalization() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class MedicamentDm2Panel {

		public EPlausibilityState isInsulin() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isThrombozyten() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isBeta() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isAce() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isHmgCoA() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isSglt2() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isGlp() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isOther() {
			return EPlausibilityState.SUCCESS;
		}

		public EPlausibilityState isGilben() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isMetformin() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isOralAnti() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class TherapyStateBkVdPanel {

		public EPlausibilityState iswriteInReasonState() {
			return EPlausibilityState.SUCCESS;
		}

		/**
		 * When writeInReason is exactly "Lokoregionären Rezidivs" or "Fernmetastasen", no
		 * endocrine option may be chosen at all. Otherwise the exclusivity of
		 * AjuvantTreatmentBkPanel.isCaetState applies, without a receptor test: aromatase
		 * inhibitors and tamoxifen exclude each other, none and planned, and others excludes none
		 * and planned.
		 */
		public EPlausibilityState isCaetState(String writeInReason, boolean caetAromataseInhibitors, boolean caetTamoxifen, boolean caetOthers, boolean caetNone, boolean caetEndocrineTherapyPlanned) {
			if (writeInReason != null && (writeInReason.equals("Lokoregion\u00e4ren Rezidivs") || writeInReason.equals("Fernmetastasen")) && (caetAromataseInhibitors || caetTamoxifen || caetOthers || caetNone || caetEndocrineTherapyPlanned)) {
				return EPlausibilityState.ERROR_VALUE;
			} else if (caetAromataseInhibitors && (caetTamoxifen || caetNone || caetEndocrineTherapyPlanned)) {
				return EPlausibilityState.ERROR_VALUE;
			} else if (caetTamoxifen && (caetAromataseInhibitors || caetNone || caetEndocrineTherapyPlanned)) {
				return EPlausibilityState.ERROR_VALUE;
			} else if (caetOthers && (caetNone || caetEndocrineTherapyPlanned)) {
				return EPlausibilityState.ERROR_VALUE;
			}

			return EPlausibilityState.SUCCESS;
		}

		/**
		 * Like the adjuvant variant, but without the m and receptor test. An endocrine selection
		 * that is neither none nor planned allows side effects, no side effect passes, and
		 * anything else is ERROR_VALUE.
		 */
		public EPlausibilityState isSideEffectsState(boolean someSideEffectSelected, boolean caetNone, boolean caetEndocrineTherapyPlanned, boolean someCaetSelected) {

			if (!caetNone && !caetEndocrineTherapyPlanned && someCaetSelected) { // Endokrine Therapie ausgewählt, weder "keine" noch "geplant"
				return EPlausibilityState.SUCCESS;
			} else if (!someSideEffectSelected) { // Wenn keine Nebenwirkungen ausgewählt, dann immer success
				return EPlausibilityState.SUCCESS;
			} else {
				return EPlausibilityState.ERROR_VALUE;
			}
		}

		public EPlausibilityState isContinuationState(String continuation, String writeInReason) {

			// A continuation entry is rejected only for the two listed reasons; any other reason,
			// or null, lets every continuation pass.
			if (writeInReason != null && (writeInReason.equals("Lokoregion\u00e4ren Rezidivs") || writeInReason.equals("Fernmetastasen")) && continuation != null && !continuation.isEmpty()) { // Bei Rezidiv oder Fernmetastasen darf keine Fortsetzung angegeben sein
				return EPlausibilityState.ERROR_VALUE;
			} else {
				return EPlausibilityState.SUCCESS;
			}
		}

		public EPlausibilityState isDXAResultState(boolean somethingSelected, boolean caetAromataseInhibitors) {

			if (caetAromataseInhibitors || !somethingSelected) { // caetAromataseInhibitors angewählt oder nichts ausgewählt
				return EPlausibilityState.SUCCESS;
			} else { // Auswahl ohne caetAromataseInhibitors
				return EPlausibilityState.ERROR_VALUE;
			}
		}

	}


	public final static class EventsBkVdPanel {

		/**
		 * Shared by the event checks. An empty or null input date is ERROR_VALUE. When a signature
		 * date is given, both dates are parsed and the input may not be later; without one, the
		 * input is compared against the current system time, and an equal date passes in both
		 * cases. Unreadable text in either date yields ERROR_FORMAT. A later date and a format
		 * problem also print a message to standard error.
		 */
		private EPlausibilityState checkDates(String inputDate, String signatureDate) {

			if (inputDate == null) {
				return EPlausibilityState.ERROR_VALUE;
			}
			if (inputDate.isEmpty()) {
				return EPlausibilityState.ERROR_VALUE;
			}

			try {
				if (signatureDate != null && !signatureDate.isEmpty()) {
					Date signatureDateDate = CheckPlausibility.parseDate(signatureDate);
					if (!inputDate.isEmpty()) {
						Date inputDateDate = CheckPlausibility.parseDate(inputDate);
						if (inputDateDate.compareTo(signatureDateDate) > 0) {
							return EPlausibilityState.ERROR_VALUE;
						}
					}
				}

				Date inputDateDate = CheckPlausibility.parseDate(inputDate);

				Date signatureDateDate;
				if (signatureDate != null && !signatureDate.isEmpty()) {
					signatureDateDate = CheckPlausibility.parseDate(signatureDate);
				} else {
					signatureDateDate = SystemDate.getTime();
				}

				if (inputDateDate.before(signatureDateDate) || inputDateDate.equals(signatureDateDate)) {
					return EPlausibilityState.SUCCESS;
				} else {
					System.err.println("Das eingegebene Datum muss kleiner als das Signaturdatum sein.");
					return EPlausibilityState.ERROR_VALUE;
				}
			} catch (IllegalArgumentException e) {
				System.err.println(e.getMessage());
				return EPlausibilityState.ERROR_FORMAT;
			}
		}

		/**
		 * With the "no" flag set, a date is forbidden and its absence passes. With the flag clear,
		 * the date is required and goes through checkDates, so an empty date is ERROR_VALUE.
		 */
		public EPlausibilityState isrezidivState(String rezidivDate, boolean rezidivNo, String signatureDate) {

			if (rezidivNo) {
				if (rezidivDate != null && !rezidivDate.isEmpty()) {
					return EPlausibilityState.ERROR_VALUE;
				} else {
					return EPlausibilityState.SUCCESS;
				}

			}

			return checkDates(rezidivDate, signatureDate);
		}

		/**
		 * Same rule as isrezidivState for the contralateral date: the "no" flag forbids a date,
		 * and otherwise the date must be filled and must not lie after the signature date.
		 */
		public EPlausibilityState iskontralState(String kontralBkDate, boolean kontralBkNo, String signatureDate) {

			if (kontralBkNo) {
				if (kontralBkDate != null && !kontralBkDate.isEmpty()) {
					return EPlausibilityState.ERROR_VALUE;
				} else {
					return EPlausibilityState.SUCCESS;
				}

			}

			return checkDates(kontralBkDate, signatureDate);
		}

		/**
		 * The "Keine" option excludes both a date and every location. With no flag set at all, the
		 * date is not examined. Any location flag makes the date mandatory and sends it to
		 * checkDates against the signature date.
		 */
		public EPlausibilityState isLocalisationState(String localisationDate, boolean localisationViszeral, boolean localisationZNS, boolean localisationBones, boolean localisationOther, boolean localisationNo, String signatureDate) {

			if (localisationNo) { // Radiobutton mit "Keine"
				if ((localisationDate != null && !localisationDate.isEmpty()) || localisationViszeral || localisationZNS || localisationBones || localisationOther) {
					return EPlausibilityState.ERROR_VALUE;
				}

				return EPlausibilityState.SUCCESS;
			} else if (!localisationViszeral && !localisationZNS && !localisationBones && !localisationOther && !localisationNo) { // Keine Lokalisation ausgewählt
				return EPlausibilityState.SUCCESS;
			}

			return checkDates(localisationDate, signatureDate);
		}

		public EPlausibilityState isSymptomaticLymphOedemState() {
			return EPlausibilityState.SUCCESS;
		}
		
		/**
		 * Any bioptic selection requires localisationViszeral; with nothing selected, the flag
		 * does not matter.
		 */
		public EPlausibilityState isBiopticMetastasisState(boolean somethingSelected, boolean localisationViszeral) {

			if (!localisationViszeral && somethingSelected) {
				return EPlausibilityState.ERROR_VALUE;
			}

			return EPlausibilityState.SUCCESS;
		}

	}


	public final static class TherapyBkVdPanel {

		/**
		 * By Java precedence the third condition reads: no therapy flag set, or therapyNothing. It
		 * is reached only when the first two conditions failed. So therapyNothing combined with
		 * any other flag is ERROR_VALUE, while therapyNothing alone, and every combination without
		 * it, passes.
		 */
		public EPlausibilityState istherapyState(boolean therapyOperativ, boolean therapyRadiotherapy, boolean therapyChemotherapy, boolean therapyEndocrinetherapy, boolean therapyOther, boolean therapyNothing) {
			if (!therapyOperativ && (!therapyRadiotherapy && (!therapyChemotherapy && (!therapyEndocrinetherapy && (!therapyOther && !therapyNothing))))) {
				return EPlausibilityState.SUCCESS;
			} else if (!therapyOperativ && (!therapyRadiotherapy && (!therapyChemotherapy && (!therapyEndocrinetherapy && (!therapyOther && (therapyNothing)))))) {
				return EPlausibilityState.SUCCESS;
			} else if (!therapyOperativ && (!therapyRadiotherapy && (!therapyChemotherapy && (!therapyEndocrinetherapy && (!therapyOther)))) || (therapyNothing)) {
				return EPlausibilityState.ERROR_VALUE;
			}
			return EPlausibilityState.SUCCESS;
		}

		/**
		 * Yes excludes no and contraindication. No and contraindication may be combined, and
		 * nothing selected passes.
		 */
		public EPlausibilityState isTherapyBoneMetastasisState(boolean therapyYes, boolean therapyNo, boolean therapyKonta) {

			if (!therapyYes && (!therapyNo && !therapyKonta)) {
				return EPlausibilityState.SUCCESS;
			} else if (therapyYes && (!therapyNo && !therapyKonta)) {
				return EPlausibilityState.SUCCESS;
			} else if (!therapyYes && (therapyNo)) {
				return EPlausibilityState.SUCCESS;
			} else if (!therapyYes && (therapyKonta)) {
				return EPlausibilityState.SUCCESS;
			} else {
				return EPlausibilityState.ERROR_VALUE;
			}
		}

	}


	public final static class ConsultingBkVdPanel {

		public EPlausibilityState isTrainingState() {
			return EPlausibilityState.SUCCESS;
		}

	}

}
