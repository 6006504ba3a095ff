/*
 * Runs the two network requests behind car registration and hands each decoded result to the
 * caller's IDataBack. getData chooses the request by the path in methodName[0] and passes
 * methodName[1] into the request parameters. Both requests are built the same way through
 * RetrofitManager and YYCApi, and both report only success, through dataBack.onSuccess.
 */
package com.obdator.module_yyc.module.car.model;

import com.obdator.basejava.base_mvvm.BaseModel;
import com.obdator.basejava.base_mvvm.IDataBack;
import com.obdator.module_yyc.api.HttpParams;
import com.obdator.module_yyc.api.YYCApi;
import com.obdator.module_yyc.module.car.model.bean.CarLinseBean;
import com.obdator.module_yyc.module.car.model.bean.CarLinseDetailBean;
import com.obdator.netlib.RetrofitManager;
import com.obdator.netlib.funcx.ResultFuncX;
import com.obdator.netlib.observers.ProgressObserver;
import com.obdator.netlib.scheduler.RxSchedules;

import java.util.List;

/**
 * desr : 接车登记
 */

public class ScanCarModel extends BaseModel {

    @Override
    public void getData(IDataBack dataBack, String... methodName) {
        // Callers must pass the path and at least one argument, because both branches read
        // methodName[1]; a path that matches neither case sends no request and never calls back.
        switch (methodName[0]){
            case "/erp/api/create/getCarLicenseList.mpi"://获取车牌列表
                RetrofitManager.getInstance()
                        .getRetrofitService(YYCApi.class)
                        .getCarLicenseList(HttpParams.getCarLicenseList(methodName[1]))
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<>())
                        .subscribe(new ProgressObserver<List<CarLinseBean>>() {
                            @Override
                            public void onSuccess(List<CarLinseBean> datas) {
                                dataBack.onSuccess(datas);
                            }
                        });
                break;
            // Looks up one car's detail; here methodName[1] is the carId of a clicked list row,
            // wrapped by HttpParams.paramCarId.
            case "/erp/api/create/getOrderInfoByCarLicense.mpi"://获取车辆信息
                RetrofitManager.getInstance()
                        .getRetrofitService(YYCApi.class)
                        .getOrderInfoByCarLicense(HttpParams.paramCarId(methodName[1]))
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<>())
                        .subscribe(new ProgressObserver<CarLinseDetailBean>() {
                            @Override
                            public void onSuccess(CarLinseDetailBean bean) {
                                dataBack.onSuccess(bean);
                            }
                        });
                break;
        }
    }
}
