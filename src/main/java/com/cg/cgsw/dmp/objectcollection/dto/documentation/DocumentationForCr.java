/*
 * Keeps the answers of a questionnaire split into section classes for medication, education, other
 * treatment plan, therapy interval and acute treatment. Multiple-choice questions are stored as
 * one boolean flag per option: a String setter turns an exact German answer text into flags, and a
 * String getter turns the flags back into that text. Flag setters and most value setters
 * immediately recompute a DocumentationState for their question, with isSelected from
 * CheckSelected and isPlausible from CheckPlausibility, so the state is current after each write.
 * The section classes are non-static inner classes, so each instance has to be created through an
 * enclosing DocumentationForCr.
 */
package com.cg.cgsw.dmp.objectcollection.dto.documentation;

import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibility;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckSelected;

/**
 * Outer holder that keeps the DtoDocumentation passed to the constructor and a questionnaireData
 * that stays null until setQuestionnaireData is called.
 */
public class DocumentationForCr extends DtoClonable {
	private DtoDocumentation dto = null;
	private QuestionnaireData questionnaireData;

	public DocumentationForCr(DtoDocumentation dto) {
		this.dto = dto;
	}

	public QuestionnaireData getQuestionnaireData() {
		return questionnaireData;
	}

	public void setQuestionnaireData(QuestionnaireData questionnaireData) {
		this.questionnaireData = questionnaireData;
	}

	/**
	 * Medication section with two questions of three options each; each question shares one
	 * DocumentationState across its three flags.
	 */
	public class DtoDocumentationMedicamentCr extends DtoClonable {

		private boolean aksCrOpioYesLonger;
		private boolean aksCrOpioYesShorter;
		private boolean aksCrOpioNo;
		private boolean aksCrNoOpioPermanent;
		private boolean aksCrNoOpioIfNeeded;
		private boolean aksCrNoOpioNo;

		/**
		 * Both state objects are created with the instance, so the state getters never return
		 * null, even before any setter has run.
		 */
		private DocumentationState aksCrOpioState = new DocumentationState();
		private DocumentationState aksCrNoOpioState = new DocumentationState();

		public DocumentationState isAksCrOpioState() {
			return aksCrOpioState;
		}

		public DocumentationState isAksCrNoOpioState() {
			return aksCrNoOpioState;
		}

		/**
		 * Each per-option state getter returns the shared group object, the same one
		 * isAksCrOpioState returns, so a change seen through one is seen through all three.
		 */
		public DocumentationState isAksCrOpioYesLongerState() {
			return aksCrOpioState;
		}

		public DocumentationState isAksCrOpioYesShorterState() {
			return aksCrOpioState;
		}

		public DocumentationState isAksCrOpioNoState() {
			return aksCrOpioState;

		}

		/**
		 * These three return the shared aksCrNoOpioState in the same way.
		 */
		public DocumentationState isAksCrNoOpioPermanentState() {
			return aksCrNoOpioState;

		}

		public DocumentationState isAksCrNoOpioIfNeededState() {
			return aksCrNoOpioState;
		}

		public DocumentationState isAksCrNoOpioNoState() {
			return aksCrNoOpioState;
		}

		/**
		 * Only the flag whose text matches exactly is set; the other two keep their values, and
		 * null or unknown text changes nothing. Example: after setAksCrOpioYesShorter(true),
		 * passing "Ja, länger als 12 Wochen" leaves both flags true, and getAksCrOpio reports the
		 * longer-than text because it checks that flag first.
		 */
		public void setAksCrOpio(String value) {
			if (value == null) {
				return;
			}

			if (value.equals("Ja, länger als 12 Wochen"))
				setAksCrOpioYesLonger(true);
			if (value.equals("Ja, weniger als 12 Wochen"))
				setAksCrOpioYesShorter(true);
			if (value.equals("Nein"))
				setAksCrOpioNo(true);

		}

		/**
		 * Follows the same rule as setAksCrOpio: a match sets one flag and clears nothing.
		 */
		public void setAksCrNoOpio(String value) {
			if (value == null) {
				return;
			}

			if (value.equals("Dauerhaft"))
				setAksCrNoOpioPermanent(true);
			if (value.equals("Bei Bedarf"))
				setAksCrNoOpioIfNeeded(true);
			if (value.equals("Nein"))
				setAksCrNoOpioNo(true);
		}

