/*
 * Holds one patient's KHK documentation entries in five inner groups: anamnesis, relevant events,
 * medication, education and treatment plan. Most setters store the entered value and then
 * recompute a DocumentationState for that field, taking isSelected from a CheckSelected checker
 * and isPlausible from a CheckPlausibility checker. The inner classes are non-static, so they
 * share the outer dto and the outer heartFailure value. The dto is used both for version checks
 * through NewRecertificationHelper and as an argument to some checkers. Heart failure is written
 * by the anamnesis group and read by the serum check and by the treatment plan's weight check, so
 * setHeartFailure recomputes both to keep those states in step.
 */
package com.cg.cgsw.dmp.objectcollection.dto.documentation;

import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibility;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckSelected;

/**
 * Outer holder of the shared dto and heartFailure values. Each inner group can only be created
 * through an instance of it, for example outer.new DtoDocumentationEducationKhk(), and reads both
 * fields from that instance each time a setter runs.
 */
public class DocumentationForKhk extends DtoClonable {

    /**
     * Dto for Anamnesis activities
     */
    public class DtoDocumentationAnamnesisKhk extends DtoClonable{
        /**
         * Raw LDL text as entered. Its selection and plausibility checks also take ldlUnit, so
         * this value is only judged correctly together with the unit.
         */
        private String ldl;
        /**
         * The state object is created once and only its isSelected and isPlausible flags are
         * overwritten, so anyone holding it from isLdlState sees each update in place.
         */
        private DocumentationState ldlState = new DocumentationState();

        public String getLdl() {
            return ldl;
        }

        /**
         * Passes the currently stored ldlUnit to both checks. If no unit has been set yet, the
         * checks run with null for the unit. setLdlUnit calls this method again later, so the
         * final state does not depend on which of the two setters runs first.
         */
        public void setLdl(String ldl) {
            this.ldl = ldl;

            ldlState.isSelected = CheckSelected.getAnamnesisKhk().isldlState(ldl, ldlUnit);
            ldlState.isPlausible = CheckPlausibility.getAnamnesisKhk().isldlState(ldl, ldlUnit);
        }

        private String ldlUnit;
        private DocumentationState ldlUnitState = new DocumentationState();


        public String getLdlUnit() {
            return ldlUnit;
        }

        public void setLdlUnit(String ldlUnit) {
            // The unit must be stored before the setLdl call below, because setLdl reads this
            // field to judge the LDL value.
            this.ldlUnit = ldlUnit;
            ldlUnitState.isSelected = CheckSelected.getAnamnesisKhk().isldlUnitState(ldlUnit);
            // This plausibility check takes no arguments, unlike the LDL value check, which
            // receives both value and unit.
            ldlUnitState.isPlausible = CheckPlausibility.getAnamnesisKhk().isldlUnitState();
            //we call it because we have to check depending on the unit
            setLdl(ldl);
        }

        /**
         * Returns the live state object itself rather than a snapshot. Callers therefore see the
         * flags change on later set calls.
         */
        public DocumentationState isLdlUnitState() {
            return ldlUnitState;
        }

        public DocumentationState isLdlState() {
            return ldlState;
        }

        /**
         * Heart failure has a state here but no field of its own in this group. Its value lives in
         * the outer class, so the treatment plan group can read it too.
         */
        private DocumentationState anginaPectorisState = new DocumentationState();
        private DocumentationState serumState = new DocumentationState();
        private DocumentationState heartFailureState = new DocumentationState();
        private String anginaPectoris;
        private String serum;

        public DocumentationState isHeartFailureState() {
            return heartFailureState;
        }

        public DocumentationState isAnginaPectorisState() {
            return anginaPectorisState;
        }

        public DocumentationState isSerumState() {
            return serumState;
        }

        public String getAnginaPectoris() {
            return anginaPectoris;
        }

        public String getSerum() {
            return serum;
        }

        /**
         * Reads the outer heartFailure field. In the shown code, that field is assigned only by
         * the non-2018_04 branch of setHeartFailure, so it stays null until that branch runs.
         */
        public String getHeartFailure() {
            return heartFailure;
        }

        /**
         * Only the selection check looks at the answer. The plausibility check is called without
         * arguments.
         */
        public void setAnginaPectoris(String anginaPectoris) {
            this.anginaPectoris = anginaPectoris;

            anginaPectorisState.isSelected = CheckSelected.getAnamnesisKhk().isanginaPectorisState(anginaPectoris);
            anginaPectorisState.isPlausible = CheckPlausibility.getAnamnesisKhk().isanginaPectorisState();
        }

        /**
         * Serum is stored in both branches. For records where isKHK_2018_04 holds, the selection
         * check gets a fixed "Nein" instead of the heart failure answer, so serum no longer
         * depends on it. For all other records, it gets the current outer heartFailure. That is
         * why setHeartFailure calls this method again after a change.
         */
        public void setSerum(String serum) {
            if (NewRecertificationHelper.isKHK_2018_04(dto)){
                this.serum = serum;

                this.serumState.isSelected = CheckSelected.getAnamnesisKhk().isserumState(serum,"Nein");
                this.serumState.isPlausible = CheckPlausibility.getAnamnesisKhk().isserumState();
            }else {
                this.serum = serum;

                this.serumState.isSelected = CheckSelected.getAnamnesisKhk().isserumState(serum, heartFailure);
                this.serumState.isPlausible = CheckPlausibility.getAnamnesisKhk().isserumState();
            }
        }

        /**
         * For 2018_04 records, the passed value is not stored and the state is computed as if
         * "Nein" had been entered. Otherwise the value is stored in the outer field first. Both
         * branches then recompute serum and the treatment plan's weight state, which read heart
         * failure as well.
         */
        public void setHeartFailure(String heartFailure) {
            if (NewRecertificationHelper.isKHK_2018_04(dto)){
                this.heartFailureState.isSelected = CheckSelected.getAnamnesisKhk().isHeartFailureState("Nein");
                this.heartFailureState.isPlausible = CheckPlausibility.getAnamnesisKhk().isHeartFailureState();
                //we call it because we have to check depending on the heartfailure
                setSerum(serum);
                // The treatment plan is reached through dto rather than through a reference held
                // in this group. Its checkWeight reads the outer heartFailure, which this branch
                // leaves unchanged.
                dto.getTreatmentplanKhk().checkWeight();
            }else {
                // Qualified with DocumentationForKhk.this because the field belongs to the outer
                // instance. It must be assigned before setSerum and checkWeight below, or both
                // would read the previous value.
                DocumentationForKhk.this.heartFailure = heartFailure;
                this.heartFailureState.isSelected = CheckSelected.getAnamnesisKhk().isHeartFailureState(heartFailure);
                this.heartFailureState.isPlausible = CheckPlausibility.getAnamnesisKhk().isHeartFailureState();
                //we call it because we have to check depending on the heartfailure
                setSerum(serum);
                dto.getTreatmentplanKhk().checkWeight();
            }



        }


    }


