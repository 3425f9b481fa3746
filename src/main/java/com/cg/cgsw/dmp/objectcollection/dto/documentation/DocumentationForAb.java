/*
 * Holds the answers of several documentation sections and re-checks each answer as soon as it is
 * stored. Every setter stores its value and then writes two results into a DocumentationState kept
 * beside the value: CheckSelected decides isSelected and CheckPlausibility decides isPlausible.
 * The section classes are non-static inner classes, so they all share the outer DtoDocumentation.
 * NewRecertificationHelper.isAB_2019_04 inspects that dto to force a few fields to selected and
 * SUCCESS without running the checks. Related fields share one state object, and each setter in
 * such a group re-evaluates the whole group, so the state reflects every value stored so far.
 */
package com.cg.cgsw.dmp.objectcollection.dto.documentation;

import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibility;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckSelected;

/**
 * The outer holder's only state is the dto. The inner section classes reach it through their
 * implicit outer reference, so each one must be created from a DocumentationForAb instance, for
 * example docs.new DtoDocumentationAnamnesisAb().
 */
public class DocumentationForAb extends DtoClonable

{
    /**
     * Read only by the isAB_2019_04 checks in the anamnesis and treatment-plan sections. It is set
     * once in the constructor and is shared by every section object made from this instance.
     */
    private DtoDocumentation dto = null;

    /**
     * Keeps the reference exactly as passed, with no null check, so later version checks see any
     * changes made to that dto.
     */
    public DocumentationForAb(DtoDocumentation dto)
    {
        this.dto = dto;
    }

    //Anamnese
    public class DtoDocumentationAnamnesisAb extends DtoClonable {
        private String peakFlow;
        /**
         * Shared by the peak flow value and the realized flag. Both setPeakFlow and setRealized
         * overwrite it, and the last call wins.
         */
        private DocumentationState peakFlowState = new DocumentationState();
        /**
         * Stays false until setRealized runs. A peak flow set first is therefore checked against
         * false, then checked again once the flag is set.
         */
        private boolean realized;
        private String asthmaSymptoms;
        private DocumentationState asthmaSymptomsState = new DocumentationState();
        private String asthmaSymptomsLast4Weeks;
        private DocumentationState asthmaSymptomsLast4WeeksState = new DocumentationState();
        private String medicationUse;
        private DocumentationState medicationUseState = new DocumentationState();
        private String activityRestriction;
        private DocumentationState activityRestrictionState = new DocumentationState();
        private String nightSleepDisturbance;
        private DocumentationState nightSleepDisturbanceState = new DocumentationState();
        private String fev1;
        private DocumentationState fev1State = new DocumentationState();
        /**
         * Defaults to false. setFev1 and setFev1Realized both read this flag, so FEV1 is
         * re-checked whenever either one changes.
         */
        private boolean fev1Realized;

        public DocumentationState isPeakFlowState() {
            return peakFlowState;
        }

        /**
         * Returns peakFlowState, the same object as isPeakFlowState, because setRealized writes
         * its result there and not into a separate state.
         */
        public DocumentationState isRealizedState() {
            return peakFlowState;
        }


        public DocumentationState isFev1State() {
            return fev1State;
        }

        /**
         * Returns fev1State, the same object as isFev1State, because setFev1Realized refreshes
         * that object through setFev1State.
         */
        public DocumentationState isFev1RealizedState() {
            return fev1State;
        }

        public DocumentationState isAsthmaSymptomsState() {
            return asthmaSymptomsState;
        }

        public DocumentationState isAsthmaSymptomsLast4WeeksState() {
            return asthmaSymptomsLast4WeeksState;
        }

        public DocumentationState isMedicationUseState() {
            return medicationUseState;
        }

        /**
         * The value is stored before the branch, so the checks read the new value together with
         * the current realized flag. Example: with realized still false, setPeakFlow("x") checks
         * ("x", false); a later setRealized(true) checks ("x", true).
         */
        public void setPeakFlow(final String peakFlow) {
            this.peakFlow = peakFlow;
            // When isAB_2019_04 holds for the outer dto, neither checker runs. The field is marked
            // selected with SUCCESS whatever the value is, null included.
            if (NewRecertificationHelper.getInstance().isAB_2019_04(dto)) {
                peakFlowState.isSelected=true;
                peakFlowState.isPlausible= CheckPlausibility.EPlausibilityState.SUCCESS;
            }else{

            // Both checkers receive the value and the flag, so the result depends on the pair and
            // not on the value alone.
            peakFlowState.isSelected = CheckSelected.getAnamnesisAb().isPeakFlow(this.peakFlow, this.realized);
            peakFlowState.isPlausible = CheckPlausibility.getAnamnesisAb().isPeakFlow(this.peakFlow, this.realized);
        }}

        public String getPeakFlow() {
            return this.peakFlow;
        }

