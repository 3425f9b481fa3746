/*
 * Holds the entries of one type 2 diabetes documentation in its older form, split into inner
 * classes for treatment plan, medication, education, anamnesis and relevant events. Most setters
 * store their value and then recompute a DocumentationState: isSelected comes from a
 * CheckSelectedOld checker fed with the current field values, and isPlausible comes from a
 * CheckPlausibilityOld checker. Several checkbox groups share one state object, so each setter in
 * such a group passes all of the group's flags to the checker, and the state reflects the whole
 * group as of the last call. The inner classes are non-static, so each is created through an outer
 * instance, and the anamnesis checks read the patient birthday through that instance's dto at the
 * moment of the call.
 */
package com.cg.cgsw.dmp.objectcollection.dto.documentation;

import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibilityOld;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckSelectedOld;

/**
 * Outer holder whose own state is only the DtoDocumentation reference; every inner section class
 * is bound to one instance of it and, like it, extends DtoClonable.
 */
@SuppressWarnings("unused")
public class DocumentationForDm2Old extends DtoClonable {

    /**
     * Source of the admin data that the anamnesis section reads for the patient birthday. It
     * starts null and is assigned only in the constructor, so whatever is passed there decides
     * whether the birthday-dependent setters can run.
     */
    private DtoDocumentation dto = null;

    /**
     * Keeps the reference rather than a copy, so later changes to the passed DtoDocumentation,
     * such as a new patient birthday, are seen by the next anamnesis setter call. A null argument
     * is accepted here, but then any anamnesis setter that reads the birthday throws a
     * NullPointerException.
     */
    public DocumentationForDm2Old(DtoDocumentation dto) {
        this.dto = dto;
    }

    /**
     * Treatment plan section: target HbA1c, check interval, recall data, ophthalmology and
     * diabetes-related referral flags, each group with the status object that its setters keep up
     * to date.
     */
    public class DtoDocumentationTreatmentplanDm2Old extends DtoClonable {


        private String targetHba1c;
        /**
         * Status of the target HbA1c entry, refreshed only by setTargetHba1c. It is created with
         * the field, so the state getters return a usable object even before any setter has run.
         */
        private DocumentationState targetHba1cState = new DocumentationState();
        private String intervall;
        private DocumentationState intervallState = new DocumentationState();
        /**
         * The three recall fields have no status object, and their setters store the value without
         * any check.
         */
        private String recallDate;
        private String recallFrom;
        private String recallUntil;
        private boolean ophtalmologieRealised;
        private boolean ophtalmologieNotRealised;
        /**
         * Third ophthalmology flag; together with the realised and not-realised flags it feeds the
         * single ophtalmolotieState.
         */
        private boolean ophtalmolotie;

        public void setRecallFrom(String recallFrom) {
            this.recallFrom = recallFrom;
        }

        public String getRecallFrom() {
            return recallFrom;
        }

        public void setRecallUntil(String recallUntil) {
            this.recallUntil = recallUntil;
        }

        public String getRecallUntil() {
            return recallUntil;
        }

        /**
         * One status shared by the three ophthalmology flags. Each of their setters passes all
         * three current values to the checker, so the result covers the group and not only the
         * flag just changed.
         */
        private DocumentationState ophtalmolotieState = new DocumentationState();
        private boolean diabetesNo;
        private boolean diabetesFootSyndrome;
        private boolean diabetesDoctor;
        private boolean other;
        /**
         * One status shared by the four flags diabetesNo, diabetesFootSyndrome, diabetesDoctor and
         * other, computed from all four on every change of any of them.
         */
        private DocumentationState diabetesState = new DocumentationState();

        public DocumentationState isTargetHba1cState() {
            return targetHba1cState;
        }

        public DocumentationState isIntervallState() {
            return intervallState;
        }

        /**
         * Returns the shared ophthalmology status, the same object as the two getters below, so a
         * view bound to any of the three checkboxes shows the status of the whole group.
         */
        public DocumentationState isOphtalmologieRealisedState() {
            return ophtalmolotieState;
        }

        public DocumentationState isOphtalmologieNotRealisedState() {
            return ophtalmolotieState;
        }

        public DocumentationState isOphtalmolotieState() {
            return ophtalmolotieState;
        }

        /**
         * This getter and the next three all return diabetesState, the shared status of the
         * four-flag group.
         */
        public DocumentationState isDiabetesNoState() {
            return diabetesState;
        }

        public DocumentationState isDiabetesFootSyndromeState() {
            return diabetesState;
        }

        public DocumentationState isDiabetesDoctorState() {
            return diabetesState;
        }

        public DocumentationState isOtherState() {
            return diabetesState;
        }

        public DocumentationState isDiabetesState() {
            return diabetesState;
        }


        public String getTargetHba1c() {
            return targetHba1c;
        }

        /**
         * The stored string is passed to the selection check, but the plausibility check takes no
         * argument, so the value given here does not feed into isPlausible directly.
         */
        public void setTargetHba1c(String targetHba1c) {
            this.targetHba1c = targetHba1c;
            targetHba1cState.isSelected = CheckSelectedOld.getTherapyDm2().isTargetHba1c(targetHba1c);
            targetHba1cState.isPlausible = CheckPlausibilityOld.getTherapyDm2().isTargetHba1c();
        }

        public boolean isOphtalmologieRealised() {
            return ophtalmologieRealised;
        }

        public void setOphtalmologieRealised(boolean ophtalmologieRealised) {
            // The field is written before the check so that the checker sees the new value; the
            // call passes this.ophtalmologieRealised, which by then equals the parameter.
            this.ophtalmologieRealised = ophtalmologieRealised;
            // Argument order is not-realised, realised, ophtalmolotie, which differs from the
            // field order; the two sibling setters below use the same order and must stay in step
            // with it.
            ophtalmolotieState.isSelected = CheckSelectedOld
                    .getTherapyDm2().isOphtalmologie(ophtalmologieNotRealised,
                            this.ophtalmologieRealised, ophtalmolotie);
            ophtalmolotieState.isPlausible = CheckPlausibilityOld
                    .getTherapyDm2().isOphtalmologie();
        }

        public boolean isOphtalmologieNotRealised() {
            return ophtalmologieNotRealised;
        }

        public void setOphtalmologieNotRealised(boolean ophtalmologieNotRealised) {
            // Same recomputation as in setOphtalmologieRealised, with the new not-realised value
            // in the first argument position.
            this.ophtalmologieNotRealised = ophtalmologieNotRealised;
            ophtalmolotieState.isSelected = CheckSelectedOld
                    .getTherapyDm2().isOphtalmologie(
                            this.ophtalmologieNotRealised,
                            ophtalmologieRealised, ophtalmolotie);
            ophtalmolotieState.isPlausible = CheckPlausibilityOld
                    .getTherapyDm2().isOphtalmologie();
        }

        public boolean isOphtalmolotie() {
            return ophtalmolotie;
        }

