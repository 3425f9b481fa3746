package com.cg.cgsw.addon.query;

public class QueryHelper extends QueryHelperRules
{
    /**
     * The query 
     */
    private StringBuilder query = new StringBuilder();
    
    /**
     * Constructor QueryHelper
     */
    public QueryHelper()
    {
        
    }
    
    /**
     * Constructor QueryHelper
     * @param schema The name of the actual schema
     */
    public QueryHelper(String schema)
    {
        setSchema(schema);
    }
    
    @Override
    public final String toString()
    {
        return query.toString();
    }
    
    /**
     * Adds the following to the query: SELECT
     * @return The QueryHelper object
     */
    public final QueryHelper select()
    {
        query.append("SELECT ");
        setFieldBefore(false);
        
        // Each builder method records its command last, after the text is appended and the flags
        // are set, so checkInnerState sees the new flags. When it throws, the text has already
        // been appended.
        setSqlCommand(SqlCommand.SELECT);
        
        return this;
    }
    
    /**
     * Adds the following to the query: INSERT INTO
     * @return The QueryHelper object
     */
    public final QueryHelper insert()
    {
        query.append("INSERT INTO ");
        setFieldBefore(false);
        setInsertQuery(true);
        
        setSqlCommand(SqlCommand.INSERT);
        
        return this;
    }
    
    /**
     * Adds the following to the query: UPDATE
     * @return The QueryHelper object
     */
    public final QueryHelper update()
    {
        query.append("UPDATE ");
        setFieldBefore(false);
        setUpdateQuery(true);
        
        setSqlCommand(SqlCommand.UPDATE);
        
        return this;
    }
    
    /**
     * Adds the following to the query: DELETE
     * @return The QueryHelper object
     */
    public final QueryHelper delete()
    {
        query.append("DELETE ");
        setFieldBefore(false);
        
        setSqlCommand(SqlCommand.DELETE);
        
        return this;
    }
    
    /**
     * Adds the following to the query: AS x
     * @param as The alias
     * @return The QueryHelper object
     */
    public final QueryHelper as(String as)
    {
        query.append("AS " + as + " ");
        setAs(as);
        setFieldBefore(false);
        incrementCountAsCalls();
        
        setSqlCommand(SqlCommand.AS);
        
        return this;
    }
    
    /**
     * Adds the following to the query: VALUES (?, ?, ?, ...)
     * @return The QueryHelper object
     */
    public final QueryHelper values()
    {
        query.append("VALUES ");
        
        // With no counted fields the loop adds nothing and only ") " follows, giving "VALUES ) ".
        for(int i = 0; i < getCountInsertFields(); i++)
        {
            if(i == 0)
            {
                query.append("( ");
            }
            else
            {
                query.append(", ");
            }
            
            query.append("? ");
        }
        
        query.append(") ");
        
        setFieldBefore(false);
        
        setValues(true);
        
        setSqlCommand(SqlCommand.VALUES);
        
        return this;
    }
    
    /**
     * Adds the following to the query: FROM
     * @return The QueryHelper object
     */
    public final QueryHelper from()
    {
        query.append("FROM ");
        setFieldBefore(false);
        
        setSqlCommand(SqlCommand.FROM);
        
        return this;
    }
    
    /**
     * Adds the following to the query: SET
     * @return The QueryHelper object
     */
    public final QueryHelper set()
    {
        query.append("SET ");
        setFieldBefore(false);
        
        setSet(true);
        
        setSqlCommand(SqlCommand.SET);
        
        return this;
    }
    
    /**
     * Adds the following to the query: JOIN
     * @return The QueryHelper object
     */
    public final QueryHelper join()
    {
        query.append("JOIN ");
        setFieldBefore(false);
        setJoinQuery(true);
        
        setSqlCommand(SqlCommand.JOIN);
        
        return this;
    }
    
    /**
     * Adds the following to the query: INNER JOIN
     * @return The QueryHelper object
     */
    public final QueryHelper joinInner()
    {
        query.append("INNER JOIN ");
        setFieldBefore(false);
        setJoinQuery(true);
        
        setSqlCommand(SqlCommand.JOIN);
        
        return this;
    }
    
    /**
     * Adds the following to the query: LEFT JOIN
     * @return The QueryHelper object
     */
    public final QueryHelper joinLeft()
    {
        query.append("LEFT JOIN ");
        setFieldBefore(false);
        setJoinQuery(true);
        
        setSqlCommand(SqlCommand.JOIN);
        
        return this;
    }
    
