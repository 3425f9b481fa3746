/*
 * Holds the checkbox and text selections of the HI part of a documentation in five non-static
 * inner classes: anamnesis, relevant events, treatment plan, medicaments and education. Each group
 * of options keeps its raw flags or text together with one DocumentationState. State-changing
 * setters store the new value and then recompute that group's isSelected and isPlausible through
 * the CheckSelected and CheckPlausibility accessors, so a state matches the most recent setter
 * call of its group. Several differently named getters per group return the same shared state
 * object. The treatment plan part reads NYHA flags through the outer documentation, which makes
 * its body-training state depend on the anamnesis at the moment it is computed.
 */
package com.cg.cgsw.dmp.objectcollection.dto.documentation;

import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibility;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckSelected;

/**
 * DTO class contains all information to see which 
 * checkboxes are selected and which not for the documentation (HI PART).
 * It also contains the selection and plausibility state of each checkbox group.
 * 
 */
public class DocumentationForHi extends DtoClonable
{
    /**
     * Documentation that the inner parts reach through their enclosing instance. Only the
     * treatment plan part reads it, in isBodyTrainingNeeded, so a null value there throws a
     * NullPointerException as soon as body-training state is computed.
     */
    private DtoDocumentation dto = null;


    /**
     * Stores the reference without checks. The inner parts are non-static inner classes, so each
     * must be created through an instance of this class, and it is that instance's dto they see.
     */
    public DocumentationForHi(DtoDocumentation dto)
    {
        this.dto = dto;
    }

    /**
     * Anamnesis part: a yes/no pair for serum electrolytes and four NYHA classes, each group with
     * one DocumentationState that its setters refresh.
     */
    public class DtoDocumentationAnamnesisHi extends DtoClonable
    {
        private boolean serumElectrolyteY;
        private boolean serumElectrolyteN;
        /**
         * Refreshed by both electrolyte flag setters and by setSerumElectrolyte through them.
         */
        private DocumentationState serumElectrolyteState = new DocumentationState();

        private boolean nyha1;
        private boolean nyha2;
        private boolean nyha3;
        private boolean nyha4;
        /**
         * One state object for all four NYHA classes; isNyhaState and isNyha1State to isNyha4State
         * all return this same instance.
         */
        private DocumentationState nyhaState = new DocumentationState();
        
        /**
         * These labels are both the output of getNyha and the exact, case-sensitive input that
         * setNyha accepts, so changing one text changes what round-trips between the two.
         */
        private static final String STR_NYHA_1 = "NYHA I";
        private static final String STR_NYHA_2 = "NYHA II";
        private static final String STR_NYHA_3 = "NYHA III";
        private static final String STR_NYHA_4 = "NYHA IV";

        public DocumentationState isSerumElectrolyteState()
        {
            return serumElectrolyteState;
        }
        
        public String getSerumElectrolyte()
        {
			// Yes is tested first, so if both flags are true the result is "Ja"; with neither flag
			// true the result is an empty string.
			if (serumElectrolyteY)
			{
				return "Ja";
			}
			if (serumElectrolyteN)
			{
				return "Nein";
			}
			
        	return "";
        }

        public void setSerumElectrolyte(String value)
        {	
			// A null value leaves both flags and the state as they were.
			if(value == null) {
				return;
			}
			
			// Only the exact texts "Ja" and "Nein" act; any other text, including a different
			// case, changes nothing. Each branch calls two setters, so the state is computed twice
			// and the second pass sees the final pair, for "Ja" Y true and N false.
			if (value.equals("Ja"))
			{
				setSerumElectrolyteY(true);
				setSerumElectrolyteN(false);
			}
			if (value.equals("Nein"))
			{
				setSerumElectrolyteY(false);
				setSerumElectrolyteN(true);
			}
        }
        
        public void setSerumElectrolyteY(boolean serumElectrolyteY)
        {
            // The pair is not made exclusive here: calling setSerumElectrolyteY(true) and then
            // setSerumElectrolyteN(true) leaves both true, and the selection check receives both.
            this.serumElectrolyteY = serumElectrolyteY;
            setSerumElectrolyteState();
        }

