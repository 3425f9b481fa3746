/*
 * Builds batches of SQL UPDATE statements that set the XPM_VERSION column of rows in
 * ADDON_CORE.KBVMODULINFORMATIONS, with one statement per module id. The getXpmVersionUpdate
 * overloads differ only in how many ids they cover (6, 7, 9, 10 or 11), and each takes one version
 * string per id in parameter order. updateXpmAllSameVersions writes one version into the same
 * eleven ids. Nothing here runs SQL: every method returns a fresh array for the caller to execute,
 * and element i of that array belongs to the id of parameter i.
 */
package com.cg.cgsw.addon.dal.constants;

public class CDalDatabaseUpdates {
    /**
     * Six statements, for AB, BK, COPD, DM1, DM2 and KHK in that order. Overloads are chosen by
     * argument count, so passing six strings always lands here.
     */
    public String[] getXpmVersionUpdate(String ab, String bk, String copd, String dm1, String dm2, String khk) {
        // Each value goes between single quotes exactly as given. Java string concatenation turns
        // a null argument into the text null, so that row would get the string 'null' rather than
        // SQL NULL.
        String updateQuery[] = {
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + ab
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'AB'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + bk
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'BK'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + copd
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'COPD'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + dm1
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'DM1'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + dm2
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'DM2'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + khk
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'KHK'" };

        return updateQuery;
    }

    /**
     * Seven statements: the six of the smallest form, then HI as the last element.
     */
    public String[] getXpmVersionUpdate(String ab, String bk, String copd, String dm1, String dm2, String khk,
            String hi) {
        String updateQuery[] = {
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + ab
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'AB'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + bk
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'BK'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + copd
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'COPD'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + dm1
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'DM1'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + dm2
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'DM2'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + khk
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'KHK'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + hi
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'HI'" };

        return updateQuery;
    }

    /**
     * Nine statements: HI, DE and CR follow KHK. There is no eight-argument form, so a caller that
     * wants DE must also supply a value for CR.
     */
    public String[] getXpmVersionUpdate(String ab, String bk, String copd, String dm1, String dm2, String khk,
            String hi, String de, String cr) {
        String updateQuery[] = {
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + ab
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'AB'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + bk
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'BK'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + copd
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'COPD'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + dm1
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'DM1'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + dm2
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'DM2'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + khk
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'KHK'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + hi
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'HI'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + de
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'DE'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + cr
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'CR'" };

        return updateQuery;
    }

    /**
     * Ten statements ending with OST. Adding one more argument selects the eleven-argument
     * overload, where the tenth argument means RA and OST moves to the eleventh position.
     * Appending a value to a ten-argument call therefore shifts the meaning of the existing last
     * argument.
     */
    public String[] getXpmVersionUpdate(String ab, String bk, String copd, String dm1, String dm2, String khk,
            String hi, String de, String cr, String ost) {
        String updateQuery[] = {
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + ab
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'AB'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + bk
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'BK'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + copd
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'COPD'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + dm1
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'DM1'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + dm2
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'DM2'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + khk
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'KHK'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + hi
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'HI'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + de
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'DE'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + cr
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'CR'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + ost
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'OST'" };

        return updateQuery;
    }

    /**
     * Eleven statements, with RA placed between CR and OST in both the parameter list and the
     * returned array. A call converted from the ten-argument form must insert the RA value before
     * the OST value, not after it.
     */
    public String[] getXpmVersionUpdate(String ab, String bk, String copd, String dm1, String dm2, String khk,
            String hi, String de, String cr, String ra, String ost) {
        String updateQuery[] = {
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + ab
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'AB'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + bk
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'BK'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + copd
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'COPD'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + dm1
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'DM1'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + dm2
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'DM2'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + khk
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'KHK'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + hi
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'HI'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + de
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'DE'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + cr
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'CR'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + ra
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'RA'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + ost
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'OST'" };
        // The array initializer allocates a new array on every call, so a caller may change the
        // returned array without affecting later calls.
        return updateQuery;
    }

    /**
     * Covers the same eleven ids in the same order as the eleven-argument overload, but uses a
     * single value for all of them. For example, version "5.0" yields eleven statements that each
     * set XPM_VERSION = '5.0', the first for AB and the last for OST.
     */
    public String[] updateXpmAllSameVersions(String version) {
        String updateQuery[] = {
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + version
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'AB'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + version
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'BK'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + version
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'COPD'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + version
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'DM1'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + version
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'DM2'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + version
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'KHK'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + version
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'HI'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + version
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'DE'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + version
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'CR'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + version
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'RA'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION = '" + version
                        + "' WHERE ID_KBVMODULINFORMATIONS = 'OST'" };

        return updateQuery;
    }
}
