/*
 * Models one DMP documentation in memory: a helper object per module, the section objects built
 * from those helpers, a per-module state map, and the patient, doctor and document identifiers.
 * Callers reach each section through its getter and record module progress with setState. The age,
 * type and completeness checks read adminState, adminData, documentState and documentModules.
 * Module numbers link the int array to EDmpModule values through ModuleMapping and also serve as
 * keys into documentState. clone, equals and hashCode each walk the same field list, so a new
 * field has to be added to all three to be copied, compared and hashed.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForAb;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForAbOld;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForAll;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForBk;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForBkOld;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForCopd;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForCr;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForDe;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForDm1;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForDm1Old;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForDm2;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForDm2Old;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForHi;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForKhk;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForKhkOld;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForOst;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DocumentationForRa;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.DtoClonable;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleTypeShort;
import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Holds one documentation object per documentation type, plus the section objects of each.
 * Everything is created eagerly when the instance is constructed, so on a fresh instance none of
 * these fields is null.
 * <p>
 * Documentation DTO holding the documentation sections of each indication.
 * The clone method deep-copies each section and the document state map.
 * <p>
 * Holds one DMP documentation as a set of per-module parts plus a few top-level values. Every part
 * is created together with this object and bound to it as parent, so callers get a ready part from
 * its getter without creating one.
 * <p>
 * Holds one document: its identifying strings, a state map, a module array and one section object
 * for each part of each module. Every section is an inner-class instance, so it carries a hidden
 * reference to the module object it was created from, and that link cannot be changed afterwards.
 * <p>
 * A documentation record that is equal to another by value, across every value its getters expose
 * here. Nothing in equals calls super.equals, so only the values read below decide the result. Any
 * hashCode used with this class must be built from the same values, or equal records could hash
 * differently.
 * <p>
 * Documentation record whose hash covers the whole document: the new-document flag, each section
 * of every module together with its old counterpart, the admin state and data, the patient and
 * doctor identifiers, the module array, the version and the old_dispatch_file and old_xml_file
 * fields.
 */
public class DtoDocumentation extends DtoClonable {

	/**
	 * Each helper receives "this" while the object is still being built. Fields declared further
	 * down are still null at that moment, so a helper constructor must not read them. Field "all"
	 * comes first because adminState and adminData below are built from it, and the age checks
	 * read those two directly.
	 * <p>
	 * Each section receives this DTO while its constructor is still running. Fields declared
	 * further down are still null at that moment, so a section must not reach sibling sections
	 * from its own constructor.
	 * <p>
	 * Field initializers run in the order written. Each part receives this while the fields below
	 * it are still unassigned, so these constructors must not rely on any field declared further
	 * down.
	 */
	private DocumentationForAll all 		= new DocumentationForAll(this);
	/**
	 * dm1 and dm1Old are built side by side, and the same holds for dm2, khk, ab and bk with their
	 * Old counterparts. Every instance therefore carries both generations of those sections,
	 * whatever documentModules lists. Nothing in this class picks one generation over the other:
	 * callers decide which getters to use, while clone, equals and hashCode always cover both.
	 */
	private DocumentationForDm1 dm1 		= new DocumentationForDm1(this);
	private DocumentationForDm1Old dm1Old	= new DocumentationForDm1Old(this);
	/**
	 * A helper setter such as setDm2 only swaps this field. Sections already created from the
	 * previous helper, like anamnesisDm2 below, stay bound to that previous object. Code that
	 * replaces a helper and wants its sections to belong to the new one has to build them again
	 * with the new helper's inner-class constructor and store them through the section setters.
	 */
	private DocumentationForDm2 dm2 		= new DocumentationForDm2(this);
	private DocumentationForDm2Old dm2Old	= new DocumentationForDm2Old(this);
	/**
	 * Each helper constructor is passed only this document, never another helper. Their order
	 * relative to one another among these lines therefore carries no dependency; only the position
	 * of each helper against its own sections matters.
	 */
	private DocumentationForCopd copd  		= new DocumentationForCopd(this);
	private DocumentationForAb ab			= new DocumentationForAb(this);
	private DocumentationForKhk khk			= new DocumentationForKhk(this);
	private DocumentationForKhkOld khkOld	= new DocumentationForKhkOld(this);
	private DocumentationForBk bk			= new DocumentationForBk(this);
	private DocumentationForHi hi			= new DocumentationForHi(this);
	private DocumentationForDe de			= new DocumentationForDe(this);
	private DocumentationForCr cr			= new DocumentationForCr(this);
	private DocumentationForRa ra			= new DocumentationForRa(this);
	private DocumentationForOst ost			= new DocumentationForOst(this);

	private DocumentationForAbOld abOld 						= new DocumentationForAbOld(this);
	/**
	 * Field initializers run in textual order, so abOld must stay declared above this line. If the
	 * helper field moved below its sections, "abOld.new" would run on null and the constructor
	 * would throw a NullPointerException. The same rule holds for every helper and the section
	 * fields built from it.
	 * <p>
	 * These inner-class instances are created on the abOld object built just above. Java runs
	 * field initializers in textual order, so these declarations must stay below abOld. If they
	 * were moved above it, abOld would still be null and construction would fail with a
	 * NullPointerException.
	 * <p>
	 * Inner-class instances need their outer instance to exist already. abOld must stay declared
	 * above these lines, otherwise it is still null here and construction fails with a
	 * NullPointerException.
	 */
	private DocumentationForAbOld.DtoDocumentationAnamnesisAbOld anamnesisAbOld 				= abOld.new DtoDocumentationAnamnesisAbOld();
	/**
	 * Getters hand out these very instances, not copies. A caller filling in a section edits this
	 * document directly, and the change shows up at once in equals, hashCode and any later clone.
	 */
	private DocumentationForAbOld.DtoDocumentationEducationAbOld educationAbOld 				= abOld.new DtoDocumentationEducationAbOld();
	private DocumentationForAbOld.DtoDocumentationMedicamentAbOld medicamentAbOld 				= abOld.new DtoDocumentationMedicamentAbOld();
	private DocumentationForAbOld.DtoDocumentationRelevantAbOld relevantAbOld							= abOld.new DtoDocumentationRelevantAbOld();
	private DocumentationForAbOld.DtoDocumentationTreatmentplanAbOld treatmentplanAbOld 		= abOld.new DtoDocumentationTreatmentplanAbOld();

	/**
	 * The single bkOld helper carries three families of old sections: six plain ones, six PNP ones
	 * and four Vd ones, sixteen in all. Every one is an inner instance of this one object, so
	 * replacing bkOld through setBkOld rebinds none of them.
	 */
	private DocumentationForBkOld bkOld 										= new DocumentationForBkOld(this);
	private DocumentationForBkOld.DtoDocumentationAnamnesisBkOld anamnesisBkOld 				= bkOld.new DtoDocumentationAnamnesisBkOld();
	private DocumentationForBkOld.DtoDocumentationAdjuvanteTreatmentBkOld adjuvanteBkOld 		= bkOld.new DtoDocumentationAdjuvanteTreatmentBkOld();
	private DocumentationForBkOld.DtoDocumentationCurrentStateBkOld currentStateBkOld 			= bkOld.new DtoDocumentationCurrentStateBkOld();
	private DocumentationForBkOld.DtoDocumentationTherapyFernmetastasenBkOld fernmetastasenBkOld	= bkOld.new DtoDocumentationTherapyFernmetastasenBkOld();
	private DocumentationForBkOld.DtoDocumentationTherapyLokoregionaerenBkOld lokoregionaerenBkOld	= bkOld.new DtoDocumentationTherapyLokoregionaerenBkOld();
	private DocumentationForBkOld.DtoDocumentationTherapyOtherBkOld therapyOtherBkOld			= bkOld.new DtoDocumentationTherapyOtherBkOld();
	
	/**
	 * The PNP variants mirror the six plain old sections one for one, each in its own field. Data
	 * entered into anamnesisBkOld is not visible through anamnesisBkPnpOld, because they are
	 * separate objects of separate types.
	 */
	private DocumentationForBkOld.DtoDocumentationAnamnesisBkPNPOld anamnesisBkPnpOld 				= bkOld.new DtoDocumentationAnamnesisBkPNPOld();
	private DocumentationForBkOld.DtoDocumentationAdjuvanteTreatmentBkPNPOld adjuvanteBkPnpOld 		= bkOld.new DtoDocumentationAdjuvanteTreatmentBkPNPOld();
	private DocumentationForBkOld.DtoDocumentationCurrentStateBkPNPOld currentStateBkPnpOld 			= bkOld.new DtoDocumentationCurrentStateBkPNPOld();
	private DocumentationForBkOld.DtoDocumentationTherapyFernmetastasenBkPNPOld fernmetastasenBkPnpOld	= bkOld.new DtoDocumentationTherapyFernmetastasenBkPNPOld();
	private DocumentationForBkOld.DtoDocumentationTherapyLokoregionaerenBkPNPOld lokoregionaerenBkPnpOld	= bkOld.new DtoDocumentationTherapyLokoregionaerenBkPNPOld();
	private DocumentationForBkOld.DtoDocumentationTherapyOtherBkPNPOld therapyOtherBkPnpOld			= bkOld.new DtoDocumentationTherapyOtherBkPNPOld();
	
	/**
	 * The old Vd family has four sections, while the current bk helper further down has five;
	 * plannedTreatmentBkVd exists only there. Code that copies values from old Vd sections to new
	 * ones has no old source for that section.
	 */
	private DocumentationForBkOld.DtoDocumentationTherapyStateBkVdOld therapyStateBkVdOld		= bkOld.new DtoDocumentationTherapyStateBkVdOld();
    private DocumentationForBkOld.DtoDocumentationEventsBkVdOld  eventsBkVdOld                	= bkOld.new DtoDocumentationEventsBkVdOld();
    private DocumentationForBkOld.DtoDocumentationTherapyBkVdOld therapyBkVdOld               	= bkOld.new DtoDocumentationTherapyBkVdOld();
    private DocumentationForBkOld.DtoDocumentationConsultingBkVdOld consultingBkVdOld               	= bkOld.new DtoDocumentationConsultingBkVdOld();

	/**
	 * adminState and adminData are the two sections read by this class's own logic.
	 * isPatientAgeMinimum takes the latest created date from adminState. The birthday for both age
	 * checks, the patient history used by hasPatientUUIDChanged, the names printed by toString and
	 * the deprecated old document number all come from adminData.
	 */
	private DocumentationForAll.DtoDocumentationAdminState adminState 							= all.new DtoDocumentationAdminState();
	private DocumentationForAll.DtoDocumentationAdminData adminData 							= all.new DtoDocumentationAdminData();
	/**
	 * anamnesisAll, treatmentplanAll and documentationEnd belong to the shared helper in field
	 * "all" rather than to any module. They exist once per document, whichever and however many
	 * modules documentModules lists.
	 */
	private DocumentationForAll.DtoDocumentationAnamnesisAll anamnesisAll 						= all.new DtoDocumentationAnamnesisAll();
	private DocumentationForAll.DtoDocumentationTreatmentplanAll treatmentplanAll 				= all.new DtoDocumentationTreatmentplanAll();
	private DocumentationForAll.DtoDocumentationEnd documentationEnd							= all.new DtoDocumentationEnd();

	/**
	 * The medicament section types of the Dm1 and Dm2 families, old and new, are spelled
	 * DtoDocumentMedicament, without "ation". The casts in clone and the setter signatures depend
	 * on those exact type names.
	 */
	private DocumentationForDm1Old.DtoDocumentationAnamnesisDm1Old anamnesisDm1Old 				= dm1Old.new DtoDocumentationAnamnesisDm1Old();
	private DocumentationForDm1Old.DtoDocumentationRelevantDm1Old relevantDm1Old 				= dm1Old.new DtoDocumentationRelevantDm1Old();
	private DocumentationForDm1Old.DtoDocumentMedicamentDm1Old medicamentDm1Old 				= dm1Old.new DtoDocumentMedicamentDm1Old();
	private DocumentationForDm1Old.DtoDocumentationEducationDm1Old educationDm1Old 				= dm1Old.new DtoDocumentationEducationDm1Old();
	private DocumentationForDm1Old.DtoDocumentationTreatmentplanDm1Old treatmentplanDm1Old 		= dm1Old.new DtoDocumentationTreatmentplanDm1Old();

	/**
	 * The new Dm1 sections are the same five kinds as the Dm1Old group above, each in its own
	 * field. Old and new data for one kind of section are kept in separate objects and never
	 * merged by this class.
	 */
	private DocumentationForDm1.DtoDocumentationAnamnesisDm1 anamnesisDm1 	= dm1.new DtoDocumentationAnamnesisDm1();
	private DocumentationForDm1.DtoDocumentationRelevantDm1 relevantDm1 	= dm1.new DtoDocumentationRelevantDm1();
	private DocumentationForDm1.DtoDocumentMedicamentDm1 medicamentDm1 		= dm1.new DtoDocumentMedicamentDm1();
	private DocumentationForDm1.DtoDocumentationEducationDm1 educationDm1 	= dm1.new DtoDocumentationEducationDm1();
	private DocumentationForDm1.DtoDocumentationTreatmentplanDm1 treatmentplanDm1 = dm1.new DtoDocumentationTreatmentplanDm1();

	// Module sections, created as inner instances of their module objects
	private DocumentationForDm2.DtoDocumentationAnamnesisDm2 anamnesisDm2 	= dm2.new DtoDocumentationAnamnesisDm2();
	/**
	 * Dm2 follows the same five-section pattern. This block and the Dm2Old block below are
	 * independent objects even though the section kinds match one for one.
	 */
	private DocumentationForDm2.DtoDocumentationRelevantDm2 relevantDm2 	= dm2.new DtoDocumentationRelevantDm2();
	private DocumentationForDm2.DtoDocumentMedicamentDm2 medicamentDm2 		= dm2.new DtoDocumentMedicamentDm2();
	private DocumentationForDm2.DtoDocumentationEducationDm2 educationDm2 	= dm2.new DtoDocumentationEducationDm2();
	private DocumentationForDm2.DtoDocumentationTreatmentplanDm2 treatmentplanDm2 = dm2.new DtoDocumentationTreatmentplanDm2();

	private DocumentationForDm2Old.DtoDocumentationAnamnesisDm2Old anamnesisDm2Old 	= dm2Old.new DtoDocumentationAnamnesisDm2Old();
	private DocumentationForDm2Old.DtoDocumentationRelevantDm2Old relevantDm2Old 	= dm2Old.new DtoDocumentationRelevantDm2Old();
	private DocumentationForDm2Old.DtoDocumentMedicamentDm2Old medicamentDm2Old 	= dm2Old.new DtoDocumentMedicamentDm2Old();
	private DocumentationForDm2Old.DtoDocumentationEducationDm2Old educationDm2Old 	= dm2Old.new DtoDocumentationEducationDm2Old();
	private DocumentationForDm2Old.DtoDocumentationTreatmentplanDm2Old treatmentplanDm2Old = dm2Old.new DtoDocumentationTreatmentplanDm2Old();

	/**
	 * copd, ab, khk and hi each provide the same five section kinds: anamnesis, education,
	 * medicament, relevant and treatment plan. Only the declaration order differs from the Dm
	 * groups above.
	 */
	private DocumentationForCopd.DtoDocumentationAnamnesisCopd anamnesisCopd 				= copd.new DtoDocumentationAnamnesisCopd();
	private DocumentationForCopd.DtoDocumentationEducationCopd educationCopd 				= copd.new DtoDocumentationEducationCopd();
	private DocumentationForCopd.DtoDocumentationMedicamentCopd medicamentCopd 			= copd.new DtoDocumentationMedicamentCopd();
	private DocumentationForCopd.DtoDocumentationRelevantCopd relevantCopd 				= copd.new DtoDocumentationRelevantCopd();
	private DocumentationForCopd.DtoDocumentationTreatmentplanCopd treatmentplanCopd 		= copd.new DtoDocumentationTreatmentplanCopd();

	/**
	 * The ab block declares the same five kinds as copd; abOld near the top holds the matching
	 * five old sections as separate objects.
	 */
	private DocumentationForAb.DtoDocumentationAnamnesisAb anamnesisAb						= ab.new DtoDocumentationAnamnesisAb();
	private DocumentationForAb.DtoDocumentationEducationAb educationAb						= ab.new DtoDocumentationEducationAb();
	private DocumentationForAb.DtoDocumentationMedicamentAb medicamentAb					= ab.new DtoDocumentationMedicamentAb();
	private DocumentationForAb.DtoDocumentationRelevantAb relevantAb						= ab.new DtoDocumentationRelevantAb();
	private DocumentationForAb.DtoDocumentationTreatmentplanAb treatmentplanAb				= ab.new DtoDocumentationTreatmentplanAb();

	/**
	 * These khk sections come from the current khk helper. Their old twins are built from khkOld
	 * further down and are cloned, compared and hashed separately.
	 */
	private DocumentationForKhk.DtoDocumentationAnamnesisKhk anamnesisKhk					= khk.new DtoDocumentationAnamnesisKhk();
	private DocumentationForKhk.DtoDocumentationEducationKhk educationKhk					= khk.new DtoDocumentationEducationKhk();
	private DocumentationForKhk.DtoDocumentationMedicamentKhk medicamentKhk					= khk.new DtoDocumentationMedicamentKhk();
	private DocumentationForKhk.DtoDocumentationRelevantKhk relevantKhk						= khk.new DtoDocumentationRelevantKhk();
	private DocumentationForKhk.DtoDocumentationTreatmentplanKhk treatmentplanKhk 			= khk.new DtoDocumentationTreatmentplanKhk();

	/**
	 * hi has no Old helper in this class, so its five sections exist in one generation only.
	 */
	private DocumentationForHi.DtoDocumentationAnamnesisHi anamnesisHi						= hi.new DtoDocumentationAnamnesisHi();
	private DocumentationForHi.DtoDocumentationEducationHi educationHi						= hi.new DtoDocumentationEducationHi();
	private DocumentationForHi.DtoDocumentationMedicamentHi medicamentHi					= hi.new DtoDocumentationMedicamentHi();
	private DocumentationForHi.DtoDocumentationRelevantHi relevantHi						= hi.new DtoDocumentationRelevantHi();
	private DocumentationForHi.DtoDocumentationTreatmentplanHi treatmentplanHi 				= hi.new DtoDocumentationTreatmentplanHi();

	/**
	 * The cr helper provides no anamnesis section and no plain treatment plan section. Its five
	 * fields are relevant, medicament, education, an other treatment plan and a therapy section.
	 */
	private DocumentationForCr.DtoDocumentationRelevantCr relevantCr						= cr.new DtoDocumentationRelevantCr();
	private DocumentationForCr.DtoDocumentationMedicamentCr medicamentCr					= cr.new DtoDocumentationMedicamentCr();
	private DocumentationForCr.DtoDocumentationEducationCr educationCr						= cr.new DtoDocumentationEducationCr();
	/* Sub-Submodules for module: Chronische Rueckenschmerzen */
	private DocumentationForCr.DtoDocumentationOtherTreatmentplanCr otherTreatmentplanCr	= cr.new DtoDocumentationOtherTreatmentplanCr();
	private DocumentationForCr.DtoDocumentationTherapyCr therapyCr 							= cr.new DtoDocumentationTherapyCr();

	/* Sub-Submodules for module: Demenz */
	private DocumentationForDe.DtoDocumentationAnamnesisDe anamnesisDe 						= de.new DtoDocumentationAnamnesisDe();
	/**
	 * de has four sections and no relevant one. anamnesisDe also backs the document-level
	 * getOldCurrentSymptoms and setOldCurrentSymptoms, so replacing it through setAnamnesisDe
	 * changes what those two methods read and write.
	 */
	private DocumentationForDe.DtoDocumentationMedicamentDe medicamentDe 					= de.new DtoDocumentationMedicamentDe();
	private DocumentationForDe.DtoDocumentationEducationDe educationDe 						= de.new DtoDocumentationEducationDe();
	private DocumentationForDe.DtoDocumentationTreatmentplanDe treatmentplanDe 				= de.new DtoDocumentationTreatmentplanDe();
	
