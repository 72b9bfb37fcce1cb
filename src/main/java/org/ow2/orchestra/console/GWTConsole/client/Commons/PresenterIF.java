/*
 * Steps a presenter provides; PTabLayoutPanel calls destroy when its tab closes.
 */
package org.ow2.orchestra.console.GWTConsole.client.Commons;

public abstract class PresenterIF {

  protected abstract void bindingView(Object view);

  protected abstract void addListeners();

  protected abstract void setDebugID();

  public abstract void destroy();

}
