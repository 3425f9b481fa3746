/*
 * Computes a completeness percentage for one documentation by counting, per module, which expected
 * items report a selected state. calculate passes each requested module number to its check method
 * and always adds the shared administrative and general items from checkAll. It then sums the
 * counts of every slot and returns percent over base times 100. Each check builds a fresh Values
 * pair: basevalue counts the items that apply to this document, percentvalue counts those whose
 * state is selected, so the result stays between 0 and 100. Results, module flags and the summed
 * total live in static fields, so the getters report the last calculate call and need at least one
 * call before them.
 */
package com.cg.cgsw.addon.dal;

import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleTypeShort;

import java.sql.Date;
import java.util.Calendar;

/**
 * Every member is static and nothing is kept per instance, so all callers of calculate share the
 * same result array, module flags and total.
 */
public class CheckPercent
{
	/**
	 * When true, each check prints a banner on entry. It also prints, for every applicable item
	 * whose state is not selected, the item name with the running base count, which shows where in
	 * the sequence the missing item sits. It changes only through setDebug.
	 */
	private static boolean debug = false;

	/**
	 * Counter pair for one check group. basevalue rises by one for each item that applies to the
	 * document. percentvalue rises by one only for the applicable items whose state is selected,
	 * so percentvalue never exceeds basevalue in any check method here.
	 */
	protected static class Values
	{
		protected int basevalue = 0;

		protected int percentvalue = 0;
	}

	/**
	 * Slot 0 holds the checkAll result and slots 1 to 11 hold the module of that number. Numbers
	 * outside 1 to 11 have no case in calculate and never reach the array. Slots persist between
	 * calls, which is why calculate zeroes them before storing the current modules.
	 */
	private static final Values[] values = new Values[12];

	/**
	 * Each flag records that its module number is part of the current request; calculate clears
	 * all eleven on every call and sets one per matching case. checkAll reads dmp1, dmp3, dmp4,
	 * dmp5, dmp6, dmp7 and dmp10 to decide whether blood pressure is an expected item.
	 */
	private static boolean dmp1 = false;

	private static boolean dmp2 = false;

	private static boolean dmp3 = false;

	private static boolean dmp4 = false;

	private static boolean dmp5 = false;

	private static boolean dmp6 = false;

	private static boolean dmp7 = false;

	private static boolean dmp8 = false;

	private static boolean dmp9 = false;

	private static boolean dmp10 = false;

	private static boolean dmp11 = false;

	/**
	 * Sum of all slots from the most recent calculate call; a new object is assigned on every
	 * call. It is null until calculate has run once, so getPercentValue and getBasevalue throw a
	 * NullPointerException if called earlier.
	 */
	private static Values together;

	/**
	 * Returns completeness as a percentage of applicable items. Example: module checks plus
	 * checkAll yield basevalue 40 and percentvalue 30, so the result is 30 * 100.0 / 40 = 75.0.
	 * dmpModul must not be null and lists module numbers. Unknown numbers are ignored, and a
	 * repeated number rewrites the same slot, so that module counts once. The documentation must
	 * provide every section the requested checks read.
	 */
	public static double calculate(final DtoDocumentation documentation, final int[] dmpModul)
	{
		// Set when module 2 is requested. checkAll then skips its height, weight, blood pressure,
		// smoker and illness items. checkBk and checkBkVd count height and weight from their own
		// sections instead, so the base is not doubled for those two items.
		boolean isBk = false;

		// Zeroes the counts of every slot filled by an earlier call instead of removing it. A
		// module requested last time but not now still sits in the array, yet adds nothing to the
		// sum. Slots never filled stay null and the summing loop skips them.
		for (final Values value : values)
		{
			if (value != null)
			{
				value.basevalue = 0;
				value.percentvalue = 0;
			}
		}

		// The flags must be cleared before the switch, and the switch must finish before checkAll
		// runs, because checkAll reads these flags to know which modules belong to the current
		// request.
		dmp1 = dmp2 = dmp3 = dmp4 = dmp5 = dmp6 = dmp7 = dmp8 = dmp9 = dmp10 = dmp11 = false;

		for (final int modul : dmpModul)
		{
			// Module 1 is scored by checkDm2 and module 4 by checkDm1; every case stores its
			// result in the slot that matches its own number and then raises that module's flag.
			switch (modul)
			{
				case 1:
					values[modul] = checkDm2(documentation);
					dmp1 = true;
					break;
				case 2:
					// Module 2 picks one of three BK checks by the documentation type of state 2,
					// compared with the enum names. VD and VD_NE share checkBkVd. If the type
					// matches none, nothing new is stored: slot 2 keeps a zeroed object from an
					// earlier call or null and adds nothing, yet isBk is still set below.
					final String type = documentation.getState(2).getDocumentationType();
					if (type.equals(EDmpModuleTypeShort.ED.toString()))
					{
						values[modul] = checkBk(documentation);
					}
					if (type.equals(EDmpModuleTypeShort.PNP.toString()))
					{
						values[modul] = checkBkPnp(documentation);
					}
					if (type.equals(EDmpModuleTypeShort.VD.toString()) || type.equals(EDmpModuleTypeShort.VD_NE.toString()))
					{
						values[modul] = checkBkVd(documentation);
					}
					dmp2 = true;
					isBk = true; // for checkAll, weil bei BK das Feld anderst als bei DMP
					break;
				case 3:
					values[modul] = checkKhk(documentation);
					dmp3 = true;
					break;
				case 4:
					values[modul] = checkDm1(documentation);
					dmp4 = true;
					break;
				case 5:
					values[modul] = checkAb(documentation);
					dmp5 = true;
					break;
				case 6:
					values[modul] = checkCopd(documentation);
					dmp6 = true;
					break;
				case 7:
					values[modul] = checkHi(documentation);
					dmp7 = true;
					break;
				case 8:
					values[modul] = checkDe(documentation);
					dmp8 = true;
					break;
				case 9:
					values[modul] = checkCr(documentation);
					dmp9 = true;
					break;
				case 10:
					values[modul] = checkRa(documentation);
					dmp10 = true;
					break;
				case 11:
					values[modul] = checkOst(documentation);
					dmp11 = true;
					break;
			}
		}
		// checkAll runs after the loop so the dmp flags reflect the whole request. Its result
		// always goes to slot 0 and is counted whichever modules were requested, including an
		// empty module list.
		values[0] = checkAll(documentation, isBk);

		// A fresh total per call keeps the previous sum from leaking into this one; only the slot
		// counts reset above feed it.
		together = new Values();

		// Adds up every non-null slot; leftover slots from earlier calls were zeroed above and
		// contribute nothing.
		for (final Values value : values)
		{
			if (value != null)
			{
				together.basevalue += value.basevalue;
				together.percentvalue += value.percentvalue;
			}
		}

		// basevalue is at least 9 here, because checkAll always counts six patient items, one or
		// two practice items, the cost unit IK item and the signature. Multiplying by 100.0 first
		// makes the division floating point. So 2 of 3 gives 66.66… rather than an integer
		// quotient, and 9 of 12 gives 75.0.
		return together.percentvalue * 100.0 / together.basevalue;
	}

	/**
	 * Selected-item count behind the percentage returned by the last calculate call.
	 */
	public static int getPercentValue()
	{
		return together.percentvalue;
	}

	/**
	 * Applicable-item count behind the last calculate call; together with getPercentValue it
	 * reproduces the returned percentage.
	 */
	public static int getBasevalue()
	{
		return together.basevalue;
	}

	/**
	 * Age in whole years on the current date: the year difference, minus one if today's day of
	 * year is still before the birthday's day of year. Example: today is day 100, the birth date
	 * is day 120 of a year 30 years earlier, so 30 drops to 29.
	 */
	protected static int generateAge(final Date birthday)
	{
		// The current year and day of year are read first, because setTime below reuses the same
		// Calendar for the birthday and overwrites them.
		final Calendar calendar = Calendar.getInstance();
		final int year = calendar.get(Calendar.YEAR);
		final int day_of_year = calendar.get(Calendar.DAY_OF_YEAR);

		calendar.setTime(birthday);
		int age = year - calendar.get(Calendar.YEAR);
		if (day_of_year < calendar.get(Calendar.DAY_OF_YEAR))
		{
			--age;
		}

		return age;
	}

