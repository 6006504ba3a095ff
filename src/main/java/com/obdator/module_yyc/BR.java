package com.obdator.module_yyc;

/**
 * Data binding variable ids of this module, the same as in the other modules; 0 (_all) refreshes
 * every binding.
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
