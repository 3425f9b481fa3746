package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dal.documentation.GetFunctions;
import com.cg.cgsw.addon.dal.documentation.MedicamentFunctions;
import com.cg.cgsw.addon.dal.documentation.OldDataFunctions;
import com.cg.cgsw.addon.dal.documentation.UpdateDocumentationFunctions;
import com.cg.cgsw.addon.dal.documentation.UpdateDocumentationFunctionsExternal;
import com.cg.cgsw.addon.dal.documentation.UpdateDocumentationFunctionsV4;
import com.cg.cgsw.addon.dal.documentation.UuidFunctions;
import com.cg.cgsw.addon.dal.documentation.XmlDocumentatationStatistic;
import com.cg.cgsw.addon.dal.documentation.XmlDocumentationFunctions;
import com.cg.cgsw.addon.dal.documentation.XmlRecallList;
import com.cg.cgsw.addon.dal.documentation.XmlRegistrationStatistic;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationList;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPracticeShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.DtoXmlBlobConsistencyEntry;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvisible;
import com.cg.cgsw.dmp.objectcollection.mapping.InvisibleMapping;
import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;
import com.cg.cgsw.utilities.date.SystemDate;
import com.cg.cgsw.utilities.logger.Logger;
import com.cg.cgsw.utilities.process.ProgressBarStateNotifier;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

/**
 *  dal documentation function
 */

public class DalDocumentation  extends CommonFunctions
{
	private static final String ID_VERIFICATION = "ID_VERIFICATION";
	private final MedicamentFunctions              MEDICAMENTFUNCTIONS          = new com.cg.cgsw.addon.dal.documentation.MedicamentFunctions();
	private final UpdateDocumentationFunctions     UPDATEFUNCTIONS              = new com.cg.cgsw.addon.dal.documentation.UpdateDocumentationFunctions();
	private final UpdateDocumentationFunctionsV4   UPDATEFUNCTIONSV4            = new com.cg.cgsw.addon.dal.documentation.UpdateDocumentationFunctionsV4();
	private final UpdateDocumentationFunctionsExternal UPDATEFUNCTIONSEXTERNAL  = new com.cg.cgsw.addon.dal.documentation.UpdateDocumentationFunctionsExternal();
	private final UuidFunctions                    UUIDFUNCTIONS                = new com.cg.cgsw.addon.dal.documentation.UuidFunctions();
	private final GetFunctions                     GETFUNCTIONS                      = new com.cg.cgsw.addon.dal.documentation.GetFunctions();
	private final XmlDocumentationFunctions       XMLFUNCTIONS       = new com.cg.cgsw.addon.dal.documentation.XmlDocumentationFunctions();
	/**
	 * This is the only helper that gets this instance, so it can call back into DalDocumentation.
	 */
	private final OldDataFunctions                 OLDDATAFUNCTIONS             = new com.cg.cgsw.addon.dal.documentation.OldDataFunctions(this);
	private final XmlRecallList    				   XMLRECALLLIST                = new com.cg.cgsw.addon.dal.documentation.XmlRecallList();
	private final XmlDocumentatationStatistic      XMLDOCUSTATISTIC             = new com.cg.cgsw.addon.dal.documentation.XmlDocumentatationStatistic();
	private final XmlRegistrationStatistic         XMLREGISTRATIONSTATISTIC     = new com.cg.cgsw.addon.dal.documentation.XmlRegistrationStatistic();

	/**
	 * Updates or creates Documentation
	 *
	 * @param dtoDocumentation
	 * @param moduleArray
	 * @param actionCreate
	 * @param actionDelete
	 * @return boolean
	 * @throws DalException
	 */
	public boolean DocumentationDal_updateDocumentation  (DtoDocumentation dtoDocumentation, final Collection<EDmpModule> moduleArray, boolean actionCreate, boolean actionDelete)
	throws DalException
	{
		// Passes no transaction, so the update functions handle the connection themselves.
		return UPDATEFUNCTIONS.updateDocumentation(dtoDocumentation, moduleArray, actionCreate, actionDelete, null);
	}
	
