/*
 * Holds a ToolsAdapter for the screen shown before login; the constructor fills it once through
 * setFuncData.
 */
package com.daltatix.home.vm;

import android.app.Activity;

import com.daltatix.home.adapter.ToolsAdapter;

/*未登录状态的VM*/
public class UnLoginVM {
    private Activity mActivity;
    private ToolsAdapter mFuncAdapter;

    public UnLoginVM(Activity mActivity) {
        this.mActivity = mActivity;
        this.mFuncAdapter = new ToolsAdapter();
        mFuncAdapter.setFuncData();
    }

    public ToolsAdapter getFuncAdapter() {
        return mFuncAdapter;
    }


}