        public void setOphtalmolotie(boolean ophtalmolotie) {
            // Same recomputation, with the new value in the third argument position.
            this.ophtalmolotie = ophtalmolotie;
            ophtalmolotieState.isSelected = CheckSelectedOld
                    .getTherapyDm2().isOphtalmologie(ophtalmologieNotRealised,
                            ophtalmologieRealised, this.ophtalmolotie);
            ophtalmolotieState.isPlausible = CheckPlausibilityOld
                    .getTherapyDm2().isOphtalmologie();
        }

        public boolean isDiabetesNo() {
            return diabetesNo;
        }

        public void setDiabetesNo(boolean diabetesNo) {
            // Assigning first matters: the check reads the field values, so the group status is
            // computed with the new diabetesNo already in place.
            this.diabetesNo = diabetesNo;
            // Argument order is diabetesNo, diabetesDoctor, diabetesFootSyndrome, other, with
            // doctor before foot syndrome; the other three setters of this group pass the flags in
            // the same order.
            diabetesState.isSelected = CheckSelectedOld.getTherapyDm2()
                    .isDiabetes(this.diabetesNo, diabetesDoctor,
                            diabetesFootSyndrome, other);
            diabetesState.isPlausible = CheckPlausibilityOld.getTherapyDm2()
                    .isDiabetes();
        }

        public boolean isDiabetesFootSyndrome() {
            return diabetesFootSyndrome;
        }

        public void setDiabetesFootSyndrome(boolean diabetesFootSyndrome) {
            // Same group recomputation, with the new foot syndrome value in the third position.
            this.diabetesFootSyndrome = diabetesFootSyndrome;
            diabetesState.isSelected = CheckSelectedOld.getTherapyDm2()
                    .isDiabetes(diabetesNo, diabetesDoctor,
                            this.diabetesFootSyndrome, other);
            diabetesState.isPlausible = CheckPlausibilityOld.getTherapyDm2()
                    .isDiabetes();
        }

        public boolean isDiabetesDoctor() {
            return diabetesDoctor;
        }

        public void setDiabetesDoctor(boolean diabetesDoctor) {
            // Same group recomputation, with the new doctor value in the second position.
            this.diabetesDoctor = diabetesDoctor;
            diabetesState.isSelected = CheckSelectedOld.getTherapyDm2()
                    .isDiabetes(diabetesNo, this.diabetesDoctor,
                            diabetesFootSyndrome, other);
            diabetesState.isPlausible = CheckPlausibilityOld.getTherapyDm2()
                    .isDiabetes();
        }

        public boolean isOther() {
            return other;
        }

        public void setOther(boolean other) {
            // Same group recomputation, with the new value last.
            this.other = other;
            diabetesState.isSelected = CheckSelectedOld.getTherapyDm2()
                    .isDiabetes(diabetesNo, diabetesDoctor,
                            diabetesFootSyndrome, this.other);
            diabetesState.isPlausible = CheckPlausibilityOld.getTherapyDm2()
                    .isDiabetes();
        }

        public String getIntervall() {
            return intervall;
        }

        public void setIntervall(String intervall) {
            // The interval is checked through getTheraphyAll, the general therapy checkers, rather
            // than the type 2 diabetes ones used by the other fields of this section.
            this.intervall = intervall;
            intervallState.isSelected = CheckSelectedOld.getTheraphyAll().isIntervall(intervall);
            intervallState.isPlausible = CheckPlausibilityOld.getTheraphyAll().isIntervall();
        }


        public String getRecallDate() {
            return recallDate;
        }


        /**
         * Stored as given; no status object is updated, so an empty or malformed date leaves no
         * trace in any DocumentationState.
         */
        public void setRecallDate(String recallDate) {
            this.recallDate = recallDate;
        }

    }

    /**
     * Medication section. Six drugs are held as a Yes flag, a No flag and K and DM flags, and
     * share one status per drug. Insulin, oral antidiabetics and other medication are held as a
     * string that is expected to be "Ja" or "Nein", with boolean Y and N accessors that map onto
     * it.
     */
    public class DtoDocumentMedicamentDm2Old extends DtoClonable {

        // Medicaments
        private String insulinDm2;
        /**
         * K and DM flags of insulin; insulinDm2 itself carries the Yes or No answer as a string.
         */
        private boolean insulinDm2K;
        private boolean insulinDm2DM;
        private DocumentationState insulinDm2State = new DocumentationState();
        /**
         * Separate status for the insulin K entry, held apart from insulinDm2State.
         */
        private DocumentationState insulinDm2KState = new DocumentationState();

        /**
         * Y and N of each boolean-based drug are stored as independent flags; only the string
         * setters such as setGlibenclamidDm2 keep them mutually exclusive.
         */
        private boolean glibenclamidDm2Y;

        private boolean glibenclamidDm2N;

        /**
         * One status for the whole Glibenclamid group, returned by all four Glibenclamid state
         * getters.
         */
        private DocumentationState glibenclamidDm2State = new DocumentationState();
        private boolean glibenclamidDm2K;
        private boolean glibenclamidDm2DM;

        private boolean metforminDm2Y;

        private boolean metforminDm2N;

        private DocumentationState metforminDm2State = new DocumentationState();
        private boolean metforminDm2K;
        private boolean metforminDm2DM;

        /**
         * Oral antidiabetics follow the same string-based pattern as insulin, with their own main
         * and K status objects.
         */
        private String oralAntiDm2;
        private boolean oralAntiDm2K;
        private boolean oralAntiDm2DM;
        private DocumentationState oralAntiDm2State = new DocumentationState();
        private DocumentationState oralAntiDm2KState = new DocumentationState();

        private boolean thrombozytenDm2Y;

        private boolean thrombozytenDm2N;

        private DocumentationState thrombozytenDm2State = new DocumentationState();
        private boolean thrombozytenDm2K;
        private boolean thrombozytenDm2DM;

        private boolean betaDm2Y;

        private boolean betaDm2N;

        private DocumentationState betaDm2State = new DocumentationState();
        private boolean betaDm2K;
        private boolean betaDm2DM;

        private boolean aceDm2Y;

        private boolean aceDm2N;

        private DocumentationState aceDm2State = new DocumentationState();
        private boolean aceDm2K;
        private boolean aceDm2DM;

        private boolean hmgCoADm2Y;

        private boolean hmgCoADm2N;

        private DocumentationState hmgCoADm2State = new DocumentationState();
        private boolean hmgCoADm2K;
        private boolean hmgCoADm2DM;

        /**
         * Other medication follows the same string-based pattern as insulin.
         */
        private String otherDm2;
        private boolean otherDm2K;
        private boolean otherDm2DM;
        private DocumentationState otherDm2State = new DocumentationState();
        private DocumentationState otherDm2KState = new DocumentationState();

        /**
         * Recomputes the beta blocker status from the current Y, N and K flags. DM is not among
         * the inputs, so a DM change only refreshes the state with the unchanged Y, N and K. The
         * method is public, so callers can also force a refresh.
         */
        public void setBetaDm2State() {
            betaDm2State.isSelected = CheckSelectedOld.getMedicamentDm2()
                    .isCbSelected(betaDm2Y, betaDm2N, betaDm2K);
            betaDm2State.isPlausible = CheckPlausibilityOld.getMedicamentDm2()
                    .isBeta();
        }

