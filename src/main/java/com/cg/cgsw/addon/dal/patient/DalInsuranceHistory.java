/*
 * Collects all insurance records of a patient that are linked through the old-patient-id column,
 * both earlier and later records. getPatientHistory first walks BOTTOM from the given id to its
 * predecessors, then TOP to records that name it as their predecessor. Both walks fill one shared
 * list through the recursive getPatientHistoryInternal. That list also stops repeats, and
 * readFromResultSet maps each row to a DTO. For records A, B and C, where C's old id is B and B's
 * old id is A, a call with B returns B, A and C in that order.
 */
package com.cg.cgsw.addon.dal.patient;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.DalException;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.dmp.objectcollection.dto.DtoInsuranceHistory;
import com.cg.cgsw.dmp.objectcollection.mapping.InvalidMapping;
import com.cg.cgsw.utilities.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class DalInsuranceHistory extends CommonFunctions
{

  public Collection<DtoInsuranceHistory> getPatientHistory(String patientGuid) throws DalException
  {

    ArrayList<DtoInsuranceHistory> result = new ArrayList<>();
    try
    {
      // Runs before TOP, so the starting record itself lands in the list first; the TOP pass only
      // finds successors.
      getPatientHistoryInternal(patientGuid, result, Direction.BOTTOM);
      getPatientHistoryInternal(patientGuid, result, Direction.TOP);
    }
    catch ( DaoException ex )
    {
      // DAO and SQL failures are both reported as a DalException of type SQL.
      throw new DalException( this, DalException.EDalError.SQL, ex );
    }
    catch ( SQLException ex )
    {
      throw new DalException( this, DalException.EDalError.SQL, ex );
    }
    return result;

  }

  private void getPatientHistoryInternal(String patientId, ArrayList<DtoInsuranceHistory> insuranceHistories, Direction searchDirection) throws DaoException, SQLException, DalException
  {
    ArrayList<DaoSqlField> sqlFieldArray = null;
    String query;
    sqlFieldArray = new ArrayList<>();

    // The id filter is appended to the CARD join condition, so with inner joins it limits the
    // whole result to the chosen records.
    query = "SELECT * FROM ADDON_CORE.PATIENT AS PAT " + "INNER JOIN ADDON_CORE.PERSON AS PER ON PAT.ID_PERSON = PER.ID_PERSON " + "INNER JOIN Addon_Core.Verification AS VER ON PAT.ID_VERIFICATION=VER.ID_VERIFICATION " + "INNER JOIN ADDON_CORE.CARD AS CARD ON PAT.ID_CARD = CARD.ID_CARD " + "AND ";
    // BOTTOM selects the record with this id; TOP selects records whose old id is this id.
    if ( searchDirection == Direction.BOTTOM )
      query = query + "PAT.ID_PATIENT = ?";
    if ( searchDirection == Direction.TOP )
      query = query + "PAT.ID_PATIENTOLD = ?";

    sqlFieldArray.add(new DaoSqlField(DaoSqlField.ESqlType.daoString, patientId));

    ResultSet resultSet = DAOHANDLER.getQuery(query, sqlFieldArray);
    while ( resultSet.next() )
    {
      String ID_PATIENT = resultSet.getString("ID_PATIENT");
      String ID_PATIENTOLD = resultSet.getString("ID_PATIENTOLD");
      // The row is mapped before the duplicate check, so already-known rows are still read.
      DtoInsuranceHistory insuranceHistory = readFromResultSet(resultSet);

      // Skipping ids already in the list keeps each record once and ends the recursion if the
      // links loop back.
      if ( !isInList(ID_PATIENT, insuranceHistories) )
      {
        insuranceHistories.add(insuranceHistory);
        Logger.getInstance().debug(this, ID_PATIENT + " -> " + ID_PATIENTOLD);

        if ( searchDirection == Direction.BOTTOM )
        {
          if ( ID_PATIENTOLD != null && !ID_PATIENTOLD.isEmpty() )
          {
            // Recurses to the predecessor while this result set is still open; an empty or null
            // old id ends the chain.
            getPatientHistoryInternal(ID_PATIENTOLD, insuranceHistories, searchDirection);
          }
        }
        else if ( searchDirection == Direction.TOP )
        {
          if ( ID_PATIENT != null && !ID_PATIENT.isEmpty() )
          {
            // Recurses with the found successor's own id, looking for records that list it as
            // their old id.
            getPatientHistoryInternal(ID_PATIENT, insuranceHistories, searchDirection);
          }
        }
      }
    }

    // Runs only after the loop and every nested call finish; an exception on the way skips it.
    disposeResultSet(resultSet);
  }

  private boolean isInList(String patNr, ArrayList<DtoInsuranceHistory> insuranceHistories)
  {
    for ( DtoInsuranceHistory insuranceHistory : insuranceHistories )
    {
      // Compares by patient id only, so two rows with the same id count as one record.
      if ( insuranceHistory.getPatientId().equals(patNr) )
        return true;
    }

    return false;
  }

  /**
   * Fills one DTO from the current row; several columns are turned into display names through
   * lookup helpers.
   */
  public DtoInsuranceHistory readFromResultSet(ResultSet resultSet) throws DaoException, DalException
  {

    DtoInsuranceHistory dtoInsuranceHistory;

    dtoInsuranceHistory = new DtoInsuranceHistory();

    try
    {
      dtoInsuranceHistory.setLastname( readString(resultSet, "LASTNAME") );
      dtoInsuranceHistory.setFirstname( readString(resultSet, "FIRSTNAME") );
      dtoInsuranceHistory.setAdditionalname( readString(resultSet, "ADDITIONALNAME") );
      dtoInsuranceHistory.setPatientId( readString(resultSet, "ID_PATIENT") );
      dtoInsuranceHistory.setCreateDate(readString(resultSet, "CREATEDATE"));
      dtoInsuranceHistory.setPatientIdOld( readString(resultSet, "ID_PATIENTOLD") );
      dtoInsuranceHistory.setPatientAisId( readString(resultSet, "AISID") );
      dtoInsuranceHistory.setPatientAddonId( readString(resultSet, "ADDONID") );
      dtoInsuranceHistory.setInvalidity( InvalidMapping.map( readInteger(resultSet, "INVALIDITY") ) );
      dtoInsuranceHistory.setInvalidityreason(readString(resultSet, "INVALIDITYDESCRIPTION"));
      dtoInsuranceHistory.setInvaliditydate(readDate(resultSet, "INVALIDITYDATE"));
      dtoInsuranceHistory.setJoinDate( readString(resultSet, "JOINDATE") );
      // The same ID_IK column feeds both the resolved fund name and the raw IK number below.
      dtoInsuranceHistory.setInsurancefund( this.getIncuranceName(readString(resultSet, "ID_IK")) );
      dtoInsuranceHistory.setInsuranceik( readString(resultSet, "ID_IK") );
      dtoInsuranceHistory.setCardnr( readString(resultSet, "CARDNR") );
      dtoInsuranceHistory.setWop( readString(resultSet, "WOP") );
      dtoInsuranceHistory.setInsurancenr(readString(resultSet, "INSURANCENR"));
      dtoInsuranceHistory.setInsurancestate(readString(resultSet, "INSURANCESTATE"));
      dtoInsuranceHistory.setStateaddition(getInsuranceStateadditionName(readString(resultSet, "ID_STATEADDITION")));
      dtoInsuranceHistory.setCustompersongroup(readString(resultSet, "CUSTOM_PERSON_GROUP"));
      dtoInsuranceHistory.setDmpidentification(getDMPIdentificationName(readInteger(resultSet, "ID_DMPMODUL")));
      dtoInsuranceHistory.setInsurancekind(getInsuranceKindName(readString(resultSet, "ID_INSURANCEKIND")));
      dtoInsuranceHistory.setCardreaddate(readDate(resultSet, "READDATE"));
      dtoInsuranceHistory.setCardvalidity(readString(resultSet, "VALIDITYDATE"));
    }
    catch ( SQLException ex )
    {
      // A failing column read is only logged, so the caller still gets a DTO filled up to that
      // column.
      Logger.getInstance().error(this, ex.getMessage(), ex);
    }

    return dtoInsuranceHistory;
  }

  /**
   * Chooses which link column the walk follows: BOTTOM goes to older records, TOP to newer ones.
   */
  enum Direction
  {
    TOP, BOTTOM
  }
}
