/*
 * Holds the answers of a documentation form in five non-static inner classes (anamnesis,
 * education, medication, other therapy, treatment plan), so each instance must be created through
 * an existing DocumentationForOst. Each choice question is kept as one boolean flag per answer. A
 * label-based setter maps exact German labels onto those flags, and a label getter maps them back
 * to one label. Every flag setter and most String setters recompute the question's
 * DocumentationState right away. They write isSelected from a CheckSelected checker and
 * isPlausible from a CheckPlausibility checker, so the state is current after each single call
 * rather than after a separate validation pass.
 */
package com.cg.cgsw.dmp.objectcollection.dto.documentation;

import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibility;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckSelected;

public class DocumentationForOst extends DtoClonable {
	/**
	 * Set only by the constructor and not read by any method shown here, including the inner
	 * classes.
	 */
	private DtoDocumentation dto = null;

	/**
	 * The reference passed in is stored as is; null is accepted without a check.
	 */
	public DocumentationForOst(DtoDocumentation dto) {
		this.dto = dto;
	}

	/**
	 * Anamnesis answers: two yes/no questions, one choice among seven fracture sites, and two
	 * free-text fall answers. Each question has its own DocumentationState.
	 */
	public class DtoDocumentationAnamnesisOst extends DtoClonable {
		/**
		 * Yes and No are separate flags rather than one Boolean, so "unanswered" is the state
		 * where both are false. The label setter keeps at most one of them true, but the flag
		 * setters do not enforce that.
		 */
		private boolean fractureLastMonthsYes;
		private boolean fractureLastMonthsNo;
		/**
		 * Created eagerly so the state accessor never returns null. Until a setter for this
		 * question runs, it keeps whatever the DocumentationState constructor sets.
		 */
		private DocumentationState fractureLastMonthsState = new DocumentationState();

		private boolean fractureLastDocumentationYes;
		private boolean fractureLastDocumentationNo;
		private DocumentationState fractureLastDocumentationState = new DocumentationState();

		/**
		 * Seven flags share one state object. The label setter only ever turns one of them on, so
		 * several can be true at the same time.
		 */
		private boolean fractureLocalizationFemur;
		private boolean fractureLocalizationVertebralSingle;
		private boolean fractureLocalizationVertebralMulti;
		private boolean fractureLocalizationPelvic;
		private boolean fractureLocalizationHumeral;
		private boolean fractureLocalizationRadius;
		private boolean fractureLocalizationOther;
		/**
		 * One state covers the whole localization question, and every per-site state accessor
		 * below returns this same object.
		 */
		private DocumentationState fractureLocalizationState = new DocumentationState();

		/**
		 * Stored exactly as given; null is allowed, and its getter returns it unchanged instead of
		 * mapping to an empty string.
		 */
		private String fallsLastMonths;
		private DocumentationState fallsLastMonthsState = new DocumentationState();

		private String fallsLastDocumentation;
		private DocumentationState fallsLastDocumentationState = new DocumentationState();

		/**
		 * Returns the live state object, not a copy, so callers see later recomputations without
		 * asking again.
		 */
		public DocumentationState isFractureLastMonthsState() {
			return fractureLastMonthsState;
		}

		/**
		 * Yes is checked first, so if both flags were set true through the flag setters this
		 * returns "Ja". With neither flag set it returns "", never null.
		 */
		public String getFractureLastMonths() {
			if (fractureLastMonthsYes)
				return "Ja";
			if (fractureLastMonthsNo)
				return "Nein";
			return "";
		}

		/**
		 * Matching is exact and case-sensitive: "ja", "Ja " or any other text, like null, leaves
		 * both flags and the state untouched. For "Ja" on a fresh object, Yes becomes true with a
		 * recompute on (true,false), then No is set false with a second recompute on the same
		 * pair.
		 */
		public void setFractureLastMonths(String value) {
			if (value == null)
				return;
			if (value.equals("Ja")) {
				setFractureLastMonthsYes(true);
				setFractureLastMonthsNo(false);
			}
			if (value.equals("Nein")) {
				setFractureLastMonthsYes(false);
				setFractureLastMonthsNo(true);
			}
		}

		/**
		 * Each flag setter recomputes the state itself, so the state matches the flags after every
		 * call, including intermediate ones inside the label setter.
		 */
		public void setFractureLastMonthsYes(boolean fractureLastMonthsYes) {
			this.fractureLastMonthsYes = fractureLastMonthsYes;
			this.setFractureLastMonthsState();
		}

		public void setFractureLastMonthsNo(boolean fractureLastMonthsNo) {
			this.fractureLastMonthsNo = fractureLastMonthsNo;
			this.setFractureLastMonthsState();
		}

		/**
		 * The selection check receives both flags, while the plausibility check here takes no
		 * arguments. It therefore cannot depend on this object's answers unless the checker reads
		 * them elsewhere.
		 */
		public void setFractureLastMonthsState() {
			this.fractureLastMonthsState.isSelected = CheckSelected
					.getAnamnesisOst().isFractureLastMonths(this.fractureLastMonthsYes, this.fractureLastMonthsNo);
			this.fractureLastMonthsState.isPlausible = CheckPlausibility
					.getAnamnesisOst().isFractureLastMonths();
		}

