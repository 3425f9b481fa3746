/*
 * Holds the answers of one documentation form, split into five inner sections: anamnesis,
 * treatment plan, medication, education and relevant events. Most answers or checkbox groups are
 * paired with a DocumentationState whose isSelected and isPlausible flags are recomputed inside
 * the setter by the shared CheckSelected and CheckPlausibility helpers. A state therefore reflects
 * the values present at the last setter call of its group, not values read later. The inner
 * classes are non-static, so they read the outer dto, which several checks need for admin data or
 * recertification decisions. Getters named is...State hand out the state object itself, and one
 * object often serves a whole checkbox group.
 */
package com.cg.cgsw.dmp.objectcollection.dto.documentation;

import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibility;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckSelected;

/**
 * Outer holder for the sections. Because the inner classes are not static, each one is created
 * through an instance of this class, for example outer.new DtoDocumentationAnamnesisDm1(), and
 * binds to that instance's dto.
 */
public class DocumentationForDm1 extends DtoClonable {

	/**
	 * Shared by every inner instance created from this object; the constructor is the only place
	 * it is assigned. setPulseState and setSensibility call
	 * dto.getAdminData().getPatientBirthday(), so they throw a NullPointerException when dto or
	 * its admin data is null.
	 */
	private DtoDocumentation dto = null;

	/**
	 * Keeps the reference passed in, so later changes to that DtoDocumentation are seen by every
	 * check that reads dto afterwards.
	 */
	public DocumentationForDm1(DtoDocumentation dto) {
		this.dto = dto;

	}

	// **********************************************************
	// Anamnese

	public class DtoDocumentationAnamnesisDm1 extends DtoClonable {
		
		/**
		 * Anamnesis section. Each state object is created together with its field and is filled in
		 * only by the matching setter, so a field that was never set keeps its state's initial
		 * values.
		 */
		private String hba1c;
		/**
		 * The plausibility of this state depends on both hba1c and hba1cUnit, which is why
		 * setHba1c and setHba1cUnit both refresh it.
		 */
		private DocumentationState hba1cState = new DocumentationState();
		
		private String hba1cUnit;
		private DocumentationState hba1cUnitState = new DocumentationState();

		private String urine;
		private DocumentationState urineState = new DocumentationState();

		private String albuminKreatinin;
		private DocumentationState albuminKreatininState = new DocumentationState();

		/**
		 * These three flags have no DocumentationState, and their setters store the value without
		 * running any check.
		 */
		private boolean nephropathie;
		private boolean neuropathie;
		private boolean retinopathie;

		private String pulseState;
		private DocumentationState pulseStateState = new DocumentationState();

		private String sensibility;
		private DocumentationState sensibilityState = new DocumentationState();
		
		private String egfr;	
		private boolean egfrNot;
		/**
		 * egfr and egfrNot share this one state. Both setters recompute it from the current pair,
		 * and isEgfrNotState returns this same object.
		 */
		private DocumentationState egfrState = new DocumentationState(); // && egfrNotState
		
		private String injection;
		private DocumentationState injectionState = new DocumentationState(); 
		
		private String ulcus;
		private DocumentationState ulcusState = new DocumentationState(); 
		
		private String infection;
		private DocumentationState infectionState = new DocumentationState(); 
		
		private String intervalFootInspection;
		private DocumentationState intervalFootInspectionState = new DocumentationState(); 
		
		/**
		 * One state for the seven ulcus-risk flags below. Each of the seven setters passes dto
		 * followed by all seven current flag values in declaration order.
		 */
		private DocumentationState moreRiskUlcusState = new DocumentationState(); 
		
		private boolean moreRiskUlcusFootDeformity;
		private boolean moreRiskUlcusHyperkeratose;
		private boolean moreRiskUlcusZNUlcus;
		private boolean moreRiskUlcusZNAmputation;
		private boolean moreRiskUlcusYes;
		private boolean moreRiskUlcusNo;
		private boolean moreRiskUlcusNotMeasured;
		
		
		public boolean isMoreRiskUlcusFootDeformity() {
			return moreRiskUlcusFootDeformity;
		}
		
		public boolean isMoreRiskUlcusHyperkeratose() {
			return moreRiskUlcusHyperkeratose;
		}
		
		public boolean isMoreRiskUlcusZNUlcus() {
			return moreRiskUlcusZNUlcus;
		}
		
		public boolean isMoreRiskUlcusZNAmputation() {
			return moreRiskUlcusZNAmputation;
		}
		
		public boolean isMoreRiskUlcusYes() {
			return moreRiskUlcusYes;
		}
		
		public boolean isMoreRiskUlcusNo() {
			return moreRiskUlcusNo;
		}
		
		public boolean isMoreRiskUlcusNotMeasured() {
			return moreRiskUlcusNotMeasured;
		}

		/**
		 * The state getters are named like boolean getters but return the DocumentationState
		 * object. Because the field is not replaced by any setter, a caller holding the object
		 * sees later updates to isSelected and isPlausible.
		 */
		public DocumentationState isHba1cState() {
			return hba1cState;
		}

		public DocumentationState isHba1cUnitState() {
			return hba1cUnitState;
		}

		public DocumentationState isUrineState() {
			return urineState;
		}

		public DocumentationState isAlbuminKreatininState() {
			return albuminKreatininState;
		}

		public DocumentationState isPulseStateState() {
			return pulseStateState;
		}

		public DocumentationState isSensibilityState() {
			return sensibilityState;
		}

		public String getHba1c() {
			return hba1c;
		}
		
		public String getHba1cUnit() {
			return hba1cUnit;
		}

		/**
		 * Stores the value first, because checkHba1c reads the field rather than the parameter.
		 */
		public void setHba1c(String temp) {
			hba1c = temp;
			checkHba1c();
		}

		/**
		 * Selection looks at the value alone, while plausibility also receives the current unit.
		 * If the unit changes later, setHba1cUnit calls this again, so either call order ends with
		 * a state that matches both values.
		 */
		private void checkHba1c() {
			hba1cState.isSelected = CheckSelected.getAnamnesisDm1().isHbA1C(hba1c);
			hba1cState.isPlausible = CheckPlausibility.getAnamnesisDm1().isHbA1C(hba1c, hba1cUnit);

		}

		/**
		 * Refreshes the unit's own state and then the hba1c state. Without the final checkHba1c
		 * call, hba1cState would still be based on the previous unit.
		 */
		public void setHba1cUnit(String temp) {
			hba1cUnit = temp;
			hba1cUnitState.isSelected = CheckSelected.getAnamnesisDm1().isHba1cUnit(hba1cUnit);
			hba1cUnitState.isPlausible = CheckPlausibility.getAnamnesisDm1().isHba1cUnit();
			checkHba1c();
		}

		public String getUrine() {
			return urine;
		}

		public void setUrine(String urine) {
			this.urine = urine;
			// The selection check receives the whole dto, while the plausibility check is called
			// without the answer or dto.
			urineState.isSelected = CheckSelected.getAnamnesisDm1().isUrine(urine, dto);
			urineState.isPlausible = CheckPlausibility.getAnamnesisDm1().isUrine();
		}

		public String getAlbuminKreatinin() {
			return albuminKreatinin;
		}

