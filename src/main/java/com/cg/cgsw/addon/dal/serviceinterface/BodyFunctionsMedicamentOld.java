/*
 * Builds the medication paragraph of an XML document body as a JDOM element for one
 * disease-management module, filled from the documentation DTO. The public entry method builds a
 * fixed wrapper (paragraph, caption, content, local markup, SCIPHOX block, observations) and hands
 * the empty observations element to one module-specific filler chosen by the module enum. Each
 * filler appends observation elements made by the shared BodyObservation helper. Checkbox-style
 * boolean flags are first turned into ordered string arrays by the small generate helpers. The
 * shared attribute builder is used in add-then-get pairs, so the addAttribut calls must stay
 * directly before the createXmlElement call that reads them.
 */
package com.cg.cgsw.addon.dal.serviceinterface;

import static com.cg.cgsw.addon.dal.constants.CDalServiceInterfaceOld.*;
import static com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper.isDM_2023_04;
import static com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper.isKHK_2021_04;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.serviceinterface.XmlServiceInterfaceFunctions.AddToXmlDtoCollection;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;

import java.util.ArrayList;

import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * Holds no per-document state besides the two helper instances below, so one instance can build
 * several paragraphs as long as calls do not interleave on the attribute builder.
 */
public class BodyFunctionsMedicamentOld extends CommonFunctions
{
  /**
   * Creates each observation element from a constant name, a value (string or string array) and
   * the SCIPHOX namespace.
   */
  private final BodyObservation OBSERVATIONFUNCTIONS = new BodyObservation();
  /**
   * Collects attributes between an addAttribut call and the getAttribut call that hands them to
   * the next created element; the fillers never touch it, only the wrapper-building code in the
   * entry method does.
   */
  private final AttributeFunctions ATTRIBUTFUNCTIONS = new AttributeFunctions();

  public BodyFunctionsMedicamentOld()
  {
  }

