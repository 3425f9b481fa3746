/*
 * CustomfunctionUtil notifies its listener, if set, when registering a method carrying this
 * runtime marker.
 */
package com.jalmenex.cgmassist.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(value=RetentionPolicy.RUNTIME)
public @interface SerialProcessing {
    
}
