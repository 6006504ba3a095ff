/*
 * Small UI helpers that underline a TextView's text and hide the soft keyboard for the focused
 * view of an activity.
 */
package com.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public class AppUiUtil {
	private static InputMethodManager imm;
	
	public static void addUnderline(TextView tv) {
		// setFlags replaces every paint flag with underline alone, so anti-aliasing has to be
		// switched back on after it.
		tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		tv.getPaint().setAntiAlias(true);
	}
	
	public static void hideSoftKeyboard(Activity activity) {
		// Fetched once from the application context and reused on every later call.
		if (imm == null) {
			imm = (InputMethodManager) activity.getApplicationContext().getSystemService(
			        Context.INPUT_METHOD_SERVICE);
		}
		View view = activity.getCurrentFocus();
		if (view != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(),
			        InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
