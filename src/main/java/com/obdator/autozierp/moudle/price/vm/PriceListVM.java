/*
 * Holds the quote list screen's commands. backCommand finishes the activity ActivityManager
 * reports as current.
 */
package com.obdator.autozierp.moudle.price.vm;

import base.lib.util.ActivityManager;

import com.kelin.mvvmlight.command.ReplyCommand;

/*************************************************
 *描    述：报价列表 vm
 *************************************************/
public class PriceListVM {



    public ReplyCommand backCommand = new ReplyCommand<>(() -> ActivityManager.getCurrentActivity().finish());

    public ReplyCommand voiceCommand = new ReplyCommand<>(() -> {

    });
}
