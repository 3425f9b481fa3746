/*
 * Holds the sections of one documentation record as inner classes that all read and write a single
 * shared DtoDocumentation. Each section keeps field values next to DocumentationState objects.
 * Most setters store the value and then recompute that state's isSelected and isPlausible flags
 * through CheckSelected and CheckPlausibility. Several checks read other sections through dto,
 * such as the patient birthday, the document modules or the latest Created date, so those values
 * must be set first. The admin state and end sections hold no dates of their own: they derive and
 * write them across every per-module state that dto returns. compareDates orders the dd.MM.yyyy
 * date strings these derivations use.
 */
package com.cg.cgsw.dmp.objectcollection.dto.documentation;

import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation.DtoDocumentationState;
import com.cg.cgsw.dmp.objectcollection.entities.PatientHistoryData;
import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibility;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckSelected;
import com.cg.cgsw.utilities.date.Quarter;
import com.cg.cgsw.utilities.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The inner section classes are non-static, so each instance must be created through an instance
 * of this class and shares its dto.
 */
public class DocumentationForAll extends DtoClonable {
    /**
     * Every inner class dereferences this field directly, so a null dto makes most of their
     * getters and setters throw.
     */
    private DtoDocumentation dto = null;
    
    public DocumentationForAll(DtoDocumentation dto) {
        this.dto = dto;
    }
    
    /**
     * Has no fields of its own: each getter derives its value from all module states in dto, and
     * each setter writes into those states.
     */
    public class DtoDocumentationAdminState extends DtoClonable {
        /**
         * Keeps the latest parseable Created value. For "01.02.2020" then "15.01.2021", the first
         * is held, compareDates returns a negative number, and "15.01.2021" replaces it. Returns
         * null when dto has no states.
         */
        public String getLatestCreated() {
           String lastCreated = null;
           for (DtoDocumentationState state : dto.getStates()) {
               try {
                   // The first state's value is taken without parsing. Later values are kept only
                   // when compareDates reports the held value as before them.
                   if(lastCreated == null || (compareDates(lastCreated, state.getCreated()) < 0)) {
                       lastCreated = state.getCreated();
                   }
               } catch (ParseException e) {
                   System.err.println("Could not parse Created date, so just one of them is taken - " + e);
                   // A parse failure ends the scan at once, so the result is this state's raw
                   // value, and the states after it are never looked at.
                   return state.getCreated();
               }
           }
           return lastCreated;
        }
       
        /**
         * Checks the result of getLatestCreated for null and empty. That result is null when there
         * are no states, or when every Created value is null.
         */
        public boolean isLatestCreatedState() {
            String latestCreated = this.getLatestCreated();
            return latestCreated != null && !latestCreated.isEmpty();
        }

        /**
         * Writes the same value into every state, so afterwards getLatestCreated returns exactly
         * this value (equal dates compare as 0 and the first is kept).
         */
        public void setLatestCreated(String created) {
            for (DtoDocumentationState state : dto.getStates()) {
                state.setCreated(created);
            }
        }

        /**
         * Starts from "" instead of null, so with no states it returns "". As with
         * getLatestCreated, a parse failure returns the current state's raw value and stops the
         * scan.
         */
        public String getLatestRegistered() {
           String latestRegistered = "";
           for (DtoDocumentationState state : dto.getStates()) {
               try {
                   // An empty Registered value replaces the held value, and the next non-empty
                   // value is then taken without comparison. Trace "01.01.2020", "", "01.01.2019":
                   // the held value goes to "" and then to "01.01.2019". The result is the latest
                   // date after the last empty entry, or "" if the last state is empty.
                   if(latestRegistered.isEmpty() || state.getRegistered().isEmpty() || (compareDates(latestRegistered, state.getRegistered()) < 0)) {
                       latestRegistered = state.getRegistered();
                   }
               } catch (ParseException e) {
                   System.err.println("Could not parse Registered date, so just one of them is taken - " + e);
                   return state.getRegistered();
               }
           }
           return latestRegistered;
        }
        