        public void setAsthmaSymptoms(final String asthmaSymptoms) {
            this.asthmaSymptoms = asthmaSymptoms;
            // Same version rule as peak flow: under isAB_2019_04 the answer is accepted as
            // selected and SUCCESS without being examined.
            if (NewRecertificationHelper.getInstance().isAB_2019_04(dto)) {
                asthmaSymptomsState.isSelected=true;
                asthmaSymptomsState.isPlausible= CheckPlausibility.EPlausibilityState.SUCCESS;
            }else {
                asthmaSymptomsState.isSelected = CheckSelected.getAnamnesisAb().isAsthmaSymptoms(asthmaSymptoms);
                // The plausibility call gets no argument, so only the selection flag depends on
                // the entered text.
                asthmaSymptomsState.isPlausible = CheckPlausibility.getAnamnesisAb().isAsthmaSymptoms();
            }
        }

        public String getAsthmaSymptoms() {
            return this.asthmaSymptoms;
        }

        /**
         * Unlike setAsthmaSymptoms, this setter has no isAB_2019_04 branch and always runs the
         * checks. It passes its own value to the same isAsthmaSymptoms selection check used for
         * the general symptoms field.
         */
        public void setAsthmaSymptomsLast4Weeks(final String asthmaSymptomsLast4Weeks) {
            this.asthmaSymptomsLast4Weeks = asthmaSymptomsLast4Weeks;
            this.asthmaSymptomsLast4WeeksState.isSelected=CheckSelected.getAnamnesisAb().isAsthmaSymptoms(asthmaSymptomsLast4Weeks);
            this.asthmaSymptomsLast4WeeksState.isPlausible = CheckPlausibility.getAnamnesisAb().isAsthmaSymptoms();

        }

        public String getAsthmaSymptomsLast4Weeks() {
            return this.asthmaSymptomsLast4Weeks;
        }

        /**
         * The plain pattern used by most String setters here: store the value, compute isSelected
         * from it, then take isPlausible from a call that is not given the value.
         */
        public void setMedicationUse(final String medicationUse) {
            this.medicationUse = medicationUse;
            medicationUseState.isSelected = CheckSelected.getAnamnesisAb().isMedicationUse(medicationUse);
            medicationUseState.isPlausible = CheckPlausibility.getAnamnesisAb().isMedicationUse();
        }

        public String getMedicationUse() {
            return this.medicationUse;
        }



        public DocumentationState isActivityRestrictionState() {
            return activityRestrictionState;
        }

        /**
         * Follows the plain pattern with no version branch. The state is refreshed even when the
         * same value is set again.
         */
        public void setActivityRestriction(final String activityRestriction) {
            this.activityRestriction = activityRestriction;
            activityRestrictionState.isSelected = CheckSelected.getAnamnesisAb().isActivityRestriction(activityRestriction);
            activityRestrictionState.isPlausible = CheckPlausibility.getAnamnesisAb().isActivityRestriction();
        }

        public String getActivityRestriction() {
            return this.activityRestriction;
        }



        public DocumentationState isNightSleepDisturbanceState() {
            return nightSleepDisturbanceState;
        }

        /**
         * Follows the plain pattern, so a null answer is passed straight to CheckSelected and the
         * outcome depends on that checker.
         */
        public void setNightSleepDisturbance(final String nightSleepDisturbance) {
            this.nightSleepDisturbance = nightSleepDisturbance;
            nightSleepDisturbanceState.isSelected = CheckSelected.getAnamnesisAb().isNightSleepDisturbance(nightSleepDisturbance);
            nightSleepDisturbanceState.isPlausible = CheckPlausibility.getAnamnesisAb().isNightSleepDisturbance();
        }

        public String getNightSleepDisturbance() {
            return this.nightSleepDisturbance;
        }

        /**
         * Mirrors setPeakFlow so the shared state is current whichever of the two is set last.
         * Under isAB_2019_04 the flag is still stored, but the state is forced to selected and
         * SUCCESS.
         */
        public void setRealized(final boolean realized) {
            this.realized = realized;
            if (NewRecertificationHelper.getInstance().isAB_2019_04(dto)) {
                peakFlowState.isSelected=true;
                peakFlowState.isPlausible= CheckPlausibility.EPlausibilityState.SUCCESS;
            }else {

                this.peakFlowState.isSelected = CheckSelected.getAnamnesisAb().isPeakFlow(peakFlow, this.realized);
                this.peakFlowState.isPlausible = CheckPlausibility.getAnamnesisAb().isPeakFlow(peakFlow, this.realized);
            }

        }

        public boolean isRealized() {
            return this.realized;
        }

        /**
         * Delegates to setFev1State with both stored fields, the same helper setFev1Realized uses,
         * so value and flag are checked together.
         */
        public void setFev1(final String fev1) {
            this.fev1 = fev1;
            setFev1State(this.fev1, this.fev1Realized);
        }

        /**
         * Takes its inputs as parameters, although both callers pass the fields. FEV1 has no
         * isAB_2019_04 branch, so its checks run for any dto.
         */
        private void setFev1State(final String fev1, final boolean fev1Realized) {
            fev1State.isSelected = CheckSelected.getAnamnesisAb().isFev1(fev1, fev1Realized);
            fev1State.isPlausible = CheckPlausibility.getAnamnesisAb().isFev1(fev1, fev1Realized);
        }

        public String getFev1() {
            return this.fev1;
        }

