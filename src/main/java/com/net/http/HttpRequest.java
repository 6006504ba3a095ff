/*
 * Wraps each mall endpoint of RequestApi in an RxJava Observable and settles how every answer is
 * handed to callers. Calls reach the server through the Retrofit proxy that api() caches per host,
 * over one shared OkHttpClient whose interceptor adds the signature parameters, and with a Gson
 * whose HttpResult adapter either parses data or keeps it as a JSON tree. Each public method picks
 * one of four wrappers (data, success, result, json), which use check() for the status and on()
 * for threading. The only shared mutable state is the api/apiHost pair, which is touched solely
 * inside the synchronized api().
 */
package com.net.http;

import com.RecordBean;
import com.daltatix.home.model.AllWorkBenchBean;
import com.daltatix.home.model.ContractBean;
import com.daltatix.home.model.HomeBean;
import com.daltatix.home.model.UnLoginIndexBean;
import com.daltatix.home.model.WorkBenchBean;
import com.daltatix.setup.bean.CustomNavListBean;
import com.daltatix.setup.bean.NavigationCustomBean;
import com.dalvedor.model.FudouListBean;
import com.data.model.CategoryListBean;
import com.elnelin.authentication.model.ApplySassResultBean;
import com.elnelin.authentication.model.AuthentiBean;
import com.elnelin.authentication.model.CertificationBean;
import com.elnelin.authentication.model.ImageUploadBean;
import com.elnelin.bills.model.EnterInvoiceBean;
import com.elnelin.collection.model.FavoriteGoodBean;
import com.elnelin.coupon.model.CouponBean;
import com.elnelin.collection.model.FavoriteStoreBean;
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
import com.elnelin.order.model.MixLoanBean;
import com.elnelin.order.model.OrderTrackBean;
import com.elnelin.order.model.PayDataBean;
import com.elnelin.order.model.PayOrderBean;
import com.elnelin.order.model.ReturnOrderBean;
import com.elnelin.purchase.model.PurchaseRecordBean;
import com.elnelin.register.model.AreasBean;
import com.elnelin.register.model.RegisterBean;
import com.elnelin.rewarpoints.model.IntegralBean;
import com.elnelin.useraddress.model.AddressListBean;
import com.elnelin.useraddress.model.AddressResultBean;
import com.elnelin.useraddress.model.Addressbean;
import com.elnelin.useraddress.model.AreaBean;
import com.elnelin.useraddress.model.AvatarBean;
import com.elnelin.useraddress.model.RelatedBean;
import com.elnelin.useraddress.model.ShoppingRelatedBean;
import com.elnelin.useraddress.model.UserInfoBean;
import com.evrivel.model.GiftDetailBean;
import com.evrivel.model.VinResult;
import com.ixraria.model.UpdateBean;
import com.lanlafen.model.CouponResult;
import com.lanlafen.model.PingAnBean;
import com.lanretor.model.CartGoodsNumBean;
import com.lanretor.model.RdcBean;
import com.lanretor.model.SuitCarTypeBean;
import com.quarivel.model.CollectionOfMoneyBean;
import com.quarivel.model.MyWaybillBean;
import com.quarivel.model.WayBillDetailBean;
import com.stock.model.StockBean;
import com.store.model.StoreBrandBean;
import com.store.model.StoreListBean;
import com.wellalix.model.PartsListBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.net.constants.HttpConsts;
import com.net.entity.HttpResult;
import com.yy.common.util.YYURL;
import com.yy.common.util.YYUser;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;

import jyj.home.inquiry.model.BoxTypeBean;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import com.onekey.bean.OneKeyCateAndBrandBean;
import com.onekey.bean.OneKeyGoodsBean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The mall calls. Each goes through {@link RequestApi} on the host HttpConsts.getServer() names at
 * the time of the call, runs on the io scheduler and answers on the main thread. Depending on what
 * its callers read, a call hands on the unwrapped data (a failed status becomes an ApiException),
 * the data as JSON text, or the whole HttpResult.
 */
public class HttpRequest {

    /**
     * Cached proxy for the host in apiHost; null until the first api() call, and replaced whenever
     * the server changes.
     */
    private static RequestApi api;
    /**
     * Host that api was built against, compared with HttpConsts.getServer() on every api() call to
     * decide whether to rebuild.
     */
    private static String apiHost;

