/*
 * Builds a DtoHealthPass filled with random test values for a patient and year.
 * getDummyHealthPassData creates one GENERAL block and four quarterly blocks. fillOverallData sets
 * the values shared by both kinds, then fillYearlyData or fillQuaterlyData adds their own fields.
 * All values are strings; randInt and the helpers built on it use Math.random, and the
 * SecureRandom field is used only for the date offset.
 */
package com.cg.cgsw.dmp.objectcollection.dto.helpers;

import com.cg.cgsw.dmp.objectcollection.dto.DtoHealthPass;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPassData;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EHealthPassType;
import com.cg.cgsw.utilities.date.SystemDate;

import java.security.SecureRandom;
import java.util.Random;

import org.joda.time.DateTime;

public class HealthPassDummyDataCreator {

  private static final Random R = new SecureRandom();

  private HealthPassDummyDataCreator() {}

  public static DtoHealthPass getDummyHealthPassData(final String patientId, final int year) {
    final DtoHealthPass pass = new DtoHealthPass(patientId, year);
    // The verification id is a fixed literal, so every dummy pass carries the same one.
    pass.setVerificationId("5787b9f5-8908-4212-90c5-a9cf6bf41a72");
    final DtoPassData yearlyData = pass.createPassData(EHealthPassType.GENERAL);
    final DtoPassData q1Data = pass.createPassData(EHealthPassType.Q1);
    final DtoPassData q2Data = pass.createPassData(EHealthPassType.Q2);
    final DtoPassData q3Data = pass.createPassData(EHealthPassType.Q3);
    final DtoPassData q4Data = pass.createPassData(EHealthPassType.Q4);

    fillYearlyData(yearlyData);
    fillQuaterlyData(q1Data);
    fillQuaterlyData(q2Data);
    fillQuaterlyData(q3Data);
    fillQuaterlyData(q4Data);

    return pass;
  }

  private static void fillOverallData(final DtoPassData overallData) {
    // Each range below goes through randInt, so the upper bound is never reached; e.g. weight lies
    // between 50 and 109.
    overallData.setWIEGHT(randInt(50, 110)).setHBA1C(randFloat(0, 20));

    overallData.setSELFCONTROL(randInt(0, 7)).setSMOKING("Nein");

    overallData.setBLOOD_PRESSURE_D(randInt(20, 120)).setBLOOD_PRESSURE_S(randInt(80, 90));

    overallData.setGLUCOSE_FROM(randInt(5, 40))
      .setGLUCOSE_UNTIL(randInt(5, 20))
      .setGLUCOSE_UNIT(randUnit());

    overallData.setCHOLESTERIN(randFloat(0, 90)).setCHOLESTERIN_UNIT(randUnit());
    overallData.setHDL_CHOLESTERIN(randFloat(0, 90))
      .setLDL_CHOLESTERIN(randFloat(0, 90))
      .setHLDL_CHOLESTERIN_UNIT(randUnit());

    overallData.setTRIGLYCERIDE(randFloat(0, 90)).setTRIGLYCERIDE_UNIT(randUnit());
    overallData.setMIKROALBUMINURIE("Mikroalbuminurie");
    overallData.setSERUM_KREATININ(randFloat(0, 90)).setSERUM_KREATININ_UNIT(randUnitSerum());
    overallData.setAUGENBEFUND("Kurzbefund");
    overallData.setINJECTION_LOCATIONS("3");
  }

  private static void fillQuaterlyData(final DtoPassData quaterlyData) {
    fillOverallData(quaterlyData);
    quaterlyData.setPHYSICAL_EXAMINATION("Untersuchung Durchgeführt");
    quaterlyData.setFOOT("Fuß noch da");
    quaterlyData.setILLNESS("---");
    quaterlyData.setINVESTIGATION("Sono o.B.");
    quaterlyData.setWELL_BEING(randInt(1, 99));
    quaterlyData.setHYPOGLYKAMIEN(randInt(0, 99));
  }

  /**
   * The yearly block alone gets a pass date plus sick and hospital day counts; the quarterly
   * fields are not set on it.
   */
  private static void fillYearlyData(final DtoPassData yearlyData) {
    fillOverallData(yearlyData);
    yearlyData.setPASS_DATE(randDate());
    yearlyData.setSICK_DAYS(randInt(0, 60));
    yearlyData.setHOSPITAL_DAYS(randInt(0, 10));
  }

  /**
   * Returns a pseudo-random number between low (inclusive) and high (exclusive) as a string.
   *
   * @param low Minimum value
   * @param high Upper bound
   * @return Integer between low and high as a string
   */
  public static String randInt(final int low, final int high) {
    // Math.random() lies in [0, 1), so after truncation the result runs from low to high - 1; e.g.
    // low 5 and high 20 give 5 to 19. Equal bounds always give low.
    final int result = (int) ((Math.random() * (high - low)) + low);

    return String.valueOf(result);
  }

  /**
   * Joins an integer part from randInt(low, high) and one decimal digit with a comma. Because
   * randInt(0, 9) excludes 9, the digit is 0 to 8, e.g. "42,7".
   */
  public static String randFloat(final int low, final int high) {
    return randInt(low, high) + "," + randInt(0, 9);
  }

  public static String randUnit() {
    // rand runs from 0 to 99 and only 51 to 99 are above 50, so mmol/l comes out 49 times in 100
    // and mg/dl 51 times. randUnitSerum splits the same way.
    final int rand = Integer.parseInt(randInt(0, 100));
    if (rand > 50)
      return "mmol/l";
    return "mg/dl";
  }

  public static String randUnitSerum() {
    final int rand = Integer.parseInt(randInt(0, 100));
    if (rand > 50)
      return "µmol/l";
    return "mg/dl";
  }

  /**
   * Liefert ein beliebiges Datum
   * 
   * @return Datum im Format dd.MM.yyyy
   */
  public static String randDate() {
    // R.nextInt() spans about plus or minus 2^31 milliseconds, so the date falls within roughly 25
    // days before or after the current SystemDate time.
    final long t1 = SystemDate.getTimeInMillis() + R.nextInt();
    final DateTime d1 = new DateTime(t1);
    return d1.toString("dd.MM.yyyy");
  }

}
