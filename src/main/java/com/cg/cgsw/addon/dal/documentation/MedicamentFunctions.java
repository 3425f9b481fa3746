/*
 * Moves the long-term medication entries of a documentation between DTO objects and the table
 * ADDON_CORE.DOCUMENTATION_2_PERMANENTMEDICAMENT, for five disease groups: DM1, DM2, KHK, COPD and
 * asthma (AB). The constructor fills one shared map that turns each DTO getter name into a
 * database id and each database id into a setter name, plus one list of getter names per group.
 * The fill methods read a DTO through its getters by reflection and pack the values into a
 * MedicamentValue, which the insert and update methods write as one row. The get…Medicament
 * readers go the other way: they query every row of a documentation, keep the rows whose id
 * belongs to their group, and call the DTO setters by reflection, naming them from the map entry
 * plus a suffix such as K, DM, Y, N or No.
 */
package com.cg.cgsw.addon.dal.documentation;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dao.DaoException;
import com.cg.cgsw.addon.dao.DaoSqlField;
import com.cg.cgsw.addon.dao.DaoSqlField.ESqlType;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentation;
import com.cg.cgsw.utilities.logger.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps its name tables in instance fields, so each instance builds its own tables in the
 * constructor before any other method can use them.
 */
public class MedicamentFunctions extends CommonFunctions {

  // maps getter names to database keys and database keys to setter names
  private HashMap<String, String>   medicamentListDB         = new HashMap<String, String>();
  /**
   * Holds only the four asthma entries, in both directions, with the same keys and values those
   * entries have in medicamentListDB.
   */
  private HashMap<String, String>   medicamentListDBOld      = new HashMap<String, String>();
  /**
   * Each group list holds DTO getter names, never database ids; isInGroup turns them into ids
   * through medicamentListDB, so every name added here needs a matching getter-to-id entry.
   */
  private ArrayList<String>         medicamentArrayDm1       = new ArrayList<String>();
  private ArrayList<String>         medicamentArrayDm2       = new ArrayList<String>();
  private ArrayList<String>         medicamentArrayKhk       = new ArrayList<String>();
  private ArrayList<String>         medicamentArrayCopd      = new ArrayList<String>();
  private ArrayList<String>         medicamentArrayAb        = new ArrayList<String>();
  /**
   * Holds the same four getter names as medicamentArrayAb, in the same order.
   */
  private ArrayList<String>         medicamentArrayAbOld        = new ArrayList<String>();

  /**
   * Returns the field itself, so a caller that changes the list changes the list this instance
   * uses for its group checks.
   */
  public ArrayList<String> getMedicamentArrayDm1() {
    return medicamentArrayDm1;
  }
  public ArrayList<String> getMedicamentArrayDm2() {
    return medicamentArrayDm2;
  }
  public ArrayList<String> getMedicamentArrayKhk() {
    return medicamentArrayKhk;
  }
  public ArrayList<String> getMedicamentArrayCopd() {
    return medicamentArrayCopd;
  }
  public ArrayList<String> getMedicamentArrayAb() {
    return medicamentArrayAb;
  }
  
  public ArrayList<String> getMedicamentArrayAbOld() {
    return medicamentArrayAbOld;
  }

  /**
   * Scans the group's getter names and compares each one's database id with the given id; for
   * example, with the KHK list, "KHK_BETABLOCKER" matches through getBetaKhk and returns true,
   * while "DM1_OTHER" matches nothing and returns false. A null id returns false, because
   * equals(null) is false. Every name in the group must be a key of medicamentListDB, or get
   * returns null and equals throws NullPointerException.
   */
  private boolean isInGroup(ArrayList<String> group, String idPermanentmedicament) {
    for (String getter : group) {
      if (this.medicamentListDB.get(getter).equals(idPermanentmedicament)) {
        return true;
      }
    }
    return false;
  }

  /*****************************DM1********************************************/

