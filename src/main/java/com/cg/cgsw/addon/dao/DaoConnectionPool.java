/*
 * Keeps one process-wide pool of JDBC connections on a Derby pooled data source. The source is
 * either a network client configured from an XML property file or an embedded database at a given
 * directory. The constructor builds the data source, then sizes a fair semaphore from
 * maxConnections to cap how many connections are out at once. getConnection takes a permit, then
 * reuses a PooledConnection from the stack or creates one. A listener registered on each
 * handed-out connection pushes it back when the caller closes it, or closes it on error, releasing
 * the permit. The isOccupied flag blocks handouts while a dispose method runs.
 */
package com.cg.cgsw.addon.dao;

import com.cg.cgsw.addon.dao.DaoException.EDaoError;
import com.cg.cgsw.utilities.logger.Logger;
import com.cg.cgsw.utilities.path.EPathManager;
import com.cg.cgsw.utilities.xml.IXmlHandler;
import com.cg.cgsw.utilities.xml.XmlHandler;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;
import javax.sql.ConnectionPoolDataSource;
import javax.sql.PooledConnection;

import org.apache.commons.lang.StringUtils;
import org.apache.derby.jdbc.ClientConnectionPoolDataSource;
import org.apache.derby.jdbc.EmbeddedConnectionPoolDataSource;
import org.jdom2.Document;
import org.jdom2.Element;

public final class DaoConnectionPool {

	// + + + + + + + + + + + + + + + +
	// + ENUMERATION of DAO DATABASE +
	// + + + + + + + + + + + + + + + +

	public enum EDaoDatabase {

		/**
		 * DAO_ORACLE, DAO_MSSQL, DAO_FIREBIRD and DAO_DERBY_EMBEDDED all fall into the embedded
		 * Derby branch of createDataSource; DAO_DERBY uses the network client.
		 */
		DAO_ORACLE, DAO_DERBY, DAO_MSSQL, DAO_FIREBIRD, DAO_DERBY_EMBEDDED;

		/**
		 * Enum constants are process-wide singletons, so databasePath and shouldBeCreated set on a
		 * constant are seen by every later use of that constant.
		 */
		private String databasePath;
		/**
		 * When true, createDataSource adds create=true to the connection attributes.
		 */
		private boolean shouldBeCreated = false;

		/**
		 * @return the databasePath
		 */
		public String getDatabasePath() {
			return databasePath;
		}

		/**
		 * @param databasePath
		 *            the databasePath to set
		 */
		public void setDatabasePath(String databasePath) {
			this.databasePath = databasePath;
		}

		public void setShouldBeCreated(boolean shouldBeCreated) {
			this.shouldBeCreated = shouldBeCreated;
		}

	}

	// + + + + + + + + + + + +
	// + FIELDS of DAO DATABASE +
	// + + + + + + + + + + + +

	private EDaoDatabase selectedDatabase = EDaoDatabase.DAO_DERBY;

	/**
	 * Used to size the semaphore once, in the constructor; later changes are seen only by
	 * assertInnerState.
	 */
	private int maxConnections = 100;
	/**
	 * Count of logical connections handed out and not yet returned: getPrivateConnection raises
	 * it, recycleConnection and disposeConnection lower it.
	 */
	private int activeConnections = 0;
	/**
	 * Seconds getConnection waits for a semaphore permit before throwing DATABASE_TIMEOUT.
	 */
	private int maxTimeout = 15;
	/**
	 * Set by both dispose methods; while true, getConnection refuses and returned connections are
	 * closed instead of pooled. After disposeAll it stays true until createDataSource clears it.
	 */
	private boolean isOccupied = false;
	/**
	 * Set by the embedded branch of createDataSource; disposeAll opens a DriverManager connection
	 * with it to stop the embedded database.
	 */
	private String shutDownCommand;
	private String propertyPath = EPathManager.PATH_DMP_START_PROPERTY.getPath();
	private ConnectionPoolDataSource dataSource = null;

	public int getPort() {
		return port;
	}

