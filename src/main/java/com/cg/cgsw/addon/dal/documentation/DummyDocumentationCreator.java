/*
 * Creates a demonstration DMP documentation for one patient and one module type, then stores it
 * and exports it as XML. create takes the first doctor and the first connected SDDA entry and asks
 * the DAL for a new documentation with one COMPLETE module entry. It then fills the shared fields
 * with initGeneralData and picks one module-specific fill method, depending on the module and on
 * whether the type is "ED" or not. Finally it writes the filled dto back through the DAL and calls
 * generateAndSaveDocumentationXml, which produces and saves one XML export per clinical module.
 * The currentDate field is fixed when the instance is built and supplies the creation,
 * registration, signature and recall dates of every documentation this instance makes.
 */
package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.DalException;
import com.cg.cgsw.addon.dal.DalHandler;
import com.cg.cgsw.addon.dal.IDalHandler;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDoctorList;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationModul;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvSddaList;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleType;
import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;
import com.cg.cgsw.utilities.date.Quarter;
import com.cg.cgsw.utilities.date.SystemDate;
import com.cg.cgsw.utilities.date.UseCalendar;
import com.cg.cgsw.utilities.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;

import org.joda.time.DateTime;

/**
 * Every read and write goes through the dalHandler field, and every date-dependent value except
 * the quarter and year comes from the currentDate field. One instance can create any number of
 * documentations, and all of them share that single date string.
 */
public class DummyDocumentationCreator extends CommonFunctions
{

    /**
     * Each creator builds its own DalHandler at construction. All lookups, creation, update,
     * case-number generation and export calls in this class use this one handler.
     */
    IDalHandler dalHandler = new DalHandler();

    /**
     * Evaluated once, when the field initializers run at construction, and never refreshed
     * afterwards. A creator kept alive past midnight still stamps new documentations with the
     * earlier day. suggestDate parses this string with the pattern dd.MM.yyyy, so any recall date
     * derived from it is null if the string does not match that pattern.
     */
    private String currentDate = generateCurrentDateString();

    /**
     * Runs in a fixed order: prerequisites, then DAL creation, then an optional case number, then
     * general fields, then module fields, then persistence, then XML export. The XML step reads
     * only the document number, so the update must come before it. Every path that does not throw
     * returns true, including both early exits for missing prerequisites, so the return value does
     * not show whether a documentation was actually created.
     */
    public boolean create(final String patientId, final EDmpModuleType dmpModul) throws DalException
    {

        // Without at least one medical person there is no LANR to put on the documentation, so the
        // list is checked before anything is created.
        Collection<DtoDoctorList> medicalDoctorList = dalHandler.DoctorDal_listMedicalperson();
        if (medicalDoctorList == null || medicalDoctorList.isEmpty())
        {
            Logger.getInstance().error(this, "Create doctor first!!");
            // Nothing has been written to the DAL yet, so leaving early here leaves no half-built
            // documentation behind. The caller still receives true, and the missing doctor appears
            // only in the error log.
            return true;
        }

        String lanr = "";
        // The loop exists only to fetch the first element of a Collection that has no index
        // access, and the break stops it after one pass. Which doctor counts as first depends on
        // the iteration order of the collection the DAL returns.
        for (final DtoDoctorList dtoDoctorList : medicalDoctorList)
        {
            // Takes the first LANR of that first doctor. Any further LANRs of that doctor, and all
            // other doctors, are ignored.
            lanr = dtoDoctorList.getLanr().get(0);
            break;
        }

        Collection<DtoKbvSddaList> sddaList = dalHandler.KbvDal_getSddaConnectedList();
        // Same guard as for the doctor list: with no connected SDDA entry there is no id for the
        // module entry below, so the method logs an error and returns true before creating
        // anything.
        if (sddaList == null || sddaList.size() == 0)
        {
            Logger.getInstance().error(this, "Connect SDAA first!!");
            return true;
        }

        DtoKbvSddaList dtoList = null;
        // Picks the first SDDA entry in iteration order, using the same single-pass loop as for
        // the doctor. After the emptiness check above this loop runs at least once, so dtoList is
        // assigned before it is used.
        for (final DtoKbvSddaList dtoKbvSddaList : sddaList)
        {
            dtoList = dtoKbvSddaList;
            break;
        }

        // The map is keyed by module number and holds a single entry, so the new documentation
        // starts with exactly one module. It carries the number again as a string, the type string
        // from dmpModul, the status "COMPLETE" and the chosen SDDA id.
        HashMap<Integer, DtoDocumentationModul> map = new HashMap<>();
        map.put(dmpModul.getModule().getModuleNumber(), new DtoDocumentationModul(
                Integer.toString(dmpModul.getModule().getModuleNumber()), dmpModul.getType(), "COMPLETE",
                dtoList.getSddaId()));
        // create & complete Documentation

        DtoDocumentation dto = dalHandler.DocumentationDal_createDocumentation(patientId, lanr, map);

        // The type is compared as a string, and only an exact "ED" triggers case-number
        // generation. Any other type value skips it and, in the switch below, takes the non-ED
        // branch.
        if (dmpModul.getType().equals("ED"))
        {
            // The case number is produced from the patient and the module number and is then set
            // on the admin data of the freshly created dto, so it is part of the values saved by
            // the later update.
            String dmpcaseNumber = dalHandler.SystemDal_generateDmpCaseNumber(patientId,
                    dmpModul.getModule().getModuleNumber());
            dto.getAdminData().setDmpCase(dmpcaseNumber);
        }
        // Runs before the switch on purpose. Several module fill methods (DM2, HI, DE, CR) set the
        // same AnamnesisAll fields again, and because they run later their values are the ones
        // that are kept.
        initGeneralData(dto, dmpModul);
        // Each listed module calls its ED fill method when the type is "ED" and its other fill
        // method otherwise. A module without a case here reaches default and keeps only the
        // general data set above.
        switch (dmpModul.getModule())
        {
        case DM1:
            if (dmpModul.getType().equals("ED"))
            {
                initDemoDocumentationDM1(dto);
            } else
            {
                initDemoDocumentationDM1VD(dto);
            }
            break;

        case DM2:
            if (dmpModul.getType().equals("ED"))
            {
                initDemoDocumentationDM2(dto);
            } else
            {
                initDemoDocumentationDM2VD(dto);
            }
            break;

        case COPD:
            if (dmpModul.getType().equals("ED"))
            {
                initDemoDocumentationCopd(dto);
            } else
            {
                initDemoDocumentationCopdVD(dto);
            }
            break;
        case AB:
            if (dmpModul.getType().equals("ED"))
            {
                initDemoDocumentationAb(dto);
            } else
            {
                initDemoDocumentationAbVd(dto);
            }
            break;
        case KHK:
            if (dmpModul.getType().equals("ED"))
            {
                initDemoDocumentationKhk(dto);
            } else
            {
                initDemoDocumentationKhkVd(dto);
            }
            break;

        case BK:
            if (dmpModul.getType().equals("ED"))
            {
                initDemoDocumentationBkEd(dto);
            } else
            {
                initDemoDocumentationBkVd(dto);
            }
            break;

        case HI:
            if (dmpModul.getType().equals("ED"))
            {
                initDemoDocumentationHiEd(dto);
            } else
            {
                initDemoDocumentationHiVd(dto);
            }
            break;
        case DE:
            if (dmpModul.getType().equals("ED"))
            {
                initDemoDocumentationDeEd(dto);
            } else
            {
                initDemoDocumentationDeVd(dto);
            }
            break;

        case CR:
            if (dmpModul.getType().equals("ED"))
            {
                initDemoDocumentationCrEd(dto);
            } else
            {
                initDemoDocumentationCrVd(dto);
            }
            break;
        default:
            break;
        }
        Collection<EDmpModule> moduleArray = new ArrayList<>();
        // The update receives just the one module that was filled, wrapped in a new list.
        moduleArray.add(dmpModul.getModule());

        // Writes the filled dto back. It has to happen before the XML step, which is given only
        // the document number and module and so can only use what has been stored.
        dalHandler.DocumentationDal_updateDocumentation(dto, moduleArray, true, false);

        try
        {
            // An IOException, for example when no temporary file can be created, is logged and not
            // rethrown. The documentation stays saved even if its export fails, and the method
            // still returns true. The boolean result of the export is not checked here.
            generateAndSaveDocumentationXml(dto);
        }
        catch (IOException e)
        {
            Logger.getInstance().error(this, e.getMessage(), e);
        }
        return true;
    }

