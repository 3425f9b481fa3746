/*
 * Holds the answers of an older documentation form in five inner classes: anamnesis, relevant
 * event, medication, education and treatment plan. Each documented value is paired with a
 * DocumentationState, and its setter recomputes that state's isSelected and isPlausible flags at
 * once through CheckSelected and CheckPlausibility. The flags therefore only reflect the values as
 * of the last setter call. Several getters hand out the same state object, so a group of
 * checkboxes shares one pair of flags. The inner classes are non-static, so each instance needs an
 * enclosing DocumentationForAbOld, created with outer.new.
 */
package com.cg.cgsw.dmp.objectcollection.dto.documentation;

import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibility;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckSelected;

public class DocumentationForAbOld extends DtoClonable{
	/**
	 * Set once by the constructor; none of the shown members read it.
	 */
	private DtoDocumentation dto = null;
	
	/**
	 * Keeps the given reference as is; a null argument is accepted without a check.
	 */
	public DocumentationForAbOld(DtoDocumentation dto) {
		this.dto = dto;
	}
	
	/**
	 * Peak flow and its realized flag feed one state, while asthma symptoms have their own.
	 */
	public class DtoDocumentationAnamnesisAbOld extends DtoClonable {
		private String peakFlow;
		/**
		 * Until setPeakFlow or setRealized runs, this holds whatever a fresh DocumentationState
		 * contains.
		 */
		private DocumentationState peakFlowState = new DocumentationState();
		private String asthmaSymptoms;
		private DocumentationState asthmaSymptomsState = new DocumentationState();
		private boolean realized;
		/**
		 * Returns the live state object rather than a copy, so a caller holding it sees every
		 * later recomputation.
		 */
		public DocumentationState isPeakFlowState()
		{
			return peakFlowState;
		}
		// realized has no state of its own; it is checked together with the peak flow
		public DocumentationState isRealizedState()
		{
			return peakFlowState;
		}
		public DocumentationState isAsthmaSymptomsState()
		{
			return asthmaSymptomsState;
		}
		/**
		 * Both checks receive the current realized flag as well as the value. Setting realized
		 * before or after the peak flow ends with the same flags, because both setters recompute
		 * from both fields.
		 */
		public void setPeakFlow(String peakFlow) {
			this.peakFlow = peakFlow;
			peakFlowState.isSelected = CheckSelected.getAnamnesisAb().isPeakFlow(this.peakFlow, realized);
			peakFlowState.isPlausible = CheckPlausibility.getAnamnesisAb().isPeakFlow(this.peakFlow,realized);
		}
		public String getPeakFlow() {
			return peakFlow;
		}
		public void setAsthmaSymptoms(String asthmaSymptoms) {
			this.asthmaSymptoms = asthmaSymptoms;
			// Selection depends on the symptom text, but the plausibility check takes no argument,
			// so it cannot react to the value.
			asthmaSymptomsState.isSelected = CheckSelected.getAnamnesisAb().isAsthmaSymptoms(this.asthmaSymptoms);
			asthmaSymptomsState.isPlausible = CheckPlausibility.getAnamnesisAb().isAsthmaSymptoms();
		}
		public String getAsthmaSymptoms() {
			return asthmaSymptoms;
		}
		/**
		 * If setPeakFlow has not run yet, peakFlow is still null and is passed to both checks as
		 * null.
		 */
		public void setRealized(boolean realized) {
			this.realized = realized;
			peakFlowState.isSelected = CheckSelected.getAnamnesisAb().isPeakFlow(peakFlow, this.realized);
			peakFlowState.isPlausible = CheckPlausibility.getAnamnesisAb().isPeakFlow(peakFlow, this.realized);
		}
		public boolean isRealized() {
			return realized;
		}
	}

	/**
	 * Keeps one treatment value with its own state, checked through the event checks of
	 * CheckSelected and CheckPlausibility.
	 */
	public class DtoDocumentationRelevantAbOld extends DtoClonable {
		private String treatmentAb;
		private DocumentationState treatmentAbState = new DocumentationState();
		public DocumentationState isTreatmentAbState()
		{
			return treatmentAbState;
		}
		/**
		 * Passes the stored value, so a null treatment reaches both checks unchanged.
		 */
		public void setTreatmentAb(String treatmentAb) {
			this.treatmentAb = treatmentAb;
			treatmentAbState.isSelected = CheckSelected.getEventAb().isTreatmentAb(this.treatmentAb);
			treatmentAbState.isPlausible = CheckPlausibility.getEventAb().isTreatmentAb(this.treatmentAb);
		}
		public String getTreatmentAb() {
			return treatmentAb;
		}
	}

