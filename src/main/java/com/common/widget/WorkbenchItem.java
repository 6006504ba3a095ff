/*
 * Workbench tile showing an icon, a label and a count badge. The label text and icon resource come
 * from the WorkbenchItem styled attributes and are applied once the children are found in
 * onFinishInflate; the setters then update those views directly.
 */
package com.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

/**
 * <p>描述：工作台功能标签</p>
 */
public class WorkbenchItem extends ConstraintLayout {
    
    
    private ImageView mIv;
    private TextView mTv;
    private String mDes;
    private int mImageRes;
    private TextView mCountTv;
    
    public WorkbenchItem(Context context) {
        this(context, null);
    }
    
    
    public WorkbenchItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WorkbenchItem);
        // Index 0 is the label and index 1 the icon; a missing icon resolves to 0.
        mDes = ta.getString(0);
        mImageRes = ta.getResourceId(1, 0);
        ta.recycle();
        init(context);
    }
    
    private void init(Context context) {
        inflate(context, R.layout.item_workbench, this);
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mIv = findViewById(R.id.iv);
        mTv = findViewById(R.id.tv);
        mCountTv = findViewById(R.id.tv_count);
        mIv.setImageResource(mImageRes);
        mTv.setText(mDes);
    }
    
    /**
     * A count of 0 hides the badge but keeps its layout space; any other value, negative included,
     * is shown as text.
     */
    public void setCount(int count) {
        mCountTv.setVisibility(count == 0 ? INVISIBLE : VISIBLE);
        mCountTv.setText(new StringBuilder().append(count).toString());
    }
    
    /**
     * The setters use views found in onFinishInflate, so they work only after it has run.
     */
    public void setDes(String des) {
        mDes = des;
        mTv.setText(mDes);
    }
    
    public void setTextColor(int color){
        mTv.setTextColor(color);
    }
    
    public void setImageRes(int res) {
        mImageRes = res;
        mIv.setImageResource(mImageRes);
    }
}
