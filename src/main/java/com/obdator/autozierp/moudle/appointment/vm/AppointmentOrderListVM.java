/*
 * Exposes two commands for the appointment list screen. One finishes the activity held by the base
 * view model. The other opens voice input, passing the list activity's TAG under the "token" key
 * so the voice screen knows which screen opened it.
 */
package com.obdator.autozierp.moudle.appointment.vm;

import android.os.Bundle;

import base.lib.util.NavigateUtils;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.appointment.AppointmentOrderListActivity;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

public class AppointmentOrderListVM extends AddActivityVM{
    private RequestApi mRequestApi;
    public ReplyCommand leftCommand = new ReplyCommand<>(() -> {
        mActivity.finish();
    });
    public ReplyCommand openVoiceCommand = new ReplyCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("token", AppointmentOrderListActivity.TAG);
        NavigateUtils.startActivity(mActivity, VoiceRegActivity.class, bundle);
    });

    public AppointmentOrderListVM(RequestApi requestApi){
        mRequestApi = requestApi;
    }
}
