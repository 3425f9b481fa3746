/*
 * Lists the DMP versions that data can come from, each with a short description. getVersion maps a
 * version string to one of the constants. getIcon loads an icon file from the class path and
 * passes the text of getDescription along as the icon's description.
 */
package com.cg.cgsw.dmp.objectcollection.entities.enums;

import javax.swing.ImageIcon;

/**
 * Enum for possible Dmp Types
 * 
 */
public enum EDmpVersion implements IEmumWithIcon {
	V5("Version 5"), V4("Version 4"), V3("Version 3"), FP("Fremdprodukt");
	
	private String description;
	
	/**
	 * 
	 * @param version a String containing V5, V4, V3 or FP
	 * @return liefert the Enum
	 * @throws IllegalArgumentException if no Enum matches
	 */
	public static EDmpVersion getVersion(String version) {
		EDmpVersion result = null;
		// Matches by substring, checked in the order V5, V4, V3, FP. For example, "DMP_V4" gives
		// V4, and a string holding both "V5" and "V4" gives V5. A null argument throws
		// NullPointerException.
		if (version.contains("V5")) {
			result = V5;
		}
		else if (version.contains("V4")) {
			result = V4;
		}
		else if (version.contains("V3")) {
			result = V3;
		}
		else if (version.contains("FP")){
			result = FP;
		}
		else {
			throw new IllegalArgumentException(version + " could not be mapped to an EDmpVersion");
		}
		
		return result;
	}
	
	/**
	 * Description of enum
	 * 
	 * @param description
	 */
	EDmpVersion (String description) {
		this.description = description;
	}
	
	@Override
	public ImageIcon getIcon(String path) {
		String icon = "";
		switch (this) {
		case V5:
			icon = "bullet_square_glass_grey.png";
			break;
		case V4:
			icon = "v4.png";
			break;
		case V3:
			icon = "v3.png";
			break;
		case FP:
			icon = "fp.png";
			break;
		default:
			break;
		}
		
		// The path is joined straight to the file name, so it must end with its own separator,
		// e.g. "icons/" + "v4.png".
		return new ImageIcon(this.getClass().getClassLoader().getResource(path +  icon), getDescription());
	}

	@Override
	public String getDescription() {
		// Example: V4 gives "Übernommene Daten aus DMP Version 4"; V3 takes the same branch.
		if(this == V5) {
			return "Daten aus DMP "+ description;
		} else if (this == FP){
			return "Konvertierung aus einem "+ description;
			
		} else {
			return "Übernommene Daten aus DMP "+ description;
		}
	}

}
