/*
 * Declares the ERP server's mobile endpoints as a Retrofit service, where each method binds one
 * relative path to a typed Observable; through an RxJava call adapter, the request runs when the
 * Observable is subscribed. Parameters reach the server in one of three ways: a caller-built map
 * spread into form fields by @FieldMap, fixed @Field arguments, or a raw MultipartBody. Two calls
 * send no arguments and go out with an empty body. The generic type in each answer decides how the
 * converter parses the data part, so several endpoints share one bean and a change to that bean
 * affects every call using it. Answers typed Object leave the data as whatever generic map, list
 * or primitive the converter builds for an untyped value.
 */
package com.obdator.autozierp.api;

import com.obdator.autozierp.api.entity.HttpResult;
import com.obdator.autozierp.api.entity.ListDataBean;
import com.obdator.autozierp.api.entity.PageBean;
import com.obdator.autozierp.moudle.appointment.bean.AppointmentDateInfoBean;
import com.obdator.autozierp.moudle.appointment.bean.AppointmentListBean;
import com.obdator.autozierp.moudle.appointment.bean.ReservationDetai;
import com.obdator.autozierp.moudle.attence.bean.AttenceConfigBean;
import com.obdator.autozierp.moudle.attence.bean.AttenceRecordList;
import com.obdator.autozierp.moudle.boss.model.BossInfoBean;
import com.obdator.autozierp.moudle.car.carmodel.model.CarListBean;
import com.obdator.autozierp.moudle.car.register.model.CarRegisterBean;
import com.obdator.autozierp.moudle.car.register.model.ImgBean;
import com.obdator.autozierp.moudle.check.model.CheckBean;
import com.obdator.autozierp.moudle.check.model.CheckDetailBean;
import com.obdator.autozierp.moudle.check.model.CheckDiffBean;
import com.obdator.autozierp.moudle.check.model.CheckMaterialBean;
import com.obdator.autozierp.moudle.check.model.CheckSaveBean;
import com.obdator.autozierp.moudle.check.model.StoreBean;
import com.obdator.autozierp.moudle.customer.model.CarInfoByIdCustomerBean;
import com.obdator.autozierp.moudle.customer.model.CouponListBean;
import com.obdator.autozierp.moudle.customer.model.MemberCardTemplate;
import com.obdator.autozierp.moudle.good.model.ReceiveGoodBean;
import com.obdator.autozierp.moudle.login.bean.LoginBean;
import com.obdator.autozierp.moudle.message.bean.MessageBean;
import com.obdator.autozierp.moudle.message.bean.MessageNotifyListBean;
import com.obdator.autozierp.moudle.onhandcar.model.HanderCarCountBean;
import com.obdator.autozierp.moudle.onhandcar.model.HanderCarListBean;
import com.obdator.autozierp.moudle.pay.bean.QRImageBean;
import com.obdator.autozierp.moudle.pay.bean.WXPayResultBean;
import com.obdator.autozierp.moudle.purchase.model.BrandListBean;
import com.obdator.autozierp.moudle.purchase.model.InStockBean;
import com.obdator.autozierp.moudle.purchase.model.PendingPurchaseBean;
import com.obdator.autozierp.moudle.purchase.model.WarehouseBean;
import com.obdator.autozierp.moudle.remind.model.RemindCarBean;
import com.obdator.autozierp.moudle.repair.bean.MachineShopBean;
import com.obdator.autozierp.moudle.repair.bean.RepairHomeBean;
import com.obdator.autozierp.moudle.repair.bean.RepairStateBean;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelBean;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.selectcar.bean.LevelBean;
import com.obdator.autozierp.moudle.selectcar.bean.PersonInfoBean;
import com.obdator.autozierp.moudle.selectcompany.model.CompanyBean;
import com.obdator.autozierp.moudle.sellorder.bean.SaveOrUpdateResultBean;
import com.obdator.autozierp.moudle.sellorder.bean.SellOrderBean;
import com.obdator.autozierp.moudle.sellorder.bean.SellOrderListBean;
import com.obdator.autozierp.moudle.sellorder.bean.ServiceStuffBean;
import com.obdator.autozierp.moudle.washcar.bean.CarWashDetail;
import com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean;
import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean;
import com.obdator.autozierp.moudle.washcar.bean.SaveCashCarWashBean;
import com.obdator.autozierp.moudle.washcar.bean.TechnicianBean;
import com.obdator.autozierp.moudle.washcar.bean.WashCardBean;
import com.obdator.autozierp.moudle.washcar.bean.WashCouponBean;
import com.obdator.autozierp.moudle.washcar.bean.WashListBean;
import com.obdator.autozierp.moudle.workorder.model.AddMaterialClassBean;
import com.obdator.autozierp.moudle.workorder.model.AddMaterialUnitBean;
import com.obdator.autozierp.moudle.workorder.model.AddProjectClassBean;
import com.obdator.autozierp.moudle.workorder.model.AddResultBean;
import com.obdator.autozierp.moudle.workorder.model.BalanceBean;
import com.obdator.autozierp.moudle.workorder.model.CarImage;
import com.obdator.autozierp.moudle.workorder.model.CustomerBean;
import com.obdator.autozierp.moudle.workorder.model.DefaultWorkPriceBean;
import com.obdator.autozierp.moudle.workorder.model.EquityUseRecordBean;
import com.obdator.autozierp.moudle.workorder.model.PackageListBean;
import com.obdator.autozierp.moudle.workorder.model.PickingBean;
import com.obdator.autozierp.moudle.workorder.model.PickingDetailBean;
import com.obdator.autozierp.moudle.workorder.model.PickingResultBean;
import com.obdator.autozierp.moudle.workorder.model.ReceiveVehicleBean;
import com.obdator.autozierp.moudle.workorder.model.ServicePerson;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderHistoryBean;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderListBean;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderVerificationBean;