	private String server = "";
	private String path = "";
	/**
	 * Kept as is when the property file yields no readable port.
	 */
	private int port = 1527;

	public String getServer() {
		return server;
	}

	public String getPath() {
		return path;
	}

	/**
	 * Set true once createDataSource has configured a data source; nothing here sets it back to
	 * false.
	 */
	boolean isConnected = false;

	public boolean isConnected() {
		return isConnected;
	}

	private Semaphore semaphore = null;
	private Stack<PooledConnection> pooledConnections = null;
	private PoolConnectionEventListener poolConnectionEventListener = null;

	/**
	 * Created by whichever factory method runs first; later calls return it and ignore their
	 * arguments.
	 */
	private static DaoConnectionPool INSTANCE = null;

	/**
	 * Returns an instance of a connection pool. Constructing of the connection requires a property file where the pool defines several parameters such as server address. 
	 * @return  
	 * @throws DaoException
	 */

	public static synchronized DaoConnectionPool getInstance() throws DaoException {
		// Null keeps the default property path and the default DAO_DERBY type.
		return setPathAndgetInstance(null);
	}

	/**
	 * Returns an instance of a connection pool with custom path. Constructing of the connection requires a property file where the pool defines several parameters such as server address. 
	 * @return  
	 * @throws DaoException
	 */

	public static DaoConnectionPool setPathAndgetInstance(String propertyPath) throws DaoException {
		// First call wins: a custom path only takes effect if this runs before any other factory
		// call.
		if (INSTANCE == null) {
			INSTANCE = new DaoConnectionPool(propertyPath, null);
		}
		return INSTANCE;
	}

	/**
	 * Returns an instance of a connection pool with custom Database type. Constructing of the connection requires a property file where the pool defines several parameters such as server address. 
	 * @return  
	 * @throws DaoException
	 */

	public static DaoConnectionPool setDBTypeAndgetInstance(EDaoDatabase databaseType) throws DaoException {
		// Same first-call-wins rule: the type is ignored once an instance exists.
		if (INSTANCE == null) {
			INSTANCE = new DaoConnectionPool(null, databaseType);
		}
		return INSTANCE;
	}

	/**
	 * Null or empty arguments keep the defaults. Type and path must be set before createDataSource
	 * reads them.
	 */
	private DaoConnectionPool(String propertyPath, EDaoDatabase databaseType) throws DaoException {
		if (databaseType != null) {
			setSelectedDatabase(databaseType);
		}
		if (StringUtils.isNotEmpty(propertyPath)) {
			setPropertyPath(propertyPath);
		}
		if (this.dataSource == null) {
			// createDataSource begins with disposeAll, which here finds pooledConnections still
			// null and closes nothing.
			createDataSource();
		}
		// Fair, so blocked callers receive permits in arrival order.
		this.semaphore = new Semaphore(this.maxConnections, true);
		this.pooledConnections = new Stack<PooledConnection>();
		this.poolConnectionEventListener = new PoolConnectionEventListener();
	}

