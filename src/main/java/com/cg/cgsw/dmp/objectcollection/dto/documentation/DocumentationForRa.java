/*
 * Holds the answers of one documentation form, split into four inner section classes: anamnesis,
 * treatment plan, other medication and education. Each answer is stored either as a string or as
 * one boolean flag per option, and most answers have their own DocumentationState. Setters of
 * checked answers recompute that state at once through CheckSelected and CheckPlausibility, so the
 * state reflects the last write. String get/set pairs translate between the German option labels
 * and the flags. The outer object also keeps questionnaire data and passes each new value to an
 * optional registered consumer.
 */
package com.cg.cgsw.dmp.objectcollection.dto.documentation;

import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibility;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckSelected;

import lombok.Getter;
import lombok.Setter;

import java.util.function.Consumer;

/**
 * The section classes are non-static inner classes, so each instance must be created from an
 * existing DocumentationForRa (outer.new DtoDocumentationAnamnesisRa()) and keeps a reference to
 * it.
 */
public class DocumentationForRa extends DtoClonable {

    /**
     * Anamnesis section: a free-text DAS28 value with its own state, plus two exclusive two-option
     * choices, each backed by a pair of flags.
     */
    public class DtoDocumentationAnamnesisRa extends DtoClonable {

        /**
         * Plain Lombok accessors; writing this value does not touch das28ValueState.
         */
        @Getter
        @Setter
        private String oldDas28Value;
        @Getter
        private String das28Value;

        /**
         * Created eagerly so isDas28ValueState never returns null; until setDas28Value runs,
         * isSelected is false and isPlausible is null by default.
         */
        private DocumentationState das28ValueState = new DocumentationState();

        /**
         * Despite the "is" prefix, this returns the state object, not a boolean.
         */
        public DocumentationState isDas28ValueState() {
            return das28ValueState;
        }

        /**
         * Stores the value first and then runs both checks on the same new string; there is no
         * null guard, so a null is handed to both checks as is.
         */
        public void setDas28Value(String das28Value) {
            this.das28Value = das28Value;
            this.das28ValueState.isSelected = CheckSelected.getAnamnesisRa().isDas28Value(das28Value);
            this.das28ValueState.isPlausible = CheckPlausibility.getAnamnesisRa().isDas28Value(das28Value);
        }

        /**
         * Two flags encode one choice; both false means unanswered, and only setDiseaseDuration
         * keeps them exclusive.
         */
        @Getter
        private boolean diseaseDurationLess;
        @Getter
        private boolean diseaseDurationMore;
        private DocumentationState diseaseDurationState = new DocumentationState();

        public DocumentationState isDiseaseDurationState() {
            return diseaseDurationState;
        }

        /**
         * Checks the "less" flag first, so if both flags were set true through the single-flag
         * setters, "Weniger als zwei Jahre" wins; with neither set it returns an empty string.
         */
        public String getDiseaseDuration(){
            if(diseaseDurationLess) return "Weniger als zwei Jahre";
            if(diseaseDurationMore) return "Zwei Jahre oder mehr";
            return "";
        }

        /**
         * A null or any label other than the two exact strings returns without changing the flags
         * or the state; String.equals is case-sensitive, so "zwei jahre oder mehr" is ignored.
         */
        public void setDiseaseDuration(String value){
            if(value == null) return;

            // Each single-flag setter recomputes the state, so it is computed twice here. From
            // more=true, this branch first gives (true, true) and then (true, false); only the
            // final computation counts.
            if(value.equals("Weniger als zwei Jahre")) {
                setDiseaseDurationLess(true);
                setDiseaseDurationMore(false);
            }
            if(value.equals("Zwei Jahre oder mehr")) {
                setDiseaseDurationLess(false);
                setDiseaseDurationMore(true);
            }
        }
        /**
         * Does not clear the sibling flag, so calling it alone can leave both flags true.
         */
        public void setDiseaseDurationLess(boolean diseaseDurationLess) {
            this.diseaseDurationLess = diseaseDurationLess;
            setDiseaseDurationState();
        }
        public void setDiseaseDurationMore(boolean diseaseDurationMore) {
            this.diseaseDurationMore = diseaseDurationMore;
            setDiseaseDurationState();
        }
        /**
         * Public, so callers can re-run it after changing flags by other means. The selection
         * check gets both flags, while the plausibility check gets no arguments, so its result
         * does not depend on them.
         */
        public void setDiseaseDurationState() {
            this.diseaseDurationState.isSelected = CheckSelected.getAnamnesisRa().isDiseaseDuration(diseaseDurationLess, diseaseDurationMore);
            this.diseaseDurationState.isPlausible = CheckPlausibility.getAnamnesisRa().isDiseaseDuration();
        }

