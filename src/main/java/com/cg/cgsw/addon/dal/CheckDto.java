/*
 * Fills null properties of many DTO types in place with empty or default values, through overloads
 * of one static method named object, one per DTO type. Most overloads skip a null argument and
 * otherwise hand the DTO to a reflective helper. The helper lists the DTO's bean properties, calls
 * each eligible getter and, when it returns null, calls the matching setter with an empty string.
 * Some overloads add type-specific defaults after that pass, such as list padding, "0" quantities
 * or contact fields; the user profile overload sets its defaults only by hand, and the
 * documentation overload runs the helper on each of its parts instead of on itself. No state is
 * shared between calls, and failures inside the helper go to the logger instead of being thrown.
 */
package com.cg.cgsw.addon.dal;

import com.cg.cgsw.dmp.objectcollection.dto.DtoBurner;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDoctorShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationHistory;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationOldData;
import com.cg.cgsw.dmp.objectcollection.dto.DtoGuiInsuranceFund;
import com.cg.cgsw.dmp.objectcollection.dto.DtoHeadData;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvInsuranceShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvSddaList;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvSddaPractice;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvSddaShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoLicence;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPracticeShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoSystemCardReader;
import com.cg.cgsw.dmp.objectcollection.dto.DtoSystemPath;
import com.cg.cgsw.dmp.objectcollection.dto.DtoSystemPrinter;
import com.cg.cgsw.dmp.objectcollection.dto.DtoUpdate;
import com.cg.cgsw.dmp.objectcollection.dto.DtoUserProfile;
import com.cg.cgsw.dmp.objectcollection.dto.DtoUserShow;
import com.cg.cgsw.utilities.logger.Logger;

import java.awt.Color;
import java.awt.Font;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Replaces null values in DTOs with empty defaults.
 */
public class CheckDto
{
    /**
     * Prepares the DtoDoctorShow object by replacing null values with empty ones
     * 
     * @param mDtoDoctorShow {@link DtoDoctorShow}
     */
    public static void object (DtoDoctorShow mDtoDoctorShow)
    {
        // A null DTO leaves nothing to prepare, so the call returns quietly instead of failing.
        if (mDtoDoctorShow != null)
        {
            // The reflective pass runs first and only ever passes an empty string to setters, so
            // it cannot supply a list; the null check below creates one instead.
            setGetterMethodsThatAreNullToEmpty (mDtoDoctorShow);
            // Creating an empty list here gives the padding loop below a list to add to in every
            // case.
            if (mDtoDoctorShow.getLanrs () == null)
            {
                mDtoDoctorShow.setLanrs (new ArrayList<String> ());
            }
            // Padding only grows the list and never trims it: a list holding one entry ends with
            // that entry followed by three empty strings, while a list of five entries is left as
            // it is.
            while (mDtoDoctorShow.getLanrs ().size () < 4) // pad the list to at least 4 entries
            {
                // The loop re-reads the list through the getter on each pass and stops only once
                // the list it returns reaches four entries.
                mDtoDoctorShow.getLanrs ().add ("");
            }
        }
    }


    /**
     * Prepares the DtoBurner object by replacing null values with empty ones
     * 
     * @param mDtoBurner {@link DtoBurner}
     */
    public static void object (DtoBurner mDtoBurner)
    {
        // As in the other overloads, a null argument is ignored rather than rejected.
        if (mDtoBurner != null)
        {
            // Each property the helper does not skip, and whose getter returns null, gets an empty
            // string if its setter accepts one.
            setGetterMethodsThatAreNullToEmpty (mDtoBurner);
        }
    }


