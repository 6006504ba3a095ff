/*
 * Numeric quantity stepper: plus and minus buttons step a count between 0 and a max taken from the
 * CountEditText styled attribute, while the embedded field also accepts typed numbers. Clicks and
 * typing both change the field text, and afterTextChanged parses that text, caps it and reports it
 * to the listener. setCount marks its own text change through isEditSelf, so programmatic updates
 * are not reported. The minus button and the field are hidden while the count is 0.
 */
package com.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import base.lib.util.ToastUtils;

import com.jalnoren.b2bautozimall.R;

public class CountEditText extends ConstraintLayout implements View.OnClickListener, TextWatcher {
    
    private int mCount = 0;
    private int max;//最大值
    /**
     * False only between a setCount call and the text callback it triggers.
     */
    private boolean isEditSelf = true;
    private AppCompatEditText mEditView;
    private OnCountChangeListener mListener;
    private AppCompatImageView mRemoveIv;
    /**
     * When false, onClick ignores both buttons, but typing in the field still changes the count.
     */
    private boolean isEndble = true;//能否点击-+,默认能
    
    public CountEditText(Context context) {
        this(context, null);
        // The framework calls onFinishInflate only for views inflated from XML, so a view built in
        // code calls it here to find its children and attach listeners.
        onFinishInflate();
    }
    
    public CountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CountEditText);
        // Index 0 of the styleable array is the max; it is 999999 when unset.
        max = ta.getInt(0, 999999);
        ta.recycle();
        init();
    }
    
    private void init() {
        inflate(getContext(), R.layout.mall_layout_count, this);
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViewById(com.example.news.R.id.iv_add).setOnClickListener(this);
        mRemoveIv = findViewById(com.example.news.R.id.iv_remove);
        mRemoveIv.setOnClickListener(this);
        mEditView = findViewById(com.example.news.R.id.ed);
        mEditView.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditView.addTextChangedListener(this);
    }
    
    public void setEndble(boolean endble) {
        isEndble = endble;
    }
    
    public void setCount(int count) {
        // A value over max is rejected with a toast and leaves the count unchanged.
        if (count > max) {
            ToastUtils.showToast("最大999999");
            return;
        }
        // Set before setText, so the afterTextChanged call it triggers skips the listener once.
        isEditSelf = false;
        mCount = count;
        mRemoveIv.setVisibility(count > 0 ? VISIBLE : INVISIBLE);
        mEditView.setVisibility(count > 0 ? VISIBLE : INVISIBLE);
        mEditView.setText(new StringBuilder().append(count).toString());
    }
    
    public void setListener(OnCountChangeListener listener) {
        mListener = listener;
    }
    
    public int getCount() {
        return mCount;
    }
    
    public interface OnCountChangeListener {
        void countChange(int count);
    }
    
    @Override
    public void onClick(View v) {
        if (!isEndble) return;
        int id = v.getId();
        if (id == com.example.news.R.id.iv_add) {
            add();
        } else if (id == com.example.news.R.id.iv_remove) {
            remove();
        }
    }
    
    
    private void add() {
        // With max 999999 and a count already at 999999, the tap only shows the toast.
        if (mCount >= max) {
            ToastUtils.showToast("最大数量999999");
            return;
        }
        mCount++;
        // This text change reaches afterTextChanged with isEditSelf true, so the listener receives
        // the new count.
        mEditView.setText(new StringBuilder().append(mCount).toString());
        mRemoveIv.setVisibility(VISIBLE);
        mEditView.setVisibility(VISIBLE);
    }
    
    private void remove() {
        // Stops at 0; on reaching 0 the minus button and field are hidden, yet the "0" text is
        // still reported through afterTextChanged.
        if (mCount > 0) {
            mCount--;
            mEditView.setText(new StringBuilder().append(mCount).toString());
            if (mCount == 0) {
                mRemoveIv.setVisibility(INVISIBLE);
                mEditView.setVisibility(INVISIBLE);
            }
        }
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        // Text set by setCount is skipped once and does not notify the listener
        if (!isEditSelf) {
            isEditSelf = !isEditSelf;
            return;
        } else if (TextUtils.isEmpty(s))
        {
            return;
        }
        int value;
        try {
            value = Integer.parseInt(s.toString());
        } catch (NumberFormatException e) {
            // Digits too long for an int fail to parse and are treated as over the max.
            value = Integer.MAX_VALUE;
        }
        if (value > max) {
            ToastUtils.showToast("最大数量999999");
            // setCount re-enters afterTextChanged, which resets the flag and returns, so only this
            // outer call reports the value. For example, typing 1000000 with max 999999 sets the
            // field to 999999 and reports 999999.
            setCount(max);
            value = max;
        }
        mCount = value;
        if (mListener != null) {
            mListener.countChange(mCount);
        }
    }
}
