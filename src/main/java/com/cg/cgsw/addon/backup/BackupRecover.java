/*
 * Restores a database by extracting a backup archive into the parent folder of the database
 * directory, and turns any failure into a BackupException naming the archive.
 */
package com.cg.cgsw.addon.backup;

import com.cg.cgsw.utilities.file.FileUtilities;
import com.cg.cgsw.utilities.logger.Logger;
import com.cg.cgsw.utilities.zip.ZipManager;

import java.io.File;

public class BackupRecover {

	String databaseDirectory = "";
	String databaseToRecover = "";
		
	FileUtilities fileUtilities = new com.cg.cgsw.utilities.file.FileUtilities();
	ZipManager zipManager = new ZipManager();
	
	public BackupRecover(String databaseDirectory, String databaseToRecover) {
		this.databaseDirectory = databaseDirectory;
		this.databaseToRecover = databaseToRecover;
	}

	public void start() {	
		try {
			File dbDir = new File(databaseDirectory);
			// Extraction targets the parent of the database directory, so the archive's own entry
			// paths decide where files land beneath it.
			zipManager.extractArchive(databaseToRecover, dbDir.getParent());
		} catch (Exception ex) {
			Logger.getInstance().error(this, "Could not backup the database", ex);
			throw new BackupException("Could not restore the database from " + databaseToRecover);
		}
	}



}
