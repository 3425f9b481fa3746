/*
 * Holds the answers of one old-format DM1 documentation form in five inner classes:
 * DtoDocumentationRelevantDm1Old, DtoDocumentMedicamentDm1Old, DtoDocumentationEducationDm1Old,
 * DtoDocumentationTreatmentplanDm1Old and DtoDocumentationAnamnesisDm1Old. Most setters store
 * their value and then at once recompute a DocumentationState. That state's isSelected comes from
 * a CheckSelected or CheckSelectedOld check on the current values, and its isPlausible comes from
 * CheckPlausibilityOld. Several check boxes share one state object, so changing any of them
 * recomputes one group result from all of the group's flags. The inner classes are non-static, so
 * each instance belongs to one outer object. Some checks read that object's DtoDocumentation, such
 * as the patient birthday.
 */
package com.cg.cgsw.dmp.objectcollection.dto.documentation;

import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibilityOld;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckSelected;

/**
 * The outer object carries only the DtoDocumentation given to its constructor. The inner classes
 * read it as DocumentationForDm1Old.this.dto, so they must be created from an outer instance, for
 * example outer.new DtoDocumentationAnamnesisDm1Old().
 */
public class DocumentationForDm1Old extends DtoClonable {

    /**
     * Assigned only in the constructor. The inpatient HbA1c and urine setters pass it to their
     * selection checks. The pulse and sensibility setters call getAdminData().getPatientBirthday()
     * on it, so with a null dto those two setters throw NullPointerException.
     */
    private DtoDocumentation dto = null;
    
    /**
     * Stores the reference itself, so checks run later by the inner setters see the passed object
     * as it is at that time.
     */
    public DocumentationForDm1Old(DtoDocumentation passedDto) {
        this.dto = passedDto;
    }

    /**
     * Five event flags feed one shared eventState, while each of the three string answers has its
     * own state. A state is recomputed only inside its setters, so it reflects the values as of
     * the last setter call on that group.
     */
    public class DtoDocumentationRelevantDm1Old extends DtoClonable {

        private boolean nephriticTherapy;
        private boolean blind;
        private boolean amputation;
        private boolean heartAttack;
        private boolean noEvent;

        /**
         * The five event getters and isEventState all return the same eventState object. Reading
         * any of them gives the combined result for all five flags, not a result for one flag.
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
        
        /**
         * Declared after the getters that return it, but field initializers run before any
         * constructor code. The getters therefore return a ready object even before any setter has
         * run.
         */
        private DocumentationState eventState = new DocumentationState();

        public DocumentationState isHypoglykaemieState() {
            return hypoglykaemieState;
        }

        public DocumentationState isInpatientHba1cState() {
            return inpatientHba1cState;
        }

        public DocumentationState isInpatientDiabetesState() {
            return inpatientDiabetesState;
        }
        
        /**
         * Each string answer is null until its setter runs, and its paired state keeps the
         * defaults of a new DocumentationState until then.
         */
        private String hypoglykaemie;
        private DocumentationState hypoglykaemieState = new DocumentationState();
        private String inpatientHba1c;
        private DocumentationState inpatientHba1cState = new DocumentationState();
        private String inpatientDiabetes;
        private DocumentationState inpatientDiabetesState = new DocumentationState();

        public boolean isNephriticTherapy() {
            return nephriticTherapy;
        }

        /**
         * Stores the flag, then recomputes the group state from all five flags. The argument order
         * for isEvent is nephriticTherapy, amputation, blind, heartAttack, noEvent, which differs
         * from the field order. All five setters must keep this same order.
         */
        public void setNephriticTherapy(boolean nephriticTherapy) {
            this.nephriticTherapy = nephriticTherapy;

            eventState.isSelected = com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckSelectedOld.getEventDm1()
                    .isEvent(this.nephriticTherapy, this.amputation, this.blind, this.heartAttack, this.noEvent);
            // The plausibility check is called with no arguments from this object, so isPlausible
            // is simply what that check returns when the setter runs.
            eventState.isPlausible = CheckPlausibilityOld.getEventDm1().isEvent();
        }

        public boolean isBlind() {
            return blind;
        }

        public void setBlind(boolean blind) {
            this.blind = blind;

            // Same recompute as in setNephriticTherapy. The event selection check comes from
            // CheckSelectedOld, while the string answers below use CheckSelected.
            eventState.isSelected = com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckSelectedOld.getEventDm1()
                    .isEvent(this.nephriticTherapy, this.amputation, this.blind, this.heartAttack, this.noEvent);
            eventState.isPlausible = CheckPlausibilityOld.getEventDm1().isEvent();
        }

        public boolean isAmputation() {
            return amputation;
        }

        public void setAmputation(boolean amputation) {
            this.amputation = amputation;

            eventState.isSelected = com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckSelectedOld.getEventDm1()
                    .isEvent(this.nephriticTherapy, this.amputation, this.blind, this.heartAttack, this.noEvent);
            eventState.isPlausible = CheckPlausibilityOld.getEventDm1().isEvent();
        }

