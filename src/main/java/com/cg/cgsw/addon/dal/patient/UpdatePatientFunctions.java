package com.cg.cgsw.addon.dal.patient;

import com.cg.cgsw.addon.dal.CheckDto;
import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.DalException;
import com.cg.cgsw.addon.dal.DalException.EDalError;
import com.cg.cgsw.addon.dal.DalPatient;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.dao.DaoSqlField.ESqlType;
import com.cg.cgsw.addon.dao.DaoTransaction;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EContact;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvalid;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvisible;
import com.cg.cgsw.utilities.logger.Logger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

/**
 * Methods for updating and inserting patients to the DB 
 *
 */
public class UpdatePatientFunctions extends CommonFunctions 
{
	private DalPatient dalPatient = null;
	
	public UpdatePatientFunctions(DalPatient dalPatient) 
	{
		this.dalPatient = dalPatient;
	}
	
	/**
	 * Write the patientCollection to DB given a collection of DtoPatientShow objects.
	 * Duplicates are not checked.
	 * @param patientCollection the patients to insert
	 * @return Did we insert all the given patients correctly.
	 */
	public boolean insertPatients(Collection <DtoPatientShow> patientCollection)
	{
		boolean isOk = false;
		Connection connection = null;
		
		try
		{
			// All patients share one connection with auto commit off and are committed together
			// after the loop.
			connection = DAOHANDLER.getDaoConnection();
			DaoTransaction.setTransaction(connection, false);
			for (DtoPatientShow dtoPatientShow : patientCollection)
			{
				System.out.println(dtoPatientShow.getLastname());
				// Passing true skips the duplicate check. isOk holds only the result for the last
				// patient, so an earlier failure is logged but not reflected in the return value.
				isOk = insertPatient(dtoPatientShow, true, connection);
				if(!isOk) {
					Logger.getInstance().error(this, "insertPatients: Patient AIS-ID:"+dtoPatientShow.getPatientAisId()+ " / DMP-ID:"+dtoPatientShow.getPatUuid()+  " could not be inserted/updated correctly");
				}
			}
			DaoTransaction.commit(connection);
		}
		catch (DaoException e) {
			Logger.getInstance().error(this, "", e);
			DaoTransaction.rollback(connection);
			isOk = false;
		} catch (DalException e) {
			Logger.getInstance().error(this, "", e);
			DaoTransaction.rollback(connection);
			isOk = false;
		} finally {
			disposeConnection(connection);
		}
		
		return isOk;
	}
	
