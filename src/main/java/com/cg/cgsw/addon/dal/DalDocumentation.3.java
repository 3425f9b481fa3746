package com.cg.cgsw.addon.dal;

import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationDispatch;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.documentation.QuestionnaireData;
import com.cg.cgsw.dmp.objectcollection.dto.enums.ECreateDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleTypeShort;
import com.cg.cgsw.dmp.objectcollection.entities.EnrolledModule;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvisible;
import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;
import com.cg.cgsw.utilities.logger.Logger;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DalDocumentation extends CommonFunctions {

  /**
   * Ermittelt die letzte sichtbare Dokumentation des Patienten im Modul und liest sie anschließend.
   *
   * @param patientId Die AddOn-Id wie im DMP gespeichert..
   * @param modul Als Zahl reicht als Paramter aus
   * @return Null oder den Dokumentationsdatensatz
   */
  public DtoDocumentation DocumentationDal_lastDocumentation(String patientId, int modul) {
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
      resultSet = DAOHANDLER.getQuery("SELECT DOC.DOCUMENTID "
              + "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC INNER JOIN ADDON_CORE.VERIFICATION AS VER "
              + "ON DOC.ID_PATIENT = ? AND VER.ID_VERIFICATION = DOC.ID_VERIFICATION AND VER.DELETEFLAG = '0' AND DOC.INVISIBLE = 0 AND DOC.ID_DMPMODUL = ? "
              + "ORDER BY DOC.CREATED DESC ", sqlFieldArray);
      if (resultSet.next()) {
        documentId = readInteger(resultSet, "DOCUMENTID");
      } else {
        String old = DAOHANDLER.findFieldByPrimaryKey(uuidPatient.toString(), "PATIENT", "ID_PATIENTOLD");
        if (old != null && old.isEmpty() == false) {
          // No visible documentation for this patient: the search continues along the
          // ID_PATIENTOLD chain, one predecessor per recursion step, until a row is found or no
          // predecessor is set.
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
   * Same query as the public method but keyed by the patient primary key; returns 0 when no
   * documentation exists in the chain or on any DAO or SQL error.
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
      pkPatientList = getPatientPrimaryKey(patientId);
      for (String pkPatient : pkPatientList) {
        sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, pkPatient));

        resultSet = DAOHANDLER.getQuery("SELECT DOC.ID_DMPMODUL, DOC.ENROLLED, DOC.CREATED, DOC.ID_VERIFICATION "
                + "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
                + "WHERE ID_PATIENT = ? "
                + "ORDER BY DOC.CREATED DESC", sqlFieldArray);
        Map<Integer, EnrolledModule> moduleMap = new HashMap<>();
        // Rows arrive newest first, so the enrolled flag taken when a module is first seen is the
        // one of its most recent documentation, deleted or not.
        while (resultSet.next()) {
          int moduleId = readInteger(resultSet, "ID_DMPMODUL");
          EnrolledModule m = moduleMap.get(moduleId);
          if (m == null) {
            m = new EnrolledModule(ModuleMapping.map(moduleId));
            m.setEnrolled(readBoolean(resultSet, "ENROLLED"));
            moduleMap.put(moduleId, m);
          }
          String verificationID = readString(resultSet, "ID_VERIFICATION");
          String createdDate = readDate(resultSet, "CREATED");
          
          verificationSqlFieldArray = new ArrayList<DaoSqlField>();
          verificationSqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, verificationID));         
          // The delete flag is read per row instead of joined, so documentations whose
          // verification is deleted still count for the enrolled flag but not for the last date.
          verificationResultSet = DAOHANDLER.getQuery("SELECT DELETEFLAG FROM ADDON_CORE.VERIFICATION WHERE ID_VERIFICATION = ?", verificationSqlFieldArray);
          boolean isDocDeleted = false;
          if(verificationResultSet.next()) {
            // A missing or empty DELETEFLAG reads as '0', so such a documentation counts as not
            // deleted.
            isDocDeleted = '1' == readChar(verificationResultSet, "DELETEFLAG");
          }
          disposeResultSet(verificationResultSet);
          
          if (!isDocDeleted) {
            // Dates are compared as dd.MM.yyyy; a later row only replaces the stored date when it
            // is strictly newer, so equal days keep the first value.
            if (m.getLastDocumentationDate() != null && !m.getLastDocumentationDate().isEmpty()) {
              if (isDocumentationMoreCurrent(createdDate, m.getLastDocumentationDate())) {
                m.setLastDocumentationDate(createdDate);
              }
            } else {
              m.setLastDocumentationDate(createdDate);
            }
          }
        }
        disposeResultSet(resultSet);
        // One moduleMap per patient key: a module documented under two keys of the same patient
        // appears twice in the result.
        modules.addAll(moduleMap.values());
      }
    } catch (DalException e) {

    } catch (SQLException e) {
      new DalException(this, DalException.EDalError.SQL, e);
      // Only an SQL error yields null; DAO and DAL errors return whatever modules were collected
      // so far.
      modules = null;
    } catch (DaoException e) {
    } finally {
      disposeResultSet(resultSet);
    }

    return modules;
  }

  /**
   * True only when both dates parse and createdDate is strictly later, e.g. 02.01.2024 against
   * 01.01.2024; empty or unparsable input gives false.
   */
  private boolean isDocumentationMoreCurrent(String createdDate, String lastDocumentationDate) {
    SimpleDateFormat germanDateFormat = new SimpleDateFormat("dd.MM.yyyy");

    boolean result = false;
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
  
  /**
   * Returns the first character of the column, or '0' for null or empty, which the callers treat
   * as not deleted.
   */
  private char readChar(ResultSet resultSet, String columnName) throws SQLException {
    String value = resultSet.getString(columnName);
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
      pkPatientList = getPatientPrimaryKey(patientId);
      for (String pkPatient : pkPatientList) {
        // Sets the flag on every documentation of the patient in that module, old and new alike,
        // for each patient key.
        for (EnrolledModule module : modules) {
          sqlFieldArray = new ArrayList<>();
          sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, module.isEnrolled()));
          sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, pkPatient));
          sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, module.getModule().getModuleNumber()));

          int affectedRows = DAOHANDLER.updateQuery(
                  "UPDATE  ADDON_CORE.DOCUMENTATION_SHORT "
                  + "SET ENROLLED = ? WHERE ID_PATIENT = ? AND ID_DMPMODUL = ? ",
                  sqlFieldArray);
          // A key without documentation in a module updates no rows, which is only logged as a
          // warning.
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
    // One slot per module number: module N is stored at index N - 1, so a module number above 12
    // or below 1 would fail with an index error; GENERAL and MULTI are skipped below and keep
    // NONE.
    ECreateDocumentation[] isFirstDocumentationSet = {ECreateDocumentation.NONE, ECreateDocumentation.NONE, ECreateDocumentation.NONE, ECreateDocumentation.NONE, ECreateDocumentation.NONE, ECreateDocumentation.NONE, ECreateDocumentation.NONE, ECreateDocumentation.NONE, ECreateDocumentation.NONE, ECreateDocumentation.NONE, ECreateDocumentation.NONE, ECreateDocumentation.NONE};
    ResultSet resultSet = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;

    try {
      pkPatientList = getPatientPrimaryKey(patientId);
      // With several patient keys the same parameter list is reused for every module query; a
      // later key overwrites the entry of an earlier key only when it finds a row for that module.
      for (String pkPatient : pkPatientList) {
        sqlFieldArray = new ArrayList<DaoSqlField>();
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, pkPatient));
        for (EDmpModule module : EDmpModule.values()) {
          if (!module.equals(EDmpModule.GENERAL) && !module.equals(EDmpModule.MULTI)) {
            resultSet = DAOHANDLER.getQuery("SELECT DOC.DOCUMENTATIONSTATE AS STA, DOC.CREATED, DOC.DOCUMENTATIONTYPE AS TYP "
                    + "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC INNER JOIN ADDON_CORE.VERIFICATION AS VER "
                    + "ON DOC.ID_PATIENT = ? AND VER.ID_VERIFICATION = DOC.ID_VERIFICATION AND VER.DELETEFLAG = '0' AND DOC.INVISIBLE = 0 AND DOC.ID_DMPMODUL = "
                    + module.getModuleNumber() + " AND DOC.ENROLLED = 1 "
                    + "ORDER BY DOC.CREATED ASC ", sqlFieldArray);
            if (resultSet.next()) {
              String status = readString(resultSet, "STA");
              String type = readString(resultSet, "TYP");
              // Achtung es wird nicht das spätest Element genommen sondern das älteste!
              if (!(type.equals(EDmpModuleTypeShort.ED.name()) || type.equals(EDmpModuleTypeShort.VD_NE.name()) || type.equals(EDmpModuleTypeShort.PNP.name()))) {
                isFirstDocumentationSet[module.getModuleNumber() - 1] = ECreateDocumentation.NO_ED_BUT_VD;
              } else if (status.equalsIgnoreCase("INCOMPLETE") || status.equalsIgnoreCase("INCORRECT")) {
                isFirstDocumentationSet[module.getModuleNumber() - 1] = ECreateDocumentation.ED_INCOMPLETE;
              } else if (status.equalsIgnoreCase("COMPLETE")) {
                isFirstDocumentationSet[module.getModuleNumber() - 1] = ECreateDocumentation.ED_COMPLETE;
              }
            }
            disposeResultSet(resultSet);
          }
        }

      }
    } catch (DalException e) {
    } catch (DaoException daoExeption) {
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
      // Restricts the list to the organization of the current session BSNR; the parameter order
      // must match the placeholders in the query below.
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, this.getOrganizationPrimaryKey(DtoStartParameter.getSessionBSNR())));
      // DISPATCHED must match one of these two null-date variants, i.e. documentations not yet
      // sent.
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateNull, null));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoDateNullMinusOne, null));
      sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, "COMPLETE"));
      String patientQuery = "";
      // The patient filter is appended last because its placeholder follows all others; a
      // non-numeric patientId throws NumberFormatException, which is not caught here.
      if (patientId.isEmpty() == false) {
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoInteger, Integer.parseInt(patientId)));
        patientQuery = "AND PAT.ADDONID = ? ";
      }
      String query = "SELECT DOC.DOCUMENTATIONTYPE, DOC.DOCUMENTATIONSTATE, PER.LASTNAME,PER.FIRSTNAME, DOC.DMPCASE, DOC.DOCUMENTID, DOC.CREATED, DOC.ID_DMPMODUL, DOC.SIGNED, "
              + "PAT.ADDONID, PAT.AISID, CAR.INSURANCENR, CAR.ID_IK, DOC.ID_MEDICALPERSON, DA.DATAACCEPTANCEID "
              + "FROM  ADDON_CORE.DOCUMENTATION_SHORT AS DOC INNER JOIN ADDON_CORE.VERIFICATION AS VER ON DOC.ID_ORGANIZATION = ? AND VER.ID_VERIFICATION = DOC.ID_VERIFICATION AND (DOC.DISPATCHED = ? OR DOC.DISPATCHED = ?)AND DOC.INVISIBLE = 0 AND DOC.DMPVERSION = 'V5' AND VER.DELETEFLAG = '0' AND DOC.DOCUMENTATIONSTATE = ? INNER JOIN ADDON_CORE.PATIENT AS PAT ON DOC.ID_PATIENT = PAT.ID_PATIENT " + patientQuery
              + "INNER JOIN ADDON_CORE.PERSON AS PER ON PER.ID_PERSON = PAT.ID_PERSON INNER JOIN ADDON_CORE.CARD AS CAR ON CAR.ID_CARD = PAT.ID_CARD "
              + "LEFT JOIN ADDON_CORE.DATAACCEPTANCE AS DA ON DA.ID_DATAACCEPTANCE = DOC.ID_DATAACCEPTANCE "
              + "ORDER BY PER.LASTNAME";

      resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);

      // Insurance names are resolved once per IK within this call; a failed lookup is cached as an
      // empty name and not retried.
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
        // Set after the object was added to the list; it still takes effect because the list holds
        // the same reference.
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
    try {
      sqlFieldArray = new ArrayList<DaoSqlField>();
      // A non-numeric documentNumber throws NumberFormatException, which is not caught here.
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
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, data.saveAsString()));
        sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, readString(resultSet, "ID_DOCUMENTATION")));
        affectedRows = DAOHANDLER.updateQuery("UPDATE ADDON_CORE.DOCUMENTATION_ATTACHMENTS SET QUESTIONNAIRE = ? WHERE ID_DOCUMENTATION = ?", sqlFieldArray);
      }
    } catch (DaoException | SQLException e) {
      Logger.getInstance().error(this, e.getMessage(), e);
    } finally {
      disposeResultSet(resultSet);
    }
    // Success means exactly one attachment row was updated; zero or several rows both return
    // false.
    if (affectedRows != 1) {
      Logger.getInstance().debug(this, "Update in saveQuestionnaire - returned 0 results for doc " + documentNumber);
    }
    return affectedRows == 1;
  }
}
