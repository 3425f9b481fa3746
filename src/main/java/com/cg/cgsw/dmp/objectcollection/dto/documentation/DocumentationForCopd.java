/*
 * Holds the entered values of one COPD documentation form, split into non-static inner classes for
 * anamnesis, relevant events, treatment plan, medication and education. Most setters store the
 * value and then at once recompute a DocumentationState: isSelected comes from CheckSelected and
 * isPlausible from CheckPlausibility. The recall fields and the osteoporosis and yes/no flag pairs
 * differ: the recall fields get no state, and the flag pairs recompute through helper methods or a
 * local OR. Because the inner classes are not static, each section object must be created through
 * an outer instance, and it reads that instance's dto. The dto feeds some checks and the
 * NewRecertificationHelper.isCOPD_2024_02 switch between two rule sets. Yes/no answers are held as
 * two booleans and exposed as the strings "Ja", "Nein" or "".
 */
package com.cg.cgsw.dmp.objectcollection.dto.documentation;

import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckPlausibility;
import com.cg.cgsw.dmp.objectcollection.plausibilityCheck.CheckSelected;
import lombok.ToString;

public class DocumentationForCopd extends DtoClonable {
  /**
   * The documentation this form belongs to, shared by every inner-class instance created from this
   * object. The constructor sets it from its argument. Checks that receive it, and the COPD
   * 2024-02 switch, see whatever state it has at the moment a setter runs.
   */
  private DtoDocumentation dto = null;

  /**
   * Only the reference is stored. Later changes to the same DtoDocumentation object are visible to
   * all sections.
   */
  public DocumentationForCopd(DtoDocumentation dto) {
    this.dto = dto;
  }

  /**
   * Anamnesis section. The FEV1 value and the not-realized flag together drive one shared state.
   * The osteoporosis risk is kept as a Y/N flag pair.
   */
  public class DtoDocumentationAnamnesisCopd extends DtoClonable {
    private String fev1;
    private boolean notRealized;
    private boolean osteoporosisRiskY;
    private boolean osteoporosisRiskN;
    /**
     * Recomputed by setOsteoporosisRiskState each time either flag changes.
     */
    private DocumentationState osteoporosisRiskState = new DocumentationState();
    /**
     * Returned by both isFev1State and isNotRealizedState. It is written only by setFevState.
     */
    private DocumentationState fev1State = new DocumentationState();

    public boolean isNotRealized() {
      return notRealized;
    }

    /**
     * The parameter is stored as notRealized unchanged. The FEV1 state is recomputed because the
     * flag is the second input of the same checks.
     */
    public void setNotRealized(boolean realized) {
      this.notRealized = realized;
      setFevState();
    }

    // "not realized" shares its state with the FEV1 value
    public DocumentationState isNotRealizedState() {
      return fev1State;
    }

    public DocumentationState isFev1State() {
      return fev1State;
    }

    public void setFev1(String fev1) {
      this.fev1 = fev1;
      setFevState();
    }

    /**
     * Called from both setFev1 and setNotRealized, so the state always reflects the latest pair
     * whatever the call order. For example, setFev1("1.2") followed by setNotRealized(true)
     * rechecks with ("1.2", true). Only the plausibility check also receives dto.
     */
    private void setFevState(){
      fev1State.isSelected = CheckSelected.getAnamnesisCopd().isFev1(this.fev1, this.notRealized);
      fev1State.isPlausible = CheckPlausibility.getAnamnesisCopd().isFev1_2018(dto, this.fev1,
          this.notRealized);
    }

    public String getFev1() {
      return fev1;
    }
    
    public DocumentationState isOsteoporosisRiskState() {
      return osteoporosisRiskState;
    }

    /**
     * Y is tested first, so if both flags are true the result is "Ja". With neither set, the
     * result is "".
     */
    public String getOsteoporosisRisk() {
      if (osteoporosisRiskY) {
        return "Ja";
      }
      if (osteoporosisRiskN) {
        return "Nein";
      }
      return "";
    }

    /**
     * Null is ignored. Any string other than "Ja" or "Nein", including "", leaves both flags as
     * they are, so this method cannot reset the answer. Each branch calls two setters, which
     * recomputes the state twice. Only the second pass, with the final pair, counts.
     */
    public void setOsteoporosisRisk(String value) {
      if (value == null) {
        return;
      }
      if (value.equals("Ja")) {
        setOsteoporosisRiskY(true);
        setOsteoporosisRiskN(false);
      }

      if (value.equals("Nein")) {
        setOsteoporosisRiskY(false);
        setOsteoporosisRiskN(true);
      }
    }

