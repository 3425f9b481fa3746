package com.cg.cgsw.addon.backup;

import com.cg.cgsw.addon.dal.DalSystem;
import com.cg.cgsw.dmp.objectcollection.dto.DtoHeadData;
import com.cg.cgsw.utilities.date.UseCalendar;
import com.cg.cgsw.utilities.file.FileSizeOutputter;
import com.cg.cgsw.utilities.file.FileUtilities;
import com.cg.cgsw.utilities.logger.Logger;
import com.cg.cgsw.utilities.zip.ZipManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JOptionPane;

import org.apache.commons.io.FileUtils;

/**
 * Extends Thread but overrides start(), so all work runs on the calling thread and run() is never
 * used; a BackupException thrown here reaches the caller directly.
 */
public class BackupCreator extends Thread {

	public enum EBackupType {
		AUTOMATIC, MANUALLY, UPDATE
	}

	private String tmpDirectory = "";
	private String databaseDirectory = "";
	private String backupPath = "";
	private EBackupType backupType = EBackupType.AUTOMATIC;

	FileUtilities fileUtilities = new com.cg.cgsw.utilities.file.FileUtilities();
	ZipManager zipManager = new ZipManager();

	private String zipFileName;

	public BackupCreator(String tmpDirectory, String databaseDirectory, String backupPath, EBackupType backupType) {
		this.tmpDirectory = tmpDirectory;
		this.databaseDirectory = databaseDirectory;
		this.backupPath = backupPath;
		this.backupType = backupType;

		// Each instance registers its own hook that deletes the whole tmpDirectory at JVM exit, so
		// the copied database files stay on disk until then.
		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				try {
					FileUtils.deleteDirectory(new File(tmpDirectory));
				} catch (IOException e) {
					Logger.getInstance().error(this, e.getMessage(), e);
				}
			}
		});
	}

	public void createBackupFilename() {
		zipFileName = "dmpBackup_" + UseCalendar.getToday() + "_" + UseCalendar.getTime() + ".zip";
		if (backupType.equals(EBackupType.AUTOMATIC)) {
			// Replaces the leading "d", e.g. "dmpBackup_..." becomes "automaticDmpBackup_...";
			// MANUALLY keeps the plain name.
			zipFileName = "automaticD" + zipFileName.substring(1);
		} else if(backupType.equals(EBackupType.UPDATE)) {
			DalSystem dalSystem = new DalSystem();
			DtoHeadData dtoHeadData = dalSystem.SystemDal_getSoftware(DalSystem.ESystemDal_softwareType.DMP.toString());
			// Reads the DMP software version from the database, giving
			// "update_<version>_DmpBackup_...".
			zipFileName = "update_" + dtoHeadData.getVersion() + "_D" + zipFileName.substring(1);
		}
	}

	@Override
	public void start() {
		try {
			// test if there is free space for at least
			// double of the size of the database
			checkRemainingBackupFileSpace();

			// copy the database files into a tmp directory before zipping them
			String tmpDatabaseDirectory = tmpDirectory + File.separator + "db";
			// Copies into tmpDirectory/db, and that copy, not the live directory, is what gets
			// zipped. The live directory is kept (no move).
			fileUtilities.copyAllFilesInDirectory(databaseDirectory, tmpDatabaseDirectory, false);

			// add date/time information to filename
			createBackupFilename();

			zipManager.createZipArchiveFromDirectory(tmpDatabaseDirectory, backupPath + File.separator + zipFileName);
		} catch (IOException ex) {
			Logger.getInstance().error(this, "Could not backup the database", ex);
			// Only IOException becomes a BackupException; one thrown by the space check passes
			// through unchanged.
			throw new BackupException(ex.getLocalizedMessage());
		}
	}

	public void checkRemainingBackupFileSpace() {
		// Test for free disk space, this should be at least double the database size.
		File f = new File(databaseDirectory);
		// If the database path is not a directory, the check is skipped and the backup proceeds.
		if (f.isDirectory()) {
			long dbSize = FileUtilities.size(Paths.get(databaseDirectory));
			long usableSpace = f.getUsableSpace();
			
			// Proceeds when usable space is at least twice the database size, e.g. 4 GB free
			// against a 2 GB database; 3 GB free would warn.
			if (!(dbSize * 2 > usableSpace)) {
				return;
			}			
			Logger.getInstance().debug(this, "Disk space low, backup might not be successful. Database folder is: " + databaseDirectory);

			// AUTOMATIC backups only log the warning and continue without asking.
			if (backupType == EBackupType.UPDATE) {

				// create an update backup before installing an update to the application. Ask user and do not start the update if OK is not pressed.				
				int n = JOptionPane.showOptionDialog(null,"Für die Sicherung vor der Datenbankaktualisierung steht wenig Speicherplatz zur Verfügung.\nBitte stellen Sie sicher, dass mindestens die zweifache Festplattenkapazität an Speicherplatz zur Verfügung steht."
														+ getDiskSpaceText()
														+ "Soll trotzdem versucht werden, den Vorgang auszuführen?\r\n"
														+ "Sie können auch 'abbrechen' und es nach manueller Bereinigung des Speicherplatzes noch einmal versuchen.", 
														"Warnung", JOptionPane.OK_CANCEL_OPTION,
														JOptionPane.WARNING_MESSAGE, null, null, null);
				// With OK_CANCEL_OPTION, OK returns the same value as YES_OPTION, so only OK
				// continues; Cancel or closing the dialog aborts.
				if (n != JOptionPane.YES_OPTION) {
					throw new BackupException("Abbruch durch Benutzer");
				}


			} else if (backupType == EBackupType.MANUALLY) {
			
				// backup is triggered manually
				// check if user really wants to create a backup. - Ask user and do not start the backup if OK is not pressed.
				int n = JOptionPane.showOptionDialog(null,"Für das Backup steht wenig Speicherplatz zur Verfügung.\n"
														+ "Bitte stellen Sie sicher, dass mindestens die zweifache Festplattenkapazität an Speicherplatz zur Verfügung steht."
														+ getDiskSpaceText()
														+ "Sind Sie sicher, dass Sie dennoch fortfahren möchten?", 
														"Warnung",
														JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null, null, null);
				if (n != JOptionPane.YES_OPTION) {
					throw new BackupException("Abbruch durch Benutzer");
				}
			}
		}
	}

	public String getDiskSpaceText() {
		String messageText = "";
		Path p = Paths.get(databaseDirectory);
		File f = new File(p.toString());
		if (f.isDirectory()) {
			long size = FileUtilities.size(p);
			long usableSpace = f.getUsableSpace();
			String usableSpaceText = "Festplattenkapazität frei: "
					+ com.cg.cgsw.utilities.file.FileSizeOutputter.humanReadableByteCount(usableSpace);
			String databaseSizeText = "Datenbankgröße: " + com.cg.cgsw.utilities.file.FileSizeOutputter.humanReadableByteCount(size);
			// Starts with ".\r\n" to end the preceding sentence of the dialog text; empty when the
			// path is not a directory.
			messageText = ".\r\n" + usableSpaceText + "\r\n" + databaseSizeText + "\r\n";
		}
		return messageText;
	}

}