    /**
     * Fills the fields shared by every module. It requires that the dto already has a state entry
     * for the chosen module, which it fetches with getState. Creation date, registration date and
     * signature date all receive the same currentDate string.
     */
    private void initGeneralData(final DtoDocumentation dtoDocumentation, final EDmpModuleType dmpModul)
    {
        // The state object is looked up per module, so the created and registered dates land only
        // on the state of the module being filled.
        DtoDocumentation.DtoDocumentationState state = dtoDocumentation.getState(dmpModul.getModule());
        state.setCreated(currentDate);
        state.setRegistered(currentDate);

        // Representation and doctor change are both cleared, so the demo documentation does not
        // record either of them.
        dtoDocumentation.getAdminData().setRepresentation(false);
        dtoDocumentation.getAdminData().setDoctorChange(false);

        // These anamnesis values are the defaults for every module. DM2 sets them again with the
        // same values, while HI, DE and CR replace height, weight and blood pressure with their
        // own values afterwards.
        dtoDocumentation.getAnamnesisAll().setHeight("1.80");
        dtoDocumentation.getAnamnesisAll().setWeight("94");
        dtoDocumentation.getAnamnesisAll().setBloodSystolisch("140");
        dtoDocumentation.getAnamnesisAll().setBloodDiastolisch("90");
        dtoDocumentation.getAnamnesisAll().setSmoker("Ja");
        dtoDocumentation.getAnamnesisAll().setSerumKreatininUnit("µmol/l");
        dtoDocumentation.getAnamnesisAll().setSerumKreatinin("4000");
        dtoDocumentation.getAnamnesisAll().setHypertoni(true);

        // The signature date equals the creation date, so all three dates on a documentation are
        // the same string.
        dtoDocumentation.getDocumentationEnd().setDocumentationSignature(currentDate);

        // Runs last, after the signature date. The quarter and year come from a separate clock
        // reading rather than from currentDate.
        setQuarterAndYear(dtoDocumentation);
    }

    /**
     * Reads the current system time on every call instead of using the stored currentDate string.
     * On a creator built on an earlier day, the quarter and year can therefore refer to a later
     * period than the creation and signature dates.
     */
    private void setQuarterAndYear(final DtoDocumentation dtoDocumentation)
    {
        DateTime fallBackDate = SystemDate.getDateTime();
        Quarter quarter = Quarter.getQuarter(fallBackDate);
        // Joda's getYear returns the full calendar year as a number, and String.valueOf turns it
        // into its decimal text for the KBV-module year field.
        String year = String.valueOf(fallBackDate.getYear());

        // The quarter is stored as its toString text.
        dtoDocumentation.getDocumentationEnd().setLatestQuarterKbvModule(quarter.toString());
        dtoDocumentation.getDocumentationEnd().setLatestYearKbvModule(year);
    }

    /**
     * Fills the DM1 initial documentation with fixed demo values in the order anamnesis, relevant
     * events, medication, education and treatment plan. It expects initGeneralData to have run
     * already, because that method supplies the shared height, weight and blood pressure values.
     */
    private void initDemoDocumentationDM1(final DtoDocumentation dtoDocumentation)
    {

        dtoDocumentation.getAnamnesisDm1().setHba1c("13.2");
        dtoDocumentation.getAnamnesisDm1().setHba1cUnit("%");
        dtoDocumentation.getAnamnesisDm1().setEgfr("50");
        dtoDocumentation.getAnamnesisDm1().setUrine("Nein");
        dtoDocumentation.getAnamnesisDm1().setNephropathie(true);
        dtoDocumentation.getAnamnesisDm1().setRetinopathie(true);
        dtoDocumentation.getAnamnesisDm1().setPulseState("Unauffällig");
        dtoDocumentation.getAnamnesisDm1().setSensibility("Auffällig");
        dtoDocumentation.getAnamnesisDm1().setInjection("Auffällig");
        dtoDocumentation.getAnamnesisDm1().setMoreRiskUlcusNotMeasured(true);
        dtoDocumentation.getAnamnesisDm1().setUlcus("nein");
        dtoDocumentation.getAnamnesisDm1().setInfection("nicht untersucht");
        dtoDocumentation.getAnamnesisDm1().setIntervalFootInspection("alle 6 Monate");

        dtoDocumentation.getRelevantDm1().setHeartAttack(true);
        dtoDocumentation.getRelevantDm1().setAmputation(false);
        dtoDocumentation.getRelevantDm1().setBlind(false);
        dtoDocumentation.getRelevantDm1().setHypoglykaemie("10");
        dtoDocumentation.getRelevantDm1().setInpatientDiabetes("5");
        dtoDocumentation.getRelevantDm1().setInpatientHba1c("8");
        dtoDocumentation.getRelevantDm1().setNephriticTherapy(true);
        dtoDocumentation.getRelevantDm1().setNoEvent(false);

        dtoDocumentation.getMedicamentDm1().setThrombozytenY(true);
        dtoDocumentation.getMedicamentDm1().setThrombozytenK(false);

        // The four beta, ACE, HMG-CoA and other medication pairs are filled only when the helper
        // reports that the dto is not under the isDM_2023_04 rule. Otherwise they are left as the
        // DAL created them, while the thrombocyte pair above is set in both cases.
        if (!NewRecertificationHelper.isDM_2023_04(dtoDocumentation))
        {
            dtoDocumentation.getMedicamentDm1().setBetaY(true);
            dtoDocumentation.getMedicamentDm1().setAceY(true);
            dtoDocumentation.getMedicamentDm1().setHmgCoAN(true);

            dtoDocumentation.getMedicamentDm1().setOther("Ja");

            dtoDocumentation.getMedicamentDm1().setBetaK(false);
            dtoDocumentation.getMedicamentDm1().setAceDM(false);
            dtoDocumentation.getMedicamentDm1().setHmgCoAK(false);
            dtoDocumentation.getMedicamentDm1().setOtherDM(false);
        }

        // The ED education block records no diabetes or hypertension training, with both "nothing"
        // markers set, and no state strings. The VD variant sets state strings instead of the
        // pre-existing marker.
        dtoDocumentation.getEducationDm1().setDiabetesEducation(false);
        dtoDocumentation.getEducationDm1().setNothing(true);

        dtoDocumentation.getEducationDm1().setHypertonieEducation(false);
        dtoDocumentation.getEducationDm1().setNothingPreExisting(true);

        dtoDocumentation.getTreatmentplanAll().setNoTobacco(false);
        dtoDocumentation.getTreatmentplanAll().setNutritionConsultation(true);
        dtoDocumentation.getTreatmentplanAll().setBodyTraining(true);

        dtoDocumentation.getTreatmentplanDm1().setIntervall("Quartalsweise");
        // The recall date is currentDate plus three months, worked out by suggestDate. If
        // currentDate cannot be parsed as dd.MM.yyyy, the recall date becomes null.
        dtoDocumentation.getTreatmentplanDm1().setRecallDate(suggestDate(this.currentDate));
        dtoDocumentation.getTreatmentplanDm1().setTargetHba1c("Zielwert erreicht");
        dtoDocumentation.getTreatmentplanDm1().setHospitalizationNo(true);
        dtoDocumentation.getTreatmentplanDm1().setDiabetesNo(true);
        dtoDocumentation.getTreatmentplanDm1().setDiabetesFootSyndrome(false);
    }

