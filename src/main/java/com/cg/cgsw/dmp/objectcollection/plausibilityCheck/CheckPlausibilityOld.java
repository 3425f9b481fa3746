/*
 * Validates single form inputs and reports each result as an EPlausibilityState: SUCCESS,
 * ERROR_VALUE for an out-of-range or inconsistent value, ERROR_FORMAT for text that does not
 * parse, and, in a few decimal checks, null for an empty field. One instance of each nested panel
 * class is created when the class is initialised and handed out by the static getters, and no
 * panel declares a field, so calls may come in any order and share nothing. Many panel methods
 * return SUCCESS without looking at their input. The rest parse whole numbers through
 * standartPlausi or a decimal-string routine, read dates through SimpleDateFormat, parseDate,
 * checkDate and difference, or test which boolean selections may appear together. Bad text is
 * reported through the returned state; parseDate alone throws, with an IllegalArgumentException
 * that its callers in this class catch.
 */
package com.cg.cgsw.dmp.objectcollection.plausibilityCheck;

import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibility.EPlausibilityState;
import com.cg.cgsw.utilities.date.SystemDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class CheckPlausibilityOld {

	/**
	 * Each panel is built once during class initialisation, and its getter returns that same
	 * object to every caller. None of the panel classes declares a field, so sharing these objects
	 * carries nothing from one check to the next.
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
	private static final AnamnesisBkPanel anamnesisBk = new CheckPlausibilityOld.AnamnesisBkPanel();
	private static final CurrentStateBkPanel currentStateBk = new CurrentStateBkPanel();
	private static final AjuvantTreatmentBkPanel ajuvantTreatmentBk = new AjuvantTreatmentBkPanel();
	private static final TheraphyBkPanel therapyBk = new TheraphyBkPanel();
	private static final TherapyMetastasisBkPanel therapyMetastasisBk = new TherapyMetastasisBkPanel();
	private static final ConsultingBkPanel consulstingBk = new CheckPlausibilityOld.ConsultingBkPanel();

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
	 * @return the adminData
	 */
	public static AdminDataPannel getAdminData() {
		return adminData;
	}


	/**
	 * @return the anamnesisAll
	 */
	public static AnamnesisAllPannel getAnamnesisAll() {
		return anamnesisAll;
	}


	/**
	 * @return the anamnesisDm1
	 */
	public static AnamnesisDm1Pannel getAnamnesisDm1() {
		return anamnesisDm1;
	}


	/**
	 * @return the eventDm1
	 */
	public static EventDm1Pannel getEventDm1() {
		return eventDm1;
	}


	/**
	 * @return the educationDm1
	 */
	public static EducationDm1Pannel getEducationDm1() {
		return educationDm1;
	}


	/**
	 * @return the theraphyAll
	 */
	public static TheraphyPlanAllPannel getTheraphyAll() {
		return theraphyAll;
	}


	/**
	 * @return the theraphyDm1
	 */
	public static TheraphyPlanDm1Pannel getTheraphyDm1() {
		return theraphyDm1;
	}


	/**
	 * @return the medicamentDm1
	 */
	public static MedicamentDm1Pannel getMedicamentDm1() {
		return medicamentDm1;
	}


	/**
	 * @return the endAll
	 */
	public static EndAllPannel getEndAll() {
		return endAll;
	}


	/**
	 * @return the anamnesisCopd
	 */
	public static AnamnesisCopdPannel getAnamnesisCopd() {
		return anamnesisCopd;
	}


	/**
	 * @return the eventCopd
	 */
	public static EventCopdPannel getEventCopd() {
		return eventCopd;
	}


	/**
	 * @return the educationCopd
	 */
	public static EducationCopdPannel getEducationCopd() {
		return educationCopd;
	}


	/**
	 * @return the therapyCopd
	 */
	public static TheraphyPlanCopdPannel getTherapyCopd() {
		return therapyCopd;
	}


	/**
	 * @return the medicamentCopd
	 */
	public static MedicamentCopdPannel getMedicamentCopd() {
		return medicamentCopd;
	}


	/**
	 * @return the anamnesisAb
	 */
	public static AnamnesisAbPanel getAnamnesisAb() {
		return anamnesisAb;
	}


	/**
	 * @return the eventAb
	 */
	public static EventAbPanel getEventAb() {
		return eventAb;
	}


	/**
	 * @return the educationAb
	 */
	public static EducationAbPanel getEducationAb() {
		return educationAb;
	}


	/**
	 * @return the therapyAb
	 */
	public static TheraphyPlanAbPanel getTherapyAb() {
		return therapyAb;
	}


	/**
	 * @return the medicamentAb
	 */
	public static MedicamentAbPanel getMedicamentAb() {
		return medicamentAb;
	}


	/**
	 * @return the anamnesisKhk
	 */
	public static AnamnesisKhkPanel getAnamnesisKhk() {
		return anamnesisKhk;
	}


	/**
	 * @return the eventKhk
	 */
	public static EventKhkPanel getEventKhk() {
		return eventKhk;
	}


	/**
	 * @return the educationKhk
	 */
	public static EducationKhkPanel getEducationKhk() {
		return educationKhk;
	}


	/**
	 * @return the therapyKhk
	 */
	public static TheraphyPlanKhkPanel getTherapyKhk() {
		return therapyKhk;
	}


	/**
	 * @return the medicamentKhk
	 */
	public static MedicamentKhkPanel getMedicamentKhk() {
		return medicamentKhk;
	}



	/**
	 * @return the anamnesisBk
	 */
	public static AnamnesisBkPanel getAnamnesisBk() {
		return anamnesisBk;
	}


	/**
	 * @return the currentStateBk
	 */
	public static CurrentStateBkPanel getCurrentStateBk() {
		return currentStateBk;
	}


	/**
	 * @return the ajuvantTreatmentBk
	 */
	public static AjuvantTreatmentBkPanel getAjuvantTreatmentBk() {
		return ajuvantTreatmentBk;
	}


	/**
	 * @return the therapyBk
	 */
	public static TheraphyBkPanel getTherapyBk() {
		return therapyBk;
	}


	/**
	 * @return the therapyMetastasisBk
	 */
	public static TherapyMetastasisBkPanel getTherapyMetastasisBk() {
		return therapyMetastasisBk;
	}


	/**
	 * @return the consulstingBk
	 */
	public static ConsultingBkPanel getConsulstingBk() {
		return consulstingBk;
	}

	/**
	 * @return the anamnesisDm2
	 */
	public static AnamnesisDm2Panel getAnamnesisDm2() {
		return anamnesisDm2;
	}


	/**
	 * @return the eventDm2
	 */
	public static EventDm2Panel getEventDm2() {
		return eventDm2;
	}


	/**
	 * @return the educationDm2
	 */
	public static EducationDm2Panel getEducationDm2() {
		return educationDm2;
	}


	/**
	 * @return the therapyDm2
	 */
	public static TheraphyPlanDm2Panel getTherapyDm2() {
		return therapyDm2;
	}


	/**
	 * @return the medicamentDm2
	 */
	public static MedicamentDm2Panel getMedicamentDm2() {
		return medicamentDm2;
	}


	/**
	 * @return the therapyStateBkVd
	 */
	public static TherapyStateBkVdPanel getTherapyStateBkVd() {
		return therapyStateBkVd;
	}


	/**
	 * @return the eventsBkVd
	 */
	public static EventsBkVdPanel getEventsBkVd() {
		return eventsBkVd;
	}


	/**
	 * @return the therapyBkVd
	 */
	public static TherapyBkVdPanel getTherapyBkVd() {
		return therapyBkVd;
	}


	/**
	 * @return the consultingBkVd
	 */
	public static ConsultingBkVdPanel getConsultingBkVd() {
		return consultingBkVd;
	}


	/**
	 * Of this panel's checks, only isCaseNumber, isDateOfBirth and isCostunitIk look at any input;
	 * every other check returns SUCCESS unconditionally.
	 */
	public static final class AdminDataPannel {

		/**
		 * The uniqueness lookup is not done here; the caller passes its outcome. true gives
		 * ERROR_VALUE and false gives SUCCESS, and the case number itself never reaches this
		 * method.
		 */
		public EPlausibilityState isCaseNumber(final boolean isNotUnique) {
			if (!isNotUnique) {
				return EPlausibilityState.SUCCESS;
			}
			return EPlausibilityState.ERROR_VALUE;
		}


		/**
		 * This and the following parameterless checks of the panel take no input and return
		 * SUCCESS every time, so they cannot reject a field.
		 */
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
		 * SimpleDateFormat is lenient by default, and parse reads only as much of the text as it
		 * needs. So a day or month out of range rolls over into the next month or year, and
		 * trailing characters are ignored. The catch takes every Exception, so any failure while
		 * parsing becomes ERROR_FORMAT; the date is not compared with today.
		 */
		public EPlausibilityState isDateOfBirth(String date) {
			final String dateformat = "dd.MM.yyyy";

			try {
				final SimpleDateFormat sdf = new SimpleDateFormat(dateformat);

		        sdf.parse(date);
		        return EPlausibilityState.SUCCESS;
			}
			catch (final Exception exception) {
	            return EPlausibilityState.ERROR_FORMAT;
			}
		}


		/**
		 * Only the length is tested. A non-null string of exactly 7 or 9 characters passes, so
		 * '1234567' gives SUCCESS, while an 8-character value or null gives ERROR_VALUE; the
		 * characters themselves may be anything.
		 */
		public EPlausibilityState isCostunitIk(final String costunitIk) {
			if ((costunitIk == null)
					|| ((costunitIk.length() != 9) && (costunitIk.length() != 7))) {
				return EPlausibilityState.ERROR_VALUE;
			}
			return EPlausibilityState.SUCCESS;
		}


	}


	/**
	 * Checks for measured values. The decimal checks accept a comma or a point as separator and
	 * return null for an empty string, so callers must be ready for a null state.
	 */
	public static final class AnamnesisAllPannel {

		/**
		 * value must not be null, because isEmpty is called on it before anything else.
		 */
		public EPlausibilityState isBodyHeight(final String value) {
			if (value.isEmpty()) {
				return null;
			} else {
				EPlausibilityState isWert = EPlausibilityState.ERROR_VALUE;

				try {
					// wert stays empty when value holds neither a point nor a comma, and the
					// length test below then turns it into ERROR_FORMAT. When both separators are
					// present, the comma replacement is the one kept.
					String wert = "";
					if (value.contains(".")) {
						wert = value;
					}
					if (value.contains(",")) {
						wert = value.replace(',', '.');
					}
					// Splitting on the point puts the integer part in test[0] and the decimals in
					// test[1]. Exactly two decimal digits are required, so '1.8' and '1.805' are
					// ERROR_FORMAT.
					String[] test = wert.split("\\.");
					if ((wert.length() < 3) || (test.length < 2) || (test[1].length() < 2)|| (test[1].length() > 2)) {
						return EPlausibilityState.ERROR_FORMAT;
					}

					// The two parts are joined without the separator, so the value is checked in
					// hundredths. For example, '1,75' becomes '1.75', then 175, which lies within
					// 0 to 250 and gives SUCCESS; '2.60' becomes 260 and gives ERROR_VALUE.
					final double d = Double.parseDouble(test[0]+test[1]);
					if ((d <= 250) & (d >= 0)) {
						isWert = EPlausibilityState.SUCCESS;
					} else {
						isWert = EPlausibilityState.ERROR_VALUE;
					}
				} catch (final NumberFormatException e) {
					// Here a non-numeric part, such as in 'a.bc', is reported as ERROR_VALUE
					// rather than ERROR_FORMAT.
					isWert = EPlausibilityState.ERROR_VALUE;
				}
				return isWert;

			}
		}


		/**
		 * Weight must be a whole number. Integer.parseInt rejects decimals, surrounding spaces and
		 * null with NumberFormatException, which maps to ERROR_FORMAT. The range 0 to 300 is
		 * inclusive, so '300' passes and '301' is ERROR_VALUE.
		 */
		public EPlausibilityState isBodyWeight(final String wert) {
			EPlausibilityState isWert = EPlausibilityState.ERROR_VALUE;

			try {
				final int d = Integer.parseInt(wert);
				if ((d <= 300) & (d >= 0)) {
					isWert = EPlausibilityState.SUCCESS;
				} else {
					isWert = EPlausibilityState.ERROR_VALUE;
				}
			} catch (final NumberFormatException e) {
				isWert = EPlausibilityState.ERROR_FORMAT;
			}
			return isWert;
		}


		/**
		 * standartPlausi treats both bounds as inclusive, so systolic 50 to 300 and diastolic 30
		 * to 180 pass. isBloodPressure applies these only after it has compared the two values.
		 */
		public static EPlausibilityState sysBloodPressure(String wert){return standartPlausi(wert,50,300);}
		public static EPlausibilityState diaBloodPressure(String wert){return standartPlausi(wert,30,180);}




		/**
		 * Unlike isBodyHeight, this check needs at least two decimals but allows more, parses the
		 * whole string rather than joining the parts, and reports a bad shape as ERROR_VALUE.
		 * '1,20' gives 1.20 and SUCCESS, '1.2' gives ERROR_VALUE, and anything above 90 is
		 * ERROR_VALUE.
		 */
		private static EPlausibilityState serumMg(final String value){
			if (value.isEmpty()) {
				return null;
			} else {
				EPlausibilityState isWert = EPlausibilityState.ERROR_VALUE;
				try {
					String wert = "";
					if (value.contains(".")) {
						wert = value;
					}
					if (value.contains(",")) {
						wert = value.replace(',', '.');
					}
					String[] test = wert.split("\\.");
					if ((wert.length() < 3) || (test.length < 2) || (test[1].length() < 2)) {
						return EPlausibilityState.ERROR_VALUE;
					}

					if ((Double.parseDouble(wert) >= 0) & (Double.parseDouble(wert) <= 90)) {
						isWert = EPlausibilityState.SUCCESS;
					} else {
						isWert = EPlausibilityState.ERROR_VALUE;
					}
				} catch (final NumberFormatException e) {
					isWert = EPlausibilityState.ERROR_FORMAT;
				}
				return isWert;

			}
		}


		/**
		 * Whole numbers from 0 to 7956 inclusive pass; the string is parsed once for each bound. A
		 * decimal such as '88.4' throws NumberFormatException and becomes ERROR_FORMAT.
		 */
		private static EPlausibilityState serumMMol(final String wert) {
			EPlausibilityState isWert = EPlausibilityState.ERROR_VALUE;

			try {
				if ((Integer.parseInt(wert) >= 0) & (Integer.parseInt(wert) <= 7956)) {
					isWert = EPlausibilityState.SUCCESS;
				} else {
					isWert = EPlausibilityState.ERROR_VALUE;
				}
			} catch (final NumberFormatException e) {
				isWert = EPlausibilityState.ERROR_FORMAT;
			}
			return isWert;
		}


		/**
		 * The order of the tests decides the result. The unit 'nicht bestimmt' wins over any serum
		 * text; next, an empty or null serum passes; only then is the value routed by unit.
		 * Because serum is non-empty at that point, serumMg is never asked about an empty string
		 * from here.
		 */
		public EPlausibilityState isSerum(final String serum, final String unit) {

			EPlausibilityState isWert = EPlausibilityState.ERROR_VALUE;
			if ((unit != null) && unit.equals("nicht bestimmt")) {
				return EPlausibilityState.SUCCESS;
			}

			if ((serum == null) || serum.isEmpty()) {
				return EPlausibilityState.SUCCESS;
			}
			// Units are compared exactly, case included. Any other unit, and a null unit with a
			// value present, leaves isWert at its initial ERROR_VALUE.
			if ((unit != null) && unit.equals("mg/dl")) {
				isWert = serumMg(serum);
			}
			if ((unit != null) && unit.equals("\u00b5mol/l")) {
				isWert = serumMMol(serum);
			}
			return isWert;
		}

		/**
		 * Takes no input and always returns SUCCESS; within this class the unit is looked at only
		 * by isSerum.
		 */
		public EPlausibilityState isSerumUnit() {
			return EPlausibilityState.SUCCESS;
		}


		/**
		 * Both fields empty counts as not entered and passes. One empty and one filled falls
		 * through to parseInt, which throws on the empty string and yields ERROR_FORMAT; a null in
		 * either field also reaches parseInt and gives ERROR_FORMAT.
		 */
		public EPlausibilityState isBloodPressure(final String sys, final String dia) {
			if ((sys!=null) && sys.isEmpty() && (dia!=null) && dia.isEmpty()) {
				return EPlausibilityState.SUCCESS;
			}

			try {
				// The systolic value must be strictly greater than the diastolic one before the
				// ranges are looked at, so '80' over '80' is ERROR_VALUE even though both values
				// lie in range.
				if (Integer.parseInt(sys) <= Integer.parseInt(dia)) {
					return EPlausibilityState.ERROR_VALUE;
				}
			}
			catch (NumberFormatException e) {
				return EPlausibilityState.ERROR_FORMAT;
			}

			// Both strings have already parsed as int, so each range check returns SUCCESS or
			// ERROR_VALUE. '120' over '80' passes both; '320' over '80' fails the systolic range
			// and gives ERROR_VALUE.
			final EPlausibilityState stateSys = sysBloodPressure(sys);
			final EPlausibilityState stateDia = diaBloodPressure(dia);
			if ((stateSys == EPlausibilityState.ERROR_VALUE) || (stateDia == EPlausibilityState.ERROR_VALUE)) {
				return EPlausibilityState.ERROR_VALUE;
			} else if ((stateSys == EPlausibilityState.ERROR_FORMAT) || (stateDia == EPlausibilityState.ERROR_FORMAT)) {
				return EPlausibilityState.ERROR_FORMAT;
			} else if ((stateSys == EPlausibilityState.SUCCESS)
					&& (stateDia == EPlausibilityState.SUCCESS)) {
				return EPlausibilityState.SUCCESS;
			}
			return null;
		}

		/**
		 * These two checks take no input and always return SUCCESS.
		 */
		public EPlausibilityState isIllness() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isSmoker() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public static final class AnamnesisDm1Pannel {


		/**
		 * value must not be null, and an empty string returns null. Exactly one decimal digit is
		 * required after the separator: '7,5' becomes 7.5 and passes, '7' and '7.55' are
		 * ERROR_FORMAT, and '22.0' is ERROR_VALUE.
		 */
		public EPlausibilityState isHbA1C(final String value) {
			if (value.isEmpty()) {
				return null;
			} else {
				EPlausibilityState isWert = EPlausibilityState.ERROR_VALUE;

				try {
					String wert = "";
					if (value.contains(".")) {
						wert = value;
					}
					if (value.contains(",")) {
						wert = value.replace(',', '.');
					}
					String[] test = wert.split("\\.");
					if ((wert.length() < 3) || (test.length < 2) || (test[1].length() < 1)|| (test[1].length() > 1)) {
						return EPlausibilityState.ERROR_FORMAT;
					}

					final double d = Double.parseDouble(wert);
					// The lower bound is exclusive at -0.1, so '0.0' passes and '-0.1' is
					// ERROR_VALUE; the upper bound 21 is inclusive.
					if ((d <= 21) & (d > -0.1)) {
						isWert = EPlausibilityState.SUCCESS;
					} else {
						isWert = EPlausibilityState.ERROR_VALUE;
					}
				} catch (final NumberFormatException e) {
					isWert = EPlausibilityState.ERROR_FORMAT;
				}
				return isWert;

			}

		}


		/**
		 * This check and isUrine take no input and always return SUCCESS.
		 */
		public EPlausibilityState isHba1cUnit() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isUrine() {
			return EPlausibilityState.SUCCESS;
		}


		/**
		 * The pattern is chosen by whether the text contains a point, so both 'dd.MM.yyyy' and an
		 * eight-digit 'ddMMyyyy' string are read. A parse failure, or any other exception
		 * including the one a null argument raises at contains, ends as ERROR_FORMAT.
		 */
		private static EPlausibilityState footState(final String birthdayString) {
			EPlausibilityState isStatus = EPlausibilityState.ERROR_VALUE;
			try {
				SimpleDateFormat format = null;
				if (birthdayString.contains(".")) {
					format = new SimpleDateFormat("dd.MM.yyyy");
				} else {
					format = new SimpleDateFormat("ddMMyyyy");
				}

				final Date birthday = format.parse(birthdayString);

				final Calendar calendar = Calendar.getInstance();

				int year = 0;
				int day_of_year = 0;
				int age = 0;
				// The current year and day of the year come from SystemDate, while the birthday's
				// fields come from the default Calendar. Age is the difference in calendar years,
				// reduced by one while today's day of the year is still before the birthday's. So
				// someone born 18 years before the current year, on a later day of the year than
				// today, counts as 17 and gets ERROR_VALUE.
				year = SystemDate.getYear();
				day_of_year = SystemDate.getDayOfYear();

				calendar.setTime(birthday);
				age = year - calendar.get(Calendar.YEAR);

				if (day_of_year < calendar.get(Calendar.DAY_OF_YEAR)) {
					age--;
				}

				// 18 or older is SUCCESS; younger is ERROR_VALUE.
				if (age >= 18) {
					isStatus = EPlausibilityState.SUCCESS;
				} else {
					isStatus = EPlausibilityState.ERROR_VALUE;
				}
				return isStatus;
			} catch (final Exception exception) {
				return EPlausibilityState.ERROR_FORMAT;
			}
		}


		/**
		 * The foot checks below ignore their string argument and always return SUCCESS.
		 */
		public EPlausibilityState isPulseState(final String ageString) {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isSensibility(final String ageString) {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isFootStatus(final String ageString) {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isWagner(final String ageString) {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isArmstrong(final String ageString) {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isEgfr(final String egfr, final boolean egfrNot) {
			// StringUtils.isEmpty treats null and '' alike, so a missing value passes. Otherwise a
			// whole number from 0 to 200 inclusive is required, and a decimal such as '60.5' gives
			// ERROR_FORMAT.
			if (StringUtils.isEmpty(egfr)) {
				return EPlausibilityState.SUCCESS;
			}
			return standartPlausi(egfr, 0, 200);
		}


		/**
		 * Ignores its argument and always returns SUCCESS.
		 */
		public EPlausibilityState isInjection(final String injection) {
			return EPlausibilityState.SUCCESS;
		}

	}


	public static final class EventDm1Pannel {


		/**
		 * Takes no input and always returns SUCCESS.
		 */
		public EPlausibilityState isEvent() {
			return EPlausibilityState.SUCCESS;
		}


		/**
		 * Counts must be whole numbers from 0 to 99 inclusive. An empty string is ERROR_FORMAT
		 * here, not SUCCESS, and so is null.
		 */
		public EPlausibilityState isHypoglykaemie(final String wert) {
			return standartPlausi(wert, 0, 99);
		}


		public EPlausibilityState isInpatientHba1c(final String wert) {
			return standartPlausi(wert, 0, 99);
		}


		public EPlausibilityState isInpatientDiabetes(final String wert) {
			return standartPlausi(wert, 0, 99);
		}
	}


	public static final class EducationDm1Pannel {


		/**
		 * All three checks of this panel take no input and always return SUCCESS.
		 */
		public EPlausibilityState isEducation() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isDiabetesEducationState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isHypertonieEducationState() {
			return EPlausibilityState.SUCCESS;
		}
	}


	public static final class TheraphyPlanAllPannel {


		/**
		 * Takes no input and always returns SUCCESS.
		 */
		public EPlausibilityState isIntervall() {
			return EPlausibilityState.SUCCESS;
		}


		/**
		 * Only the parse is checked, with the same leniency and prefix-only reading as
		 * isDateOfBirth; no bounds on the date are applied.
		 */
		public EPlausibilityState isCreateDate(String date) {
			final String dateformat = "dd.MM.yyyy";

			try {
				final SimpleDateFormat sdf = new SimpleDateFormat(dateformat);

				sdf.parse(date);
		        return EPlausibilityState.SUCCESS;
			}
			catch (final Exception exception) {
	            return EPlausibilityState.ERROR_FORMAT;
			}
		}

	}


	public static final class TheraphyPlanDm1Pannel {


		/**
		 * Every check of this panel takes no input and always returns SUCCESS.
		 */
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
			return EPlausibilityState.SUCCESS;}
	}


	public static final class EndAllPannel {


		/**
		 * Both strings must parse as dd.MM.yyyy, and a failure in either gives ERROR_FORMAT. The
		 * documentation date is not compared with the creation date, so their order does not
		 * affect the result.
		 */
		public EPlausibilityState isDocumentationSignature(String createDate, String documentationDate) {
			final String dateformat = "dd.MM.yyyy";

			try {
				final SimpleDateFormat sdf = new SimpleDateFormat(dateformat);

				sdf.parse(createDate);
		        sdf.parse(documentationDate);
		        return EPlausibilityState.SUCCESS;
			}
			catch (final Exception exception) {
	            return EPlausibilityState.ERROR_FORMAT;
			}
		}

	}


	public static final class MedicamentDm1Pannel {


		/**
		 * Every check of this panel takes no input and always returns SUCCESS.
		 */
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


		public MedicamentDm1Pannel() {
			super();
		}

	}


	public static final class AnamnesisCopdPannel {


		/**
		 * notRealized wins over any value; after that, null or empty returns null. Exactly two
		 * decimals are required, and the value must lie in [0, 10). '2,45' passes, '2.5' is
		 * ERROR_FORMAT, '10.00' is ERROR_VALUE, and a non-numeric part is ERROR_VALUE.
		 */
		public EPlausibilityState isFev1(final String value, final boolean notRealized) {
			if (notRealized) {
				return EPlausibilityState.SUCCESS;
			}
			if ((value == null) || value.isEmpty()) {
				return null;
			} else {
				EPlausibilityState isWert = EPlausibilityState.ERROR_VALUE;

				try {
					String wert = "";
					if (value.contains(".")) {
						wert = value;
					}
					if (value.contains(",")) {
						wert = value.replace(',', '.');
					}
					String[] test = wert.split("\\.");
					if ((wert.length() < 3) || (test.length < 2) || (test[1].length() < 2)|| (test[1].length() > 2)) {
						return EPlausibilityState.ERROR_FORMAT;
					}

					final double d = Double.parseDouble(wert);
					if ((d >= 0) & (d < 10)) {
						isWert = EPlausibilityState.SUCCESS;
					} else {
						isWert = EPlausibilityState.ERROR_VALUE;
					}
				} catch (final NumberFormatException e) {
					isWert = EPlausibilityState.ERROR_VALUE;
				}
				return isWert;

			}
		}

	}

	public static final class EventCopdPannel {


		/**
		 * Whole numbers from 0 to 99 pass, which is the same rule as standartPlausi(wert, 0, 99)
		 * written out; 100 is the first value rejected, and null or decimals give ERROR_FORMAT.
		 */
		public EPlausibilityState isExazerbationQuantity(final String wert) {
			EPlausibilityState isWert = EPlausibilityState.ERROR_VALUE;

			try {
				final int d = Integer.parseInt(wert);
				if ((d < 100) & (d >= 0)) {
					isWert = EPlausibilityState.SUCCESS;
				} else {
					isWert = EPlausibilityState.ERROR_VALUE;
				}
			} catch (final NumberFormatException e) {
				isWert = EPlausibilityState.ERROR_FORMAT;
			}
			return isWert;
		}


		/**
		 * Same 0 to 99 rule and the same error states as isExazerbationQuantity.
		 */
		public EPlausibilityState isTreatmentCopd(final String wert) {
			EPlausibilityState isWert = EPlausibilityState.ERROR_VALUE;

			try {
				final int d = Integer.parseInt(wert);
				if ((d < 100) & (d >= 0)) {
					isWert = EPlausibilityState.SUCCESS;
				} else {
					isWert = EPlausibilityState.ERROR_VALUE;
				}
			} catch (final NumberFormatException e) {
				isWert = EPlausibilityState.ERROR_FORMAT;
			}
			return isWert;
		}

	}


	public static final class EducationCopdPannel {


		/**
		 * Both checks of this panel take no input and always return SUCCESS.
		 */
		public EPlausibilityState isEducation() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isRecommendedEducation() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public static final class TheraphyPlanCopdPannel {
		public EPlausibilityState isCopdReciptionOder() {
			return EPlausibilityState.SUCCESS;}
	}


	public static final class MedicamentCopdPannel {


		/**
		 * Every check of this panel takes no input and always returns SUCCESS.
		 */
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


		public MedicamentCopdPannel() {
			super();
		}

	}


	public static final class AnamnesisAbPanel {


		public EPlausibilityState isAsthmaSymptoms() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public static final class EventAbPanel {

		/**
		 * Ignores its argument and always returns SUCCESS.
		 */
		public EPlausibilityState isTreatmentAb(final String treatmentAb) {
			return EPlausibilityState.SUCCESS;
		}

	}


	public static final class EducationAbPanel {


		public EPlausibilityState isEducation() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isRecommendedEducation() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public static final class TheraphyPlanAbPanel {


		public EPlausibilityState isSelfPlan(final String selfPlan) {
			// Null or empty passes. Otherwise only the exact lowercase strings 'yes' and 'ja' give
			// ERROR_VALUE, and any other text, including 'Yes' or 'no', gives SUCCESS.
			if ((selfPlan == null) || selfPlan.isEmpty()) {
				return EPlausibilityState.SUCCESS;
			}
			if (selfPlan.equals("yes") || selfPlan.equals("ja")) {
				return EPlausibilityState.ERROR_VALUE;
			} else {
				return EPlausibilityState.SUCCESS;
			}
		}


		public EPlausibilityState isAbReciptionOder() {

			return EPlausibilityState.SUCCESS;
		}


		public TheraphyPlanAbPanel() {
			super();
		}

	}


	public static final class MedicamentAbPanel {


		/**
		 * Every check of this panel takes no input and always returns SUCCESS.
		 */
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


	public static final class AnamnesisKhkPanel {


		/**
		 * Every check of this panel takes no input and always returns SUCCESS.
		 */
		public EPlausibilityState isserumState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isanginaPectorisState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isheartFailureState() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public static final class EventKhkPanel {


		public EPlausibilityState isdiagnosticState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState iskoronarSyndromsState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isinpatientTreatmentState(final String inpatientTreatment) {
			// A whole number from 0 to 99 inclusive is required; empty text or null is
			// ERROR_FORMAT.
			return standartPlausi(inpatientTreatment, 0, 99);
		}

	}


	public static final class EducationKhkPanel {


		/**
		 * Every check of this panel takes no input and always returns SUCCESS.
		 */
		public EPlausibilityState isdiabetesState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState ishypertonieState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isEducationState() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public static final class TheraphyPlanKhkPanel {


		public EPlausibilityState iswightState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState iskhkReciptionOderState() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public static final class MedicamentKhkPanel {


		/**
		 * Every check of this panel takes no input and always returns SUCCESS.
		 */
		public EPlausibilityState isthrombozytenKhkState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isbetaKhkState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isaceKhkState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState ishmgCoAKhkState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isotherKhkState() {
			return EPlausibilityState.SUCCESS;
		}

	}


	/**
	 * Parses a date in the form dd.MM.yyyy or yyyy-MM-dd; a bare year is taken as 1 January of that year.
	 */
	public static Date parseDate(String date) throws IllegalArgumentException {
		// A string of exactly four characters, such as a bare year, is widened to the first of
		// January of that year before parsing. The test looks only at the length, not at whether
		// the characters are digits. A null date fails here with a NullPointerException.
		if (date.length() == 4) {
			date = "01.01." + date;
		}
		// A new SimpleDateFormat is made on every call. It is lenient by default, so an
		// out-of-range day or month rolls over rather than being rejected, and text after a
		// readable date is ignored.
		final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		Date result = null;
		try {
			result = dateFormat.parse(date);
		} catch (ParseException e) {
			// The yyyy-MM-dd form is tried only when dd.MM.yyyy cannot read the text. The thrown
			// message carries the string after the four-character widening.
			SimpleDateFormat dateFormatEn = new SimpleDateFormat("yyyy-MM-dd");
			try {
				result = dateFormatEn.parse(date);
			} catch (ParseException e1) {
				throw new IllegalArgumentException(date + " is no correct date format");
			}
		}
		// result is never null here: either one of the two parses set it, or the method has
		// already thrown.
		return result;
	}



	/**
	 * Only isdateState inspects input. It checks up to four dates against each other and against
	 * the creation date of the documentation.
	 */
	public static final class AnamnesisBkPanel {

		/**
		 * Checks whether the date-input fields was filled correctly.
		 * @param date10 the input field date 10 as string
		 * @param date11 the input field date 11 as string
		 * @param date12 the input field date 12 as string
		 * @param date13 the input field date 13 as string
		 * @param createDate the date when the fulldocumentation was created
		 * @return the plausibilityState
		 */
		public EPlausibilityState isdateState(String date10, String date11,
				String date12, String date13, String createDate) {

			// All four date strings must be non-null, even those that may be left empty; a null
			// date gives ERROR_VALUE before anything is parsed.
			if ((date10 == null) || (date11== null) || (date12 == null) || (date13 == null)) {
				return EPlausibilityState.ERROR_VALUE;
			}
			else {
				// At least one of date10, date11 and date12 must be filled; a filled date13 alone
				// does not count.
				if (date10.isEmpty() && date11.isEmpty() && date12.isEmpty()) {
					return EPlausibilityState.ERROR_VALUE;
				}
				else {
					try {
						if ((createDate == null) || createDate.isEmpty()) {
							return EPlausibilityState.ERROR_VALUE;
						}
						else {
							// Each parsed date stays null while its string is empty. The later
							// comparisons read date10Date together with date11Date or date12Date
							// only when both strings are filled, so those dates are set by then.
							Date date10Date = null;
							Date date11Date = null;
							Date date12Date = null;
							Date date13Date = null;

							// createDate and every filled date go through parseDate, so each may
							// be dd.MM.yyyy, yyyy-MM-dd or a bare year. An unparsable one throws,
							// and the catch below leads to the final ERROR_VALUE.
							final Date createDateDate = parseDate(createDate);

							// No filled date may lie after the creation date. An equal date
							// passes, because compareTo returns 0 for it.
							if ((date10 != null) && !date10.isEmpty()) {
								date10Date = parseDate(date10);
								if (date10Date == null || (date10Date.compareTo(createDateDate) > 0)) {
									return EPlausibilityState.ERROR_VALUE;
								}
							}

							if ((date11 != null) && !date11.isEmpty()) {
								date11Date = parseDate(date11);
								if (date11Date == null || (date11Date.compareTo(createDateDate) > 0)) {
									return EPlausibilityState.ERROR_VALUE;
								}
							}

							if ((date12 != null) && !date12.isEmpty()) {
								date12Date = parseDate(date12);
								if (date12Date == null || (date12Date.compareTo(createDateDate) > 0)) {
									return EPlausibilityState.ERROR_VALUE;
								}
							}

							if ((date13 != null) && !date13.isEmpty()) {
								date13Date = parseDate(date13);
								if (date13Date == null || (date13Date.compareTo(createDateDate) > 0)) {
									return EPlausibilityState.ERROR_VALUE;
								}
							}

							// When date10 is paired with date11 or date12, both must also pass the
							// strict checkDate pattern, or the result is ERROR_FORMAT, and date10
							// may not come after the other date. So a yyyy-MM-dd or bare-year
							// value that parseDate accepted is rejected here.
							if (!date10.isEmpty() && !date11.isEmpty()) {
								if (!checkDate(date10) || !checkDate(date11)) {
									return EPlausibilityState.ERROR_FORMAT;
								}
								if (date10Date.compareTo(date11Date) > 0) {
									return EPlausibilityState.ERROR_VALUE;
								}
							}
							if (!date10.isEmpty() && !date12.isEmpty()) {
								if (!checkDate(date10) || !checkDate(date12)) {
									return EPlausibilityState.ERROR_FORMAT;
								}
								if (date10Date.compareTo(date12Date) > 0) {
									return EPlausibilityState.ERROR_VALUE;
								}
							}

							// A filled date13 ends the check. Because checkDate fails on an empty
							// string, SUCCESS needs at least one of date10 to date12 in strict
							// dd.MM.yyyy form, and the closeness test below is skipped.
							if (!date13.isEmpty()) {
								if (!checkDate(date10) && !checkDate(date11) && !checkDate(date12)) {
									return EPlausibilityState.ERROR_FORMAT;
								}
								return EPlausibilityState.SUCCESS;
							}

							// Without date13, the first of date10, date11 and date12 that is in
							// strict form and lies within difference of the creation date gives
							// SUCCESS. For example, a date10 three years before createDate passes;
							// one ten years before, with no closer date, reaches the final
							// ERROR_VALUE.
							if (!date10.isEmpty() && checkDate(date10)) {
								if (difference(createDateDate,date10Date)){
									return EPlausibilityState.SUCCESS;
								}
							}
							if (!date11.isEmpty() && checkDate(date11)) {
								if (difference(createDateDate,date11Date)){
									return EPlausibilityState.SUCCESS;
								}
							}
							if (!date12.isEmpty() && checkDate(date12)) {
								if (difference(createDateDate,date12Date)){
									return EPlausibilityState.SUCCESS;
								}
							}
						}
					} catch (IllegalArgumentException e) {
						// an unparsable date ends up as ERROR_VALUE
					}
				}
			}
			// Reached when no SUCCESS rule applied or a date failed to parse; every such case is
			// reported as ERROR_VALUE, not ERROR_FORMAT.
			return EPlausibilityState.ERROR_VALUE;
		}


		/**
		 * This and the two checks below take no input and always return SUCCESS.
		 */
		public EPlausibilityState isbreastState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState iscurrentState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState istherapyState() {
			return EPlausibilityState.SUCCESS;
		}

	}

	/**
	 * Checks whether the two dates lie less than 2007.5 days apart.
	 */
	private static boolean difference(Date date1, Date date2) {
		// The sign of the difference is dropped, so the order of the arguments does not matter.
		// 173448000000 divided by 86400000 milliseconds per day is 2007.5, about five and a half
		// years, and the bound itself is excluded.
		final long diff = date1.getTime() - date2.getTime();
		if (Math.abs(diff) < 173448000000L) {
			return true;
		}
		return false;
	}


	/**
	 * This checks if the date is in correct format.
	 *
	 * @param date date to check
	 * @return true if the format is correct
	 */
	public static boolean checkDate (String date) {
		// Splitting on the point must give exactly three parts of two, two and four characters, so
		// an empty string, which splits into one part, gives false. Only upper bounds on day (31)
		// and month (12) and a lower bound on the year (1900) are applied, and the day is not
		// checked against the month: a month part of 13 fails, while day 31 with month 02 passes.
		String[] subDate = date.split("\\.");
		if ((subDate.length != 3) || (subDate[0].length() != 2) || (subDate[1].length() != 2)  || (subDate[2].length() != 4 )) {
			return false;
		}
		try {
			if (Integer.parseInt(subDate[0]) > 31 || Integer.parseInt(subDate[1]) > 12 || Integer.parseInt(subDate[2]) < 1900){
				return false;
			}
		} catch (NumberFormatException e) {
			// A part such as 'ab' makes parseInt throw, which gives false rather than an
			// exception.
			return false;
		}
		return true;
	}


	/**
	 * The three boolean checks accept no selection or exactly one, plus one extra pairing each.
	 * They report a bad combination as ERROR_FORMAT, whereas the other selection checks in this
	 * class use ERROR_VALUE.
	 */
	public static final class CurrentStateBkPanel {

		/**
		 * Checks whether the selection was set correctly.
		 * Returns SUCCESS if nothing or exactly one value is selected;
		 * pTx and noOp may also be combined with each other.
		 * Otherwise it returns ERROR_FORMAT.
		 * @param ptx the selection pTx
		 * @param ptis the selection pTis
		 * @param pt0 the selection pT0
		 * @param pt1 the selection pT1
		 * @param pt2 the selection pT2
		 * @param pt3 the selection pT3
		 * @param pt4 the selection pT4
		 * @param noOp the selection noOp
		 * @return the plausibilityState
		 */
		public EPlausibilityState ispTState(final boolean ptx, final boolean ptis, final boolean pt0,
				final boolean pt1, final boolean pt2, final boolean pt3, final boolean pt4,
				final boolean noOp) {
			if (!ptx && !ptis && !pt0 && !pt1 && !pt2 && !pt3 && !pt4 && !noOp) {
				return EPlausibilityState.SUCCESS;
			}
			// The ptx rule does not test noOp and the noOp rule does not test ptx, which is how
			// the two can be combined. For example, ptx with noOp passes here, while pt1 with pt2
			// matches no rule and gives ERROR_FORMAT.
			if (ptx && !ptis && !pt0 && !pt1 && !pt2 && !pt3 && !pt4) {
				return EPlausibilityState.SUCCESS;
			}
			if (noOp && !ptis && !pt0 && !pt1 && !pt2 && !pt3 && !pt4) {
				return EPlausibilityState.SUCCESS;
			}
			// Each single-value rule below requires every other flag off, noOp included.
			if (ptis && !ptx && !pt0 && !pt1 && !pt2 && !pt3 && !pt4 && !noOp) {
				return EPlausibilityState.SUCCESS;
			}
			if (pt0 && !ptx && !ptis && !pt1 && !pt2 && !pt3 && !pt4 && !noOp) {
				return EPlausibilityState.SUCCESS;
			}
			if (pt1 && !ptx && !ptis && !pt0 && !pt2 && !pt3 && !pt4 && !noOp) {
				return EPlausibilityState.SUCCESS;
			}
			if (pt2 && !ptx && !ptis && !pt0 && !pt1 && !pt3 && !pt4 && !noOp) {
				return EPlausibilityState.SUCCESS;
			}
			if (pt3 && !ptx && !ptis && !pt0 && !pt1 && !pt2 && !pt4 && !noOp) {
				return EPlausibilityState.SUCCESS;
			}
			if (pt4 && !ptx && !ptis && !pt0 && !pt1 && !pt2 && !pt3 && !noOp) {
				return EPlausibilityState.SUCCESS;
			}
			return EPlausibilityState.ERROR_FORMAT;
		}

		/**
		 * Checks whether the selection was set correctly.
		 * Returns SUCCESS if nothing or exactly one value is selected;
		 * pNx and noOp may also be combined with each other.
		 * Otherwise it returns ERROR_FORMAT.
		 * @param pnx the selection pNx
		 * @param pn0 the selection pN0
		 * @param pn1 the selection pN1
		 * @param pn2 the selection pN2
		 * @param pn3 the selection pN3
		 * @param noOp the selection noOp
		 * @return the plausibilityState
		 */
		public EPlausibilityState ispNState(final boolean pnx, final boolean pn0, final boolean pn1,
				final boolean pn2, final boolean pn3, final boolean noOp) {
			if (!pnx && !pn0 && !pn1 && !pn2 && !pn3 && !noOp) {
				return EPlausibilityState.SUCCESS;
			}
			// As in ispTState, pnx and noOp each leave the other untested, so pnx with noOp
			// passes, while pn1 with pn2 gives ERROR_FORMAT.
			if (pnx && !pn0 && !pn1 && !pn2 && !pn3) {
				return EPlausibilityState.SUCCESS;
			}
			if (noOp && !pn0 && !pn1 && !pn2 && !pn3) {
				return EPlausibilityState.SUCCESS;
			}
			if (pn0 && !pnx && !pn1 && !pn2 && !pn3 && !noOp) {
				return EPlausibilityState.SUCCESS;
			}
			if (pn1 && !pnx && !pn0 && !pn2 && !pn3 && !noOp) {
				return EPlausibilityState.SUCCESS;
			}
			if (pn2 && !pnx && !pn0 && !pn1 && !pn3 && !noOp) {
				return EPlausibilityState.SUCCESS;
			}
			if (pn3 && !pnx && !pn0 && !pn1 && !pn2 && !noOp) {
				return EPlausibilityState.SUCCESS;
			}
			return EPlausibilityState.ERROR_FORMAT;
		}


		/**
		 * Checks whether the selection was set correctly.
		 * Returns SUCCESS if nothing or exactly one value is selected;
		 * resektionUnknown and resektionNoOp may also be combined with each other.
		 * Otherwise it returns ERROR_FORMAT.
		 *
		 * @param resektionR0
		 * @param resektionR1
		 * @param resektionR2
		 * @param resektionUnknown
		 * @param resektionNoOp
		 * @return the plausibilityState
		 */
		public EPlausibilityState isresektionState(final boolean resektionR0, final boolean resektionR1,
				final boolean resektionR2, final boolean resektionUnknown, final boolean resektionNoOp) {
			if (!resektionUnknown && !resektionR0 && !resektionR1 && !resektionR2 && !resektionNoOp) {
				return EPlausibilityState.SUCCESS;
			}
			// resektionUnknown and resektionNoOp each leave the other untested, so the two
			// together pass; R0 with R1 matches no rule and gives ERROR_FORMAT.
			if (resektionUnknown && !resektionR0 && !resektionR1 && !resektionR2) {
				return EPlausibilityState.SUCCESS;
			}
			if (resektionNoOp && !resektionR0 && !resektionR1 && !resektionR2) {
				return EPlausibilityState.SUCCESS;
			}
			if (resektionR0 && !resektionUnknown && !resektionR1 && !resektionR2 && !resektionNoOp) {
				return EPlausibilityState.SUCCESS;
			}
			if (resektionR1 && !resektionUnknown && !resektionR0 && !resektionR2 && !resektionNoOp) {
				return EPlausibilityState.SUCCESS;
			}
			if (resektionR2 && !resektionUnknown && !resektionR0 && !resektionR1 && !resektionNoOp) {
				return EPlausibilityState.SUCCESS;
			}
			return EPlausibilityState.ERROR_FORMAT;
		}


		/**
		 * These checks ignore their argument and always return SUCCESS.
		 */
		public EPlausibilityState ismState(final String m) {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isgradingState(final String m) {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isrezeptorState(final String m) {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isHer2State(final String her2) {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isNeoTherapyState(final String neoTherapy) {
			return EPlausibilityState.SUCCESS;
		}

	}


	public static final class AjuvantTreatmentBkPanel {

		/**
		 * Every check of this panel takes no input and always returns SUCCESS.
		 */
		public EPlausibilityState isradiotherapyState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState ischemotherapyState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isendocrinetherapyState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isAntibodyTherapyStateState() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public static final class TheraphyBkPanel {


		/**
		 * Takes no input and always returns SUCCESS.
		 */
		public EPlausibilityState islocalState() {
			return EPlausibilityState.SUCCESS;
		}


		/**
		 * Checks whether the therapy selection is a valid combination.
		 * therapyNothing may not be combined with any other selection.
		 * If the combination is not valid it returns ERROR_VALUE.
		 *
		 * @param therapyNothing the selection therapyNothing
		 * @param therapyPraeoperativ the selection therapyPraeoperativ
		 * @param therapyExzision the selection therapyExzision
		 * @param therapyMastektomie the selection therapyMastektomie
		 * @param therapyRadiotherapy the selection therapyRadiotherapy
		 * @param therapyChemotherapy the selection therapyChemotherapy
		 * @param therapyEndocrinetherapy the selection therapyEndocrinetherapy
		 * @param therapyOther the selection therapyOther
		 * @return the plausibilityState
		 */
		public EPlausibilityState istherapyState(final boolean therapyNothing, final boolean therapyPraeoperativ,
				final boolean therapyExzision, final boolean therapyMastektomie, final boolean therapyRadiotherapy,
				final boolean therapyChemotherapy, final boolean therapyEndocrinetherapy,
				final boolean therapyOther) {
			if (!therapyNothing && !therapyPraeoperativ && !therapyExzision && !therapyMastektomie && !therapyRadiotherapy
					&& !therapyChemotherapy && !therapyEndocrinetherapy && !therapyOther) {
				return EPlausibilityState.SUCCESS;
			}
			if (therapyNothing && !therapyPraeoperativ && !therapyExzision && !therapyMastektomie && !therapyRadiotherapy
					&& !therapyChemotherapy && !therapyEndocrinetherapy && !therapyOther) {
				return EPlausibilityState.SUCCESS;
			}
			// Rules are tried in order and the first match wins. So the exclusions between
			// praeoperativ, exzision and mastektomie only apply when none of radiotherapy,
			// chemotherapy, endocrine therapy or other is selected. Praeoperativ with exzision
			// alone is ERROR_VALUE, but adding chemotherapy reaches the chemotherapy rule and
			// passes.
			if (therapyPraeoperativ && !therapyNothing && !therapyExzision && !therapyMastektomie) {
				return EPlausibilityState.SUCCESS;
			}
			if (therapyExzision && !therapyNothing && !therapyPraeoperativ) {
				return EPlausibilityState.SUCCESS;
			}
			if (therapyMastektomie && !therapyNothing && !therapyPraeoperativ) {
				return EPlausibilityState.SUCCESS;
			}
			if (therapyRadiotherapy && !therapyNothing) {
				return EPlausibilityState.SUCCESS;
			}
			if (therapyChemotherapy && !therapyNothing) {
				return EPlausibilityState.SUCCESS;
			}
			if (therapyEndocrinetherapy && !therapyNothing) {
				return EPlausibilityState.SUCCESS;
			}
			if (therapyOther && !therapyNothing) {
				return EPlausibilityState.SUCCESS;
			}
			return EPlausibilityState.ERROR_VALUE;
		}

	}


	public static final class TherapyMetastasisBkPanel {

		/**
		 * Takes no input and always returns SUCCESS.
		 */
		public EPlausibilityState islocalState() {
			return EPlausibilityState.SUCCESS;
		}


		/**
		 * Checks whether the selection was set correctly.
		 * It returns ERROR_VALUE only if therapyNothing is combined
		 * with any other selection, otherwise SUCCESS.
		 * @param therapyOperativ the selection lNOperativ
		 * @param therapyRadiotherapy the selection lNRadiotherapy
		 * @param therapyChemotherapy the selection lNChemotherapy
		 * @param therapyEndocrinetherapy the selection lNEndocrineTherapy
		 * @param therapyOther the selection lNOther
		 * @param therapyNothing the selection lNNothing
		 * @return the plausibilityState
		 */
		public EPlausibilityState istherapyState(final boolean therapyOperativ, final boolean therapyRadiotherapy,
				final boolean therapyChemotherapy, final boolean therapyEndocrinetherapy, final boolean therapyOther,
				final boolean therapyNothing) {
			if (!therapyOperativ && !therapyRadiotherapy && !therapyChemotherapy && !therapyEndocrinetherapy
					&& !therapyOther && !therapyNothing) {
				return EPlausibilityState.SUCCESS;
			}
			// therapyNothing is settled completely here: alone it passes, and with any other
			// selection it is ERROR_VALUE. The rules below therefore only see combinations without
			// it, and any set flag among them gives SUCCESS.
			if (therapyNothing) {
				if (therapyOperativ || therapyRadiotherapy || therapyChemotherapy || therapyEndocrinetherapy
						|| therapyOther) {
					return EPlausibilityState.ERROR_VALUE;
				}
				else {
					return EPlausibilityState.SUCCESS;
				}
			}
			if (therapyOperativ && !therapyNothing) {
				return EPlausibilityState.SUCCESS;
			}
			if (therapyRadiotherapy && !therapyNothing) {
				return EPlausibilityState.SUCCESS;
			}
			if (therapyChemotherapy && !therapyNothing) {
				return EPlausibilityState.SUCCESS;
			}
			if (therapyEndocrinetherapy && !therapyNothing) {
				return EPlausibilityState.SUCCESS;
			}
			if (therapyOther && !therapyNothing) {
				return EPlausibilityState.SUCCESS;
			}
			return EPlausibilityState.ERROR_VALUE;
		}


		public EPlausibilityState istbisphosphonatState(final boolean bisphosphonatYes, final boolean bisphosphonatNo,
				final boolean bisphosphonatKontra) {
			// Yes must stand alone, while no and kontra may be set together. Yes with no, or yes
			// with kontra, fails every rule and gives ERROR_VALUE.
			if (!bisphosphonatYes && !bisphosphonatNo && !bisphosphonatKontra) {
				return EPlausibilityState.SUCCESS;
			}
			if (bisphosphonatYes && !bisphosphonatNo && !bisphosphonatKontra) {
				return EPlausibilityState.SUCCESS;
			}
			if (bisphosphonatNo && !bisphosphonatYes) {
				return EPlausibilityState.SUCCESS;
			}
			if (bisphosphonatKontra && !bisphosphonatYes) {
				return EPlausibilityState.SUCCESS;
			}
			return EPlausibilityState.ERROR_VALUE;
		}

	}


	public static final class ConsultingBkPanel {



		/**
		 * Both parameterless checks here always return SUCCESS. isrecallDateState is overloaded
		 * further down with a version that compares dates.
		 */
		public EPlausibilityState islymphoedemState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isrecallDateState() {
			return EPlausibilityState.SUCCESS;
		}


		/**
		 * Checks whether the selection was set correctly.
		 * If yes is combined with another selection it returns ERROR_VALUE.
		 * @return the plausibilityState
		 */
		public EPlausibilityState issystematicState(final boolean systematicYes, final boolean systematicNo,
				final boolean systematicNotNeeded) {
			// No and not-needed together pass through the third rule, while yes with either of
			// them fails every rule.
			if (!systematicYes && !systematicNo && !systematicNotNeeded) {
				return EPlausibilityState.SUCCESS;
			}
			if (systematicYes && !systematicNo && !systematicNotNeeded) {
				return EPlausibilityState.SUCCESS;
			}
			if (systematicNo && !systematicYes) {
				return EPlausibilityState.SUCCESS;
			}
			if (systematicNotNeeded && !systematicYes) {
				return EPlausibilityState.SUCCESS;
			}
			return EPlausibilityState.ERROR_VALUE;
		}


		/**
		 * Checks whether the selection was set correctly.
		 * Yes together with no is only accepted if declined is selected as well,
		 * otherwise it returns ERROR_VALUE.
		 * @return the plausibilityState
		 */
		public EPlausibilityState isinformationsState(final boolean informationsYes, final boolean informationsNo,
				final boolean informationsDeclined) {
			// Declined is consulted only after the yes/no rules, so yes with no can pass only
			// through it. Yes, no and declined together give SUCCESS; yes and no alone give
			// ERROR_VALUE.
			if (!informationsYes && !informationsNo && !informationsDeclined) {
				return EPlausibilityState.SUCCESS;
			}
			if (informationsYes && !informationsNo) {
				return EPlausibilityState.SUCCESS;
			}
			if (informationsNo && !informationsYes) {
				return EPlausibilityState.SUCCESS;
			}
			if (informationsDeclined) {
				return EPlausibilityState.SUCCESS;
			}
			return EPlausibilityState.ERROR_VALUE;
		}


		public EPlausibilityState isrecallDateState(String recallDate, String created) {
			// A missing recall date or creation date is not an error and gives SUCCESS. Both dates
			// are read with the lenient dd.MM.yyyy pattern. A recall date on the creation day
			// passes, one a day earlier is ERROR_VALUE, and text that cannot be read is
			// ERROR_FORMAT.
			if ((recallDate == null) || recallDate.isEmpty() || (created == null) || created.isEmpty()) {
				return EPlausibilityState.SUCCESS;
			}
			else {
				final String dateformat = "dd.MM.yyyy";

				try {
					final SimpleDateFormat sdf = new SimpleDateFormat(dateformat);

					final Date createDateDate = sdf.parse(created);
					final Date recallDateDate = sdf.parse(recallDate);
					if (recallDateDate.before(createDateDate)) {
						return EPlausibilityState.ERROR_VALUE;
					}
					return EPlausibilityState.SUCCESS;
				} catch (final Exception exception) {
					return EPlausibilityState.ERROR_FORMAT;
				}
			}
		}

	}

	public static final class AnamnesisDm2Panel {

		/**
		 * Same rules as the HbA1c check of AnamnesisDm1Pannel: null for an empty string, exactly
		 * one decimal digit, and a value above -0.1 up to 21 inclusive. value must not be null.
		 */
		public EPlausibilityState isHbA1C(final String value) {
			if (value.isEmpty()) {
				return null;
			} else {
				EPlausibilityState isWert = EPlausibilityState.ERROR_VALUE;

				try {
					String wert = "";
					if (value.contains(".")) {
						wert = value;
					}
					if (value.contains(",")) {
						wert = value.replace(',', '.');
					}
					String[] test = wert.split("\\.");
					if ((wert.length() < 3) || (test.length < 2) || (test[1].length() < 1)|| (test[1].length() > 1)) {
						return EPlausibilityState.ERROR_FORMAT;
					}

					final double d = Double.parseDouble(wert);
					if ((d <= 21) & (d > -0.1)) {
						isWert = EPlausibilityState.SUCCESS;
					} else {
						isWert = EPlausibilityState.ERROR_VALUE;
					}
				} catch (final NumberFormatException e) {
					isWert = EPlausibilityState.ERROR_FORMAT;
				}
				return isWert;

			}

		}


		public EPlausibilityState isUrine() {
			return EPlausibilityState.SUCCESS;
		}


		/**
		 * Same age rule as footState in AnamnesisDm1Pannel: 18 full years or more, measured
		 * against SystemDate's current year and day of year, gives SUCCESS. Unreadable text gives
		 * ERROR_FORMAT.
		 */
		private static EPlausibilityState footState(final String birthdayString) {
			EPlausibilityState isStatus = EPlausibilityState.ERROR_VALUE;
			try {
				SimpleDateFormat format = null;
				if (birthdayString.contains(".")) {
					format = new SimpleDateFormat("dd.MM.yyyy");
				} else {
					format = new SimpleDateFormat("ddMMyyyy");
				}

				final Date birthday = format.parse(birthdayString);

				final Calendar calendar = Calendar.getInstance();

				int year = 0;
				int day_of_year = 0;
				int age = 0;
				year = SystemDate.getYear();
				day_of_year = SystemDate.getDayOfYear();

				calendar.setTime(birthday);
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
			} catch (final Exception exception) {
				return EPlausibilityState.ERROR_FORMAT;
			}
		}


		/**
		 * The foot checks below ignore their argument and always return SUCCESS.
		 */
		public EPlausibilityState isPulseState(final String ageString) {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isSensibility(final String ageString) {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isFootStatus(final String ageString) {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isWagner(final String ageString) {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isArmstrong(final String ageString) {
			return EPlausibilityState.SUCCESS;
		}

	}


	public static final class EventDm2Panel {

		/**
		 * Takes no input and always returns SUCCESS.
		 */
		public EPlausibilityState isEvent() {
			return EPlausibilityState.SUCCESS;
		}


		/**
		 * Whole numbers from 0 to 99 inclusive, as in EventDm1Pannel; empty text or null gives
		 * ERROR_FORMAT.
		 */
		public EPlausibilityState isHypoglykaemie(final String wert) {
			return standartPlausi(wert, 0, 99);
		}


		public EPlausibilityState isInpatientHba1c(final String wert) {
			return standartPlausi(wert, 0, 99);
		}


		public EPlausibilityState isInpatientDiabetes(final String wert) {
			return standartPlausi(wert, 0, 99);
		}

	}


	public static final class EducationDm2Panel {

		/**
		 * All three checks of this panel take no input and always return SUCCESS.
		 */
		public EPlausibilityState isEducation() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isDiabetesEducationState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isHypertonieEducationState() {
			return EPlausibilityState.SUCCESS;
		}

	}


	public static final class TheraphyPlanDm2Panel {

		/**
		 * Every check of this panel takes no input and always returns SUCCESS.
		 */
		public EPlausibilityState isTargetHba1c() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isOphtalmologie() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isDiabetes() {
			return EPlausibilityState.SUCCESS;
		}
	}


	public static final class MedicamentDm2Panel {

		/**
		 * Every check of this panel takes no input and always returns SUCCESS.
		 */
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
	/**
	 * Shared whole-number range check with both bounds inclusive: standartPlausi('99', 0, 99) is
	 * SUCCESS and '100' is ERROR_VALUE. Null, empty, decimal or space-padded text makes
	 * Integer.parseInt throw and gives ERROR_FORMAT. The non-short-circuit & evaluates both
	 * comparisons but gives the same result as &&.
	 */
	public static EPlausibilityState standartPlausi(final String wert, final int min, final int max) {
		EPlausibilityState isWert = EPlausibilityState.ERROR_VALUE;

		try {
			final int d = Integer.parseInt(wert);
			if ((d <= max) & (d >= min)) {
				isWert = EPlausibilityState.SUCCESS;
			} else {
				isWert = EPlausibilityState.ERROR_VALUE;
			}
		} catch (final NumberFormatException e) {
			isWert = EPlausibilityState.ERROR_FORMAT;
		}
		return isWert;
	}

	public static final class TherapyStateBkVdPanel {

		/**
		 * Every check of this panel takes no input and always returns SUCCESS.
		 */
		public EPlausibilityState iswriteInReasonState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isradiotherapyState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState ischemotherapyState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isendocrinetherapyState() {
			return EPlausibilityState.SUCCESS;
		}


		public EPlausibilityState isAntiBodyTherapyState() {
			return EPlausibilityState.SUCCESS;
		}


	}


	/**
	 * Each date check pairs a No checkbox with a date field and hands the date to checkDates when
	 * No is not ticked.
	 */
	public static final class EventsBkVdPanel {
		/**
		 * Both strings must be filled, or the result is ERROR_VALUE, so an empty date is never
		 * accepted here. The input date is read with this class's parseDate and may not be later
		 * than the creation date. It is then read again through CheckPlausibility.parseDate and
		 * must be before or equal to the creation date for SUCCESS.
		 */
		private EPlausibilityState checkDates(String inputDate, String createdDate) {
			if ((inputDate == null) || (createdDate == null)) {
				return EPlausibilityState.ERROR_VALUE;
			}
			else {
				if (inputDate.isEmpty() || createdDate.isEmpty()) {
					return EPlausibilityState.ERROR_VALUE;
				}
				else {
					try {
						if ((createdDate == null) || createdDate.isEmpty()) {
							return EPlausibilityState.ERROR_VALUE;
						}
						else {
							// The creation date is parsed first, so an unreadable creation date
							// throws before the input date is touched.
							final Date createDateDate = parseDate(createdDate);

							if ((inputDate != null) && !inputDate.isEmpty()) {
								final Date inputDateDate = parseDate(inputDate);
								if (inputDateDate.compareTo(createDateDate) > 0) {
									return EPlausibilityState.ERROR_VALUE;
								}
							}
						}
						final Date inputDateDate = CheckPlausibility.parseDate(inputDate);
						final Date createdDateDate = CheckPlausibility.parseDate(createdDate);
						if (inputDateDate.before(createdDateDate) || inputDateDate.equals(createdDateDate)) {
							return EPlausibilityState.SUCCESS;
						}
						else {
							// Prints that the entered date must be earlier than the creation date,
							// then reports ERROR_VALUE.
							System.err.println("Das eingegebene Datum muss kleiner als das Datum der Erstellung sein.");
							return EPlausibilityState.ERROR_VALUE;
						}
					} catch (IllegalArgumentException e) {
						// An IllegalArgumentException, as this class's parseDate throws for
						// unreadable text, is printed to standard error and becomes ERROR_FORMAT.
						System.err.println(e.getMessage());

						return EPlausibilityState.ERROR_FORMAT;
					}
				}
			}
		}

		/**
		 * Checks whether the input-field 'rezidivDate' was filled correctly.
		 * depending on no our yes.
		 * @param rezidivDate the input-field 'rezidivDate' as string
		 * @param rezidivNo checkbox Nein
		 * @param created the created date
		 * @return the plausibilityState
		 */
		public EPlausibilityState isrezidivState(String rezidivDate, boolean rezidivNo, String created) {
			// With the No box ticked, the date must be empty. Without it the date becomes
			// mandatory, because checkDates returns ERROR_VALUE for a null or empty date.
			if (rezidivNo) {
				if ((rezidivDate == null) || rezidivDate.isEmpty()) {
					return EPlausibilityState.SUCCESS;
				}
				return EPlausibilityState.ERROR_VALUE;
			}
			return checkDates(rezidivDate, created);
		}


		/**
		 * Checks whether the input-field 'kontralBkDate' was filled correctly.
		 * @param kontralBkDate the input-field 'kontralBkDate' as string
		 * @param kontralBkNo checkbox Nein
		 * @param created the created date as string
		 * @return the plausibilityState
		 */
		public EPlausibilityState iskontralState(String kontralBkDate, boolean kontralBkNo, String created) {
			// Same rule as isrezidivState, applied to kontralBkDate.
			if (kontralBkNo) {
				if ((kontralBkDate == null) || kontralBkDate.isEmpty()) {
					return EPlausibilityState.SUCCESS;
				}
				return EPlausibilityState.ERROR_VALUE;
			}
			return checkDates(kontralBkDate, created);
		}


		/**
		 * Checks whether the input-fields were filled correctly.
		 * depending on the checkbox no our yes was checked.
		 * @param metastasisDate the input-field 'metastasisDate' as string
		 * @param metastasisLiver checkbox Leber
		 * @param metastasisLung checkbox Lunge
		 * @param metastasisBones checkbox Knochen
		 * @param metastasisOther checkbox Weitere
		 * @param metastasisNo checkbox Nein
		 * @param created the created date as string
		 * @return the plausibilityState
		 */
		public EPlausibilityState ismetastasisState(String metastasisDate, boolean metastasisLiver,
				boolean metastasisLung, boolean metastasisBones, boolean metastasisOther, boolean metastasisNo, String created) {
			// With No ticked, the date must be empty and none of the four location boxes may be
			// set. Without No, only the date is checked through checkDates and the location boxes
			// are not consulted, so a valid date with no location ticked passes.
			if (metastasisNo) {
				if (!((((metastasisDate == null) || metastasisDate.isEmpty()) &&
						!(metastasisLiver || metastasisLung || metastasisBones || metastasisOther)))) {
					return EPlausibilityState.ERROR_VALUE;
				}
				return EPlausibilityState.SUCCESS;
			}
			return checkDates(metastasisDate, created);
		}


		/**
		 * Takes no input and always returns SUCCESS.
		 */
		public EPlausibilityState islymphoedemState() {
			return EPlausibilityState.SUCCESS;
		}

	}


	/**
	 * All four checks here test combinations of checkboxes and report a disallowed combination as
	 * ERROR_VALUE.
	 */
	public static final class TherapyBkVdPanel {

		/**
		 * Checks whether the checkboxes were set correctly.
		 * Because of the logic between the four checkboxes,
		 * the method returns success if no checkbox is checked
		 * or - if one was checked - it is treated as success
		 * @param currentStateFull checkbox vollständige
		 * @param currentStatePart checkbox Teilremission
		 * @param currentStateNoChange checkbox ohne Veränderung
		 * @param currentStateProgress checkbox Progress
		 * @return the plausibilityState
		 */
		public EPlausibilityState iscurrentStateState(final boolean currentStateFull, final boolean currentStatePart, final boolean currentStateNoChange,
				final boolean currentStateProgress) {
			// NoChange may be combined with Full, Part or both as long as Progress is off. Full
			// and Part may not be set together without NoChange, and Progress must stand alone. So
			// Full with NoChange passes, Full with Part gives ERROR_VALUE, and Part with Progress
			// gives ERROR_VALUE.
			if (!currentStateFull && !currentStatePart && !currentStateNoChange && !currentStateProgress) {
				return EPlausibilityState.SUCCESS;
			}
			if (currentStateFull && !currentStatePart && !currentStateProgress) {
				return EPlausibilityState.SUCCESS;
			}
			if (currentStatePart && !currentStateFull && !currentStateProgress) {
				return EPlausibilityState.SUCCESS;
			}
			if (currentStateNoChange && !currentStateProgress) {
				return EPlausibilityState.SUCCESS;
			}
			if (!currentStateFull && !currentStatePart && !currentStateNoChange && currentStateProgress) {
				return EPlausibilityState.SUCCESS;
			}
			return EPlausibilityState.ERROR_VALUE;
		}


		/**
		 * Checks whether the selection was set correctly.
		 * There doesn't exists a default.
		 * lastNothing may not be combined with any other selection;
		 * every other combination needs lastPraeoperativ without lastExzision,
		 * lastExzision or lastMastektomie without lastPraeoperativ,
		 * or one of the systemic or other therapies.
		 * Otherwise it returns ERROR_VALUE.
		 * @param lastNothing the selection lastNothing
		 * @param lastPraeoperativ the selection lastPraeoperativ
		 * @param lastExzision the selection lastExzision
		 * @param lastMastektomie the selection lastMastektomie
		 * @param lastRadiotherapy the selection lastRadiotherapy
		 * @param lastChemotherapy the selection lastChemotherapy
		 * @param lastEndocrinetherapy the selection lastEndocrinetherapy
		 * @param lastOther the selection lastOther
		 * @return the plausibilityState
		 */
		public EPlausibilityState islastState(final boolean lastNothing, final boolean lastPraeoperativ,
				final boolean lastExzision, final boolean lastMastektomie, final boolean lastRadiotherapy,
				final boolean lastChemotherapy, final boolean lastEndocrinetherapy, final boolean lastOther) {
			if (!lastNothing && !lastPraeoperativ && !lastExzision && !lastMastektomie && !lastRadiotherapy && !lastChemotherapy
					&& !lastEndocrinetherapy && !lastOther) {
				return EPlausibilityState.SUCCESS;
			}
			if (lastNothing && !lastPraeoperativ && !lastExzision && !lastMastektomie && !lastRadiotherapy && !lastChemotherapy
					&& !lastEndocrinetherapy && !lastOther) {
				return EPlausibilityState.SUCCESS;
			}
			// Rules are tried in order. Praeoperativ with mastektomie passes the first pairing
			// rule. Praeoperativ with exzision alone fails both pairing rules and gives
			// ERROR_VALUE, but adding a systemic or other therapy matches the last rule and
			// passes.
			if (lastPraeoperativ && !lastNothing && !lastExzision) {
				return EPlausibilityState.SUCCESS;
			}
			if ((lastExzision || lastMastektomie) && !lastNothing && !lastPraeoperativ) {
				return EPlausibilityState.SUCCESS;
			}
			if ((lastRadiotherapy || lastChemotherapy || lastEndocrinetherapy || lastOther) && !lastNothing) {
				return EPlausibilityState.SUCCESS;
			}
			return EPlausibilityState.ERROR_VALUE;
		}

		/**
		 * Checks whether the selection was set correctly.
		 * There doesn't exists a default.
		 * It returns SUCCESS if nothing is selected, if only therapyNothing is selected
		 * or if at least one therapy is selected without therapyNothing,
		 * otherwise ERROR_VALUE.
		 * @param therapyOperativ the selection therapyOperativ
		 * @param therapyRadiotherapy the selection therapyRadiotherapy
		 * @param therapyChemotherapy the selection therapyChemotherapy
		 * @param therapyEndocrinetherapy the selection therapyEndocrinetherapy
		 * @param therapyOther the selection therapyOther
		 * @param therapyNothing the selection therapyNothing
		 * @return the plausibilityState
		 */
		public EPlausibilityState istherapyState(final boolean therapyOperativ, final boolean therapyRadiotherapy,
				final boolean therapyChemotherapy, final boolean therapyEndocrinetherapy, final boolean therapyOther,
				final boolean therapyNothing) {
			if (!therapyOperativ && !therapyRadiotherapy && !therapyChemotherapy && !therapyEndocrinetherapy && !therapyOther && !therapyNothing) {
				return EPlausibilityState.SUCCESS;
			}
			if (!therapyOperativ && !therapyRadiotherapy && !therapyChemotherapy && !therapyEndocrinetherapy && !therapyOther && therapyNothing) {
				return EPlausibilityState.SUCCESS;
			}
			// After the two rules above, reaching this test means at least one therapy is set, so
			// it fails only when therapyNothing is set as well. Operativ with nothing is
			// ERROR_VALUE; operativ with chemotherapy is SUCCESS.
			if ((!therapyOperativ && !therapyRadiotherapy && !therapyChemotherapy && !therapyEndocrinetherapy && !therapyOther) || therapyNothing) {
				return EPlausibilityState.ERROR_VALUE;
			}
			else {
				return EPlausibilityState.SUCCESS;
			}
		}


		/**
		 * Checks whether the selection was set correctly.
		 * If yes is combined with another selection it returns ERROR_VALUE.
		 * @param bisphosphonattherapyYes the selection yes
		 * @param bisphosphonattherapyNo the selection no
		 * @param bisphosphonattherapyKonta the selection contraindication
		 * @return the plausibilityState
		 */
		public EPlausibilityState isbisphosphonatState(final boolean bisphosphonattherapyYes, final boolean bisphosphonattherapyNo,
				final boolean bisphosphonattherapyKonta) {
			if (!bisphosphonattherapyYes && !bisphosphonattherapyNo && !bisphosphonattherapyKonta) {
				return EPlausibilityState.SUCCESS;
			}
			if (bisphosphonattherapyYes && !bisphosphonattherapyNo && !bisphosphonattherapyKonta) {
				return EPlausibilityState.SUCCESS;
			}
			// No and contraindication may be set together and pass here; yes with either of them
			// fails every rule.
			if (!bisphosphonattherapyYes && bisphosphonattherapyNo) {
				return EPlausibilityState.SUCCESS;
			}
			if (!bisphosphonattherapyYes && bisphosphonattherapyKonta) {
				return EPlausibilityState.SUCCESS;
			}
			return EPlausibilityState.ERROR_VALUE;
		}

	}


	/**
	 * Declares no checks; getConsultingBkVd hands out an instance that offers only the methods
	 * inherited from Object.
	 */
	public static final class ConsultingBkVdPanel {
	}

}
