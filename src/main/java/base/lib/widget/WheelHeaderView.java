/*
 * Fills the refresh library's RefreshHeader callbacks with a centred 30 dp wheel, padded 15 dp
 * above and below. While the user pulls, the pull fraction sets the wheel's angle. The start
 * animator begins its spin, and the finish callback stops it.
 */
package base.lib.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The pull-down header of every refresh layout: a wheel that turns with the pull and spins while
 * refreshing.
 */
public class WheelHeaderView extends FrameLayout implements RefreshHeader {
    private final RotateImageView mWheel;

    public WheelHeaderView(Context context) {
        super(context);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        int padding = size / 2;
        setPadding(0, padding, 0, padding);
        mWheel = new RotateImageView(context);
        mWheel.setImageResource(android.R.drawable.ic_popup_sync);
        addView(mWheel, new LayoutParams(size, size, Gravity.CENTER));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Skipped while the wheel spins, so movement during the refresh animation does not fight
        // the running rotation.
        if (!mWheel.isRunning()) mWheel.setProgressDegree(percent);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mWheel.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mWheel.stop();
        // Zero asks the layout to close the header with no extra delay after finishing.
        return 0;
    }
}
