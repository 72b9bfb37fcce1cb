/*
 * Shows an instance's activities and drives the process viewer. The constructor only adds Name and
 * State columns and binds the table to a client-side ListDataProvider, so rows appear only after
 * refresh is called. Each refresh reloads the list from the server and also refreshes the linked
 * PProcessViewerPanel.
 */
package org.ow2.orchestra.console.GWTConsole.client.ListInstanceActivity;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.cellview.client.TextColumn;
import com.google.gwt.view.client.ListDataProvider;

import java.util.List;

import org.ow2.orchestra.console.GWTConsole.client.Commons.ConsoleCallback;
import org.ow2.orchestra.console.GWTConsole.client.Commons.celltable.ConsoleCellTable;
import org.ow2.orchestra.console.GWTConsole.client.OrchestraManagementServices;
import org.ow2.orchestra.console.GWTConsole.client.OrchestraManagementServicesAsync;
import org.ow2.orchestra.console.GWTConsole.client.ProcessDetails.PProcessViewerPanel;
import org.ow2.orchestra.console.GWTConsole.client.TabLayoutPanel.PTabLayoutPanel;

public class PListInstanceActivitiesCellTable {

  private final String instanceId;

  private final PProcessViewerPanel pProcessViewerPanel;

  /**
   * Holds the rows shown in the table; setList swaps in the server's list and the bound table
   * redraws.
   */
  private final ListDataProvider<MInstanceActivity> dataProvider = new ListDataProvider<>();

  protected OrchestraManagementServicesAsync orchestramanagement = GWT.create(OrchestraManagementServices.class);

  public PListInstanceActivitiesCellTable(String instanceId, PTabLayoutPanel presenterTabLayoutPanel,
      ConsoleCellTable<MInstanceActivity> table, String debugId, PProcessViewerPanel pProcessViewerPanel) {
    this.instanceId = instanceId;
    this.pProcessViewerPanel = pProcessViewerPanel;
    table.addColumn(new TextColumn<MInstanceActivity>() {
      @Override
      public String getValue(MInstanceActivity activity) {
        return activity.name;
      }
    }, "Name");
    table.addColumn(new TextColumn<MInstanceActivity>() {
      @Override
      public String getValue(MInstanceActivity activity) {
        return activity.state;
      }
    }, "State");
    dataProvider.addDataDisplay(table);
    table.ensureDebugId(debugId);
  }

  /**
   * Two requests start here: the activities call and the viewer's own calls. The viewer does not
   * wait for the activities reply, so the two can finish in either order. On failure the table
   * keeps its previous rows and the user sees an alert.
   */
  public void refresh() {
    orchestramanagement.getInstanceActivities(instanceId, new ConsoleCallback<List<MInstanceActivity>>() {
      @Override
      public void onSuccess(List<MInstanceActivity> activities) {
        dataProvider.setList(activities);
      }
    });
    pProcessViewerPanel.refresh();
  }

}
