/*
 * Loads the operation log of one repair order, showing its code, plate and status behind fixed
 * labels and putting the log entries in the list.
 */
package com.obdator.module_yyc.module.history.viewmodel;

import android.databinding.ObservableField;

import com.obdator.basejava.base.BaseActivity;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.basejava.base_mvvm.DataBack;
import com.obdator.module_yyc.databinding.YycActivityLogBinding;
import com.obdator.module_yyc.module.history.adapter.LogAdapter;
import com.obdator.module_yyc.module.history.model.LogModel;
import com.obdator.module_yyc.module.history.model.bean.LogBean;

public class LogViewModel extends BaseViewModel<LogModel, YycActivityLogBinding> {
    private LogAdapter mLogAdapter;
    /**
     * Each field starts as its bare label, so the screen shows the labels before the data arrives.
     */
    public ObservableField<String> mOrderCode = new ObservableField<>("工单号：");
    public ObservableField<String> mCarLincense = new ObservableField<>("车牌号：");
    public ObservableField<String> mOrderStatus = new ObservableField<>("工单状态：");
    public LogViewModel(BaseActivity activity) {
        super(activity);
        initModel(new LogModel());
        mLogAdapter = new LogAdapter();
    }

    public LogAdapter getLogAdapter() {
        return mLogAdapter;
    }

    public void getData(String repairOrderId) {
        mModel.getData(new DataBack<LogBean>(){
            @Override
            public void onSuccess(LogBean baseResult) {
                mOrderCode.set("工单号：" + baseResult.code);
                mCarLincense.set("车牌号：" + baseResult.carLicense);
                mOrderStatus.set("工单状态：" + baseResult.statusName);
                // setNewData replaces the list, so repeating the request does not duplicate
                // entries.
                mLogAdapter.setNewData(baseResult.list);
            }
        }, repairOrderId);
    }
}
