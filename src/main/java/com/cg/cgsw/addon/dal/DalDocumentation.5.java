package com.cg.cgsw.addon.dal;
import com.cg.cgsw.addon.dal.documentation.OldDataFunctions;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationHistory;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationOldData;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvisible;
import com.cg.cgsw.utilities.logger.Logger;
import com.cg.cgsw.utilities.path.EPathManager;
import com.jalmenex.cgmassist.common.MultiHashMap;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DalDocumentation extends CommonFunctions
{

   private final OldDataFunctions OLDDATAFUNCTIONS = new OldDataFunctions(this);

   //==============================================================================================

   public DtoDocumentationHistory DocumentationDal_getDtoDocumentationHistoryWithBSNR(String patientNumber, String bsnr)
   {
      DtoDocumentationHistory dtoDocumentationHistory = new DtoDocumentationHistory();
      int dmpModulArray[] = EDmpModule.getModuleIntTemplate();
      ResultSet resultSet = null;
      ArrayList<EDmpModule> dmpModulList = new ArrayList<EDmpModule>();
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
         fillHistoryPatientData(patientNumber, bsnr, dtoDocumentationHistory);
         String pkPatientList[] = getPatientPrimaryKey(patientNumber);

         
         // One patient number can map to several primary keys, and the documents of all of them
         // are merged into one history.
         for(String pkPatient : pkPatientList)
         {
            ArrayList<DaoSqlField> sqlFieldArray = null;
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, pkPatient));
            // This only selects documents whose verification is not deleted and that are fully
            // visible, newest first.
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
               // Each document is loaded as visible but not editable.
               dtoDocumentation = DocumentationDal_getDocumentation(readString(resultSet, "DOCUMENTID"),
                                                                    EInvisible.VISIBLE_NOT_EDITABLE);
               boolean atLeastOneModulSet = false;
               // A document is listed only if at least one module slot is non-zero. Graph values
               // and medicaments are still collected from documents that are skipped here.
               for(int modulIsSet : dtoDocumentation.getDocumentModules()) if(modulIsSet != 0) atLeastOneModulSet = true;
               if(atLeastOneModulSet) dtoDocumentationHistory.getDocumentationList().add(dtoDocumentation);

               /** collect data for the Modules */
               for(EDmpModule module : dtoDocumentation.getModules())
               {
                  // This assumes module numbers start at 1 and fit the template array. The slot
                  // for module n is set to n, so unused slots keep their template value.
                  dmpModulArray[module.getModuleNumber() - 1] = module.getModuleNumber();
                  // The contains check compares a description against a list of modules, so it
                  // never finds a match. Modules are added once per document and can repeat in the
                  // list. Module is also used above before this null check.
                  if((module != null) && !dmpModulList.contains(module.getDescription())) dmpModulList.add(module);
               }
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
                              // Empty FEV1 or date values are skipped so the chart gets no blank
                              // points. The other graphs add their values without this check.
                              if(fev1.isEmpty() || latestCreated.isEmpty()) break;
                              // Values are grouped by the COPD documentation type. Both the
                              // flattened values and the whole map are passed on.
                              copdFev1Map.put(dtoDocumentation.getDocumentationTypeForModule(EDmpModule.COPD.getModuleNumber()),
                                              dtoDocumentationHistory.new GraphValue(fev1, latestCreated, "Liter"));
                              break;
                           default:
                              break;
                        }
               fillHistoryPermanentMedicament(medicamentList, dtoDocumentation.getDocumentNumber());
            }

            // The result set is closed for each patient key so only one stays open at a time. The
            // finally block closes the last one again if the loop is left early.
            disposeResultSet(resultSet);
         } /** loop all primary keys */
         List<String> dmpRecallList = DocumentationDal_getRecallDates(patientNumber, bsnr);
         // Module names come from active enrollment, not from the documents read above.
         List<EDmpModule> enrolledModules = DocumentationDal_getActiveEnrolledModules(patientNumber);
         dtoDocumentationHistory.setDmpModule(dmpModulArray);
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
         dtoDocumentationHistory.setCopdFev1(copdFev1Map.values()
                                                .toArray(new DtoDocumentationHistory.GraphValue[0]));
         dtoDocumentationHistory.setLatestCopdFev1Measure(copdFev1Map);

      }
      catch(DalException dalException)
      {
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
      // This runs on the null result too, so the check sees a failed lookup as well.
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

      dtoPatientShow = dalPatient.PatientDal_findPatientByBSNR(patientNumber, false, bsnr);
      dtoDocumentationHistory.setBirthday(dtoPatientShow.getBirthday());
      dtoDocumentationHistory.setFirstname(dtoPatientShow.getFirstname());
      dtoDocumentationHistory.setLastname(dtoPatientShow.getLastname());
      dtoDocumentationHistory.setHealthIncuranceIk(dtoPatientShow.getInsuranceik());
      dtoDocumentationHistory.setHealthIncuranceName(dtoPatientShow.getInsurancefund());
      dtoDocumentationHistory.setHealthIncurenceKind(dtoPatientShow.getInsurancekind());
      dtoDocumentationHistory.setHealthIncurencenCardValidity(dtoPatientShow.getCardvalidity());
      dtoDocumentationHistory.setInsurancebegin(dtoPatientShow.getInsurancebegin());
      // A state shorter than 4 characters is not copied and the history keeps its default.
      if(dtoPatientShow.getInsurancestate().length() >= 4)
         dtoDocumentationHistory.setHealthIncurenceState(dtoPatientShow.getInsurancestate());
      dtoDocumentationHistory.setHealthIncurenceVknr(DAOHANDLER.findFieldByPrimaryKey(dtoPatientShow.getInsuranceik(),
                                                                                      "IK",
                                                                                      "ID_COSTUNIT"));
      dtoDocumentationHistory.setInsurancetype(dtoPatientShow.getInsurancetype());
      // Zero or negative identifications are treated as not set.
      if(dtoPatientShow.getDmpidentification() > 0)
         dtoDocumentationHistory.setDmpidentification(String.valueOf(dtoPatientShow.getDmpidentification()));
      dtoDocumentationHistory.setCustompersongroup(dtoPatientShow.getCustompersongroup());
      dtoDocumentationHistory.setHeadword(dtoPatientShow.getHeadword());

      // This assumes the patient has at least one contact, and only the first contact's address is
      // used.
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
         // The name is read twice per row. Duplicates across all documents are dropped, so the
         // list keeps the order in which each name first appeared.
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
      return OLDDATAFUNCTIONS.fillOldData(patientId, dmpModul);
   }

   //==============================================================================================

   public boolean DocumentationDal_saveExportFile(String documentId, EDmpModule dmpModul, File exportFile)
   {
      // The session's BSNR selects the organization.
      String bsnr = DtoStartParameter.getSessionBSNR();
      return DocumentationDal_saveExportFileBSNR(documentId, dmpModul, exportFile, bsnr);
   }
   
   public boolean DocumentationDal_saveExportFileKeepBSNR(String documentId, EDmpModule dmpModul, File exportFile)
   {
      // The BSNR stored with the document is used instead of the session one, so the export can be
      // saved under the organization that created it.
      String bsnr = DocumentationDal_getDocumentation(documentId).getAdminData().getBsnr();
      return DocumentationDal_saveExportFileBSNR(documentId, dmpModul, exportFile, bsnr);
   }

   //==============================================================================================

   private boolean DocumentationDal_saveExportFileBSNR(String documentId, EDmpModule dmpModul, File exportFile, String bsnr)
   {
      boolean isOk = false;
      ResultSet resultSet = null;
      FileInputStream input;
      ArrayList<DaoSqlField> sqlFieldArray = null;
      try
      {
         sqlFieldArray = new ArrayList<DaoSqlField>();
         // documentId has to be numeric. A NumberFormatException is not caught and reaches the
         // caller.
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
         // Only the first matching row is used. A document id is expected to match at most one
         // non-deleted row per organization and module, and if nothing matches, nothing is written
         // and false is returned.
         if(resultSet.next())
         {
            sqlFieldArray = new ArrayList<DaoSqlField>();
            // The stream is handed to the update as a blob parameter. It is opened only after a
            // matching row is found, so a missing file fails the call only when there is something
            // to update.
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
            isOk = isOk(DAOHANDLER.updateQuery("UPDATE  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
                                               + "SET DOC.DISPATCHED = ? "
                                               + "WHERE DOC.ID_DOCUMENTATION = ?",
                                               sqlFieldArray));

            /** Set the BDT flag of this documentation */
            sqlFieldArray = new ArrayList<DaoSqlField>();
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoBoolean, Boolean.valueOf(true)));
            sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString,
                                              readString(resultSet, "ID_DOCUMENTATION")));
            // The result of this update is not checked, so isOk reflects only the DISPATCHED
            // update.
            DAOHANDLER.updateQuery("UPDATE  ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
                                   + "SET DOC.BDT = ? "
                                   + "WHERE DOC.ID_DOCUMENTATION = ?",
                                   sqlFieldArray);

            // A second row for the same document id, organization and module counts as ambiguous.
            // The updates above have already run by this point, so the thrown error only turns the
            // return value to false and does not undo them.
            if(resultSet.next()) throw new DalException(this, DalException.EDalError.INCONCLUSIVE);
         }
      }
      catch(SQLException sqlException)
      {
         // The exception is only created to wrap the SQL error. It is not thrown, and the method
         // still returns false.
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
            resultSet2 = DAOHANDLER.getQuery("SELECT ATT.XMLKBVFILE FROM  ADDON_CORE.DOCUMENTATION_ATTACHMENTS AS ATT "
                                             + "INNER JOIN ADDON_CORE.DOCUMENTATION_SHORT AS DOC "
                                             + "ON "
                                             + "ATT.ID_DOCUMENTATION = DOC.ID_DOCUMENTATION "
                                             + "AND "
                                             + "DOC.ID_DOCUMENTATION = ? "
                                             + "AND (DOC.INVISIBLE = 0 OR DOC.INVISIBLE = 1)",
                                             sqlFieldArray);
            if(resultSet2.next()) readBlob(resultSet2, "XMLKBVFILE", exportFile);
            // The lookup counts as a success once the document row exists, even if there is no
            // attachment row and nothing was written to exportFile.
            isOk = true;
            // The blob has already been written to exportFile when a duplicate row is found. The
            // file stays on disk even though the return value becomes false.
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
         DtoDocumentation dtoDocumentation = DocumentationDal_getDocumentation(documentId);
         XMLHANDLER.readDocument(exportFile);
         // The style sheet is picked from the documentation's prefix plus the module name. For
         // example, prefix "X" and module DM2 give PATH_XSL_DIRECTORY + "XDM2.xsl".
         String prefix = getXslPrefix(dtoDocumentation);
         String fileName = prefix + dmpModul.name();
         String xslPath = EPathManager.PATH_XSL_DIRECTORY.getPath() + fileName + ".xsl";
         XMLHANDLER.writeStyleSheet(xslPath);
         XMLHANDLER.saveXmlFile(exportFile.getAbsolutePath());
      }
      Logger.getInstance().debug(this, "Load XML-Data for " + documentId);
      return isOk;
   }
}