		public void setAlbuminKreatinin(String albuminKreatinin) {
			this.albuminKreatinin = albuminKreatinin;
			// Same pattern as setUrine: value and dto go to the selection check, and plausibility
			// is called without arguments.
			albuminKreatininState.isSelected = CheckSelected.getAnamnesisDm1().isAlbuminKreatinin(albuminKreatinin, dto);
			albuminKreatininState.isPlausible = CheckPlausibility.getAnamnesisDm1().isAlbuminKreatinin();

		}

		public boolean isNephropathie() {
			return nephropathie;
		}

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
		 * Both checks read the patient birthday from dto's admin data, so dto and its admin data
		 * must be present before this setter runs.
		 */
		public void setPulseState(String pulseState) {
			this.pulseState = pulseState;
			pulseStateState.isSelected = CheckSelected.getAnamnesisDm1().isPulseState(pulseState,
					dto.getAdminData().getPatientBirthday());
			pulseStateState.isPlausible = CheckPlausibility.getAnamnesisDm1()
					.isPulseState(dto.getAdminData().getPatientBirthday());
		}

		public String getSensibility() {
			return sensibility;
		}

		/**
		 * Same birthday dependency as setPulseState. The selection check gets the answer and the
		 * birthday, while plausibility gets only the birthday.
		 */
		public void setSensibility(String sensibility) {
			this.sensibility = sensibility;
			sensibilityState.isSelected = CheckSelected.getAnamnesisDm1().isSensibility(sensibility,
					dto.getAdminData().getPatientBirthday());
			sensibilityState.isPlausible = CheckPlausibility.getAnamnesisDm1()
					.isSensibility(dto.getAdminData().getPatientBirthday());
		}

		public String getEgfr() {
			return egfr;
		}
		
		/**
		 * Returns egfrState, the same object that isEgfrState returns.
		 */
		public DocumentationState isEgfrNotState() {
			return egfrState;
		}

		/**
		 * Recomputes with the new egfr and the current egfrNot. setEgfrNot makes the same two
		 * calls, so setting the pair in either order gives the same state.
		 */
		public void setEgfr(String egfr) {
			this.egfr = egfr;
			egfrState.isSelected = CheckSelected.getAnamnesisDm1().isEgfr(egfr, egfrNot);
			egfrState.isPlausible = CheckPlausibility.getAnamnesisDm1().isEgfr(egfr, egfrNot);
		}

		public DocumentationState isEgfrState() {
			return egfrState;
		}

		public boolean isEgfrNot() {
			return egfrNot;
		}

		/**
		 * Mirror of setEgfr: stores the flag, then reruns both checks on the current egfr and the
		 * new flag.
		 */
		public void setEgfrNot(boolean egfrNot) {
			this.egfrNot = egfrNot;
			egfrState.isSelected = CheckSelected.getAnamnesisDm1().isEgfr(egfr, egfrNot);
			egfrState.isPlausible = CheckPlausibility.getAnamnesisDm1().isEgfr(egfr, egfrNot);
		}
		
		public String getInjection() {
			return injection;
		}

		public void setInjection(String injection) {
			this.injection = injection;
			// Both checks receive the answer here, unlike most anamnesis checks whose plausibility
			// call takes no arguments.
			injectionState.isSelected = CheckSelected.getAnamnesisDm1().isInjection(injection);
			injectionState.isPlausible = CheckPlausibility.getAnamnesisDm1().isInjection(injection);
		}

		public DocumentationState isInjectionState() {
			return injectionState;
		}

		public String getUlcus() {
			return ulcus;
		}

		public void setUlcus(String ulcus) {
			this.ulcus = ulcus;
			// dto comes before the answer in this call, which is the reverse of the order in
			// setUrine and setAlbuminKreatinin.
			ulcusState.isSelected = CheckSelected.getAnamnesisDm1().isUlcus(dto, ulcus);
			ulcusState.isPlausible = CheckPlausibility.getAnamnesisDm1().isUlcus();
		}

		public DocumentationState isUlcusState() {
			return ulcusState;
		}

		public String getInfection() {
			return infection;
		}

		public void setInfection(String infection) {
			this.infection = infection;
			// Same argument order as setUlcus: dto first, then the answer.
			infectionState.isSelected = CheckSelected.getAnamnesisDm1().isInfection(dto,infection);
			infectionState.isPlausible = CheckPlausibility.getAnamnesisDm1().isInfection();
		}

		public DocumentationState isInfectionState() {
			return infectionState;
		}

		public String getIntervalFootInspection() {
			return intervalFootInspection;
		}

		/**
		 * The parameter named Ulcus is stored as the interval value, and the selection check then
		 * reads that field together with dto.
		 */
		public void setIntervalFootInspection(String Ulcus) {
			intervalFootInspection = Ulcus;
			
			intervalFootInspectionState.isSelected = CheckSelected.getAnamnesisDm1().isIntervalFootInspection(dto, intervalFootInspection);
			intervalFootInspectionState.isPlausible = CheckPlausibility.getAnamnesisDm1().isIntervalFootInspection();
		}

		public DocumentationState isIntervalFootInspectionState() {
			return intervalFootInspectionState;
		}

		/**
		 * Stores the flag, then recomputes the shared group state with all seven flags. From
		 * setter to setter, only the slot filled from this is changed.
		 */
		public void setMoreRiskUlcusFootDeformity(boolean moreRiskUlcusFootDeformity) {
			this.moreRiskUlcusFootDeformity = moreRiskUlcusFootDeformity;
			
			moreRiskUlcusState.isSelected = CheckSelected.getAnamnesisDm1().isMoreRiskUlcus(dto, this.moreRiskUlcusFootDeformity,
					moreRiskUlcusHyperkeratose, moreRiskUlcusZNUlcus, moreRiskUlcusZNAmputation, moreRiskUlcusYes,
					moreRiskUlcusNo, moreRiskUlcusNotMeasured);
			moreRiskUlcusState.isPlausible = CheckPlausibility.getAnamnesisDm1().isMoreRiskUlcus();
		}
		
		public void setMoreRiskUlcusHyperkeratose(boolean moreRiskUlcusHyperkeratose) {
			this.moreRiskUlcusHyperkeratose = moreRiskUlcusHyperkeratose;
			
			moreRiskUlcusState.isSelected = CheckSelected.getAnamnesisDm1().isMoreRiskUlcus(dto, moreRiskUlcusFootDeformity,
					this.moreRiskUlcusHyperkeratose, moreRiskUlcusZNUlcus, moreRiskUlcusZNAmputation, moreRiskUlcusYes,
					moreRiskUlcusNo, moreRiskUlcusNotMeasured);
			moreRiskUlcusState.isPlausible = CheckPlausibility.getAnamnesisDm1().isMoreRiskUlcus();
		}
		
		public void setMoreRiskUlcusZNUlcus(boolean moreRiskUlcusZNUlcus) {
			this.moreRiskUlcusZNUlcus = moreRiskUlcusZNUlcus;
			moreRiskUlcusState.isSelected = CheckSelected.getAnamnesisDm1().isMoreRiskUlcus(dto, moreRiskUlcusFootDeformity,
					moreRiskUlcusHyperkeratose, this.moreRiskUlcusZNUlcus, moreRiskUlcusZNAmputation, moreRiskUlcusYes,
					moreRiskUlcusNo, moreRiskUlcusNotMeasured);
			moreRiskUlcusState.isPlausible = CheckPlausibility.getAnamnesisDm1().isMoreRiskUlcus();
		}
		
