package com.cg.cgsw.addon.dao;

import java.sql.Connection;
import java.util.HashMap;

/**
 * Process-wide counter with no synchronization, so increments from several threads can be lost.
 */
public class DaoConnection {
	private int counter = 0;

	public void incrementCounter() {
		counter++;
	}

	public int getCounter() {
		return counter;
	}

	private long time = 0;

	/**
	 * Starts a time measurement.
	 * 
	 * @see {@link #endMeasurement()}
	 * @see {@link #endMeasurement(String)}
	 */

	public void startMeasurement() {
		// Stores the negated start time so that adding the current time later gives the elapsed
		// milliseconds. For example, a start at 1000 and an end at 1250 gives -1000 + 1250 = 250.
		time = -System.currentTimeMillis();
	}

	/**
	 * Shows the time measurement. Has to be started with
	 * {@link #startMeasurement()}.
	 * 
	 * @see #startMeasurement()
	 */

	public void endMeasurement() {
		System.out.println(time + System.currentTimeMillis() + "ms");
	}

	/**
	 * Shows the time measurement with a comment. Has to be started with
	 * {@link #startMeasurement()}.
	 * 
	 * @param comment
	 * @see #startMeasurement()
	 */
	public void endMeasurement(String comment) {
		System.out.println(comment);
		System.out.println(time + System.currentTimeMillis() + "ms");
	}

	// #shared logical connections, kept in this single instance
	private HashMap<Integer, Connection> logicalConnection = new HashMap<Integer, Connection>();

	public HashMap<Integer, Connection> getLogicalConnection() {
		return logicalConnection;
	}

	/**
	 * Eagerly created single instance; the map returned by getLogicalConnection is the live field,
	 * so every caller shares and mutates the same map.
	 */
	private static final DaoConnection INSTANCE = new DaoConnection();

	public static DaoConnection getInstance() {
		return INSTANCE;
	}
}
