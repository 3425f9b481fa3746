/*
 * Decides, from day-precision "dd.MM.yyyy" date strings, whether a documentation falls before or
 * after fixed cutoff dates, and whether it may still be resent. The cutoff strings are parsed
 * once, when the class loads, into static Date fields through stringToDate. Every cutoff check
 * goes through differenceBetweenDates, and a result of zero or more means the date is on or after
 * the cutoff. The DtoDocumentation overloads read the date from the module state, the admin state
 * or the documentation end, and several return early for BK. The class also maps breast cancer
 * write-in texts from the resource file's values to the old labels, and checks the length of an IK
 * number.
 */
package com.cg.cgsw.addon.utilities;

import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.helpers.Parallelbetrieb;
import com.cg.cgsw.utilities.date.UseCalendar;
import com.cg.cgsw.utilities.logger.Logger;
import com.cg.cgsw.utilities.path.EPathManager;
import com.cg.cgsw.utilities.resource.ResourceReader;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateMidnight;
import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * Utility to help with generic date conversions
 * and functional operations.
 */
@Deprecated
public class RecertificationHelper {
    // recertification deadlines (MM/dd/yyyy)
    public static final String DEADLINE = "07/01/2015";
    public static final String DEADLINE_OLD = "07/01/2013";
    // eGK deadline
    public static final String DEADLINE_KVK = "01.10.2014";
    public static final String DEADLINE_KVK_MINUS_ONE = "30.09.2014";
    public static final String SOFTWARE_VERSION_AB = "4.20";
    public static final String SOFTWARE_VERSION_DM1 = "3.20";
    public static final String SOFTWARE_VERSION_COPD = "3.20";
    public static final String SOFTWARE_VERSION_KHK = "3.20";
    public static final String SOFTWARE_VERSION_DM2 = "4.20";
    public static final String SOFTWARE_VERSION_BK = "2.08";

    /**
     * Labels returned by translateWriteInReasonFormNewToOld when the input equals the matching
     * resource value.
     */
    private static final String PRIMÄRTUMOR = "Primärtumor";
    private static final String KONTRALATERALEM_BRUSTKREBS = "Kontralateraler Brustkrebs";
    private static final String LOKOREGIONÄREM_REZIDIV = "Lokoregionäres Rezidiv";
    private static final String FERNMETASTASEN = "Fernmetastasen";
    public static final String ERROR_MESSAGE_DISPATCH = "Dokumentationen welche vor dem 01.07.2015 erstellt wurden können nicht mehr versendet werden.";

    /**
     * These run in textual order during class initialization. stringToDate returns the current
     * time when parsing fails, so a malformed constant would hold the load time instead of
     * failing.
     */
    private static Date deadline = stringToDate(DEADLINE, "MM/dd/yyyy");
    private static Date deadlineOld = stringToDate(DEADLINE_OLD, "MM/dd/yyyy");

    /**
     * The KVK constants are written day-first, so they use a different pattern than the
     * recertification deadlines above.
     */
    private static Date deadline_KVK = stringToDate(DEADLINE_KVK, "dd.MM.yyyy");
    private static Date deadline_KVK_MINUS_ONE = stringToDate(DEADLINE_KVK_MINUS_ONE, "dd.MM.yyyy");
    public static final String BLOCK_REGISTRATION = "Im Zuge der eGk-Anpassungen zum 01.10.2014 können Dokumenationen mit einem früheren Datum nicht erfasst werden.";
    public static final String PREVENT_NEW_INSUCANCE_ON_OLD_DOCU = "Dokumentationen, welche vor dem 01.10.2014 erstellt wurden, erlauben keine 9-stellige IK-Nummer.\nBitte wählen Sie einen anderen Versicherungsnachweis.";
    public static final String PREVENT_REDISPATCH =
            ("<html><body>Im Zuge der Schnittstellendefinition sieht die KBV für Korrekturen von <br>" +
                    "Dokumentationen eine Frist von höchstens 52 Tagen nach Quartalsende vor. <br>" +
                    "Eine Korrektur dieser Dokumentation ist daher nicht mehr möglich.</body></html>");

    /**
     * AB is tested before BK, but the two-argument overload returns false whenever BK is present,
     * so any documentation containing BK yields false. A documentation with neither AB nor BK
     * throws IllegalArgumentException.
     */
    public static boolean isOldDocumentation(DtoDocumentation documentation) {

        Collection<EDmpModule> modules = documentation.getModules();
        if (modules.contains(EDmpModule.AB)) {
            return isOldDocumentation(documentation, EDmpModule.AB);
        }
        if (modules.contains(EDmpModule.BK)) {
            return isOldDocumentation(documentation, EDmpModule.BK);
        }

        throw new IllegalArgumentException("This method may only be used with BK or AB");
    }