    /**
     * DTO for relevant events
     */
    public class DtoDocumentationRelevantKhk extends DtoClonable {
        /**
         * The four event flags are independent booleans that share the single eventsState below.
         * No setter clears the others, so for example "none" and "infarct" can both be true at
         * once.
         */
        private boolean eventsInfarct;
        private boolean eventsInstable;
        private boolean eventsStroke;
        private boolean eventsNone;
        /**
         * Shared by all four event checkboxes. The per-option getters below all return this same
         * object.
         */
        private DocumentationState eventsState = new DocumentationState();
        private DocumentationState diagnosticState = new DocumentationState();
        private String heartAttack;
        private DocumentationState heartAttackState = new DocumentationState();
        private String inpatientTreatment;
        private DocumentationState inpatientTreatmentState = new DocumentationState();

        /**
         * Each of the four event setters passes all four flags to the checker, so the state
         * reflects the whole combination. For example, setEventsInfarct(true) followed by
         * setEventsNone(true) judges infarct=true, instable=false, stroke=false, none=true.
         */
        public void setEventsInfarct(boolean eventsInfarct) {
            this.eventsInfarct = eventsInfarct;
            eventsState.isSelected = CheckSelected.getEventKhk().isEventsState(eventsInfarct, eventsInstable, eventsStroke, eventsNone);
            eventsState.isPlausible = CheckPlausibility.getEventKhk().isEventsState();
        }

        public void setEventsInstable(boolean eventsInstable) {
            this.eventsInstable = eventsInstable;
            eventsState.isSelected = CheckSelected.getEventKhk().isEventsState(eventsInfarct, eventsInstable, eventsStroke, eventsNone);
            eventsState.isPlausible = CheckPlausibility.getEventKhk().isEventsState();
        }

        public void setEventsStroke(boolean eventsStroke) {
            this.eventsStroke = eventsStroke;
            eventsState.isSelected = CheckSelected.getEventKhk().isEventsState(eventsInfarct, eventsInstable, eventsStroke, eventsNone);
            eventsState.isPlausible = CheckPlausibility.getEventKhk().isEventsState();
        }

        public void setEventsNone(boolean eventsNone) {
            this.eventsNone = eventsNone;
            eventsState.isSelected = CheckSelected.getEventKhk().isEventsState(eventsInfarct, eventsInstable, eventsStroke, eventsNone);
            eventsState.isPlausible = CheckPlausibility.getEventKhk().isEventsState();
        }

        public DocumentationState isEventsState() {
            return eventsState;
        }

        /**
         * The per-option state getters all return eventsState, so each checkbox shows the result
         * for the whole group.
         */
        public DocumentationState isEventsInfarctState() {
            return eventsState;
        }

        public DocumentationState isEventsInstableState() {
            return eventsState;
        }

        public DocumentationState isEventsStrokeState() {
            return eventsState;
        }

        public DocumentationState isEventsNoneState() {
            return eventsState;
        }

        public DocumentationState isHeartAttackState() {
            return heartAttackState;
        }

        public DocumentationState isInpatientTreatmentState() {
            return inpatientTreatmentState;
        }

        /**
         * Unlike the other event checks, the heart attack selection check also receives the
         * patient dto.
         */
        public void setHeartAttack(String heartAttack) {
            this.heartAttack = heartAttack;
            heartAttackState.isSelected = CheckSelected.getEventKhk().isheartAttackState(dto, heartAttack);
            heartAttackState.isPlausible = CheckPlausibility.getEventKhk().isheartAttackState();
        }

        /**
         * The inpatient treatment plausibility check receives the value. Most other plausibility
         * checks in this file take no arguments.
         */
        public void setInpatientTreatment(String inpatientTreatment) {
            this.inpatientTreatment = inpatientTreatment;
            inpatientTreatmentState.isSelected = CheckSelected.getEventKhk().isinpatientTreatmentState(inpatientTreatment);
            inpatientTreatmentState.isPlausible = CheckPlausibility.getEventKhk().isinpatientTreatmentState(inpatientTreatment);
        }

        public boolean isEventsInfarct() {
            return eventsInfarct;
        }

        public boolean isEventsInstable() {
            return eventsInstable;
        }

        public boolean isEventsStroke() {
            return eventsStroke;
        }

        public boolean isEventsNone() {
            return eventsNone;
        }

        public String getHeartAttack() {
            return heartAttack;
        }

        public String getInpatientTreatment() {
            return inpatientTreatment;
        }
    }


    public class DtoDocumentationMedicamentKhk extends DtoClonable {
        /**
         * Each drug group keeps one boolean per option. The Ja/Nein string setters keep Y and N
         * exclusive, but the boolean setters clear nothing, so several options of a group can be
         * true together.
         */
        private boolean thrombozytenKhkY;
        private boolean thrombozytenKhkN;
        private boolean thrombozytenKhkK;
        private boolean thrombozytenKhkDM;
        private boolean thrombozytenKhkOral;

        private boolean betaKhkY;
        private boolean betaKhkN;
        private boolean betaKhkK;
        private boolean betaKhkDM;

        /**
         * Statin intensity options. setAsdKhk only ever raises one of these, and getAsdKhk reports
         * the first true one in declaration order.
         */
        private boolean asdKhkHigh;
        private boolean asdKhkModerate;
        private boolean asdKhkLow;
        private boolean asdKhkNoStatin;
        private boolean asdKhkKontra;

        /**
         * Statin strategy options. Their selection state is only recomputed for records where
         * isKHK_2021_04 holds.
         */
        private boolean atsKhkHighStrategy;
        private boolean atsKhkTargetStrategy;
        private boolean atsKhkNoStrategy;

        /**
         * Reasons related to high-dose statin use. As with the strategy options, the selection
         * state is only recomputed for 2021_04 records.
         */
        private boolean gsdKhkIncreasePhase;
        private boolean gsdKhkTargetReached;
        private boolean gsdKhkKontra;
        private boolean gsdKhkRejection;
        private boolean gsdKhkNoReason;