		public void setMoreRiskUlcusZNAmputation(boolean moreRiskUlcusZNAmputation) {
			this.moreRiskUlcusZNAmputation = moreRiskUlcusZNAmputation;
			
			moreRiskUlcusState.isSelected = CheckSelected.getAnamnesisDm1().isMoreRiskUlcus(dto, moreRiskUlcusFootDeformity,
					moreRiskUlcusHyperkeratose, moreRiskUlcusZNUlcus, this.moreRiskUlcusZNAmputation, moreRiskUlcusYes,
					moreRiskUlcusNo, moreRiskUlcusNotMeasured);
			moreRiskUlcusState.isPlausible = CheckPlausibility.getAnamnesisDm1().isMoreRiskUlcus();
		}
		
		public void setMoreRiskUlcusYes(boolean moreRiskUlcusYes) {
			this.moreRiskUlcusYes = moreRiskUlcusYes;
			
			moreRiskUlcusState.isSelected = CheckSelected.getAnamnesisDm1().isMoreRiskUlcus(dto, moreRiskUlcusFootDeformity,
					moreRiskUlcusHyperkeratose, moreRiskUlcusZNUlcus, moreRiskUlcusZNAmputation, this.moreRiskUlcusYes,
					moreRiskUlcusNo, moreRiskUlcusNotMeasured);
			moreRiskUlcusState.isPlausible = CheckPlausibility.getAnamnesisDm1().isMoreRiskUlcus();
		}
		
		public void setMoreRiskUlcusNo(boolean moreRiskUlcusNo) {
			this.moreRiskUlcusNo = moreRiskUlcusNo;
			
			moreRiskUlcusState.isSelected = CheckSelected.getAnamnesisDm1().isMoreRiskUlcus(dto, moreRiskUlcusFootDeformity,
					moreRiskUlcusHyperkeratose, moreRiskUlcusZNUlcus, moreRiskUlcusZNAmputation, moreRiskUlcusYes,
					this.moreRiskUlcusNo, moreRiskUlcusNotMeasured);
			moreRiskUlcusState.isPlausible = CheckPlausibility.getAnamnesisDm1().isMoreRiskUlcus();
		}
		
		public void setMoreRiskUlcusNotMeasured(boolean moreRiskUlcusNotMeasured) {
			this.moreRiskUlcusNotMeasured = moreRiskUlcusNotMeasured;
			
			moreRiskUlcusState.isSelected = CheckSelected.getAnamnesisDm1().isMoreRiskUlcus(dto, moreRiskUlcusFootDeformity,
					moreRiskUlcusHyperkeratose, moreRiskUlcusZNUlcus, moreRiskUlcusZNAmputation, moreRiskUlcusYes,
					moreRiskUlcusNo, this.moreRiskUlcusNotMeasured);
			moreRiskUlcusState.isPlausible = CheckPlausibility.getAnamnesisDm1().isMoreRiskUlcus();
		}
		
		/**
		 * Shared state of the seven ulcus-risk flags, which is refreshed by any of their setters.
		 */
		public DocumentationState isMoreRiskUlcusState() {
			return moreRiskUlcusState;
		}

	}

	// **********************************************************
	// Behandlungsplan
	public class DtoDocumentationTreatmentplanDm1 extends DtoClonable {
		/**
		 * Treatment-plan section. Checkbox groups here share one state per group, and several
		 * getters per group return that same object.
		 */
		private String targetHba1c;
		private DocumentationState targetHba1cState = new DocumentationState();

		private String intervall;
		private DocumentationState intervallState = new DocumentationState();

		/**
		 * The three recall fields are plain values with no state; their setters run no check.
		 */
		private String recallDate;
		private String recallFrom;
		private String recallUntil;

		private boolean ophtalmologieRealised;
		private boolean ophtalmologieNotRealised;
		/**
		 * This flag joins ophtalmologieRealised and ophtalmologieNotRealised in one group checked
		 * together into ophtalmolotieState.
		 */
		private boolean ophtalmolotie;
		private DocumentationState ophtalmolotieState = new DocumentationState();

		private boolean diabetesNo;
		private boolean diabetesFootSyndrome;
		private boolean diabetesDoctor;
		private boolean other;
		/**
		 * diabetesState is shared by the four flags above. isDiabetesNoState,
		 * isDiabetesFootSyndromeState, isDiabetesDoctorState, isOtherState and isDiabetesState all
		 * return it.
		 */
		private DocumentationState diabetesState = new DocumentationState();

		private boolean hospitalizationYes;
		private boolean hospitalizationNo;
		private boolean hospitalizationOccasioned;
		/**
		 * Shared by the three hospitalization flags. Each of their setters recomputes it from all
		 * three current values.
		 */
		private DocumentationState hospitalizationState = new DocumentationState();

		public DocumentationState isTargetHba1cState() {
			return targetHba1cState;
		}

		public DocumentationState isIntervallState() {
			return intervallState;
		}

		/**
		 * The three flag-specific getters and isHospitalizationState return the same group state.
		 */
		public DocumentationState isHospitalizationNoState() {
			return hospitalizationState;
		}

		public DocumentationState isHospitalizationYesState() {
			return hospitalizationState;
		}

		public DocumentationState isHospitalizationOccasionedState() {
			return hospitalizationState;
		}

		public DocumentationState isHospitalizationState() {
			return hospitalizationState;
		}
		/**
		 * Both ophtalmology getters and isOphtalmolotieState return the shared ophtalmolotieState.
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

		public void setTargetHba1c(String targetHba1c) {
			this.targetHba1c = targetHba1c;
			// Uses the therapy helpers obtained through getTheraphyDm1, while the anamnesis
			// section uses getAnamnesisDm1.
			targetHba1cState.isSelected = CheckSelected.getTheraphyDm1().isTargetHba1c(targetHba1c);
			targetHba1cState.isPlausible = CheckPlausibility.getTheraphyDm1().isTargetHba1c();
		}

		public boolean isOphtalmologieRealised() {
			return ophtalmologieRealised;
		}

		/**
		 * The check receives notRealised first, then realised, then ophtalmolotie, which is not
		 * the declaration order. Keep this order when adding or editing a call.
		 */
		public void setOphtalmologieRealised(boolean ophtalmologieRealised) {
			this.ophtalmologieRealised = ophtalmologieRealised;
			ophtalmolotieState.isSelected = CheckSelected.getTheraphyDm1().isOphtalmologie(
					ophtalmologieNotRealised, ophtalmologieRealised, ophtalmolotie);
			ophtalmolotieState.isPlausible = CheckPlausibility.getTheraphyDm1().isOphtalmologie();
		}
		
		public boolean isOphtalmologieNotRealised() {
			return ophtalmologieNotRealised;
		}
		
		/**
		 * Same three-flag recomputation as setOphtalmologieRealised; the stored value is picked up
		 * through the field in the call.
		 */
		public void setOphtalmologieNotRealised(boolean ophtalmologieNotRealised) {
			this.ophtalmologieNotRealised = ophtalmologieNotRealised;
			
			ophtalmolotieState.isSelected = CheckSelected.getTheraphyDm1().isOphtalmologie(
					ophtalmologieNotRealised, ophtalmologieRealised, ophtalmolotie);
			ophtalmolotieState.isPlausible = CheckPlausibility.getTheraphyDm1().isOphtalmologie();
		}