    /**
     * Does not clear the N flag. Callers that use the flag setters directly can leave both true;
     * the string getter then reports "Ja".
     */
    public void setOsteoporosisRiskY(boolean osteoporosisRiskY) {
      this.osteoporosisRiskY = osteoporosisRiskY;
      setOsteoporosisRiskState();
    }

    public void setOsteoporosisRiskN(boolean osteoporosisRiskN) {
      this.osteoporosisRiskN = osteoporosisRiskN;
      setOsteoporosisRiskState();
    }

    public boolean getOsteoporosisRiskY() {
      return osteoporosisRiskY;
    }

    public boolean getOsteoporosisRiskN() {
      return osteoporosisRiskN;
    }

    /**
     * The selection check gets the string form ("Ja", "Nein" or "") together with dto, not the raw
     * flags. Plausibility is computed without arguments.
     */
    public void setOsteoporosisRiskState() {
      this.osteoporosisRiskState.isSelected = CheckSelected.getAnamnesisCopd().isOsteoporosisRisk(dto, getOsteoporosisRisk());
      this.osteoporosisRiskState.isPlausible = CheckPlausibility.getAnamnesisCopd().isOsteoporosisRisk();
    }
    
  }

  /**
   * Section for relevant events: the exacerbation count and the COPD treatment, each as a raw
   * string with its own state.
   */
  public class DtoDocumentationRelevantCopd extends DtoClonable {
    private String exazerbationQuantity;
    private DocumentationState exazerbationQuantityState = new DocumentationState();
    private String treatmentCopd;
    private DocumentationState treatmentCopdState = new DocumentationState();

    public DocumentationState isExazerbationQuantityState() {
      return exazerbationQuantityState;
    }

    public DocumentationState isTreatmentCopdState() {
      return treatmentCopdState;
    }

    /**
     * The string is handed unparsed to both checks, so any number format or empty-value handling
     * happens there.
     */
    public void setExazerbationQuantity(String exazerbationQuantity) {
      this.exazerbationQuantity = exazerbationQuantity;
      exazerbationQuantityState.isSelected = CheckSelected.getEventCopd().isExazerbationQuantity(exazerbationQuantity);
      exazerbationQuantityState.isPlausible = CheckPlausibility.getEventCopd().isExazerbationQuantity(exazerbationQuantity);
    }

    public String getExazerbationQuantity() {
      return exazerbationQuantity;
    }

    /**
     * Same pattern as the exacerbation count: store the value, then run the selection and
     * plausibility checks on the raw string.
     */
    public void setTreatmentCopd(String treatmentCopd) {
      this.treatmentCopd = treatmentCopd;
      this.treatmentCopdState.isSelected = CheckSelected.getEventCopd().isTreatmentCopd(treatmentCopd);
      this.treatmentCopdState.isPlausible = CheckPlausibility.getEventCopd().isTreatmentCopd(treatmentCopd);
    }

    public String getTreatmentCopd() {
      return treatmentCopd;
    }

  }

  /**
   * Treatment-plan section. It holds the prescription value, the interval, recall data, three
   * yes/no recommendation pairs and the tobacco-program participation.
   */
  public class DtoDocumentationTreatmentplanCopd extends DtoClonable {
    private String copdReciptionOder;
    private DocumentationState copdReciptionOderState = new DocumentationState();
    private String intervall;
    private DocumentationState intervallState = new DocumentationState();
    /**
     * recallDate, recallFrom and recallUntil are plain values. No setter computes a state for
     * them.
     */
    private String recallDate;    
    private String recallFrom;
    private String recallUntil;
    private boolean recommendationGiveUpTobaccoY;
    private boolean recommendationGiveUpTobaccoN;
    private DocumentationState recommendationGiveUpTobaccoState = new DocumentationState();
    private boolean recommendationTobaccoProgramY;
    private boolean recommendationTobaccoProgramN;
    private DocumentationState recommendationTobaccoProgramState = new DocumentationState();
    private String tobaccoProgramParticipated;
    private DocumentationState tobaccoProgramParticipatedState = new DocumentationState();
    private boolean recommendationBodyTrainingY;
    private boolean recommendationBodyTrainingN;
    private DocumentationState recommendationBodyTrainingState = new DocumentationState();

    public void setRecallFrom(String recallFrom) {
      this.recallFrom = recallFrom;
    }

    public String getRecallFrom() {
      return this.recallFrom;
    }

    public void setRecallUntil(String recallUntil) {
      this.recallUntil = recallUntil;
    }

    public String getRecallUntil() {
      return this.recallUntil;
    }

