/*
 * Hosts a web page in a Tencent X5 WebView, loaded from a base URL plus a route path taken from
 * the intent, and links that page to native screens. A HybirdController is registered as the
 * page's JavaScript object. Results from native screens started for result come back through
 * onActivityResult and are passed to the controller's handler via complete. An
 * AppWebViewClientOfTencent passes recognised URLs to the inner listener classes by host name, and
 * each one opens a native screen, shows a toast or finishes. For a scanned VIN, the activity looks
 * up car models and returns one model id, lets the user pick one in a dialog, or returns the raw
 * VIN.
 */
package hybird;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import base.lib.util.AppUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.base.BaseDBActivity;
import com.common.util.AppWebViewClientOfTencent;
import com.common.util.URLApi;
import com.evnovan.FlagStoreGoodsListActivity;
import com.evrivel.model.VinResult;
import com.lanretor.MallGoodsInfoAcrivity;
import com.daltatix.home.CarChooseDialog;
import com.net.constants.HttpConsts;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.ActivityHybirdWebBinding;
import com.recyleadapter.SingleChioceAdapter;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.elnelin.UserLoginViewPageActivity;
import com.elnelin.order.UserOrderHeaderInfoActivity;
import com.elnelin.order.UserOrderListMainActivity;
import com.elnelin.order.model.PayOrderBean;
import com.elnelin.order.model.SubmitOrderResultBean;
import com.elnelin.order.pay.OrderPayChooseActivity;
import com.utils.GsonUtil;
import com.lanlafen.WebViewActivity;
import com.yy.common.util.YYLog;
import com.yy.libs.org.json.JSONObject;

import hybird.controller.HybirdController;

import java.util.Map;

@Route(path = "/hybird/HybirdWebActivity")
public class HybirdWebActivity extends BaseDBActivity<ActivityHybirdWebBinding> {


    /**
     * Intent extra keys read in initView. HAS_TITLE only toggles the close button and defaults to
     * true when absent. The value under ROUTER_PATH is appended to the value under ROUTER_BASE to
     * form the loaded URL.
     */
    public static final String HAS_TITLE = "hasTitle";
    public static final String ROUTER_PATH = "router_path";
    public static final String ROUTER_BASE = "router_base";
    /**
     * Created in initView before the page loads, and dereferenced in every result branch of
     * onActivityResult, so initView must have run before any result arrives.
     */
    private HybirdController mController;


    private String mVoiceStr = "";
    private String VINString = "";