import java.util.ArrayList;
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
 * The ERP server, relative to the ERP host (HttpConsts.getServer()). Every call is a POST under
 * obdatorErp/api/m/; forms carry the parameters built by HttpParams, uploads a multipart body.
 * Answers are HttpResult envelopes except where noted.
 */
public interface RequestApi {
    // ---------------------------------------------------------------- login and customers

    @FormUrlEncoded
    @POST("obdatorErp/api/m/login/login")
    Observable<HttpResult<LoginBean>> ObdatorErpApiMLoginLogin(@FieldMap Map<String, String> params);

    /**
     * Each map entry becomes one form field as it stands. Retrofit rejects a null map, a null key
     * or a null value when it builds the request, so callers must drop or fill missing entries
     * before subscribing.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/customer/queryCustomerCar")
    Observable<HttpResult<CarModelInfo>> ObdatorErpApiMQueryCustomerCar(@FieldMap Map<String, String> params);

    /**
     * Uses the same item type as the inner items of CarModelInfo, but wrapped in PageBean, so this
     * answer arrives paged instead of inside a CarModelInfo.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/customer/batchQueryCustomerCar")
    Observable<HttpResult<PageBean<CarModelInfo.ItemBean>>> ObdatorErpApiBatchQueryCustomerCar(@FieldMap Map<String, String> params);

    /**
     * Parses into PersonInfoBean, the same bean queryCustomerBy uses; fields the bean lacks are
     * skipped by the converter instead of failing the parse.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/customer/queryCustomerServiceCount")
    Observable<HttpResult<PersonInfoBean>> ObdatorErpApiMQueryCustomerServiceCount(@FieldMap Map<String, String> params);

    /**
     * Answers a single CarModelInfo.ItemBean, the same element type that the two car queries above
     * carry in their lists.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/customer/addCustomerCar")
    Observable<HttpResult<CarModelInfo.ItemBean>> ObdatorErpApiMAddCustomerCar(@FieldMap Map<String, String> params);

    /**
     * Shares PersonInfoBean with queryCustomerServiceCount, so any change to that bean changes how
     * both answers parse.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/customer/queryCustomerBy")
    Observable<HttpResult<PersonInfoBean>> queryCustomerBy(@FieldMap Map<String, String> params);

    /**
     * Detail comes back as the work-order CustomerBean, not PersonInfoBean, so this call and the
     * customer lookups above fill different classes.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/customer/queryCustomerDetail")
    Observable<HttpResult<CustomerBean>> queryCustomerDetail(@FieldMap Map<String, String> params);

    /**
     * Data must be a bare JSON array, because it is parsed straight into a List; an object in that
     * place fails the parse and reaches onError.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/customer/getCarInfoByIdCustomer")
    Observable<HttpResult<List<CarInfoByIdCustomerBean>>> getCarInfoByIdCustomer(@FieldMap Map<String, String> params);

    /**
     * This call and the next three all parse into CompanyBean, so that one class's fields serve
     * four different lists.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/customer/queryCustomerList")
    Observable<HttpResult<CompanyBean>> queryCustomerList(@FieldMap Map<String, String> params);

    /**
     * Has the same CompanyBean answer as queryCustomerList; only the path differs, and the
     * parameters are still caller-built.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/customer/queryCompanyList")
    Observable<HttpResult<CompanyBean>> queryCompanyList(@FieldMap Map<String, String> params);

    /**
     * Also parses into CompanyBean; any fields it does not declare are dropped while parsing.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/customer/queryInsuranceCompanyList")
    Observable<HttpResult<CompanyBean>> queryInsuranceCompanyList(@FieldMap Map<String, String> params);

    /**
     * Answers a CompanyBean like the three calls above, while queryStaffList in the work-order
     * group returns a List of ServicePerson.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/customer/queryStaffList1")
    Observable<HttpResult<CompanyBean>> queryStaffList1(@FieldMap Map<String, String> params);

    /**
     * Data is typed Object, so no typed field of the answer is exposed; the caller sees success or
     * an error.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/customer/addCompany")
    Observable<HttpResult<Object>> addCompany(@FieldMap Map<String, String> params);

    /**
     * This call and the next two parse into LevelBean, so the three answers share one class shape.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/customer/queryCustomerConfigList")
    Observable<HttpResult<LevelBean>> queryCustomerConfigList(@FieldMap Map<String, String> params);

    /**
     * Returns LevelBean again; the map is sent unchanged as form fields, so the keys must match
     * what the server expects.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/customer/queryCarLevelList")
    Observable<HttpResult<LevelBean>> queryCarLevelList(@FieldMap Map<String, String> params);

    /**
     * Is a third LevelBean answer; these three calls use a different class from both
     * queryStaffList1 and queryStaffList.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/customer/queryStaffListByCharge")
    Observable<HttpResult<LevelBean>> queryStaffListByCharge(@FieldMap Map<String, String> params);

    /**
     * Sends a form-encoded delete under customer/ with an untyped answer; its upload counterpart,
     * uploadFileByCar, sits under the same customer/ path prefix.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/customer/deleteFileByCar")
    Observable<HttpResult<Object>> deleteFileByCar(@FieldMap Map<String, String> params);

    // ---------------------------------------------------------------- car models

    @POST("obdatorErp/api/m/carModel/listCarLogo")
    Observable<HttpResult<CarListBean>> listCarLogo();

    /**
     * Names the car.carmodel CarModelBean in full, because the imported CarModelBean is the
     * selectcar class used by listByVin; the two are different types.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/carModel/listCarModel")
    Observable<HttpResult<com.obdator.autozierp.moudle.car.carmodel.model.CarModelBean>> listCarModel(@FieldMap Map<String, String> params);

    /**
     * Parses into the imported selectcar CarModelBean, not the car.carmodel one that listCarModel
     * fills.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/carModel/listByVin")
    Observable<HttpResult<CarModelBean>> listByVin(@FieldMap Map<String, String> params);

    /**
     * Returns the nested CarModelBean.CarModel of the selectcar bean, which is a single model
     * rather than the wrapper that listByVin gives.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/carModel/getCarModelById")
    Observable<HttpResult<CarModelBean.CarModel>> getCarModelById(@FieldMap Map<String, String> params);

    // ---------------------------------------------------------------- vehicle check-in

    @FormUrlEncoded
    @POST("obdatorErp/api/m/receive/receiveVehicleCount")
    Observable<HttpResult<HanderCarCountBean>> ObdatorErpApiMReceiveVehicleCount(@FieldMap Map<String, String> params);

    /**
     * The count and the list come from separate calls, so showing both takes two subscriptions and
     * two requests.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/receive/receiveVehicleList")
    Observable<HttpResult<HanderCarListBean>> ObdatorErpApiMReceiveVehicleList(@FieldMap Map<String, String> params);

    /**
     * Answers a CarRegisterBean, the same type that saveMaintain, editMaintainPrice and
     * addTsReservation return.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/receive/addReceiveVehicle")
    Observable<HttpResult<CarRegisterBean>> addReceiveVehicle(@FieldMap Map<String, String> params);

    /**
     * Parses into ReceiveVehicleBean; which record the server returns depends entirely on the
     * fields the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/receive/queryReceiveVehicle")
    Observable<HttpResult<ReceiveVehicleBean>> queryReceiveVehicle(@FieldMap Map<String, String> params);

    /**
     * The data is left untyped, and every parameter comes from the map.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/receive/pickReceiveVehicle")
    Observable<HttpResult<Object>> pickReceiveVehicle(@FieldMap Map<String, String> params);

    /**
     * Has an untyped answer like pickReceiveVehicle; both calls take their whole parameter set
     * from the map.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/receive/cancelReceiveVehicle")
    Observable<HttpResult<Object>> cancelReceiveVehicle(@FieldMap Map<String, String> params);

    /**
     * Goes out as plain form fields, so whatever it saves must already be text in the map; this
     * call has no multipart body.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/receive/saveSign")
    Observable<HttpResult<Object>> saveSign(@FieldMap Map<String, String> params);

    @POST("obdatorErp/api/m/customer/uploadFileByCar")
    Observable<HttpResult<CarImage>> uploadFileByCar(@Body MultipartBody body);

    /**
     * Uses the same raw multipart transport; its ImgBean answer is shared with
     * commonUploadFileByRepair.
     */
    @POST("obdatorErp/api/m/file/commonUploadFile")
    Observable<HttpResult<ImgBean>> commonUploadFile(@Body MultipartBody body);