    public DocumentationState isCopdReciptionOderState() {
      return this.copdReciptionOderState;
    }

    public DocumentationState isIntervallState() {
      return this.intervallState;
    }

    /**
     * The version test runs on every call against the dto's current state, so the same input is
     * handled differently once dto qualifies as COPD 2024-02.
     */
    public void setCopdReciptionOder(String copdReciptionOder) {
      if (!NewRecertificationHelper.isCOPD_2024_02(dto)) {
        this.copdReciptionOder = copdReciptionOder;
        // Before 2024-02, the selection check sees only the value.
        this.copdReciptionOderState.isSelected = CheckSelected.getTherapyCopd()
            .isCopdReciptionOder(copdReciptionOder);
      } else {
        // from COPD 2024-02 on the value itself is not kept
        this.copdReciptionOder = "";
        // The selection check still receives the passed value, plus dto, even though the stored
        // value becomes "". After this branch, getCopdReciptionOder returns "".
        this.copdReciptionOderState.isSelected = CheckSelected.getTherapyCopd()
            .isCopdReciptionOder(dto, copdReciptionOder);
      }
      // Plausibility is computed the same way in both branches.
      this.copdReciptionOderState.isPlausible = CheckPlausibility.getTherapyCopd().isCopdReciptionOder();
    }

    public String getCopdReciptionOder() {
      return this.copdReciptionOder;
    }

    public String getIntervall() {
      return this.intervall;
    }

    public void setIntervall(String intervall) {
      this.intervall = intervall;
      // This field is checked through the getTheraphyAll checks rather than the getTherapyCopd
      // ones used elsewhere in this section.
      intervallState.isSelected = CheckSelected.getTheraphyAll().isIntervall(intervall);
      intervallState.isPlausible = CheckPlausibility.getTheraphyAll().isIntervall();
    }

    public String getRecallDate() {
      return recallDate;
    }

    public void setRecallDate(String recallDate) {
      this.recallDate = recallDate;
    }

    public DocumentationState isRecommendationGiveUpTobaccoState() {
      return recommendationGiveUpTobaccoState;
    }

    public String getRecommendationGiveUpTobacco() {
      if (recommendationGiveUpTobaccoY) {
        return "Ja";
      }
      if (recommendationGiveUpTobaccoN) {
        return "Nein";
      }
      return "";
    }

    /**
     * Follows the setOsteoporosisRisk pattern: null and any string other than "Ja" or "Nein"
     * change nothing, and setting one answer clears the other.
     */
    public void setRecommendationGiveUpTobacco(String value) {
      if (value == null) {
        return;
      }
      if (value.equals("Ja")) {
        setRecommendationGiveUpTobaccoY(true);
        setRecommendationGiveUpTobaccoN(false);
      }

      if (value.equals("Nein")) {
        setRecommendationGiveUpTobaccoY(false);
        setRecommendationGiveUpTobaccoN(true);
      }
    }

    public void setRecommendationGiveUpTobaccoY(boolean recommendationGiveUpTobaccoY) {
      this.recommendationGiveUpTobaccoY = recommendationGiveUpTobaccoY;
      setRecommendationGiveUpTobaccoState();
    }

    public void setRecommendationGiveUpTobaccoN(boolean recommendationGiveUpTobaccoN) {
      this.recommendationGiveUpTobaccoN = recommendationGiveUpTobaccoN;
      setRecommendationGiveUpTobaccoState();
    }
    
    /**
     * Unlike the osteoporosis pair, selection is worked out here: the state counts as selected if
     * either flag is true. For example, Y=false and N=true gives isSelected true. Plausibility
     * comes from a call that takes no arguments.
     */
    public void setRecommendationGiveUpTobaccoState() {
      this.recommendationGiveUpTobaccoState.isSelected = this.recommendationGiveUpTobaccoY || this.recommendationGiveUpTobaccoN;
      this.recommendationGiveUpTobaccoState.isPlausible = CheckPlausibility.getTherapyCopd().isRecommendationGiveUpTobacco();
    }
    
    public DocumentationState isRecommendationTobaccoProgramState() {
      return recommendationTobaccoProgramState;
    }

    public String getRecommendationTobaccoProgram() {
      if (recommendationTobaccoProgramY) {
        return "Ja";
      }
      if (recommendationTobaccoProgramN) {
        return "Nein";
      }
      return "";
    }

