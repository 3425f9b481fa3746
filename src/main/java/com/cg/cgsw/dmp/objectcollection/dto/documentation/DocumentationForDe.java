/*
 * Stores German-language documentation answers as groups of flags or text, one group per question,
 * each paired with a DocumentationState. Whenever a value changes, that state's isSelected and
 * isPlausible fields are recomputed through CheckSelected and CheckPlausibility. Four non-static
 * inner classes cover anamnesis, medication, education and treatment plan questions, so each needs
 * an enclosing DocumentationForDe instance to be created. Callers either set a question by its
 * display label, which makes exactly one flag true, or set single flags directly, and then read
 * back a label or the state object. Only one state reads a field of another question: duration
 * plausibility is computed from the VD "currently not" flag.
 */
package com.cg.cgsw.dmp.objectcollection.dto.documentation;

import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibility;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckSelected;

/**
 * Outer holder that the inner documentation classes are created from; the inner classes read none
 * of its fields.
 */
public class DocumentationForDe extends DtoClonable {
	private DtoDocumentation dto = null;
	private QuestionnaireData questionnaireData;
	
	/**
	 * Stores the given DTO as is; questionnaireData stays null until setQuestionnaireData is
	 * called.
	 */
	public DocumentationForDe(DtoDocumentation dto){
		this.dto = dto;
	}
	
	/**
	 * Returns null when setQuestionnaireData has not been called yet.
	 */
	public QuestionnaireData getQuestionnaireData() {
		return questionnaireData;
	}

	public void setQuestionnaireData(QuestionnaireData questionnaireData) {
		this.questionnaireData = questionnaireData;
	}

	
	/**
	 * Anamnesis answers: one free-text question and four choice questions, each choice question
	 * backed by one boolean per option plus a state object.
	 */
	public class DtoDocumentationAnamnesisDe extends DtoClonable{
		
		
		/**
		 * Free text whose state is computed from the text itself, unlike most other states here,
		 * which get no field values for plausibility.
		 */
		private String currentSymptoms;
		private DocumentationState currentSymptomsState;
		
		/**
		 * Kept apart from currentSymptoms; setting it updates no state.
		 */
		private String oldCurrentSymptoms;
		
		
		/**
		 * The string setter keeps these three one-hot, but the individual boolean setters do not
		 * clear each other, so several may be true at once.
		 */
		private boolean severityEpisodeEDLow;
		private boolean severityEpisodeEDMedium;
		private boolean severityEpisodeEDHigh;
		private DocumentationState severityEpisodeEDState;
		
		private boolean severityEpisodeVDLow;
		private boolean severityEpisodeVDMedium;
		private boolean severityEpisodeVDHigh;
		/**
		 * Fourth VD option; besides VD selection, it also feeds duration plausibility.
		 */
		private boolean severityEpisodeVDCurrentlyNot;
		private DocumentationState severityEpisodeVDState;
		
		private boolean durationCurrentEpisodeMore;
		private boolean durationCurrentEpisodeLess;
		private DocumentationState durationCurrentEpisodeState;
		
		private boolean suicidalityYes;
		private boolean suicidalityNo;
		private DocumentationState suicidalityState;
		
		/**
		 * The states must exist before any setter runs, because every setter writes into them and
		 * would otherwise throw a NullPointerException. Until a setter is called, no state has
		 * been evaluated by the checkers.
		 */
		public DtoDocumentationAnamnesisDe(){
			this.currentSymptomsState = new DocumentationState();
			this.severityEpisodeEDState = new DocumentationState();
			this.severityEpisodeVDState = new DocumentationState();
			this.durationCurrentEpisodeState = new DocumentationState();
			this.suicidalityState = new DocumentationState();
		}
		
		/**
		 * Unlike the choice setters, there is no null guard: a null text is stored and handed to
		 * both checkers.
		 */
		public void setCurrentSymptoms(String currentSymptoms){
			this.currentSymptoms = currentSymptoms;
			this.currentSymptomsState.isSelected = CheckSelected.getAnamnesisDe().isCurrentSymptoms(this.currentSymptoms);
			this.currentSymptomsState.isPlausible = CheckPlausibility.getAnamnesisDe().isCurrentSymptoms(this.currentSymptoms);
		}
		/**
		 * Returns the state object itself, which later setter calls change in place, so a caller
		 * holding it sees every later update.
		 */
		public DocumentationState isCurrentSymptomsState() {
			return currentSymptomsState;
		}