    /**
     * Works like commonUploadFile on its own path; both parse into ImgBean, whereas
     * uploadFileByCar yields CarImage.
     */
    @POST("obdatorErp/api/m/file/commonUploadFileByRepair")
    Observable<HttpResult<ImgBean>> commonUploadFileByRepair(@Body MultipartBody body);

    @FormUrlEncoded
    @POST("obdatorErp/api/m/file/commonDeleteFileByRepair")
    Observable<HttpResult<Object>> commonDeleteFileByRepair(@Field("fileUrl") String fileUrl, @Field("dir") String dir, @Field("idMaintain") String idMaintain);

    // ---------------------------------------------------------------- work orders

    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/queryMaintainList")
    Observable<HttpResult<WorkOrderListBean>> queryMaintainList(@FieldMap Map<String, String> params);

    /**
     * Returns the same WorkOrderListBean as queryMaintainList; only the path differs.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/queryMaintainPriceList")
    Observable<HttpResult<WorkOrderListBean>> queryMaintainPriceList(@FieldMap Map<String, String> params);

    /**
     * WorkOrderDetailBean is also what adjustStockIn returns, so both answers use one class shape.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/queryMaintainDetail")
    Observable<HttpResult<WorkOrderDetailBean>> queryMaintainDetail(@FieldMap Map<String, String> params);

    /**
     * Sits under maintain/ rather than customer/ and answers WorkOrderHistoryBean, a class no
     * other call here uses.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/queryCustomerServiceHistory")
    Observable<HttpResult<WorkOrderHistoryBean>> queryCustomerServiceHistory(@FieldMap Map<String, String> params);

    /**
     * This call and the next two all parse into PrejectListBean, so one class shape carries all
     * three answers.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/queryServiceList")
    Observable<HttpResult<PrejectListBean>> queryServiceList(@FieldMap Map<String, String> params);

    /**
     * Returns PrejectListBean again, the same as queryServiceList, with the map sent as form
     * fields.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/queryDropServiceInfo")
    Observable<HttpResult<PrejectListBean>> queryDropServiceInfo(@FieldMap Map<String, String> params);

    /**
     * Is the third PrejectListBean answer in a row; compare queryZnhgPartInfo, which returns only
     * the inner items.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/queryDropPartInfo")
    Observable<HttpResult<PrejectListBean>> queryDropPartInfo(@FieldMap Map<String, String> params);

    /**
     * Data is a bare array of PrejectListBean.Items with no wrapper, unlike the three calls above;
     * a wrapped object here would fail to parse.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/queryZnhgPartInfo")
    Observable<HttpResult<List<PrejectListBean.Items>>> queryZnhgPartInfo(@FieldMap Map<String, String> params);

    /**
     * Fills PackageListBean, which no other endpoint here returns, from fields supplied in the
     * map.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/queryPackageList")
    Observable<HttpResult<PackageListBean>> queryPackageList(@FieldMap Map<String, String> params);

    /**
     * Answers the washcar MemberCardListBean, the same class that queryMemberCardList under wash/
     * returns.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/queryMemberCardListByMaintain")
    Observable<HttpResult<MemberCardListBean>> queryMemberCardListByMaintain(@FieldMap Map<String, String> params);

    /**
     * Data is a bare List of ServicePerson, not a wrapper class like the CompanyBean that
     * queryStaffList1 returns.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/queryStaffList")
    Observable<HttpResult<List<ServicePerson>>> queryStaffList(@FieldMap Map<String, String> params);

    @POST("obdatorErp/api/m/maintain/queryServiceCategory")
    Observable<HttpResult<AddProjectClassBean>> queryServiceCategory();

    /**
     * orgCode is its only field; a null orgCode is left out of the form rather than sent as an
     * empty value.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/queryDefaultWorkPrice")
    Observable<HttpResult<DefaultWorkPriceBean>> queryDefaultWorkPrice(@Field("orgCode") String orgCode);

    /**
     * Returns AddResultBean, the same type that addMaterial returns.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/addServiceItems")
    Observable<HttpResult<AddResultBean>> addServiceItems(@FieldMap Map<String, String> params);

    /**
     * Sends orgCode only, whereas queryServiceCategory sends nothing; the answer is an
     * AddMaterialClassBean.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/queryMaterialCategory")
    Observable<HttpResult<AddMaterialClassBean>> queryMaterialCategory(@Field("orgCode") String orgCode);

    /**
     * Is a bodiless POST like queryServiceCategory; the request carries no caller values, so every
     * call sends an identical request.
     */
    @POST("obdatorErp/api/m/maintain/queryMaterialUnit")
    Observable<HttpResult<AddMaterialUnitBean>> queryMaterialUnit();

