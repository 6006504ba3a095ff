/*
 * View model for a title bar with a text field. Its left command closes the host activity. Its
 * voice command opens VoiceRegActivity, adding the stored flag under "token" only when the flag is
 * non-empty. hintTxt and rightTxt are observable, so text set through setHint and setRight reaches
 * any layout bound to them.
 */
package com.obdator.autozierp.moudle.base;

import android.app.Activity;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import base.lib.util.NavigateUtils;

import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

public class LayoutTitleInputVM {
    /**
     * Host activity that every command acts on; it is fixed at construction.
     */
    private Activity mActivity;
    public ObservableField<String> hintTxt = new ObservableField<>("");
    public ObservableField<String> rightTxt = new ObservableField<>("");
    /**
     * Read each time the voice command runs, so setFlag can be called after construction.
     */
    private String flag;
    public ReplyCommand leftCommand;
    public ReplyCommand rightCommand;
    public ReplyCommand voiceCommand;

    public LayoutTitleInputVM(Activity activity) {
        mActivity = activity;
        leftCommand = new ReplyCommand<>(() ->
                mActivity.finish()
        );
        voiceCommand = new ReplyCommand<>(() -> {
            // TextUtils.isEmpty is true for both null and "", so neither value adds a bundle.
            if (TextUtils.isEmpty(flag)) {
                NavigateUtils.startActivity(mActivity, VoiceRegActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("token", flag);
                NavigateUtils.startActivity(mActivity, VoiceRegActivity.class, bundle);
            }

        });
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setHint(String hint) {
        hintTxt.set(hint);
    }

    public void setRight(String content) {
        rightTxt.set(content);
    }


}
