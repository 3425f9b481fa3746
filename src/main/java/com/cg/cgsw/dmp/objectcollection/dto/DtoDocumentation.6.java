package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForAb;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForBk;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForCopd;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForCr;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForDe;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForDm2;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForDm2Old;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForHi;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForKhk;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForKhkOld;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForOst;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForRa;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DtoClonable;
import java.util.HashMap;

/**
 * Holds one document: its identifying strings, a state map, a module array and one section object
 * for each part of each module. Every section is an inner-class instance, so it carries a hidden
 * reference to the module object it was created from, and that link cannot be changed afterwards.
 */
public class DtoDocumentation extends DtoClonable
{
	// Module sections, created as inner instances of their module objects
	private DocumentationForDm2.DtoDocumentationAnamnesisDm2	anamnesisDm2			= dm2.new DtoDocumentationAnamnesisDm2();

	/**
	 * Field initializers run top to bottom, and only after the superclass constructor has
	 * returned. So dm2, dm2Old, copd, ab, khk, hi and cr must already be non-null when these lines
	 * execute. A "x.new" expression on a null x throws NullPointerException, and the whole
	 * construction fails.
	 */
	private DocumentationForDm2.DtoDocumentationRelevantDm2	relevantDm2				= dm2.new DtoDocumentationRelevantDm2();

	private DocumentationForDm2.DtoDocumentMedicamentDm2	medicamentDm2			= dm2.new DtoDocumentMedicamentDm2();

	private DocumentationForDm2.DtoDocumentationEducationDm2	educationDm2			= dm2.new DtoDocumentationEducationDm2();

	private DocumentationForDm2.DtoDocumentationTreatmentplanDm2	treatmentplanDm2		= dm2.new DtoDocumentationTreatmentplanDm2();

	/**
	 * The Dm2Old sections are bound to dm2Old, not dm2. Both module objects therefore have to be
	 * present at construction, even for a document that only ever fills one of the two.
	 */
	private DocumentationForDm2Old.DtoDocumentationAnamnesisDm2Old	anamnesisDm2Old			= dm2Old.new DtoDocumentationAnamnesisDm2Old();

	private DocumentationForDm2Old.DtoDocumentationRelevantDm2Old	relevantDm2Old			= dm2Old.new DtoDocumentationRelevantDm2Old();

	private DocumentationForDm2Old.DtoDocumentMedicamentDm2Old	medicamentDm2Old		= dm2Old.new DtoDocumentMedicamentDm2Old();

	private DocumentationForDm2Old.DtoDocumentationEducationDm2Old	educationDm2Old			= dm2Old.new DtoDocumentationEducationDm2Old();

	private DocumentationForDm2Old.DtoDocumentationTreatmentplanDm2Old	treatmentplanDm2Old		= dm2Old.new DtoDocumentationTreatmentplanDm2Old();

	private DocumentationForCopd.DtoDocumentationAnamnesisCopd	anamnesisCopd			= copd.new DtoDocumentationAnamnesisCopd();

	private DocumentationForCopd.DtoDocumentationEducationCopd	educationCopd			= copd.new DtoDocumentationEducationCopd();

	private DocumentationForCopd.DtoDocumentationMedicamentCopd	medicamentCopd			= copd.new DtoDocumentationMedicamentCopd();

	private DocumentationForCopd.DtoDocumentationRelevantCopd	relevantCopd			= copd.new DtoDocumentationRelevantCopd();

	private DocumentationForCopd.DtoDocumentationTreatmentplanCopd	treatmentplanCopd		= copd.new DtoDocumentationTreatmentplanCopd();

	private DocumentationForAb.DtoDocumentationAnamnesisAb	anamnesisAb				= ab.new DtoDocumentationAnamnesisAb();

	private DocumentationForAb.DtoDocumentationEducationAb	educationAb				= ab.new DtoDocumentationEducationAb();

	private DocumentationForAb.DtoDocumentationMedicamentAb	medicamentAb			= ab.new DtoDocumentationMedicamentAb();

	private DocumentationForAb.DtoDocumentationRelevantAb	relevantAb				= ab.new DtoDocumentationRelevantAb();

