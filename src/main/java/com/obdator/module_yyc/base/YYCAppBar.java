/*
 * Bindable header state for a work screen: a title, left and right icon resources with visibility
 * flags, and two commands. The left command calls ActivityManager.finishActivity() and prints,
 * then swallows, any exception it throws. The right command does nothing.
 */
package com.obdator.module_yyc.base;

import android.databinding.ObservableField;

import com.obdator.basejava.base.ActivityManager;
import com.obdator.module_yyc.R;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * description：车工工作界面头部
 */

public class YYCAppBar {
    /** 标题 */
    public ObservableField<String> title = new ObservableField<>("");

    /** 左边 */
    public ObservableField<Integer> leftRes = new ObservableField<>(R.mipmap.ic_arrow_left);
    public ObservableField<Boolean> showLeft = new ObservableField<>(true);

    /** 右边 */
    public ObservableField<Integer> rightRes = new ObservableField<>(R.mipmap.ic_arrow_right);
    /**
     * The right side starts hidden and the left side shown. All fields are public, so a screen can
     * reassign values or commands.
     */
    public ObservableField<Boolean> showRight = new ObservableField<>(false);


    /** 监听 */
    public ReplyCommand leftCommand = new ReplyCommand(() -> {
        try {
            ActivityManager.finishActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    });
    public ReplyCommand rightCommand = new ReplyCommand(() -> {

    });
}
