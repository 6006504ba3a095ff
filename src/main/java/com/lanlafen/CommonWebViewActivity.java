/*
 * Shows one web page under the navigation bar, with the title passed in. start puts the title and
 * URL into an intent. onCreate connects the WebView to a progress bar, enables JavaScript with
 * UTF-8 as the default text encoding, sets the title, and loads the stored URL through reload,
 * which is this class's implementation of AppWebViewClient.WebViewOperate.
 */
package com.lanlafen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.common.util.AppWebViewClient;
import com.jalnoren.b2bautozimall.R;
import com.obdator.commonwidget.ProgressWebChromeClient;
import com.yy.activity.base.YYNavActivity;

/**
 * 公共web页：标题栏显示传入的标题，页面里的 app 链接由 AppWebViewClient 处理
 */
public class CommonWebViewActivity extends YYNavActivity implements AppWebViewClient.WebViewOperate {

    /**
     * Keys shared by start and onCreate, so the writing side and the reading side use the same two
     * strings.
     */
    public static class Extra {
        public static final String kIn_TOITLE = "title";
        public static final String kIn_URL = "url";
    }

    private WebView webview;
    private String url;

    public static void start(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, CommonWebViewActivity.class);
        intent.putExtra(Extra.kIn_TOITLE, title);
        intent.putExtra(Extra.kIn_URL, url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so a caller waiting for a result gets RESULT_OK however the page is closed.
        setResult(Activity.RESULT_OK);
        navAddContentView(R.layout.common_web_page);
        webview = (WebView) findViewById(R.id.webView);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        webview.setFocusable(true);
        webview.setWebChromeClient(new ProgressWebChromeClient(progressBar));
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webview.setWebViewClient(new AppWebViewClient(progressBar, this));
        navBar.setTitle(getIntent().getStringExtra(Extra.kIn_TOITLE));
        // Kept in a field so that every later reload loads the same address.
        url = getIntent().getStringExtra(Extra.kIn_URL);
        reload();
    }

    @Override
    public void reload() {
        // A null or empty URL leaves the WebView blank instead of calling loadUrl.
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }
}
