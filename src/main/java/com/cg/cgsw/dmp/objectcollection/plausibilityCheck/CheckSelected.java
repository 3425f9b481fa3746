/*
 * Checks whether the fields of a multi-module documentation form have been filled in. Each nested
 * panel class groups boolean predicates for one section, and each predicate returns true when the
 * entry is present or when a rule waives it. The outer class creates one instance of every panel
 * and hands it out through static getters. It also supplies two shared helpers: standardCheck, the
 * common presence test, and getPatientAge, whose result lets age rules waive fields for younger
 * patients. Many predicates consult NewRecertificationHelper or the DtoDocumentation passed in to
 * decide whether a rule applies. The breast-panel checks additionally combine four date strings
 * through AnamnesisBkPanel.getDateMethod.
 */
package com.cg.cgsw.dmp.objectcollection.plausibilityCheck;

import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.utilities.date.SystemDate;
import com.cg.cgsw.utilities.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.StringUtils;


/**
 * This class simply performs checks for non null and filled data variables.
 */
public class CheckSelected {
	/**
	 * Each panel checker is created once, when the class loads, and shared through the static
	 * getters below. The panel classes declare no instance fields, so one shared object carries no
	 * state from one call to the next.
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

	/**
	 * The DM2 checkers are kept apart from the DM1 group above because their rules differ. Urine
	 * and inpatient HbA1c are gated differently, and the medication checks take waiver flags.
	 */
	private static final AnamnesisDm2Panel anamnesisDm2 = new AnamnesisDm2Panel();
	private static final EventDm2Panel eventDm2 = new EventDm2Panel();
	private static final EducationDm2Panel educationDm2 = new EducationDm2Panel();
	private static final TheraphyPlanDm2Panel therapyDm2 = new TheraphyPlanDm2Panel();
	private static final MedicamentDm2Panel medicamentDm2 = new MedicamentDm2Panel();