    /**
     * Mirrors initDemoDocumentationDM1 field for field, with the same isDM_2023_04 condition on
     * the medication pairs. The differences are in education, where state strings replace the
     * pre-existing marker, and in the treatment plan, which additionally sets
     * OphtalmologieNotRealised.
     */
    private void initDemoDocumentationDM1VD(final DtoDocumentation dtoDocumentation)
    {

        dtoDocumentation.getAnamnesisDm1().setHba1c("13.2");
        dtoDocumentation.getAnamnesisDm1().setHba1cUnit("%");
        dtoDocumentation.getAnamnesisDm1().setEgfr("50");
        dtoDocumentation.getAnamnesisDm1().setUrine("Nein");
        dtoDocumentation.getAnamnesisDm1().setNephropathie(true);
        dtoDocumentation.getAnamnesisDm1().setRetinopathie(true);
        dtoDocumentation.getAnamnesisDm1().setPulseState("Unauffällig");
        dtoDocumentation.getAnamnesisDm1().setSensibility("Auffällig");
        dtoDocumentation.getAnamnesisDm1().setInjection("Auffällig");
        dtoDocumentation.getAnamnesisDm1().setMoreRiskUlcusNotMeasured(true);
        dtoDocumentation.getAnamnesisDm1().setUlcus("nein");
        dtoDocumentation.getAnamnesisDm1().setInfection("nicht untersucht");
        dtoDocumentation.getAnamnesisDm1().setIntervalFootInspection("alle 6 Monate");

        dtoDocumentation.getRelevantDm1().setHeartAttack(true);
        dtoDocumentation.getRelevantDm1().setAmputation(false);
        dtoDocumentation.getRelevantDm1().setBlind(false);
        dtoDocumentation.getRelevantDm1().setHypoglykaemie("10");
        dtoDocumentation.getRelevantDm1().setInpatientDiabetes("5");
        dtoDocumentation.getRelevantDm1().setInpatientHba1c("8");
        dtoDocumentation.getRelevantDm1().setNephriticTherapy(true);
        dtoDocumentation.getRelevantDm1().setNoEvent(false);

        dtoDocumentation.getMedicamentDm1().setThrombozytenY(true);
        dtoDocumentation.getMedicamentDm1().setThrombozytenK(false);

        if (!NewRecertificationHelper.isDM_2023_04(dtoDocumentation))
        {
            dtoDocumentation.getMedicamentDm1().setBetaY(true);
            dtoDocumentation.getMedicamentDm1().setAceY(true);
            dtoDocumentation.getMedicamentDm1().setHmgCoAN(true);

            dtoDocumentation.getMedicamentDm1().setOther("Ja");

            dtoDocumentation.getMedicamentDm1().setBetaK(false);
            dtoDocumentation.getMedicamentDm1().setAceDM(false);
            dtoDocumentation.getMedicamentDm1().setHmgCoAK(false);
            dtoDocumentation.getMedicamentDm1().setOtherDM(false);
        }

        dtoDocumentation.getEducationDm1().setDiabetesEducation(false);
        dtoDocumentation.getEducationDm1().setNothing(true);
        // Follow-up documentations record the diabetes and hypertension training state as text,
        // where the initial documentation uses the NothingPreExisting flag.
        dtoDocumentation.getEducationDm1().setDiabetesState("Ja");

        dtoDocumentation.getEducationDm1().setHypertonieEducation(false);
        dtoDocumentation.getEducationDm1().setHypertonieState("Ja");

        dtoDocumentation.getTreatmentplanAll().setNoTobacco(false);
        dtoDocumentation.getTreatmentplanAll().setNutritionConsultation(true);
        dtoDocumentation.getTreatmentplanAll().setBodyTraining(true);

        dtoDocumentation.getTreatmentplanDm1().setIntervall("Quartalsweise");
        dtoDocumentation.getTreatmentplanDm1().setRecallDate(suggestDate(this.currentDate));
        dtoDocumentation.getTreatmentplanDm1().setTargetHba1c("Zielwert erreicht");
        // Set only in the follow-up variant. The ED fill for DM1 leaves this flag untouched.
        dtoDocumentation.getTreatmentplanDm1().setOphtalmologieNotRealised(true);
        dtoDocumentation.getTreatmentplanDm1().setHospitalizationNo(true);
        dtoDocumentation.getTreatmentplanDm1().setDiabetesNo(true);
        dtoDocumentation.getTreatmentplanDm1().setDiabetesFootSyndrome(false);
    }

    /**
     * Fills the DM2 initial documentation. Unlike DM1, it sets the shared AnamnesisAll block
     * itself, with the same values as initGeneralData, so its result would not change if the
     * general step left those fields unset.
     */
    private void initDemoDocumentationDM2(final DtoDocumentation dtoDocumentation)
    {

        // Rewrites the eight shared anamnesis values already set by initGeneralData with identical
        // values, only with serum creatinine and its unit in the opposite order.
        dtoDocumentation.getAnamnesisAll().setHeight("1.80");
        dtoDocumentation.getAnamnesisAll().setWeight("94");
        dtoDocumentation.getAnamnesisAll().setBloodSystolisch("140");
        dtoDocumentation.getAnamnesisAll().setBloodDiastolisch("90");
        dtoDocumentation.getAnamnesisAll().setSmoker("Ja");
        dtoDocumentation.getAnamnesisAll().setSerumKreatinin("4000");
        dtoDocumentation.getAnamnesisAll().setSerumKreatininUnit("µmol/l");
        dtoDocumentation.getAnamnesisAll().setHypertoni(true);

        dtoDocumentation.getAnamnesisDm2().setHba1c("13.2");
        dtoDocumentation.getAnamnesisDm2().setHba1cUnit("%");
        dtoDocumentation.getAnamnesisDm2().setEgfr("50");
        // Under the isDM_2023_04 rule the urine field stays unset. All other DM2 anamnesis fields
        // are filled either way.
        if (!NewRecertificationHelper.isDM_2023_04(dtoDocumentation))
            dtoDocumentation.getAnamnesisDm2().setUrine("Nein");
        dtoDocumentation.getAnamnesisDm2().setNephropathie(true);
        dtoDocumentation.getAnamnesisDm2().setRetinopathie(true);
        dtoDocumentation.getAnamnesisDm2().setPulseState("Unauffällig");
        dtoDocumentation.getAnamnesisDm2().setSensibility("Auffällig");
        dtoDocumentation.getAnamnesisDm2().setInjection("Unauffällig");
        dtoDocumentation.getAnamnesisDm2().setMoreRiskUlcusNotMeasured(true);
        dtoDocumentation.getAnamnesisDm2().setUlcus("tief");
        dtoDocumentation.getAnamnesisDm2().setInfection("ja");
        dtoDocumentation.getAnamnesisDm2().setIntervalFootInspection("alle 6 Monate");

        dtoDocumentation.getRelevantDm2().setHeartAttack(true);
        dtoDocumentation.getRelevantDm2().setAmputation(false);
        dtoDocumentation.getRelevantDm2().setBlind(false);
        dtoDocumentation.getRelevantDm2().setHypoglykaemie("10");
        dtoDocumentation.getRelevantDm2().setInpatientDiabetes("5");
        dtoDocumentation.getRelevantDm2().setInpatientHba1c("8");
        dtoDocumentation.getRelevantDm2().setNephriticTherapy(true);
        dtoDocumentation.getRelevantDm2().setNoEvent(false);

        dtoDocumentation.getMedicamentDm2().setMetforminDm2("Ja");
        dtoDocumentation.getMedicamentDm2().setMetforminDm2N(false);

        dtoDocumentation.getMedicamentDm2().setInsulinDm2("Ja");
        dtoDocumentation.getMedicamentDm2().setThrombozytenDm2N(true);
        dtoDocumentation.getMedicamentDm2().setInsulinDm2DM(true);
        dtoDocumentation.getMedicamentDm2().setOralAntiDm2("Nein");

        // The helper is asked again before each of the nine medication setters. Together they have
        // the same effect as the single guarded block in the DM1 methods: either all nine fields
        // are set or none of them is.
        if (!NewRecertificationHelper.isDM_2023_04(dtoDocumentation))
            dtoDocumentation.getMedicamentDm2().setGlibenclamidDm2Y(true);
        if (!NewRecertificationHelper.isDM_2023_04(dtoDocumentation))
            dtoDocumentation.getMedicamentDm2().setBetaDm2Y(true);
        if (!NewRecertificationHelper.isDM_2023_04(dtoDocumentation))
            dtoDocumentation.getMedicamentDm2().setAceDm2Y(true);
        if (!NewRecertificationHelper.isDM_2023_04(dtoDocumentation))
            dtoDocumentation.getMedicamentDm2().setHmgCoADm2N(true);
        if (!NewRecertificationHelper.isDM_2023_04(dtoDocumentation))
            dtoDocumentation.getMedicamentDm2().setOtherDm2("Ja");

        if (!NewRecertificationHelper.isDM_2023_04(dtoDocumentation))
            dtoDocumentation.getMedicamentDm2().setBetaDm2K(false);
        if (!NewRecertificationHelper.isDM_2023_04(dtoDocumentation))
            dtoDocumentation.getMedicamentDm2().setAceDm2DM(false);
        if (!NewRecertificationHelper.isDM_2023_04(dtoDocumentation))
            dtoDocumentation.getMedicamentDm2().setHmgCoADm2K(false);
        if (!NewRecertificationHelper.isDM_2023_04(dtoDocumentation))
            dtoDocumentation.getMedicamentDm2().setOtherDm2DM(false);

        // The ED education uses NothingPreExisting and no state strings, the same pattern as DM1
        // ED, but it does not touch any hypertension education flag.
        dtoDocumentation.getEducationDm2().setDiabetesEducation(false);
        dtoDocumentation.getEducationDm2().setNothing(true);

        dtoDocumentation.getEducationDm2().setNothingPreExisting(true);

        dtoDocumentation.getTreatmentplanAll().setNoTobacco(false);
        dtoDocumentation.getTreatmentplanAll().setNutritionConsultation(true);
        dtoDocumentation.getTreatmentplanAll().setBodyTraining(true);

        // Hospitalization is set to yes here, while DM1 sets HospitalizationNo. The remaining
        // treatment-plan values match DM1.
        dtoDocumentation.getTreatmentplanDm2().setHospitalizationYes(true);
        dtoDocumentation.getTreatmentplanDm2().setIntervall("Quartalsweise");
        dtoDocumentation.getTreatmentplanDm2().setRecallDate(suggestDate(this.currentDate));
        dtoDocumentation.getTreatmentplanDm2().setTargetHba1c("Zielwert erreicht");
        dtoDocumentation.getTreatmentplanDm2().setDiabetesNo(true);
    }