        public void setSerumElectrolyteN(boolean serumElectrolyteN)
        {
            this.serumElectrolyteN = serumElectrolyteN;
            setSerumElectrolyteState();            
        }
        
        public void setSerumElectrolyteState()
        {
            // Selection is derived from both flags; plausibility is called without arguments, so
            // whatever it evaluates does not come from this object.
            serumElectrolyteState.isSelected = CheckSelected.getAnamnesisHi().isSerumElectrolyte(serumElectrolyteY, serumElectrolyteN);
            serumElectrolyteState.isPlausible = CheckPlausibility.getAnamnesisHi().isSerumElectrolyte();
        }

        public DocumentationState isNyhaState()
        {
            return nyhaState;
        }

        public DocumentationState isNyha1State()
        {
            return nyhaState;
        }

        public DocumentationState isNyha2State()
        {
            return nyhaState;
        }

        public DocumentationState isNyha3State()
        {
            return nyhaState;
        }

        public DocumentationState isNyha4State()
        {
            return nyhaState;
        }
        
        public void setNyha1(boolean nyha1) {        	
            // Clearing must happen before the assignment. Example: with nyha2 true, setNyha3(true)
            // first clears all four and then sets nyha3, leaving only class III. setNyha3(false)
            // clears only nyha3 and keeps any other class.
            resetNyha(nyha1);
            this.nyha1 = nyha1;
            // Computed after the flag is written so the check sees the new selection; the same
            // order holds in the other three class setters.
            nyhaState.isSelected = CheckSelected.getAnamnesisHi().isNyha(nyha1, nyha2, nyha3, nyha4);
            nyhaState.isPlausible = CheckPlausibility.getAnamnesisHi().isNyha();            
        }

        public void setNyha2(boolean nyha2) {
        	resetNyha(nyha2);
            this.nyha2 = nyha2;
            nyhaState.isSelected = CheckSelected.getAnamnesisHi().isNyha(nyha1, nyha2, nyha3, nyha4);
            nyhaState.isPlausible = CheckPlausibility.getAnamnesisHi().isNyha(); 
        }

        public void setNyha3(boolean nyha3) {
            resetNyha(nyha3);
            this.nyha3 = nyha3;
            nyhaState.isSelected = CheckSelected.getAnamnesisHi().isNyha(nyha1, nyha2, nyha3, nyha4);
            nyhaState.isPlausible = CheckPlausibility.getAnamnesisHi().isNyha(); 
        }

        public void setNyha4(boolean nyha4) {
            resetNyha(nyha4);
            this.nyha4 = nyha4;
            nyhaState.isSelected = CheckSelected.getAnamnesisHi().isNyha(nyha1, nyha2, nyha3, nyha4);
            nyhaState.isPlausible = CheckPlausibility.getAnamnesisHi().isNyha(); 
		}

        // NYHA classes are exclusive: selecting one clears all others
        private void resetNyha(boolean nyha)
        {
            // Only a true value clears the group. Passing false leaves the other classes
            // untouched, so deselecting one class never selects or clears another. Through this
            // class's setters at most one class is ever true.
            if (nyha)
            {            	
                nyha1 = nyha2 = nyha3 = nyha4 = false;
            }
        }
        
        public String getNyha()
        {
        	// Tested in ascending order and returning the first match; because the setters keep at
        	// most one class true, the order does not decide between several. No class selected
        	// gives an empty string.
        	if(nyha1) {
        		return STR_NYHA_1;
        	}
        	if(nyha2) {
        		return STR_NYHA_2;
        	}
        	if(nyha3) {
        		return STR_NYHA_3;
        	}
        	if(nyha4) {
        		return STR_NYHA_4;
        	}
        	
        	return "";
        }
        
