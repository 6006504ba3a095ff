/*
 * Lets the user stamp small shapes on a view by tapping. Each finger lift records the touch point
 * with the currently selected shape type. onDraw paints every recorded point as a 30-pixel
 * triangle, black square or red circle. setPaintShape affects only later taps, clear removes all
 * marks, and saveToBitmap returns a bitmap of what is drawn. Until setPaintShape is called the
 * type is -1, which onDraw matches to no shape, so those taps are stored but draw nothing.
 */
package com.obdator.autozierp.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class TouchTagView extends View {
    private ArrayList<TagPoint> mTags = new ArrayList<>();
    private float mCurrentX;
    private float mCurrentY;
    private Paint mTriangle;
    private Paint mRect;
    private Paint mCircle;
    /**
     * Shape type stamped onto each new tap; -1 until a type is chosen.
     */
    private int mType = -1;
    /**
     * onDraw compares against the literals 0, 1 and 2, which equal these three constants.
     */
    public static final int TYPE_TRIANGLE = 0;
    public static final int TYPE_RECT = 1;
    public static final int TYPE_CIRCLE = 2;


    public TouchTagView(Context context) {
        super(context);
        init();
    }

    public TouchTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TouchTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mTriangle = new Paint();
        mTriangle.setColor(Color.parseColor("#ffbb34"));
        mTriangle.setAntiAlias(true);
        mRect = new Paint();
        mRect.setColor(Color.BLACK);
        mRect.setStyle(Paint.Style.FILL);
        mRect.setAntiAlias(true);
        mCircle = new Paint();
        mCircle.setColor(Color.RED);
        mCircle.setStyle(Paint.Style.FILL);
        mCircle.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTags == null) {
            mTags = new ArrayList<>();
        }

        for (TagPoint tagPoint : mTags) {
            if (tagPoint.type == 0) {
                // Upward triangle: apex 15 px above the tap, base 15 px below and 30 px wide,
                // centred on the tap.
                Path path = new Path();
                path.moveTo(tagPoint.pointX, tagPoint.pointY - 15);// 此点为多边形的起点
                path.lineTo(tagPoint.pointX - 15, tagPoint.pointY + 15);
                path.lineTo(tagPoint.pointX + 15, tagPoint.pointY + 15);
                path.close(); // 使这些点构成封闭的多边形
                canvas.drawPath(path, mTriangle);
            }
            if (tagPoint.type == 1) {
                // Square with a side of 30 px centred on the tap.
                canvas.drawRect(tagPoint.pointX - 15, tagPoint.pointY - 15, tagPoint.pointX + 15, tagPoint.pointY + 15, mRect);
            }
            if (tagPoint.type == 2) {
                // Circle of radius 15 px centred on the tap.
                canvas.drawCircle(tagPoint.pointX, tagPoint.pointY, 15, mCircle);
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lift adds a mark, so a drag places a single mark where the finger leaves
        // the screen.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                mCurrentX = event.getX();
                mCurrentY = event.getY();
                mTags.add(new TagPoint(mCurrentX, mCurrentY, mType));
                invalidate();
                break;
        }
        // Returning true for every event, including ACTION_DOWN, keeps the gesture delivered to
        // this view so the ACTION_UP arrives.
        return true;
    }

    public void clear() {
        mTags.clear();
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Builds the drawing cache; if no cache is available, the view first measures itself with
     * unspecified specs and lays out at its measured size.
     */
    public Bitmap saveToBitmap() {//保存当前view
        setDrawingCacheEnabled(true);
        if (getDrawingCache() == null) {
            measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }
        buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(getDrawingCache());
        // The cache is disabled again once the bitmap has been created, returning the view to its
        // state before the call.
        setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Limits setPaintShape arguments to the three constants for source checks only; the annotation
     * is not kept at runtime.
     */
    @IntDef({TYPE_TRIANGLE, TYPE_RECT, TYPE_CIRCLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShapeType {
    }

    public void setPaintShape(@ShapeType int type) {
        mType = type;
    }


    /**
     * One recorded tap: its x and y in view coordinates and the shape type chosen at the time.
     */
    public static class TagPoint {
        public float pointX;
        public float pointY;
        public int type;

        public TagPoint(float pointX, float pointY, int type) {
            this.pointX = pointX;
            this.pointY = pointY;
            this.type = type;
        }
    }
}
