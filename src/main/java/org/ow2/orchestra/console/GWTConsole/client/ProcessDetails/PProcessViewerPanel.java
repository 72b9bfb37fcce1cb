/*
 * Loads the designer model for the process behind one instance. refresh chains two calls: it first
 * fetches the instance to learn its processId, then fetches that process's serialized model and
 * writes it into the view. Only the instance id and the view are kept from the constructor.
 */
package org.ow2.orchestra.console.GWTConsole.client.ProcessDetails;

import com.google.gwt.core.client.GWT;

import org.ow2.orchestra.console.GWTConsole.client.Commons.ConsoleCallback;
import org.ow2.orchestra.console.GWTConsole.client.ListInstance.MInstance;
import org.ow2.orchestra.console.GWTConsole.client.OrchestraManagementServices;
import org.ow2.orchestra.console.GWTConsole.client.OrchestraManagementServicesAsync;
import org.ow2.orchestra.console.GWTConsole.client.TabLayoutPanel.PTabLayoutPanel;

public class PProcessViewerPanel {

  private final String instanceId;

  private final VProcessViewerPanel view;

  protected OrchestraManagementServicesAsync orchestramanagement = GWT.create(OrchestraManagementServices.class);

  public PProcessViewerPanel(String processId, String instanceId, VProcessViewerPanel view,
      PTabLayoutPanel presenterTabLayoutPanel) {
    this.instanceId = instanceId;
    this.view = view;
  }

  /**
   * The model call is nested inside the first callback because it needs instance.processId; if
   * either call fails, the user gets an alert and the view keeps its old text.
   */
  public void refresh() {
    orchestramanagement.getInstance(instanceId, new ConsoleCallback<MInstance>() {
      @Override
      public void onSuccess(MInstance instance) {
        orchestramanagement.getSerializedDesignerModel(instance.processId, new ConsoleCallback<String>() {
          @Override
          public void onSuccess(String model) {
            view.setText(model);
          }
        });
      }
    });
  }

}
