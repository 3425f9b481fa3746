/*
 * Holds the answers of a multi-section documentation form in inner-class objects, and keeps one
 * DocumentationState per answer group whose isSelected and isPlausible fields are recomputed
 * whenever a setter runs. Each setter stores its value and then calls a check method that asks
 * CheckSelectedOld and CheckPlausibilityOld for the two results. Values that several sections
 * depend on, such as the four dates, currentState, writeInReason, rezidivDate, kontralBkDate,
 * metastasisDate and metastasisBones, live on the outer object, so every inner instance bound to
 * the same outer instance reads the same copy. Some setters also reach sibling sections through
 * the DtoDocumentation given to the constructor and re-run their checks, so that dto must be set
 * and able to return those sections before such setters run.
 */
package com.cg.cgsw.dmp.objectcollection.dto.documentation;

import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibility;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibilityOld;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckSelectedOld;

/**
 * Outer container that owns the shared values and the dto link. The sections are non-static inner
 * classes, so each one must be created through an existing outer instance (outer.new Section())
 * and reads and writes that instance's shared fields.
 */
public class DocumentationForBkOld extends DtoClonable {

	/**
	 * Link through which inner sections reach sibling sections and the admin state. The only
	 * constructor sets it, and every cascading setter and every check that needs
	 * getLatestCreated() dereferences it.
	 */
	private DtoDocumentation dto = null;
	
	// Values shared between the inner documentation sections
	private String dateManifestationPrimaertumor;
	/**
	 * The four dates are written only by the date setters of DtoDocumentationAnamnesisBkOld. The
	 * BkOld anamnesis, current-state, adjuvant, lokoregionaeren and fernmetastasen sections read
	 * them in their selection checks, which is why they sit on the outer object and not in one
	 * section.
	 */
	private String dateManifestationKontralateralenBrustkrebs;
	private String dateLokoregionaeresRezidiv;
	private String dateFernmetastasen;
	/**
	 * Written by setCurrentState of both anamnesis sections, BkOld and BkPNPOld, so the two share
	 * one value and the last writer wins. The BkOld anamnesis, current-state and adjuvant sections
	 * pass it to their selection checks.
	 */
	private String currentState;
	
	/**
	 * Only stores the dto. No inner section is created here, so each section exists only once a
	 * caller builds it from this instance.
	 */
	public DocumentationForBkOld(DtoDocumentation dto) {
		this.dto = dto;
	}
	
	/**
	 * Anamnesis section whose date setters drive a recomputation across the current-state,
	 * adjuvant, lokoregionaeren and fernmetastasen sections through callDateMethods. Its flags
	 * form breast, diagnostic and therapy groups, each backed by one shared state object, and
	 * currentState plus the dates are stored on the outer object, not here.
	 */
	public class DtoDocumentationAnamnesisBkOld extends DtoClonable {
		
		// State Variables
		private boolean breastLeft;
		private boolean breastRight;
		private boolean breastBoth;
		private boolean diagnosticStanzbiopsie;
		private boolean diagnosticMammabiopsie;
		private boolean diagnosticOpenBiopsie;
		private boolean diagnosticMammographie;
		private boolean diagnosticSonographie;
		private boolean diagnosticOther;
		private boolean therapyBet;
		private boolean therapyMastektomie;
		private boolean therapySentinel;
		private boolean therapyAxilaere;
		private boolean therapyOther;
		private boolean therapyNoOp;
		
		// Constructor
		public DtoDocumentationAnamnesisBkOld(){

		}
		
		
		// Internal State Objects
		private DocumentationState dateState = new DocumentationState();
		
		/**
		 * Each of the four per-date getters returns the same dateState instance. A caller asking
		 * about one date therefore sees the combined result that setDateState computed from all
		 * four dates together, not a result for that single date.
		 */
		public DocumentationState isDateManifestationPrimaertumorState() {
			return dateState;
		}
		
		public DocumentationState isDateManifestationKontralateralenBrustkrebsState() {
			return dateState;
		}
		
		public DocumentationState isDateLokoregionaeresRezidivState() {
			return dateState;
		}
		
		public DocumentationState isDateFernmetastasenState() {
			return dateState;
		}
		
		public DocumentationState isDateState(){
			return dateState;
		}
		
		/**
		 * One state object serves the left, right and both answers. The three per-option getters
		 * below return this same instance, so any change that setBreastState makes shows up
		 * through all of them at once.
		 */
		private DocumentationState breastState = new DocumentationState();
		
		public DocumentationState isBreastLeftState() {
			return breastState;
		}
		
		public DocumentationState isBreastRightState() {
			return breastState;
		}
		
		public DocumentationState isBreastBothState() {
			return breastState;
		}
		
		public DocumentationState isBreastState(){
			return breastState;
		}
		
		/**
		 * One state object shared by the six diagnostic option getters and the group getter below.
		 */
		private DocumentationState diagnosticState = new DocumentationState();
		
		public DocumentationState isDiagnosticStanzbiopsieState() {
			return diagnosticState;
		}
		
		public DocumentationState isDiagnosticMammabiopsieState() {
			return diagnosticState;
		}
		
		public DocumentationState isDiagnosticOpenBiopsieState() {
			return diagnosticState;
		}
		
		public DocumentationState isDiagnosticMammographieState() {
			return diagnosticState;
		}
		
		public DocumentationState isDiagnosticSonographieState() {
			return diagnosticState;
		}
		
		public DocumentationState isDiagnosticOtherState() {
			return diagnosticState;
		}
		
		public DocumentationState isDiagnosticState(){
			return diagnosticState;
		}
		
		/**
		 * Recomputed only inside checkCurrentState. That runs from setCurrentState and from
		 * callDateMethods, so any change to currentState or to a date refreshes it.
		 */
		private DocumentationState currentStateState = new DocumentationState();
		
		public DocumentationState isCurrentStateState() {
			return currentStateState;
		}
		
		/**
		 * Shared by the six therapy option getters and the group getter. setTherapyState reads the
		 * dates and currentState as well as the six flags, which is why date and currentState
		 * changes refresh it too, not only the therapy setters.
		 */
		private DocumentationState therapyState = new DocumentationState();
		
		public DocumentationState isTherapyBetState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyMastektomieState() {
			return therapyState;
		}
		
		public DocumentationState isTherapySentinelState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyAxilaereState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyOtherState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyNoOpState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyState(){
			return therapyState;
		}
		
		
		
		
		// Getter and Setter
		
		/*Brust*/
		
		public boolean isBreastLeft() {
			return breastLeft;
		}
		/**
		 * Each breast setter stores its flag and then recomputes breastState at once, so the state
		 * never lags behind the latest flag. Setting the same value twice just repeats the
		 * calculation with identical inputs. Nothing clears the other two flags, so left, right
		 * and both can be true together and are judged only by the checks.
		 */
		public void setBreastLeft(boolean breastLeft) {
			this.breastLeft = breastLeft;
			this.setBreastState();
		}
		public boolean isBreastRight() {
			return breastRight;
		}
		public void setBreastRight(boolean breastRight) {
			this.breastRight = breastRight;
			this.setBreastState();
		}
		public boolean isBreastBoth() {
			return breastBoth;
		}
		public void setBreastBoth(boolean breastBoth) {
			this.breastBoth = breastBoth;
			this.setBreastState();
		}
		
		
		/*Diagnostik*/
		
		public boolean isDiagnosticStanzbiopsie() {
			return diagnosticStanzbiopsie;
		}
		public void setDiagnosticStanzbiopsie(boolean diagnosticStanzbiopsie) {
			this.diagnosticStanzbiopsie = diagnosticStanzbiopsie;
			this.setDiagnosticState();
		}
		public boolean isDiagnosticMammabiopsie() {
			return diagnosticMammabiopsie;
		}
		public void setDiagnosticMammabiopsie(boolean diagnosticMammabiopsie) {
			this.diagnosticMammabiopsie = diagnosticMammabiopsie;
			this.setDiagnosticState();
		}
		public boolean isDiagnosticOpenBiopsie() {
			return diagnosticOpenBiopsie;
		}
		public void setDiagnosticOpenBiopsie(boolean diagnosticOpenBiopsie) {
			this.diagnosticOpenBiopsie = diagnosticOpenBiopsie;
			this.setDiagnosticState();
		}
		public boolean isDiagnosticMammographie() {
			return diagnosticMammographie;
		}
		public void setDiagnosticMammographie(boolean diagnosticMammographie) {
			this.diagnosticMammographie = diagnosticMammographie;
			this.setDiagnosticState();
		}
		public boolean isDiagnosticSonographie() {
			return diagnosticSonographie;
		}
		public void setDiagnosticSonographie(boolean diagnosticSonographie) {
			this.diagnosticSonographie = diagnosticSonographie;
			this.setDiagnosticState();
		}
		
		public boolean isDiagnosticOther() {
			return diagnosticOther;
		}
		public void setDiagnosticOther(boolean diagnosticOther) {
			this.diagnosticOther = diagnosticOther;
			this.setDiagnosticState();
		}
		

		/*currentState*/
		public String getCurrentState() {
			// Reads the outer currentState, because this class declares no field of that name. A
			// value set through the PNP anamnesis section therefore shows up here as well.
			return currentState;
		}
		/**
		 * Writes the outer field rather than a local one. checkCurrentState then refreshes this
		 * section's current and therapy states and, through the dto, the BkOld current-state and
		 * adjuvant sections.
		 */
		public void setCurrentState(String currentState) {
			DocumentationForBkOld.this.currentState = currentState;
			this.checkCurrentState();
		}
		
		/*Therapie*/
		
		public boolean isTherapyBet() {
			return therapyBet;
		}
		/**
		 * Each therapy setter refreshes only therapyState. It does not cascade to other sections,
		 * because no other section reads these six flags.
		 */
		public void setTherapyBet(boolean therapyBet) {
			this.therapyBet = therapyBet;
			this.setTherapyState();
		}
		public boolean isTherapyMastektomie() {
			return therapyMastektomie;
		}
		public void setTherapyMastektomie(boolean therapyMastektomie) {
			this.therapyMastektomie = therapyMastektomie;
			this.setTherapyState();
		}
		public boolean isTherapySentinel() {
			return therapySentinel;
		}
		public void setTherapySentinel(boolean therapySentinel) {
			this.therapySentinel = therapySentinel;
			this.setTherapyState();
		}
		public boolean isTherapyAxilaere() {
			return therapyAxilaere;
		}
		public void setTherapyAxilaere(boolean therapyAxilaere) {
			this.therapyAxilaere = therapyAxilaere;
			this.setTherapyState();
		}
		
		public boolean isTherapyOther() {
			return therapyOther;
		}
		public void setTherapyOther(boolean therapyOther) {
			this.therapyOther = therapyOther;
			this.setTherapyState();
		}
		
		public boolean isTherapyNoOp() {
			return therapyNoOp;
		}
		public void setTherapyNoOp(boolean therapyNoOp) {
			this.therapyNoOp = therapyNoOp;
			this.setTherapyState();
		}
		
		/*dates*/
		
		public void setDateManifestationPrimaertumor(String dateManifestationPrimaertumor) {
			// Writes the shared outer date, then callDateMethods refreshes every state that takes
			// the dates as input, here and in four sibling sections. The other three date setters
			// follow the same pattern, so any one date change costs a full refresh.
			DocumentationForBkOld.this.dateManifestationPrimaertumor = dateManifestationPrimaertumor;
			this.callDateMethods();
		}
		public String getDateManifestationPrimaertumor() {
			// Returns the outer field, so the value is the same whichever section reads it.
			return dateManifestationPrimaertumor;
		}
		public void setDateManifestationKontralateralenBrustkrebs(String dateManifestationKontralateralenBrustkrebs) {
			DocumentationForBkOld.this.dateManifestationKontralateralenBrustkrebs = dateManifestationKontralateralenBrustkrebs;
			this.callDateMethods();
		}
		public String getDateManifestationKontralateralenBrustkrebs() {
			return dateManifestationKontralateralenBrustkrebs;
		}
		public void setDateLokoregionaeresRezidiv(String dateLokoregionaeresRezidiv) {
			DocumentationForBkOld.this.dateLokoregionaeresRezidiv = dateLokoregionaeresRezidiv;
			this.callDateMethods();
		}
		public String getDateLokoregionaeresRezidiv() {
			return dateLokoregionaeresRezidiv;
		}
		public void setDateFernmetastasen(String dateFernmetastasen) {
			DocumentationForBkOld.this.dateFernmetastasen = dateFernmetastasen;
			this.callDateMethods();
		}
		public String getDateFernmetastasen() {
			return dateFernmetastasen;
		}
		
		
		/**
		 * Recomputes in this order: this section's date, breast, diagnostic, current-state and
		 * therapy states, then the eight current-state groups, the three adjuvant states, the two
		 * lokoregionaeren states and the three fernmetastasen states. Counted directly that is 21
		 * calls. checkCurrentState itself re-runs therapy, the eight current-state groups and the
		 * three adjuvant checks, adding 12 more, so one date change makes 33 check calls. Because
		 * the method is public, it can also be called directly to refresh every date-driven state
		 * at once.
		 */
		public void callDateMethods(){
			this.setDateState();
			this.setBreastState();
			this.setDiagnosticState();
			this.checkCurrentState();
			this.setTherapyState();
			
			// These calls need dto.getCurrentStateBkOld() to return a section; a null return fails
			// at the first call. The recompute methods are private, yet reachable here because
			// Java allows access to private members among classes nested in the same top-level
			// class.
			DocumentationForBkOld.this.dto.getCurrentStateBkOld().setPtState();
			DocumentationForBkOld.this.dto.getCurrentStateBkOld().setPnState();
			DocumentationForBkOld.this.dto.getCurrentStateBkOld().setResektionState();
			DocumentationForBkOld.this.dto.getCurrentStateBkOld().setMState();
			DocumentationForBkOld.this.dto.getCurrentStateBkOld().setGradingState();
			DocumentationForBkOld.this.dto.getCurrentStateBkOld().setRezeptorState();
			DocumentationForBkOld.this.dto.getCurrentStateBkOld().setRemovedKnotState();
			DocumentationForBkOld.this.dto.getCurrentStateBkOld().setAfflictedKnotState();
			
			// The adjuvant checks read the dates and currentState, so they must run after any date
			// change or their selection results would reflect the old dates.
			DocumentationForBkOld.this.dto.getAdjuvanteBkOld().checkEndocrinetherapyState();
			DocumentationForBkOld.this.dto.getAdjuvanteBkOld().checkChemotherapyState();
			DocumentationForBkOld.this.dto.getAdjuvanteBkOld().checkRadiotherapyState();

			// The lokoregionaeren and fernmetastasen checks take the dates but not currentState.
			// For that reason setCurrentState does not reach them, while a date setter does.
			DocumentationForBkOld.this.dto.getLokoregionaerenBkOld().checkLocal();
			DocumentationForBkOld.this.dto.getLokoregionaerenBkOld().checkTherapy();
			
			DocumentationForBkOld.this.dto.getFernmetastasenBkOld().checkLocal();
			DocumentationForBkOld.this.dto.getFernmetastasenBkOld().checkTherapy();
			DocumentationForBkOld.this.dto.getFernmetastasenBkOld().checkBiosp();
		}
		
		private void checkCurrentState(){
			// Selection is computed from currentState and all four dates. The plausibility call
			// receives no arguments from this section. Afterwards therapyState is refreshed
			// because it reads currentState as well.
			this.currentStateState.isSelected = CheckSelectedOld.getAnamnesisBk().iscurrentState(currentState, dateManifestationPrimaertumor, dateManifestationKontralateralenBrustkrebs, dateLokoregionaeresRezidiv, dateFernmetastasen);	
			this.currentStateState.isPlausible = CheckPlausibilityOld.getAnamnesisBk().iscurrentState();
			this.setTherapyState();
			
			// The current-state groups and the adjuvant states both take currentState as a
			// selection input, so they are refreshed here. The lokoregionaeren and fernmetastasen
			// sections are left alone since they do not read currentState.
			DocumentationForBkOld.this.dto.getCurrentStateBkOld().setPtState();
			DocumentationForBkOld.this.dto.getCurrentStateBkOld().setPnState();
			DocumentationForBkOld.this.dto.getCurrentStateBkOld().setResektionState();
			DocumentationForBkOld.this.dto.getCurrentStateBkOld().setMState();
			DocumentationForBkOld.this.dto.getCurrentStateBkOld().setGradingState();
			DocumentationForBkOld.this.dto.getCurrentStateBkOld().setRezeptorState();
			DocumentationForBkOld.this.dto.getCurrentStateBkOld().setRemovedKnotState();
			DocumentationForBkOld.this.dto.getCurrentStateBkOld().setAfflictedKnotState();
			
			DocumentationForBkOld.this.dto.getAdjuvanteBkOld().checkEndocrinetherapyState();
			DocumentationForBkOld.this.dto.getAdjuvanteBkOld().checkChemotherapyState();
			DocumentationForBkOld.this.dto.getAdjuvanteBkOld().checkRadiotherapyState();
		}
		
