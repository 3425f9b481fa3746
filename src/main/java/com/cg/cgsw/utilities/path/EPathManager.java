/*
 * Holds the application's fixed locations as one enum constant per path: classpath folders,
 * resource bundle base names, files relative to the working directory, and absolute paths under
 * the directory from the user.dir system property. Many constants are built by concatenating the
 * getPath() value of a constant declared above them. That works only because enum constants are
 * constructed in declaration order, so a derived entry must stay below its base. Each constant
 * keeps one mutable string, so a value changed through setPath is seen by every caller for the
 * rest of the JVM's life.
 */
package com.cg.cgsw.utilities.path;

import java.io.File;

/**
 * A array with all necessary paths to the application folders.
 */
public enum EPathManager {
  /**
   * These entries are slash-separated classpath-style folders kept verbatim, so they do not depend
   * on the platform's File.separator.
   */
  PATH_IMAGE_LARGE("com/cg/cgsw/image/large/"),
  PATH_IMAGE_MEDIUM("com/cg/cgsw/image/medium/"),
  PATH_IMAGE_SMALL("com/cg/cgsw/image/small/"),
  PATH_IMAGE_TEST("com/cg/cgsw/test/imageresources/"),

  /**
   * Read once when the enum class initialises, so a later change to user.dir is not reflected here
   * or in any constant derived from it; the trailing separator lets later entries append plain
   * names.
   */
  PATH_DMP_ASSIST_DIRECTORY(System.getProperty("user.dir") + File.separator),
  /**
   * With user.dir /opt/app on a system using a slash separator this resolves to
   * /opt/app/trace/log4j2.properties.
   */
  PATH_LOGGER_PROPERTY_FILE(PATH_DMP_ASSIST_DIRECTORY.getPath() + "trace" + File.separator + "log4j2.properties"),
  PATH_LOGGER_DB_PROPERTY_FILE(
      PATH_DMP_ASSIST_DIRECTORY.getPath() + "Tools" + File.separator
          + "trace" + File.separator + "log4j2.properties"),
  /**
   * Relative to the process working directory, not to the user.dir-based root, and written with
   * forward slashes.
   */
  PATH_LOGGER_PROPERTY_MIGRATION_FILE("./src/main/resources/log4jMigration.properties"),

  /**
   * Dot-separated base names like this one carry no file extension or separator.
   */
  PATH_TEST_PROPERTY_MESSAGE("com.cg.cgsw.test.guiresources.gui"),

  // "com.cg.cgsw.resources.dictionary" PROPERTIES FILE //////////////////////////////////////////////////////
  PATH_CLIENT_PROPERTY_GUI("com.cg.cgsw.resources.dictionary.labels"),
  PATH_CLIENT_PROPERTY_SHORTCUT("com.cg.cgsw.resources.dictionary.shortcut"),
  PATH_CLIENT_PROPERTY_MESSAGE("com.cg.cgsw.resources.dictionary.message"),
  PATH_CLIENT_PROPERTY_DOCUMENTATION("com.cg.cgsw.resources.dictionary.documentation"),
  PATH_CLIENT_PROPERTY_DOCUMENTATIONERRORS("com.cg.cgsw.resources.dictionary.documentationErrors"),
  PATH_PDFVIEWER_PROPERTY("com.cg.cgsw.resources.dictionary.pdfviewer"),
  PATH_CLIENT_HELP("com.cg.cgsw.resources.dictionary.help"),
  PATH_CLIENT_EXTENDEDHELP("com.cg.cgsw.resources.dictionary.extendedHelp"),

  // Communication BDT path //////////////////////////////////////////////////////////////
  PATH_COMMUNICATION_BDT_TEST(
      "./src/test/resources/com/cg/cgsw/communication/file/test/resources/import.bdt"),
  PATH_COMMUNICATION_BDT_TEST2(
      "./src/test/resources/com/cg/cgsw/communication/file/test/resources/Nephro7DMPExport.bdt"),
  PATH_COMMUNICATION_BDT_TEST3(
      "./src/test/resources/com/cg/cgsw/communication/file/test/resources/AOWE18Bex.bdt"),

  // Communication header data xml import /////////////////////////////////////////////////
  PATH_COMMUNICATION_HEADDATAXML_TEST(
      "./src/test/resources/com/cg/cgsw/communication/xml/test/resources/XMLKopfdaten.xml"),

