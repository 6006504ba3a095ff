/*
 * Shows a live count such as "12/50" in a separate TextView as the watched text changes. The count
 * turns the warning color once it reaches the limit and returns to its original color below it.
 */
package com.common.util;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;
import com.yy.common.util.YYApplication;

/**
 * 该类是用来显示输入的文字个数，达到上限时变为提示颜色
 */
public class TextNumWatcher implements TextWatcher {

	protected TextView numTextView;
	protected int maxNum;
	protected int defaultColor;
	protected int warnColor;

	public TextNumWatcher(TextView numTextView, int maxNum) {
		this.numTextView = numTextView;
		this.maxNum = maxNum;
		// Captured once at construction, so the original color can be restored after a warning.
		defaultColor = numTextView.getCurrentTextColor();
		warnColor = ContextCompat.getColor(
				YYApplication.getAppContext(), R.color.orange_text);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
		if (s.length() >= maxNum) {
			numTextView.setTextColor(warnColor);
		} else {
			numTextView.setTextColor(defaultColor);
		}
		numTextView.setText(s.toString().length() + "/" + maxNum);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