    /**
     * Same values as initDemoDocumentationDM2, with the glibenclamide setter moved before the
     * metformin block. The guarded fields follow the same isDM_2023_04 rule. The follow-up
     * differences are the education state strings and OphtalmologieNotRealised in the treatment
     * plan.
     */
    private void initDemoDocumentationDM2VD(final DtoDocumentation dtoDocumentation)
    {

        dtoDocumentation.getAnamnesisAll().setHeight("1.80");
        dtoDocumentation.getAnamnesisAll().setWeight("94");
        dtoDocumentation.getAnamnesisAll().setBloodSystolisch("140");
        dtoDocumentation.getAnamnesisAll().setBloodDiastolisch("90");
        dtoDocumentation.getAnamnesisAll().setSmoker("Ja");
        dtoDocumentation.getAnamnesisAll().setSerumKreatinin("4000");
        dtoDocumentation.getAnamnesisAll().setSerumKreatininUnit("µmol/l");
        dtoDocumentation.getAnamnesisAll().setHypertoni(true);

        dtoDocumentation.getAnamnesisDm2().setHba1c("13.2");
        dtoDocumentation.getAnamnesisDm2().setHba1cUnit("%");
        dtoDocumentation.getAnamnesisDm2().setEgfr("50");
        if (!NewRecertificationHelper.isDM_2023_04(dtoDocumentation))
            dtoDocumentation.getAnamnesisDm2().setUrine("Nein");
        dtoDocumentation.getAnamnesisDm2().setNephropathie(true);
        dtoDocumentation.getAnamnesisDm2().setRetinopathie(true);
        dtoDocumentation.getAnamnesisDm2().setPulseState("Unauffällig");
        dtoDocumentation.getAnamnesisDm2().setSensibility("Auffällig");
        dtoDocumentation.getAnamnesisDm2().setInjection("Unauffällig");
        dtoDocumentation.getAnamnesisDm2().setMoreRiskUlcusNotMeasured(true);
        dtoDocumentation.getAnamnesisDm2().setUlcus("tief");
        dtoDocumentation.getAnamnesisDm2().setInfection("ja");
        dtoDocumentation.getAnamnesisDm2().setIntervalFootInspection("alle 6 Monate");

        dtoDocumentation.getRelevantDm2().setHeartAttack(true);
        dtoDocumentation.getRelevantDm2().setAmputation(false);
        dtoDocumentation.getRelevantDm2().setBlind(false);
        dtoDocumentation.getRelevantDm2().setHypoglykaemie("10");
        dtoDocumentation.getRelevantDm2().setInpatientDiabetes("5");
        dtoDocumentation.getRelevantDm2().setInpatientHba1c("8");
        dtoDocumentation.getRelevantDm2().setNephriticTherapy(true);
        dtoDocumentation.getRelevantDm2().setNoEvent(false);

        // Guarded like the other medication setters. It moved up in the sequence but is still
        // skipped under the isDM_2023_04 rule.
        if (!NewRecertificationHelper.isDM_2023_04(dtoDocumentation))
            dtoDocumentation.getMedicamentDm2().setGlibenclamidDm2Y(true);

        dtoDocumentation.getMedicamentDm2().setMetforminDm2("Ja");
        dtoDocumentation.getMedicamentDm2().setMetforminDm2N(false);

        dtoDocumentation.getMedicamentDm2().setInsulinDm2("Ja");
        dtoDocumentation.getMedicamentDm2().setThrombozytenDm2N(true);
        dtoDocumentation.getMedicamentDm2().setInsulinDm2DM(true);
        dtoDocumentation.getMedicamentDm2().setOralAntiDm2("Nein");

        if (!NewRecertificationHelper.isDM_2023_04(dtoDocumentation))
            dtoDocumentation.getMedicamentDm2().setBetaDm2Y(true);
        if (!NewRecertificationHelper.isDM_2023_04(dtoDocumentation))
            dtoDocumentation.getMedicamentDm2().setAceDm2Y(true);
        if (!NewRecertificationHelper.isDM_2023_04(dtoDocumentation))
            dtoDocumentation.getMedicamentDm2().setHmgCoADm2N(true);
        if (!NewRecertificationHelper.isDM_2023_04(dtoDocumentation))
            dtoDocumentation.getMedicamentDm2().setOtherDm2("Ja");

        if (!NewRecertificationHelper.isDM_2023_04(dtoDocumentation))
            dtoDocumentation.getMedicamentDm2().setBetaDm2K(false);
        if (!NewRecertificationHelper.isDM_2023_04(dtoDocumentation))
            dtoDocumentation.getMedicamentDm2().setAceDm2DM(false);
        if (!NewRecertificationHelper.isDM_2023_04(dtoDocumentation))
            dtoDocumentation.getMedicamentDm2().setHmgCoADm2K(false);
        if (!NewRecertificationHelper.isDM_2023_04(dtoDocumentation))
            dtoDocumentation.getMedicamentDm2().setOtherDm2DM(false);

        dtoDocumentation.getEducationDm2().setDiabetesEducation(false);
        dtoDocumentation.getEducationDm2().setNothing(true);

        // Follow-up education again records the diabetes and hypertension training state as "Ja"
        // strings instead of the NothingPreExisting flag.
        dtoDocumentation.getEducationDm2().setDiabetesState("Ja");
        dtoDocumentation.getEducationDm2().setHypertonieState("Ja");

        dtoDocumentation.getTreatmentplanAll().setNoTobacco(false);
        dtoDocumentation.getTreatmentplanAll().setNutritionConsultation(true);
        dtoDocumentation.getTreatmentplanAll().setBodyTraining(true);

        dtoDocumentation.getTreatmentplanDm2().setHospitalizationYes(true);
        dtoDocumentation.getTreatmentplanDm2().setIntervall("Quartalsweise");
        dtoDocumentation.getTreatmentplanDm2().setRecallDate(suggestDate(this.currentDate));
        dtoDocumentation.getTreatmentplanDm2().setTargetHba1c("Zielwert erreicht");
        dtoDocumentation.getTreatmentplanDm2().setOphtalmologieNotRealised(true);
        dtoDocumentation.getTreatmentplanDm2().setDiabetesNo(true);
    }