  /**
   * Returns the complete paragraph element; ns[0] is used for the outer paragraph layers and ns[1]
   * for the SCIPHOX block and all observations, so the array needs at least two entries or an
   * ArrayIndexOutOfBoundsException follows. A null module throws NullPointerException at the
   * switch, as Java switches on enums do.
   */
  public Element setBodySectionParagraphMedicament(final EDmpModule dmpModul,
      final AddToXmlDtoCollection dtos, final Namespace[] ns) throws DaoException
  {
    final Element element = XMLHANDLER.createXmlElement(ALL_E_PARAGRAPH, ns[0]);
    // The display-name attribute is queued here but consumed only by the caption code element
    // created on the next statement, which is why these two lines must stay adjacent and in this
    // order.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(DN, MEDICAMENT_E_MEDICAMENT));
    element.addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTION, ns[0])
        .addContent(XMLHANDLER.createXmlElement(ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));
    final Element content = XMLHANDLER.createXmlElement(ALL_E_CONTENT, ns[0]);
    // Ignore and descriptor attributes queued for the local markup element; the getAttribut on the
    // next line must read them before the next addAttribut call queues the SCIPHOX attributes.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(IGNORE, ALL_VIGNORE), XMLHANDLER.newXmlAttribut(DESCRIPTOR, ALL_VDESCRIPTOR));
    final Element localMarkup = XMLHANDLER.createXmlElement(ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
    // Type, country and version attributes land on the SCIPHOX element, which is the first element
    // placed in the second namespace.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(TYPE, ALL_VTYPE_OBSERVATION),
        XMLHANDLER.newXmlAttribut(COUNTRY, ALL_VCOUNTRY),
        XMLHANDLER.newXmlAttribut(VERSION, ALL_VVERSION1));
    final Element sciphoxSsu = XMLHANDLER.createXmlElement(ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);
    final Element observations = XMLHANDLER.createXmlElement(ALL_E_OBSERVATIONS, ns[1]);
    // Exactly one filler runs; a module without a case here falls through with no default, leaving
    // the observations element empty but still nested into the result.
    switch (dmpModul)
    {
      case DM2:
        setBodySectionParagraphMedicamentDm2(observations, dtos, ns);
        break;
      case KHK:
        setBodySectionParagraphMedicamentKhk(observations, dtos, ns);
        break;
      case DM1:
        setBodySectionParagraphMedicamentDm1(observations, dtos, ns);
        break;
      case AB:
        setBodySectionParagraphMedicamentAb(observations, dtos, ns);
        break;
      case COPD:
        setBodySectionParagraphMedicamentCopd(observations, dtos, ns);
        break;
    }
    // The layers are joined innermost first after filling; because the caption was added to the
    // paragraph earlier, it always precedes the content child in document order.
    sciphoxSsu.addContent(observations);
    localMarkup.addContent(sciphoxSsu);
    content.addContent(localMarkup);
    element.addContent(content);
    return element;
  }

  /**
   * Always writes insulin and platelet inhibitor observations; the remaining ones depend on the
   * version checks below. For example, a documentation where isDM_2023_04 is true yields only
   * those two observations.
   */
  private Element setBodySectionParagraphMedicamentDm1(final Element observations, final AddToXmlDtoCollection dtos, final Namespace[] ns)
      throws DaoException
  {
    observations
        .addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_INSULINE, dtos.getDtoDocumentation().getMedicamentDm1Old().getInsulin(),
            ns[1]));
    // The platelet value is a free-text entry plus a contraindication flag, combined by the
    // String/boolean overload; an empty text with the flag set gives just the contraindication
    // marker.
    observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_TROMBOZYTEN,
        generateMedicament(dtos.getDtoDocumentation().getMedicamentDm1Old().getThrombozyten(),
            dtos.getDtoDocumentation().getMedicamentDm1Old().isThrombozytenK()),
        ns[1]));
    // Beta blocker, ACE, HMG and other-medication observations are written only for documentations
    // that are not of the DM_2023_04 kind.
    if (!isDM_2023_04(dtos.getDtoDocumentation()))
    {
      observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_BETABLOCKER,
          generateMedicament(dtos.getDtoDocumentation().getMedicamentDm1Old().getBeta(), dtos.getDtoDocumentation().getMedicamentDm1Old().isBetaK()),
          ns[1]));
      observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_ACE,
          generateMedicament(dtos.getDtoDocumentation().getMedicamentDm1Old().getAce(), dtos.getDtoDocumentation().getMedicamentDm1Old().isAceK()),
          ns[1]));
      // Nested check: HMG is additionally dropped for KHK_2021_04 documentations, so a
      // non-DM_2023_04 but KHK_2021_04 documentation gets beta blocker, ACE and other, without
      // HMG.
      if (!isKHK_2021_04(dtos.getDtoDocumentation()))
      {
      observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_HMG,
          generateMedicament(dtos.getDtoDocumentation().getMedicamentDm1Old().getHmgCoA(), dtos.getDtoDocumentation().getMedicamentDm1Old().isHmgCoAK()),
          ns[1]));
      }
      observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_OTHER_DM,
          generateMedicament(dtos.getDtoDocumentation().getMedicamentDm1Old().getOther(), dtos.getDtoDocumentation().getMedicamentDm1Old().isOtherK()),
          ns[1]));
    }
    return observations;
  }

  /**
   * Output order is insulin, then the five version-gated observations, then metformin, other oral
   * antidiabetics and platelet inhibitors, which are written for every documentation. When
   * isDM_2023_04 is true the result has four observations, otherwise nine.
   */
  private Element setBodySectionParagraphMedicamentDm2(final Element observations, final AddToXmlDtoCollection dtos, final Namespace[] ns)
      throws DaoException
  {
    observations
        .addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_INSULINE, dtos.getDtoDocumentation().getMedicamentDm2Old().getInsulinDm2(),
            ns[1]));
    if (!isDM_2023_04(dtos.getDtoDocumentation()))
    {
      // Each entry here passes separate yes and no flags plus a contraindication flag to the
      // three-boolean overload, so both yes and no can appear if both flags are set.
      observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICMAENT_E_GLIBENCLAMID,
          generateMedicament(dtos.getDtoDocumentation().getMedicamentDm2Old().getGlibenclamidDm2Y(),
              dtos.getDtoDocumentation().getMedicamentDm2Old().getGlibenclamidDm2N(),
              dtos.getDtoDocumentation().getMedicamentDm2Old().isGlibenclamidDm2K()),
          ns[1]));
      observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_BETABLOCKER,
          generateMedicament(dtos.getDtoDocumentation().getMedicamentDm2Old().getBetaDm2Y(), dtos.getDtoDocumentation().getMedicamentDm2Old().getBetaDm2N(),
              dtos.getDtoDocumentation().getMedicamentDm2Old().isBetaDm2K()),
          ns[1]));
      observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_ACE,
          generateMedicament(dtos.getDtoDocumentation().getMedicamentDm2Old().getAceDm2Y(), dtos.getDtoDocumentation().getMedicamentDm2Old().getAceDm2N(),
              dtos.getDtoDocumentation().getMedicamentDm2Old().isAceDm2K()),
          ns[1]));
      observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_HMG,
          generateMedicament(dtos.getDtoDocumentation().getMedicamentDm2Old().getHmgCoADm2Y(), dtos.getDtoDocumentation().getMedicamentDm2Old().getHmgCoADm2N(),
              dtos.getDtoDocumentation().getMedicamentDm2Old().isHmgCoADm2K()),
          ns[1]));
      // Unlike its neighbours, "other" is a text value with a contraindication flag, so it goes
      // through the String/boolean overload; a null text there throws NullPointerException.
      observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_OTHER_DM,
          generateMedicament(dtos.getDtoDocumentation().getMedicamentDm2Old().getOtherDm2(), dtos.getDtoDocumentation().getMedicamentDm2Old().isOtherDm2K()),
          ns[1]));
    }
    observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_METFORMIN,
        generateMedicament(dtos.getDtoDocumentation().getMedicamentDm2Old().getMetforminDm2Y(),
            dtos.getDtoDocumentation().getMedicamentDm2Old().getMetforminDm2N(), dtos.getDtoDocumentation().getMedicamentDm2Old().isMetforminDm2K()),
        ns[1]));
    // Passed as the raw string from the DTO, without conversion to an array.
    observations
        .addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_OTHER_DM2, dtos.getDtoDocumentation().getMedicamentDm2Old().getOralAntiDm2(),
            ns[1]));
    observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_TROMBOZYTEN,
        generateMedicament(dtos.getDtoDocumentation().getMedicamentDm2Old().getThrombozytenDm2Y(),
            dtos.getDtoDocumentation().getMedicamentDm2Old().getThrombozytenDm2N(),
            dtos.getDtoDocumentation().getMedicamentDm2Old().isThrombozytenDm2K()),
        ns[1]));
    return observations;
  }

  /**
   * Writes six observations in a fixed order: four four-flag medication groups, the other-asthma
   * group and the inhalation technique check taken as a raw value.
   */
  private Element setBodySectionParagraphMedicamentAb(final Element observations, final AddToXmlDtoCollection dtos, final Namespace[] ns)
      throws DaoException
  {
    // Flag order passed here is needed, no, permanent, contraindication, matching the four-boolean
    // overload's parameter order even though that overload emits them in a different order.
    observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_GLUKOKORTIKO,
        generateMedicament(dtos.getDtoDocumentation().getMedicamentAbOld().isInhalativeSteroideNeeded(),
            dtos.getDtoDocumentation().getMedicamentAbOld().isInhalativeSteroideNo(),
            dtos.getDtoDocumentation().getMedicamentAbOld().isInhalativeSteroideDM(),
            dtos.getDtoDocumentation().getMedicamentAbOld().isInhalativeSteroideK()),
        ns[1]));
    observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_LONG2SYM,
        generateMedicament(dtos.getDtoDocumentation().getMedicamentAbOld().isLongBeta2SymAbNeeded(),
            dtos.getDtoDocumentation().getMedicamentAbOld().isLongBeta2SymAbNo(), dtos.getDtoDocumentation().getMedicamentAbOld().isLongBeta2SymAbDM(),
            dtos.getDtoDocumentation().getMedicamentAbOld().isLongBeta2SymAbK()),
        ns[1]));
    observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_SHORT2SYM,
        generateMedicament(dtos.getDtoDocumentation().getMedicamentAbOld().isShortBeta2SymAntiAbNeeded(),
            dtos.getDtoDocumentation().getMedicamentAbOld().isShortBeta2SymAntiAbNo(), dtos.getDtoDocumentation().getMedicamentAbOld().isShortBeta2SymAntiAbDM(),
            dtos.getDtoDocumentation().getMedicamentAbOld().isShortBeta2SymAntiAbK()),
        ns[1]));
    observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_SYSGLUKO,
        generateMedicament(dtos.getDtoDocumentation().getMedicamentAbOld().isSysGlukoNeeded(), dtos.getDtoDocumentation().getMedicamentAbOld().isSysGlukoNo(),
            dtos.getDtoDocumentation().getMedicamentAbOld().isSysGlukoDM(), dtos.getDtoDocumentation().getMedicamentAbOld().isSysGlukoK()),
        ns[1]));
    // Three flags are mapped to NO, the steroid marker and OTHER in that order.
    observations
        .addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_OTHER_AB,
            generateOtherAsthmaspecificMedicament(dtos.getDtoDocumentation().getMedicamentAbOld().isOtherNo(),
                dtos.getDtoDocumentation().getMedicamentAbOld().isOtherSteroide(), dtos.getDtoDocumentation().getMedicamentAbOld().isOther()),
            ns[1]));
    observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_INHALTATIVCHECK, dtos.getDtoDocumentation().getMedicamentAbOld().getInhalation(), ns[1]));
    return observations;
  }

  /**
   * Writes five observations; note the inhalation check comes before the other-medication group
   * here, the reverse of the asthma filler's order.
   */
  private Element setBodySectionParagraphMedicamentCopd(final Element observations, final AddToXmlDtoCollection dtos, final Namespace[] ns)
      throws DaoException
  {
    observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_SHORT2SYMANTI,
        generateMedicament(dtos.getDtoDocumentation().getMedicamentCopd().isShortBeta2SymAntiNeeded(),
            dtos.getDtoDocumentation().getMedicamentCopd().isShortBeta2SymAntiNo(), dtos.getDtoDocumentation().getMedicamentCopd().isShortBeta2SymAntiDM(),
            dtos.getDtoDocumentation().getMedicamentCopd().isShortBeta2SymAntiK()),
        ns[1]));
    observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_LONG2SYM_COPD,
        generateMedicament(dtos.getDtoDocumentation().getMedicamentCopd().isLongBeta2SymNeeded(),
            dtos.getDtoDocumentation().getMedicamentCopd().isLongBeta2SymNo(), dtos.getDtoDocumentation().getMedicamentCopd().isLongBeta2SymDM(),
            dtos.getDtoDocumentation().getMedicamentCopd().isLongBeta2SymK()),
        ns[1]));
    observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_LONGANTI,
        generateMedicament(dtos.getDtoDocumentation().getMedicamentCopd().isLongBeta2AntiNeeded(),
            dtos.getDtoDocumentation().getMedicamentCopd().isLongBeta2AntiNo(), dtos.getDtoDocumentation().getMedicamentCopd().isLongBeta2AntiDM(),
            dtos.getDtoDocumentation().getMedicamentCopd().isLongBeta2AntiK()),
        ns[1]));
    observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_INHALTATIVCHECK, dtos.getDtoDocumentation().getMedicamentCopd().getInhalation(), ns[1]));
    // Five flags become up to five markers via the COPD-specific helper; with all flags false the
    // observation is created with an empty array.
    observations
        .addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_OTHER_COPD, generateDiagnosisSpecificMedicationCopd(dtos.getDtoDocumentation()
            .getMedicamentCopd().isOtherNo(), dtos.getDtoDocumentation().getMedicamentCopd().isOtherTheophyllin(), dtos.getDtoDocumentation().getMedicamentCopd()
            .isOtherInhalative(), dtos.getDtoDocumentation().getMedicamentCopd().isOtherSystemische(), dtos.getDtoDocumentation().getMedicamentCopd().isOther()),
            ns[1]));
    return observations;
  }

  /**
   * Writes five observations, four built from yes/no/contraindication flags and the last, other
   * medication, as a raw value.
   */
  private Element setBodySectionParagraphMedicamentKhk(final Element observations, final AddToXmlDtoCollection dtos, final Namespace[] ns)
      throws DaoException
  {
    observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_TROMBOZYTEN,
        generateMedicament(dtos.getDtoDocumentation().getMedicamentKhkOld().getThrombozytenKhkY(),
            dtos.getDtoDocumentation().getMedicamentKhkOld().getThrombozytenKhkN(), dtos.getDtoDocumentation().getMedicamentKhkOld().isThrombozytenKhkK()),
        ns[1]));
    observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_BETABLOCKER,
        generateMedicament(dtos.getDtoDocumentation().getMedicamentKhkOld().getBetaKhkY(), dtos.getDtoDocumentation().getMedicamentKhkOld().getBetaKhkN(),
            dtos.getDtoDocumentation().getMedicamentKhkOld().isBetaKhkK()),
        ns[1]));
    // This group reads boolean is-getters where the other groups in this method use get-getters
    // for the yes and no values; both feed the same three-boolean overload.
    observations
        .addContent(
            OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_ACE, generateMedicament(dtos.getDtoDocumentation().getMedicamentKhkOld().isAceKhkY(),
                dtos.getDtoDocumentation().getMedicamentKhkOld().isAceKhkN(), dtos.getDtoDocumentation().getMedicamentKhkOld().isAceKhkK()), ns[1]));
    observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_HMG,
        generateMedicament(dtos.getDtoDocumentation().getMedicamentKhkOld().getHmgCoAKhkY(), dtos.getDtoDocumentation().getMedicamentKhkOld().getHmgCoAKhkN(),
            dtos.getDtoDocumentation().getMedicamentKhkOld().isHmgCoAKhkK()),
        ns[1]));
    observations
        .addContent(OBSERVATIONFUNCTIONS.createObservationText(MEDICAMENT_E_OTHER_KHK, dtos.getDtoDocumentation().getMedicamentKhkOld().getOtherKhk(), ns[1]));
    return observations;
  }

  /**
   * Builds the four-flag array in the fixed order needed, permanent, contraindication, nothing,
   * not the parameter order. For example needed=true, no=true, dm=false, k=false gives {IFNEEDED,
   * NOTHING}; all four false gives an empty array rather than null.
   */
  private String[] generateMedicament(boolean needed, boolean no, boolean dm, boolean k)
  {
    String[] back = null;
    final ArrayList<String> backList = new ArrayList<>();
    if (needed)
      backList.add(IFNEEDED);
    if (dm)
      backList.add(PERMANENTMEDICATION);
    if (k)
      backList.add(KONTRAMEDICATION);
    if (no)
      backList.add(NOTHING);
    // The local back variable is only a holder for this conversion; the list already fixes the
    // element order.
    back = backList.toArray(new String[backList.size()]);
    return back;
  }

  /**
   * Emits YES, NO and the contraindication marker in that order for each flag set. For example
   * (false, true, true) gives {NO, KONTRAMEDICATION}; no check prevents YES and NO together.
   */
  private String[] generateMedicament(boolean medicamentYes, boolean medicamentNo, boolean cotraindication)
  {
    String[] back = null;
    final ArrayList<String> backList = new ArrayList<>();
    if (medicamentYes)
      backList.add(YES);
    if (medicamentNo)
      backList.add(NO);
    if (cotraindication)
      backList.add((KONTRAMEDICATION));
    back = backList.toArray(new String[backList.size()]);
    return back;
  }

  /**
   * Two-flag variant of the overload above without the contraindication entry; (true, true) gives
   * {YES, NO}, (false, false) an empty array.
   */
  private String[] generateMedicament(boolean medicamentYes, boolean medicamentNo)
  {
    String[] back = null;
    final ArrayList<String> backList = new ArrayList<>();
    if (medicamentYes)
      backList.add(YES);
    if (medicamentNo)
      backList.add(NO);
    back = backList.toArray(new String[backList.size()]);
    return back;
  }

  /**
   * Puts the given text first when it is non-empty, then the contraindication marker. A null text
   * throws NullPointerException from isEmpty, while an empty text with the flag false yields an
   * empty array.
   */
  private String[] generateMedicament(String medicament, boolean cotraindication)
  {
    String[] back = null;
    final ArrayList<String> backList = new ArrayList<>();
    if (!medicament.isEmpty())
      backList.add(medicament);
    if (cotraindication)
      backList.add(KONTRAMEDICATION);
    back = backList.toArray(new String[backList.size()]);
    return back;
  }

  /**
   * Order of output is NO, steroid marker, OTHER; for example (false, true, true) gives
   * {AB_STERIOIDE, OTHER}.
   */
  private String[] generateOtherAsthmaspecificMedicament(boolean no, boolean systematic, boolean other)
  {
    String[] back = null;
    final ArrayList<String> backList = new ArrayList<>();
    if (no)
      backList.add(NO);
    if (systematic)
      backList.add(AB_STERIOIDE);
    if (other)
      backList.add(OTHER);
    back = backList.toArray(new String[backList.size()]);
    return back;
  }

  /**
   * Maps the five COPD flags to markers in parameter order: none, theophylline, inhaled steroid,
   * systemic steroid, other. For example (false, true, false, true, false) gives
   * {COPD_THEOPHYLLIN, COPD_STERIOIDE_SYM}; none=true is not exclusive, so it can appear alongside
   * other markers.
   */
  private String[] generateDiagnosisSpecificMedicationCopd(boolean none, boolean theopyllin, boolean inhalative, boolean systemic, boolean other)
  {
    String[] back = null;
    final ArrayList<String> backList = new ArrayList<>();
    if (none)
      backList.add(NO);
    if (theopyllin)
      backList.add(COPD_THEOPHYLLIN);
    if (inhalative)
      backList.add(COPD_STERIOIDE);
    if (systemic)
      backList.add(COPD_STERIOIDE_SYM);
    if (other)
      backList.add(OTHER);
    back = backList.toArray(new String[backList.size()]);
    return back;
  }
}
