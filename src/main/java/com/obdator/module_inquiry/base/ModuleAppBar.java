/*
 * Holds observable header state that layouts bind to: title, left and right icons with visibility
 * flags, right text and two click commands; calling set() on a field notifies the bound views.
 */
package com.obdator.module_inquiry.base;

import android.databinding.ObservableField;

import com.obdator.basejava.base.ActivityManager;
import com.obdator.module_inquiry.R;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * 询价界面头部：标题、左右图标与文字、点击命令。左边默认关闭当前界面。
 */
public class ModuleAppBar {
    public ObservableField<String> title = new ObservableField<>("");

    public ObservableField<Integer> leftRes = new ObservableField<>(R.mipmap.ic_arrow_left);
    public ObservableField<Boolean> showLeft = new ObservableField<>(true);

    public ObservableField<Integer> rightRes = new ObservableField<>(R.mipmap.ic_arrow_right);
    public ObservableField<Boolean> showRight = new ObservableField<>(false);
    public ObservableField<String> rightTxt = new ObservableField<>("");

    public ReplyCommand leftCommand = new ReplyCommand(() -> ActivityManager.finishActivity());
    /**
     * Does nothing by default; the field is not final, so a screen can assign its own command.
     */
    public ReplyCommand rightCommand = new ReplyCommand(() -> {
    });
}
