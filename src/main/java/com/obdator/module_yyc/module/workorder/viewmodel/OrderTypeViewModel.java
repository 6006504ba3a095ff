/*
 * Fetches the job types available for a car and shows them in the adapter. A click on one opens
 * the work-order entry screen for that job type. If an existing order number is passed, a
 * confirmation dialog first offers the work-order list instead. getJobType stores the carId that
 * both navigation paths forward.
 */
package com.obdator.module_yyc.module.workorder.viewmodel;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.basejava.base_mvvm.DataBack;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.workorder.adapter.OrderTypeAdapter;
import com.obdator.module_yyc.module.workorder.model.OrderTypeModel;
import com.obdator.module_yyc.module.workorder.model.bean.OrderTypeBean;
import com.flyco.dialog.widget.NormalDialog;

public class OrderTypeViewModel extends BaseViewModel {
    private OrderTypeAdapter mAdapter;
    private NormalDialog mDialog;

    private String carId;
    public OrderTypeViewModel(BaseActivity activity) {
        super(activity);
        initModel(new OrderTypeModel());
        mAdapter = new OrderTypeAdapter();

        // The dialog is built once here with its title and two buttons (cancel, confirm);
        // itemClick only changes its content and button handlers before each show.
        mDialog = new NormalDialog(activity);
        mDialog
                .title("特别提醒").titleTextSize(16).titleTextColor(activity.getResources().getColor(R.color.text_normal))
                .btnNum(2).btnText("取消", "确定").btnTextSize(14);
    }

    public void getJobType(String carId) {
        this.carId = carId;
        mModel.getData(new DataBack<OrderTypeBean>() {
            @Override
            public void onSuccess(OrderTypeBean orderTypeBean) {
                // setNewData replaces the list, so a repeated call shows only the latest job
                // types.
                mAdapter.setNewData(orderTypeBean.jobTypeArray);
            }
        }, carId);

    }

    public OrderTypeAdapter getAdapter() {
        return mAdapter;
    }
    public void itemClick(int position, String carNo, String orderNo) {
        //开单，直接到开单界面
        if (TextUtils.isEmpty(orderNo)) {
            OrderTypeBean.JobTypeArrayBean bean = mAdapter.getData().get(position);
            ARouter.getInstance().build("/workorder/view/WorkOrderActivity")
                    .withString("title", "接车登记")
                    .withString("jobType", bean.jobType)
                    .withString("carId", carId)
                    .navigation();
        } else { //显示提示框
            mDialog.content("该车牌已存在" + carNo + "的工单,\n" +
                    "工单号为" + orderNo + ",\n" +
                    "特别提醒您不要重复录单，是否继续？").contentTextSize(14);
            // The first listener belongs to the first button (cancel) and goes to the work-order
            // list; the second (confirm) opens entry anyway.
            mDialog.setOnBtnClickL(
                    () -> {
                        mDialog.dismiss();
                        ARouter.getInstance().build("/workorder/view/WorkOrderListActivity")
                                .navigation();

                    },
                    () -> {
                        mDialog.dismiss();
                        // The position is read when confirm is tapped, so it indexes the adapter
                        // list as it is at that moment.
                        OrderTypeBean.JobTypeArrayBean bean = mAdapter.getData().get(position);
                        ARouter.getInstance().build("/workorder/view/WorkOrderActivity")
                                .withString("title", "接车登记")
                                .withString("jobType", bean.jobType)
                                .withString("carId", carId)
                                .navigation();
                    });
            mDialog.show();
        }

    }
}
