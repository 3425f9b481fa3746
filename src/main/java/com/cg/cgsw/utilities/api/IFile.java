/*
 * Contract for file operations: picking a file through a dialog parented to a Component, reading
 * bytes, opening readers with a named encoding, and copying, renaming and deleting single files,
 * directory contents or trees.
 */
package com.cg.cgsw.utilities.api;

import java.awt.Component;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;


public interface IFile  {

	File openFile(Component dialogParent);
	byte[] getBytesFromFile(File xmlFile) throws IOException;
	/**
	 * Both overloads signal an absent file with FileNotFoundException and an unknown encoding name
	 * with UnsupportedEncodingException; the second takes the path explicitly.
	 */
	InputStreamReader openBufferedReader(String encoding) throws FileNotFoundException, UnsupportedEncodingException;
	InputStreamReader openBufferedReader(String encoding, String path) throws FileNotFoundException, UnsupportedEncodingException;
	void deleteTree(File inputTree, boolean includeDirectory);

	void copyFile(File in, File out) throws IOException;
	boolean deleteFilesInDirectory(File path, FilenameFilter filter);
	void deleteFile(String fileName);
	void copyAllFilesInDirectory(String sourceDirectory, String targetDirectory, boolean deleteOnFinish) throws IOException, IllegalArgumentException;
	boolean renameFile(String sourceFileName, String targetFileName);
	
}
