package com.jalmenex.cgmassist.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Additional CGMassist custom function<br>
 * <p>
 * Allows to add you own functions that are used by the WebAPI.<br>
 * Once you implemented a method with this annotation you have to add an instance of this class by using<br>
 * <code>
 * ...
 * CustomfunctionUtil cu = new CustomfunctionUtil();
 * cu.addCustomfunctionHandler(new MyFunctions());
 * ...
 * </code>
 * <p>
 * The function has to return a Map<String, Object> or null and has to have on of the following signatures:<br>
 * <code>
 *...<br>
 * public Map<String, Object> myfunction() {<br>
 *     ...<br>
 * }<br>
 *<br>
 * public Map<String, Object> myfunction(MultiHashMap<String, Object> param) {<br>
 *     ...<br>
 * }<br>
 *<br>
 * public Map<String, Object> myfunction(MultiHashMap<String, Object> param, String callId) {<br>
 *     ...<br>
 * }<br>
 * ...
 * </code>
 */
@Target(ElementType.METHOD)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface Customfunction {
    
}
