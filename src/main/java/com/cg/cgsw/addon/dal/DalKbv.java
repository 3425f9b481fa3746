/*
 * Reads and writes insurance carriers (IK and VKNR), SDDA data-acceptance offices and module
 * version records in the ADDON_CORE tables, using the DAO handler and helper queries inherited
 * from CommonFunctions. Cost unit and SDDA imports, and SDDA create and update, are handed to
 * CostUnitFunctions and SddaFunctions, which are given this instance. Most public methods first
 * resolve the current practice from the session BSNR, as an organization key or a KV area, then
 * run a query and map the rows into DTOs checked by CheckDto. Insurance lookups pass through
 * checkFusionChain so that a merged carrier resolves to its current VKNR. Errors are mostly
 * swallowed and turned into 0, false, "" or null, and most methods release their ResultSets in a
 * finally block.
 */
package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dal.kbv.CostUnitFunctions;
import com.cg.cgsw.addon.dal.kbv.SddaFunctions;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvInsuranceShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvModulVersion;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvSddaList;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvSddaPractice;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvSddaShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EInstallationTypePartner;
import com.cg.cgsw.dmp.objectcollection.dto.enums.ERecordtype;
import com.cg.cgsw.dmp.objectcollection.mapping.DispatchMapping;
import com.cg.cgsw.dmp.objectcollection.mapping.InstallationTypePartnerMapping;
import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;
import com.cg.cgsw.utilities.date.SystemDate;
import com.cg.cgsw.utilities.date.UseCalendar;
import com.cg.cgsw.utilities.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DalKbv extends CommonFunctions {

    /**
     * Both helpers are built with a reference to this DAL so they can call back into it. Field
     * initializers run before the constructor body, so both exist before dalSystem is assigned.
     */
    private final CostUnitFunctions COSTUNITFUNCTIONS = new CostUnitFunctions(this);
    private final SddaFunctions SDDAFUNCTIONS = new SddaFunctions(this);
    /**
     * Used only by KbvDal_getKbvModulInformations, to read the installation partner type. Assigned
     * once in the constructor.
     */
    private DalSystem dalSystem;

    /**
     * Result codes that KbvDal_checkKvk returns as plain ints through getType(). That method can
     * also return 0, which is outside this enum and means the IK row could not be read or a query
     * failed. Codes 4, 5 and 7 are never returned by the code shown here.
     */
    public enum EKbv_checkKvkCase {
        VALID_CASE_1(1), /*All ok*/
        VALID_CASE_2(2), /*Case ok, but cost unit old completly*/
        INVALID_CASE_3(3), /*Cost unit old no kvk*/
        INVALID_CASE_4(4),
        INVALID_CASE_5(5),
        INVALID_CASE_6(6), /*IK no longer valid*/
        INVALID_CASE_7(7),
        INVALID_CASE_8(8); /*IK nicht in stamm daten enthalten*/

        private int type;

        public int getType() { return type; }

        private EKbv_checkKvkCase(int type) { this.type = type; }
    }

    /**
     * Each DalKbv creates its own DalSystem instead of sharing one.
     */
    public DalKbv() {
        this.dalSystem = new DalSystem();
    }

    /**
     * The result and any IOException come straight from CostUnitFunctions.importCostUnit.
     */
    public boolean KbvDal_importCostUnit(String fileName) throws IOException {
        return this.COSTUNITFUNCTIONS.importCostUnit(fileName);
    }

    /**
     * The result and any IOException come straight from SddaFunctions.importSdda.
     */
    public boolean KbvDal_importSdda(String fileName) throws IOException {
        return this.SDDAFUNCTIONS.importSdda(fileName);
    }

    @Deprecated
    public boolean KbvDal_importSdPlz(String fileName) throws IOException {
        return true;
    }

    /**
     * Checks run in a fixed order, and the first one that fails decides the result. An IK missing
     * from the IK table gives 8. An IK whose row cannot be read by primary key gives 0. A past
     * VALIDITYUPTO gives 6. A fusion-chain cost unit with ENDREASON "A" gives 3, and one with "F"
     * gives 2. Anything else gives 1. Example: the IK exists, VALIDITYUPTO is empty and the
     * chain's COSTUNIT row has ENDREASON "F", so the result is 2. The insuranceKind argument is
     * not consulted.
     */
    public int KbvDal_checkKvk(String ikNumber, String insuranceKind) {
        // This runs before the try block, so anything checkFusionChain throws is not caught here.
        // ENDREASON is read for the chain's VKNR, not for the IK's own ID_COSTUNIT.
        CommonFunctions.InsuranceValue incuranceValue = checkFusionChain(ikNumber);
        // The "now" for the validity check comes from SystemDate, not from the JVM clock directly.
        Date currentDate = new Date(SystemDate.getTimeInMillis());
        ResultSet resultSet = null;
        ResultSet resultSetCostUnit = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        try {
            /*check the IK for existance*/
            if (this.DAOHANDLER.countOfValue("ID_IK", ikNumber, "IK") == 0)
                return EKbv_checkKvkCase.INVALID_CASE_8.getType();
            /*check ik for old vknr*/
            resultSet = this.DAOHANDLER.findByPrimaryKey(ikNumber, "IK");
            // countOfValue can find the IK while findByPrimaryKey returns no row. In that case the
            // method falls through to 0.
            if (resultSet.next()) {
                sqlFieldArray = new ArrayList<>();
                /*the vknr is needed for query*/
                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,
                        readString(resultSet, "ID_COSTUNIT")));
                /*needed to check the correct KV area*/
                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,
                        getOrganizationKVarea(DtoStartParameter.getSessionBSNR())));
                /*if "validity upto" is set and the ik is to old*/
                if ( (!readDate(resultSet, "VALIDITYUPTO").isEmpty())
                        && (currentDate.after(resultSet.getDate("VALIDITYUPTO"))))
                    return EKbv_checkKvkCase.INVALID_CASE_6.getType();
                /*find the Cost Unit by primary key*/
                resultSetCostUnit = this.DAOHANDLER.findByPrimaryKey(incuranceValue.getVknr(), "COSTUNIT");
                /*check costunit for old ik*/
                if (resultSetCostUnit.next()) {
                    /*check, if the VKNR was old*/
                    if (readString(resultSetCostUnit, "ENDREASON").equals("A"))
                        return EKbv_checkKvkCase.INVALID_CASE_3.getType();
                    /*the current ik costunit is ok, but the fusion chain costunit*/
                    if (readString(resultSetCostUnit, "ENDREASON").equals("F"))
                        return EKbv_checkKvkCase.VALID_CASE_2.getType();
                }
                /*all ok, case 1*/
                return EKbv_checkKvkCase.VALID_CASE_1.getType();
            }
            // 0 is not one of the EKbv_checkKvkCase codes. Callers have to treat it as "could not
            // be determined".
            return 0;
        } catch (SQLException sqlException) {
            // The DalException is built from the SQL error but not thrown, so execution continues
            // after finally to the return 0 below. A DaoException is dropped silently and also
            // ends in 0.
            new DalException(this, DalException.EDalError.SQL, sqlException);
        } catch (DaoException ignored) {
        } finally {
            // The finally block also runs on the early returns inside the try, so both result sets
            // are released on every path. disposeResultSet is also called with the ones still
            // null.
            disposeResultSet(resultSet);
            disposeResultSet(resultSetCostUnit);
        }
        return 0;
    }

    /**
     * Korrigiert falsche IK + KK-Nr in den BDTs
     *
     * @param dtoPatientShow: Object, falls ein Patient angezeigt wird
     * @return success:
     */
    @Deprecated
    public boolean KbvDal_correctIkAndVkNr(DtoPatientShow dtoPatientShow) {
        boolean isFusion;
        String practiceKvArea;
        try {
            // The practice KV area is read first because it is the fallback when a domestic PLZ
            // maps to no KV area. If the lookup fails, the method logs the error and returns false
            // before touching the patient.
            practiceKvArea = getOrganizationKVarea(DtoStartParameter.getSessionBSNR());
        } catch (DaoException daoExeption) {
            Logger.getInstance().error(this, daoExeption.getMessage(), daoExeption);
            return false;
        }
        // Only records of type MANUALLY_INSERTED are corrected. A null patient or any other record
        // type falls through to false with no change.
        if ((dtoPatientShow != null) && (dtoPatientShow.getRecordtyp() == ERecordtype.MANUALLY_INSERTED.getRecordNumber())) {
            String contractIK;
            String contractVKNR;
            isFusion = false;
            String insuranceIk = dtoPatientShow.getInsuranceik();
            // The chain gives the newest VKNR and name for the patient's IK. It is compared below
            // with the VKNR stored directly against the IK.
            CommonFunctions.InsuranceValue insuranceValue = checkFusionChain(insuranceIk); // Most current IK
            DtoKbvInsuranceShow dtoKbvInsuranceShow = this.KbvDal_showIncurance(insuranceIk);
            // When the IK is unknown in the IK/COSTUNIT join, nothing can be corrected.
            if (dtoKbvInsuranceShow == null) {
                return false;
            }
            String vknr = dtoKbvInsuranceShow.getVknr();
            // A chain VKNR that differs from the IK's own VKNR marks a merged carrier. From here
            // on the newer VKNR is used. A null chain VKNR leaves the IK's own VKNR in place.
            if (insuranceValue.getVknr() != null) {
                if (!insuranceValue.getVknr().equals(vknr)) {
                    isFusion = true;
                    vknr = insuranceValue.getVknr();
                }
            }
            // Only cost unit group "11" with a 5-character VKNR not ending in "607" gets a
            // contract lookup by KV area. Every other carrier keeps its IK and VKNR.
            if (isErsatzkasse( dtoKbvInsuranceShow.getCostUnitGroup(), vknr)) { // Ersatzkassen?
                // Check KV-Area of the contract
                String contractKvArea;
                // Only the first contact is used, so the contacts array must be non-empty and its
                // country code non-null. Country "D" is resolved through the PLZ table. Any other
                // country goes through the hard-coded VKNR serial mapping in
                // getKvAreaForIkHeadquarter.
                if (dtoPatientShow.getContacts()[0].getCountrycode().equals("D")) {
                    contractKvArea = getKvAreaForPlz(dtoPatientShow.getContacts()[0].getZipcode());
                    // An unknown PLZ yields "". The practice's own KV area then stands in so that
                    // the contract lookup still has an area.
                    if(contractKvArea.equals("")) {
                        contractKvArea = practiceKvArea;
                    }
                } else {
                    contractKvArea = getKvAreaForIkHeadquarter(vknr);
                }
                // For a merged carrier the patient's IK is kept and only the VKNR is looked up
                // again, using the merged carrier's name. Otherwise the VKNR is found by the
                // carrier's own name, and the IK is then derived from that VKNR.
                if (isFusion) { // Get correct contract IK
                    contractVKNR = getContractVKNR(insuranceValue.getName(), contractKvArea);
                    contractIK = insuranceIk;
                } else { // Get right contract IK and (if necessary) VKNR
                    contractVKNR = getContractVKNR(dtoKbvInsuranceShow.getName(), contractKvArea);
                    contractIK = getIkByVKNR(contractVKNR);
                }
            } else {
                // Non-Ersatzkasse carriers keep their IK. They still take the chain VKNR if a
                // fusion was detected above.
                contractVKNR = vknr;
                contractIK = insuranceIk;
            }
            // The card number field holds the VKNR here. The DTO is changed in place and true is
            // returned only when the IK or the VKNR actually differs. Example: the IK matches but
            // the card number differs from the contract VKNR, so both setters run and the result
            // is true.
            if(!dtoPatientShow.getInsuranceik().equals(contractIK) || !dtoPatientShow.getCardnr().equals(contractVKNR)) {
                dtoPatientShow.setInsuranceik(contractIK);
                dtoPatientShow.setCardnr(contractVKNR);
                return true;
            }
        }
        return false;
    }

    /**
     * Get IK for an VKNR
     *
     * @param vknr: VKNR for which you want to get the IK
     * @return ik: carrier number
     */
    protected String getIkByVKNR(String vknr) {
        String temp_ik;
        String settlement;
        String validityFrom;
        String validityUpTo;
        Date from;
        Date upto;
        // Stays "" when no IK row for the VKNR is currently valid, or when a query or parse error
        // occurs.
        String ik = "";
        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
        ResultSet resultSet = null;
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, vknr));
        Date today = SystemDate.getTime();
        try {
            resultSet = this.DAOHANDLER.getQuery("SELECT * FROM ADDON_CORE.IK WHERE ID_COSTUNIT = ?", sqlFieldArray);
            // Every IK row of the VKNR is scanned. The last valid row found is kept, but a valid
            // row with SETTLEMENT "1" is returned at once. Example: valid row A with SETTLEMENT
            // "0", then valid row B with "1", returns B. If only A is valid, A is returned after
            // the loop.
            while (resultSet.next()) {
                validityFrom = readString(resultSet, "VALIDITYFROM");
                validityUpTo = readString(resultSet, "VALIDITYUPTO");
                // Both dates are parsed for every row. A ParseException on any row ends the whole
                // scan, and the IK found so far is returned.
                from = UseCalendar.parseDate(validityFrom, false);
                upto = UseCalendar.parseDate(validityUpTo, false);
                settlement = readString(resultSet, "SETTLEMENT");
                temp_ik = readString(resultSet, "ID_IK");
                // Rows whose ID_IK is not exactly 9 characters are ignored.
                if (temp_ik.length() != 9) {
                    continue;
                }
                // A row is valid when it started on or before today and either carries the fixed
                // sentinel string in VALIDITYUPTO or has not yet expired. today comes from
                // SystemDate.getTime(), so the equality checks compare full timestamps, not
                // calendar days.
                if ((from.before(today) || from.equals(today)) &&
                        (validityUpTo.equals("1800-01-01") || upto.after(today) || upto.equals(today))) {
                    ik = temp_ik;
                    if (settlement.equals("1")) {
                        return ik;
                    }
                }
            }
        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
        } catch (DaoException daoExeption) {
            Logger.getInstance().error(this, daoExeption.getMessage(), daoExeption);
        } catch (ParseException parseException) {
            Logger.getInstance().error(this, parseException.getMessage(), parseException);
        } finally{
            disposeResultSet(resultSet);
        }
        return ik;
    }

    /**
     * Get VKNR for an insurance name and KV-Area
     *
     * @param name:        name of the carrier
     * @param contractKvArea: KV-Area where the contract is billed
     * @return vknr: VKNR of the contract
     */
    protected String getContractVKNR(String name, String contractKvArea) {
        // Returns the first matching COSTUNIT row's VKNR, or "" when the name and contract KV area
        // match no row or a query fails.
        String vknr = "";
        ResultSet resultSet = null;
        try {
            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, name));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, contractKvArea));
            resultSet = DAOHANDLER.getQuery("SELECT ID_COSTUNIT FROM ADDON_CORE.COSTUNIT WHERE NAME= ? and CONTRACT_KVAREA = ?"
                    , sqlFieldArray);
            // Only the first row is read. If several cost units share the name and area, which one
            // is returned depends on the database's row order.
            if (resultSet.next()) {
                vknr = readString(resultSet, "ID_COSTUNIT");
            }
        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
        } catch (DaoException daoExeption) {
            Logger.getInstance().error(this, daoExeption.getMessage(), daoExeption);
        } finally{
            disposeResultSet(resultSet);
        }
        return vknr;
    }

    /**
     * Get KV-Area for first PLZ to get the correct contract IK
     *
     * @param plz: PLZ of the given patient address(first contact)
     * @return kvArea: KV-Area key
     */
    protected String getKvAreaForPlz(String plz) {
        // "" signals an unknown PLZ or a failed query. KbvDal_correctIkAndVkNr then falls back to
        // the practice KV area.
        String kvArea = "";
        ResultSet resultSet = null;
        try {
            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, plz));
            resultSet = DAOHANDLER.getQuery("SELECT ID_KVAREA FROM ADDON_CORE.PLZ WHERE PLZ= ?"
                    , sqlFieldArray);
            if (resultSet.next()) {
                kvArea = readString(resultSet, "ID_KVAREA");
            }
        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
        } catch (DaoException daoExeption) {
            Logger.getInstance().error(this, daoExeption.getMessage(), daoExeption);
        } finally{
            disposeResultSet(resultSet);
        }
        return kvArea;
    }

    /**
     * Get KV-Area from the Headquarter of the IK to get the correct contract IK
     *
     * @param vknr: original contract IK with wrong contract number
     * @return kvArea: KV-Area key
     */
    protected String getKvAreaForIkHeadquarter(String vknr) {
        String kvArea = "";
        // Only a non-null VKNR of exactly 5 characters is mapped. Any other input, and any serial
        // not listed, returns "".
        if ((vknr != null) && (vknr.length() == 5)) {
            // The last three characters are parsed as an int. Example: "12602" gives serial 602,
            // which maps to "02". Non-digit characters throw a NumberFormatException, which is not
            // caught here.
            int vknrSerial = Integer.parseInt(vknr.substring(2, 5));
            switch(vknrSerial) {
                case 601:
                    return "72";
                case 602: case 605: case 606:
                    return "02";
                case 603:
                    return "17";
                default:
                    break;
            }
        }
        return kvArea;
    }

    /**
     * for {@link #KbvDal_correctIkAndVkNr(DtoPatientShow)}
     * Are concerned costUnitGroups Ersatzkassen(replacement funds)
     *
     * @return true : Ersatzkassen
     */
    private boolean isErsatzkasse(String costUnitGroup, String vknr) {
        // costUnitGroup and vknr must be non-null. Example: ("11", "12345") is true, while ("11",
        // "12607") and ("12", "12345") are false.
        if ((costUnitGroup.equals("11")) && (vknr.length() == 5) && (!vknr.endsWith("607")))
            return true;
        return false;
    }

    /**
     * Lists every SDDA in the table, whatever the practice or KV area. Each entry carries its
     * module names as a comma-separated string. Returns an empty array when there are no rows and
     * null on any DAO or SQL error.
     */
    public DtoKbvSddaList[] KbvDal_getSddaList() {
        int modul;
        ArrayList<DtoKbvSddaList> dtoKbvSddaListList = new ArrayList<>();
        DtoKbvSddaList[] dtoKbvSddaListArray = null;
        ResultSet resultSet = null;
        ResultSet resultSetDmpModule = null;
        try {
            resultSet = DAOHANDLER.getQuery("SELECT DAT.ORGAID, DAT.ORGANAME,DAT.DATAACCEPTANCEID, DAT.ID_DATAACCEPTANCE FROM ADDON_CORE.DATAACCEPTANCE AS DAT");
            DtoKbvSddaList dtoKbvSddaList;
            while(resultSet.next()) {
                dtoKbvSddaList = new DtoKbvSddaList();
                /*fill the dto*/
                dtoKbvSddaList.setIkNumber(readString(resultSet, "ORGAID"));
                dtoKbvSddaList.setName(readString(resultSet, "ORGANAME"));
                dtoKbvSddaList.setSddaId(readString(resultSet, "DATAACCEPTANCEID"));
                /*generate a module boolean list about all activated modules*/
                boolean[] dmpModules = EDmpModule.getModuleBooleanTemplate();
                // One extra query is run for each SDDA row to collect the module ids assigned to
                // it across all of its areas.
                resultSetDmpModule = DAOHANDLER.getQuery("SELECT D2M.ID_DMPMODUL FROM ADDON_CORE.DATAACCEPTANCE AS DAT INNER JOIN ADDON_CORE.DATAACCEPTANCEAREA AS D2A ON DAT.ID_DATAACCEPTANCE = D2A.ID_DATAACCEPTANCE AND DAT.ID_DATAACCEPTANCE = '" + readString(resultSet, "ID_DATAACCEPTANCE") + "'INNER JOIN ADDON_CORE.DATAACCEPTANCEMODUL AS D2M ON D2A.ID_DATAACCEPTANCEAREA = D2M.ID_DATAACCEPTANCEAREA");
                /*mark the module in the  "EDmpModules"-boolean list*/
                while (resultSetDmpModule.next()) {
                    // ID_DMPMODUL must lie between 1 and the template length. Any other value
                    // throws an ArrayIndexOutOfBoundsException, which is not caught.
                    dmpModules[resultSetDmpModule.getInt("ID_DMPMODUL") - 1] = true;
                }
                // Each inner result set is released before the next SDDA row reassigns the
                // variable. The finally block below covers only the last one, if an exception
                // occurs mid-loop.
                disposeResultSet(resultSetDmpModule);
                /*generate the list of modules as a string*/
                String modulString = "";
                // modul turns the 0-based flag index back into the 1-based id that ModuleMapping
                // expects. Example: flags [true, false, true] give map(1) + ", " + map(3).
                modul = 0;
                for(boolean modulSelected : dmpModules) {
                    modul++;
                    if (!modulSelected)
                        continue;
                    if (!modulString.isEmpty())
                        modulString += ", ";
                    modulString += ModuleMapping.map(modul).toString();
                }
                dtoKbvSddaList.setModules(modulString);
                /*
                verify the DTO
                */
                CheckDto.object(dtoKbvSddaList);
                dtoKbvSddaListList.add(dtoKbvSddaList);
            }
            // If an exception occurs, this line is never reached, so the fallback return below
            // yields null.
            dtoKbvSddaListArray = dtoKbvSddaListList.toArray(new DtoKbvSddaList[dtoKbvSddaListList.size()]);
            return dtoKbvSddaListArray;
        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
        } catch (DaoException daoExeption) {
        } finally {
            disposeResultSet(resultSet);
            disposeResultSet(resultSetDmpModule);
        }
        return dtoKbvSddaListArray;
    }

    /**
     * Same mapping as KbvDal_getSddaList, but only SDDAs with an area row for the session's head
     * KV area are listed. An SDDA with several such rows would appear once per row. The module
     * query is not limited to that area. Returns null on error.
     */
    public Collection<DtoKbvSddaList> KbvDal_getSddaListCollection() {
        int modul;
        ArrayList<DtoKbvSddaList> dtoKbvSddaListList = new ArrayList<>();
        ResultSet resultSet = null;
        ResultSet resultSetDmpModule = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        try {
            sqlFieldArray = new ArrayList<>();
            // The head KV area of the session BSNR is resolved here. A DaoException from this
            // lookup also ends in null.
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationKVareaHead(DtoStartParameter.getSessionBSNR())));
            resultSet = DAOHANDLER.getQuery("SELECT DAT.ORGAID, DAT.ORGANAME,DAT.DATAACCEPTANCEID, DAT.ID_DATAACCEPTANCE FROM ADDON_CORE.DATAACCEPTANCE AS DAT INNER JOIN ADDON_CORE.DATAACCEPTANCEAREA AS DAA ON DAT.ID_DATAACCEPTANCE = DAA.ID_DATAACCEPTANCE AND DAA.ID_KVAREA = ?", sqlFieldArray);
            DtoKbvSddaList dtoKbvSddaList;
            while(resultSet.next()) {
                dtoKbvSddaList = new DtoKbvSddaList();
                /*fill the dto*/
                dtoKbvSddaList.setIkNumber(readString(resultSet, "ORGAID"));
                dtoKbvSddaList.setName(readString(resultSet, "ORGANAME"));
                dtoKbvSddaList.setSddaId(readString(resultSet, "DATAACCEPTANCEID"));
                /*generate a module boolean list about all activated modules*/
                boolean[] dmpModules = EDmpModule.getModuleBooleanTemplate();
                resultSetDmpModule = DAOHANDLER.getQuery("SELECT D2M.ID_DMPMODUL FROM ADDON_CORE.DATAACCEPTANCE AS DAT INNER JOIN ADDON_CORE.DATAACCEPTANCEAREA AS D2A ON DAT.ID_DATAACCEPTANCE = D2A.ID_DATAACCEPTANCE AND DAT.ID_DATAACCEPTANCE = '" + readString(resultSet, "ID_DATAACCEPTANCE") + "'INNER JOIN ADDON_CORE.DATAACCEPTANCEMODUL AS D2M ON D2A.ID_DATAACCEPTANCEAREA = D2M.ID_DATAACCEPTANCEAREA");
                /*mark the module in the  "EDmpModules"-boolean list*/
                while (resultSetDmpModule.next()) {
                    dmpModules[resultSetDmpModule.getInt("ID_DMPMODUL") - 1] = true;
                }
                disposeResultSet(resultSetDmpModule);
                /*generate the list of modules as a string*/
                String modulString = "";
                modul = 0;
                for(boolean modulSelected : dmpModules) {
                    modul++;
                    if (!modulSelected)
                        continue;
                    if (!modulString.isEmpty())
                        modulString += ", ";
                    modulString += ModuleMapping.map(modul).toString();
                }
                dtoKbvSddaList.setModules(modulString);
                /*
                verify the DTO
                */
                CheckDto.object(dtoKbvSddaList);
                dtoKbvSddaListList.add(dtoKbvSddaList);
            }
            return dtoKbvSddaListList;
        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
        } catch (DaoException daoExeption) {
        } finally {
            disposeResultSet(resultSet);
            disposeResultSet(resultSetDmpModule);
        }
        // An empty list means no SDDA matched, and null means a query failed, so callers must
        // check for null.
        dtoKbvSddaListList = null;
        return dtoKbvSddaListList;
    }

    /**
     * getting a list with all SDDA connected with current practice
     *
     * @return connected SDDAs, or null on error
     */
    public Collection<DtoKbvSddaList> KbvDal_getSddaConnectedList() {
        // Lists the SDDAs linked to the current organization through
        // ORGANIZATION_2_DATAACCEPTANCE. Modules are limited to the session's head KV area. For
        // each listed module, the cost groups assigned to it are collected into the DTO's cost
        // group list. Returns null on error.
        String moduleString;
        Collection<DtoKbvSddaList> dtoKbvSddaListList = new ArrayList<>();
        ResultSet resultSet = null;
        ResultSet resultSetDmpModule = null;
        ResultSet resultSetCostGroup = null;
        ArrayList<DaoSqlField> sqlFieldArray;
        try {
            sqlFieldArray = new ArrayList<>();
            // The organization primary key of the session BSNR is the only bound parameter of the
            // outer query.
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
            resultSet = DAOHANDLER.getQuery("SELECT DAT.ORGAID,DAT.ORGANAME, DAT.DATAACCEPTANCEID, DAT.ID_DATAACCEPTANCE FROM" +
                    " ADDON_CORE.ORGANIZATION_2_DATAACCEPTANCE AS O2D" +
                    " INNER JOIN ADDON_CORE.DATAACCEPTANCE AS DAT ON O2D.ID_DATAACCEPTANCE = DAT.ID_DATAACCEPTANCE AND O2D.ID_ORGANIZATION = ? "
                    , sqlFieldArray);
            DtoKbvSddaList dtoKbvSddaList;
            while (resultSet.next()) {
                dtoKbvSddaList = new DtoKbvSddaList();
                /*fill the dto*/
                dtoKbvSddaList.setIkNumber(readString(resultSet, "ORGAID"));
                dtoKbvSddaList.setName(readString(resultSet, "ORGANAME"));
                dtoKbvSddaList.setSddaId(readString(resultSet, "DATAACCEPTANCEID"));
                /*generate a module boolean list about all activated modules*/
                boolean[] dmpModules = EDmpModule.getModuleBooleanTemplate();
                // The head KV area is looked up again for every SDDA row and placed into the
                // module query together with the internal SDDA key.
                resultSetDmpModule = DAOHANDLER.getQuery("SELECT D2M.ID_DMPMODUL, D2M.ID_DATAACCEPTANCEMODUL FROM ADDON_CORE.DATAACCEPTANCE AS DAT INNER JOIN ADDON_CORE.DATAACCEPTANCEAREA AS D2A ON DAT.ID_DATAACCEPTANCE = D2A.ID_DATAACCEPTANCE AND D2A.ID_KVAREA = '" + getOrganizationKVareaHead(DtoStartParameter.getSessionBSNR()) + "' AND DAT.ID_DATAACCEPTANCE = '" + readString(resultSet, "ID_DATAACCEPTANCE") + "' INNER JOIN ADDON_CORE.DATAACCEPTANCEMODUL AS D2M ON D2A.ID_DATAACCEPTANCEAREA = D2M.ID_DATAACCEPTANCEAREA");
                /*mark the module in the  "EDmpModules"-boolean list*/
                while (resultSetDmpModule.next()) {
                    dmpModules[resultSetDmpModule.getInt("ID_DMPMODUL") - 1] = true; //set boolean for the current module of the DMPCollection

                    /*generating CostGroup*/
                    resultSetCostGroup = this.DAOHANDLER.getQuery("SELECT D2C.ID_COSTGROUP FROM ADDON_CORE.DATAACCEPTANCE_2_COSTGROUP AS D2C WHERE D2C.ID_DATAACCEPTANCEMODUL = '" + readString(resultSetDmpModule, "ID_DATAACCEPTANCEMODUL") + "'");
                    while (resultSetCostGroup.next()) {
                        // getCostgroup() must return a mutable list, because it is appended to in
                        // place. The contains check keeps each cost group id once, even when
                        // several modules of the same SDDA share it.
                        if (!dtoKbvSddaList.getCostgroup().contains(readString(resultSetCostGroup, "ID_COSTGROUP"))){
                            dtoKbvSddaList.getCostgroup().add(readString(resultSetCostGroup, "ID_COSTGROUP"));
                        }
                    }
                    disposeResultSet(resultSetCostGroup);
                }
                disposeResultSet(resultSetDmpModule);
                /*generate the list of modules as a string*/
                moduleString = "";
                int modul = 0;
                for(boolean modulSelected : dmpModules) {
                    modul++;
                    if (!modulSelected)
                        continue;
                    if (!moduleString.isEmpty())
                        moduleString += ", ";
                    moduleString += ModuleMapping.map(modul).toString();
                }
                dtoKbvSddaList.setModules(moduleString );
                /*
                verify the DTO
                */
                CheckDto.object(dtoKbvSddaList);
                dtoKbvSddaListList.add(dtoKbvSddaList);
            }
            return dtoKbvSddaListList;
        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
        } catch (DaoException daoExeption) {
        } finally {
            disposeResultSet(resultSet);
            disposeResultSet(resultSetDmpModule);
            disposeResultSet(resultSetCostGroup);
        }
        dtoKbvSddaListList = null;
        return dtoKbvSddaListList;
    }


    /**
     * Returns only the names of the SDDAs linked to the current organization, in query order.
     * Returns an empty array when there are none and null on a DAO or SQL error.
     */
    public String[] KbvDal_getSddaNameList() {
        ArrayList<String> sddaNameList = new ArrayList<>();
        String[] sddaNameArray = null;
        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        try {
            sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
            resultSet = DAOHANDLER.getQuery("SELECT DAT.ORGANAME FROM ADDON_CORE.ORGANIZATION_2_DATAACCEPTANCE AS O2D INNER JOIN ADDON_CORE.DATAACCEPTANCE AS DAT ON O2D.ID_DATAACCEPTANCE = DAT.ID_DATAACCEPTANCE AND O2D.ID_ORGANIZATION = ? "
                    , sqlFieldArray);
            while(resultSet.next()) {
                sddaNameList.add(readString(resultSet, "ORGANAME"));
            }
            sddaNameArray = sddaNameList.toArray(new String[sddaNameList.size()]);
            return sddaNameArray;
        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
        } catch (DaoException daoExeption) {
        } finally {
            disposeResultSet(resultSet);
        }
        sddaNameArray = null;
        return sddaNameArray;
    }

    /***
     ! fixes the insurance relationship - ik from KVK got fused with an other
     ! insurance: the new one will be taken instead of the old one
     @param ikNumber the ik for checking endReason and taking VKNR
     @return cost unit group name for the kvk
     ***/
    public String KbvDal_getIncuranceGroup(String ikNumber){
        // Resolves the current carrier through the fusion chain, so a merged IK reports the group
        // of the carrier it was merged into.
        CommonFunctions.InsuranceValue incuranceValue = checkFusionChain(ikNumber);
        String costgroup;
        try {
            // Two chained primary key lookups: chain VKNR to COSTUNIT.ID_COSTGROUP, then that id
            // to COSTGROUP.NAME. A DaoException at either step yields "".
            costgroup =
                    //READ NAME FOR ID_COSTGROUP (id primary key)
                    this.DAOHANDLER.findFieldByPrimaryKey(
                    //READ ID_COSTGROUP FROM COSTUNIT (vknr primary key)
                    this.DAOHANDLER.findFieldByPrimaryKey(incuranceValue.getVknr(), "COSTUNIT", "ID_COSTGROUP"), "COSTGROUP", "NAME");
        } catch (DaoException daoExeption) {
            costgroup = "";
        }
        // A missing cost unit or cost group is also turned into "", so callers never receive null.
        if(costgroup == null){
            costgroup = "";
        }
        return costgroup;
    }

    /**
     * Uses WOPSTATUS of the fusion-chain VKNR. null gives false. "2" or "3" requires at least one
     * COSTUNIT_2_KVAREA row with VALIDITY "1" for the session's head KV area. Any other status is
     * accepted without a query. Example: status "3" with a count of 0 gives false, and status "1"
     * gives true.
     */
    public boolean KbvDal_checkIncuranceKvArea(String ikNumber){
        boolean isOk = false;
        CommonFunctions.InsuranceValue incuranceValue = checkFusionChain(ikNumber);
        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        try {
            String wop = this.DAOHANDLER.findFieldByPrimaryKey(incuranceValue.getVknr(), "COSTUNIT", "WOPSTATUS");
            if (wop == null) {
                return false;
            }
            if(wop.equals("3") || wop.equals("2")){
                sqlFieldArray = new ArrayList<>();
                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, incuranceValue.getVknr()));
                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationKVareaHead(DtoStartParameter.getSessionBSNR())));
                resultSet = this.DAOHANDLER.getQuery("SELECT COUNT(*) AS COUNTER FROM ADDON_CORE.COSTUNIT_2_KVAREA AS C2K WHERE C2K.ID_COSTUNIT = ? AND C2K.ID_KVAREA = ? AND C2K.VALIDITY = '1'", sqlFieldArray);
                // COUNT(*) always returns one row, so isOk is decided by the count alone.
                if(resultSet.next()){
                    if(readInteger(resultSet, "COUNTER") > 0){
                        isOk = true;
                    }else{
                        isOk = false;
                    }
                }
            }else{
                isOk = true;
            }
        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
            isOk = false;
        } catch (DaoException daoExeption) {
            isOk = false;
        } finally {
            disposeResultSet(resultSet);
        }
        return isOk;
    }

    /**
     * Three modes. actionCreate always inserts, with the encrypted-dispatch flag forced on, and
     * ignores actionDelete. Otherwise the existing link for the current organization and this SDDA
     * is looked up. It is then deleted if actionDelete is set. If not, it is updated when found
     * and inserted when missing. Any DAO, SQL or DalException gives false.
     */
    public boolean KbvDal_updateSddaConnection(DtoKbvSddaPractice dtoKbvSddaPractice, boolean actionCreate, boolean actionDelete){
        CheckDto.object(dtoKbvSddaPractice);
        boolean isOk = false;
        UUID uuidOrganization = null;
        UUID uuidDataacceptance = null;
        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            if(actionCreate){
                // The flag is set before the insert because fillArrayListSddaConnect reads it from
                // the DTO when building the parameters.
                dtoKbvSddaPractice.setCryptDispatch(true);
                isOk = this.KbvDal_insertSddaConnection(dtoKbvSddaPractice);
            }else{
                sqlFieldArray = new ArrayList<>();
                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR()))); // current BSNR
                // primary key of the SDDA
                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, this.DAOHANDLER.findPrimaryKeyByField("DATAACCEPTANCE", "DATAACCEPTANCEID" , Integer.parseInt(dtoKbvSddaPractice.getDataacceptanceId()))));
                resultSet = this.DAOHANDLER.getQuery("SELECT O2D.ID_DATAACCEPTANCE, O2D.ID_ORGANIZATION FROM ADDON_CORE.ORGANIZATION_2_DATAACCEPTANCE AS O2D WHERE O2D.ID_ORGANIZATION = ? AND O2D.ID_DATAACCEPTANCE = ?", sqlFieldArray);
                if(resultSet.next()){
                    uuidDataacceptance = readUUID(resultSet, "ID_DATAACCEPTANCE");
                    uuidOrganization = readUUID(resultSet, "ID_ORGANIZATION");
                    // A second link row for the same pair makes the result ambiguous. The
                    // INCONCLUSIVE exception is caught below and becomes false.
                    if(resultSet.next()){
                        throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
                    }
                }
                if(actionDelete){
                    // The delete reuses the same two parameters as the select, so it targets
                    // exactly the pair just looked up. If no link exists, 0 rows are affected and
                    // isOk decides the result.
                    int affectedRows = this.DAOHANDLER.updateQuery("DELETE FROM ADDON_CORE.ORGANIZATION_2_DATAACCEPTANCE AS O2D WHERE O2D.ID_ORGANIZATION = ? AND O2D.ID_DATAACCEPTANCE = ?", sqlFieldArray);
                    isOk = this.isOk(affectedRows);
                }else{
                    // A null organization UUID means no link row was found, so the update turns
                    // into an insert.
                    if(uuidOrganization == null){
                        isOk = this.KbvDal_insertSddaConnection(dtoKbvSddaPractice);
                    }else{
                        isOk = updateSddaConnection(uuidOrganization, uuidDataacceptance, fillArrayListSddaConnect(dtoKbvSddaPractice));
                    }
                }
            }
        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
            isOk = false;
        } catch (DaoException daoExeption) {
            isOk = false;
        } catch (DalException dalException){
            isOk = false;
        } finally {
            disposeResultSet(resultSet);
        }
        return isOk;
    }

    /**
     * Returns the KIM_EMAIL of the SDDA with the DTO's id. Any exception, including a
     * duplicate-row INCONCLUSIVE, is logged and turns into "".
     */
    public String KbvDal_getKimEmailForDataacceptance(DtoKbvSddaPractice dtoKbvSddaPractice){
        CheckDto.object(dtoKbvSddaPractice);
        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        String kimEmail = "";
        try{
            sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoKbvSddaPractice.getDataacceptanceId())); // SDDAID
            resultSet = this.DAOHANDLER.getQuery("SELECT DAA.KIM_EMAIL FROM ADDON_CORE.DATAACCEPTANCE AS DAA WHERE DAA.DATAACCEPTANCEID = ?", sqlFieldArray);
            if(resultSet.next()){
                kimEmail = readString(resultSet, "KIM_EMAIL");
                if(resultSet.next()){
                    throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
                }
            }
        }catch (Exception e) {
            Logger.getInstance().error(this, e.getMessage(), e);
            kimEmail = "";
        }
        return kimEmail;
    }

    /**
     * The organization key comes from the session BSNR. UUID.fromString throws an unchecked
     * IllegalArgumentException if the key is not in UUID form.
     */
    private boolean KbvDal_insertSddaConnection(DtoKbvSddaPractice dtoKbvSddaPractice) throws DaoException, DalException {
        boolean isOk = false;
        UUID uuidOrganization = UUID.fromString(getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR()));
        UUID uuidDataacceptance = null;
        //if the DTO carries no SDDA primary key, look it up by the SDDA id
        if(dtoKbvSddaPractice.getUuidDataacceptance() == null){
            uuidDataacceptance = UUID.fromString(this.DAOHANDLER.findPrimaryKeyByField("DATAACCEPTANCE", "DATAACCEPTANCEID", dtoKbvSddaPractice.getDataacceptanceId()));
        }else{
            uuidDataacceptance = dtoKbvSddaPractice.getUuidDataacceptance();
        }
        // The connection flags come from the DTO in the fixed column order that the INSERT
        // expects.
        isOk = insertSddaConnection(uuidOrganization, uuidDataacceptance, fillArrayListSddaConnect(dtoKbvSddaPractice));
        return isOk;
    }

    /**
     * The two UUIDs are written into the statement text. The ten placeholders are bound in the
     * order of the column list, which must match the order in fillArrayListSddaConnect.
     */
    private boolean insertSddaConnection(UUID uuidOrganization, UUID uuidDataacceptance, ArrayList<DaoSqlField> arrayList) throws DaoException {
        int affectedRows;
        affectedRows = this.DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.ORGANIZATION_2_DATAACCEPTANCE " +
                "(ID_ORGANIZATION, ID_DATAACCEPTANCE, CRYPT_DISK, CRYPT_DATA, CRYPT_EMAIL, CRYPT_DISPATCH, BURN_CD, KV_CONNECT, KIM_EMAIL, DEFAULT_SETTING, DEFAULT_SETTING_PATH, DEFAULT_KVCONNECT_DOC) " +
                "VALUES " +
                "('" + uuidOrganization.toString() + "', '" + uuidDataacceptance.toString() + "', ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", arrayList);
        return this.isOk(affectedRows);
    }

    /**
     * Binds the same ten values as the insert, in the same order. Any change to
     * fillArrayListSddaConnect must keep both statements in step.
     */
    private boolean updateSddaConnection(UUID uuidOrganization, UUID uuidDataacceptance, ArrayList<DaoSqlField> arrayList) throws DaoException {
        int affectedRows;
        affectedRows = this.DAOHANDLER.updateQuery("UPDATE ADDON_CORE.ORGANIZATION_2_DATAACCEPTANCE AS O2D " +
                        "SET O2D.CRYPT_DISK = ?, O2D.CRYPT_DATA = ?, O2D.CRYPT_EMAIL = ?, O2D.CRYPT_DISPATCH = ?, O2D.BURN_CD = ?, O2D.KV_CONNECT = ?, O2D.KIM_EMAIL = ?, O2D.DEFAULT_SETTING = ?, O2D.DEFAULT_SETTING_PATH = ?, O2D.DEFAULT_KVCONNECT_DOC = ? " +
                        "WHERE O2D.ID_ORGANIZATION = '" + uuidOrganization.toString() + "' AND O2D.ID_DATAACCEPTANCE = '" + uuidDataacceptance.toString() + "'",
                arrayList);
        return this.isOk(affectedRows);
    }

    /**
     * Sets KV_CONNECT on every SDDA link of the current organization at once. A DaoException is
     * only logged at debug level, so the row count stays 0, and the result is whatever isOk makes
     * of 0.
     */
    public boolean setOrganizationUseKvConnect(){
        int affectedRows = 0;
        try{
            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR()))); // current BSNR
            affectedRows = this.DAOHANDLER.updateQuery("UPDATE ADDON_CORE.ORGANIZATION_2_DATAACCEPTANCE AS O2D SET O2D.KV_CONNECT = '1' WHERE O2D.ID_ORGANIZATION = ?", sqlFieldArray);
        }catch(DaoException daoExeption){
            Logger.getInstance().debug(this, daoExeption.getMessage());
        }
        return this.isOk(affectedRows);
    }

    /**
     * The order of these ten entries is the contract for both insertSddaConnection and
     * updateSddaConnection. getDefaultSetting() must be non-null, and its enum name is stored as
     * text, which KbvDal_showAssignedDataacceptance maps back through DispatchMapping.
     */
    private ArrayList<DaoSqlField> fillArrayListSddaConnect(DtoKbvSddaPractice dtoKbvSddaPractice) throws DaoException {
        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoKbvSddaPractice.isCryptDisk()));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoKbvSddaPractice.isCryptData()));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoKbvSddaPractice.isCryptEmail()));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoKbvSddaPractice.isCryptDispatch()));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoKbvSddaPractice.isBurnCd()));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoKbvSddaPractice.isKvConnect()));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dtoKbvSddaPractice.isKim()));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoKbvSddaPractice.getDefaultSetting().name()));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoKbvSddaPractice.getDefaultSettingPath()));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoKbvSddaPractice.getKvConnectDefaultDoctor()));
        return sqlFieldArray;
    }

    /**
     * Joins IK and COSTUNIT for the given IK and maps the first row. Returns null when the IK is
     * unknown or a query fails.
     */
    public DtoKbvInsuranceShow KbvDal_showIncurance(String ikNumber){
        DtoKbvInsuranceShow dtoKbvIncuranceShow = null;
        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try{
            sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, ikNumber));
            resultSet = this.DAOHANDLER.getQuery( "SELECT IKN.ID_IK,IKN.VALIDITYFROM AS IKVALIDITYFROM, IKN.VALIDITYUPTO AS IKVALIDITYUPTO, COS.ID_COSTUNIT, COS.VALIDITYFROM AS VKNRVALIDITYFROM, COS.VALIDITYUPTO AS VKNRVALIDITYUPTO, COS.ID_COSTGROUP, COS.NAME, COS.RESIDENCE, COS.WOPSTATUS, COS.PRIMARYCOSTUNIT, COS.CONTRACT_KVAREA FROM ADDON_CORE.IK AS IKN INNER JOIN ADDON_CORE.COSTUNIT AS COS ON IKN.ID_COSTUNIT = COS.ID_COSTUNIT AND IKN.ID_IK = ? ", sqlFieldArray);
            if(resultSet.next()){
                dtoKbvIncuranceShow = new DtoKbvInsuranceShow();

                // If the chain leads to a different VKNR, the DTO is marked as merged and carries
                // the newer carrier's name and VKNR. The carrier fields below still describe the
                // IK's own cost unit.
                CommonFunctions.InsuranceValue incuranceValue = this.checkFusionChain(readString(resultSet, "ID_IK"));
                if(!readString(resultSet, "ID_COSTUNIT").equals(incuranceValue.getVknr())){
                    dtoKbvIncuranceShow.setMerged(true);
                    dtoKbvIncuranceShow.setMergedName(incuranceValue.getName());
                    dtoKbvIncuranceShow.setMergedVknr(incuranceValue.getVknr());
                }

                dtoKbvIncuranceShow.setCostUnitGroup(readString(resultSet, "ID_COSTGROUP"));
                dtoKbvIncuranceShow.setIk(readString(resultSet, "ID_IK"));
                dtoKbvIncuranceShow.setIkValidFrom(readDate(resultSet, "IKVALIDITYFROM"));
                dtoKbvIncuranceShow.setIkValidUpto(readDate(resultSet, "IKVALIDITYUPTO"));
                // The kind is always left blank.
                dtoKbvIncuranceShow.setKind("");
                // A non-numeric or blank WOPSTATUS is stored as 0.
                try {
                    dtoKbvIncuranceShow.setWopState(Integer.parseInt(readString(resultSet, "WOPSTATUS")));
                }catch (NumberFormatException numberFormatException){
                    dtoKbvIncuranceShow.setWopState(0);
                }
                dtoKbvIncuranceShow.setName(readString(resultSet, "NAME"));
                dtoKbvIncuranceShow.setOffice(readString(resultSet, "RESIDENCE"));
                dtoKbvIncuranceShow.setPrimaryCostUnit(readBoolean(resultSet, "PRIMARYCOSTUNIT"));
                dtoKbvIncuranceShow.setVknr(readString(resultSet, "ID_COSTUNIT"));
                dtoKbvIncuranceShow.setVknrValidFrom(readDate(resultSet, "VKNRVALIDITYFROM"));
                dtoKbvIncuranceShow.setVknrValidUpto(readDate(resultSet, "VKNRVALIDITYUPTO"));
                dtoKbvIncuranceShow.setContractKvArea(readString(resultSet, "CONTRACT_KVAREA"));
            }
        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
            dtoKbvIncuranceShow = null;
        } catch (DaoException daoExeption) {
            dtoKbvIncuranceShow = null;
        } finally {
            disposeResultSet(resultSet);
        }
        CheckDto.object(dtoKbvIncuranceShow);

        return dtoKbvIncuranceShow;
    }

    public boolean KbvDal_updateIncurance(DtoKbvInsuranceShow dtoKbvIncuranceShow){
        return this.COSTUNITFUNCTIONS.updateIncurance(dtoKbvIncuranceShow);
    }

    /**
     * Updates RESIDENCE of the cost unit with the given VKNR. The row count is judged by isOk, and
     * a DaoException gives false.
     */
    public boolean KbvDal_updateIncuranceResidence(String vknr, String residence){
        boolean isOk = false;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        try {
            sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, residence));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, vknr));

            isOk = this.isOk( this.DAOHANDLER.updateQuery("UPDATE ADDON_CORE.COSTUNIT AS COS SET COS.RESIDENCE = ? WHERE COS.ID_COSTUNIT = ?" , sqlFieldArray) );
        } catch (DaoException daoExeption) {
            isOk = false;
        }
        return isOk;
    }

    /**
     * Returns HEADAREA of the first KV area whose name matches exactly. Returns "" when none
     * matches or a query fails.
     */
    public String KbvDal_findKVAreaByProvinceName(String provinceName){
        ArrayList<DaoSqlField> sqlFieldArray = null;
        ResultSet resultSet = null;
        try {
            sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, provinceName));
            resultSet = this.DAOHANDLER.getQuery("SELECT KV.HEADAREA FROM ADDON_CORE.KVAREA AS KV WHERE KV.NAME = ? ", sqlFieldArray);
            if(resultSet.next()){
                return readString(resultSet, "HEADAREA");
            }
        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
        } catch (DaoException daoExeption) {
        } finally {
            disposeResultSet(resultSet);
        }
        return "";
    }

    /**
     * The id is bound as an integer, so a non-numeric id throws a NumberFormatException, which is
     * not caught. Returns "" when there is no match or on a DAO or SQL error.
     */
    public String KbvDal_getDataacceptanceName(String dataacceptanceId) {
        ArrayList<DaoSqlField> sqlFieldArray = null;
        ResultSet resultSet = null;
        try {

            sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dataacceptanceId)));

            resultSet = DAOHANDLER.getQuery("SELECT DAT.ORGANAME " +
                            "FROM ADDON_CORE.DATAACCEPTANCE AS DAT " +
                            "WHERE DAT.DATAACCEPTANCEID = ? "
                    , sqlFieldArray);

            if(resultSet.next()){
                return readString(resultSet, "ORGANAME");
            }

        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
        } catch (DaoException daoExeption) {
        } finally {
            disposeResultSet(resultSet);
        }
        return "";
    }

    /**
     * Returns null unless the SDDA has a contact row and is linked to the current organization,
     * because both are inner joins. Connection flags and defaults come from the link row. The cost
     * groups map each group name to the module ids that carry it within the session's head KV
     * area.
     */
    public DtoKbvSddaShow KbvDal_showAssignedDataacceptance(String dataacceptanceId) {
        DtoKbvSddaShow dtoKbvSddaShow = null;
        ResultSet resultSet = null;
        ResultSet resultSetModules = null;
        ResultSet resultSetCostGroups = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        try {
            sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dataacceptanceId)));
            // current BSNR id
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));

            resultSet = this.DAOHANDLER.getQuery("SELECT DAT.ID_DATAACCEPTANCE, DAT.ORGAID,DAT.ORGANAME, DAT.ORGAEMAIL, DAT.ADDRNAME, DAT.FIRSTNAME, DAT.LASTNAME, DAT.POBOX, DAT.DATAACCEPTANCEID, DAT.KV_CONNECT, DAT.KIM_EMAIL, CON.STREET, CON.STREETNR, CON.RESIDENCE, CON.ZIPCODE, CON.PHONE, CON.MOBILE, CON.EMAIL, CON.FAX, O2D.CRYPT_DISK, O2D.CRYPT_DATA, O2D.CRYPT_EMAIL, O2D.CRYPT_DISPATCH, O2D.BURN_CD, O2D.KV_CONNECT AS BKV_CONNECT, O2D.DEFAULT_SETTING, O2D.DEFAULT_SETTING_PATH, O2D.DEFAULT_KVCONNECT_DOC, O2D.KIM_EMAIL AS BKIM_EMAIL " +
                    "FROM ADDON_CORE.DATAACCEPTANCE AS DAT " +
                    "INNER JOIN ADDON_CORE.CONTACT AS CON ON DAT.ID_DATAACCEPTANCE = CON.ID_DATAACCEPTANCE AND DAT.DATAACCEPTANCEID = ? " +
                    "INNER JOIN ADDON_CORE.ORGANIZATION_2_DATAACCEPTANCE AS O2D ON O2D.ID_DATAACCEPTANCE = DAT.ID_DATAACCEPTANCE AND O2D.ID_ORGANIZATION = ?", sqlFieldArray);

            if (resultSet.next()) {
                dtoKbvSddaShow = new DtoKbvSddaShow();
                // Fill the dto
                dtoKbvSddaShow.setId(readString(resultSet, "DATAACCEPTANCEID"));
                // The KV area shown is the practice's, from the session BSNR, not one stored with
                // the SDDA.
                dtoKbvSddaShow.setKvArea(this.DAOHANDLER.findFieldByPrimaryKey(getOrganizationKVarea(DtoStartParameter.getSessionBSNR()), "KVAREA", "NAME"));
                dtoKbvSddaShow.setIkNumber(readString(resultSet, "ORGAID"));
                dtoKbvSddaShow.setName(readString(resultSet, "ORGANAME"));
                dtoKbvSddaShow.setLongName(readString(resultSet, "ADDRNAME"));
                dtoKbvSddaShow.setEmail(readString(resultSet, "EMAIL"));
                dtoKbvSddaShow.setContactFirstname(readString(resultSet, "FIRSTNAME"));
                dtoKbvSddaShow.setContactLastname(readString(resultSet, "LASTNAME"));
                dtoKbvSddaShow.setPostBox(readString(resultSet, "POBOX"));
                dtoKbvSddaShow.setZip(readString(resultSet, "ZIPCODE"));
                dtoKbvSddaShow.setResidence(readString(resultSet, "RESIDENCE"));
                dtoKbvSddaShow.setStreet(readString(resultSet, "STREET"));
                dtoKbvSddaShow.setStreetNr(readString(resultSet, "STREETNR"));
                dtoKbvSddaShow.setKvConnect(readString(resultSet, "KV_CONNECT"));
                dtoKbvSddaShow.setBKvConnect(readBoolean(resultSet, "BKV_CONNECT"));
                dtoKbvSddaShow.setKimEmail(readString(resultSet, "KIM_EMAIL"));
                dtoKbvSddaShow.setBKimActivated(readBoolean(resultSet, "BKIM_EMAIL"));

                // Phone is stored as "prefix/number". Example: "030/123456" gives prefix "030" and
                // number "123456". A value with no slash or several slashes gives a length other
                // than 2, and the phone fields stay unset.
                String[] phoneNr = readString(resultSet, "PHONE").split("/");
                if (phoneNr.length == 2) {
                    dtoKbvSddaShow.setContactPhone(phoneNr[1]);
                    dtoKbvSddaShow.setContactPhonePrefix(phoneNr[0]);
                }

                // Fax follows the same "prefix/number" rule as the phone.
                String[] faxNr = readString(resultSet, "FAX").split("/");
                if (faxNr.length == 2) {
                    dtoKbvSddaShow.setContactFax(faxNr[1]);
                    dtoKbvSddaShow.setContactFaxPrefix(faxNr[0]);
                }

                dtoKbvSddaShow.setEmailOrga(readString(resultSet, "ORGAEMAIL"));

                dtoKbvSddaShow.setCryptData(readBoolean(resultSet, "CRYPT_DATA"));
                dtoKbvSddaShow.setCryptEmail(readBoolean(resultSet, "CRYPT_EMAIL"));
                dtoKbvSddaShow.setCryptDispatch(readBoolean(resultSet, "CRYPT_DISPATCH"));
                dtoKbvSddaShow.setBurnCd(readBoolean(resultSet, "BURN_CD"));
                dtoKbvSddaShow.setDefaultSetting(DispatchMapping.map(readString(resultSet, "DEFAULT_SETTING")));
                dtoKbvSddaShow.setDefaultSettingPath(readString(resultSet, "DEFAULT_SETTING_PATH"));
                dtoKbvSddaShow.setDefaultKvConnectDoctor(readString(resultSet, "DEFAULT_KVCONNECT_DOC"));

                // The parameter list is rebuilt for the module query: the head KV area of the
                // session and the internal SDDA key from this row.
                sqlFieldArray = new ArrayList<>();
                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationKVareaHead(DtoStartParameter.getSessionBSNR())));
                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, readString(resultSet, "ID_DATAACCEPTANCE")));

                resultSetModules = this.DAOHANDLER.getQuery("SELECT DAM.ID_DMPMODUL, DAM.ID_DATAACCEPTANCEMODUL FROM ADDON_CORE.DATAACCEPTANCEAREA AS DAA INNER JOIN ADDON_CORE.DATAACCEPTANCEMODUL AS DAM ON DAA.ID_DATAACCEPTANCEAREA = DAM.ID_DATAACCEPTANCEAREA AND DAA.ID_KVAREA = ? AND DAA.ID_DATAACCEPTANCE = ?", sqlFieldArray);
                // Key is the cost group NAME, not its id. Two ids with the same name merge into
                // one entry.
                HashMap<String, ArrayList<Integer>> costGroupList = new HashMap<>();
                while (resultSetModules.next()) {
                    sqlFieldArray = new ArrayList<>();
                    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, readString(resultSetModules, "ID_DATAACCEPTANCEMODUL")));
                    resultSetCostGroups = this.DAOHANDLER.getQuery("SELECT D2C.ID_COSTGROUP FROM ADDON_CORE.DATAACCEPTANCE_2_COSTGROUP AS D2C WHERE D2C.ID_DATAACCEPTANCEMODUL = ?", sqlFieldArray);
                    while (resultSetCostGroups.next()) {
                        // Each cost group row looks up its name by primary key and appends this
                        // module's id. Example: modules 1 and 3 both assigned to group X give
                        // {"X": [1, 3]}.
                        if (costGroupList.get(this.DAOHANDLER.findFieldByPrimaryKey(readString(resultSetCostGroups, "ID_COSTGROUP"), "COSTGROUP", "NAME")) != null) {
                            costGroupList.get(this.DAOHANDLER.findFieldByPrimaryKey(readString(resultSetCostGroups, "ID_COSTGROUP"), "COSTGROUP", "NAME")).add(readInteger(resultSetModules, "ID_DMPMODUL"));
                        } else {
                            ArrayList<Integer> intList = new ArrayList<>();
                            intList.add(readInteger(resultSetModules, "ID_DMPMODUL"));
                            costGroupList.put(this.DAOHANDLER.findFieldByPrimaryKey(readString(resultSetCostGroups, "ID_COSTGROUP"), "COSTGROUP", "NAME"), intList);
                        }
                    }
                    disposeResultSet(resultSetCostGroups);
                }
                // The lists are copied into int arrays because the DTO takes a map of int[].
                HashMap<String, int[]> backList = new HashMap<>();
                for(Map.Entry<String, ArrayList<Integer>> entry : costGroupList.entrySet()){
                    int[] array = new int[entry.getValue().size()];
                    int index = 0;
                    for(Integer modul : entry.getValue()){
                        array[index++] = modul;
                    }
                    backList.put(entry.getKey(), array);
                }
                dtoKbvSddaShow.setCostGroup(backList);
                // A second main row means the join was ambiguous. The INCONCLUSIVE exception is
                // caught below and the method returns null.
                if (resultSet.next()) {
                    throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
                }
            }

        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
            dtoKbvSddaShow = null;
        } catch (DaoException daoExeption) {
            dtoKbvSddaShow = null;
        } catch (DalException dalException) {
            dtoKbvSddaShow = null;
        }finally {
            disposeResultSet(resultSet);
            disposeResultSet(resultSetModules);
            disposeResultSet(resultSetCostGroups);
        }

        CheckDto.object(dtoKbvSddaShow);

        return dtoKbvSddaShow;
    }

    public boolean KbvDal_updateSdda(DtoKbvSddaShow dtoKbvSddaShow) {
        return this.SDDAFUNCTIONS.updateSdda(dtoKbvSddaShow);
    }

    public int KbvDal_createSdda(DtoKbvSddaShow dtoKbvSddaShow) {
        return this.SDDAFUNCTIONS.createSdda(dtoKbvSddaShow);
    }

    /**
     * Passing a null filename makes the full overload use xmlFile's name.
     */
    public boolean KbvDal_setKbvModulInformations(String modulShortName, String xpm, String xml, String date, File xmlFile){
        return KbvDal_setKbvModulInformations(modulShortName, xpm, xml, date, xmlFile, null);
    }

    public boolean KbvDal_setKbvModulInformations(String modulShortName, String xpm, String xml, String date, File xmlFile, String filename) {
        // xmlFile must be non-null when no filename is given.
        if (filename == null) {
            filename = xmlFile.getName();
        }
        int affectedRows = 0;
        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        try{
            sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, xpm));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, xml));
            // An empty date is stored as SQL null, otherwise as the value from generateDateSql. A
            // null date throws a NullPointerException.
            if(date.isEmpty()){
                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateNull, null));
            }else{
                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, generateDateSql(date)));
            }
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, filename));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, modulShortName));

            // Updates only an existing row whose key is the module short name. An unknown key
            // affects 0 rows and is judged by isOk. Nothing is inserted.
            affectedRows = this.DAOHANDLER.updateQuery("UPDATE ADDON_CORE.KBVMODULINFORMATIONS AS KBV SET KBV.XPM_VERSION = ?, KBV.XML_VERSION = ?, KBV.CREATED = ?, KBV.XML_NAME = ? WHERE KBV.ID_KBVMODULINFORMATIONS = ?", sqlFieldArray);
        } catch (DaoException daoExeption) {
            affectedRows = 0;
        } finally {
            disposeResultSet(resultSet);
        }
        return this.isOk(affectedRows);
    }

    /**
     * Returns all cost group names in query order. Returns null on a DAO or SQL error.
     */
    public String[] KbvDal_getCostGroupList(){
        String[] stringArray = null;
        ArrayList<String> stringList = new ArrayList<>();
        ResultSet resultSet = null;
        try{
            resultSet = this.DAOHANDLER.getQuery("SELECT COS.NAME FROM ADDON_CORE.COSTGROUP AS COS");
            while(resultSet.next()){
                stringList.add(readString(resultSet, "NAME"));
            }
            stringArray = stringList.toArray(new String[stringList.size()]);
            return stringArray;
        } catch (DaoException daoExeption) {
        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
            stringArray = null;
        } finally {
            disposeResultSet(resultSet);
        }
        return stringArray;
    }

    /**
     * Get currently used versions of the databases
     *
     * @return version numbers and load dates per data acceptance type
     */
    @Deprecated
    public DtoKbvModulVersion KbvDal_getKbvModulInformations(){
        // One connection is shared by the three KBVMODULINFORMATIONS reads and released in
        // finally. Per-module versions and the DMP software version are read through
        // findFieldByPrimaryKey. Returns null on any DAO or SQL error.
        DtoKbvModulVersion dtoKbvModulVersion = new DtoKbvModulVersion();
        ResultSet resultSet = null;
        Connection connection = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        Date actualDate = SystemDate.getTime();
        // Today is formatted as "dd.MM.yyyy" because KbvDal_getCheckNumberThisQuarter expects that
        // string format.
        String date =  dateFormat.format(actualDate);
        try{
            connection = DAOHANDLER.getDaoConnection();
            // load current version for SDDA
            resultSet = this.DAOHANDLER.findByPrimaryKey("SDDA", "KBVMODULINFORMATIONS", connection);
            if(resultSet.next()){
                dtoKbvModulVersion.setVersionSdda(readString(resultSet, "XML_VERSION"));
                dtoKbvModulVersion.setDateSdda(readDate(resultSet, "CREATED"));
                dtoKbvModulVersion.setXmlNameSdda(readString(resultSet, "XML_NAME"));
            }
            // Each result set is released before the variable is reused, so only the last one is
            // left for the finally block.
            disposeResultSet(resultSet);
            // load current version for SDPLZ
            resultSet = this.DAOHANDLER.findByPrimaryKey("SDPLZ", "KBVMODULINFORMATIONS", connection);
            if(resultSet.next()){
                dtoKbvModulVersion.setVersionPlz(readString(resultSet, "XML_VERSION"));
                dtoKbvModulVersion.setDatePlz(readDate(resultSet, "CREATED"));
                dtoKbvModulVersion.setFileNamePlz(readString(resultSet, "XML_NAME"));
            }
            disposeResultSet(resultSet);
            // load current version for COSTUNIT
            resultSet = this.DAOHANDLER.findByPrimaryKey("COSTUNIT", "KBVMODULINFORMATIONS", connection);
            if(resultSet.next()){
                dtoKbvModulVersion.setVersionCostUnit(readString(resultSet, "XML_VERSION"));
                dtoKbvModulVersion.setDateCostUnit(readDate(resultSet, "CREATED"));
                dtoKbvModulVersion.setXmlNameCostUnit(readString(resultSet, "XML_NAME"));
            }

            // Module index i maps to module id i + 1 through ModuleMapping. getVersionModul() must
            // hold at least getModuleCount() filled entries.
            for(int i = 0; i < EDmpModule.getModuleCount(); i++){
                dtoKbvModulVersion.getVersionModul()[i].setVersionXml(this.DAOHANDLER.findFieldByPrimaryKey(ModuleMapping.map(i + 1).toString(), "KBVMODULINFORMATIONS", "XML_VERSION"));
                dtoKbvModulVersion.getVersionModul()[i].setVersionXpm(this.DAOHANDLER.findFieldByPrimaryKey(ModuleMapping.map(i + 1).toString(), "KBVMODULINFORMATIONS", "XPM_VERSION"));

                EInstallationTypePartner partner = dalSystem.SystemDal_getInstalltypePartner();
                if(!InstallationTypePartnerMapping.isCertifiedAis(partner)){
                    partner = EInstallationTypePartner.DMP;
                }
                // The check number uses the same 0-based index as the version array.
                dtoKbvModulVersion.getVersionModul()[i].setKbvCheckNumber(this.KbvDal_getCheckNumberThisQuarter(i, date));
            }

            dtoKbvModulVersion.setVersionDmp(this.DAOHANDLER.findFieldByPrimaryKey("dmp", "SOFTWARE", "VERSION"));
            return dtoKbvModulVersion;
        } catch (DaoException daoExeption) {
            dtoKbvModulVersion = null;
        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
            dtoKbvModulVersion = null;
        } finally {
            disposeResultSet(resultSet);
            disposeConnection(connection);
        }
        return dtoKbvModulVersion;
    }

    /**
     * Return the KBV Check Number of this quarter for a module
     *
     * @return String: Check Number this quarter
     */
    public String KbvDal_getCheckNumberThisQuarter(int index, String date){
        // Picks the check number for module index index from one of three DalDatabaseVersion
        // arrays. A date on or after the fixed deadline selects the new table, an earlier date
        // selects the old one, and certification mode overrides both. Example: a date equal to the
        // deadline string parses to an equal Date, so the new table is used. A date that cannot be
        // parsed is logged and gives "". An index outside the array throws.
        String kbvCheckNr = "";
        String deadline = "01.01.2025";
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        try{
            Date changeDate = dateFormat.parse(deadline);
            // The date must be in "dd.MM.yyyy" format, the same pattern used for the deadline.
            Date actualDate = dateFormat.parse(date);
            if(actualDate.after(changeDate) || actualDate.equals(changeDate))
                kbvCheckNr = DalDatabaseVersion.KBV_CHECK_NEW[index];
            else
                kbvCheckNr = DalDatabaseVersion.KBV_CHECK_OLD[index];
            if (DtoStartParameter.isCertification()) kbvCheckNr =  DalDatabaseVersion.KBV_CHECK_CERT[index];
        }catch (ParseException e) {
            Logger.getInstance().error(this, e.getMessage(), e);
        }
        return kbvCheckNr;
    }
}