        private boolean aceKhkY;
        private boolean aceKhkN;
        private boolean aceKhkK;
        private boolean aceKhkDM;
        private boolean aceKhkAT;
        private boolean aceKhkARB;

        /**
         * One state per drug group, shared by every option of that group through the per-option
         * getters below.
         */
        private DocumentationState thrombozytenKhkState = new DocumentationState();
        private DocumentationState betaKhkState = new DocumentationState();
        private DocumentationState asdKhkState = new DocumentationState();
        private DocumentationState atsKhkState = new DocumentationState();
        private DocumentationState gsdKhkState = new DocumentationState();
        private DocumentationState aceKhkState = new DocumentationState();
        private DocumentationState hmgCoAKhkState = new DocumentationState();

        public DocumentationState isThrombozytenKhkState() {
            return thrombozytenKhkState;
        }

        public DocumentationState isBetaKhkState() {
            return betaKhkState;
        }

        public DocumentationState isAsdKhkState() {
            return asdKhkState;
        }

        public DocumentationState isAtsKhkState() {
            return atsKhkState;
        }

        public DocumentationState isGsdKhkState() {
            return gsdKhkState;
        }

        public DocumentationState isAceKhkState() {
            return aceKhkState;
        }

        /**
         * The per-option state getters return their group's shared state, so the Y, N, K and Oral
         * checkboxes all show one result.
         */
        public DocumentationState isThrombozytenKhkYState() {
            return thrombozytenKhkState;
        }

        public DocumentationState isThrombozytenKhkNState() {
            return thrombozytenKhkState;
        }

        public DocumentationState isThrombozytenKhkKState() {
            return thrombozytenKhkState;
        }

        public DocumentationState isThrombozytenKhkOralState() {
            return thrombozytenKhkState;
        }

        public DocumentationState isBetaKhkYState() {
            return betaKhkState;
        }

        public DocumentationState isBetaKhkNState() {
            return betaKhkState;
        }

        public DocumentationState isBetaKhkKState() {
            return betaKhkState;
        }

        public DocumentationState isAsdKhkHighState() {
            return asdKhkState;
        }

        public DocumentationState isAsdKhkModerateState() {
            return asdKhkState;
        }

        public DocumentationState isAsdKhkLowState() {
            return asdKhkState;
        }

        public DocumentationState isAsdKhkNoStatinState() {
            return asdKhkState;
        }

        public DocumentationState isAsdKhkKontraState() {
            return asdKhkState;
        }

        public DocumentationState isAtsKhkHighStrategyState() {
            return atsKhkState;
        }

        public DocumentationState isAtsKhkTargetStrategyState() {
            return atsKhkState;
        }

        public DocumentationState isAtsKhkNoStrategyState() {
            return atsKhkState;
        }

        public DocumentationState isGsdKhkIncreasePhaseState() {
            return gsdKhkState;
        }

        public DocumentationState isGsdKhkTargetReachedState() {
            return gsdKhkState;
        }

        public DocumentationState isGsdKhkKontraState() {
            return gsdKhkState;
        }

        public DocumentationState isGsdKhkRejectionState() {
            return gsdKhkState;
        }

        public DocumentationState isGsdKhkNoReasonState() {
            return gsdKhkState;
        }

        public DocumentationState isAceKhkKState() {
            return aceKhkState;
        }

        public DocumentationState isAceKhkYState() {
            return aceKhkState;
        }

        public DocumentationState isAceKhkNState() {
            return aceKhkState;
        }

        public DocumentationState isAceKhkATState() {
            return aceKhkState;
        }

        public DocumentationState isAceKhkARBState() {
            return aceKhkState;
        }

        /**
         * Y takes precedence over N. The K and Oral flags are never reported here, so with only K
         * set the result is "".
         */
        public String getThrombozytenKhk() {
            if (thrombozytenKhkY) {
                return "Ja";
            } else if (thrombozytenKhkN) {
                return "Nein";
            } else {
                return "";
            }
        }

        /**
         * "Ja" and "Nein" each set their own flag and clear the other, so passing "Nein" after
         * "Ja" makes getThrombozytenKhk report "Nein". A null value or any other text changes
         * nothing.
         */
        public void setThrombozytenKhk(String value) {
            if (value == null) {
                return;
            }
            if (value.equals("Ja")) {
                // N is cleared before Y is raised, and each call recomputes the group state. The
                // state left after the second call therefore reflects the final pair, N=false and
                // Y=true.
                setThrombozytenKhkN(false);
                setThrombozytenKhkY(true);
            }
            if (value.equals("Nein")) {
                setThrombozytenKhkY(false);
                setThrombozytenKhkN(true);
            }
        }

        public boolean getThrombozytenKhkY() {
            return thrombozytenKhkY;
        }

        /**
         * Every boolean setter of this group recomputes the group state, so the state is current
         * after any single-flag change.
         */
        public void setThrombozytenKhkY(boolean thrombozytenKhkY) {
            this.thrombozytenKhkY = thrombozytenKhkY;
            setThrombozytenKhkState();
        }

        public boolean getThrombozytenKhkN() {
            return thrombozytenKhkN;
        }

        public void setThrombozytenKhkN(boolean thrombozytenKhkN) {
            this.thrombozytenKhkN = thrombozytenKhkN;
            setThrombozytenKhkState();
        }

        public boolean isThrombozytenKhkY() {
            return thrombozytenKhkY;
        }

        public void setThrombozytenKhkK(boolean thrombozytenKhkK) {
            this.thrombozytenKhkK = thrombozytenKhkK;
            setThrombozytenKhkState();
        }

        public boolean isThrombozytenKhkN() {
            return thrombozytenKhkN;
        }

        public boolean isThrombozytenKhkK() {
            return thrombozytenKhkK;
        }

        public boolean isThrombozytenKhkOral() {
            return thrombozytenKhkOral;
        }

        public void setThrombozytenKhkOral(boolean thrombozytenKhkOral) {
            this.thrombozytenKhkOral = thrombozytenKhkOral;
            setThrombozytenKhkState();
        }

        /**
         * This behaves like setThrombozytenKhk. Only "Ja" and "Nein" are recognized, each clears
         * the other flag, and null is ignored.
         */
        public void setBetaKhk(String value) {
            if (value == null) {
                return;
            }
            if (value.equals("Ja")) {
                setBetaKhkN(false);
                setBetaKhkY(true);
            }
            if (value.equals("Nein")) {
                setBetaKhkY(false);
                setBetaKhkN(true);
            }
        }

