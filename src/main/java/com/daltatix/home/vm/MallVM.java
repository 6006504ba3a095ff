/*
 * Six ReplyCommand fields, each starting one screen when run; the isSpecStore "0" extra and search
 * tab index 0 match what PurchaseVM.open and PurchaseFragment send. The VIN and voice commands
 * start from the activity returned by ActivityManager.getActivity() with startActivityForResult,
 * so their results come back to that activity's onActivityResult under request codes 1002 and
 * 1003.
 */
package com.daltatix.home.vm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;

import com.VoiceRegActivity;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lanretor.MaintainGoodsListActivity;
import com.scan.OCRActivity;
import com.talnorex.MallGoodsSearchActivity;
import com.wellalix.CarModelActivity;

import jyj.home.inquiry.JyjInquiryActivity;

/**
 * Commands of the mall's open search bar and its collapsed toolbar: search, VIN scan, maintenance,
 * car model, inquiry and voice search.
 */
public class MallVM {

    public ReplyCommand searchCommand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("selectedItemPosition", 0);
        bundle.putString("isSpecStore", "0");
        NavigateUtils.startActivity(MallGoodsSearchActivity.class, bundle);
    });

    public ReplyCommand vinCommand = new ReplyCommand(() -> {
        Activity activity = ActivityManager.getActivity();
        Intent intent = new Intent(activity, OCRActivity.class);
        intent.putExtra("scan_type", "VIN");
        // Request code 1002 with scan_type "VIN" marks the VIN scan result.
        activity.startActivityForResult(intent, 1002);
    });

    public ReplyCommand mainTainCommand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("isSpecStore", "0");
        NavigateUtils.startActivity(MaintainGoodsListActivity.class, bundle);
    });

    public ReplyCommand carModelCommand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("isSpecStore", "0");
        NavigateUtils.startActivity(CarModelActivity.class, bundle);
    });

    public ReplyCommand askCommand = new ReplyCommand(() -> NavigateUtils.startActivity(JyjInquiryActivity.class));

    public ReplyCommand voiceCommand = new ReplyCommand(() -> {
        Activity activity = ActivityManager.getActivity();
        Intent intent = new Intent(activity, VoiceRegActivity.class);
        // The for_result extra asks the voice screen for a result, which returns under request
        // code 1003.
        intent.putExtra("VoiceRegActivity", "for_result");
        activity.startActivityForResult(intent, 1003);
    });
}