        /**
         * Same pattern for ACE: selection from Y, N and K, plausibility from a call without
         * arguments.
         */
        public void setAceDm2State() {
            aceDm2State.isSelected = CheckSelectedOld.getMedicamentDm2()
                    .isCbSelected(aceDm2Y, aceDm2N, aceDm2K);
            aceDm2State.isPlausible = CheckPlausibilityOld.getMedicamentDm2()
                    .isAce();
        }

        /**
         * Same pattern for Glibenclamid; the plausibility check is reached through isGilben.
         */
        public void setGlibenclamidDm2State() {
            glibenclamidDm2State.isSelected = CheckSelectedOld
                    .getMedicamentDm2().isCbSelected(glibenclamidDm2Y, glibenclamidDm2N, glibenclamidDm2K);
            glibenclamidDm2State.isPlausible = CheckPlausibilityOld
                    .getMedicamentDm2().isGilben();
        }

        /**
         * Same pattern for Metformin.
         */
        public void setMetforminDm2State() {
            metforminDm2State.isSelected = CheckSelectedOld
                    .getMedicamentDm2().isCbSelected(metforminDm2Y, metforminDm2N, metforminDm2K);
            metforminDm2State.isPlausible = CheckPlausibilityOld
                    .getMedicamentDm2().isMetformin();
        }

        /**
         * Same pattern for the platelet aggregation entry.
         */
        public void setThrombozytenDm2State() {
            thrombozytenDm2State.isSelected = CheckSelectedOld
                    .getMedicamentDm2().isCbSelected(thrombozytenDm2Y, thrombozytenDm2N, thrombozytenDm2K);
            thrombozytenDm2State.isPlausible = CheckPlausibilityOld
                    .getMedicamentDm2().isThrombozyten();
        }

        /**
         * Same pattern for HMG-CoA; every Y, N, K and DM setter of this drug ends by calling it.
         */
        public void setHmgCoADm2State() {
            hmgCoADm2State.isSelected = CheckSelectedOld.getMedicamentDm2()
                    .isCbSelected(hmgCoADm2Y, hmgCoADm2N, hmgCoADm2K);
            hmgCoADm2State.isPlausible = CheckPlausibilityOld
                    .getMedicamentDm2().isHmgCoA();
        }

        // setter und getter
        // Glibenclamid
        public DocumentationState isGlibenclamidDm2KState() {
            // All four Glibenclamid state getters return this one object, so the K, Y and N
            // checkboxes display the same combined status.
            return glibenclamidDm2State;
        }

        public DocumentationState isGlibenclamidDm2State() {
            return glibenclamidDm2State;
        }

        public DocumentationState isGlibenclamidDm2YState() {
            return glibenclamidDm2State;
        }

        public DocumentationState isGlibenclamidDm2NState() {
            return glibenclamidDm2State;
        }

        public String getGlibenclamidDm2() {
            // Y is tested first, so if both flags are true, which the boolean setters allow, the
            // result is "Ja". With neither set the result is the empty string, not null.
            if (glibenclamidDm2Y)
                return "Ja";
            if (glibenclamidDm2N)
                return "Nein";

            return "";
        }

        /**
         * Each flag setter writes its field and then refreshes the shared state, so the state
         * never lags behind the last single change.
         */
        public void setGlibenclamidDm2K(boolean glibenclamidDm2K) {
            this.glibenclamidDm2K = glibenclamidDm2K;
            setGlibenclamidDm2State();
        }

        public boolean isGlibenclamidDm2K() {
            return glibenclamidDm2K;
        }

        /**
         * DM does not take part in the selection check, but the refresh still runs so the
         * plausibility result is read again.
         */
        public void setGlibenclamidDm2DM(boolean glibenclamidDm2DM) {
            this.glibenclamidDm2DM = glibenclamidDm2DM;
            setGlibenclamidDm2State();
        }

        public boolean isGlibenclamidDm2DM() {
            return glibenclamidDm2DM;
        }


        /**
         * The get-prefixed boolean accessors return the same fields as the is-prefixed ones, so
         * both naming styles give the same values.
         */
        public boolean getGlibenclamidDm2Y() {
            return glibenclamidDm2Y;
        }

        public boolean getGlibenclamidDm2N() {
            return glibenclamidDm2N;
        }

        public boolean getGlibenclamidDm2K() {
            return glibenclamidDm2K;
        }

        public boolean isGlibenclamidDm2Y() {
            return glibenclamidDm2Y;
        }

        public void setGlibenclamidDm2Y(boolean glibenclamidDm2Y) {
            this.glibenclamidDm2Y = glibenclamidDm2Y;
            setGlibenclamidDm2State();
        }

        public boolean isGlibenclamidDm2N() {
            return glibenclamidDm2N;
        }

        public void setGlibenclamidDm2N(boolean glibenclamidDm2N) {
            this.glibenclamidDm2N = glibenclamidDm2N;
            setGlibenclamidDm2State();
        }

        /**
         * Only "Ja" and "Nein" have an effect. A null value or any other string leaves the current
         * flags as they are. Each clears the opposite flag, so after "Ja" then "Nein" only N is
         * true, and getGlibenclamidDm2 returns "Nein".
         */
        public void setGlibenclamidDm2(String value) {
            if (value == null)
                return;
            // N is cleared before Y is set. The intermediate refresh sees both flags false, and
            // the final refresh sees Y true and N false. Starting from N true, "Ja" therefore ends
            // with Y true, N false and getGlibenclamidDm2 returning "Ja".
            if (value.equals("Ja")) {
                setGlibenclamidDm2N(false);
                setGlibenclamidDm2Y(true);
            }
            // At most one of the two branches can run, because a string cannot equal both
            // literals; an empty string matches neither.
            if (value.equals("Nein")) {
                setGlibenclamidDm2Y(false);
                setGlibenclamidDm2N(true);
            }
        }


        // Metformin
        public DocumentationState isMetforminDm2KState() {
            return metforminDm2State;
        }

        public DocumentationState isMetforminDm2State() {
            return metforminDm2State;
        }

        public DocumentationState isMetforminDm2YState() {
            return metforminDm2State;
        }

        public DocumentationState isMetforminDm2NState() {
            return metforminDm2State;
        }

        /**
         * Same mapping as getGlibenclamidDm2: Y wins over N, and with neither set the result is
         * "".
         */
        public String getMetforminDm2() {
            if (metforminDm2Y)
                return "Ja";
            if (metforminDm2N)
                return "Nein";

            return "";
        }

        /**
         * K is an input to the Metformin selection check, so this refresh can change isSelected.
         */
        public void setMetforminDm2K(boolean metforminDm2K) {
            this.metforminDm2K = metforminDm2K;
            setMetforminDm2State();
        }

        public boolean isMetforminDm2K() {
            return metforminDm2K;
        }

        /**
         * DM is not passed to the check; the call refreshes the status with the current Y, N and
         * K.
         */
        public void setMetforminDm2DM(boolean metforminDm2DM) {
            this.metforminDm2DM = metforminDm2DM;
            setMetforminDm2State();
        }

        public boolean isMetforminDm2DM() {
            return metforminDm2DM;
        }


        public boolean getMetforminDm2Y() {
            return metforminDm2Y;
        }

        public boolean getMetforminDm2N() {
            return metforminDm2N;
        }

