/*
 * Loads and stores user display profiles (icon code, font, view flags, language and a set of
 * colors) in the ADDON_CORE PROFILE and PROFILECOLOR tables, and links users to them through
 * USERLIST. Reads go through getUserProfile or findUserProfile, which both fall back to the row
 * 'DEFAULT_RED' when nothing matches and build the DTO in assignUserProfileValues, which also
 * pulls the colors. Writes go through setUserProfile for the user link and updateProfile for
 * create, delete or update of a profile. updateProfile runs all its statements on one connection
 * and commits them together at the end.
 */
package com.cg.cgsw.addon.dal.user;

import com.cg.cgsw.addon.dal.CheckDto;
import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.DalException;
import com.cg.cgsw.addon.dal.DalException.EDalError;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.dao.DaoSqlField.ESqlType;
import com.cg.cgsw.addon.dao.DaoTransaction;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.DtoUserProfile;

import java.awt.Color;
import java.awt.Font;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Most public methods turn SQL, DAO and data-layer errors into a null or false result and close
 * their ResultSet in finally; updateProfile is the one that can throw, and only for
 * PROFILE_ALREADY_EXIST.
 */
public class UpdateProfileFunctions extends CommonFunctions
{

	// ************************************************************************************************************************************************************
	// definition
	// ************************************************************************************************************************************************************
	private final UpdateUserFunctions	UPDATEUSERFUNCTIONS		= new UpdateUserFunctions();

	// enum
	public enum EUserDal_iconSize
	{
		SIZE_16(0),
		SIZE_24(1),
		SIZE_32(2);

		private int	size;

		/**
		 * Returns the code passed to the constructor (0, 1 or 2), not a pixel count:
		 * SIZE_24.getSize() is 1.
		 */
		public int getSize()
		{
			return size;
		}

		EUserDal_iconSize(final int type)
		{
			this.size = type;
		}
	}

	/**
	 * Codes run 0 to 8 in declaration order, so getType() equals the constant's ordinal here.
	 */
	public enum EUserDal_colorType
	{
		WHITE(0),
		GREY(1),
		FOREGROUND(2),
		BACKGROUND(3),
		FONT(4),
		ERROR(5),
		MUST(6),
		TABLE(7),
		FOCUS(8);

		private int	type;

		public int getType()
		{
			return type;
		}

		EUserDal_colorType(final int type)
		{
			this.type = type;
		}
	}

	/**
	 * Codes are 0 for QUARTER and 1 for YEAR.
	 */
	public static enum EUserDal_showFor
	{
		QUARTER(0),
		YEAR(1);

		private int	type;

		public int getType()
		{
			return type;
		}

		EUserDal_showFor(final int type)
		{
			this.type = type;
		}
	}

	// constructor
	public UpdateProfileFunctions()
	{

	}

