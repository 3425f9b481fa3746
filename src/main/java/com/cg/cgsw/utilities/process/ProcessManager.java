/*
 * Runs external programs in two ways. One uses ProcessBuilder, logs the child's merged output line
 * by line and returns a success flag. The other uses Apache Commons Exec to run a single command
 * string and return its exit value.
 */
package com.cg.cgsw.utilities.process;

import com.cg.cgsw.utilities.logger.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.DefaultExecutor;
import org.apache.commons.exec.ExecuteException;

/**
 * Contains methods to start System process and check their status.
 */
public class ProcessManager {

  /**
   * Start a new process.
   *
   * @param argumentList List of strings, first argument is the program, then every command
   *                     argument is one String.
   * @return true if everything went well. Otherwise, false
   */
  public static boolean startProcess(Object caller, List<String> argumentList) {
    try {
      ProcessBuilder pb = new ProcessBuilder(argumentList);
      // Merging stderr into stdout lets the single reader below drain both streams, so the child
      // cannot block on a full, unread error pipe.
      pb.redirectErrorStream(true);
      Logger.getInstance().debug(caller, "ProcessStarted: " + pb.command());
      Process p = pb.start();
      InputStream is = p.getInputStream();
      InputStreamReader isr = new InputStreamReader(is);
      BufferedReader br = new BufferedReader(isr);
      String line;
      // Blocks until the child closes its output; each line is logged at info level under the
      // caller.
      while ((line = br.readLine()) != null) {
        Logger.getInstance().info(caller, line);
      }
      // The exit code is only logged; true is returned whatever code the child ends with.
      Logger.getInstance().debug(caller, "Process ended with: " + p.waitFor());

      return true;
    } catch (IOException e) {
      Logger.getInstance().error(ProcessManager.class, "Error with the ProcessBuilder", e);
      return false;
    } catch (InterruptedException e) {
      Logger.getInstance().error(ProcessManager.class, "Error with the ProcessBuilder", e);
      return false;
    }
  }

  public static int startProcess(Object caller, String process) throws IOException {
    return startProcess(caller, process, 0);
  }

  public static int startProcess(Object caller, String process, int expectedExitValue)
      throws IOException {
    int exitValue = -1;

    // CommandLine.parse splits the string into program and arguments on whitespace, keeping quoted
    // parts together.
    CommandLine cmdLine = CommandLine.parse(process);
    DefaultExecutor executor = new DefaultExecutor();
    // Any other exit value makes execute throw ExecuteException, which is rethrown unchecked
    // below, so a normal return always equals expectedExitValue and the initial -1 is never
    // returned.
    executor.setExitValue(expectedExitValue);

    try {
      Logger.getInstance().debug(caller, "Execute command: " + process);
      exitValue = executor.execute(cmdLine);
      Logger.getInstance().debug(caller, "Process ended with: " + exitValue);

    } catch (ExecuteException e) {
      Logger.getInstance().warn(caller, "error calling: " + process);
      throw new RuntimeException("error calling: " + process, e);
    }

    return exitValue;

  }
}
