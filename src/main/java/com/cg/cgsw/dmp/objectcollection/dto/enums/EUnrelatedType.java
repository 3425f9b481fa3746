/*
 * Enumerates stored setting keys, each with a numeric type code, up to three text fields and an
 * optional DMP module. Most constants are part-declaration entries built with the five-argument
 * constructor. For those, description holds a module's number as text, description1 a form label,
 * description2 a PDF file name and modul a module. getPreferencePartDecl filters these entries by
 * the number text, while the other constants carry only a code and a readable description.
 * getUnrelatedTyp maps a code back to a constant, and the two default methods name a fallback
 * selection.
 */
package com.cg.cgsw.dmp.objectcollection.dto.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * Enumeration of the types of unrelated data items.
 */
public enum EUnrelatedType {

  HELTPASS_PRINT_SCALE(1, "scale for health pass print"),

  PREFERENCE_SERUM_KREA_UNIT(1, "Preset for the Serum Kreatinin Unit"),

  /**
   * The "" + prefix turns the module number into the String stored as description, which
   * getPreferencePartDecl compares with its argument.
   */
  PREFERENCE_PART_DECL_010B_DM(3, "" + EDmpModule.DM2.getModuleNumber(), "010F: DM1 und DM2", "EWE_010F_DM.pdf",
      EDmpModule.DM2),
  /**
   * Number and module can differ: this entry is found under DM2's number, but its modul is MULTI,
   * so a DM2 lookup also returns the 070D form.
   */
  PREFERENCE_PART_DECL_010C_DM(3, "" + EDmpModule.DM2.getModuleNumber(), "070D: indikationsübergreifend",
      "EWE_070D_MM.pdf", EDmpModule.MULTI),
  PREFERENCE_PART_DECL_070E_DM(3, "" + EDmpModule.DM2.getModuleNumber(),
      "070E: indikationsübergreifend (Ab 04.2021)",
      "EWE_070E.pdf", EDmpModule.MULTI),
  PREFERENCE_PART_DECL_020B_BK(3, "" + EDmpModule.BK.getModuleNumber(), "020E: BK", "EWE_020E_BK.pdf",
      EDmpModule.BK),
  PREFERENCE_PART_DECL_070E_BK(3, "" + EDmpModule.BK.getModuleNumber(),
      "070E: indikationsübergreifend (Ab 04.2021)",
      "EWE_070E.pdf", EDmpModule.MULTI),
  PREFERENCE_PART_DECL_030B_KHK(3, "" + EDmpModule.KHK.getModuleNumber(), "030D: KHK", "EWE_030D_KHK.pdf",
      EDmpModule.KHK),
  PREFERENCE_PART_DECL_030C_KHK(3, "" + EDmpModule.KHK.getModuleNumber(), "070D: indikationsübergreifend",
      "EWE_070D_MM.pdf", EDmpModule.MULTI),
  PREFERENCE_PART_DECL_070E_KHK(3, "" + EDmpModule.KHK.getModuleNumber(),
      "070E: indikationsübergreifend (Ab 04.2021)",
      "EWE_070E.pdf", EDmpModule.MULTI),
  PREFERENCE_PART_DECL_050B_AB(3, "" + EDmpModule.AB.getModuleNumber(), "050D: AB", "EWE_050D_AB.pdf",
      EDmpModule.AB),
  PREFERENCE_PART_DECL_050C_AB(3, "" + EDmpModule.AB.getModuleNumber(), "070D: indikationsübergreifend",
      "EWE_070D_MM.pdf", EDmpModule.MULTI),
  PREFERENCE_PART_DECL_070E_AB(3, "" + EDmpModule.AB.getModuleNumber(),
      "070E: indikationsübergreifend (Ab 04.2021)",
      "EWE_070E.pdf", EDmpModule.MULTI),
  PREFERENCE_PART_DECL_060B_COPD(3, "" + EDmpModule.COPD.getModuleNumber(), "060D: COPD", "EWE_060D_COPD.pdf",
      EDmpModule.COPD),
  PREFERENCE_PART_DECL_060C_COPD(3, "" + EDmpModule.COPD.getModuleNumber(), "070D: indikationsübergreifend",
      "EWE_070D_MM.pdf", EDmpModule.MULTI),
  PREFERENCE_PART_DECL_070E_COPD(3, "" + EDmpModule.COPD.getModuleNumber(),
      "070E: indikationsübergreifend (Ab 04.2021)",
      "EWE_070E.pdf", EDmpModule.MULTI),
  PREFERENCE_PART_DECL_070A_MM(3, "" + EDmpModule.MULTI.getModuleNumber(), "070D: indikationsübergreifend",
      "EWE_070D_MM.pdf", EDmpModule.MULTI),
  PREFERENCE_PART_DECL_070E_MM(3, "" + EDmpModule.MULTI.getModuleNumber(),
      "070E: indikationsübergreifend (Ab 04.2021)",
      "EWE_070E.pdf", EDmpModule.MULTI),
  /**
   * From here on each module has only a 070E entry, and its modul is that module itself rather
   * than MULTI.
   */
  PREFERENCE_PART_DECL_070E_HI(3, "" + EDmpModule.HI.getModuleNumber(),
      "070E: indikationsübergreifend (Ab 04.2021)",
      "EWE_070E.pdf", EDmpModule.HI),
  PREFERENCE_PART_DECL_070E_DE(3, "" + EDmpModule.DE.getModuleNumber(),
      "070E: indikationsübergreifend (Ab 04.2021)",
      "EWE_070E.pdf", EDmpModule.DE),
  PREFERENCE_PART_DECL_070E_CR(3, "" + EDmpModule.CR.getModuleNumber(),
      "070E: indikationsübergreifend (Ab 04.2021)",
      "EWE_070E.pdf", EDmpModule.CR),
  PREFERENCE_PART_DECL_070E_RA(3, "" + EDmpModule.RA.getModuleNumber(),
      "070E: indikationsübergreifend (Ab 04.2021)",
      "EWE_070E.pdf", EDmpModule.RA),
  PREFERENCE_PART_DECL_070E_OST(3, "" + EDmpModule.OST.getModuleNumber(),
      "070E: indikationsübergreifend (Ab 04.2021)",
      "EWE_070E.pdf", EDmpModule.OST),


