/*
 * Imports a KBV cost unit XML file into the ADDON_CORE tables, and separately adds a single
 * insurance entry from a display DTO. The import reads the header version and creation date and
 * hands them to the DalKbv object. It then walks every kostentraeger element by its 1-based
 * position, filling one DtoKbvCostUnit through repeated XPath queries. Each filled unit is updated
 * or inserted in COSTUNIT together with its IK, KV area and insurance kind rows on one transaction
 * connection, and committed per cost unit. Fusion successors are collected during the loop and
 * written once all units are stored. The private insert/update helpers return row counts or
 * success flags that the callers pass to checkTransaction.
 */
package com.cg.cgsw.addon.dal.kbv;

import com.cg.cgsw.addon.dal.CheckDto;
import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.DalException;
import com.cg.cgsw.addon.dal.DalException.EDalError;
import com.cg.cgsw.addon.dal.DalKbv;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoException.EDaoError;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.dao.DaoSqlField.ESqlType;
import com.cg.cgsw.addon.dao.DaoTransaction;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvCostUnit;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvInsuranceShow;
import com.cg.cgsw.utilities.logger.Logger;
import com.cg.cgsw.utilities.process.ProgressBarStateNotifier;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdom2.Attribute;
import org.jdom2.Document;
import org.jdom2.Element;

/**
 * Class generates dal functions for cost unit import
 * @extends CommonFunctions
 */
public class CostUnitFunctions extends CommonFunctions {

	/**
	 * Receives the module information (type, version, creation date, file) of each cost unit
	 * import; it is set only by the constructor.
	 */
	private DalKbv dalKbv = null;

    /**
     * Dal Constructor
     */
	public CostUnitFunctions(final DalKbv dalKbv) {
		this.dalKbv = dalKbv;
	}

	/**
	 * This function imports a xml with the KBV costunit information
	 * @param fileName // file to import
	 * @return boolean
	 * @throws IOException
	 */

