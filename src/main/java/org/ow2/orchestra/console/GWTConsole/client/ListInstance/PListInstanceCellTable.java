/*
 * Binds a table to a single instance. It adds Id and State columns, then attaches an anonymous
 * AsyncDataProvider that answers every range request with one server lookup of that instance.
 */
package org.ow2.orchestra.console.GWTConsole.client.ListInstance;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.cellview.client.TextColumn;
import com.google.gwt.view.client.AsyncDataProvider;
import com.google.gwt.view.client.HasData;

import java.util.Collections;

import org.ow2.orchestra.console.GWTConsole.client.Commons.ConsoleCallback;
import org.ow2.orchestra.console.GWTConsole.client.Commons.celltable.ConsoleCellTable;
import org.ow2.orchestra.console.GWTConsole.client.OrchestraManagementServices;
import org.ow2.orchestra.console.GWTConsole.client.OrchestraManagementServicesAsync;
import org.ow2.orchestra.console.GWTConsole.client.TabLayoutPanel.PTabLayoutPanel;

/**
 * The id and state of one instance, loaded each time the table asks.
 */
public class PListInstanceCellTable {

  protected OrchestraManagementServicesAsync orchestramanagement = GWT.create(OrchestraManagementServices.class);

  public PListInstanceCellTable(String processId, String instanceId, PTabLayoutPanel presenterTabLayoutPanel,
      ConsoleCellTable<MInstance> table, String debugId) {
    table.addColumn(new TextColumn<MInstance>() {
      @Override
      public String getValue(MInstance instance) {
        return instance.id;
      }
    }, "Id");
    table.addColumn(new TextColumn<MInstance>() {
      @Override
      public String getValue(MInstance instance) {
        return instance.state;
      }
    }, "State");
    // Adding the display makes the provider populate its current range, so the first request
    // starts at construction.
    new AsyncDataProvider<MInstance>() {
      @Override
      protected void onRangeChanged(HasData<MInstance> display) {
        // A failed lookup only raises the alert from ConsoleCallback; the table keeps whatever
        // rows it had.
        orchestramanagement.getInstance(instanceId, new ConsoleCallback<MInstance>() {
          @Override
          public void onSuccess(MInstance instance) {
            // The count is exact and fixed at 1, and the row always goes to index 0, whatever
            // range the display asked for.
            updateRowCount(1, true);
            updateRowData(0, Collections.singletonList(instance));
          }
        });
      }
    }.addDataDisplay(table);
    table.ensureDebugId(debugId);
  }

}
