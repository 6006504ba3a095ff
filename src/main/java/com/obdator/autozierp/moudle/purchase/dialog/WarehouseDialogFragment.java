/*
 * Shows a bottom sheet of the organisation's warehouses, highlighting the row given through
 * setPosition, and reports the tapped warehouse with its position to the host activity before
 * closing. The host must implement PurchaseDataSelectListener, or attaching throws. setPosition
 * has to be called before the views are built, since initViews copies the value into the adapter
 * once.
 */
package com.obdator.autozierp.moudle.purchase.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import base.lib.dialog.BaseDialogFragment;
import base.lib.util.ScreenUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.SingleRetrofit;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.purchase.adapter.WareHouseAdapter;
import com.obdator.autozierp.moudle.purchase.listener.PurchaseDataSelectListener;
import com.obdator.autozierp.moudle.purchase.model.WarehouseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 仓库选择
 */

public class WarehouseDialogFragment extends BaseDialogFragment implements BaseQuickAdapter.OnItemClickListener {
    private RecyclerView mRecyclerView;
    private WareHouseAdapter mAdapter;
    private PurchaseDataSelectListener mListener;
    private RequestApi requestApi;
    public static final String TAG=WarehouseDialogFragment.class.getSimpleName();

    /**
     * Defaults to 0, so the first warehouse is highlighted unless setPosition picks another row;
     * -1 highlights none.
     */
    private int position;

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected int getContentId() {
        return R.layout.dialog_warehouse;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The window animation style is applied here, before the base class builds the content
        // view.
        getDialog().getWindow().setWindowAnimations(R.style.animate_dialog);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews(View view) {
        requestApi = SingleRetrofit.INSTANCE.getRequestApi();
        mRecyclerView = view.findViewById(R.id.recycle_view);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        mAdapter = new WareHouseAdapter();
        mAdapter.setOnItemClickListener(this);
        // Copied once here; a later setPosition on the fragment does not reach the adapter.
        mAdapter.setPosition(position);
        String orgCode = SaveUserUtils.getOrgCode();
        // Without a stored organisation code no request is made and the list stays empty.
        if (!TextUtils.isEmpty(orgCode)) {
            // HttpResultFunc unwraps the response into the warehouse list before onNext replaces
            // the adapter's data with it.
            requestApi.getStoreList(orgCode)
                    .compose(RetrofitService.applySchedulers())
                    .map(new RetrofitService.HttpResultFunc<List<WarehouseBean>>())
                    .subscribe(new ProgressSubscriber<List<WarehouseBean>>() {
                        @Override
                        public void onNext(List<WarehouseBean> list) {
                            mAdapter.setNewData(list);
                        }
                    });
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // Clears the window's default background so only the layout's own drawing shows.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Full width and half the screen height, e.g. a 1920 px screen gives 960 px, anchored to
        // the bottom edge.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.height = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.5);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PurchaseDataSelectListener) {
            mListener = (PurchaseDataSelectListener) context;
        } else {
            // Throws at attach, so mListener is non-null for clicks while attached.
            throw new IllegalArgumentException("listener is null");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment keeps no reference to the activity.
        mListener = null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the adapter row index, passed on unchanged with the warehouse at that row.
        if (adapter instanceof WareHouseAdapter) {
            WareHouseAdapter warehouseAdapter = (WareHouseAdapter) adapter;
           WarehouseBean bean= warehouseAdapter.getItem(position);
            mListener.onDataSelect(position,bean);
        }
        dismiss();
    }
}
