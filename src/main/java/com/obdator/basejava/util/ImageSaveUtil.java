package com.obdator.basejava.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;

public class ImageSaveUtil {

    public interface OnListener {
        void onSuccess(String path);

        void onFail();
    }

    /**
     * Downloads the image at url and adds it to the phone's gallery off the main thread; the
     * listener is called on the main thread with the saved image's uri.
     */
    public static void saveImageUrlToGallery(Context context, String url, OnListener listener) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String path = null;
            try {
                Bitmap bitmap = Glide.with(app).asBitmap().load(url).submit().get();
                path = MediaStore.Images.Media.insertImage(app.getContentResolver(), bitmap,
                        "img_" + System.currentTimeMillis(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String saved = path;
            main.post(() -> {
                if (saved != null) {
                    listener.onSuccess(saved);
                } else {
                    listener.onFail();
                }
            });
        }).start();
    }
}
