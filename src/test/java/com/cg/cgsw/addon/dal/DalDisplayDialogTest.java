/*
 * Checks the dialog flag stored per name. Q32013 exists in the seeded database and starts shown,
 * and each toogleDeadlineDialog flips the flag and reports one changed row.
 */
package com.cg.cgsw.addon.dal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cg.cgsw.addon.TestDatabase;
import com.cg.cgsw.addon.dao.DaoException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DalDisplayDialogTest {

    @BeforeAll
    static void database() {
        TestDatabase.ensure();
    }

    @Test
    void togglesTheNamedFlag() throws DaoException {
        DalDisplayDialog seeded = new DalDisplayDialog("Q32013");
        assertTrue(seeded.isDialogShown());
        assertEquals(1, seeded.toogleDeadlineDialog());
        // A new DalDisplayDialog for the same name reads the flipped value, so the flag lives in
        // the database, not in the object.
        assertFalse(new DalDisplayDialog("Q32013").isDialogShown());
        assertEquals(1, seeded.toogleDeadlineDialog());
        assertTrue(seeded.isDialogShown());

        // a name without a row is shown and cannot be toggled until it is stored
        DalDisplayDialog other = new DalDisplayDialog("Q12030");
        assertTrue(other.isDialogShown());
        // A countEntry of zero confirms there is no row yet for Q12030.
        assertEquals(0, other.countEntry());
        other.fillDbWithValues();
        assertEquals(1, other.toogleDeadlineDialog());
        assertFalse(other.isDialogShown());
    }
}
