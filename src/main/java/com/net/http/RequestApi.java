/*
 * Declares the app's server endpoints as a Retrofit service interface: a Retrofit instance turns
 * each method into an HTTP call whose verb, path and encoding come from its annotations, and whose
 * response body is converted into the declared return type. Most calls take a caller-built Map
 * that becomes either URL-encoded form fields on a POST (FormUrlEncoded with FieldMap) or query
 * parameters on a GET (QueryMap), so the parameter names the server expects are chosen by calling
 * code, not here. Each method returns an RxJava 1 Observable; with Retrofit's RxJava adapter the
 * request goes out when the Observable is subscribed, so callers choose threads and handle errors.
 * The interface holds no state and enforces no call order itself.
 */
package com.net.http;

import com.RecordBean;
import com.wellalix.model.PartsListBean;
import com.data.model.CategoryListBean;
import com.data.model.DataResultListBean;
import com.dalvedor.model.FudouListBean;
import com.example.news.model.headline.model.ArticleBean;
import com.example.news.model.headline.model.ArticleTagBean;
import com.melnolio.model.FindBean;
import com.melnolio.model.InformationBean;
import com.melnolio.model.PromotionBean;
import com.evrivel.model.GifitListBean;
import com.evrivel.model.GiftDetailBean;
import com.evrivel.model.VinResult;
import com.lanretor.model.CartGoodsNumBean;
import com.lanretor.model.HasSetListbean;
import com.lanretor.model.RdcBean;
import com.lanretor.model.SuitCarTypeBean;
import com.lanretor.model.WearingCategoryListBean;
import com.daltatix.home.model.AllWorkBenchBean;
import com.daltatix.home.model.AuthorityBean;
import com.daltatix.home.model.ContractBean;
import com.daltatix.home.model.HomeBean;
import com.daltatix.home.model.UnLoginIndexBean;
import com.daltatix.home.model.WorkBenchBean;
import com.daltatix.setup.bean.CustomNavCarListBean;
import com.daltatix.setup.bean.CustomNavListBean;
import com.daltatix.setup.bean.NavigationCustomBean;
import com.net.entity.HttpResult;
import com.onekey.bean.OneKeyCateAndBrandBean;
import com.onekey.bean.OneKeyGoodsBean;
import com.ixraria.model.BannerBean;
import com.ixraria.model.UpdateBean;
import com.stock.model.StockBean;
import com.store.model.StoreBrandBean;
import com.store.model.StoreListBean;
import com.store.model.SuperStoreBean;
import com.elnelin.authentication.model.ApplySassResultBean;
import com.elnelin.authentication.model.AuthentiBean;
import com.elnelin.authentication.model.CertificationBean;
import com.elnelin.authentication.model.ImageUploadBean;
import com.elnelin.bills.model.EnterInvoiceBean;
import com.elnelin.collection.model.FavoriteGoodBean;
import com.elnelin.collection.model.FavoriteStoreBean;
import com.elnelin.coupon.model.CouponBean;
import com.elnelin.coupon.model.ExchangeCouponBean;
import com.elnelin.invoice.model.GoInvoiceCartBean;
import com.elnelin.invoice.model.OrderInvoiceBean;
import com.elnelin.login.model.LoginBean;
import com.elnelin.message.model.MessageBean;
import com.elnelin.order.model.BankBean;
import com.elnelin.order.model.CancelOrderResultBean;
import com.elnelin.order.model.CancelResultBean;
import com.elnelin.order.model.CartNumBean;
import com.elnelin.order.model.GiftTrackBean;
import com.elnelin.order.model.LoanResultBean;
import com.elnelin.order.model.LogisticsTrackBean;
import com.elnelin.order.model.LzLoanBean;
import com.elnelin.order.model.MixBatchBean;
import com.elnelin.order.model.MixLoanBean;
import com.elnelin.order.model.OrderDetailBean;
import com.elnelin.order.model.OrderHeaderBean;
import com.elnelin.order.model.OrderTrackBean;
import com.elnelin.order.model.PayDataBean;
import com.elnelin.order.model.PayOrderBean;
import com.elnelin.order.model.ReturnDetailBean;
import com.elnelin.order.model.ReturnOrderBean;
import com.elnelin.order.model.SubmitOrderResultBean;
import com.elnelin.purchase.model.PurchaseRecordBean;
import com.elnelin.register.model.AreasBean;
import com.elnelin.register.model.RegisterBean;
import com.elnelin.rewarpoints.model.IntegralBean;
import com.elnelin.useraddress.model.AddressListBean;
import com.elnelin.useraddress.model.AddressResultBean;
import com.elnelin.useraddress.model.Addressbean;
import com.elnelin.useraddress.model.AreaBean;
import com.elnelin.useraddress.model.AvatarBean;
import com.elnelin.useraddress.model.GiftExchangeBean;
import com.elnelin.useraddress.model.MemberBean;
import com.elnelin.useraddress.model.MemberResult;
import com.elnelin.useraddress.model.RelatedBean;
import com.elnelin.useraddress.model.ShoppingRelatedBean;
import com.elnelin.useraddress.model.UserInfoBean;
import com.lanlafen.model.CouponResult;
import com.lanlafen.model.PingAnBean;
import com.lanlafen.model.ShareBean;
import com.quarivel.model.CollectionOfMoneyBean;
import com.quarivel.model.MyWaybillBean;
import com.quarivel.model.WayBillDetailBean;

import java.util.List;
import java.util.Map;

import jyj.home.inquiry.model.BoxTypeBean;
import jyj.home.inquiry.model.KFBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Paths resolve against the Retrofit base URL in three ways: relative ones such as
 * mObdator/login/login.mpi are appended to the base URL's path, ones starting with a slash replace
 * that path and keep only its scheme and host, and the full http URL on outLogin ignores the base
 * URL entirely. If the base URL carries a path, adding or removing a leading slash changes the
 * address a call reaches.
 */
public interface RequestApi {

    /**
     * 忘记密码之根据手机号获取验证码
     */
    @FormUrlEncoded
    @POST("mObdator/login/phoneGetCode.mpi")
    Observable<HttpResult> phoneGetCode(@FieldMap Map<String, String> options);

    /**
     * 根据手机号获取验证码
     */
    @FormUrlEncoded
    @POST("mObdator/lzfinance/phoneFindSMScode.mpi")
    Observable<HttpResult> getMsgCode(@FieldMap Map<String, String> options);

    /**
     * 手机找回密码
     */
    @FormUrlEncoded
    @POST("mObdator/login/phoneFindpassword.mpi")
    Observable<HttpResult> phoneFindPwd(@FieldMap Map<String, String> options);

    /**
     * Form POST: each map entry becomes one URL-encoded body field. An empty map sends an empty
     * form body. Retrofit throws IllegalArgumentException before sending if the map itself, any
     * key or any value is null, so callers must fill in every value.
     */
    @FormUrlEncoded
    @POST("mObdator/login/setNewPasswordByPhone.mpi")
    Observable<HttpResult> setNewPasswordByPhone(@FieldMap Map<String, String> options);

    /**
     * A raw HttpResult with no type argument binds the payload to no model class here. Callers
     * that need data from it must read and interpret it themselves.
     */
    @FormUrlEncoded
    @POST("mObdator/login/checkPhone.mpi")
    Observable<HttpResult> checkPhone(@FieldMap Map<String, String> options);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("mObdator/login/register.mpi")
    Observable<HttpResult<RegisterBean>> register(@FieldMap Map<String, String> options);

    /**
     * GET with QueryMap: each entry is URL-encoded and appended as a query parameter, so the same
     * map shape as the form calls travels in the URL rather than the body. AreasBean is the
     * register package's class, not the AreaBean types used by the address and getAllAreas calls
     * further down.
     */
    @GET("mObdator/login/getAreas.mpi")
    Observable<HttpResult<AreasBean>> getAreas(@QueryMap Map<String, String> options);