        /**
         * Stores the flag first so setFev1State sees it. Example: with fev1 already "x",
         * setFev1Realized(true) checks ("x", true).
         */
        public void setFev1Realized(final boolean fev1Realized) {
            this.fev1Realized = fev1Realized;
            setFev1State(this.fev1, this.fev1Realized);
        }

        public boolean isFev1Realized() {
            return this.fev1Realized;
        }
    }

    //Behandlungsrelevante Ereignisse
    public class DtoDocumentationRelevantAb extends DtoClonable {
        private String treatmentAb;
        private DocumentationState treatmentAbState = new DocumentationState();

        public DocumentationState isTreatmentAbState() {
            return treatmentAbState;
        }

        /**
         * Uses the getEventAb checkers, with no version branch, so the state always reflects the
         * last stored value.
         */
        public void setTreatmentAb(final String treatmentAb) {
            this.treatmentAb = treatmentAb;
            treatmentAbState.isSelected = CheckSelected.getEventAb().isTreatmentAb(treatmentAb);
            treatmentAbState.isPlausible = CheckPlausibility.getEventAb().isTreatmentAb(treatmentAb);

        }

        public String getTreatmentAb() {
            return this.treatmentAb;
        }
    }

    //Pharmakotherapie
    public class DtoDocumentationMedicamentAb extends DtoClonable {

        /**
         * One state object for all four inhaled steroid flags. Each per-flag state getter below
         * returns it, along with the group getter.
         */
        private DocumentationState inhalativeSteroideState = new DocumentationState();
        private boolean inhalativeSteroideNeeded;
        private boolean inhalativeSteroideDM;
        private boolean inhalativeSteroideK;
        private boolean inhalativeSteroideNo;

        /**
         * Shared state for the long beta2 flags. It is recomputed from all four flags whenever any
         * one of them is set.
         */
        private DocumentationState longBeta2SymState = new DocumentationState();
        private boolean longBeta2SymAbNeeded;
        private boolean longBeta2SymAbDM;
        private boolean longBeta2SymAbK;
        private boolean longBeta2SymAbNo;

        /**
         * Shared state for the short beta2 flags, refreshed the same way as the other groups.
         */
        private DocumentationState shortBeta2SymState = new DocumentationState();
        private boolean shortBeta2SymAntiAbNeeded;
        private boolean shortBeta2SymAntiAbDM;
        private boolean shortBeta2SymAntiAbK;
        private boolean shortBeta2SymAntiAbNo;

        /**
         * Shared state for the four systemic flags.
         */
        private DocumentationState sysGlukoState = new DocumentationState();
        private boolean sysGlukoNeeded;
        private boolean sysGlukoDM;
        private boolean sysGlukoK;
        private boolean sysGlukoNo;

        /**
         * Covers otherNo, other and otherSteroide together. This group has three flags instead of
         * four.
         */
        private DocumentationState otherState = new DocumentationState();
        private boolean otherNo;
        private boolean other;
        private boolean otherSteroide;




        //isState
        public DocumentationState isInhalativeSteroideNeededState() {
            return inhalativeSteroideState;
        }

        public DocumentationState isInhalativeSteroideDMState() {
            return inhalativeSteroideState;
        }
        public DocumentationState isInhalativeSteroideKState() {
            return inhalativeSteroideState;
        }

        public DocumentationState isInhalativeSteroideNoState() {
            return inhalativeSteroideState;
        }

        public DocumentationState isInhalativeSteroideState() {
            return inhalativeSteroideState;
        }

        /**
         * Like the inhaled steroid accessors, these five long beta2 getters all hand out
         * longBeta2SymState.
         */
        public DocumentationState isLongBeta2SymAbNeededState() {
            return longBeta2SymState;
        }

        public DocumentationState isLongBeta2SymAbDMState() {
            return longBeta2SymState;
        }

        public DocumentationState isLongBeta2SymAbKState() {
            return longBeta2SymState;
        }

        public DocumentationState isLongBeta2SymAbNoState() {
            return longBeta2SymState;
        }

        public DocumentationState isLongBeta2SymState() {
            return longBeta2SymState;
        }


        public DocumentationState isShortBeta2SymAntiAbNeededState() {
            return shortBeta2SymState;
        }

        public DocumentationState isShortBeta2SymAntiAbDMState() {
            return shortBeta2SymState;
        }

        public DocumentationState isShortBeta2SymAntiAbKState() {
            return shortBeta2SymState;
        }

        public DocumentationState isShortBeta2SymAntiAbNoState() {
            return shortBeta2SymState;
        }

        public DocumentationState isShortBeta2SymState() {
            return shortBeta2SymState;
        }

        /**
         * All five systemic accessors return sysGlukoState, so a caller cannot tell which flag
         * caused a given result.
         */
        public DocumentationState isSysGlukoNeededState() {
            return sysGlukoState;
        }

        public DocumentationState isSysGlukoDMState() {
            return sysGlukoState;
        }

        public DocumentationState isSysGlukoKState() {
            return sysGlukoState;
        }

        public DocumentationState isSysGlukoNoState() {
            return sysGlukoState;
        }

        public DocumentationState isSysGlukoState() {
            return sysGlukoState;
        }

