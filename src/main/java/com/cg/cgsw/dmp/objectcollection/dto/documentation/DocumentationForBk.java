/*
 * Holds one breast-cancer documentation as inner section objects that share a single
 * DtoDocumentation root and a few outer fields. Each section keeps a DocumentationState beside
 * every field group. Each setter stores its value and at once recomputes the matching state. It
 * fills isSelected from a CheckSelected rule, and isPlausible from a CheckPlausibility rule or a
 * fixed SUCCESS. Sections read one another through dto, so a change in one section can refresh
 * states in others, as the date and localisation setters do. There are base sections, a PNP family
 * with reduced or fixed checks, and a Vd family built around events and a write-in reason.
 */
package com.cg.cgsw.dmp.objectcollection.dto.documentation;

import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibility;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckSelected;

/**
 * Every section below is a non-static inner class, so a section can only be created from an
 * instance of this class. Each section reads and writes the fields of that instance (dto, the
 * dates, rezidivDate, kontralBkDate, writeInReason and the display texts) directly, not copies of
 * them.
 */
public class DocumentationForBk extends DtoClonable {
	/**
	 * The root through which sections reach each other, for example getAnamnesisBk,
	 * getCurrentStateBk, getDocumentationEnd and getTherapyBkVd. Only the constructor sets it.
	 * Every cross-section check dereferences it, so the root and the sections it returns must
	 * exist before such a check runs.
	 */
	private DtoDocumentation dto = null;
	//Dates
	private String dateManifestationPrimaertumor;
	private String dateManifestationKontralateralenBrustkrebs;
	private String dateLokoregionaeresRezidiv;
	private String dateFernmetastasen;
	/**
	 * Read and written only by DtoDocumentationTherapyStateBkVd. Its CAET and continuation rules
	 * take this value as their first argument, so the text entered here steers how that whole Vd
	 * therapy section is judged.
	 */
	private String writeInReason;
	//rezidiv
	private String rezidivDate;
	//kontralateral breast cancer
	private String kontralBkDate;
	//DXA result
	private String RESULT_NORMAL = "Unauffällig";
	/**
	 * With RESULT_NORMAL above, these texts are both what getDxaResult returns and the only inputs
	 * setDxaResult recognises. The adjuvant, adjuvant PNP and Vd therapy sections share these
	 * instance fields, so editing one text changes both mapping directions in all three sections
	 * at once.
	 */
	private String RESULT_NOTNORMAL = "Auffällig";
	private String RESULT_UNKNOWN = "Unbekannt";
	//side effects
	private String SIDE_EFFECTS_NO = "Nein";
	/**
	 * With SIDE_EFFECTS_NO above, each text maps to one of the five side-effect flags in a
	 * treatment section. setSideEffects sets the flag whose text equals its input, and
	 * getSideEffects turns the first set flag back into its text.
	 */
	private String SIDE_EFFECTS_NO_AFFLICTION = "nicht belastend";
	private String SIDE_EFFECTS_MEDIUM_AFFLICTION = "mäßig belastend";
	private String SIDE_EFFECTS_STRONG_AFFLICTION = "stark belastend";
	private String SIDE_EFFECTS_NOT_ASKED = "nicht erfragt";

	/**
	 * Only stores the root; no section state is computed here. Each DocumentationState therefore
	 * keeps the values DocumentationState gives it on creation until a setter or check method of
	 * its section runs.
	 */
	public DocumentationForBk(DtoDocumentation dto){
		this.dto = dto;
	}

	/**
	 * Anamnesis section holding the operation checkboxes, while its four dates are stored on the
	 * outer object. The therapy setters refresh only this section's therapyState. The date setters
	 * fan out through callDateMethods into the current-state, locoregional and distant-metastasis
	 * sections as well.
	 */
	public class DtoDocumentationAnamnesisBk extends DtoClonable{

		//checkboxes: therapy
		private boolean therapyBet;
		/**
		 * Independent booleans, one per checkbox. No setter clears another flag, so any
		 * combination can be stored, and the CheckSelected and CheckPlausibility rules are what
		 * judge it.
		 */
		private boolean therapyMastektomie;
		private boolean therapySentinel;
		private boolean therapyAxilaere;
		private boolean therapyOther;
		private boolean therapyNoOp;
		private boolean therapyOperationPlanned;
		private boolean therapyOperationNotPlanned;

		//state: dates
		private DocumentationState dateState = new DocumentationState();
		public DocumentationState isDateManifestationPrimaertumorState(){
			return dateState;
		}
		public DocumentationState isDateManifestationKontralateralenBrustkrebsState(){
			return dateState;
		}
		public DocumentationState isDateLokoregionaeresRezidivState(){
			return dateState;
		}
		public DocumentationState isDateFernmetastasenState(){
			return dateState;
		}
		/**
		 * Returns the shared date state as last computed by setDateState. Reading it recomputes
		 * nothing, so it is only as fresh as the last call to callDateMethods.
		 */
		public DocumentationState isDateState(){
			return dateState;
		}

		//state: diagnostic
		private DocumentationState diagnosticState = new DocumentationState();
		public DocumentationState isDiagnosticStanzbiopsieState(){
			return diagnosticState;
		}
		public DocumentationState isDiagnosticMammabiopsieState(){
			return diagnosticState;
		}
		public DocumentationState isDiagnosticOpenBiopsieState(){
			return diagnosticState;
		}
		public DocumentationState isDiagnosticMammographieState(){
			return diagnosticState;
		}
		public DocumentationState isDiagnosticSonographieState(){
			return diagnosticState;
		}
		public DocumentationState isDiagnosticOtherState(){
			return diagnosticState;
		}
		public DocumentationState isDiagnosticState(){
			return diagnosticState;
		}

		//state: currentStateBk
		private DocumentationState currentStateState = new DocumentationState();
		public DocumentationState isCurrentStateState(){
			return currentStateState;
		}

		//state: therapy current state
		private DocumentationState therapyState = new DocumentationState();
		public DocumentationState isTherapyBetState(){
			return therapyState;
		}
		public DocumentationState isTherapyMastektomieState(){
			return therapyState;
		}
		public DocumentationState isTherapySentinelState(){
			return therapyState;
		}
		public DocumentationState isTherapyAxilaereState(){
			return therapyState;
		}
		public DocumentationState isTherapyOtherState(){
			return therapyState;
		}
		/**
		 * Like the other flag getters, this returns the same shared therapyState object, not a
		 * per-checkbox state.
		 */
		public DocumentationState isTherapyNoOpState() { return therapyState; }
		public DocumentationState isTherapyOperationPlannedState() { return therapyState; }
		public DocumentationState isTherapyOperationNotPlannedState() { return therapyState; }
		public DocumentationState isTherapyState(){
			return therapyState;
		}


		public boolean isTherapyBet() {
			return therapyBet;
		}
		/**
		 * Stores the flag and then recomputes therapyState. The current-state section reads this
		 * flag through hasOpTherapyContent only when its own states are next recomputed, for
		 * example by a pT setter or by callDateMethods.
		 */
		public void setTherapyBet(boolean therapyBet) {
			this.therapyBet = therapyBet;
			setTherapyState();
		}

		public boolean isTherapyMastektomie() {
			return therapyMastektomie;
		}
		public void setTherapyMastektomie(boolean therapyMastektomie) {
			this.therapyMastektomie = therapyMastektomie;
			setTherapyState();
		}

		public boolean isTherapySentinel() {
			return therapySentinel;
		}
		public void setTherapySentinel(boolean therapySentinel) {
			this.therapySentinel = therapySentinel;
			setTherapyState();
		}

		public boolean isTherapyAxilaere() {
			return therapyAxilaere;
		}
		public void setTherapyAxilaere(boolean therapyAxilaere) {
			this.therapyAxilaere = therapyAxilaere;
			setTherapyState();
		}

		public boolean isTherapyOther() {
			return therapyOther;
		}
		public void setTherapyOther(boolean therapyOther) {
			this.therapyOther = therapyOther;
			setTherapyState();
		}

		public boolean isTherapyNoOp() { return therapyNoOp; }
		/**
		 * Stores the flag and recomputes therapyState the same way as the other therapy setters.
		 */
		public void setTherapyNoOp(boolean therapyNoOp) {
			this.therapyNoOp = therapyNoOp;
			setTherapyState();
		}

		public boolean isTherapyOperationPlanned() { return therapyOperationPlanned; }
		/**
		 * The planned and not-planned flags also feed the current-state TNM plausibility rule,
		 * which reads them separately through dto in setTnmClassState.
		 */
		public void setTherapyOperationPlanned(boolean therapyOperationPlanned) {
			this.therapyOperationPlanned = therapyOperationPlanned;
			setTherapyState();
		}

		public boolean isTherapyOperationNotPlanned() { return therapyOperationNotPlanned; }
		public void setTherapyOperationNotPlanned(boolean therapyOperationNotPlanned) {
			this.therapyOperationNotPlanned = therapyOperationNotPlanned;
			setTherapyState();
		}

		/**
		 * Writes the outer field, so the new date is visible at once to every section of this
		 * document that reads it. callDateMethods then refreshes each state that is tied to the
		 * dates.
		 */
		public void setDateManifestationPrimaertumor(String dateManifestationPrimaertumorLocal) {
			dateManifestationPrimaertumor = dateManifestationPrimaertumorLocal;
			callDateMethods();
		}
		/**
		 * Returns the outer field, which may still be null if no date setter has run yet.
		 */
		public String getDateManifestationPrimaertumor() {
			return dateManifestationPrimaertumor;
		}

		/**
		 * Same pattern as the other date setters: store into the outer field, then run the full
		 * refresh in callDateMethods.
		 */
		public void setDateManifestationKontralateralenBrustkrebs(String dateManifestationKontralateralenBrustkrebsLocal) {
			dateManifestationKontralateralenBrustkrebs = dateManifestationKontralateralenBrustkrebsLocal;
			callDateMethods();
		}
		public String getDateManifestationKontralateralenBrustkrebs() {
			return dateManifestationKontralateralenBrustkrebs;
		}

		public void setDateLokoregionaeresRezidiv(String dateLokoregionaeresRezidivLocal) {
			dateLokoregionaeresRezidiv = dateLokoregionaeresRezidivLocal;
			callDateMethods();
		}
		public String getDateLokoregionaeresRezidiv() {
			return dateLokoregionaeresRezidiv;
		}

		public void setDateFernmetastasen(String dateFernmetastasenLocal) {
			dateFernmetastasen = dateFernmetastasenLocal;
			callDateMethods();
		}
		public String getDateFernmetastasen() {
			return dateFernmetastasen;
		}

		/**
		 * Refresh order: this section's date and therapy states first, then the current-state pT,
		 * pN, M and receptor states, then the locoregional therapy state, then the
		 * distant-metastasis bisphosphonate and metastasis states. Each step dereferences a
		 * section taken from dto, so the current-state, locoregional, distant-metastasis and end
		 * sections must all exist before any date is set.
		 */
		public void callDateMethods(){

			// setDateState reads the signature from the end section, and setTherapyState reads
			// this section's flags and the dates just stored, so both see the new value.
			setDateState();
			setTherapyState();
			// setPtState and setPnState are private in the current-state class. The call compiles
			// because Java lets code anywhere in the same top-level class reach private members of
			// its nested classes. These checks read no dates themselves; running them here makes
			// them pick up the current anamnesis operation flags.
			dto.getCurrentStateBk().setPtState();
			dto.getCurrentStateBk().setPnState();
			dto.getCurrentStateBk().setMState();
			dto.getCurrentStateBk().setRezeptorState();
			// checkTherapy in the locoregional section sets a fixed verdict, so this call only
			// makes sure that state is filled once a date has been entered.
			dto.getLokoregionaerenBk().checkTherapy();
			// Both distant-metastasis checks run here, but checkDenosumab does not, so the
			// denosumab state is refreshed only by its own setters.
			dto.getFernmetastasenBk().checkBiosp();
			dto.getFernmetastasenBk().checkMetastasis();

		}

		//set states
		private void setDateState(){
			// The selected verdict depends only on the four dates.
			dateState.isSelected = CheckSelected.getAnamnesisBk().isdateState(
					dateManifestationPrimaertumor,
					dateManifestationKontralateralenBrustkrebs,
					dateLokoregionaeresRezidiv,
					dateFernmetastasen);
			// Plausibility additionally takes the documentation signature from the end section, so
			// dto.getDocumentationEnd() must not be null when any date is set.
			dateState.isPlausible = CheckPlausibility.getAnamnesisBk().isdateState(
					dateManifestationPrimaertumor,
					dateManifestationKontralateralenBrustkrebs,
					dateLokoregionaeresRezidiv,
					dateFernmetastasen,
					dto.getDocumentationEnd().getDocumentationSignature());
		}

		/**
		 * Both rule calls below receive the same eleven arguments in the same order: seven
		 * operation flags followed by four dates. A change to either group re-evaluates the same
		 * pair of rules.
		 */
		private void setTherapyState(){
			// Selection rule for the operation group. It can depend on whether dates are present,
			// which is why callDateMethods calls this method as well as the checkbox setters.
			therapyState.isSelected = CheckSelected.getAnamnesisBk().istherapyState2018(
					therapyBet,
					therapyMastektomie,
					therapySentinel,
					therapyAxilaere,
					therapyOther,
					therapyOperationPlanned,
					therapyOperationNotPlanned,
					dateManifestationPrimaertumor,
					dateManifestationKontralateralenBrustkrebs,
					dateLokoregionaeresRezidiv,
					dateFernmetastasen);
			// Plausibility rule for the same inputs. Keep its argument order in step with the
			// selection call above when adding a flag.
			therapyState.isPlausible = CheckPlausibility.getAnamnesisBk().istherapyState2018(
					therapyBet,
					therapyMastektomie,
					therapySentinel,
					therapyAxilaere,
					therapyOther,
					therapyOperationPlanned,
					therapyOperationNotPlanned,
					dateManifestationPrimaertumor,
					dateManifestationKontralateralenBrustkrebs,
					dateLokoregionaeresRezidiv,
					dateFernmetastasen);
		}

	}

	/**
	 * Current-state section holding the pT and pN checkboxes and the M, receptor and TNM-class
	 * texts. Its selection rules take a flag from hasOpTherapyContent, so its verdicts depend on
	 * the anamnesis operation checkboxes as they stand when a state is recomputed. pT and pN
	 * plausibility is fixed at SUCCESS here.
	 */
	public class DtoDocumentationCurrentStateBk extends DtoClonable {

		//checkboxes: pT zustand
		private boolean pTx;
		/**
		 * pT checkboxes, with pTx above. Each one has its own setter, but all of them feed the one
		 * shared pTState.
		 */
		private boolean pTTis;
		private boolean pT0;
		private boolean pT1;
		private boolean pT2;
		private boolean pT3;
		private boolean pT4;
		private boolean pTNoOp;
		//checkboxes: pN zustand
		private boolean pNx;
		/**
		 * pN checkboxes, with pNx above. All of them feed the one shared pNState.
		 */
		private boolean pN0;
		private boolean pN1;
		private boolean pN2;
		private boolean pN3;
		private boolean pNNoOp;

		//Strings
		private String m;
		/**
		 * Other sections read this text through dto: the adjuvant CAET, side-effect and
		 * continuation checks all take it. Those states only see a new receptor when their own
		 * checks next run.
		 */
		private String rezeptor;
		/**
		 * The selection rule takes this text together with hasOpTherapyContent. The plausibility
		 * rule takes it with the operation-planned flags from the anamnesis section.
		 */
		private String tnmClass;

		//DocumentationState: TNM class
		private DocumentationState neoTherapyState = new DocumentationState();
		private DocumentationState tnmClassState = new DocumentationState();

		//DocumentationState pt zustand
		private DocumentationState pTState = new DocumentationState();
		/**
		 * All pT getters from here to isPTState return the same pTState object.
		 */
		public DocumentationState isPTxState(){
			return pTState;
		}
		public DocumentationState isPTTisState(){
			return pTState;
		}
		public DocumentationState isPT0State(){
			return pTState;
		}
		public DocumentationState isPT1State(){
			return pTState;
		}
		public DocumentationState isPT2State(){
			return pTState;
		}
		public DocumentationState isPT3State(){
			return pTState;
		}
		public DocumentationState isPT4State(){
			return pTState;
		}
		public DocumentationState isPTNoOpState(){
			return pTState;
		}
		/**
		 * Generic accessor for the same shared pT state the per-class getters above return.
		 */
		public DocumentationState isPTState(){
			return pTState;
		}

		//DocumentationState PN zustand
		private DocumentationState pNState = new DocumentationState();
		/**
		 * All pN getters return the single pNState.
		 */
		public DocumentationState isPNxState(){
			return pNState;
		}
		public DocumentationState isPN0State(){
			return pNState;
		}
		public DocumentationState isPN1State(){
			return pNState;
		}
		public DocumentationState isPN2State(){
			return pNState;
		}
		public DocumentationState isPN3State(){
			return pNState;
		}
		public DocumentationState isPNNoOpState(){
			return pNState;
		}
		public DocumentationState isPNState(){
			return pNState;
		}

		//DocumentationState M zustand
		private DocumentationState mState = new DocumentationState();
		/**
		 * M state, refreshed by setM and by callDateMethods.
		 */
		public DocumentationState isMState(){
			return mState;
		}

		//DocumentationState Rezeptor zustand
		private DocumentationState rezeptorState = new DocumentationState();
		public DocumentationState isRezeptorState(){
			return rezeptorState;
		}

		/**
		 * The selection rule sees the seven pT classes and whether any anamnesis operation flag is
		 * set. For example, with pT2 checked and no operation flag, the rule receives pT2 true and
		 * a final false.
		 */
		private void setPtState(){
			pTState.isSelected = CheckSelected.getCurrentStateBk().isTState(
					pTx,
					pTTis,
					pT0,
					pT1,
					pT2,
					pT3,
					pT4,
					hasOpTherapyContent());
			// After this method runs, pT plausibility is SUCCESS whatever the input, so in this
			// section a pT entry is never reported as implausible by this state.
			pTState.isPlausible = CheckPlausibility.EPlausibilityState.SUCCESS;
		}

