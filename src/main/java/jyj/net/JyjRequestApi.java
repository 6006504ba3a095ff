/*
 * Declares the Retrofit endpoints used for parts lookup, inquiry orders, repair documents and
 * technicians, parts data, photo upload, and the mall's goods, cart, order and refund calls. Every
 * method except addPhoto posts a form-encoded body. That body comes either from named @Field
 * arguments or from a caller-built map passed through @FieldMap. Each method returns an rx
 * Observable of HttpResult whose type argument is the payload the caller reads. Paths have no
 * leading slash, so Retrofit appends them to the base URL's path. The order screens here reach the
 * mall calls through JyjHttpRequest and JyjHttpParams methods with the same names.
 */
package jyj.net;

import com.net.entity.HttpResult;

import java.util.ArrayList;
import java.util.Map;

import com.lanretor.model.RepairInquiryBean;

import jyj.cart.beans.JyjCartBean;
import jyj.home.inquiry.model.InquiryOeBean;
import jyj.home.inquiry.model.ProductBean;
import jyj.home.inquiry.model.SellerBean;
import jyj.goods.list.bean.JyjGoodsPage;
import jyj.order.bean.JyjApplyBean;
import jyj.order.bean.JyjOrderList;
import jyj.order.bean.JyjOrderPaySingleBean;
import jyj.order.bean.JyjToApplyBean;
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

    /**
     * The single named field means a null id sends an empty form rather than failing here.
     */
    @FormUrlEncoded
    @POST("api/askOrder/askOrderDetail")
    Observable<HttpResult<AskOrderInfoBean>> askOrderDetail(@Field("askOrderId") String askOrderId);

    /**
     * The raw HttpResult gives the caller no model type for the response data, only the wrapper.
     */
    @FormUrlEncoded
    @POST("api/askOrder/cancelAskOrder")
    Observable<HttpResult> cancelAskOrder(@FieldMap Map<String, String> params);

    // 维修资料
    @FormUrlEncoded
    @POST("api/document/getTechCategoryByProduct")
    Observable<HttpResult<ArrayList<RepairInquiryBean>>> getTechCategoryByProduct(@Field("productId") String productId, @Field("carModelId") String carModelId,
                                                                                   @Field("userId") String userId);

    // 维修资料、技术培训、技术问诊（车标、车型、资料、分类、技师）
    @FormUrlEncoded
    @POST("api/document/getCarLogo")
    Observable<HttpResult<ArrayList<com.ixlevia.repair.model.CarLogoBean>>> getCarLogo(@FieldMap Map<String, String> params);

    /**
     * Shares getCarLogo's result type but posts to the technician path instead of the document
     * path.
     */
    @FormUrlEncoded
    @POST("api/technician/getCarLogo")
    Observable<HttpResult<ArrayList<com.ixlevia.repair.model.CarLogoBean>>> getTechnicianCarLogo(@FieldMap Map<String, String> params);

    /**
     * Items are SecondCarLogoBean from the inquiry package, not the CarLogoOneBean that
     * getCarBrand returns.
     */
    @FormUrlEncoded
    @POST("api/technician/getCarBrand")
    Observable<HttpResult<ArrayList<com.ixlevia.inquiry.model.SecondCarLogoBean>>> getTechnicianCarBrand(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/document/getCarBrand")
    Observable<HttpResult<ArrayList<com.ixlevia.repair.model.CarLogoOneBean>>> getCarBrand(@FieldMap Map<String, String> params);

    /**
     * getModelGroup, getModelYear and getCarModel each return one object rather than an ArrayList,
     * unlike the logo and brand calls above.
     */
    @FormUrlEncoded
    @POST("api/document/getModelGroup")
    Observable<HttpResult<com.ixlevia.repair.model.CarLogoTwoBean>> getModelGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/document/getModelYear")
    Observable<HttpResult<com.ixlevia.repair.model.CarYearBean>> getModelYear(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/document/getCarModel")
    Observable<HttpResult<com.ixlevia.repair.model.CarModelBean>> getCarModel(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/document/getDocumentList")
    Observable<HttpResult<com.ixlevia.repair.model.DocumentListBean>> getDocumentList(@FieldMap Map<String, String> params);

    /**
     * Returns a flat list, while getParentTechCategory below returns a single ParentTechCategory
     * object.
     */
    @FormUrlEncoded
    @POST("api/document/getTechCategory")
    Observable<HttpResult<ArrayList<com.ixlevia.repair.model.TechCategoryBean>>> getTechCategory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/document/getParentTechCategory")
    Observable<HttpResult<com.ixlevia.repair.model.ParentTechCategory>> getParentTechCategory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/technician/getTechnician")
    Observable<HttpResult<com.ixlevia.engineer.model.EngineerListBean>> getTechnician(@FieldMap Map<String, String> params);

    /**
     * Takes only two named fields yet returns the same EngineerListBean type as getTechnician.
     */
    @FormUrlEncoded
    @POST("api/technician/getYzxPhone")
    Observable<HttpResult<com.ixlevia.engineer.model.EngineerListBean>> getYzxPhone(@Field("seatPhone") String seatPhone, @Field("userId") String userId);

    /**
     * The raw HttpResult means only the wrapper comes back, with no typed payload.
     */
    @FormUrlEncoded
    @POST("api/technician/addTechStatistics")
    Observable<HttpResult> addTechStatistics(@FieldMap Map<String, String> params);

    // 配件数据（按车型查配件、品牌、替换件、分类）
    @FormUrlEncoded
    @POST("api/data/carDataList")
    Observable<HttpResult<com.data.model.DataResultListBean>> carDataList(@FieldMap Map<String, String> params);

    /**
     * carDataList, brandList and dataReplace all return DataResultListBean, so one result type
     * covers all three queries.
     */
    @FormUrlEncoded
    @POST("api/data/brandList")
    Observable<HttpResult<com.data.model.DataResultListBean>> brandList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/data/dataReplace")
    Observable<HttpResult<com.data.model.DataResultListBean>> dataReplace(@FieldMap Map<String, String> params);

    /**
     * Returns a list of the nested PartsBean type, while getProductByKeyWords returns the
     * enclosing PartsListBean.
     */
    @FormUrlEncoded
    @POST("api/data/getCategory")
    Observable<HttpResult<java.util.List<com.wellalix.model.PartsListBean.PartsBean>>> getCategory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/product/getProductByKeyWords")
    Observable<HttpResult<com.wellalix.model.PartsListBean>> getProductByKeyWords(@FieldMap Map<String, String> params);

    /**
     * The only multipart call. Each map key becomes a part name and each RequestBody becomes that
     * part's content, so the caller sets each part's media type when building the body.
     */
    @retrofit2.http.Multipart
    @POST("api/photo/addPhoto")
    Observable<HttpResult<jyj.home.inquiry.model.AddPhoteBean>> addPhoto(@retrofit2.http.PartMap Map<String, okhttp3.RequestBody> parts);

    /**
     * Goods detail lives under the mall goods path, next to ApiMallGoodsList.
     */
    @FormUrlEncoded
    @POST("api/mall/goods/getGoodsById")
    Observable<HttpResult<jyj.goods.info.bean.JyjGoodsInfoBean>> ApiMallGoodsGetGoodsById(@FieldMap Map<String, String> params);

    // 购物车
    @FormUrlEncoded
    @POST("api/mall/cart/add")
    Observable<HttpResult<JyjCartBean>> ApiMallCartAdd(@FieldMap Map<String, String> params);

    /**
     * Posts to a different path from ApiMallCartAdd and is typed HttpResult<Object>, so no
     * JyjCartBean comes back.
     */
    @FormUrlEncoded
    @POST("api/mall/login/cartAdd")
    Observable<HttpResult<Object>> ApiMallLoginCartadd(@FieldMap Map<String, String> params);

    // 积压件商城订单、退货（jyj）
    @FormUrlEncoded
    @POST("api/mall/order/lists")
    Observable<HttpResult<JyjOrderList>> ApiMallOrderLists(@FieldMap Map<String, String> params);

    /**
     * The detail uses OrderBean, the element type of JyjOrderList, so a list row and its detail
     * share one model. JyjOrderInfoActivity chooses between this and ApiMallRefundDetail.
     */
    @FormUrlEncoded
    @POST("api/mall/order/detail")
    Observable<HttpResult<JyjOrderList.OrderBean>> ApiMallOrderDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mall/order/orderRecoveryOrDel")
    Observable<HttpResult<Object>> ApiMallOrderOrderRecoveryOrDel(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mall/order/confirmReceipt")
    Observable<HttpResult<Object>> ApiMallOrderConfirmReceipt(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mall/order/cancelOrderHeader")
    Observable<HttpResult<Object>> ApiMallOrderCancelOrderHeader(@FieldMap Map<String, String> params);

    /**
     * Payment is posted under api/order, not api/mall/order like the other order calls.
     */
    @FormUrlEncoded
    @POST("api/order/paySingle")
    Observable<HttpResult<JyjOrderPaySingleBean>> ApiOrderPaySingle(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mall/order/toApply")
    Observable<HttpResult<JyjToApplyBean>> ApiMallOrderToApply(@FieldMap Map<String, String> params);

    /**
     * getSmsCode and checkSmsCode both return the raw HttpResult, so callers get no typed data
     * from either.
     */
    @FormUrlEncoded
    @POST("api/mall/order/getSmsCode")
    Observable<HttpResult> ApiMallOrderGetSmsCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mall/order/checkSmsCode")
    Observable<HttpResult> ApiMallOrderCheckSmsCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mall/order/apply")
    Observable<HttpResult<JyjApplyBean>> ApiMallOrderApply(@FieldMap Map<String, String> params);

    /**
     * Refund lists reuse JyjOrderList, so refund rows are read with the order list model.
     */
    @FormUrlEncoded
    @POST("api/mall/refund/refundList")
    Observable<HttpResult<JyjOrderList>> ApiMallRefundRefundList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mall/refund/detail")
    Observable<HttpResult<JyjOrderList.OrderBean>> ApiMallRefundDetail(@FieldMap Map<String, String> params);

    /**
     * Also returns JyjOrderList, here listing the orders a refund can be applied to.
     */
    @FormUrlEncoded
    @POST("api/mall/refund/availableRefund")
    Observable<HttpResult<JyjOrderList>> ApiMallRefundAvailableRefund(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mall/refund/refund")
    Observable<HttpResult<Object>> ApiMallRefundRefund(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mall/refund/cancelRefund")
    Observable<HttpResult<Object>> ApiMallRefundCancelRefund(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mall/refund/confirmDelivery")
    Observable<HttpResult<Object>> ApiMallRefundConfirmDelivery(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mall/goods/list")
    Observable<HttpResult<JyjGoodsPage>> ApiMallGoodsList(@FieldMap Map<String, String> params);

    /**
     * toConfirm returns a priced preview and submit places the order, both as OrderBean.
     * JyjOrderConfirmActivity sends the same goods ids to both.
     */
    @FormUrlEncoded
    @POST("api/mall/order/toConfirm")
    Observable<HttpResult<JyjOrderList.OrderBean>> ApiMallOrderToConfirm(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/mall/order/submit")
    Observable<HttpResult<JyjOrderList.OrderBean>> ApiMallOrderSubmit(@FieldMap Map<String, String> params);
}
