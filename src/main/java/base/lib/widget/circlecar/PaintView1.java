package base.lib.widget.circlecar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import base.lib.util.ToastUtils;
import base.lib.widget.PaintView;
import base.lib.widget.circlecar.bean.TagInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawing layer over the 360° car picture. The picture's area (setImageInfo) is split into a
 * grid of rows × columns; a circle drawn over it selects the cells its bounding box covers. With
 * tag data the result is PaintView.resultfilter of those cells' tags, otherwise the covered cell
 * numbers (row * columns + column + 1) joined by ',', e.g. "32,33,62,63". A stroke outside the
 * picture reports null; a straight stroke only shows a hint.
 */
public class PaintView1 extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final List<float[]> mPoints = new ArrayList<>();
    private final RectF mImage = new RectF();
    private List<List<TagInfo>> mTags;
    private int mRows = 1;
    private int mColumns = 1;
    private int mCarType;
    private PaintView.DrawFinishListener mListener;

    public PaintView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.RED);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(6.0f);
    }

    /**
     * width and height are the first guess of the picture's area, until setImageInfo gives the
     * real one.
     */
    public void init(int width, int height, List<List<TagInfo>> tags, int rows, int columns) {
        mTags = tags;
        mRows = Math.max(1, rows);
        mColumns = Math.max(1, columns);
        mImage.set(0, 0, width, height);
        clearCanvas();
    }

    public void setImageInfo(int left, int top, int width, int height) {
        mImage.set(left, top, left + width, top + height);
    }

    /**
     * A new car type shows other pictures, so a stroke still on screen is cleared.
     */
    public void setCarType(int carType) {
        mCarType = carType;
        clearCanvas();
    }

    public void setDrawStateListener(PaintView.DrawFinishListener listener) {
        mListener = listener;
    }

    public void clearCanvas() {
        mPath.reset();
        mPoints.clear();
        invalidate();
    }

    public void recycler() {
        clearCanvas();
        mListener = null;
        mTags = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clearCanvas();
                mPath.moveTo(x, y);
                mPoints.add(new float[]{x, y});
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(x, y);
                mPoints.add(new float[]{x, y});
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (isStraight()) {
                    ToastUtils.showToast("请尽量画圈否则无法查询！");
                    return true;
                }
                RectF bounds = new RectF();
                mPath.computeBounds(bounds, true);
                String result = result(bounds);
                clearCanvas();
                if (mListener != null) mListener.finish(result);
                break;
        }
        return true;
    }

    /**
     * As in PaintView: the box from the first to the last point, widened on its thin side by a
     * quarter of its long side, holds every point.
     */
    private boolean isStraight() {
        if (mPoints.size() < 2) return true;
        float[] s = mPoints.get(0), e = mPoints.get(mPoints.size() - 1);
        RectF box = new RectF(Math.min(s[0], e[0]), Math.min(s[1], e[1]), Math.max(s[0], e[0]), Math.max(s[1], e[1]));
        float w = box.width(), h = box.height();
        if (h > w) box.inset(-h / 4, 0);
        if (h < w) box.inset(0, -w / 4);
        for (float[] p : mPoints) {
            if (p[0] < box.left || p[0] > box.right || p[1] < box.top || p[1] > box.bottom) return false;
        }
        return true;
    }

    private String result(RectF bounds) {
        RectF hit = new RectF(bounds);
        if (!hit.intersect(mImage)) return null;
        float cellW = mImage.width() / mColumns, cellH = mImage.height() / mRows;
        int startCol = (int) ((hit.left - mImage.left) / cellW), endCol = Math.min(mColumns - 1, (int) ((hit.right - mImage.left) / cellW));
        int startRow = (int) ((hit.top - mImage.top) / cellH), endRow = Math.min(mRows - 1, (int) ((hit.bottom - mImage.top) / cellH));
        List<String> tags = new ArrayList<>();
        StringBuilder cells = new StringBuilder();
        for (int row = startRow; row <= endRow; row++) {
            for (int col = startCol; col <= endCol; col++) {
                if (mTags != null) {
                    if (row < mTags.size() && col < mTags.get(row).size()) {
                        for (String tag : mTags.get(row).get(col).getTags()) {
                            if (tag != null && !tag.isEmpty()) tags.add(tag);
                        }
                    }
                } else {
                    if (cells.length() > 0) cells.append(',');
                    cells.append(row * mColumns + col + 1);
                }
            }
        }
        if (mTags != null) {
            return tags.isEmpty() ? null : PaintView.resultfilter(tags);
        }
        return cells.length() == 0 ? null : cells.toString();
    }
}
