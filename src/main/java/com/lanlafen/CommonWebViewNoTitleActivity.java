/*
 * Shows a web page inside a WebView with the native navigation bar hidden, and turns custom links
 * from that page into native screens and requests. onCreate reads the title and URL extras, sets
 * up the WebView and loads the URL with signed validation parameters appended. Each onResume
 * installs a fresh AppWebViewClient that carries a set of inner listeners, one per link host, and
 * then reloads the page. The listeners share the activity's fields: strTitle, firstUrl, leaveUrl
 * and isPingan. A password-management flow goes through PAFundVerify and comes back through
 * onActivityResult and passwordResult.
 */
package com.lanlafen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.basejava.util.StringUtils;
import com.obdator.basejava.util.TxtUtils;
import com.obdator.commonwidget.ProgressWebChromeClient;
import com.obdator.zng_ble.DeviceScanActivity;
import com.common.util.AppWebViewClient;
import com.common.util.URLApi;
import com.example.news.R;
import com.evnovan.FlagStoreGoodsListActivity;
import com.evrivel.MallGiftInfoAcrivity;
import com.flyco.dialog.widget.NormalDialog;
import com.lanretor.MallGoodsInfoAcrivity;
import com.google.gson.Gson;
import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.pingan.bank.libs.fundverify.FundVerifyBack;
import com.pingan.bank.libs.fundverify.PAFundVerify;
import com.elnelin.UserLoginViewPageActivity;
import com.elnelin.order.UserOrderHeaderInfoActivity;
import com.elnelin.order.UserOrderListMainActivity;
import com.elnelin.order.model.PayOrderBean;
import com.elnelin.order.model.SubmitOrderResultBean;
import com.elnelin.order.pay.OrderPayChooseActivity;
import com.utils.Utils;
import com.lanlafen.model.PingAnBean;
import com.lanlafen.model.PingAnResultBean;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYResponse;
import com.yy.libs.org.json.JSONObject;

import base.lib.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Description : webview基础界面
 */
public class CommonWebViewNoTitleActivity extends YYNavActivity implements AppWebViewClient.WebViewOperate {
    /**
     * Bound by the generated CommonWebViewNoTitleActivity_ViewBinding when ButterKnife.bind runs
     * in onCreate, so it is null before then.
     */
    @BindView(com.umeng.R.id.webView) WebView webview;
    @BindView(R.id.progressBar) ProgressBar mProgressBar;

    /**
     * Intent extra keys that start writes and onCreate reads back; the gift-detail listener also
     * reuses the title key.
     */
    public static class Extra {
        public static final String kIn_TOITLE = "title";
        public static final String kIn_URL = "url";
        public static final String kIn_Id = "id";
    }

    private static final int kHttp_promotion = 1;
    private String strTitle;
    private String url;
    private WebSettings webSettings;
    /**
     * Starts as "" so the contains check in shouldOverrideUrlLoading has a string to test;
     * onCreate then sets it to the launch URL.
     */
    private String firstUrl = "";

