package com.cg.cgsw.dmp.objectcollection.dto.enums;

/**
 * Enumeration of the DMP modules. The module number is the ID_DMPMODUL of the table DMPMODUL and
 * the constant name its NAMESHORT (also the key of KBVMODULINFORMATIONS). GENERAL and MULTI are
 * no DMPMODUL rows: GENERAL stands for all modules together (statistics), MULTI for the
 * indication-spanning declarations.
 */
public enum EDmpModule {
  //@formatter:off
  DM2(1, "Diabetes mellitus Typ 2"),
  BK(2, "Brustkrebs"),
  KHK(3, "Koronare Herzkrankheit"),
  DM1(4, "Diabetes mellitus Typ 1"),
  AB(5, "Asthma bronchiale"),
  COPD(6, "COPD"),
  HI(7, "Chronische Herzinsuffizienz"),
  DE(8, "Depression"),
  CR(9, "Chronischer Rückenschmerz"),
  RA(10, "Rheumatoide Arthritis"),
  OST(11, "Osteoporose"),
  /**
   * GENERAL and MULTI have numbers above the DMPMODUL ids, so the module arrays (index = module
   * number - 1, zero for no module) never hold them.
   */
  GENERAL(12, "Gesamt"),
  MULTI(13, "Indikationsübergreifend");
  //@formatter:on

  /**
   * Number of the real modules (ids 1 to MODULE_COUNT), the length of the module templates.
   */
  private static final int MODULE_COUNT = 11;

  /**
   * Equals the DMPMODUL key only for DM2 to OST; GENERAL and MULTI use 12 and 13.
   */
  private int moduleNumber;
  private String description;

  private EDmpModule(final int moduleNumber, final String description) {
    this.moduleNumber = moduleNumber;
    this.description = description;
  }

  /**
   * @return the ID_DMPMODUL of the module
   */
  public int getModuleNumber() {
    return this.moduleNumber;
  }

  /**
   * @return the name of the module, e.g. "Diabetes mellitus Typ 2"
   */
  public String getDescription() {
    return this.description;
  }

  /**
   * @return the module with the given ID_DMPMODUL, or null if no module has it
   */
  public static EDmpModule getEnumBasedOnModulNr(final int moduleNumber) {
    // A linear search over all constants; GENERAL and MULTI are found too, although no DMPMODUL
    // row carries their numbers.
    for (final EDmpModule module : EDmpModule.values()) {
      if (module.moduleNumber == moduleNumber) {
        return module;
      }
    }
    return null;
  }

  /**
   * @return the number of the real modules (without GENERAL and MULTI)
   */
  public static int getModuleCount() {
    // MODULE_COUNT has to grow with every new real module, or the templates become too short for
    // it.
    return MODULE_COUNT;
  }

  /**
   * @return a new array with one zero entry per module; module N goes to index N - 1
   */
  public static int[] getModuleIntTemplate() {
    // For example, OST (number 11) goes to index 10, the last of the 11 slots; a module number of
    // 12 would run past the end.
    return new int[MODULE_COUNT];
  }

  /**
   * @return a new array with one false entry per module; module N goes to index N - 1
   */
  public static boolean[] getModuleBooleanTemplate() {
    return new boolean[MODULE_COUNT];
  }

}