		public DocumentationState isSeverityEpisodeEDState() {
			return severityEpisodeEDState;
		}
		/**
		 * The first true flag wins, in the order Low, Medium, High. For example, with Low and High
		 * both true the result is "Leicht". With no flag set it returns "", which the matching
		 * setter ignores.
		 */
		public String getSeverityEpisodeED(){
			if (this.severityEpisodeEDLow) {
				return "Leicht";
			} else if (this.severityEpisodeEDMedium) {
				return "Mittelgradig";
			} else if (this.severityEpisodeEDHigh) {
				return "Schwer";
			}
			
			return "";
		}
		/**
		 * Null and any label matching none of the branches leave the flags and state untouched;
		 * matching is case-sensitive. Each of the three setter calls recomputes the state.
		 * Switching from "Leicht" to "Schwer" passes through a moment with all flags false before
		 * High becomes true, and only the last recomputation counts.
		 */
		public void setSeverityEpisodeED(String value){
			if (value == null){
				return;
			}
			// These are separate ifs rather than else-ifs, but the labels are distinct, so at most
			// one branch runs per call.
			if (value.equals("Leicht")) {
				this.setSeverityEpisodeEDLow(true);
				this.setSeverityEpisodeEDMedium(false);
				this.setSeverityEpisodeEDHigh(false);
			}
			if (value.equals("Mittelgradig")) {
				this.setSeverityEpisodeEDLow(false);
				this.setSeverityEpisodeEDMedium(true);
				this.setSeverityEpisodeEDHigh(false);
			}
			if (value.equals("Schwer")) {
				this.setSeverityEpisodeEDLow(false);
				this.setSeverityEpisodeEDMedium(false);
				this.setSeverityEpisodeEDHigh(true);
			}
		}
		
		/**
		 * Does not reset Medium or High; exclusivity holds only when going through
		 * setSeverityEpisodeED.
		 */
		public void setSeverityEpisodeEDLow(boolean severityEpisodeEDLow) {
			this.severityEpisodeEDLow = severityEpisodeEDLow;
			this.setSeverityEpisodeEDState();
		}
		public void setSeverityEpisodeEDMedium(boolean severityEpisodeEDMedium) {
			this.severityEpisodeEDMedium = severityEpisodeEDMedium;
			this.setSeverityEpisodeEDState();
		}
		public void setSeverityEpisodeEDHigh(boolean severityEpisodeEDHigh) {
			this.severityEpisodeEDHigh = severityEpisodeEDHigh;
			this.setSeverityEpisodeEDState();
		}
		/**
		 * isSelected receives all three ED flags, while isPlausible receives no field values from
		 * this object.
		 */
		public void setSeverityEpisodeEDState(){
			this.severityEpisodeEDState.isSelected =
					CheckSelected.getAnamnesisDe().isSeverityEpisodeED(
							this.severityEpisodeEDLow, this.severityEpisodeEDMedium, this.severityEpisodeEDHigh);
			this.severityEpisodeEDState.isPlausible = CheckPlausibility.getAnamnesisDe().isSeverityEpisodeED();
		}
		
		
		public DocumentationState isSeverityEpisodeVDState() {
			return severityEpisodeVDState;
		}
		/**
		 * The order is Low, Medium, High, then "currently not". If "currently not" is true
		 * together with any severity flag, the severity label is returned instead.
		 */
		public String getSeverityEpisodeVD(){
			if (this.severityEpisodeVDLow) {
				return "Leicht";
			} else if (this.severityEpisodeVDMedium) {
				return "Mittelgradig";
			} else if (this.severityEpisodeVDHigh) {
				return "Schwer";
			} else if (this.severityEpisodeVDCurrentlyNot) {
				return "Aktuell keine depressive Episode";
			}
			return "";
		}
		/**
		 * Each of the four setter calls recomputes the VD state and, through it, the duration
		 * state, so one matching call evaluates the duration state four times. The final pass sees
		 * the complete one-hot flags.
		 */
		public void setSeverityEpisodeVD(String value){
			if (value == null){
				return;
			}
			if (value.equals("Leicht")) {
				this.setSeverityEpisodeVDLow(true);
				this.setSeverityEpisodeVDMedium(false);
				this.setSeverityEpisodeVDHigh(false);
				this.setSeverityEpisodeVDCurrentlyNot(false);
			}
			if (value.equals("Mittelgradig")) {
				this.setSeverityEpisodeVDLow(false);
				this.setSeverityEpisodeVDMedium(true);
				this.setSeverityEpisodeVDHigh(false);
				this.setSeverityEpisodeVDCurrentlyNot(false);
			}
			if (value.equals("Schwer")) {
				this.setSeverityEpisodeVDLow(false);
				this.setSeverityEpisodeVDMedium(false);
				this.setSeverityEpisodeVDHigh(true);
				this.setSeverityEpisodeVDCurrentlyNot(false);
			}
			// The only branch that sets severityEpisodeVDCurrentlyNot to true, which duration
			// plausibility reads.
			if (value.equals("Aktuell keine depressive Episode")) {
				this.setSeverityEpisodeVDLow(false);
				this.setSeverityEpisodeVDMedium(false);
				this.setSeverityEpisodeVDHigh(false);
				this.setSeverityEpisodeVDCurrentlyNot(true);
			}
		}
		/**
		 * Raw flag getters; the state is not recomputed on read.
		 */
		public boolean isSeverityEpisodeVDLow() {
			return severityEpisodeVDLow;
		}
		public boolean isSeverityEpisodeVDMedium() {
			return severityEpisodeVDMedium;
		}
		public boolean isSeverityEpisodeVDHigh() {
			return severityEpisodeVDHigh;
		}
		public boolean isSeverityEpisodeVDCurrentlyNot() {
			return severityEpisodeVDCurrentlyNot;
		}
		
