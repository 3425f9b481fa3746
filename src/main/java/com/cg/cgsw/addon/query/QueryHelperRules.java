package com.cg.cgsw.addon.query;

import java.util.ArrayList;
import java.util.List;

/**
 * This file include the rules like get or set of as or isJoinQuery
 */
public abstract class QueryHelperRules 
{
    /**
     * The alias
     */
    private String as = null;
    
    /**
     * Gets the alias
     * @return The alias
     */
    protected final String getAs(){
        return this.as;
    }
    
    /**
     * Sets the alias
     * @param as The alias
     */
    protected final void setAs(String as)
    {
        isAsSet = true;
        this.as = as;
    }
    
    /**
     * The current schema
     */
    private String schema = null;
    
    /**
     * Sets the current schema
     * @param schema The current schema
     */
    protected final void setSchema(String schema)
    {
        this.schema = schema;
    }
    
    /**
     * Gets the current schema
     * @return The current schema
     */
    protected final String getSchema()
    {
        return this.schema;
    }
    
    /**
     * The count of the insert fields
     */
    private int countInsertFields = 0;
    
    /**
     * Increments the count of the insert fields
     */
    protected final void incrementCountInsertFields(){
        countInsertFields++;
    }
    
    /**
     * Gets the count of the insert fields
     * @return The count of the insert fields
     */
    protected final int getCountInsertFields(){
        return this.countInsertFields;
    }
    
    /**
     * The count of the calls of the "as(<ALIAS>)" method
     */
    private int countAsCalls = 0;
    
    /**
     * Increments the count of the calls of the "as(<ALIAS>)" method
     */
    protected final void incrementCountAsCalls(){
        countAsCalls++;
    }
    
    /**
     * Stores if a JOIN command is present in the SQL query
     */
    private boolean isJoinQuery = false;
    
    /**
     * Sets the JOIN command
     * @param isJoinQuery If a JOIN command is present in the SQL query
     */
    protected final void setJoinQuery(boolean isJoinQuery){
        this.isJoinQuery = isJoinQuery;
    }
    
    /**
     * Checks if a JOIN command is present in the SQL query
     * @return If a JOIN command is present in the SQL query
     */
    protected final boolean isJoinQuery(){
        return this.isJoinQuery;
    }
    
    /**
     * Stores if a INSERT INTO command is present in the SQL query
     */
    private boolean isInsertQuery = false;
    
    /**
     * Sets the INSERT INTO command
     * @param isInsertQuery If a INSERT INTO command is present in the SQL query
     */
    protected final void setInsertQuery(boolean isInsertQuery){
        this.isInsertQuery = isInsertQuery;
    }
    
    /**
     * Checks if a INSERT INTO command is present in the SQL query
     * @return If a INSERT INTO command is present in the SQL query
     */
    protected final boolean isInsertQuery(){
        return this.isInsertQuery;
    }
    
    /**
     * Stores if a UPDATE command is present in the SQL query
     */
    private boolean isUpdateQuery = false;
    
    /**
     * Sets the UPDATE command
     * @param isUpdateQuery If a UPDATE command is present in the SQL query
     */
    protected final void setUpdateQuery(boolean isUpdateQuery){
        this.isUpdateQuery = isUpdateQuery;
    }
    
    /**
     * Checks if a UPDATE command is present in the SQL query
     * @return If a UPDATE command is present in the SQL query
     */
    protected final boolean isUpdateQuery(){
        return this.isUpdateQuery;
    }
    
    /**
     * Stores if a field is inserted before to put a "," before the next field
     */
    private boolean isFieldBefore = false;
    
    /**
     * Sets field before
     * @param isFieldBefore If a field is inserted before to put a "," before the next field
     */
    protected final void setFieldBefore(boolean isFieldBefore){
        this.isFieldBefore = isFieldBefore;
    }
    
    /**
     * Checks if a field is inserted before to put a "," before the next field
     * @return If a field is inserted before to put a "," before the next field
     */
    protected final boolean isFieldBefore(){
        return this.isFieldBefore;
    }
    
    /**
     * Stores if a alias using the as() method is set
     */
    private boolean isAsSet = false;
    
    /**
     * If a alias using the as() method is set
     */
    protected final boolean isAsSet()
    {
        return this.isAsSet;
    }
    
    /**
     * Stores if a WHERE command is present in the SQL query
     */
    private boolean isWhereSet = false;
    
