/*
 * Builds the JDOM2 "Education" paragraph for one DMP module from the documentation data in the DTO
 * collection. The public method creates the nested shell (paragraph with caption, then content,
 * local markup, sciphox and observations). It then picks a private helper by module to fill the
 * observations element. Attributes for each element are staged with addAttribut on the shared
 * ATTRIBUTFUNCTIONS helper just before the getAttribut call that consumes them, so staging and
 * element creation must stay paired and in this order. Paragraph-level elements use ns[0], while
 * the sciphox part and all observations use ns[1].
 */
package com.cg.cgsw.addon.dal.serviceinterface;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.constants.CDalServiceInterfaceOld;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleTypeShort;

import java.util.ArrayList;

import org.jdom2.Element;
import org.jdom2.Namespace;

/**BodyFunctionsEducationOld.java
 * XML-Converterbaustein-Klasse
 * 
 * interface for VHitG to data from the object collection (main part 'Education')
 */
public class BodyFunctionsEducationOld extends CommonFunctions {
  /**
   * Helper that turns a code and a value (text, string array or child elements) into observation
   * elements in the namespace passed in. It is created once per instance and reused by every
   * module helper.
   */
  private final BodyObservation OBSERVATIONFUNCTIONS = new BodyObservation();
  /**
   * Staging point for attributes: each group passed to addAttribut is picked up by the next
   * getAttribut call in the same method. Because it is an instance field, that staging is shared
   * by all calls on this object.
   */
  private final AttributeFunctions ATTRIBUTFUNCTIONS = new AttributeFunctions();