		public void setSeverityEpisodeVDLow(boolean severityEpisodeVDLow) {
			this.severityEpisodeVDLow = severityEpisodeVDLow;
			this.setSeverityEpisodeVDState();
		}
		public void setSeverityEpisodeVDMedium(boolean severityEpisodeVDMedium) {
			this.severityEpisodeVDMedium = severityEpisodeVDMedium;
			this.setSeverityEpisodeVDState();
		}
		public void setSeverityEpisodeVDHigh(boolean severityEpisodeVDHigh) {
			this.severityEpisodeVDHigh = severityEpisodeVDHigh;
			this.setSeverityEpisodeVDState();
		}
		/**
		 * Besides the VD state, this also changes duration plausibility through
		 * setSeverityEpisodeVDState.
		 */
		public void setSeverityEpisodeVDCurrentlyNot(boolean severityEpisodeVDCurrentlyNot) {
			this.severityEpisodeVDCurrentlyNot = severityEpisodeVDCurrentlyNot;
			this.setSeverityEpisodeVDState();
		}
		/**
		 * The duration state reads severityEpisodeVDCurrentlyNot, so it is refreshed here too; see
		 * setDurationCurrentEpisodeState.
		 */
		public void setSeverityEpisodeVDState(){
			this.severityEpisodeVDState.isSelected =
					CheckSelected.getAnamnesisDe().isSeverityEpisodeVD(this.severityEpisodeVDLow, this.severityEpisodeVDMedium, this.severityEpisodeVDHigh, this.severityEpisodeVDCurrentlyNot);
			
			this.severityEpisodeVDState.isPlausible = CheckPlausibility.getAnamnesisDe().isSeverityEpisodeVD();
			// The calling flag setter has already stored the new VD value, so the duration
			// recomputation sees it. Without this call, duration plausibility would keep the old
			// VD value until the next duration setter.
			this.setDurationCurrentEpisodeState();
		}
		
		
		
		public DocumentationState isDurationCurrentEpisodeState() {
			return durationCurrentEpisodeState;
		}
		/**
		 * More is checked before Less, so if both flags were set directly the result is "Mehr als
		 * zwei Jahre persistierend"; "" when neither is set.
		 */
		public String getDurationCurrentEpisode(){
			if (this.durationCurrentEpisodeMore) {
				return "Mehr als zwei Jahre persistierend";
			} else if (this.durationCurrentEpisodeLess) {
				return "Weniger als zwei Jahre persistierend";
			}
			return "";
		}
		/**
		 * Only the two exact labels change anything. Each branch makes two setter calls, and each
		 * call recomputes the duration state, including its VD-based plausibility.
		 */
		public void setDurationCurrentEpisode(String value){
			if (value == null){
				return;
			}
			if (value.equals("Mehr als zwei Jahre persistierend")) {
				this.setDurationCurrentEpisodeMore(true);
				this.setDurationCurrentEpisodeLess(false);
			}
			if (value.equals("Weniger als zwei Jahre persistierend")) {
				this.setDurationCurrentEpisodeMore(false);
				this.setDurationCurrentEpisodeLess(true);
			}
		}
		public boolean isDurationCurrentEpisodeMore() {
			return durationCurrentEpisodeMore;
		}
		public boolean isDurationCurrentEpisodeLess() {
			return durationCurrentEpisodeLess;
		}
		