	/* Sub-Submodules for module: Rheuma */
	private DocumentationForRa.DtoDocumentationAnamnesisRa anamnesisRa 						= ra.new DtoDocumentationAnamnesisRa();
	/**
	 * ra offers medicamentOtherRa in place of a plain medicament section and has no relevant
	 * section. anamnesisRa backs getOldDas28Value and setOldDas28Value on the document.
	 */
	private DocumentationForRa.DtoDocumentationMedicamentOtherRa medicamentOtherRa		 	= ra.new DtoDocumentationMedicamentOtherRa();
	private DocumentationForRa.DtoDocumentationEducationRa educationRa 						= ra.new DtoDocumentationEducationRa();
	private DocumentationForRa.DtoDocumentationTreatmentplanRa treatmentplanRa 				= ra.new DtoDocumentationTreatmentplanRa();
	
	/* Sub-Submodules for module: Osteoporose */
	private DocumentationForOst.DtoDocumentationAnamnesisOst anamnesisOst 						= ost.new DtoDocumentationAnamnesisOst();
	/**
	 * ost has five sections, with otherTherapyOst taking the place that a relevant section holds
	 * in the copd-style groups.
	 */
	private DocumentationForOst.DtoDocumentationOtherTherapyOst otherTherapyOst				= ost.new DtoDocumentationOtherTherapyOst();
	private DocumentationForOst.DtoDocumentationMedicamentOst medicamentOst					= ost.new DtoDocumentationMedicamentOst();
	private DocumentationForOst.DtoDocumentationEducationOst educationOst						= ost.new DtoDocumentationEducationOst();
	private DocumentationForOst.DtoDocumentationTreatmentplanOst treatmentplanOst				= ost.new DtoDocumentationTreatmentplanOst();

	/* Sub-Submodules for module: KHK (old) */
	private DocumentationForKhkOld.DtoDocumentationAnamnesisKhkOld anamnesisKhkOld 				= khkOld.new DtoDocumentationAnamnesisKhkOld();
	/**
	 * khkOld mirrors the five khk sections in the same order as the khk block above, each as a
	 * separate object bound to khkOld.
	 */
	private DocumentationForKhkOld.DtoDocumentationEducationKhkOld educationKhkOld 				= khkOld.new DtoDocumentationEducationKhkOld();
	private DocumentationForKhkOld.DtoDocumentationMedicamentKhkOld medicamentKhkOld 			= khkOld.new DtoDocumentationMedicamentKhkOld();
	private DocumentationForKhkOld.DtoDocumentationRelevantKhkOld relevantKhkOld 				= khkOld.new DtoDocumentationRelevantKhkOld();
	private DocumentationForKhkOld.DtoDocumentationTreatmentplanKhkOld treatmentplanKhkOld  	= khkOld.new DtoDocumentationTreatmentplanKhkOld();

	
	/* Sub-Submodules for module: Brustkrebs */
	private DocumentationForBk.DtoDocumentationAnamnesisBk anamnesisBk 					= bk.new DtoDocumentationAnamnesisBk();
	/**
	 * The current bk helper has seven plain sections, one more than bkOld, because
	 * plannedTreatmentBk has no old counterpart.
	 */
	private DocumentationForBk.DtoDocumentationAdjuvanteTreatmentBk adjuvanteBk 		= bk.new DtoDocumentationAdjuvanteTreatmentBk();
	private DocumentationForBk.DtoDocumentationCurrentStateBk currentStateBk 			= bk.new DtoDocumentationCurrentStateBk();
	private DocumentationForBk.DtoDocumentationTherapyFernmetastasenBk fernmetastasenBk = bk.new DtoDocumentationTherapyFernmetastasenBk();
	private DocumentationForBk.DtoDocumentationTherapyLokoregionaerenBk lokoregionaerenBk = bk.new DtoDocumentationTherapyLokoregionaerenBk();
	private DocumentationForBk.DtoDocumentationTherapyOtherBk therapyOtherBk 			= bk.new DtoDocumentationTherapyOtherBk();
	private DocumentationForBk.DtoDocumentationPlannedTreatmentBk plannedTreatmentBk 	= bk.new DtoDocumentationPlannedTreatmentBk();
	
	/**
	 * The PNP family of the current bk helper also has seven sections. The type of
	 * plannedTreatmentBkPnp ends in "Pnp" rather than "PNP" like its siblings, and the cast in
	 * clone uses that spelling.
	 */
	private DocumentationForBk.DtoDocumentationAnamnesisBkPNP anamnesisBkPnp 					= bk.new DtoDocumentationAnamnesisBkPNP();
	private DocumentationForBk.DtoDocumentationAdjuvanteTreatmentBkPNP adjuvanteBkPnp 			= bk.new DtoDocumentationAdjuvanteTreatmentBkPNP();
	private DocumentationForBk.DtoDocumentationCurrentStateBkPNP currentStateBkPnp 				= bk.new DtoDocumentationCurrentStateBkPNP();
	private DocumentationForBk.DtoDocumentationTherapyFernmetastasenBkPNP fernmetastasenBkPnp	= bk.new DtoDocumentationTherapyFernmetastasenBkPNP();
	private DocumentationForBk.DtoDocumentationTherapyLokoregionaerenBkPNP lokoregionaerenBkPnp	= bk.new DtoDocumentationTherapyLokoregionaerenBkPNP();
	private DocumentationForBk.DtoDocumentationTherapyOtherBkPNP therapyOtherBkPnp				= bk.new DtoDocumentationTherapyOtherBkPNP();
	private DocumentationForBk.DtoDocumentationPlannedTreatmentBkPnp plannedTreatmentBkPnp		= bk.new DtoDocumentationPlannedTreatmentBkPnp();
	
	/**
	 * Five Vd sections follow, including plannedTreatmentBkVd. With seven plain and seven PNP
	 * sections above, nineteen sections hang off the one bk helper.
	 */
	private DocumentationForBk.DtoDocumentationTherapyStateBkVd therapyStateBkVd				= bk.new DtoDocumentationTherapyStateBkVd();
    private DocumentationForBk.DtoDocumentationEventsBkVd eventsBkVd                			= bk.new DtoDocumentationEventsBkVd();
    private DocumentationForBk.DtoDocumentationTherapyBkVd therapyBkVd               			= bk.new DtoDocumentationTherapyBkVd();
    private DocumentationForBk.DtoDocumentationConsultingBkVd consultingBkVd             	= bk.new DtoDocumentationConsultingBkVd();
    private DocumentationForBk.DtoDocumentationPlannedTreatmentBkVd plannedTreatmentBkVd   	= bk.new DtoDocumentationPlannedTreatmentBkVd();

	// Document state
	//key- dmpmodule id, value- docState-type
	private HashMap<Integer, DtoDocumentationState > documentState = new HashMap<Integer, DtoDocumentationState >();
	
	/**
	 * documentNumber is only stored here. Besides its getter and setter, it appears verbatim in
	 * toString and takes part in equals and hashCode.
	 */
	private String documentNumber;
	/**
	 * patientGuid is the one identifier this class changes by itself: hasPatientUUIDChanged
	 * overwrites it whenever the patient history yields a different value for the given date.
	 */
	private String patientGuid;
	private String patientId;
	private String doctorGuid;
	
	/**
	 * documentNew is a primitive and starts false. It is compared in equals, and it adds 79 when
	 * true and 97 when false at the first step of hashCode.
	 */
	private boolean documentNew;
	/**
	 * documentModules holds module numbers and stays null until setDocumentModules or setModules
	 * is called. getModules, getDocumentModulesEnum and the contains checks pass it to
	 * ModuleMapping.map. equals and hashCode use Arrays, so they treat it element by element.
	 */
	private int[] documentModules;
	
	@Deprecated
	private String dmpVersion;
	@Deprecated
	private String old_dispatch_file;
	@Deprecated
	private String old_xml_file;
	
	
	/**
	 * Checks, if UUID of Patient has changed or not, and stores the new UUID if so.
	 * 
	 * @param date documentationDate of state to check
	 * @return true, when the patient UUID at that date differs from the current one, false otherwise
	 */
	public boolean hasPatientUUIDChanged(Date date){
		// The patient history in adminData resolves which patient UUID applied at the given date.
		// The comparison calls equals on that looked-up value, so the lookup must return a
		// non-null string.
		String nextPatientGuid = this.getAdminData().getPatientHistoryData().getPatientUUIDAtDate(date);
		// If the stored patientGuid is still null and the lookup returns a value, equals is false
		// and the method takes the change branch.
		if(nextPatientGuid.equals(this.patientGuid)){
			return false;
		} else {
			// Storing the new value means each change is reported once. Calling the method twice
			// with the same date returns true and then false, because the second call compares
			// against the value stored by the first.
			this.patientGuid = nextPatientGuid;
			return true;
		}
	}


	/**
	 * Is Patient 18 or older than 18?
	 * 
	 * @return true, when patient is 18 or older, false otherwise
	 */
	public boolean isPatient18OrOlder(){
		// The threshold is fixed at 18 and the reference day is adminState's latest created date.
		// isPatientAgeMinimum70 instead takes the reference date from its caller.
		return isPatientAgeMinimum(18);
	}
	
	/**
	 * Is Patient 'age' or older at the signature date?
	 * 
	 * @param age				age of patient to check
	 * @param signatureDate		signature date of current document, needed to calculate age of patient at that date
	 * @return true, when patient is 'age' or older, false otherwise
	 */
	public boolean isPatientAgeMinimum70(int age, String signatureDate){
		// The threshold comes from the age argument. Only the reference date differs from
		// isPatientAgeMinimum: here it is signatureDate rather than adminState's latest created
		// date.
		String patientBirthday = this.adminData.getPatientBirthday();
		
		// Both strings must be exactly ten characters, the length of the dd.MM.yyyy pattern that
		// checkIsAgeMinimum parses; null or any other length returns false without parsing.
		// Example: birthday 15.03.1950, signatureDate 15.03.2020 and age 70 give 15.03.2020 as the
		// minimum date, equal to the signature date, so the result is true. A signatureDate of
		// 14.03.2020 gives false.
		if(signatureDate!=null && patientBirthday!=null && signatureDate.length()==10 && patientBirthday.length()==10 && 
				checkIsAgeMinimum(signatureDate, patientBirthday, age)){
			return true;
		}
		return false;
	}
	
	/**
	 * Is Patient older than in parameter age?
	 * 
	 * @param age				age of patient to check
	 * @return true, when patient is 'age' or older, false otherwise
	 */
	public boolean isPatientAgeMinimum(int age){
		// getLatestCreated on adminState supplies the reference day. If the document has no usable
		// created date yet, because it is null or not ten characters long, the result is false
		// whatever the birthday.
		String date = this.adminState.getLatestCreated();
		String patientBirthday = this.adminData.getPatientBirthday();
		
		// Example with age 18: birthday 01.06.2005 and latest created 31.05.2023 give a minimum
		// date of 01.06.2023, which lies after the created date, so the result is false. A created
		// date of 01.06.2023 returns true.
		if(date!=null && patientBirthday!=null && date.length()==10 && patientBirthday.length()==10 && 
				checkIsAgeMinimum(date, patientBirthday, age)){
			return true;
		}
		return false;
	}


	public void setState(EDmpModule dmpModul, DtoDocumentationState dtoDocumentationState) {
		// Stores the given object under the enum's module number. Both branches end in a put under
		// that number, which replaces any earlier entry. After the call, getState for that module
		// returns exactly this object, not values merged with the earlier state as setState(int,
		// ...) would do.
		if(documentState.get(dmpModul) == null) {
			documentState.put(dmpModul.getModuleNumber(), dtoDocumentationState);
		}
		else{
			documentState.remove(dmpModul);
			documentState.put(dmpModul.getModuleNumber(), dtoDocumentationState);
		}
	}


	/**
	 * sets the state of one module - if an value is null - it will use the original value. to set a value to empty String - use ""
	 * @param dmpModul
	 * @param state
	 * @param type
	 * @param dataacceptanceId
	 */
	public void setState(int dmpModul,String state,String type,String dataacceptanceId){

		// A null argument means keep. Each of the three values falls back to the stored state's
		// value when the module already has an entry, or to the empty string for a new one.
		// Example: setState(3, null, "VD", null) on a module whose entry holds COMPLETE and id A1
		// keeps COMPLETE and A1 and only changes the type to VD.
		if(state == null){
			if(documentState.get(dmpModul) != null)
				state = getState(dmpModul).getDocumentationState();
			else
				state = "";
		}
		// Same fallback for the type: the stored type for an existing entry, otherwise "". Passing
		// "" explicitly clears it, which null cannot do.
		if(type == null){
			if(documentState.get(dmpModul) != null)
				type = getState(dmpModul).getDocumentationType();
			else
				type = "";
		}
		// Same fallback for the data acceptance id, resolved before the map is touched so that
		// both branches below work with final values.
		if(dataacceptanceId == null){
			if(documentState.get(dmpModul) != null)
				dataacceptanceId = getState(dmpModul).getDataacceptanceId();
			else
				dataacceptanceId = "";
		}



		// A new entry is created with the resolved values, and its dmpModul is the key itself, so
		// key and stored module number agree for entries made here. The constructor takes type
		// before state, the reverse of this method's parameter order.
		if(documentState.get(dmpModul) == null) {
			documentState.put(dmpModul, new DtoDocumentationState(dmpModul, type, state, dataacceptanceId));
		}else{
			// An existing entry is updated in place rather than replaced. Any reference obtained
			// earlier from getState or getStates sees the new values, and fields not touched here,
			// such as created, documentGuid or docVersion, keep their values.
			DtoDocumentationState currentDocumentState = documentState.get(dmpModul);
			currentDocumentState.setDataacceptanceId(dataacceptanceId);
			currentDocumentState.setDocumentationState(state);
			currentDocumentState.setDocumentationType(type);
		}
	}


	public DtoDocumentationState getState(EDmpModule module){
		// Delegates by module number, so the enum and int overloads read the same map entry and
		// share its fallback for missing modules.
		return getState(module.getModuleNumber());
	}


	public Collection<DtoDocumentationState> getStates(){
		// Returns the map's live values view. Later setState calls show up in it, and removing
		// from the view removes the entry. After setDocumentState installs a new map, a view
		// obtained earlier still points to the old map.
		return documentState.values();
	}


	public DtoDocumentationState getState(int dmpModul) {
		// A module without an entry gets a fresh state that is not put into the map: type and
		// state are empty strings and dmpModul is 0. Changes made to that object are lost, so
		// callers that need to store a state must use setState.
		if(documentState.get(dmpModul) != null) {
			return documentState.get(dmpModul);
		}
		else
			return new DtoDocumentationState();
	}



	public Collection<EDmpModule> getDocumentModulesEnum() {
		// Converts the stored module numbers to EDmpModule values through ModuleMapping;
		// getModules does the same through getDocumentModules.
		return ModuleMapping.map(documentModules);
	}


	public static boolean checkIsAgeMinimum(String created, String birthDay,int ageToCompare) {
		try {
			// dd.MM.yyyy is the only format accepted, for both dates, which is why the two age
			// checks require exactly ten characters before calling this.
			DateTimeFormatter formatter = DateTimeFormat.forPattern("dd.MM.yyyy");
			// Parsing uses the default time zone and yields midnight of each day, so the
			// comparison below works by calendar day. Text that does not fit the pattern, such as
			// 2020-03-15, or a day that does not exist, such as 31.02.2020, makes parseDateTime
			// throw IllegalArgumentException.
			DateTime birthDate = formatter.parseDateTime(birthDay);
			DateTime createdDate = formatter.parseDateTime(created);

			// plusYears moves the birthday forward by the given number of years and clamps a day
			// that does not exist to the last day of the month. Example: 29.02.2000 plus 18 years
			// gives 28.02.2018, so a patient born on a leap day reaches 18 on 28 February in
			// common years. A negative ageToCompare moves the date backwards instead.
			DateTime patientMinimumAge = birthDate.plusYears(ageToCompare);

			// isAfter or equals together mean "not before": reaching the minimum date on the day
			// itself counts. Created 15.03.2020 against a minimum of 15.03.2020 returns true, and
			// 14.03.2020 falls through to false.
			if (createdDate.isAfter(patientMinimumAge) || createdDate.equals(patientMinimumAge)){
				return true;
			}
		}
		catch (IllegalArgumentException e) {
			// Unparseable input counts as not meeting the minimum age; no parsing exception
			// reaches the caller.
			return false;
		}

		return false;
	}


	/***
	 * Method returns true if documentSet contains any Ed (otherwise false) together with else condition, that all documents are in state COMPLETED
	 * @return
	 */
	public boolean containsEdAndEverythingIsCompleted() {
		// ret only becomes true through an Ed state, and the first state that is not COMPLETE
		// forces it back to false and ends the loop. Because any incomplete state ends in false,
		// the result does not depend on HashMap iteration order. An empty map returns false.
		boolean ret = false;
		for (DtoDocumentationState state : documentState.values()) {
			// The text must be exactly COMPLETE. Other spellings, and the empty string of a state
			// whose value was never set, count as not complete. The outer class reads the inner
			// class's private field directly, which Java allows.
			if (!state.documentationState.equals("COMPLETE")) {
				ret = false;
				break;
			}
			// isEd accepts both ED and VD_NE. Example: states COMPLETE/VD and COMPLETE/ED give
			// true; COMPLETE/ED and OPEN/VD give false, whichever of the two is visited first.
			if (state.isEd()) {
				ret = true;
			}
		}
		return ret;
	}


	public String getDocumentationTypeForModule(int dmpModule) {
		// Unlike getState, this reads the map with no default. The module must have an entry;
		// otherwise get returns null and the call throws NullPointerException.
		return documentState.get(dmpModule).getDocumentationType();
	}