    /**
     * Adds the following to the query: RIGHT JOIN
     * @return The QueryHelper object
     */
    public final QueryHelper joinRight()
    {
        query.append("RIGHT JOIN ");
        setFieldBefore(false);
        setJoinQuery(true);
        
        setSqlCommand(SqlCommand.JOIN);
        
        return this;
    }
    
    /**
     * Adds the following to the query: FULL JOIN
     * @return The QueryHelper object
     */
    public final QueryHelper joinFull()
    {
        query.append("FULL JOIN ");
        setFieldBefore(false);
        setJoinQuery(true);
        
        setSqlCommand(SqlCommand.JOIN);
        
        return this;
    }
    
    /**
     * Adds the following to the query: ON
     * @return The QueryHelper object
     */
    public final QueryHelper on()
    {
        query.append("ON ");
        setFieldBefore(false);
        
        setOn(true);
        
        setSqlCommand(SqlCommand.ON);
        
        return this;
    }
    
    /**
     * Adds the following to the query: COUNT(*) AS COUNT_FIELD
     * @return The QueryHelper object
     */
    public final QueryHelper count()
    {
        query.append("COUNT(*) AS COUNT_FIELD ");
        setFieldBefore(false);
        
        setSqlCommand(SqlCommand.COUNT);
        
        return this;
    }
    
    /**
     * Adds the following to the query: *
     * @return The QueryHelper object
     */
    public final QueryHelper star()
    {
        query.append("* ");
        setFieldBefore(false);
        
        setSqlCommand(SqlCommand.STAR);
        
        return this;
    }
    
    /**
     * Adds the following to the query: DISTINCT
     * @return The QueryHelper object
     */
    public final QueryHelper distinct()
    {
        query.append("DISTINCT ");
        setFieldBefore(false);
        
        setSqlCommand(SqlCommand.DISTINCT);
        
        return this;
    }
    
    /**
     * Adds the following to the query: x IN (?, ?, ?, ...)
     * @param field The field
     * @param countValues The count of the values
     * @return The QueryHelper object
     */
    public final QueryHelper in(String field, int countValues)
    {
        query.append(checkValue(field) + " IN ");
        
        // A count of 0 or less emits no placeholders and no opening brace, leaving "x IN ) ".
        for(int i = 0; i < countValues; i++)
        {
            if(i == 0)
            {
                query.append("( ");
            }
            else
            {
                query.append(", ");
            }
            
            query.append("? ");
        }
        
        query.append(") ");
        setFieldBefore(false);
        
        setSqlCommand(SqlCommand.IN);
        
        return this;
    }
    
    /**
     * Adds the following to the query: x BETWEEN ? AND ?
     * @param field The field
     * @return The QueryHelper object
     */
    public final QueryHelper between(String field)
    {
        query.append(checkValue(field) + " BETWEEN ? AND ? ");
        setFieldBefore(false);
        
        setSqlCommand(SqlCommand.BETWEEN);
        
        return this;
    }
    
    /**
     * Adds the following to the query: x LIKE ?
     * @param field The field
     * @return The QueryHelper object
     */
    public final QueryHelper like(String field)
    {
        query.append(checkValue(field) + " LIKE ? ");
        setFieldBefore(false);
        
        setSqlCommand(SqlCommand.LIKE);
        
        return this;
    }
    
    /**
     * Adds the following to the query: WHERE
     * @return The QueryHelper object
     */
    public final QueryHelper where()
    {
        query.append("WHERE ");
        setFieldBefore(false);
        
        setWhere(true);
        
        setSqlCommand(SqlCommand.WHERE);
        
        return this;
    }
    
    /**
     * Adds the following to the query: ORDER BY
     * @return The QueryHelper object
     */
    public final QueryHelper orderBy()
    {
        query.append("ORDER BY ");
        setFieldBefore(false);
        
        setSqlCommand(SqlCommand.ORDER_BY);
        
        return this;
    }
    
    /**
     * Adds the following to the query: GROUP BY
     * @return The QueryHelper object
     */
    public final QueryHelper groupBy()
    {
        query.append("GROUP BY ");
        setFieldBefore(false);
        
        setSqlCommand(SqlCommand.GROUP_BY);
        
        return this;
    }
    
    /**
     * Adds the following to the query: DESC
     * @return The QueryHelper object
     */
    public final QueryHelper desc()
    {
        query.append("DESC ");
        setFieldBefore(false);
        
        setSqlCommand(SqlCommand.DESC);
        
        return this;
    }
    
