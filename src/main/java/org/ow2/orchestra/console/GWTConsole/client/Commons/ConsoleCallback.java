package org.ow2.orchestra.console.GWTConsole.client.Commons;

import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.rpc.AsyncCallback;

/**
 * A service call whose failure shows its message to the user.
 */
public abstract class ConsoleCallback<T> implements AsyncCallback<T> {

  /**
   * Only the message is shown; the exception's type and cause are dropped.
   */
  @Override
  public void onFailure(Throwable caught) {
    Window.alert(caught.getMessage());
  }

}
