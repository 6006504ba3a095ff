/*
 * Vertical finger drags slide the navigation bar out of view or back. Each touch is first
 * dispatched normally and then inspected: a mostly vertical move toggles the hidden state and
 * starts a 200 ms animator on the nav bar container. While that animator runs, touches are not
 * inspected, and onAnimationEnd clears the flag. Each animation frame's value is also written as
 * the nav bar view's top margin.
 */
package com.yy.activity.base;

import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.yy.common.util.YYLog;

/**
 * 当滚动时隐藏标题栏、弹出标题栏
 *
 */
public class YYScrollingHideTitleActivity extends YYNavActivity implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

	/**
	 * 标题栏是否隐藏
	 */
	private boolean mIsTitleHide = false;

	/**
	 * 动画是否执行
	 */
	private boolean mIsAnim = false;

	private float lastX = 0.0f;

	private float lastY = 0.0f;

	private boolean isDown = false;

	private boolean isUp = false;

	/**
	 * Static, so all instances share it; it is refreshed from the bar container's height on every
	 * focus change and used as the start value of the show animation.
	 */
	private static int titleHeight;

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		titleHeight = this.viewGroupNavBar.getHeight();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return dispathTouchEvent1(ev);
	}

	/**
	 * The super call comes first so child views always get the event; during an animation it
	 * returns true, otherwise false.
	 */
	private boolean dispathTouchEvent1(MotionEvent ev)
	{
		super.dispatchTouchEvent(ev);
		if (mIsAnim)
			return true;
		int event = ev.getAction();
		float x = ev.getX();
		float y = ev.getY();
		YYLog.i("x,y-------------------------------->" + x + "," + y);
		switch (event) {
			case MotionEvent.ACTION_CANCEL:
				break;
			case MotionEvent.ACTION_DOWN:
				lastY = y;
				lastX = x;
				break;
			case MotionEvent.ACTION_MOVE:
				float ny = Math.abs(y - lastY);
				float nx = Math.abs(x - lastX);
				boolean isBTT = y > lastY ? true : false;//手指从上往下移动为true，从下往上为false
				lastY = y;
				lastX = x;
				// A drag counts only if x moves under 8 and y over 8 px per event. E.g. y 300 to
				// 280 with x moving 3 gives ny 20, nx 3 and isBTT false, so a shown bar hides.
				isUp = (nx < 8 && ny > 8 && !mIsTitleHide && !isBTT) ? true : false;//向上移动时title动画上移（可隐藏title）
				isDown = (nx < 8 && ny > 8 && mIsTitleHide && isBTT) ? true : false;//向下移动时title动画下移（可显示title）
				if (isUp) {
					// Hides by animating from 0 to minus the bar's current height.
					ObjectAnimator animator = ObjectAnimator.ofInt(viewGroupNavBar, "translationY", 0, -viewGroupNavBar.getHeight());
					animator.setInterpolator(new AccelerateDecelerateInterpolator());
					animator.setDuration(200);
					animator.addUpdateListener(this);
					animator.addListener(this);
					animator.start();
				} else if (isDown) {
					int[] values = new int[2];
					YYLog.i("f[0]------------------------->" + values[0]);
					values[0] = -titleHeight;
					values[1] = 0;
					ObjectAnimator animator = ObjectAnimator.ofInt(viewGroupNavBar, "translationY", values);
					animator.setDuration(200);
					animator.setInterpolator(new AccelerateDecelerateInterpolator());
					animator.addUpdateListener(this);
					animator.addListener(this);
					animator.start();
				} else {
					break;
				}
				// Reached only when an animation started, because the else branch breaks out
				// first.
				mIsTitleHide = !mIsTitleHide;
				mIsAnim = true;
				break;
			case MotionEvent.ACTION_UP:
				break;
		}
		// false 可以继续向后传递事件
		return false;
	}

	@Override
	public void onAnimationStart(Animator animation) {

	}

	@Override
	public void onAnimationEnd(Animator animation) {
		mIsAnim = false;
	}

	@Override
	public void onAnimationCancel(Animator animation) {

	}

	@Override
	public void onAnimationRepeat(Animator animation) {
		YYLog.e("11111");
	}


	/**
	 * Replaces the bar view's layout params with match-parent frame params whose top margin is the
	 * given value, which is negative while hiding.
	 */
	public void setMarginTop(int height) {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		lp.setMargins(0, height, 0, 0);
		this.navBar.getView().setLayoutParams(lp);
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		int value = (Integer) animation.getAnimatedValue();
		YYLog.i(value + "-------------------------------------------");
		setMarginTop(value);
	}
}
