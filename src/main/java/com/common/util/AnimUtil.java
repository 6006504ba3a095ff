/*
 * Slides a view into or out of sight along the vertical axis with 400 ms animations, and does
 * nothing when the view is already in the visibility the call asks for. Each method measures the
 * view's height, builds a TranslateAnimation offset by that height in pixels, sets the final
 * visibility and then starts the animation. showFromTop also fades the view in, using an alpha
 * animation kept in a static field that all three methods share.
 */
package com.common.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYLog;

public class AnimUtil {

	private static final long animationDuration = 400;
	/**
	 * Created once, by whichever of the three methods first finds it null, with that method's
	 * start and end alpha; every later call of any method reuses that same instance.
	 */
	private static AlphaAnimation animationBackgroundAlpha;
	
	
	//自底向上
	public static void showFromBootom(View v){
		if(v.getVisibility()==View.VISIBLE){
			return;
		}
		
		if(YYAdditions.isNull(animationBackgroundAlpha)){
			//background Alpha
			animationBackgroundAlpha = new AlphaAnimation(0f, 1f);
			animationBackgroundAlpha.setDuration(animationDuration);
		}
		
		float mVHeight = YYAdditions.view.height(v);
		YYLog.e("AnimUtil height"+mVHeight);
		// ABSOLUTE offsets are pixels: with a height of 200 the view starts 200 px below its
		// laid-out place and rises to it.
		Animation trAnimation2 = new TranslateAnimation(
				TranslateAnimation.ABSOLUTE, 0,
				TranslateAnimation.ABSOLUTE, 0,
				TranslateAnimation.ABSOLUTE, mVHeight,
				TranslateAnimation.ABSOLUTE, 0);
		trAnimation2.setDuration(animationDuration);
		
		// The view is made visible before the animation starts, so it is drawn during the whole
		// slide.
		v.setVisibility(View.VISIBLE);
		v.startAnimation(trAnimation2);
	}
	
	//自顶向底
	public static void showFromTop(View v){
		if(v.getVisibility()==View.VISIBLE){
			return;
		}
		
		if(YYAdditions.isNull(animationBackgroundAlpha)){
			//background Alpha
			animationBackgroundAlpha = new AlphaAnimation(0f, 1f);
			animationBackgroundAlpha.setDuration(animationDuration);
		}
		
		float mVHeight = YYAdditions.view.height(v);
		YYLog.e("AnimUtil height"+mVHeight);
		Animation trAnimation2 = new TranslateAnimation(
				TranslateAnimation.ABSOLUTE, 0,
				TranslateAnimation.ABSOLUTE, 0,
				TranslateAnimation.ABSOLUTE, 0-mVHeight,
				TranslateAnimation.ABSOLUTE, 0);
		trAnimation2.setDuration(animationDuration);
		
		v.setVisibility(View.VISIBLE);
		// AnimationSet(false) lets the fade and the slide down from minus the height each keep
		// their own interpolator while they run together.
		AnimationSet animationSet = new AnimationSet(false);
		animationSet.addAnimation(animationBackgroundAlpha);
		animationSet.addAnimation(trAnimation2);
		v.startAnimation(animationSet);
	}
	
	//向下隐藏
	public static void hideToBottom(View v){
		if(v.getVisibility()!=View.VISIBLE){
			return;
		}
		
		if(YYAdditions.isNull(animationBackgroundAlpha)){
			//background Alpha
			animationBackgroundAlpha = new AlphaAnimation(1f, 0f);
			animationBackgroundAlpha.setDuration(animationDuration);
		}
		
		float mVHeight = YYAdditions.view.height(v);
		YYLog.e("AnimUtil height"+mVHeight);
		Animation trAnimation2 = new TranslateAnimation(
				TranslateAnimation.ABSOLUTE, 0,
				TranslateAnimation.ABSOLUTE, 0,
				TranslateAnimation.ABSOLUTE, 0,
				TranslateAnimation.ABSOLUTE, mVHeight);
		trAnimation2.setDuration(animationDuration);
		
		v.setVisibility(View.GONE);
		v.startAnimation(animationBackgroundAlpha);
		v.startAnimation(trAnimation2);
	}
	
}