    /**
     * 退出登录
     */
    @GET("http://wxjs.shop.example/api/user/outlogin")
    Observable<FindBean> outLogin(@QueryMap Map<String, String> options);


    /**
     * 消息数量
     */
    @GET("mObdator/member/getMessageCount.mpi")
    Observable<HttpResult<MessageBean>> getMessageCount( @QueryMap Map<String, String> options);

    /**
     * Same response type as getMessageCount and readMessage. All three message calls are therefore
     * parsed into MessageBean, whichever fields the server fills.
     */
    @GET("mObdator/member/myMessages.mpi")
    Observable<HttpResult<MessageBean>> myMessages(@QueryMap Map<String, String> options);

    /**
     * Query parameters from the map pick the message. The response is parsed into the same
     * MessageBean as the list call.
     */
    @GET("mObdator/member/readMessage.mpi")
    Observable<HttpResult<MessageBean>> readMessage(@QueryMap Map<String, String> options);

    /**
     * A bare GET with no parameters. The request carries nothing from the caller beyond what the
     * HTTP client itself attaches.
     */
    @GET("mObdator/member/deleteAllMessages.mpi")
    Observable<HttpResult> deleteAllMessages();

    /**
     * 提交对症纠误
     */
    @GET("api.php")
    Observable<HttpResult> getFeedback(@QueryMap Map<String, String> options);

    /**
     * 检查更新
     */
    @GET("api.php")
    Observable<UpdateBean> mobileCheckupdate(@QueryMap Map<String, String> options);

    /**
     * 手机验证码登录
     */
    @FormUrlEncoded
    @POST("mObdator/login/phoneCodeLogin.mpi")
    Observable<HttpResult<LoginBean>> b2rLogin(@FieldMap Map<String, String> options);
    /**
     * Form POST against loginCheckPhone, separate from checkPhone above. Its result is untyped,
     * unlike b2rLogin just above it, which is parsed into LoginBean.
     */
    @FormUrlEncoded
    @POST("mObdator/login/loginCheckPhone.mpi")
    Observable<HttpResult> b2rCheckPhone(@FieldMap Map<String, String> options);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("mObdator/login/login.mpi")
    Observable<HttpResult<LoginBean>> Login(@FieldMap Map<String, String> map);

    /**
     * 闪屏页接口
     */
    @GET("mObdator/index/listAdvertBanner.mpi")
    Observable<HttpResult<BannerBean>> listAdvertBanner();

    /**
     * 首页接口
     */
    @GET("mObdator/index/newIndex/index.mpi")
    Observable<HttpResult<HomeBean>> homeIndex(@Query("isYyc") String isYyc);
    /**
     * 查询券状态
     */
    @GET("/mObdator/index/queryTicketStatus.mpi")
    Observable<HttpResult<HomeBean.HomePage>> getAdv();
    /**
     * 热门资讯加载门户pid数据
     */
    @GET("mObdator/index/listArticle.mpi")
    Observable<HttpResult> MObdatorIndexListArticle(@QueryMap Map<String, String> options);
    /**
     * Same path and query mapping as MObdatorIndexListArticle above, differing only in name. For
     * the same map, both send the same request and return untyped results.
     */
    @GET("mObdator/index/listArticle.mpi")
    Observable<HttpResult> MObdatorIndexListArticle1(@QueryMap Map<String, String> options);
    /**
     * 获取当前用户企业认证状态
     */
    @GET("/mObdator/login/queryApplyStatus.mpi")
    Observable<HttpResult<ApplySassResultBean>> queryApplyStatus();

    /**
     * Starts with a slash, so it resolves from the host root. A single Query parameter whose value
     * is null is left out of the URL by Retrofit, so applySasS(null) requests applySasS.mpi with
     * no businessLicense parameter.
     */
    @GET("/mObdator/login/applySasS.mpi")
    Observable<HttpResult<ApplySassResultBean>> applySasS(@Query("businessLicense") String businessLicense);

    /**
     * Parsed into the same ApplySassResultBean as queryApplyStatus and applySasS, so one model
     * class covers the status query and both submissions.
     */
    @GET("/mObdator/login/applyCompleteInfo.mpi")
    Observable<HttpResult<ApplySassResultBean>> applyCompleteInfo(@QueryMap Map<String, String> options);

    /**
     * 热门资讯标签
     */
    @FormUrlEncoded
    @POST("article/tk/index/listArticleTag.api")
    Observable<HttpResult<ArticleTagBean>> listArticleTag(@FieldMap Map<String, String> options);

    /**
     * Untyped GET; callers read the payload themselves.
     */
    @GET("mObdator/index/indexPage.mpi")
    Observable<HttpResult> indexPage(@QueryMap Map<String, String> options);

    /**
     * Form POST under article/tk, not mObdator. The path is relative, so it is appended to the base
     * URL path like the others.
     */
    @FormUrlEncoded
    @POST("article/tk/index/listArticle.api")
    Observable<HttpResult<ArticleBean>> listHotArticle(@FieldMap Map<String, String> options);

    /**
     * 搜索页
     */
    @GET("mObdator/index/seekPage.mpi")
    Observable<HttpResult> seekPage(@QueryMap Map<String, String> options);

    /**
     * 未登录首页
     */
    @FormUrlEncoded
    @POST("mObdator/index/unLoginIndex.mpi")
    Observable<HttpResult<UnLoginIndexBean>> unLoginIndex(@FieldMap Map<String, String> options);

    /**
     * 库存查询
     */
    @FormUrlEncoded
    @POST("/mobile/ggcGoodsStock/getGgcStock.mpi")
    Observable<HttpResult<StockBean>> getGgcStock(@FieldMap Map<String, String> options);
    /**
     * 品牌列表
     */
    @GET("mObdator/index/listBrand.mpi")
    Observable<HttpResult> listBrand(@QueryMap Map<String, String> options);

    /**
     * 按车型查询， 根据品牌车型获取具体车型
     */
    @GET("mObdator/index/listCarModel.mpi")
    Observable<HttpResult> listCarModel(@QueryMap Map<String, String> options);

    /**
     * 按车型查询获取最近查询的车型(存在)
     */
    @GET("mObdator/index/listHistoryCarModel.mpi")
    Observable<HttpResult> listHistoryCarModel(@QueryMap Map<String, String> options);

    /**
     * Clearing the history is a GET with query parameters, while deleting a single entry below is
     * a form POST. Callers must put the same kind of data into the URL for one and into the body
     * for the other.
     */
    @GET("mObdator/index/clearHistoryCarModel.mpi")
    Observable<HttpResult> clearHistoryCarModel(@QueryMap Map<String, String> options);

    /**
     * Form POST counterpart to clearHistoryCarModel; the map goes into the request body, not the
     * URL.
     */
    @FormUrlEncoded
    @POST("mObdator/index/delHistoryCarModel.mpi")
    Observable<HttpResult> delHistoryCarModel(@FieldMap Map<String, String> options);

    /**
     * Untyped GET, like the other car-model list calls beside it.
     */
    @GET("mObdator/index/listHotCarModel.mpi")
    Observable<HttpResult> listHotCarModel(@QueryMap Map<String, String> options);

    /**
     * 车标列表
     */
    @GET("mObdator/index/listCarLogo.mpi")
    Observable<HttpResult> listCarLogo(@QueryMap Map<String, String> options);

    /**
     * 热搜
     */
    @GET("mObdator/index/listHotSearch.mpi")
    Observable<HttpResult> listHotSearch(@QueryMap Map<String, String> options);

    /**
     * 按车型查询获取车型保存
     */
    @GET("mObdator/index/saveCarModelId.mpi")
    Observable<HttpResult> saveCarModelId(@QueryMap Map<String, String> options);