		/**
		 * Does not clear durationCurrentEpisodeLess; both can end up true if set individually.
		 */
		public void setDurationCurrentEpisodeMore(boolean durationCurrentEpisodeMore) {
			this.durationCurrentEpisodeMore = durationCurrentEpisodeMore;
			this.setDurationCurrentEpisodeState();
		}
		public void setDurationCurrentEpisodeLess(boolean durationCurrentEpisodeLess) {
			this.durationCurrentEpisodeLess = durationCurrentEpisodeLess;
			this.setDurationCurrentEpisodeState();
		}
		/**
		 * isSelected uses only the duration flags. isPlausible uses the VD "currently not" flag,
		 * so it reflects that flag's value at the time of the last duration or VD severity change.
		 */
		public void setDurationCurrentEpisodeState(){
			this.durationCurrentEpisodeState.isSelected =
					CheckSelected.getAnamnesisDe().isDurationCurrentEpisode(this.durationCurrentEpisodeMore, this.durationCurrentEpisodeLess);
			
			// Plausibility of the duration depends on another field: it is computed from
			// severityEpisodeVDCurrentlyNot, whenever a duration flag or a VD severity flag
			// changes, so the order in which callers set both does not matter.
			this.durationCurrentEpisodeState.isPlausible = CheckPlausibility.getAnamnesisDe().isDurationCurrentEpisode(this.severityEpisodeVDCurrentlyNot);
		}
		
		
		
		public DocumentationState isSuicidalityState() {
			return suicidalityState;
		}
		/**
		 * "Ja" wins over "Nein" if both flags are true; "" when neither is set.
		 */
		public String getSuicidality(){
			if (this.suicidalityYes) {
				return "Ja";
			} else if (this.suicidalityNo) {
				return "Nein";
			}
			return "";
		}
		/**
		 * Null or any other string, including different casing, leaves both flags and the state
		 * unchanged.
		 */
		public void setSuicidality(String value){
			if (value == null){
				return;
			}
			if (value.equals("Ja")) {
				this.setSuicidalityYes(true);
				this.setSuicidalityNo(false);
			}
			if (value.equals("Nein")) {
				this.setSuicidalityYes(false);
				this.setSuicidalityNo(true);
			}
		}
		public boolean isSuicidalityYes() {
			return suicidalityYes;
		}
		public boolean isSuicidalityNo() {
			return suicidalityNo;
		}
		/**
		 * The state is recomputed from both suicidality flags after each single change.
		 */
		public void setSuicidalityYes(boolean suicidalityYes) {
			this.suicidalityYes = suicidalityYes;
			this.setSuicidalityState();
		}
		public void setSuicidalityNo(boolean suicidalityNo) {
			this.suicidalityNo = suicidalityNo;
			this.setSuicidalityState();
		}
		/**
		 * The plausibility call takes no field values, so only isSelected depends on the flags
		 * here.
		 */
		public void setSuicidalityState(){
			this.suicidalityState.isSelected =
					CheckSelected.getAnamnesisDe().isSuicidality(this.suicidalityYes, this.suicidalityNo);
			this.suicidalityState.isPlausible = CheckPlausibility.getAnamnesisDe().isSuicidality();
		}
		
		public String getCurrentSymptoms() {
			return currentSymptoms;
		}
		/**
		 * Plain accessors with no state of their own.
		 */
		public String getOldCurrentSymptoms() {
			return oldCurrentSymptoms;
		}
		public void setOldCurrentSymptoms(String oldCurrentSymptoms) {
			this.oldCurrentSymptoms = oldCurrentSymptoms;
		}

		public boolean isSeverityEpisodeEDLow() {
			return severityEpisodeEDLow;
		}

		public boolean isSeverityEpisodeEDMedium() {
			return severityEpisodeEDMedium;
		}

		public boolean isSeverityEpisodeEDHigh() {
			return severityEpisodeEDHigh;
		}
	}
	
	/**
	 * Medication answers: psychotherapy with four options and antidepressants with seven, each
	 * option a boolean recomputing its question's state.
	 */
	public class DtoDocumentationMedicamentDe extends DtoClonable{
		private boolean psychotherapyYes;
		private boolean psychotherapyNo;
		private boolean psychotherapyPlanned;
		private boolean psychotherapyNotWished;
		private DocumentationState psychotherapyState;
		
		
		private boolean currentAntidepressantsOngoingLess;
		private boolean currentAntidepressantsOngoingMore;
		private boolean currentAntidepressantsNo;
		private boolean currentAntidepressantsCanceled;
		private boolean currentAntidepressantsCompleted;
		private boolean currentAntidepressantsContra;
		private boolean currentAntidepressantsNotWished;
		private DocumentationState currentAntidepressantsState;
		