    /** Answer is a BrandListBean, whose "data" is the envelope's data. */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/getCustomPartBrandListByOrg")
    Observable<BrandListBean> getCustomPartBrandListByOrg(@Field("orgCode") String orgCode);

    /**
     * Has two named fields only, and either one is omitted when null; the data is left untyped.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/addPartBrand")
    Observable<HttpResult<Object>> addPartBrand(@Field("orgCode") String orgCode, @Field("brandName") String brandName);

    /**
     * Shares AddResultBean with addServiceItems, so one class parses both answers.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/addMaterial")
    Observable<HttpResult<AddResultBean>> addMaterial(@FieldMap Map<String, String> params);

    /**
     * Answers a CarRegisterBean, like addReceiveVehicle and addTsReservation do.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/saveMaintain")
    Observable<HttpResult<CarRegisterBean>> saveMaintain(@FieldMap Map<String, String> params);

    /**
     * Has the same CarRegisterBean answer and map-based form as saveMaintain, on its own path.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/editMaintainPrice")
    Observable<HttpResult<CarRegisterBean>> editMaintainPrice(@FieldMap Map<String, String> params);

    /**
     * Has an untyped answer; the map supplies every field that is sent.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/maintainWaitOffer")
    Observable<HttpResult<Object>> maintainWaitOffer(@FieldMap Map<String, String> params);

    /**
     * Sends only pkId; with a null pkId the form goes out with no fields at all.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/sendCustomerOffer")
    Observable<HttpResult<Object>> sendCustomerOffer(@Field("pkId") String pkId);

    /**
     * Takes form fields from the map and returns an untyped Object answer.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/jpushRepairman")
    Observable<HttpResult<Object>> jpushRepairman(@FieldMap Map<String, String> params);

    /**
     * Sends a form map and gets an untyped answer, like the other maintain/ calls that return
     * Object.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/complateMaintain")
    Observable<HttpResult<Object>> complateMaintain(@FieldMap Map<String, String> params);

    /**
     * Returns a bare List of WarehouseBean keyed only by orgCode; compare getBaseStoreList, which
     * takes a map and returns StoreBean.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/getStoreList")
    Observable<HttpResult<List<WarehouseBean>>> getStoreList(@Field("orgCode") String orgCode);

    /**
     * stuffList travels as one form string, so any list must already be serialised to text by the
     * caller; the answer is a WorkOrderDetailBean.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/adjustStockIn")
    Observable<HttpResult<WorkOrderDetailBean>> adjustStockIn(@Field("orgCode") String orgCode, @Field("creator") String creator, @Field("idMaintain") String idMaintain, @Field("stuffList") String stuffList);

    /**
     * Parses into WorkOrderVerificationBean, a class that only this call returns.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/initMaintainEquity")
    Observable<HttpResult<WorkOrderVerificationBean>> initMaintainEquity(@FieldMap Map<String, String> params);

    /** Answer is an EquityUseRecordBean, whose "data" is the envelope's data. */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/equityUseRecord")
    Observable<EquityUseRecordBean> equityUseRecord(@Field("pageNo") String pageNo, @FieldMap Map<String, String> params);