		public DocumentationState isFractureLastDocumentationState() {
			return fractureLastDocumentationState;
		}

		/**
		 * Mirrors getFractureLastMonths: Yes wins if both flags are true, and "" means unanswered.
		 */
		public String getFractureLastDocumentation() {
			if (fractureLastDocumentationYes)
				return "Ja";
			if (fractureLastDocumentationNo)
				return "Nein";
			return "";
		}

		/**
		 * Same mapping as setFractureLastMonths. Only the exact labels "Ja" and "Nein" change
		 * anything, and each recognised label also clears the opposite flag.
		 */
		public void setFractureLastDocumentation(String value) {
			if (value == null)
				return;
			if (value.equals("Ja")) {
				setFractureLastDocumentationYes(true);
				setFractureLastDocumentationNo(false);
			}
			if (value.equals("Nein")) {
				setFractureLastDocumentationYes(false);
				setFractureLastDocumentationNo(true);
			}
		}

		public void setFractureLastDocumentationYes(
				boolean fractureLastDocumentationYes) {
			this.fractureLastDocumentationYes = fractureLastDocumentationYes;
			this.setFractureLastDocumentationState();
		}

		public void setFractureLastDocumentationNo(
				boolean fractureLastDocumentationNo) {
			this.fractureLastDocumentationNo = fractureLastDocumentationNo;
			this.setFractureLastDocumentationState();
		}

		/**
		 * Recomputed by both flag setters, so the final value reflects the pair as it stands after
		 * the last call.
		 */
		public void setFractureLastDocumentationState() {
			this.fractureLastDocumentationState.isSelected = CheckSelected
					.getAnamnesisOst().isFractureLastDocumentation(
							this.fractureLastDocumentationYes,
							this.fractureLastDocumentationNo);
			this.fractureLastDocumentationState.isPlausible = CheckPlausibility
					.getAnamnesisOst().isFractureLastDocumentation();
		}

		/**
		 * The state accessor for the whole localization question. The per-site accessors that
		 * follow return the identical object, so a view can bind any option to it.
		 */
		public DocumentationState isFractureLocalizationState() {
			return fractureLocalizationState;
		}

		/**
		 * All seven per-site state accessors return the one shared fractureLocalizationState, so
		 * changing any site flag changes the state seen through every one of them.
		 */
		public DocumentationState isFractureLocalizationFemurState() {
			return fractureLocalizationState;
		}

		public DocumentationState isFractureLocalizationVertebralSingleState() {
			return fractureLocalizationState;
		}

		public DocumentationState isFractureLocalizationVertebralMultiState() {
			return fractureLocalizationState;
		}

		public DocumentationState isFractureLocalizationPelvicState() {
			return fractureLocalizationState;
		}

		public DocumentationState isFractureLocalizationHumeralState() {
			return fractureLocalizationState;
		}

		public DocumentationState isFractureLocalizationRadiusState() {
			return fractureLocalizationState;
		}

		public DocumentationState isFractureLocalizationOtherState() {
			return fractureLocalizationState;
		}

		/**
		 * Each site has both a get- and an is-style accessor returning the same field, so either
		 * naming convention can read it.
		 */
		public boolean getFractureLocalizationFemur() {
			return fractureLocalizationFemur;
		}

		public boolean getFractureLocalizationVertebralSingle() {
			return fractureLocalizationVertebralSingle;
		}

		public boolean getFractureLocalizationVertebralMulti() {
			return fractureLocalizationVertebralMulti;
		}

		public boolean getFractureLocalizationPelvic() {
			return fractureLocalizationPelvic;
		}

		public boolean getFractureLocalizationHumeral() {
			return fractureLocalizationHumeral;
		}

		public boolean getFractureLocalizationRadius() {
			return fractureLocalizationRadius;
		}

		public boolean getFractureLocalizationOther() {
			return fractureLocalizationOther;
		}

		public boolean isFractureLocalizationFemur() {
			return fractureLocalizationFemur;
		}

		public boolean isFractureLocalizationVertebralSingle() {
			return fractureLocalizationVertebralSingle;
		}

		public boolean isFractureLocalizationVertebralMulti() {
			return fractureLocalizationVertebralMulti;
		}

		public boolean isFractureLocalizationPelvic() {
			return fractureLocalizationPelvic;
		}

		public boolean isFractureLocalizationHumeral() {
			return fractureLocalizationHumeral;
		}

		public boolean isFractureLocalizationRadius() {
			return fractureLocalizationRadius;
		}

		public boolean isFractureLocalizationOther() {
			return fractureLocalizationOther;
		}