		/**
		 * Both states are created first, since every flag setter writes into them.
		 */
		public DtoDocumentationMedicamentDe(){
			this.psychotherapyState = new DocumentationState();
			this.currentAntidepressantsState = new DocumentationState();
		}
		
		public DocumentationState isPsychotherapyState() {
			return psychotherapyState;
		}
		/**
		 * Priority is Yes, No, Planned, NotWished. The last label uses the same Unicode escape as
		 * the setter, so a label returned here and passed back to setPsychotherapy restores the
		 * same single flag.
		 */
		public String getPsychotherapy(){
			if (this.psychotherapyYes) {
				return "Ja";
			} else if (this.psychotherapyNo) {
				return "Nein";
			} else if (this.psychotherapyPlanned) {
				return "Geplant";
			} else if (this.psychotherapyNotWished) {
				return "Nicht gew\u00fcnscht";
			}
			return "";
		}
		/**
		 * Each matching label runs four flag setters and thus four state recomputations; null or
		 * unknown labels change nothing.
		 */
		public void setPsychotherapy(String value){
			if (value == null){
				return;
			}
			if (value.equals("Ja")) {
				this.setPsychotherapyYes(true);
				this.setPsychotherapyNo(false);
				this.setPsychotherapyPlanned(false);
				this.setPsychotherapyNotWished(false);
			}
			if (value.equals("Nein")) {
				this.setPsychotherapyYes(false);
				this.setPsychotherapyNo(true);
				this.setPsychotherapyPlanned(false);
				this.setPsychotherapyNotWished(false);
			}
			if (value.equals("Geplant")) {
				this.setPsychotherapyYes(false);
				this.setPsychotherapyNo(false);
				this.setPsychotherapyPlanned(true);
				this.setPsychotherapyNotWished(false);
			}		
			// Must stay identical to the literal returned by getPsychotherapy, or a round trip
			// through the label would silently do nothing.
			if (value.equals("Nicht gew\u00fcnscht")) {
				this.setPsychotherapyYes(false);
				this.setPsychotherapyNo(false);
				this.setPsychotherapyPlanned(false);
				this.setPsychotherapyNotWished(true);
			}
		}
		public boolean isPsychotherapyYes() {
			return psychotherapyYes;
		}

		public boolean isPsychotherapyNo() {
			return psychotherapyNo;
		}

		public boolean isPsychotherapyPlanned() {
			return psychotherapyPlanned;
		}

		public boolean isPsychotherapyNotWished() {
			return psychotherapyNotWished;
		}

		/**
		 * Individual setters leave the other three psychotherapy flags as they are.
		 */
		public void setPsychotherapyYes(boolean psychotherapyYes) {
			this.psychotherapyYes = psychotherapyYes;
			this.setPsychotherapyState();
		}
		public void setPsychotherapyNo(boolean psychotherapyNo) {
			this.psychotherapyNo = psychotherapyNo;
			this.setPsychotherapyState();
		}
		public void setPsychotherapyPlanned(boolean psychotherapyPlanned) {
			this.psychotherapyPlanned = psychotherapyPlanned;
			this.setPsychotherapyState();
		}
		public void setPsychotherapyNotWished(boolean psychotherapyNotWished) {
			this.psychotherapyNotWished = psychotherapyNotWished;
			this.setPsychotherapyState();
		}
		/**
		 * isSelected receives all four flags; isPlausible receives no values from this object.
		 */
		public void setPsychotherapyState(){
			this.psychotherapyState.isSelected = CheckSelected.getMedicamentDe().isPsychotherapy(
					this.psychotherapyYes, this.psychotherapyNo, this.psychotherapyPlanned, this.psychotherapyNotWished);
			this.psychotherapyState.isPlausible = CheckPlausibility.getMedicamentDe().isPsychotherapy();
		}
		