        /**
         * Same two-flag pattern as disease duration, with the labels "Ja" and "Nein".
         */
        @Getter
        private boolean evaluationOstRiskYes;
        @Getter
        private boolean evaluationOstRiskNo;
        private DocumentationState evaluationOstRiskState = new DocumentationState();

        public DocumentationState isEvaluationOstRiskState() {
            return evaluationOstRiskState;
        }

        /**
         * "Ja" takes precedence over "Nein" if both flags are true; with neither set it returns an
         * empty string.
         */
        public String getEvaluationOstRisk(){
            if(evaluationOstRiskYes) return "Ja";
            if(evaluationOstRiskNo) return "Nein";
            return "";
        }

        /**
         * Ignores null and any label other than exactly "Ja" or "Nein"; otherwise it sets both
         * flags so that exactly one is true.
         */
        public void setEvaluationOstRisk(String value){
            if(value == null) return;

            if(value.equals("Ja")) {
                setEvaluationOstRiskYes(true);
                setEvaluationOstRiskNo(false);
            }
            if(value.equals("Nein")) {
                setEvaluationOstRiskYes(false);
                setEvaluationOstRiskNo(true);
            }
        }

        public void setEvaluationOstRiskYes(boolean evaluationOstRiskYes) {
            this.evaluationOstRiskYes = evaluationOstRiskYes;
            setEvaluationOstRiskState();
        }
        public void setEvaluationOstRiskNo(boolean evaluationOstRiskNo) {
            this.evaluationOstRiskNo = evaluationOstRiskNo;
            setEvaluationOstRiskState();
        }
        /**
         * The selection check sees both flags; the plausibility check is computed without any
         * field values.
         */
        public void setEvaluationOstRiskState() {
            this.evaluationOstRiskState.isSelected = CheckSelected.getAnamnesisRa().isEvaluationOstRisk(evaluationOstRiskYes, evaluationOstRiskNo);
            this.evaluationOstRiskState.isPlausible = CheckPlausibility.getAnamnesisRa().isEvaluationOstRisk();
        }
    }

    /**
     * Treatment-plan section: only the interval has a state, while the recall fields are stored
     * without any check.
     */
    public class DtoDocumentationTreatmentplanRa extends DtoClonable {

        private DocumentationState intervallState = new DocumentationState();
        @Getter
        private String intervall;

        public DocumentationState isIntervallState() {
            return intervallState;
        }

        /**
         * Uses the getTheraphyAll accessors instead of a section-specific one; the selection check
         * sees the new value, and the plausibility check takes no argument.
         */
        public void setIntervall(String intervall){
            this.intervall = intervall;
            this.intervallState.isSelected = CheckSelected.getTheraphyAll().isIntervall(intervall);
            this.intervallState.isPlausible = CheckPlausibility.getTheraphyAll().isIntervall();
        }

        /**
         * Plain Lombok accessors with no state and no check on write.
         */
        @Getter
        @Setter
        private String recallDate;
        @Getter
        @Setter
        private String recallFrom;
        @Getter
        @Setter
        private String recallUntil;
    }

