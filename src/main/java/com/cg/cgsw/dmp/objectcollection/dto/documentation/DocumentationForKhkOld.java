/*
 * Holds the answers of a Khk documentation form in five inner classes, one per form section, with
 * a DocumentationState kept beside each answer or group of answers. Most setters store the value
 * and then at once recompute that state: isSelected comes from a CheckSelectedOld section checker
 * given the current values, and isPlausible comes from the matching CheckPlausibilityOld checker.
 * The heart-failure answer lives in the outer instance, so the anamnesis and treatment-plan
 * sections read the same value. Setting it in the anamnesis section also refreshes the treatment
 * plan's weight state through the DtoDocumentation given to the constructor. Inner instances have
 * to be created from an outer instance because they reach its fields.
 */
package com.cg.cgsw.dmp.objectcollection.dto.documentation;

import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibilityOld;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckSelectedOld;

/**
 * The outer object owns the shared heart-failure value and the DtoDocumentation link, and has no
 * public accessors of its own; all reading and writing goes through the inner section classes.
 */
public class DocumentationForKhkOld extends DtoClonable {

	/**
	 * Link back to the owning documentation, dereferenced by setHeartFailure to reach the
	 * treatment plan, so it must be non-null before that setter runs or a NullPointerException
	 * follows.
	 */
	private DtoDocumentation dto = null;
	/**
	 * Written only by the anamnesis setHeartFailure and read by the anamnesis getter, the serum
	 * check and the treatment-plan weight check; it is null until setHeartFailure is first called.
	 */
	private String heartFailure;

	/**
	 * The reference is stored as given; heartFailure starts out null, so checks that read it
	 * before setHeartFailure runs receive null.
	 */
	public DocumentationForKhkOld(DtoDocumentation dto) {
		this.dto = dto;
	}

	/**
	 * Anamnesis section with the angina pectoris and serum answers; the serum selection depends on
	 * both the serum value and the outer heart-failure value, so either setter recomputes it.
	 */
	public class DtoDocumentationAnamnesisKhkOld extends DtoClonable{
		private String anginaPectoris;
		private String serum;

		private DocumentationState anginaPectorisState= new DocumentationState();
		
		private DocumentationState serumState= new DocumentationState();

		/**
		 * Returns the serum state object, which is the state redone when heart failure changes,
		 * because the serum check takes both values.
		 */
		public DocumentationState isHeartFailureState(){
			return serumState;
		}

		public DocumentationState isAnginaPectorisState(){
			return anginaPectorisState;
		}

		public DocumentationState isSerumState(){
			return serumState;
		}

		public String getAnginaPectoris(){
			return anginaPectoris;
		}

		public String getSerum(){
			return serum;
		}

		/**
		 * Reads the outer field, so every anamnesis instance made from the same outer object sees
		 * the same value.
		 */
		public String getHeartFailure(){
			return heartFailure;
		}

		public void setAnginaPectoris(String anginaPectoris) {
			this.anginaPectoris = anginaPectoris;
			this.anginaPectorisState.isSelected = CheckSelectedOld.getAnamnesisKhk().isanginaPectorisState(anginaPectoris);
			this.anginaPectorisState.isPlausible = CheckPlausibilityOld.getAnamnesisKhk().isanginaPectorisState();
		}

		public void setSerum(String serum) {
			this.serum = serum;
			// Passes the outer heart-failure value, so a serum answer entered before heart failure
			// is judged against null until setHeartFailure runs and recomputes it.
			this.serumState.isSelected = CheckSelectedOld.getAnamnesisKhk().isserumState(serum, heartFailure);
			this.serumState.isPlausible = CheckPlausibilityOld.getAnamnesisKhk().isserumState();
		}

		public void setHeartFailure(String heartFailure) {
			// The outer field is qualified explicitly because the parameter shadows it;
			// checkWeight in the treatment plan reads this same field.
			DocumentationForKhkOld.this.heartFailure = heartFailure;
			// Redoes the serum selection with the stored serum and the new heart-failure value.
			this.serumState.isSelected = CheckSelectedOld.getAnamnesisKhk().isserumState(serum,heartFailure);
			this.serumState.isPlausible = CheckPlausibilityOld.getAnamnesisKhk().isserumState();
			// Refreshes the weight state of the treatment plan reached through dto; it must come
			// after the outer field is written, since checkWeight reads the field and not this
			// parameter.
			dto.getTreatmentplanKhk().checkWeight();
		}

	}