	@Override
	public DtoClonable clone() throws CloneNotSupportedException {
		// copy stays null if super.clone fails, and because that exception is caught below, null
		// is then what the method returns.
		DtoDocumentation copy = null;
		try {
			// super.clone yields a shallow copy that shares every helper, every section and the
			// state map with this document. Each step below replaces one shared reference in the
			// copy with its own clone.
			copy = (DtoDocumentation)super.clone();
			// Document state
			if(copy.documentState != null){
				// The copy gets a new map instead of having the shared one cleared; clearing would
				// also empty this document's states.
				copy.documentState = new HashMap<>();
				// The loop reads this document's map, which the copy shared until the line above,
				// so the original entries are the source of every cloned state.
				for(int key : this.documentState.keySet()){
					// Each DtoDocumentationState is cloned on its own. Later setState calls on the
					// copy update the copy's state objects in place and leave the original's
					// entries unchanged.
					copy.documentState.put(key, (DtoDocumentationState)this.documentState.get(key).clone());
				}
			}
			// all
			if(copy.all != null)
				copy.all = (DocumentationForAll)copy.all.clone();
			// Helper and sections are cloned independently of one another. Every assignment first
			// checks for null, because the setters accept null, and a null field is simply left
			// null in the copy.
			if(copy.anamnesisAll != null)
				copy.anamnesisAll = (DocumentationForAll.DtoDocumentationAnamnesisAll)copy.anamnesisAll.clone();
			if(copy.treatmentplanAll != null)
				copy.treatmentplanAll = (DocumentationForAll.DtoDocumentationTreatmentplanAll)copy.treatmentplanAll.clone();
			// After this step the copy has its own adminState object, so replacing or editing it
			// through the copy's getter no longer affects the original's age checks.
			if(copy.adminState != null)
				copy.adminState = (DocumentationForAll.DtoDocumentationAdminState)copy.adminState.clone();
			// adminData is cloned like any other section; the copy's birthday, patient history and
			// names start out equal to the original's.
			if(copy.adminData != null)
				copy.adminData = (DocumentationForAll.DtoDocumentationAdminData)copy.adminData.clone();
			if(copy.documentationEnd != null)
				copy.documentationEnd = (DocumentationForAll.DtoDocumentationEnd)copy.documentationEnd.clone();
			// dm1
			if(copy.dm1 != null)
				copy.dm1 = (DocumentationForDm1)copy.dm1.clone();
			if(copy.anamnesisDm1 != null)
				copy.anamnesisDm1 = (DocumentationForDm1.DtoDocumentationAnamnesisDm1)copy.anamnesisDm1.clone();
			if(copy.relevantDm1 != null)
				copy.relevantDm1 = (DocumentationForDm1.DtoDocumentationRelevantDm1)copy.relevantDm1.clone();
			if(copy.medicamentDm1 != null)
				copy.medicamentDm1 = (DocumentationForDm1.DtoDocumentMedicamentDm1)copy.medicamentDm1.clone();
			if(copy.educationDm1 != null)
				copy.educationDm1 = (DocumentationForDm1.DtoDocumentationEducationDm1)copy.educationDm1.clone();
			if(copy.treatmentplanDm1 != null)
				copy.treatmentplanDm1 = (DocumentationForDm1.DtoDocumentationTreatmentplanDm1)copy.treatmentplanDm1.clone();
			// dm1(Old)
			if(copy.dm1Old != null)
				copy.dm1Old = (DocumentationForDm1Old)copy.dm1Old.clone();
			// The cast to the exact section type is needed because clone is declared to return
			// DtoClonable. A cast to the wrong type compiles but throws ClassCastException at run
			// time.
			if(copy.anamnesisDm1Old != null)
				copy.anamnesisDm1Old = (DocumentationForDm1Old.DtoDocumentationAnamnesisDm1Old)copy.anamnesisDm1Old.clone();
			if(copy.relevantDm1Old != null)
				copy.relevantDm1Old = (DocumentationForDm1Old.DtoDocumentationRelevantDm1Old)copy.relevantDm1Old.clone();
			if(copy.medicamentDm1Old != null)
				copy.medicamentDm1Old = (DocumentationForDm1Old.DtoDocumentMedicamentDm1Old)copy.medicamentDm1Old.clone();
			if(copy.educationDm1Old != null)
				copy.educationDm1Old = (DocumentationForDm1Old.DtoDocumentationEducationDm1Old)copy.educationDm1Old.clone();
			if(copy.treatmentplanDm1Old != null)
				copy.treatmentplanDm1Old = (DocumentationForDm1Old.DtoDocumentationTreatmentplanDm1Old)copy.treatmentplanDm1Old.clone();
			// dm2
			if(copy.dm2 != null)
				copy.dm2 = (DocumentationForDm2)copy.dm2.clone();
			if(copy.anamnesisDm2 != null)
				copy.anamnesisDm2 = (DocumentationForDm2.DtoDocumentationAnamnesisDm2)copy.anamnesisDm2.clone();
			if(copy.relevantDm2 != null)
				copy.relevantDm2 = (DocumentationForDm2.DtoDocumentationRelevantDm2)copy.relevantDm2.clone();
			if(copy.medicamentDm2 != null)
				copy.medicamentDm2 = (DocumentationForDm2.DtoDocumentMedicamentDm2)copy.medicamentDm2.clone();
			if(copy.educationDm2 != null)
				copy.educationDm2 = (DocumentationForDm2.DtoDocumentationEducationDm2)copy.educationDm2.clone();
			if(copy.treatmentplanDm2 != null)
				copy.treatmentplanDm2 = (DocumentationForDm2.DtoDocumentationTreatmentplanDm2)copy.treatmentplanDm2.clone();
			// dm2(old)
			if(copy.dm2Old != null)
				copy.dm2Old = (DocumentationForDm2Old)copy.dm2Old.clone();
			if(copy.anamnesisDm2Old != null)
				copy.anamnesisDm2Old = (DocumentationForDm2Old.DtoDocumentationAnamnesisDm2Old)copy.anamnesisDm2Old.clone();
			if(copy.relevantDm2Old != null)
				copy.relevantDm2Old = (DocumentationForDm2Old.DtoDocumentationRelevantDm2Old)copy.relevantDm2Old.clone();
			if(copy.medicamentDm2Old != null)
				copy.medicamentDm2Old = (DocumentationForDm2Old.DtoDocumentMedicamentDm2Old)copy.medicamentDm2Old.clone();
			if(copy.educationDm2Old != null)
				copy.educationDm2Old = (DocumentationForDm2Old.DtoDocumentationEducationDm2Old)copy.educationDm2Old.clone();
			if(copy.treatmentplanDm2Old != null)
				copy.treatmentplanDm2Old = (DocumentationForDm2Old.DtoDocumentationTreatmentplanDm2Old)copy.treatmentplanDm2Old.clone();
			// copd
			if(copy.copd != null)
				copy.copd = (DocumentationForCopd)copy.copd.clone();
			if(copy.anamnesisCopd != null)
				copy.anamnesisCopd = (DocumentationForCopd.DtoDocumentationAnamnesisCopd)copy.anamnesisCopd.clone();
			if(copy.educationCopd != null)
				copy.educationCopd = (DocumentationForCopd.DtoDocumentationEducationCopd)copy.educationCopd.clone();
			if(copy.medicamentCopd != null)
				copy.medicamentCopd = (DocumentationForCopd.DtoDocumentationMedicamentCopd)copy.medicamentCopd.clone();
			if(copy.relevantCopd != null)
				copy.relevantCopd = (DocumentationForCopd.DtoDocumentationRelevantCopd)copy.relevantCopd.clone();
			if(copy.treatmentplanCopd != null)
				copy.treatmentplanCopd = (DocumentationForCopd.DtoDocumentationTreatmentplanCopd)copy.treatmentplanCopd.clone();
			// ab
			if(copy.ab != null)
				copy.ab = (DocumentationForAb)copy.ab.clone();
			if(copy.anamnesisAb != null)
				copy.anamnesisAb = (DocumentationForAb.DtoDocumentationAnamnesisAb)copy.anamnesisAb.clone();
			if(copy.educationAb != null)
				copy.educationAb = (DocumentationForAb.DtoDocumentationEducationAb)copy.educationAb.clone();
			if(copy.medicamentAb != null)
				copy.medicamentAb = (DocumentationForAb.DtoDocumentationMedicamentAb)copy.medicamentAb.clone();
			if(copy.relevantAb != null)
				copy.relevantAb = (DocumentationForAb.DtoDocumentationRelevantAb)copy.relevantAb.clone();
			if(copy.treatmentplanAb != null)
				copy.treatmentplanAb = (DocumentationForAb.DtoDocumentationTreatmentplanAb)copy.treatmentplanAb.clone();
		// ab(old)
			if(copy.abOld != null)
				copy.abOld = (DocumentationForAbOld)copy.abOld.clone();
			if(copy.anamnesisAbOld != null)
				copy.anamnesisAbOld = (DocumentationForAbOld.DtoDocumentationAnamnesisAbOld)copy.anamnesisAbOld.clone();
			if(copy.educationAbOld != null)
				copy.educationAbOld = (DocumentationForAbOld.DtoDocumentationEducationAbOld)copy.educationAbOld.clone();
			if(copy.medicamentAbOld != null)
				copy.medicamentAbOld = (DocumentationForAbOld.DtoDocumentationMedicamentAbOld)copy.medicamentAbOld.clone();
			if(copy.relevantAbOld != null)
				copy.relevantAbOld = (DocumentationForAbOld.DtoDocumentationRelevantAbOld)copy.relevantAbOld.clone();
			if(copy.treatmentplanAbOld != null)
				copy.treatmentplanAbOld = (DocumentationForAbOld.DtoDocumentationTreatmentplanAbOld)copy.treatmentplanAbOld.clone();
		// khk
			if(copy.khk != null)
				copy.khk = (DocumentationForKhk)copy.khk.clone();
			if(copy.anamnesisKhk != null)
				copy.anamnesisKhk = (DocumentationForKhk.DtoDocumentationAnamnesisKhk)copy.anamnesisKhk.clone();
			if(copy.educationKhk != null)
				copy.educationKhk = (DocumentationForKhk.DtoDocumentationEducationKhk)copy.educationKhk.clone();
			if(copy.medicamentKhk != null)
				copy.medicamentKhk = (DocumentationForKhk.DtoDocumentationMedicamentKhk)copy.medicamentKhk.clone();
			if(copy.relevantKhk != null)
				copy.relevantKhk = (DocumentationForKhk.DtoDocumentationRelevantKhk)copy.relevantKhk.clone();
			if(copy.treatmentplanKhk != null)
				copy.treatmentplanKhk = (DocumentationForKhk.DtoDocumentationTreatmentplanKhk)copy.treatmentplanKhk.clone();
		// khk(old)
			if(copy.khkOld != null)
				copy.khkOld = (DocumentationForKhkOld)copy.khkOld.clone();
			if(copy.anamnesisKhkOld != null)
				copy.anamnesisKhkOld = (DocumentationForKhkOld.DtoDocumentationAnamnesisKhkOld)copy.anamnesisKhkOld.clone();
			if(copy.educationKhkOld != null)
				copy.educationKhkOld = (DocumentationForKhkOld.DtoDocumentationEducationKhkOld)copy.educationKhkOld.clone();
			if(copy.medicamentKhkOld != null)
				copy.medicamentKhkOld = (DocumentationForKhkOld.DtoDocumentationMedicamentKhkOld)copy.medicamentKhkOld.clone();
			if(copy.relevantKhkOld != null)
				copy.relevantKhkOld = (DocumentationForKhkOld.DtoDocumentationRelevantKhkOld)copy.relevantKhkOld.clone();
			if(copy.treatmentplanKhkOld != null)
				copy.treatmentplanKhkOld = (DocumentationForKhkOld.DtoDocumentationTreatmentplanKhkOld)copy.treatmentplanKhkOld.clone();
		// hi
			if(copy.hi != null)
				copy.hi = (DocumentationForHi)copy.hi.clone();
			if(copy.anamnesisHi != null)
				copy.anamnesisHi = (DocumentationForHi.DtoDocumentationAnamnesisHi)copy.anamnesisHi.clone();
			if(copy.educationHi != null)
				copy.educationHi = (DocumentationForHi.DtoDocumentationEducationHi)copy.educationHi.clone();
			if(copy.medicamentHi != null)
				copy.medicamentHi = (DocumentationForHi.DtoDocumentationMedicamentHi)copy.medicamentHi.clone();
			if(copy.relevantHi != null)
				copy.relevantHi = (DocumentationForHi.DtoDocumentationRelevantHi)copy.relevantHi.clone();
			if(copy.treatmentplanHi != null)
				copy.treatmentplanHi = (DocumentationForHi.DtoDocumentationTreatmentplanHi)copy.treatmentplanHi.clone();
			// cr
			if(copy.cr != null)
				copy.cr = (DocumentationForCr)copy.cr.clone();
			if(copy.relevantCr != null)
				copy.relevantCr = (DocumentationForCr.DtoDocumentationRelevantCr)copy.relevantCr.clone();
			if(copy.medicamentCr != null)
				copy.medicamentCr = (DocumentationForCr.DtoDocumentationMedicamentCr)copy.medicamentCr.clone();
			if(copy.educationCr != null)
				copy.educationCr = (DocumentationForCr.DtoDocumentationEducationCr)copy.educationCr.clone();
			if(copy.otherTreatmentplanCr != null)
				copy.otherTreatmentplanCr = (DocumentationForCr.DtoDocumentationOtherTreatmentplanCr)copy.otherTreatmentplanCr.clone();
			if(copy.therapyCr != null)
				copy.therapyCr = (DocumentationForCr.DtoDocumentationTherapyCr)copy.therapyCr.clone();
			// de
			if(copy.de != null)
				copy.de = (DocumentationForDe)copy.de.clone();
			if(copy.anamnesisDe != null)
				copy.anamnesisDe = (DocumentationForDe.DtoDocumentationAnamnesisDe)copy.anamnesisDe.clone();
			if(copy.medicamentDe != null)
				copy.medicamentDe = (DocumentationForDe.DtoDocumentationMedicamentDe)copy.medicamentDe.clone();
			if(copy.educationDe != null)
				copy.educationDe = (DocumentationForDe.DtoDocumentationEducationDe)copy.educationDe.clone();
			if(copy.treatmentplanDe != null)
				copy.treatmentplanDe = (DocumentationForDe.DtoDocumentationTreatmentplanDe)copy.treatmentplanDe.clone();
			// ra
			if(copy.ra != null)
				copy.ra = (DocumentationForRa)copy.ra.clone();
			if(copy.anamnesisRa != null)
				copy.anamnesisRa = (DocumentationForRa.DtoDocumentationAnamnesisRa)copy.anamnesisRa.clone();
			if(copy.medicamentOtherRa != null)
				copy.medicamentOtherRa = (DocumentationForRa.DtoDocumentationMedicamentOtherRa)copy.medicamentOtherRa.clone();
			if(copy.educationRa != null)
				copy.educationRa = (DocumentationForRa.DtoDocumentationEducationRa)copy.educationRa.clone();
			if(copy.treatmentplanRa != null)
				copy.treatmentplanRa = (DocumentationForRa.DtoDocumentationTreatmentplanRa)copy.treatmentplanRa.clone();
		// Ost
			if(copy.ost != null)
				copy.ost = (DocumentationForOst)copy.ost.clone();
			if(copy.anamnesisOst != null)
				copy.anamnesisOst = (DocumentationForOst.DtoDocumentationAnamnesisOst)copy.anamnesisOst.clone();
			if(copy.otherTherapyOst != null)
				copy.otherTherapyOst = (DocumentationForOst.DtoDocumentationOtherTherapyOst)copy.otherTherapyOst.clone();
			if(copy.medicamentOst != null)
				copy.medicamentOst = (DocumentationForOst.DtoDocumentationMedicamentOst)copy.medicamentOst.clone();
			if(copy.educationOst != null)
				copy.educationOst = (DocumentationForOst.DtoDocumentationEducationOst)copy.educationOst.clone();
			if(copy.treatmentplanOst != null)
				copy.treatmentplanOst = (DocumentationForOst.DtoDocumentationTreatmentplanOst)copy.treatmentplanOst.clone();
			// bk
			if(copy.bk != null)
				copy.bk = (DocumentationForBk)copy.bk.clone();
			// The bk block clones all nineteen sections of the current bk helper: seven plain,
			// seven PNP and five Vd, in the order they are declared.
			if(copy.anamnesisBk != null)
				copy.anamnesisBk = (DocumentationForBk.DtoDocumentationAnamnesisBk)copy.anamnesisBk.clone();
			if(copy.adjuvanteBk != null)
				copy.adjuvanteBk = (DocumentationForBk.DtoDocumentationAdjuvanteTreatmentBk)copy.adjuvanteBk.clone();
			if(copy.currentStateBk != null)
				copy.currentStateBk = (DocumentationForBk.DtoDocumentationCurrentStateBk)copy.currentStateBk.clone();
			if(copy.fernmetastasenBk != null)
				copy.fernmetastasenBk = (DocumentationForBk.DtoDocumentationTherapyFernmetastasenBk)copy.fernmetastasenBk.clone();
			if(copy.lokoregionaerenBk != null)
				copy.lokoregionaerenBk = (DocumentationForBk.DtoDocumentationTherapyLokoregionaerenBk)copy.lokoregionaerenBk.clone();
			if(copy.therapyOtherBk != null)
				copy.therapyOtherBk = (DocumentationForBk.DtoDocumentationTherapyOtherBk)copy.therapyOtherBk.clone();
			if(copy.plannedTreatmentBk != null)
				copy.plannedTreatmentBk = (DocumentationForBk.DtoDocumentationPlannedTreatmentBk)copy.plannedTreatmentBk.clone();
			if(copy.anamnesisBkPnp != null)
				copy.anamnesisBkPnp = (DocumentationForBk.DtoDocumentationAnamnesisBkPNP)copy.anamnesisBkPnp.clone();
			if(copy.adjuvanteBkPnp != null)
				copy.adjuvanteBkPnp = (DocumentationForBk.DtoDocumentationAdjuvanteTreatmentBkPNP)copy.adjuvanteBkPnp.clone();
			if(copy.currentStateBkPnp != null)
				copy.currentStateBkPnp = (DocumentationForBk.DtoDocumentationCurrentStateBkPNP)copy.currentStateBkPnp.clone();
			if(copy.fernmetastasenBkPnp != null)
				copy.fernmetastasenBkPnp = (DocumentationForBk.DtoDocumentationTherapyFernmetastasenBkPNP)copy.fernmetastasenBkPnp.clone();
			if(copy.lokoregionaerenBkPnp != null)
				copy.lokoregionaerenBkPnp = (DocumentationForBk.DtoDocumentationTherapyLokoregionaerenBkPNP)copy.lokoregionaerenBkPnp.clone();
			if(copy.therapyOtherBkPnp != null)
				copy.therapyOtherBkPnp = (DocumentationForBk.DtoDocumentationTherapyOtherBkPNP)copy.therapyOtherBkPnp.clone();
			if(copy.plannedTreatmentBkPnp != null)
				copy.plannedTreatmentBkPnp = (DocumentationForBk.DtoDocumentationPlannedTreatmentBkPnp)copy.plannedTreatmentBkPnp.clone();
			if(copy.therapyStateBkVd != null)
				copy.therapyStateBkVd = (DocumentationForBk.DtoDocumentationTherapyStateBkVd)copy.therapyStateBkVd.clone();
			if(copy.eventsBkVd != null)
				copy.eventsBkVd = (DocumentationForBk.DtoDocumentationEventsBkVd)copy.eventsBkVd.clone();
			if(copy.therapyBkVd != null)
				copy.therapyBkVd = (DocumentationForBk.DtoDocumentationTherapyBkVd)copy.therapyBkVd.clone();
			if(copy.consultingBkVd != null)
				copy.consultingBkVd = (DocumentationForBk.DtoDocumentationConsultingBkVd)copy.consultingBkVd.clone();
			if(copy.plannedTreatmentBkVd != null)
				copy.plannedTreatmentBkVd = (DocumentationForBk.DtoDocumentationPlannedTreatmentBkVd)copy.plannedTreatmentBkVd.clone();
			// bk(old)
			if(copy.bkOld != null)
				copy.bkOld = (DocumentationForBkOld)copy.bkOld.clone();
			// bkOld is cloned together with its sixteen sections: six plain, six PNP and four Vd.
			if(copy.anamnesisBkOld != null)
				copy.anamnesisBkOld = (DocumentationForBkOld.DtoDocumentationAnamnesisBkOld)copy.anamnesisBkOld.clone();
			if(copy.adjuvanteBkOld != null)
				copy.adjuvanteBkOld = (DocumentationForBkOld.DtoDocumentationAdjuvanteTreatmentBkOld)copy.adjuvanteBkOld.clone();
			if(copy.currentStateBkOld != null)
				copy.currentStateBkOld = (DocumentationForBkOld.DtoDocumentationCurrentStateBkOld)copy.currentStateBkOld.clone();
			if(copy.fernmetastasenBkOld != null)
				copy.fernmetastasenBkOld = (DocumentationForBkOld.DtoDocumentationTherapyFernmetastasenBkOld)copy.fernmetastasenBkOld.clone();
			if(copy.lokoregionaerenBkOld != null)
				copy.lokoregionaerenBkOld = (DocumentationForBkOld.DtoDocumentationTherapyLokoregionaerenBkOld)copy.lokoregionaerenBkOld.clone();
			if(copy.therapyOtherBkOld != null)
				copy.therapyOtherBkOld = (DocumentationForBkOld.DtoDocumentationTherapyOtherBkOld)copy.therapyOtherBkOld.clone();
			if(copy.anamnesisBkPnpOld != null)
				copy.anamnesisBkPnpOld = (DocumentationForBkOld.DtoDocumentationAnamnesisBkPNPOld)copy.anamnesisBkPnpOld.clone();
			if(copy.adjuvanteBkPnpOld != null)
				copy.adjuvanteBkPnpOld = (DocumentationForBkOld.DtoDocumentationAdjuvanteTreatmentBkPNPOld)copy.adjuvanteBkPnpOld.clone();
			if(copy.currentStateBkPnpOld != null)
				copy.currentStateBkPnpOld = (DocumentationForBkOld.DtoDocumentationCurrentStateBkPNPOld)copy.currentStateBkPnpOld.clone();
			if(copy.fernmetastasenBkPnpOld != null)
				copy.fernmetastasenBkPnpOld = (DocumentationForBkOld.DtoDocumentationTherapyFernmetastasenBkPNPOld)copy.fernmetastasenBkPnpOld.clone();
			if(copy.lokoregionaerenBkPnpOld != null)
				copy.lokoregionaerenBkPnpOld = (DocumentationForBkOld.DtoDocumentationTherapyLokoregionaerenBkPNPOld)copy.lokoregionaerenBkPnpOld.clone();
			if(copy.therapyOtherBkPnpOld != null)
				copy.therapyOtherBkPnpOld = (DocumentationForBkOld.DtoDocumentationTherapyOtherBkPNPOld)copy.therapyOtherBkPnpOld.clone();
			if(copy.therapyStateBkVdOld != null)
				copy.therapyStateBkVdOld = (DocumentationForBkOld.DtoDocumentationTherapyStateBkVdOld)copy.therapyStateBkVdOld.clone();
			if(copy.eventsBkVdOld != null)
				copy.eventsBkVdOld = (DocumentationForBkOld.DtoDocumentationEventsBkVdOld)copy.eventsBkVdOld.clone();
			if(copy.therapyBkVdOld != null)
				copy.therapyBkVdOld = (DocumentationForBkOld.DtoDocumentationTherapyBkVdOld)copy.therapyBkVdOld.clone();
			if(copy.consultingBkVdOld != null)
				copy.consultingBkVdOld = (DocumentationForBkOld.DtoDocumentationConsultingBkVdOld)copy.consultingBkVdOld.clone();
		} catch (CloneNotSupportedException e) {}
		
		// If any clone call throws CloneNotSupportedException, the empty catch stops the copying
		// there and returns the copy as far as it got. Fields after the failing one then still
		// share their objects with the original. The throws clause stays on the signature, but no
		// such exception leaves the method.
		return copy;
	}


