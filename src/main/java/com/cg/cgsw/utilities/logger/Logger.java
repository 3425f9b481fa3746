package com.cg.cgsw.utilities.logger;

import com.cg.cgsw.utilities.api.ILogger;
import com.cg.cgsw.utilities.path.EPathManager;
import com.cg.cgsw.utilities.system.SystemExitHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.JOptionPane;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.appender.FileAppender;
import org.apache.logging.log4j.core.config.Configurator;

/**
 * <p>
 * Singleton Logger Class
 * </p>
 */
public final class Logger implements ILogger {

	// Name of the RootLogger
	private static String rootLoggerName = "com.cg";
	// Log4j Logger
	private org.apache.logging.log4j.Logger logger;
	// Property File
	private File propFile;

	// Instance to grab
	private static final Logger INSTANCE = new Logger();

	/**
	 * Key string to encrypt/decrypt text.
	 */
	public String keyString;

	/**
	 * This is a private constructor; it must be private for Singleton pattern.
	 */
	private Logger() {
		// Order matters: the key must be read before anything is logged, because every log call
		// encrypts with keyString.
		logger = LogManager.getLogger(rootLoggerName);
		keyString = readAESKey();
		propFile = new File(EPathManager.PATH_LOGGER_PROPERTY_FILE.getPath());
		// The bundled default is copied only if no property file exists yet, so a local file is
		// never overwritten.
		copyPropertyFileToTools();
		configurePropertyFile();
	}

	/**
	 * Method to get latest property file and set it as config file.
	 */
	void configurePropertyFile() {
		// reconfigure log4j with the property file, if it exists
		if (propFile.exists() && !propFile.isDirectory()) {
			Configurator.reconfigure(propFile.getAbsoluteFile().toURI());
		}
	}

	/**
	 * Method to copy the bundled log4j2.properties file to the logger property
	 * file location, if it does not exist there yet.
	 */
	private void copyPropertyFileToTools() {

		URL logFile = Logger.class.getResource("/log4j2.properties");
		if (!propFile.exists()) {
			try {
				FileUtils.copyURLToFile(logFile, propFile.getAbsoluteFile());
			} catch (IOException e) {
				// Runs inside the constructor, where keyString is already set, so encrypting this
				// message works.
				error(this,
						"Failed to copy log4j2.properties to Tools/trace folder.");
			}
		}
	}

	/**
	 * Returns the instance of the Logger.
	 * 
	 * @return instance of the Logger.
	 */
	public static Logger getInstance() {
		return INSTANCE;
	}

	/**
	 * Attempts to retrieve a Logger for the Object by its class name in the
	 * form "packagename.classname".
	 * 
	 * If the caller is null, a RootLogger is returned.
	 * 
	 * @param caller
	 *            the Object that invoked the Logger.
	 * @return the Logger assigned to the Class name of the Object specified,
	 *         else a RootLogger.
	 */
	private org.apache.logging.log4j.Logger getLogger(final Object caller) {

		if (caller != null) {
			String className = null;
			try {
				className = caller.getClass().getName();
			} catch (NullPointerException e) {
				error(this,
						"Failed to get class name of "
								+ caller.getClass().getName());
			}

			// Reassigns the shared logger field, so the one used by emptyLogFile is whichever
			// caller logged last.
			logger = LogManager.getLogger(className);
		}

		else {
			logger = LogManager.getLogger(rootLoggerName);
		}

		return logger;
	}

	// //////////////////////
	// Methods for logging //
	// //////////////////////

	@Override
	public void trace(final Object caller, Object message) {
		// A null message throws NullPointerException here; only debug and error check for null.
		message = encrypt(message.toString());
		getLogger(caller).trace(message);
	}

	@Override
	public void trace(final Object caller, Object message, final Throwable t) {
		message = encrypt(message.toString());
		getLogger(caller).trace(message, t);
	}

