package com.common.fragment;

import android.content.Context;

/**
 * Fragment of a pager that loads its data with requestData each time it becomes visible with its
 * view built.
 */
public class LazyLoadFragment extends YYBaseFragment {

    protected Context mContext;
    protected boolean isVisibleToUser;
    /**
     * Whether the shown goods may be bought beyond the stock ("0" = no), as the goods screen
     * stores it.
     */
    protected String stockCanShopping;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && getView() != null) {
            requestData();
        }
    }

    @Override
    public void onActivityCreated(android.os.Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            isVisibleToUser = true;
            requestData();
        }
    }

    public void requestData() {
    }
}