		/**
		 * Unlike the yes/no setters, a recognised label only sets its own flag true and never
		 * clears the others. For example, "Beckenfraktur" followed by "Radiusfraktur" leaves both
		 * Pelvic and Radius true. Null and unknown labels change nothing.
		 */
		public void setFractureLocalization(String value) {
			if (value == null)
				return;
			if (value.equals("Proximale Femurfraktur")) {
				this.setFractureLocalizationFemur(true);
			}
			if (value.equals("Singuläre Wirbelkörperfraktur")) {
				this.setFractureLocalizationVertebralSingle(true);
			}
			if (value.equals("Multiple Wirbelkörperfrakturen")) {
				this.setFractureLocalizationVertebralMulti(true);
			}
			if (value.equals("Beckenfraktur")) {
				this.setFractureLocalizationPelvic(true);
			}
			if (value.equals("Humerusfraktur")) {
				this.setFractureLocalizationHumeral(true);
			}
			if (value.equals("Radiusfraktur")) {
				this.setFractureLocalizationRadius(true);
			}
			if (value.equals("Andere")) {
				this.setFractureLocalizationOther(true);
			}
		}

		/**
		 * Checks the flags in a fixed order and returns the first match, so with several true only
		 * one label is reported. After "Beckenfraktur" and then "Radiusfraktur", this returns
		 * "Beckenfraktur" because Pelvic is tested before Radius. With no flag set it returns "".
		 */
		public String getFractureLocalization() {
			if (fractureLocalizationFemur)
				return "Proximale Femurfraktur";
			if (fractureLocalizationVertebralSingle)
				return "Singuläre Wirbelkörperfraktur";
			if (fractureLocalizationVertebralMulti)
				return "Multiple Wirbelkörperfrakturen";
			if (fractureLocalizationPelvic)
				return "Beckenfraktur";
			if (fractureLocalizationHumeral)
				return "Humerusfraktur";
			if (fractureLocalizationRadius)
				return "Radiusfraktur";
			if (fractureLocalizationOther)
				return "Andere";
			return "";
		}

		/**
		 * Every site setter, called directly or from the label setter, recomputes the shared
		 * localization state with all seven flags.
		 */
		public void setFractureLocalizationFemur(
				boolean fractureLocalizationFemur) {
			this.fractureLocalizationFemur = fractureLocalizationFemur;
			setFractureLocalizationState();
		}

		public void setFractureLocalizationVertebralSingle(
				boolean fractureLocalizationVertebralSingle) {
			this.fractureLocalizationVertebralSingle = fractureLocalizationVertebralSingle;
			setFractureLocalizationState();
		}

		public void setFractureLocalizationVertebralMulti(
				boolean fractureLocalizationVertebralMulti) {
			this.fractureLocalizationVertebralMulti = fractureLocalizationVertebralMulti;
			setFractureLocalizationState();
		}

		public void setFractureLocalizationPelvic(
				boolean fractureLocalizationPelvic) {
			this.fractureLocalizationPelvic = fractureLocalizationPelvic;
			setFractureLocalizationState();
		}

		public void setFractureLocalizationHumeral(
				boolean fractureLocalizationHumeral) {
			this.fractureLocalizationHumeral = fractureLocalizationHumeral;
			setFractureLocalizationState();
		}

		public void setFractureLocalizationRadius(
				boolean fractureLocalizationRadius) {
			this.fractureLocalizationRadius = fractureLocalizationRadius;
			setFractureLocalizationState();
		}

		public void setFractureLocalizationOther(
				boolean fractureLocalizationOther) {
			this.fractureLocalizationOther = fractureLocalizationOther;
			setFractureLocalizationState();
		}

		/**
		 * Passes all seven flags in declaration order, so the selection result can consider
		 * combinations. Plausibility again takes no arguments.
		 */
		public void setFractureLocalizationState() {
			this.fractureLocalizationState.isSelected = CheckSelected
					.getAnamnesisOst().isFractureLocalizationState(
							this.fractureLocalizationFemur,
							this.fractureLocalizationVertebralSingle,
							this.fractureLocalizationVertebralMulti,
							this.fractureLocalizationPelvic,
							this.fractureLocalizationHumeral,
							this.fractureLocalizationRadius,
							this.fractureLocalizationOther);
			this.fractureLocalizationState.isPlausible = CheckPlausibility
					.getAnamnesisOst().isFractureLocalizationState();
		}

		/**
		 * The value is stored before both checks, and both the selection and the plausibility
		 * checker receive it. Null is passed on to them as is.
		 */
		public void setFallsLastMonths(String fallsLastMonths) {
			this.fallsLastMonths = fallsLastMonths;
			this.fallsLastMonthsState.isSelected = CheckSelected
					.getAnamnesisOst().isFallsLastMonths(this.fallsLastMonths);
			this.fallsLastMonthsState.isPlausible = CheckPlausibility
					.getAnamnesisOst().isFallsLastMonths(this.fallsLastMonths);
		}

		public DocumentationState isFallsLastMonthsState() {
			return fallsLastMonthsState;
		}

		/**
		 * Same pattern as setFallsLastMonths: store first, then compute both state flags from the
		 * stored text.
		 */
		public void setFallsLastDocumentation(String fallsLastDocumentation) {
			this.fallsLastDocumentation = fallsLastDocumentation;
			this.fallsLastDocumentationState.isSelected = CheckSelected
					.getAnamnesisOst().isFallsLastDocumentation(
							this.fallsLastDocumentation);
			this.fallsLastDocumentationState.isPlausible = CheckPlausibility
					.getAnamnesisOst().isFallsLastDocumentation(
							this.fallsLastDocumentation);
		}

