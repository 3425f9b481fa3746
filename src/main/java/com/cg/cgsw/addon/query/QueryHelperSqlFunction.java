package com.cg.cgsw.addon.query;

/**
 * An enum of all SQL functions which can be used for the QueryHelper class.
 * Another choice of using a fields string, with the SQL function.
 */
public enum QueryHelperSqlFunction 
{
    /**
     * SqlFunction Aggregate Function
     * Returns the average value 
     */
    AVG,
    
    /**
     * SqlFunction Aggregate Function
     * Returns the number of rows 
     */
    COUNT,
    
    /**
     * SqlFunction Aggregate Function
     * Returns the value of the first record in a specified field 
     */
    FIRST,
    
    /**
     * SqlFunction Aggregate Function
     * Returns the value of the last record in a specified field 
     */
    LAST,
    
    /**
     * SqlFunction Aggregate Function
     * Returns the largest value 
     */
    MAX,
    
    /**
     * SqlFunction Aggregate Function
     * Returns the smallest value 
     */
    MIN,
    
    /**
     * SqlFunction Aggregate Function
     * Returns the sum 
     */
    SUM,
    
    /**
     * SqlFunction Scalar String Function
     * Converts a field to upper case 
     */
    UCASE,
    
    /**
     * SqlFunction Scalar String Function
     * Converts a field to lower case 
     */
    LCASE,
    
    /**
     * SqlFunction Scalar String Function
     * Returns the length of a text field 
     */
    LEN,
    
    /**
     * SqlFunction Scalar String Function
     * Extract characters from a text field 
     */
    MID,
    
    /**
     * SqlFunction Scalar Numeric Function
     * Rounds a numeric field to the number of decimals specified 
     */
    ROUND,
    
    /**
     * SqlFunction Scalar Date Function
     * Returns the current system date and time 
     */
    NOW,
    
    /**
     * SqlFunction Scalar Date Function
     * Formats how a field is to be displayed 
     */
    FORMAT
}