    /**
     * Sets the WHERE command
     * @param isWhereSet If a WHERE command is present in the SQL query
     */
    protected final void setWhere(boolean isWhereSet){
        this.isWhereSet = isWhereSet;
    }
    
    /**
     * Stores if a ON command is present in the SQL query
     */
    private boolean isOnSet = false;
    
    /**
     * Sets the ON command
     * @param isOnSet If a ON command is present in the SQL query
     */
    protected final void setOn(boolean isOnSet){
        this.isOnSet = isOnSet;
    }
    
    /**
     * Stores if a VALUES command is present in the SQL query
     */
    private boolean isValuesSet = false;
    
    /**
     * Sets the VALUES command
     * @param isValuesSet If a VALUES command is present in the SQL query
     */
    protected final void setValues(boolean isValuesSet){
        this.isValuesSet = isValuesSet;
    }
    
    /**
     * Stores if a SET command is present in the SQL query
     */
    private boolean isSetSet = false;
    
    /**
     * Sets the SET command
     * @param isSetSet If a SET command is present in the SQL query
     */
    protected final void setSet(boolean isSetSet){
        this.isSetSet = isSetSet;
    }
    
    /**
     * The current given SqlCommand
     */
    private SqlCommand currentSqlCommand = null;
    
    /**
     * The last given SqlCommand
     */
    private SqlCommand lastSqlCommand = null;
    
    /**
     * Sets the given SqlCommand
     * @param givenSqlCommand The new current SqlCommand
     */
    protected final void setSqlCommand(SqlCommand givenSqlCommand)
    {
        // Keeps only the previous command. Syntax is checked pairwise, one step back, not over the
        // whole query.
        this.lastSqlCommand = this.currentSqlCommand;
        this.currentSqlCommand = givenSqlCommand;
        
        // The checks run on every command, so a flag combination that breaks a rule throws on the
        // first call after it arises, and on every call after that, because the flags are never
        // reset.
        checkInnerState();
    }
    
    /**
     * Checks the inner state
     */
    private void checkInnerState()
    {
        // Flags are set once and never cleared, so a WHERE anywhere in a JOIN query fails whatever
        // the order in which the two appear.
        if(isJoinQuery && isWhereSet){
            throw new QueryExceptionRuntime("Don't use a WHERE keyword together with a JOIN keyword in a SQL query!");
        }
        
        if(!isJoinQuery && isOnSet){
            throw new QueryExceptionRuntime("Don't use a ON keyword without a JOIN keyword in a SQL query!");
        }
        
        // An alias counter above 1 fails, because checkValue can apply only one alias prefix.
        if(countAsCalls > 1){
            throw new QueryExceptionRuntime("Don't use the as() function more then one times. If it is necessary to use more as one alias, then set the aliases manual!");
        }
        
        if(!isInsertQuery && isValuesSet){
            throw new QueryExceptionRuntime("Use the VALUES keyword only in INSERT INTO statments!");
        }
        
        if(!isUpdateQuery && isSetSet){
            throw new QueryExceptionRuntime("Use the SET keyword only in UPDATE statments!");
        }
        
        checkSqlSyntax();
    }
    
    /**
     * Checks the SQL syntax
     */
    private void checkSqlSyntax()
    {
        // The first command of a query has no predecessor and is never checked. After it, the new
        // command's number must be in the previous command's follow list, e.g. SELECT (1) then
        // FROM (7) throws, because FROM is reachable only through a field, COUNT or STAR.
        if((lastSqlCommand != null) && !lastSqlCommand.permittedFollowing(currentSqlCommand.getSqlNumber()))
        {
            // A command with an empty follow list, such as VALUES, DESC, ASC or DROP, ends the
            // query: any later builder call throws here.
            throw new QueryExceptionRuntime("It isn't allowed to use " + currentSqlCommand.toString() + " next to " + lastSqlCommand.toString() + "!");
        }
    }
    
    /**
     * The SQL commands of the QueryHelper class, each with its number
     * and the numbers of the commands which may follow it.
     */
    protected enum SqlCommand 
    {
        /**
         * Number: 1 => {11, 12, 13, 23}
         */
        SELECT(1, 11, 12, 13, 23),
        
        /**
         * Number: 2 => {21}
         */
        INSERT(2, 21),
        
        /**
         * Number: 3 => {21}
         */
        UPDATE(3, 21),
        