	@Override
	public void debug(final Object caller, Object message) {

		if (message != null) {
			message = encrypt(message.toString());
			getLogger(caller).debug(message);
		} else {
			message = encrypt("Logger Warning: Object message was NULL!");
			getLogger(caller).debug(message);
		}
	}

	@Override
	public void debug(final Object caller, Object message, final Throwable t) {

		// If either message or Throwable is null, both the message and the exception are dropped
		// and only a fixed warning is logged.
		if (message != null && t != null) {
			message = encrypt(message.toString());
			getLogger(caller).debug(message, t);
		} else {
			message = encrypt("Logger Warning: Object message or Throwable t was NULL!");
			getLogger(caller).debug(message);
		}
	}

	@Override
	public void info(final Object caller, Object message) {
		message = encrypt(message.toString());
		getLogger(caller).info(message);
	}

	@Override
	public void info(final Object caller, Object message, final Throwable t) {
		message = encrypt(message.toString());
		getLogger(caller).info(message, t);
	}

	@Override
	public void warn(final Object caller, Object message) {
		message = encrypt(message.toString());
		getLogger(caller).warn(message);
	}

	@Override
	public void warn(final Object caller, Object message, final Throwable t) {
		message = encrypt(message.toString());
		getLogger(caller).warn(message, t);
	}

	@Override
	public void error(final Object caller, Object message) {

		// Don't create NullPointerExc. if message is null..
		if (message != null) {
			message = encrypt(message.toString());
			getLogger(caller).error(message);
		} else {
			message = encrypt("Logger Warning: Object message was NULL!");
			getLogger(caller).error(message);
		}
	}

	@Override
	public void error(final Object caller, Object message, final Throwable t) {

		// Don't create NullPointerExc. if message is null..
		if (message != null && t != null) {
			message = encrypt(message.toString());
			getLogger(caller).error(message, t);
		} else {
			message = encrypt("Logger Warning: Object message or Throwable t was NULL!");
			getLogger(caller).error(message);
		}

	}

	@Override
	public void fatal(final Object caller, Object message) {
		message = encrypt(message.toString());
		getLogger(caller).fatal(message);
	}

	@Override
	public void fatal(final Object caller, Object message, final Throwable t) {
		message = encrypt(message.toString());
		getLogger(caller).fatal(message, t);
	}

	/**
	 * @return Pfad zur Propertiesdatei des Loggers
	 */
	public String getPropFilePath() {
		return this.propFile.getAbsolutePath();
	}

	/**
	 * Method to clear all logging files.
	 */
	@Override
	public void emptyLogFile() {

		try {
			// The cast to the log4j core Logger fails if another logging backend is in use; the
			// outer catch absorbs that.
			Map<String, Appender> appenders = ((org.apache.logging.log4j.core.Logger) logger)
					.getAppenders();

			for (Appender app : appenders.values()) {

				if (app instanceof FileAppender) {
					try (FileChannel fl = FileChannel.open(Paths
							.get(((FileAppender) app).getFileName()),
							StandardOpenOption.WRITE)) {
						// Truncating to zero empties each log file in place without deleting it.
						fl.truncate(0);
					} catch (IOException ioException) {
						getInstance().error(this, "Error while deleting XML",
								ioException);
					}
				}
			}
		} catch (Exception e) {
			getInstance().error(this, "Error while deleting XML", e);
		}

	}

	/**
	 * Method to read the encryption key from the bundled resource.
	 * 
	 * @return the key string.
	 */
	public String readAESKey() {
		try {

			// copy the key resource to a temp file
			final InputStream resourceAsStream = this.getClass()
					.getResourceAsStream("/aes.key");

			// The key file is written to a private temp file, which is removed after reading.
			final String tempFile = Files.createTempFile("aes", ".key").toString();
			final File file = new File(tempFile);

			try {
				generateTempData(resourceAsStream, file);

				final byte[] symKeyBytes = Files
						.readAllBytes(file.toPath());
				keyString = new String(symKeyBytes);
				return keyString;
			} finally {
				Files.deleteIfExists(file.toPath());
			}

		} catch (Exception e) {
			// Any failure ends the application, because no message could be encrypted without a
			// key.
			JOptionPane.showMessageDialog(null,
					"Es konnte kein Entschlüsselungskey gefunden werden.");
			SystemExitHandler.exit(0);
			return null;
		}
	}

