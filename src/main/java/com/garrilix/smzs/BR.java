/*
 * Integer ids for the data binding variables of this module's layouts. A binding's setVariable
 * compares an incoming id against these, as ToolMeasureDistanceBindingImpl does with click, 2.
 */
package com.garrilix.smzs;

/**
 * Binding property IDs used by this module's layouts.
 */
public class BR {
  /**
   * Each value equals the id under the same name in DataBinderMapperImpl's property table.
   */
  public static final int item = 12;

  public static final int mResource = 15;

  public static final int headUrl = 8;

  public static final int _all = 0;

  public static final int vm = 24;

  public static final int callback = 1;

  public static final int click = 2;
}