        /**
         * Number: 4 => {7}
         */
        DELETE(4, 7),
        
        /**
         * Number: 5 => {7, 8, 10, 16}
         */
        AS(5, 7, 8, 10, 16),
        
        /**
         * Number: 6 => {}
         */
        VALUES(6),
        
        /**
         * Number: 7 => {21}
         */
        FROM(7, 21),
        
        /**
         * Number: 8 => {23}
         */
        SET(8, 23),
        
        /**
         * Number: 9 => {21}
         */
        JOIN(9, 21),
        
        /**
         * Number: 10 => {14, 15, 24, 27}
         */
        ON(10, 14, 15, 24, 27),
        
        /**
         * Number: 11 => {7}
         */
        COUNT(11, 7),
        
        /**
         * Number: 12 => {7}
         */
        STAR(12, 7),
        
        /**
         * Number: 13 => {23}
         */
        DISTINCT(13, 23),
        
        /**
         * Number: 14 => {25, 26}
         */
        IN(14, 25, 26),
        
        /**
         * Number: 15 => {25, 26}
         */
        BETWEEN(15, 25, 26),
        
        /**
         * Number: 16 => {14, 15, 24, 27}
         */
        WHERE(16, 14, 15, 24, 27),
        
        /**
         * Number: 17 => {23}
         */
        ORDER_BY(17, 23),
        
        /**
         * Number: 18 => {23}
         */
        GROUP_BY(18, 23),
        
        /**
         * Number: 19 => {}
         */
        DESC(19),
        
        /**
         * Number: 20 => {}
         */
        ASC(20),
        
        /**
         * Number: 21 => {5, 8, 9, 10, 16, 23}
         */
        TABLE(21, 5, 8, 9, 10, 16, 23),
        
        /**
         * Number: 22 => {}
         */
        DROP(22),
        
        /**
         * Number: 23 => {6, 7, 21, 19, 20, 23, 16}
         */
        FIELD(23, 6, 7, 21, 19, 20, 23, 16),
        
        /**
         * Number: 24 => {25, 26}
         */
        LIKE(24, 25, 26),
        
        /**
         * Number: 25 => {14, 15, 24, 27}
         */
        AND(25, 14, 15, 24, 27),
        
        /**
         * Number: 26 => {14, 15, 24, 27}
         */
        OR(26, 14, 15, 24, 27),
        
        /**
         * Number: 27 => {9, 25, 26, 17, 18}
         */
        CONDITION(27, 9, 25, 26, 17, 18);
        
        /**
         * The Sql Command number
         */
        private int sqlNumber = 0;
        
        /**
         * The numbers of the SQL commands which may follow
         */
        private List<Integer> sqlCommands = new ArrayList<>();
        
        /**
         * Constructor SqlCommand (enum)
         * @param sqlNumber The Sql Command number
         * @param nextSqlCommands The next Sql Commands
         */
        SqlCommand(int sqlNumber, int... nextSqlCommands)
        {
            // The numbers must stay unique and in step with the follow lists below. Those lists
            // refer to numbers rather than constants, so renumbering a command silently changes
            // the grammar.
            this.sqlNumber = sqlNumber;
            
            for(int next:nextSqlCommands)
            {
                sqlCommands.add(next);
            }
        }
        
        /**
         * Gets the sql number
         * @return The sql number
         */
        public int getSqlNumber()
        {
            return sqlNumber;
        }
        
        /**
         * Checks if the SqlCommand with the given number may follow this one
         * @param nextSqlCommand The new SqlCommand number
         * @return If following is permitted
         */
        public boolean permittedFollowing(int nextSqlCommand)
        {
            // This is a linear search of a small list of follow numbers, and an empty list permits
            // nothing.
            return sqlCommands.contains(nextSqlCommand);
        }
        
        /**
         * Gets the SqlCommand
         * @param sqlNumber The number of the SqlCommand
         * @return The SqlCommand
         */
        public SqlCommand getSqlCommand(int sqlNumber)
        {
            for (SqlCommand sqlCommand : SqlCommand.values()) 
            {
                if(sqlCommand.getSqlNumber() == sqlNumber)
                {
                    return sqlCommand;
                }
            } 
            
            // Returns null for a number that no command uses. This is an instance method, but it
            // does not depend on which constant it is called on.
            return null;
        }
    }
}
