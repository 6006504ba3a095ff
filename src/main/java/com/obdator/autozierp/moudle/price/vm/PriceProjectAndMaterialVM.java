/*
 * Gives the two-tab fee screen a back command that finishes the activity ActivityManager reports
 * as current.
 */
package com.obdator.autozierp.moudle.price.vm;

import base.lib.util.ActivityManager;

import com.kelin.mvvmlight.command.ReplyCommand;

/*************************************************
 *描    述：人工及材料费表 vm
 *************************************************/
public class PriceProjectAndMaterialVM {



    public ReplyCommand backCommand = new ReplyCommand<>(() -> ActivityManager.getCurrentActivity().finish());



}
