/*
 * Listener for ViewRefreshEvent; dispatch calls onRefresh with the event.
 */
package org.ow2.orchestra.console.GWTConsole.client.Event;

import com.google.gwt.event.shared.EventHandler;

public interface ViewRefreshHandler extends EventHandler {

  void onRefresh(ViewRefreshEvent viewRefreshEvent);

}