  public MedicamentFunctions() {
    //ACE/ARB
    medicamentArrayDm1.add("getAce");
    //BETA
    medicamentArrayDm1.add("getBeta");
    //HMG
    medicamentArrayDm1.add("getHmgCoA");
    //OTHER
    medicamentArrayDm1.add("getOther");
    //INSULIN
    medicamentArrayDm1.add("getInsulin");
    //Thrombo
    medicamentArrayDm1.add("getThrombozyten");
    // Getter-to-id entries: the fill methods and isInGroup look up ids by getter name.
    medicamentListDB.put("getAce", "DM1_ACEHEMMER");
    medicamentListDB.put("getBeta", "DM1_BETABLOCKER");
    medicamentListDB.put("getHmgCoA", "DM1_HMGCOAHEMMER");
    medicamentListDB.put("getInsulin", "DM1_INSULINANALOGA");
    medicamentListDB.put("getOther", "DM1_OTHER");
    medicamentListDB.put("getThrombozyten", "DM1_THROMBOZYTENHEMMER");
    // Id-to-setter entries: the DM1, DM2 and KHK readers add a suffix to these base names (Y, N,
    // K, DM) before they look for the setter, and a row with an empty SELECTED needs only the
    // suffixed forms.
    medicamentListDB.put("DM1_ACEHEMMER", "setAce");
    medicamentListDB.put("DM1_BETABLOCKER", "setBeta");
    medicamentListDB.put("DM1_HMGCOAHEMMER", "setHmgCoA");
    medicamentListDB.put("DM1_INSULINANALOGA", "setInsulin");
    medicamentListDB.put("DM1_OTHER", "setOther");
    medicamentListDB.put("DM1_THROMBOZYTENHEMMER", "setThrombozyten");

    /*****************************DM2********************************************/
    //ACE/ARB
    medicamentArrayDm2.add("getAceDm2");
    //BETA
    medicamentArrayDm2.add("getBetaDm2");
    //HMG
    medicamentArrayDm2.add("getHmgCoADm2");
    //OTHER
    medicamentArrayDm2.add("getOtherDm2");
    //INSULIN
    medicamentArrayDm2.add("getInsulinDm2");
    //Thrombo
    medicamentArrayDm2.add("getThrombozytenDm2");

    // These three DM2 entries have no DM1 counterpart; the DM2 reader and fill method handle them
    // like the other DM2 entries.
    medicamentArrayDm2.add("getGlibenclamidDm2");

    medicamentArrayDm2.add("getMetforminDm2");

    medicamentArrayDm2.add("getOralAntiDm2");

    // Keys here and in the id-to-setter block below never overlap, because getter names and
    // database ids are spelled differently, so both directions fit in one map.
    medicamentListDB.put("getAceDm2", "DM2_ACEHEMMER");
    medicamentListDB.put("getBetaDm2", "DM2_BETABLOCKER");
    medicamentListDB.put("getHmgCoADm2", "DM2_HMGCOAHEMMER");
    medicamentListDB.put("getInsulinDm2", "DM2_INSULINANALOGA");
    medicamentListDB.put("getOtherDm2", "DM2_OTHER");
    medicamentListDB.put("getThrombozytenDm2", "DM2_THROMBOZYTENHEMMER");

    medicamentListDB.put("getGlibenclamidDm2", "DM2_GLIBENCLAMID");
    medicamentListDB.put("getMetforminDm2", "DM2_METFORMIN");
    medicamentListDB.put("getOralAntiDm2", "DM2_ANTI");

    // Each setter name is the DM2 getter name with "get" replaced by "set", for example
    // getMetforminDm2 and setMetforminDm2.
    medicamentListDB.put("DM2_ACEHEMMER", "setAceDm2");
    medicamentListDB.put("DM2_BETABLOCKER", "setBetaDm2");
    medicamentListDB.put("DM2_HMGCOAHEMMER", "setHmgCoADm2");
    medicamentListDB.put("DM2_INSULINANALOGA", "setInsulinDm2");
    medicamentListDB.put("DM2_OTHER", "setOtherDm2");
    medicamentListDB.put("DM2_THROMBOZYTENHEMMER", "setThrombozytenDm2");

    medicamentListDB.put("DM2_GLIBENCLAMID", "setGlibenclamidDm2");
    medicamentListDB.put("DM2_METFORMIN", "setMetforminDm2");
    medicamentListDB.put("DM2_ANTI", "setOralAntiDm2");
    
    /*****************************COPD********************************************/
    medicamentArrayCopd.add("isShortBeta2SymAntiNeeded");
    // The COPD names begin with "is" and end with "Needed"; the COPD reader and fill method derive
    // the K, DM and No accessors by replacing "Needed", so a new entry must keep that ending.
    medicamentArrayCopd.add("isLongBeta2SymNeeded");
    medicamentArrayCopd.add("isLongBeta2AntiNeeded");
    // The COPD ids are stored in rows with boolean NEEDED and NOTHING columns, not in the string
    // SELECTED column.
    medicamentListDB.put("isShortBeta2SymAntiNeeded", "COPD_SHORTBETASYMANTI");
    medicamentListDB.put("isLongBeta2SymNeeded", "COPD_LONGBETASYM");
    medicamentListDB.put("isLongBeta2AntiNeeded", "COPD_LONGBETAANTI");
    // Each COPD setter is the getter with "is" replaced by "set"; the reader calls it with NEEDED
    // and builds the other three setters from it with replace("Needed", …).
    medicamentListDB.put("COPD_SHORTBETASYMANTI", "setShortBeta2SymAntiNeeded");
    medicamentListDB.put("COPD_LONGBETASYM", "setLongBeta2SymNeeded");
    medicamentListDB.put("COPD_LONGBETAANTI", "setLongBeta2AntiNeeded");
    
    /*****************************KHK********************************************/
    //ACE
    medicamentArrayKhk.add("getAceKhk");
    //BETA
    medicamentArrayKhk.add("getBetaKhk");
    //Thrombo
    medicamentArrayKhk.add("getThrombozytenKhk");
    // KHK rows keep SELECTED and KONTRA only; no KHK reader or fill method touches PERMANENT.
    medicamentListDB.put("getAceKhk", "KHK_ACEHEMMER");
    medicamentListDB.put("getBetaKhk", "KHK_BETABLOCKER");
    medicamentListDB.put("getThrombozytenKhk", "KHK_THROMBOZYTENHEMMER");
    // The KHK reader appends Y, N or K to these names, for example setAceKhkY, setAceKhkN and
    // setAceKhkK.
    medicamentListDB.put("KHK_ACEHEMMER", "setAceKhk");
    medicamentListDB.put("KHK_BETABLOCKER", "setBetaKhk");
    medicamentListDB.put("KHK_THROMBOZYTENHEMMER", "setThrombozytenKhk");
    
    /*****************************ASTHMA BRONCHIALE********************************************/
    medicamentArrayAb.add("isInhalativeSteroideNeeded");
    // The asthma names follow the same is…Needed scheme as COPD, so fillMedicamentInformationsAb
    // can reuse the COPD logic.
    medicamentArrayAb.add("isLongBeta2SymAbNeeded");
    medicamentArrayAb.add("isShortBeta2SymAntiAbNeeded");
    medicamentArrayAb.add("isSysGlukoNeeded");
    // The getter-to-id pairs for asthma do not follow the getter names, for example
    // isInhalativeSteroideNeeded maps to AB_GLUKO, so ids must be looked up here, never derived.
    medicamentListDB.put("isInhalativeSteroideNeeded", "AB_GLUKO");
    medicamentListDB.put("isLongBeta2SymAbNeeded", "AB_LONGBETA");
    medicamentListDB.put("isShortBeta2SymAntiAbNeeded", "AB_SHORT");
    medicamentListDB.put("isSysGlukoNeeded", "AB_SYS_GLUKO");
    // getAbMedicament replaces "Needed" in these setter names with K, DM or No to reach the
    // matching flag setters.
    medicamentListDB.put("AB_GLUKO", "setInhalativeSteroideNeeded");
    medicamentListDB.put("AB_LONGBETA", "setLongBeta2SymAbNeeded");
    medicamentListDB.put("AB_SHORT", "setShortBeta2SymAntiAbNeeded");
    medicamentListDB.put("AB_SYS_GLUKO", "setSysGlukoNeeded");

    // Same four asthma getter names as medicamentArrayAb, kept in a separate list.
    medicamentArrayAbOld.add("isInhalativeSteroideNeeded");
    medicamentArrayAbOld.add("isLongBeta2SymAbNeeded");
    medicamentArrayAbOld.add("isShortBeta2SymAntiAbNeeded");
    medicamentArrayAbOld.add("isSysGlukoNeeded");
    // Same asthma entries as in medicamentListDB, written into the separate medicamentListDBOld
    // map.
    medicamentListDBOld.put("isInhalativeSteroideNeeded", "AB_GLUKO");
    medicamentListDBOld.put("isLongBeta2SymAbNeeded", "AB_LONGBETA");
    medicamentListDBOld.put("isShortBeta2SymAntiAbNeeded", "AB_SHORT");
    medicamentListDBOld.put("isSysGlukoNeeded", "AB_SYS_GLUKO");
    medicamentListDBOld.put("AB_GLUKO", "setInhalativeSteroideNeeded");
    medicamentListDBOld.put("AB_LONGBETA", "setLongBeta2SymAbNeeded");
    medicamentListDBOld.put("AB_SHORT", "setShortBeta2SymAntiAbNeeded");
    medicamentListDBOld.put("AB_SYS_GLUKO", "setSysGlukoNeeded");

  }

