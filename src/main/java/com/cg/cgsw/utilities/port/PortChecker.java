package com.cg.cgsw.utilities.port;

import com.cg.cgsw.utilities.logger.Logger;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.ServerSocket;

/**
 * Class to check if a port is already in use.
 */
public class PortChecker {

  /**
   * Search window for getAvailablePort(); 1527 also serves as the fallback when no port is free.
   */
  private static final int INIT_PORT = 1527;

  private static final int MAX_PORT = 1550;

  /**
   * Prevents instantiation.
   */
  private PortChecker() {
    throw new AssertionError();
  }

  /**
   * Check if the given port is available.
   *
   * @param port the port
   * @return the boolean flag
   */
  public static boolean isPortAvailable(int port) {
    boolean result;
    // A port counts as available only if both a TCP and a UDP socket can bind it; the sockets are
    // closed on exit, so the port is not reserved and may be taken before the caller uses it.
    try (ServerSocket ss = new ServerSocket(port); DatagramSocket ds = new DatagramSocket(port)) {
      result = true;
      ds.close();
    } catch (IOException e) {
      Logger.getInstance().warn(PortChecker.class.getName(), "Port not available: " + port, e);
      result = false;
    }

    return result;
  }

  /**
   * Get an available port between 1527 and 1550.
   *
   * @return the port to use. 1527 if no port is available.
   */
  public static int getAvailablePort() {
    int port = INIT_PORT;
    // Tries 1527 to 1550 in order; if all are busy, returns 1527 even though it was found in use.
    while (!isPortAvailable(port)) {
      port++;
      if (port > MAX_PORT) {
        port = INIT_PORT;
        break;
      }
    }
    return port;
  }


  /**
   * gets an available port between start and 200 of the start.
   * if nothing was found it returns 1527.
   *
   * @param startPort    the start port
   * @param portExcluded the port to skip
   * @return the first port found
   */
  public static int getAvailablePort(int startPort, int portExcluded) {
    int port = startPort;

    // The excluded port is skipped only when reached by incrementing; if startPort itself equals
    // portExcluded and is free, it is returned.
    while (!isPortAvailable(port)) {
      port++;
      if (port == portExcluded) {
        port++;
      }
      // Scans at most 201 ports; on exhaustion returns 1527, which may be outside the searched
      // range and unchecked.
      if (port > startPort + 200) {
        port = INIT_PORT;
        break;
      }
    }
    return port;
  }

  /**
   * Gets random available port.
   *
   * @return the random available port.
   */
  public static int getRandomAvailablePort() {
    // Port 0 lets the operating system choose a free ephemeral port; the socket is closed before
    // returning.
    try (ServerSocket ss = new ServerSocket(0)) {
      return ss.getLocalPort();
    } catch (IOException e) {
      Logger.getInstance()
          .warn(PortChecker.class.getName(), "No ports available in usual range.", e);
      throw new IllegalStateException();
    }
  }
}
