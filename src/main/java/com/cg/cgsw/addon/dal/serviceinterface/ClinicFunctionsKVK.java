/*
 * Builds the header part of a clinical-document XML export as JDOM elements, from one
 * documentation record and its related patient, practice and doctor data. The constructor loads
 * per-module version data once and rewrites each entry's XML version. Each call to
 * setClinicalDocumentHeader then reloads the three software records into fields and assembles the
 * top-level header. It does this by calling the provider, patient and local-header builders in
 * turn and appending their results. Every element is built by staging attributes on one shared
 * AttributeFunctions instance and handing them straight to the next created element, so each
 * stage-then-create pair must stay together.
 */
package com.cg.cgsw.addon.dal.serviceinterface;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.DalException;
import com.cg.cgsw.addon.dal.DalKbv;
import com.cg.cgsw.addon.dal.DalSystem;
import com.cg.cgsw.addon.dal.constants.CDalServiceInterfaceKVK;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.utilities.RecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoHeadData;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvModulVersion;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EHeaderData;
import com.cg.cgsw.kbvJarManagement.JarAssigner;
import com.cg.cgsw.utilities.date.UseCalendar;
import com.cg.cgsw.utilities.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * Extends CommonFunctions, from which XMLHANDLER, DAOHANDLER, generateDateXmlString,
 * getInsuranceVknr, readString and disposeResultSet are used. Build the header through
 * setClinicalDocumentHeader, because that is the only place the software fields get filled.
 */
public class ClinicFunctionsKVK extends CommonFunctions {
  /**
   * One attribute stager is shared by every builder method of this object. Each addAttribut call
   * is followed by a getAttribut on the element created next, so inserting another addAttribut
   * between such a pair would hand its attributes to the wrong element.
   */
  private final AttributeFunctions ATTRIBUTFUNCTIONS = new AttributeFunctions();
  /**
   * Per-module version data, loaded once in the constructor. selectDocumentType and addBkHeader
   * read its entries at index getModuleNumber() minus one, so a module whose number exceeds the
   * array length would fail with an index error there.
   */
  private DtoKbvModulVersion modulVersion = null;
  /**
   * Software record used for the software name and version in the local header. It is null until
   * initMemberVariables runs.
   */
  private DtoHeadData softwareDMP = null;
  /**
   * Source of the software-responsible contact in the local header. In standalone mode it is the
   * same object as softwareDMP.
   */
  private DtoHeadData softwareAIS = null;
  /**
   * Source of the optional regional contact. It is written only when its company, phone, zip code
   * and residence are all non-blank.
   */
  private DtoHeadData softwareRegio = null;
  private DalSystem dalSystem = null;
  
  /**
   * Loading and rewriting the module versions here means every later header built by this object
   * sees the rewritten XML versions, not the stored ones.
   */
  public ClinicFunctionsKVK() {
    DalKbv dalKbv = new DalKbv();
    dalSystem = new DalSystem();
    modulVersion = dalKbv.KbvDal_getKbvModulInformations();
    DtoKbvModulVersion.ModulVersion[] versionModul = modulVersion.getVersionModul();  //previous version of XML
    // Must follow the load so the rewrite acts on the entries just fetched. The version strings
    // selectDocumentType later reads from modulVersion are the rewritten ones whenever
    // getVersionModul hands back these same entries.
    setXmlVersionToPreviousVersion(versionModul);
  }

  /**
   * Replaces each entry's XML version with a fixed counterpart: "4.20" becomes "3.00" and "3.20"
   * becomes "2.02". Any other non-null value becomes "3.02", and a null version is written back as
   * null. For example, an entry holding "5.10" ends up with "3.02".
   */
  private void setXmlVersionToPreviousVersion(final DtoKbvModulVersion.ModulVersion[] versionModul) {
    String versionXml;
    for (DtoKbvModulVersion.ModulVersion version : versionModul) {
      versionXml = version.getVersionXml();
      // The null check keeps the string switch from throwing, since switching on a null String
      // raises a NullPointerException.
      if (versionXml != null) {
        switch(versionXml) {
          case "4.20" :
            versionXml = "3.00";
            break;
          case "3.20" :
            versionXml = "2.02";
            break;
          // The default also catches a value that is already "3.02" or "3.00", so running this
          // method twice on the same entries would turn "3.00" into "3.02".
          default:
            versionXml = "3.02";
        }
      }
      // The setter runs on every entry, including those whose version stayed null.
      version.setVersionXml(versionXml);
    }
  }

  /**
   * Refreshes the three software records on every header build, so changes in the stored system
   * data show up in the next export without recreating this object.
   */
  private void initMemberVariables() {
    softwareDMP = dalSystem.SystemDal_getSoftware(EHeaderData.DMP.name());
    // In non-standalone mode each role has its own record, looked up by the AIS and REGIO
    // header-data names.
    if (!dalSystem.SystemDal_isStandalone()) {
      softwareAIS = dalSystem.SystemDal_getSoftware(EHeaderData.AIS.name());
      softwareRegio = dalSystem.SystemDal_getSoftware(EHeaderData.REGIO.name());
    } else {
      // Standalone mode reuses the DMP record for the software-responsible contact and takes the
      // regional contact from the DMPREGIO record.
      softwareAIS = softwareDMP;
      softwareRegio = dalSystem.SystemDal_getSoftware(EHeaderData.DMPREGIO.name());
    }
  }
  
