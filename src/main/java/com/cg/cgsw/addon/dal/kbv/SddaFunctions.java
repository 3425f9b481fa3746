/*
 * Keeps the data acceptance records of the ADDON_CORE schema in step with two sources: an SDDA XML
 * file read through XPath, and a show DTO edited by hand. A record is a DATAACCEPTANCE row with
 * one CONTACT row and a tree of DATAACCEPTANCEAREA, DATAACCEPTANCEMODUL and
 * DATAACCEPTANCE_2_COSTGROUP rows. importSdda reads each intended_recipient into a DtoKbvSdda tree
 * of areas, modules and cost groups. createSdda and updateSdda first build the same tree with
 * mappingShowToImport. Writes run on a connection with auto-commit off, and each single-row helper
 * returns a boolean that is passed to checkTransaction with that connection.
 */
package com.cg.cgsw.addon.dal.kbv;

import com.cg.cgsw.addon.dal.CheckDto;
import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.DalException;
import com.cg.cgsw.addon.dal.DalKbv;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.dao.DaoTransaction;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvSdda;
import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvSddaShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.utilities.logger.Logger;
import com.cg.cgsw.utilities.process.ProgressBarStateNotifier;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jdom2.Attribute;
import org.jdom2.Document;

/**
 * Works through DAOHANDLER, XMLHANDLER and the helpers it inherits from CommonFunctions. Its only
 * own state is the DalKbv handed to the constructor.
 */
public class SddaFunctions extends CommonFunctions
{
	/**
	 * Receives the module information of each imported file. Only importSdda uses it.
	 */
	private DalKbv dalKbv = null;

	public SddaFunctions(DalKbv dalKbv)
	{
		super();
		this.dalKbv = dalKbv;
	}