        /**
         * Only states whose isEd() returns true get the date. Other states keep their Registered
         * value.
         */
        public void setEmptyRegistered(String date) {
            for (DtoDocumentationState state : dto.getStates()) {
                if (state.isEd()) {
                    state.setRegistered(date);
                }
            }
        }

        /**
         * Builds a list such as "05.03.2021 (X), 07.03.2021 (Y)", where each part in brackets is
         * ModuleMapping.map(modul).toString(). Module ids of 0 and modules with no state or no
         * dispatched date are skipped. Null modules gives "".
         */
        public String getSend() {
            int[] modules = dto.getDocumentModules();
            String result = "";
            // Starting at -1 makes the count end one below the number of dispatched modules, which
            // is the number of separators. For three dispatched modules it ends at 2.
            int commaCount = -1;

            if(modules == null) {
                return result;
            }
            
            // count the separators needed between dispatched modules
            for (int modul : modules) {
                if(modul != 0) {
                    DtoDocumentationState state = dto.getState(modul);
                    if (state != null) {
                        String sendDate = state.getDispatchedDate();
                        if (sendDate != null && !sendDate.isEmpty()) {
                            commaCount++;
                        }
                    }
                }
            }
            // This loop must skip exactly the same modules as the counting loop. Otherwise
            // commaCount no longer matches and a trailing ", " appears or a separator is missing.
            for (int modul : modules) {
                if(modul != 0) {
                    DtoDocumentationState state = dto.getState(modul);
                    if (state != null) {
                        String sendDate = state.getDispatchedDate();
                        String modulString = "(" + ModuleMapping.map(modul).toString() + ")";
                        if (sendDate != null && !sendDate.isEmpty()) {
                            result = result + sendDate + " " + modulString;
                            // Each appended entry uses up one separator, so the last entry,
                            // reached when commaCount is 0, gets none.
                            if(commaCount > 0 ) {
                                result = result + ", ";
                                commaCount--;
                            }
                        }
                    }
                }
            }
            return result;
        }
        
        @Deprecated
        public void setSend(String send) {
            
        }
    }
    
    /**
     * Each checked field has its own DocumentationState, except first and last name, which share
     * patientNameState. praxisType, representation, doctorChange, systemChange and
     * oldDocumentNumber are stored without any check.
     */
    public class DtoDocumentationAdminData extends DtoClonable {
        private String oldDocumentNumber = "";
        /**
         * Read only when setDmpCase runs. Changing it later does not recompute dmpCaseState, so
         * set it before the case number.
         */
        private boolean dmpCaseOverride = false;

        public boolean isDmpCaseOverride() {
            return dmpCaseOverride;
        }

        public void setDmpCaseOverride(boolean dmpCaseOverride) {
            this.dmpCaseOverride = dmpCaseOverride;
        }
        private String dmpCase;
        private DocumentationState dmpCaseState = new DocumentationState();
        private String costunit;
        private DocumentationState costunitState = new DocumentationState();
        private String costunitIk;
        private String insuranceNr;
        private DocumentationState insuranceNrState = new DocumentationState();
        private String praxisType;
        private String ik;
        private DocumentationState ikState = new DocumentationState();
        private String bsnr;
        private DocumentationState bsnrState = new DocumentationState();
        private String lanr;
        private DocumentationState lanrState = new DocumentationState();
        private String patientLastname;
        private String patientFirstname;
        private DocumentationState patientNameState = new DocumentationState();
        private String patientBirthday;
        private DocumentationState patientBirthdayState = new DocumentationState();
        private String patientSex;
        private DocumentationState patientSexState = new DocumentationState();
        private PatientHistoryData patientHistoryData = new PatientHistoryData();
        private boolean representation;
        private boolean doctorChange;
        private boolean systemChange;
        
        /**
         * The isXState methods return the live DocumentationState objects, not booleans. Changes
         * callers make to isSelected or isPlausible affect this section directly.
         */
        public DocumentationState isDmpCaseState() {
            return dmpCaseState;
        }

