package com.garrilix.smzs;

/**
 * Binding property IDs used by this module's layouts.
 */
public class BrIds {
  /**
   * Each value equals the id under the same name in DataBinderMapperImpl's property table.
   */
  public static final int ITEM = 12;

  public static final int M_RESOURCE = 15;

  public static final int HEAD_URL = 8;

  public static final int ALL = 0;

  public static final int VM = 24;

  public static final int CALLBACK = 1;

  public static final int CLICK = 2;
}
