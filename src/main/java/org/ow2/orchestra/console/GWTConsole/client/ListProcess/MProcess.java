/*
 * Serializable process row holding only an id and a state string.
 */
package org.ow2.orchestra.console.GWTConsole.client.ListProcess;

import com.google.gwt.user.client.rpc.IsSerializable;

public class MProcess implements IsSerializable {

  public String id;

  public String state;

}
