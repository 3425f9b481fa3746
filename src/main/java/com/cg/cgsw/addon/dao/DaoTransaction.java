package com.cg.cgsw.addon.dao;

import java.sql.Connection;

/**
 * Kapselt die Logik fuer das Transaction Processing. Nutzt die Funktionen der Datenbankverbindung, um den
 * AutoCommit-Modus zu setzen, Aenderungen zu bestaetigen oder zurueckzurollen.
 * <p>
 * METHODS:
 * setTransaction
 * commit
 * rollback
 */
public class DaoTransaction
{
    /**
     * Bestaetigt offene Aenderungen, setzt die Transaktion auf die uebergebene Einstellung um und returnt boolean
     *
     * @param dbConnection
     * @param boolAutoCommit
     *
     * @return boolean
     */
    public static boolean setTransaction(Connection dbConnection, boolean boolAutoCommit)
    {
        boolean boolReturn = false;

        if (dbConnection!= null)
        {
            try
            {
                // Pending work is committed before the mode changes so it is not left in an
                // undefined state by the switch.
                DaoTransaction.commit(dbConnection);
                dbConnection.setAutoCommit(boolAutoCommit);
                boolReturn = true;
            }
            catch (Exception e)
            {
                // Failures are only wrapped in a DaoException, not thrown, so the caller learns of
                // them only through the false return value.
                new DaoException(new DaoTransaction(), DaoException.EDaoError.DATABASE_ERROR, e);
            }
        }

        // True only when both the commit and the mode change succeeded; a null connection yields
        // false.
        return boolReturn;
    }

    /**
     * Bestaetigt die Aenderungen an der Datenbank
     */
    public static void commit(Connection dbConnection) throws DaoException
    {
        try
        {
            dbConnection.commit();
        }
        catch (Exception e)
        {
            throw new DaoException(new DaoTransaction(), DaoException.EDaoError.DATABASE_ERROR, e);
        }
    }

    /**
     * Rollt die Veraenderungen an der Datenbank zurueck
     */
    public static void rollback(Connection dbConnection)
    {
        try
        {
            dbConnection.rollback();
        }
        catch (Exception e)
        {
            // Unlike commit, a failed rollback is not propagated to the caller.
            new DaoException(new DaoTransaction(), DaoException.EDaoError.DATABASE_ERROR, e);
        }
    }
}
