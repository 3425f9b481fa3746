/*
 * Maps addon jar versions to database versions and builds the SQL for every database step.
 * EVersion turns a jar version string into a database version, and each private getQuery_ builder
 * returns the statements of one step. getQuery collects the builders in a String[][] whose entry
 * at index i is the step that EVersion pairs with database version i + 1: index 0
 * (getQuery_5_0_4_0) pairs with V2's 1, and index 84 (getQuery_5_7_6000) with V117's 85. Builders
 * join inline SQL, arrays from the shared updateQueryGenerator and statements that SQLReader loads
 * from files under RESSOUCE_PATH. Building also has effects: two builders read a documentation
 * date, and one calls DalUpdateHandler.
 */
package com.cg.cgsw.addon.dal.constants;

import com.cg.cgsw.addon.dal.DalDocumentation;
import com.cg.cgsw.addon.dal.DalUpdateHandler;
import com.cg.cgsw.utilities.logger.Logger;
import com.cg.cgsw.utilities.resource.SQLReader;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang.ArrayUtils;

/**
 * Holds no record of which step ran and does not select entries by the current database version.
 * Apart from the generator field it keeps no state, so every getQuery call repeats the file reads,
 * date lookups and handler calls of all builders.
 */
public class CDalDatabaseVersion
{
    /**
     * Shared by every builder for its version-update statements. getXpmVersionUpdate takes
     * positional version strings, and their count changes over the steps: six up to
     * getQuery_5_5_0000, then seven, nine, ten and eleven, and ten again from getQuery_5_6_8000.
     * The newest steps call updateXpmAllSameVersions with one string instead.
     */
    CDalDatabaseUpdates updateQueryGenerator = new CDalDatabaseUpdates();
    /**
     * Folder passed to SQLReader.getSqlQueries together with each builder's file names. Renaming
     * or moving a .sql file under it means changing the name in the builder that lists it.
     */
    public static final String RESSOUCE_PATH = "/com/cg/cgsw/addon/database/resources/splitDocumentation";


    /**
     * Known jar versions and their database versions. The order matters, the first match wins.
     */
    public enum EVersion
    {
        /**
         * V1 to V3 are seven-character dotted strings. A seven-character argument takes neither
         * the eight- nor the nine-character branch of compare, so these three match only by exact
         * string. V1 is the only entry with database version 0, and V2 is the first with 1, which
         * pairs with getQuery's entry at index 0.
         */
        V1 ("5.0.3.3"   , 0),
        V2 ("5.0.4.0"   , 1),
        V3 ("5.0.5.0"   , 1),
        /**
         * From V4 on, jar strings have eight or nine characters, and compare matches them by their
         * first six. Example: "5.0.6000" and "5.0.6099" both have the prefix "5.0.60" and resolve
         * to V4. "5.0.6123" has the prefix "5.0.61", which no entry shares, so getVersion ends
         * with VX.
         */
        V4 ("5.0.6000"  , 1),
        V5 ("5.0.7000"  , 2),
        V6 ("5.0.8000"  , 3),
        V7 ("5.1.0000"  , 3),
        V8 ("5.1.0100"  , 4),
        V9 ("5.1.1000"  , 5),
        V10("5.1.1100"  , 6),
        V11("5.1.2000"  , 6),
        V12("5.1.2200"  , 7),
        V13("5.1.2300"  , 7),
        V14("5.1.2400"  , 7),
        V15("5.1.2500"  , 7),
        /**
         * V16 to V18 share database version 8, and V19 reaches 9 through getQuery_5_1_3100.
         * Builder names and the jar strings that carry the same number therefore need not agree;
         * only the position in getQuery links a builder to a number.
         */
        V16("5.1.3000"  , 8),
        V17("5.1.4000"  , 8),
        V18("5.2.0000"  , 8),
        V19("5.2.0100"  , 9),
        V20("5.2.1000"  , 10),
        V21("5.2.2000"  , 11),
        V22("5.2.3000"  , 12),
        V23("5.2.4000"  , 13),
        V24("5.2.5000"  , 14),
        V25("5.2.6000"  , 15),
        V26("5.2.6100"  , 16),
        V27("5.2.6200"  , 17),
        V28("5.2.7000"  , 18),
        V29("5.2.8001"  , 19),
        V30("5.2.9000"  , 20),
        V31("5.2.9100"  , 21),
        V32("5.2.11000" , 22),
        V33("5.2.12000" , 23),
        V34("5.2.13000" , 24),
        V35("5.2.14000" , 25),
        V36("5.2.14100" , 26),
        V37("5.2.15000" , 27),
        V38("5.2.15001" , 27),
        /**
         * Nine-character jar strings run from V32 to V45 and again from V63 to V65. For an
         * eight-character argument, compare checks the six-character prefix without any length
         * test. So "5.3.0000" would also stop here, with database version 28, because no earlier
         * entry starts with "5.3.00".
         */
        V39("5.3.00000" , 28),
        V40("5.3.10000" , 29),
        V41("5.3.20000" , 30),
        V42("5.3.30000" , 31),
        V43("5.3.40000" , 32),
        V44("5.3.50000" , 33),
        V45("5.3.60000" , 34),
        V46("5.4.0000"  , 35),
        V47("5.4.1000"  , 36),
        V48("5.4.2000"  , 37),
        V49("5.4.3000"  , 38),
        V50("5.4.4000"  , 39),
        /**
         * V51 to V53 share the prefix "5.4.50" and database version 40. getVersion returns V51 for
         * all three jar strings, which still gives 40. A jar entry that repeats the previous
         * number has no builder of its own in getQuery.
         */
        V51("5.4.5000"  , 40),
        V52("5.4.5001"  , 40),
        V53("5.4.5002"  , 40),
        V54("5.4.5100"  , 41),
        V55("5.4.6000"  , 42),
        V56("5.4.6001"  , 42),
        V57("5.4.7000"  , 43),
        V58("5.4.7001"  , 43),
        V59("5.4.8000"  , 44),
        V60("5.4.8100"  , 45),
        V61("5.4.9000"  , 46),
        V62("5.4.9001"  , 46),
        V63("5.4.10000" , 47),
        V64("5.4.10001" , 48),
        V65("5.4.11000" , 49),
        V66("5.5.0000"  , 50),
        V67("5.5.1000"  , 51),
        V68("5.5.2000"  , 52),
        V69("5.5.3000"  , 53),
        V70("5.5.4000"  , 54),
        V71("5.5.5000"  , 55),
        V72("5.5.5100"  , 56),
        V73("5.5.5200"  , 57),
        V74("5.5.6000"  , 58),
        V75("5.5.7000"  , 59),
        V76("5.5.8000"  , 60),
        V77("5.5.8100"  , 61),
        V78("5.5.9000"  , 62),
        V79("5.5.9001"  , 62),
        V80("5.6.0000"  , 63),
        V81("5.6.1000"  , 64),
        V82("5.6.2000"  , 65),
        V83("5.6.3000"  , 66),
        V84("5.6.3001"  , 67),
        V85("5.6.4000"  , 68),
        V86("5.6.4100"  , 69),
        V87("5.6.4101"  , 69),
        V88("5.6.5000"  , 70),
        V89("5.6.6000"  , 71),
        V90("5.6.6001"  , 71),
        V91("5.6.6002"  , 71),
        V92("5.6.6100"  , 72),
        V93("5.6.6101"  , 72),
        V94("5.6.7000"  , 73),
        V95("5.6.7001"  , 73),
        V96("5.6.7002"  , 73),
        V97("5.6.8000"  , 74),
        V98("5.6.8100"  , 75),
        V99("5.6.8101"  , 75),
        V100("5.6.9000"  , 76),
        V101("5.6.9001"  , 76),
        V102("5.7.0000"  , 77),
        V103("5.7.0001"  , 77),
        V104("5.7.0002"  , 77),
        V105("5.7.0003"  , 77),
        V106("5.7.1000"  , 78),
        V107("5.7.1001"  , 78),
        V108("5.7.2000"  , 79),
        V109("5.7.2100"  , 80),
        V110("5.7.3000"  , 81),
        V111("5.7.3100"  , 82),
        V112("5.7.3101"  , 82),
        V113("5.7.4000"  , 83),
        V114("5.7.4001"  , 83),
        V115("5.7.5000"  , 84),
        V116("5.7.5001"  , 84),
        V117("5.7.6000"  , 85),
        V118("5.7.6001"  , 85),
        V119("5.7.6002"  , 85),
        V120("5.7.6003"  , 85),

        /**
         * Sentinel with jar "Error" and database version -1, which is below every real version.
         * getVersion returns it when nothing matches and never calls compare on it.
         */
        VX("Error", -1),;


        /**
         * The constructor always overwrites the -1, since every constant passes a number.
         */
        private int database = -1;
        /**
         * compare reads only the first six characters and the length of this string, except when
         * the argument is one of the strings of V1 to V3.
         */
        private String jar;


        /**
         * @param jar
         * @param database
         */
        private EVersion(String jar, int database)
        {
            this.jar = jar;
            this.database = database;
        }


        /**
         * @param compareVersion
         * @return true if this version matches the given version (the versions 5.0.x exactly, all others by the first 6 characters)
         */
        public boolean compare(String compareVersion)
        {
            if (compareVersion.equals(V1.getJarVersion()) || compareVersion.equals(V2.getJarVersion())
                    || compareVersion.equals(V3.getJarVersion()))
            {
                return getJarVersion().equals(compareVersion);
            }
            else
            {
                // For an eight-character argument, the six-character prefixes are compared with no
                // length check on this entry. "5.1.2250" therefore matches V12 "5.1.2200", since
                // both start with "5.1.22". An eight-character argument can also match a
                // nine-character entry whose first six characters agree.
                if (compareVersion.length() == 8)
                {
                    return getJarVersion().substring(0, 6).equals(compareVersion.substring(0, 6));
                }
                else if (compareVersion.length() == 9)
                {
                    // For a nine-character argument, an entry shorter than nine characters is
                    // rejected before the prefix test. Without this guard, "5.4.10000" would stop
                    // at V47 "5.4.1000", which has the same prefix "5.4.10", instead of reaching
                    // V63.
                    if (getJarVersion().length() < compareVersion.length())
                    {
                        return false;
                    }
                    return getJarVersion().substring(0, 6).equals(compareVersion.substring(0, 6));
                }
                // Any other length is logged and treated as no match, for example a
                // seven-character string outside the three exact forms, or a ten-character one.
                // getVersion asks all 120 entries from V1 to V120, so one such string logs this
                // error 120 times before the fallback.
                Logger.getInstance().error(this, "Could not compare Version: " + compareVersion);
                return false;
            }
        }


        /**
         * @param jar
         * @return the Addon version for a given AddonCore jar version
         */
        public static EVersion getVersion(String jar)
        {
            // Walks the constants in declaration order, which values() guarantees, and stops at
            // the first entry whose compare accepts the string. Where two entries share a prefix,
            // the earlier one is the one returned.
            EVersion version = null;

            // Check the addon version by AddonCore jar version
            for (EVersion select : EVersion.values())
            {
                // VX is skipped because its jar "Error" has only five characters. For an
                // eight-character argument, compare would call substring(0, 6) on it and throw
                // StringIndexOutOfBoundsException.
                if (!select.equals(VX))
                {
                    if (select.compare(jar))
                    {
                        version = select;
                        // The first match is taken, so EVersion must be in the correct order
                        break;
                    }
                }
            }
            // No entry matched, including the case where compare only logged an unusable length.
            // The caller then gets VX with database version -1 instead of null.
            if (version == null)
            {
                Logger.getInstance().error(CDalDatabaseVersion.class, "Version == null");
                version = VX;
            }

            return version;
        }


        /**
         * @return the database version
         */
        public int getDatabaseVersion()
        {
            return database;
        }


        /**
         * @return the jar version
         */
        public String getJarVersion()
        {
            return jar;
        }
    }


    /**
     * Get update query for version 5.0.4.0
     */
    private String[] getQuery_5_0_4_0()
    {
        // Step to database version 1. The generator's statements come first, and the two
        // ORGANIZATION_2_DATAACCEPTANCE columns follow. DEFAULT_SETTING_PATH starts as CHAR(50)
        // here; getQuery_5_2_1000 rebuilds it as CHAR(100).
        String[] query = updateQueryGenerator.getXpmVersionUpdate("2.13", "2.19", "2.13", "2.12", "3.12", "2.13");

        String appendedQueries[] =    {
                "ALTER TABLE ADDON_CORE.ORGANIZATION_2_DATAACCEPTANCE add DEFAULT_SETTING CHAR(20) DEFAULT ' '",
                "ALTER TABLE ADDON_CORE.ORGANIZATION_2_DATAACCEPTANCE add DEFAULT_SETTING_PATH CHAR(50) DEFAULT ' '"
        };
        // ArrayUtils.addAll returns a new array of the first argument's component type. The
        // (String[]) cast throughout this class holds because every call passes a String[] first.
        // Passing an Object[] such as appendString.toArray() first would make the cast throw
        // ClassCastException.
        query = (String[]) ArrayUtils.addAll(query, appendedQueries);
        return query;
    }


