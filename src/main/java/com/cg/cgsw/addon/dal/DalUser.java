/*
 * Handles user persistence for the add-on's database: credential checks, login sessions stored per
 * MAC address, the per-user patient table column flags, user lists, practice membership, and
 * finding and deactivating duplicate logins. The query helpers DAOHANDLER, readString, readDate,
 * readUUID, getOrganizationPrimaryKey and disposeResultSet come from the CommonFunctions base
 * class. Profile, user-update and AIS-login work is handed to three helper objects held in fields.
 * A successful UserDal_loginUser replaces the session for its MAC address.
 * UserDal_deactivateDuplicateUsers relies on receiving UserDal_findDuplicate's rows in their
 * login-name order.
 */
package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dal.user.LoginAisFunctions;
import com.cg.cgsw.addon.dal.user.UpdateProfileFunctions;
import com.cg.cgsw.addon.dal.user.UpdateUserFunctions;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDoctorShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientTableHeader;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPracticeShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.DtoUserDuplicate;
import com.cg.cgsw.dmp.objectcollection.dto.DtoUserProfile;
import com.cg.cgsw.dmp.objectcollection.dto.DtoUserSession;
import com.cg.cgsw.dmp.objectcollection.dto.DtoUserShow;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EAis;
import com.cg.cgsw.utilities.logger.Logger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * User Data Access Layer
 */

public class DalUser extends CommonFunctions {
	
	/**
	 * Each instance of this class builds its own helpers; the AIS helper is given this instance so
	 * it can call back into the methods here.
	 */
	private final UpdateUserFunctions UPDATEUSERFUNCTIONS = new UpdateUserFunctions();
	private final UpdateProfileFunctions UPDATEPROFILEFUNCTIONS = new UpdateProfileFunctions();
	private final LoginAisFunctions LOGINAISFUNCTIONS = new LoginAisFunctions(this);
	
	/**
	 * Login New User or Renew Password
	 * 
	 * @param dtoUserShow
	 * @param profileName 
	 * @param actionCreate
	 * @param actionDelete
	 * @return
	 */
	public UpdateUserFunctions.EUserDal_userState UserDal_updateUser(DtoUserShow dtoUserShow, String profileName, boolean actionCreate, boolean actionDelete) {
		// Passes the profile name along with the create and delete flags; the resulting state enum
		// comes from UpdateUserFunctions unchanged.
		return (UPDATEUSERFUNCTIONS.updateUser(dtoUserShow, profileName, actionCreate, actionDelete));
	}
	
	/**
	 * Login New User or Renew Password
	 * 
	 * @param dtoUserShow
	 * @param actionCreate
	 * @param actionDelete
	 * @return
	 */
	public UpdateUserFunctions.EUserDal_userState UserDal_updateUser(DtoUserShow dtoUserShow, boolean actionCreate, boolean actionDelete) {
		// Same as the overload above, but without a profile name.
		return (UPDATEUSERFUNCTIONS.updateUser(dtoUserShow, actionCreate, actionDelete));
	}

