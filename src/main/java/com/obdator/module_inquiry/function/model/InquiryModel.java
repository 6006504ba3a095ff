/*
 * Turns a string request key plus positional string arguments into one network call for the
 * inquiry module, and hands the decoded bean back through a callback. getData switches on
 * params[0], which must equal one of the endpoint paths listed in the cases. Each branch builds
 * its arguments from the remaining params, either directly or through an HttpParams helper. It
 * then gets the ModuleApi service from the RetrofitManager singleton, applies the RxSchedules
 * transformer bound to the inherited mActivity, maps the response with BaseResultFunc and
 * subscribes a ProgressObserver. Only the observer's onSuccess reaches the caller's IDataBack; no
 * branch here overrides error handling, so failures are left to ProgressObserver.
 */
package com.obdator.module_inquiry.function.model;

import com.obdator.basejava.base_mvvm.BaseModel;
import com.obdator.basejava.base_mvvm.IDataBack;
import com.obdator.module_inquiry.api.HttpParams;
import com.obdator.module_inquiry.api.ModuleApi;
import com.obdator.module_inquiry.function.model.bean.ApplyListBean;
import com.obdator.module_inquiry.function.model.bean.AreasBean;
import com.obdator.module_inquiry.function.model.bean.ContinueAskPriceOrderBean;
import com.obdator.module_inquiry.function.model.bean.EPCImageListBean;
import com.obdator.module_inquiry.function.model.bean.EPCListBean;
import com.obdator.module_inquiry.function.model.bean.EpcInfoBean;
import com.obdator.module_inquiry.function.model.bean.InquiryCacheBean;
import com.obdator.module_inquiry.function.model.bean.InquiryCartBean;
import com.obdator.module_inquiry.function.model.bean.MatchGoodsBean;
import com.obdator.module_inquiry.function.model.bean.RdcBean;
import com.obdator.module_inquiry.function.model.bean.VINDetail;
import com.obdator.module_inquiry.function.model.bean.VInResult;
import com.obdator.netlib.RetrofitManager;
import com.obdator.netlib.funcx.ResultFuncX;
import com.obdator.netlib.observers.ProgressObserver;
import com.obdator.netlib.scheduler.RxSchedules;

/**
 * Holds no fields of its own. Each call looks the service up again and uses only the inherited
 * mActivity, so requests do not share state within this class.
 */
