/*
 * Loads one DMP documentation from the ADDON_CORE tables into a caller-supplied DtoDocumentation:
 * patient, organization, documentation header and per-module state are each filled by their own
 * method, one parameterized query at a time through DAOHANDLER. Each loader binds a UUID taken
 * from UuidFunctions.UUIDs, reads at most the first row and copies columns into the DTO, so a
 * missing row leaves the DTO untouched. The patient loader hands off to the join-chain walker,
 * which appends every predecessor patient to the DTO's patient history. Most loaders pass DAO and
 * SQL errors to the caller; the person and verification lookups log them and return defaults
 * instead.
 */
package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPerson;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvisible;
import com.cg.cgsw.dmp.objectcollection.mapping.InvisibleMapping;
import com.cg.cgsw.utilities.date.UseCalendar;
import com.cg.cgsw.utilities.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

/**
 * Stateless loader built on CommonFunctions, whose readString, readDate, readInteger and
 * disposeResultSet helpers every method uses; each method opens and closes its own result set, so
 * calls do not depend on each other's order except where one method calls another.
 */
public class GetFunctions extends CommonFunctions {

	/**
	 * Reads the patient, card and person rows joined on the patient UUID and fills the admin data.
	 * When the patient has a predecessor, that chain is walked afterwards so the history holds
	 * this patient first and then its ancestors.
	 */
	public void getPatientInformations(final UuidFunctions.UUIDs uuids, final DtoDocumentation dtoDocumentation)
			throws DaoException, SQLException {
		ResultSet rs = null;
		ArrayList<DaoSqlField> sqlFields = null;
		// Initialized to empty rather than null because the finally block tests it with isEmpty
		// even when the query fails or returns no row.
		String oldPatientUUID = "";
		String joinDate = "";
		
		try {
			sqlFields = new ArrayList<>();
			// Single bound value: the patient UUID, matched by the ID_PATIENT condition inside the
			// first join.
			sqlFields.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuids.getPatient().toString()));
			
			// Inner joins mean a patient lacking a card or person row yields no row at all, and
			// then nothing on the DTO is changed.
			rs = DAOHANDLER.getQuery("SELECT PAT.ID_PATIENT, PAT.ID_PATIENTOLD, PAT.JOINDATE, PAT.ADDONID, PER.FIRSTNAME, PER.LASTNAME, PER.SEX, PER.BIRTHDAY, CAR.INSURANCENR, CAR.ID_IK FROM ADDON_CORE.PATIENT AS PAT INNER JOIN ADDON_CORE.CARD AS CAR ON PAT.ID_CARD = CAR.ID_CARD AND PAT.ID_PATIENT = ? INNER JOIN ADDON_CORE.PERSON AS PER ON PAT.ID_PERSON = PER.ID_PERSON ",
					sqlFields);
			
