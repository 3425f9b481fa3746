/*
 * Records the Dm2 documentation answers in five inner section classes that all reach one shared
 * DtoDocumentation through their enclosing instance. A setter that has checks stores its value and
 * then recomputes the matching DocumentationState at once: isSelected comes from CheckSelected and
 * isPlausible from CheckPlausibility. The state therefore reflects the last write and is never
 * computed on read. Several checkboxes of one question share a single state object, and each of
 * their per-box state getters returns that object. The sections are linked: setting the insulin
 * answer makes the anamnesis section re-run its injection check. Several checks also read dto, so
 * dto must be in place before those setters run.
 */
package com.cg.cgsw.dmp.objectcollection.dto.documentation;

import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.helpers.Parallelbetrieb;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibility;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckSelected;

import org.apache.commons.lang.StringUtils;

/**
 * The only state of its own is dto. The section classes are non-static inner classes, so each one
 * must be created through an instance of this class, for example outer.new
 * DtoDocumentationAnamnesisDm2(), and reads dto from that instance.
 */
public class DocumentationForDm2 extends DtoClonable
{
	
	/**
	 * Read by the inner sections' setters for recertification checks and cross-section lookups.
	 * setInsulinDm2, setInjection, setPulseState and setSensibility call methods on it directly,
	 * so they throw NullPointerException while it is null.
	 */
	private DtoDocumentation dto = null;
	
	/**
	 * Keeps the given reference as it is. Every section reads this same DtoDocumentation, so
	 * changes made to it elsewhere are visible to all of them.
	 */
	public DocumentationForDm2(DtoDocumentation dto) 
	{
		this.dto = dto;
	}
	
	/**
	 * Relevant-events section. The six event checkboxes feed one shared eventState, while each of
	 * the three text answers keeps its own state. Every event setter hands CheckSelected all six
	 * current flags, not just the one that changed.
	 */
	public class DtoDocumentationRelevantDm2 extends DtoClonable
	{
		private boolean nephriticTherapy;
		private boolean blind;
		private boolean amputation;
		private boolean heartAttack;
		private boolean noEvent;
		private boolean stroke;
		/**
		 * Shared by all six event checkboxes, and all seven event state getters below return this
		 * same instance. A caller that keeps the reference sees every later update.
		 */
		private DocumentationState eventState = new DocumentationState();
		
		private String hypoglykaemie;
		/**
		 * Each state object is created with the section and never reassigned here, so the state
		 * getters never return null and a held reference stays current.
		 */
		private DocumentationState hypoglykaemieState = new DocumentationState();
		
		private String inpatientHba1c;
		private DocumentationState inpatientHba1cState = new DocumentationState();
		
		private String inpatientDiabetes;
		private DocumentationState inpatientDiabetesState = new DocumentationState();
	
		/**
		 * The per-checkbox accessors return the group state rather than one state per box, because
		 * selection is computed over the whole group of six flags.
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
		/**
		 * All six event setters follow this pattern: store the flag, then recompute the group's
		 * selection and plausibility from the current field values.
		 */
		public void setNephriticTherapy(boolean nephriticTherapy) {
			this.nephriticTherapy = nephriticTherapy;
			// The arguments go in the order nephriticTherapy, amputation, blind, heartAttack,
			// stroke, noEvent, which differs from the field declaration order. Keep this order
			// when editing, or CheckSelected receives the flags in the wrong positions.
			this.eventState.isSelected = CheckSelected.getEventDm2().isEvent(this.nephriticTherapy, this.amputation, this.blind, this.heartAttack, this.stroke, this.noEvent);
			// The plausibility call takes no arguments, so its result does not depend on which
			// event boxes are ticked here.
			this.eventState.isPlausible    = CheckPlausibility.getEventDm2().isEvent()    ;
		}
		
		public boolean isBlind() {
			return blind;
		}
		public void setBlind(boolean blind) {
			this.blind = blind;
			this.eventState.isSelected = CheckSelected.getEventDm2().isEvent(this.nephriticTherapy, this.amputation, this.blind, this.heartAttack, this.stroke, this.noEvent);
			this.eventState.isPlausible    = CheckPlausibility.getEventDm2().isEvent()    ;
		}
		public boolean isStroke() {
			return stroke;
		}
		public void setStroke(boolean stroke) {
			this.stroke = stroke;
			this.eventState.isSelected = CheckSelected.getEventDm2().isEvent(this.nephriticTherapy, this.amputation, this.blind, this.heartAttack, this.stroke, this.noEvent);
			this.eventState.isPlausible    = CheckPlausibility.getEventDm2().isEvent()    ;
		}
		public boolean isAmputation() {
			return amputation;
		}
		public void setAmputation(boolean amputation) {
			this.amputation = amputation;
			this.eventState.isSelected = CheckSelected.getEventDm2().isEvent(this.nephriticTherapy, this.amputation, this.blind, this.heartAttack, this.stroke, this.noEvent);
			this.eventState.isPlausible    = CheckPlausibility.getEventDm2().isEvent()    ;
		}
		public boolean isHeartAttack() {
			return heartAttack;
		}
		public void setHeartAttack(boolean heartAttack) {
			this.heartAttack = heartAttack;
			this.eventState.isSelected = CheckSelected.getEventDm2().isEvent(this.nephriticTherapy, this.amputation, this.blind, this.heartAttack, this.stroke, this.noEvent);
			this.eventState.isPlausible    = CheckPlausibility.getEventDm2().isEvent()    ;
		}
		public boolean isNoEvent() {
			return noEvent;
		}
		public void setNoEvent(boolean noEvent) {
			this.noEvent = noEvent;
			this.eventState.isSelected = CheckSelected.getEventDm2().isEvent(this.nephriticTherapy, this.amputation, this.blind, this.heartAttack, this.stroke, this.noEvent);
			this.eventState.isPlausible    = CheckPlausibility.getEventDm2().isEvent()    ;
		}
		public String getHypoglykaemie() {
			return hypoglykaemie;
		}
		/**
		 * Each text answer passes the raw string, null included, to both checks and writes only
		 * its own state object.
		 */
		public void setHypoglykaemie(String hypoglykaemie) {
			this.hypoglykaemie = hypoglykaemie;
			this.hypoglykaemieState.isSelected = CheckSelected.getEventDm2().isHypoglykaemie(this.hypoglykaemie);
			this.hypoglykaemieState.isPlausible    = CheckPlausibility.getEventDm2().isHypoglykaemie(this.hypoglykaemie)    ;
		}
		public String getInpatientHba1c() {
			return inpatientHba1c;
		}
		public void setInpatientHba1c(String inpatientHba1c) {
			this.inpatientHba1c = inpatientHba1c;
			this.inpatientHba1cState.isSelected = CheckSelected.getEventDm2().isInpatientHba1c(this.inpatientHba1c);
			this.inpatientHba1cState.isPlausible    = CheckPlausibility.getEventDm2().isInpatientHba1c(this.inpatientHba1c)    ;
		}
		public String getInpatientDiabetes() {
			return inpatientDiabetes;
		}
		public void setInpatientDiabetes(String inpatientDiabetes) {
			this.inpatientDiabetes = inpatientDiabetes;
			this.inpatientDiabetesState.isSelected = CheckSelected.getEventDm2().isInpatientDiabetes(this.inpatientDiabetes);
			this.inpatientDiabetesState.isPlausible    = CheckPlausibility.getEventDm2().isInpatientDiabetes(this.inpatientDiabetes)    ;
		}

		
	}

/**
 * Medication section. Most drugs are held as separate Y ("Ja"), N ("Nein"), K and DM booleans plus
 * one shared state, and every flag setter ends by calling that drug's state method. Insulin, oral
 * antidiabetics and other drugs keep a single string answer instead. Some state methods switch to
 * a dto-aware CheckSelected variant when the NewRecertificationHelper check on dto holds.
 * Plausibility always comes from CheckPlausibility.getMedicamentDm2().
 */
public class DtoDocumentMedicamentDm2 extends DtoClonable
{
	/**
	 * Holds the insulin answer string. isInsulinDm2Y and isInsulinDm2N derive from it, and
	 * changing it re-runs the anamnesis injection check.
	 */
	private String insulinDm2; 
	private boolean insulinDm2K; 
	private boolean insulinDm2DM; 
	private DocumentationState insulinDm2State= new DocumentationState();
	private DocumentationState insulinDm2KState= new DocumentationState();
	
	/**
	 * The glibenclamid selection check reads Y, N and K. The DM flag is stored and its setter
	 * reruns the check, but DM is not one of the check's inputs.
	 */
	private boolean glibenclamidDm2Y;
	private boolean glibenclamidDm2N;
	private DocumentationState glibenclamidDm2State= new DocumentationState();
	private boolean glibenclamidDm2K;
	private boolean glibenclamidDm2DM;
	
	private boolean metforminDm2Y;
	private boolean metforminDm2N;
	private DocumentationState metforminDm2State= new DocumentationState();
	private boolean metforminDm2K;
	private boolean metforminDm2DM;

	private String oralAntiDm2;
	private boolean oralAntiDm2K;
	private boolean oralAntiDm2DM;
	private DocumentationState oralAntiDm2State= new DocumentationState();
	private DocumentationState oralAntiDm2KState= new DocumentationState();

	private boolean thrombozytenDm2Y;
	private boolean thrombozytenDm2N;
	private DocumentationState thrombozytenDm2State= new DocumentationState();
	private boolean thrombozytenDm2K;
	private boolean thrombozytenDm2DM;
	/**
	 * Passed as the fourth input of the thrombozyten selection check, and shares
	 * thrombozytenDm2State with the Y/N/K boxes.
	 */
	private boolean thrombozytenOral;

	/**
	 * SGLT2 and GLP have only Y, N and K, with no DM flag, and their text getters also report K.
	 */
	private boolean sglt2InhibitorDm2Y; 
	private boolean sglt2InhibitorDm2N; 
	private boolean sglt2InhibitorDm2K;  
	private DocumentationState sglt2InhibitorDm2State= new DocumentationState();

	private boolean glpRezeptorDm2Y; 
	private boolean glpRezeptorDm2N;
	private boolean glpRezeptorDm2K;
	private DocumentationState glpRezeptorDm2State= new DocumentationState();

	private boolean betaDm2Y;
	private boolean betaDm2N;
	private DocumentationState betaDm2State= new DocumentationState();
	private boolean betaDm2K;
	private boolean betaDm2DM;
	
	private boolean aceDm2Y;
	private boolean aceDm2N;
	private DocumentationState aceDm2State= new DocumentationState();
	private boolean aceDm2K;
	private boolean aceDm2DM;
	/**
	 * Only one of aceAt and aceArb enters the ACE selection check at a time. setAceDm2State picks
	 * which one through its outer recertification check.
	 */
	private boolean aceAt;
	private boolean aceArb;

	private boolean hmgCoADm2Y;
	private boolean hmgCoADm2N;
	private DocumentationState hmgCoADm2State= new DocumentationState();
	private boolean hmgCoADm2K;
	private boolean hmgCoADm2DM;
	
