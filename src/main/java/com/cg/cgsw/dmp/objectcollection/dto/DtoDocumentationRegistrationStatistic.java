/*
 * Holds quarterly registration counts per DMP module, each split into an ED and a VD StatisticData
 * that maps a year and data type (created, completed, sent) to four quarter values. The
 * constructor fills the modules map with one RegistrationModul for every EDmpModule, so getModul
 * returns a value for any constant. Writes go through StatisticData.addData, and reads go through
 * getYearData. For the GENERAL module, getYearData ignores its own stored values and builds a new
 * sum over all other modules via getGeneralInfo. The nested classes are inner (non-static) so that
 * StatisticData can reach the outer modules map.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleTypeShort;

import java.util.HashMap;

/**
 * Quarterly registration statistics per DMP module, split into ED and VD data.
 */
public class DtoDocumentationRegistrationStatistic {

  /**
   * Filled in the constructor with one entry per EDmpModule, GENERAL included; getGeneralInfo
   * iterates it to build totals.
   */
  HashMap<EDmpModule, RegistrationModul> modules = new HashMap<>();

  public DtoDocumentationRegistrationStatistic() {
    initModules();
  }

  private void initModules() {
    for (EDmpModule module : EDmpModule.values()) {
      modules.put(module, new RegistrationModul(module));
    }
  }

  /**
   * Writes fixed sample values for year 2000 into DM1 and KHK only, so other modules stay empty
   * and read as zero. Calling it again overwrites rather than adds, since addData sets each
   * quarter.
   */
  public void initDemoData() {
    getModul(EDmpModule.DM1).getEd().addData(EDataType.SENT, 2000, new int[] {5, 12, 6, 9});
    getModul(EDmpModule.DM1).getEd().addData(EDataType.CREATED, 2000, new int[] {1, 2, 3, 4});
    getModul(EDmpModule.DM1).getEd().addData(EDataType.COMPLETED, 2000, new int[] {4, 3, 2, 1});

    getModul(EDmpModule.DM1).getVd().addData(EDataType.SENT, 2000, new int[] {54, 16, 28, 37});
    getModul(EDmpModule.DM1).getVd().addData(EDataType.CREATED, 2000, new int[] {33, 11, 22, 88});
    getModul(EDmpModule.DM1).getVd().addData(EDataType.COMPLETED, 2000, new int[] {44, 33, 22, 11});

    getModul(EDmpModule.KHK).getEd().addData(EDataType.SENT, 2000, new int[] {8, 9, 7, 10});
    getModul(EDmpModule.KHK).getEd().addData(EDataType.CREATED, 2000, new int[] {6, 7, 5, 4});
    getModul(EDmpModule.KHK).getEd().addData(EDataType.COMPLETED, 2000, new int[] {11, 86, 7, 0});

    getModul(EDmpModule.KHK).getVd().addData(EDataType.SENT, 2000, new int[] {66, 66, 66, 66});
    getModul(EDmpModule.KHK).getVd().addData(EDataType.CREATED, 2000, new int[] {0, 1, 0, 1});
    getModul(EDmpModule.KHK).getVd().addData(EDataType.COMPLETED, 2000, new int[] {5, 7, 1, 9});
  }

  /**
   * Builds a new QuarterYear whose quarters are sums over every module except GENERAL, for the ED
   * or VD side. With only the demo data, ED SENT 2000 gives Q1 = 5 (DM1) + 8 (KHK) = 13 and Q2 =
   * 12 + 9 = 21. Modules without data add 0, but reading them inserts empty entries into their
   * maps.
   */
  private QuarterYear getGeneralInfo(EDmpModuleTypeShort modulType, EDataType dataTyp, int year) {
    QuarterYear result = new QuarterYear(year);
    StatisticData statisticData;

    for (EDmpModule module : modules.keySet()) {
      // Skipping GENERAL is required: its getYearData calls back into this method, so including it
      // would recurse without end.
      if (module != EDmpModule.GENERAL) {
        statisticData = null;
        if (modulType == EDmpModuleTypeShort.ED) {
          statisticData =  modules.get(module).getEd();
        }
        if (modulType == EDmpModuleTypeShort.VD) {
          statisticData =  modules.get(module).getVd();
        }
        // Adds the current module's value to the running total of each quarter.
        for (EQuarter quarter : EQuarter.values()) {
          int value = statisticData.getQuartalData(dataTyp, year, quarter);
          value += result.getQuarterValue(quarter);
          result.setQuarter(quarter, value);
        }
      }
    }
    return result;
  }

  public RegistrationModul getModul(EDmpModule module) {
    return modules.get(module);
  }

  /**
   * Pairs the ED and VD statistics of one module. The getters return the stored instances, so
   * callers write into this module's state through them.
   */
  public class RegistrationModul {