    /**
     * Packs the three values under the Extra keys; onCreate closes the screen at once if url is
     * null or empty.
     */
    public static void start(Activity activity, String title, String url, String id) {
        Intent intent = new Intent(activity, CommonWebViewNoTitleActivity.class);
        intent.putExtra(Extra.kIn_TOITLE, title);
        intent.putExtra(Extra.kIn_URL, url);
        intent.putExtra(Extra.kIn_Id, id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, so the caller receives RESULT_OK however this screen later
        // closes, including the early finish below.
        setResult(RESULT_OK);
        setContentView(com.jalnoren.b2bautozimall.R.layout.common_web_page);
        ButterKnife.bind(this);
        // Runs right after binding because it needs the bound webview and progress bar, and before
        // any loadUrl.
        initWebView();
        Intent intent = getIntent();
        strTitle = intent.getStringExtra(Extra.kIn_TOITLE);
        String id = intent.getStringExtra(Extra.kIn_Id);
        url = intent.getStringExtra(Extra.kIn_URL);
        firstUrl = url;
        YYLog.i("WebView:" + strTitle + " " + id + " " + url);
        showNavBar(false);
        if (!TextUtils.isEmpty(url)) {
            // The first load gets fresh validation parameters; onResume later reloads through
            // reload(), which adds a new set.
            webview.loadUrl(url + addValidateParam());
        } else {
            finish();
        }
        Utils.setXNTitleAndId("积分商城页面", "", "", "", "");
    }

    /**
     * Builds the query suffix from one millisecond timestamp and two MD5 digests of that timestamp
     * mixed with fixed key strings. With a timestamp of 1234 the result is
     * "&validTime=1234&sign=<md5>&time=1234&timeCheckValue=<md5>". Every pair begins with '&', so
     * the base URL is expected to already contain a query string.
     */
    private String addValidateParam() {
        StringBuilder sb = new StringBuilder();
        String timestamp = System.currentTimeMillis() + "";
        String timeCheckValue = Utils.md5(timestamp + "YOUR_TIME_CHECK_KEY");
        String sign = Utils.md5(timestamp + "|" + "YOUR_SIGN_KEY");
        sb.append("&validTime=" + timestamp)
                .append("&sign=" + sign)
                .append("&time=" + timestamp)
                .append("&timeCheckValue=" + timeCheckValue);
        return sb.toString();
    }

    /**
     * Exposed to page scripts under the name "android" by initWebView, and called on a background
     * thread; runOnUiThread moves the WebView calls onto the UI thread.
     */
    @JavascriptInterface
    public void back() {
        runOnUiThread(() -> {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
        });
    }

    /**
     * Also exposed to scripts, so it posts to the UI thread; it steps back through page history
     * first and runs the normal back behaviour only when there is none left.
     */
    @Override
    @JavascriptInterface
    public void onBackPressed() {
        runOnUiThread(() -> {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                super.onBackPressed();
            }
        });
    }

