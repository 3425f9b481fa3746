package com.cg.cgsw.dmp.objectcollection.plausibilityCheck;

import com.cg.cgsw.utilities.date.SystemDate;
import com.cg.cgsw.utilities.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * This class gives a lot of methods to check if a field have an entry or not in different panels for DMP exports.
 * One Method can be a global check which check more than one component
 *
 */
public class CheckSelectedOld {
    /**
     * Administrative data of the patient such as case number, insurance details, name and date of birth
     * are checked by methods in AdminDataPannel
     */
    private static final AdminDataPannel adminData = new AdminDataPannel();

    /**
     * Fields regarding Diseases which the patient may suffer from according to the common study forms
     * are checked by methods in AnamnesisAllPannel
     */
    private static final AnamnesisAllPannel anamnesisAll = new AnamnesisAllPannel();

    /**
     * Plan of therapy according to the common study forms
     * are checked by methods in TheraphyPlanAllPannel
     */
    private static final TheraphyPlanAllPannel theraphyAll = new TheraphyPlanAllPannel();
    
    /**
     * Documentation fields according to the common study forms
     * are checked by methods in EndAllPannel
     */
    private static final EndAllPannel endAll = new EndAllPannel();
    
    /**
     * Anamnesis Fields regarding Diabetes mellitus type 1 (DM1)
     * according to the study forms for the corresponding disease
     * are checked by methods in AnamnesisDm1Pannel
     */
    private static final AnamnesisDm1Pannel anamnesisDm1 = new AnamnesisDm1Pannel();
    
    /**
     * Event Fields regarding Diabetes mellitus type 1 (DM1)
     * according to the study forms for the corresponding disease
     * are checked by methods in EventDm1Pannel
     */
    private static final EventDm1Pannel eventDm1 = new EventDm1Pannel();

    /**
     * Education Fields regarding Diabetes mellitus type 1 (DM1)
     * according to the study forms for the corresponding disease
     * are checked by methods in EducationDm1Pannel
     */
    private static final EducationDm1Pannel educationDm1 = new EducationDm1Pannel();
    
    /**
     * Plan of therapy regarding Diabetes mellitus type 1 (DM1)
     * according to the study forms for the corresponding disease
     * are checked by methods in TheraphyPlanDm1Pannel
     */
    private static final TheraphyPlanDm1Pannel theraphyDm1 = new TheraphyPlanDm1Pannel();
    
    /**
     * Treatment for Diabetes mellitus type 1 (DM1)
     * according to the study forms for the corresponding disease
     * are checked by methods in MedicamentDm1Pannel
     */
    private static final MedicamentDm1Pannel medicamentDm1 = new MedicamentDm1Pannel();
    
    /**
     * Anamnesis Fields regarding Chronically Obstructing Airway Disease (COPD)
     * according to the study forms for the corresponding disease
     * are checked by methods in AnamnesisCopdPannel
     */
    private static final AnamnesisCopdPannel anamnesisCopd = new AnamnesisCopdPannel();

    /**
     * Event Fields regarding Chronically Obstructing Airway Disease (COPD)
     * according to the study forms for the corresponding disease
     * are checked by methods in EventCopdPannel
     */
    private static final EventCopdPannel eventCopd = new EventCopdPannel();
    
    /**
     * Education Fields regarding Chronically Obstructing Airway Disease (COPD)
     * according to the study forms for the corresponding disease
     * are checked by methods in EducationCopdPannel
     */
    private static final EducationCopdPannel educationCopd = new EducationCopdPannel();
    
    /**
     * Plan of therapy regarding Chronically Obstructing Airway Disease (COPD)
     * according to the study forms for the corresponding disease
     * are checked by methods in TheraphyPlanCopdPannel
     */
    private static final TheraphyPlanCopdPannel therapyCopd = new TheraphyPlanCopdPannel();
    
    /**
     * Treatment for Chronically Obstructing Airway Disease (COPD)
     * according to the study forms for the corresponding disease
     * are checked by methods in MedicamentCopdPannel
     */
    private static final MedicamentCopdPannel medicamentCopd = new MedicamentCopdPannel();
    
    /**
     * Anamnesis Fields regarding Asthma Bronchiale (AB)
     * according to the study forms for the corresponding disease
     * (disease with code 5)
     * are checked by methods in AnamnesisAbPanel
     */
    private static final AnamnesisAbPanel anamnesisAb = new AnamnesisAbPanel();
    
    /**
     * Event Fields regarding Asthma Bronchiale (AB)
     * according to the study forms for the corresponding disease
     * (disease with code 5)
     * are checked by methods in EventAbPanel
     */
    private static final EventAbPanel eventAb = new EventAbPanel();
    
    /**
     * Education Fields regarding Asthma Bronchiale (AB)
     * according to the study forms for the corresponding disease
     * (disease with code 5)
     * are checked by methods in EducationAbPanel
     */
    private static final EducationAbPanel educationAb = new EducationAbPanel();
    
    /**
     * Plan of therapy regarding Asthma Bronchiale (AB)
     * according to the study forms for the corresponding disease
     * (disease with code 5)
     * are checked by methods in TheraphyPlanAbPanel
     */
    private static final TheraphyPlanAbPanel therapyAb = new TheraphyPlanAbPanel();
    
    /**
     * Treatment for Asthma Bronchiale (AB)
     * according to the study forms for the corresponding disease
     * (disease with code 5)
     * are checked by methods in MedicamentAbPanel
     */
    private static final MedicamentAbPanel medicamentAb = new MedicamentAbPanel();
    
    /**
     * Anamnesis Fields regarding Coronary Heart Disease (KHK)
     * according to the study forms for the corresponding disease
     * are checked by methods in AnamnesisKhkPanel
     */
    private static final AnamnesisKhkPanel anamnesisKhk = new AnamnesisKhkPanel();
    
    /**
     * Event Fields regarding Coronary Heart Disease (KHK)
     * according to the study forms for the corresponding disease
     * are checked by methods in EventKhkPanel
     */
    private static final EventKhkPanel eventKhk = new EventKhkPanel();
    
    /**
     * Education Fields regarding Coronary Heart Disease (KHK)
     * according to the study forms for the corresponding disease
     * are checked by methods in EducationKhkPanel
     */
    private static final EducationKhkPanel educationKhk = new EducationKhkPanel();
    
    /**
     * Plan of therapy regarding Coronary Heart Disease (KHK)
     * according to the study forms for the corresponding disease
     * are checked by methods in TheraphyPlanKhkPanel
     */
    private static final TheraphyPlanKhkPanel therapyKhk = new TheraphyPlanKhkPanel();
    
    /**
     * Treatment for Coronary Heart Disease (KHK)
     * according to the study forms for the corresponding disease
     * are checked by methods in MedicamentKhkPanel
     */
    private static final MedicamentKhkPanel medicamentKhk = new MedicamentKhkPanel();
    
    /**
     * Fields regarding Breast Cancer (BC)
     * according to the study forms for the corresponding disease
     * are checked by methods in AnamnesisBkPanel,
     * CurrentStateBkPanel,
     * AjuvantTreatmentBkPanel,
     * TheraphyBkPanel,
     * TherapyMetastasisBkPanel,
     * ConsultingBkPanel
     */
    private static final AnamnesisBkPanel anamnesisBk = new AnamnesisBkPanel();
    private static final CurrentStateBkPanel currentStateBk = new CurrentStateBkPanel();
    private static final AjuvantTreatmentBkPanel ajuvantTreatmentBk = new AjuvantTreatmentBkPanel();
    private static final TheraphyBkPanel therapyBk = new TheraphyBkPanel();
    private static final TherapyMetastasisBkPanel therapyMetastasisBk = new TherapyMetastasisBkPanel();
    private static final ConsultingBkPanel consulstingBk = new ConsultingBkPanel();
    
    /**
     * Fields regarding Breast Cancer (BC)
     * according to the study forms for the corresponding disease
     * are checked by methods in TherapyStateBkVdPanel,
     * EventsBkVdPanel,
     * TherapyBkVdPanel,
     * ConsultingBkVdPanel.
     */
    private static final TherapyStateBkVdPanel therapyStateBkVd = new TherapyStateBkVdPanel();
    private static final EventsBkVdPanel eventsBkVd = new EventsBkVdPanel();
    private static final TherapyBkVdPanel therapyBkVd = new TherapyBkVdPanel();
    private static final ConsultingBkVdPanel consultingBkVd = new ConsultingBkVdPanel();
    
    /**
     * Anamnesis Fields regarding Diabetes Mellitus 2 (DM2)
     * according to the study forms for the corresponding disease
     * are checked by methods in AnamnesisDm2Panel
     */
    private static final AnamnesisDm2Panel anamnesisDm2 = new AnamnesisDm2Panel();
    
    /**
     * Event Fields regarding Diabetes Mellitus 2 (DM2)
     * according to the study forms for the corresponding disease
     * are checked by methods in EventDm2Panel
     */
    private static final EventDm2Panel eventDm2 = new EventDm2Panel();
    
    /**
     * Education Fields regarding Diabetes Mellitus 2 (DM2)
     * according to the study forms for the corresponding disease
     * are checked by methods in EducationDm2Panel
     */
    private static final EducationDm2Panel educationDm2 = new EducationDm2Panel();
    
    /**
     * Plan of therapy regarding Diabetes Mellitus 2 (DM2)
     * according to the study forms for the corresponding disease
     * are checked by methods in TheraphyPlanDm2Panel
     */
    private static final TheraphyPlanDm2Panel therapyDm2 = new TheraphyPlanDm2Panel();
    
    /**
     * Treatment for Diabetes Mellitus 2 (DM2)
     * according to the study forms for the corresponding disease
     * are checked by methods in MedicamentDm2Panel
     */
    private static final MedicamentDm2Panel medicamentDm2 = new MedicamentDm2Panel();
    
    /**
     * Each getter returns the single shared panel instance created when the class loads. The
     * panels hold no instance fields, so every caller sees the same rules.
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

    public static ConsultingBkPanel getConsulstingBk() {
        return consulstingBk;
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

    public static TherapyStateBkVdPanel getTherapyStateBkVd() {
        return therapyStateBkVd;
    }

    public static EventsBkVdPanel getEventsBkVd() {
        return eventsBkVd;
    }

    public static TherapyBkVdPanel getTherapyBkVd() {
        return therapyBkVd;
    }

    public static ConsultingBkVdPanel getConsultingBkVd() {
        return consultingBkVd;
    }
    /**
     * Check the age of a patient given as string and return the age in Integer Format
     * @param patientBirthday
     * @return - age of patient as integer
     */
    private static int  getPatientAge(String patientBirthday){
        // A missing birthday yields Integer.MAX_VALUE, and so does an unparseable one below. Every
        // "age < 18" exemption then fails, and the field is treated as required, as for an adult.
        if(patientBirthday == null) return Integer.MAX_VALUE;
        // Two-letter year pattern: a two-digit year is placed within the window from 80 years
        // before to 20 years after the moment this format is created, while a year of any other
        // length is taken literally. The format is lenient, so an out-of-range day or month rolls
        // over instead of failing.
        SimpleDateFormat df = new SimpleDateFormat("dd.MM.yy");
        Date birthday = null;
        try {
            birthday = df.parse(patientBirthday);
        } catch (ParseException e) {
            return Integer.MAX_VALUE;
        }
        Calendar calendar = Calendar.getInstance();
        int year = 0;
        int day_of_year=0;
        int age = Integer.MAX_VALUE;
        year = SystemDate.getYear();
        day_of_year = SystemDate.getDayOfYear();
        calendar.setTime(birthday);
        // Age in completed years: the year difference, reduced by one while the day of the year
        // from SystemDate is still before the birthday's day of the year. Example: birth at
        // day-of-year 200, and a year from SystemDate 30 later. At day-of-year 150 this gives 30 -
        // 1 = 29; at day-of-year 250 it gives 30. The birthday is read through a Calendar in the
        // default time zone.
        age = year - calendar.get(Calendar.YEAR);
        if (day_of_year < calendar.get(Calendar.DAY_OF_YEAR)){
            age--;
        }//of if

        return age;
    }//of method getPatientAge




    /**
     * Each check here only tests for a non-empty value, and whitespace counts as filled. Format
     * and content are not validated.
     */
    public static final class AdminDataPannel {

        /**
         * check field for 
         * Case Number
         * @param dmpCase
         * @return - boolean
         */
        public boolean isCaseNumber(String dmpCase) {
            if (StringUtils.isEmpty(dmpCase))
                return false;
            else return true;
        }//of method isCaseNumber
        
