package com.cg.cgsw.dmp.objectcollection.entities.enums;

/**
 * This ENUM contains the possible Quickstart Modes
 * <ul>
 * <li>AIS_DOCUMENTATION_ONLY: Only the AIS documentation will be imported
 * <li>AIS_DMP_WITHOUT_DOCUMENTATION: Only the DMP without documentation will be imported
 * <li>COMPLETE: The ais documentation, dmp documentation and the documents will be imported
 * <li>SILENT: the whole import will be executed silently
 * </ul>
 * 
 */
public enum EQuickStartMode {
	// @formatter:off
	AIS_DOCUMENTATION_ONLY, 
	/**
	 * SILENT is listed as its own mode beside the three scopes of import.
	 */
	AIS_DMP_WITHOUT_DOCUMENTATION, 
	COMPLETE, 
	SILENT; 
	// @formatter:on
}
