/*
 * Compound view that inflates item_repair into itself and shows an image, a description and a
 * count badge. The constructor reads the count, the image (defaulting to icon_repair_complete) and
 * the description from XML attributes. These values are applied to the children only in
 * onFinishInflate. setCount can be called any time after init has found the message view. A count
 * of 0 hides the badge, and any other value shows it as text.
 */
package com.obdator.autozierp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdator.autozierp.R;

public class RepairItemView extends ConstraintLayout {
    private TextView mMessageTv;
    private ImageView mImageView;
    private TextView mDescriptionTv;
    private String mDes;
    @DrawableRes
    private int mImag;
    private int mCount;

    public RepairItemView(Context context) {
        this(context, null);
    }

    public RepairItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When attrs is null, as in the one-argument constructor, each attribute falls back to its
        // default: count 0, the default image and a null description.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RepairItemView);
        mCount = array.getInt(R.styleable.RepairItemView_text_count, 0);
        mImag = array.getResourceId(R.styleable.RepairItemView_image, R.mipmap.icon_repair_complete);
        mDes = array.getString(R.styleable.RepairItemView_text_des);
        // The TypedArray is recycled once all three values are copied into fields.
        array.recycle();
        init();
    }

    private void init() {
        // Using this as the root attaches item_repair's children directly to this layout, so
        // findViewById on this view finds them.
        inflate(getContext(), R.layout.item_repair, this);
        mMessageTv = findViewById(R.id.tv_message);
    }

    /**
     * Child views are looked up here and attributes applied; mMessageTv is also looked up in init so
     * setCount works when the view is built in code.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mMessageTv = findViewById(R.id.tv_message);
        mImageView = findViewById(R.id.iv_img);
        mDescriptionTv = findViewById(R.id.tv_description);
        mDescriptionTv.setText(mDes);
        mImageView.setImageResource(mImag);
        setCount(mCount);
    }

    public void setCount(int count) {
        if (count == 0) {
            mMessageTv.setVisibility(GONE);
        } else {
            mMessageTv.setVisibility(VISIBLE);
            // Any nonzero count, negative included, is shown as its decimal text.
            mMessageTv.setText(count + "");
        }
    }

}
