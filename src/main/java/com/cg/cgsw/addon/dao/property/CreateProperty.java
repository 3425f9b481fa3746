package com.cg.cgsw.addon.dao.property;

import com.cg.cgsw.utilities.logger.Logger;
import com.cg.cgsw.utilities.port.PortChecker;
import com.cg.cgsw.utilities.xml.IXmlHandler;
import com.cg.cgsw.utilities.xml.XmlHandler;
import com.cg.cgsw.utilities.zip.ZipManager;

import java.io.File;
import java.io.IOException;

import org.jdom2.Element;

/**
 * 
 * The Class CreateProperty.
 *
 */
public class CreateProperty {

	/** The Constant XMLHANDLER. */
	private static final IXmlHandler XMLHANDLER = new XmlHandler();

	/**
	 * The main method.
	 *
	 * @param args the arguments
	 */
	public static void main(String[] args) {
		// Stays empty only if argument parsing throws; every valid run overwrites it from args[0].
		String server = "";
		String database = "";
		String property = "";
		// Fallback when the /p: value is not an integer.
		int port = 1527;
		// Expected: /s:server /d:database-path /p:port /path:/path/to/property.xml
		if (args.length != 4) {
			Logger.getInstance().error(CreateProperty.class, "Args != 4: " + args.length);
			for (String arg : args) {
				Logger.getInstance().info(CreateProperty.class, arg);
			}
			// Thrown with no message; the count and the raw arguments are only in the log above.
			throw new IllegalArgumentException();
		}

		if (!args[0].startsWith("/s:")) {
			throw new IllegalArgumentException();
		} else {
			// Strips the three-character prefix, e.g. "/s:host" gives "host". An empty value after
			// the prefix is accepted.
			server = args[0].substring(3);
		}

		if (!args[1].startsWith("/d:")) {
			throw new IllegalArgumentException();
		} else {
			database = args[1].substring(3);
		}

		if (!args[2].startsWith("/p:")) {
			throw new IllegalArgumentException();
		} else {
			try {
				// A non-numeric value leaves port at 1527 and parsing continues.
				port = Integer.parseInt(args[2].substring(3));
			} catch (NumberFormatException e) {
				// Nimm den Default-Port 1527
				Logger.getInstance().warn(CreateProperty.class, "Could not parse port number, so take: " + port);
			}
		}

		if (!args[3].startsWith("/path:")) {
			throw new IllegalArgumentException();
		} else {
			// "/path:" is six characters, so "/path:/opt/x/property.xml" gives
			// "/opt/x/property.xml".
			property = args[3].substring(6);
		}

		CreateProperty createProperty = new CreateProperty();

		// The written port always comes from PortChecker, so the parsed or default port only feeds
		// this debug comparison.
		int newPort = PortChecker.getAvailablePort();
		if (newPort != port) {
			Logger.getInstance().debug(CreateProperty.class, "Changed port to: " + newPort);
		}
		// Uses the overload without rewrite, so an existing property.xml is left unchanged and
		// only logged.
		createProperty.createPropertyXml(server, database, newPort, property);
		// Runs even when the XML was not rewritten; it decides on its own whether to unzip.
		createProperty.copyEmptyDatabase(database, property);
	}

	/**
	 * Copy empty database.
	 *
	 * @param databaseDir the database dir
	 * @param property    the property
	 */
	public void copyEmptyDatabase(String databaseDir, String property) {
		File databaseFile = new File(databaseDir);
		// Derives the directory from the property path, e.g. "/opt/x/property.xml" becomes
		// "/opt/x/", so the archive is looked for at "/opt/x/install/addon.zip". Every occurrence
		// of "property.xml" is removed, not just the file name at the end.
		String dmpDir = property.replace("property.xml", "").trim();
		File emptyDatabase = new File(dmpDir + "install/addon.zip");
		if (emptyDatabase.exists()) {
			// Unzips only when nothing exists at the database path, so an existing database, or a
			// file with that name, is never overwritten.
			if (!databaseFile.exists() && !databaseFile.isDirectory()) {
				try {
					ZipManager zipManager = new ZipManager();
					Logger.getInstance().info(this,
							"Unzip \"" + emptyDatabase.getAbsolutePath() + "\" to \""
									+ databaseFile.getAbsolutePath() + "\"");
					zipManager.manuallyExtractArchive(emptyDatabase.getAbsolutePath(), databaseFile.getAbsolutePath());
				} catch (IllegalArgumentException | IOException e) {
					// Extraction failures are logged and not rethrown, so main still ends
					// normally.
					Logger.getInstance().error(this, "", e);
				}
			} else {
				Logger.getInstance().info(this, "database does exist");
			}
		} else {
			Logger.getInstance().error(this, "addon.zip does not exist: " + emptyDatabase.getAbsolutePath());
		}
	}

	/**
	 * Creates new property.xml or override.
	 *
	 * @param server   the string of the path to the server
	 * @param path     the string path of database
	 * @param port     the port wuch database is running
	 * @param savePath the path where the property.xml should be saved
	 * @param rewrite  override property.xml is exist?
	 */
	public void createPropertyXml(String server, String path, int port, String savePath, boolean rewrite) {
		File xml = new File(savePath);
		// Writes when overwriting is requested or the file is missing; otherwise the existing file
		// is kept.
		if (rewrite == true || xml.exists() == false) {
			Logger.getInstance().info(this, "Creating: " + savePath);
			// XMLHANDLER is one shared static handler holding the current document, so these steps
			// must run in this order and concurrent calls would mix documents.
			XMLHANDLER.writeNewDocument();

			XmlHandler.XmlAttribut[] attribut = { XMLHANDLER.newXmlAttribut("sys", "DMP-Assist") };
			Element rootElement = XMLHANDLER.createXmlElement("property", attribut);

			// The root must be set before writeElementToRoot adds children to it.
			XMLHANDLER.writeRootElement(rootElement);

			XMLHANDLER.writeElementToRoot(XMLHANDLER.createXmlElement("server", server));

			XMLHANDLER.writeElementToRoot(XMLHANDLER.createXmlElement("path", path));

			XMLHANDLER.writeElementToRoot(XMLHANDLER.createXmlElement("port", Integer.toString(port)));

			XMLHANDLER.saveXmlFile(savePath);

		} else {
			Logger.getInstance().info(this, "Property already created at: " + savePath);
		}
	}

	/**
	 * Creates new property.xml or override.
	 *
	 * @param server   the string of the path to the server
	 * @param path     the string path of database
	 * @param port     the port wuch database is running
	 * @param savePath the path where the property.xml should be saved
	 */
	public void createPropertyXml(String server, String path, int port, String savePath) {
		// Never overwrites an existing file.
		createPropertyXml(server, path, port, savePath, false);
	}
}