    private StatisticData ed;
    private StatisticData vd;

    public RegistrationModul(EDmpModule module) {
      ed = new StatisticData(EDmpModuleTypeShort.ED, module);
      vd = new StatisticData(EDmpModuleTypeShort.VD, module);
    }

    public StatisticData getEd() {
      return ed;
    }

    public StatisticData getVd() {
      return vd;
    }

    /**
     * PNP maps to the ED data; any other unmatched type yields null.
     */
    public StatisticData getTyp(EDmpModuleTypeShort typ) {
      if (typ == EDmpModuleTypeShort.ED) {
        return ed;
      } else if (typ == EDmpModuleTypeShort.PNP) {
        return ed;
      } else if (typ == EDmpModuleTypeShort.VD) {
        return vd;
      }
      return null;
    }

    /**
     * Sums the ED and VD value of one quarter; with the demo data, DM1 SENT 2000 Q1 gives 5 + 54 =
     * 59. For GENERAL, each side is already a total over all modules.
     */
    public int getInfoQuartal(EDataType dataTyp, int year, EQuarter quarter) {
      int result = 0;
      result += ed.getQuartalData(dataTyp, year, quarter);
      result += vd.getQuartalData(dataTyp, year, quarter);

      return result;
    }

    /**
     * The quarter must be 1 to 4, otherwise EQuarter.getEnum throws IllegalArgumentException.
     */
    public int getInfoQuartal(EDataType dataTyp, int year, int quarter) {
      return getInfoQuartal(dataTyp, year, EQuarter.getEnum(quarter));
    }

    /**
     * Adds the four combined quarters; DM1 SENT 2000 gives ED 32 + VD 135 = 167.
     */
    public int getInfoYear(EDataType dataTyp, int year) {
      int result = 0;
      for (EQuarter quarter : EQuarter.values()) {
        result += getInfoQuartal(dataTyp, year, quarter);
      }
      return result;
    }
  }

  /**
   * Stores quarter values for one module and one side, with one QuarterYear per year and data
   * type.
   */
  public class StatisticData {
    /**
     * Keys come from genKey, so each year and data type pair has its own QuarterYear.
     */
    HashMap<String, QuarterYear> years = new HashMap<>();
    private EDmpModuleTypeShort modulType;
    private EDmpModule module;

    public StatisticData(EDmpModuleTypeShort modulType, EDmpModule module) {
      this.modulType = modulType;
      this.module = module;
    }

    /**
     * Creates an empty entry for an unknown key before reading, so the result is never null and
     * missing data reads as zero. For GENERAL the result is a fresh sum, so changes made to it are
     * not kept.
     */
    public QuarterYear getYearData(EDataType dataTyp, int year) {
      if (!years.containsKey(genKey(dataTyp, year))) {
        years.put(genKey(dataTyp, year), new QuarterYear(year));
      }

      // the GENERAL module sums up the values of all other modules
      if (module == EDmpModule.GENERAL) {
        return getGeneralInfo(modulType, dataTyp, year);
      }

      return years.get(genKey(dataTyp, year));
    }

    public QuarterYear getYearData(int dataTyp, int year) {
      return getYearData(EDataType.getEnum(dataTyp), year);
    }

    public int getQuartalData(EDataType dataTyp, int year, EQuarter quarter) {
      QuarterYear quaterYear = getYearData(dataTyp, year);
      return quaterYear.getQuarterValue(quarter);
    }

    public int getQuartalData(int dataTyp, int year, EQuarter quarter) {
      return getQuartalData(EDataType.getEnum(dataTyp), year, quarter);
    }

    public int getQuartalData(int dataTyp, int year, int quarter) {
      return getQuartalData(EDataType.getEnum(dataTyp), year, EQuarter.getEnum(quarter) );
    }

    /**
     * Returns a new array ordered Q1 to Q4; with the demo data, DM1 ED SENT 2000 yields {5, 12, 6,
     * 9}.
     */
    public int[] getYearQuarterDataAsArray(EDataType dataTyp, int year) {
      QuarterYear quaterYear = getYearData(dataTyp, year);
      int[] result = new int[4];
      for (int i = 0; i < result.length; i++) {
        result[i] = quaterYear.getQuarterValue(EQuarter.getEnum(i + 1));
      }
      return result;
    }

    /**
     * Replaces the quarter value rather than adding to it, and creates the year entry if it is
     * absent.
     */
    public void addData(EDataType dataTyp, int year, EQuarter quarter, int value) {
      if (!years.containsKey(genKey(dataTyp, year))) {
        years.put(genKey(dataTyp, year), new QuarterYear(year));
      }
      years.get(genKey(dataTyp, year)).setQuarter(quarter, value);

    }