    /**
     * Protected, unlike most fill methods here, so subclasses in the same hierarchy can call or
     * override the COPD fill. create still reaches it through the COPD case. The FEV1 value is
     * passed as the string exactly as written.
     */
    protected void initDemoDocumentationCopd(final DtoDocumentation dtoDocumentation)
    {

        dtoDocumentation.getAnamnesisCopd().setFev1("001.8");
        dtoDocumentation.getAnamnesisCopd().setOsteoporosisRiskY(true);

        dtoDocumentation.getMedicamentCopd().setLongBeta2AntiNo(true);
        dtoDocumentation.getMedicamentCopd().setShortBeta2SymAntiDM(false);
        dtoDocumentation.getMedicamentCopd().setShortBeta2SymAntiK(true);
        dtoDocumentation.getMedicamentCopd().setShortBeta2SymAntiNeeded(false);
        dtoDocumentation.getMedicamentCopd().setShortBeta2SymAntiNo(true);

        // Theophylline and, further down, CopdReciptionOder are both set only when isCOPD_2024_02
        // is false. The rest of the COPD fill does not depend on that check.
        if (!NewRecertificationHelper.isCOPD_2024_02(dtoDocumentation))
            dtoDocumentation.getMedicamentCopd().setOtherTheophyllin(true);

        dtoDocumentation.getMedicamentCopd().setLongBeta2SymNeeded(true);
        dtoDocumentation.getMedicamentCopd().setInhalation("Nein");

        // The initial documentation records both current and pre-existing education. The VD
        // variant replaces the pre-existing value with a recommendation.
        dtoDocumentation.getEducationCopd().setEducation("Ja");
        dtoDocumentation.getEducationCopd().setPreexistingEducation("Ja");

        dtoDocumentation.getTreatmentplanAll().setNoTobacco(false);
        dtoDocumentation.getTreatmentplanAll().setNutritionConsultation(true);
        dtoDocumentation.getTreatmentplanAll().setBodyTraining(true);

        dtoDocumentation.getTreatmentplanCopd().setIntervall("Quartalsweise");
        dtoDocumentation.getTreatmentplanCopd().setRecallDate(suggestDate(this.currentDate));

        dtoDocumentation.getTreatmentplanCopd().setRecommendationBodyTrainingY(true);
        dtoDocumentation.getTreatmentplanCopd().setRecommendationGiveUpTobaccoN(true);
        dtoDocumentation.getTreatmentplanCopd().setRecommendationTobaccoProgramY(true);

        // The second isCOPD_2024_02 check guards only the reception order field. Body training,
        // tobacco and recommendation flags above are filled regardless.
        if (!NewRecertificationHelper.isCOPD_2024_02(dtoDocumentation))
        {
            dtoDocumentation.getTreatmentplanCopd().setCopdReciptionOder("Ja");
        }

    }

    /**
     * Follow-up COPD fill. Compared with the ED variant it adds the relevant-event counts, changes
     * the FEV1 string, uses RecommendedEducation instead of PreexistingEducation and records a
     * tobacco programme participation. It applies the same two isCOPD_2024_02 guards.
     */
    protected void initDemoDocumentationCopdVD(final DtoDocumentation dtoDocumentation)
    {

        dtoDocumentation.getAnamnesisCopd().setFev1("010.8");
        dtoDocumentation.getAnamnesisCopd().setOsteoporosisRiskY(true);
        // The exacerbation and treatment counts are stored as strings. The ED variant leaves the
        // relevant-events block empty.
        dtoDocumentation.getRelevantCopd().setExazerbationQuantity("1");
        dtoDocumentation.getRelevantCopd().setTreatmentCopd("2");

        dtoDocumentation.getMedicamentCopd().setLongBeta2AntiNo(true);
        dtoDocumentation.getMedicamentCopd().setShortBeta2SymAntiDM(false);
        dtoDocumentation.getMedicamentCopd().setShortBeta2SymAntiK(true);
        dtoDocumentation.getMedicamentCopd().setShortBeta2SymAntiNeeded(false);
        dtoDocumentation.getMedicamentCopd().setShortBeta2SymAntiNo(true);

        if (!NewRecertificationHelper.isCOPD_2024_02(dtoDocumentation))
            dtoDocumentation.getMedicamentCopd().setOtherTheophyllin(true);

        dtoDocumentation.getMedicamentCopd().setLongBeta2SymNeeded(true);
        dtoDocumentation.getMedicamentCopd().setInhalation("Nein");

        dtoDocumentation.getEducationCopd().setEducation("Ja");
        dtoDocumentation.getEducationCopd().setRecommendedEducation("Nein");

        // This follow-up fill does not set body training on the shared treatment plan, unlike the
        // COPD ED fill and the DM and KHK fills, so that field keeps whatever value it had before.
        dtoDocumentation.getTreatmentplanAll().setNoTobacco(false);
        dtoDocumentation.getTreatmentplanAll().setNutritionConsultation(true);

        dtoDocumentation.getTreatmentplanCopd().setTobaccoProgramParticipated("Ja");
        dtoDocumentation.getTreatmentplanCopd().setIntervall("Quartalsweise");
        dtoDocumentation.getTreatmentplanCopd().setRecallDate(suggestDate(this.currentDate));

        if (!NewRecertificationHelper.isCOPD_2024_02(dtoDocumentation))
            dtoDocumentation.getTreatmentplanCopd().setCopdReciptionOder("Ja");
        dtoDocumentation.getTreatmentplanCopd().setRecommendationBodyTrainingY(true);
        dtoDocumentation.getTreatmentplanCopd().setRecommendationGiveUpTobaccoN(true);
        dtoDocumentation.getTreatmentplanCopd().setRecommendationTobaccoProgramY(true);

    }

    /**
     * Fills the asthma initial documentation. No recertification helper is consulted, so these
     * values are the same for every dto, and every medication group is marked "No".
     */
    private void initDemoDocumentationAb(final DtoDocumentation dtoDocumentation)
    {

        dtoDocumentation.getAnamnesisAb().setRealized(true);
        dtoDocumentation.getAnamnesisAb().setAsthmaSymptoms("Keine");
        dtoDocumentation.getAnamnesisAb().setAsthmaSymptomsLast4Weeks("Keine");
        dtoDocumentation.getAnamnesisAb().setActivityRestriction("Nein");
        dtoDocumentation.getAnamnesisAb().setNightSleepDisturbance("Nein");
        dtoDocumentation.getAnamnesisAb().setMedicationUse("1 mal wöchentlich");
        dtoDocumentation.getAnamnesisAb().setFev1("051.5");

        dtoDocumentation.getRelevantAb().setTreatmentAb("0");

        dtoDocumentation.getMedicamentAb().setInhalativeSteroideNo(true);
        dtoDocumentation.getMedicamentAb().setLongBeta2SymAbNo(true);
        dtoDocumentation.getMedicamentAb().setShortBeta2SymAntiAbNo(true);
        dtoDocumentation.getMedicamentAb().setSysGlukoNo(true);
        dtoDocumentation.getMedicamentAb().setOtherNo(true);
        dtoDocumentation.getMedicamentAb().setInhalation("Nein");

        dtoDocumentation.getEducationAb().setTrainingPreexisting("Ja");
        dtoDocumentation.getEducationAb().setEducation("Ja");

        // NoTobacco is true for asthma, whereas the DM, COPD and KHK fills set it to false.
        // Nutrition and body training on the shared plan are not set here.
        dtoDocumentation.getTreatmentplanAll().setNoTobacco(true);
        dtoDocumentation.getTreatmentplanAb().setSelfPlan("Ja");
        dtoDocumentation.getTreatmentplanAb().setAbReciptionOder("Nein");
        dtoDocumentation.getTreatmentplanAb().setIntervall("Quartalsweise");
        dtoDocumentation.getTreatmentplanAb().setRecallDate(suggestDate(this.currentDate));
        dtoDocumentation.getTreatmentplanAb().setTherapyAdjustmentNone(true);
    }

