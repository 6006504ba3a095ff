/*
 * Fetches the technicians for a dispatch. The params go into HttpParams.choseWorkerDispatch, the
 * call is scheduled with the activity through RxSchedules and mapped by BaseResultFunc, and a
 * ProgressObserver passes the TechnicianBean to dataBack.
 */
package com.obdator.module_yyc.module.dispatch.model;

import com.obdator.basejava.base_mvvm.BaseModel;
import com.obdator.basejava.base_mvvm.IDataBack;
import com.obdator.module_yyc.api.HttpParams;
import com.obdator.module_yyc.api.YYCApi;
import com.obdator.module_yyc.module.dispatch.model.bean.TechnicianBean;
import com.obdator.netlib.RetrofitManager;
import com.obdator.netlib.funcx.ResultFuncX;
import com.obdator.netlib.observers.ProgressObserver;
import com.obdator.netlib.scheduler.RxSchedules;

/**
 * 技师选择：params are the project id, the order id and the name searched for.
 */
public class WorkMemberModel extends BaseModel {
    @Override
    public void getData(IDataBack dataBack, String... params) {
        // Fewer than three params throws ArrayIndexOutOfBoundsException before any request is
        // built.
        RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                .choseWorkerDispatch(HttpParams.choseWorkerDispatch(params[0], params[1], params[2]))
                .compose(RxSchedules.observableIO2Main(mActivity))
                .map(new ResultFuncX.BaseResultFunc<>())
                .subscribe(new ProgressObserver<TechnicianBean>() {
                    // dataBack is called only here, on success.
                    @Override
                    public void onSuccess(TechnicianBean bean) {
                        dataBack.onSuccess(bean);
                    }
                });
    }
}