	/**
	 * Event section: a coronary syndrome answer, three diagnostic flags that share one state, and
	 * an inpatient treatment answer with its own state.
	 */
	public class DtoDocumentationRelevantKhkOld extends DtoClonable{ 
		private String koronarSyndroms;
		private DocumentationState koronarSyndromsState= new DocumentationState();
		private boolean diagnosticGiographie;
		private boolean diagnosticIntervention;
		private boolean diagnosticNo;
		private DocumentationState diagnosticState= new DocumentationState();
		private String inpatientTreatment;
		private DocumentationState inpatientTreatmentState= new DocumentationState();

		public DocumentationState isKoronarSyndromsState(){
			return koronarSyndromsState;
		}

		/**
		 * The Giographie, intervention and no-diagnostic flags share diagnosticState, so these
		 * three getters return the same object.
		 */
		public DocumentationState isDiagnosticGiographieState(){
			return diagnosticState;
		}

		public DocumentationState isDiagnosticInterventionState(){
			return diagnosticState;
		}

		public DocumentationState isDiagnosticNoState(){
			return diagnosticState;
		}

		public DocumentationState isInpatientTreatmentState(){
			return inpatientTreatmentState;
		}

		public String getKoronarSyndroms() {
			return koronarSyndroms;
		}

		public boolean isDiagnosticGiographie() {
			return diagnosticGiographie;
		}

		public boolean isDiagnosticIntervention() {
			return diagnosticIntervention;
		}

		public boolean isDiagnosticNo() {
			return diagnosticNo;
		}

		public String getInpatientTreatment() {
			return inpatientTreatment;
		}

		public void setKoronarSyndroms(String koronarSyndroms) {
			this.koronarSyndroms = koronarSyndroms;
			this.koronarSyndromsState.isSelected= CheckSelectedOld.getEventKhk().iskoronarSyndromsState(koronarSyndroms);
			koronarSyndromsState.isPlausible = CheckPlausibilityOld.getEventKhk().iskoronarSyndromsState();
		}

		public void setDiagnosticGiographie(boolean diagnosticGiographie) {
			this.diagnosticGiographie = diagnosticGiographie;
			// Each of the three flag setters passes the full triple in the order no, intervention,
			// Giographie, so the state follows the combination; for example, No set true and then
			// Giographie set true passes (true, false, true).
			this.diagnosticState.isSelected = CheckSelectedOld.getEventKhk().isdiagnosticState(diagnosticNo, diagnosticIntervention, diagnosticGiographie);
			this.diagnosticState.isPlausible = CheckPlausibilityOld.getEventKhk().isdiagnosticState();
		}

		public void setDiagnosticIntervention(boolean diagnosticIntervention) {
			this.diagnosticIntervention = diagnosticIntervention;
			this.diagnosticState.isSelected = CheckSelectedOld.getEventKhk().isdiagnosticState(diagnosticNo, diagnosticIntervention, diagnosticGiographie);
			this.diagnosticState.isPlausible = CheckPlausibilityOld.getEventKhk().isdiagnosticState();
		}

		public void setDiagnosticNo(boolean diagnosticNo) {
			this.diagnosticNo = diagnosticNo;
			this.diagnosticState.isSelected = CheckSelectedOld.getEventKhk().isdiagnosticState(diagnosticNo, diagnosticIntervention, diagnosticGiographie);
			this.diagnosticState.isPlausible = CheckPlausibilityOld.getEventKhk().isdiagnosticState();
		}

		public void setInpatientTreatment(String inpatientTreatment) {
			this.inpatientTreatment = inpatientTreatment;
			this.inpatientTreatmentState.isSelected = CheckSelectedOld.getEventKhk().isinpatientTreatmentState(inpatientTreatment);
			// Unlike the other plausibility calls in this section, this one receives the treatment
			// value itself.
			this.inpatientTreatmentState.isPlausible = CheckPlausibilityOld.getEventKhk().isinpatientTreatmentState(inpatientTreatment);
		}
	}