	/**
	 * Updates or creates Documentation
	 *
	 * @param dtoDocumentation
	 * @param moduleArray
	 * @param actionCreate
	 * @param actionDelete
	 * @param transaction
	 * @return boolean
	 * @throws DalException
	 */
	public boolean DocumentationDal_updateDocumentation  (DtoDocumentation dtoDocumentation, final Collection<EDmpModule> moduleArray, boolean actionCreate, boolean actionDelete, Connection transaction)
	throws DalException
	{
		// Passes the caller's connection through, so the update can take part in the caller's
		// transaction.
		return UPDATEFUNCTIONS.updateDocumentation(dtoDocumentation, moduleArray, actionCreate, actionDelete, transaction);
	}

	/**
	 * Updates or creates a documentation from a V4 import
	 *
	 * @param dtoDocumentation 
	 * @param moduleArray 
	 * @param dmpVersion 
	 * @param actionCreate
	 * @param actionDelete
	 */
	@Deprecated
	public boolean DocumentationDal_updateDocumentationImportV4 (DtoDocumentation dtoDocumentation, final Collection<EDmpModule> moduleArray, final String dmpVersion, boolean actionCreate, boolean actionDelete)
	throws DalException
    {
    	return UPDATEFUNCTIONSV4.updateDocumentationImportV4(dtoDocumentation, moduleArray, dmpVersion, actionCreate, actionDelete);
    }


	/**
     * updates a documentation from external
     *
     * @param dtoDocumentation
     * @param moduleArray
	 * @param dmpVersion
     * @param actionCreate
     * @param actionDelete
     * @param physicianID
     * @return boolean
	 * @throws DalException
     */
    public boolean DocumentationDal_updateExternalDocumentationImport (DtoDocumentation dtoDocumentation, final Collection<EDmpModule> moduleArray, final String dmpVersion, final boolean actionCreate, final boolean actionDelete, final String physicianID)
    throws DalException
    {
    	return UPDATEFUNCTIONSEXTERNAL.updateExternalDocumentationImport(dtoDocumentation, moduleArray, dmpVersion, actionCreate, actionDelete, physicianID);
    }

	/**
	 * Returns a DtoDocumentation object with the corresponding values of the datastore
	 *
	 * @param documentNumber
	 * @param module - business functions can be incorrect because the numbers
	 *                 can also exist in other modules. So the moduletype can be set.
	 * @param considerInvisible
	 * @return DtoDocumentation
	 */
	public DtoDocumentation DocumentationDal_getDocumentation(final String documentNumber,
			                                                  final EDmpModule module,
			                                                  final EInvisible considerInvisible)
	{
		ArrayList<EDmpModule> moduleArray = new ArrayList<EDmpModule>();
		// Wraps the single module in a list so the same loader as the multi-module lookup can be
		// used.
		moduleArray.add(module);
		
		return loadDocumentation(documentNumber, moduleArray, considerInvisible);
    }
	
	/**
	 * Returns a DtoDocumentation object with the corresponding values of the datastore
	 *
	 * @param documentNumber
	 * @param module - business functions can be incorrect because the numbers
	 *                 can also exist in other modules. So the moduletype can be set.
	 * @return DtoDocumentation
	 */
	public DtoDocumentation DocumentationDal_getDocumentation(final String documentNumber,
			                                                  final EDmpModule module)
	{
		// Without a visibility argument, only visible documentations are returned.
		return DocumentationDal_getDocumentation(documentNumber, module, EInvisible.VISIBLE);
    }
	
	public DtoDocumentation DocumentationDal_getDocumentation(final String documentNumber)
	{
        // Defaults to visible documentations. The modules are then read from the database.
        return DocumentationDal_getDocumentation(documentNumber, EInvisible.VISIBLE);
    }