	public boolean containsModulType(EDmpModuleTypeShort type)
	{
		// Maps the module numbers to EDmpModule values, looks up each module's stored
		// documentation type and turns it into an EDmpModuleTypeShort by name. The first match
		// returns true; an empty module list returns false.
		Collection<EDmpModule> modules = ModuleMapping.map(getDocumentModules());
		for (EDmpModule module : modules)
		{
			// Enum.valueOf needs the exact constant name. A module with no state gets an empty
			// type from getState, and valueOf then throws IllegalArgumentException, so every
			// listed module must carry a valid type before this is called.
			EDmpModuleTypeShort currentType = EDmpModuleTypeShort.valueOf(getState(module.getModuleNumber()).getDocumentationType());
			if (currentType == type)
			{
				return true;
			}
		}
		return false;
	}


	public boolean containsOnlyModulType(EDmpModuleTypeShort type)
	{
		// Two flags record whether the wanted type occurred and whether any other type occurred.
		// The answer needs the first to be set and the second not.
		boolean containsModulType = false;
		boolean containsOtherModulType = false;
		Collection<EDmpModule> modules = ModuleMapping.map(getDocumentModules());
		for (EDmpModule module : modules)
		{
			// valueOf has the same requirement as in containsModulType: each listed module must
			// have a state whose type names a constant.
			EDmpModuleTypeShort currentType = EDmpModuleTypeShort.valueOf(getState(module.getModuleNumber()).getDocumentationType());
			if (currentType == type)
			{
				containsModulType = true;
			}
			else
			{
				containsOtherModulType = true;
			}
		}
		// Example: types VD and VD checked for VD give true; VD and ED give false. An empty module
		// list gives false, because containsModulType never becomes true.
		return containsModulType && !containsOtherModulType;
	}


	public boolean containsAtLeastOneOfModulType(EDmpModuleTypeShort type)
	{
		// Reaches the same result as containsModulType, through getDocumentModulesEnum and equals
		// instead of ==. For enum constants both comparisons agree.
		for (EDmpModule module : getDocumentModulesEnum())
		{
			EDmpModuleTypeShort currentType = EDmpModuleTypeShort.valueOf(getState(module.getModuleNumber()).getDocumentationType());
			if (currentType.equals(type))
			{
				return true;
			}
		}
		return false;
	}


	public Collection<EDmpModule> getModules()
	{
		// Converts the stored int array on every call. This is the collection that toString lists
		// in parentheses.
		return ModuleMapping.map(getDocumentModules());
	}


	public void setModules(Collection<EDmpModule> modules)
	{
		// Only the array that ModuleMapping.map builds from the collection is kept, so later
		// changes to the collection passed in do not affect this document.
		setDocumentModules(ModuleMapping.map(modules));
	}


	@Deprecated
	public void setDmpVersion(String dmpVersion)
	{
		// The deprecated version and file setters only store strings, but those values still feed
		// toString, equals and hashCode.
		this.dmpVersion = dmpVersion;
	}


	@Deprecated
	public String getDmpVersion()
	{
		return dmpVersion;
	}


	@Deprecated
	public void setOld_dispatch_file(String old_dispatch_file)
	{
		this.old_dispatch_file = old_dispatch_file;
	}


	@Deprecated
	public String getOld_dispatch_file()
	{
		return old_dispatch_file;
	}


	@Deprecated
	public void setOld_xml_file(String old_xml_file)
	{
		this.old_xml_file = old_xml_file;
	}


	@Deprecated
	public String getOld_xml_file()
	{
		return old_xml_file;
	}


	@Deprecated
	public String getOldDocumentNumber()
	{
		// The deprecated old document number is not a field of this class. Both accessors forward
		// to adminData, so they follow whatever adminData instance is set at the time of the call.
		return adminData.getOldDocumentNumber();
	}


	@Deprecated
	public void setOldDocumentNumber(String oldDocumentNumber)
	{
		adminData.setOldDocumentNumber(oldDocumentNumber);
	}


	public String getOldCurrentSymptoms()
	{
		// Forwards to anamnesisDe. After setAnamnesisDe(null), this getter and the setter below
		// throw NullPointerException.
		return anamnesisDe.getOldCurrentSymptoms();
	}


	public void setOldCurrentSymptoms(String oldCurrentSymptoms)
	{
		anamnesisDe.setOldCurrentSymptoms(oldCurrentSymptoms);
	}


	public String getOldDas28Value()
	{
		// Forwards to anamnesisRa in the same way, so these two methods follow whichever
		// anamnesisRa instance setAnamnesisRa stored last.
		return anamnesisRa.getOldDas28Value();
	}


	public void setOldDas28Value(String oldDas28Value)
	{
		anamnesisRa.setOldDas28Value(oldDas28Value);
	}


	@Override
	public String toString()
	{
		// toString builds its text from four values: dmpVersion, documentNumber, the module list
		// in parentheses, and the patient's first and last name taken from adminData.
		Collection<EDmpModule> modules = getModules();
		// StringUtils.join writes each module through its toString and separates them with a comma
		// and a space. An empty module list appears as "()" in the output.
		String modulesAsString = StringUtils.join(modules, ", ");

		String firstname = getAdminData().getPatientFirstname();
		String lastname = getAdminData().getPatientLastname();
		ArrayList<String> values = new ArrayList<>();
		values.add(dmpVersion);
		values.add(documentNumber);
		values.add("(" + modulesAsString + ")");
		// Plain string concatenation prints a missing name part as the word null, for example
		// "null B".
		values.add(firstname + " " + lastname);
		StringBuilder builder = new StringBuilder();
		builder.append("DtoDocumentation[");
		// The outer join writes null list entries as empty text. With dmpVersion null and
		// documentNumber 42, the result begins "DtoDocumentation[, 42, (".
		builder.append(StringUtils.join(values, ", "));
		builder.append("]");

		return builder.toString();
	}


	public DocumentationForAll getAll()
	{
		// Helper getters return the stored helper objects themselves. The sections do not look
		// their helper up through these getters; each keeps its own bond to the helper it was
		// created from.
		return all;
	}


	public DocumentationForDm1 getDm1()
	{
		return dm1;
	}


	public DocumentationForDm1Old getDm1Old()
	{
		return dm1Old;
	}


	public DocumentationForDm2 getDm2()
	{
		return dm2;
	}


	public DocumentationForDm2Old getDm2Old()
	{
		return dm2Old;
	}


	public DocumentationForCopd getCopd()
	{
		return copd;
	}


	public DocumentationForAb getAb()
	{
		return ab;
	}


	public DocumentationForKhk getKhk()
	{
		return khk;
	}


	public DocumentationForKhkOld getKhkOld()
	{
		return khkOld;
	}


	public DocumentationForBk getBk()
	{
		return bk;
	}


	public DocumentationForHi getHi()
	{
		return hi;
	}


	public DocumentationForDe getDe()
	{
		return de;
	}


	public DocumentationForCr getCr()
	{
		return cr;
	}


	public DocumentationForRa getRa()
	{
		return ra;
	}


	public DocumentationForOst getOst()
	{
		return ost;
	}


	public DocumentationForAbOld getAbOld()
	{
		return abOld;
	}


	/**
	 * Section getters return the live section objects built at construction, or whatever a setter
	 * has stored since, which may be null.
	 */
	public DocumentationForAbOld.DtoDocumentationAnamnesisAbOld getAnamnesisAbOld()
	{
		return anamnesisAbOld;
	}


	public DocumentationForAbOld.DtoDocumentationEducationAbOld getEducationAbOld()
	{
		return educationAbOld;
	}


	public DocumentationForAbOld.DtoDocumentationMedicamentAbOld getMedicamentAbOld()
	{
		return medicamentAbOld;
	}


	public DocumentationForAbOld.DtoDocumentationRelevantAbOld getRelevantAbOld()
	{
		return relevantAbOld;
	}


	public DocumentationForAbOld.DtoDocumentationTreatmentplanAbOld getTreatmentplanAbOld()
	{
		return treatmentplanAbOld;
	}


	public DocumentationForBkOld getBkOld()
	{
		return bkOld;
	}


	public DocumentationForBkOld.DtoDocumentationAnamnesisBkOld getAnamnesisBkOld()
	{
		return anamnesisBkOld;
	}


	public DocumentationForBkOld.DtoDocumentationAdjuvanteTreatmentBkOld getAdjuvanteBkOld()
	{
		return adjuvanteBkOld;
	}


	public DocumentationForBkOld.DtoDocumentationCurrentStateBkOld getCurrentStateBkOld()
	{
		return currentStateBkOld;
	}


	public DocumentationForBkOld.DtoDocumentationTherapyFernmetastasenBkOld getFernmetastasenBkOld()
	{
		return fernmetastasenBkOld;
	}


	public DocumentationForBkOld.DtoDocumentationTherapyLokoregionaerenBkOld getLokoregionaerenBkOld()
	{
		return lokoregionaerenBkOld;
	}


	public DocumentationForBkOld.DtoDocumentationTherapyOtherBkOld getTherapyOtherBkOld()
	{
		return therapyOtherBkOld;
	}


	public DocumentationForBkOld.DtoDocumentationAnamnesisBkPNPOld getAnamnesisBkPnpOld()
	{
		return anamnesisBkPnpOld;
	}


	public DocumentationForBkOld.DtoDocumentationAdjuvanteTreatmentBkPNPOld getAdjuvanteBkPnpOld()
	{
		return adjuvanteBkPnpOld;
	}


	public DocumentationForBkOld.DtoDocumentationCurrentStateBkPNPOld getCurrentStateBkPnpOld()
	{
		return currentStateBkPnpOld;
	}


	public DocumentationForBkOld.DtoDocumentationTherapyFernmetastasenBkPNPOld getFernmetastasenBkPnpOld()
	{
		return fernmetastasenBkPnpOld;
	}


	public DocumentationForBkOld.DtoDocumentationTherapyLokoregionaerenBkPNPOld getLokoregionaerenBkPnpOld()
	{
		return lokoregionaerenBkPnpOld;
	}


	public DocumentationForBkOld.DtoDocumentationTherapyOtherBkPNPOld getTherapyOtherBkPnpOld()
	{
		return therapyOtherBkPnpOld;
	}


	public DocumentationForBkOld.DtoDocumentationTherapyStateBkVdOld getTherapyStateBkVdOld()
	{
		return therapyStateBkVdOld;
	}


	public DocumentationForBkOld.DtoDocumentationEventsBkVdOld getEventsBkVdOld()
	{
		return eventsBkVdOld;
	}


	public DocumentationForBkOld.DtoDocumentationTherapyBkVdOld getTherapyBkVdOld()
	{
		return therapyBkVdOld;
	}


	public DocumentationForBkOld.DtoDocumentationConsultingBkVdOld getConsultingBkVdOld()
	{
		return consultingBkVdOld;
	}


	/**
	 * The age checks read the adminState field directly rather than through this getter, so
	 * overriding the getter in a subclass would not change their result.
	 */
	public DocumentationForAll.DtoDocumentationAdminState getAdminState()
	{
		return adminState;
	}


	/**
	 * hasPatientUUIDChanged and toString go through this getter, while the age checks and the old
	 * document number accessors read the field. Both paths see the same instance unless the getter
	 * is overridden.
	 */
	public DocumentationForAll.DtoDocumentationAdminData getAdminData()
	{
		return adminData;
	}


	public DocumentationForAll.DtoDocumentationAnamnesisAll getAnamnesisAll()
	{
		return anamnesisAll;
	}


	public DocumentationForAll.DtoDocumentationTreatmentplanAll getTreatmentplanAll()
	{
		return treatmentplanAll;
	}


	public DocumentationForAll.DtoDocumentationEnd getDocumentationEnd()
	{
		return documentationEnd;
	}


	public DocumentationForDm1Old.DtoDocumentationAnamnesisDm1Old getAnamnesisDm1Old()
	{
		return anamnesisDm1Old;
	}


	public DocumentationForDm1Old.DtoDocumentationRelevantDm1Old getRelevantDm1Old()
	{
		return relevantDm1Old;
	}


	public DocumentationForDm1Old.DtoDocumentMedicamentDm1Old getMedicamentDm1Old()
	{
		return medicamentDm1Old;
	}


	public DocumentationForDm1Old.DtoDocumentationEducationDm1Old getEducationDm1Old()
	{
		return educationDm1Old;
	}


	public DocumentationForDm1Old.DtoDocumentationTreatmentplanDm1Old getTreatmentplanDm1Old()
	{
		return treatmentplanDm1Old;
	}


	public DocumentationForDm1.DtoDocumentationAnamnesisDm1 getAnamnesisDm1()
	{
		return anamnesisDm1;
	}


	public DocumentationForDm1.DtoDocumentationRelevantDm1 getRelevantDm1()
	{
		return relevantDm1;
	}


	public DocumentationForDm1.DtoDocumentMedicamentDm1 getMedicamentDm1()
	{
		return medicamentDm1;
	}


	public DocumentationForDm1.DtoDocumentationEducationDm1 getEducationDm1()
	{
		return educationDm1;
	}


	public DocumentationForDm1.DtoDocumentationTreatmentplanDm1 getTreatmentplanDm1()
	{
		return treatmentplanDm1;
	}


	public DocumentationForDm2.DtoDocumentationAnamnesisDm2 getAnamnesisDm2()
	{
		return anamnesisDm2;
	}


	public DocumentationForDm2.DtoDocumentationRelevantDm2 getRelevantDm2()
	{
		return relevantDm2;
	}


	public DocumentationForDm2.DtoDocumentMedicamentDm2 getMedicamentDm2()
	{
		return medicamentDm2;
	}


	public DocumentationForDm2.DtoDocumentationEducationDm2 getEducationDm2()
	{
		return educationDm2;
	}


	public DocumentationForDm2.DtoDocumentationTreatmentplanDm2 getTreatmentplanDm2()
	{
		return treatmentplanDm2;
	}


	public DocumentationForDm2Old.DtoDocumentationAnamnesisDm2Old getAnamnesisDm2Old()
	{
		return anamnesisDm2Old;
	}


	public DocumentationForDm2Old.DtoDocumentationRelevantDm2Old getRelevantDm2Old()
	{
		return relevantDm2Old;
	}


	public DocumentationForDm2Old.DtoDocumentMedicamentDm2Old getMedicamentDm2Old()
	{
		return medicamentDm2Old;
	}


	public DocumentationForDm2Old.DtoDocumentationEducationDm2Old getEducationDm2Old()
	{
		return educationDm2Old;
	}


	public DocumentationForDm2Old.DtoDocumentationTreatmentplanDm2Old getTreatmentplanDm2Old()
	{
		return treatmentplanDm2Old;
	}


	public DocumentationForCopd.DtoDocumentationAnamnesisCopd getAnamnesisCopd()
	{
		return anamnesisCopd;
	}


	public DocumentationForCopd.DtoDocumentationEducationCopd getEducationCopd()
	{
		return educationCopd;
	}


	public DocumentationForCopd.DtoDocumentationMedicamentCopd getMedicamentCopd()
	{
		return medicamentCopd;
	}


	public DocumentationForCopd.DtoDocumentationRelevantCopd getRelevantCopd()
	{
		return relevantCopd;
	}


	public DocumentationForCopd.DtoDocumentationTreatmentplanCopd getTreatmentplanCopd()
	{
		return treatmentplanCopd;
	}


	public DocumentationForAb.DtoDocumentationAnamnesisAb getAnamnesisAb()
	{
		return anamnesisAb;
	}


	public DocumentationForAb.DtoDocumentationEducationAb getEducationAb()
	{
		return educationAb;
	}


	public DocumentationForAb.DtoDocumentationMedicamentAb getMedicamentAb()
	{
		return medicamentAb;
	}


	public DocumentationForAb.DtoDocumentationRelevantAb getRelevantAb()
	{
		return relevantAb;
	}


	public DocumentationForAb.DtoDocumentationTreatmentplanAb getTreatmentplanAb()
	{
		return treatmentplanAb;
	}


	public DocumentationForKhk.DtoDocumentationAnamnesisKhk getAnamnesisKhk()
	{
		return anamnesisKhk;
	}


	public DocumentationForKhk.DtoDocumentationEducationKhk getEducationKhk()
	{
		return educationKhk;
	}


	public DocumentationForKhk.DtoDocumentationMedicamentKhk getMedicamentKhk()
	{
		return medicamentKhk;
	}


	public DocumentationForKhk.DtoDocumentationRelevantKhk getRelevantKhk()
	{
		return relevantKhk;
	}


	public DocumentationForKhk.DtoDocumentationTreatmentplanKhk getTreatmentplanKhk()
	{
		return treatmentplanKhk;
	}


	public DocumentationForHi.DtoDocumentationAnamnesisHi getAnamnesisHi()
	{
		return anamnesisHi;
	}


	public DocumentationForHi.DtoDocumentationEducationHi getEducationHi()
	{
		return educationHi;
	}


	public DocumentationForHi.DtoDocumentationMedicamentHi getMedicamentHi()
	{
		return medicamentHi;
	}


	public DocumentationForHi.DtoDocumentationRelevantHi getRelevantHi()
	{
		return relevantHi;
	}


	public DocumentationForHi.DtoDocumentationTreatmentplanHi getTreatmentplanHi()
	{
		return treatmentplanHi;
	}


	public DocumentationForCr.DtoDocumentationRelevantCr getRelevantCr()
	{
		return relevantCr;
	}


	public DocumentationForCr.DtoDocumentationMedicamentCr getMedicamentCr()
	{
		return medicamentCr;
	}


	public DocumentationForCr.DtoDocumentationEducationCr getEducationCr()
	{
		return educationCr;
	}

	
	/**
	 * Getters/Setters
	 */
	public DocumentationForKhkOld.DtoDocumentationAnamnesisKhkOld getAnamnesisKhkOld() {
		return anamnesisKhkOld;
	}

	public DocumentationForKhkOld.DtoDocumentationEducationKhkOld getEducationKhkOld() {
		return educationKhkOld;
	}

	public DocumentationForKhkOld.DtoDocumentationMedicamentKhkOld getMedicamentKhkOld() {
		return medicamentKhkOld;
	}

	public DocumentationForKhkOld.DtoDocumentationRelevantKhkOld getRelevantKhkOld() {
		return relevantKhkOld;
	}

	public DocumentationForKhkOld.DtoDocumentationTreatmentplanKhkOld getTreatmentplanKhkOld() {
		return treatmentplanKhkOld;
	}

	public DocumentationForBk.DtoDocumentationAnamnesisBk getAnamnesisBk() {
		return anamnesisBk;
	}

	public DocumentationForBk.DtoDocumentationAdjuvanteTreatmentBk getAdjuvanteBk() {
		return adjuvanteBk;
	}

	public DocumentationForBk.DtoDocumentationCurrentStateBk getCurrentStateBk() {
		return currentStateBk;
	}

	public DocumentationForBk.DtoDocumentationTherapyFernmetastasenBk getFernmetastasenBk() {
		return fernmetastasenBk;
	}

	public DocumentationForBk.DtoDocumentationTherapyLokoregionaerenBk getLokoregionaerenBk() {
		return lokoregionaerenBk;
	}

