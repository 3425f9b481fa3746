/*
 * Maintains user accounts in the ADDON_CORE schema. It creates, updates and deletes users of an
 * organization and stores each user's patient-table column settings. The public transactional
 * methods open a connection with auto-commit off, do their writes on that connection, and commit
 * only when no step threw. The private helpers take the caller's connection and none of them
 * commits. A user is found by login name plus organization: USERLIST is joined to a VERIFICATION
 * row whose DELETEFLAG is '0' and to ORGANIZATION_2_USERLIST, with the organization key resolved
 * from a BSNR. Creating a user writes a VERIFICATION row, then the USERLIST row that points at it,
 * the organization link, and a PATIENTTABLEHEADER row keyed by the new ID_USERLIST.
 */
package com.cg.cgsw.addon.dal.user;

import com.cg.cgsw.addon.dal.CheckDto;
import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.DalException;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.dao.DaoTransaction;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientTableHeader;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.DtoUserShow;
import com.cg.cgsw.utilities.logger.Logger;

import java.lang.management.ManagementFactory;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Inherits DAOHANDLER and the shared helpers (checkTransaction, readUUID, readInteger, isOk,
 * getOrganizationPrimaryKey, dispose methods) from CommonFunctions. It declares no fields of its
 * own, so each call keeps its state in locals.
 */
public class UpdateUserFunctions extends CommonFunctions {

  /**
   * Control state to know if an action led to a success or failure
   *
   */
  public enum EUserDal_userState {
    /**
     * Results returned by the update methods. getState gives the fixed code for each, from 0 for
     * USER_ERROR to 3 for USER_ALREADY_CONNECTED.
     */
    USER_ERROR(0), USER_OK(1), USER_EXISTS(2), USER_ALREADY_CONNECTED(3);

    private int state;

    public int getState() {
      return (this.state);
    }

    EUserDal_userState(int state) {
      this.state = state;
    }
  }