    /**
     * Same "Ja"/"Nein" handling as the other recommendation pairs. Each branch's two flag setters
     * each recompute the state.
     */
    public void setRecommendationTobaccoProgram(String value) {
      if (value == null) {
        return;
      }
      if (value.equals("Ja")) {
        setRecommendationTobaccoProgramY(true);
        setRecommendationTobaccoProgramN(false);
      }

      if (value.equals("Nein")) {
        setRecommendationTobaccoProgramY(false);
        setRecommendationTobaccoProgramN(true);
      }
    }

    public void setRecommendationTobaccoProgramY(boolean recommendationTobaccoProgramY) {
      this.recommendationTobaccoProgramY = recommendationTobaccoProgramY;
      setRecommendationTobaccoProgramState();
    }

    public void setRecommendationTobaccoProgramN(boolean recommendationTobaccoProgramN) {
      this.recommendationTobaccoProgramN = recommendationTobaccoProgramN;
      setRecommendationTobaccoProgramState();
    }

    /**
     * Selected when either the Y or the N flag is set. Plausibility is a fixed call without
     * inputs.
     */
    public void setRecommendationTobaccoProgramState() {
      this.recommendationTobaccoProgramState.isSelected = this.recommendationTobaccoProgramY || this.recommendationTobaccoProgramN;
      this.recommendationTobaccoProgramState.isPlausible = CheckPlausibility.getTherapyCopd().isRecommendationTobaccoProgram();
    }

    /**
     * The selection check receives dto as well as the value, so its outcome can depend on the
     * documentation. Plausibility takes no inputs.
     */
    public void setTobaccoProgramParticipated(String tobaccoProgramParticipated) {
      this.tobaccoProgramParticipated = tobaccoProgramParticipated;
      this.tobaccoProgramParticipatedState.isSelected = CheckSelected.getTherapyCopd().isTobaccoProgramParticipated(dto, tobaccoProgramParticipated);
      this.tobaccoProgramParticipatedState.isPlausible = CheckPlausibility.getTherapyCopd().isTobaccoProgramParticipated();
    }

    public DocumentationState isTobaccoProgramParticipatedState() {
      return this.tobaccoProgramParticipatedState;
    }

    public DocumentationState isRecommendationBodyTrainingState() {
      return recommendationBodyTrainingState;
    }

    public String getRecommendationBodyTraining() {
      if (recommendationBodyTrainingY) {
        return "Ja";
      }
      if (recommendationBodyTrainingN) {
        return "Nein";
      }
      return "";
    }

    /**
     * Null or an unknown string leaves the pair untouched. "Ja" and "Nein" set one flag and clear
     * the other.
     */
    public void setRecommendationBodyTraining(String value) {
      if (value == null) {
        return;
      }
      if (value.equals("Ja")) {
        setRecommendationBodyTrainingY(true);
        setRecommendationBodyTrainingN(false);
      }

      if (value.equals("Nein")) {
        setRecommendationBodyTrainingY(false);
        setRecommendationBodyTrainingN(true);
      }
    }

    public void setRecommendationBodyTrainingY(boolean recommendationBodyTrainingY) {
      this.recommendationBodyTrainingY = recommendationBodyTrainingY;
      setRecommendationBodyTrainingState();
    }

    public void setRecommendationBodyTrainingN(boolean recommendationBodyTrainingN) {
      this.recommendationBodyTrainingN = recommendationBodyTrainingN;
      setRecommendationBodyTrainingState();
    }

    /**
     * Same either-flag rule as the other recommendation pairs.
     */
    public void setRecommendationBodyTrainingState() {
      this.recommendationBodyTrainingState.isSelected = this.recommendationBodyTrainingY || this.recommendationBodyTrainingN;
      this.recommendationBodyTrainingState.isPlausible = CheckPlausibility.getTherapyCopd().isRecommendationBodyTraining();
    }

    public boolean isRecommendationGiveUpTobaccoY() {
      return recommendationGiveUpTobaccoY;
    }

    public boolean isRecommendationGiveUpTobaccoN() {
      return recommendationGiveUpTobaccoN;
    }

    public boolean isRecommendationTobaccoProgramY() {
      return recommendationTobaccoProgramY;
    }

    public boolean isRecommendationTobaccoProgramN() {
      return recommendationTobaccoProgramN;
    }

    public String getTobaccoProgramParticipated() {
      return tobaccoProgramParticipated;
    }

    public boolean isRecommendationBodyTrainingY() {
      return recommendationBodyTrainingY;
    }

    public boolean isRecommendationBodyTrainingN() {
      return recommendationBodyTrainingN;
    }

  }

