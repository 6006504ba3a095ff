/*
 * Looks up licence plates that match the typed text and returns the unwrapped list of CarLinseBean
 * to dataBack.
 */
package com.obdator.module_yyc.module.history.model;

import com.obdator.basejava.base_mvvm.BaseModel;
import com.obdator.basejava.base_mvvm.IDataBack;
import com.obdator.module_yyc.api.HttpParams;
import com.obdator.module_yyc.api.YYCApi;
import com.obdator.module_yyc.module.car.model.bean.CarLinseBean;
import com.obdator.netlib.RetrofitManager;
import com.obdator.netlib.funcx.ResultFuncX;
import com.obdator.netlib.observers.ProgressObserver;
import com.obdator.netlib.scheduler.RxSchedules;

import java.util.List;

/**
 * 历史查询：params[0] names the request, params[1] is the licence text typed.
 */
public class HistorySearchModel extends BaseModel {
    @Override
    public void getData(IDataBack dataBack, String... params) {
        // Only the getCarLicenseList path is handled. Any other name in params[0] sends nothing
        // and never calls back.
        switch (params[0]) {
            case "/erp/api/create/getCarLicenseList.mpi":
                RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                        .getCarLicenseList(HttpParams.getCarLicenseList(params[1]))
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<>())
                        .subscribe(new ProgressObserver<List<CarLinseBean>>() {
                            @Override
                            public void onSuccess(List<CarLinseBean> beans) {
                                // The list is passed on as received, with no filtering or sorting
                                // here. A failed request produces no callback, so the caller keeps
                                // its previous suggestions.
                                dataBack.onSuccess(beans);
                            }
                        });
                break;
        }
    }
}