	private DocumentationForAb.DtoDocumentationTreatmentplanAb	treatmentplanAb			= ab.new DtoDocumentationTreatmentplanAb();

	private DocumentationForKhk.DtoDocumentationAnamnesisKhk	anamnesisKhk			= khk.new DtoDocumentationAnamnesisKhk();

	private DocumentationForKhk.DtoDocumentationEducationKhk	educationKhk			= khk.new DtoDocumentationEducationKhk();

	private DocumentationForKhk.DtoDocumentationMedicamentKhk	medicamentKhk			= khk.new DtoDocumentationMedicamentKhk();

	private DocumentationForKhk.DtoDocumentationRelevantKhk	relevantKhk				= khk.new DtoDocumentationRelevantKhk();

	private DocumentationForKhk.DtoDocumentationTreatmentplanKhk	treatmentplanKhk		= khk.new DtoDocumentationTreatmentplanKhk();

	private DocumentationForHi.DtoDocumentationAnamnesisHi	anamnesisHi				= hi.new DtoDocumentationAnamnesisHi();

	private DocumentationForHi.DtoDocumentationEducationHi	educationHi				= hi.new DtoDocumentationEducationHi();

	private DocumentationForHi.DtoDocumentationMedicamentHi	medicamentHi			= hi.new DtoDocumentationMedicamentHi();

	private DocumentationForHi.DtoDocumentationRelevantHi	relevantHi				= hi.new DtoDocumentationRelevantHi();

	private DocumentationForHi.DtoDocumentationTreatmentplanHi	treatmentplanHi			= hi.new DtoDocumentationTreatmentplanHi();

	/**
	 * The cr module gets only these four sections created eagerly. The therapyCr field assigned
	 * further down has no initializer among the fields here.
	 */
	private DocumentationForCr.DtoDocumentationRelevantCr	relevantCr				= cr.new DtoDocumentationRelevantCr();

	private DocumentationForCr.DtoDocumentationMedicamentCr	medicamentCr			= cr.new DtoDocumentationMedicamentCr();

	private DocumentationForCr.DtoDocumentationEducationCr	educationCr				= cr.new DtoDocumentationEducationCr();

	private DocumentationForCr.DtoDocumentationOtherTreatmentplanCr	otherTreatmentplanCr	= cr.new DtoDocumentationOtherTreatmentplanCr();


	/**
	 * Stores the reference exactly as given, with no null check and no copy. Passing null discards
	 * the eagerly created section. A section passed in keeps the enclosing module object it was
	 * built with; it is not re-bound to dm2.
	 */
	public void setAnamnesisDm2(final DocumentationForDm2.DtoDocumentationAnamnesisDm2 aAnamnesisDm2)
	{
		anamnesisDm2 = aAnamnesisDm2;
	}


	public void setRelevantDm2(final DocumentationForDm2.DtoDocumentationRelevantDm2 aRelevantDm2)
	{
		relevantDm2 = aRelevantDm2;
	}


	public void setMedicamentDm2(final DocumentationForDm2.DtoDocumentMedicamentDm2 aMedicamentDm2)
	{
		medicamentDm2 = aMedicamentDm2;
	}


	/**
	 * @param aEducation
	 *            the educationDm2 to set
	 */
	public void setEducationDm2(final DocumentationForDm2.DtoDocumentationEducationDm2 aEducation)
	{
		educationDm2 = aEducation;
	}


	public void setTreatmentplanDm2(final DocumentationForDm2.DtoDocumentationTreatmentplanDm2 aTreatmentplanDm2)
	{
		treatmentplanDm2 = aTreatmentplanDm2;
	}


	public void setAnamnesisDm2Old(final DocumentationForDm2Old.DtoDocumentationAnamnesisDm2Old aAnamnesisDm2Old)
	{
		anamnesisDm2Old = aAnamnesisDm2Old;
	}


	public void setRelevantDm2Old(final DocumentationForDm2Old.DtoDocumentationRelevantDm2Old aRelevantDm2Old)
	{
		relevantDm2Old = aRelevantDm2Old;
	}