        public boolean isHeartAttack() {
            return heartAttack;
        }

        public void setHeartAttack(boolean heartAttack) {
            this.heartAttack = heartAttack;

            eventState.isSelected = com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckSelectedOld.getEventDm1()
                    .isEvent(this.nephriticTherapy, this.amputation, this.blind, this.heartAttack, this.noEvent);
            eventState.isPlausible = CheckPlausibilityOld.getEventDm1().isEvent();
        }

        public boolean isNoEvent() {
            return noEvent;
        }

        /**
         * noEvent goes into the same call as the four event flags, so the selection check sees the
         * exclusion flag and the event flags together, whichever of them changed.
         */
        public void setNoEvent(boolean noEvent) {
            this.noEvent = noEvent;
            
            eventState.isSelected = com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckSelectedOld.getEventDm1()
                    .isEvent(this.nephriticTherapy, this.amputation, this.blind, this.heartAttack, this.noEvent);
            eventState.isPlausible = CheckPlausibilityOld.getEventDm1().isEvent();
        }

        public String getHypoglykaemie() {
            return hypoglykaemie;
        }

        /**
         * Unlike the event group, both the selection check and the plausibility check receive the
         * stored string, so a null or changed answer reaches both checks.
         */
        public void setHypoglykaemie(String hypoglykaemie) {
            this.hypoglykaemie = hypoglykaemie;
            
            hypoglykaemieState.isSelected = CheckSelected.getEventDm1().isHypoglykaemie(this.hypoglykaemie);
            hypoglykaemieState.isPlausible = CheckPlausibilityOld.getEventDm1()
                    .isHypoglykaemie(this.hypoglykaemie);
        }

        public String getInpatientHba1c() {
            return inpatientHba1c;
        }

        /**
         * The selection check also receives the outer documentation object, so its result can
         * depend on other data there. It is computed only when this setter runs, so later changes
         * to that object do not refresh it.
         */
        public void setInpatientHba1c(String inpatientHba1c) {
            this.inpatientHba1c = inpatientHba1c;

            inpatientHba1cState.isSelected = CheckSelected.getEventDm1().isInpatientHba1c(this.inpatientHba1c, DocumentationForDm1Old.this.dto);
            inpatientHba1cState.isPlausible = CheckPlausibilityOld.getEventDm1()
                    .isInpatientHba1c(this.inpatientHba1c);
        }

        public String getInpatientDiabetes() {
            return inpatientDiabetes;
        }

        /**
         * Same pattern as setHypoglykaemie: both checks get the text, and no outer data is passed.
         */
        public void setInpatientDiabetes(String inpatientDiabetes) {
            this.inpatientDiabetes = inpatientDiabetes;

            inpatientDiabetesState.isSelected = CheckSelected.getEventDm1()
                    .isInpatientDiabetes(this.inpatientDiabetes);
            inpatientDiabetesState.isPlausible = CheckPlausibilityOld.getEventDm1()
                    .isInpatientDiabetes(this.inpatientDiabetes);
        }
    }

    /**
     * Beta, ace, thrombozyten and hmgCoA are each held as Y, N and K flags plus a DM flag, with
     * one state per medication that each flag setter recomputes. Insulin and other are held as
     * text instead, and their boolean adapters map true onto "Ja" or "Nein".
     */
    public class DtoDocumentMedicamentDm1Old extends DtoClonable {
        /**
         * Recomputes betaState from the Y, N and K flags only; betaDM is not an input. It runs at
         * the end of each beta flag setter, so setBeta("Ja") triggers it twice, once per flag it
         * touches.
         */
        public void setBetaDM1State() {
            this.betaState.isSelected = CheckSelected.getMedicamentDm1().isCbSelected(this.betaY, this.betaN,
                    this.betaK);
            this.betaState.isPlausible = CheckPlausibilityOld.getMedicamentDm1().isBeta();
        }

        /**
         * Same recompute for ace, from aceY, aceN and aceK in that order.
         */
        public void setAceDM1State() {
            this.aceState.isSelected = CheckSelected.getMedicamentDm1().isCbSelected(this.aceY, this.aceN,
                    this.aceK);
            this.aceState.isPlausible = CheckPlausibilityOld.getMedicamentDm1().isAce();
        }

        /**
         * Same recompute for thrombozyten; the plausibility result again takes no values from this
         * object.
         */
        public void setThrombozytenDM1State() {
            this.thrombozytenState.isSelected = CheckSelected.getMedicamentDm1()
                    .isCbSelected(this.thrombozytenY, this.thrombozytenN, this.thrombozytenK);
            this.thrombozytenState.isPlausible = CheckPlausibilityOld.getMedicamentDm1()
                    .isThrombozyten();
        }

