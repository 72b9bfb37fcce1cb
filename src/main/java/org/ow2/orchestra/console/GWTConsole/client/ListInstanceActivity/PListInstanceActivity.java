/*
 * Builds one tab for a single process instance, showing its details table, its activities table
 * with a pager, and a process diagram panel. The constructor creates the view, binds it, registers
 * the tab and then builds the sub-presenters from the view's widgets, so binding must come first.
 * The activities presenter receives the diagram presenter, so the diagram presenter is built
 * before it. A refresh event on the shared bus that carries this instance id and the activity tab
 * type reloads both tables, and destroy unregisters that listener.
 */
package org.ow2.orchestra.console.GWTConsole.client.ListInstanceActivity;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.shared.HandlerRegistration;

import org.ow2.orchestra.console.GWTConsole.client.Commons.PresenterIF;
import org.ow2.orchestra.console.GWTConsole.client.ConsoleEventBus;
import org.ow2.orchestra.console.GWTConsole.client.Event.ViewRefreshEvent;
import org.ow2.orchestra.console.GWTConsole.client.Event.ViewRefreshHandler;
import org.ow2.orchestra.console.GWTConsole.client.ListInstance.PListInstanceCellTable;
import org.ow2.orchestra.console.GWTConsole.client.OrchestraManagementServices;
import org.ow2.orchestra.console.GWTConsole.client.OrchestraManagementServicesAsync;
import org.ow2.orchestra.console.GWTConsole.client.ProcessDetails.PProcessViewerPanel;
import org.ow2.orchestra.console.GWTConsole.client.Tab.PTab;
import org.ow2.orchestra.console.GWTConsole.client.TabLayoutPanel.PTabLayoutPanel;

/**
 * Presenter of the GWT Activity Tab for the current instance. It calls the sub presenters.
 * 
 */
public class PListInstanceActivity extends PresenterIF {

  private VListInstanceActivityIF view;

  private String instanceId;

  private HandlerRegistration handlerRegistration;

  private final PListInstanceCellTable pListInstanceCellTable;

  private final PListInstanceActivitiesCellTable pListInstanceActivitiesCellTable;

  private final PProcessViewerPanel pProcessViewerPanel;

  protected OrchestraManagementServicesAsync orchestramanagement = GWT.create(OrchestraManagementServices.class);

  public PListInstanceActivity(PTabLayoutPanel presenterTabLayoutPanel, final String instanceId, final String instanceName) {
    super();
    final VListInstanceActivity vListInstanceActivity = new VListInstanceActivity();
    bindingView(vListInstanceActivity);
    this.instanceId = instanceId;
    presenterTabLayoutPanel.addTab(instanceId, instanceName, PTab.Type.LIST_INSTANCE_ACTIVITY, vListInstanceActivity, this);
    // Debug ids are suffixed with the instance id, so instance 42 gives
    // instanceDetailsCellTable-42, which keeps ids distinct when several instance tabs are open at
    // once.
    pListInstanceCellTable =
        new PListInstanceCellTable(null, instanceId, presenterTabLayoutPanel, view.getInstanceTable(),
            "instanceDetailsCellTable-" + instanceId);
    pProcessViewerPanel = new PProcessViewerPanel(null, instanceId, view.getProcessViewer(), presenterTabLayoutPanel);
    pListInstanceActivitiesCellTable =
        new PListInstanceActivitiesCellTable(instanceId, presenterTabLayoutPanel, view.getInstanceActivitiesTable(),
            "instanceActivitiesCellTable-" + instanceId, pProcessViewerPanel);
    // The pager is connected to the activities table, so it pages the activities and not the
    // instance details.
    view.getPager().setDisplay(view.getInstanceActivitiesTable());
    view.getPager().ensureDebugId("instanceActivitiesPager-" + instanceId);
    addListeners();
    refresh();
  }

  @Override
  protected void bindingView(final Object view) {
    this.view = (VListInstanceActivityIF) view;
  }

  @Override
  protected void addListeners() {
    addViewRefreshHandlerToBus();
  }

  private void addViewRefreshHandlerToBus() {
    final ViewRefreshHandler refreshHandler = new ViewRefreshHandler() {
      @Override
      public void onRefresh(ViewRefreshEvent viewRefreshEvent) {
        if (instanceId.equals(viewRefreshEvent.getElementId())) {
          if (viewRefreshEvent.getElementType() == PTab.Type.LIST_INSTANCE_ACTIVITY) {
            // Passing true forces a range change event even though the range is unchanged, which
            // makes the instance table reload its data; refresh() on its own only reloads the
            // activities table.
            view.getInstanceTable().setVisibleRangeAndClearData(view.getInstanceTable().getVisibleRange(), true);
            refresh();
          }
        }
      }

    };

    // The registration is kept so destroy can detach this handler from the application-wide bus;
    // otherwise a closed tab would keep reacting to refresh events.
    handlerRegistration = ConsoleEventBus.getEventBus().addHandler(ViewRefreshEvent.TYPE, refreshHandler);
  }

  public void refresh() {
    pListInstanceActivitiesCellTable.refresh();
  }

  /**
   * Debug ids are assigned in the constructor instead, through the ids passed to the
   * sub-presenters and the pager.
   */
  @Override
  protected void setDebugID() {
    // Nothing to do
  }

  @Override
  public void destroy() {
    if (handlerRegistration != null) {
      handlerRegistration.removeHandler();
    }
  }

}