		public DocumentationState isFallsLastDocumentationState() {
			return fallsLastDocumentationState;
		}

		/**
		 * Raw flag accessors; unlike the label getter, these show whether both Yes and No are set.
		 */
		public boolean isFractureLastMonthsYes() {
			return fractureLastMonthsYes;
		}

		public boolean isFractureLastMonthsNo() {
			return fractureLastMonthsNo;
		}

		public boolean isFractureLastDocumentationYes() {
			return fractureLastDocumentationYes;
		}

		public boolean isFractureLastDocumentationNo() {
			return fractureLastDocumentationNo;
		}

		public String getFallsLastMonths() {
			return fallsLastMonths;
		}

		public String getFallsLastDocumentation() {
			return fallsLastDocumentation;
		}
	}

	/**
	 * Education answers: two yes/no questions handled like the anamnesis ones, plus one free-text
	 * answer with its own state.
	 */
	public class DtoDocumentationEducationOst extends DtoClonable {
		private boolean trainingPerceivedEnrollmentYes;
		private boolean trainingPerceivedEnrollmentNo;
		private DocumentationState trainingPerceivedEnrollmentState = new DocumentationState();

		private boolean trainingRecommendedYes;
		private boolean trainingRecommendedNo;
		private DocumentationState trainingRecommendedState = new DocumentationState();

		/**
		 * Free text stored as given. Its selection check receives the text, while its plausibility
		 * check takes no arguments.
		 */
		private String trainingPerceived;
		private DocumentationState trainingPerceivedState = new DocumentationState();

		public DocumentationState isTrainingPerceivedEnrollmentState() {
			return trainingPerceivedEnrollmentState;
		}

		public String getTrainingPerceivedEnrollment() {
			if (trainingPerceivedEnrollmentYes)
				return "Ja";
			if (trainingPerceivedEnrollmentNo)
				return "Nein";
			return "";
		}

		/**
		 * Only the exact labels "Ja" and "Nein" change the flags, and each clears the opposite
		 * flag. Null and any other text return without touching the flags or the state.
		 */
		public void setTrainingPerceivedEnrollment(String value) {
			if (value == null)
				return;
			if (value.equals("Ja")) {
				setTrainingPerceivedEnrollmentYes(true);
				setTrainingPerceivedEnrollmentNo(false);
			}
			if (value.equals("Nein")) {
				setTrainingPerceivedEnrollmentYes(false);
				setTrainingPerceivedEnrollmentNo(true);
			}
		}

		public void setTrainingPerceivedEnrollmentYes(
				boolean trainingPerceivedEnrollmentYes) {
			this.trainingPerceivedEnrollmentYes = trainingPerceivedEnrollmentYes;
			this.setTrainingPerceivedEnrollmentState();
		}

		public void setTrainingPerceivedEnrollmentNo(
				boolean trainingPerceivedEnrollmentNo) {
			this.trainingPerceivedEnrollmentNo = trainingPerceivedEnrollmentNo;
			this.setTrainingPerceivedEnrollmentState();
		}

		/**
		 * Called from both flag setters, so the state is recomputed twice when the label setter
		 * runs.
		 */
		public void setTrainingPerceivedEnrollmentState() {
			this.trainingPerceivedEnrollmentState.isSelected = CheckSelected
					.getEducationOst().isTrainingPerceivedEnrollment(
							this.trainingPerceivedEnrollmentYes,
							this.trainingPerceivedEnrollmentNo);
			this.trainingPerceivedEnrollmentState.isPlausible = CheckPlausibility
					.getEducationOst().isTrainingPerceivedEnrollment();
		}

		public DocumentationState isTrainingRecommendedState() {
			return trainingRecommendedState;
		}

		public String getTrainingRecommended() {
			if (trainingRecommendedYes)
				return "Ja";
			if (trainingRecommendedNo)
				return "Nein";
			return "";
		}

		public void setTrainingRecommended(String value) {
			if (value == null)
				return;
			if (value.equals("Ja")) {
				setTrainingRecommendedYes(true);
				setTrainingRecommendedNo(false);
			}
			if (value.equals("Nein")) {
				setTrainingRecommendedYes(false);
				setTrainingRecommendedNo(true);
			}
		}

		public void setTrainingRecommendedYes(boolean trainingRecommendedYes) {
			this.trainingRecommendedYes = trainingRecommendedYes;
			this.setTrainingRecommendedState();
		}

		public void setTrainingRecommendedNo(boolean trainingRecommendedNo) {
			this.trainingRecommendedNo = trainingRecommendedNo;
			this.setTrainingRecommendedState();
		}

		public void setTrainingRecommendedState() {
			this.trainingRecommendedState.isSelected = CheckSelected
					.getEducationOst().isTrainingRecommended(
							this.trainingRecommendedYes,
							this.trainingRecommendedNo);
			this.trainingRecommendedState.isPlausible = CheckPlausibility
					.getEducationOst().isTrainingRecommended();
		}