        public void setNyha(String nyha)
        {	
        	// All four are cleared before matching, so null or an unknown label ends with no class
        	// selected. Unlike setNyha1 to setNyha4, this writes the flags directly and leaves
        	// nyhaState as it was.
        	nyha1 = nyha2 = nyha3 = nyha4 = false;
        	
        	if(nyha == null) {
        		return;
        	}
        	if(nyha.equals(STR_NYHA_1)) {
        		nyha1 = true;
        	}
        	else if(nyha.equals(STR_NYHA_2)) {
        		nyha2 = true;
        	}
        	else if(nyha.equals(STR_NYHA_3)) {
        		nyha3 = true;
        	}
        	else if(nyha.equals(STR_NYHA_4)) {
        		nyha4 = true;
        	}               
        }
        
        public boolean isSerumElectrolyteY()
        {
            return serumElectrolyteY;
        }

        public boolean isSerumElectrolyteN()
        {
            return serumElectrolyteN;
        }

        public boolean isNyha1()
        {
            return nyha1;
        }

        public boolean isNyha2()
        {
            return nyha2;
        }

        public boolean isNyha3()
        {
            return nyha3;
        }

        public boolean isNyha4()
        {
            return nyha4;
        }

    }

    /**
     * Relevant-events part holding one text value and its state.
     */
    public class DtoDocumentationRelevantHi extends DtoClonable
    {     
        private String inpatientTreatment;
        private DocumentationState inpatientTreatmentState = new DocumentationState();

        public DocumentationState isInpatientTreatmentState()
        {
            return inpatientTreatmentState;
        }

        public void setInpatientTreatment(String inpatientTreatment)
        {
            this.inpatientTreatment = inpatientTreatment;
            // Uses the event accessors; both the selection and the plausibility check receive the
            // raw string, which may be null.
            inpatientTreatmentState.isSelected = CheckSelected.getEventHi().isInpatientTreatment(inpatientTreatment);
            inpatientTreatmentState.isPlausible = CheckPlausibility.getEventHi().isInpatientTreatment(inpatientTreatment);
        }
        
        public String getInpatientTreatment()
        {
        	return inpatientTreatment;
        }

    }

    /**
     * Treatment plan part: recall values and interval as text, plus two three-way choices, body
     * training and weight log, each with one shared state.
     */
    public class DtoDocumentationTreatmentplanHi extends DtoClonable
    {      
        /**
         * The three recall values are plain text with no state and no checks.
         */
        private String recallDate;
        private String recallFrom;
        private String recallUntil;
        private String intervall;
        private DocumentationState intervallState = new DocumentationState();
        private boolean bodyTrainingYes;
        private boolean bodyTrainingNo;
        private boolean bodyTrainingNotPossible;
        private DocumentationState bodyTrainingState = new DocumentationState();
        private boolean weightLogYes;
        private boolean weightLogNo;
        private boolean weightLogNotNeeded;
        private DocumentationState weightLogState = new DocumentationState();
        
        public DocumentationState isIntervallState()
        {
            return intervallState;
        }

        public String getIntervall()
        {
        	return intervall;
        }
        
        public void setIntervall(String intervall)
        {
            this.intervall = intervall;
            // The interval state uses the therapy accessor that is not specific to this part; only
            // selection receives the value, plausibility takes none.
            intervallState.isSelected = CheckSelected.getTheraphyAll().isIntervall(intervall);
            intervallState.isPlausible = CheckPlausibility.getTheraphyAll().isIntervall();
        }

        public DocumentationState isBodyTrainingState()
        {
            return bodyTrainingState;
        }

        public DocumentationState isBodyTrainingYesState()
        {
            return bodyTrainingState;
        }
        
        public DocumentationState isBodyTrainingNoState()
        {
            return bodyTrainingState;
        }
        
        public DocumentationState isBodyTrainingNotPossibleState()
        {
            return bodyTrainingState;
        }


        public void setBodyTrainingYes(boolean bodyTrainingY)
        {
            // The three body-training options are not made exclusive; each setter stores its flag
            // and recomputes the group state from all three.
            this.bodyTrainingYes = bodyTrainingY;
            setBodyTrainingState();
        }

