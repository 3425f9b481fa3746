/*
 * Exercises the dispatch tables through one DalHandler on the shared embedded database under
 * practice 171000040. A KV-Connect mail is saved, answered and marked read. A KIM dispatch goes
 * from send request through callback to receipt and read time. Both tests watch their
 * unread-answer count rise to one and fall back to zero.
 */
package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.dao.DaoConnectionPool.EDaoDatabase;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.kim.DtoKIMCallback;
import com.cg.cgsw.dmp.objectcollection.dto.kim.DtoKIMMailReceived;
import com.cg.cgsw.dmp.objectcollection.dto.kim.DtoKIMSendRequest;
import com.cg.cgsw.dmp.objectcollection.dto.kim.acknowledgement.KIMDmpEmpfangsquittung;
import com.cg.cgsw.dmp.objectcollection.dto.kim.acknowledgement.KIMPaket;
import com.cg.cgsw.dmp.objectcollection.dto.kim.acknowledgement.KIMReceipt;
import com.cg.cgsw.dmp.objectcollection.dto.kvConnect.DtoKvConnectMail;
import com.cg.cgsw.dmp.objectcollection.dto.kvConnect.DtoKvConnectMailReceived;
import com.cg.cgsw.utilities.exception.KIMUnkownMessageIdException;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The documentations sent by KV-Connect and KIM: mails sent and received, receipts, and the counts
 * of unread answers.
 */
class DalDispatchTest {

    private static DalHandler dal;

    @TempDir
    File folder;

    /**
     * Runs once before all tests, so both share the session for practice 171000040 and one
     * handler; they use separate message ids and separate counts.
     */
    @BeforeAll
    static void session() throws DalException {
        DalTestData.session("171000040");
        dal = new DalHandler(EDaoDatabase.DAO_DERBY_EMBEDDED);
    }

    @Test
    void recordsKvConnectMailsSentAndReceived() {
        DtoKvConnectMail sent = new DtoKvConnectMail();
        sent.setMessageId("kv-1@test");
        sent.setRecipient("dmp@kv.test");
        sent.setDateSent(new DateTime(2026, 6, 1, 10, 0));
        // Saving the same message id a second time returns false, and Dispatch_checkIfNew reports
        // the id as already known.
        assertTrue(dal.Dispatch_saveMailSend(sent));
        assertFalse(dal.Dispatch_saveMailSend(sent));
        assertFalse(dal.Dispatch_checkIfNew(sent));
        dal.DocumentationDal_saveKvConnectModule("kv-1@test", EDmpModule.DM2);

        DtoKvConnectMailReceived answer = new DtoKvConnectMailReceived();
        answer.setMessageId("kv-answer-1@test");
        answer.setDateReceived(new DateTime(2026, 6, 2, 9, 0));
        answer.setSender("dmp@kv.test");
        answer.setMailSubject("Quittung");
        // The answer is linked by the sent mail's id given in angle brackets; the stored answer
        // later reports that id without them.
        assertTrue(dal.Dispatch_saveMailRecvieved(answer, "<kv-1@test>"));
        // The count with false rises to one for the new answer and drops to zero once the read
        // time is set; with true it stays zero here.
        assertEquals(1, dal.DispatchDal_getDocDispatchKVConnectCount(false));
        assertEquals(0, dal.DispatchDal_getDocDispatchKVConnectCount(true));

        // the answer is found under the id of the sent mail and carries its module
        Map<String, List<DtoKvConnectMailReceived>> byId = dal.DispatchDal_getMailsFromKvConnectMessageIds(Collections.singleton("kv-1@test"));
        // Two mails are listed under the sent id, although only one answer was saved.
        assertEquals(2, byId.get("kv-1@test").size());
        DtoKvConnectMailReceived stored = dal.DispatchDal_getMailsFromKvConnectMessageId("kv-answer-1@test").get(0);
        assertEquals("kv-1@test", stored.getReceivedMessageID());
        assertEquals("Quittung", stored.getMailSubject());
        // The module comes from DocumentationDal_saveKvConnectModule, stored for the sent id
        // before the answer arrived, and is compared as its module number.
        assertEquals(EDmpModule.DM2.getModuleNumber(), stored.getEDmpModule());

        dal.Dispatch_setKvConnectReadTime(stored);
        assertEquals(0, dal.DispatchDal_getDocDispatchKVConnectCount(false));
    }