		private void setDateState(){
			// Selection looks at the four dates together. Plausibility also receives
			// getLatestCreated() from the dto's admin state, so dto.getAdminState() must return an
			// object whenever a date changes or callDateMethods runs.
			this.dateState.isSelected = CheckSelectedOld.getAnamnesisBk().isdateState(dateManifestationPrimaertumor, dateManifestationKontralateralenBrustkrebs, 
																				dateLokoregionaeresRezidiv, dateFernmetastasen);	
			this.dateState.isPlausible = CheckPlausibilityOld.getAnamnesisBk().isdateState(dateManifestationPrimaertumor, dateManifestationKontralateralenBrustkrebs, 
					dateLokoregionaeresRezidiv, dateFernmetastasen, DocumentationForBkOld.this.dto.getAdminState().getLatestCreated());
		}
		
		private void setBreastState(){
			// Selection receives the breast flags in the order right, left, both, which differs
			// from the field order, followed by the four dates. Keep that order when editing,
			// since the flags are all boolean and a swap would still compile.
			this.breastState.isSelected = CheckSelectedOld.getAnamnesisBk().isbreastState(breastRight, breastLeft, breastBoth, dateManifestationPrimaertumor, 
																				dateManifestationKontralateralenBrustkrebs, dateLokoregionaeresRezidiv, 
																				dateFernmetastasen);	
			this.breastState.isPlausible = CheckPlausibilityOld.getAnamnesisBk().isbreastState();
		}
		
		private void setDiagnosticState(){
			//TODO: calculate states for.. 
		}
		
		private void setTherapyState(){
			// Passes all six therapy flags, the four dates and currentState. It runs from each
			// therapy setter, from checkCurrentState and from callDateMethods, so the result
			// always reflects the latest of all these inputs.
			this.therapyState.isSelected = CheckSelectedOld.getAnamnesisBk().istherapyState(therapyBet, therapyMastektomie, therapySentinel, therapyAxilaere, therapyOther, therapyNoOp, dateManifestationPrimaertumor, 
																					dateManifestationKontralateralenBrustkrebs, dateLokoregionaeresRezidiv, dateFernmetastasen, currentState);	
			this.therapyState.isPlausible = CheckPlausibilityOld.getAnamnesisBk().istherapyState();
		}
		
	}
	
	/**
	 * Current-state section in which each answer group has one shared DocumentationState,
	 * recomputed by a private set...State method that the group's setters call. The anamnesis
	 * section also calls the pT, pN, resektion, m, grading and rezeptor methods through the dto
	 * whenever a date or currentState changes, because their selection checks read those outer
	 * values.
	 */
	public class DtoDocumentationCurrentStateBkOld extends DtoClonable {
		// State Variables
		private boolean pTx;
		private boolean pTTis;
		private boolean pT0;
		private boolean pT1;
		private boolean pT2;
		private boolean pT3;
		private boolean pT4;
		private boolean pTNoOp;

		private boolean pNx;
		private boolean pN0;
		private boolean pN1;
		private boolean pN2;
		private boolean pN3;
		private boolean pNNoOp;

		private boolean resektionR0;
		private boolean resektionR1;
		private boolean resektionR2;
		private boolean resektionUnknown;
		private boolean resektionNoOp;
		
		/**
		 * m, grading and rezeptor are single string answers, so each has one state object of its
		 * own and no per-option getters.
		 */
		private String m;
		private String grading;
		private String rezeptor;
		
		private boolean removedKnotNothing;
		private boolean removedKnotSentinel;
		private boolean removedKnotUnderTen;
		private boolean removedKnotOverTen;
		
		private boolean afflictedKnotNothing;
		private boolean afflictedKnotSentinel;
		private boolean afflictedKnotOneToThree;
		private boolean afflictedKnotOverFour;
		private boolean afflictedKnotUnknown;
		
		// Constructor
		public DtoDocumentationCurrentStateBkOld(){

		}
		
		// Internal State Objects
		
		private DocumentationState pTState = new DocumentationState();
		
		/**
		 * All eight pT option getters return the same pTState, so whichever option a caller asks
		 * about, it sees the result for the whole group.
		 */
		public DocumentationState isPTxState() {
			return pTState;
		}
		
		public DocumentationState isPTTisState() {
			return pTState;
		}
		
		public DocumentationState isPT0State() {
			return pTState;
		}
		
		public DocumentationState isPT1State() {
			return pTState;
		}
		
		public DocumentationState isPT2State() {
			return pTState;
		}
		
		public DocumentationState isPT3State() {
			return pTState;
		}
		
		public DocumentationState isPT4State() {
			return pTState;
		}
		
		public DocumentationState isPTNoOpState() {
			return pTState;
		}
		
		public DocumentationState isPTState(){
			return pTState;
		}
		
		/**
		 * Shared by the six pN option getters and the group getter.
		 */
		private DocumentationState pNState = new DocumentationState();
		
		public DocumentationState isPNxState() {
			return pNState;
		}
		
		public DocumentationState isPN0State() {
			return pNState;
		}
		
		public DocumentationState isPN1State() {
			return pNState;
		}
		
		public DocumentationState isPN2State() {
			return pNState;
		}
		
		public DocumentationState isPN3State() {
			return pNState;
		}
		
		public DocumentationState isPNNoOpState() {
			return pNState;
		}
		
		public DocumentationState isPNState(){
			return pNState;
		}
		
		/**
		 * Shared by the five resektion option getters and the group getter.
		 */
		private DocumentationState resektionState = new DocumentationState();
		
		public DocumentationState isResektionR0State() {
			return resektionState;
		}
		
		public DocumentationState isResektionR1State() {
			return resektionState;
		}
		
		public DocumentationState isResektionR2State() {
			return resektionState;
		}
		
		public DocumentationState isResektionUnknownState() {
			return resektionState;
		}
		
		public DocumentationState isResektionNoOpState() {
			return resektionState;
		}
		
		public DocumentationState isResektionState(){
			return resektionState;
		}
		
		private DocumentationState mState = new DocumentationState();
		
		public DocumentationState isMState() {
			return mState;
		}
		
		private DocumentationState gradingState = new DocumentationState();
		
		public DocumentationState isGradingState() {
			return gradingState;
		}
		
		private DocumentationState rezeptorState = new DocumentationState();
		
		public DocumentationState isRezeptorState() {
			return rezeptorState;
		}
		
		/**
		 * Shared by the four removed-knot option getters and the group getter.
		 */
		private DocumentationState removedKnotState = new DocumentationState();
		
		public DocumentationState isRemovedKnotNothingState() {
			return removedKnotState;
		}
		
		public DocumentationState isRemovedKnotSentinelState() {
			return removedKnotState;
		}
		
		public DocumentationState isRemovedKnotUnderTenState() {
			return removedKnotState;
		}
		
		public DocumentationState isRemovedKnotOverTenState() {
			return removedKnotState;
		}
		
		public DocumentationState isRemovedKnotState(){
			return removedKnotState;
		}
		
		/**
		 * Shared by the five afflicted-knot option getters and the group getter.
		 */
		private DocumentationState afflictedKnotState = new DocumentationState();
		
		public DocumentationState isAfflictedKnotNothingState() {
			return afflictedKnotState;
		}
		
		public DocumentationState isAfflictedKnotSentinelState() {
			return afflictedKnotState;
		}
		
		public DocumentationState isAfflictedKnotOneToThreeState() {
			return afflictedKnotState;
		}
		
		public DocumentationState isAfflictedKnotOverFourState() {
			return afflictedKnotState;
		}
		
		public DocumentationState isAfflictedKnotUnknownState() {
			return afflictedKnotState;
		}
		
		public DocumentationState isAfflictedKnotState(){
			return afflictedKnotState;
		}
		
		
		// Calculate functions
		private void setPtState(){
			// Selection depends on the eight pT flags plus the outer dates and currentState, while
			// plausibility is passed the flags only. This split is why the anamnesis section must
			// re-run this method after a date or currentState change.
			this.pTState.isSelected = CheckSelectedOld.getCurrentStateBk().ispTState(pTx, pTTis, pT0, pT1, pT2, pT3, pT4, pTNoOp, dateManifestationPrimaertumor, 
																				dateManifestationKontralateralenBrustkrebs, dateLokoregionaeresRezidiv, 
																				dateFernmetastasen, currentState);	
			this.pTState.isPlausible = CheckPlausibilityOld.getCurrentStateBk().ispTState(pTx, pTTis, pT0, pT1, pT2, pT3, pT4, pTNoOp);
		}
		
		private void setPnState(){
			// Same split as for pT: the six pN flags plus the dates and currentState go to
			// selection, and the flags alone go to plausibility.
			this.pNState.isSelected = CheckSelectedOld.getCurrentStateBk().ispNState(pNx, pN0, pN1, pN2, pN3, pNNoOp, dateManifestationPrimaertumor, 
																				dateManifestationKontralateralenBrustkrebs, dateLokoregionaeresRezidiv, 
																				dateFernmetastasen, currentState);	
			this.pNState.isPlausible = CheckPlausibilityOld.getCurrentStateBk().ispNState(pNx, pN0, pN1, pN2, pN3, pNNoOp);
		}
		
		private void setResektionState(){
			// The five resektion flags, in the order R0, R1, R2, unknown, NoOp, go to both checks,
			// and the dates and currentState go to selection only.
			this.resektionState.isSelected = CheckSelectedOld.getCurrentStateBk().isresektionState(resektionR0, resektionR1, resektionR2, resektionUnknown, resektionNoOp, dateManifestationPrimaertumor, 
																				dateManifestationKontralateralenBrustkrebs, dateLokoregionaeresRezidiv, 
																				dateFernmetastasen, currentState);	
			this.resektionState.isPlausible = CheckPlausibilityOld.getCurrentStateBk().isresektionState(resektionR0, resektionR1, resektionR2, resektionUnknown, resektionNoOp);
		}
		
		private void setMState(){
			// m is passed as the raw string, so a null or empty value reaches both checks
			// unchanged and its handling is left to CheckSelectedOld and CheckPlausibilityOld.
			this.mState.isSelected = CheckSelectedOld.getCurrentStateBk().ismState(m, dateManifestationPrimaertumor, 
																				dateManifestationKontralateralenBrustkrebs, dateLokoregionaeresRezidiv, 
																				dateFernmetastasen, currentState);	
			this.mState.isPlausible = CheckPlausibilityOld.getCurrentStateBk().ismState(m);
		}
		
		private void setGradingState(){
			// grading follows the same pattern as m: the raw string goes to both checks, and the
			// dates and currentState go to selection.
			this.gradingState.isSelected = CheckSelectedOld.getCurrentStateBk().isgradingState(grading, dateManifestationPrimaertumor, 
																				dateManifestationKontralateralenBrustkrebs, dateLokoregionaeresRezidiv, 
																				dateFernmetastasen, currentState);	
			this.gradingState.isPlausible = CheckPlausibilityOld.getCurrentStateBk().isgradingState(grading);
		}
		
		private void setRezeptorState(){
			// rezeptor follows the same pattern as m and grading.
			this.rezeptorState.isSelected = CheckSelectedOld.getCurrentStateBk().isrezeptorState(rezeptor, dateManifestationPrimaertumor, 
																				dateManifestationKontralateralenBrustkrebs, dateLokoregionaeresRezidiv, 
																				dateFernmetastasen, currentState);	
			this.rezeptorState.isPlausible = CheckPlausibilityOld.getCurrentStateBk().isrezeptorState(rezeptor);
		}
		
		private void setRemovedKnotState(){
			// TODO implement... 
		}
		
		private void setAfflictedKnotState(){
			// TODO implement... 
		}
		
		
		
		// Getter and Setter
		
		/*pT*/
		
		public boolean isPTx() {
			return pTx;
		}
		/**
		 * Each pT setter stores its flag and recomputes the whole pT group. Nothing here clears
		 * the other pT flags, so several can be true at once, and it is left to the checks to
		 * judge that combination.
		 */
		public void setPTx(boolean pTx) {
			this.pTx = pTx;
			this.setPtState();
		}
		public boolean isPTTis() {
			return pTTis;
		}
		public void setPTTis(boolean pTTis) {
			this.pTTis = pTTis;
			this.setPtState();
		}
		public boolean isPT0() {
			return pT0;
		}
		public void setPT0(boolean pT0) {
			this.pT0 = pT0;
			this.setPtState();
		}
		public boolean isPT1() {
			return pT1;
		}
		public void setPT1(boolean pT1) {
			this.pT1 = pT1;
			this.setPtState();
		}
		public boolean isPT2() {
			return pT2;
		}
		public void setPT2(boolean pT2) {
			this.pT2 = pT2;
			this.setPtState();
		}
		public boolean isPT3() {
			return pT3;
		}
		public void setPT3(boolean pT3) {
			this.pT3 = pT3;
			this.setPtState();
		}
		public boolean isPT4() {
			return pT4;
		}
		public void setPT4(boolean pT4) {
			this.pT4 = pT4;
			this.setPtState();
		}
		
		public boolean isPTNoOp() {
			return pTNoOp;
		}
		public void setPTNoOp(boolean pTNoOp) {
			this.pTNoOp = pTNoOp;
			this.setPtState();
		}
		
		/*pN*/
		
		public boolean isPNx() {
			return pNx;
		}
		/**
		 * Each pN setter stores its flag and recomputes the whole pN group; the other pN flags
		 * keep their values.
		 */
		public void setPNx(boolean pNx) {
			this.pNx = pNx;
			this.setPnState();
		}
		public boolean isPN0() {
			return pN0;
		}
		public void setPN0(boolean pN0) {
			this.pN0 = pN0;
			this.setPnState();
		}
		public boolean isPN1() {
			return pN1;
		}
		public void setPN1(boolean pN1) {
			this.pN1 = pN1;
			this.setPnState();
		}
		public boolean isPN2() {
			return pN2;
		}
		public void setPN2(boolean pN2) {
			this.pN2 = pN2;
			this.setPnState();
		}
		public boolean isPN3() {
			return pN3;
		}
		public void setPN3(boolean pN3) {
			this.pN3 = pN3;
			this.setPnState();
		}
		
		public boolean isPNNoOp() {
			return pNNoOp;
		}
		public void setPNNoOp(boolean pNNoOp) {
			this.pNNoOp = pNNoOp;
			this.setPnState();
		}
		
		/*resektion*/
		
		public boolean isResektionR0() {
			return resektionR0;
		}
		/**
		 * Each resektion setter recomputes the resektion group only, with all five current flags.
		 */
		public void setResektionR0(boolean resektionR0) {
			this.resektionR0 = resektionR0;
			this.setResektionState();
		}
		public boolean isResektionR1() {
			return resektionR1;
		}
		public void setResektionR1(boolean resektionR1) {
			this.resektionR1 = resektionR1;
			this.setResektionState();
		}
		public boolean isResektionR2() {
			return resektionR2;
		}
		public void setResektionR2(boolean resektionR2) {
			this.resektionR2 = resektionR2;
			this.setResektionState();
		}
		public boolean isResektionUnknown() {
			return resektionUnknown;
		}
		public void setResektionUnknown(boolean resektionUnknown) {
			this.resektionUnknown = resektionUnknown;
			this.setResektionState();
		}
		
		public boolean isResektionNoOp() {
			return resektionNoOp;
		}
		public void setResektionNoOp(boolean resektionNoOp) {
			this.resektionNoOp = resektionNoOp;
			this.setResektionState();
		}
		public String getM() {
			return m;
		}
		public void setM(String m) {
			// Assigning a new string recomputes mState immediately, and null and empty strings are
			// passed on as given.
			this.m = m;
			this.setMState();
		}
		public String getGrading() {
			return grading;
		}
		public void setGrading(String grading) {
			// Recomputes only gradingState, so other groups keep their previous results.
			this.grading = grading;
			this.setGradingState();
		}
		public String getRezeptor() {
			return rezeptor;
		}
		public void setRezeptor(String rezeptor) {
			// Recomputes only rezeptorState.
			this.rezeptor = rezeptor;
			this.setRezeptorState();
		}
		public boolean isRemovedKnotNothing() {
			return removedKnotNothing;
		}
		public void setRemovedKnotNothing(boolean removedKnotNothing) {
			this.removedKnotNothing = removedKnotNothing;
			this.setRemovedKnotState();
		}
		public boolean isRemovedKnotSentinel() {
			return removedKnotSentinel;
		}
		public void setRemovedKnotSentinel(boolean removedKnotSentinel) {
			this.removedKnotSentinel = removedKnotSentinel;
			this.setRemovedKnotState();
		}
		public boolean isRemovedKnotUnderTen() {
			return removedKnotUnderTen;
		}
		public void setRemovedKnotUnderTen(boolean removedKnotUnderTen) {
			this.removedKnotUnderTen = removedKnotUnderTen;
			this.setRemovedKnotState();
		}
		public boolean isRemovedKnotOverTen() {
			return removedKnotOverTen;
		}
		public void setRemovedKnotOverTen(boolean removedKnotOverTen) {
			this.removedKnotOverTen = removedKnotOverTen;
			this.setRemovedKnotState();
		}
		public boolean isAfflictedKnotNothing() {
			return afflictedKnotNothing;
		}
		public void setAfflictedKnotNothing(boolean afflictedKnotNothing) {
			this.afflictedKnotNothing = afflictedKnotNothing;
			this.setAfflictedKnotState();
		}
		public boolean isAfflictedKnotSentinel() {
			return afflictedKnotSentinel;
		}
		public void setAfflictedKnotSentinel(boolean afflictedKnotSentinel) {
			this.afflictedKnotSentinel = afflictedKnotSentinel;
			this.setAfflictedKnotState();
		}
		public boolean isAfflictedKnotOneToThree() {
			return afflictedKnotOneToThree;
		}
		public void setAfflictedKnotOneToThree(boolean afflictedKnotOneToThree) {
			this.afflictedKnotOneToThree = afflictedKnotOneToThree;
			this.setAfflictedKnotState();
		}
		public boolean isAfflictedKnotOverFour() {
			return afflictedKnotOverFour;
		}
		public void setAfflictedKnotOverFour(boolean afflictedKnotOverFour) {
			this.afflictedKnotOverFour = afflictedKnotOverFour;
			this.setAfflictedKnotState();
		}
		