	// ************************************************************************************************************************************************************
	// public
	// ************************************************************************************************************************************************************
	// return dto
	public DtoUserProfile getUserProfile()
	{
		// Result is the current user's profile in the session organization, else the DEFAULT_RED
		// profile, else null if that is missing too or any error occurs.
		DtoUserProfile dtoUserProfile = null;
		ResultSet resultSet = null;

		String sql = "";
		String id_organization = "";
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try
		{
			// get user name
			sqlFieldArray = new ArrayList<DaoSqlField>();
			// Parameters bind in placeholder order: the login name for USE.LOGINNAME first, then
			// the organization key for O2U.ID_ORGANIZATION.
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, DtoStartParameter.getUserName()));
			// The organization key is looked up from the session's BSNR through the base class.
			id_organization = getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR());
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, id_organization));

			// A row only comes back if the login name exists, its verification is not flagged
			// deleted, the user is linked to this organization and has a profile assigned.
			sql = "SELECT PRO.ID_PROFILE,"
					+ " PRO.ICON,"
					+ " PRO.FONTNAME,"
					+ " PRO.FONTSIZE,"
					+ " PRO.FONTSTYLE,"
					+ " PRO.DOCUMENTATIONSTATE,"
					+ " PRO.CALENDAR,"
					+ " PRO.SOFTWAREINFORMATION,"
					+ " PRO.DOCUMENTATIONFOR,"
					+ " PRO.DMP_LANGUAGE,"
					+ " PRO.PATIENTLISTRECALL,"
					+ " PRO.KVCONNECTERRORS,"
					+ " PRO.SENDSTATE"
					+ " FROM ADDON_CORE.USERLIST AS USE"
					+ " INNER JOIN ADDON_CORE.VERIFICATION AS VER ON USE.LOGINNAME = ? AND USE.ID_VERIFICATION = VER.ID_VERIFICATION AND VER.DELETEFLAG = '0'"
					+ " INNER JOIN ADDON_CORE.ORGANIZATION_2_USERLIST AS O2U ON O2U.ID_USERLIST = USE.ID_USERLIST AND O2U.ID_ORGANIZATION = ?"
					+ " INNER JOIN ADDON_CORE.PROFILE AS PRO ON USE.ID_PROFILE = PRO.ID_PROFILE";

			resultSet = DAOHANDLER.getQuery(sql, sqlFieldArray);

			if (resultSet.next())
			{
				dtoUserProfile = assignUserProfileValues(resultSet);
			}
			else
			{
				// fall back to the default profile
				disposeResultSet(resultSet);

				// The empty first result set is closed just above before resultSet is pointed at
				// this fallback query.
				sql = "SELECT PRO.ID_PROFILE,"
						+ " PRO.ICON,"
						+ " PRO.FONTNAME,"
						+ " PRO.FONTSIZE,"
						+ " PRO.FONTSTYLE,"
						+ " PRO.DOCUMENTATIONSTATE,"
						+ " PRO.CALENDAR,"
						+ " PRO.SOFTWAREINFORMATION,"
						+ " PRO.DOCUMENTATIONFOR,"
						+ " PRO.DMP_LANGUAGE,"
						+ " PRO.PATIENTLISTRECALL,"
						+ " PRO.KVCONNECTERRORS,"
						+ " PRO.SENDSTATE"
						+ " FROM ADDON_CORE.PROFILE AS PRO"
						+ " WHERE PRO.ID_PROFILE = 'DEFAULT_RED'";
				// The fallback has no parameters, so the overload without a field list is used.
				resultSet = DAOHANDLER.getQuery(sql);
				if (resultSet.next())
				{
					dtoUserProfile = assignUserProfileValues(resultSet);
				}
			}

			// Checks whichever result set is current; a second row means the match is not unique,
			// and the INCONCLUSIVE thrown here is caught below so the method returns null.
			if (resultSet.next())
			{
				throw new DalException(this, EDalError.INCONCLUSIVE);
			}
		}
		catch (final SQLException sqlException)
		{
			// The SQL error is wrapped in a DalException that is created but not thrown; the
			// caller just sees null.
			new DalException(this, EDalError.SQL, sqlException);
			dtoUserProfile = null;
		}
		catch (final DaoException daoExeption)
		{
			dtoUserProfile = null;
		}
		catch (final DalException dalException)
		{
			dtoUserProfile = null;
		}
		finally
		{
			disposeResultSet(resultSet);
		}

		// Also reached with null after a failed lookup, so callers get whatever CheckDto.object
		// does with null.
		CheckDto.object(dtoUserProfile);
		return dtoUserProfile;
	}

	// return list
	public String[] listUserProfile()
	{
		// Every profile key in the table, in the order the database returns them.
		final ArrayList<String> dtoUserProfileList = new ArrayList<String>();
		String[] dtoUserProfileArray = null;
		ResultSet resultSet = null;
		final String sql = "SELECT PRO.ID_PROFILE FROM ADDON_CORE.PROFILE AS PRO";

		try
		{
			resultSet = DAOHANDLER.getQuery(sql);

			while (resultSet.next())
			{
				dtoUserProfileList.add(readString(resultSet, "ID_PROFILE"));
			}

			// An empty table gives an empty array; null is only returned when an exception stops
			// the method before this line.
			dtoUserProfileArray = dtoUserProfileList.toArray(new String[dtoUserProfileList.size()]);
		}
		catch (final SQLException sqlException)
		{
			// The list is cleared, but the array returned is still the null it started as.
			new DalException(this, EDalError.SQL, sqlException);
			dtoUserProfileList.clear();
			return dtoUserProfileArray;
		}
		catch (final DaoException daoExeption)
		{
			dtoUserProfileList.clear();
			return dtoUserProfileArray;
		}
		finally
		{
			disposeResultSet(resultSet);
		}

		return dtoUserProfileArray;
	}

	public String[] listUserProfile(boolean defaultProfil)
	{
		// false means no filter and delegates to the parameterless list; true narrows to profiles
		// flagged DEFAULTPROFIL = '1'.
		if (!defaultProfil)
		{
			return listUserProfile();
		}

		final ArrayList<String> dtoUserProfileList = new ArrayList<String>();
		String[] dtoUserProfileArray = null;
		ResultSet resultSet = null;
		final String sql = "SELECT PRO.ID_PROFILE FROM ADDON_CORE.PROFILE AS PRO WHERE PRO.DEFAULTPROFIL = '1'";

		try
		{
			resultSet = DAOHANDLER.getQuery(sql);

			while (resultSet.next())
			{
				dtoUserProfileList.add(readString(resultSet, "ID_PROFILE"));
			}

			// Same result rules as the unfiltered list: empty array for no match, null on error.
			dtoUserProfileArray = dtoUserProfileList.toArray(new String[dtoUserProfileList.size()]);
		}
		catch (final SQLException sqlException)
		{
			new DalException(this, EDalError.SQL, sqlException);
			dtoUserProfileList.clear();
			return dtoUserProfileArray;
		}
		catch (final DaoException daoExeption)
		{
			dtoUserProfileList.clear();
			return dtoUserProfileArray;
		}
		finally
		{
			disposeResultSet(resultSet);
		}

		return dtoUserProfileArray;
	}

	// boolean write
	public boolean setUserProfile(String userProfileName)
	{
		boolean isOk = false;
		int affectedRows = 0;

		String sql = "";
		String idUserList = "";
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try
		{
			// get user list id
			idUserList = UPDATEUSERFUNCTIONS.getIdUserListForCurrentUser();
			// update
			sqlFieldArray = new ArrayList<DaoSqlField>();
			// The profile name is bound as given; nothing here checks that it exists in PROFILE.
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, userProfileName));
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, idUserList));

			// Placeholders bind in list order: the new profile key, then the user row key.
			sql = "UPDATE ADDON_CORE.USERLIST AS USE SET USE.ID_PROFILE = ? WHERE USE.ID_USERLIST = ?";
			affectedRows = DAOHANDLER.updateQuery(sql, sqlFieldArray);

			// Success is judged by the base class isOk on the affected-row count; a DAO error
			// gives false.
			isOk = isOk(affectedRows);

		}
		catch (final DaoException daoExeption)
		{
			isOk = false;
		}

		return isOk;
	}

	// return boolean create/write profile
	public boolean updateProfile(final DtoUserProfile dtoUserProfile, final boolean actionCreate, final boolean actionDelete) throws DalException
	{
		boolean isOk = false;
		// Runs before the try, so whatever it raises for a null DTO is not caught by the handlers
		// below.
		CheckDto.object(dtoUserProfile);
		String pkProfile = "";
		ResultSet resultSet = null;

		ArrayList<DaoSqlField> sqlFieldArray = null;
		Connection connection = null;

		try
		{
			// get connection
			connection = DAOHANDLER.getDaoConnection();
			// All writes below use this connection and are committed together by
			// DaoTransaction.commit; any exception before that skips the commit.
			DaoTransaction.setTransaction(connection, false);

			// check exist
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoUserProfile.getProfileName()));

			resultSet = DAOHANDLER.getQuery("SELECT PRO.ID_PROFILE FROM ADDON_CORE.PROFILE AS PRO WHERE PRO.ID_PROFILE = ?", sqlFieldArray);
			// pkProfile stays the empty string when the name is not found, which is how the create
			// branch tells "new" from "existing".
			if (resultSet.next())
			{
				pkProfile = readString(resultSet, "ID_PROFILE");
				if (resultSet.next())
				{
					// More than one row for one profile key is treated as a data error; it is
					// caught below and the method returns false.
					throw new DalException(toString(), EDalError.INCONCLUSIVE);
				}
			}

			// Create is tested first, so if both flags are true the call creates and never
			// deletes.
			if (actionCreate)
			{
				// create profile
				if (!pkProfile.isEmpty())
				{
					throw new DalException(this, EDalError.PROFILE_ALREADY_EXIST, true);
				}
				else
				{
					isOk = insertProfile(dtoUserProfile, connection);
				}
			}
			else if (actionDelete && !pkProfile.equals("DEFAULT_RED"))
			{
				// delete profile (not the default profile)
				sqlFieldArray = new ArrayList<DaoSqlField>();
				sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, pkProfile));
				// Users of the profile are moved to DEFAULT_RED first so that no USERLIST row
				// still points at the profile removed below.
				DAOHANDLER.updateQuery("UPDATE ADDON_CORE.USERLIST AS USE SET USE.ID_PROFILE = 'DEFAULT_RED' WHERE USE.ID_PROFILE = ?", sqlFieldArray, connection);
				// Color rows are removed one COLORTYPE at a time for indexes 0 to length - 1 of
				// the DTO's color array, then the PROFILE row itself is deleted by key.
				for (int i = 0; i < dtoUserProfile.getColors().length; i++)
				{
					final ArrayList<DaoSqlField> colorFieldArray = new ArrayList<DaoSqlField>();
					colorFieldArray.add(new DaoSqlField(ESqlType.daoString, pkProfile));
					colorFieldArray.add(new DaoSqlField(ESqlType.daoInteger, Integer.valueOf(i)));
					checkTransaction(DAOHANDLER.updateQuery("DELETE FROM ADDON_CORE.PROFILECOLOR AS PRC WHERE PRC.ID_PROFILE = ? AND PRC.COLORTYPE = ?",
							colorFieldArray, connection), connection);
				}
				checkTransaction(DAOHANDLER.deleteByPrimaryKey(pkProfile, "PROFILE", connection), connection);
				isOk = true;
			}
			else if (actionDelete)
			{
				// the default profile is never deleted
				return false;
			}
			else
			{
				// update profile
				checkTransaction(updateProfileToDb(connection, fillArrayListProfile(dtoUserProfile)), connection);
				// Each color is written to the existing PROFILECOLOR row whose COLORTYPE equals
				// its array index; for example getColors()[2] updates the row with COLORTYPE 2 of
				// this profile.
				for (int i = 0; i < dtoUserProfile.getColors().length; i++)
				{
					final RGB rgb = new RGB();
					rgb.setR(dtoUserProfile.getColors()[i].getRed());
					rgb.setG(dtoUserProfile.getColors()[i].getGreen());
					rgb.setB(dtoUserProfile.getColors()[i].getBlue());
					checkTransaction(updateProfileColor(connection, dtoUserProfile.getProfileName(), i, rgb), connection);
				}
				isOk = true;

			}

			// Reached only after every branch above has finished without exception; the
			// delete-of-default branch returns before it and commits nothing.
			DaoTransaction.commit(connection);
			return isOk;
		}
		catch (final SQLException sqlException)
		{
			new DalException(this, EDalError.SQL, sqlException);
			return false;
		}
		catch (final DaoException daoExeption)
		{
			// result stays false
		}
		catch (final DalException dalException)
		{
			// PROFILE_ALREADY_EXIST is rethrown as a new DalException so the caller can report a
			// duplicate name; every other data-layer error becomes false.
			if (dalException.getDalError().equals(EDalError.PROFILE_ALREADY_EXIST))
			{
				throw new DalException(this, EDalError.PROFILE_ALREADY_EXIST, true);
			}
			return false;
		}
		finally
		{
			disposeConnection(connection);
			disposeResultSet(resultSet);
		}

		// Only reached through the DaoException handler, which leaves the result false.
		return false;
	}

	// ************************************************************************************************************************************************************
	// private
	// ************************************************************************************************************************************************************

	// boolean create profile
	private boolean insertProfile(final DtoUserProfile dtoUserProfile, final Connection connection) throws DaoException, DalException
	{
		boolean isOk = false;
		// The profile row is inserted first, then one PROFILECOLOR row per color, all on the
		// caller's connection and each result passed to checkTransaction.
		checkTransaction(insertProfileToDb(connection, fillArrayListProfile(dtoUserProfile)), connection);

		for (int i = 0; i < dtoUserProfile.getColors().length; i++)
		{
			final RGB rgb = new RGB();
			rgb.setR(dtoUserProfile.getColors()[i].getRed());
			rgb.setG(dtoUserProfile.getColors()[i].getGreen());
			rgb.setB(dtoUserProfile.getColors()[i].getBlue());

			// The array index becomes COLORTYPE, which is what assignUserProfileValues later uses
			// to put the color back at the same index.
			checkTransaction(insertProfileColor(connection, dtoUserProfile.getProfileName(), i, rgb), connection);
		}

		isOk = true;
		return isOk;
	}

	// insert profile
	private boolean insertProfileToDb(final Connection connection, final ArrayList<DaoSqlField> arrayList) throws DaoException
	{
		String sql = "";
		int affectedRows = 0;
		// Column order here must match the order fillArrayListProfile adds its fields, with
		// ID_PROFILE last.
		sql = "INSERT INTO ADDON_CORE.PROFILE (ICON, FONTNAME, FONTSIZE, FONTSTYLE, CALENDAR, DOCUMENTATIONSTATE, DOCUMENTATIONFOR, DMP_LANGUAGE, SENDSTATE, PATIENTLISTRECALL, "
				+ "KVCONNECTERRORS, " + "ID_PROFILE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		affectedRows = DAOHANDLER.updateQuery(sql, arrayList, connection);

		return isOk(affectedRows);
	}

	// update profile
	private boolean updateProfileToDb(final Connection connection, final ArrayList<DaoSqlField> arrayList) throws DaoException
	{
		String sql = "";
		int affectedRows = 0;
		// Same field list as the insert: eleven SET values in fillArrayListProfile order, then the
		// profile name for the WHERE clause.
		sql = "UPDATE ADDON_CORE.PROFILE AS PRO" + " SET PRO.ICON = ?, PRO.FONTNAME = ?, PRO.FONTSIZE = ?, PRO.FONTSTYLE = ?,"
				+ " PRO.CALENDAR = ?, PRO.DOCUMENTATIONSTATE = ?, PRO.DOCUMENTATIONFOR = ?, PRO.DMP_LANGUAGE = ?, "
				+ "PRO.SENDSTATE = ?, PRO.PATIENTLISTRECALL = ?, PRO.KVCONNECTERRORS = ?" + " WHERE PRO.ID_PROFILE = ?";
		affectedRows = DAOHANDLER.updateQuery(sql, arrayList, connection);

		return isOk(affectedRows);
	}

	/**
	 * Inserts one color row; parameters follow the column list: profile key, color type, then R, G
	 * and B.
	 */
	private boolean insertProfileColor(final Connection connection, final String idProfil, final int type, final RGB rgb) throws DaoException
	{
		String sql = "";
		final ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, idProfil));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, type));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, rgb.getR()));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, rgb.getG()));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, rgb.getB()));

		sql = "INSERT INTO ADDON_CORE.PROFILECOLOR (ID_PROFILE, COLORTYPE, R, G, B) VALUES (?, ?, ?, ?, ?)";
		final int affectedRows = DAOHANDLER.updateQuery(sql, sqlFieldArray, connection);

		return isOk(affectedRows);
	}

	/**
	 * Parameters are bound in placeholder order, so the three channels come first and the profile
	 * key and color type for the WHERE clause last.
	 */
	private boolean updateProfileColor(final Connection connection, final String idProfil, final int type, final RGB rgb) throws DaoException
	{
		String sql = "";
		final ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, rgb.getR()));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, rgb.getG()));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, rgb.getB()));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, idProfil));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, type));

		sql = "UPDATE ADDON_CORE.PROFILECOLOR AS PRC SET PRC.R = ?, PRC.G = ?, PRC.B = ? WHERE PRC.ID_PROFILE = ? AND PRC.COLORTYPE = ?";
		final int affectedRows = DAOHANDLER.updateQuery(sql, sqlFieldArray, connection);

		return isOk(affectedRows);
	}

	// parameters in the column order of the profile insert/update statements
	private ArrayList<DaoSqlField> fillArrayListProfile(final DtoUserProfile dtoUserProfile) throws DaoException
	{
		// Twelve fields shared by insertProfileToDb and updateProfileToDb; reordering them here
		// shifts every value into the wrong column of both statements.
		final ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, Integer.valueOf(dtoUserProfile.getIconSize())));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoUserProfile.getUserFont().getFontName()));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, Integer.valueOf(dtoUserProfile.getUserFont().getSize())));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, Integer.valueOf(dtoUserProfile.getUserFont().getStyle())));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, Boolean.valueOf(dtoUserProfile.isShowCalendar())));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, Boolean.valueOf(dtoUserProfile.isShowDocumentationsState())));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoInteger, Integer.valueOf(dtoUserProfile.getShowDocumentationsStateFor())));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoUserProfile.getLanguage()));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, Boolean.valueOf(dtoUserProfile.isShowSendState())));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, Boolean.valueOf(dtoUserProfile.isShowPatientsFromRecall())));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, Boolean.valueOf(dtoUserProfile.isShowKvConnectErrors())));
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, dtoUserProfile.getProfileName()));
		return sqlFieldArray;
	}

	/**
	 * Plain holder for the three channel values copied from a java.awt.Color before they are bound
	 * as integers.
	 */
	private class RGB
	{

		public void setR(final int r)
		{
			this.r = r;
		}

		public int getR()
		{
			return r;
		}

		public void setG(final int g)
		{
			this.g = g;
		}

		public int getG()
		{
			return g;
		}

		public void setB(final int b)
		{
			this.b = b;
		}

		public int getB()
		{
			return b;
		}

		private int	r;
		private int	g;
		private int	b;

	}

	/**
	 * Same lookup and fallback rules as getUserProfile, but keyed by profile name instead of the
	 * logged-in user: an unknown name yields DEFAULT_RED, an error yields null.
	 */
	public DtoUserProfile findUserProfile(final String profilname)
	{
		DtoUserProfile dtoUserProfile = null;
		ResultSet resultSet = null;

		String sql = "";
		ArrayList<DaoSqlField> sqlFieldArray = null;

		try
		{
			// profile name
			sqlFieldArray = new ArrayList<DaoSqlField>();
			sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, profilname));
			// The columns are listed in a different order from getUserProfile, which does not
			// matter because assignUserProfileValues reads by column name.
			sql = "SELECT PRO.ID_PROFILE," + " PRO.ICON," + " PRO.FONTNAME," + " PRO.FONTSIZE," + " PRO.FONTSTYLE," + " PRO.DOCUMENTATIONSTATE," + " PRO.CALENDAR," + " PRO.SOFTWAREINFORMATION,"
					+ " PRO.DOCUMENTATIONFOR," + " PRO.DMP_LANGUAGE," + " PRO.SENDSTATE," + " PRO.PATIENTLISTRECALL," + " PRO.KVCONNECTERRORS" + " FROM ADDON_CORE.PROFILE AS PRO"
					+ " WHERE PRO.ID_PROFILE = ?";

			resultSet = DAOHANDLER.getQuery(sql, sqlFieldArray);
			if (resultSet.next())
			{
				dtoUserProfile = assignUserProfileValues(resultSet);
			}
			else
			{
				// fall back to the default profile
				disposeResultSet(resultSet);

				sql = "SELECT PRO.ID_PROFILE," + " PRO.ICON," + " PRO.FONTNAME," + " PRO.FONTSIZE," + " PRO.FONTSTYLE," + " PRO.DOCUMENTATIONSTATE," + " PRO.CALENDAR,"
						+ " PRO.SOFTWAREINFORMATION," + " PRO.DOCUMENTATIONFOR," + " PRO.DMP_LANGUAGE," + " PRO.SENDSTATE," + " PRO.PATIENTLISTRECALL," + " PRO.KVCONNECTERRORS"
						+ " FROM ADDON_CORE.PROFILE AS PRO" + " WHERE PRO.ID_PROFILE = 'DEFAULT_RED'";
				resultSet = DAOHANDLER.getQuery(sql);
				if (resultSet.next())
				{
					dtoUserProfile = assignUserProfileValues(resultSet);
				}
			}

			// A second row in the current result set makes the match ambiguous; the INCONCLUSIVE
			// thrown here is caught below and turns the result into null.
			if (resultSet.next())
			{
				throw new DalException(this, EDalError.INCONCLUSIVE);
			}
		}
		catch (final SQLException sqlException)
		{
			new DalException(this, EDalError.SQL, sqlException);
			dtoUserProfile = null;
		}
		catch (final DaoException daoExeption)
		{
			dtoUserProfile = null;
		}
		catch (final DalException dalException)
		{
			dtoUserProfile = null;
		}
		finally
		{
			disposeResultSet(resultSet);
		}

		CheckDto.object(dtoUserProfile);
		return dtoUserProfile;
	}

	// assign values
	private DtoUserProfile assignUserProfileValues(final ResultSet resultSet) throws SQLException, DaoException
	{
		DtoUserProfile dtoUserProfile = new DtoUserProfile();

		dtoUserProfile.setProfileName(readString(resultSet, "ID_PROFILE"));
		// java.awt.Font takes name, style, size, so FONTSTYLE is read before FONTSIZE: a row with
		// FONTNAME "Dialog", FONTSTYLE 1 and FONTSIZE 12 gives new Font("Dialog", 1, 12), a bold
		// 12-point font.
		dtoUserProfile.setUserFont(new Font(readString(resultSet, "FONTNAME"), readInteger(resultSet, "FONTSTYLE"), readInteger(resultSet, "FONTSIZE")));
		dtoUserProfile.setShowCalendar(readBoolean(resultSet, "CALENDAR"));
		dtoUserProfile.setShowDocumentationsState(readBoolean(resultSet, "DOCUMENTATIONSTATE"));
		dtoUserProfile.setShowKvConnectErrors(readBoolean(resultSet, "KVCONNECTERRORS"));
		dtoUserProfile.setShowDocumentationsStateFor(readInteger(resultSet, "DOCUMENTATIONFOR"));
		dtoUserProfile.setLanguage(readString(resultSet, "DMP_LANGUAGE"));
		dtoUserProfile.setIconSize(readInteger(resultSet, "ICON"));
		dtoUserProfile.setShowSendState(readBoolean(resultSet, "SENDSTATE"));
		dtoUserProfile.setShowPatientsFromRecall(readBoolean(resultSet, "PATIENTLISTRECALL"));
		// colors
		final ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
		// Colors live in PROFILECOLOR and need a second query keyed by the profile name just read,
		// run while the caller's result set is still open.
		sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, readString(resultSet, "ID_PROFILE")));
		final ResultSet resultSetcolors = DAOHANDLER.getQuery("SELECT PRC.COLORTYPE, PRC.R, PRC.G, PRC.B" + " FROM ADDON_CORE.PROFILECOLOR AS PRC WHERE PRC.ID_PROFILE = ?",
				sqlFieldArray);
		while (resultSetcolors.next())
		{
			// COLORTYPE is used directly as the array index, so it must lie inside the DTO's color
			// array; types with no row keep whatever the new DTO already holds.
			dtoUserProfile.getColors()[readInteger(resultSetcolors, "COLORTYPE")] = new Color(readInteger(resultSetcolors, "R"), readInteger(resultSetcolors, "G"), readInteger(resultSetcolors, "B"));
		}
		// Closed here because this nested result set is not covered by the caller's finally block.
		disposeResultSet(resultSetcolors);

		return dtoUserProfile;
	}
}
