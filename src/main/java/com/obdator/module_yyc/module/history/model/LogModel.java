/*
 * Fetches the operation log of one repair order. HttpParams.paramRepairOrderId wraps the id, and
 * the answer is unwrapped to a LogBean and passed to dataBack.
 */
package com.obdator.module_yyc.module.history.model;

import com.obdator.basejava.base_mvvm.BaseModel;
import com.obdator.basejava.base_mvvm.IDataBack;
import com.obdator.module_yyc.api.HttpParams;
import com.obdator.module_yyc.api.YYCApi;
import com.obdator.module_yyc.module.history.model.bean.LogBean;
import com.obdator.netlib.RetrofitManager;
import com.obdator.netlib.funcx.ResultFuncX;
import com.obdator.netlib.observers.ProgressObserver;
import com.obdator.netlib.scheduler.RxSchedules;

/**
 * 操作日志：params[0] is the repair order id.
 */
public class LogModel extends BaseModel {
    @Override
    public void getData(IDataBack dataBack, String... params) {
        // Follows the same pattern as the detail request in HistoryDetailModel. Only success
        // reaches dataBack; a failure leaves the caller without any call.
        RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                .listRepairOrderLog(HttpParams.paramRepairOrderId(params[0]))
                .compose(RxSchedules.observableIO2Main(mActivity))
                .map(new ResultFuncX.BaseResultFunc<>())
                .subscribe(new ProgressObserver<LogBean>() {
                    @Override
                    public void onSuccess(LogBean bean) {
                        dataBack.onSuccess(bean);
                    }
                });
    }
}
