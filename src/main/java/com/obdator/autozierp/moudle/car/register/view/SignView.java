/*
 * A signature pad that records finger strokes into an offscreen, screen-sized bitmap and writes
 * that bitmap out as a rotated PNG. The stroke in progress lives in path and onDraw paints it over
 * the bitmap. When the finger lifts, the stroke is stamped onto cacheBitmap through cacheCanvas
 * and the path is reset. canSave tracks whether the view was touched since creation or clear. save
 * picks a file location, rotates and compresses the bitmap, and returns the File whether or not
 * writing worked.
 */
package com.obdator.autozierp.moudle.car.register.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.obdator.autozierp.R;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SignView extends View {
    public Paint paint;
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    private Path path;
    /**
     * Sized from the display metrics, not the view bounds, so the bitmap covers the whole screen
     * whatever size the layout gives the view.
     */
    private int view_width = 0;
    private int view_height = 0;
    private float preX;
    private float preY;
    private boolean canSave = false;

    public SignView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        view_width = dm.widthPixels;
        view_height = dm.heightPixels;
        System.out.println(view_width + "*" + view_height);

        // ARGB_8888 uses four bytes per pixel, so a 1080x1920 display needs about 8.3 MB. Filling
        // it with white gives saved PNGs an opaque background.
        cacheBitmap = Bitmap.createBitmap(view_width, view_height, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas();
        path = new Path();

        cacheCanvas.setBitmap(cacheBitmap);
        cacheCanvas.drawColor(Color.WHITE); //设置画布背景颜色为白色

        paint = new Paint(Paint.DITHER_FLAG);
        paint.setColor(Color.BLACK);//设置画笔的颜色
        paint.setStyle(Paint.Style.STROKE);//设置自己的样式
        paint.setStrokeJoin(Paint.Join.ROUND);//默认为MITER
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(getResources().getDimension(R.dimen.dimen_5));//设置笔刷的宽度
        paint.setAntiAlias(true);//抗锯齿
        paint.setDither(true);//防抖动
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bitmap holds finished strokes and path holds only the stroke under the finger, so
        // both are drawn each frame.
        canvas.drawColor(Color.WHITE);
        Paint bmpPaint = new Paint();
        canvas.drawBitmap(cacheBitmap, 0f, 0f, bmpPaint);
        canvas.drawPath(path, paint);
        canvas.save(Canvas.ALL_SAVE_FLAG);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch event, even one that draws nothing, marks the pad as signed.
        canSave = true;
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                preX = x;
                preY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - preX);
                float dy = Math.abs(y - preY);
                // Moves under 5 pixels on both axes are skipped to avoid building the curve from
                // jittery segments. preX and preY stay put meanwhile, so small moves add up until
                // one axis reaches 5.
                if (dx >= 5 || dy >= 5) {
                    // Each segment uses the previous point as control and the midpoint as its end,
                    // which smooths the line. For example, a move from (100,100) to (106,102)
                    // passes the threshold (dx is 6) and curves to (103,101).
                    path.quadTo(preX, preY, (x + preX) / 2, (y + preY) / 2);
                    preX = x;
                    preY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger commits the stroke into the bitmap. Resetting path afterwards
                // stops onDraw from painting that stroke a second time.
                cacheCanvas.drawPath(path, paint);
                path.reset();
                break;
            default:
                break;
        }
        invalidate();
        // Returning true claims the gesture, so MOVE and UP events keep arriving after DOWN.
        return true;

    }

    /**
     * Replaces bitmap and canvas with a new white one of the same screen size and resets canSave,
     * so confirm refuses until the pad is touched again.
     */
    public void clear() {
        canSave = false;
        cacheBitmap = null;
        cacheBitmap = Bitmap.createBitmap(view_width, view_height, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas();
        cacheCanvas.setBitmap(cacheBitmap);
        cacheCanvas.drawColor(Color.WHITE); //设置画布背景颜色为白色
        invalidate();
    }

    public boolean isCanSave() {
        return canSave;
    }

    public File save() {
        // Always uses the same name, so each save overwrites the previous signature file.
        return saveBitmap("ObdaTorErpSign", "ObdaTorErpSign", 0);
    }

    /**
     * @param dir      目录名
     * @param fileName 文件名
     */
    @SuppressLint("SdCardPath")
    private File saveBitmap(String dir, String fileName, int type) {
        // Type 0 picks an app-specific folder; any other type picks the shared camera folder.
        // createNewFile makes the file if it is absent, and the stream then overwrites it.
        String fPath = getFilePath(getContext(), dir, fileName, type);
        File f = new File(fPath);
        FileOutputStream fOut = null;
        try {
            f.createNewFile();
            fOut = new FileOutputStream(f);
            Matrix matrix = new Matrix();
            // Rotating by 90 degrees swaps the dimensions, so a portrait 1080x1920 capture is
            // stored as a 1920x1080 image.
            matrix.postRotate(90);
            Bitmap newb = Bitmap.createBitmap(cacheBitmap, 0, 0, cacheBitmap.getWidth(), cacheBitmap.getHeight(), matrix, true);
            // compress signals failure by returning false rather than throwing, so it is turned
            // into an exception to reach the delete in the catch.
            if (!newb.compress(Bitmap.CompressFormat.PNG, 100, fOut)) throw new IOException("PNG not written");
            fOut.flush();
            fOut.close();
            Logger.e("签名成功保存到：" + fPath);

        } catch (Exception e) {
            Logger.e("签名保存失败：" + e.toString());
            f.delete();
        } finally {
            // Closes again for the paths where an exception skipped the close above; closing an
            // already closed FileOutputStream has no effect.
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException ignored) {
                }
            }
        }
        // When writing failed the partial or earlier file is deleted, so the returned File does not
        // exist and its upload fails instead of sending a wrong signature.
        return f;
    }

    private String getFilePath(Context context, String dirPath, String fileName, int type) {
        String fPath;
        // 保存到指定的扩展目录
        if (type == 0) {
            // When external storage is mounted, the file goes in the app's external files folder
            // named by dirPath.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {// 应用的扩展目录

                fPath = context.getExternalFilesDir(dirPath).getAbsolutePath() + File.separator
                        + fileName + ".png";

            } else {// data/data目录
                // The subfolder must exist first, because createNewFile does not create parent
                // directories.
                new File(context.getFilesDir(), dirPath).mkdirs();
                fPath = context.getFilesDir().getAbsolutePath() + File.separator
                        + dirPath + File.separator + fileName + ".png";
            }
        } else { // 保存到公有图片共享目录
            // Any type other than 0 targets DCIM/Camera in shared storage, and this method does
            // not create that folder.
            fPath = Environment.getExternalStorageDirectory() + File.separator
                    + Environment.DIRECTORY_DCIM + File.separator +
                    "Camera"
                    + File.separator + fileName + ".png";
        }
        return fPath;
    }

}