    /**
     * Follow-up asthma fill with the same anamnesis, relevant-event and medication values as the
     * ED variant, set in a different order. The only difference in substance is the education
     * block.
     */
    private void initDemoDocumentationAbVd(final DtoDocumentation dtoDocumentation)
    {

        dtoDocumentation.getAnamnesisAb().setRealized(true);

        dtoDocumentation.getAnamnesisAb().setAsthmaSymptoms("Keine");
        dtoDocumentation.getAnamnesisAb().setAsthmaSymptomsLast4Weeks("Keine");
        dtoDocumentation.getAnamnesisAb().setMedicationUse("1 mal wöchentlich");
        dtoDocumentation.getAnamnesisAb().setNightSleepDisturbance("Nein");
        dtoDocumentation.getAnamnesisAb().setFev1("051.5");
        dtoDocumentation.getAnamnesisAb().setActivityRestriction("Nein");

        dtoDocumentation.getRelevantAb().setTreatmentAb("0");

        dtoDocumentation.getMedicamentAb().setInhalativeSteroideNo(true);
        dtoDocumentation.getMedicamentAb().setLongBeta2SymAbNo(true);
        dtoDocumentation.getMedicamentAb().setShortBeta2SymAntiAbNo(true);
        dtoDocumentation.getMedicamentAb().setSysGlukoNo(true);
        dtoDocumentation.getMedicamentAb().setOtherNo(true);
        dtoDocumentation.getMedicamentAb().setInhalation("Nein");

        dtoDocumentation.getEducationAb().setEducation("Ja");
        // Follow-up asthma education records a recommendation instead of the pre-existing training
        // field set by the ED variant.
        dtoDocumentation.getEducationAb().setRecommendedEducation("Ja");

        dtoDocumentation.getTreatmentplanAll().setNoTobacco(true);
        dtoDocumentation.getTreatmentplanAb().setSelfPlan("Ja");
        dtoDocumentation.getTreatmentplanAb().setAbReciptionOder("Nein");
        dtoDocumentation.getTreatmentplanAb().setIntervall("Quartalsweise");
        dtoDocumentation.getTreatmentplanAb().setRecallDate(suggestDate(this.currentDate));
        dtoDocumentation.getTreatmentplanAb().setTherapyAdjustmentNone(true);
    }

    /**
     * Fills the KHK initial documentation. Unlike the DM and COPD checks, the recertification
     * check here works the other way round: the three extra education fields are set only when
     * isKHK_2021_04 is true.
     */
    private void initDemoDocumentationKhk(final DtoDocumentation dtoDocumentation)
    {

        dtoDocumentation.getAnamnesisKhk().setAnginaPectoris("Nein");
        dtoDocumentation.getAnamnesisKhk().setHeartFailure("Nein");
        dtoDocumentation.getAnamnesisKhk().setSerum("Bestimmt");
        dtoDocumentation.getAnamnesisKhk().setLdl("999");
        dtoDocumentation.getAnamnesisKhk().setLdlUnit("mg/dl");

        dtoDocumentation.getRelevantKhk().setEventsInfarct(true);
        dtoDocumentation.getRelevantKhk().setHeartAttack("Ja");

        dtoDocumentation.getMedicamentKhk().setThrombozytenKhkY(true);
        dtoDocumentation.getMedicamentKhk().setBetaKhkN(true);
        // BetaKhkN and BetaKhkK are set to true while BetaKhkY is set to false. The three beta
        // flags are independent booleans, so all are written explicitly.
        dtoDocumentation.getMedicamentKhk().setBetaKhkK(true);
        dtoDocumentation.getMedicamentKhk().setAceKhkY(true);
        dtoDocumentation.getMedicamentKhk().setBetaKhkY(false);

        dtoDocumentation.getEducationKhk().setDiabetes("Nein");
        dtoDocumentation.getEducationKhk().setDiabetesEducation(false);
        dtoDocumentation.getEducationKhk().setHypertonie("Nein");
        dtoDocumentation.getEducationKhk().setNoEducation(true);

        // With isKHK_2021_04 true, the ED variant answers all three education questions with "Ja".
        // The VD variant answers the same three questions with "Nein".
        if (NewRecertificationHelper.isKHK_2021_04(dtoDocumentation))
        {
            dtoDocumentation.getEducationKhk().setBeforeDMP("Ja");
            dtoDocumentation.getEducationKhk().setEducationRec("Ja");
            dtoDocumentation.getEducationKhk().setRecTraining("Ja");
        }

        dtoDocumentation.getTreatmentplanAll().setNoTobacco(false);
        dtoDocumentation.getTreatmentplanAll().setNutritionConsultation(true);
        dtoDocumentation.getTreatmentplanAll().setBodyTraining(true);

        dtoDocumentation.getTreatmentplanKhk().setIntervall("Quartalsweise");
        dtoDocumentation.getTreatmentplanKhk().setRecallDate(suggestDate(this.currentDate));

        dtoDocumentation.getTreatmentplanKhk().setNotNeeded(true);
    }

    /**
     * Follow-up KHK fill. It differs from the ED variant in the heart-attack answer ("Nein"), in
     * an added inpatient-treatment count of "0", and in the "Nein" answers inside the
     * isKHK_2021_04 block.
     */
    private void initDemoDocumentationKhkVd(final DtoDocumentation dtoDocumentation)
    {

        dtoDocumentation.getAnamnesisKhk().setAnginaPectoris("Nein");
        dtoDocumentation.getAnamnesisKhk().setHeartFailure("Nein");
        dtoDocumentation.getAnamnesisKhk().setSerum("Bestimmt");
        dtoDocumentation.getAnamnesisKhk().setLdl("999");
        dtoDocumentation.getAnamnesisKhk().setLdlUnit("mg/dl");

        dtoDocumentation.getRelevantKhk().setEventsInfarct(true);
        dtoDocumentation.getRelevantKhk().setHeartAttack("Nein");
        dtoDocumentation.getRelevantKhk().setInpatientTreatment("0");

        dtoDocumentation.getMedicamentKhk().setThrombozytenKhkY(true);
        dtoDocumentation.getMedicamentKhk().setBetaKhkN(true);
        dtoDocumentation.getMedicamentKhk().setBetaKhkK(true);
        dtoDocumentation.getMedicamentKhk().setAceKhkY(true);
        dtoDocumentation.getMedicamentKhk().setBetaKhkY(false);

        dtoDocumentation.getEducationKhk().setDiabetes("Nein");
        dtoDocumentation.getEducationKhk().setDiabetesEducation(false);
        dtoDocumentation.getEducationKhk().setHypertonie("Nein");
        dtoDocumentation.getEducationKhk().setNoEducation(true);

        if (NewRecertificationHelper.isKHK_2021_04(dtoDocumentation))
        {
            dtoDocumentation.getEducationKhk().setBeforeDMP("Nein");
            dtoDocumentation.getEducationKhk().setEducationRec("Nein");
            dtoDocumentation.getEducationKhk().setRecTraining("Nein");
        }

        dtoDocumentation.getTreatmentplanAll().setNoTobacco(false);
        dtoDocumentation.getTreatmentplanAll().setNutritionConsultation(true);
        dtoDocumentation.getTreatmentplanAll().setBodyTraining(true);

        dtoDocumentation.getTreatmentplanKhk().setIntervall("Quartalsweise");
        dtoDocumentation.getTreatmentplanKhk().setRecallDate(suggestDate(this.currentDate));

        dtoDocumentation.getTreatmentplanKhk().setNotNeeded(true);
    }