		/**
		 * Same shape as setPtState, with five pN classes and the operation flag from
		 * hasOpTherapyContent.
		 */
		private void setPnState(){
			pNState.isSelected = CheckSelected.getCurrentStateBk().isNState(
					pNx,
					pN0,
					pN1,
					pN2,
					pN3,
					hasOpTherapyContent());
			// pN plausibility is likewise fixed to SUCCESS in this section.
			pNState.isPlausible = CheckPlausibility.EPlausibilityState.SUCCESS;

		}
		/**
		 * Public, and called both from setM and from callDateMethods. The selection rule receives
		 * the M text and the operation flag.
		 */
		public void setMState(){
			mState.isSelected = CheckSelected.getCurrentStateBk().isMState2018(
					m,
					hasOpTherapyContent());
			// M plausibility is fixed to SUCCESS here, unlike the PNP section, which asks a rule.
			mState.isPlausible = CheckPlausibility.EPlausibilityState.SUCCESS;
		}
		/**
		 * Both receptor rules also take M, so a receptor verdict can change when M changes. setM
		 * refreshes only mState, so this state picks up a new M at the next setRezeptor or
		 * callDateMethods call.
		 */
		public void setRezeptorState(){
			rezeptorState.isSelected = CheckSelected.getCurrentStateBk().isRezeptorState2018(
					rezeptor,
					hasOpTherapyContent(),
					m);
			// Plausibility receives only the receptor and M; the operation flag feeds only the
			// selection rule.
			rezeptorState.isPlausible = CheckPlausibility.getCurrentStateBk().isRezeptorState2018(
					rezeptor,
					m);
		}

		/**
		 * Refreshed only by setTnmClass through setTnmClassState. callDateMethods does not touch
		 * it.
		 */
		public DocumentationState isTnmClassState() {
			return tnmClassState;
		}

		/**
		 * Selection uses the same operation flag as the other states in this section. Plausibility
		 * needs the planned and not-planned flags separately as well as their combination.
		 */
		private void setTnmClassState(){
			tnmClassState.isSelected = CheckSelected.getCurrentStateBk().isTnmClassState(
					tnmClass,
					hasOpTherapyContent());
			// This is the same OR of seven anamnesis flags as hasOpTherapyContent. For example,
			// with only therapyOperationNotPlanned checked, it is true, and the rule receives
			// notPlanned true, planned false and true.
			boolean isSymptomaticToOps = dto.getAnamnesisBk().isTherapyBet() ||
					dto.getAnamnesisBk().isTherapyMastektomie() ||
					dto.getAnamnesisBk().isTherapySentinel() ||
					dto.getAnamnesisBk().isTherapyAxilaere() ||
					dto.getAnamnesisBk().isTherapyOther() ||
					dto.getAnamnesisBk().isTherapyOperationPlanned() ||
					dto.getAnamnesisBk().isTherapyOperationNotPlanned();
			// Argument order is notPlanned first, then planned, then the combined flag. Keep this
			// order when changing the rule signature.
			tnmClassState.isPlausible = CheckPlausibility.getCurrentStateBk().isTnmClassState(
					tnmClass,
					dto.getAnamnesisBk().isTherapyOperationNotPlanned(),
					dto.getAnamnesisBk().isTherapyOperationPlanned(),
					isSymptomaticToOps);
		}

		/**
		 * Returns true when at least one of the seven anamnesis operation flags is set. For
		 * example, only Sentinel checked gives true, and all seven unchecked gives false. It reads
		 * through dto on every call, so dto.getAnamnesisBk() must not be null whenever a state
		 * here is recomputed.
		 */
		private boolean hasOpTherapyContent() {
			return dto.getAnamnesisBk().isTherapyBet() ||
					dto.getAnamnesisBk().isTherapyMastektomie() ||
					dto.getAnamnesisBk().isTherapySentinel() ||
					dto.getAnamnesisBk().isTherapyAxilaere() ||
					dto.getAnamnesisBk().isTherapyOther() ||
					dto.getAnamnesisBk().isTherapyOperationPlanned() ||
					dto.getAnamnesisBk().isTherapyOperationNotPlanned();
		}

		public boolean isPTx() {
			return pTx;
		}

		/**
		 * Each pT setter stores only its own flag and then recomputes pTState. Setting pT1 true
		 * does not clear pT2, so combinations reach the selection rule unchanged.
		 */
		public void setPTx(boolean tx) {
			pTx = tx;
			setPtState();
		}

		public boolean isPTTis() {
			return pTTis;
		}

		public void setPTTis(boolean tis) {
			pTTis = tis;
			setPtState();
		}

		public boolean isPT0() {
			return pT0;
		}

		public void setPT0(boolean pt0) {
			pT0 = pt0;
			setPtState();
		}

		public boolean isPT1() {
			return pT1;
		}

		public void setPT1(boolean pt1) {
			pT1 = pt1;
			setPtState();
		}

		public boolean isPT2() {
			return pT2;
		}

		public void setPT2(boolean pt2) {
			pT2 = pt2;
			setPtState();
		}

		public boolean isPT3() {
			return pT3;
		}

		public void setPT3(boolean pt3) {
			pT3 = pt3;
			setPtState();
		}

		public boolean isPT4() {
			return pT4;
		}

		public void setPT4(boolean pt4) {
			pT4 = pt4;
			setPtState();
		}

		public boolean isPTNoOp() { return pTNoOp; }
		/**
		 * The no-operation flag is stored and returned by its getter, and setting it recomputes
		 * pTState like the other pT setters.
		 */
		public void setPTNoOp(boolean noOp) {
			pTNoOp = noOp;
			setPtState();
		}

		public boolean isPNx() {
			return pNx;
		}

		/**
		 * Each pN setter stores only its own flag and recomputes pNState; siblings are not
		 * cleared.
		 */
		public void setPNx(boolean nx) {
			pNx = nx;
			setPnState();
		}

		public boolean isPN0() {
			return pN0;
		}

		public void setPN0(boolean pn0) {
			pN0 = pn0;
			setPnState();
		}

		public boolean isPN1() {
			return pN1;
		}

		public void setPN1(boolean pn1) {
			pN1 = pn1;
			setPnState();
		}

		public boolean isPN2() {
			return pN2;
		}

		public void setPN2(boolean pn2) {
			pN2 = pn2;
			setPnState();
		}

		public boolean isPN3() {
			return pN3;
		}

		public void setPN3(boolean pn3) {
			pN3 = pn3;
			setPnState();
		}

		public boolean isPNNoOp() {return pNNoOp;}

		/**
		 * Same pattern as the other pN setters.
		 */
		public void setPNNoOp(boolean noOp) {
			pNNoOp = noOp;
			setPnState();
		}

		public String getTnmClass() {
			return tnmClass;
		}

		/**
		 * setTnmClassState reads the anamnesis flags as they are at this moment. Later anamnesis
		 * changes reach the TNM state only when this setter runs again.
		 */
		public void setTnmClass(String tnmClass) {
			this.tnmClass = tnmClass;
			setTnmClassState();
		}

		public String getM() {
			return m;
		}

		/**
		 * Refreshes only mState. The receptor state, which also takes M, is not recomputed here.
		 */
		public void setM(String m) {
			this.m = m;
			setMState();
		}

		public String getRezeptor() {
			return rezeptor;
		}

		/**
		 * Refreshes only this section's receptor state. The adjuvant states that read the receptor
		 * are recomputed only by their own setters or checks.
		 */
		public void setRezeptor(String rezeptor) {
			this.rezeptor = rezeptor;
			setRezeptorState();
		}
	}

	/**
	 * Adjuvant treatment section holding the CAET flags, the side-effect flags, continuation and
	 * the DXA flags. Its CAET, side-effect and continuation checks read the current-state
	 * receptor, and side effects also read M, all through dto. The DXA check depends on the
	 * aromatase-inhibitor flag.
	 */
	public class DtoDocumentationAdjuvanteTreatmentBk extends DtoClonable {

		/**
		 * Five independent CAET booleans. clearCAET resets all of them, and individual setters
		 * never clear siblings.
		 */
		private boolean caetAromataseInhibitors;
		private boolean caetTamoxifen;
		private boolean caetOthers;
		private boolean caetNone;
		private boolean caetEndocrineTherapyPlanned;
		private boolean sideEffectsNo;
		private boolean sideEffectsNoAffliction;
		private boolean sideEffectsMediumAffliction;
		private boolean sideEffectsStrongAffliction;
		private boolean sideEffectsNotAsked;
		/**
		 * Free text. Its selection and plausibility rules also take the current-state receptor.
		 */
		private String continuation;
		/**
		 * Three DXA flags. setDxaResult keeps exactly one set when given a known text; the boolean
		 * setters can leave any combination.
		 */
		private boolean dxaResultNotNormal;
		private boolean dxaResultNormal;
		private boolean dxaResultUnknown;

		//DocumentationStates
		private DocumentationState caetState = new DocumentationState();
		public DocumentationState isCaetAromataseInhibitorsState(){ return caetState; }
		public DocumentationState isCaetTamoxifenState(){ return caetState; }
		public DocumentationState isCaetOthersState(){ return caetState; }
		public DocumentationState isCaetNoneState(){ return caetState; }
		public DocumentationState isCaetEndocrineTherapyPlannedState(){ return caetState; }
		/**
		 * Shared by all six side-effect getters.
		 */
		private DocumentationState sideEffectsState = new DocumentationState();
		public DocumentationState isSideEffectsState(){ return sideEffectsState; }
		public DocumentationState isSideEffectsNoState(){ return sideEffectsState; }
		public DocumentationState isSideEffectsNoAfflictionState(){ return sideEffectsState; }
		public DocumentationState isSideEffectsMediumAfflictionState(){ return sideEffectsState; }
		public DocumentationState isSideEffectsStrongAfflictionState(){ return sideEffectsState; }
		public DocumentationState isSideEffectsNotAskedState(){ return sideEffectsState; }
		/**
		 * Continuation and DXA each have a single state object as well.
		 */
		private DocumentationState continuationState = new DocumentationState();
		public DocumentationState isContinuationState(){ return continuationState; }
		/**
		 * Shared by the four DXA getters.
		 */
		private DocumentationState dxaResultState = new DocumentationState();
		public DocumentationState isDxaResultState(){ return dxaResultState; }
		public DocumentationState isDxaResultNormalState(){ return dxaResultState; }
		public DocumentationState isDxaResultNotNormalState(){ return dxaResultState; }
		public DocumentationState isDxaResultUnknownState(){ return dxaResultState; }

		/**
		 * Both verdicts take the five CAET flags and the receptor read from the current-state
		 * section at call time. If that receptor changes later, caetState keeps the old verdict
		 * until a CAET setter runs again.
		 */
		public void checkCAET(){
			caetState.isSelected = CheckSelected.getAjuvantTreatmentBk().isCaetState(
					caetAromataseInhibitors,
					caetTamoxifen,
					caetOthers,
					caetNone,
					caetEndocrineTherapyPlanned,
					dto.getCurrentStateBk().getRezeptor());
			// Same six arguments in the same order as the selection call.
			caetState.isPlausible = CheckPlausibility.getAjuvantTreatmentBk().isCaetState(
					caetAromataseInhibitors,
					caetTamoxifen,
					caetOthers,
					caetNone,
					caetEndocrineTherapyPlanned,
					dto.getCurrentStateBk().getRezeptor());
		}
		/**
		 * Resets through the setters rather than the fields, so checkCAET runs once per setter,
		 * five times in all. caetState ends up judged for all five flags false. The side-effect
		 * state, which also looks at CAET flags, is not recomputed here.
		 */
		public void clearCAET(){
			// The order does not change the result, because the last checkCAET call sees all five
			// flags false.
			setCaetAromataseInhibitors(false);
			setCaetTamoxifen(false);
			setCaetOthers(false);
			setCaetNone(false);
			setCaetEndocrineTherapyPlanned(false);
		}
		/**
		 * someSideEffectSelected is true when any one of the five side-effect flags is set. The
		 * CAET flags are read through dto.getAdjuvanteBk() rather than from this object's fields,
		 * so they come from whichever adjuvant section the root returns.
		 */
		public void checkSideEffectsState(){
			boolean someSideEffectSelected = sideEffectsNo ||
					sideEffectsNoAffliction ||
					sideEffectsMediumAffliction ||
					sideEffectsStrongAffliction ||
					sideEffectsNotAsked;
			// True when any one of the five CAET flags is set. For example, only caetNone true
			// gives true.
			boolean someCaetSelected = dto.getAdjuvanteBk().isCaetNone() ||
					dto.getAdjuvanteBk().isCaetEndocrineTherapyPlanned() ||
					dto.getAdjuvanteBk().isCaetOthers() ||
					dto.getAdjuvanteBk().isCaetAromataseInhibitors() ||
					dto.getAdjuvanteBk().isCaetTamoxifen();
			// The selection rule gets the combined side-effect flag plus each CAET flag
			// separately. The order here differs from the plausibility call below.
			sideEffectsState.isSelected = CheckSelected.getAjuvantTreatmentBk().isSideEffectsState(
					someSideEffectSelected,
					dto.getAdjuvanteBk().isCaetAromataseInhibitors(),
					dto.getAdjuvanteBk().isCaetTamoxifen(),
					dto.getAdjuvanteBk().isCaetOthers(),
					dto.getAdjuvanteBk().isCaetNone(),
					dto.getAdjuvanteBk().isCaetEndocrineTherapyPlanned());
			// Plausibility gets the combined flag, caetNone, planned, the combined CAET flag, and
			// the current-state M and receptor. For example, with only sideEffectsNotAsked and
			// caetNone checked, it receives true, true, false, true, M and receptor.
			sideEffectsState.isPlausible = CheckPlausibility.getAjuvantTreatmentBk().isSideEffectsState(
					someSideEffectSelected,
					dto.getAdjuvanteBk().isCaetNone(),
					dto.getAdjuvanteBk().isCaetEndocrineTherapyPlanned(),
					someCaetSelected,
					dto.getCurrentStateBk().getM(),
					dto.getCurrentStateBk().getRezeptor());
		}
		/**
		 * Both rules take the continuation text and the current-state receptor read at call time.
		 */
		public void checkContinuationState(){
			continuationState.isSelected = CheckSelected.getAjuvantTreatmentBk().isContinuationState(
					continuation,
					dto.getCurrentStateBk().getRezeptor());
			continuationState.isPlausible = CheckPlausibility.getAjuvantTreatmentBk().isContinuationState(
					continuation,
					dto.getCurrentStateBk().getRezeptor());
		}
		/**
		 * somethingSelected is the OR of the three DXA flags. Both rules also take this section's
		 * aromatase-inhibitor flag. For example, with no DXA flag set and aromatase inhibitors
		 * checked, they receive false and true.
		 */
		public void checkDxaResultState(){
			boolean somethingSelected = dxaResultNormal ||
					dxaResultNotNormal ||
					dxaResultUnknown;
			// Only the aromatase-inhibitor flag among the CAET group takes part in the DXA check.
			dxaResultState.isSelected = CheckSelected.getAjuvantTreatmentBk().isDXAResultState(
					somethingSelected,
					caetAromataseInhibitors);
			dxaResultState.isPlausible = CheckPlausibility.getAjuvantTreatmentBk().isDXAResultState(
					somethingSelected,
					caetAromataseInhibitors);
		}


		public boolean isCaetAromataseInhibitors() {
			return caetAromataseInhibitors;
		}
		/**
		 * Recomputes only caetState. The DXA state, which also reads this flag, changes only on
		 * the next DXA setter or checkDxaResultState call.
		 */
		public void setCaetAromataseInhibitors(boolean aromataseInhibitors) {
			caetAromataseInhibitors = aromataseInhibitors;
			checkCAET();
		}

		public boolean isCaetTamoxifen() {
			return caetTamoxifen;
		}
		public void setCaetTamoxifen(boolean tamoxifen) {
			caetTamoxifen = tamoxifen;
			checkCAET();
		}

		public boolean isCaetOthers() {
			return caetOthers;
		}
		public void setCaetOthers(boolean others) {
			caetOthers = others;
			checkCAET();
		}

		public boolean isCaetNone() {
			return caetNone;
		}
		public void setCaetNone(boolean none) {
			caetNone = none;
			checkCAET();
		}

		public boolean isCaetEndocrineTherapyPlanned() {
			return caetEndocrineTherapyPlanned;
		}
		/**
		 * Stores the flag and recomputes caetState, like the other CAET setters.
		 */
		public void setCaetEndocrineTherapyPlanned(boolean endocrineTherapyPlanned) {
			this.caetEndocrineTherapyPlanned = endocrineTherapyPlanned;
			checkCAET();
		}
		public DocumentationState isCaetState() {
			return caetState;
		}

		/**
		 * Returns the text of the first set flag in the order No, NoAffliction, Medium, Strong,
		 * NotAsked. For example, with both NoAffliction and StrongAffliction set through the
		 * boolean setters, it returns the NoAffliction text.
		 */
		public String getSideEffects() {
			if(sideEffectsNo){
				return SIDE_EFFECTS_NO;
			}
			if(sideEffectsNoAffliction){
				return SIDE_EFFECTS_NO_AFFLICTION;
			}
			if(sideEffectsMediumAffliction){
				return SIDE_EFFECTS_MEDIUM_AFFLICTION;
			}
			if(sideEffectsStrongAffliction){
				return SIDE_EFFECTS_STRONG_AFFLICTION;
			}
			if(sideEffectsNotAsked){
				return SIDE_EFFECTS_NOT_ASKED;
			}
			// No flag set gives the empty string, not null.
			return "";
		}
		public boolean isSideEffectsNo(){
			return sideEffectsNo;
		}
		public boolean isSideEffectsNoAffliction(){
			return sideEffectsNoAffliction;
		}
		public boolean isSideEffectsMediumAffliction(){
			return sideEffectsMediumAffliction;
		}
		public boolean isSideEffectsStrongAffliction(){
			return sideEffectsStrongAffliction;
		}
		public boolean isSideEffectsNotAsked(){
			return sideEffectsNotAsked;
		}