        public DocumentationState isCostunitState() {
            return costunitState;
        }

        public DocumentationState isInsuranceNrState() {
            return insuranceNrState;
        }

        public DocumentationState isIkState() {
            return ikState;
        }

        public DocumentationState isBsnrState() {
            return bsnrState;
        }

        public DocumentationState isLanrState() {
            return lanrState;
        }

        /**
         * All three name state getters return the same object. isSelected is computed from both
         * names, while isPlausible comes from whichever name setter ran last (isLastName or
         * isFirstName).
         */
        public DocumentationState isPatientLastnameState() {
            return patientNameState;
        }
        
        public DocumentationState isPatientFirstnameState() {
            return patientNameState;
        }

        public DocumentationState isPatientNameState() {
            return patientNameState;
        }

        public DocumentationState isPatientBirthdayState() {
            return patientBirthdayState;
        }

        public DocumentationState isPatientSexState() {
            return patientSexState;
        }

        public String getDmpCase() {
            return dmpCase;
        }

        /**
         * isSelected depends on the case number, but isPlausible depends only on dmpCaseOverride
         * as it stands at this call.
         */
        public void setDmpCase(String dmpCase) {
            this.dmpCase = dmpCase;
            dmpCaseState.isSelected = CheckSelected.getAdminData().isCaseNumber(dmpCase);
            dmpCaseState.isPlausible = CheckPlausibility.getAdminData().isCaseNumber(dmpCaseOverride);
        }
        
        public String getCostunit() {
            return costunit;
        }

        public void setCostunit(String costunit) {
            this.costunit = costunit;
            costunitState.isSelected = CheckSelected.getAdminData().isSettlement(costunit);
            costunitState.isPlausible = CheckPlausibility.getAdminData().isSettlement();
        }
        
        public String getInsuranceNr() {
            return insuranceNr;
        }

        public void setInsuranceNr(String insuranceNr) {
            this.insuranceNr = insuranceNr;
            insuranceNrState.isSelected = CheckSelected.getAdminData().isInsurancePolicyNumber(insuranceNr);
            insuranceNrState.isPlausible = CheckPlausibility.getAdminData().isInsurancePolicyNumber();
        }

        public String getPraxisType() {
            return praxisType;
        }

        public void setPraxisType(String praxisType) {
            this.praxisType = praxisType;
        }

        public String getIk() {
            return ik;
        }

        public void setIk(String ik) {
            this.ik = ik;
            ikState.isSelected = CheckSelected.getAdminData().isIk(ik);
            ikState.isPlausible = CheckPlausibility.getAdminData().isIk();
        }

        public String getBsnr() {
            return bsnr;
        }

        public void setBsnr(String bsnr) {
            this.bsnr = bsnr;
            bsnrState.isSelected = CheckSelected.getAdminData().isBsnr(bsnr);
            bsnrState.isPlausible = CheckPlausibility.getAdminData().isBsnr();
        }

        public String getLanr() {
            return lanr;
        }

        public void setLanr(String lanr) {
            this.lanr = lanr;
            lanrState.isSelected = CheckSelected.getAdminData().isLanr(lanr);
            lanrState.isPlausible = CheckPlausibility.getAdminData().isLanr();
        }

        public String getPatientLastname() {
            return patientLastname;
        }

        /**
         * The selection check gets both names, so setting the last name before the first name
         * checks it against a still-null first name. The state is right only after both setters
         * have run.
         */
        public void setPatientLastname(String patientLastname) {
            this.patientLastname = patientLastname;
            this.patientNameState.isSelected = CheckSelected.getAdminData().isName(patientFirstname, this.patientLastname);
            this.patientNameState.isPlausible = CheckPlausibility.getAdminData().isLastName();
        }

        public String getPatientFirstname() {
            return patientFirstname;
        }