        public DocumentationState isOtherNoState() {
            return otherState;
        }

        public DocumentationState isOtherSteroideState() {
            return otherState;
        }

        public DocumentationState isOtherState() {
            return otherState;
        }

        public boolean isSysGlukoNeeded() {
            return this.sysGlukoNeeded;
        }

        /**
         * The systemic group passes its flags in the order K, No, Needed, DM. That differs from
         * the inhaled steroid and short beta2 groups, which pass Needed, DM, K, No. Match the
         * checker's order when editing.
         */
        public void setSysGlukoNeeded(final boolean sysGlukoNeeded) {
            this.sysGlukoNeeded = sysGlukoNeeded;
            // The selection result uses all four current flags, not just the one set here. Flags
            // not yet set count as false.
            this.sysGlukoState.isSelected= CheckSelected.getMedicamentAb().isSysGlukoState(this.sysGlukoK,this.sysGlukoNo,this.sysGlukoNeeded,this.sysGlukoDM);
            this.sysGlukoState.isPlausible= CheckPlausibility.getMedicamentAb().isSysGlukoState();

        }

        public boolean isSysGlukoDM() {
            return this.sysGlukoDM;
        }

        /**
         * Same recomputation as setSysGlukoNeeded. Example: with only Needed true,
         * setSysGlukoDM(true) checks (false, false, true, true) in K, No, Needed, DM order.
         */
        public void setSysGlukoDM(final boolean sysGlukoDM) {
            this.sysGlukoDM = sysGlukoDM;
            this.sysGlukoState.isSelected= CheckSelected.getMedicamentAb().isSysGlukoState(this.sysGlukoK,this.sysGlukoNo,this.sysGlukoNeeded,this.sysGlukoDM);
            this.sysGlukoState.isPlausible= CheckPlausibility.getMedicamentAb().isSysGlukoState();

        }

        public boolean isSysGlukoK() {
            return this.sysGlukoK;
        }

        public void setSysGlukoK(final boolean sysGlukoK) {
            this.sysGlukoK = sysGlukoK;
            this.sysGlukoState.isSelected= CheckSelected.getMedicamentAb().isSysGlukoState(this.sysGlukoK,this.sysGlukoNo,this.sysGlukoNeeded,this.sysGlukoDM);
            this.sysGlukoState.isPlausible= CheckPlausibility.getMedicamentAb().isSysGlukoState();
        }

        public boolean isSysGlukoNo() {
            return this.sysGlukoNo;
        }

        public void setSysGlukoNo(final boolean sysGlukoNo) {
            this.sysGlukoNo = sysGlukoNo;
            this.sysGlukoState.isSelected= CheckSelected.getMedicamentAb().isSysGlukoState(this.sysGlukoK,this.sysGlukoNo,this.sysGlukoNeeded,this.sysGlukoDM);
            this.sysGlukoState.isPlausible= CheckPlausibility.getMedicamentAb().isSysGlukoState();
        }



        public boolean isLongBeta2SymAbNeeded() {
            return this.longBeta2SymAbNeeded;
        }

        /**
         * The long beta2 group uses the same K, No, Needed, DM argument order as the systemic
         * group.
         */
        public void setLongBeta2SymAbNeeded(final boolean longBeta2SymAbNeeded) {
            this.longBeta2SymAbNeeded = longBeta2SymAbNeeded;
            this.longBeta2SymState.isSelected= CheckSelected.getMedicamentAb().isLongBeta2SymState(this.longBeta2SymAbK,this.longBeta2SymAbNo,this.longBeta2SymAbNeeded,this.longBeta2SymAbDM);
            this.longBeta2SymState.isPlausible= CheckPlausibility.getMedicamentAb().isLongBeta2SymState();


        }

        public boolean isLongBeta2SymAbDM() {
            return this.longBeta2SymAbDM;
        }

        /**
         * Re-evaluates the whole long beta2 group, so the order in which its four setters run does
         * not change the final state.
         */
        public void setLongBeta2SymAbDM(final boolean longBeta2SymAbDM) {
            this.longBeta2SymAbDM = longBeta2SymAbDM;
            this.longBeta2SymState.isSelected= CheckSelected.getMedicamentAb().isLongBeta2SymState(this.longBeta2SymAbK,this.longBeta2SymAbNo,this.longBeta2SymAbNeeded,this.longBeta2SymAbDM);
            this.longBeta2SymState.isPlausible= CheckPlausibility.getMedicamentAb().isLongBeta2SymState();


        }

        public boolean isLongBeta2SymAbK() {
            return this.longBeta2SymAbK;
        }

        public void setLongBeta2SymAbK(final boolean longBeta2SymAbK) {
            this.longBeta2SymAbK = longBeta2SymAbK;
            this.longBeta2SymState.isSelected= CheckSelected.getMedicamentAb().isLongBeta2SymState(this.longBeta2SymAbK,this.longBeta2SymAbNo,this.longBeta2SymAbNeeded,this.longBeta2SymAbDM);
            this.longBeta2SymState.isPlausible= CheckPlausibility.getMedicamentAb().isLongBeta2SymState();

        }

        public boolean isLongBeta2SymAbNo() {
            return this.longBeta2SymAbNo;
        }

