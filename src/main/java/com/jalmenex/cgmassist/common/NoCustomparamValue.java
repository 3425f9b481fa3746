package com.jalmenex.cgmassist.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** 
 * When used on a Field or a method<br>
 * With this annotation it is possible to mark fields or methods to by ignored by the converter.
 */
@Retention(RetentionPolicy.RUNTIME)

public @interface NoCustomparamValue {
    
}