        /**
         * check field for
         * Settlement 
         * @param costunit
         * @return - boolean
         */
        public boolean isSettlement(String costunit) {
            if (StringUtils.isEmpty(costunit))
                return false;
            else
                return true;
        }//of method isSettlement

        /**
         * check field for
         * Insurance Policy Number
         * @param insuranceNr
         * @return - boolean
         */
        public boolean isInsurancePolicyNumber(String insuranceNr) {
            if (StringUtils.isEmpty(insuranceNr))
                return false;
            else
                return true;
        }//of method isInsurancePolicyNumber

        /**
         * check field for 
         * Costunit IK
         * @param ik
         * @return - boolean
         */
        public boolean isIk(String ik) {
            if (StringUtils.isEmpty(ik))
                return false;
            else
                return true;
        }//of method isIk

        /**
         * check field for 
         * Costunit BSNR
         * @param bsnr
         * @return - boolean
         */
        public boolean isBsnr(String bsnr) {
            if (StringUtils.isEmpty(bsnr))
                return false;
            else
                return true;
        }//of method isBsnr

        /**
         * check field for 
         * Costunit LANR
         * @param lanr
         * @return - boolean
         */
        public boolean isLanr(String lanr) {
            if (StringUtils.isEmpty(lanr))
                return false;
            else
                return true;
        }//of method isLanr

        /**
         * check fields for
         * Patient - VORNAME, NACHNAME
         * @param firstname
         * @param lastname
         * @return - boolean
         */
        public boolean isName(String firstname, String lastname) {
            if (StringUtils.isEmpty(firstname))
                return false;
            else if (StringUtils.isEmpty(lastname))
                return false;
            else
                return true;
        }//of method isName
        
        /**
         * check fields for
         * Patient - GEBURTSDATUM
         * @param patientBirthday
         * @return - boolean
         */
        public boolean isDateOfBirth(String patientBirthday) {
            // Only presence is tested. A birthday that getPatientAge cannot parse still passes
            // here, and the age-based checks then treat the patient as 18 or older.
            if (StringUtils.isEmpty(patientBirthday))
                return false;
            else
                return true;
        }//of method isDateOfBirth
        /**
         * Same presence rule as the other admin checks, applied through standardCheck.
         */
        public boolean isCostunitIk(String costunitIk) {
            return standardCheck(costunitIk);
        }//of method isCostunitIk
    }//of class AdminDataPannel

    public static final class AnamnesisAllPannel {
        /**
         * check field for 
         * Body Height
         * @param hight
         * @return - boolean
         */
        public boolean isBodyHeight(String hight) {
            if (StringUtils.isEmpty(hight))
                return false;
            else
                return true;
        }//of method isBodyHeight

        /**
         * check field for 
         * Body Weight
         * @param weight
         * @return - boolean
         */
        public boolean isBodyWeight(String weight) {
            if (StringUtils.isEmpty(weight))
                return false;
            else
                return true;
        }//of method isBodyWeight

        /**
         * check field for 
         * systolic Blood Pressure
         * @param bloodSystolisch
         * @return - boolean
         */
        private boolean isbloodSystolisch(String bloodSystolisch) {
            if (StringUtils.isEmpty(bloodSystolisch))
                return false;
            else
                return true;
        }//of method isbloodSystolisch

        /**
         * check field for 
         * diastolic Blood Pressure
         * @param bloodDiastolisch
         * @return - boolean
         */
        private boolean isbloodDiastolisch(String bloodDiastolisch) {
            if (StringUtils.isEmpty(bloodDiastolisch))
                return false;
            else
                return true;
        }//of method isbloodDiastolisch

        /**
         * check fields for
         * Systolisch, Diastolisch
         * @param dmpModules
         * @param patientBirthday (age is needed to check because
         *                       Asthma-only patients under 18 don't need to enter the blood pressure)
         * @return - boolean
         */
        public boolean isBloodPressure(int[] dmpModules, String patientBirthday, String bloodSystolisch, String bloodDiastolisch){
            // Blood pressure may be left out only for a patient under 18 whose only module is 5.
            // Example: modules {5, 0} at age 12 pass with both values empty, while modules {5, 1}
            // at the same age need both values. A birthday that cannot be parsed counts as adult,
            // so both values are then required.
            if (isOnlyAbModul(dmpModules) && getPatientAge(patientBirthday) < 18)
                return true;
            else if (isbloodSystolisch(bloodSystolisch) && isbloodDiastolisch(bloodDiastolisch))
                return true;
            else
                return false;
        }//of method isBloodPressure


        /**
         * help method for
         * isBloodPressure
         * @param dmpModules
         * @return - boolean
         */
        private boolean isOnlyAbModul(int[] dmpModules) {
            // True only if the list contains module 5 at least once and no other non-zero module.
            // Entries equal to 0 are ignored. A null array, an empty array or an array of only
            // zeros gives false, so the under-18 exemption in isBloodPressure does not apply to
            // them. The non-short-circuit & gives the same result as && on these two booleans.
            boolean isAb = false;
            boolean isOther = false;
            if (dmpModules == null) return false;

            for (int modul : dmpModules) {
                if (modul == 0) continue;
                if(modul == 5){
                    isAb = true;
                } else isOther = true;
            }//of for DMP_modules
            return isAb & !isOther;
        }//of method isOnlyAbModul

        /**
         * check field for
         * Serum Kreatinin
         * @param serumKreatinin
         * @return - boolean
         */

        public boolean isSerum(String serumKreatinin, String serumUnit, int[] dmpModul) {
            // The creatinine value is required whenever a unit other than "nicht bestimmt" is
            // given. Without module 1 or 4, an empty unit also makes the value optional. A null
            // module array, or a null unit while module 1 or 4 is present, throws inside the try
            // and is answered true by the catch.
            boolean containsDM = false;


            try{
                for (int modul : dmpModul) {
                    if(modul == 4 || modul == 1) containsDM = true;
                }//of for
                // Without module 1 or 4, a null or empty unit means no value is needed, and this
                // returns before serumUnit is dereferenced.
                if(!containsDM && (serumUnit == null || serumUnit.isEmpty())) return true;
                // A unit of exactly "nicht bestimmt" excuses the value for any module set. With
                // module 1 or 4 present, a null unit throws here, while an empty-string unit does
                // not throw and falls through to the value check.
                if(serumUnit.equals("nicht bestimmt")) return true;


                if(serumKreatinin ==null) return false;

                if(!StringUtils.isEmpty(serumKreatinin)) { return true; }
                else return false;
            }catch (NullPointerException e) {
                // Every NullPointerException in the block ends here as a pass, including the one
                // from iterating a null module array.
                return true;
            }//of try

        }

        /**
         * The unit is required only when module 1 or 4 is present. A null module array throws in
         * the loop and is answered true by the catch.
         */
        public boolean isSerumUnit(String serumKreatininUnit, int[] dmpModul) {
            boolean containsDM = false;
            try{
                for (int modul : dmpModul) {
                    if(modul == 4 || modul == 1) containsDM = true;
                }//of for

                if(!containsDM) return true;
                else{
                    if(!StringUtils.isEmpty(serumKreatininUnit)) { return true;}
                    else return false;
                }
            }catch(NullPointerException e) {
                return true;
            }//of try
        }//of method isSerumUnit


        /**
         * check field for 
         * Illness
         * @param isHypertoni
         * @param isLipopathy
         * @param isDiabetes
         * @param isHeartFailure
         * @param isAvk
         * @param isCopd
         * @param isKhk
         * @param isAb
         * @param isNoIllness 
         * @return - boolean
         */
        public boolean isIllness(boolean isHypertoni, boolean isLipopathy, boolean isDiabetes,
                                        boolean isHeartFailure, boolean isStroke, boolean isAvk, boolean isCopd,
                                        boolean isKhk, boolean isAb, boolean isNoIllness) {
            // At least one of the ten flags must be set. The "no illness" flag counts as an
            // answer, so it alone passes.
            if (!isAvk && !isCopd && !isDiabetes && !isHeartFailure && !isHypertoni && !isLipopathy && !isKhk && !isAb && !isNoIllness && !isStroke) {
                return false;
            } else {
                return true;
            }//of elseif noIllness
        }//of method isIllness

        /**
         * check field for 
         * Smoker
         * @param smoker
         * @return - boolean
         */
        public boolean isSmoker(String smoker) {
            return standardCheck(smoker);
        }//of method isSmoker
    }//of class AnamnesisAllPannel


    public static final class AnamnesisDm1Pannel {
        /**
         * Check field for Hb a1C
         * @param hba1c
         * @return
         */
        public boolean isHbA1C(String hba1c) {
            if (StringUtils.isEmpty(hba1c)) return false;
            else return true;
        }//of method isHbA1C

        public boolean isHba1cUnit(String hba1cUnit) {
            if(StringUtils.isNotEmpty(hba1cUnit)) return true;
            else return false;
        }//of method isHba1cUnit

        /**
         * check field for 
         * Urine
         * @param urine
         * @return - boolean
         */
        public boolean isUrine(String urine) {
            if (StringUtils.isEmpty(urine))
                return false;
            else
                return true;
        }//of method isUrine

        /**
         * check field for 
         * Pulse State
         * @param state
         * @return - boolean
         */
        public boolean isPulseState(String state, String patientBirthday) {

            // Under 18 the pulse state is optional. A missing or unparseable birthday gives
            // Integer.MAX_VALUE from getPatientAge, so the entry is then required.
            if(getPatientAge(patientBirthday) < 18) return true;
            else if (StringUtils.isEmpty(state))
                return false;
            else
                return true;
        }//of method isPulseState

        /**
         * check field for 
         * Sensibility
         * @param sensibility
         * @return - boolean
         */
        public boolean isSensibility(String sensibility, String patientBirthday) {
            // Same age rule as isPulseState.
            if(getPatientAge(patientBirthday) < 18) return true;
            else if (StringUtils.isEmpty(sensibility))
                return false;
            else
                return true;
        }//of method isSensibility

        /**
         * check field for 
         * Foot State
         * @param state
         * @return - boolean
         */
        public boolean isFootStatus(String state, String patientBirthday) {
            // Same age rule as isPulseState.
            if(getPatientAge(patientBirthday) < 18) return true;
            else if (StringUtils.isEmpty(state))
                return false;
            else
                return true;
        }//of method isFootStatus

        /**
         * check field for 
         * Wagner
         * @param wagner
         * @return - boolean
         */
        public boolean isWagner(String wagner, String footstate) {
            // The Wagner grade is required only when the foot state is exactly "Auffällig". Null,
            // empty or any other text leaves it optional.
            if(footstate != null && !footstate.isEmpty() && footstate.equals("Auffällig")){
                return !StringUtils.isEmpty(wagner);
            }else{
                return true;
            }//of else footstate
        }//of method isWagner

        /**
         * check field for 
         * Armstrong
         * @param armstrong
         * @return - boolean
         */
        public boolean isArmstrong(String armstrong, String footstate) {
            // Same condition as isWagner.
            if (footstate != null && !footstate.isEmpty() && footstate.equals("Auffällig")){
                return !StringUtils.isEmpty(armstrong);
            } else{
                return true;
            }//of else footstate
        }//of method isArmstrong

        /**
         * check field for 
         * eGFR
         * @param egfr
         * @return - boolean
         */
        public boolean isEgfr(String egfr, boolean egfrNot) {
            // The egfrNot flag makes the value optional, even when the text is empty or null.
            if (egfrNot) {
                return true;
            }//of if egfrNot
            if(StringUtils.isEmpty(egfr))
                return false;
            else
                return true;
        }//of method isEgfr

        /**
         * check field for 
         * Injection
         * @param injection
         * @return - boolean
         */
        public boolean isInjection(String injection) {
            if(StringUtils.isEmpty(injection))
                return false;
            else
                return true;
        }//of method isInjection
    }//of class AnamnesisDm1Pannel

    public static final class EventDm1Pannel {
        /**
         * check field for 
         * Event
         * @param isNephriticTherapy
         * @param isAmputation
         * @param isBlind
         * @param isHeartAttack
         * @param isNoEvent
         * @return - boolean
         */
        public boolean isEvent(boolean isNephriticTherapy, boolean isAmputation, boolean isBlind,
                                      boolean isHeartAttack, boolean isNoEvent) {
            // At least one flag must be set. "No event" counts as an answer.
            if(!isAmputation && !isBlind && !isHeartAttack && !isNephriticTherapy && !isNoEvent)
                return false;
            else
                return true;
        }//of method isEvent

