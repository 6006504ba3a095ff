/*
 * Backs the picking list screen with commands bound to its toolbar and search field.
 */
package com.obdator.module_yyc.module.workorder.viewmodel;

import android.os.Bundle;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.module_yyc.databinding.YycActivityPickingBinding;
import com.obdator.module_yyc.module.workorder.model.PickModel;
import com.obdator.module_yyc.module.workorder.view.PickingActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

public class PickingVM extends BaseViewModel<PickModel, YycActivityPickingBinding>{
    public ReplyCommand openVoiceCommand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("token", PickingActivity.TAG);
    });

    public ReplyCommand<String> afterTextChangedCommand = new ReplyCommand(s -> {});
    /**
     * Finishes the hosting activity, so the left toolbar button acts as back.
     */
    public ReplyCommand leftCommand = new ReplyCommand(() -> {
        mActivity.finish();
    });
    public PickingVM(BaseActivity activity) {
        super(activity);
    }
}
