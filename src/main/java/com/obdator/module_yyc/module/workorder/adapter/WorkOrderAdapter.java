/*
 * Binds each row of a work-order edit list from that row's OrderBean. There are five row types:
 * base customer and car info (1), repair projects (2), materials (3), images (4) and extra fees
 * (5). Types 2 to 4 share one layout that holds a nested RecyclerView and a subtotal label. Text
 * watchers write user edits straight back into the bean. Each price change calls
 * orderBean.update(), redraws that row's subtotal and posts "updateTotalPrice" through Messenger,
 * so a subscriber elsewhere can refresh the grand total. Taps on picker fields and on nested rows
 * reach the outer adapter's child-click listener.
 */
package com.obdator.module_yyc.module.workorder.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;

import com.obdator.basejava.base_rv.MultipleItem;
import com.obdator.basejava.util.TxtUtils;
import com.obdator.basejava.widget.edittext.DecimalEditView;
import com.obdator.basejava.widget.edittext.WatcherEditText;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.history.adapter.HistoryImgAdapter;
import com.obdator.module_yyc.module.history.model.bean.OrderBean;
import com.obdator.module_yyc.module.workorder.adapter.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

public class WorkOrderAdapter extends BaseMultiItemQuickAdapter<MultipleItem<OrderBean>, BaseViewHolder> {
    /**
     * Starts empty; rows arrive later through the adapter's data methods. Each registered number
     * must match the item type that a row's MultipleItem reports, and types 2, 3 and 4
     * deliberately reuse one layout.
     */
    public WorkOrderAdapter() {
        super(null);
        addItemType(1, R.layout.yyc_adapter_order_customer);
        addItemType(2, R.layout.yyc_adapter_order_rv);
        addItemType(3, R.layout.yyc_adapter_order_rv);
        addItemType(4, R.layout.yyc_adapter_order_rv);
        addItemType(5, R.layout.yyc_adapter_order_affix);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem<OrderBean> item) {
        OrderBean orderBean = item.getData();
        // Dispatches on the view type rather than on the data, so a row's type alone decides which
        // fields of orderBean are read.
        switch (helper.getItemViewType()) {
            case 1: {
                OrderBean.OrderBaseBean baseBean = orderBean.orderBase;
                //车牌 车型
                helper.setText(R.id.tv_one, baseBean.carLicense + " " + baseBean.carModelName);
                //车主 手机
                helper.setText(R.id.tv_two, baseBean.userName + " " + baseBean.userPhone);
                //工单类型 附加类型
                helper.setText(R.id.tv_order_type, baseBean.jobTypeName);
                helper.setText(R.id.tv_attach_type, baseBean.orderFlagCN);
                //维修类型
                helper.setText(R.id.tv_repair_type, TextUtils.isEmpty(baseBean.repairTypeName) ? "请选择" : baseBean.repairTypeName);
                //维保里程 到厂里程
                helper.setText(R.id.tv_maintain, baseBean.lastMaintenanceMileage + "km");
                helper.setText(R.id.tv_factory, baseBean.lastMileage + "km");
                //接待员 保险 技师
                helper.setText(R.id.tv_adviser, TextUtils.isEmpty(baseBean.serviceAdvisorUserName) ? "请选择" : baseBean.serviceAdvisorUserName);
                helper.setText(R.id.tv_insurer, TextUtils.isEmpty(baseBean.insurerName) ? "请选择" : baseBean.insurerName);
                helper.setText(R.id.tv_technician, TextUtils.isEmpty(baseBean.repairManName) ? "请选择" : baseBean.repairManName);
                //进厂时间
                helper.setText(R.id.tv_time, TextUtils.isEmpty(baseBean.entryFactoryTime) ? "请选择" : baseBean.entryFactoryTime);
                // setGone shows the flag when isWYCFlag is true and collapses it when false.
                helper.setGone(R.id.tv_WY_flag, baseBean.isWYCFlag);
                //进厂里程  送修人  手机  备注
                WatcherEditText mileageEt = helper.getView(R.id.ed_mileage);
                WatcherEditText repairmanEt = helper.getView(R.id.ed_reapirman);
                WatcherEditText phoneEt = helper.getView(R.id.ed_phone);
                WatcherEditText noteEt = helper.getView(R.id.ed_note);
                // Watchers left by an earlier bind of this recycled view are cleared before
                // setText. Otherwise the programmatic text would fire them and write this row's
                // values into the bean that the earlier bind captured.
                if (mileageEt.getWatcherCount() > 0)
                    mileageEt.removeTextChangedListener();
                if (repairmanEt.getWatcherCount() > 0)
                    repairmanEt.removeTextChangedListener();
                if (phoneEt.getWatcherCount() > 0)
                    phoneEt.removeTextChangedListener();
                if (noteEt.getWatcherCount() > 0)
                    noteEt.removeTextChangedListener();
                mileageEt.setText(TxtUtils.empty(baseBean.mileage));
                repairmanEt.setText(baseBean.sendPeopleName);
                phoneEt.setText(baseBean.sendPeoplePhone);
                noteEt.setText(baseBean.note);
                // The watchers are attached only after the fields are filled, so binding itself
                // writes nothing back into baseBean.
                mileageEt.addTextChangedListener(new AfterTextChangeWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // The stored mileage is the parsed integer turned back into a string, so
                        // what lands in the bean is the parse result rather than the raw text; for
                        // example "0120" is stored as "120".
                        int currentMileage = TxtUtils.s2Int(s.toString());
                        baseBean.mileage = currentMileage + "";
                    }
                });
                repairmanEt.addTextChangedListener(new AfterTextChangeWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        baseBean.sendPeopleName = s.toString();
                    }
                });
                phoneEt.addTextChangedListener(new AfterTextChangeWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        baseBean.sendPeoplePhone = s.toString();
                    }
                });
                noteEt.addTextChangedListener(new AfterTextChangeWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        baseBean.note = s.toString();
                    }
                });
                // These fields are edited through pickers outside this adapter; registering them
                // routes taps to the item-child-click listener, and the list is redrawn with the
                // chosen value on the next bind.
                helper.addOnClickListener(R.id.tv_repair_type);
                helper.addOnClickListener(R.id.tv_adviser);
                helper.addOnClickListener(R.id.tv_technician);
                helper.addOnClickListener(R.id.tv_insurer);
                helper.addOnClickListener(R.id.tv_time);
                break;
            }
            case 2: {
                helper.setText(R.id.tv_header, "维修项目");
                helper.setVisible(R.id.iv_right, true);
                helper.setVisible(R.id.tv_header_1, true);
                helper.setText(R.id.tv_header_1, "新建项目");
                // A new inner adapter is made on every bind and handed orderBean.projectList, so
                // nested edits act on the bean's own list.
                ProjectEditAdapter adapter = new ProjectEditAdapter(new ArrayList<>());
                adapter.setNewData(orderBean.projectList);
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                // An edit in a nested project row triggers recalculation of the whole bean. Only
                // this row's label is updated in place; the broadcast lets the screen's total
                // catch up.
                adapter.setListener(new OnRefreshListener() {
                    @Override
                    public void refreshPrice(int position) {
                        orderBean.update();
                        helper.setText(R.id.tv_dollor, "小计：¥" + orderBean.projectTotal);
                        Messenger.getDefault().sendNoMsg("updateTotalPrice");
                    }
                });
                // The nested list gets a new LinearLayoutManager and the new adapter on every
                // bind, which replaces whatever this recycled view was showing before.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);
                // Reuses the outer adapter's child-click listener, so one handler receives clicks
                // from both the section rows and the nested rows.
                adapter.setOnItemChildClickListener(getOnItemChildClickListener());
                // The subtotal is drawn once at bind time from the current projectTotal; after
                // that only refreshPrice redraws it.
                helper.setText(R.id.tv_dollor, "小计：¥" + orderBean.projectTotal);
                helper.addOnClickListener(R.id.iv_right);
                helper.addOnClickListener(R.id.tv_header_1);
                break;
            }
            case 3: {
                helper.setText(R.id.tv_header, "维修材料");
                helper.setVisible(R.id.iv_right, true);
                helper.setVisible(R.id.tv_header_1, true);
                helper.setText(R.id.tv_header_1, "新建材料");
                // Same wiring as the project row, but bound to goodsList and showing stuffTotal.
                GoodsEditAdapter adapter = new GoodsEditAdapter();
                adapter.setListener(new OnRefreshListener() {
                    @Override
                    public void refreshPrice(int position) {
                        orderBean.update();
                        helper.setText(R.id.tv_dollor, "小计：¥" + orderBean.stuffTotal);
                        Messenger.getDefault().sendNoMsg("updateTotalPrice");
                    }
                });
                adapter.setNewData(orderBean.goodsList);
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemChildClickListener(getOnItemChildClickListener());
                helper.setText(R.id.tv_dollor, "小计：¥" + orderBean.stuffTotal);
                helper.addOnClickListener(R.id.iv_right);
                helper.addOnClickListener(R.id.tv_header_1);
                break;
            }
            case 4: {
                // Hiding the header action and the "new" label, and collapsing the subtotal below,
                // sets the shared layout explicitly for the image row instead of relying on its
                // default state.
                helper.setVisible(R.id.iv_right, false);
                helper.setVisible(R.id.tv_header_1, false);
                helper.setText(R.id.tv_header, "图片");
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                HistoryImgAdapter adapter = new HistoryImgAdapter(R.layout.yyc_adapter_order_img_edit);
                adapter.setNewData(orderBean.imageList);
                // Images are laid out three per row.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.setAdapter(adapter);
                adapter.setOnItemChildClickListener(getOnItemChildClickListener());
                helper.setGone(R.id.tv_dollor, false);
                break;
            }
            case 5: {
                // Extra fees are entered in DecimalEditView fields, which give their content as a
                // double through getDoublePrice.
                DecimalEditView mProxyEv = helper.getView(R.id.tv_proxy);
                DecimalEditView mDetectEv = helper.getView(R.id.tv_detect);
                DecimalEditView mTrailerEv = helper.getView(R.id.tv_trailer);
                DecimalEditView mOtherEv = helper.getView(R.id.tv_other);
                // Stale watchers are removed before the fields are refilled, as in the customer
                // row, so setText does not recompute totals or broadcast during binding.
                if (mProxyEv.getWatcherCount() > 0)
                    mProxyEv.removeTextChangedListener();
                if (mDetectEv.getWatcherCount() > 0)
                    mDetectEv.removeTextChangedListener();
                if (mTrailerEv.getWatcherCount() > 0)
                    mTrailerEv.removeTextChangedListener();
                if (mOtherEv.getWatcherCount() > 0)
                    mOtherEv.removeTextChangedListener();
                OrderBean.OtherPriceBean otherPrice = orderBean.otherPrice;
                // Fees are shown through string concatenation of the stored values, for example
                // agencyFee 50.0 is shown as "50.0".
                mProxyEv.setText(otherPrice.agencyFee + "");
                mDetectEv.setText(otherPrice.testingFee + "");
                mTrailerEv.setText(otherPrice.towingFee + "");
                mOtherEv.setText(otherPrice.otherFee + "");
                // The subtotal is drawn before the watchers are attached, so it reflects the bean
                // as loaded.
                helper.setText(R.id.tv_dollor, "小计：¥" + orderBean.affixTotal);
                mProxyEv.addTextChangedListener(new AfterTextChangeWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each fee watcher keeps the same order: store the parsed fee, recompute
                        // the totals with update(), redraw affixTotal, then broadcast.
                        // Broadcasting before update() would let listeners read the old totals.
                        otherPrice.agencyFee = mProxyEv.getDoublePrice();
                        orderBean.update();
                        helper.setText(R.id.tv_dollor, "小计：¥" + orderBean.affixTotal);
                        Messenger.getDefault().sendNoMsg("updateTotalPrice");
                    }
                });
                mDetectEv.addTextChangedListener(new AfterTextChangeWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        otherPrice.testingFee = mDetectEv.getDoublePrice();
                        orderBean.update();
                        helper.setText(R.id.tv_dollor, "小计：¥" + orderBean.affixTotal);
                        Messenger.getDefault().sendNoMsg("updateTotalPrice");
                    }
                });
                mTrailerEv.addTextChangedListener(new AfterTextChangeWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        otherPrice.towingFee = mTrailerEv.getDoublePrice();
                        orderBean.update();
                        helper.setText(R.id.tv_dollor, "小计：¥" + orderBean.affixTotal);
                        Messenger.getDefault().sendNoMsg("updateTotalPrice");
                    }
                });
                mOtherEv.addTextChangedListener(new AfterTextChangeWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        otherPrice.otherFee = mOtherEv.getDoublePrice();
                        orderBean.update();
                        helper.setText(R.id.tv_dollor, "小计：¥" + orderBean.affixTotal);
                        Messenger.getDefault().sendNoMsg("updateTotalPrice");
                    }
                });
                break;
            }
        }
    }
}
