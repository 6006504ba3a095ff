/*
 * Holds the message screen's app bar, titled and white, whose right-hand "全部已读" action only sends
 * "read_all_msg" through Messenger under MessageActivity.TAG.
 */
package com.obdator.autozierp.moudle.message.viewmodel;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.message.view.MessageActivity;
import com.kelin.mvvmlight.messenger.Messenger;

public class MessageVM {

    public MessageVM() {
        mAppBar = new AppBar("消息");
        mAppBar.setRightTitleColor(R.color.text_sub_2);
        mAppBar.setBgColor(R.color.white);
        mAppBar.setRight("全部已读", () -> Messenger.getDefault().send("read_all_msg", MessageActivity.TAG));
    }

    public AppBar mAppBar;
}
