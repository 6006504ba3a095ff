/*
 * Loads remote images into ImageViews through two libraries. Overloads taking a fallback drawable,
 * and displayImageNoAnim, use Glide; listener overloads and downloadImageNoCache go through
 * _downloadImage to the Universal Image Loader set up in YYApplication. The cache helpers clear
 * that loader and delete WebView databases and cache folders.
 */
package com.yy.common.util;

import android.content.Context;
import android.widget.ImageView;

import com.obdator.netlib.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.yy.libs.universalimageloader.core.DisplayImageOptions;
import com.yy.libs.universalimageloader.core.ImageLoader;
import com.yy.libs.universalimageloader.core.assist.ImageLoadingListener;
import com.yy.libs.universalimageloader.core.assist.ImageLoadingProgressListener;
import com.yy.libs.universalimageloader.core.imageaware.ImageViewAware;

import java.io.File;

public class YYImageDownloader {
    public static void downloadImage(String url, ImageView imageView) {
        // Only the empty string goes straight to the default drawable; null falls through to the
        // Glide overload, which turns it into an empty string.
        if ("".equals(url)) {
            imageView.setImageResource(R.drawable.image_default);
        } else {
            downloadImage(url, imageView, R.drawable.image_default);
        }
    }

    public static void downloadImageForTab(String url, ImageView imageView) {
        if ("".equals(url)) {
            imageView.setImageResource(com.jalnoren.b2bautozimall.R.drawable.back_none_36);
        } else {
            downloadImage(url, imageView, com.jalnoren.b2bautozimall.R.drawable.back_none_36);
        }
    }

    /**
     * Decodes at 300x300 pixels whatever the view size, caches source and transformed images on
     * disk, shows defaultImageId only on error with no placeholder while loading, and skips the
     * fade; setup exceptions go to YYExceptionHandler instead of the caller.
     */
    public static void downloadImage(String url, ImageView imageView, int defaultImageId) {

        try {
            if (url == null) {
                url = "";
            }
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(defaultImageId)
                    .override(300, 300)
                    .dontAnimate();
            // With the application context the request is not tied to an activity lifecycle and is
            // not cancelled when the screen closes.
            Glide.with(YYApplication.getAppContext())
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            YYExceptionHandler.handle(e);
        }
    }

    /**
     * Unlike downloadImage, shows the placeholder while loading, sets no error drawable or size,
     * and catches nothing.
     */
    public static void displayImageNoAnim(String url, ImageView imageView, int placeholderId) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderId)
                .dontAnimate();
        Glide.with(YYApplication.getAppContext())
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void downloadImage(String url, ImageView imageView, int defaultImageId, ImageLoadingListener imageLoadingListener) {
        // Set at once so the view shows the default until the loader replaces it.
        imageView.setImageResource(defaultImageId);
        try {
            _downloadImage(url, imageView, imageLoadingListener, null, true);
        } catch (Exception e) {
            YYExceptionHandler.handle(e);
        }
    }

    public static void downloadImageNoCache(String url, ImageView imageView) {//不缓存
        _downloadImage(url, imageView, null, null, false);
    }

    public static void downloadImage(String url, ImageView imageView, ImageLoadingListener imageLoadingListener) {//使用默认缓存机制，由UniversalImageLoader控制
        _downloadImage(url, imageView, imageLoadingListener, null, true);
    }

    public static void downloadImageNoCache(String url, ImageView imageView, ImageLoadingListener imageLoadingListener) {//不缓存
        _downloadImage(url, imageView, imageLoadingListener, null, false);
    }

    public static void downloadImage(String url, ImageView imageView, ImageLoadingListener imageLoadingListener, ImageLoadingProgressListener imageLoadingProgressListener) {//使用默认缓存机制，由UniversalImageLoader控制
        _downloadImage(url, imageView, imageLoadingListener, imageLoadingProgressListener, true);
    }

    public static void downloadImageNoCache(String url, ImageView imageView, ImageLoadingListener imageLoadingListener, ImageLoadingProgressListener imageLoadingProgressListener) { //不缓存
        _downloadImage(url, imageView, imageLoadingListener, imageLoadingProgressListener, false);
    }

    /**
     * With cacheEnable true the options stay null and the loader uses the defaults from
     * YYApplication.initImageLoader, which cache in memory and on disc; false turns caching off
     * for this request. A null imageView makes it a plain fetch whose bitmap reaches the caller
     * only through the listener.
     */
    private static void _downloadImage(String url, ImageView imageView, ImageLoadingListener imageLoadingListener, ImageLoadingProgressListener imageLoadingProgressListener, boolean cacheEnable) {
        DisplayImageOptions displayImageOptions = null;
        if (!cacheEnable) { //不使用缓存机制
            displayImageOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(false).cacheOnDisc(false).build();
        }
        if (imageView == null) {
            ImageLoader.getInstance().loadImage(url, null, displayImageOptions, imageLoadingListener, imageLoadingProgressListener);
        } else {
            ImageLoader.getInstance().displayImage(url, new ImageViewAware(imageView), displayImageOptions,
                    imageLoadingListener, imageLoadingProgressListener);
        }
    }

    /**
     * Clears only the Universal Image Loader caches; Glide's caches are untouched.
     */
    public static void clearCache() {
        ImageLoader.getInstance().clearDiscCache();
        ImageLoader.getInstance().clearMemoryCache();
    }

    /**
     * Database deletion is best effort: a failure is printed and the folder cleanup below still
     * runs.
     */
    public static void clearWebViewCache(Context context) {
        try {
            context.deleteDatabase("webview.db");
            context.deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
        File home;

        String appCachePath = context.getFilesDir().getAbsolutePath() + "webcache";
        home = new File(appCachePath);
        YYLog.e("appCacheDir path=" + home.getAbsolutePath());

        String webviewCachePath = context.getCacheDir().getAbsolutePath() + "/webviewCache";
        home = new File(webviewCachePath);
        YYLog.e("webviewCacheDir path=" + home.getAbsolutePath());

        if (new File(webviewCachePath).exists()) {
            deleteFile(new File(webviewCachePath));
        }

        if (new File(appCachePath).exists()) {
            deleteFile(new File(appCachePath));
        }
    }

    /**
     * Deletes depth first, children before their directory, since File.delete fails on a non-empty
     * directory; a missing path is only logged.
     */
    private static void deleteFile(File file) {
        YYLog.i("delete file path=" + file.getAbsolutePath());

        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            file.delete();
        } else {
            YYLog.e("delete file no exists " + file.getAbsolutePath());
        }
    }
}
