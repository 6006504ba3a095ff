/*
 * Loads the choices for one kind of service item, picked by a literal label in url[0] rather than
 * an endpoint path. Every branch passes the whole url array, label included, to
 * HttpParams.chooseProject and calls a different YYCApi list or query method. It then applies the
 * RxSchedules transformer bound to the inherited mFragment and unwraps the BaseResult with
 * BaseResultFunc. The bean type depends on the label, so a caller must know which label it sent to
 * cast the result; failures are not forwarded to dataBack.
 */
package com.obdator.module_yyc.module.workorder.model;

import com.obdator.basejava.base.BaseResult;
import com.obdator.basejava.base_mvvm.BaseModel;
import com.obdator.basejava.base_mvvm.IDataBack;
import com.obdator.module_yyc.api.HttpParams;
import com.obdator.module_yyc.api.YYCApi;
import com.obdator.module_yyc.module.workorder.model.bean.DropPartBean;
import com.obdator.module_yyc.module.workorder.model.bean.DropServiceBean;
import com.obdator.module_yyc.module.workorder.model.bean.ServiceObdatorBean;
import com.obdator.module_yyc.module.workorder.model.bean.ServicePackageBean;
import com.obdator.module_yyc.module.workorder.model.bean.ServiceProjectBean;
import com.obdator.netlib.RetrofitManager;
import com.obdator.netlib.funcx.ResultFuncX;
import com.obdator.netlib.observers.ProgressObserver;
import com.obdator.netlib.scheduler.RxSchedules;

public class WorkProjectListModel extends BaseModel {
    @Override
    public void getData(final IDataBack dataBack, String... url) {
        // Six labels are handled, written as Unicode escapes, so the caller's string must equal
        // those characters exactly; an empty url array throws before any case is tried.
        switch (url[0]) {
            case "\u9879\u76ee":
                // The full array, not url[1] onward, is passed to chooseProject, so the label
                // reaches the parameter builder as well; the reply arrives as ServiceProjectBean.
                RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                        .listServiceProject(HttpParams.chooseProject(url))
                        .compose(RxSchedules.<BaseResult<ServiceProjectBean>>observableIO2Main(mFragment))
                        .map(new ResultFuncX.BaseResultFunc<ServiceProjectBean>())
                        .subscribe(new ProgressObserver<ServiceProjectBean>() {
                            @Override
                            public void onSuccess(ServiceProjectBean bean) {
                                dataBack.onSuccess(bean);
                            }
                        });
                break;
            case "\u5957\u9910":
                // Same parameters as the first label, but the reply is a ServicePackageBean from
                // choseDiServicePackage.
                RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                        .choseDiServicePackage(HttpParams.chooseProject(url))
                        .compose(RxSchedules.<BaseResult<ServicePackageBean>>observableIO2Main(mFragment))
                        .map(new ResultFuncX.BaseResultFunc<ServicePackageBean>())
                        .subscribe(new ProgressObserver<ServicePackageBean>() {
                            @Override
                            public void onSuccess(ServicePackageBean bean) {
                                dataBack.onSuccess(bean);
                            }
                        });
                break;
            case "\u81ea\u8425":
                // Third label: goods listed through listObdaTorGoods, delivered as
                // ServiceObdatorBean.
                RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                        .listObdaTorGoods(HttpParams.chooseProject(url))
                        .compose(RxSchedules.<BaseResult<ServiceObdatorBean>>observableIO2Main(mFragment))
                        .map(new ResultFuncX.BaseResultFunc<ServiceObdatorBean>())
                        .subscribe(new ProgressObserver<ServiceObdatorBean>() {
                            @Override
                            public void onSuccess(ServiceObdatorBean bean) {
                                dataBack.onSuccess(bean);
                            }
                        });
                break;
            // This label and the one before it call different endpoints but both map to
            // ServiceObdatorBean, so a caller cannot tell their results apart by type.
            case "\u5546\u57ce":
                // Apart from the YYCApi method it calls, this branch matches the one above step
                // for step.
                RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                        .listOpenStoreGoods(HttpParams.chooseProject(url))
                        .compose(RxSchedules.<BaseResult<ServiceObdatorBean>>observableIO2Main(mFragment))
                        .map(new ResultFuncX.BaseResultFunc<ServiceObdatorBean>())
                        .subscribe(new ProgressObserver<ServiceObdatorBean>() {
                            @Override
                            public void onSuccess(ServiceObdatorBean bean) {
                                dataBack.onSuccess(bean);
                            }
                        });
                break;
            case "\u81ea\u5efa\u9879\u76ee":
                // Fifth label: queryDropServiceInfo answers with a DropServiceBean.
                RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                        .queryDropServiceInfo(HttpParams.chooseProject(url))
                        .compose(RxSchedules.<BaseResult<DropServiceBean>>observableIO2Main(mFragment))
                        .map(new ResultFuncX.BaseResultFunc<DropServiceBean>())
                        .subscribe(new ProgressObserver<DropServiceBean>() {
                            @Override
                            public void onSuccess(DropServiceBean bean) {
                                dataBack.onSuccess(bean);
                            }
                        });
                break;
            case "\u81ea\u5efa\u6750\u6599":
                // Sixth label: queryDropPartInfo answers with a DropPartBean; this and the fifth
                // are the only branches that call query methods rather than list or chose ones.
                RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                        .queryDropPartInfo(HttpParams.chooseProject(url))
                        .compose(RxSchedules.<BaseResult<DropPartBean>>observableIO2Main(mFragment))
                        .map(new ResultFuncX.BaseResultFunc<DropPartBean>())
                        .subscribe(new ProgressObserver<DropPartBean>() {
                            @Override
                            public void onSuccess(DropPartBean bean) {
                                dataBack.onSuccess(bean);
                            }
                        });
                break;
            // An unmatched label returns without any request, leaving dataBack uncalled, so a
            // caller waiting on it gets no callback at all.
            default:
                break;
        }
    }
}