        public boolean getMetforminDm2K() {
            return metforminDm2K;
        }

        public boolean isMetforminDm2Y() {
            return metforminDm2Y;
        }

        public void setMetforminDm2Y(boolean metforminDm2Y) {
            this.metforminDm2Y = metforminDm2Y;
            setMetforminDm2State();
        }

        public boolean isMetforminDm2N() {
            return metforminDm2N;
        }

        public void setMetforminDm2N(boolean metforminDm2N) {
            this.metforminDm2N = metforminDm2N;
            setMetforminDm2State();
        }

        /**
         * The same rule as setGlibenclamidDm2 applies: a null or unknown value does nothing, and
         * the opposite flag is cleared.
         */
        public void setMetforminDm2(String value) {
            if (value == null)
                return;
            // As for Glibenclamid, the opposite flag is cleared first, so the last refresh runs
            // with the final pair of flags.
            if (value.equals("Ja")) {
                setMetforminDm2N(false);
                setMetforminDm2Y(true);
            }
            if (value.equals("Nein")) {
                setMetforminDm2Y(false);
                setMetforminDm2N(true);
            }
        }

        // Thrombozyten
        public DocumentationState isThrombozytenDm2KState() {
            return thrombozytenDm2State;
        }

        public DocumentationState isThrombozytenDm2State() {
            return thrombozytenDm2State;
        }

        public DocumentationState isThrombozytenDm2YState() {
            return thrombozytenDm2State;
        }

        public DocumentationState isThrombozytenDm2NState() {
            return thrombozytenDm2State;
        }

        /**
         * Returns "Ja" before "Nein", and "" when neither flag is set.
         */
        public String getThrombozytenDm2() {
            if (thrombozytenDm2Y)
                return "Ja";
            if (thrombozytenDm2N)
                return "Nein";

            return "";
        }

        /**
         * Refreshes the shared platelet status after K changes, since K is one of its three
         * inputs.
         */
        public void setThrombozytenDm2K(boolean thrombozytenDm2K) {
            this.thrombozytenDm2K = thrombozytenDm2K;
            setThrombozytenDm2State();
        }

        public boolean isThrombozytenDm2K() {
            return thrombozytenDm2K;
        }

        /**
         * DM only triggers the refresh and is not itself checked.
         */
        public void setThrombozytenDm2DM(boolean thrombozytenDm2DM) {
            this.thrombozytenDm2DM = thrombozytenDm2DM;
            setThrombozytenDm2State();
        }

        public boolean isThrombozytenDm2DM() {
            return thrombozytenDm2DM;
        }


        public boolean getThrombozytenDm2Y() {
            return thrombozytenDm2Y;
        }

        public boolean getThrombozytenDm2N() {
            return thrombozytenDm2N;
        }

        public boolean getThrombozytenDm2K() {
            return thrombozytenDm2K;
        }

        public boolean isThrombozytenDm2Y() {
            return thrombozytenDm2Y;
        }

        public void setThrombozytenDm2Y(boolean thrombozytenDm2Y) {
            this.thrombozytenDm2Y = thrombozytenDm2Y;
            setThrombozytenDm2State();
        }

        public boolean isThrombozytenDm2N() {
            return thrombozytenDm2N;
        }

        public void setThrombozytenDm2N(boolean thrombozytenDm2N) {
            this.thrombozytenDm2N = thrombozytenDm2N;
            setThrombozytenDm2State();
        }

        /**
         * The same rule applies: only "Ja" or "Nein" sets a flag, and the opposite flag is
         * cleared.
         */
        public void setThrombozytenDm2(String value) {
            if (value == null)
                return;
            // Clears N, then sets Y; each step refreshes thrombozytenDm2State, and the second
            // refresh decides the final value.
            if (value.equals("Ja")) {
                setThrombozytenDm2N(false);
                setThrombozytenDm2Y(true);
            }
            if (value.equals("Nein")) {
                setThrombozytenDm2Y(false);
                setThrombozytenDm2N(true);
            }
        }

        // Beta
        public DocumentationState isBetaDm2KState() {
            return betaDm2State;
        }

        public DocumentationState isBetaDm2State() {
            return betaDm2State;
        }

        public DocumentationState isBetaDm2YState() {
            return betaDm2State;
        }

        public DocumentationState isBetaDm2NState() {
            return betaDm2State;
        }

        /**
         * Y is tested first, so both flags true yields "Ja"; neither flag set yields "".
         */
        public String getBetaDm2() {
            if (betaDm2Y)
                return "Ja";
            if (betaDm2N)
                return "Nein";

            return "";
        }

        /**
         * K feeds the beta selection check, so the refresh can change the shared status.
         */
        public void setBetaDm2K(boolean betaDm2K) {
            this.betaDm2K = betaDm2K;
            setBetaDm2State();
        }

        public boolean isBetaDm2K() {
            return betaDm2K;
        }

        /**
         * DM is outside the check inputs; this call only re-evaluates with the current Y, N and K.
         */
        public void setBetaDm2DM(boolean betaDm2DM) {
            this.betaDm2DM = betaDm2DM;
            setBetaDm2State();
        }

        public boolean isBetaDm2DM() {
            return betaDm2DM;
        }


        public boolean getBetaDm2Y() {
            return betaDm2Y;
        }

        public boolean getBetaDm2N() {
            return betaDm2N;
        }

        public boolean getBetaDm2K() {
            return betaDm2K;
        }

        public boolean isBetaDm2Y() {
            return betaDm2Y;
        }

        public void setBetaDm2Y(boolean betaDm2Y) {
            this.betaDm2Y = betaDm2Y;
            setBetaDm2State();
        }

        public boolean isBetaDm2N() {
            return betaDm2N;
        }

        public void setBetaDm2N(boolean betaDm2N) {
            this.betaDm2N = betaDm2N;
            setBetaDm2State();
        }

        /**
         * The same rule applies: a null value is ignored, and the opposite flag is cleared.
         */
        public void setBetaDm2(String value) {
            if (value == null)
                return;
            // The same clear-then-set order as for the other drugs, so the final refresh sees
            // exactly one of Y and N set.
            if (value.equals("Ja")) {
                setBetaDm2N(false);
                setBetaDm2Y(true);
            }
            if (value.equals("Nein")) {
                setBetaDm2Y(false);
                setBetaDm2N(true);
            }
        }


        // ACE
        public DocumentationState isAceDm2KState() {
            return aceDm2State;
        }

        public DocumentationState isAceDm2State() {
            return aceDm2State;
        }

        public DocumentationState isAceDm2YState() {
            return aceDm2State;
        }

        public DocumentationState isAceDm2NState() {
            return aceDm2State;
        }

        /**
         * Y wins over N, and "" is returned when neither flag is set.
         */
        public String getAceDm2() {
            if (aceDm2Y)
                return "Ja";
            if (aceDm2N)
                return "Nein";

            return "";
        }

        /**
         * K is one of the three inputs to the ACE selection check.
         */
        public void setAceDm2K(boolean aceDm2K) {
            this.aceDm2K = aceDm2K;
            setAceDm2State();
        }

        public boolean isAceDm2K() {
            return aceDm2K;
        }