    /**
     * Adds the following to the query: ASC
     * @return The QueryHelper object
     */
    public final QueryHelper asc()
    {
        query.append("ASC ");
        setFieldBefore(false);
        
        setSqlCommand(SqlCommand.ASC);
        
        return this;
    }
    
    /**
     * Adds the following to the query: (schema.)table
     * @param table The name of the table
     * @return The QueryHelper object
     */
    public final QueryHelper table(String table)
    {
        // A null schema leaves the table name unqualified. The schema can only be given through
        // the constructor.
        if(getSchema() != null)
        {
            query.append(getSchema() + ".");
        }
        
        query.append(table + " ");
        setFieldBefore(false);
        
        setSqlCommand(SqlCommand.TABLE);
        
        return this;
    }
    
    /**
     * Adds the following to the query: DROP TABLE (schema.)table
     * @param table The name of the table
     * @return The QueryHelper object
     */
    public final QueryHelper dropTable(String table)
    {
        if(getSchema() != null)
        {
            table = getSchema() + "." + table;
        }
        
        query.append("DROP TABLE " + table + " ");
        setFieldBefore(false);
        
        setSqlCommand(SqlCommand.DROP);
        
        return this;
    }
    
    /**
     * Adds the following to the query: DROP DATABASE database
     * @param database The name of the database
     * @return The QueryHelper object
     */
    public final QueryHelper dropDatabase(String database)
    {
        query.append("DROP DATABASE " + database + " ");
        setFieldBefore(false);
        
        setSqlCommand(SqlCommand.DROP);
        
        return this;
    }
    
    /**
     * Removes the closing brace from an INSERT INTO SQL query
     */
    private void removeCloseBrace()
    {
        if(isInsertQuery())
        {
            // Drops the last two characters, which setCloseBrace appended as ") ", so the next
            // INSERT field goes inside the same parentheses. This relies on the buffer still
            // ending with ") " from the previous field() call.
            query.delete((query.length() -2), query.length());
        }
    }
    
    /**
     * Sets the closing brace for an INSERT INTO SQL query
     */
    private void setCloseBrace()
    {
        if(isInsertQuery())
        {   
            // Every INSERT field is counted here, and values() later emits one "?" per counted
            // field. For example, three field() calls after insert().table("T") give "( ? , ? , ?
            // ) ".
            incrementCountInsertFields();
            query.append(") ");
        }
    }
    
    /**
     * Sets the open brace for an INSERT INTO SQL query
     */
    private void setOpenBrace()
    {
        if(isInsertQuery())
        {
            query.append("( ");
        }
    }
    
    /**
     * Checks if the character "," must inserted before the field
     */
    private void checkFieldBefore()
    {
        if(isFieldBefore())
        {
            // The comma path after a field: the closing brace is removed first and the comma
            // appended, so "( a ) " becomes "( a , ".
            removeCloseBrace();
            query.append(", ");
        }
        else
        {
            // First field after a keyword: an INSERT opens the column list here. Other commands
            // add nothing.
            setOpenBrace();
        }
    }
    
    /**
     * Checks the field.
     * @param field The field
     * @return The checked field
     */
    private String checkValue(String field)
    {
        // Once as() has been called, every later field and condition is prefixed with that alias,
        // e.g. as("t") then condition("id") gives "t.id = ? ".
        if(isAsSet())
        {
            return (getAs() + "." + field);
        }
        else
        {
            return field;
        }
    }
    
    /**
     * Adds the following to the query: field
     * @param field The field to add
     * @return The QueryHelper object
     */
    public final QueryHelper field(String field)
    {   
        checkFieldBefore();
        
        query.append(checkValue(field) + " ");
        
        // In an UPDATE every field becomes an assignment "x = ? ", so a SET list is written as a
        // run of field() calls.
        if(isUpdateQuery())
        {
            query.append("= ? ");
        }
        
        setCloseBrace();
        
        // Marks that the next field() call needs a leading comma. Every keyword method resets this
        // to false, which ends the list.
        setFieldBefore(true);
        
        setSqlCommand(SqlCommand.FIELD);
        
        return this;
    }
    
