/*
 * Builds the clinical document header of one DMP documentation as a JDOM element tree for the
 * service interface XML. The constructor loads the per-module version table and stores in it the
 * XML version that fits the documentation date. setClinicalDocumentHeader then loads the software
 * records and writes the header's id, set id, version, document type, times and optional
 * relationship. It then appends the provider, patient and software local header blocks built by
 * the other public methods. selectDocumentType derives a nine-slot string array that both the
 * header and the software local header read by index. Every element's attributes pass through one
 * shared AttributeFunctions instance, so all building steps run strictly one after another.
 */
package com.cg.cgsw.addon.dal.serviceinterface;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.DalException;
import com.cg.cgsw.addon.dal.DalHandler;
import com.cg.cgsw.addon.dal.DalKbv;
import com.cg.cgsw.addon.dal.DalSystem;
import com.cg.cgsw.addon.dal.constants.CDalServiceInterface;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.utilities.RecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationShortId;
import com.cg.cgsw.dmp.objectcollection.dto.DtoHeadData;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvModulVersion;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EHeaderData;
import com.cg.cgsw.kbvJarManagement.JarAssigner;
import com.cg.cgsw.kbvJarManagement.XpmVersion;
import com.cg.cgsw.utilities.date.UseCalendar;
import com.cg.cgsw.utilities.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * Fields and helpers such as XMLHANDLER, DAOHANDLER, generateDateXmlString, readString and
 * disposeResultSet come from CommonFunctions. An instance holds state for the documentation and
 * module given to its constructor: the XML version stored in the version table, and the software
 * records loaded on each header build.
 */
public class ClinicFunctions extends CommonFunctions {

	/**
	 * Shared attribute staging area used by every builder method. In this file each addAttribut
	 * call is directly followed by a createXmlElement call that receives getAttribut, so
	 * attributes must be added immediately before the element that carries them. Keep that pairing
	 * when inserting new elements, and never interleave two building methods on one instance.
	 */
	private final AttributeFunctions	ATTRIBUTFUNCTIONS	= new AttributeFunctions();
	/**
	 * Per-module version table indexed by module number minus one. It is loaded in the constructor
	 * and patched by assignXmlVersion, then read by selectDocumentType for the check number (slot
	 * 6) and the XML version (slot 8).
	 */
	private DtoKbvModulVersion			modulVersion		= null;
	/**
	 * Software records filled by initMemberVariables. They stay null until
	 * setClinicalDocumentHeader has run, and setClinicalDocumentLocalHeader dereferences all three
	 * of them.
	 */
	private DtoHeadData					softwareDMP			= null;
	private DtoHeadData					softwareAIS			= null;
	private DtoHeadData					softwareRegio		= null;
	/**
	 * Data access helpers created once per instance. dalSystem supplies the software records and
	 * the standalone flag, and dalHandler supplies the chain of parent documentations used for set
	 * id and version.
	 */
	private DalSystem					dalSystem			= null;
	private DalHandler					dalHandler			= null;

	/**
	 * The version table has to be loaded before assignXmlVersion is called. That method writes
	 * into the table's array and would fail on the still-null field if the two steps were swapped.
	 * The DalKbv instance is only needed for this one load.
	 */
	public ClinicFunctions(EDmpModule dmpModul, DtoDocumentation dtoDocumentation) {
		DalKbv dalKbv = new DalKbv();
		this.dalSystem = new DalSystem();
		this.modulVersion = dalKbv.KbvDal_getKbvModulInformations();
		this.dalHandler = new DalHandler();
		assignXmlVersion(dmpModul, dtoDocumentation);

	}

	/**
	 * Selects the XPM definition that matches the documentation date and writes its XML version
	 * into the module's slot of the version table. Later, selectDocumentType copies that value
	 * into slot 8 for documentations that are not old. The date is the signature date, or the
	 * module state's creation date when the signature is null or empty.
	 */
	public void assignXmlVersion(EDmpModule dmpModul, DtoDocumentation dtoDocumentation) {
		String documentationSignature = dtoDocumentation.getDocumentationEnd().getDocumentationSignature();
		if ((documentationSignature == null) || documentationSignature.isEmpty())
			documentationSignature = dtoDocumentation.getState(dmpModul).getCreated();
		// If the creation date is also null, nothing is stored, and the slot keeps the value
		// loaded from the version table.
		if (documentationSignature != null) {
			XpmVersion xpmVersion = JarAssigner.getXpm(dmpModul.toString(), documentationSignature);
			String xmlVersion = xpmVersion.getXmlVersion();
			// Module numbers start at one while the array starts at zero, so module number 3
			// writes array slot 2.
			int versionModulIndex = dmpModul.getModuleNumber() - 1;
			this.modulVersion.getVersionModul()[versionModulIndex].setVersionXml(xmlVersion);
		}
	}

	/**
	 * Loads the DMP software record and, depending on the standalone flag, the contact records
	 * used in the software local header.
	 */
	private void initMemberVariables() {
		this.softwareDMP = this.dalSystem.SystemDal_getSoftware(EHeaderData.DMP.name());

		// In standalone mode the AIS contact reuses the DMP record itself and the regional contact
		// is read under the DMPREGIO key. Otherwise separate AIS and REGIO records are loaded.
		if (this.dalSystem.SystemDal_isStandalone()) {
			this.softwareAIS = this.softwareDMP;
			this.softwareRegio = this.dalSystem.SystemDal_getSoftware(EHeaderData.DMPREGIO.name());
		} else {
			this.softwareAIS = this.dalSystem.SystemDal_getSoftware(EHeaderData.AIS.name());
			this.softwareRegio = this.dalSystem.SystemDal_getSoftware(EHeaderData.REGIO.name());
		}
	}

	/**
	 * The children appear in the order of the addContent calls: id, set id, version, document
	 * type, service time, origin time, the optional relationship, then provider, patient and
	 * software local header. initMemberVariables runs first because the software local header at
	 * the end reads the records it loads. ns[0] must be present, and the sub-builders also need
	 * ns[1].
	 */
	public Element setClinicalDocumentHeader(EDmpModule dmpModul, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns) throws DaoException {
		initMemberVariables();
		Element element = this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_HEADER, ns[0]);
		// number becomes the BSNR for practice type "Praxis" and the IK for every other type. It
		// is the root of the document id and set id here, of the provider's first person id, and
		// of the patient id.
		String number = "";
		String docid;

		// e_id
		if (dtos.getDtoDocumentation().getAdminData().getPraxisType().equals("Praxis"))
			number = dtos.getDtoDocumentation().getAdminData().getBsnr();
		else
			number = dtos.getDtoDocumentation().getAdminData().getIk();