        public void setPatientFirstname(String patientFirstname) {
            this.patientFirstname = patientFirstname;
            this.patientNameState.isSelected = CheckSelected.getAdminData().isName(this.patientFirstname, patientLastname);
            this.patientNameState.isPlausible = CheckPlausibility.getAdminData().isFirstName();
        }

        public String getPatientBirthday() {
            return patientBirthday;
        }

        /**
         * Sections that check against dto's admin data birthday, such as blood pressure and
         * smoker, do not re-run when this changes. Set the birthday before those fields.
         */
        public void setPatientBirthday(String patientBirthday) {
            this.patientBirthday = patientBirthday;
            this.patientBirthdayState.isSelected = CheckSelected.getAdminData().isDateOfBirth(patientBirthday);
            this.patientBirthdayState.isPlausible = CheckPlausibility.getAdminData().isDateOfBirth(patientBirthday);
            updateBirthdayRelatedMethodes();
        }

        private void updateBirthdayRelatedMethodes() {
        }

        public String getPatientSex() {
            return patientSex;
        }

        /**
         * Marks the field selected whatever the value is, including null or "". Only isPlausible
         * comes from a check.
         */
        public void setPatientSex(String patientSex) {
            this.patientSex = patientSex;
            this.patientSexState.isSelected = true;
            this.patientSexState.isPlausible = CheckPlausibility.getAdminData().isPatientSex();
        }
        
        public boolean isRepresentation() {
            return representation;
        }

        public void setRepresentation(boolean representation) {
            this.representation = representation;
        }

        public boolean isDoctorChange() {
            return doctorChange;
        }

        public void setDoctorChange(boolean doctorChange) {
            this.doctorChange = doctorChange;
        }
        
        private DocumentationState costunitIkState = new DocumentationState();
        private String patientTitle = "";
        /**
         * Unlike most admin setters, the plausibility check here receives the value itself.
         */
        public void setCostunitIk(String costunitIk) {
            this.costunitIk = costunitIk;
            this.costunitIkState.isSelected = CheckSelected.getAdminData().isCostunitIk(costunitIk);
            this.costunitIkState.isPlausible = CheckPlausibility.getAdminData().isCostunitIk(costunitIk);
        }
        public String getCostunitIk() {
            return costunitIk;
        }
        public DocumentationState isCostunitIkState() {
            return costunitIkState ;
        }
        public String getPatientTitle() {
            return patientTitle;
        }
        public void setSystemChange(boolean systemChange) {
            this.systemChange = systemChange;
        }
        public boolean isSystemChange() {
            return systemChange;
        }
        public String getOldDocumentNumber() {
            return oldDocumentNumber;
        }
        public void setOldDocumentNumber(String oldDocumentNumber) {
            this.oldDocumentNumber = oldDocumentNumber;
        }
        /**
         * Returns the object created with this section. It has no setter, so callers change
         * history data in place through this reference.
         */
        public PatientHistoryData getPatientHistoryData() {
            return patientHistoryData;
        }
    }
    
    /**
     * Physical measures, smoking, serum creatinine and an illness checklist. Systolic and
     * diastolic values share one state, and all ten illness flags share another.
     */
    public class DtoDocumentationAnamnesisAll extends DtoClonable {
        private String height;
        private DocumentationState heightState = new DocumentationState();
        private String weight;
        private DocumentationState weightState = new DocumentationState();
        private String bloodSystolisch;
        private String bloodDiastolisch;
        /**
         * Shared by both blood pressure values. Each of their setters recomputes it from the pair,
         * so the state is final only after both are set.
         */
        private DocumentationState bloodPressureState = new DocumentationState();
        private String smoker;
        private DocumentationState smokerState = new DocumentationState();
        private String serumKreatinin;
        private DocumentationState serumKreatininState = new DocumentationState();
        private String serumKreatininUnit;
        private DocumentationState serumKreatininUnitState = new DocumentationState();
        private boolean hypertoni;
        private boolean lipopathy;
        private boolean diabetes;
        private boolean heartFailure;
        private boolean stroke;
        private boolean khk;
        private boolean copd;
        private boolean avk;
        private boolean ab;
        private boolean noIllness;
        /**
         * All ten illness flags report through this one state. Each flag setter re-evaluates it
         * from the full set of flags.
         */
        private DocumentationState illnessState = new DocumentationState();