		/**
		 * A null input leaves all five flags unchanged but still recomputes the state. A non-null
		 * input clears all five first, so a text matching none of the constants leaves every flag
		 * false and getSideEffects then returns the empty string.
		 */
		public void setSideEffects(String sideEffects) {
			// The constants are the receiver of nothing here; the input itself is compared, so the
			// null guard is what keeps equals from throwing.
			if(sideEffects != null){
				// Clearing first makes a matching text leave exactly one flag set. For example,
				// the medium text leaves only sideEffectsMediumAffliction true.
				sideEffectsNo = false;
				sideEffectsNoAffliction = false;
				sideEffectsMediumAffliction = false;
				sideEffectsStrongAffliction = false;
				sideEffectsNotAsked = false;
				if(sideEffects.equals(SIDE_EFFECTS_NO)){
					sideEffectsNo = true;
				}else if(sideEffects.equals(SIDE_EFFECTS_NO_AFFLICTION)){
					sideEffectsNoAffliction = true;
				}else if(sideEffects.equals(SIDE_EFFECTS_MEDIUM_AFFLICTION)){
					sideEffectsMediumAffliction = true;
				}else if(sideEffects.equals(SIDE_EFFECTS_STRONG_AFFLICTION)){
					sideEffectsStrongAffliction = true;
				}else if(sideEffects.equals(SIDE_EFFECTS_NOT_ASKED)){
					sideEffectsNotAsked = true;
				}
			}
			// Runs for null and unmatched input too, so the state always reflects the flags after
			// this call.
			checkSideEffectsState();
		}
		/**
		 * Unlike setSideEffects, the boolean setters do not clear sibling flags, so several can be
		 * set at once. getSideEffects then reports only the first in its order.
		 */
		public void setSideEffectsNo(boolean sideEffectsNo){
			this.sideEffectsNo = sideEffectsNo;
			checkSideEffectsState();
		}
		public void setSideEffectsNoAffliction(boolean sideEffectsNoAffliction){
			this.sideEffectsNoAffliction = sideEffectsNoAffliction;
			checkSideEffectsState();
		}
		public void setSideEffectsMediumAffliction(boolean sideEffectsMediumAffliction){
			this.sideEffectsMediumAffliction = sideEffectsMediumAffliction;
			checkSideEffectsState();
		}
		public void setSideEffectsStrongAffliction(boolean sideEffectsStrongAffliction){
			this.sideEffectsStrongAffliction = sideEffectsStrongAffliction;
			checkSideEffectsState();
		}
		public void setSideEffectsNotAsked(boolean sideEffectsNotAsked){
			this.sideEffectsNotAsked = sideEffectsNotAsked;
			checkSideEffectsState();
		}


		public String getContinuation() {
			return continuation;
		}
		/**
		 * Stores the text and refreshes continuationState with the receptor currently in the
		 * current-state section.
		 */
		public void setContinuation(String continuation) {
			this.continuation = continuation;
			checkContinuationState();
		}

		/**
		 * The priority is Unknown, then Normal, then NotNormal, which differs from the field
		 * order. For example, with Normal and Unknown both set, it returns the unknown text.
		 */
		public String getDxaResult() {
			if(dxaResultUnknown){
				return RESULT_UNKNOWN;
			}
			if(dxaResultNormal){
				return RESULT_NORMAL;
			}
			if(dxaResultNotNormal){
				return RESULT_NOTNORMAL;
			}
			// No DXA flag set gives the empty string.
			return "";
		}
		public boolean isDxaResultNormal(){
			return dxaResultNormal;
		}
		public boolean isDxaResultNotNormal(){
			return dxaResultNotNormal;
		}
		public boolean isDxaResultUnknown(){
			return dxaResultUnknown;
		}
		/**
		 * Each known text sets exactly one flag and clears the other two. For example, the
		 * NotNormal text leaves only dxaResultNotNormal true. Unlike setSideEffects, an
		 * unrecognised or null text leaves all three flags as they were; the state is still
		 * recomputed.
		 */
		public void setDxaResult(String dxaResult) {
			// The guard is needed because the input, not the constant, is the receiver of equals.
			if(dxaResult != null){
				if(dxaResult.equals(RESULT_NORMAL)){
					dxaResultNormal = true;
					dxaResultNotNormal = false;
					dxaResultUnknown = false;
				}else if(dxaResult.equals(RESULT_NOTNORMAL)){
					dxaResultNormal = false;
					dxaResultNotNormal = true;
					dxaResultUnknown = false;
				}else if(dxaResult.equals(RESULT_UNKNOWN)){
					dxaResultNormal = false;
					dxaResultNotNormal = false;
					dxaResultUnknown = true;
				}
			}
			// Runs on every path, including null and unmatched input.
			checkDxaResultState();
		}
		/**
		 * The boolean setters set one flag without touching the other two.
		 */
		public void setDxaResultNormal(boolean dxaResultNormal) {
			this.dxaResultNormal = dxaResultNormal;
			checkDxaResultState();
		}
		public void setDxaResultNotNormal(boolean dxaResultNotNormal) {
			this.dxaResultNotNormal = dxaResultNotNormal;
			checkDxaResultState();
		}
		public void setDxaResultUnknown(boolean dxaResultUnknown) {
			this.dxaResultUnknown = dxaResultUnknown;
			checkDxaResultState();
		}
	}

	/**
	 * Distant-metastasis section holding bisphosphonate, denosumab and metastasis-site flags. The
	 * metastasis rule also takes the four outer dates. Both bone-therapy rules take
	 * metastasisBones.
	 */
	public class DtoDocumentationTherapyFernmetastasenBk extends DtoClonable{
		/**
		 * Yes, No and Kontra form one group judged together by checkBiosp.
		 */
		private boolean bisphosphonatYes;
		private boolean bisphosphonatNo;
		private boolean bisphosphonatKontra;
		/**
		 * Metastasis-site flags. metastasisBones also feeds both bone-therapy checks.
		 */
		private boolean metastasisViszeral;
		private boolean metastasisZNS;
		private boolean metastasisBones;
		private boolean metastasisOthers;
		/**
		 * Denosumab group, judged by checkDenosumab with the same rule as the bisphosphonate
		 * group.
		 */
		private boolean denosumabYes;
		private boolean denosumabNo;
		private boolean denosumabKontra;

		//states: bisphosphonate
		private DocumentationState bisphosphonatState = new DocumentationState();
		public DocumentationState isBisphosphonatYesState(){
			return bisphosphonatState;
		}
		public DocumentationState isBisphosphonatNoState(){
			return bisphosphonatState;
		}
		public DocumentationState isBisphosphonatKontraState(){
			return bisphosphonatState;
		}
		public DocumentationState isBisphosphonatState(){
			return bisphosphonatState;
		}

		//states: metastasis
		private DocumentationState metastasisState = new DocumentationState();
		public DocumentationState isMetastasisViszeralState(){
			return metastasisState;
		}public DocumentationState isMetastasisZNSState(){
			return metastasisState;
		}public DocumentationState isMetastasisBonesState(){
			return metastasisState;
		}public DocumentationState isMetastasisOthersState(){
			return metastasisState;
		}
		public DocumentationState isMetastasisState(){
			return metastasisState;
		}

		//states: denosumab
		private DocumentationState denosumabState = new DocumentationState();
		public DocumentationState isDenosumabYesState(){
			return denosumabState;
		}
		public DocumentationState isDenosumabNoState(){
			return denosumabState;
		}
		public DocumentationState isDenosumabKontraState(){
			return denosumabState;
		}
		public DocumentationState isDenosumabState(){
			return denosumabState;
		}

		/**
		 * Passes the four sites first and then the four outer dates written by the anamnesis
		 * section. Because dates feed this rule, callDateMethods calls it after every date change.
		 */
		public void checkMetastasis(){
			metastasisState.isSelected = CheckSelected.getTherapyMetastasisBk().isMetastasisState(
					metastasisBones,
					metastasisViszeral,
					metastasisZNS,
					metastasisOthers,
					dateManifestationPrimaertumor,
					dateManifestationKontralateralenBrustkrebs,
					dateLokoregionaeresRezidiv,
					dateFernmetastasen);
			// Same eight arguments in the same order as the selection call.
			metastasisState.isPlausible = CheckPlausibility.getTherapyMetastasisBk().isMetastasisState(
					metastasisBones,
					metastasisViszeral,
					metastasisZNS,
					metastasisOthers,
					dateManifestationPrimaertumor,
					dateManifestationKontralateralenBrustkrebs,
					dateLokoregionaeresRezidiv,
					dateFernmetastasen);
		}

		/**
		 * Both verdicts take the three bisphosphonate flags and metastasisBones.
		 * setMetastasisBones recomputes only metastasisState, so this state sees a changed bone
		 * flag at the next bisphosphonate setter or callDateMethods call.
		 */
		public void checkBiosp(){
			bisphosphonatState.isSelected = CheckSelected.getTherapyMetastasisBk().isTherapyBoneMetastasisState(
					bisphosphonatYes,
					bisphosphonatNo,
					bisphosphonatKontra,
					metastasisBones);
			bisphosphonatState.isPlausible = CheckPlausibility.getTherapyMetastasisBk().isTherapyBoneMetastasisState(
					bisphosphonatYes,
					bisphosphonatNo,
					bisphosphonatKontra,
					metastasisBones);
		}
		/**
		 * Uses the same rule pair as checkBiosp, with the denosumab flags in place of the
		 * bisphosphonate flags. It runs only from the three denosumab setters.
		 */
		public void checkDenosumab(){
			denosumabState.isSelected = CheckSelected.getTherapyMetastasisBk().isTherapyBoneMetastasisState(
					denosumabYes,
					denosumabNo,
					denosumabKontra,
					metastasisBones);
			denosumabState.isPlausible = CheckPlausibility.getTherapyMetastasisBk().isTherapyBoneMetastasisState(
					denosumabYes,
					denosumabNo,
					denosumabKontra,
					metastasisBones);
		}


		public boolean isBisphosphonatYes() {
			return bisphosphonatYes;
		}
		/**
		 * Stores the flag and recomputes bisphosphonatState. Siblings are not cleared.
		 */
		public void setBisphosphonatYes(boolean bisphosphonatYes) {
			this.bisphosphonatYes = bisphosphonatYes;
			checkBiosp();
		}

		public boolean isBisphosphonatNo() {
			return bisphosphonatNo;
		}
		public void setBisphosphonatNo(boolean bisphosphonatNo) {
			this.bisphosphonatNo = bisphosphonatNo;
			checkBiosp();
		}

		public boolean isBisphosphonatKontra() {
			return bisphosphonatKontra;
		}
		public void setBisphosphonatKontra(boolean bisphosphonatKontra) {
			this.bisphosphonatKontra = bisphosphonatKontra;
			checkBiosp();
		}


		public boolean isMetastasisViszeral() {
			return metastasisViszeral;
		}
		/**
		 * Each site setter recomputes only metastasisState.
		 */
		public void setMetastasisViszeral(boolean metastasisViszeral) {
			this.metastasisViszeral = metastasisViszeral;
			checkMetastasis();
		}

		public boolean isMetastasisZNS() {
			return metastasisZNS;
		}
		public void setMetastasisZNS(boolean metastasisZNS) {
			this.metastasisZNS = metastasisZNS;
			checkMetastasis();
		}

		public boolean isMetastasisBones() {
			return metastasisBones;
		}
		/**
		 * Both bone-therapy checks read this flag, but neither runs here. They see the new value
		 * at their next call.
		 */
		public void setMetastasisBones(boolean metastasisBones) {
			this.metastasisBones = metastasisBones;
			checkMetastasis();
		}

		public boolean isMetastasisOthers() {
			return metastasisOthers;
		}
		public void setMetastasisOthers(boolean metastasisOthers) {
			this.metastasisOthers = metastasisOthers;
			checkMetastasis();
		}

		public boolean isDenosumabYes() {
			return denosumabYes;
		}
		/**
		 * Stores the flag and recomputes denosumabState only.
		 */
		public void setDenosumabYes(boolean denosumabYes) {
			this.denosumabYes = denosumabYes;
			checkDenosumab();
		}

		public boolean isDenosumabNo() {
			return denosumabNo;
		}
		public void setDenosumabNo(boolean denosumabNo) {
			this.denosumabNo = denosumabNo;
			checkDenosumab();
		}

		public boolean isDenosumabKontra() {
			return denosumabKontra;
		}
		public void setDenosumabKontra(boolean denosumabKontra) {
			this.denosumabKontra = denosumabKontra;
			checkDenosumab();
		}
	}


	/**
	 * Other therapy and consulting section holding the recall dates, lymph oedema, training,
	 * tumour-therapy flags, height and weight. Which tumour-therapy flag counts depends on the
	 * form variant reported by NewRecertificationHelper for dto.
	 */
	public class DtoDocumentationTherapyOtherBk extends DtoClonable{

		/**
		 * recallDate, recallFrom and recallUntil have plain setters with no state, so no check
		 * ever judges them in this section.
		 */
		private String recallDate;
		private String symptomaticLymphOedem;
		private String training;
		/**
		 * Only one of trastuzumab and HER2 substances is passed to the rules for a given document,
		 * chosen in checkTumorTherapyState. Both are still stored and returned by their getters.
		 */
		private boolean tumorTherapyAnthrazykline;
		private boolean tumorTherapyTrastuzumab;
		private boolean tumorTherapyHer2Substances;
		private boolean tumorTherapyLeftThoracicIrradiation;
		private boolean tumorTherapyUnknown;
		private boolean tumorTherapyNo;
		/**
		 * Height and weight are kept as text and handed to the rules unparsed.
		 */
		private String height;
		private String weight;


		/**
		 * Selection depends on the text; plausibility takes no argument.
		 */
		private DocumentationState symptomaticLymphOedemState = new DocumentationState();
		public DocumentationState isSymptomaticLymphOedemState(){
			return symptomaticLymphOedemState;
		}

		private DocumentationState trainingState = new DocumentationState();
		public DocumentationState isTrainingState(){
			return trainingState;
		}

		/**
		 * Shared by all seven tumour-therapy getters, including both the trastuzumab and the HER2
		 * one.
		 */
		private DocumentationState tumorTherapyState = new DocumentationState();
		public DocumentationState isTumorTherapyAnthrazyklineState(){
			return tumorTherapyState;
		}
		public DocumentationState isTumorTherapyTrastuzumabState(){
			return tumorTherapyState;
		}
		public DocumentationState isTumorTherapyHer2SubstancesState() { return tumorTherapyState; }
		public DocumentationState isTumorTherapyLeftThoracicIrradiationState(){
			return tumorTherapyState;
		}
		public DocumentationState isTumorTherapyUnknownState(){
			return tumorTherapyState;
		}
		public DocumentationState isTumorTherapyNoState(){
			return tumorTherapyState;
		}
		public DocumentationState isTumorTherapyState(){
			return tumorTherapyState;
		}

		private DocumentationState heightState = new DocumentationState();
		public DocumentationState isHeightState(){
			return heightState;
		}
		/**
		 * Plain values with no state, declared among the state fields.
		 */
		private String recallFrom;
		private String recallUntil;

		private DocumentationState weightState = new DocumentationState();
		public DocumentationState isWeightState(){
			return weightState;
		}

		/**
		 * Plausibility takes no argument, so its verdict does not change with the text entered.
		 */
		public void checkSymptomaticLymphOedemState(){
			symptomaticLymphOedemState.isSelected = CheckSelected.getConsultingBk().isSymptomaticLymphOedemState(symptomaticLymphOedem);
			// Public, so it can be run without a setter; the result is the same either way.
			symptomaticLymphOedemState.isPlausible = CheckPlausibility.getConsultingBk().isSymptomaticLymphOedemState();
		}

		/**
		 * The form variant is checked on every call rather than cached, so a document whose
		 * variant changes gets the other branch at the next tumour-therapy setter.
		 */
		private void checkTumorTherapyState() {
			// the BK_2024_04 form checks the HER2 substances instead of trastuzumab
			boolean isBK202404 = NewRecertificationHelper.isBK_2024_04(dto);
			// Example: on a BK_2024_04 document with HER2 substances checked and trastuzumab
			// unchecked, the rules receive true in second place.
			if (isBK202404) {
				tumorTherapyState.isSelected = CheckSelected.getConsultingBk().isTumorTherapyState(
						tumorTherapyAnthrazykline,
						tumorTherapyHer2Substances,
						tumorTherapyLeftThoracicIrradiation,
						tumorTherapyUnknown,
						tumorTherapyNo);
				tumorTherapyState.isPlausible = CheckPlausibility.getConsultingBk().isTumorTherapyState(
						tumorTherapyAnthrazykline,
						tumorTherapyHer2Substances,
						tumorTherapyLeftThoracicIrradiation,
						tumorTherapyUnknown,
						tumorTherapyNo);
			} else {
				// Same rule pair with the trastuzumab flag in second place. A set HER2 flag has no
				// effect on the verdict in this branch.
				tumorTherapyState.isSelected = CheckSelected.getConsultingBk().isTumorTherapyState(
						tumorTherapyAnthrazykline,
						tumorTherapyTrastuzumab,
						tumorTherapyLeftThoracicIrradiation,
						tumorTherapyUnknown,
						tumorTherapyNo);
				tumorTherapyState.isPlausible = CheckPlausibility.getConsultingBk().isTumorTherapyState(
						tumorTherapyAnthrazykline,
						tumorTherapyTrastuzumab,
						tumorTherapyLeftThoracicIrradiation,
						tumorTherapyUnknown,
						tumorTherapyNo);
			}
		}

		/**
		 * Selection takes the height text only; plausibility also receives the whole root, so it
		 * can consult other parts of the document.
		 */
		public void checkHeightState(){
			heightState.isSelected = CheckSelected.getConsultingBk().isHeightState(height);
			// dto is the root of this document, not this section.
			heightState.isPlausible = CheckPlausibility.getConsultingBk().isHeightState(height, dto);
		}

		/**
		 * Weight rules take only the weight text.
		 */
		public void checkWeightState(){
			weightState.isSelected = CheckSelected.getConsultingBk().isWeightState(weight);
			weightState.isPlausible = CheckPlausibility.getConsultingBk().isWeightState(weight);
		}

		/**
		 * Plausibility takes no argument, like the lymph-oedema check.
		 */
		public void checkTrainingState(){
			trainingState.isSelected = CheckSelected.getConsultingBk().isTrainingState(training);
			trainingState.isPlausible = CheckPlausibility.getConsultingBk().isTrainingState();
		}

		public String getRecallDate() {
			return recallDate;
		}

		/**
		 * Stored without any check, unlike most setters in this section.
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

		public String getSymptomaticLymphOedem() {
			return symptomaticLymphOedem;
		}

		/**
		 * Stores the text and runs the lymph-oedema check.
		 */
		public void setSymptomaticLymphOedem(String symptomaticLymphOedem) {
			this.symptomaticLymphOedem = symptomaticLymphOedem;
			checkSymptomaticLymphOedemState();
		}