	public DocumentationForBk.DtoDocumentationTherapyOtherBk getTherapyOtherBk() {
		return therapyOtherBk;
	}

	public DocumentationForBk.DtoDocumentationPlannedTreatmentBk getPlannedTreatmentBk() {
		return plannedTreatmentBk;
	}

	public DocumentationForBk.DtoDocumentationAnamnesisBkPNP getAnamnesisBkPnp() {
		return anamnesisBkPnp;
	}

	public DocumentationForBk.DtoDocumentationAdjuvanteTreatmentBkPNP getAdjuvanteBkPnp() {
		return adjuvanteBkPnp;
	}

	public DocumentationForBk.DtoDocumentationCurrentStateBkPNP getCurrentStateBkPnp() {
		return currentStateBkPnp;
	}

	public DocumentationForBk.DtoDocumentationTherapyFernmetastasenBkPNP getFernmetastasenBkPnp() {
		return fernmetastasenBkPnp;
	}

	public DocumentationForBk.DtoDocumentationTherapyLokoregionaerenBkPNP getLokoregionaerenBkPnp() {
		return lokoregionaerenBkPnp;
	}

	public DocumentationForBk.DtoDocumentationTherapyOtherBkPNP getTherapyOtherBkPnp() {
		return therapyOtherBkPnp;
	}

	public DocumentationForBk.DtoDocumentationPlannedTreatmentBkPnp getPlannedTreatmentBkPnp() {
		return plannedTreatmentBkPnp;
	}

	public DocumentationForBk.DtoDocumentationTherapyStateBkVd getTherapyStateBkVd() {
		return therapyStateBkVd;
	}

	public DocumentationForBk.DtoDocumentationEventsBkVd getEventsBkVd() {
		return eventsBkVd;
	}

	public DocumentationForBk.DtoDocumentationTherapyBkVd getTherapyBkVd() {
		return therapyBkVd;
	}

	public DocumentationForBk.DtoDocumentationConsultingBkVd getConsultingBkVd() {
		return consultingBkVd;
	}

	public DocumentationForBk.DtoDocumentationPlannedTreatmentBkVd getPlannedTreatmentBkVd() {
		return plannedTreatmentBkVd;
	}

	public DocumentationForDe.DtoDocumentationAnamnesisDe getAnamnesisDe() {
		return anamnesisDe;
	}

	public DocumentationForDe.DtoDocumentationMedicamentDe getMedicamentDe() {
		return medicamentDe;
	}

	public DocumentationForDe.DtoDocumentationEducationDe getEducationDe() {
		return educationDe;
	}

	public DocumentationForDe.DtoDocumentationTreatmentplanDe getTreatmentplanDe() {
		return treatmentplanDe;
	}

	public DocumentationForCr.DtoDocumentationOtherTreatmentplanCr getOtherTreatmentplanCr() {
		return otherTreatmentplanCr;
	}

	public DocumentationForCr.DtoDocumentationTherapyCr getTherapyCr() {
		return therapyCr;
	}

	public DocumentationForRa.DtoDocumentationAnamnesisRa getAnamnesisRa() {
		return anamnesisRa;
	}

	public DocumentationForRa.DtoDocumentationMedicamentOtherRa getMedicamentOtherRa() {
		return medicamentOtherRa;
	}

	public DocumentationForRa.DtoDocumentationEducationRa getEducationRa() {
		return educationRa;
	}

	public DocumentationForRa.DtoDocumentationTreatmentplanRa getTreatmentplanRa() {
		return treatmentplanRa;
	}

	public DocumentationForOst.DtoDocumentationAnamnesisOst getAnamnesisOst() {
		return anamnesisOst;
	}

	public DocumentationForOst.DtoDocumentationOtherTherapyOst getOtherTherapyOst() {
		return otherTherapyOst;
	}

	public DocumentationForOst.DtoDocumentationMedicamentOst getMedicamentOst() {
		return medicamentOst;
	}

	public DocumentationForOst.DtoDocumentationEducationOst getEducationOst() {
		return educationOst;
	}

	public DocumentationForOst.DtoDocumentationTreatmentplanOst getTreatmentplanOst() {
		return treatmentplanOst;
	}

	/**
	 * Returns the state map itself, not a copy. Entries put or removed through it are visible at
	 * once to setState, getState and containsEdAndEverythingIsCompleted.
	 */
	public HashMap<Integer, DtoDocumentationState> getDocumentState() {
		return documentState;
	}

	public String getDocumentNumber() {
		return documentNumber;
	}

	/**
	 * Reflects the last value from setPatientGuid or from hasPatientUUIDChanged, whichever ran
	 * later.
	 */
	public String getPatientGuid() {
		return patientGuid;
	}

	public String getPatientId() {
		return patientId;
	}

	public String getDoctorGuid() {
		return doctorGuid;
	}

	public boolean isDocumentNew() {
		return documentNew;
	}

	/**
	 * Returns the stored array itself. Writing into it changes the modules this document reports,
	 * and its hashCode, without calling a setter.
	 */
	public int[] getDocumentModules() {
		return documentModules;
	}

	/**
	 * setAll replaces only this field. adminState and adminData stay bound to the earlier helper
	 * they were built from, and the age checks keep reading them until setAdminState or
	 * setAdminData stores new ones.
	 */
	public void setAll(DocumentationForAll all) {
		this.all = all;
	}

	public void setDm1(DocumentationForDm1 dm1) {
		this.dm1 = dm1;
	}

	public void setDm1Old(DocumentationForDm1Old dm1Old) {
		this.dm1Old = dm1Old;
	}

	public void setDm2(DocumentationForDm2 dm2) {
		this.dm2 = dm2;
	}

	public void setDm2Old(DocumentationForDm2Old dm2Old) {
		this.dm2Old = dm2Old;
	}

	public void setCopd(DocumentationForCopd copd) {
		this.copd = copd;
	}

	public void setAb(DocumentationForAb ab) {
		this.ab = ab;
	}

	public void setKhk(DocumentationForKhk khk) {
		this.khk = khk;
	}

	public void setKhkOld(DocumentationForKhkOld khkOld) {
		this.khkOld = khkOld;
	}

	public void setBk(DocumentationForBk bk) {
		this.bk = bk;
	}

	public void setHi(DocumentationForHi hi) {
		this.hi = hi;
	}

	public void setDe(DocumentationForDe de) {
		this.de = de;
	}

	public void setCr(DocumentationForCr cr) {
		this.cr = cr;
	}

	public void setRa(DocumentationForRa ra) {
		this.ra = ra;
	}

	public void setOst(DocumentationForOst ost) {
		this.ost = ost;
	}

	public void setAbOld(DocumentationForAbOld abOld) {
		this.abOld = abOld;
	}

	/**
	 * Section setters accept any instance of the section type, including one created from another
	 * document's helper, and store it without rebinding or copying. Null is accepted as well;
	 * clone then skips the field and equals compares it null-safely.
	 */
	public void setAnamnesisAbOld(DocumentationForAbOld.DtoDocumentationAnamnesisAbOld anamnesisAbOld) {
		this.anamnesisAbOld = anamnesisAbOld;
	}

	public void setEducationAbOld(DocumentationForAbOld.DtoDocumentationEducationAbOld educationAbOld) {
		this.educationAbOld = educationAbOld;
	}

	public void setMedicamentAbOld(DocumentationForAbOld.DtoDocumentationMedicamentAbOld medicamentAbOld) {
		this.medicamentAbOld = medicamentAbOld;
	}

	public void setRelevantAbOld(DocumentationForAbOld.DtoDocumentationRelevantAbOld relevantAbOld) {
		this.relevantAbOld = relevantAbOld;
	}

	public void setTreatmentplanAbOld(DocumentationForAbOld.DtoDocumentationTreatmentplanAbOld treatmentplanAbOld) {
		this.treatmentplanAbOld = treatmentplanAbOld;
	}

	public void setBkOld(DocumentationForBkOld bkOld) {
		this.bkOld = bkOld;
	}

	public void setAnamnesisBkOld(DocumentationForBkOld.DtoDocumentationAnamnesisBkOld anamnesisBkOld) {
		this.anamnesisBkOld = anamnesisBkOld;
	}

	public void setAdjuvanteBkOld(DocumentationForBkOld.DtoDocumentationAdjuvanteTreatmentBkOld adjuvanteBkOld) {
		this.adjuvanteBkOld = adjuvanteBkOld;
	}

	public void setCurrentStateBkOld(DocumentationForBkOld.DtoDocumentationCurrentStateBkOld currentStateBkOld) {
		this.currentStateBkOld = currentStateBkOld;
	}

	public void setFernmetastasenBkOld(DocumentationForBkOld.DtoDocumentationTherapyFernmetastasenBkOld fernmetastasenBkOld) {
		this.fernmetastasenBkOld = fernmetastasenBkOld;
	}

	public void setLokoregionaerenBkOld(DocumentationForBkOld.DtoDocumentationTherapyLokoregionaerenBkOld lokoregionaerenBkOld) {
		this.lokoregionaerenBkOld = lokoregionaerenBkOld;
	}

	public void setTherapyOtherBkOld(DocumentationForBkOld.DtoDocumentationTherapyOtherBkOld therapyOtherBkOld) {
		this.therapyOtherBkOld = therapyOtherBkOld;
	}

	public void setAnamnesisBkPnpOld(DocumentationForBkOld.DtoDocumentationAnamnesisBkPNPOld anamnesisBkPnpOld) {
		this.anamnesisBkPnpOld = anamnesisBkPnpOld;
	}

	public void setAdjuvanteBkPnpOld(DocumentationForBkOld.DtoDocumentationAdjuvanteTreatmentBkPNPOld adjuvanteBkPnpOld) {
		this.adjuvanteBkPnpOld = adjuvanteBkPnpOld;
	}

	public void setCurrentStateBkPnpOld(DocumentationForBkOld.DtoDocumentationCurrentStateBkPNPOld currentStateBkPnpOld) {
		this.currentStateBkPnpOld = currentStateBkPnpOld;
	}

	public void setFernmetastasenBkPnpOld(DocumentationForBkOld.DtoDocumentationTherapyFernmetastasenBkPNPOld fernmetastasenBkPnpOld) {
		this.fernmetastasenBkPnpOld = fernmetastasenBkPnpOld;
	}

	public void setLokoregionaerenBkPnpOld(DocumentationForBkOld.DtoDocumentationTherapyLokoregionaerenBkPNPOld lokoregionaerenBkPnpOld) {
		this.lokoregionaerenBkPnpOld = lokoregionaerenBkPnpOld;
	}

	public void setTherapyOtherBkPnpOld(DocumentationForBkOld.DtoDocumentationTherapyOtherBkPNPOld therapyOtherBkPnpOld) {
		this.therapyOtherBkPnpOld = therapyOtherBkPnpOld;
	}

	public void setTherapyStateBkVdOld(DocumentationForBkOld.DtoDocumentationTherapyStateBkVdOld therapyStateBkVdOld) {
		this.therapyStateBkVdOld = therapyStateBkVdOld;
	}

	public void setEventsBkVdOld(DocumentationForBkOld.DtoDocumentationEventsBkVdOld eventsBkVdOld) {
		this.eventsBkVdOld = eventsBkVdOld;
	}

	public void setTherapyBkVdOld(DocumentationForBkOld.DtoDocumentationTherapyBkVdOld therapyBkVdOld) {
		this.therapyBkVdOld = therapyBkVdOld;
	}

	public void setConsultingBkVdOld(DocumentationForBkOld.DtoDocumentationConsultingBkVdOld consultingBkVdOld) {
		this.consultingBkVdOld = consultingBkVdOld;
	}

	/**
	 * The age checks read the adminState field, so an instance set here supplies the reference
	 * date from the next call on.
	 */
	public void setAdminState(DocumentationForAll.DtoDocumentationAdminState adminState) {
		this.adminState = adminState;
	}

	/**
	 * Replacing adminData changes the birthday for both age checks, the patient history for
	 * hasPatientUUIDChanged, the names in toString and the deprecated old document number.
	 */
	public void setAdminData(DocumentationForAll.DtoDocumentationAdminData adminData) {
		this.adminData = adminData;
	}

	public void setAnamnesisAll(DocumentationForAll.DtoDocumentationAnamnesisAll anamnesisAll) {
		this.anamnesisAll = anamnesisAll;
	}

	public void setTreatmentplanAll(DocumentationForAll.DtoDocumentationTreatmentplanAll treatmentplanAll) {
		this.treatmentplanAll = treatmentplanAll;
	}

	public void setDocumentationEnd(DocumentationForAll.DtoDocumentationEnd documentationEnd) {
		this.documentationEnd = documentationEnd;
	}

	public void setAnamnesisDm1Old(DocumentationForDm1Old.DtoDocumentationAnamnesisDm1Old anamnesisDm1Old) {
		this.anamnesisDm1Old = anamnesisDm1Old;
	}

	public void setRelevantDm1Old(DocumentationForDm1Old.DtoDocumentationRelevantDm1Old relevantDm1Old) {
		this.relevantDm1Old = relevantDm1Old;
	}

	public void setMedicamentDm1Old(DocumentationForDm1Old.DtoDocumentMedicamentDm1Old medicamentDm1Old) {
		this.medicamentDm1Old = medicamentDm1Old;
	}

	public void setEducationDm1Old(DocumentationForDm1Old.DtoDocumentationEducationDm1Old educationDm1Old) {
		this.educationDm1Old = educationDm1Old;
	}

	public void setTreatmentplanDm1Old(DocumentationForDm1Old.DtoDocumentationTreatmentplanDm1Old treatmentplanDm1Old) {
		this.treatmentplanDm1Old = treatmentplanDm1Old;
	}

	public void setAnamnesisDm1(DocumentationForDm1.DtoDocumentationAnamnesisDm1 anamnesisDm1) {
		this.anamnesisDm1 = anamnesisDm1;
	}

	public void setRelevantDm1(DocumentationForDm1.DtoDocumentationRelevantDm1 relevantDm1) {
		this.relevantDm1 = relevantDm1;
	}

	public void setMedicamentDm1(DocumentationForDm1.DtoDocumentMedicamentDm1 medicamentDm1) {
		this.medicamentDm1 = medicamentDm1;
	}

	public void setEducationDm1(DocumentationForDm1.DtoDocumentationEducationDm1 educationDm1) {
		this.educationDm1 = educationDm1;
	}

	public void setTreatmentplanDm1(DocumentationForDm1.DtoDocumentationTreatmentplanDm1 treatmentplanDm1) {
		this.treatmentplanDm1 = treatmentplanDm1;
	}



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



	public void setTherapyCr(final DocumentationForCr.DtoDocumentationTherapyCr aTherapyCr)
	{
		therapyCr = aTherapyCr;
	}



	/**
	 * Because getOldCurrentSymptoms and setOldCurrentSymptoms forward to anamnesisDe, an instance
	 * set here also becomes their target.
	 */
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



	/**
	 * The same holds for anamnesisRa: getOldDas28Value and setOldDas28Value act on whatever
	 * instance is stored here.
	 */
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
	 * The map is stored as given, not copied, so caller and document share it afterwards. With
	 * null, getState, setState, getStates and the contains checks throw NullPointerException,
	 * while clone, equals and hashCode handle the null.
	 */
	public void setDocumentState(final HashMap<Integer, DtoDocumentationState> aDocumentState)
	{
		documentState = aDocumentState;
	}



	/**
	 * No format is checked; the value appears verbatim in toString and takes part in equals and
	 * hashCode.
	 */
	public void setDocumentNumber(final String aDocumentNumber)
	{
		documentNumber = aDocumentNumber;
	}



	/**
	 * Setting patientGuid directly bypasses the history lookup. The next hasPatientUUIDChanged
	 * call compares against the value set here.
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



	public void setDocumentNew(final boolean documentNew)
	{
		this.documentNew = documentNew;
	}



	/**
	 * The array is kept by reference. A caller that keeps writing into it also changes this
	 * document's module list and its hashCode.
	 */
	public void setDocumentModules(final int[] aDocumentModules)
	{
		documentModules = aDocumentModules;
	}

