package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dal.documentation.GetFunctions;
import com.cg.cgsw.addon.dal.documentation.MedicamentFunctions;
import com.cg.cgsw.addon.dal.documentation.OldDataFunctions;
import com.cg.cgsw.addon.dal.documentation.UuidFunctions;
import com.cg.cgsw.addon.dal.documentation.XmlDocumentationFunctions;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationModul;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationOldData;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.QuestionnaireData;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleTypeShort;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvisible;
import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;
import com.cg.cgsw.utilities.logger.Logger;
import java.io.File;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class DalDocumentation extends CommonFunctions {

	private final MedicamentFunctions MEDICAMENTFUNCTIONS = new MedicamentFunctions();
	private final UuidFunctions UUIDFUNCTIONS = new UuidFunctions();
	private final GetFunctions GETFUNCTIONS = new GetFunctions();
	private final XmlDocumentationFunctions XMLFUNCTIONS = new XmlDocumentationFunctions();
	private final OldDataFunctions OLDDATAFUNCTIONS = new OldDataFunctions(this);

	/**
	 * loads a documentation via document number
	 *
	 * @param documentNumber
	 *            Belegnummer
	 * @param moduleArray
	 *            DMP-Module
	 * @param considerInvisible
	 *            consider invisible entries while retrieving.
	 * @return DtoDocumentation
	 */
	private DtoDocumentation loadDocumentation(final String documentNumber, final Collection<EDmpModule> moduleArray,
			final EInvisible considerInvisible) {
		DtoDocumentation dtoDocumentation = new DtoDocumentation();
		dtoDocumentation.setDocumentModules(ModuleMapping.map(moduleArray));

		// Returns null for an empty module collection, but only after the module list was mapped
		// into the new DTO, so callers must treat null as "nothing to load" rather than "load
		// failed".
		if (moduleArray.isEmpty()) {
			return null;
		}

		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		try {
			// All modules are loaded into the same DtoDocumentation, so later modules can
			// overwrite the shared patient, organization and documentation fields written by
			// earlier ones.
			for (final EDmpModule module : moduleArray) {
				final UuidFunctions.UUIDs uuids = UUIDFUNCTIONS.new UUIDs(documentNumber, module);
				// A missing documentation UUID is only logged here; the next
				// uuids.getDocumentation().toString() then throws a NullPointerException, which
				// the outer catch turns into a null result for the whole documentation.
				if (uuids.getDocumentation() == null) {
					Logger.getInstance().error(this, "UUIDs were not correctly loaded for " + documentNumber + ", " + module);
				}

				// get xml file and read informations
				// parameter
				sqlFieldArray = new ArrayList<>();
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuids.getDocumentation().toString()));
				GETFUNCTIONS.getPatientInformations(uuids, dtoDocumentation);
				GETFUNCTIONS.getOrganizationInformations(uuids, dtoDocumentation);
				GETFUNCTIONS.getDocumentationInformations(uuids, dtoDocumentation);

				QuestionnaireData questionnaire = null;
				File xmlFile;
				try {
					// @formatter:off
					final String sql = "SELECT ATT.XMLBLOB, ATT.QUESTIONNAIRE FROM  ADDON_CORE.DOCUMENTATION_ATTACHMENTS AS ATT"
							+ " WHERE ID_DOCUMENTATION = ?";
					// resultSet is reassigned on every module pass; the inner finally disposes
					// each one, and the outer finally disposes the last one again.
					resultSet = DAOHANDLER.getQuery(sql, sqlFieldArray);
					xmlFile = null;
					// Only the first attachment row is used. With no row, xmlFile stays null and
					// questionnaire stays null, and both are still handed on below.
					if (resultSet.next()) {
						xmlFile = File.createTempFile("DMP_Documentation", ".dxml");
						xmlFile.deleteOnExit();
						readBlob(resultSet, "XMLBLOB", xmlFile);
						final String questionnaireString = readString(resultSet, "QUESTIONNAIRE");
						// isNoneBlank with a single argument means the stored questionnaire text
						// is neither null, empty nor whitespace; otherwise the DE, CR and RA
						// modules receive a null questionnaire.
						if (StringUtils.isNoneBlank(questionnaireString)) {
							questionnaire = new QuestionnaireData();
							questionnaire.loadFromString(questionnaireString);
						}
					}
					//@formatter:on
				} finally {
					disposeResultSet(resultSet);
				}
				// Only DE, CR and RA carry questionnaire data, and BK, HI, DE, CR, RA and OST load
				// no medicaments here. Modules not listed are skipped, but the common steps after
				// the switch still run for them.
				switch (module) {
				case DM1:
					GETFUNCTIONS.getDm1Informations(uuids, dtoDocumentation, considerInvisible);
					MEDICAMENTFUNCTIONS.getDm1Medicament(uuids.getDocumentation().toString(), dtoDocumentation);
					break;
				case DM2:
					GETFUNCTIONS.getDm2Informations(uuids, dtoDocumentation, considerInvisible);
					MEDICAMENTFUNCTIONS.getDm2Medicament(uuids.getDocumentation().toString(), dtoDocumentation);
					break;
				case BK:
					GETFUNCTIONS.getBkInformations(uuids, dtoDocumentation, considerInvisible);

					break;
				case KHK:
					GETFUNCTIONS.getKhkInformations(uuids, dtoDocumentation, considerInvisible);
					MEDICAMENTFUNCTIONS.getKhkMedicament(uuids.getDocumentation().toString(), dtoDocumentation);
					break;
				case AB:
					GETFUNCTIONS.getAbInformations(uuids, dtoDocumentation, considerInvisible);
					MEDICAMENTFUNCTIONS.getAbMedicament(uuids.getDocumentation().toString(), dtoDocumentation);
					break;
				case COPD:
					GETFUNCTIONS.getCopdInformations(uuids, dtoDocumentation, considerInvisible);
					MEDICAMENTFUNCTIONS.getCopdMedicament(uuids.getDocumentation().toString(), dtoDocumentation);
					break;
				case HI:
					GETFUNCTIONS.getDmpModuleInformations(uuids, dtoDocumentation, considerInvisible, EDmpModule.HI);
					break;
				case DE:
					GETFUNCTIONS.getDmpModuleInformations(uuids, dtoDocumentation, considerInvisible, EDmpModule.DE);
					dtoDocumentation.getDe().setQuestionnaireData(questionnaire);
					break;
				case CR:
					GETFUNCTIONS.getDmpModuleInformations(uuids, dtoDocumentation, considerInvisible, EDmpModule.CR);
					dtoDocumentation.getCr().setQuestionnaireData(questionnaire);
					break;
				case RA:
					GETFUNCTIONS.getDmpModuleInformations(uuids, dtoDocumentation, considerInvisible, EDmpModule.RA);
					dtoDocumentation.getRa().setQuestionnaireData(questionnaire);
					break;
				case OST:
					GETFUNCTIONS.getDmpModuleInformations(uuids, dtoDocumentation, considerInvisible, EDmpModule.OST);
					break;
				default:
					break;
				}
				// readXmlFile is called even when no attachment row existed and xmlFile is null.
				// The temp file is deleted right after reading, and deleteOnExit removes it later
				// if that delete does not happen.
				XMLFUNCTIONS.readXmlFile(dtoDocumentation, xmlFile);
				if (xmlFile != null) {
					FILEHANDLER.deleteFile(xmlFile);
				}

				// Ending of loading
				dtoDocumentation.getState(module).setDocumentGuid(uuids.getDocumentation().toString());
				// These copy the current symptoms and DAS28 value into their "old" slots, so both
				// must run after the XML and module data have been read.
				dtoDocumentation.getAnamnesisDe().setOldCurrentSymptoms(dtoDocumentation.getOldCurrentSymptoms());
				dtoDocumentation.getAnamnesisRa().setOldDas28Value(dtoDocumentation.getAnamnesisRa().getDas28Value());
				// If there is no previous documentation, the before-GUID is set to an empty string
				// rather than left null.
				if (uuids.getDocumentationBefore() != null) {
					dtoDocumentation.getState(module).setDocumentGuidBefore(uuids.getDocumentationBefore().toString());
				} else {
					dtoDocumentation.getState(module).setDocumentGuidBefore("");
				}
			}
		} catch (final NullPointerException nullException) {
			dtoDocumentation = null;
			Logger.getInstance().debug(this, "NPE", nullException);
		} catch (final SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
			dtoDocumentation = null;
		} catch (final DaoException daoExeption) {
			dtoDocumentation = null;
		} catch (final Exception e) {
			Logger.getInstance().debug(this, e);
			dtoDocumentation = null;
		} finally {
			disposeResultSet(resultSet);
		}

		// CheckDto.object also receives null when loading failed.
		CheckDto.object(dtoDocumentation);

		return dtoDocumentation;
	}

	/**
	 * load the current documentation's xml.
	 *
	 * @param documentNumber
	 *            document number
	 * @param module
	 *            DMP module
	 * @return Path to XML Blob
	 *
	 */
	public Path DocumentationDal_getDocumentationXMLBlobPath(final String documentNumber, final EDmpModule module) {
		Path path = null;
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		try {
			// The same lookup as in loadDocumentation, but for one module only. A missing
			// documentation UUID leads to a NullPointerException below, which is logged, and the
			// method then returns null.
			final UuidFunctions.UUIDs uuids = UUIDFUNCTIONS.new UUIDs(documentNumber, module);
			if (uuids.getDocumentation() == null) {
				Logger.getInstance().error(this, "UUIDs were not correctly loaded for " + documentNumber + ", " + module);
			}

			// get xml file and read informations
			// parameter
			sqlFieldArray = new ArrayList<>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuids.getDocumentation().toString()));

			File xmlFile = null;
			// @formatter:off
			final String sql = "SELECT ATT.XMLBLOB FROM  ADDON_CORE.DOCUMENTATION_ATTACHMENTS AS ATT"
					+ " WHERE ID_DOCUMENTATION = ?";
			resultSet = DAOHANDLER.getQuery(sql, sqlFieldArray);
			// path stays null when no attachment row exists. In that case the deleteOnExit call
			// after this block throws a NullPointerException on the null xmlFile, which is caught
			// and logged.
			if (resultSet.next()) {
				// The temp file is kept so the caller can read it through the returned path. It is
				// only removed when the JVM exits.
				xmlFile = File.createTempFile("DMP_Documentation", ".xml");
				xmlFile.deleteOnExit();
				readBlob(resultSet, "XMLBLOB", xmlFile);
				path = xmlFile.toPath();
			}
			//@formatter:on
			xmlFile.deleteOnExit();
		} catch (final NullPointerException nullException) {
			Logger.getInstance().debug(this, "NPE", nullException);
		} catch (final SQLException e) {
			new DalException(this, DalException.EDalError.SQL, e);
		} catch (final Exception e) {
			Logger.getInstance().debug(this, "Exception occurred", e);
		} finally {
			disposeResultSet(resultSet);
		}

		return path;
	}

	/**
	 * get new document number of SetupTable
	 *
	 * @return string for document number
	 */
	String DocumentDal_getNewDocumentId() {
		String newDocumentString = "";
		int newDocumentId = 0;
		ResultSet resultSet = null;
		try {
			// The counter comes from the system tag DOCUMENTID. For example, a stored 41 gives
			// document number "42", and 42 is written back.
			resultSet = DAOHANDLER.getSystemTag("DOCUMENTID");
			if (resultSet.next()) {
				newDocumentId = readInteger(resultSet, "DOCUMENTID");
				newDocumentId++;
				DAOHANDLER.setSystemTag("DOCUMENTID", DaoSqlField.ESqlType.daoInteger, newDocumentId);
			} else {
				// When the tag row is missing, 1 is returned but nothing is stored, so a later
				// call also returns 1 until the tag exists.
				newDocumentId = 1;
			}
			newDocumentString = Integer.toString(newDocumentId);
		} catch (final SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
			// null is returned on database failure, while "" only stays if an exception other than
			// these escapes.
			newDocumentString = null;
		} catch (final DaoException daoExeption) {
			newDocumentString = null;
		} finally {
			disposeResultSet(resultSet);
		}
		return newDocumentString;
	}

	/**
	 *
	 * @param patientId
	 *            internal patient id
	 * @param lanr
	 *            LANR value
	 * @param documentationModules
	 *            Map with modules per state
	 * @return a not filled out dtoDocumentation
	 */
	public DtoDocumentation DocumentationDal_createDocumentation(final String patientId, final String lanr,
			final HashMap<Integer, DtoDocumentationModul> documentationModules) {
		return DocumentationDal_createDocumentation(patientId, lanr, documentationModules, null);
	}

	/**
	 *
	 * @param patientId
	 *            internal patient id
	 * @param lanr
	 *            LANR value
	 * @param documentationModules
	 *            Map with modules per state
	 * @param oldData
	 *            may be used to preset some fields regarding the old documentation
	 * @return a not filled out dtoDocumentation
	 */
	public DtoDocumentation DocumentationDal_createDocumentation(final String patientId, final String lanr,
			final HashMap<Integer, DtoDocumentationModul> documentationModules, final DtoDocumentationOldData oldData) {
		DtoDocumentation dtoDocumentation = new DtoDocumentation();
		final UuidFunctions.UUIDs uuids = UUIDFUNCTIONS.new UUIDs();

		try {
			uuids.setPatient(UUID.fromString(DAOHANDLER.findPrimaryKeyByFieldWithVerification("PATIENT", "ADDONID", patientId)));
			// PraxisType and BSNR are set only so that searchOrganizationId can find the
			// organization. They are cleared again straight after that call.
			dtoDocumentation.getAdminData().setPraxisType("Praxis");
			dtoDocumentation.getAdminData().setBsnr(DtoStartParameter.getSessionBSNR());

			UUIDFUNCTIONS.searchOrganizationId(dtoDocumentation, uuids);
			dtoDocumentation.getAdminData().setPraxisType("");
			dtoDocumentation.getAdminData().setBsnr("");
			GETFUNCTIONS.getPatientInformations(uuids, dtoDocumentation);
			GETFUNCTIONS.getOrganizationInformations(uuids, dtoDocumentation);
			dtoDocumentation.getAdminData().setLanr(lanr);

			DtoDocumentation last;
			// The template is indexed by state key minus one, so the keys in documentationModules
			// must start at 1 and stay within the template length. For example, key 3 sets
			// dmpModul[2] = 3.
			final int[] dmpModul = EDmpModule.getModuleIntTemplate();
			for (final Map.Entry<Integer, DtoDocumentationModul> entry : documentationModules.entrySet()) {
				dmpModul[entry.getKey() - 1] = entry.getKey();
				final EDmpModule module = ModuleMapping.map(Integer.valueOf(entry.getValue().getDmpModul()).intValue());
				// In this version the state is set before the module-specific fields are filled,
				// so the getState(module) calls below write into that state.
				dtoDocumentation.setState(entry.getKey(), entry.getValue().getDocumentationState(), entry.getValue().getDocumentationType(), entry.getValue().getDataacceptanceId());

				// In case ED or VD_NE in db - missing or NE = state "first time documentation"
				if (!entry.getValue().getDocumentationType().equals(EDmpModuleTypeShort.ED.toString())
				        && !entry.getValue().getDocumentationType().equals(EDmpModuleTypeShort.VD_NE.toString())) {
					last = DocumentationDal_lastDocumentation(patientId, entry.getKey());
					if (last == null) {
						final String errorMessage = "No previous Documentation could be found for PatientId: " + patientId;
						Logger.getInstance().error(this, errorMessage);
						throw new NullPointerException(errorMessage);
					}
					dtoDocumentation.getState(module).setRegistered(last.getState(module).getRegistered());
					dtoDocumentation.getAdminData().setDmpCase(last.getAdminData().getDmpCase());
					// Old data is applied per follow-up module, so for several follow-up modules
					// the DE and RA "old" values are set again on each pass.
					if (oldData != null) {
						OLDDATAFUNCTIONS.setOldData(dtoDocumentation, oldData, patientId, entry.getKey());
						dtoDocumentation.getAnamnesisDe().setOldCurrentSymptoms(oldData.getCurrentSymptoms());
						dtoDocumentation.getAnamnesisRa().setOldDas28Value(oldData.getCurrentDas28Value());
					}
				} else {
					// First-time documentations get an empty registration date here, while the
					// older variants below store the current date.
					dtoDocumentation.getState(module).setRegistered("");
				}
				dtoDocumentation.getState(module).setCreated(generateCurrentDateString());
			}
			dtoDocumentation.setDocumentModules(dmpModul);
			dtoDocumentation.setDocumentNew(true);
		} catch (final SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
			dtoDocumentation = null;
		} catch (final DaoException daoExeption) {
			dtoDocumentation = null;
		} catch (final DalException dalException) {
			dtoDocumentation = null;
		}

		CheckDto.object(dtoDocumentation);
		return dtoDocumentation;
	}

	/**
	 *
	 * @deprecated use {@link #DocumentationDal_createDocumentation(String, String, HashMap, DtoDocumentationOldData)}
	 *
	 * @param patientId
	 *            internal patient id
	 * @param lanr
	 *            LANR value
	 * @param documentationModules
	 *            Map with modules per state
	 * @param createdDate
	 *            The date on which this documentation has been created.
	 * @param currentDocumentNumber
	 *            The document number of this documentation that is about to be generated.
	 * @return a not filled out dtoDocumentation
	 */
	@Deprecated
	public DtoDocumentation DocumentationDal_createDocumentationV4(final String patientId, final String lanr,
			final HashMap<Integer, DtoDocumentationModul> documentationModules, final String createdDate,
			final String currentDocumentNumber) {
		DtoDocumentation dtoDocumentation = new DtoDocumentation();
		final UuidFunctions.UUIDs uuids = UUIDFUNCTIONS.new UUIDs();

		try {
			uuids.setPatient(UUID.fromString(DAOHANDLER.findPrimaryKeyByFieldWithVerification("PATIENT", "ADDONID", patientId)));
			dtoDocumentation.getAdminData().setPraxisType("Praxis");
			dtoDocumentation.getAdminData().setBsnr(DtoStartParameter.getSessionBSNR());

			UUIDFUNCTIONS.searchOrganizationId(dtoDocumentation, uuids);
			dtoDocumentation.getAdminData().setPraxisType("");
			dtoDocumentation.getAdminData().setBsnr("");
			GETFUNCTIONS.getPatientInformations(uuids, dtoDocumentation);
			GETFUNCTIONS.getOrganizationInformations(uuids, dtoDocumentation);
			dtoDocumentation.getAdminData().setLanr(lanr);

			DtoDocumentation last;
			// A fixed six-slot array: a state key above 6 throws ArrayIndexOutOfBoundsException,
			// which none of these catches handle.
			final int[] dmpModul = {0, 0, 0, 0, 0, 0};
			for (final Map.Entry<Integer, DtoDocumentationModul> entry : documentationModules.entrySet()) {
				dmpModul[entry.getKey() - 1] = entry.getKey();
				final EDmpModule module = ModuleMapping.map(Integer.valueOf(entry.getValue().getDmpModul()).intValue());

				// Unlike the current version, PNP also counts as a first documentation here, and a
				// missing previous documentation is only logged instead of failing.
				if (entry.getValue().getDocumentationType().equals(EDmpModuleTypeShort.ED.toString())
						|| entry.getValue().getDocumentationType().equals(EDmpModuleTypeShort.PNP.toString()) 
						|| entry.getValue().getDocumentationType().equals(EDmpModuleTypeShort.VD_NE.toString())) {
					dtoDocumentation.getState(module).setRegistered(generateCurrentDateString());
				} else {
					try {
						last = DocumentationDal_lastDocumentation(patientId, entry.getKey());
						if (last != null) {
							dtoDocumentation.getState(module).setRegistered(last.getState(module).getRegistered());
							dtoDocumentation.getAdminData().setDmpCase(last.getAdminData().getDmpCase());
						}
					} catch (final NullPointerException e) {
						Logger.getInstance().debug(this, "For the documentation " + currentDocumentNumber + " exists no ED!");
					}
				}
				// setState runs after registered has already been written through
				// getState(module). Whether that value survives depends on setState.
				dtoDocumentation.setState(entry.getKey(), entry.getValue().getDocumentationState(),
						entry.getValue().getDocumentationType(), entry.getValue().getDataacceptanceId());
			}
			dtoDocumentation.setDocumentModules(dmpModul);
			// The DTO is new here, so the document number is usually empty and a new number is
			// drawn from the DOCUMENTID counter.
			if ((dtoDocumentation.getDocumentNumber() == null) || dtoDocumentation.getDocumentNumber().isEmpty()) {
				dtoDocumentation.setDocumentNumber(DocumentDal_getNewDocumentId());
			}
			dtoDocumentation.setDocumentNew(true);
		} catch (final SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
			dtoDocumentation = null;
		} catch (final DaoException daoExeption) {
			dtoDocumentation = null;
		} catch (final DalException dalException) {
			dtoDocumentation = null;
		}

		CheckDto.object(dtoDocumentation);
		return dtoDocumentation;
	}

	/**
	 *
	 * @param patientId
	 *            internal patient id
	 * @param lanr
	 *            LANR value
	 * @param documentationModules
	 *            Map with modules per state
	 * @param signedDate
	 *            The date on which this documentation has been signed.
	 * @param currentDocumentNumber
	 *            The document number of this documentation that is about to be generated.
	 * @param bsnrForDocument
	 *            The BSNR that this documentation has been signed by.
	 * @return a not filled out dtoDocumentation
	 */
	public DtoDocumentation DocumentationDal_createExternalDocumentation(final String patientId, final String lanr,
			final HashMap<Integer, DtoDocumentationModul> documentationModules, final String signedDate, final String currentDocumentNumber,
			final String bsnrForDocument) {
		DtoDocumentation dtoDocumentation = new DtoDocumentation();
		final UuidFunctions.UUIDs uuids = UUIDFUNCTIONS.new UUIDs();

		try {
			uuids.setPatient(UUID.fromString(DAOHANDLER.findPrimaryKeyByFieldWithVerification("PATIENT", "ADDONID", patientId)));
			dtoDocumentation.getAdminData().setPraxisType("Praxis");
			// This overwrites the session-wide BSNR with the signing BSNR, and it is not restored
			// afterwards. Later code that reads the session BSNR sees this value.
			DtoStartParameter.setSessionBSNR(bsnrForDocument);
			dtoDocumentation.getAdminData().setBsnr(DtoStartParameter.getSessionBSNR());

			UUIDFUNCTIONS.searchOrganizationId(dtoDocumentation, uuids);
			dtoDocumentation.getAdminData().setPraxisType("");
			dtoDocumentation.getAdminData().setBsnr("");
			// The signature date is set before the patient and organization lookups, so those
			// lookups must not overwrite the documentation end data.
			dtoDocumentation.getDocumentationEnd().setDocumentationSignature(signedDate);
			GETFUNCTIONS.getPatientInformations(uuids, dtoDocumentation);
			GETFUNCTIONS.getOrganizationInformations(uuids, dtoDocumentation);
			dtoDocumentation.getAdminData().setLanr(lanr);

			DtoDocumentation last;
			// Same six-slot limit as in the V4 variant.
			final int[] dmpModul = {0, 0, 0, 0, 0, 0};
			for (final Map.Entry<Integer, DtoDocumentationModul> entry : documentationModules.entrySet()) {
				dmpModul[entry.getKey() - 1] = entry.getKey();
				final EDmpModule module = ModuleMapping.map(Integer.valueOf(entry.getValue().getDmpModul()).intValue());

				if (entry.getValue().getDocumentationType().equals(EDmpModuleTypeShort.ED.toString())
						|| entry.getValue().getDocumentationType().equals(EDmpModuleTypeShort.PNP.toString()) 
						|| entry.getValue().getDocumentationType().equals(EDmpModuleTypeShort.VD_NE.toString())) {
					dtoDocumentation.getState(module).setRegistered(generateCurrentDateString());
				} else {
					try {
						last = DocumentationDal_lastDocumentation(patientId, entry.getKey());
						if (last != null) {
							dtoDocumentation.getState(module).setRegistered(last.getState(module).getRegistered());
							dtoDocumentation.getAdminData().setDmpCase(last.getAdminData().getDmpCase());
						}
					} catch (final NullPointerException e) {
						Logger.getInstance().debug(this, "For the documentation " + currentDocumentNumber + " exists no ED!");
					}
				}
				dtoDocumentation.setState(entry.getKey(), entry.getValue().getDocumentationState(),
						entry.getValue().getDocumentationType(), entry.getValue().getDataacceptanceId());
			}
			dtoDocumentation.setDocumentModules(dmpModul);
			if ((dtoDocumentation.getDocumentNumber() == null) || dtoDocumentation.getDocumentNumber().isEmpty()) {
				dtoDocumentation.setDocumentNumber(DocumentDal_getNewDocumentId());
			}
			dtoDocumentation.setDocumentNew(true);
		} catch (final SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
			dtoDocumentation = null;
		} catch (final DaoException | DalException daoExeption) {
			dtoDocumentation = null;
		}

		CheckDto.object(dtoDocumentation);
		return dtoDocumentation;
	}
}