		public boolean isAfflictedKnotUnknown() {
			return afflictedKnotUnknown;
		}
		public void setAfflictedKnotUnknown(boolean afflictedKnotUnknown) {
			this.afflictedKnotUnknown = afflictedKnotUnknown;
			this.setAfflictedKnotState();
		}
		
	}
	
	
	/**
	 * Adjuvant treatment section with three string answers. Its checks are public because the
	 * anamnesis section calls all three through the dto whenever a date or currentState changes.
	 */
	public class DtoDocumentationAdjuvanteTreatmentBkOld extends DtoClonable {
		
		// State Variables
		private String radiotherapy;
		private String chemotherapy;
		private String endocrinetherapy;
		
		
		// Constructor
		public DtoDocumentationAdjuvanteTreatmentBkOld() {
			
		}
		
		// Internal State Objects
		private DocumentationState radiotherapyState = new DocumentationState();
		
		/**
		 * Each of the three therapies has one state object, returned as stored; reading it does
		 * not recompute it.
		 */
		public DocumentationState isRadiotherapyState() {
			return radiotherapyState;
		}
		
		private DocumentationState chemotherapyState = new DocumentationState();
		
		public DocumentationState isChemotherapyState() {
			return chemotherapyState;
		}
		
		private DocumentationState endocrinetherapyState = new DocumentationState();
		
		public DocumentationState isEndocrinetherapyState() {
			return endocrinetherapyState;
		}
		
		
		// Calculate functions
		
		public void checkRadiotherapyState() {
			// Selection reads the radiotherapy answer together with the outer dates and
			// currentState. The plausibility call takes no arguments from this section.
			this.radiotherapyState.isSelected = CheckSelectedOld.getAjuvantTreatmentBk().isradiotherapyState(radiotherapy, dateManifestationPrimaertumor, 
																				dateManifestationKontralateralenBrustkrebs, dateLokoregionaeresRezidiv, 
																				dateFernmetastasen, currentState);	
			this.radiotherapyState.isPlausible = CheckPlausibilityOld.getAjuvantTreatmentBk().isradiotherapyState();
		}
		
		public void checkChemotherapyState() {
			// Same inputs as the radiotherapy check, with the chemotherapy answer in place of
			// radiotherapy.
			this.chemotherapyState.isSelected = CheckSelectedOld.getAjuvantTreatmentBk().ischemotherapyState(chemotherapy, dateManifestationPrimaertumor, 
																				dateManifestationKontralateralenBrustkrebs, dateLokoregionaeresRezidiv, 
																				dateFernmetastasen, currentState);	
			this.chemotherapyState.isPlausible = CheckPlausibilityOld.getAjuvantTreatmentBk().ischemotherapyState();
		}
		
		public void checkEndocrinetherapyState() {
			// Same inputs again, with the endocrinetherapy answer.
			this.endocrinetherapyState.isSelected = CheckSelectedOld.getAjuvantTreatmentBk().isendocrinetherapyState(endocrinetherapy, dateManifestationPrimaertumor, 
																				dateManifestationKontralateralenBrustkrebs, dateLokoregionaeresRezidiv, 
																				dateFernmetastasen, currentState);	
			this.endocrinetherapyState.isPlausible = CheckPlausibilityOld.getAjuvantTreatmentBk().isendocrinetherapyState();
		}
		
		
		// Getter and Setter
		public String getRadiotherapy() {
			return radiotherapy;
		}

		public void setRadiotherapy(String radiotherapy) {
			// Only the matching state is refreshed, so changing one therapy answer leaves the
			// other two states as they were.
			this.radiotherapy = radiotherapy;
			this.checkRadiotherapyState();
		}

		public String getChemotherapy() {
			return chemotherapy;
		}

		public void setChemotherapy(String chemotherapy) {
			this.chemotherapy = chemotherapy;
			this.checkChemotherapyState();
		}

		public String getEndocrinetherapy() {
			return endocrinetherapy;
		}

		public void setEndocrinetherapy(String endocrinetherapy) {
			this.endocrinetherapy = endocrinetherapy;
			this.checkEndocrinetherapyState();
		}
		
	}
	
	
	/**
	 * Fernmetastasen section with location, therapy and bisphosphonat answer groups. Its three
	 * checks are public so that callDateMethods in the anamnesis section can refresh them after a
	 * date change.
	 */
	public class DtoDocumentationTherapyFernmetastasenBkOld extends DtoClonable {
		
		// State Variables
		private boolean localHepatic;
		private boolean localLunge;
		private boolean localBones;
		private boolean localOther;

		private boolean therapyOperativ;
		private boolean therapyRadiotherapy;
		private boolean therapyChemotherapy;
		private boolean therapyEndocrinetherapy;
		private boolean therapyOther;
		private boolean therapyNothing;
		
		private boolean bisphosphonatYes;
		private boolean bisphosphonatNo;
		private boolean bisphosphonatKontra;
		
		// Constructor
		public DtoDocumentationTherapyFernmetastasenBkOld(){

		}
		
		
		// Internal State Objects
		
		private DocumentationState localState = new DocumentationState();
		
		/**
		 * The four location getters and isLocalState all return the one shared localState.
		 */
		public DocumentationState isLocalHepaticState() {
			return localState;
		}
		
		public DocumentationState isLocalLungeState() {
			return localState;
		}
		
		public DocumentationState isLocalBonesState() {
			return localState;
		}
		
		public DocumentationState isLocalOtherState() {
			return localState;
		}
		
		public DocumentationState isLocalState(){
			return localState;
		}
		
		/**
		 * Shared by the six therapy option getters and the group getter.
		 */
		private DocumentationState therapyState = new DocumentationState();
		
		public DocumentationState isTherapyOperativState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyRadiotherapyState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyChemotherapyState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyEndocrinetherapyState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyOtherState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyNothingState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyState(){
			return therapyState;
		}

		
		/**
		 * Shared by the three bisphosphonat option getters and the group getter.
		 */
		private DocumentationState bisphosphonatState = new DocumentationState();
		
		public DocumentationState isBisphosphonatYesState() {
			return bisphosphonatState;
		}
		
		public DocumentationState isBisphosphonatNoState() {
			return bisphosphonatState;
		}
		
		public DocumentationState isBisphosphonatKontraState() {
			return bisphosphonatState;
		}
		
		public DocumentationState isBisphosphonatState(){
			return bisphosphonatState;
		}
		
		
		// Calculate functions
		public void checkLocal() {
			// Selection gets the four location flags and all four dates; currentState is not
			// passed. The plausibility call takes no arguments from this section.
			this.localState.isSelected = CheckSelectedOld.getTherapyMetastasisBk().islocalState(localHepatic, localLunge, localBones, localOther, dateManifestationPrimaertumor, 
																				dateManifestationKontralateralenBrustkrebs, dateLokoregionaeresRezidiv, 
																				dateFernmetastasen);	
			this.localState.isPlausible = CheckPlausibilityOld.getTherapyMetastasisBk().islocalState();
		}
		
		public void checkTherapy() {
			// Selection uses the six therapy flags and the dates, while plausibility uses only the
			// flags, in the same order.
			this.therapyState.isSelected = CheckSelectedOld.getTherapyMetastasisBk().istherapyState(therapyOperativ, therapyRadiotherapy, therapyChemotherapy, therapyEndocrinetherapy, therapyOther, therapyNothing, dateManifestationPrimaertumor, 
																					dateManifestationKontralateralenBrustkrebs, dateLokoregionaeresRezidiv, dateFernmetastasen);	
			this.therapyState.isPlausible = CheckPlausibilityOld.getTherapyMetastasisBk().istherapyState(therapyOperativ, therapyRadiotherapy, therapyChemotherapy, therapyEndocrinetherapy, therapyOther, therapyNothing);
		}
		
		public void checkBiosp() {
			// Bisphosphonat selection depends on localBones and dateFernmetastasen in addition to
			// the three answer flags, which ties it to a location flag and to one shared date.
			// Plausibility uses the three flags only. The plausibility method name differs in
			// spelling from the selection method name.
			this.bisphosphonatState.isSelected = CheckSelectedOld.getTherapyMetastasisBk().isbisphosphonatState(bisphosphonatYes, bisphosphonatNo, bisphosphonatKontra, localBones, 
																					dateFernmetastasen);	
			this.bisphosphonatState.isPlausible = CheckPlausibilityOld.getTherapyMetastasisBk().istbisphosphonatState(bisphosphonatYes, bisphosphonatNo, bisphosphonatKontra);
		}
		
		
		
		
		// Getter and Setter
		
		/*local*/
		
		public boolean isLocalHepatic() {
			return localHepatic;
		}
		/**
		 * Location setters refresh only localState, except setLocalBones, which also refreshes the
		 * bisphosphonat state.
		 */
		public void setLocalHepatic(boolean localHepatic) {
			this.localHepatic = localHepatic;
			this.checkLocal();
		}
		public boolean isLocalLunge() {
			return localLunge;
		}
		public void setLocalLunge(boolean localLunge) {
			this.localLunge = localLunge;
			this.checkLocal();
		}
		public boolean isLocalBones() {
			return localBones;
		}
		/**
		 * localBones is also an input of checkBiosp, so skipping the second call below would leave
		 * the bisphosphonat state computed from the old flag.
		 */
		public void setLocalBones(boolean localBones) {
			this.localBones = localBones;
			this.checkLocal();
			
			// is also checking bisphosphonat
			this.checkBiosp();
		}
		public boolean isLocalOther() {
			return localOther;
		}
		public void setLocalOther(boolean localOther) {
			this.localOther = localOther;
			this.checkLocal();
		}
		
		/*Therapie*/
		
		public boolean isTherapyOperativ() {
			return therapyOperativ;
		}
		public void setTherapyOperativ(boolean therapyOperativ) {
			// Each therapy setter re-runs checkTherapy with all six current flags.
			this.therapyOperativ = therapyOperativ;
			this.checkTherapy();
		}
		public boolean isTherapyRadiotherapy() {
			return therapyRadiotherapy;
		}
		public void setTherapyRadiotherapy(boolean therapyRadiotherapy) {
			this.therapyRadiotherapy = therapyRadiotherapy;
			this.checkTherapy();
		}
		public boolean isTherapyChemotherapy() {
			return therapyChemotherapy;
		}
		public void setTherapyChemotherapy(boolean therapyChemotherapy) {
			this.therapyChemotherapy = therapyChemotherapy;
			this.checkTherapy();
		}
		public boolean isTherapyEndocrinetherapy() {
			return therapyEndocrinetherapy;
		}
		public void setTherapyEndocrinetherapy(boolean therapyEndocrinetherapy) {
			this.therapyEndocrinetherapy = therapyEndocrinetherapy;
			this.checkTherapy();
		}
		public boolean isTherapyOther() {
			return therapyOther;
		}
		public void setTherapyOther(boolean therapyOther) {
			this.therapyOther = therapyOther;
			this.checkTherapy();
		}
		public boolean isTherapyNothing() {
			return therapyNothing;
		}
		public void setTherapyNothing(boolean therapyNothing) {
			this.therapyNothing = therapyNothing;
			this.checkTherapy();
		}
		
		/*bisphosphonatTherapy*/
		
		public boolean isBisphosphonatYes() {
			return bisphosphonatYes;
		}
		public void setBisphosphonatYes(boolean bisphosphonatYes) {
			// Each bisphosphonat setter refreshes only bisphosphonatState, and the other two flags
			// keep their values.
			this.bisphosphonatYes = bisphosphonatYes;
			this.checkBiosp();
		}
		public boolean isBisphosphonatNo() {
			return bisphosphonatNo;
		}
		public void setBisphosphonatNo(boolean bisphosphonatNo) {
			this.bisphosphonatNo = bisphosphonatNo;
			this.checkBiosp();
		}
		public boolean isBisphosphonatKontra() {
			return bisphosphonatKontra;
		}
		public void setBisphosphonatKontra(boolean bisphosphonatKontra) {
			this.bisphosphonatKontra = bisphosphonatKontra;
			this.checkBiosp();
		}
		
	}
	
	
	/**
	 * Follow-up section holding a lymphoedem text, systematic and informations yes/no groups, and
	 * a recall date. None of its checks reads the outer dates, and only checkRecallDateState
	 * touches the dto, to get the admin state's latest-created value.
	 */
	public class DtoDocumentationTherapyOtherBkOld extends DtoClonable {
		
		// State Variables
		private String lymphoedem;
		
		private boolean systematicYes;
		private boolean systematicNo;
		private boolean systematicNotNeeded;
		
		private boolean informationsYes;
		private boolean informationsNo;
		private boolean informationsDeclined;
		
		private String recallDate;
		
		
		// Constructor
		public DtoDocumentationTherapyOtherBkOld(){

		}
		
		
		// Internal State Objects
		private DocumentationState lymphoedemState = new DocumentationState();
		
		public DocumentationState isLymphoedemState() {
			return lymphoedemState;
		}
		
		
		/**
		 * Shared by the three systematic option getters and the group getter.
		 */
		private DocumentationState systematicState = new DocumentationState();
		
		public DocumentationState isSystematicYesState() {
			return systematicState;
		}
		
		public DocumentationState isSystematicNoState() {
			return systematicState;
		}
		
		public DocumentationState isSystematicNotNeededState() {
			return systematicState;
		}
		
		public DocumentationState isSystematicState(){
			return systematicState;
		}
		
		
		/**
		 * Shared by the three informations option getters and the group getter.
		 */
		private DocumentationState informationsState = new DocumentationState();
		
		public DocumentationState isInformationsYesState() {
			return informationsState;
		}
		
		public DocumentationState isInformationsNoState() {
			return informationsState;
		}
		
		public DocumentationState isInformationsDeclinedState() {
			return informationsState;
		}
		
		public DocumentationState isInformationsState(){
			return informationsState;
		}
		
		private DocumentationState recallDateState = new DocumentationState();
		/**
		 * Returns the stored result; it changes only when setRecallDate runs checkRecallDateState.
		 */
		public DocumentationState isRecallDateState(){
			return recallDateState;
		}
		
		
		// Calculate functions
		public void checkLymphoedemState() {
			// Selection takes the lymphoedem text, while plausibility takes no arguments from this
			// section.
			this.lymphoedemState.isSelected = CheckSelectedOld.getConsulstingBk().islymphoedemState(lymphoedem);
			this.lymphoedemState.isPlausible = CheckPlausibilityOld.getConsulstingBk().islymphoedemState();
		}
		
		public void checkSystematicState() {
			// Both checks receive the three systematic flags in the order yes, no, not needed.
			this.systematicState.isSelected = CheckSelectedOld.getConsulstingBk().issystematicState(systematicYes, systematicNo, systematicNotNeeded);	
			this.systematicState.isPlausible = CheckPlausibilityOld.getConsulstingBk().issystematicState(systematicYes, systematicNo, systematicNotNeeded);
		}
		
		public void checkInformationsState() {
			// Both checks receive the three informations flags in the order yes, no, declined.
			this.informationsState.isSelected = CheckSelectedOld.getConsulstingBk().isinformationsState(informationsYes, informationsNo, informationsDeclined);	
			this.informationsState.isPlausible = CheckPlausibilityOld.getConsulstingBk().isinformationsState(informationsYes, informationsNo, informationsDeclined);
		}
		
		public void checkRecallDateState() {
			this.recallDateState.isSelected = CheckSelectedOld.getConsulstingBk().isrecallDateState(recallDate);	
			// Recall date plausibility is judged against getLatestCreated() of the dto's admin
			// state, so that admin state must exist whenever the recall date is set.
			this.recallDateState.isPlausible = CheckPlausibilityOld.getConsulstingBk().isrecallDateState(recallDate, DocumentationForBkOld.this.dto.getAdminState().getLatestCreated());
		}
		
		
		// Getter and Setter

		public String getLymphoedem() {
			return lymphoedem;
		}

		public void setLymphoedem(String lymphoedem) {
			// Storing the text recomputes lymphoedemState at once.
			this.lymphoedem = lymphoedem;
			this.checkLymphoedemState();
		}
		
		/*systematic*/

		public boolean isSystematicYes() {
			return systematicYes;
		}

		public void setSystematicYes(boolean systematicYes) {
			// Each systematic setter recomputes the systematic group with all three flags.
			this.systematicYes = systematicYes;
			this.checkSystematicState();
		}