    /**
     * Every request carries the YYURL signature in its query string, unless its own fields
     * already hold it.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        // OkHttp requests are immutable, so the interceptor builds a new request from this one
        // instead of changing it.
        Request request = chain.request();
        // The builder starts from the full URL, existing query included, so signature parameters
        // are appended after the caller's own.
        HttpUrl.Builder url = request.url().newBuilder();
        // HttpParams.signature() is called again for every request, so its values are taken at
        // send time rather than once when the client is built.
        for (Map.Entry<String, String> e : HttpParams.signature().entrySet()) {
            // A key is skipped if the URL query or a form body already holds it, so no parameter
            // is sent twice; e.g. with signature keys a and b and a URL that already has a=1, only
            // b is appended.
            if (request.url().queryParameter(e.getKey()) == null && !inBody(request, e.getKey())) {
                // Appended with addQueryParameter, so OkHttp percent-encodes the value.
                url.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        // Only the URL changes; method, headers and body are carried over from the original
        // request by newBuilder().
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }).build();

    /**
     * Looks only inside form-encoded bodies; for multipart, other bodies or no body it returns
     * false, and the interceptor then puts the signature key in the query.
     */
    private static boolean inBody(Request request, String key) {
        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            // Linear scan over the form fields with an exact, case-sensitive name match; the first
            // match ends the search.
            for (int i = 0; i < body.size(); i++) {
                if (body.name(i).equals(key)) return true;
            }
        }
        // No matching form field, or the body is not a FormBody.
        return false;
    }

    /**
     * A typed HttpResult parses data into its type argument; a raw HttpResult keeps data as the
     * JSON tree, so numbers and ids come back as the server wrote them.
     */
    private static final Gson gson = new GsonBuilder().registerTypeHierarchyAdapter(HttpResult.class,
            (JsonDeserializer<HttpResult<?>>) (json, type, context) -> {
                // getAsJsonObject requires the whole answer to be a JSON object; Gson throws for
                // an array or primitive top level, and that exception reaches the subscriber as an
                // error.
                JsonObject o = json.getAsJsonObject();
                // A missing "data" member yields null here.
                JsonElement data = o.get("data");
                // Both an absent and an explicit JSON null data become a null value, so getData()
                // never returns a JsonNull; any other element is kept as the raw JsonElement for
                // now.
                Object value = data == null || data.isJsonNull() ? null : data;
                // Only a target such as HttpResult<LoginBean> is a ParameterizedType; a raw
                // HttpResult arrives as a plain Class, so its data stays a JsonElement, which
                // json() relies on.
                if (value != null && type instanceof ParameterizedType) {
                    // The first type argument is the data type, so HttpResult<LoginBean> gets its
                    // data parsed into a LoginBean through the same Gson context.
                    value = context.deserialize(data, ((ParameterizedType) type).getActualTypeArguments()[0]);
                }
                // The status member is deserialized separately into HttpResult.Status, and the
                // result is always a fresh HttpResult built from status and the chosen data value.
                return new HttpResult<>((HttpResult.Status) context.deserialize(o.get("status"), HttpResult.Status.class), value);
            }).create();

    /**
     * Synchronized so that concurrent callers cannot build two proxies at once or see api and
     * apiHost out of step with each other.
     */
    public static synchronized RequestApi api() {
        // The host is read on every call, so a server change takes effect on the next request
        // without restarting anything.
        String host = HttpConsts.getServer();
        // Rebuilds only on first use or when the host differs; e.g. switching from host A to host
        // B builds a new proxy once, and later calls with B reuse it.
        if (api == null || !host.equals(apiHost)) {
            // Retrofit requires the base URL to end in a slash and throws IllegalArgumentException
            // otherwise; all proxies share the same client, so the signature interceptor applies
            // to every host.
            api = new Retrofit.Builder().baseUrl(host).client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build().create(RequestApi.class);
            // Recorded only after build and create succeed, so a failing build leaves the previous
            // pair in place.
            apiHost = host;
        }
        // Returned while still holding the lock; callers keep this proxy even if the host changes
        // afterwards.
        return api;
    }

    private static <T> Observable<T> on(Observable<T> o) {
        // Because each wrapper applies on() last, map steps such as check() run on the io thread
        // as well, and an ApiException raised there is delivered to onError on the main thread.
        return o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns its argument unchanged so it can be used directly inside map; the generic bound
     * keeps the caller's exact result type.
     */
    private static <R extends HttpResult<?>> R check(R result) {
        // What counts as success is decided by HttpResult.Status, not here.
        if (!result.getStatus().isSuccess()) {
            // Throwing inside an RxJava map turns into onError, so subscribers see the status code
            // and message instead of a result.
            throw new ApiException(result.getStatus().code, result.getStatus().msg);
        }
        return result;
    }

    /** The data of a successful answer. */
    private static <T> Observable<T> data(Observable<HttpResult<T>> o) {
        // When the server sent no data, or data was JSON null, the subscriber receives null as the
        // item.
        return on(o.map(r -> check(r).getData()));
    }

    /** A successful answer as it is. */
    private static Observable<HttpResult> success(Observable<HttpResult> o) {
        // Works on the raw HttpResult, so getData() on the item is a JsonElement or null.
        return on(o.map(HttpRequest::check));
    }

    /** The answer as it is; the caller reads the status. */
    private static <R> Observable<R> result(Observable<R> o) {
        // No status check: a failed status arrives through onNext, and only transport or parse
        // failures reach onError.
        return on(o);
    }

    /** The data of a successful answer as JSON text, "" when there is none. */
    private static Observable<String> json(Observable<HttpResult> o) {
        // Wraps the raw-typed call, so the deserializer has left data as a JsonElement.
        return on(o.map(r -> {
            // The cast holds because a raw HttpResult never has its data parsed into a bean.
            JsonElement e = (JsonElement) check(r).getData();
            // Absent or null data gives the empty string, so callers get text rather than a null
            // item.
            if (e == null) return "";
            // A primitive yields its text without JSON quotes (data "abc" gives abc, data 12 gives
            // 12); objects and arrays are serialized, e.g. {"a":1} gives {"a":1}.
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }));
    }

    /** Parameters that HttpParams hands over as a query string. */
    private static Map<String, String> map(String query) {
        // Parsing is delegated to YYURL: its params field is set to the query, then mapParams()
        // builds the map that becomes the call's parameters.
        YYURL url = new YYURL();
        url.params = query;
        return url.mapParams();
    }

    /** Multipart parts: text for strings, the file itself for a File. */
    private static Map<String, RequestBody> parts(Map<String, Object> params) {
        // A HashMap, so the parts keep no particular order.
        Map<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Only File values are sent as file parts; anything else is turned into text.
            if (e.getValue() instanceof File) {
                File file = (File) e.getValue();
                parts.put(e.getKey() + "\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            } else {
                // String.valueOf turns a number into its decimal text and a null value into the
                // text "null".
                parts.put(e.getKey(), RequestBody.create(MultipartBody.FORM, String.valueOf(e.getValue())));
            }
        }
        return parts;
    }

    // 登录 / 注册
    public static Observable<LoginBean> Login(Map<String, String> params) {
        // data(): a failed status ends in onError with an ApiException, so subscribers only ever
        // receive a LoginBean or null.
        return data(api().Login(params));
    }

    public static Observable<LoginBean> b2rLogin(Map<String, String> params) {
        return data(api().b2rLogin(params));
    }

    public static Observable<HttpResult> b2rCheckPhone(Map<String, String> params) {
        // result(): the HttpResult comes back whatever its status, so the caller decides what a
        // failed status means for this phone check.
        return result(api().b2rCheckPhone(params));
    }

    public static Observable<HttpResult> checkPhone(Map<String, String> params) {
        return result(api().checkPhone(params));
    }

    public static Observable<HttpResult> getMsgCode(Map<String, String> params) {
        return result(api().getMsgCode(params));
    }

    public static Observable<HttpResult> phoneGetCode(Map<String, String> params) {
        return result(api().phoneGetCode(params));
    }

    public static Observable<HttpResult> phoneFindPwd(Map<String, String> params) {
        // success(): a failed status becomes an ApiException, while a successful one is passed on
        // whole with its data still a JsonElement.
        return success(api().phoneFindPwd(params));
    }

    public static Observable<RegisterBean> register(Map<String, String> params) {
        return data(api().register(params));
    }

    public static Observable<MessageBean> getMessageCount(Map<String, String> params) {
        return data(api().getMessageCount(params));
    }

    // 首页
    public static Observable<HomeBean> homeIndex() {
        // Takes no parameters; the isYyc flag is read from the YYUser singleton at call time and
        // passed as the only argument.
        return data(api().homeIndex(YYUser.getInstance().getIsYyc()));
    }

    public static Observable<UnLoginIndexBean> unLoginIndex(Map<String, String> params) {
        return data(api().unLoginIndex(params));
    }

    public static Observable<PurchaseRecordBean> MObdatorGoodsListGoodsForGoods(Map<String, String> params) {
        return data(api().MObdatorGoodsListGoodsForGoods(params));
    }

    public static Observable<PurchaseRecordBean> regularPurchaseGoods(Map<String, String> params) {
        return data(api().regularPurchaseGoods(params));
    }

    public static Observable<RdcBean> getRdcInfos(Map<String, String> params) {
        return data(api().getRdcInfos(params));
    }

    public static Observable<RelatedBean> MObdatorMemberTradeRelated(Map<String, String> params) {
        return data(api().MObdatorMemberTradeRelated(params));
    }

    public static Observable<CartNumBean> MObdatorShoppingcartGetShoppingCartNum() {
        return data(api().MObdatorShoppngcartGetShoppingCartNum());
    }

    public static Observable<HttpResult> addGoodsToSC(Map<String, String> params) {
        return result(api().addGoodsToSC(params));
    }

    public static Observable<VinResult> MObdatorGoodsGetCarModelListByVin(Map<String, String> params) {
        return data(api().MObdatorLoadGetCarModelListByVinUrl(params));
    }

    public static Observable<com.elnelin.authentication.model.AreaBean> getAllAreasQB() {
        // Always sends the literal "1" as its only argument.
        return data(api().getAllAreasQB("1"));
    }

    public static Observable<StoreListBean> listBusinessFlagshipStoreForIndex(Map<String, String> params) {
        return data(api().listBusinessFlagshipStoreForIndex(params));
    }

    public static Observable<StoreBrandBean> storeListBrandForApp(Map<String, String> params) {
        return data(api().storeListBrandForApp(params));
    }

    public static Observable<StoreBrandBean> getStoreListCategoryForApp(Map<String, String> params) {
        return data(api().getStoreListCategoryForApp(params));
    }

    public static Observable<WorkBenchBean> getMyWorkbenchNavigation(Map<String, String> params) {
        return data(api().getMyWorkbenchNavigation(params));
    }

    public static Observable<AllWorkBenchBean> getAllWorkbenchNavigation(Map<String, String> params) {
        return data(api().getAllWorkbenchNavigation(params));
    }

    public static Observable<HttpResult> saveWorkbenchNavigation(Map<String, String> params) {
        return result(api().saveWorkbenchNavigation(params));
    }

    public static Observable<NavigationCustomBean> myCustomNavigation(Map<String, String> params) {
        return data(api().myCustomNavigation(params));
    }

    public static Observable<CustomNavListBean> customNavigationList(Map<String, String> params) {
        return data(api().customNavigationList(params));
    }

    public static Observable<HttpResult> saveCustomNavigation(Map<String, String> params) {
        return result(api().saveCustomNavigation(params));
    }

    public static Observable<UpdateBean> mobileCheckupdate(Map<String, String> params) {
        return result(api().mobileCheckupdate(params));
    }

    public static Observable<ApplySassResultBean> queryApplyStatus() {
        return data(api().queryApplyStatus());
    }

    public static Observable<ContractBean> contractList(Map<String, String> params) {
        return data(api().contractList(params));
    }

    public static Observable<FudouListBean> listFudouRecords(Map<String, String> params) {
        return data(api().listFudouRecords(params));
    }

    public static Observable<StockBean> getGgcStock(Map<String, String> params) {
        return data(api().getGgcStock(params));
    }

    public static Observable<HomeBean> getEasyPayFlag(String partyId) {
        // partyId is passed through unchanged, and the answer is parsed as a HomeBean.
        return data(api().getEasyPayFlag(partyId));
    }

    public static Observable<HomeBean> getEasyPayBankListUrl(String partyId) {
        return data(api().getEasyPayBankListUrl(partyId));
    }

    public static Observable<HttpResult> setEasyPayFlagOpt(String partyId, String easyPayFlag, String mobilePhone, String mobilePhoneCode) {
        // The four strings are handed to the interface in the order given; only a successful
        // status is passed on.
        return success(api().setEasyPayFlagOpt(partyId, easyPayFlag, mobilePhone, mobilePhoneCode));
    }

    // 选车 / 分类 / 搜索
    public static Observable<String> indexPage(Map<String, String> params) {
        // json(): the caller receives the data as JSON text and parses it itself.
        return json(api().indexPage(params));
    }

    public static Observable<String> listCarLogo(Map<String, String> params) {
        return json(api().listCarLogo(params));
    }

    public static Observable<String> listHotCarModel(Map<String, String> params) {
        return json(api().listHotCarModel(params));
    }

    public static Observable<String> listHistoryCarModel(Map<String, String> params) {
        return json(api().listHistoryCarModel(params));
    }

    public static Observable<HttpResult> clearHistoryCarModel(Map<String, String> params) {
        // Clearing and deleting history return the raw result, so callers read its status.
        return result(api().clearHistoryCarModel(params));
    }

    public static Observable<HttpResult> delHistoryCarModel(Map<String, String> params) {
        return result(api().delHistoryCarModel(params));
    }

    public static Observable<String> listCategory(Map<String, String> params) {
        return json(api().listCategory(params));
    }

    public static Observable<String> listWearingCategory(Map<String, String> params) {
        return json(api().listWearingCategory(params));
    }

    public static Observable<String> listSecondCategory(Map<String, String> params) {
        return json(api().listSecondCategory(params));
    }

    public static Observable<String> listSecondWearingCategory(Map<String, String> params) {
        return json(api().listSecondWearingCategory(params));
    }

    public static Observable<CategoryListBean> partCategoryList(Map<String, String> params) {
        // Parsed into CategoryListBean, unlike listCategory above, which hands back text.
        return data(api().partCategoryList(params));
    }

    public static Observable<CategoryListBean> wearingCategoryList(Map<String, String> params) {
        return data(api().wearingCategoryList(params));
    }

    public static Observable<String> listHotSearch(Map<String, String> params) {
        return json(api().listHotSearch(params));
    }

    public static Observable<BoxTypeBean> getBoxTypeByDataCode(Map<String, String> params) {
        return data(api().getBoxTypeByDataCode(params));
    }

    public static Observable<PartsListBean> MObdatorGetProductByCode(Map<String, String> params) {
        return data(api().MObdatorGetProductByCode(params));
    }

    public static Observable<PartsListBean> getProductByKeyWords(Map<String, String> params) {
        return data(api().getProductByKeyWords(params));
    }

    public static Observable<PartsListBean> MObdatorGetProductByKeyWordsAndHasGoods(Map<String, String> params) {
        return data(api().MObdatorGetProductByKeyWordsAndHasGoods(params));
    }

    public static Observable<PartsListBean> MObdatorGetProductBySaleCategory(Map<String, String> params) {
        return data(api().MObdatorGetProductBySaleCategory(params));
    }

    // 商品
    public static Observable<String> basiInformationForGoods(Map<String, String> params) {
        return json(api().basiInformationForGoods(params));
    }

    public static Observable<String> changePromotion(Map<String, String> params) {
        return json(api().changePromotion(params));
    }

    public static Observable<String> changePromotionOneStepBuy(Map<String, String> params) {
        return json(api().changePromotionOneStepBuy(params));
    }

    public static Observable<SuitCarTypeBean> listSuitCarType(Map<String, String> params) {
        return data(api().listSuitCarType(params));
    }

    public static Observable<CartGoodsNumBean> shoppingCartGoodsNum(Map<String, String> params) {
        return data(api().shoppingCartGoodsNum(params));
    }

    public static Observable<String> MObdatorLoadDeliveryCycleUrl(Map<String, String> params) {
        // The interface method called here is MAutoziloadDeliveryCycleUrl; the answer comes back
        // as text.
        return json(api().MAutoziloadDeliveryCycleUrl(params));
    }

    public static Observable<String> MObdatorLoadGetJyjReserveUrl(Map<String, String> params) {
        return json(api().MObdatorLoadGetJyjReserveUrl(params));
    }

    public static Observable<GiftDetailBean> MObdatorIntegralGiftDetail(Map<String, String> params) {
        return data(api().MObdatorIntegralGiftDetail(params));
    }

    public static Observable<HttpResult> MObdatorIntegralExchange(Map<String, String> params) {
        // The cast only changes the element type to raw HttpResult so success() accepts it; the
        // object, and data in whatever form the interface's declared type produced, are passed on
        // unchanged.
        return success(api().MObdatorIntegralExchange(params).map(r -> (HttpResult) r));
    }

    public static Observable<CouponResult> MObdatorPromotionGetCoupon(Map<String, String> params) {
        return data(api().MObdatorPromotionGetCoupon(params));
    }

    public static Observable<RecordBean> MObdatorMemberMyDrawRecords(String pageNo, String pageSize) {
        // Paging values are passed through as strings, without any range check here.
        return data(api().MObdatorMemberMyDrawRecords(pageNo, pageSize));
    }

    public static Observable<IntegralBean> MObdatorMemberMyV2BIntegrals(Map<String, String> params) {
        return data(api().MObdatorMemberMyV2BIntegrals(params));
    }

    public static Observable<CouponBean> myCoupons(Map<String, String> params) {
        return data(api().myCoupons(params));
    }

    public static Observable<PurchaseRecordBean> MObdatorOrderListPurchaseGoods(Map<String, String> params) {
        return data(api().MObdatorOrderListPurchaseGoods(params));
    }

    // 收藏
    public static Observable<FavoriteGoodBean> favoriteGoods(Map<String, String> params) {
        return data(api().favoriteGoods(params));
    }

    public static Observable<FavoriteStoreBean> favoriteStores(Map<String, String> params) {
        return data(api().favoriteStores(params));
    }

    public static Observable<HttpResult> cancelFavoriteGoods(Map<String, String> params) {
        // Removing or clearing favourites hands back the raw result without a status check.
        return result(api().cancelFavoriteGoods(params));
    }

    public static Observable<HttpResult> cancelFavoriteStore(Map<String, String> params) {
        return result(api().cancelFavoriteStore(params));
    }

    public static Observable<HttpResult> clearFavoriteGoods(Map<String, String> params) {
        return result(api().clearFavoriteGoods(params));
    }

    public static Observable<HttpResult> clearFavoriteStore(Map<String, String> params) {
        return result(api().clearFavoriteStore(params));
    }

    // 地址
    public static Observable<com.elnelin.authentication.model.AreaBean> getAllAreas() {
        return data(api().getAllAreas());
    }

    public static Observable<AreasBean> getAreas(Map<String, String> params) {
        return data(api().getAreas(params));
    }

    public static Observable<AddressListBean> MObdatorMemberListRecAddress(Map<String, String> params) {
        return data(api().MObdatorMemberListRecAddress(params));
    }

    public static Observable<AreaBean> MObdatorMemberGoAddRecAddress() {
        return data(api().MObdatorMemberGoAddRecAddress());
    }

    public static Observable<Addressbean> MObdatorMemberGoEditRecAddress(Map<String, String> params) {
        return data(api().MObdatorMemberGoEditRecAddress(params));
    }

    public static Observable<AddressResultBean> MObdatorMemberAddRecAddress(Map<String, String> params) {
        return data(api().MObdatorMemberAddRecAddress(params));
    }

    public static Observable<HttpResult> MObdatorMemberEditRecAddress(Map<String, String> params) {
        // Editing and deleting addresses pass on only successful answers; a failed status becomes
        // an ApiException.
        return success(api().MObdatorMemberEditRecAddress(params));
    }

    public static Observable<HttpResult> MObdatorMemberDelRecAddress(String id) {
        // The id goes straight to MObdatorMemberDelReAddress.
        return success(api().MObdatorMemberDelReAddress(id));
    }

    // 会员 / 认证
    public static Observable<HttpResult> resetPwd(Map<String, String> params) {
        return success(api().resetPwd(params));
    }

    public static Observable<UserInfoBean> MObdatorMemberUserInformation(Map<String, String> params) {
        // Calls MObdatorMemberUserInformation with no arguments.
        return data(api().MObdatorMemberUserInformation());
    }

    public static Observable<ShoppingRelatedBean> MObdatorMemberShoppingRelated() {
        return data(api().MObdatorMemberShoppingRelated());
    }

    public static Observable<AvatarBean> upLoadImg(String fileName, RequestBody image) {
        // The caller builds the image RequestBody; fileName and body are handed on unchanged.
        return data(api().uploadImage(fileName, image));
    }

    public static Observable<CertificationBean> getCert() {
        return data(api().getCert());
    }

    public static Observable<AuthentiBean> completeUserInfo(Map<String, String> params) {
        return data(api().completeUserInfo(params));
    }

    public static Observable<String> enterpriseNewInfo(Map<String, String> params) {
        return json(api().enterpriseNewInfo(params));
    }

    public static Observable<ApplySassResultBean> applyCompleteInfo(Map<String, String> params) {
        return data(api().applyCompleteInfo(params));
    }

    public static Observable<ImageUploadBean> imageUpload(Map<String, Object> params) {
        // parts() turns the mixed map into multipart bodies, so File values are uploaded as files
        // and all other values as text.
        return data(api().imageUpload(parts(params)));
    }

    public static Observable<ImageUploadBean> imageTempUpload(Map<String, Object> params) {
        return data(api().imageTempUpload(parts(params)));
    }

    public static Observable<HttpResult> deleteAuditPhoto(Map<String, String> params) {
        // The raw result is returned, so the caller reads whether the photo was removed.
        return result(api().deleteAuditPhoto(params));
    }

    // 发票
    public static Observable<EnterInvoiceBean> getEnterInvoice() {
        return data(api().getEnterInvoice());
    }

    public static Observable<HttpResult> addOrdinaryInvoice(Map<String, String> params) {
        // Each invoice cart change returns the raw result for the caller to check.
        return result(api().addOrdinaryInvoice(params));
    }

    public static Observable<HttpResult> invoiceaddToCart(Map<String, String> params) {
        return result(api().invoiceaddToCart(params));
    }

    public static Observable<HttpResult> invoicedelOneCart(Map<String, String> params) {
        return result(api().invoicedelOneCart(params));
    }

    public static Observable<HttpResult> invoicedelAllCart(Map<String, String> params) {
        return result(api().invoicedelAllCart(params));
    }

    public static Observable<GoInvoiceCartBean> goInvoiceCart(Map<String, String> params) {
        return data(api().goInvoiceCart(params));
    }

    public static Observable<HttpResult> createInvoicedel(Map<String, String> params) {
        return result(api().createInvoicedel(params));
    }

    public static Observable<OrderInvoiceBean> listOrderInvoice(Map<String, String> params) {
        return data(api().listOrderInvoice(params));
    }

    // 订单
    public static Observable<String> MObdatorOrderListOrder(String params) {
        // Takes a ready-made query string, which map() turns into the parameter map before the
        // call.
        return json(api().MObdatorOrderListOrder(map(params)));
    }

    public static Observable<OrderTrackBean> MObdatorOrderOrderTracks(Map<String, String> params) {
        return data(api().MObdatorOrderOrderTracks(params));
    }

    public static Observable<LogisticsTrackBean> MAutoiOrderOrderLogisticsTracks(Map<String, String> params) {
        // Tracks are parsed into a LogisticsTrackBean; a failed status becomes an ApiException.
        return data(api().MObdatorOrderOrderLogisticsTracks(params));
    }

    public static Observable<GiftTrackBean> MObdatorOrderGiftTracks(Map<String, String> params) {
        return data(api().MObdatorOrderGiftTracks(params));
    }

    public static Observable<CancelOrderResultBean> MAiOrderCancelOrder(Map<String, String> params) {
        return data(api().MObdatorOrderCancelOrder(params));
    }

    public static Observable<CancelOrderResultBean> MAiOrderCancelOrders(Map<String, String> params) {
        return data(api().MObdatorOrderCancelOrders(params));
    }

    public static Observable<CancelResultBean> MObdatorOrderCancelOrderHeader(Map<String, String> params) {
        return data(api().MObdatorOrderCancelOrderHeader(params));
    }

    public static Observable<HttpResult> MObdatorOrderDeliveryGoods(Map<String, String> params) {
        // Delivery and receipt confirmations go through success(), so a failed status reaches
        // onError.
        return success(api().MObdatorOrderDeliveryGoods(params));
    }

    public static Observable<HttpResult> MObdatorOrderReceivSupplierDirectSendOrder(Map<String, String> params) {
        return success(api().MObdatorOrderReceivSupplierDirectSendOrder(params));
    }

    public static Observable<HttpResult> MObdatorAppraiseOrderUrl(Map<String, String> params) {
        return result(api().MObdatorAppraiseOrderUrl(params));
    }

    public static Observable<ReturnOrderBean> MoziOrderGoAddReturnOrder(Map<String, String> params) {
        return data(api().MObdatorOrderGoAddReturnOrder(params));
    }

    public static Observable<HttpResult> MObdatorOrderAddReturnOrderSelect(Map<String, String> params) {
        return success(api().MObdatorOrderAddReturnOrderSelect(params));
    }

    public static Observable<ReturnOrderBean> MObdatorOrderListReturnOrder(Map<String, String> params) {
        return data(api().MObdatorOrderListReturnOrder(params));
    }

    public static Observable<ReturnOrderBean> MObdatorOrderListChangeOrder(Map<String, String> params) {
        return data(api().MObdatorOrderListChangeOrder(params));
    }

    public static Observable<String> MObdatorLoadListB2RHistoryOrder(Map<String, String> params) {
        // History orders come back as JSON text, while history returns below are parsed into
        // ReturnOrderBean.
        return json(api().MObdatorLoadListB2RHistoryOrder(params));
    }

    public static Observable<ReturnOrderBean> MObdatorLoadListB2RHistoryReturnOrder(Map<String, String> params) {
        return data(api().MObdatorLoadListB2RHistoryReturnOrder(params));
    }

    // 支付 / 金融
    public static Observable<PayOrderBean> MObdatorPayPayForOrderHeaders(String params) {
        // Both pay calls take a query string and parse it through map() before sending.
        return data(api().MObdatorPayPayForOrderHeaders(map(params)));
    }

    public static Observable<PayOrderBean> MObdatorPayPayOrder(String params) {
        return data(api().MObdatorPayPayOrder(map(params)));
    }

    public static Observable<BankBean> MObdatorPayGetPayTools() {
        // Calls MObdatorPayGetPayools with no arguments; the answer is parsed into BankBean.
        return data(api().MObdatorPayGetPayools());
    }

    public static Observable<BankBean> MObdatorGetLzfinancePayToolsUrl() {
        return data(api().MObdatorGetLzfinancePayToolsUrl());
    }

    public static Observable<PayDataBean> MObdatorPayGetPayUrl(Map<String, String> params) {
        return data(api().MObdatorPayGetPayUrl(params));
    }

    public static Observable<LoanResultBean> MObdatorPayGetPayResult(Map<String, String> params) {
        return data(api().MObdatorPayGetPayResult(params));
    }

    public static Observable<HttpResult> MObdatorLzfinanceGetSMScode(Map<String, String> params) {
        // The SMS request returns the raw result, leaving its status to the caller.
        return result(api().MObdatorLzfinanceGetSMScode(params));
    }

    public static Observable<HttpResult<MixLoanBean>> exeMixedBatchLoan(Map<String, String> params) {
        // A typed result: the deserializer parses data into MixLoanBean, while the status is left
        // unchecked for the caller.
        return result(api().exeMixedBatchLoan(params));
    }

    // 订单确认 / 提交 / 混合贷款 (MallOrderConfirmActivity)
    public static Observable<String> goConfirmSCNew(Map<String, String> params) {
        // The confirm pages come back as JSON text for the caller to parse.
        return json(api().MObdatorShoppingcartGoConfirmSCNew(params));
    }

    public static Observable<String> goConfirmOneStepBuyNew(Map<String, String> params) {
        return json(api().MObdatorShoppingcartGoConfirmOneStepBuyNew(params));
    }

    public static Observable<String> askPriceGGCStepBuy(Map<String, String> params) {
        return json(api().MObdatorAskPriceGGCStepBuy(params));
    }

    public static Observable<com.elnelin.order.model.SubmitOrderResultBean> submitOrder(Map<String, String> params) {
        // Submits go through data(), so a refused order reaches onError as an ApiException
        // carrying the server's code and message.
        return data(api().MObdatorShoppingcartSubmitOrder(params));
    }

    public static Observable<com.elnelin.order.model.SubmitOrderResultBean> submitOrderOneStepBuy(Map<String, String> params) {
        return data(api().MObdatorShoppingcartSubmitOrderOneStepBuy(params));
    }

    public static Observable<com.elnelin.order.model.SubmitOrderResultBean> submitOrderForAskPrice(Map<String, String> params) {
        return data(api().MObdatorSubmitOrderForAskPrice(params));
    }

    public static Observable<com.elnelin.order.model.MixBatchBean> mixedBatchApplyLoan(Map<String, String> params) {
        // The loan application is parsed into MixBatchBean; a failed status becomes an
        // ApiException.
        return data(api().mixedBatchApplyLoan(params));
    }

    public static Observable<PingAnBean> passwordManage(Map<String, String> params) {
        return data(api().passwordManage(params));
    }

    public static Observable<HttpResult> passwordResultQuery(Map<String, String> params) {
        // The password query returns the raw result so the caller can read its status.
        return result(api().passwordResultQuery(params));
    }

    // 发现：行业资讯、促销活动 (PromotionInformationFragment)
    public static Observable<com.melnolio.model.InformationBean> MObdatorIndexListAutoInfo(Map<String, String> params) {
        // Parsed into InformationBean; a failed status becomes an ApiException.
        return data(api().MObdatorIndexListAutoInfo(params));
    }

    public static Observable<com.melnolio.model.PromotionBean> MObdatorPromotionListActivity(Map<String, String> params) {
        return data(api().MObdatorPromotionListActivity(params));
    }

    // 物流
    public static Observable<MyWaybillBean> listWaybill(Map<String, String> params) {
        // Waybill lists are parsed into MyWaybillBean through data().
        return data(api().listWaybill(params));
    }

    public static Observable<CollectionOfMoneyBean> listCollectingMoney(Map<String, String> params) {
        return data(api().listCollectingMoney(params));
    }

    public static Observable<WayBillDetailBean> queryLogistics(String waybillId) {
        // waybillId is passed straight through as the only argument.
        return data(api().queryLogistics(waybillId));
    }

    public static Observable<OneKeyCateAndBrandBean> listContainerConditions(Map<String, String> params) {
        return data(api().listContainerConditions(params));
    }

    public static Observable<OneKeyGoodsBean> getContainerList(Map<String, String> params) {
        // Parsed into OneKeyGoodsBean; like every wrapper here, the answer arrives on the main
        // thread.
        return data(api().getContainerList(params));
    }
}