	private String otherDm2;
	private boolean otherDm2K;
	private boolean otherDm2DM;
	private DocumentationState otherDm2State= new DocumentationState();
	private DocumentationState otherDm2KState= new DocumentationState();
	
	// Beta Blockers
	
	public void setBetaDm2State() {
		// When the helper check holds for dto, the dto-aware isBetaState is used; otherwise the
		// plain three-flag isCbSelected. Plausibility is computed the same way in both cases.
		if (NewRecertificationHelper.isDM_2023_04(dto)) {
			this.betaDm2State.isSelected = CheckSelected.getMedicamentDm2().isBetaState(dto,this.betaDm2Y,this.betaDm2N,this.betaDm2K);
		} else {
		this.betaDm2State.isSelected = CheckSelected.getMedicamentDm2().isCbSelected(this.betaDm2Y,this.betaDm2N,this.betaDm2K);
		}
		this.betaDm2State.isPlausible    = CheckPlausibility.getMedicamentDm2().isBeta()    ;
	}
	
	// ACE
	public void setAceDm2State() {
		// The outer helper check decides which extra flag joins Y, N and K: aceArb when it holds,
		// aceAt otherwise. The inner check then picks isAceDM2State or isCbSelected. Example:
		// outer true and inner false gives isCbSelected(aceDm2Y, aceDm2N, aceDm2K, aceArb), so
		// toggling aceAt does not affect selection then.
		if(NewRecertificationHelper.isDocu_2021_07(dto))
		{
			
			if (NewRecertificationHelper.isDM_2023_04(dto)) {
				this.aceDm2State.isSelected = CheckSelected.getMedicamentDm2().isAceDM2State(dto,this.aceDm2Y,this.aceDm2N,this.aceDm2K,this.aceArb);
			} else {
			this.aceDm2State.isSelected = CheckSelected.getMedicamentDm2().isCbSelected(this.aceDm2Y,this.aceDm2N,this.aceDm2K,this.aceArb);
			}
			this.aceDm2State.isPlausible    = CheckPlausibility.getMedicamentDm2().isAce()    ;
		} else
		{
			if (NewRecertificationHelper.isDM_2023_04(dto)) {
				this.aceDm2State.isSelected = CheckSelected.getMedicamentDm2().isAceDM2State(dto,this.aceDm2Y,this.aceDm2N,this.aceDm2K,this.aceAt);
			} else {
			this.aceDm2State.isSelected = CheckSelected.getMedicamentDm2().isCbSelected(this.aceDm2Y,this.aceDm2N,this.aceDm2K,this.aceAt);
			}
			this.aceDm2State.isPlausible    = CheckPlausibility.getMedicamentDm2().isAce()    ;
		}
	}
	// Glibenclamid
	public void setGlibenclamidDm2State() {
		// Makes the same two-way choice as the beta-blocker state, using the dto-aware
		// isGilbenState when the helper check holds.
		if (NewRecertificationHelper.isDM_2023_04(dto)) {
			this.glibenclamidDm2State.isSelected = CheckSelected.getMedicamentDm2().isGilbenState(dto,this.glibenclamidDm2Y,this.glibenclamidDm2N,this.glibenclamidDm2K);
		}else {
		this.glibenclamidDm2State.isSelected = CheckSelected.getMedicamentDm2().isCbSelected(this.glibenclamidDm2Y,this.glibenclamidDm2N,this.glibenclamidDm2K);
		}
		this.glibenclamidDm2State.isPlausible    = CheckPlausibility.getMedicamentDm2().isGilben()    ;
	}
	// METFORMIN
	public void setMetforminDm2State() {
		// No recertification branch here: metformin always uses the plain three-flag check.
		this.metforminDm2State.isSelected = CheckSelected.getMedicamentDm2().isCbSelected(this.metforminDm2Y,this.metforminDm2N,this.metforminDm2K);
		this.metforminDm2State.isPlausible    = CheckPlausibility.getMedicamentDm2().isMetformin()    ;
	}
	// THROMBOZYTEN
	public void setThrombozytenDm2State() {
		// A four-flag check in which the oral flag counts alongside Y, N and K, with no
		// recertification branch.
		this.thrombozytenDm2State.isSelected = CheckSelected.getMedicamentDm2().isCbSelected(this.thrombozytenDm2Y,this.thrombozytenDm2N,this.thrombozytenDm2K,this.thrombozytenOral);
		this.thrombozytenDm2State.isPlausible    = CheckPlausibility.getMedicamentDm2().isThrombozyten()    ;
	}
	// HMGCOA
	public void setHmgCoADm2State() {
		// Makes the same two-way choice as the beta-blocker state, using isHmgCoaState when the
		// helper check holds.
		if (NewRecertificationHelper.isDM_2023_04(dto)) {
			this.hmgCoADm2State.isSelected = CheckSelected.getMedicamentDm2().isHmgCoaState(dto,this.hmgCoADm2Y,this.hmgCoADm2N,this.hmgCoADm2K);
		}  else {
		this.hmgCoADm2State.isSelected = CheckSelected.getMedicamentDm2().isCbSelected(this.hmgCoADm2Y,this.hmgCoADm2N,this.hmgCoADm2K);
		}
		this.hmgCoADm2State.isPlausible    = CheckPlausibility.getMedicamentDm2().isHmgCoA()    ;
	}
	// SGLT2
	public void setSglt2InhibitorDm2State(){
		// SGLT2 always uses the plain three-flag check, and no dto is passed.
		this.sglt2InhibitorDm2State.isSelected = CheckSelected.getMedicamentDm2().isCbSelected(this.sglt2InhibitorDm2Y,this.sglt2InhibitorDm2N,this.sglt2InhibitorDm2K);
		this.sglt2InhibitorDm2State.isPlausible = CheckPlausibility.getMedicamentDm2().isSglt2() ;
	}
	// GLP
	public void setGlpRezeptorDm2State() {
		// GLP always uses the plain three-flag check, the same as SGLT2.
		this.glpRezeptorDm2State.isSelected = CheckSelected.getMedicamentDm2().isCbSelected(this.glpRezeptorDm2Y,this.glpRezeptorDm2N,this.glpRezeptorDm2K);
		this.glpRezeptorDm2State.isPlausible = CheckPlausibility.getMedicamentDm2().isGlp() ;
	}
	