        public void setBodyTrainingNo(boolean bodyTrainingN)
        {
            this.bodyTrainingNo = bodyTrainingN;
            setBodyTrainingState();
        }

        public void setBodyTrainingNotPossible(boolean bodyTrainingNotPossible)
        {
            this.bodyTrainingNotPossible = bodyTrainingNotPossible;
            setBodyTrainingState();
        }

        // Body training is only required for NYHA I to III
        public boolean isBodyTrainingNeeded()
        {
            // Reads the NYHA flags from the anamnesis part that the outer dto returns. Example:
            // only nyha4 true gives false, nyha2 true gives true, and no class selected gives
            // false.
            return dto.getAnamnesisHi().isNyha1() || dto.getAnamnesisHi().isNyha2() || dto.getAnamnesisHi().isNyha3();
        }
        
        public void setBodyTrainingState()
        {
            // The need value is taken only when this runs, so a later NYHA change does not refresh
            // bodyTrainingState until a body-training setter or this method is called again; set
            // the NYHA class first or call this afterwards.
            bodyTrainingState.isSelected = CheckSelected.getTherapyHi().isBodyTraining(isBodyTrainingNeeded(), bodyTrainingYes, bodyTrainingNo, bodyTrainingNotPossible);
            bodyTrainingState.isPlausible = CheckPlausibility.getTherapyHi().isBodyTraining();
        }

        public DocumentationState isWeightLogState()
        {
            return weightLogState;
        }

        public DocumentationState isWeightLogYesState()
        {
            return weightLogState;
        }
        
        public DocumentationState isWeightLogNoState()
        {
            return weightLogState;
        }
        
        public DocumentationState isWeightLogNotNeededState()
        {
            return weightLogState;
        }

        public void setWeightLogYes(boolean weightLogY)
        {
            this.weightLogYes = weightLogY;
            setWeightLogState();
        }

        public void setWeightLogNo(boolean weightLogN)
        {
            this.weightLogNo = weightLogN;
            setWeightLogState();
        }

        public void setWeightLogNotNeeded(boolean weightLogNotNeeded)
        {
            this.weightLogNotNeeded = weightLogNotNeeded;
            setWeightLogState();
        }
        
        public void setWeightLogState()
        {
            // Unlike body training, weight-log selection takes no need flag and depends only on
            // its three options.
            weightLogState.isSelected = CheckSelected.getTherapyHi().isWeightLog(weightLogYes, weightLogNo, weightLogNotNeeded);
            weightLogState.isPlausible = CheckPlausibility.getTherapyHi().isWeightLog();
        }
        
        public String getRecallDate() {
			return recallDate;
		}

		public void setRecallDate(String recallDate) {
			this.recallDate = recallDate;
		}

		public String getRecallFrom() {
			return recallFrom;
		}

		public void setRecallFrom(String recallFrom) {
			this.recallFrom = recallFrom;
		}

		public String getRecallUntil() {
			return recallUntil;
		}

		public void setRecallUntil(String recallUntil) {
			this.recallUntil = recallUntil;
		}        

        public boolean isBodyTrainingYes()
        {
            return bodyTrainingYes;
        }

        public boolean isBodyTrainingNo()
        {
            return bodyTrainingNo;
        }

        public boolean isBodyTrainingNotPossible()
        {
            return bodyTrainingNotPossible;
        }

        public boolean isWeightLogYes()
        {
            return weightLogYes;
        }

        public boolean isWeightLogNo()
        {
            return weightLogNo;
        }

        public boolean isWeightLogNotNeeded()
        {
            return weightLogNotNeeded;
        }
    }

