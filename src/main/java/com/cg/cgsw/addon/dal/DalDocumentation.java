/*
 * Reads and writes DMP documentation records in the ADDON_CORE tables through the inherited
 * DAOHANDLER, mostly limited to the organization of the session BSNR held in DtoStartParameter.
 * Each public DocumentationDal_ method binds DaoSqlField parameters in placeholder order, runs its
 * query, maps rows into DTOs and disposes the ResultSet in finally. Most failures are swallowed
 * and come back as null, false or partial results, and a DalException is often only constructed,
 * not thrown. Full documentations are built by loadDocumentation from the helper objects in the
 * final fields plus the stored XML blob. A documentation counts as deleted once its VERIFICATION
 * row's DELETEFLAG is not '0'.
 */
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
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationModul;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationOldData;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.QuestionnaireData;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleTypeShort;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import org.apache.commons.lang3.StringUtils;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationDispatch;
import com.cg.cgsw.dmp.objectcollection.dto.enums.ECreateDocumentation;
import com.cg.cgsw.dmp.objectcollection.entities.EnrolledModule;
import java.util.Date;
import com.cg.cgsw.addon.dal.documentation.QueryBuilderForRecall;
import com.cg.cgsw.addon.dal.documentation.QueryBuilderForRecallWithIdPatient;
import com.cg.cgsw.addon.dal.documentation.QueryBuilderForStart;
import com.cg.cgsw.addon.dal.documentation.QueryBuilderForState;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationHistory;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationStartState;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationStatistic;
import com.cg.cgsw.dmp.objectcollection.entities.RecallQueryParameter;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientShow;
import com.cg.cgsw.utilities.path.EPathManager;
import com.jalmenex.cgmassist.common.MultiHashMap;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import com.cg.cgsw.addon.dal.documentation.QueryBuilderForDispatch;
import com.cg.cgsw.addon.dal.documentation.QueryBuilderForStatistic;
import com.cg.cgsw.addon.dao.DaoTransaction;
import com.cg.cgsw.addon.utilities.RecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationDispatchProtocol;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationRegistrationStatistic;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPerson;
import com.cg.cgsw.utilities.date.UseCalendar;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationShort;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EDocumentStatus;
import java.util.Iterator;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationShortId;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvalid;

/**
 *  dal documentation function
 * <p>
 * Data access for documentations: questionnaire loading, recall and statistics queries,
 * and start-state lookups.
 * <p>
 * Data access for DMP documentations: dispatch artefacts stored as blobs, last-doctor lookup, open
 * and not-sent lists, deletion through the verification entry, and XML export. The three XML
 * generators are created once per instance and reused for every export call.
 */