        public boolean getBetaKhkY() {
            return betaKhkY;
        }

        public boolean getBetaKhkN() {
            return betaKhkN;
        }

        public boolean isBetaKhkY() {
            return betaKhkY;
        }

        public boolean isBetaKhkN() {
            return betaKhkN;
        }

        public boolean isBetaKhkK() {
            return betaKhkK;
        }

        /**
         * Unlike the Ja/Nein setters, this only raises the matching flag and clears none. For
         * example, setAsdKhk("Hoch") then setAsdKhk("Niedrig") leaves both flags true, and
         * getAsdKhk still returns "Hoch". Null and unknown text change nothing.
         */
        public void setAsdKhk(String value) {
            if (value == null) {
                return;
            }
            if (value.equals("Hoch")) {
                setAsdKhkHigh(true);
            }
            if (value.equals("Moderat")) {
                setAsdKhkModerate(true);
            }
            if (value.equals("Niedrig")) {
                setAsdKhkLow(true);
            }
            if (value.equals("Kein Statin")) {
                setAsdKhkNoStatin(true);
            }
            if (value.equals("Kontraindikation gegen Statin")) {
                setAsdKhkKontra(true);
            }
        }

        public boolean getAsdKhkHigh() {
            return asdKhkHigh;
        }

        public boolean getAsdKhkModerate() {
            return asdKhkModerate;
        }

        public boolean getAsdKhkLow() {
            return asdKhkLow;
        }

        public boolean getAsdKhkNoStatin() {
            return asdKhkNoStatin;
        }

        public boolean getAsdKhkKontra() {
            return asdKhkKontra;
        }

        public boolean isAsdKhkHigh() {
            return asdKhkHigh;
        }

        public boolean isAsdKhkModerate() {
            return asdKhkModerate;
        }

        public boolean isAsdKhkLow() {
            return asdKhkLow;
        }

        public boolean isAsdKhkNoStatin() {
            return asdKhkNoStatin;
        }

        public boolean isAsdKhkKontra() {
            return asdKhkKontra;
        }

        /**
         * Raises only the matching strategy flag and clears none. The text must match exactly,
         * since equals is case-sensitive. Null and unknown text change nothing.
         */
        public void setAtsKhk(String value) {
            if (value == null) {
                return;
            }
            if (value.equals("Feste Hochdosis-Strategie")) {
                setAtsKhkHighStrategy(true);
            }
            if (value.equals("Zielwert-Strategie")) {
                setAtsKhkTargetStrategy(true);
            }
            if (value.equals("Keine Strategie vereinbart")) {
                setAtsKhkNoStrategy(true);
            }
        }

        public boolean getAtsKhkHighStrategy() {
            return atsKhkHighStrategy;
        }

        public boolean getAtsKhkTargetStrategy() {
            return atsKhkTargetStrategy;
        }

        public boolean getAtsKhkNoStrategy() {
            return atsKhkNoStrategy;
        }

        public boolean isAtsKhkHighStrategy() {
            return atsKhkHighStrategy;
        }

        public boolean isAtsKhkTargetStrategy() {
            return atsKhkTargetStrategy;
        }

        public boolean isAtsKhkNoStrategy() {
            return atsKhkNoStrategy;
        }

        /**
         * The first true flag wins in this order. For example, with both target and no-strategy
         * set, the result is "Zielwert-Strategie". With no flag set, it is "".
         */
        public String getAtsKhk() {
            if (atsKhkHighStrategy) {
                return "Feste Hochdosis-Strategie";
            } else if (atsKhkTargetStrategy) {
                return "Zielwert-Strategie";
            } else if (atsKhkNoStrategy) {
                return "Keine Strategie vereinbart";
            } else {
                return "";
            }
        }

        public void setAtsKhkHighStrategy(boolean atsKhkHighStrategy) {
            this.atsKhkHighStrategy = atsKhkHighStrategy;
            setAtsKhkState();
        }

        public void setAtsKhkTargetStrategy(boolean atsKhkTargetStrategy) {
            this.atsKhkTargetStrategy = atsKhkTargetStrategy;
            setAtsKhkState();
        }

        public void setAtsKhkNoStrategy(boolean atsKhkNoStrategy) {
            this.atsKhkNoStrategy = atsKhkNoStrategy;
            setAtsKhkState();
        }

        /**
         * isSelected is recomputed only for records where isKHK_2021_04 holds. For other records
         * it keeps whatever value it had before, while isPlausible is refreshed on every call.
         */
        public void setAtsKhkState() {
            if(NewRecertificationHelper.isKHK_2021_04(dto)) {
                atsKhkState.isSelected = CheckSelected.getMedicamentKhk().isAtsState(atsKhkHighStrategy, atsKhkTargetStrategy, atsKhkNoStrategy);
            }
            atsKhkState.isPlausible = CheckPlausibility.getMedicamentKhk().isasdKhkState();
        }

        /**
         * Raises only the matching flag and clears none. "Keine Begründung" must match exactly,
         * including the ü, because equals compares characters one by one.
         */
        public void setGsdKhk(String value) {
            if (value == null) {
                return;
            }
            if (value.equals("Aufdosierungsphase")) {
                setGsdKhkIncreasePhase(true);
            }
            if (value.equals("LDL-Zielwert erreicht")) {
                setGsdKhkTargetReached(true);
            }
            if (value.equals("Kontraindikation gegen Hochdosis")) {
                setGsdKhkKontra(true);
            }
            if (value.equals("Ablehnung durch Patienten")) {
                setGsdKhkRejection(true);
            }
            if (value.equals("Keine Begründung")) {
                setGsdKhkNoReason(true);
            }
        }

        public boolean getGsdKhkIncreasePhase() {
            return gsdKhkIncreasePhase;
        }

        public boolean getGsdKhkTargetReached() {
            return gsdKhkTargetReached;
        }

        public boolean getGsdKhkKontra() {
            return gsdKhkKontra;
        }

        public boolean getGsdKhkRejection() {
            return gsdKhkRejection;
        }

        public boolean getGsdKhkNoReason() {
            return gsdKhkNoReason;
        }

        public boolean isGsdKhkIncreasePhase() {
            return gsdKhkIncreasePhase;
        }

        public boolean isGsdKhkTargetReached() {
            return gsdKhkTargetReached;
        }

        public boolean isGsdKhkKontra() {
            return gsdKhkKontra;
        }