    /**
     * Untyped GET. Unlike partCategoryList further down, it does not bind the response to
     * CategoryListBean.
     */
    @GET("mObdator/index/listCategory.mpi")
    Observable<HttpResult> listCategory(@QueryMap Map<String, String> options);

    /**
     * Untyped GET under mObdator/index, parallel to listCategory.
     */
    @GET("mObdator/index/listSecondCategory.mpi")
    Observable<HttpResult> listSecondCategory(@QueryMap Map<String, String> options);

    /**
     * Untyped GET for the first level, paired with listSecondWearingCategory below.
     */
    @GET("mObdator/index/listWearingCategory.mpi")
    Observable<HttpResult> listWearingCategory(@QueryMap Map<String, String> options);

    /**
     * Java overload chosen by argument type: a String sends only isSpecStore and parses
     * WearingCategoryListBean. A null String drops the parameter, giving a bare request to the
     * same path.
     */
    @GET("mObdator/index/listSecondWearingCategory.mpi")
    Observable<HttpResult<WearingCategoryListBean>> listSecondWearingCategory(@Query("isSpecStore") String isSpecStore);

    /**
     * Map overload of the same path. It sends any query parameters but returns an untyped result,
     * so choosing between the overloads also changes how the response is parsed.
     */
    @GET("mObdator/index/listSecondWearingCategory.mpi")
    Observable<HttpResult> listSecondWearingCategory(@QueryMap Map<String, String> options);

    /**
     * Parsed into CategoryListBean, the same model as wearingCategoryList.
     */
    @GET("mObdator/goods/partCategoryList.mpi")
    Observable<HttpResult<CategoryListBean>> partCategoryList(@QueryMap Map<String, String> options);

    /**
     * Shares CategoryListBean with partCategoryList; only the path differs.
     */
    @GET("mObdator/goods/wearingCategoryList.mpi")
    Observable<HttpResult<CategoryListBean>> wearingCategoryList(@QueryMap Map<String, String> options);


    /**
     * 条形码查询 请求商品接口
     */
    @GET("mObdator/goods/getProductByCode.mpi")
    Observable<HttpResult<PartsListBean>> MObdatorGetProductByCode(@QueryMap Map<String, String> map);

    /**
     * All four product searches below this one, and the barcode lookup above, parse into
     * PartsListBean. They differ only in path, and each AndHasGoods variant is a separate server
     * endpoint, not a flag.
     */
    @GET("mObdator/goods/getProductByKeyWords.mpi")
    Observable<HttpResult<PartsListBean>> getProductByKeyWords(@QueryMap Map<String, String> map);

    /**
     * Separate endpoint from getProductByKeyWords with the same map shape.
     */
    @GET("mObdator/goods/getProductByKeyWordsAndHasGoods.mpi")
    Observable<HttpResult<PartsListBean>> MObdatorGetProductByKeyWordsAndHasGoods(@QueryMap Map<String, String> map);

    /**
     * Category-based lookup; the response model matches the keyword searches.
     */
    @GET("mObdator/goods/getProductBySaleCategory.mpi")
    Observable<HttpResult<PartsListBean>> MObdatorGetProductBySaleCategory(@QueryMap Map<String, String> map);

    /**
     * Category lookup variant on its own AndHasGoods path, parsed into PartsListBean.
     */
    @GET("mObdator/goods/getProductBySaleCategoryAndHasGoods.mpi")
    Observable<HttpResult<PartsListBean>> MObdatorGetProductBySaleCategoryAndHasGoods(@QueryMap Map<String, String> map);

    /**
     * 商品详情接口
     */
    @GET("mObdator/goods/basiInformationForGoods.mpi")
    Observable<HttpResult> basiInformationForGoods(@QueryMap Map<String, String> params);

    /**
     * 商品详情加入购物车接口
     */
    @FormUrlEncoded
    @POST("mObdator/shoppingcart/addGoodsToSC.mpi")
    Observable<HttpResult> addGoodsToSC(@FieldMap Map<String, String> params);

    /**
     * 商品详情分享连接
     */
    @FormUrlEncoded
    @POST("mObdator/promotion/proShareUrl.mpi")
    Observable<HttpResult<ShareBean>> MAutoziproShareUrl(@FieldMap Map<String, String> params);

    /**
     * 商品详情取消收藏商品接口
     */
    @FormUrlEncoded
    @POST("mObdator/member/cancelFavoriteGoods.mpi")
    Observable<HttpResult> cancelFavoriteGoods(@FieldMap Map<String, String> map);

    /**
     * 商品详情规格选择接口
     */
    @GET("mObdator/goods/getThisGoodsSet.mpi")
    Observable<HttpResult<HasSetListbean>> MObdatorGoodsGetThisGoodsSet(@QueryMap Map<String, String> params);

    /**
     * Untyped GET for a single record. The plural getRdcInfos below is a form POST parsed into
     * RdcBean, so the two need different parameter placement.
     */
    @GET("mObdator/goods/getRdcInfo.mpi")
    Observable<HttpResult> MObdatorGoodsGetRdcInfo(@QueryMap Map<String, String> map);

    /**
     * Form POST returning RdcBean, in contrast to the untyped GET above.
     */
    @FormUrlEncoded
    @POST("mObdator/goods/getRdcInfos.mpi")
    Observable<HttpResult<RdcBean>> getRdcInfos(@FieldMap Map<String, String> map);

    /**
     * 商品详情 跳转规格数据
     */
    @FormUrlEncoded
    @POST("mObdator/goods/listGoodsForGoods.mpi")
    Observable<HttpResult<PurchaseRecordBean>> MObdatorGoodsListGoodsForGoods(@FieldMap Map<String, String> params);

    /**
     * Form POST parsed into SuitCarTypeBean.
     */
    @FormUrlEncoded
    @POST("mObdator/goods/listSuitCarType.mpi")
    Observable<HttpResult<SuitCarTypeBean>> listSuitCarType(@FieldMap Map<String, String> params);

    /**
     * Parsed into CartGoodsNumBean, not the CartNumBean returned by
     * MObdatorShoppngcartGetShoppingCartNum below; the two cart counts use different models and
     * paths.
     */
    @FormUrlEncoded
    @POST("mObdator/goods/shoppingCartGoodsNum.mpi")
    Observable<HttpResult<CartGoodsNumBean>> shoppingCartGoodsNum(@FieldMap Map<String, String> params);

    /**
     * The response is parsed into LoginBean, so callers read this call's data through that class's
     * fields.
     */
    @FormUrlEncoded
    @POST("mObdator/goods/getGoodsControlUid.mpi")
    Observable<HttpResult<LoginBean>> MObdatorGetGoodsControlUid(@FieldMap Map<String, String> params);

    /**
     * Untyped form POST under mObdator/askorder.
     */
    @FormUrlEncoded
    @POST("mObdator/askorder/askPriceGGCStepBuy.mpi")
    Observable<HttpResult> MObdatorAskPriceGGCStepBuy(@FieldMap Map<String, String> params);

    /**
     * Parsed into KFBean from the jyj.home.inquiry package.
     */
    @FormUrlEncoded
    @POST("mObdator/xn/getXnGroupIdByCarModelId.mpi")
    Observable<HttpResult<KFBean>> MObdatorGetXnGroupIdByCarModelIdUrl(@FieldMap Map<String, String> params);

    /**
     * 购物车
     */
    @FormUrlEncoded
    @POST("mObdator/shoppingcart/shoppingcartArrivalCycle.mpi")
    Observable<HttpResult> MAutozihoppingcartArrivalCycle(@FieldMap Map<String, String> params);

    /**
     * Form POST under shoppingcart; untyped, so callers read the payload themselves.
     */
    @FormUrlEncoded
    @POST("mObdator/shoppingcart/goConfirmSCNew.mpi")
    Observable<HttpResult> MObdatorShoppingcartGoConfirmSCNew(@FieldMap Map<String, String> params);

