/*
 * Checks that checkDatabaseConsistency reports true on the freshly built shared test database.
 */
package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.TestDatabase;

import org.junit.jupiter.api.Test;

public class AdminDerbyConnectionTest {

    @Test
    void everyAddonCoreTableOfANewDatabaseIsConsistent() {
        TestDatabase.ensure();
        assertTrue(new AdminDerbyConnection().checkDatabaseConsistency());
    }
}
