/*
 * Shows a web page inside the app's navigation frame. start() puts a title and an address into the
 * intent, and onCreate reads both back, builds a WebView with scripts enabled, and loads the
 * address into the frame's content area.
 */
package com.daltatix.setup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.common.util.AppWebViewClient;
import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;

/**
 * 自定义导航的网页（商城首页导航中带协议地址的一项）：extra "title" 为标题，"url" 为地址；页面里的 qeegoo://
 * 链接由 AppWebViewClient 处理（"goSearchCar" 打开车型搜索）。
 */
public class MainCustomViewActivity extends YYNavActivity {

    /**
     * Callers should open the page through this method so the extras use the same "title" and
     * "url" keys that onCreate reads; a missing extra reads back as null.
     */
    public static void start(Activity activity, String title, String url) {
        activity.startActivity(new Intent(activity, MainCustomViewActivity.class).putExtra("title", title).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navBar.setTitle(getIntent().getStringExtra("title"));
        // The WebView is built in code rather than from a layout, and it fills the content parent
        // below.
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links in pages shown here are handled by AppWebViewClient, which is given this activity.
        webView.setWebViewClient(new AppWebViewClient(this));
        ((ViewGroup) findViewById(R.id.yy_nav_content_parent)).addView(webView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