        /**
         * DM is not an input; the refresh reuses the current Y, N and K.
         */
        public void setAceDm2DM(boolean aceDm2DM) {
            this.aceDm2DM = aceDm2DM;
            setAceDm2State();
        }

        public boolean isAceDm2DM() {
            return aceDm2DM;
        }


        public boolean getAceDm2Y() {
            return aceDm2Y;
        }

        public boolean getAceDm2N() {
            return aceDm2N;
        }

        public boolean getAceDm2K() {
            return aceDm2K;
        }

        public boolean isAceDm2Y() {
            return aceDm2Y;
        }

        public void setAceDm2Y(boolean aceDm2Y) {
            this.aceDm2Y = aceDm2Y;
            setAceDm2State();
        }

        public boolean isAceDm2N() {
            return aceDm2N;
        }

        public void setAceDm2N(boolean aceDm2N) {
            this.aceDm2N = aceDm2N;
            setAceDm2State();
        }

        /**
         * Maps "Ja" or "Nein" onto the two ACE flags and clears the opposite one; null returns at
         * once and any other string changes nothing. For example, "Nein" after "Ja" leaves Y false
         * and N true.
         */
        public void setAceDm2(String value) {
            if (value == null)
                return;
            if (value.equals("Ja")) {
                setAceDm2N(false);
                setAceDm2Y(true);
            }
            if (value.equals("Nein")) {
                setAceDm2Y(false);
                setAceDm2N(true);
            }
        }



        // HmgCoA
        public DocumentationState isHmgCoADm2KState() {
            return hmgCoADm2State;
        }

        public DocumentationState isHmgCoADm2State() {
            return hmgCoADm2State;
        }

        public DocumentationState isHmgCoADm2YState() {
            return hmgCoADm2State;
        }

        public DocumentationState isHmgCoADm2NState() {
            return hmgCoADm2State;
        }

        /**
         * Y wins over N, and "" is returned when neither is set.
         */
        public String getHmgCoADm2() {
            if (hmgCoADm2Y)
                return "Ja";
            if (hmgCoADm2N)
                return "Nein";

            return "";
        }

        /**
         * K feeds the HMG-CoA selection check, so this refresh can change isSelected.
         */
        public void setHmgCoADm2K(boolean hmgCoADm2K) {
            this.hmgCoADm2K = hmgCoADm2K;
            setHmgCoADm2State();
        }

        public boolean isHmgCoADm2K() {
            return hmgCoADm2K;
        }

        /**
         * DM only triggers the refresh and is not itself checked.
         */
        public void setHmgCoADm2DM(boolean hmgCoADm2DM) {
            this.hmgCoADm2DM = hmgCoADm2DM;
            setHmgCoADm2State();
        }

        public boolean isHmgCoADm2DM() {
            return hmgCoADm2DM;
        }


        public boolean getHmgCoADm2Y() {
            return hmgCoADm2Y;
        }

        public boolean getHmgCoADm2N() {
            return hmgCoADm2N;
        }

        public boolean getHmgCoADm2K() {
            return hmgCoADm2K;
        }

        public boolean isHmgCoADm2Y() {
            return hmgCoADm2Y;
        }

        public void setHmgCoADm2Y(boolean hmgCoADm2Y) {
            this.hmgCoADm2Y = hmgCoADm2Y;
            setHmgCoADm2State();
        }

        public boolean isHmgCoADm2N() {
            return hmgCoADm2N;
        }

        public void setHmgCoADm2N(boolean hmgCoADm2N) {
            this.hmgCoADm2N = hmgCoADm2N;
            setHmgCoADm2State();
        }

        /**
         * The same rule applies: a null value is ignored, and the opposite flag is cleared.
         */
        public void setHmgCoADm2(String value) {
            if (value == null)
                return;
            // N is cleared before Y is set, so the final refresh runs with Y true and N false.
            if (value.equals("Ja")) {
                setHmgCoADm2N(false);
                setHmgCoADm2Y(true);
            }
            if (value.equals("Nein")) {
                setHmgCoADm2Y(false);
                setHmgCoADm2N(true);
            }
        }


        // Insulin
        public DocumentationState isInsulinDm2State() {
            // Status of the insulin answer string, maintained by setInsulinDm2.
            return insulinDm2State;
        }

        public DocumentationState isInsulinDm2KState() {
            return insulinDm2KState;
        }

        public boolean isInsulinDm2K() {
            return false;
        }

        public DocumentationState isinsulinDm2KState() {
            return insulinDm2KState;
        }

        /**
         * After storing K, the current insulin string is passed back through setInsulinDm2 only to
         * refresh insulinDm2State; K is not an input to that recomputation.
         */
        public void setInsulinDm2K(boolean insulinDm2K) {
            this.insulinDm2K = insulinDm2K;
            setInsulinDm2(insulinDm2);
        }

        public String getInsulinDm2() {
            return insulinDm2;
        }

        /**
         * Updates plausibility only; isSelected is changed solely by setInsulinDm2.
         */
        public void setInsulinDm2State() {
            insulinDm2State.isPlausible = CheckPlausibilityOld
                    .getMedicamentDm2().isInsulin();
        }

        public void setInsulinDm2(String insulinDm2) {
            // The string is stored as given, so getInsulinDm2 returns exactly what was passed,
            // including null or an unexpected value.
            this.insulinDm2 = insulinDm2;

            // Null clears the selection, and "Ja" or "Nein" sets it. Any other non-null string
            // leaves isSelected as it was: after "Ja" then "x", isSelected stays true. The single
            // bar evaluates both comparisons, which has no side effects here.
            if (insulinDm2 == null)
                insulinDm2State.isSelected = false;
            else if (insulinDm2.equals("Ja") | insulinDm2.equals("Nein"))
                insulinDm2State.isSelected = true;

            // Plausibility is re-read on every call, whatever branch was taken above.
            insulinDm2State.isPlausible = CheckPlausibilityOld
                    .getMedicamentDm2().isInsulin();
        }

        /**
         * Only stores the flag; no status object is refreshed.
         */
        public void setInsulinDm2DM(boolean insulinDm2DM) {
            this.insulinDm2DM = insulinDm2DM;
        }

        public boolean isInsulinDm2DM() {
            return insulinDm2DM;
        }

        // IsGetter / IsSetter
        public boolean isInsulinDm2Y() {
            // Calling equals on the literal makes a null insulin value give false rather than
            // throw.
            return "Ja".equals(insulinDm2);
        }

        public boolean isInsulinDm2N() {
            return "Nein".equals(insulinDm2);
        }

        /**
         * Only true has an effect; false does not clear the answer, so clearing needs
         * setInsulinDm2(null).
         */
        public void setInsulinDm2Y(boolean insulinDm2) {
            if (insulinDm2)
                setInsulinDm2("Ja");
        }

        /**
         * Sets the string to "Nein" on true and does nothing on false, mirroring setInsulinDm2Y.
         */
        public void setInsulinDm2N(boolean insulinDm2) {
            if (insulinDm2)
                setInsulinDm2("Nein");
        }

        /***************************************************************
         * oralAntiDm2
         ***************************************************************/
        public DocumentationState isOralAntiDm2State() {
            // Status of the oral antidiabetic answer string, kept up to date by setOralAntiDm2.
            return oralAntiDm2State;
        }