        public boolean isGsdKhkRejection() {
            return gsdKhkRejection;
        }

        public boolean isGsdKhkNoReason() {
            return gsdKhkNoReason;
        }

        /**
         * The first true flag wins in declaration order. For example, if increase phase and
         * rejection are both set, "Aufdosierungsphase" is returned. With nothing set, "" is
         * returned.
         */
        public String getGsdKhk() {
            if (gsdKhkIncreasePhase) {
                return "Aufdosierungsphase";
            } else if (gsdKhkTargetReached) {
                return "LDL-Zielwert erreicht";
            } else if (gsdKhkKontra) {
                return "Kontraindikation gegen Hochdosis";
            } else if (gsdKhkRejection) {
                return "Ablehnung durch Patienten";
            } else if (gsdKhkNoReason) {
                return "Keine Begründung";
            } else {
                return "";
            }
        }

        public void setGsdKhkIncreasePhase(boolean gsdKhkIncreasePhase) {
            this.gsdKhkIncreasePhase = gsdKhkIncreasePhase;
            setGsdKhkState();
        }

        public void setGsdKhkTargetReached(boolean gsdKhkTargetReached) {
            this.gsdKhkTargetReached = gsdKhkTargetReached;
            setGsdKhkState();
        }

        public void setGsdKhkKontra(boolean gsdKhkKontra) {
            this.gsdKhkKontra = gsdKhkKontra;
            setGsdKhkState();
        }

        public void setGsdKhkRejection(boolean gsdKhkRejection) {
            this.gsdKhkRejection = gsdKhkRejection;
            setGsdKhkState();
        }

        public void setGsdKhkNoReason(boolean gsdKhkNoReason) {
            this.gsdKhkNoReason = gsdKhkNoReason;
            setGsdKhkState();
        }

        /**
         * As with the strategy state, selection is only recomputed for 2021_04 records, and that
         * check also receives dto. Plausibility is refreshed on every call.
         */
        public void setGsdKhkState() {
            if(NewRecertificationHelper.isKHK_2021_04(dto)) {
                this.gsdKhkState.isSelected = CheckSelected.getMedicamentKhk().isKHKState(dto, this.gsdKhkIncreasePhase, gsdKhkTargetReached, gsdKhkKontra, gsdKhkRejection, this.gsdKhkNoReason);
            }

            this.gsdKhkState.isPlausible = CheckPlausibility.getMedicamentKhk().isgsdKhkState();
        }

        public boolean isAceKhkY() {
            return aceKhkY;
        }

        /**
         * Y takes precedence over N. The K, AT and ARB flags are not reported, so a record with
         * only ARB set returns "".
         */
        public String getAceKhk() {
            if (aceKhkY) {
                return "Ja";
            } else if (aceKhkN) {
                return "Nein";
            } else {
                return "";
            }
        }

        /**
         * Works like the other Ja/Nein setters: the opposite flag is cleared first and each step
         * recomputes aceKhkState. Null and other text change nothing.
         */
        public void setAceKhk(String value) {
            if (value == null) {
                return;
            }
            if (value.equals("Ja")) {
                setAceKhkN(false);
                setAceKhkY(true);
            }
            if (value.equals("Nein")) {
                setAceKhkY(false);
                setAceKhkN(true);
            }
        }

        public void setAceKhkY(boolean aceKhkY) {
            this.aceKhkY = aceKhkY;
            setAceKhkState();
        }

        public void setBetaKhkY(boolean betaKhkY) {
            this.betaKhkY = betaKhkY;
            setBetaKhkState();
        }

        public void setBetaKhkN(boolean betaKhkN) {
            this.betaKhkN = betaKhkN;
            setBetaKhkState();
        }

        public void setBetaKhkK(boolean betaKhkK) {
            this.betaKhkK = betaKhkK;
            setBetaKhkState();
        }

        /**
         * Y takes precedence over N. With only K set, the result is "".
         */
        public String getBetaKhk() {
            if (betaKhkY) {
                return "Ja";
            } else if (betaKhkN) {
                return "Nein";
            } else {
                return "";
            }
        }

        /**
         * Reports the first true intensity in declaration order. For example, flags High=false,
         * Moderate=true and Low=true give "Moderat".
         */
        public String getAsdKhk() {
            if (asdKhkHigh) {
                return "Hoch";
            } else if (asdKhkModerate) {
                return "Moderat";
            } else if (asdKhkLow) {
                return "Niedrig";
            } else if (asdKhkNoStatin) {
                return "Kein Statin";
            } else if (asdKhkKontra) {
                return "Kontraindikation gegen Statin";
            } else {
                return "";
            }
        }

        public void setAsdKhkHigh(boolean asdHigh) {
            this.asdKhkHigh = asdHigh;
            setAsdKhkState();
        }

        public void setAsdKhkModerate(boolean asdModerate) {
            this.asdKhkModerate = asdModerate;
            setAsdKhkState();
        }

        public void setAsdKhkLow(boolean asdLow) {
            this.asdKhkLow = asdLow;
            setAsdKhkState();
        }

        public void setAsdKhkNoStatin(boolean asdNoStatin) {
            this.asdKhkNoStatin = asdNoStatin;
            setAsdKhkState();
        }

        public void setAsdKhkKontra(boolean asdKontra) {
            this.asdKhkKontra = asdKontra;
            setAsdKhkState();
        }

        public boolean isAceKhkN() {
            return aceKhkN;
        }

        public void setAceKhkN(boolean aceKhkN) {
            this.aceKhkN = aceKhkN;
            setAceKhkState();
        }

        public boolean isAceKhkK() {
            return aceKhkK;
        }

        public void setAceKhkK(boolean aceKhkK) {
            this.aceKhkK = aceKhkK;
            setAceKhkState();
        }

        public boolean isAceKhkAT() {
            return aceKhkAT;
        }

        public void setAceKhkAT(boolean aceKhkAT) {
            this.aceKhkAT = aceKhkAT;
            setAceKhkState();
        }

        public boolean isAceKhkARB() {
            return aceKhkARB;
        }

        public void setAceKhkARB(boolean aceKhkARB) {
            this.aceKhkARB = aceKhkARB;
            setAceKhkState();
        }

        /**
         * Passes Y, N, K and Oral to the checker. The DM flag is not part of the group state.
         */
        public void setThrombozytenKhkState() {
            this.thrombozytenKhkState.isSelected = CheckSelected.getMedicamentKhk().isCbSelected(thrombozytenKhkY, thrombozytenKhkN, thrombozytenKhkK, thrombozytenKhkOral);
            this.thrombozytenKhkState.isPlausible = CheckPlausibility.getMedicamentKhk().isthrombozytenKhkState();
        }