	/**
	 * Four medication groups (inhaled steroids, long and short beta-2 agents, systemic gluco) each
	 * have four boolean answers that share one state. An "other" group has three answers, and
	 * there is an inhalation text. A setter in a group always re-evaluates the whole group from
	 * all of its current flags.
	 */
	public class DtoDocumentationMedicamentAbOld extends DtoClonable {
		private DocumentationState inhalativeSteroideState = new DocumentationState();
		private boolean inhalativeSteroideNeeded;
		private boolean inhalativeSteroideDM;
		private boolean inhalativeSteroideK;
		private boolean inhalativeSteroideNo;
		/**
		 * This and the next four getters return the same inhalativeSteroideState, so a form can
		 * ask for any box of the group and get the group's flags.
		 */
		public DocumentationState isInhalativeSteroideNeededState()
		{
			return inhalativeSteroideState;
		}
		public DocumentationState isInhalativeSteroideDMState()
		{
			return inhalativeSteroideState;
		}
		public DocumentationState isInhalativeSteroideKState()
		{
			return inhalativeSteroideState;
		}
		public DocumentationState isInhalativeSteroideNoState()
		{
			return inhalativeSteroideState;
		}
		public DocumentationState isInhalativeSteroideState()
		{
			return inhalativeSteroideState;
		}
		/**
		 * Shared by the four long beta-2 answers, so toggling any one of them overwrites the
		 * group's flags.
		 */
		private DocumentationState longBeta2SymState = new DocumentationState();
		private boolean longBeta2SymAbNeeded;
		private boolean longBeta2SymAbDM;
		private boolean longBeta2SymAbK;
		private boolean longBeta2SymAbNo;
		public DocumentationState isLongBeta2SymAbNeededState()
		{
			return longBeta2SymState;
		}
		public DocumentationState isLongBeta2SymAbDMState()
		{
			return longBeta2SymState;
		}
		public DocumentationState isLongBeta2SymAbKState()
		{
			return longBeta2SymState;
		}
		public DocumentationState isLongBeta2SymAbNoState()
		{
			return longBeta2SymState;
		}
		public DocumentationState isLongBeta2SymState()
		{
			return longBeta2SymState;
		}
		/**
		 * Shared by the four short beta-2 answers.
		 */
		private DocumentationState shortBeta2SymState =  new DocumentationState();
		private boolean shortBeta2SymAntiAbNeeded;
		private boolean shortBeta2SymAntiAbDM;
		private boolean shortBeta2SymAntiAbK;
		private boolean shortBeta2SymAntiAbNo;
		public DocumentationState isShortBeta2SymAntiAbNeededState()
		{
			return shortBeta2SymState;
		}
		public DocumentationState isShortBeta2SymAntiAbDMState()
		{
			return shortBeta2SymState;
		}
		public DocumentationState isShortBeta2SymAntiAbKState()
		{
			return shortBeta2SymState;
		}
		public DocumentationState isShortBeta2SymAntiAbNoState()
		{
			return shortBeta2SymState;
		}
		public DocumentationState isShortBeta2SymState()
		{
			return shortBeta2SymState;
		}
		/**
		 * Shared by the four systemic gluco answers.
		 */
		private DocumentationState sysGlukoState = new DocumentationState();
		private boolean sysGlukoNeeded;
		private boolean sysGlukoDM;
		private boolean sysGlukoK;
		private boolean sysGlukoNo;
		public DocumentationState isSysGlukoNeededState()
		{
			return sysGlukoState;
		}
		public DocumentationState isSysGlukoDMState()
		{
			return sysGlukoState;
		}
		public DocumentationState isSysGlukoKState()
		{
			return sysGlukoState;
		}
		public DocumentationState isSysGlukoNoState()
		{
			return sysGlukoState;
		}
		public DocumentationState isSysGlukoState()
		{
			return sysGlukoState;
		}
		/**
		 * Shared by the three "other" answers, which are checked together by isOtherState.
		 */
		private DocumentationState otherState = new DocumentationState();
		private boolean otherNo;
		private boolean other;
		private boolean otherSteroide;
		public DocumentationState isOtherNoState()
		{
			return otherState;
		}
		public DocumentationState isOtherSteroideState()
		{
			return otherState;
		}
		public DocumentationState isOtherState()
		{
			return otherState;
		}
		public boolean isSysGlukoNeeded() {
			return sysGlukoNeeded;
		}
		/**
		 * Inside this setter the parameter shadows the field, but it holds the value just stored,
		 * so the check sees the new state. For example, Needed set to true with K, No and DM false
		 * gives isSysGlukoState(false, false, true, false).
		 */
		public void setSysGlukoNeeded(boolean sysGlukoNeeded) {
			this.sysGlukoNeeded = sysGlukoNeeded;
			// Argument order here is K, No, Needed, DM, the same as in the long beta-2 group but
			// unlike the short beta-2 and inhaled steroid groups. Any new call must match the
			// order the check expects.
			sysGlukoState.isSelected = CheckSelected.getMedicamentAb().isSysGlukoState(sysGlukoK, sysGlukoNo, sysGlukoNeeded, sysGlukoDM);
			// The plausibility check takes no arguments, so these flags do not depend on which
			// boxes are ticked.
			sysGlukoState.isPlausible = CheckPlausibility.getMedicamentAb().isSysGlukoState();
		}
		public boolean isSysGlukoDM() {
			return sysGlukoDM;
		}
		public void setSysGlukoDM(boolean sysGlukoDM) {
			this.sysGlukoDM = sysGlukoDM;
			sysGlukoState.isSelected = CheckSelected.getMedicamentAb().isSysGlukoState(sysGlukoK, sysGlukoNo, sysGlukoNeeded, sysGlukoDM);
			sysGlukoState.isPlausible = CheckPlausibility.getMedicamentAb().isSysGlukoState();
		}
		public boolean isSysGlukoK() {
			return sysGlukoK;
		}
		public void setSysGlukoK(boolean sysGlukoK) {
			this.sysGlukoK = sysGlukoK;
			sysGlukoState.isSelected = CheckSelected.getMedicamentAb().isSysGlukoState(sysGlukoK, sysGlukoNo, sysGlukoNeeded, sysGlukoDM);
			sysGlukoState.isPlausible = CheckPlausibility.getMedicamentAb().isSysGlukoState();
		}
		public boolean isSysGlukoNo() {
			return sysGlukoNo;
		}
		public void setSysGlukoNo(boolean sysGlukoNo) {
			this.sysGlukoNo = sysGlukoNo;
			sysGlukoState.isSelected = CheckSelected.getMedicamentAb().isSysGlukoState(sysGlukoK, sysGlukoNo, sysGlukoNeeded, sysGlukoDM);
			sysGlukoState.isPlausible = CheckPlausibility.getMedicamentAb().isSysGlukoState();
		}
		public boolean isLongBeta2SymAbNeeded() {
			return longBeta2SymAbNeeded;
		}
		/**
		 * Uses the order K, No, Needed, DM. All four long beta-2 setters share the same two lines,
		 * so a change to one must be copied to the others.
		 */
		public void setLongBeta2SymAbNeeded(boolean longBeta2SymAbNeeded) {
			this.longBeta2SymAbNeeded = longBeta2SymAbNeeded;
			longBeta2SymState.isSelected = CheckSelected.getMedicamentAb().isLongBeta2SymState(longBeta2SymAbK, longBeta2SymAbNo, longBeta2SymAbNeeded, longBeta2SymAbDM);
			longBeta2SymState.isPlausible = CheckPlausibility.getMedicamentAb().isLongBeta2SymState();
		}
		public boolean isLongBeta2SymAbDM() {
			return longBeta2SymAbDM;
		}
		public void setLongBeta2SymAbDM(boolean longBeta2SymAbDM) {
			this.longBeta2SymAbDM = longBeta2SymAbDM;
			longBeta2SymState.isSelected = CheckSelected.getMedicamentAb().isLongBeta2SymState(longBeta2SymAbK, longBeta2SymAbNo, longBeta2SymAbNeeded, longBeta2SymAbDM);
			longBeta2SymState.isPlausible = CheckPlausibility.getMedicamentAb().isLongBeta2SymState();
		}
		public boolean isLongBeta2SymAbK() {
			return longBeta2SymAbK;
		}
		public void setLongBeta2SymAbK(boolean longBeta2SymAbK) {
			this.longBeta2SymAbK = longBeta2SymAbK;
			longBeta2SymState.isSelected = CheckSelected.getMedicamentAb().isLongBeta2SymState(longBeta2SymAbK, longBeta2SymAbNo, longBeta2SymAbNeeded, longBeta2SymAbDM);
			longBeta2SymState.isPlausible = CheckPlausibility.getMedicamentAb().isLongBeta2SymState();
		}
		public boolean isLongBeta2SymAbNo() {
			return longBeta2SymAbNo;
		}
		public void setLongBeta2SymAbNo(boolean longBeta2SymAbNo) {
			this.longBeta2SymAbNo = longBeta2SymAbNo;
			longBeta2SymState.isSelected = CheckSelected.getMedicamentAb().isLongBeta2SymState(longBeta2SymAbK, longBeta2SymAbNo, longBeta2SymAbNeeded, longBeta2SymAbDM);
			longBeta2SymState.isPlausible = CheckPlausibility.getMedicamentAb().isLongBeta2SymState();
		}
		public boolean isShortBeta2SymAntiAbNeeded() {
			return shortBeta2SymAntiAbNeeded;
		}
		/**
		 * Uses the order Needed, DM, K, No, which differs from the gluco and long beta-2 groups.
		 */
		public void setShortBeta2SymAntiAbNeeded(boolean shortBeta2SymAntiAbNeeded) {
			this.shortBeta2SymAntiAbNeeded = shortBeta2SymAntiAbNeeded;
			shortBeta2SymState.isSelected = CheckSelected.getMedicamentAb().isShortBeta2SymState(shortBeta2SymAntiAbNeeded, shortBeta2SymAntiAbDM, shortBeta2SymAntiAbK, shortBeta2SymAntiAbNo);
			shortBeta2SymState.isPlausible = CheckPlausibility.getMedicamentAb().isShortBeta2SymState();
		}
		public boolean isShortBeta2SymAntiAbDM() {
			return shortBeta2SymAntiAbDM;
		}
		public void setShortBeta2SymAntiAbDM(boolean shortBeta2SymAntiAbDM) {
			this.shortBeta2SymAntiAbDM = shortBeta2SymAntiAbDM;
			shortBeta2SymState.isSelected = CheckSelected.getMedicamentAb().isShortBeta2SymState(shortBeta2SymAntiAbNeeded, shortBeta2SymAntiAbDM, shortBeta2SymAntiAbK, shortBeta2SymAntiAbNo);
			shortBeta2SymState.isPlausible = CheckPlausibility.getMedicamentAb().isShortBeta2SymState();
		}
		public boolean isShortBeta2SymAntiAbK() {
			return shortBeta2SymAntiAbK;
		}
		public void setShortBeta2SymAntiAbK(boolean shortBeta2SymAntiAbK) {
			this.shortBeta2SymAntiAbK = shortBeta2SymAntiAbK;
			shortBeta2SymState.isSelected = CheckSelected.getMedicamentAb().isShortBeta2SymState(shortBeta2SymAntiAbNeeded, shortBeta2SymAntiAbDM, shortBeta2SymAntiAbK, shortBeta2SymAntiAbNo);
			shortBeta2SymState.isPlausible = CheckPlausibility.getMedicamentAb().isShortBeta2SymState();
		}
		public boolean isShortBeta2SymAntiAbNo() {
			return shortBeta2SymAntiAbNo;
		}
		public void setShortBeta2SymAntiAbNo(boolean shortBeta2SymAntiAbNo) {
			this.shortBeta2SymAntiAbNo = shortBeta2SymAntiAbNo;
			shortBeta2SymState.isSelected = CheckSelected.getMedicamentAb().isShortBeta2SymState(shortBeta2SymAntiAbNeeded, shortBeta2SymAntiAbDM, shortBeta2SymAntiAbK, shortBeta2SymAntiAbNo);
			shortBeta2SymState.isPlausible = CheckPlausibility.getMedicamentAb().isShortBeta2SymState();
		}
		/**
		 * Only setInhalation updates this state.
		 */
		private DocumentationState inhalationState = new DocumentationState();
		public DocumentationState isInhalationState()
		{
			return inhalationState;
		}
		private String inhalation;
		public boolean isInhalativeSteroideNeeded() {
			return inhalativeSteroideNeeded;
		}
		/**
		 * Uses the order Needed, DM, K, No, like the short beta-2 group. Each of the four setters
		 * repeats the same evaluation.
		 */
		public void setInhalativeSteroideNeeded(boolean inhalativeSteroideNeeded) {
			this.inhalativeSteroideNeeded = inhalativeSteroideNeeded;
			inhalativeSteroideState.isSelected = CheckSelected.getMedicamentAb().isInhalativeSteroideState(inhalativeSteroideNeeded, inhalativeSteroideDM, inhalativeSteroideK, inhalativeSteroideNo);
			inhalativeSteroideState.isPlausible = CheckPlausibility.getMedicamentAb().isInhalativeSteroideState();
		}
		public boolean isInhalativeSteroideDM() {
			return inhalativeSteroideDM;
		}
		public void setInhalativeSteroideDM(boolean inhalativeSteroideDM) {
			this.inhalativeSteroideDM = inhalativeSteroideDM;
			inhalativeSteroideState.isSelected = CheckSelected.getMedicamentAb().isInhalativeSteroideState(inhalativeSteroideNeeded, inhalativeSteroideDM, inhalativeSteroideK, inhalativeSteroideNo);
			inhalativeSteroideState.isPlausible = CheckPlausibility.getMedicamentAb().isInhalativeSteroideState();
		}
		public boolean isInhalativeSteroideK() {
			return inhalativeSteroideK;
		}
		public void setInhalativeSteroideK(boolean inhalativeSteroideK) {
			this.inhalativeSteroideK = inhalativeSteroideK;
			inhalativeSteroideState.isSelected = CheckSelected.getMedicamentAb().isInhalativeSteroideState(inhalativeSteroideNeeded, inhalativeSteroideDM, inhalativeSteroideK, inhalativeSteroideNo);
			inhalativeSteroideState.isPlausible = CheckPlausibility.getMedicamentAb().isInhalativeSteroideState();
		}
		public boolean isInhalativeSteroideNo() {
			return inhalativeSteroideNo;
		}
		public void setInhalativeSteroideNo(boolean inhalativeSteroideNo) {
			this.inhalativeSteroideNo = inhalativeSteroideNo;
			inhalativeSteroideState.isSelected = CheckSelected.getMedicamentAb().isInhalativeSteroideState(inhalativeSteroideNeeded, inhalativeSteroideDM, inhalativeSteroideK, inhalativeSteroideNo);
			inhalativeSteroideState.isPlausible = CheckPlausibility.getMedicamentAb().isInhalativeSteroideState();
		}

