package com.cg.cgsw.dmp.objectcollection.Recertification;

import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.helpers.Parallelbetrieb;
import com.cg.cgsw.utilities.date.UseCalendar;

/**
 * Klasse für allgemein benötigte Methoden zur Überprüfung der DMP Module bezüglich Bescheinigungen.
 */
public final class NewRecertificationHelper {
    /**
     * Lazily created on the first getInstance call and kept for the rest of the run.
     */
    private static NewRecertificationHelper instance;

    private NewRecertificationHelper() {
    }

    /**
     * Returns the one shared instance. The checks below are static, so they can be called without
     * it.
     */
    public static NewRecertificationHelper getInstance() {
        if (instance == null) {
            instance = new NewRecertificationHelper();
        }
        return instance;
    }


    /**
     * Die Prüfung fragt ab, ob die Dokumentation des Moduls Diabetes den Stichtag Q3 2017 überschritten hat.
     * Ohne Unterschriftsdatum zählt das Erstellungsdatum.
     * @param dto Dokumentation.
     * @return TRUE/FALSE.
     */
    public static boolean isDM_2017_07(DtoDocumentation dto) {
        // The check only applies to documentations with a diabetes module (DM1 or DM2). Any other
        // documentation is never past this deadline.
        if (!dto.getModules().contains(EDmpModule.DM1) && !dto.getModules().contains(EDmpModule.DM2)) {
            return false;
        }
        String documentationSignature = dto.getDocumentationEnd().getDocumentationSignature();
        // If there is no signature date, the creation date is compared against the deadline
        // instead.
        if (documentationSignature.isEmpty()) {
            documentationSignature = dto.getAdminState().getLatestCreated();
        }
        return Parallelbetrieb.isPastDeadline(Parallelbetrieb.Q3_2017_DATE, documentationSignature);
    }

    /**
     * Die Prüfung fragt ab, ob die Dokumentation des Moduls Koronare Herzkrankheit den Stichtag Q2 2018 überschritten hat.
     * Ohne Unterschriftsdatum zählt das Erstellungsdatum.
     * @param dto Dokumentation.
     * @return TRUE/FALSE.
     */
    public static boolean isKHK_2018_04(DtoDocumentation dto) {
        if (dto.getModules().contains(EDmpModule.KHK)) {
            String documentationSignature = dto.getDocumentationEnd().getDocumentationSignature();
            if (documentationSignature.isEmpty()) {
                documentationSignature = dto.getAdminState().getLatestCreated();
            }
            return Parallelbetrieb.isPastDeadline(Parallelbetrieb.Q2_2018_DATE, documentationSignature);
        }
        return false;
    }

    /**
     * Die Prüfung fragt ab, ob die Dokumentation den Stichtag Q3 2018 überschritten hat, unabhängig vom Modul.
     * Ohne Unterschriftsdatum zählt das Erstellungsdatum.
     * @param dto Dokumentation.
     * @return TRUE/FALSE.
     */
    public static boolean isDocu_2018_07(DtoDocumentation dto) {
        // No module filter here: every documentation is measured against this deadline.
        String documentationSignature = dto.getDocumentationEnd().getDocumentationSignature();
        if (documentationSignature.isEmpty()) {
            documentationSignature = dto.getAdminState().getLatestCreated();
        }
        return Parallelbetrieb.isPastDeadline(Parallelbetrieb.Q3_2018_DATE, documentationSignature);
    }

    /**
     * Die Prüfung fragt ab, ob die Dokumentation den Stichtag Q2 2019 überschritten hat, unabhängig vom Modul.
     * Ohne Unterschriftsdatum zählt das Erstellungsdatum.
     * @param dto Dokumentation.
     * @return TRUE/FALSE.
     */
    public static boolean isDocu_2019_04(DtoDocumentation dto) {
        // Applies to every module, the same way as isDocu_2018_07 but with a later deadline.
        String documentationSignature = dto.getDocumentationEnd().getDocumentationSignature();
        if (documentationSignature.isEmpty()) {
            documentationSignature = dto.getAdminState().getLatestCreated();
        }
        return Parallelbetrieb.isPastDeadline(Parallelbetrieb.Q2_2019_DATE, documentationSignature);
    }