        public void setHmgCoADm1State() {
            this.hmgCoAState.isSelected = CheckSelected.getMedicamentDm1().isCbSelected(this.hmgCoAY,
                    this.hmgCoAN, this.hmgCoAK);
            this.hmgCoAState.isPlausible = CheckPlausibilityOld.getMedicamentDm1().isHmgCoA();
        }

        /**
         * All four beta state getters return the one betaState object, so the K, Y and N views
         * cannot differ. The thrombozyten, ace and hmgCoA getters below work the same way.
         */
        public DocumentationState isBetaKState() {
            return betaState;
        }

        public DocumentationState isBetaState() {
            return betaState;
        }

        public DocumentationState isBetaYState() {
            return betaState;
        }

        public DocumentationState isBetaNState() {
            return betaState;
        }

        public DocumentationState isThrombozytenKState() {
            return thrombozytenState;
        }

        public DocumentationState isThrombozytenState() {
            return thrombozytenState;
        }

        public DocumentationState isThrombozytenYState() {
            return thrombozytenState;
        }

        public DocumentationState isThrombozytenNState() {
            return thrombozytenState;
        }

        public DocumentationState isAceKState() {
            return aceState;
        }

        public DocumentationState isAceState() {
            return aceState;
        }

        public DocumentationState isAceYState() {
            return aceState;
        }

        public DocumentationState isAceNState() {
            return aceState;
        }

        public DocumentationState isHmgCoAKState() {
            return hmgCoAState;
        }

        public DocumentationState isHmgCoAState() {
            return hmgCoAState;
        }

        public DocumentationState isHmgCoAYState() {
            return hmgCoAState;
        }

        public DocumentationState isHmgCoANState() {
            return hmgCoAState;
        }

        /**
         * Y and N hold the Ja and Nein answers, and K is the third flag passed to the selection
         * check. The state field sits between them in declaration order but serves all of them.
         */
        private boolean betaY;
        private boolean betaN;
        private DocumentationState betaState = new DocumentationState();
        private boolean betaK;
        /**
         * Stored and reported, and its setter refreshes betaState, but it is not an argument of
         * the selection check.
         */
        private boolean betaDM;

        private boolean thrombozytenY;
        private boolean thrombozytenN;
        private DocumentationState thrombozytenState = new DocumentationState();
        private boolean thrombozytenK;
        private boolean thrombozytenDM;

        private boolean aceY;
        private boolean aceN;
        private DocumentationState aceState = new DocumentationState();
        private boolean aceK;
        private boolean aceDM;

        private boolean hmgCoAY;
        private boolean hmgCoAN;
        private DocumentationState hmgCoAState = new DocumentationState();
        private boolean hmgCoAK;
        private boolean hmgCoADM;

        /**
         * Derives the text from the flags, with Y checked first. If betaY and betaN are both true,
         * which the boolean setters allow, it returns "Ja". If neither is true it returns the
         * empty string, and betaK never changes the result.
         */
        public String getBeta() {
            if (betaY == true) {
                return "Ja";
            }
            if (betaN == true) {
                return "Nein";
            }
            return "";
        }

        /**
         * Each boolean setter stores its flag and then recomputes betaState, so the state tracks
         * every single flag change.
         */
        public void setBetaK(boolean betaK) {
            this.betaK = betaK;
            setBetaDM1State();
        }

        public boolean isBetaK() {
            return betaK;
        }

        public void setBetaDM(boolean betaDM) {
            this.betaDM = betaDM;
            setBetaDM1State();
        }

        public boolean isBetaDM() {
            return betaDM;
        }

        /**
         * getBetaY, getBetaN and getBetaK return the same fields as their is-prefixed
         * counterparts, so both naming styles read identical values.
         */
        public boolean getBetaY() {
            return betaY;
        }

        public boolean getBetaN() {
            return betaN;
        }

        public boolean getBetaK() {
            return betaK;
        }

        public boolean isBetaY() {
            return betaY;
        }

        public void setBetaY(boolean betaY) {
            this.betaY = betaY;
            setBetaDM1State();
        }

        public boolean isBetaN() {
            return betaN;
        }

        public void setBetaN(boolean betaN) {
            this.betaN = betaN;
            setBetaDM1State();
        }

        /**
         * Null is ignored and leaves the flags as they are. Only the exact, case-sensitive strings
         * "Ja" and "Nein" set a flag; any other value is ignored. Each clears the opposite flag.
         */
        public void setBeta(String beta) {
            if (beta == null) {
                return;
            }
            if (beta.equals("Ja")) {
                // N is cleared before Y is set, so the intermediate recompute sees both flags
                // false and the final one sees Y true and N false.
                setBetaN(false);
                setBetaY(true);
            }
            if (beta.equals("Nein")) {
                setBetaY(false);
                setBetaN(true);
            }
        }

        /**
         * Same derivation as getBeta: Y wins, then N, otherwise the empty string.
         */
        public String getThrombozyten() {
            if (thrombozytenY == true) {
                return "Ja";
            }
            if (thrombozytenN == true) {
                return "Nein";
            }
            return "";
        }

