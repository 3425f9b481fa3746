package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.utilities.xml.XmlHandler.XmlType;
import org.jdom2.Document;

public class XmlDocumentationFunctions extends CommonFunctions
{
	/**
	 * This function reads out the breast cancer module data (module 2) from the xml into the documentation.
	 * 
	 * @param ofDtoDocumentation
	 *           The DtoDocumentation where the values are stored to.
	 * @param ofDocument
	 *           The document in which the information are stored.
	 */
	private void readXmlBk(DtoDocumentation ofDtoDocumentation, Document ofDocument)
	{
		XMLHANDLER.setDocument(ofDocument);

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/HEAD/REPRESENTATION", XmlType.BOOLEAN, ofDtoDocumentation.getAdminData(), "setRepresentation");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/HEAD/DOCTORCHANGE", XmlType.BOOLEAN, ofDtoDocumentation.getAdminData(), "setDoctorChange");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/DATE_PRIMAERTUMOR", XmlType.STRING,
				ofDtoDocumentation.getAnamnesisBk(), "setDateManifestationPrimaertumor");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/DATE_KONTRALATERALEN", XmlType.STRING,
				ofDtoDocumentation.getAnamnesisBk(), "setDateManifestationKontralateralenBrustkrebs");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/DATE_LOKOREGIONAERES", XmlType.STRING,
				ofDtoDocumentation.getAnamnesisBk(), "setDateLokoregionaeresRezidiv");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/DATE_FERNMETASTASEN", XmlType.STRING,
				ofDtoDocumentation.getAnamnesisBk(), "setDateFernmetastasen");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/THERAPY/BET", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBk(), "setTherapyBet");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/THERAPY/MASTEKTOMIE", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBk(), "setTherapyMastektomie");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/THERAPY/SENTINEL", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBk(), "setTherapySentinel");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/THERAPY/AXILAERE", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBk(), "setTherapyAxilaere");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/THERAPY/OTHER", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBk(), "setTherapyOther");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/THERAPY/OPERATIONPLANNED", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBk(), "setTherapyOperationPlanned");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS/THERAPY/OPERATIONNOTPLANNED", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBk(), "setTherapyOperationNotPlanned");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/DATE_PRIMAERTUMOR", XmlType.STRING,
				ofDtoDocumentation.getAnamnesisBkPnp(), "setDateManifestationPrimaertumor");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/DATE_KONTRALATERALEN", XmlType.STRING,
				ofDtoDocumentation.getAnamnesisBkPnp(), "setDateManifestationKontralateralenBrustkrebs");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/DATE_LOKOREGIONAERES", XmlType.STRING,
				ofDtoDocumentation.getAnamnesisBkPnp(), "setDateLokoregionaeresRezidiv");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/DATE_FERNMETASTASEN", XmlType.STRING,
				ofDtoDocumentation.getAnamnesisBkPnp(), "setDateFernmetastasen");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/THERAPY/BET", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBkPnp(), "setTherapyBet");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/THERAPY/MASTEKTOMIE", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBkPnp(), "setTherapyMastektomie");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/THERAPY/SENTINEL", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBkPnp(), "setTherapySentinel");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/THERAPY/AXILAERE", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBkPnp(), "setTherapyAxilaere");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/THERAPY/OTHER", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBkPnp(), "setTherapyOther");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/THERAPY/OPERATIONPLANNED", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBkPnp(), "setTherapyOperationPlanned");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ANAMNESIS_PNP/THERAPY/OPERATIONNOTPLANNED", XmlType.BOOLEAN,
				ofDtoDocumentation.getAnamnesisBkPnp(), "setTherapyOperationNotPlanned");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/M", XmlType.STRING,
				ofDtoDocumentation.getCurrentStateBk(), "setM");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/REZEPTOR", XmlType.STRING,
				ofDtoDocumentation.getCurrentStateBk(), "setRezeptor");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/TNMCLASS", XmlType.STRING,
				ofDtoDocumentation.getCurrentStateBk(), "setTnmClass");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/P/TX", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPTx");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/P/TTIS", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPTTis");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/P/T1", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPT1");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/P/T2", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPT2");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/P/T3", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPT3");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/P/T4", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPT4");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/P/T0", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPT0");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/N/NX", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPNx");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/N/N1", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPN1");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/N/N2", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPN2");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/N/N3", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPN3");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE/N/N0", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBk(), "setPN0");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/M", XmlType.STRING,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setM");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/REZEPTOR", XmlType.STRING,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setRezeptor");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/TNMCLASS", XmlType.STRING,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setTnmClass");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/TX", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPTx");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/TTIS", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPTTis");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/T1", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPT1");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/T2", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPT2");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/T3", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPT3");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/T4", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPT4");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/T0", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPT0");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/P/TNOOP", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPTNoOp");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/N/NX", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPNx");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/N/N1", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPN1");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/N/N2", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPN2");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/N/N3", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPN3");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/N/N0", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPN0");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CURRENTSTATE_PNP/N/NNOOP", XmlType.BOOLEAN,
				ofDtoDocumentation.getCurrentStateBkPnp(), "setPNNoOp");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT/AROMATASEINHIBITORS", XmlType.BOOLEAN,
				ofDtoDocumentation.getAdjuvanteBk(), "setCaetAromataseInhibitors");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT/TAMOXIFEN", XmlType.BOOLEAN,
				ofDtoDocumentation.getAdjuvanteBk(), "setCaetTamoxifen");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT/OTHERS", XmlType.BOOLEAN,
				ofDtoDocumentation.getAdjuvanteBk(), "setCaetOthers");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT/NONE", XmlType.BOOLEAN,
				ofDtoDocumentation.getAdjuvanteBk(), "setCaetNone");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT/ENDOCRINETHERAPYPLANNED", XmlType.BOOLEAN,
				ofDtoDocumentation.getAdjuvanteBk(), "setCaetEndocrineTherapyPlanned");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT/SIDEEFFECTS", XmlType.STRING,
				ofDtoDocumentation.getAdjuvanteBk(), "setSideEffects");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT/CONTINUATION", XmlType.STRING,
				ofDtoDocumentation.getAdjuvanteBk(), "setContinuation");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT/DXA", XmlType.STRING,
				ofDtoDocumentation.getAdjuvanteBk(), "setDxaResult");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT_PNP/AROMATASEINHIBITORS", XmlType.BOOLEAN,
				ofDtoDocumentation.getAdjuvanteBkPnp(), "setCaetAromataseInhibitors");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT_PNP/TAMOXIFEN", XmlType.BOOLEAN,
				ofDtoDocumentation.getAdjuvanteBkPnp(), "setCaetTamoxifen");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT_PNP/OTHERS", XmlType.BOOLEAN,
				ofDtoDocumentation.getAdjuvanteBkPnp(), "setCaetOthers");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT_PNP/NONE", XmlType.BOOLEAN,
				ofDtoDocumentation.getAdjuvanteBkPnp(), "setCaetNone");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT_PNP/ENDOCRINETHERAPYPLANNED", XmlType.BOOLEAN,
				ofDtoDocumentation.getAdjuvanteBkPnp(), "setCaetEndocrineTherapyPlanned");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT_PNP/SIDEEFFECTS", XmlType.STRING,
				ofDtoDocumentation.getAdjuvanteBkPnp(), "setSideEffects");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT_PNP/CONTINUATION", XmlType.STRING,
				ofDtoDocumentation.getAdjuvanteBkPnp(), "setContinuation");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/ADJUVANTETREATMENT_PNP/DXA", XmlType.STRING,
				ofDtoDocumentation.getAdjuvanteBkPnp(), "setDxaResult");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/LOCAL/METASTASIS_VISZERAL", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBk(), "setMetastasisViszeral");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/LOCAL/METASTASIS_ZNS", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBk(), "setMetastasisZNS");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/LOCAL/METASTASIS_BONES", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBk(), "setMetastasisBones");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/LOCAL/METASTASIS_OTHER", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBk(), "setMetastasisOthers");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/BISPHOSPHONAT/YES", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBk(), "setBisphosphonatYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/BISPHOSPHONAT/NO", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBk(), "setBisphosphonatNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/BISPHOSPHONAT/KONTRA", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBk(), "setBisphosphonatKontra");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/DENOSUMAB/YES", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBk(), "setDenosumabYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/DENOSUMAB/NO", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBk(), "setDenosumabNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY/DENOSUMAB/KONTRA", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBk(), "setDenosumabKontra");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/LOCAL/METASTASIS_VISZERAL", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBkPnp(), "setMetastasisViszeral");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/LOCAL/METASTASIS_ZNS", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBkPnp(), "setMetastasisZNS");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/LOCAL/METASTASIS_BONES", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBkPnp(), "setMetastasisBones");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/LOCAL/METASTASIS_OTHER", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBkPnp(), "setMetastasisOthers");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/BISPHOSPHONAT/YES", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBkPnp(), "setBisphosphonatYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/BISPHOSPHONAT/NO", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBkPnp(), "setBisphosphonatNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/BISPHOSPHONAT/KONTRA", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBkPnp(), "setBisphosphonatKontra");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/DENOSUMAB/YES", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBkPnp(), "setDenosumabYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/DENOSUMAB/NO", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBkPnp(), "setDenosumabNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/FERNMETASTASENTHERAPY_PNP/DENOSUMAB/KONTRA", XmlType.BOOLEAN,
				ofDtoDocumentation.getFernmetastasenBkPnp(), "setDenosumabKontra");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/SYMPTOMATICLYMPHOEDEM", XmlType.STRING,
				ofDtoDocumentation.getTherapyOtherBk(), "setSymptomaticLymphOedem");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/TRAINING", XmlType.STRING,
				ofDtoDocumentation.getTherapyOtherBk(), "setTraining");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/HEIGHT", XmlType.STRING,
				ofDtoDocumentation.getTherapyOtherBk(), "setHeight");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/WEIGHT", XmlType.STRING,
				ofDtoDocumentation.getTherapyOtherBk(), "setWeight");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/TUMORTHERAPY/ANTHRAZYKLINE", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyOtherBk(), "setTumorTherapyAnthrazykline");
		if (!NewRecertificationHelper.isBK_2024_04(ofDtoDocumentation))
		{
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/TUMORTHERAPY/TRASTUZUMAB", XmlType.BOOLEAN,
					ofDtoDocumentation.getTherapyOtherBk(), "setTumorTherapyTrastuzumab");
		}
		else
		{
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/TUMORTHERAPY/HER2_SUBSTANCES", XmlType.BOOLEAN,
					ofDtoDocumentation.getTherapyOtherBk(), "setTumorTherapyHer2Substances");
		}
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/TUMORTHERAPY/LEFTTHORACICIRRADIATION", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyOtherBk(), "setTumorTherapyLeftThoracicIrradiation");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/TUMORTHERAPY/UNKNOWN", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyOtherBk(), "setTumorTherapyUnknown");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/TUMORTHERAPY/NO", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyOtherBk(), "setTumorTherapyNo");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/SYMPTOMATICLYMPHOEDEM", XmlType.STRING,
				ofDtoDocumentation.getTherapyOtherBkPnp(), "setSymptomaticLymphOedem");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/TRAINING", XmlType.STRING,
				ofDtoDocumentation.getTherapyOtherBkPnp(), "setTraining");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/HEIGHT", XmlType.STRING,
				ofDtoDocumentation.getTherapyOtherBkPnp(), "setHeight");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/WEIGHT", XmlType.STRING,
				ofDtoDocumentation.getTherapyOtherBkPnp(), "setWeight");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/TUMORTHERAPY/ANTHRAZYKLINE", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyOtherBkPnp(), "setTumorTherapyAnthrazykline");
		if (!NewRecertificationHelper.isBK_2024_04(ofDtoDocumentation))
		{
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/TUMORTHERAPY/TRASTUZUMAB", XmlType.BOOLEAN,
					ofDtoDocumentation.getTherapyOtherBkPnp(), "setTumorTherapyTrastuzumab");
		}
		else
		{
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY/TUMORTHERAPY/HER2_SUBSTANCES", XmlType.BOOLEAN,
					ofDtoDocumentation.getTherapyOtherBkPnp(), "setTumorTherapyHer2Substances");
		}
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/TUMORTHERAPY/LEFTTHORACICIRRADIATION", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyOtherBkPnp(), "setTumorTherapyLeftThoracicIrradiation");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/TUMORTHERAPY/UNKNOWN", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyOtherBkPnp(), "setTumorTherapyUnknown");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/OTHERTHERAPY_PNP/TUMORTHERAPY/NO", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyOtherBkPnp(), "setTumorTherapyNo");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/WRITEIN", XmlType.STRING,
				ofDtoDocumentation.getTherapyStateBkVd(), "setWriteInReason");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/AROMATASEINHIBITORS", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyStateBkVd(), "setCaetAromataseInhibitors");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/TAMOXIFEN", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyStateBkVd(), "setCaetTamoxifen");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/OTHERS", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyStateBkVd(), "setCaetOthers");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/NONE", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyStateBkVd(), "setCaetNone");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/ENDOCRINETHERAPYPLANNED", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyStateBkVd(), "setCaetEndocrineTherapyPlanned");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/SIDEEFFECTS", XmlType.STRING,
				ofDtoDocumentation.getTherapyStateBkVd(), "setSideEffects");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/CONTINUATION", XmlType.STRING,
				ofDtoDocumentation.getTherapyStateBkVd(), "setContinuation");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/STATETHERAPY/DXA", XmlType.STRING,
				ofDtoDocumentation.getTherapyStateBkVd(), "setDxaResult");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/DENOSUMAB/YES", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyBkVd(), "setDenosumabYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/DENOSUMAB/NO", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyBkVd(), "setDenosumabNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/DENOSUMAB/KONTRA", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyBkVd(), "setDenosumabKontra");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/BISPHOSPONAT/YES", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyBkVd(), "setBisphosphonattherapyYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/BISPHOSPONAT/NO", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyBkVd(), "setBisphosphonattherapyNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/TREATMENT/BISPHOSPONAT/KONTRA", XmlType.BOOLEAN,
				ofDtoDocumentation.getTherapyBkVd(), "setBisphosphonattherapyKonta");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/SYMPTOMATICLYMPHOEDEM", XmlType.STRING, ofDtoDocumentation.getEventsBkVd(), "setSymptomaticLymphOedem");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/BIOPTICMETASTASIS/YES", XmlType.BOOLEAN, ofDtoDocumentation.getEventsBkVd(), "setBiopticMetastasisYes");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/BIOPTICMETASTASIS/NO", XmlType.BOOLEAN, ofDtoDocumentation.getEventsBkVd(), "setBiopticMetastasisNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/BIOPTICMETASTASIS/PLANNED", XmlType.BOOLEAN, ofDtoDocumentation.getEventsBkVd(), "setBiopticMetastasisPlanned");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/KONTRAL/KONTRALDATE", XmlType.STRING, ofDtoDocumentation.getEventsBkVd(), "setKontralBkDate");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/KONTRAL/NO", XmlType.BOOLEAN, ofDtoDocumentation.getEventsBkVd(), "setKontralBkNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/LOCALISATION/LOCALISATIONDATE", XmlType.STRING, ofDtoDocumentation.getEventsBkVd(), "setLocalisationDate");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/LOCALISATION/VISZERAL", XmlType.BOOLEAN, ofDtoDocumentation.getEventsBkVd(), "setLocalisationViszeral");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/LOCALISATION/ZNS", XmlType.BOOLEAN, ofDtoDocumentation.getEventsBkVd(), "setLocalisationZNS");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/LOCALISATION/BONES", XmlType.BOOLEAN, ofDtoDocumentation.getEventsBkVd(), "setLocalisationBones");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/LOCALISATION/NO", XmlType.BOOLEAN, ofDtoDocumentation.getEventsBkVd(), "setLocalisationNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/LOCALISATION/OTHER", XmlType.BOOLEAN, ofDtoDocumentation.getEventsBkVd(), "setLocalisationOther");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/REZIDIV/REZIDIVDATE", XmlType.STRING, ofDtoDocumentation.getEventsBkVd(), "setRezidivDate");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/EVENTS/REZIDIV/NO", XmlType.BOOLEAN, ofDtoDocumentation.getEventsBkVd(), "setRezidivNo");

		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/TRAINING", XmlType.STRING, ofDtoDocumentation.getConsultingBkVd(), "setTraining");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/TUMORTHERAPY/ANTHRAZYKLINE", XmlType.BOOLEAN, ofDtoDocumentation.getConsultingBkVd(), "setTumorTherapyAnthrazykline");
		if (!NewRecertificationHelper.isBK_2024_04(ofDtoDocumentation))
		{
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/TUMORTHERAPY/TRASTUZUMAB", XmlType.BOOLEAN, ofDtoDocumentation.getConsultingBkVd(), "setTumorTherapyTrastuzumab");
		}
		else
		{
			XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/TUMORTHERAPY/HER2_SUBSTANCES", XmlType.BOOLEAN, ofDtoDocumentation.getConsultingBkVd(), "setTumorTherapyHer2Substances");
		}
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/TUMORTHERAPY/LEFTTHORACICIRRADIATION", XmlType.BOOLEAN, ofDtoDocumentation.getConsultingBkVd(), "setTumorTherapyLeftThoracicIrradiation");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/TUMORTHERAPY/UNKNOWN", XmlType.BOOLEAN, ofDtoDocumentation.getConsultingBkVd(), "setTumorTherapyUnknown");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/TUMORTHERAPY/NO", XmlType.BOOLEAN, ofDtoDocumentation.getConsultingBkVd(), "setTumorTherapyNo");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/HEIGHT", XmlType.STRING, ofDtoDocumentation.getConsultingBkVd(), "setHeight");
		XMLHANDLER.lookUpXmlElement("/DOCUMENT/MODULES/MODUL[@ID=\"2\"]/CONSULTING/WEIGHT", XmlType.STRING, ofDtoDocumentation.getConsultingBkVd(), "setWeight");

	}
}
