package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.utilities.xml.XmlHandler;
import com.cg.cgsw.utilities.xml.XmlHandler.XmlAttribut;
import java.util.HashMap;
import org.jdom2.Element;

/**
 * Holds the XML module maps for the fields and the generator methods that build the module
 * elements for each module type, including the BK module tree.
 */
public class XmlDocumentationFunctions extends CommonFunctions
{
    private HashMap<String, XmlHandler.XmlField> mapModulDm2 = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulDm2Education = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulDm2Aftereffects = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulDm2Events = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulDm2Treatmentplan = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulCopd = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulCopdMedicament = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulAb = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulAbMedicament = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulAbTherapyAdjustment = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulKhk = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulKhkEvents = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulKhkMedicament = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulKhkEducation = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulKhkTherapy = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulHi = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulHiEducation = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulHiAnamnesis = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulHiEvents = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulHiMedicament = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulHiTreatmentplan = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulDe = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulDeAnamnesis = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulDeMedicament = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulDeEducation = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulDeTreatmentplan = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulCr = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulCrAnamnesis = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulCrRelevant = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulCrMedicament = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulCrEducation = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulCrOtherTherapy = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulCrTherapy = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulRa = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulRaAnamnesis = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulRaMedicamentOther = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulRaEducation = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulRaTreatmentplanRa = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulOst = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulOstAnamnesis = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulOstOtherTherapy = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulOstMedicament = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulOstEducation = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulOstTherapy = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulBkAnamnesis = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulBkAnamnesisBreast = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulBkAnamnesisDiagnostic = new HashMap<>();
    private HashMap<String, XmlHandler.XmlField> mapModulBkCurrentState = new HashMap<>();

    /**
     * generate elements for the main dm2 modul
     *
     * @param dtoDocumentation documentation record
     * @param modul            module type
     * @return module xml element
     */
    private Element generateModulesDm2(final DtoDocumentation dtoDocumentation, final int modul)
    {
        final XmlAttribut xmlAttribut = XMLHANDLER.newXmlAttribut("ID", String.valueOf(modul));
        final XmlAttribut[] xmlAttributArray = {xmlAttribut};
        final Element element = XMLHANDLER.createXmlElement("MODUL", mapModulDm2, xmlAttributArray);
        element.addContent(XMLHANDLER.createXmlElement("EDUCATION", mapModulDm2Education));
        element.addContent(XMLHANDLER.createXmlElement("TREATMENTPLAN", mapModulDm2Treatmentplan));
        element.addContent(XMLHANDLER.createXmlElement("AFTEREFFECTS", mapModulDm2Aftereffects));
        element.addContent(XMLHANDLER.createXmlElement("EVENTS", mapModulDm2Events));
        return element;
    }

    /**
     * generate elements for the main copd modul
     *
     * @param dtoDocumentation documentation record
     * @param modul            module type
     * @return module xml element
     */
    private Element generateModulesCopd(final DtoDocumentation dtoDocumentation, final int modul)
    {
        final XmlAttribut xmlAttribut = XMLHANDLER.newXmlAttribut("ID", String.valueOf(modul));
        final XmlAttribut[] xmlAttributArray = {xmlAttribut};
        final Element element = XMLHANDLER.createXmlElement("MODUL", mapModulCopd, xmlAttributArray);
        element.addContent(XMLHANDLER.createXmlElement("MEDICAMENT", mapModulCopdMedicament));
        return element;
    }

    /**
     * generate elements for the main ab modul
     *
     * @param dtoDocumentation documentation record
     * @param modul            module type
     * @return module xml element
     */
    private Element generateModulesAb(final DtoDocumentation dtoDocumentation, final int modul)
    {
        final XmlAttribut xmlAttribut = XMLHANDLER.newXmlAttribut("ID", String.valueOf(modul));
        final XmlAttribut[] xmlAttributArray = {xmlAttribut};
        final Element element = XMLHANDLER.createXmlElement("MODUL", mapModulAb, xmlAttributArray);
        element.addContent(XMLHANDLER.createXmlElement("MEDICAMENT", mapModulAbMedicament));
        element.addContent(XMLHANDLER.createXmlElement("THERAPY_ADJUSTMENT", mapModulAbTherapyAdjustment));
        return element;
    }

