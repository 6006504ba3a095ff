/*
 * Supplies the drawer's payment-method list: six fixed labels built in the constructor and shown
 * through the base fragment's adapter.
 */
package com.obdator.autozierp.moudle.customer.view;

import com.obdator.autozierp.moudle.customer.model.PaymentTxtBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款方式
 */

public class PaymentTypeFragment extends TxtListFragment {
    private List<PaymentTxtBean> mDatas = new ArrayList<>();

    public PaymentTypeFragment() {
        mDatas.add(new PaymentTxtBean("现金"));
        mDatas.add(new PaymentTxtBean("银行卡"));
        mDatas.add(new PaymentTxtBean("汇款"));
        mDatas.add(new PaymentTxtBean("支票"));
        mDatas.add(new PaymentTxtBean("微信"));
        mDatas.add(new PaymentTxtBean("支付宝"));
    }

    public static PaymentTypeFragment newInstance() {
        return new PaymentTypeFragment();
    }

    /**
     * super.initViews must run first because it creates mAdapter. Highlighting row 0 is only
     * visual and sends nothing to the listener.
     */
    @Override
    protected void initViews() {
        super.initViews();
        mAdapter.setNewData(mDatas);
        mAdapter.setCurrentPosition(0);
    }
}
