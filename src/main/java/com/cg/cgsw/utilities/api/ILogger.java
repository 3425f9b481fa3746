/*
 * Logging contract with six levels from trace to fatal; each level takes a reference object and a
 * message, optionally with a Throwable, plus emptyLogFile.
 */
package com.cg.cgsw.utilities.api;

public interface ILogger  {

	void trace(Object ref,Object message);

	void trace(Object ref,Object message, Throwable th);

	void debug(Object ref,Object message);

	void debug(Object ref,Object message, Throwable th);

	void info(Object ref,Object message);

	void info(Object ref,Object message, Throwable th);

	void warn(Object ref,Object message);

	void warn(Object ref,Object message, Throwable th);

	void error(Object ref,Object message);

	void error(Object ref,Object message, Throwable th);

	void fatal(Object ref,Object message);

	void fatal(Object ref,Object message, Throwable th);

	void emptyLogFile();
}