  /**
   * Education
   * 
   * @param dmpModul DMP module the paragraph is built for
   * @param dtos collection of the documentation data
   * @param ns namespaces; index 0 for the paragraph, index 1 for the sciphox part
   * @return the education paragraph element
   * @throws DaoException
   */
  public Element setBodySectionParagraphEducation(EDmpModule dmpModul,
      XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {
    Element element;
    Element caption;
    Element content;
    Element sciphoxSsu;
    Element observations;
    Element localMarkup;

    // The root paragraph returned to the caller. Caption and content are appended to it in that
    // order, so the caption comes first in the output.
    element = XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_PARAGRAPH, ns[0]);
    // Stages the DN attribute carrying the education code, which the caption code element below
    // consumes through getAttribut.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.DN,
        CDalServiceInterfaceOld.EDUCATION_E_EDUCATION));
    // caption
    caption = XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_CAPTION, ns[0]).addContent(
        XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_CAPTIONCD,
            ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    element.addContent(caption);

    content = XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_CONTENT, ns[0]);
    // Ignore and descriptor attributes are staged here for the local markup element only. They
    // must not remain staged when the sciphox attributes are added next.
    ATTRIBUTFUNCTIONS.addAttribut(
        XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.IGNORE, CDalServiceInterfaceOld.ALL_VIGNORE),
        XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.DESCRIPTOR,
            CDalServiceInterfaceOld.ALL_VDESCRIPTOR));
    localMarkup = XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_LOCALMARKUP,
        ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
    // Type, country and version attributes for the sciphox element, which is the first element
    // placed in the second namespace ns[1].
    ATTRIBUTFUNCTIONS.addAttribut(
        XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.TYPE,
            CDalServiceInterfaceOld.ALL_VTYPE_OBSERVATION),
        XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.COUNTRY, CDalServiceInterfaceOld.ALL_VCOUNTRY),
        XMLHANDLER.newXmlAttribut(CDalServiceInterfaceOld.VERSION, CDalServiceInterfaceOld.ALL_VVERSION1));
    sciphoxSsu = XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_SCIPHOX,
        ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);
    // Empty container that the module helper fills. It is attached to sciphox only after the
    // helper returns, so the helpers just add children to it.
    observations = XMLHANDLER.createXmlElement(CDalServiceInterfaceOld.ALL_E_OBSERVATIONS, ns[1]);
    // Section oldXml for every Module
    switch (dmpModul) {
      case DM1:
        setBodySectionParagraphEducationDm1(observations, dtos, ns);
        break;
      case DM2:
        setBodySectionParagraphEducationDm2(observations, dtos, ns);
        break;
      case COPD:
        setBodySectionParagraphEducationCopd(observations, dtos, ns);
        break;
      case AB:
        setBodySectionParagraphEducationAb(observations, dtos, ns);
        break;
      case KHK:
        setBodySectionParagraphEducationKhk(observations, dtos, ns);
        break;
      default:
        break;
    }
    // Wraps the layers from the inside out: observations go into sciphox, sciphox into local
    // markup, local markup into content, and content into the paragraph.
    sciphoxSsu.addContent(observations);
    localMarkup.addContent(sciphoxSsu);
    content.addContent(localMarkup);
    element.addContent(content);
    return element;
  }

  // **************************************************************************************************************************
  //
  // END MAIN FUNCTIONS
  //
  // **************************************************************************************************************************
  private Element setBodySectionParagraphEducationDm1(Element observations,
      XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {
    // The recommended-education observation is always written. The nested group holding the
    // diabetes and hypertension status is added only when this module's documentation type is VD
    // or VD_NE. The state for the DM1 module number must exist and must have a documentation type,
    // because equals is called on that type.
    Element[] array;
    observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
        CDalServiceInterfaceOld.EDUCATION_E_RECOMMENDED,
        generateEducationDm1Khk(
            dtos.getDtoDocumentation().getEducationDm1Old().isDiabetesEducation(),
            dtos.getDtoDocumentation().getEducationDm1Old().isHypertonieEducation(),
            dtos.getDtoDocumentation().getEducationDm1Old().isNothing()),
        ns[1]));
    // recommended and perceived education only for initial documentation types
    if (dtos.getDtoDocumentation()
        .getState(EDmpModule.DM1.getModuleNumber())
        .getDocumentationType()
        .equals(EDmpModuleTypeShort.VD.toString())
        || dtos.getDtoDocumentation()
            .getState(EDmpModule.DM1.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.VD_NE.toString())) {
      // Two children in a fixed order, diabetes first and hypertension second, grouped under the
      // RECOMMENDEDRIM code by createObservationElement.
      array = new Element[] {
          OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.EDUCATION_E_DM,
              dtos.getDtoDocumentation().getEducationDm1Old().getDiabetesState(), ns[1]),
          OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.EDUCATION_E_HYPERTONIE,
              dtos.getDtoDocumentation().getEducationDm1Old().getHypertonieState(), ns[1]) };

      observations.addContent(OBSERVATIONFUNCTIONS.createObservationElement(
          CDalServiceInterfaceOld.EDUCATION_E_RECOMMENDEDRIM, array, ns[1]));

    }
    return observations;
  }

  /**
   * Same structure as the DM1 helper, but it reads getEducationDm2Old and checks the state stored
   * for the DM2 module number. It reuses generateEducationDm1Khk for the recommended list.
   */
  private Element setBodySectionParagraphEducationDm2(Element observations,
      XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {
    Element[] array;
    observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
        CDalServiceInterfaceOld.EDUCATION_E_RECOMMENDED,
        generateEducationDm1Khk(
            dtos.getDtoDocumentation().getEducationDm2Old().isDiabetesEducation(),
            dtos.getDtoDocumentation().getEducationDm2Old().isHypertonieEducation(),
            dtos.getDtoDocumentation().getEducationDm2Old().isNothing()),
        ns[1]));
    if (dtos.getDtoDocumentation()
        .getState(EDmpModule.DM2.getModuleNumber())
        .getDocumentationType()
        .equals(EDmpModuleTypeShort.VD.toString())
        || dtos.getDtoDocumentation()
            .getState(EDmpModule.DM2.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.VD_NE.toString())) {
      array = new Element[] {
          OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.EDUCATION_E_DM,
              dtos.getDtoDocumentation().getEducationDm2Old().getDiabetesState(), ns[1]),
          OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.EDUCATION_E_HYPERTONIE,
              dtos.getDtoDocumentation().getEducationDm2Old().getHypertonieState(), ns[1]) };

      observations.addContent(OBSERVATIONFUNCTIONS.createObservationElement(
          CDalServiceInterfaceOld.EDUCATION_E_RECOMMENDEDRIM, array, ns[1]));

    }
    return observations;
  }

  /**
   * Unlike DM1, DM2 and KHK, AB writes a single education text instead of a generated list. For VD
   * and VD_NE it adds one more plain text observation under RECOMMENDEDRIM_ONE, not a nested
   * group.
   */
  private Element setBodySectionParagraphEducationAb(Element observations,
      XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {
    observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
        CDalServiceInterfaceOld.EDUCATION_E_RECOMMENDED_AB,
        dtos.getDtoDocumentation().getEducationAbOld().getEducation(), ns[1]));
    if (dtos.getDtoDocumentation()
        .getState(EDmpModule.AB.getModuleNumber())
        .getDocumentationType()
        .equals(EDmpModuleTypeShort.VD.toString())
        || dtos.getDtoDocumentation()
            .getState(EDmpModule.AB.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.VD_NE.toString())) {
      observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
          CDalServiceInterfaceOld.EDUCATION_E_RECOMMENDEDRIM_ONE,
          dtos.getDtoDocumentation().getEducationAbOld().getRecommendedEducation(), ns[1]));

    }
    return observations;

  }

  /**
   * Mirrors the AB helper with the COPD recommendation code, the getEducationCopd data and the
   * state stored for the COPD module number.
   */
  private Element setBodySectionParagraphEducationCopd(Element observations,
      XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {
    observations
        .addContent(OBSERVATIONFUNCTIONS.createObservationText(
            CDalServiceInterfaceOld.EDUCATION_E_RECOMMENDED_COPD,
            dtos.getDtoDocumentation().getEducationCopd().getEducation(), ns[1]));
    if (dtos.getDtoDocumentation()
        .getState(EDmpModule.COPD.getModuleNumber())
        .getDocumentationType()
        .equals(EDmpModuleTypeShort.VD.toString())
        || dtos.getDtoDocumentation()
            .getState(EDmpModule.COPD.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.VD_NE.toString())) {
      observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
          CDalServiceInterfaceOld.EDUCATION_E_RECOMMENDEDRIM_ONE,
          dtos.getDtoDocumentation().getEducationCopd().getRecommendedEducation(), ns[1]));

    }
    return observations;
  }

  /**
   * Same flow as the DM1 helper. The KHK data supplies its flags through isNoEducation,
   * getDiabetes and getHypertonie, and the state is looked up under the KHK module number.
   */
  private Element setBodySectionParagraphEducationKhk(Element observations,
      XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {
    Element[] array;
    observations.addContent(OBSERVATIONFUNCTIONS.createObservationText(
        CDalServiceInterfaceOld.EDUCATION_E_RECOMMENDED,
        generateEducationDm1Khk(
            dtos.getDtoDocumentation().getEducationKhkOld().isDiabetesEducation(),
            dtos.getDtoDocumentation().getEducationKhkOld().isHypertonieEducation(),
            dtos.getDtoDocumentation().getEducationKhkOld().isNoEducation()),
        ns[1]));
    if (dtos.getDtoDocumentation()
        .getState(EDmpModule.KHK.getModuleNumber())
        .getDocumentationType()
        .equals(EDmpModuleTypeShort.VD.toString())
        || dtos.getDtoDocumentation()
            .getState(EDmpModule.KHK.getModuleNumber())
            .getDocumentationType()
            .equals(EDmpModuleTypeShort.VD_NE.toString())) {
      array = new Element[] {
          OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.EDUCATION_E_DM,
              dtos.getDtoDocumentation().getEducationKhkOld().getDiabetes(), ns[1]),
          OBSERVATIONFUNCTIONS.createObservationText(CDalServiceInterfaceOld.EDUCATION_E_HYPERTONIE,
              dtos.getDtoDocumentation().getEducationKhkOld().getHypertonie(), ns[1]) };
      observations.addContent(OBSERVATIONFUNCTIONS.createObservationElement(
          CDalServiceInterfaceOld.EDUCATION_E_RECOMMENDEDRIM, array, ns[1]));

    }
    return observations;
  }

  /**
   * Turns the three checkbox flags into the list of codes that the recommended observation writes.
   * The none flag takes priority: (true, true, true) yields only NOTHING. (true, true, false)
   * yields EDUCATION_E_DM followed by EDUCATION_E_HYPERTONIE. (false, true, false) yields only
   * EDUCATION_E_HYPERTONIE, and all false yields an empty array of length 0, never null.
   */
  private String[] generateEducationDm1Khk(boolean diabetes, boolean hypertonie, boolean none) {
    String[] back = null;
    ArrayList<String> backList = new ArrayList<String>();

    if (none) {
      backList.add(CDalServiceInterfaceOld.NOTHING);
    }
    else {
      if (diabetes) {
        backList.add(CDalServiceInterfaceOld.EDUCATION_E_DM);
      }
      if (hypertonie) {
        backList.add(CDalServiceInterfaceOld.EDUCATION_E_HYPERTONIE);
      }
    }
    // The array is sized exactly to the list, so the result has no trailing null slots and keeps
    // the order in which the codes were added.
    back = backList.toArray(new String[backList.size()]);
    return back;
  }

}