        public DocumentationState isSmokerState() {
            return smokerState;
        }

        public DocumentationState isHeightState() {
            return heightState;
        }

        public DocumentationState isWeightState() {
            return weightState;
        }

        public DocumentationState isBloodSystolischState() {
            return bloodPressureState;
        }

        public DocumentationState isBloodDiastolischState() {
            return bloodPressureState;
        }
        public DocumentationState isBloodPressureState() {
            return bloodPressureState;
        }
        public DocumentationState isSerumKreatininState() {
            return serumKreatininState;
        }
        public DocumentationState isSerumKreatininUnitState() {
            return serumKreatininUnitState;
        }

        public DocumentationState isHypertoniState() {
            return illnessState;
        }
        public DocumentationState isAbState() {
            return illnessState;
        }

        public DocumentationState isLipopathyState() {
            return illnessState;
        }

        public DocumentationState isDiabetesState() {
            return illnessState;
        }

        public DocumentationState isHeartFailureState() {
            return illnessState;
        }

        public DocumentationState isStrokeState() {
            return illnessState;
        }

        public DocumentationState isKhkState() {
            return illnessState;
        }

        public DocumentationState isAvkState() {
            return illnessState;
        }

        public DocumentationState isCopdState() {
            return illnessState;
        }
        public DocumentationState isNoIllnessState() {
            return illnessState;
        }
        public DocumentationState isIllnessState() {
            return illnessState;
        }
        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
            heightState.isSelected = CheckSelected.getAnamnesisAll().isBodyHeight(height);
            heightState.isPlausible = CheckPlausibility.getAnamnesisAll().isBodyHeight(height);
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
            weightState.isSelected = CheckSelected.getAnamnesisAll().isBodyWeight(weight);
            weightState.isPlausible = CheckPlausibility.getAnamnesisAll().isBodyWeight(weight);
        }
        
        public String getBloodSystolisch() {
            return bloodSystolisch;
        }

        /**
         * The selection check also reads dto's document modules and the admin data birthday at
         * this moment. Later changes to either do not update bloodPressureState.
         */
        public void setBloodSystolisch(String bloodSystolisch) {
            this.bloodSystolisch = bloodSystolisch;
            bloodPressureState.isSelected = CheckSelected.getAnamnesisAll().isBloodPressure(dto.getDocumentModules(), dto.getAdminData().getPatientBirthday(), bloodSystolisch, bloodDiastolisch);
            bloodPressureState.isPlausible = CheckPlausibility.getAnamnesisAll().isBloodPressure(this.bloodSystolisch, bloodDiastolisch);
        }

        public String getBloodDiastolisch() {
            return bloodDiastolisch;
        }

        /**
         * Mirrors setBloodSystolisch with the roles swapped, so the pair can be set in either
         * order.
         */
        public void setBloodDiastolisch(String bloodDiastolisch) {
            this.bloodDiastolisch = bloodDiastolisch;
            bloodPressureState.isSelected = CheckSelected.getAnamnesisAll().isBloodPressure(dto.getDocumentModules(), dto.getAdminData().getPatientBirthday(), bloodSystolisch, bloodDiastolisch);
            bloodPressureState.isPlausible = CheckPlausibility.getAnamnesisAll().isBloodPressure(bloodSystolisch, this.bloodDiastolisch);
        }

        public String getSmoker() {
            return smoker;
        }
        
        /**
         * True only for the exact, case-sensitive string "Ja". Null, "ja" or any other value gives
         * false.
         */
        public boolean isSmoker() {
            return (this.getSmoker() != null && this.getSmoker().equals("Ja"));
        }