	/**
	 * Medication section: four drug groups each have Y, N and K flags feeding one state, plus a DM
	 * flag that is only stored; the other-drug answer is held as the text "Ja" or "Nein" and not
	 * as flags.
	 */
	public class DtoDocumentationMedicamentKhkOld extends DtoClonable{
		private boolean thrombozytenKhkY;
		private boolean thrombozytenKhkN;
		private boolean thrombozytenKhkK;
		
		private boolean thrombozytenKhkDM;
		private boolean betaKhkY;
		private boolean betaKhkN;
		private boolean betaKhkK;
		
		private boolean betaKhkDM;
		private boolean aceKhkY;
		private boolean aceKhkN;
		private boolean aceKhkK;
		
		private boolean aceKhkDM;
		private boolean hmgCoAKhkY;
		private boolean hmgCoAKhkN;
		private boolean hmgCoAKhkK;
		
		private boolean hmgCoAKhkDM;
		private String otherKhk;
		private boolean otherKhkK;
		
		private boolean otherKhkDM;

		/**
		 * One state per drug group; the Y, N and K state getters of a group below return this same
		 * object, so callers see later updates through the reference.
		 */
		private DocumentationState thrombozytenKhkState= new DocumentationState();
		private DocumentationState betaKhkState= new DocumentationState();
		private DocumentationState aceKhkState= new DocumentationState();
		private DocumentationState hmgCoAKhkState= new DocumentationState();
		private DocumentationState otherKhkState= new DocumentationState();
		private DocumentationState otherKhkKState= new DocumentationState();

		public DocumentationState isThrombozytenKhkState(){
			return thrombozytenKhkState;
		}


		public DocumentationState isBetaKhkState(){
			return betaKhkState;
		}



		public DocumentationState isHmgCoAKhkState(){
			return hmgCoAKhkState;
		}



		public DocumentationState isOtherKhkState(){
			return otherKhkState;
		}

		public DocumentationState isThrombozytenKhkYState(){
			return thrombozytenKhkState;
		}

		public DocumentationState isThrombozytenKhkNState(){
			return thrombozytenKhkState;
		}

		public DocumentationState isThrombozytenKhkKState(){
			return thrombozytenKhkState;
		}

		public DocumentationState isBetaKhkYState(){
			return betaKhkState;
		}

		public DocumentationState isBetaKhkNState(){
			return betaKhkState;
		}

		public DocumentationState isBetaKhkKState(){
			return betaKhkState;
		}

		public DocumentationState isAceKhkKState(){
			return aceKhkState;
		}

		public DocumentationState isAceKhkState(){
			return aceKhkState;
		}

		public DocumentationState isAceKhkYState(){
			return aceKhkState;
		}

		public DocumentationState isAceKhkNState(){
			return aceKhkState;
		}

		public DocumentationState isHmgCoAKhkYState(){
			return hmgCoAKhkState;
		}

		public DocumentationState isHmgCoAKhkNState(){
			return hmgCoAKhkState;
		}

		public DocumentationState isHmgCoAKhkKState(){
			return hmgCoAKhkState;
		}


		public DocumentationState isOtherKhkKState(){
			return otherKhkState;
		}

		public boolean isOtherKhkK(){
			return false;
		}

		public DocumentationState isthrombozytenKhkKState(){
			return thrombozytenKhkState;
		}

		public DocumentationState isbetaKhkKState(){
			return betaKhkState;
		}

		public DocumentationState isaceKhkKState(){
			return aceKhkState;
		}

		public DocumentationState ishmgCoAKhkKState(){
			return hmgCoAKhkState;
		}

		public DocumentationState isotherKhkKState(){
			return otherKhkKState;
		}


		/**
		 * Stores the flag and then re-runs setOtherKhk with the current text, which recomputes the
		 * other-drug state.
		 */
		public void setOtherKhkK(boolean otherKhkK){
			this.otherKhkK=otherKhkK;
			this.setOtherKhk(otherKhk);
		}

