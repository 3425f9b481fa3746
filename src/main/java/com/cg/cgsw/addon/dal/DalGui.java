/*
 * Reads reference and lookup tables through DAOHANDLER, inherited from CommonFunctions, and turns
 * the rows into GUI DTOs and string arrays for comboboxes: practices for login, patient form
 * choices, insurance funds, and KV head areas. Row values come from the inherited readString and
 * readUUID helpers, and result sets are released with disposeResultSet. An SQLException creates a
 * DalException purely for its logging side effect, while a DaoException is swallowed. The login
 * and insurance-fund methods then return null, whereas the combobox and KV methods return a DTO
 * whose failed sections are left unset.
 */
package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.dmp.objectcollection.dto.DtoGuiInsuranceFund;
import com.cg.cgsw.dmp.objectcollection.dto.DtoGuiPatientData;
import com.cg.cgsw.dmp.objectcollection.dto.DtoGuiPracticeKv;
import com.cg.cgsw.dmp.objectcollection.dto.DtoGuiPracticeLogin;
import com.cg.cgsw.utilities.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class DalGui extends CommonFunctions {


    /**
     * Read Office code and names of the practices
     *
     * @return All available practices
     */
    public DtoGuiPracticeLogin GuiDal_loginPractice() {
        DtoGuiPracticeLogin dtoGuiPracticeLogin = new DtoGuiPracticeLogin();
        ArrayList<String> stringList = new ArrayList<String>();
        ResultSet resultSet = null;
        ResultSet resultSetBsnr = null;

        try {
            resultSet = DAOHANDLER
                    .getQuery("SELECT ORG.ID_ORGANIZATION, ORG.NAME FROM ADDON_CORE.ORGANIZATION AS ORG "
                            + "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON ORG.ID_VERIFICATION=VER.ID_VERIFICATION "
                            + "WHERE VER.DELETEFLAG !='1'"
                    );

            while (resultSet.next()) {
                // One extra primary-key lookup runs per organization to fetch its BSNR, and that
                // inner result set is disposed on every iteration.
                resultSetBsnr = DAOHANDLER.findByPrimaryKey(readUUID(resultSet, "ID_ORGANIZATION"),
                        "ORGANIZATION");
                if (resultSetBsnr.next()) {
                    // Example: name "Praxis A" with BSNR "123" becomes "Praxis A [123]", and
                    // without a matching row only the name is added.
                    stringList.add(readString(resultSet, "NAME") + " ["
                            + readString(resultSetBsnr, "BSNR") + "]");
                } else {
                    stringList.add("" + readString(resultSet, "NAME"));
                }

                disposeResultSet(resultSetBsnr);
            }
        } catch (SQLException sqlException) {
            // The DalException is only constructed so that it logs; it is not thrown, and the
            // method returns null.
            new DalException(this, DalException.EDalError.SQL, sqlException);
            return null;
        } catch (DaoException daoException) {
            // A DAO failure returns null without logging here, so callers must check for null.
            return null;
        } finally {
            disposeResultSet(resultSet);
            // The finally disposes both sets, so a failure inside the loop still releases the
            // inner set; after normal completion the last inner set is passed to disposeResultSet
            // a second time.
            disposeResultSet(resultSetBsnr);
        }

        dtoGuiPracticeLogin.setPractice(stringList.toArray(new String[stringList.size()]));

        return dtoGuiPracticeLogin;
    }


    /**
     * Read all scales for creating combobox elements
     *
     * @return All scales of the medical documentation
     */
    public DtoGuiPatientData GuiDal_comboBoxInformation() {
        DtoGuiPatientData dtoGuiPatientData = new DtoGuiPatientData();
        ResultSet resultSet = null;
        ArrayList<String> stringList = new ArrayList<String>();


        /**
         * insurancekind infos
         */
        try {
            // Each section has its own try, so a failing query leaves only that DTO field unset
            // and the following sections still run.
            resultSet = DAOHANDLER.getQuery("SELECT * FROM ADDON_CORE.INSURANCEKIND");

            while (resultSet.next()) {
                stringList.add(readString(resultSet, "ID_INSURANCEKIND") + " - "
                        + readString(resultSet, "NAME"));
            }

            dtoGuiPatientData.setInsuranceKind(stringList.toArray(new String[stringList.size()]));
            // One stringList is reused by every section, so it is cleared right after each setter.
            stringList.clear();
        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
        } catch (DaoException daoException) {
        } finally {
            disposeResultSet(resultSet);
        }

        // country
        try {
            resultSet = DAOHANDLER.getQuery("SELECT * FROM ADDON_CORE.COUNTRY");
            // A blank first entry is added only when the query returns at least one row.
            if (resultSet.next())
                stringList.add("");

            while (resultSet.next()) {
                stringList.add(
                        readString(resultSet, "ID_COUNTRY") + " - " + readString(resultSet, "NAME"));
            }

            dtoGuiPatientData.setCountry(stringList.toArray(new String[stringList.size()]));
            stringList.clear();
        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
        } catch (DaoException daoException) {
        } finally {
            disposeResultSet(resultSet);
        }

        // stateaddition
        try {
            resultSet = DAOHANDLER.getQuery("SELECT * FROM ADDON_CORE.STATEADDITION");
            while (resultSet.next()) {
                // The row with ID "0" is kept in its position as a blank entry instead of "0 -
                // name".
                if (!readString(resultSet, "ID_STATEADDITION").equals("0")) {
                    stringList.add(readString(resultSet, "ID_STATEADDITION") + " - "
                            + readString(resultSet, "NAME"));
                } else {
                    stringList.add("");
                }
            }

            dtoGuiPatientData.setStateAddition(stringList.toArray(new String[stringList.size()]));
            stringList.clear();
        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
        } catch (DaoException daoException) {
        } finally {
            disposeResultSet(resultSet);
        }

        /**
         * insurance type
         */
        stringList.add("");
        // Insurance types are a fixed list that starts with a blank choice.
        stringList.add("1 - Mitglied");
        stringList.add("3 - Familienversicherter");
        stringList.add("5 - Rentner");
        dtoGuiPatientData.setInsuranceType(stringList.toArray(new String[stringList.size()]));
        stringList.clear();

        /**
         * dmp identification
         */
        try {
            Map<Integer, String> identificationMap = getIdentificationMap();
            // values() and keySet() of the same unmodified map iterate in the same order, so
            // position i in compactArray is the text whose key indexMapping maps to i. For
            // example, if key 30 comes 14th, then indexMapping has 30 → 13 and compactArray[13] is
            // "30 - DM2 + KHK".
            String[] compactArray = identificationMap.values().toArray(new String[0]);

            Map<Integer, Integer> indexMapping = new HashMap<>();
            int combobxIndex = 0;
            for (Integer key : identificationMap.keySet()) {
                indexMapping.put(key, combobxIndex);
                combobxIndex++;
            }
            dtoGuiPatientData.setIndexMapping(indexMapping);
            dtoGuiPatientData.setDmpidentification(compactArray);
        } catch (Exception e) {
            // Any failure is logged without its stack trace, and only the identification fields
            // stay unset.
            Logger.getInstance().error(this, e.getMessage());
        }

        /**
         * custom Person group (sondergruppierung)
         */
        stringList.add("");
        stringList.add("4 - BSHG");
        stringList.add("6 - BVG");
        stringList.add("7 - SVA");
        stringList.add("8 - SVA-Pauschal");
        stringList.add("9 - AsylbLG");
        dtoGuiPatientData.setCustompersongroup(stringList.toArray(new String[stringList.size()]));
        stringList.clear();

        return dtoGuiPatientData;
    }

    /**
     * Keys are the identification codes, and each value starts with the same two-digit code.
     * Collectors.toMap throws IllegalStateException on a duplicate key and promises no iteration
     * order, so the combobox order follows whatever order the returned map iterates in.
     */
    static Map<Integer, String> getIdentificationMap() {
        return Stream.of(new Object[][]{
                        {0, "00 - Prim\u00e4rabrechnung"},
                        {1, "01 - DM2"},
                        {2, "02 - BK"},
                        {3, "03 - KHK"},
                        {4, "04 - DM1"},
                        {5, "05 - AB"},
                        {6, "06 - COPD"},
                        {7, "07 - HI"},
                        {8, "08 - DE"},
                        {9, "09 - CR"},
                        {10, "10 - RA"},
                        {11, "11 - OST"},
                        {12, "12 - ADI"},
                        {30, "30 - DM2 + KHK"},
                        {31, "31 - AB + DM2"},
                        {32, "32 - COPD + DM2"},
                        {33, "33 - COPD + KHK"},
                        {34, "34 - COPD + DM2 + KHK"},
                        {35, "35 - AB + KHK"},
                        {36, "36 - AB + DM2 + KHK"},
                        {37, "37 - BK + DM2"},
                        {38, "38 - DM1 + KHK"},
                        {39, "39 - AB + DM1"},
                        {40, "40 - AB + BK"},
                        {41, "41 - BK + KHK"},
                        {42, "42 - BK + COPD"},
                        {43, "43 - COPD + DM1"},
                        {44, "44 - BK + DM2 + KHK"},
                        {45, "45 - AB + BK + DM2"},
                        {46, "46 - BK + DM1"},
                        {47, "47 - COPD + DM1 + KHK"},
                        {48, "48 - BK + COPD + DM2"},
                        {49, "49 - AB + DM1 + KHK"},
                        {50, "50 - AB + BK + KHK"},
                        {51, "51 - BK + COPD + KHK"},
                        {52, "52 - BK + COPD + DM2 + KHK"},
                        {53, "53 - AB + BK + DM2 + KHK"},
                        {54, "54 - BK + DM1 + KHK"},
                        {55, "55 - AB + BK + DM1"},
                        {56, "56 - AB + BK + DM1 + KHK"},
                        {57, "57 - BK + COPD + DM1"},
                        {58, "58 - BK + COPD + DM1 + KHK"}
                })
                .collect(Collectors.toMap(data -> (Integer) data[0], data -> (String) data[1]));
    }

    /**
     * Read the name of an insurance fund
     *
     * @param ikNumber insurance number as string
     * @return String the description of the insurance found
     */
    public String GuiDal_insuranceFundName(String ikNumber) {
        String name = "";

        try {
            // Both a DAO failure and a null name map to "", so this method never returns null.
            name = getIncuranceName(ikNumber);
        } catch (DaoException daoException) {
            name = "";
        }

        if (name == null)
            name = "";

        return name;
    }

    /**
     * Read the VKNR of an insurance fund
     *
     * @param ikNumber insurance number as string
     * @return String the vknr of the insurance found
     */
    public String GuiDal_insuranceFundVknr(String ikNumber) {
        String vknr = "";

        // Unlike the name lookup, nothing is caught or null-checked here; the VKNR is whatever the
        // InsuranceValue from checkFusionChain holds.
        InsuranceValue incuranceValue = checkFusionChain(ikNumber);
        vknr = incuranceValue.getVknr();

        return vknr;
    }

    /**
     * @param search filterValue
     * @return List of found Insurances
     */
    public DtoGuiInsuranceFund[] GuiDal_insuranceFundNameList(String search) {
        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        ArrayList<DtoGuiInsuranceFund> insuranceFundList = new ArrayList<DtoGuiInsuranceFund>();
        DtoGuiInsuranceFund[] insuranceFundArray = null;

        try {
            {
                sqlFieldArray = new ArrayList<DaoSqlField>();
                // The same prefix pattern fills both placeholders, so search "1234" matches IKs or
                // cost units starting with "1234"; an empty search becomes "%" and matches every
                // non-null value.
                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, search + "%"));
                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, search + "%"));
                resultSet = DAOHANDLER
                        .getQuery("SELECT IKN.ID_IK FROM ADDON_CORE.IK AS IKN "
                                + "WHERE IKN.ID_IK LIKE ? OR IKN.ID_COSTUNIT LIKE ?", sqlFieldArray);
                while (resultSet.next()) {
                    DtoGuiInsuranceFund dtoGuiInsuranceFund = new DtoGuiInsuranceFund();
                    // The DTO is filled from what checkFusionChain returns for the found IK, not
                    // from the raw row.
                    InsuranceValue incuranceValue = checkFusionChain(readString(resultSet, "ID_IK"));
                    dtoGuiInsuranceFund.setIkNumber(incuranceValue.getIk());
                    dtoGuiInsuranceFund.setInsuranceName(incuranceValue.getName());
                    dtoGuiInsuranceFund.setVknr(incuranceValue.getVknr());
                    insuranceFundList.add(dtoGuiInsuranceFund);
                }
            }

            // The name search runs only when the prefix search found nothing and the search text
            // is not empty.
            if (insuranceFundList.size() == 0 && !search.isEmpty()) {
                // The first result set is disposed before it is replaced, because the finally only
                // releases the last one.
                disposeResultSet(resultSet);
                {
                    sqlFieldArray = new ArrayList<DaoSqlField>();
                    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,
                            "%" + search.toLowerCase() + "%"));
                    resultSet = DAOHANDLER.getQuery(
                            "SELECT COS.ID_COSTUNIT, COS.SEARCHNAME, IK.ID_IK FROM ADDON_CORE.COSTUNIT AS COS "
                                    + "INNER JOIN ADDON_CORE.IK AS IK ON COS.ID_COSTUNIT = IK.ID_COSTUNIT "
                                    + "AND LOWER(COS.SEARCHNAME) LIKE ? ", sqlFieldArray);
                    while (resultSet.next()) {
                        DtoGuiInsuranceFund dtoGuiInsuranceFund = new DtoGuiInsuranceFund();
                        InsuranceValue incuranceValue = checkFusionChain(
                                readString(resultSet, "ID_IK"));
                        dtoGuiInsuranceFund.setIkNumber(incuranceValue.getIk());
                        dtoGuiInsuranceFund.setInsuranceName(incuranceValue.getName());
                        dtoGuiInsuranceFund.setVknr(incuranceValue.getVknr());
                        CheckDto.object(dtoGuiInsuranceFund);
                        insuranceFundList.add(dtoGuiInsuranceFund);
                    }
                }
            }

            insuranceFundArray = insuranceFundList.toArray(new DtoGuiInsuranceFund[insuranceFundList.size()]);
        } catch (SQLException sqlException) {
            // Any SQL or DAO failure returns null rather than the partial list collected so far.
            new DalException(this, DalException.EDalError.SQL, sqlException);
            insuranceFundArray = null;
        } catch (DaoException daoExeption) {
            insuranceFundArray = null;
        } finally {
            disposeResultSet(resultSet);
        }

        return insuranceFundArray;
    }

    /**
     * Read all KV head areas for creating combobox elements
     *
     * @return All KV head areas
     */
    public DtoGuiPracticeKv GuiDal_practiceData() {
        DtoGuiPracticeKv dtoGuidPracticeKv = new DtoGuiPracticeKv();
        ResultSet resultSet = null;
        ArrayList<String> stringList = new ArrayList<String>();
        String temp = "";

        try {
            resultSet = DAOHANDLER
                    .getQuery("SELECT * FROM ADDON_CORE.KVAREA WHERE ID_KVAREA = HEADAREA");

            while (resultSet.next()) {
                temp = readString(resultSet, "ID_KVAREA");
                // Area "00" is skipped, and the other rows become "ID-NAME" with no spaces around
                // the dash, for example "01-Name", unlike the "ID - NAME" format used elsewhere.
                if (!temp.equals("00")) {
                    temp += "-";
                    temp += readString(resultSet, "NAME");
                    stringList.add(temp);
                }
            }

            dtoGuidPracticeKv.setKvArea(stringList.toArray(new String[stringList.size()]));
            stringList.clear();
        } catch (SQLException sqlException) {
            // On failure the DTO is still returned, with kvArea left unset.
            new DalException(this, DalException.EDalError.SQL, sqlException);
        } catch (DaoException daoException) {
        } finally {
            disposeResultSet(resultSet);
        }

        return dtoGuidPracticeKv;
    }

}
