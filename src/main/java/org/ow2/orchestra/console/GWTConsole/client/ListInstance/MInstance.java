/*
 * Serializable instance row: id, owning process id and state string.
 */
package org.ow2.orchestra.console.GWTConsole.client.ListInstance;

import com.google.gwt.user.client.rpc.IsSerializable;

public class MInstance implements IsSerializable {

  public String id;

  public String processId;

  public String state;

}
