/*
 * Integer ids that data binding uses to name layout variables in setVariable; _all, 0, stands for
 * every variable at once.
 */
package com.obdator.baseres;

/**
 * data binding Variable
 */
public class BR {
    public static final int _all = 0;
    public static final int viewMdoel = 1;
    public static final int viewModel1 = 2;
    public static final int appbar = 3;
    public static final int viewModel2 = 4;
    public static final int adapterVM = 5;
    public static final int viewModel = 6;
}
