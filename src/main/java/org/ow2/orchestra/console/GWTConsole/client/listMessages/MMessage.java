/*
 * Serializable pending message; the server removes it by id alone.
 */
package org.ow2.orchestra.console.GWTConsole.client.listMessages;

import com.google.gwt.user.client.rpc.IsSerializable;

public class MMessage implements IsSerializable {

  public String id;

  public String processId;

  public String body;

}