		public boolean isSystematicNo() {
			return systematicNo;
		}

		public void setSystematicNo(boolean systematicNo) {
			this.systematicNo = systematicNo;
			this.checkSystematicState();
		}
		
		public boolean isSystematicNotNeeded() {
			return systematicNotNeeded;
		}

		public void setSystematicNotNeeded(boolean systematicNotNeeded) {
			this.systematicNotNeeded = systematicNotNeeded;
			this.checkSystematicState();
		}
		
		/*informations*/

		public boolean isInformationsYes() {
			return informationsYes;
		}

		public void setInformationsYes(boolean informationsYes) {
			// Each informations setter recomputes the informations group with all three flags.
			this.informationsYes = informationsYes;	
			this.checkInformationsState();
		}
		
		public boolean isInformationsNo() {
			return informationsNo;
		}

		public void setInformationsNo(boolean informationsNo) {
			this.informationsNo = informationsNo;
			this.checkInformationsState();
		}
		
		public boolean isInformationsDeclined() {
			return informationsDeclined;
		}

		public void setInformationsDeclined(boolean informationsDeclined) {
			this.informationsDeclined = informationsDeclined;	
			this.checkInformationsState();
		}
		
		
		/* recall date*/

		public String getRecallDate() {
			return recallDate;
		}

		public void setRecallDate(String recallDate) {
			// Setting the recall date is the only path in this section that reads the dto.
			this.recallDate = recallDate;
			this.checkRecallDateState();
		}

		/**
		 * recallFrom and recallUntil have no state object and no check, so their setters only
		 * store the value.
		 */
		private String recallFrom;
		private String recallUntil;
		
		public void setRecallFrom(String from) {
			this.recallFrom = from;
		}
		
		public String getRecallFrom() {
			return this.recallFrom;
		}
		
		public void setRecallUntil(String until) {
			this.recallUntil = until;
		}
		
		public String getRecallUntil() {
			return this.recallUntil;
		}
	}
	
	
	/**
	 * Lokoregionaeren section with local and therapy groups. Its checks are public so that
	 * callDateMethods can refresh them, and both pass the four outer dates to the selection check.
	 */
	public class DtoDocumentationTherapyLokoregionaerenBkOld extends DtoClonable {
		
		// State Variables
		private boolean localIntramammaer;
		private boolean localThoraxwand;
		private boolean localAxilla;
		private boolean therapyNothing;
		private boolean therapyPraeoperativ;
		private boolean therapyExzision;
		private boolean therapyMastektomie;
		private boolean therapyRadiotherapy;
		private boolean therapyChemotherapy;
		private boolean therapyEndocrinetherapy;
		private boolean therapyOther;
		
		// Constructor
		public DtoDocumentationTherapyLokoregionaerenBkOld(){

		}
		
		
		// Internal State Objects
		
		private DocumentationState localState = new DocumentationState();
		
		/**
		 * The three local getters and isLocalState share one localState.
		 */
		public DocumentationState isLocalIntramammaerState() {
			return localState;
		}
		
		public DocumentationState isLocalThoraxwandState() {
			return localState;
		}
		
		public DocumentationState isLocalAxillaState() {
			return localState;
		}
		
		public DocumentationState isLocalState(){
			return localState;
		}
		
		/**
		 * Shared by the eight therapy option getters and the group getter.
		 */
		private DocumentationState therapyState = new DocumentationState();
		
		public DocumentationState isTherapyNothingState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyPraeoperativState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyExzisionState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyMastektomieState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyRadiotherapyState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyChemotherapyState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyEndocrinetherapyState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyOtherState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyState(){
			return therapyState;
		}
		
		
		// Calculate functions
		public void checkLocal() {
			// Selection reads the three local flags and the dates. The plausibility call takes no
			// arguments from this section.
			this.localState.isSelected = CheckSelectedOld.getTherapyBk().islocalState(localIntramammaer, localThoraxwand, localAxilla, dateManifestationPrimaertumor, 
																				dateManifestationKontralateralenBrustkrebs, dateLokoregionaeresRezidiv, 
																				dateFernmetastasen);
			this.localState.isPlausible = CheckPlausibilityOld.getTherapyBk().islocalState();
		}
		
		public void checkTherapy() {
			// The eight therapy flags go to both checks in the order nothing, praeoperativ,
			// exzision, mastektomie, radiotherapy, chemotherapy, endocrinetherapy, other, and the
			// dates go to selection only. Keep that order, since all eight are boolean and a swap
			// would compile silently.
			this.therapyState.isSelected = CheckSelectedOld.getTherapyBk().istherapyState(therapyNothing, therapyPraeoperativ, therapyExzision, therapyMastektomie, therapyRadiotherapy, therapyChemotherapy, therapyEndocrinetherapy, therapyOther, dateManifestationPrimaertumor, 
																					dateManifestationKontralateralenBrustkrebs, dateLokoregionaeresRezidiv, dateFernmetastasen);	
			this.therapyState.isPlausible = CheckPlausibilityOld.getTherapyBk().istherapyState(therapyNothing, therapyPraeoperativ, therapyExzision, therapyMastektomie, therapyRadiotherapy, therapyChemotherapy, therapyEndocrinetherapy, therapyOther);
		}
		
		
		// Getter and Setter
		
		/*local*/
		
		public boolean isLocalIntramammaer() {
			return localIntramammaer;
		}
		public void setLocalIntramammaer(boolean localIntramammaer) {
			this.localIntramammaer = localIntramammaer;
			// Each local setter recomputes the whole local group with all three flags.
			this.checkLocal();
		}
		public boolean isLocalThoraxwand() {
			return localThoraxwand;
		}
		public void setLocalThoraxwand(boolean localThoraxwand) {
			this.localThoraxwand = localThoraxwand;
			this.checkLocal();
		}
		public boolean isLocalAxilla() {
			return localAxilla;
		}
		public void setLocalAxilla(boolean localAxilla) {
			this.localAxilla = localAxilla;
			this.checkLocal();
		}
		
		/*Therapy*/
		
		public boolean isTherapyExzision() {
			return therapyExzision;
		}
		public void setTherapyExzision(boolean therapyExzision) {
			this.therapyExzision = therapyExzision;
			// Each therapy setter re-runs checkTherapy with all eight current flags.
			this.checkTherapy();
		}
		public boolean isTherapyMastektomie() {
			return therapyMastektomie;
		}
		public void setTherapyMastektomie(boolean therapyMastektomie) {
			this.therapyMastektomie = therapyMastektomie;
			this.checkTherapy();
		}
		public boolean isTherapyRadiotherapy() {
			return therapyRadiotherapy;
		}
		public void setTherapyRadiotherapy(boolean therapyRadiotherapy) {
			this.therapyRadiotherapy = therapyRadiotherapy;
			this.checkTherapy();
		}
		public boolean isTherapyChemotherapy() {
			return therapyChemotherapy;
		}
		public void setTherapyChemotherapy(boolean therapyChemotherapy) {
			this.therapyChemotherapy = therapyChemotherapy;
			this.checkTherapy();
		}
		public boolean isTherapyEndocrinetherapy() {
			return therapyEndocrinetherapy;
		}
		public void setTherapyEndocrinetherapy(boolean therapyEndocrinetherapy) {
			this.therapyEndocrinetherapy = therapyEndocrinetherapy;
			this.checkTherapy();
		}
		public boolean isTherapyOther() {
			return therapyOther;
		}
		public void setTherapyOther(boolean therapyOther) {
			this.therapyOther = therapyOther;
			this.checkTherapy();
		}
		
		
		/**
		 * Like the other therapy setters, storing nothing or praeoperativ re-runs checkTherapy
		 * with all eight flags.
		 */
		public void setTherapyNothing(boolean v){
			this.therapyNothing = v; 	
			this.checkTherapy();
		}
		
		public boolean isTherapyNothing() {
			return therapyNothing;
		}
		
		public void setTherapyPraeoperativ(boolean v) {
			this.therapyPraeoperativ = v;	
			this.checkTherapy();
		}
		
		public boolean isTherapyPraeoperativ() {
			return this.therapyPraeoperativ;
		}
		
	}
	// PNP Old
	public class DtoDocumentationAnamnesisBkPNPOld extends DtoClonable {
		
		// State Variables
		private boolean breastLeft;
		/**
		 * The PNP anamnesis section declares the same flags as the BkOld one but stores no dates.
		 * Its checks pass fewer inputs, and its current-state cascade goes to the PNP sections.
		 */
		private boolean breastRight;
		private boolean breastBoth;
		private boolean diagnosticStanzbiopsie;
		private boolean diagnosticMammabiopsie;
		private boolean diagnosticOpenBiopsie;
		private boolean diagnosticMammographie;
		private boolean diagnosticSonographie;
		private boolean diagnosticOther;
		private boolean therapyBet;
		private boolean therapyMastektomie;
		private boolean therapySentinel;
		private boolean therapyAxilaere;
		private boolean therapyOther;
		private boolean therapyNoOp;
		
		// Constructor
		public DtoDocumentationAnamnesisBkPNPOld(){

		}
		
		
		// Internal State Objects
		private DocumentationState dateState = new DocumentationState();
		
		/**
		 * These date getters do not return a stored result. Each one delegates to isDateState,
		 * which overwrites dateState on every call.
		 */
		public DocumentationState isDateManifestationPrimaertumorState() {
			return this.isDateState();
		}
		
		public DocumentationState isDateManifestationKontralateralenBrustkrebsState() {
			return this.isDateState();
		}
		
		public DocumentationState isDateLokoregionaeresRezidivState() {
			return this.isDateState();
		}
		
		public DocumentationState isDateFernmetastasenState() {
			return this.isDateState();
		}
		
		public DocumentationState isDateState(){
			// Forces isSelected to true and isPlausible to SUCCESS each time the state is read.
			// The date group therefore always reports as selected and plausible, whatever any
			// caller assigned to dateState before.
			this.dateState.isSelected = true;
			this.dateState.isPlausible = CheckPlausibility.EPlausibilityState.SUCCESS; 
			return dateState;
		}
		
		/**
		 * Shared by the three breast option getters and the group getter.
		 */
		private DocumentationState breastState = new DocumentationState();
		
		public DocumentationState isBreastLeftState() {
			return breastState;
		}
		
		public DocumentationState isBreastRightState() {
			return breastState;
		}
		
		public DocumentationState isBreastBothState() {
			return breastState;
		}
		
		public DocumentationState isBreastState(){
			return breastState;
		}
		
		/**
		 * Shared by the six diagnostic option getters and the group getter.
		 */
		private DocumentationState diagnosticState = new DocumentationState();
		
		public DocumentationState isDiagnosticStanzbiopsieState() {
			return diagnosticState;
		}
		
		public DocumentationState isDiagnosticMammabiopsieState() {
			return diagnosticState;
		}
		
		public DocumentationState isDiagnosticOpenBiopsieState() {
			return diagnosticState;
		}
		
		public DocumentationState isDiagnosticMammographieState() {
			return diagnosticState;
		}
		
		public DocumentationState isDiagnosticSonographieState() {
			return diagnosticState;
		}
		
		public DocumentationState isDiagnosticOtherState() {
			return diagnosticState;
		}
		
		public DocumentationState isDiagnosticState(){
			return diagnosticState;
		}
		
		/**
		 * Recomputed only by checkCurrentState, which runs from setCurrentState.
		 */
		private DocumentationState currentStateState = new DocumentationState();
		
		public DocumentationState isCurrentStateState() {
			return currentStateState;
		}
		
		/**
		 * Shared by the six therapy option getters and the group getter.
		 */
		private DocumentationState therapyState = new DocumentationState();
		
		public DocumentationState isTherapyBetState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyMastektomieState() {
			return therapyState;
		}
		
		public DocumentationState isTherapySentinelState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyAxilaereState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyOtherState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyNoOpState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyState(){
			return therapyState;
		}
		
		
		
		
		// Getter and Setter
		
		/*Brust*/
		
		public boolean isBreastLeft() {
			return breastLeft;
		}
		public void setBreastLeft(boolean breastLeft) {
			this.breastLeft = breastLeft;
			// Each breast setter recomputes breastState, but the checks that setBreastState calls
			// receive no flags.
			this.setBreastState();
		}
		public boolean isBreastRight() {
			return breastRight;
		}
		public void setBreastRight(boolean breastRight) {
			this.breastRight = breastRight;
			this.setBreastState();
		}
		public boolean isBreastBoth() {
			return breastBoth;
		}
		public void setBreastBoth(boolean breastBoth) {
			this.breastBoth = breastBoth;
			this.setBreastState();
		}
		
		
		/*Diagnostik*/
		
		public boolean isDiagnosticStanzbiopsie() {
			return diagnosticStanzbiopsie;
		}
		public void setDiagnosticStanzbiopsie(boolean diagnosticStanzbiopsie) {
			this.diagnosticStanzbiopsie = diagnosticStanzbiopsie;
			this.setDiagnosticState();
		}
		public boolean isDiagnosticMammabiopsie() {
			return diagnosticMammabiopsie;
		}
		public void setDiagnosticMammabiopsie(boolean diagnosticMammabiopsie) {
			this.diagnosticMammabiopsie = diagnosticMammabiopsie;
			this.setDiagnosticState();
		}
		public boolean isDiagnosticOpenBiopsie() {
			return diagnosticOpenBiopsie;
		}
		public void setDiagnosticOpenBiopsie(boolean diagnosticOpenBiopsie) {
			this.diagnosticOpenBiopsie = diagnosticOpenBiopsie;
			this.setDiagnosticState();
		}
		public boolean isDiagnosticMammographie() {
			return diagnosticMammographie;
		}
		public void setDiagnosticMammographie(boolean diagnosticMammographie) {
			this.diagnosticMammographie = diagnosticMammographie;
			this.setDiagnosticState();
		}
		public boolean isDiagnosticSonographie() {
			return diagnosticSonographie;
		}
		public void setDiagnosticSonographie(boolean diagnosticSonographie) {
			this.diagnosticSonographie = diagnosticSonographie;
			this.setDiagnosticState();
		}
		
		public boolean isDiagnosticOther() {
			return diagnosticOther;
		}
		public void setDiagnosticOther(boolean diagnosticOther) {
			this.diagnosticOther = diagnosticOther;
			this.setDiagnosticState();
		}
		

		/*currentState*/
		public String getCurrentState() {
			// Reads the outer currentState, which the BkOld anamnesis section writes too.
			return currentState;
		}
		public void setCurrentState(String currentState) {
			// Writes the outer currentState shared with the BkOld anamnesis section, then
			// refreshes the PNP current-state and adjuvant sections through their own dto getters.
			DocumentationForBkOld.this.currentState = currentState;
			this.checkCurrentState();
		}
		
		/*Therapie*/
		
		public boolean isTherapyBet() {
			return therapyBet;
		}
		public void setTherapyBet(boolean therapyBet) {
			this.therapyBet = therapyBet;
			// Each therapy setter refreshes only therapyState.
			this.setTherapyState();
		}
		public boolean isTherapyMastektomie() {
			return therapyMastektomie;
		}
		public void setTherapyMastektomie(boolean therapyMastektomie) {
			this.therapyMastektomie = therapyMastektomie;
			this.setTherapyState();
		}
		public boolean isTherapySentinel() {
			return therapySentinel;
		}
		public void setTherapySentinel(boolean therapySentinel) {
			this.therapySentinel = therapySentinel;
			this.setTherapyState();
		}
		public boolean isTherapyAxilaere() {
			return therapyAxilaere;
		}
		public void setTherapyAxilaere(boolean therapyAxilaere) {
			this.therapyAxilaere = therapyAxilaere;
			this.setTherapyState();
		}
		
		public boolean isTherapyOther() {
			return therapyOther;
		}
		public void setTherapyOther(boolean therapyOther) {
			this.therapyOther = therapyOther;
			this.setTherapyState();
		}
		
		public boolean isTherapyNoOp() {
			return therapyNoOp;
		}
		public void setTherapyNoOp(boolean therapyNoOp) {
			this.therapyNoOp = therapyNoOp;
			this.setTherapyState();
		}
		
		/*dates*/
		
