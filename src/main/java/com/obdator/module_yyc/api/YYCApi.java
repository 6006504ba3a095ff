/*
 * Declares the repair-order module's requests as Retrofit methods that return RxJava 1 Observables
 * of BaseResult, each a POST relative to the configured host. All but two take their fields from a
 * String FieldMap, where a null value is not allowed; the image upload sends a ready multipart
 * body and the bar-code match takes five named fields. HttpParams has builders named after many of
 * these methods. A request is sent only when its Observable is subscribed, and any typed payload
 * sits inside BaseResult.
 */
package com.obdator.module_yyc.api;

import com.obdator.basejava.base.BaseResult;
import com.obdator.module_yyc.module.car.model.bean.CarLinseBean;
import com.obdator.module_yyc.module.car.model.bean.CarLinseDetailBean;
import com.obdator.module_yyc.module.dispatch.model.bean.DispatchWorkBean;
import com.obdator.module_yyc.module.dispatch.model.bean.TechnicianBean;
import com.obdator.module_yyc.module.history.model.bean.HistoryBean;
import com.obdator.module_yyc.module.history.model.bean.LogBean;
import com.obdator.module_yyc.module.history.model.bean.OrderBean;
import com.obdator.module_yyc.module.workorder.model.bean.CustomerBean;
import com.obdator.module_yyc.module.workorder.model.bean.DropPartBean;
import com.obdator.module_yyc.module.workorder.model.bean.DropServiceBean;
import com.obdator.module_yyc.module.workorder.model.bean.ImgBean;
import com.obdator.module_yyc.module.workorder.model.bean.OrderTypeBean;
import com.obdator.module_yyc.module.workorder.model.bean.PickingBean;
import com.obdator.module_yyc.module.workorder.model.bean.PickingDetailBean;
import com.obdator.module_yyc.module.workorder.model.bean.PickingResultBean;
import com.obdator.module_yyc.module.workorder.model.bean.ServiceObdatorBean;
import com.obdator.module_yyc.module.workorder.model.bean.ServicePackageBean;
import com.obdator.module_yyc.module.workorder.model.bean.ServiceProjectBean;
import com.obdator.module_yyc.module.workorder.model.bean.StaffBean;
import com.obdator.module_yyc.module.workorder.model.bean.WorkOrderBean;
import com.obdator.module_yyc.module.workorder.model.bean.WorkOrderListBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Requests of the repair-order module to the host set in BaseApi. Paths are relative to that host.
 */
public interface YYCApi {

    // ---------------------------------------------------------------- cars

    @FormUrlEncoded
    @POST("erp/api/create/getCarLicenseList.mpi")
    Observable<BaseResult<List<CarLinseBean>>> getCarLicenseList(@FieldMap Map<String, String> params);

    /**
     * Returns a single CarLinseDetailBean, whereas getCarLicenseList above returns a list of
     * CarLinseBean.
     */
    @FormUrlEncoded
    @POST("erp/api/create/getOrderInfoByCarLicense.mpi")
    Observable<BaseResult<CarLinseDetailBean>> getOrderInfoByCarLicense(@FieldMap Map<String, String> params);

    /**
     * The reply is read as CustomerBean from the work-order beans.
     */
    @FormUrlEncoded
    @POST("erp/api/info/getCarDetail.mpi")
    Observable<BaseResult<CustomerBean>> getCarDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("erp/api/list/listCarRepairHistory.mpi")
    Observable<BaseResult<HistoryBean>> listCarRepairHistory(@FieldMap Map<String, String> params);

    // ---------------------------------------------------------------- repair orders

    @FormUrlEncoded
    @POST("erp/api/create/getJobTypeList.mpi")
    Observable<BaseResult<OrderTypeBean>> getJobTypeList(@FieldMap Map<String, String> params);

    /**
     * HttpParams.createRepairOrder builds a map with jobType and carId; the reply is a
     * WorkOrderBean.
     */
    @FormUrlEncoded
    @POST("erp/api/list/createRepairOrder.mpi")
    Observable<BaseResult<WorkOrderBean>> createRepairOrder(@FieldMap Map<String, String> params);

    /**
     * Same OrderBean payload as repairOrderDetail below, so one bean parses both replies.
     */
    @FormUrlEncoded
    @POST("erp/api/create/editRepairOrderForApp.mpi")
    Observable<BaseResult<OrderBean>> editRepairOrderForApp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("erp/api/info/repairOrderDetail.mpi")
    Observable<BaseResult<OrderBean>> repairOrderDetail(@FieldMap Map<String, String> params);

    /**
     * Raw BaseResult: no payload type is declared, so only the wrapper's own fields are read. The
     * HttpParams builder of the same name sends three JSON lists.
     */
    @FormUrlEncoded
    @POST("erp/api/save/saveAppRepairOrder.mpi")
    Observable<BaseResult> saveAppRepairOrder(@FieldMap Map<String, String> params);

    /**
     * Not form-encoded: the MultipartBody, such as the one from
     * HttpParams.upLoadImageToRepairOrder, is sent as the whole request body with its own
     * multipart content type; the reply carries an ImgBean.
     */
    @POST("erp/api/upload/upLoadImageToRepairOrder.mpi")
    Observable<BaseResult<ImgBean>> upLoadImageToRepairOrder(@Body MultipartBody body);