    /**
     * Step to database version 2. Adds four display profiles, each made of one PROFILE row and
     * nine PROFILECOLOR rows numbered 0 to 8. Renames the single check-number column to
     * KBVCHECKNR_DMP and adds three sibling columns, which are then filled for BK, DM2, KHK, AB,
     * DM1 and COPD. Points the USERLIST default at DEFAULT_RED, creates WORKSTATION, and appends
     * the generator's statements last.
     */
    private String[] getQuery_5_0_7000()
    {
        // The PROFILE inserts are positional with 13 values, so they must match PROFILE's columns
        // at this step. The RENAME has to precede the UPDATEs further down, which assign
        // KBVCHECKNR_DMP's siblings only after they have been added.
        String query[] = {
                // DATA_VITAL
                "INSERT INTO ADDON_CORE.PROFILE VALUES ('DATA_VITAL', 2, 'Microsoft Sans Serif', 0, 15, '1', '1', '1', 0, 'Deutsch', '1', '1', '1')",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('DATA_VITAL', 0, 255,255,255)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('DATA_VITAL', 1, 236,233,216)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('DATA_VITAL', 2, 238,238,238)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('DATA_VITAL', 3, 238,238,238)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('DATA_VITAL', 4, 0,0,0)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('DATA_VITAL', 5, 251,215,216)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('DATA_VITAL', 6, 253,255,203)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('DATA_VITAL', 7, 244,244,244)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('DATA_VITAL', 8, 255,255,255)",
                // M1
                "INSERT INTO ADDON_CORE.PROFILE VALUES ('M1', 2, 'Microsoft Sans Serif', 0, 15, '1', '1', '1', 0, 'Deutsch', '1', '1', '1')",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('M1', 0, 255,255,255)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('M1', 1, 236,233,216)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('M1', 2, 242,239,222)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('M1', 3, 236,233,216)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('M1', 4, 50,50,50)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('M1', 5, 255,217,217)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('M1', 6, 255,255,204)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('M1', 7, 236,233,216)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('M1', 8, 255,255,255)",
                // ALBIS
                "INSERT INTO ADDON_CORE.PROFILE VALUES ('ALBIS', 2, 'Microsoft Sans Serif', 0, 15, '1', '1', '1', 0, 'Deutsch', '1', '1', '1')",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('ALBIS', 0, 255,255,255)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('ALBIS', 1, 236,233,216)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('ALBIS', 2, 206,214,228)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('ALBIS', 3, 112,141,176)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('ALBIS', 4, 0,0,0)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('ALBIS', 5, 232,173,175)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('ALBIS', 6, 245,230,240)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('ALBIS', 7, 154,173,200)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('ALBIS', 8, 208,210,255)",

                "RENAME COLUMN ADDON_CORE.KBVMODULINFORMATIONS.KBVCHECKNR TO KBVCHECKNR_DMP",

                "ALTER table ADDON_CORE.KBVMODULINFORMATIONS add KBVCHECKNR_ALBIS CHAR(25) NOT NULL DEFAULT ' '",
                "ALTER table ADDON_CORE.KBVMODULINFORMATIONS add KBVCHECKNR_M1 CHAR(25) NOT NULL DEFAULT ' '",
                "ALTER table ADDON_CORE.KBVMODULINFORMATIONS add KBVCHECKNR_DATA_VITAL CHAR(25) NOT NULL DEFAULT ' '",

                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS = 'V/101/1010/36/911', KBVCHECKNR_M1 = 'V/101/1010/36/911', KBVCHECKNR_DATA_VITAL = 'V/101/1010/36/911' WHERE ID_KBVMODULINFORMATIONS = 'BK'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS = 'V/100/1010/36/911', KBVCHECKNR_M1 = 'V/100/1010/36/911', KBVCHECKNR_DATA_VITAL = 'V/100/1010/36/911' WHERE ID_KBVMODULINFORMATIONS = 'DM2'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS = 'V/102/1010/36/911', KBVCHECKNR_M1 = 'V/102/1010/36/911', KBVCHECKNR_DATA_VITAL = 'V/102/1010/36/911' WHERE ID_KBVMODULINFORMATIONS = 'KHK'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS = 'V/103/1010/36/911', KBVCHECKNR_M1 = 'V/103/1010/36/911', KBVCHECKNR_DATA_VITAL = 'V/103/1010/36/911' WHERE ID_KBVMODULINFORMATIONS = 'AB'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS = 'V/104/1010/36/911', KBVCHECKNR_M1 = 'V/104/1010/36/911', KBVCHECKNR_DATA_VITAL = 'V/104/1010/36/911' WHERE ID_KBVMODULINFORMATIONS = 'DM1'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS = 'V/105/1010/36/911', KBVCHECKNR_M1 = 'V/105/1010/36/911', KBVCHECKNR_DATA_VITAL = 'V/105/1010/36/911' WHERE ID_KBVMODULINFORMATIONS = 'COPD'",
                // DEFAULT
                "INSERT INTO ADDON_CORE.PROFILE VALUES ('DEFAULT_RED', 2, 'Microsoft Sans Serif', 0, 15, '1', '1', '1', 0, 'Deutsch', '1', '1', '1')",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('DEFAULT_RED', 0, 255,255,255)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('DEFAULT_RED', 1, 236,233,216)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('DEFAULT_RED', 2, 226,170,171)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('DEFAULT_RED', 3, 226,89,93)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('DEFAULT_RED', 4, 50,50,50)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('DEFAULT_RED', 5, 255,217,217)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('DEFAULT_RED', 6, 255,255,204)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('DEFAULT_RED', 7, 255,255,255)",
                "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('DEFAULT_RED', 8, 255,255,255)",

                "ALTER TABLE ADDON_CORE.USERLIST ALTER ID_PROFILE SET DEFAULT 'DEFAULT_RED'",

                "CREATE TABLE ADDON_CORE.WORKSTATION ("
                    + "ID_WORKSTATION CHAR(17) NOT NULL, "
                    + "BDT_IMPORT_PATH CHAR(100) DEFAULT ' ', "
                    + "TELEMAIL_EMAIL CHAR DEFAULT '0', "
                    + "TELEMAIL_TIMEOUT INT DEFAULT 10, "
                    + "PRIMARY KEY (ID_WORKSTATION))"
        };

        // Append xpm version update
        query = (String[]) ArrayUtils.addAll(query,
                updateQueryGenerator.getXpmVersionUpdate("2.14", "2.20", "2.14", "2.13", "3.13", "2.14"));

        return query;
    }