        /**
         * The fourth option passed depends on the version. For 2021_04 records it is the ARB flag,
         * otherwise the AT flag, so the other of those two has no effect on the state.
         */
        public void setAceKhkState() {
            if(NewRecertificationHelper.isKHK_2021_04(dto)) {
                aceKhkState.isSelected = CheckSelected.getMedicamentKhk().isCbSelected(aceKhkY, aceKhkN, aceKhkK, aceKhkARB);
            }else {
                aceKhkState.isSelected = CheckSelected.getMedicamentKhk().isCbSelected(aceKhkY, aceKhkN, aceKhkK, aceKhkAT);
            }
            this.aceKhkState.isPlausible = CheckPlausibility.getMedicamentKhk().isaceKhkState();
        }

        /**
         * Passes only Y, N and K, without dto. This differs from the statin and high-dose checks,
         * which use an overload that also takes dto.
         */
        public void setBetaKhkState() {
            this.betaKhkState.isSelected = CheckSelected.getMedicamentKhk().isKHKState(betaKhkY, betaKhkN, betaKhkK);
            this.betaKhkState.isPlausible = CheckPlausibility.getMedicamentKhk().isbetaKhkState();
        }

        /**
         * Passes dto together with all five intensity flags, so the selection rule can depend on
         * the patient record.
         */
        public void setAsdKhkState() {
            this.asdKhkState.isSelected = CheckSelected.getMedicamentKhk().isKHKState(dto, asdKhkHigh, asdKhkModerate, asdKhkLow, asdKhkNoStatin,asdKhkKontra);
            this.asdKhkState.isPlausible = CheckPlausibility.getMedicamentKhk().isasdKhkState();
        }

        /**
         * The DM setters of the three groups only store the flag. They do not recompute any state.
         */
        public void setThrombozytenKhkDM(boolean thrombozytenKhkDM) {
            this.thrombozytenKhkDM = thrombozytenKhkDM;
        }

        public boolean isThrombozytenKhkDM() {
            return thrombozytenKhkDM;
        }

        public void setBetaKhkDM(boolean betaKhkDM) {
            this.betaKhkDM = betaKhkDM;
        }

        public boolean isBetaKhkDM() {
            return betaKhkDM;
        }

        public void setAceKhkDM(boolean aceKhkDM) {
            this.aceKhkDM = aceKhkDM;
        }

        public boolean isAceKhkDM() {
            return aceKhkDM;
        }

        /**
         * Prints every option flag and state. The mix of getX and isX calls reads the same fields,
         * and the states are printed through their own toString.
         */
        @Override
        public String toString() {
            return "DocumentationForKhk.DtoDocumentationMedicamentKhk(thrombozytenKhkY=" + this.isThrombozytenKhkY() + ", thrombozytenKhkN=" + this.getThrombozytenKhkN() + ", thrombozytenKhkK=" + this.isThrombozytenKhkK() + ", thrombozytenKhkDM=" + this.isThrombozytenKhkDM() + ", thrombozytenKhkOral=" + this.isThrombozytenKhkOral() + ", betaKhkY=" + this.isBetaKhkY() + ", betaKhkN=" + this.isBetaKhkN() + ", betaKhkK=" + this.isBetaKhkK() + ", betaKhkDM=" + this.isBetaKhkDM() + ", asdKhkHigh=" + this.isAsdKhkHigh() + ", asdKhkModerate=" + this.isAsdKhkModerate() + ", asdKhkLow=" + this.isAsdKhkLow() + ", asdKhkNoStatin=" + this.getAsdKhkNoStatin() + ", asdKhkKontra=" + this.getAsdKhkKontra() + ", atsKhkHighStrategy=" + this.getAtsKhkHighStrategy() + ", atsKhkTargetStrategy=" + this.isAtsKhkTargetStrategy() + ", atsKhkNoStrategy=" + this.isAtsKhkNoStrategy() + ", gsdKhkIncreasePhase=" + this.getGsdKhkIncreasePhase() + ", gsdKhkTargetReached=" + this.getGsdKhkTargetReached() + ", gsdKhkKontra=" + this.getGsdKhkKontra() + ", gsdKhkRejection=" + this.getGsdKhkRejection() + ", gsdKhkNoReason=" + this.isGsdKhkNoReason() + ", aceKhkY=" + this.isAceKhkY() + ", aceKhkN=" + this.isAceKhkN() + ", aceKhkK=" + this.isAceKhkK() + ", aceKhkDM=" + this.isAceKhkDM() + ", aceKhkAT=" + this.isAceKhkAT() + ", aceKhkARB=" + this.isAceKhkARB() + ", thrombozytenKhkState=" + this.thrombozytenKhkState + ", betaKhkState=" + this.betaKhkState + ", asdKhkState=" + this.asdKhkState + ", atsKhkState=" + this.atsKhkState + ", gsdKhkState=" + this.gsdKhkState + ", aceKhkState=" + this.aceKhkState + ", hmgCoAKhkState=" + this.hmgCoAKhkState + ")";
        }
    }

    /**
     * DTO for education activity
     */
    public class DtoDocumentationEducationKhk extends DtoClonable {
        /**
         * Three education flags share educationState. No setter clears the others, so all three
         * may be true together.
         */
        private boolean diabetesEducation;
        private boolean hypertonieEducation;
        private boolean noEducation;
        private DocumentationState educationState = new DocumentationState();

        private String diabetes;
        private DocumentationState diabetesState = new DocumentationState();

        private String hypertonie;
        private DocumentationState hypertonieState = new DocumentationState();

        /**
         * All three per-option getters return the shared educationState.
         */
        public DocumentationState isDiabetesEducationState() {
            return educationState;
        }

        public DocumentationState isHypertonieEducationState() {
            return educationState;
        }

        public DocumentationState isNoEducationState() {
            return educationState;
        }

        public DocumentationState isDiabetesState() {
            return diabetesState;
        }

        public DocumentationState isHypertonieState() {
            return hypertonieState;
        }

        public boolean isDiabetesEducation() {
            return diabetesEducation;
        }

        public boolean isHypertonieEducation() {
            return hypertonieEducation;
        }

        public boolean isNoEducation() {
            return noEducation;
        }

        public String getDiabetes() {
            return diabetes;
        }