    // Compares every documentation field of two instances; class compatibility is checked via canEqual.
    @Override
    public boolean equals(Object o) {
        // Identity short-cuts the long comparison, and the instanceof check below also rejects
        // null.
        if (o == this) return true;
        if (!(o instanceof DtoDocumentation)) return false;
        DtoDocumentation other = (DtoDocumentation) o;
        // canEqual is asked on the other object, so a subclass that overrides canEqual to accept
        // only its own type can refuse to equal a plain DtoDocumentation, which keeps the relation
        // symmetric.
        if (!other.canEqual(this)) return false;
        // Fields are compared in a fixed order, and the first difference returns false. Each
        // reference is compared null-safely: two nulls count as equal, otherwise the value's own
        // equals decides.
        if (this.isDocumentNew() != other.isDocumentNew()) return false;
        Object this$all = this.getAll(), other$all = other.getAll();
        // The helpers come first, then the old sections, the admin and shared sections, the module
        // sections, and finally the state map, identifiers, module array and deprecated strings. A
        // cheap field that differs late is reached only after all the earlier comparisons.
        if (this$all == null ? other$all != null : !this$all.equals(other$all)) return false;
        Object this$dm1 = this.getDm1(), other$dm1 = other.getDm1();
        if (this$dm1 == null ? other$dm1 != null : !this$dm1.equals(other$dm1)) return false;
        Object this$dm1Old = this.getDm1Old(), other$dm1Old = other.getDm1Old();
        if (this$dm1Old == null ? other$dm1Old != null : !this$dm1Old.equals(other$dm1Old)) return false;
        Object this$dm2 = this.getDm2(), other$dm2 = other.getDm2();
        if (this$dm2 == null ? other$dm2 != null : !this$dm2.equals(other$dm2)) return false;
        Object this$dm2Old = this.getDm2Old(), other$dm2Old = other.getDm2Old();
        if (this$dm2Old == null ? other$dm2Old != null : !this$dm2Old.equals(other$dm2Old)) return false;
        Object this$copd = this.getCopd(), other$copd = other.getCopd();
        if (this$copd == null ? other$copd != null : !this$copd.equals(other$copd)) return false;
        Object this$ab = this.getAb(), other$ab = other.getAb();
        if (this$ab == null ? other$ab != null : !this$ab.equals(other$ab)) return false;
        Object this$khk = this.getKhk(), other$khk = other.getKhk();
        if (this$khk == null ? other$khk != null : !this$khk.equals(other$khk)) return false;
        Object this$khkOld = this.getKhkOld(), other$khkOld = other.getKhkOld();
        if (this$khkOld == null ? other$khkOld != null : !this$khkOld.equals(other$khkOld)) return false;
        Object this$bk = this.getBk(), other$bk = other.getBk();
        if (this$bk == null ? other$bk != null : !this$bk.equals(other$bk)) return false;
        Object this$hi = this.getHi(), other$hi = other.getHi();
        if (this$hi == null ? other$hi != null : !this$hi.equals(other$hi)) return false;
        Object this$de = this.getDe(), other$de = other.getDe();
        if (this$de == null ? other$de != null : !this$de.equals(other$de)) return false;
        Object this$cr = this.getCr(), other$cr = other.getCr();
        if (this$cr == null ? other$cr != null : !this$cr.equals(other$cr)) return false;
        Object this$ra = this.getRa(), other$ra = other.getRa();
        if (this$ra == null ? other$ra != null : !this$ra.equals(other$ra)) return false;
        Object this$ost = this.getOst(), other$ost = other.getOst();
        if (this$ost == null ? other$ost != null : !this$ost.equals(other$ost)) return false;
        Object this$abOld = this.getAbOld(), other$abOld = other.getAbOld();
        if (this$abOld == null ? other$abOld != null : !this$abOld.equals(other$abOld)) return false;
        Object this$anamnesisAbOld = this.getAnamnesisAbOld(), other$anamnesisAbOld = other.getAnamnesisAbOld();
        if (this$anamnesisAbOld == null ? other$anamnesisAbOld != null : !this$anamnesisAbOld.equals(other$anamnesisAbOld)) return false;
        Object this$educationAbOld = this.getEducationAbOld(), other$educationAbOld = other.getEducationAbOld();
        if (this$educationAbOld == null ? other$educationAbOld != null : !this$educationAbOld.equals(other$educationAbOld)) return false;
        Object this$medicamentAbOld = this.getMedicamentAbOld(), other$medicamentAbOld = other.getMedicamentAbOld();
        if (this$medicamentAbOld == null ? other$medicamentAbOld != null : !this$medicamentAbOld.equals(other$medicamentAbOld)) return false;
        Object this$relevantAbOld = this.getRelevantAbOld(), other$relevantAbOld = other.getRelevantAbOld();
        if (this$relevantAbOld == null ? other$relevantAbOld != null : !this$relevantAbOld.equals(other$relevantAbOld)) return false;
        Object this$treatmentplanAbOld = this.getTreatmentplanAbOld(), other$treatmentplanAbOld = other.getTreatmentplanAbOld();
        if (this$treatmentplanAbOld == null ? other$treatmentplanAbOld != null : !this$treatmentplanAbOld.equals(other$treatmentplanAbOld)) return false;
        Object this$bkOld = this.getBkOld(), other$bkOld = other.getBkOld();
        if (this$bkOld == null ? other$bkOld != null : !this$bkOld.equals(other$bkOld)) return false;
        Object this$anamnesisBkOld = this.getAnamnesisBkOld(), other$anamnesisBkOld = other.getAnamnesisBkOld();
        if (this$anamnesisBkOld == null ? other$anamnesisBkOld != null : !this$anamnesisBkOld.equals(other$anamnesisBkOld)) return false;
        Object this$adjuvanteBkOld = this.getAdjuvanteBkOld(), other$adjuvanteBkOld = other.getAdjuvanteBkOld();
        if (this$adjuvanteBkOld == null ? other$adjuvanteBkOld != null : !this$adjuvanteBkOld.equals(other$adjuvanteBkOld)) return false;
        Object this$currentStateBkOld = this.getCurrentStateBkOld(), other$currentStateBkOld = other.getCurrentStateBkOld();
        if (this$currentStateBkOld == null ? other$currentStateBkOld != null : !this$currentStateBkOld.equals(other$currentStateBkOld)) return false;
        Object this$fernmetastasenBkOld = this.getFernmetastasenBkOld(), other$fernmetastasenBkOld = other.getFernmetastasenBkOld();
        if (this$fernmetastasenBkOld == null ? other$fernmetastasenBkOld != null : !this$fernmetastasenBkOld.equals(other$fernmetastasenBkOld)) return false;
        Object this$lokoregionaerenBkOld = this.getLokoregionaerenBkOld(), other$lokoregionaerenBkOld = other.getLokoregionaerenBkOld();
        if (this$lokoregionaerenBkOld == null ? other$lokoregionaerenBkOld != null : !this$lokoregionaerenBkOld.equals(other$lokoregionaerenBkOld)) return false;
        Object this$therapyOtherBkOld = this.getTherapyOtherBkOld(), other$therapyOtherBkOld = other.getTherapyOtherBkOld();
        if (this$therapyOtherBkOld == null ? other$therapyOtherBkOld != null : !this$therapyOtherBkOld.equals(other$therapyOtherBkOld)) return false;
        Object this$anamnesisBkPnpOld = this.getAnamnesisBkPnpOld(), other$anamnesisBkPnpOld = other.getAnamnesisBkPnpOld();
        if (this$anamnesisBkPnpOld == null ? other$anamnesisBkPnpOld != null : !this$anamnesisBkPnpOld.equals(other$anamnesisBkPnpOld)) return false;
        Object this$adjuvanteBkPnpOld = this.getAdjuvanteBkPnpOld(), other$adjuvanteBkPnpOld = other.getAdjuvanteBkPnpOld();
        if (this$adjuvanteBkPnpOld == null ? other$adjuvanteBkPnpOld != null : !this$adjuvanteBkPnpOld.equals(other$adjuvanteBkPnpOld)) return false;
        Object this$currentStateBkPnpOld = this.getCurrentStateBkPnpOld(), other$currentStateBkPnpOld = other.getCurrentStateBkPnpOld();
        if (this$currentStateBkPnpOld == null ? other$currentStateBkPnpOld != null : !this$currentStateBkPnpOld.equals(other$currentStateBkPnpOld)) return false;
        Object this$fernmetastasenBkPnpOld = this.getFernmetastasenBkPnpOld(), other$fernmetastasenBkPnpOld = other.getFernmetastasenBkPnpOld();
        if (this$fernmetastasenBkPnpOld == null ? other$fernmetastasenBkPnpOld != null : !this$fernmetastasenBkPnpOld.equals(other$fernmetastasenBkPnpOld)) return false;
        Object this$lokoregionaerenBkPnpOld = this.getLokoregionaerenBkPnpOld(), other$lokoregionaerenBkPnpOld = other.getLokoregionaerenBkPnpOld();
        if (this$lokoregionaerenBkPnpOld == null ? other$lokoregionaerenBkPnpOld != null : !this$lokoregionaerenBkPnpOld.equals(other$lokoregionaerenBkPnpOld)) return false;
        Object this$therapyOtherBkPnpOld = this.getTherapyOtherBkPnpOld(), other$therapyOtherBkPnpOld = other.getTherapyOtherBkPnpOld();
        if (this$therapyOtherBkPnpOld == null ? other$therapyOtherBkPnpOld != null : !this$therapyOtherBkPnpOld.equals(other$therapyOtherBkPnpOld)) return false;
        Object this$therapyStateBkVdOld = this.getTherapyStateBkVdOld(), other$therapyStateBkVdOld = other.getTherapyStateBkVdOld();
        if (this$therapyStateBkVdOld == null ? other$therapyStateBkVdOld != null : !this$therapyStateBkVdOld.equals(other$therapyStateBkVdOld)) return false;
        Object this$eventsBkVdOld = this.getEventsBkVdOld(), other$eventsBkVdOld = other.getEventsBkVdOld();
        if (this$eventsBkVdOld == null ? other$eventsBkVdOld != null : !this$eventsBkVdOld.equals(other$eventsBkVdOld)) return false;
        Object this$therapyBkVdOld = this.getTherapyBkVdOld(), other$therapyBkVdOld = other.getTherapyBkVdOld();
        if (this$therapyBkVdOld == null ? other$therapyBkVdOld != null : !this$therapyBkVdOld.equals(other$therapyBkVdOld)) return false;
        Object this$consultingBkVdOld = this.getConsultingBkVdOld(), other$consultingBkVdOld = other.getConsultingBkVdOld();
        if (this$consultingBkVdOld == null ? other$consultingBkVdOld != null : !this$consultingBkVdOld.equals(other$consultingBkVdOld)) return false;
        Object this$adminState = this.getAdminState(), other$adminState = other.getAdminState();
        if (this$adminState == null ? other$adminState != null : !this$adminState.equals(other$adminState)) return false;
        Object this$adminData = this.getAdminData(), other$adminData = other.getAdminData();
        if (this$adminData == null ? other$adminData != null : !this$adminData.equals(other$adminData)) return false;
        Object this$anamnesisAll = this.getAnamnesisAll(), other$anamnesisAll = other.getAnamnesisAll();
        if (this$anamnesisAll == null ? other$anamnesisAll != null : !this$anamnesisAll.equals(other$anamnesisAll)) return false;
        Object this$treatmentplanAll = this.getTreatmentplanAll(), other$treatmentplanAll = other.getTreatmentplanAll();
        if (this$treatmentplanAll == null ? other$treatmentplanAll != null : !this$treatmentplanAll.equals(other$treatmentplanAll)) return false;
        Object this$documentationEnd = this.getDocumentationEnd(), other$documentationEnd = other.getDocumentationEnd();
        if (this$documentationEnd == null ? other$documentationEnd != null : !this$documentationEnd.equals(other$documentationEnd)) return false;
        Object this$anamnesisDm1Old = this.getAnamnesisDm1Old(), other$anamnesisDm1Old = other.getAnamnesisDm1Old();
        if (this$anamnesisDm1Old == null ? other$anamnesisDm1Old != null : !this$anamnesisDm1Old.equals(other$anamnesisDm1Old)) return false;
        Object this$relevantDm1Old = this.getRelevantDm1Old(), other$relevantDm1Old = other.getRelevantDm1Old();
        if (this$relevantDm1Old == null ? other$relevantDm1Old != null : !this$relevantDm1Old.equals(other$relevantDm1Old)) return false;
        Object this$medicamentDm1Old = this.getMedicamentDm1Old(), other$medicamentDm1Old = other.getMedicamentDm1Old();
        if (this$medicamentDm1Old == null ? other$medicamentDm1Old != null : !this$medicamentDm1Old.equals(other$medicamentDm1Old)) return false;
        Object this$educationDm1Old = this.getEducationDm1Old(), other$educationDm1Old = other.getEducationDm1Old();
        if (this$educationDm1Old == null ? other$educationDm1Old != null : !this$educationDm1Old.equals(other$educationDm1Old)) return false;
        Object this$treatmentplanDm1Old = this.getTreatmentplanDm1Old(), other$treatmentplanDm1Old = other.getTreatmentplanDm1Old();
        if (this$treatmentplanDm1Old == null ? other$treatmentplanDm1Old != null : !this$treatmentplanDm1Old.equals(other$treatmentplanDm1Old)) return false;
        Object this$anamnesisDm1 = this.getAnamnesisDm1(), other$anamnesisDm1 = other.getAnamnesisDm1();
        if (this$anamnesisDm1 == null ? other$anamnesisDm1 != null : !this$anamnesisDm1.equals(other$anamnesisDm1)) return false;
        Object this$relevantDm1 = this.getRelevantDm1(), other$relevantDm1 = other.getRelevantDm1();
        if (this$relevantDm1 == null ? other$relevantDm1 != null : !this$relevantDm1.equals(other$relevantDm1)) return false;
        Object this$medicamentDm1 = this.getMedicamentDm1(), other$medicamentDm1 = other.getMedicamentDm1();
        if (this$medicamentDm1 == null ? other$medicamentDm1 != null : !this$medicamentDm1.equals(other$medicamentDm1)) return false;
        Object this$educationDm1 = this.getEducationDm1(), other$educationDm1 = other.getEducationDm1();
        if (this$educationDm1 == null ? other$educationDm1 != null : !this$educationDm1.equals(other$educationDm1)) return false;
        Object this$treatmentplanDm1 = this.getTreatmentplanDm1(), other$treatmentplanDm1 = other.getTreatmentplanDm1();
        if (this$treatmentplanDm1 == null ? other$treatmentplanDm1 != null : !this$treatmentplanDm1.equals(other$treatmentplanDm1)) return false;
        Object this$anamnesisDm2 = this.getAnamnesisDm2(), other$anamnesisDm2 = other.getAnamnesisDm2();
        if (this$anamnesisDm2 == null ? other$anamnesisDm2 != null : !this$anamnesisDm2.equals(other$anamnesisDm2)) return false;
        Object this$relevantDm2 = this.getRelevantDm2(), other$relevantDm2 = other.getRelevantDm2();
        if (this$relevantDm2 == null ? other$relevantDm2 != null : !this$relevantDm2.equals(other$relevantDm2)) return false;
        Object this$medicamentDm2 = this.getMedicamentDm2(), other$medicamentDm2 = other.getMedicamentDm2();
        if (this$medicamentDm2 == null ? other$medicamentDm2 != null : !this$medicamentDm2.equals(other$medicamentDm2)) return false;
        Object this$educationDm2 = this.getEducationDm2(), other$educationDm2 = other.getEducationDm2();
        if (this$educationDm2 == null ? other$educationDm2 != null : !this$educationDm2.equals(other$educationDm2)) return false;
        Object this$treatmentplanDm2 = this.getTreatmentplanDm2(), other$treatmentplanDm2 = other.getTreatmentplanDm2();
        if (this$treatmentplanDm2 == null ? other$treatmentplanDm2 != null : !this$treatmentplanDm2.equals(other$treatmentplanDm2)) return false;
        Object this$anamnesisDm2Old = this.getAnamnesisDm2Old(), other$anamnesisDm2Old = other.getAnamnesisDm2Old();
        if (this$anamnesisDm2Old == null ? other$anamnesisDm2Old != null : !this$anamnesisDm2Old.equals(other$anamnesisDm2Old)) return false;
        Object this$relevantDm2Old = this.getRelevantDm2Old(), other$relevantDm2Old = other.getRelevantDm2Old();
        if (this$relevantDm2Old == null ? other$relevantDm2Old != null : !this$relevantDm2Old.equals(other$relevantDm2Old)) return false;
        Object this$medicamentDm2Old = this.getMedicamentDm2Old(), other$medicamentDm2Old = other.getMedicamentDm2Old();
        if (this$medicamentDm2Old == null ? other$medicamentDm2Old != null : !this$medicamentDm2Old.equals(other$medicamentDm2Old)) return false;
        Object this$educationDm2Old = this.getEducationDm2Old(), other$educationDm2Old = other.getEducationDm2Old();
        if (this$educationDm2Old == null ? other$educationDm2Old != null : !this$educationDm2Old.equals(other$educationDm2Old)) return false;
        Object this$treatmentplanDm2Old = this.getTreatmentplanDm2Old(), other$treatmentplanDm2Old = other.getTreatmentplanDm2Old();
        if (this$treatmentplanDm2Old == null ? other$treatmentplanDm2Old != null : !this$treatmentplanDm2Old.equals(other$treatmentplanDm2Old)) return false;
        Object this$anamnesisCopd = this.getAnamnesisCopd(), other$anamnesisCopd = other.getAnamnesisCopd();
        if (this$anamnesisCopd == null ? other$anamnesisCopd != null : !this$anamnesisCopd.equals(other$anamnesisCopd)) return false;
        Object this$educationCopd = this.getEducationCopd(), other$educationCopd = other.getEducationCopd();
        if (this$educationCopd == null ? other$educationCopd != null : !this$educationCopd.equals(other$educationCopd)) return false;
        Object this$medicamentCopd = this.getMedicamentCopd(), other$medicamentCopd = other.getMedicamentCopd();
        if (this$medicamentCopd == null ? other$medicamentCopd != null : !this$medicamentCopd.equals(other$medicamentCopd)) return false;
        Object this$relevantCopd = this.getRelevantCopd(), other$relevantCopd = other.getRelevantCopd();
        if (this$relevantCopd == null ? other$relevantCopd != null : !this$relevantCopd.equals(other$relevantCopd)) return false;
        Object this$treatmentplanCopd = this.getTreatmentplanCopd(), other$treatmentplanCopd = other.getTreatmentplanCopd();
        if (this$treatmentplanCopd == null ? other$treatmentplanCopd != null : !this$treatmentplanCopd.equals(other$treatmentplanCopd)) return false;
        Object this$anamnesisAb = this.getAnamnesisAb(), other$anamnesisAb = other.getAnamnesisAb();
        if (this$anamnesisAb == null ? other$anamnesisAb != null : !this$anamnesisAb.equals(other$anamnesisAb)) return false;
        Object this$educationAb = this.getEducationAb(), other$educationAb = other.getEducationAb();
        if (this$educationAb == null ? other$educationAb != null : !this$educationAb.equals(other$educationAb)) return false;
        Object this$medicamentAb = this.getMedicamentAb(), other$medicamentAb = other.getMedicamentAb();
        if (this$medicamentAb == null ? other$medicamentAb != null : !this$medicamentAb.equals(other$medicamentAb)) return false;
        Object this$relevantAb = this.getRelevantAb(), other$relevantAb = other.getRelevantAb();
        if (this$relevantAb == null ? other$relevantAb != null : !this$relevantAb.equals(other$relevantAb)) return false;
        Object this$treatmentplanAb = this.getTreatmentplanAb(), other$treatmentplanAb = other.getTreatmentplanAb();
        if (this$treatmentplanAb == null ? other$treatmentplanAb != null : !this$treatmentplanAb.equals(other$treatmentplanAb)) return false;
        Object this$anamnesisKhk = this.getAnamnesisKhk(), other$anamnesisKhk = other.getAnamnesisKhk();
        if (this$anamnesisKhk == null ? other$anamnesisKhk != null : !this$anamnesisKhk.equals(other$anamnesisKhk)) return false;
        Object this$educationKhk = this.getEducationKhk(), other$educationKhk = other.getEducationKhk();
        if (this$educationKhk == null ? other$educationKhk != null : !this$educationKhk.equals(other$educationKhk)) return false;
        Object this$medicamentKhk = this.getMedicamentKhk(), other$medicamentKhk = other.getMedicamentKhk();
        if (this$medicamentKhk == null ? other$medicamentKhk != null : !this$medicamentKhk.equals(other$medicamentKhk)) return false;
        Object this$relevantKhk = this.getRelevantKhk(), other$relevantKhk = other.getRelevantKhk();
        if (this$relevantKhk == null ? other$relevantKhk != null : !this$relevantKhk.equals(other$relevantKhk)) return false;
        Object this$treatmentplanKhk = this.getTreatmentplanKhk(), other$treatmentplanKhk = other.getTreatmentplanKhk();
        if (this$treatmentplanKhk == null ? other$treatmentplanKhk != null : !this$treatmentplanKhk.equals(other$treatmentplanKhk)) return false;
        Object this$anamnesisHi = this.getAnamnesisHi(), other$anamnesisHi = other.getAnamnesisHi();
        if (this$anamnesisHi == null ? other$anamnesisHi != null : !this$anamnesisHi.equals(other$anamnesisHi)) return false;
        Object this$educationHi = this.getEducationHi(), other$educationHi = other.getEducationHi();
        if (this$educationHi == null ? other$educationHi != null : !this$educationHi.equals(other$educationHi)) return false;
        Object this$medicamentHi = this.getMedicamentHi(), other$medicamentHi = other.getMedicamentHi();
        if (this$medicamentHi == null ? other$medicamentHi != null : !this$medicamentHi.equals(other$medicamentHi)) return false;
        Object this$relevantHi = this.getRelevantHi(), other$relevantHi = other.getRelevantHi();
        if (this$relevantHi == null ? other$relevantHi != null : !this$relevantHi.equals(other$relevantHi)) return false;
        Object this$treatmentplanHi = this.getTreatmentplanHi(), other$treatmentplanHi = other.getTreatmentplanHi();
        if (this$treatmentplanHi == null ? other$treatmentplanHi != null : !this$treatmentplanHi.equals(other$treatmentplanHi)) return false;
        Object this$relevantCr = this.getRelevantCr(), other$relevantCr = other.getRelevantCr();
        if (this$relevantCr == null ? other$relevantCr != null : !this$relevantCr.equals(other$relevantCr)) return false;
        Object this$medicamentCr = this.getMedicamentCr(), other$medicamentCr = other.getMedicamentCr();
        if (this$medicamentCr == null ? other$medicamentCr != null : !this$medicamentCr.equals(other$medicamentCr)) return false;
        Object this$educationCr = this.getEducationCr(), other$educationCr = other.getEducationCr();
        if (this$educationCr == null ? other$educationCr != null : !this$educationCr.equals(other$educationCr)) return false;
        Object this$otherTreatmentplanCr = this.getOtherTreatmentplanCr(), other$otherTreatmentplanCr = other.getOtherTreatmentplanCr();
        if (this$otherTreatmentplanCr == null ? other$otherTreatmentplanCr != null : !this$otherTreatmentplanCr.equals(other$otherTreatmentplanCr)) return false;
        Object this$therapyCr = this.getTherapyCr(), other$therapyCr = other.getTherapyCr();
        if (this$therapyCr == null ? other$therapyCr != null : !this$therapyCr.equals(other$therapyCr)) return false;
        Object this$anamnesisDe = this.getAnamnesisDe(), other$anamnesisDe = other.getAnamnesisDe();
        if (this$anamnesisDe == null ? other$anamnesisDe != null : !this$anamnesisDe.equals(other$anamnesisDe)) return false;
        Object this$medicamentDe = this.getMedicamentDe(), other$medicamentDe = other.getMedicamentDe();
        if (this$medicamentDe == null ? other$medicamentDe != null : !this$medicamentDe.equals(other$medicamentDe)) return false;
        Object this$educationDe = this.getEducationDe(), other$educationDe = other.getEducationDe();
        if (this$educationDe == null ? other$educationDe != null : !this$educationDe.equals(other$educationDe)) return false;
        Object this$treatmentplanDe = this.getTreatmentplanDe(), other$treatmentplanDe = other.getTreatmentplanDe();
        if (this$treatmentplanDe == null ? other$treatmentplanDe != null : !this$treatmentplanDe.equals(other$treatmentplanDe)) return false;
        Object this$anamnesisRa = this.getAnamnesisRa(), other$anamnesisRa = other.getAnamnesisRa();
        if (this$anamnesisRa == null ? other$anamnesisRa != null : !this$anamnesisRa.equals(other$anamnesisRa)) return false;
        Object this$medicamentOtherRa = this.getMedicamentOtherRa(), other$medicamentOtherRa = other.getMedicamentOtherRa();
        if (this$medicamentOtherRa == null ? other$medicamentOtherRa != null : !this$medicamentOtherRa.equals(other$medicamentOtherRa)) return false;
        Object this$educationRa = this.getEducationRa(), other$educationRa = other.getEducationRa();
        if (this$educationRa == null ? other$educationRa != null : !this$educationRa.equals(other$educationRa)) return false;
        Object this$treatmentplanRa = this.getTreatmentplanRa(), other$treatmentplanRa = other.getTreatmentplanRa();
        if (this$treatmentplanRa == null ? other$treatmentplanRa != null : !this$treatmentplanRa.equals(other$treatmentplanRa)) return false;
        Object this$anamnesisOst = this.getAnamnesisOst(), other$anamnesisOst = other.getAnamnesisOst();
        if (this$anamnesisOst == null ? other$anamnesisOst != null : !this$anamnesisOst.equals(other$anamnesisOst)) return false;
        Object this$otherTherapyOst = this.getOtherTherapyOst(), other$otherTherapyOst = other.getOtherTherapyOst();
        if (this$otherTherapyOst == null ? other$otherTherapyOst != null : !this$otherTherapyOst.equals(other$otherTherapyOst)) return false;
        Object this$medicamentOst = this.getMedicamentOst(), other$medicamentOst = other.getMedicamentOst();
        if (this$medicamentOst == null ? other$medicamentOst != null : !this$medicamentOst.equals(other$medicamentOst)) return false;
        Object this$educationOst = this.getEducationOst(), other$educationOst = other.getEducationOst();
        if (this$educationOst == null ? other$educationOst != null : !this$educationOst.equals(other$educationOst)) return false;
        Object this$treatmentplanOst = this.getTreatmentplanOst(), other$treatmentplanOst = other.getTreatmentplanOst();
        if (this$treatmentplanOst == null ? other$treatmentplanOst != null : !this$treatmentplanOst.equals(other$treatmentplanOst)) return false;
        Object this$anamnesisKhkOld = this.getAnamnesisKhkOld(), other$anamnesisKhkOld = other.getAnamnesisKhkOld();
        if (this$anamnesisKhkOld == null ? other$anamnesisKhkOld != null : !this$anamnesisKhkOld.equals(other$anamnesisKhkOld)) return false;
        Object this$educationKhkOld = this.getEducationKhkOld(), other$educationKhkOld = other.getEducationKhkOld();
        if (this$educationKhkOld == null ? other$educationKhkOld != null : !this$educationKhkOld.equals(other$educationKhkOld)) return false;
        Object this$medicamentKhkOld = this.getMedicamentKhkOld(), other$medicamentKhkOld = other.getMedicamentKhkOld();
        if (this$medicamentKhkOld == null ? other$medicamentKhkOld != null : !this$medicamentKhkOld.equals(other$medicamentKhkOld)) return false;
        Object this$relevantKhkOld = this.getRelevantKhkOld(), other$relevantKhkOld = other.getRelevantKhkOld();
        if (this$relevantKhkOld == null ? other$relevantKhkOld != null : !this$relevantKhkOld.equals(other$relevantKhkOld)) return false;
        Object this$treatmentplanKhkOld = this.getTreatmentplanKhkOld(), other$treatmentplanKhkOld = other.getTreatmentplanKhkOld();
        if (this$treatmentplanKhkOld == null ? other$treatmentplanKhkOld != null : !this$treatmentplanKhkOld.equals(other$treatmentplanKhkOld)) return false;
        Object this$anamnesisBk = this.getAnamnesisBk(), other$anamnesisBk = other.getAnamnesisBk();
        if (this$anamnesisBk == null ? other$anamnesisBk != null : !this$anamnesisBk.equals(other$anamnesisBk)) return false;
        Object this$adjuvanteBk = this.getAdjuvanteBk(), other$adjuvanteBk = other.getAdjuvanteBk();
        if (this$adjuvanteBk == null ? other$adjuvanteBk != null : !this$adjuvanteBk.equals(other$adjuvanteBk)) return false;
        Object this$currentStateBk = this.getCurrentStateBk(), other$currentStateBk = other.getCurrentStateBk();
        if (this$currentStateBk == null ? other$currentStateBk != null : !this$currentStateBk.equals(other$currentStateBk)) return false;
        Object this$fernmetastasenBk = this.getFernmetastasenBk(), other$fernmetastasenBk = other.getFernmetastasenBk();
        if (this$fernmetastasenBk == null ? other$fernmetastasenBk != null : !this$fernmetastasenBk.equals(other$fernmetastasenBk)) return false;
        Object this$lokoregionaerenBk = this.getLokoregionaerenBk(), other$lokoregionaerenBk = other.getLokoregionaerenBk();
        if (this$lokoregionaerenBk == null ? other$lokoregionaerenBk != null : !this$lokoregionaerenBk.equals(other$lokoregionaerenBk)) return false;
        Object this$therapyOtherBk = this.getTherapyOtherBk(), other$therapyOtherBk = other.getTherapyOtherBk();
        if (this$therapyOtherBk == null ? other$therapyOtherBk != null : !this$therapyOtherBk.equals(other$therapyOtherBk)) return false;
        Object this$plannedTreatmentBk = this.getPlannedTreatmentBk(), other$plannedTreatmentBk = other.getPlannedTreatmentBk();
        if (this$plannedTreatmentBk == null ? other$plannedTreatmentBk != null : !this$plannedTreatmentBk.equals(other$plannedTreatmentBk)) return false;
        Object this$anamnesisBkPnp = this.getAnamnesisBkPnp(), other$anamnesisBkPnp = other.getAnamnesisBkPnp();
        if (this$anamnesisBkPnp == null ? other$anamnesisBkPnp != null : !this$anamnesisBkPnp.equals(other$anamnesisBkPnp)) return false;
        Object this$adjuvanteBkPnp = this.getAdjuvanteBkPnp(), other$adjuvanteBkPnp = other.getAdjuvanteBkPnp();
        if (this$adjuvanteBkPnp == null ? other$adjuvanteBkPnp != null : !this$adjuvanteBkPnp.equals(other$adjuvanteBkPnp)) return false;
        Object this$currentStateBkPnp = this.getCurrentStateBkPnp(), other$currentStateBkPnp = other.getCurrentStateBkPnp();
        if (this$currentStateBkPnp == null ? other$currentStateBkPnp != null : !this$currentStateBkPnp.equals(other$currentStateBkPnp)) return false;
        Object this$fernmetastasenBkPnp = this.getFernmetastasenBkPnp(), other$fernmetastasenBkPnp = other.getFernmetastasenBkPnp();
        if (this$fernmetastasenBkPnp == null ? other$fernmetastasenBkPnp != null : !this$fernmetastasenBkPnp.equals(other$fernmetastasenBkPnp)) return false;
        Object this$lokoregionaerenBkPnp = this.getLokoregionaerenBkPnp(), other$lokoregionaerenBkPnp = other.getLokoregionaerenBkPnp();
        if (this$lokoregionaerenBkPnp == null ? other$lokoregionaerenBkPnp != null : !this$lokoregionaerenBkPnp.equals(other$lokoregionaerenBkPnp)) return false;
        Object this$therapyOtherBkPnp = this.getTherapyOtherBkPnp(), other$therapyOtherBkPnp = other.getTherapyOtherBkPnp();
        if (this$therapyOtherBkPnp == null ? other$therapyOtherBkPnp != null : !this$therapyOtherBkPnp.equals(other$therapyOtherBkPnp)) return false;
        Object this$plannedTreatmentBkPnp = this.getPlannedTreatmentBkPnp(), other$plannedTreatmentBkPnp = other.getPlannedTreatmentBkPnp();
        if (this$plannedTreatmentBkPnp == null ? other$plannedTreatmentBkPnp != null : !this$plannedTreatmentBkPnp.equals(other$plannedTreatmentBkPnp)) return false;
        Object this$therapyStateBkVd = this.getTherapyStateBkVd(), other$therapyStateBkVd = other.getTherapyStateBkVd();
        if (this$therapyStateBkVd == null ? other$therapyStateBkVd != null : !this$therapyStateBkVd.equals(other$therapyStateBkVd)) return false;
        Object this$eventsBkVd = this.getEventsBkVd(), other$eventsBkVd = other.getEventsBkVd();
        if (this$eventsBkVd == null ? other$eventsBkVd != null : !this$eventsBkVd.equals(other$eventsBkVd)) return false;
        Object this$therapyBkVd = this.getTherapyBkVd(), other$therapyBkVd = other.getTherapyBkVd();
        if (this$therapyBkVd == null ? other$therapyBkVd != null : !this$therapyBkVd.equals(other$therapyBkVd)) return false;
        Object this$consultingBkVd = this.getConsultingBkVd(), other$consultingBkVd = other.getConsultingBkVd();
        if (this$consultingBkVd == null ? other$consultingBkVd != null : !this$consultingBkVd.equals(other$consultingBkVd)) return false;
        Object this$plannedTreatmentBkVd = this.getPlannedTreatmentBkVd(), other$plannedTreatmentBkVd = other.getPlannedTreatmentBkVd();
        if (this$plannedTreatmentBkVd == null ? other$plannedTreatmentBkVd != null : !this$plannedTreatmentBkVd.equals(other$plannedTreatmentBkVd)) return false;
        // The state maps are compared with HashMap.equals, which matches the key sets and then
        // compares the DtoDocumentationState values with their equals.
        Object this$documentState = this.getDocumentState(), other$documentState = other.getDocumentState();
        if (this$documentState == null ? other$documentState != null : !this$documentState.equals(other$documentState)) return false;
        Object this$documentNumber = this.getDocumentNumber(), other$documentNumber = other.getDocumentNumber();
        if (this$documentNumber == null ? other$documentNumber != null : !this$documentNumber.equals(other$documentNumber)) return false;
        Object this$patientGuid = this.getPatientGuid(), other$patientGuid = other.getPatientGuid();
        if (this$patientGuid == null ? other$patientGuid != null : !this$patientGuid.equals(other$patientGuid)) return false;
        Object this$patientId = this.getPatientId(), other$patientId = other.getPatientId();
        if (this$patientId == null ? other$patientId != null : !this$patientId.equals(other$patientId)) return false;
        Object this$doctorGuid = this.getDoctorGuid(), other$doctorGuid = other.getDoctorGuid();
        if (this$doctorGuid == null ? other$doctorGuid != null : !this$doctorGuid.equals(other$doctorGuid)) return false;
        // Arrays.equals compares the module numbers element by element and in order, so {1, 2} and
        // {2, 1} differ; two null arrays are equal.
        if (!Arrays.equals(this.getDocumentModules(), other.getDocumentModules())) return false;
        Object this$dmpVersion = this.getDmpVersion(), other$dmpVersion = other.getDmpVersion();
        if (this$dmpVersion == null ? other$dmpVersion != null : !this$dmpVersion.equals(other$dmpVersion)) return false;
        Object this$old_dispatch_file = this.getOld_dispatch_file(), other$old_dispatch_file = other.getOld_dispatch_file();
        if (this$old_dispatch_file == null ? other$old_dispatch_file != null : !this$old_dispatch_file.equals(other$old_dispatch_file)) return false;
        Object this$old_xml_file = this.getOld_xml_file(), other$old_xml_file = other.getOld_xml_file();
        if (this$old_xml_file == null ? other$old_xml_file != null : !this$old_xml_file.equals(other$old_xml_file)) return false;
        return true;
    }