    /**
     * Asthma-style check for module AB. Reference date order: signature date, then the end of the
     * KBV module quarter, then the creation date.
     */
    public static boolean isAB_2019_04(DtoDocumentation dto) {
        if (dto.getModules().contains(EDmpModule.AB)) {
            String documentationSignature = dto.getDocumentationEnd().getDocumentationSignature();
            // The KBV quarter is read only when the signature is empty. A signed documentation
            // always uses its signature date.
            if (documentationSignature.isEmpty()) {
                documentationSignature = dto.getAdminState().getLatestCreated();
                int year = dto.getState(EDmpModule.AB).getYearKbvModule();
                int quarter = dto.getState(EDmpModule.AB).getQuarterKbvModule();
                //Ist ein Quartal des KBV-Moduls gesetzt, zählt dessen Quartalsende
                if (year > 0 && quarter > 0) {
                    documentationSignature = UseCalendar.getQuaralEndDateString(quarter, year);
                }
            }
            return Parallelbetrieb.isPastDeadline(Parallelbetrieb.Q2_2019_DATE, documentationSignature);
        }
        return false;
    }

    /**
     * Die Prüfung fragt ab, ob die Dokumentation des Moduls Koronare Herzkrankheit den Stichtag Q2 2021 überschritten hat.
     * Ohne Unterschriftsdatum zählt das Quartalsende des KBV-Moduls, sonst das Erstellungsdatum.
     * @param dto Dokumentation.
     * @return TRUE/FALSE.
     */
    public static boolean isKHK_2021_04(DtoDocumentation dto) {
        // Same rule as isAB_2019_04, applied to the KHK module state.
        if (dto.getModules().contains(EDmpModule.KHK)) {
            String documentationSignature = dto.getDocumentationEnd().getDocumentationSignature();
            if (documentationSignature.isEmpty()) {
                documentationSignature = dto.getAdminState().getLatestCreated();
                int year = dto.getState(EDmpModule.KHK).getYearKbvModule();
                int quarter = dto.getState(EDmpModule.KHK).getQuarterKbvModule();
                //Ist ein Quartal des KBV-Moduls gesetzt, zählt dessen Quartalsende
                if (year > 0 && quarter > 0) {
                    documentationSignature = UseCalendar.getQuaralEndDateString(quarter, year);
                }
            }
            return Parallelbetrieb.isPastDeadline(Parallelbetrieb.Q2_2021_DATE, documentationSignature);
        }
        return false;
    }

    /**
     * Diabetes check against the Q3 2021 deadline. The fallback order is signature date, then KBV
     * quarter end, then creation date.
     */
    public static boolean isDocu_2021_07(DtoDocumentation dto) {
        if (!dto.getModules().contains(EDmpModule.DM1) && !dto.getModules().contains(EDmpModule.DM2)) {
            return false;
        }
        String documentationSignature = dto.getDocumentationEnd().getDocumentationSignature();
        int year = 0;
        int quarter = 0;
        if (documentationSignature.isEmpty()) {
            documentationSignature = dto.getAdminState().getLatestCreated();
            //Quartal aus DM1, sonst aus DM2
            if (dto.getModules().contains(EDmpModule.DM1)) {
                year = dto.getState(EDmpModule.DM1).getYearKbvModule();
                quarter = dto.getState(EDmpModule.DM1).getQuarterKbvModule();
            } else if (dto.getModules().contains(EDmpModule.DM2)) {
                year = dto.getState(EDmpModule.DM2).getYearKbvModule();
                quarter = dto.getState(EDmpModule.DM2).getQuarterKbvModule();
            }
            if (year > 0 && quarter > 0) {
                documentationSignature = UseCalendar.getQuaralEndDateString(quarter, year);
            }
        }
        return Parallelbetrieb.isPastDeadline(Parallelbetrieb.Q3_2021_DATE, documentationSignature);
    }