		public DocumentationState isCurrentAntidepressantsState() {
			return currentAntidepressantsState;
		}
		/**
		 * Checked in the fixed order of the seven fields, and the first true flag decides. Two
		 * labels share a prefix, but exact equality keeps them apart in the setter.
		 */
		public String getCurrentAntidepressants(){
			if (this.currentAntidepressantsOngoingLess) {
				return "Aktuell andauernd, seit weniger als 9 Monaten";
			} else if (this.currentAntidepressantsOngoingMore) {
				return "Aktuell andauernd, Fortf\u00fchrung \u00fcber neun Monate hinaus";
			} else if (this.currentAntidepressantsNo) {
				return "Nein";
			} else if (this.currentAntidepressantsCanceled) {
				return "Vor Ablauf von neun Monaten abgebrochen";
			} else if (this.currentAntidepressantsCompleted) {
				return "Nach mehr als neun Monaten abgeschlossen";
			} else if (this.currentAntidepressantsContra) {
				return "Kontraindikation";
			} else if (this.currentAntidepressantsNotWished) {
				return "Nicht gew\u00fcnscht";
			}
			return "";
		}
		/**
		 * Labels must match exactly, including the digit in the first option versus the
		 * spelled-out number in the others. A match runs seven setters, so the state is recomputed
		 * seven times, and only the final one-hot pass counts.
		 */
		public void setCurrentAntidepressants(String value){
			if (value == null){
				return;
			}
			if (value.equals("Aktuell andauernd, seit weniger als 9 Monaten")) {
				this.setCurrentAntidepressantsOngoingLess(true);
				this.setCurrentAntidepressantsOngoingMore(false);
				this.setCurrentAntidepressantsNo(false);
				this.setCurrentAntidepressantsCanceled(false);
				this.setCurrentAntidepressantsCompleted(false);
				this.setCurrentAntidepressantsContra(false);
				this.setCurrentAntidepressantsNotWished(false);
			}
			if (value.equals("Aktuell andauernd, Fortf\u00fchrung \u00fcber neun Monate hinaus")) {
				this.setCurrentAntidepressantsOngoingLess(false);
				this.setCurrentAntidepressantsOngoingMore(true);
				this.setCurrentAntidepressantsNo(false);
				this.setCurrentAntidepressantsCanceled(false);
				this.setCurrentAntidepressantsCompleted(false);
				this.setCurrentAntidepressantsContra(false);
				this.setCurrentAntidepressantsNotWished(false);
			}
			if (value.equals("Nein")) {
				this.setCurrentAntidepressantsOngoingLess(false);
				this.setCurrentAntidepressantsOngoingMore(false);
				this.setCurrentAntidepressantsNo(true);
				this.setCurrentAntidepressantsCanceled(false);
				this.setCurrentAntidepressantsCompleted(false);
				this.setCurrentAntidepressantsContra(false);
				this.setCurrentAntidepressantsNotWished(false);
			}
			if (value.equals("Vor Ablauf von neun Monaten abgebrochen")) {
				this.setCurrentAntidepressantsOngoingLess(false);
				this.setCurrentAntidepressantsOngoingMore(false);
				this.setCurrentAntidepressantsNo(false);
				this.setCurrentAntidepressantsCanceled(true);
				this.setCurrentAntidepressantsCompleted(false);
				this.setCurrentAntidepressantsContra(false);
				this.setCurrentAntidepressantsNotWished(false);
			}
			if (value.equals("Nach mehr als neun Monaten abgeschlossen")) {
				this.setCurrentAntidepressantsOngoingLess(false);
				this.setCurrentAntidepressantsOngoingMore(false);
				this.setCurrentAntidepressantsNo(false);
				this.setCurrentAntidepressantsCanceled(false);
				this.setCurrentAntidepressantsCompleted(true);
				this.setCurrentAntidepressantsContra(false);
				this.setCurrentAntidepressantsNotWished(false);
			}
			if (value.equals("Kontraindikation")) {
				this.setCurrentAntidepressantsOngoingLess(false);
				this.setCurrentAntidepressantsOngoingMore(false);
				this.setCurrentAntidepressantsNo(false);
				this.setCurrentAntidepressantsCanceled(false);
				this.setCurrentAntidepressantsCompleted(false);
				this.setCurrentAntidepressantsContra(true);
				this.setCurrentAntidepressantsNotWished(false);
			}
			// Same label as the psychotherapy "not wished" option, but it sets only the
			// antidepressant flags of this instance.
			if (value.equals("Nicht gew\u00fcnscht")) {
				this.setCurrentAntidepressantsOngoingLess(false);
				this.setCurrentAntidepressantsOngoingMore(false);
				this.setCurrentAntidepressantsNo(false);
				this.setCurrentAntidepressantsCanceled(false);
				this.setCurrentAntidepressantsCompleted(false);
				this.setCurrentAntidepressantsContra(false);
				this.setCurrentAntidepressantsNotWished(true);
			}
		}
		public boolean isCurrentAntidepressantsOngoingLess() {
			return currentAntidepressantsOngoingLess;
		}
		public boolean isCurrentAntidepressantsOngoingMore() {
			return currentAntidepressantsOngoingMore;
		}
		public boolean isCurrentAntidepressantsNo() {
			return currentAntidepressantsNo;
		}
		public boolean isCurrentAntidepressantsCanceled() {
			return currentAntidepressantsCanceled;
		}
		public boolean isCurrentAntidepressantsCompleted() {
			return currentAntidepressantsCompleted;
		}
		public boolean isCurrentAntidepressantsContra() {
			return currentAntidepressantsContra;
		}
		public boolean isCurrentAntidepressantsNotWished() {
			return currentAntidepressantsNotWished;
		}
		