    /**
     * Other-medication section with three exclusive-choice fields, each stored as one flag per
     * option with its own state.
     */
    public class DtoDocumentationMedicamentOtherRa extends DtoClonable {

        /**
         * Three flags for one answer; all false means unanswered.
         */
        @Getter
        private boolean glukoTherapyLess;
        @Getter
        private boolean glukoTherapyMore;
        @Getter
        private boolean glukoTherapyNo;
        private DocumentationState glukoTherapyState = new DocumentationState();

        public DocumentationState isGlukoTherapyState() {
            return glukoTherapyState;
        }

        /**
         * Precedence follows the order Less, More, No, so the first true flag decides the label.
         */
        public String getGlukoTherapy(){
            if(glukoTherapyLess) return "Ja, bis zu 6 Monate lang";
            if(glukoTherapyMore) return "Ja, länger als 6 Monate";
            if(glukoTherapyNo) return "Nein";
            return "";
        }

        /**
         * Only the three exact labels have any effect; null and unknown strings leave the flags
         * and state unchanged.
         */
        public void setGlukoTherapy(String value){
            if(value == null) return;

            // Each branch writes all three flags so that exactly one is true afterwards. The state
            // is recomputed after each of the three writes, and the last computation sees the
            // final combination.
            if(value.equals("Ja, bis zu 6 Monate lang")) {
                setGlukoTherapyLess(true);
                setGlukoTherapyMore(false);
                setGlukoTherapyNo(false);
            }
            if(value.equals("Ja, länger als 6 Monate")) {
                setGlukoTherapyLess(false);
                setGlukoTherapyMore(true);
                setGlukoTherapyNo(false);
            }
            if(value.equals("Nein")) {
                setGlukoTherapyLess(false);
                setGlukoTherapyMore(false);
                setGlukoTherapyNo(true);
            }
        }
        /**
         * Changes only this flag, so keeping exactly one option true is up to the caller unless
         * setGlukoTherapy is used.
         */
        public void setGlukoTherapyLess(boolean glukoTherapyLess) {
            this.glukoTherapyLess = glukoTherapyLess;
            setGlukoTherapyState();
        }
        public void setGlukoTherapyMore(boolean glukoTherapyMore) {
            this.glukoTherapyMore = glukoTherapyMore;
            setGlukoTherapyState();
        }
        public void setGlukoTherapyNo(boolean glukoTherapyNo) {
            this.glukoTherapyNo = glukoTherapyNo;
            setGlukoTherapyState();
        }
        /**
         * Passes all three flags to the selection check; the plausibility check takes no
         * arguments.
         */
        public void setGlukoTherapyState() {
            this.glukoTherapyState.isSelected = CheckSelected.getMedicamentOtherRa().isGlukoTherapy(glukoTherapyLess, glukoTherapyMore, glukoTherapyNo);
            this.glukoTherapyState.isPlausible = CheckPlausibility.getMedicamentOtherRa().isGlukoTherapy();
        }

        /**
         * Four mutually exclusive options; only setDMARDTherapy enforces the exclusivity.
         */
        @Getter
        private boolean dmardTherapyYes;
        @Getter
        private boolean dmardTherapyNo;
        @Getter
        private boolean dmardTherapyKontra;
        @Getter
        private boolean dmardTherapyPause;
        private DocumentationState dmardTherapyState = new DocumentationState();

        public DocumentationState isDMARDTherapyState() {
            return dmardTherapyState;
        }

        /**
         * Precedence is Yes, No, Kontra, then Pause, so with both Yes and Pause set the result is
         * "Ja".
         */
        public String getDMARDTherapy(){
            if(dmardTherapyYes) return "Ja";
            if(dmardTherapyNo) return "Nein";
            if(dmardTherapyKontra) return "Kontraindikation";
            if(dmardTherapyPause) return "Therapiepause vereinbart";
            return "";
        }