public class DalDocumentation  extends CommonFunctions
{
	private static final String ID_VERIFICATION = "ID_VERIFICATION";
	/**
	 * Helper objects that hold the SQL for the separate areas: medication, updates for current, V4
	 * and external imports, key lookup, detail reads, XML parsing and old data. Each
	 * DalDocumentation creates its own set of them when it is constructed.
	 */
	private final MedicamentFunctions              MEDICAMENTFUNCTIONS          = new com.cg.cgsw.addon.dal.documentation.MedicamentFunctions();
	private final UpdateDocumentationFunctions     UPDATEFUNCTIONS              = new com.cg.cgsw.addon.dal.documentation.UpdateDocumentationFunctions();
	private final UpdateDocumentationFunctionsV4   UPDATEFUNCTIONSV4            = new com.cg.cgsw.addon.dal.documentation.UpdateDocumentationFunctionsV4();
	private final UpdateDocumentationFunctionsExternal UPDATEFUNCTIONSEXTERNAL  = new com.cg.cgsw.addon.dal.documentation.UpdateDocumentationFunctionsExternal();
	private final UuidFunctions                    UUIDFUNCTIONS                = new com.cg.cgsw.addon.dal.documentation.UuidFunctions();
	/**
	 * GETFUNCTIONS does the per-section reads into a DtoDocumentation; loadDocumentation and the
	 * create methods call it with a UUIDs bundle that was resolved beforehand.
	 */
	private final GetFunctions                     GETFUNCTIONS                      = new com.cg.cgsw.addon.dal.documentation.GetFunctions();
	/**
	 * The parser used by loadDocumentation for every load on this instance;
	 * getListOfNotSendDocumentationsForBSNR creates its own reader for each row instead.
	 */
	private final XmlDocumentationFunctions       XMLFUNCTIONS       = new com.cg.cgsw.addon.dal.documentation.XmlDocumentationFunctions();
	/**
	 * Receives this while the object is still being built. Field initializers run in declaration
	 * order, so when this constructor runs, the three XML generator fields below are still null.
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
		// Passes null as the Connection, so UPDATEFUNCTIONS runs without a caller-supplied
		// transaction; the overload below hands a caller's Connection through instead.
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
		// The caller's Connection is handed through unchanged, and nothing in this method commits,
		// rolls back or closes it, so those steps stay with the caller.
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
    	// Passes every argument unchanged to UPDATEFUNCTIONSV4; this class adds no checks of its
    	// own on the V4 import path.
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
    	// Forwards all arguments, physicianID included, to UPDATEFUNCTIONSEXTERNAL without
    	// checking any of them here.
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
		// A one-element module list makes loadDocumentation read exactly this module, so a
		// document number that also exists in another module is not mixed in.
		ArrayList<EDmpModule> moduleArray = new ArrayList<EDmpModule>();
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
		// Defaults to EInvisible.VISIBLE; the three-argument overload reads documentations with
		// another visibility state.
		return DocumentationDal_getDocumentation(documentNumber, module, EInvisible.VISIBLE);
    }
	
	public DtoDocumentation DocumentationDal_getDocumentation(final String documentNumber)
	{
        // Without a module, the overload below first looks up every module stored under this
        // number and then loads all of them into one DTO.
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

        	// Template indexed by module number minus one; only the slots of modules found below
        	// are overwritten, the rest keep the template values.
        	int[] dmpModules = EDmpModule.getModuleIntTemplate();

        	// Lists the module of every row with this document number whose verification is not
        	// deleted; one number can hold several rows, one per module.
        	String query = "SELECT DOC.ID_DMPMODUL "+
        					"FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC " +
        					"INNER JOIN ADDON_CORE.VERIFICATION AS VER " +
        					"ON DOC.ID_VERIFICATION = VER.ID_VERIFICATION " +
        					"AND VER.DELETEFLAG = '0' " +
        					"AND DOC.DOCUMENTID = ? ";
            // InvisibleMapping.getQuery appends the condition for the requested visibility to the
            // query text, so hidden rows drop out of the module list.
            query += InvisibleMapping.getQuery(considerInvisible);
            resultSetModul = DAOHANDLER.getQuery(query, sqlFieldArray);

            //get Module from DB and set it into an array
            while (resultSetModul.next()) {
            	// Writes each module number into its own slot: a row with ID_DMPMODUL 3 sets index
            	// 2 to 3. A number beyond the template's length throws
            	// ArrayIndexOutOfBoundsException, which no catch here handles.
            	dmpModules[readInteger(resultSetModul, "ID_DMPMODUL")-1] = readInteger(resultSetModul, "ID_DMPMODUL");
            }
            
            // The mapped collection drives loadDocumentation, which returns null when the
            // collection is empty.
            final Collection <EDmpModule> moduleArray = ModuleMapping.map(dmpModules);
            
            dtoDocumentation =  loadDocumentation (documentNumber, moduleArray, considerInvisible);
        }
        catch (final SQLException sqlException)
        {
            // The DalException is only constructed, not thrown, so the caller receives null and
            // has to read null as "not found or failed".
            new DalException(this,DalException.EDalError.SQL,sqlException);
            dtoDocumentation = null;
        }
        catch (final DaoException daoExeption)
        {
            // DAO failures are dropped without logging here and also produce null.
            dtoDocumentation = null;
        }
        finally
        {
            disposeResultSet(resultSetModul);
        }
        return dtoDocumentation;
    }

	public DtoDocumentationList[] DocumentationDal_getListOfNotSendDocumentations()
	{
		//Organization
		String bsnr = DtoStartParameter.getSessionBSNR();
		// Limits the not-sent list to the organization of the current session; the
		// all-organizations method runs the same lookup once per practice.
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
		// Every known practice is queried separately through its BSNR, so the cost is one SQL
		// query per practice plus one blob parse per documentation found.
		DalPractice dalPractice = new DalPractice();
		ArrayList<DtoPracticeShow> dtoPractices = dalPractice.PracticeDal_getAllPractices();

		ArrayList<DtoDocumentationList> documentations = new ArrayList<DtoDocumentationList>();

		for (DtoPracticeShow dtoPracticeShow : dtoPractices) {
			DtoDocumentationList[] docArray = getListOfNotSendDocumentationsForBSNR(dtoPracticeShow.getNumber());
			// The per-BSNR call returns an array even after an error, holding the rows read up to
			// that point, so Arrays.asList never receives null here.
			documentations.addAll(Arrays.asList(docArray));
		}

		int size = documentations.size();
		DtoDocumentationList[] ret = new DtoDocumentationList[size];
		// Copies in list order, so the results stay grouped by practice in the order
		// PracticeDal_getAllPractices returned them.
		for (int i = 0; i < ret.length; i++) {
			ret[i] = documentations.get(i);
		}
		return ret;
	}

	/**
	 * Builds the not-sent list for one organization. One joined query supplies number, date,
	 * patient name, type and the XML blob. Each blob is then parsed only to learn which DMP
	 * modules the documentation covers, and that becomes the comma-separated module text.
	 */
	private DtoDocumentationList[] getListOfNotSendDocumentationsForBSNR(final String bsnr)
	{
		ArrayList<DtoDocumentationList> dtoList = new ArrayList<DtoDocumentationList>();
		DtoDocumentationList[] dtoDocumentationListArray = null;

		ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        //Cal einen Jahr zurück.
		Calendar cal = SystemDate.getCalendarOneYearBefore();
		// Formats the cut-off as yyyy-MM-dd and inlines it into the SQL text; because the query
		// uses a strict greater-than, a documentation created exactly on the cut-off day is left
		// out.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String dateYearBefore = df.format(cal.getTime());

        try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
            // The organization key is the only bound parameter; visibility, dispatch date and
            // cut-off are literal text in the query.
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(bsnr)));

        	// The filters on INVISIBLE, DISPATCHED and CREATED sit in the ON clause of the PERSON
        	// join; for inner joins that removes rows the same way a WHERE clause would.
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
        		// The entry joins the list before its module text is set. An IOException in the
        		// blob step leaves this entry without module text and ends the loop, because the
        		// catch sits outside it.
        		dtoList.add(dto);

        		//Hole das XML Objekt und lese die DMP-Module daraus.
				File xmlFile = File.createTempFile("DMP_Documentation", ".dxml");
				// The blob content goes to a temporary .dxml file because readXmlFile works on a
				// File; the file is removed right after parsing.
				this.readBlob(resultSet, "XMLBLOB", xmlFile);

				// A new reader for each row rather than the shared XMLFUNCTIONS field; the empty
				// DtoDocumentation only receives the parsed values and is then discarded.
				XmlDocumentationFunctions xmlReader = new XmlDocumentationFunctions();
				// The returned array uses the module template layout: a non-zero entry is the
				// number of a module present in the XML.
				int[] dmpModul = xmlReader.readXmlFile(new DtoDocumentation(), xmlFile);

				if(xmlFile != null){
					FILEHANDLER.deleteFile(xmlFile);
				}

				// Joins the names of all non-zero entries with comma and space, each taken from
				// ModuleMapping.map(modul).toString(). Two modules give "A, B", and an array of
				// zeros gives an empty string.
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
            // SQL errors are logged at debug level; the null assigned here does not reach the
            // caller, because the assignment after finally replaces it.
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

		// Runs after every catch and overwrites any null set there, so the method always returns
		// an array, either empty or holding the rows read before a failure.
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
			// The three stages run strictly one after another; each returns fully built lists, so
			// no ResultSet stays open from one stage to the next.
			List<String[]> candidates = xmlBlobConsistency_fetchCandidates(bsnr);
			List<DtoXmlBlobConsistencyEntry> problems = xmlBlobConsistency_filterProblems(candidates);
			return xmlBlobConsistency_resolvePatientData(problems);
		} catch (SQLException | DaoException e) {
			// Any SQL or DAO error in any stage discards all partial results, so an empty list
			// means either no mismatch or a failure; only the error log tells them apart.
			Logger.getInstance().error(this, "Error during XMLBLOB consistency check", e);
			return new ArrayList<>();
		}
	}

	/** Stage 1: Fetch candidate documentations from DB using index-backed query. */
	private List<String[]> xmlBlobConsistency_fetchCandidates(final String bsnr) throws SQLException, DaoException {
		ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(bsnr)));
		// Candidate query for one organization. The derby-properties line is a Derby optimizer
		// override that forces index IX_DOCUMENTATION_SHORT_1, and its trailing newline ends that
		// SQL comment so the WHERE clause stays part of the statement. Only visible rows created
		// on or after the fixed cut-off in the query are checked.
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
				// Positional layout used by the later stages: 0 ID_DOCUMENTATION, 1 DMPCASE, 2
				// DOCUMENTID, 3 module number as text, 4 ID_PATIENT, 5 ID_VERIFICATION. Changing
				// the order here means changing every row index used below.
				candidates.add(new String[]{
						readString(resultSet, "ID_DOCUMENTATION"),
						readString(resultSet, "DMPCASE"),
						readString(resultSet, "DOCUMENTID"),
						String.valueOf(readInteger(resultSet, "ID_DMPMODUL")),
						readString(resultSet, "ID_PATIENT"),
						readString(resultSet, "ID_VERIFICATION")
				});
			}
			// The finally block still releases the ResultSet after this return has produced the
			// list.
			return candidates;
		} finally {
			disposeResultSet(resultSet);
		}
	}

	/** Stage 2: Überspringt gelöschte Dokumentationen und prüft die XMLBLOBs der übrigen. */
	private List<DtoXmlBlobConsistencyEntry> xmlBlobConsistency_filterProblems(final List<String[]> candidates) throws SQLException, DaoException {
		// total is fixed before the loop. For 10 candidates the third step reports 3 of 10.
		// Deleted rows still advance the bar, because the update comes before the skip.
		int total = candidates.size();
		List<DtoXmlBlobConsistencyEntry> problems = new ArrayList<>();
		for (int i = 0; i < total; i++) {
			String[] row = candidates.get(i);
			ProgressBarStateNotifier.update(i + 1, total, "Dokumentation " + (i + 1) + " von " + total);
			// row[5] is the verification key. Deleted documentations are skipped without reading
			// their blob; the check costs one extra query per candidate.
			if (xmlBlobConsistency_isDeleted(row[5])) continue;
			DtoXmlBlobConsistencyEntry entry = xmlBlobConsistency_checkBlob(row);
			// null means the blob matched, there was no attachment row, or the blob held no
			// readable document id; only real mismatches are kept.
			if (entry != null) problems.add(entry);
		}
		return problems;
	}

	/** Prüft, ob die Verifikation gelöscht oder nicht vorhanden ist. */
	private boolean xmlBlobConsistency_isDeleted(final String idVerification) throws SQLException, DaoException {
		// Looks up the verification row of one documentation; together with the blob check, stage
		// 2 issues up to two queries per candidate.
		ArrayList<DaoSqlField> verParams = new ArrayList<>();
		verParams.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, idVerification));
		ResultSet verRs = DAOHANDLER.getQuery(
				"SELECT DELETEFLAG FROM ADDON_CORE.VERIFICATION " +
						"WHERE ID_VERIFICATION = ?", verParams);
		try {
			// A missing verification row is treated as deleted, so orphaned documentations never
			// reach the blob check.
			if (!verRs.next()) return true;
			// readChar maps a null or empty DELETEFLAG to '0', so only a stored '1' marks the
			// documentation as deleted; any other character also counts as not deleted.
			return '1' == readChar(verRs, "DELETEFLAG");
		} finally {
			disposeResultSet(verRs);
		}
	}

	/** Vergleicht die Document-ID im XMLBLOB mit der ID_DOCUMENTATION; liefert bei Abweichung einen Eintrag, sonst null. */
	private DtoXmlBlobConsistencyEntry xmlBlobConsistency_checkBlob(final String[] row) throws SQLException, DaoException {
		// row[0] serves both as the lookup key for the attachment and as the value the embedded id
		// must equal.
		String idDocumentation = row[0];
		ArrayList<DaoSqlField> blobParams = new ArrayList<>();
		blobParams.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, idDocumentation));
		ResultSet blobRs = DAOHANDLER.getQuery(
				"SELECT XMLBLOB FROM ADDON_CORE.DOCUMENTATION_ATTACHMENTS " +
						"WHERE ID_DOCUMENTATION = ?", blobParams);
		try {
			// With no attachment row there is nothing to compare, so no entry is produced.
			if (!blobRs.next()) return null;
			Blob blob = blobRs.getBlob("XMLBLOB");
			// Only the first 512 bytes are fetched. JDBC Blob positions start at 1, and getBytes
			// returns fewer bytes when the blob is shorter. A document id that does not end within
			// this window is cut off and reads as not found.
			InputStream blobStream = (blob != null) ? new ByteArrayInputStream(blob.getBytes(1, 512)) : null;
			String xmlBlobDocumentId = readDocumentIdFromXmlBlobStream(blobStream);
			// A blob without a recognizable id also yields null here, so such documentations are
			// treated as consistent and not reported.
			if (xmlBlobDocumentId == null || xmlBlobDocumentId.equals(idDocumentation)) return null;
			DtoXmlBlobConsistencyEntry entry = new DtoXmlBlobConsistencyEntry();
			entry.setIdDocumentation(idDocumentation);
			entry.setDmpCase(row[1]);
			entry.setDocumentId(row[2]);
			// row[3] came from String.valueOf(readInteger(...)), so parseInt succeeds; module
			// numbers that ModuleMapping cannot map fall back to the raw number text as the name.
			int moduleNr = Integer.parseInt(row[3]);
			EDmpModule module = ModuleMapping.map(moduleNr);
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
		// Resolves names and patient number for each mismatch with one query per entry, keeping
		// the entry order from stage 2.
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
				// Entries whose patient row is missing are dropped: continue skips resolved.add,
				// while finally still disposes the ResultSet.
				if (!patRs.next()) continue;
				String aisId = readString(patRs, "AISID");
				String addonId = readString(patRs, "ADDONID");
				// AISID takes precedence; ADDONID is used only when AISID is null or empty.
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

		// try-with-resources closes the reader and with it the stream; the bytes are decoded with
		// the platform default charset.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(blobStream)))
		{
			// The id is searched only in the second line, so it is found only when the XML
			// declaration takes exactly one line and the DOCUMENT element starts on the next one.
			reader.readLine(); // Header: XML Version etc
			String line = reader.readLine();

			if (line == null) {
				return null;
			}

			// The attribute is located by plain text, not by XML parsing, so any spacing or
			// quoting other than this exact token makes the lookup return null.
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

			// Example: a second line containing DOCUMENT ID="abc" gives a start just after the
			// opening quote and an end at the next quote, so the result is abc. An empty attribute
			// returns an empty string, which then differs from any ID_DOCUMENTATION.
			return line.substring(start, end);

		} catch (IOException e) {
			Logger.getInstance().debug(this, "readDocumentIdFromXmlBlobStream Error: " + e.getMessage());
			return null;
		}
	}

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
		// The module array is stored on the new DTO before the empty check, but an empty
		// collection still returns null, so this path never hands out a DTO without modules.
		DtoDocumentation dtoDocumentation = new DtoDocumentation();
		dtoDocumentation.setDocumentModules(ModuleMapping.map(moduleArray));

		if (moduleArray.isEmpty()) {
			return null;
		}

		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		try {
			// Every module is read into the same DTO, and patient, organization, general
			// documentation and XML data are fetched again for each module.
			for (final EDmpModule module : moduleArray) {
				// UUIDs resolves the keys of this document number in this module. A missing
				// documentation key is only logged; the toString call below then throws a
				// NullPointerException, which the outer catch turns into a null result.
				final UuidFunctions.UUIDs uuids = UUIDFUNCTIONS.new UUIDs(documentNumber, module);
				if (uuids.getDocumentation() == null) {
					Logger.getInstance().error(this, "UUIDs were not correctly loaded for " + documentNumber + ", " + module);
				}

				// get xml file and read informations
				// parameter
				sqlFieldArray = new ArrayList<>();
				// The documentation key is the single parameter for the attachment query further
				// down.
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuids.getDocumentation().toString()));
				GETFUNCTIONS.getPatientInformations(uuids, dtoDocumentation);
				GETFUNCTIONS.getOrganizationInformations(uuids, dtoDocumentation);
				GETFUNCTIONS.getDocumentationInformations(uuids, dtoDocumentation);

				// questionnaire and xmlFile are reset for every module, so one module's
				// questionnaire or blob never carries over to the next one.
				QuestionnaireData questionnaire = null;
				File xmlFile;
				try {
					// @formatter:off
					final String sql = "SELECT ATT.XMLBLOB, ATT.QUESTIONNAIRE FROM  ADDON_CORE.DOCUMENTATION_ATTACHMENTS AS ATT"
							+ " WHERE ID_DOCUMENTATION = ?";
					// The attachment row supplies both the XML blob and an optional serialized
					// questionnaire; with no row, xmlFile stays null and is passed to readXmlFile
					// as null.
					resultSet = DAOHANDLER.getQuery(sql, sqlFieldArray);
					xmlFile = null;
					if (resultSet.next()) {
						// The temp file is also registered for deletion at JVM exit, which covers
						// the case where parsing fails before the explicit delete runs.
						xmlFile = File.createTempFile("DMP_Documentation", ".dxml");
						xmlFile.deleteOnExit();
						readBlob(resultSet, "XMLBLOB", xmlFile);
						final String questionnaireString = readString(resultSet, "QUESTIONNAIRE");
						// StringUtils.isNoneBlank with one argument is true for text that is not
						// null, empty or whitespace only; blank text leaves questionnaire null.
						if (StringUtils.isNoneBlank(questionnaireString)) {
							questionnaire = new QuestionnaireData();
							questionnaire.loadFromString(questionnaireString);
						}
					}
					//@formatter:on
				} finally {
					// Released here so only one attachment ResultSet is open per module; the outer
					// finally disposes the same variable again at the end.
					disposeResultSet(resultSet);
				}
				// Module-specific reads: DM1, DM2, KHK, AB and COPD also load their medication, BK
				// loads none, and HI, DE, CR, RA and OST use the generic getDmpModuleInformations.
				// Only DE, CR and RA receive the questionnaire, and they receive it even when it
				// is null.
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
				// The XML of this module is parsed into the DTO after its database reads, and the
				// temp file is deleted right away instead of waiting for JVM exit.
				XMLFUNCTIONS.readXmlFile(dtoDocumentation, xmlFile);
				if (xmlFile != null) {
					FILEHANDLER.deleteFile(xmlFile);
				}

				// Ending of loading
				dtoDocumentation.getState(module).setDocumentGuid(uuids.getDocumentation().toString());
				// After the state records this module's documentation key, the loaded symptoms and
				// DAS28 value are copied into their old-value fields, so the loaded values remain
				// available next to later edits.
				dtoDocumentation.getAnamnesisDe().setOldCurrentSymptoms(dtoDocumentation.getOldCurrentSymptoms());
				dtoDocumentation.getAnamnesisRa().setOldDas28Value(dtoDocumentation.getAnamnesisRa().getDas28Value());
				// The predecessor key is stored as text, or as an empty string for the first
				// documentation in a chain, so the state never holds null there.
				if (uuids.getDocumentationBefore() != null) {
					dtoDocumentation.getState(module).setDocumentGuidBefore(uuids.getDocumentationBefore().toString());
				} else {
					dtoDocumentation.getState(module).setDocumentGuidBefore("");
				}
			}
		} catch (final NullPointerException nullException) {
			// Every failure yields null. NullPointerException and generic exceptions are logged at
			// debug level, SQL errors only go into a constructed DalException, and DAO errors are
			// silent.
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
		// Returns the path of a temporary .xml copy of the stored blob. The file is registered for
		// deletion at JVM exit, so callers can read it only during this run. null means there was
		// no attachment row or an error occurred.
		Path path = null;
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		try {
			// Same key resolution as loadDocumentation: a missing documentation key is logged, the
			// following toString raises a NullPointerException, the catch below handles it, and
			// path stays null.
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
			// Only the first attachment row is used, and path is set only after the blob has been
			// written to the file.
			if (resultSet.next()) {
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
		// Hands out document numbers from the DOCUMENTID system tag by reading, incrementing and
		// writing back the stored value.
		String newDocumentString = "";
		int newDocumentId = 0;
		ResultSet resultSet = null;
		try {
			resultSet = DAOHANDLER.getSystemTag("DOCUMENTID");
			if (resultSet.next()) {
				newDocumentId = readInteger(resultSet, "DOCUMENTID");
				// Example: a stored 41 returns 42, and 42 is written back as the new tag value.
				newDocumentId++;
				DAOHANDLER.setSystemTag("DOCUMENTID", DaoSqlField.ESqlType.daoInteger, newDocumentId);
			} else {
				// Without a tag row the method returns 1 but stores nothing, so a second call in
				// that state also returns 1.
				newDocumentId = 1;
			}
			newDocumentString = Integer.toString(newDocumentId);
		} catch (final SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
			// null signals failure; the V4 and external create methods then store that null as the
			// document number.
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
		// Builds an unsaved DTO for a new documentation. Patient and organization data come from
		// the database, the per-module states from documentationModules, and follow-up
		// documentations copy the registration date and case number from the latest previous one.
		DtoDocumentation dtoDocumentation = new DtoDocumentation();
		final UuidFunctions.UUIDs uuids = UUIDFUNCTIONS.new UUIDs();

		try {
			// Resolves the patient's primary key from the AddOn id; that key is the basis for the
			// patient and organization reads below.
			uuids.setPatient(UUID.fromString(DAOHANDLER.findPrimaryKeyByFieldWithVerification("PATIENT", "ADDONID", patientId)));
			// Praxis type and session BSNR are set only so searchOrganizationId can find the
			// organization key; both are cleared right after, so they are empty on the new DTO.
			dtoDocumentation.getAdminData().setPraxisType("Praxis");
			dtoDocumentation.getAdminData().setBsnr(DtoStartParameter.getSessionBSNR());

			UUIDFUNCTIONS.searchOrganizationId(dtoDocumentation, uuids);
			dtoDocumentation.getAdminData().setPraxisType("");
			dtoDocumentation.getAdminData().setBsnr("");
			GETFUNCTIONS.getPatientInformations(uuids, dtoDocumentation);
			GETFUNCTIONS.getOrganizationInformations(uuids, dtoDocumentation);
			dtoDocumentation.getAdminData().setLanr(lanr);

			DtoDocumentation last;
			// dmpModul marks each map key in template layout: key 2 sets index 1 to 2. The map key
			// serves as both index and module number, while the EDmpModule used for getState comes
			// from the value's getDmpModul.
			final int[] dmpModul = EDmpModule.getModuleIntTemplate();
			for (final Map.Entry<Integer, DtoDocumentationModul> entry : documentationModules.entrySet()) {
				dmpModul[entry.getKey() - 1] = entry.getKey();
				final EDmpModule module = ModuleMapping.map(Integer.valueOf(entry.getValue().getDmpModul()).intValue());
				// State, type and data acceptance id are stored under the map key before the type
				// check below.
				dtoDocumentation.setState(entry.getKey(), entry.getValue().getDocumentationState(), entry.getValue().getDocumentationType(), entry.getValue().getDataacceptanceId());

				// In case ED or VD_NE in db - missing or NE = state "first time documentation"
				if (!entry.getValue().getDocumentationType().equals(EDmpModuleTypeShort.ED.toString())
				        && !entry.getValue().getDocumentationType().equals(EDmpModuleTypeShort.VD_NE.toString())) {
					// Any type other than ED or VD_NE counts as a follow-up and needs a previous
					// visible documentation in the same module; lastDocumentation also searches
					// predecessor patient records.
					last = DocumentationDal_lastDocumentation(patientId, entry.getKey());
					if (last == null) {
						final String errorMessage = "No previous Documentation could be found for PatientId: " + patientId;
						Logger.getInstance().error(this, errorMessage);
						// This NullPointerException is not among the catches of this method, so it
						// propagates to the caller instead of producing a null DTO.
						throw new NullPointerException(errorMessage);
					}
					// Registration date and DMP case number come from the previous documentation
					// of this module; with several follow-up modules, the case number of the last
					// processed entry remains.
					dtoDocumentation.getState(module).setRegistered(last.getState(module).getRegistered());
					dtoDocumentation.getAdminData().setDmpCase(last.getAdminData().getDmpCase());
					// Old data applies only to follow-ups and only when supplied: OLDDATAFUNCTIONS
					// presets fields, and the previous symptoms and DAS28 value go into their
					// old-value fields.
					if (oldData != null) {
						OLDDATAFUNCTIONS.setOldData(dtoDocumentation, oldData, patientId, entry.getKey());
						dtoDocumentation.getAnamnesisDe().setOldCurrentSymptoms(oldData.getCurrentSymptoms());
						dtoDocumentation.getAnamnesisRa().setOldDas28Value(oldData.getCurrentDas28Value());
					}
				} else {
					// First documentations start with an empty registration value.
					dtoDocumentation.getState(module).setRegistered("");
				}
				// Each module state gets the current date as its created date, in the format
				// generateCurrentDateString produces.
				dtoDocumentation.getState(module).setCreated(generateCurrentDateString());
			}
			dtoDocumentation.setDocumentModules(dmpModul);
			// No document number is drawn here, unlike the V4 and external variants, which fetch
			// one from DocumentDal_getNewDocumentId when none is set.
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
		// Deprecated V4 variant. Unlike createDocumentation, ED, PNP and VD_NE get today's date as
		// registration date, a missing predecessor is tolerated, states are stored after the
		// registration handling, and a document number is drawn when none is set.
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
			// A fixed six-slot array rather than the module template, so only map keys 1 to 6 fit;
			// a larger key throws ArrayIndexOutOfBoundsException, which the catches here do not
			// handle.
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
						// A null predecessor leaves registration date and case number unset
						// instead of failing.
						if (last != null) {
							dtoDocumentation.getState(module).setRegistered(last.getState(module).getRegistered());
							dtoDocumentation.getAdminData().setDmpCase(last.getAdminData().getDmpCase());
						}
					} catch (final NullPointerException e) {
						// A NullPointerException while copying from the predecessor is only
						// logged, together with the current document number, and the module
						// continues without inherited values.
						Logger.getInstance().debug(this, "For the documentation " + currentDocumentNumber + " exists no ED!");
					}
				}
				dtoDocumentation.setState(entry.getKey(), entry.getValue().getDocumentationState(),
						entry.getValue().getDocumentationType(), entry.getValue().getDataacceptanceId());
			}
			dtoDocumentation.setDocumentModules(dmpModul);
			// A new DTO normally carries no number, so the next one is drawn from the DOCUMENTID
			// system tag; if that call fails and returns null, the document number stays null.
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
		// Builds the DTO for a documentation signed elsewhere. It follows the V4 variant but uses
		// the module template array, presets the signature date and takes the organization from
		// bsnrForDocument.
		DtoDocumentation dtoDocumentation = new DtoDocumentation();
		final UuidFunctions.UUIDs uuids = UUIDFUNCTIONS.new UUIDs();

		try {
			uuids.setPatient(UUID.fromString(DAOHANDLER.findPrimaryKeyByFieldWithVerification("PATIENT", "ADDONID", patientId)));
			dtoDocumentation.getAdminData().setPraxisType("Praxis");
			// Overwrites the session BSNR in DtoStartParameter with bsnrForDocument. Nothing here
			// restores it, so every later call that reads the session BSNR uses this value.
			DtoStartParameter.setSessionBSNR(bsnrForDocument);
			dtoDocumentation.getAdminData().setBsnr(DtoStartParameter.getSessionBSNR());

			UUIDFUNCTIONS.searchOrganizationId(dtoDocumentation, uuids);
			dtoDocumentation.getAdminData().setPraxisType("");
			dtoDocumentation.getAdminData().setBsnr("");
			// The signature date comes from the import and is kept separate from the created dates
			// in the module states.
			dtoDocumentation.getDocumentationEnd().setDocumentationSignature(signedDate);
			GETFUNCTIONS.getPatientInformations(uuids, dtoDocumentation);
			GETFUNCTIONS.getOrganizationInformations(uuids, dtoDocumentation);
			dtoDocumentation.getAdminData().setLanr(lanr);

			DtoDocumentation last;
			final int[] dmpModul = EDmpModule.getModuleIntTemplate();
			for (final Map.Entry<Integer, DtoDocumentationModul> entry : documentationModules.entrySet()) {
				// Template layout again: map key 1 sets index 0 to 1, and keys beyond the template
				// length throw.
				dmpModul[entry.getKey() - 1] = entry.getKey();
				final EDmpModule module = ModuleMapping.map(Integer.valueOf(entry.getValue().getDmpModul()).intValue());

				// ED, PNP and VD_NE get today's date as registration date; other types copy it,
				// together with the case number, from the previous documentation when one exists.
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
			// Draws a document number when the DTO has none, as the V4 variant does.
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

  /**
   * Ermittelt die letzte sichtbare Dokumentation des Patienten im Modul und liest sie anschließend.
   *
   * @param patientId Die AddOn-Id wie im DMP gespeichert..
   * @param modul Als Zahl reicht als Paramter aus
   * @return Null oder den Dokumentationsdatensatz
   */
  public DtoDocumentation DocumentationDal_lastDocumentation(String patientId, int modul) {
    // Returns the full latest visible, non-deleted documentation of the patient in module modul,
    // searching predecessor patient records when the current one has none; null when nothing is
    // found or on error.
    UUID uuidPatient = null;
    int documentId = 0;
    DtoDocumentation dtoDocumentation = null;
    ResultSet resultSet = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;
    try {
      uuidPatient = UUID.fromString(DAOHANDLER.findPrimaryKeyByFieldWithVerification("PATIENT", "ADDONID", patientId));
      sqlFieldArray = new ArrayList<DaoSqlField>();
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuidPatient.toString()));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, modul));
      // Newest first by CREATED; only the first row is read, so ties on CREATED are resolved in
      // database order.
      resultSet = DAOHANDLER.getQuery("SELECT DOC.DOCUMENTID "
              + "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC INNER JOIN ADDON_CORE.VERIFICATION AS VER "
              + "ON DOC.ID_PATIENT = ? AND VER.ID_VERIFICATION = DOC.ID_VERIFICATION AND VER.DELETEFLAG = '0' AND DOC.INVISIBLE = 0 AND DOC.ID_DMPMODUL = ? "
              + "ORDER BY DOC.CREATED DESC ", sqlFieldArray);
      // documentId stays 0 when neither this patient nor any predecessor has a match, and the
      // final load then asks for document number 0.
      if (resultSet.next()) {
        documentId = readInteger(resultSet, "DOCUMENTID");
      } else {
        // No row for this patient: ID_PATIENTOLD points to a predecessor patient record, and the
        // private overload continues the search there, recursively along the chain.
        String old = DAOHANDLER.findFieldByPrimaryKey(uuidPatient.toString(), "PATIENT", "ID_PATIENTOLD");
        if (old != null && old.isEmpty() == false) {
          documentId = DocumentationDal_lastDocumentation(UUID.fromString(old), modul);
        }
      }
      // Lesen des Dokumentation mit der ermittelten Id
      dtoDocumentation = this.DocumentationDal_getDocumentation("" + documentId, EInvisible.VISIBLE);
    } catch (DaoException daoExeption) {
      dtoDocumentation = null;
    } catch (SQLException sqlException) {
      new DalException(this, DalException.EDalError.SQL, sqlException);
      dtoDocumentation = null;
    } finally {
      disposeResultSet(resultSet);
    }

    return dtoDocumentation;
  }

  /**
   * Number-only form of the lookup above for a raw patient key. It returns the DOCUMENTID of the
   * newest match, or 0 when none is found along the ID_PATIENTOLD chain or an error occurs.
   */
  private int DocumentationDal_lastDocumentation(UUID patientPk, int modul) {
    int documentId = 0;
    ResultSet resultSet = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;
    try {
      sqlFieldArray = new ArrayList<DaoSqlField>();
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, patientPk.toString()));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, modul));
      resultSet = DAOHANDLER.getQuery("SELECT DOC.DOCUMENTID "
              + "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC INNER JOIN ADDON_CORE.VERIFICATION AS VER "
              + "ON DOC.ID_PATIENT = ? AND VER.ID_VERIFICATION = DOC.ID_VERIFICATION AND VER.DELETEFLAG = '0' AND DOC.INVISIBLE = 0 AND DOC.ID_DMPMODUL = ? "
              + "ORDER BY DOC.CREATED DESC ", sqlFieldArray);
      if (resultSet.next()) {
        documentId = readInteger(resultSet, "DOCUMENTID");
      } else {
        // Kein Treffer: beim Vorgänger-Patienten weitersuchen
        String old = DAOHANDLER.findFieldByPrimaryKey(patientPk.toString(), "PATIENT", "ID_PATIENTOLD");
        // Each level follows exactly one ID_PATIENTOLD link; a null or empty link ends the search
        // with 0.
        if (old != null && old.isEmpty() == false) {
          documentId = DocumentationDal_lastDocumentation(UUID.fromString(old), modul);
        }
      }
    } catch (DaoException daoExeption) {
      documentId = 0;
    } catch (SQLException sqlException) {
      Logger.getInstance().debug(this, sqlException);
      documentId = 0;
    } finally {
      disposeResultSet(resultSet);
    }
    return documentId;
  }

  /**
   * Lists all modules the given patient was/is enrolled in, independent of the DocumentType. The enroll flag of the most recent
   * entry per module is used.
   *
   * @param patientId the id of the patient
   * @return the enrolled modules, or null on an SQL error
   */
  public Collection<EnrolledModule> DocumentationDal_getEnrolledModules(String patientId) {
    String[] pkPatientList = null;
    ResultSet resultSet = null;
    ResultSet verificationResultSet = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;
    ArrayList<DaoSqlField> verificationSqlFieldArray = null;
    Collection<EnrolledModule> modules = new ArrayList<EnrolledModule>();

    try {
      // A patient id can map to several primary keys. Each key gets its own module map, so a
      // module documented under two keys appears twice in the result.
      pkPatientList = getPatientPrimaryKey(patientId);
      for (String pkPatient : pkPatientList) {
        sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, pkPatient));

        // No VERIFICATION join and no INVISIBLE filter, so deleted and hidden rows are read too.
        // Rows come newest first, so the first row per module decides the enrolled flag.
        resultSet = DAOHANDLER.getQuery("SELECT DOC.ID_DMPMODUL, DOC.ENROLLED, DOC.CREATED, DOC.ID_VERIFICATION "
                + "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
                + "WHERE ID_PATIENT = ? "
                + "ORDER BY DOC.CREATED DESC", sqlFieldArray);
        Map<Integer, EnrolledModule> moduleMap = new HashMap<>();
        while (resultSet.next()) {
          int moduleId = readInteger(resultSet, "ID_DMPMODUL");
          EnrolledModule m = moduleMap.get(moduleId);
          // Only the first, newest row of a module creates the entry and sets ENROLLED; later rows
          // of the same module only take part in the date check below.
          if (m == null) {
            m = new EnrolledModule(ModuleMapping.map(moduleId));
            m.setEnrolled(readBoolean(resultSet, "ENROLLED"));
            moduleMap.put(moduleId, m);
          }
          String verificationID = readString(resultSet, "ID_VERIFICATION");
          String createdDate = readDate(resultSet, "CREATED");
          
          // One extra query per row reads the delete flag. The enrolled flag above is set
          // regardless of deletion, but deleted rows never set the last documentation date.
          verificationSqlFieldArray = new ArrayList<DaoSqlField>();
          verificationSqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, verificationID));         
          verificationResultSet = DAOHANDLER.getQuery("SELECT DELETEFLAG FROM ADDON_CORE.VERIFICATION WHERE ID_VERIFICATION = ?", verificationSqlFieldArray);
          boolean isDocDeleted = false;
          if(verificationResultSet.next()) {
            isDocDeleted = '1' == readChar(verificationResultSet, "DELETEFLAG");
          }
          // Released inside the loop, so at most one verification ResultSet is open at a time.
          disposeResultSet(verificationResultSet);
          
          if (!isDocDeleted) {
            // Keeps the latest non-deleted CREATED date per module. Rows arrive newest first, so
            // the first non-deleted row sets it, and later rows replace it only if
            // isDocumentationMoreCurrent finds them newer.
            if (m.getLastDocumentationDate() != null && !m.getLastDocumentationDate().isEmpty()) {
              if (isDocumentationMoreCurrent(createdDate, m.getLastDocumentationDate())) {
                m.setLastDocumentationDate(createdDate);
              }
            } else {
              m.setLastDocumentationDate(createdDate);
            }
          }
        }
        // Disposed for each key before the next key's query replaces the reference; the finally
        // call covers an exception thrown mid-loop.
        disposeResultSet(resultSet);
        modules.addAll(moduleMap.values());
      }
    } catch (DalException e) {

    } catch (SQLException e) {
      new DalException(this, DalException.EDalError.SQL, e);
      // Only SQL errors produce null; a DalException or DaoException returns the modules collected
      // so far, possibly none.
      modules = null;
    } catch (DaoException e) {
    } finally {
      disposeResultSet(resultSet);
    }

    return modules;
  }

  private boolean isDocumentationMoreCurrent(String createdDate, String lastDocumentationDate) {
    // Both values are parsed with the dd.MM.yyyy pattern. Example: day 05 against day 04 of the
    // same month and year gives true; equal dates give false.
    SimpleDateFormat germanDateFormat = new SimpleDateFormat("dd.MM.yyyy");

    boolean result = false;
    // Empty input or a parse error gives false, so the caller keeps the date it already stored.
    if (!createdDate.isEmpty() && !lastDocumentationDate.isEmpty()) {
      try {
        Date created = germanDateFormat.parse(createdDate);
        Date lastDocumentation = germanDateFormat.parse(lastDocumentationDate);

        result = created.compareTo(lastDocumentation) > 0;
      } catch (Exception e) {
        Logger.getInstance().error(this, e.getMessage());
      }
    }
    return result;
  }
  
  private char readChar(ResultSet resultSet, String columnName) throws SQLException {
    String value = resultSet.getString(columnName);
    // A null or empty column value reads as '0', the not-deleted flag, so only a stored '1' makes
    // callers treat a verification as deleted.
    return value != null && !value.isEmpty() ? value.charAt(0) : '0';
  }

  /**
   * Setzt für alle Dokumentationen des Patienten je Modul das Kennzeichen der Einschreibung.
   *
   * @param patientId die Id des Patienten
   * @param modules The enrolled modules
   */
  public void DocumentationDal_enrollModules(String patientId, Collection<EnrolledModule> modules) {
    String[] pkPatientList = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;
    
    try {
      // Sets ENROLLED on every documentation row of each patient key and each given module,
      // deleted and hidden rows included, with one UPDATE per key and module.
      pkPatientList = getPatientPrimaryKey(patientId);
      for (String pkPatient : pkPatientList) {
        for (EnrolledModule module : modules) {
          sqlFieldArray = new ArrayList<>();
          sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, module.isEnrolled()));
          sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, pkPatient));
          sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, module.getModule().getModuleNumber()));

          int affectedRows = DAOHANDLER.updateQuery(
                  "UPDATE  ADDON_CORE.DOCUMENTATION_SHORT "
                  + "SET ENROLLED = ? WHERE ID_PATIENT = ? AND ID_DMPMODUL = ? ",
                  sqlFieldArray);
          // A zero-row result is only logged as a warning; DalException and DaoException are
          // swallowed, so the caller gets no signal of failure.
          if (!isOk(affectedRows)) {
            Logger.getInstance().warn(this, "Update for enroll on PatientId: " + patientId + " and module: " + module.toString() + " returned 0 rows");
          }
        }
      }
    } catch (DalException e) {
      
    } catch (DaoException e) {
      
    }
  }

  /**
   * Prüft ob es schon ein Dokument in einem DMP Modul gibt und meldet es zurück. Ist ein Modul freigeschaltet, aber es gibt noch keine
   * Dokumentation, so ist im Array trotzdem keine Aussage
   *
   * @param patientId die Id des Patienten
   * @return Ein Array mit den Eintraegen NONE oder beliebige andere Werte, oder null bei einem Fehler
   */
  public ECreateDocumentation[] DocumentationDal_checkFirstDocumentation(String patientId) {
    String[] pkPatientList = null;
    // One slot per module number, at index module number minus one, each starting at NONE. Modules
    // without an enrolled, visible, non-deleted documentation keep NONE.
    ECreateDocumentation[] isFirstDocumentationSet = {ECreateDocumentation.NONE, ECreateDocumentation.NONE, ECreateDocumentation.NONE, ECreateDocumentation.NONE, ECreateDocumentation.NONE, ECreateDocumentation.NONE, ECreateDocumentation.NONE, ECreateDocumentation.NONE, ECreateDocumentation.NONE, ECreateDocumentation.NONE, ECreateDocumentation.NONE, ECreateDocumentation.NONE};
    ResultSet resultSet = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;

    try {
      pkPatientList = getPatientPrimaryKey(patientId);
      for (String pkPatient : pkPatientList) {
        sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, pkPatient));
        // GENERAL and MULTI are skipped. For every other module the number is concatenated into
        // the SQL, while the patient key is the single bound parameter.
        for (EDmpModule module : EDmpModule.values()) {
          if (!module.equals(EDmpModule.GENERAL) && !module.equals(EDmpModule.MULTI)) {
            resultSet = DAOHANDLER.getQuery("SELECT DOC.DOCUMENTATIONSTATE AS STA, DOC.CREATED, DOC.DOCUMENTATIONTYPE AS TYP "
                    + "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC INNER JOIN ADDON_CORE.VERIFICATION AS VER "
                    + "ON DOC.ID_PATIENT = ? AND VER.ID_VERIFICATION = DOC.ID_VERIFICATION AND VER.DELETEFLAG = '0' AND DOC.INVISIBLE = 0 AND DOC.ID_DMPMODUL = "
                    + module.getModuleNumber() + " AND DOC.ENROLLED = 1 "
                    + "ORDER BY DOC.CREATED ASC ", sqlFieldArray);
            // Only the first, oldest row of each module is evaluated.
            if (resultSet.next()) {
              String status = readString(resultSet, "STA");
              String type = readString(resultSet, "TYP");
              // Achtung es wird nicht das spätest Element genommen sondern das älteste!
              if (!(type.equals(EDmpModuleTypeShort.ED.name()) || type.equals(EDmpModuleTypeShort.VD_NE.name()) || type.equals(EDmpModuleTypeShort.PNP.name()))) {
                // Classification of that row: a type other than ED, VD_NE or PNP gives
                // NO_ED_BUT_VD. Otherwise INCOMPLETE or INCORRECT gives ED_INCOMPLETE, COMPLETE
                // gives ED_COMPLETE, and any other state leaves the slot unchanged. With several
                // patient keys, a later key overwrites a slot when it has a row.
                isFirstDocumentationSet[module.getModuleNumber() - 1] = ECreateDocumentation.NO_ED_BUT_VD;
              } else if (status.equalsIgnoreCase("INCOMPLETE") || status.equalsIgnoreCase("INCORRECT")) {
                isFirstDocumentationSet[module.getModuleNumber() - 1] = ECreateDocumentation.ED_INCOMPLETE;
              } else if (status.equalsIgnoreCase("COMPLETE")) {
                isFirstDocumentationSet[module.getModuleNumber() - 1] = ECreateDocumentation.ED_COMPLETE;
              }
            }
            // Released for each module so only one ResultSet is open; the finally call covers an
            // exception in between.
            disposeResultSet(resultSet);
          }
        }

      }
    } catch (DalException e) {
    } catch (DaoException daoExeption) {
      // DAO and SQL errors return null, while a DalException from the key lookup returns the array
      // as filled so far.
      isFirstDocumentationSet = null;
    } catch (SQLException sqlException) {
      new DalException(this, DalException.EDalError.SQL, sqlException);
      isFirstDocumentationSet = null;
    } finally {
      disposeResultSet(resultSet);
    }

    return isFirstDocumentationSet;
  }

  /**
   * Erzeugt eine Liste aller Daten, die verschickt werden können(SDDAs...), inklusive dem Patient, Arzt, ..
   *
   * @return
   */
  public DtoDocumentationDispatch[] DocumentationDal_getDispatchList() {

    // An empty patient id means no patient filter, so this lists every sendable documentation of
    // the session organization.
    return DocumentationDal_getDispatchList("");
  }

  /**
   * Erzeugt eine Liste aller Daten, die verschickt werden können(SDDAs...), inklusive dem Patient, Arzt, ..
   *
   * @param patientId die AddOn-Id des Patienten, leer für alle Patienten
   * @return
   */
  public DtoDocumentationDispatch[] DocumentationDal_getDispatchList(String patientId) {
    ArrayList<DtoDocumentationDispatch> dtoDocumentationDispatchList = new ArrayList<DtoDocumentationDispatch>();
    DtoDocumentationDispatch[] dtoDocumentationDispatchArray = null;
    ResultSet resultSet = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;

    try {
      sqlFieldArray = new ArrayList<DaoSqlField>();
      // Parameter order follows the placeholders: organization, the two not-dispatched date
      // markers daoDateNull and daoDateNullMinusOne, the COMPLETE state, then the patient if one
      // is given.
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, this.getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateNull, null));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateNullMinusOne, null));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, "COMPLETE"));
      String patientQuery = "";
      // The AddOn id is bound as an integer, so a non-numeric patientId throws
      // NumberFormatException, which none of the catches below handles.
      if (patientId.isEmpty() == false) {
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(patientId)));
        patientQuery = "AND PAT.ADDONID = ? ";
      }
      // Only visible, non-deleted, COMPLETE V5 documentations carrying one of the not-dispatched
      // markers qualify. The LEFT JOIN keeps documentations without a data acceptance row, and
      // results are ordered by last name.
      String query = "SELECT DOC.DOCUMENTATIONTYPE, DOC.DOCUMENTATIONSTATE, PER.LASTNAME,PER.FIRSTNAME, DOC.DMPCASE, DOC.DOCUMENTID, DOC.CREATED, DOC.ID_DMPMODUL, DOC.SIGNED, "
              + "PAT.ADDONID, PAT.AISID, CAR.INSURANCENR, CAR.ID_IK, DOC.ID_MEDICALPERSON, DA.DATAACCEPTANCEID "
              + "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC INNER JOIN ADDON_CORE.VERIFICATION AS VER ON DOC.ID_ORGANIZATION = ? AND VER.ID_VERIFICATION = DOC.ID_VERIFICATION AND (DOC.DISPATCHED = ? OR DOC.DISPATCHED = ?)AND DOC.INVISIBLE = 0 AND DOC.DMPVERSION = 'V5' AND VER.DELETEFLAG = '0' AND DOC.DOCUMENTATIONSTATE = ? INNER JOIN ADDON_CORE.PATIENT AS PAT ON DOC.ID_PATIENT = PAT.ID_PATIENT " + patientQuery
              + "INNER JOIN ADDON_CORE.PERSON AS PER ON PER.ID_PERSON = PAT.ID_PERSON INNER JOIN ADDON_CORE.CARD AS CAR ON CAR.ID_CARD = PAT.ID_CARD "
              + "LEFT JOIN ADDON_CORE.DATAACCEPTANCE AS DA ON DA.ID_DATAACCEPTANCE = DOC.ID_DATAACCEPTANCE "
              + "ORDER BY PER.LASTNAME";

      resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);

      // Insurance names are cached per IK for the duration of this call, so each IK costs one
      // lookup; a failed lookup is logged and cached as an empty name.
      Map<String, String> insuranceNameCache = new HashMap<>();
      while (resultSet.next()) {
        DtoDocumentationDispatch dtoDocumentationDispatch = new DtoDocumentationDispatch();

        dtoDocumentationDispatch.setSddaId(readString(resultSet, "DATAACCEPTANCEID"));
        dtoDocumentationDispatch.setCaseNumber(readString(resultSet, "DMPCASE"));
        dtoDocumentationDispatch.setDocumentId(readString(resultSet, "DOCUMENTID")); // The number of the documentation
        dtoDocumentationDispatch.setFirstname(readString(resultSet, "FIRSTNAME"));
        dtoDocumentationDispatch.setLastname(readString(resultSet, "LASTNAME"));
        dtoDocumentationDispatch.setModul(ModuleMapping.map(readInteger(resultSet, "ID_DMPMODUL")).toString());
        dtoDocumentationDispatch.setModulNr(readString(resultSet, "ID_DMPMODUL"));
        dtoDocumentationDispatch.setPatientId(readString(resultSet, "ADDONID"));
        dtoDocumentationDispatch.setPatientIdAis(readString(resultSet, "AISID"));
        dtoDocumentationDispatch.setSigneDate(readDate(resultSet, "SIGNED"));
        dtoDocumentationDispatch.setCreateDate(readDate(resultSet, "CREATED"));
        dtoDocumentationDispatch.setState(readString(resultSet, "DOCUMENTATIONSTATE"));
        dtoDocumentationDispatch.setType(readString(resultSet, "DOCUMENTATIONTYPE"));

        String ikId = readString(resultSet, "ID_IK");
        dtoDocumentationDispatch.setInsuranceIk(ikId);
        dtoDocumentationDispatch.setInsuranceNumber(readString(resultSet, "INSURANCENR"));
        // Rows without an IK keep the insurance name the DTO starts with.
        if(ikId != null) {
          dtoDocumentationDispatch.setInsuranceName(insuranceNameCache.computeIfAbsent(ikId, k -> {
            try {
              return getIncuranceName(k);
            } catch (DaoException e) {
              Logger.getInstance().error(this, "Failed to resolve insurance name for IK: " + k, e);
              return "";
            }
          }));
        }
        dtoDocumentationDispatchList.add(dtoDocumentationDispatch);
        dtoDocumentationDispatch.setMedicalPersonId(readString(resultSet, "ID_MEDICALPERSON"));
      }
      dtoDocumentationDispatchArray = dtoDocumentationDispatchList.toArray(new DtoDocumentationDispatch[dtoDocumentationDispatchList.size()]);
    } catch (DaoException daoExeption) {
      dtoDocumentationDispatchArray = null;
    } catch (SQLException sqlException) {
      Logger.getInstance().debug(this, sqlException);
      dtoDocumentationDispatchArray = null;
    } finally {
      disposeResultSet(resultSet);
    }

    return dtoDocumentationDispatchArray;
  }

  /**
   * speichert dem Fragebogen in der DB
   *
   * @param documentNumber
   * @param dmpModule
   * @param data
   * @return true if saved
   */
  public boolean saveQuestionnaire(String documentNumber, EDmpModule dmpModule, QuestionnaireData data) {
    ArrayList<DaoSqlField> sqlFieldArray = null;
    ResultSet resultSet = null;
    int affectedRows = 0;
    // Saves a questionnaire in two steps: find the documentation key by number, session
    // organization and module among non-deleted rows, then overwrite QUESTIONNAIRE in its
    // attachment row.
    try {
      sqlFieldArray = new ArrayList<DaoSqlField>();
      // documentNumber is bound as an integer; a non-numeric value throws NumberFormatException,
      // which the catch below does not cover.
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(documentNumber)));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, dmpModule.getModuleNumber()));

      //versuchen documentation_shot zu lesen für documentid, bsnr und modul
      resultSet = DAOHANDLER.getQuery("SELECT DOC.ID_DOCUMENTATION FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC INNER JOIN ADDON_CORE.VERIFICATION AS VER "
              + "ON DOC.DOCUMENTID = ? AND DOC.ID_ORGANIZATION = ? AND VER.ID_VERIFICATION = DOC.ID_VERIFICATION "
              + "AND DOC.ID_DMPMODUL = ? AND VER.DELETEFLAG = '0'", sqlFieldArray);

      //versuchen die id_documentation von documentation_shot aus dem resultset zu lesen
      if (resultSet.next()) {
        sqlFieldArray = new ArrayList<DaoSqlField>();
        // Serialized with saveAsString; getQuestionnaire and loadDocumentation read the same text
        // back with loadFromString.
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, data.saveAsString()));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, readString(resultSet, "ID_DOCUMENTATION")));
        affectedRows = DAOHANDLER.updateQuery("UPDATE ADDON_CORE.DOCUMENTATION_ATTACHMENTS SET QUESTIONNAIRE = ? WHERE ID_DOCUMENTATION = ?", sqlFieldArray);
      }
    } catch (DaoException | SQLException e) {
      Logger.getInstance().error(this, e.getMessage(), e);
    } finally {
      disposeResultSet(resultSet);
    }
    // Only exactly one updated row counts as success; zero rows, whether from no match or no
    // attachment row, and errors all return false.
    if (affectedRows != 1) {
      Logger.getInstance().debug(this, "Update in saveQuestionnaire - returned 0 results for doc " + documentNumber);
    }
    return affectedRows == 1;
  }

	
	/**
	 * Reads the questionnaire by ID_DOCUMENTATION key, not by document number; null covers no row,
	 * empty text and database errors alike.
	 */
	public QuestionnaireData getQuestionnaire (final String docuId){
		// create dto - return dto or null if not found
		ArrayList<DaoSqlField> lSqlFieldArray = null;
		ResultSet lResultSet = null;
		
			try {
				lSqlFieldArray = new ArrayList<DaoSqlField>();
				lSqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,docuId));
				lResultSet = DAOHANDLER.getQuery("SELECT QUESTIONNAIRE FROM  ADDON_CORE.DOCUMENTATION_ATTACHMENTS  WHERE ID_DOCUMENTATION = ?", lSqlFieldArray);
				if (lResultSet.next()){
					final  QuestionnaireData lNewQuestionnaireData = new QuestionnaireData();
					final String lXMLString = readString(lResultSet, "QUESTIONNAIRE");
					//if XMLString empty => return null; 
					if (lXMLString == null || lXMLString.isEmpty())
						return null;
					
					lNewQuestionnaireData.loadFromString(lXMLString);
					return lNewQuestionnaireData;
					
				} else {
					Logger.getInstance().debug(this,"Query in getQuestionnaire - returned 0 results for doc "+docuId);
				}
			} catch (final DaoException|SQLException e){
				Logger.getInstance().error(this, e.getMessage(), e);
			} finally {
				disposeResultSet(lResultSet);
			}
		
		return null;
		
		
	}
	
	
	// For DocumentationStatistic
	/**
	 * Value object that collects the parameters for the document statistics module.
	 */
	public class DocumentationStatisticParameter{
		
		/**
		 * Query options for QueryBuilderForState. The class is not static, so instances exist only
		 * inside an enclosing DalDocumentation, which
		 * DocumentationDal_getDocumentationStatisticParameterInstance provides.
		 */
		private int recall;
		private ArrayList<Integer> stateList;
		private String patientId;
		/**
		 * Starts as an empty list. setDmpModules(Collection) replaces this reference, so a later
		 * setDmpModules(int[]) clears and fills the caller's collection instead of this one.
		 */
		private Collection<EDmpModule> dmpModules = new ArrayList<EDmpModule>();
		private int date;
		private String datefrom;
		private String dateupto;
	
		
		
		/**
		 * @return the recall
		 */
		public int getRecall() {
			return recall;
		}
		/**
		 * @param recall the recall to set
		 */
		public void setRecall(final int recall) {
			this.recall = recall;
		}
		
		
		/**
		 * @return the patientId
		 */
		public String getPatientId() {
			return this.patientId;
		}
		/**
		 * @param patientId the patientId to set
		 */
		public void setPatientId(final String patientId) {
			this.patientId = patientId;
		}
		/**
		 * @return the dmpModules
		 */
		public Collection<EDmpModule> getDmpModules() {
			return this.dmpModules;
		}
		
		/**
		 * @param dmpModuleCollection the dmpModules to set
		 */
		public void setDmpModules(final Collection<EDmpModule> dmpModuleCollection) {			
			this.dmpModules = dmpModuleCollection;
		}
		
		
		/**
		 * Every entry of the array is mapped, zeros included, so a template-style array adds one
		 * element per slot.
		 */
		public void setDmpModules(final int[] aDmpModules) {
			this.dmpModules.clear();
			for(int modulNr : aDmpModules){
				this.dmpModules.add(ModuleMapping.map(modulNr));
			}
		}
		
		
		/**
		 * @return the date
		 */
		public int getDate() {
			return this.date;
		}
		/**
		 * @param date the date to set
		 */
		public void setDate(final int date) {
			this.date = date;
		}
		/**
		 * @return the datefrom
		 */
		public String getDatefrom() {
			return this.datefrom;
		}
		/**
		 * @param datefrom the datefrom to set
		 */
		public void setDatefrom(final String datefrom) {
			this.datefrom = datefrom;
		}
		/**
		 * @return the dateupto
		 */
		public String getDateupto() {
			return this.dateupto;
		}
		/**
		 * @param dateupto the dateupto to set
		 */
		public void setDateupto(final String dateupto) {
			this.dateupto = dateupto;
		}
		
		/**
		 * @return the stateList
		 */
		public ArrayList<Integer>  getStateList() {
			return this.stateList;
		}

		/**
		 * @param stateList the stateList to set
		 */
		public void setStateList(final ArrayList<Integer> stateList) {
			this.stateList = stateList;
		}

		
	}
	
	public DocumentationStatisticParameter DocumentationDal_getDocumentationStatisticParameterInstance(){
		// Creates the inner parameter class, which is bound to this DalDocumentation instance.
		return new DocumentationStatisticParameter();
	}
	
	
	/**
	 * 
	 * @param aPatientKey the internal patient id
	 * @param aBSNR the BSNR
	 * @return the recall dates, each followed by its module name, or null on error
	 */
	public List<String> DocumentationDal_getRecallDates(final String aPatientKey, final String aBSNR){
		
		// Each entry is the REC date formatted by generateDateString, a space and the module name,
		// in the order the query from QueryBuilderForRecallWithIdPatient returns them.
		final List<String> documentationVOCollection = new ArrayList<String>();
		ResultSet resultSet = null;
		
		try {


			final QueryBuilderForRecallWithIdPatient query = new QueryBuilderForRecallWithIdPatient(aBSNR, aPatientKey);

			// A builder without a query means there is nothing to read, which gives an empty list
			// rather than null.
			if(query.getQuery() != null){
				resultSet = DAOHANDLER.getQuery(query.getQuery(), query.getSqlFieldArray());
				while (resultSet.next()) {
					final EDmpModule modul = ModuleMapping.map(readInteger(resultSet, "ID_DMPMODUL"));
					documentationVOCollection.add(generateDateString(resultSet.getDate("REC"))+" "+modul.toString());
				}
			}
	
		} catch (final DaoException daoExeption) {
			// null marks a DAO or SQL error, as distinct from the empty list for no recall dates.
			return null;  
		}
		catch (final SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
			return null;
		}     
	
		finally {
			disposeResultSet(resultSet);
		}
	
	
		return documentationVOCollection;
		
	}
	
	public List<EDmpModule> DocumentationDal_getActiveEnrolledModules(final String aPatientKey){
		
		// Modules with at least one visible, non-deleted, enrolled documentation under any of the
		// patient's keys; DISTINCT lists each module once.
		List<EDmpModule> documentationVOCollection = new ArrayList<EDmpModule>();
		
		ResultSet resultSet = null;
		
		ArrayList<DaoSqlField> sqlFieldArray = null;
		
		try {
			
			sqlFieldArray = new ArrayList<DaoSqlField>();
			
			// getPatientPrimaryKeyStatement receives sqlFieldArray and returns the SQL condition
			// for the patient's keys, so its parameters come first, in placeholder order.
			final String patientPrimaryKeyStatement = getPatientPrimaryKeyStatement(aPatientKey, sqlFieldArray);

			resultSet = DAOHANDLER.getQuery(
					"SELECT DISTINCT DOC.ID_DMPMODUL FROM " +
							" " + "ADDON_CORE." + "DOCUMENTATION_SHORT AS DOC INNER JOIN " +
							"ADDON_CORE." + "VERIFICATION AS VER ON " + patientPrimaryKeyStatement +
							" AND VER.ID_VERIFICATION = DOC.ID_VERIFICATION AND VER.DELETEFLAG = '0'" +
							" AND DOC.INVISIBLE = 0 AND DOC.ENROLLED = 1" , sqlFieldArray);


			while (resultSet.next()) {
				final EDmpModule modul = ModuleMapping.map(readInteger(resultSet, "ID_DMPMODUL"));
				documentationVOCollection.add(modul);
			}

		} catch (final DaoException daoExeption) {
			// null on DAO or SQL errors; getDtoDocumentationHistoryWithBSNR calls size() on the
			// result, so a null here ends in that method's NullPointerException catch.
			return null;  
		}
		catch (final SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
			return null;
		}     

		finally {
			disposeResultSet(resultSet);
		}


		return documentationVOCollection;
		
	}
	
	public boolean DocumentationDal_hasAlreadyNewDocuForRecallList(final String aCaseNumber, final String aDocumentId, final String aDmpModul){
		
		ResultSet resultSet = null;
		int countOfNewerDocus = 0;

		// aDmpModul must be the exact name of an EDmpModule constant; valueOf throws
		// IllegalArgumentException otherwise, before any query runs.
		final EDmpModule lDmpModul = EDmpModule.valueOf(aDmpModul);
		final ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();

		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, aCaseNumber));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, aDocumentId));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, lDmpModul.getModuleNumber()));


		// Counts newer documentations in the same case and module: a greater DOCUMENTID, V5,
		// visible, enrolled and not deleted.
		final String query = "SELECT COUNT(*) AS ANZ FROM " +
				" " + "ADDON_CORE." + "DOCUMENTATION_SHORT AS DOCU INNER JOIN " +
				"ADDON_CORE." + "VERIFICATION AS VER ON DOCU.ID_VERIFICATION = VER.ID_VERIFICATION " +
				"WHERE VER.DELETEFLAG = '0' AND " +
				"DOCU.DMPCASE = ? AND DOCU.DOCUMENTID > ? AND DOCU.DMPVERSION = 'V5' AND DOCU.ID_DMPMODUL =  ? " +
				"AND DOCU.INVISIBLE = 0 AND DOCU.ENROLLED = 1";

		try {

			// countOfValue runs the query itself; a DAO error leaves the count at 0, which reads
			// as no newer documentation.
			countOfNewerDocus = DAOHANDLER.countOfValue(query, sqlFieldArray);

		} catch (final DaoException e) {

		} 

		finally {
			disposeResultSet(resultSet);
		}

		return countOfNewerDocus > 0;
	}
	
	public boolean DocumentationDal_hasBeenContactedForRecallList(String aDocumentId){
		
		ResultSet resultSet = null;
		boolean has_been_contacted = false;

		// aDocumentId is the ID_DOCUMENTATION key. With several rows the last one read decides; no
		// row or an error gives false.
		final String query = "SELECT HAS_BEEN_CONTACTED FROM " +
				"" + "ADDON_CORE." + "DOCUMENTATION_ADDITIONAL_INFORMATIONS " +
				"WHERE ID_DOCUMENTATION = ?";
		final ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, aDocumentId));

		try {
			resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);
			while (resultSet.next()) {
				has_been_contacted = readBoolean(resultSet, "HAS_BEEN_CONTACTED");
			}
		} catch (final DaoException e) {
		} catch (final SQLException sqlException) {
			Logger.getInstance().debug(this,sqlException);
			
		}
		finally {
			disposeResultSet(resultSet);
		}
		return has_been_contacted;
	}
	
	
	public void DocumentationDal_saveContactedStatusForRecallList(String docuGuid, boolean isContacted){

		ResultSet resultSet = null;
		int count = -1;
		// quotes doubled so the id cannot end the SQL string literal
		final String escapedGuid = docuGuid == null ? null : docuGuid.replace("'", "''");
		try {
			// Chooses between UPDATE and INSERT by first counting existing rows for this key,
			// using separate statements and no transaction.
			count = DAOHANDLER.countOfValue("ID_DOCUMENTATION", docuGuid, "DOCUMENTATION_ADDITIONAL_INFORMATIONS");
			String query;
			if (count >= 1){
				query = "UPDATE " + "ADDON_CORE." + "DOCUMENTATION_ADDITIONAL_INFORMATIONS SET HAS_BEEN_CONTACTED="+isContacted+" "
						+ "WHERE ID_DOCUMENTATION = '"+escapedGuid+"'";
			} else {
				// The INSERT lists no columns, so it relies on the table holding exactly the key
				// and the flag, in that order; the flag is written as Java's true or false text.
				query = "INSERT INTO " + "ADDON_CORE." + "DOCUMENTATION_ADDITIONAL_INFORMATIONS "+
						"VALUES( '"+escapedGuid+"', "+isContacted+")";
			}
			DAOHANDLER.updateQuery(query);
		} catch (DaoException e) {
			// DAO errors end the method silently; the caller gets no signal that the status was
			// not stored.
			return;
		} 
		finally {
			disposeResultSet(resultSet);
		}
	}
	
	
	public DtoDocumentationStatistic[] DocumentationDal_getRecallDocumentations(final String aBSNR, final RecallQueryParameter parameter){
		
		DtoDocumentationStatistic[] documentationStatisticVOArray = null;
		final ArrayList<DtoDocumentationStatistic> documentationStatisticVOCollection = new ArrayList<DtoDocumentationStatistic>();
		DtoDocumentationStatistic documentationStatisticVO = null;
		
		ResultSet resultSet = null;

		
		try {


			// QueryBuilderForRecall builds both the SQL and its parameters from the BSNR and the
			// recall options; a null query gives an empty array.
			final QueryBuilderForRecall query = new QueryBuilderForRecall(aBSNR, parameter);

			if(query.getQuery() != null){
				resultSet = DAOHANDLER.getQuery(query.getQuery(), query.getSqlFieldArray());
				while (resultSet.next()) {
					documentationStatisticVO = new DtoDocumentationStatistic();
					documentationStatisticVO.setIdDocumentation(readString(resultSet, "ID_DOCUMENTATION"));
					documentationStatisticVO.setCaseNumber(readString(resultSet, "DMPCASE"));
					documentationStatisticVO.setCreated(readDate(resultSet, "CREATED"));
					documentationStatisticVO.setDispatched(readDate(resultSet, "DISPATCHED"));
					documentationStatisticVO.setDmpModul(ModuleMapping.map(readInteger(resultSet, "ID_DMPMODUL")).toString());
					documentationStatisticVO.setDocumentId(readString(resultSet, "DOCUMENTID"));
					documentationStatisticVO.setFirstname(readString(resultSet, "FIRSTNAME"));
					documentationStatisticVO.setLastname(readString(resultSet, "LASTNAME"));
					documentationStatisticVO.setPatientIdAis(readString(resultSet, "AISID"));
					// ADDONID is read as an integer and turned back into text here, while the
					// statistic method below reads it directly as a string.
					documentationStatisticVO.setPatientId(String.valueOf(readInteger(resultSet, "ADDONID")));
					documentationStatisticVO.setPhone(readString(resultSet, "PHONE"));
					documentationStatisticVO.setRecall(readDate(resultSet, "RECALL"));
					documentationStatisticVO.setRecallUntil(readDate(resultSet, "RECALLUNTIL"));
					documentationStatisticVO.setDoctorLanr(readString(resultSet, "LANR"));
					documentationStatisticVOCollection.add(documentationStatisticVO);
				}
			}
			// The array is built inside try, so errors return null while an empty query returns an
			// empty array.
			documentationStatisticVOArray = documentationStatisticVOCollection.toArray(new DtoDocumentationStatistic[documentationStatisticVOCollection.size()]);
	
		} catch (final DaoException daoExeption) {
			return null; 
		}
		catch (final SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
			return null;
		}     
	
		finally { 
			disposeResultSet(resultSet); 
		}
	
		return documentationStatisticVOArray;
	}
	
	public DtoDocumentationStatistic[] DocumentationDal_getDocumentationStatistic(final DocumentationStatisticParameter documentationStatisticParameter, final String aBSNR){
		DtoDocumentationStatistic[] documentationStatisticVOArray = null;
		final ArrayList<DtoDocumentationStatistic> documentationStatisticVOCollection = new ArrayList<DtoDocumentationStatistic>();
		DtoDocumentationStatistic documentationStatisticVO = null;
		
		ResultSet resultSet = null;
		
		try {


			// QueryBuilderForState turns the statistic parameter object into the SQL and its bound
			// values for the given BSNR.
			final QueryBuilderForState query = new QueryBuilderForState(documentationStatisticParameter, aBSNR);

			if(query.getQuery() != null){
				resultSet = DAOHANDLER.getQuery(query.getQuery(), query.getSqlFieldArray());
				while (resultSet.next()) {
					documentationStatisticVO = new DtoDocumentationStatistic();
					documentationStatisticVO.setIdDocumentation(readString(resultSet, "ID_DOCUMENTATION"));
					documentationStatisticVO.setDmpVersion(readString(resultSet, "DMPVERSION"));
					documentationStatisticVO.setCaseNumber(readString(resultSet, "DMPCASE"));
					documentationStatisticVO.setCreated(readDate(resultSet, "CREATED"));
					documentationStatisticVO.setDispatched(readDate(resultSet, "DISPATCHED"));
					documentationStatisticVO.setDmpModul(ModuleMapping.map(readInteger(resultSet, "ID_DMPMODUL")).toString());
					documentationStatisticVO.setDocumentationsState(readString(resultSet, "DOCUMENTATIONSTATE"));
					documentationStatisticVO.setDocumentationsType(readString(resultSet, "DOCUMENTATIONTYPE"));
					documentationStatisticVO.setDocumentId(readString(resultSet, "DOCUMENTID"));
					documentationStatisticVO.setFirstname(readString(resultSet, "FIRSTNAME"));
					documentationStatisticVO.setLastname(readString(resultSet, "LASTNAME"));
					documentationStatisticVO.setPatientId(readString(resultSet, "ADDONID"));
					documentationStatisticVO.setPatientIdAis(readString(resultSet, "AISID"));
					documentationStatisticVO.setPhone(readString(resultSet, "PHONE"));
					documentationStatisticVO.setRecall(readDate(resultSet, "RECALL"));
					documentationStatisticVO.setDoctorLanr(readString(resultSet, "LANR"));
					// The printed value combines the date and time parts of PRINTTIME with a
					// space; both parts are also stored separately.
					documentationStatisticVO.setPrinted(readDate(resultSet, "PRINTTIME")+" "+readTime(resultSet, "PRINTTIME"));
					documentationStatisticVO.setPrintedDate(readDate(resultSet, "PRINTTIME"));
					documentationStatisticVO.setPrintedTime(readTime(resultSet, "PRINTTIME"));
					
					// Without a single RECALL date, the recall column shows a range: the
					// RECALLFROM value, a spaced dash, then the RECALLUNTIL value.
					if (documentationStatisticVO.getRecall().isEmpty()){
						documentationStatisticVO.setRecall(
								readDate(resultSet, "RECALLFROM")+
								" - "+
								readDate(resultSet, "RECALLUNTIL"));
					}
					
					// INVISIBLE is mapped back to its EInvisible value for display.
					documentationStatisticVO.setInvisibleState(InvisibleMapping.map(readInteger(resultSet, "INVISIBLE")));
					documentationStatisticVOCollection.add(documentationStatisticVO);
				}
			}
			documentationStatisticVOArray = documentationStatisticVOCollection.toArray(new DtoDocumentationStatistic[documentationStatisticVOCollection.size()]);
	
		} catch (final DaoException daoExeption) {
			return null; 
		}
		catch (final SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
			return null;
		}     
	
		finally {
			disposeResultSet(resultSet);
		}
	
		return documentationStatisticVOArray;
	}
	
	
	
	/**
	 * @param today the date the start state is built for
	 */
	public DtoDocumentationStartState DocumentationDal_getDocumentationStartState(final String today){
		
		// Aggregates counts per documentation state for the given day and the session BSNR; the
		// builder supplies both query and parameters.
		final DtoDocumentationStartState startState = new DtoDocumentationStartState();
		startState.setDate(today);

		String count = "";
		String type = "";
		
		ResultSet resultSet = null;
		
		final QueryBuilderForStart queryBuilder = new QueryBuilderForStart(today, DtoStartParameter.getSessionBSNR());
		try {

			resultSet = DAOHANDLER.getQuery(queryBuilder.getQuery(), queryBuilder.getSqlFieldArray());
			
			while (resultSet.next()) {
				count = readString(resultSet, "STATECOUNT");
				type = readString(resultSet, "DOCUMENTATIONSTATE");
				// INCORRECT and INCOMPLETE fill their own counters, COMPLETE fills the due
				// counter, and other states are ignored; states without a row keep the DTO's
				// initial values.
				if (type.equals("INCORRECT"))
					startState.setIncorrect(count);
				if (type.equals("INCOMPLETE"))
					startState.setIncomplete(count);
				if (type.equals("COMPLETE"))
					startState.setDue(count);
			}

		} catch (final DaoException e) {
			return null;
		}
		catch (final SQLException e) {
			new DalException(this, DalException.EDalError.SQL, e);
			return null;
		} 
		
		finally {
			disposeResultSet(resultSet);
		}
	
		return startState;
	}

	/**
	 * Loads the documentation history of the patient for the BSNR of the current session.
	 * 
	 * @param patientNumber	number of the patient
	 * @return the {@link DtoDocumentationHistory} of the patient
	 */
	public DtoDocumentationHistory DocumentationDal_getDocumentationHistory(final String patientNumber){
				
		final String bsnr = DtoStartParameter.getSessionBSNR();
		// Fixes the organization to the session BSNR; the WithBSNR method accepts any
		// organization.
		return DocumentationDal_getDtoDocumentationHistoryWithBSNR(patientNumber,bsnr);
		
	}

   //==============================================================================================

   public DtoDocumentationHistory DocumentationDal_getDtoDocumentationHistoryWithBSNR(String patientNumber, String bsnr)
   {
      // Assembles the history of one patient for one organization by loading each visible
      // documentation in full and collecting graph points, medication names and module flags from
      // it.
      DtoDocumentationHistory dtoDocumentationHistory = new DtoDocumentationHistory();
      // Module slots in template layout, filled from the modules of every loaded documentation.
      int dmpModulArray[] = EDmpModule.getModuleIntTemplate();
      ResultSet resultSet = null;
      ArrayList<EDmpModule> dmpModulList = new ArrayList<EDmpModule>();
      // Graph series collected across all documentations, newest first because of the query order;
      // each point is paired with the latest created date of its documentation.
      ArrayList<DtoDocumentationHistory.GraphValue> weightList = new ArrayList<DtoDocumentationHistory.GraphValue>();
      ArrayList<DtoDocumentationHistory.GraphValue> serumList = new ArrayList<DtoDocumentationHistory.GraphValue>();
      ArrayList<String> medicamentList = new ArrayList<String>();
      ArrayList<DtoDocumentationHistory.GraphValue> dm1Hba1c = new ArrayList<DtoDocumentationHistory.GraphValue>();
      ArrayList<DtoDocumentationHistory.GraphValue> dm2Hba1c = new ArrayList<DtoDocumentationHistory.GraphValue>();
      MultiHashMap<String, DtoDocumentationHistory.GraphValue> copdFev1Map = new MultiHashMap<String, DtoDocumentationHistory.GraphValue>();
      ArrayList<DtoDocumentationHistory.GraphValue> abPeakFlow = new ArrayList<DtoDocumentationHistory.GraphValue>();
      DtoDocumentation dtoDocumentation;
      try
      {
         // Patient master data is loaded first; a DaoException there aborts the whole history with
         // null.
         fillHistoryPatientData(patientNumber, bsnr, dtoDocumentationHistory);
         // All primary keys of the patient are processed, so documentations stored under
         // predecessor records appear as well.
         String pkPatientList[] = getPatientPrimaryKey(patientNumber);

         
         for(String pkPatient : pkPatientList)
         {
            ArrayList<DaoSqlField> sqlFieldArray = null;
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, pkPatient));
            // DISTINCT over number and date, newest first. Each row triggers a full load of that
            // documentation with VISIBLE_NOT_EDITABLE visibility, so every documentation costs one
            // complete read.
            resultSet = DAOHANDLER.getQuery("SELECT DISTINCT "
                                            + "DOC.DOCUMENTID, DOC.CREATED "
                                            + "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
                                            + "INNER JOIN ADDON_CORE.VERIFICATION AS VER "
                                            + "ON "
                                            + "DOC.ID_PATIENT = ? AND "
                                            + "VER.ID_VERIFICATION = DOC.ID_VERIFICATION "
                                            + "AND "
                                            + "VER.DELETEFLAG = '0' "
                                            + "AND "
                                            + "DOC.INVISIBLE = 0 "
                                            + "ORDER BY DOC.CREATED DESC",
                                            sqlFieldArray);

            while(resultSet.next())
            {
               dtoDocumentation = DocumentationDal_getDocumentation(readString(resultSet, "DOCUMENTID"),
                                                                    EInvisible.VISIBLE_NOT_EDITABLE);
               boolean atLeastOneModulSet = false;
               // Only documentations with at least one module are listed; a null load result
               // throws NullPointerException here, which the catch below turns into a null
               // history.
               for(int modulIsSet : dtoDocumentation.getDocumentModules()) if(modulIsSet != 0) atLeastOneModulSet = true;
               if(atLeastOneModulSet) dtoDocumentationHistory.getDocumentationList().add(dtoDocumentation);

               /** collect data for the Modules */
               for(EDmpModule module : dtoDocumentation.getModules())
               {
                  // Marks the module in template layout and remembers it for the module-specific
                  // graphs.
                  dmpModulArray[module.getModuleNumber() - 1] = module.getModuleNumber();
                  if((module != null) && !dmpModulList.contains(module.getDescription())) dmpModulList.add(module);
               }
               // Weight and serum creatinine points are added for every documentation, with kg and
               // the stored creatinine unit as units.
               weightList.add(dtoDocumentationHistory.new GraphValue(dtoDocumentation.getAnamnesisAll().getWeight(),
                                                                     dtoDocumentation.getAdminState().getLatestCreated(),
                                                                     "kg"));
               serumList.add(dtoDocumentationHistory.new GraphValue(dtoDocumentation.getAnamnesisAll()
                                                                       .getSerumKreatinin(),
                                                                    dtoDocumentation.getAdminState().getLatestCreated(),
                                                                    dtoDocumentation.getAnamnesisAll().getSerumKreatininUnit()));

               /** collect the module specific graph values */
               for(EDmpModule dmpModule : EDmpModule.values())
                  if(!dmpModule.equals(EDmpModule.GENERAL) && !dmpModule.equals(EDmpModule.MULTI)
                     && !dmpModule.equals(EDmpModule.BK) && !dmpModule.equals(EDmpModule.KHK))
                     if(dmpModulList.contains(dmpModule))
                        switch(dmpModule)
                        {
                           // The module graphs below are gated by the modules collected from all
                           // documentations read so far, not only the current one; GENERAL, MULTI,
                           // BK and KHK have no graph here.
                           case DM1:
                              dm1Hba1c.add(dtoDocumentationHistory.new GraphValue(dtoDocumentation.getAnamnesisDm1()
                                                                                                  .getHba1c(),
                                                                                  dtoDocumentation.getAdminState()
                                                                                                  .getLatestCreated(), "%"));
                              break;
                           case DM2:
                              dm2Hba1c.add(dtoDocumentationHistory.new GraphValue(dtoDocumentation.getAnamnesisDm2()
                                                                                                  .getHba1c(),
                                                                                  dtoDocumentation.getAdminState()
                                                                                                  .getLatestCreated(), "%"));
                              break;
                           case AB:
                              abPeakFlow.add(dtoDocumentationHistory.new GraphValue(dtoDocumentation.getAnamnesisAb()
                                                                                                    .getPeakFlow(),
                                                                                    dtoDocumentation.getAdminState()
                                                                                                    .getLatestCreated(),
                                                                                    "Liter/Minute"));
                              break;
                           case COPD:
                              String fev1 = dtoDocumentation.getAnamnesisCopd().getFev1();
                              String latestCreated = dtoDocumentation.getAdminState().getLatestCreated();
                              // COPD points are skipped when FEV1 or the date is empty; the rest
                              // are grouped in the multimap by the COPD documentation type.
                              if(fev1.isEmpty() || latestCreated.isEmpty()) break;
                              copdFev1Map.put(dtoDocumentation.getDocumentationTypeForModule(EDmpModule.COPD.getModuleNumber()),
                                              dtoDocumentationHistory.new GraphValue(fev1, latestCreated, "Liter"));
                              break;
                           default:
                              break;
                        }
               // Permanent medication names are merged across documentations, each name once.
               fillHistoryPermanentMedicament(medicamentList, dtoDocumentation.getDocumentNumber());
            }

            // Released before the next patient key's query replaces the reference; the finally
            // call covers exceptions.
            disposeResultSet(resultSet);
         } /** loop all primary keys */
         // Recall dates and active modules are read after the loop; a null from either throws
         // NullPointerException below, which ends as a null history.
         List<String> dmpRecallList = DocumentationDal_getRecallDates(patientNumber, bsnr);
         List<EDmpModule> enrolledModules = DocumentationDal_getActiveEnrolledModules(patientNumber);
         dtoDocumentationHistory.setDmpModule(dmpModulArray);
         // Names of the actively enrolled modules, in the order
         // DocumentationDal_getActiveEnrolledModules returned them, kept apart from dmpModulArray,
         // which holds every documented module.
         String enrolledModuleDescription[] = new String[enrolledModules.size()];
         int i = 0;
         for(EDmpModule module : enrolledModules) enrolledModuleDescription[i++] = module.getDescription();
         dtoDocumentationHistory.setDmpModulName(enrolledModuleDescription);
         dtoDocumentationHistory.setRecallDate(dmpRecallList.toArray(new String[dmpRecallList.size()]));
         dtoDocumentationHistory.setSerum(serumList.toArray(new DtoDocumentationHistory.GraphValue[serumList.size()]));
         dtoDocumentationHistory.setWeight(weightList.toArray(new DtoDocumentationHistory.GraphValue[weightList.size()]));
         dtoDocumentationHistory.setPermanentMedicament(medicamentList.toArray(new String[medicamentList.size()]));
         dtoDocumentationHistory.setDm1Hba1c(dm1Hba1c.toArray(new DtoDocumentationHistory.GraphValue[dm1Hba1c.size()]));
         dtoDocumentationHistory.setDm2Hba1c(dm2Hba1c.toArray(new DtoDocumentationHistory.GraphValue[dm2Hba1c.size()]));
         dtoDocumentationHistory.setAbPeakFlow(abPeakFlow.toArray(new DtoDocumentationHistory.GraphValue[abPeakFlow.size()]));
         // The FEV1 series holds all values of the multimap, and the map itself is stored as well,
         // keyed by documentation type.
         dtoDocumentationHistory.setCopdFev1(copdFev1Map.values()
                                                .toArray(new DtoDocumentationHistory.GraphValue[0]));
         dtoDocumentationHistory.setLatestCopdFev1Measure(copdFev1Map);

      }
      catch(DalException dalException)
      {
         // All listed failures yield null; only SQL errors are logged.
         dtoDocumentationHistory = null;
      }
      catch(NullPointerException nullException)
      {
         dtoDocumentationHistory = null;
      }
      catch(SQLException sqlException)
      {
         Logger.getInstance().debug(this, sqlException);
         dtoDocumentationHistory = null;
      }
      catch(DaoException daoExeption)
      {
         dtoDocumentationHistory = null;
      }
      finally
      {
         disposeResultSet(resultSet);
      }
      CheckDto.object(dtoDocumentationHistory);
      return dtoDocumentationHistory;
   }

   //==============================================================================================

   private void fillHistoryPatientData(String patientNumber,
                                       String bsnr,
                                       DtoDocumentationHistory dtoDocumentationHistory) throws DaoException
   {
      DtoPatientShow dtoPatientShow;
      DalPatient dalPatient = new DalPatient();

      // Loads the patient as seen by this BSNR; a null result throws NullPointerException, which
      // the calling history method catches.
      dtoPatientShow = dalPatient.PatientDal_findPatientByBSNR(patientNumber, false, bsnr);
      dtoDocumentationHistory.setBirthday(dtoPatientShow.getBirthday());
      dtoDocumentationHistory.setFirstname(dtoPatientShow.getFirstname());
      dtoDocumentationHistory.setLastname(dtoPatientShow.getLastname());
      dtoDocumentationHistory.setHealthIncuranceIk(dtoPatientShow.getInsuranceik());
      dtoDocumentationHistory.setHealthIncuranceName(dtoPatientShow.getInsurancefund());
      dtoDocumentationHistory.setHealthIncurenceKind(dtoPatientShow.getInsurancekind());
      dtoDocumentationHistory.setHealthIncurencenCardValidity(dtoPatientShow.getCardvalidity());
      dtoDocumentationHistory.setInsurancebegin(dtoPatientShow.getInsurancebegin());
      // The insurance state is copied only when it has at least four characters; shorter values
      // leave the history field unset.
      if(dtoPatientShow.getInsurancestate().length() >= 4)
         dtoDocumentationHistory.setHealthIncurenceState(dtoPatientShow.getInsurancestate());
      // The cost unit value is read from the IK table by the patient's IK key, column ID_COSTUNIT.
      dtoDocumentationHistory.setHealthIncurenceVknr(DAOHANDLER.findFieldByPrimaryKey(dtoPatientShow.getInsuranceik(),
                                                                                      "IK",
                                                                                      "ID_COSTUNIT"));
      dtoDocumentationHistory.setInsurancetype(dtoPatientShow.getInsurancetype());
      // The DMP identification is set only when it is positive, so zero or negative values leave
      // the field empty.
      if(dtoPatientShow.getDmpidentification() > 0)
         dtoDocumentationHistory.setDmpidentification(String.valueOf(dtoPatientShow.getDmpidentification()));
      dtoDocumentationHistory.setCustompersongroup(dtoPatientShow.getCustompersongroup());
      dtoDocumentationHistory.setHeadword(dtoPatientShow.getHeadword());

      // Address fields come from the first contact, so the patient must have at least one contact.
      dtoDocumentationHistory.setResidence(dtoPatientShow.getContacts()[0].getResidence());
      dtoDocumentationHistory.setZip(dtoPatientShow.getContacts()[0].getZipcode());
      dtoDocumentationHistory.setStreet(dtoPatientShow.getContacts()[0].getStreet());
      dtoDocumentationHistory.setStreetNumber(dtoPatientShow.getContacts()[0].getStreetnr());

   }

   //==============================================================================================

   private void fillHistoryPermanentMedicament(ArrayList<String> medicamentList, String documentId) throws DaoException,
                                                                                                    SQLException
   {
      ResultSet resultSet = null;
      ArrayList<DaoSqlField> sqlFieldArray = null;
      try
      {
         sqlFieldArray = new ArrayList<DaoSqlField>();
         sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, documentId));
         // Permanent medication of one document number: INVISIBLE 0 or 1 and PERMANENT '1'; the
         // document number is bound as a string.
         resultSet = DAOHANDLER.getQuery("SELECT PER.NAME "
                                         + "FROM ADDON_CORE.PERMANENTMEDICAMENT AS PER "
                                         + "INNER JOIN  ADDON_CORE.DOCUMENTATION_2_PERMANENTMEDICAMENT AS D2P "
                                         + "ON "
                                         + "PER.ID_PERMANENTMEDICAMENT = D2P.ID_PERMANENTMEDICAMENT "
                                         + "INNER JOIN  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
                                         + "ON "
                                         + "D2P.ID_DOCUMENTATION = DOC.ID_DOCUMENTATION "
                                         + "AND "
                                         + "DOC.DOCUMENTID = ? "
                                         + "AND (DOC.INVISIBLE = 0 OR DOC.INVISIBLE = 1) "
                                         + "AND "
                                         + "D2P.PERMANENT = '1'",
                                         sqlFieldArray);
         // The contains check keeps names unique across all documentations of the history; the
         // name column is read twice per row.
         while(resultSet.next()) if(!medicamentList.contains(readString(resultSet, "NAME")))
            medicamentList.add(readString(resultSet, "NAME"));
      }
      finally
      {
         disposeResultSet(resultSet);
      }
   }

   public DtoDocumentationOldData DocumentationDal_fillOldData(String patientId, int[] dmpModul)
   {
      // Delegates to OLDDATAFUNCTIONS, whose result createDocumentation accepts as oldData.
      return OLDDATAFUNCTIONS.fillOldData(patientId, dmpModul);
   }

   //==============================================================================================

   public boolean DocumentationDal_saveExportFile(String documentId, EDmpModule dmpModul, File exportFile)
   {
      String bsnr = DtoStartParameter.getSessionBSNR();
      // Stores the file under the session organization; the KeepBSNR variant uses the organization
      // saved with the documentation.
      return DocumentationDal_saveExportFileBSNR(documentId, dmpModul, exportFile, bsnr);
   }
   
   public boolean DocumentationDal_saveExportFileKeepBSNR(String documentId, EDmpModule dmpModul, File exportFile)
   {
      // Loads the full documentation only to read its BSNR; a null load result throws
      // NullPointerException to the caller.
      String bsnr = DocumentationDal_getDocumentation(documentId).getAdminData().getBsnr();
      return DocumentationDal_saveExportFileBSNR(documentId, dmpModul, exportFile, bsnr);
   }

   //==============================================================================================

   private boolean DocumentationDal_saveExportFileBSNR(String documentId, EDmpModule dmpModul, File exportFile, String bsnr)
   {
      // Stores exportFile as the XMLKBVFILE blob of the matching attachment; the result is true
      // only if isOk accepts the row count of the update.
      boolean isOk = false;
      ResultSet resultSet = null;
      FileInputStream input;
      ArrayList<DaoSqlField> sqlFieldArray = null;
      try
      {
         sqlFieldArray = new ArrayList<DaoSqlField>();
         // documentId is bound as an integer, so non-numeric ids throw NumberFormatException,
         // which is not among the catches.
         sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(documentId)));
         sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(bsnr)));
         sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, dmpModul.getModuleNumber()));
         resultSet = DAOHANDLER.getQuery("SELECT DOC.ID_DOCUMENTATION "
                                         + "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
                                         + "INNER JOIN ADDON_CORE.VERIFICATION AS VER "
                                         + "ON "
                                         + "DOC.DOCUMENTID = ? "
                                         + "AND "
                                         + "DOC.ID_ORGANIZATION = ? "
                                         + "AND "
                                         + "DOC.ID_DMPMODUL = ? "
                                         + "AND "
                                         + "VER.ID_VERIFICATION = DOC.ID_VERIFICATION "
                                         + "AND "
                                         + "VER.DELETEFLAG = '0'",
                                         sqlFieldArray);
         if(resultSet.next())
         {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            // The file stream is opened only after a matching documentation is found; a missing
            // file ends in the FileNotFoundException catch with false.
            input = new FileInputStream(exportFile);
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBlob, input));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,
                                              readString(resultSet, "ID_DOCUMENTATION")));
            isOk = isOk(DAOHANDLER.updateQuery("UPDATE  ADDON_CORE.DOCUMENTATION_ATTACHMENTS AS DOC "
                                               + "SET DOC.XMLKBVFILE = ? "
                                               + "WHERE DOC.ID_DOCUMENTATION = ?",
                                               sqlFieldArray));
         }
      }
      catch(FileNotFoundException exception)
      {
         Logger.getInstance().debug(this, exception);
         isOk = false;
      }
      catch(SQLException sqlException)
      {
         Logger.getInstance().debug(this, sqlException);
         isOk = false;
      }
      catch(DaoException daoExeption)
      {
         Logger.getInstance().debug(this, daoExeption);
         isOk = false;
      }
      finally
      {
         disposeResultSet(resultSet);
      }
      return isOk;
   }

   //==============================================================================================

   public boolean DocumentationDal_setDispatchedDate(String documentId, EDmpModule dmpModul)
   {
      boolean isOk = false;
      ResultSet resultSet = null;
      ArrayList<DaoSqlField> sqlFieldArray = null;
      try
      {
         // Marks one documentation as dispatched: DISPATCHED becomes the current date through
         // daoDateCurrent and BDT is set to true, in two separate updates.
         sqlFieldArray = new ArrayList<DaoSqlField>();
         sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(documentId)));
         sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,
                                           getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
         sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, dmpModul.getModuleNumber()));
         resultSet = DAOHANDLER.getQuery("SELECT DOC.ID_DOCUMENTATION "
                                         + "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
                                         + "INNER JOIN ADDON_CORE.VERIFICATION AS VER "
                                         + "ON "
                                         + "DOC.DOCUMENTID = ? "
                                         + "AND "
                                         + "DOC.ID_ORGANIZATION = ? "
                                         + "AND "
                                         + "VER.ID_VERIFICATION = DOC.ID_VERIFICATION "
                                         + "AND "
                                         + "DOC.ID_DMPMODUL = ? "
                                         + "AND "
                                         + "VER.DELETEFLAG = '0'",
                                         sqlFieldArray);
         if(resultSet.next())
         {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateCurrent, null));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,
                                              readString(resultSet, "ID_DOCUMENTATION")));
            // The result reflects only the DISPATCHED update; the row count of the BDT update is
            // not checked.
            isOk = isOk(DAOHANDLER.updateQuery("UPDATE  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
                                               + "SET DOC.DISPATCHED = ? "
                                               + "WHERE DOC.ID_DOCUMENTATION = ?",
                                               sqlFieldArray));

            /** Set the BDT flag of this documentation */
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, Boolean.valueOf(true)));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,
                                              readString(resultSet, "ID_DOCUMENTATION")));
            DAOHANDLER.updateQuery("UPDATE  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
                                   + "SET DOC.BDT = ? "
                                   + "WHERE DOC.ID_DOCUMENTATION = ?",
                                   sqlFieldArray);

            // A second matching row raises INCONCLUSIVE, which the catch turns into false; this
            // check runs after both updates for the first row.
            if(resultSet.next()) throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
         }
      }
      catch(SQLException sqlException)
      {
         new DalException(this, DalException.EDalError.SQL, sqlException);
         isOk = false;
      }
      catch(DaoException daoExeption)
      {
         isOk = false;
      }
      catch(DalException e)
      {
         isOk = false;
      }
      finally
      {
         disposeResultSet(resultSet);
      }
      return isOk;
   }

   //==============================================================================================

   public boolean DocumentationDal_getExportFile(String documentId,
                                                 EDmpModule dmpModul,
                                                 File exportFile,
                                                 boolean toShow)
   {
      // Copies XMLKBVFILE of the documentation into exportFile and, when toShow is set, attaches
      // the module's stylesheet for display.
      boolean isOk = false;
      ResultSet resultSet = null;
      ResultSet resultSet2 = null;
      ArrayList<DaoSqlField> sqlFieldArray = null;
      try
      {
         sqlFieldArray = new ArrayList<DaoSqlField>();
         sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(documentId)));
         sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,
                                           getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
         sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, dmpModul.getModuleNumber()));
         resultSet = DAOHANDLER.getQuery("SELECT DOC.ID_DOCUMENTATION "
                                         + "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
                                         + "INNER JOIN ADDON_CORE.VERIFICATION AS VER "
                                         + "ON "
                                         + "DOC.DOCUMENTID = ? "
                                         + "AND "
                                         + "DOC.ID_ORGANIZATION = ? "
                                         + "AND "
                                         + "DOC.ID_DMPMODUL = ? "
                                         + "AND "
                                         + "VER.ID_VERIFICATION = DOC.ID_VERIFICATION "
                                         + "AND "
                                         + "VER.DELETEFLAG = '0'",
                                         sqlFieldArray);
         if(resultSet.next())
         {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,
                                              readString(resultSet, "ID_DOCUMENTATION")));
            // The second query reads the blob by documentation key, limited to INVISIBLE 0 or 1.
            resultSet2 = DAOHANDLER.getQuery("SELECT ATT.XMLKBVFILE FROM  ADDON_CORE.DOCUMENTATION_ATTACHMENTS AS ATT "
                                             + "INNER JOIN ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
                                             + "ON "
                                             + "ATT.ID_DOCUMENTATION = DOC.ID_DOCUMENTATION "
                                             + "AND "
                                             + "DOC.ID_DOCUMENTATION = ? "
                                             + "AND (DOC.INVISIBLE = 0 OR DOC.INVISIBLE = 1)",
                                             sqlFieldArray);
            if(resultSet2.next()) readBlob(resultSet2, "XMLKBVFILE", exportFile);
            // isOk becomes true once the documentation row exists, even if there was no attachment
            // row to copy.
            isOk = true;
            // A second documentation row with the same number, organization and module raises
            // INCONCLUSIVE and turns the result into false.
            if(resultSet.next()) throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
         }

      }
      catch(FileNotFoundException exception)
      {
         Logger.getInstance().debug(this, exception);
         isOk = false;
      }
      catch(SQLException sqlException)
      {
         Logger.getInstance().debug(this, sqlException);
         isOk = false;
      }
      catch(DaoException | DalException exeption)
      {
         isOk = false;
      }
      catch(IOException exception)
      {
         Logger.getInstance().debug(this, exception);
         isOk = false;
      }
      finally
      {
         disposeResultSet(resultSet);
         disposeResultSet(resultSet2);
      }

      // Attach the module's style sheet to the xml data for display
      if(toShow)
      {
         // The display step runs regardless of isOk: the file is read again, given the stylesheet
         // named by prefix plus module name from the XSL directory, and saved in place.
         DtoDocumentation dtoDocumentation = DocumentationDal_getDocumentation(documentId);
         XMLHANDLER.readDocument(exportFile);
         String prefix = getXslPrefix(dtoDocumentation);
         String fileName = prefix + dmpModul.name();
         String xslPath = EPathManager.PATH_XSL_DIRECTORY.getPath() + fileName + ".xsl";
         XMLHANDLER.writeStyleSheet(xslPath);
         XMLHANDLER.saveXmlFile(exportFile.getAbsolutePath());
      }
      Logger.getInstance().debug(this, "Load XML-Data for " + documentId);
      return isOk;
   }

  public static String getXslPrefix(DtoDocumentation dtoDocumentation) {
    // Picks the stylesheet prefix. The NewRecertificationHelper check takes precedence over both
    // others; otherwise the deadline check overrides the KVK check when both hold, and no match
    // gives an empty prefix, which selects the plain module stylesheet.
    boolean dtoPastDeadline = RecertificationHelper.isPastDeadline(dtoDocumentation);
    boolean dtoPastDeadlineKVK = RecertificationHelper.isDtoPastDeadlineKVK(dtoDocumentation);
    boolean dtoPastDeadline2018 = NewRecertificationHelper.isDocu_2018_07(dtoDocumentation);
    String prefix = "";

    if (dtoPastDeadline2018) {
      prefix = "2018_";
    } else {
      if (dtoPastDeadlineKVK) {
        prefix = "eGK_";
      }

      if (dtoPastDeadline) {
        prefix = "2015_";
      }
    }

    return prefix;
  }

  public String DocumentationDal_getYearOfFirstDocumentation() {
    ResultSet resultSet = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;
    String resultDate = null;
    try {
      sqlFieldArray = new ArrayList<>();
      // Earliest CREATED of the session organization; MIN yields one row, so the loop runs once
      // and resultDate is UseCalendar.format of that date.
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));

      // get data from database
      resultSet = DAOHANDLER.getQuery("SELECT "
          + "DISTINCT MIN(DOC.CREATED) AS CREATED "
          + "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
          + "WHERE DOC.ID_ORGANIZATION = ?", sqlFieldArray);

      // convert data
      while (resultSet.next()) {
        resultDate = UseCalendar.format(resultSet.getDate("CREATED"));
      }
    } catch (DaoException e) {
      // continue
    } catch (SQLException sqlException) {
      new DalException(this, DalException.EDalError.SQL, sqlException);
    } finally {
      disposeResultSet(resultSet);
    }

    // null when a DAO or SQL error occurred.
    return resultDate;
  }

  /**
   * Statistic counts per year, shared by all instances; this class only adds entries, so the
   * counts for a year stay as first computed for as long as the class is loaded.
   */
  static Map<String, Map<EDmpModule, QueryBuilderForStatistic.StatisticCount>> result = new HashMap<String, Map<EDmpModule, QueryBuilderForStatistic.StatisticCount>>();

  public DtoDocumentationRegistrationStatistic DocumentationDal_getRegistrationStatistic(String year) {
    QueryBuilderForStatistic query = new QueryBuilderForStatistic();
    DtoDocumentationRegistrationStatistic statistic = new DtoDocumentationRegistrationStatistic();

    // The first request for a year runs the statistic query; later requests reuse the cached map.
    if (result.get(year) == null) {
      Map<EDmpModule, QueryBuilderForStatistic.StatisticCount> m = query.generateQuery(year);
      result.put(year, m);
    }

    // For each module present in the cached map, created, completed and sent counts are added to
    // the ED and VD series; year must be numeric because it is parsed for each data point.
    for (EDmpModule modul : EDmpModule.values()) {
      if (result.get(year).get(modul) != null) {
        statistic.getModul(modul).getEd().addData(DtoDocumentationRegistrationStatistic.EDataType.CREATED, Integer.parseInt(year), result.get(year).get(modul).ed_created);
        statistic.getModul(modul).getVd().addData(DtoDocumentationRegistrationStatistic.EDataType.CREATED, Integer.parseInt(year), result.get(year).get(modul).vd_created);
        statistic.getModul(modul).getEd().addData(DtoDocumentationRegistrationStatistic.EDataType.COMPLETED, Integer.parseInt(year), result.get(year).get(modul).ed_completed);
        statistic.getModul(modul).getVd().addData(DtoDocumentationRegistrationStatistic.EDataType.COMPLETED, Integer.parseInt(year), result.get(year).get(modul).vd_completed);
        statistic.getModul(modul).getEd().addData(DtoDocumentationRegistrationStatistic.EDataType.SENT, Integer.parseInt(year), result.get(year).get(modul).ed_sent);
        statistic.getModul(modul).getVd().addData(DtoDocumentationRegistrationStatistic.EDataType.SENT, Integer.parseInt(year), result.get(year).get(modul).vd_sent);
      }
    }
    return statistic;
  }

  public boolean DocumentationDal_insertDispatchList(DtoDocumentationDispatchProtocol dtoDocumentationDispatchProtocol, String kvConnectMessageId, String kimMessageId,
      String kimPackageName) {
    boolean isOk = false;
    ArrayList<DaoSqlField> sqlFieldArray = null;
    Connection connection = null;
    FileInputStream input = null;
    try {
      // All inserts share one connection with auto-commit turned off, so the protocol row and its
      // documentation links become visible together at commit.
      connection = DAOHANDLER.getDaoConnection();
      DaoTransaction.setTransaction(connection, false);
      // A new random key identifies the protocol and is written back into the DTO;
      // DocumentationDal_updateProtocolAttachments later finds the row through it.
      UUID pkProtocol = UUID.randomUUID();
      dtoDocumentationDispatchProtocol.setIdDocumentationDispatch(pkProtocol.toString());
      /*
       * Insert protocol
       */
      sqlFieldArray = new ArrayList<>();
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, pkProtocol.toString()));
      // The SDDA id is parsed as an integer to find the data acceptance key; a non-numeric id
      // throws NumberFormatException, which is not caught.
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,
          DAOHANDLER.findPrimaryKeyByFieldWithVerification("DATAACCEPTANCE", "DATAACCEPTANCEID", Integer.parseInt(dtoDocumentationDispatchProtocol.getIdSdda()))));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, generateDateSql(dtoDocumentationDispatchProtocol.getDate())));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, kvConnectMessageId));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, kimMessageId));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, kimPackageName));
      try {
        // The dispatch list file becomes the DISPATCHLIST blob; its stream stays open until the
        // finally block closes it after the insert.
        input = new FileInputStream(dtoDocumentationDispatchProtocol.getDispatchList());
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBlob, input));
      } catch (FileNotFoundException e) {
        new DalException(this, DalException.EDalError.FILE_ERROR, e);
      }

      isOk = isOk(DAOHANDLER.updateQuery("INSERT INTO  ADDON_CORE.DOCUMENTATIONDISPATCH ("
          + "ID_DOCUMENTATIONDISPATCH"
          + ", ID_DATAACCEPTANCE"
          + ", ID_ORGANIZATION"
          + ", CREATED"
          + ", KVCONNECT_MESSAGEID"
          + ", KIM_MESSAGEID"
          + ", KIM_PACKAGENAME"
          + ", DISPATCHLIST"
          + " ) VALUES "
          + "(?,?,?,?,?,?,?,?)", sqlFieldArray, connection));

      // Link rows are inserted and committed only if the protocol insert succeeded.
      if (isOk) {
        ArrayList<DtoDocumentationDispatchProtocol.DtoDocumentationDispatchConnection> list = (ArrayList<DtoDocumentationDispatchProtocol.DtoDocumentationDispatchConnection>) dtoDocumentationDispatchProtocol.getDocumentations();
        UuidFunctions.UUIDs uuids = null;

        for (DtoDocumentationDispatchProtocol.DtoDocumentationDispatchConnection entry : list) {
          // Each entry's documentation key is resolved from its document number and module before
          // the link row is inserted; the link inserts do not check their row counts.
          uuids = UUIDFUNCTIONS.new UUIDs(entry.getDocumentId(), entry.getModule());
          sqlFieldArray = new ArrayList<>();
          sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, pkProtocol.toString()));
          DAOHANDLER.updateQuery(
              "INSERT INTO  ADDON_CORE.DOCUMENTATIONDISPATCH_2_DOCUMENTATION ("
                  + "ID_DOCUMENTATIONDISPATCH"
                  + ", ID_DOCUMENTATION"
                  + ") VALUES "
                  + "(?,'" + uuids.getDocumentation().toString() + "')", sqlFieldArray, connection);
        }
        DaoTransaction.commit(connection);
      }
    } catch (DaoException daoExeption) {
      // rollback data in base
      DaoTransaction.rollback(connection);
      // A DAO error in any insert rolls back the protocol together with its links and returns
      // false.
      isOk = false;
    } finally {
      // The connection is disposed in every case, then the stream is closed; an error while
      // closing only becomes a constructed DalException.
      disposeConnection(connection);
      try {
        if (input != null) {
          input.close();
        }
      } catch (IOException e) {
        new DalException(this, DalException.EDalError.FILE_ERROR, e);
      }
    }
    return isOk;
  }

  public void DocumentationDal_saveKvConnectModule(String messageId, EDmpModule dmpModule) {
    try {
      ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.valueOf(dmpModule.getModuleNumber())));
      // Stores the module number on the KVCONNECT row of the given message id; DAO errors are
      // ignored.
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, messageId));

      // Update the KvConnect
      DAOHANDLER.updateQuery("UPDATE  ADDON_CORE.KVCONNECT"
          + " SET ID_DMPMODUL = ?"
          + " WHERE MESSAGEID = ?", sqlFieldArray);
    } catch (DaoException e) {
      // errors are ignored
    }
  }

  public void DocumentationDal_updateProtocolAttachments(DtoDocumentationDispatchProtocol dtoDocumentationDispatchProtocol) {
    ArrayList<DaoSqlField> sqlFieldArray = null;
    FileInputStream inputTbz = null;
    FileInputStream inputLabel = null;
    try {
      sqlFieldArray = new ArrayList<>();
      inputTbz = new FileInputStream(dtoDocumentationDispatchProtocol.getTransportLetter());
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBlob, inputTbz));
      inputLabel = new FileInputStream(dtoDocumentationDispatchProtocol.getDataMediumLable());
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBlob, inputLabel));
      // Needs getIdDocumentationDispatch to be set, as DocumentationDal_insertDispatchList does.
      // Both files are stored as blobs on that protocol row, and errors are only logged at debug
      // level.
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoDocumentationDispatchProtocol.getIdDocumentationDispatch()));

      // Update the protocol
      DAOHANDLER.updateQuery("UPDATE  ADDON_CORE.DOCUMENTATIONDISPATCH AS DIS SET"
          + " DIS.TRANSPORTLETTER = ?"
          + ", DIS.DATAMEDIUMLABEL = ?"
          + " WHERE DIS.ID_DOCUMENTATIONDISPATCH = ?", sqlFieldArray);
    } catch (DaoException | FileNotFoundException exception) {
      Logger.getInstance().debug(this, exception.getMessage());
    } finally {
      try {
        if (inputTbz != null) {
          inputTbz.close();
        }
        if (inputLabel != null) {
          inputLabel.close();
        }
      } catch (IOException e) {
        Logger.getInstance().debug(this, e);
      }
    }
  }

  public java.sql.Date[] DocumentationDal_selectDispatchDates(String dateFrom, String dateUntil) {
    ArrayList<java.sql.Date> dateList = new ArrayList<>();
    ResultSet resultSet = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;

    try {
      sqlFieldArray = new ArrayList<>();
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, generateDateSql(dateFrom)));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, generateDateSql(dateUntil)));
      // Dispatch dates of the session organization, with BETWEEN including both ends. Errors are
      // swallowed, so the method returns an empty array rather than null.
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));

      // get data from database
      resultSet = DAOHANDLER.getQuery("SELECT "
          + "DIS.CREATED"
          + " FROM  ADDON_CORE.DOCUMENTATIONDISPATCH AS DIS"
          + " WHERE DIS.CREATED"
          + " BETWEEN ? AND ?"
          + " AND DIS.ID_ORGANIZATION = ?", sqlFieldArray);

      // convert data
      while (resultSet.next()) {
        dateList.add(resultSet.getDate("CREATED"));
      }
    } catch (DaoException e) {
      // continue
    } catch (SQLException sqlException) {
      Logger.getInstance().debug(this, sqlException);
    } finally {
      disposeResultSet(resultSet);
    }

    return dateList.toArray(new java.sql.Date[dateList.size()]);
  }

  public DtoDocumentationDispatch[] DocumentationDal_getDispatchProtocolList(String sddaId, int[] dmpModul, String dateFrom,
      String dateUntil, boolean ignoreDuplicates) {

    // Session-organization form of the protocol list.
    String bsnr = DtoStartParameter.getSessionBSNR();
    return DocumentationDal_getDispatchProtocolListByBSNR(sddaId, dmpModul, dateFrom, dateUntil, bsnr, ignoreDuplicates);
  }

  public DtoDocumentationDispatch[] DocumentationDal_getDispatchProtocolListByBSNR(String sddaId, int[] dmpModul, String dateFrom,
      String dateUntil, String bsnr, boolean ignoreDuplicates) {
    DtoDocumentationDispatch[] dtoDocumentationDispatchArray = null;
    ArrayList<DtoDocumentationDispatch> dtoDocumentationDispatchList = new ArrayList<>();
    // A dmpModul array with no mappable module returns an empty array before any query runs.
    if (ModuleMapping.map(dmpModul).size() == 0) {
      return new DtoDocumentationDispatch[]{};
    }

    ResultSet resultSet = null;
    ResultSet resultSetV4 = null;
    try {
      Map<String, DtoPerson> persons = new HashMap<>();
      // Lookup tables built once per call: LANR keys by medical person, persons by id and
      // insurance names by IK, shared by both result sets.
      Map<String, String> lanrs = DocumentationDal_getAllLANRs();
      Map<String, String> insuranceNameCache = new HashMap<String, String>();

      QueryBuilderForDispatch query = new QueryBuilderForDispatch(sddaId, dmpModul, dateFrom, dateUntil, bsnr);
      resultSet = DAOHANDLER.getQuery(query.getQuery(), query.getSqlFieldArray());

      // The main query's result is read first; V4 rows are appended only for early date ranges.
      readFromResultSetToList(ignoreDuplicates, dtoDocumentationDispatchList, resultSet, lanrs, persons, insuranceNameCache);

      // isDMPV4Query decides from the year of dateUntil whether the V4 query also runs; it reuses
      // the same parameters.
      if (isDMPV4Query(dateUntil)) {
        resultSetV4 = DAOHANDLER.getQuery(query.getQueryV4(), query.getSqlFieldArray());
        readFromResultSetToList(ignoreDuplicates, dtoDocumentationDispatchList, resultSetV4, lanrs, persons, insuranceNameCache);
      }

      // create an array from the list
      dtoDocumentationDispatchArray = dtoDocumentationDispatchList.toArray(new DtoDocumentationDispatch[dtoDocumentationDispatchList.size()]);
    } catch (DaoException daoExeption) {
      dtoDocumentationDispatchArray = null;
    } catch (SQLException sqlException) {
      Logger.getInstance().debug(this, sqlException);
      dtoDocumentationDispatchArray = null;
    } finally {
      disposeResultSet(resultSet);
      disposeResultSet(resultSetV4);
    }
    return dtoDocumentationDispatchArray;
  }

  private boolean isDMPV4Query(String dateUntil) {
    // Expects a ten-character date whose characters from index 6 onward are the year; other
    // lengths give false, and a non-numeric year throws NumberFormatException.
    return dateUntil.length() == 10 && Integer.parseInt(dateUntil.substring(6)) < 2014;
  }

  private HashMap<String, String> DocumentationDal_getAllLANRs() {
    ResultSet resultSet = null;
    // Maps each ID_MEDICALPERSON to its ID_LANR key; null on error.
    String sqlQuery =
        "SELECT ID_MEDICALPERSON, ID_LANR"
            + " FROM ADDON_CORE.LANR";
    try {
      resultSet = DAOHANDLER.getQuery(sqlQuery);
      HashMap<String, String> lanr = new HashMap<>();
      while (resultSet.next()) {
        String id_medicalperson = readString(resultSet, "ID_MEDICALPERSON");
        String id_lanr = readString(resultSet, "ID_LANR");
        lanr.put(id_medicalperson, id_lanr);
      }
      return lanr;
    } catch (DaoException | SQLException e) {
      Logger.getInstance().error(this, e.getMessage(), e);
    } finally {
      disposeResultSet(resultSet);
    }
    return null;
  }

  private void readFromResultSetToList(boolean ignoreDuplicates, ArrayList<DtoDocumentationDispatch> dtoDocumentationDispatchList,
          ResultSet resultSet, Map<String, String> lanrs, Map<String, DtoPerson> persons, Map<String, String> insuranceNameCache)
          throws SQLException, DaoException {
    // Rows whose verification is deleted are skipped, with one lookup per row through
    // GETFUNCTIONS.
    while (resultSet.next()) {
      if (!GETFUNCTIONS.isVerificationDeleted(readString(resultSet, "ID_VERIFICATION"))) {
        // read data
        DtoDocumentationDispatch dtoDocumentationDispatch = fillDtoDocumentationDispatch(resultSet, lanrs, persons, insuranceNameCache);

        // replace an existing equal entry by the new one
        if (ignoreDuplicates) {
          // With ignoreDuplicates, an equal entry already in the list, as judged by
          // DtoDocumentationDispatch.equals, is removed and the new row is appended, so the later
          // row wins and moves to the end.
          int index = dtoDocumentationDispatchList.indexOf(dtoDocumentationDispatch);
          if (index != -1) {
            dtoDocumentationDispatchList.remove(index);
          }
        }

        dtoDocumentationDispatchList.add(dtoDocumentationDispatch);
      }
    }
  }

  private DtoDocumentationDispatch fillDtoDocumentationDispatch(ResultSet resultSet, Map<String, String> lanrs, Map<String, DtoPerson> persons, Map<String, String> insuranceNameCache)
          throws SQLException, DaoException {
    DtoDocumentationDispatch dtoDocumentationDispatch = new DtoDocumentationDispatch();
    // Persons are cached per ID_PERSON across both result sets; personFound loads and inserts the
    // missing ones.
    String idPerson = readString(resultSet, "ID_PERSON");

    // personFound inserts the lookup result, even a null one, before checking, so for a non-null
    // map this branch runs for every row.
    if (personFound(persons, idPerson)) {
      DtoPerson person = persons.get(idPerson);

      dtoDocumentationDispatch.setFirstname(person.getFirstname());
      dtoDocumentationDispatch.setLastname(person.getLastname());

      // read data
      dtoDocumentationDispatch.setIdDocumentation(readString(resultSet, "ID_DOCUMENTATION"));
      dtoDocumentationDispatch.setDispatchDate(readDate(resultSet, "DISPATCHDOC"));
      dtoDocumentationDispatch.setDocumentId(readString(resultSet, "DOCUMENTID"));
      dtoDocumentationDispatch.setType(readString(resultSet, "DOCUMENTATIONTYPE"));
      dtoDocumentationDispatch.setModul(ModuleMapping.map(readInteger(resultSet, "ID_DMPMODUL")).toString());
      dtoDocumentationDispatch.setModulNr(readString(resultSet, "ID_DMPMODUL"));
      dtoDocumentationDispatch.setState(readString(resultSet, "DOCUMENTATIONSTATE"));
      dtoDocumentationDispatch.setCaseNumber(readString(resultSet, "DMPCASE"));
      dtoDocumentationDispatch.setCreateDate(readDate(resultSet, "CREATEDDOC"));

      String ikId = readString(resultSet, "ID_IK");
      dtoDocumentationDispatch.setInsuranceIk(ikId);
      dtoDocumentationDispatch.setInsuranceNumber(readString(resultSet, "INSURANCENR"));
      // Insurance names are resolved once per IK per call; a failed lookup caches an empty name.
      dtoDocumentationDispatch.setInsuranceName(insuranceNameCache.computeIfAbsent(ikId, (k) -> {
        try {
          return getIncuranceName(k);
        } catch (DaoException e) {
          return "";
        }
      }));
      dtoDocumentationDispatch.setPatientId(readString(resultSet, "ADDONID"));
      dtoDocumentationDispatch.setPatientIdAis(readString(resultSet, "AISID"));
      dtoDocumentationDispatch.setDmpversion(readString(resultSet, "DMPVERSION"));

      // set the lanr with the hashMap
      String id_medicalperson = readString(resultSet, "ID_MEDICALPERSON");
      // The doctor field receives the ID_LANR key from the map built in
      // DocumentationDal_getAllLANRs.
      dtoDocumentationDispatch.setDoctorLanr(lanrs.get(id_medicalperson));

      // set the sddaId
      dtoDocumentationDispatch.setSddaId(readString(resultSet, "DATAACCEPTANCEID"));
      dtoDocumentationDispatch.setSigneDate(readDate(resultSet, "SIGNED"));
      dtoDocumentationDispatch.setMedicalPersonId(readString(resultSet, "ID_MEDICALPERSON"));
      dtoDocumentationDispatch.setKvConnectMessageId(readString(resultSet, "KVCONNECT_MESSAGEID"));
      dtoDocumentationDispatch.setKimMessageId(readString(resultSet, "KIM_MESSAGEID"));
    }
    return dtoDocumentationDispatch;
  }

  private boolean personFound(Map<String, DtoPerson> persons, String idPerson) {
    if (persons == null || !persons.containsKey(idPerson)) {
      DtoPerson person = GETFUNCTIONS.getPersonInformation(idPerson);
      persons.put(idPerson, person);
    }
    return persons.containsKey(idPerson);
  }

    public boolean DocumentationDal_getDispatchProtokoll(File exportFile, String documentId, String dispatchDate) {

        boolean isTransportLetterSaved = false;

        ResultSet resultSet = null;
        String documentDbId;

        ArrayList<DaoSqlField> sqlFieldArray = null;
        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            // The documentation key is looked up by document number only, without module or
            // organization; the dispatch is then matched by that key, the session organization and
            // the exact creation date.
            documentDbId = DAOHANDLER.findPrimaryKeyByField("DOCUMENTATION_SHORT", "DOCUMENTID", Integer.parseInt(documentId));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, documentDbId));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, generateDateSql(dispatchDate)));

            // get dispatch protocol
            resultSet = DAOHANDLER.getQuery("SELECT DIS.DISPATCHLIST, DIS.TRANSPORTLETTER,DIS.DATAMEDIUMLABEL FROM "
                    + " ADDON_CORE.DOCUMENTATIONDISPATCH AS DIS INNER JOIN "
                    + " ADDON_CORE.DOCUMENTATIONDISPATCH_2_DOCUMENTATION AS D2M ON DIS.ID_DOCUMENTATIONDISPATCH = D2M.ID_DOCUMENTATIONDISPATCH "
                    + "AND D2M.ID_DOCUMENTATION = ? AND DIS.ID_ORGANIZATION = ? AND DIS.CREATED = ?", sqlFieldArray);

            // When a row exists, the dispatch list blob is always written to exportFile; the
            // return value only reports whether a transport letter is stored.
            if (resultSet.next()) {
                readBlob(resultSet, "DISPATCHLIST", exportFile);
                try {
                    // TRANSPORTLETTER is read as text only to test whether it has content;
                    // DATAMEDIUMLABEL is read and its value discarded.
                    final String resultSetString = readString(resultSet, "TRANSPORTLETTER");
                    readString(resultSet, "DATAMEDIUMLABEL");

                    if (resultSetString == null || resultSetString.isEmpty()) {
                        isTransportLetterSaved = false;
                    } else {
                        isTransportLetterSaved = true;
                    }
                } catch (Exception e) {
                    isTransportLetterSaved = false;
                }
            }

            // A second matching dispatch raises INCONCLUSIVE; the catch does not reset
            // isTransportLetterSaved, so an earlier true is still returned.
            if (resultSet.next()) {
                throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
            }
        } catch (FileNotFoundException fileException) {
            Logger.getInstance().debug(this, fileException);
            // Assigning null changes only the local parameter; the caller's File, and anything
            // already written to it, stay as they are.
            exportFile = null;
        } catch (SQLException sqlException) {
            Logger.getInstance().debug(this, sqlException);
            exportFile = null;
        } catch (DaoException daoExeption) {
            exportFile = null;
        } catch (DalException dalException) {
            exportFile = null;
        } catch (IOException e) {
            Logger.getInstance().error(this, "DB Error", e);
            exportFile = null;
        } finally {
            disposeResultSet(resultSet);
        }

        return isTransportLetterSaved;
    }

    public void DocumentationDal_getDispatchTransportLetter(File exportFile, String documentId, String dispatchDate) {
        ResultSet resultSet = null;
        String documentDbId;

        ArrayList<DaoSqlField> sqlFieldArray = null;
        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            documentDbId = DAOHANDLER.findPrimaryKeyByField("DOCUMENTATION_SHORT", "DOCUMENTID", Integer.parseInt(documentId));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, documentDbId));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, generateDateSql(dispatchDate)));

            // get Transport Letter
            resultSet = DAOHANDLER.getQuery("SELECT DIS.TRANSPORTLETTER FROM "
                    + " ADDON_CORE.DOCUMENTATIONDISPATCH AS DIS INNER JOIN "
                    + " ADDON_CORE.DOCUMENTATIONDISPATCH_2_DOCUMENTATION AS D2M ON DIS.ID_DOCUMENTATIONDISPATCH = D2M.ID_DOCUMENTATIONDISPATCH "
                    + "AND D2M.ID_DOCUMENTATION = ? AND DIS.ID_ORGANIZATION = ? AND DIS.CREATED = ?", sqlFieldArray);

            // Writes the transport letter of the matching dispatch into exportFile; as the method
            // is void, errors are not reported to the caller.
            if (resultSet.next()) {
                readBlob(resultSet, "TRANSPORTLETTER", exportFile);
            }

            if (resultSet.next()) {
                throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
            }
        } catch (FileNotFoundException fileException) {
            new DalException(this, DalException.EDalError.FILE_ERROR, fileException);
            exportFile = null;
        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
            exportFile = null;
        } catch (DaoException daoExeption) {
            exportFile = null;
        } catch (DalException dalException) {
            exportFile = null;
        } catch (IOException e) {
            Logger.getInstance().error(this, "DB Error", e);
            exportFile = null;
        } finally {
            disposeResultSet(resultSet);
        }
    }

    public void DocumentationDal_getDispatchMediumLabel(File exportFile, String documentId, String dispatchDate) {
        ResultSet resultSet = null;
        String documentDbId;

        ArrayList<DaoSqlField> sqlFieldArray = null;
        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            documentDbId = DAOHANDLER.findPrimaryKeyByField("DOCUMENTATION_SHORT", "DOCUMENTID", Integer.parseInt(documentId));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, documentDbId));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, generateDateSql(dispatchDate)));

            // get data medium label
            resultSet = DAOHANDLER.getQuery("SELECT DIS.DATAMEDIUMLABEL FROM "
                    + " ADDON_CORE.DOCUMENTATIONDISPATCH AS DIS INNER JOIN "
                    + " ADDON_CORE.DOCUMENTATIONDISPATCH_2_DOCUMENTATION AS D2M ON DIS.ID_DOCUMENTATIONDISPATCH = D2M.ID_DOCUMENTATIONDISPATCH "
                    + "AND D2M.ID_DOCUMENTATION = ? AND DIS.ID_ORGANIZATION = ? AND DIS.CREATED = ?", sqlFieldArray);

            if (resultSet.next()) {
                // Same lookup as for the transport letter, here for the data medium label blob.
                readBlob(resultSet, "DATAMEDIUMLABEL", exportFile);
            }

            if (resultSet.next()) {
                throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
            }
        } catch (FileNotFoundException fileException) {
            new DalException(this, DalException.EDalError.FILE_ERROR, fileException);
            exportFile = null;
        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
            exportFile = null;
        } catch (DaoException daoExeption) {
            exportFile = null;
        } catch (DalException dalException) {
            exportFile = null;
        } catch (IOException e) {
            Logger.getInstance().error(this, "DB Error", e);
            exportFile = null;
        } finally {
            disposeResultSet(resultSet);
        }
    }

    /**
     * Returns an string array with following content: [lanr], [sdda],
     * [createdDate], [module string], [dispatchedDate]
     * 
     * @param patientId
     * @param dmpModul
     *            integer value of desired dmp module type
     * @return output array with 5 elements
     */
    public String[] DocumentationDal_getLastDoctor(String patientId, int dmpModul) {
        String lanr = "";
        String sdda = "";
        String docCreatedDate = "";
        String docDispatchedDate = "";
        String moduleType = "";
        ResultSet resultSet = null;

        ArrayList<DaoSqlField> sqlFieldArray = null;
        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            // Patient key parameters come first, followed by the module number, in the order of
            // the placeholders in the query.
            final String queryPatientPks = getPatientPrimaryKeyStatement(patientId, sqlFieldArray);
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, dmpModul));

            String resultSetIdLanr;
            String resultSetIdDataAcceptance;

            // Newest non-deleted documentation of any patient key in the module, with INVISIBLE 0
            // or 1; only the first row is used.
            resultSet = DAOHANDLER.getQuery("SELECT DOC.ID_LANR, DOC.ID_DATAACCEPTANCE, DOC.CREATED, DOC.DISPATCHED, " + //
                    "DOC.DOCUMENTATIONTYPE FROM ADDON_CORE.PATIENT AS PAT INNER JOIN " + //
                    " ADDON_CORE.DOCUMENTATION_SHORT AS DOC ON PAT.ID_PATIENT = DOC.ID_PATIENT AND " + queryPatientPks + //
                    "AND DOC.ID_DMPMODUL = ? INNER JOIN ADDON_CORE.VERIFICATION " + //
                    "AS VER ON VER.ID_VERIFICATION = DOC.ID_VERIFICATION AND VER.DELETEFLAG = '0' AND (DOC.INVISIBLE = 0 OR DOC.INVISIBLE = 1) ORDER BY DOC.CREATED DESC", sqlFieldArray);

            if (resultSet.next()) {
                resultSetIdLanr = readString(resultSet, "ID_LANR");
                resultSetIdDataAcceptance = readString(resultSet, "ID_DATAACCEPTANCE");
                // ID_LANR and ID_DATAACCEPTANCE are keys; the displayed LANR and SDDA id are
                // looked up in their own tables.
                lanr = DAOHANDLER.findFieldByPrimaryKey(resultSetIdLanr, "LANR", "LANR");
                sdda = DAOHANDLER.findFieldByPrimaryKey(resultSetIdDataAcceptance, "DATAACCEPTANCE", "DATAACCEPTANCEID");
                docCreatedDate = readDate(resultSet, "CREATED");
                docDispatchedDate = readDate(resultSet, "DISPATCHED");
                moduleType = readString(resultSet, "DOCUMENTATIONTYPE");
            }
        } catch (SQLException sqlException) {
            Logger.getInstance().debug(this, sqlException);
            // On errors, lanr, sdda and type become null, while both dates keep what was read or
            // their empty initial value.
            lanr = null;
            sdda = null;
            moduleType = null;
        } catch (DaoException daoExeption) {
            lanr = null;
            sdda = null;
            moduleType = null;
        } finally {
            disposeResultSet(resultSet);
        }

        final String[] back = { lanr, sdda, docCreatedDate, moduleType, docDispatchedDate };
        return back;
    }

    /**
     * Get all open <code>DtoDocumentationShort</code> entities for a specific
     * <code>DtoPatient</code>.
     * 
     * @param patientId
     *            id of <code>DtoPatient</code> entity
     * @return Array of open <code>DtoDocumentationShort</code> entities
     */
    public DtoDocumentationShort[] DocumentationDal_getOpenDocumentations(String patientId) {
        ArrayList<DaoSqlField> sqlFieldArray = null;
        String query = null;
        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            final String queryPatientPks = getPatientPrimaryKeyStatement(patientId, sqlFieldArray);
            // Parameter order is patient keys, organization, then COMPLETE; open means any state
            // other than COMPLETE.
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, EDocumentStatus.COMPLETE.toString()));

            query = "SELECT DOC.DOCUMENTID, DOC.DOCUMENTATIONSTATE, DOC.ID_MEDICALPERSON, DOC.DMPCASE, " + //
                    "DOC.ID_DMPMODUL, DOC.DOCUMENTATIONTYPE, DOC.CREATED FROM "
                    + " ADDON_CORE.DOCUMENTATION_SHORT AS DOC INNER JOIN ADDON_CORE.VERIFICATION AS VER ON VER.ID_VERIFICATION = DOC.ID_VERIFICATION AND "
                    + queryPatientPks
                    + "AND DOC.INVISIBLE = 0 AND DOC.ID_ORGANIZATION = ? AND DOC.DOCUMENTATIONSTATE <> ? " + "AND "
                    + "VER.DELETEFLAG = '0'";
        } catch (DaoException e) {}
        // Uses the shared reader with notSend false, so no ED entries are filtered out.
        return getOpenAndNotSentDocumentations(query, sqlFieldArray, false);
    }

    /**
     * Get all not sent <code>DtoDocumentation</code> entities for specific
     * <code>DtoPatient</code>
     * 
     * @param patientId
     *            id of <code>DtoPatient</code> entity
     * @return Array of not sent <code>DtoDocumentationShort</code> entities
     */
    public DtoDocumentationShort[] DocumentationDal_getNotSentDocumentations(String patientId) {
        ArrayList<DaoSqlField> sqlFieldArray = null;
        String query = null;
        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            String queryPatientPks = getPatientPrimaryKeyStatement(patientId, sqlFieldArray);
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
            // Not sent means DISPATCHED equals the daoDateNull marker; sorting by type puts ED
            // before VD alphabetically.
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateNull, null));

            query = "SELECT DOC.DOCUMENTID, DOC.DOCUMENTATIONSTATE, DOC.ID_MEDICALPERSON, DOC.DMPCASE, "
                    + "DOC.ID_DMPMODUL, DOC.DOCUMENTATIONTYPE, DOC.CREATED FROM "
                    + " ADDON_CORE.DOCUMENTATION_SHORT AS DOC INNER JOIN ADDON_CORE.VERIFICATION AS "
                    + "VER ON VER.ID_VERIFICATION = DOC.ID_VERIFICATION AND "
                    + queryPatientPks
                    + "AND DOC.INVISIBLE = 0 AND DOC.ID_ORGANIZATION = ? "
                    + "AND DOC.DISPATCHED = ? AND VER.DELETEFLAG = '0'"
                    + " ORDER BY DOC.DOCUMENTATIONTYPE ASC";
        } catch (DaoException e) {}
        // notSend true turns on the removal of ED entries whose case already has a VD.
        return getOpenAndNotSentDocumentations(query, sqlFieldArray, true);
    }

    private DtoDocumentationShort[] getOpenAndNotSentDocumentations(String query, ArrayList<DaoSqlField> sqlFieldArray, boolean notSend) {

        Collection<DtoDocumentationShort> dtoDocumentationArray = new ArrayList<DtoDocumentationShort>();
        ResultSet resultSet = null;
        try {
            resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);
            while (resultSet.next()) {
                String pkPerson;

                String docId = readString(resultSet, "DOCUMENTID");
                DtoDocumentationShort documentationShort = new DtoDocumentationShort();
                documentationShort.setCaseNumber(readString(resultSet, "DMPCASE"));
                // The doctor's name takes three single-field lookups per row: medical person to
                // person key, then first and last name, joined by a space.
                pkPerson = DAOHANDLER.findFieldByPrimaryKey(readString(resultSet, "ID_MEDICALPERSON"), "MEDICALPERSON", "ID_PERSON");
                documentationShort.setDoctor(DAOHANDLER.findFieldByPrimaryKey(pkPerson, "PERSON", "FIRSTNAME") + " "
                        + DAOHANDLER.findFieldByPrimaryKey(pkPerson, "PERSON", "LASTNAME"));
                documentationShort.setDocumentationType(readString(resultSet, "DOCUMENTATIONTYPE"));
                documentationShort.setDocumentationState(readString(resultSet, "DOCUMENTATIONSTATE"));
                documentationShort.setDocumentId(docId);
                documentationShort.setModuleString(ModuleMapping.map(readInteger(resultSet, "ID_DMPMODUL")).toString());
                documentationShort.setCreated(readDate(resultSet, "CREATED"));
                dtoDocumentationArray.add(documentationShort);

            }
        } catch (SQLException sqlException) {
            new DalException(this, DalException.EDalError.SQL, sqlException);
            dtoDocumentationArray = null;
        } catch (DaoException daoExeption) {
            dtoDocumentationArray = null;
        } finally {
            disposeResultSet(resultSet);
        }

        // null signals a database error; an empty array means no matching documentations.
        if (dtoDocumentationArray == null) {
            return null;
        }

        if (notSend) {
            // drop ED documentations whose case number also has a VD documentation
            final ArrayList<String> vdCaseNumbers = new ArrayList<String>();
            // Example: ED and VD with case 17 leave only the VD, while an ED whose case has no VD
            // stays. VD case numbers are collected first, then the iterator removes matching ED
            // entries in place.
            for (DtoDocumentationShort dto : dtoDocumentationArray) {
                if (dto.getDocumentationType().equals("VD")) {
                    vdCaseNumbers.add(dto.getCaseNumber());
                }
            }
            final Iterator<DtoDocumentationShort> it = dtoDocumentationArray.iterator();
            while (it.hasNext()) {
                final DtoDocumentationShort dto = it.next();
                if (dto.getDocumentationType().equals("ED") && vdCaseNumbers.contains(dto.getCaseNumber())) {
                    it.remove();
                }
            }
        }

        return dtoDocumentationArray.toArray(new DtoDocumentationShort[dtoDocumentationArray.size()]);
    }

    /**
     * Deletes a DMP Documentation (with Verification table entry). The
     * verification entry is looked up by documentation id, module and
     * organization.
     * 
     * @return <code>boolean</code> value, <code>true</code> if the deleting
     *         procedure has been proofed successfully, otherwise
     *         <code>false</code>
     */
    public boolean DocumentationDal_deleteDocumentation(String documentationId, EDmpModule module) {

        boolean isOk = false;
        UUID uuidVerification = null;

        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            // Parameter order matches getDocVerificationQueryString: document number as integer,
            // module number, session organization key.
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(documentationId)));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, module.getModuleNumber()));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));

            resultSet = DAOHANDLER.getQuery(getDocVerificationQueryString(), sqlFieldArray);

            if (resultSet.next()) {
                uuidVerification = readUUID(resultSet, "ID_VERIFICATION");
                // Exactly one match is required; a second row raises INCONCLUSIVE and nothing is
                // deleted.
                if (resultSet.next()) {
                    throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
                }

                // The deletion goes through the verification key and records the session user
                // name; isOk judges the affected row count.
                int affectedRows = DAOHANDLER.deleteVerificationByPrimaryKey(uuidVerification, DtoStartParameter.getUserName());
                isOk = isOk(affectedRows);

            }
        } catch (DalException dalException) {
            isOk = false;
        } catch (SQLException sqlException) {
            Logger.getInstance().debug(this, sqlException);
            isOk = false;
        } catch (DaoException daoExeption) {
            isOk = false;
        } finally {
            disposeResultSet(resultSet);
        }
        return isOk;
    }

    public boolean deleteDocumentationByBsnr(Connection connection, String documentationId, EDmpModule module, String bsnr) {
        // Starts as true, so when no row matches the method returns true; only a failed delete or
        // an error returns false.
        boolean isOk = true;
        UUID uuidVerification = null;

        ResultSet resultSet = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;

        try {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(documentationId)));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, module.getModuleNumber()));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(bsnr)));

            // Runs on the caller's connection, so the delete becomes part of the caller's
            // transaction; a fixed text is recorded instead of a user name.
            resultSet = DAOHANDLER.getQuery(getDocVerificationQueryString(), sqlFieldArray, connection);

            if (resultSet.next()) {
                uuidVerification = readUUID(resultSet, "ID_VERIFICATION");
                if (resultSet.next()) {
                    throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
                }

                final int affectedRows = DAOHANDLER.deleteVerificationByPrimaryKey(uuidVerification, "delete command by customfunction", connection);
                isOk = isOk(affectedRows);
            }
        } catch (DalException | DaoException | SQLException e) {
            Logger.getInstance().debug(this, e);
            isOk = false;
        } finally {
            disposeResultSet(resultSet);
        }
        return isOk;
    }

    private String getDocVerificationQueryString() {
        // Shared by both delete methods: number, module and organization fill the three
        // placeholders, and only non-deleted verifications match.
        return "SELECT DOC.ID_VERIFICATION " + //
                "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC " + //
                "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON " + //
                "DOC.DOCUMENTID = ? AND " + //
                "VER.ID_VERIFICATION = DOC.ID_VERIFICATION AND " + //
                "VER.DELETEFLAG = '0' " + //
                "AND DOC.ID_DMPMODUL = ? " + "AND DOC.ID_ORGANIZATION = ? ";
    }

    public File DocumentationDal_getRecallXml(DtoDocumentationStatistic[] recallList, String path, String xslPath, String fromDate,
            String untilDate) {
        // Delegates to the recall XML generator; the overload below also passes a row sort option.
        return XMLRECALLLIST.generateXmlFile(recallList, path, xslPath, fromDate, untilDate);
    }

    public File DocumentationDal_getRecallXml(DtoDocumentationStatistic[] recallList, String path, String xslPath, String fromDate,
            String untilDate, String rowSorter) {
        return XMLRECALLLIST.generateXmlFile(recallList, path, xslPath, fromDate, untilDate, rowSorter);
    }

    public File DocumentationDal_getRegistrationStatisticXml(DtoDocumentationRegistrationStatistic dto, String path, String xslPath,
            String year) {
        // Delegates to the registration statistic XML generator.
        return XMLREGISTRATIONSTATISTIC.generateXmlFile(dto, path, xslPath, year);
    }

    public File DocumentationDal_getDocuStatisticXml(List<DtoDocumentationStatistic> docuStatisticList, String path, String xslPath,
            Map<String, String> mapOption) {
        return XMLDOCUSTATISTIC.generateXmlFile(docuStatisticList, path, xslPath, mapOption);
    }
    
    public boolean DocumentationDal_setPrintTime(String documentationId, EDmpModule module) {
        boolean isOk                         = false;
        // The key is resolved from number and module; a missing key throws NullPointerException at
        // toString, which the DaoException catch does not cover.
        UuidFunctions.UUIDs uuids            = UUIDFUNCTIONS.new UUIDs(documentationId, module);
        ArrayList<DaoSqlField> sqlFieldArray = null;
        
        try {
            sqlFieldArray = new ArrayList<>();
            // daoTimestampCurrent stores the current date and time, which getPrintDate and
            // getPrintTime later read as separate parts.
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoTimestampCurrent, null)); // PRINTTIME
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuids.getDocumentation().toString())); // WHERE DOC.ID_DOCUMENTATION

            String query = "UPDATE  ADDON_CORE.DOCUMENTATION_SHORT AS DOC SET DOC.PRINTTIME = ? WHERE DOC.ID_DOCUMENTATION = ?";
            isOk = isOk(DAOHANDLER.updateQuery(query, sqlFieldArray));
        } catch (DaoException daoExeption) {
            isOk = false;
        }
        
        return isOk;

    }

    public String DocumentationDal_getPrintDate(String documentationId, EDmpModule module) {
        String date                          = "";
        UuidFunctions.UUIDs uuids            = UUIDFUNCTIONS.new UUIDs(documentationId, module);
        ResultSet resultSet                  = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        
        try {
            sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuids.getDocumentation().toString()));
            
            String query = "SELECT DOC.PRINTTIME FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC WHERE DOC.ID_DOCUMENTATION = ?";
            resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);
        
            if (resultSet.next()) {
                // Empty string when there is no row, null on errors.
                date = readDate(resultSet, "PRINTTIME");
            }
            
        } catch (DaoException daoExeption) {
            date = null;
        } catch (SQLException sqlException) {
            Logger.getInstance().debug(this, sqlException);
            date = null;
        } finally {
            disposeResultSet(resultSet);
        }
        
        return date;
        
    }

    public String DocumentationDal_getPrintTime(String documentationId, EDmpModule module) {
        String time                          = "";
        UuidFunctions.UUIDs uuids            = UUIDFUNCTIONS.new UUIDs(documentationId, module);
        ResultSet resultSet                  = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        
        try {
            sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, uuids.getDocumentation().toString()));
            
            String query = "SELECT DOC.PRINTTIME FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC WHERE DOC.ID_DOCUMENTATION = ?";
            resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);
        
            if (resultSet.next()) {
                // Time part of the same PRINTTIME column; empty string when there is no row, null
                // on errors.
                time = readTime(resultSet, "PRINTTIME");
            }
            
        } catch (DaoException daoExeption) {
            time = null;
        } catch (SQLException sqlException) {
            Logger.getInstance().debug(this, sqlException);
            time = null;
        } finally {
            disposeResultSet(resultSet);
        }
        
        return time;
        
    }
    
    public boolean DocumentationDal_incrementVersionNumber(DtoDocumentation dtoNew, DtoDocumentation dtoOld) {
        Connection connection      = null;
        ResultSet resultSet        = null;
        int version                = 0;
        UUID documentationOldGuid  = null;
        UUID documentationNewGuid  = null;
        boolean isOk               = false;
        
        try {
            // All updates run on one connection and are committed together; any failure rolls back
            // through DaoTransaction.
            connection = DAOHANDLER.getDaoConnection();
            
            for (DtoDocumentation.DtoDocumentationState state : dtoNew.getStates()) {
                // The old DTO must hold a state with a valid UUID key for every module of the new
                // one, as loadDocumentation sets them.
                documentationOldGuid = UUID.fromString(dtoOld.getState(state.getDmpModul()).getDocumentGuid());
                documentationNewGuid = UUID.fromString(state.getDocumentGuid());
                
                // Links the new row to its predecessor through ID_DOCUMENTATIONBEFORE, the field
                // DocumentationDal_getParentDocumentations follows.
                String query = "UPDATE  ADDON_CORE.DOCUMENTATION_SHORT AS DOC SET DOC.ID_DOCUMENTATIONBEFORE = '"
                        + documentationOldGuid.toString() + "' WHERE DOC.ID_DOCUMENTATION = '"
                        + documentationNewGuid.toString() + "'";
                isOk = isOk(DAOHANDLER.updateQuery(query, connection));
                
                if (!isOk) {
                    throw new DalException(this, DalException.EDalError.SQL);
                }
                
                // DOCVERSION becomes the state's version plus one, so version 2 is stored as 3.
                version = state.getDocVersion();
                version++;
                
                query = "UPDATE  ADDON_CORE.DOCUMENTATION_SHORT AS DOC SET DOC.DOCVERSION = "
                        + version + " WHERE DOC.ID_DOCUMENTATION = '" + documentationNewGuid.toString() + "'";
                isOk = isOk(DAOHANDLER.updateQuery(query, connection));
                
                if (!isOk) {
                    throw new DalException(this, DalException.EDalError.SQL);
                }
        
            }
            
            isOk = true;
            DaoTransaction.commit(connection);
        } catch (DaoException daoExeption) {
            DaoTransaction.rollback(connection);
            isOk = false;
        } catch (DalException dalException) {
            DaoTransaction.rollback(connection);
            isOk = false;
        } finally {
           disposeResultSet(resultSet);
           disposeConnection(connection);
        }
        
        return isOk;
        
    }
    
    public ArrayList<DtoDocumentationShortId> DocumentationDal_getParentDocumentations(String idDocumentation) {
        // Starts the predecessor walk with an empty list of visited keys.
        return DocumentationDal_getParentDocumentations(idDocumentation, new ArrayList<>());
    }
    
    public ArrayList<DtoDocumentationShortId> DocumentationDal_getParentDocumentations(String idDocumentation, ArrayList<String> childrenIds) {
        // The result lists the oldest ancestor first and this documentation last: for a chain C to
        // B to A, the call for C returns A, B, C.
        ArrayList<DtoDocumentationShortId> ret = new ArrayList<>();
        ResultSet resultSet = null;
        
        int documentId = 0;
        
        try {
            ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, idDocumentation)); // WHERE DOC.ID_DOCUMENTATION
            
            String query = "SELECT DOC.DOCUMENTID, DOC.ID_DOCUMENTATIONBEFORE FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC WHERE DOC.ID_DOCUMENTATION = ? ";

            resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);
            
            if (resultSet.next()) {
                final String docIdBefore = readString(resultSet, "ID_DOCUMENTATIONBEFORE");
                documentId = readInteger(resultSet, "DOCUMENTID");
          
                // follow the chain of predecessors, stopping on an already visited ID
                if (null != docIdBefore && !docIdBefore.isEmpty()) {
                    // The current key is recorded before recursing, and a predecessor that was
                    // already recorded stops the walk with a debug log instead of looping.
                    if (!childrenIds.contains(docIdBefore)) {
                        childrenIds.add(idDocumentation);
                        ret.addAll(DocumentationDal_getParentDocumentations(docIdBefore, childrenIds));
                    } else {
                        Logger.getInstance().debug(this, "There seems to be a cyclic dependency in DOCUMENTATION_SHORT - check the ID: " + docIdBefore);
                    }
                }
            }
        } catch (SQLException | DaoException e) {
        } finally {
            disposeResultSet(resultSet);
        }
        
        // This documentation is always appended, with DOCUMENTID 0 when its row was missing or an
        // error occurred.
        DtoDocumentationShortId dtoDocumentationShortId = new DtoDocumentationShortId();
        dtoDocumentationShortId.setDocumentId(documentId);
        dtoDocumentationShortId.setIdDocumentation(idDocumentation);
        ret.add(dtoDocumentationShortId);
        
        return ret;
    }

    public boolean DocumentationDal_setOldDocumentationsAsAutomaticallyInvisble() {
        ResultSet resultSetPatient = null;
        ResultSet resultSetDmpModul = null;
        int counterOfInvisibleModuls = 0;
        int counterModuls = 0;
        DtoDocumentation dtoLastDocumentation = null;
        ArrayList<DaoSqlField> sqlFieldArray = null;
        int quarterGap = -1;

        try {
            sqlFieldArray = new ArrayList<>();
            // Only valid, non-deleted patients of the session organization are examined.
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, EInvalid.VALID.getStatusNumber())); // PAT.INVALIDITY
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
            
            String query = "SELECT PAT.ID_PATIENT, PAT.ADDONID FROM ADDON_CORE.PATIENT AS PAT INNER JOIN ADDON_CORE.VERIFICATION AS VER ON PAT.ID_VERIFICATION = VER.ID_VERIFICATION AND VER.DELETEFLAG = '0' INNER JOIN ADDON_CORE.PERSON AS PER ON PAT.ID_PERSON = PER.ID_PERSON AND PAT.INVALIDITY = ? INNER JOIN ADDON_CORE.ORGANIZATION_2_PATIENT AS O2P ON O2P.ID_PATIENT = PAT.ID_PATIENT AND O2P.ID_ORGANIZATION = ?";
            resultSetPatient = DAOHANDLER.getQuery(query, sqlFieldArray);

            while (resultSetPatient.next()) {
                try {
                    counterOfInvisibleModuls = 0;
                    counterModuls = 0;
                    
                    sqlFieldArray = new ArrayList<>();
                    // Modules that still have visible or manually invisible, non-deleted
                    // documentations for this patient record.
                    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, readString(resultSetPatient, "ID_PATIENT")));
                    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, EInvisible.VISIBLE.getStatusNumber()));
                    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, EInvisible.MANUALLY_INVISIBLE.getStatusNumber()));
                    
                    query = "SELECT DISTINCT DOC.ID_DMPMODUL FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC INNER JOIN ADDON_CORE.VERIFICATION AS VER ON DOC.ID_PATIENT = ? AND VER.ID_VERIFICATION = DOC.ID_VERIFICATION AND VER.DELETEFLAG = '0' AND (DOC.INVISIBLE = ? OR DOC.INVISIBLE = ?)";
                    
                    resultSetDmpModul = DAOHANDLER.getQuery(query, sqlFieldArray);

                    while (resultSetDmpModul.next()) {
                        // The latest documentation is searched only among INVISIBLE 0 rows. A
                        // module with only manually invisible rows gives null and counts as a
                        // module without being hidden, which keeps the patient valid.
                        dtoLastDocumentation = DocumentationDal_lastDocumentation(readString(resultSetPatient, "ADDONID"), readInteger(resultSetDmpModul, "ID_DMPMODUL"));
                        quarterGap = -1;
                        if (dtoLastDocumentation == null) {
                            counterModuls++;
                            continue;
                        }
                        
                        // quarters since the last signature, or since creation if unsigned
                        if (dtoLastDocumentation.getDocumentationEnd().getDocumentationSignature().isEmpty()) {
                            try {
                                // The gap to today is measured in quarters by testOfQuarterGap; a
                                // failure is logged and counts as gap 0, so the module stays
                                // visible.
                                quarterGap = testOfQuarterGap(dtoLastDocumentation.getAdminState().getLatestCreated(), generateCurrentDateString());
                            } catch (Exception e) {
                                Logger.getInstance().error(this, "error testOfQuarterGap", e);
                                quarterGap = 0;
                            }
                        } else {
                            try {
                                quarterGap = testOfQuarterGap(dtoLastDocumentation.getDocumentationEnd().getDocumentationSignature(), generateCurrentDateString());
                            } catch (Exception e) {
                                Logger.getInstance().error(this, "error testOfQuarterGap", e);
                                quarterGap = 0;
                            }
                        }

                        // More than four quarters: every documentation of the module for each
                        // patient key becomes AUTOMATICALLY_INVISIBLE, including manually
                        // invisible and deleted rows, since the update filters only by patient and
                        // module.
                        if ( quarterGap > 4 ) {
                            String pkPatientList[] = getPatientPrimaryKey(readString(resultSetPatient, "ADDONID"));
                            for (String pkPatient : pkPatientList) {
                                sqlFieldArray = new ArrayList<>();
                                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, EInvisible.AUTOMATICALLY_INVISIBLE.getStatusNumber()));
                                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, readInteger(resultSetDmpModul, "ID_DMPMODUL")));
                                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, pkPatient));
                                sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, readInteger(resultSetDmpModul, "ID_DMPMODUL")));
                                
                                // The module number is bound twice, once for the outer row and
                                // once for the subselect.
                                query = "UPDATE  ADDON_CORE.DOCUMENTATION_SHORT AS DOCSET SET DOCSET.INVISIBLE = ? WHERE DOCSET.ID_DMPMODUL = ? AND DOCSET.ID_DOCUMENTATION IN (SELECT DOC.ID_DOCUMENTATION FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC WHERE DOC.ID_PATIENT = ? AND DOC.ID_DMPMODUL = ?)";
                                DAOHANDLER.updateQuery(query, sqlFieldArray);
                            }
                            counterOfInvisibleModuls++;
                        }
                        counterModuls++;
                    }
                    // The patient is invalidated only when every counted module was hidden: 2
                    // modules with 2 hidden makes the patient invalid, 2 modules with 1 hidden
                    // keeps it valid.
                    if (counterModuls > 0 && counterOfInvisibleModuls >= counterModuls) {
                        DalPatient dalPatient = new DalPatient();
                        dalPatient.PatientDal_togglePatientValidity(readString(resultSetPatient, "ADDONID"),
                                EInvalid.AUTOMATICALLY_INVALID,
                                "Vier Quartale nicht vorstellig"); 
                    }
                } catch (SQLException sqlException) {
                    // Errors affect only the current patient; the loop continues with the next
                    // one.
                    Logger.getInstance().debug(this, sqlException);
                } catch (DaoException | DalException e) {
                } finally {
                    disposeResultSet(resultSetDmpModul);
                }
            }

        } catch (SQLException sqlException) {
            Logger.getInstance().debug(this, sqlException);
         } catch (DaoException e) {
        } finally {
            disposeResultSet(resultSetPatient);
        }
        
        // Always true; failures are logged or swallowed but never reported to the caller.
        return true;

    }
    
    public String DocumentationDal_getFirstDocumentationDate() {
        ResultSet resultSet = null;
        String date = "";
        
        try {
	    // Earliest CREATED across all organizations, since no organization filter applies; only
	    // the first row is read. Empty string when the table is empty or on error.
	    String query = "SELECT CREATED FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC ORDER BY CREATED";
            resultSet = DAOHANDLER.getQuery(query);
            
            if (resultSet.next()) {
                date = readDate(resultSet, "CREATED");
            }
            
        } catch (Exception e) {
            Logger.getInstance().error(this, "Error reading first created documentation date", e);
        } finally {
            disposeResultSet(resultSet);
        }
        
        return date;
        
    }
    
    public void setModuleInvisible(DtoDocumentation dto, EDmpModule module) {
        ArrayList<DaoSqlField> sqlFieldArray = null;
        int modulNr = module.getModuleNumber();
        
        try {
            // Sets VISIBLE_NOT_EDITABLE on the module's row identified by the state's document
            // key; errors are only logged.
            sqlFieldArray = new ArrayList<>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, EInvisible.VISIBLE_NOT_EDITABLE.getStatusNumber())); // DOCSET.INVISIBLE
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, modulNr));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dto.getState(module).getDocumentGuid()));
            
            String query = "UPDATE  ADDON_CORE.DOCUMENTATION_SHORT AS DOCSET SET DOCSET.INVISIBLE = ? WHERE DOCSET.ID_DMPMODUL = ? AND DOCSET.ID_DOCUMENTATION = ? ";
            DAOHANDLER.updateQuery(query, sqlFieldArray);
            
        } catch (Exception e) {
            Logger.getInstance().error(this, "Error setting module invisible", e);
        }
    }
    
    public DtoDocumentationDispatch DocumentationDal_getDocumentationDispatchOnlyMessageId(String idDocumentation) {
        DtoDocumentationDispatch dispatch = null;
        ResultSet resultSet               = null;
        
        try {
	    ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
	    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, idDocumentation));
            
	    String query = "SELECT DIS.CREATED,  DIS.KVCONNECT_MESSAGEID,  DIS.KIM_MESSAGEID,  D2D.ID_DOCUMENTATION FROM  ADDON_CORE.DOCUMENTATIONDISPATCH AS DIS INNER JOIN ADDON_CORE.DOCUMENTATIONDISPATCH_2_DOCUMENTATION AS D2D ON D2D.ID_DOCUMENTATIONDISPATCH = DIS.ID_DOCUMENTATIONDISPATCH AND D2D.ID_DOCUMENTATION = ? ";

	    resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);
            
            // With several dispatches the last row read wins; the query has no ORDER BY, so that
            // order is up to the database. null when no dispatch exists.
            while (resultSet.next()) {
                dispatch = new DtoDocumentationDispatch();
                dispatch.setCreateDate(           readDate(resultSet, "CREATED"));
                dispatch.setKvConnectMessageId(   readString(resultSet, "KVCONNECT_MESSAGEID"));
                dispatch.setKimMessageId(         readString(resultSet, "KIM_MESSAGEID"));
                dispatch.setIdDocumentation(      readString(resultSet, "ID_DOCUMENTATION"));
            }
            
	} catch (DaoException daoExeption) {
	} catch (SQLException sqlException) {
            Logger.getInstance().debug(this, sqlException);
	} finally {
	    disposeResultSet(resultSet);
	}
 
        return dispatch;
        
    }
}
