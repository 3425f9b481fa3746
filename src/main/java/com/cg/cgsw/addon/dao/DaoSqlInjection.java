package com.cg.cgsw.addon.dao;

import com.cg.cgsw.addon.dal.documentation.BulkInserter;
import com.cg.cgsw.addon.dao.constants.CDaoSqlInjection;

import java.io.InputStream;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Die Klasse setzt die Parameter eines PreparedStatements anhand ihres Datentyps und uebergibt die Abfrage mit den
 * eingesetzten Werten an den /a BulkInserter.
 *
 * TYPE:
 * - Datatype
 * - Parameter innerhalb des Prepared Statements
 *
 * METHODS:
 * generateQuery:
 * - /a praeparierter Array-Liste an SQL-Objekten /b Praepared Statement
 */
public class DaoSqlInjection
{
    /**
     * Die Methode iteriert eine ArrayList an SQL-Objekten, aktualisiert das PreparedStatement mit seinen
     * zugehoerigen Parametern, und returnt das PreparedStatement, das spaeter ausgefuehrt wird
     *
     * @param preparedStatement
     * @param sqlFieldArray
     *
     * @return PreparedStatement
     *
     * @throws SQLException
     */
    public static PreparedStatement generateQuery(PreparedStatement preparedStatement, ArrayList<DaoSqlField> sqlFieldArray)
            throws SQLException
    {
        // JDBC parameter indexes are 1-based, so every case pre-increments this counter before
        // binding; each field consumes exactly one placeholder.
        Integer rowCount = 0;
        // The text copy starts from the statement text held by BulkInserter; each field replaces
        // the leftmost remaining question mark, so field order must match placeholder order in the
        // query.
        String bulkQuery = BulkInserter.getInstance().getString();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        StringBuilder bulkDone = new StringBuilder();

        // An empty list binds nothing and passes the unchanged text to the inserter.
        for (DaoSqlField sqlField : sqlFieldArray)
        {
            switch (sqlField.getSqlType())
            {
                case daoString:
                    preparedStatement.setString(++rowCount, (String) sqlField.getSqlObject());
                    // The literal is appended directly and the consumed text moves to bulkDone, so
                    // question marks inside the value are not taken as later placeholders.
                    int mark = bulkQuery.indexOf('?');
                    if (mark >= 0)
                    {
                        bulkDone.append(bulkQuery, 0, mark).append(toSqlStringLiteral((String) sqlField.getSqlObject()));
                        bulkQuery = bulkQuery.substring(mark + 1);
                    }
                    break;
                case daoDate:
                    preparedStatement.setDate(++rowCount, (Date) sqlField.getSqlObject());
                    // The text copy uses the ISO pattern, e.g. a date of the third of March in
                    // year 2021 becomes '2021-03-03'; a null date (bound as SQL NULL) becomes NULL.
                    bulkQuery = bulkQuery.replaceFirst("\\?", sqlField.getSqlObject() == null ? "NULL"
                            : "'" + dateFormat.format((Date) sqlField.getSqlObject()) + "'");
                    break;
                case daoDateCurrent:
                    // The bound date and the date written into the text come from two separate
                    // clock reads, so they can differ if a day boundary falls between them.
                    preparedStatement.setDate(++rowCount, new Date(CDaoSqlInjection.DATE_CURRENT()));
                    bulkQuery = bulkQuery.replaceFirst("\\?", "'" + new Date(CDaoSqlInjection.DATE_CURRENT()).toString() + "'");
                    break;
                case daoDateNull:
                    preparedStatement.setDate(++rowCount, new Date(CDaoSqlInjection.DATE_NULL));
                    bulkQuery = bulkQuery.replaceFirst("\\?", "'" + new Date(CDaoSqlInjection.DATE_NULL).toString() + "'");
                    break;
                case daoDateNullMinusOne:
                    preparedStatement.setDate(++rowCount, new Date(CDaoSqlInjection.DATE_NULL_MINUS_ONE));
                    bulkQuery = bulkQuery.replaceFirst("\\?", "'" + new Date(CDaoSqlInjection.DATE_NULL_MINUS_ONE).toString() + "'");
                    break;
                case daoDateDispatch:
                    preparedStatement.setDate(++rowCount, new Date(CDaoSqlInjection.DATE_DISPATCH_DAYS()));
                    bulkQuery = bulkQuery.replaceFirst("\\?", "'" + new Date(CDaoSqlInjection.DATE_DISPATCH_DAYS()).toString() + "'");
                    break;
                case daoBoolean:
                    // Unboxing throws a NullPointerException when the field holds no Boolean.
                    if ((Boolean) sqlField.getSqlObject())
                    {
                        // Booleans are bound as the strings "1" or "0", not as SQL booleans.
                        preparedStatement.setString(++rowCount, CDaoSqlInjection.TRUE);
                        bulkQuery = bulkQuery.replaceFirst("\\?", CDaoSqlInjection.TRUE.toString());
                    }
                    else
                    {
                        preparedStatement.setString(++rowCount, CDaoSqlInjection.FALSE);
                        bulkQuery = bulkQuery.replaceFirst("\\?", CDaoSqlInjection.FALSE.toString());
                    }
                    break;
                case daoInteger:
                    preparedStatement.setInt(++rowCount, (Integer) sqlField.getSqlObject());
                    // Integers go into the text unquoted.
                    bulkQuery = bulkQuery.replaceFirst("\\?", String.valueOf(sqlField.getSqlObject()));
                    break;
                case daoTimestamp:
                    preparedStatement.setTimestamp(++rowCount, (Timestamp) sqlField.getSqlObject());
                    // Like the other date cases, the timestamp is written with surrounding quotes;
                    // a null timestamp becomes NULL.
                    bulkQuery = bulkQuery.replaceFirst("\\?", sqlField.getSqlObject() == null ? "NULL"
                            : "'" + String.valueOf(sqlField.getSqlObject()) + "'");
                    break;
                case daoTimestampCurrent:
                    preparedStatement.setTimestamp(++rowCount, new Timestamp(CDaoSqlInjection.DATE_CURRENT()));
                    bulkQuery = bulkQuery.replaceFirst("\\?", "'" + new Timestamp(CDaoSqlInjection.DATE_CURRENT()).toString() + "'");
                    break;
                case daoEmpty:
                    preparedStatement.setNull(++rowCount, Types.CHAR);
                    // The text receives the word NULL.
                    bulkQuery = bulkQuery.replaceFirst("\\?", "NULL");
                    break;
                case daoBlob:
                    preparedStatement.setBlob(++rowCount, (InputStream) sqlField.getSqlObject());
                    // Stream contents are not copied into the text; only the marker BLOB stands in
                    // the statement text.
                    bulkQuery = bulkQuery.replaceFirst("\\?", "BLOB");
                    break;
            }
        }

        // The filled-in text is handed over after all parameters are bound; a SQLException from
        // any setter skips this call.
        BulkInserter.getInstance().insert(bulkDone + bulkQuery);

        return preparedStatement;
    }

    /**
     * Liefert den Wert als SQL-Zeichenkettenliteral, einfache Hochkommata werden dabei verdoppelt
     *
     * @param value
     *
     * @return String
     */
    private static String toSqlStringLiteral(String value)
    {
        // Doubling single quotes keeps an embedded quote from ending the literal, e.g. O'Neil
        // becomes 'O''Neil'; a null value becomes the text 'null'.
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }
}