  /**
   * inserts or deletes a user
   *
   * @param userDto
   *          as the Dto to insert or delete
   * @param actionCreate
   *          insertuser if true
   * @param actionDelete
   *          deleteuser if true
   * @return result enum userDAL
   */
  public EUserDal_userState updateUser(final DtoUserShow userDto, final String profileName, final boolean actionCreate, final boolean actionDelete) {
    // The login name is trimmed in place on the caller's DTO before validation. Lookups and
    // inserts below use the trimmed name, and the caller sees the change, e.g. ' user1 ' becomes
    // 'user1'.
    userDto.setUserName(userDto.getUserName().trim());
    CheckDto.object(userDto);

    // Starts as USER_ERROR, so any path that leaves through a catch reports failure.
    EUserDal_userState isOk = EUserDal_userState.USER_ERROR;
    UUID uuidUser = null;
    UUID uuidVerification = null;
    ResultSet resultSet = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;
    Connection connection = null;
    try {
      connection = DAOHANDLER.getDaoConnection();
      // With auto-commit off, the verification, user, link and header writes below only become
      // permanent together at the commit near the end.
      DaoTransaction.setTransaction(connection, false);

      // An empty BSNR on the DTO is replaced by the session BSNR, and the DTO keeps that value, so
      // the lookup and insert target the session's organization.
      if (userDto.getBsnr().isEmpty()) {
        userDto.setBsnr(DtoStartParameter.getSessionBSNR());
      }
      // Create takes precedence: when actionCreate is true, actionDelete is never read.
      if (actionCreate) {
        // insertUser checks whether the user already exists
        if (profileName.isEmpty()) {
          // An empty profile name takes the plain insert. Otherwise the profile is attached only
          // if exactly one PROFILE row has that id.
          isOk = insertUser(userDto, connection);
        } else {
          isOk = insertUser(userDto, profileName, connection);
        }
      } else {
        // The non-create path first looks up the user, then decides between delete, update and
        // insert.
        sqlFieldArray = new ArrayList<>();
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, userDto.getUserName()));
        // Bind order matters: the first placeholder in the query is LOGINNAME and the second is
        // ID_ORGANIZATION. The organization key is resolved here without passing the transaction
        // connection.
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(userDto.getBsnr())));
        // Finds the user by login name within the BSNR's organization and skips users whose
        // VERIFICATION row is flagged as deleted.
        resultSet = DAOHANDLER.getQuery(
            "SELECT USE.ID_VERIFICATION, USE.ID_USERLIST " + "FROM ADDON_CORE.USERLIST AS USE "
                + "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON USE.LOGINNAME = ? AND VER.ID_VERIFICATION = USE.ID_VERIFICATION AND VER.DELETEFLAG = '0' "
                + "INNER JOIN ADDON_CORE.ORGANIZATION_2_USERLIST AS O2U ON O2U.ID_USERLIST = USE.ID_USERLIST AND O2U.ID_ORGANIZATION = ?",
            sqlFieldArray);
        // check if info already stored in local database
        if (resultSet.next()) {
          // Both ids come from the same row. The user's ID_VERIFICATION is the key that the delete
          // and modify calls act on.
          uuidVerification = readUUID(resultSet, "ID_VERIFICATION");
          uuidUser = readUUID(resultSet, "ID_USERLIST");

          // A second row means the same login name is active twice in one organization. Rather
          // than pick one, the call aborts with INCONCLUSIVE, which the catch turns into
          // USER_ERROR.
          if (resultSet.next()) {
            throw new DalException(this.toString(), DalException.EDalError.INCONCLUSIVE);
          }
        }

        // With no matching row, uuidVerification is still null at this point: a delete fails with
        // USER_ERROR, anything else inserts the user.
        if (actionDelete) {
          if (uuidVerification == null) {
            throw new DalException(this.toString(), DalException.EDalError.INCONCLUSIVE);
          }
          // The log line and the delete below carry the session user name from DtoStartParameter,
          // not the name of the user being deleted.
          Logger.getInstance().debug(this, "updateUser() deleteVerificationByPrimaryKey for user " + DtoStartParameter.getUserName());

          // This overload deletes by the verification key only. Unlike the three-argument
          // overload, it makes no PATIENTTABLEHEADER delete.
          checkTransaction(DAOHANDLER.deleteVerificationByPrimaryKey(uuidVerification, DtoStartParameter.getUserName(), connection), connection);

          isOk = EUserDal_userState.USER_OK;
        } else {
          // user not yet stored in database locally, so insert him
          if (uuidVerification == null) {
            Logger.getInstance().debug(this, "updateUser() insertUser for user " + userDto.getUserName());

            // No active user with this name exists in the organization, so the edit path creates
            // one with newly generated ids.
            isOk = insertUser(userDto, connection);
          } else {
            Logger.getInstance().debug(this, "updateUser() updateUserToDb for user " + uuidUser + " / " + userDto.getUserName());

            // if info available -> update local database
            checkTransaction(updateUserToDb(connection, uuidUser, userDto), connection);

            // Runs after the USERLIST update, on the same connection, and records the change under
            // the session user name.
            checkTransaction(DAOHANDLER.modifyVerificationByPrimaryKey(uuidVerification, DtoStartParameter.getUserName(), connection), connection);

            isOk = EUserDal_userState.USER_OK;
          }
        }
      }

      // Reached only when no step threw. Every catch below skips the commit.
      DaoTransaction.commit(connection);
    } catch (final SQLException sqlException) {
      // Any SQL, DAO or DAL failure from the steps above ends as USER_ERROR.
      new DalException(this, DalException.EDalError.SQL, sqlException);
      isOk = EUserDal_userState.USER_ERROR;
    } catch (final DaoException daoExeption) {
      isOk = EUserDal_userState.USER_ERROR;
    } catch (final DalException dalException) {
      isOk = EUserDal_userState.USER_ERROR;
    } finally {
      // Runs on every path, including failures.
      disposeConnection(connection);
      disposeResultSet(resultSet);
    }

    return (isOk);
  }

  /**
   * inserts or deletes a user
   *
   * @param userDto
   *          as the Dto to insert or delete
   * @param actionCreate
   *          insertuser if true
   * @param actionDelete
   *          deleteuser if true
   * @return result enum userDAL
   */
  public EUserDal_userState updateUser(final DtoUserShow userDto, final boolean actionCreate, final boolean actionDelete) {

    // Unlike the four-argument overload, this one does not trim the login name, does not replace
    // an empty BSNR, and cannot take a profile. Its create path always uses the plain insert.
    CheckDto.object(userDto);
    EUserDal_userState isOk = EUserDal_userState.USER_ERROR;
    UUID uuidUser = null;
    UUID uuidVerification = null;
    ResultSet resultSet = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;
    Connection connection = null;
    try {
      connection = DAOHANDLER.getDaoConnection();
      DaoTransaction.setTransaction(connection, false);

      // As in the other overload, actionDelete is ignored when actionCreate is true.
      if (actionCreate) {
        // insertUser checks whether the user already exists
        isOk = insertUser(userDto, connection);
      } else {
        sqlFieldArray = new ArrayList<>();
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, userDto.getUserName()));
        // Same lookup and bind order as in the four-argument overload: login name first, then
        // organization key.
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(userDto.getBsnr())));
        resultSet = DAOHANDLER.getQuery(
            "SELECT USE.ID_VERIFICATION, USE.ID_USERLIST " + "FROM ADDON_CORE.USERLIST AS USE "
                + "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON USE.LOGINNAME = ? AND VER.ID_VERIFICATION = USE.ID_VERIFICATION AND VER.DELETEFLAG = '0' "
                + "INNER JOIN ADDON_CORE.ORGANIZATION_2_USERLIST AS O2U ON O2U.ID_USERLIST = USE.ID_USERLIST AND O2U.ID_ORGANIZATION = ?",
            sqlFieldArray);
        // check if info already stored in local database
        if (resultSet.next()) {
          uuidVerification = readUUID(resultSet, "ID_VERIFICATION");
          uuidUser = readUUID(resultSet, "ID_USERLIST");

          if (resultSet.next()) {
            throw new DalException(this.toString(), DalException.EDalError.INCONCLUSIVE);
          }
        }

        if (actionDelete) {
          // uuidUser and uuidVerification are set together from the single matching row, so null
          // here means no active user matched.
          if (uuidUser == null) {
            throw new DalException(this.toString(), DalException.EDalError.INCONCLUSIVE);
          }

          // Deletes by the verification key, tracked under the session user name. The header
          // delete below runs only if this one passes checkTransaction.
          checkTransaction(DAOHANDLER.deleteVerificationByPrimaryKey(uuidVerification, DtoStartParameter.getUserName(), connection), connection);

          // The delete here also removes the user's PATIENTTABLEHEADER row, keyed by ID_USERLIST.
          // If no user matched, the call fails with USER_ERROR before any delete runs.
          checkTransaction(DAOHANDLER.deleteByPrimaryKey(uuidUser.toString(), "PATIENTTABLEHEADER", connection), connection);

          isOk = EUserDal_userState.USER_OK;
        }
        // user not yet stored in database locally, so insert him
        else if (uuidVerification == null) {
          // Reached when not deleting and no row matched, e.g. a login name that is new for this
          // organization.
          isOk = insertUser(userDto, connection);
        } else {
          // if info available -> update local database
          checkTransaction(updateUserToDb(connection, uuidUser, userDto), connection);
          checkTransaction(DAOHANDLER.modifyVerificationByPrimaryKey(uuidVerification, DtoStartParameter.getUserName(), connection), connection);

          isOk = EUserDal_userState.USER_OK;
        }
      }

      DaoTransaction.commit(connection);
    } catch (final SQLException sqlException) {
      new DalException(this, DalException.EDalError.SQL, sqlException);
      isOk = EUserDal_userState.USER_ERROR;
    } catch (final DaoException daoExeption) {
      isOk = EUserDal_userState.USER_ERROR;
    } catch (final DalException dalException) {
      isOk = EUserDal_userState.USER_ERROR;
    } finally {
      disposeConnection(connection);
      disposeResultSet(resultSet);
    }

    return (isOk);
  }

  /**
   * retrieve idUserList from database for current user
   *
   * @return idUserList from database or empty String if none found or multiple users with same loginname/idorganization found
   */
  public String getIdUserListForCurrentUser() {
    // Stays empty when no row matches, when two or more rows match, or when a DAO or SQL error is
    // caught. Callers cannot tell these cases apart from the result.
    String idUserList = "";

    try {

      ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, DtoStartParameter.getUserName()));
      // Uses the session's login name and BSNR rather than a DTO. Unlike the transactional
      // helpers, it passes no connection to the query.
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
      ResultSet resultSet = null;
      resultSet = DAOHANDLER.getQuery(
          "SELECT USE.ID_USERLIST " + "FROM ADDON_CORE.USERLIST AS USE "
              + "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON USE.LOGINNAME = ? AND VER.ID_VERIFICATION = USE.ID_VERIFICATION AND VER.DELETEFLAG = '0' "
              + "INNER JOIN ADDON_CORE.ORGANIZATION_2_USERLIST AS O2U ON O2U.ID_USERLIST = USE.ID_USERLIST AND O2U.ID_ORGANIZATION = ?",
          sqlFieldArray);

      if (resultSet.next()) {
        idUserList = readUUID(resultSet, "ID_USERLIST").toString();
        // A second match resets the result to empty instead of returning the first id.
        if (resultSet.next()) {
          idUserList = "";
          Logger.getInstance().debug(this, "ERROR retrieving idUserList in DalUser.getIdUserListForCurrentUser() - multiple users with the same loginname for one organization found!");
        }
      }
    } catch (final DaoException | SQLException e) {
      Logger.getInstance().debug(this, "ERROR retrieving idUserList in DalUser.getIdUserListForCurrentUser() " + e.getMessage());
    }

    return idUserList;
  }

  /**
   * updates the loginname of a duplicate user entry in db
   *
   * @return result enum userDAL
   */
  public EUserDal_userState updateDuplicateUser(final DtoUserShow userDto, final UUID uuidUser, final Connection connection) {
    // Uses the caller's connection and never commits, so the caller owns the transaction. It sets
    // LOGINNAME of the row whose ID_USERLIST is uuidUser to the DTO's name.
    Logger.getInstance().debug(this, "updateDuplicateUser() for user " + uuidUser + " / " + userDto.getUserName());
    // -1 is only a start value. The update's row count replaces it before it is checked.
    int affectedRows = -1;
    try {
      ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, userDto.getUserName()));

      affectedRows = DAOHANDLER.updateQuery(" UPDATE ADDON_CORE.USERLIST AS USE " + " SET USE.LOGINNAME = ? " + " WHERE USE.ID_USERLIST = '" + uuidUser.toString() + "'", sqlFieldArray, connection);

      // Exactly one row must change. With 0 rows (no user with this id), the whole transaction on
      // this connection is rolled back, not just this update, and the method returns USER_ERROR.
      if (affectedRows != 1) {
        DaoTransaction.rollback(connection);
        throw new DalException(this, DalException.EDalError.ROLLBACK);
      }
    } catch (final DaoException | DalException e) {
      // A failure, including the rollback, yields USER_ERROR.
      return EUserDal_userState.USER_ERROR;
    }
    return EUserDal_userState.USER_OK;
  }

  /** create Insert into USERLIST, optionally with an existing profile */
  private EUserDal_userState insertUser(final DtoUserShow userDto, final String userProfile, final Connection connection) throws DaoException, DalException {
    EUserDal_userState isOk = EUserDal_userState.USER_ERROR;

    UUID uuidVerification = null;

    // check if user already exists
    UUID uuidUser = existingUser(userDto.getUserName(), userDto.getBsnr(), connection);

    // Null means no active user with this login name in the BSNR's organization. An existing user
    // returns USER_ALREADY_CONNECTED and nothing is written. A duplicate match throws from
    // existingUser instead of reaching here.
    if (uuidUser == null) {
      Logger.getInstance().debug(this, "no matching user found for USER: " + userDto.getUserName() + " BSNR:" + userDto.getBsnr());

      // The verification row is created first with a fresh random id, because the USERLIST row
      // inserted below stores that id in ID_VERIFICATION.
      uuidVerification = UUID.randomUUID();

      checkTransaction(DAOHANDLER.createVerificationByPrimaryKey(uuidVerification, DtoStartParameter.getUserName(), connection), connection);

      uuidUser = UUID.randomUUID();

      // The profile is attached only when a name is given and exactly one PROFILE row has that id.
      // An unknown or ambiguous profile falls back to a user without ID_PROFILE.
      if (userProfile.isEmpty() || !isExistingProfile(userProfile, connection)) {
        checkTransaction(insertUserToDb(connection, uuidUser, uuidVerification, userDto.getBsnr(), userDto), connection);
      } else {
        checkTransaction(insertUserToDb(connection, uuidUser, userProfile, uuidVerification, userDto.getBsnr(), userDto), connection);
      }

      // Every new user gets a header row keyed by its ID_USERLIST. updatePatientTableHeaderToDb
      // later requires exactly one such row, or it returns false.
      checkTransaction(insertPatientTableHeaderToDb(connection, uuidUser), connection);

      isOk = EUserDal_userState.USER_OK;
    } else {
      isOk = EUserDal_userState.USER_ALREADY_CONNECTED;
    }

    return (isOk);
  }

  /** create patienttableheader for newly create user */
  private boolean insertPatientTableHeaderToDb(final Connection connection, final UUID uuidUser) throws DaoException {
    // Inserts only the key column; the other PATIENTTABLEHEADER columns take whatever the table
    // supplies. The result is isOk applied to the affected-row count.
    int affectedRows = DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.PATIENTTABLEHEADER " + "(ID_USERLIST)" + " VALUES " + "('" + uuidUser.toString() + "')", connection);
    if (isOk(affectedRows)) {
      return true;
    }
    return false;
  }

  /**
   * insert user in database
   *
   * @param userDto current Dto with data for creating an user
   * @param connection db connection for the transaction
   * @return EUserDal_userState for success or failure
   * @throws DalException
   * @throws DaoException
   */
  private EUserDal_userState insertUser(final DtoUserShow userDto, final Connection connection) throws DaoException, DalException {
    // Delegates with an empty profile name, which the profile overload treats as no profile.
    return this.insertUser(userDto, "", connection);
  }

  /**
   * Checks if user is already listed
   *
   * @param loginname
   *          the name of this user
   * @param bsnr
   *          BSNR
   * @param connection
   * @return returns the ID_USERLIST if existing, else null
   * @throws DalException
   * @throws DaoException
   */

  private UUID existingUser(final String loginname, final String bsnr, final Connection connection) throws DaoException, DalException {
    UUID uuidUserlist = null;
    ResultSet resultSet = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;

    try {
      // Resolves the organization key on the caller's connection, unlike the lookups in
      // updateUser.
      final String id_organization = getOrganizationPrimaryKey(bsnr, connection);

      sqlFieldArray = new ArrayList<>();
      // Here the organization key is bound first and the login name second. This matches the join
      // order of this query, the reverse of the lookups in updateUser.
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, id_organization));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, loginname));

      resultSet = DAOHANDLER.getQuery("SELECT USE.ID_USERLIST FROM ADDON_CORE.USERLIST AS USE " + "INNER JOIN ADDON_CORE.ORGANIZATION_2_USERLIST AS O2U ON O2U.ID_USERLIST = USE.ID_USERLIST AND O2U.ID_ORGANIZATION = ?"
          + "INNER JOIN ADDON_CORE.VERIFICATION AS VER ON USE.LOGINNAME = ? AND VER.ID_VERIFICATION = USE.ID_VERIFICATION AND VER.DELETEFLAG = '0'", sqlFieldArray, connection);

      if (resultSet.next()) {
        uuidUserlist = readUUID(resultSet, "ID_USERLIST");
        // Two active rows for the same name and organization throw INCONCLUSIVE, which the public
        // callers turn into USER_ERROR.
        if (resultSet.next()) {
          Logger.getInstance().debug(this,
              "existinUser() duplicate user found for LOGINNAME '" + loginname + "' with BSNR '" + bsnr + "' with id_organization" + id_organization);

          throw new DalException(this.toString(), DalException.EDalError.INCONCLUSIVE);
        }
      }
      else {
        // The runtime MXBean name is added so log lines from different JVM processes can be told
        // apart.
        Logger.getInstance().debug(this,
            "existinUser() no user found for LOGINNAME '" + loginname + "' with BSNR '" + bsnr + "' with id " + id_organization + ", process id is " + ManagementFactory.getRuntimeMXBean().getName());
      }

    } catch (final SQLException sqlException) {
      new DalException(this, DalException.EDalError.SQL, sqlException);
    } finally {
      disposeResultSet(resultSet);
    }

    return (uuidUserlist);
  }

  /** checks if exactly one profile with the given id exists */
  private boolean isExistingProfile(final String profileName, final Connection connection) throws DaoException, DalException {
    ResultSet resultSet = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;
    int count = 0;

    try {
      sqlFieldArray = new ArrayList<>();
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, profileName));

      // A COUNT without GROUP BY returns a single row, so the else branch below only covers an
      // empty result set.
      resultSet = DAOHANDLER.getQuery("SELECT COUNT(ID_PROFILE) AS COU " + "FROM ADDON_CORE.PROFILE " + " WHERE ID_PROFILE = ?", sqlFieldArray, connection);
      if (resultSet.next()) {
        count = readInteger(resultSet, "COU");

        // Only a count of exactly 1 is accepted. A count of 0 (unknown id) or 2 and more
        // (ambiguous id) returns false.
        if (count == 1) {
          return true;
        } else {
          //profile name is not unique or was not found, that's not allowed
          return false;
        }
      } else {
        return false;
      }
    } catch (final SQLException sqlException) {
      // An SQL error is treated like a missing profile, so insertUser takes the profile-less
      // insert.
      new DalException(this, DalException.EDalError.SQL, sqlException);
      return false;
    } finally {
      disposeResultSet(resultSet);
    }
  }

  /**
   * Insert the new user
   *
   * @param userDto
   *          containing all required information
   * @return true, if successful
   * @throws DaoException
   */
  private boolean insertUserToDb(final Connection connection, final UUID uuidUser, final UUID uuidVerification, final String bsnr, final DtoUserShow userDto) throws DaoException {
    ArrayList<DaoSqlField> sqlFieldArray = null;
    sqlFieldArray = new ArrayList<>();
    // Fields are bound in placeholder order: LOGINNAME, PASSWORD, FIRSTNAME, LASTNAME, then
    // VALIDITYFROM as the current date and VALIDITYUPTO as a null date. The two ids are written
    // into the SQL text.
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, userDto.getUserName()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, userDto.getPassword()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, userDto.getFirstname()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, userDto.getLastname()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateCurrent, null));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateNull, null));

    int affectedRows = DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.USERLIST " + "(ID_USERLIST, ID_VERIFICATION, LOGINNAME, PASSWORD, FIRSTNAME, LASTNAME, VALIDITYFROM, VALIDITYUPTO)"
        + "VALUES " + "('" + uuidUser.toString() + "', '" + uuidVerification.toString() + "', ?, ?, ?, ?, ?, ?)", sqlFieldArray, connection);

    Logger.getInstance().debug(this, "UpdateUserFunctions.insertUserToDb() (no profile): uuid: " + uuidUser.toString() + " // userName:  " + userDto.getUserName());

    // connect the new user to the organization of the given BSNR
    final String organizationPrimaryKey = getOrganizationPrimaryKey(bsnr, connection);
    // The link row is inserted even when the USERLIST insert reported a bad count, because both
    // counts are checked only afterwards.
    int affectedRows2 = DAOHANDLER.updateQuery(
        "INSERT INTO ADDON_CORE.ORGANIZATION_2_USERLIST " + "(ID_ORGANIZATION, ID_USERLIST)" + " VALUES " + "('" + organizationPrimaryKey + "', '" + uuidUser.toString() + "')", connection);

    Logger.getInstance().debug(this, "insertUserToDB() add ORGANIZATION_2_USERLIST with BSNR: " + bsnr + " // USER: " + userDto.getUserName() + " // OrganizationPrimaryKey: " + organizationPrimaryKey
        + " // ID_USERLIST: " + uuidUser.toString());

    // True only when both inserts pass isOk. For example, a good user insert with a failing link
    // insert returns false.
    if (isOk(affectedRows)) {
      if (isOk(affectedRows2)) {
        return true;
      }
      return false;
    }
    return false;
  }

  /** Insert a user entry into the USERLIST table, providing the possibility to add an existing profile through a user name */
  private boolean insertUserToDb(final Connection connection, final UUID uuidUser, final String userProfile, final UUID uuidVerification, final String bsnr, final DtoUserShow userDto)
      throws DaoException {
    ArrayList<DaoSqlField> sqlFieldArray = null;
    sqlFieldArray = new ArrayList<>();
    // ID_PROFILE is bound first because it is the first placeholder column after the two ids in
    // the SQL text. The other six follow as in the profile-less overload, seven placeholders in
    // all.
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, userProfile));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, userDto.getUserName()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, userDto.getPassword()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, userDto.getFirstname()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, userDto.getLastname()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateCurrent, null));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateNull, null));

    int affectedRows = DAOHANDLER.updateQuery("INSERT INTO ADDON_CORE.USERLIST " + "(ID_USERLIST, ID_VERIFICATION, ID_PROFILE, LOGINNAME, PASSWORD, FIRSTNAME, LASTNAME, VALIDITYFROM, VALIDITYUPTO)"
        + "VALUES " + "('" + uuidUser.toString() + "', '" + uuidVerification.toString() + "', ?, ?, ?, ?, ?, ?, ?)", sqlFieldArray, connection);

    Logger.getInstance().debug(this, "UpdateUserFunctions.insertUserToDb() (with profile): uuid: " + uuidUser.toString() + " // userName:  " + userDto.getUserName() + " // profile: " + userProfile);

    final String organizationPrimaryKey = getOrganizationPrimaryKey(bsnr, connection);
    int affectedRows2 = DAOHANDLER.updateQuery(
        "INSERT INTO ADDON_CORE.ORGANIZATION_2_USERLIST " + "(ID_ORGANIZATION, ID_USERLIST)" + " VALUES " + "('" + organizationPrimaryKey + "', '" + uuidUser.toString() + "')", connection);

    Logger.getInstance().debug(this, "insertUserToDB() add ORGANIZATION_2_USERLIST with BSNR: " + bsnr + " // USER: " + userDto.getUserName() + " // OrganizationPrimaryKey: " + organizationPrimaryKey
        + " // ID_USERLIST: " + uuidUser.toString());

    // As in the profile-less overload, both the USERLIST and the link insert must pass isOk.
    if (isOk(affectedRows)) {
      if (isOk(affectedRows2)) {
        return true;
      }
      return false;
    }
    return false;
  }

  /**
   * Update an user entry
   *
   * @param uuidUser
   *          ID_USERLIST of the user to update
   * @param userDto
   *          containing the new password and names
   * @return true, if successful
   * @throws DaoException
   */
  private boolean updateUserToDb(final Connection connection, final UUID uuidUser, final DtoUserShow userDto) throws DaoException {
    ArrayList<DaoSqlField> sqlFieldArray = null;
    sqlFieldArray = new ArrayList<>();
    // Only PASSWORD, FIRSTNAME and LASTNAME change. LOGINNAME, the validity dates and ID_PROFILE
    // keep their stored values.
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, userDto.getPassword()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, userDto.getFirstname()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, userDto.getLastname()));

    final int affectedRows = DAOHANDLER.updateQuery(
        "UPDATE ADDON_CORE.USERLIST AS USE " + "SET USE.PASSWORD = ?, USE.FIRSTNAME = ?, USE.LASTNAME = ? " + "WHERE USE.ID_USERLIST = '" + uuidUser.toString() + "'", sqlFieldArray, connection);

    // Exactly one row must match the id. A count of 0 returns false.
    if (affectedRows == 1) {
      return true;
    }
    return false;
  }

  /**
   * updated PATIENTTABLEHEADER and activates (from dto) selected values
   *
   * @param dto
   *          containing the modifications
   * @throws DaoException
   */
  public boolean updatePatientTableHeader(final DtoPatientTableHeader dto) throws DaoException {
    Connection connection = null;
    boolean isOk = false;
    try {
      connection = DAOHANDLER.getDaoConnection();
      DaoTransaction.setTransaction(connection, false);

      // The id comes from the session user through a separate lookup that does not use this
      // connection. If that lookup finds no unique user, the update below runs with an empty id.
      final String idUserList = getIdUserListForCurrentUser();
      // isOk becomes true only when checkTransaction returns normally for the update result.
      checkTransaction(updatePatientTableHeaderToDb(idUserList, dto, connection), connection);
      isOk = true;

      DaoTransaction.commit(connection);
    } catch (final DalException e) {
      DaoTransaction.rollback(connection);
      isOk = false;
    } finally {
      disposeConnection(connection);
    }
    return isOk;
  }

  /**
   * updates PATIENTTABLEHEADER for the user
   *
   * @param idUserList
   *          of user
   * @param dto
   *          table header configuration to provide required values
   * @param connection
   *          current transaction connection
   * @throws DaoException
   */
  public boolean updatePatientTableHeaderToDb(final String idUserList, final DtoPatientTableHeader dto, final Connection connection) throws DaoException {
    ArrayList<DaoSqlField> sqlFieldArray = null;
    sqlFieldArray = new ArrayList<>();
    // Fourteen flags are bound in the exact order of the SET list: isKvk to KVK, isPatientNumber
    // to PATNR, and so on through isCardValidTo to CARD_VALID_TO. Reordering either side shifts
    // every value after that point.
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dto.isKvk()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dto.isPatientNumber()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dto.isLastName()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dto.isFirstName()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dto.isBirthdate()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dto.isAge()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dto.isSex()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dto.isDm1()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dto.isDm2()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dto.isKhk()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dto.isBk()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dto.isCopd()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dto.isAb()));
    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dto.isCardValidTo()));

    // Only the flags are bound as parameters; the user id is written directly into the WHERE
    // clause.
    final String query = "UPDATE ADDON_CORE.PATIENTTABLEHEADER AS PTH " + "SET" + " PTH.KVK = ?," + " PTH.PATNR = ?," + " PTH.LASTNAME = ?," + " PTH.FIRSTNAME = ?," + " PTH.BIRTHDATE = ?,"
        + " PTH.AGE = ?," + " PTH.SEX = ?," + " PTH.DM1 = ?," + " PTH.DM2 = ?," + " PTH.KHK = ?," + " PTH.BK = ?," + " PTH.COPD = ?," + " PTH.AB = ?," + " PTH.CARD_VALID_TO = ? "
        + "WHERE PTH.ID_USERLIST = '" + idUserList + "'";

    final int affectedRows = DAOHANDLER.updateQuery(query, sqlFieldArray, connection);

    // Requires exactly one header row for the user. A user with no header row gives 0 affected
    // rows and false.
    if (affectedRows == 1) {
      return true;
    }
    return false;
  }
}
