/*
 * Sends the work-order detail requests: creating or loading an order through getData, uploading an
 * image file, and saving an edited order. getData picks the call by the endpoint path in url[0],
 * while uploadFile and saveAppRepairOrder take typed arguments directly. All branches use the
 * YYCApi service from RetrofitManager, apply the RxSchedules transformer bound to the inherited
 * mActivity rather than a fragment, and pass only successful results to dataBack.
 */
package com.obdator.module_yyc.module.workorder.model;

import com.obdator.basejava.base.BaseResult;
import com.obdator.basejava.base_mvvm.BaseModel;
import com.obdator.basejava.base_mvvm.IDataBack;
import com.obdator.module_yyc.api.HttpParams;
import com.obdator.module_yyc.api.YYCApi;
import com.obdator.module_yyc.module.history.model.bean.OrderBean;
import com.obdator.module_yyc.module.workorder.model.bean.ImgBean;
import com.obdator.module_yyc.module.workorder.model.bean.SaveOrderBean;
import com.obdator.module_yyc.module.workorder.model.bean.WorkOrderBean;
import com.obdator.netlib.RetrofitManager;
import com.obdator.netlib.funcx.ResultFuncX;
import com.obdator.netlib.observers.ProgressObserver;
import com.obdator.netlib.scheduler.RxSchedules;

import java.io.File;

/**
 * description:工单详情
 */
public class WorkOrderModel extends BaseModel {
    @Override
    public void getData(final IDataBack dataBack, String... url) {
        // url[0] must exactly equal one of the two paths; any other value sends nothing and never
        // calls dataBack.
        switch (url[0]) {
            case "/erp/api/list/createRepairOrder.mpi":
                // Reads url[1] and url[2] into HttpParams.createRepairOrder, so url needs at least
                // three elements; BaseResultFunc unwraps the reply into a WorkOrderBean.
                RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                        .createRepairOrder(HttpParams.createRepairOrder(url[1], url[2]))
                        .compose(RxSchedules.<BaseResult<WorkOrderBean>>observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<WorkOrderBean>())
                        .subscribe(new ProgressObserver<WorkOrderBean>() {
                            @Override
                            public void onSuccess(WorkOrderBean bean) {
                                dataBack.onSuccess(bean);
                            }
                        });
                break;
            case "/erp/api/create/editRepairOrderForApp.mpi":
                // Loads an existing order by url[1] through paramOrderId; the reply is unwrapped
                // into the OrderBean type from the history module, not a WorkOrderBean.
                RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                        .editRepairOrderForApp(HttpParams.paramOrderId(url[1]))
                        .compose(RxSchedules.<BaseResult<OrderBean>>observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<OrderBean>())
                        .subscribe(new ProgressObserver<OrderBean>() {
                            @Override
                            public void onSuccess(OrderBean bean) {
                                dataBack.onSuccess(bean);
                            }
                        });
                break;
            default:
                break;
        }
    }

    public void uploadFile(final IDataBack dataBack, String path, File file) {
        // path and file both go into HttpParams.upLoadImageToRepairOrder, and the unwrapped
        // ImgBean goes to dataBack.
        RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                .upLoadImageToRepairOrder(HttpParams.upLoadImageToRepairOrder(path, file))
                .compose(RxSchedules.<BaseResult<ImgBean>>observableIO2Main(mActivity))
                .map(new ResultFuncX.BaseResultFunc<ImgBean>())
                .subscribe(new ProgressObserver<ImgBean>() {
                    @Override
                    public void onSuccess(ImgBean bean) {
                        dataBack.onSuccess(bean);
                    }
                });
    }

    public void saveAppRepairOrder(final IDataBack dataBack, SaveOrderBean bean) {
        // The SaveOrderBean is turned into parameters by HttpParams.saveAppRepairOrder; with no
        // map step, dataBack receives the whole BaseResult.
        RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                .saveAppRepairOrder(HttpParams.saveAppRepairOrder(bean))
                .compose(RxSchedules.<BaseResult>observableIO2Main(mActivity))
                .subscribe(new ProgressObserver<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult bean) {
                        dataBack.onSuccess(bean);
                    }
                });
    }
}