		/**
		 * The assignment comes first so that both checks see the new value. A null value is stored
		 * and passed to the selection check unchanged.
		 */
		public void setTrainingPerceived(String trainingPerceived) {
			this.trainingPerceived = trainingPerceived;
			this.trainingPerceivedState.isSelected = CheckSelected
					.getEducationOst().isTrainingPerceived(
							this.trainingPerceived);
			this.trainingPerceivedState.isPlausible = CheckPlausibility
					.getEducationOst().isTrainingPerceived();
		}

		public DocumentationState isTrainingPerceivedState() {
			return trainingPerceivedState;
		}

		public boolean isTrainingPerceivedEnrollmentYes() {
			return trainingPerceivedEnrollmentYes;
		}

		public boolean isTrainingPerceivedEnrollmentNo() {
			return trainingPerceivedEnrollmentNo;
		}

		public boolean isTrainingRecommendedYes() {
			return trainingRecommendedYes;
		}

		public boolean isTrainingRecommendedNo() {
			return trainingRecommendedNo;
		}

		public String getTrainingPerceived() {
			return trainingPerceived;
		}
	}

	/**
	 * Medication answers: the current medication (six flags) and the medication duration (five
	 * flags). Each group has one shared state, and their label setters only ever set flags, never
	 * clear them.
	 */
	public class DtoDocumentationMedicamentOst extends DtoClonable {
		private boolean currentMedicationBis;
		private boolean currentMedicationDeno;
		private boolean currentMedicationRalo;
		private boolean currentMedicationTeri;
		private boolean currentMedicationNo;
		private boolean currentMedicationHormone;
		/**
		 * One state for all six current-medication flags, returned by every per-option state
		 * accessor below.
		 */
		private DocumentationState currentMedicationState = new DocumentationState();

		public DocumentationState isCurrentMedicationState() {
			return currentMedicationState;
		}

		/**
		 * Each per-option accessor returns the shared currentMedicationState, not a state of its
		 * own.
		 */
		public DocumentationState isCurrentMedicationBisState() {
			return currentMedicationState;
		}

		public DocumentationState isCurrentMedicationDenoState() {
			return currentMedicationState;
		}

		public DocumentationState isCurrentMedicationRaloState() {
			return currentMedicationState;
		}

		public DocumentationState isCurrentMedicationTeriState() {
			return currentMedicationState;
		}

		public DocumentationState isCurrentMedicationNoState() {
			return currentMedicationState;
		}

		public DocumentationState isCurrentMedicationHormoneState() {
			return currentMedicationState;
		}

		public boolean getCurrentMedicationBis() {
			return currentMedicationBis;
		}

		public boolean getCurrentMedicationDeno() {
			return currentMedicationDeno;
		}

		public boolean getCurrentMedicationRalo() {
			return currentMedicationRalo;
		}

		public boolean getCurrentMedicationTeri() {
			return currentMedicationTeri;
		}

		public boolean getCurrentMedicationNo() {
			return currentMedicationNo;
		}

		public boolean getCurrentMedicationHormone() {
			return currentMedicationHormone;
		}

		public boolean isCurrentMedicationBis() {
			return currentMedicationBis;
		}

		public boolean isCurrentMedicationDeno() {
			return currentMedicationDeno;
		}

		public boolean isCurrentMedicationRalo() {
			return currentMedicationRalo;
		}

		public boolean isCurrentMedicationTeri() {
			return currentMedicationTeri;
		}

		public boolean isCurrentMedicationNo() {
			return currentMedicationNo;
		}

		public boolean isCurrentMedicationHormone() {
			return currentMedicationHormone;
		}

		/**
		 * A recognised label sets only its own flag, so earlier choices remain. For example,
		 * "Bisphosphonate" and then "Keine osteoporosespezifische Medikation" leaves both flags
		 * true. Matching is exact and case-sensitive, and null returns at once.
		 */
		public void setCurrentMedication(String value) {
			if (value == null)
				return;
			if (value.equals("Bisphosphonate")) {
				this.setCurrentMedicationBis(true);
			}
			if (value.equals("Denosumab")) {
				this.setCurrentMedicationDeno(true);
			}
			if (value.equals("Raloxifen")) {
				this.setCurrentMedicationRalo(true);
			}
			if (value.equals("Teriparatid")) {
				this.setCurrentMedicationTeri(true);
			}
			if (value.equals("Keine osteoporosespezifische Medikation")) {
				this.setCurrentMedicationNo(true);
			}
			if (value.equals("Patientin mit Hormonersatztherapie")) {
				this.setCurrentMedicationHormone(true);
			}
		}

		/**
		 * Returns the first true flag in declaration order. With Deno and Bis both true it returns
		 * "Bisphosphonate", since Bis is checked first. With none true it returns "".
		 */
		public String getCurrentMedication() {
			if (currentMedicationBis)
				return "Bisphosphonate";
			if (currentMedicationDeno)
				return "Denosumab";
			if (currentMedicationRalo)
				return "Raloxifen";
			if (currentMedicationTeri)
				return "Teriparatid";
			if (currentMedicationNo)
				return "Keine osteoporosespezifische Medikation";
			if (currentMedicationHormone)
				return "Patientin mit Hormonersatztherapie";
			return "";
		}

		public void setCurrentMedicationBis(boolean currentMedicationBis) {
			this.currentMedicationBis = currentMedicationBis;
			setCurrentMedicationState();
		}