	/**
	 * Rebuilds the data source: disposeAll closes pooled connections and stops an embedded
	 * database, then a new source is configured. Clearing isOccupied at the end re-enables
	 * getConnection, so calling this again switches type or path.
	 */
	public void createDataSource() throws DaoException {
		disposeAll();
		ConnectionPoolDataSource ds = null;
		ClientConnectionPoolDataSource ds2 = null;
		File file;
		Document document;
		IXmlHandler XMLHANDLER = new XmlHandler();

		// The embedded type skips the property file and uses the enum's databasePath instead.
		if (selectedDatabase != EDaoDatabase.DAO_DERBY_EMBEDDED) {

			try {
				file = new File(propertyPath);
				Logger.getInstance().info(this, "property.xml: " + file.getAbsolutePath());
				// Under JUnit, falls back to a property.xml one level above the assist directory;
				// if that is also absent, it is fatal.
				if (!file.exists()) {
					if (isJUnitTest()) {
						propertyPath = EPathManager.PATH_DMP_ASSIST_DIRECTORY.getPath() + "../property.xml";
						file = new File(propertyPath);
					}
					if (!file.exists()) {
						throw new DaoException(this, EDaoError.NO_PROPERTY_FILE);
					}
				}
				// #read xml
				document = XMLHANDLER.readDocument(file);
				// If server or path cannot be read, the exception is caught below and reported as
				// NO_PROPERTY_FILE.
				server = ((Element) XMLHANDLER.readXpathElement(document, "/property/server")).getValue();
				path = ((Element) XMLHANDLER.readXpathElement(document, "/property/path")).getValue();
				// A NullPointerException while reading the port keeps the current port. A
				// non-numeric value raises NumberFormatException, which the outer catch turns into
				// NO_PROPERTY_FILE.
				try {
					port = Integer.parseInt(((Element) XMLHANDLER.readXpathElement(document, "/property/port")).getValue());
				} catch (NullPointerException e) {
					// #if no port can be found do not change the variable
					Logger.getInstance().warn(this, "Could not find port in property file, so take the default: " + port);
				}
				Logger.getInstance().info(this, "Server: " + server + ", Port: " + port + ", Path: " + path);
				// Publishes the configured database path through the shared path manager.
				EPathManager.PATH_DATABASE.setPath(path);
			} catch (Exception e) {
				// Every failure in this block, including the missing-file exception thrown above,
				// is rethrown as a new NO_PROPERTY_FILE exception.
				throw new DaoException(this, EDaoError.NO_PROPERTY_FILE);
			}
		}

		try {
			switch (selectedDatabase) {

			// These four cases fall through to one embedded Derby setup.
			case DAO_ORACLE:
			case DAO_MSSQL:
			case DAO_FIREBIRD:
			case DAO_DERBY_EMBEDDED:
				String dbPath = selectedDatabase.getDatabasePath();
				// Without a path on the enum constant, this fixed directory is used.
				if (dbPath == null || dbPath.isEmpty()) {
					dbPath = "C:\\ExampleVendor\\DMP-Assist\\addon";
				}
				Logger.getInstance().info(this, "Attempting to connect to " + dbPath);
				EmbeddedConnectionPoolDataSource embeddedDS = new EmbeddedConnectionPoolDataSource();
				embeddedDS.setDatabaseName(dbPath);
				embeddedDS.setUser("addonuser");
				embeddedDS.setPassword("<DB_PASSWORD>");
				String dbAttribute = "dataEncryption=true;bootPassword=<BOOT_PASSWORD>;";
				if (selectedDatabase.shouldBeCreated) {

					dbAttribute += ";create=true;";
				}
				embeddedDS.setConnectionAttributes(dbAttribute);

				// Same path and boot attributes plus shutdown=true. disposeAll uses it to stop the
				// embedded engine.
				shutDownCommand = "jdbc:derby:" + dbPath + ";dataEncryption=true;bootPassword=<BOOT_PASSWORD>;shutdown= true";

				ds = embeddedDS;
				break;

			case DAO_DERBY:
				Logger.getInstance().info(this, "Attempting to connect to " + path + ":" + port);
				ds2 = new ClientConnectionPoolDataSource();
				ds2.setPortNumber(port);
				ds2.setDatabaseName(path);
				ds2.setUser("addonuser");
				ds2.setPassword("<DB_PASSWORD>");
				ds2.setServerName(server); // #<<IP ADRESS of SERVER
				dbAttribute = "dataEncryption=true;bootPassword=<BOOT_PASSWORD>;";
				if (selectedDatabase.shouldBeCreated) {

					dbAttribute += ";create=true;";
				}
				ds2.setConnectionAttributes(dbAttribute);
				ds = ds2;
				break;

			// Same client setup as DAO_DERBY but without the create option.
			default:

				Logger.getInstance().info(this, "Attempting to connect to " + path + ":" + port);
				ds2 = new ClientConnectionPoolDataSource();
				ds2.setPortNumber(port);// #<<SQL PORT
				ds2.setDatabaseName(path);// #<<SQL PATH
				ds2.setUser("addonuser");// #<<USER
				ds2.setPassword("<DB_PASSWORD>");// #<<PASSWORD
				ds2.setServerName(server);// #<<IP ADRESS of SERVER
				ds2.setConnectionAttributes("dataEncryption=true;bootPassword=<BOOT_PASSWORD>;");
				ds = ds2;
				break;
			}
			// Configuring a data source opens no connection; connection errors surface later in
			// getPooledConnection.
			isConnected = true;
		} catch (Exception e) {
			throw new DaoException(this, EDaoError.DATABASE_ERROR, e);
		}
		// Clears the flag that disposeAll at the top of this method set.
		this.isOccupied = false;
		this.dataSource = ds;
	}

