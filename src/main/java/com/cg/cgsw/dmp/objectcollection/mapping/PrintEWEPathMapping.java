/*
 * Chooses the print form for a set of DMP modules. The result is either a PDF file name for the
 * blank form or, through the preference declarations of EUnrelatedType, the declared form's
 * description and the module it belongs to. getEmptyEWEPath only tests the preference string for
 * substrings. getEWEPath and getEWEModul split it on semicolons and match each token against enum
 * constant names made of PREFERENCE_PART_DECL_ followed by the token. Any collection that does not
 * hold exactly one module, including an empty one, is handled as the multi-module case.
 */
package com.cg.cgsw.dmp.objectcollection.mapping;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EUnrelatedType;

import java.util.Collection;
import java.util.List;

/**
 * This helper class maps the printpackage object to the corresponding
 * pathname.
 *
 *
 */
public class PrintEWEPathMapping {

    /**
     * Mapping function. Returns the EWE path for an empty EWE definded by the
     * given modules.
     *
     * @param modules
     * The modules are used to get the corresponding path for the empty
     * EWE.
     * @return The EWE path as string.
     */
    public static String getEmptyEWEPath(Collection<EDmpModule> modules,String PrefData) {
        // The name is built as EWE_Empty, plus an optional _Uebergreifende, plus .pdf, so only two
        // results are possible: EWE_Empty.pdf or EWE_Empty_Uebergreifende.pdf.
        String retVal = "EWE_Empty";
        if (modules.size() == 1) {
            if ((modules.contains(EDmpModule.AB))) {
                // For AB, DM1/DM2, COPD, KHK and BK the suffix depends on a substring test of the
                // preference. E.g. {DM2} with "070E_DM;070E_COPD" gives
                // EWE_Empty_Uebergreifende.pdf, while with "070E_KHK" it gives EWE_Empty.pdf.
                if (PrefData.contains("070E_AB"))
                    retVal += "_Uebergreifende";
            } else if (modules.contains(EDmpModule.DM1)
                    || modules.contains(EDmpModule.DM2)) {
                if (PrefData.contains("070E_DM"))
                    retVal += "_Uebergreifende";
            } else if (modules.contains(EDmpModule.COPD)) {
                if (PrefData.contains("070E_COPD"))
                    retVal += "_Uebergreifende";
            } else if (modules.contains(EDmpModule.KHK)) {
                if(PrefData.contains("070E_KHK"))
                    retVal +="_Uebergreifende";
            } else if (modules.contains(EDmpModule.BK)){
                if(PrefData.contains("070E_BK"))
                    retVal +="_Uebergreifende";
            }
            // <-- Start MULTI
            else if (modules.contains(EDmpModule.HI)){
                // The single-module cases HI, DE, CR, RA and OST always take the suffix, whatever
                // the preference holds. A single module outside every listed branch gets the plain
                // name.
                retVal +="_Uebergreifende";
            }    else if (modules.contains(EDmpModule.DE)){
                retVal +="_Uebergreifende";
            }   else if (modules.contains(EDmpModule.CR)){
                retVal +="_Uebergreifende";
            }   else if (modules.contains(EDmpModule.RA)){
                retVal +="_Uebergreifende";
            }   else if (modules.contains(EDmpModule.OST)){
                retVal +="_Uebergreifende";
            }        // <-- Ende MULTI
        } else if(PrefData.contains("070A_MM")&&(modules.contains(EDmpModule.HI)||modules.contains(EDmpModule.DE)||modules.contains(EDmpModule.CR)
                ||modules.contains(EDmpModule.RA)||modules.contains(EDmpModule.OST)))
            retVal+="_Uebergreifende";
        else {
            // With zero or several modules, the suffix is added when the preference contains
            // 070A_MM and one of HI, DE, CR, RA or OST is present. Otherwise it is added only when
            // the preference contains 070E_MM.
            if (PrefData.contains("070E_MM"))
                retVal += "_Uebergreifende";
        }
        // Every branch ends here, so the .pdf extension is always appended exactly once.
        retVal += ".pdf";
        return retVal;
    }

