/*
 * Filter for the paged instance query; a null processId matches every process.
 */
package org.ow2.orchestra.console.GWTConsole.client.Commons;

import com.google.gwt.user.client.rpc.IsSerializable;

public class FilterInstanceProcess implements IsSerializable {

  public String processId;

}