		public boolean isOphtalmolotie() {
			return ophtalmolotie;
		}

		/**
		 * Third member of the ophthalmology group, and it passes the same argument order as the
		 * other two setters.
		 */
		public void setOphtalmolotie(boolean ophtalmolotie) {
			this.ophtalmolotie = ophtalmolotie;
			ophtalmolotieState.isSelected = CheckSelected.getTheraphyDm1().isOphtalmologie(
					ophtalmologieNotRealised, ophtalmologieRealised, ophtalmolotie);
			ophtalmolotieState.isPlausible = CheckPlausibility.getTheraphyDm1().isOphtalmologie();
		}

		public boolean isDiabetesNo() {
			return diabetesNo;
		}

		public void setDiabetesNo(boolean diabetesNo) {
			this.diabetesNo = diabetesNo;
			// The argument order is No, Doctor, FootSyndrome, other, which differs from the field
			// order. All four setters of this group use the same order.
			diabetesState.isSelected = CheckSelected.getTheraphyDm1().isDiabetes(diabetesNo, diabetesDoctor,
					diabetesFootSyndrome, other);
			diabetesState.isPlausible = CheckPlausibility.getTheraphyDm1().isDiabetes();
		}

		public boolean isDiabetesFootSyndrome() {
			return diabetesFootSyndrome;
		}

		public void setDiabetesFootSyndrome(boolean diabetesFootSyndrome) {
			this.diabetesFootSyndrome = diabetesFootSyndrome;
			diabetesState.isSelected = CheckSelected.getTheraphyDm1().isDiabetes(diabetesNo, diabetesDoctor,
					diabetesFootSyndrome, other);
			diabetesState.isPlausible = CheckPlausibility.getTheraphyDm1().isDiabetes();
		}

		public boolean isDiabetesDoctor() {
			return diabetesDoctor;
		}

		public void setDiabetesDoctor(boolean diabetesDoctor) {
			this.diabetesDoctor = diabetesDoctor;
			diabetesState.isSelected = CheckSelected.getTheraphyDm1().isDiabetes(diabetesNo, diabetesDoctor,
					diabetesFootSyndrome, other);
			diabetesState.isPlausible = CheckPlausibility.getTheraphyDm1().isDiabetes();
		}

		public boolean isOther() {
			return other;
		}

		public void setOther(boolean other) {
			this.other = other;
			diabetesState.isSelected = CheckSelected.getTheraphyDm1().isDiabetes(diabetesNo, diabetesDoctor,
					diabetesFootSyndrome, other);
			diabetesState.isPlausible = CheckPlausibility.getTheraphyDm1().isDiabetes();
		}

		public boolean isHospitalizationYes() {
			return hospitalizationYes;
		}

		public void setHospitalizationYes(boolean hospitalizationYes) {
			this.hospitalizationYes = hospitalizationYes;
			// The argument order is Yes, No, Occasioned, and it is repeated unchanged in the other
			// two hospitalization setters.
			hospitalizationState.isSelected =
					CheckSelected.getTheraphyDm1().isHospitalization(hospitalizationYes, hospitalizationNo, hospitalizationOccasioned);
			hospitalizationState.isPlausible = CheckPlausibility.getTheraphyDm1().isHospitalization();
		}

		public boolean isHospitalizationNo() {
			return hospitalizationNo;
		}

		public void setHospitalizationNo(boolean hospitalizationNo) {
			this.hospitalizationNo = hospitalizationNo;
			hospitalizationState.isSelected =
					CheckSelected.getTheraphyDm1().isHospitalization(hospitalizationYes, hospitalizationNo, hospitalizationOccasioned);
			hospitalizationState.isPlausible = CheckPlausibility.getTheraphyDm1().isHospitalization();
		}

		public boolean isHospitalizationOccasioned() {
			return hospitalizationOccasioned;
		}

		public void setHospitalizationOccasioned(boolean hospitalizationOccasioned) {
			this.hospitalizationOccasioned = hospitalizationOccasioned;
			hospitalizationState.isSelected =
					CheckSelected.getTheraphyDm1().isHospitalization(hospitalizationYes, hospitalizationNo, hospitalizationOccasioned);
			hospitalizationState.isPlausible = CheckPlausibility.getTheraphyDm1().isHospitalization();
		}

		public String getIntervall() {
			return intervall;
		}

		public void setIntervall(String intervall) {
			this.intervall = intervall;
			// Uses getTheraphyAll rather than getTheraphyDm1 for both checks of the interval.
			intervallState.isSelected = CheckSelected.getTheraphyAll().isIntervall(intervall);
			intervallState.isPlausible = CheckPlausibility.getTheraphyAll().isIntervall();
		}

		public String getRecallDate() {
			return recallDate;
		}

		/**
		 * Stored without any check or state update, like recallFrom and recallUntil.
		 */
		public void setRecallDate(String recallDate) {
			this.recallDate = recallDate;
		}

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

	// **********************************************************
	// Medikamente
	public class DtoDocumentMedicamentDm1 extends DtoClonable {
		/**
		 * Medication section. Insulin and other keep their answer as text ("Ja" or "Nein"), while
		 * the beta, ACE, platelet and hmgCoA groups keep separate yes, no and further flags behind
		 * one shared state each.
		 */
		private String insulin;
		private DocumentationState insulinState = new DocumentationState();
		private DocumentationState insulinKState = new DocumentationState();
		private boolean insulinK;
		private boolean insulinDM;

		// Thrombozytenaggregationshemmer
		private boolean thrombozytenY;
		private boolean thrombozytenN;
		/**
		 * One state for the platelet group, recomputed from the Y, N, K and Oral flags.
		 * setThrombozytenDM also reruns the check, although the DM flag is not one of its
		 * arguments.
		 */
		private DocumentationState thrombozytenState = new DocumentationState();
		private boolean thrombozytenK;

		private boolean thrombozytenDM;
		private boolean thrombozytenOral;

		// Betablocker

		private boolean betaY;
		private boolean betaN;
		/**
		 * Shared by betaY, betaN and betaK. The four beta state getters all return it.
		 */
		private DocumentationState betaState = new DocumentationState();
		private boolean betaK;

		private boolean betaDM;

		// ACE-Hemmer
		private boolean aceY;
		private boolean aceN;
		/**
		 * Shared ACE group state. Besides Y, N and K, only one of aceAt or aceArb enters the
		 * check, depending on isDocu_2021_07(dto).
		 */
		private DocumentationState aceState = new DocumentationState();
		private boolean aceK;
		private boolean aceDM;
		private boolean aceAt;

		private boolean aceArb;

		// HMGCoA-R (hmgCoA)
		private boolean hmgCoAY;
		private boolean hmgCoAN;
		/**
		 * Shared hmgCoA group state, computed from the Y, N and K flags.
		 */
		private DocumentationState hmgCoAState = new DocumentationState();
		private boolean hmgCoAK;
		private boolean hmgCoADM;

		// other
		private String other;
		/**
		 * State for the other answer. Its selection is derived from the "Ja"/"Nein" text plus
		 * otherK.
		 */
		private DocumentationState otherState = new DocumentationState();
		private DocumentationState otherKState = new DocumentationState();
		private boolean otherK;
		private boolean otherDM;

