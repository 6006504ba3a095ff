/*
 * Supplies the purchase demand detail list. The constructor fills three items and builds the
 * adapter over that list, and the activity binds leftCommand, voiceCommand and the adapter.
 * leftCommand finishes the current activity, and voiceCommand opens the voice recognition screen.
 */
package com.obdator.autozierp.moudle.purchase.vm;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.base.MultipleItem;
import com.obdator.autozierp.moudle.purchase.adapter.PurchaseDemandInfoAdapter;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;

/**
 * 采购需求详情
 */
public class PurchaseDemandInfoVM {
    private ArrayList<MultipleItem> mPurchaseDemandBeans = new ArrayList<>();
    public ReplyCommand leftCommand = new ReplyCommand(() -> ActivityManager.finish());
    public ReplyCommand voiceCommand = new ReplyCommand(() -> NavigateUtils.startActivity(ActivityManager.getActivity(), VoiceRegActivity.class));

    private RequestApi mRequestApi;
    private PurchaseDemandInfoAdapter mPurchaseDemandInfoAdapter;

    public PurchaseDemandInfoVM(RequestApi requestApi) {
        this.mRequestApi = requestApi;
        // Each item has type value 3 and no data, so the list shows three rows before anything is
        // loaded.
        mPurchaseDemandBeans.add(new MultipleItem(3, null));
        mPurchaseDemandBeans.add(new MultipleItem(3, null));
        mPurchaseDemandBeans.add(new MultipleItem(3, null));
        // The adapter is created once over this list, so getPurchaseDemandInfoAdapter always
        // returns the same instance.
        mPurchaseDemandInfoAdapter = new PurchaseDemandInfoAdapter(mPurchaseDemandBeans);
    }

    public PurchaseDemandInfoAdapter getPurchaseDemandInfoAdapter() {
        return mPurchaseDemandInfoAdapter;
    }

    public void getPurchase() {

    }

}
