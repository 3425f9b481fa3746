/*
 * Resolves the database identifiers a DMP documentation depends on: the documentation rows,
 * verification, patient, organization, and medical person with LANR. A UUIDs object carries these
 * identifiers. Its lookup constructor fills it from an existing documentation, while each search
 * method fills one or two of its fields from the admin data of a DtoDocumentation. Every query
 * skips rows whose verification has a DELETEFLAG other than '0'. Each method takes an optional
 * Connection and uses the handler's own connection when that is null. searchMedicalPerson reads
 * the organization from the UUIDs, so searchOrganizationId must fill it first.
 */
package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.DalException;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.UUID;

public class UuidFunctions extends CommonFunctions{

	/**
	 * Identifier holder shared by the search methods. It is a non-static inner class, so each
	 * instance needs an enclosing UuidFunctions, whose DAOHANDLER and readUUID the lookup
	 * constructor uses.
	 */
	public class UUIDs {
		private UUID verification = null;
		private UUID documentation = null;
		private UUID patient = null;
		private UUID medicalperson = null;
		private UUID organization = null;
		private UUID Dataacceptance = null;
		private UUID lanr = null;
		private EDmpModule module = null;
		/**
		 * Has no setter, so only the lookup constructor ever assigns it.
		 */
		private UUID documentationBefore;

		public UUID getVerification() {
			return verification;
		}

		public void setVerification(UUID verification) {
			this.verification = verification;
		}

		public UUID getDocumentation() {
			return documentation;
		}
		
		public UUID getDocumentationBefore() {
			return documentationBefore;
		}

		public void setDocumentation(UUID documentation) {
			this.documentation = documentation;
		}

		public UUID getPatient() {
			return patient;
		}

		public void setPatient(UUID patient) {
			this.patient = patient;
		}

		public UUID getMedicalperson() {
			return medicalperson;
		}

		public void setMedicalperson(UUID medicalperson) {
			this.medicalperson = medicalperson;
		}

		public UUID getOrganization() {
			return organization;
		}

		public void setOrganization(UUID organization) {
			this.organization = organization;
		}

		public UUID getDataacceptance() {
			return Dataacceptance;
		}

		public void setDataacceptance(UUID dataacceptance) {
			Dataacceptance = dataacceptance;
		}

		/**
		 * Leaves every identifier null, so the search methods can fill them one by one.
		 */
		public UUIDs() {
		}

		public UUIDs(String documentId, EDmpModule module) {
			this(documentId, module, null);
		}

