/*
 * Builds the anamnesis paragraph of an XML document with JDOM2. The paragraph holds a caption and
 * nested content, local markup and a SCIPHOX container whose observations list carries the
 * patient's anamnesis values. The public method first adds observations shared by all modules
 * (height, weight, blood pressure, smoking, other illnesses, serum creatinine). It then switches
 * on the DMP module to a private method that appends module-specific observations to the same
 * list. Attributes are staged in the AttributeFunctions helper and picked up by the next
 * getAttribut call, so each staging call must sit right before the element it is meant for.
 */
package com.cg.cgsw.addon.dal.serviceinterface;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.constants.CDalServiceInterface;
import com.cg.cgsw.addon.dal.constants.CDalServiceInterfaceOld;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.jdom2.Element;
import org.jdom2.Namespace;

@SuppressWarnings("nls")
public class BodyFunctionsAnamneseOld extends CommonFunctions
{
  /**
   * Builds single observation elements, either a value with a unit or a text, for every
   * observation except the DM2 foot state, which is assembled by hand.
   */
  private final BodyObservation OBSERVATIONFUNCTIONS = new BodyObservation();
  /**
   * Holds the attributes staged by addAttribut until getAttribut hands them to the next created
   * element; every method in this class shares this one instance.
   */
  private final AttributeFunctions ATTRIBUTFUNCTIONS = new AttributeFunctions();