public class InquiryModel extends BaseModel {
    /**
     * Requires params to be non-empty with a non-null params[0]: a null key makes the String
     * switch throw NullPointerException, and an empty array throws ArrayIndexOutOfBoundsException.
     * Each case reads a fixed number of further elements, so an array that is too short fails
     * before any request is made. The method returns at once and the result arrives later through
     * dataBack, which is final so the anonymous observers can use it.
     */
    @Override
    public void getData(final IDataBack dataBack, String... params) {
        // Keys match by exact, case-sensitive string equality. A key that matches no case leaves
        // the switch without sending a request, and dataBack is never called.
        switch (params[0]) {
            // Passes params[1] to params[4] positionally to the service method, so the array needs
            // at least five elements.
            case "mObdator/askorder/getUserSupplier.mpi":
                RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                        .getUserSupplier(params[1], params[2], params[3], params[4])
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<>())
                        .subscribe(new ProgressObserver<ApplyListBean>() {
                            // Forwards the decoded bean unchanged; this is the only path by which
                            // dataBack hears from this branch.
                            @Override
                            public void onSuccess(ApplyListBean bean) {
                                dataBack.onSuccess(bean);
                            }
                        });
                break;
            // The two values go through HttpParams.paramGetVinByAsk to form the single service
            // argument, rather than being passed directly.
            case "mObdator/index/getCarModelListByVin.mpi":
                RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                        .getCarModelListByVin(HttpParams.paramGetVinByAsk(params[1], params[2]))
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<>())
                        .subscribe(new ProgressObserver<VInResult>() {
                            @Override
                            public void onSuccess(VInResult result) {
                                dataBack.onSuccess(result);
                            }
                        });
                break;
            // Reads only params[1]; any further elements are ignored.
            case "mObdator/askorder/getAskPriceOrderIdByVin.mpi":
                RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                        .getAskPriceOrderIdByVin(params[1])
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<>())
                        .subscribe(new ProgressObserver<VINDetail>() {
                            @Override
                            public void onSuccess(VINDetail VINDetail) {
                                dataBack.onSuccess(VINDetail);
                            }
                        });
                break;
            // Same shape as the case above, with a single caller value; the result is decoded into
            // ContinueAskPriceOrderBean.
            case "mObdator/askorder/continueAskPrice.mpi":
                RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                        .continueAskPrice(params[1])
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<>())
                        .subscribe(new ProgressObserver<ContinueAskPriceOrderBean>() {
                            @Override
                            public void onSuccess(ContinueAskPriceOrderBean continueAskPriceOrderBean) {
                                dataBack.onSuccess(continueAskPriceOrderBean);
                            }
                        });
                break;
            // The single caller value is wrapped by HttpParams.paramMObdatorGetAreas before the
            // call.
            case "mObdator/login/getAreas.mpi":
                RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                        .getAreas(HttpParams.paramMObdatorGetAreas(params[1]))
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<>())
                        .subscribe(new ProgressObserver<AreasBean>() {
                            @Override
                            public void onSuccess(AreasBean areasBean) {
                                dataBack.onSuccess(areasBean);
                            }
                        });
                break;
            // Needs nothing beyond the key, since getAskPriceCached takes no arguments. A
            // one-element params array is enough.
            case "mObdator/askorder/getAskPriceCached.mpi":
                RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                        .getAskPriceCached()
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<>())
                        .subscribe(new ProgressObserver<InquiryCacheBean>() {
                            @Override
                            public void onSuccess(InquiryCacheBean cacheBean) {
                                dataBack.onSuccess(cacheBean);
                            }
                        });
                break;
            // Reads params[1] through params[32], which is thirty-two values, so the array needs
            // at least 33 elements. All are strings, so a value shifted by one index still
            // compiles; the order must match HttpParams.saveAskPriceCached exactly. The result is
            // decoded into the same InquiryCacheBean type that the read case above returns.
            case "mObdator/askorder/saveAskPriceCached.mpi":
                RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                        .saveAskPriceCached(HttpParams.saveAskPriceCached(params[1], params[2], params[3], params[4], params[5], params[6], params[7], params[8], params[9], params[10], params[11], params[12], params[13], params[14], params[15], params[16], params[17], params[18], params[19], params[20], params[21], params[22], params[23], params[24], params[25], params[26], params[27], params[28], params[29], params[30], params[31], params[32]))
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<>())
                        .subscribe(new ProgressObserver<InquiryCacheBean>() {
                            @Override
                            public void onSuccess(InquiryCacheBean cacheBean) {
                                dataBack.onSuccess(cacheBean);
                            }
                        });
                break;
            // The key and the ModuleApi method used here have different names; only the key
            // selects this branch. The case needs five caller values, so six elements in all.
            case "mObdator/goods/askPriceGoodsList.mpi":
                RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                        .listGoodsForGoods(HttpParams.listGoodsForGoods(params[1], params[2], params[3], params[4], params[5]))
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<>())
                        .subscribe(new ProgressObserver<MatchGoodsBean>() {
                            @Override
                            public void onSuccess(MatchGoodsBean matchGoodsBean) {
                                dataBack.onSuccess(matchGoodsBean);
                            }
                        });
                break;
            // Builds its argument with HttpParams.listGoodsMsg and decodes into MatchGoodsBean,
            // the same type as the previous case. A caller receiving both must tell the results
            // apart by the key it sent.
            case "mObdator/goods/loadDeliveryCycle.mpi":
                RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                        .loadDeliveryCycle(HttpParams.listGoodsMsg(params[1], params[2]))
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<>())
                        .subscribe(new ProgressObserver<MatchGoodsBean>() {
                            @Override
                            public void onSuccess(MatchGoodsBean matchGoodsBean) {
                                dataBack.onSuccess(matchGoodsBean);
                            }
                        });
                break;
            // Takes two caller values, combined by HttpParams.paramStoreIds.
            case "mObdator/goods/getRdcInfos.mpi":
                RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                        .getRdcInfos(HttpParams.paramStoreIds(params[1], params[2]))
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<>())
                        .subscribe(new ProgressObserver<RdcBean>() {
                            // This empty override replaces ProgressObserver's onStart with
                            // nothing, because it does not call super. The same holds in every
                            // later case that overrides onStart.
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(RdcBean rdcBean) {
                                dataBack.onSuccess(rdcBean);
                            }
                        });
                break;
            // Passes two raw strings straight to addGoodsToSC. The observer is typed Object, so
            // the caller receives whatever the mapping emits, with no specific bean type.
            case "mObdator/shoppingcart/addGoodsToSC.mpi":
                RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                        .addGoodsToSC(params[1], params[2])
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<>())
                        .subscribe(new ProgressObserver<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                dataBack.onSuccess(result);
                            }
                        });
                break;
            // Six caller values go through HttpParams.getLlqStructure, so the array needs at least
            // seven elements.
            case "mObdator/askorder/getLlqStructure.mpi":
                RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                        .getLlqStructure(HttpParams.getLlqStructure(params[1], params[2], params[3], params[4], params[5], params[6]))
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<>())
                        .subscribe(new ProgressObserver<EPCImageListBean>() {
                            @Override
                            public void onSuccess(EPCImageListBean epcImageListBean) {
                                dataBack.onSuccess(epcImageListBean);
                            }
                        });
                break;
            // Takes no caller values. Like the RdcBean case, it suppresses the observer's start
            // behaviour.
            case "mObdator/askorder/getAskPriceCartNum.mpi":
                RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                        .getAskPriceCartNum()
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<>())
                        .subscribe(new ProgressObserver<InquiryCartBean>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(InquiryCartBean cartBean) {
                                dataBack.onSuccess(cartBean);
                            }
                        });
                break;
            // Only params[1] comes from the caller; the first service argument is a fixed literal.
            // The result is decoded into InquiryCartBean, the same type as the previous case.
            case "mObdator/askorder/getLlqCarInfo.mpi":
                RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                        .getLlqCarInfo("", params[1])
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<>())
                        .subscribe(new ProgressObserver<InquiryCartBean>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(InquiryCartBean cartBean) {
                                dataBack.onSuccess(cartBean);
                            }
                        });
                break;
            // Passes two caller values directly to the service method, without an HttpParams
            // helper.
            case "mObdator/askorder/getLlqGroup.mpi":
                RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                        .getLlqGroup(params[1],params[2])
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<>())
                        .subscribe(new ProgressObserver<EPCListBean>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(EPCListBean epcListBean) {
                                dataBack.onSuccess(epcListBean);
                            }
                        });
                break;
            // Six caller values go through HttpParams.getEpcInfoByOe, so seven elements are
            // needed. The result type is shared with the next case.
            case "mObdator/askorder/getEpcInfoByOe.mpi":
                RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                        .getEpcInfoByOe(HttpParams.getEpcInfoByOe(params[1], params[2], params[3], params[4], params[5], params[6]))
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<>())
                        .subscribe(new ProgressObserver<EpcInfoBean>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(EpcInfoBean epcInfoBean) {
                                dataBack.onSuccess(epcInfoBean);
                            }
                        });
                break;
            // Mirrors the case above but builds its argument with
            // HttpParams.getEpcInfoByProductId. Both cases deliver EpcInfoBean through the same
            // callback, so the caller tells them apart only by the key it sent.
            case "mObdator/askorder/getEpcInfoByProductId.mpi":
                RetrofitManager.getInstance().getRetrofitService(ModuleApi.class)
                        .getEpcInfoByProductId(HttpParams.getEpcInfoByProductId(params[1], params[2], params[3],params[4], params[5], params[6]))
                        .compose(RxSchedules.observableIO2Main(mActivity))
                        .map(new ResultFuncX.BaseResultFunc<>())
                        .subscribe(new ProgressObserver<EpcInfoBean>() {
                            // Empty like the other onStart overrides, so this request also skips
                            // ProgressObserver's own start behaviour.
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(EpcInfoBean epcInfoBean) {
                                dataBack.onSuccess(epcInfoBean);
                            }
                        });
                break;
        }
    }
}
