/*
 * Every wrapper method follows one path: api() hands out the cached proxy, the proxy's Observable
 * goes through data() or result(), and on() sets the threads. The shared static state is the proxy
 * and the host it was built for, guarded by the synchronized api() and resetRetrofit(). The
 * OkHttpClient and Gson are built once and reused by every rebuilt proxy. The Gson adapter keeps
 * only status and data from each answer, and those are what data() checks and returns.
 */
package jyj.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.net.constants.HttpConsts;
import com.net.entity.HttpResult;
import com.net.http.ApiException;
import com.net.http.HttpParams;

import java.lang.reflect.ParameterizedType;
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

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 汽配云（JYJ）的接口调用。每个调用经 {@link JyjRequestApi} 发往调用时 HttpConsts.getJyjServer() 的服务器（主机改变后
 * 下一次请求按新主机重建），带商城的签名参数，在io线程执行、主线程回调。按调用方读取的内容，
 * 交出解包后的数据（失败状态变为 ApiException）或整个 HttpResult。
 */
public class JyjHttpRequest {

    /**
     * Proxy built by api(); null means the next api() call rebuilds it.
     */
    private static JyjRequestApi api;
    /**
     * Host the proxy was built for; each api() call compares it with the current server.
     */
    private static String apiHost;

    /**
     * Every request carries the signature in its query string, unless its own fields already hold it.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request request = chain.request();
        HttpUrl.Builder url = request.url().newBuilder();
        // Signature entries are fetched anew for every request. A key is skipped when the URL
        // query already has it or a form field carries it, so a value the caller supplied is never
        // sent twice. E.g. a form POST with field k and a signature entry k adds nothing for k.
        for (Map.Entry<String, String> e : HttpParams.signature().entrySet()) {
            if (request.url().queryParameter(e.getKey()) == null && !inBody(request, e.getKey())) {
                url.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        // Method and body are kept; only the URL gains parameters.
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }).build();

    private static boolean inBody(Request request, String key) {
        // Only form-encoded bodies are inspected. Multipart bodies and bodyless GETs give false,
        // so the signature always goes into their query string.
        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                if (body.name(i).equals(key)) return true;
            }
        }
        return false;
    }

    /**
     * A typed HttpResult parses data into its type argument; a raw HttpResult keeps data as the JSON tree.
     */
    private static final Gson gson = new GsonBuilder().registerTypeHierarchyAdapter(HttpResult.class,
            (JsonDeserializer<HttpResult<?>>) (json, type, context) -> {
                // Only status and data of the answer JSON are read; any other top-level fields are
                // dropped.
                JsonObject o = json.getAsJsonObject();
                JsonElement data = o.get("data");
                // A missing data field and a JSON null both give null data, which data() emits
                // unchanged.
                Object value = data == null || data.isJsonNull() ? null : data;
                if (value != null && type instanceof ParameterizedType) {
                    // E.g. for HttpResult<JyjGoodsPage> the type argument is JyjGoodsPage, and
                    // data is parsed into one.
                    value = context.deserialize(data, ((ParameterizedType) type).getActualTypeArguments()[0]);
                }
                return new HttpResult<>((HttpResult.Status) context.deserialize(o.get("status"), HttpResult.Status.class), value);
            }).create();

    /**
     * Synchronized, so two threads cannot build proxies at once or see api and apiHost out of
     * step. The host is read on every call, so a changed server is picked up even without
     * resetRetrofit.
     */
    public static synchronized JyjRequestApi api() {
        String host = HttpConsts.getJyjServer();
        if (api == null || !host.equals(apiHost)) {
            api = new Retrofit.Builder().baseUrl(host).client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build().create(JyjRequestApi.class);
            apiHost = host;
        }
        return api;
    }

    /**
     * 主机改变后调用，下一次请求按新的主机重建
     */
    public static synchronized void resetRetrofit() {
        // apiHost is left as it was; a null api alone forces the rebuild, even when the host is
        // the same.
        api = null;
    }

