/*
 * Builds the education paragraph of a DMP documentation XML body with JDOM2.
 * setBodySectionParagraphEducation creates the Paragraph, Caption, Content, LocalMarkup, Sciphox
 * and Observations skeleton, then hands the empty Observations element to one per-module handler
 * chosen by the EDmpModule value. Each handler reads that module's education DTO and documentation
 * state from the DTO collection and appends observation children. Which children it adds depends
 * on the documentation type (ED versus VD or VD_NE) and on recertification checks from
 * NewRecertificationHelper. Three generate helpers turn groups of boolean checkbox flags into
 * string arrays that become multi-valued observation text.
 */
package com.cg.cgsw.addon.dal.serviceinterface;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.constants.CDalServiceInterface;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleTypeShort;

import java.util.ArrayList;

import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * XMLHANDLER is not declared in this class and is reached through the CommonFunctions superclass.
 * Apart from that, the only state is the two helper fields below.
 */
public class BodyFunctionsEducation extends CommonFunctions {

  /**
   * Builds the individual observation elements for every handler. It makes either a single text
   * observation or a grouping element that wraps an array of text observations.
   */
  private final BodyObservation OBSERVATIONFUNCTIONS = new BodyObservation();
  /**
   * Holds attributes from each addAttribut call until the getAttribut call passed to the next
   * created element. As an instance field, it is shared by every call made on the same
   * BodyFunctionsEducation object.
   */
  private final AttributeFunctions ATTRIBUTFUNCTIONS = new AttributeFunctions();

  /**
   * Returns the complete Paragraph element for the given module. ns must hold at least two
   * namespaces: ns[0] for the framing elements and ns[1] for Sciphox, Observations and every
   * observation the handlers add. A null dmpModul passes the OST test but makes the switch throw
   * NullPointerException. A module with no case yields an empty Observations element inside the
   * full skeleton. DaoException from the handlers propagates unchanged.
   */
  public Element setBodySectionParagraphEducation(
      EDmpModule dmpModul,
      XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos,
      Namespace[] ns)
      throws DaoException {

    // Root of the returned subtree. Caption is attached to it before Content, which fixes their
    // order in the output.
    Element element = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAGRAPH, ns[0]);

    /* Parameter */
    // DN attribute of the caption code; OST uses its own name

    if (dmpModul != EDmpModule.OST) {
      // Every module other than OST gets EDUCATION_E_EDUCATION as the caption's DN value. This
      // staging must come before the CaptionCd element below is created, because that creation
      // reads it back through getAttribut.
      ATTRIBUTFUNCTIONS.addAttribut(
          XMLHANDLER.newXmlAttribut(
              CDalServiceInterface.DN, CDalServiceInterface.EDUCATION_E_EDUCATION));
    } else {
      ATTRIBUTFUNCTIONS.addAttribut(
          XMLHANDLER.newXmlAttribut(
              CDalServiceInterface.DN, CDalServiceInterface.EDUCATION_E_EDUCATIONS));
    }

    /* Caption */
    // <Caption>
    // <CaptionCd/>
    // </Caption>
    element.addContent(
        XMLHANDLER
            .createXmlElement(CDalServiceInterface.ALL_E_CAPTION, ns[0])
            .addContent(
                XMLHANDLER.createXmlElement(
                    CDalServiceInterface.ALL_E_CAPTIONCD, ATTRIBUTFUNCTIONS.getAttribut(), ns[0])));

