/*
 * Backs the purchase demand list screen in the same way: one list handed to a single adapter built
 * in the constructor, plus commands to close the screen and to open voice recognition.
 */
package com.obdator.autozierp.moudle.purchase.vm;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.purchase.adapter.PurchaseDemandAdapter;
import com.obdator.autozierp.moudle.purchase.model.PurchaseDemandBean;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;

/**
 * 采购需求单
 */
public class PurchaseDemandVM {
    private ArrayList<PurchaseDemandBean> mPurchaseDemandBeans = new ArrayList<>();
    public ReplyCommand leftCommand = new ReplyCommand(() -> ActivityManager.finish());
    public ReplyCommand voiceCommand = new ReplyCommand(() -> NavigateUtils.startActivity(ActivityManager.getActivity(), VoiceRegActivity.class));

    private RequestApi mRequestApi;
    private PurchaseDemandAdapter mPurchaseDemandAdapter;

    public PurchaseDemandVM(RequestApi requestApi) {
        this.mRequestApi = requestApi;
        // A single null entry, so the adapter starts with one row whose bean is null.
        mPurchaseDemandBeans.add(null);
        mPurchaseDemandAdapter = new PurchaseDemandAdapter(mPurchaseDemandBeans);
    }

    /**
     * Returns the one adapter created in the constructor, so the screen and this view model share
     * the same list.
     */
    public PurchaseDemandAdapter getPurchaseDemandAdapter() {
        return mPurchaseDemandAdapter;
    }

    public void getPurchase() {

    }

}