        /**
         * check field for 
         * Hypoglykaemie
         * @param hypoglykaemie
         * @return - boolean
         */
        public boolean isHypoglykaemie(String hypoglykaemie) {
            if(StringUtils.isEmpty(hypoglykaemie))
                return false;
            else
                return true;
        }//of method isHypoglykaemie

        /**
         * check field for 
         * InpatientHba1C
         * @param inpatientHba1c
         * @return - boolean
         */
        public boolean isInpatientHba1c(String inpatientHba1c) {
            if(StringUtils.isEmpty(inpatientHba1c))
                return false;
            else
                return true;
        }//of method isInpatientHba1c

        /**
         * check field for 
         * InpatientDiabetes
         * @param inpatientDiabetes
         * @return - boolean
         */
        public boolean isInpatientDiabetes(String inpatientDiabetes) {
            if(StringUtils.isEmpty(inpatientDiabetes))
                return false;
            else
                return true;
        }//of method isInpatientDiabetes
    }//of class EventDm1Pannel

    public static final class EducationDm1Pannel {
        /**
         * check field for 
         * Education
         * @param isDiabetesEducation
         * @param isHypertonieEducation
         * @param isNothing
         * @return - boolean
         */
        public boolean isEducation (boolean isDiabetesEducation, boolean isHypertonieEducation, boolean isNothing) {
            // At least one box must be set. "Nothing" counts as an answer.
            if (!isDiabetesEducation && !isHypertonieEducation && !isNothing) {
                return false;
            } else
                return true;
        }//of method isEducation

        /**
         * check field for 
         * DiabetesState
         * @param diabetesState
         * @return - boolean
         */
        public boolean isDiabetesEducationState(String diabetesState) {
            if (StringUtils.isEmpty(diabetesState))
                return false;
            else
                return true;
        }//of method isDiabetesEducationState

        /**
         * check field for 
         * HypertonieState
         * @param hypertonieState
         * @return - boolean
         */
        public boolean isHypertonieEducationState(String hypertonieState) {
            if (StringUtils.isEmpty(hypertonieState))
                return false;
            else
                return true;
        }//of method isHypertonieEducationState
    }//of class EducationDm1Pannel

    public static final class TheraphyPlanAllPannel {
        /**
         * check field for 
         * IntervallDmpTreat
         * @param intervall
         * @return - boolean
         */
        public boolean isIntervall(String intervall) {
            if(intervall == null)
                return false;
            if (StringUtils.isEmpty(intervall))
                return false;
            else
                return true;
        }//of method isIntervall

        /**
         * check field for 
         * CreateDate
         * @param createDate
         * @return - boolean
         */
        public boolean isCreateDate(String createDate) {
            if (StringUtils.isEmpty(createDate))
                return false;
            else
                return true;
        }//of method isCreateDate
    }//of class TheraphyPlanAllPannel

    public static final class TheraphyPlanDm1Pannel {
        /**
         * check field for 
         * TargetHba1c
         * @param targetHba1c
         * @return - boolean
         */
        public boolean isTargetHba1c(String targetHba1c) {
            if(StringUtils.isEmpty(targetHba1c))
                return false;
            else
                return true;
        }//of method isTargetHba1c

        /**
         * check field for 
         * Ophtalmologie
         * @param isOphtalmologieNotRealised
         * @param isOphtalmologieRealised
         * @param isOphtalmolotie
         * @return - boolean
         */
        public boolean isOphtalmologie(boolean isOphtalmologieNotRealised, boolean isOphtalmologieRealised,
                                              boolean isOphtalmolotie) {
            // At least one of the three options must be set.
            if(!isOphtalmologieNotRealised && !isOphtalmologieRealised && !isOphtalmolotie)
                return false;
            else
                return true;
        }//of method isOphtalmologie

        /**
         * check field for 
         * Diabetes
         * @param isDiabetesNo
         * @param isDiabetesDoctor
         * @param isDiabetesFootSyndrome
         * @param isOther
         * @return - boolean
         */
        public boolean isDiabetes(boolean isDiabetesNo, boolean isDiabetesDoctor, boolean isDiabetesFootSyndrome,
                                         boolean isOther) {
            // At least one of the four options must be set; the "no" option counts.
            if(!isDiabetesDoctor && !isDiabetesFootSyndrome && !isDiabetesNo && !isOther)
                return false;
            else
                return true;
        }//of method isDiabetes

        public boolean isHospitalization(boolean hospitalizationYes, boolean hospitalizationNo,
                                                boolean hospitalizationOccasioned){
            return false;
        }//of method isHospitalization
    }//of class TheraphyPlanDm1Pannel

    public static final class EndAllPannel {
        /**
         * check field for 
         * DocumentationSignature
         * @param documentationSignature
         * @return - boolean
         */
        public boolean isDocumentationSignature(String documentationSignature) {
            if (StringUtils.isEmpty(documentationSignature))
                return false;
            else
                return true;
        }//of method isDocumentationSignature
    }//of class EndAllPannel

    public static final class MedicamentDm1Pannel {
        /**
         * check field for 
         * Insulin
         * @param insulin
         * @return - boolean
         */
        public boolean isInsulin(String insulin) {
            if (StringUtils.isEmpty(insulin))
                return false;
            else
                return true;
        }//of method isInsulin

        /**
         * check field for
         * Thrombozyten
         * @param thrombozyten
         * @param thrombozytenK
         * @return - boolean
         */
        public boolean isThrombozyten(String thrombozyten, boolean thrombozytenK) {
            // The K flag makes the text entry optional. Otherwise the text must be non-empty.
            // isBeta, isAce and isHmgCoA below follow the same rule.
            if(thrombozytenK) {
                return true;
            }
            else if(StringUtils.isEmpty(thrombozyten))
                return false;
            else
                return true;
        }//of method isThrombozyten

        /**
         * check field for
         * Beta
         * @param beta
         * @param betaK
         * @return - boolean
         */
        public boolean isBeta(String beta, boolean betaK) {
            if(betaK)
                return true;
            else if(StringUtils.isEmpty(beta))
                return false;
            else
                return true;
        }//of method isBeta

        public boolean isAce(String ace, boolean aceK) {
            if(aceK)
                return true;
            else if(StringUtils.isEmpty(ace))
                return false;
            else
                return true;
        }//of method isAce

        /**
         * check field for 
         * HmgCoA
         * @param hmgCoA
         * @param hmgCoAK
         * @return - boolean
         */
        public boolean isHmgCoA(String hmgCoA, boolean hmgCoAK) {
            if(hmgCoAK)
                return true;
            else if(StringUtils.isEmpty(hmgCoA))
                return false;
            else
                return true;
        }//of method isHmgCoA

        /**
         * check field for 
         * Other
         * @param other
         * @return - boolean
         */
        public boolean isOther(String other) {
            if(StringUtils.isEmpty(other))
                return false;
            else
                return true;
        }//of method isOther

        /**
         * check fields in CheckBoxes for 
         * Beta
         * HmgCoA
         * Ace
         * @param cbY
         * @param cbN
         * @param cbK
         * @return - boolean
         */
        public boolean isCbSelected(boolean cbY, boolean cbN, boolean cbK) {
            // At least one of the three boxes must be ticked.
            if (cbY)
                return true;
            else if (cbN)
                return true;
            else return cbK;

        }//of method isCbSelected

    }//of class MedicamentDm1Pannel

    public static final class AnamnesisCopdPannel {
        /**
         * check field for 
         * FEV1
         * @param fev1
         * @param notRealized
         * @return - boolean
         */
        public boolean isFev1(String fev1, boolean notRealized) {
            // notRealized makes the value optional.
            if(notRealized)
                return true;
            else
                return standardCheck(fev1);
        }//of method isFev1
    }//of class AnamnesisCopdPannel

    public static final class EventCopdPannel {
        /**
         * check field for 
         * ExazerbationQuantity
         * @param exazerbationQuantity
         * @return - boolean
         */
        public boolean isExazerbationQuantity(String exazerbationQuantity) {
            if (StringUtils.isEmpty(exazerbationQuantity))
                return false;
            else
                return true;
        }//of method isExazerbationQuantity

        /**
         * check field for 
         * TreatmentCopd
         * @param treatmentCopd
         * @return - boolean
         */
        public boolean isTreatmentCopd(String treatmentCopd) {
            if (StringUtils.isEmpty(treatmentCopd))
                return false;
            else
                return true;
        }//of method isTreatmentCopd
    }//of class EventCopdPannel

    public static final class EducationCopdPannel {
        /**
         * check field for 
         * Education
         * @param education
         * @return - boolean
         */
        public boolean isEducation(String education) {
            if (StringUtils.isEmpty(education))
                return false;
            else
                return true;
        }//of method isEducation

        /**
         * check field for 
         * Recommended Education
         * @param recommendedEducation
         * @return - boolean
         */
        public boolean isRecommendedEducation(String recommendedEducation) {
            if (StringUtils.isEmpty(recommendedEducation))
                return false;
            else
                return true;
        }//of method isRecommendedEducation
    }//of class EducationCopdPannel

    public static final class TheraphyPlanCopdPannel {
        /**
         * check field for 
         * COPD Reciption Oder
         * @param copdReciptionOder
         * @return - boolean
         */
        public boolean isCopdReciptionOder(String copdReciptionOder) {
            if (StringUtils.isEmpty(copdReciptionOder))
                return false;
            else
                return true;
        }//of method isCopdReciptionOder
    }//of class TheraphyPlanCopdPannel

    public static final class MedicamentCopdPannel {
        /**
         * check field for 
         * Inhalation
         * @param inhalation
         * @return - boolean
         */
        public boolean isInhalation(String inhalation) {
            if (StringUtils.isEmpty(inhalation))
                return false;
            else
                return true;
        }//of method isInhalation

        /**
         * check fields in CheckBoxes for 
         * Other
         * @param otherNo
         * @param other
         * @param otherTheophyllin
         * @param otherInhalative
         * @param otherSystemische
         * @return - boolean
         */
        public boolean isOtherState(boolean otherNo, boolean other, boolean otherTheophyllin, boolean otherInhalative,
                                           boolean otherSystemische){
            // At least one of the five boxes must be ticked; otherNo counts.
            if (!otherNo && !other && !otherTheophyllin && !otherInhalative && !otherSystemische)
                return false;
            else
                return true;
        }//of method isOtherState

        /**
         * check fields in CheckBoxes for 
         * Long Beta2 Anti
         * @param longBeta2AntiNeeded
         * @param longBeta2AntiDM
         * @param longBeta2AntiK
         * @param longBeta2AntiNo
         * @return - boolean
         */
        public boolean isLongBeta2Anti(boolean longBeta2AntiNeeded, boolean longBeta2AntiDM, boolean longBeta2AntiK,
                                              boolean longBeta2AntiNo) {
            // At least one of the four boxes must be ticked; the "no" box counts. The other beta2
            // groups below follow the same rule.
            if (!longBeta2AntiNeeded && !longBeta2AntiDM && !longBeta2AntiK && !longBeta2AntiNo)
                return false;
            else
                return true;
        }//of method isLongBeta2Anti

        /**
         * check fields in CheckBoxes for 
         * Long Beta2 Sym
         * @param longBeta2SymNeeded
         * @param longBeta2SymDM
         * @param longBeta2SymK
         * @param longBeta2SymNo
         * @return - boolean
         */
        public boolean isLongBeta2Sym(boolean longBeta2SymNeeded, boolean longBeta2SymDM, boolean longBeta2SymK,
                                             boolean longBeta2SymNo) {
            if (!longBeta2SymNeeded && !longBeta2SymDM && !longBeta2SymK && !longBeta2SymNo)
                return false;
            else
                return true;
        }//of method isLongBeta2Sym

        /**
         * check fields in CheckBoxes for 
         * Short Beta2 Anti Sym
         * @param shortBeta2SymAntiNeeded
         * @param shortBeta2SymAntiDM
         * @param shortBeta2SymAntiK
         * @param shortBeta2SymAntiNo
         * @return - boolean
         */
        public boolean isShortBeta2SymAnti(boolean shortBeta2SymAntiNeeded, boolean shortBeta2SymAntiDM,
                                                  boolean shortBeta2SymAntiK, boolean shortBeta2SymAntiNo) {
            if (!shortBeta2SymAntiNeeded && !shortBeta2SymAntiDM && !shortBeta2SymAntiK && !shortBeta2SymAntiNo)
                return false;
            else
                return true;
        }//of method isShortBeta2SymAnti
    }//of class MedicamentCopdPannel

