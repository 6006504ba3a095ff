package com.obdator.module_yyc.module.workorder.viewmodel;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base_mvvm.BaseViewModel;

/**
 * View model of the project picker; the picking itself is done by its list tabs.
 */
public class WorkProjectViewModel extends BaseViewModel {

    public WorkProjectViewModel(BaseActivity activity) {
        super(activity);
    }
}
