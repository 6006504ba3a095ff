// Stand-in for the FlycoDialog library: a message dialog with a title, content and one to three buttons.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class NormalDialog extends BaseDialog<NormalDialog> {
    private String mTitle = "温馨提示", mContent = "";
    private int mBtnNum = 2;
    private String[] mBtnTexts;
    private float mTitleSize = 17, mContentSize = 15, mBtnSize = 15;
    private int mTitleColor = 0xff333333;
    private int[] mBtnColors = {};
    private OnBtnClickL[] mListeners = {};
    private TextView mTvTitle, mTvContent;
    private LinearLayout mBtnRow;

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog title(String title) {
        mTitle = title;
        return this;
    }

    public NormalDialog content(String content) {
        mContent = content;
        return this;
    }

    /** 1 to 3 buttons. */
    public NormalDialog btnNum(int btnNum) {
        mBtnNum = btnNum;
        return this;
    }

    public NormalDialog btnText(String... btnTexts) {
        mBtnTexts = btnTexts;
        return this;
    }

    public NormalDialog titleTextSize(float sp) {
        mTitleSize = sp;
        return this;
    }

    public NormalDialog contentTextSize(float sp) {
        mContentSize = sp;
        return this;
    }

    public NormalDialog btnTextSize(float sp) {
        mBtnSize = sp;
        return this;
    }

    public NormalDialog titleTextColor(int color) {
        mTitleColor = color;
        return this;
    }

    public NormalDialog btnTextColor(int... colors) {
        mBtnColors = colors;
        return this;
    }

    /** One listener per button, left to right; a button without one dismisses the dialog. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        mListeners = listeners;
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        float r = dp2px(5);
        root.setBackground(CornerUtils.cornerDrawable(0xffffffff, new float[]{r, r, r, r, r, r, r, r}));
        mTvTitle = new TextView(mContext);
        mTvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setPadding(dp2px(15), dp2px(15), dp2px(15), 0);
        root.addView(mTvTitle);
        mTvContent = new TextView(mContext);
        mTvContent.setGravity(Gravity.CENTER);
        mTvContent.setTextColor(0xff666666);
        mTvContent.setPadding(dp2px(15), dp2px(15), dp2px(15), dp2px(15));
        root.addView(mTvContent);
        View line = new View(mContext);
        line.setBackgroundColor(0xffdcdcdc);
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        mBtnRow = new LinearLayout(mContext);
        root.addView(mBtnRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(45)));
        return root;
    }

    @Override
    public void setUiBeforShow() {
        mTvTitle.setText(mTitle);
        mTvTitle.setTextColor(mTitleColor);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleSize);
        mTvContent.setText(mContent);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContentSize);
        // Counts outside 1 to 3 are clamped here, whereas the library's dialog rejects them with
        // an IllegalStateException.
        int num = Math.max(1, Math.min(3, mBtnNum));
        String[] defaults = num == 1 ? new String[]{"确定"} : new String[]{"取消", "确定", "继续"};
        mBtnRow.removeAllViews();
        for (int i = 0; i < num; i++) {
            if (i > 0) {
                View divider = new View(mContext);
                divider.setBackgroundColor(0xffdcdcdc);
                mBtnRow.addView(divider, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            TextView btn = new TextView(mContext);
            btn.setGravity(Gravity.CENTER);
            // Texts, colours and listeners go to the buttons in array order from left to right, so
            // with three buttons the second entry sits in the middle here. The library instead
            // puts the second entry on the right and the third in the middle.
            btn.setText(mBtnTexts != null && i < mBtnTexts.length ? mBtnTexts[i] : defaults[i]);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBtnSize);
            btn.setTextColor(i < mBtnColors.length ? mBtnColors[i] : (i == num - 1 ? 0xff1e88e5 : 0xff666666));
            final int index = i;
            btn.setOnClickListener(v -> {
                OnBtnClickL listener = index < mListeners.length ? mListeners[index] : null;
                if (listener != null) listener.onBtnClick();
                else dismiss();
            });
            mBtnRow.addView(btn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }
}
