package com.jalmenex.cgmassist.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Use this annotation for a @link{DTO} if you pass the object to a method and the method wants a {@link Map}
 * or if the object is returned by a method that expects a field "response".<br>
 * This annotation allows also handling annotated getter/setters and fields. Further more the converter can handle generics.
 */
@Retention(RetentionPolicy.RUNTIME)

public @interface Customparam {
    
    /** With this parameter you can define if fields and methods that are not annotated with {@link CustomparamValue}
     *  will be ignored or not. 
     *  Default is <code>false</code>
     */
    boolean onlyAnnotated() default false;
    
}