    /**
     * Adds the following to the query: SQL function(field)
     * @param field The field
     * @param sqlFunction The QueryHelperSqlFunction
     * @return The QueryHelper object
     */
    public final QueryHelper field(String field, QueryHelperSqlFunction sqlFunction)
    {
        switch (sqlFunction) 
        {
            case AVG:
            case COUNT:
            case FIRST:
            case LAST:
            case LCASE:
            case LEN:
            case MAX:
            case MIN:
            case SUM:
            case UCASE:
                // The alias is the enum name plus "_FIELD", e.g. SUM on "price" gives "SUM(price)
                // AS SUM_FIELD". The result still goes through field(), so commas and INSERT
                // braces apply as usual.
                return field(sqlFunction.toString() + "(" + field + ") AS " + sqlFunction.toString() + "_FIELD");
                
            case NOW:
                // NOW takes no argument, so the field parameter is ignored.
                return field(sqlFunction.toString() + "() AS " + sqlFunction.toString() + "_FIELD");
                
            default:
                throw new QueryExceptionRuntime("This method doesn't suppose the " + sqlFunction.toString() + " function!");
        }
    }
    
    /**
     * Adds the following to the query: SQL function(field)
     * @param field The field
     * @param sqlFunction The QueryHelperSqlFunction
     * @param integers The integer parameters of the function
     * @return The QueryHelper object
     */
    public final QueryHelper field(String field, QueryHelperSqlFunction sqlFunction, int... integers)
    {
        switch (sqlFunction) 
        {
            // If the count of integers does not match, MID falls through to the ROUND case and
            // then to default, so a wrong count always ends in the exception.
            case MID:
                if(integers.length == 2)
                {
                    return field("MID(" + field + ", " + integers[0] + ", " + integers[1] + ") AS " + sqlFunction.toString() + "_FIELD");
                }
                else if(integers.length == 1)
                {
                    return field("MID(" + field + ", " + integers[0] + ") AS " + sqlFunction.toString() + "_FIELD");
                }
                
            // ROUND with a count other than one falls through to default.
            case ROUND:
                if(integers.length == 1)
                {
                    return field("ROUND(" + field + ", " + integers[0] + ") AS " + sqlFunction.toString() + "_FIELD");
                }
                
            default:
                throw new QueryExceptionRuntime("Wrong parameter count for the MID or ROUND function!");
        }
    }
    
    /**
     * Adds the following to the query: SQL function(field)
     * @param field The field
     * @param sqlFunction The QueryHelperSqlFunction
     * @param format The format
     * @return The QueryHelper object
     */
    public final QueryHelper field(String field, QueryHelperSqlFunction sqlFunction, String format)
    {
        switch (sqlFunction) 
        {   
            case FORMAT:
                // The format is put between single quotes as it is given, with no escaping.
                return field("FORMAT(" + field + ", '" + format + "') AS " + sqlFunction.toString() + "_FIELD");
                
            default:
                throw new QueryExceptionRuntime("This method suppose only the FORMAT function!");
        }
    }
    
    /**
     * Adds the following to the query: AND
     * @return The QueryHelper object
     */
    public final QueryHelper and()
    {
        query.append("AND ");
        setFieldBefore(false);
        
        setSqlCommand(SqlCommand.AND);
        
        return this;
    }
    
    /**
     * Adds the following to the query: OR
     * @return The QueryHelper object
     */
    public final QueryHelper or()
    {
        query.append("OR ");
        setFieldBefore(false);
        
        setSqlCommand(SqlCommand.OR);
        
        return this;
    }
    
    /**
     * Adds the following to the query: x = ? (WHERE or AND or OR)
     * @param field The field
     * @return The QueryHelper object
     */
    public final QueryHelper condition(String field)
    {
        query.append(checkValue(field) + " ");
        query.append("= ? ");
        setFieldBefore(false);
        
        setSqlCommand(SqlCommand.CONDITION);
        
        return this;
    }
    
    /**
     * Adds the following to the query: x = y (WHERE or AND or OR)
     * @param field The field
     * @param field2 The field 2
     * @return The QueryHelper object
     */
    public final QueryHelper condition(String field, String field2)
    {
        query.append(checkValue(field) + " = " + checkValue(field2) + " ");
        setFieldBefore(false);
        
        setSqlCommand(SqlCommand.CONDITION);
        
        return this;
    }
    
    /**
     * Adds the following to the query: x IN (QueryHelper)
     * @param field The field
     * @param field2 The QueryHelper
     * @return The QueryHelper object
     */
    public final QueryHelper condition(String field, QueryHelper field2)
    {
        // The subquery's text is inlined and trimmed. Its own syntax checks were done on that
        // other QueryHelper, not here.
        query.append(checkValue(field) + " IN (" + field2.toString().trim() + ") ");
        setFieldBefore(false);
        
        setSqlCommand(SqlCommand.CONDITION);
        
        return this;
    }
}
