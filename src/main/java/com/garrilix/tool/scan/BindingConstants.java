package com.garrilix.tool.scan;

public class BindingConstants {

    public static final int CONSTANT_24 = 24;
    public static final int CONSTANT_19 = 19;

    /**
     * ALL, CLICK, DATA and VM match ids in InnerBrLookup's name table.
     */
    public static final int ALL = 0;
    public static final int CLICK = 2;
    public static final int DATA = 4;
    public static final int VM = 12;
}
