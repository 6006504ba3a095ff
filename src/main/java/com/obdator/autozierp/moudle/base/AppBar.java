/*
 * Holds an observable toolbar model that layouts bind through the appbar variable: title,
 * navigation icon, right-side text with its color and size, and commands for left and right taps.
 * The constructors set the title and optionally the icon or the left action. The setters resolve
 * color and dimension resource ids through the application resources before storing the values.
 */
package com.obdator.autozierp.moudle.base;

import android.databinding.ObservableField;
import android.support.annotation.DimenRes;
import android.view.View;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.app.App;
import com.kelin.mvvmlight.command.ReplyCommand;

import rx.functions.Action0;

public class AppBar {
    /**
     * Holds a drawable resource id, and 0 is stored when the icon should be hidden.
     */
    public final ObservableField<Integer> navigation = new ObservableField<>(R.mipmap.ic_arrow_left);
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> rightText = new ObservableField<>("");
    public final ObservableField<Integer> bgColor = new ObservableField<>(App.getInstance().getResources().getColor(R.color.app_bg));
    public final ObservableField<Integer> rightTextColor = new ObservableField<>(App.getInstance().getResources().getColor(R.color.blue));
    public final ObservableField<Integer> titleColor = new ObservableField<>(App.getInstance().getResources().getColor(R.color.text_normal));
    public final ObservableField<Float> rightTextSize = new ObservableField<>(App.getInstance().getResources().getDimension(R.dimen.text_size_14));
    public final ObservableField<Integer> rightTextVisiable = new ObservableField<>(View.VISIBLE);
    /**
     * By default a left tap finishes the activity that ActivityManager reports as current.
     */
    public ReplyCommand leftCommon = new ReplyCommand(() -> ActivityManager.getCurrentActivity().finish());
    /**
     * Stays null until setRight supplies an action.
     */
    public ReplyCommand rightCommon;

    public AppBar(String title) {
        this.title.set(title);
    }

    public AppBar(String title, int navigation) {
        this.title.set(title);
        this.navigation.set(navigation);
    }

    public AppBar(String title, int navigation, Action0 call) {
        this.title.set(title);
        this.navigation.set(navigation);
        // Replaces the default finishing action with the given one.
        this.leftCommon = new ReplyCommand(call);
    }

    public AppBar(String title, boolean showNavigation) {
        this.title.set(title);
        this.navigation.set(showNavigation ? R.mipmap.ic_arrow_left : 0);
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    /**
     * Takes a color resource id and stores the resolved color int; the other color setters work
     * the same way.
     */
    public void setBgColor(int color) {
        this.bgColor.set(App.getInstance().getResources().getColor(color));
    }

    public void setTitleColor(int color) {
        this.titleColor.set(App.getInstance().getResources().getColor(color));
    }

    public void setRightTitleColor(int color) {
        this.rightTextColor.set(App.getInstance().getResources().getColor(color));
    }

    public void setRight(String rightText, Action0 call) {
        this.rightText.set(rightText);
        this.rightCommon = new ReplyCommand(call);
    }

    public void showLeft() {
        this.navigation.set(R.mipmap.ic_arrow_left);
    }

    public void setleftCommon(Action0 call) {
        leftCommon = new ReplyCommand(call);
    }

    /**
     * getDimension returns a pixel value already scaled for the device, so the stored size is in
     * pixels.
     */
    public void setRightTextSize(@DimenRes int size) {
        this.rightTextSize.set(App.getInstance().getResources().getDimension(size));
    }


}