	/**
     * returns and object with the corresponding values of the
     * datastore. The modules are read from the datastore.
     *
	 * @param documentNumber    - document number
	 * @param considerInvisible - visibility filter
     * @return DtoDocumentation
     */
    public DtoDocumentation DocumentationDal_getDocumentation  (final String documentNumber, final EInvisible considerInvisible)
    {
    	DtoDocumentation dtoDocumentation = null;
    	ResultSet resultSetModul = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        
        try
        {
        	sqlFieldArray = new ArrayList<DaoSqlField>();
        	sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, documentNumber));

        	int[] dmpModules = EDmpModule.getModuleIntTemplate();

        	String query = "SELECT DOC.ID_DMPMODUL "+
        					"FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC " +
        					"INNER JOIN ADDON_CORE.VERIFICATION AS VER " +
        					"ON DOC.ID_VERIFICATION = VER.ID_VERIFICATION " +
        					"AND VER.DELETEFLAG = '0' " +
        					"AND DOC.DOCUMENTID = ? ";
            // The visibility filter is appended after the DOCUMENTID condition, so it narrows the
            // same WHERE/ON chain.
            query += InvisibleMapping.getQuery(considerInvisible);
            resultSetModul = DAOHANDLER.getQuery(query, sqlFieldArray);

            //get Module from DB and set it into an array
            while (resultSetModul.next()) {
            	// Each row stores its module ID at index ID-1, so IDs are taken as 1-based. For
            	// example, ID 3 goes into dmpModules[2] with the value 3. Slots with no matching
            	// row keep their template value, and duplicate rows just write the same value
            	// again.
            	dmpModules[readInteger(resultSetModul, "ID_DMPMODUL")-1] = readInteger(resultSetModul, "ID_DMPMODUL");
            }
            
            // The filled array is turned into modules. Only modules found for this document number
            // are passed to loadDocumentation.
            final Collection <EDmpModule> moduleArray = ModuleMapping.map(dmpModules);
            