		/**
		 * Maps the flags to text: Y wins when both Y and N are set, neither gives the empty
		 * string, and K is not shown.
		 */
		public String getThrombozytenKhk() {
			if(this.thrombozytenKhkY) return "Ja";
			if(this.thrombozytenKhkN) return "Nein";
			return "";
		}
		/**
		 * A null value or one that is neither "Ja" nor "Nein" is ignored; otherwise the other flag
		 * is cleared.
		 */
		public void setThrombozytenKhk(String value) {
			
			if(value==null)return;
			if(value.equals("Ja")){
				// Clearing the opposite flag first means the state is computed twice and the last
				// check sees (true, false, K); K keeps its previous value.
				this.setThrombozytenKhkN(false);
				this.setThrombozytenKhkY(true);
			}
			if(value.equals("Nein")){
				this.setThrombozytenKhkY(false);
				this.setThrombozytenKhkN(true);
			}
		}

		public boolean getThrombozytenKhkY() {
			return thrombozytenKhkY;
		}

		public void setThrombozytenKhkY(boolean thrombozytenKhkY) {
			this.thrombozytenKhkY = thrombozytenKhkY;
			this.setThrombozytenKhkState();
		}

		public boolean getThrombozytenKhkN() {
			return thrombozytenKhkN;
		}

		public void setThrombozytenKhkN(boolean thrombozytenKhkN) {
			this.thrombozytenKhkN = thrombozytenKhkN;
			this.setThrombozytenKhkState();
		}


		public boolean isThrombozytenKhkY() {
			return thrombozytenKhkY;
		}

		/**
		 * K is a third choice for the same group and recomputes the shared state like Y and N.
		 */
		public void setThrombozytenKhkK(boolean thrombozytenKhkK) {
			this.thrombozytenKhkK = thrombozytenKhkK;
			this.setThrombozytenKhkState();
		}
		public boolean isThrombozytenKhkN() {
			return thrombozytenKhkN;
		}

		public boolean isThrombozytenKhkK() {
			return thrombozytenKhkK;
		}

		/**
		 * Works like setThrombozytenKhk: only "Ja" or "Nein" sets a flag, and the other is cleared.
		 */
		public void setBetaKhk(String value) {
			if(value==null)return;
			if(value.equals("Ja")){
				this.setBetaKhkN(false);
				this.setBetaKhkY(true);
			}
			if(value.equals("Nein")){
				this.setBetaKhkY(false);
				this.setBetaKhkN(true);
			}
		}

		public boolean getBetaKhkY() {
			return betaKhkY;
		}


		public boolean getBetaKhkN() {
			return betaKhkN;
		}