		/**
		 * Chooses the check per call. When isDM_2023_04(dto) is true, the dto-aware isBetaDM1State
		 * is used; otherwise the generic isCbSelected runs over Y, N and K. Plausibility is the
		 * same in both branches, and because dto is consulted on every call, the branch can differ
		 * between calls if dto changes.
		 */
		public void setBetaDM1State() {
			if(NewRecertificationHelper.isDM_2023_04(dto)) {
				betaState.isSelected = CheckSelected.getMedicamentDm1().isBetaDM1State(dto, betaY, betaN, betaK);
			} else {
				betaState.isSelected = CheckSelected.getMedicamentDm1().isCbSelected(betaY, betaN, betaK);		
			}
			betaState.isPlausible = CheckPlausibility.getMedicamentDm1().isBeta();
		}

		/**
		 * Two decisions are nested here. isDocu_2021_07 picks aceArb or aceAt as the fourth flag,
		 * and isDM_2023_04 picks the dto-aware check or isCbSelected. Example: Docu true and DM
		 * false gives isCbSelected(aceY, aceN, aceK, aceArb), so in that case aceAt does not
		 * affect the state.
		 */
		public void setAceDM1State() {
			if(NewRecertificationHelper.isDocu_2021_07(dto)) {
				if(NewRecertificationHelper.isDM_2023_04(dto)) {
					aceState.isSelected = CheckSelected.getMedicamentDm1().isAceDM1State(dto, aceY, aceN, aceK, aceArb);
				}  else { 
					aceState.isSelected = CheckSelected.getMedicamentDm1().isCbSelected(aceY, aceN, aceK, aceArb);
				} 
				aceState.isPlausible = CheckPlausibility.getMedicamentDm1().isAce();
			} else {
				if(NewRecertificationHelper.isDM_2023_04(dto)) {
					aceState.isSelected = CheckSelected.getMedicamentDm1().isAceDM1State(dto, aceY, aceN, aceK, aceAt);
				} else { 
					aceState.isSelected = CheckSelected.getMedicamentDm1().isCbSelected(aceY, aceN, aceK, aceAt);
				} 
				aceState.isPlausible = CheckPlausibility.getMedicamentDm1().isAce();
			}
			
		}

		/**
		 * Unlike the beta, ACE and hmgCoA groups, this check has no recertification branch and
		 * always uses isCbSelected with four flags.
		 */
		public void setThrombozytenDM1State() {
			thrombozytenState.isSelected = CheckSelected.getMedicamentDm1().isCbSelected(thrombozytenY, thrombozytenN, thrombozytenK, thrombozytenOral);
			thrombozytenState.isPlausible = CheckPlausibility.getMedicamentDm1().isThrombozyten();
		}
		
		
		/**
		 * Same two-way choice as setBetaDM1State, driven by isDM_2023_04(dto).
		 */
		public void setHmgCoADm1State() {
			if(NewRecertificationHelper.isDM_2023_04(dto))  {
				hmgCoAState.isSelected = CheckSelected.getMedicamentDm1().isHmgCoAState(dto, hmgCoAY, hmgCoAN, hmgCoAK);
			}   else { 
				hmgCoAState.isSelected = CheckSelected.getMedicamentDm1().isCbSelected(hmgCoAY, hmgCoAN, hmgCoAK);
			}
			hmgCoAState.isPlausible = CheckPlausibility.getMedicamentDm1().isHmgCoA();
		}
		
		
		/**
		 * All four beta state getters return betaState.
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

		/**
		 * Y is tested first, so "Ja" is returned when both flags are true. When neither flag is
		 * set, the result is the empty string rather than null.
		 */
		public String getBeta() {
			if (betaY)
				return "Ja";
			if (betaN)
				return "Nein";
			return "";

		}

		/**
		 * Stores the flag and recomputes the whole beta group state.
		 */
		public void setBetaK(boolean value) {
			betaK = value;
			setBetaDM1State();
		}

		public boolean isBetaK() {
			return betaK;
		}

		/**
		 * betaDM is not an argument of either beta check, but setting it still refreshes
		 * betaState.
		 */
		public void setBetaDM(boolean value) {
			betaDM = value;
			setBetaDM1State();
		}

		public boolean isBetaDM() {
			return betaDM;
		}

		/**
		 * Reads the same field as isBetaY. The get and is forms give identical results here and in
		 * the sibling groups.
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

		public void setBetaY(boolean yes) {
			betaY = yes;
			setBetaDM1State();
		}

		public boolean isBetaN() {
			return betaN;
		}

		public void setBetaN(boolean no) {
			betaN = no;
			setBetaDM1State();
		}

		/**
		 * Only "Ja" and "Nein" are acted on; each switches its own flag on and the other one off.
		 * Null and any other text leave the flags unchanged.
		 */
		public void setBeta(String value) {
			if (value == null)
				return;

			// Clears N before setting Y. Each setter recomputes betaState, so the state is
			// computed twice, and the second computation reflects Y true and N false.
			if (value.equals("Ja")) {
				setBetaN(false);
				setBetaY(true);
			}
			// Two separate ifs rather than else-if; a value cannot equal both strings, so at most
			// one branch runs.
			if (value.equals("Nein")) {
				setBetaY(false);
				setBetaN(true);
			}
		}

		// Thrombozytenaggregationshemmer *************************************************************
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

		/**
		 * Same precedence as getBeta: Y wins over N, and an empty string means neither flag is
		 * set.
		 */
		public String getThrombozyten() {
			if (thrombozytenY)
				return "Ja";
			if (thrombozytenN)
				return "Nein";
			return "";
		}

		public DocumentationState isThrombozytenOralState() {
			return thrombozytenState;
		}

		public boolean getThrombozytenOral() {
			return thrombozytenOral;
		}

		/**
		 * Oral is the fourth flag passed to the platelet check, so changing it can change
		 * isSelected.
		 */
		public void setThrombozytenOral(boolean value) {
			thrombozytenOral = value;
			setThrombozytenDM1State();
		}

		public boolean isThrombozytenOral() {
			return thrombozytenOral;
		}

		public void setThrombozytenK(boolean value) {
			thrombozytenK = value;
			setThrombozytenDM1State();
		}

		public boolean isThrombozytenK() {
			return thrombozytenK;
		}