        /**
         * Die Prüfung fragt ab, ob die Dokumentation des Moduls Diabetes den Stichtag Q4 2023 überschritten hat.
         * Ohne Unterschriftsdatum zählt das Quartalsende des KBV-Moduls, sonst das Erstellungsdatum.
         * @param dto Dokumentation.
         * @return TRUE/FALSE.
         */
    public static boolean isDM_2023_04(DtoDocumentation dto) {
        // Same rule as isDocu_2021_07, applied to the Q4 2023 deadline.
        if (!dto.getModules().contains(EDmpModule.DM1) && !dto.getModules().contains(EDmpModule.DM2)) {
            return false;
        }
        String documentationSignature = dto.getDocumentationEnd().getDocumentationSignature();
        if (documentationSignature.isEmpty()) {
            int year = 0;
            int quarter = 0;
            documentationSignature = dto.getAdminState().getLatestCreated();
            //Quartal aus DM1, sonst aus DM2
            if (dto.getModules().contains(EDmpModule.DM1)) {
                year = dto.getState(EDmpModule.DM1).getYearKbvModule();
                quarter = dto.getState(EDmpModule.DM1).getQuarterKbvModule();
            } else if (dto.getModules().contains(EDmpModule.DM2)) {
                year = dto.getState(EDmpModule.DM2).getYearKbvModule();
                quarter = dto.getState(EDmpModule.DM2).getQuarterKbvModule();
            }
            if (year > 0 && quarter > 0) {
                documentationSignature = UseCalendar.getQuaralEndDateString(quarter, year);
            }
        }
        return Parallelbetrieb.isPastDeadline(Parallelbetrieb.Q4_2023_DATE, documentationSignature);
    }

    /**
     * Die Prüfung fragt ab, ob die Dokumentation des Moduls COPD den Stichtag Q2 2024 überschritten hat.
     * Ohne Unterschriftsdatum zählt das Quartalsende des KBV-Moduls, sonst das Erstellungsdatum.
     * @param dto Dokumentation.
     * @return TRUE/FALSE.
     */
    public static boolean isCOPD_2024_02(DtoDocumentation dto) {
        // A documentation without COPD is never past this deadline.
        if (dto.getModules().contains(EDmpModule.COPD)) {
            String documentationSignature = dto.getDocumentationEnd().getDocumentationSignature();
            if (documentationSignature.isEmpty()) {
                documentationSignature = dto.getAdminState().getLatestCreated();
                int year = dto.getState(EDmpModule.COPD).getYearKbvModule();
                int quarter = dto.getState(EDmpModule.COPD).getQuarterKbvModule();
                //Ist ein Quartal des KBV-Moduls gesetzt, zählt dessen Quartalsende
                if (year > 0 && quarter > 0) {
                    documentationSignature = UseCalendar.getQuaralEndDateString(quarter, year);
                }
            }
            return Parallelbetrieb.isPastDeadline(Parallelbetrieb.Q2_2024_DATE, documentationSignature);
        }
        return false;
    }



    /**
     * Die Prüfung fragt ab, ob die Dokumentation des Moduls Brustkrebs den Stichtag Q4 2024 überschritten hat.
     * Ohne Unterschriftsdatum zählt das Quartalsende des KBV-Moduls, sonst das Erstellungsdatum.
     * @param dto Dokumentation.
     * @return TRUE/FALSE.
     */
    public static boolean isBK_2024_04(DtoDocumentation dto) {
        // Breast cancer check. The KBV quarter end replaces the creation date only when the
        // signature is empty and the quarter is set.
        if (dto.getModules().contains(EDmpModule.BK)) {
            String documentationSignature = dto.getDocumentationEnd().getDocumentationSignature();
            if (documentationSignature.isEmpty()) {
                documentationSignature = dto.getAdminState().getLatestCreated();
                int year = dto.getState(EDmpModule.BK).getYearKbvModule();
                int quarter = dto.getState(EDmpModule.BK).getQuarterKbvModule();
                //Ist ein Quartal des KBV-Moduls gesetzt, zählt dessen Quartalsende
                if (year > 0 && quarter > 0) {
                    documentationSignature = UseCalendar.getQuaralEndDateString(quarter, year);
                }
            }
            return Parallelbetrieb.isPastDeadline(Parallelbetrieb.Q4_2024_DATE, documentationSignature);
        }
        return false;
    }

}
