/*
 * Asks the server which job types a repair order can be opened with for the given car. It passes
 * on the unwrapped OrderTypeBean, whose JobTypeArrayBean entries are the row type of
 * OrderTypeAdapter.
 */
package com.obdator.module_yyc.module.workorder.model;

import com.obdator.basejava.base_mvvm.BaseModel;
import com.obdator.basejava.base_mvvm.IDataBack;
import com.obdator.module_yyc.api.HttpParams;
import com.obdator.module_yyc.api.YYCApi;
import com.obdator.module_yyc.module.workorder.model.bean.OrderTypeBean;
import com.obdator.netlib.RetrofitManager;
import com.obdator.netlib.funcx.ResultFuncX;
import com.obdator.netlib.observers.ProgressObserver;
import com.obdator.netlib.scheduler.RxSchedules;

/**
 * 工单类型：params[0] is the car the order is opened for.
 */
public class OrderTypeModel extends BaseModel {
    @Override
    public void getData(IDataBack dataBack, String... params) {
        // Only success is forwarded to dataBack; a failed request leaves the caller without a
        // call, and the request is not retried here.
        RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                .getJobTypeList(HttpParams.paramCarId(params[0]))
                .compose(RxSchedules.observableIO2Main(mActivity))
                .map(new ResultFuncX.BaseResultFunc<>())
                .subscribe(new ProgressObserver<OrderTypeBean>() {
                    @Override
                    public void onSuccess(OrderTypeBean bean) {
                        dataBack.onSuccess(bean);
                    }
                });
    }
}