    /**
     * Fills the BK initial documentation from BK-specific blocks only. It sets no recall date and
     * no AnamnesisAll fields, so the general height and weight stay in place alongside the BK
     * weight and height below.
     */
    private void initDemoDocumentationBkEd(final DtoDocumentation dtoDocumentation)
    {

        dtoDocumentation.getAnamnesisBk().setDateManifestationPrimaertumor("01.04.2016");
        dtoDocumentation.getAnamnesisBk().setTherapyBet(true);

        dtoDocumentation.getCurrentStateBk().setPTx(true);
        dtoDocumentation.getCurrentStateBk().setPNx(true);
        // The TNM class is the label text "(c) Klinisch". The pTx and pNx flags above mark the
        // tumour and node status as not assessable.
        dtoDocumentation.getCurrentStateBk().setTnmClass("(c) Klinisch");
        dtoDocumentation.getCurrentStateBk().setM("0");
        dtoDocumentation.getCurrentStateBk().setRezeptor("Negativ");

        dtoDocumentation.getLokoregionaerenBk().setTherapyNothing(true);

        dtoDocumentation.getTherapyOtherBk().setSymptomaticLymphOedem("Nein");
        dtoDocumentation.getTherapyOtherBk().setTraining("Ja");
        dtoDocumentation.getTherapyOtherBk().setTumorTherapyNo(true);

        // Weight and height are stored again inside the BK therapy block, with height written as
        // "180" rather than the "1.80" style used in AnamnesisAll.
        dtoDocumentation.getTherapyOtherBk().setWeight("90");
        dtoDocumentation.getTherapyOtherBk().setHeight("180");
    }

    /**
     * The BK follow-up fill uses entirely different blocks from the ED variant (therapy state,
     * events and consulting), so none of the ED fields are filled for a follow-up.
     */
    private void initDemoDocumentationBkVd(final DtoDocumentation dtoDocumentation)
    {

        dtoDocumentation.getTherapyStateBkVd().setWriteInReason("Primärtumors");
        dtoDocumentation.getTherapyStateBkVd().setCaetNone(true);
        dtoDocumentation.getTherapyStateBkVd().setContinuation("Keine endokrine Therapie durchgeführt");

        dtoDocumentation.getEventsBkVd().setRezidivNo(true);
        dtoDocumentation.getEventsBkVd().setKontralBkNo(true);
        dtoDocumentation.getEventsBkVd().setLocalisationNo(true);
        dtoDocumentation.getEventsBkVd().setSymptomaticLymphOedem("Nein");

        // In BK follow-ups the recall date belongs to the consulting block. It is still
        // currentDate plus three months via suggestDate.
        dtoDocumentation.getConsultingBkVd().setRecallDate(suggestDate(this.currentDate));
        dtoDocumentation.getConsultingBkVd().setTraining("Ja");
        dtoDocumentation.getConsultingBkVd().setTumorTherapyNo(true);

        dtoDocumentation.getConsultingBkVd().setWeight("90");
        dtoDocumentation.getConsultingBkVd().setHeight("180");
    }

    /**
     * Overrides the shared anamnesis values from initGeneralData with heart-failure-specific ones,
     * writing height with a decimal comma as "1,88". It also adds the COPD flag. Fields it does
     * not touch, such as serum creatinine and hypertension, keep their general values.
     */
    private void initDemoDocumentationHiEd(final DtoDocumentation dtoDocumentation)
    {
        dtoDocumentation.getAnamnesisAll().setHeight("1,88");
        dtoDocumentation.getAnamnesisAll().setWeight("105");
        dtoDocumentation.getAnamnesisAll().setBloodSystolisch("150");
        dtoDocumentation.getAnamnesisAll().setBloodDiastolisch("77");
        dtoDocumentation.getAnamnesisAll().setSmoker("Ja");
        dtoDocumentation.getAnamnesisAll().setCopd(true);

        dtoDocumentation.getAnamnesisHi().setSerumElectrolyteY(true);
        dtoDocumentation.getAnamnesisHi().setNyha2(true);

        dtoDocumentation.getMedicamentHi().setAceYes(true);
        // The ACE-inhibitor flags record that the drug is given but the target dose is not
        // reached. Beta blockers are marked as not given.
        dtoDocumentation.getMedicamentHi().setAceTDNotReached(true);
        dtoDocumentation.getMedicamentHi().setBetablockerNo(true);

        dtoDocumentation.getEducationHi().setHiTrainingYes(true);

        dtoDocumentation.getTreatmentplanHi().setIntervall("Quartalsweise");
        dtoDocumentation.getTreatmentplanHi().setBodyTrainingYes(true);
        dtoDocumentation.getTreatmentplanHi().setWeightLogYes(true);

        dtoDocumentation.getTreatmentplanHi().setRecallDate(suggestDate(this.currentDate));
    }

    /**
     * Follow-up HI fill. Weight and blood pressure differ from the ED fill, an inpatient-treatment
     * count of "7" is added, and a text is added for why training was not attended. The remaining
     * fields match the ED fill.
     */
    private void initDemoDocumentationHiVd(final DtoDocumentation dtoDocumentation)
    {

        dtoDocumentation.getAnamnesisAll().setHeight("1,88");
        dtoDocumentation.getAnamnesisAll().setWeight("94");
        dtoDocumentation.getAnamnesisAll().setBloodSystolisch("140");
        dtoDocumentation.getAnamnesisAll().setBloodDiastolisch("70");
        dtoDocumentation.getAnamnesisAll().setSmoker("Ja");
        dtoDocumentation.getAnamnesisAll().setCopd(true);

        dtoDocumentation.getAnamnesisHi().setSerumElectrolyteY(true);
        dtoDocumentation.getAnamnesisHi().setNyha2(true);

        dtoDocumentation.getRelevantHi().setInpatientTreatment("7");

        dtoDocumentation.getMedicamentHi().setAceYes(true);
        dtoDocumentation.getMedicamentHi().setAceTDNotReached(true);
        dtoDocumentation.getMedicamentHi().setBetablockerNo(true);

        dtoDocumentation.getEducationHi().setHiTrainingYes(true);
        dtoDocumentation.getEducationHi().setHiTrainingPerceived("War aktuell nicht möglich");

        dtoDocumentation.getTreatmentplanHi().setIntervall("Quartalsweise");
        dtoDocumentation.getTreatmentplanHi().setBodyTrainingYes(true);
        dtoDocumentation.getTreatmentplanHi().setWeightLogYes(true);

        dtoDocumentation.getTreatmentplanHi().setRecallDate(suggestDate(this.currentDate));
    }

    /**
     * Fills the depression initial documentation. It overrides the same six shared anamnesis
     * fields as the HI follow-up, using identical values, before setting the depression-specific
     * blocks.
     */
    private void initDemoDocumentationDeEd(final DtoDocumentation dtoDocumentation)
    {

        dtoDocumentation.getAnamnesisAll().setHeight("1,88");
        dtoDocumentation.getAnamnesisAll().setWeight("94");
        dtoDocumentation.getAnamnesisAll().setBloodSystolisch("140");
        dtoDocumentation.getAnamnesisAll().setBloodDiastolisch("70");
        dtoDocumentation.getAnamnesisAll().setSmoker("Ja");
        dtoDocumentation.getAnamnesisAll().setCopd(true);

        dtoDocumentation.getAnamnesisDe().setCurrentSymptoms("2");
        // The ED fill uses the ED severity setter. The VD fill sets SeverityEpisodeVDHigh instead,
        // so each documentation type gets its own severity field.
        dtoDocumentation.getAnamnesisDe().setSeverityEpisodeEDHigh(true);
        dtoDocumentation.getAnamnesisDe().setDurationCurrentEpisodeMore(true);
        dtoDocumentation.getAnamnesisDe().setSuicidalityYes(true);

        dtoDocumentation.getMedicamentDe().setPsychotherapyNo(true);
        dtoDocumentation.getMedicamentDe().setCurrentAntidepressantsNo(true);

        dtoDocumentation.getEducationDe().setTrainingBeforeNo(true);
        dtoDocumentation.getEducationDe().setTrainingRecommendedNo(true);

        dtoDocumentation.getTreatmentplanDe().setIntervall("Quartalsweise");
        dtoDocumentation.getTreatmentplanDe().setRecallDate(suggestDate(this.currentDate));
    }

