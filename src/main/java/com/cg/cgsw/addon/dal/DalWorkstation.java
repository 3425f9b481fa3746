package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.dmp.objectcollection.dto.DtoTelemail;
import com.cg.cgsw.utilities.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * <p>DalWorkstation</p>
 * <p>Class for Reading and writing of the workstation Table<br/>
 */
public class DalWorkstation extends CommonFunctions
{
  /* ========================================================================
   *                                 METHODS
   * ======================================================================== */

  // datenbank zugriffe ###################################################

  /**
   * <p>WorkstationDal_getBdtImportPath<br/>
   * <br/>
   * gets the BDT import path of the given Workstation<br/>
   * <br/>
   *
   * @return Path or empty String if an error occurred.
   */
  public String WorkstationDal_getBdtImportPath(String macAdress)
  {
    String resultString = "";
    ResultSet resultSet = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;
    try
    {
      // attribute setzen >>>
      sqlFieldArray = new ArrayList<>();
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAdress));
      // executing quest >>>
      resultSet = DAOHANDLER.getQuery(
          "SELECT WOR.BDT_IMPORT_PATH FROM ADDON_CORE.WORKSTATION AS WOR WHERE ID_WORKSTATION = ?",
          sqlFieldArray);
      if (resultSet.next())
      {
        resultString = readString(resultSet, "BDT_IMPORT_PATH");
      }
    }
    catch (DaoException de)
    {
      // dao fehler werden schon behandelt
    }
    catch (SQLException e)
    {
      // The exception object is only constructed, not thrown; the method still returns whatever
      // resultString held, usually the empty string.
      new DalException(this, DalException.EDalError.SQL, e);
    }
    finally
    {
      // Runs on every path, including the DaoException path, so resultSet may still be null here.
      disposeResultSet(resultSet);
    }
    return resultString;
  }

  /**
   * <p>useExternalBrowser<br/>
   * <br/>
   * gets the value of 'USE_EXTERNAL_BROWSER' in the Table WORKSTATION<br/>
   * <br/>
   *
   * @return true if and only if boolean value is true. In case of an error false will be return.
   */
  public boolean useExternalBrowser(String macAdress)
  {
    boolean result = false;
    ResultSet resultSet = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;
    try
    {
      // attribute setzen >>>
      sqlFieldArray = new ArrayList<>();
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAdress));
      // executing quest >>>
      resultSet = DAOHANDLER.getQuery(
          "SELECT WOR.USE_EXTERNAL_BROWSER FROM ADDON_CORE.WORKSTATION AS WOR WHERE WOR.ID_WORKSTATION = ?",
          sqlFieldArray);
      if (resultSet.next())
      {
        result = readBoolean(resultSet, "USE_EXTERNAL_BROWSER");
      }
      // A second row for the same address means the setting is ambiguous, so the method answers
      // false instead of the first row's value.
      if (resultSet.next())
      {
        // Thrown inside the try and caught below, so it only ends in a false return.
        throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
      }

      // ergebnis ist nicht eindeutig
    }
    catch (SQLException e)
    {
      // fehler bei der datenbankverbindung
      new DalException(this, DalException.EDalError.SQL, e);
      // Returning inside catch still runs the finally block, so the result set is disposed on
      // every exit.
      return false;
    }
    catch (DaoException e)
    {
      // dao fehler werden schon behandelt
      return false;
    }
    catch (DalException e)
    {
      // dal fehler werden schon behandelt
      return false;
    }

    // datenbankverbindung schliessen

    finally
    {
      disposeResultSet(resultSet);
    }

    return result;
  }

  /**
   * <p>
   * insertEntry<br/>
   * <p>
   * <p>
   * inserts an entry to the WORKSTATION Table if the entry do not already exist<br/>
   * <p>
   * <p>
   *
   * @return returns false if an error occurs
   */
  private boolean insertEntry(String macAdress)
  {
    ArrayList<DaoSqlField> sqlFieldArray = null;
    // Starts at 1 so an existing row counts as success for isOk without any write.
    int affectedRows = 1;
    try
    {
      // count current mac address
      sqlFieldArray = new ArrayList<>();
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAdress));
      int count = DAOHANDLER.countOfValue(
          "SELECT COUNT(ID_WORKSTATION) AS ANZ FROM ADDON_CORE.WORKSTATION AS WOR WHERE WOR.ID_WORKSTATION = ?",
          sqlFieldArray);

      // The count query runs before the insert, so two callers for the same address can both see 0
      // and both insert; a count above 1 is only logged, never repaired.
      if (count == 0)
      {
        // neuen eintrag in WORKSTATION hinzufuegen (nur notwendige elemente)
        affectedRows = DAOHANDLER.updateQuery(
            "INSERT INTO ADDON_CORE.WORKSTATION (ID_WORKSTATION) VALUES (?)",
            sqlFieldArray);
      }
      else
      {
        if (count > 1) Logger.getInstance().error(this, count + "counts in WORKSTATION Table (not just 1) with mac: " + macAdress);
      }
      return isOk(affectedRows);
    }
    catch (DaoException e)
    {
      return false;
    }

  }

  /**
   * <p>WorkstationDal_setBdtImportPath<br/>
   * <br/>
   * sets the BDT import path of the given Workstation <br/>
   * <br/>
   *
   * @return true if an only if the update was successful
   */
  public boolean WorkstationDal_setBdtImportPath(String importPath, String macAdress)
  {
    ArrayList<DaoSqlField> sqlFieldArray = null;
    try
    {
      // workstation in tabelle eintragen, wenn nicht vorhanden
      insertEntry(macAdress);

      // insert values in query strings
      sqlFieldArray = new ArrayList<>();
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, importPath));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAdress));
      // write query
      int affectedRows = DAOHANDLER.updateQuery(
          "UPDATE ADDON_CORE.WORKSTATION AS WOR SET WOR.BDT_IMPORT_PATH = ? WHERE WOR.ID_WORKSTATION = ?",
          sqlFieldArray);

      return isOk(affectedRows);
    }
    catch (DaoException e)
    {
      // dao fehler werden schon behandelt
      return false;
    }
  }

  /**
   * @return null on error
   */
  public DtoTelemail WorkstationDal_getTelemail(String macAdress)
  {
    // Created up front, so an address with no row returns a dto with its default values rather
    // than null.
    DtoTelemail dto = new DtoTelemail();
    ResultSet resultSet = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;
    try
    {
      // get result from query
      sqlFieldArray = new ArrayList<>();
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAdress));
      // executing quest >>>
      resultSet = DAOHANDLER.getQuery(
          "SELECT WOR.TELEMAIL_EMAIL, WOR.TELEMAIL_TIMEOUT FROM ADDON_CORE.WORKSTATION AS WOR WHERE WOR.ID_WORKSTATION = ?",
          sqlFieldArray);
      if (resultSet.next())
      {
        dto.setTelemail(readBoolean(resultSet, "TELEMAIL_EMAIL"));
        dto.setTimeout(readInteger(resultSet, "TELEMAIL_TIMEOUT"));
      }
      // As in useExternalBrowser, a duplicate workstation row turns the whole read into null even
      // though the dto was already filled.
      if (resultSet.next())
      {
        throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
      }

      // ergebnis ist nicht eindeutig
    }
    catch (SQLException e)
    {
      // fehler bei der datenbankverbindung
      new DalException(this, DalException.EDalError.SQL, e);
      return null;
    }
    catch (DaoException e)
    {
      // dao fehler werden schon behandelt
      return null;
    }
    catch (DalException e)
    {
      // dal fehler werden schon behandelt
      return null;
    }

    // datenbankverbindung schliessen

    finally
    {
      disposeResultSet(resultSet);
    }

    return dto;
  }

  /**
   * <p>
   * WorkstationDal_setTelemail<br/>
   * <p>
   * <p>
   * sets the telemail settings of the current Workstation<br/>
   * <p>
   * <p>
   *
   * @return true if update was successful<br/>
   */
  public boolean WorkstationDal_setTelemail(DtoTelemail dto, String macAdress)
  {
    ArrayList<DaoSqlField> sqlFieldArray = null;
    try
    {
      // insert entry if not already exist
      insertEntry(macAdress);
      sqlFieldArray = new ArrayList<>();
      // telemail flag as boolean
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, dto.isTelemail()));
      // the timeout as integer in sql
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, dto.getTimeout()));
      // the adress of the current workstation
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAdress));
      // setup update command
      int affectedRows = DAOHANDLER.updateQuery(
          "UPDATE ADDON_CORE.WORKSTATION AS WOR SET WOR.TELEMAIL_EMAIL = ?, WOR.TELEMAIL_TIMEOUT = ? WHERE WOR.ID_WORKSTATION = ?",
          sqlFieldArray);
      // return the state of the update >>>
      return isOk(affectedRows);
    }
    catch (DaoException deae)
    {
      // dao fehler werden schon behandelt
      return false;
    }
  }

  /**
   * <p>WorkstationDal_setHealthPassMSWordPath<br/>
   * <br/>
   * sets the Path of the currently used MS Word instance for the Gesundheitspass<br/>
   * <br/>
   *
   * @param wordPath Path of the MS Word instance
   * @return {@code true} if the update was successful
   */
  public boolean WorkstationDal_setHealthPassMSWordPath(String wordPath, String macAdress, String field)
  {
    ArrayList<DaoSqlField> sqlFieldArray = null;
    try
    {
      // insert entry if not already exist
      insertEntry(macAdress);
      // the column name is concatenated into the query, so only plain identifiers are accepted
      if (field == null || !field.matches("[A-Za-z_][A-Za-z0-9_]*"))
      {
        return false;
      }
      // insert values in query strings
      sqlFieldArray = new ArrayList<>();
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, wordPath));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAdress));
      // write query
      int affectedRows = DAOHANDLER.updateQuery(
          "UPDATE ADDON_CORE.WORKSTATION AS WOR SET WOR." + field + " = ? WHERE WOR.ID_WORKSTATION = ?",
          sqlFieldArray);

      return isOk(affectedRows);
    }
    catch (DaoException e)
    {
      // dao fehler werden schon behandelt
      return false;
    }
  }

  /**
   * <p>WorkstationDal_getHealthPassMSWordPath<br/>
   * <br/>
   * gets the Path of the currently used MS Word instance for the Gesundheitspass<br/>
   * <br/>
   *
   * @param macAdress Mac-Address of the current workstation
   * @param field Field of the Table which will be read
   * @return Path of MS Word or empty string on error
   */
  public String WorkstationDal_getHealthPassMSWordPath(String macAdress, String field)
  {
    String resultString = "";
    ResultSet resultSet = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;
    // the column name is concatenated into the query, so only plain identifiers are accepted
    if (field == null || !field.matches("[A-Za-z_][A-Za-z0-9_]*"))
    {
      return resultString;
    }
    try
    {
      // attribute setzen >>>
      sqlFieldArray = new ArrayList<>();
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, macAdress));
      // executing quest >>>
      resultSet = DAOHANDLER.getQuery(
          "SELECT WOR." + field + " FROM ADDON_CORE.WORKSTATION AS WOR WHERE ID_WORKSTATION = ?",
          sqlFieldArray);
      if (resultSet.next())
      {
        // The column label is the same validated field name used in the SELECT.
        resultString = readString(resultSet, field);
      }
    }
    catch (DaoException de)
    {
      // dao fehler werden schon behandelt
    }
    catch (SQLException e)
    {
      new DalException(this, DalException.EDalError.SQL, e);
    }
    finally
    {
      disposeResultSet(resultSet);
    }
    return resultString;
  }
}