        /**
         * Each recognised label sets all four flags, leaving exactly one true; for example
         * "Kontraindikation" gives (false, false, true, false). Other strings, including null,
         * change nothing.
         */
        public void setDMARDTherapy(String value){
            if(value == null) return;

            if(value.equals("Ja")) {
                setDMARDTherapyYes(true);
                setDMARDTherapyNo(false);
                setDMARDTherapyKontra(false);
                setDMARDTherapyPause(false);
            }
            if(value.equals("Nein")) {
                setDMARDTherapyYes(false);
                setDMARDTherapyNo(true);
                setDMARDTherapyKontra(false);
                setDMARDTherapyPause(false);
            }
            if(value.equals("Kontraindikation")) {
                setDMARDTherapyYes(false);
                setDMARDTherapyNo(false);
                setDMARDTherapyKontra(true);
                setDMARDTherapyPause(false);
            }
            if(value.equals("Therapiepause vereinbart")) {
                setDMARDTherapyYes(false);
                setDMARDTherapyNo(false);
                setDMARDTherapyKontra(false);
                setDMARDTherapyPause(true);
            }
        }

        /**
         * Every flag setter triggers a full state recomputation, so setDMARDTherapy recomputes the
         * state four times per call.
         */
        public void setDMARDTherapyYes(boolean dmardTherapyYes) {
            this.dmardTherapyYes = dmardTherapyYes;
            setDMARDTherapyState();
        }
        public void setDMARDTherapyNo(boolean dmardTherapyNo) {
            this.dmardTherapyNo = dmardTherapyNo;
            setDMARDTherapyState();
        }
        public void setDMARDTherapyKontra(boolean dmardTherapyKontra) {
            this.dmardTherapyKontra = dmardTherapyKontra;
            setDMARDTherapyState();
        }
        public void setDMARDTherapyPause(boolean dmardTherapyPause) {
            this.dmardTherapyPause = dmardTherapyPause;
            setDMARDTherapyState();
        }
        /**
         * The selection check receives the four flags in the same order as the getter's
         * precedence.
         */
        public void setDMARDTherapyState() {
            this.dmardTherapyState.isSelected = CheckSelected.getMedicamentOtherRa().isDMARDTherapy(dmardTherapyYes, dmardTherapyNo, dmardTherapyKontra, dmardTherapyPause);
            this.dmardTherapyState.isPlausible = CheckPlausibility.getMedicamentOtherRa().isDMARDTherapy();
        }


        // all body training options share one state
        private DocumentationState bodyTrainingState = new DocumentationState();
        @Getter
        private boolean bodyTrainingYes;
        @Getter
        private boolean bodyTrainingNo;
        @Getter
        private boolean bodyTrainingNotPossible;

        /**
         * All four state accessors return the same object, so a binding to any option sees one
         * shared selection and plausibility result, and changing any flag changes what all of them
         * report.
         */
        public DocumentationState isBodyTrainingState() {
            return bodyTrainingState;
        }
        public DocumentationState isBodyTrainingYesState() {
            return bodyTrainingState;
        }
        public DocumentationState isBodyTrainingNoState() {
            return bodyTrainingState;
        }
        public DocumentationState isBodyTrainingNotPossibleState() {
            return bodyTrainingState;
        }

        /**
         * Explicit get and is variants let callers read the flags under either naming style.
         */
        public boolean getBodyTrainingYes() {
            return bodyTrainingYes;
        }
        public boolean getBodyTrainingNo() {
            return bodyTrainingNo;
        }
        public boolean getBodyTrainingNotPossible() {
            return bodyTrainingNotPossible;
        }
        public boolean isBodyTrainingYes() {
            return bodyTrainingYes;
        }
        public boolean isBodyTrainingNo() {
            return bodyTrainingNo;
        }
        public boolean isBodyTrainingNotPossible() {
            return bodyTrainingNotPossible;
        }

        /**
         * Precedence is Yes, No, NotPossible; returns an empty string when no flag is set.
         */
        public String getBodyTraining(){
            if(bodyTrainingYes) return "Ja";
            if(bodyTrainingNo) return "Nein";
            if(bodyTrainingNotPossible) return "Nicht möglich";
            return "";
        }