        public DocumentationState isOralAntiDm2KState() {
            return oralAntiDm2KState;
        }

        public boolean isOralAntiDm2K() {
            return false;
        }

        public DocumentationState isoralAntiDm2KState() {
            return oralAntiDm2KState;
        }

        /**
         * Re-runs setOralAntiDm2 with the current string so that oralAntiDm2State is refreshed
         * after the K flag changes.
         */
        public void setOralAntiDm2K(boolean oralAntiDm2K) {
            this.oralAntiDm2K = oralAntiDm2K;
            setOralAntiDm2(oralAntiDm2);
        }

        public String getOralAntiDm2() {
            return oralAntiDm2;
        }

        /**
         * Refreshes plausibility alone and leaves isSelected untouched.
         */
        public void setOralAntiDm2State() {
            oralAntiDm2State.isPlausible = CheckPlausibilityOld
                    .getMedicamentDm2().isOralAnti();
        }

        public void setOralAntiDm2(String oralAntiDm2) {
            // The value is stored unchanged before the checks, so getOralAntiDm2 returns exactly
            // what was set.
            this.oralAntiDm2 = oralAntiDm2;

            // Null clears the selection and "Ja" or "Nein" sets it; any other string keeps the
            // previous isSelected.
            if (oralAntiDm2 == null)
                oralAntiDm2State.isSelected = false;
            else if (oralAntiDm2.equals("Ja") | oralAntiDm2.equals("Nein"))
                oralAntiDm2State.isSelected = true;

            oralAntiDm2State.isPlausible = CheckPlausibilityOld
                    .getMedicamentDm2().isOralAnti();
        }

        /**
         * Stores the flag without refreshing any status.
         */
        public void setOralAntiDm2DM(boolean oralAntiDm2DM) {
            this.oralAntiDm2DM = oralAntiDm2DM;
        }

        public boolean isOralAntiDm2DM() {
            return oralAntiDm2DM;
        }

        // IsGetter / IsSetter
        public boolean isOralAntiDm2Y() {
            // The literal-first comparison yields false for a null value.
            return "Ja".equals(oralAntiDm2);
        }

        public boolean isOralAntiDm2N() {
            return "Nein".equals(oralAntiDm2);
        }

        /**
         * Acts only on true; passing false keeps the current answer.
         */
        public void setOralAntiDm2Y(boolean oralAntiDm2) {
            if (oralAntiDm2)
                setOralAntiDm2("Ja");
        }

        public void setOralAntiDm2N(boolean oralAntiDm2) {
            if (oralAntiDm2)
                setOralAntiDm2("Nein");
        }


        /***************************************************************
         * End oralAntiDm2
         ***************************************************************/

        /***************************************************************
         * otherDm2
         ***************************************************************/
        public DocumentationState isOtherDm2State() {
            // Status of the other-medication answer string, kept up to date by setOtherDm2.
            return otherDm2State;
        }

        public DocumentationState isOtherDm2KState() {
            return otherDm2KState;
        }

        public boolean isOtherDm2K() {
            return false;
        }

        public DocumentationState isotherDm2KState() {
            return otherDm2KState;
        }

        /**
         * Passes the current string back through setOtherDm2 to refresh otherDm2State after K
         * changes.
         */
        public void setOtherDm2K(boolean otherDm2K) {
            this.otherDm2K = otherDm2K;
            setOtherDm2(otherDm2);
        }

        public String getOtherDm2() {
            return otherDm2;
        }

        /**
         * Refreshes plausibility only; isSelected is left as it was.
         */
        public void setOtherDm2State() {
            otherDm2State.isPlausible = CheckPlausibilityOld
                    .getMedicamentDm2().isOther();
        }

        public void setOtherDm2(String otherDm2) {
            // Stored as given, including null or any other string.
            this.otherDm2 = otherDm2;

            // Same three cases as for insulin: null gives false, "Ja" or "Nein" gives true, and
            // anything else keeps the earlier value.
            if (otherDm2 == null)
                otherDm2State.isSelected = false;
            else if (otherDm2.equals("Ja") | otherDm2.equals("Nein"))
                otherDm2State.isSelected = true;

            otherDm2State.isPlausible = CheckPlausibilityOld
                    .getMedicamentDm2().isOther();
        }

        /**
         * Stores the flag; no status object is touched.
         */
        public void setOtherDm2DM(boolean otherDm2DM) {
            this.otherDm2DM = otherDm2DM;
        }

        public boolean isOtherDm2DM() {
            return otherDm2DM;
        }

        // IsGetter / IsSetter
        public boolean isOtherDm2Y() {
            // A null value yields false, because equals is called on the literal.
            return "Ja".equals(otherDm2);
        }

        public boolean isOtherDm2N() {
            return "Nein".equals(otherDm2);
        }

        /**
         * True writes "Ja"; false leaves the stored string unchanged.
         */
        public void setOtherDm2Y(boolean otherDm2) {
            if (otherDm2)
                setOtherDm2("Ja");
        }

        public void setOtherDm2N(boolean otherDm2) {
            if (otherDm2)
                setOtherDm2("Nein");
        }

        /***************************************************************
         * End otherDm2
         ***************************************************************/

    }

    /**
     * Education section: three checkbox flags sharing one status, plus two string entries with
     * their own status objects.
     */
    public class DtoDocumentationEducationDm2Old extends DtoClonable {
        // Education
        private boolean diabetesEducation;
        private boolean hypertonieEducation;
        private boolean nothing;
        /**
         * Shared by the diabetes, hypertension and nothing flags; each of their setters passes all
         * three flags to the check.
         */
        private DocumentationState educationState = new DocumentationState();

        /**
         * Despite its name this is a string value, not a DocumentationState; its status lives in
         * diabetesStateState. The same holds for hypertonieState below.
         */
        private String diabetesState;
        private DocumentationState diabetesStateState = new DocumentationState();
        private String hypertonieState;
        private DocumentationState hypertonieStateState = new DocumentationState();

        /**
         * This getter and the next three return the same educationState object.
         */
        public DocumentationState isDiabetesEducationState() {
            return educationState;
        }

        public DocumentationState isHypertonieEducationState() {
            return educationState;
        }

        public DocumentationState isNothingState() {
            return educationState;
        }

        public DocumentationState isEducationState() {
            return educationState;
        }

        public DocumentationState isDiabetesStateState() {
            return diabetesStateState;
        }

        public DocumentationState isHypertonieStateState() {
            return hypertonieStateState;
        }

        public boolean isDiabetesEducation() {
            return diabetesEducation;
        }

        public void setDiabetesEducation(boolean diabetesEducation) {
            this.diabetesEducation = diabetesEducation;
            // Argument order is diabetes, hypertension, nothing; the field is assigned first so
            // the check sees the new value.
            educationState.isSelected = CheckSelectedOld
                    .getEducationDm2().isEducation(this.diabetesEducation, hypertonieEducation, nothing);
            educationState.isPlausible = CheckPlausibilityOld
                    .getEducationDm2().isEducation();
        }

        public boolean isHypertonieEducation() {
            return hypertonieEducation;
        }

