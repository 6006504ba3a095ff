package com.obdator.autozierp.moudle.check.vm;

import android.app.Activity;

import base.lib.util.NavigateUtils;

import com.obdator.autozierp.moudle.check.view.CheckListActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

public class CheckSuccessVM {

    public ReplyCommand checkListCommand;

    private Activity activity;

    public CheckSuccessVM(Activity activity) {
        this.activity = activity;

        // The lambda reads the activity field when it runs, and the field is already assigned by
        // then.
        checkListCommand = new ReplyCommand(() -> NavigateUtils.startActivity(CheckSuccessVM.this.activity, CheckListActivity.class));
    }
}
