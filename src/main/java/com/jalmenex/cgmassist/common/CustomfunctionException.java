/*
 * Unchecked error that CustomfunctionUtil wraps around any failure raised while invoking a custom
 * function.
 */
package com.jalmenex.cgmassist.common;

public class CustomfunctionException extends RuntimeException {
    
    public CustomfunctionException(String message) {
        super(message);
    }
    
    public CustomfunctionException(String message, Throwable cause) {
        super(message, cause);
    }
    
}
