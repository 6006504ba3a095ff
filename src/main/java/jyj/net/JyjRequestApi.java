package jyj.net;

import com.net.entity.HttpResult;

import java.util.ArrayList;
import java.util.Map;

import com.lanretor.model.RepairInquiryBean;

import jyj.cart.beans.JyjCartBean;
import jyj.home.inquiry.model.InquiryOeBean;
import jyj.home.inquiry.model.ProductBean;
import jyj.home.inquiry.model.SellerBean;
import jyj.user.inquiry.info.model.AskOrderInfoBean;
import jyj.user.inquiry.list.model.AskOrderListBean;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 汽配云（JYJ）服务器的接口，地址相对于 HttpConsts.getJyjServer()。
 */
public interface JyjRequestApi {

    // 配件
    @FormUrlEncoded
    @POST("api/product/listProduct")
    Observable<HttpResult<ProductBean>> listProduct(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/product/findOesByOeLike")
    Observable<HttpResult<InquiryOeBean>> findOesByOeLike(@Field("categoryId") String categoryId, @Field("carModelId") String carModelId,
                                                          @Field("productName") String productName, @Field("vin") String vin);

    // 询价单
    @FormUrlEncoded
    @POST("api/askOrder/getUserSupplier")
    Observable<HttpResult<SellerBean>> getUserSupplier(@Field("carModelId") String carModelId, @Field("productName") String productName);

    @FormUrlEncoded
    @POST("api/askOrder/listAskOrder")
    Observable<HttpResult<AskOrderListBean>> listAskOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/askOrder/askOrderDetail")
    Observable<HttpResult<AskOrderInfoBean>> askOrderDetail(@Field("askOrderId") String askOrderId);

    @FormUrlEncoded
    @POST("api/askOrder/cancelAskOrder")
    Observable<HttpResult> cancelAskOrder(@FieldMap Map<String, String> params);

    // 维修资料
    @FormUrlEncoded
    @POST("api/document/getTechCategoryByProduct")
    Observable<HttpResult<ArrayList<RepairInquiryBean>>> getTechCategoryByProduct(@Field("productId") String productId, @Field("carModelId") String carModelId,
                                                                                   @Field("userId") String userId);

    // 购物车
    @FormUrlEncoded
    @POST("api/mall/cart/add")
    Observable<HttpResult<JyjCartBean>> ApiMallCartAdd(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mall/login/cartAdd")
    Observable<HttpResult<Object>> ApiMallLoginCartadd(@FieldMap Map<String, String> params);
}