            dtoDocumentation =  loadDocumentation (documentNumber, moduleArray, considerInvisible);
        }
        catch (final SQLException sqlException)
        {
            // The exception object is created but not thrown. The method returns null for any SQL
            // or DAO error.
            new DalException(this,DalException.EDalError.SQL,sqlException);
            dtoDocumentation = null;
        }
        catch (final DaoException daoExeption)
        {
            dtoDocumentation = null;
        }
        finally
        {
            // Runs on every path, so the result set is released even when loadDocumentation fails.
            disposeResultSet(resultSetModul);
        }
        return dtoDocumentation;
    }

	public DtoDocumentationList[] DocumentationDal_getListOfNotSendDocumentations()
	{
		//Organization
		String bsnr = DtoStartParameter.getSessionBSNR();
		// Uses the BSNR of the current session. The all-organizations variant uses each practice's
		// number instead.
		return getListOfNotSendDocumentationsForBSNR(bsnr);
	}

	/**
	 * Liefert für alle Praxen eine Liste der Dokumentationen, die noch nicht versendet wurden.
	 * Die Suchkriterien sind:
	 * 1. Dokumentationen, die innerhalb des letzten Jahres erstellt wurden.
	 * 2. Das Dispatchdatum steht auf 1800-01-01 oder 1799-12-31.
	 * 3. Die Dokumentation ist sichtbar und die Verifikation nicht gelöscht.
	 */
	public DtoDocumentationList[] DocumentationDal_getListOfNotSendDocumentationsForAllOrganizations()
	{
		DalPractice dalPractice = new DalPractice();
		ArrayList<DtoPracticeShow> dtoPractices = dalPractice.PracticeDal_getAllPractices();

		ArrayList<DtoDocumentationList> documentations = new ArrayList<DtoDocumentationList>();

		for (DtoPracticeShow dtoPracticeShow : dtoPractices) {
			DtoDocumentationList[] docArray = getListOfNotSendDocumentationsForBSNR(dtoPracticeShow.getNumber());
			// Results are appended in the order the practices are returned. Documentations from
			// different practices are not merged or sorted.
			documentations.addAll(Arrays.asList(docArray));
		}

		int size = documentations.size();
		// Copies the list into an array of the same size. With no practices or no matches, the
		// array is empty, not null.
		DtoDocumentationList[] ret = new DtoDocumentationList[size];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = documentations.get(i);
		}
		return ret;
	}

	private DtoDocumentationList[] getListOfNotSendDocumentationsForBSNR(final String bsnr)
	{
		ArrayList<DtoDocumentationList> dtoList = new ArrayList<DtoDocumentationList>();
		DtoDocumentationList[] dtoDocumentationListArray = null;

		ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        //Cal einen Jahr zurück.
		Calendar cal = SystemDate.getCalendarOneYearBefore();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String dateYearBefore = df.format(cal.getTime());

        try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
            // The single bound parameter is the organization primary key for the given BSNR,
            // matched against O2P.ID_ORGANIZATION.
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(bsnr)));

        	resultSet = DAOHANDLER.getQuery("SELECT DOC.CREATED, DOC.DOCUMENTID, ATT.XMLBLOB, PER.FIRSTNAME, PER.LASTNAME, DOC.DOCUMENTATIONTYPE "+
        			"FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC " +
        			"INNER JOIN ADDON_CORE.VERIFICATION AS VER " +
        			"ON DOC.ID_VERIFICATION = VER.ID_VERIFICATION " +
        			"AND VER.DELETEFLAG = '0' " +
					"INNER JOIN ADDON_CORE.DOCUMENTATION_ATTACHMENTS AS ATT " +
        			"ON ATT.ID_DOCUMENTATION = DOC.ID_DOCUMENTATION " +
					"INNER JOIN ADDON_CORE.PATIENT AS PAT "+
					"ON PAT.ID_PATIENT = DOC.ID_PATIENT " +
					"INNER JOIN ADDON_CORE.PERSON AS PER "+
					"ON PAT.ID_PERSON = PER.ID_PERSON "+
					"AND DOC.INVISIBLE = 0 " +
        			"AND (DOC.DISPATCHED = '1800-01-01' OR DOC.DISPATCHED = '1799-12-31' ) " +
        			String.format("AND DOC.CREATED > '%s' ", dateYearBefore) +
					"INNER JOIN ADDON_CORE.ORGANIZATION_2_PATIENT AS O2P "+
					"ON O2P.ID_PATIENT = PAT.ID_PATIENT "+
					"AND O2P.ID_ORGANIZATION = ?", sqlFieldArray);

        	while (resultSet.next())
        	{
        		DtoDocumentationList dto = new DtoDocumentationList();
        		dto.setDocumentNumber(readString(resultSet, "DOCUMENTID"));
        		dto.setCreateDate(readDate(resultSet, "CREATED"));
				dto.setFirstname(readString(resultSet, "FIRSTNAME"));
				dto.setLastname(readString(resultSet, "LASTNAME"));
				dto.setDocumentType(readString(resultSet, "DOCUMENTATIONTYPE"));
        		dtoList.add(dto);

        		//Hole das XML Objekt und lese die DMP-Module daraus.
				File xmlFile = File.createTempFile("DMP_Documentation", ".dxml");
				this.readBlob(resultSet, "XMLBLOB", xmlFile);

				XmlDocumentationFunctions xmlReader = new XmlDocumentationFunctions();
				// The result has one slot per module. A value of 0 means the module is not present
				// in the XML.
				int[] dmpModul = xmlReader.readXmlFile(new DtoDocumentation(), xmlFile);

				if(xmlFile != null){
					FILEHANDLER.deleteFile(xmlFile);
				}

				// Builds a comma-separated list of the modules found. For example, {1, 0, 3} gives
				// the names of modules 1 and 3, joined by ", ". If there are no modules, the
				// string stays empty.
				String modulString = "";
				for (int modul : dmpModul)
				{
					if(modul!=0){
						if (!modulString.isEmpty())
                            modulString += ", ";
						modulString += ModuleMapping.map(modul).toString();
					}
				}

        		dto.setModuleNumber(modulString);
        	}

        }
        catch (final SQLException sqlException)
        {
            Logger.getInstance().debug(this,sqlException);
            dtoDocumentationListArray = null;
        }
        catch (final DaoException daoExeption)
        {
        	dtoDocumentationListArray = null;
        }
		catch (IOException e) {
			Logger.getInstance().debug(this, e);
			dtoDocumentationListArray = null;
		}
		finally
        {
            disposeResultSet(resultSet);
        }

		// The array is built from dtoList after the catch blocks. So after an SQL, DAO or IO
		// error, the rows read before the error are still returned, not null.
		dtoDocumentationListArray = dtoList.toArray(new DtoDocumentationList[dtoList.size()]);

		return dtoDocumentationListArray;
	}

	/**
	 * Zeigt XMLBLOB-Dokumentationen an, deren ID_DOCUMENTATION nicht mit der im XML der XMLBLOB eingebetteten Document-ID übereinstimmt.
	 *
	 * @param bsnr Betriebsstätten-NR der Organisation
	 * @return Liste der fehlerhaften Einträge, leer wenn ok
	 */
	public List<DtoXmlBlobConsistencyEntry> DocumentationDal_getXmlBlobConsistencyProblems(final String bsnr) {
		try {
			// The three stages run in order: candidates come from the index-backed query, deleted
			// ones are dropped while blobs are checked, and patient data is added last.
			List<String[]> candidates = xmlBlobConsistency_fetchCandidates(bsnr);
			List<DtoXmlBlobConsistencyEntry> problems = xmlBlobConsistency_filterProblems(candidates);
			return xmlBlobConsistency_resolvePatientData(problems);
		} catch (SQLException | DaoException e) {
			Logger.getInstance().error(this, "Error during XMLBLOB consistency check", e);
			// On any SQL or DAO error, an empty list is returned. The caller cannot tell this
			// apart from "no problems found".
			return new ArrayList<>();
		}
	}

	/** Stage 1: Fetch candidate documentations from DB using index-backed query. */
	private List<String[]> xmlBlobConsistency_fetchCandidates(final String bsnr) throws SQLException, DaoException {
		ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(bsnr)));
		// The derby-properties comment must stay on its own line, ended by the newline, so Derby
		// reads it as an index hint and the WHERE clause is not commented out.
		ResultSet resultSet = DAOHANDLER.getQuery(
				"SELECT ID_DOCUMENTATION, DMPCASE, DOCUMENTID, ID_DMPMODUL, " +
						"ID_PATIENT, ID_VERIFICATION " +
						"FROM ADDON_CORE.DOCUMENTATION_SHORT " +
						"--derby-properties index=IX_DOCUMENTATION_SHORT_1\n" +              // Prüft nur Objekte ab dem 2026-06-01
						"WHERE ID_ORGANIZATION = ? " +
						"AND CREATED >= '2026-06-01' " +
						"AND INVISIBLE = 0",
				sqlFieldArray);
		try {
			List<String[]> candidates = new ArrayList<>();
			while (resultSet.next()) {
				// Column order in the array is fixed: 0 ID_DOCUMENTATION, 1 DMPCASE, 2 DOCUMENTID,
				// 3 module number, 4 ID_PATIENT, 5 ID_VERIFICATION. The later stages read these
				// indexes.
				candidates.add(new String[]{
						readString(resultSet, "ID_DOCUMENTATION"),
						readString(resultSet, "DMPCASE"),
						readString(resultSet, "DOCUMENTID"),
						String.valueOf(readInteger(resultSet, "ID_DMPMODUL")),
						readString(resultSet, "ID_PATIENT"),
						readString(resultSet, "ID_VERIFICATION")
				});
			}
			return candidates;
		} finally {
			// The result set is disposed even if reading a row throws.
			disposeResultSet(resultSet);
		}
	}

	/** Stage 2: Überspringt gelöschte Dokumentationen und prüft die XMLBLOBs der übrigen. */
	private List<DtoXmlBlobConsistencyEntry> xmlBlobConsistency_filterProblems(final List<String[]> candidates) throws SQLException, DaoException {
		int total = candidates.size();
		List<DtoXmlBlobConsistencyEntry> problems = new ArrayList<>();
		for (int i = 0; i < total; i++) {
			String[] row = candidates.get(i);
			// Progress is reported with 1-based counts, for example "Dokumentation 3 von 10",
			// before each row is checked, including rows that are skipped.
			ProgressBarStateNotifier.update(i + 1, total, "Dokumentation " + (i + 1) + " von " + total);
			// Index 5 is ID_VERIFICATION.
			if (xmlBlobConsistency_isDeleted(row[5])) continue;
			DtoXmlBlobConsistencyEntry entry = xmlBlobConsistency_checkBlob(row);
			if (entry != null) problems.add(entry);
		}
		return problems;
	}

	/** Prüft, ob die Verifikation gelöscht oder nicht vorhanden ist. */
	private boolean xmlBlobConsistency_isDeleted(final String idVerification) throws SQLException, DaoException {
		ArrayList<DaoSqlField> verParams = new ArrayList<>();
		verParams.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, idVerification));
		ResultSet verRs = DAOHANDLER.getQuery(
				"SELECT DELETEFLAG FROM ADDON_CORE.VERIFICATION " +
						"WHERE ID_VERIFICATION = ?", verParams);
		try {
			// A verification row that does not exist is treated like a deleted one, so that
			// documentation is skipped and not checked.
			if (!verRs.next()) return true;
			// Only the flag '1' counts as deleted. Any other value is treated as not deleted.
			return '1' == readChar(verRs, "DELETEFLAG");
		} finally {
			disposeResultSet(verRs);
		}
	}

	/** Vergleicht die Document-ID im XMLBLOB mit der ID_DOCUMENTATION; liefert bei Abweichung einen Eintrag, sonst null. */
	private DtoXmlBlobConsistencyEntry xmlBlobConsistency_checkBlob(final String[] row) throws SQLException, DaoException {
		String idDocumentation = row[0];
		ArrayList<DaoSqlField> blobParams = new ArrayList<>();
		blobParams.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, idDocumentation));
		ResultSet blobRs = DAOHANDLER.getQuery(
				"SELECT XMLBLOB FROM ADDON_CORE.DOCUMENTATION_ATTACHMENTS " +
						"WHERE ID_DOCUMENTATION = ?", blobParams);
		try {
			// A documentation with no attachment row is not reported.
			if (!blobRs.next()) return null;
			Blob blob = blobRs.getBlob("XMLBLOB");
			// Only the first 512 bytes of the BLOB are read, and JDBC BLOB positions start at 1.
			// The XML header and the line holding the document ID must both fit in those bytes, or
			// the ID is not found.
			InputStream blobStream = (blob != null) ? new ByteArrayInputStream(blob.getBytes(1, 512)) : null;
			String xmlBlobDocumentId = readDocumentIdFromXmlBlobStream(blobStream);
			// A BLOB whose document ID cannot be read is not reported. Only an ID that was found
			// and differs from ID_DOCUMENTATION is reported.
			if (xmlBlobDocumentId == null || xmlBlobDocumentId.equals(idDocumentation)) return null;
			DtoXmlBlobConsistencyEntry entry = new DtoXmlBlobConsistencyEntry();
			entry.setIdDocumentation(idDocumentation);
			entry.setDmpCase(row[1]);
			entry.setDocumentId(row[2]);
			// Index 3 holds the module number as text, written with String.valueOf.
			int moduleNr = Integer.parseInt(row[3]);
			EDmpModule module = ModuleMapping.map(moduleNr);
			// Falls back to the raw number when the mapping gives no module.
			entry.setModuleName(module != null ? module.name() : row[3]);
			entry.setIdPatient(row[4]);
			entry.setXmlBlobDocumentId(xmlBlobDocumentId);
			return entry;
		} finally {
			disposeResultSet(blobRs);
		}
	}

	/** Stage 3: Resolve patient data for each collected entry. */
	private List<DtoXmlBlobConsistencyEntry> xmlBlobConsistency_resolvePatientData(final List<DtoXmlBlobConsistencyEntry> problems) throws SQLException, DaoException {
		List<DtoXmlBlobConsistencyEntry> resolved = new ArrayList<>();
		for (DtoXmlBlobConsistencyEntry entry : problems) {
			ArrayList<DaoSqlField> patParams = new ArrayList<>();
			patParams.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, entry.getIdPatient()));
			ResultSet patRs = DAOHANDLER.getQuery(
					"SELECT PAT.ADDONID, PAT.AISID, PER.FIRSTNAME, PER.LASTNAME " +
							"FROM ADDON_CORE.PATIENT AS PAT " +
							"INNER JOIN ADDON_CORE.PERSON AS PER " +
							"ON PAT.ID_PERSON = PER.ID_PERSON " +
							"WHERE PAT.ID_PATIENT = ?", patParams);
			try {
				// An entry whose patient row is not found is left out of the result, because
				// continue skips the add below. The finally block still disposes the result set.
				if (!patRs.next()) continue;
				String aisId = readString(patRs, "AISID");
				String addonId = readString(patRs, "ADDONID");
				// The AIS ID is preferred when it is present and not empty. Otherwise the addon ID
				// is used.
				entry.setPatientNumber((aisId != null && !aisId.isEmpty()) ? aisId : addonId);
				entry.setPatientLastname(readString(patRs, "LASTNAME"));
				entry.setPatientFirstname(readString(patRs, "FIRSTNAME"));
			} finally {
				disposeResultSet(patRs);
			}
			resolved.add(entry);
		}
		return resolved;
	}

	/**
	 * Liest die Document-ID aus dem XML-Inhalt des Streams. Geprüft wird die
	 * zweite Zeile nach dem XML-Header ({@code <?xml version=...?>}), in der die
	 * Document-ID als {@code DOCUMENT ID="..."}-Attribut steht.
	 *
	 * @return die Document-ID oder null, wenn sie nicht gefunden wurde
	 */
	private String readDocumentIdFromXmlBlobStream(final InputStream blobStream) {
		if (blobStream == null) {
			return null;
		}

		// The reader decodes the bytes with the platform default charset. The token searched for
		// is plain ASCII.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(blobStream)))
		{
			// The first line is thrown away unread. The document ID is looked for only on the
			// second line, and only its first DOCUMENT ID attribute is used.
			reader.readLine(); // Header: XML Version etc
			String line = reader.readLine();

			if (line == null) {
				return null;
			}

			final String TOKEN = "DOCUMENT ID=\"";
			int start = line.indexOf(TOKEN);

			if (start < 0) {
				return null;
			}

			start += TOKEN.length();
			int end = line.indexOf("\"", start);

			if (end < 0) {
				return null;
			}

			// The ID is the text between the opening quote and the next quote. For DOCUMENT
			// ID="ABC" this gives ABC. An empty attribute gives an empty string, which is then
			// compared like any other ID.
			return line.substring(start, end);

		} catch (IOException e) {
			Logger.getInstance().debug(this, "readDocumentIdFromXmlBlobStream Error: " + e.getMessage());
			return null;
		}
	}
}