        public void setLongBeta2SymAbNo(final boolean longBeta2SymAbNo) {
            this.longBeta2SymAbNo = longBeta2SymAbNo;
            this.longBeta2SymState.isSelected= CheckSelected.getMedicamentAb().isLongBeta2SymState(this.longBeta2SymAbK,this.longBeta2SymAbNo,this.longBeta2SymAbNeeded,this.longBeta2SymAbDM);
            this.longBeta2SymState.isPlausible= CheckPlausibility.getMedicamentAb().isLongBeta2SymState();

        }



        public boolean isShortBeta2SymAntiAbNeeded() {
            return this.shortBeta2SymAntiAbNeeded;
        }

        /**
         * The short beta2 group passes Needed, DM, K, No, the same order as the inhaled steroid
         * group.
         */
        public void setShortBeta2SymAntiAbNeeded(final boolean shortBeta2SymAntiAbNeeded) {
            this.shortBeta2SymAntiAbNeeded = shortBeta2SymAntiAbNeeded;
            this.shortBeta2SymState.isSelected= CheckSelected.getMedicamentAb().isShortBeta2SymState(this.shortBeta2SymAntiAbNeeded,this.shortBeta2SymAntiAbDM,this.shortBeta2SymAntiAbK,this.shortBeta2SymAntiAbNo);
            this.shortBeta2SymState.isPlausible= CheckPlausibility.getMedicamentAb().isShortBeta2SymState();

        }

        public boolean isShortBeta2SymAntiAbDM() {
            return this.shortBeta2SymAntiAbDM;
        }

        public void setShortBeta2SymAntiAbDM(final boolean shortBeta2SymAntiAbDM) {
            this.shortBeta2SymAntiAbDM = shortBeta2SymAntiAbDM;
            this.shortBeta2SymState.isSelected= CheckSelected.getMedicamentAb().isShortBeta2SymState(this.shortBeta2SymAntiAbNeeded,this.shortBeta2SymAntiAbDM,this.shortBeta2SymAntiAbK,this.shortBeta2SymAntiAbNo);
            this.shortBeta2SymState.isPlausible= CheckPlausibility.getMedicamentAb().isShortBeta2SymState();
        }

        public boolean isShortBeta2SymAntiAbK() {
            return this.shortBeta2SymAntiAbK;
        }

        /**
         * Only the flag changes here. The shared short beta2 state is then rebuilt from all four
         * stored flags.
         */
        public void setShortBeta2SymAntiAbK(final boolean shortBeta2SymAntiAbK) {
            this.shortBeta2SymAntiAbK = shortBeta2SymAntiAbK;
            this.shortBeta2SymState.isSelected= CheckSelected.getMedicamentAb().isShortBeta2SymState(this.shortBeta2SymAntiAbNeeded,this.shortBeta2SymAntiAbDM,this.shortBeta2SymAntiAbK,this.shortBeta2SymAntiAbNo);
            this.shortBeta2SymState.isPlausible= CheckPlausibility.getMedicamentAb().isShortBeta2SymState();
        }

        public boolean isShortBeta2SymAntiAbNo() {
            return this.shortBeta2SymAntiAbNo;
        }

        public void setShortBeta2SymAntiAbNo(final boolean shortBeta2SymAntiAbNo) {
            this.shortBeta2SymAntiAbNo = shortBeta2SymAntiAbNo;
            this.shortBeta2SymState.isSelected= CheckSelected.getMedicamentAb().isShortBeta2SymState(this.shortBeta2SymAntiAbNeeded,this.shortBeta2SymAntiAbDM,this.shortBeta2SymAntiAbK,this.shortBeta2SymAntiAbNo);
            this.shortBeta2SymState.isPlausible= CheckPlausibility.getMedicamentAb().isShortBeta2SymState();
        }


        /**
         * Declared in the middle of the class but used like the other fields. Inhalation belongs
         * to no group, and its state depends only on this string.
         */
        private String inhalation;
        private DocumentationState inhalationState = new DocumentationState();

        public DocumentationState isInhalationState() {
            return inhalationState;
        }


        public boolean isInhalativeSteroideNeeded() {
            return this.inhalativeSteroideNeeded;
        }

        /**
         * Example: starting from all false, setInhalativeSteroideNeeded(true) checks (true, false,
         * false, false). A following setInhalativeSteroideNo(true) checks (true, false, false,
         * true), because the earlier flag is still stored.
         */
        public void setInhalativeSteroideNeeded(final boolean inhalativeSteroideNeeded) {
            this.inhalativeSteroideNeeded = inhalativeSteroideNeeded;
            this.inhalativeSteroideState.isSelected= CheckSelected.getMedicamentAb().isInhalativeSteroideState(this.inhalativeSteroideNeeded,this.inhalativeSteroideDM,this.inhalativeSteroideK,this.inhalativeSteroideNo);
            this.inhalativeSteroideState.isPlausible= CheckPlausibility.getMedicamentAb().isInhalativeSteroideState();
        }

        public boolean isInhalativeSteroideDM() {
            return this.inhalativeSteroideDM;
        }