		public void setCurrentMedicationDeno(boolean currentMedicationDeno) {
			this.currentMedicationDeno = currentMedicationDeno;
			setCurrentMedicationState();
		}

		public void setCurrentMedicationRalo(boolean currentMedicationRalo) {
			this.currentMedicationRalo = currentMedicationRalo;
			setCurrentMedicationState();
		}

		public void setCurrentMedicationTeri(boolean currentMedicationTeri) {
			this.currentMedicationTeri = currentMedicationTeri;
			setCurrentMedicationState();
		}

		public void setCurrentMedicationNo(boolean currentMedicationNo) {
			this.currentMedicationNo = currentMedicationNo;
			setCurrentMedicationState();
		}

		public void setCurrentMedicationHormone(boolean currentMedicationHormone) {
			this.currentMedicationHormone = currentMedicationHormone;
			setCurrentMedicationState();
		}

		/**
		 * Passes all six flags in declaration order on every flag change. Plausibility takes no
		 * arguments.
		 */
		public void setCurrentMedicationState() {
			this.currentMedicationState.isSelected = CheckSelected
					.getMedicamentOst().isCurrentMedicationState(
							this.currentMedicationBis,
							this.currentMedicationDeno,
							this.currentMedicationRalo,
							this.currentMedicationTeri,
							this.currentMedicationNo,
							this.currentMedicationHormone);
			this.currentMedicationState.isPlausible = CheckPlausibility
					.getMedicamentOst().isCurrentMedicationState();
		}

		/**
		 * The duration fields are declared partway through the class; their state is initialised
		 * at construction like the others, regardless of where the declaration sits.
		 */
		private boolean durationMedicationCanceled;
		private boolean durationMedicationCompleted;
		private boolean durationMedicationContinueLess;
		private boolean durationMedicationContinueMore;
		private boolean durationMedicationNo;
		private DocumentationState durationMedicationState = new DocumentationState();

		public DocumentationState isDurationMedicationState() {
			return durationMedicationState;
		}

		public DocumentationState isDurationMedicationCanceledState() {
			return durationMedicationState;
		}

		public DocumentationState isDurationMedicationCompletedState() {
			return durationMedicationState;
		}

		public DocumentationState isDurationMedicationContinueLessState() {
			return durationMedicationState;
		}

		public DocumentationState isDurationMedicationContinueMoreState() {
			return durationMedicationState;
		}

		public DocumentationState isDurationMedicationNoState() {
			return durationMedicationState;
		}

		public boolean getDurationMedicationCanceled() {
			return durationMedicationCanceled;
		}

		public boolean getDurationMedicationCompleted() {
			return durationMedicationCompleted;
		}

		public boolean getDurationMedicationContinueLess() {
			return durationMedicationContinueLess;
		}

		public boolean getDurationMedicationContinueMore() {
			return durationMedicationContinueMore;
		}

		public boolean getDurationMedicationNo() {
			return durationMedicationNo;
		}

		public boolean isDurationMedicationCanceled() {
			return durationMedicationCanceled;
		}

		public boolean isDurationMedicationCompleted() {
			return durationMedicationCompleted;
		}

		public boolean isDurationMedicationContinueLess() {
			return durationMedicationContinueLess;
		}

		public boolean isDurationMedicationContinueMore() {
			return durationMedicationContinueMore;
		}

		public boolean isDurationMedicationNo() {
			return durationMedicationNo;
		}

		/**
		 * Each label must match character for character, including umlauts and commas. A
		 * recognised label sets only its flag without clearing the other duration flags; null and
		 * other text change nothing.
		 */
		public void setDurationMedication(String value) {
			if (value == null)
				return;
			if (value.equals("Vor dem abgeschlossenen 3. Jahr abgebrochen")) {
				this.setDurationMedicationCanceled(true);
			}
			if (value.equals("Nach drei Jahren abgeschlossen")) {
				this.setDurationMedicationCompleted(true);
			}
			if (value
					.equals("Aktuell andauernd, seit weniger als drei Jahren")) {
				this.setDurationMedicationContinueLess(true);
			}
			if (value.equals("Aktuell andauernd, Fortführung über drei Jahre hinaus")) {
				this.setDurationMedicationContinueMore(true);
			}
			if (value
					.equals("Keine osteoporosespezifische Medikation durchgeführt")) {
				this.setDurationMedicationNo(true);
			}
		}

		/**
		 * Reports the first true duration flag in declaration order (Canceled, Completed,
		 * ContinueLess, ContinueMore, No), or "" if none is set.
		 */
		public String getDurationMedication() {
			if (durationMedicationCanceled)
				return "Vor dem abgeschlossenen 3. Jahr abgebrochen";
			if (durationMedicationCompleted)
				return "Nach drei Jahren abgeschlossen";
			if (durationMedicationContinueLess)
				return "Aktuell andauernd, seit weniger als drei Jahren";
			if (durationMedicationContinueMore)
				return "Aktuell andauernd, Fortführung über drei Jahre hinaus";
			if (durationMedicationNo)
				return "Keine osteoporosespezifische Medikation durchgeführt";
			return "";
		}