		public String getTraining() {
			return training;
		}

		public void setTraining(String training) {
			this.training = training;
			checkTrainingState();
		}


		public boolean isTumorTherapyAnthrazykline() {
			return tumorTherapyAnthrazykline;
		}

		public void setTumorTherapyAnthrazykline(boolean tumorTherapyAnthrazykline) {
			this.tumorTherapyAnthrazykline = tumorTherapyAnthrazykline;
			checkTumorTherapyState();
		}

		public boolean isTumorTherapyTrastuzumab() {
			return tumorTherapyTrastuzumab;
		}

		/**
		 * On a BK_2024_04 document this value is not among the rule inputs, so setting it re-runs
		 * the check without changing the verdict.
		 */
		public void setTumorTherapyTrastuzumab(boolean tumorTherapyTrastuzumab) {
			this.tumorTherapyTrastuzumab = tumorTherapyTrastuzumab;
			checkTumorTherapyState();
		}

		public boolean isTumorTherapyHer2Substances() {
			return tumorTherapyHer2Substances;
		}

		/**
		 * Outside BK_2024_04 documents this flag is not among the rule inputs, so it leaves the
		 * verdict unchanged.
		 */
		public void setTumorTherapyHer2Substances(boolean tumorTherapyHer2Substances) {
			this.tumorTherapyHer2Substances = tumorTherapyHer2Substances;
			checkTumorTherapyState();
		}


		public boolean isTumorTherapyLeftThoracicIrradiation() {
			return tumorTherapyLeftThoracicIrradiation;
		}

		public void setTumorTherapyLeftThoracicIrradiation(boolean tumorTherapyLeftThoracicIrradiation) {
			this.tumorTherapyLeftThoracicIrradiation = tumorTherapyLeftThoracicIrradiation;
			checkTumorTherapyState();
		}

		public boolean isTumorTherapyUnknown() {
			return tumorTherapyUnknown;
		}

		public void setTumorTherapyUnknown(boolean tumorTherapyUnknown) {
			this.tumorTherapyUnknown = tumorTherapyUnknown;
			checkTumorTherapyState();
		}

		public boolean isTumorTherapyNo() {
			return tumorTherapyNo;
		}

		public void setTumorTherapyNo(boolean tumorTherapyNo) {
			this.tumorTherapyNo = tumorTherapyNo;
			checkTumorTherapyState();
		}

		public String getHeight() {
			return height;
		}

		/**
		 * Stores the raw text and recomputes heightState.
		 */
		public void setHeight(String height) {
			this.height = height;
			checkHeightState();
		}

		public String getWeight() {
			return weight;
		}

		public void setWeight(String weight) {
			this.weight = weight;
			checkWeightState();
		}
	}

	/**
	 * Planned treatment section holding one follow-up interval. The interval is normalised to a
	 * display text before it is stored and checked.
	 */
	public class DtoDocumentationPlannedTreatmentBk extends DtoClonable{

		/**
		 * Holds the normalised text, so getIntervall returns the same value whether a key or a
		 * display text was given.
		 */
		private String intervall;

		//states: intervall
		private DocumentationState intervallState = new DocumentationState();
		public DocumentationState isIntervallState(){
			return intervallState;
		}

		public String getIntervall() {
			return intervall;
		}

		/**
		 * Normalises two input keys to their display texts. For example, "BK_YEAR" or "Jährlich"
		 * both store "Jährlich", and "BK_HALF_YEAR" stores "Halbjährlich oder häufiger". A null
		 * input throws from equals before any field or state changes, so callers must pass a
		 * non-null value.
		 */
		public void setIntervall(String intervall) {
			// The display text is accepted too, so a value read back from getIntervall can be
			// passed in again unchanged.
			if(intervall.equals("BK_HALF_YEAR") || intervall.equals("Halbjährlich oder häufiger")){
				this.intervall = "Halbjährlich oder häufiger";
			}else if(intervall.equals("BK_YEAR") || intervall.equals("Jährlich")){
				this.intervall  = "Jährlich";
			}else{
				// Any other text is stored as given, including the empty string.
				this.intervall  = intervall;
			}

			// The rule gets the normalised value, so a key and its display text receive the same
			// verdict.
			intervallState.isSelected = CheckSelected.getTheraphyAll().isIntervall(this.intervall);
			// Plausibility takes no argument and so does not depend on the interval.
			intervallState.isPlausible = CheckPlausibility.getTheraphyAll().isIntervall();
		}
	}

	/**
	 * Locoregional therapy section. Its flags are stored for the getters only; checkTherapy
	 * ignores them.
	 */
	public class DtoDocumentationTherapyLokoregionaerenBk extends DtoClonable{

		/**
		 * Eight independent booleans. None of the setters clears another.
		 */
		private boolean therapyNothing;
		private boolean therapyPraeoperativ;
		private boolean therapyExzision;
		private boolean therapyMastektomie;
		private boolean therapyRadiotherapy;
		private boolean therapyChemotherapy;
		private boolean therapyEndocrinetherapy;
		private boolean therapyOther;

		/**
		 * Sets a fixed verdict regardless of which flags are set, so this state is selected and
		 * SUCCESS after any setter or after callDateMethods has run.
		 */
		public void checkTherapy(){
			// A fixed true here means the group counts as selected even when every flag is false.
			therapyState.isSelected = true;
			therapyState.isPlausible = CheckPlausibility.EPlausibilityState.SUCCESS;
		}

		//DocumentationsState
		private DocumentationState therapyState = new DocumentationState();
		/**
		 * All nine therapy getters return the single fixed state.
		 */
		public DocumentationState isTherapyNothingState(){
			return therapyState;
		}
		public DocumentationState isTherapyPraeoperativState(){
			return therapyState;
		}
		public DocumentationState isTherapyExzisionState(){
			return therapyState;
		}
		public DocumentationState isTherapyMastektomieState(){
			return therapyState;
		}
		public DocumentationState isTherapyRadiotherapyState(){
			return therapyState;
		}
		public DocumentationState isTherapyChemotherapyState(){
			return therapyState;
		}
		public DocumentationState isTherapyEndocrinetherapyState(){
			return therapyState;
		}
		public DocumentationState isTherapyOtherState(){
			return therapyState;
		}
		public DocumentationState isTherapyState(){
			return therapyState;
		}

		//getter/setter
		public boolean isTherapyExzision() {
			return therapyExzision;
		}
		/**
		 * Each setter stores its flag and re-applies the fixed verdict.
		 */
		public void setTherapyExzision(boolean therapyExzision) {
			this.therapyExzision = therapyExzision;
			checkTherapy();
		}

		public boolean isTherapyMastektomie() {
			return therapyMastektomie;
		}
		public void setTherapyMastektomie(boolean therapyMastektomie) {
			this.therapyMastektomie = therapyMastektomie;
			checkTherapy();
		}

		public boolean isTherapyRadiotherapy() {
			return therapyRadiotherapy;
		}
		public void setTherapyRadiotherapy(boolean therapyRadiotherapy) {
			this.therapyRadiotherapy = therapyRadiotherapy;
			checkTherapy();
		}

		public boolean isTherapyChemotherapy() {
			return therapyChemotherapy;
		}
		public void setTherapyChemotherapy(boolean therapyChemotherapy) {
			this.therapyChemotherapy = therapyChemotherapy;
			checkTherapy();
		}

		public boolean isTherapyEndocrinetherapy() {
			return therapyEndocrinetherapy;
		}
		public void setTherapyEndocrinetherapy(boolean therapyEndocrinetherapy) {
			this.therapyEndocrinetherapy = therapyEndocrinetherapy;
			checkTherapy();
		}

		public boolean isTherapyOther() {
			return therapyOther;
		}
		public void setTherapyOther(boolean therapyOther) {
			this.therapyOther = therapyOther;
			checkTherapy();
		}

		public void setTherapyNothing(boolean therapyNothing) {
			this.therapyNothing = therapyNothing;
			checkTherapy();
		}
		public boolean isTherapyNothing() {
			return therapyNothing;
		}
		public void setTherapyPraeoperativ(boolean therapyPraeoperativ) {
			this.therapyPraeoperativ = therapyPraeoperativ;
			checkTherapy();
		}
		public boolean isTherapyPraeoperativ() {
			return therapyPraeoperativ;
		}
	}

	//----------------------------------------PNP----------------------------------------------------PNP----------------
	public class DtoDocumentationAnamnesisBkPNP extends DtoClonable{

				//checkboxes: therapy
				private boolean therapyBet;
				/**
				 * PNP anamnesis section: the operation flags work as in the base section, but its
				 * rule takes no dates and its date accessors are inert.
				 */
				private boolean therapyMastektomie;
				private boolean therapySentinel;
				private boolean therapyAxilaere;
				private boolean therapyOther;
				private boolean therapyNoOp;
				private boolean therapyOperationPlanned;
				private boolean therapyOperationNotPlanned;

				//state: dates
				private DocumentationState dateState = new DocumentationState();
				/**
				 * Date getters route through isDateState, which writes selected true and SUCCESS
				 * on every read. Dates are therefore never flagged in this section.
				 */
				public DocumentationState isDateManifestationPrimaertumorState(){
					return isDateState();
				}
				public DocumentationState isDateManifestationKontralateralenBrustkrebsState(){
					return isDateState();
				}
				public DocumentationState isDateLokoregionaeresRezidivState(){
					return isDateState();
				}
				public DocumentationState isDateFernmetastasenState(){
					return isDateState();
				}
				/**
				 * Mutates the state while reading it, so even the first read after construction
				 * returns a filled state.
				 */
				public DocumentationState isDateState(){
					// Overwritten on each call, so no other code can leave a different verdict
					// here.
					dateState.isSelected = true;
					dateState.isPlausible = CheckPlausibility.EPlausibilityState.SUCCESS;
					return dateState;
				}

				//state: diagnostic
				private DocumentationState diagnosticState = new DocumentationState();
				public DocumentationState isDiagnosticState(){
					return diagnosticState;
				}

				//state: currentStateBk
				private DocumentationState currentStateState = new DocumentationState();
				public DocumentationState isCurrentStateState(){
					return currentStateState;
				}

				//state: therapy current state
				private DocumentationState therapyState = new DocumentationState();
				/**
				 * All therapy getters share one therapyState, recomputed by setTherapyState.
				 */
				public DocumentationState isTherapyBetState(){
					return therapyState;
				}
				public DocumentationState isTherapyMastektomieState(){
					return therapyState;
				}
				public DocumentationState isTherapySentinelState(){
					return therapyState;
				}
				public DocumentationState isTherapyAxilaereState(){
					return therapyState;
				}
				public DocumentationState isTherapyOtherState(){
					return therapyState;
				}
				public DocumentationState isTherapyNoOpState() { return therapyState; }
				public DocumentationState isTherapyOperationPlannedState() { return therapyState; }
				public DocumentationState isTherapyOperationNotPlannedState() { return therapyState; }
				public DocumentationState isTherapyState(){
					return therapyState;
				}


				public boolean isTherapyOperationPlanned() { return therapyOperationPlanned; }
				public boolean isTherapyOperationNotPlanned() { return therapyOperationNotPlanned; }

				/**
				 * Stores the flag and recomputes therapyState with the PNP rule.
				 */
				public void setTherapyOperationPlanned(boolean therapyOperationPlanned) {
					this.therapyOperationPlanned = therapyOperationPlanned;
					setTherapyState();
				}
				public void setTherapyOperationNotPlanned(boolean therapyOperationNotPlanned) {
					this.therapyOperationNotPlanned = therapyOperationNotPlanned;
					setTherapyState();
				}

				public boolean isTherapyBet() {
					return therapyBet;
				}
				/**
				 * Same pattern: store the flag, then run the PNP therapy rule.
				 */
				public void setTherapyBet(boolean therapyBet) {
					this.therapyBet = therapyBet;
					setTherapyState();
				}

				public boolean isTherapyMastektomie() {
					return therapyMastektomie;
				}
				public void setTherapyMastektomie(boolean therapyMastektomie) {
					this.therapyMastektomie = therapyMastektomie;
					setTherapyState();
				}

				public boolean isTherapySentinel() {
					return therapySentinel;
				}
				public void setTherapySentinel(boolean therapySentinel) {
					this.therapySentinel = therapySentinel;
					setTherapyState();
				}

				public boolean isTherapyAxilaere() {
					return therapyAxilaere;
				}
				public void setTherapyAxilaere(boolean therapyAxilaere) {
					this.therapyAxilaere = therapyAxilaere;
					setTherapyState();
				}

				public boolean isTherapyOther() {
					return therapyOther;
				}
				public void setTherapyOther(boolean therapyOther) {
					this.therapyOther = therapyOther;
					setTherapyState();
				}

				public boolean isTherapyNoOp() { return therapyNoOp; }
				public void setTherapyNoOp(boolean therapyNoOp) {
					this.therapyNoOp = therapyNoOp;
					setTherapyState();
				}

				/**
				 * Deprecated date setters ignore their input and leave the outer date fields
				 * untouched. Nothing here runs callDateMethods, so dates entered through this
				 * section reach no check.
				 */
				@Deprecated
				public void setDateManifestationPrimaertumor(String dateManifestationPrimaertumorLocal) {
				}
				/**
				 * Returns the empty string regardless of any value in the outer date field.
				 */
				public String getDateManifestationPrimaertumor() {
					return "";
				}

				@Deprecated
				public void setDateManifestationKontralateralenBrustkrebs(String dateManifestationKontralateralenBrustkrebsLocal) {
				}
				public String getDateManifestationKontralateralenBrustkrebs() {
					return "";
				}
				@Deprecated
				public void setDateLokoregionaeresRezidiv(String dateLokoregionaeresRezidivLocal) {
				}
				public String getDateLokoregionaeresRezidiv() {
					return "";
				}
				@Deprecated
				public void setDateFernmetastasen(String dateFernmetastasenLocal) {
				}
				public String getDateFernmetastasen() {
					return "";
				}

				/**
				 * Uses the PNP rule pair, which takes the seven operation flags but no dates.
				 */
				private void setTherapyState(){
					therapyState.isSelected = CheckSelected.getAnamnesisBk().istherapyState2018Pnp(
							therapyBet,
							therapyMastektomie,
							therapySentinel,
							therapyAxilaere,
							therapyOther,
							therapyOperationPlanned,
							therapyOperationNotPlanned);
					// Same seven arguments in the same order as the selection call.
					therapyState.isPlausible = CheckPlausibility.getAnamnesisBk().istherapyState2018Pnp(
							therapyBet,
							therapyMastektomie,
							therapySentinel,
							therapyAxilaere,
							therapyOther,
							therapyOperationPlanned,
							therapyOperationNotPlanned);
				}

			}

	/**
	 * PNP current-state section. Its pT and pN rules take the no-operation flags directly instead
	 * of the anamnesis operation flags, and plausibility comes from rules rather than a fixed
	 * SUCCESS. The TNM plausibility reads the PNP anamnesis section through dto.
	 */
	public class DtoDocumentationCurrentStateBkPNP extends DtoClonable {

		//checkboxes: pT zustand
		private boolean pTx;
		/**
		 * pT checkboxes, with pTx above, all feeding one pTState.
		 */
		private boolean pTTis;
		private boolean pT0;
		private boolean pT1;
		private boolean pT2;
		private boolean pT3;
		private boolean pT4;
		private boolean pTNoOp;
		//checkboxes: pN zustand
		private boolean pNx;
		private boolean pN0;
		private boolean pN1;
		private boolean pN2;
		private boolean pN3;
		private boolean pNNoOp;

		//Strings
		private String m;

		private String grading;
		private String rezeptor;

		/**
		 * Judged by setTnmClassState using this text and seven PNP anamnesis flags.
		 */
		private String tnmClass;

		//DocumentationState pt zustand
		private DocumentationState pTState = new DocumentationState();
		//DocumentationState: TNM class
		private DocumentationState tnmClassState = new DocumentationState();
		/**
		 * All pT getters return the single pTState.
		 */
		public DocumentationState isPTxState(){
			return pTState;
		}
		public DocumentationState isPTTisState(){
			return pTState;
		}
		public DocumentationState isPT0State(){
			return pTState;
		}
		public DocumentationState isPT1State(){
			return pTState;
		}
		public DocumentationState isPT2State(){
			return pTState;
		}
		public DocumentationState isPT3State(){
			return pTState;
		}
		public DocumentationState isPT4State(){
			return pTState;
		}
		public DocumentationState isPTNoOpState(){
			return pTState;
		}
		public DocumentationState isPTState(){
			return pTState;
		}

		//DocumentationState PN zustand
		private DocumentationState pNState = new DocumentationState();
		public DocumentationState isPNxState(){
			return pNState;
		}
		public DocumentationState isPN0State(){
			return pNState;
		}
		public DocumentationState isPN1State(){
			return pNState;
		}
		public DocumentationState isPN2State(){
			return pNState;
		}
		public DocumentationState isPN3State(){
			return pNState;
		}
		public DocumentationState isPNNoOpState(){
			return pNState;
		}
		public DocumentationState isPNState(){
			return pNState;
		}

		//DocumentationState M zustand
		private DocumentationState mState = new DocumentationState();
		public DocumentationState isMState(){
			return mState;
		}

		//DocumentationState Rezeptor zustand
		private DocumentationState rezeptorState = new DocumentationState();
		public DocumentationState isRezeptorState(){
			return rezeptorState;
		}

		/**
		 * Both rules receive the seven pT classes and pTNoOp. For example, with pTNoOp checked and
		 * no class set, they receive seven false values followed by true.
		 */
		private void setPtState(){
			pTState.isSelected = CheckSelected.getCurrentStateBk().ispTState(
					pTx,
					pTTis,
					pT0,
					pT1,
					pT2,
					pT3,
					pT4,
					pTNoOp);
			// Unlike the base section, pT plausibility here is computed by a rule rather than
			// fixed.
			pTState.isPlausible = CheckPlausibility.getCurrentStateBk().ispTState(
					pTx,
					pTTis,
					pT0,
					pT1,
					pT2,
					pT3,
					pT4,
					pTNoOp);
		}

