/*
 * Checks byte by byte whether a retyped password equals the first one; arrays of different lengths
 * are unequal at once.
 */
package com.cg.cgsw.utilities.converter;

public class Comparator {
	
	/**
	 * Both arrays must be non-null; the loop stops at the first differing byte.
	 */
	public static boolean comparePassword(byte[] password, byte[] retypePassword)
	{
		int passwordLength = password.length;
		int retypePasswordLength = retypePassword.length;
		
		if(passwordLength == retypePasswordLength)
		{
			for(int x = 0 ; x<passwordLength; x++)
			{
				if(password[x] != retypePassword[x])
				{
					return false;
				}
			}
			return true;
		}
		else
		{
			return false;
		}
	}

}