    /**
     * Sends a form map and gets an untyped answer.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/bindMaintain")
    Observable<HttpResult<Object>> bindMaintain(@FieldMap Map<String, String> params);

    /**
     * Sends a form map and gets an untyped answer; it shares the maintain/ prefix with
     * initMaintainEquity.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/maintain/updateMaintainEquity")
    Observable<HttpResult<Object>> updateMaintainEquity(@FieldMap Map<String, String> params);

    // ---------------------------------------------------------------- settlement and payment

    @FormUrlEncoded
    @POST("obdatorErp/api/m/pay/initMaintainBalance")
    Observable<HttpResult<BalanceBean>> initMaintainBalance(@FieldMap Map<String, String> params);

    /**
     * Has an untyped answer, unlike initMaintainBalance above, which parses into BalanceBean.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/pay/maintainBalance")
    Observable<HttpResult<Object>> maintainBalance(@FieldMap Map<String, String> params);

    /**
     * Sends a form map and gets an untyped answer; every field comes from the caller.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/pay/maintainGathering")
    Observable<HttpResult<Object>> maintainGathering(@FieldMap Map<String, String> params);

    /**
     * Parses into WXPayResultBean, a class that no other endpoint here returns.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/pay/payForBarcode")
    Observable<HttpResult<WXPayResultBean>> payForBarcode(@FieldMap Map<String, String> params);

    /**
     * Answers QRImageBean; any image data arrives inside that class rather than as raw bytes.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/pay/queryQRCodeImg")
    Observable<HttpResult<QRImageBean>> queryQRCodeImg(@FieldMap Map<String, String> params);

    /**
     * Returns a single MemberCardListBean.ItemsBean, which is the element type that
     * getVipDetailList returns as a list.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/pay/queryMemberCardDetail")
    Observable<HttpResult<MemberCardListBean.ItemsBean>> queryMemberCardDetail(@FieldMap Map<String, String> params);

    /**
     * Sends a form map and gets an untyped answer; the path name is used as it stands.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/pay/payMemberCardCZK")
    Observable<HttpResult<Object>> payMemberCardCZK(@FieldMap Map<String, String> params);

    // ---------------------------------------------------------------- picking

    @FormUrlEncoded
    @POST("obdatorErp/api/m/pick/queryMaintainPickList")
    Observable<HttpResult<PickingBean>> queryMaintainPickList(@FieldMap Map<String, String> params);

    /**
     * Answers PickingDetailBean, whose nested PickingDetailListBean is the single item that
     * matchMaintainPartInfoByBarCode returns.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/pick/queryMaintainPickDetail")
    Observable<HttpResult<PickingDetailBean>> queryMaintainPickDetail(@FieldMap Map<String, String> params);

    /**
     * Parses into PickingResultBean rather than Object, so the answer's fields are typed.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/pick/maintainPick")
    Observable<HttpResult<PickingResultBean>> maintainPick(@FieldMap Map<String, String> params);

    /**
     * Data parses as a boxed Float; a JSON null leaves it null, so reading it as a float needs a
     * null check first.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/pick/getPartInfoStockNumber")
    Observable<HttpResult<Float>> getPartInfoStockNumber(@FieldMap Map<String, String> params);

    /**
     * Takes five fixed fields, and any null argument is left out of the form; the answer is one
     * PickingDetailListBean.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/pick/matchMaintainPartInfoByBarCode")
    Observable<HttpResult<PickingDetailBean.PickingDetailListBean>> matchMaintainPartInfoByBarCode(@Field("orgCode") String orgCode, @Field("idMaintain") String idMaintain, @Field("barCode") String barCode, @Field("type") String type, @Field("ucUserId") String ucUserId);

    // ---------------------------------------------------------------- technicians

    @FormUrlEncoded
    @POST("obdatorErp/api/m/repair/remind")
    Observable<HttpResult<RepairHomeBean>> remind(@Field("idEmployee") String idEmployee);

    /**
     * Data is declared as an ArrayList rather than a List, so the converter builds that concrete
     * list type directly.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/repair/queryRepairManList")
    Observable<HttpResult<ArrayList<TechnicianBean>>> queryRepairManList(@FieldMap Map<String, String> params);

    /**
     * Returns a bare List of MachineShopBean, the same type that alreadyCompletionCar returns.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/repair/waitCaompletionCar")
    Observable<HttpResult<List<MachineShopBean>>> waitCaompletionCar(@FieldMap Map<String, String> params);

    /**
     * Is the same List of MachineShopBean as waitCaompletionCar, on a separate path.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/repair/alreadyCompletionCar")
    Observable<HttpResult<List<MachineShopBean>>> alreadyCompletionCar(@FieldMap Map<String, String> params);

    /**
     * This call and the next two parse into RepairStateBean, so one class shape carries all three
     * answers.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/repair/awaitStartWork")
    Observable<HttpResult<RepairStateBean>> awaitStartWork(@FieldMap Map<String, String> params);

    /**
     * Returns RepairStateBean, the same as awaitStartWork and alreadyCompletion.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/repair/awaitCompletion")
    Observable<HttpResult<RepairStateBean>> awaitCompletion(@FieldMap Map<String, String> params);

    /**
     * Is the third RepairStateBean call; only the path tells these three apart.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/repair/alreadyCompletion")
    Observable<HttpResult<RepairStateBean>> alreadyCompletion(@FieldMap Map<String, String> params);

    /**
     * Sends a form map and gets an untyped answer; cancelStartWork takes its own map on a separate
     * path.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/repair/startWork")
    Observable<HttpResult<Object>> startWork(@FieldMap Map<String, String> params);

    /**
     * Sends a form map and gets an untyped answer.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/repair/cancelStartWork")
    Observable<HttpResult<Object>> cancelStartWork(@FieldMap Map<String, String> params);

    /**
     * Sends a form map and gets an untyped answer; cancelFinishWork follows on its own path.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/repair/completion")
    Observable<HttpResult<Object>> completion(@FieldMap Map<String, String> params);

    /**
     * Sends a form map and gets an untyped answer.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/repair/cancelFinishWork")
    Observable<HttpResult<Object>> cancelFinishWork(@FieldMap Map<String, String> params);

    // ---------------------------------------------------------------- messages

    @FormUrlEncoded
    @POST("obdatorErp/api/m/message/read")
    Observable<HttpResult<List<MessageBean>>> read(@Field("idEmployee") String idEmployee);

    /**
     * Takes only idEmployee, like read; both parse a bare List of MessageBean.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/message/unread")
    Observable<HttpResult<List<MessageBean>>> unread(@Field("idEmployee") String idEmployee);

    /**
     * Takes a map rather than the single idEmployee field that read and unread use; the data is
     * left untyped.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/message/toRead")
    Observable<HttpResult<Object>> toRead(@FieldMap Map<String, String> params);

    /**
     * Parses into MessageNotifyListBean, which no other call here returns.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/message/yuYueRemind")
    Observable<HttpResult<MessageNotifyListBean>> yuYueRemind(@FieldMap Map<String, String> params);

    /**
     * Sends a form map and gets an untyped answer.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/message/handlerRemindStatus")
    Observable<HttpResult<Object>> handlerRemindStatus(@FieldMap Map<String, String> params);

    // ---------------------------------------------------------------- reminders

    @FormUrlEncoded
    @POST("obdatorErp/api/m/remind/keepRemind")
    Observable<HttpResult<PageBean<RemindCarBean>>> keepRemind(@FieldMap Map<String, String> params);

    /**
     * All eight reminder list calls parse into PageBean of RemindCarBean, so paging fields and
     * item shape are the same across them.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/remind/safeRemind")
    Observable<HttpResult<PageBean<RemindCarBean>>> safeRemind(@FieldMap Map<String, String> params);

    /**
     * Uses the same PageBean of RemindCarBean as keepRemind; only the path changes.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/remind/annualVerificationRemind")
    Observable<HttpResult<PageBean<RemindCarBean>>> annualVerificationRemind(@FieldMap Map<String, String> params);

    /**
     * Uses the same paged RemindCarBean answer as the calls above.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/remind/yearlyInspectionRemind")
    Observable<HttpResult<PageBean<RemindCarBean>>> yearlyInspectionRemind(@FieldMap Map<String, String> params);

    /**
     * Uses the same paged RemindCarBean answer as the calls above.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/remind/cardRemind")
    Observable<HttpResult<PageBean<RemindCarBean>>> cardRemind(@FieldMap Map<String, String> params);

    /**
     * Uses the same paged RemindCarBean answer as the calls above.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/remind/birthdayRemind")
    Observable<HttpResult<PageBean<RemindCarBean>>> birthdayRemind(@FieldMap Map<String, String> params);

    /**
     * Uses the same paged RemindCarBean answer as the calls above.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/remind/customerLoseListRemind")
    Observable<HttpResult<PageBean<RemindCarBean>>> customerLoseListRemind(@FieldMap Map<String, String> params);

    /**
     * Is the last of the eight paged RemindCarBean calls.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/remind/returnVisitRemind")
    Observable<HttpResult<PageBean<RemindCarBean>>> returnVisitRemind(@FieldMap Map<String, String> params);

    /**
     * Has an untyped answer; unlike the reminder lists above, it returns no PageBean.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/remind/changeRemindState")
    Observable<HttpResult<Object>> changeRemindState(@FieldMap Map<String, String> params);

    // ---------------------------------------------------------------- appointments

    @FormUrlEncoded
    @POST("obdatorErp/api/m/reservation/queryReservationList")
    Observable<HttpResult<AppointmentListBean>> queryReservationList(@FieldMap Map<String, String> params);

    /**
     * Takes two fixed fields, orgCode and pkId; a null one is omitted from the form. The answer is
     * a ReservationDetai.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/reservation/queryReservationDetail")
    Observable<HttpResult<ReservationDetai>> queryReservationDetail(@Field("orgCode") String orgCode, @Field("pkId") String pkId);

    /**
     * Answers a CarRegisterBean, like addReceiveVehicle and saveMaintain.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/reservation/addTsReservation")
    Observable<HttpResult<CarRegisterBean>> addTsReservation(@FieldMap Map<String, String> params);

    /**
     * Takes three fixed fields; a null cancelReason is left out of the form instead of being sent
     * empty.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/reservation/cancelReservation")
    Observable<HttpResult<Object>> cancelReservation(@Field("orgCode") String orgCode, @Field("pkId") String pkId, @Field("cancelReason") String cancelReason);

    /**
     * Sends only orgCode and gets a bare List of AppointmentDateInfoBean, while the by-date call
     * returns a single bean.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/reservation/queryTsBespeakRecordByToday")
    Observable<HttpResult<List<AppointmentDateInfoBean>>> queryTsBespeakRecordByToday(@Field("orgCode") String orgCode);

    /**
     * Returns a single AppointmentDateInfoBean; bespeakDate is a plain string, so its format is
     * entirely up to the caller.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/reservation/queryTsBespeakRecordByDate")
    Observable<HttpResult<AppointmentDateInfoBean>> queryTsBespeakRecordByDate(@Field("orgCode") String orgCode, @Field("bespeakDate") String bespeakDate);

    // ---------------------------------------------------------------- car wash

    @FormUrlEncoded
    @POST("obdatorErp/api/m/wash/queryCarWashList")
    Observable<HttpResult<WashListBean>> queryCarWashList(@FieldMap Map<String, String> params);

    /**
     * Parses into CarWashDetail, which no other call here returns.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/wash/queryCarWashDetail")
    Observable<HttpResult<CarWashDetail>> queryCarWashDetail(@FieldMap Map<String, String> params);

    /**
     * This call and the next two all answer SaveCashCarWashBean, so one class shape serves the
     * three save paths.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/wash/saveQuickCarWash")
    Observable<HttpResult<SaveCashCarWashBean>> saveQuickCarWash(@FieldMap Map<String, String> params);

    /**
     * Returns SaveCashCarWashBean, the same as saveQuickCarWash and saveCardCarWash.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/wash/saveCashCarWash")
    Observable<HttpResult<SaveCashCarWashBean>> saveCashCarWash(@FieldMap Map<String, String> params);

    /**
     * Is the third SaveCashCarWashBean save call, on its own path.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/wash/saveCardCarWash")
    Observable<HttpResult<SaveCashCarWashBean>> saveCardCarWash(@FieldMap Map<String, String> params);

    /**
     * Sends a form map and gets an untyped answer.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/wash/complateCarWash")
    Observable<HttpResult<Object>> complateCarWash(@FieldMap Map<String, String> params);

    /**
     * Shares MemberCardListBean with queryMemberCardListByMaintain.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/wash/queryMemberCardList")
    Observable<HttpResult<MemberCardListBean>> queryMemberCardList(@FieldMap Map<String, String> params);

    /**
     * Data is a bare List of WashCouponBean; an object here would fail to parse.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/wash/queryUsableCoupon")
    Observable<HttpResult<List<WashCouponBean>>> queryUsableCoupon(@FieldMap Map<String, String> params);

    /**
     * Returns a bare List of WashCardBean, a different class from MemberCardListBean.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/wash/queryQuickCarWashMemberCard")
    Observable<HttpResult<List<WashCardBean>>> queryQuickCarWashMemberCard(@FieldMap Map<String, String> params);

    /**
     * Sends a form map and gets an untyped answer; the card variant below takes its own map.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/wash/balanceQucikCarWashByCash")
    Observable<HttpResult<Object>> balanceQucikCarWashByCash(@FieldMap Map<String, String> params);

    /**
     * Sends a form map and gets an untyped answer.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/wash/balanceQucikCarWashByCard")
    Observable<HttpResult<Object>> balanceQucikCarWashByCard(@FieldMap Map<String, String> params);

    // ---------------------------------------------------------------- member cards and coupons

    @FormUrlEncoded
    @POST("obdatorErp/api/m/member/getVipDetailList")
    Observable<HttpResult<List<MemberCardListBean.ItemsBean>>> getVipDetailList(@FieldMap Map<String, String> params);

    /**
     * Parses into CouponListBean, which is different from the washcar WashCouponBean list.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/member/getAllCouponDetail")
    Observable<HttpResult<CouponListBean>> getAllCouponDetail(@FieldMap Map<String, String> params);

    /**
     * Sends orgCode only; a null orgCode leaves the form empty. The answer is a
     * MemberCardTemplate.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/member/queryAllMemberCardInfo")
    Observable<HttpResult<MemberCardTemplate>> queryAllMemberCardInfo(@Field("orgCode") String orgCode);

    /**
     * Data parses as a String; the converter also reads a JSON number there as its text.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/member/genatorCardNo")
    Observable<HttpResult<String>> genatorCardNo(@FieldMap Map<String, String> params);

    /**
     * Sends a form map and gets an untyped answer.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/member/memberGathering")
    Observable<HttpResult<Object>> memberGathering(@FieldMap Map<String, String> params);

    // ---------------------------------------------------------------- attendance

    @FormUrlEncoded
    @POST("obdatorErp/api/m/attendance/queryAttendanceConfig")
    Observable<HttpResult<AttenceConfigBean>> queryAttendanceConfig(@FieldMap Map<String, String> params);

    /**
     * Parses into AttenceRecordList; queryAttendanceConfig above answers AttenceConfigBean.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/attendance/queryAttendanceRecord")
    Observable<HttpResult<AttenceRecordList>> queryAttendanceRecord(@FieldMap Map<String, String> params);

    /**
     * Sends a form map and gets an untyped answer.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/attendance/addAttendanceRecord")
    Observable<HttpResult<Object>> addAttendanceRecord(@FieldMap Map<String, String> params);

    // ---------------------------------------------------------------- stocktaking

    @FormUrlEncoded
    @POST("obdatorErp/api/m/collate/queryPageCollatList")
    Observable<HttpResult<ListDataBean<CheckBean>>> queryPageCollatList(@FieldMap Map<String, String> params);

    /**
     * Answers CheckDetailBean; the list call above wraps CheckBean in ListDataBean instead.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/collate/queryCollateDetail")
    Observable<HttpResult<CheckDetailBean>> queryCollateDetail(@FieldMap Map<String, String> params);

    /**
     * Parses into CheckSaveBean rather than Object, so the answer's fields are typed.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/collate/saveOrUpdateCollate")
    Observable<HttpResult<CheckSaveBean>> saveOrUpdateCollate(@FieldMap Map<String, String> params);

    /**
     * Sends a form map and gets an untyped answer.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/collate/adjustCollate")
    Observable<HttpResult<Object>> adjustCollate(@FieldMap Map<String, String> params);

    /**
     * Answers CheckDiffBean; the path name is used as it stands.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/collate/queryCollateDifferenceDetil")
    Observable<HttpResult<CheckDiffBean>> queryCollateDifferenceDetil(@FieldMap Map<String, String> params);

    /**
     * Returns a bare List of StoreBean from a map, whereas getStoreList sends only orgCode and
     * gets WarehouseBean.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/collate/getBaseStoreList")
    Observable<HttpResult<List<StoreBean>>> getBaseStoreList(@FieldMap Map<String, String> params);

    /**
     * The barcode goes in the map here, while matchMaintainPartInfoByBarCode names its fields one
     * by one.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/collate/getPartInfoByBarCode")
    Observable<HttpResult<CheckMaterialBean>> getPartInfoByBarCode(@FieldMap Map<String, String> params);

    // ---------------------------------------------------------------- purchasing

    @FormUrlEncoded
    @POST("obdatorErp/api/m/purchase/queryList")
    Observable<HttpResult<List<PendingPurchaseBean>>> queryList(@Field("orgCode") String orgCode);

    /**
     * Parses into InStockBean; queryList above sends only orgCode and gets a bare List of
     * PendingPurchaseBean.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/purchase/queryStock")
    Observable<HttpResult<InStockBean>> queryStock(@FieldMap Map<String, String> params);

    /**
     * Sends a form map and gets an untyped answer.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/purchase/addCart")
    Observable<HttpResult<Object>> addCart(@FieldMap Map<String, String> params);

    /**
     * Sends a form map and gets an untyped answer.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/purchase/changeCartNum")
    Observable<HttpResult<Object>> changeCartNum(@FieldMap Map<String, String> params);

    /**
     * Sends a form map and gets an untyped answer.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/purchase/batchDelCart")
    Observable<HttpResult<Object>> batchDelCart(@FieldMap Map<String, String> params);

    /**
     * Sends a form map and gets an untyped answer.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/purchase/updatePartInfoBarCode")
    Observable<HttpResult<Object>> updatePartInfoBarCode(@FieldMap Map<String, String> params);

    /**
     * Parses into ReceiveGoodBean, which no other call here returns.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/purchase/receiptOrderDetail")
    Observable<HttpResult<ReceiveGoodBean>> receiptOrderDetail(@FieldMap Map<String, String> params);

    /**
     * Sends a form map and gets an untyped answer.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/purchase/purchaseReceive")
    Observable<HttpResult<Object>> purchaseReceive(@FieldMap Map<String, String> params);

    // ---------------------------------------------------------------- retail sell orders

    @FormUrlEncoded
    @POST("obdatorErp/api/m/retail/queryRetailEmp")
    Observable<HttpResult<ServiceStuffBean>> queryRetailEmp(@FieldMap Map<String, String> params);

    /**
     * Takes two fixed fields, orgCode and pkId, and answers a SellOrderBean.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/retail/queryRetailInfo")
    Observable<HttpResult<SellOrderBean>> queryRetailInfo(@Field("orgCode") String orgCode, @Field("pkId") String pkId);

    /**
     * The whole order travels as one jsonStr form field, so the caller must serialise it first;
     * the answer is a SaveOrUpdateResultBean.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/retail/saveOrUpdateRetail")
    Observable<HttpResult<SaveOrUpdateResultBean>> saveOrUpdateRetail(@Field("orgCode") String orgCode, @Field("jsonStr") String jsonStr);

    /**
     * Takes the same two fields as queryRetailInfo and gets an untyped answer.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/retail/retailStockOut")
    Observable<HttpResult<Object>> retailStockOut(@Field("orgCode") String orgCode, @Field("pkId") String pkId);

    /**
     * Takes the same orgCode and pkId fields as retailStockOut on its own path.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/retail/cacleRetailStockOut")
    Observable<HttpResult<Object>> cacleRetailStockOut(@Field("orgCode") String orgCode, @Field("pkId") String pkId);

    /**
     * The list filters come from the map, unlike the other retail calls, which take fixed fields.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/retail/queryRetailList")
    Observable<HttpResult<SellOrderListBean>> queryRetailList(@FieldMap Map<String, String> params);

    /**
     * Takes the same two fixed fields as retailStockOut; a null pkId is left out of the form.
     */
    @FormUrlEncoded
    @POST("obdatorErp/api/m/retail/deleteRetail")
    Observable<HttpResult<Object>> deleteRetail(@Field("orgCode") String orgCode, @Field("pkId") String pkId);

    // ---------------------------------------------------------------- owner's report

    @FormUrlEncoded
    @POST("obdatorErp/api/m/report/getBossReport")
    Observable<HttpResult<BossInfoBean>> getBossReport(@FieldMap Map<String, String> params);
}