		/**
		 * Returns the text of the first true flag in the order longer, shorter, no, or an empty
		 * string when no flag is set.
		 */
		public String getAksCrOpio() {
			if (aksCrOpioYesLonger)
				return "Ja, länger als 12 Wochen";
			if (aksCrOpioYesShorter)
				return "Ja, weniger als 12 Wochen";
			if (aksCrOpioNo)
				return "Nein";
			return "";
		}

		public String getAksCrNoOpio() {
			if (aksCrNoOpioPermanent)
				return "Dauerhaft";
			if (aksCrNoOpioIfNeeded)
				return "Bei Bedarf";
			if (aksCrNoOpioNo)
				return "Nein";
			return "";
		}

		public boolean isAksCrOpioYesLonger() {
			return aksCrOpioYesLonger;
		}

		/**
		 * Every flag setter, including a call that passes false, recomputes the group state from
		 * all three flags.
		 */
		public void setAksCrOpioYesLonger(boolean aksCrOpioYesLonger) {
			this.aksCrOpioYesLonger = aksCrOpioYesLonger;
			setAksCrOpioState();
		}

		public boolean isAksCrOpioYesShorter() {
			return aksCrOpioYesShorter;
		}

		public void setAksCrOpioYesShorter(boolean aksCrOpioYesShorter) {
			this.aksCrOpioYesShorter = aksCrOpioYesShorter;
			setAksCrOpioState();
		}

		public boolean isAksCrOpioNo() {
			return aksCrOpioNo;
		}

		public void setAksCrOpioNo(boolean aksCrOpioNo) {
			this.aksCrOpioNo = aksCrOpioNo;
			setAksCrOpioState();
		}

		public boolean isAksCrNoOpioPermanent() {
			return aksCrNoOpioPermanent;
		}

		public void setAksCrNoOpioPermanent(boolean aksCrNoOpioPermanent) {
			this.aksCrNoOpioPermanent = aksCrNoOpioPermanent;
			setAksCrNoOpioState();
		}

		public boolean isAksCrNoOpioIfNeeded() {
			return aksCrNoOpioIfNeeded;
		}

		public void setAksCrNoOpioIfNeeded(boolean aksCrNoOpioIfNeeded) {
			this.aksCrNoOpioIfNeeded = aksCrNoOpioIfNeeded;
			setAksCrNoOpioState();
		}

		public boolean isAksCrNoOpioNo() {
			return aksCrNoOpioNo;
		}

		public void setAksCrNoOpioNo(boolean aksCrNoOpioNo) {
			this.aksCrNoOpioNo = aksCrNoOpioNo;
			setAksCrNoOpioState();
		}

		/**
		 * These get-prefixed accessors return the same fields as the is-prefixed ones above.
		 */
		public boolean getAksCrOpioYesLonger() {
			return aksCrOpioYesLonger;
		}

		public boolean getAksCrOpioYesShorter() {
			return aksCrOpioYesShorter;
		}

		public boolean getAksCrOpioNo() {
			return aksCrOpioNo;
		}

		public boolean getAksCrNoOpioPermanent() {
			return aksCrNoOpioPermanent;
		}

		public boolean getAksCrNoOpioIfNeeded() {
			return aksCrNoOpioIfNeeded;
		}

		public boolean getAksCrNoOpioNo() {
			return aksCrNoOpioNo;
		}

		/**
		 * Writes into the existing state object instead of replacing it, so references handed out
		 * earlier see the new values. The plausibility check receives no answer values here.
		 */
		public void setAksCrOpioState() {
			aksCrOpioState.isSelected = CheckSelected.getMedicamentCr().isAksOpioState(this.aksCrOpioYesLonger,
					this.aksCrOpioYesShorter, this.aksCrOpioNo);
			aksCrOpioState.isPlausible = CheckPlausibility.getMedicamentCr().isAksOpioState();
		}

