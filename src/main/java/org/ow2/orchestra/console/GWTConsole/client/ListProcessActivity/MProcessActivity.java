/*
 * Name of one activity in a process definition, sent to clients.
 */
package org.ow2.orchestra.console.GWTConsole.client.ListProcessActivity;

import com.google.gwt.user.client.rpc.IsSerializable;

public class MProcessActivity implements IsSerializable {

  public String name;

}