        /**
         * The selection check reads dto's admin data birthday at call time, so the birthday should
         * be set before the smoker value.
         */
        public void setSmoker(String smoker) {
            this.smoker = smoker;
            smokerState.isSelected = CheckSelected.getAnamnesisAll().isSmoker(smoker, dto.getAdminData().getPatientBirthday());
            smokerState.isPlausible = CheckPlausibility.getAnamnesisAll().isSmoker();
        }
        
        public String getSerumKreatinin() {
            return serumKreatinin;
        }

        /**
         * Checks the value together with serumKreatininUnit as it currently stands.
         * setSerumKreatininUnit calls back here, so setting the value before the unit still ends
         * with a current state.
         */
        public void setSerumKreatinin(String serumKreatinin) {
            this.serumKreatinin = serumKreatinin;
            serumKreatininState.isSelected = CheckSelected.getAnamnesisAll().isSerum(serumKreatinin, serumKreatininUnit, dto.getDocumentModules());
            serumKreatininState.isPlausible = CheckPlausibility.getAnamnesisAll().isSerum(serumKreatinin, serumKreatininUnit);
        }
        
        public String getSerumKreatininUnit() {
            return serumKreatininUnit;
        }

        /**
         * The unit field is assigned before the re-check below, so setSerumKreatinin sees the new
         * unit.
         */
        public void setSerumKreatininUnit(String serumKreatininUnit) {
            this.serumKreatininUnit = serumKreatininUnit;
            serumKreatininUnitState.isSelected = CheckSelected.getAnamnesisAll().isSerumUnit(serumKreatininUnit, dto.getDocumentModules());
            serumKreatininUnitState.isPlausible = CheckPlausibility.getAnamnesisAll().isSerumUnit();
            // Re-evaluates serumKreatininState with the stored value, because its checks depend on
            // the unit that just changed.
            this.setSerumKreatinin(this.serumKreatinin);
        }

        public boolean isHypertoni() {
            return hypertoni;
        }

        /**
         * isIllness takes its flags in the order hypertoni, lipopathy, diabetes, heartFailure,
         * stroke, avk, copd, khk, ab, noIllness. This is not the field order, and every illness
         * setter must pass them the same way.
         */
        public void setHypertoni(boolean hypertoni) {
            this.hypertoni = hypertoni;
            illnessState.isSelected = CheckSelected.getAnamnesisAll().isIllness(this.hypertoni, lipopathy, diabetes, heartFailure, stroke, avk, copd, khk, ab, noIllness);
            illnessState.isPlausible = CheckPlausibility.getAnamnesisAll().isIllness();
        }

        public boolean isLipopathy() {
            return lipopathy;
        }

        public void setLipopathy(boolean lipopathy) {
            this.lipopathy = lipopathy;
            illnessState.isSelected = CheckSelected.getAnamnesisAll().isIllness(hypertoni, this.lipopathy, diabetes, heartFailure, stroke, avk, copd, khk, ab, noIllness);
            illnessState.isPlausible = CheckPlausibility.getAnamnesisAll().isIllness();
        }

        public boolean isDiabetes() {
            return diabetes;
        }

        public void setDiabetes(boolean diabetes) {
            this.diabetes = diabetes;
            illnessState.isSelected = CheckSelected.getAnamnesisAll().isIllness(hypertoni, lipopathy, this.diabetes, heartFailure, stroke, avk, copd, khk, ab, noIllness);
            illnessState.isPlausible = CheckPlausibility.getAnamnesisAll().isIllness();
        }

        public boolean isHeartFailure() {
            return heartFailure;
        }

        public void setHeartFailure(boolean heartFailure) {
            this.heartFailure = heartFailure;
            illnessState.isSelected = CheckSelected.getAnamnesisAll().isIllness(hypertoni, lipopathy, diabetes, this.heartFailure, stroke, avk, copd, khk, ab, noIllness);
            illnessState.isPlausible = CheckPlausibility.getAnamnesisAll().isIllness();
        }

