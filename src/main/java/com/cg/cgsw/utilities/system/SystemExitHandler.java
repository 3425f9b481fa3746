package com.cg.cgsw.utilities.system;

/**
 * Wrapper class for calls to `System.exit(...)´, so that every exit goes
 * through the same place.
 */
public class SystemExitHandler {

	/**
	 * Calls `System.exit(...)`
	 *
	 * @param exitCode
	 *            - the exit code to use
	 */
	public static void exit(int exitCode) {
		// Ends the JVM; never returns normally.
		System.exit(exitCode);
	}
}