		public void setAksCrNoOpioState() {
			aksCrNoOpioState.isSelected = CheckSelected.getMedicamentCr().isAksNoOpioState(this.aksCrNoOpioPermanent,
					this.aksCrNoOpioIfNeeded, this.aksCrNoOpioNo);
			aksCrNoOpioState.isPlausible = CheckPlausibility.getMedicamentCr().isAksNoOpioState();
		}
	}

	/**
	 * Education section with two yes/no questions held as flag pairs and one free-text answer,
	 * each with its own state.
	 */
	public class DtoDocumentationEducationCr extends DtoClonable {

		private boolean multimodalYes;
		private boolean multimodalNo;

		private boolean kssYes;
		private boolean kssNo;

		/**
		 * Initialized with the instance, so the state getters return a usable object before any
		 * answer is set.
		 */
		private DocumentationState multimodalState = new DocumentationState();
		private DocumentationState kssState = new DocumentationState();

		private String kssParticipated;
		private DocumentationState kssParticipatedState = new DocumentationState();

		public DocumentationState isMultimodalState() {
			return multimodalState;
		}

		public DocumentationState isKssState() {
			return kssState;
		}

		public String getMultimodal() {
			if (multimodalYes)
				return "Ja";
			if (multimodalNo)
				return "Nein";
			return "";
		}

		/**
		 * Null and unknown texts are ignored. "Ja" and "Nein" each set their own flag and clear
		 * the other.
		 */
		public void setMultimodal(String value) {
			if (value == null) {
				return;
			}

			// The opposite flag is cleared before this one is set. Each call recomputes the state,
			// so the last recompute sees exactly one flag true, while the first one sees a
			// transient combination.
			if (value.equals("Ja")) {
				setMultimodalNo(false);
				setMultimodalYes(true);
			}
			if (value.equals("Nein")) {
				setMultimodalYes(false);
				setMultimodalNo(true);
			}
		}

		public String getKss() {
			if (kssYes)
				return "Ja";
			if (kssNo)
				return "Nein";
			return "";
		}

		/**
		 * Same rules as setMultimodal.
		 */
		public void setKss(String value) {
			if (value == null) {
				return;
			}
			if (value.equals("Ja")) {
				setKssNo(false);
				setKssYes(true);
			}
			if (value.equals("Nein")) {
				setKssYes(false);
				setKssNo(true);
			}
		}

		public void setMultimodalYes(boolean multimodalYes) {
			this.multimodalYes = multimodalYes;
			setMultimodalState();
		}

		public void setMultimodalNo(boolean multimodalNo) {
			this.multimodalNo = multimodalNo;
			setMultimodalState();
		}

		public void setKssYes(boolean kssYes) {
			this.kssYes = kssYes;
			setKssState();
		}

		public void setKssNo(boolean kssNo) {
			this.kssNo = kssNo;
			setKssState();
		}

		public void setMultimodalState() {
			multimodalState.isSelected = CheckSelected.getEducationCr().isMultimodalState(this.multimodalYes,
					this.multimodalNo);
			multimodalState.isPlausible = CheckPlausibility.getEducationCr().isMultimodalState();
		}

		public void setKssState() {
			kssState.isSelected = CheckSelected.getEducationCr().isKssState(this.kssYes, this.kssNo);
			kssState.isPlausible = CheckPlausibility.getEducationCr().isKssState();
		}

		/**
		 * Stores the text as given, null included, and rebuilds its state at once. Only the
		 * selection check receives the value.
		 */
		public void setKssParticipated(String kssParticipated) {
			this.kssParticipated = kssParticipated;
			kssParticipatedState.isSelected = CheckSelected.getEducationCr().isKssParticipated(this.kssParticipated);
			kssParticipatedState.isPlausible = CheckPlausibility.getEducationCr().isKssParticipated();
		}

		public DocumentationState isKssParticipatedState() {
			return kssParticipatedState;
		}

		public boolean isMultimodalYes() {
			return multimodalYes;
		}

		public boolean isMultimodalNo() {
			return multimodalNo;
		}

		public boolean isKssYes() {
			return kssYes;
		}

		public boolean isKssNo() {
			return kssNo;
		}

		public String getKssParticipated() {
			return kssParticipated;
		}
	}

	/**
	 * Other-treatment section: a three-option question, a yes/no question and three text answers,
	 * each with its own state.
	 */
	public class DtoDocumentationOtherTreatmentplanCr extends DtoClonable {

