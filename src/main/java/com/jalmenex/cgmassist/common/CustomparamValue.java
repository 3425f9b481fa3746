package com.jalmenex.cgmassist.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** 
 * This annotation can be used on fields and setter/getter methods.<br>
 * <br>
 * If CustomparamValue is used without any parameters then the key will be the name of the field without "get/set" or the rest of the field name.<br>
 * For an example see key parameter.
 * <br>
 * Using this annotation with the  {@link Customparam#onlyAnnotated()} parameter set to <code>true</code> then only
 * fields or methods can be used for conversion that have this annotation.<br><br>
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CustomparamValue {
    
    /** With this parameter you can change the name of a field.
     * <br>
     * <br>
     * For example maybe the API defines a field called "GLO_KUNDE" but as method name you want to use "get/setKunde()".<br>
     * With this parameter you can say that the field should be linked to "GLO_KUNDE".<br>
     * <br>
     * 
     * @return This returns the name of the parameter if set else returns an empty {@link String}
     */
    String key() default "";

    /** This defines the default value of an attribute or method
     * <br>
     * <br>
     * <br>
     * 
     * @return returns the default value if set else returns an empty {@link String}
     */
    String defaultValue() default "";
    
    /** In case there is a multi value the attributes type can be defined with the help of this parameter
     * <br>
     * <br>
     * <br>
     * 
     * @return returns the {@link Class} of the value Map, if this was not defined it returns <code>void.class</code>
     */
    Class genericClass() default void.class;

    /**
     * If you API does not support the usage of attributes of complex data type, then you can set a date format here.<br>
     * You can use "date", "datetime" and "time"; any other value uses a timestamp with milliseconds.
     * If you want the same values than the API uses to communicate with the backend do not set it because "date" is the default value
     * 
     * @return returns the data type if set else returns an empty {@link String}
     */
    String dataType() default "";
    
}