  /**
   * Holds one row of the medication table between a fill method and an insert or update call. It
   * is a non-static inner class, so each instance is tied to a MedicamentFunctions instance, and
   * its private constructor can only be called from inside the enclosing class.
   */
  class MedicamentValue {

    /**
     * Database id of the medication, written to ID_PERMANENTMEDICAMENT and used as part of the
     * WHERE key on update.
     */
    private String  pkMedicament;
    /**
     * Set by the fill methods from the getter name with the first "get" replaced by "set"; for the
     * is…Needed names it stays unchanged, because they contain no "get".
     */
    private String  methodName;

    /**
     * String written to SELECTED: "Ja", "Nein" or "" for KHK, and the getter's toString result for
     * DM1 and DM2.
     */
    private String  value;
    /**
     * Written to the KONTRA column.
     */
    private boolean kontra;
    /**
     * Written to the PERMANENT column, not to a column named DM.
     */
    private boolean dm;
    /**
     * Written to the NEEDED column by the boolean insert and update.
     */
    private boolean needed;
    /**
     * Written to the NOTHING column by the boolean insert and update.
     */
    private boolean nothing;

    private MedicamentValue() {
    }

    public String getPkMedicament() {
      return pkMedicament;
    }

    public void setPkMedicament(String pkMedicament) {
      this.pkMedicament = pkMedicament;
    }

    /**
     * Despite the is-prefix, returns the String stored for the SELECTED column.
     */
    public String isValue() {
      return value;
    }

    public void setValue(String value) {
      this.value = value;
    }

    /**
     * Returns the flag that goes to the KONTRA column.
     */
    public boolean isK() {
      return kontra;
    }

    public void setK(boolean kontra) {
      this.kontra = kontra;
    }

    public boolean isDm() {
      return dm;
    }

    public void setDm(boolean dm) {
      this.dm = dm;
    }

    public void setNeeded(boolean needed) {
      this.needed = needed;
    }

    public boolean isNeeded() {
      return needed;
    }

    public void setNothing(boolean nothing) {
      this.nothing = nothing;
    }

    public boolean isNothing() {
      return nothing;
    }

    public void setMethodName(String methodName) {
      this.methodName = methodName;
    }

    public String getMethodName() {
      return methodName;
    }

  }