	/**
	 * Write the patientCollection to DB given a an object of type DtoPatientShow.
	 * @param dtoPatientShow contains the info of the patient to update
	 * @param ignoreDuplicate 
	 * @param actionCreate 
	 * @param actionDelete 
	 * @return Did we get to update the patient correctly.
	 */
	public boolean updatePatient(DtoPatientShow dtoPatientShow, boolean ignoreDuplicate, boolean actionCreate, boolean actionDelete) throws DalException
	{
		CheckDto.object(dtoPatientShow);
		boolean isOk = false;
		
		UUID uuidVerification = null;
		UUID uuidCard = null;
		UUID uuidPerson = null;
		UUID uuidPatient = null;
		
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		Connection connection = null;
		try {
			connection = DAOHANDLER.getDaoConnection();
			DaoTransaction.setTransaction(connection, false);

			// A WOP of exactly two characters, after trimming, is swapped for its HEADAREA value
			// from KVAREA before any insert or update. Any other non-empty length is kept as given
			// and only logged.
			if(!dtoPatientShow.getWop().isEmpty()) {
				if(dtoPatientShow.getWop().trim().length()==2){
					dtoPatientShow.setWop(DAOHANDLER.findFieldByPrimaryKey(dtoPatientShow.getWop(), "KVAREA", "HEADAREA"));
				}else {
					Logger.getInstance().warn(this, "WOP != 2: "+dtoPatientShow.getWop());
				}
			}
			
			if (actionCreate) {
				isOk = insertPatient(dtoPatientShow, ignoreDuplicate, connection);
			} else {
				sqlFieldArray = new ArrayList<DaoSqlField>();
				// The patient id must be a decimal integer. Any other string throws
				// NumberFormatException, which none of the catch blocks here handle.
				sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, Integer.parseInt(dtoPatientShow.getPatientId())));
				resultSet = DAOHANDLER.getQuery("SELECT PAT.ID_VERIFICATION, PAT.ID_PERSON, PAT.ID_CARD, PAT.ID_PATIENT FROM ADDON_CORE.PATIENT AS PAT WHERE PAT.ADDONID = ? AND PAT.ID_VERIFICATION = (SELECT VER.ID_VERIFICATION FROM ADDON_CORE.VERIFICATION AS VER WHERE VER.ID_VERIFICATION = PAT.ID_VERIFICATION AND VER.DELETEFLAG = '0')", sqlFieldArray);
				if (resultSet.next()){
					uuidVerification = readUUID(resultSet, "ID_VERIFICATION");
					uuidCard = readUUID(resultSet, "ID_CARD");
					uuidPerson = readUUID(resultSet, "ID_PERSON");
					uuidPatient = readUUID(resultSet, "ID_PATIENT");
					// More than one live patient row for the same ADDONID makes the target
					// ambiguous. INCONCLUSIVE is thrown, which the outer catch turns into a
					// rollback and a false return value.
					if(resultSet.next()){
						throw new DalException(this, EDalError.INCONCLUSIVE);
					}
				}
					
				// This runs even when the select found no row. In that case uuidVerification and
				// uuidPatient are still null when they reach the delete and the visibility update.
				if (actionDelete)
				{
					// Deleting marks the verification of the patient rather than removing the
					// patient row. The select above and checkPatient see only verifications with
					// DELETEFLAG '0', so they no longer find this patient.
					int affectedRows = DAOHANDLER.deleteVerificationByPrimaryKey(uuidVerification, DtoStartParameter.getSessionBSNR(), connection);
					setPatientDocumentationToManuallyInvisible(uuidPatient, connection);
					isOk = isOk(affectedRows);
				}
				else 
				{
					if (!ignoreDuplicate) 
					{
						// This five-argument overload passes the patient's own id, so the
						// patient's current record is not reported as a duplicate of itself.
						checkPatient(dtoPatientShow.getLastname(),dtoPatientShow.getFirstname(),dtoPatientShow.getInsurancenr(), dtoPatientShow.getPatientId(), dtoPatientShow.getInsuranceik());
					}
						
					// If no undeleted patient row matched the ADDONID, uuidVerification is still
					// null here, so an edit of an unknown or deleted patient creates a new record
					// instead.
					if(uuidVerification == null)
					{
						isOk = insertPatient(dtoPatientShow, ignoreDuplicate, connection);
					} 
					else
					{ 				
						// A changed insurance number, IK or custom person group is not written in
						// place. The DalException is rethrown by the outer catch after the
						// rollback, so nothing of this update is committed.
						if (hasInsuranceDataChanged(uuidCard, dtoPatientShow, connection)) {
							DalException dalException = new DalException(this, EDalError.PATIENT_INSURANCE_DATA_CHANGED, true);
							throw dalException;
						}
						checkTransaction(updatePatientToDb(connection, dtoPatientShow.getPatientId(), uuidVerification, fillArrayListPatient(dtoPatientShow)), connection);
						// Only an invalid patient, whether manually or automatically invalid, has
						// its documentation hidden here. A valid patient's documentation is left
						// as it is and is not made visible again.
						if((dtoPatientShow.getInvalidity().equals(EInvalid.MANUALLY_INVALID))||(dtoPatientShow.getInvalidity().equals(EInvalid.AUTOMATICALLY_INVALID)))setPatientDocumentationToManuallyInvisible(uuidPatient, connection);
						checkTransaction(DAOHANDLER.modifyVerificationByPrimaryKey(uuidVerification, DtoStartParameter.getUserName(), connection), connection);
						checkTransaction(updatePerson(connection, uuidPerson, fillArrayListPerson(dtoPatientShow)), connection);
						checkTransaction(updateCard(connection, uuidCard, fillArrayListCard(dtoPatientShow)), connection);
						// Older person rows may have no contact rows. Updating them would affect
						// no rows, so HOME and WORK contacts are inserted instead.
						if (hasPatientContact(uuidPerson)) 
						{
							checkTransaction(updateContact(connection, uuidPerson, EContact.HOME, fillArrayListContact(dtoPatientShow, EContact.HOME)), connection);
							checkTransaction(updateContact(connection, uuidPerson, EContact.WORK, fillArrayListContact(dtoPatientShow, EContact.WORK)), connection);
						} 
						else 
						{
							checkTransaction(insertContact(UUID.randomUUID(), uuidPerson,  EContact.HOME, connection, fillArrayListContact(dtoPatientShow, EContact.HOME)), connection);
							checkTransaction(insertContact(UUID.randomUUID(), uuidPerson,  EContact.WORK, connection, fillArrayListContact(dtoPatientShow, EContact.WORK)), connection);
						}
						isOk = true;
					}
				}
			}
			// One commit covers every write on this connection, so a patient is stored either
			// completely or not at all.
			DaoTransaction.commit(connection);
		} catch (SQLException sqlException) {
			DaoTransaction.rollback(connection);
			new DalException(this, EDalError.SQL,sqlException);		
			isOk = false;
		} catch (DaoException daoExeption) {
			DaoTransaction.rollback(connection);
			isOk = false;				
		} catch (DalException dalException) {
			DaoTransaction.rollback(connection);			
			isOk = false;
			if (dalException.getDalError()==EDalError.PATIENT_NAME_EXIST 
					|| dalException.getDalError()==EDalError.PATIENT_INCURANCENR_EXIST 
					|| dalException.getDalError()==EDalError.PATIENT_INSURANCE_DATA_CHANGED) throw dalException;	
		} finally {
			disposeResultSet(resultSet);
			disposeConnection(connection);
		}
		return isOk;
	}
	
	/**
	 * Write the patientCollection to DB given a an object of type DtoPatientShow.
	 * @param dtoPatientShow
	 * @param ignoreDuplicate
	 * @param connection
	 * @return
	 * @throws DaoException
	 * @throws DalException
	 */
	private boolean insertPatient(DtoPatientShow dtoPatientShow, boolean ignoreDuplicate, Connection connection) throws DaoException, DalException 
	{
		
		boolean isOk = false;
		// checkPatient throws PATIENT_INCURANCENR_EXIST when another patient of the same
		// organization has the same insurance number and IK. That exception stops the insert
		// before anything is written.
		if (!ignoreDuplicate) {
			checkPatient(dtoPatientShow.getLastname(),dtoPatientShow.getFirstname(),dtoPatientShow.getInsurancenr(),dtoPatientShow.getInsuranceik());
		}
		
		UUID uuidPatient = null;
		UUID uuidVerification = null;
		UUID uuidCard = null;
		UUID uuidPerson = null;
		
		// An empty first visit is set to the current date before the patient fields are built, so
		// FIRSTVISIT is never stored as empty.
		if(dtoPatientShow.getFirstvisit().isEmpty()) dtoPatientShow.setFirstvisit(generateCurrentDateString());
		
		// The order of the inserts follows the references between tables. Verification, person and
		// card rows are created first because the PATIENT row stores their ids. The organization
		// link is added last because it stores the patient id.
		uuidVerification = UUID.randomUUID();
		checkTransaction(DAOHANDLER.createVerificationByPrimaryKey(uuidVerification, DtoStartParameter.getUserName(), connection), connection);

		uuidPerson = UUID.randomUUID();
		checkTransaction(insertPerson(uuidPerson, connection, fillArrayListPerson(dtoPatientShow)), connection);
		checkTransaction(insertContact(UUID.randomUUID(), uuidPerson, EContact.HOME, connection, fillArrayListContact(dtoPatientShow, EContact.HOME)), connection);
		checkTransaction(insertContact(UUID.randomUUID(), uuidPerson, EContact.WORK, connection, fillArrayListContact(dtoPatientShow, EContact.WORK)), connection);
		
		uuidCard = UUID.randomUUID();
		checkTransaction(insertCard(uuidCard, connection, fillArrayListCard(dtoPatientShow)), connection);
		
		uuidPatient = UUID.randomUUID();
		checkTransaction(insertPatientToDb(connection, uuidPatient, uuidPerson, uuidCard, uuidVerification, dtoPatientShow.getPatientId(), fillArrayListPatient(dtoPatientShow)), connection);
		// The patient is linked to the organization of the current session BSNR. checkPatient only
		// finds patients through this link.
		checkTransaction(insertPatient2Organization(connection, uuidPatient, UUID.fromString(getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR()))), connection);
		isOk = true;
		return isOk;
	}

	/**
	 * joins two patients (one actual of type DtoPatientShow and one older represented by its uuidPatient) into one patient real patient DB record.
	 * @param dtoPatientShowNew patient informations of the new patient
	 * @param pkOldPatient uuid of old patient from the DB
	 * @param connectionTransaction connection to be reused for transaction
	 * @return true if succeeded, false if not
	 * @throws DalException
	 */
	public boolean insertPatientJoin(DtoPatientShow dtoPatientShowNew, UUID pkOldPatient,  Connection connectionTransaction) throws DalException 
	{
		
		boolean isOk = false;		
		UUID uuidPatient = null;
		UUID uuidVerification = null;
		UUID uuidCard = null;
		UUID uuidPerson = null;
		Connection connection = connectionTransaction;
		try{
			uuidVerification = UUID.randomUUID();
			checkTransaction(DAOHANDLER.createVerificationByPrimaryKey(uuidVerification, DtoStartParameter.getUserName(), connection), connection);
			uuidPerson = UUID.randomUUID();
			checkTransaction(insertPerson(uuidPerson, connection, fillArrayListPerson(dtoPatientShowNew)), connection);
			checkTransaction(insertContact(UUID.randomUUID(), uuidPerson, EContact.HOME, connection, fillArrayListContact(dtoPatientShowNew, EContact.HOME)), connection);
			checkTransaction(insertContact(UUID.randomUUID(), uuidPerson, EContact.WORK, connection, fillArrayListContact(dtoPatientShowNew, EContact.WORK)), connection);
			uuidCard = UUID.randomUUID();
			checkTransaction(insertCard(uuidCard, connection, fillArrayListCard(dtoPatientShowNew)), connection);
			uuidPatient = UUID.randomUUID();
			// The new row keeps the old patient's id and the join date. The old patient row is not
			// changed here.
			checkTransaction(insertPatientToDbJoin(connection, uuidPatient, uuidPerson, uuidCard, uuidVerification, dtoPatientShowNew.getPatientId(), pkOldPatient, fillArrayListPatient(dtoPatientShowNew)), connection);
			checkTransaction(insertPatient2Organization(connection, uuidPatient, UUID.fromString(getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR()))), connection);
			DaoTransaction.commit(connection);
			isOk = true;
		} catch (DaoException daoExeption) {
			DaoTransaction.rollback(connection);		
			isOk = false;
			throw new DalException(this, EDalError.DATABASE_ERROR);				
		} finally{
			// After a successful join the finally block commits again. After a failure the rows
			// written on this connection are rolled back. The connection is disposed either way.
			if (isOk) {
				try {
					DaoTransaction.commit(connection);
				} catch (DaoException daoException) {
					DaoTransaction.rollback(connection);
				}
			} else {
				DaoTransaction.rollback(connection);
			}
			disposeConnection(connection);
		}
		isOk = true;
		return isOk;
	}
	
	/**
	 * Execute an Insert query on the database to insert a patient record in the PATIENT tables.
	 * @param connection connection to be reused for transaction
	 * @param uuidPatient uuid of the new patient
	 * @param uuidPerson uuid of the newly inserted Person.
	 * @param uuidCard uuid of the newly inserted card.
	 * @param uuidVerification uuid of the verification
	 * @param patientId patient number out patient database
	 * @param arrayList a list containing the patient informations
	 * @return Did the insertion go successfully
	 * @throws DaoException
	 */
	private boolean insertPatientToDb(Connection connection, UUID uuidPatient, UUID uuidPerson, UUID uuidCard, UUID uuidVerification, String patientId, ArrayList<DaoSqlField> arrayList) throws DaoException
	{
		int affectedRows = DAOHANDLER.updateQuery(
			"INSERT INTO ADDON_CORE.PATIENT (" +
				"ID_PATIENT, " +
				"ID_PERSON, " +
				"ID_CARD, " +
				"ID_VERIFICATION, " +
				"ADDONID, " +
				"AISID, " +
				"INVALIDITY, " +
				"INVALIDITYDESCRIPTION, " + 
				"INVALIDITYDATE, "+
				"FIRSTVISIT, "+
				"ID_PATIENT_AIS"+
				")" +
				"VALUES ('" +
				uuidPatient.toString()+"', '" +
				uuidPerson.toString()+"', '" +
				uuidCard.toString()+"', '" +
				uuidVerification.toString()+ "', " +
				Integer.parseInt(patientId)+", ?,?, ?, ?, ?, ?)" 
			, arrayList, connection
		   );
		return isOk(affectedRows);
	}
	
	/**
	 * Execute an Insert query on the database to insert a patient record in the PATIENT tables.
	 * @param connection connection to be reused for transaction
	 * @param uuidPatient uuid of the new patient
	 * @param uuidPerson uuid of the newly inserted Person.
	 * @param uuidCard uuid of the newly inserted card.
	 * @param uuidVerification uuid of the verification
	 * @param patientId patient number out patient database
	 * @param pkOldPatient uuid of old patient
	 * @param arrayList a list containing the patient informations
	 * @return Did the insertion go successfully
	 * @throws DaoException
	 */
	private boolean insertPatientToDbJoin(Connection connection, UUID uuidPatient, UUID uuidPerson, UUID uuidCard, UUID uuidVerification, String patientId, UUID pkOldPatient, ArrayList<DaoSqlField> arrayList) throws DaoException
	{
		int affectedRows = DAOHANDLER.updateQuery(
		"INSERT INTO ADDON_CORE.PATIENT (" +
			"ID_PATIENT, " +
			"ID_PERSON, " +
			"ID_CARD, " +
			"ID_VERIFICATION, " +
			"ADDONID, " +
			"ID_PATIENTOLD, " +
			"JOINDATE, " +
			"AISID, " +
			"INVALIDITY, " +
			"INVALIDITYDESCRIPTION, " + 
			"INVALIDITYDATE, "+
			"FIRSTVISIT, "+
			"ID_PATIENT_AIS"+
			")" +
			"VALUES ('" +
			uuidPatient.toString() + "', '" +
			uuidPerson.toString() + "', '" +
			uuidCard.toString() + "', '" +
			uuidVerification.toString()+ "', " +
			Integer.parseInt(patientId)+", '" +
			pkOldPatient.toString()  + "', '" +
			generateCurrentDateString() + "', "+ // join date
			"?, ?, ?, ?, ?, ?)" 	
		, arrayList, connection
	   );
		return isOk(affectedRows);
	}
	
	/**
	 * writes to the patient to the specified organisation
	 * @param connection 
	 * @param uuidPatient
	 * @param uuidOrganization
	 * @return true if successful
	 * @throws DaoException
	 */
	private boolean insertPatient2Organization(Connection connection, UUID uuidPatient, UUID uuidOrganization) throws DaoException
	{
		int affectedRows = DAOHANDLER.updateQuery(
			"INSERT INTO ADDON_CORE.ORGANIZATION_2_PATIENT (" +
				"ID_ORGANIZATION, " +
				"ID_PATIENT" +
				")" +
				"VALUES ('" +
				uuidOrganization.toString() + "', '" +
 				uuidPatient.toString() + "'" +
				")" 
			, connection
		  );
		return isOk(affectedRows);
	}

	/**
	 * 
	 * @param uuidPerson
	 * @param connection
	 * @param arrayList
	 * @return
	 * @throws DaoException
	 */
	private boolean insertPerson(UUID uuidPerson, Connection connection, ArrayList<DaoSqlField> arrayList) throws DaoException
	{
		int affectedRows = DAOHANDLER.updateQuery(
			"INSERT INTO ADDON_CORE.PERSON (" +
			"ID_PERSON, " +
			"LASTNAME, " +
			"FIRSTNAME, " +
			"ADDITIONALNAME, " +
			"TITLE, " +
			"BIRTHDAY, " +
			"SEX, " +
			"ID_COUNTRY," +
			"HEAD_WORD" + 
			")" +
			"VALUES ('" +
			uuidPerson.toString()+"', ?, ?, ?, ?, ?, ?, ?, ?)" 
			, arrayList, connection
		  );
		return isOk(affectedRows);
	}
	
	
	/**
	 * 
	 * @param uuidContact
	 * @param uuidPerson
	 * @param place
	 * @param connection
	 * @param arrayList
	 * @return
	 * @throws DaoException
	 */
	private boolean insertContact(UUID uuidContact, UUID uuidPerson, EContact place, Connection connection, ArrayList<DaoSqlField> arrayList) throws DaoException
	{
		int affectedRows = DAOHANDLER.updateQuery(
				"INSERT INTO ADDON_CORE.CONTACT (" +
					"ID_CONTACT, " +
					"ID_PERSON, " +
					"PLACE, " +
					"STREET, " +
					"STREETNR, " +
					"ZIPCODE, " +
					"RESIDENCE, " +
					"PHONE, " +
					"EMAIL, " +
					"ID_COUNTRY, " +
					"ADDRESS_LINE, " +
					"POST_BOX_ZIPCODE, " +
					"POST_BOX_ZIPNUMBER, " +
					"POST_BOX_RESIDENCE, "+
					"POST_BOX_COUNTRYCODE" +
					") VALUES ('" +
					uuidContact.toString()+ "', '" +
					uuidPerson.toString()+ "', '" +
					place.getDescription()+ "', " +
					"?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
				, arrayList, connection
			  );
		
		return isOk(affectedRows);
	}

	/**
	 * 
	 * @param uuidCard
	 * @param connection
	 * @param arrayList
	 * @return
	 * @throws DaoException
	 */
	private boolean insertCard(UUID uuidCard, Connection connection, ArrayList<DaoSqlField> arrayList) throws DaoException
	{
		int affectedRows = DAOHANDLER.updateQuery(
			"INSERT INTO ADDON_CORE.CARD (" +
				"ID_CARD, " +
				"READDATE, " +
				"ID_IK, " +
				"CARDNR, " +
				"WOP, " +
				"INSURANCENR, " +
				"INSURANCESTATE, " +
				"ID_STATEADDITION, " +
				"ID_INSURANCEKIND, " +
				"VALIDITYDATE, " +
				"RECORDTYPE, " +
				"REFUND," +
				"ID_DMPMODUL," +
				"CUSTOM_PERSON_GROUP," +
				"INSURANCE_TYPE," +
				"INSURANCE_BEGIN" +
			")" + 
			"VALUES ('" +
			uuidCard.toString()+"', ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?," +
			 "?, ?, ?)" 
			,  arrayList, connection
	     );
		return isOk(affectedRows);
	}
	
	/**
	 * Update a patient row to the DB
	 * Use only to update the patient
	 * @param connection
	 * @param patientId
	 * @param uuidVerification
	 * @param arrayList
	 * @return
	 * @throws DaoException
	 */
	private boolean updatePatientToDb(Connection connection, String patientId, UUID uuidVerification, ArrayList<DaoSqlField> arrayList) throws DaoException
	{
		int affectedRows = DAOHANDLER.updateQuery(
			"UPDATE ADDON_CORE.PATIENT AS PAT SET " +
						"PAT.AISID = ?, " +
						"PAT.INVALIDITY = ?, " +
						"PAT.INVALIDITYDESCRIPTION = ?, " +
						"PAT.INVALIDITYDATE = ?, " +
						"PAT.FIRSTVISIT = ?, " +
						"PAT.ID_PATIENT_AIS = ? " +
					"WHERE " +
						"PAT.ADDONID = "+Integer.parseInt(patientId)+" AND " +
						"PAT.ID_VERIFICATION = '"+uuidVerification.toString()+"'",
						arrayList, connection);
		return isOk(affectedRows);
	}
	
	/**
	 * Update person row in the DB
	 * @param connection
	 * @param uuidPerson
	 * @param arrayList
	 * @return
	 * @throws DaoException
	 */
	private boolean updatePerson(Connection connection, UUID uuidPerson, ArrayList<DaoSqlField> arrayList) throws DaoException
	{
		int affectedRows = DAOHANDLER.updateQuery(
			"UPDATE ADDON_CORE.PERSON AS PER SET " +
				"PER.LASTNAME = ?, " +
				"PER.FIRSTNAME = ?, " +
				"PER.ADDITIONALNAME = ?, " +
				"PER.TITLE = ?, " +
				"PER.BIRTHDAY = ?, " +
				"PER.SEX = ?, " +
				"PER.ID_COUNTRY = ?, " +
				"PER.HEAD_WORD = ? " + 
			"WHERE " + 
				"PER.ID_PERSON = '"+uuidPerson.toString()+"'",
				arrayList, connection
			);
		return isOk(affectedRows);
	}
	
	/**
	 * Get if we have changed the insurance data of a patient
	 * @param uuidCard - card reference of the patient
	 * @param dtoPatientShow - contains the data we are comparing with the recorded in the db
	 * @param connection
	 * @return true if we changed the insurance data
	 * @throws DaoException
	 */
	private boolean hasInsuranceDataChanged(UUID uuidCard, DtoPatientShow dtoPatientShow, Connection connection) throws DaoException, SQLException
	{
		boolean returnValue = false;		
		ResultSet resultSet = null;
				
		resultSet = DAOHANDLER.getQuery("SELECT CAR.INSURANCENR, CAR.ID_IK, CAR.CUSTOM_PERSON_GROUP FROM ADDON_CORE.CARD AS CAR WHERE CAR.ID_CARD = '"+uuidCard.toString()+"'", connection);
		if(resultSet.next()){
			// The card stores the key that getKeyByName returns for the custom person group, so the
			// received name is converted the same way before it is compared.
			String oldInsurancenr = readString(resultSet, "INSURANCENR");
			String oldIkNr = readString(resultSet, "ID_IK");
			String oldCustomPersonGroup = readString(resultSet, "CUSTOM_PERSON_GROUP");
			String newCustomPersonGroup = dtoPatientShow.getCustompersongroup().isEmpty() ? "" : getKeyByName(dtoPatientShow.getCustompersongroup());
			if( 
					(!dtoPatientShow.getInsurancenr().equals(oldInsurancenr))|| 
					(!dtoPatientShow.getInsuranceik().equals(oldIkNr)) ||
					(!newCustomPersonGroup.equals(oldCustomPersonGroup))) returnValue = true;
		}
		// The result set is disposed only on the normal path. An exception thrown by next or
		// readString leaves it open.
		disposeResultSet(resultSet);
		return returnValue;
	}

	private boolean updateCard(Connection connection, UUID uuidCard, ArrayList<DaoSqlField> arrayList) throws DaoException
	{
		int affectedRows = DAOHANDLER.updateQuery(   
	        "UPDATE ADDON_CORE.CARD AS CAR SET " +
	        		"CAR.READDATE = ?, " +
	        		"CAR.ID_IK = ?, " +
	        		"CAR.CARDNR = ?, " +
	        		"CAR.WOP = ?, " +
	        		"CAR.INSURANCENR = ?, " +
	        		"CAR.INSURANCESTATE = ?, " +
	        		"CAR.ID_STATEADDITION = ?, " +
	        		"CAR.ID_INSURANCEKIND = ?, " +
	        		"CAR.VALIDITYDATE = ?, " +
	        		"CAR.RECORDTYPE = ?, " +
	        		"CAR.REFUND = ?, " +
	        		"CAR.ID_DMPMODUL = ?, " +
	        		"CAR.CUSTOM_PERSON_GROUP = ?, " +
					"CAR.INSURANCE_TYPE = ?, " +
					"CAR.INSURANCE_BEGIN = ? " +
	        	"WHERE " +
	        		"CAR.ID_CARD = '"+uuidCard.toString()+"'",
	        	    arrayList, connection
	        );
		return isOk(affectedRows);
	}
	
	/**
	 * Update a contact of a person in the database
	 * @param connection
	 * @param uuidPerson
	 * @param place
	 * @param arrayList
	 * @return
	 * @throws DaoException
	 */
	private boolean updateContact(Connection connection, UUID uuidPerson, EContact place, ArrayList<DaoSqlField> arrayList) throws DaoException
	{
		 int affectedRows = DAOHANDLER.updateQuery(   
						"UPDATE ADDON_CORE.CONTACT AS CON SET "+"" +
								"CON.STREET = ?, " +
								"CON.STREETNR = ?, " +
								"CON.ZIPCODE = ?, " +
								"CON.RESIDENCE = ?, " +
								"CON.PHONE = ?, " +
								"CON.EMAIL = ?, " +
								"CON.ID_COUNTRY = ?, "+
								"CON.ADDRESS_LINE = ?, " +
								"CON.POST_BOX_ZIPCODE = ?, " +
								"CON.POST_BOX_ZIPNUMBER = ?, "+
								"CON.POST_BOX_RESIDENCE = ?, " +
								"CON.POST_BOX_COUNTRYCODE = ? " +
								"WHERE "+
								"CON.ID_PERSON = '"+uuidPerson.toString()+"' AND "+
								"CON.PLACE = '"+place.getDescription()+"'",
							 arrayList, connection
				   );
		 return isOk(affectedRows);			 
	}

	/**
	 * 
	 * @param dtoPatientShow
	 * @return
	 * @throws DaoException
	 */
	private ArrayList<DaoSqlField> fillArrayListPatient(DtoPatientShow dtoPatientShow) throws DaoException
	{
		ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
		// The order of the fields is the order of the placeholders in both the patient insert
		// statements and updatePatientToDb.
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getPatientAisId())); 			// AISID
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, dtoPatientShow.getInvalidity().getStatusNumber())); // INVALIDITY
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getInvalidityreason()));		// INVALIDITYDESCRIPTION
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, generateDateSql(dtoPatientShow.getInvaliditydate())));	// INVALIDITYDATE
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, generateDateSql(dtoPatientShow.getFirstvisit())));		// FIRSTVISIT
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getPatientAisGuid()));			// ID_PATIENT_AIS
		
		return sqlFieldArray;
	}


	/**
	 * Get person info in arrayList sql format
	 * @param dtoPatientShow
	 * @return
	 * @throws DaoException
	 */
	private ArrayList<DaoSqlField> fillArrayListPerson(DtoPatientShow dtoPatientShow) throws DaoException
	{
		ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
		
		// common
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getLastname())); 
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getFirstname())); 
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getAdditionalname())); 
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getTitle())); 
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, generateDateSql(dtoPatientShow.getBirthday()))); 
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getGender()));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, getCountryId(dtoPatientShow.getCountry())));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getHeadword())); //HEAD_WORD
		
		return sqlFieldArray;
	}
	
	/**
	 * Get card info in arrayList sql format
	 * @param dtoPatientShow
	 * @return
	 * @throws DaoException
	 */
	private ArrayList<DaoSqlField> fillArrayListCard(DtoPatientShow dtoPatientShow) throws DaoException
	{
		ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
		
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoDate, generateDateSql(dtoPatientShow.getCardreaddate())));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getInsuranceik()));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getCardnr()));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getWop()));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getInsurancenr()));
		// An insurance state shorter than four characters is stored as 0. A value of four or more
		// characters must be numeric, or parseInt throws.
		if (dtoPatientShow.getInsurancestate().length()>=4) sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, Integer.parseInt(dtoPatientShow.getInsurancestate())));
		else sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger,0));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, getInsuranceStateadditionId(dtoPatientShow.getStateaddition())));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, getInsuranceKindId(dtoPatientShow.getInsurancekind())));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getCardvalidity()));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, dtoPatientShow.getRecordtyp()));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, dtoPatientShow.isRefund()));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, dtoPatientShow.getDmpidentification()));
		// Custom person group and insurance type are stored by the key that getKeyByName returns.
		// An empty name is stored as an empty string without a lookup.
		if(!dtoPatientShow.getCustompersongroup().isEmpty())sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, getKeyByName(dtoPatientShow.getCustompersongroup())));
		else sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ""));
		if(!dtoPatientShow.getInsurancetype().isEmpty())sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, getKeyByName(dtoPatientShow.getInsurancetype())));
		else sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ""));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getInsurancebegin()));

		return sqlFieldArray;
	}
	
	/**
	 * Get contact info in arrayList sql format
	 * @param dtoPatientShow
	 * @param place
	 * @return
	 * @throws DaoException
	 */
	private ArrayList<DaoSqlField> fillArrayListContact(DtoPatientShow dtoPatientShow , EContact place) throws DaoException
	{
		ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();

		if (place.equals(EContact.HOME)) {
			// HOME always reads contact index 0 and WORK reads index 1, so getContacts must return
			// at least two entries.
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getContacts()[0].getStreet()));
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getContacts()[0].getStreetnr()));
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getContacts()[0].getZipcode()));
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getContacts()[0].getResidence()));
			// With a prefix the phone is stored as prefix/number, for example "030" and "1234"
			// become "030/1234".
			if(dtoPatientShow.getContacts()[0].getPhonePrefix().length()>0) sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getContacts()[0].getPhonePrefix()+"/"+dtoPatientShow.getContacts()[0].getPhone()));
			else sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getContacts()[0].getPhone()));
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getContacts()[0].getEmail()));
			// A HOME contact with an empty country code gets "D". A WORK contact keeps whatever
			// country code it has, even an empty one.
			if(dtoPatientShow.getContacts()[0].getCountrycode().isEmpty())
				sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, "D"));
			else
				sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getContacts()[0].getCountrycode()));				
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getContacts()[0].getAdressline()));	
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getContacts()[0].getPostboxzipcode()));	
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getContacts()[0].getPostboxzipnumber()));	
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString,dtoPatientShow.getContacts()[0].getPostboxresidence()));	
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getContacts()[0].getPostboxcountrycode()));	

		}
		else if (place.equals(EContact.WORK)) {
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getContacts()[1].getStreet()));
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getContacts()[1].getStreetnr()));
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getContacts()[1].getZipcode()));
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getContacts()[1].getResidence()));
			if(dtoPatientShow.getContacts()[1].getPhonePrefix().length()>0) sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getContacts()[1].getPhonePrefix()+"/"+dtoPatientShow.getContacts()[1].getPhone()));
			else sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getContacts()[1].getPhone()));
			// WORK contacts have no email or post box data, so empty strings keep the field count
			// at twelve.
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ""));
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getContacts()[1].getCountrycode()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoPatientShow.getContacts()[1].getAdressline()));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ""));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ""));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ""));
            sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, ""));
		}
		else {
			// Any other place leaves the list empty. The insert or update that uses it then has
			// fewer values than placeholders.
			Logger.getInstance().error(this, "HOME or WORK should be passed, instead it is: "+place.name() );
		}
		
		return sqlFieldArray;
	}

	/**
	 * Check if there is a patient in the database with the same insurancenr and insurance IK
	 * @param lastname
	 * @param firstname
	 * @param incurancenr
	 * @param incuranceIk 
	 * @throws DalException
	 */
	public void checkPatient(String lastname,String firstname,String incurancenr, String incuranceIk) throws DalException
	{
		checkPatient(lastname, firstname, incurancenr, null, incuranceIk);
	}
	
	/**
	 * Check if there is a patient in the database with the same insurancenr and insurance IK
	 * @param lastname
	 * @param firstname
	 * @param incurancenr
	 * @param patientId (can be null)
	 * @param incuranceIk 
	 * @throws DalException
	 */
	public void checkPatient(String lastname,String firstname,String incurancenr, String patientId, String incuranceIk) throws DalException
	{
		ArrayList<DtoPatientShow> patientList = new ArrayList<DtoPatientShow>();
		
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, incurancenr));
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, incuranceIk));
			// Only patients of the session's organization with a live verification and the same
			// insurance number and IK are counted. The names passed in are not used in the query.
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
			resultSet = DAOHANDLER.getQuery(
				"SELECT PAT.ADDONID FROM ADDON_CORE.PATIENT AS PAT "+
				"INNER JOIN ADDON_CORE.VERIFICATION AS VER ON PAT.ID_VERIFICATION = VER.ID_VERIFICATION AND VER.DELETEFLAG = '0' "+
				"INNER JOIN ADDON_CORE.CARD AS CAR ON CAR.INSURANCENR = ? AND CAR.ID_IK = ? AND CAR.ID_CARD = PAT.ID_CARD "+
				"INNER JOIN ADDON_CORE.ORGANIZATION_2_PATIENT AS O2P ON O2P.ID_PATIENT = PAT.ID_PATIENT AND O2P.ID_ORGANIZATION = ?"
				, sqlFieldArray);
			while (resultSet.next())
			{
				if(patientId == null)
				{
					patientList.add(dalPatient.PatientDal_findPatient(readString(resultSet,"ADDONID"), false));
				} 
				else 
				{
					// The patient being edited is skipped so that it does not count as its own
					// duplicate. Every other match, even one, raises the exception with the
					// matching patients attached.
					if(!patientId.equals(readString(resultSet,"ADDONID"))) {
						patientList.add(dalPatient.PatientDal_findPatient(readString(resultSet,"ADDONID"), false));
					}
				}
			}
			if (patientList.size()>0) {
				DalException dalException = new DalException(this, EDalError.PATIENT_INCURANCENR_EXIST, true);
				dalException.setContent(patientList.toArray(new DtoPatientShow[patientList.size()]));
				throw dalException;
			}	
		} catch (DaoException e) {
		} catch (SQLException sqlException) {
			new DalException(this, EDalError.SQL, sqlException);		
		} finally {
			disposeResultSet(resultSet);
		}
	}
	
	/**
	 * Set patient documentation to visible
	 * @param pkPatient
	 * @throws DaoException
	 * @throws DalException
	 */
	public void setPatientDocumentationToVisible(UUID pkPatient) throws DaoException, DalException
	{
		Connection connection = DAOHANDLER.getDaoConnection();
		try{
			changePatientDocumentationVisibleStatus(pkPatient,EInvisible.VISIBLE, connection);
		} finally{
			disposeConnection(connection);
		}
	}
	
	/**
	 * Set patient documentation to invisible
	 * @param pkPatient
	 * @throws DalException
	 * @throws DaoException
	 */
	public void setPatientDocumentationToManuallyInvisible(UUID pkPatient) throws DalException, DaoException
	{
		Connection connection = DAOHANDLER.getDaoConnection();
		try{
			setPatientDocumentationToManuallyInvisible(pkPatient,connection);
		} finally{
			disposeConnection(connection);
		}
	}
	
	/**
	 * Set patient documentation to invisible
	 * @param pkPatient
	 * @throws DalException
	 * @throws DaoException
	 */
	public void setPatientDocumentationToAutomaticallyInvisible(UUID pkPatient) throws DalException, DaoException
	{
		Connection connection = DAOHANDLER.getDaoConnection();
		try{
			setPatientDocumentationToAutomaticallyInvisible(pkPatient,connection);
		} finally{
			disposeConnection(connection);
		}
	}
	
	/**
	 * Set patient documentation to invisible
	 * @param pkPatient
	 * @param connection
	 * @throws DalException
	 * @throws DaoException
	 */
	private void setPatientDocumentationToManuallyInvisible(UUID pkPatient, Connection connection) throws DalException, DaoException
	{
		changePatientDocumentationVisibleStatus(pkPatient,EInvisible.MANUALLY_INVISIBLE, connection);
	}
	
	
	/**
	 * Set patient documentation to invisible
	 * @param pkPatient
	 * @param connection
	 * @throws DalException
	 * @throws DaoException
	 */
	private void setPatientDocumentationToAutomaticallyInvisible(UUID pkPatient, Connection connection) throws DalException, DaoException
	{
		changePatientDocumentationVisibleStatus(pkPatient,EInvisible.AUTOMATICALLY_INVISIBLE, connection); 
	}
	
	
	/**
	 * Set the visibility status of the documentations of a patient
	 * @param pkPatient
	 * @param invisible status to set, VISIBLE_NOT_EDITABLE is not allowed
	 * @param connection
	 */
	private void changePatientDocumentationVisibleStatus(UUID pkPatient, EInvisible invisible, Connection connection) throws DalException, DaoException
	{
		// One patient key can map to several patient records, for example through a join. Every
		// record returned has its documentation updated.
		String[] pkPatientList = getPatientPrimaryKey(pkPatient, connection);
		for(String pkPat : pkPatientList)
		{
			switch(invisible){
				case VISIBLE:
					// Making documentation visible reverses only the two invisible states.
					// Manually invisible becomes VISIBLE and automatically invisible becomes
					// VISIBLE_NOT_EDITABLE.
					changePatientDocumentationVisibleStatusDb(EInvisible.VISIBLE, EInvisible.MANUALLY_INVISIBLE, connection, pkPat);
					changePatientDocumentationVisibleStatusDb(EInvisible.VISIBLE_NOT_EDITABLE, EInvisible.AUTOMATICALLY_INVISIBLE, connection, pkPat);
					break;
				case AUTOMATICALLY_INVISIBLE:
					// A null status to find drops the INVISIBLE filter, so every documentation of
					// the patient is overwritten.
					changePatientDocumentationVisibleStatusDb(EInvisible.AUTOMATICALLY_INVISIBLE, null, connection, pkPat); // overwrite everything
					Logger.getInstance().debug(this, "Set patient '"+pkPat+"' documentations to AUTOMATICALLY_INVISIBLE");
					break;
				case MANUALLY_INVISIBLE:
					// Manually hiding touches only documentation that is visible or visible but
					// not editable. Documentation that is automatically invisible stays as it is.
					changePatientDocumentationVisibleStatusDb(EInvisible.MANUALLY_INVISIBLE, EInvisible.VISIBLE, connection, pkPat);
					changePatientDocumentationVisibleStatusDb(EInvisible.MANUALLY_INVISIBLE, EInvisible.VISIBLE_NOT_EDITABLE, connection, pkPat);
					break;
				case VISIBLE_NOT_EDITABLE:
					throw new IllegalArgumentException("Do not call this method with VISIBLE_NOT_EDITABLE!! Use VISIBLE instead");
			}
			Logger.getInstance().debug(this, "set documentation of patient "+pkPat+" to "+invisible.name());
		}
	}
	
	/** 
	 * Small helper method
	 * @param statusToSet
	 * @param statusToFind
	 * @param connection
	 * @throws DaoException
	 */
	private void changePatientDocumentationVisibleStatusDb(EInvisible statusToSet,  EInvisible statusToFind, Connection connection, String pkPat) throws DaoException{
		ArrayList<DaoSqlField> sqlFieldArray = null;
		sqlFieldArray = new ArrayList<DaoSqlField>();
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, statusToSet.getStatusNumber()));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, pkPat));
		// The parameters must follow the placeholder order: the new status, the patient, and then
		// the old status only when a filter is added.
		if(statusToFind != null) sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, statusToFind.getStatusNumber()));
		String sqlQuery = "UPDATE  ADDON_CORE.DOCUMENTATION_SHORT AS DOC SET DOC.INVISIBLE = ? WHERE DOC.ID_PATIENT = ? ";
		if(statusToFind != null) sqlQuery += "AND DOC.INVISIBLE = ?";

		// Without a connection the update runs through the handler's default path, outside the
		// caller's transaction.
		if(connection != null){
			DAOHANDLER.updateQuery(sqlQuery, sqlFieldArray, connection);
		} else{
			DAOHANDLER.updateQuery(sqlQuery, sqlFieldArray);
		}
	}
	

	/**
	 * Checks if a person has a contact
	 * @param uuidPerson
	 * @return true if contact exist false if not
	 * @throws DaoException
	 */
	private boolean hasPatientContact(UUID uuidPerson) throws DaoException
	{
		ResultSet resultSet = null;
		boolean bresult = false;
		try {
			 // The query runs without the caller's connection, so it does not see contact rows
			 // from the current transaction that are not yet committed.
			 resultSet = DAOHANDLER.getQuery("SELECT * FROM  ADDON_CORE.CONTACT AS CON WHERE CON.ID_PERSON = '"+uuidPerson.toString()+"'");
			 if(resultSet.next()) bresult = true;
			 return bresult;
		} catch (DaoException e) {
		} catch (SQLException sqlException) {
			new DalException(this, EDalError.SQL, sqlException);		
			return bresult;
		} finally {
			disposeResultSet(resultSet);
		}
		return bresult;
	}
}