    /**
     * The cart base data is fetched with a GET; the confirm and submit calls around it are form
     * POSTs.
     */
    @GET("mObdator/shoppingcart/shoppingcartBase.mpi")
    Observable<HttpResult> MObdatorShoppingcartShoppingcartBase(@QueryMap Map<String, String> map);

    /**
     * Cart order submission; it shares SubmitOrderResultBean with submitOrderOneStepBuy and
     * submitOrderForAskPrice.
     */
    @FormUrlEncoded
    @POST("mObdator/shoppingcart/submitOrder.mpi")
    Observable<HttpResult<SubmitOrderResultBean>> MObdatorShoppingcartSubmitOrder(@FieldMap Map<String, String> params);

    /**
     * One-step-buy counterpart of goConfirmSCNew, on its own path; untyped.
     */
    @FormUrlEncoded
    @POST("mObdator/shoppingcart/goConfirmOneStepBuyNew.mpi")
    Observable<HttpResult> MObdatorShoppingcartGoConfirmOneStepBuyNew(@FieldMap Map<String, String> params);

    /**
     * Parsed into the same SubmitOrderResultBean as the cart submission, so one handler can read
     * both results.
     */
    @FormUrlEncoded
    @POST("mObdator/shoppingcart/submitOrderOneStepBuy.mpi")
    Observable<HttpResult<SubmitOrderResultBean>> MObdatorShoppingcartSubmitOrderOneStepBuy(@FieldMap Map<String, String> params);

    /**
     * Promotion change for one-step buy as a GET with query parameters.
     */
    @GET("mObdator/shoppingcart/changePromotionOneStepBuy.mpi")
    Observable<HttpResult> changePromotionOneStepBuy(@QueryMap Map<String, String> params);
    /**
     * The method name changePromotion maps to the changePromotionNew.mpi path, not
     * changePromotion.mpi.
     */
    @GET("mObdator/shoppingcart/changePromotionNew.mpi")
    Observable<HttpResult> changePromotion(@QueryMap Map<String, String> params);

    /**
     * No parameters. The count is parsed into CartNumBean.
     */
    @GET("mObdator/shoppingcart/getShoppingCartNum.mpi")
    Observable<HttpResult<CartNumBean>> MObdatorShoppngcartGetShoppingCartNum();

    /**
     * 加载货期
     */
    @FormUrlEncoded
    @POST("mObdator/goods/loadDeliveryCycle.mpi")
    Observable<HttpResult> MAutoziloadDeliveryCycleUrl(@FieldMap Map<String, String> params);

    /**
     * 领取优惠券
     */
    @FormUrlEncoded
    @POST("mObdator/promotion/getCoupon.mpi")
    Observable<HttpResult<CouponResult>> MObdatorPromotionGetCoupon(@FieldMap Map<String, String> params);

    /**
     * 优惠券活动列表接口
     */
    @GET("mObdator/promotion/listActivity.mpi")
    Observable<HttpResult<PromotionBean>> MObdatorPromotionListActivity(@QueryMap Map<String, String> params);

    /**
     * 发现页资讯
     */
    @GET("mObdator/index/listAutoInfo.mpi")
    Observable<HttpResult<InformationBean>> MObdatorIndexListAutoInfo(@QueryMap Map<String, String> map);

    // 根据VIN码获取车型集合(VIN请求)
    @FormUrlEncoded
    @POST("mObdator/index/getCarModelListByVin.mpi")
    Observable<HttpResult<VinResult>> MObdatorLoadGetCarModelListByVinUrl(@FieldMap Map<String, String> params);

    // 获取用户手机号码
    @FormUrlEncoded
    @POST("mObdator/index/getUserPhone.mpi")
    Observable<HttpResult<LoginBean>> MObdatorGetUserPhone(@FieldMap Map<String, String> params);
    /**
     * Untyped form POST under mObdator/goods.
     */
    @FormUrlEncoded
    @POST("mObdator/goods/getJyjReserve.mpi")
    Observable<HttpResult> MObdatorLoadGetJyjReserveUrl(@FieldMap Map<String, String> params);

    /**
     * b2r订单
     */
    @FormUrlEncoded
    @POST("mObdator/order/listB2RHistoryOrder.mpi")
    Observable<HttpResult> MObdatorLoadListB2RHistoryOrder(@FieldMap Map<String, String> params);

    /**
     * B2R return history is a GET parsed into ReturnOrderBean. The B2R order history above is an
     * untyped form POST.
     */
    @GET("mObdator/order/listB2RHistoryReturnOrder.mpi")
    Observable<HttpResult<ReturnOrderBean>> MObdatorLoadListB2RHistoryReturnOrder(@QueryMap Map<String, String> params);

    /**
     * Shares PurchaseRecordBean with regularPurchaseGoods and listGoodsForGoods.
     */
    @GET("mObdator/order/listPurchaseGoods.mpi")
    Observable<HttpResult<PurchaseRecordBean>> MObdatorOrderListPurchaseGoods(@QueryMap Map<String, String> params);

    /**
     * Same response model as listPurchaseGoods, on its own path.
     */
    @GET("mObdator/order/regularPurchaseGoods.mpi")
    Observable<HttpResult<PurchaseRecordBean>> regularPurchaseGoods(@QueryMap Map<String, String> params);

    /**
     * Parsed into the same OrderDetailBean as MObdatorOrderOrderDetails, so B2R and regular order
     * details share one model.
     */
    @GET("mObdator/order/B2RorderDetails.mpi")
    Observable<HttpResult<OrderDetailBean>> MObdatorLoadB2RorderDetails(@QueryMap Map<String, String> options);

    /**
     * 供应商直发订单收货
     */
    @FormUrlEncoded
    @POST("mObdator/order/receivSupplierDirectSendOrder.mpi")
    Observable<HttpResult> MObdatorOrderReceivSupplierDirectSendOrder(@FieldMap Map<String, String> params);

    /**
     * 订单配送详情
     */
    @GET("mObdator/order/logisticsTracks.mpi")
    Observable<HttpResult<LogisticsTrackBean>> MObdatorOrderOrderLogisticsTracks(@QueryMap Map<String, String> params);

    /**
     * 礼品物流查询
     */
    @GET("redirect/queryKD.mpi")
    Observable<HttpResult<GiftTrackBean>> MObdatorOrderGiftTracks(@QueryMap Map<String, String> params);

    /**
     * 删除购物侧中采购量商品
     */
    @FormUrlEncoded
    @POST("mObdator/order/delPurchaseGoods.mpi")
    Observable<HttpResult> MObdatorOrderDelPurchaseGoods(@FieldMap Map<String, String> params);

    /**
     * Form POST with no payload type; the map selects what is cleared.
     */
    @FormUrlEncoded
    @POST("mObdator/order/clearPurchaseGoods.mpi")
    Observable<HttpResult> MObdatorOrderClearPurchaseGoods(@FieldMap Map<String, String> params);

    /**
     * Untyped form POST; pairs with the GET goAddReturnOrder below, which returns ReturnOrderBean.
     */
    @FormUrlEncoded
    @POST("mObdator/order/addReturnOrderSelect.mpi")
    Observable<HttpResult> MObdatorOrderAddReturnOrderSelect(@FieldMap Map<String, String> params);

    /**
     * Parsed into ReturnOrderBean, the same model as the return and change order lists.
     */
    @GET("mObdator/order/goAddReturnOrder.mpi")
    Observable<HttpResult<ReturnOrderBean>> MObdatorOrderGoAddReturnOrder(@QueryMap Map<String, String> params);

    /**
     * Same ReturnOrderBean model as goAddReturnOrder and listChangeOrder.
     */
    @GET("mObdator/order/listReturnOrder.mpi")
    Observable<HttpResult<ReturnOrderBean>> MObdatorOrderListReturnOrder(@QueryMap Map<String, String> params);

