/*
 * Static data-binding adapters that turn custom layout attributes into ImageView, TextView and
 * Toolbar calls. The binding library matches them by the attribute names in the annotations, so
 * renaming one means changing every layout that uses it.
 */
package com.obdator.basejava.base_databinding;

import android.databinding.BindingAdapter;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * Binding adapters of the shared title bars and list rows; colours are resolved colour values.
 */
public class ViewBindingAdapter {

    /**
     * resId is a drawable resource id and is set directly, without an image-loading library.
     */
    @BindingAdapter("localImg")
    public static void localImg(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    @BindingAdapter("myTextColor")
    public static void setMyTextColor(TextView textView, int color) {
        textView.setTextColor(color);
    }

    @BindingAdapter("naviCommand")
    public static void naviCommand(Toolbar toolbar, final ReplyCommand command) {
        // The listener is installed even when command is null; in that case a navigation tap does
        // nothing.
        toolbar.setNavigationOnClickListener(v -> {
            if (command != null) {
                command.execute();
            }
        });
    }

    @BindingAdapter("myBackground")
    public static void setMyBackground(Toolbar toolbar, int color) {
        toolbar.setBackgroundColor(color);
    }

    /**
     * Resource 0 removes the navigation icon.
     */
    @BindingAdapter("toolBarNavigation")
    public static void setToolBarNavigation(Toolbar toolbar, int resId) {
        if (resId == 0) {
            toolbar.setNavigationIcon(null);
        } else {
            toolbar.setNavigationIcon(resId);
        }
    }
}