        /**
         * Only "Ja", "Nein" and "Nicht möglich" are matched exactly, each leaving one flag true;
         * anything else is ignored.
         */
        public void setBodyTraining(String value){
            if(value == null) return;

            if(value.equals("Ja")) {
                setBodyTrainingYes(true);
                setBodyTrainingNo(false);
                setBodyTrainingNotPossible(false);
            }
            if(value.equals("Nein")) {
                setBodyTrainingYes(false);
                setBodyTrainingNo(true);
                setBodyTrainingNotPossible(false);
            }
            if(value.equals("Nicht möglich")) {
                setBodyTrainingYes(false);
                setBodyTrainingNo(false);
                setBodyTrainingNotPossible(true);
            }
        }
        public void setBodyTrainingYes(boolean bodyTrainingYes) {
            this.bodyTrainingYes = bodyTrainingYes;
            setBodyTrainingState();
        }
        public void setBodyTrainingNo(boolean bodyTrainingNo) {
            this.bodyTrainingNo = bodyTrainingNo;
            setBodyTrainingState();
        }
        public void setBodyTrainingNotPossible(boolean bodyTrainingNotPossible) {
            this.bodyTrainingNotPossible = bodyTrainingNotPossible;
            setBodyTrainingState();
        }
        /**
         * The checks are named isBodyTrainingState but, like the others, receive the three flags
         * for selection and nothing for plausibility.
         */
        public void setBodyTrainingState() {
            this.bodyTrainingState.isSelected = CheckSelected.getMedicamentOtherRa().isBodyTrainingState(bodyTrainingYes, bodyTrainingNo, bodyTrainingNotPossible);
            this.bodyTrainingState.isPlausible = CheckPlausibility.getMedicamentOtherRa().isBodyTrainingState();
        }
    }

    /**
     * Education section: two yes/no choices with separate states and one four-option choice whose
     * options share a single state.
     */
    public class DtoDocumentationEducationRa extends DtoClonable {

        /**
         * Flag pair for one yes/no answer; both false means unanswered.
         */
        @Getter
        private boolean trainingParticipatedBeforeYes;
        @Getter
        private boolean trainingParticipatedBeforeNo;
        private DocumentationState trainingParticipatedBeforeState = new DocumentationState();

        public DocumentationState isTrainingParticipatedBeforeState() {
            return trainingParticipatedBeforeState;
        }

        /**
         * "Ja" wins if both flags are true; with neither set it returns an empty string.
         */
        public String getTrainingParticipatedBefore(){
            if(trainingParticipatedBeforeYes) return "Ja";
            if(trainingParticipatedBeforeNo) return "Nein";
            return "";
        }

        /**
         * Null and unknown labels are ignored; a match writes both flags and so recomputes the
         * state twice.
         */
        public void setTrainingParticipatedBefore(String value){
            if(value == null) return;

            if(value.equals("Ja")) {
                setTrainingParticipatedBeforeYes(true);
                setTrainingParticipatedBeforeNo(false);
            }
            if(value.equals("Nein")) {
                setTrainingParticipatedBeforeYes(false);
                setTrainingParticipatedBeforeNo(true);
            }
        }

        public void setTrainingParticipatedBeforeYes(boolean trainingParticipatedBeforeYes) {
            this.trainingParticipatedBeforeYes = trainingParticipatedBeforeYes;
            setTrainingParticipatedBeforeState();
        }
        public void setTrainingParticipatedBeforeNo(boolean trainingParticipatedBeforeNo) {
            this.trainingParticipatedBeforeNo = trainingParticipatedBeforeNo;
            setTrainingParticipatedBeforeState();
        }
        /**
         * The selection check sees both flags; the plausibility check takes no arguments.
         */
        public void setTrainingParticipatedBeforeState() {
            this.trainingParticipatedBeforeState.isSelected = CheckSelected.getEducationRa().isTrainingParticipatedBefore(trainingParticipatedBeforeYes, trainingParticipatedBeforeNo);
            this.trainingParticipatedBeforeState.isPlausible = CheckPlausibility.getEducationRa().isTrainingParticipatedBefore();
        }