    /**
     * Change orders are parsed into ReturnOrderBean too, so return and change lists share one
     * model class.
     */
    @GET("mObdator/order/listChangeOrder.mpi")
    Observable<HttpResult<ReturnOrderBean>> MObdatorOrderListChangeOrder(@QueryMap Map<String, String> params);

    /**
     * Parsed into ReturnDetailBean, the same model as the B2R return details.
     */
    @GET("mObdator/order/returnOrderDetails.mpi")
    Observable<HttpResult<ReturnDetailBean>> MObdatorOrderReturnOrderDetails(@QueryMap Map<String, String> params);

    /**
     * 取消订单
     */
    @GET("mObdator/order/cancelOrders.mpi")
    Observable<HttpResult<CancelOrderResultBean>> MObdatorOrderCancelOrders(@QueryMap Map<String, String> params);

    /**
     * The singular cancelOrder path shares CancelOrderResultBean with cancelOrders. The header
     * cancel below uses a form POST and a different model, CancelResultBean.
     */
    @GET("mObdator/order/cancelOrder.mpi")
    Observable<HttpResult<CancelOrderResultBean>> MObdatorOrderCancelOrder(@QueryMap Map<String, String> params);

    /**
     * Form POST parsed into CancelResultBean, not the CancelOrderResultBean of the two GET cancel
     * calls.
     */
    @FormUrlEncoded
    @POST("mObdator/order/cancelOrderHeader.mpi")
    Observable<HttpResult<CancelResultBean>> MObdatorOrderCancelOrderHeader(@FieldMap Map<String, String> params);

    /**
     * Parsed into OrderHeaderBean.
     */
    @GET("mObdator/order/orderHeaderView.mpi")
    Observable<HttpResult<OrderHeaderBean>> MObdatorOrderOrderHeaderView(@QueryMap Map<String, String> params);

    /**
     * 订单列表
     */
    @FormUrlEncoded
    @POST("mObdator/order/listOrder.mpi")
    Observable<HttpResult> MObdatorOrderListOrder(@FieldMap Map<String, String> params);

    /**
     * 订单跟踪
     */
    @GET("mObdator/order/orderTracks.mpi")
    Observable<HttpResult<OrderTrackBean>> MObdatorOrderOrderTracks(@QueryMap Map<String, String> options);

    /**
     * b2r  退货单详情
     */
    @GET("mObdator/order/B2RreturnOrderDetails.mpi")
    Observable<HttpResult<ReturnDetailBean>> MObdatorLoadB2RreturnOrderDetails(@QueryMap Map<String, String> options);

    /**
     * 订单详情
     */
    @GET("mObdator/order/orderDetails.mpi")
    Observable<HttpResult<OrderDetailBean>> MObdatorOrderOrderDetails(@QueryMap Map<String, String> params);

    /**
     * Untyped form POST under mObdator/order.
     */
    @FormUrlEncoded
    @POST("mObdator/order/deliveryGoods.mpi")
    Observable<HttpResult> MObdatorOrderDeliveryGoods(@FieldMap Map<String, String> params);

    /**
     * 订单评价
     */
    @GET("mObdator/order/appraiseOrder.mpi")
    Observable<HttpResult> MObdatorAppraiseOrderUrl(@QueryMap Map<String, String> params);

    /**
     * No parameters; the method name is used as it stands. Both pay-tool calls parse into
     * BankBean.
     */
    @GET("mObdator/pay/getPayTools.mpi")
    Observable<HttpResult<BankBean>> MObdatorPayGetPayools();

    /**
     * Same BankBean model as the general pay tools, on the lzfinance-specific path.
     */
    @GET("mObdator/pay/getLzfinancePayTools.mpi")
    Observable<HttpResult<BankBean>> MObdatorGetLzfinancePayToolsUrl();

    /**
     * Form POST parsed into PayDataBean.
     */
    @FormUrlEncoded
    @POST("mObdator/pay/getPayUrl.mpi")
    Observable<HttpResult<PayDataBean>> MObdatorPayGetPayUrl(@FieldMap Map<String, String> params);

    /**
     * The pay result is parsed into LoanResultBean, the same model as the exeLoan and batch loan
     * calls.
     */
    @FormUrlEncoded
    @POST("mObdator/pay/getPayResult.mpi")
    Observable<HttpResult<LoanResultBean>> MObdatorPayGetPayResult(@FieldMap Map<String, String> params);

    /**
     * The three pay calls from here on share PayOrderBean and differ by path: single header,
     * multiple headers, and payOrders.mpi.
     */
    @GET("mObdator/pay/payForOrderHeader.mpi")
    Observable<HttpResult<PayOrderBean>> MObdatorPayPayForOrderHeader(@QueryMap Map<String, String> params);

    /**
     * Plural-headers variant of payForOrderHeader; same model.
     */
    @GET("mObdator/pay/payForOrderHeaders.mpi")
    Observable<HttpResult<PayOrderBean>> MObdatorPayPayForOrderHeaders(@QueryMap Map<String, String> params);

    /**
     * Maps to payOrders.mpi despite the singular method name.
     */
    @GET("mObdator/pay/payOrders.mpi")
    Observable<HttpResult<PayOrderBean>> MObdatorPayPayOrder(@QueryMap Map<String, String> params);

    /**
     * 获取积分获赠列表
     */
    @GET("mObdator/member/myGifts.mpi")
    Observable<HttpResult<GifitListBean>> MObdatorMemberMyGifts(@QueryMap Map<String, String> params);

    /**
     * Two separate Query strings instead of a map. For example, ("1", "20") builds
     * myDrawRecords.mpi?pageNo=1&pageSize=20, and a null argument is dropped from the URL.
     */
    @GET("mObdator/member/myDrawRecords.mpi")
    Observable<HttpResult<RecordBean>> MObdatorMemberMyDrawRecords(@Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize);

    /**
     * 积分兑换商品详情
     */
    @GET("mObdator/integral/giftDetail.mpi")
    Observable<HttpResult<GiftDetailBean>> MObdatorIntegralGiftDetail(@QueryMap Map<String, String> map);

    /**
     * Form POST parsed into GiftExchangeBean from the useraddress model package.
     */
    @FormUrlEncoded
    @POST("mObdator/integral/exchange.mpi")
    Observable<HttpResult<GiftExchangeBean>> MObdatorIntegralExchange(@FieldMap Map<String, String> map);

    /**
     * Untyped GET under member.
     */
    @GET("mObdator/member/giftReceiving.mpi")
    Observable<HttpResult> MObdatorMemberGiftReceiving(@QueryMap Map<String, String> map);

    /**
     * Shares IntegralBean with myV2bIntegrals; only the path differs.
     */
    @GET("mObdator/member/myIntegrals.mpi")
    Observable<HttpResult<IntegralBean>> MObdatorMemberMyIntegrals(@QueryMap Map<String, String> map);

    /**
     * Same IntegralBean model as myIntegrals.
     */
    @GET("mObdator/member/myV2bIntegrals.mpi")
    Observable<HttpResult<IntegralBean>> MObdatorMemberMyV2BIntegrals(@QueryMap Map<String, String> map);

    /**
     * Single-loan apply returns LzLoanBean and execute returns LoanResultBean. The batch pair
     * below uses the same two models, while the mixed pair uses MixBatchBean and MixLoanBean.
     */
    @FormUrlEncoded
    @POST("mObdator/lzfinance/applyLoan.mpi")
    Observable<HttpResult<LzLoanBean>> MObdatorLzfinanceApplyLoan(@FieldMap Map<String, String> params);

    /**
     * Form POST parsed into LoanResultBean.
     */
    @FormUrlEncoded
    @POST("mObdator/lzfinance/exeLoan.mpi")
    Observable<HttpResult<LoanResultBean>> MObdatorLzfinanceExeLoan(@FieldMap Map<String, String> params);