		public void setThrombozytenDM(boolean value) {
			this.thrombozytenDM = value;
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

		public void setThrombozytenY(boolean yes) {
			thrombozytenY = yes;
			setThrombozytenDM1State();
		}

		public boolean isThrombozytenN() {
			return thrombozytenN;
		}

		public void setThrombozytenN(boolean no) {
			thrombozytenN = no;
			setThrombozytenDM1State();
		}

		/**
		 * Works like setBeta: only "Ja" and "Nein" change flags, while null or other text leaves
		 * them unchanged. The opposite flag is cleared first, and the state is recomputed after
		 * each setter.
		 */
		public void setThrombozyten(String value) {
			if (value == null)
				return;

			if (value.equals("Ja")) {
				setThrombozytenN(false);
				setThrombozytenY(true);
			}
			if (value.equals("Nein")) {
				setThrombozytenY(false);
				setThrombozytenN(true);
			}
		}

		// ACE-Hemmer *************************************************************
		public DocumentationState isAceKState() {
			// All ACE state getters, including isAceAtState and isAceArbState, return aceState.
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

		/**
		 * Y first, then N, otherwise an empty string, as in the other yes/no groups.
		 */
		public String getAce() {
			if (aceY)
				return "Ja";
			if (aceN)
				return "Nein";
			return "";

		}

		public void setAceK(boolean value) {
			aceK = value;
			setAceDM1State();
		}

		public boolean isAceK() {
			return aceK;
		}

		/**
		 * aceDM is not among the check's arguments, but storing it still reruns setAceDM1State.
		 */
		public void setAceDM(boolean value) {
			aceDM = value;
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

		public void setAceY(boolean yes) {
			this.aceY = yes;
			setAceDM1State();
		}

		public boolean isAceN() {
			return this.aceN;
		}

		public void setAceN(boolean no) {
			this.aceN = no;
			setAceDM1State();
		}

		public DocumentationState isAceAtState() {
			return aceState;
		}

		public boolean getAceAt() {
			return this.aceAt;
		}

		/**
		 * The stored flag only influences aceState when isDocu_2021_07(dto) is false.
		 */
		public void setAceAt(boolean aceAT) {
			this.aceAt = aceAT;
			setAceDM1State();
		}

		public boolean isAceAt() {
			return this.aceAt;
		}

		/**
		 * Same "Ja"/"Nein" handling as setBeta, with null and other text ignored.
		 */
		public void setAce(String value) {
			if (value == null)
				return;

			if (value.equals("Ja")) {
				setAceN(false);
				setAceY(true);
			}
			if (value.equals("Nein")) {
				setAceY(false);
				setAceN(true);
			}

		}

		public DocumentationState isAceArbState() {
			return aceState;
		}

		public boolean getAceArb() {
			return this.aceArb;
		}

		/**
		 * Counts toward the ACE state only when isDocu_2021_07(dto) is true; otherwise the
		 * recomputation ignores it.
		 */
		public void setAceArb(boolean aceArb) {
			this.aceArb = aceArb;
			setAceDM1State();
		}

		public boolean isAceArb() {
			return this.aceArb;
		}

		// HMGCoA-R (hmgCoA) *************************************************************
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
		 * Y first, then N, otherwise an empty string.
		 */
		public String getHmgCoA() {
			if (hmgCoAY)
				return "Ja";
			if (hmgCoAN)
				return "Nein";
			return "";

		}

		public void setHmgCoAK(boolean value) {
			hmgCoAK = value;
			setHmgCoADm1State();
		}

		public boolean isHmgCoAK() {
			return hmgCoAK;
		}

		/**
		 * hmgCoADM is not passed to the check, yet setting it refreshes hmgCoAState.
		 */
		public void setHmgCoADM(boolean value) {
			hmgCoADM = value;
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

		public void setHmgCoAY(boolean yes) {
			hmgCoAY = yes;
			setHmgCoADm1State();
		}

		public boolean isHmgCoAN() {
			return hmgCoAN;
		}

		public void setHmgCoAN(boolean no) {
			hmgCoAN = no;
			setHmgCoADm1State();
		}

		/**
		 * Same "Ja"/"Nein" handling as setBeta; each of the two setter calls recomputes
		 * hmgCoAState.
		 */
		public void setHmgCoA(String value) {
			if (value == null)
				return;

			if (value.equals("Ja")) {
				setHmgCoAN(false);
				setHmgCoAY(true);
			}
			if (value.equals("Nein")) {
				setHmgCoAY(false);
				setHmgCoAN(true);
			}

		}

		// Insulin *************************************************************

		public DocumentationState isInsulinState() {
			// Its isSelected is driven by the insulin text answer in setInsulin.
			return insulinState;
		}

		public DocumentationState isInsulinKState() {
			return insulinKState;
		}

		public boolean isInsulinK() {
			return false;
		}

		public DocumentationState isinsulinKState() {
			return insulinKState;
		}

		/**
		 * Stores the flag and reruns setInsulin with the current answer, which refreshes
		 * insulinState. If insulin is still null, this sets isSelected to false.
		 */
		public void setInsulinK(boolean value) {
			insulinK = value;
			setInsulin(insulin);
		}

		public String getInsulin() {
			return insulin;
		}

		/**
		 * Refreshes only plausibility and leaves isSelected as it was.
		 */
		public void setInsulinState() {
			insulinState.isPlausible = CheckPlausibility.getMedicamentDm1().isInsulin();
		}

		/**
		 * The answer is stored before the checks, even when it is null or unrecognized.
		 */
		public void setInsulin(String temp) {
			insulin = temp;

			// null gives false, and "Ja" or "Nein" gives true. Any other text leaves isSelected at
			// its earlier value; for example, setInsulin("Ja") followed by setInsulin("x") keeps
			// it true. The non-short-circuit | is reached only with a non-null temp, so both
			// equals calls are valid.
			if (temp == null)
				insulinState.isSelected = false;
			else if (temp.equals("Ja") | temp.equals("Nein"))
				insulinState.isSelected = true;

			// Plausibility is refreshed in every case, including null and unrecognized text.
			insulinState.isPlausible = CheckPlausibility.getMedicamentDm1().isInsulin();
		}

		/**
		 * Stored without any check or state update.
		 */
		public void setInsulinDM(boolean isInsulinDM) {
			insulinDM = isInsulinDM;
		}

		public boolean isInsulinDM() {
			return insulinDM;
		}

		/**
		 * Returns false while insulin is still null, that is, before any setInsulin
		 * call or after setInsulin(null).
		 */
		public boolean isInsulinY() {
			return "Ja".equals(insulin);
		}

		public boolean isInsulinN() {
			return "Nein".equals(insulin);
		}

		/**
		 * Acts only on true, so setInsulinY(false) neither clears the answer nor touches the
		 * state. A later setInsulinN(true) replaces "Ja" with "Nein".
		 */
		public void setInsulinY(boolean temp) {
			if (temp)
				setInsulin("Ja");
		}

		public void setInsulinN(boolean temp) {
			if (temp)
				setInsulin("Nein");
		}

		public DocumentationState isOtherState() {
			return otherState;
		}

		public DocumentationState isOtherKState() {
			return otherState;
		}

		public boolean isOtherK() {
			return otherK;
		}

		public DocumentationState isotherKState() {
			return otherState;
		}

		/**
		 * Re-runs setOther with the current answer so the state check sees the new otherK flag,
		 * also with a null answer.
		 */
		public void setOtherK(boolean value) {
			otherK = value;
			setOther(other);
		}

		public String getOther() {
			return other;
		}

		/**
		 * Refreshes only plausibility and keeps isSelected.
		 */
		public void setOtherState() {
			otherState.isPlausible = CheckPlausibility.getMedicamentDm1().isOther();
		}

		/**
		 * The answer is split into yes and no flags so it can be checked like the other medication
		 * checkbox groups. A null answer counts as neither yes nor no.
		 */
		public void setOther(String temp) {
			// The raw answer is kept even when it is null or neither "Ja" nor "Nein".
			other = temp;

			if (temp == null) {
				// With no answer, both yes and no go in as false, while otherK is still passed.
				// The choice between the two checks follows isDM_2023_04(dto), as in the non-null
				// branch.
				otherState.isSelected = NewRecertificationHelper.isDM_2023_04(dto) ? CheckSelected.getMedicamentDm1().isOtherState(dto, false, false, otherK) : CheckSelected.getMedicamentDm1().isCbSelected(false, false, otherK);
			} else {

				// temp is non-null here, so equals is safe. Text other than "Ja" or "Nein" yields
				// yes and no both false, the same inputs as the null branch.
				boolean yes = temp.equals("Ja");
				boolean no = temp.equals("Nein");
				
				if (NewRecertificationHelper.isDM_2023_04(dto))  {
					otherState.isSelected = CheckSelected.getMedicamentDm1().isOtherState(dto, yes, no, otherK);
				}  else { 
					otherState.isSelected = CheckSelected.getMedicamentDm1().isCbSelected(yes, no, otherK);
				}
			}

			// Plausibility is refreshed after either branch.
			otherState.isPlausible = CheckPlausibility.getMedicamentDm1().isOther();
		}

		/**
		 * Stored without any check or state update.
		 */
		public void setOtherDM(boolean isOtherDM) {
			otherDM = isOtherDM;
		}

		public boolean isOtherDM() {
			return otherDM;
		}

		/**
		 * Returns false while other is null, as it is until setOther receives a
		 * value.
		 */
		public boolean isOtherY() {
			return "Ja".equals(other);
		}

		public boolean isOtherN() {
			return "Nein".equals(other);
		}

		/**
		 * Acts only on true; passing false leaves the answer and otherState unchanged.
		 */
		public void setOtherY(boolean temp) {
			if (temp)
				setOther("Ja");
		}

		public void setOtherN(boolean temp) {
			if (temp)
				setOther("Nein");
		}


		@Override
		public String toString() {
			// Builds the text from a mix of is and get accessors. State objects are added through
			// string concatenation, which prints "null" for a null reference.
			return "DocumentationForDm1.DtoDocumentMedicamentDm1(" +
				    "insulin=" + this.getInsulin() + 
				    ", insulinState=" + this.insulinState + 
				    ", insulinKState=" + this.insulinKState + 
				    ", insulinK=" + this.isInsulinK() + 
				    ", insulinDM=" + this.isInsulinDM() + 
				    ", thrombozytenY=" + this.isThrombozytenY() + 
				    ", thrombozytenN=" + this.getThrombozytenN() + 
				    ", thrombozytenState=" + this.thrombozytenState + 
				    ", thrombozytenK=" + this.getThrombozytenK() + 
				    ", thrombozytenDM=" + this.isThrombozytenDM() + 
				    ", thrombozytenOral=" + this.getThrombozytenOral() + 
				    ", betaY=" + this.getBetaY() + 
				    ", betaN=" + this.isBetaN() + 
				    ", betaState=" + this.betaState + 
				    ", betaK=" + this.getBetaK() + 
				    ", betaDM=" + this.isBetaDM() + 
				    ", aceY=" + this.isAceY() + 
				    ", aceN=" + this.isAceN() + 
				    ", aceState=" + this.aceState + 
				    ", aceK=" + this.isAceK() + 
				    ", aceDM=" + this.isAceDM() + 
				    ", aceAt=" + this.isAceAt() + 
				    ", aceArb=" + this.getAceArb() + 
				    ", hmgCoAY=" + this.getHmgCoAY() + 
				    ", hmgCoAN=" + this.getHmgCoAN() + 
				    ", hmgCoAState=" + this.hmgCoAState + 
				    ", hmgCoAK=" + this.getHmgCoAK() + 
				    ", hmgCoADM=" + this.isHmgCoADM() + 
				    ", other=" + this.getOther() + 
				    ", otherState=" + this.otherState + 
				    ", otherKState=" + this.otherKState + 
				    ", otherK=" + this.isOtherK() + 
				    ", otherDM=" + this.isOtherDM() + 
				    ")";
		}



	}// Medikamente

	// **********************************************************
	// Ausbildung
	public class DtoDocumentationEducationDm1 extends DtoClonable {

		/**
		 * Education section. It holds two independent three-flag groups plus two text answers,
		 * each with its own state.
		 */
		private boolean diabetesEducation;
		private boolean hypertonieEducation;
		private boolean nothing;
		/**
		 * Shared by diabetesEducation, hypertonieEducation and nothing. The three flag getters and
		 * isEducationState return it.
		 */
		private DocumentationState educationState = new DocumentationState();

		private boolean diabetesPreExistingEducation;
		private boolean hypertoniePreExistingEducation;
		private boolean nothingPreExisting;
		/**
		 * State of the pre-existing group. Its selection check also receives dto, unlike the group
		 * above.
		 */
		private DocumentationState educationPreExistingState = new DocumentationState();

		/**
		 * A text answer with its own state diabetesStateState; it is unrelated to the treatment
		 * plan's diabetesState.
		 */
		private String diabetesState;
		private DocumentationState diabetesStateState = new DocumentationState();

		private String hypertonieState;
		private DocumentationState hypertonieStateState = new DocumentationState();

		public DocumentationState isDiabetesEducationState() {
			return educationState;
		}

		public DocumentationState isHypertonieEducationState() {
			return educationState;
		}

		public DocumentationState isNothingState() {
			return educationState;
		}

		public DocumentationState isDiabetesPreExistingEducationState() {
			return educationPreExistingState;
		}

		public DocumentationState isHypertoniePreExistingEducationState() {
			return educationPreExistingState;
		}

		public DocumentationState isNothingPreExistingState() {
			return educationPreExistingState;
		}

		public DocumentationState isEducationState() {
			return educationState;
		}

		public DocumentationState isEducationPreExistingState() {
			return educationPreExistingState;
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
			// All three flags of the group are passed on each change, in the order diabetes,
			// hypertonie, nothing.
			educationState.isSelected = CheckSelected.getEducationDm1().isEducation(diabetesEducation, hypertonieEducation, nothing);
			educationState.isPlausible = CheckPlausibility.getEducationDm1().isEducation();
		}

		public boolean isDiabetesPreExistingEducation() {
			return diabetesPreExistingEducation;
		}

		public void setDiabetesPreExistingEducation(boolean diabetesPreExistingEducation) {
			this.diabetesPreExistingEducation = diabetesPreExistingEducation;
			// dto goes first, followed by the three pre-existing flags in declaration order. The
			// other two setters of this group repeat the same call.
			educationPreExistingState.isSelected = CheckSelected.getEducationDm1().isEducationPreExisting(dto, diabetesPreExistingEducation,
					hypertoniePreExistingEducation, nothingPreExisting);
			educationPreExistingState.isPlausible = CheckPlausibility.getEducationDm1().isEducationPreExisting();
		}

		public boolean isHypertonieEducation() {
			return hypertonieEducation;
		}

		public void setHypertonieEducation(boolean hypertonieEducation) {
			this.hypertonieEducation = hypertonieEducation;
			// Same group recomputation as setDiabetesEducation.
			educationState.isSelected = CheckSelected.getEducationDm1().isEducation(diabetesEducation, hypertonieEducation, nothing);
			educationState.isPlausible = CheckPlausibility.getEducationDm1().isEducation();
		}

		public boolean isHypertoniePreExistingEducation() {
			return hypertoniePreExistingEducation;
		}

		public void setHypertoniePreExistingEducation(boolean hypertoniePreExistingEducation) {
			this.hypertoniePreExistingEducation = hypertoniePreExistingEducation;
			educationPreExistingState.isSelected = CheckSelected.getEducationDm1().isEducationPreExisting(dto, diabetesPreExistingEducation,
					hypertoniePreExistingEducation, nothingPreExisting);
			educationPreExistingState.isPlausible = CheckPlausibility.getEducationDm1().isEducationPreExisting();
		}

		public boolean isNothing() {
			return nothing;
		}

		public void setNothing(boolean nothing) {
			this.nothing = nothing;
			// Same group recomputation. Which combinations of nothing with the other two flags
			// count as selected is decided inside isEducation.
			educationState.isSelected = CheckSelected.getEducationDm1().isEducation(diabetesEducation, hypertonieEducation, nothing);
			educationState.isPlausible = CheckPlausibility.getEducationDm1().isEducation();
		}

		public boolean isNothingPreExisting() {
			return nothingPreExisting;
		}

		public void setNothingPreExisting(boolean nothingPreExisting) {
			this.nothingPreExisting = nothingPreExisting;
			// Same three-flag recomputation with dto as setDiabetesPreExistingEducation.
			educationPreExistingState.isSelected = CheckSelected.getEducationDm1().isEducationPreExisting(dto, diabetesPreExistingEducation,
					hypertoniePreExistingEducation, nothingPreExisting);
			educationPreExistingState.isPlausible = CheckPlausibility.getEducationDm1().isEducationPreExisting();
		}

		public String getDiabetesState() {
			return diabetesState;
		}

		public void setDiabetesState(String diabetesState) {
			this.diabetesState = diabetesState;
			// Selection receives the answer, and plausibility is called without arguments.
			diabetesStateState.isSelected = CheckSelected.getEducationDm1().isDiabetesEducationState(diabetesState);
			diabetesStateState.isPlausible = CheckPlausibility.getEducationDm1().isDiabetesEducationState();
		}

		public String getHypertonieState() {
			return hypertonieState;
		}

		public void setHypertonieState(String hypertonieState) {
			this.hypertonieState = hypertonieState;
			// Same pattern as setDiabetesState, with the hypertension answer and its own state.
			hypertonieStateState.isSelected = CheckSelected.getEducationDm1().isHypertonieEducationState(hypertonieState);
			hypertonieStateState.isPlausible = CheckPlausibility.getEducationDm1().isHypertonieEducationState();
		}

	}

	/*
	 * Relevante Ereignisse: die Ereignis-Checkboxen teilen sich einen gemeinsamen
	 * Zustand (eventState).
	 */
	public class DtoDocumentationRelevantDm1 extends DtoClonable {

		// ** relevant
		private boolean nephriticTherapy;
		/**
		 * Event flags of the relevant-events section. Together with nephriticTherapy, these six
		 * flags are checked as one group.
		 */
		private boolean blind;
		private boolean amputation;
		private boolean heartAttack;
		private boolean noEvent;
		private boolean stroke;

		/**
		 * Shared by the six event flags. The six flag-specific state getters and isEventState all
		 * return it.
		 */
		private DocumentationState eventState = new DocumentationState();

		private String hypoglykaemie;
		/**
		 * State for the hypoglycaemia answer. Its plausibility check, unlike most in this
		 * document, receives the answer.
		 */
		private DocumentationState hypoglykaemieState = new DocumentationState();

		private String inpatientHba1c;
		/**
		 * State for the inpatient HbA1c answer; both of its checks receive the answer and dto.
		 */
		private DocumentationState inpatientHba1cState = new DocumentationState();

		private String inpatientDiabetes;
		private DocumentationState inpatientDiabetesState = new DocumentationState();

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

		public DocumentationState isStrokeState() {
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
			// The argument order is nephriticTherapy, amputation, blind, heartAttack, stroke,
			// noEvent, which differs from the declaration order. All six setters pass the same
			// order.
			eventState.isSelected = CheckSelected.getEventDm1().isEvent(nephriticTherapy, amputation, blind, heartAttack, stroke, noEvent);
			eventState.isPlausible = CheckPlausibility.getEventDm1().isEvent();
		}

		public boolean isBlind() {
			return blind;
		}

		public void setBlind(boolean blind) {
			this.blind = blind;
			// Same six-flag recomputation as setNephriticTherapy.
			eventState.isSelected = CheckSelected.getEventDm1().isEvent(nephriticTherapy, amputation, blind, heartAttack, stroke, noEvent);
			eventState.isPlausible = CheckPlausibility.getEventDm1().isEvent();
		}

		public boolean isAmputation() {
			return amputation;
		}

		public void setAmputation(boolean amputation) {
			this.amputation = amputation;
			eventState.isSelected = CheckSelected.getEventDm1().isEvent(nephriticTherapy, amputation, blind, heartAttack, stroke, noEvent);
			eventState.isPlausible = CheckPlausibility.getEventDm1().isEvent();
		}

		public boolean isHeartAttack() {
			return heartAttack;
		}

		public void setHeartAttack(boolean heartAttack) {
			this.heartAttack = heartAttack;
			eventState.isSelected = CheckSelected.getEventDm1().isEvent(nephriticTherapy, amputation, blind, heartAttack, stroke, noEvent);
			eventState.isPlausible = CheckPlausibility.getEventDm1().isEvent();
		}

		public boolean isNoEvent() {
			return noEvent;
		}

		public void setNoEvent(boolean noEvent) {
			this.noEvent = noEvent;
			// Same recomputation. How noEvent combines with the other five flags is decided inside
			// isEvent.
			eventState.isSelected = CheckSelected.getEventDm1().isEvent(nephriticTherapy, amputation, blind, heartAttack, stroke, noEvent);
			eventState.isPlausible = CheckPlausibility.getEventDm1().isEvent();
		}

		public boolean isStroke() {
			return stroke;
		}

		public void setStroke(boolean stroke) {
			this.stroke = stroke;
			eventState.isSelected = CheckSelected.getEventDm1().isEvent(nephriticTherapy, amputation, blind, heartAttack, stroke, noEvent);
			eventState.isPlausible = CheckPlausibility.getEventDm1().isEvent();
		}

		// EVENTS ***************************
		public String getHypoglykaemie() {
			return hypoglykaemie;
		}

		public void setHypoglykaemie(String hypoglykaemie) {
			this.hypoglykaemie = hypoglykaemie;
			hypoglykaemieState.isSelected = CheckSelected.getEventDm1().isHypoglykaemie(hypoglykaemie);
			// Plausibility receives the answer here as well as the selection check.
			hypoglykaemieState.isPlausible = CheckPlausibility.getEventDm1().isHypoglykaemie(hypoglykaemie);
		}

		public String getInpatientHba1c() {
			return inpatientHba1c;
		}

		public void setInpatientHba1c(String inpatientHba1c) {
			this.inpatientHba1c = inpatientHba1c;
			// Both checks get the answer and dto, so a change elsewhere in dto is reflected only
			// at the next call of this setter.
			inpatientHba1cState.isSelected = CheckSelected.getEventDm1().isInpatientHba1c(inpatientHba1c, dto);
			inpatientHba1cState.isPlausible = CheckPlausibility.getEventDm1().isInpatientHba1c(inpatientHba1c, dto);

		}

		public String getInpatientDiabetes() {
			return inpatientDiabetes;
		}

		public void setInpatientDiabetes(String inpatientDiabetes) {
			this.inpatientDiabetes = inpatientDiabetes;
			// Both checks receive the answer, and neither receives dto.
			inpatientDiabetesState.isSelected = CheckSelected.getEventDm1().isInpatientDiabetes(inpatientDiabetes);
			inpatientDiabetesState.isPlausible = CheckPlausibility.getEventDm1().isInpatientDiabetes(inpatientDiabetes);
		}

	}

}
