/*
 * View model for the work-order list screen. leftCommand closes the inherited mActivity, and
 * openVoiceCommand opens voice input from it, passing the list screen's TAG as the "token" extra.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.os.Bundle;

import base.lib.util.NavigateUtils;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderListActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

public class WorkOrderListVM extends AddActivityVM {

    public ReplyCommand leftCommand = new ReplyCommand(() -> mActivity.finish());
    public ReplyCommand openVoiceCommand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("token", WorkOrderListActivity.TAG);
        NavigateUtils.startActivity(mActivity, VoiceRegActivity.class, bundle);
    });

    private RequestApi mRequestApi;

    /**
     * Keeps the caller's request interface in mRequestApi after AddActivityVM's own constructor
     * has run.
     */
    public WorkOrderListVM(RequestApi requestApi) {
        super();
        mRequestApi = requestApi;
    }
}
