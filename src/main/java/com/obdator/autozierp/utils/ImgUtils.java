package com.obdator.autozierp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obdator.autozierp.app.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photos before upload: shrunk to at most MAX_SIDE px and about MAX_KB, written as JPEG.
 */
public class ImgUtils {
    private static final int MAX_SIDE = 1280;
    private static final int MAX_KB = 200;

    /**
     * A new file in the app's cache folder to write a photo to.
     */
    public static File getTempFile() {
        return new File(App.getInstance().getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Writes the picture at path, scaled down, to file.
     */
    public static void compressBmpToFile(Context context, String path, File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null) compressBmpToFile(bitmap, file);
    }

    /**
     * Lowers the JPEG quality in steps of 10 until the picture is about MAX_KB.
     */
    public static void compressBmpToFile(Bitmap bitmap, File file) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > MAX_KB && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(out.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
