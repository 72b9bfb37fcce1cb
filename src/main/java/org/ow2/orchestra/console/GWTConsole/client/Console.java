/*
 * Module entry point: it fills the page with one tab panel, then opens an instance activity view
 * for each "instance" URL parameter.
 */
package org.ow2.orchestra.console.GWTConsole.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.RootLayoutPanel;

import java.util.List;

import org.ow2.orchestra.console.GWTConsole.client.ListInstanceActivity.PListInstanceActivity;
import org.ow2.orchestra.console.GWTConsole.client.TabLayoutPanel.PTabLayoutPanel;

public class Console implements EntryPoint {

  @Override
  public void onModuleLoad() {
    PTabLayoutPanel presenterTabLayoutPanel = new PTabLayoutPanel();
    RootLayoutPanel.get().add(presenterTabLayoutPanel);
    // The map holds every value of a repeated parameter, so "?instance=a&instance=b" opens two
    // views; with no such parameter the lookup gives null and nothing opens.
    List<String> instanceIds = Window.Location.getParameterMap().get("instance");
    if (instanceIds != null) {
      for (String instanceId : instanceIds) {
        // The same id is passed as both arguments.
        new PListInstanceActivity(presenterTabLayoutPanel, instanceId, instanceId);
      }
    }
  }

}
