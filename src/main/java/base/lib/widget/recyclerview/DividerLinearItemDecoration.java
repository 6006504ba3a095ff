/*
 * Reserves room for the divider in getItemOffsets, then paints into that same room in onDraw. The
 * line comes either from a Drawable or, when the class is built with a size and colour, from a
 * Paint filling a rectangle. mSize is the thickness both steps use, so the painted line fills the
 * gap it was given.
 */
package base.lib.widget.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider after every item. orientation is the direction of the line:
 * LinearLayoutManager.HORIZONTAL (0) draws horizontal lines below the items of a vertical list,
 * VERTICAL (1) draws vertical lines to the right of them, e.g. between grid columns.
 */
public class DividerLinearItemDecoration extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    private Drawable mDivider;
    private int mSize;
    private Paint mPaint;

    /**
     * Uses the theme's list divider.
     */
    public DividerLinearItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        // The thickness is the drawable's extent across the line: its height for horizontal lines
        // and its width for vertical ones. Math.max keeps it at least 1 px, since drawables with
        // no set size report -1.
        mSize = mDivider == null ? 1 : Math.max(1, mOrientation == LinearLayoutManager.HORIZONTAL
                ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth());
    }

    public DividerLinearItemDecoration(Context context, int orientation, int drawableId) {
        mOrientation = orientation;
        mDivider = ContextCompat.getDrawable(context, drawableId);
        mSize = Math.max(1, mOrientation == LinearLayoutManager.HORIZONTAL
                ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth());
    }

    /**
     * A solid line of size px in the given colour.
     */
    public DividerLinearItemDecoration(Context context, int orientation, int size, int color) {
        mOrientation = orientation;
        mSize = size;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any value other than HORIZONTAL is treated as vertical, here and in onDraw.
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children get a divider. Because this is onDraw, not onDrawOver, each
        // divider is drawn beneath the items.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left, top, right, bottom;
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // Margins are added so the line spans the item's whole slot, not just its view. A
                // 100 px wide item with 8 px side margins gets a 116 px line.
                left = child.getLeft() - params.leftMargin;
                right = child.getRight() + params.rightMargin;
                top = child.getBottom() + params.bottomMargin;
                bottom = top + mSize;
            } else {
                top = child.getTop() - params.topMargin;
                // Adding mSize makes the vertical line reach past the item's bottom edge by one
                // divider thickness.
                bottom = child.getBottom() + params.bottomMargin + mSize;
                left = child.getRight() + params.rightMargin;
                right = left + mSize;
            }
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            } else {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}