        public void setInhalativeSteroideDM(final boolean inhalativeSteroideDM) {
            this.inhalativeSteroideDM = inhalativeSteroideDM;
            this.inhalativeSteroideState.isSelected= CheckSelected.getMedicamentAb().isInhalativeSteroideState(this.inhalativeSteroideNeeded,this.inhalativeSteroideDM,this.inhalativeSteroideK,this.inhalativeSteroideNo);
            this.inhalativeSteroideState.isPlausible= CheckPlausibility.getMedicamentAb().isInhalativeSteroideState();
        }

        public boolean isInhalativeSteroideK() {
            return this.inhalativeSteroideK;
        }

        public void setInhalativeSteroideK(final boolean inhalativeSteroideK) {
            this.inhalativeSteroideK = inhalativeSteroideK;
            this.inhalativeSteroideState.isSelected= CheckSelected.getMedicamentAb().isInhalativeSteroideState(this.inhalativeSteroideNeeded,this.inhalativeSteroideDM,this.inhalativeSteroideK,this.inhalativeSteroideNo);
            this.inhalativeSteroideState.isPlausible= CheckPlausibility.getMedicamentAb().isInhalativeSteroideState();
        }

        public boolean isInhalativeSteroideNo() {
            return this.inhalativeSteroideNo;
        }

        /**
         * Setting a flag back to false also triggers a full re-check, so clearing an answer
         * updates the shared state too.
         */
        public void setInhalativeSteroideNo(final boolean inhalativeSteroideNo) {
            this.inhalativeSteroideNo = inhalativeSteroideNo;
            this.inhalativeSteroideState.isSelected= CheckSelected.getMedicamentAb().isInhalativeSteroideState(this.inhalativeSteroideNeeded,this.inhalativeSteroideDM,this.inhalativeSteroideK,this.inhalativeSteroideNo);
            this.inhalativeSteroideState.isPlausible= CheckPlausibility.getMedicamentAb().isInhalativeSteroideState();
        }




        public boolean isOtherNo() {
            return this.otherNo;
        }

        /**
         * The other group passes otherNo, other and otherSteroide in that order. Each of its three
         * setters re-evaluates all three.
         */
        public void setOtherNo(final boolean otherNo) {
            this.otherNo = otherNo;
            this.otherState.isSelected= CheckSelected.getMedicamentAb().isOtherState(this.otherNo,this.other,this.otherSteroide);
            otherState.isPlausible= CheckPlausibility.getMedicamentAb().isOtherState();
        }

        public boolean isOther() {
            return this.other;
        }

        public void setOther(final boolean other) {
            this.other = other;
            this.otherState.isSelected= CheckSelected.getMedicamentAb().isOtherState(this.otherNo,this.other,this.otherSteroide);
            otherState.isPlausible= CheckPlausibility.getMedicamentAb().isOtherState();

        }

        public boolean isOtherSteroide() {
            return this.otherSteroide;
        }

        public void setOtherSteroide(final boolean otherSteroide) {
            this.otherSteroide = otherSteroide;
            this.otherState.isSelected= CheckSelected.getMedicamentAb().isOtherState(this.otherNo,this.other,this.otherSteroide);
            otherState.isPlausible= CheckPlausibility.getMedicamentAb().isOtherState();
        }

        public String getInhalation() {
            return this.inhalation;
        }

        /**
         * Runs the getMedicamentAb checks on the new string alone. The plausibility call is not
         * given the value.
         */
        public void setInhalation(final String inhalation) {
            this.inhalation = inhalation;
            this.inhalationState.isSelected= CheckSelected.getMedicamentAb().isInhalationState(this.inhalation);
            inhalationState.isPlausible= CheckPlausibility.getMedicamentAb().isInhalationState();

        }


        @Override
        public String toString() {
            // Prints each flag through its getter and each state through its own string form. A
            // field added to this class appears here only if it is appended by hand.
            return "DocumentationForAb.DtoDocumentationMedicamentAb(inhalativeSteroideState=" + this.inhalativeSteroideState + ", inhalativeSteroideNeeded=" + this.isInhalativeSteroideNeeded() + ", inhalativeSteroideDM=" + this.isInhalativeSteroideDM() + ", inhalativeSteroideK=" + this.isInhalativeSteroideK() + ", inhalativeSteroideNo=" + this.isInhalativeSteroideNo() + ", longBeta2SymState=" + this.longBeta2SymState + ", longBeta2SymAbNeeded=" + this.isLongBeta2SymAbNeeded() + ", longBeta2SymAbDM=" + this.isLongBeta2SymAbDM() + ", longBeta2SymAbK=" + this.isLongBeta2SymAbK() + ", longBeta2SymAbNo=" + this.isLongBeta2SymAbNo() + ", shortBeta2SymState=" + this.shortBeta2SymState + ", shortBeta2SymAntiAbNeeded=" + this.isShortBeta2SymAntiAbNeeded() + ", shortBeta2SymAntiAbDM=" + this.isShortBeta2SymAntiAbDM() + ", shortBeta2SymAntiAbK=" + this.isShortBeta2SymAntiAbK() + ", shortBeta2SymAntiAbNo=" + this.isShortBeta2SymAntiAbNo() + ", sysGlukoState=" + this.sysGlukoState + ", sysGlukoNeeded=" + this.isSysGlukoNeeded() + ", sysGlukoDM=" + this.isSysGlukoDM() + ", sysGlukoK=" + this.isSysGlukoK() + ", sysGlukoNo=" + this.isSysGlukoNo() + ", otherState=" + this.otherState + ", otherNo=" + this.isOtherNo() + ", other=" + this.isOther() + ", otherSteroide=" + this.isOtherSteroide() + ", inhalation=" + this.getInhalation() + ", inhalationState=" + this.inhalationState + ")";
        }
    }

