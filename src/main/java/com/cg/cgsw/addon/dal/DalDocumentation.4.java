package com.cg.cgsw.addon.dal;
import com.cg.cgsw.addon.dal.documentation.QueryBuilderForRecall;
import com.cg.cgsw.addon.dal.documentation.QueryBuilderForRecallWithIdPatient;
import com.cg.cgsw.addon.dal.documentation.QueryBuilderForStart;
import com.cg.cgsw.addon.dal.documentation.QueryBuilderForState;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationHistory;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationStartState;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationStatistic;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.QuestionnaireData;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.entities.RecallQueryParameter;
import com.cg.cgsw.dmp.objectcollection.mapping.InvisibleMapping;
import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;
import com.cg.cgsw.utilities.logger.Logger;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Data access for documentations: questionnaire loading, recall and statistics queries,
 * and start-state lookups.
 */
public class DalDocumentation extends CommonFunctions {

	
	public QuestionnaireData getQuestionnaire (final String docuId){
		// create dto - return dto or null if not found
		ArrayList<DaoSqlField> lSqlFieldArray = null;
		
			try {
				lSqlFieldArray = new ArrayList<DaoSqlField>();
				lSqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,docuId));
				final ResultSet lResultSet = DAOHANDLER.getQuery("SELECT QUESTIONNAIRE FROM  ADDON_CORE.DOCUMENTATION_ATTACHMENTS  WHERE ID_DOCUMENTATION = ?", lSqlFieldArray);
				// Only the first matching row is read; further attachments for the same
				// documentation are ignored.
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
			}
		
		// Reached when no row matched or when a DaoException or SQLException was logged.
		return null;
		
		
	}
	
	
	// For DocumentationStatistic
	/**
	 * Value object that collects the parameters for the document statistics module.
	 */
	public class DocumentationStatisticParameter{
		
		private int recall;
		private ArrayList<Integer> stateList;
		private String patientId;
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
		
		
		public void setDmpModules(final int[] aDmpModules) {
			// Clears the current collection in place. If it was handed in through
			// setDmpModules(Collection), the caller's collection is emptied and refilled too.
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
	
	/**
	 * DocumentationStatisticParameter is a non-static inner class and needs an enclosing
	 * DalDocumentation instance. This factory provides one for callers outside this class.
	 */
	public DocumentationStatisticParameter DocumentationDal_getDocumentationStatisticParameterInstance(){
		return new DocumentationStatisticParameter();
	}
	
	
	/**
	 * 
	 * @param aPatientKey the internal patient id
	 * @param aBSNR the BSNR
	 * @return the recall dates, each followed by its module name, or null on error
	 */
	public List<String> DocumentationDal_getRecallDates(final String aPatientKey, final String aBSNR){
		
		final List<String> documentationVOCollection = new ArrayList<String>();
		ResultSet resultSet = null;
		
		try {


			final QueryBuilderForRecallWithIdPatient query = new QueryBuilderForRecallWithIdPatient(aBSNR, aPatientKey);

			// If the builder yields no query, an empty list is returned rather than null. Null is
			// kept for errors.
			if(query.getQuery() != null){
				resultSet = DAOHANDLER.getQuery(query.getQuery(), query.getSqlFieldArray());
				while (resultSet.next()) {
					final EDmpModule modul = ModuleMapping.map(readInteger(resultSet, "ID_DMPMODUL"));
					// Each entry is the formatted recall date, one space, then the module name.
					documentationVOCollection.add(generateDateString(resultSet.getDate("REC"))+" "+modul.toString());
				}
			}
	
		} catch (final DaoException daoExeption) {
			return null;  
		}
		catch (final SQLException sqlException) {
			// The exception is wrapped with the SQL error category. The method itself signals the
			// failure only by returning null.
			new DalException(this, DalException.EDalError.SQL, sqlException);
			return null;
		}     
	
		finally {
			disposeResultSet(resultSet);
		}
	
	
		return documentationVOCollection;
		
	}
	
	public List<EDmpModule> DocumentationDal_getActiveEnrolledModules(final String aPatientKey){
		
		// DISTINCT in the query means each module appears once, even with several documentations.
		List<EDmpModule> documentationVOCollection = new ArrayList<EDmpModule>();
		
		ResultSet resultSet = null;
		
		ArrayList<DaoSqlField> sqlFieldArray = null;
		
		try {
			
			sqlFieldArray = new ArrayList<DaoSqlField>();
			
			// Fills sqlFieldArray with the patient key parameters. This must happen before the
			// query runs, so the placeholders in the statement and the field list stay in step.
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
			// Null on error, an empty list when the patient has no active enrolled module.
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

		// valueOf throws IllegalArgumentException for a name that is not an EDmpModule constant,
		// and NullPointerException for null. This happens before the try block, so it reaches the
		// caller.
		final EDmpModule lDmpModul = EDmpModule.valueOf(aDmpModul);
		final ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();

		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, aCaseNumber));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, aDocumentId));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, lDmpModul.getModuleNumber()));


		final String query = "SELECT COUNT(*) AS ANZ FROM " +
				" " + "ADDON_CORE." + "DOCUMENTATION_SHORT AS DOCU INNER JOIN " +
				"ADDON_CORE." + "VERIFICATION AS VER ON DOCU.ID_VERIFICATION = VER.ID_VERIFICATION " +
				"WHERE VER.DELETEFLAG = '0' AND " +
				"DOCU.DMPCASE = ? AND DOCU.DOCUMENTID > ? AND DOCU.DMPVERSION = 'V5' AND DOCU.ID_DMPMODUL =  ? " +
				"AND DOCU.INVISIBLE = 0 AND DOCU.ENROLLED = 1";

		try {

			countOfNewerDocus = DAOHANDLER.countOfValue(query, sqlFieldArray);

		} catch (final DaoException e) {

		} 

		finally {
			disposeResultSet(resultSet);
		}

		// On a DaoException the count stays 0, so errors report "no newer documentation".
		return countOfNewerDocus > 0;
	}
	
	public boolean DocumentationDal_hasBeenContactedForRecallList(String aDocumentId){
		
		ResultSet resultSet = null;
		boolean has_been_contacted = false;

		final String query = "SELECT HAS_BEEN_CONTACTED FROM " +
				"" + "ADDON_CORE." + "DOCUMENTATION_ADDITIONAL_INFORMATIONS " +
				"WHERE ID_DOCUMENTATION = ?";
		final ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, aDocumentId));

		try {
			resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);
			// With several rows the last one wins. With no row the result is false.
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
			// The existence check uses the raw id, while the statements below use the copy with
			// doubled quotes. The count decides between UPDATE and INSERT, so both must refer to
			// the same row.
			count = DAOHANDLER.countOfValue("ID_DOCUMENTATION", docuGuid, "DOCUMENTATION_ADDITIONAL_INFORMATIONS");
			String query;
			// One or more existing rows means update; otherwise a new row is inserted. The boolean
			// is concatenated as the literal true or false. The INSERT lists no columns, so it
			// depends on the table's column order: id first, then the flag.
			if (count >= 1){
				query = "UPDATE " + "ADDON_CORE." + "DOCUMENTATION_ADDITIONAL_INFORMATIONS SET HAS_BEEN_CONTACTED="+isContacted+" "
						+ "WHERE ID_DOCUMENTATION = '"+escapedGuid+"'";
			} else {
				query = "INSERT INTO " + "ADDON_CORE." + "DOCUMENTATION_ADDITIONAL_INFORMATIONS "+
						"VALUES( '"+escapedGuid+"', "+isContacted+")";
			}
			DAOHANDLER.updateQuery(query);
		} catch (DaoException e) {
			// On a DaoException nothing is written and the caller is not told.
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


			final QueryBuilderForRecall query = new QueryBuilderForRecall(aBSNR, parameter);

			// With no query the loop is skipped, and the result is an empty array rather than
			// null.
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
					// The numeric patient id is turned into text. If the column is SQL NULL, the
					// result depends on what readInteger returns.
					documentationStatisticVO.setPatientId(String.valueOf(readInteger(resultSet, "ADDONID")));
					documentationStatisticVO.setPhone(readString(resultSet, "PHONE"));
					documentationStatisticVO.setRecall(readDate(resultSet, "RECALL"));
					documentationStatisticVO.setRecallUntil(readDate(resultSet, "RECALLUNTIL"));
					documentationStatisticVO.setDoctorLanr(readString(resultSet, "LANR"));
					documentationStatisticVOCollection.add(documentationStatisticVO);
				}
			}
			// An empty array means no matches. Null is returned only on DaoException or
			// SQLException.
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


			final QueryBuilderForState query = new QueryBuilderForState(documentationStatisticParameter, aBSNR);

			// Same contract as the recall query: an empty array for no query or no rows, null on
			// error.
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
					// Combines date and time with one space, alongside the separate date and time
					// fields set below.
					documentationStatisticVO.setPrinted(readDate(resultSet, "PRINTTIME")+" "+readTime(resultSet, "PRINTTIME"));
					documentationStatisticVO.setPrintedDate(readDate(resultSet, "PRINTTIME"));
					documentationStatisticVO.setPrintedTime(readTime(resultSet, "PRINTTIME"));
					
					// If there is no single recall date, a range is shown instead. For example,
					// from 01.02 until 15.02 gives "01.02 - 15.02". An empty RECALLFROM or
					// RECALLUNTIL still produces the " - " separator.
					if (documentationStatisticVO.getRecall().isEmpty()){
						documentationStatisticVO.setRecall(
								readDate(resultSet, "RECALLFROM")+
								" - "+
								readDate(resultSet, "RECALLUNTIL"));
					}
					
					// INVISIBLE is kept as a mapped state, so hidden documentations can appear in
					// this list, unlike the enrolled-module and recall checks above.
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
		
		final DtoDocumentationStartState startState = new DtoDocumentationStartState();
		startState.setDate(today);

		String count = "";
		String type = "";
		
		ResultSet resultSet = null;
		
		// The BSNR is taken from the session, not passed in, so the counts are scoped to the
		// current session's BSNR.
		final QueryBuilderForStart queryBuilder = new QueryBuilderForStart(today, DtoStartParameter.getSessionBSNR());
		try {

			resultSet = DAOHANDLER.getQuery(queryBuilder.getQuery(), queryBuilder.getSqlFieldArray());
			
			while (resultSet.next()) {
				count = readString(resultSet, "STATECOUNT");
				type = readString(resultSet, "DOCUMENTATIONSTATE");
				// Each state row overwrites its own field. Any state other than these three is
				// ignored. COMPLETE is reported as "due".
				if (type.equals("INCORRECT"))
					startState.setIncorrect(count);
				if (type.equals("INCOMPLETE"))
					startState.setIncomplete(count);
				if (type.equals("COMPLETE"))
					startState.setDue(count);
			}

		} catch (final DaoException e) {
			// On error the start state is discarded and null is returned, even though the date was
			// already set.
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
				
		// Same as the BSNR variant, with the session BSNR filled in.
		final String bsnr = DtoStartParameter.getSessionBSNR();
		return DocumentationDal_getDtoDocumentationHistoryWithBSNR(patientNumber,bsnr);
		
	}

	
}
