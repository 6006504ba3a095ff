/*
 * Integer IDs for data-binding variables; a binding's setVariable matches these, so 6 selects
 * viewModel.
 */
package com.jalnoren.b2bautozimall;

public class BR {
  public static final int _all = 0;

  public static final int adapterVM = 5;

  public static final int appbar = 3;

  public static final int viewMdoel = 1;

  public static final int viewModel = 6;

  public static final int viewModel1 = 2;

  public static final int viewModel2 = 4;
}