  /**
   * ClinicalDocument - Header
   * @param dmpModul
   * @param dtos
   * @param ns
   * @return
   * @throws DaoException
   */
  public Element setClinicalDocumentHeader(final EDmpModule dmpModul, final XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, final Namespace[] ns) throws DaoException {
    // Has to come first: setClinicalDocumentLocalHeader, called at the end of this method,
    // dereferences the three software fields, which are null on a fresh object.
    initMemberVariables();
    Element element = XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_HEADER, ns[0]);

    String number = "";
    // The practice type decides which identifier serves as the "number" root of every ID in this
    // header: BSNR for "Praxis", the IK for any other type. The same value is passed down to the
    // provider and patient builders.
    if (dtos.getDtoDocumentation().getAdminData().getPraxisType().equals("Praxis")) {
      number = dtos.getDtoDocumentation().getAdminData().getBsnr();
    } else {
      number = dtos.getDtoDocumentation().getAdminData().getIk();
    }

    // The document GUID becomes the extension of the document ID, rooted at the practice number
    // chosen above.
    String docGuid = dtos.getDtoDocumentation().getState(dmpModul).getDocumentGuid();
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.EX, docGuid), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.RT, number));
    element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_ID, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

    String docidOld = dtos.getDtoDocumentation().getOldDocumentNumber();
    String docidNew = dtos.getDtoDocumentation().getDocumentNumber();
    // The old document number takes precedence whenever it is non-empty, so a reissued document
    // keeps its set ID. Both getters must return non-null strings for isEmpty to work.
    String docid = docidOld.isEmpty() ? docidNew : docidOld;
    // The set ID is the module number followed by the document ID as text. With module number 3
    // and docid "0042", int-plus-String concatenation yields "30042", not an arithmetic sum.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.EX, (dmpModul.getModuleNumber() + docid)), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.RT, number));
    element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_SETID, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

    // The document version integer is written as text. The relationship block further down is also
    // keyed on this value.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, Integer.toString(dtos.getDtoDocumentation().getState(dmpModul.getModuleNumber()).getDocVersion())));
    element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_VERSION, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    // The returned array has nine slots, filled by selectDocumentType. Slots 0 to 3 go into the
    // document-type element here, and the whole array is passed on to
    // setClinicalDocumentLocalHeader, which reads slots 4 to 8.
    String documentType[] = selectDocumentType(dtos.getDtoDocumentation(), dmpModul, dtos.getDtoDocumentation().getState(dmpModul.getModuleNumber()).getDocumentationType());
    // Attribute mapping: code from slot 0, code system from slot 2, system name from slot 3,
    // display name from slot 1.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, documentType[0]), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.S, documentType[2]), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.SN, documentType[3]), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.DN, documentType[1]));
    element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_DOCTYPE, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

    // The service time is the documentation signature date, converted by generateDateXmlString.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, generateDateXmlString(dtos.getDtoDocumentation().getDocumentationEnd().getDocumentationSignature())));
    element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_SERVICE, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    
    // The origination time is the creation date stored on the module state.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, generateDateXmlString(dtos.getDtoDocumentation().getState(dmpModul).getCreated())));
    element.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_ORIGINATION, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

    // Only a document version above 1 gets a relationship block. A first version (1) or a version
    // of 0 gets none.
    if (dtos.getDtoDocumentation().getState(dmpModul.getModuleNumber()).getDocVersion() > 1) {
      Element relationship = XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_DOCUMENT_RELATIONSHIP, ns[0]);
      // "RPLC" is the fixed relationship type written for every replacing version.
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, "RPLC"));
      Element relationshiptype = XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_DOCUMENT_RELATIONSHIP_TYPE, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
      Element relationshiprelated = XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_DOCUMENT_RELATED, ns[0]);
      String docGuidBefore = dtos.getDtoDocumentation().getState(dmpModul).getDocumentGuidBefore();   //guid of old document
      // An empty previous GUID is only logged. The block is still written with an empty extension,
      // and the export is not stopped.
      if (docGuidBefore.isEmpty()) {
        Logger.getInstance().error(this, "OldDocumentNumber isEmpty but should be filled!");
      }
      // The previous document's ID uses the same practice number as root as the current document
      // ID, so both IDs stay within the same identifier space.
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.EX, docGuidBefore), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.RT, number));
      Element id_before = XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_ID, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
      relationshiprelated.addContent(id_before);
      relationship.addContent(relationshiptype);
      relationship.addContent(relationshiprelated);
      element.addContent(relationship);
    }
    // Child order is fixed: provider, then patient, then local header, appended after the ID,
    // version, type, time and relationship elements.
    element.addContent(setClinicalDocumentHeaderProvider(dmpModul, dtos, ns, number));
    element.addContent(setClinicalDocumentHeaderPatient(dmpModul, dtos, ns, number));
    element.addContent(setClinicalDocumentLocalHeader(dmpModul, dtos, documentType, ns));
    return element;
  }

  /**
   * ClinicalDocument - ClinicalDocument.Header
   * @param dmpModul
   * @param dtos
   * @param ns
   * @param number
   * @return
   */
  public Element setClinicalDocumentHeaderProvider(final EDmpModule dmpModul, final XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, final Namespace[] ns, final String number) {
    // Builds the provider block: a fixed provider type, an optional function code, and a person
    // with IDs, name, address and telecom entries. The number parameter is the BSNR or IK chosen
    // by setClinicalDocumentHeader.
    Element provider = new Element(CDalServiceInterfaceKVK.CLINIC_E_PROVIDER, ns[0]);
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, CDalServiceInterfaceKVK.CLINIC_VV_PROVIDERTYPE));
    provider.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_PROVIDERTYPE, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

    // At most one function element is written. Representation applies only to modules other than
    // BK, and a doctor change applies only to BK. For BK with only the representation flag set, or
    // for a non-BK module with only the doctor-change flag set, no function element appears.
    if ((dtos.getDtoDocumentation().getAdminData().isRepresentation()) && (!dmpModul.equals(EDmpModule.BK))) {
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, CDalServiceInterfaceKVK.CLINIC_VV1_FUNCTION),
                                    XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.S, CDalServiceInterfaceKVK.CLINIC_VS_FUNCTION),
                                    XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.SN, CDalServiceInterfaceKVK.CLINIC_VSN_FUNCTION),
                                    XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.DN, CDalServiceInterfaceKVK.CLINIC_VDN1_FUNCTION));
      provider.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_FUNCTION, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    } else if ((dtos.getDtoDocumentation().getAdminData().isDoctorChange()) && (dmpModul.equals(EDmpModule.BK))) {
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, CDalServiceInterfaceKVK.CLINIC_VV2_FUNCTION),
                                    XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.S, CDalServiceInterfaceKVK.CLINIC_VS_FUNCTION),
                                    XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.SN, CDalServiceInterfaceKVK.CLINIC_VSN_FUNCTION),
                                    XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.DN, CDalServiceInterfaceKVK.CLINIC_VDN2_FUNCTION));
      provider.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_FUNCTION, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    }

    Element person = new Element(CDalServiceInterfaceKVK.CLINIC_E_PERSON, ns[0]);
    // A "Praxis" person gets two IDs, the practice number with the BSNR root and the doctor's LANR
    // with the LANR root. Any other practice type gets a single ID with the IK root.
    if (dtos.getDtoDocumentation().getAdminData().getPraxisType().equals("Praxis")) {
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.EX, number), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.RT, CDalServiceInterfaceKVK.CLINIC_E_BSNR));
      person.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_ID, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.EX, dtos.getDtoDocumentation().getAdminData().getLanr()), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.RT, CDalServiceInterfaceKVK.CLINIC_E_LANR));
      person.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_ID, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    } else {
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.EX, number), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.RT, CDalServiceInterfaceKVK.CLINIC_E_IK));
      person.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_ID, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    }

    // The name comes from the doctor DTO, while the IDs above come from the documentation's admin
    // data.
    Element personName = new Element(CDalServiceInterfaceKVK.CLINIC_E_PERSON_NAME, ns[0]);
    Element personNm = new Element(CDalServiceInterfaceKVK.CLINIC_E_PERSON_NM, ns[0]);
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoDoctorShow().getFirstname()));
    personNm.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_PERSON_GIV, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoDoctorShow().getLastname()));
    personNm.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_PERSON_FAM, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    // Title and additional name both become prefix elements and differ only in their qualifier
    // constant. Empty values are skipped, so zero, one or two prefixes may follow the family name.
    if (!dtos.getDtoDoctorShow().getTitle().isEmpty()) {
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoDoctorShow().getTitle()), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.QUAL, CDalServiceInterfaceKVK.CLINIC_VQUAL_PFX));
      personNm.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_PFX, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    }
    if (!dtos.getDtoDoctorShow().getAdditonalname().isEmpty()) {
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoDoctorShow().getAdditonalname()), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.QUAL, CDalServiceInterfaceKVK.CLINIC_VQUAL_PFX_NB));
      personNm.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_PFX, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    }
    personName.addContent(personNm);
    person.addContent(personName);

    Element personAddr = new Element(CDalServiceInterfaceKVK.CLINIC_E_ADDR, ns[0]);
    // The practice name lines are written only for non-"Praxis" types, and each one only when
    // non-empty. A "Praxis" address therefore starts with the street.
    if (!dtos.getDtoDocumentation().getAdminData().getPraxisType().equals("Praxis")) {
      if (!dtos.getDtoPracticeShow().getPracticeName().isEmpty()) {
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoPracticeShow().getPracticeName()));
        personAddr.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_ADDR_ADL, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
      }
      if (!dtos.getDtoPracticeShow().getPracticeName2().isEmpty()) {
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoPracticeShow().getPracticeName2()));
        personAddr.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_ADDR_ADL, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
      }
    }
    // Street and house number are optional. Zip code, city and country below are always written,
    // even when empty.
    if (!dtos.getDtoPracticeShow().getStreet().isEmpty()) {
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoPracticeShow().getStreet()));
      personAddr.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_ADDR_STR, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    }
    if (!dtos.getDtoPracticeShow().getStreetnr().isEmpty()) {
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoPracticeShow().getStreetnr()));
      personAddr.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_ADDR_HNR, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    }
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoPracticeShow().getZipcode()));
    personAddr.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_ADDR_ZIP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoPracticeShow().getResidence()));
    personAddr.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_ADDR_CTY, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoPracticeShow().getCountry()));
    personAddr.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_ADDR_CNT, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    person.addContent(personAddr);

    // The phone is written as "tel:(" prefix ")" number. With prefix "030" and number "123456" the
    // value is "tel:(030)123456". It is written even when both parts are empty.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, "tel:("+ dtos.getDtoPracticeShow().getPhonePrefix() + ")" + dtos.getDtoPracticeShow().getPhone()), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.USE, CDalServiceInterfaceKVK.CLINIC_VUSE_TELECOM));
    person.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_TELECOM, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    // Fax is written only when the fax number is non-empty, in the same bracketed format with the
    // fax prefix.
    if (!dtos.getDtoPracticeShow().getFax().isEmpty()) {
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, "fax:("+ dtos.getDtoPracticeShow().getFaxPrefix() + ")" + dtos.getDtoPracticeShow().getFax()), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.USE, CDalServiceInterfaceKVK.CLINIC_VUSE_TELECOM));
      person.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_TELECOM, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    }
    provider.addContent(person);

    return provider;
  }
  
  /**
   * ClinicalDocument - ClinicalDocument.Header
   * @param dmpModul
   * @param dtos
   * @param ns
   * @param number
   * @return
   * @throws DaoException
   */
  public Element setClinicalDocumentHeaderPatient(final EDmpModule dmpModul, final XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, final Namespace[] ns, final String number) throws DaoException {
    // Builds the patient block: fixed patient type, a person with case ID, name and address, then
    // birth date, sex and the insurance local header. Throws DaoException because the local-header
    // builder below declares it.
    Element patient = new Element(CDalServiceInterfaceKVK.CLINIC_E_PATIENT, ns[0]);
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, CDalServiceInterfaceKVK.CLINIC_VV_PATIENTTYPE));
    patient.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_PATIENTTYPE, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

    // This element name is the literal "person", not a constant as used for the provider's person.
    Element patientPerson = new Element("person", ns[0]);
    // The patient ID uses the DMP case number as extension, rooted at the same practice number as
    // the document IDs.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.EX, dtos.getDtoDocumentation().getAdminData().getDmpCase()), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.RT, number));
    patientPerson.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_ID, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

    Element patientPersonName = new Element(CDalServiceInterfaceKVK.CLINIC_E_PERSON_NAME, ns[0]);
    Element patientPersonNm = new Element(CDalServiceInterfaceKVK.CLINIC_E_PERSON_NM, ns[0]);
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoDocumentation().getAdminData().getPatientFirstname()));
    patientPersonNm.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_PERSON_GIV, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoDocumentation().getAdminData().getPatientLastname()));
    patientPersonNm.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_PERSON_FAM, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    // Given and family names come from the admin data, but title and additional name come from the
    // patient DTO. Empty prefixes are omitted, as for the provider.
    if (!dtos.getDtoPatientShow().getTitle().isEmpty()) {
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoPatientShow().getTitle()), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.QUAL, CDalServiceInterfaceKVK.CLINIC_VQUAL_PFX));
      patientPersonNm.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_PFX, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    }
    if (!dtos.getDtoPatientShow().getAdditionalname().isEmpty()) {
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoPatientShow().getAdditionalname()), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.QUAL, CDalServiceInterfaceKVK.CLINIC_VQUAL_PFX_NB));
      patientPersonNm.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_PFX, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    }
    patientPersonName.addContent(patientPersonNm);
    patientPerson.addContent(patientPersonName);

    Element patientPersonAddr = new Element(CDalServiceInterfaceKVK.CLINIC_E_ADDR, ns[0]);
    // Only the first contact is used, so getContacts must return at least one entry, or an
    // ArrayIndexOutOfBoundsException is thrown.
    if (!dtos.getDtoPatientShow().getContacts()[0].getStreet().isEmpty()) {
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoPatientShow().getContacts()[0].getStreet()));
      patientPersonAddr.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_ADDR_STR, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    }
    if (!dtos.getDtoPatientShow().getContacts()[0].getStreetnr().isEmpty()) {
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoPatientShow().getContacts()[0].getStreetnr()));
      patientPersonAddr.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_ADDR_HNR, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    }
    // Zip code and residence are always written, while street and house number depend on being
    // non-empty.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoPatientShow().getContacts()[0].getZipcode()));
    patientPersonAddr.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_ADDR_ZIP, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoPatientShow().getContacts()[0].getResidence()));
    patientPersonAddr.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_ADDR_CTY, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    // The patient's country is the fixed value "D", whatever the stored contact holds.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, "D"));
    patientPersonAddr.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_ADDR_CNT, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    patientPerson.addContent(patientPersonAddr);

    patient.addContent(patientPerson);

    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, generateDateXmlString(dtos.getDtoDocumentation().getAdminData().getPatientBirthday())));
    patient.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_PATIENTBIRTH, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    // Must run before the sex is read on the next line, because that line reads the sex through
    // the same dtos object this call is given.
    DocumentationMapping.mapPatientSex(dtos);   // maps the stored patient sex to the export code
    // The sex value is upper-cased before writing and must be non-null for toUpperCase.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoDocumentation().getAdminData().getPatientSex().toUpperCase()), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.S, CDalServiceInterfaceKVK.CLINIC_VS_ADMINISTRATION));
    patient.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_ADMINISTRATION, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

    // The insurance local header is the last child of the patient element, after birth date and
    // sex.
    patient.addContent(setClinicalDocumentHeaderPatientLocalHeader(dmpModul, dtos, ns, number));
    return patient;
  }

  /**
   * ClinicalDocument - ClinicalDocument.Header
   * @param dmpModul
   * @param dtos
   * @param ns
   * @param number
   * @return
   * @throws DaoException 
   */
  public Element setClinicalDocumentHeaderPatientLocalHeader(final EDmpModule dmpModul, final XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, final Namespace[] ns, final String number) throws DaoException {
    // Builds the insurance local header: a header element in ns[0] wrapping a block in ns[1]. The
    // ns array therefore needs at least two entries.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.IGNORE, CDalServiceInterfaceKVK.ALL_VIGNORE), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.DESCRIPTOR, CDalServiceInterfaceKVK.ALL_VDESCRIPTOR));
    Element header = XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_LOCALHEADER, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
    // This header carries the insurance type constant and the second version constant, while the
    // software header below uses the first version constant.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.TYPE, CDalServiceInterfaceKVK.ALL_VTYPE_INCURANCE), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.COUNTRY, CDalServiceInterfaceKVK.ALL_VCOUNTRY), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.VERSION, CDalServiceInterfaceKVK.ALL_VVERSION2));
    Element sciphox = XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_SSU, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);
    Element insurance = XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_INCURANCE, ns[1]);
    // The VKNR is derived from the insurance IK. It is used both for the print-name lookup and as
    // its own element further down.
    String vknr = getInsuranceVknr(dtos.getDtoPatientShow().getInsuranceik());
    // Only the first two characters of the insurance kind are kept. A kind shorter than two
    // characters makes substring throw StringIndexOutOfBoundsException.
    String insuranceKind = dtos.getDtoPatientShow().getInsurancekind().substring(0, 2);
    // The print name comes from a database lookup keyed on VKNR and the two-character kind. It is
    // empty when no row matches or the query fails.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, selectInsurancePrintname(vknr, insuranceKind)));
    insurance.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_INCURANCE_NAME, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoPatientShow().getInsuranceik()));
    insurance.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_INCURANCE_IK, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, insuranceKind), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.S, CDalServiceInterfaceKVK.CLINIC_VS_INCURANCE_KTAB));
    insurance.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_INCURANCE_KTAB, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
    // The WOP element is written only when non-empty. All other insurance elements here are always
    // written.
    if (!dtos.getDtoPatientShow().getWop().isEmpty()) {
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoPatientShow().getWop()), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.S, CDalServiceInterfaceKVK.CLINIC_VS_INCURANCE_KVAREA));
      insurance.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_INCURANCE_KVAREA, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
    }
    // The same constant serves as the code-system value of this attribute and as the element name.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, vknr), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.S, CDalServiceInterfaceKVK.CLINIC_E_INCURANCE_VKNR));
    insurance.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_INCURANCE_VKNR, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, dtos.getDtoPatientShow().getInsurancenr()));
    insurance.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_INCURANCE_NR, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

    // Keeps exactly the first four characters when there are four or more. For example, "1000123"
    // becomes "1000".
    String insuranceState = dtos.getDtoPatientShow().getInsurancestate();   // insurancestate should have 4 digits
    // A shorter state is logged as a warning and then written unchanged, so "10" is exported as
    // "10".
    if (insuranceState.length() >= 4) {
      insuranceState = insuranceState.substring(0, 4);
    } else {
      Logger.getInstance().warn(this, "Insurancestate should have 4 digits, but was:" + insuranceState);
    }
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, insuranceState), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.S, CDalServiceInterfaceKVK.CLINIC_VS_INCURANCE_KVK));
    insurance.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_INCURANCE_KVK, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

    // With no state addition, the first character of the raw insurance state is used instead. With
    // one, the first character of the state addition is used. An empty insurance state in the
    // first branch makes substring throw.
    if (dtos.getDtoPatientShow().getStateaddition().equals("")) {
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, (dtos.getDtoPatientShow().getInsurancestate().substring(0, 1))), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.S, CDalServiceInterfaceKVK.CLINIC_VS_INCURANCE_STATEADDITION));
    } else {
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, (dtos.getDtoPatientShow().getStateaddition().substring(0, 1))), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.S, CDalServiceInterfaceKVK.CLINIC_VS_INCURANCE_STATEADDITION));
    }
    insurance.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_INCURANCE_STATEADDITON, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
    // The card validity is formatted by UseCalendar.formatYearMonthDate, not by
    // generateDateXmlString as the other dates are.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, UseCalendar.formatYearMonthDate(dtos.getDtoPatientShow().getCardvalidity())));
    insurance.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_INCURANCE_VALIDITY, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
    // The card read date is optional and appears only when non-empty.
    if (!dtos.getDtoPatientShow().getCardreaddate().isEmpty()) {
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, generateDateXmlString(dtos.getDtoPatientShow().getCardreaddate())));
      insurance.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_INCURANCE_READDATE, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
    }

    sciphox.addContent(insurance);
    header.addContent(sciphox);
    return header;
  }

  /**
   * SciphoxSSu - Header
   * @param dmpModul
   * @param dtos
   * @param documentType
   * @param ns
   * @return
   * @throws DaoException
   */
  public Element setClinicalDocumentLocalHeader(final EDmpModule dmpModul, final XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, final String[] documentType, final Namespace[] ns) throws DaoException {

    // Builds the software local header. It relies on the software fields filled by
    // initMemberVariables and reads slots 4 to 8 of the documentType array from
    // selectDocumentType.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.IGNORE, CDalServiceInterfaceKVK.ALL_VIGNORE), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.DESCRIPTOR, CDalServiceInterfaceKVK.ALL_VDESCRIPTOR));
    Element element = XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_LOCALHEADER, ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.TYPE, CDalServiceInterfaceKVK.ALL_VTYPE_SOFTWARE), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.COUNTRY, CDalServiceInterfaceKVK.ALL_VCOUNTRY), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.VERSION, CDalServiceInterfaceKVK.ALL_VVERSION1));
    // The local header element sits in ns[0], while the SSU block and the software elements sit in
    // ns[1].
    Element sciphoxSsu  = XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_SSU, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);
    Element software = XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_SOFTWARE, ns[1]);
    // The software ID extension is slot 6, the check number taken from the module version entry.
    // It stays empty for modules not handled in selectDocumentType.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.EX, documentType[6]), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.RT, CDalServiceInterfaceKVK.CLINIC_VRT_ID));
    software.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_ID, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

    // Name and version of the exporting software come from the DMP software record, while the
    // contact below comes from the AIS record.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, softwareDMP.getProduct()));
    software.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_SOFTWARE_NAME, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, softwareDMP.getVersion()));
    software.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_SOFTWARE_VERSION, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

    // "PVS" is written as a fixed software type for this outer software element.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, "PVS"));
    software.addContent(XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_SOFTWARE_TYPE, ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

    // The contact wrapper and its type element are in ns[1], while organization name, address and
    // telecom are created in ns[0].
    Element contact = XMLHANDLER.createXmlElement(CDalServiceInterfaceKVK.CLINIC_E_CONTACT, ns[1]);
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, "SOFTV"), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.S, "1.2.276.0.76.3.1.1.5.2.3"), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.DN, "Softwareverantwortlicher"));
    contact.addContent(XMLHANDLER.createXmlElement("Kontakttyp", ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

    // In standalone mode softwareAIS is the DMP record, so these contact details then come from
    // that same record.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, softwareAIS.getCompany()));
    contact.addContent(XMLHANDLER.createXmlElement("organization.nm", ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

    Element address = XMLHANDLER.createXmlElement("addr", ns[0]);
    // Street and house number are written only when non-blank after trimming. Zip code and city
    // are always written.
    if (!softwareAIS.getStreet().trim().isEmpty()) {
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, softwareAIS.getStreet()));
      address.addContent(XMLHANDLER.createXmlElement("STR", ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    }
    if (!softwareAIS.getStreetNumber().trim().isEmpty()) {
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, softwareAIS.getStreetNumber()));
      address.addContent(XMLHANDLER.createXmlElement("HNR", ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    }
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, softwareAIS.getZipcode()));
    address.addContent(XMLHANDLER.createXmlElement("ZIP", ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, softwareAIS.getResidence()));
    address.addContent(XMLHANDLER.createXmlElement("CTY", ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    contact.addContent(address);

    // The phone format here is "tel: " plus the number, with a space and without the bracketed
    // prefix used for the provider. It is always written, and fax only when non-blank.
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, "tel: "+softwareAIS.getPhone()), XMLHANDLER.newXmlAttribut("USE", "WP"));
    contact.addContent(XMLHANDLER.createXmlElement("telecom", ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    if (!softwareAIS.getFax().trim().isEmpty()) {
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, "fax: "+softwareAIS.getFax()), XMLHANDLER.newXmlAttribut("USE", "WP"));
      contact.addContent(XMLHANDLER.createXmlElement("telecom", ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
    }
    software.addContent(contact);

    // The regional contact is added only when company, phone, zip code and residence are all
    // non-blank after trimming. Otherwise the software element carries only the
    // software-responsible contact.
    if (!softwareRegio.getCompany().trim().isEmpty() && !softwareRegio.getPhone().trim().isEmpty() && !softwareRegio.getZipcode().trim().isEmpty() && !softwareRegio.getResidence().trim().isEmpty() && !softwareRegio.getPhone().trim().isEmpty()) {
      // This contact repeats the layout of the first contact, with the type value "REGS" and the
      // regional record as source.
      Element contact2 = XMLHANDLER.createXmlElement("Kontakt", ns[1]);
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, "REGS"), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.S, "1.2.276.0.76.3.1.1.5.2.3"), XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.DN, "RegionalerSystembetreuer"));
      contact2.addContent(XMLHANDLER.createXmlElement("Kontakttyp", ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, softwareRegio.getCompany()));
      contact2.addContent(XMLHANDLER.createXmlElement("organization.nm", ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

      Element address2 = XMLHANDLER.createXmlElement("addr", ns[0]);
      if (!softwareRegio.getStreet().trim().isEmpty()) {
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, softwareRegio.getStreet()));
        address2.addContent(XMLHANDLER.createXmlElement("STR", ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
      }
      if (!softwareRegio.getStreetNumber().trim().isEmpty()) {
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, softwareRegio.getStreetNumber()));
        address2.addContent(XMLHANDLER.createXmlElement("HNR", ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
      }
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, softwareRegio.getZipcode()));
      address2.addContent(XMLHANDLER.createXmlElement("ZIP", ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, softwareRegio.getResidence()));
      address2.addContent(XMLHANDLER.createXmlElement("CTY", ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
      contact2.addContent(address2);

      ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, "tel: "+softwareRegio.getPhone()), XMLHANDLER.newXmlAttribut("USE", "WP"));
      contact2.addContent(XMLHANDLER.createXmlElement("telecom", ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
      if(!softwareRegio.getFax().trim().isEmpty()) {
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, "fax: "+softwareRegio.getFax()), XMLHANDLER.newXmlAttribut("USE", "WP"));
        contact2.addContent(XMLHANDLER.createXmlElement("telecom", ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
      }
      software.addContent(contact2);
    }

    // The second software element uses slot 5 (the "XSD_" name) and slot 8 (the XML version), with
    // the fixed type "XSD".
    Element software2 = XMLHANDLER.createXmlElement("Software", ns[1]);
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, documentType[5]));
    software2.addContent(XMLHANDLER.createXmlElement("SoftwareName", ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, documentType[8]));
    software2.addContent(XMLHANDLER.createXmlElement("SoftwareVersion", ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, "XSD"));
    software2.addContent(XMLHANDLER.createXmlElement("SoftwareTyp", ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

    // The third software element uses slot 4 (the "XPM_" name) and slot 7 (the version from
    // JarAssigner), with the fixed type "XPM".
    Element software3 = XMLHANDLER.createXmlElement("Software", ns[1]);
    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, documentType[4]));
    software3.addContent(XMLHANDLER.createXmlElement("SoftwareName", ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, documentType[7]));
    software3.addContent(XMLHANDLER.createXmlElement("SoftwareVersion", ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

    ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterfaceKVK.V, "XPM"));
    software3.addContent(XMLHANDLER.createXmlElement("SoftwareTyp", ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
    // The "XPM" element is nested inside the "XSD" element rather than placed beside it, and the
    // "XSD" element in turn sits inside the outer software element.
    software2.addContent(software3);
    software.addContent(software2);

    sciphoxSsu.addContent(software);
    element.addContent(sciphoxSsu);
    return element;
  }

  /**
   * get document type, software names and versions for the header
   * @param dto
   * @param dmpModul
   * @param type
   * @return
   */
  private String[] selectDocumentType(DtoDocumentation dto, final EDmpModule dmpModul, final String type) {
    // Fills a nine-slot array: 0 document type code, 1 display name, 2 and 3 fixed code-system
    // values, 4 "XPM_" name, 5 "XSD_" name, 6 check number, 7 XPM version, 8 XML version. For DM2
    // with type "ED", slot 0 is "EDMP_DIABETES2_EE" and slots 4 and 5 are "XPM_EDM2" and
    // "XSD_EDM2".
    String back[] = new String[] {"", "", "1.2.276.0.76.5.100", "KBV", "XPM_", "XSD_", "", "", ""};
    boolean isOldDocu = false;
    // Every listed module indexes the version array at getModuleNumber() minus one. A module
    // number of 0 would therefore give index -1 and throw.
    switch(dmpModul) {
      case DM2:
        back[4] = back[4] + "EDM2";
        back[5] = back[5] + "EDM2";
        // The appends start from an empty slot 6 or 8, so each slot ends up holding just the
        // looked-up value.
        back[6] = back[6] + modulVersion.getVersionModul()[dmpModul.getModuleNumber() -1].getKbvCheckNumber();
        back[8] = back[8] + modulVersion.getVersionModul()[dmpModul.getModuleNumber() -1].getVersionXml();
        // Only "ED" selects the first-documentation code. Any other type, including an empty one,
        // selects the follow-up code.
        if (type.equals("ED")) {
          back[0] = "EDMP_DIABETES2_EE";
          back[1] = "Erstmalige Dokumentation Diabetes Typ 2";
        } else {
          back[0] = "EDMP_DIABETES2_EV";
          back[1] = "Verlaufsdokumentation Diabetes Typ 2";
        }
        break;
      // BK differs from the others: slot 8 and the codes are filled by one of two helpers, chosen
      // by whether the documentation counts as old.
      case BK:
        back[4] = back[4] +"BK";
        back[5] = back[5] +"BK";
        int moduleNo = dmpModul.getModuleNumber() -1;
        back[6] = back[6] + modulVersion.getVersionModul()[moduleNo].getKbvCheckNumber();
        // The recertification check receives the documentation DTO and BK explicitly.
        isOldDocu = RecertificationHelper.isOldDocumentation(dto, EDmpModule.BK);
        if (isOldDocu) {
          addBkHeaderOld(type, back);
        } else {
          addBkHeader(type, back, moduleNo);
        }
        break;
      case KHK:
        back[4] = back[4] + "EKHK";
        back[5] = back[5] + "EKHK";
        back[6] = back[6] + modulVersion.getVersionModul()[dmpModul.getModuleNumber() -1].getKbvCheckNumber();
        back[8] = back[8] + modulVersion.getVersionModul()[dmpModul.getModuleNumber() -1].getVersionXml();
        if (type.equals("ED")) {
          back[0] = "EDMP_KHK_EE";
          back[1] = "Erstmalige Dokumentation Koronare Herzkrankheit";
        } else {
          back[0] = "EDMP_KHK_EV";
          back[1] = "Verlaufsdokumentation Koronare Herzkrankheit";
        }
        break;
      case DM1:
        back[4] = back[4] + "EDM1";
        back[5] = back[5] + "EDM1";
        back[6] = back[6] + modulVersion.getVersionModul()[dmpModul.getModuleNumber() -1].getKbvCheckNumber();
        back[8] = back[8] + modulVersion.getVersionModul()[dmpModul.getModuleNumber() -1].getVersionXml();
        if (type.equals("ED")) {
          back[0] = "EDMP_DIABETES1_EE";
          back[1] = "Erstmalige Dokumentation Diabetes Typ 1";
        } else {
          back[0] = "EDMP_DIABETES1_EV";
          back[1] = "Verlaufsdokumentation Diabetes Typ 1";
        }
        break;
      case AB:
        back[4] = back[4] + "EAB";
        back[5] = back[5] + "EAB";
        back[6] = back[6] + modulVersion.getVersionModul()[dmpModul.getModuleNumber() -1].getKbvCheckNumber();
        // For AB an old documentation gets the fixed XML version "4.20" instead of the module
        // entry's version.
        isOldDocu = RecertificationHelper.isOldDocumentation(dto, dmpModul);
        if (isOldDocu) {
          back[8] = back[8]+"4.20";
        } else {
          back[8] = back[8] + modulVersion.getVersionModul()[dmpModul.getModuleNumber() -1].getVersionXml();
        }
        if (type.equals("ED")) {
          back[0] = "EDMP_ASTHMA_EE";
          back[1] = "Erstmalige Dokumentation Asthma bronchiale";
        } else {
          back[0] = "EDMP_ASTHMA_EV";
          back[1] = "Verlaufsdokumentation Asthma bronchiale";
        }
        break;
      case COPD:
        back[4] = back[4] + "ECOPD";
        back[5] = back[5] + "ECOPD";
        back[6] = back[6] + modulVersion.getVersionModul()[dmpModul.getModuleNumber() -1].getKbvCheckNumber();
        back[8] = back[8] + modulVersion.getVersionModul()[dmpModul.getModuleNumber() -1].getVersionXml();
        if (type.equals("ED")) {
          back[0] = "EDMP_COPD_EE";
          back[1] = "Erstmalige Dokumentation COPD";
        } else {
          back[0] = "EDMP_COPD_EV";
          back[1] = "Verlaufsdokumentation COPD";
        }
        break;
      // Modules not listed leave slots 0, 1, 6 and 8 empty and slots 4 and 5 as the bare prefixes
      // "XPM_" and "XSD_". Slot 7 is still filled below.
      default:
        break;
    }

    // Slot 7 is resolved from a date: the documentation signature, or the admin state's latest
    // creation date when the signature is empty.
    String documentationSignature = dto.getDocumentationEnd().getDocumentationSignature();
    if(documentationSignature.isEmpty()) {   // if not signed use the latest created date instead
      documentationSignature = dto.getAdminState().getLatestCreated();
    }
    // The XPM version comes from JarAssigner for this module name and date, so which XPM version
    // is written depends on that date.
    back[7] = JarAssigner.getXpm(dmpModul.name(), documentationSignature).getVersionNumber();
    return back;
  }

  /**
   * Used for BK documentation that is not old. It fills slot 8 from the module entry at moduleNo,
   * which the caller already reduced by one.
   */
  private void addBkHeader(final String type, final String[] back, final int moduleNo) {
    back[8] = back[8] + modulVersion.getVersionModul()[moduleNo].getVersionXml();

    // For BK both "ED" and "PNP" count as first documentation, and every other type counts as
    // follow-up.
    if ((type.equals("ED")) || (type.equals("PNP"))) {
      back[0] = "DMP_BRK_EE";
      back[1] = "Erst-Dokumentation Brustkrebs";
    } else {
      back[0] = "DMP_BRK_EF";
      back[1] = "Folge-Dokumentation Brustkrebs";
    }
  }

  /**
   * Used for old BK documentation. It fixes slot 8 to "2.08" and uses the older code pair, with
   * the same "ED"/"PNP" split as addBkHeader.
   */
  private void addBkHeaderOld(final String type, final String[] back) {
    back[8] = back[8]+"2.08";
    if ((type.equals("ED")) || (type.equals("PNP"))) {
      back[0] = "DMP_021A";
      back[1] = "Erst-Dokumentation Brustkrebs";
    } else {
      back[0] = "DMP_022A";
      back[1] = "Folge-Dokumentation Brustkrebs";
    }
  }

  /**
   * Looks up the print name for a cost unit and insurance kind pair. It returns the first row's
   * PRINTNAME, or an empty string when there is no row or the query fails.
   */
  private String selectInsurancePrintname(final String incuranceVKNR, final String incuranceKind) {
    ArrayList<DaoSqlField> sqlFieldArray = null;
    ResultSet resultset = null;
    String printName = "";
    try {
      sqlFieldArray = new ArrayList<>();
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, incuranceVKNR));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, incuranceKind));
      // Both values are bound as string parameters in order, first cost unit and then insurance
      // kind, matching the two placeholders.
      resultset = DAOHANDLER.getQuery("SELECT C2I.PRINTNAME FROM ADDON_CORE.COSTUNIT_2_INSURANCEKIND AS C2I WHERE C2I.ID_COSTUNIT = ? AND C2I.ID_INSURANCEKIND = ?", sqlFieldArray);
      // Only the first matching row is read, so any further rows for the same pair are ignored.
      if (resultset.next()) {
        printName = readString(resultset, "PRINTNAME");
      } else {
        printName = "";
      }
      return printName;
    } catch (SQLException sqlException) {
      // The DalException is constructed with the SQL cause but not thrown, so the method carries
      // on to the final return with the empty name. A DaoException also ends there with the empty
      // name.
      new DalException(this, DalException.EDalError.SQL, sqlException);
    } catch (DaoException e) {
    } finally {
      // Runs on every path, including the early return inside the try block, so the result set is
      // handed to disposeResultSet whether the lookup succeeded or failed.
      disposeResultSet(resultset);
    }
    // Reached only after a caught exception, and returns the empty string set before the query.
    return printName;
  }
  
}
