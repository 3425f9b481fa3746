package com.cg.cgsw.addon.query;

public class QueryExceptionRuntime extends RuntimeException 
{
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = -7015560048698078128L;
    
    /**
     * The message
     */
    private String message = null;
    
    /**
     * The inner Exception
     */
    private Exception innerException = null;
    
    /**
     * Constructor QueryExceptionRuntime
     */
    public QueryExceptionRuntime()
    {
        
    }
    
    /**
     * Constructor QueryExceptionRuntime
     * @param message The message
     */
    public QueryExceptionRuntime(String message)
    {
        setMessage(message);
    }
    
    /**
     * Constructor QueryExceptionRuntime
     * @param message The message
     * @param innerException The inner Exception
     */
    public QueryExceptionRuntime(String message, Exception innerException)
    {
        setMessage(message);
        // The inner exception is only stored here and is not registered as the cause, so
        // getCause() stays null and stack traces do not show it; read it through
        // getInnerException().
        setInnerException(innerException);
    }
    
    /**
     * Sets the message
     * @param message The message
     */
    public final void setMessage(String message)
    {
        this.message = message;
    }
    
    /**
     * Overridden so the message passed to the constructor is returned. It is kept in this class's
     * own field, never handed to the RuntimeException constructor, so the no-argument constructor
     * yields null.
     */
    @Override
    public final String getMessage()
    {
        return this.message;
    }
    
    /**
     * Sets the inner Exception
     * @param innerException The inner Exception
     */
    public final void setInnerException(Exception innerException)
    {
        this.innerException = innerException;
    }
    
    /**
     * Gets the inner Exception
     * @return The inner Exception
     */
    public final Exception getInnerException()
    {
        return this.innerException;
    }
}
