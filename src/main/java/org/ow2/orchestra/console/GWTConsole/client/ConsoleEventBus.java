/*
 * One SimpleEventBus, shared by every caller; PTabLayoutPanel fires its refresh events here.
 */
package org.ow2.orchestra.console.GWTConsole.client;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.event.shared.SimpleEventBus;

public final class ConsoleEventBus {

  private static final EventBus EVENT_BUS = new SimpleEventBus();

  public static EventBus getEventBus() {
    return EVENT_BUS;
  }

}