        public void setThrombozytenK(boolean thrombozytenK) {
            this.thrombozytenK = thrombozytenK;
            setThrombozytenDM1State();
        }

        public boolean isThrombozytenK() {
            return thrombozytenK;
        }

        /**
         * Recomputes the thrombozyten state even though the DM flag is not one of its inputs.
         */
        public void setThrombozytenDM(boolean thrombozytenDM) {
            this.thrombozytenDM = thrombozytenDM;
            setThrombozytenDM1State();
        }

        public boolean isThrombozytenDM() {
            return thrombozytenDM;
        }

        public boolean getThrombozytenY() {
            return thrombozytenY;
        }

        public boolean getThrombozytenN() {
            return thrombozytenN;
        }

        public boolean getThrombozytenK() {
            return thrombozytenK;
        }

        public boolean isThrombozytenY() {
            return thrombozytenY;
        }

        public void setThrombozytenY(boolean thrombozytenY) {
            this.thrombozytenY = thrombozytenY;
            setThrombozytenDM1State();
        }

        public boolean isThrombozytenN() {
            return thrombozytenN;
        }

        public void setThrombozytenN(boolean thrombozytenN) {
            this.thrombozytenN = thrombozytenN;
            setThrombozytenDM1State();
        }

        /**
         * Same mapping as setBeta: null and unknown strings change nothing, and "Ja" and "Nein"
         * set their own flag and clear the other.
         */
        public void setThrombozyten(String thrombozyten) {
            if (thrombozyten == null) {
                return;
            }
            if (thrombozyten.equals("Ja")) {
                setThrombozytenN(false);
                setThrombozytenY(true);
            }
            if (thrombozyten.equals("Nein")) {
                setThrombozytenY(false);
                setThrombozytenN(true);
            }
        }

        /**
         * Same derivation as getBeta, reading aceY before aceN.
         */
        public String getAce() {
            if (aceY == true) {
                return "Ja";
            }
            if (aceN == true) {
                return "Nein";
            }
            return "";
        }

        public void setAceK(boolean aceK) {
            this.aceK = aceK;
            setAceDM1State();
        }

        public boolean isAceK() {
            return aceK;
        }

        /**
         * Like the other DM setters, this refreshes aceState from the Y, N and K flags only.
         */
        public void setAceDM(boolean aceDM) {
            this.aceDM = aceDM;
            setAceDM1State();
        }

        public boolean isAceDM() {
            return aceDM;
        }

        public boolean getAceY() {
            return aceY;
        }

        public boolean getAceN() {
            return aceN;
        }

        public boolean getAceK() {
            return aceK;
        }

        public boolean isAceY() {
            return aceY;
        }

        public void setAceY(boolean aceY) {
            this.aceY = aceY;
            setAceDM1State();
        }

        public boolean isAceN() {
            return aceN;
        }

        public void setAceN(boolean aceN) {
            this.aceN = aceN;
            setAceDM1State();
        }

        /**
         * Same mapping as setBeta. A call with "Nein" after "Ja" clears aceY, so getAce returns
         * "Nein".
         */
        public void setAce(String ace) {
            if (ace == null) {
                return;
            }
            if (ace.equals("Ja")) {
                setAceN(false);
                setAceY(true);
            }
            if (ace.equals("Nein")) {
                setAceY(false);
                setAceN(true);
            }
        }

        /**
         * Same derivation as getBeta: "Ja" if hmgCoAY, "Nein" if only hmgCoAN, empty string
         * otherwise.
         */
        public String getHmgCoA() {
            if (hmgCoAY == true) {
                return "Ja";
            }
            if (hmgCoAN == true) {
                return "Nein";
            }
            return "";
        }

        /**
         * Stores the flag and recomputes hmgCoAState from hmgCoAY, hmgCoAN and hmgCoAK.
         */
        public void setHmgCoAK(boolean hmgCoAK) {
            this.hmgCoAK = hmgCoAK;
            setHmgCoADm1State();
        }

        public boolean isHmgCoAK() {
            return hmgCoAK;
        }

        public void setHmgCoADM(boolean hmgCoADM) {
            this.hmgCoADM = hmgCoADM;
            setHmgCoADm1State();
        }

        public boolean isHmgCoADM() {
            return hmgCoADM;
        }

        public boolean getHmgCoAY() {
            return hmgCoAY;
        }

        public boolean getHmgCoAN() {
            return hmgCoAN;
        }

        public boolean getHmgCoAK() {
            return hmgCoAK;
        }

        public boolean isHmgCoAY() {
            return hmgCoAY;
        }

        public void setHmgCoAY(boolean hmgCoAY) {
            this.hmgCoAY = hmgCoAY;
            setHmgCoADm1State();
        }

        public boolean isHmgCoAN() {
            return hmgCoAN;
        }

