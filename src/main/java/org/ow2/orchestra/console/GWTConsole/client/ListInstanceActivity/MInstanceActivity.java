/*
 * Serializable activity of one instance; the server's getActivity matches on its id.
 */
package org.ow2.orchestra.console.GWTConsole.client.ListInstanceActivity;

import com.google.gwt.user.client.rpc.IsSerializable;

public class MInstanceActivity implements IsSerializable {

  public String id;

  public String name;

  public String state;

}