	/**
	 * <p>
	 * Writes the given stream into the given file
	 * </p>
	 * 
	 * @param resourceAsStream
	 * @throws IOException
	 */
	private void generateTempData(final InputStream resourceAsStream,
			final File file) throws IOException {
		try (OutputStream out = new FileOutputStream(file)) {
			final byte[] buf = new byte[2048];
			int len;
			// Reads until end of stream; read returns -1 there, and 0 only for a zero-length
			// buffer.
			while ((len = resourceAsStream.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			resourceAsStream.close();
		}
	}

	public String encrypt(String data) {
		// keyString is Base64 text; the decoded key is cut or zero-padded to 16 bytes, giving
		// AES-128.
		byte[] decodedKey = Base64.getDecoder().decode(keyString);
		try {
			// Plain "AES" uses the provider default mode and padding, so decrypt must use the same
			// transformation.
			Cipher cipher = Cipher.getInstance("AES");
			SecretKey originalKey = new SecretKeySpec(Arrays.copyOf(
					decodedKey, 16), "AES");
			cipher.init(Cipher.ENCRYPT_MODE, originalKey);
			byte[] cipherText = cipher.doFinal(data.getBytes("UTF-8"));
			String encoded = new String(Base64.getEncoder().encode(cipherText));
			// The markers let encrypted parts be found in mixed log files; decrypt expects only
			// the Base64 text between them.
			return "<encstart>" + encoded + "<encend>";
		} catch (Exception e) {
			throw new RuntimeException("Error occured while encrypting data",
					e);
		}
	}

	public String decrypt(String encryptedString) {
		byte[] decodedKey = Base64.getDecoder().decode(keyString);
		try {
			Cipher cipher = Cipher.getInstance("AES");
			SecretKey originalKey = new SecretKeySpec(Arrays.copyOf(
					decodedKey, 16), "AES");
			cipher.init(Cipher.DECRYPT_MODE, originalKey);
			byte[] cipherText = cipher.doFinal(Base64.getDecoder().decode(
					encryptedString));
			return new String(cipherText, StandardCharsets.UTF_8);
		} catch (Exception e) {
			throw new RuntimeException("Error occured while decrypting data", e);
		}
	}

	/**
	 * Method to turn on or off the logging functionality. This modifies the
	 * log4j2.properties file level (example: level = DEBUG or level = OFF).
	 * 
	 * @param on
	 *            - true if the method should activate logging, deactivate it if
	 *            false.
	 */
	public void setLoggingOnOff(boolean on) {
		if (on) {
			// replaceAll treats the first argument as a regex and replaces every occurrence in the
			// file, not only the level line.
			replaceProperty("OFF", "DEBUG");
		} else {
			replaceProperty("DEBUG", "OFF");
		}
	}

	/**
	 * Method to replace a specific given string with another given string
	 */
	private void replaceProperty(String propertyToReplace, String newProperty) {
		try {
			String content = FileUtils.readFileToString(
					propFile.getAbsoluteFile(), StandardCharsets.UTF_8);
			content = content.replaceAll(propertyToReplace, newProperty);
			FileUtils.writeStringToFile(propFile, content,
					StandardCharsets.UTF_8, false);
			File databasePropFile = new File(
					EPathManager.PATH_LOGGER_DB_PROPERTY_FILE.getPath());
			// The same content is also written to the database logger property file, overwriting
			// it.
			FileUtils.writeStringToFile(databasePropFile, content,
					StandardCharsets.UTF_8, false);
			configurePropertyFile();
		} catch (IOException e) {
			error(this, "Unable to replace property in log4j.properties file.");
		}
	}

}