		public String getOtherKhk() {
			return otherKhk;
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

		public boolean isAceKhkY() {
			return aceKhkY;
		}

		public String getAceKhk() {
			if(this.aceKhkY) return "Ja";
			if(this.aceKhkN) return "Nein";
			return "";
		}


		/**
		 * Same pattern as setThrombozytenKhk: null or unknown text changes nothing. For "Nein"
		 * while Y is set, the state is evaluated as (false, false, K) and then as (false, true,
		 * K).
		 */
		public void setAceKhk(String value) {
			if(value==null)return;
			if(value.equals("Ja")){
				this.setAceKhkN(false);
				this.setAceKhkY(true);
			}
			if(value.equals("Nein")){
				this.setAceKhkY(false);
				this.setAceKhkN(true);
			}
			
		}


		public void setAceKhkY(boolean aceKhkY) {
			this.aceKhkY = aceKhkY;
			this.setAceKhkState();
		}

		public void setBetaKhkY(boolean betaKhkY) {
			this.betaKhkY = betaKhkY;
			this.setBetaKhkState();
		}



		public void setBetaKhkN(boolean betaKhkN) {
			this.betaKhkN = betaKhkN;
			this.setBetaKhkState();
		}



		public void setBetaKhkK(boolean betaKhkK) {
			this.betaKhkK = betaKhkK;
			this.setBetaKhkState();
		}

		/**
		 * Y takes precedence over N, as in the other group getters.
		 */
		public String getBetaKhk() {
			if(this.betaKhkY) return "Ja";
			if(this.betaKhkN) return "Nein";
			return "";
		}
		public boolean isAceKhkN() {
			return aceKhkN;
		}


		public void setAceKhkN(boolean aceKhkN) {
			this.aceKhkN = aceKhkN;
			this.setAceKhkState();
		}


		public boolean isAceKhkK() {
			return aceKhkK;
		}
		
		public void setAceKhkK(boolean aceKhkK) {
			this.aceKhkK = aceKhkK;
			this.setAceKhkState();
		}


		public String getHmgCoAKhk() {
			if(this.hmgCoAKhkY) return "Ja";
			if(this.hmgCoAKhkN) return "Nein";
			return "";
		}

		/**
		 * Same Ja/Nein mapping as the other groups; the K flag is left as it is.
		 */
		public void setHmgCoAKhk(String value) {
			if(value==null)return;
			if(value.equals("Ja")){
				this.setHmgCoAKhkN(false);
				this.setHmgCoAKhkY(true);
			}
			if(value.equals("Nein")){
				this.setHmgCoAKhkY(false);
				this.setHmgCoAKhkN(true);
			}
			
		}

		public boolean getHmgCoAKhkY() {
			return hmgCoAKhkY;
		}

		public boolean getHmgCoAKhkN() {
			return hmgCoAKhkN;
		}

		public boolean isHmgCoAKhkY() {
			return hmgCoAKhkY;
		}

		public boolean isHmgCoAKhkN() {
			return hmgCoAKhkN;
		}

		public boolean isHmgCoAKhkK() {
			return hmgCoAKhkK;
		}

		public void setHmgCoAKhkY(boolean hmgCoAKhkY) {
			this.hmgCoAKhkY = hmgCoAKhkY;
			this.setHmgCoAKhkState();
		}

		public void setHmgCoAKhkN(boolean hmgCoAKhkN) {
			this.hmgCoAKhkN = hmgCoAKhkN;
			this.setHmgCoAKhkState();
		}

		public void setHmgCoAKhkK(boolean hmgCoAKhkK) {
			this.hmgCoAKhkK = hmgCoAKhkK;
			this.setHmgCoAKhkState();
		}

		/**
		 * Recomputes the group state from the Y, N and K flags in that order; every Y, N and K
		 * setter of the group calls it, so callers need not call it after those setters.
		 */
		public void setThrombozytenKhkState(){
			this.thrombozytenKhkState.isSelected = CheckSelectedOld.getMedicamentKhk().isKHKState(thrombozytenKhkY, thrombozytenKhkN, thrombozytenKhkK);
			this.thrombozytenKhkState.isPlausible = CheckPlausibilityOld.getMedicamentKhk().isthrombozytenKhkState();
		}

		public void setAceKhkState(){
			this.aceKhkState.isSelected = CheckSelectedOld.getMedicamentKhk().isKHKState(aceKhkY,aceKhkN,aceKhkK);
			this.aceKhkState.isPlausible = CheckPlausibilityOld.getMedicamentKhk().isaceKhkState();
		}

		public void setHmgCoAKhkState(){
			this.hmgCoAKhkState.isSelected = CheckSelectedOld.getMedicamentKhk().isKHKState(hmgCoAKhkY,hmgCoAKhkN,hmgCoAKhkK);
			this.hmgCoAKhkState.isPlausible = CheckPlausibilityOld.getMedicamentKhk().ishmgCoAKhkState();
		}

		public void setBetaKhkState(){
			this.betaKhkState.isSelected = CheckSelectedOld.getMedicamentKhk().isKHKState(betaKhkY,betaKhkN,betaKhkK);
			this.betaKhkState.isPlausible = CheckPlausibilityOld.getMedicamentKhk().isbetaKhkState();
		}

		/**
		 * Only the plausibility part is refreshed here; isSelected is changed only inside
		 * setOtherKhk.
		 */
		public void setOtherKhkState(){
			this.otherKhkState.isPlausible = CheckPlausibilityOld.getMedicamentKhk().isotherKhkState();
		}

		public void setOtherKhk(String otherKhk) {
			this.otherKhk=otherKhk;
			// Null clears the selection, while "Ja" or "Nein" sets it.
			if(otherKhk==null) this.otherKhkState.isSelected=false;
			else{
				// Any other text leaves isSelected as it was. The non-short-circuit | runs both
				// equals calls, and otherKhk is non-null in this branch.
				if(otherKhk.equals("Ja") |  otherKhk.equals("Nein")) this.otherKhkState.isSelected=true;
			}
			this.otherKhkState.isPlausible = CheckPlausibilityOld.getMedicamentKhk().isotherKhkState();
		}



		/**
		 * DM flags are only stored and update no state.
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


		public void setHmgCoAKhkDM(boolean hmgCoAKhkDM) {
			this.hmgCoAKhkDM = hmgCoAKhkDM;
		}


		public boolean isHmgCoAKhkDM() {
			return hmgCoAKhkDM;
		}


		public void setOtherKhkDM(boolean otherKhkDM) {
			this.otherKhkDM = otherKhkDM;
		}


		public boolean isOtherKhkDM() {
			return otherKhkDM;
		}

		/**
		 * Derived from the text and not from a flag, so this and isOtherKhkN cannot both be true.
		 */
		public boolean isOtherKhkY(){
			return "Ja".equals(this.otherKhk);
		}

		public boolean isOtherKhkN(){
			return "Nein".equals(this.otherKhk);
		}

		/**
		 * Only true has an effect; passing false does not clear the answer, so the only way to
		 * clear it is setOtherKhk(null).
		 */
		public void setOtherKhkY(boolean otherKhk) {
			if(otherKhk) this.setOtherKhk("Ja");
		}

		public void setOtherKhkN(boolean otherKhk) {
			if(otherKhk) this.setOtherKhk("Nein");
		}

	}

