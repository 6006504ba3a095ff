/*
 * Draws one circle for each page of the attached ViewPager's adapter and fills the one at the
 * selected page. It registers itself as the pager's page listener, so onPageSelected stores the
 * page and redraws. Dragging between pages does not move the fill. The radius is 3dp, and circle
 * centres are three radii apart.
 */
package com.obdator.commonwidget.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of dots for the pages of a ViewPager, the current page's dot filled; drawn from the left or,
 * when centred, in the middle.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private ViewPager mViewPager;
    private int mCurrentPage;
    private boolean mCentered;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 3 * getResources().getDisplayMetrics().density;
        mPaintFill.setColor(Color.WHITE);
        // The other pages use white at 0x88 alpha, about half transparent.
        mPaintPage.setColor(0x88FFFFFF);
    }

    public void setCentered(boolean centered) {
        mCentered = centered;
        invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaches from the previous pager so that pager no longer drives this view; viewPager
        // itself must not be null.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        mCurrentPage = viewPager.getCurrentItem();
        invalidate();
    }

    private int count() {
        // No pager or no adapter counts as zero pages, which onDraw treats as nothing to draw.
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits one circle plus padding and one pixel. At density 2 the radius is 6px,
        // so the height is 13px plus padding.
        int height = (int) (mRadius * 2 + getPaddingTop() + getPaddingBottom() + 1);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        if (count == 0) return;
        float gap = mRadius * 3;
        float total = gap * (count - 1);
        // When centred, left is the first centre with the row placed mid-width and padding
        // ignored. For example, 3 pages, radius 6 and width 100 give a gap of 18, a total of 36,
        // and centres at 32, 50 and 68. Otherwise the first circle's edge sits at the left
        // padding.
        float left = mCentered ? (getWidth() - total) / 2f : getPaddingLeft() + mRadius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + gap * i, cy, mRadius, i == mCurrentPage ? mPaintFill : mPaintPage);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
