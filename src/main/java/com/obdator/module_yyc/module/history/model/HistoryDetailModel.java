/*
 * Runs the repair-order detail requests through the shared Retrofit service and hands each result
 * to the caller's IDataBack. getData dispatches on the endpoint path in params[0]. The detail
 * request unwraps the response to an OrderBean, while the two image submissions pass the
 * BaseResult through unchanged. uploadFile is a separate entry point that sends one File and
 * unwraps the answer to an ImgBean. No path here forwards a failure to dataBack; failures stop in
 * ProgressObserver's own handling.
 */
package com.obdator.module_yyc.module.history.model;

import com.obdator.basejava.base.BaseResult;
import com.obdator.basejava.base_mvvm.BaseModel;
import com.obdator.basejava.base_mvvm.IDataBack;
import com.obdator.module_yyc.api.HttpParams;
import com.obdator.module_yyc.api.YYCApi;
import com.obdator.module_yyc.module.history.model.bean.OrderBean;
import com.obdator.module_yyc.module.workorder.model.bean.ImgBean;
import com.obdator.netlib.RetrofitManager;
import com.obdator.netlib.funcx.ResultFuncX;
import com.obdator.netlib.observers.ProgressObserver;
import com.obdator.netlib.scheduler.RxSchedules;

import java.io.File;

/**
 * 工单详情：params[0] names the request; the detail takes the order id, the two image saves take
 * the order id, the Base64 image list and the removed positions and answer the whole BaseResult.
 */
public class HistoryDetailModel extends BaseModel {
    @Override
    public void getData(IDataBack dataBack, String... params) {
        // A path that matches no case sends nothing, and dataBack is never called.
        switch (params[0]) {
            case "/erp/api/info/repairOrderDetail.mpi":
                // BaseResultFunc maps a BaseResult of T to T, as the types in uploadFile show, so
                // onSuccess receives the OrderBean itself.
                RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                        .repairOrderDetail(HttpParams.paramRepairOrderId(params[1]))
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<>())
                        .subscribe(new ProgressObserver<OrderBean>() {
                            @Override
                            public void onSuccess(OrderBean bean) {
                                dataBack.onSuccess(bean);
                            }
                        });
                break;
            // Both save paths build their body with the same saveRepairOrderImages helper and need
            // params[1] to params[3]. With fewer parameters, an ArrayIndexOutOfBoundsException is
            // thrown before any request goes out.
            case "/erp/api/save/saveRepairOrderForImages.mpi":
                RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                        .saveRepairOrderForImages(HttpParams.saveRepairOrderImages(params[1], params[2], params[3]))
                        .compose(RxSchedules.<BaseResult>observableIO2Main(mActivity))
                        .subscribe(new ProgressObserver<BaseResult>() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                dataBack.onSuccess(result);
                            }
                        });
                break;
            // Sends the same body as the image save, but to the second-check endpoint; this result
            // is not unwrapped either.
            case "/erp/api/submit/submitAppToSecondCheck.mpi":
                RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                        .submitAppToSecondCheck(HttpParams.saveRepairOrderImages(params[1], params[2], params[3]))
                        .compose(RxSchedules.<BaseResult>observableIO2Main(mActivity))
                        .subscribe(new ProgressObserver<BaseResult>() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                dataBack.onSuccess(result);
                            }
                        });
                break;
        }
    }

    /**
     * Runs outside the getData dispatch and is called directly with the order id and the file. The
     * caller receives the unwrapped ImgBean on success and no call on failure.
     */
    public void uploadFile(final IDataBack dataBack, String repairOrderId, File file) {
        RetrofitManager.getInstance().getRetrofitService(YYCApi.class)
                .upLoadImageToRepairOrder(HttpParams.upLoadImageToRepairOrder(repairOrderId, file))
                .compose(RxSchedules.<BaseResult<ImgBean>>observableIO2Main(mActivity))
                .map(new ResultFuncX.BaseResultFunc<ImgBean>())
                .subscribe(new ProgressObserver<ImgBean>() {
                    @Override
                    public void onSuccess(ImgBean bean) {
                        dataBack.onSuccess(bean);
                    }
                });
    }
}