		public void setDurationMedicationCanceled(
				boolean durationMedicationCanceled) {
			this.durationMedicationCanceled = durationMedicationCanceled;
			setDurationMedicationState();
		}

		public void setDurationMedicationCompleted(
				boolean durationMedicationCompleted) {
			this.durationMedicationCompleted = durationMedicationCompleted;
			setDurationMedicationState();
		}

		public void setDurationMedicationContinueLess(
				boolean durationMedicationContinueLess) {
			this.durationMedicationContinueLess = durationMedicationContinueLess;
			setDurationMedicationState();
		}

		public void setDurationMedicationContinueMore(
				boolean durationMedicationContinueMore) {
			this.durationMedicationContinueMore = durationMedicationContinueMore;
			setDurationMedicationState();
		}

		public void setDurationMedicationNo(boolean durationMedicationNo) {
			this.durationMedicationNo = durationMedicationNo;
			setDurationMedicationState();
		}

		/**
		 * Receives the five duration flags in declaration order each time any one of them changes.
		 */
		public void setDurationMedicationState() {
			this.durationMedicationState.isSelected = CheckSelected
					.getMedicamentOst().isDurationMedicationState(
							this.durationMedicationCanceled,
							this.durationMedicationCompleted,
							this.durationMedicationContinueLess,
							this.durationMedicationContinueMore,
							this.durationMedicationNo);
			this.durationMedicationState.isPlausible = CheckPlausibility
					.getMedicamentOst().isDurationMedicationState();
		}
	}

	/**
	 * Other-therapy answers: two yes/no questions and one three-way question (yes, no, not
	 * possible), each with its own state.
	 */
	public class DtoDocumentationOtherTherapyOst extends DtoClonable {
		private boolean fallingRiskYes;
		private boolean fallingRiskNo;
		private DocumentationState fallingRiskState = new DocumentationState();

		private boolean fallingPreventionYes;
		private boolean fallingPreventionNo;
		private DocumentationState fallingPreventionState = new DocumentationState();

		private boolean bodyTrainingYes;
		private boolean bodyTrainingNo;
		/**
		 * The third flag makes this a three-way question. Its label setter keeps exactly one of
		 * the three flags true for each recognised label.
		 */
		private boolean bodyTrainingNotPossible;
		private DocumentationState bodyTrainingState = new DocumentationState();

		public DocumentationState isFallingRiskState() {
			return fallingRiskState;
		}

		public String getFallingRisk() {
			if (fallingRiskYes)
				return "Ja";
			if (fallingRiskNo)
				return "Nein";
			return "";
		}

		/**
		 * Only exact "Ja" or "Nein" change the flags, and each clears the opposite one. Null and
		 * other strings return without recomputing the state.
		 */
		public void setFallingRisk(String value) {
			if (value == null)
				return;
			if (value.equals("Ja")) {
				setFallingRiskYes(true);
				setFallingRiskNo(false);
			}
			if (value.equals("Nein")) {
				setFallingRiskYes(false);
				setFallingRiskNo(true);
			}
		}

		public void setFallingRiskYes(boolean fallingRiskYes) {
			this.fallingRiskYes = fallingRiskYes;
			this.setFallingRiskState();
		}

		public void setFallingRiskNo(boolean fallingRiskNo) {
			this.fallingRiskNo = fallingRiskNo;
			this.setFallingRiskState();
		}

		public void setFallingRiskState() {
			this.fallingRiskState.isSelected = CheckSelected
					.getOtherTherapyOst().isFallingRiskState(this.fallingRiskYes,
							this.fallingRiskNo);
			this.fallingRiskState.isPlausible = CheckPlausibility
					.getOtherTherapyOst().isFallingRiskState();
		}

		public DocumentationState isFallingPreventionState() {
			return fallingPreventionState;
		}

		public String getFallingPrevention() {
			if (fallingPreventionYes)
				return "Ja";
			if (fallingPreventionNo)
				return "Nein";
			return "";
		}

		public void setFallingPrevention(String value) {
			if (value == null)
				return;
			if (value.equals("Ja")) {
				setFallingPreventionYes(true);
				setFallingPreventionNo(false);
			}
			if (value.equals("Nein")) {
				setFallingPreventionYes(false);
				setFallingPreventionNo(true);
			}
		}

		public void setFallingPreventionYes(boolean fallingPreventionYes) {
			this.fallingPreventionYes = fallingPreventionYes;
			this.setFallingPreventionState();
		}

		public void setFallingPreventionNo(boolean fallingPreventionNo) {
			this.fallingPreventionNo = fallingPreventionNo;
			this.setFallingPreventionState();
		}

		public void setFallingPreventionState() {
			this.fallingPreventionState.isSelected = CheckSelected
					.getOtherTherapyOst().isFallingPreventionState(
							this.fallingPreventionYes,
							this.fallingPreventionNo);
			this.fallingPreventionState.isPlausible = CheckPlausibility
					.getOtherTherapyOst().isFallingPreventionState();
		}

		public DocumentationState isBodyTrainingState() {
			return bodyTrainingState;
		}