    public static final class AnamnesisAbPanel {
        /**
         * check field for 
         * Spitzenflow
         * @param peakFlow
         * @param realized
         * @return - boolean
         */
        public boolean isPeakFlow(String peakFlow, boolean realized) {
            // realized set to true makes the entry optional. Otherwise null and empty fail.
            if(realized)
                return true;
            else if(peakFlow ==null || peakFlow.isEmpty())
                return false;
            else
                return true;
        }//of method isPeakFlow

        /**
         * check field for 
         * Asthma Symptoms
         * @param asthmaSymptoms
         * @return - boolean
         */        
        public boolean isAsthmaSymptoms(String asthmaSymptoms) {
            return standardCheck(asthmaSymptoms);
        }//of method isAsthmaSymptoms
    }//of class AnamnesisAbPanel

    public static final class EventAbPanel {
        /**
         * check field for 
         * TreatmentAb
         * @param treatmentAb
         * @return - boolean
         */
        public boolean isTreatmentAb(String treatmentAb) {
            return standardCheck(treatmentAb);
        }//of method isTreatmentAb
    }//of class EventAbPanel

    public static final class EducationAbPanel {
        /**
         * check field for 
         * Education
         * @param education
         * @return - boolean
         */
        public boolean isEducation(String education) {
            return standardCheck(education);
        }//of method isEducation

        /**
         * check field for 
         * Recommended Education
         * @param recommendedEducation
         * @return - boolean
         */
        public boolean isRecommendedEducation(String recommendedEducation) {
            return standardCheck(recommendedEducation);
        }//of method isRecommendedEducation
    }//of class EducationAbPanel

    public static final class TheraphyPlanAbPanel {
        /**
         * check field for 
         * Self Plan
         * @param selfPlan
         * @return - boolean
         */
        public boolean isSelfPlan(String selfPlan) {
            return standardCheck(selfPlan);
        }//of method isSelfPlan

        /**
         * check field for 
         * AB Reception Order
         * @param abReciptionOder
         * @return - boolean
         */
        public boolean isAbReciptionOder(String abReciptionOder) {
            return standardCheck(abReciptionOder);
        }//of method isAbReciptionOder
    }//of class TheraphyPlanAbPanel

    public static final class MedicamentAbPanel {


        /**
         * check fields in CheckBoxes for 
         * Long Beta2 Sym
         * @param longBeta2SymAbK
         * @param longBeta2SymAbNo
         * @param shortBeta2SymAntiAbNeeded
         * @param longBeta2SymAbDM
         * @return - boolean
         */
        public boolean isLongBeta2SymState(boolean longBeta2SymAbK, boolean longBeta2SymAbNo,
                                                  boolean shortBeta2SymAntiAbNeeded, boolean longBeta2SymAbDM) {
            // At least one of the four boxes must be ticked.
            if (!longBeta2SymAbK && !longBeta2SymAbNo && !shortBeta2SymAntiAbNeeded && !longBeta2SymAbDM)
                return false;
            else
                return true;
        }//of method isLongBeta2SymState

        /**
         * check fields in CheckBoxes for 
         * Short Beta2 Sym
         * @param shortBeta2SymAntiAbNeeded
         * @param shortBeta2SymAntiAbDM
         * @param shortBeta2SymAntiAbK
         * @param shortBeta2SymAntiAbNo
         * @return - boolean
         */
        public boolean isShortBeta2SymState(boolean shortBeta2SymAntiAbNeeded, boolean shortBeta2SymAntiAbDM,
                                                   boolean shortBeta2SymAntiAbK, boolean shortBeta2SymAntiAbNo) {
            if (!shortBeta2SymAntiAbNeeded && !shortBeta2SymAntiAbDM && !shortBeta2SymAntiAbK && !shortBeta2SymAntiAbNo)
                return false;
            else
                return true;
        }//of method isShortBeta2SymState

        /**
         * check fields in CheckBoxes for
         * SystemischesGlukokortikosteroid
         * @param sysGlukoNeeded
         * @param sysGlukoDM
         * @param sysGlukoK
         * @param sysGlukoNo
         * @return - boolean
         */
        public boolean isSysGlukoState(boolean sysGlukoNeeded, boolean sysGlukoDM, boolean sysGlukoK,
                                              boolean sysGlukoNo){
            if (!sysGlukoNeeded && !sysGlukoDM && !sysGlukoK && !sysGlukoNo)
                return false;
            else
                return true;
        }//of method isSysGlukoState

        /**
         * check fields in CheckBoxes for
         * InhalativeSteroide
         * @param inhalativeSteroideNeeded
         * @param inhalativeSteroideDM
         * @param inhalativeSteroideK
         * @param inhalativeSteroideNo
         * @return - boolean
         */
        public boolean isInhalativeSteroideState(boolean inhalativeSteroideNeeded, boolean inhalativeSteroideDM,
                                                        boolean inhalativeSteroideK, boolean inhalativeSteroideNo) {
            if (!inhalativeSteroideNeeded && !inhalativeSteroideDM && !inhalativeSteroideK && !inhalativeSteroideNo)
                return false;
            else
                return true;
        }//of method isInhalativeSteroideState

        /**
         * check fields in CheckBoxes for 
         * Other
         * @param otherNo
         * @param other
         * @param otherSteroide
         * @return - boolean
         */
        public boolean isOtherState(boolean otherNo, boolean other, boolean otherSteroide) {
            if (!otherNo && !other && !otherSteroide)
                return false;
            else
                return true;
        }//of method isOtherState

        public boolean isInhalationState(String inhalation) {
            return standardCheck(inhalation);
        }//of method isInhalationState
    }//of class MedicamentAbPanel

    public static final class AnamnesisKhkPanel {
        public boolean isanginaPectorisState(String anginaPectoris) {
            return standardCheck(anginaPectoris);
        }//of method isAnginaPectorisState

        /**
         * check field for 
         * serum state
         * @param serum
         * @param heartFailure
         * @return - boolean
         */
        public boolean isserumState(String serum, String heartFailure) {
            // Exactly "Nein" or "No" makes the serum value optional. Any other non-null heart
            // failure answer requires it. A null heart failure answer falls through to false,
            // whatever serum holds.
            if(heartFailure != null) {
                if (heartFailure.equals("Nein") || heartFailure.equals("No")) {
                    return true;
                } else {
                    return standardCheck(serum);
                }//of else equals(Nein)
            }//of if
            return false;
        }//of method isSerumState

        public boolean isheartFailureState(String heartFailure) {
            return standardCheck(heartFailure);
        }//of method isHeartFailureState
    }//of class AnamnesisKhkPanel

    public static final class EventKhkPanel {
        public boolean iskoronarSyndromsState(String koronarSyndroms) {
            return standardCheck(koronarSyndroms);
        }//of method isKoronarSyndromsState

        public boolean isinpatientTreatmentState(String inpatientTreatment) {
            return standardCheck(inpatientTreatment);
        }//of method isInpatientTreatmentState

        public boolean isdiagnosticState(boolean diagnosticNo, boolean diagnosticIntervention,
                                          boolean diagnosticGiographie) {
            // At least one of the three boxes must be ticked; diagnosticNo counts.
            if (!diagnosticNo && !diagnosticIntervention && !diagnosticGiographie)
                return false;
            else
                return true;
        }//of method isDiagnosticState
    }//of class EventKhkPanel

    public static final class EducationKhkPanel {
        public boolean isdiabetesState(String diabetes) {
            return standardCheck(diabetes);
        }//of method isDiabetesState

        public boolean ishypertonieState(String hypertonie) {
            return standardCheck(hypertonie);
        }//of method isHypertonieState

        public boolean isEducationState(boolean diabetesEducation, boolean hypertonieEducation, boolean noEducation){
            // At least one of the three boxes must be ticked; noEducation counts.
            if (!diabetesEducation && !hypertonieEducation && !noEducation)
                return false;
            else
                return true;
        }//of method isEducationState
    }//of class EducationKhkPanel

    public static final class TheraphyPlanKhkPanel {
        public boolean iskhkReciptionOderState(String khkReciptionOder) {
            return standardCheck(khkReciptionOder);
        }//of method isKhkReciptionOderState


        /**
         * the checkboxes only need a selection if the given value is "Ja" or "Yes"
         * @param string
         * @param yes
         * @param no
         * @param notNeeded
         * @return
         */
        public boolean iswightState(String string, boolean yes, boolean no, boolean notNeeded) {
            // Only an exact, case-sensitive "Ja" or "Yes" requires one of the three boxes. Null,
            // empty or any other text falls through the empty branches to the final true. Example:
            // "yes" in lower case needs no selection.
            if(string == null || string.isEmpty()) {}
            else if(!string.equals("Ja") && !string.equals("Yes")){}
            else if (!yes && !no && !notNeeded)
                return false;
            else
                return true;

            return true;
        }//of method iswightState
    }//of class TheraphyPlanKhkPanel

    public static final class MedicamentKhkPanel {
        /**
         * The K flag makes the text optional. Otherwise standardCheck applies.
         */
        public boolean isthrombozytenKhkState(String thrombozytenKhk, boolean thrombozytenKhkK){
            if(thrombozytenKhkK)
                return true;
            else
                return standardCheck(thrombozytenKhk);
        }//of method isThrombozytenKhkState

        /**
         * Three-checkbox overload of the method above, told apart by its argument types: at least
         * one box must be ticked. The String overload takes the text entry or the K flag.
         */
        public boolean isthrombozytenKhkState(boolean thrombozytenKhkY, boolean thrombozytenKhkN, boolean thrombozytenKhkK){
            if (!thrombozytenKhkY && !thrombozytenKhkN && !thrombozytenKhkK)
                return false;
            else
                return true;
        }//of method isThrombozytenKhkState

        public boolean isbetaKhkState(String betaKhk, boolean betaKhkK){
            if(betaKhkK)
                return true;
            else
                return standardCheck(betaKhk);
        }//of method isBetaKhkState

        public boolean isaceKhkState(String aceKhk, boolean aceKhkK){
            if(aceKhkK)
                return true;
            else
                return standardCheck(aceKhk);
        }//of method isAceKhkState

        public boolean ishmgCoAKhkState(String hmgCoAKhk, boolean hmgCoAKhkK){
            if(hmgCoAKhkK)
                return true;
            else
                return standardCheck(hmgCoAKhk);
        }//of method isHmgCoAKhkState

        /**
         * Three-checkbox overload of isaceKhkState: at least one box must be ticked.
         */
        public boolean isaceKhkState(boolean aceKhkY, boolean aceKhkN, boolean aceKhkK){
            if (!aceKhkY && !aceKhkN && !aceKhkK)
                return false;
            else
                return true;
        }//of method isAceKhkState

        /**
         * Two-box and three-box overloads of isKHKState: at least one box must be ticked in each.
         */
        public boolean isKHKState(boolean khkY, boolean khkN){
            if(!khkY && !khkN)
                return false;
            else
                return true;
        }//of method isKHKState

        public boolean isKHKState(boolean khkY, boolean khkN, boolean khkK){
            if (!khkY && !khkN && !khkK)
                return false;
            else
                return true;
        }//of method isKHKState
    }//of class MedicamentKhkPanel

    public static final class AnamnesisBkPanel {
        /**
         * check whether at least one of the dates is filled
         * @param date10
         * @param date11
         * @param date12
         * @param date13
         * @return - boolean
         */
        public boolean isdateState(String date10, String date11, String date12, String date13) {
            // A null in any of the four dates gives false, even if the others are filled.
            // Otherwise the result is true when at least one is non-empty. The dates are only
            // tested for being empty, not for validity.
            if(date10 != null && date11 != null && date12 != null && date13 != null){
                if (date10.isEmpty() && date11.isEmpty() && date12.isEmpty() && date13.isEmpty())
                    return false;
                else
                    return true;
            }//of if
            return false;
        }//of method isDateState