    /**
     * generate elements for the main khk modul
     *
     * @param dtoDocumentation documentation record
     * @param modul            module type
     * @return module xml element
     */
    private Element generateModulesKhk(final DtoDocumentation dtoDocumentation, final int modul)
    {
        final XmlAttribut xmlAttribut = XMLHANDLER.newXmlAttribut("ID", String.valueOf(modul));
        final XmlAttribut[] xmlAttributArray = {xmlAttribut};
        final Element element = XMLHANDLER.createXmlElement("MODUL", mapModulKhk, xmlAttributArray);
        element.addContent(XMLHANDLER.createXmlElement("EDUCATION", mapModulKhkEducation));
        element.addContent(XMLHANDLER.createXmlElement("MEDICAMENT", mapModulKhkMedicament));
        element.addContent(XMLHANDLER.createXmlElement("EVENTS", mapModulKhkEvents));
        element.addContent(XMLHANDLER.createXmlElement("THERAPY", mapModulKhkTherapy));
        return element;
    }

    /**
     * generate elements for the main hi modul
     *
     * @param dtoDocumentation documentation record
     * @param modul            module type
     * @return module xml element
     */
    private Element generateModulesHi(final DtoDocumentation dtoDocumentation, final int modul)
    {
        final XmlAttribut xmlAttribut = XMLHANDLER.newXmlAttribut("ID", String.valueOf(modul));
        final XmlAttribut[] xmlAttributArray = {xmlAttribut};
        final Element element = XMLHANDLER.createXmlElement("MODUL", mapModulHi, xmlAttributArray);
        element.addContent(XMLHANDLER.createXmlElement("EDUCATION", mapModulHiEducation));
        element.addContent(XMLHANDLER.createXmlElement("TREATMENTPLAN", mapModulHiTreatmentplan));
        element.addContent(XMLHANDLER.createXmlElement("ANAMNESIS", mapModulHiAnamnesis));
        element.addContent(XMLHANDLER.createXmlElement("EVENTS", mapModulHiEvents));
        element.addContent(XMLHANDLER.createXmlElement("MEDICAMENT", mapModulHiMedicament));
        return element;
    }

    /**
     * generate elements for the main de modul
     *
     * @param dtoDocumentation documentation record
     * @param modul            module type
     * @return module xml element
     */
    private Element generateModulesDe(final DtoDocumentation dtoDocumentation, final int modul)
    {
        final XmlAttribut xmlAttribut = XMLHANDLER.newXmlAttribut("ID", String.valueOf(modul));
        final XmlAttribut[] xmlAttributArray = {xmlAttribut};
        final Element element = XMLHANDLER.createXmlElement("MODUL", mapModulDe, xmlAttributArray);
        element.addContent(XMLHANDLER.createXmlElement("ANAMNESIS", mapModulDeAnamnesis));
        element.addContent(XMLHANDLER.createXmlElement("EDUCATION", mapModulDeEducation));
        element.addContent(XMLHANDLER.createXmlElement("MEDICAMENT", mapModulDeMedicament));
        element.addContent(XMLHANDLER.createXmlElement("OTHER_THERAPY", mapModulDeTreatmentplan));
        return element;
    }