		// The document id combines the module state's GUID as extension with number as root.
		String docGuid = dtos.getDtoDocumentation().getState(dmpModul).getDocumentGuid();
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.EX, docGuid), XMLHANDLER.newXmlAttribut(CDalServiceInterface.RT, number));
		element.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ID, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

		// e_setId
		String docidOld = dtos.getDtoDocumentation().getOldDocumentNumber();
		String docidNew = dtos.getDtoDocumentation().getDocumentNumber();
		// The old document number is preferred, and the current one is used only when the old one
		// is empty. Both can still be replaced below when a parent chain exists.
		docid = docidOld.isEmpty() ? docidNew : docidOld;

		String docGuidBefore = dtos.getDtoDocumentation().getState(dmpModul).getDocumentGuidBefore();
		ArrayList<DtoDocumentationShortId> idDocumentationsBefore = new ArrayList<DtoDocumentationShortId>();

		// Without a previous GUID the list stays empty and no database query is made, so the
		// defaults set below are kept.
		if (!docGuidBefore.isEmpty())
			idDocumentationsBefore = this.dalHandler.DocumentationDal_getParentDocumentations(docGuidBefore);

		// Defaults for a document without a parent chain: the root GUID is the direct
		// predecessor's GUID, and the version is the docVersion stored in the module state.
		String docGuidRoot = docGuidBefore;
		int versionNumber = dtos.getDtoDocumentation().getState(dmpModul.getModuleNumber()).getDocVersion();
		// With a parent chain, the first entry supplies the root GUID and the document id, and the
		// version is the chain length plus one. For example, two parents give version 3 whatever
		// docVersion says.
		if (idDocumentationsBefore.size() > 0) {
			docGuidRoot = idDocumentationsBefore.get(0).getIdDocumentation();
			docid = String.valueOf(idDocumentationsBefore.get(0).getDocumentId());
			versionNumber = idDocumentationsBefore.size() + 1;
		}
		// The set id extension joins module number and document id as text. Module number 4 with
		// docid "123" therefore yields "4123".
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.EX, dmpModul.getModuleNumber() + docid), XMLHANDLER.newXmlAttribut(CDalServiceInterface.RT, number));
		element.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_SETID, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

		// e_version

		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, Integer.toString(versionNumber)));
		element.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_VERSION, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

		// e_documentType
		String[] documentType = selectDocumentType(dtos.getDtoDocumentation(), dmpModul, dtos.getDtoDocumentation().getState(dmpModul.getModuleNumber()).getDocumentationType());
		// Slots 0, 2, 3 and 1 of the type array go into the V, S, SN and DN attributes. The same
		// array is passed on to setClinicalDocumentLocalHeader, which reads slots 4 to 8.
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, documentType[0]),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.S, documentType[2]),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.SN, documentType[3]),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, documentType[1]));
		element.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_DOCTYPE, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

		// e_serviceTime
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V,
				generateDateXmlString(dtos.getDtoDocumentation().getDocumentationEnd().getDocumentationSignature())));
		// Service time is the signature date, while origin time below is the module state's
		// creation date. Both are converted by generateDateXmlString.
		element.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_SERVICE, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

		// e_origintime
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V,
				generateDateXmlString(dtos.getDtoDocumentation().getState(dmpModul).getCreated())));
		element.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ORIGINATION, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

		// e_documentRelationship
		if (dtos.getDtoDocumentation().getState(dmpModul.getModuleNumber()).getDocVersion() > 1) {
			// The relationship is only written when the stored docVersion is above 1; the
			// versionNumber derived from the parent chain is not consulted here. It carries
			// relationship type RPLC and a related id that points to the root GUID.
			Element relationship = this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_DOCUMENT_RELATIONSHIP, ns[0]);
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, "RPLC"));
			Element relationshiptype = this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_DOCUMENT_RELATIONSHIP_TYPE, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
			Element relationshiprelated = this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_DOCUMENT_RELATED, ns[0]);

			// An empty predecessor GUID is only logged and does not stop the build. The related id
			// is then written with docGuidRoot, which in that case is the same empty string.
			if (docGuidBefore.isEmpty())
				Logger.getInstance().error(this, "OldDocumentNumber isEmpty but should be filled!");

			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.EX, docGuidRoot), XMLHANDLER.newXmlAttribut(CDalServiceInterface.RT, number));
			Element id_before = this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ID, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);
			relationshiprelated.addContent(id_before);
			relationship.addContent(relationshiptype);
			relationship.addContent(relationshiprelated);
			element.addContent(relationship);
		}
		// The three sub-builders reuse number and the document type array computed above. The
		// software local header also depends on the records loaded by initMemberVariables at the
		// start of this method.
		element.addContent(setClinicalDocumentHeaderProvider(dmpModul, dtos, ns, number));
		element.addContent(setClinicalDocumentHeaderPatient(dmpModul, dtos, ns, number));
		element.addContent(setClinicalDocumentLocalHeader(dmpModul, dtos, documentType, ns));
		return element;
	}

	/**
	 * Prepare display header of authors
	 *
	 * @return Element prepared element with data
	 */
	public Element setClinicalDocumentHeaderProvider(EDmpModule dmpModul, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns, String number) {
		// e_provider
		Element provider = new Element(CDalServiceInterface.CLINIC_E_PROVIDER, ns[0]);
		// The provider type is a fixed constant. The provider element itself is created with new
		// Element, while its children go through XMLHANDLER so they can carry staged attributes.
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, CDalServiceInterface.CLINIC_VV_PROVIDERTYPE));
		provider.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_PROVIDERTYPE, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

		// e_provider_function
		boolean showRepresentationNecessary = false;
		if (dmpModul.equals(EDmpModule.BK))
			showRepresentationNecessary = true;
		else if (!dmpModul.equals(EDmpModule.BK))
			showRepresentationNecessary = true;

		// A representation writes function code VV1 with display name VDN1. Otherwise a doctor
		// change writes VV2 with VDN2, but only for module BK. With neither condition, no function
		// element is written.
		if (dtos.getDtoDocumentation().getAdminData().isRepresentation() && showRepresentationNecessary) {
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, CDalServiceInterface.CLINIC_VV1_FUNCTION),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.S, CDalServiceInterface.CLINIC_VS_FUNCTION),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.SN, CDalServiceInterface.CLINIC_VSN_FUNCTION),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.CLINIC_VDN1_FUNCTION));
			provider.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_FUNCTION, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
		} else if (dtos.getDtoDocumentation().getAdminData().isDoctorChange() && dmpModul.equals(EDmpModule.BK)) {
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, CDalServiceInterface.CLINIC_VV2_FUNCTION),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.S, CDalServiceInterface.CLINIC_VS_FUNCTION),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.SN, CDalServiceInterface.CLINIC_VSN_FUNCTION),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, CDalServiceInterface.CLINIC_VDN2_FUNCTION));
			provider.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_FUNCTION, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
		}

		// e_person
		Element person = new Element(CDalServiceInterface.CLINIC_E_PERSON, ns[0]);

		// For practice type "Praxis" the person gets two ids: number under the BSNR root and the
		// LANR under the LANR root. Every other type gets a single id with number under the IK
		// root.
		if (dtos.getDtoDocumentation().getAdminData().getPraxisType().equals("Praxis")) {
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.EX, number),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.RT, CDalServiceInterface.CLINIC_E_BSNR));
			person.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ID, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.EX, dtos.getDtoDocumentation().getAdminData().getLanr()),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.RT, CDalServiceInterface.CLINIC_E_LANR));
			person.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ID, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
		} else {
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.EX, number),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.RT, CDalServiceInterface.CLINIC_E_IK));
			person.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ID, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
		}

		// e_person_name
		Element personName = new Element(CDalServiceInterface.CLINIC_E_PERSON_NAME, ns[0]);

		// e_person_nm
		Element personNm = new Element(CDalServiceInterface.CLINIC_E_PERSON_NM, ns[0]);

		// e_person_giv
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoDoctorShow().getFirstname()));
		personNm.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_PERSON_GIV, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

		// e_person_fam
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoDoctorShow().getLastname()));
		personNm.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_PERSON_FAM, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

		// e_pfx
		if (!dtos.getDtoDoctorShow().getTitle().isEmpty()) {
			// The title and the additional name both become prefix elements and are told apart
			// only by their qualifier constant. Each one is skipped when empty, so a doctor may
			// have zero, one or two prefixes.
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoDoctorShow().getTitle()),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.QUAL, CDalServiceInterface.CLINIC_VQUAL_PFX));
			personNm.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_PFX, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
		}

		// e_pfx
		if (!dtos.getDtoDoctorShow().getAdditonalname().isEmpty()) {
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoDoctorShow().getAdditonalname()),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.QUAL, CDalServiceInterface.CLINIC_VQUAL_PFX_NB));
			personNm.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_PFX, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
		}
		personName.addContent(personNm);
		person.addContent(personName);

		// e_addr
		Element personAddr = new Element(CDalServiceInterface.CLINIC_E_ADDR, ns[0]);

		// Practice name lines are only written for types other than "Praxis", each only when
		// non-empty. Both use the same address line element, so their order here is their order in
		// the XML.
		if (!dtos.getDtoDocumentation().getAdminData().getPraxisType().equals("Praxis")) {
			if (!dtos.getDtoPracticeShow().getPracticeName().isEmpty()) {
				this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoPracticeShow().getPracticeName()));
				personAddr.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ADDR_ADL, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
			}
			if (!dtos.getDtoPracticeShow().getPracticeName2().isEmpty()) {
				this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoPracticeShow().getPracticeName2()));
				personAddr.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ADDR_ADL, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
			}
		}

		// Street, house number and zip are optional and are skipped when empty.
		if (!dtos.getDtoPracticeShow().getStreet().isEmpty()) {
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoPracticeShow().getStreet()));
			personAddr.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ADDR_STR, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
		}
		if (!dtos.getDtoPracticeShow().getStreetnr().isEmpty()) {
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoPracticeShow().getStreetnr()));
			personAddr.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ADDR_HNR, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
		}
		if (!dtos.getDtoPracticeShow().getZipcode().isEmpty()) {
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoPracticeShow().getZipcode()));
			personAddr.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ADDR_ZIP, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
		}
		// The city is written even when it is empty, unlike the other address parts above.
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, (dtos.getDtoPracticeShow().getResidence())));
		personAddr.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ADDR_CTY, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
		// An empty country is set to "D" on the passed DTO itself. The default therefore stays in
		// dtos and is also seen by anything that reads the practice data afterwards.
		if (dtos.getDtoPracticeShow().getCountry().isEmpty())
			dtos.getDtoPracticeShow().setCountry("D");
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoPracticeShow().getCountry()));
		personAddr.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ADDR_CNT, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
		person.addContent(personAddr);

		// e_telecom
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V,
				"tel:(" + dtos.getDtoPracticeShow().getPhonePrefix() + ")" + dtos.getDtoPracticeShow().getPhone()),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.USE, CDalServiceInterface.CLINIC_VUSE_TELECOM));
		// The phone is formatted as "tel:(" + prefix + ")" + number. For example, prefix 030 and
		// number 12345 give "tel:(030)12345". It is written even when both parts are empty, which
		// yields "tel:()".
		person.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_TELECOM, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

		// e_telecom - fax
		if (!dtos.getDtoPracticeShow().getFax().isEmpty()) {
			// The fax uses the same pattern with "fax:(" and is only added when the fax number is
			// non-empty. Both telecom entries share the same USE constant.
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V,
					"fax:(" + dtos.getDtoPracticeShow().getFaxPrefix() + ")" + dtos.getDtoPracticeShow().getFax()),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.USE, CDalServiceInterface.CLINIC_VUSE_TELECOM));
			person.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_TELECOM, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
		}
		// The person element is attached last, after its ids, name, address and telecom children
		// are complete.
		provider.addContent(person);

		return provider;
	}

	/**
	 * Prepare set head of patient data
	 *
	 * @return Element
	 * @throws DaoException
	 */
	public Element setClinicalDocumentHeaderPatient(EDmpModule dmpModul, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns, String number) throws DaoException {
		// e_patient
		Element patient = new Element(CDalServiceInterface.CLINIC_E_PATIENT, ns[0]);

		// e_patientType
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, CDalServiceInterface.CLINIC_VV_PATIENTTYPE));
		// The patient type is a fixed constant. The person element that follows is created with
		// the literal name "person" rather than a constant.
		patient.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_PATIENTTYPE, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

		// e_personPatient
		Element patientPerson = new Element("person", ns[0]);

		// e_id
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.EX, dtos.getDtoDocumentation().getAdminData().getDmpCase()),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.RT, number));
		// The patient id uses the DMP case number as extension and the same number root as the
		// document id. Patient first and last names come from the admin data, while the prefixes
		// below come from the patient DTO.
		patientPerson.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ID, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

		// e_personName
		Element patientPersonName = new Element(CDalServiceInterface.CLINIC_E_PERSON_NAME, ns[0]);

		// e_personNm
		Element patientPersonNm = new Element(CDalServiceInterface.CLINIC_E_PERSON_NM, ns[0]);

		// e_personGiv
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoDocumentation().getAdminData().getPatientFirstname()));
		patientPersonNm.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_PERSON_GIV, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

		// e_personFam
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoDocumentation().getAdminData().getPatientLastname()));
		patientPersonNm.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_PERSON_FAM, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

		// e_pfx
		if (!dtos.getDtoPatientShow().getTitle().isEmpty()) {
			// Up to three prefixes are written: title, additional name and headword. Each has its
			// own qualifier constant and is skipped when empty.
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoPatientShow().getTitle()),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.QUAL, CDalServiceInterface.CLINIC_VQUAL_PFX));
			patientPersonNm.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_PFX, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
		}

		// e_pfx
		if (!dtos.getDtoPatientShow().getAdditionalname().isEmpty()) {
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoPatientShow().getAdditionalname()),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.QUAL, CDalServiceInterface.CLINIC_VQUAL_PFX_NB));
			patientPersonNm.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_PFX, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
		}

		// e_pfx
		if (!dtos.getDtoPatientShow().getHeadword().isEmpty()) {
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoPatientShow().getHeadword()),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.QUAL, CDalServiceInterface.CLINIC_VQUAL_PFX_VV));
			patientPersonNm.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_PFX, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
		}
		patientPersonName.addContent(patientPersonNm);
		patientPerson.addContent(patientPersonName);

		// e_addr
		if (!dtos.getDtoPatientShow().getContacts()[0].getResidence().isEmpty() && !dtos.getDtoPatientShow().getContacts()[0].getCountrycode().isEmpty()) {

			// The physical address (USE PHYS) is only written when the city and the country code
			// of the first contact are both non-empty. Only contacts()[0] is read throughout, so
			// the contacts array must hold at least one entry.
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.USE, CDalServiceInterface.PHYS));
			Element patientPersonAddr = this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ADDR, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

			// e_addr_adl
			if (!dtos.getDtoPatientShow().getContacts()[0].getAdressline().isEmpty()) {
				this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoPatientShow().getContacts()[0].getAdressline()));
				patientPersonAddr.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ADDR_ADL, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
			}
			// e_addr_str
			if (!dtos.getDtoPatientShow().getContacts()[0].getStreet().isEmpty()) {
				this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoPatientShow().getContacts()[0].getStreet()));
				patientPersonAddr.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ADDR_STR, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
			}
			// e_addr_hnr
			if (!dtos.getDtoPatientShow().getContacts()[0].getStreetnr().isEmpty()) {
				this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoPatientShow().getContacts()[0].getStreetnr()));
				patientPersonAddr.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ADDR_HNR, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
			}
			// e_addr_zip
			if (!dtos.getDtoPatientShow().getContacts()[0].getZipcode().isEmpty()) {
				this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoPatientShow().getContacts()[0].getZipcode()));
				patientPersonAddr.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ADDR_ZIP, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
			}
			// e_addr_cty
			if (!dtos.getDtoPatientShow().getContacts()[0].getResidence().isEmpty()) {
				this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoPatientShow().getContacts()[0].getResidence()));
				patientPersonAddr.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ADDR_CTY, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
			}
			// e_addr_cnt
			if (!dtos.getDtoPatientShow().getContacts()[0].getCountrycode().isEmpty()) {
				this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoPatientShow().getContacts()[0].getCountrycode()));
				patientPersonAddr.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ADDR_CNT, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
			}
			patientPerson.addContent(patientPersonAddr);
		}
		if (!dtos.getDtoPatientShow().getContacts()[0].getPostboxzipnumber().isEmpty()) {
			// A second address with USE PST is written whenever the postbox number is non-empty.
			// This is independent of the physical address, so a patient can get both, either, or
			// none.
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.USE, CDalServiceInterface.PST));

			Element patientPersonAddr1 = this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ADDR, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

			// e_addr_zip
			if (!dtos.getDtoPatientShow().getContacts()[0].getPostboxzipcode().isEmpty()) {
				this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoPatientShow().getContacts()[0].getPostboxzipcode()));
				patientPersonAddr1.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ADDR_ZIP, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
			}
			// e_addr_cty
			if (!dtos.getDtoPatientShow().getContacts()[0].getPostboxresidence().isEmpty()) {
				this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoPatientShow().getContacts()[0].getPostboxresidence()));
				patientPersonAddr1.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ADDR_CTY, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
			}
			// e_addr_cnt
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, getCountryId(dtos.getDtoPatientShow().getContacts()[0].getPostboxcountrycode())));
			// In the postbox block the country and the postbox number are always written, while
			// zip and city depend on being non-empty. The country code is first passed through
			// getCountryId.
			patientPersonAddr1.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ADDR_CNT, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
			// e_addr_pob
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoPatientShow().getContacts()[0].getPostboxzipnumber()));
			patientPersonAddr1.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ADDR_POB, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
			patientPerson.addContent(patientPersonAddr1);
		}
		patient.addContent(patientPerson);

		// e_patientBirth
		this.ATTRIBUTFUNCTIONS
				.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, generateDateXmlString(dtos.getDtoDocumentation().getAdminData().getPatientBirthday())));
		// The birthday is converted by generateDateXmlString, the same helper used for the header
		// times.
		patient.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_PATIENTBIRTH, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

		// mapPatientSex must run before the sex is read. It works on the same dtos object, whose
		// sex value is then upper-cased into the administration element.
		DocumentationMapping.mapPatientSex(dtos);
		// e_administration
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoDocumentation().getAdminData().getPatientSex().toUpperCase()),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.S, CDalServiceInterface.CLINIC_VS_ADMINISTRATION));
		// The administration element carries the sex value together with a fixed code system
		// constant.
		patient.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ADMINISTRATION, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

		// e_localHeader
		patient.addContent(setClinicalDocumentHeaderPatientLocalHeader(dmpModul, dtos, ns, number));
		return patient;
	}

	public Element setClinicalDocumentHeaderPatientLocalHeader(EDmpModule dmpModul, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, Namespace[] ns, String number) throws DaoException {
		// Builds the patient's local header, which wraps a single insurance block. The wrapper
		// uses ns[0] and everything inside it uses ns[1], so ns must hold at least two entries.
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));
		Element header = this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_LOCALHEADER, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_INCURANCE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION3));
		Element sciphox = this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_SSU, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

		// SSU - Document - DMP / Patient / Incurance
		Element insurance = this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_INCURANCE, ns[1]);

		// vknr is derived from the insurance IK. Together with the first two characters of the
		// insurance kind, it selects the print name. An insurance kind shorter than two characters
		// makes substring throw StringIndexOutOfBoundsException.
		String vknr = getInsuranceVknr(dtos.getDtoPatientShow().getInsuranceik());
		String insuranceKind = dtos.getDtoPatientShow().getInsurancekind().substring(0, 2);

		// Name
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, selectInsurancePrintname(vknr, insuranceKind)));
		// The name is the print name from the database, or the empty string when no row matches.
		insurance.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_INCURANCE_NAME, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

		// IK
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoPatientShow().getInsuranceik()));
		insurance.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_INCURANCE_KT, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

		// incuranceKind / AAxxxx
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, insuranceKind),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.S, CDalServiceInterface.CLINIC_VS_INCURANCE_KTAB));
		// Only the two-character prefix of the insurance kind is written. For example, a stored
		// value "AB1234" is sent as "AB".
		insurance.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_INCURANCE_KTAB, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

		// wop
		if (!dtos.getDtoPatientShow().getWop().isEmpty()) {
			// wop is optional and is written only when non-empty.
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, String.valueOf(dtos.getDtoPatientShow().getWop())),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.S, CDalServiceInterface.CLINIC_VS_INCURANCE_WOP));
			insurance.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_INCURANCE_WOP, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
		}
		// vknr
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, vknr),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.S, CDalServiceInterface.CLINIC_E_INCURANCE_VKNR));
		// vknr and the insurance number are written even when they are empty strings.
		insurance.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_INCURANCE_VKNR, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

		// insuranceNr
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, dtos.getDtoPatientShow().getInsurancenr()));
		insurance.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_INCURANCE_NR, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

		// insuranceType
		if (!dtos.getDtoPatientShow().getInsurancetype().isEmpty()) {
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, String.valueOf(dtos.getDtoPatientShow().getInsurancetype())),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.S, CDalServiceInterface.CLINIC_VS_INCURANCE_TYPE));
			insurance.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_INCURANCE_TYPE, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
		}
		// customerPersonGroup
		if (NewRecertificationHelper.isDocu_2018_07(dtos.getDtoDocumentation())) {
			// For documentations where isDocu_2018_07 holds, the group is always written, padded
			// by addLeadingZero: "6" becomes "06", and "0" or "" become "00". Other documentations
			// write the raw value, and only when it is non-empty.
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V,
					addLeadingZero(String.valueOf(dtos.getDtoPatientShow().getCustompersongroup()))),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.S, CDalServiceInterface.CLINIC_VS_INCURANCE_CUSTOMPERSONGROUP));
			insurance.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_INCURANCE_CUSTOMPERSONGROUP, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
		} else if (!dtos.getDtoPatientShow().getCustompersongroup().isEmpty()) {
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, String.valueOf(dtos.getDtoPatientShow().getCustompersongroup())),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.S, CDalServiceInterface.CLINIC_VS_INCURANCE_CUSTOMPERSONGROUP));
			insurance.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_INCURANCE_CUSTOMPERSONGROUP, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
		}

		// dmpidentification
		if (NewRecertificationHelper.isDocu_2018_07(dtos.getDtoDocumentation())) {
			// The DMP identification follows the same split. The 2018_07 branch always writes a
			// two-character value from parseDmpIdentificationNumber, for example 4 gives "04" and
			// 0 gives "00". Otherwise the value is written unpadded, and only when it is non-zero.
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, parseDmpIdentificationNumber(String.valueOf(dtos.getDtoPatientShow().getDmpidentification()))),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.S, CDalServiceInterface.CLINIC_VS_INCURANCE_DMPIDENTIFICATION));
			insurance.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_INCURANCE_DMPIDENTIFICATION, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
		} else if ((dtos.getDtoPatientShow().getDmpidentification() != 0)) {
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, String.valueOf(dtos.getDtoPatientShow().getDmpidentification())),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.S, CDalServiceInterface.CLINIC_VS_INCURANCE_DMPIDENTIFICATION));
			insurance.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_INCURANCE_DMPIDENTIFICATION, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
		}

		// validSince
		if (!dtos.getDtoPatientShow().getInsurancebegin().isEmpty()) {
			// Insurance begin and card validity are formatted with
			// UseCalendar.formatYearMonthDate, while the card read date below uses
			// generateDateXmlString. Each of the three is skipped when empty.
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, UseCalendar.formatYearMonthDate(dtos.getDtoPatientShow().getInsurancebegin())));
			insurance.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_INCURANCE_BEGIN, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
		}

		// validUntill
		if (!dtos.getDtoPatientShow().getCardvalidity().isEmpty()) {
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, UseCalendar.formatYearMonthDate(dtos.getDtoPatientShow().getCardvalidity())));
			insurance.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_INCURANCE_VALIDITY, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
		}
		// readDate
		if (!dtos.getDtoPatientShow().getCardreaddate().isEmpty()) {
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, generateDateXmlString(dtos.getDtoPatientShow().getCardreaddate())));
			insurance.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_INCURANCE_READDATE, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
		}

		// The resulting nesting is local header, then the SSU element, then insurance.
		sciphox.addContent(insurance);

		header.addContent(sciphox);

		return header;
	}

	/**
	 * Builds the software local header. It contains the product software with its contact, an
	 * optional regional contact, and then an XSD software block that holds the XPM block. It reads
	 * softwareDMP, softwareAIS and softwareRegio, so initMemberVariables must have run, as
	 * setClinicalDocumentHeader ensures before calling this method.
	 */
	public Element setClinicalDocumentLocalHeader(EDmpModule dmpModul, XmlServiceInterfaceFunctions.AddToXmlDtoCollection dtos, String[] documentType, Namespace[] ns) throws DaoException {
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.IGNORE, CDalServiceInterface.ALL_VIGNORE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DESCRIPTOR, CDalServiceInterface.ALL_VDESCRIPTOR));
		Element element = this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_LOCALHEADER, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]);

		// sciphoxSSU
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.TYPE, CDalServiceInterface.ALL_VTYPE_SOFTWARE),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.COUNTRY, CDalServiceInterface.ALL_VCOUNTRY),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.VERSION, CDalServiceInterface.ALL_VVERSION1));
		Element sciphoxSsu = this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_SSU, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]);

		Element software = this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_SOFTWARE, ns[1]);

		// The software id takes slot 6 of the type array, the module's check number, as extension,
		// with a fixed root constant.
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.EX, documentType[6]), XMLHANDLER.newXmlAttribut(CDalServiceInterface.RT, CDalServiceInterface.CLINIC_VRT_ID));
		software.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_ID, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

		// softwareDMP
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, this.softwareDMP.getProduct()));
		// Product name and version come from the DMP software record. The software type after them
		// is a fixed literal.
		software.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_SOFTWARE_NAME, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, this.softwareDMP.getVersion()));
		software.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_SOFTWARE_VERSION, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, "PVS"));
		software.addContent(this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_SOFTWARE_TYPE, this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

		// Kontakt
		Element contact = this.XMLHANDLER.createXmlElement(CDalServiceInterface.CLINIC_E_CONTACT, ns[1]);
		// The contact type code, its code system and its display name are fixed literals. The
		// organization, address and telecom elements below use ns[0], while the contact wrapper
		// and its type use ns[1].
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, "SOFTV"),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.S, "1.2.276.0.76.3.1.1.5.2.3"),
				XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, "Softwareverantwortlicher"));
		contact.addContent(this.XMLHANDLER.createXmlElement("Kontakttyp", this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

		// softwareSciAis
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, this.softwareAIS.getCompany()));
		contact.addContent(this.XMLHANDLER.createXmlElement("organization.nm", this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
		Element address = this.XMLHANDLER.createXmlElement("addr", ns[0]);

		// Street and house number are trimmed only for the emptiness test and are written
		// untrimmed. Zip and city are always written, even when empty.
		if (!this.softwareAIS.getStreet().trim().isEmpty()) {
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, this.softwareAIS.getStreet()));
			address.addContent(this.XMLHANDLER.createXmlElement("STR", this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
		}
		if (!this.softwareAIS.getStreetNumber().trim().isEmpty()) {
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, this.softwareAIS.getStreetNumber()));
			address.addContent(this.XMLHANDLER.createXmlElement("HNR", this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
		}
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, this.softwareAIS.getZipcode()));
		address.addContent(this.XMLHANDLER.createXmlElement("ZIP", this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, this.softwareAIS.getResidence()));
		address.addContent(this.XMLHANDLER.createXmlElement("CTY", this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
		contact.addContent(address);

		// Here the phone is written as "tel: " followed by the number, with a space and no
		// parentheses, unlike in the provider block. The fax follows only when it is not blank.
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, "tel: " + this.softwareAIS.getPhone()), XMLHANDLER.newXmlAttribut("USE", "WP"));
		contact.addContent(this.XMLHANDLER.createXmlElement("telecom", this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
		if (!this.softwareAIS.getFax().trim().isEmpty()) {
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, "fax: " + this.softwareAIS.getFax()), XMLHANDLER.newXmlAttribut("USE", "WP"));
			contact.addContent(this.XMLHANDLER.createXmlElement("telecom", this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
		}

		software.addContent(contact);
		// The regional contact is added only when company, phone, zip and residence of the
		// regional record are all non-blank after trimming. Otherwise the software element keeps
		// just the first contact.
		if (!this.softwareRegio.getCompany().trim().isEmpty() && !this.softwareRegio.getPhone().trim().isEmpty() && !this.softwareRegio.getZipcode().trim().isEmpty()
				&& !this.softwareRegio.getResidence().trim().isEmpty() && !this.softwareRegio.getPhone().trim().isEmpty()) {

			// RegionalerSystembetreuer
			Element contact2 = this.XMLHANDLER.createXmlElement("Kontakt", ns[1]);
			// The regional contact is built the same way as the first one, but with its own fixed
			// type code and display name.
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, "REGS"),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.S, "1.2.276.0.76.3.1.1.5.2.3"),
					XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, "RegionalerSystembetreuer"));
			contact2.addContent(this.XMLHANDLER.createXmlElement("Kontakttyp", this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

			// Regio Kontakt
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, this.softwareRegio.getCompany()));
			contact2.addContent(this.XMLHANDLER.createXmlElement("organization.nm", this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
			Element address2 = this.XMLHANDLER.createXmlElement("addr", ns[0]);
			// Same trimming rule as for the first contact: the test uses trimmed values and the
			// untrimmed values are written.
			if (!this.softwareRegio.getStreet().trim().isEmpty()) {
				this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, this.softwareRegio.getStreet()));
				address2.addContent(this.XMLHANDLER.createXmlElement("STR", this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
			}
			if (!this.softwareRegio.getStreetNumber().trim().isEmpty()) {
				this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, this.softwareRegio.getStreetNumber()));
				address2.addContent(this.XMLHANDLER.createXmlElement("HNR", this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
			}
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, this.softwareRegio.getZipcode()));
			address2.addContent(this.XMLHANDLER.createXmlElement("ZIP", this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, this.softwareRegio.getResidence()));
			address2.addContent(this.XMLHANDLER.createXmlElement("CTY", this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
			contact2.addContent(address2);

			this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, "tel: " + this.softwareRegio.getPhone()), XMLHANDLER.newXmlAttribut("USE", "WP"));
			contact2.addContent(this.XMLHANDLER.createXmlElement("telecom", this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));

			if (!this.softwareRegio.getFax().trim().isEmpty()) {
				this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, "fax: " + this.softwareRegio.getFax()), XMLHANDLER.newXmlAttribut("USE", "WP"));
				contact2.addContent(this.XMLHANDLER.createXmlElement("telecom", this.ATTRIBUTFUNCTIONS.getAttribut(), ns[0]));
			}
			software.addContent(contact2);
		}

		// Software Documentation - XSD
		Element software2 = this.XMLHANDLER.createXmlElement("Software", ns[1]);
		// The XSD block takes its name from slot 5 and its version from slot 8, for example
		// "XSD_EDM2" and the module's XML version.
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, documentType[5]));
		software2.addContent(this.XMLHANDLER.createXmlElement("SoftwareName", this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, documentType[8]));
		software2.addContent(this.XMLHANDLER.createXmlElement("SoftwareVersion", this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, "XSD"));
		software2.addContent(this.XMLHANDLER.createXmlElement("SoftwareTyp", this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));

		// Software Documentation - XPM
		Element software3 = this.XMLHANDLER.createXmlElement("Software", ns[1]);
		// The XPM block takes its name from slot 4 and its version from slot 7, the version number
		// of the XPM chosen for the documentation date.
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, documentType[4]));
		software3.addContent(this.XMLHANDLER.createXmlElement("SoftwareName", this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, documentType[7]));
		software3.addContent(this.XMLHANDLER.createXmlElement("SoftwareVersion", this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
		this.ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, "XPM"));
		software3.addContent(this.XMLHANDLER.createXmlElement("SoftwareTyp", this.ATTRIBUTFUNCTIONS.getAttribut(), ns[1]));
		// The XPM block is appended inside the XSD block, and the XSD block then goes into the
		// software element. The resulting tree is software, then Software (XSD), then Software
		// (XPM).
		software2.addContent(software3);
		software.addContent(software2);
		sciphoxSsu.addContent(software);
		element.addContent(sciphoxSsu);

		return element;
	}

	/**
	 * Returns nine strings that callers read by index. Slot 0 is the type code, 1 the display
	 * name, 2 a fixed code system, 3 a fixed system name, 4 and 5 the XPM_ and XSD_ names with the
	 * module suffix, 6 the check number, 7 the XPM version number and 8 the XML version. For a
	 * module without a case, slots 0, 1, 6 and 8 stay empty.
	 */
	private String[] selectDocumentType(DtoDocumentation dto, EDmpModule dmpModul, String type) {

		String[] back = { "", "", "1.2.276.0.76.5.100", "KBV", "XPM_", "XSD_", "", "", "" };

		boolean isOldDocu = RecertificationHelper.isOldDocumentation(dto, dmpModul);

		switch (dmpModul) {
			// Each case appends its own suffix to slots 4 and 5, the check number to slot 6 and an
			// XML version to slot 8. Type "ED" then selects the first-documentation code and name,
			// and every other type selects the follow-up pair.
			case AB:
				back[4] = back[4] + "EAB";
				back[5] = back[5] + "EAB";
				// For module number n, table slot n-1 is read, the same slot that assignXmlVersion
				// filled.
				back[6] = back[6] + this.modulVersion.getVersionModul()[dmpModul.getModuleNumber() - 1].getKbvCheckNumber();

				// Old documentations get a fixed version string in slot 8 instead of the table
				// value, which assignXmlVersion may have replaced with the version for the current
				// documentation date.
				if (isOldDocu)
					back[8] = back[8] + "4.20";
				else
					back[8] = back[8] + this.modulVersion.getVersionModul()[dmpModul.getModuleNumber() - 1].getVersionXml();
				if (type.equals("ED")) {
					back[0] = "EDMP_ASTHMA_EE";
					back[1] = "Erstmalige Dokumentation Asthma bronchiale";
				} else {
					back[0] = "EDMP_ASTHMA_EV";
					back[1] = "Verlaufsdokumentation Asthma bronchiale";
				}
				break;
			case BK:
			 {
				back[4] = back[4] + "BK";
				back[5] = back[5] + "BK";

				// BK hands codes, names and slot 8 to addBkHeaderOld or addBkHeader, passing the
				// zero-based table index. For BK, both "ED" and "PNP" select the
				// first-documentation code.
				int moduleNo = dmpModul.getModuleNumber() - 1;
				back[6] = back[6] + this.modulVersion.getVersionModul()[moduleNo].getKbvCheckNumber();
				isOldDocu = RecertificationHelper.isOldDocumentation(dto, EDmpModule.BK);
				if (isOldDocu)
					addBkHeaderOld(type, back);
				else
					addBkHeader(type, back, moduleNo);
				break;
			}
			// CR, DE, HI, OST and RA have no old-documentation branch and always take slot 8 from
			// the version table.
			case CR:
				back[4] = back[4] + "ECR";
				back[5] = back[5] + "ECR";
				back[6] = back[6] + this.modulVersion.getVersionModul()[dmpModul.getModuleNumber() - 1].getKbvCheckNumber();
				back[8] = back[8] + this.modulVersion.getVersionModul()[dmpModul.getModuleNumber() - 1].getVersionXml();
				if (type.equals("ED")) {
					back[0] = "EDMP_CR_EE";
					back[1] = "Erstmalige Dokumentation Chronischer Rückenschmerz";
				} else {
					back[0] = "EDMP_CR_EV";
					back[1] = "Verlaufsdokumentation Chronischer Rückenschmerz";
				}
				break;
			case COPD:
				back[4] = back[4] + "ECOPD";
				back[5] = back[5] + "ECOPD";
				back[6] = back[6] + this.modulVersion.getVersionModul()[dmpModul.getModuleNumber() - 1].getKbvCheckNumber();

				if (isOldDocu)
					back[8] = back[8] + "3.20";
				else
					back[8] = back[8] + this.modulVersion.getVersionModul()[dmpModul.getModuleNumber() - 1].getVersionXml();

				if (type.equals("ED")) {
					back[0] = "EDMP_COPD_EE";
					back[1] = "Erstmalige Dokumentation COPD";
				} else {
					back[0] = "EDMP_COPD_EV";
					back[1] = "Verlaufsdokumentation COPD";
				}
				break;
			case DE:
				back[4] = back[4] + "EDE";
				back[5] = back[5] + "EDE";
				back[6] = back[6] + this.modulVersion.getVersionModul()[dmpModul.getModuleNumber() - 1].getKbvCheckNumber();
				back[8] = back[8] + this.modulVersion.getVersionModul()[dmpModul.getModuleNumber() - 1].getVersionXml();
				if (type.equals("ED")) {
					back[0] = "EDMP_DEPRESSION_EE";
					back[1] = "Erstmalige Dokumentation Depression";
				} else {
					back[0] = "EDMP_DEPRESSION_EV";
					back[1] = "Verlaufsdokumentation Depression";
				}
				break;
			case DM1:
				back[4] = back[4] + "EDM1";
				back[5] = back[5] + "EDM1";
				back[6] = back[6] + this.modulVersion.getVersionModul()[dmpModul.getModuleNumber() - 1].getKbvCheckNumber();
				if (isOldDocu)
					back[8] = back[8] + "3.20";
				else
					back[8] = back[8] + this.modulVersion.getVersionModul()[dmpModul.getModuleNumber() - 1].getVersionXml();
				if (type.equals("ED")) {
					back[0] = "EDMP_DIABETES1_EE";
					back[1] = "Erstmalige Dokumentation Diabetes Typ 1";
				} else {
					back[0] = "EDMP_DIABETES1_EV";
					back[1] = "Verlaufsdokumentation Diabetes Typ 1";
				}
				break;
			case DM2:
				back[4] = back[4] + "EDM2";
				back[5] = back[5] + "EDM2";
				back[6] = back[6] + this.modulVersion.getVersionModul()[dmpModul.getModuleNumber() - 1].getKbvCheckNumber();
				if (isOldDocu)
					back[8] = back[8] + "4.20";
				else
					back[8] = back[8] + this.modulVersion.getVersionModul()[dmpModul.getModuleNumber() - 1].getVersionXml();
				if (type.equals("ED")) {
					back[0] = "EDMP_DIABETES2_EE";
					back[1] = "Erstmalige Dokumentation Diabetes Typ 2";
				} else {
					back[0] = "EDMP_DIABETES2_EV";
					back[1] = "Verlaufsdokumentation Diabetes Typ 2";
				}
				break;
			case HI:
				back[4] = back[4] + "EHI";
				back[5] = back[5] + "EHI";
				back[6] = back[6] + this.modulVersion.getVersionModul()[dmpModul.getModuleNumber() - 1].getKbvCheckNumber();
				back[8] = back[8] + this.modulVersion.getVersionModul()[dmpModul.getModuleNumber() - 1].getVersionXml();
				if (type.equals("ED")) {
					back[0] = "EDMP_HI_EE";
					back[1] = "Erstmalige Dokumentation Chronische Herzinsuffizienz";
				} else {
					back[0] = "EDMP_HI_EV";
					back[1] = "Verlaufsdokumentation Chronische Herzinsuffizienz";
				}
				break;
			case KHK:
				back[4] = back[4] + "EKHK";
				back[5] = back[5] + "EKHK";
				back[6] = back[6] + this.modulVersion.getVersionModul()[dmpModul.getModuleNumber() - 1].getKbvCheckNumber();
				if (isOldDocu)
					back[8] = back[8] + "3.20";
				else
					back[8] = back[8] + this.modulVersion.getVersionModul()[dmpModul.getModuleNumber() - 1].getVersionXml();
				if (type.equals("ED")) {
					back[0] = "EDMP_KHK_EE";
					back[1] = "Erstmalige Dokumentation Koronare Herzkrankheit";
				} else {
					back[0] = "EDMP_KHK_EV";
					back[1] = "Verlaufsdokumentation Koronare Herzkrankheit";
				}
				break;
			case OST:
				back[4] = back[4] + "EOST";
				back[5] = back[5] + "EOST";
				back[6] = back[6] + this.modulVersion.getVersionModul()[dmpModul.getModuleNumber() - 1].getKbvCheckNumber();
				back[8] = back[8] + this.modulVersion.getVersionModul()[dmpModul.getModuleNumber() - 1].getVersionXml();
				if (type.equals("ED")) {
					back[0] = "EDMP_OST_EE";
					back[1] = "Erstmalige Dokumentation Osteoporose";
				} else {
					back[0] = "EDMP_OST_EV";
					back[1] = "Verlaufsdokumentation Osteoporose";
				}
				break;
			case RA:
				back[4] = back[4] + "ERA";
				back[5] = back[5] + "ERA";
				back[6] = back[6] + this.modulVersion.getVersionModul()[dmpModul.getModuleNumber() - 1].getKbvCheckNumber();
				back[8] = back[8] + this.modulVersion.getVersionModul()[dmpModul.getModuleNumber() - 1].getVersionXml();
				if (type.equals("ED")) {
					back[0] = "EDMP_RHEUMATOIDE_ARTHRITIS_EE";
					back[1] = "Erstmalige Dokumentation Rheumatoide Arthritis";
				} else {
					back[0] = "EDMP_RHEUMATOIDE_ARTHRITIS_EV";
					back[1] = "Verlaufsdokumentation Rheumatoide Arthritis";
				}
				break;
			// Modules without a case keep the default slots. Only slot 7 below is still filled for
			// them.
			default:
				break;
		}
		// Slot 7 uses the signature date. Only an empty signature falls back to the admin state's
		// latest creation date, which is a different date from the module state's creation date
		// used by assignXmlVersion.
		String documentationSignature = dto.getDocumentationEnd().getDocumentationSignature();
		if (documentationSignature.isEmpty()) {
			documentationSignature = dto.getAdminState().getLatestCreated();
		}
		// The XPM lookup here is keyed by the enum's name(), while assignXmlVersion passes
		// toString().
		back[7] = JarAssigner.getXpm(dmpModul.name(), documentationSignature).getVersionNumber();
		return back;
	}

	/**
	 * Appends the table's XML version for the given zero-based index to slot 8, then sets the type
	 * code and name in slots 0 and 1.
	 */
	private void addBkHeader(String type, String[] back, int moduleNo) {
		back[8] = back[8] + this.modulVersion.getVersionModul()[moduleNo].getVersionXml();

		if (type.equals("ED") || type.equals("PNP")) {
			back[0] = "DMP_BRK_EE";
			back[1] = "Erst-Dokumentation Brustkrebs";
		} else {
			back[0] = "DMP_BRK_EF";
			back[1] = "Folge-Dokumentation Brustkrebs";
		}
	}

	/**
	 * Variant for old BK documentations: slot 8 gets the fixed string "2.08", and slot 0 gets
	 * DMP_021A or DMP_022A instead of the current codes.
	 */
	private void addBkHeaderOld(String type, String[] back) {
		back[8] = back[8] + "2.08";
		if (type.equals("ED") || type.equals("PNP")) {
			back[0] = "DMP_021A";
			back[1] = "Erst-Dokumentation Brustkrebs";
		} else {
			back[0] = "DMP_022A";
			back[1] = "Folge-Dokumentation Brustkrebs";
		}
	}

	/**
	 * Special operation to add a leading "0" to those xml-entries that are only one-digit-strings. Zero, empty and longer strings are replaced with "00"
	 *
	 * @param zeroToAdd String that needs two-digit format
	 * @return String the result of the conversion
	 */
	private String addLeadingZero(String zeroToAdd) {
		// Traces: "7" has length 1 and becomes "07", while "12" has length 2 and is replaced by
		// "00". Only single non-zero characters survive as values other than "00".
		if (zeroToAdd.equals("0") || zeroToAdd.equals(""))
			zeroToAdd = "00";
		else {
			if (zeroToAdd.length() < 2)
				zeroToAdd = "0" + zeroToAdd;
			else
				zeroToAdd = "00";
		}
		return zeroToAdd;
	}

	/**
	 * Special operation to add a leading "0" to those xml-entries that are only one-digit-strings. If the string has two digits it is returned as it is. Otherwise it is replaced with "00"
	 *
	 * @param zeroToAdd String that needs two-digit format
	 * @return String the result of the conversion
	 */
	private String parseDmpIdentificationNumber(String zeroToAdd) {
		// Traces: "5" becomes "05", "0" and "" become "00", "12" is returned unchanged, and "123"
		// becomes "00". Unlike addLeadingZero, two-character values are kept.
		if (zeroToAdd.length()<2 && !zeroToAdd.equals("0") && !zeroToAdd.equals(""))
			zeroToAdd = "0" + zeroToAdd;
		else if(zeroToAdd.length()==2)
			return zeroToAdd;
		else
			zeroToAdd = "00";
		return zeroToAdd;
	}

	/**
	 * Looks up the print name for a cost unit and an insurance kind. The two values bind to the
	 * query's placeholders in list order, so the VKNR must be added before the kind.
	 */
	private String selectInsurancePrintname(String incuranceVKNR, String incuranceKind) {
		ArrayList<DaoSqlField> sqlFieldArray = null;
		ResultSet resultSet = null;
		String printName = "";
		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, incuranceVKNR));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, incuranceKind));
			resultSet = this.DAOHANDLER.getQuery("SELECT C2I.PRINTNAME FROM ADDON_CORE.COSTUNIT_2_INSURANCEKIND AS C2I WHERE C2I.ID_COSTUNIT = ? AND C2I.ID_INSURANCEKIND = ?",
					sqlFieldArray);
			// Only the first row is used. No row, or a failed query, leaves the empty string as
			// the result.
			if (resultSet.next())
				printName = readString(resultSet, "PRINTNAME");
			else
				printName = "";
		} catch (SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
		} catch (DaoException e) {
		} finally {
			// The result set is disposed in finally, so this runs after a successful read as well
			// as after either exception.
			disposeResultSet(resultSet);
		}
		return printName;
	}
}