  @ToString
  public class DtoDocumentationMedicamentCopd extends DtoClonable {
    private boolean shortBeta2SymAntiNeeded;
    private boolean shortBeta2SymAntiDM;
    private boolean shortBeta2SymAntiK;
    private boolean shortBeta2SymAntiNo;
    private DocumentationState shortBeta2SymAntiState = new DocumentationState();
    private boolean longBeta2SymNeeded;
    private boolean longBeta2SymDM;
    private boolean longBeta2SymK;
    private boolean longBeta2SymNo;
    private DocumentationState longBeta2SymState = new DocumentationState();
    private boolean longBeta2AntiNeeded;
    private boolean longBeta2AntiDM;
    private boolean longBeta2AntiK;
    private boolean longBeta2AntiNo;
    private DocumentationState longBeta2AntiState = new DocumentationState();
    private boolean otherNo;
    private boolean other;
    private boolean otherTheophyllin;
    private boolean otherInhalative;
    private boolean otherSystemische;
    private DocumentationState otherState = new DocumentationState();
    private String inhalation;
    private DocumentationState inhalationState = new DocumentationState();

    /**
     * The five getters of each group, here and below, return one and the same state object. A
     * state shown for any single checkbox is therefore the state of its whole group.
     */
    public DocumentationState isShortBeta2SymAntiNeededState() {
      return shortBeta2SymAntiState;
    }

    public DocumentationState isShortBeta2SymAntiDMState() {
      return shortBeta2SymAntiState;
    }

    public DocumentationState isShortBeta2SymAntiNoState() {
      return shortBeta2SymAntiState;
    }

    public DocumentationState isShortBeta2SymAntiKState() {
      return shortBeta2SymAntiState;
    }

    public DocumentationState isShortBeta2SymAntiState() {
      return shortBeta2SymAntiState;
    }

    public DocumentationState isLongBeta2SymNeededState() {
      return longBeta2SymState;
    }

    public DocumentationState isLongBeta2SymDMState() {
      return longBeta2SymState;
    }

    public DocumentationState isLongBeta2SymNoState() {
      return longBeta2SymState;
    }

    public DocumentationState isLongBeta2SymKState() {
      return longBeta2SymState;
    }

    public DocumentationState isLongBeta2SymState() {
      return longBeta2SymState;
    }

    public DocumentationState isLongBeta2AntiNeededState() {
      return longBeta2AntiState;
    }

    public DocumentationState isLongBeta2AntiDMState() {
      return longBeta2AntiState;
    }

    public DocumentationState isLongBeta2AntiNoState() {
      return longBeta2AntiState;
    }

    public DocumentationState isLongBeta2AntiKState() {
      return longBeta2AntiState;
    }

    public DocumentationState isLongBeta2AntiState() {
      return longBeta2AntiState;
    }

    public DocumentationState isOtherTheophyllinState() {
      return otherState;
    }

    public DocumentationState isOtherInhalativeState() {
      return otherState;
    }

    public DocumentationState isOtherSystemischeState() {
      return otherState;
    }

    public DocumentationState isOtherNoState() {
      return otherState;
    }

    public DocumentationState isOtherState() {
      return otherState;
    }

    public DocumentationState isInhalationState() {
      return inhalationState;
    }

    /**
     * Each of the four setters in a group passes all four current flags to the check. The group
     * state depends only on the final flag values, not on which setter ran last. For example,
     * setting Needed then No gives the same state as No then Needed.
     */
    public void setShortBeta2SymAntiNeeded(boolean shortBeta2SymAntiNeeded) {
      this.shortBeta2SymAntiNeeded = shortBeta2SymAntiNeeded;
      this.shortBeta2SymAntiState.isSelected =
          CheckSelected.getMedicamentCopd().isShortBeta2SymAnti(this.shortBeta2SymAntiNeeded,
              this.shortBeta2SymAntiDM, this.shortBeta2SymAntiK, this.shortBeta2SymAntiNo);
      this.shortBeta2SymAntiState.isPlausible =
          CheckPlausibility.getMedicamentCopd().isShortBeta2SymAnti();
    }

    public boolean isShortBeta2SymAntiNeeded() {
      return shortBeta2SymAntiNeeded;
    }

    public void setShortBeta2SymAntiDM(boolean shortBeta2SymAntiDM) {
      this.shortBeta2SymAntiDM = shortBeta2SymAntiDM;
      this.shortBeta2SymAntiState.isSelected =
          CheckSelected.getMedicamentCopd().isShortBeta2SymAnti(this.shortBeta2SymAntiNeeded,
              this.shortBeta2SymAntiDM, this.shortBeta2SymAntiK, this.shortBeta2SymAntiNo);
      this.shortBeta2SymAntiState.isPlausible =
          CheckPlausibility.getMedicamentCopd().isShortBeta2SymAnti();
    }

