/*
 * Holds contact and organisation details plus a tree of areas, each listing DMP entries, each of
 * which lists cost groups. The nested classes are non-static, so new nodes are created through an
 * enclosing instance, for example sdda.new DtoKbvSddaKvArea().
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DtoKbvSdda {
	private String firstname;
	private String lastname;
	private String phone;
	private String fax;
	private String email;
	private String email_orga;
	private String name_orga;
	private String id_orga;
	private String addr_orga;
	private String pob;
	private String zip;
	private String city;
	/**
	 * Starts empty, so callers can add areas through the getter without a null check; the nested
	 * lists follow the same pattern.
	 */
	private ArrayList<DtoKbvSddaKvArea> kvArea = new ArrayList<DtoKbvSddaKvArea>();
	private String version;
	private String kvConnect;
	private String kimEmail;
	private String street;
	private String streetNr;

	@Getter
	@Setter
	public class DtoKbvSddaKvArea {
		private String kvArea;
		private ArrayList<DtoKbvSddaDmp> dmpList = new ArrayList<DtoKbvSddaDmp>();
	}

	@Getter
	@Setter
	public class DtoKbvSddaDmp {
		private String dmp;
		private ArrayList<DtoKbvSddaCostGroup> costGroup = new ArrayList<DtoKbvSddaCostGroup>();
	}

	@Getter
	@Setter
	public class DtoKbvSddaCostGroup {
		private String costGroup;
	}

}
