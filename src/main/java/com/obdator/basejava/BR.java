/*
 * Integer ids for data-binding variables: _all is 0, and each named variable has its own id from 1
 * to 6.
 */
package com.obdator.basejava;

public class BR {
    public static final int _all = 0;
    public static final int viewMdoel = 1;
    public static final int viewModel1= 2;
    public static final int appbar= 3;
    public static final int viewModel2= 4;
    public static final int adapterVM= 5;
    public static final int viewModel= 6;
}
