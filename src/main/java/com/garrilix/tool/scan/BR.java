/*
 * Data binding variable ids for this module. They differ from those in smzs's BR, where 12 is item
 * rather than vm, so an id must come from the BR of the module whose binding receives it.
 */
package com.garrilix.tool.scan;

public class BR {

    /**
     * Each matches its id in InnerBrLookup's name table.
     */
    public static final int _all = 0;
    public static final int click = 2;
    public static final int data = 4;
    public static final int vm = 12;
    public static final int proxyClick = 13;
    public static final int viewModel = 14;
}