    /* Content */
    // <Content>
    Element content = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_CONTENT, ns[0]);

    // <LocalMarkup> with ignore and descriptor attributes
    ATTRIBUTFUNCTIONS.addAttribut(
        XMLHANDLER.newXmlAttribut(
            CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
        XMLHANDLER.newXmlAttribut(
            CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));
    // Created with the ignore and descriptor attributes staged just above. Like Content, it stays
    // detached until the assembly at the end.
    Element localMarkup =
        XMLHANDLER.createXmlElement(
            CDalServiceInterface.ALL_E_LOCALMARKUP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

    // <Sciphox> with type, country and version attributes
    ATTRIBUTFUNCTIONS.addAttribut(
        XMLHANDLER.newXmlAttribut(
            CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_OBSERVATION),
        XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
        XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));
    // Sciphox and its Observations child use ns[1], unlike the framing elements, which use ns[0].
    Element sciphoxSsu =
        XMLHANDLER.createXmlElement(
            CDalServiceInterface.ALL_E_SCIPHOX, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

    // <Observations>
    Element observations =
        XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, ns[1]);

    // Each case fills observations in place. The handlers return that same element, so their
    // return value is ignored here.
    switch (dmpModul) {
      case DM2:
        {
          setBodySectionParagraphEducationDm2(observations, dtos, ns);
          break;
        }
      case KHK:
        {
          setBodySectionParagraphEducationKhk(observations, dtos, ns);
          break;
        }
      case DM1:
        {
          setBodySectionParagraphEducationDm1(observations, dtos, ns);
          break;
        }
      case AB:
        {
          setBodySectionParagraphEducationAb(observations, dtos, ns);
          break;
        }
      case COPD:
        {
          setBodySectionParagraphEducationCopd(observations, dtos, ns);
          break;
        }
      case HI:
        {
          setBodySectionParagraphEducationHi(observations, dtos, ns);
          break;
        }
      case DE:
        {
          setBodySectionParagraphEducationDe(observations, dtos, ns);
          break;
        }
      case CR:
        {
          setBodySectionParagraphEducationCr(observations, dtos, ns);
          break;
        }
      case RA:
        {
          setBodySectionParagraphEducationRa(observations, dtos, ns);
          break;
        }
      case OST:
        {
          setBodySectionParagraphEducationOst(observations, dtos, ns);
          break;
        }
      // Modules without a handler fall through with no observations added, but the surrounding
      // structure is still built.
      default:
        break;
    }

    /* Structur aufbauen */
    sciphoxSsu.addContent(observations);
    // Assembly runs inside-out, after the handler has filled observations, and nests as Paragraph
    // > Content > LocalMarkup > Sciphox > Observations.
    localMarkup.addContent(sciphoxSsu);
    content.addContent(localMarkup);
    element.addContent(content);

    return element;
  }

  /**
   * Appends DM1 education observations to observations and returns that same element. The
   * recommended selection is always written. The pre-existing selection and the grouped
   * RecommendedRIM element depend on the two checks below.
   */
  private Element setBodySectionParagraphEducationDm1(
      Element observations,
      XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos,
      Namespace[] ns)
      throws DaoException {

    // Recommended education
    observations.addContent(
        OBSERVATIONFUNCTIONS.createObservationText(
            CDalServiceInterface.EDUCATION_E_RECOMMENDED,
            generateEducationDm1Khk(
                dtos.getDtoDocumentation().getEducationDm1().isDiabetesEducation(),
                dtos.getDtoDocumentation().getEducationDm1().isHypertonieEducation(),
                dtos.getDtoDocumentation().getEducationDm1().isNothing()),
            ns[1]));

    // Pre-existing education
    if (NewRecertificationHelper.getInstance().isDM_2017_07(dtos.getDtoDocumentation())
        && dtos.getDtoDocumentation().getState(EDmpModule.DM1).isEdRecertNotNull()) {
      // Written only when the DM recertification check holds and the DM1 state reports
      // isEdRecertNotNull. Both tests must be true. The pre-existing flags go through the same
      // helper, so NOTHING overrides the other two.
      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationText(
              CDalServiceInterface.EDUCATION_E_PREEXISTING,
              generateEducationDm1Khk(
                  dtos.getDtoDocumentation().getEducationDm1().isDiabetesPreExistingEducation(),
                  dtos.getDtoDocumentation().getEducationDm1().isHypertoniePreExistingEducation(),
                  dtos.getDtoDocumentation().getEducationDm1().isNothingPreExisting()),
              ns[1]));
    }

    // Recommended education state for diabetes and hypertonie (follow-up documentation only)
    if (dtos.getDtoDocumentation()
            .getState(EDmpModule.DM1.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.VD.toString())
        || dtos.getDtoDocumentation()
            .getState(EDmpModule.DM1.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.VD_NE.toString())) {
      // Only for VD or VD_NE documentation. The diabetes and hypertonie state values become two
      // text observations, which are wrapped below in one RecommendedRIM element.
      // getDocumentationType must be non-null, since equals is called on its result.
      Element[] array = {
        OBSERVATIONFUNCTIONS.createObservationText(
            CDalServiceInterface.EDUCATION_E_DM,
            dtos.getDtoDocumentation().getEducationDm1().getDiabetesState(),
            ns[1]),
        OBSERVATIONFUNCTIONS.createObservationText(
            CDalServiceInterface.EDUCATION_E_HYPERTONIE,
            dtos.getDtoDocumentation().getEducationDm1().getHypertonieState(),
            ns[1])
      };
      // The array order fixes the child order inside the group: diabetes comes before hypertonie.
      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationElement(
              CDalServiceInterface.EDUCATION_E_RECOMMENDEDRIM, array, ns[1]));
    }
    return observations;
  }

  /**
   * Method to add Bodysection Education on dto diabetes
   *
   * @param observations: element
   * @param dtos: collection of dtos
   * @param ns: namespace
   * @return element observation
   * @throws DaoException
   */
  private Element setBodySectionParagraphEducationDm2(
      Element observations,
      XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos,
      Namespace[] ns)
      throws DaoException {

    // Recommended education
    observations.addContent(
        OBSERVATIONFUNCTIONS.createObservationText(
            CDalServiceInterface.EDUCATION_E_RECOMMENDED,
            generateEducationDm1Khk(
                dtos.getDtoDocumentation().getEducationDm2().isDiabetesEducation(),
                dtos.getDtoDocumentation().getEducationDm2().isHypertonieEducation(),
                dtos.getDtoDocumentation().getEducationDm2().isNothing()),
            ns[1]));

    // Pre-existing education
    if (NewRecertificationHelper.getInstance().isDM_2017_07(dtos.getDtoDocumentation())
        && dtos.getDtoDocumentation().getState(EDmpModule.DM2).isEdRecertNotNull()) {
      // Same gating as DM1, but it reads the DM2 state and the DM2 education DTO. The pre-existing
      // flags pass through generateEducationDm1Khk, so NOTHING wins over diabetes and hypertonie.
      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationText(
              CDalServiceInterface.EDUCATION_E_PREEXISTING,
              generateEducationDm1Khk(
                  dtos.getDtoDocumentation().getEducationDm2().isDiabetesPreExistingEducation(),
                  dtos.getDtoDocumentation().getEducationDm2().isHypertoniePreExistingEducation(),
                  dtos.getDtoDocumentation().getEducationDm2().isNothingPreExisting()),
              ns[1]));
    }

    // Recommended education state for diabetes and hypertonie (follow-up documentation only)
    if (dtos.getDtoDocumentation()
            .getState(EDmpModule.DM2.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.VD.toString())
        || dtos.getDtoDocumentation()
            .getState(EDmpModule.DM2.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.VD_NE.toString())) {
      // Follow-up only (VD or VD_NE). Mirrors the DM1 group, using DM2's diabetes and hypertonie
      // state values in the same order.
      Element[] array = {
        OBSERVATIONFUNCTIONS.createObservationText(
            CDalServiceInterface.EDUCATION_E_DM,
            dtos.getDtoDocumentation().getEducationDm2().getDiabetesState(),
            ns[1]),
        OBSERVATIONFUNCTIONS.createObservationText(
            CDalServiceInterface.EDUCATION_E_HYPERTONIE,
            dtos.getDtoDocumentation().getEducationDm2().getHypertonieState(),
            ns[1])
      };
      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationElement(
              CDalServiceInterface.EDUCATION_E_RECOMMENDEDRIM, array, ns[1]));
    }
    return observations;
  }

  /**
   * Appends AB education. The recommended education value is always written. Non-follow-up
   * documentation may add the pre-existing training; VD or VD_NE adds the training perceived
   * instead.
   */
  private Element setBodySectionParagraphEducationAb(
      Element observations,
      XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos,
      Namespace[] ns)
      throws DaoException {

    // Recommended education
    observations.addContent(
        OBSERVATIONFUNCTIONS.createObservationText(
            CDalServiceInterface.EDUCATION_E_RECOMMENDED_AB,
            dtos.getDtoDocumentation().getEducationAb().getEducation(),
            ns[1]));

    // The test is negated, so this branch covers every documentation type except VD and VD_NE, for
    // example ED. The else branch takes the two follow-up types.
    if (!(dtos.getDtoDocumentation()
            .getState(EDmpModule.AB.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.VD.toString())
        || dtos.getDtoDocumentation()
            .getState(EDmpModule.AB.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.VD_NE.toString()))) {
      // Outside follow-up documentation, the pre-existing training is written only when the AB
      // recertification check holds. Otherwise nothing more is added.
      if (NewRecertificationHelper.getInstance().isAB_2019_04(dtos.getDtoDocumentation())) {
        // Pre-existing training
        observations.addContent(
            OBSERVATIONFUNCTIONS.createObservationText(
                CDalServiceInterface.EDUCATION_E_TRAINING_PREEXISTING_AB,
                dtos.getDtoDocumentation().getEducationAb().getTrainingPreexisting(),
                ns[1]));
      }
    } else {

      // Training perceived
      String trainingPerceivedText = CDalServiceInterface.EDUCATION_E_AB_TRAINING_PERCEIVED;

      // Follow-up documentation writes the getRecommendedEducation value under the code held in
      // trainingPerceivedText.
      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationText(
              trainingPerceivedText,
              dtos.getDtoDocumentation().getEducationAb().getRecommendedEducation(),
              ns[1]));
    }
    return observations;
  }

  /**
   * Appends COPD education. The recommended value is always written, the pre-existing value only
   * on ED, and the RIM value only on VD or VD_NE. Because the type matches one string, at most one
   * of the last two appears.
   */
  private Element setBodySectionParagraphEducationCopd(
      Element observations,
      XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos,
      Namespace[] ns)
      throws DaoException {

    // Recommended education
    observations.addContent(
        OBSERVATIONFUNCTIONS.createObservationText(
            CDalServiceInterface.EDUCATION_E_RECOMMENDED_COPD,
            dtos.getDtoDocumentation().getEducationCopd().getEducation(),
            ns[1]));

    // Pre-existing education (initial documentation only)
    if (dtos.getDtoDocumentation()
        .getState(EDmpModule.COPD.getModuleNumber())
        .getDocumentationType()
        .equals(EDmpModuleTypeShort.ED.toString())) {

      // The COPD recertification check only picks which of the two pre-existing codes is used.
      // Both branches write the same getPreexistingEducation value.
      if ((NewRecertificationHelper.isCOPD_2024_02(dtos.getDtoDocumentation()))) {
        observations.addContent(
            OBSERVATIONFUNCTIONS.createObservationText(
                CDalServiceInterface.EDUCATION_E_PREEXISTING2_Q2_2024,
                dtos.getDtoDocumentation().getEducationCopd().getPreexistingEducation(),
                ns[1]));
      } else {
        observations.addContent(
            OBSERVATIONFUNCTIONS.createObservationText(
                CDalServiceInterface.EDUCATION_E_PREEXISTING2,
                dtos.getDtoDocumentation().getEducationCopd().getPreexistingEducation(),
                ns[1]));
      }
    }

    // Die Datenveränderliche "RecommendedRIM" vom Datentyp Observation darf nur dann
    // im XML-Dokument ausgegeben werden, wenn eine Visitendokumentation vorliegt
    if (dtos.getDtoDocumentation()
            .getState(EDmpModule.COPD.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.VD.toString())
        || dtos.getDtoDocumentation()
            .getState(EDmpModule.COPD.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.VD_NE.toString())) {

      // Uses the single-value RIM code rather than the grouped RecommendedRIM element that the DM
      // and KHK handlers build.
      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationText(
              CDalServiceInterface.EDUCATION_E_RECOMMENDEDRIM_ONE,
              dtos.getDtoDocumentation().getEducationCopd().getRecommendedEducation(),
              ns[1]));
    }

    return observations;
  }

  /**
   * Appends KHK education according to documentation type and the KHK recertification check. ED
   * without the check gives RECOMMENDED only, and ED with it gives BEFORE then EDUCATION_REC. VD
   * or VD_NE without the check gives RECOMMENDED then the RecommendedRIM group, and with it gives
   * REC_TRAINING then EDUCATION_REC.
   */
  private Element setBodySectionParagraphEducationKhk(
      Element observations,
      XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos,
      Namespace[] ns)
      throws DaoException {

    // Without the recertification rule, the checkbox selection goes through
    // generateEducationDm1Khk, with isNoEducation taking the role of the NOTHING flag.
    if (!NewRecertificationHelper.isKHK_2021_04(dtos.getDtoDocumentation())) {

      // Recommended education
      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationText(
              CDalServiceInterface.EDUCATION_E_RECOMMENDED,
              generateEducationDm1Khk(
                  dtos.getDtoDocumentation().getEducationKhk().isDiabetesEducation(),
                  dtos.getDtoDocumentation().getEducationKhk().isHypertonieEducation(),
                  dtos.getDtoDocumentation().getEducationKhk().isNoEducation()),
              ns[1]));
    }

    // Negated like the AB handler: this branch handles every documentation type except VD and
    // VD_NE.
    if (!(dtos.getDtoDocumentation()
            .getState(EDmpModule.KHK.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.VD.toString())
        || dtos.getDtoDocumentation()
            .getState(EDmpModule.KHK.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.VD_NE.toString()))) {

      // Education before DMP exists only under the recertification rule. Without that rule,
      // non-follow-up documentation adds nothing in this block.
      if (NewRecertificationHelper.isKHK_2021_04(dtos.getDtoDocumentation())) {

        // Education before DMP
        observations.addContent(
            OBSERVATIONFUNCTIONS.createObservationText(
                CDalServiceInterface.EDUCATION_E_BEFORE,
                dtos.getDtoDocumentation().getEducationKhk().getBeforeDMP(),
                ns[1]));
      }

    } else if (!NewRecertificationHelper.isKHK_2021_04(dtos.getDtoDocumentation())) {

      // Recommended education state for diabetes and hypertonie
      Element[] array = {
        OBSERVATIONFUNCTIONS.createObservationText(
            CDalServiceInterface.EDUCATION_E_DM,
            dtos.getDtoDocumentation().getEducationKhk().getDiabetes(),
            ns[1]),
        OBSERVATIONFUNCTIONS.createObservationText(
            CDalServiceInterface.EDUCATION_E_HYPERTONIE,
            dtos.getDtoDocumentation().getEducationKhk().getHypertonie(),
            ns[1])
      };
      // Reached only for VD or VD_NE without the recertification rule. Builds the same grouped
      // RecommendedRIM shape as DM1 and DM2, from getDiabetes and getHypertonie.
      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationElement(
              CDalServiceInterface.EDUCATION_E_RECOMMENDEDRIM, array, ns[1]));
    } else {

      // Recommended training
      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationText(
              CDalServiceInterface.EDUCATION_E_REC_TRAINING,
              dtos.getDtoDocumentation().getEducationKhk().getRecTraining(),
              ns[1]));
    }

    // Independent of documentation type: under the recertification rule, the education
    // recommendation is always the last child added.
    if (NewRecertificationHelper.isKHK_2021_04(dtos.getDtoDocumentation())) {

      // Education recommendation
      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationText(
              CDalServiceInterface.EDUCATION_E_EDUCATION_REC,
              dtos.getDtoDocumentation().getEducationKhk().getEducationRec(),
              ns[1]));
    }
    return observations;
  }

  /**
   * Appends HI education. The specific-training selection is always written, built from three
   * flags by generateHiTraining. The perceived value is added on VD or VD_NE.
   */
  private Element setBodySectionParagraphEducationHi(
      Element observations,
      XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos,
      Namespace[] ns)
      throws DaoException {

    // HI specific training
    observations.addContent(
        OBSERVATIONFUNCTIONS.createObservationText(
            CDalServiceInterface.EDUCATION_E_HI_SPECIFIC_TRAINING,
            generateHiTraining(
                dtos.getDtoDocumentation().getEducationHi().isHiTrainingYes(),
                dtos.getDtoDocumentation().getEducationHi().isHiTrainingNo(),
                dtos.getDtoDocumentation().getEducationHi().isHiTrainingAlreadyTaken()),
            ns[1]));

    // Follow-up only. ED documentation never gets the perceived observation.
    if (dtos.getDtoDocumentation()
            .getState(EDmpModule.HI.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.VD.toString())
        || dtos.getDtoDocumentation()
            .getState(EDmpModule.HI.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.VD_NE.toString())) {

      // HI specific training perceived
      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationText(
              CDalServiceInterface.EDUCATION_E_HI_SPECIFIC_TRAINING_PERCEIVED,
              dtos.getDtoDocumentation().getEducationHi().getHiTrainingPerceived(),
              ns[1]));
    }
    return observations;
  }

  /**
   * Appends DE education. The before and recommended values are skipped when empty, so
   * getTrainingBefore and getTrainingRecommended must be non-null, because isEmpty is called on
   * them. The perceived value on VD or VD_NE is written even when empty.
   */
  private Element setBodySectionParagraphEducationDe(
      Element observations,
      XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos,
      Namespace[] ns) {

    // Needs both the ED type and a non-empty value. Because && short-circuits, trainingBefore is
    // not read for other documentation types.
    if (dtos.getDtoDocumentation()
            .getState(EDmpModule.DE.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.ED.toString())
        && !dtos.getDtoDocumentation().getEducationDe().getTrainingBefore().isEmpty()) {

      // Training before
      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationText(
              CDalServiceInterface.EDUCATION_E_DE_TRAINING_BEFORE,
              dtos.getDtoDocumentation().getEducationDe().getTrainingBefore(),
              ns[1]));
    }

    // Written for any documentation type whenever the value is non-empty.
    if (!dtos.getDtoDocumentation().getEducationDe().getTrainingRecommended().isEmpty()) {

      // Training recommended
      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationText(
              CDalServiceInterface.EDUCATION_E_DE_TRAINING_RECOMMENDED,
              dtos.getDtoDocumentation().getEducationDe().getTrainingRecommended(),
              ns[1]));
    }

    if (dtos.getDtoDocumentation()
            .getState(EDmpModule.DE.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.VD.toString())
        || dtos.getDtoDocumentation()
            .getState(EDmpModule.DE.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.VD_NE.toString())) {

      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationText(
              CDalServiceInterface.EDUCATION_E_DE_TRAINING_PERCEIVED,
              dtos.getDtoDocumentation().getEducationDe().getDeTrainingPerceived(),
              ns[1]));
    }
    return observations;
  }

  /**
   * Appends CR education from three string values of the CR DTO. The first two are skipped when
   * empty; participation is tied to follow-up documentation.
   */
  private Element setBodySectionParagraphEducationCr(
      Element observations,
      XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos,
      Namespace[] ns) {

    // For a String, isEmpty() and equals("") are always true or false together, so this condition
    // simply means multimodal is non-empty. A null value throws on the first call.
    if (!dtos.getDtoDocumentation().getEducationCr().getMultimodal().isEmpty()
        || !dtos.getDtoDocumentation().getEducationCr().getMultimodal().equals("")) {

      // Multimodal training
      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationText(
              CDalServiceInterface.EDUCATION_E_MULTIMODAL,
              dtos.getDtoDocumentation().getEducationCr().getMultimodal(),
              ns[1]));
    }

    // Same non-empty test, applied to the KSS value.
    if (!dtos.getDtoDocumentation().getEducationCr().getKss().isEmpty()
        || !dtos.getDtoDocumentation().getEducationCr().getKss().equals("")) {

      // KSS
      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationText(
              CDalServiceInterface.EDUCATION_E_KSS,
              dtos.getDtoDocumentation().getEducationCr().getKss(),
              ns[1]));
    }

    // Participation is written for VD or VD_NE whatever its value, including an empty string.
    if (dtos.getDtoDocumentation()
            .getState(EDmpModule.CR.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.VD.toString())
        || dtos.getDtoDocumentation()
            .getState(EDmpModule.CR.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.VD_NE.toString())) {

      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationText(
              CDalServiceInterface.EDUCATION_E_KSS_PARTICIPATED,
              dtos.getDtoDocumentation().getEducationCr().getKssParticipated(),
              ns[1]));
    }
    return observations;
  }

  /**
   * Appends OST education in a fixed order: training at enrollment (ED only), training perceived
   * (VD or VD_NE), then recommended training. Each one is skipped when its string is empty.
   */
  private Element setBodySectionParagraphEducationOst(
      Element observations,
      XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos,
      Namespace[] ns) {

    if (dtos.getDtoDocumentation()
            .getState(EDmpModule.OST.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.ED.toString())
        && !dtos.getDtoDocumentation().getEducationOst().getTrainingPerceivedEnrollment().isEmpty()) {

      // Training perceived at enrollment
      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationText(
              CDalServiceInterface.EDUCATION_E_TRAINING_PERCEIVED_ENROLLMENT,
              dtos.getDtoDocumentation().getEducationOst().getTrainingPerceivedEnrollment(),
              ns[1]));
    }

    // Needs both a follow-up type and a non-empty perceived value. The parentheses keep the OR of
    // the two types inside the AND.
    if ((dtos.getDtoDocumentation()
                .getState(EDmpModule.OST.getModuleNumber())
                .getDocumentationType()
                .equals(EDmpModuleTypeShort.VD.toString())
            || dtos.getDtoDocumentation()
                .getState(EDmpModule.OST.getModuleNumber())
                .getDocumentationType()
                .equals(EDmpModuleTypeShort.VD_NE.toString()))
        && !dtos.getDtoDocumentation().getEducationOst().getTrainingPerceived().isEmpty()) {

      // The perceived value is written under RECOMMENDEDRIM_ONE, the same code the COPD handler
      // uses for its follow-up observation.
      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationText(
              CDalServiceInterface.EDUCATION_E_RECOMMENDEDRIM_ONE,
              dtos.getDtoDocumentation().getEducationOst().getTrainingPerceived(),
              ns[1]));
    }

    // Written for any documentation type whenever the value is non-empty.
    if (!dtos.getDtoDocumentation().getEducationOst().getTrainingRecommended().isEmpty()) {

      // Training recommended
      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationText(
              CDalServiceInterface.EDUCATION_E_TRAINING_RECOMMENDED,
              dtos.getDtoDocumentation().getEducationOst().getTrainingRecommended(),
              ns[1]));
    }
    return observations;
  }

  /**
   * Appends RA education. The two string values are written when non-empty, and the perceived
   * selection when at least one of its four flags is set. Documentation type plays no part here.
   */
  private Element setBodySectionParagraphEducationRa(
      Element observations,
      XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos,
      Namespace[] ns) {

    if (!dtos.getDtoDocumentation().getEducationRa().getTrainingParticipatedBefore().isEmpty()) {

      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationText(
              CDalServiceInterface.EDUCATION_E_TRAINING_PARTICIPATED_BEFORE,
              dtos.getDtoDocumentation().getEducationRa().getTrainingParticipatedBefore(),
              ns[1]));
    }

    if (!dtos.getDtoDocumentation().getEducationRa().getTrainingRecommended().isEmpty()) {

      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationText(
              CDalServiceInterface.EDUCATION_E_RA_TRAINING_RECOMMENDED,
              dtos.getDtoDocumentation().getEducationRa().getTrainingRecommended(),
              ns[1]));
    }

    // This guard means generateTrainingPerceivedRa is never called here with four false flags, so
    // the observation never carries an empty array.
    if (dtos.getDtoDocumentation().getEducationRa().getTrainingPerceivedYes()
        || dtos.getDtoDocumentation().getEducationRa().getTrainingPerceivedNo()
        || dtos.getDtoDocumentation().getEducationRa().getTrainingPerceivedNotPossible()
        || dtos.getDtoDocumentation().getEducationRa().getTrainingPerceivedNotRecommended()) {

      observations.addContent(
          OBSERVATIONFUNCTIONS.createObservationText(
              CDalServiceInterface.EDUCATION_E_RA_TRAINING_PERCEIVED,
              generateTrainingPerceivedRa(
                  dtos.getDtoDocumentation().getEducationRa().getTrainingPerceivedYes(),
                  dtos.getDtoDocumentation().getEducationRa().getTrainingPerceivedNo(),
                  dtos.getDtoDocumentation().getEducationRa().getTrainingPerceivedNotPossible(),
                  dtos.getDtoDocumentation().getEducationRa().getTrainingPerceivedNotRecommended()),
              ns[1]));
    }
    return observations;
  }

  /**
   * Maps checkbox flags to caption codes for DM1, DM2 and KHK, and none wins over the other two.
   * (true, true, false) gives [EDUCATION_E_DM, EDUCATION_E_HYPERTONIE], (true, false, true) gives
   * [NOTHING], and all false gives an empty array.
   */
  private String[] generateEducationDm1Khk(
      boolean diabetes, boolean hypertonie, boolean none)
      {
    String[] back = null;
    ArrayList<String> backList = new ArrayList<>();

    if (none) {
      backList.add(CDalServiceInterface.NOTHING);
    } else {
      if (diabetes) {
        backList.add(CDalServiceInterface.EDUCATION_E_DM);
      }
      if (hypertonie) {
        backList.add(CDalServiceInterface.EDUCATION_E_HYPERTONIE);
      }
    }
    // Sizing the array to the list size lets toArray fill and return this same array, so the
    // initial null is always replaced.
    back = new String[backList.size()];
    back = backList.toArray(back);
    return back;
  }

  /**
   * The flags do not exclude each other. Each true flag adds its code in the order yes, no,
   * already taken: (true, false, true) gives [YES, EDUCATION_E_ALREADY_TAKEN], and all false gives
   * an empty array.
   */
  private String[] generateHiTraining(
      boolean hiTrainingYes, boolean hiTrainingNo, boolean hiTrainingAlreadyTaken) {
    ArrayList<String> backList = new ArrayList<>();

    if (hiTrainingYes) {
      backList.add(CDalServiceInterface.YES);
    }
    if (hiTrainingNo) {
      backList.add(CDalServiceInterface.NO);
    }
    if (hiTrainingAlreadyTaken) {
      backList.add(CDalServiceInterface.EDUCATION_E_ALREADY_TAKEN);
    }
    return backList.toArray(new String[backList.size()]);
  }

  /**
   * Collects the RA perceived codes in a fixed order: yes, no, not possible, not recommended.
   * Every true flag contributes, so (false, true, true, false) gives the NO code followed by the
   * NOT_POSSIBLE code.
   */
  private String[] generateTrainingPerceivedRa(
      boolean trainingPerceivedYes,
      boolean trainingPerceivedNo,
      boolean trainingPerceivedNotPossible,
      boolean trainingPerceivedNotRecommended) {

    String[] back = null;
    ArrayList<String> backList = new ArrayList<>();

    if (trainingPerceivedYes) {
      backList.add(CDalServiceInterface.EDUCATION_E_RA_TRAINING_PERCEIVED_YES);
    }
    if (trainingPerceivedNo) {
      backList.add(CDalServiceInterface.EDUCATION_E_RA_TRAINING_PERCEIVED_NO);
    }
    if (trainingPerceivedNotPossible) {
      backList.add(CDalServiceInterface.EDUCATION_E_RA_TRAINING_PERCEIVED_NOT_POSSIBLE);
    }
    if (trainingPerceivedNotRecommended) {
      backList.add(CDalServiceInterface.EDUCATION_E_RA_TRAINING_PERCEIVED_NOT_RECOMMENDED);
    }
    // Same pre-sized toArray idiom as generateEducationDm1Khk: the returned array has exactly one
    // entry per true flag.
    back = new String[backList.size()];
    back = backList.toArray(back);
    return back;
  }
}
