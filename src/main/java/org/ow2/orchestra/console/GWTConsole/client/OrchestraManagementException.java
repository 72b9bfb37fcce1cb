/*
 * Checked error the server throws, for example as "Unknown instance: nope".
 */
package org.ow2.orchestra.console.GWTConsole.client;

public class OrchestraManagementException extends Exception {

  public OrchestraManagementException() {
  }

  public OrchestraManagementException(String message) {
    super(message);
  }

}