  // Card reader serial  /////////////////////////////////////////////////
  PATH_COMMUNICATION_CARDREADER_SERIAL_BDT_TEST(
      "./src/test/resources/com/cg/cgsw/device/cardreader/serial/test/resources/chipcard.bdt"),

  PATH_PRINT_EWE("/com/cg/cgsw/domain/service/printer/resources/"),

  PATH_DMP_DOCUMENTS_DIRECTORY(PATH_DMP_ASSIST_DIRECTORY.getPath() + "Dokumente" + File.separator),
  /**
   * Kept relative on purpose: it prefixes the absolute tools folder below and also the relative
   * jar paths, which then resolve against the working directory.
   */
  PATH_DMP_TOOLS_DIRECTORY_RELATIVE("Tools" + File.separator),
  /**
   * For example /opt/app/ plus Tools/ gives /opt/app/Tools/.
   */
  PATH_DMP_TOOLS_DIRECTORY(
      PATH_DMP_ASSIST_DIRECTORY.getPath() + PATH_DMP_TOOLS_DIRECTORY_RELATIVE.getPath()),
  PATH_DMP_QUESTIONNAIRES_DIRECTORY(
      PATH_DMP_ASSIST_DIRECTORY.getPath() + "Fragebögen" + File.separator),

  // Ini file
  PATH_INI(PATH_DMP_ASSIST_DIRECTORY.getPath() + "DMP-Assist.ini"),

  // Serial Letter path
  PATH_SERIAL_LETTER_DIRECTORY(
      PATH_DMP_TOOLS_DIRECTORY.getPath() + "Serienbrief" + File.separator),
  /**
   * Three levels of derivation: /opt/app/ then /opt/app/Tools/ then /opt/app/Tools/Serienbrief/
   * then /opt/app/Tools/Serienbrief/serialletter.exe.
   */
  PATH_SERIAL_LETTER_EXE(PATH_SERIAL_LETTER_DIRECTORY.getPath() + "serialletter.exe"),
  PATH_SERIAL_LETTER_ORIGINAL(
      PATH_SERIAL_LETTER_DIRECTORY.getPath() + "SerialLetterMaster_original.doc"),
  PATH_SERIAL_LETTER_CSV(PATH_SERIAL_LETTER_DIRECTORY.getPath() + "serialData.csv"),
  PATH_HEALTH_PASS_JAHR_ORIGINAL(
      PATH_SERIAL_LETTER_DIRECTORY.getPath() + "Gesundheitspass_JAHR_original.docx"),
  PATH_HEALTH_PASS_QUARTAL_ORIGINAL(
      PATH_SERIAL_LETTER_DIRECTORY.getPath() + "Gesundheitspass_Quartal_original.docx"),

  //DISPATCH
  PATH_DISPATCH_STANDARD_DIRECTORY(PATH_DMP_ASSIST_DIRECTORY.getPath() + "VersandDatentraeger"),

  // Mediathek
  PATH_MEDIATHEK(PATH_DMP_ASSIST_DIRECTORY.getPath() + "Mediathek" + File.separator),
  PATH_MEDIATHEK_EXE(PATH_MEDIATHEK.getPath() + "DMP-Assist_5.exe"),

  // Help
  PATH_CLIENT_HTML_HELP_FILE("DMP-Help.chm"),
  PATH_PROPERTY_JAVA_HELP("com.cg.cgsw.resources.properties.JavaHelp"),
  PATH_PROPERTY_NET_HELP("com.cg.cgsw.resources.properties.NetHelp"),

  // KBV definitions
  PATH_KBV_XPM_EXPORT_PROPERTY("com.cg.cgsw.dmp.export.kbv.resources.xpm"),
  PATH_KBV_XPM_PROPERTY("com.cg.cgsw.domain.kbv.resources.xpm"),
  PATH_KBV_XKM_PROPERTY("com.cg.cgsw.domain.kbv.resources.xkm"),
  PATH_KBV_XML_FILES(PATH_DMP_ASSIST_DIRECTORY.getPath() + File.separator),

  // Temp folder
  PATH_TMP(System.getProperty("java.io.tmpdir")),