    @Override
    protected void initData() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_hybird_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra(ROUTER_PATH);
        String routerBase = getIntent().getStringExtra(ROUTER_BASE);
        boolean isShowTitle = getIntent().getBooleanExtra(HAS_TITLE, true);
        mBinding.ivClose.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);

        // A missing or empty base falls back to the HttpConsts server, which is why the ARouter
        // call in the car dialog passes only router_path.
        if (TextUtils.isEmpty(routerBase)) {
            routerBase = getBaseUrl();
        }

        mController = new HybirdController(this);

        mBinding.jsWebView.getSettings().setDomStorageEnabled(true);
        // 52428800 bytes is 50 × 1024 × 1024, a 50 MiB application cache stored under the app's
        // cache directory.
        mBinding.jsWebView.getSettings().setAppCacheMaxSize(52428800L);
        mBinding.jsWebView.getSettings().setAppCachePath(this.getApplicationContext().getCacheDir().getAbsolutePath());
        mBinding.jsWebView.getSettings().setAllowFileAccess(true);
        mBinding.jsWebView.getSettings().setAppCacheEnabled(true);

        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and goes to the
        // network only when nothing is cached.
        mBinding.jsWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mBinding.jsWebView.getSettings().setLoadWithOverviewMode(true);         //换句话说, 视图显示你的整个网页内容。

        // Registers the controller with a null namespace so its methods are reachable from the
        // page's scripts; it must be added before loadUrl for the first page to see it.
        mBinding.jsWebView.addJavascriptObject(mController, null);
        AppWebViewClientOfTencent appClient = new AppWebViewClientOfTencent(this);
        // Each listener claims one host string through getHost ("back", "shopDetails",
        // "goodsDetailsShip", "listGoodsShip", "login", "orderHeaderDetail", "gotoOrderList",
        // "gotoPayOrder", "alert"). Every listener receives this activity, though several ignore
        // it and use the outer instance instead.
        appClient.addOnQeegooUrlClickListener(new OnReserveUrlClickListener((Activity) this));
        appClient.addOnQeegooUrlClickListener(new OnOrderUrlClickListener((Activity) this));
        appClient.addOnQeegooUrlClickListener(new OnPromotionUrlClickListener((Activity) this));
        appClient.addOnQeegooUrlClickListener(new OnGiftDetailUrlClickListener((Activity) this));
        appClient.addOnQeegooUrlClickListener(new OnLoginUrlClickListener((Activity) this));
        appClient.addOnQeegooUrlClickListener(new OnOrderHeaderDetailClickListener((Activity) this));
        appClient.addOnQeegooUrlClickListener(new OnOrderListClickListener((Activity) this));
        appClient.addOnQeegooUrlClickListener(new OnOrderPayClickListener((Activity) this));
        appClient.addOnQeegooUrlClickListener(new OnAlertClickListener((Activity) this));

        mBinding.jsWebView.setWebViewClient(appClient);
        mBinding.jsWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The loading view is hidden only when progress reaches exactly 100, so a page
                // that never finishes keeps it visible.
                if (newProgress == 100) {
                    mBinding.loadView.setVisibility(View.GONE);
                }
            }
        });
        // Plain concatenation, so the separator must come from one side. For example, a base
        // ending in "/" plus "bdp/api/car/allocation?..." gives a well-formed URL.
        mBinding.jsWebView.loadUrl(routerBase + url);

        mBinding.ivClose.setOnClickListener(view -> {
            finish();
        });

    }

    private String getBaseUrl() {
        return HttpConsts.getJyjServer();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history and only closes the activity once there is no
        // earlier page.
        if (mBinding.jsWebView.canGoBack()) {
            mBinding.jsWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public String getVoiceString() {
        return mVoiceStr;
    }

    public String getVINString() {
        return VINString;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Cancelled or failed results never reach complete.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1000) {
                // Request 1000 returns text under "resultText", which is forwarded unchanged to
                // the controller's handler.
                String result = data.getStringExtra("resultText");
                mController.getHandler().complete(result);
            }
            if (requestCode == 1002) {
                String resultStr = data.getStringExtra("scan_result");
                // The scan result is a JSON string whose "key" names its kind and whose "id"
                // carries the value. The id is kept in the vinStr field so the async callbacks
                // below can read it after this method returns.
                JSONObject object = new JSONObject(resultStr);
                String key = object.stringForKey("key");
                vinStr = object.stringForKey("id");
                // Only the kind "vin" triggers a model lookup. Any other kind returns the scanned
                // id as is.
                if ("vin".equals(key)) {
                    SparseArray<SingleChioceAdapter.SingleItem> datas = new SparseArray<>();
                    // The lookup sends the VIN together with a device id generated by AppUtils.
                    HttpRequest.MObdatorGoodsGetCarModelListByVin(HttpParams.paramGetVin(vinStr, AppUtils
                            .generateUniqueDeviceId(this)))
                            .subscribe(new ProgressSubscriber<VinResult>(this) {
                                @Override
                                public void onNext(VinResult vinResult) {
                                    // There are three outcomes: more than one model opens a
                                    // chooser, exactly one completes with its id, and anything
                                    // else (null result, null list or empty list) completes with
                                    // the raw VIN.
                                    if (vinResult != null && vinResult.carModelList != null && vinResult
                                            .carModelList
                                            .size() > 1) {
                                        // Builds a comma-joined id list. For ids 11 and 12 the
                                        // loop gives "11,12," and the substring drops the trailing
                                        // comma to give "11,12". This branch needs at least two
                                        // entries, so the string is never empty here.
                                        String carModelIds = "";
                                        for (int i = 0; i < vinResult.carModelList.size(); i++) {
                                            VinResult.VINBean entity = vinResult
                                                    .carModelList
                                                    .get(i);
                                            SingleChioceAdapter.SingleItem singleItem = new
                                                    SingleChioceAdapter
                                                            .SingleItem(entity.carModelName,
                                                    entity.carModelId,
                                                    entity.carLogoUrl,
                                                    entity.boxType,
                                                    entity.carModelCode,
                                                    false);
                                            // Keyed by list position, so the position passed to
                                            // onClickItem maps straight back to the chosen model.
                                            datas.put(i, singleItem);
                                            carModelIds += (entity.carModelId + ",");
                                        }
                                        final String finalcarModelIds = carModelIds.substring(0, carModelIds
                                                .length() - 1);
                                        SingleChioceAdapter chioceAdapter = new SingleChioceAdapter
                                                (datas, new
                                                        SingleChioceAdapter.ChooseChoiceListener() {
                                                    @Override
                                                    public void onClickItem(int position) {
                                                        // carChooseDialog is assigned below, before show(),
                                                        // so it is set by the time a user can click. Picking
                                                        // an item closes the dialog and returns that model's
                                                        // id.
                                                        SingleChioceAdapter.SingleItem carModel = datas.get(position);
                                                        carChooseDialog.dismiss();
                                                        if (mController.getHandler() != null) {
                                                            mController.getHandler().complete(carModel.id);
                                                        }
                                                    }
                                                });
                                        carChooseDialog = new CarChooseDialog(HybirdWebActivity
                                                .this, chioceAdapter, new CarChooseDialog
                                                .OnConfirmListener() {
                                            @Override
                                            public void confirm(CarChooseDialog dialog) {
                                                dialog.dismiss();
                                                // Confirm opens a new instance of this activity on
                                                // the allocation page with all candidate ids. The
                                                // page's answer comes back through request code
                                                // 0x1234.
                                                ARouter
                                                        .getInstance()
                                                        .build("/hybird/HybirdWebActivity")
                                                        .withString("router_path", "bdp/api/car/allocation?carModelIds=" +
                                                                finalcarModelIds +
                                                    "&skipToken=true")
                                                        .navigation(HybirdWebActivity.this, 0x1234);
                                            }
                                        });
                                        carChooseDialog.show();
                                    } else if (vinResult != null && vinResult.carModelList != null
                                            && vinResult.carModelList.size() == 1) {
                                        if (mController.getHandler() != null) {
                                            mController.getHandler().complete(vinResult.carModelList.get(0)
                                                    .carModelId);
                                        }
                                    } else {  //不匹配车型
                                        if (mController.getHandler() != null) {
                                            mController.getHandler().complete(vinStr);
                                        }
                                    }
                                }
                            });
                } else {
                    if (mController.getHandler() != null) {
                        mController.getHandler().complete(vinStr);
                    }
                }
            }

            if (requestCode == 0x1234) {
                // Request 0x1234 carries a VINBean as JSON under "json". Its carModelId becomes
                // the handler's result.
                VinResult.VINBean entity = GsonUtil.GsonToBean(data.getStringExtra("json"), VinResult.VINBean.class);
                if (mController.getHandler() != null) {
                    mController.getHandler().complete(entity.carModelId);
                }
            }

        }
    }

    /**
     * Fields shared with the VIN flow: the chooser dialog, and the most recently scanned id that
     * the lookup callbacks complete with.
     */
    private CarChooseDialog carChooseDialog;
    private String vinStr;

    /**
     * Handles host "back" by finishing the activity. The packageId key it lists is not read in
     * onUrlClick.
     */
    private class OnReserveUrlClickListener implements AppWebViewClientOfTencent.OnQeegooUrlClickListener {


        public final String[] urlKeys = {"packageId"};
        private Context context;

        public OnReserveUrlClickListener(Activity context) {
            this.context = context;
        }

        /**
         * app支持Qeegoo路由需要哪些key
         */
        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String host, Map<String, String> params) {
            ((Activity) context).finish();
        }

        @Override
        public String getHost() {
            return "back";
        }
    }

    /**
     * Handles host "shopDetails" by turning flagshipStoreId into a store-details link and opening
     * it in WebViewActivity. If the key is absent, null is passed to URLApi.
     */
    private class OnOrderUrlClickListener implements AppWebViewClientOfTencent.OnQeegooUrlClickListener {

        public final String[] urlKeys = {"flagshipStoreId"};
        private Context context;

        public OnOrderUrlClickListener(Activity context) {
            this.context = context;
        }

        /**
         * app支持Qeegoo路由需要哪些key
         */
        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String host, Map<String, String> params) {
            String flagshipStoreId = params.get("flagshipStoreId");

            String link = URLApi.urlMObdatorFlagShipStoreStoreDetails(flagshipStoreId).joinActionAndParams().toString();

            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", link);
            intent.putExtra("title", "店铺详情");
            context.startActivity(intent);
        }

        @Override
        public String getHost() {
            return "shopDetails";
        }
    }

    /**
     * Handles host "goodsDetailsShip" by opening the goods detail screen with goodsId, which may
     * be null if the URL lacks it.
     */
    private class OnPromotionUrlClickListener implements AppWebViewClientOfTencent.OnQeegooUrlClickListener {
        public final String[] urlKeys = {"goodsId"};
        private Context context;

        public OnPromotionUrlClickListener(Activity context) {
            this.context = context;
        }

        /**
         * app支持Qeegoo路由需要哪些key
         */
        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String host, Map<String, String> params) {
            String goodsId = params.get("goodsId");

            Intent intent = new Intent(context, MallGoodsInfoAcrivity.class);
            intent.putExtra("goodsId", goodsId);
            context.startActivity(intent);
        }

        @Override
        public String getHost() {
            return "goodsDetailsShip";
        }
    }

    /**
     * Handles host "listGoodsShip" by packing the category values into a JSON descriptor (type
     * fixed at 0). The descriptor is passed as secondCategory to the flagship store goods list.
     */
    private class OnGiftDetailUrlClickListener implements AppWebViewClientOfTencent
            .OnQeegooUrlClickListener {

        public final String[] urlKeys = {"flagshipStoreId", "categoryId", "categoryLevel", "categoryName"};
        private Context context;

        public OnGiftDetailUrlClickListener(Activity context) {
            this.context = context;
        }

        /**
         * app支持Qeegoo路由需要哪些key
         */
        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String host, Map<String, String> params) {
            String strFlagshipStoreId = params.get("flagshipStoreId");
            String strCategoryId = params.get("categoryId");
            String strCategoryLevel = params.get("categoryLevel");
            String strCategoryName = params.get("categoryName");

            YYLog.i("--------------旗舰店分类列表详情----------------- strFlagshipStoreId ---- " + strFlagshipStoreId +
                    " ---- strCategoryId --- " + strCategoryId
                    + " ---- strCategoryLevel --- " + strCategoryLevel + " ---- strCategoryName --- " + strCategoryName);

            JSONObject object = new JSONObject();
            object.put("id", strCategoryId);
            object.put("type", 0);
            object.put("categoryLevel", strCategoryLevel);
            object.put("name", strCategoryName);

            // A missing or empty store id means no screen is opened and the click is silently
            // dropped.
            if (strFlagshipStoreId != null && !"".equals(strFlagshipStoreId)) {
                Intent intent1 = new Intent();
                intent1.setClass(context, FlagStoreGoodsListActivity.class);
                intent1.putExtra("secondCategory", object.toString());
                intent1.putExtra("title", "");
                intent1.putExtra("strFlagshipStoreId", strFlagshipStoreId);
                context.startActivity(intent1);
            }


        }

        @Override
        public String getHost() {
            return "listGoodsShip";
        }
    }


    /**
     * Handles host "login" by opening the login screen and closing this page, so returning from
     * login does not come back here.
     */
    private class OnLoginUrlClickListener implements AppWebViewClientOfTencent.OnQeegooUrlClickListener {

        public final String[] urlKeys = {"example"};
        private Context context;

        public OnLoginUrlClickListener(Activity context) {
            this.context = context;
        }

        /**
         * app支持Qeegoo路由需要哪些key
         */
        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String host, Map<String, String> params) {
            startActivity(new Intent(HybirdWebActivity.this, UserLoginViewPageActivity.class));
            finish();
        }

        @Override
        public String getHost() {
            return "login";
        }
    }


    /**
     * Handles host "orderHeaderDetail" by opening the order detail with request code 2 under
     * "orderId", then finishing this activity right away.
     */
    private class OnOrderHeaderDetailClickListener implements AppWebViewClientOfTencent.OnQeegooUrlClickListener {

        public final String[] urlKeys = {"id"};

        /**
         * The argument is ignored. The outer activity is used for the intent and for finish.
         */
        public OnOrderHeaderDetailClickListener(Activity context) {
        }

        /**
         * app支持Qeegoo路由需要哪些key
         */
        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String host, Map<String, String> params) {
            String id = params.get("id");
            Intent intent = new Intent(HybirdWebActivity.this, UserOrderHeaderInfoActivity.class);
            intent.putExtra("orderId", id);
            startActivityForResult(intent, 2);
            finish();
        }

        @Override
        public String getHost() {
            return "orderHeaderDetail";
        }
    }


    private class OnOrderListClickListener implements AppWebViewClientOfTencent.OnQeegooUrlClickListener {

        public final String[] urlKeys = {"status"};

        public OnOrderListClickListener(Activity context) {
        }

        /**
         * app支持Qeegoo路由需要哪些key
         */
        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String host, Map<String, String> params) {
            // Maps the page's status codes to the order list's state values. A missing status
            // counts as "1", and "1"→1, "2"→106, "3"→120, "4"→150, "5"→301. Any other string keeps
            // the default of 1, so "9" opens state 1.
            String status = params.get("status");
            if (status == null) {
                status = "1";
            }
            int state = 1;
            switch (status) {
                case "1":
                    state = 1;
                    break;
                case "2":
                    state = 106;
                    break;
                case "3":
                    state = 120;
                    break;
                case "4":
                    state = 150;
                    break;
                case "5":
                    state = 301;
                    break;
            }
            Intent intent = new Intent(HybirdWebActivity.this, UserOrderListMainActivity.class);
            intent.putExtra("state", state);
            startActivity(intent);
            finish();
        }

        @Override
        public String getHost() {
            return "gotoOrderList";
        }
    }

    /**
     * Handles host "gotoPayOrder". Both orderHeaderId and orderIds are required; if either is
     * missing the click is ignored without any message.
     */
    private class OnOrderPayClickListener implements AppWebViewClientOfTencent.OnQeegooUrlClickListener {

        public final String[] urlKeys = {"orderHeaderId", "orderIds"};

        public OnOrderPayClickListener(Activity context) {
        }

        /**
         * app支持Qeegoo路由需要哪些key
         */
        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String host, Map<String, String> params) {
            String orderHeaderId = params.get("orderHeaderId");
            String orderIds = params.get("orderIds");
            if (orderHeaderId == null || orderIds == null) {
                return;
            }
            // Fetches payment data for orderIds. onNext then converts it into the bean that the
            // payment chooser reads and tags the launch as coming from "h5".
            HttpRequest.MObdatorPayPayOrder(HttpParams.paramMObdatorPayPayOrder(orderIds)).subscribe(new ProgressSubscriber<PayOrderBean>
                    (HybirdWebActivity.this) {
                @Override
                public void onNext(PayOrderBean bean) {
                    Intent intent = new Intent(HybirdWebActivity.this, OrderPayChooseActivity.class);
                    SubmitOrderResultBean submitOrderResultBean = bean.convertToSubmitOrderResultBean();
                    // The header id from the URL replaces whatever the converted bean carried.
                    submitOrderResultBean.orderHeaderId = orderHeaderId;
                    intent.putExtra("SubmitOrderResultBean", submitOrderResultBean.toString());
                    intent.putExtra("OrderIds", orderIds);
                    intent.putExtra("from", "h5");
                    startActivity(intent);
                }
            });

        }

        @Override
        public String getHost() {
            return "gotoPayOrder";
        }
    }


    /**
     * Handles host "alert" by showing only the message as a short toast. The listed title and
     * btnTitle keys are not read.
     */
    private class OnAlertClickListener implements AppWebViewClientOfTencent.OnQeegooUrlClickListener {

        public final String[] urlKeys = {"message", "title", "btnTitle"};

        public OnAlertClickListener(Activity context) {
        }

        /**
         * app支持Qeegoo路由需要哪些key
         */
        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String host, Map<String, String> params) {
            String message = params.get("message");
            Toast.makeText(HybirdWebActivity.this, message, Toast.LENGTH_SHORT).show();
        }

        @Override
        public String getHost() {
            return "alert";
        }
    }
}
