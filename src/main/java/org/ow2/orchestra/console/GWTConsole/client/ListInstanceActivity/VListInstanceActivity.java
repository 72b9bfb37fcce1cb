/*
 * Widget side of the instance activity tab. Its layout comes from a UiBinder template, and the
 * four annotated fields are filled when the template is bound in the constructor. The getters hand
 * these widgets to the presenter, which wires its sub-presenters to them.
 */
package org.ow2.orchestra.console.GWTConsole.client.ListInstanceActivity;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.uibinder.client.UiTemplate;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.Widget;

import org.ow2.orchestra.console.GWTConsole.client.Commons.celltable.ConsoleCellTable;
import org.ow2.orchestra.console.GWTConsole.client.Commons.celltable.ConsolePager;
import org.ow2.orchestra.console.GWTConsole.client.ListInstance.MInstance;
import org.ow2.orchestra.console.GWTConsole.client.ProcessDetails.VProcessViewerPanel;

/**
 * Builds the Instance Activity view. Holds the presenter and the associated widgets.
 *
 */
public class VListInstanceActivity extends Composite implements VListInstanceActivityIF {

  /**
   * The Ui binder
   */
  @UiTemplate("VListInstanceActivity.ui.xml")
  interface MyUiBinder extends UiBinder<Widget, VListInstanceActivity> {
  }

  private static MyUiBinder uiBinder = GWT.create(MyUiBinder.class);

  /**
   * UiField members cannot be private, because the generated binder assigns them directly; their
   * names must match the ui:field names in the template.
   */
  @UiField
  ConsoleCellTable<MInstance> instanceTable;

  @UiField
  ConsoleCellTable<MInstanceActivity> instanceActivitiesTable;

  @UiField
  ConsolePager pager;

  @UiField
  VProcessViewerPanel processViewer;

  private PListInstanceActivity presenter;

  public VListInstanceActivity() {
    // This must run before any getter is used, because until then every UiField member is null.
    initWidget(uiBinder.createAndBindUi(this));
  }

  @Override
  public ConsoleCellTable<MInstance> getInstanceTable() {
    return instanceTable;
  }

  @Override
  public ConsoleCellTable<MInstanceActivity> getInstanceActivitiesTable() {
    return instanceActivitiesTable;
  }

  public void setPresenter(final PListInstanceActivity presenter) {
    this.presenter = presenter;
  }

  public PListInstanceActivity getPresenter() {
    return presenter;
  }

  @Override
  public ConsolePager getPager() {
    return pager;
  }

  @Override
  public VProcessViewerPanel getProcessViewer() {
    return processViewer;
  }

}