        public boolean isStroke() {
            return stroke;
        }

        public void setStroke(boolean stroke) {
            this.stroke = stroke;
            illnessState.isSelected = CheckSelected.getAnamnesisAll().isIllness(hypertoni, lipopathy, diabetes, heartFailure, this.stroke, avk, copd, khk, ab, noIllness);
            illnessState.isPlausible = CheckPlausibility.getAnamnesisAll().isIllness();
        }

        public boolean isKhk() {
            return khk;
        }

        public void setKhk(boolean khk) {
            this.khk = khk;
            illnessState.isSelected = CheckSelected.getAnamnesisAll().isIllness(hypertoni, lipopathy, diabetes, heartFailure, stroke, avk, copd, this.khk, ab, noIllness);
            illnessState.isPlausible = CheckPlausibility.getAnamnesisAll().isIllness();
        }

        public boolean isCopd() {
            return copd;
        }

        public void setCopd(boolean copd) {
            this.copd = copd;
            illnessState.isSelected = CheckSelected.getAnamnesisAll().isIllness(hypertoni, lipopathy, diabetes, heartFailure, stroke, avk, this.copd, khk, ab, noIllness);
            illnessState.isPlausible = CheckPlausibility.getAnamnesisAll().isIllness();
        }

        public boolean isAvk() {
            return avk;
        }

        public void setAvk(boolean avk) {
            this.avk = avk;
            illnessState.isSelected = CheckSelected.getAnamnesisAll().isIllness(hypertoni, lipopathy, diabetes, heartFailure, stroke, this.avk, copd, khk, ab, noIllness);
            illnessState.isPlausible = CheckPlausibility.getAnamnesisAll().isIllness();
        }

        public boolean isAb() {
            return ab;
        }

        public void setAb(boolean ab) {
            this.ab = ab;
            illnessState.isSelected = CheckSelected.getAnamnesisAll().isIllness(hypertoni, lipopathy, diabetes, heartFailure, stroke, avk, copd, khk, this.ab, noIllness);
            illnessState.isPlausible = CheckPlausibility.getAnamnesisAll().isIllness();
        }

        public boolean isNoIllness() {
            return noIllness;
        }

