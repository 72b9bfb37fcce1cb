/*
 * Tab panel whose tabs carry a close button and announce their own selection. addTab puts the view
 * under a header holding its name and an "x" button. Selecting that tab fires a ViewRefreshEvent
 * with the tab's id and type on the shared bus, and closing it removes the view and then destroys
 * its presenter.
 */
package org.ow2.orchestra.console.GWTConsole.client.TabLayoutPanel;

import com.google.gwt.dom.client.Style.Unit;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.logical.shared.SelectionEvent;
import com.google.gwt.event.logical.shared.SelectionHandler;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.TabLayoutPanel;
import com.google.gwt.user.client.ui.Widget;

import org.ow2.orchestra.console.GWTConsole.client.Commons.PresenterIF;
import org.ow2.orchestra.console.GWTConsole.client.ConsoleEventBus;
import org.ow2.orchestra.console.GWTConsole.client.Event.ViewRefreshEvent;
import org.ow2.orchestra.console.GWTConsole.client.Tab.PTab;

public class PTabLayoutPanel extends TabLayoutPanel {

  public PTabLayoutPanel() {
    // The tab bar is 2 em high.
    super(2, Unit.EM);
  }

  public void addTab(String id, String name, PTab.Type type, Widget view, PresenterIF presenter) {
    HorizontalPanel header = new HorizontalPanel();
    header.add(new Label(name));
    Button closeButton = new Button("x");
    header.add(closeButton);
    add(view, header);
    // Each addTab registers one more handler, and every handler hears every selection; comparing
    // the selected widget with its own view keeps all but the selected tab's handler silent.
    addSelectionHandler(new SelectionHandler<Integer>() {
      @Override
      public void onSelection(SelectionEvent<Integer> event) {
        if (getWidget(event.getSelectedItem()) == view) {
          ConsoleEventBus.getEventBus().fireEvent(new ViewRefreshEvent(id, type));
        }
      }
    });
    closeButton.addClickHandler(new ClickHandler() {
      @Override
      public void onClick(ClickEvent event) {
        // The view leaves the panel first, then the presenter is destroyed.
        remove(view);
        presenter.destroy();
      }
    });
  }

}