    /**
     * Returns true only when the chosen module's creation date lies strictly before DEADLINE. For
     * example, "30.06.2015" gives a difference of -1, so the result is true, while "01.07.2015"
     * gives 0, so the result is false. An empty or null creation string yields false.
     */
    public static boolean isOldDocumentation(DtoDocumentation documentation, EDmpModule module) {

        if (documentation.getModules().contains(EDmpModule.BK)) {
            // no matter what module we have a BK documnetation
            // it is only possible to display at BK-Module
            // that´s why we ignore the module here
            // as long as BK is in we do not need to check any other modules
            return false;
        }
        // GENERAL carries no usable creation date here, so the first other module in the
        // collection stands in for it.
        if (module == EDmpModule.GENERAL) {
            EDmpModule firstModule = getFristModuleFormAllModules(documentation, module);
            module = firstModule;
        }
        DtoDocumentation.DtoDocumentationState state = documentation.getState(module);
        String created = state.getCreated();

        if (StringUtils.isNotEmpty(created)) {
            final boolean isPastDeadline = isPastDeadline(created);
            return !isPastDeadline;
        }
        return false;
    }

    /**
     * Returns the first module other than GENERAL in the collection's iteration order. It returns
     * null when the collection is empty or holds only GENERAL.
     */
    private static EDmpModule getFristModuleFormAllModules(DtoDocumentation documentation, EDmpModule module) {

        Collection<EDmpModule> modules = documentation.getModules();
        EDmpModule firstModule = null;
        for (EDmpModule moduleIn : modules) {
            if (moduleIn == EDmpModule.GENERAL) {
                continue;
            }
            if (firstModule == null) {
                firstModule = moduleIn;
                break;
            }
        }
        return firstModule;
    }

    private static boolean isAbOrBk(DtoDocumentation documentation) {

        Collection<EDmpModule> modules = documentation.getModules();
        return modules.contains(EDmpModule.AB) || modules.contains(EDmpModule.BK);
    }

    /**
     * "Past" includes the deadline day itself. "01.07.2015" gives 0 and so counts as past, and
     * "30.06.2015" gives -1 and does not.
     */
    public static boolean isPastDeadline(String latestCreated) {
        Date creationDate = stringToDate(latestCreated, "dd.MM.yyyy");
        int daysDifference = differenceBetweenDates(deadline, creationDate);
        return daysDifference >= 0;
    }

    /**
     * Same comparison as isPastDeadline, but against Parallelbetrieb.Q1_2016_DATE.
     */
    public static boolean isPastQ1_2016(String latestCreated) {
        Date creationDate = stringToDate(latestCreated, "dd.MM.yyyy");
        int daysDifference = differenceBetweenDates(Parallelbetrieb.Q1_2016_DATE, creationDate);
        return daysDifference >= 0;
    }

    /**
     * BK documentations always count as past. For all others, the signature date of the
     * documentation end decides, not the creation date.
     */
    public static boolean isPastQ1_2016(DtoDocumentation dto) {

        if (dto.getModules().contains(EDmpModule.BK)) {
            return true;
        }
        String documentationSignature = dto.getDocumentationEnd().getDocumentationSignature();
        return isPastQ1_2016(documentationSignature);
    }

    /**
     * Same day-based comparison as isPastQ1_2016, against Parallelbetrieb.Q3_2016_DATE.
     */
    public static boolean isPastQ3_2016(String latestCreated) {
        Date creationDate = stringToDate(latestCreated, "dd.MM.yyyy");
        int daysDifference = differenceBetweenDates(Parallelbetrieb.Q3_2016_DATE, creationDate);
        return daysDifference >= 0;
    }

    /**
     * BK short-circuits to true. Otherwise the admin state's latest creation date decides.
     */
    public static boolean isPastDeadline(DtoDocumentation dto) {
        if (dto.getModules().contains(EDmpModule.BK)) {
            return true;
        }
        String latestCreated = dto.getAdminState().getLatestCreated();
        return isPastDeadline(latestCreated);
    }

    /**
     * A new SimpleDateFormat is created on each call, so no formatter state is shared between
     * callers. Parsing is lenient by default, so "31.02.2015" rolls over into March. On a
     * ParseException the error is logged and the current date and time are returned instead of
     * null.
     */
    public static Date stringToDate(String date, String dateFormat) {

        DateFormat dateFormat_ = new SimpleDateFormat(dateFormat);
        Date someDate = new Date();
        try {
            someDate = dateFormat_.parse(date);
        } catch (ParseException pe) {
            Logger.getInstance().error(RecertificationHelper.class, pe);
        }

        return someDate;
    }

    /**
     * Both dates are truncated to midnight in the default time zone, and the result is the whole
     * days from date1 to date2. It is positive when date2 is later: 01.07.2015 to 03.07.2015 gives
     * 2, and the reverse gives -2.
     */
    public static int differenceBetweenDates(Date date1, Date date2) {
        DateMidnight start = new DateTime(date1).toDateMidnight();
        DateMidnight end = new DateTime(date2).toDateMidnight();
        return Days.daysBetween(start, end).getDays();
    }

