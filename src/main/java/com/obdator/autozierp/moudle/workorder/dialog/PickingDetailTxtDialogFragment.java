/*
 * Shows a dialog with a title and a list of GetTextBean items rendered by PickingDetailTxtAdapter,
 * which receives the list, a search text and the selection listener. All data arrives through the
 * constructor and is held in fields until initViews puts it on screen. It is shown at the right
 * edge with a width scale of 0.8, like the material unit dialog.
 */
package com.obdator.autozierp.moudle.workorder.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import base.lib.dialog.ScaleDialogFragment;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.purchase.listener.PurchaseDataSelectListener;
import com.obdator.autozierp.moudle.workorder.adapter.PickingDetailTxtAdapter;
import com.obdator.autozierp.moudle.workorder.model.GetTextBean;

import java.util.List;

/**
 * 选择框，可以自定义
 */
@SuppressLint("ValidFragment")
public class PickingDetailTxtDialogFragment<E extends GetTextBean> extends ScaleDialogFragment {

    public static final String TAG = PickingDetailTxtDialogFragment.class.getSimpleName();
    private RecyclerView mRecyclerView;
    private PickingDetailTxtAdapter mAdapter;

    private String mTitle;
    private TextView mTitleTv;

    /**
     * The adapter is built right away and kept until initViews attaches it to the list.
     */
    public PickingDetailTxtDialogFragment(List<E> mData, String title, String searchText, PurchaseDataSelectListener listener) {
        mTitle = title;
        mAdapter = new PickingDetailTxtAdapter(mData, searchText, listener);
    }

    /**
     * For the system, which recreates a showing dialog after a rotation or a restored process
     * without its list, title and listener; onCreate then closes it.
     */
    public PickingDetailTxtDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an adapter there is nothing to show, so the dialog is dismissed before its views
        // are set up.
        if (mAdapter == null) dismiss();
    }



    @Override
    protected int getContentId() {
        return R.layout.fragment_picking_detail_txt;
    }

    @Override
    protected void initViews(View view) {
        // The title goes into the view with id tv and is whatever string the constructor received.
        mTitleTv = view.findViewById(R.id.tv);
        mTitleTv.setText(mTitle);
        mRecyclerView = view.findViewById(R.id.recycle_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getGravity() {
        return Gravity.RIGHT;
    }

    @Override
    protected float getScaleW() {
        return 0.8f;
    }

    @Override
    protected float getScaleH() {
        return -1f;
    }
}
