/*
 * Loads one page of staff and passes the unwrapped StaffBean to dataBack. It is the only model
 * here that forwards failures, and it schedules against mFragment instead of mActivity.
 */
package com.obdator.module_yyc.module.workorder.model;

import com.obdator.basejava.base_mvvm.BaseModel;
import com.obdator.basejava.base_mvvm.IDataBack;
import com.obdator.module_yyc.api.HttpParams;
import com.obdator.module_yyc.api.YYCApi;
import com.obdator.module_yyc.module.workorder.model.bean.StaffBean;
import com.obdator.netlib.RetrofitManager;
import com.obdator.netlib.funcx.ResultFuncX;
import com.obdator.netlib.observers.ProgressObserver;
import com.obdator.netlib.scheduler.RxSchedules;

/**
 * 员工选择：params[0] is the page to load; failures reach dataBack too.
 */
public class WorkSelectModel extends BaseModel {
    @Override
    public void getData(IDataBack dataBack, String... params) {
        // params[0] is handed to HttpParams.pageNo as a string; it is neither parsed nor checked
        // here.
        RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                .listStaff(HttpParams.pageNo(params[0]))
                .compose(RxSchedules.observableIO2Main(mFragment))
                .map(new ResultFuncX.BaseResultFunc<>())
                .subscribe(new ProgressObserver<StaffBean>() {
                    @Override
                    public void onSuccess(StaffBean bean) {
                        dataBack.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        super.onFailure(code, msg);
                        dataBack.onFailure(msg);
                    }
                });
    }
}