    /**
     * Step to database version 3. Inline UPDATEs only, with no generator statements in this step.
     * Each statement rewrites two of the check-number columns from getQuery_5_0_7000 for one
     * module row and leaves the other two unchanged.
     */
    private String[] getQuery_5_0_8000()
    {
        String query[] = {
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS = 'V/101/1012/24/899', KBVCHECKNR_DATA_VITAL = 'V/101/1101/24/898' WHERE ID_KBVMODULINFORMATIONS = 'BK'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS = 'V/100/1012/36/899', KBVCHECKNR_DATA_VITAL = 'V/100/1101/36/898' WHERE ID_KBVMODULINFORMATIONS = 'DM2'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS = 'V/102/1012/36/899', KBVCHECKNR_DATA_VITAL = 'V/102/1101/36/898' WHERE ID_KBVMODULINFORMATIONS = 'KHK'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS = 'V/103/1012/36/899', KBVCHECKNR_DATA_VITAL = 'V/103/1101/36/898' WHERE ID_KBVMODULINFORMATIONS = 'AB'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS = 'V/104/1012/36/899', KBVCHECKNR_DATA_VITAL = 'V/104/1101/36/898' WHERE ID_KBVMODULINFORMATIONS = 'DM1'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS = 'V/105/1012/36/899', KBVCHECKNR_DATA_VITAL = 'V/105/1101/36/898' WHERE ID_KBVMODULINFORMATIONS = 'COPD'" };

        return query;
    }


    /**
     * Step to database version 4. ArrayUtils.add puts one statement after the generator's array
     * and returns a new String[], because its input array is one.
     */
    private String[] getQuery_5_1_0100()
    {
        String reform_query[] = updateQueryGenerator.getXpmVersionUpdate("2.15", "2.21", "2.15", "2.14", "3.14", "2.15");
        // NOT NULL with DEFAULT 1 lets the column be added to a table that already has rows; each
        // existing DOCUMENTATION row receives 1.
        reform_query = (String[]) ArrayUtils.add(reform_query, "ALTER TABLE ADDON_CORE.DOCUMENTATION ADD ENROLLED INTEGER DEFAULT 1 NOT NULL");
        return reform_query;
    }


    /**
     * Step to database version 5. Recolours COLORTYPE 8, 6 and 5 of one profile inserted by
     * getQuery_5_0_7000. These WHERE clauses find rows only because that step's entry comes
     * earlier in getQuery.
     */
    private String[] getQuery_5_1_1000()
    {
        String query[] = {
                "UPDATE ADDON_CORE.PROFILECOLOR SET R = 72, G = 242, B = 128 WHERE ID_PROFILE = 'ALBIS' AND COLORTYPE = 8",
                "UPDATE ADDON_CORE.PROFILECOLOR SET R = 248, G = 246, B = 99 WHERE ID_PROFILE = 'ALBIS' AND COLORTYPE = 6",
                "UPDATE ADDON_CORE.PROFILECOLOR SET R = 250, G = 41, B = 51 WHERE ID_PROFILE = 'ALBIS' AND COLORTYPE = 5" };

        return query;
    }


    /**
     * Step to database version 6. Result order: the secondary indexes on PATIENT, DOCUMENTATION,
     * VERIFICATION and the dispatch tables, the PROFILE update, the view statements, then the
     * generator's statements.
     */
    private String[] getQuery_5_1_1100()
    {
        // Computed before the inline array because createViewStrings queries the first
        // documentation date. The view text depends on the data present when getQuery builds it.
        String createViews[] = createViewStrings();
        String query[] = {
                "CREATE INDEX IX_PATIENT_1 ON ADDON_CORE.PATIENT(ADDONID)",
                "CREATE INDEX IX_DOCUMENTATION_2 ON ADDON_CORE.DOCUMENTATION(DOCUMENTID)",
                "CREATE INDEX IX_DOCUMENTATION_1 ON ADDON_CORE.DOCUMENTATION(CREATED)",
                "CREATE INDEX IX_VERIFICATION_STAT ON ADDON_CORE.VERIFICATION(ID_VERIFICATION, DELETEFLAG)",
                "CREATE INDEX IX_DOCUMENTATION_STAT_CREATED ON ADDON_CORE.DOCUMENTATION(ID_VERIFICATION, INVISIBLE, DOCUMENTATIONTYPE, ID_DMPMODUL, CREATED)",
                "CREATE INDEX IX_DOCUMENTATION_STAT_COMPLETED ON ADDON_CORE.DOCUMENTATION(ID_VERIFICATION, INVISIBLE, DOCUMENTATIONTYPE, ID_DMPMODUL, DOCUMENTATIONSTATE, CREATED)",
                "CREATE INDEX IX_DOCUMENTATION_STAT_SENT ON ADDON_CORE.DOCUMENTATION(ID_VERIFICATION, INVISIBLE, DOCUMENTATIONTYPE, ID_DMPMODUL, DOCUMENTATIONSTATE, DISPATCHED, CREATED)",
                "CREATE INDEX IX_DOCUMENTATION_PATIENT_GET_DOCUMENT ON ADDON_CORE.DOCUMENTATION(DOCUMENTID, ID_VERIFICATION, INVISIBLE)",
                "CREATE INDEX IX_DOCUMENTATION_PATIENT_LIST ON ADDON_CORE.DOCUMENTATION(ID_PATIENT, ID_VERIFICATION)",
                "CREATE INDEX IX_DOCUMENTATION_PATIENT_INFO ON ADDON_CORE.DOCUMENTATION(DMPCASE, ID_VERIFICATION, INVISIBLE)",
                "CREATE INDEX IX_PATIENT_SELECT ON ADDON_CORE.PATIENT(ID_CARD, ID_PATIENT)",
                "CREATE INDEX IX_DOCUMENTATION_PERMANENT ON ADDON_CORE.DOCUMENTATION_2_PERMANENTMEDICAMENT(ID_DOCUMENTATION, PERMANENT)",
                "CREATE INDEX IX_PATIENT_RECALL ON ADDON_CORE.PATIENT(ID_PATIENT, ADDONID, INVALIDITY)",
                "CREATE INDEX IX_DOCUMENTATION_RECALL ON ADDON_CORE.DOCUMENTATION(INVISIBLE, CREATED, ID_ORGANIZATION, DISPATCHED, ID_DMPMODUL, ID_PATIENT)",
                "CREATE INDEX IX_DOCUMENTATION_DAYSTAT ON ADDON_CORE.DOCUMENTATION(ID_ORGANIZATION, ID_VERIFICATION, DISPATCHED, INVISIBLE, DMPVERSION, DOCUMENTATIONSTATE)",
                "CREATE INDEX IX_DOCUMENTATION_DISPATCH ON ADDON_CORE.DOCUMENTATION(ID_DOCUMENTATION, ID_ORGANIZATION, ID_DMPMODUL, INVISIBLE)",
                "CREATE INDEX IX_DOCUMENTATION_RECALL_PATIENT ON ADDON_CORE.DOCUMENTATION(ID_PATIENT, INVISIBLE, DISPATCHED, RECALL)",
                "CREATE INDEX IX_DISPATCH ON ADDON_CORE.DOCUMENTATIONDISPATCH(ID_DOCUMENTATIONDISPATCH, CREATED, ID_DATAACCEPTANCE)",
                "CREATE INDEX IX_DISPATCHED ON ADDON_CORE.DOCUMENTATIONDISPATCH(CREATED, ID_ORGANIZATION)",
                "UPDATE ADDON_CORE.PROFILE SET PATIENTLISTRECALL = '0'" };

        // Appending the views after the inline array puts them behind the indexes and the
        // PATIENTLISTRECALL reset and ahead of the generator's statements.
        query = (String[]) ArrayUtils.addAll(query, createViews);

        // Append xpm version update
        String kbvQuery[] = updateQueryGenerator.getXpmVersionUpdate("2.16", "2.22", "2.16", "2.15", "3.15", "2.16");
        query = (String[]) ArrayUtils.addAll(query, kbvQuery);

        return query;
    }


    /**
     * Step to database version 7. The drop comes first so that MIGRATION_4TO5 is recreated with
     * the column list below; any rows it held are lost.
     */
    private String[] getQuery_5_1_2200()
    {
        String query[] = { "DROP TABLE ADDON_CORE.MIGRATION_4TO5",
                "CREATE TABLE ADDON_CORE.MIGRATION_4TO5 ( "
                    + "ID_MIGRATION CHAR(10) NOT NULL , "
                    + "EXECUTED CHARACTER DEFAULT '0' NOT NULL , "
                    + "EXECUTION_START TIMESTAMP DEFAULT '1800-01-01 00:00:00' , "
                    + "EXECUTION_END TIMESTAMP DEFAULT '1800-01-01 00:00:00' , "
                    + "UPDATE_REGISTRATION BLOB , "
                    + "TOTAL_PROTOCOL BLOB , "
                    + "IMPORT_PROTOCOL BLOB , "
                    + "DMP4_DIRECTORY CHAR(100) DEFAULT ' ' , "
                    + "REGISTERED CHARACTER DEFAULT '0' , "
                    + "REGISTERED_TIME TIMESTAMP , "
                    + "PRIMARY KEY (ID_MIGRATION)) " };

        return query;
    }


    /**
     * Step to database version 8: only the generator's statements, with six positional arguments.
     */
    private String[] getQuery_5_1_3000()
    {
        String query[] = updateQueryGenerator.getXpmVersionUpdate("2.19", "2.25", "2.20", "2.18", "3.18", "2.19");

        return query;
    }


    /**
     * Step to database version 9. Rebuilds PATIENT.AISID as CHAR(30) DEFAULT ' ' by copying: add
     * AISID2, copy the values, drop AISID, then rename AISID2 back. The copy must precede the
     * drop, or the values are gone. The rename restores the old name, so queries that use AISID
     * keep working.
     */
    private String[] getQuery_5_1_3100()
    {
        String query[] = updateQueryGenerator.getXpmVersionUpdate("2.20", "2.26", "2.21", "2.19", "3.19", "2.20");

        // The copying UPDATE has no WHERE clause, so every PATIENT row is carried over to the new
        // column.
        String append[] = { "ALTER TABLE ADDON_CORE.PATIENT ADD COLUMN AISID2 CHAR(30) DEFAULT ' '",
                "UPDATE ADDON_CORE.PATIENT SET AISID2 = AISID",
                "ALTER TABLE ADDON_CORE.PATIENT DROP COLUMN AISID",
                "RENAME COLUMN ADDON_CORE.PATIENT.AISID2 TO AISID" };

        // addAll(append, query) places the column rebuild before the generator's statements. Most
        // later builders use the same append-first order.
        query = (String[]) ArrayUtils.addAll(append, query);
        return query;
    }


    /**
     * Step to database version 10. Besides new columns and indexes, rebuilds two columns through
     * the add, copy, drop, rename sequence. KBVMODULINFORMATIONS.XML_NAME becomes CHAR(40) NOT
     * NULL DEFAULT ' '. ORGANIZATION_2_DATAACCEPTANCE.DEFAULT_SETTING_PATH becomes CHAR(100), up
     * from getQuery_5_0_4_0's CHAR(50).
     */
    private String[] getQuery_5_2_1000()
    {
        String query[] = updateQueryGenerator.getXpmVersionUpdate("2.21", "2.27", "2.22", "2.20", "3.20", "2.21");

        // The two rebuilds below copy with UPDATEs that have no WHERE clause, so every row is
        // covered. INSTALLTYPE_PARTNER is NOT NULL with a default, so existing SYSTEM rows receive
        // that default.
        String append[] = {
                "ALTER TABLE ADDON_CORE.PATIENTTABLEHEADER ADD COLUMN CARD_VALID_TO CHAR(1) DEFAULT '1'",
                "ALTER TABLE ADDON_CORE.SYSTEM ADD COLUMN BDT_FILEENCODING CHAR(20) DEFAULT 'IBM850'",
                "ALTER TABLE ADDON_CORE.SYSTEM ADD COLUMN INSTALLTYPE_PARTNER CHAR(20) DEFAULT 'DMP' NOT NULL",
                "ALTER TABLE ADDON_CORE.KBVMODULINFORMATIONS ADD COLUMN XML_NAME2 CHAR(40) DEFAULT ' ' NOT NULL",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_NAME2 = XML_NAME",
                "ALTER TABLE ADDON_CORE.KBVMODULINFORMATIONS DROP COLUMN XML_NAME",
                "RENAME COLUMN ADDON_CORE.KBVMODULINFORMATIONS.XML_NAME2 TO XML_NAME",
                "CREATE INDEX IX_DOCUMENTATION_3 ON ADDON_CORE.DOCUMENTATION(BDT)",
                "ALTER TABLE ADDON_CORE.ORGANIZATION_2_DATAACCEPTANCE ADD COLUMN DEFAULT_SETTING_PATH2 CHAR(100) DEFAULT ' '",
                "UPDATE ADDON_CORE.ORGANIZATION_2_DATAACCEPTANCE SET DEFAULT_SETTING_PATH2 = DEFAULT_SETTING_PATH",
                "ALTER TABLE ADDON_CORE.ORGANIZATION_2_DATAACCEPTANCE DROP COLUMN DEFAULT_SETTING_PATH",
                "RENAME COLUMN ADDON_CORE.ORGANIZATION_2_DATAACCEPTANCE.DEFAULT_SETTING_PATH2 TO DEFAULT_SETTING_PATH",
                "CREATE INDEX IX_DOCUMENTATION_REDISPATCHED ON ADDON_CORE.DOCUMENTATION(ID_VERIFICATION, DISPATCHED, ID_ORGANIZATION, ID_DMPMODUL, INVISIBLE, DMPVERSION)",
                "CREATE INDEX IX_DOCUMENTATION_DISPATCH_2 ON ADDON_CORE.DOCUMENTATION(ID_ORGANIZATION, DISPATCHED, DMPVERSION, DOCUMENTATIONSTATE)",
                "UPDATE ADDON_CORE.SOFTWARE SET COMPANY = 'Example Vendor AG' WHERE ID_SOFTWARE = 'dmp' OR ID_SOFTWARE = 'dmpregio'" };

        query = (String[]) ArrayUtils.addAll(append, query);
        return query;
    }


    /**
     * Step to database version 11, with no generator call. Both new SYSTEM columns are NOT NULL
     * with a default, so existing rows are filled. The third statement then overwrites
     * UPDATE_REQUEST_DATE in every SYSTEM row, since it has no WHERE clause.
     */
    private String[] getQuery_5_2_2000()
    {
        String query[] = { "ALTER TABLE ADDON_CORE.SYSTEM ADD COLUMN UPDATE_REQUEST_DATE DATE NOT NULL DEFAULT '1800-01-01'",
                "ALTER TABLE ADDON_CORE.SYSTEM ADD COLUMN UPDATE_REQUEST_SEND INTEGER NOT NULL DEFAULT 0",
                "UPDATE ADDON_CORE.SYSTEM SET UPDATE_REQUEST_DATE = '2012-10-28'" };

        return query;
    }


    /**
     * Step to database version 12. The encoding update changes only rows still holding one
     * particular value, and it relies on BDT_FILEENCODING, which getQuery_5_2_1000 added. The date
     * update again has no WHERE clause and hits every SYSTEM row.
     */
    private String[] getQuery_5_2_3000()
    {
        String query[] = updateQueryGenerator.getXpmVersionUpdate("2.23", "2.29", "2.24", "2.22", "3.22", "2.23");

        String append[] = { "UPDATE ADDON_CORE.SYSTEM SET UPDATE_REQUEST_DATE = '2013-01-28'",
                "UPDATE ADDON_CORE.SYSTEM SET BDT_FILEENCODING='IBM850' WHERE BDT_FILEENCODING='IBM852'" };
        query = (String[]) ArrayUtils.addAll(append, query);
        return query;
    }


    /**
     * Step to database version 13. Sets new KBVCHECKNR_DMP values for all six module rows, and for
     * BK also two further check-number columns. The SOFTWARE update selects rows by their current
     * COMPANY text rather than by ID_SOFTWARE.
     */
    private String[] getQuery_5_2_4000()
    {
        String query[] = updateQueryGenerator.getXpmVersionUpdate("2.24", "2.30", "2.25", "2.23", "3.23", "2.24");
        String append[] = {
                "UPDATE ADDON_CORE.SYSTEM SET UPDATE_REQUEST_DATE = '2013-04-29'",
                "UPDATE ADDON_CORE.SOFTWARE SET COMPANY = 'Example Vendor AG' WHERE COMPANY = 'CompuGroup Medical Deutschland GmbH'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP = 'X/100/1301/36/393' WHERE ID_KBVMODULINFORMATIONS = 'DM2'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP = 'X/101/1301/06/393', KBVCHECKNR_ALBIS = 'V/101/1301/06/899', KBVCHECKNR_DATA_VITAL = 'V/101/1301/06/898' WHERE ID_KBVMODULINFORMATIONS = 'BK'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP = 'X/102/1301/36/393' WHERE ID_KBVMODULINFORMATIONS = 'KHK'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP = 'X/103/1301/06/393' WHERE ID_KBVMODULINFORMATIONS = 'AB'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP = 'X/104/1301/36/393' WHERE ID_KBVMODULINFORMATIONS = 'DM1'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP = 'X/105/1301/36/393' WHERE ID_KBVMODULINFORMATIONS = 'COPD'" };

        query = (String[]) ArrayUtils.addAll(append, query);
        return query;
    }


    /**
     * Step to database version 14. RECERTIFICATION must be created before the insert that follows
     * it in the array; that insert adds one row with SHOWDIALOG true.
     */
    private String[] getQuery_5_2_5000()
    {
        String query[] = updateQueryGenerator.getXpmVersionUpdate("2.25", "2.31", "2.25", "2.24", "3.24", "2.25");
        String append[] = {
                "UPDATE ADDON_CORE.SYSTEM SET UPDATE_REQUEST_DATE = '2013-07-29'",
                "UPDATE ADDON_CORE.SOFTWARE Set PRODUCTNAME='EXAMPLE PRODUCT' WHERE ID_SOFTWARE='dmp'",
                "UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.20' WHERE ID_SOFTWARE='xkm'",
                // Neue Tabelle für Rezertifizierung anlegen
                "CREATE TABLE ADDON_CORE.RECERTIFICATION (NAME VARCHAR(128), SHOWDIALOG BOOLEAN)",
                // Neuer Recertifizierungsintervall im Dmp eingetragen
                "INSERT INTO ADDON_CORE.RECERTIFICATION (NAME, SHOWDIALOG) VALUES ('Q32013', true)" };

        query = (String[]) ArrayUtils.addAll(append, query);
        return query;
    }


    /**
     * Step to database version 15. Sets XML_VERSION for BK and AB in one statement and adds one
     * PERMANENTMEDICAMENT row for module 5. That insert names its columns, so any other
     * PERMANENTMEDICAMENT columns take their defaults.
     */
    private String[] getQuery_5_2_6000()
    {
        String query[] = updateQueryGenerator.getXpmVersionUpdate("3.02", "3.02", "2.25", "2.24", "3.24", "2.25");
        String append[] = { "UPDATE ADDON_CORE.SYSTEM SET UPDATE_REQUEST_DATE = '2013-10-28'",
                "UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.20' WHERE ID_SOFTWARE='xkm'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='3.00' WHERE (ID_KBVMODULINFORMATIONS='BK' or ID_KBVMODULINFORMATIONS='AB')",
                "INSERT INTO ADDON_CORE.PERMANENTMEDICAMENT (ID_PERMANENTMEDICAMENT, NAME, ID_DMPMODUL) VALUES ('AB_SYS_GLUKO', 'Systemische Glukokortikosteroide', 5)" };

        query = (String[]) ArrayUtils.addAll(append, query);
        return query;
    }


    /**
     * Step to database version 16. Only the KBVCHECKNR_DMP values of AB and BK change inline.
     * getQuery_5_2_6200 passes the generator the same six arguments, so the generator's part of
     * both steps is identical.
     */
    private String[] getQuery_5_2_6100()
    {
        String query[] = updateQueryGenerator.getXpmVersionUpdate("3.01", "3.02", "2.26", "2.25", "3.25", "2.26");
        String append[] = { "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP='X/103/1307/36/393' WHERE ID_KBVMODULINFORMATIONS='AB'",
        "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP='X/101/1307/36/393' WHERE ID_KBVMODULINFORMATIONS='BK'" };

        query = (String[]) ArrayUtils.addAll(append, query);
        return query;
    }

    /**
     * Step to database version 17. Sets the other three check-number columns of AB and BK, one
     * column per statement, next to the KBVCHECKNR_DMP values of the previous step.
     */
    private String[] getQuery_5_2_6200()
    {
        String query[] = updateQueryGenerator.getXpmVersionUpdate("3.01", "3.02", "2.26", "2.25", "3.25", "2.26");
        String append[] = { "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS='V/103/1307/36/899' WHERE ID_KBVMODULINFORMATIONS='AB'",
        "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_M1='V/103/1307/36/911' WHERE ID_KBVMODULINFORMATIONS='AB'",
        "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DATA_VITAL='V/103/1307/36/898' WHERE ID_KBVMODULINFORMATIONS='AB'",
        "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS='V/101/1307/36/899' WHERE ID_KBVMODULINFORMATIONS='BK'",
        "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_M1='V/101/1307/36/911' WHERE ID_KBVMODULINFORMATIONS='BK'",
        "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DATA_VITAL='V/101/1307/36/898' WHERE ID_KBVMODULINFORMATIONS='BK'" };

        query = (String[]) ArrayUtils.addAll(append, query);
        return query;
    }


    /**
     * Step to database version 18. Besides the request date, updates one check-number column for
     * DM2, KHK, DM1 and COPD; AB and BK were handled in the two steps before.
     */
    private String[] getQuery_5_2_7000()
    {
        String query[] = updateQueryGenerator.getXpmVersionUpdate("3.02", "3.03", "2.27", "2.26", "3.26", "2.27");
        String append[] = {
                "UPDATE ADDON_CORE.SYSTEM SET UPDATE_REQUEST_DATE = '2014-01-27'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_M1='V/100/1310/27/911' WHERE ID_KBVMODULINFORMATIONS='DM2'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_M1='V/102/1310/27/911' WHERE ID_KBVMODULINFORMATIONS='KHK'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_M1='V/104/1310/27/911' WHERE ID_KBVMODULINFORMATIONS='DM1'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_M1='V/105/1310/27/911' WHERE ID_KBVMODULINFORMATIONS='COPD'" };

        query = (String[]) ArrayUtils.addAll(append, query);
        return query;
    }


    /**
     * Step to database version 19. Adds LICENCE.DPASS and creates HEALTH_PASS. Its primary key
     * over ID_PATIENT, PASS_YEAR and PASS_TYPE allows one row per patient, year and pass type, so
     * a second pass of the same year and type has to be an update. INJECTION_LOCATIONS starts as
     * CHAR(2) and is widened in the next step.
     */
    private String[] getQuery_5_2_8001()
    {
        String query[] = updateQueryGenerator.getXpmVersionUpdate("3.03", "3.04", "2.28", "2.27", "3.27", "2.28");
        String append[] = {
                "UPDATE ADDON_CORE.SYSTEM SET UPDATE_REQUEST_DATE = '2014-04-28'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS='V/100/1312/25/899' WHERE ID_KBVMODULINFORMATIONS='DM2'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS='V/102/1312/25/899' WHERE ID_KBVMODULINFORMATIONS='KHK'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS='V/104/1312/25/899' WHERE ID_KBVMODULINFORMATIONS='DM1'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS='V/105/1312/25/899' WHERE ID_KBVMODULINFORMATIONS='COPD'",

                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DATA_VITAL='V/100/1401/24/898' WHERE ID_KBVMODULINFORMATIONS='DM2'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DATA_VITAL='V/102/1401/24/898' WHERE ID_KBVMODULINFORMATIONS='KHK'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DATA_VITAL='V/104/1401/24/898' WHERE ID_KBVMODULINFORMATIONS='DM1'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DATA_VITAL='V/105/1401/24/898' WHERE ID_KBVMODULINFORMATIONS='COPD'",

                "ALTER TABLE ADDON_CORE.LICENCE ADD DPASS CHARACTER",
                "CREATE TABLE "
                    + "    ADDON_CORE.HEALTH_PASS "
                    + "    ( "
                    + "        ID_PATIENT CHAR(36) NOT NULL, "
                    + "        ID_VERIFICATION CHAR(36) NOT NULL, "
                    + "        PASS_YEAR CHAR(4) NOT NULL, "
                    + "        PASS_TYPE CHAR(1) NOT NULL, "
                    + "        WIEGHT CHAR(5), "
                    + "        BLOOD_PRESSURE_S CHAR(3), "
                    + "        BLOOD_PRESSURE_D CHAR(3), "
                    + "        GLUCOSE_FROM CHAR(4), "
                    + "        GLUCOSE_UNTIL CHAR(4), "
                    + "        GLUCOSE_UNIT CHAR(6), "
                    + "        HBA1C CHAR(4), "
                    + "        HYPOGLYKAMIEN CHAR(2), "
                    + "        SELFCONTROL CHAR(2), "
                    + "        FOOT CHAR(20), "
                    + "        CHOLESTERIN CHAR(4), "
                    + "        CHOLESTERIN_UNIT CHAR(10), "
                    + "        HDL_CHOLESTERIN CHAR(4), "
                    + "        LDL_CHOLESTERIN CHAR(4), "
                    + "        HLDL_CHOLESTERIN_UNIT CHAR(10), "
                    + "        TRIGLYCERIDE CHAR(4), "
                    + "        TRIGLYCERIDE_UNIT CHAR(6), "
                    + "        MIKROALBUMINURIE CHAR(50), "
                    + "        SERUM_KREATININ CHAR(5), "
                    + "        SERUM_KREATININ_UNIT CHAR(10), "
                    + "        AUGENBEFUND CHAR(50), "
                    + "        PHYSICAL_EXAMINATION CHAR(50), "
                    + "        ILLNESS CHAR(50), "
                    + "        INVESTIGATION CHAR(50), "
                    + "        SICK_DAYS CHAR(2), "
                    + "        HOSPITAL_DAYS CHAR(2), "
                    + "        INJECTION_LOCATIONS CHAR(2), "
                    + "        SMOKING CHAR(4), "
                    + "        WELL_BEING CHAR(2), "
                    + "        PASS_DATE DATE, "
                    + "        PRIMARY KEY(ID_PATIENT, PASS_YEAR, PASS_TYPE))"
        };

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 20. Widens HEALTH_PASS.INJECTION_LOCATIONS from CHAR(2) to
     * CHAR(20): its values go into TEMP, the column is dropped and added again, the values are
     * copied back, and TEMP is dropped. Dropping before the copy into TEMP would lose the data.
     */
    private String[] getQuery_5_2_9000()
    {
        String query[] = updateQueryGenerator.getXpmVersionUpdate("3.04", "3.05", "2.29", "2.28", "3.28", "2.29");
        String append[] = {
                "ALTER TABLE ADDON_CORE.HEALTH_PASS ADD TEMP CHAR(20)",
                "UPDATE ADDON_CORE.HEALTH_PASS SET TEMP = INJECTION_LOCATIONS",
                "ALTER TABLE ADDON_CORE.HEALTH_PASS DROP INJECTION_LOCATIONS",
                "ALTER TABLE ADDON_CORE.HEALTH_PASS ADD  INJECTION_LOCATIONS CHAR(20)",
                "UPDATE ADDON_CORE.HEALTH_PASS SET INJECTION_LOCATIONS = TEMP",
                "ALTER TABLE ADDON_CORE.HEALTH_PASS DROP TEMP" };

        // The names go to SQLReader in this order. This builder neither reorders nor filters what
        // the reader returns.
        String[] filesToExecute = { "create_Documentation_Short.sql",
                "create_Documentation_Attachments.sql",
                "insert_into.sql",
                "insert_into_Attachments.sql",
                "drop_foreign_keys.sql",
                "add_foreign_keys.sql",
                "create_indexes_for_documentation_short.sql",
                "create_DOCUMENTATION_ADDITIONAL_INFORMATIONS.sql",
                "create_UNRELATED_DATA.sql",
                "update_xpm_version.sql" };

        SQLReader sqlReader = new SQLReader();
        // getSqlQueries returns an ArrayList<String>. Its toArray() is an Object[], which is why
        // it is always the second argument of addAll below.
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        // The six inline statements come first, then the file statements; after the next line the
        // generator's statements come last.
        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());
        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 21: one SOFTWARE update keyed by ID_SOFTWARE, with no generator
     * call.
     */
    private String[] getQuery_5_2_9100()
    {
        String query[] = {
                "UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.21' WHERE ID_SOFTWARE='xkm'" };

        return query;
    }

    /**
     * Step to database version 22. Result order: one inline date update, the statements of the
     * listed file, then the generator's.
     */
    private String[] getQuery_5_2_11000()
    {
        String query[] = updateQueryGenerator.getXpmVersionUpdate("3.06", "3.07", "2.31", "2.30", "3.30", "2.31");
        String append[] = { "UPDATE ADDON_CORE.SYSTEM SET UPDATE_REQUEST_DATE = '2014-10-27'" };

        String[] filesToExecute = { "add_HealthPass_Fiel.sql" };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);
        return query;
    }

    /**
     * Step to database version 23. The twelve listed files are passed in the order given, and
     * their statements sit between the five inline statements and the generator's. The two
     * KBVMODULINFORMATIONS updates split the six modules into two groups of three, each with its
     * own XML_VERSION and XPM_VERSION.
     */
    private String[] getQuery_5_2_12000()
    {
        String query[] = updateQueryGenerator.getXpmVersionUpdate("4.04", "4.04", "3.04", "3.04", "4.04", "3.04");
        String append[] = { "UPDATE ADDON_CORE.SYSTEM SET UPDATE_REQUEST_DATE = '2015-01-26'",
                "ALTER TABLE ADDON_CORE.WORKSTATION ADD USE_EXTERNAL_BROWSER BOOLEAN",
                "UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.22' WHERE ID_SOFTWARE='xkm'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.20', XPM_VERSION='4.04' WHERE (ID_KBVMODULINFORMATIONS='BK' or ID_KBVMODULINFORMATIONS='AB' or ID_KBVMODULINFORMATIONS='DM2')",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='3.20', XPM_VERSION='3.04' WHERE (ID_KBVMODULINFORMATIONS='COPD' or ID_KBVMODULINFORMATIONS='DM1' or ID_KBVMODULINFORMATIONS='KHK')" };

        String[] filesToExecute = { "drop_eGK_constraint.sql",
                "create_eGK_CONTACT.sql",
                "create_eGK_IK.sql",
                "create_eGK_CARD.sql",
                "create_eGK_COUNTRY.sql",
                "insert_eGK_table.sql",
                "insert_COUNTRYS.sql",
                "rename_eGK_table.sql",
                "update_eGK_PERSON.sql",
                "add_eGK_foreign_keys.sql",
                "add12_HealthPass_Fiel.sql",
                "update_Field_Length.sql"
        };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());
        query = (String[]) ArrayUtils.addAll(append, query);
        return query;
    }


    /**
     * Step to database version 24: the date update, followed by the generator's statements.
     */
    private String[] getQuery_5_2_13000()
    {
        String query[] = updateQueryGenerator.getXpmVersionUpdate("4.06", "4.06", "3.06", "3.06", "4.06", "3.06");
        String append[] = { "UPDATE ADDON_CORE.SYSTEM SET UPDATE_REQUEST_DATE = '2015-04-27'" };

        query = (String[]) ArrayUtils.addAll(append, query);
        return query;
    }


    /**
     * Step to database version 25. The date and SOFTWARE updates precede the generator's
     * statements. The SOFTWARE update is keyed by ID_SOFTWARE, so it touches only the rows with
     * that id.
     */
    private String[] getQuery_5_2_14000()
    {
        String query[] = updateQueryGenerator.getXpmVersionUpdate("4.09", "4.09", "3.09", "3.09", "4.09", "3.09");
        String append[] = { "UPDATE ADDON_CORE.SYSTEM SET UPDATE_REQUEST_DATE = '2015-07-27'",
                "UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.24' WHERE ID_SOFTWARE='xkm'" };

        query = (String[]) ArrayUtils.addAll(append, query);
        return query;
    }


    /**
     * Step to database version 26. append is empty, so addAll only copies the generator's array
     * into a new String[]; the result holds only the generator's statements.
     */
    private String[] getQuery_5_2_14100()
    {
        String query[] = updateQueryGenerator.getXpmVersionUpdate("4.10", "4.10", "3.10", "3.10", "4.10", "3.10");
        String append[] = {};
        query = (String[]) ArrayUtils.addAll(append, query);
        return query;
    }


    /**
     * Step to database version 27. Result order: one date update, the statements of one file, then
     * the generator's.
     */
    private String[] getQuery_5_2_15000()
    {
        String query[] = updateQueryGenerator.getXpmVersionUpdate("5.01", "4.11", "4.01", "4.01", "5.01", "4.02");
        String append[] = {
                "UPDATE ADDON_CORE.SYSTEM SET UPDATE_REQUEST_DATE = '2015-10-26'",
        };

        String[] filesToExecute = { "update_xpm_version_2015_q3.sql" };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());
        query = (String[]) ArrayUtils.addAll(append, query);
        return query;
    }