  /**
   * Inserts a string-style row for DM1, DM2 or KHK; the fields are added in the order of the five
   * placeholders, so reordering them would store values in the wrong columns. It runs on the
   * caller's Connection, so the caller decides commit and rollback. The affected-row count is
   * judged by isOk from CommonFunctions.
   */
  public boolean insertStringMedicament(String uuidDocumentation, MedicamentValue medicament, Connection connection) throws DaoException {
    ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();

    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, uuidDocumentation));
    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, medicament.getPkMedicament()));
    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, medicament.isValue()));
    sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, medicament.isK()));
    sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, medicament.isDm()));

    String query = "INSERT INTO  ADDON_CORE.DOCUMENTATION_2_PERMANENTMEDICAMENT"
        + " (ID_DOCUMENTATION, ID_PERMANENTMEDICAMENT, SELECTED, KONTRA, PERMANENT)" + "VALUES (?, ?, ? , ?, ?)";
    int affectedRows = DAOHANDLER.updateQuery(query, sqlFieldArray, connection);
    return isOk(affectedRows);
  }

  /**
   * Boolean-style insert for COPD and asthma rows: it writes NEEDED and NOTHING instead of
   * SELECTED, and the six fields match the six placeholders in order.
   */
  public boolean insertBooleanMedicament(String uuidDocumentation, MedicamentValue medicament, Connection connection) throws DaoException {
    ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();

    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, uuidDocumentation));
    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, medicament.getPkMedicament()));
    sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, medicament.isNeeded()));
    sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, medicament.isK()));
    sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, medicament.isDm()));
    sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, medicament.isNothing()));
    int affectedRows = DAOHANDLER.updateQuery("INSERT INTO  ADDON_CORE.DOCUMENTATION_2_PERMANENTMEDICAMENT"
        + " (ID_DOCUMENTATION, ID_PERMANENTMEDICAMENT, NEEDED, KONTRA, PERMANENT, NOTHING)" + "VALUES (?, ?, ? , ?, ?, ?)",
        sqlFieldArray, connection);
    return isOk(affectedRows);
  }

  /**
   * The SET values come first and the two key values last, matching the placeholder order; an
   * update that matches no row, because no row exists yet, changes zero rows, and isOk judges that
   * count.
   */
  public boolean updateStringMedicament(String uuidDocumentation, MedicamentValue medicament, Connection connection) throws DaoException {
    ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();

    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, medicament.isValue()));
    sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, medicament.isK()));
    sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, medicament.isDm()));
    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, uuidDocumentation));
    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, medicament.getPkMedicament()));

    int affectedRows = DAOHANDLER.updateQuery("UPDATE  ADDON_CORE.DOCUMENTATION_2_PERMANENTMEDICAMENT"
        + " AS D2P SET D2P.SELECTED = ?, D2P.KONTRA = ?, D2P.PERMANENT = ?" + " WHERE D2P.ID_DOCUMENTATION = ?"
        + " AND D2P.ID_PERMANENTMEDICAMENT = ?", sqlFieldArray, connection);
    return isOk(affectedRows);
  }

  /**
   * Same as updateStringMedicament but for boolean-style rows, with four SET values before the two
   * key values.
   */
  public boolean updateBooleanMedicament(String uuidDocumentation, MedicamentValue medicament, Connection connection) throws DaoException {
    ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();

    sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, medicament.isNeeded()));
    sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, medicament.isK()));
    sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, medicament.isDm()));
    sqlFieldArray.add(new DaoSqlField(ESqlType.daoBoolean, medicament.isNothing()));
    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, uuidDocumentation));
    sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, medicament.getPkMedicament()));
    int affectedRows = DAOHANDLER.updateQuery("UPDATE  ADDON_CORE.DOCUMENTATION_2_PERMANENTMEDICAMENT"
        + " AS D2P SET D2P.NEEDED = ?, D2P.KONTRA = ?, D2P.PERMANENT = ?, D2P.NOTHING = ?" + " WHERE D2P.ID_DOCUMENTATION = ?"
        + " AND D2P.ID_PERMANENTMEDICAMENT = ?", sqlFieldArray, connection);
    return isOk(affectedRows);
  }

  /****************************  MEDICAMENT KHK  **********************************/
  public void getKhkMedicament(String uuidDocumentation, DtoDocumentation dtoDocumentation) throws DaoException, SQLException, SecurityException, NoSuchMethodException,
      IllegalArgumentException, IllegalAccessException, InvocationTargetException {

    // Declared outside the try so the finally block can pass it to disposeResultSet even if the
    // query or a reflective call throws.
    ResultSet resultSet = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;
    try {
      sqlFieldArray = new ArrayList<DaoSqlField>();
      // Unlike the writers, the readers take no Connection and pass only the parameter list to
      // getQuery.
      sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, uuidDocumentation));
      // The query is not filtered by disease group and returns every medicament row of the
      // documentation; the group check below decides which rows apply.
      resultSet = this.DAOHANDLER.getQuery("SELECT D2P.SELECTED, D2P.KONTRA, D2P.ID_PERMANENTMEDICAMENT" + " FROM  ADDON_CORE"
          + ".DOCUMENTATION_2_PERMANENTMEDICAMENT" + " AS D2P WHERE D2P.ID_DOCUMENTATION = ?", sqlFieldArray);
      while (resultSet.next()) {
        // Fetched again for each row; all setters are invoked on the object the DTO returns.
        Object medicamentKhk = dtoDocumentation.getMedicamentKhk();
        String id_permanentmedicament = readString(resultSet, "ID_PERMANENTMEDICAMENT");
        String valueOfMedication = readString(resultSet, "SELECTED");
        // Rows whose ID_PERMANENTMEDICAMENT is not a KHK id are skipped, so rows
        // that belong to the other disease groups of the same documentation are ignored here.
        if (isInGroup(medicamentArrayKhk, id_permanentmedicament)) {
          // The id is known to be a KHK id here, so this returns a base setter name such as
          // "setBetaKhk".
          String setMethodNameFromArray = this.medicamentListDB.get(id_permanentmedicament);
          // An empty or null SELECTED calls no value setter at all, so the DTO keeps whatever Y/N
          // state it had.
          if (valueOfMedication != null && !valueOfMedication.equals("")) {
            // Example: id KHK_BETABLOCKER with SELECTED "Ja" gives setBetaKhkY(true); "Nein" would
            // give setBetaKhkN(true). Any other non-empty text leaves the base name, so
            // setBetaKhk(boolean) must then exist.
            if (valueOfMedication.equals("Nein")) {
              setMethodNameFromArray = setMethodNameFromArray + "N";
            }
            if (valueOfMedication.equals("Ja")) {
              setMethodNameFromArray = setMethodNameFromArray + "Y";
            }
            // getMethod with boolean.class finds only setters that take a primitive boolean; a
            // setter taking Boolean would not match and would throw NoSuchMethodException.
            Method method = medicamentKhk.getClass().getMethod(setMethodNameFromArray, new Class[] { boolean.class });
            method.invoke(medicamentKhk, new Object[] { true });
          }

          // Runs for every KHK row, even when SELECTED was empty, so the contraindication flag is
          // always copied.
          Method methodK = medicamentKhk.getClass().getMethod(this.medicamentListDB.get(readString(resultSet, "ID_PERMANENTMEDICAMENT")) + "K", new Class[] { boolean.class });
          methodK.invoke(medicamentKhk, new Object[] { readBoolean(resultSet, "KONTRA") });
          
        }
      }
    }
 
    finally {
      // Runs whether the loop ends normally or a reflective call throws, releasing the result set
      // either way.
      disposeResultSet(resultSet);
    }
  }

  /****************************  MEDICAMENT Diabetes 1  **********************************/

  public void getDm1Medicament(String uuidDocumentation, DtoDocumentation dtoDocumentation) throws DaoException, SQLException, SecurityException, NoSuchMethodException,
      IllegalArgumentException, IllegalAccessException, InvocationTargetException {

    ResultSet resultSet = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;
    try {
      sqlFieldArray = new ArrayList<DaoSqlField>();
      sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, uuidDocumentation));
      // Unlike the KHK query, this one also reads PERMANENT, which feeds the DM setter below.
      resultSet = this.DAOHANDLER.getQuery("SELECT D2P.SELECTED, D2P.KONTRA, D2P.PERMANENT, D2P.ID_PERMANENTMEDICAMENT" + " FROM  ADDON_CORE"
          + ".DOCUMENTATION_2_PERMANENTMEDICAMENT" + " AS D2P WHERE D2P.ID_DOCUMENTATION = ?", sqlFieldArray);
      while (resultSet.next()) {
        Object medicamentAb = dtoDocumentation.getMedicamentDm1();
        HashMap<String, String> medListAb = this.medicamentListDB;
        String id_permanentmedicament = readString(resultSet, "ID_PERMANENTMEDICAMENT");
        String valueOfMedication = readString(resultSet, "SELECTED");
        // Rows of other groups are skipped before any lookup, so the lookups below see only DM1
        // ids.
        if (!isInGroup(medicamentArrayDm1, id_permanentmedicament)) {
          continue;
        }
        // Only DM1 ids reach this lookup, so it always finds an entry in medicamentListDB
        // before toString is called.
        String setMethodNameFromArray = this.medicamentListDB.get(id_permanentmedicament).toString();
        // Same Ja/Nein handling as the KHK reader: "Ja" gives the Y setter, "Nein" the N setter,
        // and empty or null calls no value setter.
        if (valueOfMedication != null && !valueOfMedication.equals("")) {
          if (valueOfMedication.equals("Nein")) {
            setMethodNameFromArray = setMethodNameFromArray + "N";
          }
          if (valueOfMedication.equals("Ja")) {
            setMethodNameFromArray = setMethodNameFromArray + "Y";
          }
          // Invokes the chosen setter with true; the Y and N setters get true, never false, so a
          // DTO flag that is already set is not cleared here.
          Method method = medicamentAb.getClass().getMethod(setMethodNameFromArray, new Class[] { boolean.class });
          method.invoke(medicamentAb, new Object[] { true });
        }

        // Example: DM1_INSULINANALOGA maps to setInsulin, so this calls setInsulinK with KONTRA
        // and the next line calls setInsulinDM with PERMANENT.
        Method methodK = medicamentAb.getClass().getMethod(this.medicamentListDB.get(readString(resultSet, "ID_PERMANENTMEDICAMENT")).toString() + "K", new Class[] { boolean.class });
        methodK.invoke(medicamentAb, new Object[] { readBoolean(resultSet, "KONTRA") });
        Method methodDM = medicamentAb.getClass().getMethod(this.medicamentListDB.get(readString(resultSet, "ID_PERMANENTMEDICAMENT")).toString() + "DM", new Class[] { boolean.class });
        methodDM.invoke(medicamentAb, new Object[] { readBoolean(resultSet, "PERMANENT") });
      }
      
    }
  
    finally {
      // Releases the result set even if a reflective call throws.
      disposeResultSet(resultSet);
    }
  }
  
  
  
  /****************************  MEDICAMENT Diabetes 2  **********************************/

  public void getDm2Medicament(String uuidDocumentation, DtoDocumentation dtoDocumentation) throws DaoException, SQLException, SecurityException, NoSuchMethodException,
      IllegalArgumentException, IllegalAccessException, InvocationTargetException {

    ResultSet resultSet = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;
    try {
      sqlFieldArray = new ArrayList<DaoSqlField>();
      sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, uuidDocumentation));
      // Same query as the DM1 reader; the group filter below picks the DM2 rows.
      resultSet = this.DAOHANDLER.getQuery("SELECT D2P.SELECTED, D2P.KONTRA, D2P.PERMANENT, D2P.ID_PERMANENTMEDICAMENT" + " FROM  ADDON_CORE"
          + ".DOCUMENTATION_2_PERMANENTMEDICAMENT" + " AS D2P WHERE D2P.ID_DOCUMENTATION = ?", sqlFieldArray);
      while (resultSet.next()) {
        Object medicamentDm2 = dtoDocumentation.getMedicamentDm2();
        String id_permanentmedicament = readString(resultSet, "ID_PERMANENTMEDICAMENT");
        String valueOfMedication = readString(resultSet, "SELECTED");
        // Only ids reached through the DM2 getter list pass, including the three DM2-only ids
        // (glibenclamide, metformin, anti).
        if (!isInGroup(medicamentArrayDm2, id_permanentmedicament)) {
          continue;
        }
        // Only DM2 ids reach this lookup, so it always finds an entry in medicamentListDB
        // before toString is called.
        String setMethodNameFromArray = this.medicamentListDB.get(id_permanentmedicament).toString();
        if (valueOfMedication != null && !valueOfMedication.equals("")) {
          if (valueOfMedication.equals("Nein")) {
            setMethodNameFromArray = setMethodNameFromArray + "N";
          }
          if (valueOfMedication.equals("Ja")) {
            setMethodNameFromArray = setMethodNameFromArray + "Y";
          }
          // Like the DM1 reader, a value setter is invoked only for a non-empty SELECTED, and
          // always with true.
          Method method = medicamentDm2.getClass().getMethod(setMethodNameFromArray, new Class[] { boolean.class });
          method.invoke(medicamentDm2, new Object[] { true });
        }

        Method methodK = medicamentDm2.getClass().getMethod(this.medicamentListDB.get(readString(resultSet, "ID_PERMANENTMEDICAMENT")).toString() + "K", new Class[] { boolean.class });
        methodK.invoke(medicamentDm2, new Object[] { readBoolean(resultSet, "KONTRA") });
        // Example: DM2_METFORMIN maps to setMetforminDm2, so the K and DM setters are
        // setMetforminDm2K and setMetforminDm2DM.
        Method methodDM = medicamentDm2.getClass().getMethod(this.medicamentListDB.get(readString(resultSet, "ID_PERMANENTMEDICAMENT")).toString() + "DM", new Class[] { boolean.class });
        methodDM.invoke(medicamentDm2, new Object[] { readBoolean(resultSet, "PERMANENT") });
      }
    }
    finally {
      // Releases the result set even if a reflective call throws.
      disposeResultSet(resultSet);
    }
  }
  
  
  
  /****************************  MEDICAMENT Asthma bronchiale  **********************************/
  public void getAbMedicament(String uuidDocumentation, DtoDocumentation dtoDocumentation) throws DaoException, SQLException, SecurityException, NoSuchMethodException,
      IllegalArgumentException, IllegalAccessException, InvocationTargetException {

    ResultSet resultSet = null;
    ArrayList<DaoSqlField> sqlFieldArray = null;
    try {
      sqlFieldArray = new ArrayList<DaoSqlField>();
      sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, uuidDocumentation));
      // Asthma rows use the boolean columns NEEDED and NOTHING instead of SELECTED.
      resultSet = this.DAOHANDLER.getQuery("SELECT D2P.NEEDED, D2P.KONTRA, D2P.PERMANENT, D2P.NOTHING, D2P.ID_PERMANENTMEDICAMENT" + " FROM  ADDON_CORE"
          + ".DOCUMENTATION_2_PERMANENTMEDICAMENT" + " AS D2P WHERE D2P.ID_DOCUMENTATION = ?", sqlFieldArray);

      while (resultSet.next()) {
        Object medicamentAb = dtoDocumentation.getMedicamentAb();

        HashMap<String, String> medListAb = this.medicamentListDB;
        String id_permanentmedicament = readString(resultSet, "ID_PERMANENTMEDICAMENT");
        // Returns null for any id that is not a key of the map; the null check and the group check
        // together keep both unknown ids and other groups' ids away from reflection.
        String setter = medListAb.get(id_permanentmedicament);
        if (setter != null && isInGroup(medicamentArrayAb, id_permanentmedicament)) {

          // The base setter, for example setSysGlukoNeeded, receives NEEDED directly, so false
          // values are copied too, unlike the Ja/Nein readers.
          Method method = medicamentAb.getClass().getMethod(setter.toString(), new Class[] { boolean.class });

          method.invoke(medicamentAb, new Object[] { readBoolean(resultSet, "NEEDED") });

          // Example: AB_SHORT maps to setShortBeta2SymAntiAbNeeded, which becomes
          // setShortBeta2SymAntiAbK here, then …DM and …No below.
          Method methodK = medicamentAb.getClass().getMethod(setter.toString().replace("Needed", "K"), new Class[] { boolean.class });
          methodK.invoke(medicamentAb, new Object[] { readBoolean(resultSet, "KONTRA") });
          Method methodDM = medicamentAb.getClass().getMethod(setter.toString().replace("Needed", "DM"), new Class[] { boolean.class });
          methodDM.invoke(medicamentAb, new Object[] { readBoolean(resultSet, "PERMANENT") });
          // NOTHING goes to the setter whose name ends in "No", for example setSysGlukoNo.
          Method methodNo = medicamentAb.getClass().getMethod(setter.toString().replace("Needed", "No"), new Class[] { boolean.class });
          methodNo.invoke(medicamentAb, new Object[] { readBoolean(resultSet, "NOTHING") });
        }
      }
    }
    finally {
      // Releases the result set even if a reflective call throws.
      disposeResultSet(resultSet);
    }
  }
  
  /**
   * Reads the boolean COPD flags. Like the asthma reader, it skips ids of other disease
   * groups.
   */
  public void getCopdMedicament(String uuidDocumentation, DtoDocumentation dtoDocumentation) throws DaoException, SQLException, SecurityException, NoSuchMethodException,
      IllegalArgumentException, IllegalAccessException, InvocationTargetException {

    ResultSet resultSet = null;
    try {
      ArrayList<DaoSqlField> sqlFieldArray = new ArrayList<DaoSqlField>();
      sqlFieldArray.add(new DaoSqlField(ESqlType.daoString, uuidDocumentation));
      resultSet = this.DAOHANDLER.getQuery("SELECT D2P.NEEDED, D2P.KONTRA, D2P.PERMANENT, D2P.NOTHING, D2P.ID_PERMANENTMEDICAMENT" + " FROM  ADDON_CORE"
          + ".DOCUMENTATION_2_PERMANENTMEDICAMENT" + " AS D2P WHERE D2P.ID_DOCUMENTATION = ?", sqlFieldArray);
      while (resultSet.next()) {
        // The id is read again from the row on each lookup below; reading the same column more
        // than once relies on the result set allowing repeated reads of a column.
        if (!isInGroup(medicamentArrayCopd, readString(resultSet, "ID_PERMANENTMEDICAMENT"))) {
          continue;
        }
        // Rows of other disease groups are skipped, so each remaining ID_PERMANENTMEDICAMENT is
        // in medicamentListDB and its setter must exist on the COPD
        // object.
        Method method = dtoDocumentation.getMedicamentCopd().getClass()
            .getMethod(this.medicamentListDB.get(readString(resultSet, "ID_PERMANENTMEDICAMENT")).toString(), new Class[] { boolean.class });
        method.invoke(dtoDocumentation.getMedicamentCopd(), new Object[] { readBoolean(resultSet, "NEEDED") });

        // Example: COPD_LONGBETAANTI maps to setLongBeta2AntiNeeded, which becomes
        // setLongBeta2AntiK with KONTRA, then setLongBeta2AntiDM with PERMANENT and
        // setLongBeta2AntiNo with NOTHING.
        Method methodK = dtoDocumentation.getMedicamentCopd().getClass()
            .getMethod(this.medicamentListDB.get(readString(resultSet, "ID_PERMANENTMEDICAMENT")).toString().replace("Needed", "K"), new Class[] { boolean.class });
        methodK.invoke(dtoDocumentation.getMedicamentCopd(), new Object[] { readBoolean(resultSet, "KONTRA") });
        Method methodDM = dtoDocumentation.getMedicamentCopd().getClass()
            .getMethod(this.medicamentListDB.get(readString(resultSet, "ID_PERMANENTMEDICAMENT")).toString().replace("Needed", "DM"), new Class[] { boolean.class });
        methodDM.invoke(dtoDocumentation.getMedicamentCopd(), new Object[] { readBoolean(resultSet, "PERMANENT") });
        Method methodNo = dtoDocumentation.getMedicamentCopd().getClass()
            .getMethod(this.medicamentListDB.get(readString(resultSet, "ID_PERMANENTMEDICAMENT")).toString().replace("Needed", "No"), new Class[] { boolean.class });
        methodNo.invoke(dtoDocumentation.getMedicamentCopd(), new Object[] { readBoolean(resultSet, "NOTHING") });
      }
    }
    finally {
      // Releases the result set even if a reflective call throws.
      disposeResultSet(resultSet);
    }
  }

  /**
   * Builds a boolean-style row from one COPD or asthma getter name such as "isLongBeta2SymNeeded":
   * the id comes from the map, and the NEEDED, NOTHING, KONTRA and PERMANENT values come from four
   * reflective getters. Reflection failures are logged and swallowed, so the result may be only
   * partly filled, with false or null in the remaining fields, and the caller cannot tell.
   */
  public MedicamentValue fillMedicamentInformationsCopd(Object object, String methodName) {
    MedicamentValue medicamentValue = new MedicamentValue();
    try {
      // methodName must be a getter key of medicamentListDB; otherwise get returns null, toString
      // throws NullPointerException, and that exception is not among the ones caught below.
      medicamentValue.setPkMedicament(this.medicamentListDB.get(methodName).toString());
      medicamentValue.setMethodName(methodName.replaceFirst("get", "set"));
      Method method = object.getClass().getMethod(methodName);
      // Parsing toString accepts either a boolean or a Boolean return; only the text "true",
      // ignoring case, gives true.
      medicamentValue.setNeeded(Boolean.parseBoolean(method.invoke(object).toString()));

      // Example: "isLongBeta2SymNeeded" becomes "isLongBeta2SymNo"; the K and DM names below
      // become isLongBeta2SymK and isLongBeta2SymDM.
      String mehodNameNo = methodName.replace("Needed", "") + "No";
      Method methodNo = object.getClass().getMethod(mehodNameNo);
      // Already a String here; the second toString on the next line changes nothing.
      Object valueNo = methodNo.invoke(object).toString();
      medicamentValue.setNothing(Boolean.parseBoolean(valueNo.toString()));

      String mehodNameK = methodName.replace("Needed", "") + "K";
      Method methodK = object.getClass().getMethod(mehodNameK);
      Object valueK = methodK.invoke(object);
      medicamentValue.setK(Boolean.parseBoolean(valueK.toString()));

      String mehodNameDm = methodName.replace("Needed", "") + "DM";
      Method methodDm = object.getClass().getMethod(mehodNameDm);
      Object valueDm = methodDm.invoke(object);
      medicamentValue.setDm(Boolean.parseBoolean(valueDm.toString()));

    }
    catch (IllegalArgumentException e) {
      // Logs the error and carries on, so later fields stay at their defaults and the partly
      // filled value is still returned.
      Logger.getInstance().error(this, e.getMessage(), e);
    }
    catch (IllegalAccessException e) {
      Logger.getInstance().error(this, e.getMessage(), e);
    }
    catch (InvocationTargetException e) {
      Logger.getInstance().error(this, e.getMessage(), e);
    }

    catch (SecurityException e) {
      Logger.getInstance().error(this, e.getMessage(), e);
    }
    catch (NoSuchMethodException e) {
      Logger.getInstance().error(this, e.getMessage(), e);
    }
    // Fields not reached before an exception keep their defaults: null for the strings, false for
    // the flags.
    return medicamentValue;
  }

  /**
   * Builds a string-style row from a DM1 getter name such as "getAce": the id is DM1_ACEHEMMER,
   * the value is the getter's toString, and the K and DM flags come from isAceK and isAceDM.
   */
  public MedicamentValue fillMedicamentInformationsDm1(Object object, String methodName) {

    MedicamentValue medicamentValue = new MedicamentValue();
    try {
      medicamentValue.setPkMedicament(this.medicamentListDB.get(methodName).toString());
      medicamentValue.setMethodName(methodName.replaceFirst("get", "set"));
      Method method = object.getClass().getMethod(methodName);
      // A getter that returns null throws NullPointerException here, which the catch clauses below
      // do not handle.
      medicamentValue.setValue(method.invoke(object).toString());

      // replace swaps every "get" in the name, not just the first; with the DM1 names there is
      // only one.
      String methodNameK = methodName.replace("get", "is") + "K";
      Method methodK = object.getClass().getMethod(methodNameK);
      Object valueK = methodK.invoke(object);
      medicamentValue.setK(Boolean.parseBoolean(valueK.toString()));

      // The DM flag read here is stored as dm and later written to the PERMANENT column.
      String methodNameDm = methodName.replace("get", "is") + "DM";
      Method methodDm = object.getClass().getMethod(methodNameDm);
      Object valueDm = methodDm.invoke(object);
      medicamentValue.setDm(Boolean.parseBoolean(valueDm.toString()));

    }
    catch (IllegalArgumentException e) {
      // Logs and continues, as in the COPD fill method, so a failed lookup still returns a row.
      Logger.getInstance().error(this, e.getMessage(), e);
    }
    catch (IllegalAccessException e) {
      Logger.getInstance().error(this, e.getMessage(), e);
    }
    catch (InvocationTargetException e) {
      Logger.getInstance().error(this, e.getMessage(), e);
    }

    catch (SecurityException e) {
      Logger.getInstance().error(this, e.getMessage(), e);
    }
    catch (NoSuchMethodException e) {
      Logger.getInstance().error(this, e.getMessage(), e);
    }
    // Fields not reached before an exception keep their defaults.
    return medicamentValue;
  }

  /**
   * Same steps as the DM1 fill method; for example "getBetaDm2" gives id DM2_BETABLOCKER and flags
   * from isBetaDm2K and isBetaDm2DM.
   */
  public MedicamentValue fillMedicamentInformationsDm2(Object object, String methodName) {

    MedicamentValue medicamentValue = new MedicamentValue();
    try {
      medicamentValue.setPkMedicament(this.medicamentListDB.get(methodName).toString());
      medicamentValue.setMethodName(methodName.replaceFirst("get", "set"));
      Method method = object.getClass().getMethod(methodName);
      // A getter that returns null throws NullPointerException here, which is not caught below.
      medicamentValue.setValue(method.invoke(object).toString());

      String methodNameK = methodName.replace("get", "is") + "K";
      Method methodK = object.getClass().getMethod(methodNameK);
      Object valueK = methodK.invoke(object);
      medicamentValue.setK(Boolean.parseBoolean(valueK.toString()));

      String methodNameDm = methodName.replace("get", "is") + "DM";
      Method methodDm = object.getClass().getMethod(methodNameDm);
      Object valueDm = methodDm.invoke(object);
      medicamentValue.setDm(Boolean.parseBoolean(valueDm.toString()));

    }
    catch (IllegalArgumentException e) {
      // Logs and continues, so a failed lookup still returns a row.
      Logger.getInstance().error(this, e.getMessage(), e);
    }
    catch (IllegalAccessException e) {
      Logger.getInstance().error(this, e.getMessage(), e);
    }
    catch (InvocationTargetException e) {
      Logger.getInstance().error(this, e.getMessage(), e);
    }

    catch (SecurityException e) {
      Logger.getInstance().error(this, e.getMessage(), e);
    }
    catch (NoSuchMethodException e) {
      Logger.getInstance().error(this, e.getMessage(), e);
    }
    // Fields not reached before an exception keep their defaults.
    return medicamentValue;
  }

  /**
   * Turns the Y and N flags of a KHK getter name into the single SELECTED string that
   * getKhkMedicament reads back; for example "getAceKhk" reads isAceKhkY and isAceKhkN. No DM flag
   * is read, so dm stays false and PERMANENT is written as false.
   */
  public MedicamentValue fillMedicamentInformationsKhk(Object object, String methodName) {

    MedicamentValue medicamentValue = new MedicamentValue();
    try {
      medicamentValue.setPkMedicament(this.medicamentListDB.get(methodName).toString());
      medicamentValue.setMethodName(methodName.replaceFirst("get", "set"));


      // replace turns "getAceKhk" into "isAceKhk" before the suffix is added.
      String methodNameY = methodName.replace("get", "is") + "Y";
      Method methodY = object.getClass().getMethod(methodNameY);
      Object valueY = methodY.invoke(object);
      boolean boolY = Boolean.parseBoolean(valueY.toString());

      String methodNameN = methodName.replace("get", "is") + "N";
      Method methodN = object.getClass().getMethod(methodNameN);
      Object valueN = methodN.invoke(object);
      boolean boolN = Boolean.parseBoolean(valueN.toString());

      // Stays empty when neither flag is set, which the KHK reader treats as "no value" and skips.
      String dbValue = "";

      if (boolY) {
        dbValue = "Ja";
      }
      // Checked after Y, so if both flags are true the stored value is "Nein".
      if (boolN) {
        dbValue = "Nein";
      }

      medicamentValue.setValue(dbValue);

      // The contraindication flag is read last; an exception before this line leaves kontra false.
      String methodNameK = methodName.replace("get", "is") + "K";
      Method methodK = object.getClass().getMethod(methodNameK);
      Object valueK = methodK.invoke(object);
      medicamentValue.setK(Boolean.parseBoolean(valueK.toString()));
    }
    catch (IllegalArgumentException e) {
      // Logs and continues, so a failed lookup still returns a row.
      Logger.getInstance().error(this, e.getMessage(), e);
    }
    catch (IllegalAccessException e) {
      Logger.getInstance().error(this, e.getMessage(), e);
    }
    catch (InvocationTargetException e) {
      Logger.getInstance().error(this, e.getMessage(), e);
    }

    catch (SecurityException e) {
      Logger.getInstance().error(this, e.getMessage(), e);
    }
    catch (NoSuchMethodException e) {
      Logger.getInstance().error(this, e.getMessage(), e);
    }
    // Fields not reached before an exception keep their defaults, for example an empty value is
    // never set and stays null.
    return medicamentValue;
  }
  

  /**
   * Asthma getters follow the same is…Needed, …No, …K, …DM naming as COPD and share the same map,
   * so the COPD logic applies unchanged.
   */
  public MedicamentValue fillMedicamentInformationsAb(Object object, String methodName) {
    return fillMedicamentInformationsCopd(object, methodName);
  }


 
}