		@Deprecated
		public void setDateManifestationPrimaertumor(String dateManifestationPrimaertumor) {
		}
		public String getDateManifestationPrimaertumor() {
			return "";
		}
		/**
		 * The date setters of this section have empty bodies and the getters return a constant.
		 * The shared outer dates are therefore never written here, and this section has no
		 * counterpart to callDateMethods.
		 */
		@Deprecated
		public void setDateManifestationKontralateralenBrustkrebs(String dateManifestationKontralateralenBrustkrebs) {
		}
		public String getDateManifestationKontralateralenBrustkrebs() {
			return "";
		}
		@Deprecated
		public void setDateLokoregionaeresRezidiv(String dateLokoregionaeresRezidiv) {
		}
		public String getDateLokoregionaeresRezidiv() {
			return "";
		}
		@Deprecated
		public void setDateFernmetastasen(String dateFernmetastasen) {
		}
		public String getDateFernmetastasen() {
			return "";
		}
		
		
		private void checkCurrentState(){
			// Uses the one-argument selection overload, with currentState only. Unlike the BkOld
			// version it does not refresh therapyState, and it cascades to the sections returned
			// by getCurrentStateBkPnpOld and getAdjuvanteBkPnpOld.
			this.currentStateState.isSelected = CheckSelectedOld.getAnamnesisBk().iscurrentState(currentState);	
			this.currentStateState.isPlausible = CheckPlausibilityOld.getAnamnesisBk().iscurrentState();
			
			// The private set...State methods of the PNP current-state section are reachable here
			// because both classes are nested in the same top-level class. A null section from the
			// dto fails at the first call.
			DocumentationForBkOld.this.dto.getCurrentStateBkPnpOld().setPtState();
			DocumentationForBkOld.this.dto.getCurrentStateBkPnpOld().setPnState();
			DocumentationForBkOld.this.dto.getCurrentStateBkPnpOld().setResektionState();
			DocumentationForBkOld.this.dto.getCurrentStateBkPnpOld().setMState();
			DocumentationForBkOld.this.dto.getCurrentStateBkPnpOld().setGradingState();
			DocumentationForBkOld.this.dto.getCurrentStateBkPnpOld().setRezeptorState();
			DocumentationForBkOld.this.dto.getCurrentStateBkPnpOld().setRemovedKnotState();
			DocumentationForBkOld.this.dto.getCurrentStateBkPnpOld().setAfflictedKnotState();
			
			// The three adjuvant checks are re-run after every currentState change, although the
			// PNP versions take only their own answer strings.
			DocumentationForBkOld.this.dto.getAdjuvanteBkPnpOld().checkEndocrinetherapyState();
			DocumentationForBkOld.this.dto.getAdjuvanteBkPnpOld().checkChemotherapyState();
			DocumentationForBkOld.this.dto.getAdjuvanteBkPnpOld().checkRadiotherapyState();
		}
		
		private void setBreastState(){
			// Both checks are called without arguments, so the breast flags are not inputs to
			// breastState.
			this.breastState.isSelected = CheckSelectedOld.getAnamnesisBk().isbreastState();	
			this.breastState.isPlausible = CheckPlausibilityOld.getAnamnesisBk().isbreastState();
		}
		
		private void setDiagnosticState(){
			//TODO: calculate states for.. 
		}
		
		private void setTherapyState(){
			// Selection uses only the six therapy flags, with no dates and no currentState, and
			// plausibility takes no arguments from this section.
			this.therapyState.isSelected = CheckSelectedOld.getAnamnesisBk().istherapyState(therapyBet, therapyMastektomie, therapySentinel, therapyAxilaere, therapyOther, therapyNoOp);	
			this.therapyState.isPlausible = CheckPlausibilityOld.getAnamnesisBk().istherapyState();
		}
		
	}
	
	/**
	 * Same answer groups as the BkOld current-state section, but the pT, pN, resektion, m, grading
	 * and rezeptor selection checks receive only their own answers, never the outer dates or
	 * currentState.
	 */
	public class DtoDocumentationCurrentStateBkPNPOld extends DtoClonable {
		// State Variables
		private boolean pTx;
		private boolean pTTis;
		private boolean pT0;
		private boolean pT1;
		private boolean pT2;
		private boolean pT3;
		private boolean pT4;
		private boolean pTNoOp;

		private boolean pNx;
		private boolean pN0;
		private boolean pN1;
		private boolean pN2;
		private boolean pN3;
		private boolean pNNoOp;

		private boolean resektionR0;
		private boolean resektionR1;
		private boolean resektionR2;
		private boolean resektionUnknown;
		private boolean resektionNoOp;
		
		private String m;
		private String grading;
		private String rezeptor;
		
		private boolean removedKnotNothing;
		private boolean removedKnotSentinel;
		private boolean removedKnotUnderTen;
		private boolean removedKnotOverTen;
		
		private boolean afflictedKnotNothing;
		private boolean afflictedKnotSentinel;
		private boolean afflictedKnotOneToThree;
		private boolean afflictedKnotOverFour;
		private boolean afflictedKnotUnknown;
		
		// Constructor
		public DtoDocumentationCurrentStateBkPNPOld(){

		}
		
		// Internal State Objects
		
		private DocumentationState pTState = new DocumentationState();
		
		/**
		 * All eight pT getters share pTState.
		 */
		public DocumentationState isPTxState() {
			return pTState;
		}
		
		public DocumentationState isPTTisState() {
			return pTState;
		}
		
		public DocumentationState isPT0State() {
			return pTState;
		}
		
		public DocumentationState isPT1State() {
			return pTState;
		}
		
		public DocumentationState isPT2State() {
			return pTState;
		}
		
		public DocumentationState isPT3State() {
			return pTState;
		}
		
		public DocumentationState isPT4State() {
			return pTState;
		}
		
		public DocumentationState isPTNoOpState() {
			return pTState;
		}
		
		public DocumentationState isPTState(){
			return pTState;
		}
		
		/**
		 * Shared by the six pN option getters and the group getter.
		 */
		private DocumentationState pNState = new DocumentationState();
		
		public DocumentationState isPNxState() {
			return pNState;
		}
		
		public DocumentationState isPN0State() {
			return pNState;
		}
		
		public DocumentationState isPN1State() {
			return pNState;
		}
		
		public DocumentationState isPN2State() {
			return pNState;
		}
		
		public DocumentationState isPN3State() {
			return pNState;
		}
		
		public DocumentationState isPNNoOpState() {
			return pNState;
		}
		
		public DocumentationState isPNState(){
			return pNState;
		}
		
		/**
		 * Shared by the five resektion option getters and the group getter.
		 */
		private DocumentationState resektionState = new DocumentationState();
		
		public DocumentationState isResektionR0State() {
			return resektionState;
		}
		
		public DocumentationState isResektionR1State() {
			return resektionState;
		}
		
		public DocumentationState isResektionR2State() {
			return resektionState;
		}
		
		public DocumentationState isResektionUnknownState() {
			return resektionState;
		}
		
		public DocumentationState isResektionNoOpState() {
			return resektionState;
		}
		
		public DocumentationState isResektionState(){
			return resektionState;
		}
		
		private DocumentationState mState = new DocumentationState();
		
		public DocumentationState isMState() {
			return mState;
		}
		
		private DocumentationState gradingState = new DocumentationState();
		
		public DocumentationState isGradingState() {
			return gradingState;
		}
		
		private DocumentationState rezeptorState = new DocumentationState();
		
		public DocumentationState isRezeptorState() {
			return rezeptorState;
		}
		
		private DocumentationState removedKnotState = new DocumentationState();
		
		public DocumentationState isRemovedKnotNothingState() {
			return removedKnotState;
		}
		
		public DocumentationState isRemovedKnotSentinelState() {
			return removedKnotState;
		}
		
		public DocumentationState isRemovedKnotUnderTenState() {
			return removedKnotState;
		}
		
		public DocumentationState isRemovedKnotOverTenState() {
			return removedKnotState;
		}
		
		public DocumentationState isRemovedKnotState(){
			return removedKnotState;
		}
		
		private DocumentationState afflictedKnotState = new DocumentationState();
		
		public DocumentationState isAfflictedKnotNothingState() {
			return afflictedKnotState;
		}
		
		public DocumentationState isAfflictedKnotSentinelState() {
			return afflictedKnotState;
		}
		
		public DocumentationState isAfflictedKnotOneToThreeState() {
			return afflictedKnotState;
		}
		
		public DocumentationState isAfflictedKnotOverFourState() {
			return afflictedKnotState;
		}
		
		public DocumentationState isAfflictedKnotUnknownState() {
			return afflictedKnotState;
		}
		
		public DocumentationState isAfflictedKnotState(){
			return afflictedKnotState;
		}
		
		
		// Calculate functions
		private void setPtState(){
			// Selection and plausibility receive the same eight flags in the same order.
			this.pTState.isSelected = CheckSelectedOld.getCurrentStateBk().ispTState(pTx, pTTis, pT0, pT1, pT2, pT3, pT4, pTNoOp);	
			this.pTState.isPlausible = CheckPlausibilityOld.getCurrentStateBk().ispTState(pTx, pTTis, pT0, pT1, pT2, pT3, pT4, pTNoOp);
		}
		
		private void setPnState(){
			// Both checks receive the six pN flags.
			this.pNState.isSelected = CheckSelectedOld.getCurrentStateBk().ispNState(pNx, pN0, pN1, pN2, pN3, pNNoOp);	
			this.pNState.isPlausible = CheckPlausibilityOld.getCurrentStateBk().ispNState(pNx, pN0, pN1, pN2, pN3, pNNoOp);
		}
		
		private void setResektionState(){
			// Both checks receive the five resektion flags.
			this.resektionState.isSelected = CheckSelectedOld.getCurrentStateBk().isresektionState(resektionR0, resektionR1, resektionR2, resektionUnknown, resektionNoOp);	
			this.resektionState.isPlausible = CheckPlausibilityOld.getCurrentStateBk().isresektionState(resektionR0, resektionR1, resektionR2, resektionUnknown, resektionNoOp);
		}
		
		private void setMState(){
			// m passes unchanged to both checks, null included.
			this.mState.isSelected = CheckSelectedOld.getCurrentStateBk().ismState(m);	
			this.mState.isPlausible = CheckPlausibilityOld.getCurrentStateBk().ismState(m);
		}
		
		private void setGradingState(){
			// grading passes unchanged to both checks.
			this.gradingState.isSelected = CheckSelectedOld.getCurrentStateBk().isgradingState(grading);	
			this.gradingState.isPlausible = CheckPlausibilityOld.getCurrentStateBk().isgradingState(grading);
		}
		
		private void setRezeptorState(){
			// rezeptor passes unchanged to both checks.
			this.rezeptorState.isSelected = CheckSelectedOld.getCurrentStateBk().isrezeptorState(rezeptor);	
			this.rezeptorState.isPlausible = CheckPlausibilityOld.getCurrentStateBk().isrezeptorState(rezeptor);
		}
		
		private void setRemovedKnotState(){
			// TODO implement... 
		}
		
		private void setAfflictedKnotState(){
			// TODO implement... 
		}
		
		
		
		// Getter and Setter
		
		/*pT*/
		
		public boolean isPTx() {
			return pTx;
		}
		public void setPTx(boolean pTx) {
			// Each pT setter recomputes the whole pT group without touching the other flags.
			this.pTx = pTx;
			this.setPtState();
		}
		public boolean isPTTis() {
			return pTTis;
		}
		public void setPTTis(boolean pTTis) {
			this.pTTis = pTTis;
			this.setPtState();
		}
		public boolean isPT0() {
			return pT0;
		}
		public void setPT0(boolean pT0) {
			this.pT0 = pT0;
			this.setPtState();
		}
		public boolean isPT1() {
			return pT1;
		}
		public void setPT1(boolean pT1) {
			this.pT1 = pT1;
			this.setPtState();
		}
		public boolean isPT2() {
			return pT2;
		}
		public void setPT2(boolean pT2) {
			this.pT2 = pT2;
			this.setPtState();
		}
		public boolean isPT3() {
			return pT3;
		}
		public void setPT3(boolean pT3) {
			this.pT3 = pT3;
			this.setPtState();
		}
		public boolean isPT4() {
			return pT4;
		}
		public void setPT4(boolean pT4) {
			this.pT4 = pT4;
			this.setPtState();
		}
		
		public boolean isPTNoOp() {
			return pTNoOp;
		}
		public void setPTNoOp(boolean pTNoOp) {
			this.pTNoOp = pTNoOp;
			this.setPtState();
		}
		
		/*pN*/
		
		public boolean isPNx() {
			return pNx;
		}
		public void setPNx(boolean pNx) {
			// Each pN setter recomputes the whole pN group.
			this.pNx = pNx;
			this.setPnState();
		}
		public boolean isPN0() {
			return pN0;
		}
		public void setPN0(boolean pN0) {
			this.pN0 = pN0;
			this.setPnState();
		}
		public boolean isPN1() {
			return pN1;
		}
		public void setPN1(boolean pN1) {
			this.pN1 = pN1;
			this.setPnState();
		}
		public boolean isPN2() {
			return pN2;
		}
		public void setPN2(boolean pN2) {
			this.pN2 = pN2;
			this.setPnState();
		}
		public boolean isPN3() {
			return pN3;
		}
		public void setPN3(boolean pN3) {
			this.pN3 = pN3;
			this.setPnState();
		}
		
		public boolean isPNNoOp() {
			return pNNoOp;
		}
		public void setPNNoOp(boolean pNNoOp) {
			this.pNNoOp = pNNoOp;
			this.setPnState();
		}
		
		/*resektion*/
		
		public boolean isResektionR0() {
			return resektionR0;
		}
		public void setResektionR0(boolean resektionR0) {
			// Each resektion setter recomputes the resektion group.
			this.resektionR0 = resektionR0;
			this.setResektionState();
		}
		public boolean isResektionR1() {
			return resektionR1;
		}
		public void setResektionR1(boolean resektionR1) {
			this.resektionR1 = resektionR1;
			this.setResektionState();
		}
		public boolean isResektionR2() {
			return resektionR2;
		}
		public void setResektionR2(boolean resektionR2) {
			this.resektionR2 = resektionR2;
			this.setResektionState();
		}
		public boolean isResektionUnknown() {
			return resektionUnknown;
		}
		public void setResektionUnknown(boolean resektionUnknown) {
			this.resektionUnknown = resektionUnknown;
			this.setResektionState();
		}
		
		public boolean isResektionNoOp() {
			return resektionNoOp;
		}
		public void setResektionNoOp(boolean resektionNoOp) {
			this.resektionNoOp = resektionNoOp;
			this.setResektionState();
		}
		public String getM() {
			return m;
		}
		public void setM(String m) {
			// Setting m, grading or rezeptor recomputes only the matching state.
			this.m = m;
			this.setMState();
		}
		public String getGrading() {
			return grading;
		}
		public void setGrading(String grading) {
			this.grading = grading;
			this.setGradingState();
		}
		public String getRezeptor() {
			return rezeptor;
		}
		public void setRezeptor(String rezeptor) {
			this.rezeptor = rezeptor;
			this.setRezeptorState();
		}
		public boolean isRemovedKnotNothing() {
			return removedKnotNothing;
		}
		public void setRemovedKnotNothing(boolean removedKnotNothing) {
			this.removedKnotNothing = removedKnotNothing;
			this.setRemovedKnotState();
		}
		public boolean isRemovedKnotSentinel() {
			return removedKnotSentinel;
		}
		public void setRemovedKnotSentinel(boolean removedKnotSentinel) {
			this.removedKnotSentinel = removedKnotSentinel;
			this.setRemovedKnotState();
		}
		public boolean isRemovedKnotUnderTen() {
			return removedKnotUnderTen;
		}
		public void setRemovedKnotUnderTen(boolean removedKnotUnderTen) {
			this.removedKnotUnderTen = removedKnotUnderTen;
			this.setRemovedKnotState();
		}
		public boolean isRemovedKnotOverTen() {
			return removedKnotOverTen;
		}
		public void setRemovedKnotOverTen(boolean removedKnotOverTen) {
			this.removedKnotOverTen = removedKnotOverTen;
			this.setRemovedKnotState();
		}
		public boolean isAfflictedKnotNothing() {
			return afflictedKnotNothing;
		}
		public void setAfflictedKnotNothing(boolean afflictedKnotNothing) {
			this.afflictedKnotNothing = afflictedKnotNothing;
			this.setAfflictedKnotState();
		}
		public boolean isAfflictedKnotSentinel() {
			return afflictedKnotSentinel;
		}
		public void setAfflictedKnotSentinel(boolean afflictedKnotSentinel) {
			this.afflictedKnotSentinel = afflictedKnotSentinel;
			this.setAfflictedKnotState();
		}
		public boolean isAfflictedKnotOneToThree() {
			return afflictedKnotOneToThree;
		}
		public void setAfflictedKnotOneToThree(boolean afflictedKnotOneToThree) {
			this.afflictedKnotOneToThree = afflictedKnotOneToThree;
			this.setAfflictedKnotState();
		}
		public boolean isAfflictedKnotOverFour() {
			return afflictedKnotOverFour;
		}
		public void setAfflictedKnotOverFour(boolean afflictedKnotOverFour) {
			this.afflictedKnotOverFour = afflictedKnotOverFour;
			this.setAfflictedKnotState();
		}
		
		public boolean isAfflictedKnotUnknown() {
			return afflictedKnotUnknown;
		}
		public void setAfflictedKnotUnknown(boolean afflictedKnotUnknown) {
			this.afflictedKnotUnknown = afflictedKnotUnknown;
			this.setAfflictedKnotState();
		}
		
	}
	
	/**
	 * Three string answers. The checks are public because the PNP anamnesis section calls them
	 * through the dto when currentState changes, even though none of them reads currentState.
	 */
	public class DtoDocumentationAdjuvanteTreatmentBkPNPOld extends DtoClonable {
		
		// State Variables
		private String radiotherapy;
		private String chemotherapy;
		private String endocrinetherapy;
		
		
		// Constructor
		public DtoDocumentationAdjuvanteTreatmentBkPNPOld() {
			
		}
		
		// Internal State Objects
		private DocumentationState radiotherapyState = new DocumentationState();
		
