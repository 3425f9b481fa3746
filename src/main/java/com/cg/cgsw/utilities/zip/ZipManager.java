package com.cg.cgsw.utilities.zip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import java.util.stream.Stream;

/**
 * <p>
 * Packt Verzeichnisse in Zip-Archive und entpackt sie wieder
 * </p>
 */
public class ZipManager {

	/**
	 * Zips the directory with all its files and sub directories. The entries start with the name
	 * of the directory itself, e.g. "db/seg0/c10.dat", so extracting the archive into a folder
	 * recreates the directory there.
	 */
	public void createZipArchiveFromDirectory(String directory, String zipFile) throws IOException {
		Path source = Paths.get(directory).toAbsolutePath().normalize();
		// Relativizing against the parent keeps the directory's own name as the first part of
		// every entry name.
		Path base = source.getParent();
		File target = new File(zipFile);
		if (target.getParentFile() != null) {
			target.getParentFile().mkdirs();
		}
		try (Stream<Path> paths = Files.walk(source);
				ZipOutputStream zipOut = new ZipOutputStream(new FileOutputStream(target))) {
			// Files.walk lists a directory before its contents, so each folder entry comes before
			// its files.
			for (Path path : (Iterable<Path>) paths::iterator) {
				// Backslashes become "/", because zip entry names use forward slashes on every
				// platform.
				String name = base.relativize(path).toString().replace(File.separatorChar, '/');
				if (Files.isDirectory(path)) {
					// Directory entries end with "/", so empty directories survive and are
					// recognized as directories on extraction.
					zipOut.putNextEntry(new ZipEntry(name + "/"));
				} else {
					zipOut.putNextEntry(new ZipEntry(name));
					Files.copy(path, zipOut);
				}
				zipOut.closeEntry();
			}
		}
	}

	/**
	 * Extracts the archive into the target directory; the entries decide the folders written
	 * below it.
	 */
	public void extractArchive(String zipFile, String targetDirectory) throws IOException {
		manuallyExtractArchive(zipFile, targetDirectory);
	}

	/**
	 * Extracts the archive entry by entry into the target directory, which is created if needed.
	 */
	public void manuallyExtractArchive(String zipFile, String targetDirectory) throws IOException {
		Path target = Paths.get(targetDirectory).toAbsolutePath().normalize();
		Files.createDirectories(target);
		try (ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFile))) {
			ZipEntry entry;
			while ((entry = zipIn.getNextEntry()) != null) {
				// Normalizing and checking the prefix rejects names such as "../x" that would
				// otherwise write outside the target.
				Path path = target.resolve(entry.getName()).normalize();
				if (!path.startsWith(target)) {
					throw new IOException("Zip entry outside target directory: " + entry.getName());
				}
				if (entry.isDirectory()) {
					Files.createDirectories(path);
				} else {
					// Parents are created because an archive may list a file before its folder
					// entry, or without one.
					Files.createDirectories(path.getParent());
					// An existing file with the same name is overwritten.
					Files.copy(zipIn, path, StandardCopyOption.REPLACE_EXISTING);
				}
				zipIn.closeEntry();
			}
		}
	}
}
