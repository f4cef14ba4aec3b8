/*
 * setVariable in the binding classes compares against these values to pick which setter receives
 * an object.
 */
package com.garrilix.sbds;

/**
 * Binding variable ids of this module's layouts. Each equals the id under the same name in
 * DataBinderMapperImpl's name table; _all (0) stands for every property of an observed object.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickHandler = 1;

  public static final int viewModel = 2;

  public static final int proxy = 3;
}