    @Test
    void recordsKimDispatchCallbackAndReceipt() throws Exception {
        DtoKIMSendRequest request = DtoKIMSendRequest.builder().packageName("pkg-1").recipient("dmp@kim.test")
                .senderUsername("praxis").dmpModule(EDmpModule.DM2).build();
        assertTrue(dal.Dispatch_saveKIMSendRequest(request));
        // A send request without a callback counts as an open dispatch; the callback below carries
        // the same package name, pkg-1, and closes it.
        assertTrue(dal.Dispatch_hasOpenKIMDispatches());

        DtoKIMCallback callback = DtoKIMCallback.builder().messageId("<kim-1@test>").packageName("pkg-1")
                .senderUsername("praxis").senderEmail("praxis@kim.test").sentDate(LocalDateTime.of(2026, 6, 1, 11, 0)).build();
        dal.Dispatch_updateKIMCallbackDataVital(callback);
        assertFalse(dal.Dispatch_hasOpenKIMDispatches());

        // The receipt file lives in the per-test temp folder and holds only an empty root element.
        File receiptFile = new File(folder, "receipt.xml");
        Files.write(receiptFile.toPath(), "<dmp_empfangsquittung/>".getBytes());
        // The receipt's message id matches the callback, so it is stored as an answer to the KIM
        // dispatch and the unread count becomes one.
        assertTrue(dal.Dispatch_saveKIMReceipt(new KIMReceipt(receipt("<kim-1@test>"), receiptFile)));
        assertEquals(1, dal.DispatchDal_getDocDispatchKimCount(false));
        DtoKIMMailReceived mail = dal.DispatchDal_getMailsFromKIMMessageId("<kim-1@test>", false).get(0);
        assertEquals("dmp@kim.test", mail.getRecipient());
        // The received time is taken from the receipt package's Empfangsdatum, not its send date,
        // and is compared as epoch milliseconds.
        assertEquals(new DateTime(2026, 6, 2, 8, 0).getMillis(), mail.getDateReceived().getMillis());

        // Setting a read time by message id returns true and takes the answer out of the unread
        // count.
        assertTrue(dal.Dispatch_setKimReceiptReadTime("<kim-1@test>", new DateTime(2026, 6, 3, 8, 0)));
        assertEquals(0, dal.DispatchDal_getDocDispatchKimCount(false));

        // a receipt for an unknown dispatch is kept, reported, and not counted as an answer
        assertThrows(KIMUnkownMessageIdException.class,
                () -> dal.Dispatch_saveKIMReceipt(new KIMReceipt(receipt("<kim-unknown@test>"), receiptFile)));
        // The unknown receipt is stored under its own message id even though saving it threw.
        assertEquals(1, dal.DispatchDal_getMailsFromKIMMessageId("<kim-unknown@test>", false).size());
        assertEquals(0, dal.DispatchDal_getDocDispatchKimCount(false));
    }

    /**
     * Builds a receipt whose package carries the given message id with a fixed sender and fixed
     * send and receive times; only the id differs between the two calls.
     */
    private static KIMDmpEmpfangsquittung receipt(String messageId) {
        KIMPaket paket = new KIMPaket();
        paket.setMessageid(messageId);
        paket.setAbsender("dmp@kim.test");
        paket.setAbsendedatum("2026-06-01T11:00:00");
        paket.setEmpfangsdatum("2026-06-02T08:00:00");
        KIMDmpEmpfangsquittung receipt = new KIMDmpEmpfangsquittung();
        receipt.setPaket(paket);
        return receipt;
    }
}