	@SuppressWarnings("unchecked")
	public boolean importCostUnit(String fileName) throws IOException {
		// getKBVFiles turns the given name into the File that is parsed; the raw name is also
		// passed on to KbvDal_setKbvModulInformations.
		File xmlFile = getKBVFiles(fileName);
		boolean isOk = false;
		Logger.getInstance().debug(this, "import Cost unit file: " + fileName);
		// 1-based position of the current kostentraeger element, because XPath positions start at
		// 1; it is built into every per-unit path and feeds the progress bar, and it is only
		// incremented after the unit has been committed.
		int counter = 1;
        // Maps the VKNR of each cost unit ending with reason "F" to the VKNR of its receiving cost
        // unit, e.g. an entry V1 -> V2 later sets ID_COSTUNIT_NEW = V2 on row V1; a VKNR seen
        // twice keeps the last successor.
        HashMap<String, String> fusionVknr = new HashMap<String, String>();
        DtoKbvCostUnit dtoCostUnit = new DtoKbvCostUnit();
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		Connection connection = null;
		Document document = XMLHANDLER.readDocument(xmlFile);
		Attribute ver;
		String version;
		try {
			connection = DAOHANDLER.getDaoConnection();
			// Puts the connection into transaction mode so the COSTUNIT row and its child rows of
			// one cost unit are committed together at the end of each loop pass.
			DaoTransaction.setTransaction(connection, false);
			// Prefix/namespace pairs for the body XPaths: "ehd" for the envelope elements, "def"
			// for the kostentraeger content.
			String[][] nestedElementNamespaces = { {"ehd", "urn:ehd/001"}, {"def","urn:ehd/kts/001"} };

            // Header paths use only the ehd namespace, so the single-namespace overload is used;
            // the version is reused for every cost unit at setVersion.
            ver = (Attribute)XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:header/ehd:interface/ehd:version/@V", "urn:ehd/001", "ehd");
			version = ver.getValue();
            Attribute createDate = (Attribute)XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:header/ehd:origination_dttm/@V", "urn:ehd/001", "ehd");
            String create = createDate.getValue();
            // The creation date is split on '+', keeping only what precedes the first '+', e.g.
            // "X+01:00" becomes "X"; a value without '+' is passed unchanged.
            dalKbv.KbvDal_setKbvModulInformations("COSTUNIT","", version, create.split("[+]")[0], xmlFile, fileName);
			// The order of this list matches the positional index counter, so the n-th element and
			// kostentraeger[n] in the later paths are the same node.
			List<?> list = XMLHANDLER.readXpathList(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger", nestedElementNamespaces);
			for (Object child : list) {
				ProgressBarStateNotifier.update(counter, list.size(), "Update Kostenträger");

				// The V attribute of the element is the VKNR, the key for every row written for
				// this unit; the element is expected to carry it.
				dtoCostUnit.setVknr(((Element) child).getAttribute("V").getValue());
                // costUnit name
                Attribute name = (Attribute)XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger["+counter+"]/def:bezeichnung/def:name/@V", nestedElementNamespaces);
				// Name, search name and short name are read without a null check, unlike the
				// optional settlement and validity values below, so each kostentraeger is expected
				// to provide them.
				dtoCostUnit.setName(name.getValue());
				// costunit searchname
                Attribute searchName = (Attribute)XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger["+counter+"]/def:bezeichnung/def:suchname/@V", nestedElementNamespaces);
				dtoCostUnit.setSearchName(searchName.getValue());
				// costunit shortname
                Attribute shortName = (Attribute)XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger["+counter+"]/def:bezeichnung/def:kurzname/@V", nestedElementNamespaces);
				dtoCostUnit.setShortName(shortName.getValue());

				// set all ik numbers, validity, settlement
				List<?> ikList = XMLHANDLER.readXpathList(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger["+counter+"]/def:ik_liste/def:ik/@V", nestedElementNamespaces);
				// 1-based index of the current ik within ik_liste, used to read the R attribute
				// and gueltigkeit of the same ik whose V value is being processed.
				int counterIk = 1;
				for (Object ik : ikList) {
				    // Each IK entry is an inner class instance bound to the current dtoCostUnit
				    // and appended to its IK list.
				    DtoKbvCostUnit.DtoKbvCostUnitIk ikNumber = dtoCostUnit.new DtoKbvCostUnitIk();
				    ikNumber.setIk(((Attribute)ik).getValue());
				    Attribute settlement = (Attribute)XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger[" + counter + "]/def:ik_liste/def:ik[" + counterIk + "]/@R", nestedElementNamespaces);
				    // Settlement is true whenever the ik has an R attribute at all, whatever its
				    // value.
				    if(settlement == null) {
				        ikNumber.setSettlement(false);
				    } else {
				        ikNumber.setSettlement(true);
				    }
                    Attribute validity = (Attribute)XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger[" + counter + "]/def:ik_liste/def:ik[" + counterIk + "]/def:gueltigkeit/@V", nestedElementNamespaces);
				    if(validity == null) {
				        ikNumber.setValidityfrom("");
				        ikNumber.setValidityupto("");
				    }else {
    				    // Validity is split on the literal "..": "X..Y" gives from X and upto Y,
    				    // while "X.." and "X" both give one part because split drops trailing
    				    // empty strings, so upto becomes "".
    				    String[] date = validity.getValue().split("[.][.]");
                        ikNumber.setValidityfrom(date[0]);
                        if(date.length > 1) {
                            ikNumber.setValidityupto(date[1]);
                        } else {
                            ikNumber.setValidityupto("");
                        }
				    }
				    dtoCostUnit.getIkList().add(ikNumber);
				    counterIk ++;
				}

				// set costgroup
				Attribute costGroup = (Attribute)XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger[" + counter + "]/def:kostentraegergruppe/@V", nestedElementNamespaces);
				// The cost group is read without a null check and is required for each cost unit.
				dtoCostUnit.setCostgroup(costGroup.getValue());

				// set endreason, last quarter, fusion
				Attribute endReason = (Attribute)XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger["+counter+"]/def:existenzbeendigung/@V", nestedElementNamespaces);
				// A missing existenzbeendigung stores empty strings, so the equals checks below
				// always have a non-null value to compare.
				if(endReason == null) {
				    dtoCostUnit.setEndReason("");
				    dtoCostUnit.setLastQuarter("");
				}
				else
				{
				    dtoCostUnit.setEndReason(endReason.getValue());
				}
				// End reason "F" reads the receiving cost unit and the last quarter; the successor
				// is only stored in fusionVknr here, since the COSTUNIT writes below leave
				// ID_COSTUNIT_NEW empty.
				if(dtoCostUnit.getEndReason().equals("F"))
				{

				    Attribute fusion = (Attribute)XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger["+counter+"]/def:existenzbeendigung/def:aufnehmender_kostentraeger/@V", nestedElementNamespaces);
				    dtoCostUnit.setCostunitNew(fusion.getValue());
				    fusionVknr.put(dtoCostUnit.getVknr(), dtoCostUnit.getCostunitNew());
				    Attribute lastQuarter = (Attribute)XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger["+counter+"]/def:existenzbeendigung/def:letztes_quartal/@V", nestedElementNamespaces);
				    dtoCostUnit.setLastQuarter(lastQuarter.getValue());
				}
				// End reason "A" only reads the last quarter; no successor is recorded.
				if(dtoCostUnit.getEndReason().equals("A"))
                {
                    Attribute lastQuarter = (Attribute)XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger["+counter+"]/def:existenzbeendigung/def:letztes_quartal/@V", nestedElementNamespaces);
                    dtoCostUnit.setLastQuarter(lastQuarter.getValue());
                }

				// set costUnit validity
				Attribute validity = (Attribute)XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger["+counter+"]/def:gueltigkeit/@V", nestedElementNamespaces);
				// Same ".." split as for the IK validity, but here the gueltigkeit of the cost
				// unit itself is required, so no null check is made.
				String[] date = validity.getValue().split("[.][.]") ;
				dtoCostUnit.setValidityfrom(date[0]);
				if(date.length > 1) {
				    dtoCostUnit.setValidityupto(date[1]);
				} else {
                    dtoCostUnit.setValidityupto("");
                }

				// set contract kvarea
				Attribute contract_KvArea = (Attribute)XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger["+counter+"]/def:vertrags_kv/@V", nestedElementNamespaces);
				dtoCostUnit.setContractKvArea(contract_KvArea.getValue());

				// set wopstatus
				Attribute wopstatus = (Attribute)XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger["+counter+"]/def:wop/@V", nestedElementNamespaces);
                dtoCostUnit.setWopStatus(wopstatus.getValue());
                // Residence defaults to a single space when no address has R = "anschrift"; an
                // anschrift without CTY gives "", and with several anschrift addresses the last
                // one wins.
                dtoCostUnit.setResidence(" ");

                // set residence
                List<?> residenceList = XMLHANDLER.readXpathList(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger["+counter+"]/def:adresse_liste/def:adresse", nestedElementNamespaces);
                // Incremented before use at the top of the loop, so the address index in the XPath
                // is 1-based like the other counters.
                int counterResidence = 0;
                for (Object residence : residenceList) {
                    counterResidence ++;
                    // Each adresse element is expected to carry an R attribute, since its value is
                    // compared without a null check.
                    if(((Element)residence).getAttribute("R").getValue().equals("anschrift"))
                    {
                        Attribute residenceValue = (Attribute)XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger["+counter+"]/def:adresse_liste/def:adresse["+counterResidence+"]/def:CTY/@V", nestedElementNamespaces);
                        if(residenceValue == null)
                        {
                            dtoCostUnit.setResidence("");
                        }
                        else
                        {
                            dtoCostUnit.setResidence(residenceValue.getValue());
                        }
                    }
                }

                // set primary costUnit which uses the gebuehrenordnung
                Attribute primary = (Attribute)XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger["+counter+"]/def:gebuehrenordnung/@V", nestedElementNamespaces);
                // Primary is true only when gebuehrenordnung is exactly "1"; any other value gives
                // false.
                dtoCostUnit.setPrimaryCostUnit(primary.getValue().equals("1"));

				// set kvarea validity
				List<?> kvareaList = XMLHANDLER.readXpathList(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger["+counter+"]/def:wop/def:wop_kv_liste/def:wop_kv/@V", nestedElementNamespaces);
				int counterKv = 1;
				for (Object kv : kvareaList) {
				    Attribute regioKv = (Attribute)XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger["+counter+"]/def:wop/def:wop_kv_liste/def:wop_kv["+counterKv+"]/def:bezirksstelle/@V", nestedElementNamespaces);
				    // Without a bezirksstelle the wop_kv value itself becomes a valid KV area;
				    // otherwise every bezirksstelle of that wop_kv is added instead, e.g. wop_kv
				    // K1 with bezirksstelle B1 and B2 yields entries B1 and B2 but not K1.
				    if(regioKv == null) {
				        DtoKbvCostUnit.DtoKbvCostUnitKvarea kvArea = dtoCostUnit.new DtoKbvCostUnitKvarea();
				        kvArea.setKvArea(((Attribute)kv).getValue());
					    kvArea.setValidity(true);
					    dtoCostUnit.getKvAreaList().add(kvArea);
                    } else {
                        List<?> kvRegioarea = XMLHANDLER.readXpathList(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger["+counter+"]/def:wop/def:wop_kv_liste/def:wop_kv["+counterKv+"]/def:bezirksstelle/@V", nestedElementNamespaces);
                        for (Object kvregio : kvRegioarea) {
                            DtoKbvCostUnit.DtoKbvCostUnitKvarea kvArea = dtoCostUnit.new DtoKbvCostUnitKvarea();
                            kvArea.setKvArea(((Attribute)kvregio).getValue());
                            kvArea.setValidity(true);
                            dtoCostUnit.getKvAreaList().add(kvArea);
                        }
                    }
				    counterKv ++;
                }
				// Areas from unz_kv_geltungsbereich_liste go into the same KV area list with
				// validity false, so they are written by the same loops as the valid ones.
				List<?> kvareaUnusedList = XMLHANDLER.readXpathList(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger["+counter+"]/def:unz_kv_geltungsbereich_liste/def:unz_kv_geltungsbereich/@V", nestedElementNamespaces);
				for (Object unusedKv : kvareaUnusedList) {
				    DtoKbvCostUnit.DtoKbvCostUnitKvarea kvArea = dtoCostUnit.new DtoKbvCostUnitKvarea();
				    kvArea.setKvArea(((Attribute)unusedKv).getValue());
				    kvArea.setValidity(false);
				    dtoCostUnit.getKvAreaList().add(kvArea);
                }

				// set insurancekind validity
				List<?> insuranceKindList = XMLHANDLER.readXpathList(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger["+counter+"]/def:kt_abrechnungsbereich_liste/def:kt_abrechnungsbereich/@V", nestedElementNamespaces);
				int counterKind = 1;
				// counterKind is the 1-based position of the current kt_abrechnungsbereich, used
				// to read its bedruckungsname and gueltigkeit; the print name is required, the
				// validity is optional and split like the others.
				for (Object kind : insuranceKindList) {
				    DtoKbvCostUnit.DtoKbvCostUnitKind insuranceKind = dtoCostUnit.new DtoKbvCostUnitKind();
				    insuranceKind.setInsuranceKind(((Attribute)kind).getValue());
				    Attribute printname = (Attribute)XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger["+counter+"]/def:kt_abrechnungsbereich_liste/def:kt_abrechnungsbereich["+counterKind+"]/def:bedruckungsname/@V", nestedElementNamespaces);
					dtoCostUnit.setWopStatus(wopstatus.getValue());
				    insuranceKind.setPrintName(printname.getValue());
				    Attribute validityKt = (Attribute)XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:kostentraeger_liste/def:kostentraeger[" + counter + "]/def:kt_abrechnungsbereich_liste/def:kt_abrechnungsbereich[" + counterKind + "]/def:gueltigkeit/@V", nestedElementNamespaces);
				    if(validityKt == null) {
	                    insuranceKind.setValidityfrom("");
	                    insuranceKind.setValidityupto("");
	                }else {
    					String[] dateKt = validityKt.getValue().split("[.][.]");
                        insuranceKind.setValidityfrom(dateKt[0]);
                        if(dateKt.length > 1) {
                            insuranceKind.setValidityupto(dateKt[1]);
                        } else {
                            insuranceKind.setValidityupto("");
                        }
				    }
					dtoCostUnit.getInsuranceKindList().add(insuranceKind);
				    counterKind ++;
				}
				// set KBV Version
				dtoCostUnit.setVersion(version);


				// insert/update the cost unit
                sqlFieldArray = new ArrayList<DaoSqlField>();
                // The existence check reads through DAOHANDLER without the transaction connection
                // and decides between the update and the insert branch.
                sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getVknr()));
    			resultSet = DAOHANDLER.getQuery("SELECT COS.ID_COSTUNIT FROM ADDON_CORE.COSTUNIT AS COS WHERE COS.ID_COSTUNIT = ?", sqlFieldArray);
				if(resultSet.next()) {
				    // The result set is closed before the updates, so its read lock on the row
				    // does not block the update on the transaction connection.
				    disposeResultSet(resultSet);
				    // Update cost unit
				    sqlFieldArray = new ArrayList<DaoSqlField>();
				    // Parameters follow the SET clause order, with the VKNR last for the WHERE
				    // clause; ID_COSTUNIT_NEW is written empty here and filled by the fusion loop
				    // after all units.
				    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getName()));
				    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getSearchName()));
				    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getShortName()));
				    sqlFieldArray.add(new DaoSqlField(ESqlType.daoEmpty, null));
				    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getCostgroup()));
				    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getVersion()));
				    sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, this.generateDateSql(dtoCostUnit.getValidityfrom())));
				    sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, this.generateDateSql(dtoCostUnit.getValidityupto())));
				    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getWopStatus()));
				    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getEndReason()));
				    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getLastQuarter()));
				    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getResidence()));
				    sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, dtoCostUnit.isPrimaryCostUnit()));
				    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getContractKvArea()));
				    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getVknr()));
				    int update = DAOHANDLER.updateQuery("UPDATE ADDON_CORE.COSTUNIT AS COS SET COS.NAME = ?, COS.SEARCHNAME = ?, COS.SHORTNAME = ?, COS.ID_COSTUNIT_NEW = ?, COS.ID_COSTGROUP = ?, COS.KBV_VERSION = ?, COS.VALIDITYFROM = ?, COS.VALIDITYUPTO = ?, COS.WOPSTATUS = ?, COS.ENDREASON = ?, COS.LASTQUARTER = ?, COS.RESIDENCE = ?,COS.PRIMARYCOSTUNIT = ?, COS.CONTRACT_KVAREA = ? WHERE COS.ID_COSTUNIT = ?", sqlFieldArray, connection);

				    // Update ik for costunit
				    for (DtoKbvCostUnit.DtoKbvCostUnitIk ik : dtoCostUnit.getIkList()) {
				        // Update-then-insert: an IK is inserted only when the update touched no
				        // row; the update matches on ID_IK alone, so an IK stored under another
				        // cost unit is moved to this one.
				        if (this.updateIk(dtoCostUnit.getVknr(), ik, connection) == 0) {
		                    this.checkTransaction(this.insertIk(dtoCostUnit.getVknr(), ik, connection), connection);
				        }
	                }
				    // Update kvArea for costunit
                    for (DtoKbvCostUnit.DtoKbvCostUnitKvarea kvArea : dtoCostUnit.getKvAreaList()) {
                        // KV area rows are matched on the pair of cost unit and area, and only
                        // their validity is updated; a missing pair is inserted.
                        if (this.updateKv(dtoCostUnit.getVknr(), kvArea, connection) == 0) {
                            this.checkTransaction(this.insertKv(dtoCostUnit.getVknr(), kvArea, connection), connection);
                        }
                    }
				    // Update insurancekind for costunit
                    for (DtoKbvCostUnit.DtoKbvCostUnitKind insuranceKind : dtoCostUnit.getInsuranceKindList()) {
                        // Insurance kind rows are matched on cost unit and kind; print name and
                        // validity are updated, a missing pair is inserted.
                        if (this.updateKind(dtoCostUnit.getVknr(), insuranceKind, connection) == 0) {
                            this.checkTransaction(this.insertKind(dtoCostUnit.getVknr(), insuranceKind, connection), connection);
                        }
                    }
                    // The row count of the COSTUNIT update is checked only after the child rows;
                    // when it is not 1 the exception skips the commit for this unit and ends the
                    // import with false.
                    if (update != 1) {
                        throw new DaoException(this, EDaoError.SQL_QUERY);
                    }
				} else {
                    // Insert costunit with all data from list
                    sqlFieldArray = new ArrayList<DaoSqlField>();
                    // Insert parameters follow the column list of this statement, which orders
                    // SHORTNAME and SEARCHNAME differently from the update.
                    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getVknr()));
                    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getName()));
                    sqlFieldArray.add(new DaoSqlField(ESqlType.daoEmpty, null));
                    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getCostgroup()));
                    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getVersion()));
                    sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, this.generateDateSql(dtoCostUnit.getValidityfrom())));
                    sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, this.generateDateSql(dtoCostUnit.getValidityupto())));
                    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getWopStatus()));
                    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getEndReason()));
                    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getLastQuarter()));
                    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getShortName()));
                    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getSearchName()));
                    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getResidence()));
                    sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, dtoCostUnit.isPrimaryCostUnit()));
                    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoCostUnit.getContractKvArea()));
                    int update = DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.COSTUNIT (ID_COSTUNIT, NAME, ID_COSTUNIT_NEW, ID_COSTGROUP, KBV_VERSION, VALIDITYFROM, VALIDITYUPTO, WOPSTATUS, ENDREASON, LASTQUARTER, SHORTNAME, SEARCHNAME,RESIDENCE, PRIMARYCOSTUNIT, CONTRACT_KVAREA) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", sqlFieldArray, connection);

                    // Even for a new cost unit the IK may already exist under another VKNR; the
                    // update then reassigns it and a warning with the IK, name and VKNR is logged
                    // instead of inserting.
                    for (DtoKbvCostUnit.DtoKbvCostUnitIk ik : dtoCostUnit.getIkList()) {
                        int affectedRows = this.updateIk(dtoCostUnit.getVknr(), ik, connection);
                        if (affectedRows == 0) {
                            this.checkTransaction(this.insertIk(dtoCostUnit.getVknr(), ik, connection), connection);
                        } else {
                            // The IK already exists and has been moved to this cost unit
                            Logger.getInstance().warn(this, "Die IK " + ik.getIk() + " wird nun folgender Costunit neu zugeordnet: " + dtoCostUnit.getName() + "; " + dtoCostUnit.getVknr());
                        }
                    }
                    // For a new cost unit the KV area and insurance kind rows are inserted
                    // directly, without an update attempt.
                    for (DtoKbvCostUnit.DtoKbvCostUnitKvarea kvArea : dtoCostUnit.getKvAreaList()) {
                        this.checkTransaction(this.insertKv(dtoCostUnit.getVknr(), kvArea, connection), connection);
                    }
                    for (DtoKbvCostUnit.DtoKbvCostUnitKind insuranceKind : dtoCostUnit.getInsuranceKindList()) {
                        this.checkTransaction(this.insertKind(dtoCostUnit.getVknr(), insuranceKind, connection), connection);
                    }
                    // A COSTUNIT insert that does not affect exactly one row throws DalException;
                    // like the DaoException of the update branch it leaves isOk false.
                    if (update != 1) {
                        throw new DalException(this, EDalError.INCONCLUSIVE);
                    }
				}
				// In the insert branch this releases the existence query's result set; the update
				// branch already released it before its writes.
				disposeResultSet(resultSet);
				// reset the dto
				dtoCostUnit = null;
				// A fresh DTO per cost unit keeps the IK, KV area and insurance kind lists of the
				// previous unit from being written again.
				dtoCostUnit = new DtoKbvCostUnit();
				// Committed once per cost unit, so units stored before a later failure remain in
				// the database.
				DaoTransaction.commit(connection);
				counter ++;
			}
			//Update Fusion vknr's
			for(Map.Entry<String, String> fusion : fusionVknr.entrySet()) {
                 // Runs after all cost units are stored, writing each fused unit's successor into
                 // ID_COSTUNIT_NEW.
                 sqlFieldArray = new ArrayList<DaoSqlField>();
                 sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, fusion.getValue()));
                 sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, fusion.getKey()));
                 // This call passes no connection, unlike the per-unit writes, and its row count
                 // is not checked.
                 DAOHANDLER.updateQuery("UPDATE ADDON_CORE.COSTUNIT AS COS SET COS.ID_COSTUNIT_NEW = ? WHERE COS.ID_COSTUNIT = ?", sqlFieldArray);
			}
			// Reached only when every cost unit and every fusion update has completed.
			isOk = true;
		} catch (DaoException e) {
		} catch (SQLException sqlException) {
			new DalException(this, EDalError.SQL, sqlException);
		} catch (DalException e) {
		} finally {
			// The connection is released on every path, after success and after any caught
			// exception.
			disposeConnection(connection);
		}
		// True only when the whole file was processed; any DaoException, SQLException or
		// DalException leaves it false.
		return isOk;
	}

	/**
     * insert ik number
     * @param ikNumber
     * @param connection
     * @throws DaoException
     */
    private boolean insertIk(String costUnit, DtoKbvCostUnit.DtoKbvCostUnitIk ikNumber, Connection connection) throws DaoException {
        // Parameters follow the column order ID_IK, ID_COSTUNIT, SETTLEMENT, VALIDITYFROM,
        // VALIDITYUPTO; empty validity strings from the import are passed to generateDateSql
        // unchanged.
        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ikNumber.getIk()));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, costUnit));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, ikNumber.getSettlement()));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, this.generateDateSql(ikNumber.getValidityfrom())));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, this.generateDateSql(ikNumber.getValidityupto())));
        int affectedRows = DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.IK (ID_IK, ID_COSTUNIT, SETTLEMENT, VALIDITYFROM, VALIDITYUPTO) VALUES (?, ?, ?, ?, ?)", sqlFieldArray, connection);
        // True only when exactly one row was inserted; callers hand the result to
        // checkTransaction.
        if(affectedRows == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * update ik number
     * @param ikNumber
     * @param connection
     * @throws DaoException
     */
    private int updateIk(String costUnit, DtoKbvCostUnit.DtoKbvCostUnitIk ikNumber, Connection connection) throws DaoException {
        // The IK is matched on ID_IK only and ID_COSTUNIT is overwritten, so this both refreshes
        // and reassigns an IK; the returned row count is 0 when the IK does not exist yet.
        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, costUnit));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, ikNumber.getSettlement()));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, this.generateDateSql(ikNumber.getValidityfrom())));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, this.generateDateSql(ikNumber.getValidityupto())));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ikNumber.getIk()));
        return DAOHANDLER.updateQuery("UPDATE ADDON_CORE.IK AS IK SET IK.ID_COSTUNIT = ?, IK.SETTLEMENT = ?, IK.VALIDITYFROM = ?, IK.VALIDITYUPTO = ? WHERE IK.ID_IK = ?", sqlFieldArray, connection);
    }

    /**
     * insert kv area number
     * @param kvArea
     * @param connection
     * @throws DaoException
     */
    private boolean insertKv(String costUnit, DtoKbvCostUnit.DtoKbvCostUnitKvarea kvArea, Connection connection) throws DaoException {
        // Parameters follow the column order ID_COSTUNIT, ID_KVAREA, VALIDITY; the result is true
        // only for exactly one inserted row.
        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, costUnit));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, kvArea.getKvArea()));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, kvArea.getValidity()));
        int affectedRows = DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.COSTUNIT_2_KVAREA (ID_COSTUNIT, ID_KVAREA, VALIDITY) VALUES (?, ?, ?)", sqlFieldArray, connection);
        if(affectedRows == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * update kv area number
     * @param kvArea
     * @param connection
     * @throws DaoException
     */
    private int updateKv(String costUnit, DtoKbvCostUnit.DtoKbvCostUnitKvarea kvArea, Connection connection) throws DaoException {
        // Only VALIDITY is changed, with the pair of cost unit and KV area as key in the last two
        // parameters; 0 returned rows means the pair is missing.
        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, kvArea.getValidity()));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, costUnit));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, kvArea.getKvArea()));
        return DAOHANDLER.updateQuery("UPDATE ADDON_CORE.COSTUNIT_2_KVAREA AS C2K SET C2K.VALIDITY = ? WHERE C2K.ID_COSTUNIT = ? AND C2K.ID_KVAREA = ?", sqlFieldArray, connection);
    }

    /**
     * insert kind number
     * @param insuranceKind
     * @param connection
     * @throws DaoException
     */
    private boolean insertKind(String costUnit, DtoKbvCostUnit.DtoKbvCostUnitKind insuranceKind, Connection connection) throws DaoException {
        // Parameters follow the column order ID_COSTUNIT, ID_INSURANCEKIND, PRINTNAME,
        // VALIDITYFROM, VALIDITYUPTO; true only for exactly one inserted row.
        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, costUnit));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, insuranceKind.getInsuranceKind()));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, insuranceKind.getPrintName()));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, this.generateDateSql(insuranceKind.getValidityfrom())));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, this.generateDateSql(insuranceKind.getValidityupto())));
        int affectedRows = DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.COSTUNIT_2_INSURANCEKIND (ID_COSTUNIT, ID_INSURANCEKIND, PRINTNAME, VALIDITYFROM, VALIDITYUPTO) VALUES (?, ?, ?, ?, ?)", sqlFieldArray, connection);
        if(affectedRows == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * update kind number
     * @param insuranceKind
     * @param connection
     * @throws DaoException
     */
    private int updateKind(String costUnit, DtoKbvCostUnit.DtoKbvCostUnitKind insuranceKind, Connection connection) throws DaoException {
        // Updates print name and validity; the key pair of cost unit and insurance kind comes last
        // to match the WHERE clause, and 0 returned rows means the pair is missing.
        ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, insuranceKind.getPrintName()));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, this.generateDateSql(insuranceKind.getValidityfrom())));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, this.generateDateSql(insuranceKind.getValidityupto())));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, costUnit));
        sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, insuranceKind.getInsuranceKind()));
        return DAOHANDLER.updateQuery("UPDATE ADDON_CORE.COSTUNIT_2_INSURANCEKIND AS C2I SET C2I.PRINTNAME = ?, C2I.VALIDITYFROM = ?, C2I.VALIDITYUPTO = ? WHERE C2I.ID_COSTUNIT = ? AND C2I.ID_INSURANCEKIND = ?", sqlFieldArray, connection);
    }

	/**
	 * Adds one insurance entry: the COSTUNIT row is inserted only when no row with the VKNR
	 * exists, while the IK row and the insurance kind row are always inserted. All writes share
	 * one transaction committed at the end, and the result is true only after that commit.
	 */
	public boolean updateIncurance(DtoKbvInsuranceShow dtoKbvIncuranceShow) {
		CheckDto.object(dtoKbvIncuranceShow);
		boolean isOk = false;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		Connection connection = null;
		try{
			connection = DAOHANDLER.getDaoConnection();
			DaoTransaction.setTransaction(connection, false);
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKbvIncuranceShow.getVknr()));
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, this.generateDateSql(dtoKbvIncuranceShow.getVknrValidFrom())));
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, this.generateDateSql(dtoKbvIncuranceShow.getVknrValidUpto())));
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKbvIncuranceShow.getCostUnitGroup()));
			// The single name is bound three times because the insert fills NAME, SHORTNAME and
			// SEARCHNAME from it, in that column order.
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKbvIncuranceShow.getName()));
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKbvIncuranceShow.getName()));
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKbvIncuranceShow.getName()));
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKbvIncuranceShow.getOffice()));
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, dtoKbvIncuranceShow.isPrimaryCostUnit()));
			// KBV_VERSION is set to "-", as this cost unit is not taken from an imported file with
			// a header version.
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "-"));
			// The existence count is queried without the transaction connection; the parameter
			// list above is built first but only used when the count is 0.
			int count = DAOHANDLER.countOfValue("ID_COSTUNIT", dtoKbvIncuranceShow.getVknr(), "COSTUNIT");
			if(count == 0)
			{
				this.checkTransaction(DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.COSTUNIT (ID_COSTUNIT, VALIDITYFROM, VALIDITYUPTO, ID_COSTGROUP, NAME, SHORTNAME, SEARCHNAME, RESIDENCE, PRIMARYCOSTUNIT, KBV_VERSION) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", sqlFieldArray, connection), connection);
			}
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKbvIncuranceShow.getIk()));
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKbvIncuranceShow.getVknr()));
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, this.generateDateSql(dtoKbvIncuranceShow.getIkValidFrom())));
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, this.generateDateSql(dtoKbvIncuranceShow.getIkValidUpto())));
			// The IK row is inserted without SETTLEMENT, and without a prior check whether the IK
			// already exists.
			this.checkTransaction(DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.IK (ID_IK, ID_COSTUNIT,VALIDITYFROM, VALIDITYUPTO) VALUES ( ?, ?, ?, ?)", sqlFieldArray, connection), connection);
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKbvIncuranceShow.getVknr()));
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKbvIncuranceShow.getKind()));
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoKbvIncuranceShow.getName()));
			// The insurance kind row uses the entry's name as print name and sets no validity
			// columns.
			this.checkTransaction(DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.COSTUNIT_2_INSURANCEKIND (ID_COSTUNIT, ID_INSURANCEKIND, PRINTNAME) VALUES (?, ?, ?)", sqlFieldArray, connection), connection);
			DaoTransaction.commit(connection);
			isOk = true;
		} catch (DaoException daoExeption) {
			isOk = false;
		} catch (DalException dalException) {
			isOk = false;
		} finally {
			this.disposeConnection(connection);
		}


		return isOk;
	}
}