	/**
	 * Parses either day.month.year or year-month-day into a java.sql.Date at local midnight.
	 * Strings that fail testOfDateString yield one fixed fallback date instead of an error, so
	 * callers always receive a value. So does any exception while parsing, such as a null string,
	 * a non-numeric part or too few parts.
	 */
	protected static Date generateSqlDate(final String date)
	{
		Date sqlDate;

		try
		{
			if (testOfDateString(date))
			{
				// A dot selects the day-first layout and is tested before the hyphen layout, so a
				// string containing both is split on dots.
				if (date.contains("."))
				{
					final String[] dateArry = date.split("[.]");
					final Calendar calendar = Calendar.getInstance();
					// clear resets every field, including the time of day and milliseconds taken
					// from getInstance, so the result carries the date alone.
					calendar.clear();
					// Calendar months count from zero, hence the minus one: 05.03.1960 becomes
					// set(1960, 2, 5). Calendar is lenient by default, so an out-of-range day or
					// month rolls into the next month or year rather than throwing.
					calendar.set(Integer.parseInt(dateArry[2]), Integer.parseInt(dateArry[1]) - 1, Integer.parseInt(dateArry[0]));
					sqlDate = new java.sql.Date(calendar.getTime().getTime());
				}
				else
				{
					// Year-first layout: 1960-03-05 splits into 1960, 03 and 05 and becomes
					// set(1960, 2, 5), the same date as the dotted example.
					final String[] dateArry = date.split("-");
					final Calendar calendar = Calendar.getInstance();
					calendar.clear();
					calendar.set(Integer.parseInt(dateArry[0]), Integer.parseInt(dateArry[1]) - 1, Integer.parseInt(dateArry[2]));
					sqlDate = new java.sql.Date(calendar.getTime().getTime());
				}
			}
			else
			{
				// Strings with fewer than two dots and fewer than two hyphens land here, for
				// example an empty string or a bare year.
				sqlDate = new java.sql.Date(-5364666000000L);
			}
		}
		catch (final Exception exception)
		{
			// Catches the NullPointerException that testOfDateString throws on a null string, plus
			// number-format and index errors. Each returns the same fallback as the invalid-format
			// branch.
			sqlDate = new java.sql.Date(-5364666000000L);
		}

		return sqlDate;
	}

	/**
	 * True when the string contains at least two dots or at least two hyphens. indexOf and
	 * lastIndexOf differ only if the character occurs more than once, and both return -1 when it
	 * is absent. Example: 1.2.2000 passes, 2000-1 fails, and 1.2-3 fails because each separator
	 * appears once. The parts themselves are not checked.
	 */
	protected static boolean testOfDateString(final String date)
	{
		return date.indexOf(".") != date.lastIndexOf(".") || date.indexOf("-") != date.lastIndexOf("-");
	}

	/**
	 * Counts the administrative and general items shared by every module. Six patient and case
	 * items, the cost unit IK item and the signature always apply, and the practice items add one
	 * or two. Unless isBk is set, height, weight, smoker and illness add four more, and blood
	 * pressure adds one for qualifying modules. A BK request thus has a base of 9 or 10, any other
	 * request 13 to 15.
	 */
	@SuppressWarnings("nls")
	private static Values checkAll(final DtoDocumentation documentation, final boolean isBk)
	{
		final Values values = new Values();

		if (debug)
		{
			System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~checkAll~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		}

		// Each item follows one pattern: both branches raise basevalue, so the item always counts
		// as applicable, and only the selected branch raises percentvalue.
		if (documentation.getAdminData().isDmpCaseState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				// The debug line shows the item name and the base count including this missed
				// item, e.g. dmpCaseState 1 when the first item is missing.
				System.out.println("dmpCaseState " + values.basevalue);
			}
		}