	/**
	 * All four glibenclamid state getters return the single glibenclamidDm2State.
	 */
	public DocumentationState isGlibenclamidDm2KState() {
		return this.glibenclamidDm2State;
	}
	public DocumentationState isGlibenclamidDm2State() {
		return this.glibenclamidDm2State;
	}	
	public DocumentationState isGlibenclamidDm2YState() {
		return this.glibenclamidDm2State;
	}
	public DocumentationState isGlibenclamidDm2NState() {
		return this.glibenclamidDm2State;
	}
	/**
	 * Y is tested first, so if both Y and N are set the result is "Ja". K and DM are not
	 * reflected. With no flag set the result is an empty string, never null.
	 */
	public String getGlibenclamidDm2() 
	{
		if(this.glibenclamidDm2Y){return "Ja";}
		if(this.glibenclamidDm2N){return "Nein";}
		return "";
	}
	/**
	 * Stores K, taken under the parameter name erzeugerCodes, and recomputes the state, because K
	 * is one of the check's inputs.
	 */
	public void setGlibenclamidDm2K(boolean erzeugerCodes) {
		this.glibenclamidDm2K = erzeugerCodes;
		setGlibenclamidDm2State();
	}
	public boolean isGlibenclamidDm2K() {
		return this.glibenclamidDm2K;
	}	
	/**
	 * The DM setter also reruns the check, although the check reads only Y, N and K.
	 */
	public void setGlibenclamidDm2DM(boolean erzeugerCodes) {
		this.glibenclamidDm2DM = erzeugerCodes;
		setGlibenclamidDm2State();
	}
	public boolean isGlibenclamidDm2DM() {
		return this.glibenclamidDm2DM;
	}	
	/**
	 * getGlibenclamidDm2Y and isGlibenclamidDm2Y return the same field, and the same pairing
	 * recurs for the other drugs.
	 */
	public boolean getGlibenclamidDm2Y()
	{
		return this.glibenclamidDm2Y;
	}
	public boolean getGlibenclamidDm2N()
	{
		return this.glibenclamidDm2N;
	}
	public boolean getGlibenclamidDm2K()
	{
		return this.glibenclamidDm2K;
	}
	public boolean isGlibenclamidDm2Y() 
	{
		return glibenclamidDm2Y;
	}
	public void setGlibenclamidDm2Y(boolean glibenclamidDm2Y) 
	{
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
	 * Only the values "Ja" and "Nein" are recognized. Null or any other string leaves the flags as
	 * they are. The opposite flag is cleared, so loading "Nein" after "Ja" leaves only No set.
	 */
	public void setGlibenclamidDm2(String value) 
	{
		if( value == null){return;}
		// Clearing the opposite flag first means each branch recomputes the state twice. The
		// second run, made with the final flags, is the one that remains.
		if(value.equals("Ja"))
			{ setGlibenclamidDm2N(false); setGlibenclamidDm2Y(true);}
		if(value.equals("Nein"))
			{ setGlibenclamidDm2Y(false); setGlibenclamidDm2N(true);}
	}
	
	public DocumentationState isMetforminDm2KState() {
		return this.metforminDm2State;
	}
	public DocumentationState isMetforminDm2State() {
		return this.metforminDm2State;
	}	
	public DocumentationState isMetforminDm2YState() {
		return this.metforminDm2State;
	}
	public DocumentationState isMetforminDm2NState() {
		return this.metforminDm2State;
	}
	public String getMetforminDm2() 
	{
		if(this.metforminDm2Y){return "Ja";}
		if(this.metforminDm2N){return "Nein";}
		return "";
	}
	public void setMetforminDm2K(boolean erzeugerCodes) {
		this.metforminDm2K = erzeugerCodes;
		setMetforminDm2State();
	}
	public boolean isMetforminDm2K() {
		return this.metforminDm2K;
	}	
	public void setMetforminDm2DM(boolean erzeugerCodes) {
		this.metforminDm2DM = erzeugerCodes;
		setMetforminDm2State();
	}
	public boolean isMetforminDm2DM() {
		return this.metforminDm2DM;
	}	
	public boolean getMetforminDm2Y()
	{
		return this.metforminDm2Y;
	}
	public boolean getMetforminDm2N()
	{
		return this.metforminDm2N;
	}
	public boolean getMetforminDm2K()
	{
		return this.metforminDm2K;
	}
	public boolean isMetforminDm2Y() 
	{
		return metforminDm2Y;
	}
	public void setMetforminDm2Y(boolean metforminDm2Y) 
	{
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
	 * Follows the same rules as setGlibenclamidDm2: only "Ja" and "Nein" are recognized, null or
	 * other strings change nothing, and K and DM are left untouched.
	 */
	public void setMetforminDm2(String value) 
	{
		if( value == null){return;}
		if(value.equals("Ja"))
			{ setMetforminDm2N(false); setMetforminDm2Y(true);}
		if(value.equals("Nein"))
			{ setMetforminDm2Y(false); setMetforminDm2N(true);}
	}

	public DocumentationState isSglt2InhibitorDm2KState() {
		return this.sglt2InhibitorDm2State;
	}
	public DocumentationState isSglt2InhibitorDm2State() {
		return this.sglt2InhibitorDm2State;
	}	
	public DocumentationState isSglt2InhibitorDm2YState() {
		return this.sglt2InhibitorDm2State;
	}
	public DocumentationState isSglt2InhibitorDm2NState() {
		return this.sglt2InhibitorDm2State;
	}
	/**
	 * Checks Y, then N, then K. Unlike the Y/N-only drugs, this getter can return
	 * "Kontraindikation".
	 */
	public String getSglt2InhibitorDm2() 
	{
		if(this.sglt2InhibitorDm2Y){return "Ja";}
		if(this.sglt2InhibitorDm2N){return "Nein";}
		if(this.sglt2InhibitorDm2K){return "Kontraindikation";}
		return "";
	}
	public boolean getSglt2InhibitorDm2K()
	{
		return this.sglt2InhibitorDm2K;
	}
	/**
	 * Sets K directly without clearing Y or N, so mixed flags are possible through these setters.
	 * The string setter below avoids this.
	 */
	public void setSglt2InhibitorDm2K(boolean sglt2InhibitorDm2K)
	{
		this.sglt2InhibitorDm2K = sglt2InhibitorDm2K;
		setSglt2InhibitorDm2State();
	}
	public boolean isSglt2InhibitorDm2K() 
	{
		return this.sglt2InhibitorDm2K;
	}	
	public boolean getSglt2InhibitorDm2Y()
	{
		return this.sglt2InhibitorDm2Y;
	}
	public boolean isSglt2InhibitorDm2Y()
	{
		return this.sglt2InhibitorDm2Y;
	}
	public void setSglt2InhibitorDm2Y(boolean sglt2InhibitorDm2Y)
	{
		this.sglt2InhibitorDm2Y = sglt2InhibitorDm2Y;
		setSglt2InhibitorDm2State();
	}
	public boolean getSglt2InhibitorDm2N()
	{
		return this.sglt2InhibitorDm2N;
	}
	public boolean isSglt2InhibitorDm2N()
	{
		return this.sglt2InhibitorDm2N;
	}
	public void setSglt2InhibitorDm2N(boolean sglt2InhibitorDm2N)
	{
		this.sglt2InhibitorDm2N = sglt2InhibitorDm2N;
		setSglt2InhibitorDm2State();
	}
	/**
	 * Accepts three values and clears the other two flags before setting the chosen one, so after
	 * a recognized value exactly one of Y, N and K is true. Example: "Kontraindikation" sets Y
	 * false, N false, then K true, and getSglt2InhibitorDm2 returns "Kontraindikation". Null and
	 * unknown strings change nothing.
	 */
	public void setSglt2InhibitorDm2(String value) 
	{
		if( value == null){return;}
		if(value.equals("Ja"))
			{ setSglt2InhibitorDm2N(false); setSglt2InhibitorDm2K(false); setSglt2InhibitorDm2Y(true);}
		if(value.equals("Nein"))
			{ setSglt2InhibitorDm2Y(false); setSglt2InhibitorDm2K(false); setSglt2InhibitorDm2N(true);}
		if(value.equals("Kontraindikation"))
			{ setSglt2InhibitorDm2Y(false); setSglt2InhibitorDm2N(false); setSglt2InhibitorDm2K(true);}
	}
	
	public DocumentationState isGlpRezeptorDm2KState() {
		return this.glpRezeptorDm2State;
	}
	public DocumentationState isGlpRezeptorDm2State() {
		return this.glpRezeptorDm2State;
	}	
	public DocumentationState isGlpRezeptorDm2YState() {
		return this.glpRezeptorDm2State;
	}
	public DocumentationState isGlpRezeptorDm2NState() {
		return this.glpRezeptorDm2State;
	}
	/**
	 * Uses the same precedence as getSglt2InhibitorDm2: "Ja", then "Nein", then
	 * "Kontraindikation", then the empty string.
	 */
	public String getGlpRezeptorDm2() 
	{
		if(this.glpRezeptorDm2Y){return "Ja";}
		if(this.glpRezeptorDm2N){return "Nein";}
		if(this.glpRezeptorDm2K){return "Kontraindikation";}
		return "";
	}
	public boolean getGlpRezeptorDm2K()
	{
		return this.glpRezeptorDm2K;
	}
	public void setGlpRezeptorDm2K(boolean glpRezeptorDm2K)
	{
		this.glpRezeptorDm2K = glpRezeptorDm2K;
		setGlpRezeptorDm2State();
	}
	public boolean isGlpRezeptorDm2K() 
	{
		return this.glpRezeptorDm2K;
	}	
	public boolean getGlpRezeptorDm2Y()
	{
		return this.glpRezeptorDm2Y;
	}
	public boolean isGlpRezeptorDm2Y()
	{
		return this.glpRezeptorDm2Y;
	}
	public void setGlpRezeptorDm2Y(boolean glpRezeptorDm2Y)
	{
		this.glpRezeptorDm2Y = glpRezeptorDm2Y;
		setGlpRezeptorDm2State();
	}
	public boolean getGlpRezeptorDm2N()
	{
		return this.glpRezeptorDm2N;
	}
	public boolean isGlpRezeptorDm2N()
	{
		return this.glpRezeptorDm2N;
	}
	public void setGlpRezeptorDm2N(boolean glpRezeptorDm2N)
	{
		this.glpRezeptorDm2N = glpRezeptorDm2N;
		setGlpRezeptorDm2State();
	}
	/**
	 * Behaves like setSglt2InhibitorDm2: it clears the two other flags, then sets the chosen one,
	 * recomputing glpRezeptorDm2State on each of the three calls.
	 */
	public void setGlpRezeptorDm2(String value) 
	{
		if( value == null){return;}
		if(value.equals("Ja"))
			{ setGlpRezeptorDm2N(false); setGlpRezeptorDm2K(false); setGlpRezeptorDm2Y(true);}
		if(value.equals("Nein"))
			{ setGlpRezeptorDm2Y(false); setGlpRezeptorDm2K(false); setGlpRezeptorDm2N(true);}
		if(value.equals("Kontraindikation"))
			{ setGlpRezeptorDm2Y(false); setGlpRezeptorDm2N(false); setGlpRezeptorDm2K(true);}
	}

	// Thrombozytenaggregationshemmer
	public DocumentationState isThrombozytenDm2KState() {
		// Every thrombozyten state getter, including the oral one, returns thrombozytenDm2State.
		return this.thrombozytenDm2State;
	}
	public DocumentationState isThrombozytenDm2State() {
		return this.thrombozytenDm2State;
	}	
	public DocumentationState isThrombozytenDm2YState() {
		return this.thrombozytenDm2State;
	}
	public DocumentationState isThrombozytenDm2NState() {
		return this.thrombozytenDm2State;
	}
	/**
	 * The text value reflects only Y and N. The oral flag, K and DM do not appear in it.
	 */
	public String getThrombozytenDm2() 
	{
		if(this.thrombozytenDm2Y){return "Ja";}
		if(this.thrombozytenDm2N){return "Nein";}
		return "";
	}
	public void setThrombozytenDm2K(boolean erzeugerCodes) {
		this.thrombozytenDm2K = erzeugerCodes;
		setThrombozytenDm2State();
	}
	public boolean isThrombozytenDm2K() {
		return this.thrombozytenDm2K;
	}	
	public void setThrombozytenDm2DM(boolean erzeugerCodes) {
		this.thrombozytenDm2DM = erzeugerCodes;
		setThrombozytenDm2State();
	}
	public boolean isThrombozytenDm2DM() {
		return this.thrombozytenDm2DM;
	}	
	public boolean getThrombozytenDm2Y()
	{
		return this.thrombozytenDm2Y;
	}
	public boolean getThrombozytenDm2N()
	{
		return this.thrombozytenDm2N;
	}
	public boolean getThrombozytenDm2K()
	{
		return this.thrombozytenDm2K;
	}
	public boolean isThrombozytenDm2Y() 
	{
		return thrombozytenDm2Y;
	}
	public void setThrombozytenDm2Y(boolean thrombozytenDm2Y) 
	{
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
	 * Recognizes only "Ja" and "Nein", and leaves K and the oral flag as they are.
	 */
	public void setThrombozytenDm2(String value) 
	{
		if( value == null){return;}
		if(value.equals("Ja"))
			{ setThrombozytenDm2N(false); setThrombozytenDm2Y(true);}
		if(value.equals("Nein"))
			{ setThrombozytenDm2Y(false); setThrombozytenDm2N(true);}
	}
	// Thrombozytenaggregationshemme - OralAnticoag
	public DocumentationState isThrombozytenOralState() {
		return this.thrombozytenDm2State;
	}
	public boolean getThrombozytenOral()
	{
		return this.thrombozytenOral;
	}
	/**
	 * The oral flag shares thrombozytenDm2State, so ticking it recomputes the same four-flag
	 * selection as the Y/N/K boxes.
	 */
	public void setThrombozytenOral(boolean thrombozytenOral)
	{
		this.thrombozytenOral = thrombozytenOral;
		setThrombozytenDm2State();
	}
	public boolean isThrombozytenOral() 
	{
		return this.thrombozytenOral;
	}
	//Beta Blockers
	public DocumentationState isBetaDm2KState() {
		// All beta-blocker state getters return betaDm2State.
		return this.betaDm2State;
	}
	public DocumentationState isBetaDm2State() {
		return this.betaDm2State;
	}	
	public DocumentationState isBetaDm2YState() {
		return this.betaDm2State;
	}
	public DocumentationState isBetaDm2NState() {
		return this.betaDm2State;
	}
	/**
	 * Uses the same precedence as getGlibenclamidDm2: "Ja" wins over "Nein", and the result is
	 * empty when neither is set.
	 */
	public String getBetaDm2() 
	{
		if(this.betaDm2Y){return "Ja";}
		if(this.betaDm2N){return "Nein";}
		return "";
	}
	public void setBetaDm2K(boolean erzeugerCodes) {
		this.betaDm2K = erzeugerCodes;
		setBetaDm2State();
	}
	public boolean isBetaDm2K() {
		return this.betaDm2K;
	}	
	public void setBetaDm2DM(boolean erzeugerCodes) {
		this.betaDm2DM = erzeugerCodes;
		setBetaDm2State();
	}
	public boolean isBetaDm2DM() {
		return this.betaDm2DM;
	}	
	public boolean getBetaDm2Y()
	{
		return this.betaDm2Y;
	}
	public boolean getBetaDm2N()
	{
		return this.betaDm2N;
	}
	public boolean getBetaDm2K()
	{
		return this.betaDm2K;
	}
	public boolean isBetaDm2Y() 
	{
		return betaDm2Y;
	}
	public void setBetaDm2Y(boolean betaDm2Y) 
	{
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
	 * Recognizes only "Ja" and "Nein". Each branch goes through the Y/N setters, so
	 * setBetaDm2State runs twice.
	 */
	public void setBetaDm2(String value) 
	{
		if( value == null){return;}
		if(value.equals("Ja"))
			{ setBetaDm2N(false); setBetaDm2Y(true);}
		if(value.equals("Nein"))
			{ setBetaDm2Y(false); setBetaDm2N(true);}
	}
	//Ace
	public DocumentationState isAceDm2KState() {
		// The ACE Y, N, K, aceAt and aceArb state getters all return aceDm2State.
		return this.aceDm2State;
	}	
	public DocumentationState isAceDm2State() {
		return this.aceDm2State;
	}	
	public DocumentationState isAceDm2YState() {
		return this.aceDm2State;
	}
	public DocumentationState isAceDm2NState() {
		return this.aceDm2State;
	}
	/**
	 * aceAt, aceArb, K and DM are not reflected in this text value.
	 */
	public String getAceDm2() 
	{
		if(this.aceDm2Y){return "Ja";}
		if(this.aceDm2N){return "Nein";}
		return "";
	}
	public void setAceDm2K(boolean erzeugerCodes) {
		this.aceDm2K = erzeugerCodes;
		setAceDm2State();
	}
	public boolean isAceDm2K() {
		return this.aceDm2K;
	}	
	public void setAceDm2DM(boolean erzeugerCodes) {
		this.aceDm2DM = erzeugerCodes;
		setAceDm2State();
	}
	public boolean isAceDm2DM() {
		return this.aceDm2DM;
	}	
	public boolean getAceDm2Y()
	{
		return this.aceDm2Y;
	}
	public boolean getAceDm2N()
	{
		return this.aceDm2N;
	}
	public boolean getAceDm2K()
	{
		return this.aceDm2K;
	}
	public boolean isAceDm2Y() 
	{
		return aceDm2Y;
	}
	public void setAceDm2Y(boolean aceDm2Y) 
	{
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
	
	public DocumentationState isAceAtState() 
	{
		return this.aceDm2State;
	}
	
	public boolean getAceAt() 
	{
		return this.aceAt;
	}
	
	/**
	 * Recomputes the ACE state, but aceAt is an input only when the outer recertification check in
	 * setAceDm2State is false.
	 */
	public void setAceAt(boolean aceAT) {
		this.aceAt=aceAT;
		setAceDm2State();
	}
	
	public boolean isAceAt()
	{
		return this.aceAt;
	}
	
	// for  AceArb
	
	public DocumentationState isAceArbState() 
	{
		return this.aceDm2State;
	}
	
	public boolean getAceArb() 
	{
		return this.aceArb;
	}
	
	/**
	 * The counterpart of setAceAt: aceArb is read only when that outer check is true.
	 */
	public void setAceArb(boolean aceArb) {
		this.aceArb= aceArb;
		setAceDm2State();
	}
	
	public boolean isAceArb()
	{
		return this.aceArb;
	}
	
	
	/**
	 * Recognizes only "Ja" and "Nein". aceAt, aceArb, K and DM stay as they were.
	 */
	public void setAceDm2(String value) 
	{
		if( value == null){return;}
		if(value.equals("Ja"))
			{ setAceDm2N(false); setAceDm2Y(true);}
		if(value.equals("Nein"))
			{ setAceDm2Y(false); setAceDm2N(true);}
	}
	
	// HMGCoA
	public DocumentationState isHmgCoADm2KState() {
		// All HMG-CoA state getters return hmgCoADm2State.
		return this.hmgCoADm2State;
	}	
	public DocumentationState isHmgCoADm2State() {
		return this.hmgCoADm2State;
	}
	public DocumentationState isHmgCoADm2YState() {
		return this.hmgCoADm2State;
	}
	public DocumentationState isHmgCoADm2NState() {
		return this.hmgCoADm2State;
	}
	/**
	 * Checks Y before N, so the result is "Ja" if both are set, and empty if neither is set.
	 */
	public String getHmgCoADm2() 
	{
		if(this.hmgCoADm2Y){return "Ja";}
		if(this.hmgCoADm2N){return "Nein";}
		return "";
	}
	public void setHmgCoADm2K(boolean erzeugerCodes) {
		this.hmgCoADm2K = erzeugerCodes;
		setHmgCoADm2State();
	}
	public boolean isHmgCoADm2K() {
		return this.hmgCoADm2K;
	}	
	public void setHmgCoADm2DM(boolean erzeugerCodes) {
		this.hmgCoADm2DM = erzeugerCodes;
		setHmgCoADm2State();
	}
	public boolean isHmgCoADm2DM() {
		return this.hmgCoADm2DM;
	}	
	public boolean getHmgCoADm2Y()
	{
		return this.hmgCoADm2Y;
	}
	public boolean getHmgCoADm2N()
	{
		return this.hmgCoADm2N;
	}
	public boolean getHmgCoADm2K()
	{
		return this.hmgCoADm2K;
	}
	public boolean isHmgCoADm2Y() 
	{
		return hmgCoADm2Y;
	}
	public void setHmgCoADm2Y(boolean hmgCoADm2Y) 
	{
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
	 * Recognizes only "Ja" and "Nein", clearing the opposite flag first as the other Y/N drugs do.
	 */
	public void setHmgCoADm2(String value) 
	{
		if( value == null){return;}
		if(value.equals("Ja"))
			{ setHmgCoADm2N(false); setHmgCoADm2Y(true);}
		if(value.equals("Nein"))
			{ setHmgCoADm2Y(false); setHmgCoADm2N(true);}
	}
	
//	AntidiabetikaInsulin
	public DocumentationState isInsulinDm2State() {
				return this.insulinDm2State;
			}	
			/**
			 * Returns the separate insulinDm2KState, not insulinDm2State. isinsulinDm2KState,
			 * spelled with a lowercase i, returns the same object.
			 */
			public DocumentationState isInsulinDm2KState() {
				return this.insulinDm2KState;			
			}
			public boolean isInsulinDm2K() {
				return false;
			}
			
			
			
			public DocumentationState isinsulinDm2KState() {
				return this.insulinDm2KState;
			}	
			
			/**
			 * Stores K, then replays the current insulin string through setInsulinDm2. That
			 * recomputes the insulin state and triggers the anamnesis injection update, although
			 * setInsulinDm2 does not read insulinDm2K.
			 */
			public void setInsulinDm2K(boolean insulinDm2K) {
				this.insulinDm2K = insulinDm2K;
				
				setInsulinDm2(this.insulinDm2);
			}
			public String getInsulinDm2() 
			{		
				return insulinDm2;
			}
			
			/**
			 * Recomputes plausibility only. Selection is set inside setInsulinDm2.
			 */
			public void setInsulinDm2State() {
				this.insulinDm2State.isPlausible    = CheckPlausibility.getMedicamentDm2().isInsulin()   ;
			}
			
			/**
			 * Null clears isSelected and "Ja" or "Nein" sets it; any other string leaves
			 * isSelected at its previous value. Plausibility is always recomputed. The anamnesis
			 * section then re-runs its injection check, because that check reads this insulin
			 * answer.
			 */
			public void setInsulinDm2(String insulinDm2) {
			     this.insulinDm2 = insulinDm2;
				if (insulinDm2==null) 			
				{
					this.insulinDm2State.isSelected=false;	
				}
				else {
				// The non-short-circuit | evaluates both equals calls. Since insulinDm2 is
				// non-null here, the result is the same as with ||.
				if ((insulinDm2.equals("Ja")|(insulinDm2.equals("Nein")))) 
				{
					this.insulinDm2State.isSelected=true;
				}
				}
				this.insulinDm2State.isPlausible    = CheckPlausibility.getMedicamentDm2().isInsulin()   ;
				// Reaches the anamnesis section through the enclosing instance's dto. If
				// dto.getAnamnesisDm2() returns null this throws NullPointerException after the
				// new value has already been stored.
				DocumentationForDm2.this.dto.getAnamnesisDm2().updateInjection();
			}
			public void setInsulinDm2DM(boolean insulinDm2DM) {
				this.insulinDm2DM = insulinDm2DM;
			}
			public boolean isInsulinDm2DM() {
				return this.insulinDm2DM;
			}
			/**
			 * Returns false while insulinDm2 is null.
			 */
			public boolean isInsulinDm2Y() 
			{
				return "Ja".equals(insulinDm2) ;
			}
			/**
			 * Like isInsulinDm2Y, this returns false for null, because the comparison runs on the
			 * constant.
			 */
			public boolean isInsulinDm2N() 
			{
				return "Nein".equals(insulinDm2) ;
			}
			/**
			 * Only a true argument has an effect, writing "Ja". False does nothing, so clearing
			 * the answer takes setInsulinDm2(null).
			 */
			public void setInsulinDm2Y(boolean insulinDm2Y) 
			{
				if (insulinDm2Y) this.setInsulinDm2("Ja");
			}
			/**
			 * Same as setInsulinDm2Y but writes "Nein". Both share one string, so a later
			 * setInsulinDm2Y(true) overwrites it.
			 */
			public void setInsulinDm2N(boolean insulinDm2N) 
			{
				if (insulinDm2N) this.setInsulinDm2("Nein");
			}	
	
	
	//	OralAntiDiabetic
	public DocumentationState isOralAntiDm2State() {
				return this.oralAntiDm2State;
			}	
			public DocumentationState isOralAntiDm2KState() {
				return this.oralAntiDm2KState;			
			}
			public boolean isOralAntiDm2K() {
				return false;
			}
			
			
			
			public DocumentationState isoralAntiDm2KState() {
				return this.oralAntiDm2KState;
			}	
			
			/**
			 * Stores K and replays the current answer through setOralAntiDm2, which does not read
			 * oralAntiDm2K. The selection result for the same string therefore stays what it was.
			 */
			public void setOralAntiDm2K(boolean oralAntiDm2K) {
				this.oralAntiDm2K = oralAntiDm2K;
				
				setOralAntiDm2(this.oralAntiDm2);
				
			}
			public String getOralAntiDm2() 
			{	
				return oralAntiDm2;
			}
		
			
			public void setOralAntiDm2State() {
				this.oralAntiDm2State.isPlausible    = CheckPlausibility.getMedicamentDm2().isOralAnti()   ;
			}
			
			/**
			 * Uses the same selection rules as setInsulinDm2: null clears, "Ja" or "Nein" sets,
			 * and other strings keep the old value. There is no injection update here.
			 */
			public void setOralAntiDm2(String oralAntiDm2) {
				 this.oralAntiDm2 = oralAntiDm2;
				   
				if (oralAntiDm2==null) 			
				{
					this.oralAntiDm2State.isSelected=false;	
				}
				
				else {
				if ((oralAntiDm2.equals("Ja")|(oralAntiDm2.equals("Nein")))) 
				{
					this.oralAntiDm2State.isSelected=true;
				}
				}
				this.oralAntiDm2State.isPlausible    = CheckPlausibility.getMedicamentDm2().isOralAnti()   ;
			}
			public void setOralAntiDm2DM(boolean oralAntiDm2DM) {
				this.oralAntiDm2DM = oralAntiDm2DM;
			}
			public boolean isOralAntiDm2DM() {
				return this.oralAntiDm2DM;
			}
			
			
			
			/**
			 * Returns false while oralAntiDm2 is null.
			 */
			public boolean isOralAntiDm2Y() 
			{
				return "Ja".equals(oralAntiDm2) ;
			}
			public boolean isOralAntiDm2N() 
			{
				return "Nein".equals(oralAntiDm2) ;
			}
			/**
			 * Only true writes "Ja". False leaves the answer untouched, and the same holds for
			 * setOralAntiDm2N with "Nein".
			 */
			public void setOralAntiDm2Y(boolean oralAntiDm2Y) 
			{
				if (oralAntiDm2Y) this.setOralAntiDm2("Ja");
			}
			public void setOralAntiDm2N(boolean oralAntiDm2N) 
			{
				if (oralAntiDm2N) this.setOralAntiDm2("Nein");
			}
						
	
			//	Other
			public DocumentationState isOtherDm2State() {
				return this.otherDm2State;
			}	
			/**
			 * Returns otherDm2State, not otherDm2KState, so the K box and the Y/N answer share one
			 * state for other drugs, unlike for insulin and oral antidiabetics.
			 */
			public DocumentationState isOtherDm2KState() {
				return this.otherDm2State;			
			}
			
			public boolean isOtherDm2K() {
				return this.otherDm2K;
			}
			
			
			
			public DocumentationState isotherDm2KState() {
				return this.otherDm2State;
			}	
			
			/**
			 * Unlike its insulin and oral counterparts, K is an input to setOtherDm2's check, so
			 * replaying the current string here can change the selection.
			 */
			public void setOtherDm2K(boolean otherDm2K) {
				this.otherDm2K = otherDm2K;
				setOtherDm2(this.otherDm2);
				
			}
			
		
			
			public String getOtherDm2() 
			{		
				return otherDm2;
			}
			
			public void setOtherDm2State() {
				this.otherDm2State.isPlausible    = CheckPlausibility.getMedicamentDm2().isOther()   ;
			}
						
			/**
			 * A null answer counts as neither "Ja" nor "Nein", so only K decides. A string is
			 * split into isOtherYes and isOtherNo, and anything but "Ja" or "Nein" makes both
			 * false. Example: "Ja" with K false and the helper check false gives
			 * isCbSelected(true, false, false).
			 */
			public void setOtherDm2(String otherDm2) {
		     this.otherDm2 = otherDm2;
		     if (otherDm2==null) 			
				{
					// For a null answer the same helper-dependent choice is made as below, with
					// both Y and N passed as false.
					this.otherDm2State.isSelected = NewRecertificationHelper.isDM_2023_04(dto) ? CheckSelected.getMedicamentDm2().isOtherDM2State(dto,false,false,this.otherDm2K) : CheckSelected.getMedicamentDm2().isCbSelected(false,false,this.otherDm2K);
				}
				else {
		     boolean isOtherYes = otherDm2.equals("Ja");
			boolean isOtherNo =  otherDm2.equals("Nein");
			if(NewRecertificationHelper.isDM_2023_04(dto)) {
				this.otherDm2State.isSelected = CheckSelected.getMedicamentDm2().isOtherDM2State(dto,isOtherYes,isOtherNo,this.otherDm2K);
			} else {
				this.otherDm2State.isSelected = CheckSelected.getMedicamentDm2().isCbSelected(isOtherYes,isOtherNo,this.otherDm2K);
				}
		     
			} 
			// Plausibility is recomputed for both the null and the non-null path.
			this.otherDm2State.isPlausible    = CheckPlausibility.getMedicamentDm2().isOther()   ;
			}
			
			public void setOtherDm2DM(boolean otherDm2DM) {
				this.otherDm2DM = otherDm2DM;
			}
			public boolean isOtherDm2DM() {
				return this.otherDm2DM;
			}
				
			public boolean isOtherDm2Y() 
			{
				return "Ja".equals(otherDm2) ;
			}
			public boolean isOtherDm2N() 
			{
				return "Nein".equals(otherDm2) ;
			}
			/**
			 * Only a true argument writes "Ja"; false has no effect. Clearing needs
			 * setOtherDm2(null).
			 */
			public void setOtherDm2Y(boolean otherDm2Y) 
			{
				if (otherDm2Y) this.setOtherDm2("Ja");
			}
			public void setOtherDm2N(boolean otherDm2N) 
			{
				if (otherDm2N) this.setOtherDm2("Nein");
			}
	@Override
	public String toString() {
		// Builds the text from the accessors and concatenates the state objects directly. The
		// enclosing dto is not included.
		return "DocumentationForDm2.DtoDocumentMedicamentDm2(insulinDm2=" + this.getInsulinDm2() + ", insulinDm2K=" + this.isInsulinDm2K() + ", insulinDm2DM=" + this.isInsulinDm2DM() + ", insulinDm2State=" + this.insulinDm2State
				+ ", insulinDm2KState=" + this.insulinDm2KState + ", glibenclamidDm2Y=" + this.isGlibenclamidDm2Y() + ", glibenclamidDm2N=" + this.getGlibenclamidDm2N() + ", glibenclamidDm2State=" + this.glibenclamidDm2State
				+ ", glibenclamidDm2K=" + this.isGlibenclamidDm2K() + ", glibenclamidDm2DM=" + this.isGlibenclamidDm2DM() + ", metforminDm2Y=" + this.isMetforminDm2Y() + ", metforminDm2N=" + this.isMetforminDm2N()
				+ ", metforminDm2State=" + this.metforminDm2State + ", metforminDm2K=" + this.isMetforminDm2K() + ", metforminDm2DM=" + this.isMetforminDm2DM() + ", oralAntiDm2=" + this.getOralAntiDm2() + ", oralAntiDm2K="
				+ this.isOralAntiDm2K() + ", oralAntiDm2DM=" + this.isOralAntiDm2DM() + ", oralAntiDm2State=" + this.oralAntiDm2State + ", oralAntiDm2KState=" + this.oralAntiDm2KState + ", thrombozytenDm2Y="
				+ this.isThrombozytenDm2Y() + ", thrombozytenDm2N=" + this.isThrombozytenDm2N() + ", thrombozytenDm2State=" + this.thrombozytenDm2State + ", thrombozytenDm2K=" + this.isThrombozytenDm2K()
				+ ", thrombozytenDm2DM=" + this.isThrombozytenDm2DM() + ", thrombozytenOral=" + this.getThrombozytenOral() + ", sglt2InhibitorDm2Y=" + this.getSglt2InhibitorDm2Y() + ", sglt2InhibitorDm2N="
				+ this.isSglt2InhibitorDm2N() + ", sglt2InhibitorDm2K=" + this.isSglt2InhibitorDm2K() + ", sglt2InhibitorDm2State=" + this.sglt2InhibitorDm2State + ", glpRezeptorDm2Y=" + this.getGlpRezeptorDm2Y()
				+ ", glpRezeptorDm2N=" + this.isGlpRezeptorDm2N() + ", glpRezeptorDm2K=" + this.isGlpRezeptorDm2K() + ", glpRezeptorDm2State=" + this.glpRezeptorDm2State + ", betaDm2Y=" + this.isBetaDm2Y()
				+ ", betaDm2N=" + this.isBetaDm2N() + ", betaDm2State=" + this.betaDm2State + ", betaDm2K=" + this.getBetaDm2K() + ", betaDm2DM=" + this.isBetaDm2DM() + ", aceDm2Y=" + this.getAceDm2Y()
				+ ", aceDm2N=" + this.isAceDm2N() + ", aceDm2State=" + this.aceDm2State + ", aceDm2K=" + this.getAceDm2K() + ", aceDm2DM=" + this.isAceDm2DM() + ", aceAt=" + this.isAceAt() + ", aceArb="
				+ this.getAceArb() + ", hmgCoADm2Y=" + this.isHmgCoADm2Y() + ", hmgCoADm2N=" + this.getHmgCoADm2N() + ", hmgCoADm2State=" + this.hmgCoADm2State + ", hmgCoADm2K=" + this.isHmgCoADm2K()
				+ ", hmgCoADm2DM=" + this.isHmgCoADm2DM() + ", otherDm2=" + this.getOtherDm2() + ", otherDm2K=" + this.isOtherDm2K() + ", otherDm2DM=" + this.isOtherDm2DM() + ", otherDm2State=" + this.otherDm2State
				+ ", otherDm2KState=" + this.otherDm2KState + ")";
	}
}

	
	/**
	 * Education section. It has two checkbox groups, current and pre-existing education, each with
	 * three boxes and one shared state, plus two text answers with their own states. Only the
	 * pre-existing group passes dto to its selection check.
	 */
	public class DtoDocumentationEducationDm2 extends DtoClonable
	{
		private boolean diabetesEducation;
		private boolean hypertonieEducation;
		private boolean nothing;
		private DocumentationState educationState = new DocumentationState();
		
		private boolean diabetesPreExistingEducation;
		private boolean hypertoniePreExistingEducation;
		private boolean nothingPreExisting;
		private DocumentationState educationPreExistingState = new DocumentationState();
		
		private String diabetesState;
		private DocumentationState diabetesStateState = new DocumentationState();
		
		private String hypertonieState;
		private DocumentationState hypertonieStateState = new DocumentationState();
		
		/**
		 * The current-education box getters return educationState, and the pre-existing ones
		 * return educationPreExistingState.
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
		/**
		 * Each of the three current-education setters recomputes from diabetesEducation,
		 * hypertonieEducation and nothing together, in that argument order.
		 */
		public void setDiabetesEducation(boolean diabetesEducation) {
			this.diabetesEducation = diabetesEducation;
			this.educationState.isSelected = CheckSelected.getEducationDm2().isEducation(this.diabetesEducation, this.hypertonieEducation, this.nothing);
			this.educationState.isPlausible    = CheckPlausibility.getEducationDm2().isEducation()    ;
		}
		public boolean isDiabetesPreExistingEducation() {
			return diabetesPreExistingEducation;
		}
		public void setDiabetesPreExistingEducation(boolean diabetesPreExistingEducation) {
			this.diabetesPreExistingEducation = diabetesPreExistingEducation;
			// dto is the enclosing instance's field. The three pre-existing flags follow in
			// declaration order, and all three pre-existing setters use this same call.
			this.educationPreExistingState.isSelected = CheckSelected.getEducationDm2().isEducationPreExisting(dto,this.diabetesPreExistingEducation, this.hypertoniePreExistingEducation, this.nothingPreExisting);
			this.educationPreExistingState.isPlausible    = CheckPlausibility.getEducationDm2().isEducationPreExisting()    ;
		}
		public boolean isHypertonieEducation() {
			return hypertonieEducation;
		}
		public void setHypertonieEducation(boolean hypertonieEducation) {
			this.hypertonieEducation = hypertonieEducation;
			this.educationState.isSelected = CheckSelected.getEducationDm2().isEducation(this.diabetesEducation, this.hypertonieEducation, this.nothing);
			this.educationState.isPlausible    = CheckPlausibility.getEducationDm2().isEducation()    ;
		}
		public boolean isHypertoniePreExistingEducation() {
			return hypertoniePreExistingEducation;
		}
		public void setHypertoniePreExistingEducation(boolean hypertoniePreExistingEducation) {
			this.hypertoniePreExistingEducation = hypertoniePreExistingEducation;
			this.educationPreExistingState.isSelected = CheckSelected.getEducationDm2().isEducationPreExisting(dto,this.diabetesPreExistingEducation, this.hypertoniePreExistingEducation, this.nothingPreExisting);
			this.educationPreExistingState.isPlausible    = CheckPlausibility.getEducationDm2().isEducationPreExisting()    ;
		}
		public boolean isNothing() {
			return nothing;
		}
		public void setNothing(boolean nothing) {
			this.nothing = nothing;
			this.educationState.isSelected = CheckSelected.getEducationDm2().isEducation(this.diabetesEducation, this.hypertonieEducation, this.nothing);
			this.educationState.isPlausible    = CheckPlausibility.getEducationDm2().isEducation()    ;
		}
		public boolean isNothingPreExisting() {
			return nothingPreExisting;
		}
		public void setNothingPreExisting(boolean nothingPreExisting) {
			this.nothingPreExisting = nothingPreExisting;
			this.educationPreExistingState.isSelected = CheckSelected.getEducationDm2().isEducationPreExisting(dto,this.diabetesPreExistingEducation, this.hypertoniePreExistingEducation, this.nothingPreExisting);
			this.educationPreExistingState.isPlausible    = CheckPlausibility.getEducationDm2().isEducationPreExisting()    ;
		}
		public String getDiabetesState() {
			return diabetesState;
		}
		/**
		 * diabetesState holds a text answer, and its DocumentationState is diabetesStateState.
		 * Plausibility is computed without arguments.
		 */
		public void setDiabetesState(String diabetesState) {
			this.diabetesState = diabetesState;
			this.diabetesStateState.isSelected = CheckSelected.getEducationDm2().isDiabetesEducationState(this.diabetesState);
			this.diabetesStateState.isPlausible    = CheckPlausibility.getEducationDm2().isDiabetesEducationState()    ;
		}
		public String getHypertonieState() {
			return hypertonieState;
		}
		public void setHypertonieState(String hypertonieState) {
			this.hypertonieState = hypertonieState;
			this.hypertonieStateState.isSelected = CheckSelected.getEducationDm2().isHypertonieEducationState(this.hypertonieState);
			this.hypertonieStateState.isPlausible    = CheckPlausibility.getEducationDm2().isHypertonieEducationState()    ;
		}
		
				
	}
	
	/**
	 * Anamnesis section. Most setters recompute their own state. egfr and egfrNot share one state
	 * and each setter recomputes it from both values. hba1c is re-checked whenever its unit
	 * changes. The injection state depends on the insulin answer held in the medication section.
	 */
	public class DtoDocumentationAnamnesisDm2 extends DtoClonable
	{
		private String hba1c;
		private DocumentationState hba1cState = new DocumentationState();
		
		private String hba1cUnit;
		private DocumentationState hba1cUnitState = new DocumentationState();
		
		private String urine;
		private DocumentationState urineState = new DocumentationState();
		
		/**
		 * These three findings are plain values. Their setters run no checks and they have no
		 * state.
		 */
		private boolean nephropathie;
		private boolean neuropathie;
		private boolean retinopathie;
		
		private String pulseState;
		private DocumentationState pulseStateState = new DocumentationState();
		
		private String sensibility;
		private DocumentationState sensibilityState = new DocumentationState();
		/**
		 * egfr and egfrNot share egfrState, which is returned by both isEgfrState and
		 * isEgfrNotState.
		 */
		private String egfr;
		private boolean egfrNot;
		private DocumentationState egfrState = new DocumentationState();
		
		public String getEgfr() {
			return this.egfr;
		}
		
		public DocumentationState isEgfrNotState() 
		{
			return this.egfrState;
		}
		
		/**
		 * Both checks take egfr and egfrNot together, so setting either one re-evaluates the pair.
		 * Example: setEgfrNot(true) with egfr still null passes (null, true) to both checks.
		 */
		public void setEgfr(String egfr)
		{
			this.egfr = egfr;
			this.egfrState.isSelected = CheckSelected.getAnamnesisDm2().isEgfr(this.egfr,this.egfrNot);
			this.egfrState.isPlausible = CheckPlausibility.getAnamnesisDm2().isEgfr(this.egfr,this.egfrNot);
		}
		
		public DocumentationState isEgfrState() {
			return egfrState;
		}
		
		public boolean isEgfrNot() {
			return egfrNot;
		}
		
		public void setEgfrNot(boolean egfrNot) {
			this.egfrNot = egfrNot;
			this.egfrState.isSelected = CheckSelected.getAnamnesisDm2().isEgfr(this.egfr,this.egfrNot);
			this.egfrState.isPlausible = CheckPlausibility.getAnamnesisDm2().isEgfr(this.egfr,this.egfrNot);
		}
		
		/**
		 * One state for all three injection options, returned by each injection state getter.
		 */
		private DocumentationState injectionState = new DocumentationState();
		
		/**
		 * The three constants are the only non-empty values the boolean injection setters write.
		 * The is...() tests compare with equals, so matching is exact and case-sensitive.
		 */
		private static final String INJECTION_NOTNORMAL = "Auffällig";
		private static final String INJECTION_NORMAL = "Unauffällig";
		private static final String INJECTION_NOTMEASURED = "Nicht untersucht";
		
		/**
		 * Null until first set, and "" after any boolean injection setter is called with false.
		 * setInjection also accepts any other string.
		 */
		private String injection;
		
		public String getInjection() 
		{
			return this.injection;
		}
		
		/**
		 * True for any non-empty value, including strings other than the three constants.
		 */
		public boolean isInjection()
		{
			if(StringUtils.isEmpty(this.injection)){return false;}
			return true;
		}
		
		/**
		 * The null guard is needed because setInjection may store null.
		 */
		public boolean isInjectionNotMeasured() 
		{
			if((this.injection != null) && this.injection.equals(INJECTION_NOTMEASURED))
			{
				
				return true;
			}
			return false;
		}
		
		public boolean isInjectionNotNormal()
		{
			if((this.injection != null) && this.injection.equals(INJECTION_NOTNORMAL))
			{
			
				return true;
			}
			return false;
		}
		
		public boolean isInjectionNormal() 
		{
			if((this.injection != null) && this.injection.equals(INJECTION_NORMAL))
			{
					
				return true;
			}
			return false;
		}
		
		/**
		 * False clears the field to "" whatever was stored, so unchecking this box also removes an
		 * INJECTION_NOTNORMAL or INJECTION_NOTMEASURED answer. The state is then recomputed
		 * through updateInjection.
		 */
		public void setInjectionNormal(boolean injectionNormal) 
		{
			if(injectionNormal)
			{	
				this.injection = INJECTION_NORMAL;
			}
			else
			{
				this.injection = "";
			}
			updateInjection();
		}
		/**
		 * Same as setInjectionNormal but with INJECTION_NOTNORMAL. The parameter name
		 * injectionNormal is shared by all three setters.
		 */
		public void setInjectionNotNormal(boolean injectionNormal) 
		{
			if(injectionNormal)
			{	
				this.injection = INJECTION_NOTNORMAL;
			}
			else
			{
				this.injection = "";
			}
			updateInjection();
		}
		/**
		 * Same pattern with INJECTION_NOTMEASURED, and false again clears to "".
		 */
		public void setInjectionNotMeasured(boolean injectionNormal) 
		{
			if(injectionNormal)
			{
				this.injection = INJECTION_NOTMEASURED;
			}
			else
			{
				this.injection = "";
			}
			this.updateInjection();
		}
		
		/**
		 * Re-runs setInjection with the current value. The medication section calls this after the
		 * insulin answer changes, so the injection state follows that answer.
		 */
		public void updateInjection()
		{
			this.setInjection(injection);
		}
		
		/**
		 * Chooses between a strict and a lenient evaluation. With no insulin answer, plausibility
		 * is set to SUCCESS and selection is checked with false. With an insulin answer, a missing
		 * signature counts as past the deadline; otherwise Parallelbetrieb compares the signature
		 * with its deadline constant. Example: insulin "Ja" with signature "" takes the strict
		 * path.
		 */
		public void setInjection(String injection) 
		{
			this.injection = injection;
			// Reads the insulin answer through dto, which requires dto.getMedicamentDm2() to be
			// non-null.
			String insulinDm2 = dto.getMedicamentDm2().getInsulinDm2();
			// Also requires dto.getDocumentationEnd() to be non-null. The signature is read even
			// when the insulin answer is empty.
			String documentationSignature = DocumentationForDm2.this.dto.getDocumentationEnd().getDocumentationSignature();
			boolean isPastDeadline = false;
			if(StringUtils.isNotEmpty(insulinDm2))
			{
				if((documentationSignature == null) || (documentationSignature.isEmpty()))
				{
					isPastDeadline = true;
				}
				else
				{
					// Only reached with a non-empty signature.
					isPastDeadline = Parallelbetrieb.isPastDeadline(Parallelbetrieb.Q1_2016_DATE, documentationSignature);
				}
				if(isPastDeadline)
				{
					// On the strict path both checks receive the injection and insulin values, and
					// selection gets true as its third argument.
					this.injectionState.isPlausible = CheckPlausibility.getAnamnesisDm2().isInjection(this.injection, insulinDm2);	
					this.injectionState.isSelected = CheckSelected.getAnamnesisDm2().isInjection(this.injection, insulinDm2,true);	
					// Returning here keeps the lenient assignments below from overwriting the
					// strict results.
					return;
				}
			}
			// The lenient path, taken when insulin is empty or isPastDeadline returned false.
			// Plausibility is fixed to SUCCESS and selection is checked with false.
			this.injectionState.isPlausible = CheckPlausibility.EPlausibilityState.SUCCESS;	
			this.injectionState.isSelected = CheckSelected.getAnamnesisDm2().isInjection(this.injection, insulinDm2,false);	
		}
		
		public DocumentationState isInjectionNormalState() {
			return injectionState;
		}
		
		public DocumentationState isInjectionNotNormalState() {
			return injectionState;
		}
		
		public DocumentationState isInjectionNotMeasuredState() {
			return injectionState;
		}
		public DocumentationState isInjectionState() {
			return injectionState;
		}
		
		/**
		 * Each foot finding below, ulcus, infection and inspection interval, has its own state.
		 */
		private DocumentationState ulcusState = new DocumentationState();
		
		private String ulcus;
		
		public String getUlcus() 
		{
			return this.ulcus;
		}
		
		/**
		 * Selection passes dto and the value; plausibility takes no input.
		 */
		public void setUlcus(String ulcus) 
		{
			this.ulcus = ulcus;
			this.ulcusState.isSelected    = CheckSelected   .getAnamnesisDm2().isUlcus(dto,this.ulcus)    ;
			this.ulcusState.isPlausible    = CheckPlausibility.getAnamnesisDm2().isUlcus()                   ;
		}
		public DocumentationState isUlcusState() {
			return ulcusState;
		}
		
		
		private DocumentationState infectionState = new DocumentationState();
		
		private String infection;
		
		public String getInfection() 
		{
			return this.infection;
		}
		
		/**
		 * The parameter is named ulcus but is stored as infection. Selection passes dto as for
		 * ulcus.
		 */
		public void setInfection(String ulcus) 
		{
			this.infection = ulcus;
			this.infectionState.isSelected    = CheckSelected   .getAnamnesisDm2().isInfection(dto,this.infection)    ;
			this.infectionState.isPlausible    = CheckPlausibility.getAnamnesisDm2().isInfection()                   ;
		}
		public DocumentationState isInfectionState() {
			return infectionState;
		}
		
		private DocumentationState intervalFootInspectionState = new DocumentationState();
		
		private String intervalFootInspection;
		
		public String getIntervalFootInspection() 
		{
			return this.intervalFootInspection;
		}
		
		/**
		 * Likewise stores its ulcus parameter in intervalFootInspection, and passes dto to the
		 * selection check.
		 */
		public void setIntervalFootInspection(String ulcus) 
		{
			this.intervalFootInspection = ulcus;
			this.intervalFootInspectionState.isSelected    = CheckSelected   .getAnamnesisDm2().isIntervalFootInspection(dto,this.intervalFootInspection)    ;
			this.intervalFootInspectionState.isPlausible    = CheckPlausibility.getAnamnesisDm2().isIntervalFootInspection()                   ;
		}
		public DocumentationState isIntervalFootInspectionState() {
			return intervalFootInspectionState;
		}
		
		/**
		 * One state for all seven more-risk boxes, returned by each of the seven getters below and
		 * by isMoreRiskUlcusState.
		 */
		private DocumentationState moreRiskUlcusState = new DocumentationState();
		
		public DocumentationState isMoreRiskUlcusFootDeformityState() {
			return moreRiskUlcusState;
		}
		public DocumentationState isMoreRiskUlcusHyperkeratoseState() {
			return moreRiskUlcusState;
		}
		public DocumentationState isMoreRiskUlcusZNUlcusState() {
			return moreRiskUlcusState;
		}
		public DocumentationState isMoreRiskUlcusZNAmputationState() {
			return moreRiskUlcusState;
		}
		public DocumentationState isMoreRiskUlcusYesState() {
			return moreRiskUlcusState;
		}
		public DocumentationState isMoreRiskUlcusNoState() {
			return moreRiskUlcusState;
		}
		public DocumentationState isMoreRiskUlcusNotMeasuredState() {
			return moreRiskUlcusState;
		}
		private boolean moreRiskUlcusFootDeformity;
		private boolean moreRiskUlcusHyperkeratose;
		private boolean moreRiskUlcusZNUlcus;
		private boolean moreRiskUlcusZNAmputation;
		private boolean moreRiskUlcusYes;
		private boolean moreRiskUlcusNo;
		private boolean moreRiskUlcusNotMeasured;
		
		/**
		 * Each of the seven setters passes dto and all seven flags in declaration order, so the
		 * check sees the whole group after every change.
		 */
		public void setMoreRiskUlcusFootDeformity(boolean moreRiskUlcusFootDeformity)
		{
			this.moreRiskUlcusFootDeformity = moreRiskUlcusFootDeformity;
			this.moreRiskUlcusState.isSelected    = CheckSelected   .getAnamnesisDm2().isMoreRiskUlcus(dto,this.moreRiskUlcusFootDeformity,  this.moreRiskUlcusHyperkeratose,this.moreRiskUlcusZNUlcus,this.moreRiskUlcusZNAmputation,this.moreRiskUlcusYes,this.moreRiskUlcusNo,this.moreRiskUlcusNotMeasured);
			this.moreRiskUlcusState.isPlausible    = CheckPlausibility.getAnamnesisDm2().isMoreRiskUlcus();	
		}
		public void setMoreRiskUlcusHyperkeratose(boolean moreRiskUlcusHyperkeratose)
		{
			this.moreRiskUlcusHyperkeratose= moreRiskUlcusHyperkeratose;
			this.moreRiskUlcusState.isSelected    = CheckSelected   .getAnamnesisDm2().isMoreRiskUlcus(dto,this.moreRiskUlcusFootDeformity,this.moreRiskUlcusHyperkeratose,this.moreRiskUlcusZNUlcus,this.moreRiskUlcusZNAmputation,this.moreRiskUlcusYes,this.moreRiskUlcusNo,this.moreRiskUlcusNotMeasured);
			this.moreRiskUlcusState.isPlausible    = CheckPlausibility.getAnamnesisDm2().isMoreRiskUlcus();	
		}
		
		public void setMoreRiskUlcusZNUlcus(boolean moreRiskUlcusZNUlcus)
		{
			this.moreRiskUlcusZNUlcus= moreRiskUlcusZNUlcus;
			this.moreRiskUlcusState.isSelected    = CheckSelected   .getAnamnesisDm2().isMoreRiskUlcus(dto,this.moreRiskUlcusFootDeformity,this.moreRiskUlcusHyperkeratose,this.moreRiskUlcusZNUlcus,this.moreRiskUlcusZNAmputation,this.moreRiskUlcusYes,this.moreRiskUlcusNo,this.moreRiskUlcusNotMeasured);
			this.moreRiskUlcusState.isPlausible    = CheckPlausibility.getAnamnesisDm2().isMoreRiskUlcus();
			
		}
		public void setMoreRiskUlcusZNAmputation(boolean moreRiskUlcusZNAmputation)
		{
			this.moreRiskUlcusZNAmputation= moreRiskUlcusZNAmputation;
			this.moreRiskUlcusState.isSelected    = CheckSelected   .getAnamnesisDm2().isMoreRiskUlcus(dto,this.moreRiskUlcusFootDeformity,this.moreRiskUlcusHyperkeratose,this.moreRiskUlcusZNUlcus,this.moreRiskUlcusZNAmputation,this.moreRiskUlcusYes,this.moreRiskUlcusNo,this.moreRiskUlcusNotMeasured);
			this.moreRiskUlcusState.isPlausible    = CheckPlausibility.getAnamnesisDm2().isMoreRiskUlcus();	
		}
		
		public void setMoreRiskUlcusYes(boolean moreRiskUlcusYes)
		{
			this.moreRiskUlcusYes= moreRiskUlcusYes;
			this.moreRiskUlcusState.isSelected    = CheckSelected   .getAnamnesisDm2().isMoreRiskUlcus(dto,this.moreRiskUlcusFootDeformity,this.moreRiskUlcusHyperkeratose,this.moreRiskUlcusZNUlcus,this.moreRiskUlcusZNAmputation,this.moreRiskUlcusYes,this.moreRiskUlcusNo,this.moreRiskUlcusNotMeasured);
			this.moreRiskUlcusState.isPlausible    = CheckPlausibility.getAnamnesisDm2().isMoreRiskUlcus();
		}
		
		public void setMoreRiskUlcusNo(boolean moreRiskUlcusNo)
		{
			this.moreRiskUlcusNo= moreRiskUlcusNo;
			this.moreRiskUlcusState.isSelected    = CheckSelected   .getAnamnesisDm2().isMoreRiskUlcus(dto,this.moreRiskUlcusFootDeformity,this.moreRiskUlcusHyperkeratose,this.moreRiskUlcusZNUlcus,this.moreRiskUlcusZNAmputation,this.moreRiskUlcusYes,this.moreRiskUlcusNo,this.moreRiskUlcusNotMeasured);
			this.moreRiskUlcusState.isPlausible    = CheckPlausibility.getAnamnesisDm2().isMoreRiskUlcus();
		}
		
		public void setMoreRiskUlcusNotMeasured(boolean moreRiskUlcusNotMeasured)
		{
			this.moreRiskUlcusNotMeasured= moreRiskUlcusNotMeasured;
			this.moreRiskUlcusState.isSelected    = CheckSelected   .getAnamnesisDm2().isMoreRiskUlcus(dto,this.moreRiskUlcusFootDeformity,this.moreRiskUlcusHyperkeratose,this.moreRiskUlcusZNUlcus,this.moreRiskUlcusZNAmputation,this.moreRiskUlcusYes,this.moreRiskUlcusNo,this.moreRiskUlcusNotMeasured);
			this.moreRiskUlcusState.isPlausible    = CheckPlausibility.getAnamnesisDm2().isMoreRiskUlcus();
		}
		
		public DocumentationState isMoreRiskUlcusState() {
			return moreRiskUlcusState;
		}
		
		
		public boolean isMoreRiskUlcusFootDeformity()
		{
			return this.moreRiskUlcusFootDeformity;
		}
		public boolean isMoreRiskUlcusHyperkeratose()
		{
			return this.moreRiskUlcusHyperkeratose;
		}
		public boolean isMoreRiskUlcusZNUlcus()
		{
			return this.moreRiskUlcusZNUlcus;
		}
		public boolean isMoreRiskUlcusZNAmputation()
		{
			return this.moreRiskUlcusZNAmputation;
		}
		public boolean isMoreRiskUlcusYes()
		{
			return this.moreRiskUlcusYes;
		}
		public boolean isMoreRiskUlcusNo()
		{
			return this.moreRiskUlcusNo;
		}
		public boolean isMoreRiskUlcusNotMeasured()
		{
			return this.moreRiskUlcusNotMeasured;
		}
		
		
		public DocumentationState isHba1cUnitState() {
			return hba1cUnitState;
		}
		
		public String getHba1cUnit() 
		{
			return this.hba1cUnit;
		}
		
		/**
		 * Stores the unit first, then re-runs setHba1c with the current value, because hba1c
		 * plausibility reads hba1cUnit. Example: setHba1c("7") with the unit still null is checked
		 * against null, and a later setHba1cUnit call re-checks "7" against the new unit.
		 */
		public void setHba1cUnit(String hba1cUnit) 
		{
			this.hba1cUnit = hba1cUnit;
			this.hba1cUnitState.isSelected    = CheckSelected   .getAnamnesisDm2().isHba1cUnit(hba1cUnit)  ;
			this.hba1cUnitState.isPlausible    = CheckPlausibility.getAnamnesisDm2().isHba1cUnit()          ;
			this.setHba1c(hba1c);
		}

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
		
		public String getHba1c() 
		{
			return this.hba1c;
		}
		
		/**
		 * Selection depends on the value alone; plausibility depends on the value and the current
		 * unit.
		 */
		public void setHba1c(String hba1c) 
		{
			this.hba1c = hba1c;
			this.hba1cState.isSelected    = CheckSelected   .getAnamnesisDm2().isHbA1C(hba1c)     ;
			this.hba1cState.isPlausible    = CheckPlausibility.getAnamnesisDm2().isHbA1C(hba1c,hba1cUnit)                ;
		}
		

		public String getUrine() 
		{
			return this.urine;
		}
		
		public void setUrine(String urine) 
		{
			this.urine = urine;
			// Uses the dto-aware isUrineState when the helper check holds, otherwise isUrine on
			// the value alone. Plausibility takes no input.
			if (NewRecertificationHelper.isDM_2023_04(dto)) {
			this.urineState.isSelected    = CheckSelected   .getAnamnesisDm2().isUrineState(dto,urine) ;
			} else {
			this.urineState.isSelected    = CheckSelected   .getAnamnesisDm2().isUrine(urine)  ;	
			}
			this.urineState.isPlausible    = CheckPlausibility.getAnamnesisDm2().isUrine()              ;
		}	
		
		public boolean isNephropathie() {
			return nephropathie;
		}
		
		/**
		 * No state check runs for these three findings.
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
		public String getPulseState() 
		{
			return this.pulseState;
		}
		/**
		 * Both checks read the patient birthday from dto's admin data, so dto.getAdminData() must
		 * be non-null. Plausibility depends on the birthday only, not on the pulse value.
		 */
		public void setPulseState(String pulseState) 
		{
			this.pulseState = pulseState;
			this.pulseStateState.isSelected    = CheckSelected   .getAnamnesisDm2().isPulseState(pulseState,dto.getAdminData().getPatientBirthday())     ;
			this.pulseStateState.isPlausible    = CheckPlausibility.getAnamnesisDm2().isPulseState(dto.getAdminData().getPatientBirthday())                ;
		}
		public String getSensibility() 
		{
			return this.sensibility;
		}
		/**
		 * Has the same birthday dependency and admin-data precondition as setPulseState.
		 */
		public void setSensibility(String sensibility) 
		{
			this.sensibility = sensibility;
			this.sensibilityState.isSelected    = CheckSelected   .getAnamnesisDm2().isSensibility(sensibility,dto.getAdminData().getPatientBirthday())     ;
			this.sensibilityState.isPlausible    = CheckPlausibility.getAnamnesisDm2().isSensibility(dto.getAdminData().getPatientBirthday())                ;
		}	
		
	}

/**
 * Treatment-plan section. The ophtalmology, diabetes and hospitalization checkbox groups each
 * share one state. Target HbA1c and the interval have their own states, and the recall fields are
 * plain values.
 */
public class DtoDocumentationTreatmentplanDm2 extends DtoClonable
{
	
	private String targetHba1c;
	private DocumentationState targetHba1cState = new DocumentationState();
	
	private String intervall;
	private DocumentationState intervallState = new DocumentationState();
	
	/**
	 * recallDate, recallFrom and recallUntil are stored as given, without any check or state.
	 */
	private String recallDate;
	
	private String recallFrom;
	public void setRecallFrom(String recallFrom)
	{
		this.recallFrom = recallFrom;
	}
	public String getRecallFrom()
	{
		return recallFrom;
	}

	private String recallUntil;
	public void setRecallUntil(String recallUntil)
	{
		this.recallUntil= recallUntil;
	}
	public String getRecallUntil()
	{
		return recallUntil;
	}
	
	
	private boolean ophtalmologieRealised;
	private boolean ophtalmologieNotRealised;
	private boolean ophtalmolotie;
	/**
	 * Shared by three boxes: ophtalmologieRealised, ophtalmologieNotRealised and ophtalmolotie.
	 */
	private DocumentationState ophtalmolotieState = new DocumentationState();
		
	private boolean diabetesNo;
	private boolean diabetesFootSyndrome;
	private boolean diabetesDoctor;
	private boolean other;
	/**
	 * Shared by four boxes: diabetesNo, diabetesFootSyndrome, diabetesDoctor and other.
	 */
	private DocumentationState diabetesState = new DocumentationState();
	
	private boolean hospitalizationYes;
	private boolean hospitalizationNo;
	private boolean hospitalizationOccasioned;
	/**
	 * Shared by the three hospitalization boxes and returned by each hospitalization state getter.
	 */
	private DocumentationState hospitalizationState = new DocumentationState();
	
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
	public boolean isHospitalizationYes() {
		return hospitalizationYes;
	}
	public void setHospitalizationYes(boolean hospitalizationYes) {
		this.hospitalizationYes = hospitalizationYes;
		// Each hospitalization setter passes Yes, No and Occasioned in that order, so the check
		// sees the whole group.
		this.hospitalizationState.isSelected = CheckSelected.getTherapyDm2().isHospitalization(this.hospitalizationYes, this.hospitalizationNo, this.hospitalizationOccasioned);
		this.hospitalizationState.isPlausible    = CheckPlausibility.getTherapyDm2().isHospitalization()    ;
	}
	public boolean isHospitalizationNo() {
		return hospitalizationNo;
	}
	public void setHospitalizationNo(boolean hospitalizationNo) {
		this.hospitalizationNo = hospitalizationNo;
		this.hospitalizationState.isSelected = CheckSelected.getTherapyDm2().isHospitalization(this.hospitalizationYes, this.hospitalizationNo, this.hospitalizationOccasioned);
		this.hospitalizationState.isPlausible    = CheckPlausibility.getTherapyDm2().isHospitalization()    ;
	}
	public boolean isHospitalizationOccasioned() {
		return hospitalizationOccasioned;
	}
	public void setHospitalizationOccasioned(boolean hospitalizationOccasioned) {
		this.hospitalizationOccasioned = hospitalizationOccasioned;
		this.hospitalizationState.isSelected = CheckSelected.getTherapyDm2().isHospitalization(this.hospitalizationYes, this.hospitalizationNo, this.hospitalizationOccasioned);
		this.hospitalizationState.isPlausible    = CheckPlausibility.getTherapyDm2().isHospitalization()    ;
	}
	public DocumentationState isTargetHba1cState() {
		return targetHba1cState;
	}
	public DocumentationState isIntervallState() {
		return intervallState;
	}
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
		// Selection depends on the value alone; plausibility is computed without arguments.
		this.targetHba1cState.isSelected    = CheckSelected   .getTherapyDm2().isTargetHba1c(targetHba1c)           ;
		this.targetHba1cState.isPlausible    = CheckPlausibility.getTherapyDm2().isTargetHba1c()                       ;
		
	}
	public boolean isOphtalmologieRealised() {
		return ophtalmologieRealised;
	}
	public void setOphtalmologieRealised(boolean ophtalmologieRealised) {
		this.ophtalmologieRealised = ophtalmologieRealised;
		// The argument order is NotRealised, Realised, then ophtalmolotie, which differs from the
		// field order. Keep it when editing.
		this.ophtalmolotieState.isSelected = CheckSelected.getTherapyDm2().isOphtalmologie(this.ophtalmologieNotRealised, this.ophtalmologieRealised,this.ophtalmolotie);
		this.ophtalmolotieState.isPlausible    = CheckPlausibility.getTherapyDm2().isOphtalmologie()   ;
	}
	public boolean isOphtalmologieNotRealised() {
		return ophtalmologieNotRealised;
	}
	public void setOphtalmologieNotRealised(boolean ophtalmologieNotRealised) {
		this.ophtalmologieNotRealised = ophtalmologieNotRealised;
		this.ophtalmolotieState.isSelected = CheckSelected.getTherapyDm2().isOphtalmologie(this.ophtalmologieNotRealised, this.ophtalmologieRealised,this.ophtalmolotie);
		this.ophtalmolotieState.isPlausible    = CheckPlausibility.getTherapyDm2().isOphtalmologie()   ;
	}
	public boolean isOphtalmolotie() {
		return ophtalmolotie;
	}
	public void setOphtalmolotie(boolean ophtalmolotie) {
		this.ophtalmolotie = ophtalmolotie;
		this.ophtalmolotieState.isSelected = CheckSelected.getTherapyDm2().isOphtalmologie(this.ophtalmologieNotRealised, this.ophtalmologieRealised,this.ophtalmolotie);
		this.ophtalmolotieState.isPlausible    = CheckPlausibility.getTherapyDm2().isOphtalmologie()   ;
	}
	public boolean isDiabetesNo() {
		return diabetesNo;
	}
	public void setDiabetesNo(boolean diabetesNo) {
		this.diabetesNo = diabetesNo;
		// The argument order is diabetesNo, diabetesDoctor, diabetesFootSyndrome, other, which
		// also differs from the field order.
		this.diabetesState.isSelected = CheckSelected.getTherapyDm2().isDiabetes(this.diabetesNo, this.diabetesDoctor, this.diabetesFootSyndrome, this.other);
		this.diabetesState.isPlausible    = CheckPlausibility.getTherapyDm2().isDiabetes()    ;
	}
	public boolean isDiabetesFootSyndrome() {
		return diabetesFootSyndrome;
	}
	public void setDiabetesFootSyndrome(boolean diabetesFootSyndrome) {
		this.diabetesFootSyndrome = diabetesFootSyndrome;
		this.diabetesState.isSelected = CheckSelected.getTherapyDm2().isDiabetes(this.diabetesNo, this.diabetesDoctor, this.diabetesFootSyndrome, this.other);
		this.diabetesState.isPlausible    = CheckPlausibility.getTherapyDm2().isDiabetes()    ;
	}
	public boolean isDiabetesDoctor() {
		return diabetesDoctor;
	}
	public void setDiabetesDoctor(boolean diabetesDoctor) {
		this.diabetesDoctor = diabetesDoctor;
		this.diabetesState.isSelected = CheckSelected.getTherapyDm2().isDiabetes(this.diabetesNo, this.diabetesDoctor, this.diabetesFootSyndrome, this.other);
		this.diabetesState.isPlausible    = CheckPlausibility.getTherapyDm2().isDiabetes()    ;
	}
	public boolean isOther() {
		return other;
	}
	public void setOther(boolean other) {
		this.other = other;
		this.diabetesState.isSelected = CheckSelected.getTherapyDm2().isDiabetes(this.diabetesNo, this.diabetesDoctor, this.diabetesFootSyndrome, this.other);
		this.diabetesState.isPlausible    = CheckPlausibility.getTherapyDm2().isDiabetes()    ;
	}
	public String getIntervall() {
		return this.intervall;
	}
	public void setIntervall(String intervall) {
		this.intervall = intervall;
		// Uses the general getTheraphyAll checks, not the Dm2-specific ones used elsewhere in this
		// section.
		this.intervallState.isSelected    = CheckSelected   .getTheraphyAll().isIntervall(intervall)                 ;
		this.intervallState.isPlausible    = CheckPlausibility.getTheraphyAll().isIntervall()                         ;
		
	}
	/**
	 * @return the recallDate
	 */
	public String getRecallDate() 
	{
		return recallDate;
	}
	/**
	 * @param recallDate the recallDate to set
	 */
	public void setRecallDate(String recallDate) 
	{
		// Stored as given, and no state is recomputed.
		this.recallDate = recallDate;
	}	

}

}