    /**
     * Step to database version 28. Inline updates go before the generator's statements. The
     * trailing comma in the initializer is legal Java and adds no element.
     */
    private String[] getQuery_5_3_00000()
    {
        String query[] = updateQueryGenerator.getXpmVersionUpdate("5.02", "4.12", "4.02", "4.03", "5.03", "4.04");
        String append[] = {
                "UPDATE ADDON_CORE.SYSTEM SET UPDATE_REQUEST_DATE = '2016-04-27'",
                "UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.26' WHERE ID_SOFTWARE='xkm'",
        };

        query = (String[]) ArrayUtils.addAll(append, query);
        return query;
    }


    /**
     * Step to database version 29. From here to getQuery_5_3_6000 the order changes: inline
     * statements, then the generator's, then the file statements last. Here both listed files
     * therefore follow the version update in the array.
     */
    private String[] getQuery_5_3_10000()
    {
        String[] filesToExecute = { "update_Pruefnummern_Rezert_Q3_2015.sql",
                "update_xpm_version_2016_q1.sql" };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("5.04", "4.13", "4.04", "4.05", "5.05", "4.06");
        String append[] = {
                "UPDATE ADDON_CORE.SYSTEM SET UPDATE_REQUEST_DATE = '2016-07-27'",
        };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        query = (String[]) ArrayUtils.addAll(append, query);
        query = (String[]) ArrayUtils.addAll(query, appendString.toArray());
        return query;
    }


    /**
     * Step to database version 30. Adds KV_CONNECT, KV_CONNECT_LOGIN, KVCONNECTERRORS and
     * KVCONNECT_MESSAGEID columns across five tables, inserts one KVAREA row, and puts the listed
     * file's statements last. KVCONNECTERRORS is NOT NULL with default '1', so existing PROFILE
     * rows are filled.
     */
    private String[] getQuery_5_3_20000()
    {
        String[] filesToExecute = { "create_KvConnect_Table.sql" };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("5.05", "4.14", "4.05", "4.06", "5.06", "4.07");
        String append[] = {
                "UPDATE ADDON_CORE.SYSTEM SET UPDATE_REQUEST_DATE = '2016-07-25'",
                "UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.27' WHERE ID_SOFTWARE='xkm'",
                "ALTER TABLE ADDON_CORE.DATAACCEPTANCE ADD COLUMN KV_CONNECT CHAR(65)",
                "ALTER TABLE ADDON_CORE.ORGANIZATION_2_DATAACCEPTANCE ADD COLUMN KV_CONNECT CHAR(1)",
                "ALTER TABLE ADDON_CORE.ORGANIZATION ADD COLUMN KV_CONNECT_LOGIN CHAR(65)",
                "ALTER TABLE ADDON_CORE.PROFILE ADD COLUMN KVCONNECTERRORS CHAR DEFAULT '1' NOT NULL",
                "ALTER TABLE ADDON_CORE.DOCUMENTATIONDISPATCH ADD COLUMN KVCONNECT_MESSAGEID VARCHAR(200)",
                "INSERT INTO ADDON_CORE.KVAREA (ID_KVAREA, HEADAREA, NAME) VALUES ('35', '35', 'Krankenhäuser (§ 75 Absatz 1a SGB V)');", };


        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        query = (String[]) ArrayUtils.addAll(append, query);
        query = (String[]) ArrayUtils.addAll(query, appendString.toArray());
        return query;
    }


    /**
     * Step to database version 31. Adds ID_PHYSICIAN_AIS to MEDICALPERSON and ID_PATIENT_AIS to
     * PATIENT, both CHAR(36). The generator's statements and the statements of three files follow.
     */
    private String[] getQuery_5_3_30000()
    {
        String[] filesToExecute = { "create_AssistStorage_Table.sql", "create_ActivationCode_Table.sql", "update_Pruefnummern_Q3_2016.sql" };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("5.06", "4.15", "4.06", "4.07", "5.07", "4.08");
        String append[] = {
                "UPDATE ADDON_CORE.SYSTEM SET UPDATE_REQUEST_DATE = '2016-10-31'",
                "ALTER TABLE ADDON_CORE.MEDICALPERSON ADD COLUMN ID_PHYSICIAN_AIS CHAR(36)",
                "ALTER TABLE ADDON_CORE.PATIENT ADD COLUMN ID_PATIENT_AIS CHAR(36)",
        };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        query = (String[]) ArrayUtils.addAll(append, query);
        query = (String[]) ArrayUtils.addAll(query, appendString.toArray());
        return query;
    }


