package com.obdator.basejava.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AppPhotoUtil {
    private static final int MAX_SIDE = 1280;

    /**
     * A new, not yet existing jpg file in the app's cache folder.
     */
    public static File getTempFile(Context context) {
        return new File(context.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Writes the picture at srcPath to file as a JPEG (quality 80) whose longer side is at most
     * 1280 px, so uploads stay small. Throws IllegalStateException when the picture cannot be read
     * or written in full.
     */
    public static void compressBmpToFile(Context context, String srcPath, File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            throw new IllegalStateException("Cannot decode picture: " + srcPath);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
                throw new IOException("JPEG compression failed");
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new IllegalStateException("Cannot write picture: " + file, e);
        } finally {
            bitmap.recycle();
        }
    }
}