    public boolean isShortBeta2SymAntiDM() {
      return shortBeta2SymAntiDM;
    }

    public void setShortBeta2SymAntiK(boolean shortBeta2SymAntiK) {
      this.shortBeta2SymAntiK = shortBeta2SymAntiK;
      this.shortBeta2SymAntiState.isSelected =
          CheckSelected.getMedicamentCopd().isShortBeta2SymAnti(this.shortBeta2SymAntiNeeded,
              this.shortBeta2SymAntiDM, this.shortBeta2SymAntiK, this.shortBeta2SymAntiNo);
      this.shortBeta2SymAntiState.isPlausible =
          CheckPlausibility.getMedicamentCopd().isShortBeta2SymAnti();
    }

    public boolean isShortBeta2SymAntiK() {
      return shortBeta2SymAntiK;
    }

    public void setShortBeta2SymAntiNo(boolean shortBeta2SymAntiNo) {
      this.shortBeta2SymAntiNo = shortBeta2SymAntiNo;
      this.shortBeta2SymAntiState.isSelected =
          CheckSelected.getMedicamentCopd().isShortBeta2SymAnti(this.shortBeta2SymAntiNeeded,
              this.shortBeta2SymAntiDM, this.shortBeta2SymAntiK, this.shortBeta2SymAntiNo);
      this.shortBeta2SymAntiState.isPlausible =
          CheckPlausibility.getMedicamentCopd().isShortBeta2SymAnti();
    }

    public boolean isShortBeta2SymAntiNo() {
      return shortBeta2SymAntiNo;
    }

    /**
     * Same four-flag pattern for this group. Every setter recomputes the shared longBeta2SymState
     * from all four flags.
     */
    public void setLongBeta2SymNeeded(boolean longBeta2SymNeeded) {
      this.longBeta2SymNeeded = longBeta2SymNeeded;
      this.longBeta2SymState.isSelected = CheckSelected.getMedicamentCopd().isLongBeta2Sym(
          this.longBeta2SymNeeded, this.longBeta2SymDM, this.longBeta2SymK, this.longBeta2SymNo);
      this.longBeta2SymState.isPlausible = CheckPlausibility.getMedicamentCopd().isLongBeta2Sym();
    }

    public boolean isLongBeta2SymNeeded() {
      return longBeta2SymNeeded;
    }

    public void setLongBeta2SymDM(boolean longBeta2SymDM) {
      this.longBeta2SymDM = longBeta2SymDM;
      this.longBeta2SymState.isSelected = CheckSelected.getMedicamentCopd().isLongBeta2Sym(
          this.longBeta2SymNeeded, this.longBeta2SymDM, this.longBeta2SymK, this.longBeta2SymNo);
      this.longBeta2SymState.isPlausible = CheckPlausibility.getMedicamentCopd().isLongBeta2Sym();
    }

    public boolean isLongBeta2SymDM() {
      return longBeta2SymDM;
    }

    public void setLongBeta2SymK(boolean longBeta2SymK) {
      this.longBeta2SymK = longBeta2SymK;
      this.longBeta2SymState.isSelected = CheckSelected.getMedicamentCopd().isLongBeta2Sym(
          this.longBeta2SymNeeded, this.longBeta2SymDM, this.longBeta2SymK, this.longBeta2SymNo);
      this.longBeta2SymState.isPlausible = CheckPlausibility.getMedicamentCopd().isLongBeta2Sym();
    }

    public boolean isLongBeta2SymK() {
      return longBeta2SymK;
    }

    public void setLongBeta2SymNo(boolean longBeta2SymNo) {
      this.longBeta2SymNo = longBeta2SymNo;
      this.longBeta2SymState.isSelected = CheckSelected.getMedicamentCopd().isLongBeta2Sym(
          this.longBeta2SymNeeded, this.longBeta2SymDM, this.longBeta2SymK, this.longBeta2SymNo);
      this.longBeta2SymState.isPlausible = CheckPlausibility.getMedicamentCopd().isLongBeta2Sym();
    }

    public boolean isLongBeta2SymNo() {
      return longBeta2SymNo;
    }

    /**
     * Same four-flag pattern again, feeding longBeta2AntiState.
     */
    public void setLongBeta2AntiNeeded(boolean longBeta2AntiNeeded) {
      this.longBeta2AntiNeeded = longBeta2AntiNeeded;
      this.longBeta2AntiState.isSelected =
          CheckSelected.getMedicamentCopd().isLongBeta2Anti(this.longBeta2AntiNeeded,
              this.longBeta2AntiDM, this.longBeta2AntiK, this.longBeta2AntiNo);
      this.longBeta2AntiState.isPlausible = CheckPlausibility.getMedicamentCopd().isLongBeta2Anti();
    }