        public String getHypertonie() {
            return hypertonie;
        }

        /**
         * Each education setter passes all three flags, so the state reflects the full combination
         * after any single change.
         */
        public void setDiabetesEducation(boolean diabetesEducation) {
            this.diabetesEducation = diabetesEducation;
            educationState.isSelected = CheckSelected.getEducationKhk().isEducationState(diabetesEducation, hypertonieEducation, noEducation);
            educationState.isPlausible = CheckPlausibility.getEducationKhk().isEducationState();
        }

        public void setHypertonieEducation(boolean hypertonieEducation) {
            this.hypertonieEducation = hypertonieEducation;
            educationState.isSelected = CheckSelected.getEducationKhk().isEducationState(diabetesEducation, hypertonieEducation, noEducation);
            educationState.isPlausible = CheckPlausibility.getEducationKhk().isEducationState();
        }


        public void setNoEducation(boolean noEducation) {
            this.noEducation = noEducation;
            educationState.isSelected = CheckSelected.getEducationKhk().isEducationState(diabetesEducation, hypertonieEducation, noEducation);
            educationState.isPlausible = CheckPlausibility.getEducationKhk().isEducationState();
        }


        /**
         * Selection is judged from the stored text. Plausibility takes no arguments.
         */
        public void setDiabetes(String diabetes) {
            this.diabetes = diabetes;
            diabetesState.isSelected = CheckSelected.getEducationKhk().isdiabetesState(diabetes);
            diabetesState.isPlausible = CheckPlausibility.getEducationKhk().isdiabetesState();
        }


        public void setHypertonie(String hypertonie) {
            this.hypertonie = hypertonie;
            hypertonieState.isSelected = CheckSelected.getEducationKhk().ishypertonieState(hypertonie);
            hypertonieState.isPlausible = CheckPlausibility.getEducationKhk().ishypertonieState();
        }

        private DocumentationState beforeDMPState = new DocumentationState();
        private String beforeDMP;

        public DocumentationState isBeforeDMPState() {
            return beforeDMPState;
        }

        public String getBeforeDMP() {
            return beforeDMP;
        }

        /**
         * For 2021_04 records, null marks the field unselected and "Ja" or "Nein" mark it
         * selected. For other records, the field always counts as selected, whatever the value.
         */
        public void setBeforeDMP(String beforeDMP) {
            this.beforeDMP = beforeDMP;
            if (NewRecertificationHelper.isKHK_2021_04(dto)) {
                if (beforeDMP == null) {
                    beforeDMPState.isSelected = false;
                } else {
                    // The non-short-circuit | evaluates both equals calls, which is harmless here
                    // because beforeDMP is known to be non-null. Any other text leaves isSelected
                    // at its previous value.
                    if (beforeDMP.equals("Ja") | beforeDMP.equals("Nein")) {
                        beforeDMPState.isSelected = true;
                    }
                }
            } else {
                beforeDMPState.isSelected = true;
            }

            beforeDMPState.isPlausible = CheckPlausibility.getEducationKhk().isBeforeDMPState();
        }

        /**
         * Comparing from the literal side makes this false, rather than throwing, when beforeDMP
         * is null.
         */
        public boolean isBeforeDMPYes() {
            return "Ja".equals(beforeDMP);
        }

        public boolean isBeforeDMPNo() {
            return "Nein".equals(beforeDMP);
        }

        /**
         * Passing false does nothing and does not clear beforeDMP. Only a later true call on the
         * Yes or No setter changes it.
         */
        public void setBeforeDMPYes(boolean beforeDMPYes) {
            if (beforeDMPYes) setBeforeDMP("Ja");
        }

        public void setBeforeDMPNo(boolean beforeDMPNo) {
            if (beforeDMPNo) setBeforeDMP("Nein");
        }


        private DocumentationState educationRecState = new DocumentationState();
        private String educationRec;

        public DocumentationState isEducationRecState() {
            return educationRecState;
        }

        public String getEducationRec() {
            return educationRec;
        }

        /**
         * Same selection rules as setBeforeDMP. Null clears the selection for 2021_04 records,
         * "Ja" or "Nein" set it, other text keeps the old flag, and older records are always
         * selected.
         */
        public void setEducationRec(String educationRec) {
            this.educationRec = educationRec;

            if (NewRecertificationHelper.isKHK_2021_04(dto)) {
                if (educationRec == null) {
                    educationRecState.isSelected = false;
                } else {
                    if (educationRec.equals("Ja") | educationRec.equals("Nein")) {
                        educationRecState.isSelected = true;
                    }
                }
            } else {
                educationRecState.isSelected = true;
            }

            educationRecState.isPlausible = CheckPlausibility.getEducationKhk().isEducationRecState();
        }

        public boolean isEducationRecYes() {
            return "Ja".equals(educationRec);
        }

        public boolean isEducationRecNo() {
            return "Nein".equals(educationRec);
        }

        /**
         * Passing false leaves educationRec as it is. Switching the answer needs a true call on
         * the other setter.
         */
        public void setEducationRecYes(boolean educationRecYes) {
            if (educationRecYes) setEducationRec("Ja");
        }

        public void setEducationRecNo(boolean educationRecNo) {
            if (educationRecNo) setEducationRec("Nein");
        }

        private DocumentationState recTrainingState = new DocumentationState();
        private String recTraining;

        public DocumentationState isRecTrainingState() {
            return recTrainingState;
        }

        public String getRecTraining() {
            return recTraining;
        }

        /**
         * Unlike beforeDMP and educationRec, this field is judged by the checker for every record,
         * with no version branch.
         */
        public void setRecTraining(String recTraining) {
            this.recTraining = recTraining;
            recTrainingState.isSelected = CheckSelected.getEducationKhk().isRecTrainingState(recTraining);
            recTrainingState.isPlausible = CheckPlausibility.getEducationKhk().isRecTrainingState();
        }
    }

    /**
     * DTO for the treatment plan
     */
    public class DtoDocumentationTreatmentplanKhk extends DtoClonable {
        /**
         * One weight state shared by the yes, no and notNeeded flags. It is recomputed from those
         * flags plus the outer heartFailure.
         */
        private DocumentationState khkWightState = new DocumentationState();
        private String intervall;
        private DocumentationState intervallState = new DocumentationState();
        /**
         * The recall date and range are stored as plain text with no state or checks attached.
         */
        private String recallDate;
        private String recallFrom;
        private String recallUntil;
        private boolean yes;
        private boolean no;
        private boolean notNeeded;
        private boolean exerciseKhkYes;
        private boolean exerciseKhkNo;
        private boolean exerciseKhkNotPossible;

