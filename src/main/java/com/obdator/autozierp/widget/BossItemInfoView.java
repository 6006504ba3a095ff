/*
 * Compound view that inflates a two-TextView layout into itself and shows a title line and a
 * description line. Each setter passes its text through TxtUtils.empty and does nothing while the
 * matching view reference is null.
 */
package com.obdator.autozierp.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.utils.TxtUtils;

public class BossItemInfoView extends FrameLayout {

    private TextView mTitleTv;
    private TextView mDesTv;

    public BossItemInfoView(@NonNull Context context) {
        // Delegates with null attributes so that instances created in code also go through init.
        this(context, null);
    }

    public BossItemInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated children to this FrameLayout, which is
        // why the lookups below can call findViewById on this view.
        inflate(getContext(), R.layout.item_boss_item_info, this);
        mTitleTv = (TextView) findViewById(R.id.tv_title);
        mDesTv = (TextView) findViewById(R.id.tv_des);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTitleTv = (TextView) findViewById(R.id.tv_title);
        mDesTv = (TextView) findViewById(R.id.tv_des);
    }

    public void setTitle(String title) {
        // The TextViews are set in init after the layout is inflated, and again in onFinishInflate
        // when this view is inflated from XML.
        if (mTitleTv != null) {
            mTitleTv.setText(TxtUtils.empty(title));
        }
    }

    public void setDes(String des) {
        if (mDesTv != null) {
            mDesTv.setText(TxtUtils.empty(des));
        }
    }

}
