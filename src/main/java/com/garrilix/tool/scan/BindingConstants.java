package com.garrilix.tool.scan;

public class BindingConstants {

    /**
     * Each matches its id in InnerBrLookup's name table.
     */
    public static final int ALL = 0;
    public static final int CLICK = 2;
    public static final int DATA = 4;
    public static final int VM = 12;
    public static final int PROXY_CLICK = 13;
    public static final int VIEW_MODEL = 14;
}