		/**
		 * Like the other single-flag setters, this one does not reset sibling options.
		 */
		public void setCurrentAntidepressantsOngoingLess(boolean currentAntidepressantsOngoingLess) {
			this.currentAntidepressantsOngoingLess = currentAntidepressantsOngoingLess;
			this.setCurrentAntidepressantsState();
		}
		public void setCurrentAntidepressantsOngoingMore(boolean currentAntidepressantsOngoingMore) {
			this.currentAntidepressantsOngoingMore = currentAntidepressantsOngoingMore;
			this.setCurrentAntidepressantsState();
		}
		public void setCurrentAntidepressantsNo(boolean currentAntidepressantsNo) {
			this.currentAntidepressantsNo = currentAntidepressantsNo;
			this.setCurrentAntidepressantsState();
		}
		public void setCurrentAntidepressantsCanceled(boolean currentAntidepressantsCanceled) {
			this.currentAntidepressantsCanceled = currentAntidepressantsCanceled;
			this.setCurrentAntidepressantsState();
		}
		public void setCurrentAntidepressantsCompleted(boolean currentAntidepressantsCompleted) {
			this.currentAntidepressantsCompleted = currentAntidepressantsCompleted;
			this.setCurrentAntidepressantsState();
		}
		public void setCurrentAntidepressantsContra(boolean currentAntidepressantsContra) {
			this.currentAntidepressantsContra = currentAntidepressantsContra;
			this.setCurrentAntidepressantsState();
		}
		public void setCurrentAntidepressantsNotWished(boolean currentAntidepressantsNotWished) {
			this.currentAntidepressantsNotWished = currentAntidepressantsNotWished;
			this.setCurrentAntidepressantsState();
		}
		/**
		 * isSelected receives all seven flags in declaration order; isPlausible receives none.
		 */
		public void setCurrentAntidepressantsState(){
			this.currentAntidepressantsState.isSelected =
				CheckSelected.getMedicamentDe().isCurrentAntidepressants(
					this.currentAntidepressantsOngoingLess, 
					this.currentAntidepressantsOngoingMore, 
					this.currentAntidepressantsNo, 
					this.currentAntidepressantsCanceled, 
					this.currentAntidepressantsCompleted, 
					this.currentAntidepressantsContra, 
					this.currentAntidepressantsNotWished);
			this.currentAntidepressantsState.isPlausible = CheckPlausibility.getMedicamentDe().isCurrentAntidepressants();
		}
		
	}
	
	/**
	 * Education answers: two yes/no questions and one free-text field, each with its own state.
	 */
	public class DtoDocumentationEducationDe extends DtoClonable{
		
		private boolean trainingBeforeYes;
		private boolean trainingBeforeNo;
		private DocumentationState trainingBeforeState;
		
		private boolean trainingRecommendedYes;
		private boolean trainingRecommendedNo;
		private DocumentationState trainingRecommendedState;
		
		/**
		 * Free text, but its plausibility call receives no text, unlike currentSymptoms.
		 */
		private String deTrainingPerceived;
		private DocumentationState deTrainingPerceivedState;
		
		/**
		 * States are created up front because the setters dereference them.
		 */
		public DtoDocumentationEducationDe(){
			this.trainingBeforeState = new DocumentationState();
			this.trainingRecommendedState = new DocumentationState();
			this.deTrainingPerceivedState = new DocumentationState();
		}
		
		public DocumentationState isTrainingBeforeState() {
			return trainingBeforeState;
		}
		/**
		 * "Ja" takes priority over "Nein"; "" means neither flag is set.
		 */
		public String getTrainingBefore(){
			if (this.trainingBeforeYes) {
				return "Ja";
			} else if (this.trainingBeforeNo) {
				return "Nein";
			}
			return "";
		}
		/**
		 * Only "Ja" or "Nein" change anything; the two setter calls each recompute the state.
		 */
		public void setTrainingBefore(String value){
			if (value == null){
				return;
			}
			if (value.equals("Ja")) {
				this.setTrainingBeforeYes(true);
				this.setTrainingBeforeNo(false);
			}
			if (value.equals("Nein")) {
				this.setTrainingBeforeYes(false);
				this.setTrainingBeforeNo(true);
			}
		}
		public boolean isTrainingBeforeYes() {
			return trainingBeforeYes;
		}
		public boolean isTrainingBeforeNo() {
			return trainingBeforeNo;
		}
		public void setTrainingBeforeYes(boolean trainingBeforeYes) {
			this.trainingBeforeYes = trainingBeforeYes;
			this.setTrainingBeforeState();
		}
		public void setTrainingBeforeNo(boolean trainingBeforeNo) {
			this.trainingBeforeNo = trainingBeforeNo;
			this.setTrainingBeforeState();
		}
		/**
		 * isSelected depends on both flags; isPlausible takes no arguments.
		 */
		public void setTrainingBeforeState(){
			this.trainingBeforeState.isSelected =
					CheckSelected.getEducationDe().isTrainingBefore(this.trainingBeforeYes, this.trainingBeforeNo);
			
			this.trainingBeforeState.isPlausible = CheckPlausibility.getEducationDe().isTrainingBefore();
		}
		