    /**
     * Untyped form POST for an SMS code under lzfinance. getMsgCode at the top of the interface is
     * a different lzfinance path.
     */
    @FormUrlEncoded
    @POST("mObdator/lzfinance/getSMScode.mpi")
    Observable<HttpResult> MObdatorLzfinanceGetSMScode(@FieldMap Map<String, String> params);


    /**
     * Batch execute returns LoanResultBean, like the single exeLoan.
     */
    @FormUrlEncoded
    @POST("mObdator/lzfinance/exeBatchLoan.mpi")
    Observable<HttpResult<LoanResultBean>> MObdatorLzfinanceBatchExeLoan(@FieldMap Map<String, String> params);

    /**
     * Batch apply returns LzLoanBean, like the single applyLoan.
     */
    @FormUrlEncoded
    @POST("mObdator/lzfinance/batchApplyLoan.mpi")
    Observable<HttpResult<LzLoanBean>> MObdatorLzfinanceBatchApplyLoan(@FieldMap Map<String, String> params);

    /**
     * The mixed batch apply has its own model, MixBatchBean.
     */
    @FormUrlEncoded
    @POST("mObdator/lzfinance/mixedBatchApplyLoan.mpi")
    Observable<HttpResult<MixBatchBean>> mixedBatchApplyLoan(@FieldMap Map<String, String> params);

    /**
     * The mixed batch execute has its own model, MixLoanBean, unlike the other execute calls.
     */
    @FormUrlEncoded
    @POST("mObdator/lzfinance/exeMixedBatchLoan.mpi")
    Observable<HttpResult<MixLoanBean>> exeMixedBatchLoan(@FieldMap Map<String, String> params);

    /**
     * Leading slash, so it resolves from the host root. It parses into HomeBean.HomePage, the same
     * nested type as getAdv.
     */
    @GET("/mObdator/index/queryItemCount.mpi")
    Observable<HttpResult<HomeBean.HomePage>> queryItemCount();

    /**
     * 获取品类
     */
    @FormUrlEncoded
    @POST("/bdp/api/goods/getCategory")
    Observable<HttpResult<List<PartsListBean.PartsBean>>> getCategory(@FieldMap Map<String, String> params);

    /**
     * Under /bdp/api with no .mpi suffix, resolved from the host root like getCategory above.
     */
    @FormUrlEncoded
    @POST("/bdp/api/goods/dataReplace")
    Observable<HttpResult<DataResultListBean>> dataReplace(@FieldMap Map<String, String> params);

    /**
     * 设置快捷支付开关
     */
    @FormUrlEncoded
    @POST("/mObdator/lzfinance/setEasyPayFlagOpt.mpi")
    Observable<HttpResult> setEasyPayFlagOpt(@Field("partyId") String partyId, @Field("easyPayFlag") String easyPayFlag, @Field("mobilePhone") String mobilePhone,@Field("mobilePhoneCode") String mobilePhoneCode);

    /**
     * 查询快捷支付开关
     */
    @FormUrlEncoded
    @POST("/mObdator/lzfinance/getEasyPayFlag.mpi")
    Observable<HttpResult<HomeBean>> getEasyPayFlag(@Field("partyId") String partyId);

    /**
     * 快捷支付银行列表
     */
    @FormUrlEncoded
    @POST("/mObdator/lzfinance/getEasyPayBankListUrl.mpi")
    Observable<HttpResult<HomeBean>> getEasyPayBankListUrl(@Field("partyId") String partyId);

    /**
     * Form POST from the host root, parsed into PingAnBean.
     */
    @FormUrlEncoded
    @POST("/mObdator/lzfinance/passwordManage.mpi")
    Observable<HttpResult<PingAnBean>> passwordManage(@FieldMap Map<String, String> options);

    /**
     * Untyped counterpart that reads the result of the password operation.
     */
    @FormUrlEncoded
    @POST("/mObdator/lzfinance/passwordResultQuery.mpi")
    Observable<HttpResult> passwordResultQuery(@FieldMap Map<String, String> options);

    /**
     * Root path under /mobile rather than /mObdator. A single partyId field is sent; Retrofit
     * leaves out a Field whose value is null.
     */
    @FormUrlEncoded
    @POST("/mobile/index/cfqb/checkCfqb.mpi")
    Observable<HttpResult<HomeBean>> checkCfqb(@Field("partyId") String partyId);

    /**
     * Same single-field form as checkCfqb, with an untyped result.
     */
    @FormUrlEncoded
    @POST("/mobile/index/cfqb/updateCfqbStatus.mpi")
    Observable<HttpResult> updateCfqbStatus(@Field("partyId") String partyId);

    /**
     * 开票
     */
    @FormUrlEncoded
    @POST("mObdator/orderInvoice/invoicing/createInvoice.mpi")
    Observable<HttpResult> createInvoicedel(@FieldMap Map<String, String> options);

    /**
     * The invoicing cart calls from here on are untyped form POSTs under orderInvoice/invoicing,
     * and each takes a caller-built map.
     */
    @FormUrlEncoded
    @POST("mObdator/orderInvoice/invoicing/delOneCart.mpi")
    Observable<HttpResult> invoicedelOneCart(@FieldMap Map<String, String> options);

    /**
     * Untyped form POST on the delAllCart path.
     */
    @FormUrlEncoded
    @POST("mObdator/orderInvoice/invoicing/delAllCart.mpi")
    Observable<HttpResult> invoicedelAllCart(@FieldMap Map<String, String> options);

    /**
     * Untyped form POST that adds to the invoicing cart.
     */
    @FormUrlEncoded
    @POST("mObdator/orderInvoice/invoicing/addToCart.mpi")
    Observable<HttpResult> invoiceaddToCart(@FieldMap Map<String, String> options);

    /**
     * 发票购物车
     */
    @FormUrlEncoded
    @POST("mObdator/orderInvoice/invoicing/goInvoiceCart.mpi")
    Observable<HttpResult<GoInvoiceCartBean>> goInvoiceCart(@FieldMap Map<String, String> map);

    /**
     * 发票历史
     */
    @GET("mObdator/orderInvoice/invoicing/listOrderInvoice.mpi")
    Observable<HttpResult<OrderInvoiceBean>> listOrderInvoice(@QueryMap Map<String, String> options);

    /**
     * Form POST under member rather than orderInvoice.
     */
    @FormUrlEncoded
    @POST("mObdator/member/addOrdinaryInvoice.mpi")
    Observable<HttpResult> addOrdinaryInvoice(@FieldMap Map<String, String> options);

    /**
     * No parameters; parsed into EnterInvoiceBean.
     */
    @GET("mObdator/member/enterInvoice.mpi")
    Observable<HttpResult<EnterInvoiceBean>> getEnterInvoice();

    /**
     * 我的自定义导航
     */
    @FormUrlEncoded
    @POST("mObdator/member/myCustomNavigation.mpi")
    Observable<HttpResult<NavigationCustomBean>> myCustomNavigation(@FieldMap Map<String, String> options);

    /**
     * Same path and form as customNavigationCarList below. The response is parsed into
     * CustomNavListBean here and into CustomNavCarListBean there, so the method chosen decides the
     * model.
     */
    @FormUrlEncoded
    @POST("mObdator/member/customNavigationList.mpi")
    Observable<HttpResult<CustomNavListBean>> customNavigationList(@FieldMap Map<String, String> options);

    /**
     * Same request as customNavigationList, converted into CustomNavCarListBean.
     */
    @FormUrlEncoded
    @POST("mObdator/member/customNavigationList.mpi")
    Observable<HttpResult<CustomNavCarListBean>> customNavigationCarList(@FieldMap Map<String, String> options);