    public boolean isLongBeta2AntiNeeded() {
      return longBeta2AntiNeeded;
    }

    public void setLongBeta2AntiDM(boolean longBeta2AntiDM) {
      this.longBeta2AntiDM = longBeta2AntiDM;
      this.longBeta2AntiState.isSelected =
          CheckSelected.getMedicamentCopd().isLongBeta2Anti(this.longBeta2AntiNeeded,
              this.longBeta2AntiDM, this.longBeta2AntiK, this.longBeta2AntiNo);
      this.longBeta2AntiState.isPlausible = CheckPlausibility.getMedicamentCopd().isLongBeta2Anti();
    }

    public boolean isLongBeta2AntiDM() {
      return longBeta2AntiDM;
    }

    public void setLongBeta2AntiK(boolean langBeta2AntiK) {
      this.longBeta2AntiK = langBeta2AntiK;
      this.longBeta2AntiState.isSelected =
          CheckSelected.getMedicamentCopd().isLongBeta2Anti(this.longBeta2AntiNeeded,
              this.longBeta2AntiDM, this.longBeta2AntiK, this.longBeta2AntiNo);
      this.longBeta2AntiState.isPlausible = CheckPlausibility.getMedicamentCopd().isLongBeta2Anti();
    }

    public boolean isLongBeta2AntiK() {
      return longBeta2AntiK;
    }

    public void setLongBeta2AntiNo(boolean langBeta2AntiNo) {
      this.longBeta2AntiNo = langBeta2AntiNo;
      this.longBeta2AntiState.isSelected =
          CheckSelected.getMedicamentCopd().isLongBeta2Anti(this.longBeta2AntiNeeded,
              this.longBeta2AntiDM, this.longBeta2AntiK, this.longBeta2AntiNo);
      this.longBeta2AntiState.isPlausible = CheckPlausibility.getMedicamentCopd().isLongBeta2Anti();
    }

    public boolean isLongBeta2AntiNo() {
      return longBeta2AntiNo;
    }

    /**
     * The rule set is chosen by dto on each call. Before 2024-02, all five "other" flags reach the
     * check. From 2024-02, otherTheophyllin is left out, so it is still stored and returned but no
     * longer affects isSelected.
     */
    public void setOtherNo(boolean otherNo) {
      this.otherNo = otherNo;
      if (!NewRecertificationHelper.isCOPD_2024_02(dto)) {
        this.otherState.isSelected =
            CheckSelected.getMedicamentCopd().isOtherState(this.otherNo, this.other,
                this.otherTheophyllin, this.otherInhalative, this.otherSystemische);
      } else {
        this.otherState.isSelected =
            CheckSelected.getMedicamentCopd().isOtherStateCOPDQ22024(this.otherNo, this.other,
                this.otherInhalative, this.otherSystemische);
      }
      // Plausibility for the group is the same argument-free call in both branches.
      this.otherState.isPlausible = CheckPlausibility.getMedicamentCopd().isOtherState();
    }

    public boolean isOtherNo() {
      return otherNo;
    }

    /**
     * Same version-dependent recomputation as setOtherNo. Every "other" setter uses the full
     * current set of flags.
     */
    public void setOther(boolean other) {
      this.other = other;
      if (!NewRecertificationHelper.isCOPD_2024_02(dto)) {
        this.otherState.isSelected =
            CheckSelected.getMedicamentCopd().isOtherState(this.otherNo, this.other,
                this.otherTheophyllin, this.otherInhalative, this.otherSystemische);
      } else {
        this.otherState.isSelected =
            CheckSelected.getMedicamentCopd().isOtherStateCOPDQ22024(this.otherNo, this.other,
                this.otherInhalative, this.otherSystemische);
      }
      this.otherState.isPlausible = CheckPlausibility.getMedicamentCopd().isOtherState();
    }

    public boolean isOther() {
      return other;
    }

    /**
     * Under COPD 2024-02 this flag is stored, but the selection check ignores it.
     */
    public void setOtherTheophyllin(boolean otherTheophyllin) {
      this.otherTheophyllin = otherTheophyllin;
      if (!NewRecertificationHelper.isCOPD_2024_02(dto)) {
        this.otherState.isSelected =
            CheckSelected.getMedicamentCopd().isOtherState(this.otherNo, this.other,
                this.otherTheophyllin, this.otherInhalative, this.otherSystemische);
      } else {
        this.otherState.isSelected =
            CheckSelected.getMedicamentCopd().isOtherStateCOPDQ22024(this.otherNo, this.other,
                this.otherInhalative, this.otherSystemische);
      }
      this.otherState.isPlausible = CheckPlausibility.getMedicamentCopd().isOtherState();
    }

