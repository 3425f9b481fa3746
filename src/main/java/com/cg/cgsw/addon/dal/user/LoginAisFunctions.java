/*
 * Logs a practice, its user and the doctor's medical persons in for an AIS session through
 * loginAis, which runs the checks in a fixed order. The practice number (BSNR) must first exist in
 * ORGANIZATION and becomes the session BSNR. The user is then looked up by organization key and
 * login name and created through DalUser if absent; if present, the doctor's AIS physician id is
 * updated through DalDoctor instead. DalUser then logs the user in, and every non-empty LANR of
 * the doctor must resolve to a medical person.
 */
package com.cg.cgsw.addon.dal.user;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.DalDoctor;
import com.cg.cgsw.addon.dal.DalException;
import com.cg.cgsw.addon.dal.DalException.EDalError;
import com.cg.cgsw.addon.dal.DalUser;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.dao.DaoSqlField.ESqlType;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDoctorShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPracticeShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.DtoUserShow;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EAis;
import com.cg.cgsw.utilities.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class LoginAisFunctions extends CommonFunctions {

	private DalUser dalUser = null;
	/**
	 * Set when loginAis creates the user, so that the AIS profile is applied only to newly created
	 * users.
	 */
	private boolean wasJustCreated = false;

	public LoginAisFunctions(DalUser dalUser) {
		this.dalUser = dalUser;
	}

	public boolean loginAis(DtoPracticeShow practice, DtoDoctorShow doctor, String macAddress, EAis eAis) throws DalException {

		boolean isOk = false;
		try {
			//Login Practice
			checkLoginPractice(practice);
			DtoStartParameter.setSessionBSNR(practice.getNumber());
			//Login User
			DtoUserShow dtoUserShow = new DtoUserShow();
			dtoUserShow.setBsnr(practice.getNumber());
			dtoUserShow.setPassword("");
			dtoUserShow.setUserName(DtoStartParameter.getUserName());
			// With no user name in the start parameters, the practice number is the login name,
			// e.g. BSNR "123" logs in user "123".
			if (dtoUserShow.getUserName().isEmpty()) {
				Logger.getInstance().debug(this, "loginAis: userName is empty, take bsnr as username");
				dtoUserShow.setUserName(practice.getNumber());
			}
			if (checkLoginUser(dtoUserShow.getBsnr(), dtoUserShow.getUserName()) == false) {
				//User does not exist, create it and mark the creation
				Logger.getInstance().debug(this, "loginAIS: user " + dtoUserShow.getUserName() + " needs to be created");
				this.dalUser.UserDal_updateUser(dtoUserShow, true, false);
				wasJustCreated = true;
			}
			else {
				//update the AIS physician id of the existing user
				DalDoctor dalDoctor = new DalDoctor();
				dalDoctor.updatePhysicianIdAis(doctor);
			}
			// The empty password matches the empty password set on a user created above.
			this.dalUser.UserDal_loginUser(dtoUserShow.getUserName(), "", dtoUserShow.getBsnr(), macAddress, true);
			//set profilecolor if aisidentifier given
			if (wasJustCreated && !eAis.equals(EAis.UNKNOWN)) {
				if (this.dalUser.UserDal_setUserProfile(eAis.name()) == false) { //log as warning only
					Logger.getInstance().warn(this, "Could not put profilecolor to user. AIS: " + eAis.name());
				}
				else {
					Logger.getInstance().debug(this, "Set profile color to: " + eAis.name());
				}
			}

			//Login Medicalperson
			boolean isLanrEmpty = true;
			// LANRs are checked in list order, and the first one without a medical person throws
			// and ends the login. An empty list or all-empty LANRs also throws
			// LOGIN_MEDICALPERSON.
			for (String lanr : doctor.getLanrs()) {
				if (!lanr.isEmpty()) {
					isLanrEmpty = false;
					checkLoginMedicalperson(lanr, dtoUserShow.getBsnr());
				}
			}
			if (isLanrEmpty) {
				throw new DalException(this, EDalError.LOGIN_MEDICALPERSON);
			}
			isOk = true;

		} catch (DaoException daoExeption) {
			isOk = false;
		}

		return isOk;
	}

	private void checkLoginPractice(DtoPracticeShow practice) throws DalException, DaoException {
		boolean isOk = false;

		// Counts ORGANIZATION rows whose BSNR column equals the practice number, and the inherited
		// isOk helper judges that count.
		isOk = isOk(DAOHANDLER.countOfValue("BSNR", practice.getNumber(), "ORGANIZATION"));
		if (!isOk) {
			Logger.getInstance().debug(this, "checkLoginPractice() throwing EDalError.LOGIN_PRACTICE for BSNR " + practice.getNumber());
			throw new DalException(this, EDalError.LOGIN_PRACTICE);
		}

	}

	private void checkLoginLicence(String bsnr) throws DalException, DaoException {
		boolean isOk = false;

		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(
				new DaoSqlField(ESqlType.daoString, bsnr)
			);

			// Counts licence rows for the given organization id. No result row leaves isOk false,
			// which throws LOGIN_LICENCE.
			resultSet = DAOHANDLER.getQuery(
				"SELECT COUNT(*) AS LICENCECOUNT " + "FROM ADDON_CORE.LICENCE AS LIC "
					+ "WHERE LIC.ID_ORGANIZATION = ?",
				sqlFieldArray
			);

			if (resultSet.next()) {
				isOk = isOk(readInteger(resultSet, "LICENCECOUNT"));
			}
		} catch (SQLException sqlException) {
			new DalException(this, EDalError.SQL, sqlException);
			isOk = false;
		} finally {
			disposeResultSet(resultSet);
		}

		if (!isOk) {
			throw new DalException(this, EDalError.LOGIN_LICENCE);
		}
	}

	private void checkLoginMedicalperson(String lanr, String bsnr) throws DalException, DaoException {
		boolean isOk = false;

		DalDoctor dalDoctor = new DalDoctor();
		String medicalPerson = dalDoctor.DoctorDal_findMedicalpersonByLanr(lanr, bsnr);

		// Both null and an empty string count as no medical person found.
		if (medicalPerson != null && medicalPerson.isEmpty() == false) {
			isOk = true;
		}

		if (!isOk) {
			throw new DalException(this, EDalError.LOGIN_MEDICALPERSON);
		}
	}

	/**
	 * Counts users with this login name linked to the organization's primary key whose
	 * verification is not flagged as deleted. A missing row or an SQLException yields false, and
	 * loginAis then creates the user.
	 */
	private boolean checkLoginUser(String bsnr, String loginName) throws DaoException {
		boolean isOk = false;

		ResultSet resultSet = null;
		ArrayList<DaoSqlField> sqlFieldArray = null;
		try {
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(
				new DaoSqlField(ESqlType.daoString, this.getOrganizationPrimaryKey(bsnr))
			);
			sqlFieldArray.add(
				new DaoSqlField(ESqlType.daoString, loginName)
			);

			resultSet = DAOHANDLER.getQuery(
				"SELECT COUNT(*) AS USERCOUNT "
					+ "FROM ADDON_CORE.USERLIST AS USE "
					+ "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON USE.ID_VERIFICATION = VER.ID_VERIFICATION AND VER.DELETEFLAG = '0' "
					+ "INNER JOIN ADDON_CORE.ORGANIZATION_2_USERLIST AS O2U ON O2U.ID_USERLIST = USE.ID_USERLIST AND O2U.ID_ORGANIZATION = ? "
					+ "AND USE.LOGINNAME = ? ",
				sqlFieldArray
			);

			if (resultSet.next()) {
				isOk = isOk(readInteger(resultSet, "USERCOUNT"));
			} else {
				Logger.getInstance().debug(this, "checkLoginUser() returned no data for loginname '" + loginName + "'!");
			}
		} catch (SQLException sqlException) {
			Logger.getInstance().debug(this, "checkLoginUser(): " + sqlException.getMessage());
			new DalException(this, EDalError.SQL, sqlException);
			isOk = false;
		} finally {
			// Runs on success and failure alike, so the result set is released before the count is
			// returned.
			disposeResultSet(resultSet);
		}

		return isOk;
	}
}