		/**
		 * Same shape for pN: five classes followed by pNNoOp.
		 */
		private void setPnState(){
			pNState.isSelected = CheckSelected.getCurrentStateBk().ispNState(
					pNx,
					pN0,
					pN1,
					pN2,
					pN3,
					pNNoOp);
			pNState.isPlausible = CheckPlausibility.getCurrentStateBk().ispNState(
					pNx,
					pN0,
					pN1,
					pN2,
					pN3,
					pNNoOp);
		}
		/**
		 * The selection rule is the same as in the base section, but its second argument is fixed
		 * to true instead of the anamnesis operation flag.
		 */
		private void setMState(){
			mState.isSelected = CheckSelected.getCurrentStateBk().isMState2018(
					m,
					true);
			// Plausibility is judged on M alone.
			mState.isPlausible = CheckPlausibility.getCurrentStateBk().ismState(m);
		}
		/**
		 * Selection takes the receptor and M; plausibility takes the receptor alone. setM does not
		 * call this method, so a new M reaches this state only at the next setRezeptor call.
		 */
		public void setRezeptorStatePNP(){
			rezeptorState.isSelected = CheckSelected.getCurrentStateBk().isrezeptorStatePNP(
					rezeptor,
					m);
			// Only the receptor text is judged for plausibility.
			rezeptorState.isPlausible = CheckPlausibility.getCurrentStateBk().isrezeptorState(rezeptor);
		}

		public DocumentationState isTnmClassState() {
			return tnmClassState;
		}
		/**
		 * The selection rule takes only the TNM text; no operation flag is passed.
		 */
		private void setTnmClassState(){
			tnmClassState.isSelected = CheckSelected.getCurrentStateBk().isTnmClassStatePNP(
					tnmClass);
			// Plausibility takes the TNM text and seven anamnesis flags read one by one from
			// dto.getAnamnesisBkPnp(): notPlanned, planned, then Bet, Mastektomie, Sentinel,
			// Axilaere and Other. That section must exist when this runs.
			tnmClassState.isPlausible = CheckPlausibility.getCurrentStateBk().isTnmClassStatePnp(
					tnmClass,
					dto.getAnamnesisBkPnp().isTherapyOperationNotPlanned(),
					dto.getAnamnesisBkPnp().isTherapyOperationPlanned(),
					dto.getAnamnesisBkPnp().isTherapyBet(),
					dto.getAnamnesisBkPnp().isTherapyMastektomie(),
					dto.getAnamnesisBkPnp().isTherapySentinel(),
					dto.getAnamnesisBkPnp().isTherapyAxilaere(),
					dto.getAnamnesisBkPnp().isTherapyOther());
		}


		public boolean isPTx() {
			return pTx;
		}

		/**
		 * Each pT setter stores only its flag and recomputes pTState with both PNP rules.
		 */
		public void setPTx(boolean tx) {
			pTx = tx;
			setPtState();
		}

		public boolean isPTTis() {
			return pTTis;
		}

		public void setPTTis(boolean tis) {
			pTTis = tis;
			setPtState();
		}

		public boolean isPT0() {
			return pT0;
		}

		public void setPT0(boolean pt0) {
			pT0 = pt0;
			setPtState();
		}

		public boolean isPT1() {
			return pT1;
		}

		public void setPT1(boolean pt1) {
			pT1 = pt1;
			setPtState();
		}

		public boolean isPT2() {
			return pT2;
		}

		public void setPT2(boolean pt2) {
			pT2 = pt2;
			setPtState();
		}

		public boolean isPT3() {
			return pT3;
		}

		public void setPT3(boolean pt3) {
			pT3 = pt3;
			setPtState();
		}

		public boolean isPT4() {
			return pT4;
		}

		public void setPT4(boolean pt4) {
			pT4 = pt4;
			setPtState();
		}

		public boolean isPTNoOp() { return pTNoOp; }
		public void setPTNoOp(boolean noOp) {
			pTNoOp = noOp;
			setPtState();
		}

		public boolean isPNx() {
			return pNx;
		}

		public void setPNx(boolean nx) {
			pNx = nx;
			setPnState();
		}

		public boolean isPN0() {
			return pN0;
		}

		public void setPN0(boolean pn0) {
			pN0 = pn0;
			setPnState();
		}

		public boolean isPN1() {
			return pN1;
		}

		public void setPN1(boolean pn1) {
			pN1 = pn1;
			setPnState();
		}

		public boolean isPN2() {
			return pN2;
		}

		public void setPN2(boolean pn2) {
			pN2 = pn2;
			setPnState();
		}

		public boolean isPN3() {
			return pN3;
		}

		public void setPN3(boolean pn3) {
			pN3 = pn3;
			setPnState();
		}

		public boolean isPNNoOp() {return pNNoOp;}

		public void setPNNoOp(boolean noOp) {
			pNNoOp = noOp;
			setPnState();
		}

		public String getM() {
			return m;
		}

		/**
		 * Refreshes only mState.
		 */
		public void setM(String m) {
			this.m = m;
			setMState();
		}


		public String getRezeptor() {
			return rezeptor;
		}

		/**
		 * Runs the PNP receptor check, which reads the current M.
		 */
		public void setRezeptor(String rezeptor) {
			this.rezeptor = rezeptor;
			setRezeptorStatePNP();
		}
		public String getTnmClass() {
			return tnmClass;
		}
		/**
		 * Reads the PNP anamnesis flags as they stand now. Later anamnesis changes reach this
		 * state only at the next setTnmClass call.
		 */
		public void setTnmClass(String tnmClass) {
			this.tnmClass = tnmClass;
			setTnmClassState();
		}
	}

	/**
	 * PNP adjuvant section. The field values are stored for the getters and text mappings, but
	 * every check here calls a rule with no arguments, and side effects, continuation and DXA
	 * plausibility are fixed to SUCCESS. The verdicts therefore do not depend on what is entered.
	 */
	public class DtoDocumentationAdjuvanteTreatmentBkPNP extends DtoClonable{

				/**
				 * The flags and texts mirror the base adjuvant section, so getSideEffects and
				 * getDxaResult behave the same way.
				 */
				private boolean caetAromataseInhibitors;
				private boolean caetTamoxifen;
				private boolean caetOthers;
				private boolean caetNone;
				private boolean caetEndocrineTherapyPlanned;
				private boolean sideEffectsNo;
				private boolean sideEffectsNoAffliction;
				private boolean sideEffectsMediumAffliction;
				private boolean sideEffectsStrongAffliction;
				private boolean sideEffectsNotAsked;
				private String continuation;
				private boolean dxaResultNotNormal;
				private boolean dxaResultNormal;
				private boolean dxaResultUnknown;

				//DocumentationStates
				private DocumentationState caetState = new DocumentationState();
				public DocumentationState isCaetAromataseInhibitorsState(){ return caetState; }
				public DocumentationState isCaetTamoxifenState(){ return caetState; }
				public DocumentationState isCaetOthersState(){ return caetState; }
				public DocumentationState isCaetNoneState(){ return caetState; }
				public DocumentationState isCaetEndocrineTherapyPlannedState(){ return caetState; }
				private DocumentationState sideEffectsState = new DocumentationState();
				public DocumentationState isSideEffectsState(){ return sideEffectsState; }
				public DocumentationState isSideEffectsNoState(){ return sideEffectsState; }
				public DocumentationState isSideEffectsNoAfflictionState(){ return sideEffectsState; }
				public DocumentationState isSideEffectsMediumAfflictionState(){ return sideEffectsState; }
				public DocumentationState isSideEffectsStrongAfflictionState(){ return sideEffectsState; }
				public DocumentationState isSideEffectsNotAskedState(){ return sideEffectsState; }
				private DocumentationState continuationState = new DocumentationState();
				public DocumentationState isContinuationState(){ return continuationState; }
				private DocumentationState dxaResultState = new DocumentationState();
				public DocumentationState isDxaResultState(){ return dxaResultState; }
				public DocumentationState isDxaResultNormalState(){ return dxaResultState; }
				public DocumentationState isDxaResultNotNormalState(){ return dxaResultState; }
				public DocumentationState isDxaResultUnknownState(){ return dxaResultState; }

				/**
				 * Same mapping as the base section: null leaves the flags as they are, and
				 * non-null clears all five before setting the matching one.
				 */
				public void setSideEffects(String sideEffects) {
					if(sideEffects != null){
						sideEffectsNo = false;
						sideEffectsNoAffliction = false;
						sideEffectsMediumAffliction = false;
						sideEffectsStrongAffliction = false;
						sideEffectsNotAsked = false;
						if(sideEffects.equals(SIDE_EFFECTS_NO)){
							sideEffectsNo = true;
						}else if(sideEffects.equals(SIDE_EFFECTS_NO_AFFLICTION)){
							sideEffectsNoAffliction = true;
						}else if(sideEffects.equals(SIDE_EFFECTS_MEDIUM_AFFLICTION)){
							sideEffectsMediumAffliction = true;
						}else if(sideEffects.equals(SIDE_EFFECTS_STRONG_AFFLICTION)){
							sideEffectsStrongAffliction = true;
						}else if(sideEffects.equals(SIDE_EFFECTS_NOT_ASKED)){
							sideEffectsNotAsked = true;
						}
					}
					// The state rule takes no inputs, so this recomputation does not depend on the
					// flags just set.
					checkSideEffectsState();
				}

				public void setSideEffectsNo(boolean sideEffectsNo){
					this.sideEffectsNo = sideEffectsNo;
					checkSideEffectsState();
				}
				public void setSideEffectsNoAffliction(boolean sideEffectsNoAffliction){
					this.sideEffectsNoAffliction = sideEffectsNoAffliction;
					checkSideEffectsState();
				}
				public void setSideEffectsMediumAffliction(boolean sideEffectsMediumAffliction){
					this.sideEffectsMediumAffliction = sideEffectsMediumAffliction;
					checkSideEffectsState();
				}
				public void setSideEffectsStrongAffliction(boolean sideEffectsStrongAffliction){
					this.sideEffectsStrongAffliction = sideEffectsStrongAffliction;
					checkSideEffectsState();
				}
				public void setSideEffectsNotAsked(boolean sideEffectsNotAsked){
					this.sideEffectsNotAsked = sideEffectsNotAsked;
					checkSideEffectsState();
				}

				/**
				 * Both rules take no arguments, so the CAET flags do not change this state.
				 */
				public void checkCAET(){
					caetState.isSelected = CheckSelected.getAjuvantTreatmentBk().isCaetStatePNP();
					caetState.isPlausible = CheckPlausibility.getAjuvantTreatmentBk().isCaetState();
				}

				/**
				 * Still resets through the setters, so checkCAET runs five times.
				 */
				public void clearCAET(){
					setCaetAromataseInhibitors(false);
					setCaetTamoxifen(false);
					setCaetOthers(false);
					setCaetNone(false);
					setCaetEndocrineTherapyPlanned(false);
				}

				/**
				 * Plausibility is fixed to SUCCESS; selection comes from an argument-free PNP
				 * rule.
				 */
				public void checkSideEffectsState(){
					sideEffectsState.isSelected = CheckSelected.getAjuvantTreatmentBk().isSideEffectsStatePNP();
					sideEffectsState.isPlausible = CheckPlausibility.EPlausibilityState.SUCCESS;
				}
				/**
				 * Continuation text is not passed to either verdict.
				 */
				public void checkContinuationState(){
					continuationState.isSelected = CheckSelected.getAjuvantTreatmentBk().isContinuationStatePNP();
					continuationState.isPlausible = CheckPlausibility.EPlausibilityState.SUCCESS;
				}
				/**
				 * The DXA flags and the aromatase-inhibitor flag are not inputs here.
				 */
				public void checkDxaResultState(){
					dxaResultState.isSelected = CheckSelected.getAjuvantTreatmentBk().isDXAResultStatePNP();
					dxaResultState.isPlausible = CheckPlausibility.EPlausibilityState.SUCCESS;
				}


				public boolean isCaetAromataseInhibitors() {
					return caetAromataseInhibitors;
				}
				/**
				 * Stores the flag; the argument-free checkCAET runs afterwards.
				 */
				public void setCaetAromataseInhibitors(boolean aromataseInhibitors) {
					caetAromataseInhibitors = aromataseInhibitors;
					checkCAET();
				}

				public boolean isCaetTamoxifen() {
					return caetTamoxifen;
				}
				public void setCaetTamoxifen(boolean caetTamoxifen) {
					this.caetTamoxifen = caetTamoxifen;
					checkCAET();
				}

				public boolean isCaetOthers() {
					return caetOthers;
				}
				public void setCaetOthers(boolean caetOthers) {
					this.caetOthers = caetOthers;
					checkCAET();
				}

				public boolean isCaetNone() {
					return caetNone;
				}
				public void setCaetNone(boolean caetNone) {
					this.caetNone = caetNone;
					checkCAET();
				}

				public boolean isCaetEndocrineTherapyPlanned() {
					return caetEndocrineTherapyPlanned;
				}
				public void setCaetEndocrineTherapyPlanned(boolean caetEndocrineTherapyPlanned) {
					this.caetEndocrineTherapyPlanned = caetEndocrineTherapyPlanned;
					checkCAET();
				}
				public DocumentationState isCaetState() {
					return caetState;
				}

				/**
				 * Same priority as the base section: No, NoAffliction, Medium, Strong, NotAsked,
				 * else the empty string.
				 */
				public String getSideEffects() {
					if(sideEffectsNo){
						return SIDE_EFFECTS_NO;
					}
					if(sideEffectsNoAffliction){
						return SIDE_EFFECTS_NO_AFFLICTION;
					}
					if(sideEffectsMediumAffliction){
						return SIDE_EFFECTS_MEDIUM_AFFLICTION;
					}
					if(sideEffectsStrongAffliction){
						return SIDE_EFFECTS_STRONG_AFFLICTION;
					}
					if(sideEffectsNotAsked){
						return SIDE_EFFECTS_NOT_ASKED;
					}
					return "";
				}
				public boolean isSideEffectsNo(){
					return sideEffectsNo;
				}
				public boolean isSideEffectsNoAffliction(){
					return sideEffectsNoAffliction;
				}
				public boolean isSideEffectsMediumAffliction(){
					return sideEffectsMediumAffliction;
				}
				public boolean isSideEffectsStrongAffliction(){
					return sideEffectsStrongAffliction;
				}
				public boolean isSideEffectsNotAsked(){
					return sideEffectsNotAsked;
				}


				public String getContinuation() {
					return continuation;
				}
				public void setContinuation(String continuation) {
					this.continuation = continuation;
					checkContinuationState();
				}

				/**
				 * Same priority as the base section: Unknown, Normal, NotNormal, else the empty
				 * string.
				 */
				public String getDxaResult() {
					if(dxaResultUnknown){
						return RESULT_UNKNOWN;
					}
					if(dxaResultNormal){
						return RESULT_NORMAL;
					}
					if(dxaResultNotNormal){
						return RESULT_NOTNORMAL;
					}
					return "";
				}
				public boolean isDxaResultNormal(){
					return dxaResultNormal;
				}
				public boolean isDxaResultNotNormal(){
					return dxaResultNotNormal;
				}
				public boolean isDxaResultUnknown(){
					return dxaResultUnknown;
				}
				/**
				 * As in the base section, an unknown or null text leaves the three flags
				 * unchanged.
				 */
				public void setDxaResult(String dxaResult) {
					if(dxaResult != null){
						if(dxaResult.equals(RESULT_NORMAL)){
							dxaResultNormal = true;
							dxaResultNotNormal = false;
							dxaResultUnknown = false;
						}else if(dxaResult.equals(RESULT_NOTNORMAL)){
							dxaResultNormal = false;
							dxaResultNotNormal = true;
							dxaResultUnknown = false;
						}else if(dxaResult.equals(RESULT_UNKNOWN)){
							dxaResultNormal = false;
							dxaResultNotNormal = false;
							dxaResultUnknown = true;
						}
					}
					checkDxaResultState();
				}
				public void setDxaResultNormal(boolean dxaResultNormal) {
					this.dxaResultNormal = dxaResultNormal;
					checkDxaResultState();
				}
				public void setDxaResultNotNormal(boolean dxaResultNotNormal) {
					this.dxaResultNotNormal = dxaResultNotNormal;
					checkDxaResultState();
				}
				public void setDxaResultUnknown(boolean dxaResultUnknown) {
					this.dxaResultUnknown = dxaResultUnknown;
					checkDxaResultState();
				}
			}

	/**
	 * PNP locoregional section, identical in behaviour to the base one: fixed selected and
	 * SUCCESS, flags stored only for the getters.
	 */
	public class DtoDocumentationTherapyLokoregionaerenBkPNP extends DtoClonable{

		private boolean therapyNothing;
		private boolean therapyPraeoperativ;
		private boolean therapyExzision;
		private boolean therapyMastektomie;
		private boolean therapyRadiotherapy;
		private boolean therapyChemotherapy;
		private boolean therapyEndocrinetherapy;
		private boolean therapyOther;

		/**
		 * Fixed verdict; the eight flags are not consulted.
		 */
		public void checkTherapy(){
			therapyState.isSelected = true;
			therapyState.isPlausible = CheckPlausibility.EPlausibilityState.SUCCESS;
		}

		//DocumentationsState
		private DocumentationState therapyState = new DocumentationState();
		public DocumentationState isTherapyNothingState(){
			return therapyState;
		}
		public DocumentationState isTherapyPraeoperativState(){
			return therapyState;
		}
		public DocumentationState isTherapyExzisionState(){
			return therapyState;
		}
		public DocumentationState isTherapyMastektomieState(){
			return therapyState;
		}
		public DocumentationState isTherapyRadiotherapyState(){
			return therapyState;
		}
		public DocumentationState isTherapyChemotherapyState(){
			return therapyState;
		}
		public DocumentationState isTherapyEndocrinetherapyState(){
			return therapyState;
		}
		public DocumentationState isTherapyOtherState(){
			return therapyState;
		}
		public DocumentationState isTherapyState(){
			return therapyState;
		}

		//getter/setter
		public boolean isTherapyExzision() {
			return therapyExzision;
		}
		public void setTherapyExzision(boolean therapyExzision) {
			this.therapyExzision = therapyExzision;
			checkTherapy();
		}

		public boolean isTherapyMastektomie() {
			return therapyMastektomie;
		}
		public void setTherapyMastektomie(boolean therapyMastektomie) {
			this.therapyMastektomie = therapyMastektomie;
			checkTherapy();
		}