		public DocumentationState isRadiotherapyState() {
			return radiotherapyState;
		}
		
		private DocumentationState chemotherapyState = new DocumentationState();
		
		public DocumentationState isChemotherapyState() {
			return chemotherapyState;
		}
		
		private DocumentationState endocrinetherapyState = new DocumentationState();
		
		public DocumentationState isEndocrinetherapyState() {
			return endocrinetherapyState;
		}
		
		
		// Calculate functions
		
		public void checkRadiotherapyState() {
			// Selection takes only the radiotherapy answer, and plausibility takes no arguments
			// from this section.
			this.radiotherapyState.isSelected = CheckSelectedOld.getAjuvantTreatmentBk().isradiotherapyState(radiotherapy);	
			this.radiotherapyState.isPlausible = CheckPlausibilityOld.getAjuvantTreatmentBk().isradiotherapyState();
		}
		
		public void checkChemotherapyState() {
			// Selection takes only the chemotherapy answer.
			this.chemotherapyState.isSelected = CheckSelectedOld.getAjuvantTreatmentBk().ischemotherapyState(chemotherapy);	
			this.chemotherapyState.isPlausible = CheckPlausibilityOld.getAjuvantTreatmentBk().ischemotherapyState();
		}
		
		public void checkEndocrinetherapyState() {
			// Selection takes only the endocrinetherapy answer.
			this.endocrinetherapyState.isSelected = CheckSelectedOld.getAjuvantTreatmentBk().isendocrinetherapyState(endocrinetherapy);	
			this.endocrinetherapyState.isPlausible = CheckPlausibilityOld.getAjuvantTreatmentBk().isendocrinetherapyState();
		}
		
		
		// Getter and Setter
		public String getRadiotherapy() {
			return radiotherapy;
		}

		public void setRadiotherapy(String radiotherapy) {
			// Only the matching state is refreshed.
			this.radiotherapy = radiotherapy;
			this.checkRadiotherapyState();
		}

		public String getChemotherapy() {
			return chemotherapy;
		}

		public void setChemotherapy(String chemotherapy) {
			this.chemotherapy = chemotherapy;
			this.checkChemotherapyState();
		}

		public String getEndocrinetherapy() {
			return endocrinetherapy;
		}

		public void setEndocrinetherapy(String endocrinetherapy) {
			this.endocrinetherapy = endocrinetherapy;
			this.checkEndocrinetherapyState();
		}
		
	}
	
	/**
	 * Same flags as the BkOld lokoregionaeren section, but the selection checks here take no
	 * arguments.
	 */
	public class DtoDocumentationTherapyLokoregionaerenBkPNPOld extends DtoClonable {
		
		// State Variables
		private boolean localIntramammaer;
		private boolean localThoraxwand;
		private boolean localAxilla;
		private boolean therapyNothing;
		private boolean therapyPraeoperativ;
		private boolean therapyExzision;
		private boolean therapyMastektomie;
		private boolean therapyRadiotherapy;
		private boolean therapyChemotherapy;
		private boolean therapyEndocrinetherapy;
		private boolean therapyOther;
		// Constructor
		public DtoDocumentationTherapyLokoregionaerenBkPNPOld(){

		}
		
		
		// Internal State Objects
		
		private DocumentationState localState = new DocumentationState();
		
		public DocumentationState isLocalIntramammaerState() {
			return localState;
		}
		
		public DocumentationState isLocalThoraxwandState() {
			return localState;
		}
		
		public DocumentationState isLocalAxillaState() {
			return localState;
		}
		
		public DocumentationState isLocalState(){
			return localState;
		}
		
		private DocumentationState therapyState = new DocumentationState();
		
		public DocumentationState isTherapyNothingState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyPraeoperativState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyExzisionState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyMastektomieState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyRadiotherapyState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyChemotherapyState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyEndocrinetherapyState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyOtherState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyState(){
			return therapyState;
		}
		
		
		// Calculate functions
		public void checkLocal() {
			// Both local checks take no arguments, so setting any local flag recomputes states
			// that do not read the flags.
			this.localState.isSelected = CheckSelectedOld.getTherapyBk().islocalState();	
			this.localState.isPlausible = CheckPlausibilityOld.getTherapyBk().islocalState();
		}
		
		public void checkTherapy() {
			// Selection takes no arguments, and plausibility takes the eight therapy flags in the
			// fixed order from nothing through other.
			this.therapyState.isSelected = CheckSelectedOld.getTherapyBk().istherapyState();	
			this.therapyState.isPlausible = CheckPlausibilityOld.getTherapyBk().istherapyState(therapyNothing, therapyPraeoperativ, therapyExzision, therapyMastektomie, therapyRadiotherapy, therapyChemotherapy, therapyEndocrinetherapy, therapyOther);
		}
		
		
		// Getter and Setter
		
		/*local*/
		
		public boolean isLocalIntramammaer() {
			return localIntramammaer;
		}
		public void setLocalIntramammaer(boolean localIntramammaer) {
			this.localIntramammaer = localIntramammaer;
			// Each local setter re-runs checkLocal.
			this.checkLocal();
		}
		public boolean isLocalThoraxwand() {
			return localThoraxwand;
		}
		public void setLocalThoraxwand(boolean localThoraxwand) {
			this.localThoraxwand = localThoraxwand;
			this.checkLocal();
		}
		public boolean isLocalAxilla() {
			return localAxilla;
		}
		public void setLocalAxilla(boolean localAxilla) {
			this.localAxilla = localAxilla;
			this.checkLocal();
		}
		
		/*Therapy*/
		
		public boolean isTherapyExzision() {
			return therapyExzision;
		}
		public void setTherapyExzision(boolean therapyExzision) {
			this.therapyExzision = therapyExzision;
			// Each therapy setter re-runs checkTherapy.
			this.checkTherapy();
		}
		public boolean isTherapyMastektomie() {
			return therapyMastektomie;
		}
		public void setTherapyMastektomie(boolean therapyMastektomie) {
			this.therapyMastektomie = therapyMastektomie;
			this.checkTherapy();
		}
		public boolean isTherapyRadiotherapy() {
			return therapyRadiotherapy;
		}
		public void setTherapyRadiotherapy(boolean therapyRadiotherapy) {
			this.therapyRadiotherapy = therapyRadiotherapy;
			this.checkTherapy();
		}
		public boolean isTherapyChemotherapy() {
			return therapyChemotherapy;
		}
		public void setTherapyChemotherapy(boolean therapyChemotherapy) {
			this.therapyChemotherapy = therapyChemotherapy;
			this.checkTherapy();
		}
		public boolean isTherapyEndocrinetherapy() {
			return therapyEndocrinetherapy;
		}
		public void setTherapyEndocrinetherapy(boolean therapyEndocrinetherapy) {
			this.therapyEndocrinetherapy = therapyEndocrinetherapy;
			this.checkTherapy();
		}
		public boolean isTherapyOther() {
			return therapyOther;
		}
		public void setTherapyOther(boolean therapyOther) {
			this.therapyOther = therapyOther;
			this.checkTherapy();
		}
		
		public void setTherapyNothing(boolean v){
			this.therapyNothing = v; 	
			this.checkTherapy();
		}
		
		public boolean isTherapyNothing() {
			return this.therapyNothing;
		}
		
		public void setTherapyPraeoperativ(boolean v) {
			this.therapyPraeoperativ = v;	
			this.checkTherapy();
		}
		
		public boolean isTherapyPraeoperativ() {
			return this.therapyPraeoperativ;
		}
		
	}
	
	/**
	 * Same answer groups as the BkOld fernmetastasen section, but no selection check here reads
	 * the flags or the dates.
	 */
	public class DtoDocumentationTherapyFernmetastasenBkPNPOld extends DtoClonable {
		
		// State Variables
		private boolean localHepatic;
		private boolean localLunge;
		private boolean localBones;
		private boolean localOther;

		private boolean therapyOperativ;
		private boolean therapyRadiotherapy;
		private boolean therapyChemotherapy;
		private boolean therapyEndocrinetherapy;
		private boolean therapyOther;
		private boolean therapyNothing;
		
		private boolean bisphosphonatYes;
		private boolean bisphosphonatNo;
		private boolean bisphosphonatKontra;
		
		// Constructor
		public DtoDocumentationTherapyFernmetastasenBkPNPOld(){

		}
		
		
		// Internal State Objects
		
		private DocumentationState localState = new DocumentationState();
		
		public DocumentationState isLocalHepaticState() {
			return localState;
		}
		
		public DocumentationState isLocalLungeState() {
			return localState;
		}
		
		public DocumentationState isLocalBonesState() {
			return localState;
		}
		
		public DocumentationState isLocalOtherState() {
			return localState;
		}
		
		public DocumentationState isLocalState(){
			return localState;
		}
		
		private DocumentationState therapyState = new DocumentationState();
		
		public DocumentationState isTherapyOperativState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyRadiotherapyState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyChemotherapyState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyEndocrinetherapyState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyOtherState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyNothingState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyState(){
			return therapyState;
		}

		
		private DocumentationState bisphosphonatState = new DocumentationState();
		
		public DocumentationState isBisphosphonatYesState() {
			return bisphosphonatState;
		}
		
		public DocumentationState isBisphosphonatNoState() {
			return bisphosphonatState;
		}
		
		public DocumentationState isBisphosphonatKontraState() {
			return bisphosphonatState;
		}
		
		public DocumentationState isBisphosphonatState(){
			return bisphosphonatState;
		}
		
		
		// Calculate functions
		public void checkLocal() {
			// Both location checks take no arguments from this section.
			this.localState.isSelected = CheckSelectedOld.getTherapyMetastasisBk().islocalState();	
			this.localState.isPlausible = CheckPlausibilityOld.getTherapyMetastasisBk().islocalState();
		}
		
		public void checkTherapy() {
			// Selection takes no arguments, and plausibility takes the six therapy flags.
			this.therapyState.isSelected = CheckSelectedOld.getTherapyMetastasisBk().istherapyState();
			this.therapyState.isPlausible = CheckPlausibilityOld.getTherapyMetastasisBk().istherapyState(therapyOperativ, therapyRadiotherapy, therapyChemotherapy, therapyEndocrinetherapy, therapyOther, therapyNothing);
		}
		
		public void checkBiosp() {
			// Selection takes no arguments here, so localBones is not an input; setLocalBones
			// still re-runs this check. Plausibility takes the three bisphosphonat flags.
			this.bisphosphonatState.isSelected = CheckSelectedOld.getTherapyMetastasisBk().isbisphosphonatState();	
			this.bisphosphonatState.isPlausible = CheckPlausibilityOld.getTherapyMetastasisBk().istbisphosphonatState(bisphosphonatYes, bisphosphonatNo, bisphosphonatKontra);
		}
		
		
		
		
		// Getter and Setter
		
		/*local*/
		
		public boolean isLocalHepatic() {
			return localHepatic;
		}
		public void setLocalHepatic(boolean localHepatic) {
			this.localHepatic = localHepatic;
			this.checkLocal();
		}
		public boolean isLocalLunge() {
			return localLunge;
		}
		public void setLocalLunge(boolean localLunge) {
			this.localLunge = localLunge;
			this.checkLocal();
		}
		public boolean isLocalBones() {
			return localBones;
		}
		public void setLocalBones(boolean localBones) {
			this.localBones = localBones;
			// Refreshes the location state and then the bisphosphonat state, in the same order as
			// the BkOld section.
			this.checkLocal();
			
			// is also checking bisphosphonat
			this.checkBiosp();
		}
		public boolean isLocalOther() {
			return localOther;
		}
		public void setLocalOther(boolean localOther) {
			this.localOther = localOther;
			this.checkLocal();
		}
		
		/*Therapie*/
		
		public boolean isTherapyOperativ() {
			return therapyOperativ;
		}
		public void setTherapyOperativ(boolean therapyOperativ) {
			// Each therapy setter re-runs checkTherapy.
			this.therapyOperativ = therapyOperativ;
			this.checkTherapy();
		}
		public boolean isTherapyRadiotherapy() {
			return therapyRadiotherapy;
		}
		public void setTherapyRadiotherapy(boolean therapyRadiotherapy) {
			this.therapyRadiotherapy = therapyRadiotherapy;
			this.checkTherapy();
		}
		public boolean isTherapyChemotherapy() {
			return therapyChemotherapy;
		}
		public void setTherapyChemotherapy(boolean therapyChemotherapy) {
			this.therapyChemotherapy = therapyChemotherapy;
			this.checkTherapy();
		}
		public boolean isTherapyEndocrinetherapy() {
			return therapyEndocrinetherapy;
		}
		public void setTherapyEndocrinetherapy(boolean therapyEndocrinetherapy) {
			this.therapyEndocrinetherapy = therapyEndocrinetherapy;
			this.checkTherapy();
		}
		public boolean isTherapyOther() {
			return therapyOther;
		}
		public void setTherapyOther(boolean therapyOther) {
			this.therapyOther = therapyOther;
			this.checkTherapy();
		}
		public boolean isTherapyNothing() {
			return therapyNothing;
		}
		public void setTherapyNothing(boolean therapyNothing) {
			this.therapyNothing = therapyNothing;
			this.checkTherapy();
		}
		
		/*bisphosphonatTherapy*/
		
		public boolean isBisphosphonatYes() {
			return bisphosphonatYes;
		}
		public void setBisphosphonatYes(boolean bisphosphonatYes) {
			// Each bisphosphonat setter re-runs checkBiosp.
			this.bisphosphonatYes = bisphosphonatYes;
			this.checkBiosp();
		}
		public boolean isBisphosphonatNo() {
			return bisphosphonatNo;
		}
		public void setBisphosphonatNo(boolean bisphosphonatNo) {
			this.bisphosphonatNo = bisphosphonatNo;
			this.checkBiosp();
		}
		public boolean isBisphosphonatKontra() {
			return bisphosphonatKontra;
		}
		public void setBisphosphonatKontra(boolean bisphosphonatKontra) {
			this.bisphosphonatKontra = bisphosphonatKontra;
			this.checkBiosp();
		}
		
	}
	
	/**
	 * Same fields as the BkOld follow-up section. The lymphoedem, systematic and informations
	 * selection checks here take no arguments, and the lymphoedem state is recomputed on read.
	 */
	public class DtoDocumentationTherapyOtherBkPNPOld extends DtoClonable {
		
		// State Variables
		private String lymphoedem;
		
		private boolean systematicYes;
		private boolean systematicNo;
		private boolean systematicNotNeeded;
		
		private boolean informationsYes;
		private boolean informationsNo;
		private boolean informationsDeclined;
		
		private String recallDate;
		
		
		// Constructor
		public DtoDocumentationTherapyOtherBkPNPOld(){

		}
		
		
		// Internal State Objects
		private DocumentationState lymphoedemState = new DocumentationState();
		
		public DocumentationState isLymphoedemState() {
			// Reading this state re-runs checkLymphoedemState first, so the returned object
			// reflects the latest inputs. The other state getters in this class return the stored
			// result.
			this.checkLymphoedemState();
			return lymphoedemState;
		}
		
		
		private DocumentationState systematicState = new DocumentationState();
		
		public DocumentationState isSystematicYesState() {
			return systematicState;
		}
		
		public DocumentationState isSystematicNoState() {
			return systematicState;
		}
		
		public DocumentationState isSystematicNotNeededState() {
			return systematicState;
		}
		
		public DocumentationState isSystematicState(){
			return systematicState;
		}
		
		
		private DocumentationState informationsState = new DocumentationState();
		
		public DocumentationState isInformationsYesState() {
			return informationsState;
		}
		
		public DocumentationState isInformationsNoState() {
			return informationsState;
		}
		
		public DocumentationState isInformationsDeclinedState() {
			return informationsState;
		}
		
		public DocumentationState isInformationsState(){
			return informationsState;
		}
		
		private DocumentationState recallDateState = new DocumentationState();
		public DocumentationState isRecallDateState(){
			return recallDateState;
		}
		
		
		// Calculate functions
		public void checkLymphoedemState() {
			// Selection takes no arguments, so the lymphoedem text is not an input here.
			this.lymphoedemState.isSelected = CheckSelectedOld.getConsulstingBk().islymphoedemState();
			this.lymphoedemState.isPlausible = CheckPlausibilityOld.getConsulstingBk().islymphoedemState();
		}
		
		public void checkSystematicState() {
			// Selection takes no arguments, and plausibility takes the three systematic flags.
			this.systematicState.isSelected = CheckSelectedOld.getConsulstingBk().issystematicState();	
			this.systematicState.isPlausible = CheckPlausibilityOld.getConsulstingBk().issystematicState(systematicYes, systematicNo, systematicNotNeeded);
		}
		
		public void checkInformationsState() {
			// Selection takes no arguments, and plausibility takes the three informations flags.
			this.informationsState.isSelected = CheckSelectedOld.getConsulstingBk().isinformationsState();	
			this.informationsState.isPlausible = CheckPlausibilityOld.getConsulstingBk().isinformationsState(informationsYes, informationsNo, informationsDeclined);
		}
		
