/*
 * Shows a web page whose right-hand navigation button leads to login, and reloads the page once
 * the user is logged in. It is started with a title and either a plain URL or strurl. The plain
 * URL is loaded as given, while strurl is wrapped in YYURL, passed through autoAddToken and then
 * loaded. onResume runs on every resume, including the first one after onCreate: it reloads when
 * isLogined() is true and shows the login button otherwise. Page links reach three listeners on
 * AppWebViewClient. The promotion listener either requests a coupon or, for a logged-out user,
 * sends them to login with strurl and closes this screen.
 */
package com.lanlafen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.obdator.commonwidget.ProgressWebChromeClient;
import com.common.util.AppWebViewClient;
import com.example.news.R;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.elnelin.UserLoginViewPageActivity;
import com.lanlafen.model.CouponResult;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYURL;
import com.yy.common.util.YYUser;

import java.util.Map;

/**
 * 公共web啊右边Login按钮动态切换界面
 * 可以支持跳转地址
 */
public class CommonWebViewWithLoginButtonActivity extends YYNavActivity implements AppWebViewClient.WebViewOperate {

    @BindView(com.umeng.R.id.webView)
    WebView webview;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    private String url;
    /**
     * Takes precedence over url in onResume, but url wins in onCreate and reload.
     */
    private String strUrl;
    private WebSettings webSettings;

    public static class Extra {
        public static final String kIn_TOITLE = "title";
        public static final String kIn_URL = "url";
        public static final String kIn_Str_URL = "strurl";
    }

    public static void start(Activity activity, String title, String url, String strurl) {
        Intent intent = new Intent(activity, CommonWebViewWithLoginButtonActivity.class);
        intent.putExtra(Extra.kIn_TOITLE, title);
        intent.putExtra(Extra.kIn_URL, url);
        intent.putExtra(Extra.kIn_Str_URL, strurl);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //用于返回通知调用页面
        setResult(Activity.RESULT_OK);
        navAddContentView(com.jalnoren.b2bautozimall.R.layout.common_web_page);
        initWebView();
        Intent intent = getIntent();
        String title = intent.getStringExtra(Extra.kIn_TOITLE);
        url = intent.getStringExtra(Extra.kIn_URL);
        strUrl = intent.getStringExtra(Extra.kIn_Str_URL);
        YYLog.i("WebView:" + title + " " + url + "  "+ strUrl);
        navBar.setTitle(title);
        // The button starts visible only when no plain URL was given; for a logged-out user,
        // onResume shows it anyway.
        navBar.showRightButton(TextUtils.isEmpty(url));
        navBar.setRightButtonText("登录  ");
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        } else if (!TextUtils.isEmpty(strUrl)){
            YYURL yyurl = new YYURL(strUrl, null);
            // autoAddToken runs before joinActionAndParams, so its change is part of the URL that
            // gets built and loaded.
            yyurl.autoAddToken();
            webview.loadUrl(yyurl.joinActionAndParams());
        }
    }

    @Override
    public void navBarOnClickWithRightButton() {
        // The button is hidden at once; onResume shows it again if the user comes back without
        // logging in.
        startActivity(UserLoginViewPageActivity.class);
        navBar.showRightButton(false);
    }

    @Override
    public void reload() {
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        } else if (!TextUtils.isEmpty(strUrl)){
            YYURL yyurl = new YYURL(strUrl, null);
            yyurl.autoAddToken();
            webview.loadUrl(yyurl.joinActionAndParams());
        } else {
            finish();
        }
    }

    private void initWebView() {
        webview.setFocusable(true);
        // Replaces JavaScript alerts with a native dialog titled with the app name.
        // result.confirm() is called immediately, so the script continues without waiting for the
        // tap, and returning true tells WebView the alert was handled.
        webview.setWebChromeClient(new ProgressWebChromeClient(mProgressBar) {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                YYLog.i(" --- message --- " + message);
                builder.setTitle(getResources().getString(base.lib.R.string.app_name)).setMessage(message).setPositiveButton("确定", null);
                builder.show();
                result.confirm();
                return true;
            }

        });

        webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        AppWebViewClient appWebViewClient = new AppWebViewClient(mProgressBar, this);
        appWebViewClient.addOnQeegooUrlClickListener(new OnReserveUrlClickListener(this));
        appWebViewClient.addOnQeegooUrlClickListener(new OnOrderUrlClickListener(this));
        appWebViewClient.addOnQeegooUrlClickListener(new OnPromotionUrlClickListener(this));
        webview.setWebViewClient(appWebViewClient);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this also follows onCreate, a logged-in user gets the page loaded here right
        // after the load in onCreate.
        if (isLogined()) {
            if (!TextUtils.isEmpty(strUrl)){
                YYURL yyurl = new YYURL(strUrl, null);
                yyurl.autoAddToken();
                webview.loadUrl(yyurl.joinActionAndParams());
            } else {
                webview.loadUrl(url);
            }
        } else {
            navBar.showRightButton(true);
        }

    }

    private class OnReserveUrlClickListener implements AppWebViewClient.OnQeegooUrlClickListener {

        public final String[] urlKeys = new String[]{"packageId"};

        public OnReserveUrlClickListener(Activity activity) {

        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public String getHost() {
            return "reserve";
        }

        @Override
        public void onUrlClick(String host, Map<String, String> data) {
            //预约
        }
    }

    private class OnOrderUrlClickListener implements AppWebViewClient.OnQeegooUrlClickListener {

        public final String[] urlKeys = new String[]{"partyId"};

        public OnOrderUrlClickListener(Activity activity) {

        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public String getHost() {
            return "partyInfo";
        }

        @Override
        public void onUrlClick(String host, Map<String, String> data) {
            //企业信息
        }
    }

    /**
     * Registered for the promotion host; it reads the link's id value.
     */
    private class OnPromotionUrlClickListener implements AppWebViewClient.OnQeegooUrlClickListener {

        public final String[] urlKeys = new String[]{"id"};
        private Context context;

        public OnPromotionUrlClickListener(Activity activity) {
            this.context = activity;
        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public String getHost() {
            return "promotion";
        }

        @Override
        public void onUrlClick(String host, Map<String, String> data) {
            //领取优惠券
            if (YYUser.getInstance().isLogined()) {
                HttpRequest.MObdatorPromotionGetCoupon(HttpParams.paramMObdatorPromotionGetCoupon(data.get("id")))
                        .subscribe(new ProgressSubscriber<CouponResult>(getContext()) {
                            @Override
                            public void onNext(CouponResult couponResult) {
                                // The server's message is shown, and then only the plain url is
                                // reloaded; a page opened from strUrl is not reloaded here.
                                showToast(couponResult.msg);
                                if (!TextUtils.isEmpty(url)) {
                                    webview.loadUrl(url);
                                }
                            }
                        });

            } else {
                Intent intent = new Intent(context, UserLoginViewPageActivity.class);
                // The login screen receives a promotion marker and strUrl under the url key. This
                // activity then finishes, so returning from login does not come back to it.
                intent.putExtra("promotion", "promotion");
                intent.putExtra("url", strUrl);
                context.startActivity(intent);
                CommonWebViewWithLoginButtonActivity.this.finish();
            }
        }
    }

    @Override
    public boolean isUseCloseGesture() {
        return false;
    }

}