        public void setHmgCoAN(boolean hmgCoAN) {
            this.hmgCoAN = hmgCoAN;
            setHmgCoADm1State();
        }

        /**
         * Maps "Ja" and "Nein" onto the flags in the same way as setBeta; null and any other
         * string leave the flags unchanged. Each branch clears the opposite flag first. After
         * setHmgCoA("Ja") then setHmgCoA("Nein"), getHmgCoA returns "Nein", and hmgCoAState has
         * been recomputed four times.
         */
        public void setHmgCoA(String hmgCoA) {
            if (hmgCoA == null) {
                return;
            }
            if (hmgCoA.equals("Ja")) {
                setHmgCoAN(false);
                setHmgCoAY(true);
            }
            if (hmgCoA.equals("Nein")) {
                setHmgCoAY(false);
                setHmgCoAN(true);
            }
        }

        /**
         * Returns the state object that setInsulin updates in place.
         */
        public DocumentationState isInsulinState() {
            return this.insulinState;
        }

        public DocumentationState isInsulinKState() {
            return this.insulinKState;
        }

        public boolean isInsulinK() {
            return false;
        }

        public DocumentationState isinsulinKState() {
            return this.insulinKState;
        }

        /**
         * Held as the text "Ja", "Nein" or null rather than as flags. isInsulinY and isInsulinN
         * both derive from this single value, so they can never both be true.
         */
        private String insulin;
        private DocumentationState insulinState = new DocumentationState();

        private DocumentationState insulinKState = new DocumentationState();

        private boolean insulinK;
        private boolean insulinDM;

        /**
         * Stores the flag and re-runs setInsulin with the current text, so insulinState is
         * recomputed; insulinK itself is not an input to that recompute.
         */
        public void setInsulinK(boolean insulinK) {
            this.insulinK = insulinK;
            setInsulin(this.insulin);
        }

        public String getInsulin() {
            return insulin;
        }

        /**
         * Refreshes only isPlausible; isSelected keeps the value from the last setInsulin call.
         */
        public void setInsulinState() {
            insulinState.isPlausible = CheckPlausibilityOld.getMedicamentDm1()
                    .isInsulin();
        }

        /**
         * isSelected becomes false for null and true for exactly "Ja" or "Nein". For any other
         * string, such as "ja" or "", the text is still stored but isSelected keeps its previous
         * value. isPlausible is recomputed in every case.
         */
        public void setInsulin(String insulin) {
            this.insulin = insulin;

            if (this.insulin == null) {
                insulinState.isSelected = false;
            } else if (this.insulin.equals("Ja") | this.insulin.equals("Nein")) {
                insulinState.isSelected = true;
            }
            insulinState.isPlausible = CheckPlausibilityOld.getMedicamentDm1()
                    .isInsulin();
        }

        /**
         * Unlike the DM setters of the flag-based medications, this one stores the flag without
         * touching any state.
         */
        public void setInsulinDM(boolean insulinDM) {
            this.insulinDM = insulinDM;
        }

        public boolean isInsulinDM() {
            return insulinDM;
        }

        /**
         * A null insulin value returns false. The same
         * holds for isInsulinN.
         */
        public boolean isInsulinY() {
            return "Ja".equals(this.insulin);
        }

        public boolean isInsulinN() {
            return "Nein".equals(this.insulin);
        }

        /**
         * Only true has an effect. It sets the text to "Ja", which also makes isInsulinN return
         * false. Passing false does not clear an earlier "Ja"; only setInsulinN(true) or
         * setInsulin replaces it.
         */
        public void setInsulinY(boolean insulin) {
            if (insulin == true)
                setInsulin("Ja");
        }

        /**
         * Mirror of setInsulinY: true sets "Nein" and replaces any "Ja", while false changes
         * nothing.
         */
        public void setInsulinN(boolean insulin) {
            if (insulin == true)
                setInsulin("Nein");
        }

        public DocumentationState isOtherState() {
            return this.otherState;
        }

        public DocumentationState isOtherKState() {
            return this.otherKState;
        }

        public boolean isOtherK() {
            return false;
        }

        public DocumentationState isotherKState() {
            return this.otherKState;
        }

        /**
         * Same text-based scheme as insulin: "Ja", "Nein" or null, with isOtherY and isOtherN
         * derived from it.
         */
        private String other;
        private DocumentationState otherState = new DocumentationState();

        private DocumentationState otherKState = new DocumentationState();

        private boolean otherK;
        private boolean otherDM;

        /**
         * Stores the flag and re-runs setOther with the current text so otherState is recomputed.
         */
        public void setOtherK(boolean otherK) {
            this.otherK = otherK;
            setOther(this.other);
        }

        public String getOther() {
            return other;
        }

        /**
         * Refreshes only isPlausible; isSelected keeps its last value.
         */
        public void setOtherState() {
            otherState.isPlausible = CheckPlausibilityOld.getMedicamentDm1()
                    .isOther();
        }