    public void addData(EDataType dataTyp, int year, int quarter, int value) {
      // Only the upper bound is checked here; values below 1 are rejected by EQuarter.getEnum with
      // IllegalArgumentException instead.
      if (quarter > 4) {
        throw new NumberFormatException();
      }
      addData(dataTyp, year, EQuarter.getEnum(quarter), value);
    }

    /**
     * Overwrites all four quarters of one year and data type, in order Q1 to Q4. Any length other
     * than 4 throws before anything is stored.
     */
    public void addData(EDataType dataTyp, int year, int[] value) {
      if (value.length != 4) {
        throw new ArrayIndexOutOfBoundsException("ArrayLength must be excact 4. (4 Quarters)");
      }
      if (!years.containsKey(genKey(dataTyp, year))) {
        years.put(genKey(dataTyp, year), new QuarterYear(year));
      }
      QuarterYear yearObject  = years.get(genKey(dataTyp, year));
      yearObject.setQuarter(EQuarter.Q1, value[0]);
      yearObject.setQuarter(EQuarter.Q2, value[1]);
      yearObject.setQuarter(EQuarter.Q3, value[2]);
      yearObject.setQuarter(EQuarter.Q4, value[3]);
    }

    /**
     * Concatenates the year and the enum name; for example, 2000 and SENT give "2000SENT".
     */
    private String genKey(EDataType dataTyp, int year) {
      return Integer.toString(year) + dataTyp.toString();
    }
  }

  /**
   * Four quarter counts for one year; a new instance starts with all quarters at zero.
   */
  public class QuarterYear {
    int q1 = 0;
    int q2 = 0;
    int q3 = 0;
    int q4 = 0;
    int year = 0;

    public QuarterYear(int year) {
      this.year = year;
    }

    public void setQuarter(EQuarter quarter, int value) {
      switch (quarter) {
        case Q1: q1 = value; break;
        case Q2: q2 = value; break;
        case Q3: q3 = value; break;
        case Q4: q4 = value; break;
        default: break;
      }
    }

    public int getYear() {
      return year;
    }

    /**
     * Hash and equality use only the year, so two QuarterYears with the same year but different
     * counts are equal.
     */
    public int hashCode() {
      return year;
    }

    public boolean equals(Object obj) {
      if (obj instanceof QuarterYear) {
        return  ((QuarterYear)obj).getYear() == getYear();
      }
      return super.equals(obj);
    }

    public String toString() {
      return getClass().getCanonicalName()
          + " > " + year
          + " Q1:" + q1
          + " Q2:" + q2
          + " Q3:" + q3
          + " Q4:" + q4 + "<";
    }

    public int getQuarterValue(EQuarter quarter) {
      switch (quarter) {
        case Q1:
          return q1;
        case Q2:
          return q2;
        case Q3:
          return q3;
        case Q4:
          return q4;
        default:
          break;
      }
      return 0;
    }
  }


  /**
   * Data kinds tracked per year, each with a numeric code from 0 to 2 and a display label.
   */
  public enum EDataType {
    CREATED(0, "angelegt"),
    COMPLETED(1,"vollständig"),
    SENT(2, "versendet");

    private int numberRepresentation;
    private String description;

    private EDataType(int numberRepresentation, String description) {
      this.numberRepresentation = numberRepresentation;
      this.description = description;
    }

    public int getNumberRepresentation() {
      return numberRepresentation;
    }

    /**
     * Checks the range 0 to 2 first, then searches linearly; for example, 1 returns COMPLETED.
     */
    public static EDataType getEnum(int numberRepresentation) {
      if (numberRepresentation > 2 || numberRepresentation < 0) {
        throw new IllegalArgumentException("Arguments for DataType must be values between 0 - 2");
      }
      EDataType result = null;
      for (EDataType dataTyp : EDataType.values()) {
        if (dataTyp.numberRepresentation == numberRepresentation) {
          result = dataTyp;
        }
      }
      return result;
    }

    public String getDescription() {
      return description;
    }
  }


  public enum EQuarter {
    Q1(1),
    Q2(2),
    Q3(3),
    Q4(4);
    private int numberRepresentation;

    private EQuarter(int numberRepresentation) {
      this.numberRepresentation = numberRepresentation;
    }

    public int getNumberRepresentation() {
      return numberRepresentation;
    }

    /**
     * Accepts 1 to 4 only: getEnum(3) returns Q3, while 0 or 5 throw IllegalArgumentException.
     */
    public static EQuarter getEnum(int numberRepresentation) {
      if (numberRepresentation > 4 || numberRepresentation < 1) {
        throw new IllegalArgumentException("Arguments for Quartal must be values between 1 - 4");
      }
      EQuarter result = null;
      for (EQuarter quarter : EQuarter.values()) {
        if (quarter.numberRepresentation == numberRepresentation) {
          result = quarter;
        }
      }
      return result;
    }
  }
}