		private boolean physicallyYes;

		private boolean physicallyNo;
		private boolean physicallyNotPossible;

		private boolean completionYes;

		private boolean completionNo;

		private DocumentationState physicallyState = new DocumentationState();
		private DocumentationState completionState = new DocumentationState();

		private String reachedGoal;
		private DocumentationState reachedGoalState = new DocumentationState();
		private String CPG3;
		private DocumentationState CPG3State = new DocumentationState();

		private String CPG5;
		private DocumentationState CPG5State = new DocumentationState();

		public DocumentationState isCompletionState() {
			return completionState;
		}

		public DocumentationState isPhysicallyState() {
			return physicallyState;
		}

		/**
		 * All three per-option state getters return the shared physicallyState.
		 */
		public DocumentationState isPhysicallyYesState() {
			return physicallyState;

		}

		public DocumentationState isPhysicallyNoState() {
			return physicallyState;

		}

		public DocumentationState isPhysicallyNotPossibleState() {
			return physicallyState;
		}

		public boolean getPhysicallyYes() {
			return physicallyYes;
		}

		public boolean getPhysicallyNo() {
			return physicallyNo;
		}

		public boolean getPhysicallyNotPossible() {
			return physicallyNotPossible;
		}

		public boolean isPhysicallyYes() {
			return physicallyYes;
		}

		public boolean isPhysicallyNo() {
			return physicallyNo;
		}

		public boolean isPhysicallyNotPossible() {
			return physicallyNotPossible;
		}

		/**
		 * Null or unrecognized text is a no-op. Matching is exact and case-sensitive, e.g. "nein"
		 * sets nothing. A recognized text clears the other two flags.
		 */
		public void setPhysically(String value) {
			if (value == null) {
				return;
			}

			// Both other flags are cleared before the chosen one is set, so the state computed by
			// the final setter call reflects exactly one true flag. The two earlier calls also
			// recompute it, with the intermediate values.
			if (value.equals("Ja")) {
				setPhysicallyNo(false);
				setPhysicallyNotPossible(false);
				setPhysicallyYes(true);
			}
			if (value.equals("Nein")) {
				setPhysicallyYes(false);
				setPhysicallyNotPossible(false);
				setPhysicallyNo(true);
			}
			if (value.equals("Nicht möglich")) {
				setPhysicallyYes(false);
				setPhysicallyNo(false);
				setPhysicallyNotPossible(true);
			}
		}

		/**
		 * Checks the flags in the order yes, no, not possible and returns an empty string when
		 * none is set.
		 */
		public String getPhysically() {
			if (physicallyYes)
				return "Ja";
			if (physicallyNo)
				return "Nein";
			if (physicallyNotPossible)
				return "Nicht möglich";
			return "";
		}

		public String getCompletion() {
			if (completionYes)
				return "Ja";
			if (completionNo)
				return "Nein";
			return "";
		}

		/**
		 * Uses the same exclusive yes/no handling as setPhysically, with two options; null or
		 * unknown text is a no-op.
		 */
		public void setCompletion(String value) {
			if (value == null) {
				return;
			}

			if (value.equals("Ja")) {
				setCompletionNo(false);
				setCompletionYes(true);
			}
			if (value.equals("Nein")) {
				setCompletionYes(false);
				setCompletionNo(true);
			}
		}

		public void setPhysicallyYes(boolean physicallyYes) {
			this.physicallyYes = physicallyYes;
			setPhysicallyState();
		}

		public void setPhysicallyNo(boolean physicallyNo) {
			this.physicallyNo = physicallyNo;
			setPhysicallyState();
		}

		public void setPhysicallyNotPossible(boolean physicallyNotPossible) {
			this.physicallyNotPossible = physicallyNotPossible;
			setPhysicallyState();
		}

		public void setCompletionYes(boolean completionYes) {
			this.completionYes = completionYes;
			setCompletionState();
		}

		public void setCompletionNo(boolean completionNo) {
			this.completionNo = completionNo;
			setCompletionState();
		}