		public boolean isTherapyRadiotherapy() {
			return therapyRadiotherapy;
		}
		public void setTherapyRadiotherapy(boolean therapyRadiotherapy) {
			this.therapyRadiotherapy = therapyRadiotherapy;
			checkTherapy();
		}

		public boolean isTherapyChemotherapy() {
			return therapyChemotherapy;
		}
		public void setTherapyChemotherapy(boolean therapyChemotherapy) {
			this.therapyChemotherapy = therapyChemotherapy;
			checkTherapy();
		}

		public boolean isTherapyEndocrinetherapy() {
			return therapyEndocrinetherapy;
		}
		public void setTherapyEndocrinetherapy(boolean therapyEndocrinetherapy) {
			this.therapyEndocrinetherapy = therapyEndocrinetherapy;
			checkTherapy();
		}

		public boolean isTherapyOther() {
			return therapyOther;
		}
		public void setTherapyOther(boolean therapyOther) {
			this.therapyOther = therapyOther;
			checkTherapy();
		}

		public void setTherapyNothing(boolean therapyNothing) {
			this.therapyNothing = therapyNothing;
			checkTherapy();
		}
		public boolean isTherapyNothing() {
			return therapyNothing;
		}
		public void setTherapyPraeoperativ(boolean therapyPraeoperativ) {
			this.therapyPraeoperativ = therapyPraeoperativ;
			checkTherapy();
		}
		public boolean isTherapyPraeoperativ() {
			return therapyPraeoperativ;
		}
	}

	/**
	 * PNP distant-metastasis section. Metastasis sites are judged by an argument-free rule, and
	 * bone-therapy selection takes the flags while bone-therapy plausibility does not.
	 */
	public class DtoDocumentationTherapyFernmetastasenBkPNP extends DtoClonable{
		private boolean bisphosphonatYes;
		private boolean bisphosphonatNo;
		private boolean bisphosphonatKontra;
		private boolean metastasisViszeral;
		private boolean metastasisZNS;
		private boolean metastasisBones;
		private boolean metastasisOthers;
		private boolean denosumabYes;
		private boolean denosumabNo;
		private boolean denosumabKontra;

		//states: bisphosphonate
		private DocumentationState bisphosphonatState = new DocumentationState();
		public DocumentationState isBisphosphonatYesState(){
			return bisphosphonatState;
		}
		public DocumentationState isBisphosphonatNoState(){
			return bisphosphonatState;
		}
		public DocumentationState isBisphosphonatKontraState(){
			return bisphosphonatState;
		}
		public DocumentationState isBisphosphonatState(){
			return bisphosphonatState;
		}

		//states: metastasis
		private DocumentationState metastasisState = new DocumentationState();
		public DocumentationState isMetastasisViszeralState(){
			return metastasisState;
		}public DocumentationState isMetastasisZNSState(){
			return metastasisState;
		}public DocumentationState isMetastasisBonesState(){
			return metastasisState;
		}public DocumentationState isMetastasisOthersState(){
			return metastasisState;
		}
		public DocumentationState isMetastasisState(){
			return metastasisState;
		}

		//states: denosumab
		private DocumentationState denosumabState = new DocumentationState();
		public DocumentationState isDenosumabYesState(){
			return denosumabState;
		}
		public DocumentationState isDenosumabNoState(){
			return denosumabState;
		}
		public DocumentationState isDenosumabKontraState(){
			return denosumabState;
		}
		public DocumentationState isDenosumabState(){
			return denosumabState;
		}

		/**
		 * Neither the site flags nor the outer dates are passed, and plausibility is fixed to
		 * SUCCESS.
		 */
		public void checkMetastasis(){
			metastasisState.isSelected = CheckSelected.getTherapyMetastasisBk().isMetastasisStatePNP();
			metastasisState.isPlausible = CheckPlausibility.EPlausibilityState.SUCCESS;
		}

		/**
		 * Selection takes the three bisphosphonate flags and metastasisBones, as in the base
		 * section but through the PNP rule.
		 */
		public void checkBiosp(){
			bisphosphonatState.isSelected = CheckSelected.getTherapyMetastasisBk().isTherapyBoneMetastasisStatePNP(
					bisphosphonatYes,
					bisphosphonatNo,
					bisphosphonatKontra,
					metastasisBones);
			// Plausibility takes no arguments here.
			bisphosphonatState.isPlausible = CheckPlausibility.getTherapyMetastasisBk().isTherapyBoneMetastasisStatePNP();
		}
		/**
		 * Same PNP rule as checkBiosp, fed with the denosumab flags.
		 */
		public void checkDenosumab(){
			denosumabState.isSelected = CheckSelected.getTherapyMetastasisBk().isTherapyBoneMetastasisStatePNP(
					denosumabYes,
					denosumabNo,
					denosumabKontra,
					metastasisBones);
			denosumabState.isPlausible = CheckPlausibility.getTherapyMetastasisBk().isTherapyBoneMetastasisStatePNP();
		}


		public boolean isBisphosphonatYes() {
			return bisphosphonatYes;
		}
		public void setBisphosphonatYes(boolean bisphosphonatYes) {
			this.bisphosphonatYes = bisphosphonatYes;
			checkBiosp();
		}

		public boolean isBisphosphonatNo() {
			return bisphosphonatNo;
		}
		public void setBisphosphonatNo(boolean bisphosphonatNo) {
			this.bisphosphonatNo = bisphosphonatNo;
			checkBiosp();
		}

		public boolean isBisphosphonatKontra() {
			return bisphosphonatKontra;
		}
		public void setBisphosphonatKontra(boolean bisphosphonatKontra) {
			this.bisphosphonatKontra = bisphosphonatKontra;
			checkBiosp();
		}


		public boolean isMetastasisViszeral() {
			return metastasisViszeral;
		}
		public void setMetastasisViszeral(boolean metastasisViszeral) {
			this.metastasisViszeral = metastasisViszeral;
			checkMetastasis();
		}

		public boolean isMetastasisZNS() {
			return metastasisZNS;
		}
		public void setMetastasisZNS(boolean metastasisZNS) {
			this.metastasisZNS = metastasisZNS;
			checkMetastasis();
		}

		public boolean isMetastasisBones() {
			return metastasisBones;
		}
		/**
		 * Recomputes only metastasisState. The bone-therapy selections see the new value at their
		 * next setter call.
		 */
		public void setMetastasisBones(boolean metastasisBones) {
			this.metastasisBones = metastasisBones;
			checkMetastasis();
		}

		public boolean isMetastasisOthers() {
			return metastasisOthers;
		}
		public void setMetastasisOthers(boolean metastasisOthers) {
			this.metastasisOthers = metastasisOthers;
			checkMetastasis();
		}

		public boolean isDenosumabYes() {
			return denosumabYes;
		}
		public void setDenosumabYes(boolean denosumabYes) {
			this.denosumabYes = denosumabYes;
			checkDenosumab();
		}

		public boolean isDenosumabNo() {
			return denosumabNo;
		}
		public void setDenosumabNo(boolean denosumabNo) {
			this.denosumabNo = denosumabNo;
			checkDenosumab();
		}

		public boolean isDenosumabKontra() {
			return denosumabKontra;
		}
		public void setDenosumabKontra(boolean denosumabKontra) {
			this.denosumabKontra = denosumabKontra;
			checkDenosumab();
		}
	}

	/**
	 * PNP consulting section with the same fields and checks as DtoDocumentationTherapyOtherBk,
	 * including the BK_2024_04 choice between trastuzumab and HER2 substances.
	 */
	public class DtoDocumentationTherapyOtherBkPNP extends DtoClonable{

		/**
		 * Only checkSymptomaticLymphOedemState judges this text, with an argument-free
		 * plausibility rule.
		 */
		private String symptomaticLymphOedem;
		private String recallDate;
		private String training;
		private boolean tumorTherapyAnthrazykline;
		private boolean tumorTherapyTrastuzumab;
		private boolean tumorTherapyHer2Substances;
		private boolean tumorTherapyLeftThoracicIrradiation;
		private boolean tumorTherapyUnknown;
		private boolean tumorTherapyNo;
		private String height;
		private String weight;


		private DocumentationState symptomaticLymphOedemState = new DocumentationState();
		public DocumentationState isSymptomaticLymphOedemState(){
			return symptomaticLymphOedemState;
		}

		private DocumentationState trainingState = new DocumentationState();
		public DocumentationState isTrainingState(){
			return trainingState;
		}

		private DocumentationState tumorTherapyState = new DocumentationState();
		public DocumentationState isTumorTherapyAnthrazyklineState(){
			return tumorTherapyState;
		}
		public DocumentationState isTumorTherapyTrastuzumabState(){
			return tumorTherapyState;
		}

		public DocumentationState isTumorTherapyHer2SubstancesState() { return tumorTherapyState; }

		public DocumentationState isTumorTherapyLeftThoracicIrradiationState(){
			return tumorTherapyState;
		}
		public DocumentationState isTumorTherapyUnknownState(){
			return tumorTherapyState;
		}
		public DocumentationState isTumorTherapyNoState(){
			return tumorTherapyState;
		}
		public DocumentationState isTumorTherapyState(){
			return tumorTherapyState;
		}

		private DocumentationState heightState = new DocumentationState();
		public DocumentationState isHeightState(){
			return heightState;
		}
		private String recallFrom;
		private String recallUntil;

		private DocumentationState weightState = new DocumentationState();
		public DocumentationState isWeightState(){
			return weightState;
		}

		/**
		 * Uses the same consulting rules as the base section.
		 */
		public void checkSymptomaticLymphOedemState(){
			symptomaticLymphOedemState.isSelected = CheckSelected.getConsultingBk().isSymptomaticLymphOedemState(symptomaticLymphOedem);
			symptomaticLymphOedemState.isPlausible = CheckPlausibility.getConsultingBk().isSymptomaticLymphOedemState();
		}

		/**
		 * Plausibility receives the whole root, as in the base section.
		 */
		public void checkHeightState(){
			heightState.isSelected = CheckSelected.getConsultingBk().isHeightState(height);
			heightState.isPlausible = CheckPlausibility.getConsultingBk().isHeightState(height, dto);
		}

		public void checkWeightState(){
			weightState.isSelected = CheckSelected.getConsultingBk().isWeightState(weight);
			weightState.isPlausible = CheckPlausibility.getConsultingBk().isWeightState(weight);
		}

		public void checkTrainingState(){
			trainingState.isSelected = CheckSelected.getConsultingBk().isTrainingState(training);
			trainingState.isPlausible = CheckPlausibility.getConsultingBk().isTrainingState();
		}

		/**
		 * The variant check runs on each call and picks which of the two flags fills the second
		 * rule argument.
		 */
		private void checkTumorTherapyState() {
			// the BK_2024_04 form checks the HER2 substances instead of trastuzumab
			boolean isBK202404 = NewRecertificationHelper.isBK_2024_04(dto);
			// On BK_2024_04 documents the HER2 flag counts and the trastuzumab flag is ignored;
			// otherwise the reverse holds.
			if (isBK202404) {
				tumorTherapyState.isSelected = CheckSelected.getConsultingBk().isTumorTherapyState(
						tumorTherapyAnthrazykline,
						tumorTherapyHer2Substances,
						tumorTherapyLeftThoracicIrradiation,
						tumorTherapyUnknown,
						tumorTherapyNo);
				tumorTherapyState.isPlausible = CheckPlausibility.getConsultingBk().isTumorTherapyState(
						tumorTherapyAnthrazykline,
						tumorTherapyHer2Substances,
						tumorTherapyLeftThoracicIrradiation,
						tumorTherapyUnknown,
						tumorTherapyNo);
			} else {
				tumorTherapyState.isSelected = CheckSelected.getConsultingBk().isTumorTherapyState(
						tumorTherapyAnthrazykline,
						tumorTherapyTrastuzumab,
						tumorTherapyLeftThoracicIrradiation,
						tumorTherapyUnknown,
						tumorTherapyNo);
				tumorTherapyState.isPlausible = CheckPlausibility.getConsultingBk().isTumorTherapyState(
						tumorTherapyAnthrazykline,
						tumorTherapyTrastuzumab,
						tumorTherapyLeftThoracicIrradiation,
						tumorTherapyUnknown,
						tumorTherapyNo);
			}
		}

		public String getSymptomaticLymphOedem() {
			return symptomaticLymphOedem;
		}

		public void setSymptomaticLymphOedem(String symptomaticLymphOedem) {
			this.symptomaticLymphOedem = symptomaticLymphOedem;
			checkSymptomaticLymphOedemState();
		}

		public String getRecallDate() {
			return recallDate;
		}

		/**
		 * Stored without a check.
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


		public String getTraining() {
			return training;
		}
		public void setTraining(String training) {
			this.training = training;
			checkTrainingState();
		}


		public boolean isTumorTherapyAnthrazykline() {
			return tumorTherapyAnthrazykline;
		}

		public void setTumorTherapyAnthrazykline(boolean tumorTherapyAnthrazykline) {
			this.tumorTherapyAnthrazykline = tumorTherapyAnthrazykline;
			checkTumorTherapyState();
		}

		public boolean isTumorTherapyTrastuzumab() {
			return tumorTherapyTrastuzumab;
		}

		/**
		 * Has no effect on the verdict for BK_2024_04 documents, though it still triggers the
		 * check.
		 */
		public void setTumorTherapyTrastuzumab(boolean tumorTherapyTrastuzumab) {
			this.tumorTherapyTrastuzumab = tumorTherapyTrastuzumab;
			checkTumorTherapyState();
		}

		public boolean isTumorTherapyHer2Substances() {
			return tumorTherapyHer2Substances;
		}

		/**
		 * Has no effect on the verdict outside BK_2024_04 documents.
		 */
		public void setTumorTherapyHer2Substances(boolean tumorTherapyHer2Substances) {
			this.tumorTherapyHer2Substances = tumorTherapyHer2Substances;
			checkTumorTherapyState();
		}


		public boolean isTumorTherapyLeftThoracicIrradiation() {
			return tumorTherapyLeftThoracicIrradiation;
		}

		public void setTumorTherapyLeftThoracicIrradiation(boolean tumorTherapyLeftThoracicIrradiation) {
			this.tumorTherapyLeftThoracicIrradiation = tumorTherapyLeftThoracicIrradiation;
			checkTumorTherapyState();
		}

		public boolean isTumorTherapyUnknown() {
			return tumorTherapyUnknown;
		}

		public void setTumorTherapyUnknown(boolean tumorTherapyUnknown) {
			this.tumorTherapyUnknown = tumorTherapyUnknown;
			checkTumorTherapyState();
		}

		public boolean isTumorTherapyNo() {
			return tumorTherapyNo;
		}

		public void setTumorTherapyNo(boolean tumorTherapyNo) {
			this.tumorTherapyNo = tumorTherapyNo;
			checkTumorTherapyState();
		}
		public String getHeight() {
			return height;
		}
		public void setHeight(String height) {
			this.height = height;
			checkHeightState();
		}
		public String getWeight() {
			return weight;
		}
		public void setWeight(String weight) {
			this.weight = weight;
			checkWeightState();
		}
	}

	/**
	 * PNP planned-treatment section. Unlike the base and Vd versions, it stores the interval
	 * exactly as given.
	 */
	public class DtoDocumentationPlannedTreatmentBkPnp extends DtoClonable{
		private String intervall;

		//states: intervall
		private DocumentationState intervallState = new DocumentationState();
		public DocumentationState isIntervallState(){
			return intervallState;
		}

		public String getIntervall() {
			return intervall;
		}

		/**
		 * No normalisation here: "BK_YEAR" stays "BK_YEAR", and a null value is stored and passed
		 * to isIntervall instead of throwing.
		 */
		public void setIntervall(String intervall) {
			this.intervall = intervall;
			// The rule receives the raw parameter, which equals the stored field here.
			intervallState.isSelected = CheckSelected.getTheraphyAll().isIntervall(intervall);
			intervallState.isPlausible = CheckPlausibility.getTheraphyAll().isIntervall();
		}
	}

	/**
	 * Vd therapy-state section. Its CAET and continuation rules are steered by the outer
	 * writeInReason. The side-effect check reads the CAET flags back through
	 * dto.getTherapyStateBkVd(). The DXA check depends on this section's aromatase-inhibitor flag.
	 */
	public class DtoDocumentationTherapyStateBkVd extends DtoClonable{


		/**
		 * Same CAET, side-effect, continuation and DXA fields as the adjuvant section, judged by
		 * the Vd rules.
		 */
		private boolean caetAromataseInhibitors;
		private boolean caetTamoxifen;
		private boolean caetOthers;
		private boolean caetNone;
		private boolean caetEndocrineTherapyPlanned;
		private boolean sideEffectsNo;
		private boolean sideEffectsNoAffliction;
		private boolean sideEffectsMediumAffliction;
		private boolean sideEffectsStrongAffliction;
		private boolean sideEffectsNotAsked;
		private String continuation;
		private boolean dxaResultNotNormal;
		private boolean dxaResultNormal;
		private boolean dxaResultUnknown;


		//DocumentationStates
		private DocumentationState writeInReasonState = new DocumentationState();
		/**
		 * Recomputed only by setWriteInReason through checkRegistration.
		 */
		public DocumentationState isWriteInReasonState(){ return writeInReasonState; }
		private DocumentationState caetState = new DocumentationState();
		public DocumentationState isCaetAromataseInhibitorsState(){ return caetState; }
		public DocumentationState isCaetTamoxifenState(){ return caetState; }
		public DocumentationState isCaetOthersState(){ return caetState; }
		public DocumentationState isCaetNoneState(){ return caetState; }
		public DocumentationState isCaetEndocrineTherapyPlannedState(){ return caetState; }
		private DocumentationState sideEffectsState = new DocumentationState();
		public DocumentationState isSideEffectsState(){ return sideEffectsState; }
		public DocumentationState isSideEffectsNoState(){ return sideEffectsState; }
		public DocumentationState isSideEffectsNoAfflictionState(){ return sideEffectsState; }
		public DocumentationState isSideEffectsMediumAfflictionState(){ return sideEffectsState; }
		public DocumentationState isSideEffectsStrongAfflictionState(){ return sideEffectsState; }
		public DocumentationState isSideEffectsNotAskedState(){ return sideEffectsState; }
		private DocumentationState continuationState = new DocumentationState();
		public DocumentationState isContinuationState(){ return continuationState; }
		private DocumentationState dxaResultState = new DocumentationState();
		public DocumentationState isDxaResultState(){ return dxaResultState; }
		public DocumentationState isDxaResultNormalState(){ return dxaResultState; }
		public DocumentationState isDxaResultNotNormalState(){ return dxaResultState; }
		public DocumentationState isDxaResultUnknownState(){ return dxaResultState; }



