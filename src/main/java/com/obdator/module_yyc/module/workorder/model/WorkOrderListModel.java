/*
 * Sends work-order list and status-change requests, picked by the endpoint path the caller passes
 * as the first vararg, with later varargs as request values. Each branch gets the YYCApi service
 * from the RetrofitManager singleton and builds its parameters through HttpParams. It then applies
 * the RxSchedules transformer bound to the inherited mFragment and subscribes a ProgressObserver
 * that hands the result to dataBack. Only the list branch unwraps BaseResult into a bean and
 * forwards failures; every other branch delivers the raw BaseResult and reports success only.
 */
package com.obdator.module_yyc.module.workorder.model;

import com.obdator.basejava.base.BaseResult;
import com.obdator.basejava.base_mvvm.BaseModel;
import com.obdator.basejava.base_mvvm.IDataBack;
import com.obdator.module_yyc.api.HttpParams;
import com.obdator.module_yyc.api.YYCApi;
import com.obdator.module_yyc.module.workorder.model.bean.WorkOrderListBean;
import com.obdator.netlib.RetrofitManager;
import com.obdator.netlib.funcx.ResultFuncX;
import com.obdator.netlib.observers.ProgressObserver;
import com.obdator.netlib.scheduler.RxSchedules;

/**
 * description:工单列表
 */
public class WorkOrderListModel extends BaseModel {
    @Override
    public void getData(final IDataBack dataBack, String... url) {
        // url must hold at least one element or indexing throws ArrayIndexOutOfBoundsException;
        // the string switch compares with equals, so the path must match a case exactly, including
        // its .mpi or .api suffix.
        switch (url[0]) {
            case "/erp/api/list/listRepairOrder.mpi":
                // Needs url.length of at least 5, as url[1] to url[4] go to
                // HttpParams.listRepairOrder in that order; BaseResultFunc then unwraps the
                // BaseResult so onSuccess receives the WorkOrderListBean itself.
                RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                        .listRepairOrder(HttpParams.listRepairOrder(url[1], url[2], url[3], url[4]))
                        .compose(RxSchedules.<BaseResult<WorkOrderListBean>>observableIO2Main(mFragment))
                        .map(new ResultFuncX.BaseResultFunc<WorkOrderListBean>())
                        .subscribe(new ProgressObserver<WorkOrderListBean>() {

                            @Override
                            public void onSuccess(WorkOrderListBean bean) {
                                dataBack.onSuccess(bean);
                            }

                            @Override
                            public void onFailure(String code, String msg) {
                                // super runs ProgressObserver's own failure handling before
                                // dataBack hears of it; the code is dropped and only msg is passed
                                // on.
                                super.onFailure(code, msg);
                                dataBack.onFailure(msg);
                            }
                        });
                break;
            case "/erp/api/delete/deleteRepairOrder.mpi":
                // Example: getData(back, "/erp/api/delete/deleteRepairOrder.mpi", "42") sends
                // paramRepairOrderId("42") and calls back.onSuccess with the whole BaseResult,
                // since no map step unwraps it; failures stay with ProgressObserver and never
                // reach dataBack.
                RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                        .deleteRepairOrder(HttpParams.paramRepairOrderId(url[1]))
                        .compose(RxSchedules.<BaseResult>observableIO2Main(mFragment))
                        .subscribe(new ProgressObserver<BaseResult>() {
                            @Override
                            public void onSuccess(BaseResult bean) {
                                dataBack.onSuccess(bean);
                            }
                        });
                break;
            case "/erp/api/cancel/cancelToReCreate.mpi":
                // Same shape as the delete branch: url[1] is the only value read, wrapped by
                // paramRepairOrderId.
                RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                        .cancelToReCreate(HttpParams.paramRepairOrderId(url[1]))
                        .compose(RxSchedules.<BaseResult>observableIO2Main(mFragment))
                        .subscribe(new ProgressObserver<BaseResult>() {
                            @Override
                            public void onSuccess(BaseResult bean) {
                                dataBack.onSuccess(bean);
                            }
                        });
                break;
            case "/erp/api/cancel/exceptionToReDispatch.mpi":
                // Same single-id shape; callers must read the outcome from the BaseResult they
                // receive, as no BaseResultFunc step runs in these branches.
                RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                        .exceptionToReDispatch(HttpParams.paramRepairOrderId(url[1]))
                        .compose(RxSchedules.<BaseResult>observableIO2Main(mFragment))
                        .subscribe(new ProgressObserver<BaseResult>() {
                            @Override
                            public void onSuccess(BaseResult bean) {
                                dataBack.onSuccess(bean);
                            }
                        });
                break;
            case "/erp/api/cancel/confirmToReDispatch.mpi":
                RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                        .confirmToReDispatch(HttpParams.paramRepairOrderId(url[1]))
                        .compose(RxSchedules.<BaseResult>observableIO2Main(mFragment))
                        .subscribe(new ProgressObserver<BaseResult>() {
                            @Override
                            public void onSuccess(BaseResult bean) {
                                dataBack.onSuccess(bean);
                            }
                        });
                break;
            case "/erp/api/cancel/waitDiDiConfirmCancel.mpi":
                RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                        .waitDiDiConfirmCancel(HttpParams.paramRepairOrderId(url[1]))
                        .compose(RxSchedules.<BaseResult>observableIO2Main(mFragment))
                        .subscribe(new ProgressObserver<BaseResult>() {
                            @Override
                            public void onSuccess(BaseResult bean) {
                                dataBack.onSuccess(bean);
                            }
                        });
                break;
            case "/erp/api/submit/submitToFirstCheck.mpi":
                // Again only url[1] is read, through paramRepairOrderId, and the raw BaseResult is
                // passed on.
                RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                        .submitToFirstCheck(HttpParams.paramRepairOrderId(url[1]))
                        .compose(RxSchedules.<BaseResult>observableIO2Main(mFragment))
                        .subscribe(new ProgressObserver<BaseResult>() {
                            @Override
                            public void onSuccess(BaseResult bean) {
                                dataBack.onSuccess(bean);
                            }
                        });
                break;
            case "/erp/api/submit/submitWorkOver.api":
                // Unlike the branches above, this path ends in .api and its id goes through
                // HttpParams.paramOrderId rather than paramRepairOrderId, so pass the value that
                // builder expects.
                RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                        .submitWorkOver(HttpParams.paramOrderId(url[1]))
                        .compose(RxSchedules.<BaseResult>observableIO2Main(mFragment))
                        .subscribe(new ProgressObserver<BaseResult>() {
                            @Override
                            public void onSuccess(BaseResult bean) {
                                dataBack.onSuccess(bean);
                            }
                        });
                break;
            // Any other path, such as the create path handled by WorkOrderModel, falls through
            // silently: no request is sent and dataBack is never called.
            default:
                break;
        }
    }
}
