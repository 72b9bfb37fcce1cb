/*
 * Event asking views to refresh one element, named by its id and its PTab.Type. Handlers register
 * under the static TYPE key, and dispatch hands the event to their onRefresh. PTabLayoutPanel
 * fires it on the shared bus when a tab is selected.
 */
package org.ow2.orchestra.console.GWTConsole.client.Event;

import com.google.gwt.event.shared.GwtEvent;

import org.ow2.orchestra.console.GWTConsole.client.Tab.PTab;

public class ViewRefreshEvent extends GwtEvent<ViewRefreshHandler> {

  public static final Type<ViewRefreshHandler> TYPE = new Type<ViewRefreshHandler>();

  private final String elementId;

  private final PTab.Type elementType;

  public ViewRefreshEvent(String elementId, PTab.Type elementType) {
    this.elementId = elementId;
    this.elementType = elementType;
  }

  public String getElementId() {
    return elementId;
  }

  public PTab.Type getElementType() {
    return elementType;
  }

  @Override
  public Type<ViewRefreshHandler> getAssociatedType() {
    return TYPE;
  }

  @Override
  protected void dispatch(ViewRefreshHandler handler) {
    handler.onRefresh(this);
  }

}