		/**
		 * Selection depends on the write-in text; plausibility takes no argument.
		 */
		public void checkRegistration(){
			writeInReasonState.isSelected = CheckSelected.getTherapyStateBkVd().iswriteInReasonState(writeInReason);
			// The plausibility verdict does not depend on the text.
			writeInReasonState.isPlausible = CheckPlausibility.getTherapyStateBkVd().iswriteInReasonState();
		}

		/**
		 * Both rules receive writeInReason first, then the five CAET flags. setWriteInReason does
		 * not call this method, so a new reason reaches caetState only at the next CAET setter.
		 */
		public void checkCAET(){
			caetState.isSelected = CheckSelected.getTherapyStateBkVd().isCaetState(
					writeInReason,
					caetAromataseInhibitors,
					caetTamoxifen,
					caetOthers,
					caetNone,
					caetEndocrineTherapyPlanned);
			caetState.isPlausible = CheckPlausibility.getTherapyStateBkVd().isCaetState(
					writeInReason,
					caetAromataseInhibitors,
					caetTamoxifen,
					caetOthers,
					caetNone,
					caetEndocrineTherapyPlanned);
		}
		/**
		 * Same combination logic as the adjuvant section, but the CAET flags come through
		 * dto.getTherapyStateBkVd(), and the plausibility rule receives neither M nor the
		 * receptor.
		 */
		public void checkSideEffectsState(){
			boolean someSideEffectSelected = sideEffectsNo ||
					sideEffectsNoAffliction ||
					sideEffectsMediumAffliction ||
					sideEffectsStrongAffliction ||
					sideEffectsNotAsked;
			// True when any one of the five CAET flags of the Vd section is set.
			boolean someCaetSelected = dto.getTherapyStateBkVd().isCaetNone() ||
					dto.getTherapyStateBkVd().isCaetEndocrineTherapyPlanned() ||
					dto.getTherapyStateBkVd().isCaetOthers() ||
					dto.getTherapyStateBkVd().isCaetAromataseInhibitors() ||
					dto.getTherapyStateBkVd().isCaetTamoxifen();
			sideEffectsState.isSelected = CheckSelected.getTherapyStateBkVd().isSideEffectsState(
					someSideEffectSelected,
					dto.getTherapyStateBkVd().isCaetAromataseInhibitors(),
					dto.getTherapyStateBkVd().isCaetTamoxifen(),
					dto.getTherapyStateBkVd().isCaetOthers(),
					dto.getTherapyStateBkVd().isCaetNone(),
					dto.getTherapyStateBkVd().isCaetEndocrineTherapyPlanned());
			// Four arguments: combined side effects, caetNone, planned, and the combined CAET
			// flag.
			sideEffectsState.isPlausible = CheckPlausibility.getTherapyStateBkVd().isSideEffectsState(
					someSideEffectSelected,
					dto.getTherapyStateBkVd().isCaetNone(),
					dto.getTherapyStateBkVd().isCaetEndocrineTherapyPlanned(),
					someCaetSelected);
		}
		/**
		 * Both rules take the continuation text and the current writeInReason; setWriteInReason
		 * does not re-run this check.
		 */
		public void checkContinuationState(){
			continuationState.isSelected = CheckSelected.getTherapyStateBkVd().isContinuationState(
					continuation,
					writeInReason);
			continuationState.isPlausible = CheckPlausibility.getTherapyStateBkVd().isContinuationState(
					continuation,
					writeInReason);
		}
		/**
		 * Same shape as the adjuvant DXA check, using the Vd rules and this section's
		 * aromatase-inhibitor flag.
		 */
		public void checkDxaResultState(){
			boolean somethingSelected = dxaResultNormal ||
					dxaResultNotNormal ||
					dxaResultUnknown;
			dxaResultState.isSelected = CheckSelected.getTherapyStateBkVd().isDXAResultState(
					somethingSelected,
					caetAromataseInhibitors);
			dxaResultState.isPlausible = CheckPlausibility.getTherapyStateBkVd().isDXAResultState(
					somethingSelected,
					caetAromataseInhibitors);
		}

		public String getWriteInReason() {
			return writeInReason;
		}
		/**
		 * Writes the outer field that the CAET and continuation checks read. Only the write-in
		 * state is recomputed immediately.
		 */
		public void setWriteInReason(String writeInReasonLocal) {
			writeInReason = writeInReasonLocal;
			checkRegistration();
		}

		public boolean isCaetAromataseInhibitors() {
			return caetAromataseInhibitors;
		}
		/**
		 * Recomputes caetState only; the DXA and side-effect states refresh through their own
		 * setters.
		 */
		public void setCaetAromataseInhibitors(boolean aromataseInhibitors) {
			caetAromataseInhibitors = aromataseInhibitors;
			checkCAET();
		}

		public boolean isCaetTamoxifen() {
			return caetTamoxifen;
		}
		public void setCaetTamoxifen(boolean tamoxifen) {
			caetTamoxifen = tamoxifen;
			checkCAET();
		}

		public boolean isCaetOthers() {
			return caetOthers;
		}
		public void setCaetOthers(boolean others) {
			caetOthers = others;
			checkCAET();
		}

		public boolean isCaetNone() {
			return caetNone;
		}
		public void setCaetNone(boolean none) {
			caetNone = none;
			checkCAET();
		}

		public boolean isCaetEndocrineTherapyPlanned() {
			return caetEndocrineTherapyPlanned;
		}
		public void setCaetEndocrineTherapyPlanned(boolean endocrineTherapyPlanned) {
			this.caetEndocrineTherapyPlanned = endocrineTherapyPlanned;
			checkCAET();
		}
		public DocumentationState isCaetState() {
			return caetState;
		}

		/**
		 * Same priority as the other sections: No, NoAffliction, Medium, Strong, NotAsked, else
		 * the empty string.
		 */
		public String getSideEffects() {
			if(sideEffectsNo){
				return SIDE_EFFECTS_NO;
			}
			if(sideEffectsNoAffliction){
				return SIDE_EFFECTS_NO_AFFLICTION;
			}
			if(sideEffectsMediumAffliction){
				return SIDE_EFFECTS_MEDIUM_AFFLICTION;
			}
			if(sideEffectsStrongAffliction){
				return SIDE_EFFECTS_STRONG_AFFLICTION;
			}
			if(sideEffectsNotAsked){
				return SIDE_EFFECTS_NOT_ASKED;
			}
			return "";
		}
		public boolean isSideEffectsNo(){
			return sideEffectsNo;
		}
		public boolean isSideEffectsNoAffliction(){
			return sideEffectsNoAffliction;
		}
		public boolean isSideEffectsMediumAffliction(){
			return sideEffectsMediumAffliction;
		}
		public boolean isSideEffectsStrongAffliction(){
			return sideEffectsStrongAffliction;
		}
		public boolean isSideEffectsNotAsked(){
			return sideEffectsNotAsked;
		}


		/**
		 * Null leaves the flags unchanged. Non-null clears all five, then sets the one whose text
		 * matches, if any.
		 */
		public void setSideEffects(String sideEffects) {
			if(sideEffects != null){
				sideEffectsNo = false;
				sideEffectsNoAffliction = false;
				sideEffectsMediumAffliction = false;
				sideEffectsStrongAffliction = false;
				sideEffectsNotAsked = false;
				if(sideEffects.equals(SIDE_EFFECTS_NO)){
					sideEffectsNo = true;
				}else if(sideEffects.equals(SIDE_EFFECTS_NO_AFFLICTION)){
					sideEffectsNoAffliction = true;
				}else if(sideEffects.equals(SIDE_EFFECTS_MEDIUM_AFFLICTION)){
					sideEffectsMediumAffliction = true;
				}else if(sideEffects.equals(SIDE_EFFECTS_STRONG_AFFLICTION)){
					sideEffectsStrongAffliction = true;
				}else if(sideEffects.equals(SIDE_EFFECTS_NOT_ASKED)){
					sideEffectsNotAsked = true;
				}
			}
			checkSideEffectsState();
		}
		public void setSideEffectsNo(boolean sideEffectsNo){
			this.sideEffectsNo = sideEffectsNo;
			checkSideEffectsState();
		}
		public void setSideEffectsNoAffliction(boolean sideEffectsNoAffliction){
			this.sideEffectsNoAffliction = sideEffectsNoAffliction;
			checkSideEffectsState();
		}
		public void setSideEffectsMediumAffliction(boolean sideEffectsMediumAffliction){
			this.sideEffectsMediumAffliction = sideEffectsMediumAffliction;
			checkSideEffectsState();
		}
		public void setSideEffectsStrongAffliction(boolean sideEffectsStrongAffliction){
			this.sideEffectsStrongAffliction = sideEffectsStrongAffliction;
			checkSideEffectsState();
		}
		public void setSideEffectsNotAsked(boolean sideEffectsNotAsked){
			this.sideEffectsNotAsked = sideEffectsNotAsked;
			checkSideEffectsState();
		}


		public String getContinuation() {
			return continuation;
		}
		public void setContinuation(String continuation) {
			this.continuation = continuation;
			checkContinuationState();
		}

		/**
		 * Priority is Unknown, Normal, NotNormal, else the empty string.
		 */
		public String getDxaResult() {
			if(dxaResultUnknown){
				return RESULT_UNKNOWN;
			}
			if(dxaResultNormal){
				return RESULT_NORMAL;
			}
			if(dxaResultNotNormal){
				return RESULT_NOTNORMAL;
			}
			return "";
		}
		public boolean isDxaResultNormal(){
			return dxaResultNormal;
		}
		public boolean isDxaResultNotNormal(){
			return dxaResultNotNormal;
		}
		public boolean isDxaResultUnknown(){
			return dxaResultUnknown;
		}
		/**
		 * An unrecognised or null text leaves the three flags as they were; a known text sets
		 * exactly one.
		 */
		public void setDxaResult(String dxaResult) {
			if(dxaResult != null){
				if(dxaResult.equals(RESULT_NORMAL)){
					dxaResultNormal = true;
					dxaResultNotNormal = false;
					dxaResultUnknown = false;
				}else if(dxaResult.equals(RESULT_NOTNORMAL)){
					dxaResultNormal = false;
					dxaResultNotNormal = true;
					dxaResultUnknown = false;
				}else if(dxaResult.equals(RESULT_UNKNOWN)){
					dxaResultNormal = false;
					dxaResultNotNormal = false;
					dxaResultUnknown = true;
				}
			}
			checkDxaResultState();
		}
		public void setDxaResultNormal(boolean dxaResultNormal) {
			this.dxaResultNormal = dxaResultNormal;
			checkDxaResultState();
		}
		public void setDxaResultNotNormal(boolean dxaResultNotNormal) {
			this.dxaResultNotNormal = dxaResultNotNormal;
			checkDxaResultState();
		}
		public void setDxaResultUnknown(boolean dxaResultUnknown) {
			this.dxaResultUnknown = dxaResultUnknown;
			checkDxaResultState();
		}

	}

	/**
	 * Vd bone-therapy section. The bisphosphonate and denosumab groups each take the other group's
	 * flags and the events section's bone flag into their selection verdicts.
	 */
	public class DtoDocumentationTherapyBkVd extends DtoClonable{


		//checkboxes: therapy
		private boolean bisphosphonattherapyYes;
		/**
		 * Yes, No and Kontra for bisphosphonates. The accessors for the Kontra flag are spelled
		 * "Konta" but read and write this field.
		 */
		private boolean bisphosphonattherapyNo;
		private boolean bisphosphonattherapyKontra;


		/**
		 * The denosumab group, judged against the bisphosphonate group in checkDenosumabState.
		 */
		private boolean denosumabYes;
		private boolean denosumabNo;
		private boolean denosumabKontra;


		/**
		 * Private, yet the events section calls it through dto. This works because both classes
		 * are nested in the same top-level class.
		 */
		private void checkBisponatState(){
			// True when any denosumab flag is set. For example, only denosumabNo checked gives
			// true, which the selection rule receives as its last argument.
			boolean otherTherapySelected = denosumabYes || denosumabNo || denosumabKontra;
			// Reads the private localisationBones field of the events section directly rather than
			// through its getter. It also needs dto.getEventsBkVd() to be non-null.
			bisphosphonatState.isSelected = CheckSelected.getTherapyBkVd().isTherapyBoneMetastasisState(
					bisphosphonattherapyYes,
					bisphosphonattherapyNo,
					bisphosphonattherapyKontra,
					dto.getEventsBkVd().localisationBones,
					otherTherapySelected);
			// Plausibility takes only the three bisphosphonate flags, not the bone flag or the
			// other group.
			bisphosphonatState.isPlausible = CheckPlausibility.getTherapyBkVd().isTherapyBoneMetastasisState(
					bisphosphonattherapyYes,
					bisphosphonattherapyNo,
					bisphosphonattherapyKontra);
		}

		/**
		 * Mirror of checkBisponatState, with the roles of the two groups swapped.
		 */
		private void checkDenosumabState(){
			// True when any bisphosphonate flag is set.
			boolean otherTherapySelected = bisphosphonattherapyYes || bisphosphonattherapyNo || bisphosphonattherapyKontra;
			denosumabState.isSelected = CheckSelected.getTherapyBkVd().isTherapyBoneMetastasisState(
					denosumabYes,
					denosumabNo,
					denosumabKontra,
					dto.getEventsBkVd().localisationBones,
					otherTherapySelected);
			denosumabState.isPlausible = CheckPlausibility.getTherapyBkVd().isTherapyBoneMetastasisState(
					denosumabYes,
					denosumabNo,
					denosumabKontra);
		}


		/**
		 * Shared by the four bisphosphonate getters.
		 */
		private DocumentationState bisphosphonatState = new DocumentationState();
		public DocumentationState isBisphosphonattherapyYesState(){
			return bisphosphonatState;
		}
		public DocumentationState isBisphosphonattherapyNoState(){
			return bisphosphonatState;
		}
		/**
		 * Returns the same bisphosphonatState as the other getters despite its spelling.
		 */
		public DocumentationState isBisphosphonattherapyKontaState(){
			return bisphosphonatState;
		}
		public DocumentationState isBisphosphonatState(){
			return bisphosphonatState;
		}

		/**
		 * Shared by the four denosumab getters.
		 */
		private DocumentationState denosumabState = new DocumentationState();
		public DocumentationState isDenosumabYesState(){
			return denosumabState;
		}
		public DocumentationState isDenosumabNoState(){
			return denosumabState;
		}
		public DocumentationState isDenosumabKontraState(){
			return denosumabState;
		}
		public DocumentationState isDenosumabState(){
			return denosumabState;
		}

		public boolean isBisphosphonattherapyYes() {
			return bisphosphonattherapyYes;
		}
		/**
		 * Recomputes only bisphosphonatState. The denosumab state, which reads these flags as
		 * otherTherapySelected, is refreshed only by a denosumab setter or by checkLocalisation in
		 * the events section.
		 */
		public void setBisphosphonattherapyYes(boolean bisphosphonattherapyYes) {
			this.bisphosphonattherapyYes = bisphosphonattherapyYes;
			checkBisponatState();
		}

		public boolean isBisphosphonattherapyNo() {
			return bisphosphonattherapyNo;
		}
		public void setBisphosphonattherapyNo(boolean bisphosphonattherapyNo) {
			this.bisphosphonattherapyNo = bisphosphonattherapyNo;
			checkBisponatState();
		}

		public boolean isBisphosphonattherapyKonta() {
			return bisphosphonattherapyKontra;
		}
		/**
		 * The parameter and accessor say "Konta", while the stored field is
		 * bisphosphonattherapyKontra.
		 */
		public void setBisphosphonattherapyKonta(boolean bisphosphonattherapyKonta) {
			this.bisphosphonattherapyKontra = bisphosphonattherapyKonta;
			checkBisponatState();
		}

		public boolean isDenosumabYes() {
			return denosumabYes;
		}
		/**
		 * Recomputes only denosumabState; the bisphosphonate state sees this flag at its next
		 * recomputation.
		 */
		public void setDenosumabYes(boolean denosumabYes) {
			this.denosumabYes = denosumabYes;
			checkDenosumabState();
		}

		public boolean isDenosumabNo() {
			return denosumabNo;
		}
		public void setDenosumabNo(boolean denosumabNo) {
			this.denosumabNo = denosumabNo;
			checkDenosumabState();
		}

		public boolean isDenosumabKontra() {
			return denosumabKontra;
		}
		public void setDenosumabKontra(boolean denosumabKontra) {
			this.denosumabKontra = denosumabKontra;
			checkDenosumabState();
		}
		}

	/**
	 * Vd events section covering the rezidiv, contralateral breast cancer, distant localisation,
	 * lymph oedema and bioptic metastasis. Its date-based plausibility rules take the signature
	 * from the end section. Changing localisation also refreshes the bioptic state and both
	 * bone-therapy states of the Vd therapy section.
	 */
	public class DtoDocumentationEventsBkVd extends DtoClonable{

		//date rezidiv
		private boolean rezidivNo;
		//date kontralateral breast cancer
		private boolean kontralBkNo;
		//date localisation
		private String localisationDate;
		/**
		 * Localisation flags. localisationViszeral feeds the bioptic check, and localisationBones
		 * feeds both bone-therapy checks.
		 */
		private boolean localisationViszeral;
		private boolean localisationZNS;
		private boolean localisationBones;
		private boolean localisationOther;
		private boolean localisationNo;
		//symptome
		private String symptomaticLymphOedem;
		/**
		 * Yes, No and Planned, judged together by checkBiopticMetastasis and turned into text by
		 * getBiopticMetastasis.
		 */
		private boolean biopticMetastasisYes;
		private boolean biopticMetastasisNo;
		private boolean biopticMetastasisPlanned;