	/**
	 * Education section: three education flags share educationState, while the diabetes and
	 * hypertension answers each have their own state.
	 */
	public class DtoDocumentationEducationKhkOld extends DtoClonable{
		private boolean diabetesEducation;
		private boolean hypertonieEducation;
		private boolean noEducation;

		private DocumentationState educationState= new DocumentationState();

		private String diabetes;

		private DocumentationState diabetesState= new DocumentationState();

		private String hypertonie;

		private DocumentationState hypertonieState= new DocumentationState();

		/**
		 * All three education state getters return the same object.
		 */
		public DocumentationState isDiabetesEducationState(){
			return educationState;
		}

		public DocumentationState isHypertonieEducationState(){
			return educationState;
		}

		public DocumentationState isNoEducationState(){
			return educationState;
		}

		public DocumentationState isDiabetesState(){
			return diabetesState;
		}

		public DocumentationState isHypertonieState(){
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




		public void setDiabetesEducation(boolean diabetesEducation) {
			this.diabetesEducation = diabetesEducation;
			// Passes the three fields in the order diabetes, hypertension, none; each of the three
			// flag setters does this, so the state reflects the current triple whichever flag
			// changed last.
			this.educationState.isSelected = CheckSelectedOld.getEducationKhk().isEducationState(this.diabetesEducation, this.hypertonieEducation, this.noEducation);
			this.educationState.isPlausible=CheckPlausibilityOld.getEducationKhk().isEducationState();
		}




		public void setHypertonieEducation(boolean hypertonieEducation) {
			this.hypertonieEducation = hypertonieEducation;
			this.educationState.isSelected = CheckSelectedOld.getEducationKhk().isEducationState(this.diabetesEducation, this.hypertonieEducation, this.noEducation);
			this.educationState.isPlausible = CheckPlausibilityOld.getEducationKhk().isEducationState();
		}




		public void setNoEducation(boolean noEducation) {
			this.noEducation = noEducation;
			this.educationState.isSelected = CheckSelectedOld.getEducationKhk().isEducationState(this.diabetesEducation, this.hypertonieEducation, this.noEducation);
			this.educationState.isPlausible = CheckPlausibilityOld.getEducationKhk().isEducationState();
		}




		/**
		 * Each text answer is checked on its own, without the education flags.
		 */
		public void setDiabetes(String diabetes) {
			this.diabetes = diabetes;
			this.diabetesState.isSelected = CheckSelectedOld.getEducationKhk().isdiabetesState(diabetes);
			this.diabetesState.isPlausible = CheckPlausibilityOld.getEducationKhk().isdiabetesState();
		}




		public void setHypertonie(String hypertonie) {
			this.hypertonie = hypertonie;
			this.hypertonieState.isSelected = CheckSelectedOld.getEducationKhk().ishypertonieState(hypertonie);
			this.hypertonieState.isPlausible = CheckPlausibilityOld.getEducationKhk().ishypertonieState();
		}

	}

