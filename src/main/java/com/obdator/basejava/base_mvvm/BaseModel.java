package com.obdator.basejava.base_mvvm;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base.BaseFragment;

/**
 * Data source of a view model; params[0] names the request and the rest are its arguments. The
 * screen fields are set by BaseViewModel.initModel and bind the requests to that screen.
 */
public abstract class BaseModel {
    protected BaseActivity mActivity;
    protected BaseFragment mFragment;

    public abstract void getData(IDataBack dataBack, String... params);
}