	/**
	 * Returns true only when every recipient in the file has been written. Each recipient gets its
	 * own connection and is committed before the next one starts, so a failure partway through
	 * keeps the recipients already written and returns false. SQL, DAO and DAL exceptions are
	 * caught here, but the declared IOException goes to the caller.
	 */
	public boolean importSdda(String fileName) throws IOException
	{
		// set dataTypes
		boolean isOk = false;
		// The resolved file is parsed below and also passed to the DalKbv together with the name
		// as given.
		File xmlFile = getKBVFiles(fileName);
		DtoKbvSdda dtoSdda = new DtoKbvSdda();
		ResultSet resultSet = null;
		ResultSet resultSetKvArea = null;
		ResultSet resultSetModul = null;
		ResultSet resultSetCostGroup = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		Connection connection = null;
		// 1-based position of the current intended_recipient. It drives the progress bar and
		// serves as the XPath index, because XPath positions start at 1.
		int counter = 1;
		Logger.getInstance().debug(this, "import sdda file: " + fileName);
		try
		{
			Document document = XMLHANDLER.readDocument(xmlFile);
			// The header version and creation time are read once per file, with no null check, so
			// both are required. The version is later copied into every recipient's DTO.
			Attribute ver = (Attribute) XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:header/ehd:interface/ehd:version/@V", "urn:ehd/001", "ehd");
			String version = ver.getValue();
			Attribute createDate = (Attribute) XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:header/ehd:origination_dttm/@V", "urn:ehd/001", "ehd");
			String create = createDate.getValue();

			// Called once per file, before any recipient is processed and outside the
			// per-recipient transactions.
			dalKbv.KbvDal_setKbvModulInformations("SDDA", "", version, create, xmlFile, fileName);

			// Body elements use the SDDA namespace under the prefix def. Only the size of this
			// list is used; each recipient is then addressed again by its position.
			List<?> list = XMLHANDLER.readXpathList(document, "/ehd:ehd/ehd:body/def:datenannahmestellen_liste/def:intended_recipient", new String[][] { { "ehd", "urn:ehd/001" }, { "def", "urn:ehd/sdda/001" } });
			for (@SuppressWarnings("unused")
			Object object : list)
			{
				// Reports counter out of list.size(), for example 3 of 10 while the third
				// recipient is being processed.
				ProgressBarStateNotifier.update(counter,list.size(), "Update Datenannahmestellen");
				// A fresh connection per recipient, with auto-commit off. At the end of the
				// iteration it is committed, disposed and set to null, so the finally block only
				// ever sees the connection of a recipient that did not finish.
				connection = DAOHANDLER.getDaoConnection();
				DaoTransaction.setTransaction(connection, false);
				// Person
				Attribute firstname = (Attribute) XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:datenannahmestellen_liste/def:intended_recipient[" + counter + "]/def:person/def:person_name/def:nm/def:GIV/@V", new String[][] { { "ehd", "urn:ehd/001" }, { "def", "urn:ehd/sdda/001" } });
				// A missing first or last name is stored as a single space rather than null.
				if (firstname == null)
					dtoSdda.setFirstname(" ");
				else
					dtoSdda.setFirstname(firstname.getValue());
				Attribute lastname = (Attribute) XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:datenannahmestellen_liste/def:intended_recipient[" + counter + "]/def:person/def:person_name/def:nm/def:FAM/@V", new String[][] { { "ehd", "urn:ehd/001" }, { "def", "urn:ehd/sdda/001" } });
				if (lastname == null)
					dtoSdda.setLastname(" ");
				else
					dtoSdda.setLastname(lastname.getValue());
				//telecom
				List<?> telecom = XMLHANDLER.readXpathList(document, "/ehd:ehd/ehd:body/def:datenannahmestellen_liste/def:intended_recipient[" + counter + "]/def:person/def:telecom/@V", new String[][] { { "ehd", "urn:ehd/001" }, { "def", "urn:ehd/sdda/001" } });
				// Each telecom value is routed by its first letter. t goes to phone and f goes to
				// fax. The first m value goes to email. Every other value, including a second
				// mailto, goes to email_orga, and a later one overwrites an earlier one. For
				// tel:1, mailto:x, mailto:y the DTO ends with phone tel:1, email x and email_orga
				// y.
				for (Object tele : telecom)
				{
					String attribute = ((Attribute) tele).getValue();
					// The prefix test is case-sensitive. Phone and fax keep their scheme prefix at
					// this point.
					if (attribute.startsWith("t"))
						dtoSdda.setPhone(attribute);
					else if (attribute.startsWith("f"))
						dtoSdda.setFax(attribute);
					else if (attribute.startsWith("m") && dtoSdda.getEmail() == null)
					{
						attribute = attribute.replace("mailto:", "");
						dtoSdda.setEmail(attribute);
					}
					else
					{
						attribute = attribute.replace("mailto:", "");
						dtoSdda.setEmail_orga(attribute);
					}
				}
				// email and email_orga default to a space when no first or no second mail address
				// was given.
				if (dtoSdda.getEmail() == null)
					dtoSdda.setEmail(" ");
				if (dtoSdda.getEmail_orga() == null)
					dtoSdda.setEmail_orga(" ");
					
				// "()" keeps fillArrayListContact working without a phone or fax. There, "()" becomes
				// ")" after the first "(" and then "/".
				if (dtoSdda.getPhone() == null)
					dtoSdda.setPhone("()");
				if (dtoSdda.getFax() == null)
					dtoSdda.setFax("()");

				// Organisation
				Attribute orgaId = (Attribute) XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:datenannahmestellen_liste/def:intended_recipient[" + counter + "]/def:organization/def:id/@RT", new String[][] { { "ehd", "urn:ehd/001" }, { "def", "urn:ehd/sdda/001" } });
				// The organisation id (the RT attribute), name and address line are read with no
				// null check. Unlike the person and postal fields, they get no default.
				dtoSdda.setId_orga(orgaId.getValue());
				Attribute orgaName = (Attribute) XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:datenannahmestellen_liste/def:intended_recipient[" + counter + "]/def:organization/def:organization.nm/@V", new String[][] { { "ehd", "urn:ehd/001" }, { "def", "urn:ehd/sdda/001" } });
				dtoSdda.setName_orga(orgaName.getValue());
				//adress
				Attribute orgaAddr = (Attribute) XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:datenannahmestellen_liste/def:intended_recipient[" + counter + "]/def:organization/def:addr/def:ADL/@V", new String[][] { { "ehd", "urn:ehd/001" }, { "def", "urn:ehd/sdda/001" } });
				dtoSdda.setAddr_orga(orgaAddr.getValue());

				// POB, ZIP and CTY each default to a single space when absent.
				Attribute pob = (Attribute) XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:datenannahmestellen_liste/def:intended_recipient[" + counter + "]/def:organization/def:addr/def:POB/@V", new String[][] { { "ehd", "urn:ehd/001" }, { "def", "urn:ehd/sdda/001" } });
				if (pob == null)
					dtoSdda.setPob(" ");
				else
					dtoSdda.setPob(pob.getValue());

				Attribute zip = (Attribute) XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:datenannahmestellen_liste/def:intended_recipient[" + counter + "]/def:organization/def:addr/def:ZIP/@V", new String[][] { { "ehd", "urn:ehd/001" }, { "def", "urn:ehd/sdda/001" } });
				if (zip == null)
					dtoSdda.setZip(" ");
				else
					dtoSdda.setZip(zip.getValue());

				Attribute city = (Attribute) XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:datenannahmestellen_liste/def:intended_recipient[" + counter + "]/def:organization/def:addr/def:CTY/@V", new String[][] { { "ehd", "urn:ehd/001" }, { "def", "urn:ehd/sdda/001" } });
				if (city == null)
					dtoSdda.setCity(" ");
				else
					dtoSdda.setCity(city.getValue());


				//kv_bereich
				List<?> kvArea = XMLHANDLER.readXpathList(document, "/ehd:ehd/ehd:body/def:datenannahmestellen_liste/def:intended_recipient[" + counter + "]/def:local_header/def:kv_bereich_liste/def:kv_bereich/@V", new String[][] { { "ehd", "urn:ehd/001" }, { "def", "urn:ehd/sdda/001" } });
				// 1-based index of the current kv_bereich, needed to reach its dmp_liste in the
				// nested XPath. counterDmp plays the same role one level deeper.
				int counterKvArea = 1;
				for (Object area : kvArea)
				{
					String areaValue = ((Attribute) area).getValue();
					// Inner-class instances are created through dtoSdda. The area is added before
					// its modules, so the last element of getKvArea is always the area being
					// filled.
					DtoKbvSdda.DtoKbvSddaKvArea dtoKbvSddaKvArea = dtoSdda.new DtoKbvSddaKvArea();
					dtoKbvSddaKvArea.setKvArea(areaValue);
					dtoSdda.getKvArea().add(dtoKbvSddaKvArea);
					
					List<?> dmpList = XMLHANDLER.readXpathList(document, "/ehd:ehd/ehd:body/def:datenannahmestellen_liste/def:intended_recipient[" + counter + "]/def:local_header/def:kv_bereich_liste/def:kv_bereich[" + counterKvArea +"]/def:dmp_liste/def:dmp/@V", new String[][] { { "ehd", "urn:ehd/001" }, { "def", "urn:ehd/sdda/001" } });
					int counterDmp = 1;
					for (Object dmp : dmpList)
					{
						String dmpValue = ((Attribute) dmp).getValue();
						DtoKbvSdda.DtoKbvSddaDmp dtoKbvSddaDmp = dtoSdda.new DtoKbvSddaDmp();
						dtoKbvSddaDmp.setDmp(dmpValue);
						// Appends to the area added just above, which is the last one in the list.
						dtoSdda.getKvArea().get(dtoSdda.getKvArea().size()-1).getDmpList().add(dtoKbvSddaDmp);
						
						// The path combines three positions: the recipient, the kv_bereich within
						// it and the dmp within that.
						List<?> costGroupList = XMLHANDLER.readXpathList(document, "/ehd:ehd/ehd:body/def:datenannahmestellen_liste/def:intended_recipient[" + counter + "]/def:local_header/def:kv_bereich_liste/def:kv_bereich[" + counterKvArea +"]/def:dmp_liste/def:dmp[" + counterDmp + "]/def:kostentraeger_gruppe_liste/def:kostentraeger_gruppe/@V", new String[][] { { "ehd", "urn:ehd/001" }, { "def", "urn:ehd/sdda/001" } });
						for (Object costGroup : costGroupList)
						{
							String costGroupValue = ((Attribute) costGroup).getValue();
							DtoKbvSdda.DtoKbvSddaCostGroup dtoKbvSddaCostGroup = dtoSdda.new DtoKbvSddaCostGroup();
							dtoKbvSddaCostGroup.setCostGroup(costGroupValue);
							// Adds to the last module of the last area, which is the module being
							// read. Cost groups found at dmp[2] therefore land under the area's
							// second module.
							dtoSdda.getKvArea().get(dtoSdda.getKvArea().size()-1).getDmpList().get(dtoSdda.getKvArea().get(dtoSdda.getKvArea().size()-1).getDmpList().size()-1).getCostGroup().add(dtoKbvSddaCostGroup);
						}
						counterDmp = counterDmp + 1;
					}
					counterKvArea = counterKvArea + 1;
				}
				
				// kv_connect and kim_email are read without a kv_bereich position, unlike the
				// loops above, so each recipient carries a single value for each.
				Attribute kvConnect = (Attribute) XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:datenannahmestellen_liste/def:intended_recipient[" + counter + "]/def:local_header/def:kv_bereich_liste/def:kv_bereich/def:kv_connect/@V", new String[][] { { "ehd", "urn:ehd/001" }, { "def", "urn:ehd/sdda/001" } });
				if (kvConnect == null)
					dtoSdda.setKvConnect(" ");
				else
					dtoSdda.setKvConnect(kvConnect.getValue());
				Attribute kimEmail = (Attribute) XMLHANDLER.readXpathElement(document, "/ehd:ehd/ehd:body/def:datenannahmestellen_liste/def:intended_recipient[" + counter + "]/def:local_header/def:kv_bereich_liste/def:kv_bereich/def:kim_email/@V", new String[][] { { "ehd", "urn:ehd/001" }, { "def", "urn:ehd/sdda/001" } });
				// A missing KIM email becomes an empty string, not the single space used for the
				// other optional fields.
				if (kimEmail == null)
					dtoSdda.setKimEmail("");
				else
					dtoSdda.setKimEmail(kimEmail.getValue());
				dtoSdda.setVersion(version);

				//checkDatabase
				sqlFieldArray = new ArrayList<DaoSqlField>();
				// An existing record is matched by organisation id plus this recipient's first kv
				// area and the first module of that area. At least one kv_bereich holding one dmp
				// is therefore required, and the dmp value must parse as an integer.
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getId_orga()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getKvArea().get(0).getKvArea()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dtoSdda.getKvArea().get(0).getDmpList().get(0).getDmp())));
				// The joins match only a record that already holds this area with this module
				// under it. Any other case goes to the insert branch below.
				resultSet = DAOHANDLER.getQuery("SELECT DAT.ID_DATAACCEPTANCE, DAT.ID_VERIFICATION FROM ADDON_CORE.DATAACCEPTANCE AS DAT " +
												"INNER JOIN ADDON_CORE.DATAACCEPTANCEAREA AS DAA ON DAT.ORGAID = ? " +
																							"AND DAA.ID_KVAREA = ? "+
																							"AND DAT.ID_DATAACCEPTANCE = DAA.ID_DATAACCEPTANCE "+
												"INNER JOIN ADDON_CORE.DATAACCEPTANCEMODUL AS DAM ON DAA.ID_DATAACCEPTANCEAREA = DAM.ID_DATAACCEPTANCEAREA "+
																							"AND DAM.ID_DMPMODUL = ?",
																							sqlFieldArray);
				// Only the first matching row is used.
				if (resultSet.next())
				{
					
					UUID uuidDataacceptance = readUUID(resultSet,"ID_DATAACCEPTANCE");
					UUID uuidVerification = readUUID(resultSet,"ID_VERIFICATION");
					// The result set is closed before the updates, so its read lock on the record
					// does not block the update on the transaction connection.
					disposeResultSet(resultSet);
					// The existing verification row is updated with the importSDDA tag inside this
					// transaction.
					checkTransaction(DAOHANDLER.modifyVerificationByPrimaryKey(uuidVerification, "importSDDA", connection), connection);
					// The parameter order must follow the SET list, with the record id last for
					// the WHERE clause. ORGAID is not in the SET list because it was the match
					// key.
					sqlFieldArray = new ArrayList<DaoSqlField>();
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getName_orga()));
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getEmail_orga()));
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getAddr_orga()));
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getFirstname()));
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getLastname()));
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getPob()));
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getKvConnect()));
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getKimEmail()));
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getVersion()));
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidDataacceptance.toString()));
					checkTransaction(DAOHANDLER.updateQuery("UPDATE ADDON_CORE.DATAACCEPTANCE AS DAT " +
												"SET DAT.ORGANAME = ?, DAT.ORGAEMAIL = ?, DAT.ADDRNAME = ?, DAT.FIRSTNAME = ?, DAT.LASTNAME = ?, DAT.POBOX = ?, DAT.KV_CONNECT = ?, DAT.KIM_EMAIL = ?, DAT.KBV_VERSION = ? WHERE DAT.ID_DATAACCEPTANCE = ?",
										sqlFieldArray, connection), 
										connection);
					// updateContact returns true only when exactly one CONTACT row belongs to this
					// record.
					checkTransaction(updateContact(uuidDataacceptance, connection, dtoSdda), connection);
					// Merges the file's tree into the stored one. Missing areas, modules and cost
					// groups are added, and the cost groups of stored modules are made equal to
					// the file's. Stored areas and modules that the file no longer lists stay as
					// they are.
					for (DtoKbvSdda.DtoKbvSddaKvArea area : dtoSdda.getKvArea())
					{
						ArrayList<DaoSqlField> sqlFieldArrayKvArea = new ArrayList<DaoSqlField>();
						sqlFieldArrayKvArea.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidDataacceptance.toString()));
						sqlFieldArrayKvArea.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, area.getKvArea()));
						resultSetKvArea = DAOHANDLER.getQuery(	"SELECT DAA.ID_DATAACCEPTANCEAREA FROM ADDON_CORE.DATAACCEPTANCEAREA AS DAA " +
																"WHERE DAA.ID_DATAACCEPTANCE = ? AND DAA.ID_KVAREA = ?", 
																sqlFieldArrayKvArea);
						// The area is unknown for this record, so it is inserted under a new id
						// together with its whole subtree.
						if (!resultSetKvArea.next())
						{
							UUID uuidDataacceptancearea = UUID.randomUUID();
							checkTransaction(insertDataacceptanceKvarea(uuidDataacceptancearea, uuidDataacceptance, area.getKvArea(), connection), connection);
							for (DtoKbvSdda.DtoKbvSddaDmp dmp : area.getDmpList())
							{
								UUID uuidDataacceptancemodul = UUID.randomUUID();
								checkTransaction(insertDataacceptanceModul(uuidDataacceptancemodul, uuidDataacceptancearea, Integer.parseInt(dmp.getDmp()), connection), connection);
								for (DtoKbvSdda.DtoKbvSddaCostGroup costgroup : dmp.getCostGroup())
								{
									checkTransaction(insertDataacceptanceCostGroup(uuidDataacceptancemodul, costgroup.getCostGroup(), connection), connection);
								}
							}
						}
						else
						{
							// The area exists, so each module of the file is checked against the
							// modules stored under it.
							UUID uuidDataacceptancearea = readUUID(resultSetKvArea,"ID_DATAACCEPTANCEAREA");
							for (DtoKbvSdda.DtoKbvSddaDmp dmp : area.getDmpList())
							{
								ArrayList<DaoSqlField> sqlFieldArrayArea = null;
								sqlFieldArrayArea = new ArrayList<DaoSqlField>();
								sqlFieldArrayArea.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidDataacceptancearea.toString()));
								sqlFieldArrayArea.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dmp.getDmp())));
								resultSetModul= DAOHANDLER.getQuery("SELECT ID_DATAACCEPTANCEMODUL FROM ADDON_CORE.DATAACCEPTANCEMODUL WHERE ID_DATAACCEPTANCEAREA = ? AND ID_DMPMODUL = ?", sqlFieldArrayArea);
								// The module is not yet stored under this area. It is inserted
								// with its cost groups and committed at once.
								if (!resultSetModul.next())
								{
									UUID uuidDataacceptancemodul = UUID.randomUUID();
									checkTransaction(insertDataacceptanceModul(uuidDataacceptancemodul, uuidDataacceptancearea, Integer.parseInt(dmp.getDmp()), connection), connection);
									for (DtoKbvSdda.DtoKbvSddaCostGroup costgroup : dmp.getCostGroup())
									{
										checkTransaction(insertDataacceptanceCostGroup(uuidDataacceptancemodul, costgroup.getCostGroup(), connection), connection);
									}
									DaoTransaction.commit(connection);
									disposeResultSet(resultSetModul);
								}
								else
								{
									// The module is stored, so its cost groups are brought into
									// line with the file by set difference. Stored {A, B} with
									// file {B, C} deletes A and inserts C, leaving B untouched.
									UUID uuidDataacceptancemodule = readUUID(resultSetModul,"ID_DATAACCEPTANCEMODUL");
									String[] costGroupArray = new String[dmp.getCostGroup().size()];
									ArrayList<DaoSqlField> sqlFieldArrayCostGroup = null;
									sqlFieldArrayCostGroup = new ArrayList<DaoSqlField>();
									sqlFieldArrayCostGroup.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidDataacceptancemodule.toString()));
									for(int i=0;i<costGroupArray.length;i++)
									{
										costGroupArray[i] = String.valueOf(dmp.getCostGroup().get(i).getCostGroup());
									}
									resultSetCostGroup = DAOHANDLER.getQuery("SELECT ID_COSTGROUP FROM ADDON_CORE.DATAACCEPTANCE_2_COSTGROUP WHERE ID_DATAACCEPTANCEMODUL = ? ", sqlFieldArrayCostGroup);
									ArrayList<String> storedCostGroups = new ArrayList<String>();
									while (resultSetCostGroup.next())
									{
										// Every stored id is recorded for the insert pass below,
										// whether or not it is deleted.
										storedCostGroups.add(resultSetCostGroup.getString("ID_COSTGROUP"));
										// The comparison is exact string equality against the
										// file's cost group values.
										if(!Arrays.stream(costGroupArray).anyMatch(resultSetCostGroup.getString("ID_COSTGROUP")::equals))
										{
											checkTransaction(deleteDataacceptanceCostGroup(uuidDataacceptancemodule, resultSetCostGroup.getString("ID_COSTGROUP"), connection), connection);
										}
									}
									// Inserts only those file cost groups that had no stored row.
									for (String costGroupValue : costGroupArray)
									{
										if (!storedCostGroups.contains(costGroupValue))
											checkTransaction(insertDataacceptanceCostGroup(uuidDataacceptancemodule, costGroupValue, connection), connection);
									}
									DaoTransaction.commit(connection);
									disposeResultSet(resultSetCostGroup);
								}
								// Commits the work for this module before the next one, so a later
								// failure rolls back only what came after.
								DaoTransaction.commit(connection);
								disposeResultSet(resultSetModul);
								disposeResultSet(resultSetCostGroup);
							}
						}
						// Closes the area lookup of this iteration before the next area opens a
						// new one.
						disposeResultSet(resultSetKvArea);
					}
				}
				else
				{
					// insert in database
					UUID uuidDataacceptance = UUID.randomUUID();
					UUID uuidVerification = UUID.randomUUID();
					checkTransaction(DAOHANDLER.createVerificationByPrimaryKey(uuidVerification, "importSDDA", connection), connection);
					sqlFieldArray = new ArrayList<DaoSqlField>();
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidDataacceptance.toString()));
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidVerification.toString()));
					// The next DATAACCEPTANCEID comes from a separate query, not on this
					// transaction's connection.
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, KbvDal_getNewSddaId()));
					// Parameter order follows the 14 columns of the INSERT below, one value per
					// placeholder.
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, false));
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getId_orga()));
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getName_orga()));
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getEmail_orga()));
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getAddr_orga()));
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getFirstname()));
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getLastname()));
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getPob()));
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getKvConnect()));
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getKimEmail()));
					sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getVersion()));
					checkTransaction(DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.DATAACCEPTANCE (ID_DATAACCEPTANCE, ID_VERIFICATION, DATAACCEPTANCEID, MANUALLY, ORGAID, ORGANAME, ORGAEMAIL, ADDRNAME, FIRSTNAME, LASTNAME, POBOX, KV_CONNECT, KIM_EMAIL, KBV_VERSION) " +
											"VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", sqlFieldArray, connection), 
											connection);
					// The contact row gets its own new UUID and points to the new record.
					checkTransaction(insertContact(UUID.randomUUID(), uuidDataacceptance, connection, dtoSdda), connection);
					// The whole tree is inserted with new ids at every level. Every dmp value must
					// parse as an integer.
					for (DtoKbvSdda.DtoKbvSddaKvArea area : dtoSdda.getKvArea())
					{
						UUID uuidDataacceptancearea= UUID.randomUUID();
						checkTransaction(insertDataacceptanceKvarea(uuidDataacceptancearea, uuidDataacceptance, area.getKvArea(), connection), connection);
						for (DtoKbvSdda.DtoKbvSddaDmp dmp : area.getDmpList())
						{
							UUID uuidDataacceptancemodul = UUID.randomUUID();
							checkTransaction(insertDataacceptanceModul(uuidDataacceptancemodul, uuidDataacceptancearea, Integer.parseInt(dmp.getDmp()), connection), connection);
							for (DtoKbvSdda.DtoKbvSddaCostGroup costgroup : dmp.getCostGroup())
							{
								checkTransaction(insertDataacceptanceCostGroup(uuidDataacceptancemodul, costgroup.getCostGroup(), connection), connection);
							}
						}
					}
				}
				// Ends the recipient: commit, close the lookup, and release the connection.
				DaoTransaction.commit(connection);
				disposeResultSet(resultSet);
				disposeConnection(connection);
				connection = null;
				// A fresh DTO is needed for each recipient. The email routing and the defaults
				// test for null fields, and the area list only grows.
				dtoSdda = null;
				dtoSdda = new DtoKbvSdda();	
				counter = counter + 1;
			}
			// Reached only after every recipient has been committed.
			isOk = true;
		}
		catch (SQLException sqlExeption)
		{
			// The DalException is only constructed, not thrown, so isOk stays false and the
			// finally block still runs.
			new DalException(this, DalException.EDalError.SQL, sqlExeption);
		}
		catch (@SuppressWarnings("unused") DaoException | DalException daoExeption)
		{
			// DAO and DAL failures from any step end the loop and make the method return false.
			isOk = false;
		}
		finally
		{
			disposeResultSet(resultSet);
			disposeResultSet(resultSetKvArea);
			disposeResultSet(resultSetModul);
			disposeResultSet(resultSetCostGroup);
			// disposeConnection rolls back what a failed recipient left uncommitted.
			disposeConnection(connection);
		}
		return isOk;
	}

	/**
	 * Inserts one area row linking the area id to its record. Returns true only when exactly one
	 * row was written.
	 */
	private boolean insertDataacceptanceKvarea(UUID uuidDataacceptancearea, UUID uuidDataacceptance, String kvArea, Connection connection) throws DaoException
	{
		ArrayList<DaoSqlField> sqlFieldArray = null;
		sqlFieldArray = new ArrayList<DaoSqlField>();
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidDataacceptancearea.toString()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidDataacceptance.toString()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, kvArea));
		int affectedRows = DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.DATAACCEPTANCEAREA (ID_DATAACCEPTANCEAREA, ID_DATAACCEPTANCE, ID_KVAREA)" +
							"VALUES (?, ?, ?)", sqlFieldArray, connection);
		if (affectedRows == 1)
			return true;
		return false;
	}

	/**
	 * Inserts one module row under an area, where DMP is the module number. Returns true only for
	 * exactly one written row.
	 */
	private boolean insertDataacceptanceModul(UUID uuidDataacceptancemodul, UUID uuidDataacceptancearea, Integer DMP,Connection connection) throws DaoException
	{
		ArrayList<DaoSqlField> sqlFieldArray = null;
		sqlFieldArray = new ArrayList<DaoSqlField>();
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidDataacceptancemodul.toString()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidDataacceptancearea.toString()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, DMP));
		int affectedRows = DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.DATAACCEPTANCEMODUL (ID_DATAACCEPTANCEMODUL, ID_DATAACCEPTANCEAREA, ID_DMPMODUL)" +
							"VALUES (?, ?, ?)", sqlFieldArray, connection);
		if (affectedRows == 1)
			return true;
		return false;
	}

	/**
	 * Inserts one link between a module row and a cost group id. Returns true only for exactly one
	 * written row.
	 */
	private boolean insertDataacceptanceCostGroup(UUID uuidDataacceptancemodul, String costGroup, Connection connection) throws DaoException
	{
		ArrayList<DaoSqlField> sqlFieldArray = null;
		sqlFieldArray = new ArrayList<DaoSqlField>();
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidDataacceptancemodul.toString()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, costGroup));
		int affectedRows = DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.DATAACCEPTANCE_2_COSTGROUP (ID_DATAACCEPTANCEMODUL, ID_COSTGROUP)" +
							"VALUES (?, ?)", sqlFieldArray, connection);
		if (affectedRows == 1)
			return true;
		return false;
	}

	/**
	 * Removes the link between a module row and a cost group. Returns true only when exactly one
	 * row was deleted, so zero rows, or more than one, give false.
	 */
	private boolean deleteDataacceptanceCostGroup(UUID uuidDataacceptancemodul, String costGroup, Connection connection) throws DaoException
	{
		ArrayList<DaoSqlField> sqlFieldArray = null;
		sqlFieldArray = new ArrayList<DaoSqlField>();
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidDataacceptancemodul.toString()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, costGroup));
		int affectedRows = DAOHANDLER.updateQuery("DELETE FROM ADDON_CORE.DATAACCEPTANCE_2_COSTGROUP WHERE ID_DATAACCEPTANCEMODUL = ? AND ID_COSTGROUP = ? ", sqlFieldArray, connection);
		if (affectedRows == 1)
			return true;
		return false;
	}

	/**
	 * The two UUIDs go into the SQL text, while the five contact values are bound in the order
	 * ZIPCODE, RESIDENCE, PHONE, FAX, EMAIL supplied by fillArrayListContact. PLACE is always
	 * 'data'.
	 */
	private boolean insertContact(UUID uuidContact, UUID uuidDataacceptance, Connection connection, DtoKbvSdda dtoKbvSdda) throws DaoException
	{
		int affectedRows = DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.CONTACT (ID_CONTACT, ID_DATAACCEPTANCE, PLACE, ZIPCODE, RESIDENCE, PHONE, FAX, EMAIL) " +
				"VALUES ('" + uuidContact.toString() + "', '" + uuidDataacceptance.toString() + "', 'data', ?, ?, ?, ?, ?)", fillArrayListContact(dtoKbvSdda), connection);
		if (affectedRows == 1)
			return true;
		return false;
	}

	/**
	 * Overwrites the contact of a record. Returns true only when exactly one CONTACT row has that
	 * ID_DATAACCEPTANCE.
	 */
	private boolean updateContact(UUID uuidDataacceptance, Connection connection, DtoKbvSdda dtoKbvSdda) throws DaoException
	{
		int affectedRows = DAOHANDLER.updateQuery("UPDATE ADDON_CORE.CONTACT AS CON " +
				"SET CON.PLACE = 'data', CON.ZIPCODE = ?, CON.RESIDENCE = ?, CON.PHONE = ?, CON.FAX = ?, CON.EMAIL = ? " +
				"WHERE CON.ID_DATAACCEPTANCE = '" + uuidDataacceptance.toString() + "'", fillArrayListContact(dtoKbvSdda), connection);
		if (affectedRows == 1)
			return true;
		return false;
	}

	/**
	 * Builds the five bound values for insertContact and updateContact, in the order of their
	 * column lists. Phone, fax and email must not be null.
	 */
	private ArrayList<DaoSqlField> fillArrayListContact(DtoKbvSdda dtoKbvSdda) throws DaoException
	{
		ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoKbvSdda.getZip()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoKbvSdda.getCity()));
		String phone = dtoKbvSdda.getPhone();
		// Text up to and including the first "(" is dropped and ")" becomes "/". For example,
		// "tel:(030)1234" becomes "030/1234". Without "(", indexOf is -1, so the whole string is
		// kept. The import defaults a missing phone to "()" and a missing email to " ".
		phone = phone.substring(phone.indexOf("(")+1);
		phone = phone.replace(')', '/');
		String fax = dtoKbvSdda.getFax();
		fax = fax.substring(fax.indexOf("(")+1);
		fax = fax.replace(')', '/');
		String email = dtoKbvSdda.getEmail();
		// importSdda has already stripped mailto: from both addresses, so at that point this
		// replace changes nothing.
		email = email.replace("mailto:", "");
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, phone));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, fax));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, email));
		return sqlFieldArray;
	}

	/**
	 * Returns the highest stored DATAACCEPTANCEID plus one (41 gives 42), or 1 when the table is
	 * empty. Returns 0 when the query fails. Only the first row of the descending list is read.
	 */
	private int KbvDal_getNewSddaId()
	{
		int newSddaId = 0;
		ResultSet resultSet = null;
		try
		{
			resultSet = DAOHANDLER.getQuery("SELECT DAT.DATAACCEPTANCEID FROM ADDON_CORE.DATAACCEPTANCE AS DAT ORDER BY DAT.DATAACCEPTANCEID DESC");
			
			if (resultSet.next())
			{
				newSddaId = readInteger(resultSet, "DATAACCEPTANCEID");
				newSddaId = newSddaId + 1;
			}
			else
				newSddaId = 1;
		}
		catch (SQLException sqlException)
		{
			// The DalException is only constructed, and 0 is returned to the caller.
			new DalException(this, DalException.EDalError.SQL, sqlException);
			newSddaId = 0;
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption)
		{
			newSddaId = 0;
		}
		finally
		{
			disposeResultSet(resultSet);
		}
		return newSddaId;
	}


	/**
	 * Inserts a new manually entered record built from the show DTO. Returns its DATAACCEPTANCEID,
	 * or 0 when any step failed. The whole record is written in one transaction, and
	 * CheckDto.object is applied to the argument first.
	 */
	public int createSdda(DtoKbvSddaShow dtoKbvSddaShow)
	{
		CheckDto.object(dtoKbvSddaShow);

		// set dataTypes
		int isOk = 0;
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		Connection connection = null;
		try
		{
			// Mapping already queries the database, for cost group keys and the session's KV area,
			// before the transaction connection is opened.
			DtoKbvSdda dtoSdda = mappingShowToImport(dtoKbvSddaShow);
			
			// The id is taken before the transaction starts and is returned only after a
			// successful commit.
			int newid = KbvDal_getNewSddaId();
			connection = DAOHANDLER.getDaoConnection();
			DaoTransaction.setTransaction(connection, false);
			UUID uuidDataacceptance = UUID.randomUUID();
			UUID uuidVerification = UUID.randomUUID();
			checkTransaction(DAOHANDLER.createVerificationByPrimaryKey(uuidVerification, "createSDDA", connection), connection);
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidDataacceptance.toString()));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidVerification.toString()));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, newid));
			// MANUALLY is true here. KV_CONNECT and KIM_EMAIL are not part of this insert, which
			// leaves 12 columns.
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, true));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getId_orga()));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getName_orga()));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getEmail_orga()));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getAddr_orga()));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getFirstname()));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getLastname()));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getPob()));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getVersion()));
			checkTransaction(DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.DATAACCEPTANCE (ID_DATAACCEPTANCE, ID_VERIFICATION, DATAACCEPTANCEID, MANUALLY, ORGAID, ORGANAME, ORGAEMAIL, ADDRNAME, FIRSTNAME, LASTNAME, POBOX, KBV_VERSION) " +
					"VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", sqlFieldArray, connection), 
					connection);
			// The manual contact also stores street and street number.
			checkTransaction(insertContactManual(UUID.randomUUID(), uuidDataacceptance, connection, dtoSdda), connection);
			for (DtoKbvSdda.DtoKbvSddaKvArea area : dtoSdda.getKvArea())
			{
				UUID uuidDataacceptancearea= UUID.randomUUID();
				checkTransaction(insertDataacceptanceKvarea(uuidDataacceptancearea, uuidDataacceptance, area.getKvArea(), connection), connection);
				for (DtoKbvSdda.DtoKbvSddaDmp dmp : area.getDmpList())
				{
					UUID uuidDataacceptancemodul = UUID.randomUUID();
					// Module numbers of 0 or below are skipped; mappingShowToImport already drops
					// 0.
					if (Integer.parseInt(dmp.getDmp()) > 0)
					{
						checkTransaction(insertDataacceptanceModul(uuidDataacceptancemodul, uuidDataacceptancearea, Integer.parseInt(dmp.getDmp()), connection), connection);
						for (DtoKbvSdda.DtoKbvSddaCostGroup costgroup : dmp.getCostGroup())
						{
							checkTransaction(insertDataacceptanceCostGroup(uuidDataacceptancemodul, costgroup.getCostGroup(), connection), connection);
						}
					}
				}
			}
			DaoTransaction.commit(connection);
			disposeResultSet(resultSet);
			disposeConnection(connection);
			// Set only after the commit, so any caught failure leaves 0.
			isOk = newid;
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption)
		{
			isOk = 0;
		}
		catch (@SuppressWarnings("unused") DalException dalException)
		{
			isOk = 0;
		}
		catch (NumberFormatException  numberFormat)
		{
			new DalException(this, DalException.EDalError.NUMBER_FORMAT, numberFormat);
			isOk = 0;
		}
		return isOk;

	}

	/**
	 * Writes the show DTO back to the record whose DATAACCEPTANCEID equals the DTO's id and whose
	 * ORGAID equals the DTO's IK number. When no such record exists, a new manual record is
	 * inserted instead. Returns true only after the commit.
	 */
	public boolean updateSdda(DtoKbvSddaShow dtoKbvSddaShow)
	{
		CheckDto.object(dtoKbvSddaShow);
		
		// set dataTypes
		boolean isOk = false;
		ResultSet resultSet = null;
		ResultSet resultSetKvArea = null;
		ResultSet resultSetKvAreaModules = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		Connection connection = null;
		try
		{
			DtoKbvSdda dtoSdda = mappingShowToImport(dtoKbvSddaShow);
			//checkDatabase
			connection = DAOHANDLER.getDaoConnection();
			DaoTransaction.setTransaction(connection, false);
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoKbvSddaShow.getId()));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getId_orga()));
			// The inner join to DATAACCEPTANCEAREA means only a record with at least one area row
			// is matched.
			String query = "SELECT DAT.ID_DATAACCEPTANCE, DAT.ID_VERIFICATION FROM ADDON_CORE.DATAACCEPTANCE AS DAT " + 
							"INNER JOIN ADDON_CORE.DATAACCEPTANCEAREA AS DAA ON DAT.DATAACCEPTANCEID = ? " + 
							"AND DAT.ORGAID = ? " +
							"AND DAT.ID_DATAACCEPTANCE = DAA.ID_DATAACCEPTANCE";
			
			resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);
			if (resultSet.next())
			{
				// Only the first row is used, though the join repeats the record once for each of
				// its areas.
				UUID uuidDataacceptance = readUUID(resultSet,"ID_DATAACCEPTANCE");
				UUID uuidVerification = readUUID(resultSet,"ID_VERIFICATION");
				// Closed before the updates, as in importSdda.
				disposeResultSet(resultSet);
				checkTransaction(DAOHANDLER.modifyVerificationByPrimaryKey(uuidVerification, "importSDDA", connection), connection);
				sqlFieldArray = new ArrayList<DaoSqlField>();
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getName_orga()));
				// Unlike importSdda, ORGAID is part of the SET list here. The parameter order
				// follows that list, with the record id last.
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getId_orga()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getEmail_orga()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getAddr_orga()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getFirstname()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getLastname()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getPob()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getKvConnect()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getKimEmail()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getVersion()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidDataacceptance.toString()));
				checkTransaction(DAOHANDLER.updateQuery("UPDATE ADDON_CORE.DATAACCEPTANCE AS DAT " +
						"SET DAT.ORGANAME = ?, DAT.ORGAID = ?, DAT.ORGAEMAIL = ?, DAT.ADDRNAME = ?, DAT.FIRSTNAME = ?, DAT.LASTNAME = ?, DAT.POBOX = ?, DAT.KV_CONNECT = ?, DAT.KIM_EMAIL = ?, DAT.KBV_VERSION = ? WHERE DAT.ID_DATAACCEPTANCE = ?",
						sqlFieldArray, connection), 
						connection);
				// The manual contact update also writes street and street number.
				checkTransaction(updateContactManual(uuidDataacceptance, connection, dtoSdda), connection);
				// mappingShowToImport always yields exactly one area, the one of the session's
				// organisation.
				for (DtoKbvSdda.DtoKbvSddaKvArea area : dtoSdda.getKvArea())
				{
					ArrayList<DaoSqlField> sqlFieldArrayKvArea = new ArrayList<DaoSqlField>();
					sqlFieldArrayKvArea.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidDataacceptance.toString()));
					sqlFieldArrayKvArea.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, area.getKvArea()));
					resultSetKvArea = DAOHANDLER.getQuery(	"SELECT DAA.ID_DATAACCEPTANCEAREA FROM ADDON_CORE.DATAACCEPTANCEAREA AS DAA " +
							"WHERE DAA.ID_DATAACCEPTANCE = ? AND DAA.ID_KVAREA = ?", 
							sqlFieldArrayKvArea);
					if (!resultSetKvArea.next())
					{
						UUID uuidDataacceptancearea = UUID.randomUUID();
						checkTransaction(insertDataacceptanceKvarea(uuidDataacceptancearea, uuidDataacceptance, area.getKvArea(), connection), connection);
						for (DtoKbvSdda.DtoKbvSddaDmp dmp : area.getDmpList())
						{
							UUID uuidDataacceptancemodul = UUID.randomUUID();
							if (Integer.parseInt(dmp.getDmp()) > 0)
							{
								checkTransaction(insertDataacceptanceModul(uuidDataacceptancemodul, uuidDataacceptancearea, Integer.parseInt(dmp.getDmp()), connection), connection);
								for (DtoKbvSdda.DtoKbvSddaCostGroup costgroup : dmp.getCostGroup())
								{
									checkTransaction(insertDataacceptanceCostGroup(uuidDataacceptancemodul, costgroup.getCostGroup(), connection), connection);
								}
							}
						}
					}
					else
					{
						UUID uuidDataacceptancearea = readUUID(resultSetKvArea,"ID_DATAACCEPTANCEAREA");
						// One flag per module number, at index number minus 1. The loop clears the
						// flag of each module in the DTO, so DTO modules 1 and 4 clear indexes 0
						// and 3. Flags still true afterwards mark stored modules to remove.
						boolean[] deleteArray = new boolean[] {true,true,true,true,true,true,true,true,true,true,true}; 
						for (DtoKbvSdda.DtoKbvSddaDmp dmp : area.getDmpList())
						{
							// Module numbers must lie between 1 and the length of deleteArray.
							deleteArray[Integer.parseInt(dmp.getDmp())-1]=false;
							ArrayList<DaoSqlField> sqlFieldArrayKvAreaModul = new ArrayList<DaoSqlField>();
							sqlFieldArrayKvAreaModul.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidDataacceptancearea.toString()));
							sqlFieldArrayKvAreaModul.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(dmp.getDmp())));
							// This lookup passes the transaction connection, unlike the area
							// lookup above.
							resultSetKvAreaModules = DAOHANDLER.getQuery("SELECT DAM.ID_DATAACCEPTANCEMODUL FROM ADDON_CORE.DATAACCEPTANCEMODUL AS DAM WHERE DAM.ID_DATAACCEPTANCEAREA = ? AND DAM.ID_DMPMODUL = ?", 
									sqlFieldArrayKvAreaModul,
									connection);
							if (resultSetKvAreaModules.next())
							{
								// An existing module is replaced rather than merged. Its cost
								// group links and its row are deleted, then the module is inserted
								// again under the same UUID with the DTO's cost groups.
								UUID uuidDataacceptancemodul = UUID.fromString(resultSetKvAreaModules.getString("ID_DATAACCEPTANCEMODUL"));  
								if (Integer.parseInt(dmp.getDmp()) > 0)
								{
									// The cost group links go first, before the module row they
									// point to.
									DAOHANDLER.updateQuery("DELETE FROM ADDON_CORE.DATAACCEPTANCE_2_COSTGROUP AS D2C WHERE D2C.ID_DATAACCEPTANCEMODUL = '" + uuidDataacceptancemodul.toString() + "'", connection);
									DAOHANDLER.updateQuery("DELETE FROM ADDON_CORE.DATAACCEPTANCEMODUL AS DAM WHERE DAM.ID_DATAACCEPTANCEAREA = '" + uuidDataacceptancearea.toString() + "' AND DAM.ID_DMPMODUL = " + (Integer.parseInt(dmp.getDmp())), connection);
									checkTransaction(insertDataacceptanceModul(uuidDataacceptancemodul, uuidDataacceptancearea, Integer.parseInt(dmp.getDmp()), connection), connection);
									for (DtoKbvSdda.DtoKbvSddaCostGroup costgroup : dmp.getCostGroup())
									{
										checkTransaction(insertDataacceptanceCostGroup(uuidDataacceptancemodul, costgroup.getCostGroup(), connection), connection);
									}
								}		
							}
							else
							{
								// The module is new under this area and gets a new UUID with its
								// cost groups.
								UUID uuidDataacceptancemodul = UUID.randomUUID();
								if (Integer.parseInt(dmp.getDmp()) > 0)
								{
									checkTransaction(insertDataacceptanceModul(uuidDataacceptancemodul, uuidDataacceptancearea, Integer.parseInt(dmp.getDmp()), connection), connection);
									for (DtoKbvSdda.DtoKbvSddaCostGroup costgroup : dmp.getCostGroup())
									{
										checkTransaction(insertDataacceptanceCostGroup(uuidDataacceptancemodul, costgroup.getCostGroup(), connection), connection);
									}
								}
							}
							disposeResultSet(resultSetKvAreaModules);
						}
						// Second pass over module numbers 1 to getModuleCount. Each stored module
						// whose flag is still true loses its cost group links and then its row;
						// modules with no stored row are skipped.
						for (int index = 1; index <= EDmpModule.getModuleCount(); index++)
						{
							if (deleteArray[index-1])
							{
								ArrayList<DaoSqlField> sqlFieldArrayKvAreaModul = new ArrayList<DaoSqlField>();
								sqlFieldArrayKvAreaModul.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidDataacceptancearea.toString()));
								sqlFieldArrayKvAreaModul.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, index));
								resultSetKvAreaModules = DAOHANDLER.getQuery("SELECT DAM.ID_DATAACCEPTANCEMODUL FROM ADDON_CORE.DATAACCEPTANCEMODUL AS DAM WHERE DAM.ID_DATAACCEPTANCEAREA = ? AND DAM.ID_DMPMODUL = ?", 
										sqlFieldArrayKvAreaModul, 
										connection);
								if (resultSetKvAreaModules.next())
								{
									UUID uuidDataacceptancemodul = UUID.fromString(resultSetKvAreaModules.getString("ID_DATAACCEPTANCEMODUL"));
									DAOHANDLER.updateQuery("DELETE FROM ADDON_CORE.DATAACCEPTANCE_2_COSTGROUP AS D2C WHERE D2C.ID_DATAACCEPTANCEMODUL = '" + uuidDataacceptancemodul.toString() + "'", connection);
									DAOHANDLER.updateQuery("DELETE FROM ADDON_CORE.DATAACCEPTANCEMODUL AS DAM WHERE DAM.ID_DATAACCEPTANCEAREA = '" + uuidDataacceptancearea.toString() + "' AND DAM.ID_DMPMODUL = " + index, connection);
								}
							}
						}
					}
					disposeResultSet(resultSetKvArea);
				}
			}
			else
			{
				// insert in database
				UUID uuidDataacceptance = UUID.randomUUID();
				UUID uuidVerification = UUID.randomUUID();
				checkTransaction(DAOHANDLER.createVerificationByPrimaryKey(uuidVerification, "createSDDA", connection), connection);
				sqlFieldArray = new ArrayList<DaoSqlField>();
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidDataacceptance.toString()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidVerification.toString()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, KbvDal_getNewSddaId()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, true));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getId_orga()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getName_orga()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getEmail_orga()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getAddr_orga()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getFirstname()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getLastname()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getPob()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getKvConnect()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getKimEmail()));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoSdda.getVersion()));
				checkTransaction(DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.DATAACCEPTANCE (ID_DATAACCEPTANCE, ID_VERIFICATION, DATAACCEPTANCEID, MANUALLY, ORGAID, ORGANAME, ORGAEMAIL, ADDRNAME, FIRSTNAME, LASTNAME, POBOX, KV_CONNECT, KIM_EMAIL, KBV_VERSION) " +
						"VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", sqlFieldArray, connection), 
						connection);
				checkTransaction(insertContactManual(UUID.randomUUID(), uuidDataacceptance, connection, dtoSdda), connection);
				for (DtoKbvSdda.DtoKbvSddaKvArea area : dtoSdda.getKvArea())
				{
					UUID uuidDataacceptancearea= UUID.randomUUID();
					checkTransaction(insertDataacceptanceKvarea(uuidDataacceptancearea, uuidDataacceptance, area.getKvArea(), connection), connection);
					for (DtoKbvSdda.DtoKbvSddaDmp dmp : area.getDmpList())
					{
						UUID uuidDataacceptancemodul = UUID.randomUUID();
						if (Integer.parseInt(dmp.getDmp()) > 0)
						{
							checkTransaction(insertDataacceptanceModul(uuidDataacceptancemodul, uuidDataacceptancearea, Integer.parseInt(dmp.getDmp()), connection), connection);
							for (DtoKbvSdda.DtoKbvSddaCostGroup costgroup : dmp.getCostGroup())
							{
								checkTransaction(insertDataacceptanceCostGroup(uuidDataacceptancemodul, costgroup.getCostGroup(), connection), connection);
							}
						}
					}
				}
			}
			// A single commit covers the update or insert and all module changes of this call.
			DaoTransaction.commit(connection);
			disposeResultSet(resultSet);
			disposeConnection(connection);
			isOk = true;
		}
		catch (@SuppressWarnings("unused") DaoException daoExeption)
		{
			isOk = false;
		}
		catch (@SuppressWarnings("unused") DalException dalException)
		{
			isOk = false;
		}
		catch (NumberFormatException  numberFormat)
		{
			new DalException(this, DalException.EDalError.NUMBER_FORMAT, numberFormat);
			isOk = false;

		}
		catch (SQLException sqlException)
		{
			new DalException(this, DalException.EDalError.SQL, sqlException);
			isOk = false;
		}
		return isOk;

	}

	/**
	 * Converts the show DTO into the import tree. Fields are copied, phone and fax become
	 * prefix/number, and the cost group map is inverted into modules. The DTO's map goes from cost
	 * group name to module numbers. Each name is turned into its COSTGROUP primary key and grouped
	 * by module, skipping 0. For example {A: [1, 3], B: [1, 0]} gives module 1 with A and B, and
	 * module 3 with A.
	 */
	private DtoKbvSdda mappingShowToImport(DtoKbvSddaShow dtoKbvSddaShow) throws DaoException
	{
		DtoKbvSdda dtoKbvSdda = new DtoKbvSdda();
		dtoKbvSdda.setAddr_orga(dtoKbvSddaShow.getLongName());
		dtoKbvSdda.setCity(dtoKbvSddaShow.getResidence());
		dtoKbvSdda.setKvConnect(dtoKbvSddaShow.getKvConnect());
		dtoKbvSdda.setKimEmail(dtoKbvSddaShow.getKimEmail());
		dtoKbvSdda.setEmail(dtoKbvSddaShow.getEmail());
		dtoKbvSdda.setEmail_orga(dtoKbvSddaShow.getEmailOrga());
		// Joined with a slash, so prefix 030 and number 1234 give 030/1234. With no opening
		// bracket in it, fillArrayListContactManual keeps the value unchanged.
		dtoKbvSdda.setFax(dtoKbvSddaShow.getContactFaxPrefix()+"/"+dtoKbvSddaShow.getContactFax());
		dtoKbvSdda.setFirstname(dtoKbvSddaShow.getContactFirstname());
		dtoKbvSdda.setId_orga(dtoKbvSddaShow.getIkNumber());
		HashMap<Integer, ArrayList<String>> newOrder = new HashMap<Integer, ArrayList<String>>();
		try
		{
			for (Map.Entry<String, int[]> entry : dtoKbvSddaShow.getCostGroup().entrySet())
			{
				// One primary key lookup per cost group name, done before its modules are visited.
				String costgroupPk = DAOHANDLER.findPrimaryKeyByField("COSTGROUP", "NAME", entry.getKey());
				for (int modul : entry.getValue())
				{
					if (modul == 0)
						continue;
					if (newOrder.containsKey(modul))
					{
						newOrder.get(modul).add(costgroupPk);
					}
					else
					{
						newOrder.put(modul, new ArrayList<String>());
						newOrder.get(modul).add(costgroupPk);
					}
				}
			}
		}
		catch (DaoException e)
		{
			throw e;
		}
		ArrayList<DtoKbvSdda.DtoKbvSddaKvArea> area = new ArrayList<DtoKbvSdda.DtoKbvSddaKvArea>();
		DtoKbvSdda.DtoKbvSddaKvArea dtoKbvSddaKvArea = dtoKbvSdda.new DtoKbvSddaKvArea();
		ArrayList<DtoKbvSdda.DtoKbvSddaDmp> dmp = new ArrayList<DtoKbvSdda.DtoKbvSddaDmp>();
		
		// A HashMap is iterated, so the module order in the list does not follow the input order.
		for (Map.Entry<Integer, ArrayList<String>> entry : newOrder.entrySet())
		{
			DtoKbvSdda.DtoKbvSddaDmp dtoKbvSddaDmp = dtoKbvSdda.new DtoKbvSddaDmp();
			ArrayList<DtoKbvSdda.DtoKbvSddaCostGroup> costgroup = new ArrayList<DtoKbvSdda.DtoKbvSddaCostGroup>();
			for (String cos : entry.getValue())
			{
				DtoKbvSdda.DtoKbvSddaCostGroup dtoKbvSddaCostGroup = dtoKbvSdda.new DtoKbvSddaCostGroup();
				dtoKbvSddaCostGroup.setCostGroup(cos);
				costgroup.add(dtoKbvSddaCostGroup);
			}
			dtoKbvSddaDmp.setCostGroup(costgroup);
			dtoKbvSddaDmp.setDmp(Integer.toString(entry.getKey()));
			dmp.add(dtoKbvSddaDmp);
		}
		// The single area is looked up from the session's BSNR in the start parameters, so every
		// record written from the show DTO has exactly one area.
		dtoKbvSddaKvArea.setKvArea(DAOHANDLER.findFieldByPrimaryKey(getOrganizationKVarea(DtoStartParameter.getSessionBSNR()), "KVAREA","HEADAREA"));
		dtoKbvSddaKvArea.setDmpList(dmp);
		area.add(dtoKbvSddaKvArea);
		dtoKbvSdda.setKvArea(area);
		dtoKbvSdda.setLastname(dtoKbvSddaShow.getContactLastname());
		dtoKbvSdda.setName_orga(dtoKbvSddaShow.getName());
		dtoKbvSdda.setPhone(dtoKbvSddaShow.getContactPhonePrefix()+"/"+dtoKbvSddaShow.getContactPhone());
		dtoKbvSdda.setPob(dtoKbvSddaShow.getPostBox());
		// Manual records always carry version 0.0.
		dtoKbvSdda.setVersion("0.0");
		dtoKbvSdda.setZip(dtoKbvSddaShow.getZip());
		// Street and number are written only by the manual contact helpers below.
		dtoKbvSdda.setStreet(dtoKbvSddaShow.getStreet());
		dtoKbvSdda.setStreetNr(dtoKbvSddaShow.getStreetNr());
		return dtoKbvSdda;
	}

	/**
	 * Like insertContact, with STREET and STREETNR added. The seven bound values come from
	 * fillArrayListContactManual in column order.
	 */
	private boolean insertContactManual(UUID uuidContact, UUID uuidDataacceptance, Connection connection, DtoKbvSdda dtoKbvSdda) throws DaoException
	{
		int affectedRows = DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.CONTACT (ID_CONTACT, ID_DATAACCEPTANCE, PLACE, ZIPCODE, RESIDENCE, PHONE, FAX, EMAIL, STREET, STREETNR) " +
				"VALUES ('" + uuidContact.toString() + "', '" + uuidDataacceptance.toString() + "', 'data', ?, ?, ?, ?, ?, ?, ?)", fillArrayListContactManual(dtoKbvSdda), connection);
		if (affectedRows == 1)
			return true;
		return false;
	}

	/**
	 * Like updateContact, with STREET and STREETNR added. Returns true only when exactly one
	 * contact row belongs to the record.
	 */
	private boolean updateContactManual(UUID uuidDataacceptance, Connection connection, DtoKbvSdda dtoKbvSdda) throws DaoException
	{
		int affectedRows = DAOHANDLER.updateQuery("UPDATE ADDON_CORE.CONTACT AS CON " +
				"SET CON.PLACE = 'data', CON.ZIPCODE = ?, CON.RESIDENCE = ?, CON.PHONE = ?, CON.FAX = ?, CON.EMAIL = ?, CON.STREET = ?, CON.STREETNR = ? " +
				"WHERE CON.ID_DATAACCEPTANCE = '" + uuidDataacceptance.toString() + "'", fillArrayListContactManual(dtoKbvSdda), connection);
		if (affectedRows == 1)
			return true;
		return false;
	}

	/**
	 * Builds the seven bound values in the order ZIPCODE, RESIDENCE, PHONE, FAX, EMAIL, STREET,
	 * STREETNR. Phone, fax and email are reshaped in the same way as in fillArrayListContact.
	 */
	private ArrayList<DaoSqlField> fillArrayListContactManual(DtoKbvSdda dtoKbvSdda) throws DaoException
	{
		ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoKbvSdda.getZip()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoKbvSdda.getCity()));
		String phone = dtoKbvSdda.getPhone();
		phone = phone.substring(phone.indexOf("(")+1);
		phone = phone.replace(')', '/');
		String fax = dtoKbvSdda.getFax();
		fax = fax.substring(fax.indexOf("(")+1);
		fax = fax.replace(')', '/');
		String email = dtoKbvSdda.getEmail();
		email = email.replace("mailto:", "");
		
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, phone));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, fax));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, email));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoKbvSdda.getStreet()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoKbvSdda.getStreetNr()));
		return sqlFieldArray;
	}
}
