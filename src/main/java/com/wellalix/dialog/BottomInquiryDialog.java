/*
 * Shows a bottom-sliding dialog that lists part categories in a two-column grid, lets the user
 * tick some or all, and opens the inquiry screen with the ticked ones. onCreateView builds the
 * views and an adapter over the list passed in. setUiBeforShow then wires the listeners, so it
 * relies on onCreateView having run first. Selection is written straight into the beans'
 * isSelected flags, so the caller's list holds the same marks.
 */
package com.wellalix.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import base.lib.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.util.GsonUtil;
import com.wellalix.adapter.InquiryCateAdapter;
import com.wellalix.model.PartsListBean;
import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.jalnoren.b2bautozimall.R;

import java.util.ArrayList;

import jyj.home.inquiry.model.InquiryBean;

import rx.Observable;

/**
 * 配件询价-加入询价弹窗
 */
public class BottomInquiryDialog extends BottomBaseDialog<BottomInquiryDialog> {
    /**
     * The same list object is shared with the caller and the adapter; all selection changes go
     * into its beans.
     */
    private ArrayList<PartsListBean.PartsBean> mList;
    private ImageView mIvClose;
    private CheckBox mCbAll;
    private RecyclerView mRv;
    private TextView mTvGoInquiry;
    private InquiryCateAdapter mAdapter;

    /**
     * @param list    依据传过来的配件分类集合显示
     */
    public BottomInquiryDialog(Context context, ArrayList<PartsListBean.PartsBean> list) {
        super(context);
        mList = list;
    }

    @Override
    public View onCreateView() {
        // The slide-in and slide-out animations are set on each view build, before the dialog is
        // shown.
        showAnim(new SlideBottomEnter());
        dismissAnim(new SlideBottomExit());
        View view = View.inflate(mContext, R.layout.mall_bottom_inquiry_dialog, null);
        mIvClose = view.findViewById(R.id.iv_close);
        mCbAll = view.findViewById(R.id.cb_all);
        mRv = view.findViewById(com.obdator.module_yyc.R.id.recycler_view);
        mTvGoInquiry = view.findViewById(R.id.tv_go_inquiry);

        mAdapter = new InquiryCateAdapter(mList);
        mRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRv.setHasFixedSize(true);
        mRv.setAdapter(mAdapter);

        return view;
    }

    @Override
    public void setUiBeforShow() {
        mIvClose.setOnClickListener(v -> dismiss());
        // Ticking or unticking sets the flag on every bean, which also overrides single picks, and
        // then redraws the whole grid; single item taps do not update this checkbox.
        mCbAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {//全选
                Observable.from(mList).subscribe(partsBean -> partsBean.isSelected = true);
            } else {
                Observable.from(mList).subscribe(partsBean -> partsBean.isSelected = false);
            }
            mAdapter.notifyDataSetChanged();
        });
        mTvGoInquiry.setOnClickListener(v -> {
            // Collects the ticked beans in list order, so the first ticked category is the one
            // that gets the true flag below.
            ArrayList<PartsListBean.PartsBean> data = new ArrayList<>();
            for (PartsListBean.PartsBean partsBean : mList) {
                if (partsBean.isSelected) {
                    data.add(partsBean);
                }
            }
            if (data.size() > 0) {//跳转询价
                ArrayList<InquiryBean> inquiryBeans = new ArrayList<>();

                for (int j = 0; j < data.size(); j++) {
                    if (j == 0) {//仅第一项标记为 true
                        inquiryBeans.add(new InquiryBean(data.get(j), true));
                    } else {
                        inquiryBeans.add(new InquiryBean(data.get(j), false));
                    }
                }

                // Converts to JSON and back to turn this InquiryBean list into the inquiry
                // module's InquiryBean type, matched by shared JSON field names.
                String inquiryData = GsonUtil.GsonString(inquiryBeans);
                ArrayList<com.obdator.module_inquiry.function.model.bean.InquiryBean> bottomPjList = (ArrayList<com.obdator.module_inquiry.function.model.bean.InquiryBean>) GsonUtil.jsonToList(inquiryData, com.obdator.module_inquiry.function.model.bean.InquiryBean.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("choosePj", bottomPjList);
                // No car model, quality or box type is known here, so each is passed as an empty
                // string, and isContinue is set to true.
                bundle.putString("carmodelId", "");
                bundle.putString("carmodelName", "");
                bundle.putString("carmodelUrl", "");
                bundle.putString("qualityCode", "");
                bundle.putString("qualityName", "");
                bundle.putString("boxType", "");
                bundle.putBoolean("isContinue", true);
                // The dialog is dismissed only after navigation is requested, and only when at
                // least one category was ticked.
                ARouter.getInstance().build("/activity/InquiryMainActivity").with(bundle).navigation();
                dismiss();
            } else {
                // With nothing ticked, a toast is shown and the dialog stays open.
                ToastUtils.showToast("请选择询价分类");
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap flips just that bean's flag and redraws only its item.
            mList.get(position).isSelected = !mList.get(position).isSelected;
            mAdapter.notifyItemChanged(position);
        });

    }
}
