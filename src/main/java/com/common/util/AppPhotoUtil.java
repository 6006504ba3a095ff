/*
 * Shrinks a photo file before upload: the path overload reads only its size, picks a power-of-two
 * sample size that brings the long side to 1280 px or less, decodes at that size and hands the
 * bitmap to the Bitmap overload, which writes it as JPEG at quality 80 into the given file, often
 * one from getTempFile.
 */
package com.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yy.common.util.YYApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks picked photos before upload: at most 1280 px on the long side, JPEG quality 80.
 */
public class AppPhotoUtil {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * A fresh file in the app's cache folder for one compressed photo.
     */
    public static File getTempFile() {
        // The name comes from the millisecond clock, so two calls within the same millisecond
        // return the same path.
        return new File(YYApplication.getAppContext().getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
    }

    public static void compressBmpToFile(Context context, String imagePath, File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: fills outWidth and outHeight without allocating any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int sample = 1;
        // Doubles until the long side divided by sample is at most 1280; e.g. 4000x3000 gives
        // 4000, 2000, then 1000, so sample is 4. An unreadable file reports -1 sizes and keeps
        // sample at 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        // A failed decode leaves the target file unwritten.
        if (bitmap != null) {
            compressBmpToFile(bitmap, file);
        }
    }

    public static void compressBmpToFile(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } catch (IOException e) {
            e.printStackTrace();
            // Removes the partly written file when writing fails.
            file.delete();
        }
    }
}
