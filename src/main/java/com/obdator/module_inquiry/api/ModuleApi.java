/*
 * Declares the inquiry module's HTTP calls for Retrofit. Each method is a POST to a path and
 * returns an RxJava Observable of the server's BaseResult wrapper around a typed bean; no request
 * is made until the Observable is subscribed. Most calls send form fields, either named one by one
 * with @Field or as a map built by HttpParams. The map-based calls depend on HttpParams turning
 * null into empty strings, since Retrofit throws on a null @FieldMap value. Calls with no
 * arguments omit @FormUrlEncoded, and the photo upload is multipart.
 */
package com.obdator.module_inquiry.api;

import com.obdator.basejava.base.BaseResult;
import com.obdator.module_inquiry.function.model.bean.ApplyListBean;
import com.obdator.module_inquiry.function.model.bean.AreasBean;
import com.obdator.module_inquiry.function.model.bean.ContinueAskPriceOrderBean;
import com.obdator.module_inquiry.function.model.bean.EPCImageListBean;
import com.obdator.module_inquiry.function.model.bean.EPCListBean;
import com.obdator.module_inquiry.function.model.bean.EPCPartListBean;
import com.obdator.module_inquiry.function.model.bean.EpcInfoBean;
import com.obdator.module_inquiry.function.model.bean.ImageBean;
import com.obdator.module_inquiry.function.model.bean.InquiryCacheBean;
import com.obdator.module_inquiry.function.model.bean.InquiryCartBean;
import com.obdator.module_inquiry.function.model.bean.InquiryCartGoodBean;
import com.obdator.module_inquiry.function.model.bean.MatchGoodsBean;
import com.obdator.module_inquiry.function.model.bean.RdcBean;
import com.obdator.module_inquiry.function.model.bean.SubmitAskOrderBean;
import com.obdator.module_inquiry.function.model.bean.VINDetail;
import com.obdator.module_inquiry.function.model.bean.VInResult;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import rx.Observable;

/**
 * 询价模块接口，地址相对于 BaseApi 的服务器。
 */
public interface ModuleApi {

    /** 指定商家列表 */
    @FormUrlEncoded
    @POST("mObdator/askorder/getUserSupplier.mpi")
    Observable<BaseResult<ApplyListBean>> getUserSupplier(@Field("carModelId") String carModelId, @Field("productName") String productName,
                                                          @Field("supplierType") String supplierType, @Field("keyWords") String keyWords);

    /** VIN码查车型 */
    @FormUrlEncoded
    @POST("mObdator/index/getCarModelListByVin.mpi")
    Observable<BaseResult<VInResult>> getCarModelListByVin(@FieldMap Map<String, String> params);

    /** 该VIN码是否有未完成的询价单 */
    @FormUrlEncoded
    @POST("mObdator/askorder/getAskPriceOrderIdByVin.mpi")
    Observable<BaseResult<VINDetail>> getAskPriceOrderIdByVin(@Field("vin") String vin);

    /** 继续询价：取回询价单 */
    @FormUrlEncoded
    @POST("mObdator/askorder/continueAskPrice.mpi")
    Observable<BaseResult<ContinueAskPriceOrderBean>> continueAskPrice(@Field("askOrderId") String askOrderId);

    /**
     * Matches the map from HttpParams.paramMObdatorGetAreas, which carries parentAreaId.
     */
    @FormUrlEncoded
    @POST("mObdator/login/getAreas.mpi")
    Observable<BaseResult<AreasBean>> getAreas(@FieldMap Map<String, String> params);

    /** 询价单草稿 */
    @POST("mObdator/askorder/getAskPriceCached.mpi")
    Observable<BaseResult<InquiryCacheBean>> getAskPriceCached();

    /**
     * Expects the map from HttpParams.saveAskPriceCached and answers with the same bean type as
     * getAskPriceCached.
     */
    @FormUrlEncoded
    @POST("mObdator/askorder/saveAskPriceCached.mpi")
    Observable<BaseResult<InquiryCacheBean>> saveAskPriceCached(@FieldMap Map<String, String> params);

    /** 配件的在售商品 */
    @FormUrlEncoded
    @POST("mObdator/goods/askPriceGoodsList.mpi")
    Observable<BaseResult<MatchGoodsBean>> listGoodsForGoods(@FieldMap Map<String, String> params);

    /**
     * No builder in HttpParams names this call's keys, so the caller supplies the map; the reply
     * is parsed as MatchGoodsBean, like listGoodsForGoods.
     */
    @FormUrlEncoded
    @POST("mObdator/goods/loadDeliveryCycle.mpi")
    Observable<BaseResult<MatchGoodsBean>> loadDeliveryCycle(@FieldMap Map<String, String> params);

