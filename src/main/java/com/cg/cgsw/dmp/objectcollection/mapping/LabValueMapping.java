/*
 * Normalizes lab value fields as strings: enum lookup by name, integer normalization, smoker code
 * to German yes/no, height to metres and weight to a whole number.
 */
package com.cg.cgsw.dmp.objectcollection.mapping;

import com.cg.cgsw.dmp.objectcollection.entities.enums.ELabValue;

public class LabValueMapping {
	/**
	 * Case-insensitive name match; returns null when nothing matches.
	 */
	public ELabValue map(String labValueName){
		ELabValue returnLabValue = null;
		
		for(ELabValue labValue : ELabValue.values()){
			if(labValue.name().equalsIgnoreCase(labValueName)){
				returnLabValue = labValue;
				break;
			}
		}
		
		return returnLabValue;
	}

	public String mapInteger(String string) throws NumberFormatException{
		// Strips formatting through a parse round trip, e.g. "007" gives "7"; blank or non-integer
		// input throws NumberFormatException.
		return Integer.toString(Integer.parseInt(string));
	}
	
	/**
	 * "N" and "E" both give "Nein", "R" gives "Ja", any other code gives an empty string; null
	 * throws.
	 */
	public String mapSmoker(String smoker){
		String returnSmoker = "";
		
		if(smoker.equalsIgnoreCase("N")){
			returnSmoker = "Nein";
		}else if(smoker.equalsIgnoreCase("E")) {
			returnSmoker = "Nein";
		}else if(smoker.equalsIgnoreCase("R")){
			returnSmoker = "Ja";
		}
		
		return returnSmoker;
	}
	
	/**
	 * Input containing a comma or dot is returned unchanged. Otherwise "175" gives 1.75f and so
	 * "1.75", while "180" gives "1.8", three characters long, which is padded to "1.80".
	 */
	public String mapHeight(String heightInCentimeter) throws NumberFormatException{
		String heightInMeter = "";
		
		if(heightInCentimeter.contains(",") || heightInCentimeter.contains("."))
			heightInMeter = heightInCentimeter;
		else
			heightInMeter = String.valueOf(Float.parseFloat(heightInCentimeter)/ 100);

		if(heightInMeter.trim().length() == 3)
			heightInMeter = heightInMeter + "0";
		
		return heightInMeter;
	}

	public String mapWeight(String w) throws NumberFormatException{
		String weight = "";
		
		// Rounds half up to an int, e.g. "72.6" gives "73".
		weight = String.valueOf(Math.round(Float.parseFloat(w)));
		
		return weight;
	}

}