  //Database
  PATH_DATABASE(""),
  PATH_EMPTY_DATABASE(
      PATH_DMP_ASSIST_DIRECTORY.getPath() + File.separator + "install" + File.separator
          + "addon.zip"),
  /**
   * Resolves to Tools/databaselistener.jar relative to the working directory, not the absolute
   * tools folder.
   */
  PATH_DATABASE_LISTENER(PATH_DMP_TOOLS_DIRECTORY_RELATIVE.getPath() + "databaselistener.jar"),

  //Archive
  PATH_ARCHIVE(
      PATH_DMP_ASSIST_DIRECTORY.getPath() + "VersandArchiv" + File.separator),

  // Backup
  PATH_BACKUP_ARCHIVE(
      PATH_DMP_ASSIST_DIRECTORY.getPath() + "BackupArchiv" + File.separator),
  PATH_BACKUP_TOOL(PATH_DMP_TOOLS_DIRECTORY_RELATIVE.getPath() + "backup.jar"),

  // XML Property path
  PATH_DMP_START_PROPERTY(PATH_DMP_ASSIST_DIRECTORY.getPath() + "property.xml"),

  // XSL path
  PATH_XSL_DIRECTORY(
      PATH_DMP_ASSIST_DIRECTORY.getPath() + "XPM" + File.separator + "XSL" + File.separator),
  /**
   * Built on the XSL folder, e.g. /opt/app/XPM/XSL/recallList.xsl.
   */
  PATH_RECALL_LIST_XSL(PATH_XSL_DIRECTORY.getPath() + "recallList.xsl"),
  PATH_REGISTRATION_STATISTIC_XSL(PATH_XSL_DIRECTORY.getPath() + "registrationStatistic.xsl"),
  PATH_PATIENT_LIST_ACTIVE_XSL(
      PATH_XSL_DIRECTORY.getPath() + "patientListActive.xsl"),
  PATH_PATIENT_LIST_INACTIVE_XSL(
      PATH_XSL_DIRECTORY.getPath() + "patientListInactive.xsl"),

  // Log
  PATH_TRACE(PATH_DMP_ASSIST_DIRECTORY.getPath() + "trace" + File.separator),

  // Database migration
  PATH_DATABASE_EXPORTPATIENT_XML("./xml/datamigration/exportPatient.xml"),
  PATH_DATABASE_EXPORTPATIENT_XSD("./xml/datamigration/exportPatient.xsd"),

  // Interface KK service
  PATH_DAL_SERVICEINTERFACE_PROPERTY("com.cg.cgsw.addon.dal.resources.serviceinterface"),
  PATH_DAL_SERVICEINTERFACE_PROPERTY_OLD("com.cg.cgsw.addon.dal.resources.serviceinterfaceOld"),
  PATH_DAL_SERVICEINTERFACE_PROPERTY_KVK("com.cg.cgsw.addon.dal.resources.serviceinterfaceKVK"),

  // PatientenDokumentation
  PATH_PATIENTEN_LIST_XSL(PATH_XSL_DIRECTORY.getPath() + "patientenList.xsl"),
  PATH_DOCU_STATISTIC_LIST_XSL(PATH_XSL_DIRECTORY.getPath() + "dokuStatistikList.xsl"),
  PATH_DOCU_ERRORS_LIST_XSL(PATH_XSL_DIRECTORY.getPath() + "documentationErrors.xsl");

  /**
   * Not final: setPath can replace it, and because each enum constant is a single shared instance
   * the change is global.
   */
  private String path;

  /**
   * Sets the string of the enum to this.path.
   *
   * @param path the string to set.
   */
  EPathManager(String path) {
    this.path = path;
  }

  /**
   * Returns the current value, so for PATH_DATABASE the result differs before and after setPath
   * has been called.
   */
  public String getPath() {
    return this.path;
  }

  /**
   * Assigns only while the stored value is empty, which among the declared entries holds for
   * PATH_DATABASE; once set the value is no longer empty, so later calls are ignored and the first
   * value wins. Calling it on any non-empty constant does nothing.
   */
  public void setPath(String path) {
    if (this.path.isEmpty()) {
      // A separator is appended so callers can concatenate file names: setPath("/data/db") stores
      // /data/db/ on a slash-separated system.
      this.path = path + File.separator;
    }
  }
}