        /**
         * Decides whether a panel field may be left empty, given the four date strings of the
         * form; check says whether the field itself has an entry. result starts true and is set to
         * false only while check is false, and every early return yields true. So with check true
         * this method always returns true, and the date patterns below only matter for an empty
         * field. A null date makes the patterns that read it not match, which leaves result at
         * true.
         */
        public static boolean getDateMethod(String date10, String date11, String date12, String date13, boolean check){
            boolean result = true;
            // *- points indicate that messages should be given too
            // false  -  true
            //x 1 x x -  1 x x x
            if(date12 != null && date10 != null && date11 != null && !date12.isEmpty() && CheckPlausibility.checkDate(date12) && date10.isEmpty() && date11.isEmpty()) {
                // A valid date12 with date10 and date11 both empty strings never requires the
                // field. This returns before any later pattern can set result to false.
                return true;
            }//of if

            // 1 1 1 - 1 x x
            // 1 1 1 - x 0 0
            if (date10 != null && date11 != null && date12 != null && date13 != null){
                // date10 or date11 valid while date12 and date13 are empty: an empty field is
                // reported. All four strings must be non-null for this pattern; if any is null it
                // is skipped. Setting result instead of returning keeps the later patterns
                // reachable, but the date13 pattern that follows cannot match here because it
                // needs a non-empty date13.
                if ((!date10.isEmpty() && CheckPlausibility.checkDate(date10) || !date11.isEmpty() && CheckPlausibility.checkDate(date11)) && date12.isEmpty() && date13.isEmpty()){
                    if(check){
                        return true;
                    }else{
                        result = false;
                    }
                }//of if
            }//of if
            // 0 1 1 -  1 x x
            if(date10 != null && date11 != null && date13 != null && (!date10.isEmpty() && CheckPlausibility.checkDate(date10) || !date11.isEmpty() && CheckPlausibility.checkDate(date11)) && !date13.isEmpty() && CheckPlausibility.checkDate(date13)){

                // date10 or date11 valid together with a valid date13 passes. This return comes
                // before the date10/date12 and date11/date12 patterns, so it overrides any false
                // they would give. date12 is not read here and may be null.
                return true;
            }//of if

            // any 0 0
            // 1 1 1 - any 1 x
            // 0 1 1 - any 1 x
            if (date10 != null && date11 != null && date12 != null){
                // date10 and date12 both valid and equal as text requires the field. The
                // comparison is on the raw strings, not on parsed dates, so two different
                // spellings of the same day do not count as equal.
                if(!date10.isEmpty() && CheckPlausibility.checkDate(date10) && !date12.isEmpty() && CheckPlausibility.checkDate(date12) && date10.equals(date12)){
                    if(check){
                        return true;
                    }else{
                        result = false;
                    }
                }//of if
                // date11 and date12 both valid with date11 strictly later than date12 requires the
                // field; equal dates do not match because after is strict. The parsed values are
                // used without a null check, so this relies on checkDate having accepted both
                // strings first.
                if(!date11.isEmpty() && CheckPlausibility.checkDate(date11) && !date12.isEmpty() && CheckPlausibility.checkDate(date12)){
                    Date date11Date = CheckPlausibility.parseDate(date11);
                    Date date12Date = CheckPlausibility.parseDate(date12);
                    if(date11Date.after(date12Date)){
                        if(check){
                            return true;
                        }else{
                            result = false;
                        }
                    }
                }//of if
            }//of if
            // Still true unless one of the patterns above set it to false while check was false.
            return result;
        }

        /**
         * Same contract as getDateMethod, but keyed on date13. With check true it always returns
         * true. With check false it returns false only when all four strings are non-null, date13
         * is empty and at least one of date10 to date12 is valid.
         */
        public static boolean getWeakDateMethod(String date10, String date11, String date12, String date13, boolean check){
            boolean result = true;
            // A valid date13 never requires the field. A non-empty date13 that checkDate rejects
            // falls through, fails the date13.isEmpty() condition below and also ends at true.
            if(date13 != null && !date13.isEmpty() && CheckPlausibility.checkDate(date13)){
                return true;
            }//of if

            if (date10 != null && date11 != null && date12 != null && date13 != null){
                if ((!date10.isEmpty() && CheckPlausibility.checkDate(date10)
                        || !date11.isEmpty() && CheckPlausibility.checkDate(date11)
                        || !date12.isEmpty() && CheckPlausibility.checkDate(date12))
                        && date13.isEmpty()){
                    if(check){
                        return true;
                    }else{
                        result = false;
                    }
                }//of if
            }//of if
            return result;
        }

        /**
         * check field for 
         * breast State
         * @return - boolean
         */
        public boolean isbreastState() {
            return true;
        }//of method isBreastState

        /**
         * check field for 
         * breast
         * @param breastRight
         * @param breastLeft
         * @param breastBoth
         * @param date10
         * @param date11
         * @param date12
         * @param date13
         * @return - boolean
         */
        public boolean isbreastState(boolean breastRight, boolean breastLeft, boolean breastBoth,
                                            String date10,String date11,String date12,String date13) {

            // With any side ticked, getDateMethod always returns true. With no side ticked, the
            // date patterns decide whether the missing selection is reported.
            boolean result = getDateMethod(date10, date11, date12, date13, breastRight || breastLeft || breastBoth);
            return result;
        }//of method isBreastState

        public boolean iscurrentState(String currentState){
            return standardCheck(currentState);
        }//of method iscurrentState

        public boolean iscurrentState(String currentState, String date10, String date11, String date12, String date13){
            // With a filled current state this always passes. When it is empty, the date patterns
            // decide.
            return getDateMethod(date10, date11, date12, date13, standardCheck(currentState));
        }//of method iscurrentState

        public boolean istherapyState(boolean bet, boolean mastektomie, boolean sentinel, boolean axilaere, boolean other, boolean noOp){
            if (!bet && !mastektomie && !sentinel && !axilaere && !other && !noOp)
                return false;
            else
                return true;
        }//of method istherapyState

        public boolean istherapyState(boolean bet, boolean mastektomie, boolean sentinel, boolean axilaere, boolean other, boolean noOp, String date10, String date11, String date12, String date13, String currentState){
            // The states "OP geplant" and "OP nicht geplant" exempt the therapy boxes before any
            // date pattern is read. checkCurrentState is private to CurrentStateBkPanel but
            // reachable here, because nested classes share private access within their top-level
            // class.
            if(CurrentStateBkPanel.checkCurrentState(currentState)) return true;
            return getDateMethod(date10, date11, date12, date13, checkTherapy(bet, mastektomie, sentinel, axilaere, other, noOp));
        }//of methode istherapyState

        /**
         * Same result as "at least one of the six boxes is ticked". noOp alone gives true, and
         * none of the five operation boxes with noOp unticked gives false.
         */
        private boolean checkTherapy(boolean bet, boolean mastektomie, boolean sentinel, boolean axilaere, boolean other, boolean noOp){
            if(noOp && !bet && !mastektomie && !sentinel && !axilaere && !other) {
                return true;
            }else if(!bet && !mastektomie &&
                    !sentinel && !axilaere && !other) {
                return false;
            }else{
                return true;
            }//of else
        }//of method checkTherapy

        /**
         * True when date10 or date11 is valid and both date12 and date13 are empty, with null
         * counted as empty. The nulls are replaced by empty strings first, so checkDate and
         * isEmpty never receive null.
         */
        public static boolean isDate1011State(String date10, String date11, String date12, String date13){
            boolean result = false;
            if(date10 == null){
                date10 = "";
            }
            if(date11 == null){
                date11 = "";
            }
            if(date12 == null){
                date12 = "";
            }
            if(date13 == null){
                date13 = "";
            }
            if((CheckPlausibility.checkDate(date10) || CheckPlausibility.checkDate(date11)) && date12.isEmpty() && date13.isEmpty()) result = true;
            else result = false;

            return result;
        }

        /**
         * True when date12 is valid and one of these holds: date10 is valid and has the same text
         * as date12; date11 is valid and strictly later than date12 according to compareDates; or
         * date12 has the same text as date10 or date11 while either of those is valid. Null
         * strings are replaced by empty strings first, so checkDate and equals never receive null.
         */
        public static boolean isDate101112State(String date10, String date11, String date12, String date13){
            boolean result = false;
            if(date10 == null){
                date10 = "";
            }
            if(date11 == null){
                date11 = "";
            }
            if(date12 == null){
                date12 = "";
            }
            if(date13 == null){
                date13 = "";
            }
            if(CheckPlausibility.checkDate(date12)){
                if (CheckPlausibility.checkDate(date10) && date12.equals(date10)){
                    return true;
                }else if(CheckPlausibility.checkDate(date11)){
                    try {
                        if(compareDates(date11, date12) > 0){
                            return true;
                        }
                    } catch (ParseException e) {
                        // A parse failure is logged and treated as "not later", so evaluation
                        // continues with the textual match below instead of failing.
                        Logger.getInstance().error(e, "Could not parse date");
                    }
                }
                if(CheckPlausibility.checkDate(date10) || CheckPlausibility.checkDate(date11)){
                    // Equal dates are not "later", so a date11 with the same text as date12 is
                    // caught here rather than by compareDates.
                    if(date12.equals(date10) || date12.equals(date11)){
                        return true;
                    }
                }
            }
            return result;
        }
        /**
         * Four-letter year pattern: SimpleDateFormat reads the year digits literally here, unlike
         * the two-letter pattern used in getPatientAge.
         */
        public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        /**
         * Compares two dates and returns an integer indicating which one is greater.
         *
         * @param date1 The first date as a string.
         * @param date2 The second date as a string.
         * @return A negative integer, zero, or a positive integer as the first date is less than, equal to, or greater than the second date.
         * @throws ParseException If the date strings cannot be parsed.
         */
        public static int compareDates(String date1, String date2) throws ParseException {
            // DateFormat parsing is lenient by default, so an out-of-range day or month rolls over
            // into the next month or year instead of throwing. Only text that does not fit the
            // pattern's shape throws ParseException. Text left after a successful match is
            // ignored.
            Date d1 = dateFormat.parse(date1);
            Date d2 = dateFormat.parse(date2);
            return d1.compareTo(d2);
        }
    }//of class AnamnesisBkPanel

    public static final class CurrentStateBkPanel {
        /**
         * OP geplant, OP nicht geplant
         * @param currentState
         * @return
         */
        private static boolean checkCurrentState(String currentState){
            // Exact, case-sensitive comparisons, so values differing only in case or spacing do
            // not match. Null and empty give false. checkCurrentState1 to checkCurrentState4
            // follow the same pattern with other sets of values.
            if(!StringUtils.isEmpty(currentState)){
                if(currentState.equals("OP geplant") || currentState.equals("OP nicht geplant")){
                    return true;
                }
            }
            return false;
        }

        /**
         * OP geplant
         * @param currentState
         * @return
         */
        private static boolean checkCurrentState2(String currentState){
            if(!StringUtils.isEmpty(currentState)){
                if(currentState.equals("OP geplant")){
                    return true;
                }
            }
            return false;
        }

        /**
         * Postoperativ, OP nicht geplant
         * @param currentState
         * @return
         */
        private static boolean checkCurrentState1(String currentState){
            if(!StringUtils.isEmpty(currentState)){
                if(currentState.equals("Postoperativ") || currentState.equals("OP nicht geplant")){
                    return true;
                }
            }
            return false;
        }

        /**
         * OP nicht geplant
         * @param currentState
         * @return
         */
        private static boolean checkCurrentState3(String currentState){
            if(!StringUtils.isEmpty(currentState)){
                if(currentState.equals("OP nicht geplant")){
                    return true;
                }
            }
            return false;
        }

        /**
         * Postoperativ
         * @param currentState
         * @return
         */
        private static boolean checkCurrentState4(String currentState){
            if(!StringUtils.isEmpty(currentState)){
                if(currentState.equals("Postoperativ")){
                    return true;
                }
            }
            return false;
        }


        /**
         * check field for 
         * pT State
         * @param ptx
         * @param ptis
         * @param pt0
         * @param pt1
         * @param pt2
         * @param pt3
         * @param pt4
         * @param noOp
         * @return - boolean
         */
        public boolean ispTState(boolean ptx, boolean ptis, boolean pt0, boolean pt1, boolean pt2,
                                        boolean pt3, boolean pt4, boolean noOp) {
            return ptx || ptis || pt0 || pt1 || pt2 || pt3 || pt4 || noOp;
        }//of method isPtState

        /**
         * check field for 
         * pT State
         * @param date10
         * @param date11
         * @param date12
         * @param date13
         * @param currentState
         * @return - boolean
         */
        public boolean ispTState(boolean ptx, boolean ptis, boolean pt0, boolean pt1, boolean pt2,
                                        boolean pt3, boolean pt4, boolean noOp, String date10,  String date11, String date12,
                                        String date13, String currentState) {
        // "OP geplant" or "OP nicht geplant" exempts the pT boxes. Otherwise getDateMethod
        // decides, with check set when any box is ticked. The pN, resection, m, grading, receptor
        // and Her2 overloads with dates follow the same rule.
        if(checkCurrentState(currentState)) return true;
        return AnamnesisBkPanel.getDateMethod(date10, date11, date12, date13, ptx || ptis || pt0 || pt1 || pt2 || pt3 || pt4 || noOp);
        }//of method isPtState