    /**
     * Follow-up depression fill. It matches the ED fill except for the VD severity flag and for
     * education, where TrainingBeforeNo is replaced by a text for the training that was attended.
     */
    private void initDemoDocumentationDeVd(final DtoDocumentation dtoDocumentation)
    {
        dtoDocumentation.getAnamnesisAll().setHeight("1,88");
        dtoDocumentation.getAnamnesisAll().setWeight("94");
        dtoDocumentation.getAnamnesisAll().setBloodSystolisch("140");
        dtoDocumentation.getAnamnesisAll().setBloodDiastolisch("70");
        dtoDocumentation.getAnamnesisAll().setSmoker("Ja");
        dtoDocumentation.getAnamnesisAll().setCopd(true);

        dtoDocumentation.getAnamnesisDe().setCurrentSymptoms("2");
        dtoDocumentation.getAnamnesisDe().setSeverityEpisodeVDHigh(true);
        dtoDocumentation.getAnamnesisDe().setDurationCurrentEpisodeMore(true);
        dtoDocumentation.getAnamnesisDe().setSuicidalityYes(true);

        dtoDocumentation.getMedicamentDe().setPsychotherapyNo(true);
        dtoDocumentation.getMedicamentDe().setCurrentAntidepressantsNo(true);

        dtoDocumentation.getEducationDe().setTrainingRecommendedNo(true);
        dtoDocumentation.getEducationDe().setDeTrainingPerceived("Digitales Selbstmanagement-Programm");

        dtoDocumentation.getTreatmentplanDe().setIntervall("Quartalsweise");
        dtoDocumentation.getTreatmentplanDe().setRecallDate(suggestDate(this.currentDate));
    }

    /**
     * Fills the CR initial documentation with the same six shared anamnesis overrides as the DE
     * fills. Its treatment plan is split between OtherTreatmentplanCr, which holds the CPG values
     * passed as "5" and "9", and TherapyCr, which holds the interval and recall date.
     */
    private void initDemoDocumentationCrEd(final DtoDocumentation dtoDocumentation)
    {

        dtoDocumentation.getAnamnesisAll().setHeight("1,88");
        dtoDocumentation.getAnamnesisAll().setWeight("94");
        dtoDocumentation.getAnamnesisAll().setBloodSystolisch("140");
        dtoDocumentation.getAnamnesisAll().setBloodDiastolisch("70");
        dtoDocumentation.getAnamnesisAll().setSmoker("Ja");
        dtoDocumentation.getAnamnesisAll().setCopd(true);

        dtoDocumentation.getMedicamentCr().setAksCrOpioYesLonger(true);
        dtoDocumentation.getMedicamentCr().setAksCrNoOpioNo(true);

        dtoDocumentation.getEducationCr().setMultimodalYes(true);
        dtoDocumentation.getEducationCr().setKssNo(true);

        dtoDocumentation.getOtherTreatmentplanCr().setPhysicallyYes(true);
        dtoDocumentation.getOtherTreatmentplanCr().setCPG3("5");
        dtoDocumentation.getOtherTreatmentplanCr().setCPG5("9");

        dtoDocumentation.getTherapyCr().setIntervall("Quartalsweise");
        dtoDocumentation.getTherapyCr().setRecallDate(suggestDate(this.currentDate));
    }

    /**
     * Follow-up CR fill. It adds an acute-treatment count, a training participation answer, a
     * goal-reached text and a completion flag on top of the ED values.
     */
    private void initDemoDocumentationCrVd(final DtoDocumentation dtoDocumentation)
    {

        dtoDocumentation.getAnamnesisAll().setHeight("1,88");
        dtoDocumentation.getAnamnesisAll().setWeight("94");
        dtoDocumentation.getAnamnesisAll().setBloodSystolisch("140");
        dtoDocumentation.getAnamnesisAll().setBloodDiastolisch("70");
        dtoDocumentation.getAnamnesisAll().setSmoker("Ja");
        dtoDocumentation.getAnamnesisAll().setCopd(true);

        dtoDocumentation.getRelevantCr().setAcuteTreatment("10");

        dtoDocumentation.getMedicamentCr().setAksCrOpioYesLonger(true);
        dtoDocumentation.getMedicamentCr().setAksCrNoOpioNo(true);

        dtoDocumentation.getEducationCr().setKssParticipated("Ja");
        dtoDocumentation.getEducationCr().setMultimodalYes(true);
        dtoDocumentation.getEducationCr().setKssNo(true);

        dtoDocumentation.getOtherTreatmentplanCr().setReachedGoal("Mindestens ein Ziel erreicht");
        dtoDocumentation.getOtherTreatmentplanCr().setCompletionYes(true);

        dtoDocumentation.getOtherTreatmentplanCr().setPhysicallyYes(true);
        dtoDocumentation.getOtherTreatmentplanCr().setCPG3("5");
        dtoDocumentation.getOtherTreatmentplanCr().setCPG5("9");

        dtoDocumentation.getTherapyCr().setIntervall("Quartalsweise");
        // Unlike every other fill method, this recall date is currentDate itself rather than
        // suggestDate's three-month result. A CR follow-up therefore gets the documentation day as
        // its recall date.
        dtoDocumentation.getTherapyCr().setRecallDate(this.currentDate);
    }

    /**
     * For each clinical module of the dto, writes an XML letter into a new temporary file and, if
     * every step so far has succeeded, hands that file to the DAL as the export file. The result
     * is true only when every generate and save step returned true, and a dto whose modules are
     * all GENERAL or MULTI yields true without any export.
     */
    public boolean generateAndSaveDocumentationXml(final DtoDocumentation dto) throws IOException
    {
        boolean returnValue = true;
        // The dto's document modules are converted to EDmpModule values by ModuleMapping before
        // any module is processed.
        final Collection<EDmpModule> modules = ModuleMapping.map(dto.getDocumentModules());

        for (final EDmpModule module : modules)
        {
            // GENERAL and MULTI never produce an export of their own, so a dto holding only those
            // modules creates no temporary files at all.
            if (!module.equals(EDmpModule.GENERAL) && !module.equals(EDmpModule.MULTI))
            {
                // createTempFile picks a unique name in the default temporary directory, so
                // exports for different modules or documents do not overwrite each other. An
                // IOException here ends the whole method and is passed to the caller.
                final File docXml = File.createTempFile("DMP_XML", ".xml");
                // The file is removed only when the JVM exits, so it still exists when
                // saveExportFile reads it just after. Long-running processes collect these files
                // until shutdown.
                docXml.deleteOnExit();

                // The &= operator does not short-circuit, so generation is still attempted after
                // an earlier failure. For example, if the first module fails, returnValue turns
                // false, the second module's XML is still generated, but its save is skipped and
                // an error is logged for it too.
                returnValue &= dalHandler.InterfaceDal_generateDocumentationLetterXml(docXml.getAbsolutePath(), module,
                        dto.getDocumentNumber());
                // This tests the combined result, not just the current module's generation. Once
                // any step has failed, no later module is saved even if its own generation worked.
                if (returnValue)
                {
                    // The save receives the File object and the document number. A false result
                    // here also blocks the saves of all later modules through the accumulated
                    // flag.
                    returnValue &=  dalHandler.DocumentationDal_saveExportFile(dto.getDocumentNumber(), module, docXml);
                } else
                {
                    // The same message is logged for a module whose own generation failed and for
                    // a later module skipped because of an earlier failure, so the log cannot tell
                    // these two cases apart.
                    Logger.getInstance().error(this,
                            "Could not generate XML for docId: " + dto.getDocumentNumber());
                }
            }
        }
        return returnValue;
    }

    // Returns the given dd.MM.yyyy date plus three months, or null if it cannot be parsed
    private String suggestDate(final String crateDateString)
    {

        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // calls. With the default lenient setting, out-of-range day or month numbers roll over
        // into the next month or year instead of causing a ParseException.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

        // Stays null unless both parsing and formatting complete, and that null is what every
        // caller stores as its recall date.
        String suggestDate = null;

        try
        {
            final Date createDate = dateFormat.parse(crateDateString);
            // UseCalendar adds exactly 3 months to the parsed date, and the result is formatted
            // back to a string by UseCalendar.format.
            suggestDate = UseCalendar.format(UseCalendar.addMonth(createDate, 3));
        }
        catch (ParseException e)
        {
            // A parse failure is logged with its stack trace and not rethrown, so the fill methods
            // continue and simply store a null recall date.
            Logger.getInstance().error(this, e.getMessage(), e);
        }
        return suggestDate;
    }
}
