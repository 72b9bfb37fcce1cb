/*
 * SimplePager subclass that adds nothing to the parent pager.
 */
package org.ow2.orchestra.console.GWTConsole.client.Commons.celltable;

import com.google.gwt.user.cellview.client.SimplePager;

public class ConsolePager extends SimplePager {
}