    /**
     * HttpParams.saveRepairOrderImages builds a map with repairOrderId, images and delNumbers; the
     * reply is a raw BaseResult.
     */
    @FormUrlEncoded
    @POST("erp/api/save/saveRepairOrderForImages.mpi")
    Observable<BaseResult> saveRepairOrderForImages(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("erp/api/submit/submitAppToSecondCheck.mpi")
    Observable<BaseResult> submitAppToSecondCheck(@FieldMap Map<String, String> params);

    /**
     * Paged list; the HttpParams builder of the same name adds pageSize 10.
     */
    @FormUrlEncoded
    @POST("erp/api/list/listRepairOrder.mpi")
    Observable<BaseResult<WorkOrderListBean>> listRepairOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("erp/api/list/listRepairOrderLog.mpi")
    Observable<BaseResult<LogBean>> listRepairOrderLog(@FieldMap Map<String, String> params);

    /**
     * This call and the cancel and submit calls after it return a raw BaseResult, so success is
     * judged from the wrapper alone.
     */
    @FormUrlEncoded
    @POST("erp/api/delete/deleteRepairOrder.mpi")
    Observable<BaseResult> deleteRepairOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("erp/api/cancel/cancelToReCreate.mpi")
    Observable<BaseResult> cancelToReCreate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("erp/api/cancel/exceptionToReDispatch.mpi")
    Observable<BaseResult> exceptionToReDispatch(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("erp/api/cancel/confirmToReDispatch.mpi")
    Observable<BaseResult> confirmToReDispatch(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("erp/api/cancel/waitDiDiConfirmCancel.mpi")
    Observable<BaseResult> waitDiDiConfirmCancel(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("erp/api/submit/submitToFirstCheck.mpi")
    Observable<BaseResult> submitToFirstCheck(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("erp/api/submit/submitWorkOver.api")
    Observable<BaseResult> submitWorkOver(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("erp/api/list/listStaff.mpi")
    Observable<BaseResult<StaffBean>> listStaff(@FieldMap Map<String, String> params);

    // ---------------------------------------------------------------- projects and goods for an order

    @FormUrlEncoded
    @POST("erp/api/list/listServiceProject.mpi")
    Observable<BaseResult<ServiceProjectBean>> listServiceProject(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("erp/api/list/choseDiServicePackage.mpi")
    Observable<BaseResult<ServicePackageBean>> choseDiServicePackage(@FieldMap Map<String, String> params);

    /**
     * listObdaTorGoods and listOpenStoreGoods below share the ServiceObdatorBean reply type.
     */
    @FormUrlEncoded
    @POST("erp/api/list/listObdaTorGoods.mpi")
    Observable<BaseResult<ServiceObdatorBean>> listObdaTorGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("erp/api/list/listOpenStoreGoods.mpi")
    Observable<BaseResult<ServiceObdatorBean>> listOpenStoreGoods(@FieldMap Map<String, String> params);

    /**
     * queryDropServiceInfo and queryDropPartInfo have separate reply beans, DropServiceBean and
     * DropPartBean.
     */
    @FormUrlEncoded
    @POST("erp/api/list/queryDropServiceInfo.mpi")
    Observable<BaseResult<DropServiceBean>> queryDropServiceInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("erp/api/list/queryDropPartInfo.mpi")
    Observable<BaseResult<DropPartBean>> queryDropPartInfo(@FieldMap Map<String, String> params);

    // ---------------------------------------------------------------- dispatch

    @FormUrlEncoded
    @POST("erp/api/submit/repairOrderDispatch.api")
    Observable<BaseResult<DispatchWorkBean>> repairOrderDispatch(@FieldMap Map<String, String> params);

    /**
     * The HttpParams builder of the same name sends projectId, orderId and userName; the reply is
     * a TechnicianBean.
     */
    @FormUrlEncoded
    @POST("erp/api/list/choseWorkerDispatch.api")
    Observable<BaseResult<TechnicianBean>> choseWorkerDispatch(@FieldMap Map<String, String> params);

    /**
     * The HttpParams builder of the same name documents repairProject as Base64 text; the reply is
     * a raw BaseResult.
     */
    @FormUrlEncoded
    @POST("erp/api/save/saveRepairOrderDispatch.api")
    Observable<BaseResult> saveRepairOrderDispatch(@FieldMap Map<String, String> params);

    // ---------------------------------------------------------------- material picking

    @FormUrlEncoded
    @POST("erp/api/pick/queryMaintainPickList.mpi")
    Observable<BaseResult<PickingBean>> queryMaintainPickList(@FieldMap Map<String, String> params);

    /**
     * The HttpParams builder of the same name sends idMaintain, type and userId, with type 1 or 2
     * as documented there.
     */
    @FormUrlEncoded
    @POST("erp/api/pick/queryMaintainPickDetail.mpi")
    Observable<BaseResult<PickingDetailBean>> queryMaintainPickDetail(@FieldMap Map<String, String> params);

    /**
     * saveList travels as one JSON value; the reply is a PickingResultBean.
     */
    @FormUrlEncoded
    @POST("erp/api/pick/maintainPick.mpi")
    Observable<BaseResult<PickingResultBean>> maintainPick(@FieldMap Map<String, String> params);

    /**
     * The stock figure arrives as a Float inside BaseResult, not as a bean, so fractional
     * quantities are kept.
     */
    @FormUrlEncoded
    @POST("erp/api/pick/getPartInfoStockNumber.mpi")
    Observable<BaseResult<Float>> getPartInfoStockNumber(@FieldMap Map<String, String> params);

    /**
     * Form-encoded but with five separate Field parameters instead of a map; unlike
     * HttpParams.map, Retrofit leaves out a field whose value is null rather than sending an empty
     * string. The reply is a single PickingDetailListBean.
     */
    @FormUrlEncoded
    @POST("erp/api/pick/matchMaintainPartInfoByBarCode.mpi")
    Observable<BaseResult<PickingDetailBean.PickingDetailListBean>> matchMaintainPartInfoByBarCode(
            @Field("orgCode") String orgCode, @Field("idMaintain") String idMaintain, @Field("barCode") String barCode,
            @Field("type") String type, @Field("ucUserId") String ucUserId);
}