	/**
	 * True when any frame on the current thread's stack belongs to a class in an org.junit.
	 * package.
	 */
	public static boolean isJUnitTest() {
		StackTraceElement[] list = Thread.currentThread().getStackTrace();
		List<StackTraceElement> stackList = Arrays.asList(list);
		for (StackTraceElement element : stackList) {
			if (element.getClassName().startsWith("org.junit.")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Closes all pooled connections, shuts down the embedded database if one
	 * was started and deactivates the ConnectionPool.
	 * 
	 * @throws DaoException
	 */
	public synchronized void disposeAll() throws DaoException {
		// Acts as a re-entry guard. Because disposeAll leaves the flag set, a second call does
		// nothing until createDataSource resets it.
		if (this.isOccupied) {
			return;
		}

		this.isOccupied = true;
		if (pooledConnections != null) {
			while (!pooledConnections.isEmpty()) {
				PooledConnection pooledConnection = pooledConnections.pop();
				try {
					pooledConnection.close();
				} catch (Exception exception) {
					// A close failure stops the loop, leaving the remaining connections stacked
					// and the flag set.
					throw new DaoException(this, EDaoError.DATABASE_DISPOSE_CONNECTION);
				}
			}
		}

		try {
			if (shutDownCommand != null && !shutDownCommand.isEmpty()) {
				// Derby reports a successful embedded shutdown by throwing SQLException, so the
				// catch below is the expected path.
				DriverManager.getConnection(shutDownCommand);
			}
		} catch (SQLException e) {
			Logger.getInstance().debug(this, "Shutting down Database");
		}
		// With no data source, only connections already on the stack could be reused until
		// createDataSource runs.
		this.dataSource = null;
	}

	/**
	 * Closes all pooled connections.
	 * 
	 * @throws DaoException
	 */
	public synchronized void disposeAllConnections() throws DaoException {
		// Unlike disposeAll, this keeps the data source and the embedded engine running and clears
		// the flag afterwards.
		if (this.isOccupied) {
			return;
		}

		this.isOccupied = true;
		// Only idle stacked connections are closed. Connections currently handed out return later
		// through the listener and are pooled again.
		if (pooledConnections != null) {
			while (!pooledConnections.isEmpty()) {
				PooledConnection pooledConnection = pooledConnections.pop();
				try {
					pooledConnection.close();
				} catch (Exception exception) {
					throw new DaoException(this, EDaoError.DATABASE_DISPOSE_CONNECTION);
				}
			}
		}
		this.isOccupied = false;
	}

	// #####################
	// ### Setter/Getter ###
	// #####################

	/**
	 * @return the activeConnections
	 */
	public synchronized int getActiveConnections() {
		return this.activeConnections;
	}

	/**
	 * @return the selectedDatabase
	 */
	public synchronized EDaoDatabase getSelectedDatabase() {
		return this.selectedDatabase;
	}

	/**
	 * @param selectedDatabase
	 *            the selectedDatabase to set
	 */
	public synchronized void setSelectedDatabase(EDaoDatabase selectedDatabase) {
		this.selectedDatabase = selectedDatabase;
	}

	/**
	 * @return the maxConnections
	 */
	public synchronized int getMaxConnections() {
		return this.maxConnections;
	}

	/**
	 * Defines the maximum number of connections in this pool.
	 * 
	 * @param maxConnections
	 */
	public synchronized void setMaxConnections(int maxConnections) {
		// The semaphore keeps its original permits. For example, lowering 100 to 10 while 20 are
		// active makes the next assertInnerState throw DATABASE_NOT_ENOUGH_CONNECTIONS.
		this.maxConnections = maxConnections;
	}

	/**
	 * @return the maxTimeout
	 */
	public synchronized int getMaxTimeout() {
		return this.maxTimeout;
	}

	/**
	 * Defines the maximum time in seconds to wait for a free connection.
	 * 
	 * @param maxTimeout
	 */
	public synchronized void setMaxTimeout(int maxTimeout) {
		// Read on each getConnection call, so a change applies to the next wait.
		this.maxTimeout = maxTimeout;
	}

	/**
	 * Returns a connection to the database according to the selected database
	 * 
	 * @see {@link #setSelectedDatabase(EDaoDatabase)}
	 * @return
	 * @throws DaoException
	 */
	public Connection getConnection() throws DaoException {
		// Checked before waiting so a pool being disposed fails at once instead of blocking up to
		// maxTimeout.
		synchronized (this) {
			if (this.isOccupied) {
				throw new DaoException(this, EDaoError.DATABASE_IS_OCCUPIED);
			}
		}
		try {
			// With 100 permits, the 101st concurrent caller waits until a connection is closed or
			// the timeout expires.
			if (!this.semaphore.tryAcquire(this.maxTimeout, TimeUnit.SECONDS)) {
				throw new DaoException(this, EDaoError.DATABASE_TIMEOUT);
			}
		} catch (InterruptedException exception) {
			throw new DaoException(this, EDaoError.DATABASE_ERROR, exception);
		}

		// The permit is given back here only when getPrivateConnection throws. On success it stays
		// held until the listener recycles or disposes the connection.
		boolean isConnectionOk = false;
		try {
			Connection connection = getPrivateConnection();
			isConnectionOk = true;
			return connection;
		} finally {
			if (!isConnectionOk) {
				this.semaphore.release();
			}
		}
	}

	private synchronized Connection getPrivateConnection() throws DaoException {
		// Checked again because disposal may have started while this thread waited for a permit.
		if (this.isOccupied) {
			throw new DaoException(this, EDaoError.DATABASE_IS_OCCUPIED);
		}

		PooledConnection pooledConnection;
		// Stack order: the most recently returned pooled connection is handed out first.
		if (!this.pooledConnections.empty()) {
			pooledConnection = this.pooledConnections.pop();
		} else {
			try {
				pooledConnection = this.dataSource.getPooledConnection();
			} catch (SQLException exception) {
				// Masks the bootPassword value in the driver message before wrapping, because
				// DaoException logs its cause.
				String maskedMessage = maskDatabaseUrl(exception.getMessage());
				SQLException maskedException = new SQLException(maskedMessage);
				throw new DaoException(this, EDaoError.DATABASE_ERROR, maskedException);
			}
		}

		Connection connection;
		try {
			// The returned Connection is a logical handle; by the JDBC pooling contract, closing
			// it fires connectionClosed rather than closing the physical connection.
			connection = pooledConnection.getConnection();
		} catch (SQLException exception) {
			throw new DaoException(this, EDaoError.DATABASE_ERROR, exception);
		}

		this.activeConnections += 1;

		// Added on each handout and removed in each callback, so a connection out on loan has a
		// single registration.
		pooledConnection.addConnectionEventListener(this.poolConnectionEventListener);

		assertInnerState();
		return connection;
	}

	private String maskDatabaseUrl(String message) {
		if (message != null) {
			// The lookbehind matches everything after bootPassword= up to the next semicolon. For
			// example, "a;bootPassword=xyz;b" becomes "a;bootPassword=******;b".
			return message.replaceAll(DATABASE_URL_REGEX, "******");
		} else {
			return message;
		}
	}

	private static final String DATABASE_URL_REGEX = "(?<=bootPassword=)[^;]+";

	/**
	 * During disposal, returned connections are closed rather than stacked, so none reappear on
	 * the stack.
	 */
	private synchronized void recycleConnection(PooledConnection pooledConnection) throws DaoException {
		if (this.isOccupied) {
			disposeConnection(pooledConnection);
			return;
		}
		// A return with no active connection counted leaves the counters and permits untouched and
		// throws.
		if (this.activeConnections <= 0) {
			throw new DaoException(this, EDaoError.DATABASE_NO_CONNECTION);
		}

		this.activeConnections -= 1;
		// Both the release and the push happen under this object's lock. A thread that just got
		// the permit blocks on getPrivateConnection until the connection is on the stack.
		this.semaphore.release();

		this.pooledConnections.push(pooledConnection);

		assertInnerState();
	}

	private synchronized void disposeConnection(PooledConnection pooledConnection) throws DaoException {
		if (this.activeConnections <= 0) {
			throw new DaoException(this, EDaoError.DATABASE_NO_CONNECTION);
		}

		// The counter and permit are adjusted before closing, so a close failure still frees the
		// slot.
		this.activeConnections -= 1;
		this.semaphore.release();
		closeConnectionNoEx(pooledConnection);
		assertInnerState();
	}

	private void closeConnectionNoEx(PooledConnection pooledConnection) throws DaoException {
		try {
			// A close failure is rethrown as DATABASE_ERROR.
			pooledConnection.close();
		} catch (SQLException exception) {
			throw new DaoException(this, EDaoError.DATABASE_ERROR, exception);
		}
	}

	/**
	 * Invariants: maxConnections at least 1, activeConnections not negative, and active plus
	 * stacked, as well as active plus free permits, at most maxConnections. For example, with max
	 * 100, 3 active and 97 free permits, 3 + 97 = 100 passes.
	 */
	private void assertInnerState() throws DaoException {
		if (this.maxConnections < 1) {
			throw new DaoException(this, EDaoError.DATABASE_SET_MAX_CONNECTIONS);
		}
		if (this.activeConnections < 0) {
			throw new DaoException(this, EDaoError.DATABASE_NO_CONNECTION);
		}
		if (this.activeConnections + this.pooledConnections.size() > this.maxConnections) {
			throw new DaoException(this, EDaoError.DATABASE_NOT_ENOUGH_CONNECTIONS);
		}
		if (this.activeConnections + this.semaphore.availablePermits() > this.maxConnections) {
			throw new DaoException(this, EDaoError.DATABASE_NOT_ENOUGH_CONNECTIONS);
		}
	}

	/**
	 * @param propertyPath
	 *            the propertyPath to set
	 */
	public void setPropertyPath(String propertyPath) {
		this.propertyPath = propertyPath;
	}

	/**
	 * @return the propertyPath
	 */
	public String getPropertyPath() {
		return this.propertyPath;
	}

	// #####################
	// ### LISTENER ###
	// #####################

	private class PoolConnectionEventListener implements ConnectionEventListener {
		/**
		 * Called when a SQL Connection is closed
		 * 
		 * @param event
		 */
		public void connectionClosed(ConnectionEvent event) {
			// Per JDBC, the event source is the PooledConnection. Removing the listener first
			// leaves it unregistered while it sits on the stack.
			PooledConnection pooledConnection = (PooledConnection) event.getSource();
			pooledConnection.removeConnectionEventListener(this);
			try {
				// Exceptions are dropped because the callback cannot throw checked exceptions;
				// DaoException has already logged itself on construction.
				recycleConnection(pooledConnection);
			} catch (DaoException e) {
			}
		}

		/**
		 * Called if a SQL Connection is corrupt
		 * 
		 * @param event
		 */
		public void connectionErrorOccurred(ConnectionEvent event) {
			// On a connection error, the physical connection is closed and never returned to the
			// stack.
			PooledConnection pooledConnection = (PooledConnection) event.getSource();
			pooledConnection.removeConnectionEventListener(this);
			try {
				disposeConnection(pooledConnection);
			} catch (DaoException e) {
			}
		}
	}
}