    /**
     * Runs on every resume and after a password result. A URL saved in leaveUrl wins and is loaded
     * as is; otherwise the launch URL gets a new validation suffix. With neither, the screen
     * closes.
     */
    @Override
    public void reload() {
        if (!TextUtils.isEmpty(leaveUrl)) {
            webview.loadUrl(leaveUrl);
        } else if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url + addValidateParam());
        } else {
            finish();
        }
    }

    private void initWebView() {
        webview.setFocusable(true);
        webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webview.setWebChromeClient(new ProgressWebChromeClient(mProgressBar));
        // Registers this activity as the script bridge, so only the @JavascriptInterface methods,
        // back and onBackPressed, can be called from the page.
        webview.addJavascriptInterface(this, "android");
    }

    /**
     * Holds the last link URL containing "account" that shouldOverrideUrlLoading saw, so reload
     * returns to that page instead of the launch URL.
     */
    private String leaveUrl = "";

    @Override
    public void onResume() {
        super.onResume();
        // A new client is built on every resume, and the listeners below are attached to it. The
        // override runs before the base handling for each link. The local url parameter shadows
        // the field, so replacing it only changes what this one call passes on to super.
        AppWebViewClient appWebViewClient = new AppWebViewClient(mProgressBar, this) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String endStr = Uri.parse(url).getLastPathSegment();
                if ("memberIntegral.do".equals(endStr)) {
                    // finish is only requested here; the rest of this method still runs for the
                    // same URL.
                    finish();
                }
                // When the page leaves for "mycenter.do" and the launch URL had jumType=recharge,
                // the link is sent back to the launch URL, without a new validation suffix.
                if ("mycenter.do".equals(endStr) && firstUrl.contains("jumType=recharge")) {
                    url = firstUrl;
                }
                if (url.contains("account")) {
                    leaveUrl = url;
                }
                // Only for screens started with the title "promotion": that exact back link steps
                // back in history or closes the screen, and returning true stops the WebView from
                // loading it.
                if ("promotion".equals(strTitle) && "qeegoo://back?".equals(url)) {
                    if (view.canGoBack()) {
                        view.goBack();
                    } else {
                        finish();
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        };
        appWebViewClient.addOnQeegooUrlClickListener(new OnReserveUrlClickListener(this));
        appWebViewClient.addOnQeegooUrlClickListener(new OnOrderUrlClickListener(this));
        appWebViewClient.addOnQeegooUrlClickListener(new OnPromotionUrlClickListener(this));
        appWebViewClient.addOnQeegooUrlClickListener(new OnGiftDetailUrlClickListener(this));
        appWebViewClient.addOnQeegooUrlClickListener(new OnGiftUrlClickListener(this));
        appWebViewClient.addOnQeegooUrlClickListener(new OnLoginUrlClickListener(this));
        appWebViewClient.addOnQeegooUrlClickListener(new OnOrderHeaderDetailClickListener(this));
        appWebViewClient.addOnQeegooUrlClickListener(new OnOrderListClickListener(this));
        appWebViewClient.addOnQeegooUrlClickListener(new OnOrderPayClickListener(this));
        appWebViewClient.addOnQeegooUrlClickListener(new OnAlertClickListener(this));
        appWebViewClient.addOnQeegooUrlClickListener(new OnPingAnUrlClickListener(this));
        appWebViewClient.addOnQeegooUrlClickListener(new OnBleOpenClickListener(this));
        webview.setWebViewClient(appWebViewClient);
        // isPingan is only ever set to true, by the passwordManage listener. After that flow has
        // started, resumes no longer reload, and the refresh comes from passwordResult instead.
        if (!isPingan){
            reload();
        }
    }

    @Override
    public void responseJsonSuccess(YYResponse response, int requestCode) {
        super.responseJsonSuccess(response, requestCode);
        if (!response.isSuccess()) {
            showToast(response.statusMsg);
            return;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event (repeat count 0) is taken over. Returning true consumes it
        // once the WebView has gone back a page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (webview.canGoBack()) {
                webview.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isUseCloseGesture() {
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Attached to the "back" host with key packageId, and closes this activity whatever the
     * parameters are.
     */
    private class OnReserveUrlClickListener implements AppWebViewClient.OnQeegooUrlClickListener {
        public final String[] urlKeys = new String[]{"packageId"};
        private Context context;

        public OnReserveUrlClickListener(Activity context) {
            this.context = context;
        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String url, Map<String, String> params) {
            // The cast holds because onResume always constructs these listeners with the activity
            // itself.
            CommonWebViewNoTitleActivity activity = (CommonWebViewNoTitleActivity) this.context;
            activity.finish();
        }

        @Override
        public String getHost() {
            return "back";
        }
    }

    private class OnOrderUrlClickListener implements AppWebViewClient.OnQeegooUrlClickListener {
        public final String[] urlKeys = new String[]{"flagshipStoreId"};
        private Context context;

        public OnOrderUrlClickListener(Activity context) {
            this.context = context;
        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        /**
         * Builds the store-detail URL from flagshipStoreId through URLApi and opens it in
         * WebViewActivity.
         */
        @Override
        public void onUrlClick(String url, Map<String, String> params) {
            String flagshipStoreId = params.get("flagshipStoreId");
            String production = URLApi.urlMObdatorFlagShipStoreStoreDetails(flagshipStoreId).joinActionAndParams().toString();
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", production);
            intent.putExtra("title", "店铺详情");
            context.startActivity(intent);
        }

        @Override
        public String getHost() {
            return "shopDetails";
        }
    }

    //旗舰店列表详情
    private class OnGiftDetailUrlClickListener implements AppWebViewClient.OnQeegooUrlClickListener {

        public final String[] urlKeys = new String[]{"flagshipStoreId", "categoryId", "categoryLevel", "categoryName"};
        private Context context;

        public OnGiftDetailUrlClickListener(Activity context) {
            this.context = context;
        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        /**
         * Builds the category JSON (id, type 0, level, name) first, but returns without navigating
         * when flagshipStoreId is null or empty. Otherwise it opens the store goods list with this
         * screen's title.
         */
        @Override
        public void onUrlClick(String url, Map<String, String> params) {
            String strFlagshipStoreId = params.get("flagshipStoreId");
            String strCategoryId = params.get("categoryId");
            String strCategoryLevel = params.get("categoryLevel");
            String strCategoryName = params.get("categoryName");
            YYLog.i("--------------旗舰店分类列表详情----------------- strFlagshipStoreId ---- "
                    + strFlagshipStoreId + " ---- strCategoryId --- " + strCategoryId
                    + " ---- strCategoryLevel --- " + strCategoryLevel
                    + " ---- strCategoryName --- " + strCategoryName);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", strCategoryId);
            jsonObject.put("type", 0);
            jsonObject.put("categoryLevel", strCategoryLevel);
            jsonObject.put("name", strCategoryName);
            YYLog.i(strTitle + "--------------旗舰店分类列表详情 json ----------------- jsonObject ---- " + jsonObject);

            if (strFlagshipStoreId == null || "".equals(strFlagshipStoreId)) {
                return;
            }

            Intent intent = new Intent();
            intent.setClass(context, FlagStoreGoodsListActivity.class);
            intent.putExtra("secondCategory", jsonObject.toString());
            intent.putExtra(Extra.kIn_TOITLE, strTitle);
            intent.putExtra("strFlagshipStoreId", strFlagshipStoreId);
            context.startActivity(intent);
        }

        @Override
        public String getHost() {
            return "listGoodsShip";
        }
    }

    //礼品详情
    private class OnGiftUrlClickListener implements AppWebViewClient.OnQeegooUrlClickListener {

        public final String[] urlKeys = new String[]{"giftId"};
        private Context context;

        public OnGiftUrlClickListener(Activity context) {
            this.context = context;
        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String url, Map<String, String> params) {
            Intent intent = new Intent(context, MallGiftInfoAcrivity.class);
            intent.putExtra("giftId", params.get("giftId"));
            context.startActivity(intent);
        }

        @Override
        public String getHost() {
            return "giftDetail";
        }
    }

    //促销
    private class OnPromotionUrlClickListener implements AppWebViewClient.OnQeegooUrlClickListener {

        public final String[] urlKeys = new String[]{"goodsId"};
        private Context context;

        public OnPromotionUrlClickListener(Activity context) {
            this.context = context;
        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String url, Map<String, String> params) {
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

    private class OnLoginUrlClickListener implements AppWebViewClient.OnQeegooUrlClickListener {
        public final String[] urlKeys = new String[]{"example"};
        private Context context;

        public OnLoginUrlClickListener(Activity context) {
            this.context = context;
        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String url, Map<String, String> params) {
            // Opens the login screen and closes this one, so after logging in the user does not
            // come back to this page.
            startActivity(UserLoginViewPageActivity.class);
            finish();
        }

        @Override
        public String getHost() {
            return "login";
        }
    }

    //点击订单详情
    private class OnOrderHeaderDetailClickListener implements AppWebViewClient.OnQeegooUrlClickListener {
        /**
         * These later listeners store no context; they call the outer activity's methods directly,
         * so the constructor argument is ignored.
         */
        public final String[] urlKeys = new String[]{"id"};

        public OnOrderHeaderDetailClickListener(Activity context) {

        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String url, Map<String, String> params) {
            String orderId = params.get("id");
            Intent intent = new Intent(getContext(), UserOrderHeaderInfoActivity.class);
            intent.putExtra("orderId", orderId);
            // The screen is finished right after starting the detail screen, so this activity will
            // not handle a result for request code 2.
            startActivityForResult(intent, 2);
            finish();
        }

        @Override
        public String getHost() {
            return "orderHeaderDetail";
        }
    }

    //点击订单列表
    private class OnOrderListClickListener implements AppWebViewClient.OnQeegooUrlClickListener {
        public final String[] urlKeys = new String[]{"status"};

        public OnOrderListClickListener(Activity context) {

        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String url, Map<String, String> params) {
            // A missing status counts as "1". Each value from "1" to "5" maps to a fixed order
            // state, for example "3" gives 120. Any other value keeps the default of 1.
            String status = params.get("status");
            if (status == null) status = "1";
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
            Intent intent = new Intent(getContext(), UserOrderListMainActivity.class);
            intent.putExtra("state", state);
            intent.putExtra("containerFlag", 1);
            startActivity(intent);
            finish();
        }

        @Override
        public String getHost() {
            return "gotoOrderList";
        }
    }

    //点击订单支付
    private class OnOrderPayClickListener implements AppWebViewClient.OnQeegooUrlClickListener {
        public final String[] urlKeys = new String[]{"orderHeaderId", "orderIds"};

        public OnOrderPayClickListener(Activity context) {

        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String url, Map<String, String> params) {
            final String orderHeaderId = params.get("orderHeaderId");
            final String orderIds = params.get("orderIds");
            // Both ids must be present; otherwise nothing is requested.
            if (orderHeaderId == null || orderIds == null) return;
            // On success the reply is turned into a SubmitOrderResultBean. Its orderHeaderId is
            // replaced with the one from the link before it is passed on as a string, together
            // with the raw orderIds and the "h5" source marker.
            HttpRequest.MObdatorPayPayOrder(HttpParams.paramMObdatorPayPayOrder(orderIds)).subscribe(new ProgressSubscriber<PayOrderBean>(CommonWebViewNoTitleActivity.this) {
                @Override
                public void onNext(PayOrderBean obj) {
                    Intent intent = new Intent(CommonWebViewNoTitleActivity.this, OrderPayChooseActivity.class);
                    SubmitOrderResultBean resultBean = obj.convertToSubmitOrderResultBean();
                    resultBean.orderHeaderId=orderHeaderId;
                    intent.putExtra("SubmitOrderResultBean", resultBean.toString());
                    intent.putExtra("OrderIds", orderIds);
                    intent.putExtra("from","h5");
                    startActivity(intent);
                }
            });
        }

        @Override
        public String getHost() {
            return "gotoPayOrder";
        }
    }

    //通用提示弹出
    private class OnAlertClickListener implements AppWebViewClient.OnQeegooUrlClickListener {
        public final String[] urlKeys = new String[]{"message", "title", "btnTitle"};

        public OnAlertClickListener(Activity context) {

        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String url, Map<String, String> params) {
            // Only message is shown; title and btnTitle are declared keys, but the handler ignores
            // them.
            Toast.makeText(getContext(), params.get("message"), Toast.LENGTH_SHORT).show();
        }

        @Override
        public String getHost() {
            return "alert";
        }
    }

    /**
     * Shared flag that onResume reads to decide whether to reload.
     */
    private boolean isPingan;
    private class OnPingAnUrlClickListener implements AppWebViewClient.OnQeegooUrlClickListener {
        public final String[] urlKeys = new String[]{"certificationType", "type", "optType", "bankId", "withdrawAmount", "transType"};
        private Context context;
        private static final String APP_KEY = "YOUR_PINGAN_APP_KEY";

        public OnPingAnUrlClickListener(Context context) {
            this.context = context;
        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String url, final Map<String, String> params) {
            // Set before the request is sent, so even a failed request stops later resumes from
            // reloading.
            isPingan = true;
            String certificationType = StringUtils.null2Length0(params.get("certificationType"));
            final String type = StringUtils.null2Length0(params.get("type"));
            final String optType = StringUtils.null2Length0(params.get("optType"));
            String bankId = StringUtils.null2Length0(params.get("bankId"));
            String withdrawAmount = StringUtils.null2Length0(params.get("withdrawAmount"));
            String transType = StringUtils.null2Length0(params.get("transType"));
            HttpRequest.passwordManage(HttpParams.passwordManage(optType, certificationType, type, bankId, withdrawAmount, transType)).subscribe(new ProgressSubscriber<PingAnBean>(CommonWebViewNoTitleActivity.this) {
                @Override
                public void onNext(PingAnBean bean) {
                    // optType picks the request code handed to PAFundVerify: "00" gives 770, while
                    // "01" and "02" give 769. Any other value opens nothing.
                    switch (optType){
                        case "00":
                            start(bean,770);
                            break;
                        case "01":
                        case "02":
                            start(bean,769);
                            break;
                    }
                }
            });

        }

        /**
         * The FundVerifyBack callbacks only log progress. The outcome arrives through
         * onActivityResult.
         */
        private void start(PingAnBean bean, int code) {
            PAFundVerify paFundVerify = new PAFundVerify(CommonWebViewNoTitleActivity.this, APP_KEY, false);
            FundVerifyBack fundVerifyBack = new FundVerifyBack() {
                @Override
                public void startCheck() {
                    Log.d("Test","startCheck");
                }

                @Override
                public void processCheck() {
                    Log.d("Test","processCheck");
                }

                @Override
                public void finishCheck() {
                    Log.d("Test","finishCheck");
                }

                @Override
                public void failedCheck(String s) {
                    Log.d("Test","failedCheck->"+s);
                }
            };
            HashMap<String, String> formDatas = getFormData(bean,code);

            paFundVerify.start(fundVerifyBack,formDatas,code);
        }

        /**
         * Copies the identifiers from the password-management reply into the form; orig is added
         * only for code 769.
         */
        private HashMap<String, String> getFormData(PingAnBean bean,int code) {
            HashMap<String, String> map = new HashMap<>();
            map.put("orderid", bean.orderId);
            map.put("P2PCode", bean.p2pCode);
            map.put("thirdCustId",bean.thirdCustId);
            map.put("custAccId",bean.custAccId);
            map.put("mobile",bean.mobile);
            if (code == 769){
                map.put("orig",bean.orig);
            }
            return  map;
        }

        @Override
        public String getHost() {
            return "passwordManage";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 256 is handled here. Result codes 4101 and 4097 both carry a JSON
        // reply under pay_result_data_back, which Gson turns into a PingAnResultBean. Any other
        // result code shows a cancelled-transaction dialog. super is called in every case.
        if (requestCode == 256) {
            Log.d("Test", resultCode+"");
            if (resultCode == 4101) {
                String json = data.getStringExtra("pay_result_data_back");
                Gson gson = new Gson();
                PingAnResultBean bean = gson.fromJson(json, PingAnResultBean.class);
                passwordResult(bean);
            } else if (resultCode == 4097) {
                String json = data.getStringExtra("pay_result_data_back");
                Gson gson = new Gson();
                PingAnResultBean bean = gson.fromJson(json, PingAnResultBean.class);
                passwordResult(bean);
            } else {
                final NormalDialog dialog = new NormalDialog(this);
                dialog.title("提示信息").content("交易取消").btnNum(1).btnText("知道了")
                        .setOnBtnClickL(() -> dialog.dismiss());
                dialog.show();
            }

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void passwordResult(final PingAnResultBean bean) {
        final NormalDialog dialog = new NormalDialog(this);
        final YYNavActivity activity = this;
        // The message is the reply's remark when present. Otherwise flag "1" shows the success
        // text and any other flag shows the failure text.
        dialog.title("提示信息").content(TextUtils.isEmpty(bean.remark) ? "1".equals(bean.flag) ? "交易成功" : "交易失败" : bean.remark).btnNum(1).btnText("知道了")
                .setOnBtnClickL(() -> {
                    dialog.dismiss();
                    HttpParams httpParams = HttpParams.passwordResultQuery(bean.orderid);
                    HttpRequest.passwordResultQuery(httpParams).subscribe(new ProgressSubscriber<HttpResult>(activity) {
                        @Override
                        public void onNext(HttpResult o) {
                            ToastUtils.showToast(o.getStatus().msg);
                            dialog.dismiss();
                            reload();
                        }
                    });
                });
        dialog.show();
    }

    private class OnBleOpenClickListener implements AppWebViewClient.OnQeegooUrlClickListener {
        public final String[] urlKeys = new String[]{"door_num"};
        private Context context;

        public OnBleOpenClickListener(Activity context) {
            this.context = context;
        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String url, Map<String, String> params) {
            // door_num is converted to an int with TxtUtils.s2Int and passed to the scan screen as
            // DOOR_NUM.
            String doorNum = params.get("door_num");
            Intent intent = new Intent(CommonWebViewNoTitleActivity.this, DeviceScanActivity.class);
            intent.putExtra("DOOR_NUM", TxtUtils.s2Int(doorNum));
            startActivity(intent);
        }


        @Override
        public String getHost() {
            return "bleopen";
        }
    }
}
