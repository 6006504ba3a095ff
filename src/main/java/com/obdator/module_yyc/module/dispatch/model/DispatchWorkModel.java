/*
 * Runs one of two repair-order dispatch requests, chosen by the api path in parameterType[0], with
 * the remaining strings as that request's arguments. Each request is built through HttpParams,
 * sent with the YYCApi service and scheduled through RxSchedules with mActivity. Its result goes
 * to dataBack.onSuccess, and no other dataBack method is called here.
 */
package com.obdator.module_yyc.module.dispatch.model;

import com.obdator.basejava.base.BaseResult;
import com.obdator.basejava.base_mvvm.BaseModel;
import com.obdator.basejava.base_mvvm.IDataBack;
import com.obdator.module_yyc.api.HttpParams;
import com.obdator.module_yyc.api.YYCApi;
import com.obdator.module_yyc.module.dispatch.model.bean.DispatchWorkBean;
import com.obdator.netlib.RetrofitManager;
import com.obdator.netlib.funcx.ResultFuncX;
import com.obdator.netlib.observers.ProgressObserver;
import com.obdator.netlib.scheduler.RxSchedules;

/**
 * 维修工单派工 model
 */
public class DispatchWorkModel extends BaseModel {
    @Override
    public void getData(IDataBack dataBack, String... parameterType) {
        // A path matching neither case sends nothing and leaves dataBack uncalled; too few strings
        // for the matched case throw ArrayIndexOutOfBoundsException.
        switch (parameterType[0]){
            // Needs three arguments after the path; BaseResultFunc unwraps the response so the
            // observer receives a DispatchWorkBean.
            case "/erp/api/submit/repairOrderDispatch.api":
                RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                        .repairOrderDispatch(HttpParams.repairOrderDispatch(parameterType[1],parameterType[2],parameterType[3]))
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<>())
                        .subscribe(new ProgressObserver<DispatchWorkBean>() {
                            @Override
                            public void onSuccess(DispatchWorkBean result) {
                                dataBack.onSuccess(result);
                            }
                        });
                break;
            // Needs two arguments after the path; there is no map step here, so the whole
            // BaseResult reaches dataBack.
            case "/erp/api/save/saveRepairOrderDispatch.api":
                RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                        .saveRepairOrderDispatch(HttpParams.saveRepairOrderDispatch(parameterType[1],parameterType[2]))
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .subscribe(new ProgressObserver<BaseResult>() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                dataBack.onSuccess(result);
                            }
                        });
                break;
        }
    }
}