    //Patientenschulung
    /*
    1. Patienten-Schulung oder Schulungs-Elemente zum Selbst-Management wurde erbracht
     */
    public class DtoDocumentationEducationAb extends DtoClonable {
        /**
         * State for the education answer. The recommended-education and preexisting-training
         * answers each have their own state.
         */
        private DocumentationState educationState = new DocumentationState();
        private String education;
        private String recommendedEducation;


        public DocumentationState isEducationState() {
            return educationState;
        }

        /**
         * The selection check gets the raw string. isAbEducation's yes/no reading is derived
         * separately and does not affect the state.
         */
        public void setEducation(final String education) {
            this.education = education;
            educationState.isSelected= CheckSelected.getEducationAb().isEducation(education);
            educationState.isPlausible= CheckPlausibility.getEducationAb().isEducation();
        }

        /**
         * True for any stored value other than the exact string "Nein". The comparison is
         * case-sensitive, and null, when setEducation was never called, also yields true.
         */
        public boolean isAbEducation() {
            return !"Nein".equals(education);
        }

        public String getEducation() {
            return this.education;
        }

        private DocumentationState recommendedEducationState = new DocumentationState();

        /**
         * Follows the store-then-check pattern with the getEducationAb checkers, independent of
         * the education answer itself.
         */
        public void setRecommendedEducation(final String recommendedEducation) {
            this.recommendedEducation = recommendedEducation;
            recommendedEducationState.isSelected= CheckSelected.getEducationAb().isRecommendedEducation(recommendedEducation);
            recommendedEducationState.isPlausible=CheckPlausibility.getEducationAb().isRecommendedEducation();
        }

        public String getRecommendedEducation() {
            return recommendedEducation;
        }

        public DocumentationState isRecommendedEducationState() {
            return recommendedEducationState;
        }

        /*
         2. ist schon eine Patientenschulung erfolgt
         */

        private DocumentationState trainingPreexistingState = new DocumentationState();
        /**
         * The raw answer is kept as a String, and isTrainingPreexisting derives a boolean from it.
         */
        private String trainingPreexisting;

        public DocumentationState isTrainingPreexistingState() {
            return trainingPreexistingState;
        }

        /**
         * Refreshes only trainingPreexistingState and leaves the other education states untouched.
         */
        public void setTrainingPreexisting(final String trainingPreexisting) {
            this.trainingPreexisting = trainingPreexisting;
            trainingPreexistingState.isSelected=CheckSelected.getEducationAb().isTrainingPreexisting(trainingPreexisting);
            trainingPreexistingState.isPlausible=CheckPlausibility.getEducationAb().isTrainingPreexisting();
        }

        /**
         * Uses the same rule as isAbEducation: anything but exactly "Nein", including null, reads
         * as true. getTrainingPreexisting returns the raw string.
         */
        public boolean isTrainingPreexisting() {
            return !"Nein".equals(trainingPreexisting);
        }

        public String getTrainingPreexisting() {
            return this.trainingPreexisting;
        }
    }


    /**
     * Holds the treatment plan answers. recallDate, recallFrom and recallUntil are stored without
     * any state or check; the other fields follow the store-then-check pattern.
     */
    public class DtoDocumentationTreatmentplanAb extends DtoClonable {
        private DocumentationState selfPlanState = new DocumentationState();
        private String selfPlan;
        private String intervall;
        private DocumentationState intervallState = new DocumentationState();
        private String recallDate;
        private String recallFrom;
        private String recallUntil;
        /**
         * Set by setAbReciptionOder, which is the only treatment-plan setter that consults
         * isAB_2019_04.
         */
        private DocumentationState abReciptionOderState=new DocumentationState();
        private String abReciptionOder;
        /**
         * One state for the four therapy-adjustment flags, refreshed by checkTherapyAdjustment.
         */
        private DocumentationState therapyAdjustmentState=new DocumentationState();
        private boolean therapyAdjustmentNone;
        private boolean therapyAdjustmentIncrease;
        private boolean therapyAdjustmentImprovement;
        private boolean therapyAdjustmentReduction;

        /**
         * No validation and no state update: the string is kept as given, and a null clears it.
         */
        public void setRecallFrom(final String recallFrom) {
            this.recallFrom = recallFrom;
        }

        public String getRecallFrom() { return this.recallFrom;
        }

        public void setRecallUntil(final String recallUntil) {
            this.recallUntil = recallUntil;
        }

        public String getRecallUntil() { return this.recallUntil;
        }

        public DocumentationState isSelfPlanState() {
            return selfPlanState;
        }

