package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dal.documentation.GetFunctions;
import com.cg.cgsw.addon.dal.documentation.QueryBuilderForDispatch;
import com.cg.cgsw.addon.dal.documentation.QueryBuilderForStatistic;
import com.cg.cgsw.addon.dal.documentation.UuidFunctions;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.dao.DaoTransaction;
import com.cg.cgsw.addon.utilities.RecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.Recertification.NewRecertificationHelper;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationDispatch;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationDispatchProtocol;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationRegistrationStatistic;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPerson;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;
import com.cg.cgsw.utilities.date.UseCalendar;
import com.cg.cgsw.utilities.logger.Logger;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DalDocumentation extends CommonFunctions {

  private final UuidFunctions UUIDFUNCTIONS = new UuidFunctions();
  private final GetFunctions GETFUNCTIONS = new GetFunctions();

  public static String getXslPrefix(DtoDocumentation dtoDocumentation) {
    boolean dtoPastDeadline = RecertificationHelper.isPastDeadline(dtoDocumentation);
    boolean dtoPastDeadlineKVK = RecertificationHelper.isDtoPastDeadlineKVK(dtoDocumentation);
    boolean dtoPastDeadline2018 = NewRecertificationHelper.isDocu_2018_07(dtoDocumentation);
    String prefix = "";

    // The 2018 check wins over the other two; otherwise the 2015 check runs after the KVK check,
    // so when both hold the prefix is "2015_", not "eGK_". Returns an empty string when none
    // applies.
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

  /**
   * Returns the earliest creation date of this organization's documentations formatted as text, or
   * null when no rows exist or the query fails.
   */
  public String DocumentationDal_getYearOfFirstDocumentation() {
    ResultSet resultSet = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;
    String resultDate = null;
    try {
      sqlFieldArray = new ArrayList<>();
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

    return resultDate;
  }

  static Map<String, Map<EDmpModule, QueryBuilderForStatistic.StatisticCount>> result = new HashMap<String, Map<EDmpModule, QueryBuilderForStatistic.StatisticCount>>();

  public DtoDocumentationRegistrationStatistic DocumentationDal_getRegistrationStatistic(String year) {
    QueryBuilderForStatistic query = new QueryBuilderForStatistic();
    DtoDocumentationRegistrationStatistic statistic = new DtoDocumentationRegistrationStatistic();

    // The statistic per year is computed once and kept in a static map shared by all instances for
    // the life of the class, so later calls for the same year return the first result even if the
    // data has changed since.
    if (result.get(year) == null) {
      Map<EDmpModule, QueryBuilderForStatistic.StatisticCount> m = query.generateQuery(year);
      result.put(year, m);
    }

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
      connection = DAOHANDLER.getDaoConnection();
      // Auto-commit is turned off so the protocol row and all its link rows are committed together
      // by the single commit below.
      DaoTransaction.setTransaction(connection, false);
      UUID pkProtocol = UUID.randomUUID();
      // The generated key is written back into the protocol object so later updates of its
      // attachments can find the row.
      dtoDocumentationDispatchProtocol.setIdDocumentationDispatch(pkProtocol.toString());
      /*
       * Insert protocol
       */
      sqlFieldArray = new ArrayList<>();
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, pkProtocol.toString()));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,
          DAOHANDLER.findPrimaryKeyByFieldWithVerification("DATAACCEPTANCE", "DATAACCEPTANCEID", Integer.parseInt(dtoDocumentationDispatchProtocol.getIdSdda()))));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, generateDateSql(dtoDocumentationDispatchProtocol.getDate())));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, kvConnectMessageId));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, kimMessageId));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, kimPackageName));
      try {
        input = new FileInputStream(dtoDocumentationDispatchProtocol.getDispatchList());
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBlob, input));
      } catch (FileNotFoundException e) {
        new DalException(this, DalException.EDalError.FILE_ERROR, e);
      }

      // The eight placeholders must match the eight fields added above in the same order; the blob
      // is the last one.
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

      // When the protocol insert reports failure, nothing is committed and no rollback is issued
      // here.
      if (isOk) {
        ArrayList<DtoDocumentationDispatchProtocol.DtoDocumentationDispatchConnection> list = (ArrayList<DtoDocumentationDispatchProtocol.DtoDocumentationDispatchConnection>) dtoDocumentationDispatchProtocol.getDocumentations();
        UuidFunctions.UUIDs uuids = null;

        for (DtoDocumentationDispatchProtocol.DtoDocumentationDispatchConnection entry : list) {
          // Each link row maps the document ID and module to the documentation UUID stored in
          // ADDON_CORE.DOCUMENTATION.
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
        // Commit happens only after every link row is inserted; a DaoException from any of them
        // rolls back the protocol row as well.
        DaoTransaction.commit(connection);
      }
    } catch (DaoException daoExeption) {
      // rollback data in base
      DaoTransaction.rollback(connection);
      isOk = false;
    } finally {
      // The stream is closed after the connection is released, on every path, since the blob may
      // be read during the insert.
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

  /**
   * Stores the module number of the message; a failing update is ignored, and an unknown message
   * ID changes no rows.
   */
  public void DocumentationDal_saveKvConnectModule(String messageId, EDmpModule dmpModule) {
    try {
      ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<>();
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.valueOf(dmpModule.getModuleNumber())));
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
    // Both attachments are passed as streams and written in one update; if either file is missing
    // the update is skipped and only a debug message is logged.
    try {
      sqlFieldArray = new ArrayList<>();
      inputTbz = new FileInputStream(dtoDocumentationDispatchProtocol.getTransportLetter());
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBlob, inputTbz));
      inputLabel = new FileInputStream(dtoDocumentationDispatchProtocol.getDataMediumLable());
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBlob, inputLabel));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, dtoDocumentationDispatchProtocol.getIdDocumentationDispatch()));

      // Update the protocol
      DAOHANDLER.updateQuery("UPDATE  ADDON_CORE.DOCUMENTATIONDISPATCH AS DIS SET"
          + " DIS.TRANSPORTLETTER = ?"
          + ", DIS.DATAMEDIUMLABEL = ?"
          + " WHERE DIS.ID_DOCUMENTATIONDISPATCH = ?", sqlFieldArray);
    } catch (DaoException | FileNotFoundException exception) {
      Logger.getInstance().debug(this, exception.getMessage());
    } finally {
      // Both streams are closed together; if closing the first throws, the second is not closed.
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

  /**
   * Returns the dispatch dates of the session organization between both dates inclusive; an empty
   * array on no match or on any error.
   */
  public java.sql.Date[] DocumentationDal_selectDispatchDates(String dateFrom, String dateUntil) {
    ArrayList<java.sql.Date> dateList = new ArrayList<>();
    ResultSet resultSet = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;

    try {
      sqlFieldArray = new ArrayList<>();
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, generateDateSql(dateFrom)));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDate, generateDateSql(dateUntil)));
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

    String bsnr = DtoStartParameter.getSessionBSNR();
    return DocumentationDal_getDispatchProtocolListByBSNR(sddaId, dmpModul, dateFrom, dateUntil, bsnr, ignoreDuplicates);
  }

  public DtoDocumentationDispatch[] DocumentationDal_getDispatchProtocolListByBSNR(String sddaId, int[] dmpModul, String dateFrom,
      String dateUntil, String bsnr, boolean ignoreDuplicates) {
    DtoDocumentationDispatch[] dtoDocumentationDispatchArray = null;
    ArrayList<DtoDocumentationDispatch> dtoDocumentationDispatchList = new ArrayList<>();
    // An empty module mapping returns an empty array at once, without touching the database.
    if (ModuleMapping.map(dmpModul).size() == 0) {
      return new DtoDocumentationDispatch[]{};
    }

    ResultSet resultSet = null;
    ResultSet resultSetV4 = null;
    try {
      Map<String, DtoPerson> persons = new HashMap<>();
      // All LANRs are read once into a map, so each row resolves its doctor LANR without an extra
      // query.
      Map<String, String> lanrs = DocumentationDal_getAllLANRs();
      Map<String, String> insuranceNameCache = new HashMap<String, String>();

      QueryBuilderForDispatch query = new QueryBuilderForDispatch(sddaId, dmpModul, dateFrom, dateUntil, bsnr);
      resultSet = DAOHANDLER.getQuery(query.getQuery(), query.getSqlFieldArray());

      readFromResultSetToList(ignoreDuplicates, dtoDocumentationDispatchList, resultSet, lanrs, persons, insuranceNameCache);

      // The V4 rows are appended after the regular rows with the same duplicate handling, so with
      // ignoreDuplicates a V4 entry replaces an equal earlier one.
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
    // Expects a date string of exactly ten characters with the year from index 6 on, e.g.
    // "31.12.2013" gives 2013 and so also reads the V4 table. Any other length skips the V4 query;
    // a null dateUntil throws.
    return dateUntil.length() == 10 && Integer.parseInt(dateUntil.substring(6)) < 2014;
  }

  private HashMap<String, String> DocumentationDal_getAllLANRs() {
    ResultSet resultSet = null;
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
      // Returns null on error; the dispatch row then calls get on it and fails.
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
    while (resultSet.next()) {
      // Rows whose verification is marked deleted are dropped before any person or insurance
      // lookup is done for them.
      if (!GETFUNCTIONS.isVerificationDeleted(readString(resultSet, "ID_VERIFICATION"))) {
        // read data
        DtoDocumentationDispatch dtoDocumentationDispatch = fillDtoDocumentationDispatch(resultSet, lanrs, persons, insuranceNameCache);

        // replace an existing equal entry by the new one
        if (ignoreDuplicates) {
          // indexOf relies on the equals of DtoDocumentationDispatch; the later row replaces the
          // earlier one and moves to the end of the list, so the last occurrence in query order is
          // kept.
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
    String idPerson = readString(resultSet, "ID_PERSON");

    // When no person is found for the ID, an otherwise empty dispatch object is still returned and
    // added to the list.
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
      // The cache is keyed by IK, so each insurance name is looked up once per list build; a
      // lookup failure stores an empty string and is not retried for that IK.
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

  /**
   * Looks up unknown IDs once and stores the result, even a null one, so the same ID is not
   * fetched again within one list build. The returned check is true after any put, so it only
   * depends on the key being present, not on a person being found.
   */
  private boolean personFound(Map<String, DtoPerson> persons, String idPerson) {
    if (persons == null || !persons.containsKey(idPerson)) {
      DtoPerson person = GETFUNCTIONS.getPersonInformation(idPerson);
      persons.put(idPerson, person);
    }
    return persons.containsKey(idPerson);
  }
}
