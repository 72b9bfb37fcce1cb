/*
 * Widget accessors that the instance activity presenter needs: the instance details table, the
 * activities table, its pager and the process diagram panel. The presenter casts the bound view to
 * this type, so any view passed to it must implement this interface.
 */
package org.ow2.orchestra.console.GWTConsole.client.ListInstanceActivity;

import org.ow2.orchestra.console.GWTConsole.client.Commons.celltable.ConsoleCellTable;
import org.ow2.orchestra.console.GWTConsole.client.Commons.celltable.ConsolePager;
import org.ow2.orchestra.console.GWTConsole.client.ListInstance.MInstance;
import org.ow2.orchestra.console.GWTConsole.client.ProcessDetails.VProcessViewerPanel;

/**
 * View of the Instance Activity tab, giving access to its widgets.
 *
 */
public interface VListInstanceActivityIF {

  public ConsoleCellTable<MInstance> getInstanceTable();

  public ConsoleCellTable<MInstanceActivity> getInstanceActivitiesTable();

  public ConsolePager getPager();

  public VProcessViewerPanel getProcessViewer();
}