	public void setMedicamentDm2Old(final DocumentationForDm2Old.DtoDocumentMedicamentDm2Old aMedicamentDm2Old)
	{
		medicamentDm2Old = aMedicamentDm2Old;
	}


	/**
	 * @param aEducation
	 *            the educationDm2Old to set
	 */
	public void setEducationDm2Old(final DocumentationForDm2Old.DtoDocumentationEducationDm2Old aEducation)
	{
		educationDm2Old = aEducation;
	}


	public void setTreatmentplanDm2Old(final DocumentationForDm2Old.DtoDocumentationTreatmentplanDm2Old aTreatmentplanDm2Old)
	{
		treatmentplanDm2Old = aTreatmentplanDm2Old;
	}


	/**
	 * Like every section setter in this class, this replaces the current section outright. Any
	 * values entered on the previous section object are lost from this DTO unless the caller reads
	 * them first.
	 */
	public void setAnamnesisCopd(final DocumentationForCopd.DtoDocumentationAnamnesisCopd aAnamnesisCopd)
	{
		anamnesisCopd = aAnamnesisCopd;
	}


	public void setEducationCopd(final DocumentationForCopd.DtoDocumentationEducationCopd aEducationCopd)
	{
		educationCopd = aEducationCopd;
	}


	/**
	 * @param aMedicamentCopd
	 *            the medicamentCopd to set
	 */
	public void setMedicamentCopd(final DocumentationForCopd.DtoDocumentationMedicamentCopd aMedicamentCopd)
	{
		medicamentCopd = aMedicamentCopd;
	}


	public void setRelevantCopd(final DocumentationForCopd.DtoDocumentationRelevantCopd aRelevantCopd)
	{
		relevantCopd = aRelevantCopd;
	}


	public void setTreatmentplanCopd(final DocumentationForCopd.DtoDocumentationTreatmentplanCopd aTreatmentplanCopd)
	{
		treatmentplanCopd = aTreatmentplanCopd;
	}


	public void setAnamnesisAb(final DocumentationForAb.DtoDocumentationAnamnesisAb aAnamnesisAb)
	{
		anamnesisAb = aAnamnesisAb;
	}


	/**
	 * @param aEducationAb
	 *            the educationAb to set
	 */
	public void setEducationAb(final DocumentationForAb.DtoDocumentationEducationAb aEducationAb)
	{
		educationAb = aEducationAb;
	}


	public void setMedicamentAb(final DocumentationForAb.DtoDocumentationMedicamentAb aMedicamentAb)
	{
		medicamentAb = aMedicamentAb;
	}


	public void setRelevantAb(final DocumentationForAb.DtoDocumentationRelevantAb aRelevantAb)
	{
		relevantAb = aRelevantAb;
	}


	/**
	 * @param aTreatmentplanAb
	 *            the treatmentplanAb to set
	 */
	public void setTreatmentplanAb(final DocumentationForAb.DtoDocumentationTreatmentplanAb aTreatmentplanAb)
	{
		treatmentplanAb = aTreatmentplanAb;
	}


	public void setAnamnesisKhk(final DocumentationForKhk.DtoDocumentationAnamnesisKhk aAnamnesisKhk)
	{
		anamnesisKhk = aAnamnesisKhk;
	}


	/**
	 * @param aEducationKhk
	 *            the educationKhk to set
	 */
	public void setEducationKhk(final DocumentationForKhk.DtoDocumentationEducationKhk aEducationKhk)
	{
		educationKhk = aEducationKhk;
	}


	public void setMedicamentKhk(final DocumentationForKhk.DtoDocumentationMedicamentKhk aMedicamentKhk)
	{
		medicamentKhk = aMedicamentKhk;
	}


	public void setRelevantKhk(final DocumentationForKhk.DtoDocumentationRelevantKhk aRelevantKhk)
	{
		relevantKhk = aRelevantKhk;
	}


	/**
	 * @param aTreatmentplanKhk
	 *            the treatmentplanKhk to set
	 */
	public void setTreatmentplanKhk(final DocumentationForKhk.DtoDocumentationTreatmentplanKhk aTreatmentplanKhk)
	{
		treatmentplanKhk = aTreatmentplanKhk;
	}


