/*
 * Unchecked exception thrown when a backup or restore fails or is cancelled.
 */
package com.cg.cgsw.addon.backup;

/**
 * Defines Backup Exceptions
 */
public class BackupException extends RuntimeException {

	public BackupException(String message) {
		super(message);
	}
	
}