    /**
     * Untyped form POST that saves the custom navigation.
     */
    @FormUrlEncoded
    @POST("mObdator/member/saveCustomNavigation.mpi")
    Observable<HttpResult> saveCustomNavigation(@FieldMap Map<String, String> options);

    /**
     * Workbench calls: fetching the user's set returns WorkBenchBean, fetching all returns
     * AllWorkBenchBean, and saving is untyped.
     */
    @FormUrlEncoded
    @POST("mObdator/index/getMyWorkbenchNavigation.mpi")
    Observable<HttpResult<WorkBenchBean>> getMyWorkbenchNavigation(@FieldMap Map<String, String> options);

    /**
     * Parsed into AllWorkBenchBean.
     */
    @FormUrlEncoded
    @POST("mObdator/index/getAllWorkbenchNavigation.mpi")
    Observable<HttpResult<AllWorkBenchBean>> getAllWorkbenchNavigation(@FieldMap Map<String, String> options);

    /**
     * Untyped save.
     */
    @FormUrlEncoded
    @POST("mObdator/index/saveWorkbenchNavigation.mpi")
    Observable<HttpResult> saveWorkbenchNavigation(@FieldMap Map<String, String> options);

    /**
     * 运单列表
     */
    @GET("/moblile/logistics/listWaybill.mpi")
    Observable<HttpResult<MyWaybillBean>> listWaybill(@QueryMap Map<String, String> map);

    /**
     * 代收货款
     */
    @GET("/moblile/logistics/listCollectingMoney.mpi")
    Observable<HttpResult<CollectionOfMoneyBean>> listCollectingMoney(@QueryMap Map<String, String> map);

    /**
     * 运单物流详情
     */
    @GET("/moblile/logistics/queryLogistics.mpi")
    Observable<HttpResult<WayBillDetailBean>> queryLogistics(@Query("waybillId") String waybillId);

    /**
     * 基本信息
     */
    @GET("/my/baseInfo.mpi")
    Observable<HttpResult<AuthorityBean>> baseInfo();

    /**
     * 合同列表
     */
    @FormUrlEncoded
    @POST("/my/contractList.mpi")
    Observable<HttpResult<ContractBean>> contractList(@FieldMap Map<String, String> options);

    /**
     * 优惠券兑换
     */
    @GET("mObdator/member/exchangeCoupon.mpi")
    Observable<HttpResult> exchangeCoupon(@QueryMap Map<String, String> map);
    /**
     * 优惠券兑换弹窗
     */
    @GET("mObdator/member/exchangeCouponPop.mpi")
    Observable<HttpResult<ExchangeCouponBean>> exchangeCouponPop();

    /**
     * 优惠券
     */
    @GET("mObdator/member/myCoupons.mpi")
    Observable<HttpResult<CouponBean>> myCoupons(@QueryMap Map<String, String> params);

    /**
     * Overload with no parameters: it sends removeAlias.mpi with no query string.
     */
    @GET("/mObdator/order/removeAlias.mpi")
    Observable<HttpResult> removeAlias();

    /**
     * Adds ?appkey=value. A null appkey is dropped, which makes the call the same request as the
     * no-argument overload.
     */
    @GET("/mObdator/order/removeAlias.mpi")
    Observable<HttpResult> removeAlias(@Query("appkey") String appkey);

    /**
     * 询价订单提交
     */
    @FormUrlEncoded
    @POST("mObdator/shoppingcart/submitOrderForAskPrice.mpi")
    Observable<HttpResult<SubmitOrderResultBean>> MObdatorSubmitOrderForAskPrice(@FieldMap Map<String, String> options);

    /**
     * 换货单选择
     */
    @FormUrlEncoded
    @POST("mObdator/order/addChangeOrderSelect.mpi")
    Observable<HttpResult> MObdatorOrderAddChangeOrderSelect(@FieldMap Map<String, String> options);

    /**
     * Container conditions are parsed into OneKeyCateAndBrandBean, while the list and price calls
     * below share OneKeyGoodsBean.
     */
    @FormUrlEncoded
    @POST("/mObdator/goods/listContainerConditions.mpi")
    Observable<HttpResult<OneKeyCateAndBrandBean>> listContainerConditions(@FieldMap Map<String, String> options);

    /**
     * Form POST from the host root, parsed into OneKeyGoodsBean.
     */
    @FormUrlEncoded
    @POST("/mObdator/goods/getContainerList.mpi")
    Observable<HttpResult<OneKeyGoodsBean>> getContainerList(@FieldMap Map<String, String> options);

    /**
     * Sends one form field holding a single string. The caller serialises any collection into
     * goodsAndContainerArr before the call, and Retrofit URL-encodes it as one value.
     */
    @FormUrlEncoded
    @POST("/mObdator/goods/getContainerGoodsPrice.mpi")
    Observable<HttpResult<OneKeyGoodsBean>> getContainerGoodsPrice(@Field("goodsAndContainerArr") String goodsAndContainerArr);

    /**
     * Relative path, unlike the neighbouring container calls that start with a slash.
     */
    @FormUrlEncoded
    @POST("mObdator/index/getBoxTypeByDataCode.mpi")
    Observable<HttpResult<BoxTypeBean>> getBoxTypeByDataCode(@FieldMap Map<String, String> options);

    /**
     * Form POST from the host root, parsed into FudouListBean.
     */
    @FormUrlEncoded
    @POST("/mObdator/member/listFudouRecords.mpi")
    Observable<HttpResult<FudouListBean>> listFudouRecords(@FieldMap Map<String, String> options);

    /**
     * 店铺基本信息
     */
    @FormUrlEncoded
    @POST("/mObdator/flagShipStore/storeBaseInfo.mpi")
    Observable<HttpResult<SuperStoreBean>> storeBaseInfo(@FieldMap Map<String, String> options);

    /**
     * Brands and categories of a store are both parsed into StoreBrandBean.
     */
    @GET("/mObdator/flagShipStore/storeListBrandForApp.mpi")
    Observable<HttpResult<StoreBrandBean>> storeListBrandForApp(@QueryMap Map<String, String> options);

    /**
     * Same StoreBrandBean model as storeListBrandForApp.
     */
    @GET("/mObdator/flagShipStore/getStoreListCategoryForApp.mpi")
    Observable<HttpResult<StoreBrandBean>> getStoreListCategoryForApp(@QueryMap Map<String, String> options);

    /**
     * Parsed into StoreListBean.
     */
    @GET("/mObdator/flagShipStore/listBusinessFlagshipStoreForIndex.mpi")
    Observable<HttpResult<StoreListBean>> listBusinessFlagshipStoreForIndex(@QueryMap Map<String, String> options);

    /**
     * Adding a favourite store sends one storeId field from the host root. Cancelling below uses a
     * relative path and a caller-built map, so the two calls differ in both path form and
     * parameter style.
     */
    @FormUrlEncoded
    @POST("/mObdator/member/addFavoriteStore.mpi")
    Observable<HttpResult> addFavoriteStore(@Field("storeId") String storeId);

    /**
     * Relative path with a map, in contrast to addFavoriteStore's single field and leading slash.
     */
    @FormUrlEncoded
    @POST("mObdator/member/cancelFavoriteStore.mpi")
    Observable<HttpResult> cancelFavoriteStore(@FieldMap Map<String, String> map);

    /**
     * Untyped form POST that clears favourite goods.
     */
    @FormUrlEncoded
    @POST("mObdator/member/clearFavoriteGoods.mpi")
    Observable<HttpResult> clearFavoriteGoods(@FieldMap Map<String, String> map);

    /**
     * Untyped form POST that clears favourite stores.
     */
    @FormUrlEncoded
    @POST("mObdator/member/clearFavoriteStore.mpi")
    Observable<HttpResult> clearFavoriteStore(@FieldMap Map<String, String> map);