		/**
		 * The three per-answer accessors return the same bodyTrainingState object as
		 * isBodyTrainingState.
		 */
		public DocumentationState isBodyTrainingYesState() {
			return bodyTrainingState;
		}

		public DocumentationState isBodyTrainingNoState() {
			return bodyTrainingState;
		}

		public DocumentationState isBodyTrainingNotPossibleState() {
			return bodyTrainingState;
		}

		public boolean getBodyTrainingYes() {
			return bodyTrainingYes;
		}

		public boolean getBodyTrainingNo() {
			return bodyTrainingNo;
		}

		public boolean getBodyTrainingNotPossible() {
			return bodyTrainingNotPossible;
		}

		public boolean isBodyTrainingYes() {
			return bodyTrainingYes;
		}

		public boolean isBodyTrainingNo() {
			return bodyTrainingNo;
		}

		public boolean isBodyTrainingNotPossible() {
			return bodyTrainingNotPossible;
		}

		/**
		 * Like the yes/no setters, a recognised answer clears the other two flags; null and other
		 * text change nothing.
		 */
		public void setBodyTraining(String value) {
			if (value == null)
				return;
			if (value.equals("Ja")) {
				// Each of the three calls recomputes the state, so after the third call it
				// reflects the final triple, for example (true,false,false) for "Ja".
				this.setBodyTrainingYes(true);
				this.setBodyTrainingNo(false);
				this.setBodyTrainingNotPossible(false);
			}
			if (value.equals("Nein")) {
				this.setBodyTrainingYes(false);
				this.setBodyTrainingNo(true);
				this.setBodyTrainingNotPossible(false);
			}
			if (value.equals("Nicht möglich")) {
				this.setBodyTrainingYes(false);
				this.setBodyTrainingNo(false);
				this.setBodyTrainingNotPossible(true);
			}
		}

		/**
		 * Checks Yes, then No, then NotPossible, so Yes wins if the flag setters left several
		 * true. It returns "" when none is set.
		 */
		public String getBodyTraining() {
			if (bodyTrainingYes)
				return "Ja";
			if (bodyTrainingNo)
				return "Nein";
			if (bodyTrainingNotPossible)
				return "Nicht möglich";
			return "";
		}

		public void setBodyTrainingYes(boolean bodyTrainingYes) {
			this.bodyTrainingYes = bodyTrainingYes;
			setBodyTrainingState();
		}

		public void setBodyTrainingNo(boolean bodyTrainingNo) {
			this.bodyTrainingNo = bodyTrainingNo;
			setBodyTrainingState();
		}

		public void setBodyTrainingNotPossible(boolean bodyTrainingNotPossible) {
			this.bodyTrainingNotPossible = bodyTrainingNotPossible;
			setBodyTrainingState();
		}

		/**
		 * Selection receives all three flags; plausibility takes no arguments.
		 */
		public void setBodyTrainingState() {
			this.bodyTrainingState.isSelected = CheckSelected.getOtherTherapyOst()
					.isBodyTrainingState(this.bodyTrainingYes,
							this.bodyTrainingNo, this.bodyTrainingNotPossible);
			this.bodyTrainingState.isPlausible = CheckPlausibility
					.getOtherTherapyOst().isBodyTrainingState();
		}

		public boolean isFallingRiskYes() {
			return fallingRiskYes;
		}

		public boolean isFallingRiskNo() {
			return fallingRiskNo;
		}

		public boolean isFallingPreventionYes() {
			return fallingPreventionYes;
		}

		public boolean isFallingPreventionNo() {
			return fallingPreventionNo;
		}
	}

	/**
	 * Treatment-plan answers: three recall strings without any state and an interval string whose
	 * state is recomputed when it is set.
	 */
	public class DtoDocumentationTreatmentplanOst extends DtoClonable {
		private String recallDate;
		private String recallFrom;
		private String recallUntil;
		/**
		 * The only field in this class with a DocumentationState; the recall fields carry no
		 * selection or plausibility tracking.
		 */
		private String intervall;
		private DocumentationState intervallState = new DocumentationState();

		public DocumentationState isIntervallState() {
			return intervallState;
		}

		public String getIntervall() {
			return intervall;
		}

		/**
		 * Stores the value, then computes the selection from it through the getTheraphyAll
		 * checker. Plausibility is computed without arguments.
		 */
		public void setIntervall(String intervall) {
			this.intervall = intervall;
			intervallState.isSelected = CheckSelected.getTheraphyAll().isIntervall(intervall);
			intervallState.isPlausible = CheckPlausibility.getTheraphyAll().isIntervall();
		}

		public String getRecallDate() {
			return this.recallDate;
		}

		/**
		 * Plain assignment: no state is recomputed, and null or any text is accepted. The same
		 * holds for the other two recall setters.
		 */
		public void setRecallDate(String recallDate) {
			this.recallDate = recallDate;
		}

		public String getRecallFrom() {
			return this.recallFrom;
		}

		public void setRecallFrom(String recallFrom) {
			this.recallFrom = recallFrom;
		}

		public String getRecallUntil() {
			return this.recallUntil;
		}

		public void setRecallUntil(String recallUntil) {
			this.recallUntil = recallUntil;
		}
	}
}
