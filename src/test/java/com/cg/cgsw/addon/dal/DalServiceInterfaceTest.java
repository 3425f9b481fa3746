/*
 * Drives the export side of the interface DAL: per-documentation export files, the accompanying
 * letter and the multimorbid file list, all written into a JUnit temporary folder and parsed with
 * JDOM. Fixtures are inserted with plain SQL through the shared connection pool with random UUID
 * keys, so they do not clash with rows left by other tests. A documentation is exported when its
 * BDT flag is '1' and it belongs to the session practice, and exporting resets that flag, so the
 * session BSNR is set before the handler exports.
 */
package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.TestDatabase;
import com.cg.cgsw.addon.dao.DaoConnectionPool;
import com.cg.cgsw.dmp.objectcollection.dto.DtoStartParameter;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;

import java.io.File;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.UUID;

import org.jdom2.Element;
import org.jdom2.Namespace;
import org.jdom2.input.SAXBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class DalServiceInterfaceTest {

    /**
     * The session practice of the first test; it appears in the exported record and as the
     * letter's sender.
     */
    private static final String BSNR = "981234500";

    @Test
    void exportFilesAreWrittenForAStoredDocumentation(@TempDir Path dir) throws Exception {
        TestDatabase.ensure();
        storeDocumentationMarkedForExport();
        DtoStartParameter.setSessionBSNR(BSNR);
        IDalHandler dal = new DalHandler(DaoConnectionPool.EDaoDatabase.DAO_DERBY_EMBEDDED);

        // BDT export: one RECORD, then the BDT flag is reset so a second export finds nothing
        assertEquals(1, dal.InterfaceDal_generateExport(dir + File.separator).size());
        // Only files named with the DMP_ prefix count as export files.
        File[] exports = dir.toFile().listFiles((d, name) -> name.startsWith("DMP_"));
        assertEquals(1, exports.length);
        // The RECORD children repeat the stored rows: BSNR from the organization, LANR from the
        // LANR row, PATIENTID from the AISID column, MODULEID from the module number.
        Element record = new SAXBuilder().build(exports[0]).getRootElement().getChild("RECORD");
        assertEquals(BSNR, record.getChildText("BSNR"));
        assertEquals("981234501", record.getChildText("LANR"));
        assertEquals("AIS-98123", record.getChildText("PATIENTID"));
        assertEquals(Integer.toString(EDmpModule.DM2.getModuleNumber()), record.getChildText("MODULEID"));
        // CREATED is stored as an SQL DATE and appears here in day-first dotted form.
        assertEquals("02.11.2026", record.getChildText("CREATEDATE"));
        // A second run exports nothing, showing the first run reset the BDT flag.
        assertTrue(dal.InterfaceDal_generateExport(dir + File.separator).isEmpty());

        // accompanying letter
        File letter = dir.resolve("letter.xml").toFile();
        // Arguments are the letter date, the period start and end, the module number, the export
        // file name and the recipient number, which reappears as datenstelle EX; the sender's EX
        // comes from the session BSNR.
        assertTrue(dal.InterfaceDal_generateAccompanyingLetterXml(letter.getPath(), "12.12.2026", "01.10.2026", "31.12.2026",
                Integer.toString(EDmpModule.DM2.getModuleNumber()), "DMP_1.xkm", "109500969"));
        Element root = new SAXBuilder().build(letter).getRootElement();
        // The letter's elements are in the namespace bound to the bgl prefix, so each getChild
        // needs it.
        Namespace bgl = root.getNamespace("bgl");
        assertEquals(BSNR, root.getChild("absender", bgl).getChild("arzt", bgl).getAttributeValue("EX"));
        assertEquals("109500969", root.getChild("empfaenger", bgl).getChild("datenstelle", bgl).getAttributeValue("EX"));
        Element directory = root.getChild("archive", bgl).getChild("archiv", bgl).getChild("verzeichnis", bgl);
        // The archive path follows the module: DM2 gives Diabetes_mellitus_Typ_2/Dokumentation.
        assertEquals("Diabetes_mellitus_Typ_2/Dokumentation", directory.getChild("pfad", bgl).getAttributeValue("V"));

        // multimorbid file
        File multimorbid = dir.resolve("mm.xml").toFile();
        // The second argument stays empty; the FILE children list the given names in order, so the
        // second is b.xml.
        dal.InterfaceDal_generateMultiMorbidXml(new String[] { "a.xml", "b.xml" }, "", multimorbid.getPath());
        Element mm = new SAXBuilder().build(multimorbid).getRootElement();
        assertEquals("b.xml", mm.getChildren("FILE").get(1).getAttributeValue("name"));
    }

    @Test
    void exportKeepsTheBdtFlagOfAnotherPracticesDocumentation(@TempDir Path dir) throws Exception {
        TestDatabase.ensure();
        // Two practices share one patient; own becomes the session practice below, and foreign
        // keys the other practice's documentation so its flag can be read afterwards.
        String ver = uuid(), own = uuid(), other = uuid(), med = uuid(), lanr = uuid(), pat = uuid(), foreign = uuid();
        sql("INSERT INTO ADDON_CORE.VERIFICATION (ID_VERIFICATION, DELETEFLAG) VALUES (?, '0')", ver);
        sql("INSERT INTO ADDON_CORE.ORGANIZATION (ID_ORGANIZATION, ID_VERIFICATION, TYPE, BSNR, NAME) VALUES (?, ?, 'Praxis', '981234600', 'Praxis Eigen')", own, ver);
        sql("INSERT INTO ADDON_CORE.ORGANIZATION (ID_ORGANIZATION, ID_VERIFICATION, TYPE, BSNR, NAME) VALUES (?, ?, 'Praxis', '981234700', 'Praxis Fremd')", other, ver);
        sql("INSERT INTO ADDON_CORE.MEDICALPERSON (ID_MEDICALPERSON, ID_VERIFICATION, ID_PHYSICIAN_AIS) VALUES (?, ?, 'AIS-DOC-8')", med, ver);
        sql("INSERT INTO ADDON_CORE.LANR (ID_LANR, ID_MEDICALPERSON, ID_VERIFICATION, LANR) VALUES (?, ?, ?, '981234601')", lanr, med, ver);
        sql("INSERT INTO ADDON_CORE.PATIENT (ID_PATIENT, ID_VERIFICATION, ADDONID, AISID) VALUES (?, ?, 98124, 'AIS-98124')", pat, ver);
        sql("INSERT INTO ADDON_CORE.ORGANIZATION_2_PATIENT (ID_ORGANIZATION, ID_PATIENT) VALUES (?, ?)", own, pat);
        // The patient is linked to both practices, so only a documentation's own organization
        // decides which session exports it.
        sql("INSERT INTO ADDON_CORE.ORGANIZATION_2_PATIENT (ID_ORGANIZATION, ID_PATIENT) VALUES (?, ?)", other, pat);
        // One insert text with eight placeholders serves both documentations; both carry BDT '1'
        // and differ in id, practice and document number.
        String documentation = "INSERT INTO ADDON_CORE.DOCUMENTATION_SHORT (ID_DOCUMENTATION, ID_PATIENT, ID_ORGANIZATION, ID_MEDICALPERSON, "
                + "ID_VERIFICATION, ID_LANR, ID_DMPMODUL, DOCUMENTID, DMPCASE, DOCUMENTATIONSTATE, DOCUMENTATIONTYPE, BDT, CREATED) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, 'CASE-8', 'COMPLETE', 'ED', '1', DATE('2026-11-02'))";
        sql(documentation, uuid(), pat, own, med, ver, lanr, EDmpModule.DM2.getModuleNumber(), 981240);
        sql(documentation, foreign, pat, other, med, ver, lanr, EDmpModule.DM2.getModuleNumber(), 981241);
        // The session matches the own practice, which selects only the first documentation.
        DtoStartParameter.setSessionBSNR("981234600");

        // only the own practice's documentation is exported, the other practice's keeps its flag
        assertEquals(1, new DalHandler(DaoConnectionPool.EDaoDatabase.DAO_DERBY_EMBEDDED).InterfaceDal_generateExport(dir + File.separator).size());
        // The flag is read straight from the table on a pooled connection, not through the DAL.
        try (Connection connection = DaoConnectionPool.getInstance().getConnection();
                ResultSet bdt = connection.createStatement().executeQuery(
                        "SELECT BDT FROM ADDON_CORE.DOCUMENTATION_SHORT WHERE ID_DOCUMENTATION = '" + foreign + "'")) {
            assertTrue(bdt.next());
            assertEquals("1", bdt.getString("BDT"));
        }
    }

    /**
     * Inserts a linked chain of rows: verification, practice with a contact, medical person with
     * LANR, patient linked to the practice, and one documentation flagged for export.
     */
    private static void storeDocumentationMarkedForExport() throws Exception {
        String ver = uuid(), org = uuid(), med = uuid(), lanr = uuid(), pat = uuid();
        sql("INSERT INTO ADDON_CORE.VERIFICATION (ID_VERIFICATION, DELETEFLAG) VALUES (?, '0')", ver);
        sql("INSERT INTO ADDON_CORE.ORGANIZATION (ID_ORGANIZATION, ID_VERIFICATION, TYPE, BSNR, NAME) VALUES (?, ?, 'Praxis', ?, 'Praxis Export')", org, ver, BSNR);
        sql("INSERT INTO ADDON_CORE.CONTACT (ID_CONTACT, ID_ORGANIZATION, STREET, ZIPCODE, RESIDENCE) VALUES (?, ?, 'Weg', '12345', 'Stadt')", uuid(), org);
        sql("INSERT INTO ADDON_CORE.MEDICALPERSON (ID_MEDICALPERSON, ID_VERIFICATION, ID_PHYSICIAN_AIS) VALUES (?, ?, 'AIS-DOC-7')", med, ver);
        sql("INSERT INTO ADDON_CORE.LANR (ID_LANR, ID_MEDICALPERSON, ID_VERIFICATION, LANR) VALUES (?, ?, ?, '981234501')", lanr, med, ver);
        sql("INSERT INTO ADDON_CORE.PATIENT (ID_PATIENT, ID_VERIFICATION, ADDONID, AISID) VALUES (?, ?, 98123, 'AIS-98123')", pat, ver);
        sql("INSERT INTO ADDON_CORE.ORGANIZATION_2_PATIENT (ID_ORGANIZATION, ID_PATIENT) VALUES (?, ?)", org, pat);
        // The document number is written into the SQL text here, so seven values are bound.
        sql("INSERT INTO ADDON_CORE.DOCUMENTATION_SHORT (ID_DOCUMENTATION, ID_PATIENT, ID_ORGANIZATION, ID_MEDICALPERSON, "
                + "ID_VERIFICATION, ID_LANR, ID_DMPMODUL, DOCUMENTID, DMPCASE, DOCUMENTATIONSTATE, DOCUMENTATIONTYPE, BDT, CREATED) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, 981230, 'CASE-7', 'COMPLETE', 'ED', '1', DATE('2026-11-02'))",
                uuid(), pat, org, med, ver, lanr, EDmpModule.DM2.getModuleNumber());
    }

    /**
     * Random UUID text serves as every primary key, so repeated runs on the same database do not
     * collide.
     */
    private static String uuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Runs one statement on its own pooled connection and closes both afterwards; values bind in
     * order to the placeholders.
     */
    private static void sql(String sql, Object... values) throws Exception {
        try (Connection connection = DaoConnectionPool.getInstance().getConnection();
                PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                // JDBC parameter indexes start at 1, hence i + 1.
                statement.setObject(i + 1, values[i]);
            }
            statement.executeUpdate();
        }
    }
}