	public void setAnamnesisHi(final DocumentationForHi.DtoDocumentationAnamnesisHi aAnamnesisHi)
	{
		anamnesisHi = aAnamnesisHi;
	}


	/**
	 * @param aEducationHi
	 *            the educationHi to set
	 */
	public void setEducationHi(final DocumentationForHi.DtoDocumentationEducationHi aEducationHi)
	{
		educationHi = aEducationHi;
	}


	/**
	 * @param aMedicamentHi
	 *            the medicamentHi to set
	 */
	public void setMedicamentHi(final DocumentationForHi.DtoDocumentationMedicamentHi aMedicamentHi)
	{
		medicamentHi = aMedicamentHi;
	}


	/**
	 * @param aRelevantHi
	 *            the relevantHi to set
	 */
	public void setRelevantHi(final DocumentationForHi.DtoDocumentationRelevantHi aRelevantHi)
	{
		relevantHi = aRelevantHi;
	}


	public void setTreatmentplanHi(final DocumentationForHi.DtoDocumentationTreatmentplanHi aTreatmentplanHi)
	{
		treatmentplanHi = aTreatmentplanHi;
	}


	/**
	 * @param aRelevantCr
	 *            the relevantCr to set
	 */
	public void setRelevantCr(final DocumentationForCr.DtoDocumentationRelevantCr aRelevantCr)
	{
		relevantCr = aRelevantCr;
	}


	/**
	 * @param aMedicamentCr
	 *            the medicamentCr to set
	 */
	public void setMedicamentCr(final DocumentationForCr.DtoDocumentationMedicamentCr aMedicamentCr)
	{
		medicamentCr = aMedicamentCr;
	}


	/**
	 * @param aEducationCr
	 *            the educationCr to set
	 */
	public void setEducationCr(final DocumentationForCr.DtoDocumentationEducationCr aEducationCr)
	{
		educationCr = aEducationCr;
	}


	/**
	 * @param aOtherTreatmentplanCr
	 *            the otherTreatmentplanCr to set
	 */
	public void setOtherTreatmentplanCr(final DocumentationForCr.DtoDocumentationOtherTreatmentplanCr aOtherTreatmentplanCr)
	{
		otherTreatmentplanCr = aOtherTreatmentplanCr;
	}


	/**
	 * This follows the same store-as-given rule as the eagerly created Cr sections above. Null is
	 * accepted.
	 */
	public void setTherapyCr(final DocumentationForCr.DtoDocumentationTherapyCr aTherapyCr)
	{
		therapyCr = aTherapyCr;
	}


	public void setAnamnesisDe(final DocumentationForDe.DtoDocumentationAnamnesisDe aAnamnesisDe)
	{
		anamnesisDe = aAnamnesisDe;
	}


	public void setMedicamentDe(final DocumentationForDe.DtoDocumentationMedicamentDe aMedicamentDe)
	{
		medicamentDe = aMedicamentDe;
	}


	public void setEducationDe(final DocumentationForDe.DtoDocumentationEducationDe aEducationDe)
	{
		educationDe = aEducationDe;
	}


	public void setTreatmentplanDe(final DocumentationForDe.DtoDocumentationTreatmentplanDe aTreatmentplanDe)
	{
		treatmentplanDe = aTreatmentplanDe;
	}


	public void setAnamnesisRa(final DocumentationForRa.DtoDocumentationAnamnesisRa aAnamnesisRa)
	{
		anamnesisRa = aAnamnesisRa;
	}


	public void setMedicamentOtherRa(final DocumentationForRa.DtoDocumentationMedicamentOtherRa aMedicamentOtherRa)
	{
		medicamentOtherRa = aMedicamentOtherRa;
	}


	public void setEducationRa(final DocumentationForRa.DtoDocumentationEducationRa aEducationRa)
	{
		educationRa = aEducationRa;
	}


	public void setTreatmentplanRa(final DocumentationForRa.DtoDocumentationTreatmentplanRa aTreatmentplanRa)
	{
		treatmentplanRa = aTreatmentplanRa;
	}


	public void setAnamnesisOst(final DocumentationForOst.DtoDocumentationAnamnesisOst aAnamnesisOst)
	{
		anamnesisOst = aAnamnesisOst;
	}