    /**
     * Mapping function. Returns the EWE path for an set EWE definded by the
     * given modules.
     *
     * @param modules
     * The modules are used to get the corresponding path for the set
     * EWE.
     * @return The EWE path as string.
     */
    public static String getEWEPath(Collection<EDmpModule> modules, String strPref) {

        // String.split drops trailing empty strings, so the early return happens only for input
        // made solely of separators, such as ";;". An empty string yields one empty token and
        // processing continues.
        String[] strData = strPref.split(";");
        if (strData.length == 0)
            return "";

        List<EUnrelatedType> prefDecl = null;

        if (modules.size() != 1) {
            // With several or no modules, the presence of HI, DE, CR, RA or OST returns a fixed
            // file name and ignores the preference entirely.
            if (modules.contains(EDmpModule.HI) ||
                    modules.contains(EDmpModule.DE) ||
                    modules.contains(EDmpModule.CR) ||
                    modules.contains(EDmpModule.RA) ||
                    modules.contains(EDmpModule.OST))
                return "EWE_070E.pdf";
            prefDecl = EUnrelatedType.getPreferencePartDecl("" + EDmpModule.MULTI.getModuleNumber());
        } else {
            // The loop runs once, since the collection holds one module. DM1 is looked up under
            // "1"; every other module is looked up under its own module number.
            for (EDmpModule m : modules) {
                if (m.equals(EDmpModule.DM1)) {
                    prefDecl = EUnrelatedType.getPreferencePartDecl("1");
                } else {
                    prefDecl = EUnrelatedType.getPreferencePartDecl("" + m.getModuleNumber());
                }
            }
        }
        String retMod = "";
        // Tokens are tried in preference order, and declarations in list order within each token;
        // the first match wins. E.g. with "X;Y" where both are declared, X's description is
        // returned.
        for (int i = 0; i < strData.length; i++) {
            retMod = strData[i];
            for (EUnrelatedType etype : prefDecl) {
                if (etype.name().equals("PREFERENCE_PART_DECL_" + retMod)) {
                    return etype.getDescription2();
                }
            }
        }
        // Fallback when no token matched: if the module has exactly one declaration and it is the
        // 070E constant for OST, RA, HI, CR or DE, that declaration's description is returned even
        // though the preference did not name it.
        if (prefDecl.size() == 1 && prefDecl.get(0).name().equals("PREFERENCE_PART_DECL_070E_OST")) {
            return EUnrelatedType.PREFERENCE_PART_DECL_070E_OST.getDescription2();
        }
        if (prefDecl.size() == 1 && prefDecl.get(0).name().equals("PREFERENCE_PART_DECL_070E_RA")) {
            return EUnrelatedType.PREFERENCE_PART_DECL_070E_RA.getDescription2();
        }
        if (prefDecl.size() == 1 && prefDecl.get(0).name().equals("PREFERENCE_PART_DECL_070E_HI")) {
            return EUnrelatedType.PREFERENCE_PART_DECL_070E_HI.getDescription2();
        }
        if (prefDecl.size() == 1 && prefDecl.get(0).name().equals("PREFERENCE_PART_DECL_070E_CR")) {
            return EUnrelatedType.PREFERENCE_PART_DECL_070E_CR.getDescription2();
        }
        if (prefDecl.size() == 1 && prefDecl.get(0).name().equals("PREFERENCE_PART_DECL_070E_DE")) {
            return EUnrelatedType.PREFERENCE_PART_DECL_070E_DE.getDescription2();
        }
        // Anything else, including a preference that names no declared part, yields the empty
        // string.
        return "";
    }

    /**
     * Mapping function. Returns the module of the EWE definded by the
     * given modules.
     *
     * @param modules
     * The modules are used to get the corresponding module of the
     * EWE.
     * @return The EWE module.
     */
    public static EDmpModule getEWEModul(Collection<EDmpModule> modules, String strPref) {

        // Same split rule as getEWEPath: only a string made solely of separators returns MULTI
        // here.
        String[] strData = strPref.split(";");
        if (strData.length == 0)
            return EDmpModule.MULTI;

        List<EUnrelatedType> prefDecl = null;

        // Unlike getEWEPath, the multi-module case has no early return here and always uses the
        // MULTI declarations.
        if (modules.size() != 1) {
            prefDecl = EUnrelatedType.getPreferencePartDecl("" + EDmpModule.MULTI.getModuleNumber());
        } else {
            for (EDmpModule m : modules) {
                if (m.equals(EDmpModule.DM1)) {
                    prefDecl = EUnrelatedType.getPreferencePartDecl("1");
                } else {
                    prefDecl = EUnrelatedType.getPreferencePartDecl("" + m.getModuleNumber());
                }
            }
        }
        String retMod = "";
        for (int i = 0; i < strData.length; i++) {
            retMod = strData[i];
            // Inside the loop, reaching any of the five 070E declarations for DE, HI, CR, OST or
            // RA returns MULTI at once, whatever the token. A declaration listed earlier that
            // matches the current token returns its own module first.
            for (EUnrelatedType etype : prefDecl) {
                if (etype.name().equals("PREFERENCE_PART_DECL_070E_DE")) {
                    return EDmpModule.MULTI;
                }
                if (etype.name().equals("PREFERENCE_PART_DECL_070E_HI")) {
                    return EDmpModule.MULTI;
                }
                if (etype.name().equals("PREFERENCE_PART_DECL_070E_CR")) {
                    return EDmpModule.MULTI;
                }
                if (etype.name().equals("PREFERENCE_PART_DECL_070E_OST")) {
                    return EDmpModule.MULTI;
                }
                if (etype.name().equals("PREFERENCE_PART_DECL_070E_RA")) {
                    return EDmpModule.MULTI;
                }
                if (etype.name().equals("PREFERENCE_PART_DECL_" + retMod)) {
                    return etype.getModul();
                }
            }
        }
        // With no matching declaration for any token, the method returns MULTI as the default.
        return EDmpModule.MULTI;
    }
}