    /**
     * Step to database version 32, the step before getQuery_5_3_5000's direct handler calls. Adds
     * KV_CONNECT_LOGIN and KV_CONNECT_PASSWORD to MEDICALPERSON, so these columns exist before the
     * organization logins are copied to medical persons. The empty file list is still passed to
     * the reader, the same template as the other steps.
     */
    private String[] getQuery_5_3_4000()
    {
        String[] filesToExecute = {};

        String query[] = updateQueryGenerator.getXpmVersionUpdate("5.07", "4.16", "4.07", "4.08", "5.08", "4.09");
        String append[] = {
                "UPDATE ADDON_CORE.SYSTEM SET UPDATE_REQUEST_DATE = '2017-01-30'",
                "ALTER TABLE ADDON_CORE.KVCONNECT ADD ID_DMPMODUL INTEGER DEFAULT 0",
                "ALTER TABLE ADDON_CORE.MEDICALPERSON ADD COLUMN KV_CONNECT_LOGIN CHAR(65)",
                "ALTER TABLE ADDON_CORE.MEDICALPERSON ADD COLUMN KV_CONNECT_PASSWORD CHAR(65)",
                "ALTER TABLE ADDON_CORE.ORGANIZATION_2_DATAACCEPTANCE ADD COLUMN DEFAULT_KVCONNECT_DOC CHAR(36)",
        };


        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        query = (String[]) ArrayUtils.addAll(append, query);
        query = (String[]) ArrayUtils.addAll(query, appendString.toArray());
        return query;
    }


    /**
     * Step to database version 33. The three calls below act on the database directly, at the moment
     * this builder runs. getQuery calls every builder, but DalUpdateHandler acts only while the
     * database is at version 32, that is, when this step is the next one to run.
     */
    private String[] getQuery_5_3_5000()
    {
        // The three calls run in this order. The copy to medical persons must read the
        // organization's KV-Connect columns before the second call removes them, and the table
        // drop comes last. All three run before any string of this step is built.
        migrateKvConnectUser();
        dropOrganizationColumnsKvConnect();
        dropTableDocumentation();
        String[] filesToExecute = {};

        // Apart from those calls, this step contributes only the generator's statements, because
        // append and the file list are empty.
        String query[] = updateQueryGenerator.getXpmVersionUpdate("5.08", "4.17", "4.08", "4.09", "5.09", "4.10");
        String append[] = {
        };


        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        query = (String[]) ArrayUtils.addAll(append, query);
        query = (String[]) ArrayUtils.addAll(query, appendString.toArray());
        return query;
    }


    /**
     * Step to database version 34. Adds two INTEGER columns with default 0 to DOCUMENTATION_SHORT;
     * the generator's statements and one file's statements follow.
     */
    private String[] getQuery_5_3_6000()
    {
        String[] filesToExecute = { "create_TimerTreatment_2_DMPModul_Table.sql" };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("5.09", "4.18", "4.09", "4.10", "5.10", "4.11");
        String append[] = {
                "ALTER TABLE ADDON_CORE.DOCUMENTATION_SHORT ADD COLUMN YEAR_KBV_MODULE INTEGER DEFAULT 0",
                "ALTER TABLE ADDON_CORE.DOCUMENTATION_SHORT ADD COLUMN QUARTER_KBV_MODULE INTEGER DEFAULT 0"
        };


        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        query = (String[]) ArrayUtils.addAll(append, query);
        query = (String[]) ArrayUtils.addAll(query, appendString.toArray());
        return query;
    }

    /**
     * Step to database version 35. createViewStrings runs first and queries the database again, as
     * in getQuery_5_1_1100. Here the view statements are appended after everything else, so they
     * follow the listed file's statements.
     */
    private String[] getQuery_5_4_0000()
    {
        String createViews[] = createViewStrings();
        String[] filesToExecute = { "create_PLZ_Table.sql" };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("5.10", "4.19", "4.10", "5.01", "6.02", "4.12");
        String append[] = { "ALTER TABLE ADDON_CORE.COSTUNIT ADD COLUMN CONTRACT_KVAREA CHAR(2) DEFAULT ' ' NOT NULL",
                        "UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.29' WHERE ID_SOFTWARE='xkm'",
                        "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='5.00' WHERE (ID_KBVMODULINFORMATIONS='DM1')",
                        "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='6.00' WHERE (ID_KBVMODULINFORMATIONS='DM2')" };


        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        query = (String[]) ArrayUtils.addAll(append, query);
        query = (String[]) ArrayUtils.addAll(query, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(query, createViews);
        return query;
    }

    /**
     * Step to database version 36. The single KBVMODULINFORMATIONS insert is positional with ten
     * values, so it requires exactly ten columns in table order at this step. It precedes the
     * generator's statements.
     */
    private String[] getQuery_5_4_1000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("5.11", "4.20", "4.11", "5.02", "6.03", "4.13");
        String append[] = { "INSERT INTO ADDON_CORE.KBVMODULINFORMATIONS VALUES ('SDPLZ', ' ', ' ', ' ', ' ', ' ', '1800-01-01', ' ', ' ', ' ')" };


        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        query = (String[]) ArrayUtils.addAll(append, query);
        query = (String[]) ArrayUtils.addAll(query, appendString.toArray());
        return query;
    }