  /**
   * Codes from here on are distinct, 4 to 11. Codes 1 and 3 are each shared by several constants,
   * so a code alone does not identify a constant.
   */
  PARAM_D2D_ENDMESSAGE_SHOWDATE(4, "D2D end notification"),
  PARAM_D2D_ENDMESSAGE_FAXSHOWN(5, "D2D end notification fax shown"),
  PREFERENCE_KV_CONNECT_TESTMODE(6, "Is the KV Connect Testmode enabled"),
  ADMINTOOL_PLAUSICHECK_SHOW_REDUCED_DMP(7, "Show reduced DMP / Quickstart, not the old version"),
  PREFERENCE_DEFAULT_UNIT_HBA1C(8, "default unit for HbA1c"),
  PREFERENCE_DEFAULT_UNIT_LDL(9, "default unit for ldl"),
  PARAM_SMART_UPDATE_LAST_VERSION(10, "the last version that the CGM SMART UPDATE has been notified about"),
  PARAM_KVCONNECT_ENDMESSAGE_SHOWDATE(11, "KV-Connect end notification");

  private int unrelatedType;
  private String description;
  private String description1;
  private String description2;
  /**
   * Stays null for constants built with the two-argument constructor.
   */
  private EDmpModule modul;

  /**
   * Only code 1 resolves, and always to HELTPASS_PRINT_SCALE even though
   * PREFERENCE_SERUM_KREA_UNIT has the same code. Every other code, including 3 to 11, returns
   * null, so callers must handle null.
   */
  public static EUnrelatedType getUnrelatedTyp(final int type) {
    switch (type) {
      case 1:
        return EUnrelatedType.HELTPASS_PRINT_SCALE;
      default:
        return null;
    }
  }

  private EUnrelatedType(final int unrelatedType, final String description) {
    this.unrelatedType = unrelatedType;
    this.description = description;
  }

  private EUnrelatedType(final int unrelatedType, final String description, final String description1) {
    this.unrelatedType = unrelatedType;
    this.description = description;
    this.description1 = description1;
  }

  private EUnrelatedType(final int unrelatedType, final String description, final String description1,
      final String description2) {
    this.unrelatedType = unrelatedType;
    this.description = description;
    this.description1 = description1;
    this.description2 = description2;

  }

  private EUnrelatedType(final int unrelatedType, final String description, final String description1,
      final String description2, final EDmpModule modul) {
    this.unrelatedType = unrelatedType;
    this.description = description;
    this.description1 = description1;
    this.description2 = description2;
    this.modul = modul;
  }

  /**
   * Scans all constants in declaration order and keeps those whose name starts with
   * PREFERENCE_PART_DECL and whose description equals modul. For example, KHK's module number as
   * text yields the 030B, 030C and 070E KHK entries in that order. A null or unmatched modul gives
   * an empty list.
   */
  public static List<EUnrelatedType> getPreferencePartDecl(String modul) {
    final List<EUnrelatedType> prefPartDeclarations = new ArrayList<EUnrelatedType>();
    for (final EUnrelatedType etype : EUnrelatedType.values()) {
      // The single & does not short-circuit, so substring(0, 20) runs for every constant. Every
      // constant name must therefore have at least 20 characters, or this throws
      // StringIndexOutOfBoundsException.
      if ((etype.name().length() > 20) & etype.name().substring(0, 20).equals("PREFERENCE_PART_DECL")
          && etype.getDescription().equals(modul)) {
        prefPartDeclarations.add(etype);
      }
    }
    return prefPartDeclarations;
  }

  /**
   * Returns six semicolon-separated suffixes, each the tail of a PREFERENCE_PART_DECL constant
   * name, e.g. 070E_KHK for PREFERENCE_PART_DECL_070E_KHK. The 070E entries for HI, DE, CR, RA and
   * OST are not in it.
   */
  public static String getDefaultPreferenzes() {
    return "070E_AB;070E_COPD;070E_KHK;070E_DM;070E_BK;070E_MM";
  }

  /**
   * The fallback is the 070A entry of the MULTI module, whose form is labelled 070D.
   */
  public static EUnrelatedType getDefaultModel() {
    return EUnrelatedType.PREFERENCE_PART_DECL_070A_MM;
  }

  public int getUnrelatedType() {
    return this.unrelatedType;
  }

  public String getDescription() {
    return this.description;
  }

  public String getDescription1() {
    return this.description1;
  }

  public String getDescription2() {
    return this.description2;
  }

  public EDmpModule getModul() {
    return this.modul;
  }

}
