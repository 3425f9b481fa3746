/*
 * Holds one licence record as plain string fields plus an array of per-module flags; there is no
 * constructor logic or validation, so every field stays null until its setter is called.
 */
package com.cg.cgsw.dmp.objectcollection.entities;

public class Licence {
  private String    licenceid;
  private String    created;
  private String    createdForPraxis;
  private String    createdForDoctor; // Arzt, für den die Lizenz ausgestellt wurde
  /**
   * Stored and returned as the same array reference, so a caller changing its elements changes
   * this licence too; its length and the meaning of each index are left to callers.
   */
  private boolean[] modul;
  private String    licencekey;
  private String    licencestatus;

  public String getLicencekey() {
    return licencekey;
  }

  public void setLicencekey(String licencekey) {
    this.licencekey = licencekey;
  }

  public String getLicencestatus() {
    return licencestatus;
  }

  public void setLicencestatus(String licencestatus) {
    this.licencestatus = licencestatus;
  }

  public String getLicenceid() {
    return licenceid;
  }

  public void setLicenceid(String licenceid) {
    this.licenceid = licenceid;
  }

  public String getCreated() {
    return created;
  }

  public void setCreated(String date) {
    this.created = date;
  }

  public String getCreatedForPraxis() {
    return createdForPraxis;
  }

  /**
   * @param createdForPraxis the createdForPraxis to set
   */
  public void setCreatedForPraxis(String createdForPraxis) {
    this.createdForPraxis = createdForPraxis;
  }

  public String getCreatedForDoctor() {
    return createdForDoctor;
  }

  public void setCreatedForDoctor(String person) {
    this.createdForDoctor = person;
  }

  public boolean[] getModul() {
    return modul;
  }

  public void setModul(boolean[] modul) {
    this.modul = modul;
  }
}
