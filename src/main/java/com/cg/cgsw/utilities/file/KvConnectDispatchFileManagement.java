package com.cg.cgsw.utilities.file;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang.IncompleteArgumentException;
import org.apache.commons.lang.StringUtils;

/**
 * <p>
 * Klasse zur Verwaltung der Versanddateien eines Dispatch
 * </p>
 * 
 */

public class KvConnectDispatchFileManagement {

	public static void main(final String[] args) throws IOException {

		// The folder may be given as first argument, ending with a separator.
		final String pathname = args.length > 0 ? args[0] : "C:\\versand\\";

		final KvConnectDispatchFileManagement fileManagement = new KvConnectDispatchFileManagement();
		fileManagement.createFoldersFromDispatchFilesAndMove(pathname);

	}

	/**
	 * Legt für jede Datei im Pfad einen Ordner nach ihrem Namen an und
	 * verschiebt die Dateien dorthin.
	 *
	 * @param pathname
	 * @return folders
	 */
	public List<File> createFoldersFromDispatchFilesAndMove(
			final String pathname) {

		final File path = new File(pathname);
		final List<File> files = listFilesForFolder(path);
		final Set<String> folderNames = stripEnding(files);

		List<File> folders;
		// Files lying directly in the path are sorted into new folders; with none, the existing
		// subfolders are returned instead.
		if (files.size() > 0) {

			folders = createFolders(pathname, folderNames);

			moveFilesToFolders(files, folders);

		} else {

			folders = getFolders(path);

		}

		return folders;

	}

	/**
	 * <p>
	 * Interne Klasse zum Halten der XKM und IDX Dateien
	 * </p>
	 * 
	 */
	public class DispatchFiles {

		/**
		 * idxFile
		 */
		File idxFile;
		/**
		 * xkmFile
		 */
		File xkmFile;

		/**
		 * @return idxFile
		 */
		public File getIdxFile() {
			return idxFile;
		}

		/**
		 * @param idxFile
		 */
		public void setIdxFile(final File idxFile) {
			this.idxFile = idxFile;
		}

		/**
		 * @return xkmFile
		 */
		public File getXkmFile() {
			return xkmFile;
		}

		/**
		 * @param xkmFile
		 */
		public void setXkmFile(final File xkmFile) {
			this.xkmFile = xkmFile;
		}

	}

	/**
	 * <p>
	 * Methode zur Prüfung der Dispatch Files nach dem Export
	 * </p>
	 * 
	 * 
	 * @param filePath
	 *            Pfad des IDX und XKM Files
	 * @return File Files zum Versenden
	 * @throws IOException
	 *             falls Fehler beim Lesen der Files
	 */
	public DispatchFiles extractXkmAndIdxFile(final String filePath)
			throws IOException {
		final File path = new File(filePath);
		final ArrayList<File> files = listFilesForFolder(path);
		final DispatchFiles dispatchFiles = new DispatchFiles();
		final String errorMessage = "Folder " + filePath
				+ " must contain exactly 2 files. "
				+ "One XKM and one IDX file.";
		// Exactly two plain files are required; subfolders are ignored by listFilesForFolder.
		if (files.size() == 2) {

			for (final File readFile : files) {
				final File file = copyFilesToTemp(readFile);
				final String ext = FilenameUtils
						.getExtension(file.getAbsolutePath());
				// Extension matching is case-sensitive: only "idx" lowercase and "XKM" uppercase
				// are accepted.
				if (StringUtils.equals(ext, "idx")) {

					dispatchFiles.setIdxFile(file);
				}

				if (StringUtils.equals(ext, "XKM")) {

					dispatchFiles.setXkmFile(file);
				}
			}

		} else {
			throw new IllegalArgumentException(errorMessage);

		}

		// Two files with other or same extensions pass the count check but fail here.
		if (dispatchFiles.getXkmFile() == null
				|| dispatchFiles.getIdxFile() == null) {

			throw new IncompleteArgumentException(errorMessage);

		}
		return dispatchFiles;

	}

	/**
	 * Kopiert die Datei ins temporäre Verzeichnis, wo sie beim Beenden
	 * gelöscht wird.
	 */
	public File copyFilesToTemp(final File file) throws IOException {

		final String name = file.getName();
		final String property = "java.io.tmpdir";
		final String tempDir = System.getProperty(property);
		// Files with the same name overwrite each other.
		final File tempFile = new File(tempDir, name);
		FileUtils.copyFile(file, tempFile);
		// The copy is removed when the JVM exits normally, not when the caller is done with it.
		tempFile.deleteOnExit();

		return tempFile;
	}

	private ArrayList<File> listFilesForFolder(final File folder) {
		final ArrayList<File> result = new ArrayList<>();
		// listFiles returns null for a missing path or a non-directory; both yield an empty list.
		final File[] files = folder.listFiles();

		if (files != null && files.length != 0) {
			for (final File fileEntry : files) {
				if (!fileEntry.isDirectory()) {
					result.add(fileEntry);

				}
			}
			return result;
		} else {
			return result;
		}
	}

	private ArrayList<File> getFolders(final File folder) {
		final ArrayList<File> result = new ArrayList<>();
		final File[] files = folder.listFiles();

		if (files != null && files.length != 0) {
			for (final File fileEntry : files) {
				if (fileEntry.isDirectory()) {
					result.add(fileEntry);

				}
			}
			return result;
		} else {
			return result;
		}
	}

	private Set<String> stripEnding(final List<File> filenames) {
		final Set<String> result = new HashSet<>();

		for (final File filename : filenames) {

			final String name = filename.getName();
			// Everything from the first dot is dropped, e.g. "a.b.XKM" gives "a"; leading dots are
			// skipped by StringUtils.split.
			final String[] split = StringUtils.split(name, ".");
			final String fileNameNoEnding = split[0];
			result.add(fileNameNoEnding);

		}

		return result;
	}

	private ArrayList<File> createFolders(final String pathname,
			final Set<String> foldersFromDispatchFiles) {
		final ArrayList<File> folders = new ArrayList<>();

		for (final String file : foldersFromDispatchFiles) {

			// pathname must end with a separator, otherwise the folder name is appended to the
			// last path segment.
			final File folder = new File(pathname + file);
			folder.mkdirs();
			folders.add(folder);

		}

		return folders;

	}

	private void moveFilesToFolders(final List<File> files,
			final List<File> folders) {
		for (final File folder : folders) {

			final String folderName = folder.getName();

			for (final File file : files) {

				final String fileName = file.getName();
				// A file goes only to the folder named after its base name, as built by
				// stripEnding.
				final boolean contains = StringUtils.equals(
						StringUtils.split(fileName, ".")[0], folderName);
				if (contains) {

					final File path = folder.getAbsoluteFile();
					final File fileToBeMovedTo = new File(path, fileName);
					// The renameTo result is ignored; a failed move leaves the file in place.
					file.renameTo(fileToBeMovedTo);
				}

			}
		}
	}
}