    /**
     * generate elements for the main cr modul
     *
     * @param dtoDocumentation documentation record
     * @param modul            module type
     * @return module xml element
     */
    private Element generateModulesCr(final DtoDocumentation dtoDocumentation, final int modul)
    {
        final XmlAttribut xmlAttribut = XMLHANDLER.newXmlAttribut("ID", String.valueOf(modul));
        final XmlAttribut[] xmlAttributArray = {xmlAttribut};
        final Element element = XMLHANDLER.createXmlElement("MODUL", mapModulCr, xmlAttributArray);
        element.addContent(XMLHANDLER.createXmlElement("ANAMNESIS", mapModulCrAnamnesis));
        element.addContent(XMLHANDLER.createXmlElement("EDUCATION", mapModulCrEducation));
        element.addContent(XMLHANDLER.createXmlElement("MEDICAMENT", mapModulCrMedicament));
        element.addContent(XMLHANDLER.createXmlElement("OTHER_THERAPY", mapModulCrOtherTherapy));
        element.addContent(XMLHANDLER.createXmlElement("RELEVANT", mapModulCrRelevant));
        element.addContent(XMLHANDLER.createXmlElement("THERAPY", mapModulCrTherapy));
        return element;
    }

    /**
     * generate elements for the main ra modul
     *
     * @param dtoDocumentation documentation record
     * @param modul            module type
     * @return module xml element
     */
    private Element generateModulesRa(final DtoDocumentation dtoDocumentation, final int modul)
    {
        final XmlAttribut xmlAttribut = XMLHANDLER.newXmlAttribut("ID", String.valueOf(modul));
        final XmlAttribut[] xmlAttributArray = {xmlAttribut};
        final Element element = XMLHANDLER.createXmlElement("MODUL", mapModulRa, xmlAttributArray);
        element.addContent(XMLHANDLER.createXmlElement("ANAMNESIS", mapModulRaAnamnesis));
        element.addContent(XMLHANDLER.createXmlElement("MEDICAMENT_OTHER", mapModulRaMedicamentOther));
        element.addContent(XMLHANDLER.createXmlElement("EDUCATION", mapModulRaEducation));
        element.addContent(XMLHANDLER.createXmlElement("OTHER_THERAPY", mapModulRaTreatmentplanRa));
        return element;
    }

    /**
     * generate elements for the main ost modul
     *
     * @param dtoDocumentation documentation record
     * @param modul            module type
     * @return module xml element
     */
    private Element generateModulesOst(final DtoDocumentation dtoDocumentation, final int modul)
    {
        final XmlAttribut xmlAttribut = XMLHANDLER.newXmlAttribut("ID", String.valueOf(modul));
        final XmlAttribut[] xmlAttributArray = {xmlAttribut};
        final Element element = XMLHANDLER.createXmlElement("MODUL", mapModulOst, xmlAttributArray);
        element.addContent(XMLHANDLER.createXmlElement("ANAMNESIS", mapModulOstAnamnesis));
        element.addContent(XMLHANDLER.createXmlElement("OTHER_THERAPY", mapModulOstOtherTherapy));
        element.addContent(XMLHANDLER.createXmlElement("MEDICAMENT", mapModulOstMedicament));
        element.addContent(XMLHANDLER.createXmlElement("EDUCATION", mapModulOstEducation));
        element.addContent(XMLHANDLER.createXmlElement("THERAPY", mapModulOstTherapy));
        return element;
    }