    // region HASH
    protected boolean canEqual(final Object other) {
        // Used by equals, which asks the other object whether it accepts this one.
        return other instanceof DtoDocumentation;
    }


    @Override
    public int hashCode() {
        // 59 is the multiplier, 79 and 97 encode the boolean, and 43 is added for a null
        // reference, so a null field still changes the result.
        final int PRIME = 59;
        int result = 1;
        // Example: with documentNew true, the first step gives 1 * 59 + 79 = 138; if all were
        // null, the next step would give 138 * 59 + 43 = 8185. Products wrap around on int
        // overflow, which does no harm to a hash value.
        result = result * PRIME + (isDocumentNew() ? 79 : 97);
        final Object $all = this.getAll();
        // Every field compared in equals is hashed here in the same order, so equal documents get
        // equal hash codes. A field added to one of the two methods has to be added to the other.
        result = result * PRIME + ($all == null ? 43 : $all.hashCode());
        final Object $dm1 = this.getDm1();
        result = result * PRIME + ($dm1 == null ? 43 : $dm1.hashCode());
        final Object $dm1Old = this.getDm1Old();
        result = result * PRIME + ($dm1Old == null ? 43 : $dm1Old.hashCode());
        final Object $dm2 = this.getDm2();
        result = result * PRIME + ($dm2 == null ? 43 : $dm2.hashCode());
        final Object $dm2Old = this.getDm2Old();
        result = result * PRIME + ($dm2Old == null ? 43 : $dm2Old.hashCode());
        final Object $copd = this.getCopd();
        result = result * PRIME + ($copd == null ? 43 : $copd.hashCode());
        final Object $ab = this.getAb();
        result = result * PRIME + ($ab == null ? 43 : $ab.hashCode());
        final Object $khk = this.getKhk();
        result = result * PRIME + ($khk == null ? 43 : $khk.hashCode());
        final Object $khkOld = this.getKhkOld();
        result = result * PRIME + ($khkOld == null ? 43 : $khkOld.hashCode());
        final Object $bk = this.getBk();
        result = result * PRIME + ($bk == null ? 43 : $bk.hashCode());
        final Object $hi = this.getHi();
        result = result * PRIME + ($hi == null ? 43 : $hi.hashCode());
        final Object $de = this.getDe();
        result = result * PRIME + ($de == null ? 43 : $de.hashCode());
        final Object $cr = this.getCr();
        result = result * PRIME + ($cr == null ? 43 : $cr.hashCode());
        final Object $ra = this.getRa();
        result = result * PRIME + ($ra == null ? 43 : $ra.hashCode());
        final Object $ost = this.getOst();
        result = result * PRIME + ($ost == null ? 43 : $ost.hashCode());
        final Object $abOld = this.getAbOld();
        result = result * PRIME + ($abOld == null ? 43 : $abOld.hashCode());
        final Object $anamnesisAbOld = this.getAnamnesisAbOld();
        result = result * PRIME + ($anamnesisAbOld == null ? 43 : $anamnesisAbOld.hashCode());
        final Object $educationAbOld = this.getEducationAbOld();
        result = result * PRIME + ($educationAbOld == null ? 43 : $educationAbOld.hashCode());
        final Object $medicamentAbOld = this.getMedicamentAbOld();
        result = result * PRIME + ($medicamentAbOld == null ? 43 : $medicamentAbOld.hashCode());
        final Object $relevantAbOld = this.getRelevantAbOld();
        result = result * PRIME + ($relevantAbOld == null ? 43 : $relevantAbOld.hashCode());
        final Object $treatmentplanAbOld = this.getTreatmentplanAbOld();
        result = result * PRIME + ($treatmentplanAbOld == null ? 43 : $treatmentplanAbOld.hashCode());
        final Object $bkOld = this.getBkOld();
        result = result * PRIME + ($bkOld == null ? 43 : $bkOld.hashCode());
        final Object $anamnesisBkOld = this.getAnamnesisBkOld();
        result = result * PRIME + ($anamnesisBkOld == null ? 43 : $anamnesisBkOld.hashCode());
        final Object $adjuvanteBkOld = this.getAdjuvanteBkOld();
        result = result * PRIME + ($adjuvanteBkOld == null ? 43 : $adjuvanteBkOld.hashCode());
        final Object $currentStateBkOld = this.getCurrentStateBkOld();
        result = result * PRIME + ($currentStateBkOld == null ? 43 : $currentStateBkOld.hashCode());
        final Object $fernmetastasenBkOld = this.getFernmetastasenBkOld();
        result = result * PRIME + ($fernmetastasenBkOld == null ? 43 : $fernmetastasenBkOld.hashCode());
        final Object $lokoregionaerenBkOld = this.getLokoregionaerenBkOld();
        result = result * PRIME + ($lokoregionaerenBkOld == null ? 43 : $lokoregionaerenBkOld.hashCode());
        final Object $therapyOtherBkOld = this.getTherapyOtherBkOld();
        result = result * PRIME + ($therapyOtherBkOld == null ? 43 : $therapyOtherBkOld.hashCode());
        final Object $anamnesisBkPnpOld = this.getAnamnesisBkPnpOld();
        result = result * PRIME + ($anamnesisBkPnpOld == null ? 43 : $anamnesisBkPnpOld.hashCode());
        final Object $adjuvanteBkPnpOld = this.getAdjuvanteBkPnpOld();
        result = result * PRIME + ($adjuvanteBkPnpOld == null ? 43 : $adjuvanteBkPnpOld.hashCode());
        final Object $currentStateBkPnpOld = this.getCurrentStateBkPnpOld();
        result = result * PRIME + ($currentStateBkPnpOld == null ? 43 : $currentStateBkPnpOld.hashCode());
        final Object $fernmetastasenBkPnpOld = this.getFernmetastasenBkPnpOld();
        result = result * PRIME + ($fernmetastasenBkPnpOld == null ? 43 : $fernmetastasenBkPnpOld.hashCode());
        final Object $lokoregionaerenBkPnpOld = this.getLokoregionaerenBkPnpOld();
        result = result * PRIME + ($lokoregionaerenBkPnpOld == null ? 43 : $lokoregionaerenBkPnpOld.hashCode());
        final Object $therapyOtherBkPnpOld = this.getTherapyOtherBkPnpOld();
        result = result * PRIME + ($therapyOtherBkPnpOld == null ? 43 : $therapyOtherBkPnpOld.hashCode());
        final Object $therapyStateBkVdOld = this.getTherapyStateBkVdOld();
        result = result * PRIME + ($therapyStateBkVdOld == null ? 43 : $therapyStateBkVdOld.hashCode());
        final Object $eventsBkVdOld = this.getEventsBkVdOld();
        result = result * PRIME + ($eventsBkVdOld == null ? 43 : $eventsBkVdOld.hashCode());
        final Object $therapyBkVdOld = this.getTherapyBkVdOld();
        result = result * PRIME + ($therapyBkVdOld == null ? 43 : $therapyBkVdOld.hashCode());
        final Object $consultingBkVdOld = this.getConsultingBkVdOld();
        result = result * PRIME + ($consultingBkVdOld == null ? 43 : $consultingBkVdOld.hashCode());
        final Object $adminState = this.getAdminState();
        result = result * PRIME + ($adminState == null ? 43 : $adminState.hashCode());
        final Object $adminData = this.getAdminData();
        result = result * PRIME + ($adminData == null ? 43 : $adminData.hashCode());
        final Object $anamnesisAll = this.getAnamnesisAll();
        result = result * PRIME + ($anamnesisAll == null ? 43 : $anamnesisAll.hashCode());
        final Object $treatmentplanAll = this.getTreatmentplanAll();
        result = result * PRIME + ($treatmentplanAll == null ? 43 : $treatmentplanAll.hashCode());
        final Object $documentationEnd = this.getDocumentationEnd();
        result = result * PRIME + ($documentationEnd == null ? 43 : $documentationEnd.hashCode());
        final Object $anamnesisDm1Old = this.getAnamnesisDm1Old();
        result = result * PRIME + ($anamnesisDm1Old == null ? 43 : $anamnesisDm1Old.hashCode());
        final Object $relevantDm1Old = this.getRelevantDm1Old();
        result = result * PRIME + ($relevantDm1Old == null ? 43 : $relevantDm1Old.hashCode());
        final Object $medicamentDm1Old = this.getMedicamentDm1Old();
        result = result * PRIME + ($medicamentDm1Old == null ? 43 : $medicamentDm1Old.hashCode());
        final Object $educationDm1Old = this.getEducationDm1Old();
        result = result * PRIME + ($educationDm1Old == null ? 43 : $educationDm1Old.hashCode());
        final Object $treatmentplanDm1Old = this.getTreatmentplanDm1Old();
        result = result * PRIME + ($treatmentplanDm1Old == null ? 43 : $treatmentplanDm1Old.hashCode());
        final Object $anamnesisDm1 = this.getAnamnesisDm1();
        result = result * PRIME + ($anamnesisDm1 == null ? 43 : $anamnesisDm1.hashCode());
        final Object $relevantDm1 = this.getRelevantDm1();
        result = result * PRIME + ($relevantDm1 == null ? 43 : $relevantDm1.hashCode());
        final Object $medicamentDm1 = this.getMedicamentDm1();
        result = result * PRIME + ($medicamentDm1 == null ? 43 : $medicamentDm1.hashCode());
        final Object $educationDm1 = this.getEducationDm1();
        result = result * PRIME + ($educationDm1 == null ? 43 : $educationDm1.hashCode());
        final Object $treatmentplanDm1 = this.getTreatmentplanDm1();
        result = result * PRIME + ($treatmentplanDm1 == null ? 43 : $treatmentplanDm1.hashCode());
        final Object $anamnesisDm2 = this.getAnamnesisDm2();
        result = result * PRIME + ($anamnesisDm2 == null ? 43 : $anamnesisDm2.hashCode());
        final Object $relevantDm2 = this.getRelevantDm2();
        result = result * PRIME + ($relevantDm2 == null ? 43 : $relevantDm2.hashCode());
        final Object $medicamentDm2 = this.getMedicamentDm2();
        result = result * PRIME + ($medicamentDm2 == null ? 43 : $medicamentDm2.hashCode());
        final Object $educationDm2 = this.getEducationDm2();
        result = result * PRIME + ($educationDm2 == null ? 43 : $educationDm2.hashCode());
        final Object $treatmentplanDm2 = this.getTreatmentplanDm2();
        result = result * PRIME + ($treatmentplanDm2 == null ? 43 : $treatmentplanDm2.hashCode());
        final Object $anamnesisDm2Old = this.getAnamnesisDm2Old();
        result = result * PRIME + ($anamnesisDm2Old == null ? 43 : $anamnesisDm2Old.hashCode());
        final Object $relevantDm2Old = this.getRelevantDm2Old();
        result = result * PRIME + ($relevantDm2Old == null ? 43 : $relevantDm2Old.hashCode());
        final Object $medicamentDm2Old = this.getMedicamentDm2Old();
        result = result * PRIME + ($medicamentDm2Old == null ? 43 : $medicamentDm2Old.hashCode());
        final Object $educationDm2Old = this.getEducationDm2Old();
        result = result * PRIME + ($educationDm2Old == null ? 43 : $educationDm2Old.hashCode());
        final Object $treatmentplanDm2Old = this.getTreatmentplanDm2Old();
        result = result * PRIME + ($treatmentplanDm2Old == null ? 43 : $treatmentplanDm2Old.hashCode());
        final Object $anamnesisCopd = this.getAnamnesisCopd();
        result = result * PRIME + ($anamnesisCopd == null ? 43 : $anamnesisCopd.hashCode());
        final Object $educationCopd = this.getEducationCopd();
        result = result * PRIME + ($educationCopd == null ? 43 : $educationCopd.hashCode());
        final Object $medicamentCopd = this.getMedicamentCopd();
        result = result * PRIME + ($medicamentCopd == null ? 43 : $medicamentCopd.hashCode());
        final Object $relevantCopd = this.getRelevantCopd();
        result = result * PRIME + ($relevantCopd == null ? 43 : $relevantCopd.hashCode());
        final Object $treatmentplanCopd = this.getTreatmentplanCopd();
        result = result * PRIME + ($treatmentplanCopd == null ? 43 : $treatmentplanCopd.hashCode());
        final Object $anamnesisAb = this.getAnamnesisAb();
        result = result * PRIME + ($anamnesisAb == null ? 43 : $anamnesisAb.hashCode());
        final Object $educationAb = this.getEducationAb();
        result = result * PRIME + ($educationAb == null ? 43 : $educationAb.hashCode());
        final Object $medicamentAb = this.getMedicamentAb();
        result = result * PRIME + ($medicamentAb == null ? 43 : $medicamentAb.hashCode());
        final Object $relevantAb = this.getRelevantAb();
        result = result * PRIME + ($relevantAb == null ? 43 : $relevantAb.hashCode());
        final Object $treatmentplanAb = this.getTreatmentplanAb();
        result = result * PRIME + ($treatmentplanAb == null ? 43 : $treatmentplanAb.hashCode());
        final Object $anamnesisKhk = this.getAnamnesisKhk();
        result = result * PRIME + ($anamnesisKhk == null ? 43 : $anamnesisKhk.hashCode());
        final Object $educationKhk = this.getEducationKhk();
        result = result * PRIME + ($educationKhk == null ? 43 : $educationKhk.hashCode());
        final Object $medicamentKhk = this.getMedicamentKhk();
        result = result * PRIME + ($medicamentKhk == null ? 43 : $medicamentKhk.hashCode());
        final Object $relevantKhk = this.getRelevantKhk();
        result = result * PRIME + ($relevantKhk == null ? 43 : $relevantKhk.hashCode());
        final Object $treatmentplanKhk = this.getTreatmentplanKhk();
        result = result * PRIME + ($treatmentplanKhk == null ? 43 : $treatmentplanKhk.hashCode());
        final Object $anamnesisHi = this.getAnamnesisHi();
        result = result * PRIME + ($anamnesisHi == null ? 43 : $anamnesisHi.hashCode());
        final Object $educationHi = this.getEducationHi();
        result = result * PRIME + ($educationHi == null ? 43 : $educationHi.hashCode());
        final Object $medicamentHi = this.getMedicamentHi();
        result = result * PRIME + ($medicamentHi == null ? 43 : $medicamentHi.hashCode());
        final Object $relevantHi = this.getRelevantHi();
        result = result * PRIME + ($relevantHi == null ? 43 : $relevantHi.hashCode());
        final Object $treatmentplanHi = this.getTreatmentplanHi();
        result = result * PRIME + ($treatmentplanHi == null ? 43 : $treatmentplanHi.hashCode());
        final Object $relevantCr = this.getRelevantCr();
        result = result * PRIME + ($relevantCr == null ? 43 : $relevantCr.hashCode());
        final Object $medicamentCr = this.getMedicamentCr();
        result = result * PRIME + ($medicamentCr == null ? 43 : $medicamentCr.hashCode());
        final Object $educationCr = this.getEducationCr();
        result = result * PRIME + ($educationCr == null ? 43 : $educationCr.hashCode());
        final Object $otherTreatmentplanCr = this.getOtherTreatmentplanCr();
        result = result * PRIME + ($otherTreatmentplanCr == null ? 43 : $otherTreatmentplanCr.hashCode());
        final Object $therapyCr = this.getTherapyCr();
        result = result * PRIME + ($therapyCr == null ? 43 : $therapyCr.hashCode());
        final Object $anamnesisDe = this.getAnamnesisDe();
        result = result * PRIME + ($anamnesisDe == null ? 43 : $anamnesisDe.hashCode());
        final Object $medicamentDe = this.getMedicamentDe();
        result = result * PRIME + ($medicamentDe == null ? 43 : $medicamentDe.hashCode());
        final Object $educationDe = this.getEducationDe();
        result = result * PRIME + ($educationDe == null ? 43 : $educationDe.hashCode());
        final Object $treatmentplanDe = this.getTreatmentplanDe();
        result = result * PRIME + ($treatmentplanDe == null ? 43 : $treatmentplanDe.hashCode());
        final Object $anamnesisRa = this.getAnamnesisRa();
        result = result * PRIME + ($anamnesisRa == null ? 43 : $anamnesisRa.hashCode());
        final Object $medicamentOtherRa = this.getMedicamentOtherRa();
        result = result * PRIME + ($medicamentOtherRa == null ? 43 : $medicamentOtherRa.hashCode());
        final Object $educationRa = this.getEducationRa();
        result = result * PRIME + ($educationRa == null ? 43 : $educationRa.hashCode());
        final Object $treatmentplanRa = this.getTreatmentplanRa();
        result = result * PRIME + ($treatmentplanRa == null ? 43 : $treatmentplanRa.hashCode());
        final Object $anamnesisOst = this.getAnamnesisOst();
        result = result * PRIME + ($anamnesisOst == null ? 43 : $anamnesisOst.hashCode());
        final Object $otherTherapyOst = this.getOtherTherapyOst();
        result = result * PRIME + ($otherTherapyOst == null ? 43 : $otherTherapyOst.hashCode());
        final Object $medicamentOst = this.getMedicamentOst();
        result = result * PRIME + ($medicamentOst == null ? 43 : $medicamentOst.hashCode());
        final Object $educationOst = this.getEducationOst();
        result = result * PRIME + ($educationOst == null ? 43 : $educationOst.hashCode());
        final Object $treatmentplanOst = this.getTreatmentplanOst();
        result = result * PRIME + ($treatmentplanOst == null ? 43 : $treatmentplanOst.hashCode());
        final Object $anamnesisKhkOld = this.getAnamnesisKhkOld();
        result = result * PRIME + ($anamnesisKhkOld == null ? 43 : $anamnesisKhkOld.hashCode());
        final Object $educationKhkOld = this.getEducationKhkOld();
        result = result * PRIME + ($educationKhkOld == null ? 43 : $educationKhkOld.hashCode());
        final Object $medicamentKhkOld = this.getMedicamentKhkOld();
        result = result * PRIME + ($medicamentKhkOld == null ? 43 : $medicamentKhkOld.hashCode());
        final Object $relevantKhkOld = this.getRelevantKhkOld();
        result = result * PRIME + ($relevantKhkOld == null ? 43 : $relevantKhkOld.hashCode());
        final Object $treatmentplanKhkOld = this.getTreatmentplanKhkOld();
        result = result * PRIME + ($treatmentplanKhkOld == null ? 43 : $treatmentplanKhkOld.hashCode());
        final Object $anamnesisBk = this.getAnamnesisBk();
        result = result * PRIME + ($anamnesisBk == null ? 43 : $anamnesisBk.hashCode());
        final Object $adjuvanteBk = this.getAdjuvanteBk();
        result = result * PRIME + ($adjuvanteBk == null ? 43 : $adjuvanteBk.hashCode());
        final Object $currentStateBk = this.getCurrentStateBk();
        result = result * PRIME + ($currentStateBk == null ? 43 : $currentStateBk.hashCode());
        final Object $fernmetastasenBk = this.getFernmetastasenBk();
        result = result * PRIME + ($fernmetastasenBk == null ? 43 : $fernmetastasenBk.hashCode());
        final Object $lokoregionaerenBk = this.getLokoregionaerenBk();
        result = result * PRIME + ($lokoregionaerenBk == null ? 43 : $lokoregionaerenBk.hashCode());
        final Object $therapyOtherBk = this.getTherapyOtherBk();
        result = result * PRIME + ($therapyOtherBk == null ? 43 : $therapyOtherBk.hashCode());
        final Object $plannedTreatmentBk = this.getPlannedTreatmentBk();
        result = result * PRIME + ($plannedTreatmentBk == null ? 43 : $plannedTreatmentBk.hashCode());
        final Object $anamnesisBkPnp = this.getAnamnesisBkPnp();
        result = result * PRIME + ($anamnesisBkPnp == null ? 43 : $anamnesisBkPnp.hashCode());
        final Object $adjuvanteBkPnp = this.getAdjuvanteBkPnp();
        result = result * PRIME + ($adjuvanteBkPnp == null ? 43 : $adjuvanteBkPnp.hashCode());
        final Object $currentStateBkPnp = this.getCurrentStateBkPnp();
        result = result * PRIME + ($currentStateBkPnp == null ? 43 : $currentStateBkPnp.hashCode());
        final Object $fernmetastasenBkPnp = this.getFernmetastasenBkPnp();
        result = result * PRIME + ($fernmetastasenBkPnp == null ? 43 : $fernmetastasenBkPnp.hashCode());
        final Object $lokoregionaerenBkPnp = this.getLokoregionaerenBkPnp();
        result = result * PRIME + ($lokoregionaerenBkPnp == null ? 43 : $lokoregionaerenBkPnp.hashCode());
        final Object $therapyOtherBkPnp = this.getTherapyOtherBkPnp();
        result = result * PRIME + ($therapyOtherBkPnp == null ? 43 : $therapyOtherBkPnp.hashCode());
        final Object $plannedTreatmentBkPnp = this.getPlannedTreatmentBkPnp();
        result = result * PRIME + ($plannedTreatmentBkPnp == null ? 43 : $plannedTreatmentBkPnp.hashCode());
        final Object $therapyStateBkVd = this.getTherapyStateBkVd();
        result = result * PRIME + ($therapyStateBkVd == null ? 43 : $therapyStateBkVd.hashCode());
        final Object $eventsBkVd = this.getEventsBkVd();
        result = result * PRIME + ($eventsBkVd == null ? 43 : $eventsBkVd.hashCode());
        final Object $therapyBkVd = this.getTherapyBkVd();
        result = result * PRIME + ($therapyBkVd == null ? 43 : $therapyBkVd.hashCode());
        final Object $consultingBkVd = this.getConsultingBkVd();
        result = result * PRIME + ($consultingBkVd == null ? 43 : $consultingBkVd.hashCode());
        final Object $plannedTreatmentBkVd = this.getPlannedTreatmentBkVd();
        result = result * PRIME + ($plannedTreatmentBkVd == null ? 43 : $plannedTreatmentBkVd.hashCode());
        final Object $documentState = this.getDocumentState();
        // A HashMap's hash is the sum of its entries' hashes, so adding a module state through
        // setState generally changes this document's hashCode. A document kept in a HashSet or
        // used as a HashMap key must not be modified while stored.
        result = result * PRIME + ($documentState == null ? 43 : $documentState.hashCode());
        final Object $documentNumber = this.getDocumentNumber();
        result = result * PRIME + ($documentNumber == null ? 43 : $documentNumber.hashCode());
        final Object $patientGuid = this.getPatientGuid();
        result = result * PRIME + ($patientGuid == null ? 43 : $patientGuid.hashCode());
        final Object $patientId = this.getPatientId();
        result = result * PRIME + ($patientId == null ? 43 : $patientId.hashCode());
        final Object $doctorGuid = this.getDoctorGuid();
        result = result * PRIME + ($doctorGuid == null ? 43 : $doctorGuid.hashCode());
        // Arrays.hashCode returns 0 for a null array and otherwise folds each element in, so
        // module order matters here as it does in equals.
        result = result * PRIME + Arrays.hashCode(this.getDocumentModules());
        final Object $dmpVersion = this.getDmpVersion();
        result = result * PRIME + ($dmpVersion == null ? 43 : $dmpVersion.hashCode());
        final Object $old_dispatch_file = this.getOld_dispatch_file();
        result = result * PRIME + ($old_dispatch_file == null ? 43 : $old_dispatch_file.hashCode());
        final Object $old_xml_file = this.getOld_xml_file();
        result = result * PRIME + ($old_xml_file == null ? 43 : $old_xml_file.hashCode());
        // The value depends on every field and on the hash codes of the section objects, so it
        // stays stable only while none of them changes.
        return result;
    }
    // endregion HASH
	/**
	 * State of one module of this documentation, as stored per module in DOCUMENTATION_SHORT: state
	 * (e.g. "COMPLETE"), type ("ED", "VD", "VD_NE", "PNP"), dates, version and ids. Strings start
	 * empty.
	 */
	public class DtoDocumentationState extends DtoClonable {
		/**
		 * dmpModul matches the map key when the entry is created by setState(int, ...).
		 * setState(EDmpModule, ...) stores whatever object it is given, whose dmpModul may differ
		 * from the key.
		 */
		private int dmpModul;
		private String documentationType = "";
		private String documentationState = "";
		private String dataacceptanceId = "";
		private String dispatchedDate = "";
		private String created = "";
		private String registered = "";
		private String documentGuid = "";
		private String documentGuidBefore = "";
		/**
		 * docVersion, quarterKbvModule and yearKbvModule are primitives and read as 0 until they
		 * are set.
		 */
		private int docVersion;
		private int quarterKbvModule;
		private int yearKbvModule;