		/**
		 * Loads the identifiers of the documentation with this document id in this module, whose
		 * verification is not deleted. Missing rows leave the identifiers null; the DAO and DAL
		 * errors handled below never reach the caller.
		 */
		public UUIDs(String documentId, EDmpModule module, Connection connection) {
			ResultSet resultSet = null;
			ArrayList<DaoSqlField> sqlFieldArray = null;
			
			// Assigned before the try, so the module is kept even when the lookup finds nothing or
			// fails.
			this.module = module;
			
			try {
				sqlFieldArray = new ArrayList<DaoSqlField>();
				// documentId must be numeric: "42" binds the integer 42, while a non-numeric id
				// raises NumberFormatException, which escapes the constructor. A null module fails
				// with a NullPointerException on the next line.
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(documentId)));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, module.getModuleNumber()));

				// Get the identifier of given document id, and get the
				// dependency tables
				String query = "SELECT "
						+ "DOC.ID_PATIENT, "
						+ "DOC.ID_MEDICALPERSON, "
						+ "DOC.ID_ORGANIZATION, "
						+ "DOC.ID_DOCUMENTATION, "
						+ "DOC.ID_DOCUMENTATIONBEFORE, "
						+ "DOC.ID_VERIFICATION "
						+ "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
						+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER "
						+ "ON DOC.DOCUMENTID = ? "
						+ "AND VER.ID_VERIFICATION = DOC.ID_VERIFICATION "
						+ "AND DOC.ID_DMPMODUL = ? "
						+ "AND VER.DELETEFLAG = '0'";

				// A null connection makes the handler use its own connection.
				if(connection == null)
					resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);
				else
					resultSet = DAOHANDLER.getQuery(query, sqlFieldArray, connection);

				// With no matching row, every identifier except module stays null.
				if (resultSet.next()) {
					documentation = readUUID(resultSet, "ID_DOCUMENTATION");

					// A NullPointerException while reading the previous-documentation id is turned
					// into null, so the identifiers after it are still read.
					try {
						documentationBefore = readUUID(resultSet, "ID_DOCUMENTATIONBEFORE");
					} catch (NullPointerException nullPointerException) {
						documentationBefore = null;
					}
					
					patient = readUUID(resultSet, "ID_PATIENT");
					medicalperson = readUUID(resultSet, "ID_MEDICALPERSON");
					organization = readUUID(resultSet, "ID_ORGANIZATION");			
					verification = readUUID(resultSet, "ID_VERIFICATION");

					// A second row raises INCONCLUSIVE, which the catch below absorbs, so the
					// identifiers read from the first row stay set.
					if (resultSet.next())
						throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
				}
			} catch (SQLException sqlException) {
				new DalException(this, DalException.EDalError.SQL, sqlException);
			} catch (DaoException | DalException e) {
				// lookup failures are swallowed; the identifiers keep what was read so far
			} finally {
				disposeResultSet(resultSet);
			}
		}

		public void setLanr(UUID lanr) {
			this.lanr = lanr;
		}

		public UUID getLanr() {
			return lanr;
		}

		public void setModule(EDmpModule module) {
			this.module = module;
			
		}

		public EDmpModule getModule() {
			return module;
		}
	}
	
	public void searchPatientId(DtoDocumentation dtoDocumentation, String bsnr, UUIDs uuids) throws DalException {
		searchPatientId(dtoDocumentation, bsnr, uuids, null);
	}

	/**
	 * Finds the patient by the card's cost-unit IK and insurance number, limited to patients
	 * linked to the organization derived from bsnr. One match sets the patient on uuids. No match
	 * leaves it unchanged without error. Two or more matches, and SQL or DAO failures, throw
	 * PATIENT_NOT_EXIST.
	 */
	public void searchPatientId(DtoDocumentation dtoDocumentation, String bsnr, UUIDs uuids, Connection connection) throws DalException {
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			// Binding order must follow the three placeholders: IK, insurance number, then
			// organization key.
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoDocumentation.getAdminData().getCostunitIk()));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoDocumentation.getAdminData().getInsuranceNr()));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(bsnr)));

			String query =
				"SELECT PAT.ID_PATIENT "
					+ "FROM ADDON_CORE.PATIENT AS PAT "
					+ "INNER JOIN ADDON_CORE.CARD AS CAR "
					+ "ON PAT.ID_CARD = CAR.ID_CARD "
					+ "AND CAR.ID_IK = ? "
					+ "AND CAR.INSURANCENR = ? "
					+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER "
					+ "ON VER.ID_VERIFICATION = PAT.ID_VERIFICATION "
					+ "AND VER.DELETEFLAG = '0' "
					+ "INNER JOIN ADDON_CORE.ORGANIZATION_2_PATIENT AS O2P "
					+ "ON O2P.ID_PATIENT = PAT.ID_PATIENT "
					+ "AND O2P.ID_ORGANIZATION = ?";

			if(connection != null)
				resultSet = DAOHANDLER.getQuery(query, sqlFieldArray, connection);
			else
				resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);

			if (resultSet.next()) {
				uuids.setPatient(readUUID(resultSet, "ID_PATIENT"));
				if (resultSet.next()) {
					throw new DalException(this, DalException.EDalError.PATIENT_NOT_EXIST);
				}
			}
		} catch (SQLException sqlException) {
			throw new DalException(this, DalException.EDalError.PATIENT_NOT_EXIST);
		} catch (DaoException daoExeption) {
			throw new DalException(this, DalException.EDalError.PATIENT_NOT_EXIST);
		} finally {
			// The result set is disposed only when the handler's own connection was used; on a
			// caller's connection it is left as is.
			if(connection == null)
				disposeResultSet(resultSet);
		}
	}
	
	public void searchOrganizationId(DtoDocumentation dtoDocumentation, UUIDs uuids) throws DalException {
		searchOrganizationId(dtoDocumentation, uuids, null);
	}

	/**
	 * Finds the organization for the documentation's admin data. One match sets it on uuids. No
	 * match leaves it unchanged. Several matches, and SQL or DAO failures, throw
	 * PRACTICE_NOT_EXIST.
	 */
	public void searchOrganizationId(DtoDocumentation dtoDocumentation, UUIDs uuids, Connection connection) throws DalException {
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();

			// Only the exact string "Praxis" selects the BSNR; any other type binds the IK
			// instead, and either value is matched against the ORG.BSNR column. A null praxis type
			// throws NullPointerException.
			if(dtoDocumentation.getAdminData().getPraxisType().equals("Praxis"))
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoDocumentation.getAdminData().getBsnr()));
			else
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoDocumentation.getAdminData().getIk()));
			
			String query =
				"SELECT ORG.ID_ORGANIZATION "
					+ "FROM ADDON_CORE.ORGANIZATION AS ORG "
					+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER "
					+ "ON VER.ID_VERIFICATION = ORG.ID_VERIFICATION "
					+ "AND ORG.BSNR = ? "
					+ "AND VER.DELETEFLAG = '0'";

			if(connection != null)
				resultSet = DAOHANDLER.getQuery(query, sqlFieldArray, connection);
			else
				resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);

			if (resultSet.next()) {
				uuids.setOrganization(readUUID(resultSet, "ID_ORGANIZATION"));
				if (resultSet.next()) {
					throw new DalException(this, DalException.EDalError.PRACTICE_NOT_EXIST);
				}
			}
		} catch (SQLException sqlException) {
			throw new DalException(this, DalException.EDalError.PRACTICE_NOT_EXIST);
		} catch (DaoException daoExeption) {
			throw new DalException(this, DalException.EDalError.PRACTICE_NOT_EXIST);
		} finally {
			if(connection == null)
				disposeResultSet(resultSet);
		}
	}

	public void searchMedicalPerson(DtoDocumentation dtoDocumentation, UUIDs uuids, String physicianID) throws DalException
	{
		searchMedicalPerson(dtoDocumentation, uuids, null, physicianID);
	}
	
	/**
	 * Finds the medical person and LANR for the admin data's LANR within the organization already
	 * stored in uuids. One match sets both ids. No match leaves them unchanged. Several matches
	 * need physicianID to decide, and SQL or DAO failures become MEDICALPERSON_NOT_EXIST.
	 */
	public void searchMedicalPerson(DtoDocumentation dtoDocumentation, UUIDs uuids, Connection connection, String physicianID) throws DalException {
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			// uuids must already hold an organization; a null one throws NullPointerException
			// here. The UUID is bound in its string form.
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuids.getOrganization().toString()));
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoDocumentation.getAdminData().getLanr()));

			String sqlString =
				"SELECT LAN.ID_MEDICALPERSON, LAN.ID_LANR "
					+ "FROM ADDON_CORE.LANR AS LAN "
					+ "INNER JOIN ADDON_CORE.LANR_2_ORGANIZATION AS L2O "
					+ "ON L2O.ID_LANR = LAN.ID_LANR AND L2O.ID_ORGANIZATION = ? "
					+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER "
					+ "ON LAN.LANR = ? "
					+ "AND VER.ID_VERIFICATION = LAN.ID_VERIFICATION "
					+ "AND VER.DELETEFLAG = '0'";
			
			if(connection == null)
				resultSet = DAOHANDLER.getQuery(sqlString, sqlFieldArray);
			else
				resultSet = DAOHANDLER.getQuery(sqlString, sqlFieldArray, connection);

			if (resultSet.next()) {
				uuids.setMedicalperson(readUUID(resultSet, "ID_MEDICALPERSON"));
				uuids.setLanr(readUUID(resultSet, "ID_LANR"));
				// For example, one LANR linked twice in the organization gives two rows. A null or
				// empty physicianID then throws INCONCLUSIVE, with the first row's ids already
				// set; otherwise the narrower search decides.
				if (resultSet.next()) {
					if (physicianID == null || physicianID.isEmpty()){
						throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
					}
					else {
						// The narrower search overwrites both ids. Its DAO and SQL errors are
						// mapped below to MEDICALPERSON_NOT_EXIST, while its DalExceptions pass
						// through unchanged.
						searchMedicalPersonByPhysicianID(physicianID, uuids, dtoDocumentation, connection);
					}
				}
			}
		} catch (SQLException sqlException) {
			throw new DalException(this, DalException.EDalError.MEDICALPERSON_NOT_EXIST);
		} catch (DaoException daoExeption) {
			throw new DalException(this, DalException.EDalError.MEDICALPERSON_NOT_EXIST);
		} finally {
			if(connection == null)
				disposeResultSet(resultSet);
		}
	}

	/**
	 * Repeats the LANR query with an extra join requiring MEDICALPERSON.ID_PHYSICIAN_AIS to equal
	 * physicianID. Unlike the broad search, no match is an error here, and DAO and SQL errors go
	 * straight to the caller.
	 */
	private void searchMedicalPersonByPhysicianID(String physicianID, UUIDs uuids,
			DtoDocumentation dtoDocumentation, Connection connection) throws DaoException, SQLException, DalException {
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		
		sqlFieldArray = new ArrayList<DaoSqlField>();
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuids.getOrganization().toString()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoDocumentation.getAdminData().getLanr()));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, physicianID));

		String sqlString =
			"SELECT LAN.ID_MEDICALPERSON, LAN.ID_LANR "
				+ "FROM ADDON_CORE.LANR AS LAN "
				+ "INNER JOIN ADDON_CORE.LANR_2_ORGANIZATION AS L2O "
				+ "ON L2O.ID_LANR = LAN.ID_LANR AND L2O.ID_ORGANIZATION = ? "
				+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER "
				+ "ON LAN.LANR = ? "
				+ "AND VER.ID_VERIFICATION = LAN.ID_VERIFICATION "
				+ "AND VER.DELETEFLAG = '0' "
				+ "INNER JOIN ADDON_CORE.MEDICALPERSON AS MP "
				+ "ON MP.ID_MEDICALPERSON = LAN.ID_MEDICALPERSON "
				+ "AND MP.ID_PHYSICIAN_AIS = ?";
		
		if(connection == null)
			resultSet = DAOHANDLER.getQuery(sqlString, sqlFieldArray);
		else
			resultSet = DAOHANDLER.getQuery(sqlString, sqlFieldArray, connection);

		if (resultSet.next()) {
			uuids.setMedicalperson(readUUID(resultSet, "ID_MEDICALPERSON"));
			uuids.setLanr(readUUID(resultSet, "ID_LANR"));
			// More than one row even with the physician id throws INCONCLUSIVE; exactly one
			// returns with both ids set.
			if (resultSet.next()) {
				throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
			}
			else{
				if(connection == null)
					disposeResultSet(resultSet);
				return;
			}
		}
		else
		{
			throw new DalException(this, DalException.EDalError.MEDICALPERSON_NOT_EXIST);
		}
	}
}