	public void setOtherTherapyOst(final DocumentationForOst.DtoDocumentationOtherTherapyOst aOtherTherapyOst)
	{
		otherTherapyOst = aOtherTherapyOst;
	}


	public void setMedicamentOst(final DocumentationForOst.DtoDocumentationMedicamentOst aMedicamentOst)
	{
		medicamentOst = aMedicamentOst;
	}


	public void setEducationOst(final DocumentationForOst.DtoDocumentationEducationOst aEducationOst)
	{
		educationOst = aEducationOst;
	}


	public void setTreatmentplanOst(final DocumentationForOst.DtoDocumentationTreatmentplanOst aTreatmentplanOst)
	{
		treatmentplanOst = aTreatmentplanOst;
	}


	public void setAnamnesisKhkOld(final DocumentationForKhkOld.DtoDocumentationAnamnesisKhkOld aAnamnesisKhkOld)
	{
		anamnesisKhkOld = aAnamnesisKhkOld;
	}


	public void setEducationKhkOld(final DocumentationForKhkOld.DtoDocumentationEducationKhkOld aEducationKhkOld)
	{
		educationKhkOld = aEducationKhkOld;
	}


	public void setMedicamentKhkOld(final DocumentationForKhkOld.DtoDocumentationMedicamentKhkOld aMedicamentKhkOld)
	{
		medicamentKhkOld = aMedicamentKhkOld;
	}


	public void setRelevantKhkOld(final DocumentationForKhkOld.DtoDocumentationRelevantKhkOld aRelevantKhkOld)
	{
		relevantKhkOld = aRelevantKhkOld;
	}


	public void setTreatmentplanKhkOld(final DocumentationForKhkOld.DtoDocumentationTreatmentplanKhkOld aTreatmentplanKhkOld)
	{
		treatmentplanKhkOld = aTreatmentplanKhkOld;
	}


	public void setAnamnesisBk(final DocumentationForBk.DtoDocumentationAnamnesisBk aAnamnesisBk)
	{
		anamnesisBk = aAnamnesisBk;
	}


	/**
	 * The setter name and the parameter type are spelled differently: AdjuvanteBk versus
	 * AdjuvanteTreatmentBk. When tracing where this section is filled, search by the type name.
	 */
	public void setAdjuvanteBk(final DocumentationForBk.DtoDocumentationAdjuvanteTreatmentBk aAdjuvanteBk)
	{
		adjuvanteBk = aAdjuvanteBk;
	}


	public void setCurrentStateBk(final DocumentationForBk.DtoDocumentationCurrentStateBk aCurrentStateBk)
	{
		currentStateBk = aCurrentStateBk;
	}


	public void setFernmetastasenBk(final DocumentationForBk.DtoDocumentationTherapyFernmetastasenBk aFernmetastasenBk)
	{
		fernmetastasenBk = aFernmetastasenBk;
	}


	public void setLokoregionaerenBk(final DocumentationForBk.DtoDocumentationTherapyLokoregionaerenBk aLokoregionaerenBk)
	{
		lokoregionaerenBk = aLokoregionaerenBk;
	}


	public void setTherapyOtherBk(final DocumentationForBk.DtoDocumentationTherapyOtherBk aTherapyOtherBk)
	{
		therapyOtherBk = aTherapyOtherBk;
	}


	public void setPlannedTreatmentBk(final DocumentationForBk.DtoDocumentationPlannedTreatmentBk aPlannedTreatmentBk)
	{
		plannedTreatmentBk = aPlannedTreatmentBk;
	}


	/**
	 * The Pnp setters take types spelled with PNP, except setPlannedTreatmentBkPnp, whose type
	 * ends in Pnp. Match each spelling exactly when referring to these types.
	 */
	public void setAnamnesisBkPnp(final DocumentationForBk.DtoDocumentationAnamnesisBkPNP aAnamnesisBkPnp)
	{
		anamnesisBkPnp = aAnamnesisBkPnp;
	}


	public void setAdjuvanteBkPnp(final DocumentationForBk.DtoDocumentationAdjuvanteTreatmentBkPNP aAdjuvanteBkPnp)
	{
		adjuvanteBkPnp = aAdjuvanteBkPnp;
	}