    /**
     * Parsed into FavoriteGoodBean.
     */
    @GET("mObdator/member/favoriteGoods.mpi")
    Observable<HttpResult<FavoriteGoodBean>> favoriteGoods(@QueryMap Map<String, String> map);

    /**
     * Parsed into FavoriteStoreBean.
     */
    @GET("mObdator/member/favoriteStores.mpi")
    Observable<HttpResult<FavoriteStoreBean>> favoriteStores(@QueryMap Map<String, String> map);

    /**
     * 收货地址
     */
    @FormUrlEncoded
    @POST("mObdator/member/addRecAddress.mpi")
    Observable<HttpResult<AddressResultBean>> MObdatorMemberAddRecAddress(@FieldMap Map<String, String> params);

    /**
     * Deletes by a single id field; a null id is left out of the form body.
     */
    @FormUrlEncoded
    @POST("mObdator/member/delRecAddress.mpi")
    Observable<HttpResult> MObdatorMemberDelReAddress(@Field("id") String id);

    /**
     * Untyped form POST, while adding an address above returns AddressResultBean.
     */
    @FormUrlEncoded
    @POST("mObdator/member/editRecAddress.mpi")
    Observable<HttpResult> MObdatorMemberEditRecAddress(@FieldMap Map<String, String> params);

    /**
     * AreaBean here is the useraddress one. It is a different class from
     * com.elnelin.authentication.model.AreaBean, which getAllAreas returns.
     */
    @GET("mObdator/member/goAddRecAddress.mpi")
    Observable<HttpResult<AreaBean>> MObdatorMemberGoAddRecAddress();

    /**
     * Parsed into Addressbean, lower-case b, which is a separate class from AddressListBean.
     */
    @GET("mObdator/member/goEditRecAddress.mpi")
    Observable<HttpResult<Addressbean>> MObdatorMemberGoEditRecAddress(@QueryMap Map<String, String> params);

    /**
     * Parsed into AddressListBean.
     */
    @GET("mObdator/member/listRecAddress.mpi")
    Observable<HttpResult<AddressListBean>> MObdatorMemberListRecAddress(@QueryMap Map<String, String> params);

    /**
     * 用户信息
     */
    @GET("mObdator/member/userInformation.mpi")
    Observable<HttpResult<UserInfoBean>> MObdatorMemberUserInformation();

    /**
     * No parameters; parsed into ShoppingRelatedBean.
     */
    @GET("mObdator/member/shoppingRelated.mpi")
    Observable<HttpResult<ShoppingRelatedBean>> MObdatorMemberShoppingRelated();

    /**
     * Takes query parameters and parses into RelatedBean.
     */
    @GET("mObdator/member/tradeRelated.mpi")
    Observable<HttpResult<RelatedBean>> MObdatorMemberTradeRelated(@QueryMap Map<String, String> params);

    /**
     * No parameters; parsed into MemberBean.
     */
    @GET("mObdator/member/goCompleteUserInfo.mpi")
    Observable<HttpResult<MemberBean>> MObdatorMemberGoCompleteUserInfo();

    /**
     * Parsed into MemberResult. The completeUserInfo method below sends the same request and
     * parses it as AuthentiBean.
     */
    @GET("mObdator/login/completeUserInfo.mpi")
    Observable<HttpResult<MemberResult>> MObdatorLoginCompleteUserInfo(@QueryMap Map<String, String> params);

    /**
     * Same request as MObdatorLoginCompleteUserInfo, parsed as AuthentiBean instead.
     */
    @GET("mObdator/login/completeUserInfo.mpi")
    Observable<HttpResult<AuthentiBean>> completeUserInfo(@QueryMap Map<String, String> params);

    /**
     * Untyped GET under member/userInfo, a different path from userInformation above.
     */
    @GET("mObdator/member/userInfo.mpi")
    Observable<HttpResult> userInfoUrl(@QueryMap Map<String, String> params);

    /**
     * Untyped form POST that edits user info.
     */
    @FormUrlEncoded
    @POST("mObdator/member/editUserInfo.mpi")
    Observable<HttpResult> editUserInfo(@FieldMap Map<String, String> params);

    /**
     * Untyped form POST that edits the phone.
     */
    @FormUrlEncoded
    @POST("mObdator/member/editPhone.mpi")
    Observable<HttpResult> editPhone(@FieldMap Map<String, String> params);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("mObdator/member/editPassword.mpi")
    Observable<HttpResult> resetPwd(@FieldMap Map<String, String> params);

    /**
     * Untyped form POST; enterpriseNewInfo below reads the data with a GET.
     */
    @FormUrlEncoded
    @POST("mObdator/member/editEnterpriseInfo.mpi")
    Observable<HttpResult> editEnterpriseInfo(@FieldMap Map<String, String> params);

    /**
     * Untyped GET under member.
     */
    @GET("mObdator/member/enterpriseNewInfo.mpi")
    Observable<HttpResult> enterpriseNewInfo(@QueryMap Map<String, String> params);

    /**
     * 地区
     */
    @GET("mObdator/login/getAllAreas.mpi")
    Observable<HttpResult<com.elnelin.authentication.model.AreaBean>> getAllAreas();

    /**
     * Map overload of getAllAreas: it sends arbitrary query parameters but returns an untyped
     * result, unlike the typed no-argument version.
     */
    @GET("mObdator/login/getAllAreas.mpi")
    Observable<HttpResult> getAllAreas(@QueryMap Map<String, String> params);

    /**
     * Typed like the no-argument getAllAreas but adds a needQB query parameter; a null needQB
     * makes it the same request as the no-argument call.
     */
    @GET("mObdator/login/getAllAreas.mpi")
    Observable<HttpResult<com.elnelin.authentication.model.AreaBean>> getAllAreasQB(@Query("needQB") String needQB);

    /**
     * No parameters; parsed into CertificationBean.
     */
    @GET("mObdator/member/goCertification.mpi")
    Observable<HttpResult<CertificationBean>> getCert();

    /**
     * 图片上传
     */
    @Multipart
    @POST("mObdator/member/addAuditPhoto.mpi")
    Observable<HttpResult> addAuditPhoto(@PartMap Map<String, RequestBody> files);

    /**
     * Deletion is a GET with query parameters, while the uploads around it are multipart POSTs.
     */
    @GET("mObdator/member/deleteAuditPhoto.mpi")
    Observable<HttpResult> deleteAuditPhoto(@QueryMap Map<String, String> params);

    /**
     * Multipart: each map key becomes the name of one form-data part, and each RequestBody
     * supplies that part's content and content type.
     */
    @Multipart
    @POST("mObdator/member/addTempPhoto.mpi")
    Observable<HttpResult<ImageUploadBean>> imageTempUpload(@PartMap Map<String, RequestBody> files);

    /**
     * Same path and multipart map as addAuditPhoto, but parsed into ImageUploadBean rather than
     * left untyped.
     */
    @Multipart
    @POST("mObdator/member/addAuditPhoto.mpi")
    Observable<HttpResult<ImageUploadBean>> imageUpload(@PartMap Map<String, RequestBody> files);

    /**
     * 头像上传
     */
    @Multipart
    @POST("mObdator/member/editUserImg.mpi")
    Observable<HttpResult<AvatarBean>> uploadImage(@Part("fileName") String fileName,
            @Part("userImage\"; filename=\"userImage.jpg") RequestBody image);

    /**
     * No Multipart annotation: the caller-built RequestBody is sent unchanged with its own content
     * type, so a multipart upload needs a body such as okhttp3's MultipartBody built by the
     * caller.
     */
    @POST("photo/upload/2")
    Observable<HttpResult<AvatarBean>> uploadPlateImage(@Body RequestBody body);

    /**
     * Same raw-body form as uploadPlateImage; the two differ only in the final path segment.
     */
    @POST("photo/upload/1")
    Observable<HttpResult<AvatarBean>> uploadVINImage(@Body RequestBody body);

}
