/*
 * Static plausibility checks for entered values: minimum ages per module, a sex restriction and a
 * FEV1 number format; each returns true if the value passes.
 */
package com.cg.cgsw.dmp.objectcollection.plausibilityCheck;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Plausibility {
	
	
	static public boolean checkAgeForCopd(int age)
	{
		if (age < 18)
			return false;
		else
			return true;
	}
	
	static public boolean checkAgeForAb(int age) {
		if (age < 1)
			return false;
		else
			return true;
	}
	
	/**
	 * A null sex throws here; any value other than "m" is held to the lower limit of 50.
	 */
	static public boolean checkAgeForOst(int age, String sex)
	{
		if (sex.equals("m"))
		{
			if (age < 60)
				return false;
			else
			return true;
		}
		else
		{
			if (age < 50)
				return false;
			else
				return true;
		}
	}
	
	static public boolean checkSexForBk(String sex)
	{
		if (sex.equals("w"))
			return true;
		else
			return false;
	}
	
    static public boolean checkFev1Valid(String value) {
    	// One to three digits, the first of three at most 2, then an optional comma and one
    	// decimal: "299,9" passes, "300" and "12.5" fail.
    	String regex = "[0-2]?[0-9]?[0-9](,[0-9])?";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(value);
        return m.matches();
    }

}