		/**
		 * Selection takes the outer rezidivDate and the no-rezidiv flag.
		 */
		private void checkRezidiv(){
			rezidivState.isSelected = CheckSelected.getEventsBkVd().isrezidivState(
					rezidivDate,
					rezidivNo);
			// Plausibility additionally needs the documentation signature, so the end section must
			// exist before a rezidiv value is set.
			rezidivState.isPlausible = CheckPlausibility.getEventsBkVd().isrezidivState(
					rezidivDate,
					rezidivNo,
					dto.getDocumentationEnd().getDocumentationSignature());
		}
		/**
		 * Same pattern for the contralateral date, which is stored on the outer object, and its no
		 * flag.
		 */
		private void checkBreastCancer(){
			kontralState.isSelected = CheckSelected.getEventsBkVd().iskontralState(
					kontralBkDate,
					kontralBkNo);
			kontralState.isPlausible = CheckPlausibility.getEventsBkVd().iskontralState(
					kontralBkDate,
					kontralBkNo,
					dto.getDocumentationEnd().getDocumentationSignature());
		}
		/**
		 * Recomputes localisationState, then the bioptic state, which depends on
		 * localisationViszeral, then both Vd bone-therapy states, which depend on
		 * localisationBones. The Vd therapy section and the end section must both exist before any
		 * localisation setter runs.
		 */
		public void checkLocalisation(){
			localisationState.isSelected = CheckSelected.getEventsBkVd().isLocalisationState(
					localisationDate,
					localisationViszeral,
					localisationZNS,
					localisationBones,
					localisationOther,
					localisationNo);
			// Plausibility gets the same six inputs plus the documentation signature.
			localisationState.isPlausible = CheckPlausibility.getEventsBkVd().isLocalisationState(
					localisationDate,
					localisationViszeral,
					localisationZNS,
					localisationBones,
					localisationOther,
					localisationNo,
					dto.getDocumentationEnd().getDocumentationSignature());
			// Runs after the localisation state so the bioptic verdict sees the current visceral
			// flag.
			checkBiopticMetastasis();
			//update therapy
			dto.getTherapyBkVd().checkBisponatState();
			// Both bone-therapy states are refreshed here because each reads localisationBones
			// from this section.
			dto.getTherapyBkVd().checkDenosumabState();
		}

		/**
		 * Plausibility takes no argument, so only selection depends on the text.
		 */
		public void checkSymptomaticLymphOedemState(){
			symptomaticLymphOedemState.isSelected = CheckSelected.getEventsBkVd().isSymptomaticLymphOedemState(symptomaticLymphOedem);
			symptomaticLymphOedemState.isPlausible = CheckPlausibility.getEventsBkVd().isSymptomaticLymphOedemState();
		}

		/**
		 * somethingSelected is the OR of the three bioptic flags, judged against the visceral
		 * localisation. For example, with visceral checked and no bioptic flag set, both rules
		 * receive false and true.
		 */
		public void checkBiopticMetastasis(){
			boolean somethingSelected = biopticMetastasisYes ||
					biopticMetastasisNo ||
					biopticMetastasisPlanned;
			biopticMetastasisState.isSelected = CheckSelected.getEventsBkVd().isBiopticMetastasisState(
					somethingSelected,
					localisationViszeral);
			biopticMetastasisState.isPlausible = CheckPlausibility.getEventsBkVd().isBiopticMetastasisState(
					somethingSelected,
					localisationViszeral);
		}

		/**
		 * Returns the text of the first set flag in the order Yes, No, Planned, else the empty
		 * string. No setter takes this text back.
		 */
		public String getBiopticMetastasis(){
			if(biopticMetastasisYes){
				return "Ja";
			}
			if(biopticMetastasisNo){
				return "Nein";
			}
			if(biopticMetastasisPlanned){
				return "geplant";
			}
			return "";
		}

		//DocumentationsState: rezidiv
		private DocumentationState rezidivState = new DocumentationState();
		/**
		 * All rezidiv getters return the same rezidivState, including Intramam, Thorax and Axilla,
		 * which have no fields of their own.
		 */
		public DocumentationState isRezidivDateState(){
			return rezidivState;
		}
		/**
		 * Same shared object as isRezidivDateState.
		 */
		public DocumentationState isRezidivIntramamState(){
			return rezidivState;
		}
		public DocumentationState isRezidivThoraxState(){
			return rezidivState;
		}
		public DocumentationState isRezidivAxillaState(){
			return rezidivState;
		}
		public DocumentationState isRezidivNoState(){
			return rezidivState;
		}
		public DocumentationState isRezidivState(){
			return rezidivState;
		}

		//DocumentationsState: kontralateral Brustkrebs
		private DocumentationState kontralState = new DocumentationState();
		/**
		 * All three contralateral getters share kontralState.
		 */
		public DocumentationState isKontralBkDateState(){
			return kontralState;
		}
		public DocumentationState isKontralBkNoState(){
			return kontralState;
		}
		public DocumentationState isKontralState(){
			return kontralState;
		}

		//DocumentationsState: localisation
		private DocumentationState localisationState = new DocumentationState();
		/**
		 * All seven localisation getters share localisationState.
		 */
		public DocumentationState isLocalisationDateState(){
			return localisationState;
		}
		public DocumentationState isLocalisationViszeralState(){
			return localisationState;
		}
		public DocumentationState isLocalisationZNSState(){
			return localisationState;
		}
		public DocumentationState isLocalisationBonesState(){
			return localisationState;
		}
		public DocumentationState isLocalisationOtherState(){
			return localisationState;
		}
		public DocumentationState isLocalisationNoState(){
			return localisationState;
		}
		public DocumentationState isLocalisationState(){
			return localisationState;
		}



		//DocumentationsState: symptomatic lymph oedem
		private DocumentationState symptomaticLymphOedemState = new DocumentationState();
		public DocumentationState isSymptomaticLymphOedemState(){
			return symptomaticLymphOedemState;
		}

		//DocumentationsState: bioptic metastsis
		private DocumentationState biopticMetastasisState = new DocumentationState();
		public DocumentationState isBiopticMetastasisState(){
			return biopticMetastasisState;
		}
		public DocumentationState isBiopticMetastasisYesState(){
			return biopticMetastasisState;
		}
		public DocumentationState isBiopticMetastasisNoState(){
			return biopticMetastasisState;
		}
		public DocumentationState isBiopticMetastasisPlannedState(){
			return biopticMetastasisState;
		}

		public String getRezidivDate() {
			return rezidivDate;
		}
		/**
		 * Writes the outer rezidivDate and recomputes only rezidivState.
		 */
		public void setRezidivDate(String rezidivDateLocal) {
			rezidivDate = rezidivDateLocal;
			checkRezidiv();
		}

		public boolean isRezidivNo() {
			return rezidivNo;
		}
		/**
		 * Stores the flag and re-judges it together with the current rezidiv date.
		 */
		public void setRezidivNo(boolean rezidivNo) {
			this.rezidivNo = rezidivNo;
			checkRezidiv();
		}

		public String getKontralBkDate() {
			return kontralBkDate;
		}
		/**
		 * Writes the outer kontralBkDate, then runs checkBreastCancer.
		 */
		public void setKontralBkDate(String kontralBkDateLocal) {
			kontralBkDate = kontralBkDateLocal;
			checkBreastCancer();
		}

		public boolean isKontralBkNo() {
			return kontralBkNo;
		}
		public void setKontralBkNo(boolean kontralBkNo) {
			this.kontralBkNo = kontralBkNo;
			checkBreastCancer();
		}

		public String getLocalisationDate() {
			return localisationDate;
		}
		/**
		 * Any localisation change, including the date, runs the full checkLocalisation chain.
		 */
		public void setLocalisationDate(String localisationDate) {
			this.localisationDate = localisationDate;
			checkLocalisation();
		}

		public boolean isLocalisationViszeral() {
			return localisationViszeral;
		}
		public void setLocalisationViszeral(boolean localisationViszeral) {
			this.localisationViszeral = localisationViszeral;
			checkLocalisation();
		}

		public boolean isLocalisationZNS() {
			return localisationZNS;
		}
		public void setLocalisationZNS(boolean localisationZNS) {
			this.localisationZNS = localisationZNS;
			checkLocalisation();
		}

		public boolean isLocalisationBones() {
			return localisationBones;
		}
		/**
		 * Example: setting this true recomputes localisationState, the bioptic state, and both
		 * bone-therapy states, each of which then receives true for the bone flag.
		 */
		public void setLocalisationBones(boolean localisationBones) {
			this.localisationBones = localisationBones;
			checkLocalisation();
		}

		public boolean isLocalisationOther() {
			return localisationOther;
		}
		public void setLocalisationOther(boolean localisationOther) {
			this.localisationOther = localisationOther;
			checkLocalisation();
		}

		public boolean isLocalisationNo() {
			return localisationNo;
		}
		public void setLocalisationNo(boolean localisationNo) {
			this.localisationNo = localisationNo;
			checkLocalisation();
		}

		public String getSymptomaticLymphOedem() {
			return symptomaticLymphOedem;
		}

		/**
		 * Stores the text and runs the events-section lymph-oedema rule.
		 */
		public void setSymptomaticLymphOedem(String symptomaticLymphOedem) {
			this.symptomaticLymphOedem = symptomaticLymphOedem;
			checkSymptomaticLymphOedemState();
		}

		public boolean isBiopticMetastasisYes() {
			return biopticMetastasisYes;
		}

		public boolean isBiopticMetastasisNo() {
			return biopticMetastasisNo;
		}

		public boolean isBiopticMetastasisPlanned() {
			return biopticMetastasisPlanned;
		}

		/**
		 * Each bioptic setter stores only its own flag and recomputes the shared bioptic state;
		 * siblings are not cleared.
		 */
		public void setBiopticMetastasisYes(boolean biopticMetastasisYes) {
			this.biopticMetastasisYes = biopticMetastasisYes;
			checkBiopticMetastasis();
		}

		public void setBiopticMetastasisNo(boolean biopticMetastasisNo) {
			this.biopticMetastasisNo = biopticMetastasisNo;
			checkBiopticMetastasis();
		}

		public void setBiopticMetastasisPlanned(boolean biopticMetastasisPlanned) {
			this.biopticMetastasisPlanned = biopticMetastasisPlanned;
			checkBiopticMetastasis();
		}


	}

	/**
	 * Vd consulting section. Training is judged by the Vd consulting rules, while tumour therapy,
	 * height and weight use the base consulting rules, with the same BK_2024_04 choice between
	 * trastuzumab and HER2 substances.
	 */
	public class DtoDocumentationConsultingBkVd extends DtoClonable{

		/**
		 * The recall fields, including recallFrom and recallUntil declared further down, have no
		 * state and no check.
		 */
		private String recallDate;
		private String training;
		private boolean tumorTherapyAnthrazykline;
		private boolean tumorTherapyTrastuzumab;
		private boolean tumorTherapyHer2Substances;
		private boolean tumorTherapyLeftThoracicIrradiation;
		private boolean tumorTherapyUnknown;
		private boolean tumorTherapyNo;
		private String height;
		private String weight;


		private DocumentationState trainingState = new DocumentationState();
		public DocumentationState isTrainingState(){
			return trainingState;
		}
		/**
		 * Uses getConsultingBkVd, unlike the other checks in this section, which use
		 * getConsultingBk.
		 */
		public void checkTrainingState(){
			trainingState.isSelected = CheckSelected.getConsultingBkVd().isTrainingState(training);
			trainingState.isPlausible = CheckPlausibility.getConsultingBkVd().isTrainingState();
		}
		private DocumentationState tumorTherapyState = new DocumentationState();
		public DocumentationState isTumorTherapyAnthrazyklineState(){
			return tumorTherapyState;
		}
		public DocumentationState isTumorTherapyTrastuzumabState(){
			return tumorTherapyState;
		}
		public DocumentationState isTumorTherapyHer2SubstancesState(){
			return tumorTherapyState;
		}
		public DocumentationState isTumorTherapyLeftThoracicIrradiationState(){
			return tumorTherapyState;
		}
		public DocumentationState isTumorTherapyUnknownState(){
			return tumorTherapyState;
		}
		public DocumentationState isTumorTherapyNoState(){
			return tumorTherapyState;
		}
		public DocumentationState isTumorTherapyState(){
			return tumorTherapyState;
		}
		/**
		 * Re-evaluates the form variant on each call. On BK_2024_04 documents the HER2 flag fills
		 * the second rule argument; otherwise the trastuzumab flag does.
		 */
		private void checkTumorTherapyState() {
			// the BK_2024_04 form checks the HER2 substances instead of trastuzumab
			boolean isBK202404 = NewRecertificationHelper.isBK_2024_04(dto);
			// Example: a non-BK_2024_04 document with trastuzumab checked passes true in second
			// place, and any HER2 value is ignored.
			if (isBK202404) {
				tumorTherapyState.isSelected = CheckSelected.getConsultingBk().isTumorTherapyState(
						tumorTherapyAnthrazykline,
						tumorTherapyHer2Substances,
						tumorTherapyLeftThoracicIrradiation,
						tumorTherapyUnknown,
						tumorTherapyNo);
				tumorTherapyState.isPlausible = CheckPlausibility.getConsultingBk().isTumorTherapyState(
						tumorTherapyAnthrazykline,
						tumorTherapyHer2Substances,
						tumorTherapyLeftThoracicIrradiation,
						tumorTherapyUnknown,
						tumorTherapyNo);
			} else {
				tumorTherapyState.isSelected = CheckSelected.getConsultingBk().isTumorTherapyState(
						tumorTherapyAnthrazykline,
						tumorTherapyTrastuzumab,
						tumorTherapyLeftThoracicIrradiation,
						tumorTherapyUnknown,
						tumorTherapyNo);
				tumorTherapyState.isPlausible = CheckPlausibility.getConsultingBk().isTumorTherapyState(
						tumorTherapyAnthrazykline,
						tumorTherapyTrastuzumab,
						tumorTherapyLeftThoracicIrradiation,
						tumorTherapyUnknown,
						tumorTherapyNo);
			}
		}

		/**
		 * Height and weight states are recomputed only by their own setters.
		 */
		private DocumentationState heightState = new DocumentationState();
		public DocumentationState isHeightState(){
			return heightState;
		}
		/**
		 * Plain values with no state, declared among the state fields.
		 */
		private String recallFrom;
		private String recallUntil;

		private DocumentationState weightState = new DocumentationState();
		public DocumentationState isWeightState(){
			return weightState;
		}

		/**
		 * Plausibility receives the whole root, as in the other consulting sections.
		 */
		public void checkHeightState(){
			heightState.isSelected = CheckSelected.getConsultingBk().isHeightState(height);
			heightState.isPlausible = CheckPlausibility.getConsultingBk().isHeightState(height, dto);
		}

		public void checkWeightState(){
			weightState.isSelected = CheckSelected.getConsultingBk().isWeightState(weight);
			weightState.isPlausible = CheckPlausibility.getConsultingBk().isWeightState(weight);
		}

		public String getRecallDate() {
			return recallDate;
		}

		/**
		 * Stored without a check.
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

		public String getTraining() {
			return training;
		}
		public void setTraining(String training) {
			this.training = training;
			checkTrainingState();
		}


		public boolean isTumorTherapyAnthrazykline() {
			return tumorTherapyAnthrazykline;
		}

		public void setTumorTherapyAnthrazykline(boolean tumorTherapyAnthrazykline) {
			this.tumorTherapyAnthrazykline = tumorTherapyAnthrazykline;
			checkTumorTherapyState();
		}

		public boolean isTumorTherapyTrastuzumab() {
			return tumorTherapyTrastuzumab;
		}

		public void setTumorTherapyTrastuzumab(boolean tumorTherapyTrastuzumab) {
			// Stores the flag and re-runs the variant-dependent tumour-therapy check.
			this.tumorTherapyTrastuzumab= tumorTherapyTrastuzumab;
			checkTumorTherapyState();
		}
		public boolean isTumorTherapyHer2Substances() {
			return tumorTherapyHer2Substances;
		}

		public void setTumorTherapyHer2Substances(boolean tumorTherapyHer2Substances) {
			this.tumorTherapyHer2Substances= tumorTherapyHer2Substances;
			checkTumorTherapyState();
		}

		public boolean isTumorTherapyLeftThoracicIrradiation() {
			return tumorTherapyLeftThoracicIrradiation;
		}

		public void setTumorTherapyLeftThoracicIrradiation(boolean tumorTherapyLeftThoracicIrradiation) {
			this.tumorTherapyLeftThoracicIrradiation = tumorTherapyLeftThoracicIrradiation;
			checkTumorTherapyState();
		}

		public boolean isTumorTherapyUnknown() {
			return tumorTherapyUnknown;
		}

		public void setTumorTherapyUnknown(boolean tumorTherapyUnknown) {
			this.tumorTherapyUnknown = tumorTherapyUnknown;
			checkTumorTherapyState();
		}

		public boolean isTumorTherapyNo() {
			return tumorTherapyNo;
		}

		public void setTumorTherapyNo(boolean tumorTherapyNo) {
			this.tumorTherapyNo = tumorTherapyNo;
			checkTumorTherapyState();
		}

		public String getHeight() {
			return height;
		}
		/**
		 * Stores the raw text and recomputes heightState.
		 */
		public void setHeight(String height) {
			this.height = height;
			checkHeightState();
		}
		public String getWeight() {
			return weight;
		}
		public void setWeight(String weight) {
			this.weight = weight;
			checkWeightState();
		}
	}

	/**
	 * Vd planned-treatment section, which normalises the interval the same way as the base
	 * section.
	 */
	public class DtoDocumentationPlannedTreatmentBkVd extends DtoClonable{

		private String intervall;

		//states: intervall
		private DocumentationState intervallState = new DocumentationState();
		public DocumentationState isIntervallState(){
			return intervallState;
		}

		public String getIntervall() {
			return intervall;
		}

		/**
		 * "BK_HALF_YEAR" becomes "Halbjährlich oder häufiger" and "BK_YEAR" becomes "Jährlich".
		 * Display texts pass through unchanged, and other text is stored as given. A null input
		 * throws from equals before any change.
		 */
		public void setIntervall(String intervall) {
			if(intervall.equals("BK_HALF_YEAR") || intervall.equals("Halbjährlich oder häufiger")){
				this.intervall = "Halbjährlich oder häufiger";
			}else if(intervall.equals("BK_YEAR") || intervall.equals("Jährlich")){
				this.intervall  = "Jährlich";
			}else{
				this.intervall  = intervall;
			}

			// The normalised value is what the rule judges, so a key and its display text get the
			// same verdict.
			intervallState.isSelected = CheckSelected.getTheraphyAll().isIntervall(this.intervall);
			intervallState.isPlausible = CheckPlausibility.getTheraphyAll().isIntervall();
		}
	}

}