		if (documentation.getAdminData().isCostunitState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isCostunitState " + values.basevalue);
			}
		}

		if (documentation.getAdminData().isInsuranceNrState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isInsuranceNrState " + values.basevalue);
			}
		}

		if (documentation.getAdminData().isPatientNameState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isPatientNameState " + values.basevalue);
			}
		}

		if (documentation.getAdminData().isPatientBirthdayState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isPatientBirthdayState " + values.basevalue);
			}
		}

		if (documentation.getAdminData().isPatientSexState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isPatientSexState " + values.basevalue);
			}
		}

		// Praxisdaten
		if (documentation.getAdminData().getPraxisType() != null
				&& documentation.getAdminData().getPraxisType().equals("Praxis"))
		{
			// Only a practice type equal to Praxis counts the isBsnrState and isLanrState items.
			// Any other type, including null, counts the single isIkState item instead, so this
			// part adds two or one to the base.
			if (documentation.getAdminData().isBsnrState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isBsnrState " + values.basevalue);
				}
			}

			if (documentation.getAdminData().isLanrState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isLanrState " + values.basevalue);
				}
			}
		}
		else if (documentation.getAdminData().isIkState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isIkState " + values.basevalue);
			}
		}

		// Counted for every practice type, after whichever practice branch ran.
		if (documentation.getAdminData().isCostunitIkState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isCostunitIkState " + values.basevalue);
			}
		}

		// Auswertung
		if (!isBk)
		{
			// Height, weight, smoker and illness always count inside this block; blood pressure
			// depends on the module flags below.
			if (documentation.getAnamnesisAll().isHeightState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isHeightState " + values.basevalue);
				}
			}

			if (documentation.getAnamnesisAll().isWeightState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isWeightState " + values.basevalue);
				}
			}

			// && binds tighter than ||, so the age limit applies only to module 5. Blood pressure
			// counts if any of modules 1, 3, 4, 6, 7 or 10 is requested, or module 5 with a
			// patient of at least 18. Example: modules {5} with a 12-year-old skip it, and modules
			// {1, 5} with the same patient count it. The age test runs only when the other flags
			// are all false.
			if (dmp1 || dmp3 || dmp4 || dmp6 || dmp7 || dmp10
					|| dmp5 && generateAge(generateSqlDate(documentation.getAdminData().getPatientBirthday())) >= 18)
			{
				if (documentation.getAnamnesisAll().isBloodPressureState().isSelected())
				{
					++values.basevalue;
					++values.percentvalue;
				}
				else
				{
					++values.basevalue;
					if (debug)
					{
						System.out.println("isBloodPressureState " + values.basevalue);
					}
				}
			}

			if (documentation.getAnamnesisAll().isSmokerState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isSmokerState " + values.basevalue);
				}
			}

			if (documentation.getAnamnesisAll().isIllnessState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isIllnessState " + values.basevalue);
				}
			}
		}
		// The signature item sits outside the isBk block and therefore counts for BK requests as
		// well.
		if (documentation.getDocumentationEnd().isDocumentationSignatureState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isDocumentationSignatureState " + values.basevalue);
			}
		}

		return values;
	}

	/**
	 * Scores module 4. Thirteen items always apply. The foot block adds four under DM_2017_07 for
	 * patients of 18 or more, and the recertification flag adds one education item. A VD type adds
	 * five or six items across the relevant, education and treatment plan sections. Four
	 * medication items apply unless DM_2023_04 holds. With every conditional block inactive the
	 * base is 13.
	 */
	@SuppressWarnings("nls")
	private static Values checkDm1(final DtoDocumentation documentation)
	{
		final Values values = new Values();

		if (debug)
		{
			System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~checkDm1~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		}

		if (documentation.getAnamnesisDm1().isHba1cState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isHba1cState " + values.basevalue);
			}
		}

		if (documentation.getAnamnesisDm1().isEgfrState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isEgfrState " + values.basevalue);
			}
		}

		// Exactly one kidney item counts: isUrineState before Docu_2021_07 and
		// isAlbuminKreatininState from then on, so the base is the same either way.
		if (!NewRecertificationHelper.isDocu_2021_07(documentation))
		{
			if (documentation.getAnamnesisDm1().isUrineState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isUrineState " + values.basevalue);
				}
			}
		}
		else
		{
			if (documentation.getAnamnesisDm1().isAlbuminKreatininState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isAlbuminKreatininState " + values.basevalue);
				}
			}
		}

		if (documentation.getAnamnesisDm1().isPulseStateState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isPulseStateState " + values.basevalue);
			}
		}

		if (documentation.getAnamnesisDm1().isSensibilityState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isSensibilityState " + values.basevalue);
			}
		}

		NewRecertificationHelper.getInstance();
		// The four foot items need both DM_2017_07 and isPatient18OrOlder. Here basevalue rises
		// before the state test, which gives the same counts as the if-else pattern elsewhere; the
		// else branch only prints when debugging.
		if (NewRecertificationHelper.isDM_2017_07(documentation) && documentation.isPatient18OrOlder())
		{
			++values.basevalue;
			if (documentation.getAnamnesisDm1().isUlcusState().isSelected())
			{
				++values.percentvalue;
			}
			else if (debug)
			{
				System.out.println("isUlcusState " + values.basevalue);
			}

			++values.basevalue;
			if (documentation.getAnamnesisDm1().isInfectionState().isSelected())
			{
				++values.percentvalue;
			}
			else if (debug)
			{
				System.out.println("isInfectionState " + values.basevalue);
			}

			++values.basevalue;
			if (documentation.getAnamnesisDm1().isIntervalFootInspectionState().isSelected())
			{
				++values.percentvalue;
			}
			else if (debug)
			{
				System.out.println("isIntervalFootInspectionState " + values.basevalue);
			}

			++values.basevalue;
			if (documentation.getAnamnesisDm1().isMoreRiskUlcusState().isSelected())
			{
				++values.percentvalue;
			}
			else if (debug)
			{
				System.out.println("isMoreRiskUlcus " + values.basevalue);
			}
		}

		if (documentation.getAnamnesisDm1().isInjectionState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isInjectionState " + values.basevalue);
			}
		}

		if (documentation.getRelevantDm1().isEventState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isEventState " + values.basevalue);
			}
		}

		// The null test on the DM1 state comes first, so a document without that state skips the
		// VD items instead of failing. The type must equal the literal VD exactly, so VD_NE does
		// not enter this block.
		if (documentation.getState(EDmpModule.DM1.getModuleNumber()) != null
				&& documentation.getState(EDmpModule.DM1.getModuleNumber()).getDocumentationType().equals("VD"))
		{
			if (documentation.getRelevantDm1().isHypoglykaemieState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isHypoglykaemieState " + values.basevalue);
				}
			}

			if (documentation.getRelevantDm1().isInpatientDiabetesState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isInpatientDiabetesState " + values.basevalue);
				}
			}

			// Inside a VD documentation the inpatient HbA1c item applies only before Docu_2021_07,
			// so this block counts three relevant items before and two after.
			if (!NewRecertificationHelper.isDocu_2021_07(documentation))
			{
				if (documentation.getRelevantDm1().isInpatientHba1cState().isSelected())
				{
					++values.basevalue;
					++values.percentvalue;
				}
				else
				{
					++values.basevalue;
					if (debug)
					{
						System.out.println("isInpatientHba1cState " + values.basevalue);
					}
				}
			}
		}

		if (documentation.getEducationDm1().isEducationState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isEducationState " + values.basevalue);
			}
		}

		NewRecertificationHelper.getInstance();
		// The pre-existing education item needs DM_2017_07 and isEdRecertNotNull on the DM1 state
		// looked up by enum.
		if (NewRecertificationHelper.isDM_2017_07(documentation) && documentation.getState(EDmpModule.DM1).isEdRecertNotNull())
		{
			++values.basevalue;
			if (documentation.getEducationDm1().isEducationPreExistingState().isSelected())
			{
				++values.percentvalue;
			}
			else if (debug)
			{
				System.out.println("isEducationPreExistingState " + values.basevalue);
			}
		}

		// Second VD block of this method: two education state items, counted only for the exact VD
		// type.
		if (documentation.getState(EDmpModule.DM1.getModuleNumber()) != null
				&& documentation.getState(EDmpModule.DM1.getModuleNumber()).getDocumentationType().equals("VD"))
		{
			if (documentation.getEducationDm1().isHypertonieStateState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isHypertonieStateState " + values.basevalue);
				}
			}

			if (documentation.getEducationDm1().isDiabetesStateState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isDiabetesStateState " + values.basevalue);
				}
			}
		}

		if (documentation.getMedicamentDm1().isThrombozytenState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isThrombozytenState " + values.basevalue);
			}
		}

		// Under DM_2023_04 the items isAceState, isBetaState, isHmgCoAState and isOtherState drop
		// out. Unlike checkDm2 no replacement items are counted, so the base shrinks by four.
		if (!NewRecertificationHelper.isDM_2023_04(documentation))
		{
			if (documentation.getMedicamentDm1().isAceState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isAceState " + values.basevalue);
				}
			}

			if (documentation.getMedicamentDm1().isBetaState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isBetaState " + values.basevalue);
				}
			}

			if (documentation.getMedicamentDm1().isHmgCoAState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isHmgCoAState " + values.basevalue);
				}
			}

			if (documentation.getMedicamentDm1().isOtherState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isOtherState " + values.basevalue);
				}
			}
		}

		if (documentation.getTreatmentplanDm1().isIntervallState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isIntervallState " + values.basevalue);
			}
		}

		if (documentation.getTreatmentplanDm1().isTargetHba1cState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isTargetHba1cState " + values.basevalue);
			}
		}

		// The isOphtalmolotieState item applies only to VD documentation, like the other VD blocks
		// of this method.
		if (documentation.getState(EDmpModule.DM1.getModuleNumber()) != null
				&& documentation.getState(EDmpModule.DM1.getModuleNumber()).getDocumentationType().equals("VD"))
		{
			if (documentation.getTreatmentplanDm1().isOphtalmolotieState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isOphtalmolotieState " + values.basevalue);
				}
			}
		}

		if (documentation.getTreatmentplanDm1().isDiabetesState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isDiabetesState " + values.basevalue);
			}
		}

		if (documentation.getTreatmentplanDm1().isHospitalizationState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isHospitalizationState " + values.basevalue);
			}
		}

		return values;
	}

	/**
	 * Scores module 1. Compared with checkDm1, it gates the urine item by DM_2023_04 instead of
	 * Docu_2021_07 and has no albumin alternative. It also counts only two VD relevant items and
	 * carries a longer medication list whose makeup switches with DM_2023_04.
	 */
	@SuppressWarnings("nls")
	private static Values checkDm2(final DtoDocumentation documentation)
	{
		final Values values = new Values();

		if (debug)
		{
			System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~checkDm2~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		}

		if (documentation.getAnamnesisDm2().isHba1cState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isHba1cState " + values.basevalue);
			}
		}

		if (documentation.getAnamnesisDm2().isEgfrState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isEgfrState " + values.basevalue);
			}
		}

		// Before DM_2023_04 the urine item counts; from then on no kidney item replaces it, so the
		// base drops by one.
		if (!NewRecertificationHelper.isDM_2023_04(documentation))
		{
			if (documentation.getAnamnesisDm2().isUrineState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isUrineState " + values.basevalue);
				}
			}
		}

		if (documentation.getAnamnesisDm2().isPulseStateState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isPulseStateState " + values.basevalue);
			}
		}

		if (documentation.getAnamnesisDm2().isSensibilityState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isSensibilityState " + values.basevalue);
			}
		}

		NewRecertificationHelper.getInstance();
		// Same foot block as in checkDm1: four items, added only under DM_2017_07 for patients of
		// 18 or more.
		if (NewRecertificationHelper.isDM_2017_07(documentation) && documentation.isPatient18OrOlder())
		{
			++values.basevalue;
			if (documentation.getAnamnesisDm2().isUlcusState().isSelected())
			{
				++values.percentvalue;
			}
			else if (debug)
			{
				System.out.println("isUlcusState " + values.basevalue);
			}

			++values.basevalue;
			if (documentation.getAnamnesisDm2().isInfectionState().isSelected())
			{
				++values.percentvalue;
			}
			else if (debug)
			{
				System.out.println("isInfectionState " + values.basevalue);
			}

			++values.basevalue;
			if (documentation.getAnamnesisDm2().isIntervalFootInspectionState().isSelected())
			{
				++values.percentvalue;
			}
			else if (debug)
			{
				System.out.println("isIntervalFootInspectionState " + values.basevalue);
			}

			++values.basevalue;
			if (documentation.getAnamnesisDm2().isMoreRiskUlcusState().isSelected())
			{
				++values.percentvalue;
			}
			else if (debug)
			{
				System.out.println("isMoreRiskUlcus " + values.basevalue);
			}
		}

		if (documentation.getAnamnesisDm2().isInjectionState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isInjectionState " + values.basevalue);
			}
		}

		if (documentation.getRelevantDm2().isEventState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isEventState " + values.basevalue);
			}
		}

		// VD adds two relevant items here; this module has no inpatient HbA1c item.
		if (documentation.getState(EDmpModule.DM2.getModuleNumber()) != null
				&& documentation.getState(EDmpModule.DM2.getModuleNumber()).getDocumentationType().equals("VD"))
		{
			if (documentation.getRelevantDm2().isHypoglykaemieState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isHypoglykaemieState " + values.basevalue);
				}
			}

			if (documentation.getRelevantDm2().isInpatientDiabetesState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isInpatientDiabetesState " + values.basevalue);
				}
			}
		}

		if (documentation.getEducationDm2().isEducationState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isEducationState " + values.basevalue);
			}
		}

		NewRecertificationHelper.getInstance();
		if (NewRecertificationHelper.isDM_2017_07(documentation) && documentation.getState(EDmpModule.DM2).isEdRecertNotNull())
		{
			++values.basevalue;
			if (documentation.getEducationDm2().isEducationPreExistingState().isSelected())
			{
				++values.percentvalue;
			}
			else if (debug)
			{
				System.out.println("isEducationPreExistingState " + values.basevalue);
			}
		}

		if (documentation.getState(EDmpModule.DM2.getModuleNumber()) != null
				&& documentation.getState(EDmpModule.DM2.getModuleNumber()).getDocumentationType().equals("VD"))
		{
			if (documentation.getEducationDm2().isHypertonieStateState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isHypertonieStateState " + values.basevalue);
				}
			}

			if (documentation.getEducationDm2().isDiabetesStateState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isDiabetesStateState " + values.basevalue);
				}
			}
		}

		// The medication set switches on DM_2023_04: before it five items apply, from then on only
		// isSglt2InhibitorDm2State and isGlpRezeptorDm2State, so the switch changes the base by
		// three. The four medication items after this block count in both cases.
		if (!NewRecertificationHelper.isDM_2023_04(documentation))
		{
			if (documentation.getMedicamentDm2().isAceDm2State().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isAceDm2State " + values.basevalue);
				}
			}

			if (documentation.getMedicamentDm2().isBetaDm2State().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isBetaDm2State " + values.basevalue);
				}
			}

			if (documentation.getMedicamentDm2().isHmgCoADm2State().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isHmgCoADm2State " + values.basevalue);
				}
			}

			if (documentation.getMedicamentDm2().isOtherDm2State().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isOtherDm2State " + values.basevalue);
				}
			}

			if (documentation.getMedicamentDm2().isGlibenclamidDm2State().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isGlibenclamidDm2State " + values.basevalue);
				}
			}
		}
		else
		{
			// kombination
			if (documentation.getMedicamentDm2().isSglt2InhibitorDm2State().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isSglt2InhibitorDm2State " + values.basevalue);
				}
			}

			if (documentation.getMedicamentDm2().isGlpRezeptorDm2State().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isGlpRezeptorDm2State " + values.basevalue);
				}
			}
		}

		if (documentation.getMedicamentDm2().isInsulinDm2State().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isInsulinDm2State " + values.basevalue);
			}
		}

		if (documentation.getMedicamentDm2().isThrombozytenDm2State().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isThrombozytenDm2State " + values.basevalue);
			}
		}

		if (documentation.getMedicamentDm2().isMetforminDm2State().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isMetforminDm2State " + values.basevalue);
			}
		}

		if (documentation.getMedicamentDm2().isOralAntiDm2State().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isOralAntiDm2State " + values.basevalue);
			}
		}

		// Treatment plan items follow; only the isOphtalmolotieState item among them depends on
		// the VD type.
		if (documentation.getTreatmentplanDm2().isIntervallState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isIntervallState " + values.basevalue);
			}
		}

		if (documentation.getTreatmentplanDm2().isTargetHba1cState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isTargetHba1cState " + values.basevalue);
			}
		}

		if (documentation.getState(EDmpModule.DM2.getModuleNumber()) != null
				&& documentation.getState(EDmpModule.DM2.getModuleNumber()).getDocumentationType().equals("VD"))
		{
			if (documentation.getTreatmentplanDm2().isOphtalmolotieState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isOphtalmolotieState " + values.basevalue);
				}
			}
		}

		if (documentation.getTreatmentplanDm2().isDiabetesState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isDiabetesState " + values.basevalue);
			}
		}

		if (documentation.getTreatmentplanDm2().isHospitalizationState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isHospitalizationState " + values.basevalue);
			}
		}

		return values;
	}

	/**
	 * Scores module 2 for ED documentation. 19 items always apply, and the planned treatment
	 * interval adds one under BK_2024_04, giving a base of 19 or 20. Height and weight are read
	 * from the therapy-other section, which is why checkAll skips its own height and weight when
	 * isBk is set.
	 */
	@SuppressWarnings("nls")
	private static Values checkBk(final DtoDocumentation documentation)
	{
		final Values values = new Values();

		if (debug)
		{
			System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~checkBk~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		}

		if (documentation.getAnamnesisBk().isDateState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isDateState " + values.basevalue);
			}
		}

		if (documentation.getAnamnesisBk().isTherapyState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isTherapyState " + values.basevalue);
			}
		}

		if (documentation.getCurrentStateBk().isPTState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isPTState " + values.basevalue);
			}
		}

		if (documentation.getCurrentStateBk().isPNState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isPNState " + values.basevalue);
			}
		}

		if (documentation.getCurrentStateBk().isMState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isMState " + values.basevalue);
			}
		}

		if (documentation.getCurrentStateBk().isRezeptorState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isRezeptorState " + values.basevalue);
			}
		}

		if (documentation.getCurrentStateBk().isTnmClassState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isTnmClassState " + values.basevalue);
			}
		}

		// The four adjuvant items mirror the first five items of checkBkVd, but are read from the
		// adjuvant section of an ED documentation.
		if (documentation.getAdjuvanteBk().isCaetState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isCaetState" + values.basevalue);
			}
		}

		if (documentation.getAdjuvanteBk().isSideEffectsState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isSideEffectsState" + values.basevalue);
			}
		}

		if (documentation.getAdjuvanteBk().isContinuationState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isContinuationState" + values.basevalue);
			}
		}

		if (documentation.getAdjuvanteBk().isDxaResultState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isDXAState" + values.basevalue);
			}
		}

		if (documentation.getFernmetastasenBk().isMetastasisState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isMetastasisState " + values.basevalue);
			}
		}

		if (documentation.getFernmetastasenBk().isBisphosphonatState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isBisphosphonatState " + values.basevalue);
			}
		}

		if (documentation.getFernmetastasenBk().isDenosumabState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isDenosumabState " + values.basevalue);
			}
		}

		if (documentation.getTherapyOtherBk().isSymptomaticLymphOedemState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isSymptomaticLymphOedemState " + values.basevalue);
			}
		}

		if (documentation.getTherapyOtherBk().isTrainingState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isTrainingState " + values.basevalue);
			}
		}

		if (documentation.getTherapyOtherBk().isTumorTherapyState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isTumorTherapyState " + values.basevalue);
			}
		}

		if (documentation.getTherapyOtherBk().isHeightState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isHeightState " + values.basevalue);
			}
		}

		if (documentation.getTherapyOtherBk().isWeightState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isWeightState " + values.basevalue);
			}
		}

		// The interval item applies only under BK_2024_04 and reads the planned treatment section.
		if (NewRecertificationHelper.isBK_2024_04(documentation))
		{
			if (documentation.getPlannedTreatmentBk().isIntervallState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isIntervallState " + values.basevalue);
				}
			}
		}

		return values;
	}

	/**
	 * Scores module 2 for PNP documentation with nine unconditional items, so its base is always
	 * 9. Combined with checkAll's 9 or 10 for a BK request, the total base is 18 or 19 when module
	 * 2 is the only module.
	 */
	@SuppressWarnings("nls")
	private static Values checkBkPnp(final DtoDocumentation documentation)
	{
		final Values values = new Values();

		if (debug)
		{
			System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~checkBkPnp~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		}

		if (documentation.getAnamnesisBkPnp().isDateState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isDateState " + values.basevalue);
			}
		}

		if (documentation.getAnamnesisBkPnp().isDiagnosticState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isDiagnosticState " + values.basevalue);
			}
		}

		if (documentation.getAnamnesisBkPnp().isCurrentStateState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isCurrentStateState " + values.basevalue);
			}
		}

		if (documentation.getAnamnesisBkPnp().isTherapyState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isTherapyState " + values.basevalue);
			}
		}

		if (documentation.getCurrentStateBkPnp().isPTState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isPTState " + values.basevalue);
			}
		}

		if (documentation.getCurrentStateBkPnp().isPNState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isPNState " + values.basevalue);
			}
		}

		if (documentation.getCurrentStateBkPnp().isMState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isMState " + values.basevalue);
			}
		}

		if (documentation.getCurrentStateBkPnp().isRezeptorState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isRezeptorState " + values.basevalue);
			}
		}

		if (documentation.getFernmetastasenBkPnp().isBisphosphonatState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isBisphosphonatState " + values.basevalue);
			}
		}

		return values;
	}

	/**
	 * Scores module 2 for VD and VD_NE documentation. 16 items always apply, and the interval item
	 * adds one under BK_2024_04. Example: under BK_2024_04 with 12 selected items, this slot holds
	 * 12 of 17.
	 */
	@SuppressWarnings("nls")
	private static Values checkBkVd(final DtoDocumentation documentation)
	{
		final Values values = new Values();

		if (debug)
		{
			System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~checkBkVd~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		}

		if (documentation.getTherapyStateBkVd().isWriteInReasonState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isWriteInReasonState " + values.basevalue);
			}
		}

		if (documentation.getTherapyStateBkVd().isCaetState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isCaetState" + values.basevalue);
			}
		}

		if (documentation.getTherapyStateBkVd().isSideEffectsState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isSideEffectsState" + values.basevalue);
			}
		}

		if (documentation.getTherapyStateBkVd().isContinuationState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isContinuationState" + values.basevalue);
			}
		}

		if (documentation.getTherapyStateBkVd().isDxaResultState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isDXAState" + values.basevalue);
			}
		}

		if (documentation.getEventsBkVd().isRezidivState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isRezidivState " + values.basevalue);
			}
		}

		if (documentation.getEventsBkVd().isKontralState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isKontralState " + values.basevalue);
			}
		}

		if (documentation.getEventsBkVd().isLocalisationState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isLocalisationState " + values.basevalue);
			}
		}

		if (documentation.getEventsBkVd().isSymptomaticLymphOedemState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isSymptomaticLymphOedemState " + values.basevalue);
			}
		}

		if (documentation.getEventsBkVd().isBiopticMetastasisState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isBiopticMetastasisState " + values.basevalue);
			}
		}

		if (documentation.getTherapyBkVd().isBisphosphonatState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isBisphosphonatState " + values.basevalue);
			}
		}

		if (documentation.getTherapyBkVd().isDenosumabState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isDenosumabState " + values.basevalue);
			}
		}

		if (documentation.getConsultingBkVd().isTrainingState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isTrainingState " + values.basevalue);
			}
		}

		if (documentation.getConsultingBkVd().isTumorTherapyState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isTumorTherapyState " + values.basevalue);
			}
		}

		if (documentation.getConsultingBkVd().isHeightState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isHeightState " + values.basevalue);
			}
		}

		if (documentation.getConsultingBkVd().isWeightState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isWeightState " + values.basevalue);
			}
		}

		// Same BK_2024_04 gate as in checkBk, but reading the VD planned treatment section.
		if (NewRecertificationHelper.isBK_2024_04(documentation))
		{
			if (documentation.getPlannedTreatmentBkVd().isIntervallState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isIntervallState " + values.basevalue);
				}
			}
		}

		return values;
	}

	/**
	 * Scores module 6. Besides the unconditional items it adds a reception-order item before
	 * COPD_2024_02, one VD-only and one ED-only education item, and two VD relevant items. A
	 * smoker block adds two or three items and depends on the smoking answer itself rather than on
	 * a state. The body-training item at the end always applies.
	 */
	@SuppressWarnings("nls")
	private static Values checkCopd(final DtoDocumentation documentation)
	{
		final Values values = new Values();

		if (debug)
		{
			System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~checkCopd~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		}

		if (documentation.getAnamnesisCopd().isFev1State().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isFev1State " + values.basevalue);
			}
		}

		if (documentation.getAnamnesisCopd().isOsteoporosisRiskState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isOsteoporosisRiskState " + values.basevalue);
			}
		}

		// isCopdReciptionOderState applies only while COPD_2024_02 does not hold.
		if (!NewRecertificationHelper.isCOPD_2024_02(documentation))
		{
			if (documentation.getTreatmentplanCopd().isCopdReciptionOderState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isCopdReciptionOderState " + values.basevalue);
				}
			}
		}

		if (documentation.getTreatmentplanCopd().isIntervallState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isIntervallState " + values.basevalue);
			}
		}

		if (documentation.getMedicamentCopd().isShortBeta2SymAntiState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isShortBeta2SymAntiState " + values.basevalue);
			}
		}

		if (documentation.getMedicamentCopd().isLongBeta2SymState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isLongBeta2SymState " + values.basevalue);
			}
		}

		if (documentation.getMedicamentCopd().isLongBeta2AntiState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isLongBeta2AntiState " + values.basevalue);
			}
		}

		if (documentation.getMedicamentCopd().isOtherState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isOtherState " + values.basevalue);
			}
		}

		if (documentation.getMedicamentCopd().isInhalationState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isInhalationState " + values.basevalue);
			}
		}

		if (documentation.getEducationCopd().isEducationState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isEducationState " + values.basevalue);
			}
		}

		// A type string cannot equal both VD and ED, so a document counts the
		// recommended-education item, or the pre-existing one, or neither for other types.
		if (documentation.getState(EDmpModule.COPD.getModuleNumber()) != null
				&& documentation.getState(EDmpModule.COPD.getModuleNumber()).getDocumentationType().equals("VD"))
		{
			if (documentation.getEducationCopd().isRecommendedEducationState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isRecommendedEducationState " + values.basevalue);
				}
			}
		}

		if (documentation.getState(EDmpModule.COPD.getModuleNumber()) != null
				&& documentation.getState(EDmpModule.COPD.getModuleNumber()).getDocumentationType().equals("ED"))
		{
			if (documentation.getEducationCopd().isPreexistingEducationState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isEducationPreexistingState " + values.basevalue);
				}
			}
		}

		if (documentation.getState(EDmpModule.COPD.getModuleNumber()) != null
				&& documentation.getState(EDmpModule.COPD.getModuleNumber()).getDocumentationType().equals("VD"))
		{
			if (documentation.getRelevantCopd().isExazerbationQuantityState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isExazerbationQuantityState " + values.basevalue);
				}
			}

			if (documentation.getRelevantCopd().isTreatmentCopdState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isTreatmentCopdState " + values.basevalue);
				}
			}
		}

		// Folgeleiste
		if (documentation.getAnamnesisAll().isSmoker())
		{
			// Both tobacco recommendations become applicable only when isSmoker is true, and a
			// third item joins when the COPD state reports isVd. A non-smoker adds none of them to
			// the base.
			++values.basevalue;
			if (documentation.getTreatmentplanCopd().isRecommendationGiveUpTobaccoState().isSelected())
			{
				++values.percentvalue;
			}
			else if (debug)
			{
				System.out.println("isRecommendationGiveUpTobaccoState " + values.basevalue);
			}

			++values.basevalue;
			if (documentation.getTreatmentplanCopd().isRecommendationTobaccoProgramState().isSelected())
			{
				++values.percentvalue;
			}
			else if (debug)
			{
				System.out.println("isRecommendationTobaccoProgramState " + values.basevalue);
			}

			// This test uses the state's isVd instead of comparing the type string with VD as the
			// blocks above do.
			if (documentation.getState(EDmpModule.COPD.getModuleNumber()) != null
					&& documentation.getState(EDmpModule.COPD.getModuleNumber()).isVd())
			{
				++values.basevalue;
				if (documentation.getTreatmentplanCopd().isTobaccoProgramParticipatedState().isSelected())
				{
					++values.percentvalue;
				}
				else if (debug)
				{
					System.out.println("isTobaccoProgramParticipatedState " + values.basevalue);
				}
			}
		}

		// The body-training recommendation applies whether or not the patient smokes.
		++values.basevalue;
		if (documentation.getTreatmentplanCopd().isRecommendationBodyTrainingState().isSelected())
		{
			++values.percentvalue;
		}
		else if (debug)
		{
			System.out.println("isRecommendationBodyTrainingState " + values.basevalue);
		}

		return values;
	}

	/**
	 * Scores module 3. The heart attack, isAtsKhkState, isGsdKhkState and exercise items are gated
	 * by isKHK_2021_04, and the two medication ones further by the selected ASD level. A VD type
	 * adds the inpatient and recommended-training items, and ED adds the before-DMP item.
	 */
	@SuppressWarnings("nls")
	private static Values checkKhk(final DtoDocumentation documentation)
	{
		final Values values = new Values();

		if (debug)
		{
			System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~checkKhK~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		}

		if (documentation.getAnamnesisKhk().isAnginaPectorisState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isAnginaPectorisState " + values.basevalue);
			}
		}

		if (documentation.getAnamnesisKhk().isLdlState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isLdlState " + values.basevalue);
			}
		}

		if (documentation.getRelevantKhk().isEventsState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isEventsState " + values.basevalue);
			}
		}

		// The heart attack item needs a state at number 3 and the KHK_2021_04 rules.
		if (documentation.getState(3) != null
				&& NewRecertificationHelper.isKHK_2021_04(documentation))
		{
			if (documentation.getRelevantKhk().isHeartAttackState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isHeartAttack " + values.basevalue);
				}
			}
		}

		if (documentation.getState(EDmpModule.KHK.getModuleNumber()) != null
				&& documentation.getState(EDmpModule.KHK.getModuleNumber()).getDocumentationType().equals("VD"))
		{
			if (documentation.getRelevantKhk().isInpatientTreatmentState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isInpatientTreatmentState " + values.basevalue);
				}
			}
		}

		if (documentation.getMedicamentKhk().isThrombozytenKhkState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isThrombozytenKhkState " + values.basevalue);
			}
		}

		if (documentation.getMedicamentKhk().isBetaKhkState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isBetaKhkState " + values.basevalue);
			}
		}

		if (documentation.getMedicamentKhk().isAceKhkState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isAceKhkState " + values.basevalue);
			}
		}

		if (documentation.getMedicamentKhk().isAsdKhkState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isAsdKhkState " + values.basevalue);
			}
		}

		// neue Abfragen seit 04.2021
		if (NewRecertificationHelper.isKHK_2021_04(documentation)
				&& (documentation.getMedicamentKhk().isAsdKhkHigh() || documentation.getMedicamentKhk().isAsdKhkModerate()
						|| documentation.getMedicamentKhk().isAsdKhkLow()))
		{
			// isAtsKhkState applies when any of high, moderate or low is selected; isGsdKhkState
			// below applies only for moderate or low. Example: under KHK_2021_04 with high
			// selected only the first counts, with low both count, with none neither.
			if (documentation.getMedicamentKhk().isAtsKhkState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isAtsKhkState " + values.basevalue);
				}
			}
		}

		if (NewRecertificationHelper.isKHK_2021_04(documentation)
				&& (documentation.getMedicamentKhk().isAsdKhkModerate() || documentation.getMedicamentKhk().isAsdKhkLow()))
		{
			if (documentation.getMedicamentKhk().isGsdKhkState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isGsdKhkState " + values.basevalue);
				}
			}
		}

		// ED-only item; VD documentation gets the recommended-training item further down instead.
		if (documentation.getState(EDmpModule.KHK.getModuleNumber()) != null
				&& documentation.getState(EDmpModule.KHK.getModuleNumber()).getDocumentationType().equals("ED"))
		{
			if (documentation.getEducationKhk().isBeforeDMPState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isBeforeDMPState " + values.basevalue);
				}
			}
		}

		if (documentation.getEducationKhk().isEducationRecState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isEducationRecState " + values.basevalue);
			}
		}

		if (documentation.getState(EDmpModule.KHK.getModuleNumber()) != null
				&& documentation.getState(EDmpModule.KHK.getModuleNumber()).getDocumentationType().equals("VD"))
		{
			if (documentation.getEducationKhk().isRecTrainingState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isRecTrainingState " + values.basevalue);
				}
			}
		}

		if (documentation.getTreatmentplanKhk().isIntervallState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isIntervallState " + values.basevalue);
			}
		}

		if (documentation.getTreatmentplanKhk().isYesState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("getTreatmentplanKhk().isYesState " + values.basevalue);
			}
		}

		// The exercise item exists only under KHK_2021_04 and is the last one counted for this
		// module.
		if (NewRecertificationHelper.isKHK_2021_04(documentation))
		{
			if (documentation.getTreatmentplanKhk().isExerciseKhkState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isExerciseKhkState " + values.basevalue);
				}
			}
		}

		return values;
	}

	/**
	 * Scores module 5. Fifteen items always apply: five anamnesis, six medication, one education
	 * and three treatment plan items. A VD type adds the treatment and recommended-education
	 * items, and ED under AB_2019_04 adds pre-existing training. The base is 15, 16 or 17.
	 */
	@SuppressWarnings("nls")
	private static Values checkAb(final DtoDocumentation documentation)
	{
		final Values values = new Values();

		if (debug)
		{
			System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~checkAb~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		}

		if (documentation.getAnamnesisAb().isAsthmaSymptomsLast4WeeksState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isAsthmaSymptomsLast4WeeksState " + values.basevalue);
			}
		}

		if (documentation.getAnamnesisAb().isMedicationUseState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isMedicationUseState " + values.basevalue);
			}
		}

		if (documentation.getAnamnesisAb().isActivityRestrictionState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isActivityRestrictionState " + values.basevalue);
			}
		}

		if (documentation.getAnamnesisAb().isNightSleepDisturbanceState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isNightSleepDisturbanceState " + values.basevalue);
			}
		}

		if (documentation.getAnamnesisAb().isFev1RealizedState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isFEV1RealizedState " + values.basevalue);
			}
		}

		if (documentation.getState(EDmpModule.AB.getModuleNumber()) != null
				&& documentation.getState(EDmpModule.AB.getModuleNumber()).getDocumentationType().equals("VD"))
		{
			if (documentation.getRelevantAb().isTreatmentAbState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isTreatmentAbState " + values.basevalue);
				}
			}
		}

		if (documentation.getMedicamentAb().isInhalativeSteroideState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isInhalativeSteroideState " + values.basevalue);
			}
		}

		if (documentation.getMedicamentAb().isLongBeta2SymState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isLongBeta2SymState " + values.basevalue);
			}
		}

		if (documentation.getMedicamentAb().isShortBeta2SymState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isShortBeta2SymState " + values.basevalue);
			}
		}

		if (documentation.getMedicamentAb().isSysGlukoState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isSysGlukoState " + values.basevalue);
			}
		}

		if (documentation.getMedicamentAb().isOtherState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isOtherState " + values.basevalue);
			}
		}

		if (documentation.getMedicamentAb().isInhalationState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isInhalationState " + values.basevalue);
			}
		}

		if (documentation.getEducationAb().isEducationState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isEducationState " + values.basevalue);
			}
		}

		// The pre-existing training item needs an ED type and AB_2019_04; state 5 is fetched by
		// number here rather than through EDmpModule.
		if (documentation.getState(5) != null && documentation.getState(5).getDocumentationType().equals("ED")
				&& NewRecertificationHelper.isAB_2019_04(documentation))
		{
			if (documentation.getEducationAb().isTrainingPreexistingState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isTrainingPreexistingState " + values.basevalue);
				}
			}
		}

		// The VD check also tests state 5 for null first, so a missing state skips the item.
		if (documentation.getState(5) != null && documentation.getState(5).getDocumentationType().equals("VD"))
		{
			if (documentation.getEducationAb().isRecommendedEducationState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isRecommendedEducationState " + values.basevalue);
				}
			}
		}

		if (documentation.getTreatmentplanAb().isIntervallState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isIntervallState " + values.basevalue);
			}
		}

		if (documentation.getTreatmentplanAb().isSelfPlanState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isSelfPlanState " + values.basevalue);
			}
		}

		if (documentation.getTreatmentplanAb().isTherapyAdjustmentState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isTherapyAdjustment " + values.basevalue);
			}
		}

		return values;
	}

	/**
	 * Scores module 7. Six items always apply. The VD type adds the inpatient and
	 * perceived-training items. Three further items apply only when the matching Needed flag
	 * reports true, so the base ranges from 6 to 11.
	 */
	@SuppressWarnings("nls")
	private static Values checkHi(final DtoDocumentation documentation)
	{
		final Values values = new Values();

		if (debug)
		{
			System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~checkHi~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		}

		if (documentation.getAnamnesisHi().isSerumElectrolyteState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isSerumElectrolyteState " + values.basevalue);
			}
		}

		if (documentation.getAnamnesisHi().isNyhaState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isNyhaState " + values.basevalue);
			}
		}

		if (documentation.getState(EDmpModule.HI.getModuleNumber()) != null
				&& documentation.getState(EDmpModule.HI.getModuleNumber()).getDocumentationType().equals("VD"))
		{
			if (documentation.getRelevantHi().isInpatientTreatmentState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isInpatientTreatmentState " + values.basevalue);
				}
			}
		}

		if (documentation.getMedicamentHi().isAceState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isAceState " + values.basevalue);
			}
		}

		// isAceTDState applies only when isAceTDNeeded is true; the beta blocker and body-training
		// items below follow the same pattern with their own Needed flags.
		if (documentation.getMedicamentHi().isAceTDNeeded())
		{
			if (documentation.getMedicamentHi().isAceTDState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isAceTDState " + values.basevalue);
				}
			}
		}

		if (documentation.getMedicamentHi().isBetablockerState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isBetablockerState " + values.basevalue);
			}
		}

		if (documentation.getMedicamentHi().isBetaBlockerTDNeeded())
		{
			if (documentation.getMedicamentHi().isBetablockerTDState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isBetablockerTDState " + values.basevalue);
				}
			}
		}

		if (documentation.getTreatmentplanHi().isBodyTrainingNeeded())
		{
			if (documentation.getTreatmentplanHi().isBodyTrainingState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isBodyTrainingState " + values.basevalue);
				}
			}
		}

		if (documentation.getTreatmentplanHi().isWeightLogState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isWeightLogState " + values.basevalue);
			}
		}

		if (documentation.getEducationHi().isHiTrainingState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isHiTrainingState " + values.basevalue);
			}
		}

		// VD-only item; together with the inpatient item above, a VD documentation adds two to
		// this module's base.
		if (documentation.getState(EDmpModule.HI.getModuleNumber()) != null
				&& documentation.getState(EDmpModule.HI.getModuleNumber()).getDocumentationType().equals("VD"))
		{
			if (documentation.getEducationHi().isHiTrainingPerceivedState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isHiTrainingPerceivedState " + values.basevalue);
				}
			}
		}

		return values;
	}

	/**
	 * Scores module 9. ED adds isMultimodalState, VD and VD_NE each add four items, and five items
	 * always apply. The base is 6 for ED, 9 for VD or VD_NE, and 5 for any other type or a missing
	 * state.
	 */
	@SuppressWarnings("nls")
	private static Values checkCr(final DtoDocumentation documentation)
	{
		final Values values = new Values();

		if (debug)
		{
			System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~checkCr~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		}

		if (documentation.getState(EDmpModule.CR.getModuleNumber()) != null
				&& documentation.getState(EDmpModule.CR.getModuleNumber()).getDocumentationType().equals("ED"))
		{
			if (documentation.getEducationCr().isMultimodalState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isMultimodalState " + values.basevalue);
				}
			}
		}

		// Both VD and VD_NE enter this block; the types are compared as literal strings.
		if (documentation.getState(EDmpModule.CR.getModuleNumber()) != null
				&& (documentation.getState(EDmpModule.CR.getModuleNumber()).getDocumentationType().equals("VD")
						|| documentation.getState(EDmpModule.CR.getModuleNumber()).getDocumentationType().equals("VD_NE")))
		{
			if (documentation.getRelevantCr().isAcuteTreatmentState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isAcuteTreatmentState " + values.basevalue);
				}
			}

			if (documentation.getEducationCr().isKssParticipatedState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isKssParticipatedState " + values.basevalue);
				}
			}

			if (documentation.getOtherTreatmentplanCr().isReachedGoalState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isReachedGoalState " + values.basevalue);
				}
			}

			if (documentation.getOtherTreatmentplanCr().isCompletionState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isCompletionState " + values.basevalue);
				}
			}
		}

		if (documentation.getMedicamentCr().isAksCrOpioState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isAksCrOpioState " + values.basevalue);
			}
		}

		if (documentation.getMedicamentCr().isAksCrNoOpioState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isAksCrNoOpioState " + values.basevalue);
			}
		}

		if (documentation.getEducationCr().isKssState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isKssState " + values.basevalue);
			}
		}

		if (documentation.getOtherTreatmentplanCr().isPhysicallyState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isPhysicallyState " + values.basevalue);
			}
		}

		if (documentation.getTherapyCr().isIntervallState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isIntervallState " + values.basevalue);
			}
		}

		return values;
	}

	/**
	 * Scores module 8. Three items always apply, ED adds the training-before item and VD the
	 * perceived-training item, so the base is 3 or 4. Example: ED with two selected items gives 2
	 * of 4.
	 */
	@SuppressWarnings("nls")
	private static Values checkDe(final DtoDocumentation documentation)
	{
		final Values values = new Values();

		if (debug)
		{
			System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~checkDe~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		}

		if (documentation.getMedicamentDe().isPsychotherapyState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isPsychotherapyState " + values.basevalue);
			}
		}

		if (documentation.getMedicamentDe().isCurrentAntidepressantsState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isCurrentAntidepressantsState " + values.basevalue);
			}
		}

		// ED-only item; VD gets the perceived-training item at the end of the method instead.
		if (documentation.getState(EDmpModule.DE.getModuleNumber()) != null
				&& documentation.getState(EDmpModule.DE.getModuleNumber()).getDocumentationType().equals("ED"))
		{
			if (documentation.getEducationDe().isTrainingBeforeState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isTrainingBeforeState " + values.basevalue);
				}
			}
		}

		if (documentation.getEducationDe().isTrainingRecommendedState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isTrainingRecommendedState " + values.basevalue);
			}
		}

		if (documentation.getState(EDmpModule.DE.getModuleNumber()) != null
				&& documentation.getState(EDmpModule.DE.getModuleNumber()).getDocumentationType().equals("VD"))
		{
			if (documentation.getEducationDe().isDeTrainingPerceivedState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isDeTrainingPerceivedState " + values.basevalue);
				}
			}
		}

		return values;
	}

	/**
	 * Scores module 11. ED documentation counts fracture, falls, enrollment education and possibly
	 * fall-prevention items for the last months. VD and VD_NE count the same kinds for the period
	 * since the last documentation. Then come fracture localization unless a no-fracture answer is
	 * set, falling risk at age 70 or more, and five items that always apply.
	 */
	@SuppressWarnings("nls")
	private static Values checkOst(final DtoDocumentation documentation)
	{
		final Values values = new Values();

		if (debug)
		{
			System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~checkOst~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		}

		if (documentation.getState(EDmpModule.OST.getModuleNumber()) != null
				&& documentation.getState(EDmpModule.OST.getModuleNumber()).getDocumentationType().equals("ED"))
		{
			if (documentation.getAnamnesisOst().isFractureLastMonthsState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isFractureLastMonthsState " + values.basevalue);
				}
			}

			// Anamnese
			if (documentation.getAnamnesisOst().isFallsLastMonthsState().isSelected()
					&& documentation.getAnamnesisOst().isFallsLastMonthsState() != null)
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isFallsLastMonthsState " + values.basevalue);
				}
			}

			// Therapy
			if (documentation.getOtherTherapyOst().isFallingRiskYes() || !documentation.getAnamnesisOst().getFallsLastMonths().isEmpty()
					&& !documentation.getAnamnesisOst().getFallsLastMonths().equals("0"))
			{
				// The gate reads as falling risk yes, or a falls answer that is non-empty and not
				// 0, since && binds tighter than ||. Example: risk not yes with falls answer 0
				// skips the prevention item, and falls answer 2 counts it.
				if (documentation.getOtherTherapyOst().isFallingPreventionState().isSelected()
						&& documentation.getOtherTherapyOst().isFallingPreventionState() != null)
				{
					++values.basevalue;
					++values.percentvalue;
				}
				else
				{
					++values.basevalue;
					if (debug)
					{
						System.out.println("isFallingPreventionState " + values.basevalue);
					}
				}
			}

			// Education
			if (documentation.getEducationOst().isTrainingPerceivedEnrollmentState().isSelected()
					&& documentation.getEducationOst().isTrainingPerceivedEnrollmentState() != null)
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isTrainingPerceivedEnrollmentState " + values.basevalue);
				}
			}
		}

		// The VD branch mirrors the ED branch above item for item, reading the last-documentation
		// fields in place of the last-months fields.
		if (documentation.getState(EDmpModule.OST.getModuleNumber()) != null
				&& (documentation.getState(EDmpModule.OST.getModuleNumber()).getDocumentationType().equals("VD")
						|| documentation.getState(EDmpModule.OST.getModuleNumber()).getDocumentationType().equals("VD_NE")))
		{
			// Anamnese
			if (documentation.getAnamnesisOst().isFractureLastDocumentationState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isFractureLastDocumentationState " + values.basevalue);
				}
			}

			if (documentation.getAnamnesisOst().isFallsLastDocumentationState().isSelected()
					&& documentation.getAnamnesisOst().isFallsLastDocumentationState() != null)
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isFallsLastDocumentationState " + values.basevalue);
				}
			}

			// Therapy
			if (documentation.getOtherTherapyOst().isFallingRiskYes()
					|| !documentation.getAnamnesisOst().getFallsLastDocumentation().isEmpty()
							&& !documentation.getAnamnesisOst().getFallsLastDocumentation().equals("0"))
			{
				// Same gate as in the ED branch, but the falls answer since the last documentation
				// replaces the last-months answer.
				if (documentation.getOtherTherapyOst().isFallingPreventionState().isSelected()
						&& documentation.getOtherTherapyOst().isFallingPreventionState() != null)
				{
					++values.basevalue;
					++values.percentvalue;
				}
				else
				{
					++values.basevalue;
					if (debug)
					{
						System.out.println("isFallingPreventionState " + values.basevalue);
					}
				}
			}

			// Education
			if (documentation.getEducationOst().isTrainingPerceivedState().isSelected()
					&& documentation.getEducationOst().isTrainingPerceivedState() != null)
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isTrainingPerceivedState " + values.basevalue);
				}
			}
		}

		// Localization counts only when neither no-fracture answer, for the last documentation or
		// the last months, is set.
		if (!documentation.getAnamnesisOst().isFractureLastDocumentationNo()
				&& !documentation.getAnamnesisOst().isFractureLastMonthsNo())
		{
			if (documentation.getAnamnesisOst().isFractureLocalizationState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isFractureLocalizationState " + values.basevalue);
				}
			}
		}

		// The falling-risk item applies when isPatientAgeMinimum70 returns true for threshold 70
		// and the signature of the documentation end.
		if (documentation.isPatientAgeMinimum70(70, documentation.getDocumentationEnd().getDocumentationSignature()))
		{
			if (documentation.getOtherTherapyOst().isFallingRiskState().isSelected()
					&& documentation.getOtherTherapyOst().isFallingRiskState() != null)
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isFallingRiskState " + values.basevalue);
				}
			}
		}

		// The five items from here to the end apply for every documentation type, including one
		// without an OST state.
		if (documentation.getOtherTherapyOst().isBodyTrainingState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isBodyTrainingState " + values.basevalue);
			}
		}

		if (documentation.getMedicamentOst().isCurrentMedicationState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isCurrentMedicationState " + values.basevalue);
			}
		}

		if (documentation.getMedicamentOst().isDurationMedicationState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isDurationMedicationState " + values.basevalue);
			}
		}

		if (documentation.getEducationOst().isTrainingRecommendedState().isSelected()
				&& documentation.getEducationOst().isTrainingRecommendedState() != null)
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isTrainingRecommendedState " + values.basevalue);
			}
		}

		if (documentation.getTreatmentplanOst().isIntervallState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isIntervallState " + values.basevalue);
			}
		}

		return values;
	}

	/**
	 * Scores module 10. Six anamnesis and medication items plus the recommended-training and
	 * interval items always apply. ED adds previous training and VD adds perceived training, so
	 * the base is 8 or 9.
	 */
	@SuppressWarnings("nls")
	private static Values checkRa(final DtoDocumentation documentation)
	{
		final Values values = new Values();

		if (debug)
		{
			System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~checkRa~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		}

		if (documentation.getAnamnesisRa().isDas28ValueState().isSelected() && documentation.getAnamnesisRa().isDas28ValueState() != null)
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isDas28ValueState " + values.basevalue);
			}
		}

		if (documentation.getAnamnesisRa().isDiseaseDurationState().isSelected() && documentation.getAnamnesisRa().isDiseaseDurationState() != null)
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isDiseaseDurationState " + values.basevalue);
			}
		}

		if (documentation.getAnamnesisRa().isEvaluationOstRiskState().isSelected() && documentation.getAnamnesisRa().isEvaluationOstRiskState() != null)
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isEvaluationOstRiskState " + values.basevalue);
			}
		}

		// Medicine
		if (documentation.getMedicamentOtherRa().isGlukoTherapyState().isSelected() && documentation.getMedicamentOtherRa().isGlukoTherapyState() != null)
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isGlukoTherapyState " + values.basevalue);
			}
		}

		if (documentation.getMedicamentOtherRa().isDMARDTherapyState().isSelected() && documentation.getMedicamentOtherRa().isDMARDTherapyState() != null)
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isDMARDTherapyState " + values.basevalue);
			}
		}

		if (documentation.getMedicamentOtherRa().isBodyTrainingState().isSelected() && documentation.getMedicamentOtherRa().isBodyTrainingState() != null)
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isBodyTrainingState " + values.basevalue);
			}
		}

		// Education
		if (documentation.getState(EDmpModule.RA.getModuleNumber()) != null && documentation.getState(EDmpModule.RA.getModuleNumber()).getDocumentationType().equals("ED"))
		{
			// ED-only item; the VD counterpart is the perceived-training item after the
			// recommended-training one.
			if (documentation.getEducationRa().isTrainingParticipatedBeforeState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isTrainingParticipatedBeforeState " + values.basevalue);
				}
			}
		}

		if (documentation.getEducationRa().isTrainingRecommendedState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isTrainingRecommendedState " + values.basevalue);
			}
		}

		if (documentation.getState(EDmpModule.RA.getModuleNumber()) != null && documentation.getState(EDmpModule.RA.getModuleNumber()).getDocumentationType().equals("VD"))
		{
			if (documentation.getEducationRa().isTrainingPerceivedState().isSelected())
			{
				++values.basevalue;
				++values.percentvalue;
			}
			else
			{
				++values.basevalue;
				if (debug)
				{
					System.out.println("isTrainingPerceivedState " + values.basevalue);
				}
			}
		}

		if (documentation.getTreatmentplanRa().isIntervallState().isSelected())
		{
			++values.basevalue;
			++values.percentvalue;
		}
		else
		{
			++values.basevalue;
			if (debug)
			{
				System.out.println("isIntervallState " + values.basevalue);
			}
		}

		return values;
	}

	/**
	 * Reports whether the check methods currently print their tracing output.
	 */
	public static boolean isDebug()
	{
		return debug;
	}

	/**
	 * Switches the console tracing of all check methods; being a static flag, it affects every
	 * caller at once.
	 */
	public static void setDebug(final boolean debug)
	{
		CheckPercent.debug = debug;
	}
}
