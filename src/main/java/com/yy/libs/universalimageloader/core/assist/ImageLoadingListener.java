/*
 * The four stages of one image load that ImageLoader reports, with this package's FailReason on
 * failure.
 */
package com.yy.libs.universalimageloader.core.assist;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Progress of one image load through ImageLoader.
 */
public interface ImageLoadingListener {
    void onLoadingStarted(String imageUri, View view);

    /**
     * failReason is a copy of the library's reason, made by ImageLoader's adapter.
     */
    void onLoadingFailed(String imageUri, View view, FailReason failReason);

    void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

    void onLoadingCancelled(String imageUri, View view);
}
