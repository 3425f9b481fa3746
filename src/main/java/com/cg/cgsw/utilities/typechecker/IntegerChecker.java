/*
 * Parses strings to int and rethrows parse failures with the offending input in the message.
 */
package com.cg.cgsw.utilities.typechecker;

public class IntegerChecker {

	public int checkInteger(String potentialInteger) throws NumberFormatException{
		int integer = -1; 
		try {
			integer = Integer.parseInt(potentialInteger);
			return integer;
		}catch(NumberFormatException e) {
			throw new NumberFormatException(potentialInteger + " is no integer");
		}
	}
	
	/**
	 * Parsing runs before the length test, so a non-number fails with the parse message. The
	 * length counts characters, so ("007", 3) returns 7 while ("7", 3) throws.
	 */
	public int checkInteger(String potentialInteger, int length) throws NumberFormatException{
		int integer = checkInteger(potentialInteger);
		if(potentialInteger.length() != length) {
			throw new NumberFormatException(potentialInteger + " does not have a length of: " + length);
		}
		return integer;
	}
}