        /**
         * check field for 
         * pN State
         * @param pnx
         * @param pn0
         * @param pn1
         * @param pn2
         * @param pn3
         * @param noOp
         * @return - boolean
         */
        public boolean ispNState(boolean pnx, boolean pn0, boolean pn1, boolean pn2, boolean pn3,
                                        boolean noOp) {
            return pnx || pn0 || pn1 || pn2 || pn3 || noOp;
        }//of method isPNState

        /**
         * check field for 
         * pN State with Date
         * @param date10
         * @param date11
         * @param date12
         * @param date13
         * @param currentState
         * @return - boolean
         */
        public boolean ispNState(boolean pnx, boolean pn0, boolean pn1, boolean pn2, boolean pn3,
                                        boolean noOp, String date10,  String date11, String date12,
                                        String date13, String currentState) {
            if(checkCurrentState(currentState)) return true;
            return AnamnesisBkPanel.getDateMethod(date10, date11, date12, date13, pnx || pn0 || pn1 || pn2 || pn3 || noOp);
        }//of method isPNState

        /**
         * check field for 
         * resektion State
         * @param resektionR0
         * @param resektionR1
         * @param resektionR2
         * @param resektionUnknown
         * @param resektionNoOp
         * @return - boolean
         */
        public boolean isresektionState(boolean resektionR0, boolean resektionR1, boolean resektionR2,
                                               boolean resektionUnknown, boolean resektionNoOp) {
            return resektionR0 || resektionR1 || resektionR2 || resektionUnknown || resektionNoOp;
        }//of method isresektionState

        public boolean isresektionState(boolean resektionR0, boolean resektionR1, boolean resektionR2,
                                               boolean resektionUnknown, boolean resektionNoOp, String date10,  String date11, String date12,
                                               String date13, String currentState) {
            if(checkCurrentState(currentState)) return true;
            return AnamnesisBkPanel.getDateMethod(date10, date11, date12, date13, resektionR0 || resektionR1 || resektionR2 || resektionUnknown || resektionNoOp);
        }//of method isresektionState

        /**
         * check field for 
         * m
         * @param m
         * @return - boolean
         */
        public boolean ismState(String m){
            return standardCheck(m);
        }//of method ismState

        public boolean ismState(String m, String date10, String date11, String date12, String date13, String currentState){
            if(checkCurrentState(currentState)) return true;
            return AnamnesisBkPanel.getDateMethod(date10, date11, date12, date13, standardCheck(m));
        }//of method ismState

        /**
         * check field for 
         * grading
         * @param m
         * @return - boolean
         */
        public boolean isgradingState(String m){
            return standardCheck(m);
        }//of method isgradingState

        public boolean isgradingState(String m, String date10, String date11, String date12, String date13, String currentState){
            if(checkCurrentState(currentState)) return true;
            return AnamnesisBkPanel.getDateMethod(date10, date11, date12, date13, standardCheck(m));
        }//of method isgradingState


        /**
         * check field for 
         * rezeptor
         * @param m
         * @return - boolean
         */
        public boolean isrezeptorState(String m){
            return standardCheck(m);
        }//of method isrezeptorState
        public boolean isrezeptorState(String m, String date10, String date11, String date12, String date13, String currentState){
            if(checkCurrentState(currentState)) return true;
            return AnamnesisBkPanel.getDateMethod(date10, date11, date12, date13, standardCheck(m));
        }//of method isrezeptorState

        /**
         * check field for 
         * Her2
         * @param her2
         * @return - boolean
         */
        public boolean isHer2State(String her2){
            return standardCheck(her2);
        }//of method isHer2State

        /**
         * check field for 
         * Her2 State with date
         * @param her2
         * @param date10
         * @param date11
         * @param date12
         * @param date13
         * @param currentState
         * @return - boolean
         */
        public boolean isHer2State(String her2, String date10, String date11, String date12, String date13, String currentState){
            if(checkCurrentState(currentState)) return true;
            return AnamnesisBkPanel.getDateMethod(date10, date11, date12, date13, standardCheck(her2));

        }//of method isHer2State

        /**
         * check field for 
         * Neotherapy
         * @param neoTherapy
         * @param currentState
         * @return - boolean
         */
        public boolean isNeoTherapyState(String neoTherapy, String currentState){
            // The planned and not planned states exempt the entry. In every other state it is
            // required, unlike the dated overload below, which only looks at "OP nicht geplant"
            // and "Postoperativ".
            if(checkCurrentState(currentState)) return true;

            return standardCheck(neoTherapy);
        }//of method isNeoTherapyState

        /**
         * check field for 
         * Neotherapy with Date State
         * @param neoTherapy
         * @param date10
         * @param date11
         * @param date12
         * @param date13
         * @param currentState
         * @return - boolean
         */
        public boolean isNeoTherapyState(String neoTherapy, String date10, String date11, String date12, String date13, String currentState){
            // The result depends only on the current state, not on the dates:
            // 1. OP nicht geplant => NeoTherapy must be empty
            // 2. Postoperativ => NeoTherapy must be filled
            // 3. other => no check

            if(checkCurrentState3(currentState)){
                return !standardCheck(neoTherapy);
            }else if(checkCurrentState4(currentState)){
                return standardCheck(neoTherapy);
            }

            return true;
        }//of method isNeoTherapyState
    }//of class CurrentStateBkPanel

    public static final class AjuvantTreatmentBkPanel {
        /**
         * check field for 
         * RadioTherapy
         * @param radiotherapy
         * @return - boolean
         */
        public boolean isradiotherapyState(String radiotherapy){
            return standardCheck(radiotherapy);
        }//of method isradiotherapyState

        public boolean ischemotherapyState(String chemotherapy){
            return standardCheck(chemotherapy);
        }//of method ischemotherapyState

        public boolean isendocrinetherapyState(String endocrinetherapy){
            return standardCheck(endocrinetherapy);
        }//of method isendocrinetherapyState

        public boolean isAntibodyTherapyStateState(String antibodyTherapy){
            return standardCheck(antibodyTherapy);
        }//of method isAntibodyTherapyStateState

        public boolean isradiotherapyState(String radiotherapy, String date10, String date11, String date12, String date13, String currentState){
            if(standardCheck(radiotherapy)) return true;
            // Reached only when the field is empty, so getDateMethod here always receives check
            // false. The field is required outright when date10 or date11 is valid with date12 and
            // date13 empty, when the current state is "Postoperativ" or "OP nicht geplant", or
            // when the dates match the isDate101112State pattern. Only if none of these holds do
            // the general date patterns decide.
            if(!AnamnesisBkPanel.isDate1011State(date10, date11, date12, date13) && !CurrentStateBkPanel.checkCurrentState1(currentState) && !AnamnesisBkPanel.isDate101112State(date10, date11, date12, date13)){
                return AnamnesisBkPanel.getDateMethod(date10, date11, date12, date13, standardCheck(radiotherapy));
            }else{
                return false;
            }
        }//of method isradiotherapyState

        public boolean ischemotherapyState(String chemotherapy, String date10, String date11, String date12, String date13, String currentState){
            if(standardCheck(chemotherapy)) return true;
            // Same rule as the dated isradiotherapyState: a filled field passes, and an empty one
            // goes through the same three exclusions and then getDateMethod with check false.
            if(!AnamnesisBkPanel.isDate1011State(date10, date11, date12, date13) && !CurrentStateBkPanel.checkCurrentState1(currentState) && !AnamnesisBkPanel.isDate101112State(date10, date11, date12, date13)) {
                return AnamnesisBkPanel.getDateMethod(date10, date11, date12, date13, standardCheck(chemotherapy));
            }else{
                return false;
            }
        }//of method ischemotherapyState

        public boolean isendocrinetherapyState(String endocrinetherapy, String date10, String date11, String date12, String date13, String currentState){
            if(standardCheck(endocrinetherapy)) return true;
            // Same rule as the dated isradiotherapyState.
            if(!AnamnesisBkPanel.isDate1011State(date10, date11, date12, date13) && !CurrentStateBkPanel.checkCurrentState1(currentState) && !AnamnesisBkPanel.isDate101112State(date10, date11, date12, date13)){
                return AnamnesisBkPanel.getDateMethod(date10, date11, date12, date13, standardCheck(endocrinetherapy));
            }else{
                return false;
            }
        }//of method isendocrinetherapyState

        public boolean isAntibodyTherapyStateState(String antibodyTherapy, String date10, String date11, String date12, String date13, String currentState){
            if(standardCheck(antibodyTherapy)) return true;
            // Same rule as the dated isradiotherapyState.
            if(!AnamnesisBkPanel.isDate1011State(date10, date11, date12, date13) && !CurrentStateBkPanel.checkCurrentState1(currentState) && !AnamnesisBkPanel.isDate101112State(date10, date11, date12, date13)){
                return AnamnesisBkPanel.getDateMethod(date10, date11, date12, date13, standardCheck(antibodyTherapy));
            }else{
                return false;
            }
        }//of method isAntibodyTherapyStateState
    }//of class AjuvantTreatmentBkPanel

    public static final class TheraphyBkPanel {
        /**
         * check field for 
         * local State
         * @return - boolean
         */
        public boolean islocalState(){
            return true;
        }//of method islocalState

        /**
         * True means the local and therapy fields of this panel need no selection. It requires a
         * valid date12; without one it returns false. Given a valid date12: neither date10 nor
         * date11 valid gives false; date11 valid without a valid date10 gives true; date10 valid,
         * date11 not valid, and date12 on or before date10 gives true; date11 valid and date12
         * strictly before date11 gives true. Example: date10 and date11 both valid with date12
         * later than date11 gives false.
         */
        public boolean specialDateCheck(String date10, String date11, String date12){
            if(date12 != null && !date12.isEmpty() && CheckPlausibility.checkDate(date12)){
                Date date12Date = CheckPlausibility.parseDate(date12);
                Date date10Date = null;
                Date date11Date = null;
                if(date10 != null && !date10.isEmpty() && CheckPlausibility.checkDate(date10)){
                    date10Date = CheckPlausibility.parseDate(date10);
                }
                if(date11 != null && !date11.isEmpty() && CheckPlausibility.checkDate(date11)){
                    date11Date = CheckPlausibility.parseDate(date11);
                }
                if(date10Date == null && date11Date == null){
                    return false;
                }else if(date10Date == null){
                    return true;
                }else if(date10Date != null && (date12Date.before(date10Date) || date12Date.equals(date10Date)) && date11Date == null){
                    return true;
                }else if(date11Date != null && date12Date.before(date11Date)){
                    return true;
                }
            }
            return false;
        }

        /**
         * check field for 
         * local
         * @param localIntramammaer
         * @param localThoraxwand
         * @param localAxilla
         * @param date10
         * @param date11
         * @param date12
         * @param date13
         * @return - boolean
         */
        public boolean islocalState(boolean localIntramammaer, boolean localThoraxwand, boolean localAxilla,
                                           String date10, String date11, String date12, String date13){

            // Only date10 valid, with date11, date12 and date13 present as empty strings, passes
            // without a selection. A null in any of the last three makes this pattern not match
            // instead of passing.
            if((date10 != null && !date10.isEmpty() && CheckPlausibility.checkDate(date10)) && (date11 != null && date11.isEmpty()) && (date12 != null && date12.isEmpty()) && (date13 != null && date13.isEmpty())) return true;
            // Checked before the date12 rule below, so a date combination accepted by
            // specialDateCheck is never forced to have a location.
            if(specialDateCheck(date10, date11, date12)) return true;
            // A valid date12 with an empty date13 requires at least one of the three locations.
            // getDateMethod is not consulted in that case.
            if((date12 != null && !date12.isEmpty() && CheckPlausibility.checkDate(date12)) && (date13 != null && date13.isEmpty())){
                return localIntramammaer || localThoraxwand || localAxilla;
            }
            // All remaining combinations go through the general date patterns, with check set when
            // any location is ticked.
            return AnamnesisBkPanel.getDateMethod(date10, date11, date12, date13, localIntramammaer || localThoraxwand || localAxilla);
        }//of method islocalState

        /**
         * check field for 
         * therapy State
         * @return - boolean
         */
        public boolean istherapyState(){
            return true;
        }//of method istherapyState

