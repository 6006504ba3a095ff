/*
 * Dialog that lists entries of a GetTextBean subtype under a title, anchored with right gravity.
 * The constructor builds the PickingDetailTxtAdapter up front from the list, the preselected id
 * and the selection listener. initViews later attaches that adapter and sets the title once the
 * layout from getContentId is inflated. The adapter therefore has to exist before any view is
 * created.
 */
package com.obdator.module_yyc.module.workorder.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.obdator.basejava.base_dialog.ScaleDialogFragment;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.workorder.adapter.PickingDetailTxtAdapter;
import com.obdator.module_yyc.module.workorder.adapter.listener.PurchaseDataSelectListener;
import com.obdator.module_yyc.module.workorder.model.bean.GetTextBean;

import java.util.List;

@SuppressLint("ValidFragment")
public class PickingDetailTxtDialogFragment<E extends GetTextBean> extends ScaleDialogFragment {

    /**
     * The simple class name, usable as the fragment tag when the dialog is shown.
     */
    public static final String TAG = PickingDetailTxtDialogFragment.class.getSimpleName();

    private RecyclerView mRecyclerView;
    private PickingDetailTxtAdapter mAdapter;
    private TextView mTitleTv;
    private String mTitle;

    /**
     * Everything the dialog displays is fixed here. The list, selected id and listener pass
     * straight into the adapter, and only the title is kept separately for initViews.
     */
    public PickingDetailTxtDialogFragment(List<E> data, String title, String selectedId, PurchaseDataSelectListener listener) {
        mTitle = title;
        mAdapter = new PickingDetailTxtAdapter(data, selectedId, listener);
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
        if (mAdapter == null) dismiss();
    }

    @Override
    protected int getContentId() {
        return R.layout.yyc_fragment_picking_detail_txt;
    }

    @Override
    protected void initViews(View rootView) {
        mTitleTv = rootView.findViewById(R.id.tv);
        mTitleTv.setText(mTitle);

        mRecyclerView = rootView.findViewById(R.id.recycle_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list's own size does not change with the adapter's contents, so RecyclerView can
        // skip relayout of itself when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected float getScaleW() {
        // Width factor handed to the base dialog. The height override below returns -1 rather than
        // a factor.
        return 0.8f;
    }

    @Override
    protected float getScaleH() {
        return -1;
    }

    @Override
    protected int getGravity() {
        return Gravity.RIGHT;
    }
}