    /**
     * Prepares the DtoDocumentationOldData object by replacing null values with empty ones
     * 
     * @param mDtoDocumentationOldData {@link DtoDocumentationOldData}
     */
    public static void object (DtoDocumentationOldData mDtoDocumentationOldData)
    {
        // Null guard: the helper would fail on a null object, so it is only called with a real
        // instance.
        if (mDtoDocumentationOldData != null)
        {
            // Only this object's own properties are handled; nested objects it holds are not
            // prepared recursively.
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentationOldData);
        }
    }


    /**
     * Prepares the DtoKbvSddaPractice object by replacing null values with empty ones
     * 
     * @param mDtoKbvSddaPractice {@link DtoKbvSddaPractice}
     */
    public static void object (DtoKbvSddaPractice mDtoKbvSddaPractice)
    {
        // A null argument leaves the method without effect.
        if (mDtoKbvSddaPractice != null)
        {
            // No extra defaults follow for this type; the reflective pass is the whole
            // preparation.
            setGetterMethodsThatAreNullToEmpty (mDtoKbvSddaPractice);
        }
    }


    /**
     * Leaves the DtoDocumentationHistory object unchanged
     * 
     * @param mDtoDocumentationHistory {@link DtoDocumentationHistory}
     */
    public static void object (DtoDocumentationHistory mDtoDocumentationHistory)
    {
    }


    /**
     * Prepares the DtoLicence object by replacing null values with empty ones
     * 
     * @param mDtoLicence {@link DtoLicence}
     */
    public static void object (DtoLicence mDtoLicence)
    {
        // A null licence DTO is skipped.
        if (mDtoLicence != null)
        {
            // Properties already holding a value, including an empty string, are left untouched by
            // the helper.
            setGetterMethodsThatAreNullToEmpty (mDtoLicence);
        }
    }


    /**
     * Prepares the DtoPracticeShow object by replacing null values with empty ones
     * 
     * @param mDtoPracticeShow {@link DtoPracticeShow}
     */
    public static void object (DtoPracticeShow mDtoPracticeShow)
    {
        // A null practice DTO is skipped.
        if (mDtoPracticeShow != null)
        {
            // The reflective pass is the only preparation for this type.
            setGetterMethodsThatAreNullToEmpty (mDtoPracticeShow);
        }
    }


    /**
     * Prepares the DtoUserShow object by replacing null values with empty ones
     * 
     * @param mDtoUserShow {@link DtoUserShow}
     */
    public static void object (DtoUserShow mDtoUserShow)
    {
        // A null user DTO is skipped.
        if (mDtoUserShow != null)
        {
            // The reflective pass is the only preparation for this type.
            setGetterMethodsThatAreNullToEmpty (mDtoUserShow);
        }
    }


    /**
     * Prepares the DtoUserProfile object by filling missing colors, language, profile name and font with defaults
     * 
     * @param mDtoUserProfile {@link DtoUserProfile}
     */
    public static void object (DtoUserProfile mDtoUserProfile)
    {
        // No reflective pass runs for the user profile; only the four properties checked below get
        // defaults, and any other null property stays null.
        if (mDtoUserProfile != null)
        {
            // Only a null array is replaced; an existing array of any length, or one containing
            // null entries, is kept as it is.
            if (mDtoUserProfile.getColors () == null)
            {
                // The default array has nine slots, so valid indexes run from 0 to 8.
                Color[] mArrayOfColors = new Color[9];

                mArrayOfColors[0] = Color.WHITE;
                mArrayOfColors[1] = Color.WHITE;
                mArrayOfColors[2] = Color.WHITE;
                mArrayOfColors[3] = Color.WHITE;
                // Index 4 is the single black entry in the default; the other eight slots are
                // white.
                mArrayOfColors[4] = Color.BLACK;
                mArrayOfColors[5] = Color.WHITE;
                mArrayOfColors[6] = Color.WHITE;
                mArrayOfColors[7] = Color.WHITE;
                mArrayOfColors[8] = Color.WHITE;

                mDtoUserProfile.setColors (mArrayOfColors);
            }

            if (mDtoUserProfile.getLanguage () == null)
            {
                // A missing language becomes an empty string rather than a chosen default
                // language.
                mDtoUserProfile.setLanguage ("");
            }

            if (mDtoUserProfile.getProfileName () == null)
            {
                // A missing profile name likewise becomes an empty string.
                mDtoUserProfile.setProfileName ("");
            }

            if (mDtoUserProfile.getUserFont () == null)
            {
                // Style 0 equals Font.PLAIN, so the default font is plain at point size 17.
                mDtoUserProfile.setUserFont (new Font ("Microsoft Sans Serif", 0, 17));
            }
        }
    }


    /**
     * Prepares the DtoPatientShow object by replacing null values with empty ones
     * 
     * @param mDtoPatientShow {@link DtoPatientShow}
     */
    public static void object (DtoPatientShow mDtoPatientShow)
    {
        // A null patient DTO is skipped, and with it every contact check below.
        if (mDtoPatientShow != null)
        {
            // The reflective pass only touches the patient DTO's own properties and does not reach
            // into the contact entries, which are filled field by field below.
            setGetterMethodsThatAreNullToEmpty (mDtoPatientShow);

            // This and the following checks read the contacts array directly, so the array must be
            // non-null and hold non-null entries at indexes 0 and 1; otherwise the resulting
            // exception is not caught here and reaches the caller.
            if (mDtoPatientShow.getContacts ()[0].getPhone () == null)
            {
                mDtoPatientShow.getContacts ()[0].setPhone ("");
            }

            if (mDtoPatientShow.getContacts ()[0].getPhonePrefix () == null)
            {
                mDtoPatientShow.getContacts ()[0].setPhonePrefix ("");
            }

            if (mDtoPatientShow.getContacts ()[0].getResidence () == null)
            {
                mDtoPatientShow.getContacts ()[0].setResidence ("");
            }

            if (mDtoPatientShow.getContacts ()[0].getStreet () == null)
            {
                mDtoPatientShow.getContacts ()[0].setStreet ("");
            }

            if (mDtoPatientShow.getContacts ()[0].getStreetnr () == null)
            {
                mDtoPatientShow.getContacts ()[0].setStreetnr ("");
            }

            if (mDtoPatientShow.getContacts ()[0].getZipcode () == null)
            {
                mDtoPatientShow.getContacts ()[0].setZipcode ("");
            }

            // The second contact gets the same six fields filled as the first: phone, phone
            // prefix, residence, street, street number and zip code.
            if (mDtoPatientShow.getContacts ()[1].getPhone () == null)
            {
                mDtoPatientShow.getContacts ()[1].setPhone ("");
            }

            if (mDtoPatientShow.getContacts ()[1].getPhonePrefix () == null)
            {
                mDtoPatientShow.getContacts ()[1].setPhonePrefix ("");
            }

            if (mDtoPatientShow.getContacts ()[1].getResidence () == null)
            {
                mDtoPatientShow.getContacts ()[1].setResidence ("");
            }

            if (mDtoPatientShow.getContacts ()[1].getStreet () == null)
            {
                mDtoPatientShow.getContacts ()[1].setStreet ("");
            }

            if (mDtoPatientShow.getContacts ()[1].getStreetnr () == null)
            {
                mDtoPatientShow.getContacts ()[1].setStreetnr ("");
            }

            if (mDtoPatientShow.getContacts ()[1].getZipcode () == null)
            {
                // Entries beyond index 1, if any exist, are not examined.
                mDtoPatientShow.getContacts ()[1].setZipcode ("");
            }
        }
    }


    /**
     * Prepares the DtoSystemCardReader object by replacing null values with empty ones
     * 
     * @param mDtoSystemCardReader {@link DtoSystemCardReader}
     */
    public static void object (DtoSystemCardReader mDtoSystemCardReader)
    {
        if (mDtoSystemCardReader != null)
        {
            setGetterMethodsThatAreNullToEmpty (mDtoSystemCardReader);
        }
    }


    /**
     * Prepares the DtoHeadData object by replacing null values with empty ones
     * 
     * @param mDtoHeadData {@link DtoHeadData}
     */
    public static void object (DtoHeadData mDtoHeadData)
    {
        if (mDtoHeadData != null)
        {
            setGetterMethodsThatAreNullToEmpty (mDtoHeadData);
        }
    }


    /**
     * Prepares the DtoSystemPath object by replacing null values with empty ones
     * 
     * @param dtoPath {@link DtoSystemPath}
     */
    public static void object (DtoSystemPath dtoPath)
    {
        if (dtoPath != null)
        {
            setGetterMethodsThatAreNullToEmpty (dtoPath);
        }
    }


    /**
     * Prepares the DtoUpdate object by replacing null values with empty ones
     * 
     * @param mDtoUpdate {@link DtoUpdate}
     */
    public static void object (DtoUpdate mDtoUpdate)
    {
        if (mDtoUpdate != null)
        {
            setGetterMethodsThatAreNullToEmpty (mDtoUpdate);
        }
    }


    /**
     * Prepares the DtoSystemPrinter object by replacing null values with empty ones and missing quantities with "0"
     * 
     * @param mDtoSystemPrinter {@link DtoSystemPrinter}
     */
    public static void object (DtoSystemPrinter mDtoSystemPrinter)
    {
        // A null printer DTO is skipped, including the quantity defaults below.
        if (mDtoSystemPrinter != null)
        {
            // The reflective pass runs before the quantity checks, so those checks see the state
            // it leaves behind.
            setGetterMethodsThatAreNullToEmpty (mDtoSystemPrinter);

            // Because these checks follow the reflective pass, only a quantity still null at this
            // point receives "0".
            if (mDtoSystemPrinter.getFormLetterQuantity () == null)
            {
                // Quantities are held as strings, so the default is the text "0" rather than a
                // number.
                mDtoSystemPrinter.setFormLetterQuantity ("0");
            }

            if (mDtoSystemPrinter.getKvkListQuantity () == null)
            {
                mDtoSystemPrinter.setKvkListQuantity ("0");
            }

            if (mDtoSystemPrinter.getMemberStatementQuantity () == null)
            {
                mDtoSystemPrinter.setMemberStatementQuantity ("0");
            }

            if (mDtoSystemPrinter.getMemberStatisticQuantity () == null)
            {
                mDtoSystemPrinter.setMemberStatisticQuantity ("0");
            }

            if (mDtoSystemPrinter.getPatientListQuantity () == null)
            {
                mDtoSystemPrinter.setPatientListQuantity ("0");
            }

            if (mDtoSystemPrinter.getRecallListQuantity () == null)
            {
                mDtoSystemPrinter.setRecallListQuantity ("0");
            }

            if (mDtoSystemPrinter.getSendReportQuantity () == null)
            {
                // This is the seventh and last quantity default; any other property still null
                // stays null.
                mDtoSystemPrinter.setSendReportQuantity ("0");
            }
        }
    }


    /**
     * Prepares all parts of the DtoDocumentation object by replacing null values with empty ones
     * 
     * @param mDtoDocumentation {@link DtoDocumentation}
     */
    public static void object (DtoDocumentation mDtoDocumentation)
    {
        // The documentation object itself is never passed to the helper; each part returned by its
        // getters is prepared separately.
        if (mDtoDocumentation != null)
        {
            // Each part must be non-null: the helper calls getClass on its argument without a
            // guard, and that exception is not caught, so it skips all remaining parts and reaches
            // the caller.
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getAdminData ());

            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getAnamnesisAll ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getDocumentationEnd ());

            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getTreatmentplanAll ());

            // Parts whose getter ends in Old are prepared alongside the matching parts without
            // that suffix; each is a separate object handled on its own.
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getEducationDm1 ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getMedicamentDm1 ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getRelevantDm1 ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getAnamnesisDm1 ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getTreatmentplanDm1 ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getEducationDm1Old ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getMedicamentDm1Old ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getRelevantDm1Old ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getAnamnesisDm1Old ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getTreatmentplanDm1Old ());

            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getTreatmentplanCopd ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getRelevantCopd ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getMedicamentCopd ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getEducationCopd ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getAnamnesisCopd ());

            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getTreatmentplanAb ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getRelevantAb ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getMedicamentAb ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getEducationAb ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getAnamnesisAb ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getTreatmentplanAbOld ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getRelevantAbOld ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getMedicamentAbOld ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getEducationAbOld ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getAnamnesisAbOld ());

            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getTreatmentplanKhk ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getRelevantKhk ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getMedicamentKhk ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getEducationKhk ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getAnamnesisKhk ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getTreatmentplanKhkOld ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getRelevantKhkOld ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getMedicamentKhkOld ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getEducationKhkOld ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getAnamnesisKhkOld ());

            // This group has no Old variants, so only the single set of parts is prepared.
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getAdjuvanteBk ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getAdjuvanteBkPnp ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getAnamnesisBk ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getAnamnesisBkPnp ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getPlannedTreatmentBk ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getPlannedTreatmentBkPnp ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getPlannedTreatmentBkVd ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getCurrentStateBk ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getCurrentStateBkPnp ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getFernmetastasenBk ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getFernmetastasenBkPnp ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getLokoregionaerenBk ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getLokoregionaerenBkPnp ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getTherapyOtherBk ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getTherapyOtherBkPnp ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getTherapyStateBkVd ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getTherapyBkVd ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getConsultingBkVd ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getEventsBkVd ());

            // Each call is independent, so the order of parts matters only in that a failing null
            // part stops the ones after it.
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getAnamnesisDm2 ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getEducationDm2 ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getMedicamentDm2 ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getRelevantDm2 ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getTreatmentplanDm2 ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getAnamnesisDm2Old ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getEducationDm2Old ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getMedicamentDm2Old ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getRelevantDm2Old ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getTreatmentplanDm2Old ());

            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getEducationHi ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getMedicamentHi ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getRelevantHi ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getAnamnesisHi ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getTreatmentplanHi ());

            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getRelevantCr ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getMedicamentCr ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getEducationCr ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getOtherTreatmentplanCr ());

            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getAnamnesisDe ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getMedicamentDe ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getEducationDe ());

            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getAnamnesisRa ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getEducationRa ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getMedicamentOtherRa ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getTreatmentplanRa ());

            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getAnamnesisOst ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getOtherTherapyOst ());
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getMedicamentOst ());
            // This is the last part prepared; it is reached only if no earlier part was null.
            setGetterMethodsThatAreNullToEmpty (mDtoDocumentation.getEducationOst ());
        }
    }


    /**
     * Prepares the DtoKbvSddaList object by replacing null values with empty ones
     * 
     * @param mDtoKbvSddaList {@link DtoKbvSddaList}
     */
    public static void object (DtoKbvSddaList mDtoKbvSddaList)
    {
        // A null list DTO is skipped.
        if (mDtoKbvSddaList != null)
        {
            // The reflective pass is the only preparation for this type.
            setGetterMethodsThatAreNullToEmpty (mDtoKbvSddaList);
        }
    }


    /**
     * Prepares the DtoGuiInsuranceFund object by replacing null values with empty ones
     * 
     * @param mDtoGuiInsuranceFund {@link DtoGuiInsuranceFund}
     */
    public static void object (DtoGuiInsuranceFund mDtoGuiInsuranceFund)
    {
        // A null insurance fund DTO is skipped.
        if (mDtoGuiInsuranceFund != null)
        {
            // The reflective pass is the only preparation for this type.
            setGetterMethodsThatAreNullToEmpty (mDtoGuiInsuranceFund);
        }
    }


    /**
     * Prepares the DtoKbvInsuranceShow object by replacing null values with empty ones
     * 
     * @param dtoKbvIncuranceShow {@link DtoKbvInsuranceShow}
     */
    public static void object (DtoKbvInsuranceShow dtoKbvIncuranceShow)
    {
        // A null insurance DTO is skipped.
        if (dtoKbvIncuranceShow != null)
        {
            // The reflective pass is the only preparation for this type.
            setGetterMethodsThatAreNullToEmpty (dtoKbvIncuranceShow);
        }
    }


    /**
     * Prepares the DtoKbvSddaShow object by replacing null values with empty ones
     * 
     * @param mDtoKbvSddaShow {@link DtoKbvSddaShow}
     */
    public static void object (DtoKbvSddaShow mDtoKbvSddaShow)
    {
        // A null show DTO is skipped.
        if (mDtoKbvSddaShow != null)
        {
            // The reflective pass is the only preparation for this type.
            setGetterMethodsThatAreNullToEmpty (mDtoKbvSddaShow);
        }
    }


    /**
     * Sets every bean property whose getter returns null to an empty string via its setter.
     * Getters starting with "is" or "_", containing "Uuid", and getClass are skipped.
     */
    private static void setGetterMethodsThatAreNullToEmpty (Object classObject)
    {
        // Only IntrospectionException is caught at this level; failures for single properties are
        // caught inside the loop so one bad property does not stop the rest.
        try
        {
            BeanInfo beanInfo = null;

            // Introspector includes properties inherited from superclasses, among them the class
            // property from Object, which is why getClass is filtered below.
            beanInfo = Introspector.getBeanInfo (classObject.getClass ());

            for (PropertyDescriptor pd : beanInfo.getPropertyDescriptors ())
            {
                // A property that has a setter but no getter has no read method.
                Method getterMethod = pd.getReadMethod ();

                // Such a property is reported through the logger rather than thrown, and the loop
                // moves on to the next property.
                if (getterMethod == null)
                {
                    // The exception is created only to carry a message naming the DTO and the
                    // property to the logger; it is never thrown.
                    IllegalStateException exception = new IllegalStateException ("Something is wrong with the getter or setter.\n DTO:"
                            + classObject.getClass ().getCanonicalName () + " from field: " + pd.getName ());
                    Logger.getInstance ().error (CheckDto.class, exception);
                }
                else
                {
                    String methodName = getterMethod.getName ();
                    // A getter starting with "is", named getClass in any letter case, containing
                    // "Uuid" with exactly that case, or starting with an underscore is never read
                    // or written; for example getPatientUuid is skipped, while getPatientuuid is
                    // processed.
                    if (!methodName.startsWith ("is") && !methodName.equalsIgnoreCase ("getClass") && !methodName.contains ("Uuid") && !methodName.startsWith ("_"))
                    {
                        try
                        {
                            // The getter is invoked with no arguments; a property with a non-null
                            // value is left untouched, so existing data is never overwritten.
                            Object returnedObject = getterMethod.invoke (classObject);
                            // Only null triggers a write; an empty string or any other value
                            // counts as present.
                            if (returnedObject == null)
                            {
                                try
                                {
                                    // The write method is looked up only for properties whose
                                    // getter returned null.
                                    Method setterMethod = pd.getWriteMethod ();
                                    // The setter always receives an empty string, so this succeeds
                                    // only when its parameter accepts a String; for other types
                                    // the call throws, the catch below logs it and the property
                                    // stays null.
                                    setterMethod.invoke (classObject, "");
                                }
                                catch (Exception e)
                                {
                                    // If building this message throws, for instance when the
                                    // property has no setter, the outer catch below logs that
                                    // failure under the getter's name instead.
                                    Logger.getInstance ().error (CheckDto.class, classObject.getClass () + "." + pd.getWriteMethod ().getName ().toString () + "() failed to invoke", e);
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            // Catches failures of the getter call and anything escaping the setter
                            // handling, so processing continues with the next property.
                            Logger.getInstance ().error (CheckDto.class, classObject.getClass () + "." + methodName.toString () + "() failed to invoke", e);
                        }
                    }
                }
            }
        }
        catch (IntrospectionException e)
        {
            // An introspection failure means no property of this object is processed; the error is
            // logged and the method returns normally to its caller.
            Logger.getInstance ().error (CheckDto.class, "Problem invoking " + classObject.getClass (), e);
        }
    }

}
