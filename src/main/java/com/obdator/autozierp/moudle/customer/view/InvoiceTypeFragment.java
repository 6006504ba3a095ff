/*
 * Shows a fixed three-item list of invoice choices, each pairing a label with the code "0", "1" or
 * "2", through the TxtListFragment adapter. The list is built in an instance initializer, and
 * initViews then hands it to mAdapter and marks position 0 as the current choice.
 */
package com.obdator.autozierp.moudle.customer.view;

import com.obdator.autozierp.moudle.customer.model.InvoiceTxtBean;

import java.util.ArrayList;
import java.util.List;

public class InvoiceTypeFragment extends TxtListFragment {

    private List<InvoiceTxtBean> mDatas = new ArrayList<>();

    {
        mDatas.add(new InvoiceTxtBean("不开票", "0"));
        mDatas.add(new InvoiceTxtBean("普通发票", "1"));
        mDatas.add(new InvoiceTxtBean("专用发票", "2"));
    }

    public InvoiceTypeFragment() {
    }

    public static InvoiceTypeFragment newInstance() {
        return new InvoiceTypeFragment();
    }

    @Override
    protected void initViews() {
        super.initViews();
        mAdapter.setNewData(mDatas);
        mAdapter.setCurrentPosition(0);
    }
}