        /**
         * check field for 
         * therapy
         * @param therapyNothing
         * @param therapyPraeoperativ
         * @param therapyExzision
         * @param therapyMastektomie
         * @param therapyRadiotherapy
         * @param therapyChemotherapy
         * @param therapyEndocrinetherapy
         * @param therapyOther
         * @param date10
         * @param date11
         * @param date12
         * @param date13
         * @return - boolean
         */
        public boolean istherapyState(boolean therapyNothing, boolean therapyPraeoperativ, boolean therapyExzision, boolean therapyMastektomie,
                                             boolean therapyRadiotherapy, boolean therapyChemotherapy, boolean therapyEndocrinetherapy, boolean therapyOther,
                                             String date10, String date11, String date12, String date13){
            //special state: therapy may be empty if only date10 is filled
            if((date10 != null && !date10.isEmpty() && CheckPlausibility.checkDate(date10)) && (date11 != null && date11.isEmpty()) && (date12 != null && date12.isEmpty()) && (date13 != null && date13.isEmpty())) return true;
            // Same order as islocalState: the date10-only exemption, then specialDateCheck, then a
            // valid date12 with empty date13 needing one therapy box, then the general date
            // patterns.
            if(specialDateCheck(date10, date11, date12)) return true;
            if((date12 != null && !date12.isEmpty() && CheckPlausibility.checkDate(date12)) && (date13 != null && date13.isEmpty())){
                return therapyNothing || therapyPraeoperativ || therapyExzision || therapyMastektomie
                        || therapyRadiotherapy || therapyChemotherapy || therapyEndocrinetherapy || therapyOther;

            }
            return AnamnesisBkPanel.getDateMethod(date10, date11, date12, date13, therapyNothing || therapyPraeoperativ || therapyExzision || therapyMastektomie
                    || therapyRadiotherapy || therapyChemotherapy || therapyEndocrinetherapy || therapyOther);
        }//of method istherapyState
    }//of class TheraphyBkPanel

    public static final class TherapyMetastasisBkPanel {
        /**
         * check field for 
         * local State
         * @return - boolean
         */
        public boolean islocalState(){
            return true;
        }//of method islocalState

        public boolean islocalState(boolean localHepatic, boolean localLunge, boolean localBones, boolean localOther,
                                           String date10, String date11, String date12, String date13){

            // Any non-empty date13 requires at least one metastasis location. date13 is only
            // tested for being non-empty here, so text that checkDate would reject still triggers
            // the requirement.
            if(date13 != null && !date13.isEmpty()){
                return localHepatic || localLunge || localBones || localOther;
            }else if(((date10 != null && !date10.isEmpty() && CheckPlausibility.checkDate(date10))
                    || (date11 != null && !date11.isEmpty() && CheckPlausibility.checkDate(date11))
                    || (date12 != null && !date12.isEmpty() && CheckPlausibility.checkDate(date12))) && (date13 != null && date13.isEmpty())){
                // A valid date among date10 to date12 with date13 present and empty needs no
                // location.
                return true;
            }
            return AnamnesisBkPanel.getWeakDateMethod(date10, date11, date12, date13, localHepatic || localLunge || localBones || localOther);
        }//of method islocalState

        /**
         * check field for 
         * therapy State
         * @return
         */
        public boolean istherapyState(){
            return true;
        }//of method istherapyState

        /**
         * check field for 
         * therapy
         * @param therapyOperativ
         * @param therapyRadiotherapy
         * @param therapyChemotherapy
         * @param therapyEndocrinetherapy
         * @param therapyOther
         * @param therapyNothing
         * @param date10
         * @param date11
         * @param date12
         * @param date13
         * @return - boolean
         */
        public boolean istherapyState(boolean therapyOperativ, boolean therapyRadiotherapy, boolean therapyChemotherapy,
                                             boolean therapyEndocrinetherapy, boolean therapyOther, boolean therapyNothing,
                                             String date10, String date11, String date12, String date13){

            // The exemption is tested before the date13 requirement, but the two conditions
            // exclude each other (empty versus non-empty date13), so swapping them would not
            // change the result.
            if(((date10 != null && !date10.isEmpty() && CheckPlausibility.checkDate(date10))
                    || (date11 != null && !date11.isEmpty() && CheckPlausibility.checkDate(date11))
                    || (date12 != null && !date12.isEmpty() && CheckPlausibility.checkDate(date12)))
                    && (date13 != null && date13.isEmpty())){
                return true;
            }//of if
            if(date13 != null && !date13.isEmpty()){
                return therapyOperativ || therapyRadiotherapy || therapyChemotherapy || therapyEndocrinetherapy || therapyOther || therapyNothing;
            }
            return AnamnesisBkPanel.getWeakDateMethod(date10, date11, date12, date13, therapyOperativ || therapyRadiotherapy || therapyChemotherapy || therapyEndocrinetherapy || therapyOther || therapyNothing);
        }//of method istherapyState

        /**
         * check field for 
         * Bisphosphonat
         * @return - boolean
         */
        public boolean isbisphosphonatState(){
            return true;
        }//of method isbisphosphonatState

        public boolean isbisphosphonatState(boolean bisphosphonatYes, boolean bisphosphonatNo, boolean bisphosphonatKontra,
                                                   boolean localBones, String dateFernmetastasen){
            // The dateFernmetastasen value is only tested for being non-empty, not for validity.
            // With such a date and bones ticked, one of the three bisphosphonate options is
            // required; in every other case the check passes.
            if(dateFernmetastasen != null && !dateFernmetastasen.isEmpty() && localBones){
                if(!bisphosphonatYes && !bisphosphonatNo && !bisphosphonatKontra){
                    return false;
                }
                return true;
            }else{
                return true;
            }//of else
        }//of method isbisphosphonatState
    }//of class TherapyMetastasisBkPanel

    public static final class ConsultingBkPanel {
        /**
         * check field for 
         * Lymphoedem State
         * @return - boolean
         */
        public boolean islymphoedemState(){
            return true;
        }//of method islymphoedemState

        /**
         * check field for 
         * systematic State
         * @return - boolean
         */
        public boolean issystematicState(){
            return true;
        }//of method issystematicState

        /**
         * check field for 
         * Informations State
         * @return - boolean
         */
        public boolean isinformationsState(){
            return true;
        }//of method isinformationsState

        /**
         * check field for 
         * Lymphoedem
         * @param lymphoedem
         * @return - boolean
         */
        public boolean islymphoedemState(String lymphoedem){
            return standardCheck(lymphoedem);
        }//of method islymphoedemState

        public boolean issystematicState(boolean systematicYes, boolean systematicNo, boolean systematicNotNeeded){
            // At least one of the three options must be ticked; "not needed" counts.
            if(!systematicYes && !systematicNo && !systematicNotNeeded)
                return false;
            else
                return true;
        }//of method issystematicState

        public boolean isinformationsState(boolean informationsYes, boolean informationsNo, boolean informationsDeclined){
            // At least one of the three options must be ticked; "declined" counts.
            if(!informationsYes && !informationsNo && !informationsDeclined)
                return false;
            else
                return true;
        }//of method isinformationsState

        public boolean isrecallDateState(String recallDate){
            return true;
        }//of method isrecallDateState
    }//of class ConsultingBkPanel

    public static final class AnamnesisDm2Panel {
        /**
         * check field for 
         * Hb a1C
         * @param hba1c
         * @return - boolean
         */
        public boolean isHbA1C(String hba1c) {
            if (StringUtils.isEmpty(hba1c))
                return false;
            else
                return true;
        }//of method isHbA1C

        /**
         * check field for 
         * Urine
         * @param urine
         * @return - boolean
         */
        public boolean isUrine(String urine) {
            if (StringUtils.isEmpty(urine))
                return false;
            else
                return true;
        }//of method isUrine


        /**
         * check field for 
         * Pulse State
         * @param state
         * @return - boolean
         */
        public boolean isPulseState(String state, String patientBirthday) {

            // Same age rule as in AnamnesisDm1Pannel: under 18 optional, and a missing or
            // unparseable birthday makes the entry required.
            if(getPatientAge(patientBirthday) < 18) return true;
            else if (StringUtils.isEmpty(state))
                return false;
            else
                return true;
        }//of method isPulseState

        /**
         * check field for 
         * Sensibility
         * @param sensibility
         * @return - boolean
         */
        public boolean isSensibility(String sensibility, String patientBirthday) {
            // Same age rule as isPulseState.
            if(getPatientAge(patientBirthday) < 18) return true;
            else if (StringUtils.isEmpty(sensibility))
                return false;
            else
                return true;
        }//of method isSensibility

        /**
         * check field for 
         * Foot State
         * @param state
         * @return - boolean
         */
        public boolean isFootStatus(String state, String patientBirthday) {
            // Same age rule as isPulseState.
            if(getPatientAge(patientBirthday) < 18) return true;
            else if (StringUtils.isEmpty(state))
                return false;
            else
                return true;
        }//of method isFootStatus

        /**
         * check field for 
         * Wagner
         * @param wagner
         * @return - boolean
         */
        public boolean isWagner(String wagner, String footstate) {
            // Required only when the foot state is exactly "Auffällig".
            if(footstate != null && !footstate.isEmpty() && footstate.equals("Auffällig")){
                return !StringUtils.isEmpty(wagner);
            }else{
                return true;
            }//of else footstate
        }//of method isWagner

        /**
         * check field for 
         * Armstrong
         * @param armstrong
         * @return - boolean
         */
        public boolean isArmstrong(String armstrong, String footstate) {
            // Same condition as isWagner.
            if (footstate != null && !footstate.isEmpty() && footstate.equals("Auffällig")){
                return !StringUtils.isEmpty(armstrong);
            } else{
                return true;
            }//of else footstate
        }//of method isArmstrong
    }//of class AnamnesisDm2Panel

    public static final class EventDm2Panel {
        /**
         * check field for 
         * Event
         * @param isNephriticTherapy
         * @param isAmputation
         * @param isBlind
         * @param isHeartAttack
         * @param isNoEvent
         * @return - boolean
         */
        public boolean isEvent(boolean isNephriticTherapy, boolean isAmputation, boolean isBlind,
                                      boolean isHeartAttack, boolean isNoEvent) {
            // At least one flag must be set. "No event" counts.
            if(!isAmputation && !isBlind && !isHeartAttack && !isNephriticTherapy && !isNoEvent)
                return false;
            else
                return true;
        }//of method isEvent

        /**
         * check field for 
         * Hypoglykaemie
         * @param hypoglykaemie
         * @return - boolean
         */
        public boolean isHypoglykaemie(String hypoglykaemie) {
            if(StringUtils.isEmpty(hypoglykaemie))
                return false;
            else
                return true;
        }//of method isHypoglykaemie

        /**
         * check field for 
         * InpatientHba1C
         * @param inpatientHba1c
         * @return - boolean
         */
        public boolean isInpatientHba1c(String inpatientHba1c) {
            if(StringUtils.isEmpty(inpatientHba1c))
                return false;
            else
                return true;
        }//of method isInpatientHba1c

        /**
         * check field for 
         * InpatientDiabetes
         * @param inpatientDiabetes
         * @return - boolean
         */
        public boolean isInpatientDiabetes(String inpatientDiabetes) {
            if(StringUtils.isEmpty(inpatientDiabetes))
                return false;
            else
                return true;
        }//of method isInpatientDiabetes
    }//of class EventDm2Panel


    public static final class EducationDm2Panel {
        /**
         * check field for 
         * Education
         * @param isDiabetesEducation
         * @param isHypertonieEducation
         * @param isNothing
         * @return - boolean
         */
        public boolean isEducation (boolean isDiabetesEducation, boolean isHypertonieEducation,
                                           boolean isNothing) {
            // At least one box must be set. "Nothing" counts.
            if (!isDiabetesEducation && !isHypertonieEducation && !isNothing) {
                return false;
            } else
                return true;
        }//of method isEducation

        /**
         * check field for 
         * DiabetesState
         * @param diabetesState
         * @return - boolean
         */
        public boolean isDiabetesEducationState(String diabetesState) {
            if (StringUtils.isEmpty(diabetesState))
                return false;
            else
                return true;
        }//of method isDiabetesEducationState

        /**
         * check field for 
         * HypertonieState
         * @param hypertonieState
         * @return - boolean
         */
        public boolean isHypertonieEducationState(String hypertonieState) {
            if (StringUtils.isEmpty(hypertonieState))
                return false;
            else
                return true;
        }//of method isHypertonieEducationState
    }//of class EducationDm2Panel

    public static final class TheraphyPlanDm2Panel {
        /**
         * check field for 
         * TargetHba1c
         * @param targetHba1c
         * @return - boolean
         */
        public boolean isTargetHba1c(String targetHba1c) {
            if(StringUtils.isEmpty(targetHba1c))
                return false;
            else
                return true;
        }//of method isTargetHba1c