		public DocumentationState isTrainingRecommendedState() {
			return trainingRecommendedState;
		}
		/**
		 * The same priority and empty-string rule as getTrainingBefore apply.
		 */
		public String getTrainingRecommended(){
			if (this.trainingRecommendedYes) {
				return "Ja";
			} else if (this.trainingRecommendedNo) {
				return "Nein";
			}
			return "";
		}
		/**
		 * Null or other labels leave the recommendation flags and state unchanged.
		 */
		public void setTrainingRecommended(String value){
			if (value == null){
				return;
			}
			if (value.equals("Ja")) {
				this.setTrainingRecommendedYes(true);
				this.setTrainingRecommendedNo(false);
			}
			if (value.equals("Nein")) {
				this.setTrainingRecommendedYes(false);
				this.setTrainingRecommendedNo(true);
			}
		}
		public boolean isTrainingRecommendedYes() {
			return trainingRecommendedYes;
		}
		public boolean isTrainingRecommendedNo() {
			return trainingRecommendedNo;
		}
		public void setTrainingRecommendedYes(boolean trainingRecommendedYes) {
			this.trainingRecommendedYes = trainingRecommendedYes;
			this.setTrainingRecommendedState();
		}
		public void setTrainingRecommendedNo(boolean trainingRecommendedNo) {
			this.trainingRecommendedNo = trainingRecommendedNo;
			this.setTrainingRecommendedState();
		}
		/**
		 * Recomputed after every single flag change, so it reflects the current pair of flags.
		 */
		public void setTrainingRecommendedState(){
			this.trainingRecommendedState.isSelected =
					CheckSelected.getEducationDe().isTrainingRecommended(this.trainingRecommendedYes, this.trainingRecommendedNo);
			
			this.trainingRecommendedState.isPlausible = CheckPlausibility.getEducationDe().isTrainingRecommended();
		}

		/**
		 * Null is stored and passed to the selection check without a guard.
		 */
		public void setDeTrainingPerceived(String deTrainingPerceived) {
			this.deTrainingPerceived = deTrainingPerceived;
			this.deTrainingPerceivedState.isSelected =
					CheckSelected.getEducationDe().isDeTrainingPerceived(this.deTrainingPerceived);
			
			this.deTrainingPerceivedState.isPlausible = CheckPlausibility.getEducationDe().isDeTrainingPerceived();
		}
		public DocumentationState isDeTrainingPerceivedState() {
			return deTrainingPerceivedState;
		}

		public String getDeTrainingPerceived() {
			return deTrainingPerceived;
		}
		

	}

	/**
	 * Treatment-plan data: only the interval has a state, while the three recall fields are stored
	 * without any check.
	 */
	public class DtoDocumentationTreatmentplanDe extends DtoClonable{
		/**
		 * Stored as given, with no parsing or state.
		 */
		private String recallDate;
		private String recallFrom;
		private String recallUntil;
		private String intervall;
		private DocumentationState intervallState;
		
		/**
		 * The interval state is created first, since setIntervall writes into it.
		 */
		public DtoDocumentationTreatmentplanDe(){
			this.intervallState = new DocumentationState();
		}
		public DocumentationState isIntervallState() {
			return intervallState;
		}
		public String getIntervall(){
			return this.intervall;
		}
		/**
		 * Uses getTheraphyAll rather than a language-specific accessor. The selection check
		 * receives the text, and the plausibility check receives nothing.
		 */
		public void setIntervall(String intervall){
			this.intervall = intervall;
			this.intervallState.isSelected = CheckSelected.getTheraphyAll().isIntervall(this.intervall);
			this.intervallState.isPlausible = CheckPlausibility.getTheraphyAll().isIntervall();
		}
		
		
		public String getRecallDate() {
			return recallDate;
		}
		/**
		 * Plain setters; unlike the documented questions, they trigger no state recomputation.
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


}