		public void checkRecallDateState() {
			this.recallDateState.isSelected = CheckSelectedOld.getConsulstingBk().isrecallDateState(recallDate);	
			// As in the BkOld section, plausibility compares the recall date with the admin
			// state's latest-created value, so the dto's admin state must exist.
			this.recallDateState.isPlausible = CheckPlausibilityOld.getConsulstingBk().isrecallDateState(recallDate, DocumentationForBkOld.this.dto.getAdminState().getLatestCreated());
		}
		
		
		// Getter and Setter

		public String getLymphoedem() {
			return lymphoedem;
		}

		public void setLymphoedem(String lymphoedem) {
			this.lymphoedem = lymphoedem;
			this.checkLymphoedemState();
		}
		
		/*systematic*/

		public boolean isSystematicYes() {
			return systematicYes;
		}

		public void setSystematicYes(boolean systematicYes) {
			this.systematicYes = systematicYes;
			this.checkSystematicState();
		}

		public boolean isSystematicNo() {
			return systematicNo;
		}

		public void setSystematicNo(boolean systematicNo) {
			this.systematicNo = systematicNo;
			this.checkSystematicState();
		}
		
		public boolean isSystematicNotNeeded() {
			return systematicNotNeeded;
		}

		public void setSystematicNotNeeded(boolean systematicNotNeeded) {
			this.systematicNotNeeded = systematicNotNeeded;
			this.checkSystematicState();
		}
		
		/*informations*/

		public boolean isInformationsYes() {
			return informationsYes;
		}

		public void setInformationsYes(boolean informationsYes) {
			this.informationsYes = informationsYes;	
			this.checkInformationsState();
		}
		
		public boolean isInformationsNo() {
			return informationsNo;
		}

		public void setInformationsNo(boolean informationsNo) {
			this.informationsNo = informationsNo;
			this.checkInformationsState();
		}
		
		public boolean isInformationsDeclined() {
			return informationsDeclined;
		}

		public void setInformationsDeclined(boolean informationsDeclined) {
			this.informationsDeclined = informationsDeclined;	
			this.checkInformationsState();
		}
		
		
		/* recall date*/

		public String getRecallDate() {
			return recallDate;
		}

		public void setRecallDate(String recallDate) {
			// Only this setter and the lymphoedem getter cause a recompute that reads the dto or
			// the text; the systematic and informations setters use only flags.
			this.recallDate = recallDate;
			this.checkRecallDateState();
		}

		/**
		 * recallFrom and recallUntil are plain stored values with no check.
		 */
		private String recallFrom;
		private String recallUntil;
		
		public void setRecallFrom(String from) {
			this.recallFrom = from;
		}
		
		public String getRecallFrom() {
			return this.recallFrom;
		}
		
		public void setRecallUntil(String until) {
			this.recallUntil = until;
		}
		
		public String getRecallUntil() {
			return this.recallUntil;
		}
	}
	
	
	/**
	 * Therapy-state section keyed on the outer writeInReason. Changing writeInReason re-runs every
	 * check here and three checks of the BkVd therapy section, since those checks read
	 * writeInReason as well.
	 */
	public class DtoDocumentationTherapyStateBkVdOld extends DtoClonable {
		
		// State Variables
		private String adjuvanteTherapy;
		private String radiotherapy;
		private String chemotherapy;
		private String endocrinetherapy;
		
		// Constructor
		public DtoDocumentationTherapyStateBkVdOld(){

		}
		
		
		// Internal State Objects
		private DocumentationState writeInReasonState = new DocumentationState();
		/**
		 * Recomputed only by checkRegistration, which runs when writeInReason is set.
		 */
		public DocumentationState isWriteInReasonState() {
			return writeInReasonState;
		}
		
		private DocumentationState adjuvanteTherapyState = new DocumentationState();
		/**
		 * Returned as stored; no check in this class assigns it.
		 */
		public DocumentationState isAdjuvanteTherapyState() {
			return adjuvanteTherapyState;
		}
		
		private DocumentationState radiotherapyState = new DocumentationState();
		public DocumentationState isRadiotherapyState() {
			return radiotherapyState;
		}
		
		private DocumentationState chemotherapyState = new DocumentationState();
		public DocumentationState isChemotherapyState() {
			return chemotherapyState;
		}
		
		private DocumentationState endocrinetherapyState = new DocumentationState();
		public DocumentationState isEndocrinetherapyState() {
			return endocrinetherapyState;
		}
		
		
		// Calculate functions
		public void checkRegistration() {
			// Recomputes writeInReasonState from the shared writeInReason, then the four therapy
			// checks, each of which reads writeInReason. It then re-runs the current, last and
			// therapy states of the BkVd therapy section, calling that section's private methods
			// through the dto.
			this.writeInReasonState.isSelected = CheckSelectedOld.getTherapyStateBkVd().iswriteInReasonState(writeInReason);
			this.writeInReasonState.isPlausible = CheckPlausibilityOld.getTherapyStateBkVd().iswriteInReasonState();
			this.checkAjuvant();
			this.checkRadio();
			this.checkChemo();
			this.checkEndo();
			
			DocumentationForBkOld.this.dto.getTherapyBkVdOld().checkCurrentState();
			DocumentationForBkOld.this.dto.getTherapyBkVdOld().checkLastState();
			DocumentationForBkOld.this.dto.getTherapyBkVdOld().checkTherapyState();
		}
		
		public void checkAjuvant() {
		}
		
		public void checkRadio() {
			// Selection takes the radiotherapy answer and writeInReason, so a writeInReason change
			// must re-run it, which checkRegistration does. Plausibility takes no arguments from
			// this section.
			this.radiotherapyState.isSelected = CheckSelectedOld.getTherapyStateBkVd().isradiotherapyState(radiotherapy, writeInReason);	
			this.radiotherapyState.isPlausible = CheckPlausibilityOld.getTherapyStateBkVd().isradiotherapyState();
		}
		
		public void checkChemo() {
			// Same inputs as checkRadio, with the chemotherapy answer.
			this.chemotherapyState.isSelected = CheckSelectedOld.getTherapyStateBkVd().ischemotherapyState(chemotherapy, writeInReason);	
			this.chemotherapyState.isPlausible = CheckPlausibilityOld.getTherapyStateBkVd().ischemotherapyState();
		}
		
		public void checkEndo() {
			// Same inputs as checkRadio, with the endocrinetherapy answer.
			this.endocrinetherapyState.isSelected = CheckSelectedOld.getTherapyStateBkVd().isendocrinetherapyState(endocrinetherapy, writeInReason);	
			this.endocrinetherapyState.isPlausible = CheckPlausibilityOld.getTherapyStateBkVd().isendocrinetherapyState();
		}
		
		
		// Getter and Setter
		public String getWriteInReason() {
			// Reads the outer field that the BkVd therapy section's checks also read.
			return writeInReason;
		}

		public void setWriteInReason(String writeInReason) {
			// Stores into the outer field, not a local one, so the therapy section sees the new
			// value before checkRegistration cascades to it.
			DocumentationForBkOld.this.writeInReason = writeInReason;
			this.checkRegistration();
		}

		public String getAdjuvanteTherapy() {
			return adjuvanteTherapy;
		}

		public void setAdjuvanteTherapy(String adjuvanteTherapy) {
			this.adjuvanteTherapy = adjuvanteTherapy;
			this.checkAjuvant();
		}

		public String getRadiotherapy() {
			return radiotherapy;
		}

		public void setRadiotherapy(String radiotherapy) {
			// Each therapy setter refreshes only its own state and does not cascade.
			this.radiotherapy = radiotherapy;
			this.checkRadio();
		}

		public String getChemotherapy() {
			return chemotherapy;
		}

		public void setChemotherapy(String chemotherapy) {
			this.chemotherapy = chemotherapy;
			this.checkChemo();
		}

		public String getEndocrinetherapy() {
			return endocrinetherapy;
		}

		public void setEndocrinetherapy(String endocrinetherapy) {
			this.endocrinetherapy = endocrinetherapy;
			this.checkEndo();
		}
		
		
	}
	
	/**
	 * writeInReason is written by the therapy-state section, and rezidivDate, kontralBkDate,
	 * metastasisDate and metastasisBones by the events section. The BkVd therapy section reads
	 * every one of these except kontralBkDate, which is why they sit on the outer object.
	 */
	private String writeInReason;
	private String rezidivDate;
	private String kontralBkDate;
	private String metastasisDate;
	private boolean metastasisBones;
	
	
	
	/**
	 * Events section: rezidiv and metastasis setters push changes into the BkVd therapy section
	 * through the dto, while the kontral and lymphoedem checks stay within this section.
	 */
	public class DtoDocumentationEventsBkVdOld extends DtoClonable {
		
		// State Variables
		private boolean rezidivIntramam;
		private boolean rezidivThorax;
		private boolean rezidivAxilla;
		private boolean rezidivNo;
		private boolean kontralBkNo;
		
		private boolean metastasisLiver;
		private boolean metastasisLung;
		private boolean metastasisOther;
		private boolean metastasisNo;
		
		private String lymphoedem;
		
		
		// Calculate functions
		
		private void checkRezidiv(){
			// Refreshes the therapy section's current and last states, whose selection reads
			// rezidivDate. No state of this section is recomputed here.
			DocumentationForBkOld.this.dto.getTherapyBkVdOld().checkCurrentState();
			DocumentationForBkOld.this.dto.getTherapyBkVdOld().checkLastState();
		}
		
		private void checkBreastCancer(){
			// Selection reads the shared kontralBkDate and the local kontralBkNo flag.
			// Plausibility also compares them with the admin state's latest-created value, so the
			// dto's admin state must exist.
			this.kontralState.isSelected = CheckSelectedOld.getEventsBkVd().iskontralState(kontralBkDate, kontralBkNo);	
			this.kontralState.isPlausible = CheckPlausibilityOld.getEventsBkVd().iskontralState(kontralBkDate, kontralBkNo, DocumentationForBkOld.this.dto.getAdminState().getLatestCreated());
		}
		
		private void checkMetastatsis(){
			// Both checks read the outer metastasisDate and metastasisBones plus the four local
			// flags, in the order liver, lung, bones, other, no. Plausibility adds the
			// latest-created value.
			this.metastasisState.isSelected = CheckSelectedOld.getEventsBkVd().ismetastasisState(metastasisDate, metastasisLiver, metastasisLung, metastasisBones, metastasisOther, metastasisNo);	
			this.metastasisState.isPlausible = CheckPlausibilityOld.getEventsBkVd().ismetastasisState(metastasisDate, metastasisLiver, metastasisLung, metastasisBones, metastasisOther, metastasisNo, DocumentationForBkOld.this.dto.getAdminState().getLatestCreated());
			// metastasisDate and metastasisBones feed the therapy section's current, therapy and
			// bisphosphonat selections, so these three are refreshed after every metastasis
			// change.
			DocumentationForBkOld.this.dto.getTherapyBkVdOld().checkCurrentState();
			DocumentationForBkOld.this.dto.getTherapyBkVdOld().checkTherapyState();
			DocumentationForBkOld.this.dto.getTherapyBkVdOld().checkBisponatState();
		} 
		
		private void checkLymph(){
			// Selection takes the lymphoedem text, and plausibility takes no arguments from this
			// section.
			this.lymphoedemState.isSelected = CheckSelectedOld.getEventsBkVd().islymphoedemState(lymphoedem);	
			this.lymphoedemState.isPlausible = CheckPlausibilityOld.getEventsBkVd().islymphoedemState();
		}
		
		// Internal State Objects
		
		private DocumentationState rezidivState = new DocumentationState();
		
		/**
		 * The date getter and the four rezidiv option getters all return the one rezidivState.
		 */
		public DocumentationState isRezidivDateState() {
			return rezidivState;
		}
		
		public DocumentationState isRezidivIntramamState() {
			return rezidivState;
		}
		
		public DocumentationState isRezidivThoraxState() {
			return rezidivState;
		}
		
		public DocumentationState isRezidivAxillaState() {
			return rezidivState;
		}
		
		public DocumentationState isRezidivNoState() {
			return rezidivState;
		}
		
		public DocumentationState isRezidivState(){
			return rezidivState;
		}
		
		/**
		 * kontralState backs both the date and the no getter.
		 */
		private DocumentationState kontralState = new DocumentationState();
		
		public DocumentationState isKontralBkDateState() {
			return kontralState;
		}
		
		public DocumentationState isKontralBkNoState() {
			return kontralState;
		}
		
		public DocumentationState isKontralState(){
			return kontralState;
		}
		
		/**
		 * Shared by the date getter, the five metastasis option getters and the group getter.
		 */
		private DocumentationState metastasisState = new DocumentationState();
		
		public DocumentationState isMetastasisDateState() {
			return metastasisState;
		}
		
		public DocumentationState isMetastasisLiverState() {
			return metastasisState;
		}
		
		public DocumentationState isMetastasisLungState() {
			return metastasisState;
		}
		
		public DocumentationState isMetastasisBonesState() {
			return metastasisState;
		}
		
		public DocumentationState isMetastasisOtherState() {
			return metastasisState;
		}
		
		public DocumentationState isMetastasisNoState() {
			return metastasisState;
		}
		
		public DocumentationState isMetastasisState(){
			return metastasisState;
		}
		
		private DocumentationState lymphoedemState = new DocumentationState();
		public DocumentationState isLymphoedemState(){
			return lymphoedemState;
		}
		
		
		
		
		// Getter and Setter
		
		/*Rezidiv*/

		public String getRezidivDate() {
			// Reads the outer rezidivDate.
			return rezidivDate;
		}
		public void setRezidivDate(String rezidivDate) {
			// Writes the outer rezidivDate that the therapy section reads, then refreshes that
			// section.
			DocumentationForBkOld.this.rezidivDate = rezidivDate;
			this.checkRezidiv();
		}

		
		public boolean isRezidivIntramam() {
			return rezidivIntramam;
		}

		public void setRezidivIntramam(boolean rezidivIntramam) {
			// Each rezidiv flag setter triggers the same therapy refresh, although the therapy
			// checks do not take these flags.
			this.rezidivIntramam = rezidivIntramam;	
			this.checkRezidiv();
		}

		
		public boolean isRezidivThorax() {
			return rezidivThorax;
		}

		public void setRezidivThorax(boolean rezidivThorax) {
			this.rezidivThorax = rezidivThorax;	
			this.checkRezidiv();
		}

		public boolean isRezidivAxilla() {
			return rezidivAxilla;
		}

		public void setRezidivAxilla(boolean rezidivAxilla) {
			this.rezidivAxilla = rezidivAxilla;	
			this.checkRezidiv();
		}
		
		public boolean isRezidivNo() {
			return rezidivNo;
		}
		public void setRezidivNo(boolean rezidivNo) {
			this.rezidivNo = rezidivNo;	
			this.checkRezidiv();
		}

		/*Brustkrebs Kontralateral*/

		public String getKontralBkDate() {
			return kontralBkDate;
		}
		public void setKontralBkDate(String kontralBkDate) {
			// Writes the shared kontralBkDate, then recomputes kontralState.
			DocumentationForBkOld.this.kontralBkDate = kontralBkDate;	
			this.checkBreastCancer();
		}
		
		public boolean isKontralBkNo() {
			return kontralBkNo;
		}
		public void setKontralBkNo(boolean kontralBkNo) {
			this.kontralBkNo = kontralBkNo;	
			this.checkBreastCancer();
		}
		
		/*Metastasen*/

		public String getMetastasisDate() {
			return metastasisDate;
		}
		public void setMetastasisDate(String metastasisDate) {
			// Writes the shared metastasisDate, then runs the full metastasis cascade.
			DocumentationForBkOld.this.metastasisDate = metastasisDate;	
			this.checkMetastatsis();
		}
		
		public boolean isMetastasisLiver() {
			return metastasisLiver;
		}

		public void setMetastasisLiver(boolean metastasisLiver) {
			this.metastasisLiver = metastasisLiver;	
			this.checkMetastatsis();
		}

		
		public boolean isMetastasisLung() {
			return metastasisLung;
		}

		public void setMetastasisLung(boolean metastasisLung) {
			this.metastasisLung = metastasisLung;	
			this.checkMetastatsis();
		}

		
		public boolean isMetastasisBones() {
			// Reads the outer field, since bones is not stored in this class.
			return metastasisBones;
		}
		
		public void setMetastasisBones(boolean metastasisBones) {
			// Unlike the other metastasis flags, bones is stored on the outer object because the
			// therapy section's bisphosphonat check reads it.
			DocumentationForBkOld.this.metastasisBones = metastasisBones;
			this.checkMetastatsis();
		}
		
		
		public boolean isMetastasisOther() {
			return metastasisOther;
		}

		public void setMetastasisOther(boolean metastasisOther) {
			this.metastasisOther = metastasisOther;	
			this.checkMetastatsis();
		}

		
		public boolean isMetastasisNo() {
			return metastasisNo;
		}

		public void setMetastasisNo(boolean metastasisNo) {
			this.metastasisNo = metastasisNo;	
			this.checkMetastatsis();
		}
		
		
		/*Lymphoedem*/

		public String getLymphoedem() {
			return lymphoedem;
		}

		public void setLymphoedem(String lymphoedem) {
			// Recomputes only lymphoedemState.
			this.lymphoedem = lymphoedem;	
			this.checkLymph();
		}

	}
	