    /**
     * Medicament part: an ACE group with four options and a betablocker group with three, each
     * followed by a four-option target-dose group whose need is derived from the drug choice.
     */
    public class DtoDocumentationMedicamentHi extends DtoClonable
    { 
        private boolean aceYes;
        private boolean aceNo;
        private boolean aceContraindication;
        private boolean aceArb;
        private DocumentationState aceState = new DocumentationState();
        private boolean aceTDReached;
        private boolean aceTDNotReached;
        private boolean aceTDTitration;
        private boolean aceTDMaxReached;
        private DocumentationState aceTDState = new DocumentationState();
        private boolean betablockerYes;
        private boolean betablockerNo;
        private boolean betablockerContraindication;
        private DocumentationState betablockerState = new DocumentationState();
        private boolean betablockerTDReached;
        private boolean betablockerTDNotReached;
        private boolean betablockerTDTitration;
        private boolean betablockerTDMaxReached;
        private DocumentationState betablockerTDState = new DocumentationState();

        /**
         * The isAce*State getters all return this one object.
         */
        public DocumentationState isAceState()
        {
            return aceState;
        }

        public DocumentationState isAceYesState()
        {
            return aceState;
        }
        
        public DocumentationState isAceNoState()
        {
            return aceState;
        }
        
        public DocumentationState isAceContraindicationState()
        {
            return aceState;
        }
        public DocumentationState isAceArbState()
        {
            return aceState;
        }
        
        public void setAceYes(boolean aceY)
        {
            this.aceYes = aceY;
            setAceState();
        }

        public void setAceNo(boolean aceN)
        {
            this.aceNo = aceN;
            setAceState();
        }
        
        public void setAceContraindication(boolean aceNotPossible)
        {
            this.aceContraindication = aceNotPossible;
            setAceState();
        }
        
        public void setAceArb(boolean aceArb)
        {
            this.aceArb = aceArb;
            setAceState();
        }
        
        public void setAceState()
        {
            // Each of the four ACE option setters ends here, so any ACE change passes through this
            // recomputation.
            aceState.isSelected = CheckSelected.getMedicamentHi().isAce(aceYes, aceNo, aceContraindication, aceArb);
            aceState.isPlausible = CheckPlausibility.getMedicamentHi().isAce();
            // The ACE target-dose need depends on aceYes and aceArb, so it is recomputed after
            // every ACE option change; without this call aceTDState would keep the need value from
            // before the change.
            setAceTDState();
        }


        public DocumentationState isAceTDState()
        {
            return aceTDState;
        }
        public DocumentationState isAceTDReachedState()
        {
            return aceTDState;
        }
        public DocumentationState isAceTDNotReachedState()
        {
            return aceTDState;
        }
        public DocumentationState isAceTDTitrationState()
        {
            return aceTDState;
        }
        public DocumentationState isAceTDMaxReachedState()
        {
            return aceTDState;
        }
        
        public void setAceTDReached(boolean aceTDReached)
        {
            this.aceTDReached = aceTDReached;
            // Each target-dose setter recomputes only the target-dose state, not the ACE state
            // above it.
            setAceTDState();
        }
        
        public void setAceTDNotReached(boolean aceNotReached)
        {
            this.aceTDNotReached = aceNotReached;
            setAceTDState();
        }
        
        public void setAceTDTitration(boolean aceTDTitration)
        {
            this.aceTDTitration = aceTDTitration;
            setAceTDState();
        }
        
        public void setAceTDMaxReached(boolean aceTDMaxReached)
        {
            this.aceTDMaxReached = aceTDMaxReached;
            setAceTDState();
        }
        
        public boolean isAceTDNeeded()
        {
            // Example: aceYes or aceArb true gives true; only aceNo or aceContraindication true
            // gives false, and that false is passed to the selection check as the need flag.
            return aceYes || aceArb;
        }
        
        public void setAceTDState()
        {
            aceTDState.isSelected = CheckSelected.getMedicamentHi().isTargetDose(isAceTDNeeded(),
                    aceTDReached, aceTDNotReached, aceTDTitration, aceTDMaxReached);
            // Plausibility receives the four ACE options and the four target-dose options together
            // in one call.
            aceTDState.isPlausible = CheckPlausibility.getMedicamentHi().isTargetDose(aceYes, aceNo, aceContraindication, aceArb,
                    aceTDReached, aceTDNotReached, aceTDTitration, aceTDMaxReached);
        }