        /**
         * noIllness goes through the same combined check as the illness flags, so it is judged
         * together with them and not on its own.
         */
        public void setNoIllness(boolean noIllness) {
            this.noIllness = noIllness;
            illnessState.isSelected = CheckSelected.getAnamnesisAll().isIllness(hypertoni, lipopathy, diabetes, heartFailure, stroke, avk, copd, khk, ab, this.noIllness);
            illnessState.isPlausible = CheckPlausibility.getAnamnesisAll().isIllness();
        }
    }
    
    /**
     * Plain flags with no DocumentationState and no checks. Setting them never affects other
     * sections.
     */
    public class DtoDocumentationTreatmentplanAll extends DtoClonable {
        private boolean noTobacco;
        private boolean nutritionConsultation;
        private boolean bodyTraining;

        public boolean isNoTobacco() {
            return noTobacco;
        }
        
        public void setNoTobacco(boolean noTobacco) {
            this.noTobacco = noTobacco;
        }

        public boolean isNutritionConsultation() {
            return nutritionConsultation;
        }
        
        public void setNutritionConsultation(boolean nutritionConsultation) {
            this.nutritionConsultation = nutritionConsultation;
        }

        public boolean isBodyTraining() {
            return bodyTraining;
        }
        
        public void setBodyTraining(boolean bodyTraining) {
            this.bodyTraining = bodyTraining;
        }
    }
    
    /**
     * The signature is checked against the latest Created date, and quarter and year are derived
     * from the per-module states in dto.
     */
    public class DtoDocumentationEnd extends DtoClonable {
        private String documentationSignature;
        private DocumentationState documentationSignatureState = new DocumentationState();

        public DocumentationState isDocumentationSignatureState() {
            return documentationSignatureState;
        }

        public String getDocumentationSignature() {
            return documentationSignature;
        }
        
        /**
         * Plausibility is judged against dto's admin state getLatestCreated at this moment.
         * Setting Created dates later does not re-check the signature.
         */
        public void setDocumentationSignature(String documentationSignature) {
            this.documentationSignature = documentationSignature;
            documentationSignatureState.isSelected = CheckSelected.getEndAll().isDocumentationSignature(documentationSignature);
            documentationSignatureState.isPlausible = CheckPlausibility.getEndAll().isDocumentationSignature(dto.getAdminState().getLatestCreated(), documentationSignature);
        }

        /**
         * For a latest year of 2021 with quarter 3 this returns "Q3/2021". With no usable states
         * it returns "Q0/0".
         */
        public String getQuarterAndYear() {
            return "Q" + getLatestQuarterKbvModule() + "/" + getLatestYearKbvModule();
        }

        public String getLatestQuarterKbvModule() {
            return String.valueOf(getLatestQuarterKbvModuleAsInt());
        }
        
        /**
         * First finds the latest year, then the highest quarter among states in that year. For
         * states (2020,4), (2021,1) and (2021,2), the year is 2021 and the result is 2.
         */
        public int getLatestQuarterKbvModuleAsInt() {
            int lastQuarter = 0;
            int year = getLatestYearKbvModuleAsInt();
            for (DtoDocumentationState state :  dto.getStates()) {
                if(year == state.getYearKbvModule() && (lastQuarter == 0 || (lastQuarter < state.getQuarterKbvModule()))) {
                    lastQuarter = state.getQuarterKbvModule();
                }
            }
            return lastQuarter;            
        }
        
        /**
         * Each state is parsed and updated separately. Any exception inside the loop is logged at
         * debug level and the loop continues, so this method does not throw for a bad quarter
         * string.
         */
        public void setLatestQuarterKbvModule(String quarter) {
            for (DtoDocumentationState state : dto.getStates()) {
                try{
                    Quarter q = Quarter.valueOf(quarter);
                    state.setQuarterKbvModule(q.getQuarterNumber());
                }
                catch(Exception e){
                    Logger.getInstance().debug(this, "Error saving YearKbvModule: " + e);
                }
            }
        }

        public String getLatestYearKbvModule() {
            return String.valueOf(getLatestYearKbvModuleAsInt());
        }
        
        /**
         * Only states with a quarter above 0 count, and the highest year among them wins. Returns
         * 0 when no state qualifies.
         */
        public int getLatestYearKbvModuleAsInt() {
            int lastYear = 0;
            for (DtoDocumentationState state :  dto.getStates()) {
                if((lastYear == 0 || (lastYear < state.getYearKbvModule()))&& state.getQuarterKbvModule() > 0) {
                    lastYear = state.getYearKbvModule();
                }
            }
            return lastYear;
        }

        /**
         * Integer.parseInt rejects null, blank or padded input such as " 2021" with a
         * NumberFormatException. The exception is logged for each state, and those states keep
         * their year.
         */
        public void setLatestYearKbvModule(String year) {
            for (DtoDocumentationState state : dto.getStates()) {
                try{
                    state.setYearKbvModule(Integer.parseInt(year));
                }
                catch(Exception e){
                    Logger.getInstance().debug(this, "Error saving YearKbvModule: " + e);
                }
            }
        }
    }
    
    
    /**
     * Returns a negative number when date1 is earlier, 0 when they are equal and a positive number
     * when it is later. For example, "01.02.2020" against "15.01.2021" is negative. Null or
     * unparsable input makes it throw instead.
     */
    public static int compareDates(String date1, String date2) throws ParseException {
        // A new format is built for each call, so no SimpleDateFormat instance is shared between
        // callers. Its default lenient mode rolls over out-of-range parts, so "32.01.2021" parses
        // as 01.02.2021.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);
        Date d1 = dateFormat.parse(date1);
        Date d2 = dateFormat.parse(date2);
        return d1.compareTo(d2);
    }
}