    /**
     * Step to database version 37. Result order: inline updates, the statements of one file, then
     * the generator's. One update sets a DATAACCEPTANCE KV_CONNECT value for a single ORGAID only.
     */
    private String[] getQuery_5_4_2000()
    {
        String[] filesToExecute = { "alter_table_add_kvca.sql" };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("5.12", "4.22", "5.02", "5.04", "6.05", "4.15");
        String append[] = { "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.00' WHERE (ID_KBVMODULINFORMATIONS='COPD')",
                        "UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.30' WHERE ID_SOFTWARE='xkm'",
                        "UPDATE ADDON_CORE.DATAACCEPTANCE SET KV_CONNECT = 'edmp.kvsl.trier@kv-safenet.de' WHERE ORGAID = '985000011'"};


        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);
        return query;
    }

    /**
     * Step to database version 38: XML_VERSION for five modules and the SOFTWARE version, ahead of
     * the generator's statements.
     */
    private String[] getQuery_5_4_3000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("5.14", "4.23", "5.04", "5.06", "6.07", "4.17");
        String append[] = { "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.42' WHERE (ID_KBVMODULINFORMATIONS='AB')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.01' WHERE (ID_KBVMODULINFORMATIONS='COPD')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='5.01' WHERE (ID_KBVMODULINFORMATIONS='DM1')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='6.01' WHERE (ID_KBVMODULINFORMATIONS='DM2')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.12' WHERE (ID_KBVMODULINFORMATIONS='KHK')",
            "UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.31' WHERE ID_SOFTWARE='xkm'"};


        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);
        return query;
    }

    /**
     * Step to database version 39, with no generator call. The addAll order is reversed here
     * (query first), which keeps the LOG table's CREATE at the head. The SOFTWARE contact updates
     * follow, each limited by ID_SOFTWARE.
     */
    private String[] getQuery_5_4_4000()
    {
        String[] filesToExecute = { };

        String query[] = new String[] {
            "CREATE TABLE ADDON_CORE.LOG (\n"
            + "    ID_LOG      CHAR(36) NOT NULL\n"
            + "  , AIS_USER    CHAR(50) NOT NULL\n"
            + "  , LOGDATE     TIMESTAMP NOT NULL\n"
            + "  , LOGMESSAGE  VARCHAR(2000)\n"
            + "  , PRIMARY KEY (ID_LOG)\n"
            + ")"
        };

        String append[] = { "UPDATE ADDON_CORE.SOFTWARE Set EMAIL='support@vendor.example' WHERE ID_SOFTWARE='dmp'",
            "UPDATE ADDON_CORE.SOFTWARE Set PHONE='(0123)45678900' WHERE ID_SOFTWARE='dmp'",
            "UPDATE ADDON_CORE.SOFTWARE Set FAX='(0123)45678901' WHERE ID_SOFTWARE='dmp'",
            "UPDATE ADDON_CORE.SOFTWARE Set PHONE='(0123)45678900' WHERE ID_SOFTWARE='dmpregio'"};


        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        query = (String[]) ArrayUtils.addAll(query, append);

        query = (String[]) ArrayUtils.addAll(query, appendString.toArray());
        return query;
    }

    /**
     * Step to database version 40. Sets XML_VERSION for all six modules and KBVCHECKNR_DMP for BK;
     * getQuery_5_4_5100 then sets the other three BK check-number columns.
     */
    private String[] getQuery_5_4_5000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("5.16", "4.27", "5.07", "5.08", "6.09", "4.20");
        String append[] = { "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.43' WHERE (ID_KBVMODULINFORMATIONS='AB')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.02' WHERE (ID_KBVMODULINFORMATIONS='COPD')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='5.02' WHERE (ID_KBVMODULINFORMATIONS='DM1')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='6.02' WHERE (ID_KBVMODULINFORMATIONS='DM2')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.13' WHERE (ID_KBVMODULINFORMATIONS='KHK')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.21' WHERE (ID_KBVMODULINFORMATIONS='BK')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP='X/101/1807/03/393' WHERE (ID_KBVMODULINFORMATIONS='BK')"};


        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);
        return query;
    }

    /**
     * Step to database version 41, with no generator call. The three BK updates complete the
     * check-number set begun by the previous step.
     */
    private String[] getQuery_5_4_5100()
    {
        String[] filesToExecute = { };

        String query[] = new String[]  {"UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS='V/101/1807/03/899' WHERE (ID_KBVMODULINFORMATIONS='BK')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_M1='V/101/1807/03/911' WHERE (ID_KBVMODULINFORMATIONS='BK')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DATA_VITAL='V/101/1807/03/898' WHERE (ID_KBVMODULINFORMATIONS='BK')", };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        query = (String[]) ArrayUtils.addAll(query, appendString.toArray());
        return query;
    }

    /**
     * Step to database version 42. Sets BK's XML_VERSION and all four of its check-number columns
     * in one step, then the SOFTWARE version.
     */
    private String[] getQuery_5_4_6000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("5.17", "4.31", "5.08", "5.09", "6.10", "4.21");
        String append[] = { "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.23' WHERE (ID_KBVMODULINFORMATIONS='BK')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP='X/101/1810/03/393' WHERE (ID_KBVMODULINFORMATIONS='BK')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS='V/101/1810/03/899' WHERE (ID_KBVMODULINFORMATIONS='BK')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_M1='V/101/1810/03/911' WHERE (ID_KBVMODULINFORMATIONS='BK')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DATA_VITAL='V/101/1810/03/898' WHERE (ID_KBVMODULINFORMATIONS='BK')",
            "UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.33' WHERE ID_SOFTWARE='xkm'"};


        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);
        return query;
    }

    /**
     * Step to database version 43. Adds DMPMODUL rows 7, 8 and 9 with explicit ids. It then sets
     * all four check-number columns of DM1, BK, DM2, KHK and COPD to one value per module, 20
     * updates in all, ahead of the generator's statements.
     */
    private String[] getQuery_5_4_7000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("5.18", "4.32", "5.09", "5.10", "6.11", "4.22");
        String append[] = { "INSERT INTO ADDON_CORE.DMPMODUL (ID_DMPMODUL, NAME, NAMESHORT) VALUES (7 , 'Chronische Herzinsuffizienz', 'HI')",
                            "INSERT INTO ADDON_CORE.DMPMODUL (ID_DMPMODUL, NAME, NAMESHORT) VALUES (8 , 'Depression', 'DE')",
                            "INSERT INTO ADDON_CORE.DMPMODUL (ID_DMPMODUL, NAME, NAMESHORT) VALUES (9 , 'Rückenschmerz', 'CR')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP='X/104/1901/36/393' WHERE (ID_KBVMODULINFORMATIONS='DM1')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS='X/104/1901/36/393' WHERE (ID_KBVMODULINFORMATIONS='DM1')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_M1='X/104/1901/36/393' WHERE (ID_KBVMODULINFORMATIONS='DM1')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DATA_VITAL='X/104/1901/36/393' WHERE (ID_KBVMODULINFORMATIONS='DM1')",

                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP='X/101/1901/36/393' WHERE (ID_KBVMODULINFORMATIONS='BK')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS='X/101/1901/36/393' WHERE (ID_KBVMODULINFORMATIONS='BK')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_M1='X/101/1901/36/393' WHERE (ID_KBVMODULINFORMATIONS='BK')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DATA_VITAL='X/101/1901/36/393' WHERE (ID_KBVMODULINFORMATIONS='BK')",

                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP='X/100/1901/36/393' WHERE (ID_KBVMODULINFORMATIONS='DM2')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS='X/100/1901/36/393' WHERE (ID_KBVMODULINFORMATIONS='DM2')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_M1='X/100/1901/36/393' WHERE (ID_KBVMODULINFORMATIONS='DM2')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DATA_VITAL='X/100/1901/36/393' WHERE (ID_KBVMODULINFORMATIONS='DM2')",

                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP='X/102/1901/36/393' WHERE (ID_KBVMODULINFORMATIONS='KHK')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS='X/102/1901/36/393' WHERE (ID_KBVMODULINFORMATIONS='KHK')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_M1='X/102/1901/36/393' WHERE (ID_KBVMODULINFORMATIONS='KHK')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DATA_VITAL='X/102/1901/36/393' WHERE (ID_KBVMODULINFORMATIONS='KHK')",

                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP='X/105/1901/36/393' WHERE (ID_KBVMODULINFORMATIONS='COPD')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS='X/105/1901/36/393' WHERE (ID_KBVMODULINFORMATIONS='COPD')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_M1='X/105/1901/36/393' WHERE (ID_KBVMODULINFORMATIONS='COPD')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DATA_VITAL='X/105/1901/36/393' WHERE (ID_KBVMODULINFORMATIONS='COPD')"};


        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);
        return query;
    }

    /**
     * Step to database version 44. Sets XML_VERSION for AB, BK, COPD, DM1, DM2 and KHK. From here
     * the generator receives three-part version strings instead of two-part ones.
     */
    private String[] getQuery_5_4_8000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("6.3.0", "5.2.0", "6.2.0", "6.3.0", "7.2.0", "5.2.0");
        String append[] = { "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.44' WHERE (ID_KBVMODULINFORMATIONS='AB')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.23' WHERE (ID_KBVMODULINFORMATIONS='BK')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.03' WHERE (ID_KBVMODULINFORMATIONS='COPD')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='5.03' WHERE (ID_KBVMODULINFORMATIONS='DM1')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='6.03' WHERE (ID_KBVMODULINFORMATIONS='DM2')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.14' WHERE (ID_KBVMODULINFORMATIONS='KHK')"
            };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 45. Only the generator's statements: append and the file list are
     * empty, so both addAll calls only copy.
     */
    private String[] getQuery_5_4_8100()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("6.3.1", "5.2.0", "6.2.0", "6.3.0", "7.2.0", "5.2.0");
        String append[] = {
            };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 46. Adds LICENCE.HI, sets NAMESHORT for DMPMODUL row 7 from
     * getQuery_5_4_7000, and updates AB's four check-number columns.
     */
    private String[] getQuery_5_4_9000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2019.3.1", "2019.3.0", "2019.3.0", "2019.3.0", "2019.3.0", "2019.3.0");
        String append[] = { "ALTER TABLE ADDON_CORE.LICENCE ADD HI CHARACTER",
                            "UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.36.4' WHERE ID_SOFTWARE='xkm'",
                            "UPDATE ADDON_CORE.DMPMODUL Set NAMESHORT='HI' WHERE ID_DMPMODUL=7",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP='X/103/1907/36/393' WHERE (ID_KBVMODULINFORMATIONS='AB')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS='V/103/1607/36/899' WHERE (ID_KBVMODULINFORMATIONS='AB')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_M1='V/103/1607/36/911' WHERE (ID_KBVMODULINFORMATIONS='AB')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DATA_VITAL='V/103/1607/36/898' WHERE (ID_KBVMODULINFORMATIONS='AB')"};

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 47. Inserts the HI row of KBVMODULINFORMATIONS and at once
     * overwrites its XPM_VERSION, so the row ends with the version this step also passes to the
     * generator. getQuery_5_5_0000 later sets the row's four check-number columns.
     */
    private String[] getQuery_5_4_10000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2019.4.0", "2019.4.0", "2019.4.0", "2019.4.0", "2019.4.0", "2019.4.0");
        String append[] = { "INSERT INTO ADDON_CORE.KBVMODULINFORMATIONS VALUES ('HI',  '', 'XPM_HI',  '2019.3.0', 'XSD_HI',   '1.00', '1800-01-01', '', '', '')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XPM_VERSION='2019.4.0' WHERE (ID_KBVMODULINFORMATIONS='HI')",
                            "UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.36.5' WHERE ID_SOFTWARE='xkm'"};

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 48: the same generator arguments as the previous step, plus one
     * SOFTWARE version update.
     */
    private String[] getQuery_5_4_10001()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2019.4.0", "2019.4.0", "2019.4.0", "2019.4.0", "2019.4.0", "2019.4.0");
        String append[] = {"UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.36.6' WHERE ID_SOFTWARE='xkm'"};

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 49: the same statements as getQuery_5_4_10001, built the same way.
     */
    private String[] getQuery_5_4_11000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2019.4.0", "2019.4.0", "2019.4.0", "2019.4.0", "2019.4.0", "2019.4.0");
        String append[] = {"UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.36.6' WHERE ID_SOFTWARE='xkm'"};

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 50. Sets all four check-number columns of the HI row from
     * getQuery_5_4_10000 to one value. The extra spaces inside the SET clauses do not change the
     * SQL.
     */
    private String[] getQuery_5_5_0000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2020.1.0", "2020.1.0", "2020.1.0", "2020.1.0", "2020.1.0", "2020.1.0");
        String append[] = {"UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP=         'X/106/1910/36/393' WHERE (ID_KBVMODULINFORMATIONS='HI')",
                           "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS=       'X/106/1910/36/393' WHERE (ID_KBVMODULINFORMATIONS='HI')",
                           "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_M1=          'X/106/1910/36/393' WHERE (ID_KBVMODULINFORMATIONS='HI')",
                           "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DATA_VITAL=  'X/106/1910/36/393' WHERE (ID_KBVMODULINFORMATIONS='HI')",};

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 51. The generator now takes seven version strings; one SOFTWARE
     * version update goes first.
     */
    private String[] getQuery_5_5_1000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2020.2.0", "2020.2.0", "2020.2.0", "2020.2.0", "2020.2.0", "2020.2.0", "2020.2.0");
        String append[] = {"UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.37.0' WHERE ID_SOFTWARE='xkm'"};

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 52: same shape as the previous step, with seven generator arguments
     * and one SOFTWARE update.
     */
    private String[] getQuery_5_5_2000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2020.3.1", "2020.3.1", "2020.3.1", "2020.3.1", "2020.3.1", "2020.3.1", "2020.3.1");
        String append[] = {"UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.38.1' WHERE ID_SOFTWARE='xkm'"};

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 53: only the generator's statements, since append and the file list
     * are empty.
     */
    private String[] getQuery_5_5_3000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2020.4.0", "2020.4.0", "2020.4.0", "2020.4.0", "2020.4.0", "2020.4.0", "2020.4.0");
        String append[] = { };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 54. Adds two profiles, each with nine PROFILECOLOR rows numbered 0
     * to 8, like those of getQuery_5_0_7000. These PROFILE inserts carry 14 positional values
     * against 13 there. PROFILE gained KVCONNECTERRORS in getQuery_5_3_20000, and a positional
     * insert must match the table's current column count.
     */
    private String[] getQuery_5_5_4000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2021.1.0", "2021.1.0", "2021.1.0", "2021.1.0", "2021.1.0", "2021.1.0", "2021.1.0");
        String append[] = {"UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.38.2' WHERE ID_SOFTWARE='xkm'",
                           "INSERT INTO ADDON_CORE.PROFILE VALUES ('MEDISTAR', 2, 'Microsoft Sans Serif', 0, 15, '1', '1', '1', 0, 'Deutsch', '1', '0', '1', '1')",
                           "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('MEDISTAR', 0, 255,255,255)",
                           "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('MEDISTAR', 1, 236,233,216)",
                           "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('MEDISTAR', 2, 206,214,228)",
                           "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('MEDISTAR', 3, 112,141,176)",
                           "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('MEDISTAR', 4, 0,0,0)",
                           "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('MEDISTAR', 5, 232,173,175)",
                           "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('MEDISTAR', 6, 245,230,240)",
                           "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('MEDISTAR', 7, 154,173,200)",
                           "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('MEDISTAR', 8, 208,210,255)",
                           "INSERT INTO ADDON_CORE.PROFILE VALUES ('TURBOMED', 2, 'Microsoft Sans Serif', 0, 15, '1', '1', '1', 0, 'Deutsch', '1', '0', '1', '1')",
                           "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('TURBOMED', 0, 255,255,255)",
                           "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('TURBOMED', 1, 236,233,216)",
                           "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('TURBOMED', 2, 206,214,228)",
                           "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('TURBOMED', 3, 112,141,176)",
                           "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('TURBOMED', 4, 0,0,0)",
                           "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('TURBOMED', 5, 232,173,175)",
                           "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('TURBOMED', 6, 245,230,240)",
                           "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('TURBOMED', 7, 154,173,200)",
                           "INSERT INTO ADDON_CORE.PROFILECOLOR VALUES ('TURBOMED', 8, 208,210,255)"};

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 55. The nine generator arguments are not all alike, so each
     * position carries its own version string; inline, only KHK's XML_VERSION changes.
     */
    private String[] getQuery_5_5_5000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2021.2.0", "2021.1.0", "2021.2.0", "2021.2.0", "2021.2.0", "2021.2.0", "2021.2.0", "2021.2.2", "2020.4.1");
        String append[] = {"UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.15' WHERE (ID_KBVMODULINFORMATIONS='KHK')"};

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 56. Adds SYSTEM.ALLOW_TRACE as NOT NULL with a default, so existing
     * rows are filled. Then sets XML_VERSION for seven module rows and the SOFTWARE version.
     */
    private String[] getQuery_5_5_5100()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2021.2.1", "2021.2.0", "2021.2.1", "2021.2.1", "2021.2.1", "2021.2.2", "2021.2.2", "2021.2.3", "2021.2.0");
        String append[] = {"ALTER TABLE ADDON_CORE.SYSTEM ADD ALLOW_TRACE CHAR(1) NOT NULL DEFAULT ' '",
                           "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.15' WHERE (ID_KBVMODULINFORMATIONS='KHK')",
                           "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.45' WHERE (ID_KBVMODULINFORMATIONS='AB')",
                           "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.04' WHERE (ID_KBVMODULINFORMATIONS='COPD')",
                           "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='5.04' WHERE (ID_KBVMODULINFORMATIONS='DM1')",
                           "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='6.04' WHERE (ID_KBVMODULINFORMATIONS='DM2')",
                           "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='1.01' WHERE (ID_KBVMODULINFORMATIONS='HI')",
                           "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='1.01' WHERE (ID_KBVMODULINFORMATIONS='DE')",
                           "UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.38.4' WHERE ID_SOFTWARE='xkm'",};

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 57: the generator's statements, with the same nine arguments as
     * getQuery_5_5_5100.
     */
    private String[] getQuery_5_5_5200()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2021.2.1", "2021.2.0", "2021.2.1", "2021.2.1", "2021.2.1", "2021.2.2", "2021.2.2", "2021.2.3", "2021.2.0");
        String append[] = { };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 58, with ten generator arguments. Adds DMPMODUL rows 10 and 11,
     * sets NAMESHORT for rows 8 and 9, and inserts the KBVMODULINFORMATIONS rows DE, CR and OST
     * positionally with ten values each. Also adds three LICENCE columns and a QUESTIONNAIRE
     * column on DOCUMENTATION_ATTACHMENTS.
     */
    private String[] getQuery_5_5_6000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2021.3.0", "2021.3.0", "2021.3.0", "2021.3.1", "2021.3.1", "2021.3.0", "2021.3.0", "2021.3.0", "2021.3.0", "2021.3.1");
        String append[] = {"INSERT INTO ADDON_CORE.DMPMODUL (ID_DMPMODUL, NAME, NAMESHORT) VALUES (10 , 'Rheumatoide Arthritis', 'RA')",
                           "INSERT INTO ADDON_CORE.DMPMODUL (ID_DMPMODUL, NAME, NAMESHORT) VALUES (11 , 'Osteoporose', 'OST')",
                           "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='5.05' WHERE (ID_KBVMODULINFORMATIONS='DM1')",
                           "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='6.05' WHERE (ID_KBVMODULINFORMATIONS='DM2')",
                           "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='1.01' WHERE (ID_KBVMODULINFORMATIONS='DE')",
                           "UPDATE ADDON_CORE.PROFILE Set PATIENTLISTRECALL='0' WHERE ID_PROFILE='MEDISTAR'",
                           "UPDATE ADDON_CORE.PROFILE Set PATIENTLISTRECALL='0' WHERE ID_PROFILE='TURBOMED'",
                           "UPDATE ADDON_CORE.DMPMODUL Set NAMESHORT='DE' WHERE ID_DMPMODUL='8'",
                           "UPDATE ADDON_CORE.DMPMODUL Set NAMESHORT='CR' WHERE ID_DMPMODUL='9'",
                           "INSERT INTO ADDON_CORE.KBVMODULINFORMATIONS VALUES ('DE',   'X/108/2104/36/393', 'XPM_EDE',    '2021.3.0', 'XSD_EDE',     '1.01', '1800-01-01', 'X/108/2104/36/393', 'X/108/2104/36/393', 'X/108/2104/36/393')",
                           "INSERT INTO ADDON_CORE.KBVMODULINFORMATIONS VALUES ('CR',   'X/107/2105/36/393', 'XPM_ECR',    '2021.3.0', 'XSD_ECR',     '1.00', '1800-01-01', 'X/107/2105/36/393', 'X/107/2105/36/393', 'X/107/2105/36/393')",
                           "INSERT INTO ADDON_CORE.KBVMODULINFORMATIONS VALUES ('OST',   'TODO', 'XPM_EOST',    '2021.3.1', 'XSD_EOST',     '1.00', '1800-01-01', 'TODO', 'TODO', 'TODO')",
                           "ALTER TABLE ADDON_CORE.LICENCE ADD DE CHARACTER",
                           "ALTER TABLE ADDON_CORE.LICENCE ADD CR CHARACTER",
                           "ALTER TABLE ADDON_CORE.LICENCE ADD OST CHARACTER",
                           "ALTER TABLE ADDON_CORE.DOCUMENTATION_ATTACHMENTS ADD QUESTIONNAIRE VARCHAR(1024)"};

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }


    /**
     * Step to database version 59: ten identical generator arguments and one SOFTWARE update.
     */
    private String[] getQuery_5_5_7000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2021.4.0", "2021.4.0", "2021.4.0", "2021.4.0", "2021.4.0", "2021.4.0", "2021.4.0", "2021.4.0", "2021.4.0", "2021.4.0");
        String append[] = {"UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.40.0' WHERE ID_SOFTWARE='xkm'"};

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 60: only the generator's statements.
     */
    private String[] getQuery_5_5_8000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2022.1.0", "2022.1.0", "2022.1.0", "2022.1.0", "2022.1.0", "2022.1.0", "2022.1.0", "2022.1.0", "2022.1.0", "2022.1.0");
        String append[] = { };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 61: one SOFTWARE update before the generator's statements.
     */
    private String[] getQuery_5_5_8100()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2022.1.1", "2022.1.1", "2022.1.1", "2022.1.1", "2022.1.1", "2022.1.1", "2022.1.1", "2022.1.1", "2022.1.1", "2022.1.1");
        String append[] = {"UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.40.1' WHERE ID_SOFTWARE='xkm'"};

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 62. One SOFTWARE update precedes the generator's statements. V78
     * and V79 both carry this number and share the prefix "5.5.90", so getVersion returns V78 for
     * either jar.
     */
    private String[] getQuery_5_5_9000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2022.2.1", "2022.2.1", "2022.2.1", "2022.2.1", "2022.2.1", "2022.2.1", "2022.2.1", "2022.2.1", "2022.2.1", "2022.2.1");
        String append[] = {"UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.41.0' WHERE ID_SOFTWARE='xkm'"};

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 63: AB's four check-number columns are set to one value, ahead of
     * the generator's statements.
     */
    private String[] getQuery_5_6_0000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2022.3.0", "2022.3.0", "2022.3.0", "2022.3.0", "2022.3.0", "2022.3.0", "2022.3.0", "2022.3.0", "2022.3.0", "2022.3.0");
        String append[] = {"UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP='X/103/2207/24/393' WHERE (ID_KBVMODULINFORMATIONS='AB')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS='X/103/2207/24/393' WHERE (ID_KBVMODULINFORMATIONS='AB')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_M1='X/103/2207/24/393' WHERE (ID_KBVMODULINFORMATIONS='AB')",
                            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DATA_VITAL='X/103/2207/24/393' WHERE (ID_KBVMODULINFORMATIONS='AB')"};

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 64. The generator now takes eleven arguments. Adds LICENCE.RA and a
     * positional ten-value RA row in KBVMODULINFORMATIONS.
     */
    private String[] getQuery_5_6_1000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2022.4.0", "2022.4.0", "2022.4.0", "2022.4.0", "2022.4.0", "2022.4.0", "2022.4.0", "2022.4.0", "2022.4.0", "2022.4.0", "2022.4.0");
        String append[] = {"ALTER TABLE ADDON_CORE.LICENCE ADD RA CHARACTER",
                           "INSERT INTO ADDON_CORE.KBVMODULINFORMATIONS VALUES ('RA',   'TODO', 'XPM_ERA',    '2022.4.0', 'XSD_ERA',     '1.00', '1800-01-01', 'TODO', 'TODO', 'TODO')"};

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 65: one ALTER on DOCUMENTATION_ATTACHMENTS before the generator's
     * statements.
     */
    private String[] getQuery_5_6_2000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2023.1.0", "2023.1.0", "2023.1.0", "2023.1.0", "2023.1.0", "2023.1.0", "2023.1.0", "2023.1.0", "2023.1.0", "2023.1.0", "2023.1.0");
        String append[] = {"ALTER TABLE ADDON_CORE.DOCUMENTATION_ATTACHMENTS ADD QUESTIONNAIRE VARCHAR(1024)"};

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 66: one SOFTWARE update and eleven equal generator arguments.
     */
    private String[] getQuery_5_6_3000()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2023.2.0", "2023.2.0", "2023.2.0", "2023.2.0", "2023.2.0", "2023.2.0", "2023.2.0", "2023.2.0", "2023.2.0", "2023.2.0", "2023.2.0");
        String append[] = {"UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.42.0' WHERE ID_SOFTWARE='xkm'"};

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 67: the same statements as getQuery_5_6_3000, built the same way.
     */
    private String[] getQuery_5_6_3001()
    {
        String[] filesToExecute = { };

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2023.2.0", "2023.2.0", "2023.2.0", "2023.2.0", "2023.2.0", "2023.2.0", "2023.2.0", "2023.2.0", "2023.2.0", "2023.2.0", "2023.2.0");
        String append[] = {"UPDATE ADDON_CORE.SOFTWARE Set VERSION='1.42.0' WHERE ID_SOFTWARE='xkm'"};

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 68: only the generator's statements, with eleven equal arguments.
     */
    private String[] getQuery_5_6_4000()
    {
        String[] filesToExecute = { };;

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2023.3.0", "2023.3.0", "2023.3.0", "2023.3.0", "2023.3.0", "2023.3.0", "2023.3.0", "2023.3.0", "2023.3.0", "2023.3.0", "2023.3.0");
        String append[] = { };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 69: XML_VERSION for the seven module rows AB, BK, COPD, DM1, DM2,
     * KHK and HI, ahead of the generator's statements.
     */
    private String[] getQuery_5_6_4100()
    {
        String[] filesToExecute = { };;

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2023.3.0", "2023.3.0", "2023.3.0", "2023.3.0", "2023.3.0", "2023.3.0", "2023.3.0", "2023.3.0", "2023.3.0", "2023.3.0", "2023.3.0");
        String append[] = {"UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.46' WHERE (ID_KBVMODULINFORMATIONS='AB')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.23' WHERE (ID_KBVMODULINFORMATIONS='BK')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.05' WHERE (ID_KBVMODULINFORMATIONS='COPD')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='5.06' WHERE (ID_KBVMODULINFORMATIONS='DM1')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='6.06' WHERE (ID_KBVMODULINFORMATIONS='DM2')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.16' WHERE (ID_KBVMODULINFORMATIONS='KHK')",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='1.02' WHERE (ID_KBVMODULINFORMATIONS='HI')"};

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 70. The eleven generator arguments are not all the same. Inline: a
     * SOFTWARE update, a DOCUMENTATION_ATTACHMENTS column and OST's KBVCHECKNR_DMP.
     */
    private String[] getQuery_5_6_5000()
    {
        String[] filesToExecute = { };;

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2023.4.0", "2023.4.0", "2023.4.0", "2023.4.1", "2023.4.0",
                "2023.4.0", "2023.4.0", "2023.2.0", "2023.2.0", "2023.2.0", "2023.4.0");
        String append[] = { "UPDATE ADDON_CORE.SOFTWARE SET VERSION='1.42.1' WHERE ID_SOFTWARE='xkm'",
                "ALTER TABLE ADDON_CORE.DOCUMENTATION_ATTACHMENTS ADD QUESTIONNAIRE VARCHAR(1024)",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP='X/109/2111/38/393' WHERE (ID_KBVMODULINFORMATIONS='OST')" };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 71. Adds positional ten-value KBVMODULINFORMATIONS rows for BK,
     * COPD, DM1, DM2 and KHK, each giving all four check-number columns the same value.
     */
    private String[] getQuery_5_6_6000()
    {
        String[] filesToExecute = { };;

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2024.1.0", "2024.1.0", "2024.1.0", "2024.1.0", "2024.1.0",
                "2024.1.0", "2024.1.0", "2024.1.0", "2024.1.0", "2024.1.0", "2024.1.0");
        String append[] = { "UPDATE ADDON_CORE.SOFTWARE SET VERSION='1.42.2' WHERE ID_SOFTWARE='xkm'",
                            "INSERT INTO ADDON_CORE.KBVMODULINFORMATIONS VALUES ('BK',   'X/101/2401/36/393', 'XPM_BK',    '2024.1.0', 'XSD_BK',     '4.23', '1800-01-01', 'X/101/2401/36/393', 'X/101/2401/36/393', 'X/101/2401/36/393')",
                            "INSERT INTO ADDON_CORE.KBVMODULINFORMATIONS VALUES ('COPD', 'X/105/2401/36/393', 'XPM_ECOPD', '2024.1.0', 'XSD_ECOPD',  '4.05', '1800-01-01', 'X/105/2401/36/393', 'X/105/2401/36/393', 'X/105/2401/36/393')",
                            "INSERT INTO ADDON_CORE.KBVMODULINFORMATIONS VALUES ('DM1',  'X/104/2401/36/393', 'XPM_EDM1',  '2024.1.0', 'XSD_EDM1',   '5.07', '1800-01-01', 'X/104/2401/36/393', 'X/104/2401/36/393', 'X/104/2401/36/393')",
                            "INSERT INTO ADDON_CORE.KBVMODULINFORMATIONS VALUES ('DM2',  'X/100/2401/36/393', 'XPM_EDM2',  '2024.1.0', 'XSD_EDM2',   '6.07', '1800-01-01', 'X/100/2401/36/393', 'X/100/2401/36/393', 'X/100/2401/36/393')",
                            "INSERT INTO ADDON_CORE.KBVMODULINFORMATIONS VALUES ('KHK',  'X/102/2401/36/393', 'XPM_EKHK',  '2024.1.0', 'XSD_EKHK',   '4.16', '1800-01-01', 'X/102/2401/36/393', 'X/102/2401/36/393', 'X/102/2401/36/393')"
        };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 72. After the SOFTWARE update, sets KBVCHECKNR_DMP for BK, COPD,
     * DM1, DM2, KHK and OST and XML_VERSION for DM1 and DM2.
     */
    private String[] getQuery_5_6_6100()
    {
        String[] filesToExecute = { };;

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2024.1.0", "2024.1.0", "2024.1.0", "2024.1.0", "2024.1.0",
                "2024.1.0", "2024.1.0", "2024.1.0", "2024.1.0", "2024.1.0", "2024.1.0");
        String append[] = { "UPDATE ADDON_CORE.SOFTWARE SET VERSION='1.42.2' WHERE ID_SOFTWARE='xkm'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP='X/101/2401/36/393' WHERE (ID_KBVMODULINFORMATIONS='BK')",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP='X/105/2401/36/393' WHERE (ID_KBVMODULINFORMATIONS='COPD')",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP='X/104/2401/36/393' WHERE (ID_KBVMODULINFORMATIONS='DM1')",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP='X/100/2401/36/393' WHERE (ID_KBVMODULINFORMATIONS='DM2')",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP='X/102/2401/36/393' WHERE (ID_KBVMODULINFORMATIONS='KHK')",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP='X/109/2111/38/393' WHERE (ID_KBVMODULINFORMATIONS='OST')",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='5.07' WHERE (ID_KBVMODULINFORMATIONS='DM1')",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='6.07' WHERE (ID_KBVMODULINFORMATIONS='DM2')"
         };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 73: the SOFTWARE version and COPD's XML_VERSION, ahead of the
     * generator's statements.
     */
    private String[] getQuery_5_6_7000()
    {
        String[] filesToExecute = { };;

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2024.2.0", "2024.2.0", "2024.2.0", "2024.2.0", "2024.2.0",
                "2024.2.0", "2024.2.0", "2024.2.0", "2024.2.0", "2024.2.0", "2024.2.0");
        String append[] = { "UPDATE ADDON_CORE.SOFTWARE SET VERSION='1.42.4' WHERE ID_SOFTWARE='xkm'",
            "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.06' WHERE (ID_KBVMODULINFORMATIONS='COPD')"
         };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 74. The generator is back to ten arguments; AB's four check-number
     * columns each get one value.
     */
    private String[] getQuery_5_6_8000()
    {
        String[] filesToExecute = { };;

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2024.3.0", "2024.3.0", "2024.3.0", "2024.3.0", "2024.3.0",
                "2024.3.0", "2024.3.0", "2024.3.0", "2024.3.0", "2024.3.0");
        String append[] = {"UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP='X/103/2407/36/393' WHERE (ID_KBVMODULINFORMATIONS='AB')",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS='X/103/2407/36/393' WHERE (ID_KBVMODULINFORMATIONS='AB')",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_M1='X/103/2407/36/393' WHERE (ID_KBVMODULINFORMATIONS='AB')",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DATA_VITAL='X/103/2407/36/393' WHERE (ID_KBVMODULINFORMATIONS='AB')"};

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 75: only the generator's statements.
     */
    private String[] getQuery_5_6_8100()
    {
        String[] filesToExecute = { };;

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2024.3.0", "2024.3.0", "2024.3.0", "2024.3.0", "2024.3.0",
                "2024.3.0", "2024.3.0", "2024.3.0", "2024.3.0", "2024.3.0");
        String append[] = {  };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 76: BK's XML_VERSION ahead of the generator's statements.
     */
    private String[] getQuery_5_6_9000()
    {
        String[] filesToExecute = { };;

        String query[] = updateQueryGenerator.getXpmVersionUpdate("2024.4.0", "2024.4.0", "2024.4.0", "2024.4.0", "2024.4.0",
                "2024.4.0", "2024.4.0", "2024.4.0", "2024.4.0", "2024.4.0");
        String append[] = { "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='4.25' WHERE (ID_KBVMODULINFORMATIONS='BK')" };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 77. Inline, HI's XML_VERSION and OST's four check-number columns
     * change, after the SOFTWARE update.
     */
    private String[] getQuery_5_7_0000()
    {
        String[] filesToExecute = { };;

        // One local value fills all ten generator positions, so the step's version is written
        // once.
        String quarter = "2025.1.0";
        String query[] = updateQueryGenerator.getXpmVersionUpdate(quarter, quarter, quarter, quarter, quarter,
                quarter, quarter, quarter, quarter, quarter);
        String append[] = { "UPDATE ADDON_CORE.SOFTWARE SET VERSION='1.42.5' WHERE ID_SOFTWARE='xkm'",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET XML_VERSION='1.03' WHERE (ID_KBVMODULINFORMATIONS='HI')",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP='X/109/2501/36/393' WHERE (ID_KBVMODULINFORMATIONS='OST')",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS='X/109/2501/36/393' WHERE (ID_KBVMODULINFORMATIONS='OST')",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_M1='X/109/2501/36/393' WHERE (ID_KBVMODULINFORMATIONS='OST')",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DATA_VITAL='X/109/2501/36/393' WHERE (ID_KBVMODULINFORMATIONS='OST')"
                };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 78: adds DATAACCEPTANCE.KIM_EMAIL and updates the SOFTWARE version
     * before the generator's statements.
     */
    private String[] getQuery_5_7_1000()
    {
        String[] filesToExecute = { };;

        String quarter = "2025.2.0";
        String query[] = updateQueryGenerator.getXpmVersionUpdate(quarter, quarter, quarter, quarter, quarter,
                quarter, quarter, quarter, quarter, quarter);
        String append[] = { "ALTER TABLE ADDON_CORE.DATAACCEPTANCE ADD COLUMN KIM_EMAIL CHAR(65)",
                "UPDATE ADDON_CORE.SOFTWARE SET VERSION='1.42.7' WHERE ID_SOFTWARE='xkm'"
                };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }


    /**
     * Step to database version 79, the first to call updateXpmAllSameVersions with one string
     * instead of repeating it. Inserts the RA row positionally and adds LICENCE.RA, then UPDATEs
     * RA's four check-number columns and the SOFTWARE version.
     */
    private String[] getQuery_5_7_2000()
    {
        String[] filesToExecute = { };;

        String quarter = "2025.3.0";
        String query[] = updateQueryGenerator.updateXpmAllSameVersions(quarter);
        String append[] = { "INSERT INTO ADDON_CORE.KBVMODULINFORMATIONS VALUES ('RA',   'X/110/2505/38/393', 'XPM_ERA',   '2025.3.0', 'XSD_ERA',    '1.00', '1800-01-01', 'X/110/2505/38/393', 'X/110/2505/38/393', 'X/110/2505/38/393')",
                "ALTER TABLE ADDON_CORE.LICENCE ADD RA CHARACTER",

                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DMP='X/110/2505/38/393' WHERE (ID_KBVMODULINFORMATIONS='RA')",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_ALBIS='X/110/2505/38/393' WHERE (ID_KBVMODULINFORMATIONS='RA')",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_M1='X/110/2505/38/393' WHERE (ID_KBVMODULINFORMATIONS='RA')",
                "UPDATE ADDON_CORE.KBVMODULINFORMATIONS SET KBVCHECKNR_DATA_VITAL='X/110/2505/38/393' WHERE (ID_KBVMODULINFORMATIONS='RA')",

                "UPDATE ADDON_CORE.SOFTWARE SET VERSION='1.42.9' WHERE ID_SOFTWARE='xkm'"
                };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 80: only the statements of updateXpmAllSameVersions, with the same
     * string as the previous step.
     */
    private String[] getQuery_5_7_2100()
    {
        String[] filesToExecute = { }; ;

        String quarter = "2025.3.0";
        String query[] = updateQueryGenerator.updateXpmAllSameVersions(quarter);
        String append[] = { };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }


    /**
     * Step to database version 81. Creates KIM_DISPATCH with ID_KIM as primary key and UNIQUE on
     * MESSAGEID and PACKAGENAME, so no two rows share a non-null value of either. Then adds
     * KIM-related columns to DATAACCEPTANCE, ORGANIZATION_2_DATAACCEPTANCE and
     * DOCUMENTATIONDISPATCH.
     */
    private String[] getQuery_5_7_3000()
    {
        String[] filesToExecute = { };

        String quarter = "2025.4.0";
        String query[] = updateQueryGenerator.getXpmVersionUpdate(quarter, quarter, quarter, quarter, quarter,
                quarter, quarter, quarter, quarter, quarter);
        // The embedded newlines in the CREATE text only format it; SQL treats them as whitespace.
        String append[] = { "CREATE TABLE ADDON_CORE.KIM_DISPATCH (\n"
                + "      ID_KIM                      CHAR(36) NOT NULL\n"
                + "    , ID_ORGANIZATION             CHAR(36) NOT NULL\n"
                + "    , MESSAGEID                   VARCHAR(200) UNIQUE\n"
                + "    , RECEIVED_MESSAGEID          VARCHAR(200)\n"
                + "    , PACKAGENAME                 VARCHAR(200) UNIQUE\n"
                + "    , ERRORCODE                   CHAR(36)\n"
                + "    , ERRORMESSAGE                VARCHAR(3000)\n"
                + "    , RECIPIENT                   CHAR(100)\n"
                + "    , SENDER_USERNAME             CHAR(100)\n"
                + "    , SENDER_EMAIL                CHAR(100)\n"
                + "    , SENTDATE                    TIMESTAMP\n"
                + "    , DATERECEIVED                TIMESTAMP\n"
                + "    , READTIME                    TIMESTAMP\n"
                + "    , RECEIPT                     BLOB\n"
                + "    , RECEIPT_PATH                VARCHAR(100)\n"
                + "    , RECEIPT_ONLY                INTEGER DEFAULT 0\n"
                + "    , ID_DMPMODUL                 INTEGER DEFAULT 0\n"
                + "    , USER_ACK_STATUS             CHAR(36)\n"
                + "    , USER_ACK_DATE               TIMESTAMP\n"
                + "    , PRIMARY KEY (ID_KIM)\n"
                + "    )\n" ,
                "ALTER TABLE ADDON_CORE.DATAACCEPTANCE ADD COLUMN KIM_EMAIL CHAR(65)",
                "ALTER TABLE ADDON_CORE.ORGANIZATION_2_DATAACCEPTANCE ADD COLUMN KIM_EMAIL CHARACTER DEFAULT '0'",
                "ALTER TABLE ADDON_CORE.DOCUMENTATIONDISPATCH ADD COLUMN KIM_MESSAGEID VARCHAR(200)",
                "ALTER TABLE ADDON_CORE.DOCUMENTATIONDISPATCH ADD COLUMN KIM_PACKAGENAME VARCHAR(200)"
                };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 82. Alters KIM_DISPATCH, which exists only after
     * getQuery_5_7_3000's statements; getQuery places that step directly before this one.
     */
    private String[] getQuery_5_7_3100()
    {
        String[] filesToExecute = { };

        String quarter = "2025.4.0";
        String query[] = updateQueryGenerator.updateXpmAllSameVersions(quarter);
        String append[] = { "ALTER TABLE ADDON_CORE.KIM_DISPATCH ADD COLUMN ERRORCODE_SMTP CHAR(65)",
                "ALTER TABLE ADDON_CORE.KIM_DISPATCH DROP COLUMN RECEIPT_PATH",
                "UPDATE ADDON_CORE.SOFTWARE SET VERSION='1.43.0' WHERE ID_SOFTWARE='xkm'",
                };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }


    /**
     * Step to database version 83. The update changes only rows whose KV_CONNECT is '1' and leaves
     * every other value as it is; it precedes the generator's statements.
     */
    private String[] getQuery_5_7_4000()
    {
        String[] filesToExecute = { };

        String quarter = "2026.1.0";
        String query[] = updateQueryGenerator.updateXpmAllSameVersions(quarter);

        // Reset all set KV-SafeNet permissions
        String append[] = { "UPDATE ADDON_CORE.ORGANIZATION_2_DATAACCEPTANCE SET KV_CONNECT='0' WHERE KV_CONNECT='1'" } ;

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 84: one SOFTWARE update and the single-string generator call.
     */
    private String[] getQuery_5_7_5000()
    {
        String[] filesToExecute = { }; ;

        String quarter = "2026.2.0";
        String query[] = updateQueryGenerator.updateXpmAllSameVersions(quarter);
        String append[] = { "UPDATE ADDON_CORE.SOFTWARE SET VERSION='1.44.0' WHERE ID_SOFTWARE='xkm'" };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }

    /**
     * Step to database version 85, the last entry of getQuery and the version of V117 to V120. A
     * new database step needs a builder appended after this one in getQuery and an EVersion entry
     * carrying 86.
     */
    private String[] getQuery_5_7_6000()
    {
        String[] filesToExecute = { }; ;

        String quarter = "2026.3.0";
        String query[] = updateQueryGenerator.updateXpmAllSameVersions(quarter);
        String append[] = { "UPDATE ADDON_CORE.SOFTWARE SET VERSION='1.44.2' WHERE ID_SOFTWARE='xkm'" };

        SQLReader sqlReader = new SQLReader();
        ArrayList<String> appendString = sqlReader.getSqlQueries(RESSOUCE_PATH, Arrays.asList(filesToExecute));

        append = (String[]) ArrayUtils.addAll(append, appendString.toArray());

        query = (String[]) ArrayUtils.addAll(append, query);

        return query;
    }



    /**
     * Copy the KV-Connect login of the organization to its medical persons, before the columns are dropped
     */
    private void migrateKvConnectUser()
    {
        // Each helper creates its own DalUpdateHandler, so the three helpers used by
        // getQuery_5_3_5000 share no handler instance.
        DalUpdateHandler dalUpdateHandler = new DalUpdateHandler();
        dalUpdateHandler.migrateKvConnectUser();
    }


    /**
     * Drop the KV-Connect columns of the organization
     */
    private void dropOrganizationColumnsKvConnect()
    {
        DalUpdateHandler dalUpdateHandler = new DalUpdateHandler();
        dalUpdateHandler.dropOrganizationColumnsKvConnect();
    }


    /**
     * Delete table documentation
     */
    private void dropTableDocumentation()
    {
        DalUpdateHandler dalUpdateHandler = new DalUpdateHandler();
        dalUpdateHandler.dropTableDocumentation();
    }

    /**
     * @return all view strings
     */
    private String[] createViewStrings()
    {
        // Reads the first documentation date through DalDocumentation and passes it to
        // ViewCreator, whose result is returned unchanged. getQuery_5_1_1100 and getQuery_5_4_0000
        // both call this, so every getQuery call performs the read twice.
        DalDocumentation dalDocumentation = new DalDocumentation();
        String date = dalDocumentation.DocumentationDal_getFirstDocumentationDate();
        return (new ViewCreator()).createViewStrings(date);
    }




    /**
     * The entry order defines the database versions: the entry at index i is the step that
     * EVersion pairs with version i + 1, and the 85 entries end at V117's 85. Inserting a builder
     * anywhere but at the end shifts every later step by one version. A jar entry that repeats the
     * previous version adds no builder here.
     */
    public String[][] getQuery()
    {
        // Every builder runs here, eagerly and in this order. That includes the file reads, the
        // view queries and the calls to the direct table drops, whatever the current database
        // version is; the drops themselves act only at version 32.
        String[][] QUERY =
            {
                    getQuery_5_0_4_0(),
                    getQuery_5_0_7000(),
                    getQuery_5_0_8000(),
                    getQuery_5_1_0100(),
                    getQuery_5_1_1000(),
                    getQuery_5_1_1100(),
                    /*5_1_2200*/ getQuery_5_1_2200(),
                    /*5_1_3000*/ getQuery_5_1_3000(),
                    /*5_1_3100*/ getQuery_5_1_3100(),
                    /*5_2_1000*/ getQuery_5_2_1000(),
                    /*5_2_2000*/ getQuery_5_2_2000(),
                    /*5_2_3000*/ getQuery_5_2_3000(),
                    /*5_2_4000*/ getQuery_5_2_4000(),
                    /*5_2_5000*/ getQuery_5_2_5000(),
                    /*5_2_6000*/ getQuery_5_2_6000(),
                    /*5_2_6100*/ getQuery_5_2_6100(),
                    /*5_2_6200*/ getQuery_5_2_6200(),
                    /*5_2_7000*/ getQuery_5_2_7000(),
                    /*5_2_8001*/ getQuery_5_2_8001(),
                    /*5_2_9000*/ getQuery_5_2_9000(),
                    /*5_2_9100*/ getQuery_5_2_9100(),
                    /*5_2_11000*/ getQuery_5_2_11000(),
                    /*5_2_12000*/ getQuery_5_2_12000(),
                    /*5_2_13000*/ getQuery_5_2_13000(),
                    /*5_2_14000*/ getQuery_5_2_14000(),
                    /*5_2_14100*/ getQuery_5_2_14100(),
                    /*5_2_15000*/ getQuery_5_2_15000(),
                    /*5_3_00000*/ getQuery_5_3_00000(),
                    /*5_3_10000*/ getQuery_5_3_10000(),
                    /*5_3_20000*/ getQuery_5_3_20000(),
                    /*5_3_30000*/ getQuery_5_3_30000(),
                    /*5_3_4000*/ getQuery_5_3_4000(),
                    /*5_3_5000*/ getQuery_5_3_5000(),
                    /*5_3_6000*/ getQuery_5_3_6000(),
                    /*5_4_0000*/ getQuery_5_4_0000(),
                    /*5_4_1000*/ getQuery_5_4_1000(),
                    /*5_4_2000*/ getQuery_5_4_2000(),
                    /*5_4_3000*/ getQuery_5_4_3000(),
                    /*5_4_4000*/ getQuery_5_4_4000(),
                    /*5_4_5000*/ getQuery_5_4_5000(),
                    /*5_4_5100*/ getQuery_5_4_5100(),
                    /*5_4_6000*/ getQuery_5_4_6000(),
                    /*5_4_7000*/ getQuery_5_4_7000(),
                    /*5_4_8000*/ getQuery_5_4_8000(),
                    /*5_4_8100*/ getQuery_5_4_8100(),
                    /*5_4_9000*/ getQuery_5_4_9000(),
                    /*5_4_10000*/ getQuery_5_4_10000(),
                    /*5_4_10001*/ getQuery_5_4_10001(),
                    /*5_4_11000*/ getQuery_5_4_11000(),
                    /*5_5_0000*/ getQuery_5_5_0000(),
                    /*5_5_1000*/ getQuery_5_5_1000(),
                    /*5_5_2000*/ getQuery_5_5_2000(),
                    /*5_5_3000*/ getQuery_5_5_3000(),
                    /*5_5_4000*/ getQuery_5_5_4000(),
                    /*5_5_5000*/ getQuery_5_5_5000(),
                    /*5_5_5100*/ getQuery_5_5_5100(),
                    /*5_5_5200*/ getQuery_5_5_5200(),
                    /*5_5_6000*/ getQuery_5_5_6000(),
                    /*5_5_7000*/ getQuery_5_5_7000(),
                    /*5_5_8000*/ getQuery_5_5_8000(),
                    /*5_5_8100*/ getQuery_5_5_8100(),
                    /*5_5_9000*/ getQuery_5_5_9000(),
                    /*5_6_0000*/ getQuery_5_6_0000(),
                    /*5_6_1000*/ getQuery_5_6_1000(),
                    /*5_6_2000*/ getQuery_5_6_2000(),
                    /*5_6_3000*/ getQuery_5_6_3000(),
                    /*5_6_3001*/ getQuery_5_6_3001(),
                    /*5_6_4000*/ getQuery_5_6_4000(),
                    /*5_6_4100*/ getQuery_5_6_4100(),
                    /*5_6_5000*/ getQuery_5_6_5000(),
                    /*5_6_6000*/ getQuery_5_6_6000(),
                    /*5_6_6100*/ getQuery_5_6_6100(),
                    /*5_6_7000*/ getQuery_5_6_7000(),
                    /*5_6_8000*/ getQuery_5_6_8000(),
                    /*5_6_8100*/ getQuery_5_6_8100(),
                    /*5_6_9000*/ getQuery_5_6_9000(),
                    /*5_7_0000*/ getQuery_5_7_0000(),
                    /*5_7_1000*/ getQuery_5_7_1000(),
                    /*5_7_2000*/ getQuery_5_7_2000(),
                    /*5_7_2100*/ getQuery_5_7_2100(),
                    /*5_7_3000*/ getQuery_5_7_3000(),
                    /*5_7_3100*/ getQuery_5_7_3100(),
                    /*5_7_4000*/ getQuery_5_7_4000(),
                    /*5_7_5000*/ getQuery_5_7_5000(),
                    /*5_7_6000*/ getQuery_5_7_6000(),
            };

        // A new outer array is built on each call, so changing one caller's result does not affect
        // another's.
        return QUERY;
    }
}