        public DocumentationState isBetablockerState()
        {
            return betablockerState;
        }
        public DocumentationState isBetablockerYesState()
        {
            return betablockerState;
        }
        public DocumentationState isBetablockerNoState()
        {
            return betablockerState;
        }
        public DocumentationState isBetablockerContraindicationState()
        {
            return betablockerState;
        }

        public void setBetablockerYes(boolean betablockerYes)
        {
            this.betablockerYes = betablockerYes;
            setBetablockerState();
        }

        public void setBetablockerNo(boolean betablockerNo)
        {
            this.betablockerNo = betablockerNo;
            setBetablockerState();
        }

        public void setBetablockerContraindication(boolean betablockerNotPossible)
        {
            this.betablockerContraindication = betablockerNotPossible;
            setBetablockerState();
        }

        public void setBetablockerState()
        {
            // Selection receives the three betablocker options; plausibility is called without
            // arguments.
            betablockerState.isSelected = CheckSelected.getMedicamentHi().isBetablocker(betablockerYes, betablockerNo, betablockerContraindication);
            betablockerState.isPlausible = CheckPlausibility.getMedicamentHi().isBetablocker();
            // Same chaining as for ACE: a betablocker change also recomputes the betablocker
            // target-dose state, whose need depends on betablockerYes.
            setBetablockerTDState();
        }

        public DocumentationState isBetablockerTDState()
        {
            return betablockerTDState;
        }
        public DocumentationState isBetablockerTDReachedState()
        {
            return betablockerTDState;
        }
        public DocumentationState isBetablockerTDNotReachedState()
        {
            return betablockerTDState;
        }
        public DocumentationState isBetablockerTDTitrationState()
        {
            return betablockerTDState;
        }
        public DocumentationState isBetablockerTDMaxReachedState()
        {
            return betablockerTDState;
        }
        
        public void setBetablockerTDReached(boolean betablockerTDReached)
        {
            this.betablockerTDReached = betablockerTDReached;
            setBetablockerTDState();
        }
        
        public void setBetablockerTDNotReached(boolean betablockerNotReached)
        {
            this.betablockerTDNotReached = betablockerNotReached;
            setBetablockerTDState();
        }
        
        public void setBetablockerTDTitration(boolean betablockerTDTitration)
        {
            this.betablockerTDTitration = betablockerTDTitration;
            setBetablockerTDState();
        }
        
        public void setBetablockerTDMaxReached(boolean betablockerTDMaxReached)
        {
            this.betablockerTDMaxReached = betablockerTDMaxReached;
            setBetablockerTDState();
        }
        
        public boolean isBetaBlockerTDNeeded()
        {
            // Only betablockerYes makes a target dose needed; this group has no option that plays
            // the part aceArb plays for ACE.
            return betablockerYes;
        }

        public void setBetablockerTDState()
        {
            betablockerTDState.isSelected = CheckSelected.getMedicamentHi().isTargetDose(isBetaBlockerTDNeeded(),
            		betablockerTDReached, betablockerTDNotReached, betablockerTDTitration, betablockerTDMaxReached);
            // false goes in the fourth position, the slot that aceArb fills in the ACE call,
            // because this group has no such option.
            betablockerTDState.isPlausible = CheckPlausibility.getMedicamentHi().isTargetDose(betablockerYes,
                    betablockerNo, betablockerContraindication, false, betablockerTDReached, betablockerTDNotReached,
                    betablockerTDTitration, betablockerTDMaxReached);
        }

        public boolean isAceYes()
        {
            return aceYes;
        }

        public boolean isAceNo()
        {
            return aceNo;
        }

        public boolean isAceContraindication()
        {
            return aceContraindication;
        }

        public boolean isAceArb()
        {
            return aceArb;
        }

        public boolean isAceTDReached()
        {
            return aceTDReached;
        }

