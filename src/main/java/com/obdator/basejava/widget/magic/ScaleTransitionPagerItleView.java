/*
 * Pager tab title that scales itself up as it becomes the selected tab and back down as it leaves,
 * on top of the parent's colour fade. The scale moves in a straight line between 1.0 and
 * mMinScale, following the percent the indicator passes in.
 */
package com.obdator.basejava.widget.magic;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerItleView extends ColorTransitionPagerTitleView {
    /**
     * Despite its name, this is the largest scale, reached when the tab is fully entered; 1.1
     * draws it 10% larger.
     */
    private float mMinScale = 1.1f;

    public ScaleTransitionPagerItleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);   // 实现颜色渐变
        // Grows from 1.0 at enterPercent 0 to mMinScale at 1; with 1.1 and enterPercent 0.5 the
        // scale is 1.05.
        setScaleX((mMinScale - 1.0f) * enterPercent + 1.0f);
        setScaleY((mMinScale - 1.0f) * enterPercent + 1.0f);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);   // 实现颜色渐变
        // Mirror of onEnter: leavePercent 0 keeps mMinScale, 1 returns to 1.0.
        setScaleX(mMinScale + (1.0f - mMinScale) * leavePercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * leavePercent);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