  /**
   * Requires ns to hold at least two namespaces: ns[0] for the paragraph, caption, content and
   * localMarkup, and ns[1] for sciphoxSsu and every observation. All values are read from
   * dtos.getDtoDocumentation(), and the fully nested paragraph element is returned.
   */
  public Element setBodySectionParagraphAnamnese(EDmpModule dmpModul, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException
  {
    Element element = null;
    Element content = null;
    Element localMarkup = null;
    Element sciphoxSsu = null;
    Element observations = null;

    // paragraph element
    element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);
    // The DN attribute staged here lands on the captionCD element created on the next line, not on
    // the paragraph, which was created without attributes.
    this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.ANAMNESE_E_ANAMNESE));
    element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0]).addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CAPTIONCD, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

    // content element of paragraph
    content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);
    // These IGNORE and DESCRIPTOR attributes are staged after content has been created, so they go
    // onto localMarkup below and content keeps no attributes.
    this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE), XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));

    // localMarkup element of paragraph
    localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_LOCALMARKUP, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
    // The TYPE, COUNTRY and VERSION attributes are picked up by sciphoxSsu, the first element
    // placed in ns[1].
    this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION), XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY), XMLHANDLER
      .newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));

    // sciphoxSsu of paragraph
    sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_SCIPHOX, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

    //---------------------------------
    // observations
    //---------------------------------
    observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);

    // anamnese height
    observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.ANAMNESE_E_HEIGHT, dtos.getDtoDocumentation().getAnamnesisAll().getHeight(), CDalServiceInterface.ANMANESE_E_HEIGHT_UNIT, ns[1]));

    // anamnese weight
    observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.ANMANESE_E_WEIGHT, dtos.getDtoDocumentation().getAnamnesisAll().getWeight(), CDalServiceInterface.ANMANESE_E_WEIGHT_UNIT, ns[1]));

    // anamnese blood pressure
    if (!dtos.getDtoDocumentation().getAnamnesisAll().getBloodDiastolisch().isEmpty())
    {
      // value systolisch
      observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.ANAMNESE_E_BLOOD_SYS, dtos.getDtoDocumentation().getAnamnesisAll().getBloodSystolisch(), CDalServiceInterface.ANAMNESE_E_BLOOD_UNIT, ns[1]));

      // value diastolisch
      observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.ANAMNESE_E_BLOOD_DIA, dtos.getDtoDocumentation().getAnamnesisAll().getBloodDiastolisch(), CDalServiceInterface.ANAMNESE_E_BLOOD_UNIT, ns[1]));
    }

    // anamnese smoker
    observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.ANAMNESE_E_SMOKER, dtos.getDtoDocumentation().getAnamnesisAll().getSmoker(), ns[1]));

    // illness
    observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.ANAMNESE_E_ILLNESES, this.generateIllnesses(dtos.getDtoDocumentation(), dmpModul), ns[1]));

    // serum kreatinin
    if (!dtos.getDtoDocumentation().getAnamnesisAll().getSerumKreatininUnit().isEmpty())
    {
      // Reached only with a non-empty unit; the literal "nicht bestimmt" in any letter case turns
      // the entry into a text observation carrying NOT_DEFINITE instead of a numeric value.
      if (dtos.getDtoDocumentation().getAnamnesisAll().getSerumKreatininUnit().equalsIgnoreCase("nicht bestimmt"))
      {
        // No creatinine value is written in this case, even if one is present in the
        // documentation.
        observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.ANAMNESE_E_SERUM, CDalServiceInterface.NOT_DEFINITE, ns[1]));
      } else
      {
        // Any other unit string is passed through unchanged as the unit of the creatinine value
        // observation.
        observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.ANAMNESE_E_SERUM, dtos.getDtoDocumentation().getAnamnesisAll().getSerumKreatinin(), dtos.getDtoDocumentation().getAnamnesisAll().getSerumKreatininUnit(), ns[1]));
      }
    }

    //-------------------------------------
    // by dmpModul anmanese data
    //-------------------------------------
    switch (dmpModul)
    {
      // Each case appends to the same observations element and ignores the returned reference; a
      // module with no case here gets only the common observations above.
      case DM2:
        this.setBodySectionParagraphAnamneseDm2(observations, dtos, ns);
        break;

      case KHK:
        this.setBodySectionParagraphAnamneseKhk(observations, dtos, ns);
        break;

      case DM1:
        this.setBodySectionParagraphAnamneseDm1(observations, dtos, ns);
        break;

      case AB:
        this.setBodySectionParagraphAnamneseAb(observations, dtos, ns);
        break;

      case COPD:
        this.setBodySectionParagraphAnamneseCopd(observations, dtos, ns);
        break;

      default:
        break;
    }

    // Nesting happens inside out, once all observations exist; the caption was added first, so it
    // comes before the content inside the paragraph.
    sciphoxSsu.addContent(observations);
    localMarkup.addContent(sciphoxSsu);
    content.addContent(localMarkup);
    element.addContent(content);

    return element;
  }


  /**
   * Appends the DM1 observations: HbA1c in percent, urine, pulse state and sensibility only when
   * non-empty, and after-effects only when at least one complication flag is set.
   */
  private Element setBodySectionParagraphAnamneseDm1(Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException
  {
    // anamnese hba1c
    String hba1c = dtos.getDtoDocumentation().getAnamnesisDm1Old().getHba1c();
    // Turns a comma decimal separator into a dot, so "7,2" is written as "7.2";
    // StringUtils.replace returns null for null input, so a missing value stays null.
    hba1c = StringUtils.replace(hba1c, ",", ".");
    observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterfaceOld.ANAMNESE_E_HBA1C, hba1c, CDalServiceInterfaceOld.PERCENT, ns[1]));

    // anamnese urine
    observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.ANAMNESE_E_URINE, dtos.getDtoDocumentation().getAnamnesisDm1Old().getUrine(), ns[1]));

    // pulse State
    if (!dtos.getDtoDocumentation().getAnamnesisDm1Old().getPulseState().isEmpty())
    {
      // An empty pulse state string means the observation is skipped entirely rather than written
      // empty; sensibility below follows the same rule.
      observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.ANAMNESE_E_PULSSTATE, dtos.getDtoDocumentation().getAnamnesisDm1Old().getPulseState(), ns[1]));
    }

    // sensibility
    if (!dtos.getDtoDocumentation().getAnamnesisDm1Old().getSensibility().isEmpty())
    {
      observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.ANAMNESE_E_SENSIBILITY, dtos.getDtoDocumentation().getAnamnesisDm1Old().getSensibility(), ns[1]));
    }

    // foot state (built but not added to the observations)
    Element observation;
    observation = XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_OBSERVATION, ns[1]);
    this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.DN, CDalServiceInterfaceOld.ANAMNESE_E_FOOTSTATE));
    observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_PARAMETER, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

    // after effects
    if (dtos.getDtoDocumentation().getAnamnesisDm1Old().isNephropathie() || dtos.getDtoDocumentation().getAnamnesisDm1Old().isRetinopathie() || dtos.getDtoDocumentation().getAnamnesisDm1Old().isNeuropathie())
    {
      // The surrounding condition guarantees that generateAfterEffectsDm1 returns at least one
      // entry here.
      observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.ANAMNESE_E_AFTEREFFECTS, this.generateAfterEffectsDm1(dtos.getDtoDocumentation()), ns[1]));
    }

    return observations;
  }


  /**
   * Appends the DM2 observations in a fixed order: HbA1c, urine (conditional), pulse state,
   * sensibility, foot state and after-effects.
   */
  private Element setBodySectionParagraphAnamneseDm2(Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException
  {
    // anamnese hba1c
    observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterfaceOld.ANAMNESE_E_HBA1C, dtos.getDtoDocumentation().getAnamnesisDm2Old().getHba1c(), CDalServiceInterfaceOld.PERCENT, ns[1]));

    // The urine observation is left out whenever NewRecertificationHelper.isDM_2023_04 reports
    // true for this documentation.
    if (!NewRecertificationHelper.isDM_2023_04(dtos.getDtoDocumentation()))
    {
      // anamnese urine
      observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.ANAMNESE_E_URINE, dtos.getDtoDocumentation().getAnamnesisDm2Old().getUrine(), ns[1]));
    }

    // pulse State
    if (!dtos.getDtoDocumentation().getAnamnesisDm2Old().getPulseState().isEmpty())
    {
      observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.ANAMNESE_E_PULSSTATE, dtos.getDtoDocumentation().getAnamnesisDm2Old().getPulseState(), ns[1]));
    }

    // sensibility
    if (!dtos.getDtoDocumentation().getAnamnesisDm2Old().getSensibility().isEmpty())
    {
      observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.ANAMNESE_E_SENSIBILITY, dtos.getDtoDocumentation().getAnamnesisDm2Old().getSensibility(), ns[1]));
    }

    // foot state
    Element observation;
    // The foot state is assembled by hand because it can carry extra result values; its parameter
    // child takes the DN attribute staged on the next line.
    observation = XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_OBSERVATION, ns[1]);
    this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.DN, CDalServiceInterfaceOld.ANAMNESE_E_FOOTSTATE));
    observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_PARAMETER, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

    // The resultText V attribute holds the foot state string exactly as documented.
    this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.V, dtos.getDtoDocumentation().getAnamnesisDm2Old().getFootState()));
    observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_RESULTTEXT, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

    // if foot is affected
    if (dtos.getDtoDocumentation().getAnamnesisDm2Old().getFootState().equalsIgnoreCase("Auffällig"))
    {
      // Only for the value "Auffällig" in any letter case: the Wagner and Armstrong grades become
      // two resultValue children, and each V and U pair is staged right before its own element.
      this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.V, dtos.getDtoDocumentation().getAnamnesisDm2Old().getWagner()), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.U, CDalServiceInterfaceOld.ANAMNESE_E_WAGNER));
      observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_RESULTVALUE, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
      this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.V, dtos.getDtoDocumentation().getAnamnesisDm2Old().getArmstrong()), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.U, CDalServiceInterfaceOld.ANAMNESE_E_ARMSTRONG));
      observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_RESULTVALUE, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
    }

    // The element is built in every case but attached only for a non-empty foot state, so an empty
    // state yields no foot observation at all.
    if (!dtos.getDtoDocumentation().getAnamnesisDm2Old().getFootState().isEmpty())
    {
      observations.addContent(observation);
    }

    // after effects
    if (dtos.getDtoDocumentation().getAnamnesisDm2Old().isNephropathie() || dtos.getDtoDocumentation().getAnamnesisDm2Old().isRetinopathie() || dtos.getDtoDocumentation().getAnamnesisDm2Old().isNeuropathie())
    {
      // Same rule as DM1, but the codes come from generateAfterEffectsDm2, which uses the
      // CDalServiceInterfaceOld constants.
      observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.ANAMNESE_E_AFTEREFFECTS, this.generateAfterEffectsDm2(dtos.getDtoDocumentation()), ns[1]));
    }

    return observations;
  }


  /**
   * Asthma appends exactly one text observation with the documented symptoms, with no emptiness
   * check.
   */
  private Element setBodySectionParagraphAnamneseAb(Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException
  {
    // asthmaSymptoms
    observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.ANAMNESE_E_ASTHMA, dtos.getDtoDocumentation().getAnamnesisAbOld().getAsthmaSymptoms(), ns[1]));

    return observations;
  }


  /**
   * The isNotRealized flag takes precedence over any FEV1 value: a text observation with
   * NOT_REALISED replaces the value in litres.
   */
  private Element setBodySectionParagraphAnamneseCopd(Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException
  {
    // fev1 (liter)
    if (dtos.getDtoDocumentation().getAnamnesisCopd().isNotRealized())
    {
      observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterface.ANAMNESE_E_FEV, CDalServiceInterface.NOT_REALISED, ns[1]));
    } else
    {
      observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationValue(CDalServiceInterface.ANAMNESE_E_FEV, dtos.getDtoDocumentation().getAnamnesisCopd().getFev1(), CDalServiceInterface.LITER, ns[1]));
    }

    return observations;
  }


  /**
   * Angina pectoris is always written; the electrolyte text is written only when the serum string
   * is non-empty.
   */
  private Element setBodySectionParagraphAnamneseKhk(Element observations, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException
  {
    // angina pectoris
    observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.ANAMNESE_E_ANGINA, dtos.getDtoDocumentation().getAnamnesisKhkOld().getAnginaPectoris(), ns[1]));

    if (!dtos.getDtoDocumentation().getAnamnesisKhkOld().getSerum().isEmpty())
    {
      // anamnese serum
      observations.addContent(this.OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.ANAMNESE_E_ELECTROLYT, dtos.getDtoDocumentation().getAnamnesisKhkOld().getSerum(), ns[1]));
    }

    return observations;
  }


  /**
   * generates a List of illness
   * 
   * @param dtoDocumentation
   * @param dmpModul
   * @return String[]
   */
  private String[] generateIllnesses(DtoDocumentation dtoDocumentation, EDmpModule dmpModul)
  {
    // The result holds illness codes in the fixed order of the checks below, and each code appears
    // at most once.
    String[] back = null;
    ArrayList<String> backList = new ArrayList<>();

    // check the modules anamnese in dtoDocumenatation
    Collection<EDmpModule> modules = dtoDocumentation.getModules();
    // The no-illness flag counts only with exactly one documented module. Example: flag set,
    // modules {DM2} gives [ILLNESS_NOTHING]. Flag set, modules {DM2, KHK}, dmpModul DM2 goes to
    // the else branch and gives [ILLNESS_KHK].
    if (dtoDocumentation.getAnamnesisAll().isNoIllness() && (modules.size() == 1))
    {
      backList.add(CDalServiceInterface.ILLNESS_NOTHING);
    } else
    {
      // remove the current module
      modules.remove(dmpModul);

      // illness
      if (dtoDocumentation.getAnamnesisAll().isAvk())
      {
        backList.add(CDalServiceInterface.ILLNESS_AVK);
      }

      // After the current module is removed, any other documented module counts as an illness even
      // if its flag is false. Example: current COPD with modules {COPD, AB} can add ILLNESS_COPD
      // only through isCopd, while AB adds ILLNESS_ASTHMA.
      if (dtoDocumentation.getAnamnesisAll().isCopd() || modules.contains(EDmpModule.COPD))
      {
        backList.add(CDalServiceInterface.ILLNESS_COPD);
      }

      if (dtoDocumentation.getAnamnesisAll().isStroke())
      {
        backList.add(CDalServiceInterface.ILLNESS_STROKE);
      }

      if (dtoDocumentation.getAnamnesisAll().isKhk() || modules.contains(EDmpModule.KHK))
      {
        backList.add(CDalServiceInterface.ILLNESS_KHK);
      }

      if (dtoDocumentation.getAnamnesisAll().isHypertoni())
      {
        backList.add(CDalServiceInterface.ILLNESS_HYPERTONIE);
      }

      if (dtoDocumentation.getAnamnesisAll().isHeartFailure())
      {
        backList.add(CDalServiceInterface.ILLNESS_HEARTFAILURE);
      }

      if (dtoDocumentation.getAnamnesisAll().isAb() || modules.contains(EDmpModule.AB))
      {
        backList.add(CDalServiceInterface.ILLNESS_ASTHMA);
      }

      if (dtoDocumentation.getAnamnesisAll().isLipopathy())
      {
        backList.add(CDalServiceInterface.ILLNESS_LIPOPATHY);
      }

      // DM1 and DM2 both map to the single ILLNESS_DM code, so documenting both adds it only once.
      if (dtoDocumentation.getAnamnesisAll().isDiabetes() || modules.contains(EDmpModule.DM1) || modules.contains(EDmpModule.DM2))
      {
        backList.add(CDalServiceInterface.ILLNESS_DM);
      }
    }

    // The array may be empty when no flag is set and no other module remains; it is still passed
    // on as the text of the illness observation.
    back = backList.toArray(new String[backList.size()]);
    return back;
  }


  /**
   * generates a List of After Effects
   * 
   * @param dtoDocumentation
   * @return String[]
   */
  private String[] generateAfterEffectsDm1(DtoDocumentation dtoDocumentation)
  {
    String[] back = null;
    ArrayList<String> backList = new ArrayList<>();

    // Codes are emitted as neuropathy, nephropathy, retinopathy, whatever order the flags are
    // tested in at the call site; this DM1 variant uses the CDalServiceInterface constants.
    if (dtoDocumentation.getAnamnesisDm1Old().isNeuropathie())
    {
      backList.add(CDalServiceInterface.AFTER_EFFECTS_NEURO);
    }

    if (dtoDocumentation.getAnamnesisDm1Old().isNephropathie())
    {
      backList.add(CDalServiceInterface.AFTER_EFFECTS_NEPHRO);
    }

    if (dtoDocumentation.getAnamnesisDm1Old().isRetinopathie())
    {
      backList.add(CDalServiceInterface.AFTER_EFFECTS_RETINO);
    }

    back = backList.toArray(new String[backList.size()]);
    return back;
  }


  /**
   * generates a List of After Effects
   * 
   * @param dtoDocumentation
   * @return String[]
   */
  private String[] generateAfterEffectsDm2(DtoDocumentation dtoDocumentation)
  {
    String[] back = null;
    ArrayList<String> backList = new ArrayList<>();

    // Same order as the DM1 variant, but the codes come from CDalServiceInterfaceOld.
    if (dtoDocumentation.getAnamnesisDm2Old().isNeuropathie())
    {
      backList.add(CDalServiceInterfaceOld.AFTER_EFFECTS_NEURO);
    }

    if (dtoDocumentation.getAnamnesisDm2Old().isNephropathie())
    {
      backList.add(CDalServiceInterfaceOld.AFTER_EFFECTS_NEPHRO);
    }

    if (dtoDocumentation.getAnamnesisDm2Old().isRetinopathie())
    {
      backList.add(CDalServiceInterfaceOld.AFTER_EFFECTS_RETINO);
    }

    back = backList.toArray(new String[backList.size()]);
    return back;
  }
}