        /**
         * Same rules as setInsulin. Null clears isSelected, exact "Ja" or "Nein" sets it, other
         * strings leave it as it was, and isPlausible is recomputed each time.
         */
        public void setOther(String other) {
            this.other = other;

            if (this.other == null) {
                otherState.isSelected = false;
            } else if (this.other.equals("Ja") | this.other.equals("Nein")) {
                otherState.isSelected = true;
            }
            otherState.isPlausible = CheckPlausibilityOld.getMedicamentDm1()
                    .isOther();
        }

        public void setOtherDM(boolean otherDM) {
            this.otherDM = otherDM;
        }

        public boolean isOtherDM() {
            return otherDM;
        }

        /**
         * A null other value returns false. The same holds
         * for isOtherN.
         */
        public boolean isOtherY() {
            return "Ja".equals(this.other);
        }

        public boolean isOtherN() {
            return "Nein".equals(this.other);
        }

        /**
         * true sets the text to "Ja"; false leaves the stored value untouched.
         */
        public void setOtherY(boolean other) {
            if (other == true)
                setOther("Ja");
        }

        /**
         * true sets the text to "Nein", replacing any "Ja"; false does nothing.
         */
        public void setOtherN(boolean other) {
            if (other == true)
                setOther("Nein");
        }
    }

    /**
     * Three check boxes share educationState, and the two string answers each have their own
     * state. None of the plausibility checks here receive values from this object.
     */
    public class DtoDocumentationEducationDm1Old extends DtoClonable {
        /**
         * isDiabetesEducationState, isHypertonieEducationState, isNothingState and
         * isEducationState all return the same educationState object.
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

        private boolean diabetesEducation;

        private boolean hypertonieEducation;

        private boolean nothing;

        private DocumentationState educationState = new DocumentationState();

        private String diabetesState;
        private DocumentationState diabetesStateState = new DocumentationState();

        private String hypertonieState;
        private DocumentationState hypertonieStateState = new DocumentationState();

        public boolean isDiabetesEducation() {
            return diabetesEducation;
        }

        /**
         * Passes all three flags in the order diabetesEducation, hypertonieEducation, nothing, so
         * the group result covers the whole set whichever flag changed. The other two setters use
         * the same call.
         */
        public void setDiabetesEducation(boolean diabetesEducation) {
            this.diabetesEducation = diabetesEducation;

            educationState.isSelected = CheckSelected.getEducationDm1()
                    .isEducation(this.diabetesEducation, this.hypertonieEducation, this.nothing);
            educationState.isPlausible = CheckPlausibilityOld.getEducationDm1()
                    .isEducation();
        }

        public boolean isHypertonieEducation() {
            return hypertonieEducation;
        }

        public void setHypertonieEducation(boolean hypertonieEducation) {
            this.hypertonieEducation = hypertonieEducation;

            educationState.isSelected = CheckSelected.getEducationDm1()
                    .isEducation(this.diabetesEducation, this.hypertonieEducation, this.nothing);
            educationState.isPlausible = CheckPlausibilityOld.getEducationDm1()
                    .isEducation();
        }

        public boolean isNothing() {
            return nothing;
        }

        public void setNothing(boolean nothing) {
            this.nothing = nothing;

            educationState.isSelected = CheckSelected.getEducationDm1()
                    .isEducation(this.diabetesEducation, this.hypertonieEducation, this.nothing);
            educationState.isPlausible = CheckPlausibilityOld.getEducationDm1()
                    .isEducation();
        }

        public String getDiabetesState() {
            return diabetesState;
        }

        /**
         * Only the selection check receives the text; the plausibility check is called with no
         * arguments.
         */
        public void setDiabetesState(String diabetesState) {
            this.diabetesState = diabetesState;
            diabetesStateState.isSelected = CheckSelected.getEducationDm1()
                    .isDiabetesEducationState(this.diabetesState);
            diabetesStateState.isPlausible = CheckPlausibilityOld.getEducationDm1()
                    .isDiabetesEducationState();
        }

        public String getHypertonieState() {
            return hypertonieState;
        }

        /**
         * Same pattern as setDiabetesState, with its own state object.
         */
        public void setHypertonieState(String hypertonieState) {
            this.hypertonieState = hypertonieState;

            hypertonieStateState.isSelected = CheckSelected.getEducationDm1()
                    .isHypertonieEducationState(this.hypertonieState);
            hypertonieStateState.isPlausible = CheckPlausibilityOld.getEducationDm1()
                    .isHypertonieEducationState();
        }
    }

    /**
     * targetHba1c and intervall have their own states. Three ophthalmology flags share
     * ophtalmolotieState, and diabetesNo, diabetesFootSyndrome, diabetesDoctor and other share
     * diabetesState. The recall strings carry no state.
     */
    public class DtoDocumentationTreatmentplanDm1Old extends DtoClonable {
        public DocumentationState isTargetHba1cState() {
            return targetHba1cState;
        }

