/*
 * Serializable job row; the server's retryJob reads only its id.
 */
package org.ow2.orchestra.console.GWTConsole.client.listJobs;

import com.google.gwt.user.client.rpc.IsSerializable;

public class MJob implements IsSerializable {

  public String id;

  public String instanceId;

  public String exception;

}