        /**
         * Stores the value only. No checker is called.
         */
        public void setRecallFrom(String from) {
            this.recallFrom = from;
        }

        public String getRecallFrom() {
            return recallFrom;
        }

        public void setRecallUntil(String until) {
            this.recallUntil = until;
        }

        public String getRecallUntil() {
            return recallUntil;
        }


        private DocumentationState exerciseKhkState = new DocumentationState();

        public DocumentationState isExerciseKhkState() {
            return exerciseKhkState;
        }

        public DocumentationState isExerciseKhkYesState() {
            return exerciseKhkState;
        }

        public DocumentationState isExerciseKhkNoState() {
            return exerciseKhkState;
        }

        public DocumentationState isExerciseKhkNotPossibleState() {
            return exerciseKhkState;
        }

        public DocumentationState isIntervallState() {
            return this.intervallState;
        }

        /**
         * isYesState, isNoState and isNotNeededState all return the shared weight state.
         */
        public DocumentationState isYesState() {
            return khkWightState;
        }

        public DocumentationState isNoState() {
            return khkWightState;
        }

        public DocumentationState isNotNeededState() {
            return khkWightState;
        }

        /**
         * Only "Ja", "Nein" and "Nicht möglich" are recognized, and each sets its own flag and
         * clears the others. Null is ignored.
         */
        public void setExerciseKhk(String value) {
            if (value == null) {
                return;
            }
            // The two other flags are cleared before the chosen one is raised. Each call
            // recomputes exerciseKhkState, so the state after the last call reflects exactly one
            // raised flag.
            if (value.equals("Ja")) {
                this.setExerciseKhkNo(false);
                this.setExerciseKhkNotPossible(false);
                this.setExerciseKhkYes(true);
            }
            if (value.equals("Nein")) {
                this.setExerciseKhkYes(false);
                this.setExerciseKhkNotPossible(false);
                this.setExerciseKhkNo(true);
            }
            if (value.equals("Nicht möglich")) {
                this.setExerciseKhkYes(false);
                this.setExerciseKhkNo(false);
                this.setExerciseKhkNotPossible(true);
            }
        }

        public boolean getExerciseKhkYes() {
            return exerciseKhkYes;
        }

        public boolean getExerciseKhkNo() {
            return exerciseKhkNo;
        }

        public boolean getExerciseKhkNotPossible() {
            return exerciseKhkNotPossible;
        }

        public boolean isExerciseKhkYes() {
            return exerciseKhkYes;
        }

        public boolean isExerciseKhkNo() {
            return exerciseKhkNo;
        }

        public boolean isExerciseKhkNotPossible() {
            return exerciseKhkNotPossible;
        }

        public boolean isYes() {
            return yes;
        }

        public boolean isNo() {
            return no;
        }

        public boolean isNotNeeded() {
            return notNeeded;
        }

        /**
         * The yes, no and notNeeded setters clear nothing. Each one triggers a full weight recheck
         * with the current values of all three flags.
         */
        public void setYes(boolean yes) {
            this.yes = yes;
            checkWeight();
        }

        public void setNo(boolean no) {
            this.no = no;
            checkWeight();
        }

        public void setNotNeeded(boolean notNeeded) {
            this.notNeeded = notNeeded;
            checkWeight();
        }

        /**
         * Combines the outer heartFailure with the three weight flags. Anamnesis setHeartFailure
         * also calls this through dto, so a heart failure change updates the state without any of
         * these flags being touched.
         */
        public void checkWeight() {
            this.khkWightState.isSelected = CheckSelected.getTherapyKhk().iswightState(heartFailure, yes, no, notNeeded);
            this.khkWightState.isPlausible = CheckPlausibility.getTherapyKhk().iswightState();
        }

        public String getIntervall() {
            return this.intervall;
        }

        /**
         * Uses the checkers' shared therapy rules from getTheraphyAll rather than the KHK-specific
         * ones used elsewhere in this group.
         */
        public void setIntervall(String intervall) {
            this.intervall = intervall;
            this.intervallState.isSelected = CheckSelected.getTheraphyAll().isIntervall(intervall);
            this.intervallState.isPlausible = CheckPlausibility.getTheraphyAll().isIntervall();
        }

        public String getRecallDate() {
            return this.recallDate;
        }

        /**
         * Stores the value only, with no state update.
         */
        public void setRecallDate(String recallDate) {
            this.recallDate = recallDate;
        }

        /**
         * Reports the first true flag in the order yes, no, not possible, or "" when none is set.
         */
        public String getExerciseKhk() {
            if (exerciseKhkYes) {
                return "Ja";
            } else if (exerciseKhkNo) {
                return "Nein";
            } else if (exerciseKhkNotPossible) {
                return "Nicht möglich";
            } else {
                return "";
            }
        }

        public void setExerciseKhkYes(boolean exerciseYes) {
            this.exerciseKhkYes = exerciseYes;
            setExerciseKhkState();
        }

        public void setExerciseKhkNo(boolean exerciseNo) {
            this.exerciseKhkNo = exerciseNo;
            setExerciseKhkState();
        }

        public void setExerciseKhkNotPossible(boolean exerciseNotPossible) {
            this.exerciseKhkNotPossible = exerciseNotPossible;
            setExerciseKhkState();
        }

        /**
         * Passes dto with the three exercise flags, so the selection rule can depend on the
         * patient record.
         */
        public void setExerciseKhkState() {
            this.exerciseKhkState.isSelected = CheckSelected.getTherapyKhk().isKHKExerciseState(dto, exerciseKhkYes, exerciseKhkNo, exerciseKhkNotPossible);
            this.exerciseKhkState.isPlausible = CheckPlausibility.getTherapyKhk().isExerciseKhkState();
        }
    }

    /**
     * Documentation DTO of the patient
     */
    private DtoDocumentation dto = null;

    /**
     * Constructor for DocumentationForKhk
     *
     * @param dto Dto for the patient the diagnosis belongs to these Objects
     */
    public DocumentationForKhk(DtoDocumentation dto) {
        // Inner groups read this dto on every setter call rather than caching it. Their version
        // checks therefore always use the record passed here.
        this.dto = dto;
    }

    /**
     * Heart failure answer shared across groups. It is written by the anamnesis group and read by
     * its serum check and by the treatment plan's weight check.
     */
    private String heartFailure;

}
