/*
 * Holds seven integer id constants, 0 through 6, one per name; adapterVM, appbar and viewModel get
 * their values in the static block.
 */
package com.obdator.autozierp;

public class BR
{
	public static final int _all = 0;

	public static final int adapterVM;

	public static final int appbar;

	public static final int viewMdoel = 1;

	public static final int viewModel;

	public static final int viewModel1 = 2;

	public static final int viewModel2 = 4;

	static
	{
		adapterVM = 5;
		appbar = 3;
		viewModel = 6;
	}
}
