package com.jalmenex.cgmassist.common;

/**
 * Small helpers of the customfunction package.
 */
public class Util {

    public static boolean isStringEmpty(String value) {
        // Null counts as empty; a string of blanks does not.
        return value == null || value.isEmpty();
    }
}
