/*
 * An ImageView that spins everything it draws about its center in 30-degree steps, driven by a
 * repeating ValueAnimator, or that turns to a fixed angle through setProgressDegree. draw rotates
 * the canvas by mProgressDegree before the normal drawing.
 */
package base.lib.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class RotateImageView extends ImageView implements Animatable
        , ValueAnimator.AnimatorUpdateListener {
    /**
     * 动画旋转的角度
     */
    protected int mProgressDegree = 0;

    protected ValueAnimator mValueAnimator;

    public RotateImageView(Context context) {
        this(context, null);
    }

    public RotateImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Going from 30 to 3600 over 10 seconds, linear and restarting, makes ten turns per run,
        // one per second.
        mValueAnimator = ValueAnimator.ofInt(30, 3600);

        mValueAnimator.setDuration(10000);
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mValueAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void start() {
        if (!mValueAnimator.isRunning()) {
            // stop removes every listener, which is why this one is added again on each start.
            mValueAnimator.addUpdateListener(this);
            mValueAnimator.start();
        }
    }

    @Override
    public void stop() {
        if (mValueAnimator.isRunning()) {
            mValueAnimator.removeAllListeners();
            mValueAnimator.removeAllUpdateListeners();
            mValueAnimator.cancel();
        }
    }

    public void setProgressDegree(float percent){
        // The angle is percent times 60 degrees, so 0.5 gives 30. While the animator runs, its
        // next update overwrites this value.
        this.mProgressDegree = (int) (percent * 60);
        invalidate();
    }

    @Override
    public boolean isRunning() {
        return mValueAnimator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        mProgressDegree = (int) animation.getAnimatedValue();
        // Integer division floors the value to a multiple of 30, e.g. 47 becomes 30, so the image
        // jumps in 12 steps per turn instead of turning smoothly.
        mProgressDegree = mProgressDegree / 30 * 30;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        int width = this.getWidth();
        int height = this.getHeight();
        canvas.rotate(mProgressDegree, width / 2f, height / 2f);
        super.draw(canvas);
    }
}
