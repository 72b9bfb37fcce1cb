/*
 * One page of instances; total counts matches before the page is cut.
 */
package org.ow2.orchestra.console.GWTConsole.client.ListInstance;

import com.google.gwt.user.client.rpc.IsSerializable;

import java.util.ArrayList;

public class MInstancePage implements IsSerializable {

  public ArrayList<MInstance> instances;

  public int total;

}
