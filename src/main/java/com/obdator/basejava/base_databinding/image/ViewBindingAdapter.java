/*
 * Glide-backed image adapter: the uri attribute starts a load into the ImageView, with an optional
 * placeholder, fixed request size, and success or failure commands. All of these are optional
 * because requireAll is false, so attributes a layout leaves out arrive as defaults: an absent
 * size is 0 and an absent command is null.
 */
package com.obdator.basejava.base_databinding.image;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.kelin.mvvmlight.command.ReplyCommand;

public class ViewBindingAdapter {

    /**
     * Loads the image at uri with the placeholder (also shown on failure), resized to width x height
     * when both are set. With no uri the placeholder alone is shown. The commands receive the loaded
     * drawable or the failure.
     */
    @BindingAdapter(value = {"uri", "placeholderImageRes", "request_width", "request_height", "onSuccessCommand", "onFailureCommand"}, requireAll = false)
    public static void loadImage(ImageView imageView, String uri, int placeholderImageRes, int width, int height,
                                 final ReplyCommand onSuccessCommand, final ReplyCommand onFailureCommand) {
        if (TextUtils.isEmpty(uri)) {
            // Clearing cancels any load still pending for this view, so a reused view cannot later
            // receive an image from an earlier uri.
            Glide.with(imageView.getContext()).clear(imageView);
            if (placeholderImageRes != 0) {
                imageView.setImageResource(placeholderImageRes);
            }
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholderImageRes).error(placeholderImageRes);
        // Both sides must be positive to override; with width 200 and height 0, Glide sizes the
        // image from the view instead.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        Glide.with(imageView.getContext()).load(uri).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (onFailureCommand != null) {
                    onFailureCommand.execute(e);
                }
                // Returning false lets Glide go on to show the error drawable, which here is the
                // placeholder.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (onSuccessCommand != null) {
                    onSuccessCommand.execute(resource);
                }
                // Returning false lets Glide still put the drawable into the view after the
                // command has run.
                return false;
            }
        }).into(imageView);
    }
}
