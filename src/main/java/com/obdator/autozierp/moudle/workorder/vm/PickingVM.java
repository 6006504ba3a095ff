/*
 * Backs the picking list screen with three commands. leftCommand closes the activity.
 * openVoiceCommand opens the voice input screen and passes PickingActivity.TAG under "token".
 * afterTextChangedCommand takes the edited text.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.os.Bundle;

import base.lib.util.NavigateUtils;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.obdator.autozierp.moudle.workorder.view.PickingActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

public class PickingVM extends AddActivityVM {
    private RequestApi mRequestApi;

    public ReplyCommand leftCommand;
    public ReplyCommand openVoiceCommand;
    public ReplyCommand<String> afterTextChangedCommand;

    public PickingVM(RequestApi requestApi) {
        leftCommand = new ReplyCommand(() -> {
            mActivity.finish();
        });
        openVoiceCommand = new ReplyCommand(() -> {
            Bundle bundle = new Bundle();
            // The "token" value tells the voice screen which screen opened it.
            bundle.putString("token", PickingActivity.TAG);
            NavigateUtils.startActivity(mActivity, VoiceRegActivity.class, bundle);
        });
        afterTextChangedCommand = new ReplyCommand<String>(data -> {

        });
        mRequestApi = requestApi;
    }
}