	/**
	 * Treatment-plan section: a reception answer, an interval, three weight flags (yes, no,
	 * notNeeded) sharing one state, and recall fields held as plain text.
	 */
	public class DtoDocumentationTreatmentplanKhkOld extends DtoClonable{

		private String khkReciptionOder;
		private DocumentationState khkReciptionOderState= new DocumentationState();

		private DocumentationState khkWightState= new DocumentationState();

		private String intervall;

		private DocumentationState intervallState= new DocumentationState();


		private String recallDate; // Wiederbestellt am
		private String recallFrom; // Wiedereinbestellt von
		private String recallUntil; // Wiederbestellt bis

		private boolean yes;
		private boolean no;
		private boolean notNeeded;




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

		public DocumentationState isKhkReciptionOderState(){
			return khkReciptionOderState;
		}


		public DocumentationState isIntervallState(){
			return intervallState;
		}

		/**
		 * All three weight-flag state getters return khkWightState.
		 */
		public DocumentationState isYesState(){
			return khkWightState;
		}

		public DocumentationState isNoState(){
			return khkWightState;
		}

		public DocumentationState isNotNeededState(){
			return khkWightState;
		}

		public String getKhkReciptionOder() {
			return khkReciptionOder;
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





		public void setKhkReciptionOder(String khkReciptionOder) {
			this.khkReciptionOder = khkReciptionOder;
			this.khkReciptionOderState.isSelected = CheckSelectedOld.getTherapyKhk().iskhkReciptionOderState(khkReciptionOder);
			this.khkReciptionOderState.isPlausible = CheckPlausibilityOld.getTherapyKhk().iskhkReciptionOderState();
		}





		/**
		 * Each weight-flag setter re-runs checkWeight, so the shared state follows the latest
		 * combination.
		 */
		public void setYes(boolean yes) {
			this.yes = yes;
			this.checkWeight();
		}





		public void setNo(boolean no) {
			this.no = no;
			this.checkWeight();
		}




		public void setNotNeeded(boolean notNeeded) {
			this.notNeeded = notNeeded;
			this.checkWeight();
		}

		/**
		 * Combines the outer heart-failure answer with the three flags; because the anamnesis
		 * setHeartFailure also calls it, a change of heart failure alone can change this state.
		 * For example, with heart failure still null and only yes set, the checker receives (null,
		 * true, false, false).
		 */
		public void checkWeight(){
			this.khkWightState.isSelected = CheckSelectedOld.getTherapyKhk().iswightState(DocumentationForKhkOld.this.heartFailure, yes, no, notNeeded);
			this.khkWightState.isPlausible = CheckPlausibilityOld.getTherapyKhk().iswightState();
		}

		public String getIntervall() {
			return intervall;
		}






		/**
		 * Uses the getTheraphyAll checkers instead of getTherapyKhk, unlike the other checked
		 * setters in this section.
		 */
		public void setIntervall(String intervall) {
			this.intervall = intervall;
			this.intervallState.isSelected = CheckSelectedOld.getTheraphyAll().isIntervall(intervall);
			this.intervallState.isPlausible = CheckPlausibilityOld.getTheraphyAll().isIntervall();
		}



		/**
		 * Recall values are stored as entered, with no format check and no state.
		 */
		public void setRecallDate(String recallDate) {
			this.recallDate = recallDate;
		}

		public String getRecallDate() {
			return recallDate;
		}

	}
}