	/**
	 * Every getter returns the single instance created above, so all callers share the same
	 * checker object rather than receiving a new one.
	 */
	public static AdminDataPannel getAdminData() {
		return adminData;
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
	 * Calculate the age of the patient for contraindications
	 * 
	 * @param patientBirthday
	 *            the birthday in the format dd.MM.yy
	 * @return the age in years, Integer.MAX_VALUE if the birthday is missing or cannot be parsed
	 */
	public static int getPatientAge(String patientBirthday) {
		// With a null birthday the method returns Integer.MAX_VALUE. Callers test "age < 18" or
		// "age < 12", so their age waivers can never fire and the field stays required.
		if (patientBirthday == null) {
			return Integer.MAX_VALUE;
		}
		// The two-digit year pattern leaves the century to SimpleDateFormat. It places the year
		// within 80 years before and 20 years after the moment this formatter was created. A
		// string with four year digits is read literally, and because parsing is lenient by
		// default, a day such as 32 rolls over into the next month instead of failing.
		SimpleDateFormat df = new SimpleDateFormat("dd.MM.yy");
		Date birthday = null;
		try {
			birthday = df.parse(patientBirthday);
		} catch (ParseException e) {
			// Text that cannot be parsed also yields Integer.MAX_VALUE instead of an exception, so
			// a malformed birthday is treated like a missing one.
			return Integer.MAX_VALUE;
		}
		// age starts at Integer.MAX_VALUE, but every path that reaches this point overwrites it
		// with the computed difference below.
		Calendar calendar = Calendar.getInstance();
		int year = 0;
		int day_of_year = 0;
		int age = Integer.MAX_VALUE;

		// The current year and day of year come from SystemDate, not from the Calendar, so the age
		// follows whatever date SystemDate reports. The Calendar is used only to split the
		// birthday into year and day of year.
		year = SystemDate.getYear();
		day_of_year = SystemDate.getDayOfYear();

		calendar.setTime(birthday);
		// Subtracting the years gives the age the patient reaches this calendar year. The test
		// below removes one year when the birthday has not yet arrived.
		age = year - calendar.get(Calendar.YEAR);
		// Example: the years differ by 14, the birth day-of-year is 166 and today's day-of-year is
		// 100. Since 100 < 166, the result is 13. On day 166 itself the test is false and 14 is
		// returned.
		if (day_of_year < calendar.get(Calendar.DAY_OF_YEAR)) {
			age--;
		}
		return age;
	}

	/**
	 * Standard check for a corresponding string
	 * 
	 * @param input
	 * @return
	 */
	public static boolean standardCheck(String input) {
		// The null test and StringUtils.isEmpty together reject only null and the empty string. A
		// string of blanks passes, because isEmpty does not trim. Most panels below delegate their
		// text checks here.
		if (input == null) {
			return false;
		}
		if (StringUtils.isEmpty(input)) {
			return false;
		}
		return true;
	}

	/**
	 * @return the anamnesisHi
	 */
	public static AnamnesisHiPanel getAnamnesisHi() {
		return anamnesisHi;
	}

	/**
	 * @return the eventHi
	 */
	public static EventHiPanel getEventHi() {
		return eventHi;
	}

	/**
	 * @return the educationHi
	 */
	public static EducationHiPanel getEducationHi() {
		return educationHi;
	}

	/**
	 * @return the therapyHi
	 */
	public static TheraphyPlanHiPanel getTherapyHi() {
		return therapyHi;
	}

	/**
	 * @return the medicamentHi
	 */
	public static MedicamentHiPanel getMedicamentHi() {
		return medicamentHi;
	}

	/**
	 * @return the anamnesisDe
	 */
	public static AnamnesisDePanel getAnamnesisDe() {
		return anamnesisDe;
	}

	/**
	 * @return the educationDe
	 */
	public static EducationDePanel getEducationDe() {
		return educationDe;
	}

	/**
	 * @return the therapyDe
	 */
	public static TherapyDePanel getTherapyDe() {
		return therapyDe;
	}

	/**
	 * @return the medicamentDe
	 */
	public static MedicamentDePanel getMedicamentDe() {
		return medicamentDe;
	}

	/**
	 * @return the eventCr
	 */
	public static EventCrPanel getEventCr() {
		return eventCr;
	}

	/**
	 * @return the medicamentCr
	 */
	public static MedicamentCrPanel getMedicamentCr() {
		return medicamentCr;
	}

	/**
	 * @return the educationCr
	 */
	public static EducationCrPanel getEducationCr() {
		return educationCr;
	}

	/**
	 * @return the otherTherapyCr
	 */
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

	/*
	 * OST
	 */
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
	 * Each admin-data check is a plain presence test: it returns false for null or an empty string
	 * and true otherwise. isName is the one method that needs two values.
	 */
	public static final class AdminDataPannel {
		/**
		 * 
		 * @param dmpCase
		 * @return
		 */
		public boolean isCaseNumber(String dmpCase) {
			if (StringUtils.isEmpty(dmpCase)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param costunit
		 * @return
		 */
		public boolean isSettlement(String costunit) {
			if (StringUtils.isEmpty(costunit)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param insuranceNr
		 * @return
		 */
		public boolean isInsurancePolicyNumber(String insuranceNr) {
			if (StringUtils.isEmpty(insuranceNr)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param ik
		 * @return
		 */
		public boolean isIk(String ik) {
			if (StringUtils.isEmpty(ik)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param bsnr
		 * @return
		 */
		public boolean isBsnr(String bsnr) {
			if (StringUtils.isEmpty(bsnr)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param lanr
		 * @return
		 */
		public boolean isLanr(String lanr) {
			if (StringUtils.isEmpty(lanr)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param firstname
		 * @param lastname
		 * @return
		 */
		public boolean isName(String firstname, String lastname) {
			// Both names must be present. The first missing one ends the check with false, so a
			// filled last name cannot make up for an empty first name.
			if (StringUtils.isEmpty(firstname)) {
				return false;
			}
			if (StringUtils.isEmpty(lastname)) {
				return false;
			}
			return true;
		}

		public boolean isDateOfBirth(String patientBirthday) {
			if (StringUtils.isEmpty(patientBirthday)) {
				return false;
			}
			return true;
		}

		/**
		 * @param costunitIk
		 * @return
		 */
		public boolean isCostunitIk(String costunitIk) {
			// This delegates to standardCheck, which gives the same result as the
			// StringUtils.isEmpty tests written out in the sibling methods.
			return CheckSelected.standardCheck(costunitIk);
		}

	}

	/**
	 * These checks apply across all modules. Blood pressure, serum and smoker checks decide, from
	 * the module numbers or the patient's age, whether the field is needed at all.
	 */
	public static final class AnamnesisAllPannel {

		/**
		 * 
		 * @param hight
		 * @return
		 */
		public boolean isBodyHeight(String hight) {
			// Height and weight are plain presence tests with no age or module exemption.
			if (StringUtils.isEmpty(hight)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param weight
		 * @return
		 */
		public boolean isBodyWeight(String weight) {
			if (StringUtils.isEmpty(weight)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param bloodSystolisch
		 * @return
		 */
		private boolean isbloodSystolisch(String bloodSystolisch) {
			if (StringUtils.isEmpty(bloodSystolisch)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param bloodDiastolisch
		 * @return
		 */
		private boolean isbloodDiastolisch(String bloodDiastolisch) {
			if (StringUtils.isEmpty(bloodDiastolisch)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param bloodSystolisch
		 * @param bloodDiastolisch
		 * @return
		 */
		public boolean isBloodPressure(int[] dmpModules, String patientBirthday, String bloodSystolisch,
				String bloodDiastolisch) {
			// A patient whose only nonzero module number is 5 (see isOnlyAbModul) and who is
			// younger than 18 is exempt from blood pressure. A missing or unparseable birthday
			// gives Integer.MAX_VALUE, so this exemption cannot apply then.
			if (isOnlyAbModul(dmpModules) && CheckSelected.getPatientAge(patientBirthday) < 18) {
				return true;
			}
			// Outside that exemption, both the systolic and the diastolic strings must be
			// non-empty. Either one alone fails.
			if (isbloodSystolisch(bloodSystolisch) && isbloodDiastolisch(bloodDiastolisch)) {
				return true;
			}
			return false;
		}

		/**
		 * 
		 * @param dmpModules
		 * @return
		 */
		private boolean isOnlyAbModul(int[] dmpModules) {
			// Entries equal to 0 are skipped. So {5, 0, 0} counts as module 5 only, while {5, 3}
			// has another module and {0, 0} has none; both of those return false, as does a null
			// array.
			boolean isAb = false;
			boolean isOther = false;
			if (dmpModules == null) {
				return false;
			}
			// isAb records that a 5 was seen and isOther that any other nonzero number was seen.
			// Both flags only ever switch from false to true, so the order of entries does not
			// matter.
			for (int modul : dmpModules) {
				if (modul != 0) {
					if (modul == 5) {
						isAb = true;
					} else {
						isOther = true;
					}
				}
			}
			// The non-short-circuit & gives the same result as && here, because both operands are
			// plain booleans with no side effects.
			return isAb & !isOther;
		}

		/**
		 * 
		 * @param serumKreatinin
		 * @return
		 */
		public boolean isSerum(String serumKreatinin, String serumUnit, int[] dmpModul) {
			// Traces: modules {2} with a null unit returns true at once. Modules {1} with unit
			// "nicht bestimmt" returns true whatever the value. Modules {1} with unit "X" and
			// value "" returns false. Modules {2} with unit "X" and value "" also returns false,
			// because an entered unit still makes the value required.
			boolean containsDM = false;
			try {
				// A module number of 4 or 1 anywhere in the array sets containsDM. A null array
				// throws NullPointerException in this loop, and the catch below turns that into
				// true.
				for (int modul : dmpModul) {
					if (modul == 4 || modul == 1) {
						containsDM = true;
					}
				}

				// Without a 4 or 1 module, an empty or null unit waives the whole check. When such
				// a module is present and the unit is null, the equals call below throws, and the
				// catch again answers true.
				if (!containsDM && (serumUnit == null || serumUnit.isEmpty())) {
					return true;
				}

				// The literal "nicht bestimmt" in the unit waives the value. The comparison is
				// exact and case-sensitive, so other spellings still require a value.
				if (serumUnit.equals("nicht bestimmt")) {
					return true;
				}
				// Once the unit tests are passed, the creatinine value itself must be non-null and
				// non-empty.
				if (serumKreatinin == null) {
					return false;
				}
				if (!StringUtils.isEmpty(serumKreatinin)) {
					return true;
				} else {
					return false;
				}
			} catch (NullPointerException e) {
				// Any NullPointerException inside the block, whether from the module array or from
				// a null unit, is reported as a pass.
				return true;
			}

		}

		/**
		 * 
		 * @param serumKreatininUnit
		 * @return
		 */
		public boolean isSerumUnit(String serumKreatininUnit, int[] dmpModul) {
			// The unit is demanded only when the module array contains 4 or 1. This uses the same
			// module test as isSerum, and a null array is caught and passes.
			boolean containsDM = false;
			try {
				for (int modul : dmpModul) {
					if (modul == 4 || modul == 1) {
						containsDM = true;
					}
				}
				// Without a 4 or 1 module the unit is optional, whatever its content.
				if (!containsDM) {
					return true;
				}
				if (!StringUtils.isEmpty(serumKreatininUnit)) {
					return true;
				}
				return false;
			} catch (NullPointerException e) {
				// A null module array lands here through the caught NullPointerException and
				// counts as a pass.
				return true;
			}

		}

		/**
		 * 
		 * @param isHypertoni
		 * @param isLipopathy
		 * @param isDiabetes
		 * @param isHeartFailure
		 * @param isAvk
		 * @param isCopd
		 * @return
		 */
		public boolean isIllness(boolean isHypertoni, boolean isLipopathy, boolean isDiabetes, boolean isHeartFailure,
				boolean isStroke, boolean isAvk, boolean isCopd, boolean isKhk, boolean isAb, boolean isNoIllness) {
			// The check passes when at least one of the ten flags is set. Since isNoIllness is one
			// of them, an explicit "none" choice is needed to pass when no illness applies.
			if (!(isAvk || isCopd || isDiabetes || isHeartFailure || isHypertoni || isLipopathy || isKhk || isAb
					|| isNoIllness || isStroke)) {
				return false;
			}

			return true;
		}

		/**
		 * 
		 * @param smoker
		 * @param patientBirthday
		 * @return
		 */
		public boolean isSmoker(String smoker, String patientBirthday) {
			// Patients younger than 12 are exempt. An unknown or unparseable birthday yields
			// Integer.MAX_VALUE and keeps the smoker field required.
			if (CheckSelected.getPatientAge(patientBirthday) < 12) {
				return true;
			}
			// From age 12 on, the smoker answer must be non-empty text.
			return CheckSelected.standardCheck(smoker);

		}
	}

	/**
	 * These are the DM1 anamnesis checks. Several are switched on or off by
	 * NewRecertificationHelper version checks on the given documentation, and the pulse and
	 * sensibility checks are waived for patients under 18.
	 */
	public static final class AnamnesisDm1Pannel {

		/**
		 * 
		 * @param hba1c
		 * @return
		 */
		public boolean isHbA1C(String hba1c) {
			// HbA1c value and unit are independent presence tests, so each must be checked on its
			// own.
			if (StringUtils.isEmpty(hba1c)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param hba1cUnit
		 * @return
		 */
		public boolean isHba1cUnit(String hba1cUnit) {
			// This is the same presence rule as isHbA1C, written with isNotEmpty.
			if (StringUtils.isNotEmpty(hba1cUnit)) {
				return true;
			}
			return false;
		}

		/**
		 * 
		 * @param urine
		 * @return
		 */
		public boolean isUrine(String urine, DtoDocumentation dto) {
			// When NewRecertificationHelper.isDocu_2021_07 reports true for the documentation, the
			// urine field is no longer required. isAlbuminKreatinin uses the opposite condition,
			// so for any documentation exactly one of the two fields is demanded.
			if (NewRecertificationHelper.isDocu_2021_07(dto)) {
				return true;
			}
			if (StringUtils.isEmpty(urine)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param albuminKreatinin
		 * @return
		 */
		public boolean isAlbuminKreatinin(String albuminKreatinin, DtoDocumentation dto) {
			// This is the inverse of isUrine: the value is demanded only when the same isDocu
			// check is true, and otherwise this check always passes.
			if (!NewRecertificationHelper.isDocu_2021_07(dto)) {
				return true;
			}
			if (StringUtils.isEmpty(albuminKreatinin)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param state
		 * @param patientBirthday
		 * @return
		 */
		public boolean isPulseState(String state, String patientBirthday) {
			// Patients under 18 are exempt from the pulse state. A missing or unparseable birthday
			// gives Integer.MAX_VALUE and keeps the field required.
			if (CheckSelected.getPatientAge(patientBirthday) < 18) {
				return true;
			}
			if (StringUtils.isEmpty(state)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param sensibility
		 * @param patientBirthday
		 * @return
		 */
		public boolean isSensibility(String sensibility, String patientBirthday) {
			// This uses the same age waiver as isPulseState, driven by the same birthday string.
			if (CheckSelected.getPatientAge(patientBirthday) < 18) {
				return true;
			}
			if (StringUtils.isEmpty(sensibility)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param egfr
		 * @param egfrNot
		 * @return
		 */
		public boolean isEgfr(String egfr, boolean egfrNot) {
			// When egfrNot is set, an empty eGFR value is accepted. Only with the flag clear must
			// the text be filled.
			if (egfrNot) {
				return true;
			}
			if (StringUtils.isEmpty(egfr)) {
				return false;
			}
			return true;
		}

		/**
		 * @param injection
		 * @return
		 */
		public boolean isInjection(String injection) {
			// The injection text is always required here. The DM2 version makes it depend on the
			// insulin answer.
			if (StringUtils.isEmpty(injection)) {
				return false;
			}
			return true;
		}

		/**
		 * @param dto the selected Documentation
		 * @param isMoreRiskUlcusFootDeformity the foot deformity
		 * @param isMoreRiskUlcusHyperkeratose
		 * @param isMoreRiskUlcusZNUlcus
		 * @param isMoreRiskUlcusZNAmputation
		 * @param isMoreRiskUlcusYes
		 * @param isMoreRiskUlcusNo
		 * @param isMoreRiskUlcusNotMeasured
		 * @return
		 */
		public boolean isMoreRiskUlcus(DtoDocumentation dto, boolean isMoreRiskUlcusFootDeformity,
				boolean isMoreRiskUlcusHyperkeratose, boolean isMoreRiskUlcusZNUlcus,
				boolean isMoreRiskUlcusZNAmputation, boolean isMoreRiskUlcusYes, boolean isMoreRiskUlcusNo,
				boolean isMoreRiskUlcusNotMeasured) {
			// The foot-risk group applies only when the documentation reports an adult patient and
			// the instance isDM_2017_07 check is true. Then at least one of the seven options must
			// be set. dto is dereferenced first, so it must not be null.
			if (dto.isPatient18OrOlder() && NewRecertificationHelper.getInstance().isDM_2017_07(dto)) {
				if (!(isMoreRiskUlcusFootDeformity || isMoreRiskUlcusHyperkeratose || isMoreRiskUlcusZNUlcus
						|| isMoreRiskUlcusZNAmputation || isMoreRiskUlcusYes || isMoreRiskUlcusNo
						|| isMoreRiskUlcusNotMeasured)) {
					return false;
				} else {
					return true;
				}
			}
			return true;
		}

		/**
		 * @param dto  the selected Documentation
		 * @param intervalFootInspection interval of the foot inspection
		 * @return
		 */
		public boolean isIntervalFootInspection(DtoDocumentation dto, String intervalFootInspection) {
			// This uses the same adult-and-version gate as isMoreRiskUlcus. Inside the gate, the
			// interval text must be non-empty.
			if (dto.isPatient18OrOlder() && NewRecertificationHelper.getInstance().isDM_2017_07(dto)) {
				if (!StringUtils.isEmpty(intervalFootInspection)) {
					return true;
				} else {
					return false;
				}
			}
			return true;
		}

		/**
		 * @param dto
		 * @param infection
		 * @return
		 */
		public boolean isInfection(DtoDocumentation dto, String infection) {
			// Unlike the two foot checks above, this gate has no age condition. Minors are also
			// asked for the value whenever the version check is true.
			if (NewRecertificationHelper.getInstance().isDM_2017_07(dto)) {
				if (!StringUtils.isEmpty(infection)) {
					return true;
				} else {
					return false;
				}
			}
			return true;
		}

		/**
		 * @param dto
		 * @param ulcus
		 * @return
		 */
		public boolean isUlcus(DtoDocumentation dto, String ulcus) {
			// This uses the same version-only gate as isInfection, applied to the ulcus text.
			if (NewRecertificationHelper.getInstance().isDM_2017_07(dto)) {
				if (!StringUtils.isEmpty(ulcus)) {
					return true;
				} else {
					return false;
				}
			}
			return true;
		}
	}

	/**
	 * These are the DM1 event checks: one multi-option group and three text fields. Only the
	 * inpatient HbA1c field depends on the documentation version.
	 */
	public static final class EventDm1Pannel {

		/**
		 * 
		 * @param isNephriticTherapy
		 * @param isAmputation
		 * @param isBlind
		 * @param isHeartAttack
		 * @param stroke
		 * @return
		 */
		public boolean isEvent(boolean isNephriticTherapy, boolean isAmputation, boolean isBlind, boolean isHeartAttack,
				boolean stroke, boolean isNoEvent) {
			// At least one event flag must be set. isNoEvent counts as a selection, so "no events"
			// has to be ticked explicitly.
			if (!(isAmputation || isBlind || isHeartAttack || isNephriticTherapy || stroke || isNoEvent)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param hypoglykaemie
		 * @return
		 */
		public boolean isHypoglykaemie(String hypoglykaemie) {
			// The hypoglycaemia text is always required, with no version or age waiver.
			if (StringUtils.isEmpty(hypoglykaemie)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param inpatientHba1c
		 * @return
		 */
		public boolean isInpatientHba1c(String inpatientHba1c, DtoDocumentation dtoDocumentation) {
			// The inpatient HbA1c field is waived when the isDocu check is true, mirroring the
			// urine rule in AnamnesisDm1Pannel.
			if (NewRecertificationHelper.isDocu_2021_07(dtoDocumentation)) {
				return true;
			}
			if (StringUtils.isEmpty(inpatientHba1c)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param inpatientDiabetes
		 * @return
		 */
		public boolean isInpatientDiabetes(String inpatientDiabetes) {
			if (StringUtils.isEmpty(inpatientDiabetes)) {
				return false;
			}
			return true;
		}
	}

	/**
	 * These are the DM1 education checks. Only the pre-existing education check looks at the
	 * documentation.
	 */
	public static final class EducationDm1Pannel {

		/**
		 * 
		 * @param isDiabetesEducation
		 * @param isHypertonieEducation
		 * @param isNothing
		 * @return
		 */
		public boolean isEducation(boolean isDiabetesEducation, boolean isHypertonieEducation, boolean isNothing) {
			// One of the three options, including "nothing", must be selected.
			if (!(isDiabetesEducation || isHypertonieEducation || isNothing)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param isDiabetesPreExistingEducation
		 * @param isHypertoniePreExistingEducation
		 * @param isNothingPreExisting
		 * @return
		 */
		public boolean isEducationPreExisting(DtoDocumentation dto, boolean isDiabetesPreExistingEducation,
				boolean isHypertoniePreExistingEducation, boolean isNothingPreExisting) {

			// The result of dto.getState(EDmpModule.DM1) is dereferenced directly, so the
			// documentation must carry a DM1 state or this line throws.
			boolean isEd = dto.getState(EDmpModule.DM1).isEdRecertNotNull();
			// One of the three pre-existing options must be set only when both the state's
			// recertification flag and the instance isDM_2017_07 check are true. Every other
			// combination passes at once.
			if (isEd && NewRecertificationHelper.getInstance().isDM_2017_07(dto)) {
				if (!(isDiabetesPreExistingEducation || isHypertoniePreExistingEducation || isNothingPreExisting)) {
					return false;
				}
			} else {
				return true;
			}
			return true;
		}

		/**
		 * 
		 * @param diabetesState
		 * @return
		 */
		public boolean isDiabetesEducationState(String diabetesState) {
			// The diabetes and hypertension education states are independent text presence tests.
			if (StringUtils.isEmpty(diabetesState)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param hypertonieState
		 * @return
		 */
		public boolean isHypertonieEducationState(String hypertonieState) {
			if (StringUtils.isEmpty(hypertonieState)) {
				return false;
			}
			return true;
		}
	}

	/**
	 * These plan checks apply to every module: the interval and creation date must both be
	 * present.
	 */
	public static final class TheraphyPlanAllPannel {

		/**
		 * 
		 * @param intervall
		 * @return
		 */
		public boolean isIntervall(String intervall) {
			// Null and empty intervals both fail. StringUtils.isEmpty would also reject null, so
			// the result is the same either way.
			if (intervall == null) {
				return false;
			}
			if (StringUtils.isEmpty(intervall)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param createDate
		 * @return
		 */
		public boolean isCreateDate(String createDate) {
			// The creation date is checked only for presence; its format is not validated here.
			if (StringUtils.isEmpty(createDate)) {
				return false;
			}
			return true;
		}

	}

	/**
	 * These are the DM1 therapy-plan checks: a target value plus three multi-option groups, each
	 * of which needs at least one choice.
	 */
	public static final class TheraphyPlanDm1Pannel {

		/**
		 * 
		 * @param targetHba1c
		 * @return
		 */
		public boolean isTargetHba1c(String targetHba1c) {
			// Only presence is checked, not whether the text is a number.
			if (StringUtils.isEmpty(targetHba1c)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param isOphtalmologieNotRealised
		 * @param isOphtalmologieRealised
		 * @param isOphtalmolotie
		 * @return
		 */
		public boolean isOphtalmologie(boolean isOphtalmologieNotRealised, boolean isOphtalmologieRealised,
				boolean isOphtalmolotie) {
			// Any one of the three options passes, including the "not realised" choice.
			if (!(isOphtalmologieNotRealised || isOphtalmologieRealised || isOphtalmolotie)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param isDiabetesNo
		 * @param isDiabetesDoctor
		 * @param isDiabetesFootSyndrome
		 * @param isOther
		 * @return
		 */
		public boolean isDiabetes(boolean isDiabetesNo, boolean isDiabetesDoctor, boolean isDiabetesFootSyndrome,
				boolean isOther) {
			// Any of the four options passes. isDiabetesNo counts as a valid answer.
			if (!(isDiabetesDoctor || isDiabetesFootSyndrome || isDiabetesNo || isOther)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param hospitalizationYes
		 * @param hospitalizationNo
		 * @param hospitalizationOccasioned
		 * @return
		 */
		public boolean isHospitalization(boolean hospitalizationYes, boolean hospitalizationNo,
				boolean hospitalizationOccasioned) {
			// Any of the three hospitalisation answers passes.
			if (!(hospitalizationYes || hospitalizationNo || hospitalizationOccasioned)) {
				return false;
			}
			return true;
		}
	}

	/**
	 * This section holds only the signature check that closes every documentation.
	 */
	public static final class EndAllPannel {

		/**
		 * 
		 * @param documentationSignature
		 * @return
		 */
		public boolean isDocumentationSignature(String documentationSignature) {
			// The signature is tested for presence only.
			if (StringUtils.isEmpty(documentationSignature)) {
				return false;
			}
			return true;
		}
	}

	/**
	 * These DM1 medication checks come in three forms. Text checks accept an empty value when a
	 * waiver flag is set. State checks are gated by the static isDM_2023_04 check. Generic
	 * isCbSelected overloads cover option groups.
	 */
	public static final class MedicamentDm1Pannel {

		/**
		 * 
		 * @param insulin
		 * @return
		 */
		public boolean isInsulin(String insulin) {
			// The insulin text has no waiver flag here. The DM2 version accepts an insulinK flag.
			if (StringUtils.isEmpty(insulin)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param thrombozyten
		 * @param thrombozytenK
		 * @return
		 */
		public boolean isThrombozyten(String thrombozyten, boolean thrombozytenK, boolean thombozytenOral) {
			// A set thrombozytenK flag accepts an empty value. Otherwise the text must be filled.
			if (thrombozytenK) {
				return true;
			}
			if (StringUtils.isEmpty(thrombozyten)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param beta
		 * @param betaK
		 * @return
		 */

		public boolean isBeta(String beta, boolean betaK) {
			// This follows the same waiver pattern as isThrombozyten, for the beta text and betaK.
			if (betaK) {
				return true;
			}
			if (StringUtils.isEmpty(beta)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param ace
		 * @param aceK
		 * @return
		 */
		public boolean isAce(String ace, boolean aceK) {
			// This follows the same waiver pattern, for the ace text and aceK.
			if (aceK) {
				return true;
			}
			if (StringUtils.isEmpty(ace)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param hmgCoA
		 * @param hmgCoAK
		 * @return
		 */
		public boolean isHmgCoA(String hmgCoA, boolean hmgCoAK) {
			// This follows the same waiver pattern, for the hmgCoA text and hmgCoAK.
			if (hmgCoAK) {
				return true;
			}
			if (StringUtils.isEmpty(hmgCoA)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param other
		 * @return
		 */
		public boolean isOther(String other) {
			// The other-medication text has no waiver flag and must be filled.
			if (StringUtils.isEmpty(other)) {
				return false;
			}
			return true;
		}

		/**
		 * @param dto
		 * @param cbY
		 * @param cbN
		 * @param cbK
		 * @return
		 */
		public boolean isBetaDM1State(DtoDocumentation dto, boolean cbY, boolean cbN, boolean cbK) {

			// The three-way selection is required only when the static isDM_2023_04 check is
			// false. When it is true, any combination passes, including none.
			if (!NewRecertificationHelper.isDM_2023_04(dto)) {
				return cbY || cbN || cbK;
			}
			return true;
		}

		/**
		 * @param dto
		 * @param aceY
		 * @param aceN
		 * @param aceK
		 * @param aceArb
		 * @return
		 */
		public boolean isAceDM1State(DtoDocumentation dto, boolean aceY, boolean aceN, boolean aceK, boolean aceArb) {

			// This uses the same gate as isBetaDM1State, with aceArb counting as a fourth valid
			// selection.
			if (!NewRecertificationHelper.isDM_2023_04(dto)) {
				return aceY || aceN || aceK || aceArb;
			}
			return true;
		}

		/**
		 * @param dto
		 * @param hmgCoAY
		 * @param hmgCoAN
		 * @param hmgCoAK
		 * @return
		 */
		public boolean isHmgCoAState(DtoDocumentation dto, boolean hmgCoAY, boolean hmgCoAN, boolean hmgCoAK) {

			// This uses the same gate, for the HMG-CoA trio.
			if (!NewRecertificationHelper.isDM_2023_04(dto)) {
				return hmgCoAY || hmgCoAN || hmgCoAK;
			}
			return true;
		}

		/**
		 * @param dto
		 * @param yes
		 * @param no
		 * @param otherK
		 * @return
		 */
		public boolean isOtherState(DtoDocumentation dto, boolean yes, boolean no, boolean otherK) {

			// This uses the same gate, for the other-medication trio.
			if (!NewRecertificationHelper.isDM_2023_04(dto)) {
				return yes || no || otherK;
			}
			return true;
		}

		/**
		 * 
		 * @param cbY
		 * @param cbN
		 * @param cbK
		 * @return
		 */
		public boolean isCbSelected(boolean cbY, boolean cbN, boolean cbK) {

			// This generic overload needs at least one of three flags to be true, whatever group
			// the caller passes.
			if (!(cbY || cbN || cbK)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param cbY
		 * @param cbN
		 * @param cbK
		 * @param other
		 * @return
		 */
		public boolean isCbSelected(boolean cbY, boolean cbN, boolean cbK, boolean other) {
			// This four-flag overload follows the same rule: any one true flag passes.
			if (!(cbY || cbN || cbK || other)) {
				return false;
			}
			return true;
		}
	}

	/**
	 * These are the COPD anamnesis checks. FEV1 can be waived with a flag, and the osteoporosis
	 * risk is a plain text test.
	 */
	public static final class AnamnesisCopdPannel {

		/**
		 * 
		 * @param fev1
		 * @return
		 */
		public boolean isFev1(String fev1, boolean notRealized) {
			// A set notRealized flag accepts an empty FEV1 value. Otherwise standardCheck requires
			// non-empty text.
			if (notRealized) {
				return true;
			}
			return CheckSelected.standardCheck(fev1);
		}

		public boolean isOsteoporosisRisk(DtoDocumentation dto, String osteoporoseRisk) {
			// Only the risk text decides the result, through standardCheck.
			return CheckSelected.standardCheck(osteoporoseRisk);
		}

	}

	/**
	 * Both COPD event fields are plain presence tests.
	 */
	public static final class EventCopdPannel {

		/**
		 * 
		 * @param exazerbationQuantity
		 * @return
		 */
		public boolean isExazerbationQuantity(String exazerbationQuantity) {
			if (StringUtils.isEmpty(exazerbationQuantity)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param treatmentCopd
		 * @return
		 */
		public boolean isTreatmentCopd(String treatmentCopd) {
			if (StringUtils.isEmpty(treatmentCopd)) {
				return false;
			}
			return true;
		}

	}

	/**
	 * These are COPD education presence tests. isPreexistingEducation writes the same test as a
	 * negated isEmpty.
	 */
	public static final class EducationCopdPannel {

		/**
		 * 
		 * @param education
		 * @return
		 */
		public boolean isEducation(String education) {
			if (StringUtils.isEmpty(education)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param recommendedEducation
		 * @return
		 */
		public boolean isRecommendedEducation(String recommendedEducation) {
			if (StringUtils.isEmpty(recommendedEducation)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param preexistingEducation
		 * @return
		 */
		public boolean isPreexistingEducation(String preexistingEducation) {
			// This returns true exactly when the text is non-null and non-empty, matching the
			// if/return form of the other methods.
			return !StringUtils.isEmpty(preexistingEducation);
		}

	}

	/**
	 * This class has two overloads of the reception-order check: one that always requires the
	 * field and one whose requirement depends on the documentation.
	 */
	public static final class TheraphyPlanCopdPannel {

		/**
		 * 
		 * @param copdReciptionOder
		 * @return
		 */
		public boolean isCopdReciptionOder(String copdReciptionOder) {
			// This overload has no documentation and always requires the field. The
			// DtoDocumentation overload below can waive it.
			if (StringUtils.isEmpty(copdReciptionOder)) {
				return false;
			}
			return true;
		}

		/**
		 * @param dto
		 * @param copdReciptionOder
		 * @return
		 */
		public boolean isCopdReciptionOder(DtoDocumentation dto, String copdReciptionOder) {
			// From the COPD_2024_02 documentation onward, the field is not required.
			if (NewRecertificationHelper.isCOPD_2024_02(dto)) {
				// The field is waived under the new rules.
				return true;
			}
			// Where the waiver does not apply, null or empty text fails.
			if (StringUtils.isEmpty(copdReciptionOder)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param tabaco program taken part
		 * @return
		 */
		public boolean isTobaccoProgramParticipated(DtoDocumentation dto, String tobaccoProgramParticipated) {

			// Only patients that the documentation's general anamnesis reports as smokers can fail
			// this check. dto.getAnamnesisAll() must therefore return a non-null value.
			if (dto.getAnamnesisAll().isSmoker()) {
				// For smokers, the participation field is required when the COPD module state
				// exists and reports isVd. The null test on the first getState call guards the
				// second call.
				if (dto.getState(EDmpModule.COPD.getModuleNumber()) != null
						&& dto.getState(EDmpModule.COPD.getModuleNumber()).isVd()
						&& StringUtils.isEmpty(tobaccoProgramParticipated)) {
					return false;
				}
			}

			return true;
		}

	}

	/**
	 * These are COPD medication checks. Each state group passes once any of its options is set,
	 * and inhalation is a text presence test.
	 */
	public static final class MedicamentCopdPannel {

		/**
		 * 
		 * @param inhalation
		 * @return
		 */
		public boolean isInhalation(String inhalation) {
			if (StringUtils.isEmpty(inhalation)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param otherNo
		 * @param other
		 * @param otherTheophyllin
		 * @param otherInhalative
		 * @param otherSystemische
		 * @return
		 */
		public boolean isOtherState(boolean otherNo, boolean other, boolean otherTheophyllin, boolean otherInhalative,
				boolean otherSystemische) {
			// At least one of the five options must be set, theophyllin included.
			if (!(otherNo || other || otherTheophyllin || otherInhalative || otherSystemische)) {
				return false;
			}
			return true;
		}

		/**
		 * Method to check other state based on updated COPD Q2/2024 requirements.
		 * @param otherNo
		 * @param other
		 * @param otherInhalative
		 * @param otherSystemische
		 * @return
		 */
		public boolean isOtherStateCOPDQ22024(boolean otherNo, boolean other, boolean otherInhalative, boolean otherSystemische) {
			// This variant has no theophyllin option: any of the remaining four passes.
			return otherNo || other || otherInhalative || otherSystemische;
		}

		/**
		 * 
		 * @param longBeta2AntiNeeded
		 * @param longBeta2AntiDM
		 * @param longBeta2AntiK
		 * @param longBeta2AntiNo
		 * @return
		 */
		public boolean isLongBeta2Anti(boolean longBeta2AntiNeeded, boolean longBeta2AntiDM, boolean longBeta2AntiK,
				boolean longBeta2AntiNo) {
			// This and the next two groups each pass once any of their four options is set,
			// including the "no" choice.
			if (!(longBeta2AntiNeeded || longBeta2AntiDM || longBeta2AntiK || longBeta2AntiNo)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param longBeta2SymNeeded
		 * @param longBeta2SymDM
		 * @param longBeta2SymK
		 * @param longBeta2SymNo
		 * @return
		 */
		public boolean isLongBeta2Sym(boolean longBeta2SymNeeded, boolean longBeta2SymDM, boolean longBeta2SymK,
				boolean longBeta2SymNo) {
			if (!(longBeta2SymNeeded || longBeta2SymDM || longBeta2SymK || longBeta2SymNo)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param shortBeta2SymAntiNeeded
		 * @param shortBeta2SymAntiDM
		 * @param shortBeta2SymAntiK
		 * @param shortBeta2SymAntiNo
		 * @return
		 */
		public boolean isShortBeta2SymAnti(boolean shortBeta2SymAntiNeeded, boolean shortBeta2SymAntiDM,
				boolean shortBeta2SymAntiK, boolean shortBeta2SymAntiNo) {
			if (!(shortBeta2SymAntiNeeded || shortBeta2SymAntiDM || shortBeta2SymAntiK || shortBeta2SymAntiNo)) {
				return false;
			}
			return true;
		}
	}

	/**
	 * These are AB anamnesis checks. Peak flow and FEV1 accept a flag in place of the value, and
	 * the symptom fields are standardCheck presence tests.
	 */
	public static final class AnamnesisAbPanel {

		/**
		 * 
		 * @param peakFlow
		 * @param realized
		 * @return
		 */

		public boolean isPeakFlow(String peakFlow, boolean realized) {
			// A set realized flag accepts an empty peak-flow value. Otherwise the inline
			// null-or-empty test gives the same result as standardCheck.
			if (realized) {
				return true;
			}
			if ((peakFlow != null) && (!peakFlow.isEmpty())) {
				return true;
			} else {
				return false;
			}
		}

		/**
		 * 
		 * @param asthmaSymptoms
		 * @return
		 */
		public boolean isAsthmaSymptoms(String asthmaSymptoms) {
			return CheckSelected.standardCheck(asthmaSymptoms);
		}

		/**
		 * 
		 * @param medicationUse
		 * @return
		 */
		public boolean isMedicationUse(String medicationUse) {
			return CheckSelected.standardCheck(medicationUse);
		}

		/**
		 * 
		 * @param activityRestriction
		 * @return
		 */
		public boolean isActivityRestriction(String activityRestriction) {
			return CheckSelected.standardCheck(activityRestriction);
		}

		/**
		 * 
		 * @param nightSleepDisturbance
		 * @return
		 */
		public boolean isNightSleepDisturbance(String nightSleepDisturbance) {
			return CheckSelected.standardCheck(nightSleepDisturbance);
		}

		/**
		 * 
		 * @param fev1
		 * @return
		 */
		public boolean isFev1(String fev1, boolean fev1Realized) {
			// This uses the same flag-or-value rule as isPeakFlow, driven by fev1Realized.
			if (fev1Realized) {
				return true;
			}
			if ((fev1 != null) && (!fev1.isEmpty())) {
				return true;
			} else {
				return false;
			}
		}

	}

	/**
	 * There is one text field for AB events, checked with standardCheck.
	 */
	public static final class EventAbPanel {

		/**
		 * 
		 * @param treatmentAb
		 * @return
		 */
		public boolean isTreatmentAb(String treatmentAb) {
			return CheckSelected.standardCheck(treatmentAb);
		}

	}

	/**
	 * All three AB education checks are plain standardCheck presence tests.
	 */
	public static final class EducationAbPanel {

		/**
		 * 
		 * @param education
		 * @return
		 */
		public boolean isEducation(String education) {
			return CheckSelected.standardCheck(education);
		}

		/**
		 * 
		 * @param recommendedEducation
		 * @return
		 */
		public boolean isRecommendedEducation(String recommendedEducation) {
			return CheckSelected.standardCheck(recommendedEducation);
		}

		/**
		 * 
		 * @param trainingPreexisting
		 * @return
		 */
		public boolean isTrainingPreexisting(String trainingPreexisting) {
			return CheckSelected.standardCheck(trainingPreexisting);
		}

	}

	/**
	 * The two AB plan text fields are standardCheck tests. The therapy adjustment group needs at
	 * least one option.
	 */
	public static final class TheraphyPlanAbPanel {

		/**
		 * 
		 * @param selfPlan
		 * @return
		 */
		public boolean isSelfPlan(String selfPlan) {
			return CheckSelected.standardCheck(selfPlan);
		}

		/**
		 * 
		 * @param abReciptionOder
		 * @return
		 */
		public boolean isAbReciptionOder(String abReciptionOder) {
			return CheckSelected.standardCheck(abReciptionOder);
		}

		/**
		 * 
		 * @param therapyAdjustmentNone
		 * @param therapyAdjustmentIncrease
		 * @param therapyAdjustmentImprovement
		 * @param therapyAdjustmentReduction
		 * @return
		 */
		public boolean isTherapyAdjustment(boolean therapyAdjustmentNone, boolean therapyAdjustmentIncrease,
				boolean therapyAdjustmentImprovement, boolean therapyAdjustmentReduction) {
			// Any of the four adjustment choices passes, including "none".
			if (!(therapyAdjustmentNone || therapyAdjustmentIncrease || therapyAdjustmentImprovement
					|| therapyAdjustmentReduction)) {
				return false;
			}
			return true;
		}

	}

	/**
	 * Each AB medication state check passes when at least one option of its group is set.
	 * isInhalationState is a text presence test.
	 */
	public static final class MedicamentAbPanel {

		/**
		 * 
		 * @param longBeta2SymAbK
		 * @param longBeta2SymAbNo
		 * @param shortBeta2SymAntiAbNeeded
		 * @param longBeta2SymAbDM
		 * @return
		 */
		public boolean isLongBeta2SymState(boolean longBeta2SymAbK, boolean longBeta2SymAbNo,
				boolean shortBeta2SymAntiAbNeeded, boolean longBeta2SymAbDM) {
			// Four flags are checked together; any single true flag passes.
			if (!(longBeta2SymAbK || longBeta2SymAbNo || shortBeta2SymAntiAbNeeded || longBeta2SymAbDM)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param shortBeta2SymAntiAbNeeded
		 * @param shortBeta2SymAntiAbDM
		 * @param shortBeta2SymAntiAbK
		 * @param shortBeta2SymAntiAbNo
		 * @return
		 */
		public boolean isShortBeta2SymState(boolean shortBeta2SymAntiAbNeeded, boolean shortBeta2SymAntiAbDM,
				boolean shortBeta2SymAntiAbK, boolean shortBeta2SymAntiAbNo) {
			if (!(shortBeta2SymAntiAbNeeded || shortBeta2SymAntiAbDM || shortBeta2SymAntiAbK || shortBeta2SymAntiAbNo)
					) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param sysGlukoNeeded
		 * @param sysGlukoDM
		 * @param sysGlukoK
		 * @param sysGlukoNo
		 * @return
		 */
		public boolean isSysGlukoState(boolean sysGlukoNeeded, boolean sysGlukoDM, boolean sysGlukoK,
				boolean sysGlukoNo) {
			if (!(sysGlukoNeeded || sysGlukoDM || sysGlukoK || sysGlukoNo)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param inhalativeSteroideNeeded
		 * @param inhalativeSteroideDM
		 * @param inhalativeSteroideK
		 * @param inhalativeSteroideNo
		 * @return
		 */
		public boolean isInhalativeSteroideState(boolean inhalativeSteroideNeeded, boolean inhalativeSteroideDM,
				boolean inhalativeSteroideK, boolean inhalativeSteroideNo) {
			if (!(inhalativeSteroideNeeded || inhalativeSteroideDM || inhalativeSteroideK || inhalativeSteroideNo)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param otherNo
		 * @param other
		 * @param otherSteroide
		 * @return
		 */
		public boolean isOtherState(boolean otherNo, boolean other, boolean otherSteroide) {
			if (!(otherNo || other || otherSteroide)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param inhalation
		 * @return
		 */
		public boolean isInhalationState(String inhalation) {
			// The inhalation text goes through standardCheck, so whitespace-only text counts as
			// filled.
			return CheckSelected.standardCheck(inhalation);
		}

	}

	/**
	 * These are KHK anamnesis checks. LDL and serum values are required or waived depending on a
	 * related answer.
	 */
	public static final class AnamnesisKhkPanel {

		/**
		 * 
		 * @param anginaPectoris
		 * @return
		 */
		public boolean isanginaPectorisState(String anginaPectoris) {
			return CheckSelected.standardCheck(anginaPectoris);
		}

		/**
		 * 
		 * @param ldl
		 * @param ldlUnit
		 * @return
		 */
		public boolean isldlState(String ldl, String ldlUnit) {
			// The unit decides the outcome. An empty or null unit fails whatever the value. The
			// exact unit text "Nicht bestimmt" waives the value. Any other unit requires a
			// non-empty LDL value.
			if (StringUtils.isNotEmpty(ldlUnit)) {
				// The comparison is exact and case-sensitive, so only this spelling, with a
				// capital N, waives the value.
				if (ldlUnit.equals("Nicht bestimmt")) {
					return true;
				} else {
					return CheckSelected.standardCheck(ldl);
				}
			}
			return false;
		}

		/**
		 * 
		 * @param ldlUnit
		 * @return
		 */
		public boolean isldlUnitState(String ldlUnit) {
			return CheckSelected.standardCheck(ldlUnit);
		}

		/**
		 * 
		 * @param serum
		 * @param heartFailure
		 * @return
		 */
		public boolean isserumState(String serum, String heartFailure) {
			// Both strings must be non-null, or the check fails. Example: heartFailure "Ja" with
			// serum "" gives false; heartFailure "Nein" with serum "" gives true; a null serum
			// gives false even for "Nein".
			if ((heartFailure != null) && (serum != null)) {
				// Both the German and the English negative answers waive the serum value. Any
				// other text requires it.
				if (heartFailure.equals("Nein") || heartFailure.equals("No")) {
					return true;
				} else {
					return CheckSelected.standardCheck(serum);
				}
			}
			return false;
		}

		/**
		 * 
		 * @param heartFailure
		 * @return
		 */
		public boolean isHeartFailureState(String heartFailure) {
			return CheckSelected.standardCheck(heartFailure);
		}

	}

	/**
	 * These are KHK event checks. The heart-attack text is version-gated, and the events group
	 * needs at least one option.
	 */
	public static final class EventKhkPanel {

		/**
		 * 
		 * @param koronarSyndroms
		 * @return
		 */
		public boolean iskoronarSyndromsState(String koronarSyndroms) {
			return CheckSelected.standardCheck(koronarSyndroms);
		}

		/**
		 * 
		 * @param dto
		 * @param heartAttack
		 * @return
		 */
		public boolean isheartAttackState(DtoDocumentation dto, String heartAttack) {
			// The heart-attack text is required only when NewRecertificationHelper.isKHK_2021_04
			// is true for the documentation. Otherwise the check always passes.
			if (NewRecertificationHelper.isKHK_2021_04(dto)) {
				return CheckSelected.standardCheck(heartAttack);
			}

			return true;
		}

		/**
		 * 
		 * @param inpatientTreatment
		 * @return
		 */
		public boolean isinpatientTreatmentState(String inpatientTreatment) {
			return CheckSelected.standardCheck(inpatientTreatment);
		}

		/**
		 * 
		 * @param eventsInfarct
		 * @param eventsInstable
		 * @param eventsStroke
		 * @param eventsNone
		 * @return
		 */
		public boolean isEventsState(boolean eventsInfarct, boolean eventsInstable, boolean eventsStroke,
				boolean eventsNone) {
			// Any of the four events passes, with eventsNone as the explicit "nothing happened"
			// choice.
			if (!(eventsInfarct || eventsInstable || eventsStroke || eventsNone)) {
				return false;
			}

			return true;
		}

	}

	/**
	 * These are KHK education checks. Yes/no pairs need one of the two answers, and text fields
	 * use standardCheck.
	 */
	public static final class EducationKhkPanel {

		/**
		 * 
		 * @param diabetes
		 * @return
		 */
		public boolean isdiabetesState(String diabetes) {
			return CheckSelected.standardCheck(diabetes);
		}

		/**
		 * 
		 * @param hypertonie
		 * @return
		 */
		public boolean ishypertonieState(String hypertonie) {
			return CheckSelected.standardCheck(hypertonie);
		}

		/**
		 * 
		 * @param diabetesEducation
		 * @param hypertonieEducation
		 * @param noEducation
		 * @return
		 */
		public boolean isEducationState(boolean diabetesEducation, boolean hypertonieEducation, boolean noEducation) {
			// At least one of the three options must be set, noEducation included.
			if (!(noEducation || diabetesEducation || hypertonieEducation)) {
				return false;
			}

			return true;
		}

		/**
		 * 
		 * @param yes
		 * @param no
		 * @return
		 */
		public boolean isBeforeDMPState(boolean yes, boolean no) {
			// Either answer passes. Only leaving both unchecked fails, and setting both also
			// passes.
			if (!(yes || no)) {
				return false;
			}

			return true;
		}

		/**
		 * 
		 * @param yes
		 * @param no
		 * @return
		 */
		public boolean isEducationRecState(boolean yes, boolean no) {
			// This uses the same either-answer rule as isBeforeDMPState.
			if (!(yes || no)) {
				return false;
			}

			return true;
		}

		/**
		 * 
		 * @param recTraining
		 * @return
		 */
		public boolean isRecTrainingState(String recTraining) {
			return CheckSelected.standardCheck(recTraining);
		}

	}

	/**
	 * These are KHK plan checks whose option groups are demanded only under a condition: an
	 * earlier answer or the isKHK_2021_04 check.
	 */
	public static final class TheraphyPlanKhkPanel {

		/**
		 * 
		 * @param yes
		 * @param no
		 * @param notNeeded
		 * @return
		 */
		public boolean iswightState(String string, boolean yes, boolean no, boolean notNeeded) {
			// The string answer gates the options. Only the exact answers "Ja" or "Yes" demand one
			// of yes, no or notNeeded. A null, empty or any other answer passes.
			if (string != null && (!string.isEmpty())) {
				// Example: "Ja" with no option set gives false. "Nein" with no option set gives
				// true.
				if (string.equals("Ja") || string.equals("Yes")) {
					if (yes || no || notNeeded) {
						return true;
					}
					return false;
				} else {
					return true;
				}
			}
			return true;
		}

		/**
		 * 
		 * @param yes
		 * @param no
		 * @param notPossible
		 * @return
		 */
		public boolean isKHKExerciseState(DtoDocumentation dto, boolean yes, boolean no, boolean notPossible) {
			// The exercise options are demanded only when the isKHK_2021_04 check is true for the
			// documentation.
			if (NewRecertificationHelper.isKHK_2021_04(dto)) {
				if (!(yes || no || notPossible)) {
					return false;
				}

				return true;
			}
			return true;
		}

	}

	/**
	 * These are KHK medication checks, overloaded by argument shape. The String forms accept a
	 * waiver flag instead of text, and the boolean forms need one option of a group.
	 */
	public static final class MedicamentKhkPanel {

		/**
		 * 
		 * @param thrombozytenKhk
		 * @param thrombozytenKhkK
		 * @return
		 */
		public boolean isthrombozytenKhkState(String thrombozytenKhk, boolean thrombozytenKhkK) {
			// A set thrombozytenKhkK flag accepts empty text. Otherwise standardCheck decides.
			if (thrombozytenKhkK) {
				return true;
			}
			return CheckSelected.standardCheck(thrombozytenKhk);
		}

		/**
		 * @param thrombozytenKhkY the Y comboBox
		 * @param thrombozytenKhkN the N comboBox
		 * @param thrombozytenKhkK the K comboBox
		 * @return
		 */
		public boolean isthrombozytenKhkState(boolean thrombozytenKhkY, boolean thrombozytenKhkN,
				boolean thrombozytenKhkK) {
			// The boolean overload needs one of its three flags to be true.
			if (!(thrombozytenKhkY || thrombozytenKhkN || thrombozytenKhkK)) {
				return false;
			}

			return true;
		}

		/**
		 * 
		 * @param betaKhk
		 * @param betaKhkK
		 * @return
		 */
		public boolean isbetaKhkState(String betaKhk, boolean betaKhkK) {
			// This uses the same waiver-flag rule, for the beta text and betaKhkK.
			if (betaKhkK) {
				return true;
			}
			return CheckSelected.standardCheck(betaKhk);
		}

		/**
		 * 
		 * @param aceKhk
		 * @param aceKhkK
		 * @return
		 */
		public boolean isaceKhkState(String aceKhk, boolean aceKhkK) {
			if (aceKhkK) {
				return true;
			}
			return CheckSelected.standardCheck(aceKhk);
		}

		/**
		 * Any of the three options passes.
		 */
		public boolean isAtsState(boolean atsHigh, boolean atsTarget, boolean atsNo) {
			if (!(atsHigh || atsTarget || atsNo)) {
				return false;
			}
			return true;
		}

		/**
		 * 
		 * @param hmgCoAKhk
		 * @param hmgCoAKhkK
		 * @return
		 */
		public boolean ishmgCoAKhkState(String hmgCoAKhk, boolean hmgCoAKhkK) {
			if (hmgCoAKhkK) {
				return true;
			}
			return CheckSelected.standardCheck(hmgCoAKhk);
		}

		/**
		 * 
		 * @param aceKhkY
		 * @param aceKhkN
		 * @param aceKhkK
		 * @return
		 */
		public boolean isaceKhkState(boolean aceKhkY, boolean aceKhkN, boolean aceKhkK) {
			// This three-flag overload of isaceKhkState sits alongside the String form above. Java
			// selects between them by argument types.
			if (!(aceKhkY || aceKhkN || aceKhkK)) {
				return false;
			}

			return true;
		}

		/**
		 * 
		 * @param khkY
		 * @param khkN
		 * @return
		 */
		public boolean isKHKState(boolean khkY, boolean khkN) {
			// isKHKState is overloaded for two options, three options, and, with a dto, five
			// options. Only the five-option form is gated by the isKHK_2021_04 check.
			if (!(khkY || khkN)) {
				return false;
			}

			return true;
		}

		/**
		 * 
		 * @param khkY
		 * @param khkN
		 * @param khkK
		 * @return
		 */
		public boolean isKHKState(boolean khkY, boolean khkN, boolean khkK) {
			if (!(khkY || khkN || khkK)) {
				return false;
			}

			return true;
		}

		/**
		 * 
		 * @param cbY
		 * @param cbN
		 * @param cbK
		 * @param other
		 * @return
		 */
		public boolean isCbSelected(boolean cbY, boolean cbN, boolean cbK, boolean other) {
			if (!(cbY || cbN || cbK || other)) {
				return false;
			}
			return true;
		}

		/**
		 * @param dto
		 * @param high
		 * @param moderate
		 * @param low
		 * @param no
		 * @param kontra
		 * @return
		 */
		public boolean isKHKState(DtoDocumentation dto, boolean high, boolean moderate, boolean low, boolean no,
				boolean kontra) {
			// When the version check is true, one of the five options must be set, kontra
			// included. Otherwise the check passes.
			if (NewRecertificationHelper.isKHK_2021_04(dto)) {
				if (!(high || moderate || low || no || kontra)) {
					return false;
				}
				return true;
			}
			return true;
		}
	}

	/**
	 * The HI anamnesis checks each pass once any option of their group is selected.
	 */
	public static final class AnamnesisHiPanel {

		/**
		 * @param nyha1            the nyha 1 selection
		 * @param nyha2            the nyha 2 selection
		 * @param nyha3            the nyha 3 selection
		 * @param nyha4            the nyha 4 selection
		 * @return
		 */
		public boolean isNyha(boolean nyha1, boolean nyha2, boolean nyha3, boolean nyha4) {
			// Any one of the four classes passes. Several set at once also pass, since the check
			// does not enforce a single choice.
			return nyha1 || nyha2 || nyha3 || nyha4;
		}

		/**
		 * @param serumElectrolyteY  yes field of the serum electrolyte
		 * @param serumElectrolyteN  no field of the serum electrolyte
		 * @return
		 */
		public boolean isSerumElectrolyte(boolean serumElectrolyteY, boolean serumElectrolyteN) {
			// Either answer passes; only both unchecked fails.
			return (serumElectrolyteY || serumElectrolyteN);
		}

	}

	/**
	 * There is one text field for HI events, checked with standardCheck.
	 */
	public static final class EventHiPanel {

		/**
		 * @param inpatientTreatment the inpatient treatment field
		 * @return
		 */
		public boolean isInpatientTreatment(String inpatientTreatment) {
			return CheckSelected.standardCheck(inpatientTreatment);
		}

	}

	/**
	 * The HI education checks use one option group and one text field.
	 */
	public static final class EducationHiPanel {

		/**
		 * @param hiTrainingYes                    the HI training yes selection
		 * @param hiTrainingNo                     the HI training no selection
		 * @param hiTrainingAlreadyTaken           the HI training already taken
		 *                                         selection
		 * @return
		 */
		public boolean isHiTraining(boolean hiTrainingYes, boolean hiTrainingNo, boolean hiTrainingAlreadyTaken) {
			// Any of the three training answers passes.
			return hiTrainingYes || hiTrainingNo || hiTrainingAlreadyTaken;
		}

		/**
		 * @param hiTrainingPerceived the HI training perceived Textfield
		 * @return
		 */
		public boolean isHiTrainingPerceived(String hiTrainingPerceived) {
			if (StringUtils.isEmpty(hiTrainingPerceived)) {
				return false;
			}
			return true;
		}

	}

	/**
	 * These are HI plan checks. The body-training group can be switched off by the caller through
	 * isNeeded.
	 */
	public static final class TheraphyPlanHiPanel {

		/**
		 * @param isNeeded 			   the checkValue
		 * @param bodyTrainingYes      the body training yes selection
		 * @param bodyTrainingNo       the body training no selection
		 * @param bodyTrainingNotPossible
		 * @return
		 */
		public boolean isBodyTraining(boolean isNeeded, boolean bodyTrainingYes, boolean bodyTrainingNo,
				boolean bodyTrainingNotPossible) {
			// The caller decides through isNeeded whether the group applies. With isNeeded false,
			// the check passes whatever the options.
			if (isNeeded) {
				return bodyTrainingYes || bodyTrainingNo || bodyTrainingNotPossible;
			}
			return true;
		}

		/**
		 * @param weightLogYes the weightlog yes selection
		 * @param weightLogNo the weight log no selection
		 * @param weightLogNotPossible
		 * @return
		 */
		public boolean isWeightLog(boolean weightLogYes, boolean weightLogNo, boolean weightLogNotPossible) {
			// The weight log has no condition: one of the three answers is always required.
			return weightLogYes || weightLogNo || weightLogNotPossible;
		}

	}

	/**
	 * These are HI medication checks. The target-dose group is conditional on isNeeded, and the
	 * others always need a choice.
	 */
	public static final class MedicamentHiPanel {

		/**
		 * @param aceYes the ace yes selection
		 * @param aceNo the ace no selection
		 * @param aceContraindication the ace contraidication
		 * @param aceArb
		 * @return
		 */
		public boolean isAce(boolean aceYes, boolean aceNo, boolean aceContraindication, boolean aceArb) {
			// Any of the four ACE answers passes, aceArb included.
			return aceYes || aceNo || aceContraindication || aceArb;
		}

		/**
		 * @param isNeeded
		 * @param TDReached            the target dose reached selection
		 * @param TDNotReached         the target dose not reached selection
		 * @param TDTitration          the target dose titration selection
		 * @param TDMaxReached
		 * @return
		 */
		public boolean isTargetDose(boolean isNeeded, boolean TDReached, boolean TDNotReached, boolean TDTitration,
				boolean TDMaxReached) {
			// With isNeeded set, one of four target-dose answers is required. Otherwise the check
			// passes.
			if (isNeeded) {
				return TDReached || TDNotReached || TDTitration || TDMaxReached;
			}
			return true;
		}

		/**
		 * @param aceYes              the betablocker yes selection
		 * @param aceNo               the betablocker no selection
		 * @param aceContraindication the betablocker contraindication selection
		 * @return
		 */
		public boolean isBetablocker(boolean aceYes, boolean aceNo, boolean aceContraindication) {
			// The parameters are named ace but are applied to the betablocker group. Any of the
			// three answers passes.
			return aceYes || aceNo || aceContraindication;
		}

	}
	
/**
 * These DE checks each pass when the text is filled or when at least one of the offered options is
 * set. None depends on age or version.
 */
public static final class AnamnesisDePanel {

		/**
		 * @param currentSymptoms the current symptoms
		 * @return true if the field is filled out
		 */
		public boolean isCurrentSymptoms(String currentSymptoms) {
			return CheckSelected.standardCheck(currentSymptoms);
		}

		/**
		 * @param severityEpisodeEDLow 		 the severity episode ED low selection
		 * @param severityEpisodeEDMedium    the severity episode ED medium selection
		 * @param severityEpisodeEDHigh      the severity episode ED high selection
		 * @return true if one field is true
		 */
		
		public boolean isSeverityEpisodeED(boolean severityEpisodeEDLow, boolean severityEpisodeEDMedium, boolean severityEpisodeEDHigh) {
			// Any of the three severity levels passes, and several at once are not rejected.
			return severityEpisodeEDLow || severityEpisodeEDMedium || severityEpisodeEDHigh;
		}

		/**
		 * @param severityEpisodeVDLow  the severity episode VD low selection
		 * @param severityEpisodeVDMedium  the severity episode VD medium selection
		 * @param severityEpisodeVDHigh    the severity episode VD high selection
		 * @param severityEpisodeVDCurrentlyNot	the severity episode VD currently not selection
		 * @return true if one field is true
		 */
		
		public boolean isSeverityEpisodeVD(boolean severityEpisodeVDLow, boolean severityEpisodeVDMedium, boolean severityEpisodeVDHigh, 
				boolean severityEpisodeVDCurrentlyNot) {
			return severityEpisodeVDLow || severityEpisodeVDMedium || severityEpisodeVDHigh || severityEpisodeVDCurrentlyNot;
		}

		/**
		 * @param durationCurrentEpisodeMore   the duration current episode more selection
		 * @param durationCurrentEpisodeLess   the duration current episode less selection
		 * @return true if one field is true
		 */
		
		public boolean isDurationCurrentEpisode(boolean durationCurrentEpisodeMore, boolean durationCurrentEpisodeLess) {
			return durationCurrentEpisodeMore || durationCurrentEpisodeLess;
		}

		/**
		 * @param suicidalityYes  the suicidality yes selection
		 * @param suicidalityNo   the suicidality no selection
		 * @return true if one field is true
		 */
		
		public boolean isSuicidality(boolean suicidalityYes, boolean suicidalityNo) {
			return suicidalityYes || suicidalityNo;
		}
		
	}
	
	/**
	 * Two DE education answer pairs and one text field. Each pair passes when either answer is
	 * set.
	 */
	public static final class EducationDePanel {
		
		/**
		 * @param trainingRecommendedYes  the training recommended yes selection
		 * @param trainingRecommendedNo   the training recommended no selection
		 * @return true if one field is true
		 */
		
		public boolean isTrainingRecommended(boolean trainingRecommendedYes, boolean trainingRecommendedNo) {
			return trainingRecommendedYes || trainingRecommendedNo;
		}
		
		/**
		 * @param trainingBeforeYes  the training before yes selection
		 * @param trainingBeforeNo   the training before no selection
		 * @return true if one field is true
		 */
		
		public boolean isTrainingBefore(boolean trainingBeforeYes, boolean trainingBeforeNo) {
			return trainingBeforeYes || trainingBeforeNo;
		}
		
		/**
		 * @param deTrainingPerceived  the training perceived string
		 * @return true if this field is filled out
		 */
		
		public boolean isDeTrainingPerceived(String deTrainingPerceived) {
			// The training-perceived text is tested for presence only.
			if (StringUtils.isEmpty(deTrainingPerceived)) {
				return false;
			}
			return true;	
		}
		
	}
	
	/**
	 * DE medication groups. Each passes once any listed option is set.
	 */
	public static final class MedicamentDePanel {
		
		/**
		 * @param psychotherapyYes           the psychotherapy yes selection
		 * @param psychotherapyNo            the psychotherapy no selection
		 * @param psychotherapyPlanned       the psychotherapy planned selection
		 * @param psychotherapyNotWished     the psychotherapy not wished selection
		 * @return true if one field is true
		 */
		
		public boolean isPsychotherapy(boolean psychotherapyYes, boolean psychotherapyNo, boolean psychotherapyPlanned, 
				boolean psychotherapyNotWished) {
			return psychotherapyYes || psychotherapyNo || psychotherapyPlanned || psychotherapyNotWished;
		}
		
		/**
		 * @param currentAntidepressantsOngoingLess
		 * @param currentAntidepressantsOngoingMore
		 * @param currentAntidepressantsNo
		 * @param currentAntidepressantsCanceled
		 * @param currentAntidepressantsCompleted
		 * @param currentAntidepressantsContra
		 * @param currentAntidepressantsNotWished
		 * @return true if one field is true
		 */
		
		public boolean isCurrentAntidepressants(boolean currentAntidepressantsOngoingLess, boolean currentAntidepressantsOngoingMore, boolean currentAntidepressantsNo, boolean currentAntidepressantsCanceled, boolean currentAntidepressantsCompleted, boolean currentAntidepressantsContra, boolean currentAntidepressantsNotWished) {
			// All seven antidepressant answers are treated equally: any single one passes.
			return currentAntidepressantsOngoingLess || currentAntidepressantsOngoingMore || currentAntidepressantsNo || currentAntidepressantsCanceled || currentAntidepressantsCompleted || currentAntidepressantsContra || currentAntidepressantsNotWished;
		}
		
	}
	
public static final class TherapyDePanel {


	}

/**
 * There is one text field for CR events, checked with standardCheck.
 */
public static final class EventCrPanel {

	/**
	 * @param acuteTreatment
	 * @return
	 */
	public boolean isAcuteTreatment(String acuteTreatment) {
		return CheckSelected.standardCheck(acuteTreatment);
	}

}


/**
 * Two CR medication groups, each needing one of three options.
 */
public static final class MedicamentCrPanel {

	/**
	 * @param crLonger
	 * @param crShorter
	 * @param crNo
	 * @return
	 */
	public boolean isAksOpioState(boolean crLonger, boolean crShorter, boolean crNo) {
		// Any one of the three options passes, crNo included.
		if (!(crLonger || crShorter || crNo)) {
			return false;
		}
		return true;
	}

	/**
	 * @param crPermanent
	 * @param crIfNeeded
	 * @param crNo
	 * @return
	 */
	public boolean isAksNoOpioState(boolean crPermanent, boolean crIfNeeded, boolean crNo) {
		if (!(crPermanent || crIfNeeded || crNo)) {
			return false;
		}
		return true;
	}

}

/**
 * The CR education checks use two yes/no pairs and one text field.
 */
public static final class EducationCrPanel {

	/**
	 * @param multiYes
	 * @param multiNo
	 * @return
	 */
	public boolean isMultimodalState(boolean multiYes, boolean multiNo) {
		return multiYes || multiNo;
	}

	/**
	 * @param kssYes
	 * @param kssNo
	 * @return
	 */
	public boolean isKssState(boolean kssYes, boolean kssNo) {
		return kssYes || kssNo;
	}

	/**
	 * @param kssParticipated
	 * @return
	 */
	public boolean isKssParticipated(String kssParticipated) {
		// The participation text is tested for presence only.
		if (StringUtils.isEmpty(kssParticipated)) {
			return false;
		}
		return true;
	}

}

/**
 * CR therapy checks mix option groups with standardCheck text fields for the two CPG values.
 */
public static final class OtherTherapyCrPanel {

	/**
	 * @param physicallyYes
	 * @param physicallyNo
	 * @param physicallyNotPossible
	 * @return
	 */
	public boolean isPhysicallyState(boolean physicallyYes, boolean physicallyNo, boolean physicallyNotPossible) {
		// Any of the three answers passes, including "not possible".
		return physicallyYes || physicallyNo || physicallyNotPossible;
	}

	/**
	 * @param reachedGoal
	 * @return
	 */
	public boolean isReachedGoal(String reachedGoal) {
		if (StringUtils.isEmpty(reachedGoal)) {
			return false;
		}
		return true;
	}
	
	/**
	 * @param CPG3
	 * @return
	 */
	public boolean isCPG3(String CPG3) {
		return CheckSelected.standardCheck(CPG3);
	}
	
	/**
	 * @param CPG5
	 * @return
	 */
	public boolean isCPG5(String CPG5) {
		return CheckSelected.standardCheck(CPG5);
	}

	/**
	 * @param completionYes
	 * @param completionNo
	 * @return
	 */
	public boolean isCompletionState(boolean completionYes, boolean completionNo) {
		return completionYes || completionNo;
	}

}

/**
 * RA anamnesis checks: one text value and two answer pairs.
 */
public static final class AnamnesisRaPanel {

	/**
	 * @param das28Value
	 * @return
	 */
	public boolean isDas28Value(String das28Value) {
		// Only presence is checked; the DAS28 text is not parsed as a number.
		if (StringUtils.isEmpty(das28Value)) {
			return false;
		}
		return true;
	}


	/**
	 * @param diseaseDurationLess
	 * @param diseaseDurationMore
	 * @return
	 */
	public boolean isDiseaseDuration(boolean diseaseDurationLess, boolean diseaseDurationMore) {
		return diseaseDurationLess || diseaseDurationMore;
	}

	/**
	 * @param evaluationOstRiskYes
	 * @param evaluationOstRiskNo
	 * @return
	 */
	public boolean isEvaluationOstRisk(boolean evaluationOstRiskYes, boolean evaluationOstRiskNo) {
		return evaluationOstRiskYes || evaluationOstRiskNo;
	}

}

/**
 * RA education checks, each an any-of test over its options.
 */
public static final class EducationRaPanel {

	/**
	 * @param trainingParticipatedBeforeYes
	 * @param trainingParticipatedBeforeNo
	 * @return
	 */
	public boolean isTrainingParticipatedBefore(boolean trainingParticipatedBeforeYes, boolean trainingParticipatedBeforeNo) {
		return trainingParticipatedBeforeYes || trainingParticipatedBeforeNo;
	}

	/**
	 * @param trainingRecommendedYes
	 * @param trainingRecommendedNo
	 * @return
	 */
	public boolean isTrainingRecommended(boolean trainingRecommendedYes, boolean trainingRecommendedNo) {
		return trainingRecommendedYes || trainingRecommendedNo;
	}

	/**
	 * @param trainingPerceivedYes
	 * @param trainingPerceivedNo
	 * @param trainingPerceivedNotPossible
	 * @param trainingPerceivedNotRecommended
	 * @return
	 */
	public boolean isTrainingPerceived(boolean trainingPerceivedYes, boolean trainingPerceivedNo, boolean trainingPerceivedNotPossible, boolean trainingPerceivedNotRecommended) {
		return trainingPerceivedYes || trainingPerceivedNo || trainingPerceivedNotPossible || trainingPerceivedNotRecommended;
	}

}

/**
 * RA medication checks, each an any-of test over its options.
 */
public static final class MedicamentOtherRaPanel {

	/**
	 * @param glukoTherapyLess
	 * @param glukoTherapyMore
	 * @param glukoTherapyNo
	 * @return
	 */
	public boolean isGlukoTherapy(boolean glukoTherapyLess, boolean glukoTherapyMore, boolean glukoTherapyNo) {
		return glukoTherapyLess || glukoTherapyMore || glukoTherapyNo;
	}

	/**
	 * @param dmardTherapyYes
	 * @param dmardTherapyNo
	 * @param dmardTherapyKontra
	 * @param dmardTherapyPause
	 * @return
	 */
	public boolean isDMARDTherapy(boolean dmardTherapyYes, boolean dmardTherapyNo, boolean dmardTherapyKontra, boolean dmardTherapyPause) {
		return dmardTherapyYes || dmardTherapyNo || dmardTherapyKontra || dmardTherapyPause;
	}

	/**
	 * @param bodyTrainingYes
	 * @param bodyTrainingNo
	 * @param bodyTrainingNotPossible
	 * @return
	 */
	public boolean isBodyTrainingState(boolean bodyTrainingYes, boolean bodyTrainingNo, boolean bodyTrainingNotPossible) {
		return bodyTrainingYes || bodyTrainingNo || bodyTrainingNotPossible;
	}

}

/**
 * OST anamnesis checks: fracture groups need one option each, and fall counts are text presence
 * tests.
 */
public static final class AnamnesisOstPanel {

	/**
	 * @param fractureLastMonthsYes
	 * @param fractureLastMonthsNo
	 * @return
	 */
	public boolean isFractureLastMonths(boolean fractureLastMonthsYes, boolean fractureLastMonthsNo) {
		return fractureLastMonthsYes || fractureLastMonthsNo;
	}

	/**
	 * @param fractureLastDocumentationYes
	 * @param fractureLastDocumentationNo
	 * @return
	 */
	public boolean isFractureLastDocumentation(boolean fractureLastDocumentationYes, boolean fractureLastDocumentationNo) {
		return fractureLastDocumentationYes || fractureLastDocumentationNo;
	}

	/**
	 * @param fractureLocalizationFemur
	 * @param fractureLocalizationVertebralSingle
	 * @param fractureLocalizationVertebralMulti
	 * @param fractureLocalizationPelvic
	 * @param fractureLocalizationHumeral
	 * @param fractureLocalizationRadius
	 * @param fractureLocalizationOther
	 * @return
	 */
	public boolean isFractureLocalizationState(boolean fractureLocalizationFemur, boolean fractureLocalizationVertebralSingle, boolean fractureLocalizationVertebralMulti, boolean fractureLocalizationPelvic, boolean fractureLocalizationHumeral, boolean fractureLocalizationRadius, boolean fractureLocalizationOther) {
		// Any one of the seven fracture sites passes.
		return fractureLocalizationFemur || fractureLocalizationVertebralSingle || fractureLocalizationVertebralMulti || fractureLocalizationPelvic || fractureLocalizationHumeral || fractureLocalizationRadius || fractureLocalizationOther;
	}

	/**
	 * @param fallsLastMonths
	 * @return
	 */
	public boolean isFallsLastMonths(String fallsLastMonths) {
		if (StringUtils.isEmpty(fallsLastMonths)) {
			return false;
		}
		return true;
	}


	/**
	 * @param fallsLastDocumentation
	 * @return
	 */
	public boolean isFallsLastDocumentation(String fallsLastDocumentation) {
		if (StringUtils.isEmpty(fallsLastDocumentation)) {
			return false;
		}
		return true;
	}

}

/**
 * OST education checks: two answer pairs and one text field.
 */
public static final class EducationOstPanel {

	/**
	 * @param trainingPerceivedEnrollmentYes
	 * @param trainingPerceivedEnrollmentNo
	 * @return
	 */
	public boolean isTrainingPerceivedEnrollment(boolean trainingPerceivedEnrollmentYes, boolean trainingPerceivedEnrollmentNo) {
		return trainingPerceivedEnrollmentYes || trainingPerceivedEnrollmentNo;
	}

	/**
	 * @param trainingRecommendedYes
	 * @param trainingRecommendedNo
	 * @return
	 */
	public boolean isTrainingRecommended(boolean trainingRecommendedYes, boolean trainingRecommendedNo) {
		return trainingRecommendedYes || trainingRecommendedNo;
	}

	/**
	 * @param trainingPerceived
	 * @return
	 */
	public boolean isTrainingPerceived(String trainingPerceived) {
		if (StringUtils.isEmpty(trainingPerceived)) {
			return false;
		}
		return true;
	}

}

/**
 * OST medication groups, each needing at least one option.
 */
public static final class MedicamentOstPanel {

	/**
	 * @param currentMedicationBis
	 * @param currentMedicationDeno
	 * @param currentMedicationRalo
	 * @param currentMedicationTeri
	 * @param currentMedicationNo
	 * @param currentMedicationHormone
	 * @return
	 */
	public boolean isCurrentMedicationState(boolean currentMedicationBis, boolean currentMedicationDeno, boolean currentMedicationRalo, boolean currentMedicationTeri, boolean currentMedicationNo, boolean currentMedicationHormone) {
		return currentMedicationBis || currentMedicationDeno || currentMedicationRalo || currentMedicationTeri || currentMedicationNo || currentMedicationHormone;
	}

	/**
	 * @param durationMedicationCanceled
	 * @param durationMedicationCompleted
	 * @param durationMedicationContinueLess
	 * @param durationMedicationContinueMore
	 * @param durationMedicationNo
	 * @return
	 */
	public boolean isDurationMedicationState(boolean durationMedicationCanceled, boolean durationMedicationCompleted, boolean durationMedicationContinueLess, boolean durationMedicationContinueMore, boolean durationMedicationNo) {
		return durationMedicationCanceled || durationMedicationCompleted || durationMedicationContinueLess || durationMedicationContinueMore || durationMedicationNo;
	}

}

/**
 * OST other-therapy groups, each needing one answer.
 */
public static final class OtherTherapyOstPanel {

	/**
	 * @param fallingRiskYes
	 * @param fallingRiskNo
	 * @return
	 */
	public boolean isFallingRiskState(boolean fallingRiskYes, boolean fallingRiskNo) {
		return fallingRiskYes || fallingRiskNo;
	}

	/**
	 * @param fallingPreventionYes
	 * @param fallingPreventionNo
	 * @return
	 */
	public boolean isFallingPreventionState(boolean fallingPreventionYes, boolean fallingPreventionNo) {
		return fallingPreventionYes || fallingPreventionNo;
	}

	/**
	 * @param bodyTrainingYes
	 * @param bodyTrainingNo
	 * @param bodyTrainingNotPossible
	 * @return
	 */
	public boolean isBodyTrainingState(boolean bodyTrainingYes, boolean bodyTrainingNo, boolean bodyTrainingNotPossible) {
		return bodyTrainingYes || bodyTrainingNo || bodyTrainingNotPossible;
	}

}

/**
 * Date-driven helpers shared by the breast panels. Four date strings, date10 to date13, are tested
 * with CheckPlausibility.checkDate and combined with a field result supplied by the caller.
 */
public static final class AnamnesisBkPanel {
	
	/**
	 * Fails when any of the four strings is null or when all four are empty. One non-empty string
	 * is enough, and the text is not validated as a date here.
	 */
	public boolean isdateState(String date10, String date11, String date12, String date13)
	{
		// The all-non-null test comes first so that the isEmpty calls below cannot throw.
		if (date10 != null && date11 != null && date12 != null && date13 != null)
		{
			if (date10.isEmpty() && date11.isEmpty() && date12.isEmpty() && date13.isEmpty())
			{
				return false;
			}
		} else
		{
			return false;
		}
		return true;
	}

	/**
	 * 
	 * @param date10
	 * @param date11
	 * @param date12
	 * @param date13
	 * @param check result of the field check, used when the dates require the field
	 * @return
	 */
	public static boolean getDateMethod(String date10, String date11, String date12, String date13, boolean check)
	{
		// result starts true, and the rules below run in order. An early return of true ends
		// evaluation, so a later rule cannot override it. A rule that only stores false leaves
		// later rules free to still return true.
		boolean result = true;
		// Rule one: a valid, non-empty date12 with date10 and date11 both empty passes whatever
		// check says. date10 and date11 must be non-null for this rule to apply.
		if (date12 != null && !date12.isEmpty() && CheckPlausibility.checkDate(date12) && date10 != null && date11 != null)
		{
			if (date10.isEmpty() && date11.isEmpty())
			{
				return true;
			}
		}
		// Rule two needs all four strings non-null. When date10 or date11 is a valid date and
		// date12 and date13 are both empty, the field is required and the outcome is check.
		if (date10 != null && date11 != null && date12 != null && date13 != null )
		{
			if ((!date10.isEmpty() && CheckPlausibility.checkDate(date10)) || (!date11.isEmpty() && CheckPlausibility.checkDate(date11)))
			{
				if (date12.isEmpty() && date13.isEmpty())
				{
					if (check)
					{
						return true;
					}
					// A false is stored rather than returned, so rules three and four can still
					// accept the case.
					result = false;
				}
			}

		}
		// Rule three: a valid date10 or date11 together with a valid, non-empty date13 passes
		// outright, even after rule two has stored false.
		if (date10 != null && date11 != null && date13 != null)
		{
			// Because && binds tighter than ||, this reads as "date10 valid or date11 valid", the
			// same test as in rule two.
			if (((!date10.isEmpty() && CheckPlausibility.checkDate(date10) || ((!date11.isEmpty() && CheckPlausibility.checkDate(date11)) ))))
			{
				if (!date13.isEmpty())
				{
					if (CheckPlausibility.checkDate(date13))
					{
						return true;
					}
				}
			}
		}

		// Rule four needs date10, date11 and date12 non-null; date13 may be null here.
		if (date10 != null && date11 != null && date12 != null)
		{
			if (!date10.isEmpty() && CheckPlausibility.checkDate(date10) && !date12.isEmpty() && CheckPlausibility.checkDate(date12))
			{
				// A valid date12 that is textually equal to a valid date10 makes the field
				// required, so the outcome is check.
				if (date10.equals(date12))
				{
					if (check)
					{
						return true;
					}
					result = false;
				}
			}

			// A valid date11 that is strictly later than a valid date12 also makes the field
			// required. Equal dates do not trigger this rule. parseDate is called only after
			// checkDate has accepted both strings.
			if (!date11.isEmpty() && CheckPlausibility.checkDate(date11) && !date12.isEmpty() && CheckPlausibility.checkDate(date12))
			{
				Date date11Date = CheckPlausibility.parseDate(date11);
				Date date12Date = CheckPlausibility.parseDate(date12);
				if (date11Date.after(date12Date))
				{
					if (check)
					{
						return true;
					}
					result = false;
				}
			}

		}
		// Example: date10 valid, date11, date12 and date13 empty, and check false. Rule two stores
		// false, rules three and four do not fire, and false is returned. With check true, rule
		// two returns true at once.
		return result;
	}
	
	/**
	 * This is a weaker form of getDateMethod that reacts only to date13 being empty.
	 */
	public static boolean getWeakDateMethod(String date10, String date11, String date12, String date13, boolean check)
	{
		boolean result = true;
		// A valid, non-empty date13 passes immediately, before any other date is examined.
		if (date13 != null && !date13.isEmpty() && CheckPlausibility.checkDate(date13))
		{
			return true;
		}
		// When all four strings are non-null and any of date10, date11 or date12 is valid while
		// date13 is empty, the outcome is check. Every other case returns true, including any null
		// date.
		if (date10 != null && date11 != null && date12 != null && date13 != null )
		{
			if ((!date10.isEmpty() && CheckPlausibility.checkDate(date10)) || (!date11.isEmpty() && CheckPlausibility.checkDate(date11)) || (!date12.isEmpty() && CheckPlausibility.checkDate(date12)))
			{
				if (date13.isEmpty())
				{
					if (check)
					{
						return true;
					}
					result = false;
				}
			}

		}
		return result;
	}
	
	/**
	 * At least one of the six operation options must be set, noOp included.
	 */
	public boolean istherapyState(boolean bet,boolean mastektomie, boolean sentinel, boolean axilaere, boolean other, boolean noOp) {
		if (!bet&&!mastektomie&&!sentinel&&!axilaere&&!other&&!noOp) {
			return false;
		}
		return true;
	}
	
	/**
	 * This 2018 variant makes the option group depend on the dates.
	 */
	public boolean istherapyState2018(boolean bet,boolean mastektomie, boolean sentinel, boolean axilaere, boolean other, boolean noOpPlanned, boolean opPlanned, String date10, String date11, String date12, String date13) {
		
		// The options are demanded only when date10 or date11 is non-empty and date12 and date13
		// are both null or empty. The dates are not validated here, so any non-empty text triggers
		// the rule.
		if (((date10 != null && !date10.isEmpty()) || (date11 != null && !date11.isEmpty())) && ((date12 == null || date12.isEmpty())) && ((date13 == null || date13.isEmpty()))) {
			if (!bet&&!mastektomie&&!sentinel&&!axilaere&&!other&&!noOpPlanned&&!opPlanned) {
				return false;
			}
			return true;
		}
		
		return true;
	}
	
	/**
	 * This is the same seven-option rule as istherapyState2018, without the date condition, so a
	 * selection is always required.
	 */
	public boolean istherapyState2018Pnp(boolean bet,boolean mastektomie, boolean sentinel, boolean axilaere, boolean other, boolean noOpPlanned, boolean opPlanned) {
		
		if (!bet&&!mastektomie&&!sentinel&&!axilaere&&!other&&!noOpPlanned&&!opPlanned) {
			return false;
		}
		return true;
	}
	
	/**
	 * Returns true when any of the five operation options is set. noOp alone, with none of them
	 * set, also returns true.
	 */
	private boolean checkTherapy(boolean bet,boolean mastektomie, boolean sentinel, boolean axilaere, boolean other, boolean noOp) {
		if (noOp) {
			if (!bet&&!mastektomie&&!sentinel&&!axilaere&&!other) {
				return true;
			}
		}
		if (!bet&&!mastektomie&&!sentinel&&!axilaere&&!other) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Reports whether the dates place the case in the state where date10 or date11 is valid and
	 * nothing later has been entered.
	 */
	public static boolean isDate1011State(String date10, String date11, String date12, String date13) {
		// Null dates are replaced with "" first, so the isEmpty tests below cannot throw. The
		// replacement changes only the local parameters.
		boolean result = false;
		if (date10 == null)
		{
			date10 = "";
		}
		if (date11 == null)
		{
			date11 = "";
		}
		if (date12 == null)
		{
			date12 = "";
		}
		if (date13 == null)
		{
			date13 = "";
		}
		// True when date10 or date11 passes checkDate while date12 and date13 are both empty.
		if ((CheckPlausibility.checkDate(date10) || CheckPlausibility.checkDate(date11)) && (date12.isEmpty() && date13.isEmpty()))
		{
			result = true;
		}
		return result;
	}
	
	/**
	 * Reports whether date12 is valid and coincides with, or comes before, a valid date10 or
	 * date11.
	 */
	public static boolean isDate101112State(String date10, String date11,String date12, String date13) {
		boolean result = false;
		if (date10 == null)
		{
			date10 = "";
		}
		if (date11 == null)
		{
			date11 = "";
		}
		if (date12 == null)
		{
			date12 = "";
		}
		if (date13 == null)
		{
			date13 = "";
		}
		// Nothing is reported unless date12 passes checkDate.
		if (!CheckPlausibility.checkDate(date12))
		{
			return result;
		}
		
		if(CheckPlausibility.checkDate(date10))
		{
			// True when date12 equals a valid date10 as text.
			if (date12.equals(date10)) {
				return true;
			}
		}
		
		if(CheckPlausibility.checkDate(date11))
		{
			try {
				// True when a valid date11 lies after date12 according to compareDates. A parse
				// failure here is logged, and the method falls through to the final rule instead
				// of failing.
				if (compareDates(date11, date12) > 0) {
					return true;
				}
			}catch (ParseException e) {
				Logger.getInstance().error(e,"Could not parse date");
			}
			
		}
		
		// Final rule: date12 is textually equal to date10 or date11 while one of them is valid.
		// This also catches date12 equal to a valid date11, which the compareDates test misses
		// because equal dates compare as 0.
		if ((CheckPlausibility.checkDate(date10) || CheckPlausibility.checkDate(date11)) && (date12.equals(date10) || date12.equals(date11))) {
			return true;
		}
		return result;
	}
	
	/**
	 * A shared formatter with a four-digit year, used by compareDates. Being lenient by default,
	 * it rolls a value such as day 32 into the next month instead of rejecting it.
	 */
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

    /**
     * DateFormat.parse reads from the start of the string and ignores trailing text. Text that
     * does not begin with a matching date throws ParseException to the caller.
     */
    public static int compareDates(String date1, String date2) throws ParseException {
        Date d1 = dateFormat.parse(date1);
        Date d2 = dateFormat.parse(date2);

        // Returns a negative number, zero or a positive number as date1 is before, equal to or
        // after date2.
        return d1.compareTo(d2);
    }
	
}

/**
 * Current-state checks for the breast module. Most overloads first test the current-state text as
 * a waiver, then defer to AnamnesisBkPanel.getDateMethod with their own field result as check.
 */
public static final class CurrentStateBkPanel {

	/**
	 * Matches exactly "OP geplant" or "OP nicht geplant". The dated overloads treat a match as a
	 * waiver for their whole field.
	 */
	private static boolean checkCurrentState(String currentState) {
		if (!StringUtils.isEmpty(currentState)) {
			if (currentState.equals("OP geplant") || currentState.equals("OP nicht geplant")) {
				return true;
			}
		}
		return false;
	}
	
	private static boolean checkCurrentState2(String currentState) {
		if (!StringUtils.isEmpty(currentState)) {
			if (currentState.equals("OP geplant")) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Matches exactly "Postoperativ" or "OP nicht geplant". AjuvantTreatmentBkPanel calls this
	 * private method directly, which Java allows because nested classes share private access
	 * within the outer class.
	 */
	private static boolean checkCurrentState1(String currentState) {
		if (!StringUtils.isEmpty(currentState)) {
			if (currentState.equals("Postoperativ") || currentState.equals("OP nicht geplant")) {
				return true;
			}
		}
		return false;
	}
	
	private static boolean checkCurrentState3(String currentState) {
		if (!StringUtils.isEmpty(currentState)) {
			if (currentState.equals("OP nicht geplant")) {
				return true;
			}
		}
		return false;
	}
	
	private static boolean checkCurrentState4(String currentState) {
		if (!StringUtils.isEmpty(currentState)) {
			if (currentState.equals("Postoperativ")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The plain form passes when any of the eight options is set, noOp included.
	 */
	public boolean ispTState(boolean ptx, boolean ptis, boolean pt0, boolean pt1, boolean pt2, boolean pt3, boolean pt4,   boolean noOp) {
		if (!(ptx||ptis||pt0||pt1||pt2||pt3||pt4||noOp)) {
			return false;
		}else {
			return true;
		}

	}
	
	/**
	 * The dated overload combines the current-state waiver with the getDateMethod rules.
	 */
	public boolean ispTState(boolean ptx, boolean ptis, boolean pt0, boolean pt1, boolean pt2, boolean pt3, boolean pt4,   boolean noOp, String date10, String date11, String date12, String date13, String currentState) {

		// A matching current state waives the check before any date is examined.
		if (checkCurrentState(currentState)) {
			return true;
		}
		// The selection result becomes the check argument, and getDateMethod decides from the
		// dates whether it matters. Example: current state "Postoperativ", date10 valid, date11 to
		// date13 empty and nothing selected gives false.
		if (!AnamnesisBkPanel.getDateMethod(date10, date11, date12, date13, (ptx||ptis||pt0||pt1||pt2||pt3||pt4||   noOp))) {
			return false;
		}else {
			return true;
		}

	}
	/**
	 * 
	 * @param pnx
	 * @param pn0
	 * @param pn1
	 * @param pn2
	 * @param pn3
	 * @return
	 */
	public boolean ispNState(boolean pnx, boolean pn0, boolean pn1, boolean pn2, boolean pn3,  boolean noOp) {
		// The plain form needs any of the six options, noOp included.
		if (!(pnx||pn0||pn1||pn2||pn3|| noOp )) {
			return false;
		}else {
			return true;
		}

	}
	/**
	 * This dated overload follows the same pattern as the dated ispTState, with its six options as
	 * check.
	 */
	public boolean ispNState(boolean pnx, boolean pn0, boolean pn1, boolean pn2, boolean pn3,  boolean noOp, String date10, String date11, String date12, String date13, String currentState) {
		if (checkCurrentState(currentState)) {
			return true;
		}
		if (!AnamnesisBkPanel.getDateMethod(date10, date11, date12, date13, (pnx||pn0||pn1||pn2||pn3|| noOp) )) {
			return false;
		}else {
			return true;
		}
	}
	
	
	public  boolean ismState(String m) {
		return CheckSelected.standardCheck(m);
	}

	/**
	 * Same current-state waiver as ispTState, then getDateMethod with the presence of m, judged by
	 * standardCheck, as check.
	 */
	public  boolean ismState(String m, String date10, String date11, String date12, String date13, String currentState) {
		if (checkCurrentState(currentState)) {
			return true;
		}
		return AnamnesisBkPanel.getDateMethod(date10, date11, date12, date13, CheckSelected.standardCheck(m));
	}
	
	/**
	 * The value is required only when the caller reports operation-therapy content. Otherwise the
	 * check passes.
	 */
	public  boolean isMState2018(String m, boolean hasOpTherapyContent) {
		if (hasOpTherapyContent) {;
			return CheckSelected.standardCheck(m);
		}
		return true;
	}
	
	/**
	 * @param m
	 * @return
	 */
	public  boolean isgradingState(String m) {
		// The plain form is a standardCheck presence test.
		return CheckSelected.standardCheck(m);
	}
	
	/**
	 * @param m
	 * @return
	 */
	public  boolean isgradingState(String m, String date10, String date11, String date12, String date13, String currentState) {
		if (checkCurrentState(currentState)) {
			return true;
		}
		return AnamnesisBkPanel.getDateMethod(date10, date11, date12, date13, CheckSelected.standardCheck(m));
	}
	
	/**
	 * @param rezeptor
	 * @param m
	 * @return
	 */
	public  boolean isrezeptorStatePNP(String rezeptor, String m) {
			// The rezeptor text is required only when m is exactly "0". A null m or any other
			// value passes.
			if(m != null) {
				if (m.equals("0")) {
					return CheckSelected.standardCheck(rezeptor);
					}
				return true;
			}
			return true;
	}
		
	/**
	 * @param m
	 * @param currentState
	 * @return
	 */
	public  boolean isrezeptorState(String m, String date10, String date11, String date12, String date13, String currentState ) {
		// This overload checks m itself, after the current-state waiver, through getDateMethod.
		if (checkCurrentState(currentState)) {
			return true;
		}
		return AnamnesisBkPanel.getDateMethod(date10, date11, date12, date13, CheckSelected.standardCheck(m));
	}
	
	/**
	 * @param rezeptor
	 * @param hasOpTherapyContent
	 * @param m
	 * @return
	 */
	public  boolean isRezeptorState2018(String rezeptor, boolean hasOpTherapyContent, String m) {
		// Requires rezeptor only when there is operation-therapy content and m is exactly "0".
		// Every other combination passes.
		if (hasOpTherapyContent) {
			if(m != null) {
					if (m.equals("0")) {
						return CheckSelected.standardCheck(rezeptor);
					}
			}	
		}
		return true;	
	}
	
	/**
	 * @param tnmClass
	 * @param hasOpTherapyContent
	 * @return
	 */
	public  boolean isTnmClassState(String tnmClass, boolean hasOpTherapyContent) {
		// The classification text is required only when there is operation-therapy content.
		if (hasOpTherapyContent) {
			return CheckSelected.standardCheck(tnmClass);					
		}
		return true;
	}
	
	/**
	 * The PNP variant always requires the classification text.
	 */
	public  boolean isTnmClassStatePNP(String tnmClass) {
			return CheckSelected.standardCheck(tnmClass);

	}
	
	/**
	 * @param tx
	 * @param ttis
	 * @param t0
	 * @param t1
	 * @param t2
	 * @param t3
	 * @param t4
	 * @param hasOpTherapyContent
	 * @return
	 */
	public  boolean isTState(boolean tx, boolean ttis, boolean t0, boolean t1, boolean t2, boolean t3, boolean t4, boolean hasOpTherapyContent) {
		// With operation-therapy content, one of the seven options must be set. Otherwise the
		// check passes.
		if (hasOpTherapyContent) {
			return (tx || ttis || t0 || t1 || t2 || t3 || t4);
		}
		return true;
	}

	/**
	 * This uses the same rule as isTState, for the five options.
	 */
	public  boolean isNState(boolean nx, boolean n0, boolean n1, boolean n2, boolean n3, boolean hasOpTherapyContent) {
		if (hasOpTherapyContent) {
			return (nx || n0 || n1 || n2 || n3);
		}
		return true;
	}
}

/**
 * Adjuvant-treatment checks. Receptor-driven options, radiotherapy driven by dates and current
 * state, and PNP variants that always pass.
 */
public static final class AjuvantTreatmentBkPanel {

	/**
	 * Each PNP variant in this class takes no input and always returns true.
	 */
	public  boolean isCaetStatePNP() {
		return true;
		
	}
	
	/**
	 * @param caetAromataseInhibitors
	 * @param caetTamoxifen
	 * @param caetOthers
	 * @param caetNone
	 * @param rezeptor
	 * @return
	 */
	public  boolean isCaetState(boolean caetAromataseInhibitors, boolean caetTamoxifen, boolean caetOthers, boolean caetNone, boolean caetEndocrineTherapyPlanned, String rezeptor) {
		// The options are demanded only when rezeptor is exactly "Positiv". A null or any other
		// text passes.
		if (rezeptor != null && rezeptor.equals("Positiv")) {
			if (!(caetAromataseInhibitors || caetTamoxifen || caetOthers || caetNone || caetEndocrineTherapyPlanned)) {
				return false;
			}
			return true;
		}
		return true;
		
	}
	
	/**
	 * 
	 * @param radiotherapy
	 * @return
	 */
	public  boolean isradiotherapyState(String radiotherapy, String date10, String date11, String date12, String date13, String currentState) {
		// A filled radiotherapy value passes at once.
		if(CheckSelected.standardCheck(radiotherapy)) {
			return true;
		}
		// With the value empty, the method fails whenever isDate1011State, checkCurrentState1 or
		// isDate101112State reports true.
		if(AnamnesisBkPanel.isDate1011State(date10, date11, date12, date13)||CurrentStateBkPanel.checkCurrentState1(currentState)||AnamnesisBkPanel.isDate101112State(date10, date11, date12, date13)) {
			return false;
		}
		
		// Only when all three of those are false does getDateMethod decide, and check is false
		// here because the value is known to be empty.
		return AnamnesisBkPanel.getDateMethod(date10, date11, date12, date13, CheckSelected.standardCheck(radiotherapy));
	}
	
	/**
	 * @param somethingSelected
	 * @param caetAromataseInhibitors
	 * @param caetTamoxifen
	 * @param caetOthers
	 * @param caetNone
	 * @param caetEndocrineTherapyPlanned
	 * @return
	 */
	public  boolean isSideEffectsState(boolean somethingSelected ,boolean caetAromataseInhibitors, boolean caetTamoxifen, boolean caetOthers, boolean caetNone, boolean caetEndocrineTherapyPlanned) {
		// Side effects are required only when one of the first three options is set and neither
		// caetNone nor caetEndocrineTherapyPlanned is. Example: only caetTamoxifen set returns
		// somethingSelected; caetTamoxifen plus caetNone returns true.
		if (!(caetAromataseInhibitors || caetTamoxifen || caetOthers)||caetNone||caetEndocrineTherapyPlanned) {
			return true;
		}
		return somethingSelected;
	}
	
	public  boolean isSideEffectsStatePNP() {
		return true;
	}


	/**
	 * @param continuation
	 * @param rezeptor
	 * @return
	 */
	public  boolean isContinuationState(String continuation, String rezeptor) {
		// Continuation is required only when rezeptor is exactly "Positiv". A null or any other
		// value passes.
		if (rezeptor != null) {
			if (rezeptor.equals("Positiv")) {
				return CheckSelected.standardCheck(continuation);
			}
			return true;
		}
		return true;
	}
	
	public  boolean isContinuationStatePNP() {
		return true;
	}
	
	/**
	 * @param somethingSelected
	 * @param caetAromataseInhibitors
	 * @return
	 */
	public  boolean isDXAResultState(boolean somethingSelected ,boolean caetAromataseInhibitors) {

			// The DXA result is demanded only when caetAromataseInhibitors is set.
			if (caetAromataseInhibitors) {
				return somethingSelected;
			}
		return true;
	}
	
	public  boolean isDXAResultStatePNP() {
		return true;
	}
}

/**
 * Breast therapy checks. islocalState and istherapyState share one sequence of date waivers before
 * falling back to getDateMethod.
 */
public static final class TheraphyBkPanel {
	
	/**
	 * The no-argument overload always passes.
	 */
	public boolean islocalState() {
		return true;
	}
	
	/**
	 * The date waivers below are tried in order. The first one that applies decides, and the
	 * option group matters only if none applies.
	 */
	public boolean islocalState(boolean localIntramammaer, boolean localThoraxwand, boolean localAxilla, String date10, String date11, String date12, String date13) {
		// First waiver: a valid date10 with date11, date12 and date13 all non-null and empty
		// passes without any selection.
		if(date10!=null && !date10.isEmpty()) {
			if(CheckPlausibility.checkDate(date10) && date11 != null && date11.isEmpty() && date12 != null && date12.isEmpty() && date13 != null && date13.isEmpty()) {
				return true;
			}
		}
		
		// Second waiver: specialDateCheck, which compares date12 with date10 and date11.
		if(specialDateCheck(date10, date11, date12)){
			return true;
		}
		
		// With a valid date12 and an empty, non-null date13, one of the three locations must be
		// selected. This returns before getDateMethod is reached.
		if(date12!=null && !date12.isEmpty() && CheckPlausibility.checkDate(date12)) {
			if( date13!=null && date13.isEmpty()) {
				return(localIntramammaer || localThoraxwand || localAxilla);
			}
		}
	
		// All remaining cases defer to getDateMethod, with the location selection as check.
		return AnamnesisBkPanel.getDateMethod(date10, date11, date12, date13, (localIntramammaer || localThoraxwand || localAxilla));
	}
	
	/**
	 * Returns false unless date12 is non-empty and passes checkDate. date10 and date11 are parsed
	 * only when checkDate accepts them; otherwise they are treated as absent.
	 */
	public boolean specialDateCheck(String date10, String date11, String date12) {
		if(date12!=null && !date12.isEmpty() && CheckPlausibility.checkDate(date12)) {
			Date date12Date =  CheckPlausibility.parseDate(date12);
			Date date10Date = null;
			Date date11Date = null;
			if(date10!=null && !date10.isEmpty() && CheckPlausibility.checkDate(date10)) {
				date10Date = CheckPlausibility.parseDate(date10);
			}
			if(date11!=null && !date11.isEmpty() && CheckPlausibility.checkDate(date11)) {
				date11Date = CheckPlausibility.parseDate(date11);
			}
			
			// With neither date10 nor date11 usable there is nothing to compare, so the result is
			// false.
			if(date10Date == null && date11Date==null) {
				return false;
			}
			
			// When only date11 is usable, the result is true without any comparison.
			if(date10Date == null) {
				return true;
			}
			
			// When only date10 is usable, the result is true if date12 is on or before it.
			if ((date12Date.before(date10Date) || date12Date.equals(date10Date)) && date11Date == null) {
				return true;
			}
			
			// When date11 is usable, the result is true if date12 is strictly before it. With both
			// usable and date12 not before date11, the result is false whatever date10 holds.
			if(date11Date != null) {
				if (date12Date.before(date11Date)) {
					return true;
				}
			}

			return false;
			
		}
		return false;
	}
	
	public boolean istherapyState() {
		return true;
	}
	
	/**
	 * The same sequence of waivers as islocalState, with eight therapy options forming the
	 * selection.
	 */
	public boolean istherapyState(boolean therapyNothing, boolean therapyPraeoperativ, boolean therapyExzision, boolean therapyMastektomie, boolean therapyRadiotherapy,
			boolean therapyChemotherapy, boolean therapyEndocrinetherapy, boolean therapyOther, String date10, String date11, String date12, String date13) {

		// First waiver, identical to islocalState: a valid date10 with the other three dates
		// non-null and empty.
		if(date10!=null && !date10.isEmpty()) {
			if(CheckPlausibility.checkDate(date10) && date11 != null && date11.isEmpty() && date12 != null && date12.isEmpty() && date13 != null && date13.isEmpty()) {
				return true;
			}
		}
		
		if(specialDateCheck(date10, date11, date12)){
			return true;
		}
		
		if(date12!=null && !date12.isEmpty() && CheckPlausibility.checkDate(date12)) {
			if( date13!=null && date13.isEmpty()) {
				return(therapyNothing || therapyPraeoperativ ||therapyExzision || therapyMastektomie || therapyRadiotherapy || therapyChemotherapy || therapyEndocrinetherapy || therapyOther);
			}
		}
	
		return AnamnesisBkPanel.getDateMethod(date10, date11, date12, date13, (therapyNothing || therapyPraeoperativ ||therapyExzision || therapyMastektomie || therapyRadiotherapy || therapyChemotherapy || therapyEndocrinetherapy || therapyOther));
	}
}

/**
 * Metastasis therapy checks. No-argument overloads always pass; the others demand a selection once
 * a metastasis date or bone involvement is present.
 */
public static final class TherapyMetastasisBkPanel {
	
	/**
	 * The no-argument forms of istherapyState and isbisphosphonatState always return true.
	 */
	public boolean istherapyState() {	

		return true;
	}
	
	public boolean isbisphosphonatState() {
		return true;
	}
	
	/**
	 * @param bisphosphonatYes
	 * @param bisphosphonatNo
	 * @param bisphosphonatKontra
	 * @param localBones
	 * @param dateFernmetastasen
	 * @return
	 */
	public  boolean isbisphosphonatState(boolean bisphosphonatYes, boolean bisphosphonatNo, boolean bisphosphonatKontra, boolean localBones, String dateFernmetastasen) {
		
		// The options are required only when dateFernmetastasen is non-empty and localBones is
		// set. The date text is not validated here.
		if((dateFernmetastasen != null &&!dateFernmetastasen.isEmpty()) && localBones) {
			if (!(bisphosphonatYes||bisphosphonatNo||bisphosphonatKontra)) {
				return false;
			}else {
				return true;
			}
		}
		return true;	
	}
	/**
	 * @param metastasisBones
	 * @param metastasisViszeral
	 * @param metastasisZNS
	 * @param metastasisOthers
	 * @param dateManifestationPrimaertumor
	 * @param dateManifestationKontralateralenBrustkrebs
	 * @param dateLokoregionaeresRezidiv
	 * @param dateFernmetastasen
	 */
	public  boolean isMetastasisState(boolean metastasisBones, boolean metastasisViszeral, boolean metastasisZNS, boolean metastasisOthers, String dateManifestationPrimaertumor, String dateManifestationKontralateralenBrustkrebs, String dateLokoregionaeresRezidiv, String dateFernmetastasen) {
		// Any non-empty dateFernmetastasen makes one of the four sites required. Without it the
		// check passes.
		if(dateFernmetastasen != null && !dateFernmetastasen.isEmpty()) {
			if(!(metastasisBones||metastasisViszeral||metastasisZNS||metastasisOthers)) {
				return false;
			}
			else {
				return true;
			}
		}
		return true;
				
	}
	
	public  boolean isMetastasisStatePNP() {
		return true;
	}
	
	/**
	 * @param therapyYes
	 * @param therapyNo
	 * @param therapyKontra
	 * @param metastasisBones
	 * @return
	 */
	public  boolean isTherapyBoneMetastasisState(boolean therapyYes, boolean therapyNo, boolean therapyKontra,boolean metastasisBones) {
		// With metastasisBones set, one of the three therapy answers is required.
		if(metastasisBones) {
			return (therapyYes || therapyNo || therapyKontra);
		}
		return true;
	}
	
	/**
	 * @param therapyYes
	 * @param therapyNo
	 * @param therapyKontra
	 * @param metastasisBones
	 * @return
	 */
	public  boolean isTherapyBoneMetastasisStatePNP(boolean therapyYes, boolean therapyNo, boolean therapyKontra, boolean metastasisBones) {
			return true;
	}

}

/**
 * Breast consulting checks. The no-argument overloads always pass, while the argument forms
 * require a selection or text.
 */
public static final class ConsultingBkPanel {
	
	/**
	 * The three no-argument methods return true unconditionally, so callers using them never fail
	 * these fields.
	 */
	public boolean islymphoedemState() {
		return true;
	}
	
	public boolean issystematicState() {
		return true;
	}
	
	public boolean isinformationsState() {
		return true;
	}
	
	/**
	 * @param training
	 * @return
	 */
	public  boolean isTrainingState(String training) {
			
			return CheckSelected.standardCheck(training);
	}
	
	/**
	 * Any of the three answers passes, systematicNotNeeded included.
	 */
	public  boolean issystematicState(boolean systematicYes, boolean systematicNo, boolean systematicNotNeeded) {
		if (!(systematicYes||systematicNo||systematicNotNeeded)) {
			return false;
		}else {
			return true;
		}
		
	}
	
	public  boolean isinformationsState(boolean informationsYes, boolean informationsNo, boolean informationsDeclined) {
		if (!(informationsYes||informationsNo||informationsDeclined)) {
			return false;
		}else {
			return true;
		}
		
	}
	
	/**
	 * @param symptomaticLymphOedem
	 * @return
	 */
	public boolean isSymptomaticLymphOedemState(String symptomaticLymphOedem) {
		// The lymph oedema text is tested for presence only.
		if (StringUtils.isEmpty(symptomaticLymphOedem)) {
			return false;
		}
		return true;
	}
	
	/**
	 * @param tumorTherapyAnthrazykline
	 * @param tumorTherapyTrastuzumabOrHer2Substances
	 * @param tumorTherapyLeftThoracicIrradiation
	 * @param tumorTherapyUnknown
	 * @param tumorTherapyNo
	 * @return
	 */
	public boolean isTumorTherapyState(boolean tumorTherapyAnthrazykline, boolean tumorTherapyTrastuzumabOrHer2Substances, boolean tumorTherapyLeftThoracicIrradiation, boolean tumorTherapyUnknown, boolean tumorTherapyNo) {
		// Any of the five options passes, including "unknown" and "no".
		if (!(tumorTherapyAnthrazykline || tumorTherapyTrastuzumabOrHer2Substances || tumorTherapyLeftThoracicIrradiation || tumorTherapyUnknown || tumorTherapyNo)) {
			return false;
		}
		return true;
	}
	
	
	/**
	 * @param height
	 * @return
	 */
	public boolean isHeightState(String height) {
		return CheckSelected.standardCheck(height);
	}
	
	/**
	 * @param weight
	 * @return
	 */
	public boolean isWeightState(String weight) {
		return CheckSelected.standardCheck(weight);
	}
	
	
}

/**
 * The DM2 counterpart of AnamnesisDm1Pannel. Urine is gated by the static isDM_2023_04 check
 * instead of isDocu_2021_07, and isInjection depends on the insulin answer.
 */
public static final class AnamnesisDm2Panel {

	/**
	 * 
	 * @param hba1c
	 * @return
	 */
	public boolean isHbA1C(String hba1c) {
		if (StringUtils.isEmpty(hba1c)) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * @param hba1cUnit
	 * @return
	 */
	public boolean isHba1cUnit(String hba1cUnit) {
		if (StringUtils.isNotEmpty(hba1cUnit)) {
			return true;
		}
		return false;
	}

	/**
	 * 
	 * @param urine
	 * @return
	 */
	public boolean isUrineState(DtoDocumentation dto, String urine) {
		// Waived when the static isDM_2023_04 check is true. The dto-free isUrine below always
		// requires the value.
		if (NewRecertificationHelper.isDM_2023_04(dto)) {
			return true;
		}
		if (StringUtils.isEmpty(urine)) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * @param urine
	 * @return
	 */
	public boolean isUrine(String urine) {
		// This overload has no version gate and always requires urine text.
		if (StringUtils.isEmpty(urine)) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * @param state
	 * @param patientBirthday
	 * @return
	 */
	public boolean isPulseState(String state, String patientBirthday) {
		// Same under-18 waiver as the DM1 version; an unknown birthday keeps the field required.
		if (CheckSelected.getPatientAge(patientBirthday) < 18) {
			return true;
		}
		if (StringUtils.isEmpty(state)) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * @param sensibility
	 * @param patientBirthday
	 * @return
	 */
	public boolean isSensibility(String sensibility, String patientBirthday) {
		if (CheckSelected.getPatientAge(patientBirthday) < 18) {
			return true;
		}
		if (StringUtils.isEmpty(sensibility)) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * @param egfr
	 * @param egfrNot
	 * @return
	 */
	public boolean isEgfr(String egfr, boolean egfrNot) {
		// A set egfrNot flag accepts an empty value, as in DM1.
		if (egfrNot) {
			return true;
		}
		if (StringUtils.isEmpty(egfr)) {
			return false;
		}
		return true;
	}

	/**
	 * @param injection     injection
	 * @param insulin       insulin
	 * @param newPlausi     whether the new plausibility rule applies
	 * @return
	 */
	public boolean isInjection(String injection, String insulin, boolean newPlausi) {
			// With newPlausi set and insulin exactly "Nein", the injection text is waived.
			if (newPlausi && StringUtils.isNotEmpty(insulin)) {
				if (insulin.equals("Nein")){
					return true;
				}
			}
			// An empty insulin answer also waives it, whatever newPlausi says. Otherwise the
			// injection text is required. Example: insulin "Nein" with newPlausi false still
			// requires injection.
			if (StringUtils.isEmpty(insulin)) {
				return true;
			}
			return CheckSelected.standardCheck(injection);
	}

	/**
	 * @param dto the selected Documentation
	 * @param isMoreRiskUlcusFootDeformity the foot deformity
	 * @param isMoreRiskUlcusHyperkeratose
	 * @param isMoreRiskUlcusZNUlcus
	 * @param isMoreRiskUlcusZNAmputation
	 * @param isMoreRiskUlcusYes
	 * @param isMoreRiskUlcusNo
	 * @param isMoreRiskUlcusNotMeasured
	 * @return
	 */
	public boolean isMoreRiskUlcus(DtoDocumentation dto, boolean isMoreRiskUlcusFootDeformity,
			boolean isMoreRiskUlcusHyperkeratose, boolean isMoreRiskUlcusZNUlcus,
			boolean isMoreRiskUlcusZNAmputation, boolean isMoreRiskUlcusYes, boolean isMoreRiskUlcusNo,
			boolean isMoreRiskUlcusNotMeasured) {
		// Same adult-and-version rule as AnamnesisDm1Pannel.isMoreRiskUlcus; dto must not be null.
		if (dto.isPatient18OrOlder() && NewRecertificationHelper.getInstance().isDM_2017_07(dto)) {
			if (!(isMoreRiskUlcusFootDeformity || isMoreRiskUlcusHyperkeratose || isMoreRiskUlcusZNUlcus
					|| isMoreRiskUlcusZNAmputation || isMoreRiskUlcusYes || isMoreRiskUlcusNo
					|| isMoreRiskUlcusNotMeasured)) {
				return false;
			} else {
				return true;
			}
		}
		return true;
	}

	/**
	 * @param dto  the selected Documentation
	 * @param intervalFootInspection interval of the foot inspection
	 * @return
	 */
	public boolean isIntervalFootInspection(DtoDocumentation dto, String intervalFootInspection) {
		// Same gate as isMoreRiskUlcus, for the interval text.
		if (dto.isPatient18OrOlder() && NewRecertificationHelper.getInstance().isDM_2017_07(dto)) {
			if (!StringUtils.isEmpty(intervalFootInspection)) {
				return true;
			} else {
				return false;
			}
		}
		return true;
	}

	/**
	 * @param dto
	 * @param infection
	 * @return
	 */
	public boolean isInfection(DtoDocumentation dto, String infection) {
		// This is version-gated only, with no age condition, exactly as in the DM1 version.
		if (NewRecertificationHelper.getInstance().isDM_2017_07(dto)) {
			if (!StringUtils.isEmpty(infection)) {
				return true;
			} else {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * @param dto
	 * @param ulcus
	 * @return
	 */
	public boolean isUlcus(DtoDocumentation dto, String ulcus) {
		if (NewRecertificationHelper.getInstance().isDM_2017_07(dto)) {
			if (!StringUtils.isEmpty(ulcus)) {
				return true;
			} else {
				return false;
			}
		}
		return true;
	}

}

/**
 * DM2 event checks. Unlike DM1, the inpatient HbA1c field is never waived.
 */
public static final class EventDm2Panel {

	/**
	 * 
	 * @param isNephriticTherapy
	 * @param isAmputation
	 * @param isBlind
	 * @param isHeartAttack
	 * @param isStroke
	 * @return
	 */
	public boolean isEvent(boolean isNephriticTherapy, boolean isAmputation, boolean isBlind, boolean isHeartAttack,
			boolean isStroke, boolean isNoEvent) {
		// At least one event flag must be set, isNoEvent included.
		if (!(isAmputation || isBlind || isHeartAttack || isNephriticTherapy|| isStroke || isNoEvent)) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * @param hypoglykaemie
	 * @return
	 */
	public boolean isHypoglykaemie(String hypoglykaemie) {
		if (StringUtils.isEmpty(hypoglykaemie)) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * @param inpatientHba1c
	 * @return
	 */
	public boolean isInpatientHba1c(String inpatientHba1c) {
		// Unlike the DM1 version, this check has no version waiver and always requires the value.
		if (StringUtils.isEmpty(inpatientHba1c)) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * @param inpatientDiabetes
	 * @return
	 */
	public boolean isInpatientDiabetes(String inpatientDiabetes) {
		if (StringUtils.isEmpty(inpatientDiabetes)) {
			return false;
		}
		return true;
	}

}

/**
 * DM2 education checks, parallel to EducationDm1Pannel.
 */
public static final class EducationDm2Panel {

	/**
	 * 
	 * @param isDiabetesEducation
	 * @param isHypertonieEducation
	 * @param isNothing
	 * @return
	 */
	public boolean isEducation(boolean isDiabetesEducation, boolean isHypertonieEducation, boolean isNothing) {
		if (!(isDiabetesEducation || isHypertonieEducation || isNothing)) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * @param isDiabetesPreExistingEducation
	 * @param isHypertoniePreExistingEducation
	 * @param isNothingPreExisting
	 * @return
	 */
	public boolean isEducationPreExisting(DtoDocumentation dto, boolean isDiabetesPreExistingEducation,
			boolean isHypertoniePreExistingEducation, boolean isNothingPreExisting) {

		// This reads the DM2 module state and dereferences it directly, so the documentation must
		// carry a DM2 state.
		boolean isEd = dto.getState(EDmpModule.DM2).isEdRecertNotNull();
		// Same rule as DM1: the pre-existing options are demanded only when both the
		// recertification flag and the instance isDM_2017_07 check are true.
		if (isEd && NewRecertificationHelper.getInstance().isDM_2017_07(dto)) {
			if (!(isDiabetesPreExistingEducation || isHypertoniePreExistingEducation || isNothingPreExisting)) {
				return false;
			}
		} else {
			return true;
		}
		return true;
	}

	/**
	 * 
	 * @param diabetesState
	 * @return
	 */
	public boolean isDiabetesEducationState(String diabetesState) {
		if (StringUtils.isEmpty(diabetesState)) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * @param hypertonieState
	 * @return
	 */
	public boolean isHypertonieEducationState(String hypertonieState) {
		if (StringUtils.isEmpty(hypertonieState)) {
			return false;
		}
		return true;
	}
}

/**
 * DM2 plan checks, identical in rules to TheraphyPlanDm1Pannel.
 */
public static final class TheraphyPlanDm2Panel {

	/**
	 * 
	 * @param targetHba1c
	 * @return
	 */
	public boolean isTargetHba1c(String targetHba1c) {
		if (StringUtils.isEmpty(targetHba1c)) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * @param isOphtalmologieNotRealised
	 * @param isOphtalmologieRealised
	 * @param isOphtalmolotie
	 * @return
	 */
	public boolean isOphtalmologie(boolean isOphtalmologieNotRealised, boolean isOphtalmologieRealised,
			boolean isOphtalmolotie) {
		if (!(isOphtalmologieNotRealised || isOphtalmologieRealised || isOphtalmolotie)) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * @param isDiabetesNo
	 * @param isDiabetesDoctor
	 * @param isDiabetesFootSyndrome
	 * @param isOther
	 * @return
	 */
	public boolean isDiabetes(boolean isDiabetesNo, boolean isDiabetesDoctor, boolean isDiabetesFootSyndrome,
			boolean isOther) {
		if (!(isDiabetesDoctor || isDiabetesFootSyndrome || isDiabetesNo || isOther)) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * @param hospitalizationYes
	 * @param hospitalizationNo
	 * @param hospitalizationOccasioned
	 * @return
	 */
	public boolean isHospitalization(boolean hospitalizationYes, boolean hospitalizationNo,
			boolean hospitalizationOccasioned) {
		if (!(hospitalizationYes || hospitalizationNo || hospitalizationOccasioned)) {
			return false;
		}
		return true;
	}

}

/**
 * DM2 medication checks. Text checks accept an empty value when their waiver flag is set, and
 * state checks are demanded only when the static isDM_2023_04 check is false.
 */
public static final class MedicamentDm2Panel {

	/**
	 * @param insulin
	 * @param insulinK
	 * @return
	 */
	public boolean isInsulin(String insulin, boolean insulinK) {
		// Unlike DM1, insulin here accepts a waiver flag in place of the text.
		if (insulinK) {
			return true;
		}
		if (StringUtils.isEmpty(insulin)) {
			return false;
		}
		return true;
	}

	/**
	 * @param thrombozyten
	 * @param thrombozytenDm2K
	 * @return
	 */
	public boolean isThrombozyten(String thrombozyten, boolean thrombozytenDm2K) {
		if (thrombozytenDm2K) {
			return true;
		}
		if (StringUtils.isEmpty(thrombozyten)) {
			return false;
		}
		return true;
	}

	/**
	 * @param betaDm2Y
	 * @param betaDm2N
	 * @param betaDm2K
	 * @return
	 */
	public boolean isBeta(boolean betaDm2Y, boolean betaDm2N, boolean betaDm2K) {
		// Needs one of the three flags, with no version gate, unlike isBetaState below.
		if (!(betaDm2Y || betaDm2N || betaDm2K)) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * @param cbY
	 * @param cbN
	 * @param cbK
	 * @return
	 */
	public boolean isCbSelected(boolean cbY, boolean cbN, boolean cbK) {
		if (!(cbY || cbN || cbK)) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * @param cbY
	 * @param cbN
	 * @param cbK
	 * @param other
	 * @return
	 */
	public boolean isCbSelected(boolean cbY, boolean cbN, boolean cbK, boolean other) {
		if (!(cbY || cbN || cbK || other)) {
			return false;
		}
		return true;
	}
	
	/**
	 * @param dto
	 * @param aceDm2Y
	 * @param aceDm2N
	 * @param aceDm2K
	 * @param aceArb
	 * @return
	 */
	public boolean isAceDM2State(DtoDocumentation dto, boolean aceDm2Y, boolean aceDm2N, boolean aceDm2K, boolean aceArb) {

		// The selection is required only when isDM_2023_04 is false; aceArb counts as a fourth
		// answer.
		if (!NewRecertificationHelper.isDM_2023_04(dto)) {
			return aceDm2Y || aceDm2N || aceDm2K || aceArb;
		}
		return true;
	}
	
	/**
	 * @param dto
	 * @param glibenclamidDm2Y
	 * @param glibenclamidDm2N
	 * @param glibenclamidDm2K
	 * @return
	 */
	public boolean isGilbenState(DtoDocumentation dto, boolean glibenclamidDm2Y, boolean glibenclamidDm2N, boolean glibenclamidDm2K) {

		// This uses the same gate, for the glibenclamid trio.
		if (!NewRecertificationHelper.isDM_2023_04(dto)) {
			return glibenclamidDm2Y || glibenclamidDm2N || glibenclamidDm2K;
		}
		return true;
	}
	
	/**
	 * @param dto
	 * @param betaDm2Y
	 * @param betaDm2N
	 * @param betaDm2K
	 * @return
	 */
	public boolean isBetaState(DtoDocumentation dto, boolean betaDm2Y, boolean betaDm2N, boolean betaDm2K) {

		if (!NewRecertificationHelper.isDM_2023_04(dto)) {
			return betaDm2Y || betaDm2N || betaDm2K;
		}
		return true;
	}
	
	/**
	 * @param dto
	 * @param hmgCoADm2Y
	 * @param hmgCoADm2N
	 * @param hmgCoADm2K
	 * @return
	 */
	public boolean isHmgCoaState(DtoDocumentation dto, boolean hmgCoADm2Y, boolean hmgCoADm2N, boolean hmgCoADm2K) {

		if (!NewRecertificationHelper.isDM_2023_04(dto)) {
			return hmgCoADm2Y || hmgCoADm2N || hmgCoADm2K;
		}
		return true;
	}
	
	/**
	 * @param dto
	 * @param yes
	 * @param no
	 * @param otherDm2K
	 * @return
	 */
	public boolean isOtherDM2State(DtoDocumentation dto, boolean yes, boolean no, boolean otherDm2K) {

		if (!NewRecertificationHelper.isDM_2023_04(dto)) {
			return yes || no || otherDm2K;
		}
		return true;
	}
	
	/**
	 * @param ace
	 * @param aceDm2K
	 * @return
	 */
	public boolean isAce(String ace, boolean aceDm2K) {
		// Waiver flag first, then a presence test, as in the DM1 isAce.
		if (aceDm2K) {
			return true;
		}
		if (StringUtils.isEmpty(ace)) {
			return false;
		}
		return true;
	}

	/**
	 * @param hmgCoA
	 * @param hmgCoADm2K
	 * @return
	 */
	public boolean isHmgCoA(String hmgCoA, boolean hmgCoADm2K) {
		if (hmgCoADm2K) {
			return true;
		}
		if (StringUtils.isEmpty(hmgCoA)) {
			return false;
		}
		return true;
	}

	/**
	 * @param other
	 * @param otherDm2K
	 * @return
	 */
	public boolean isOther(String other, boolean otherDm2K) {
		if (otherDm2K) {
			return true;
		}
		if (StringUtils.isEmpty(other)) {
			return false;
		}
		return true;
	}

	/**
	 * @param glibenclamidDm2
	 * @param glibenclamidDm2K
	 * @return
	 */
	public boolean isGilben(String glibenclamidDm2, boolean glibenclamidDm2K) {
		// Waiver flag first, then standardCheck on the text.
		if (glibenclamidDm2K) {
			return true;
		}
		return CheckSelected.standardCheck(glibenclamidDm2);

	}

	/**
	 * @param metforminDm2
	 * @param metforminDm2K
	 * @return
	 */
	public boolean isMetformin(String metforminDm2, boolean metforminDm2K) {
		// This uses the same waiver pattern, for metformin.
		if (metforminDm2K) {
			return true;
		}
		return CheckSelected.standardCheck(metforminDm2);
	}

	/**
	 * @param oralAntiDm2
	 * @param oralAntiDm2K
	 * @return
	 */
	public boolean isOralAnti(String oralAntiDm2, boolean oralAntiDm2K) {
		if (oralAntiDm2K) {
			return true;
		}
		return CheckSelected.standardCheck(oralAntiDm2);
	}

}

/**
 * Checks for the breast follow-up therapy state. The writeInReason text decides whether the
 * adjuvant fields are demanded.
 */
public static final class TherapyStateBkVdPanel {

		
		/**
		 * @param writeInReason
		 * @return
		 */
		public  boolean iswriteInReasonState(String writeInReason) {
			// The reason text must be present, through standardCheck.
			return CheckSelected.standardCheck(writeInReason);
		}
		
		/**
		 * The options are required only for the two exact reasons tested below. A null or any
		 * other reason passes.
		 */
		public  boolean isCaetState(String writeInReason, boolean caetAromataseInhibitors, boolean caetTamoxifen, boolean caetOthers, boolean caetNone, boolean caetEndocrineTherapyPlanned) {
			if (writeInReason != null) {
				// The umlaut is written as a Unicode escape, so the comparison does not depend on
				// the encoding of the source file.
				if (writeInReason.equals("Prim\u00e4rtumors") || writeInReason.equals("Kontralateralen Brustkrebses")) {
					if (!(caetAromataseInhibitors || caetTamoxifen || caetOthers || caetNone || caetEndocrineTherapyPlanned)) {
						return false;
					}
					return true;
				}
			}
			return true;
			
		}
		
		/**
		 * Same rule as AjuvantTreatmentBkPanel.isSideEffectsState: only when the first three
		 * options include a selection and the last two are clear does somethingSelected decide.
		 */
		public  boolean isSideEffectsState(boolean somethingSelected ,boolean caetAromataseInhibitors, boolean caetTamoxifen, boolean caetOthers, boolean caetNone, boolean caetEndocrineTherapyPlanned) {
			if (!(caetAromataseInhibitors || caetTamoxifen || caetOthers)||caetNone||caetEndocrineTherapyPlanned) {
				return true;
			}
			return somethingSelected;
		}
		
		/**
		 * @param continuation
		 * @param writeInReason
		 * @return
		 */
		public  boolean isContinuationState(String continuation, String writeInReason) {
			// Continuation is required for the same two reasons as isCaetState; every other reason
			// passes.
			if (writeInReason != null) {
				if (writeInReason.equals("Prim\u00e4rtumors") || writeInReason.equals("Kontralateralen Brustkrebses")) {
					return CheckSelected.standardCheck(continuation);
				}	
			}
			return true;
		}
		
		/**
		 * @param somethingSelected
		 * @param caetAromataseInhibitors
		 * @return
		 */
		public  boolean isDXAResultState(boolean somethingSelected ,boolean caetAromataseInhibitors) {

				// The DXA result is demanded only when caetAromataseInhibitors is set.
				if (caetAromataseInhibitors) {
					return somethingSelected;
				}
			return true;
		}	
	
		
	}

/**
 * Breast follow-up event checks. Each event needs either its "no" flag or a date, and the
 * metastasis checks also need a site.
 */
public static final class EventsBkVdPanel {

	/**
	 * @param rezidivDate
	 * @param rezidivNo
	 * @return
	 */
	public  boolean isrezidivState(String rezidivDate, boolean rezidivNo)  {
		// Either the "no" flag or a non-empty date passes. The date text is not validated here.
		if (rezidivNo || ((rezidivDate != null)&& !rezidivDate.isEmpty())) {;
			return true;
			
		}else {
			return false;
		}
	}

	/**
	 * This uses the same flag-or-date rule, for the contralateral event.
	 */
	public  boolean iskontralState(String kontralBkDate, boolean kontralBkNo)  {
		if (kontralBkNo ||((kontralBkDate != null)&&!kontralBkDate.isEmpty())) {
			return true;
			
		}else {
			return false;
		}
	}
	
	/**
	 * @param metastasisDate
	 * @param metastasisLiver
	 * @param metastasisLung
	 * @param metastasisBones
	 * @param metastasisOther
	 * @param metastasisNo
	 * @return
	 */
	public  boolean ismetastasisState(String metastasisDate, boolean metastasisLiver, boolean metastasisLung, boolean metastasisBones, boolean metastasisOther, boolean metastasisNo)  {
	
		// metastasisNo passes at once.
		if (metastasisNo) {
			return true;
		}
		
		// With a non-empty date, at least one site must be selected.
		if ((metastasisDate != null)&&!metastasisDate.isEmpty()) {
			if (!(metastasisLiver || metastasisLung || metastasisBones || metastasisOther)) {
				return false;
			}
		return true;
		}
		// Without a date the method returns false on every path, whether or not a site is
		// selected.
		if (!(metastasisLiver || metastasisLung || metastasisBones || metastasisOther)) {
			return false;
		}
		
		if ((metastasisDate != null)&&!metastasisDate.isEmpty()) {
			return true;
		}
		
		return false;
	}

	/**
	 * @param localisationDate
	 * @param localisationViszeral
	 * @param localisationZNS
	 * @param localisationBones
	 * @param localisationOther
	 * @param localisationNo
	 * @return
	 */
	public  boolean isLocalisationState(String localisationDate, boolean localisationViszeral, boolean localisationZNS, boolean localisationBones, boolean localisationOther,boolean localisationNo)  {
		// localisationNo passes. Otherwise both a non-empty date and at least one of the four
		// sites are required.
		if (localisationNo) {
			return true;
		}
		
		if ((localisationDate != null) && !localisationDate.isEmpty()) {
			if (!(localisationViszeral || localisationZNS || localisationBones || localisationOther)) {
				return false;
			}
		return true;
		}else {
			return false;
		}
	}

	
	/**
	 * @param symptomaticLymphOedem
	 * @return
	 */
	public boolean isSymptomaticLymphOedemState(String symptomaticLymphOedem) {
		if (StringUtils.isEmpty(symptomaticLymphOedem)) {
			return false;
		}
		return true;
	}
	
	/**
	 * @param somethingSelected
	 * @param localisationViszeral
	 * @return
	 */
	public  boolean isBiopticMetastasisState(boolean somethingSelected, boolean localisationViszeral)  {
		// Only a viszeral localisation demands the caller's somethingSelected.
		if (localisationViszeral) {;
			return somethingSelected;
		}
		return true;
	}
	
}

/**
 * Breast follow-up therapy checks, driven by the reason text, a metastasis date and bone
 * involvement.
 */
public static final class TherapyBkVdPanel {

	/**
	 * @param writeInReason
	 * @param metastasisDate
	 * @param therapyOperativ
	 * @param therapyRadiotherapy
	 * @param therapyChemotherapy
	 * @param therapyEndocrinetherapy
	 * @param therapyOther
	 * @param therapyNothing
	 * @return
	 */
	public  boolean istherapyState(String writeInReason, String metastasisDate,  boolean therapyOperativ, boolean therapyRadiotherapy,
			boolean therapyChemotherapy, boolean therapyEndocrinetherapy, boolean therapyOther, boolean therapyNothing)
	{
		// A null writeInReason passes.
		if (writeInReason==null) {
			return true;
		}
		// The selection is skipped when the reason is not exactly "Fernmetastasen" and the
		// metastasis date is empty or fails checkDate. Either that reason or a valid metastasis
		// date makes one of the six options required.
		if (!writeInReason.equals("Fernmetastasen")&&((metastasisDate==null||metastasisDate.isEmpty())||(!CheckPlausibility.checkDate(metastasisDate)))) {
			return true;
		}
		return (therapyOperativ || therapyRadiotherapy || therapyChemotherapy || therapyEndocrinetherapy || therapyOther || therapyNothing);
	}
	
	/**
	 * @param metastasisDate
	 * @param metastasisBones
	 * @param bisphosphonattherapyYes
	 * @param bisphosphonattherapyNo
	 * @param bisphosphonattherapyKonta
	 * @return
	 */
	public  boolean isbisphosphonatState(String metastasisDate, boolean metastasisBones, boolean bisphosphonattherapyYes, boolean bisphosphonattherapyNo, boolean bisphosphonattherapyKonta) {
		// A valid, non-empty metastasisDate together with metastasisBones requires one of the
		// three answers.
		if ((metastasisDate != null && !metastasisDate.isEmpty() && CheckPlausibility.checkDate(metastasisDate)) && metastasisBones) {
			return (bisphosphonattherapyYes || bisphosphonattherapyNo || bisphosphonattherapyKonta);
		}
		return true;
	}
	
	
	/**
	 * @param therapyYes
	 * @param therapyNo
	 * @param therapyKontra
	 * @param localisationBones
	 * @param otherTherapySelected
	 * @return
	 */
	public  boolean isTherapyBoneMetastasisState(boolean therapyYes, boolean therapyNo, boolean therapyKontra, boolean localisationBones, boolean otherTherapySelected){
		// One of the three answers is required when localisationBones or otherTherapySelected is
		// set. Otherwise the check passes.
		if (!localisationBones&&!otherTherapySelected) {
			return true;
		}
		return(therapyYes || therapyNo || therapyKontra);
	}

}

/**
 * There is one text field for breast follow-up consulting, checked with standardCheck.
 */
public static final class ConsultingBkVdPanel {
	
	/**
	 * @param training
	 * @return
	 */
	public  boolean isTrainingState(String training) {
			return CheckSelected.standardCheck(training);
	}
}


}
