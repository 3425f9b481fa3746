/*
 * Holds the setup that the database initialization shares. The constructor points the DAO layer at
 * an embedded Derby database under PATH and marks it to be created. It also writes a matching JDBC
 * URL into the connection element of the table, insert and index Scriptella scripts, so the
 * scripts and the DAO layer work on one database. The helper methods return fixed sample practice,
 * doctor and patient objects for seeding data.
 */
package com.cg.cgsw.addon.initialization;

import com.cg.cgsw.addon.dal.DalHandler;
import com.cg.cgsw.addon.dal.IDalHandler;
import com.cg.cgsw.addon.dao.DaoConnectionPool;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDoctorShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientShow;
import com.cg.cgsw.dmp.objectcollection.dto.DtoPracticeShow;
import com.cg.cgsw.utilities.xml.IXmlHandler;
import com.cg.cgsw.utilities.xml.XmlHandler;

import org.jdom2.Document;
import org.jdom2.Element;

public class InitializationConfig {
    
    /**
     * Selects the branch that Initialization.main runs; the value used is the KIND field below.
     */
    protected enum EInitalization {
    	EMPTY, EMPTY_WITH_DUMMY_PRACTICE, KBV
    }

    /**
     * Used both in the JDBC URL and as the DAO database path, so both refer to the same relative
     * location.
     */
    protected final String PATH = "ADDONTMP";
    /**
     * Final and set here, so changing the initialization kind means editing this line.
     */
    protected final EInitalization KIND = EInitalization.EMPTY;
   
    protected String jdbc = "";
    protected final IXmlHandler XMLHANDLER = new XmlHandler();
    /**
     * Static so the static methods in Initialization can use it; each constructor call replaces
     * it.
     */
    protected static IDalHandler DALHANDLER = null;
    
    /**
     * Initialization Constructor
     */
    public InitializationConfig() {
        // The URL carries Derby's dataEncryption and bootPassword attributes, so every script
        // connection boots the database as an encrypted one.
        jdbc = "jdbc:derby:" + PATH + ";dataEncryption=true;bootPassword=BOOT_PASSWORD_PLACEHOLDER;";
        DaoConnectionPool.EDaoDatabase daoDerbyEmbedded = DaoConnectionPool.EDaoDatabase.DAO_DERBY_EMBEDDED;
        daoDerbyEmbedded.setDatabasePath(PATH);
        daoDerbyEmbedded.setShouldBeCreated(true);
        // Built after the path and the creation flag are set on the enum constant that the handler
        // receives.
        DALHANDLER = new DalHandler(daoDerbyEmbedded);

        // saveXmlFile gets only a path, so each script file is read, changed and saved before the
        // next file is read; the cast assumes the XPath result is an Element.
        Document document = XMLHANDLER.readDocument("scripts/scriptella/sql.tables.etl.xml");
        Element connection = (Element) XMLHANDLER.readXpathElement(document, "etl/connection");
        connection.setAttribute("url", jdbc);
        XMLHANDLER.saveXmlFile("scripts/scriptella/sql.tables.etl.xml");

        document = XMLHANDLER.readDocument("scripts/scriptella/sql.inserts.etl.xml");
        connection = (Element) XMLHANDLER.readXpathElement(document, "etl/connection");
        connection.setAttribute("url", jdbc);
        XMLHANDLER.saveXmlFile("scripts/scriptella/sql.inserts.etl.xml");

        document = XMLHANDLER.readDocument("scripts/scriptella/sql.index.etl.xml");
        connection = (Element) XMLHANDLER.readXpathElement(document, "etl/connection");
        connection.setAttribute("url", jdbc);
        XMLHANDLER.saveXmlFile("scripts/scriptella/sql.index.etl.xml");
    }
    
    /**
     * Initialization Common Methods
     */
    protected DtoPracticeShow getPracticeDummy() {

        // Fixed sample values; Initialization stores this practice in the
        // EMPTY_WITH_DUMMY_PRACTICE branch.
        DtoPracticeShow dtoPracticeShow = new DtoPracticeShow();

        dtoPracticeShow.setAis("Beispiel Software");
        dtoPracticeShow.setPracticeName("Praxis Dummy");
        dtoPracticeShow.setPracticeType("Praxis / MVZ (BSNR)");
        dtoPracticeShow.setNumber("521111111");

        dtoPracticeShow.setPhonePrefix("01234");
        dtoPracticeShow.setPhone("555000");
        dtoPracticeShow.setFaxPrefix("01234");
        dtoPracticeShow.setFax("555001");
        dtoPracticeShow.setEmail("");

        dtoPracticeShow.setResidence("Musterstadt");
        dtoPracticeShow.setStreet("Musterstrasse");
        dtoPracticeShow.setStreetnr("1");
        dtoPracticeShow.setZipcode("12345");

        return dtoPracticeShow;
    }
    
    protected DtoDoctorShow getDoctor() {
        DtoDoctorShow dtoDoctorShow = new DtoDoctorShow();

        dtoDoctorShow.setLastname("Mustermann");
        dtoDoctorShow.setFirstname("Max");
        dtoDoctorShow.setAdditonalname("");
        dtoDoctorShow.setTitle("Dr. med.");
        dtoDoctorShow.setEntryDate("01012003");
        dtoDoctorShow.setExitDate("");
        dtoDoctorShow.setGender("");
        dtoDoctorShow.setToken("");
        // Fills four slots by index, the first with a number and the other three with empty
        // strings; List.set replaces existing entries, so the list must already hold at least
        // four.
        dtoDoctorShow.getLanrs().set(0, "838382202");
        dtoDoctorShow.getLanrs().set(1, "");
        dtoDoctorShow.getLanrs().set(2, "");
        dtoDoctorShow.getLanrs().set(3, "");

        return dtoDoctorShow;
    }
    
    protected DtoPatientShow getPatient() {

        // Sets every text field to an empty string except the country, and both numeric fields to
        // zero.
        DtoPatientShow dtoPatientShow = new DtoPatientShow();

        dtoPatientShow.setLastname("");
        dtoPatientShow.setFirstname("");
        dtoPatientShow.setAdditionalname("");
        dtoPatientShow.setTitle("");
        dtoPatientShow.setBirthday("");
        dtoPatientShow.setFirstvisit("");
        dtoPatientShow.setGender("");
        dtoPatientShow.setPatientAisId("");
        dtoPatientShow.setCountry("D - Deutschland");
        // Contact
        dtoPatientShow.getContacts()[0].setPhonePrefix("");
        // Indexes the contacts array directly, so the DTO must already hold a first contact or
        // these calls throw.
        dtoPatientShow.getContacts()[0].setPhone("");
        dtoPatientShow.getContacts()[0].setStreet("");
        dtoPatientShow.getContacts()[0].setStreetnr("");
        dtoPatientShow.getContacts()[0].setResidence("");
        dtoPatientShow.getContacts()[0].setZipcode("");
        // Insurance
        dtoPatientShow.setRecordtyp(0);
        dtoPatientShow.setInsuranceik("");
        dtoPatientShow.setCardnr("");
        dtoPatientShow.setInsurancenr("");
        dtoPatientShow.setInsurancestate("");
        dtoPatientShow.setDmpidentification(0);
        dtoPatientShow.setCustompersongroup("");
        dtoPatientShow.setInsurancetype("");
        dtoPatientShow.setInsurancekind("");
        dtoPatientShow.setCardreaddate("");
        dtoPatientShow.setCardvalidity("");
        dtoPatientShow.setInsurancebegin("");

        return dtoPatientShow;
    }
}