        public void setHypertonieEducation(boolean hypertonieEducation) {
            this.hypertonieEducation = hypertonieEducation;
            // Same group recomputation, with the new hypertension value in the second position.
            educationState.isSelected = CheckSelectedOld
                    .getEducationDm2().isEducation(diabetesEducation, this.hypertonieEducation, nothing);
            educationState.isPlausible = CheckPlausibilityOld
                    .getEducationDm2().isEducation();
        }

        public boolean isNothing() {
            return nothing;
        }

        public void setNothing(boolean nothing) {
            this.nothing = nothing;
            // Same group recomputation, with the new nothing value last.
            educationState.isSelected = CheckSelectedOld
                    .getEducationDm2().isEducation(diabetesEducation, hypertonieEducation, this.nothing);
            educationState.isPlausible = CheckPlausibilityOld
                    .getEducationDm2().isEducation();
        }

        public String getDiabetesState() {
            return diabetesState;
        }

        public void setDiabetesState(String diabetesState) {
            this.diabetesState = diabetesState;
            // The selection check receives the string; the plausibility check below takes no
            // argument.
            diabetesStateState.isSelected = CheckSelectedOld
                    .getEducationDm2().isDiabetesEducationState(diabetesState);
            diabetesStateState.isPlausible = CheckPlausibilityOld
                    .getEducationDm2().isDiabetesEducationState();
        }

        public String getHypertonieState() {
            return hypertonieState;
        }

        public void setHypertonieState(String hypertonieState) {
            this.hypertonieState = hypertonieState;
            // Same pattern as setDiabetesState, for the hypertension entry.
            hypertonieStateState.isSelected = CheckSelectedOld
                    .getEducationDm2()
                    .isHypertonieEducationState(hypertonieState);
            hypertonieStateState.isPlausible = CheckPlausibilityOld
                    .getEducationDm2().isHypertonieEducationState();
        }

    }

    /**
     * Anamnesis section: HbA1c, urine, complication flags, and foot-related findings whose checks
     * depend on the patient birthday read through the outer dto, and for Wagner and Armstrong also
     * on the foot state.
     */
    public class DtoDocumentationAnamnesisDm2Old extends DtoClonable {
        // Anamnesis
        private String hba1c;
        private DocumentationState hba1cState = new DocumentationState();
        private String urine;
        private DocumentationState urineState = new DocumentationState();
        /**
         * The three complication flags have no status object; their setters only store the value.
         */
        private boolean nephropathie;
        private boolean neuropathie;
        private boolean retinopathie;
        private String pulseState;
        private DocumentationState pulseStateState = new DocumentationState();
        private String sensibility;
        private DocumentationState sensibilityState = new DocumentationState();
        private String footState;
        private DocumentationState footStateState = new DocumentationState();
        private String wagner;
        private DocumentationState wagnerState = new DocumentationState();
        private String armstrong;
        private DocumentationState armstrongState = new DocumentationState();

        /**
         * Each state getter returns its own object here; no status is shared within this section.
         */
        public DocumentationState isHba1cState() {
            return hba1cState;
        }

        public DocumentationState isUrineState() {
            return urineState;
        }

        public DocumentationState isPulseStateState() {
            return pulseStateState;
        }

        public DocumentationState isSensibilityState() {
            return sensibilityState;
        }

        public DocumentationState isFootStateState() {
            return footStateState;
        }

        public DocumentationState isWagnerState() {
            return wagnerState;
        }

        public DocumentationState isArmstrongState() {
            return armstrongState;
        }

        public String getHba1c() {
            return hba1c;
        }

        /**
         * Unlike most setters here, both checks receive the value, so selection and plausibility
         * can both depend on the entered HbA1c.
         */
        public void setHba1c(String hba1c) {
            this.hba1c = hba1c;
            hba1cState.isSelected = CheckSelectedOld
                    .getAnamnesisDm2().isHbA1C(hba1c);
            hba1cState.isPlausible = CheckPlausibilityOld
                    .getAnamnesisDm2().isHbA1C(hba1c);
        }

        public String getUrine() {
            return urine;
        }

        /**
         * Urine is passed only to the selection check; plausibility takes no argument.
         */
        public void setUrine(String urine) {
            this.urine = urine;
            urineState.isSelected = CheckSelectedOld.getAnamnesisDm2()
                    .isUrine(urine);
            urineState.isPlausible = CheckPlausibilityOld.getAnamnesisDm2()
                    .isUrine();
        }

        public boolean isNephropathie() {
            return nephropathie;
        }

        /**
         * Stored without any check or status update, as are the other two complication flags.
         */
        public void setNephropathie(boolean nephropathie) {
            this.nephropathie = nephropathie;
        }

        public boolean isNeuropathie() {
            return neuropathie;
        }

        public void setNeuropathie(boolean neuropathie) {
            this.neuropathie = neuropathie;
        }

        public boolean isRetinopathie() {
            return retinopathie;
        }

        public void setRetinopathie(boolean retinopathie) {
            this.retinopathie = retinopathie;
        }

        public String getPulseState() {
            return pulseState;
        }

        /**
         * Reads the birthday through dto at call time; if the outer dto or its admin data is null,
         * the call chain throws a NullPointerException before either status is written.
         */
        public void setPulseState(String pulseState) {
            this.pulseState = pulseState;
            // The selection check gets both the value and the birthday, while the plausibility
            // check gets only the birthday.
            pulseStateState.isSelected = CheckSelectedOld
                    .getAnamnesisDm2().isPulseState(pulseState, dto.getAdminData().getPatientBirthday());
            pulseStateState.isPlausible = CheckPlausibilityOld
                    .getAnamnesisDm2().isPulseState(dto.getAdminData().getPatientBirthday());
        }

        public String getSensibility() {
            return sensibility;
        }

        public void setSensibility(String sensibility) {
            this.sensibility = sensibility;
            // Same birthday-dependent pattern as setPulseState.
            sensibilityState.isSelected = CheckSelectedOld
                    .getAnamnesisDm2().isSensibility(sensibility, dto.getAdminData().getPatientBirthday());
            sensibilityState.isPlausible = CheckPlausibilityOld
                    .getAnamnesisDm2().isSensibility(dto.getAdminData().getPatientBirthday());
        }

        public String getFootState() {
            return footState;
        }

        public void setFootState(String footState) {
            this.footState = footState;
            // Foot state checks use the birthday the same way as pulse and sensibility.
            footStateState.isSelected = CheckSelectedOld
                    .getAnamnesisDm2().isFootStatus(footState, dto.getAdminData().getPatientBirthday());
            footStateState.isPlausible = CheckPlausibilityOld
                    .getAnamnesisDm2().isFootStatus(dto.getAdminData().getPatientBirthday());
            // Call Wagner and Armstrong
            checkWagner();
            // Wagner and Armstrong selection both take footState as an input, so both are
            // recomputed here; otherwise their states would still reflect the previous foot state.
            // Each check writes its own state, so their order does not matter.
            checkArmstrong();
        }

        public String getWagner() {
            return wagner;
        }

        /**
         * The value is stored first because checkWagner reads the field, not a parameter.
         */
        public void setWagner(String wagner) {
            this.wagner = wagner;
            checkWagner();
        }

