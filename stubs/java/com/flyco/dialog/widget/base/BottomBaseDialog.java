// Stand-in for the FlycoDialog library: a full-width dialog at the bottom of the screen; an optional view behind it gets the window in/out animations.
package com.flyco.dialog.widget.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public abstract class BottomBaseDialog<T extends BottomBaseDialog<T>> extends BaseDialog<T> {
    protected View mAnimateView;

    public BottomBaseDialog(Context context) {
        this(context, null);
    }

    public BottomBaseDialog(Context context, View animateView) {
        super(context);
        mAnimateView = animateView;
        mWidthScale = 1f;
        mGravity = Gravity.BOTTOM;
    }

    /** Played on the animate view while the dialog shows; none by default. */
    protected BaseAnimatorSet getWindowInAs() {
        return null;
    }

    /** Played on the animate view when the dialog goes away; none by default. */
    protected BaseAnimatorSet getWindowOutAs() {
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        BaseAnimatorSet in = mAnimateView == null ? null : getWindowInAs();
        if (in != null) in.playOn(mAnimateView, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BaseAnimatorSet out = mAnimateView == null ? null : getWindowOutAs();
        if (out != null) out.playOn(mAnimateView, null);
    }
}
