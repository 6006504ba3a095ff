/*
 * Gives the app one ImageLoader that forwards each call to Universal-Image-Loader's own singleton,
 * converting types on the way. Wrapped options are unwrapped, this package's configuration is
 * unwrapped in init(), and this package's listeners are adapted to the library listener interface
 * by wrap(). init() must run before any display or load call, because the library loader needs its
 * configuration. Progress listeners pass straight through, since this package's interface extends
 * the library one.
 */
package com.yy.libs.universalimageloader.core;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.yy.libs.universalimageloader.core.assist.FailReason;
import com.yy.libs.universalimageloader.core.assist.ImageLoadingListener;
import com.yy.libs.universalimageloader.core.assist.ImageLoadingProgressListener;

/**
 * The app's entry to Universal-Image-Loader: hands every call on to its ImageLoader singleton,
 * translating this package's options and listeners.
 */
public class ImageLoader {
    /**
     * Created eagerly, and the wrapped loader is the library's process-wide instance, so every
     * caller shares one configuration and one set of caches.
     */
    private static final ImageLoader instance = new ImageLoader();
    private final com.nostra13.universalimageloader.core.ImageLoader loader =
            com.nostra13.universalimageloader.core.ImageLoader.getInstance();

    public static ImageLoader getInstance() {
        return instance;
    }

    public void init(ImageLoaderConfiguration configuration) {
        // Passes on the library configuration held inside the wrapper.
        loader.init(configuration.configuration);
    }

    /**
     * No options are passed, so the configuration's default display options apply.
     */
    public void displayImage(String uri, ImageView imageView, ImageLoadingListener listener) {
        loader.displayImage(uri, imageView, wrap(listener));
    }

    public void displayImage(String uri, ImageAware imageAware, DisplayImageOptions options,
                             ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        // A null options wrapper unwraps to null, which again selects the configuration's
        // defaults.
        loader.displayImage(uri, imageAware, DisplayImageOptions.unwrap(options), wrap(listener), progressListener);
    }

    public void loadImage(String uri, ImageSize targetSize, DisplayImageOptions options,
                          ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        loader.loadImage(uri, targetSize, DisplayImageOptions.unwrap(options), wrap(listener), progressListener);
    }

    public void clearMemoryCache() {
        loader.clearMemoryCache();
    }

    /**
     * Forwards to the library's disk cache clear; "disc" is only this API's spelling.
     */
    public void clearDiscCache() {
        loader.clearDiskCache();
    }

    /**
     * Adapts a listener from this package to the library's interface by delegating each of the
     * four callbacks. Null stays null, so the library runs without a listener.
     */
    private static com.nostra13.universalimageloader.core.listener.ImageLoadingListener wrap(final ImageLoadingListener listener) {
        if (listener == null) {
            return null;
        }
        return new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                listener.onLoadingStarted(imageUri, view);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                // Copies the library failure's type and cause into this package's FailReason,
                // because listeners here take that subtype.
                listener.onLoadingFailed(imageUri, view, new FailReason(failReason));
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                listener.onLoadingComplete(imageUri, view, loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                listener.onLoadingCancelled(imageUri, view);
            }
        };
    }
}