    public static String translateWriteInReasonFormNewToOld(String writeInReasonNew) {

        /* Maps the current breast cancer write-in texts back to the texts of the old documentations.
         */
        ResourceReader docuResourceReader = new ResourceReader(EPathManager.PATH_CLIENT_PROPERTY_DOCUMENTATION);
        // The four keys are compared in order, and the first equal value returns its old label.
        // The input must not be null, because equals is called on it.
        String bk_dia_primtumor_old = docuResourceReader.getValue("BK_DIA_PRIMTUMOR");
        if (writeInReasonNew.equals(bk_dia_primtumor_old)) {
            return PRIMÄRTUMOR;
        }
        String bk_dia_breast_cancer_old = docuResourceReader.getValue("BK_DIA_BREAST_CANCER");
        if (writeInReasonNew.equals(bk_dia_breast_cancer_old)) {
            return KONTRALATERALEM_BRUSTKREBS;
        }
        String bk_dia_relapse_old = docuResourceReader.getValue("BK_DIA_RELAPSE");
        if (writeInReasonNew.equals(bk_dia_relapse_old)) {
            return LOKOREGIONÄREM_REZIDIV;
        }
        String bk_dia_metastases_old = docuResourceReader.getValue("BK_DIA_METASTASES");
        if (writeInReasonNew.equals(bk_dia_metastases_old)) {
            return FERNMETASTASEN;
        }
        // An unmapped text is not an error. It is logged at debug level with an exception attached
        // for the stack trace, and returned unchanged.
        String message = "\"" + writeInReasonNew + "\" is not part of documentation_de_DE.properties or cannot be mapped";
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException(message);
        Logger.getInstance().debug(RecertificationHelper.class, message, illegalArgumentException);
        return writeInReasonNew;
    }

    /**
     * True when the date is 01.10.2014 or later. "30.09.2014" gives -1, so the result is false.
     */
    public static boolean isPastDeadlineKVK(String latestCreated) {

        Date creationDate = stringToDate(latestCreated, "dd.MM.yyyy");
        int daysDifference = differenceBetweenDates(deadline_KVK, creationDate);
        return daysDifference >= 0;
    }

    public static boolean isDtoPastDeadlineKVK(final DtoDocumentation dto) {
        String latestCreated = dto.getAdminState().getLatestCreated();

        return isPastDeadlineKVK(latestCreated);
    }

    /**
     * Today is formatted to a string and parsed again with the day-first pattern. The result is
     * true, meaning registration is blocked, only while today lies before the KVK deadline.
     */
    public static boolean shouldBlockRegistrationSinceBeforDeadline() {

        Date today = UseCalendar.getDateToday();
        String todayString = UseCalendar.format(today);
        return !isPastDeadlineKVK(todayString);
    }

    /**
     * Debug mode bypasses the check entirely. Otherwise a correction may be resent only before the
     * end of the creation quarter plus 52 days, as computed by UseCalendar. The 52 days match the
     * period given in PREVENT_REDISPATCH.
     */
    public static boolean mayRedispatchKVK(DtoDocumentation dto) {
        if (DtoStartParameter.isDebugMode()) {
            return true;
        }
        boolean containsED = false;
        boolean containsVD = false;

        Collection<EDmpModule> modules = dto.getModules();
        for (EDmpModule module : modules) {
            DtoDocumentation.DtoDocumentationState state = dto.getState(module);
            containsED = containsED || state.isEdRecert();
            containsVD = containsVD || state.isVd();
        }
        try {
            String latestCreated = dto.getAdminState().getLatestCreated();
            Date createDate = UseCalendar.parseDate(latestCreated, false);
            String endDate = UseCalendar.getEndOfQuarterPlusXDays(createDate, 52);
            Date endDateDate = UseCalendar.parseDate(endDate, false);

            Date dateToday = UseCalendar.getDateToday();
            // before is strict, so on the computed cutoff day itself the result is already false.
            boolean isBefore = dateToday.before(endDateDate);
            return isBefore;
        } catch (ParseException e) {
            // If either date cannot be parsed, the method falls through to true, so resending is
            // allowed.
            Logger.getInstance().error(RecertificationHelper.class, e.getMessage(), e);
        }
        return true;
    }

    /**
     * Surrounding whitespace is ignored. "1234567" (7 characters) is refused and "123456789" is
     * allowed. A null ik throws NullPointerException at trim.
     */
    public static boolean allowDmpStart(final String ik) {
        String trim = ik.trim();

        return trim.length() > 7;
    }

    /**
     * True only for DM1 and DM2. A null module throws NullPointerException at equals.
     */
    public static boolean isDM_2017_07(EDmpModule module) {
        if (!module.equals(EDmpModule.DM1) && !module.equals(EDmpModule.DM2)) {
            return false;
        }

        return true;
    }

    public static Date getDeadline() {
        return deadline;
    }

    public static Date getDeadlineOld() {
        return deadlineOld;
    }


}
