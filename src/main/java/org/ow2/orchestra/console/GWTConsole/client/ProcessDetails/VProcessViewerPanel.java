/*
 * Label whose white-space is pre, so the model's line breaks and spaces show.
 */
package org.ow2.orchestra.console.GWTConsole.client.ProcessDetails;

import com.google.gwt.dom.client.Style.WhiteSpace;
import com.google.gwt.user.client.ui.Label;

public class VProcessViewerPanel extends Label {

  public VProcessViewerPanel() {
    getElement().getStyle().setWhiteSpace(WhiteSpace.PRE);
  }

}