		public boolean isOtherNo() {
			return otherNo;
		}
		/**
		 * The three "other" setters pass the flags in the order otherNo, other, otherSteroide.
		 */
		public void setOtherNo(boolean otherNo) {
			this.otherNo = otherNo;
			otherState.isSelected = CheckSelected.getMedicamentAb().isOtherState(otherNo, other, otherSteroide);
			otherState.isPlausible = CheckPlausibility.getMedicamentAb().isOtherState();
		}
		public boolean isOther() {
			return other;
		}
		public void setOther(boolean other) {
			this.other = other;
			otherState.isSelected = CheckSelected.getMedicamentAb().isOtherState(otherNo, other, otherSteroide);
			otherState.isPlausible = CheckPlausibility.getMedicamentAb().isOtherState();
		}
		public boolean isOtherSteroide() {
			return otherSteroide;
		}
		public void setOtherSteroide(boolean otherSteroide) {
			this.otherSteroide = otherSteroide;
			otherState.isSelected = CheckSelected.getMedicamentAb().isOtherState(otherNo, other, otherSteroide);
			otherState.isPlausible = CheckPlausibility.getMedicamentAb().isOtherState();
		}
		public String getInhalation() {
			return inhalation;
		}
		/**
		 * Selection is judged on the inhalation text, while plausibility ignores it.
		 */
		public void setInhalation(String inhalation) {
			this.inhalation = inhalation;
			inhalationState.isSelected = CheckSelected.getMedicamentAb().isInhalationState(this.inhalation);
			inhalationState.isPlausible = CheckPlausibility.getMedicamentAb().isInhalationState();
		}
	}