        /**
         * Same yes/no flag-pair pattern as trainingParticipatedBefore, with its own separate
         * state.
         */
        @Getter
        private boolean trainingRecommendedYes;
        @Getter
        private boolean trainingRecommendedNo;
        private DocumentationState trainingRecommendedState = new DocumentationState();

        public DocumentationState isTrainingRecommendedState() {
            return trainingRecommendedState;
        }

        public String getTrainingRecommended(){
            if(trainingRecommendedYes) return "Ja";
            if(trainingRecommendedNo) return "Nein";
            return "";
        }

        /**
         * Only exactly "Ja" or "Nein" changes the flags.
         */
        public void setTrainingRecommended(String value){
            if(value == null) return;

            if(value.equals("Ja")) {
                setTrainingRecommendedYes(true);
                setTrainingRecommendedNo(false);
            }
            if(value.equals("Nein")) {
                setTrainingRecommendedYes(false);
                setTrainingRecommendedNo(true);
            }
        }
        public void setTrainingRecommendedYes(boolean trainingRecommendedYes) {
            this.trainingRecommendedYes = trainingRecommendedYes;
            setTrainingRecommendedState();
        }
        public void setTrainingRecommendedNo(boolean trainingRecommendedNo) {
            this.trainingRecommendedNo = trainingRecommendedNo;
            setTrainingRecommendedState();
        }
        public void setTrainingRecommendedState() {
            this.trainingRecommendedState.isSelected = CheckSelected.getEducationRa().isTrainingRecommended(trainingRecommendedYes, trainingRecommendedNo);
            this.trainingRecommendedState.isPlausible = CheckPlausibility.getEducationRa().isTrainingRecommended();
        }

        // all training perceived options share one state
        private DocumentationState trainingPerceivedState = new DocumentationState();
        @Getter
        private boolean trainingPerceivedYes;
        @Getter
        private boolean trainingPerceivedNo;
        @Getter
        private boolean trainingPerceivedNotPossible;
        @Getter
        private boolean trainingPerceivedNotRecommended;

        /**
         * All five accessors return the same state object, so every option reflects one combined
         * result.
         */
        public DocumentationState isTrainingPerceivedState() {
            return trainingPerceivedState;
        }
        public DocumentationState isTrainingPerceivedYesState() {
            return trainingPerceivedState;
        }
        public DocumentationState isTrainingPerceivedNoState() {
            return trainingPerceivedState;
        }
        public DocumentationState isTrainingPerceivedNotPossibleState() {
            return trainingPerceivedState;
        }
        public DocumentationState isTrainingPerceivedNotRecommendedState() {
            return trainingPerceivedState;
        }

        /**
         * Explicit get-style readers for the four flags, next to the Lombok getters on the fields.
         */
        public boolean getTrainingPerceivedYes() {
            return trainingPerceivedYes;
        }
        public boolean getTrainingPerceivedNo() {
            return trainingPerceivedNo;
        }
        public boolean getTrainingPerceivedNotPossible() {
            return trainingPerceivedNotPossible;
        }
        public boolean getTrainingPerceivedNotRecommended() {
            return trainingPerceivedNotRecommended;
        }