        public DocumentationState isIntervallState() {
            return intervallState;
        }

        /**
         * The two ophthalmology getters and isOphtalmolotieState return one shared object.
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
         * These four getters, and isDiabetesState below, return the same diabetesState. In this
         * class isOtherState returns that shared object rather than a state of its own.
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

        private String targetHba1c;
        private DocumentationState targetHba1cState = new DocumentationState();
        private String intervall;
        private DocumentationState intervallState = new DocumentationState();
        /**
         * Stored without any check; see setRecallDate.
         */
        private String recallDate;
        private boolean ophtalmologieRealised;
        private boolean ophtalmologieNotRealised;
        private boolean ophtalmolotie;
        
        private DocumentationState ophtalmolotieState = new DocumentationState();
        private boolean diabetesNo;
        private boolean diabetesFootSyndrome;
        private boolean diabetesDoctor;
        private boolean other;
        private DocumentationState diabetesState = new DocumentationState();
        
        public String getTargetHba1c() {
            return targetHba1c;
        }

        /**
         * The selection check gets the text, and the plausibility check gets nothing from this
         * object.
         */
        public void setTargetHba1c(String targetHba1c) {
            this.targetHba1c = targetHba1c;

            targetHba1cState.isSelected = CheckSelected.getTheraphyDm1()
                    .isTargetHba1c(this.targetHba1c);
            targetHba1cState.isPlausible = CheckPlausibilityOld.getTheraphyDm1()
                    .isTargetHba1c();
        }

        public boolean isOphtalmologieRealised() {
            return ophtalmologieRealised;
        }

        /**
         * The arguments go in the order notRealised, realised, ophtalmolotie, which differs from
         * the declaration order. The other two ophthalmology setters use this same order.
         */
        public void setOphtalmologieRealised(boolean ophtalmologieRealised) {
            this.ophtalmologieRealised = ophtalmologieRealised;
            
            ophtalmolotieState.isSelected = CheckSelected.getTheraphyDm1()
                    .isOphtalmologie(this.ophtalmologieNotRealised, this.ophtalmologieRealised, this.ophtalmolotie);
            ophtalmolotieState.isPlausible = CheckPlausibilityOld.getTheraphyDm1()
                    .isOphtalmologie();
        }

        public boolean isOphtalmologieNotRealised() {
            return ophtalmologieNotRealised;
        }

        public void setOphtalmologieNotRealised(boolean ophtalmologieNotRealised) {
            this.ophtalmologieNotRealised = ophtalmologieNotRealised;
            
            ophtalmolotieState.isSelected = CheckSelected.getTheraphyDm1()
                    .isOphtalmologie(this.ophtalmologieNotRealised, this.ophtalmologieRealised, this.ophtalmolotie);
            ophtalmolotieState.isPlausible = CheckPlausibilityOld.getTheraphyDm1()
                    .isOphtalmologie();
        }

        public boolean isOphtalmolotie() {
            return ophtalmolotie;
        }

        public void setOphtalmolotie(boolean ophtalmolotie) {
            this.ophtalmolotie = ophtalmolotie;
            
            ophtalmolotieState.isSelected = CheckSelected.getTheraphyDm1()
                    .isOphtalmologie(this.ophtalmologieNotRealised, this.ophtalmologieRealised, this.ophtalmolotie);
            ophtalmolotieState.isPlausible = CheckPlausibilityOld.getTheraphyDm1()
                    .isOphtalmologie();
        }

        public boolean isDiabetesNo() {
            return diabetesNo;
        }

        /**
         * The arguments go in the order diabetesNo, diabetesDoctor, diabetesFootSyndrome, other,
         * with the doctor flag before the foot syndrome flag, unlike the field order. All four
         * setters of this group share this call.
         */
        public void setDiabetesNo(boolean diabetesNo) {
            this.diabetesNo = diabetesNo;
            
            diabetesState.isSelected = CheckSelected.getTheraphyDm1()
                    .isDiabetes(this.diabetesNo, this.diabetesDoctor, this.diabetesFootSyndrome, this.other);
            diabetesState.isPlausible = CheckPlausibilityOld.getTheraphyDm1()
                    .isDiabetes();
        }

        public boolean isDiabetesFootSyndrome() {
            return diabetesFootSyndrome;
        }

        public void setDiabetesFootSyndrome(boolean diabetesFootSyndrome) {
            this.diabetesFootSyndrome = diabetesFootSyndrome;
            
            diabetesState.isSelected = CheckSelected.getTheraphyDm1()
                    .isDiabetes(this.diabetesNo, this.diabetesDoctor, this.diabetesFootSyndrome, this.other);
            diabetesState.isPlausible = CheckPlausibilityOld.getTheraphyDm1()
                    .isDiabetes();
        }

        public boolean isDiabetesDoctor() {
            return diabetesDoctor;
        }