        public boolean isAceTDNotReached()
        {
            return aceTDNotReached;
        }

        public boolean isAceTDTitration()
        {
            return aceTDTitration;
        }

        public boolean isAceTDMaxReached()
        {
            return aceTDMaxReached;
        }

        public boolean isBetablockerYes()
        {
            return betablockerYes;
        }

        public boolean isBetablockerNo()
        {
            return betablockerNo;
        }

        public boolean isBetablockerContraindication()
        {
            return betablockerContraindication;
        }

        public boolean isBetablockerTDReached()
        {
            return betablockerTDReached;
        }

        public boolean isBetablockerTDNotReached()
        {
            return betablockerTDNotReached;
        }

        public boolean isBetablockerTDTitration()
        {
            return betablockerTDTitration;
        }

        public boolean isBetablockerTDMaxReached()
        {
            return betablockerTDMaxReached;
        }
    }

    /**
     * Education part: a three-way HI training choice with its state and a free-text perceived
     * value with a separate state.
     */
    public class DtoDocumentationEducationHi extends DtoClonable
    { 
        private boolean hiTrainingYes;
        private boolean hiTrainingNo;
        private boolean hiTrainingAlreadyTaken;
        private DocumentationState hiTrainingState = new DocumentationState();
        private String hiTrainingPerceived;
        private DocumentationState hiTrainingPerceivedState = new DocumentationState();

        public DocumentationState isHiTrainingState()
        {
            return hiTrainingState;
        }
        public DocumentationState isHiTrainingNoState()
        {
            return hiTrainingState;
        }
        public DocumentationState isHiTrainingYesState()
        {
            return hiTrainingState;
        }
        public DocumentationState isHiTrainingAlreadyTakenState()
        {
            return hiTrainingState;
        }

        public void setHiTrainingYes(boolean hiTrainingYes)
        {
            this.hiTrainingYes = hiTrainingYes;
            // Each option setter stores its flag and recomputes the shared state; the options are
            // not cleared against each other here, so several can be true at once.
            setHiTraining();
        }

        public void setHiTrainingNo(boolean hiTrainingNo)
        {
            this.hiTrainingNo = hiTrainingNo;
            setHiTraining();
        }

        public void setHiTrainingAlreadyTaken(boolean hiTrainingAlreadyTaken)
        {
            this.hiTrainingAlreadyTaken = hiTrainingAlreadyTaken;
            setHiTraining();
        }
        
        private void resetTraining(boolean hiTraining)
        {
            if (hiTraining)
            {
                hiTrainingAlreadyTaken = hiTrainingNo = hiTrainingYes = false;
            }
        }        

        public void setHiTraining()
        {
            // Selection is derived from all three option flags; plausibility is called without
            // arguments.
            hiTrainingState.isSelected = CheckSelected.getEducationHi().isHiTraining(hiTrainingYes, hiTrainingNo, hiTrainingAlreadyTaken);
            hiTrainingState.isPlausible = CheckPlausibility.getEducationHi().isHiTraining();
        }

        public void setHiTrainingPerceived(String hiTrainingPerceived)
        {
            this.hiTrainingPerceived = hiTrainingPerceived;
            // The text itself, possibly null, decides selection; plausibility takes no value.
            hiTrainingPerceivedState.isSelected = CheckSelected.getEducationHi().isHiTrainingPerceived(hiTrainingPerceived);
            hiTrainingPerceivedState.isPlausible = CheckPlausibility.getEducationHi().isHiTrainingPerceived();
        }
        
        public DocumentationState isHiTrainingPerceivedState()
        {
            return hiTrainingPerceivedState;
        }

        public boolean isHiTrainingYes()
        {
            return hiTrainingYes;
        }

        public boolean isHiTrainingNo()
        {
            return hiTrainingNo;
        }

        public boolean isHiTrainingAlreadyTaken()
        {
            return hiTrainingAlreadyTaken;
        }

		public String getHiTrainingPerceived() {
			return hiTrainingPerceived;
		}
    }
}