    private static <T> Observable<T> on(Observable<T> o) {
        // The call runs on the io scheduler and results arrive on the main thread, so subscribers
        // such as JyjGoodsListActivity can touch views directly.
        return o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The data of a successful answer. */
    private static <T> Observable<T> data(Observable<HttpResult<T>> o) {
        return on(o.map(r -> {
            // A failure status becomes an ApiException carrying its code and msg, which map turns
            // into onError; subscribers never see the failed HttpResult.
            if (!r.getStatus().isSuccess()) throw new ApiException(r.getStatus().code, r.getStatus().msg);
            // A successful answer without data emits null.
            return r.getData();
        }));
    }

    /** The answer as it is; the caller reads the status. */
    private static <R> Observable<R> result(Observable<R> o) {
        // Only the threading is applied: a failure status arrives in onNext, and onError is left
        // to transport and parsing errors.
        return on(o);
    }

    // 配件
    public static Observable<ProductBean> listProduct(Map<String, String> params) {
        // api() runs when this method is called, not at subscription, so the request goes to the
        // host that is current at call time.
        return data(api().listProduct(params));
    }

    /** 配件（品类id或名称）在该车型下的OE号 */
    public static Observable<InquiryOeBean> findOesByOeLike(String categoryId, String carModelId, String productName, String vin) {
        // Only vin is defaulted to an empty string here; the other arguments reach the interface
        // as given.
        return data(api().findOesByOeLike(categoryId, carModelId, productName, vin == null ? "" : vin));
    }

    // 询价单
    public static Observable<SellerBean> getUserSupplier(String carModelId, String productName) {
        return data(api().getUserSupplier(carModelId, productName));
    }

    public static Observable<AskOrderListBean> listAskOrder(Map<String, String> params) {
        return data(api().listAskOrder(params));
    }

    public static Observable<AskOrderInfoBean> askOrderDetail(String askOrderId) {
        return data(api().askOrderDetail(askOrderId));
    }

    public static Observable<HttpResult> cancelAskOrder(Map<String, String> params) {
        // Returns the raw HttpResult, so data stays a JsonElement and the caller must check the
        // status to know whether the cancel succeeded.
        return result(api().cancelAskOrder(params));
    }

    /** 商品的品类在该车型下有的维修资料分类 */
    public static Observable<ArrayList<RepairInquiryBean>> getTechCategoryByProduct(String productId, String carModelId, String userId) {
        // The full generic type reaches the Gson adapter, which parses a data array into an
        // ArrayList of RepairInquiryBean.
        return data(api().getTechCategoryByProduct(productId, carModelId, userId));
    }

    // 维修资料、技术培训、技术问诊
    public static Observable<ArrayList<com.ixlevia.repair.model.CarLogoBean>> getCarLogo(Map<String, String> params) {
        return data(api().getCarLogo(params));
    }

    public static Observable<ArrayList<com.ixlevia.repair.model.CarLogoBean>> getTechnicianCarLogo(Map<String, String> params) {
        // Same answer type as getCarLogo; only the endpoint the interface names differs.
        return data(api().getTechnicianCarLogo(params));
    }

    public static Observable<ArrayList<com.ixlevia.inquiry.model.SecondCarLogoBean>> getTechnicianCarBrand(Map<String, String> params) {
        return data(api().getTechnicianCarBrand(params));
    }

    public static Observable<ArrayList<com.ixlevia.repair.model.CarLogoOneBean>> getCarBrand(Map<String, String> params) {
        return data(api().getCarBrand(params));
    }

    public static Observable<com.ixlevia.repair.model.CarLogoTwoBean> getModelGroup(Map<String, String> params) {
        return data(api().getModelGroup(params));
    }

    public static Observable<com.ixlevia.repair.model.CarYearBean> getModelYear(Map<String, String> params) {
        return data(api().getModelYear(params));
    }

    public static Observable<com.ixlevia.repair.model.CarModelBean> getCarModel(Map<String, String> params) {
        return data(api().getCarModel(params));
    }

    public static Observable<com.ixlevia.repair.model.DocumentListBean> getDocumentList(Map<String, String> params) {
        return data(api().getDocumentList(params));
    }

    public static Observable<ArrayList<com.ixlevia.repair.model.TechCategoryBean>> getTechCategory(Map<String, String> params) {
        return data(api().getTechCategory(params));
    }

    public static Observable<com.ixlevia.repair.model.ParentTechCategory> getParentTechCategory(Map<String, String> params) {
        return data(api().getParentTechCategory(params));
    }

    public static Observable<com.ixlevia.engineer.model.EngineerListBean> getTechnician(Map<String, String> params) {
        return data(api().getTechnician(params));
    }

    /** 技师坐席电话换成本次拨打的号码 */
    public static Observable<com.ixlevia.engineer.model.EngineerListBean> getYzxPhone(String seatPhone, String userId) {
        return data(api().getYzxPhone(seatPhone, userId));
    }

    public static Observable<HttpResult> addTechStatistics(Map<String, String> params) {
        // Uses result(), so a failure status on this statistics call is not turned into an error.
        return result(api().addTechStatistics(params));
    }

    // 配件数据
    public static Observable<com.data.model.DataResultListBean> carDataList(Map<String, String> params) {
        return data(api().carDataList(params));
    }

    public static Observable<com.data.model.DataResultListBean> brandList(Map<String, String> params) {
        return data(api().brandList(params));
    }

    public static Observable<com.data.model.DataResultListBean> dataReplace(Map<String, String> params) {
        return data(api().dataReplace(params));
    }

    public static Observable<java.util.List<com.wellalix.model.PartsListBean.PartsBean>> getCategory(Map<String, String> params) {
        return data(api().getCategory(params));
    }

    public static Observable<com.wellalix.model.PartsListBean> getProductByKeyWords(Map<String, String> params) {
        return data(api().getProductByKeyWords(params));
    }

    public static Observable<jyj.home.inquiry.model.AddPhoteBean> addPhoto(Map<String, okhttp3.RequestBody> parts) {
        // The parts from paramAddPhote form a multipart body, which inBody does not inspect, so
        // the signature goes into the query.
        return data(api().addPhoto(parts));
    }

    public static Observable<jyj.goods.info.bean.JyjGoodsInfoBean> ApiMallGoodsGetGoodsById(Map<String, String> params) {
        return data(api().ApiMallGoodsGetGoodsById(params));
    }

    // 购物车
    public static Observable<JyjCartBean> ApiMallCartAdd(Map<String, String> params) {
        return data(api().ApiMallCartAdd(params));
    }

    /** 登录后把本地购物车并入服务器的购物车 */
    public static Observable<Object> ApiMallLoginCartadd(Map<String, String> params) {
        // With Object as the type argument, Gson parses data into generic maps, lists or
        // primitives; callers can only tell success from ApiException.
        return data(api().ApiMallLoginCartadd(params));
    }

    // 积压件商城订单、退货（jyj）
    public static Observable<JyjOrderList> ApiMallOrderLists(Map<String, String> params) {
        return data(api().ApiMallOrderLists(params));
    }

    public static Observable<JyjOrderList.OrderBean> ApiMallOrderDetail(Map<String, String> params) {
        return data(api().ApiMallOrderDetail(params));
    }

    public static Observable<Object> ApiMallOrderOrderRecoveryOrDel(Map<String, String> params) {
        return data(api().ApiMallOrderOrderRecoveryOrDel(params));
    }

    public static Observable<Object> ApiMallOrderConfirmReceipt(Map<String, String> params) {
        return data(api().ApiMallOrderConfirmReceipt(params));
    }

    public static Observable<Object> ApiMallOrderCancelOrderHeader(Map<String, String> params) {
        return data(api().ApiMallOrderCancelOrderHeader(params));
    }

    public static Observable<JyjOrderPaySingleBean> ApiOrderPaySingle(Map<String, String> params) {
        return data(api().ApiOrderPaySingle(params));
    }

    public static Observable<JyjToApplyBean> ApiMallOrderToApply(Map<String, String> params) {
        return data(api().ApiMallOrderToApply(params));
    }

    public static Observable<HttpResult> ApiMallOrderGetSmsCode(Map<String, String> params) {
        // The SMS calls return the HttpResult itself, so the caller can read the failure message
        // without an exception.
        return result(api().ApiMallOrderGetSmsCode(params));
    }

    public static Observable<HttpResult> ApiMallOrderCheckSmsCode(Map<String, String> params) {
        return result(api().ApiMallOrderCheckSmsCode(params));
    }

    public static Observable<JyjApplyBean> ApiMallOrderApply(Map<String, String> params) {
        return data(api().ApiMallOrderApply(params));
    }

    public static Observable<JyjOrderList> ApiMallRefundRefundList(Map<String, String> params) {
        // The refund list reuses JyjOrderList as its answer type, just as the refund detail reuses
        // OrderBean.
        return data(api().ApiMallRefundRefundList(params));
    }

    public static Observable<JyjOrderList.OrderBean> ApiMallRefundDetail(Map<String, String> params) {
        return data(api().ApiMallRefundDetail(params));
    }

    public static Observable<JyjOrderList> ApiMallRefundAvailableRefund(Map<String, String> params) {
        return data(api().ApiMallRefundAvailableRefund(params));
    }

    public static Observable<Object> ApiMallRefundRefund(Map<String, String> params) {
        return data(api().ApiMallRefundRefund(params));
    }

    public static Observable<Object> ApiMallRefundCancelRefund(Map<String, String> params) {
        return data(api().ApiMallRefundCancelRefund(params));
    }

    public static Observable<Object> ApiMallRefundConfirmDelivery(Map<String, String> params) {
        return data(api().ApiMallRefundConfirmDelivery(params));
    }

    public static Observable<JyjGoodsPage> ApiMallGoodsList(Map<String, String> params) {
        // JyjGoodsListActivity.load calls this with paramApiMallGoodsList; curPageNo and
        // totalPages of the page drive its pull modes.
        return data(api().ApiMallGoodsList(params));
    }

    public static Observable<JyjOrderList.OrderBean> ApiMallOrderToConfirm(Map<String, String> params) {
        // Confirm and submit both parse their data as a single OrderBean.
        return data(api().ApiMallOrderToConfirm(params));
    }

    public static Observable<JyjOrderList.OrderBean> ApiMallOrderSubmit(Map<String, String> params) {
        return data(api().ApiMallOrderSubmit(params));
    }
}