			if (rs.next()) {
						dtoDocumentation.setPatientGuid(this.readString(rs, "ID_PATIENT"));
						// The current patient is recorded in the history with today's date;
						// predecessors added later carry the join date read from their successor's
						// row instead.
						dtoDocumentation.getAdminData().getPatientHistoryData().addHistoricalPatient(
								dtoDocumentation.getPatientGuid(), UseCalendar.getDateToday());
						dtoDocumentation.setPatientId(this.readString(rs, "ADDONID"));
						dtoDocumentation.getAdminData().setPatientFirstname(this.readString(rs, "FIRSTNAME"));
						dtoDocumentation.getAdminData().setPatientLastname(this.readString(rs, "LASTNAME"));
						dtoDocumentation.getAdminData().setPatientBirthday(this.readDate(rs, "BIRTHDAY"));
						dtoDocumentation.getAdminData().setPatientSex(this.readString(rs, "SEX"));
						dtoDocumentation.getAdminData().setInsuranceNr(this.readString(rs, "INSURANCENR"));
						// The cost unit name is looked up from the same ID_IK value that is stored
						// unchanged as the cost unit IK on the next line.
						dtoDocumentation.getAdminData()
								.setCostunit(getIncuranceName(this.readString(rs, "ID_IK")));
						dtoDocumentation.getAdminData().setCostunitIk(this.readString(rs, "ID_IK"));
						// A NullPointerException while reading either value clears the predecessor
						// id, so no chain is walked. This also happens when only JOINDATE fails
						// after ID_PATIENTOLD was already read.
						try {
							oldPatientUUID = this.readString(rs, "ID_PATIENTOLD");
							joinDate = this.readDate(rs, "JOINDATE");
						} catch (NullPointerException e) {
							oldPatientUUID = "";
						}
					}
		} finally {
			// The result set is released before the chain walk starts, so at most one result set
			// from this class is open at a time.
			disposeResultSet(rs);
			// Runs inside finally, so the walk is reached only once a predecessor id was actually
			// read; a query that fails earlier leaves the id empty and skips it.
			if (!oldPatientUUID.isEmpty()) {
				getPatientJoinInformation(oldPatientUUID, joinDate, dtoDocumentation);
			}
		}

	}

	/**
	 * Returns a DtoPerson that always carries the given id; the names are set only when a PERSON
	 * row matches, so a miss or a database error returns the id with whatever defaults DtoPerson
	 * has.
	 */
	public DtoPerson getPersonInformation(final String idPerson) {
		DtoPerson dtoPerson = new DtoPerson();
		dtoPerson.setIdPerson(idPerson);
		ResultSet rs = null;
		try {
			ArrayList<DaoSqlField> sqlFields = new ArrayList<>();
			sqlFields.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, idPerson));

			rs = DAOHANDLER.getQuery(
					"SELECT  PER.FIRSTNAME, PER.LASTNAME FROM ADDON_CORE.PERSON AS PER WHERE PER.ID_PERSON = ? ",
					sqlFields);
			// Only the first matching row is used.
			if (rs.next()) {
				dtoPerson.setFirstname(this.readString(rs, "FIRSTNAME"));
				dtoPerson.setLastname(this.readString(rs, "LASTNAME"));
			}
		} catch (DaoException | SQLException e) {
			// Errors are logged at debug level and swallowed, so callers cannot tell a failed
			// lookup from a missing person.
			Logger.getInstance().debug(this, "Error getting person Information for id" + idPerson, e);
		} finally {
			disposeResultSet(rs);
		}
		return dtoPerson;
	}

	/**
	 * Reports whether the verification row's DELETEFLAG is the string "1". A missing row, any
	 * other flag value or a logged DAO or SQL error all give false.
	 */
	public boolean isVerificationDeleted(final String idVerification) {
		boolean isDeleted = false;
		String sqlQuery = "SELECT DELETEFLAG FROM ADDON_CORE.VERIFICATION where id_verification = ?";
		ResultSet rs = null;
		try {
			ArrayList<DaoSqlField> sqlFields = new ArrayList<>();
			sqlFields.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, idVerification));
			rs = DAOHANDLER.getQuery(sqlQuery, sqlFields);
			if (rs.next()) {
				String deleteflag = this.readString(rs, "DELETEFLAG");
				// Exact string comparison: values such as " 1" or "true" do not count as deleted.
				if (deleteflag.equals("1")) {
					isDeleted = true;
				}
			}
		} catch (DaoException | SQLException e) {
			Logger.getInstance().error(this, e.getMessage(), e);
		} finally {
			disposeResultSet(rs);
		}
		return isDeleted;

	}

	/**
	 * Walks predecessor patients through ID_PATIENTOLD, adding each one to the patient history
	 * with the join date of the patient that replaced it. Example: A (old B, joined d1) and B (old
	 * C, joined d2) give the entries A with today from the caller, then B with d1, then C with d2.
	 * The walk stops on a missing row, an empty predecessor id, an unparsable date or a
	 * NullPointerException while reading.
	 */
	public void getPatientJoinInformation(String oldPatientUUID, String joinDate,
			final DtoDocumentation dtoDocumentation) throws DaoException, SQLException {
		ResultSet rs = null;
		ArrayList<DaoSqlField> sqlFields = null;

		// follows the chain of joined predecessor patients
		while (!oldPatientUUID.isEmpty()) {
			// Each iteration runs one query; the finally below releases that result set before the
			// next iteration reuses rs.
			try {
				sqlFields = new ArrayList<>();
				sqlFields.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, oldPatientUUID));
				rs = DAOHANDLER.getQuery(
						"SELECT PAT.ID_PATIENT, PAT.ID_PATIENTOLD, PAT.ADDONID, PAT.JOINDATE FROM ADDON_CORE.PATIENT AS PAT WHERE PAT.ID_PATIENT = ?",
						sqlFields);
					// A predecessor id with no PATIENT row ends the walk without adding anything
					// for it.
					if (rs.next()) {
						String patientUUID = this.readString(rs, "ID_PATIENT");
						try {
							// joinDate still holds the date read from the previous patient's row,
							// which is the date this predecessor was joined into its successor, so
							// it must be used before being overwritten two lines below.
							dtoDocumentation.getAdminData().getPatientHistoryData().addHistoricalPatient(
									patientUUID, UseCalendar.parseDate(joinDate, false));
							// The next predecessor and its join date are taken from the current
							// row; an empty ID_PATIENTOLD ends the loop on the next check.
							oldPatientUUID = this.readString(rs, "ID_PATIENTOLD");
							joinDate = this.readDate(rs, "JOINDATE");
						} catch (ParseException e) {
							oldPatientUUID = "";
							Logger.getInstance().error(this, "Could not parse JOINDATE", e);
						} catch (NullPointerException e) {
							oldPatientUUID = "";
						}
					} else {
						// Clearing the id is the only way the loop ends when no row is found.
						oldPatientUUID = "";
					}
					
					
			} finally {
				// Released on every iteration, including the last one and ones that throw DAO or
				// SQL errors out of the method.
				disposeResultSet(rs);
			}
		}

	}

	/**
	 * Fills the practice type and site number from the organization row. The BSNR column feeds
	 * either the IK or the BSNR field depending on the type.
	 */
	public void getOrganizationInformations(final UuidFunctions.UUIDs uuids, final DtoDocumentation dtoDocumentation)
			throws DaoException, SQLException {
		ResultSet rs = null;
		ArrayList<DaoSqlField> sqlFields = null;
		
		try {
			sqlFields = new ArrayList<>();
			sqlFields.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuids.getOrganization().toString()));
			
			rs = DAOHANDLER.getQuery("SELECT ORG.BSNR,ORG.TYPE FROM ADDON_CORE.ORGANIZATION AS ORG WHERE ORG.ID_ORGANIZATION = ? ",
					sqlFields);
			if (rs.next()) {
					// Only the exact TYPE text "Krankenhaus (IK)" is treated as a hospital; every
					// other value, including an empty one, falls through to the practice branch.
					if (this.readString(rs, "TYPE").equals("Krankenhaus (IK)")) {
						dtoDocumentation.getAdminData().setPraxisType("Krankenhaus");
						dtoDocumentation.getAdminData().setIk(this.readString(rs, "BSNR"));
					} else {
						dtoDocumentation.getAdminData().setPraxisType("Praxis");
						dtoDocumentation.getAdminData().setBsnr(this.readString(rs, "BSNR"));
					}
				}
			} finally {
				disposeResultSet(rs);
			}
	}

	/**
	 * Fills header fields shared by all modules: doctor, DMP version, signature date, DMP case,
	 * LANR, weight, serum creatinine and its unit, and document number.
	 */
	public void getDocumentationInformations(final UuidFunctions.UUIDs uuids, final DtoDocumentation dtoDocumentation)
			throws DaoException, SQLException {
		ResultSet rs = null;
		ArrayList<DaoSqlField> sqlFields = null;

		try {
			sqlFields = new ArrayList<>();
			sqlFields.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuids.getDocumentation().toString()));
			
			// The join on VERIFICATION with DELETEFLAG '0' skips documentations whose verification
			// is flagged deleted, so such a documentation leaves the DTO untouched, matching what
			// isVerificationDeleted would report as deleted.
			rs = DAOHANDLER.getQuery("SELECT DOC.DOCUMENTID, DOC.ID_MEDICALPERSON, DOC.REGISTERED, DOC.CREATED, DOC.DMPCASE, DOC.SIGNED, DOC.WEIGHT, DOC.SERUMKREATININ, DOC.SERUMKREATININUNIT, DOC.ID_LANR, DOC.DMPVERSION FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC INNER JOIN ADDON_CORE.VERIFICATION AS VER ON DOC.ID_DOCUMENTATION = ? AND DOC.ID_VERIFICATION = VER.ID_VERIFICATION AND VER.DELETEFLAG = '0'",
					sqlFields);
			if (rs.next()) {
						dtoDocumentation.setDoctorGuid(this.readString(rs, "ID_MEDICALPERSON"));
						dtoDocumentation.setDmpVersion(this.readString(rs, "DMPVERSION"));
						dtoDocumentation.getDocumentationEnd().setDocumentationSignature(this.readDate(rs, "SIGNED"));
						dtoDocumentation.getAdminData().setDmpCase(this.readString(rs, "DMPCASE"));
						// The LANR stored on the DTO is not read directly from this row; it is
						// fetched through DAOHANDLER using the row's ID_LANR as the key.
						dtoDocumentation.getAdminData()
								.setLanr(DAOHANDLER.findFieldByPrimaryKey(this.readString(rs, "ID_LANR"),
										"LANR", "LANR"));
						dtoDocumentation.getAnamnesisAll().setWeight(this.readString(rs, "WEIGHT"));
						dtoDocumentation.getAnamnesisAll()
								.setSerumKreatinin(this.readString(rs, "SERUMKREATININ"));
						dtoDocumentation.getAnamnesisAll()
								.setSerumKreatininUnit(this.readString(rs, "SERUMKREATININUNIT"));
						dtoDocumentation.setDocumentNumber(this.readString(rs, "DOCUMENTID"));
			}
		} finally {
			disposeResultSet(rs);
		}
	}

	/**
	 * Generic module loader: binds the documentation UUID and the module's number and stores a new
	 * state for that module. Unlike the module-specific loaders below, it sets no module-specific
	 * anamnesis value.
	 */
	public void getDmpModuleInformations(final UuidFunctions.UUIDs uuids, final DtoDocumentation dtoDocumentation,
			final EInvisible checkInvisible, final EDmpModule module) throws DaoException, SQLException {
		ResultSet rs = null;
		ArrayList<DaoSqlField> sqlFields = null;
		
		try {
			sqlFields = new ArrayList<>();
			sqlFields.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuids.getDocumentation().toString()));
			// Bound in the same order as the two placeholders in the query: documentation id
			// first, then module number as an integer.
			sqlFields.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.valueOf(module.getModuleNumber())));

			String query = "SELECT DOC.DOCUMENTATIONSTATE, DOC.DOCUMENTATIONTYPE, DOC.ID_DATAACCEPTANCE, DOC.FEV1, DOC.DISPATCHED, DOC.DOCVERSION, DOC.REGISTERED, DOC.CREATED, DOC.RECALL, DOC.RECALLINTERVALL, DOC.YEAR_KBV_MODULE, DOC.QUARTER_KBV_MODULE FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC WHERE DOC.ID_DOCUMENTATION = ? AND DOC.ID_DMPMODUL = ? ";

			// The visibility clause from InvisibleMapping is appended as plain text after the
			// WHERE conditions; no values are bound for it here.
			query += InvisibleMapping.getQuery(checkInvisible);

			rs = DAOHANDLER.getQuery(query, sqlFields);
			if (rs.next()) {
						// The state object is created through the DTO instance because it is an
						// inner class of DtoDocumentation; it is then registered under the module
						// with setState.
						DtoDocumentation.DtoDocumentationState dtoDocumentationState = dtoDocumentation.new DtoDocumentationState();
						dtoDocumentationState.setDmpModul(module.getModuleNumber());
						dtoDocumentationState.setDataacceptanceId(this.readString(rs, "ID_DATAACCEPTANCE"));
						dtoDocumentationState.setDispatchedDate(this.readDate(rs, "DISPATCHED"));
						dtoDocumentationState.setDocumentationState(this.readString(rs, "DOCUMENTATIONSTATE"));
						dtoDocumentationState.setDocumentationType(this.readString(rs, "DOCUMENTATIONTYPE"));
						dtoDocumentationState.setDocVersion(this.readInteger(rs, "DOCVERSION"));
						dtoDocumentationState.setCreated(this.readDate(rs, "CREATED"));
						dtoDocumentationState.setRegistered(this.readDate(rs, "REGISTERED"));
						dtoDocumentationState.setQuarterKbvModule(this.readInteger(rs, "QUARTER_KBV_MODULE"));
						dtoDocumentationState.setYearKbvModule(this.readInteger(rs, "YEAR_KBV_MODULE"));
						dtoDocumentation.setState(module, dtoDocumentationState);
						// The recall helpers read from the still-open result set, so they must run
						// inside the try before the finally releases rs.
						setRecallDate(rs, module, dtoDocumentation);
						setRecallIntervall(rs, module, dtoDocumentation);
					}
		} finally {
			disposeResultSet(rs);
		}
	}

	/**
	 * Same pattern as the generic loader for the DM1 module, with the module filter written into
	 * the SQL and HbA1c copied into the DM1 anamnesis.
	 */
	public void getDm1Informations(final UuidFunctions.UUIDs uuids, final DtoDocumentation dtoDocumentation,
			final EInvisible checkInvisible) throws DaoException, SQLException {
		ResultSet rs = null;
		ArrayList<DaoSqlField> sqlFields = null;
		
		try {
			sqlFields = new ArrayList<>();
			sqlFields.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuids.getDocumentation().toString()));


			// The module filter here is a literal in the SQL, not a bound value, so it must stay
			// in step with the module the state is stored under below.
			String query = "SELECT DOC.DOCUMENTATIONSTATE, DOC.DOCUMENTATIONTYPE, DOC.ID_DATAACCEPTANCE, DOC.HBA1C, DOC.DISPATCHED, DOC.DOCVERSION, DOC.REGISTERED, DOC.CREATED, DOC.RECALL, DOC.RECALLINTERVALL, DOC.YEAR_KBV_MODULE, DOC.QUARTER_KBV_MODULE FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC WHERE DOC.ID_DOCUMENTATION = ? AND DOC.ID_DMPMODUL = 4 ";

			query += InvisibleMapping.getQuery(checkInvisible);

			
			rs = DAOHANDLER.getQuery(query, sqlFields);
			if (rs.next()) {
						DtoDocumentation.DtoDocumentationState dtoDocumentationState = dtoDocumentation.new DtoDocumentationState();
						// The module number on the state comes from the enum and not from the row;
						// the row only had to match the literal filter.
						dtoDocumentationState.setDmpModul(EDmpModule.DM1.getModuleNumber());
						dtoDocumentationState.setDataacceptanceId(this.readString(rs, "ID_DATAACCEPTANCE"));
						dtoDocumentationState.setDispatchedDate(this.readDate(rs, "DISPATCHED"));
						dtoDocumentationState.setDocumentationState(this.readString(rs, "DOCUMENTATIONSTATE"));
						dtoDocumentationState.setDocumentationType(this.readString(rs, "DOCUMENTATIONTYPE"));
						dtoDocumentationState.setDocVersion(this.readInteger(rs, "DOCVERSION"));
						dtoDocumentationState.setCreated(this.readDate(rs, "CREATED"));
						dtoDocumentationState.setRegistered(this.readDate(rs, "REGISTERED"));
						dtoDocumentationState.setQuarterKbvModule(this.readInteger(rs, "QUARTER_KBV_MODULE"));
						dtoDocumentationState.setYearKbvModule(this.readInteger(rs, "YEAR_KBV_MODULE"));
						dtoDocumentation.setState(EDmpModule.DM1, dtoDocumentationState);
						// HbA1c is copied as read, without trimming, unlike FEV1 and peak flow in
						// the COPD and AB loaders.
						dtoDocumentation.getAnamnesisDm1().setHba1c(this.readString(rs, "HBA1C"));
						setRecallDate(rs, EDmpModule.DM1, dtoDocumentation);
						setRecallIntervall(rs, EDmpModule.DM1, dtoDocumentation);
					
			}
		} finally {
			disposeResultSet(rs);
		}

	}

	/**
	 * DM2 variant of the module loader: same columns as DM1, but stored under DM2 with HbA1c
	 * copied into the DM2 anamnesis.
	 */
	public void getDm2Informations(final UuidFunctions.UUIDs uuids, final DtoDocumentation dtoDocumentation,
			final EInvisible checkInvisible) throws DaoException, SQLException {
		ResultSet rs = null;
		ArrayList<DaoSqlField> sqlFields = null;

		try {
			sqlFields = new ArrayList<>();
			sqlFields.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuids.getDocumentation().toString()));


			// Literal module filter; keep it consistent with the DM2 enum used for the state
			// below.
			String query = "SELECT DOC.DOCUMENTATIONSTATE, DOC.DOCUMENTATIONTYPE, DOC.ID_DATAACCEPTANCE, DOC.HBA1C, DOC.DISPATCHED, DOC.DOCVERSION, DOC.REGISTERED, DOC.CREATED, DOC.RECALL, DOC.RECALLINTERVALL, DOC.YEAR_KBV_MODULE, DOC.QUARTER_KBV_MODULE FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC WHERE DOC.ID_DOCUMENTATION = ? AND DOC.ID_DMPMODUL = 1 ";

			query += InvisibleMapping.getQuery(checkInvisible);

			rs = DAOHANDLER.getQuery(query, sqlFields);
			if (rs.next()) {
						DtoDocumentation.DtoDocumentationState dtoDocumentationState = dtoDocumentation.new DtoDocumentationState();
						dtoDocumentationState.setDmpModul(EDmpModule.DM2.getModuleNumber());
						dtoDocumentationState.setDataacceptanceId(this.readString(rs, "ID_DATAACCEPTANCE"));
						dtoDocumentationState.setDispatchedDate(this.readDate(rs, "DISPATCHED"));
						dtoDocumentationState.setDocumentationState(this.readString(rs, "DOCUMENTATIONSTATE"));
						dtoDocumentationState.setDocumentationType(this.readString(rs, "DOCUMENTATIONTYPE"));
						dtoDocumentationState.setDocVersion(this.readInteger(rs, "DOCVERSION"));
						dtoDocumentationState.setCreated(this.readDate(rs, "CREATED"));
						dtoDocumentationState.setRegistered(this.readDate(rs, "REGISTERED"));
						dtoDocumentationState.setQuarterKbvModule(this.readInteger(rs, "QUARTER_KBV_MODULE"));
						dtoDocumentationState.setYearKbvModule(this.readInteger(rs, "YEAR_KBV_MODULE"));
						dtoDocumentation.setState(EDmpModule.DM2, dtoDocumentationState);
						dtoDocumentation.getAnamnesisDm2().setHba1c(this.readString(rs, "HBA1C"));
						setRecallDate(rs, EDmpModule.DM2, dtoDocumentation);
						setRecallIntervall(rs, EDmpModule.DM2, dtoDocumentation);
					
			}
		} finally {
			disposeResultSet(rs);
		}

	}

	/**
	 * COPD variant: besides the common state it copies the FEV1 value into the COPD anamnesis.
	 */
	public void getCopdInformations(final UuidFunctions.UUIDs uuids, final DtoDocumentation dtoDocumentation,
			final EInvisible checkInvisible) throws DaoException, SQLException {
		ResultSet rs = null;
		ArrayList<DaoSqlField> sqlFields = null;

		try {
			sqlFields = new ArrayList<>();
			sqlFields.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuids.getDocumentation().toString()));


			// Literal module filter for the COPD rows; the state below is stored under
			// EDmpModule.COPD.
			String query = "SELECT DOC.DOCUMENTATIONSTATE, DOC.DOCUMENTATIONTYPE, DOC.ID_DATAACCEPTANCE, DOC.FEV1, DOC.DISPATCHED, DOC.DOCVERSION, DOC.REGISTERED, DOC.CREATED, DOC.RECALL, DOC.RECALLINTERVALL, DOC.YEAR_KBV_MODULE, DOC.QUARTER_KBV_MODULE FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC WHERE DOC.ID_DOCUMENTATION = ? AND DOC.ID_DMPMODUL = 6 ";

			query += InvisibleMapping.getQuery(checkInvisible);

			
			rs = DAOHANDLER.getQuery(query, sqlFields);
			if (rs.next()) {
						DtoDocumentation.DtoDocumentationState dtoDocumentationState = dtoDocumentation.new DtoDocumentationState();
						dtoDocumentationState.setDmpModul(EDmpModule.COPD.getModuleNumber());
						dtoDocumentationState.setDataacceptanceId(this.readString(rs, "ID_DATAACCEPTANCE"));
						dtoDocumentationState.setDispatchedDate(this.readDate(rs, "DISPATCHED"));
						dtoDocumentationState.setDocumentationState(this.readString(rs, "DOCUMENTATIONSTATE"));
						dtoDocumentationState.setDocumentationType(this.readString(rs, "DOCUMENTATIONTYPE"));
						dtoDocumentationState.setDocVersion(this.readInteger(rs, "DOCVERSION"));
						dtoDocumentationState.setCreated(this.readDate(rs, "CREATED"));
						dtoDocumentationState.setRegistered(this.readDate(rs, "REGISTERED"));
						dtoDocumentationState.setQuarterKbvModule(this.readInteger(rs, "QUARTER_KBV_MODULE"));
						dtoDocumentationState.setYearKbvModule(this.readInteger(rs, "YEAR_KBV_MODULE"));
						dtoDocumentation.setState(EDmpModule.COPD, dtoDocumentationState);
						// FEV1 is read with ResultSet.getString rather than readString. A null
						// value is passed on as null, and a non-empty value is trimmed, so "  1.8
						// " becomes "1.8".
						String fev1 = rs.getString("FEV1");
						if (StringUtils.isNotEmpty(fev1)) {
							fev1 = fev1.trim();
						}
						dtoDocumentation.getAnamnesisCopd().setFev1(fev1);
						setRecallDate(rs, EDmpModule.COPD, dtoDocumentation);
						setRecallIntervall(rs, EDmpModule.COPD, dtoDocumentation);
					
			}
		} finally {
			disposeResultSet(rs);
		}

	}

	/**
	 * AB variant: besides the common state it copies the peak flow value into the AB anamnesis.
	 */
	public void getAbInformations(final UuidFunctions.UUIDs uuids, final DtoDocumentation dtoDocumentation,
			final EInvisible checkInvisible) throws DaoException, SQLException {
		ResultSet rs = null;
		ArrayList<DaoSqlField> sqlFields = null;
		
		try {
			sqlFields = new ArrayList<>();
			sqlFields.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuids.getDocumentation().toString()));

			// Literal module filter for AB rows, selecting PEAKFLOW in place of the HBA1C or FEV1
			// columns of the other modules.
			String query = "SELECT DOC.DOCUMENTATIONSTATE, DOC.DOCUMENTATIONTYPE, DOC.ID_DATAACCEPTANCE, DOC.PEAKFLOW, DOC.DISPATCHED, DOC.DOCVERSION, DOC.REGISTERED, DOC.CREATED, DOC.RECALL, DOC.RECALLINTERVALL, DOC.YEAR_KBV_MODULE, DOC.QUARTER_KBV_MODULE FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC WHERE DOC.ID_DOCUMENTATION = ? AND DOC.ID_DMPMODUL = 5 ";

			query += InvisibleMapping.getQuery(checkInvisible);

			rs = DAOHANDLER.getQuery(query, sqlFields);
			if (rs.next()) {
						DtoDocumentation.DtoDocumentationState dtoDocumentationState = dtoDocumentation.new DtoDocumentationState();
						dtoDocumentationState.setDmpModul(EDmpModule.AB.getModuleNumber());
						dtoDocumentationState.setDataacceptanceId(this.readString(rs, "ID_DATAACCEPTANCE"));
						dtoDocumentationState.setDispatchedDate(this.readDate(rs, "DISPATCHED"));
						dtoDocumentationState.setDocumentationState(this.readString(rs, "DOCUMENTATIONSTATE"));
						dtoDocumentationState.setDocumentationType(this.readString(rs, "DOCUMENTATIONTYPE"));
						dtoDocumentationState.setDocVersion(this.readInteger(rs, "DOCVERSION"));
						dtoDocumentationState.setCreated(this.readDate(rs, "CREATED"));
						dtoDocumentationState.setRegistered(this.readDate(rs, "REGISTERED"));
						dtoDocumentationState.setQuarterKbvModule(this.readInteger(rs, "QUARTER_KBV_MODULE"));
						dtoDocumentationState.setYearKbvModule(this.readInteger(rs, "YEAR_KBV_MODULE"));
						dtoDocumentation.setState(EDmpModule.AB, dtoDocumentationState);
						
						// Same handling as FEV1: a null value stays null and a non-empty value
						// loses its surrounding whitespace before being stored.
						String peakflow = rs.getString("PEAKFLOW");
						if (StringUtils.isNotEmpty(peakflow)) {
							peakflow = peakflow.trim();
						}						
						dtoDocumentation.getAnamnesisAb().setPeakFlow(peakflow);
						setRecallDate(rs, EDmpModule.AB, dtoDocumentation);
						setRecallIntervall(rs, EDmpModule.AB, dtoDocumentation);
					
			}
		} finally {
			disposeResultSet(rs);
		}

	}

	/**
	 * KHK variant: only the common state and the recall values are loaded; the query selects no
	 * module-specific measurement.
	 */
	public void getKhkInformations(final UuidFunctions.UUIDs uuids, final DtoDocumentation dtoDocumentation,
			final EInvisible checkInvisible) throws DaoException, SQLException {
		ResultSet rs = null;
		ArrayList<DaoSqlField> sqlFields = null;
		

		try {
			sqlFields = new ArrayList<>();
			sqlFields.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuids.getDocumentation().toString()));

			// Literal module filter for KHK rows.
			String query = "SELECT DOC.DOCUMENTATIONSTATE, DOC.DOCUMENTATIONTYPE, DOC.ID_DATAACCEPTANCE, DOC.DISPATCHED, DOC.DOCVERSION, DOC.REGISTERED, DOC.CREATED, DOC.RECALL, DOC.RECALLINTERVALL, DOC.YEAR_KBV_MODULE, DOC.QUARTER_KBV_MODULE FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC WHERE DOC.ID_DOCUMENTATION = ? AND DOC.ID_DMPMODUL = 3 ";

			query += InvisibleMapping.getQuery(checkInvisible);

			rs = DAOHANDLER.getQuery(query, sqlFields);
			if (rs.next()) {
						DtoDocumentation.DtoDocumentationState dtoDocumentationState = dtoDocumentation.new DtoDocumentationState();
						dtoDocumentationState.setDmpModul(EDmpModule.KHK.getModuleNumber());
						dtoDocumentationState.setDataacceptanceId(this.readString(rs, "ID_DATAACCEPTANCE"));
						dtoDocumentationState.setDispatchedDate(this.readDate(rs, "DISPATCHED"));
						dtoDocumentationState.setDocumentationState(this.readString(rs, "DOCUMENTATIONSTATE"));
						dtoDocumentationState.setDocumentationType(this.readString(rs, "DOCUMENTATIONTYPE"));
						dtoDocumentationState.setDocVersion(this.readInteger(rs, "DOCVERSION"));
						dtoDocumentationState.setCreated(this.readDate(rs, "CREATED"));
						dtoDocumentationState.setRegistered(this.readDate(rs, "REGISTERED"));
						dtoDocumentationState.setQuarterKbvModule(this.readInteger(rs, "QUARTER_KBV_MODULE"));
						dtoDocumentationState.setYearKbvModule(this.readInteger(rs, "YEAR_KBV_MODULE"));
						dtoDocumentation.setState(EDmpModule.KHK, dtoDocumentationState);
						setRecallDate(rs, EDmpModule.KHK, dtoDocumentation);
						setRecallIntervall(rs, EDmpModule.KHK, dtoDocumentation);
					
			}
		} finally {
			disposeResultSet(rs);
		}

	}

	/**
	 * BK variant: loads the common state and the recall date, but sets the recall interval only
	 * when the recertification helper accepts the documentation.
	 */
	public void getBkInformations(final UuidFunctions.UUIDs uuids, final DtoDocumentation dtoDocumentation,
			final EInvisible checkInvisible) throws DaoException, SQLException {
		ResultSet rs = null;
		ArrayList<DaoSqlField> sqlFields = null;
		

		try {
			sqlFields = new ArrayList<>();
			sqlFields.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuids.getDocumentation().toString()));

			// Literal module filter for BK rows.
			String query = "SELECT DOC.DOCUMENTATIONSTATE, DOC.DOCUMENTATIONTYPE, DOC.ID_DATAACCEPTANCE, DOC.DISPATCHED, DOC.DOCVERSION, DOC.REGISTERED, DOC.CREATED, DOC.RECALL, DOC.RECALLINTERVALL, DOC.YEAR_KBV_MODULE, DOC.QUARTER_KBV_MODULE FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC WHERE DOC.ID_DOCUMENTATION = ? AND DOC.ID_DMPMODUL = 2 ";

			query += InvisibleMapping.getQuery(checkInvisible);

			rs = DAOHANDLER.getQuery(query, sqlFields);
			if (rs.next()) {
						DtoDocumentation.DtoDocumentationState dtoDocumentationState = dtoDocumentation.new DtoDocumentationState();
						dtoDocumentationState.setDmpModul(EDmpModule.BK.getModuleNumber());
						dtoDocumentationState.setDataacceptanceId(this.readString(rs, "ID_DATAACCEPTANCE"));
						dtoDocumentationState.setDispatchedDate(this.readDate(rs, "DISPATCHED"));
						dtoDocumentationState.setDocumentationState(this.readString(rs, "DOCUMENTATIONSTATE"));
						dtoDocumentationState.setDocumentationType(this.readString(rs, "DOCUMENTATIONTYPE"));
						dtoDocumentationState.setDocVersion(this.readInteger(rs, "DOCVERSION"));
						dtoDocumentationState.setCreated(this.readDate(rs, "CREATED"));
						dtoDocumentationState.setRegistered(this.readDate(rs, "REGISTERED"));
						dtoDocumentationState.setQuarterKbvModule(this.readInteger(rs, "QUARTER_KBV_MODULE"));
						dtoDocumentationState.setYearKbvModule(this.readInteger(rs, "YEAR_KBV_MODULE"));
						dtoDocumentation.setState(EDmpModule.BK, dtoDocumentationState);
						// The recall date is always set for BK, unlike the recall interval on the
						// next step.
						setRecallDate(rs, EDmpModule.BK, dtoDocumentation);
						// The helper runs after the BK state has been stored on the DTO, so it
						// sees this row's state; when it returns false the recall interval is not
						// set by this method.
						if (NewRecertificationHelper.isBK_2024_04(dtoDocumentation)) {
							setRecallIntervall(rs, EDmpModule.BK, dtoDocumentation);
						}					
			}
		} finally {
			disposeResultSet(rs);
		}

	}

}