	/**
	 * BkVd therapy section whose four private checks read shared outer values (writeInReason,
	 * rezidivDate, metastasisDate, metastasisBones). They are re-run by the therapy-state and
	 * events sections through the dto as well as by this section's own setters.
	 */
	public class DtoDocumentationTherapyBkVdOld extends DtoClonable {
		
		// State Variables

		private boolean currentStateFull;
		private boolean currentStatePart;
		private boolean currentStateNoChange;
		private boolean currentStateProgress;
		
		
		private boolean lastNothing;
		private boolean lastPraeoperativ;
		private boolean lastExzision;
		private boolean lastMastektomie;
		private boolean lastRadiotherapy;
		private boolean lastChemotherapy;
		private boolean lastEndocrinetherapy;
		private boolean lastOther;
		
		private boolean therapyOperativ;
		private boolean therapyRadiotherapy;
		private boolean therapyChemotherapy;
		private boolean therapyEndocrinetherapy;
		private boolean therapyOther;
		private boolean therapyNothing;
		
		private boolean bisphosphonattherapyYes;
		private boolean bisphosphonattherapyNo;
		private boolean bisphosphonattherapyKontra;
	
		
		// Calculate functions
		private void checkCurrentState(){
			// Selection depends on writeInReason, rezidivDate and metastasisDate besides the four
			// flags, while plausibility depends only on the flags.
			this.currentStateState.isSelected = CheckSelectedOld.getTherapyBkVd().iscurrentStateState(writeInReason, rezidivDate, metastasisDate, currentStateFull, currentStatePart, currentStateNoChange, currentStateProgress);	
			this.currentStateState.isPlausible = CheckPlausibilityOld.getTherapyBkVd().iscurrentStateState(currentStateFull, currentStatePart, currentStateNoChange, currentStateProgress);
		}
		
		private void checkLastState(){
			// Last-state selection reads writeInReason and rezidivDate, but not metastasisDate,
			// followed by the eight last flags.
			this.lastState.isSelected = CheckSelectedOld.getTherapyBkVd().islastState(writeInReason, rezidivDate, lastNothing, lastPraeoperativ, lastExzision, lastMastektomie, lastRadiotherapy, lastChemotherapy, lastEndocrinetherapy, lastOther);	
			this.lastState.isPlausible = CheckPlausibilityOld.getTherapyBkVd().islastState(lastNothing, lastPraeoperativ, lastExzision, lastMastektomie, lastRadiotherapy, lastChemotherapy, lastEndocrinetherapy, lastOther);
		}
		
		private void checkTherapyState(){
			// Therapy selection reads writeInReason and metastasisDate, and plausibility reads
			// only the six flags.
			this.therapyState.isSelected = CheckSelectedOld.getTherapyBkVd().istherapyState(writeInReason, metastasisDate, therapyOperativ, therapyRadiotherapy, therapyChemotherapy, therapyEndocrinetherapy, therapyOther, therapyNothing);	
			this.therapyState.isPlausible = CheckPlausibilityOld.getTherapyBkVd().istherapyState(therapyOperativ, therapyRadiotherapy, therapyChemotherapy, therapyEndocrinetherapy, therapyOther, therapyNothing);
		}
		
		private void checkBisponatState(){
			// Bisphosphonat selection reads metastasisDate and the shared metastasisBones flag
			// written by the events section, so a bones change there reaches this state only
			// through checkMetastatsis.
			this.bisphosphonatState.isSelected = CheckSelectedOld.getTherapyBkVd().isbisphosphonatState(metastasisDate, metastasisBones, bisphosphonattherapyYes, bisphosphonattherapyNo, bisphosphonattherapyKontra);	
			this.bisphosphonatState.isPlausible = CheckPlausibilityOld.getTherapyBkVd().isbisphosphonatState(bisphosphonattherapyYes, bisphosphonattherapyNo, bisphosphonattherapyKontra);
		} 
		
		
		
		// Internal State Objects
		
		private DocumentationState currentStateState = new DocumentationState();
		
		/**
		 * The four current-state option getters and the group getter return one currentStateState.
		 */
		public DocumentationState isCurrentStateFullState() {
			return currentStateState;
		}
		
		public DocumentationState isCurrentStatePartState() {
			return currentStateState;
		}
		
		public DocumentationState isCurrentStateNoChangeState() {
			return currentStateState;
		}
		
		public DocumentationState isCurrentStateProgressState() {
			return currentStateState;
		}
		
		public DocumentationState isCurrentStateState(){
			return currentStateState;
		}
		
		/**
		 * The eight last-option getters share lastState, and this class has no group-level getter
		 * for it.
		 */
		private DocumentationState lastState = new DocumentationState();
		
		public DocumentationState isLastNothingState() {
			return lastState;
		}
		
		public DocumentationState isLastPraeoperativState() {
			return lastState;
		}
		
		public DocumentationState isLastExzisionState() {
			return lastState;
		}
		
		public DocumentationState isLastMastektomieState() {
			return lastState;
		}
		
		public DocumentationState isLastRadiotherapyState() {
			return lastState;
		}
		
		public DocumentationState isLastChemotherapyState() {
			return lastState;
		}
		
		public DocumentationState isLastEndocrinetherapyState() {
			return lastState;
		}
		
		public DocumentationState isLastOtherState() {
			return lastState;
		}
		
		/**
		 * Shared by the six therapy option getters and the group getter.
		 */
		private DocumentationState therapyState = new DocumentationState();
		
		public DocumentationState isTherapyOperativState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyRadiotherapyState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyChemotherapyState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyEndocrinetherapyState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyOtherState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyNothingState() {
			return therapyState;
		}
		
		public DocumentationState isTherapyState(){
			return therapyState;
		}
		
		
		/**
		 * Shared by the three bisphosphonat option getters and the group getter.
		 */
		private DocumentationState bisphosphonatState = new DocumentationState();
		
		public DocumentationState isBisphosphonattherapyYesState() {
			return bisphosphonatState;
		}
		
		public DocumentationState isBisphosphonattherapyNoState() {
			return bisphosphonatState;
		}
		
		/**
		 * Returns the shared bisphosphonat state for the field bisphosphonattherapyKontra, under
		 * the spelling Konta.
		 */
		public DocumentationState isBisphosphonattherapyKontaState() {
			return bisphosphonatState;
		}
		
		public DocumentationState isBisphosphonatState(){
			return bisphosphonatState;
		}
		
		
		
		// Getter and Setter
		
		/*currentState*/
		
		public boolean isCurrentStateFull() {
			return currentStateFull;
		}
		
		public void setCurrentStateFull(boolean currentStateFull) {
			// Each current-state setter re-runs checkCurrentState with all four flags and the
			// shared outer values.
			this.currentStateFull = currentStateFull;
			this.checkCurrentState();
		}
		
		public boolean isCurrentStatePart() {
			return currentStatePart;
		}
		
		public void setCurrentStatePart(boolean currentStatePart) {
			this.currentStatePart = currentStatePart;
			this.checkCurrentState();
		}
		
		public boolean isCurrentStateNoChange() {
			return currentStateNoChange;
		}
		
		public void setCurrentStateNoChange(boolean currentStateNoChange) {
			this.currentStateNoChange = currentStateNoChange;
			this.checkCurrentState();
		}
		
		public boolean isCurrentStateProgress(){
			return currentStateProgress;
		}
		
		public void setCurrentStateProgress(boolean currentStateProgress){
			this.currentStateProgress = currentStateProgress;
			this.checkCurrentState();
		}
		
		/*Therapie vor checkup*/
		
		
		public boolean isLastNothing() {
			return lastNothing;
		}
		public void setLastNothing(boolean lastNothing){
			// Each last-option setter re-runs checkLastState.
			this.lastNothing = lastNothing;
			this.checkLastState();
		}
		
		
		public boolean isLastPraeoperativ() {
			return lastPraeoperativ;
		}
		public void setLastPraeoperativ(boolean lastPraeoperativ){
			this.lastPraeoperativ = lastPraeoperativ;
			this.checkLastState();
		}
		
		public boolean isLastExzision() {
			return lastExzision;
		}
		public void setLastExzision(boolean lastExzision){
			this.lastExzision = lastExzision;
			this.checkLastState();
		}
		
		public boolean isLastMastektomie() {
			return lastMastektomie;
		}
		public void setLastMastektomie(boolean lastMastektomie){
			this.lastMastektomie = lastMastektomie;
			this.checkLastState();
		}
		
		public boolean isLastRadiotherapy() {
			return lastRadiotherapy;
		}
		public void setLastRadiotherapy(boolean lastRadiotherapy){
			this.lastRadiotherapy = lastRadiotherapy;
			this.checkLastState();
		}
		
		public boolean isLastChemotherapy() {
			return lastChemotherapy;
		}
		public void setLastChemotherapy(boolean lastChemotherapy){
			this.lastChemotherapy = lastChemotherapy;
			this.checkLastState();
		}
		
		public boolean isLastEndocrinetherapy() {
			return lastEndocrinetherapy;
		}
		public void setLastEndocrinetherapy(boolean lastEndocrinetherapy){
			this.lastEndocrinetherapy = lastEndocrinetherapy;
			this.checkLastState();
		}
		
		public boolean isLastOther() {
			return lastOther;
		}
		public void setLastOther(boolean lastOther){
			this.lastOther = lastOther;
			this.checkLastState();
		}
		
		
		/*currentTherapy*/
		
		public boolean isTherapyOperativ() {
			return therapyOperativ;
		}
		public void setTherapyOperativ(boolean therapyOperativ) {
			// Each therapy setter re-runs checkTherapyState.
			this.therapyOperativ = therapyOperativ;
			this.checkTherapyState();
		}
		public boolean isTherapyRadiotherapy() {
			return therapyRadiotherapy;
		}
		public void setTherapyRadiotherapy(boolean therapyRadiotherapy) {
			this.therapyRadiotherapy = therapyRadiotherapy;
			this.checkTherapyState();
		}
		public boolean isTherapyChemotherapy() {
			return therapyChemotherapy;
		}
		public void setTherapyChemotherapy(boolean therapyChemotherapy) {
			this.therapyChemotherapy = therapyChemotherapy;
			this.checkTherapyState();
		}
		public boolean isTherapyEndocrinetherapy() {
			return therapyEndocrinetherapy;
		}
		public void setTherapyEndocrinetherapy(boolean therapyEndocrinetherapy) {
			this.therapyEndocrinetherapy = therapyEndocrinetherapy;
			this.checkTherapyState();
		}
		public boolean isTherapyOther() {
			return therapyOther;
		}
		public void setTherapyOther(boolean therapyOther) {
			this.therapyOther = therapyOther;
			this.checkTherapyState();
		}
		
		public void setTherapyNothing(boolean v){
			this.therapyNothing = v; 	
			this.checkTherapyState();
		}
		
		public boolean isTherapyNothing() {
			return this.therapyNothing;
		}
		
		/* bisphosphonat*/
		public boolean isBisphosphonattherapyYes() {
			return bisphosphonattherapyYes;
		}
		public void setBisphosphonattherapyYes(boolean v){
			// Each bisphosphonat setter re-runs checkBisponatState.
			this.bisphosphonattherapyYes = v; 	
			this.checkBisponatState();
		}
		
		public boolean isBisphosphonattherapyNo() {
			return bisphosphonattherapyNo;
		}

		public void setBisphosphonattherapyNo(boolean v){
			this.bisphosphonattherapyNo = v;
			this.checkBisponatState();
		}
		
		public boolean isBisphosphonattherapyKonta() {
			return bisphosphonattherapyKontra;
		}

		/**
		 * Stores into bisphosphonattherapyKontra; this accessor pair uses the spelling Konta.
		 */
		public void setBisphosphonattherapyKonta(boolean v){
			this.bisphosphonattherapyKontra = v;
			this.checkBisponatState();
		}
		
	}
	
	/**
	 * Consulting section with pain therapy, mammo and information groups plus a recall date. Only
	 * the recall date state is computed, and that happens when its getter is read.
	 */
	public class DtoDocumentationConsultingBkVdOld extends DtoClonable {
		
		// State Variables
		private boolean painTherapyYes;
		private boolean painTherapyNo;
		private boolean painTherapyNotNeeded;
		
		private boolean mammoYes;
		private boolean mammoNo;
		private boolean mammoNotNeeded;
		
		private boolean informationYes;
		private boolean informationNo;
		private boolean informationNotNeeded;
		
		private String recallDate;
		
		
		// Calculate functions
		private void checkPain(){
			//TODO: implement..
		}
		
		private void checkMammo(){
			//TODO: implement..
		} 
		
		private void checkInformation(){
			//TODO: implement..
		}
		
		// Internal State Objects
		private DocumentationState painTherapyState = new DocumentationState();
		
		/**
		 * Shared by the three pain therapy option getters and the group getter.
		 */
		public DocumentationState isPainTherapyYesState() {
			return painTherapyState;
		}
		
		public DocumentationState isPainTherapyNoState() {
			return painTherapyState;
		}
		
		public DocumentationState isPainTherapyNotNeededState() {
			return painTherapyState;
		}
		
		public DocumentationState isPainTherapyState(){
			return painTherapyState;
		}
		
		private DocumentationState mammoState = new DocumentationState();
		
		/**
		 * Shared by the three mammo option getters and the group getter.
		 */
		public DocumentationState isMammoYesState() {
			return mammoState;
		}
		
		public DocumentationState isMammoNoState() {
			return mammoState;
		}
		
		public DocumentationState isMammoNotNeededState() {
			return mammoState;
		}
		
		public DocumentationState isMammoState(){
			return mammoState;
		}
		
		
		private DocumentationState informationState = new DocumentationState();
		
		public DocumentationState isInformationYesState() {
			return informationState;
		}
		
		public DocumentationState isInformationNoState() {
			return informationState;
		}
		
		public DocumentationState isInformationNotNeededState() {
			return informationState;
		}
		
		/**
		 * No flag matches this getter; it returns the same shared information state as the others.
		 */
		public DocumentationState isInformationNeededState() {
			return informationState;
		}
		
		public DocumentationState isInformationState(){
			return informationState;
		}
		
		private DocumentationState recallDateState = new DocumentationState();
		public DocumentationState isRecallDateState(){
			// Recomputes the recall date state each time it is read, using the current recallDate
			// and the admin state's latest-created value, which is why setRecallDate only stores
			// the string. Each read therefore needs the dto's admin state.
			this.recallDateState.isSelected = CheckSelectedOld.getConsulstingBk().isrecallDateState(recallDate);	
			this.recallDateState.isPlausible = CheckPlausibilityOld.getConsulstingBk().isrecallDateState(recallDate, DocumentationForBkOld.this.dto.getAdminState().getLatestCreated());
		
			return recallDateState;
		}

		
		
		
		// Getter and Setter
		
		/*painTherapy*/
		
		public boolean isPainTherapyYes() {
			return painTherapyYes;
		}
		public void setPainTherapyYes(boolean v) {
			this.painTherapyYes = v;
			this.checkPain();
		}
		public boolean isPainTherapyNo() {
			return painTherapyNo;
		}
		public void setPainTherapyNo(boolean v) {
			this.painTherapyNo = v;
			this.checkPain();
		}
		public boolean isPainTherapyNotNeeded() {
			return painTherapyNotNeeded;
		}
		public void setPainTherapyNotNeeded(boolean v) {
			this.painTherapyNotNeeded = v;
			this.checkPain();
		}
		
		
		/*Mammo*/
		
		public boolean isMammoYes() {
			return mammoYes;
		}
		public void setMammoYes(boolean v) {
			this.mammoYes = v;
			this.checkMammo();
		}
		public boolean isMammoNo() {
			return mammoNo;
		}
		public void setMammoNo(boolean v) {
			this.mammoNo = v;
			this.checkMammo();
		}
		public boolean isMammoNotNeeded() {
			return mammoNotNeeded;
		}
		public void setMammoNotNeeded(boolean v) {
			this.mammoNotNeeded = v;
			this.checkMammo();
		}
		


		
		/*informations*/

		public boolean isInformationYes() {
			return informationYes;
		}
		public void setInformationYes(boolean v) {
			this.informationYes = v;	
			this.checkInformation();			
		}
		public boolean isInformationNo() {
			return informationNo;
		}
		public void setInformationNo(boolean v) {
			this.informationNo = v;	
			this.checkInformation();			
			
		}
		public boolean isInformationNotNeeded() {
			return informationNotNeeded;
		}
		public void setInformationNotNeeded(boolean v) {
			this.informationNotNeeded = v;	
			this.checkInformation();			
		}
			
		
		/* recall date*/

		public String getRecallDate() {
			return recallDate;
		}

		public void setRecallDate(String recallDate) {
			// Only stores the value; the recall date state is computed on the next read of
			// isRecallDateState.
			this.recallDate = recallDate;
		}

		/**
		 * recallFrom and recallUntil are plain stored values with no state object and no check.
		 */
		private String recallFrom;
		private String recallUntil;
		
		public void setRecallFrom(String from) {
			this.recallFrom = from;
		}
		
		public String getRecallFrom() {
			return this.recallFrom;
		}
		
		public void setRecallUntil(String until) {
			this.recallUntil = until;
		}
		
		public String getRecallUntil() {
			return this.recallUntil;
		}
		
	}
	
}