        /**
         * check field for 
         * Ophtalmologie
         * @param isOphtalmologieNotRealised
         * @param isOphtalmologieRealised
         * @param isOphtalmolotie
         * @return - boolean
         */
        public boolean isOphtalmologie(boolean isOphtalmologieNotRealised, boolean isOphtalmologieRealised,
                                              boolean isOphtalmolotie) {
            // At least one of the three options must be set.
            if(!isOphtalmologieNotRealised && !isOphtalmologieRealised && !isOphtalmolotie)
                return false;
            else
                return true;
        }//of method isOphtalmologie

        /**
         * check field for 
         * Diabetes
         * @param isDiabetesNo
         * @param isDiabetesDoctor
         * @param isDiabetesFootSyndrome
         * @param isOther
         * @return - boolean
         */
        public boolean isDiabetes(boolean isDiabetesNo, boolean isDiabetesDoctor, boolean isDiabetesFootSyndrome,
                                         boolean isOther) {
            // At least one of the four options must be set.
            if(!isDiabetesDoctor && !isDiabetesFootSyndrome && !isDiabetesNo && !isOther)
                return false;
            else
                return true;
        }//of method isDiabetes
    }//of class TheraphyPlanDm2Panel

    public static final class MedicamentDm2Panel {
        /**
         * Check field for Insulin
         * @param insulin
         * @param insulinK
         * @return
         */
        public boolean isInsulin(String insulin, boolean insulinK) {
            // The K flag makes the insulin text optional. Otherwise it must be non-empty. The
            // other medication checks in this panel follow the same rule.
            if(insulinK)
                return true;
            else if(StringUtils.isEmpty(insulin))
                return false;
            else
                return true;
        }//of method isInsulin

        /**
         * Check field for Thrombozyten
         * @param thrombozyten
         * @param thrombozytenDm2K
         * @return
         */
        public boolean isThrombozyten(String thrombozyten, boolean thrombozytenDm2K) {
            if(thrombozytenDm2K) {
                return true;
            }
            else if(StringUtils.isEmpty(thrombozyten))
                return false;
            else
                return true;
        }//of method isThrombozyten

        /**
         * Check fields in CheckBoxes for Beta
         * @param betaDm2Y
         * @param betaDm2N
         * @param betaDm2K
         * @return
         */
        public boolean isBeta(boolean betaDm2Y, boolean betaDm2N, boolean betaDm2K) {
            // At least one of the three boxes must be ticked.
            if (!betaDm2Y && !betaDm2N && !betaDm2K)
                return false;
            else
                return true;
        }//of method isBeta

        /**
         * check fields in CheckBoxes for
         * HmgCoA
         * Ace
         * @param cbY
         * @param cbN
         * @param cbK
         * @return - boolean
         */
        public boolean isCbSelected(boolean cbY, boolean cbN, boolean cbK){
            // At least one of the three boxes must be ticked. This is the opposite formulation of
            // the Dm1 version, with the same result.
            if (!cbY && !cbN && !cbK)
                return false;
            else
                return true;
        }//of method isCbSelected

        /**
         * Check whether the Ace inhibitors field is filled in
         * @param ace
         * @param aceDm2K
         * @return
         */
        public boolean isAce(String ace, boolean aceDm2K) {
            if(aceDm2K)
                return true;
            else if(StringUtils.isEmpty(ace))
                return false;
            else
                return true;
        }//of method isAce

        /**
         * Check whether the Hmg field is filled in
         * @param hmgCoA
         * @param hmgCoADm2K
         * @return
         */
        public boolean isHmgCoA(String hmgCoA, boolean hmgCoADm2K) {
            if(hmgCoADm2K)
                return true;
            else if(StringUtils.isEmpty(hmgCoA))
                return false;
            else
                return true;
        }//of method isHmgCoA

        /**
         * Check whether the other field is filled in
         * @param other
         * @param otherDm2K
         * @return
         */
        public boolean isOther(String other, boolean otherDm2K) {
            if(otherDm2K)
                return true;
            else if(StringUtils.isEmpty(other))
                return false;
            else
                return true;
        }//of method isOther

        /**
         * The K flag makes the entry optional. Otherwise standardCheck applies; isMetformin and
         * isOralAnti follow the same rule.
         */
        public boolean isGilben(String glibenclamidDm2, boolean glibenclamidDm2K){
            if(glibenclamidDm2K)
                return true;
            else
                return standardCheck(glibenclamidDm2);
        }//of method isGilben

        public boolean isMetformin(String metforminDm2, boolean metforminDm2K){
            if(metforminDm2K)
                return true;
            else
                return standardCheck(metforminDm2);
        }//of method isMetformin

        public boolean isOralAnti(String oralAntiDm2, boolean oralAntiDm2K){
            if(oralAntiDm2K)
                return true;
            else
                return standardCheck(oralAntiDm2);
        }//of method isOralAnti
    }//of class MedicamentDm2Panel

    /**
     * Null and "" fail, while a whitespace-only string counts as filled because
     * StringUtils.isEmpty does not trim. Every presence check in this file that uses
     * StringUtils.isEmpty follows the same rule.
     */
    public static boolean standardCheck(String input){
        if(input == null) return false;
        if(StringUtils.isEmpty(input))
            return false;
        else
            return true;
    }//of method standardCheck

    public static final class TherapyStateBkVdPanel {
        /**
         * A null or empty reason gives false, whatever check is. The reasons "Primärtumor" and
         * "Kontralateraler Brustkrebs" pass only when check is true. Any other non-empty reason
         * passes. The callers below pass standardCheck of their field as check, so for those two
         * reasons the field must be filled.
         */
        public boolean checkForRegistration(String writeInReason, boolean check){

            if(writeInReason == null || writeInReason.isEmpty()){
                return false;
            }
            if(writeInReason.equals("Primärtumor") || writeInReason.equals("Kontralateraler Brustkrebs")){
                if(check) return true;
                else return false;
            }
            return true;
        }//of method checkForRegistration

        public boolean iswriteInReasonState(String writeInReason){
            return standardCheck(writeInReason);
        }//of method iswriteInReasonState

        public boolean isradiotherapyState(String radiotherapy, String writeInReason){
            return checkForRegistration(writeInReason, standardCheck(radiotherapy));
        }//of method isradiotherapyState

        public boolean ischemotherapyState(String radiotherapy, String writeInReason){
            return checkForRegistration(writeInReason, standardCheck(radiotherapy));
        }//of method ischemotherapyState

        public boolean isendocrinetherapyState(String radiotherapy, String writeInReason){
            return checkForRegistration(writeInReason, standardCheck(radiotherapy));
        }//of method isendocrinetherapyState

        public boolean isAntiBodyTherapyState(String antibodyTherapy, String writeInReason){
            return checkForRegistration(writeInReason, standardCheck(antibodyTherapy));
        }//of method isAntiBodyTherapyState
    }//of class TherapyStateBkVdPanel

    public static final class EventsBkVdPanel {
        public boolean isrezidivState(String rezidivDate, boolean rezidivNo){
            // Either the "no" flag or a non-empty date satisfies the check. The date text is not
            // validated here.
            return rezidivNo || (rezidivDate !=null && !rezidivDate.isEmpty());
        }//of method isrezidivState

        public boolean iskontralState(String kontralBkDate, boolean kontralBkNo){
            return kontralBkNo || (kontralBkDate != null && !kontralBkDate.isEmpty());
        }//of method iskontralState

        /**
         * Unless metastasisNo is ticked, both a non-empty date and at least one location are
         * required. A location without a date gives false, and so does a date without a location.
         * The date is only tested for being non-empty, not for validity.
         */
        public boolean ismetastasisState(String metastasisDate, boolean metastasisLiver, boolean metastasisLung, boolean metastasisBones, boolean metastasisOther, boolean metastasisNo){
            if(metastasisNo)
                return true;
            else if(metastasisDate != null && !metastasisDate.isEmpty()){
                if (!metastasisLiver && !metastasisLung && !metastasisBones && !metastasisOther)
                    return false;
                else
                    return true;
            }
            else if(!metastasisLiver && !metastasisLung && !metastasisBones && !metastasisOther)
                return false;
            else{
                if(metastasisDate != null && !metastasisDate.isEmpty()) return true;
                else return false;
            }
        }//of method ismetastasisState

        public boolean islymphoedemState(String lymph){
            return standardCheck(lymph);
        }//of method islymphoedemState
    }//of class EventsBkVdPanel

    public static final class TherapyBkVdPanel {
        public boolean iscurrentStateState(String writeInReason, String rezidivDate, String metastasisDate, boolean currentStateFull, boolean currentStatePart, boolean currentStateNoChange, boolean currentStateProgress) {

            // && binds tighter than ||, so this reads as "reason is null, or (the reason is
            // neither quoted value and neither date passes CheckPlausibility.checkDate)". The XOR
            // of the two equals calls is true exactly when the reason is one of the two quoted
            // strings, because one string cannot equal both. A null reason therefore always
            // passes. Otherwise at least one state box is required when the reason is
            // "Lokoregionäres Rezidiv" or "Fernmetastasen", or when rezidivDate or metastasisDate
            // is a valid date. Example: reason "Primärtumor" with a valid metastasisDate and no
            // box ticked gives false.
            if (writeInReason == null || !(writeInReason.equals("Lokoregionäres Rezidiv") ^ writeInReason.equals("Fernmetastasen")) && (rezidivDate == null || rezidivDate.isEmpty() || !CheckPlausibility.checkDate(rezidivDate)) && (metastasisDate == null || metastasisDate.isEmpty() || !CheckPlausibility.checkDate(metastasisDate))) {
                return true;
            }else{
                return currentStateFull || currentStatePart || currentStateNoChange || currentStateProgress;
            }//of if else writeinreason
        }//of method isCurrentStateState

        /**
         * A null reason passes. Otherwise at least one box is required when the reason is exactly
         * "Lokoregionäres Rezidiv" or rezidivDate passes checkDate.
         */
        public boolean islastState(String writeInReason, String rezidivDate, boolean lastNothing,
                                          boolean lastPraeoperativ, boolean lastExzision, boolean lastMastektomie,
                                          boolean lastRadiotherapy, boolean lastChemotherapy,
                                          boolean lastEndocrinetherapy, boolean lastOther){
            if(writeInReason == null || (!writeInReason.equals("Lokoregionäres Rezidiv")
                    && (rezidivDate == null || rezidivDate.isEmpty() || !CheckPlausibility.checkDate(rezidivDate)))){
                return true;
            }else{
                return lastNothing || lastPraeoperativ || lastExzision || lastMastektomie ||
                        lastRadiotherapy || lastChemotherapy || lastEndocrinetherapy || lastOther;
            }
        }//of method islastState

        /**
         * A null reason passes. Otherwise at least one box is required when the reason is exactly
         * "Fernmetastasen" or metastasisDate passes checkDate.
         */
        public boolean istherapyState(String writeInReason, String metastasisDate,
                                             boolean therapyOperativ, boolean therapyRadiotherapy,
                                             boolean therapyChemotherapy, boolean therapyEndocrinetherapy,
                                             boolean therapyOther, boolean therapyNothing){
            if(writeInReason == null || (!writeInReason.equals("Fernmetastasen")
                    && (metastasisDate == null || metastasisDate.isEmpty() || !CheckPlausibility.checkDate(metastasisDate)))){
                return true;
            }else{
                return therapyOperativ || therapyRadiotherapy || therapyChemotherapy ||
                        therapyEndocrinetherapy || therapyOther || therapyNothing;
            }//of else
        }//of method istherapyState

        public boolean isbisphosphonatState(String metastasisDate, boolean metastasisBones,
                                                   boolean bisphosphonattherapyYes, boolean bisphosphonattherapyNo,
                                                   boolean bisphosphonattherapyKonta){
            // One of the three options is required only when metastasisDate passes checkDate and
            // bones are ticked. Unlike TherapyMetastasisBkPanel, the date must be valid here, not
            // just non-empty.
            if(metastasisDate != null && !metastasisDate.isEmpty() && CheckPlausibility.checkDate(metastasisDate) && metastasisBones){
                return bisphosphonattherapyYes || bisphosphonattherapyNo || bisphosphonattherapyKonta;
            }else{
                return true;
            }//of else
        }//of method isbisphosphonatState

    }//of class TherapyBkVdPanel


    public static final class ConsultingBkVdPanel {
    }//of class ConsultingBkVdPanel
}//of class CheckSelectedOld