        public void setDiabetesDoctor(boolean diabetesDoctor) {
            this.diabetesDoctor = diabetesDoctor;
            
            diabetesState.isSelected = CheckSelected.getTheraphyDm1()
                    .isDiabetes(this.diabetesNo, this.diabetesDoctor, this.diabetesFootSyndrome, this.other);
            diabetesState.isPlausible = CheckPlausibilityOld.getTheraphyDm1()
                    .isDiabetes();
        }

        public boolean isOther() {
            return other;
        }

        /**
         * Fourth member of the diabetesState group; it recomputes the shared state like the other
         * three.
         */
        public void setOther(boolean other) {
            this.other = other;
            
            diabetesState.isSelected = CheckSelected.getTheraphyDm1()
                    .isDiabetes(this.diabetesNo, this.diabetesDoctor, this.diabetesFootSyndrome, this.other);
            diabetesState.isPlausible = CheckPlausibilityOld.getTheraphyDm1()
                    .isDiabetes();
        }

        public String getIntervall() {
            return intervall;
        }

        /**
         * Uses the getTheraphyAll checks, not the getTheraphyDm1 checks that the other fields of
         * this class use.
         */
        public void setIntervall(String intervall) {
            this.intervall = intervall;

            intervallState.isSelected = CheckSelected.getTheraphyAll().isIntervall(this.intervall);
            intervallState.isPlausible = CheckPlausibilityOld.getTheraphyAll()
                    .isIntervall();
        }

        public String getRecallDate() {
            return recallDate;
        }

        /**
         * Plain storage with no format check and no state, so any string, including null, is kept
         * as given. The same holds for recallFrom and recallUntil.
         */
        public void setRecallDate(String recallDate) {
            this.recallDate = recallDate;
        }

        private String recallFrom;
        private String recallUntil;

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
    }

    /**
     * hba1c, urine, pulseState and sensibility are checked each time they are set. The
     * nephropathie, neuropathie and retinopathie flags are stored with no state. The pulse and
     * sensibility checks depend on the patient birthday from the outer documentation.
     */
    public class DtoDocumentationAnamnesisDm1Old extends DtoClonable {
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
        
        private String hba1c;
        private DocumentationState hba1cState = new DocumentationState();
        private String urine;
        private DocumentationState urineState = new DocumentationState();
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
        
        public String getHba1c() {
            return hba1c;
        }

        /**
         * Both checks receive the stored text, so a null or changed value reaches the selection
         * check and the plausibility check alike.
         */
        public void setHba1c(String hba1c) {
            this.hba1c = hba1c;

            hba1cState.isSelected = CheckSelected.getAnamnesisDm1().isHbA1C(this.hba1c);
            hba1cState.isPlausible = CheckPlausibilityOld.getAnamnesisDm1().isHbA1C(this.hba1c);
        }

        public String getUrine() {
            return urine;
        }

        /**
         * Selection also depends on the outer documentation object. Plausibility gets no values
         * from here, and both results are fixed until this setter runs again.
         */
        public void setUrine(String urine) {
            this.urine = urine;
            
            urineState.isSelected = CheckSelected.getAnamnesisDm1().isUrine(this.urine, DocumentationForDm1Old.this.dto);
            urineState.isPlausible = CheckPlausibilityOld.getAnamnesisDm1().isUrine();
        }

        public boolean isNephropathie() {
            return nephropathie;
        }

        /**
         * Like the neuropathie and retinopathie setters, this stores the flag without any state
         * update.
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
         * Reads the birthday through dto.getAdminData() once for each check, both at set time. A
         * birthday entered later does not update this state until the setter runs again. A null
         * dto or null admin data throws NullPointerException here, after pulseState has already
         * been stored.
         */
        public void setPulseState(String pulseState) {
            this.pulseState = pulseState;

            pulseStateState.isSelected = CheckSelected.getAnamnesisDm1().isPulseState(this.pulseState, DocumentationForDm1Old.this.dto.getAdminData().getPatientBirthday());
            pulseStateState.isPlausible = CheckPlausibilityOld.getAnamnesisDm1()
                    .isPulseState(DocumentationForDm1Old.this.dto.getAdminData().getPatientBirthday());
        }

        public String getSensibility() {
            return sensibility;
        }

        /**
         * Same birthday dependency as setPulseState. The text is stored before the checks run, so
         * a NullPointerException from missing admin data still leaves the new value in place.
         */
        public void setSensibility(String sensibility) {
            this.sensibility = sensibility;

            sensibilityState.isSelected = CheckSelected.getAnamnesisDm1()
                    .isSensibility(this.sensibility, DocumentationForDm1Old.this.dto.getAdminData().getPatientBirthday());
            sensibilityState.isPlausible = CheckPlausibilityOld.getAnamnesisDm1()
                    .isSensibility(DocumentationForDm1Old.this.dto.getAdminData().getPatientBirthday());
        }
    }
}
