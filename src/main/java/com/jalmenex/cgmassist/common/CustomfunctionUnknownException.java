/*
 * Thrown by CustomfunctionUtil when no function is registered under the requested name.
 */
package com.jalmenex.cgmassist.common;

public class CustomfunctionUnknownException extends CustomfunctionException {
    
    public CustomfunctionUnknownException(String name) { 
        super("customfunction " + name + " is unknown");
    }
    
}
