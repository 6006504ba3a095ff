/*
 * Glide bitmap transformation that rotates by a fixed angle. equals, hashCode and
 * updateDiskCacheKey all derive from ID and the angle, so Glide's memory and disk caches treat
 * instances with the same angle as one and instances with different angles as distinct.
 */
package com.obdator.autozierp.moudle.car;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation that turns the picture by the given degrees (clockwise).
 */
public class RotateTransformation extends BitmapTransformation {
    private static final String ID = "com.obdator.autozierp.moudle.car.RotateTransformation";
    private final float mDegrees;

    public RotateTransformation(float degrees) {
        this.mDegrees = degrees;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(mDegrees);
        // createBitmap sizes the output to the rotated bounds and ignores outWidth, outHeight and
        // the pool, so a 400x300 bitmap turned 90 degrees comes out 300x400. Passing true as the
        // last argument smooths the resampled pixels.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RotateTransformation && ((RotateTransformation) o).mDegrees == mDegrees;
    }

    @Override
    public int hashCode() {
        // floatToIntBits gives equal angles equal hashes, matching equals.
        return ID.hashCode() + Float.floatToIntBits(mDegrees);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Adds the angle's 4 float bytes in big-endian order, so a cached result is keyed per
        // angle as well as per class.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(mDegrees).array());
    }
}
