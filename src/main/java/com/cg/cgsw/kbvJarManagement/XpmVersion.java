/*
 * Lists the XPM release per DMP module and calendar quarter, each with an XML version string and a
 * file-name suffix. JarAssigner scans values() and compares constants by declaration order, so a
 * later constant outranks an earlier one with an overlapping quarter. getBegin and getEnd derive
 * the validity range from quarter and year, getVersionNumber builds a dotted number from the
 * constant name, and getModuleTextForJarFile gives a per-module word for jar file names.
 */
package com.cg.cgsw.kbvJarManagement;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.utilities.date.Quarter;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

public enum XpmVersion {
	
	/**
	 * All constants listed use the four-argument constructor, so their ending is
	 * FileNameEnding.NONE; each module repeats the same XML version across the three quarters.
	 */
	AB_2026_1_0(Quarter.Q1, 2026, EDmpModule.AB, "4.46"),
	BK_2026_1_0(Quarter.Q1, 2026, EDmpModule.BK, "4.25"),
	CO_2026_1_0(Quarter.Q1, 2026, EDmpModule.COPD, "4.06"),
	D1_2026_1_0(Quarter.Q1, 2026, EDmpModule.DM1, "5.07"),
	D2_2026_1_0(Quarter.Q1, 2026, EDmpModule.DM2, "6.07"),
	KHK_2026_1_0(Quarter.Q1, 2026, EDmpModule.KHK, "4.16"),

	HI_2026_1_0(Quarter.Q1, 2026, EDmpModule.HI, "1.03"),
	DE_2026_1_0(Quarter.Q1, 2026, EDmpModule.DE, "1.02"),
	CR_2026_1_0(Quarter.Q1, 2026, EDmpModule.CR, "1.01"),
	RA_2026_1_0(Quarter.Q1, 2026, EDmpModule.RA, "1.00"),

	OST_2026_1_0(Quarter.Q1, 2026, EDmpModule.OST, "1.01"),

	AB_2026_2_0(Quarter.Q2, 2026, EDmpModule.AB, "4.46"),
	BK_2026_2_0(Quarter.Q2, 2026, EDmpModule.BK, "4.25"),
	CO_2026_2_0(Quarter.Q2, 2026, EDmpModule.COPD, "4.06"),
	D1_2026_2_0(Quarter.Q2, 2026, EDmpModule.DM1, "5.07"),
	D2_2026_2_0(Quarter.Q2, 2026, EDmpModule.DM2, "6.07"),
	KHK_2026_2_0(Quarter.Q2, 2026, EDmpModule.KHK, "4.16"),

	HI_2026_2_0(Quarter.Q2, 2026, EDmpModule.HI, "1.03"),
	DE_2026_2_0(Quarter.Q2, 2026, EDmpModule.DE, "1.02"),
	CR_2026_2_0(Quarter.Q2, 2026, EDmpModule.CR, "1.01"),
	RA_2026_2_0(Quarter.Q2, 2026, EDmpModule.RA, "1.00"),

	OST_2026_2_0(Quarter.Q2, 2026, EDmpModule.OST, "1.01"),

	AB_2026_3_0(Quarter.Q3, 2026, EDmpModule.AB, "4.46"),
	BK_2026_3_0(Quarter.Q3, 2026, EDmpModule.BK, "4.25"),
	CO_2026_3_0(Quarter.Q3, 2026, EDmpModule.COPD, "4.06"),
	D1_2026_3_0(Quarter.Q3, 2026, EDmpModule.DM1, "5.07"),
	D2_2026_3_0(Quarter.Q3, 2026, EDmpModule.DM2, "6.07"),
	KHK_2026_3_0(Quarter.Q3, 2026, EDmpModule.KHK, "4.16"),

	HI_2026_3_0(Quarter.Q3, 2026, EDmpModule.HI, "1.03"),
	DE_2026_3_0(Quarter.Q3, 2026, EDmpModule.DE, "1.02"),
	CR_2026_3_0(Quarter.Q3, 2026, EDmpModule.CR, "1.01"),
	RA_2026_3_0(Quarter.Q3, 2026, EDmpModule.RA, "1.00"),

	OST_2026_3_0(Quarter.Q3, 2026, EDmpModule.OST, "1.01");

	private EDmpModule module;
	private final Quarter quarter;
    private final int year;
    private String xmlVersion;
    private FileNameEnding fileNameEnding;

    /**
     * Takes an explicit FileNameEnding, such as NEW for the "neu" suffix.
     */
    XpmVersion(Quarter quarter, int year, EDmpModule module, String xmlVersion, FileNameEnding fileNameEnding) {
		this.module = module;
		this.quarter = quarter;
        this.year = year;
		this.xmlVersion = xmlVersion;
        this.fileNameEnding = fileNameEnding;
	}

    XpmVersion(Quarter quarter, int year, EDmpModule module, String xmlVersion) {
        this(quarter, year, module, xmlVersion, FileNameEnding.NONE);
    }

	/**
	 * The range is this constant's quarter of its year as computed by Quarter; JarAssigner treats
	 * both ends as inclusive.
	 */
	public Date getBegin() {
		return quarter.getBegin(year);
	}

	public Date getEnd() {
		return quarter.getEnd(year);
	}

	/**
	 * Drops the first underscore token and joins the rest with dots: AB_2026_1_0 gives "2026.1.0".
	 * A name without underscores and longer than four characters splits its last four as "xx.yy";
	 * shorter names come back unchanged.
	 */
	public String getVersionNumber() {
		String name = name();
		if(name.contains("_")) {
			String[] names = name.split("_");
			name = "";
            for (int i = 1; i < names.length; i++) {
                if(i > 1) {
                    name = name + ".";
				}
                name = name + names[i];
			}
		} else if(name.length() > 4) {
			String temp = StringUtils.right(name, 4);
			name = StringUtils.left(temp, 2) + "." +StringUtils.right(temp, 2);
		}
		return name;
	}

	/**
	 * Maps the module to the lower-case word used in jar file names; a module without a case
	 * yields an empty string.
	 */
	public String getModuleTextForJarFile() {
		String s;
		switch (module) {
			case AB:
                s = "asthma";
                break;
            case BK:
                s = "bkr";
                break;
            case COPD:
                s = "copd";
                break;
            case DM1:
                s = "dm1";
                break;
            case DM2:
                s = "dm2";
                break;
            case HI:
                s = "his";
                break;
            case KHK:
                s = "khk";
                break;
            case DE:
                s = "depression";
                break;
            case CR:
                s = "ruecken";
                break;
            case OST:
                s = "osteoporose";
                break;
            case RA:
                s = "rheuma";
                break;
            default:
                s = "";
                break;

        }
		return s;
	}

	public EDmpModule getModule() {
		return module;
	}

	public Quarter getQuarter() {
		return quarter;
	}

	public int getYear() {
		return year;
	}

	public String getXmlVersion() {
		return xmlVersion;
	}

	public FileNameEnding getFileNameEnding() {
		return fileNameEnding;
	}

	/**
	 * Suffix for file names: NONE adds nothing, NEW adds "neu".
	 */
	public enum FileNameEnding {

		NONE(""),
		NEW("neu");

		private String fileNameEnding;

		FileNameEnding(String fileNameEnding) {
			this.fileNameEnding = fileNameEnding;
		}

		public String getFileNameEnding() {
			return fileNameEnding;
		}

	}
}
