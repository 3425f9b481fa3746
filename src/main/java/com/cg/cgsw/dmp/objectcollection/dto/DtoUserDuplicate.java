package com.cg.cgsw.dmp.objectcollection.dto;

import java.util.UUID;

/**
 * Adds the user, verification and organization keys and a duplicate count to the fields inherited
 * from DtoUserShow.
 */
public class DtoUserDuplicate extends DtoUserShow {

	/**
	 * All three ids start as null until set; no check ties them together.
	 */
	private UUID userId;

	private UUID verificationId;

	private UUID organizationId;

	/**
	 * Starts at 0 and accepts any int, including negative values.
	 */
	private int duplicateCount;

	/**
	 * @return the userId
	 */
	public UUID getUserId() {
		return userId;
	}

	/**
	 * @return the verificationId
	 */
	public UUID getVerificationId() {
		return verificationId;
	}

	/**
	 * @return the organizationId
	 */
	public UUID getOrganizationId() {
		return organizationId;
	}

	/**
	 * @return the duplicateCount
	 */
	public int getDuplicateCount() {
		return duplicateCount;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(UUID userId) {
		this.userId = userId;
	}

	/**
	 * @param verificationId the verificationId to set
	 */
	public void setVerificationId(UUID verificationId) {
		this.verificationId = verificationId;
	}

	/**
	 * @param organizationId the organizationId to set
	 */
	public void setOrganizationId(UUID organizationId) {
		this.organizationId = organizationId;
	}

	/**
	 * @param duplicateCount the duplicateCount to set
	 */
	public void setDuplicateCount(int duplicateCount) {
		this.duplicateCount = duplicateCount;
	}
}
