/*
 * Maps a DMP module and a signature date to the matching XpmVersion constant. The "dd.MM.yyyy"
 * date is first moved by getBestXpmDate onto the span the module's constants cover, then
 * getXpm(EDmpModule, Date) picks the last-declared constant whose quarter range contains it. Parse
 * failures are logged and yield null.
 */
package com.cg.cgsw.kbvJarManagement;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.entities.Dispatch;
import com.cg.cgsw.utilities.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class JarAssigner {
	private static final SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");

	public static XpmVersion getXpm(Dispatch dispatch) {
		String signatureDate = dispatch.getSignatureDate();
		String module = dispatch.getModule();
		return getXpm(module, signatureDate);
	}

	public static XpmVersion getXpm(String module, String date) {
		// An unknown module name throws IllegalArgumentException here, outside the try, so it is
		// not caught below.
		EDmpModule eDmpModule = EDmpModule.valueOf(module);
		try {
			Date parsedDate = sdf.parse(date);
			Date bestDate = getBestXpmDate(eDmpModule, parsedDate);
			if(bestDate == null)
				return null;
			return getXpm(eDmpModule, bestDate);
		} catch (ParseException e) {
            Logger.getInstance().error(XpmVersion.class,e.getMessage(),e);
		}
		return null;
	}

	static XpmVersion getXpm(EDmpModule module, Date date) {
		XpmVersion latestXPM = null;
		for (XpmVersion xpmVersion : XpmVersion.values()) {
			// Both quarter bounds are inclusive; among several matches the constant declared last
			// wins, since enum compareTo follows declaration order.
			if((module == xpmVersion.getModule()) && (date.before(xpmVersion.getEnd()) || date.equals(xpmVersion.getEnd()))
					&& ((date.after(xpmVersion.getBegin()) || date.equals(xpmVersion.getBegin())))) {
				if(latestXPM == null || xpmVersion.compareTo(latestXPM) > 0)
					latestXPM = xpmVersion;
			}
		}
		return latestXPM;
	}

	/**
	 * Returns the date unchanged if any constant of the module covers it, otherwise clamps it to
	 * the latest end or earliest begin; a date lying in a gap between two ranges returns null.
	 */
	private static Date getBestXpmDate(EDmpModule module, Date date) {
		try {
			// Start values for the min/max search; they stay as set when the module has no
			// constants.
			Date firstModuleDate = sdf.parse("31.12.9999");
			Date lastModuleDate = sdf.parse("01.01.2000");
			for (XpmVersion xpmVersion : XpmVersion.values()) {
				if(module == xpmVersion.getModule()) {
					if(firstModuleDate.after(xpmVersion.getBegin())) {
						firstModuleDate = xpmVersion.getBegin();
					}
					if(lastModuleDate.before(xpmVersion.getEnd())) {
						lastModuleDate = xpmVersion.getEnd();
					}
					if((date.before(xpmVersion.getEnd()) || date.equals(xpmVersion.getEnd())) && ((date.after(xpmVersion.getBegin()) || date.equals(xpmVersion.getBegin())))) {
						return date;
					}
				}
			}
			if(date.after(lastModuleDate)) {
				return lastModuleDate;
			} else if (date.before(firstModuleDate)) {
				return firstModuleDate;
			}
		} catch (ParseException e) {
			Logger.getInstance().error(JarAssigner.class,e.getMessage(),e);
		}
		return null;
	}
}
