/*
 * CellTable subclass that adds nothing; the console's tables use this type.
 */
package org.ow2.orchestra.console.GWTConsole.client.Commons.celltable;

import com.google.gwt.user.cellview.client.CellTable;

public class ConsoleCellTable<T> extends CellTable<T> {
}
