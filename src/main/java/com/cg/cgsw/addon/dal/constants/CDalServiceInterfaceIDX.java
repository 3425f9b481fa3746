/*
 * Names and fixed values for writing an XML accompanying file whose root element is begleitdatei,
 * using the namespace NS_BGL with the prefix bgl. The constants also supply the XML Schema
 * instance namespace with prefix xsi for the schemaLocation attribute. Most of the remaining
 * strings are element or attribute names for the recipient, sender, software, archive and
 * time-span parts of that file, plus a fixed value for the Version attribute.
 */
package com.cg.cgsw.addon.dal.constants;

public class CDalServiceInterfaceIDX {
    public final static String NS_BGL = "http://www.pridatix.de/ns/meta/2003-05-15";
    public final static String XSI = "xsi";
    public final static String NS_XSI = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String SCHEMA = "schemaLocation";
    /**
     * This is the value for xsi:schemaLocation: a namespace URI and a schema location separated by
     * a space, as that attribute requires. The location is a relative path written with Windows
     * backslashes.
     */
    public static final String SCHEMA_URL = "http://www.pridatix.de/ns/meta/2003-05-15 ..\\Schema\\begleitdatei.xsd";
    public static final String VERSION = "Version";
    public static final String VERSION_NUMBER = "1.13";
    public static final String CREATE = "erstellungsdatum-datei";
    public static final String RECIVER = "empfaenger";
    public static final String DATAPUT = "Institutskennzeichen";
    public static final String BGL = "bgl";
    public static final String DATA = "datenstelle";
    public static final String ROOT = "begleitdatei";
    public static final String DISPATCHER = "absender";
    public static final String BSNR = "BSNR";
    public static final String DOCTOR = "arzt";
    public static final String V = "V";
    public static final String RT = "RT";
    public static final String EX = "EX";
    public static final String ZIP_SOFTWARE = "komprimierungssoftware";
    public static final String CRYPT_SOFTWARE = "verschluesselungssoftware";
    public static final String SOFTWARE_NAME = "software-name";
    public static final String SOFTWARE_VERSION = "software-version";
    public static final String SOFTWARE_COMPANY = "software-hersteller";
    public static final String SOFTWARE_WEB = "software-link";
    /**
     * ARCHIVE and ARCHIV are distinct names that differ only by the final e, so the writer must
     * pick the one that the target element expects.
     */
    public static final String ARCHIVE = "archive";
    public static final String ARCHIV = "archiv";
    public static final String NAME = "name";
    public static final String DIRECTORY = "verzeichnis";
    public static final String PATH = "pfad";
    public static final String TIME_SPAN = "zeitraum";
    public static final String FROM = "von";
    public static final String UNTIL = "bis";
}