	public void setCurrentStateBkPnp(final DocumentationForBk.DtoDocumentationCurrentStateBkPNP aCurrentStateBkPnp)
	{
		currentStateBkPnp = aCurrentStateBkPnp;
	}


	public void setFernmetastasenBkPnp(final DocumentationForBk.DtoDocumentationTherapyFernmetastasenBkPNP aFernmetastasenBkPnp)
	{
		fernmetastasenBkPnp = aFernmetastasenBkPnp;
	}


	public void setLokoregionaerenBkPnp(final DocumentationForBk.DtoDocumentationTherapyLokoregionaerenBkPNP aLokoregionaerenBkPnp)
	{
		lokoregionaerenBkPnp = aLokoregionaerenBkPnp;
	}


	public void setTherapyOtherBkPnp(final DocumentationForBk.DtoDocumentationTherapyOtherBkPNP aTherapyOtherBkPnp)
	{
		therapyOtherBkPnp = aTherapyOtherBkPnp;
	}


	public void setPlannedTreatmentBkPnp(final DocumentationForBk.DtoDocumentationPlannedTreatmentBkPnp aPlannedTreatmentBkPnp)
	{
		plannedTreatmentBkPnp = aPlannedTreatmentBkPnp;
	}


	/**
	 * The BkVd sections follow the same pattern: each setter swaps in the given object unchecked,
	 * and null is stored as null.
	 */
	public void setTherapyStateBkVd(final DocumentationForBk.DtoDocumentationTherapyStateBkVd aTherapyStateBkVd)
	{
		therapyStateBkVd = aTherapyStateBkVd;
	}


	public void setEventsBkVd(final DocumentationForBk.DtoDocumentationEventsBkVd aEventsBkVd)
	{
		eventsBkVd = aEventsBkVd;
	}


	public void setTherapyBkVd(final DocumentationForBk.DtoDocumentationTherapyBkVd aTherapyBkVd)
	{
		therapyBkVd = aTherapyBkVd;
	}


	public void setConsultingBkVd(final DocumentationForBk.DtoDocumentationConsultingBkVd aConsultingBkVd)
	{
		consultingBkVd = aConsultingBkVd;
	}


	public void setPlannedTreatmentBkVd(final DocumentationForBk.DtoDocumentationPlannedTreatmentBkVd aPlannedTreatmentBkVd)
	{
		plannedTreatmentBkVd = aPlannedTreatmentBkVd;
	}


	/**
	 * The map is kept by reference, not copied. Any put or remove the caller makes afterwards
	 * shows up in this DTO, and changes made through this DTO show up for the caller. A null map
	 * or an empty map is stored without any check.
	 */
	public void setDocumentState(final HashMap<Integer, DtoDocumentationState> aDocumentState)
	{
		documentState = aDocumentState;
	}


	/**
	 * Stored unchecked. An empty or null document number is kept as it is, with no validation of
	 * its format.
	 */
	public void setDocumentNumber(final String aDocumentNumber)
	{
		documentNumber = aDocumentNumber;
	}


	/**
	 * The patient and doctor identifiers are plain strings. Nothing here checks that the GUID and
	 * id refer to the same patient.
	 */
	public void setPatientGuid(final String aPatientGuid)
	{
		patientGuid = aPatientGuid;
	}


	public void setPatientId(final String aPatientId)
	{
		patientId = aPatientId;
	}


	public void setDoctorGuid(final String aDoctorGuid)
	{
		doctorGuid = aDoctorGuid;
	}


	/**
	 * The "this." prefix is required because the parameter has the same name as the field. Without
	 * it, the assignment would only overwrite the parameter and leave the field unchanged.
	 */
	public void setDocumentNew(final boolean documentNew)
	{
		this.documentNew = documentNew;
	}


	/**
	 * The array is kept by reference. Element writes the caller makes after this call also change
	 * what this DTO sees. A null array or an empty array is stored without checks, and nothing
	 * here validates or removes duplicate entries.
	 */
	public void setDocumentModules(final int[] aDocumentModules)
	{
		documentModules = aDocumentModules;
	}

}
