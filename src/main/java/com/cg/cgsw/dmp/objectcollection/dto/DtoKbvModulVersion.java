/*
 * Carries version, date and file name strings for several data sets, plus a fixed array of
 * per-module version entries. Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import lombok.Data;

@Data
public class DtoKbvModulVersion {
	private String versionCostUnit;
	private String dateCostUnit;
	private String xmlNameCostUnit;
	private String versionSdda;
	private String dateSdda;
	private String xmlNameSdda;
	private String versionPlz;
	private String datePlz;
	private String fileNamePlz;
	private String versionDmp;
	/**
	 * Prefilled with eleven entries, so indices 0 to 10 can be read and set without first creating
	 * objects.
	 */
	private ModulVersion[] versionModul = { new ModulVersion(), new ModulVersion(), new ModulVersion(), new ModulVersion(), new ModulVersion(), new ModulVersion(),
			new ModulVersion(), new ModulVersion(), new ModulVersion(), new ModulVersion(), new ModulVersion() };

	/**
	 * Non-static inner class, so each new instance needs an enclosing DtoKbvModulVersion.
	 */
	@Data
	public class ModulVersion {
		private String versionXml;
		private String versionXpm;
		private String kbvCheckNumber;
	}
	
}