	/**
	 * Check if User exists
	 * 
	 * @param userName
	 * @param password
	 * @param bsnr
	 * @param macAddress
	 * @param autoLoginByAis
	 * @return
	 */
	public boolean UserDal_loginUser(final String userName, final String password, final String bsnr, String macAddress, boolean autoLoginByAis) {
		// Result is true only when exactly one matching user row exists in the given practice;
		// every other outcome, including exceptions, yields false.
		boolean isOk = false;
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;

		// In certification mode the user name and BSNR are stored before the query runs, so they
		// are set even when the login then fails.
		if (DtoStartParameter.isCertification()) {
			DtoStartParameter.setUserName(userName);
			DtoStartParameter.setSessionBSNR(bsnr);
		}

		try {
			// Parameters must follow the order of the placeholders: login name, then the password
			// only for a normal login, then the organization key. An AIS auto-login therefore
			// binds two values instead of three.
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, userName));
			if (!autoLoginByAis) {
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, password));
			} 
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(bsnr)));

			// Stays empty for an AIS auto-login, so the query has no password placeholder to match
			// the omitted parameter.
			String pwFilter = "";
			if (!autoLoginByAis) {
				pwFilter = "AND USE.PASSWORD = ? ";
			}

			// The login name and password are matched inside the join to VERIFICATION, so only
			// users whose verification row has DELETEFLAG '0' are counted. The organization join
			// limits the count to users registered to the practice behind the BSNR.
			resultSet = DAOHANDLER.getQuery("SELECT COUNT(*) AS COUNTER " + "FROM ADDON_CORE.USERLIST AS USE " + "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON USE.LOGINNAME = ? " + pwFilter
					+ "AND VER.ID_VERIFICATION = USE.ID_VERIFICATION AND VER.DELETEFLAG = '0' " + "INNER JOIN ADDON_CORE.ORGANIZATION_2_USERLIST AS O2U ON O2U."
					+ "ID_USERLIST = USE.ID_USERLIST AND O2U.ID_ORGANIZATION = ?", sqlFieldArray);

			// A count of 0 means wrong credentials or no membership; a count of 2 or more, for
			// example duplicate login rows in one practice, also fails the login.
			if (resultSet.next() && readInteger(resultSet, "COUNTER") == 1) {
				isOk = true;
				//create session if user exists and password is correct
				createSession(macAddress, userName, bsnr);
			}

		} catch (SQLException sqlException) {
			// The DalException is constructed but not thrown; the caller only sees the false
			// result.
			new DalException(this, DalException.EDalError.SQL, sqlException);
			isOk = false;
		} catch (DaoException daoExeption) {
			// Also reached when createSession throws after a matching count, which turns an
			// already set true back to false.
			isOk = false;
		} finally {
			// Runs on every path, including when the query failed before a result set was
			// assigned.
			disposeResultSet(resultSet);
		}
		return isOk;
	}

	/**
	 * Inserts a new USERSESSION row whose primary key is the MAC address. Returns the inherited
	 * isOk verdict on the number of affected rows.
	 */
	private boolean createSession(String macAddress, String userName, String bsnr) throws DaoException {
		// Deletes any existing session for this MAC address first, because the insert reuses the
		// MAC address as ID_USERSESSION.
		UserDal_closeSession(macAddress);

		// The user list id is looked up through UpdateUserFunctions rather than from the userName
		// argument.
		String idUserList = UPDATEUSERFUNCTIONS.getIdUserListForCurrentUser();
		ArrayList<DaoSqlField> sqlFieldArray = null;
		sqlFieldArray = new ArrayList<DaoSqlField>();
		// Values follow the column order ID_USERSESSION, ID_ORGANIZATION, ID_USERLIST, OPENDATE.
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAddress));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(bsnr)));
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, idUserList));
		// OPENDATE is bound with the daoTimestampCurrent type and a null value.
		sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoTimestampCurrent, null));
		int affectedRows = DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.USERSESSION (ID_USERSESSION, ID_ORGANIZATION, ID_USERLIST, OPENDATE)"
				+ "VALUES (?, ?, ?, ?)", sqlFieldArray);
		return isOk(affectedRows);
	}
	
	/**
	 * Return DtoUserSession if MAC exists in Session Table
	 * 
	 * @param macAdress
	 * @return
	 */
	public DtoUserSession UserDal_getSession(String macAdress) {
		// Delegates to the inherited getUserSession lookup by MAC address.
		return (getUserSession(macAdress));
	}
	
	/**
	 * get all patient header lines wich have to be displayed
	 * 
	 * @return
	 */
	public DtoPatientTableHeader UserDal_getPatientTableHeader() {
		// Returns null when the current user has no user list id, has no header row, has more than
		// one row, or when a query error occurs.
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		DtoPatientTableHeader dto = null;
		String query;

		try {
			// The flags are stored per user list id, so the current user's id selects the row.
			String idUserList = UPDATEUSERFUNCTIONS.getIdUserListForCurrentUser();

			// An empty id skips the query entirely, and dto stays null.
			if (!idUserList.isEmpty()) {
				sqlFieldArray = new ArrayList<DaoSqlField>();
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, idUserList));
				query = "SELECT PTH.KVK, PTH.PATNR, PTH.LASTNAME, " + "PTH.FIRSTNAME, PTH.BIRTHDATE, PTH.AGE, "
						+ "PTH.SEX, PTH.DM1, PTH.DM2, " + "PTH.KHK, PTH.BK, PTH.COPD, PTH.AB, PTH.CARD_VALID_TO "
						+ "FROM ADDON_CORE.PATIENTTABLEHEADER AS PTH "
						+ "WHERE ID_USERLIST = ?";
				resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);
				// Each column is read as a boolean telling whether that patient table column is
				// shown.
				if (resultSet.next()) {
					dto = new DtoPatientTableHeader();
					dto.setKvk(resultSet.getBoolean("KVK"));
					dto.setPatientNumber(resultSet.getBoolean("PATNR"));
					dto.setLastName(resultSet.getBoolean("LASTNAME"));
					dto.setFirstName(resultSet.getBoolean("FIRSTNAME"));
					dto.setBirthdate(resultSet.getBoolean("BIRTHDATE"));
					dto.setAge(resultSet.getBoolean("AGE"));
					dto.setSex(resultSet.getBoolean("SEX"));
					dto.setDm1(resultSet.getBoolean("DM1"));
					dto.setDm2(resultSet.getBoolean("DM2"));
					dto.setKhk(resultSet.getBoolean("KHK"));
					dto.setBk(resultSet.getBoolean("BK"));
					dto.setCopd(resultSet.getBoolean("COPD"));
					dto.setAb(resultSet.getBoolean("AB"));
					dto.setCardValidTo(resultSet.getBoolean("CARD_VALID_TO"));
					// A second row makes the result ambiguous, so it is reported as INCONCLUSIVE
					// and discarded.
					if (resultSet.next()) {
						new DalException(this, DalException.EDalError.INCONCLUSIVE);
						dto = null;
					}
				}
			}

		} catch (SQLException sqlException) {
			new DalException(this, DalException.EDalError.SQL, sqlException);
			dto = null;
		} catch (DaoException daoException) {
			dto = null;
		} finally {
			disposeResultSet(resultSet);
		}

		return (dto);
	}
	
	/**
	 * set header lines which to be displayed in addition with userlist id
	 * 
	 * @param dto
	 * @return
	 */
	public boolean UserDal_updatePatientTableHeader(DtoPatientTableHeader dto) {
		// Converts a DaoException from the helper into a false result.
		try {
			return UPDATEUSERFUNCTIONS.updatePatientTableHeader(dto);
		} catch (DaoException e) {
			return false;
		}
	}
	
	/**
	 * Close Session by deleting MacAdress from Session Table
	 * 
	 * @param macAddress
	 * @return
	 */
	public boolean UserDal_closeSession(String macAddress) {
		// Sessions are keyed by MAC address, so deleting by that primary key closes the session.
		// Both a DaoException and the handler's own result can yield false.
		try {
			return (DAOHANDLER.deleteByPrimaryKey(macAddress, "USERSESSION"));
		} catch (DaoException daoExeption) {
			return (false);
		}
	}
	
	/**
	 * get all Users
	 * @return
	 */
	public DtoUserShow [] UserDal_getCompleteUserlist() {
		// Returns one entry per user and practice pair, so a user in two practices appears twice
		// with different BSNRs. No rows give an empty array; errors give null.
		ArrayList<DtoUserShow> dtoUserShowList = new ArrayList<DtoUserShow>();
		DtoUserShow [] 	dtoUserShowArray = null;
		ResultSet resultSet = null;
		
			try {
				resultSet = DAOHANDLER.getQuery("SELECT USE.LOGINNAME"
						 + ", USE.LASTNAME"
						 + ", USE.FIRSTNAME"
						 + ", USE.VALIDITYFROM"
						 + ", USE.VALIDITYUPTO"
						 + ", ORG.BSNR"
						 + " FROM ADDON_CORE.USERLIST AS USE"
						 + " INNER JOIN ADDON_CORE.VERIFICATION AS VER"
								+ " ON USE.ID_VERIFICATION = VER.ID_VERIFICATION"
								+ " AND VER.DELETEFLAG = '0'"
						+ " INNER JOIN ADDON_CORE.ORGANIZATION_2_USERLIST AS O2U"
								+ " ON O2U.ID_USERLIST = USE.ID_USERLIST"
						+ " INNER JOIN ADDON_CORE.ORGANIZATION AS ORG"
								+ " ON O2U.ID_ORGANIZATION = ORG.ID_ORGANIZATION");
				
				while (resultSet.next()) {
					DtoUserShow dtoUserShow = new DtoUserShow();
					dtoUserShow.setBsnr(readString(resultSet, "BSNR"));
					dtoUserShow.setFirstname(readString(resultSet, "FIRSTNAME"));
					dtoUserShow.setLastname(readString(resultSet, "LASTNAME"));
					// The password is always blanked before the DTO is handed out.
					dtoUserShow.setPassword("");
					dtoUserShow.setUserName(readString(resultSet, "LOGINNAME"));
					dtoUserShow.setValidityfrom(readDate(resultSet, "VALIDITYFROM"));
					dtoUserShow.setValidityupto(readDate(resultSet, "VALIDITYUPTO"));
					CheckDto.object(dtoUserShow);
					dtoUserShowList.add(dtoUserShow);
				}
				
				// The array is built only after every row has been read, so a failure partway
				// through returns null, not a partial list.
				dtoUserShowArray = dtoUserShowList.toArray(new DtoUserShow[dtoUserShowList.size()]);
				
			} catch (SQLException sqlException) {
					new DalException(this, DalException.EDalError.SQL, sqlException);
					dtoUserShowArray = null;
			} catch (DaoException daoExeption) {
					dtoUserShowArray = null;
			} finally {
					disposeResultSet(resultSet);
			}
			return (dtoUserShowArray);
		}
	
	/**
	 * get all User in a practice
	 * @return
	 */
	public DtoUserShow [] UserDal_getUserlist() {
		// Lists only users of the practice whose BSNR is stored as the session BSNR in
		// DtoStartParameter.
		ArrayList<DtoUserShow> dtoUserShowList = new ArrayList<DtoUserShow>();
		DtoUserShow [] 	dtoUserShowArray = null;
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;	
		
		
		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			// The session BSNR is converted to the organization primary key that
			// ORGANIZATION_2_USERLIST stores.
			sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));	
			
			
			resultSet = DAOHANDLER.getQuery("SELECT USE.LOGINNAME"
					 + ", USE.LASTNAME"
					 + ", USE.FIRSTNAME"
					 + ", USE.VALIDITYFROM"
					 + ", USE.VALIDITYUPTO"
					 + " FROM ADDON_CORE.USERLIST AS USE"
					 + " INNER JOIN ADDON_CORE.VERIFICATION AS VER"
							+ " ON USE.ID_VERIFICATION = VER.ID_VERIFICATION"
							+ " AND VER.DELETEFLAG = '0'"
					+ " INNER JOIN ADDON_CORE.ORGANIZATION_2_USERLIST AS O2U"
							+ " ON O2U.ID_USERLIST = USE.ID_USERLIST"
							+ " AND O2U.ID_ORGANIZATION = ?"
							, sqlFieldArray);
			
			while (resultSet.next()) {
				DtoUserShow dtoUserShow = new DtoUserShow();
				// The BSNR is copied from the session rather than read from the database, since
				// every row belongs to that practice.
				dtoUserShow.setBsnr(DtoStartParameter.getSessionBSNR());
				dtoUserShow.setFirstname(readString(resultSet, "FIRSTNAME"));
				dtoUserShow.setLastname(readString(resultSet, "LASTNAME"));
				dtoUserShow.setPassword("");
				dtoUserShow.setUserName(readString(resultSet, "LOGINNAME"));
				dtoUserShow.setValidityfrom(readDate(resultSet, "VALIDITYFROM"));
				dtoUserShow.setValidityupto(readDate(resultSet, "VALIDITYUPTO"));
				CheckDto.object(dtoUserShow);
				dtoUserShowList.add(dtoUserShow);
			}
			
			dtoUserShowArray = dtoUserShowList.toArray(new DtoUserShow[dtoUserShowList.size()]);
			
		} catch (SQLException sqlException) {
				new DalException(this, DalException.EDalError.SQL, sqlException);
				dtoUserShowArray = null;
		} catch (DaoException daoExeption) {
				dtoUserShowArray = null;
		} finally {
				disposeResultSet(resultSet);
		}
		return (dtoUserShowArray);
	}
	
	/**
	 * add a User to or remove a User from a Practice
	 * 
	 * @param loginname
	 * @param bsnr
	 * @param actionCreate
	 * @param actionDelete
	 * @return
	 */
	public boolean UserDal_registerUserToPractice(String loginname, String bsnr, boolean actionCreate, boolean actionDelete) {
		// Adds or removes one ORGANIZATION_2_USERLIST link. actionCreate wins when both flags are
		// set; with neither flag no change is made and false is returned.
		boolean isOk = false;
		// Trimming lets a login name with stray spaces still match the stored LOGINNAME.
		loginname = loginname.trim();
		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;	
		try {
				sqlFieldArray = new ArrayList<DaoSqlField>();
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, loginname));	
				// Only users whose verification row is not flagged as deleted are found.
				resultSet = DAOHANDLER.getQuery("SELECT USE.ID_USERLIST" +
						" FROM ADDON_CORE.USERLIST AS USE" +
						" INNER JOIN ADDON_CORE.VERIFICATION AS VER" +
						" ON USE.LOGINNAME = ?" +
						" AND VER.ID_VERIFICATION = USE.ID_VERIFICATION" +
						" AND VER.DELETEFLAG = '0'", sqlFieldArray);
						
				// Stays empty when no user matches, and the empty id is still bound in the insert
				// or delete below. When several rows match, only the first is used.
				String userid = "";
				if (resultSet.next()) {
					userid = readString(resultSet, "ID_USERLIST");
					
				}	
				// The list is rebuilt because the lookup's single parameter would otherwise
				// precede the two new ones.
				sqlFieldArray = new ArrayList<DaoSqlField>();
				String organizationPrimaryKey = getOrganizationPrimaryKey(bsnr);
				// Order matches both statements: organization key first, then user list id.
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, organizationPrimaryKey));
				sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, userid));
				if (actionCreate) {					
					int affectedRows = DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.ORGANIZATION_2_USERLIST" +
							" (ID_ORGANIZATION" + 
							", ID_USERLIST)" +
							"VALUES (?, ?)", sqlFieldArray);
					Logger.getInstance().debug(this, "UserDal_registerUserToPractice() add ORGANIZATION_2_USERLIST with BSNR: " + bsnr + " // USER: " + loginname + " // OrganizationPrimaryKey: " + organizationPrimaryKey + " // ID_USERLIST: " + userid);
					isOk = isOk(affectedRows);
				} else if (actionDelete) {
					int affectedRows = DAOHANDLER.updateQuery("DELETE FROM ADDON_CORE.ORGANIZATION_2_USERLIST" +
							" WHERE ID_ORGANIZATION = ?" +
							" AND ID_USERLIST = ?", sqlFieldArray);
					Logger.getInstance().debug(this, "UserDal_registerUserToPractice() delete ORGANIZATION_2_USERLIST with BSNR: " + bsnr + " // USER: " + loginname + " // OrganizationPrimaryKey: " + organizationPrimaryKey + " // ID_USERLIST: " + userid);
					isOk = isOk(affectedRows);
				}	
			
		} catch (SQLException sqlException) {
			Logger.getInstance().debug(this, "SQLException in UserDal_registerUserToPractice(): " + sqlException.getMessage());
			new DalException(this, DalException.EDalError.SQL, sqlException);
			isOk = false;
		} catch (DaoException daoExeption) {
			Logger.getInstance().debug(this, "DaoException in UserDal_registerUserToPractice(): " + daoExeption.getMessage());
			isOk = false;
		} finally {
			disposeResultSet(resultSet);
		}
		return (isOk);
	}
	
	/**
	 * add a User to or remove a User from the Practice of the given session
	 * 
	 * @param loginname
	 * @param bsnr
	 * @param actionCreate
	 * @param actionDelete
	 * @return
	 */
	public boolean UserDal_registerUserToPractice(String loginname, DtoUserSession bsnr, boolean actionCreate, boolean actionDelete) {
		// Takes the BSNR from the session object and delegates to the String overload.
		return (UserDal_registerUserToPractice(loginname, bsnr.getBsnr(), actionCreate, actionDelete));	
	}
	
	/**
	 * return actual user profile
	 * @return
	 */
	
	public DtoUserProfile UserDal_getUserProfile() {
		// Profile reads and writes are all delegated to UpdateProfileFunctions.
		return (UPDATEPROFILEFUNCTIONS.getUserProfile());
	}
	
	/**
	 * return all Profiles for current logged in User
	 * @return
	 */
	public String [] UserDal_listUserProfile() {
		return (UPDATEPROFILEFUNCTIONS.listUserProfile());
	}
	
	/**
	 * return all Profiles for current logged in User
	 * @return
	 */
	public String [] UserDal_listUserProfile(boolean defaultProfil) {
		// The flag is passed through unchanged to the helper's overload.
		return (UPDATEPROFILEFUNCTIONS.listUserProfile(defaultProfil));
	}
	
	/**
	 * set new Userprofile for current User session
	 * true if updated or false if not updated
	 * @param userProfileName
	 * @return
	 */
	public boolean UserDal_setUserProfile(String userProfileName) {
		// True means the profile was switched, false means it was not.
		return (UPDATEPROFILEFUNCTIONS.setUserProfile(userProfileName));
	}
	
	/**
	 * create, update or delete userprofile
	 *
	 * @param dtoUserProfile
	 * @param actionCreate
	 * @param actionDelete
	 * @return
	 */
	public boolean UserDal_updateProfile(DtoUserProfile dtoUserProfile, boolean actionCreate, boolean actionDelete) throws DalException {
		// Unlike most methods here, errors can reach the caller as a DalException.
		return (UPDATEPROFILEFUNCTIONS.updateProfile(dtoUserProfile, actionCreate, actionDelete));
	}
	
	/**
	 * find an userprofile
	 * @param profilname
	 * @return
	 */
	public DtoUserProfile UserDal_findUserProfile(String profilname) {
		return (UPDATEPROFILEFUNCTIONS.findUserProfile(profilname));
	}
	
	/**
	 * login via the AIS for the given practice and doctor
	 * 
	 * @param practice
	 * @param doctor
	 * @param macAddress
	 * @param eAis
	 * @return
	 * @throws DalException
	 */
	public boolean UserDal_loginAis(DtoPracticeShow practice, DtoDoctorShow doctor, String macAddress, EAis eAis) throws DalException {
		// The AIS helper received this instance at construction, so it can use this class's
		// methods during the login.
		return (LOGINAISFUNCTIONS.loginAis(practice, doctor, macAddress, eAis));

	}
	
	/**
	 * find user duplicates
	 * @return
	 */
	public DtoUserDuplicate [] UserDal_findDuplicate() {
		// Returns null on a query error and an empty array when there are no duplicates.
		ArrayList<DtoUserDuplicate> dtoUserDuplicates = new ArrayList<DtoUserDuplicate>();
		DtoUserDuplicate [] dtoUserDuplicatesArray = null;
		ResultSet resultSet = null;
		
			try {
				// The inner query groups non-deleted user rows by login name and organization and
				// keeps groups with more than one row. The outer query joins USERLIST again on
				// login name alone. Example: login x linked twice to practice A gives (x, A, 2),
				// and every USERLIST row named x is returned with organization A and count 2. The
				// ordering by login name puts rows for the same name next to each other.
				resultSet = DAOHANDLER.getQuery("SELECT "+
						"user2.ID_USERLIST, " +
						"user2.ID_VERIFICATION, " +  
						"user2.FIRSTNAME, " +	   
						"user2.LASTNAME, " +	    
						"user2.PASSWORD, " +
						"user2.VALIDITYFROM, " +
						"user2.VALIDITYUPTO, "  +
						"t.LOGINNAME, "+ 
						"t.ID_ORGANIZATION, "+
						"o.BSNR, "+  
						"t.DUPLICATE_COUNT "+
						"FROM ("+
						 "SELECT "+
					     "userlist.LOGINNAME, "+
					     "org.ID_ORGANIZATION,"+
						  "COUNT(*) AS DUPLICATE_COUNT "+
						"FROM ADDON_CORE.ORGANIZATION_2_USERLIST org2us "+
						"JOIN ADDON_CORE.USERLIST userlist " + 
					    	"ON userlist.ID_USERLIST = org2us.ID_USERLIST "+
						"JOIN ADDON_CORE.ORGANIZATION org " +
							"ON org2us.ID_ORGANIZATION = org.ID_ORGANIZATION "+
						"JOIN ADDON_CORE.VERIFICATION ver " +
							"ON userlist.ID_VERIFICATION = ver.ID_VERIFICATION "+
							"AND ver.DELETEFLAG = '0' " + // <- assure only valid duplicates get hit
						"GROUP BY userlist.LOGINNAME, org.ID_ORGANIZATION " +
						"HAVING COUNT(*) > 1" +
						") t " +
						"JOIN ADDON_CORE.ORGANIZATION o " +
							"ON t.ID_ORGANIZATION = o.ID_ORGANIZATION " +
						"JOIN ADDON_CORE.USERLIST user2 " +
							"ON user2.LOGINNAME = t.LOGINNAME " +
						"ORDER BY t.LOGINNAME"
							);
				while (resultSet.next()) {
					DtoUserDuplicate result = new DtoUserDuplicate();
                    result.setUserId(readUUID(resultSet, "ID_USERLIST"));
					result.setVerificationId(readUUID(resultSet, "ID_VERIFICATION"));
					result.setLastname(readString(resultSet, "LASTNAME"));
                    result.setFirstname(readString(resultSet, "FIRSTNAME"));
					result.setPassword(readString(resultSet, "PASSWORD"));
                    result.setValidityfrom(readString(resultSet, "VALIDITYFROM"));
                    result.setValidityupto(readString(resultSet, "VALIDITYUPTO"));
                    result.setUserName(readString(resultSet, "LOGINNAME"));
					result.setOrganizationId(readUUID(resultSet, "ID_ORGANIZATION"));
					result.setBsnr(readString(resultSet, "BSNR"));
					// DUPLICATE_COUNT is read as a string and parsed into an int.
					result.setDuplicateCount(Integer.parseInt(readString(resultSet, "DUPLICATE_COUNT")));
                    dtoUserDuplicates.add(result);
				}
				dtoUserDuplicatesArray = dtoUserDuplicates.toArray(new DtoUserDuplicate[dtoUserDuplicates.size()]);
				
			} catch (SQLException sqlException) {
					// Only the list is cleared here; the array was never assigned on this path, so
					// null is returned.
					dtoUserDuplicates = null;
                Logger.getInstance().debug(this, sqlException.getMessage());
			} catch (DaoException daoExeption) {
					dtoUserDuplicates = null;
			} finally {
					disposeResultSet(resultSet);
			}
			return (dtoUserDuplicatesArray);
	}

	/**
	 * finds all duplicated users and deactivates them
	 * return the number of deactivated users
	 * @return
	 */
	public int UserDal_deactivateDuplicateUsers(DtoUserDuplicate[] duplicateArray) {
		// Walks the array in order and keeps the first row of each run of equal login names. Each
		// later row in the run is renamed with a "_deleted" suffix and has its verification row
		// deleted, all on one shared connection. Example: names a, a, a, b, b keep the first a and
		// the first b and deactivate three rows, so 3 is returned.
		int numberOfDeactivatedUsers = 0;
		String currentUserLogin = "";
		Connection connection;
		try {
			connection = DAOHANDLER.getDaoConnection();
			// This relies on rows with the same login name being adjacent, as in
			// UserDal_findDuplicate's ordering; separated rows would each start a new run.
			for (DtoUserDuplicate duplicate: duplicateArray) {
                Logger.getInstance().debug(this, "Duplicates removed for user "+duplicate.getUserName());
				// An empty name here means no row has been seen yet, so the first row always
				// starts a run.
				if (!currentUserLogin.isEmpty()) {
					if (duplicate.getUserName().equals(currentUserLogin)) {
						DtoUserShow dtoUserShow = new DtoUserShow();
						// The renamed login frees the original name for the kept row.
						dtoUserShow.setUserName(duplicate.getUserName()+"_deleted");
						dtoUserShow.setBsnr(duplicate.getBsnr());
				        dtoUserShow.setFirstname(duplicate.getFirstname());
				        dtoUserShow.setLastname(duplicate.getLastname());
				        // The password field is filled from the duplicate's last name.
				        dtoUserShow.setPassword(duplicate.getLastname());
				        dtoUserShow.setValidityfrom(duplicate.getValidityfrom());
				        dtoUserShow.setValidityupto(duplicate.getValidityupto());
						UPDATEUSERFUNCTIONS.updateDuplicateUser(dtoUserShow, duplicate.getUserId(), connection);
						// Deleting the verification row by primary key removes the duplicate from
						// the logins and lists above, since all of them require a verification row
						// with DELETEFLAG '0'. "AdminTool" is passed as the second argument.
						DAOHANDLER.deleteVerificationByPrimaryKey(duplicate.getVerificationId(), "AdminTool", connection);
						numberOfDeactivatedUsers++;
					} else {
						currentUserLogin = duplicate.getUserName();
					}

				} else {
					currentUserLogin = duplicate.getUserName();
				}
			}	
		} catch (DaoException e) {
		}
		// A DaoException stops the loop silently, so the count covers only rows processed before
		// the failure.
		return numberOfDeactivatedUsers;
	}
	
}
