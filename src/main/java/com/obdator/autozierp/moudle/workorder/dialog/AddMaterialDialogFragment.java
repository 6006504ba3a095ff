/*
 * Shows a dialog listing material units fetched from the server and reports the tapped unit to the
 * host. The list request starts once the views are built, and its response replaces the adapter's
 * data. The host is notified only if its context implements PurchaseDataSelectListener; the
 * listener is captured in onAttach and cleared in onDetach.
 */
package com.obdator.autozierp.moudle.workorder.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import base.lib.dialog.ScaleDialogFragment;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.SingleRetrofit;
import com.obdator.autozierp.moudle.purchase.listener.PurchaseDataSelectListener;
import com.obdator.autozierp.moudle.workorder.adapter.AddMaterialUnitAdapter;
import com.obdator.autozierp.moudle.workorder.model.AddMaterialUnitBean;

/**
 * 新增物料单位选择框架
 */

public class AddMaterialDialogFragment extends ScaleDialogFragment {

    public static final String TAG = AddMaterialDialogFragment.class.getSimpleName();
    private RecyclerView mRecyclerView;
    private AddMaterialUnitAdapter mAdapter;

    private PurchaseDataSelectListener mListener;

    @Override
    protected int getContentId() {
        return R.layout.fragment_add_material_unit;
    }

    @Override
    protected void initViews(View view) {
        mAdapter = new AddMaterialUnitAdapter();
        // On a tap the adapter records the position, the listener gets the position and item, and
        // the dialog closes even when no listener is set.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (adapter instanceof AddMaterialUnitAdapter) {
                ((AddMaterialUnitAdapter) adapter).setPosition(position);
                if (mListener != null) {
                    mListener.onDataSelect(position, adapter.getItem(position));
                }
                dismiss();
            }
        });
        mRecyclerView = view.findViewById(R.id.recycle_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);

        // The request starts after the adapter exists, so the response always has mAdapter to
        // fill.
        loadData();
    }

    private void loadData() {
        // The response passes through applySchedulers and HttpResultFunc before onNext; a null
        // result leaves the list unchanged.
        SingleRetrofit.INSTANCE.getRequestApi().queryMaterialUnit()
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<AddMaterialUnitBean>() {

                    // Overridden with an empty body, so no start step of the parent runs for this
                    // request.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(AddMaterialUnitBean addMaterialUnitBean) {
                        if (addMaterialUnitBean != null)
                            mAdapter.setNewData(addMaterialUnitBean.items);
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a hosting context that implements the listener gets selections; other hosts get no
        // callback.
        if (context instanceof PurchaseDataSelectListener) {
            mListener = (PurchaseDataSelectListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a tap can no longer call back into a host the dialog has left.
        mListener = null;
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