    /**
     * Sends a caller-built map and parses the reply as RdcBean.
     */
    @FormUrlEncoded
    @POST("mObdator/goods/getRdcInfos.mpi")
    Observable<BaseResult<RdcBean>> getRdcInfos(@FieldMap Map<String, String> params);

    /** EPC分组下的结构图 */
    @FormUrlEncoded
    @POST("mObdator/askorder/getLlqStructure.mpi")
    Observable<BaseResult<EPCImageListBean>> getLlqStructure(@FieldMap Map<String, String> params);

    /** 结构图的零件与热点 */
    @FormUrlEncoded
    @POST("mObdator/askorder/getLlqParts.mpi")
    Observable<BaseResult<EPCPartListBean>> getLlqParts(@FieldMap Map<String, String> params);

    /** 询价篮数量 */
    @POST("mObdator/askorder/getAskPriceCartNum.mpi")
    Observable<BaseResult<InquiryCartBean>> getAskPriceCartNum();

    @FormUrlEncoded
    @POST("mObdator/askorder/getLlqCarInfo.mpi")
    Observable<BaseResult<InquiryCartBean>> getLlqCarInfo(@Field("carModelId") String carModelId, @Field("vin") String vin);

    /** EPC分组 */
    @FormUrlEncoded
    @POST("mObdator/askorder/getLlqGroup.mpi")
    Observable<BaseResult<EPCListBean>> getLlqGroup(@Field("carModelId") String carModelId, @Field("vin") String vin);

    /**
     * Takes the map from HttpParams.getEpcInfoByOe; the product-id call below returns the same
     * EpcInfoBean shape.
     */
    @FormUrlEncoded
    @POST("mObdator/askorder/getEpcInfoByOe.mpi")
    Observable<BaseResult<EpcInfoBean>> getEpcInfoByOe(@FieldMap Map<String, String> params);

    /**
     * Uses the same keys as getEpcInfoByOe except that productId replaces oe, via
     * HttpParams.getEpcInfoByProductId.
     */
    @FormUrlEncoded
    @POST("mObdator/askorder/getEpcInfoByProductId.mpi")
    Observable<BaseResult<EpcInfoBean>> getEpcInfoByProductId(@FieldMap Map<String, String> params);

    /** 提交询价单 */
    @FormUrlEncoded
    @POST("mObdator/askorder/submitAskOrder.mpi")
    Observable<BaseResult<SubmitAskOrderBean>> submitAskOrder(@FieldMap Map<String, String> params);

    /** 加入询价篮 */
    @FormUrlEncoded
    @POST("mObdator/askorder/updateAskPriceBasket.mpi")
    Observable<BaseResult<InquiryCartBean>> updateAskPriceBasket(@FieldMap Map<String, String> params);

    /**
     * Takes the map from HttpParams.delBasketParts and answers with the same InquiryCartBean as
     * updateAskPriceBasket and clearAskPriceBasket.
     */
    @FormUrlEncoded
    @POST("mObdator/askorder/delBasketParts.mpi")
    Observable<BaseResult<InquiryCartBean>> delBasketParts(@FieldMap Map<String, String> params);

    @POST("mObdator/askorder/clearAskPriceBasket.mpi")
    Observable<BaseResult<InquiryCartBean>> clearAskPriceBasket();

    /**
     * The only call that answers with InquiryCartGoodBean; it sends no body fields.
     */
    @POST("mObdator/askorder/getUserAskPriceBasket.mpi")
    Observable<BaseResult<InquiryCartGoodBean>> getUserAskPriceBasket();

    /** 询价篮中一个车型的配件转为询价单草稿 */
    @FormUrlEncoded
    @POST("mObdator/askorder/askPriceFromBasket.mpi")
    Observable<BaseResult<InquiryCacheBean>> askPriceFromBasket(@Field("carModelId") String carModelId);

    /** 商品加入商城购物车 */
    @FormUrlEncoded
    @POST("mObdator/shoppingcart/addGoodsToSC.mpi")
    Observable<BaseResult<Object>> addGoodsToSC(@Field("goodsId") String goodsId, @Field("quantity") String quantity);

    /** EPC关键字搜索 */
    @FormUrlEncoded
    @POST("mObdator/askorder/searchParts.mpi")
    Observable<BaseResult<EPCListBean>> searchParts(@Field("brandCode") String brandCode, @Field("vin") String vin, @Field("mcid") String mcid,
                                                    @Field("modelCode") String modelCode, @Field("keyWords") String keyWords);

    /** 上传图片 */
    @Multipart
    @POST("mObdator/photo/addPhoto.mpi")
    Observable<BaseResult<ImageBean>> addPhoto(@PartMap Map<String, RequestBody> params);
}
