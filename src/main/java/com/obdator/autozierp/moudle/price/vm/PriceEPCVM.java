/*
 * Backs the EPC dialog. The constructor fills a list with four blank beans and wraps it in an
 * adapter, which the view reads through getAdapter. backCommand finishes whichever activity
 * ActivityManager reports as current, not an activity held by this object.
 */
package com.obdator.autozierp.moudle.price.vm;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.price.adapter.PriceEPCAdapter;
import com.obdator.autozierp.moudle.price.model.PriceEPCBean;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;

/*************************************************
 *描    述：EPC 弹框 vm
 *************************************************/
public class PriceEPCVM {


    private PriceEPCAdapter mAdapter;
    private ArrayList<PriceEPCBean> mList = new ArrayList<>();

    public ReplyCommand backCommand = new ReplyCommand<>(() -> ActivityManager.getCurrentActivity().finish());

    public PriceEPCVM(RequestApi api) {
        mList.add(new PriceEPCBean());
        mList.add(new PriceEPCBean());
        mList.add(new PriceEPCBean());
        mList.add(new PriceEPCBean());
        // getAdapter returns this same adapter every time, so all callers share one list of four
        // rows.
        mAdapter = new PriceEPCAdapter(mList);
    }

    public PriceEPCAdapter getAdapter() {
        return mAdapter;
    }
}
