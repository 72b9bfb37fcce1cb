/*
 * Browser test of the instance activity view against a running engine. It posts to the engine
 * servlet to deploy a model and start an instance, opens the view in a fresh tab panel, then waits
 * for the async calls before it compares the rendered text.
 */
package org.ow2.orchestra.console.GWTConsole.client.ListInstanceActivity;

import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.Timer;

import org.ow2.orchestra.console.GWTConsole.client.TabLayoutPanel.PTabLayoutPanel;

public class GwtTestListInstanceActivity extends GWTTestCase {

  @Override
  public String getModuleName() {
    return "org.ow2.orchestra.console.GWTConsole.Console";
  }

  /**
   * Synchronous POST with an empty body to the engine path under the module base URL; the response
   * text is returned as-is.
   */
  private static native String postToEngine(String query) /*-{
    var request = new $wnd.XMLHttpRequest();
    request.open("POST", @com.google.gwt.core.client.GWT::getModuleBaseURL()() + "engine?" + query, false);
    request.send("");
    return request.responseText;
  }-*/;

  public void testActivityTab() {
    postToEngine("deploy=src/test/resources/order.txt");
    // The reply to the process message is used as the new instance's id.
    String instanceId = postToEngine("process=order");
    PTabLayoutPanel tabs = new PTabLayoutPanel();
    new PListInstanceActivity(tabs, instanceId, instanceId);
    VListInstanceActivity view = (VListInstanceActivity) tabs.getWidget(0);
    // Makes the test asynchronous; it fails unless finishTest runs within 30 seconds.
    delayTestFinish(30000);
    new Timer() {
      @Override
      public void run() {
        // Inner text runs header and cells together, so the expected text is "IdState", then the
        // id, then "RUNNING".
        assertEquals("IdState" + instanceId + "RUNNING", view.getInstanceTable().getElement().getInnerText());
        assertEquals("NameStatereceiveFINISHEDinvoke file:target/invoice.txtFAILEDreplyWAITING",
            view.getInstanceActivitiesTable().getElement().getInnerText());
        assertEquals("order\nreceive\ninvoke file:target/invoice.txt\nreply", view.getProcessViewer().getText());
        finishTest();
      }
    }.schedule(5000);
  }

}
