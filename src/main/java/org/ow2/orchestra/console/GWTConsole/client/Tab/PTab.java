/*
 * Kinds of view a refresh event can name; the enum has one.
 */
package org.ow2.orchestra.console.GWTConsole.client.Tab;

public class PTab {

  public enum Type {
    LIST_INSTANCE_ACTIVITY
  }

}
