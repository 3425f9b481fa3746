package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EDispatchMethod;

import java.util.UUID;

import lombok.Data;

/**
 * Lombok generates getters, equals, hashCode and toString over all fields; setters only for
 * non-final ones, so cryptDisk stays false. defaultSetting starts as NONE until set.
 */
@Data
public class DtoKbvSddaPractice
{
	/**
	 *  String description: id of the data acceptance
	 */
	private String                       dataacceptanceId;
	/** Always false, there is no setter. */
	private final boolean                cryptDisk            = false;
	/**
	 * boolean indicating whether data shall be exported password protected or not
	 */
	private boolean                      cryptData;
	/**
	 * boolean indicating whether email dispatch is password protected or not
	 */
	private boolean                      cryptEmail;
	/**
	 * boolean indicating whether dispatch is password protected or not
	 */
	private boolean                      cryptDispatch;
	/**
	 * boolean indicating if data could be burned on CD or not
	 */
	private boolean                      burnCd;
	/**
	 * boolean indicating whether the data shall be dispatched via KV-Connect or not
	 */
	private boolean                      kvConnect;
	/**
	 * boolean indicating whether KIM functionality shall be activated or not
	 */
	private boolean                      kim;
	/**
	 * String description: default doctor for KV-Connect
	 */
	private String                       kvConnectDefaultDoctor;
	/**
	 * String description: UUID of the data acceptance
	 */
	private UUID                         uuidDataacceptance;
	/**
	 * Default mode of KbvSddA dispatch method for a practice
	 */
	private EDispatchMethod              defaultSetting = EDispatchMethod.NONE;
	/**
	 * Path belonging to the default dispatch setting
	 */
	private String						 defaultSettingPath;
}