	/**
	 * Records the performed and the recommended education, each with its own state, through the
	 * education checks.
	 */
	public class DtoDocumentationEducationAbOld extends DtoClonable {
		private DocumentationState educationState = new DocumentationState();
		private String education;
		private String recommendedEducation;
		public DocumentationState isEducationState()
		{
			return educationState;
		}
		/**
		 * The plausibility check receives no value here, so only isSelected depends on the text.
		 */
		public void setEducation(String education) {
			this.education = education;
			educationState.isSelected = CheckSelected.getEducationAb().isEducation(this.education);
			educationState.isPlausible = CheckPlausibility.getEducationAb().isEducation();
		}
		public String getEducation() {
			return education;
		}
		private DocumentationState recommendedEducationState = new DocumentationState();
		/**
		 * Updates only recommendedEducationState and leaves the state of the performed education
		 * untouched.
		 */
		public void setRecommendedEducation(String recommendedEducation) {
			this.recommendedEducation = recommendedEducation;
			recommendedEducationState.isSelected = CheckSelected.getEducationAb().isRecommendedEducation(this.recommendedEducation);
			recommendedEducationState.isPlausible = CheckPlausibility.getEducationAb().isRecommendedEducation();
		}
		public String getRecommendedEducation() {
			return recommendedEducation;
		}
		public DocumentationState isRecommendedEducationState()
		{
			return recommendedEducationState;
		}
	}