    public boolean isOtherTheophyllin() {
      return otherTheophyllin;
    }

    public void setOtherInhalative(boolean otherInhalative) {
      this.otherInhalative = otherInhalative;
      if (!NewRecertificationHelper.isCOPD_2024_02(dto)) {
        this.otherState.isSelected =
            CheckSelected.getMedicamentCopd().isOtherState(this.otherNo, this.other,
                this.otherTheophyllin, this.otherInhalative, this.otherSystemische);
      } else {
        this.otherState.isSelected =
            CheckSelected.getMedicamentCopd().isOtherStateCOPDQ22024(this.otherNo, this.other,
                this.otherInhalative, this.otherSystemische);
      }
      this.otherState.isPlausible = CheckPlausibility.getMedicamentCopd().isOtherState();
    }

    public boolean isOtherInhalative() {
      return otherInhalative;
    }

    public void setOtherSystemische(boolean otherSystemische) {
      this.otherSystemische = otherSystemische;
      if (!NewRecertificationHelper.isCOPD_2024_02(dto)) {
        this.otherState.isSelected =
            CheckSelected.getMedicamentCopd().isOtherState(this.otherNo, this.other,
                this.otherTheophyllin, this.otherInhalative, this.otherSystemische);
      } else {
        this.otherState.isSelected =
            CheckSelected.getMedicamentCopd().isOtherStateCOPDQ22024(this.otherNo, this.other,
                this.otherInhalative, this.otherSystemische);
      }
      this.otherState.isPlausible = CheckPlausibility.getMedicamentCopd().isOtherState();
    }

    public boolean isOtherSystemische() {
      return otherSystemische;
    }

    /**
     * A single string field with its own state. Only the selection check sees the value.
     */
    public void setInhalation(String inhalation) {
      this.inhalation = inhalation;
      this.inhalationState.isSelected = CheckSelected.getMedicamentCopd().isInhalation(inhalation);
      this.inhalationState.isPlausible = CheckPlausibility.getMedicamentCopd().isInhalation();
    }

    public String getInhalation() {
      return inhalation;
    }
  }

  /**
   * Education section: three string answers, each with its own selection and plausibility state.
   */
  public class DtoDocumentationEducationCopd extends DtoClonable {
    private String education;
    private DocumentationState educationState = new DocumentationState();
    private String recommendedEducation;
    private DocumentationState recommendedEducationState = new DocumentationState();
    private String preexistingEducation;
    private DocumentationState preexistingEducationState = new DocumentationState();

    public DocumentationState isEducationState() {
      return educationState;
    }

    public DocumentationState isRecommendedEducationState() {
      return recommendedEducationState;
    }

    public void setEducation(String education) {
      this.education = education;
      this.educationState.isSelected = CheckSelected.getEducationCopd().isEducation(education);
      this.educationState.isPlausible = CheckPlausibility.getEducationCopd().isEducation();
    }

    /**
     * True for every value except exactly "Nein", including null and "". For example, education
     * null gives true, and "Nein" gives false.
     */
    public boolean isCopdEducation() {
      return !"Nein".equals(education);
    }

    public String getEducation() {
      return education;
    }
    
    /**
     * The raw string goes to the selection check. Plausibility is called without arguments.
     */
    public void setRecommendedEducation(String recommendedEducation) {
      this.recommendedEducation = recommendedEducation;
      this.recommendedEducationState.isSelected =
          CheckSelected.getEducationCopd().isRecommendedEducation(recommendedEducation);
      this.recommendedEducationState.isPlausible =
          CheckPlausibility.getEducationCopd().isRecommendedEducation();
    }

    public String getRecommendedEducation() {
      return recommendedEducation;
    }

    /**
     * Same store-then-check pattern as the other education fields.
     */
    public void setPreexistingEducation(String preexistingEducation) {
      this.preexistingEducation = preexistingEducation;
      this.preexistingEducationState.isSelected =
          CheckSelected.getEducationCopd().isPreexistingEducation(preexistingEducation);
      this.preexistingEducationState.isPlausible =
          CheckPlausibility.getEducationCopd().isPreexistingEducation();
    }

    public String getPreexistingEducation() {
      return preexistingEducation;
    }

    public DocumentationState isPreexistingEducationState() {
      return this.preexistingEducationState;
    }
  }
}
