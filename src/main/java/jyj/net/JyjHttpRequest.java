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
 * 汽配云（JYJ）的接口调用。每个调用经 {@link JyjRequestApi} 发往 HttpConsts.getJyjServer() 的服务器（主机改变后
 * resetRetrofit 使下一次请求按新主机重建），带商城的签名参数，在io线程执行、主线程回调。按调用方读取的内容，
 * 交出解包后的数据（失败状态变为 ApiException）或整个 HttpResult。
 */
public class JyjHttpRequest {

    private static JyjRequestApi api;

    /**
     * Every request carries the signature in its query string, unless its own fields already hold it.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request request = chain.request();
        HttpUrl.Builder url = request.url().newBuilder();
        for (Map.Entry<String, String> e : HttpParams.signature().entrySet()) {
            if (request.url().queryParameter(e.getKey()) == null && !inBody(request, e.getKey())) {
                url.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }).build();

    private static boolean inBody(Request request, String key) {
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
                JsonObject o = json.getAsJsonObject();
                JsonElement data = o.get("data");
                Object value = data == null || data.isJsonNull() ? null : data;
                if (value != null && type instanceof ParameterizedType) {
                    value = context.deserialize(data, ((ParameterizedType) type).getActualTypeArguments()[0]);
                }
                return new HttpResult<>((HttpResult.Status) context.deserialize(o.get("status"), HttpResult.Status.class), value);
            }).create();

    public static synchronized JyjRequestApi api() {
        if (api == null) {
            api = new Retrofit.Builder().baseUrl(HttpConsts.getJyjServer()).client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build().create(JyjRequestApi.class);
        }
        return api;
    }

    /**
     * 主机改变后调用，下一次请求按新的主机重建
     */
    public static synchronized void resetRetrofit() {
        api = null;
    }

    private static <T> Observable<T> on(Observable<T> o) {
        return o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The data of a successful answer. */
    private static <T> Observable<T> data(Observable<HttpResult<T>> o) {
        return on(o.map(r -> {
            if (!r.getStatus().isSuccess()) throw new ApiException(r.getStatus().code, r.getStatus().msg);
            return r.getData();
        }));
    }

    /** The answer as it is; the caller reads the status. */
    private static <R> Observable<R> result(Observable<R> o) {
        return on(o);
    }

    // 配件
    public static Observable<ProductBean> listProduct(Map<String, String> params) {
        return data(api().listProduct(params));
    }

    /** 配件（品类id或名称）在该车型下的OE号 */
    public static Observable<InquiryOeBean> findOesByOeLike(String categoryId, String carModelId, String productName, String vin) {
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
        return result(api().cancelAskOrder(params));
    }

    /** 商品的品类在该车型下有的维修资料分类 */
    public static Observable<ArrayList<RepairInquiryBean>> getTechCategoryByProduct(String productId, String carModelId, String userId) {
        return data(api().getTechCategoryByProduct(productId, carModelId, userId));
    }

    // 购物车
    public static Observable<JyjCartBean> ApiMallCartAdd(Map<String, String> params) {
        return data(api().ApiMallCartAdd(params));
    }

    /** 登录后把本地购物车并入服务器的购物车 */
    public static Observable<Object> ApiMallLoginCartadd(Map<String, String> params) {
        return data(api().ApiMallLoginCartadd(params));
    }
}