        public DocumentationState isAbReciptionOderState() {
            return abReciptionOderState;
        }



        public DocumentationState isIntervallState() {
            return intervallState;
        }

        /**
         * Delegates to checkSelfPlan, which passes the value to both checkers so plausibility here
         * depends on the answer.
         */
        public void setSelfPlan(final String selfPlan) {
            this.selfPlan = selfPlan;
            checkSelfPlan();
        }

        private void checkSelfPlan() {
            selfPlanState.isSelected = CheckSelected.getTherapyAb().isSelfPlan(selfPlan);
            selfPlanState.isPlausible = CheckPlausibility.getTherapyAb().isSelfPlan(selfPlan);
        }

        public String getSelfPlan() { return this.selfPlan;
        }

        public void setAbReciptionOder(final String abReciptionOder) {
            this.abReciptionOder = abReciptionOder;

            // Same version rule as in the anamnesis section: under isAB_2019_04 for the outer dto,
            // the answer is accepted as selected and SUCCESS without examination.
            if (NewRecertificationHelper.getInstance().isAB_2019_04(dto)) {
                abReciptionOderState.isSelected=true;
                abReciptionOderState.isPlausible=CheckPlausibility.EPlausibilityState.SUCCESS;
            }else {

                // Otherwise the value decides isSelected, while the plausibility call receives
                // nothing.
                abReciptionOderState.isSelected = CheckSelected.getTherapyAb().isAbReciptionOder(abReciptionOder);
                abReciptionOderState.isPlausible = CheckPlausibility.getTherapyAb().isAbReciptionOder();
            }

        }

        public String getAbReciptionOder() {
            return this.abReciptionOder;
        }

        public String getIntervall() {
            return this.intervall;
        }

        /**
         * Uses the getTheraphyAll checkers, not getTherapyAb like the other treatment-plan fields.
         */
        public void setIntervall(final String intervall) {
            this.intervall = intervall;
            intervallState.isSelected = CheckSelected.getTheraphyAll().isIntervall(intervall);
            intervallState.isPlausible = CheckPlausibility.getTheraphyAll().isIntervall();
        }

        public String getRecallDate() {
            return this.recallDate;
        }

        /**
         * Stored as a plain String with no state, so no selection or plausibility result exists
         * for it.
         */
        public void setRecallDate(final String recallDate) {
            this.recallDate = recallDate;
        }




        /**
         * All five adjustment state getters return therapyAdjustmentState, so per-flag callers see
         * the group result.
         */
        public DocumentationState isTherapyAdjustmentState() { return therapyAdjustmentState;}

        public DocumentationState isTherapyAdjustmentNoneState() { return therapyAdjustmentState;}

        public DocumentationState isTherapyAdjustmentIncreaseState() { return therapyAdjustmentState;}

        public DocumentationState isTherapyAdjustmentImprovementState() { return therapyAdjustmentState;}

        public DocumentationState isTherapyAdjustmentReductionState() { return therapyAdjustmentState;}

        /**
         * Each of the four adjustment setters stores its flag, then calls checkTherapyAdjustment,
         * which reads all four. Example: with Increase already true, setting None true checks
         * (true, true, false, false).
         */
        public void setTherapyAdjustmentNone(final boolean therapyAdjustmentNone) {
            this.therapyAdjustmentNone = therapyAdjustmentNone;
            checkTherapyAdjustment();
        }

        public void setTherapyAdjustmentImprovement(final boolean therapyAdjustmentImprovement) {
            this.therapyAdjustmentImprovement = therapyAdjustmentImprovement;
            checkTherapyAdjustment();
        }

        public void setTherapyAdjustmentIncrease(final boolean therapyAdjustmentIncrease) {
            this.therapyAdjustmentIncrease = therapyAdjustmentIncrease;
            checkTherapyAdjustment();
        }

        public void setTherapyAdjustmentReduction(final boolean therapyAdjustmentReduction) {
            this.therapyAdjustmentReduction = therapyAdjustmentReduction;
            checkTherapyAdjustment();
        }



        /**
         * Arguments go in the order None, Increase, Improvement, Reduction, which differs from the
         * order the setters are declared. Because the method is protected, a subclass can replace
         * this check.
         */
        protected void checkTherapyAdjustment() {
            therapyAdjustmentState.isSelected=CheckSelected.getTherapyAb().isTherapyAdjustment(therapyAdjustmentNone, therapyAdjustmentIncrease, therapyAdjustmentImprovement, therapyAdjustmentReduction);
            therapyAdjustmentState.isPlausible = CheckPlausibility.getTherapyAb().isTherapyAdjustment();
        }




        /**
         * Return the stored flags, which default to false. Those defaults are also what
         * checkTherapyAdjustment sees for any flag not yet set.
         */
        public boolean isTherapyAdjustmentNone() { return therapyAdjustmentNone;}
        public boolean isTherapyAdjustmentIncrease() { return therapyAdjustmentIncrease;}
        public boolean isTherapyAdjustmentImprovement() { return therapyAdjustmentImprovement;}
        public boolean isTherapyAdjustmentReduction() { return therapyAdjustmentReduction;}
    }
}