    /**
     * generate elements for the main bk modul
     *
     * @param dtoDocumentation documentation record
     * @param modul            module type
     * @return module xml element
     */
    private Element generateModulesBk(final DtoDocumentation dtoDocumentation, final int modul)
    {
        final XmlAttribut xmlAttribut = XMLHANDLER.newXmlAttribut("ID", String.valueOf(modul));
        final XmlAttribut[] xmlAttributArray = {xmlAttribut};
        final Element element = XMLHANDLER.createXmlElement("MODUL", xmlAttributArray);

        final Element anamnesis = XMLHANDLER.createXmlElement("ANAMNESIS", mapModulBkAnamnesis);
        anamnesis.addContent(XMLHANDLER.createXmlElement("BREAST", mapModulBkAnamnesisBreast));
        anamnesis.addContent(XMLHANDLER.createXmlElement("DIAGNOSTIC", mapModulBkAnamnesisDiagnostic));
        anamnesis.addContent(XMLHANDLER.createXmlElement("THERAPY", mapModulBkAnamnesisTherapy));
        element.addContent(anamnesis);

        final Element anamnesisPNP = XMLHANDLER.createXmlElement("ANAMNESIS_PNP", mapModulBkAnamnesisPNP);
        anamnesisPNP.addContent(XMLHANDLER.createXmlElement("BREAST", mapModulBkAnamnesisBreastPNP));
        anamnesisPNP.addContent(XMLHANDLER.createXmlElement("DIAGNOSTIC", mapModulBkAnamnesisDiagnosticPNP));
        anamnesisPNP.addContent(XMLHANDLER.createXmlElement("THERAPY", mapModulBkAnamnesisTherapyPNP));
        element.addContent(anamnesisPNP);

        final Element currentState = XMLHANDLER.createXmlElement("CURRENTSTATE", mapModulBkCurrentState);
        currentState.addContent(XMLHANDLER.createXmlElement("P", mapModulBkCurrentStateP));
        currentState.addContent(XMLHANDLER.createXmlElement("N", mapModulBkCurrentStateN));
        currentState.addContent(XMLHANDLER.createXmlElement("REMOVED", mapModulBkCurrentStateRemoved));
        currentState.addContent(XMLHANDLER.createXmlElement("AFFLICTED", mapModulBkCurrentStateAfflicted));
        element.addContent(currentState);

        final Element currentStatePNP = XMLHANDLER.createXmlElement("CURRENTSTATE_PNP", mapModulBkCurrentStatePNP);
        currentStatePNP.addContent(XMLHANDLER.createXmlElement("P", mapModulBkCurrentStatePPNP));
        currentStatePNP.addContent(XMLHANDLER.createXmlElement("N", mapModulBkCurrentStateNPNP));
        currentStatePNP.addContent(XMLHANDLER.createXmlElement("REMOVED", mapModulBkCurrentStateRemovedPNP));
        currentStatePNP.addContent(XMLHANDLER.createXmlElement("AFFLICTED", mapModulBkCurrentStateAfflictedPNP));
        element.addContent(currentStatePNP);

        element.addContent(XMLHANDLER.createXmlElement("ADJUVANTETREATMENT", mapModulBkAdjuvanteTreatment));

        element.addContent(XMLHANDLER.createXmlElement("ADJUVANTETREATMENT_PNP", mapModulBkAdjuvanteTreatmentPNP));

        final Element lokoregionaertherapy = XMLHANDLER.createXmlElement("LOKOREGIONAERTHERAPY", mapModulBkLokoregionaerTherapy);
        lokoregionaertherapy.addContent(XMLHANDLER.createXmlElement("LOCAL", mapModulBkLokoregionaerTherapyLocal));
        lokoregionaertherapy.addContent(XMLHANDLER.createXmlElement("THERAPY", mapModulBkLokoregionaerTherapyTherapy));
        element.addContent(lokoregionaertherapy);

        final Element lokoregionaertherapyPNP = XMLHANDLER.createXmlElement("LOKOREGIONAERTHERAPY_PNP", mapModulBkLokoregionaerTherapyPNP);
        lokoregionaertherapyPNP.addContent(XMLHANDLER.createXmlElement("LOCAL", mapModulBkLokoregionaerTherapyLocalPNP));
        lokoregionaertherapyPNP.addContent(XMLHANDLER.createXmlElement("THERAPY", mapModulBkLokoregionaerTherapyTherapyPNP));
        element.addContent(lokoregionaertherapyPNP);

        final Element fernmetastasentherapy = XMLHANDLER.createXmlElement("FERNMETASTASENTHERAPY", mapModulBkFernmetastasenTherapy);
        fernmetastasentherapy.addContent(XMLHANDLER.createXmlElement("LOCAL", mapModulBkFernmetastasenTherapyLocal));
        fernmetastasentherapy.addContent(XMLHANDLER.createXmlElement("THERAPY", mapModulBkFernmetastasenTherapyTherapy));
        fernmetastasentherapy.addContent(XMLHANDLER.createXmlElement("BISPHOSPHONAT", mapModulBkFernmetastasenTherapyBisphosphonat));
        fernmetastasentherapy.addContent(XMLHANDLER.createXmlElement("DENOSUMAB", mapModulBkFernmetastasenTherapyDenosumab));
        element.addContent(fernmetastasentherapy);

        final Element fernmetastasentherapyPNP = XMLHANDLER.createXmlElement("FERNMETASTASENTHERAPY_PNP", mapModulBkFernmetastasenTherapyPNP);
        fernmetastasentherapyPNP.addContent(XMLHANDLER.createXmlElement("LOCAL", mapModulBkFernmetastasenTherapyLocalPNP));
        fernmetastasentherapyPNP.addContent(XMLHANDLER.createXmlElement("THERAPY", mapModulBkFernmetastasenTherapyTherapyPNP));
        fernmetastasentherapyPNP.addContent(XMLHANDLER.createXmlElement("BISPHOSPHONAT", mapModulBkFernmetastasenTherapyBisphosphonatPNP));
        fernmetastasentherapyPNP.addContent(XMLHANDLER.createXmlElement("DENOSUMAB", mapModulBkFernmetastasenTherapyDenosumabPNP));
        element.addContent(fernmetastasentherapyPNP);

        final Element othertherapy = XMLHANDLER.createXmlElement("OTHERTHERAPY", mapModulBkOtherTherapy);
        othertherapy.addContent(XMLHANDLER.createXmlElement("TUMORTHERAPY", mapModulBkOtherTherapyTumorTherapy));
        element.addContent(othertherapy);

        final Element othertherapyPNP = XMLHANDLER.createXmlElement("OTHERTHERAPY_PNP", mapModulBkOtherTherapyPNP);
        othertherapyPNP.addContent(XMLHANDLER.createXmlElement("TUMORTHERAPY", mapModulBkOtherTherapyTumorTherapyPNP));
        element.addContent(othertherapyPNP);

        element.addContent(XMLHANDLER.createXmlElement("STATETHERAPY", mapModulBkStateTherapy));

        final Element treatment = XMLHANDLER.createXmlElement("TREATMENT", mapModulBkTreatment);
        treatment.addContent(XMLHANDLER.createXmlElement("BISPHOSPONAT", mapModulBkTreatmentBisphosponat));
        treatment.addContent(XMLHANDLER.createXmlElement("CURRENTSTATE", mapModulBkTreatmentCurrentState));
        treatment.addContent(XMLHANDLER.createXmlElement("LAST", mapModulBkTreatmentLast));
        treatment.addContent(XMLHANDLER.createXmlElement("THERAPY", mapModulBkTreatmentTherapy));
        treatment.addContent(XMLHANDLER.createXmlElement("DENOSUMAB", mapModulBkTreatmentDenosumab));
        element.addContent(treatment);

        final Element events = XMLHANDLER.createXmlElement("EVENTS", mapModulBkEvent);
        events.addContent(XMLHANDLER.createXmlElement("KONTRAL", mapModulBkEventKontral));
        events.addContent(XMLHANDLER.createXmlElement("METASTASIS", mapModulBkEventMetastasis));
        events.addContent(XMLHANDLER.createXmlElement("LOCALISATION", mapModulBkEventLocalisation));
        events.addContent(XMLHANDLER.createXmlElement("REZIDIV", mapModulBkEventRezidiv));
        events.addContent(XMLHANDLER.createXmlElement("BIOPTICMETASTASIS", mapModulBkEventBiopticMetastasis));
        element.addContent(events);

        final Element consulting = XMLHANDLER.createXmlElement("CONSULTING", mapModulBkConsulting);
        consulting.addContent(XMLHANDLER.createXmlElement("TUMORTHERAPY", mapModulBkConsultingTumorTherapy));
        element.addContent(consulting);

        return element;
    }
}
