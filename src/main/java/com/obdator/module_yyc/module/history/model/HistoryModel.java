/*
 * Loads a car's repair history. The car id is wrapped by HttpParams.paramCarId, the response is
 * unwrapped to a HistoryBean, and the bean goes to dataBack on success.
 */
package com.obdator.module_yyc.module.history.model;

import com.obdator.basejava.base_mvvm.BaseModel;
import com.obdator.basejava.base_mvvm.IDataBack;
import com.obdator.module_yyc.api.HttpParams;
import com.obdator.module_yyc.api.YYCApi;
import com.obdator.module_yyc.module.history.model.bean.HistoryBean;
import com.obdator.netlib.RetrofitManager;
import com.obdator.netlib.funcx.ResultFuncX;
import com.obdator.netlib.observers.ProgressObserver;
import com.obdator.netlib.scheduler.RxSchedules;

/**
 * 维保历史：params[0] is the car id.
 */
public class HistoryModel extends BaseModel {
    @Override
    public void getData(IDataBack dataBack, String... params) {
        // A failed request ends in ProgressObserver's own handling, and dataBack gets no callback
        // at all. Code waiting on dataBack must therefore not rely on being called.
        RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                .listCarRepairHistory(HttpParams.paramCarId(params[0]))
                .compose(RxSchedules.observableIO2Main(mActivity))
                .map(new ResultFuncX.BaseResultFunc<>())
                .subscribe(new ProgressObserver<HistoryBean>() {
                    @Override
                    public void onSuccess(HistoryBean bean) {
                        dataBack.onSuccess(bean);
                    }
                });
    }
}