	/**
	 * Self plan, reception order and interval are checked values with states. The recall date and
	 * the recall range from/until are stored without any check.
	 */
	public class DtoDocumentationTreatmentplanAbOld extends DtoClonable {
		private DocumentationState selfPlanState = new DocumentationState();
		private String selfPlan;
		private String intervall;
		private DocumentationState intervallState = new DocumentationState();
		private String recallDate;
		private String recallFrom;
		private String recallUntil;
		
		/**
		 * Only stores the value; no state tracks the recall range, and nothing compares it with
		 * recallUntil.
		 */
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
		 * Used only through setAbReciptionOder and isAbReciptionOderState.
		 */
		private DocumentationState abReciptionOderState = new DocumentationState();
		private String abReciptionOder;
		public DocumentationState isSelfPlanState()
		{
			return selfPlanState;
		}
		public DocumentationState isAbReciptionOderState()
		{
			return abReciptionOderState;
		}
		public DocumentationState isIntervallState()
		{
			return intervallState;
		}
		/**
		 * Delegates to checkSelfPlan so that the store and the re-evaluation happen together in
		 * one call.
		 */
		public void setSelfPlan(String selfPlan) {
			this.selfPlan = selfPlan;
			checkSelfPlan();
		}
		/**
		 * Both checks receive the self plan text, so unlike most fields in this file its
		 * plausibility can vary with the value.
		 */
		private void checkSelfPlan() {
			selfPlanState.isSelected = CheckSelected.getTherapyAb().isSelfPlan(this.selfPlan);
			selfPlanState.isPlausible = CheckPlausibility.getTherapyAb().isSelfPlan(this.selfPlan);
		}
		public String getSelfPlan() {
			return selfPlan;
		}
		/**
		 * Selection depends on the value, while plausibility is fixed by an argument-free check.
		 */
		public void setAbReciptionOder(String abReciptionOder) {
			this.abReciptionOder = abReciptionOder;
			abReciptionOderState.isSelected = CheckSelected.getTherapyAb().isAbReciptionOder(this.abReciptionOder);
			abReciptionOderState.isPlausible = CheckPlausibility.getTherapyAb().isAbReciptionOder();
		}
		public String getAbReciptionOder() {
			return abReciptionOder;
		}
		public String getIntervall() {
			return intervall;
		}
		/**
		 * Draws on getTheraphyAll() instead of getTherapyAb(), which the other checked fields of
		 * this class use.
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
		 * Stored without any state or check, unlike the checked fields above.
		 */
		public void setRecallDate(String recallDate) {
			this.recallDate = recallDate;
		}
	}
}
