package com.cg.cgsw.addon.dao;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.jupiter.api.Test;

class DaoTransactionTest {

    @Test
    void aFailedCommitReachesTheCaller() throws Exception {
        Connection connection = DriverManager.getConnection("jdbc:derby:memory:transaction;create=true");
        connection.setAutoCommit(false);
        // A lost connection cannot commit; the caller must learn of it to roll back.
        connection.close();
        assertThrows(DaoException.class, () -> DaoTransaction.commit(connection));
    }
}