		/**
		 * As a non-static inner class, each state needs an enclosing DtoDocumentation. Inside the
		 * outer class, "new DtoDocumentationState()" uses the current document, as getState does
		 * for missing modules.
		 */
		public DtoDocumentationState() {
		}

		/**
		 * The argument order is module, type, state, id. setState(int, ...) passes type and state
		 * in this order, although its own parameters list state first.
		 */
		public DtoDocumentationState(int dmpModul, String documentationType, String documentationState, String dataacceptanceId) {
			this.dmpModul = dmpModul;
			this.documentationType = documentationType;
			this.documentationState = documentationState;
			this.dataacceptanceId = dataacceptanceId;
		}

		/**
		 * First documentation of the module in this practice: "ED", or "VD_NE", which has no
		 * previous documentation either.
		 */
		public boolean isEd() {
			// Example: type VD_NE makes both isEd and isVd true, so such a module counts on both
			// sides at once; ED satisfies only isEd, and VD only isVd.
			return documentationType.equals("ED") || documentationType.equals("VD_NE");
		}

		/**
		 * Follow-up form: "VD" or "VD_NE".
		 */
		public boolean isVd() {
			return documentationType.equals("VD") || documentationType.equals("VD_NE");
		}

		/**
		 * Only a real first documentation ("ED").
		 */
		public boolean isEdRecert() {
			return documentationType.equals("ED");
		}

		public boolean isEdRecertNotNull() {
			// isEd, isVd and isEdRecert call equals on documentationType directly and throw
			// NullPointerException once setDocumentationType has stored null. This variant returns
			// false for null instead.
			return documentationType != null && isEdRecert();
		}

		public int getDmpModul() {
			return dmpModul;
		}

		public void setDmpModul(int dmpModul) {
			this.dmpModul = dmpModul;
		}

		public String getDocumentationType() {
			return documentationType;
		}

		/**
		 * Type and state are free text. The checks in this class expect the exact strings ED, VD,
		 * VD_NE and COMPLETE, and the contains checks expect the name of an EDmpModuleTypeShort
		 * constant.
		 */
		public void setDocumentationType(String documentationType) {
			this.documentationType = documentationType;
		}

		public String getDocumentationState() {
			return documentationState;
		}

		public void setDocumentationState(String documentationState) {
			this.documentationState = documentationState;
		}

		public String getDataacceptanceId() {
			return dataacceptanceId;
		}

		public void setDataacceptanceId(String dataacceptanceId) {
			this.dataacceptanceId = dataacceptanceId;
		}

		public String getDispatchedDate() {
			return dispatchedDate;
		}

		/**
		 * dispatchedDate, created and registered are kept as strings, and nothing in this class
		 * parses them.
		 */
		public void setDispatchedDate(String dispatchedDate) {
			this.dispatchedDate = dispatchedDate;
		}

		public String getCreated() {
			return created;
		}

		public void setCreated(String created) {
			this.created = created;
		}

		public String getRegistered() {
			return registered;
		}

		public void setRegistered(String registered) {
			this.registered = registered;
		}

		public String getDocumentGuid() {
			return documentGuid;
		}

		/**
		 * setState(int, ...) never touches documentGuid or documentGuidBefore, so both survive
		 * updates of type, state and id.
		 */
		public void setDocumentGuid(String documentGuid) {
			this.documentGuid = documentGuid;
		}

		public String getDocumentGuidBefore() {
			return documentGuidBefore;
		}

		public void setDocumentGuidBefore(String documentGuidBefore) {
			this.documentGuidBefore = documentGuidBefore;
		}

		public int getDocVersion() {
			return docVersion;
		}

		public void setDocVersion(int docVersion) {
			this.docVersion = docVersion;
		}

		public int getQuarterKbvModule() {
			return quarterKbvModule;
		}

		public void setQuarterKbvModule(int quarterKbvModule) {
			this.quarterKbvModule = quarterKbvModule;
		}

		public int getYearKbvModule() {
			return yearKbvModule;
		}

		public void setYearKbvModule(int yearKbvModule) {
			this.yearKbvModule = yearKbvModule;
		}
	}
}
