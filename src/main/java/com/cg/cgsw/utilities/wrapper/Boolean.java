/*
 * Static helpers that forward to java.lang.Boolean and add conversions between boolean and int.
 */
package com.cg.cgsw.utilities.wrapper;

public class Boolean {
	public static java.lang.Boolean TRUE = java.lang.Boolean.TRUE;
	public static java.lang.Boolean FALSE = java.lang.Boolean.FALSE;
	public static boolean getBoolean(String name){
		return java.lang.Boolean.getBoolean(name);
	}
	public static  boolean parseBoolean(String s){
		return java.lang.Boolean.parseBoolean(s);
	}
	/**
	 * Inverse of parseInt1: true becomes 1 and false becomes 0.
	 */
	public static int parseBoolean1(boolean b){
		if(b == true){
			return 1;
		}
		return 0;
	}
	public static boolean parseInt1(int i){
		if(i == 1){
			return true;
		}
		return false;
	}
	/**
	 * Unlike parseInt1, this treats 0 as true; a value such as 2 is false under both methods.
	 */
	public static boolean parseInt0(int i){
		if(i == 0){
			return true;
		}
		return false;
	}
	public static String toString(boolean b){
		return java.lang.Boolean.toString(b);
	}
    public static java.lang.Boolean valueOf(String s){
    	return java.lang.Boolean.valueOf(s);
    }
    public static java.lang.Boolean valueOf(boolean b) {
    	return java.lang.Boolean.valueOf(b);
      }
}