        /**
         * Selection depends on the Wagner value and the current footState, and plausibility only
         * on the birthday. It is called from setWagner and setFootState, so a change to either
         * input refreshes it.
         */
        private void checkWagner() {
            wagnerState.isSelected = CheckSelectedOld.getAnamnesisDm2()
                    .isWagner(wagner, footState);
            wagnerState.isPlausible = CheckPlausibilityOld.getAnamnesisDm2()
                    .isWagner(dto.getAdminData().getPatientBirthday());
        }

        public String getArmstrong() {
            return armstrong;
        }

        /**
         * The value is stored first, since checkArmstrong reads the field.
         */
        public void setArmstrong(String armstrong) {
            this.armstrong = armstrong;
            checkArmstrong();
        }

        /**
         * Mirrors checkWagner: selection from the Armstrong value and footState, plausibility from
         * the birthday via dto.
         */
        private void checkArmstrong() {
            armstrongState.isSelected = CheckSelectedOld.getAnamnesisDm2()
                    .isArmstrong(armstrong, footState);
            armstrongState.isPlausible = CheckPlausibilityOld
                    .getAnamnesisDm2().isArmstrong(dto.getAdminData().getPatientBirthday());
        }

    }

    /**
     * Relevant events section: five event flags sharing one status, plus hypoglycaemia and
     * inpatient entries with their own status objects.
     */
    public class DtoDocumentationRelevantDm2Old extends DtoClonable {
        // Relevant events
        private boolean nephriticTherapy;
        private boolean blind;
        private boolean amputation;
        private boolean heartAttack;
        private boolean noEvent;
        /**
         * Shared by nephriticTherapy, blind, amputation, heartAttack and noEvent; each of their
         * setters passes all five current flags to the check.
         */
        private DocumentationState eventState = new DocumentationState();

        private String hypoglykaemie;
        private DocumentationState hypoglykaemieState = new DocumentationState();
        private String inpatientHba1c;
        private DocumentationState inpatientHba1cState = new DocumentationState();
        private String inpatientDiabetes;
        private DocumentationState inpatientDiabetesState = new DocumentationState();

        /**
         * This getter and the next five all return eventState, so every event checkbox shows the
         * same combined status.
         */
        public DocumentationState isNephriticTherapyState() {
            return eventState;
        }

        public DocumentationState isBlindState() {
            return eventState;
        }

        public DocumentationState isAmputationState() {
            return eventState;
        }

        public DocumentationState isHeartAttackState() {
            return eventState;
        }

        public DocumentationState isNoEventState() {
            return eventState;
        }

        public DocumentationState isEventState() {
            return eventState;
        }

        public DocumentationState isHypoglykaemieState() {
            return hypoglykaemieState;
        }

        public DocumentationState isInpatientHba1cState() {
            return inpatientHba1cState;
        }

        public DocumentationState isInpatientDiabetesState() {
            return inpatientDiabetesState;
        }

        public boolean isNephriticTherapy() {
            return nephriticTherapy;
        }

        public void setNephriticTherapy(boolean nephriticTherapy) {
            this.nephriticTherapy = nephriticTherapy;
            // Argument order is nephriticTherapy, amputation, blind, heartAttack, noEvent, with
            // amputation before blind, unlike the field order; the other four setters use this
            // same order.
            eventState.isSelected = CheckSelectedOld.getEventDm2()
                    .isEvent(this.nephriticTherapy, amputation, blind, heartAttack, noEvent);
            eventState.isPlausible = CheckPlausibilityOld.getEventDm2()
                    .isEvent();
        }

        public boolean isBlind() {
            return blind;
        }

        public void setBlind(boolean blind) {
            this.blind = blind;
            // Same recomputation, with the new blind value in the third position.
            eventState.isSelected = CheckSelectedOld.getEventDm2()
                    .isEvent(nephriticTherapy, amputation, this.blind, heartAttack, noEvent);
            eventState.isPlausible = CheckPlausibilityOld.getEventDm2()
                    .isEvent();
        }

        public boolean isAmputation() {
            return amputation;
        }

        public void setAmputation(boolean amputation) {
            this.amputation = amputation;
            // Same recomputation, with the new amputation value in the second position.
            eventState.isSelected = CheckSelectedOld.getEventDm2()
                    .isEvent(nephriticTherapy, this.amputation, blind, heartAttack, noEvent);
            eventState.isPlausible = CheckPlausibilityOld.getEventDm2()
                    .isEvent();
        }

        public boolean isHeartAttack() {
            return heartAttack;
        }

        public void setHeartAttack(boolean heartAttack) {
            this.heartAttack = heartAttack;
            // Same recomputation, with the new heart attack value in the fourth position.
            eventState.isSelected = CheckSelectedOld.getEventDm2()
                    .isEvent(nephriticTherapy, amputation, blind, this.heartAttack, noEvent);
            eventState.isPlausible = CheckPlausibilityOld.getEventDm2()
                    .isEvent();
        }

        public boolean isNoEvent() {
            return noEvent;
        }

        public void setNoEvent(boolean noEvent) {
            this.noEvent = noEvent;
            // Same recomputation, with the new no-event value last.
            eventState.isSelected = CheckSelectedOld.getEventDm2()
                    .isEvent(nephriticTherapy, amputation, blind, heartAttack, this.noEvent);
            eventState.isPlausible = CheckPlausibilityOld.getEventDm2()
                    .isEvent();
        }

        public String getHypoglykaemie() {
            return hypoglykaemie;
        }

        public void setHypoglykaemie(String hypoglykaemie) {
            this.hypoglykaemie = hypoglykaemie;
            // Both checks receive the entered value, so selection and plausibility can both change
            // with it.
            hypoglykaemieState.isSelected = CheckSelectedOld
                    .getEventDm2().isHypoglykaemie(hypoglykaemie);
            hypoglykaemieState.isPlausible = CheckPlausibilityOld
                    .getEventDm2().isHypoglykaemie(hypoglykaemie);
        }

        public String getInpatientHba1c() {
            return inpatientHba1c;
        }

        public void setInpatientHba1c(String inpatientHba1c) {
            this.inpatientHba1c = inpatientHba1c;
            // Both checks receive the value, as for hypoglycaemia.
            inpatientHba1cState.isSelected = CheckSelectedOld.getEventDm2()
                    .isInpatientHba1c(inpatientHba1c);
            inpatientHba1cState.isPlausible = CheckPlausibilityOld
                    .getEventDm2().isInpatientHba1c(inpatientHba1c);
        }

        public String getInpatientDiabetes() {
            return inpatientDiabetes;
        }

        public void setInpatientDiabetes(String inpatientDiabetes) {
            this.inpatientDiabetes = inpatientDiabetes;
            // Both checks receive the value; this status is separate from the inpatient HbA1c
            // status.
            inpatientDiabetesState.isSelected = CheckSelectedOld
                    .getEventDm2().isInpatientDiabetes(inpatientDiabetes);
            inpatientDiabetesState.isPlausible = CheckPlausibilityOld
                    .getEventDm2().isInpatientDiabetes(inpatientDiabetes);
        }

    }
}
