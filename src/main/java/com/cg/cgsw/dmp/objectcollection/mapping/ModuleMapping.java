/*
 * Converts between module identifiers: module numbers, names, descriptions, comma-separated lists,
 * int arrays and module types. Most lookups return null for no match. map(int, String) and
 * getEDmpModuleTypeShortFromString throw instead. map(int[]) drops unknown numbers, while
 * mapIntCollection keeps the nulls. map(Collection) packs modules into an array indexed by module
 * number.
 */
package com.cg.cgsw.dmp.objectcollection.mapping;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleType;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleTypeShort;

import java.util.ArrayList;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ModuleMapping {
	/**
	 * The module number must match, and the type must equal the constant's type ignoring case, or
	 * that type with "_NE" appended. So "x_ne" matches a constant of type "X". No match throws.
	 */
	public static EDmpModuleType map(int moduleNumber, String type) throws IllegalArgumentException {
		EDmpModuleType returnModuleType = null;

		for (EDmpModuleType moduleType : EDmpModuleType.values()) {
			if (moduleType.getModule().getModuleNumber() == moduleNumber &&
					(moduleType.getType().equalsIgnoreCase(type) || type.equalsIgnoreCase(moduleType.getType()+"_NE"))) {
				returnModuleType = moduleType;
				break;
			}
		}

		if (returnModuleType == null)
			throw new IllegalArgumentException("Module: " + moduleNumber + " " + type + " could not be mapped to a EDmpModuleType");

		return returnModuleType;
	}

	/**
	 * Exact, case-sensitive comparison; null when nothing matches.
	 */
	public static EDmpModuleTypeShort getEDmpModuleTypeShortFromDescription(String moduleTypeDescripteion){

		EDmpModuleTypeShort returnModule = null;

		for (EDmpModuleTypeShort module : EDmpModuleTypeShort.values()) {
			if (module.getDesc().equals(moduleTypeDescripteion)) {
				returnModule = module;
				break;
			}
		}

		return returnModule;

	}

	
	/**
	 * Null or empty gives NONE; any other string must be an exact constant name or valueOf throws
	 * IllegalArgumentException.
	 */
	public static EDmpModuleTypeShort getEDmpModuleTypeShortFromString(String moduleType){

		if (moduleType != null && moduleType.isEmpty() == false)
			return EDmpModuleTypeShort.valueOf(moduleType);
		else
			return EDmpModuleTypeShort.NONE;
	}
	
	public static EDmpModule map(String moduleName) {
		EDmpModule returnModule = null;

		for (EDmpModule module : EDmpModule.values()) {
			if (module.name().equalsIgnoreCase(moduleName)) {
				returnModule = module;
				break;
			}
		}

		return returnModule;
	}

	public static EDmpModule map(int modulNr) {
		EDmpModule returnModule = null;

		for (EDmpModule module : EDmpModule.values()) {
			if (module.getModuleNumber() == modulNr) {
				returnModule = module;
				break;
			}
		}

		return returnModule;
	}
	
	/**
	 * Splits on commas, trims each part and skips names that do not resolve, so " A , ,B" yields
	 * at most two modules in input order.
	 */
	public static ArrayList<EDmpModule> getModulesFromString(String modules) {
		String[] tempArray = modules.split("\\,");

		ArrayList<EDmpModule> result = new ArrayList<>();
		for (String modulString : tempArray) {
			EDmpModule eModul = map(modulString.trim());
			if (eModul != null)
				result.add(eModul);
		}
		return result;
	}

	/**
	 * Unknown numbers add null, so the result has one entry per input; a null Integer element
	 * throws NullPointerException when unboxed.
	 */
	public static ArrayList<EDmpModule> mapIntCollection(Collection<Integer> modules) {
		ArrayList<EDmpModule>  result = new ArrayList<>();
		for (int module : modules) {
			result.add(map(module));
		}
		return result;
	}

	/**
	 * @param modules - possibly null. If null is given a warning is logged.
	 * @return never null
	 */
	public static Collection<EDmpModule> map(int[] modules) {
		Collection<EDmpModule> result = new ArrayList<>();

		if(modules == null){
			Logger.getAnonymousLogger().log(Level.WARNING, "ModuleMapping.map(): IllegalArguments modules is NULL.");
			return result;
		}


		for (int module : modules) {
			EDmpModule newModul = map(module);
			if(newModul != null)
				result.add(newModul);
		}
		return result;
	}

	/**
	 * Each module number is stored at index (module number - 1); all other entries are 0.
	 */
	public static int[] map(Collection<EDmpModule> modules){
		// The fixed size of 11 means every module number must lie between 1 and 11, otherwise an
		// ArrayIndexOutOfBoundsException is thrown; module 3 lands at index 2.
		int[] result = new int[11];

		// clean array
		for(int i = 0; i < result.length; i++){
			result[i] = 0;
		}

		for(EDmpModule module : modules){
			// Duplicate modules just rewrite the same slot.
			result[module.getModuleNumber() - 1] = module.getModuleNumber();
		}
		return result;
	}
}