		public void setPhysicallyState() {
			physicallyState.isSelected = CheckSelected.getOtherTherapyCr().isPhysicallyState(this.physicallyYes,
					this.physicallyNo, this.physicallyNotPossible);
			physicallyState.isPlausible = CheckPlausibility.getOtherTherapyCr().isPhysicallyState();
		}

		/**
		 * Like setPhysicallyState, this overwrites the fields of the same state object and passes
		 * nothing to the plausibility check.
		 */
		public void setCompletionState() {
			completionState.isSelected = CheckSelected.getOtherTherapyCr().isCompletionState(completionYes,
					completionNo);
			completionState.isPlausible = CheckPlausibility.getOtherTherapyCr().isCompletionState();
		}

		public void setReachedGoal(String reachedGoal) {
			this.reachedGoal = reachedGoal;
			reachedGoalState.isSelected = CheckSelected.getOtherTherapyCr().isReachedGoal(this.reachedGoal);
			reachedGoalState.isPlausible = CheckPlausibility.getOtherTherapyCr().isReachedGoal();
		}

		public DocumentationState isReachedGoalState() {
			return reachedGoalState;
		}

		public DocumentationState isCPG3State() {
			return CPG3State;
		}

		/**
		 * Unlike the flag questions, the plausibility check here receives the stored value, as it
		 * does in setCPG5.
		 */
		public void setCPG3(String cpg3) {
			this.CPG3 = cpg3;
			CPG3State.isSelected = CheckSelected.getOtherTherapyCr().isCPG3(this.CPG3);
			CPG3State.isPlausible = CheckPlausibility.getOtherTherapyCr().isCPG3(this.CPG3);
		}

		public DocumentationState isCPG5State() {
			return CPG5State;
		}

		public void setCPG5(String cpg5) {
			this.CPG5 = cpg5;
			CPG5State.isSelected = CheckSelected.getOtherTherapyCr().isCPG5(this.CPG5);
			CPG5State.isPlausible = CheckPlausibility.getOtherTherapyCr().isCPG5(this.CPG5);
		}

		public boolean isCompletionYes() {
			return completionYes;
		}

		public boolean isCompletionNo() {
			return completionNo;
		}

		public String getReachedGoal() {
			return reachedGoal;
		}

		public String getCPG3() {

			return CPG3;
		}

		public String getCPG5() {

			return CPG5;
		}

	}

	/**
	 * Therapy section: only intervall carries a state, while the three recall strings are plain
	 * fields.
	 */
	public class DtoDocumentationTherapyCr extends DtoClonable {

		private String recallDate;
		private String recallFrom;
		private String recallUntil;

		private String intervall;
		private DocumentationState intervallState = new DocumentationState();

		public DocumentationState isIntervallState() {
			return intervallState;
		}

		public String getIntervall() {
			return intervall;
		}

		/**
		 * Both checks come from getTheraphyAll rather than a section-specific accessor, and only
		 * the selection check receives the value.
		 */
		public void setIntervall(String intervall) {
			this.intervall = intervall;
			intervallState.isSelected = CheckSelected.getTheraphyAll().isIntervall(this.intervall);
			intervallState.isPlausible = CheckPlausibility.getTheraphyAll().isIntervall();
		}

		public String getRecallDate() {
			return recallDate;
		}

		/**
		 * This setter and the other two recall setters store the text and update no state.
		 */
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
	}

	/**
	 * Acute-treatment section holding one text answer and its state.
	 */
	public class DtoDocumentationRelevantCr extends DtoClonable {

		private String acuteTreatment;
		private DocumentationState acuteTreatmentState = new DocumentationState();

		public DocumentationState isAcuteTreatmentState() {
			return acuteTreatmentState;
		}

		public String getAcuteTreatment() {
			return acuteTreatment;
		}

		/**
		 * Both the selection and the plausibility checks receive the stored value, so a null
		 * argument reaches both checks.
		 */
		public void setAcuteTreatment(String acuteTreatment) {
			this.acuteTreatment = acuteTreatment;
			acuteTreatmentState.isSelected = CheckSelected.getEventCr().isAcuteTreatment(this.acuteTreatment);
			acuteTreatmentState.isPlausible = CheckPlausibility.getEventCr().isAcuteTreatment(this.acuteTreatment);

		}

	}

}