        /**
         * Matches four exact labels, including two long sentences whose spacing and case must
         * match exactly; any mismatch leaves all flags and the state unchanged.
         */
        public void setTrainingPerceived(String value){
            if(value == null) return;

            if(value.equals("Ja")) {
                setTrainingPerceivedYes(true);
                setTrainingPerceivedNo(false);
                setTrainingPerceivedNotPossible(false);
                setTrainingPerceivedNotRecommended(false);
            }
            if(value.equals("Nein")) {
                setTrainingPerceivedYes(false);
                setTrainingPerceivedNo(true);
                setTrainingPerceivedNotPossible(false);
                setTrainingPerceivedNotRecommended(false);
            }
            if(value.equals("War aktuell nicht möglich")) {
                setTrainingPerceivedYes(false);
                setTrainingPerceivedNo(false);
                setTrainingPerceivedNotPossible(true);
                setTrainingPerceivedNotRecommended(false);
            }
            if(value.equals("Bei letzter Dokumentation keine Schulung empfohlen")) {
                setTrainingPerceivedYes(false);
                setTrainingPerceivedNo(false);
                setTrainingPerceivedNotPossible(false);
                setTrainingPerceivedNotRecommended(true);
            }
        }
        /**
         * The precedence Yes, No, NotPossible, NotRecommended maps the first true flag back to the
         * same label that setTrainingPerceived accepts, so a round trip keeps the answer.
         */
        public String getTrainingPerceived() {
            if (trainingPerceivedYes) return "Ja";
            if (trainingPerceivedNo) return "Nein";
            if (trainingPerceivedNotPossible) return "War aktuell nicht möglich";
            if (trainingPerceivedNotRecommended) return "Bei letzter Dokumentation keine Schulung empfohlen";
            return "";
        }
        public void setTrainingPerceivedYes(boolean trainingPerceivedYes) {
            this.trainingPerceivedYes = trainingPerceivedYes;
            setTrainingPerceivedState();
        }
        public void setTrainingPerceivedNo(boolean trainingPerceivedNo) {
            this.trainingPerceivedNo = trainingPerceivedNo;
            setTrainingPerceivedState();
        }
        public void setTrainingPerceivedNotPossible(boolean trainingPerceivedNotPossible) {
            this.trainingPerceivedNotPossible = trainingPerceivedNotPossible;
            setTrainingPerceivedState();
        }
        public void setTrainingPerceivedNotRecommended(boolean trainingPerceivedNotRecommended) {
            this.trainingPerceivedNotRecommended = trainingPerceivedNotRecommended;
            setTrainingPerceivedState();
        }
        /**
         * The selection check receives the four flags in declaration order; the plausibility check
         * is computed without them.
         */
        public void setTrainingPerceivedState() {
            this.trainingPerceivedState.isSelected = CheckSelected.getEducationRa().
                    isTrainingPerceived(trainingPerceivedYes, trainingPerceivedNo,
                            trainingPerceivedNotPossible, trainingPerceivedNotRecommended);
            this.trainingPerceivedState.isPlausible = CheckPlausibility.getEducationRa().isTrainingPerceived();
        }
    }

    /**
     * Set only by the constructor.
     */
    private DtoDocumentation dto = null;

    private QuestionnaireData questionnaireData;
    /**
     * Stores the value before notifying, so a consumer that calls getQuestionnaireData sees the
     * new value. A null value is stored and forwarded as well. A consumer registered later does
     * not receive values set earlier, so register it first.
     */
    public void setQuestionnaireData(QuestionnaireData questionnaireData){
        this.questionnaireData = questionnaireData;

        if(questionnaireDataConsumer!= null)
            questionnaireDataConsumer.accept(questionnaireData);
    }
    /**
     * Holds at most one consumer; each call to setQuestionnaireDataConsumer replaces the previous
     * one, and passing null turns notification off.
     */
    private Consumer<QuestionnaireData> questionnaireDataConsumer = null;
    public void setQuestionnaireDataConsumer(Consumer<QuestionnaireData> questionnaireDataConsumer){
        this.questionnaireDataConsumer = questionnaireDataConsumer;
    }
    public QuestionnaireData getQuestionnaireData() {
        return this.questionnaireData;
    }

    /**
     * Only stores the given dto. Questionnaire data stays null until it is set, and no section
     * objects are created here.
     */
    public DocumentationForRa(DtoDocumentation dto) {
        this.dto = dto;
    }
}
