/*
 * Gives each check state a German label and a Swing icon. getDescription and getProtocolPrefix
 * both return the constructor label, while getIcon picks an image file name and a German tooltip
 * text per state and loads the image through the class loader.
 */
package com.cg.cgsw.dmp.objectcollection.dto.enums;

import com.cg.cgsw.dmp.objectcollection.entities.enums.IEmumWithIcon;

import javax.swing.ImageIcon;

public enum EXPMCheckedStatus implements IEmumWithIcon {

  /**
   * STATE_UNKNOWN's empty label makes both getDescription and getProtocolPrefix return an empty
   * string.
   */
  STATE_ERROR("Fehler"), STATE_WARNING("Warnung"), STATE_OK("Ok"), STATE_MODIFIED("Verändert"), STATE_UNKNOWN(
      "");

  private String protocolPrefix = "";

  private static final String RED_ERROR = "delete_red.png";
  private static final String YELLOW_WARNING = "bullet_ball_glass_yellow.png";
  private static final String GREEN_OK = "check_green.png";
  private static final String GREY_DEFAULT = "bullet_square_glass_grey.png";
  private static final String BLUE_MODIFIED = "bullet_square_glass_blue.png";

  private EXPMCheckedStatus(final String protocolPrefix) {
    this.protocolPrefix = protocolPrefix;
  }

  public String getProtocolPrefix() {
    return this.protocolPrefix;
  }

  @Override
  public String getDescription() {
    return this.protocolPrefix;
  }

  /**
   * path is joined directly to the file name, so it must end with its own separator; e.g. "icons/"
   * with STATE_OK loads "icons/check_green.png". STATE_UNKNOWN has no case of its own and gets the
   * grey default.
   */
  @Override
  public ImageIcon getIcon(final String path) {
    String icon = "";
    String description = "";
    switch (this) {
      case STATE_OK:
        icon = GREEN_OK;
        description = "KBV-Prüfmodul: Dokumentation ist fehlerfrei";
        break;
      case STATE_WARNING:
        icon = YELLOW_WARNING;
        description = "KBV-Prüfmodul: Meldet eine Warung";
        break;
      case STATE_ERROR:
        icon = RED_ERROR;
        description = "KBV-Prüfmodul: Dokumentation ist fehlerhaft";
        break;
      case STATE_MODIFIED:
        icon = BLUE_MODIFIED;
        description = "Dokumentation wurde verändert und muss neu geprüft werden";
        break;
      default:
        icon = GREY_DEFAULT;
        description = "Dokumentationsstatus konnte nicht festgestellt werden.";
        break;
    }
    return new ImageIcon(this.getClass().getClassLoader().getResource(path + icon), description);
  }

}
